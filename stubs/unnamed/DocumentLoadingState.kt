package unnamed

// Stand-ins for androidx.pdf's document loading states, as the viewer's view model emits them.

sealed class DocumentLoadingState

object DocumentLoading : DocumentLoadingState()

/** The document needs a password; passwordFailed when the one given was wrong. */
class PasswordRequested(@JvmField val passwordFailed: Boolean) : DocumentLoadingState()

class DocumentLoaded(@JvmField val document: PdfDocumentImpl) : DocumentLoadingState()

class DocumentError(@JvmField val exception: Throwable) : DocumentLoadingState()

/** A load failure that has already been reported to the user. */
class HandledLoadException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
