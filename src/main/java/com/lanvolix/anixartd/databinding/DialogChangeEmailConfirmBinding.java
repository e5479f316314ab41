/*
 * Wraps the dialog_change_email_confirm layout and exposes only its email text field. bind
 * confirms that the field, a NestedScrollView and a TextInputLayout are all present under the
 * root, stopping at the first one missing. It then keeps just the field and the root LinearLayout.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

public final class DialogChangeEmailConfirmBinding implements ViewBinding {

    /**
     * The one child view this binding keeps, found under R.id.emailInput.
     */
    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final LinearLayout rootView;

    public DialogChangeEmailConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText emailInput) {
        this.rootView = rootView;
        this.emailInput = emailInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeEmailConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent used only to supply LayoutParams. It is added
        // afterwards only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_change_email_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeEmailConfirmBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.emailInput;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            // The scroll view and the input layout are checked so that a layout missing them fails
            // here. Neither is stored.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            // The cast comes after all three checks, so a wrong root type surfaces as
            // ClassCastException only once every id was found.
            return new DialogChangeEmailConfirmBinding((LinearLayout) rootView, emailInput);
        }
        // id still holds the lookup that failed. For example, if emailInput was found but
        // scrollView was not, the message names the scroll view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
