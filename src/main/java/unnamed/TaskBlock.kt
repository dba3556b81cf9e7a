package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import com.lanrelix.pdfreader.data.RecentFile
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.apache.pdfbox.Loader
import org.apache.pdfbox.rendering.PDFRenderer

/**
 * Blocks that run on a dispatcher, by kind (a suspend CoroutineScope.() -> Any? as the callers pass
 * it). Kind 28: the thumbnail of a recent file, its first page rendered small; null when the file
 * can't be read.
 */
class TaskBlock(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = when (kind) {
        28 -> thumbnail(first as Context, second as RecentFile)
        else -> throw IllegalArgumentException("No block of kind $kind")
    }

    private fun thumbnail(context: Context, file: RecentFile): Bitmap? = try {
        val uri = Uri.parse(file.uri)
        // A recent file is kept by its content uri or by its path.
        val input = if (uri.scheme == null) FileInputStream(file.uri) else context.contentResolver.openInputStream(uri)
        val bytes = input?.use { it.readBytes() }
        bytes?.let { Loader.loadPDF(it) }?.use { document ->
            val image = PDFRenderer(document).renderImage(0, THUMBNAIL_SCALE)
            val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
            Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
        }
    } catch (e: Exception) {
        Log.w("TaskBlock", "No thumbnail for ${file.uri}", e)
        null
    }

    private companion object {
        /** Of the page's size in points: an A4 page gives about 149 by 210 pixels. */
        const val THUMBNAIL_SCALE = 0.25f
    }
}
