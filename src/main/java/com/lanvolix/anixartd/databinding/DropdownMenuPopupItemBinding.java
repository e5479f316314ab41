/*
 * Wraps the dropdown_menu_popup_item layout, whose root is a single TextView exposed as rootText
 * and returned by getRoot.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class DropdownMenuPopupItemBinding implements ViewBinding {

    public final TextView rootText;

    public DropdownMenuPopupItemBinding(TextView textView) {
        this.rootText = textView;
    }

    public static DropdownMenuPopupItemBinding bind(View view) {
        // The only check is for null. There are no children to find, so a non-null view that is
        // not a TextView fails at the cast instead.
        if (view != null) {
            return new DropdownMenuPopupItemBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static DropdownMenuPopupItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DropdownMenuPopupItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed while attachToRoot stays false, so the parent only supplies layout
        // params and the z flag decides attachment.
        View inflate = layoutInflater.inflate(R.layout.dropdown_menu_popup_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootText;
    }
}
