package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrelix.pdfreader.R;

/**
 * Stand-in for androidx.pdf's PasswordDialog: asks for the document's password and tells its
 * listener the password given, or that the user cancelled. It stays open after a submit, so a
 * wrong password can be marked on it; typing again clears the mark.
 */
public final class PasswordDialog extends DialogFragment {
    public interface Listener {
        void onPasswordSubmitted(String password);

        void onDialogCancelled();
    }

    public boolean passwordIncorrect;
    public Listener listener;
    private EditText passwordField;

    @Override
    public Dialog onCreateDialog() {
        Context context = requireContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pdf_password_dialog, null);
        passwordField = view.findViewById(R.id.password);
        TextInputLayout layout = view.findViewById(R.id.pdf_password_layout);
        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (passwordIncorrect) {
                    passwordIncorrect = false;
                    layout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        passwordField.setOnEditorActionListener((field, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            submit();
            return true;
        });
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.title_dialog_password)
                .setView(view)
                .setPositiveButton(R.string.button_open, null)
                .setNegativeButton(android.R.string.cancel, (shown, which) -> shown.cancel())
                .create();
        dialog.setCancelable(arguments == null || arguments.getBoolean("KeyCancellable", true));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after show, so the button submits without closing the dialog.
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(button -> submit());
    }

    private void submit() {
        if (listener != null) {
            listener.onPasswordSubmitted(passwordField.getText().toString());
        }
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.onDialogCancelled();
        }
    }
}
