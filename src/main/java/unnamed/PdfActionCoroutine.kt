/*
 * Runs seventeen different suspend bodies of the PDF reader through one coroutine class, with kind
 * choosing the body. A caller builds a template instance holding the captured values; invoke asks
 * create for a fresh copy with label 0, most kinds storing the invoke argument in spill0, and
 * starts it with Unit. invokeSuspend sends control to the private body for that kind. Each body is
 * a step machine: it sets label before a suspending call, returns COROUTINE_SUSPENDED if that call
 * suspended, and on resume re-enters with label choosing where to continue. spill0 and spill1 are
 * per-instance scratch that carry values across suspensions, while primary and secondary stay
 * fixed.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.DeadObjectException
import android.os.Parcelable
import android.os.RemoteException
import android.util.Size
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier

import androidx.pdf.view.PdfView

import com.lanrelix.pdfreader.MainActivity
import com.lanrelix.pdfreader.R
import com.lanrelix.pdfreader.data.RecentFile

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Coroutine state machine shared by several suspend blocks; [kind] selects the block,
 * [label] is the resume point and the spill slots keep values across suspensions.
 */
@Suppress("UNCHECKED_CAST")
class PdfActionCoroutine private constructor(
    @JvmField val kind: Int,
    @JvmField var spill0: Any?,
    @JvmField var spill1: Any?,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 on the first call, then set to the next step number just
     * before each suspending call. Any value a body does not expect makes it call
     * Failures.throwIllegalState.
     */
    @JvmField var label = 0

    /**
     * Four captured values: first goes to spill0 and second to spill1, so spill0 is captured state
     * rather than the receiver. Kinds 2, 5 and 14 are built this way.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, first, second, third, fourth, completion)

    /**
     * Two captured values: both spill slots start null. Kinds 10 and 16 then get the receiver in
     * spill0 from create, and kind 11 uses the slots only as scratch.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, null, null, second, third, completion)

    /**
     * Three captured values: first goes to spill1, and spill0 stays empty until create stores the
     * invoke argument there. Kinds 0, 4, 6 to 9, 12, 13 and 15 do that; kind 3 leaves spill0 null.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, null, first, second, third, completion)

    /**
     * Fixes kind to 1: the callback goes to spill1, the renderer to primary and the size to
     * secondary, which is the layout renderPageBitmap reads.
     */
    constructor(renderer: PageRenderer?, size: Size?, onBitmap: Function1<Any?, Any?>?, completion: Continuation<Any?>?) :
        this(1, null, onBitmap, renderer, size, completion)

    /**
     * Entry for a two-argument call. value is the receiver (a scope, or a ProducedState for kind
     * 10) and continuation is the caller's; create makes a fresh instance and invokeSuspend starts
     * it with Unit. Kind 0 reports COROUTINE_SUSPENDED whatever the first step returned, while the
     * other kinds return that step's own result.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> {
                val scope = value as CoroutineScope?
                (create(continuation as Continuation<Any?>?, scope) as PdfActionCoroutine).invokeSuspend(unit)
                CoroutineState.COROUTINE_SUSPENDED
            }
            // The receiver for kind 10 is the ProducedState that loadRecentFile fills.
            10 -> {
                val holder = value as ProducedState?
                (create(continuation as Continuation<Any?>?, holder) as PdfActionCoroutine).invokeSuspend(unit)
            }
            else -> {
                val scope = value as CoroutineScope?
                (create(continuation as Continuation<Any?>?, scope) as PdfActionCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies this template's captured values into a new instance with label 0, casting each slot
     * to the type its body expects. Kinds that need the receiver get value in spill0 after
     * construction; kinds 2, 3, 5, 11 and 14 ignore value.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (kind) {
            0 -> {
                val block = PdfActionCoroutine(spill1 as Function1<Any?, Any?>?, primary as ActionConfig?, secondary as ActionListener?, completion, 0)
                block.spill0 = value
                return block
            }
            1 -> {
                val block = PdfActionCoroutine(primary as PageRenderer?, secondary as Size?, spill1 as Function1<Any?, Any?>?, completion)
                block.spill0 = value
                return block
            }
            // The template's own spill0 is passed on here, because this kind captures a helper in
            // it instead of taking the receiver.
            2 -> return PdfActionCoroutine(spill0 as ScrollCaptureHelper?, spill1 as ScrollCaptureSession?, primary as Rect?, secondary as Consumer<*>?, completion, 2)
            3 -> return PdfActionCoroutine(spill1 as MainActivity?, primary as MessageHost?, secondary as Set<*>?, completion, 3)
            4 -> {
                val block = PdfActionCoroutine(spill1 as Job?, primary as FormPageState?, secondary as FormWidgetSource?, completion, 4)
                block.spill0 = value
                return block
            }
            5 -> return PdfActionCoroutine(spill0 as Job?, spill1 as FormEditor?, primary as DocumentRef?, secondary as FormEditInfo?, completion, 5)
            6 -> {
                val block = PdfActionCoroutine(spill1 as Job?, primary as PdfViewStateSource?, secondary as PdfView?, completion, 6)
                block.spill0 = value
                return block
            }
            7 -> {
                val block = PdfActionCoroutine(spill1 as Job?, primary as PdfViewEventSource?, secondary as PdfView?, completion, 7)
                block.spill0 = value
                return block
            }
            8 -> {
                val block = PdfActionCoroutine(spill1 as Job?, primary as SelectionController?, secondary as PdfView?, completion, 8)
                block.spill0 = value
                return block
            }
            9 -> {
                val block = PdfActionCoroutine(spill1 as Job?, primary as PdfViewSettingsSource?, secondary as PdfView?, completion, 9)
                block.spill0 = value
                return block
            }
            10 -> {
                val block = PdfActionCoroutine(primary as Context?, secondary as RecentFile?, completion, 10)
                block.spill0 = value
                return block
            }
            // No receiver is needed, because classifyText uses the spill slots only to hold the
            // lock and holder across suspensions.
            11 -> return PdfActionCoroutine(primary as TextClassifierHolder?, secondary as Function2<Any?, Any?, Any?>?, completion, 11)
            12 -> {
                val block = PdfActionCoroutine(spill1 as RoomDatabase?, primary as Continuation<Any?>?, secondary as Function2<CoroutineScope, Continuation<Any?>, Any?>?, completion, 12)
                block.spill0 = value
                return block
            }
            13 -> {
                val block = PdfActionCoroutine(spill1 as SerialRunner?, primary as IntSpan?, secondary as String?, completion, 13)
                block.spill0 = value
                return block
            }
            14 -> return PdfActionCoroutine(spill0 as Job?, spill1 as Function1<Any?, Any?>?, primary as SelectionController?, secondary as IntSpan?, completion, 14)
            15 -> {
                val block = PdfActionCoroutine(spill1 as Function1<Any?, Any?>?, primary as AtomicReference<*>?, secondary as Function2<Any?, Any?, Any?>?, completion, 15)
                block.spill0 = value
                return block
            }
            else -> {
                // Any kind not matched above, normally 16, becomes a runLocked body.
                val block = PdfActionCoroutine(primary as LockOwner?, secondary as Function2<Any?, Any?, Any?>?, completion, 16)
                block.spill0 = value
                return block
            }
        }
    }

    /**
     * Kinds 6 to 9 share one body that differs only in the collectors it launches at the end.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> runAction(result)
            1 -> renderPageBitmap(result)
            2 -> captureScrollArea(result)
            3 -> shareFiles(result)
            4 -> loadFormWidgets(result)
            5 -> applyFormEdit(result)
            6, 7, 8, 9 -> launchViewCollectors(result)
            10 -> loadRecentFile(result)
            11 -> classifyText(result)
            12 -> runInTransaction(result)
            13 -> runSelectionTask(result)
            14 -> loadContentSelection(result)
            15 -> runExclusive(result)
            else -> runLocked(result)
        }
    }

    /**
     * Runs an ActionBlock built from the receiver scope, the function in spill1, the config and
     * the listener, with label 1 marking the wait. Whether the scope returns at once or resumes
     * later, control reaches Unreachable.fail. A failure from the block arrives instead through
     * throwOnFailure.
     */
    private fun runAction(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val current = label
        if (current != 0) {
            if (current != 1) {
                // Any other label means resume reached an instance that invoke never started; the
                // same guard closes every body below.
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val scope = spill0 as CoroutineScope
            val block = ActionBlock(scope, spill1 as Function1<Any?, Any?>, primary as ActionConfig, secondary as ActionListener, null, 0)
            // label is set before the call, so a later resume enters the label-1 branch instead of
            // starting the action again.
            label = 1
            if (ScopeSupport.runScope(block, this) === suspended) {
                return suspended
            }
        }
        // The action block never completes normally.
        Unreachable.fail()
        return null
    }

    /**
     * Renders the page through the session executor and hands the bitmap to the callback in
     * spill1. An IllegalStateException at any stage ends the body quietly with Unit, and a
     * RemoteException is either rethrown or reported on renderer.errors. Label 1 waits for the
     * executor and label 2 waits for the error send.
     */
    private fun renderPageBitmap(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val renderer = primary as PageRenderer
        val current = label
        // The run block yields only a RemoteException; every other path returns from the method
        // directly.
        val failure: RemoteException = run {
            val scope: CoroutineScope
            var rendered: Any? = null
            if (current != 0) {
                if (current != 1) {
                    if (current == 2) {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                scope = spill0 as CoroutineScope
                try {
                    Results.throwOnFailure(result)
                    rendered = result
                } catch (e: RemoteException) {
                    return@run e
                } catch (e: IllegalStateException) {
                    return unit
                }
            } else {
                Results.throwOnFailure(result)
                scope = spill0 as CoroutineScope
                // This check runs outside any try, so whatever it throws propagates instead of
                // being turned into Unit.
                ScopeSupport.ensureActive(scope)
                try {
                    val session = renderer.session
                    val size = secondary as Size
                    // The scope is spilled because the label-1 resume needs it for the active
                    // check before calling back.
                    spill0 = scope
                    label = 1
                    val executor = session.executor
                    val task = SessionBlock(null, session, size, executor, 4)
                    // executor.run returns either the bitmap or COROUTINE_SUSPENDED; in the second
                    // case the bitmap arrives later as result with label 1.
                    rendered = executor.run(this, task)
                    if (rendered === suspended) {
                        return suspended
                    }
                } catch (e: RemoteException) {
                    return@run e
                } catch (e: IllegalStateException) {
                    return unit
                }
            }
            try {
                val bitmap = rendered as Bitmap
                // Checks the scope again, so a bitmap that finishes after the scope stops is not
                // handed to the callback.
                ScopeSupport.ensureActive(scope)
                (spill1 as Function1<Any?, Any?>).invoke(bitmap)
                return unit
            } catch (e: RemoteException) {
                e
            } catch (e: IllegalStateException) {
                return unit
            }
        }
        // Unimplemented calls and a dead remote service are reported instead of thrown.
        val message = failure.message
        // A RemoteException with message "Method UNIMPLEMENTED" matches without regard to case and
        // is reported. A non-dead exception with message "timeout", or with a null message, is
        // rethrown. A DeadObjectException is reported whatever its message.
        if ((message == null || !TextMatch.contains(message, "unimplemented", true)) && failure !is DeadObjectException) {
            throw failure
        }
        val page = renderer.pageNumber
        // The failure is tagged with the operation name and a span covering only this page; for
        // example, page 7 gives IntSpan(7, 7, 1).
        val error = RequestFailure(OperationInfo("pageBitmap", 19, IntSpan(page, page, 1)), failure, 12)
        val errors = renderer.errors
        // spill0 is cleared because the label-2 resume needs nothing but the send's result.
        spill0 = null
        label = 2
        // If the send suspends, the label-2 resume only checks that the send did not fail, then
        // returns Unit.
        if (errors.send(error, this) !== suspended) {
            return unit
        }
        return suspended
    }

    /**
     * Converts the requested Rect to IntBounds and asks the helper to capture that area in the
     * session. The area it returns is converted back to a Rect and given to the consumer in
     * secondary. Label 1 is the only suspension point.
     */
    private fun captureScrollArea(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val current = label
        val captured: Any?
        if (current != 0) {
            if (current != 1) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
            captured = result
        } else {
            Results.throwOnFailure(result)
            val helper = spill0 as ScrollCaptureHelper
            val session = spill1 as ScrollCaptureSession
            val rect = primary as Rect
            // The fields keep Rect's order, so Rect(0, 10, 200, 310) becomes IntBounds(0, 10, 200,
            // 310).
            val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
            label = 1
            captured = ScrollCaptureHelper.captureArea(helper, session, bounds, this)
            if (captured === suspended) {
                return suspended
            }
        }
        // Both the immediate result and the resumed one join here, so the consumer runs exactly
        // once per successful capture.
        val area = captured as IntBounds
        (secondary as Consumer<Any?>).accept(RectConverter.toRect(area))
        return Unit
    }

    /**
     * Collects URIs for the files in secondary on Dispatchers.IO, then opens a chooser to share
     * them as PDFs. Any Exception during collection or sharing is shown through the MessageHost as
     * share_error text instead of propagating. Label 1 waits for collection and label 2 waits for
     * the message.
     */
    private fun shareFiles(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val activity: Context = spill1 as MainActivity
        val current = label
        val failure: Throwable = run {
            val uris: ArrayList<*>
            if (current != 0) {
                if (current != 1) {
                    if (current == 2) {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                uris = spill0 as ArrayList<*>
                try {
                    Results.throwOnFailure(result)
                } catch (e: Exception) {
                    return@run e
                }
            } else {
                Results.throwOnFailure(result)
                // The collector fills this list in place, so spill0 holds the same object that the
                // label-1 resume reads back.
                val collected = ArrayList<Any?>()
                uris = collected
                try {
                    // The collector is given the selected set, the activity and the list to fill,
                    // and runs through withContextOn on Dispatchers.IO.
                    val collector = ComposeTaskCoroutine(secondary as Set<*>, activity, collected, null, 2)
                    spill0 = collected
                    label = 1
                    if (Coroutines.withContextOn(Dispatchers.IO, collector, this) === suspended) {
                        return suspended
                    }
                } catch (e: Exception) {
                    return@run e
                }
            }
            try {
                // An empty list ends with Unit: no chooser opens and no error is shown.
                if (uris.isEmpty()) {
                    return unit
                }
                val intent: Intent
                // One URI uses SEND with a single stream extra; two or more use SEND_MULTIPLE with
                // the whole list. For example, three files give one SEND_MULTIPLE intent carrying
                // three URIs.
                if (uris.size == 1) {
                    intent = Intent("android.intent.action.SEND")
                    intent.setType("application/pdf")
                    intent.putExtra("android.intent.extra.STREAM", uris[0] as Parcelable)
                    intent.addFlags(1)
                } else {
                    intent = Intent("android.intent.action.SEND_MULTIPLE")
                    intent.setType("application/pdf")
                    // The list is copied into a new ArrayList of Parcelable because the extra
                    // takes that type, while uris is only ArrayList<*>.
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", ArrayList(uris as List<Parcelable>))
                    intent.addFlags(1)
                }
                // An exception thrown by startActivity falls into the catch below and is shown as
                // a message.
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
                return unit
            } catch (e: Exception) {
                e
            }
        }
        val host = primary as MessageHost
        // The failure's message fills the share_error format; a null message is formatted as the
        // text null.
        val text = activity.getString(R.string.share_error, failure.message)
        spill0 = null
        label = 2
        if (MessageHost.show(host, text, this) !== suspended) {
            return unit
        }
        return suspended
    }

    private fun loadFormWidgets(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val page = primary as FormPageState
        val pageNumber = page.pageNumber
        val current = label
        val target: FormPageState
        val loaded: Any?
        if (current == 2) {
            target = spill0 as FormPageState
            Results.throwOnFailure(result)
            loaded = result
        } else {
            if (current != 0 && current != 1) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val scope: CoroutineScope
            if (current == 1) {
                scope = spill0 as CoroutineScope
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                scope = spill0 as CoroutineScope
                // The job in spill1 is an earlier load, if any; it is cancelled and awaited before
                // this load touches the page.
                val previous = spill1 as Job?
                if (previous != null) {
                    spill0 = scope
                    label = 1
                    if (Coroutines.cancelAndJoin(previous, this) === suspended) {
                        return suspended
                    }
                }
            }
            ScopeSupport.ensureActive(scope)
            val source = secondary as FormWidgetSource
            // The page replaces the scope in spill0 because nothing after the fetch needs the
            // scope.
            spill0 = page
            label = 2
            // A null result is allowed and leaves both widgets and widgetsById null on the page.
            loaded = source.loadWidgets(pageNumber, this)
            if (loaded === suspended) {
                return suspended
            }
            target = page
        }
        val widgets = loaded as List<*>?
        target.widgets = widgets
        var byId: LinkedHashMap<Any?, Any?>? = null
        if (widgets != null) {
            // The map is sized from the list's size (10 if sizeOrDefault supplies the default) and
            // is never below 16, so a small list whose computed capacity is under 16 still gets
            // 16.
            val capacity = MapSizes.capacityFor(CollectionUtils.sizeOrDefault(widgets, 10))
            byId = LinkedHashMap(if (capacity < 16) 16 else capacity)
            for (widget in widgets) {
                // If two widgets share an id, the map keeps the later widget at the position of
                // the first.
                byId.put((widget as FormWidget).id, widget)
            }
        }
        target.widgetsById = byId
        // The page number is posted only after both fields are set, so anyone reacting to it sees
        // the list and the map together.
        page.updates.post(pageNumber)
        return Unit
    }

    /**
     * Applies one form edit after the previous edit job finishes, then appends the edit info to
     * the editor's list and saves that list into savedState under formEditInfos. Label 1 waits for
     * the join and label 2 waits for applyEdit. Both paths end with the same append and save.
     */
    private fun applyFormEdit(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val info = secondary as FormEditInfo
        val editor = spill1 as FormEditor
        val infos = editor.formEditInfos
        val current = label
        if (current != 0) {
            if (current != 1) {
                if (current == 2) {
                    Results.throwOnFailure(result)
                    infos.add(info)
                    // savedState is given the same list object each time, one entry longer than
                    // before.
                    editor.savedState.put(infos, "formEditInfos")
                    return unit
                }
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            // The earlier edit is joined, not cancelled, so it finishes before this one is
            // applied.
            val previous = spill0 as Job?
            if (previous != null) {
                label = 1
                if (previous.join(this) === suspended) {
                    return suspended
                }
            }
        }
        // The document from DocumentRef must be a SerialRunner; any other type fails here with
        // ClassCastException.
        val document = (primary as DocumentRef).document as SerialRunner
        label = 2
        if (editor.applyEdit(document, info, this) === suspended) {
            return suspended
        }
        // The info is recorded only after applyEdit succeeds; a failure thrown by applyEdit or
        // reported on resume skips the append and save.
        infos.add(info)
        editor.savedState.put(infos, "formEditInfos")
        return unit
    }

    /**
     * Shared by kinds 6 to 9: waits for the previous collector job, then launches collectors for
     * one PdfView in the receiver scope. Kind 6 launches one TaskBlock on the state source, kind 7
     * three ViewEventCollectors (variants 0 to 2), kind 8 two SelectionCollectors, and kind 9 one
     * TaskBlock on the settings source.
     */
    private fun launchViewCollectors(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val current = label
        val scope: CoroutineScope
        if (current != 0) {
            if (current != 1) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            scope = spill0 as CoroutineScope
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            scope = spill0 as CoroutineScope
            // Wait for the previous collector job before starting new ones.
            val previous = spill1 as Job?
            if (previous != null) {
                // The scope is spilled because the launches after the join need it.
                spill0 = scope
                label = 1
                if (previous.join(this) === suspended) {
                    return suspended
                }
            }
        }
        val view = secondary as PdfView
        when (kind) {
            // The launched jobs are not kept or awaited; the body returns Unit right after
            // starting them.
            6 -> Coroutines.launch(scope, null, TaskBlock(primary as PdfViewStateSource, view, null, 23), 3)
            7 -> {
                val source = primary as PdfViewEventSource
                Coroutines.launch(scope, null, ViewEventCollector(source, view, null, 0), 3)
                Coroutines.launch(scope, null, ViewEventCollector(source, view, null, 1), 3)
                Coroutines.launch(scope, null, ViewEventCollector(source, view, null, 2), 3)
            }
            8 -> {
                val selection = primary as SelectionController
                Coroutines.launch(scope, null, SelectionCollector(selection, view, null, 0), 3)
                Coroutines.launch(scope, null, SelectionCollector(selection, view, null, 1), 3)
            }
            else -> Coroutines.launch(scope, null, TaskBlock(primary as PdfViewSettingsSource, view, null, 24), 3)
        }
        return Unit
    }

    /**
     * Fills a ProducedState with data loaded for a RecentFile through a TaskBlock on
     * Dispatchers.IO, unless the state already holds a non-null value. Label 1 waits for the load.
     */
    private fun loadRecentFile(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val current = label
        val holder: ProducedState
        val loaded: Any?
        if (current != 0) {
            if (current != 1) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder = spill1 as ProducedState
            Results.throwOnFailure(result)
            loaded = result
        } else {
            Results.throwOnFailure(result)
            holder = spill0 as ProducedState
            // Already loaded: nothing to do.
            if (holder.current.getValue() != null) {
                return unit
            }
            val block = TaskBlock(primary as Context, secondary as RecentFile, null, 28)
            // The holder moves from spill0 to spill1, which is the slot the label-1 resume reads.
            spill0 = null
            spill1 = holder
            label = 1
            loaded = Coroutines.withContextOn(Dispatchers.IO, block, this)
            if (loaded === suspended) {
                return suspended
            }
        }
        // A null result is stored as well, so a later run with the same holder loads again.
        holder.setValue(loaded)
        return unit
    }

    /**
     * Gets a TextClassifier under the holder's mutex, reusing the cached one unless it is
     * destroyed and otherwise creating one through ClassifierFactory with TimeoutRunner and 300L.
     * It then releases the mutex and runs the function in secondary with the classifier through
     * TimeoutRunner and 200L. Labels 1, 2 and 3 wait for the lock, the creation and the function;
     * the function's result becomes this body's result.
     */
    private fun classifyText(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val current = label
        // At label 3 the function's result is returned unchanged.
        if (current == 3) {
            Results.throwOnFailure(result)
            return result
        }
        if (current != 0 && current != 1 && current != 2) {
            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val lock: LockHandle
        var classifier: TextClassifier? = null
        // Each path that holds the lock releases it before rethrowing, so a failed creation does
        // not leave the mutex held.
        if (current == 2) {
            lock = spill0 as LockHandle
            try {
                Results.throwOnFailure(result)
                classifier = result as TextClassifier?
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        } else {
            val holder: TextClassifierHolder
            if (current == 1) {
                holder = spill1 as TextClassifierHolder
                lock = spill0 as LockHandle
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                holder = primary as TextClassifierHolder
                val mutex = holder.lock
                lock = mutex
                spill0 = lock
                // Both values are spilled: the lock so it can be released later, and the holder so
                // the cache can be read after resuming.
                spill1 = holder
                label = 1
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
            }
            try {
                // Reuse the cached classifier unless it was destroyed.
                val existing = holder.classifier
                if (existing != null && !existing.isDestroyed) {
                    classifier = existing
                } else {
                    val factory = ClassifierFactory(holder, null, 4)
                    spill0 = lock
                    // The holder is dropped from spill1 because after creation only the lock is
                    // needed.
                    spill1 = null
                    label = 2
                    val created = TimeoutRunner.run(300L, factory, this)
                    if (created === suspended) {
                        return suspended
                    }
                    classifier = created as TextClassifier?
                }
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        }
        // The lock is released before the function runs, so waiting on the function does not hold
        // the mutex.
        lock.unlock(null)
        val block = TaskBlock(classifier, secondary as Function2<Any?, Any?, Any?>, null, 29)
        spill0 = null
        spill1 = null
        label = 3
        // A null classifier is passed on as is; the TimeoutRunner result, which may be
        // COROUTINE_SUSPENDED, is returned directly.
        return TimeoutRunner.run(200L, block, this)
    }

    /**
     * Runs the function in secondary in a transaction context built from the receiver scope's
     * dispatcher, then resumes the continuation in primary with the function's value. Label 1
     * waits for the function.
     */
    private fun runInTransaction(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val current = label
        val continuation: Continuation<Any?>
        val value: Any?
        if (current != 0) {
            if (current != 1) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            continuation = spill0 as Continuation<Any?>
            Results.throwOnFailure(result)
            value = result
        } else {
            Results.throwOnFailure(result)
            // The scope's interceptor is both wrapped in the TransactionElement and used as the
            // new context's dispatcher; the casts throw if it is missing or is not a
            // CoroutineDispatcher.
            val element = (spill0 as CoroutineScope).context().get(DispatcherKey.INSTANCE)
            val dispatcher = element as ContinuationInterceptor
            val database = spill1 as RoomDatabase
            val transactionElement = TransactionElement(dispatcher)
            val transactionContext = TransactionContexts.create(dispatcher as CoroutineDispatcher, transactionElement)
            val threadLocal = database.suspendingTransactionId
            // Adds an element that pairs the transaction context with the database's
            // suspendingTransactionId thread-local to the context the function runs in.
            val context = transactionContext.plus(ThreadLocalElement(transactionContext, threadLocal))
            continuation = primary as Continuation<Any?>
            val block = secondary as Function2<CoroutineScope, Continuation<Any?>, Any?>
            spill0 = continuation
            label = 1
            value = Coroutines.withContextOn(context, block, this)
            if (value === suspended) {
                return suspended
            }
        }
        // The outer continuation is resumed with the value directly; a failure of the function has
        // already been thrown by throwOnFailure on the resume path.
        continuation.resumeWith(value)
        return Unit
    }

    /**
     * Runs a SelectionTask for the span, scope and text on the SerialRunner in spill1 and returns
     * its outcome. On label 1 it returns the resumed result.
     */
    private fun runSelectionTask(result: Any?): Any? {
        val current = label
        var outcome: Any? = null
        if (current != 0) {
            if (current == 1) {
                Results.throwOnFailure(result)
                outcome = result
            } else {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            Results.throwOnFailure(result)
            val scope = spill0 as CoroutineScope
            val runner = spill1 as SerialRunner
            val range = primary as IntSpan
            val text = secondary as String
            val task = SelectionTask(range, scope, text)
            label = 1
            // The runner's return value is passed straight back, so a suspension reaches the
            // caller without a separate check.
            outcome = runner.run(this, task)
        }
        return outcome
    }

    /**
     * Cancels and awaits the previous selection job, then runs the loader in spill1. A non-null
     * SelectionState from the loader is stored in the controller and events are emitted. A
     * RemoteException that qualifies is sent to pointSource as a RequestFailure. Labels: 1 cancel
     * and join, 2 loader, 3 drag event, 4 failure send.
     */
    private fun loadContentSelection(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val selection = primary as SelectionController
        val events = selection.events
        val current = label
        val failure: RemoteException = run {
            var loaded: Any? = null
            if (current == 4) {
                Results.throwOnFailure(result)
                return unit
            }
            if (current != 0 && current != 1 && current != 2 && current != 3) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (current == 3) {
                try {
                    Results.throwOnFailure(result)
                    return unit
                } catch (e: RemoteException) {
                    return@run e
                }
            }
            if (current == 2) {
                try {
                    Results.throwOnFailure(result)
                    loaded = result
                } catch (e: RemoteException) {
                    return@run e
                }
            } else {
                if (current == 1) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // The previous job is cancelled and not just awaited as in applyFormEdit, so
                    // an older load is stopped before this one runs.
                    val previous = spill0 as Job?
                    if (previous != null) {
                        label = 1
                        if (Coroutines.cancelAndJoin(previous, this) === suspended) {
                            return suspended
                        }
                    }
                }
                try {
                    val loader = spill1 as Function1<Any?, Any?>
                    label = 2
                    loaded = loader.invoke(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                } catch (e: RemoteException) {
                    return@run e
                }
            }
            try {
                // A null state ends the body with no update and no event.
                val picked = loaded as SelectionState?
                if (picked == null) {
                    return unit
                }
                val state = selection.state
                // The compare-and-set loop replaces whatever the state held, retrying if another
                // writer changed it between the read and the swap.
                do {
                    val previousValue = state.value
                    val swapped = state.compareAndSet(previousValue, picked)
                } while (!swapped)
                // The result of tryEmit is not checked, and tryEmit does not suspend; the emit
                // below may suspend.
                events.tryEmit(SelectionUpdatedEvent)
                // DragStateEvent(true) is emitted only when pendingSwap is null; with a swap
                // pending, the body ends after SelectionUpdatedEvent.
                if (selection.pendingSwap == null) {
                    val visibility = DragStateEvent(true)
                    label = 3
                    if (events.emit(visibility, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            } catch (e: RemoteException) {
                e
            }
        }
        // Unimplemented calls and a dead remote service are reported instead of thrown.
        val message = failure.message
        if ((message == null || !TextMatch.contains(message, "unimplemented", true)) && failure !is DeadObjectException) {
            throw failure
        }
        // The span from secondary, not a single page, is attached as the failure's range.
        val error = RequestFailure(OperationInfo("contentSelection", 19, secondary as IntSpan), failure, 8)
        val errors = selection.pointSource
        label = 4
        if (errors.send(error, this) !== suspended) {
            return unit
        }
        return suspended
    }

    /**
     * Runs the function in secondary with a freshly made value while keeping the newest run in the
     * AtomicReference. The new JobBoundValue replaces the previous one, whose job is cancelled and
     * awaited first, and the reference is cleared at the end. Label 1 waits for the cancel and
     * label 2 waits for the function.
     */
    private fun runExclusive(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val reference = primary as AtomicReference<Any?>
        val current = label
        val handle: JobBoundValue
        var outcome: Any? = null
        var failure: Throwable? = null
        if (current == 2) {
            handle = spill0 as JobBoundValue
            try {
                Results.throwOnFailure(result)
                outcome = result
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            if (current != 0 && current != 1) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (current == 1) {
                handle = spill0 as JobBoundValue
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                val scope = spill0 as CoroutineScope
                // The value pairs a child job of the scope's context with what the function in
                // spill1 makes from the scope, so a later run can cancel it through the reference.
                handle = JobBoundValue(Coroutines.childJob(scope.context()), (spill1 as Function1<Any?, Any?>).invoke(scope))
                // Replace the running value and cancel the one it supersedes.
                val previous = reference.getAndSet(handle) as JobBoundValue?
                if (previous != null) {
                    val job = previous.job
                    spill0 = handle
                    label = 1
                    if (Coroutines.cancelAndJoin(job, this) === suspended) {
                        return suspended
                    }
                }
            }
            try {
                val block = secondary as Function2<Any?, Any?, Any?>
                val value = handle.value
                spill0 = handle
                label = 2
                // A failure is caught instead of thrown at once, so the reference is still cleared
                // before it is rethrown.
                outcome = block.invoke(value, this)
            } catch (e: Throwable) {
                failure = e
            }
            // Only a real suspension returns early; a result or a failure goes on to clear the
            // reference.
            if (failure == null && outcome === suspended) {
                return suspended
            }
        }
        // Clear the slot only while it still holds this block's value.
        while (!reference.compareAndSet(handle, null) && reference.get() === handle) {
        }
        // The failure is rethrown only after the clearing loop, so a failed run does not leave its
        // value in the reference.
        if (failure != null) {
            throw failure
        }
        return outcome
    }

    /**
     * Checks the scope, takes the owner's mutex, runs the function in secondary through
     * ScopeSupport.runScope, then releases the mutex and returns the function's result. Label 1
     * waits for the lock and label 2 waits for the function. Once the function has started, the
     * lock is released whether it returns or throws.
     */
    private fun runLocked(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val current = label
        if (current != 0) {
            val lock: LockHandle
            var outcome: Any? = null
            if (current != 1) {
                lock = spill0 as LockHandle
                try {
                    Results.throwOnFailure(result)
                    outcome = result
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
            } else {
                val block = spill1 as Function2<Any?, Any?, Any?>
                lock = spill0 as LockHandle
                Results.throwOnFailure(result)
                try {
                    // spill1 is cleared once the function is taken, so only the lock is left to
                    // release after label 2.
                    spill0 = lock
                    spill1 = null
                    label = 2
                    outcome = ScopeSupport.runScope(block, this)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
            lock.unlock(null)
            return outcome
        } else {
            Results.throwOnFailure(result)
            // The scope is checked before waiting for the lock, so a stopped scope fails here
            // without waiting for the mutex.
            ScopeSupport.ensureActive(spill0 as CoroutineScope)
            val owner = primary as LockOwner
            val block = secondary as Function2<Any?, Any?, Any?>
            val mutex = owner.lock
            spill0 = mutex
            spill1 = block
            label = 1
            // If the call completed without suspending, resume through the interceptor.
            if (SuspendSupport.awaitLock(LockOwnerTokens.NONE, mutex, this) !== suspended) {
                SuspendSupport.intercepted(this).resumeWith(Unit)
            }
            // Returns COROUTINE_SUSPENDED on both paths. When awaitLock finishes at once, the
            // resume is already dispatched through the interceptor, and it then enters the label-1
            // branch.
            return suspended
        }
    }
}
