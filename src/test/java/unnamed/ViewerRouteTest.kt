package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.lanrelix.pdfreader.MainActivity
import com.lanrelix.pdfreader.R
import com.lanrelix.pdfreader.data.AppDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PdfViewerFragmentTest.await
import unnamed.PdfViewerFragmentTest.pdfIn

/** The viewer route, opened by a VIEW intent to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ViewerRouteTest {
    private val dir = RuntimeEnvironment.getApplication().filesDir
    private lateinit var activity: MainActivity

    @Before
    fun newDatabase() {
        AppDatabase.instance = null
    }

    private fun open(uri: Uri): PdfViewerFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
        await { activity.fragmentRegistry.findFragmentByTag("viewer") != null }
        return activity.fragmentRegistry.findFragmentByTag("viewer") as PdfViewerFragment
    }

    private fun passwordDialog(fragment: PdfViewerFragment): AlertDialog {
        await { fragment.childFragmentManager.findFragmentByTag("password-dialog") != null }
        return (fragment.childFragmentManager.findFragmentByTag("password-dialog") as PasswordDialog).dialog as AlertDialog
    }

    @Test
    fun viewIntentOpensCacheCopyAndRecordsIt() {
        val uri = pdfIn(dir, null, "one", "two")
        val fragment = open(uri)
        await { fragment.pdfView.visibility == View.VISIBLE }
        val document = fragment.pdfView.pdfDocument
        assertEquals(2, document.pageCount)
        assertEquals("com.lanrelix.pdfreader.fileprovider", document.uri.authority)

        await { runBlocking { activity.viewModel.recentFiles() }.isNotEmpty() }
        val file = runBlocking { activity.viewModel.recentFiles() }.single()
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
        await { (fragment.childFragmentManager.findFragmentByTag("password-dialog") as PasswordDialog).passwordIncorrect }
        field.setText("secret")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { fragment.pdfView.visibility == View.VISIBLE }
        assertEquals(1, fragment.pdfView.pdfDocument.pageCount)

        val locked = open(pdfIn(dir, "secret", "locked"))
        passwordDialog(locked).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await { activity.fragmentRegistry.findFragmentByTag("viewer") == null }
        assertNull(locked.fragmentView)
    }

    @Test
    fun fileThatIsNotPdfShowsErrorView() {
        val file = File(dir, "notes.pdf")
        file.writeText("not a PDF")
        val fragment = open(Uri.fromFile(file))
        await { fragment.errorView.visibility == View.VISIBLE }
        assertEquals(View.GONE, fragment.pdfView.visibility)
    }
}
