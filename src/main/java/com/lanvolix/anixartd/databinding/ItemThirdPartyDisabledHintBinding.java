/*
 * Binds an item_third_party_disabled_hint view with a RelativeLayout root. bind requires an icon
 * ImageView, a message TextView and a title TextView, but keeps only message, so icon and title
 * have no fields.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemThirdPartyDisabledHintBinding implements ViewBinding {

    @NonNull
    public final TextView message;

    @NonNull
    public final RelativeLayout rootLayout;

    public ItemThirdPartyDisabledHintBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootLayout = relativeLayout;
        this.message = textView;
    }

    @NonNull
    public static ItemThirdPartyDisabledHintBinding bind(@NonNull View view) {
        int i = R.id.icon;
        // Checks run in the order icon, message, title; for example, a layout with an icon and a
        // message but no title fails with R.id.title in the message.
        if ((ImageView) ViewBindings.findChildViewById(view, i) != null) {
            i = R.id.message;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.title;
                if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                    // The root cast to RelativeLayout and the kept message reference are both used
                    // only after all three children are found.
                    return new ItemThirdPartyDisabledHintBinding((RelativeLayout) view, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemThirdPartyDisabledHintBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemThirdPartyDisabledHintBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached, so viewGroup only supplies layout parameters; when z is true the
        // view is added afterwards, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_third_party_disabled_hint, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
