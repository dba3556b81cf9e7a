package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import android.view.textclassifier.TextClassificationManager
import androidx.pdf.view.PdfView
import com.lanrelix.pdfreader.data.RecentFile
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

// Stand-ins for the suspend blocks that PdfActionCoroutine starts, by kind: each is a
// (scope, continuation) function as compiled lambdas are, or a function of the document that
// runs on the document's thread.

/**
 * Kind 23 collects the positions asked of a view into it, 24 its settings; 28 loads a recent
 * file's first page as a thumbnail; 29 hands a text classifier to a suspend function.
 */
class TaskBlock(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = when (kind) {
        23 -> suspendCall(continuation) { (first as PdfViewStateSource).destinations.collect { (second as PdfView).goTo(it) } }
        24 -> suspendCall(continuation) {
            (first as PdfViewSettingsSource).fastScrollVisibility.collect { (second as PdfView).applyFastScrollVisibility(it) }
        }
        28 -> thumbnail(second as RecentFile)
        else -> (second as Function2<Any?, Any?, Any?>).invoke(first, continuation)
    }

    /** The file's first page 96 pixels wide, kept for its uri until invalidated; null when it cannot be read. */
    private fun thumbnail(file: RecentFile): Bitmap? = try {
        RecentFileRepository.kept[file.uri] as Bitmap?
            ?: PdfDocumentImpl.open(Uri.parse(file.uri), null).use { it.renderPage(0, 96) }
                ?.also { RecentFileRepository.kept[file.uri] = it }
    } catch (e: IOException) {
        null
    } catch (e: IllegalStateException) {
        null
    }
}

/** Kind 0 collects pages to draw again, 1 failures, 2 pages whose content was read, into the view. */
class ViewEventCollector(private val source: PdfViewEventSource, private val view: PdfView, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = suspendCall(continuation) {
        when (kind) {
            0 -> source.invalidations.collect { view.invalidate() }
            1 -> source.errors.collect { view.onRequestFailed(it.cause) }
            else -> source.pageContents.collect { view.onPageContentsRead(it) }
        }
    }
}

/** Kind 0 collects the selection into the view, 1 the selection's signals. */
class SelectionCollector(private val selection: SelectionController, private val view: PdfView, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = suspendCall(continuation) {
        if (kind == 0) selection.state.collect { view.onSelectionState(it) } else selection.events.collect { view.onSelectionEvent(it) }
    }
}

/** Kind 4 draws the session's page at size. */
class SessionBlock(owner: Any?, private val session: RenderSession, private val size: Size, executor: PdfDocumentImpl, kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(document: Any?): Any? = (document as PdfDocumentImpl).renderPage(session.page, size.width)
}

/** Searches the range's pages for text while scope is active: the matches, as PageHighlights. */
class SelectionTask(private val range: IntSpan, private val scope: CoroutineScope, private val text: String) : Function1<Any?, Any?> {
    override fun invoke(document: Any?): Any? = (range.first..range.last).flatMap { page ->
        scope.ensureActive()
        (document as PdfDocumentImpl).searchPage(page, text).map { PageHighlight(page, it) }
    }
}

/** Hands each value of config to action and its result to listener, for as long as the scope lives. */
class ActionBlock(scope: CoroutineScope, private val action: Function1<Any?, Any?>, private val config: ActionConfig, private val listener: ActionListener, completion: Continuation<*>?, kind: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) { config.collect { listener.onAction(action(it)) } }
}

/** Kind 4 makes the holder's text classifier and keeps it there. */
class ClassifierFactory(private val holder: TextClassifierHolder, completion: Continuation<*>?, kind: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val classifier = holder.context.getSystemService(TextClassificationManager::class.java)?.textClassifier
        holder.classifier = classifier
        return classifier
    }
}

/** Reads with the document on its thread, then hands the result to done on the scope's thread; a failure goes to errors. */
fun loadPageData(scope: CoroutineScope, document: PdfDocumentImpl, request: String, page: Int, flows: PdfViewFlows,
                 read: (PdfDocumentImpl) -> Any?, done: (Any?) -> Unit): Job = scope.launch {
    val result = try {
        document.withDocument(read)
    } catch (e: IllegalStateException) {
        flows.errors.tryEmit(RequestFailure(OperationInfo(request, 19, IntSpan(page, page, 1)), e, 0))
        return@launch
    }
    done(result)
}
