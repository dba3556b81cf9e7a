/*
 * A binder stub holding a reward type and amount. Remote callers read them through transaction
 * codes, and local callers use the getters.
 */
package unnamed;

import android.os.Parcel;

public final class RewardItemStub extends BinderBase implements RewardItem {
    public final String type;
    public final int amount;

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        // Code 1 replies with the type and code 2 with the amount, each after writeNoException;
        // any other code returns false and writes nothing to the reply.
        if (code != 1) {
            if (code != 2) {
                return false;
            } else {
                reply.writeNoException();
                reply.writeInt(this.amount);
                return true;
            }
        } else {
            reply.writeNoException();
            reply.writeString(this.type);
            return true;
        }
    }

    public RewardItemStub(String type, int amount) {
        // The interface descriptor string goes to the BinderBase constructor; type and amount
        // never change after construction.
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final int getAmount() {
        return this.amount;
    }
}
