package unnamed

import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.util.SparseArray
import kotlinx.coroutines.withContext

// Stand-ins for androidx.pdf's selection models and signals as SelectionController and PdfView
// use them. Points and rectangles are in page points, origin at the page's top-left corner.

/** A point on a page. */
class Cell(@JvmField val x: Float, @JvmField val y: Float, @JvmField val page: Int)

/** A rectangle on a page. */
class Bound(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val page: Int
)

/** Selected text and the rectangles it covers; needsRefresh marks one kept from an older document state. */
class TextSelection(@JvmField val text: String, @JvmField val bounds: List<Bound>, @JvmField val needsRefresh: Boolean) {
    constructor(text: String, bound: Bound) : this(text, listOf(bound), false)
}

/** What the document found at a point: text and its rectangle. */
class TextSelectionResult(@JvmField val text: String, @JvmField val rect: RectF)

/** The selection across pages: each page's text selections. */
class SelectionModel(flags: Int, @JvmField val pages: SparseArray<List<TextSelection>>) {
    /** The first selection of the first page, or null. */
    fun content(): Any? = if (pages.size() == 0) null else pages.valueAt(0).firstOrNull()

    fun hasContent(): Boolean = (0 until pages.size()).any { pages.valueAt(it).isNotEmpty() }
}

/** One end of a selection, where its handle is drawn. */
class SelectionHandle(@JvmField val point: Cell, @JvmField val isRtl: Boolean)

class SelectionState(@JvmField val selection: SelectionModel, @JvmField val start: SelectionHandle, @JvmField val end: SelectionHandle)

/** A handle being dragged: the other end stays where it is. */
class SwapHint(@JvmField val anchor: SelectionHandle, @JvmField val dragging: SelectionHandle, @JvmField val point: PointF)

/** What the document selected on one page, from start to stop. */
class PageSelection(
    @JvmField val page: Int,
    @JvmField val texts: List<PdfMappers.TextContent>,
    @JvmField val start: PointF,
    @JvmField val stop: PointF
)

/** The selection that the pages' selections make, from the first page's start to the last's stop. */
fun selectionStateOf(pages: List<PageSelection?>): SelectionState? {
    val selected = pages.filterNotNull().filter { it.texts.isNotEmpty() }.sortedBy { it.page }
    if (selected.isEmpty()) return null
    val array = SparseArray<List<TextSelection>>()
    for (page in selected) {
        array.put(page.page, page.texts.map { content ->
            TextSelection(content.text, content.bounds.map { Bound(it.left, it.top, it.right, it.bottom, page.page) }, false)
        })
    }
    val first = selected.first()
    val last = selected.last()
    return SelectionState(
        SelectionModel(7, array),
        SelectionHandle(Cell(first.start.x, first.start.y, first.page), false),
        SelectionHandle(Cell(last.stop.x, last.stop.y, last.page), false)
    )
}

/** Shows (true) or hides the selection's action menu. */
class DragStateEvent(@JvmField val shown: Boolean)

/** A haptic feedback constant to perform. */
class HapticFeedbackEvent(@JvmField val feedback: Int)

/** The selection changed and is drawn again. */
object SelectionUpdatedEvent

/** A request to the document that failed: what was asked and why it failed. */
class RequestFailure(@JvmField val request: OperationInfo, @JvmField val cause: Throwable, code: Int)

/** A request to the document by name, over a range of pages. */
class OperationInfo(@JvmField val name: String, kind: Int, @JvmField val pages: IntSpan)

/** A part of a page, by the rectangles it covers. */
interface ContentRegion {
    val bounds: List<RectF>
}

/** Told of selection changes; SelectionController keeps it. */
interface SelectionListener

/** Where the pages are laid out: their sizes. */
interface PageLayout {
    val sizes: PageSizes?
}

class PageSizes(private val document: PdfDocumentImpl) {
    /** The page's size in points, or UNKNOWN for a page the document lacks. */
    fun sizeOf(page: Int): Point = if (page in 0 until document.pageCount) document.getPageSize(page) else UNKNOWN

    companion object {
        @JvmField
        val UNKNOWN = Point(-1, -1)
    }
}

/** Runs block with the document on its thread. */
suspend fun <T> PdfDocumentImpl.withDocument(block: (PdfDocumentImpl) -> T): T =
    withContext(dispatcher) { block(this@withDocument) }

/** The text between two points of a page, or null when there is none. */
suspend fun PdfDocumentImpl.selectText(page: Int, start: PointF, stop: PointF): PageSelection? =
    withDocument { it.selectBetween(page, start, stop) }
