package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for appcompat's AppCompatEditText: a platform EditText. */
public class AppCompatEditText extends EditText {
    public AppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
