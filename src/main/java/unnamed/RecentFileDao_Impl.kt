/*
 * Implements RecentFileDao with hand-written SQL. Every call goes through perform, which moves to
 * Dispatchers.IO and passes a read-only flag to db.perform. Inside it, use prepares a statement,
 * binds the arguments and always closes it, and readFiles turns result rows into RecentFile
 * objects. Writes step their statement once and return Unit.
 */
package unnamed

import com.lanrelix.pdfreader.data.RecentFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** RecentFileDao over the database; each call runs on the IO dispatcher. */
class RecentFileDao_Impl(private val db: RoomDatabase) : RecentFileDao {
    /**
     * readOnly is true for the queries and false for every write below.
     */
    private suspend fun <R> perform(readOnly: Boolean, block: (SqliteDatabase) -> R): R =
        withContext(Dispatchers.IO) { db.perform(readOnly, block) }

    private fun <R> SqliteDatabase.use(sql: String, vararg args: Any?, read: (SqliteStatement) -> R): R {
        val statement = prepare(sql)
        try {
            // Parameters are 1-based, so the first vararg binds to index 1. null binds NULL, a
            // String binds text and anything else must be a Number bound as a long, which is why
            // Booleans are turned into 1 or 0 before they get here.
            args.forEachIndexed { i, arg ->
                when (arg) {
                    null -> statement.bindNull(i + 1)
                    is String -> statement.bindText(i + 1, arg)
                    else -> statement.bindLong(i + 1, (arg as Number).toLong())
                }
            }
            return read(statement)
        } finally {
            // Closed even when binding or read throws.
            statement.close()
        }
    }

    private fun readFiles(s: SqliteStatement): List<RecentFile> {
        // Indexes are looked up by name once per query, so the column order of SELECT * does not
        // matter.
        val c = listOf("uri", "fileName", "pageCount", "fileSize", "originalUri", "lastOpened", "dateAdded", "isPinned", "pinnedAt")
            .map { SqliteUtil.indexOfColumn(s, it) }
        val files = ArrayList<RecentFile>()
        while (s.step()) {
            // pageCount is read as a long and narrowed to Int, isPinned is true for any nonzero
            // value, and the two nullable columns map SQL NULL to null.
            files.add(RecentFile(s.getText(c[0]), s.getText(c[1]), s.getLong(c[2]).toInt(), s.getLong(c[3]),
                if (s.isNull(c[4])) null else s.getText(c[4]), s.getLong(c[5]), s.getLong(c[6]), s.getLong(c[7]) != 0L,
                if (s.isNull(c[8])) null else s.getLong(c[8])))
        }
        return files
    }

    override suspend fun findByKey(fileName: String, fileSize: Long): RecentFile? = perform(true) {
        // LIMIT 1 with firstOrNull gives null when no row matches.
        it.use("SELECT * FROM recent_files WHERE fileName = ? AND fileSize = ? LIMIT 1", fileName, fileSize, read = ::readFiles).firstOrNull()
    }

    override suspend fun upsert(file: RecentFile) = perform(false) {
        // INSERT OR REPLACE removes any row with the same uri key before inserting, so every
        // column is rewritten, isPinned and pinnedAt included.
        it.use("INSERT OR REPLACE INTO recent_files (uri, fileName, pageCount, fileSize, originalUri, lastOpened, dateAdded, isPinned, pinnedAt) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", file.uri, file.fileName, file.pageCount, file.fileSize, file.originalUri,
            file.lastOpened, file.dateAdded, if (file.isPinned) 1 else 0, file.pinnedAt) { s -> s.step() }
        Unit
    }

    override suspend fun deleteByUri(uri: String) = perform(false) {
        it.use("DELETE FROM recent_files WHERE uri = ?", uri) { s -> s.step() }
        Unit
    }

    override suspend fun countUnpinned(): Int = perform(true) {
        // COUNT(*) always yields exactly one row, so a single step is enough to read column 0.
        it.use("SELECT COUNT(*) FROM recent_files WHERE isPinned = 0") { s -> s.step(); s.getLong(0).toInt() }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun oldestUnpinned(count: Int): List<RecentFile> = perform(true, PdfPageDataLoader(count, 3)) as List<RecentFile>

    override suspend fun deleteOldestUnpinned(count: Int) {
        perform(false, PdfPageDataLoader(count, 2))
    }

    override suspend fun getAll(): List<RecentFile> = perform(true) {
        // Pinned rows come first, newest pinnedAt first; SQLite sorts NULL last under DESC, so
        // among unpinned rows with no pinnedAt, lastOpened decides.
        it.use("SELECT * FROM recent_files ORDER BY isPinned DESC, pinnedAt DESC, lastOpened DESC", read = ::readFiles)
    }

    override suspend fun setPinned(uri: String, isPinned: Boolean, pinnedAt: Long?) = perform(false) {
        // A null pinnedAt is bound as SQL NULL, which is what unpinning stores.
        it.use("UPDATE recent_files SET isPinned = ?, pinnedAt = ? WHERE uri = ?", if (isPinned) 1 else 0, pinnedAt, uri) { s -> s.step() }
        Unit
    }
}
