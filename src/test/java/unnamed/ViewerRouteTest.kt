/*
 * Opens MainActivity with a VIEW intent for a PDF that pdfIn writes into the app's files
 * directory, then follows the fragment tagged viewer that it adds. The tests check that a cached
 * copy is opened and recorded among recent files, the retry and cancel paths of the password
 * dialog, tap-to-toggle system bars, search state across pause and resume, and the error view for
 * a file that is not a PDF. The database instance is cleared before each test, and await polls
 * each condition.
 */
package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.lanrelix.pdfreader.MainActivity
import com.lanrelix.pdfreader.R
import com.lanrelix.pdfreader.data.AppDatabase
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import unnamed.PdfViewerFragmentTest.await
import unnamed.PdfViewerFragmentTest.pdfIn

/** The viewer route, opened by a VIEW intent to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ViewerRouteTest {
    private val dir = RuntimeEnvironment.getApplication().filesDir
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun newDatabase() {
        AppDatabase.instance = null
    }

    /**
     * Each call builds a new activity, so one test may open several documents; the fragment is
     * looked up once the registry holds it.
     */
    private fun open(uri: Uri): PdfViewerFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup()
        activity = controller.get()
        await { activity.fragmentRegistry.findFragmentByTag("viewer") != null }
        return activity.fragmentRegistry.findFragmentByTag("viewer") as PdfViewerFragment
    }

    private fun passwordDialog(fragment: PdfViewerFragment): AlertDialog {
        await { fragment.childFragmentManager.findFragmentByTag("password-dialog") != null }
        // The dialog is a fragment in the viewer's child fragment manager, and its AlertDialog
        // carries the password field and the buttons.
        return (fragment.childFragmentManager.findFragmentByTag("password-dialog") as PasswordDialog).dialog as AlertDialog
    }

    @Test
    fun viewIntentOpensCacheCopyAndRecordsIt() {
        // pdfIn takes the directory, an optional password and one text per page, so this file has
        // the two pages asserted below.
        val uri = pdfIn(dir, null, "one", "two")
        val fragment = open(uri)
        await { fragment.pdfView.visibility == View.VISIBLE }
        val document = fragment.pdfView.pdfDocument
        assertEquals(2, document.pageCount)
        // The viewer shows a copy served under the app's FileProvider authority, not the source
        // uri.
        assertEquals("com.lanrelix.pdfreader.fileprovider", document.uri.authority)

        await { runBlocking { activity.viewModel.recentFiles() }.isNotEmpty() }
        val file = runBlocking { activity.viewModel.recentFiles() }.single()
        // The recent entry keeps the copy's uri as uri and the source as originalUri, with the
        // source's name and byte length.
        assertEquals(document.uri.toString(), file.uri)
        assertEquals(uri.lastPathSegment, file.fileName)
        assertEquals(2, file.pageCount)
        assertEquals(File(uri.path!!).length(), file.fileSize)
        assertEquals(uri.toString(), file.originalUri)
    }

    @Test
    fun passwordIsAskedUntilRightAndCancelLeavesViewer() {
        val fragment = open(pdfIn(dir, "secret", "locked"))
        val dialog = passwordDialog(fragment)
        val field = dialog.findViewById<EditText>(R.id.password)!!
        field.setText("wrong")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A wrong password keeps the dialog open with its error shown; the right one then loads
        // the single page.
        await { (fragment.childFragmentManager.findFragmentByTag("password-dialog") as PasswordDialog).passwordIncorrect }
        assertEquals(activity.getString(R.string.label_password_incorrect), dialog.findViewById<TextInputLayout>(R.id.pdf_password_layout)!!.error.toString())
        field.setText("secret")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { fragment.pdfView.visibility == View.VISIBLE }
        assertEquals(1, fragment.pdfView.pdfDocument.pageCount)

        val locked = open(pdfIn(dir, "secret", "locked"))
        // Cancelling removes the viewer fragment and leaves it without a view.
        passwordDialog(locked).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await { activity.fragmentRegistry.findFragmentByTag("viewer") == null }
        assertNull(locked.fragmentView)
    }

    private fun tap(view: View) {
        // Down and up share one timestamp at the view's centre, making a tap with no movement.
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        // GestureDetector confirms a single tap only after the double-tap timeout, 300 ms by
        // default, so advancing 400 ms lets the tap be confirmed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /**
     * isVisible with both types in the mask is true only while the status and navigation bars are
     * both visible.
     */
    private fun barsShown() = activity.window.decorView.rootWindowInsets.isVisible(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())

    @Test
    fun singleTapHidesSystemBarsAndSecondShowsThem() {
        val fragment = open(pdfIn(dir, null, "one"))
        await { fragment.pdfView.visibility == View.VISIBLE && barsShown() }
        tap(fragment.pdfView)
        await { !barsShown() }
        tap(fragment.pdfView)
        await { barsShown() }
    }

    @Test
    fun searchStaysOpenAcrossPauseAndResume() {
        val fragment = open(pdfIn(dir, null, "an apple", "apple pie"))
        await { fragment.pdfView.visibility == View.VISIBLE }
        fragment.updateTextSearchState(true)
        val searchView = fragment.pdfSearchView
        searchView.searchQueryBox.setText("apple")
        // Each page holds apple once, which gives two matches with the first one current.
        await { searchView.matchStatusTextView.text.toString() == "1 of 2" }
        searchView.findNextButton.performClick()
        await { searchView.matchStatusTextView.text.toString() == "2 of 2" }
        // Pausing and resuming must keep the bar, the query, the current match, both highlights
        // and the focus as they were.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, searchView.visibility)
        assertEquals("apple", searchView.searchQueryBox.text.toString())
        assertEquals("2 of 2", searchView.matchStatusTextView.text.toString())
        assertEquals(2, fragment.pdfView.highlights.size)
        assertTrue(searchView.searchQueryBox.hasFocus())
    }

    @Test
    fun fileThatIsNotPdfShowsErrorView() {
        val file = File(dir, "notes.pdf")
        // A .pdf name over plain text; opening it must end in the error view with the page view
        // hidden.
        file.writeText("not a PDF")
        val fragment = open(Uri.fromFile(file))
        await { fragment.errorView.visibility == View.VISIBLE }
        assertEquals(View.GONE, fragment.pdfView.visibility)
    }
}
