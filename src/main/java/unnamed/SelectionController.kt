/*
 * Tracks a text selection across the pages of a document as a state flow of start and end handles,
 * and reports changes on a shared event flow. Touch input goes through hitTest and startDrag,
 * which find the handle under a point, and through onMove, which rebuilds the selection between
 * two cells. Each rebuild runs as a coroutine through launchTask, which keeps only the newest job
 * and emits SelectionUpdatedEvent when that job completes. requestContentSelection and
 * updateSelection build a one-page selection from a point, and reset cancels the current job and
 * clears the state.
 */
package unnamed

import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.os.DeadObjectException
import android.os.RemoteException
import android.util.SparseArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectionController(
    val host: PdfDocumentImpl,
    val scope: CoroutineScope,
    val handleSize: Int,
    val pointSource: MutableSharedFlow<RequestFailure>,
    val pointResolver: PageLayout?,
    val listener: SelectionListener?,
    var enabled: Boolean,
    initial: SelectionState?
) {
    /**
     * The most recently launched selection task; reset cancels only this one.
     */
    var job: Job? = null
    /**
     * Set by startDrag with the fixed handle as anchor and the touched handle as dragging; cleared
     * by reset.
     */
    var pendingSwap: SwapHint? = null
    /**
     * Null means there is no selection.
     */
    val state: MutableStateFlow<SelectionState?>
    val events: MutableSharedFlow<Any>

    companion object {
        // Selection spanning pages: the later page up to o, the pages in between, and the earlier page from p.
        suspend fun animateMove(no: SelectionController, o: Cell, p: Cell, q: Cell): List<PageSelection> {
            // Example: o on page 5, q on page 2 and the start handle p on page 2 at (10,20) give
            // middle pages 3 and 4, page 5 from (0,0) to o, and page 2 from (10,20) to that page's
            // size corner.
            val middle = no.collectRange(q.page + 1, o.page - 1)
            val first = no.host.selectText(o.page, PointF(0f, 0f), PointF(o.x, o.y))
            // If the start handle is not on q's page, the whole of q's page is selected, but only
            // when q's page comes before o's page.
            val second = if (p.page == q.page) {
                val point = no.pointResolver
                    ?.sizes
                    ?.sizeOf(q.page)
                    ?.takeUnless { it == PageSizes.UNKNOWN }
                    ?: Point(0, 0)
                no.host.selectText(q.page, PointF(p.x, p.y), PointF(point.x.toFloat(), point.y.toFloat()))
            } else if (q.page < o.page) {
                no.host.withDocument { it.selectPage(q.page) }
            } else {
                null
            }
            // The result is not in page order: the two end pages come first and the middle pages
            // follow.
            return listOfNotNull(first, second) + middle
        }

        // Selection spanning pages: the earlier page from o, the pages in between, and the later page up to q.
        suspend fun animateSwap(no: SelectionController, o: Cell, p: Cell, q: Cell): List<PageSelection> {
            // Falls back to Point(0,0) when there is no resolver or the page size is UNKNOWN.
            val point = no.pointResolver
                ?.sizes
                ?.sizeOf(o.page)
                ?.takeUnless { it == PageSizes.UNKNOWN }
                ?: Point(0, 0)
            val middle = no.collectRange(o.page + 1, p.page - 1)
            val first = no.host.selectText(o.page, PointF(o.x, o.y), PointF(point.x.toFloat(), point.y.toFloat()))
            // The later page is selected up to q, which onMove passes as the existing end handle,
            // not up to p; otherwise the whole of p's page is used.
            val second = if (p.page == q.page) {
                no.host.selectText(q.page, PointF(0f, 0f), PointF(q.x, q.y))
            } else if (p.page > o.page) {
                no.host.withDocument { it.selectPage(p.page) }
            } else {
                null
            }
            return listOfNotNull(first, second) + middle
        }
    }

    init {
        var startState = initial
        if (initial != null) {
            val content = initial.selection.content()
            // A stale text selection is not restored; it is recomputed from the top-left of its
            // first bound, and the state starts empty until that finishes.
            if (content is TextSelection && content.needsRefresh) {
                val bound = content.bounds.first()
                scope.launch {
                    requestContentSelection(bound.page, Cell(bound.left, bound.top, bound.page))
                }
                startState = null
            }
        }
        state = MutableStateFlow(startState)
        // Replays the last three events to new collectors; tryEmit never suspends and returns
        // false if the buffer is full because a collector lags.
        events = MutableSharedFlow(3)
    }

    fun reset() {
        pendingSwap = null
        // Cancelling before clearing the state stops an older task from publishing a selection
        // after the reset.
        job?.cancel()
        job = null
        events.tryEmit(DragStateEvent(false))
        events.tryEmit(SelectionUpdatedEvent)
        state.value = null
    }

    // Returns 1 when the point hits the start handle, 2 for the end handle, 0 otherwise.
    fun hitTest(n: Cell, f: Float): Int {
        val c = n.y
        val b = n.x
        val a = n.page
        val value = state.value
        if (value != null) {
            val l = value.start.point
            val l1 = value.end.point
            val current = state.value
            var rects: Pair<RectF, RectF>? = null
            if (current != null && current.selection.hasContent()) {
                // Handles keep the same on-screen size: handleSize 48 at f 2 gives 24, so a start
                // point at (100,200) has the handle box (76,200) to (100,224), left of and below
                // the point.
                val size = handleSize / f
                val startPoint = current.start.point
                val startRect = RectF(startPoint.x - size, startPoint.y, startPoint.x, startPoint.y + size)
                val endPoint = current.end.point
                val endRect = RectF(endPoint.x, endPoint.y, endPoint.x + size, size + endPoint.y)
                rects = Pair(startRect, endRect)
            }
            if (rects != null) {
                val (start, end) = rects
                // The start handle is checked first, so where the two boxes overlap the result is
                // 1.
                if (a == l.page && start.contains(b, c)) return 1
                if (a == l1.page && end.contains(b, c)) return 2
            }
        }
        return 0
    }

    suspend fun collectRange(p: Int, o: Int): List<PageSelection> {
        val q = ArrayList<PageSelection>()
        // Both bounds are inclusive: (3,5) selects pages 3, 4 and 5, and p greater than o gives an
        // empty list.
        if (p > o) return q
        var i = p
        while (true) {
            val page = i
            q.add(host.withDocument { it.selectPage(page) })
            if (i == o) break
            i++
        }
        return q
    }

    fun startDrag(n: Cell, f: Float): Boolean {
        val sel = state.value ?: return false
        val v1 = sel.start
        val v2 = sel.end
        val a = hitTest(n, f)
        val n2 = n.y
        val n3 = n.x
        if (a != 1 && a != 2) return false
        // The handle not touched becomes the fixed anchor, and the touched one is the one being
        // dragged.
        pendingSwap = if (a == 1) SwapHint(
            anchor = v2,
            dragging = v1,
            point = PointF(n3, n2)
        ) else SwapHint(
            anchor = v1,
            dragging = v2,
            point = PointF(n3, n2)
        )
        events.tryEmit(HapticFeedbackEvent(9))
        return true
    }

    suspend fun requestContentSelection(o: Int, n: Cell): Boolean {
        if (!enabled) return false
        try {
            val point = PointF(n.x, n.y)
            // Only a TextSelectionResult is used; any other result leaves the state unchanged and
            // returns false.
            val p = host.withDocument { it.selectAt(o, point) }
            if (p is TextSelectionResult) {
                val reactorAxis = p.rect
                updateSelection(
                    o,
                    TextSelection(
                        p.text,
                        Bound(reactorAxis.left, reactorAxis.top, reactorAxis.right, reactorAxis.bottom, o)
                    )
                )
                return true
            }
        } catch (e: RemoteException) {
            val message = e.message
            // Only a dead remote object, or a message containing "unimplemented", is reported on
            // pointSource; any other RemoteException is rethrown.
            if ((message == null || !message.contains("unimplemented", ignoreCase = true)) &&
                e !is DeadObjectException
            ) {
                throw e
            }
            pointSource.emit(
                RequestFailure(
                    OperationInfo("contentSelection", 19, IntSpan(o, o, 1)),
                    e,
                    8
                )
            )
        }
        return false
    }

    /**
     * Stops at the first region whose rectangles contain the point and runs ov in a task that
     * yields no selection state; regions later in the list are not checked.
     */
    fun handleHit(list: List<ContentRegion>, n: Cell, ov: (ContentRegion, RectF) -> Unit): Boolean {
        for (item in list) {
            val first = item.bounds.firstOrNull { region ->
                region.contains(
                    n.x,
                    n.y
                )
            }
            if (first != null) {
                launchTask(IntSpan(n.page, n.page, 1)) {
                    ov(item, first)
                    null
                }
                return true
            }
        }
        return false
    }

    fun updateSelection(i: Int, d: TextSelection) {
        val array = SparseArray<List<TextSelection>>()
        array.put(i, listOf(d))
        val model = SelectionModel(7, array)
        // The start handle goes at the top-left of the first bound and the end handle at its
        // bottom-right, both on page i.
        val axis = d.bounds.first()
        state.update {
            SelectionState(
                model,
                SelectionHandle(Cell(axis.left, axis.top, i), false),
                SelectionHandle(Cell(axis.right, axis.bottom, i), false)
            )
        }
        events.tryEmit(SelectionUpdatedEvent)
    }

    fun onMove(n: Cell, n1: Cell) {
        val i = n1.page
        // When the two cells are on different pages, the direction decides how the span is built:
        // moving to a later page keeps the end handle, moving to an earlier page keeps the start
        // handle.
        if (state.value != null && n.page != i) {
            val l = state.value ?: return
            val left2 = l.start.point
            val left3 = l.end.point
            val left = n.page
            // The span always runs from the lower page to the higher one, whichever way the move
            // went.
            val range = if (i < left) IntSpan(i, left, 1) else IntSpan(left, i, 1)
            launchTask(range) {
                selectionStateOf(if (n1.page > n.page) animateSwap(this, n, n1, left3) else animateMove(this, n, left2, n1))
            }
            return
        }
        // Used when both cells are on one page, or when there is no selection yet.
        launchTask(IntSpan(n.page, i, 1)) {
            selectionStateOf(listOf(host.selectText(n.page, PointF(n.x, n.y), PointF(n1.x, n1.y))))
        }
    }

    fun launchTask(u1: IntSpan, kv: suspend () -> SelectionState?) {
        val previous = job
        // The previous job is handed to PdfActionCoroutine together with the block and the page
        // span.
        val launched = Coroutines.launch(scope, null, PdfActionCoroutine(previous, kv, this, u1, null, 14), 3)
        // Runs on success, failure or cancellation, so collectors are told to refresh in every
        // case.
        launched.invokeOnCompletion { events.tryEmit(SelectionUpdatedEvent) }
        job = launched
    }
}
