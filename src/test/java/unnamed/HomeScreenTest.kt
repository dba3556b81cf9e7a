/*
 * Robolectric tests that drive MainActivity's home list through its views. Rows are recorded
 * through the activity's view model, then found by their visible text or content description,
 * clicked, and read back. Every click idles the main looper so posted UI work lands before the
 * assertion. await polls for changes that come from work off the main thread. A row is found by
 * its title, then climbed to its long-clickable container, where opening and selection are
 * triggered. Files made by pdfIn exist; the others are file uris in filesDir with no file behind
 * them.
 */
package unnamed

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.lanrelix.pdfreader.MainActivity
import com.lanrelix.pdfreader.MainActivityTest
import com.lanrelix.pdfreader.R
import com.lanrelix.pdfreader.data.AppDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PdfViewerFragmentTest.await
import unnamed.PdfViewerFragmentTest.pdfIn

/** The home route of MainActivity: the recent files, their selection, pin and share. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val dir = RuntimeEnvironment.getApplication().filesDir
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Set before the activity is built, so the activity starts from AppDatabase.instance being
        // null rather than from an instance left by an earlier test.
        AppDatabase.instance = null
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** A file uri that nothing can be read from. */
    private fun missing(name: String) = Uri.fromFile(File(dir, name))

    private fun record(uri: Uri, name: String) {
        // Records size 100, page count 1 and no original uri; runBlocking returns only once the
        // suspend call has finished.
        runBlocking { activity.viewModel.recordOpened(uri.toString(), name, 100, 1, null) }
        // The pause keeps two recordings in a row from sharing one clock millisecond, so the
        // newest-first order the tests expect follows the call order.
        Thread.sleep(5)
    }

    private fun find(text: String, flags: Int = View.FIND_VIEWS_WITH_TEXT): View =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, flags) }[0]

    /**
     * CheckBox is a TextView too, so it is matched first to keep checkbox labels out; the walk is
     * depth-first in child order, which titles relies on for top-to-bottom order.
     */
    private fun texts(view: View = activity.window.decorView): List<String> = when (view) {
        is CheckBox -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row titles, top to bottom. */
    private fun titles() = texts().filter { it.endsWith(".pdf") }

    /** The clickable item that holds the row with this title. */
    private fun item(title: String): View {
        var view = find(title)
        // If no ancestor is long-clickable the climb reaches the root, whose parent is not a View,
        // and the cast throws.
        while (!view.isLongClickable) view = view.parent as View
        return view
    }

    private fun click(view: View, long: Boolean = false) {
        if (long) view.performLongClick() else view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun checked(title: String): Boolean {
        val boxes = ArrayList<View>()
        fun collect(view: View) {
            if (view is CheckBox) boxes.add(view)
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(item(title))
        // Only the first checkbox found depth-first inside the row counts; a row that shows no
        // checkbox reads as unchecked.
        return boxes.isNotEmpty() && (boxes[0] as CheckBox).isChecked
    }

    private fun route() = MainActivityTest.screenState(activity).currentRoute

    @Test
    fun recordedFilesAreRowsPinnedFirstAndOpenInTheViewer() {
        val a = pdfIn(dir, null, "a")
        record(a, "a.pdf")
        record(missing("b.pdf"), "b.pdf")
        record(missing("c.pdf"), "c.pdf")
        runBlocking { activity.viewModel.setPinned(a.toString(), true) }
        // Recording a, b, c gives c, b, a newest first; pinning a lifts it above the rest, leaving
        // c then b.
        await { titles() == listOf("a.pdf", "c.pdf", "b.pdf") }
        // Only a.pdf has a real file, so only its row can get a bitmap thumbnail; the image is
        // found by its content description, the file name.
        await { (find("a.pdf", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) as ImageView).drawable is BitmapDrawable }

        // Tapping a row opens the viewer even for c.pdf, whose file does not exist; the route
        // carries the row's uri.
        click(item("c.pdf"))
        assertEquals(missing("c.pdf"), (route() as ViewerRoute).uri)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        click(find(activity.getString(R.string.open_file), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        // Feeds back a picker result as if d.pdf had been chosen; the viewer route then holds that
        // uri.
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(missing("d.pdf")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(missing("d.pdf"), (route() as ViewerRoute).uri)
    }

    @Test
    fun selectionTogglesRowsAndPinnedSelectionStaysFirstThroughPruning() {
        record(missing("a.pdf"), "a.pdf")
        record(missing("b.pdf"), "b.pdf")
        await { titles() == listOf("b.pdf", "a.pdf") }
        // A long press starts selection with a.pdf checked; plain taps on other rows then toggle
        // them instead of opening them.
        click(item("a.pdf"), long = true)
        assertTrue(checked("a.pdf"))
        click(item("b.pdf"))
        assertTrue(checked("b.pdf"))
        click(item("b.pdf"))
        assertFalse(checked("b.pdf"))

        // Pinning the selection, only a.pdf, lifts a above the newer b and ends the selection, so
        // a reads unchecked afterwards.
        click(find(activity.getString(R.string.pin), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION))
        await { titles() == listOf("a.pdf", "b.pdf") }
        assertFalse(checked("a.pdf"))
        runBlocking { repeat(RecentFileRepository.LIMIT) { activity.viewModel.recordOpened(missing("u$it.pdf").toString(), "u$it.pdf", 1, 1, null) } }
        // Without pruning there would be a, b and LIMIT new rows, LIMIT + 2 in all; LIMIT + 1 with
        // b gone shows the oldest unpinned row dropped while pinned a stays on top.
        await { titles().size == RecentFileRepository.LIMIT + 1 && "b.pdf" !in titles() }
        assertEquals("a.pdf", titles()[0])
    }

    /** Taps Share and returns the intent that the started chooser offers. */
    private fun share(): Intent {
        click(find(activity.getString(R.string.share), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION))
        // The chooser may start only after work off the main thread, so the start is polled with
        // peek, which leaves it queued for nextStartedActivity to take.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    @Test
    fun sharingCopiesTheSelectedFilesLeavingOutFailedCopies() {
        val a = pdfIn(dir, null, "a")
        record(a, "a.pdf")
        record(pdfIn(dir, null, "b"), "b.pdf")
        record(missing("gone.pdf"), "gone.pdf")
        await { titles().size == 3 }
        // With only a.pdf selected the share is a single SEND; its stream comes from the app's
        // file provider authority and must yield the source file's bytes.
        click(item("a.pdf"), long = true)
        val one = share()
        assertEquals(Intent.ACTION_SEND, one.action)
        val stream = one.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.lanrelix.pdfreader.fileprovider", stream.authority)
        assertArrayEquals(File(a.path!!).readBytes(), activity.contentResolver.openInputStream(stream)!!.use { it.readBytes() })

        // a.pdf, b.pdf and gone.pdf end up selected; gone.pdf has no file behind it, so two
        // streams remain in the multiple share.
        click(item("a.pdf"), long = true)
        click(item("b.pdf"))
        click(item("gone.pdf"))
        val two = share()
        assertEquals(Intent.ACTION_SEND_MULTIPLE, two.action)
        assertEquals(2, two.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.size)

        // A share that cannot start shows the error with its cause.
        shadowOf(activity.application).checkActivities(true)
        // With activity checking on, starting an intent that no activity resolves throws, which is
        // how the share is made to fail here.
        click(item("a.pdf"), long = true)
        click(find(activity.getString(R.string.share), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION))
        await { activity.getString(R.string.share_error, Intent.ACTION_CHOOSER) in texts() }
    }
}
