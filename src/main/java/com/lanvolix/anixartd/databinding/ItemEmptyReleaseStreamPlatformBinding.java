/*
 * Wraps item_empty_release_stream_platform, a layout whose binding holds only its LinearLayout
 * root, so no child views are looked up. inflate creates the tree, and bind just casts the root,
 * so a root of any other type fails with ClassCastException.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemEmptyReleaseStreamPlatformBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemEmptyReleaseStreamPlatformBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyReleaseStreamPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyReleaseStreamPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_empty_release_stream_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyReleaseStreamPlatformBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would produce a binding
        // whose rootView is null. The check fails early with the message rootView instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemEmptyReleaseStreamPlatformBinding((LinearLayout) rootView);
    }
}
