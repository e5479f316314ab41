/*
 * Wraps the ad disclaimer dialog layout and exposes only its LinearLayout root. bind requires
 * children content and title to exist, checked in that order, but keeps neither, so callers that
 * need those texts have to look them up under getRoot.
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

import com.lanvolix.anixartd.R;

public final class DialogKodikAdDisclaimerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogKodikAdDisclaimerBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * A missing content stops the chain before title is searched, so only the first absent id is
     * reported.
     */
    @NonNull
    public static DialogKodikAdDisclaimerBinding bind(@NonNull View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.content;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.content);
        if (textView != null) {
            id = R.id.title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView2 != null) {
                // Both text views passed the check, yet only the root, cast to LinearLayout, goes
                // into the binding.
                return new DialogKodikAdDisclaimerBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogKodikAdDisclaimerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is never asked to attach; with z true the view is added to viewGroup by hand,
     * which must then be non-null.
     */
    @NonNull
    public static DialogKodikAdDisclaimerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_kodik_ad_disclaimer, viewGroup, false);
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
