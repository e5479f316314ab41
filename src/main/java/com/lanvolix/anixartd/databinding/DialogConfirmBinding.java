/*
 * Gives typed access to the confirm dialog layout's resend button and time-left text. inflate
 * parses the layout and passes it to bind, which checks resendButton and then timeLeft and throws
 * naming the first one missing; getRoot hands back the LinearLayout root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class DialogConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton resendButton;

    @NonNull
    public final TextView timeLeft;

    public DialogConfirmBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.resendButton = materialButton;
        this.timeLeft = textView;
    }

    /**
     * Lookups run in order resendButton, then timeLeft; if resendButton is absent, timeLeft is
     * never searched and the message names resendButton.
     */
    @NonNull
    public static DialogConfirmBinding bind(@NonNull View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.resendButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.resendButton);
        if (materialButton != null) {
            id = R.id.timeLeft;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.timeLeft);
            if (textView != null) {
                // The root must be a LinearLayout for this cast to succeed, otherwise
                // ClassCastException is thrown.
                return new DialogConfirmBinding((LinearLayout) view, materialButton, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout's own root comes back; when z is true
     * viewGroup must be non-null, because addView is called on it before bind.
     */
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_confirm, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
