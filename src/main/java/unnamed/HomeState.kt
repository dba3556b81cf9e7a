/*
 * Holds the home screen's recent files and selected uris in Compose states and keeps the file list
 * current. collect reloads the list from the repository, then waits on a channel that the table's
 * invalidation observer signals. toggle, select and clearSelection each replace the selection with
 * a new set. pinSelected clears the selection at once and writes the pins in a coroutine; those
 * table writes then make collect reload.
 */
package unnamed

import com.lanrelix.pdfreader.data.RecentFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The home screen's state: the recent files as the repository lists them (pinned first, then by
 * last opened), read again after each write to the table, and the uris of the selected files
 * (selection mode while any is selected).
 */
class HomeState(private val repository: RecentFileRepository) {
    @JvmField val files = MutableState(emptyList<RecentFile>())
    @JvmField val selected = MutableState(emptySet<String>())

    @Suppress("UNCHECKED_CAST")
    fun files(): List<RecentFile> = files.value as List<RecentFile>

    @Suppress("UNCHECKED_CAST")
    fun selected(): Set<String> = selected.value as Set<String>

    /** Reads the list, then again after each change to the table, until cancelled. */
    suspend fun collect() {
        // The channel is conflated, so several writes during one read fold into a single extra
        // reload instead of queuing.
        val changes = Channel<Unit>(Channel.CONFLATED)
        val observer = Runnable { changes.trySend(Unit) }
        repository.invalidationTracker.addObserver(observer)
        try {
            while (true) {
                files.value = repository.recentFiles()
                changes.receive()
            }
        } finally {
            // The observer is removed on cancellation too, because cancellation ends receive with
            // an exception.
            repository.invalidationTracker.removeObserver(observer)
        }
    }

    fun toggle(uri: String) {
        val current = selected()
        selected.value = if (uri in current) current - uri else current + uri
    }

    fun select(uri: String) {
        selected.value = selected() + uri
    }

    fun clearSelection() {
        selected.value = emptySet<String>()
    }

    fun selectedFiles(): Set<RecentFile> = files().filter { it.uri in selected() }.toSet()

    /** Whether every selected file is pinned already (then the selection's action unpins). */
    fun selectionPinned(): Boolean = selectedFiles().all { it.isPinned }

    /** Pins the selected files, or unpins them when all of them are pinned; the selection ends. */
    fun pinSelected(scope: CoroutineScope) {
        val uris = selected()
        // The uris and the pin direction are taken before clearing, because clearing changes what
        // selectionPinned sees. For example, one pinned file and one unpinned file give pin =
        // true, so both end up pinned.
        val pin = !selectionPinned()
        clearSelection()
        scope.launch {
            for (uri in uris) {
                repository.setPinned(uri, pin)
            }
        }
    }
}
