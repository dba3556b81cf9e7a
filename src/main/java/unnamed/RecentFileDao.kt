/*
 * Suspending access to the recent_files table, where uri identifies a row. Pinning is stored as
 * isPinned together with pinnedAt, and the unpinned count and oldest-unpinned calls let a caller
 * keep the unpinned rows under a limit.
 */
package unnamed

import com.lanrelix.pdfreader.data.RecentFile

/** The recent_files table. */
interface RecentFileDao {
    /** The entry of a file, found by its name and size whatever its uri. */
    suspend fun findByKey(fileName: String, fileSize: Long): RecentFile?

    /** Inserts the entry, or replaces the one with its uri. */
    suspend fun upsert(file: RecentFile)

    suspend fun deleteByUri(uri: String)

    /**
     * The number of rows whose isPinned is 0.
     */
    suspend fun countUnpinned(): Int

    /** The count unpinned entries least recently opened, oldest first. */
    suspend fun oldestUnpinned(count: Int): List<RecentFile>

    suspend fun deleteOldestUnpinned(count: Int)

    /** The home screen's list: pinned entries first, the latest pinned and then opened first. */
    suspend fun getAll(): List<RecentFile>

    suspend fun setPinned(uri: String, isPinned: Boolean, pinnedAt: Long?)
}
