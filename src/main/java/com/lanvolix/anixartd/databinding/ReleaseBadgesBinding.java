/*
 * Wraps the release_badges layout, a LinearLayout root with three badge preview slots, a badge
 * count TextView and two LinearLayout containers for the preview strip and a show-all row. bind
 * resolves children by id in a fixed order; each preview slot is found as a plain View and handed
 * to ViewReleaseBadgePreviewBinding.bind, so the three preview fields are nested bindings rather
 * than views. The binding is built only when every lookup succeeds, and the root appears both as
 * rootField and as layout.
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

public final class ReleaseBadgesBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootField;

    /**
     * A nested binding made from the badge_preview_first child, not the child view itself.
     */
    @NonNull
    public final ViewReleaseBadgePreviewBinding badgePreviewFirst;

    @NonNull
    public final ViewReleaseBadgePreviewBinding badgePreviewSecond;

    @NonNull
    public final ViewReleaseBadgePreviewBinding badgePreviewThird;

    @NonNull
    public final TextView badgesCount;

    /**
     * Same object as rootField: bind passes the root view for both.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout badgesPreview;

    @NonNull
    public final LinearLayout badgesShowAllLayout;

    public ReleaseBadgesBinding(@NonNull LinearLayout linearLayout, @NonNull ViewReleaseBadgePreviewBinding viewReleaseBadgePreviewBinding, @NonNull ViewReleaseBadgePreviewBinding viewReleaseBadgePreviewBinding2, @NonNull ViewReleaseBadgePreviewBinding viewReleaseBadgePreviewBinding3, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4) {
        this.rootField = linearLayout;
        this.badgePreviewFirst = viewReleaseBadgePreviewBinding;
        this.badgePreviewSecond = viewReleaseBadgePreviewBinding2;
        this.badgePreviewThird = viewReleaseBadgePreviewBinding3;
        this.badgesCount = textView;
        this.layout = linearLayout2;
        this.badgesPreview = linearLayout3;
        this.badgesShowAllLayout = linearLayout4;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootField;
    }

    @NonNull
    public static ReleaseBadgesBinding bind(@NonNull View view) {
        int i = R.id.badge_preview_first;
        // For preview slots the lookup is untyped; the child is passed to the nested binding's
        // bind right after the null check and before the next id is tried, so nested binds run for
        // earlier slots even if a later view turns out missing.
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            ViewReleaseBadgePreviewBinding bind = ViewReleaseBadgePreviewBinding.bind(findChildViewById);
            i = R.id.badge_preview_second;
            View findChildViewById2 = ViewBindings.findChildViewById(view, i);
            if (findChildViewById2 != null) {
                ViewReleaseBadgePreviewBinding bind2 = ViewReleaseBadgePreviewBinding.bind(findChildViewById2);
                i = R.id.badge_preview_third;
                View findChildViewById3 = ViewBindings.findChildViewById(view, i);
                if (findChildViewById3 != null) {
                    ViewReleaseBadgePreviewBinding bind3 = ViewReleaseBadgePreviewBinding.bind(findChildViewById3);
                    i = R.id.badges_count;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The root is cast here, between the count and preview lookups; it becomes
                        // the layout field, and a root that is not a LinearLayout throws
                        // ClassCastException at this point, before badges_preview is checked.
                        LinearLayout linearLayout = (LinearLayout) view;
                        i = R.id.badges_preview;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout2 != null) {
                            i = R.id.badges_show_all_layout;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout3 != null) {
                                // Constructor argument order matters: rootField, the three nested
                                // bindings, count, then layout, badgesPreview and
                                // badgesShowAllLayout.
                                return new ReleaseBadgesBinding((LinearLayout) view, bind, bind2, bind3, textView, linearLayout, linearLayout2, linearLayout3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ReleaseBadgesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ReleaseBadgesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params only; attaching, if asked, is done by addView below so
        // the inflated root is what bind receives.
        View inflate = layoutInflater.inflate(R.layout.release_badges, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
