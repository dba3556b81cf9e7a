package unnamed

import android.graphics.RectF

// Stand-ins for androidx.pdf's text search states and the highlights of its matches.

sealed class SearchState

object SearchClosed : SearchState()

/** Search is open with no results yet. */
object SearchStarted : SearchState()

/** currentIndex counts from 1; it is 0 when nothing matched. */
class SearchResults(@JvmField val query: String, @JvmField val currentIndex: Int, @JvmField val totalMatches: Int) :
    SearchState()

/** The matches to highlight, in document order; currentIndex is the current one's, or -1. */
class HighlightData(@JvmField val currentIndex: Int, @JvmField val pageHighlights: List<PageHighlight>)

class PageHighlight(@JvmField val pageNum: Int, @JvmField val bounds: PageMatchBounds)

/** One match on a page: a rectangle for each line it covers, in page points. */
class PageMatchBounds(@JvmField val rects: List<RectF>, @JvmField val textStartIndex: Int)

class PageRect(@JvmField val rect: RectF, @JvmField val pageNum: Int)

class RectHighlight(@JvmField val area: PageRect, @JvmField val color: Int)
