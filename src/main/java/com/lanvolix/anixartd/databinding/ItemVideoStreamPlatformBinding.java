/*
 * Binds the item_video_stream_platform layout and exposes its icon image and primaryText view
 * under a LinearLayout root. An inflate overload builds the layout and passes the root to bind,
 * while bind alone can wrap a view inflated elsewhere. Either way, both children must exist, or a
 * NullPointerException naming the first absent id is thrown.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemVideoStreamPlatformBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView primaryText;

    public ItemVideoStreamPlatformBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull TextView primaryText) {
        this.rootView = rootView;
        this.icon = icon;
        this.primaryText = primaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoStreamPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoStreamPlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout parameters; attachment, when asked for, is
        // done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_video_stream_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoStreamPlatformBinding bind(@NonNull View rootView) {
        // id of the first required view that is missing
        int id;
        // icon is checked before primaryText, so if both are absent only icon is named.
        missingId: {
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                id = R.id.icon;
                break missingId;
            }
            TextView primaryText = ViewBindings.findChildViewById(rootView, R.id.primaryText);
            if (primaryText == null) {
                id = R.id.primaryText;
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new ItemVideoStreamPlatformBinding((LinearLayout) rootView, icon, primaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
