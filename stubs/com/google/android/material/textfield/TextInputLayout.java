/*
 * Error text goes in a red line appended on first setError; null hides it and makes getError null.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for material's TextInputLayout: a text field with an error line shown under it. */
public class TextInputLayout extends LinearLayout {
    private final TextView errorView;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(GONE);
    }

    public void setError(CharSequence error) {
        if (errorView.getParent() == null) {
            addView(errorView);
        }
        errorView.setText(error);
        errorView.setVisibility(error == null ? GONE : VISIBLE);
    }

    public CharSequence getError() {
        return errorView.getVisibility() == VISIBLE ? errorView.getText() : null;
    }
}
