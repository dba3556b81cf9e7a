// Stand-ins for the media3 audio pieces DispatchTask (kind 9) uses: the handler helper and the
// listener an AudioTrack tells of its routing changes.
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Handler;
import android.os.Looper;

final class Handlers {
    private Handlers() {
    }

    /** A handler on the calling thread's looper, or on the main looper when it has none. */
    static Handler create() {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }
}

/** Hands the track's newly routed device to the holder its DispatchTask was made with. */
final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    private final DispatchTask owner;

    RoutingChangeListener(DispatchTask owner) {
        this.owner = owner;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        AudioDeviceInfo device = router.getRoutedDevice();
        if (device != null) {
            ((DataHolder) owner.quaternary).value = device;
        }
    }
}
