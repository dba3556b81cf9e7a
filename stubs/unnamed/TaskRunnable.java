package unnamed;

/**
 * Stand-in for a bundled library's small tasks, chosen by kind. Kind 0 (ad SDK futures): the
 * future is done, so its callback gets the value or the error. Kind 5 (billing): the purchase
 * query timed out, so its callback gets a timeout result with no purchases.
 */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public TaskRunnable(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ResultFuture future = (ResultFuture) owner;
                if (future.error != null) {
                    ((ResultCallback) arg).onFailure(future.error);
                } else {
                    ((ResultCallback) arg).run(future.value);
                }
                break;
            }
            case 5: {
                BillingOutcome timeout = new BillingOutcome(-3, "The purchase query timed out.");
                ((BillingClientCore) owner).logBillingResult(3, 9, timeout);
                ((PurchasesQueryCallback) arg).onQueryPurchasesResponse(timeout, ArrayBackedList.EMPTY);
                break;
            }
        }
    }
}
