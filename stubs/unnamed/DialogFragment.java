package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the fragment library's DialogFragment: a fragment whose view lives in a Dialog,
 * made with its view, shown while the fragment is started and dismissed with it.
 */
public class DialogFragment extends Fragment {
    public Dialog dialog;
    public boolean dismissed;
    public boolean shownByMe;

    /**
     * The library's onCreateDialog takes the saved state and builds the dialog with the fragment's
     * theme; this stub takes nothing and uses Dialog's default.
     */
    public Dialog onCreateDialog() {
        return new Dialog(requireContext());
    }

    /** Called when the user cancels the dialog. */
    public void onCancel() {
    }

    @Override
    LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(dialog.getContext());
    }

    @Override
    void createView() {
        dialog = onCreateDialog();
        dialog.setOnCancelListener(d -> onCancel());
        dialog.setOnDismissListener(d -> dismissInternal(true, true));
        super.createView();
    }

    @Override
    void attachView(View view, ViewGroup container) {
        dialog.setContentView(view);
    }

    @Override
    void destroyView() {
        super.destroyView();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        dialog.hide();
    }

    /** Dismisses the dialog and removes this fragment from its registry, once. */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        shownByMe = false;
        if (dialog != null && !fromOnDismiss) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        if (manager != null) {
            manager.remove(this);
        }
    }
}
