/*
 * View model that reads and writes the recent files through AppDatabase's RecentFileDao.
 * recordOpened hands its work to RecentFileUpdateContinuation, which holds lock from its lookup to
 * its write. setPinned stamps the current time when pinning and stores null when unpinning. The
 * companion keeps a per-uri cache, kept, and prune trims unpinned rows past LIMIT, clearing their
 * cached values before the rows are deleted.
 */
package unnamed

import android.app.Application
import com.lanrelix.pdfreader.data.AppDatabase
import com.lanrelix.pdfreader.data.RecentFile
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex

/** MainActivity's view model: the recently opened files, kept in AppDatabase. */
class RecentFileRepository(application: Application) : ViewModel() {
    private val database = AppDatabase.getInstance(application)
    val dao: RecentFileDao = database.recentFileDao()

    /** Held by RecentFileUpdateContinuation from its lookup to its write. */
    val lock = Mutex()

    /** Its observers hear of each change to the list. */
    val invalidationTracker: InvalidationTracker get() = database.invalidationTracker

    /** The home screen's list: pinned files first. */
    suspend fun recentFiles(): List<RecentFile> = dao.getAll()

    /** Records a file the viewer opened. */
    suspend fun recordOpened(uri: String, fileName: String, fileSize: Long, pageCount: Int, originalUri: String?) =
        RecentFileUpdateContinuation(this, fileName, fileSize, uri, pageCount, originalUri).update()

    suspend fun setPinned(uri: String, isPinned: Boolean) =
        dao.setPinned(uri, isPinned, if (isPinned) System.currentTimeMillis() else null)

    companion object {
        /** The most unpinned entries kept. */
        const val LIMIT = 50

        /** What is kept for a row by its uri, such as its loaded thumbnail. */
        @JvmField
        val kept = ConcurrentHashMap<String, Any>()

        @JvmStatic
        fun invalidate(uri: String) {
            // Removing a uri that is not cached does nothing.
            kept.remove(uri)
        }

        /** Deletes the oldest unpinned entries past the limit. */
        @JvmStatic
        suspend fun prune(repository: RecentFileRepository) {
            // Example: 53 unpinned rows give excess 3, so the three oldest are dropped from kept
            // and then deleted; 50 or fewer gives 0 or less and nothing happens.
            val excess = repository.dao.countUnpinned() - LIMIT
            if (excess > 0) {
                for (file in repository.dao.oldestUnpinned(excess)) {
                    invalidate(file.uri)
                }
                repository.dao.deleteOldestUnpinned(excess)
            }
        }
    }
}
