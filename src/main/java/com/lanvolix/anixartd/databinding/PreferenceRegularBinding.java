/*
 * Wraps the preference_regular layout, whose root is a LinearLayout, exposing only that root even
 * though bind first confirms that five child views exist. The inflate overloads inflate the layout
 * and pass the result to bind, which walks the icon, icon frame, summary, title and widget frame
 * ids in that order and throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class PreferenceRegularBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootField;

    public PreferenceRegularBinding(@NonNull LinearLayout linearLayout) {
        this.rootField = linearLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootField;
    }

    @NonNull
    public static PreferenceRegularBinding bind(@NonNull View view) {
        // Four of the five ids come from the platform's android.R and only icon_frame from the
        // app's R, so the layout must use those exact ids; each found view is discarded after its
        // null check.
        int i = android.R.id.icon;
        if (((ImageView) ViewBindings.findChildViewById(view, android.R.id.icon)) != null) {
            i = R.id.icon_frame;
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.icon_frame)) != null) {
                i = android.R.id.summary;
                if (((TextView) ViewBindings.findChildViewById(view, android.R.id.summary)) != null) {
                    i = android.R.id.title;
                    if (((TextView) ViewBindings.findChildViewById(view, android.R.id.title)) != null) {
                        i = android.R.id.widget_frame;
                        if (((LinearLayout) ViewBindings.findChildViewById(view, android.R.id.widget_frame)) != null) {
                            return new PreferenceRegularBinding((LinearLayout) view);
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left in i into a full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PreferenceRegularBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PreferenceRegularBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params only; the inflater returns the LinearLayout root,
        // which is what bind casts.
        View inflate = layoutInflater.inflate(R.layout.preference_regular, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
