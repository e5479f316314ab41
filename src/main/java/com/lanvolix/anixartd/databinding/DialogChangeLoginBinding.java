/*
 * Wraps the dialog_change_login layout and keeps the login text field together with the
 * TextInputLayout around it. bind resolves loginInput, loginLayout and scrollView in that order
 * and throws, naming the id, at the first one missing. Only the first two end up in fields, beside
 * the root LinearLayout.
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

public final class DialogChangeLoginBinding implements ViewBinding {

    @NonNull
    public final TextInputEditText loginInput;

    /**
     * Holds the TextInputLayout found under R.id.loginLayout. bind checks only that it exists, not
     * how it relates to loginInput.
     */
    @NonNull
    public final TextInputLayout loginLayout;

    @NonNull
    public final LinearLayout rootView;

    public DialogChangeLoginBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText loginInput, @NonNull TextInputLayout loginLayout) {
        this.rootView = rootView;
        this.loginInput = loginInput;
        this.loginLayout = loginLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only shapes the root's LayoutParams. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_change_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeLoginBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.loginInput;
            TextInputEditText loginInput = ViewBindings.findChildViewById(rootView, id);
            if (loginInput == null) {
                break missingId;
            }

            id = R.id.loginLayout;
            TextInputLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }

            // scrollView is checked so that its absence fails the bind, but it is not passed to
            // the constructor.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all three lookups succeed.
            return new DialogChangeLoginBinding((LinearLayout) rootView, loginInput, loginLayout);
        }
        // For example, if loginInput exists but loginLayout does not, id still holds
        // R.id.loginLayout, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
