package unnamed

import android.content.Context
import com.lanrelix.pdfreader.data.RecentFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A recent file's thumbnail for its row: loaded once on IO (TaskBlock kind 28) and kept by its uri
 * in RecentFileRepository.kept, so rows shown again find it there.
 */
object RecentFileThumbnail {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun remember(composer: UiComposer, context: Context, file: RecentFile): ObservableValue {
        composer.startGroup(-1204474620)
        var state = composer.rememberedValue()
        if (state === ComposerSlots.EMPTY) {
            state = ObservableValue(RecentFileRepository.kept[file.uri])
            composer.updateRememberedValue(state)
        }
        val thumbnail = state as ObservableValue
        Effects.launched(composer, file.uri) {
            if (thumbnail.value == null) {
                val block = TaskBlock(context, file, null, 28) as suspend CoroutineScope.() -> Any?
                val bitmap = withContext(Dispatchers.IO, block)
                if (bitmap != null) {
                    RecentFileRepository.kept[file.uri] = bitmap
                }
                thumbnail.value = bitmap
            }
        }
        composer.endGroup(false)
        return thumbnail
    }
}
