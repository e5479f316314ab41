/*
 * Holds typed references to the entries of the bottom_sheet_profile_more layout: eight
 * LinearLayout entries plus the TextView blockText. inflate inflates the layout and passes its
 * root to bind. bind looks up every entry by ID and returns a binding only when all nine were
 * found. Otherwise it throws with the resource name of the first missing one.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class BottomSheetProfileMoreBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout block;
    /**
     * Found by ID under the root like the other entries, so bind does not require it to sit inside
     * block.
     */
    @NonNull
    public final TextView blockText;
    @NonNull
    public final LinearLayout blogMute;
    @NonNull
    public final LinearLayout blogUnmute;
    @NonNull
    public final LinearLayout copyLink;
    @NonNull
    public final LinearLayout loginHistory;
    @NonNull
    public final LinearLayout process;
    @NonNull
    public final LinearLayout report;
    @NonNull
    public final LinearLayout share;

    /**
     * Stores the views without checks. bind reaches this only when none of them is null.
     */
    public BottomSheetProfileMoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout block,
                                         @NonNull TextView blockText, @NonNull LinearLayout blogMute,
                                         @NonNull LinearLayout blogUnmute, @NonNull LinearLayout copyLink,
                                         @NonNull LinearLayout loginHistory, @NonNull LinearLayout process,
                                         @NonNull LinearLayout report, @NonNull LinearLayout share) {
        this.rootView = rootView;
        this.block = block;
        this.blockText = blockText;
        this.blogMute = blogMute;
        this.blogUnmute = blogUnmute;
        this.copyLink = copyLink;
        this.loginHistory = loginHistory;
        this.process = process;
        this.report = report;
        this.share = share;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetProfileMoreBinding bind(@NonNull View rootView) {
        int id;
        // Any missing view leaves this block with its ID in "id"
        missingId: {
            // The local blockView becomes the block field.
            id = R.id.block;
            LinearLayout blockView = ViewBindings.findChildViewById(rootView, id);
            if (blockView == null) {
                break missingId;
            }

            id = R.id.blockText;
            TextView blockText = ViewBindings.findChildViewById(rootView, id);
            if (blockText == null) {
                break missingId;
            }

            id = R.id.blogMute;
            LinearLayout blogMute = ViewBindings.findChildViewById(rootView, id);
            if (blogMute == null) {
                break missingId;
            }

            id = R.id.blogUnmute;
            LinearLayout blogUnmute = ViewBindings.findChildViewById(rootView, id);
            if (blogUnmute == null) {
                break missingId;
            }

            id = R.id.copyLink;
            LinearLayout copyLink = ViewBindings.findChildViewById(rootView, id);
            if (copyLink == null) {
                break missingId;
            }

            // The layout must declare this ID as login_history. The field name loginHistory is not
            // what bind searches for.
            id = R.id.login_history;
            LinearLayout loginHistory = ViewBindings.findChildViewById(rootView, id);
            if (loginHistory == null) {
                break missingId;
            }

            id = R.id.process;
            LinearLayout process = ViewBindings.findChildViewById(rootView, id);
            if (process == null) {
                break missingId;
            }

            id = R.id.report;
            LinearLayout report = ViewBindings.findChildViewById(rootView, id);
            if (report == null) {
                break missingId;
            }

            id = R.id.share;
            LinearLayout share = ViewBindings.findChildViewById(rootView, id);
            // On success the binding is built and returned. A null share falls out of the block
            // and reaches the throw below with id set to R.id.share.
            if (share != null) {
                return new BottomSheetProfileMoreBinding((RelativeLayout) rootView, blockView, blockText, blogMute, blogUnmute,
                        copyLink, loginHistory, process, report, share);
            }
        }
        // getResourceName turns the ID of the first missing entry into its readable resource name
        // for the message. For example, a layout without report is reported as report even if
        // share is also absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BottomSheetProfileMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetProfileMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so bind receives the layout root, which it casts to
        // RelativeLayout. parent only supplies layout params unless attachToParent adds the root
        // to it, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_profile_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
