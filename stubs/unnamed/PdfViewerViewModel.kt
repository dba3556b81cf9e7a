package unnamed

import android.net.Uri
import android.os.Bundle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException

/**
 * Stand-in for androidx.pdf's viewer view model, kept in the fragment's view-model store: the
 * document's loading state, the text search with its highlights, and the immersive-mode flag.
 * Its flows are collected on the main thread; the PDF work runs off it.
 */
class PdfViewerViewModel(@JvmField val savedStateHandle: SavedStateHandle) : AutoCloseable {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @JvmField
    val documentState = MutableStateFlow<DocumentLoadingState>(DocumentLoading)

    @JvmField
    val uiState = MutableStateFlow<SearchState>(SearchClosed)

    @JvmField
    val highlights = MutableStateFlow(HighlightData(-1, emptyList()))

    @JvmField
    val immersiveMode = MutableStateFlow(false)

    var documentUri: Uri? = null
        private set
    private var document: PdfDocumentImpl? = null
    private var loadJob: Job? = null
    private var searchJob: Job? = null
    private var query = ""
    private var matches = emptyList<PageHighlight>()
    private var current = -1

    /** Opens the document at uri, with password when the user gave one. */
    fun loadDocument(uri: Uri, password: String?) {
        documentUri = uri
        loadJob?.cancel()
        setTextSearchActive(false)
        updateSearchState(false)
        documentState.value = DocumentLoading
        loadJob = scope.launch {
            documentState.value = try {
                val opened = withContext(Dispatchers.IO) { PdfDocumentImpl.open(uri, password) }
                document?.close()
                document = opened
                DocumentLoaded(opened)
            } catch (e: InvalidPasswordException) {
                PasswordRequested(password != null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                DocumentError(e)
            }
        }
    }

    fun setTextSearchActive(active: Boolean) {
        savedStateHandle.set("textSearchState", active)
    }

    /** Opens search, or closes it and drops its query and matches. */
    fun updateSearchState(active: Boolean) {
        if (active) {
            if (uiState.value is SearchClosed) uiState.value = SearchStarted
            return
        }
        searchJob?.cancel()
        query = ""
        matches = emptyList()
        current = -1
        highlights.value = HighlightData(-1, emptyList())
        uiState.value = SearchClosed
    }

    /**
     * Searches every page for query while search is open. The current match is the first one on
     * or after the first visible page.
     */
    fun searchDocument(query: String, visiblePages: IntSpan) {
        val doc = document
        if (uiState.value is SearchClosed || doc == null || (query == this.query && uiState.value is SearchResults)) return
        this.query = query
        searchJob?.cancel()
        if (query.isBlank()) {
            matches = emptyList()
            current = -1
            highlights.value = HighlightData(-1, emptyList())
            uiState.value = SearchStarted
            return
        }
        searchJob = scope.launch {
            val found = withContext(doc.dispatcher) {
                (0 until doc.pageCount).flatMap { page -> doc.searchPage(page, query).map { PageHighlight(page, it) } }
            }
            matches = found
            current = found.indexOfFirst { it.pageNum >= visiblePages.first }
            if (current < 0 && found.isNotEmpty()) current = 0
            publish()
        }
    }

    fun findNextMatch() = step(1)

    fun findPreviousMatch() = step(-1)

    private fun step(delta: Int) {
        if (matches.isEmpty()) return
        current = (current + delta + matches.size) % matches.size
        publish()
    }

    private fun publish() {
        uiState.value = SearchResults(query, current + 1, matches.size)
        highlights.value = HighlightData(current, matches)
    }

    override fun close() {
        scope.cancel()
        document?.close()
    }

    companion object {
        @JvmField
        val FACTORY = ViewModelStore.Factory { _, extras -> PdfViewerViewModel(SavedStateHandle(extras as Bundle?)) }
    }
}
