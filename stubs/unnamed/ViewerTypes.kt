package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.pdf.models.FormEditRecord
import android.graphics.pdf.models.FormWidgetInfo
import android.view.ScrollCaptureSession
import android.view.View
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

// Stand-ins for the androidx.pdf types that PdfActionCoroutine's viewer kinds name, and the
// plain types of its other kinds.

typealias FormEditInfo = FormEditRecord
typealias SerialRunner = PdfDocumentImpl
typealias FormWidget = FormWidgetInfo

val FormWidgetInfo.id: Int get() = widgetIndex

/** A page's bitmap work: the document session it renders in, and where failures go. */
class PageRenderer(
    @JvmField val session: RenderSession,
    @JvmField val pageNumber: Int,
    @JvmField val errors: MutableSharedFlow<RequestFailure>
)

/** A page of a document whose work runs on the document's thread (its executor). */
class RenderSession(@JvmField val executor: PdfDocumentImpl, @JvmField val page: Int)

/** A page's form widgets, in order and by id, and where the page tells that they changed. */
class FormPageState(@JvmField val pageNumber: Int, @JvmField val updates: MutableSharedFlow<Int>) {
    @JvmField
    var widgets: List<*>? = null

    @JvmField
    var widgetsById: Map<*, *>? = null
}

/** Loads a page's form widgets (a List of FormWidgetInfo). */
interface FormWidgetSource {
    fun loadWidgets(page: Int, continuation: Continuation<*>): Any?
}

/** Holds the document that work is asked of. */
interface DocumentRef {
    val document: Any?
}

/** Applies form edits to a document and keeps them, in order, in the saved state under "formEditInfos". */
class FormEditor(@JvmField val savedState: SavedStateHandle) {
    @JvmField
    val formEditInfos: MutableList<FormEditInfo> = ArrayList()

    init {
        @Suppress("UNCHECKED_CAST")
        (savedState.get("formEditInfos") as List<FormEditInfo>?)?.let { formEditInfos.addAll(it) }
    }

    fun applyEdit(document: PdfDocumentImpl, info: FormEditInfo, continuation: Continuation<*>): Any? =
        document.run(continuation) { (it as PdfDocumentImpl).applyFormEdit(info) }
}

/** The positions a PdfView is asked to show. */
interface PdfViewStateSource {
    val destinations: SharedFlow<PageDestination>
}

/** What a PdfView is told while it shows a document: pages to draw again, failures, pages whose content was read. */
interface PdfViewEventSource {
    val invalidations: SharedFlow<Int>
    val errors: SharedFlow<RequestFailure>
    val pageContents: SharedFlow<Int>
}

interface PdfViewSettingsSource {
    val fastScrollVisibility: StateFlow<FastScrollVisibility>
}

/** The flows a PdfView collects into itself. */
class PdfViewFlows : PdfViewStateSource, PdfViewEventSource, PdfViewSettingsSource {
    override val destinations = signals<PageDestination>()
    override val invalidations = signals<Int>()
    override val errors = signals<RequestFailure>()
    override val pageContents = signals<Int>()
    override val fastScrollVisibility = MutableStateFlow(FastScrollVisibility.AUTO_HIDE)

    private fun <T> signals(): MutableSharedFlow<T> = MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST)
}

/** Compose's ProduceStateScope: the state that a producer fills. */
class ProducedState(@JvmField val current: MutableState) {
    fun setValue(value: Any?) = current.setValue(value)
}

/** A text classifier made once and kept, with the lock that guards it. */
class TextClassifierHolder(@JvmField val context: Context) {
    @JvmField
    val lock = LockHandle()

    @JvmField
    var classifier: TextClassifier? = null
}

class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

object RectConverter {
    @JvmStatic
    fun toRect(bounds: IntBounds) = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

/** Draws an area of a view into a scroll-capture session's surface. */
class ScrollCaptureHelper(private val view: View) {
    private fun draw(session: ScrollCaptureSession, bounds: IntBounds): IntBounds {
        val canvas = session.surface.lockCanvas(null)
        try {
            canvas.translate(-bounds.left.toFloat(), -bounds.top.toFloat())
            view.draw(canvas)
        } finally {
            session.surface.unlockCanvasAndPost(canvas)
        }
        return bounds
    }

    companion object {
        /** Draws bounds of the helper's view on the main thread; the area captured. */
        @JvmStatic
        fun captureArea(helper: ScrollCaptureHelper, session: ScrollCaptureSession, bounds: IntBounds, continuation: Continuation<*>): Any? =
            suspendCall(continuation) { withContext(Dispatchers.Main) { helper.draw(session, bounds) } }
    }
}

/** The values an action block acts on; collecting it never ends. */
typealias ActionConfig = SharedFlow<Any?>

fun interface ActionListener {
    fun onAction(result: Any?)
}
