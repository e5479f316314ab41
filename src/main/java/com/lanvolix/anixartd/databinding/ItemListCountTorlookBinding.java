/*
 * Binds the item_list_count_torlook layout, a LinearLayout root with two TextViews, count and
 * extra, both kept as final fields. inflate builds the view and hands it to bind. bind resolves
 * each child by id in order and constructs the binding only once both are found.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemListCountTorlookBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView count;
    public final TextView extra;

    public ItemListCountTorlookBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.count = textView;
        this.extra = textView2;
    }

    public static ItemListCountTorlookBinding bind(View view) {
        // i is set to the id about to be looked up, so the exception below names the first missing
        // child. For example, if count resolves but extra does not, i holds R.id.extra.
        int i = R.id.count;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.count);
        if (textView != null) {
            i = R.id.extra;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.extra);
            if (textView2 != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                return new ItemListCountTorlookBinding(linearLayout, textView, textView2);
            }
        }
        // This is the shared failure exit for both checks, reached when either lookup returns
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemListCountTorlookBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemListCountTorlookBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout parameters. Attachment happens below and only when
        // z is true, so the one-argument inflate, with its null parent, never attaches.
        View inflate = layoutInflater.inflate(R.layout.item_list_count_torlook, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
