/*
 * Wraps the dialog_beta layout so callers reach its five buttons, message text, animation and
 * other views through typed final fields instead of repeated id lookups. Both inflate overloads
 * inflate the layout detached and pass the root to bind. bind resolves fifteen child ids in a
 * fixed order and builds the binding only when every one of them is found. Each instance refers to
 * the single view tree it was built from and holds no other state.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class DialogBetaBinding implements ViewBinding {

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialButton fourthButton;

    @NonNull
    public final MaterialButton fifthButton;

    /**
     * bind fills this from the view found under R.id.top, so renaming or removing that id in the
     * layout affects this field.
     */
    @NonNull
    public final View divider;

    /**
     * bind fills this with the TextView found under R.id.dialogTitle.
     */
    @NonNull
    public final TextView footerText;

    /**
     * getRoot returns this LinearLayout so callers can place the whole inflated tree.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Stores the given views without checking them. bind is the path that ensures each argument is
     * non-null and was found under rootView, so a caller building a binding directly must ensure
     * that itself.
     */
    public DialogBetaBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton,
            @NonNull LinearLayout buttonContainer, @NonNull FlexboxLayout flexboxLayout,
            @NonNull TextView messageText, @NonNull LottieAnimationView animationView,
            @NonNull MaterialButton fourthButton, @NonNull MaterialButton fifthButton,
            @NonNull View divider, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.buttonContainer = buttonContainer;
        this.flexboxLayout = flexboxLayout;
        this.messageText = messageText;
        this.animationView = animationView;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.divider = divider;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBetaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have no container to produce LayoutParams
        // from, and the root is left detached for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBetaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build LayoutParams matching
        // the parent's type without adding the root yet.
        View root = inflater.inflate(R.layout.dialog_beta, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException. The root is added before bind runs, so a failing bind leaves it
        // already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBetaBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Any failed lookup breaks out of the labeled block, skipping the constructor, while id
        // still holds the id that failed. For example, if secondButton and fourthButton are both
        // absent, the message names secondButton because it is checked first. A view of the wrong
        // class fails earlier, with ClassCastException at its typed assignment.
        missingId: {
            id = R.id.firstButton;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.thirdButton;
            MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.flexboxLayout;
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // imageView, middle, nestedScrollView and sourceText are looked up only so that their
            // absence fails the bind. None of them is stored in a field.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.middle;
            LinearLayout middle = ViewBindings.findChildViewById(rootView, id);
            if (middle == null) {
                break missingId;
            }

            id = R.id.fourthButton;
            MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }

            id = R.id.fifthButton;
            MaterialButton fifthButton = ViewBindings.findChildViewById(rootView, id);
            if (fifthButton == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.sourceText;
            TextView sourceText = ViewBindings.findChildViewById(rootView, id);
            if (sourceText == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all fifteen lookups succeed. A root of another
            // type therefore throws ClassCastException instead of the missing-view error.
            return new DialogBetaBinding((LinearLayout) rootView, firstButton, secondButton,
                    thirdButton, buttonContainer, flexboxLayout, messageText, animationView,
                    fourthButton, fifthButton, top, titleText);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
