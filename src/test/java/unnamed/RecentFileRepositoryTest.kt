/*
 * Tests of RecentFileRepository against the app's database, through recordOpened, setPinned,
 * recentFiles and the dao. Each test clears AppDatabase.instance first, so the repository it
 * builds starts from a null instance. The cases cover re-opening a file, the same file under a new
 * uri, pruning to the limit, and opening a file written at schema version 3.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import com.lanrelix.pdfreader.data.AppDatabase
import com.lanrelix.pdfreader.data.RecentFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecentFileRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun newDatabase() {
        AppDatabase.instance = null
    }

    @Test
    fun fileRecordedTwiceKeepsOneRowOpenedLater() = runBlocking {
        val repository = RecentFileRepository(app)
        var changes = 0
        // The observer counts change notifications; each of the two writes should raise at least
        // one.
        repository.invalidationTracker.addObserver { changes++ }
        repository.recordOpened("content://a", "a.pdf", 100, 3, null)
        val first = repository.recentFiles().single()
        // The pause lets the second write's timestamp be strictly later than the first.
        Thread.sleep(5)
        repository.recordOpened("content://a", "a.pdf", 100, 3, null)
        val second = repository.recentFiles().single()
        assertTrue(second.lastOpened > first.lastOpened)
        assertEquals(first.dateAdded, second.dateAdded)
        assertTrue(changes >= 2)
    }

    @Test
    fun fileUnderNewUriReplacesOldRowKeepingDateAddedAndPin() = runBlocking {
        val repository = RecentFileRepository(app)
        repository.recordOpened("content://old", "a.pdf", 100, 3, null)
        repository.setPinned("content://old", true)
        val old = repository.recentFiles().single()
        // An entry keyed by the old uri, which the move must remove.
        RecentFileRepository.kept["content://old"] = "thumbnail"
        Thread.sleep(5)
        // Same name, size 100 and 3 pages under a new uri; the old row is replaced rather than
        // joined by a second one.
        repository.recordOpened("content://new", "a.pdf", 100, 3, "content://orig")
        val moved = repository.recentFiles().single()
        assertEquals("content://new", moved.uri)
        assertEquals("content://orig", moved.originalUri)
        assertEquals(old.dateAdded, moved.dateAdded)
        assertTrue(moved.isPinned)
        assertEquals(old.pinnedAt, moved.pinnedAt)
        assertNull(RecentFileRepository.kept["content://old"])
    }

    @Test
    fun pruningRemovesOldestUnpinnedNeverPinned() = runBlocking {
        val repository = RecentFileRepository(app)
        val now = System.currentTimeMillis()
        repository.dao.upsert(RecentFile("pinned", "p.pdf", 1, 1, null, now - 1000, now - 1000, true, now))
        for (i in 1..RecentFileRepository.LIMIT) {
            // The unpinned rows' timestamps rise with i, so u1 is the oldest of them; the pinned
            // row's are older still.
            repository.dao.upsert(RecentFile("u$i", "u$i.pdf", 1, i.toLong(), null, now - 1000 + i, now, false, null))
        }
        // LIMIT unpinned rows plus the new one make LIMIT + 1 unpinned, one over; pruning drops u1
        // and keeps the older pinned row, leaving LIMIT + 1 rows with it first.
        repository.recordOpened("newest", "n.pdf", 1, 1000, null)
        val uris = repository.recentFiles().map { it.uri }
        assertEquals(RecentFileRepository.LIMIT + 1, uris.size)
        assertEquals("pinned", uris.first())
        assertFalse("u1" in uris)
        assertTrue("u2" in uris && "newest" in uris)
    }

    @Test
    fun version3FileOpensAsVersion5WithItsRows() = runBlocking {
        // The file must carry the name the app's database opens, so the repository finds these
        // version-3 rows.
        val file = app.getDatabasePath("pdf_reader_database")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE recent_files (uri TEXT NOT NULL, fileName TEXT NOT NULL, pageCount INTEGER NOT NULL, "
                + "fileSize INTEGER NOT NULL, originalUri TEXT, lastOpened INTEGER NOT NULL, PRIMARY KEY(uri))")
            db.execSQL("INSERT INTO recent_files VALUES (?, ?, ?, ?, ?, ?)", arrayOf("content://a", "a.pdf", 3, 100, null, 1234))
            // Stamping user version 3 makes the open run the upgrade path to version 5.
            db.version = 3
        }
        val files = RecentFileRepository(app).recentFiles()
        // The row comes back with the old lastOpened 1234 in both timestamp fields, not pinned and
        // with no pin time.
        assertEquals(listOf(RecentFile("content://a", "a.pdf", 3, 100, null, 1234, 1234, false, null)), files)
        // Reopened read-only to confirm the upgraded version was written to the file.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { assertEquals(5, it.version) }
    }
}
