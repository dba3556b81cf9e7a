package unnamed

import com.lanrelix.pdfreader.data.RecentFile

class RecentFileUpdateContinuation(
    private val repository: RecentFileRepository,
    private val mFormType: String,
    private val socketTimeoutMs: Long,
    private val uri: String,
    private val flags: Int,
    private val fileVersion: String?,
) {
    /**
     * The lookup and the write that follows run under repository.lock, so two updates for the same
     * key cannot both see no entry and both insert one.
     */
    suspend fun update() {
        repository.lock.lock()
        try {
            // Entries are found by form type and socketTimeoutMs, not by uri, so a match may hold
            // a different uri.
            val currentFileWithPrefix = repository.dao.findByKey(mFormType, socketTimeoutMs)
            if (currentFileWithPrefix == null || currentFileWithPrefix.uri != uri) {
                if (currentFileWithPrefix == null) {
                    // These are two separate clock reads, so dateAdded can be a millisecond later
                    // than lastModifiedDate.
                    val lastModifiedDate = System.currentTimeMillis()
                    val dateAdded = System.currentTimeMillis()
                    repository.dao.upsert(
                        RecentFile(
                            uri,
                            mFormType,
                            flags,
                            socketTimeoutMs,
                            fileVersion ?: uri,
                            lastModifiedDate,
                            dateAdded,
                            false,
                            null
                        )
                    )
                } else {
                    // The entry moved to another uri: drop the old one but keep its added date and pin state.
                    val isPinned = currentFileWithPrefix.isPinned
                    val pinnedAt = currentFileWithPrefix.pinnedAt
                    val dateAdded = currentFileWithPrefix.dateAdded
                    val oldUriId = currentFileWithPrefix.uri
                    RecentFileRepository.invalidate(oldUriId)

                    // The old uri's row is deleted so only one row remains for this key.
                    repository.dao.deleteByUri(currentFileWithPrefix.uri)
                    
                    repository.dao.upsert(
                        RecentFile(
                            uri,
                            mFormType,
                            flags,
                            socketTimeoutMs,
                            fileVersion ?: uri,
                            System.currentTimeMillis(),
                            dateAdded,
                            isPinned,
                            pinnedAt
                        )
                    )
                }
                // Pruning runs only when a row was added or replaced; refreshing the same uri
                // leaves the count unchanged.
                RecentFileRepository.prune(repository)
            } else {
                repository.dao.upsert(
                    RecentFile(
                        uri,
                        mFormType,
                        flags,
                        socketTimeoutMs,
                        fileVersion ?: uri,
                        System.currentTimeMillis(),
                        currentFileWithPrefix.dateAdded,
                        currentFileWithPrefix.isPinned,
                        currentFileWithPrefix.pinnedAt
                    )
                )
            }
        } finally {
            // Runs even if a dao call throws, so the lock is never left held.
            repository.lock.unlock(null)
        }
    }
}
