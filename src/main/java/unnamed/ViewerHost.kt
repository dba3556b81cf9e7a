/*
 * Bridges a Compose-made container view and the viewer fragment. invoke registers the attach
 * listener, the first attach adds the fragment and starts two coroutines on the fragment's
 * lifecycle scope, and onForgotten removes the fragment. One coroutine runs open, which names and
 * copies the document, hands it to the fragment, waits for the load and records the file. The
 * other turns each immersive-mode value into bar visibility.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import com.lanrelix.pdfreader.MainActivity
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The viewer route's fragment, remembered by its content (RouteBuilder kind 3): PdfViewerFragment
 * goes into the container that NodeFunction's default kind makes once that is in the window, and
 * leaves the activity's fragments with the route. It is given a copy of the route's document in
 * the app's cache; once the document has loaded, the file is recorded in the recent list. While
 * the viewer is in immersive mode the system bars are hidden, and shown again when it leaves it.
 */
class ViewerHost(private val activity: MainActivity, private val uri: Uri) :
    Function1<Any?, Any?>, RememberObserver, View.OnAttachStateChangeListener {
    /**
     * The one fragment for this host's whole life; the same object is added on attach and removed
     * in onForgotten.
     */
    @JvmField val fragment = PdfViewerFragment()

    /** Called with the container before it is placed. */
    override fun invoke(container: Any?): Any? {
        (container as View).addOnAttachStateChangeListener(this)
        return Unit
    }

    override fun onViewAttachedToWindow(container: View) {
        // The container can be attached again after a detach. Without this check, each reattach
        // would add the fragment again and start two more coroutines.
        if (!fragment.isAdded) {
            val transaction = FragmentTransactionRecord(activity.fragmentRegistry)
            transaction.doAddOp(container.id, fragment, "viewer", FragmentTransactionRecord.OP_ADD)
            transaction.commitInternal(false)
            // Both coroutines run on the fragment's lifecycle scope, so they stop when the
            // fragment's lifecycle ends.
            Scopes.lifecycleScope(fragment).launch { open() }
            Scopes.lifecycleScope(fragment).launch {
                val showBars = MutableState(true)
                val shown = MutableState(true)
                // Each immersive value is handled inside the collector: showBars becomes its
                // negation, and then ComposeTaskCoroutine kind 1 runs to completion before the
                // next value is read.
                fragment.viewModel.immersiveMode.collect {
                    showBars.value = !it
                    (ComposeTaskCoroutine(activity, showBars, shown, null, 1) as suspend CoroutineScope.() -> Any?)(this)
                }
            }
        }
    }

    /**
     * Nothing is done on detach, because the fragment is removed only in onForgotten. A detach
     * followed by a reattach therefore keeps the same fragment and its state.
     */
    override fun onViewDetachedFromWindow(container: View) {
    }

    override fun onForgotten() {
        activity.fragmentRegistry.remove(fragment)
    }

    private suspend fun open() {
        val name = displayName()
        val authority = activity.packageName + ".fileprovider"
        // A file the cache already holds (such as a recent file's copy) is not copied onto itself;
        // one that cannot be copied is given as it is, so its load fails and shows the error view.
        val copy = if (uri.authority == authority) uri else try {
            withContext(Dispatchers.IO,
                ComposeTaskCoroutine(activity, name, uri, null, 3) as suspend CoroutineScope.() -> Any?) as Uri
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uri
        }
        fragment.setDocumentUri(copy)
        // Suspends until the first DocumentLoaded state, skipping any earlier states. If the
        // document never loads, the file is never recorded.
        val loaded = fragment.viewModel.documentState.filterIsInstance<DocumentLoaded>().first()
        // Records the uri the fragment was given together with the original uri. The size comes
        // from the file named after the display name in the cache directory, and File.length gives
        // 0 when no such file exists.
        activity.viewModel.recordOpened(copy.toString(), name, File(activity.cacheDir, name).length(),
            loaded.document.pageCount, uri.toString())
    }

    /** The name the document's provider gives it, else the last segment of its uri. */
    private fun displayName(): String {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                // use closes the cursor on every path. An empty cursor or a null name falls
                // through to the fallback.
                if (it.moveToFirst() && it.getString(0) != null) return it.getString(0)
            }
        }
        // "document.pdf" is used only when the uri has no path segment at all.
        return uri.lastPathSegment ?: "document.pdf"
    }
}
