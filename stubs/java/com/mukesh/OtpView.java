// Stand-in for the OtpView library (com.mukesh, not served by the registry): not the library.
// A digit field of itemCount places: it takes at most itemCount digits and calls the completion
// listener with the code once all places are filled.
package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    private int itemCount = 4;
    private int itemSpacing;
    private int itemWidth;
    private int itemHeight;
    private OnOtpCompletionListener otpCompletionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(itemCount)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == itemCount && otpCompletionListener != null) {
                    otpCompletionListener.onOtpCompleted(s.toString());
                }
            }
        });
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.otpCompletionListener = listener;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int count) {
        itemCount = count;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(count)});
        Editable text = getText();
        if (text != null && text.length() > count) text.delete(count, text.length());
    }

    /**
     * Here the spacing only becomes letter spacing between the digits, and the width and height
     * set below are only the field's minimum size. The library draws each digit in its own box or
     * underline, set apart by this spacing.
     */
    public void setItemSpacing(int spacing) {
        itemSpacing = spacing;
        setLetterSpacing(getTextSize() > 0 ? spacing / getTextSize() : 0f);
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int width) {
        itemWidth = width;
        setMinWidth(width * itemCount + itemSpacing * (itemCount - 1));
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int height) {
        itemHeight = height;
        setMinHeight(height);
    }
}
