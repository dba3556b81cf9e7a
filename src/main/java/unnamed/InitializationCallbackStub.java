package unnamed;

import android.os.Parcel;

import com.lanrelix.pdfreader.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallbackStub extends w84 implements oi4 {
    public final int kind;
    public final Object target;

    public InitializationCallbackStub(int kind, Object target) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            ArrayList statuses = data.createTypedArrayList(ki4.CREATOR);
            x84.f(data);
            onInitializationComplete(statuses);
            reply.writeNoException();
            return true;
        }
        return false;
    }

    @Override
    public final void onInitializationComplete(List list) {
        switch (this.kind) {
            case 0:
                ((pc5) this.target).b(list);
                break;
            default:
                mj5 owner = (mj5) this.target;
                ArrayList pending;
                synchronized (owner.d) {
                    owner.f = false;
                    owner.g = true;
                    pending = new ArrayList(owner.e);
                    owner.e.clear();
                }
                mj5.a(list);
                int size = pending.size();
                for (int i = 0; i < size; i++) {
                    ((ah1) pending.get(i)).getClass();
                    int flags = MainActivity.DEFAULT_FLAGS;
                }
                break;
        }
    }
}
