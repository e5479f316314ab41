/*
 * Wraps the activity_auth layout, whose root LinearLayout is the only view it exposes; inflate
 * builds the tree and bind checks and wraps it.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ActivityAuthBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public ActivityAuthBinding(LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    public static ActivityAuthBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The view must be the LinearLayout root of activity_auth, or the cast throws
        // ClassCastException.
        return new ActivityAuthBinding((LinearLayout) view);
    }

    public static ActivityAuthBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAuthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attachToRoot false the parent supplies only layout params, and attaching is left to
        // the addView below.
        View inflate = layoutInflater.inflate(R.layout.activity_auth, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
