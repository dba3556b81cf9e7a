/*
 * Checks that RequestGate shows short messages one after another, and that each showShort call
 * returns only when its own message ends. Two coroutines each ask for a message, and a ComposeView
 * hosts MessageHost.display for the gate. The test then steps the main looper and clock, reading
 * the host's first TextView at each stage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestGateTest {
    private static Job show(RequestGate gate, String message) {
        // The lambda is the suspend block and hands its continuation to showShort, so the Job
        // completes when that call returns. Dispatchers.Main posts the start to the looper instead
        // of running it here.
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> gate.showShort(message, (Continuation) continuation));
    }

    private static String shown(ComposeView host) {
        return host.getChildCount() == 0 ? null : ((TextView) host.getChildAt(0)).getText().toString();
    }

    @Test
    public void eachMessageIsShownInTurnAndItsCallReturnsWhenItEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RequestGate gate = new RequestGate();
        ComposeView host = new ComposeView(activity);
        host.setContent(new ComposeComposable(1, (Function2) (composer, changed) -> {
            MessageHost.display(gate, (Composer) composer);
            return Unit.INSTANCE;
        }, true));
        activity.setContentView(host);

        Job first = show(gate, "Saved");
        Job second = show(gate, "Shared");
        // Starts both posted coroutines; only the first message is on screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved", shown(host));

        // One short duration later, the first call has returned and the queued message replaces
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DisplayDuration.Short.getMillis()));
        assertTrue(first.isCompleted());
        assertFalse(second.isCompleted());
        assertEquals("Shared", shown(host));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DisplayDuration.Short.getMillis()));
        assertTrue(second.isCompleted());
        assertEquals(null, shown(host));
    }
}
