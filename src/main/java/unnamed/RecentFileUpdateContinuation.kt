/*
 * Records an opening of a file in the recent-files list, holding the repository lock across the
 * lookup and the writes so they run as one step against other holders of that lock. The entry is
 * found by name and size and handled in one of three ways: a new unpinned row is added, a row
 * under another uri is replaced by one under this uri, or the same row is refreshed. Pruning runs
 * only after a row is added or replaced.
 */
package unnamed

import com.lanrelix.pdfreader.data.RecentFile

class RecentFileUpdateContinuation(
    private val repository: RecentFileRepository,
    private val fileName: String,
    private val fileSize: Long,
    private val uri: String,
    private val pageCount: Int,
    private val originalUri: String?,
) {
    suspend fun update() {
        repository.lock.lock()
        try {
            // Entries are found by file name and size, not by uri, so a match may hold
            // a different uri.
            val existing = repository.dao.findByKey(fileName, fileSize)
            // Both a missing entry and one stored under another uri lead here; a match on the same
            // uri goes to the plain refresh below.
            if (existing == null || existing.uri != uri) {
                if (existing == null) {
                    // These are two separate clock reads, so dateAdded can be a millisecond later
                    // than lastOpened.
                    val lastOpened = System.currentTimeMillis()
                    val dateAdded = System.currentTimeMillis()
                    // A null originalUri falls back to this uri, the same in all three writes.
                    repository.dao.upsert(
                        RecentFile(
                            uri,
                            fileName,
                            pageCount,
                            fileSize,
                            originalUri ?: uri,
                            lastOpened,
                            dateAdded,
                            false,
                            null
                        )
                    )
                } else {
                    // The entry moved to another uri: drop the old one but keep its added date and pin state.
                    val isPinned = existing.isPinned
                    val pinnedAt = existing.pinnedAt
                    val dateAdded = existing.dateAdded
                    RecentFileRepository.invalidate(existing.uri)

                    // The old row is deleted before the upsert, so the file's name and size do not
                    // keep a second row under its old uri.
                    repository.dao.deleteByUri(existing.uri)
                    
                    repository.dao.upsert(
                        RecentFile(
                            uri,
                            fileName,
                            pageCount,
                            fileSize,
                            originalUri ?: uri,
                            System.currentTimeMillis(),
                            dateAdded,
                            isPinned,
                            pinnedAt
                        )
                    )
                }
                RecentFileRepository.prune(repository)
            } else {
                // Same uri: lastOpened, page count and originalUri are refreshed, while dateAdded
                // and the pin state are kept.
                repository.dao.upsert(
                    RecentFile(
                        uri,
                        fileName,
                        pageCount,
                        fileSize,
                        originalUri ?: uri,
                        System.currentTimeMillis(),
                        existing.dateAdded,
                        existing.isPinned,
                        existing.pinnedAt
                    )
                )
            }
        } finally {
            // Unlocking in finally releases the lock even when a dao call throws.
            repository.lock.unlock(null)
        }
    }
}
