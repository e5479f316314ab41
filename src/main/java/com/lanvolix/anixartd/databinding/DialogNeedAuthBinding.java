/*
 * Binds the need-auth dialog layout to its auth and negative buttons. bind walks five ids in a
 * fixed order, animation_view, auth_button, content, negative_button and title, and throws naming
 * the first one that is absent. Only the two buttons and the LinearLayout root are kept; the
 * animation view and both text views must exist but are checked for presence only. Each inflate
 * overload passes its freshly inflated view through bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class DialogNeedAuthBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton authButton;

    @NonNull
    public final MaterialButton negativeButton;

    /**
     * Argument order is auth button, then negative button; both are MaterialButton, so swapping
     * them compiles but wires the wrong views.
     */
    public DialogNeedAuthBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        this.rootView = linearLayout;
        this.authButton = materialButton;
        this.negativeButton = materialButton2;
    }

    /**
     * For example, with content absent, id was last set to R.id.content, so the message names
     * content and negative_button and title are never searched.
     */
    @NonNull
    public static DialogNeedAuthBinding bind(@NonNull View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.animation_view;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view);
        if (lottieAnimationView != null) {
            id = R.id.auth_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.auth_button);
            if (materialButton != null) {
                id = R.id.content;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.content);
                if (textView != null) {
                    id = R.id.negative_button;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.negative_button);
                    if (materialButton2 != null) {
                        id = R.id.title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (textView2 != null) {
                            // The animation view and the two text views found above are not passed
                            // on and are dropped here.
                            return new DialogNeedAuthBinding((LinearLayout) view, materialButton, materialButton2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogNeedAuthBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater attaches nothing itself; z true adds the view to viewGroup by hand, so
     * viewGroup must then be non-null.
     */
    @NonNull
    public static DialogNeedAuthBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_need_auth, viewGroup, false);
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
