// Stand-in for GridPasswordView (com.jungly.gridpasswordview): a six-digit numeric password field.
// When the user's typing completes the six digits it hands them to the listener's
// onInputFinish(String); setPassword sets or clears the digits.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

public class GridPasswordView extends EditText {

    private static final int LENGTH = 6;

    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        // Built on a single EditText; the library's view is a row of separate boxes, one per
        // digit.
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[] {
                DigitsKeyListener.getInstance("0123456789"), new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new PasswordWatcher());
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public void setPassword(String password) {
        setText(password);
        setSelection(length());
    }

    /** Told the password once the user has typed all six digits. */
    public interface OnPasswordChangedListener {
        /**
         * Only onInputFinish is declared; the library's listener also has onTextChanged(String),
         * called on every change to the digits.
         */
        void onInputFinish(String psw);
    }

    private final class PasswordWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (listener != null && s.length() == LENGTH) {
                listener.onInputFinish(s.toString());
            }
        }
    }
}
