/*
 * Binds the release-more bottom sheet layout to five typed LinearLayout references plus its
 * RelativeLayout root. inflate builds the layout and hands it to bind. bind resolves copyLink,
 * report, share, shortcut and watch in that order and throws on the first id it cannot find, so a
 * returned binding never holds a null view.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class BottomSheetReleaseMoreBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final LinearLayout copyLink;

    public final LinearLayout report;

    public final LinearLayout share;

    public final LinearLayout shortcut;

    public final LinearLayout watch;

    /**
     * All five action arguments are LinearLayouts, so a reordered call compiles and quietly swaps
     * which view each field names; bind relies on this order.
     */
    public BottomSheetReleaseMoreBinding(
            RelativeLayout rootView,
            LinearLayout copyLink,
            LinearLayout report,
            LinearLayout share,
            LinearLayout shortcut,
            LinearLayout watch
    ) {
        this.rootView = rootView;
        this.copyLink = copyLink;
        this.report = report;
        this.share = share;
        this.shortcut = shortcut;
        this.watch = watch;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BottomSheetReleaseMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetReleaseMoreBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout parameters during inflation. Attaching happens
        // separately, and passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_release_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetReleaseMoreBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so the throw after the block can name the view that
        // caused the break.
        missingId:
        {
            id = R.id.copyLink;
            LinearLayout copyLink = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.copyLink);
            if (copyLink == null) {
                break missingId;
            }

            id = R.id.report;
            LinearLayout report = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.report);
            if (report == null) {
                break missingId;
            }

            id = R.id.share;
            LinearLayout share = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.share);
            if (share == null) {
                break missingId;
            }

            id = R.id.shortcut;
            LinearLayout shortcut = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.shortcut);
            if (shortcut == null) {
                break missingId;
            }

            id = R.id.watch;
            LinearLayout watch = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.watch);
            if (watch == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root must be a RelativeLayout or the
            // cast throws.
            return new BottomSheetReleaseMoreBinding((RelativeLayout) rootView, copyLink, report,
                    share, shortcut, watch);
        }
        // Turns the failing id into its resource name for the message; for example, a layout
        // without a share view reports the id entry named share.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
