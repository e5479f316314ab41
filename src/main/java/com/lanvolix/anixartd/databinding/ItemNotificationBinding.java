/*
 * Binds the item_notification layout, a RelativeLayout root with date, image, is_new, message,
 * type_indicator and three spoiler views (spoilerHideShow, tvSpoilerAction, tvSpoilerHint) kept as
 * final fields. bind checks ten child ids in a fixed nested order and builds the binding only if
 * every one resolves. border_overlay and image_card are required but not stored. inflate produces
 * the row and delegates to bind, so both paths enforce the same required children.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemNotificationBinding implements ViewBinding {
    public final TextView date;
    public final AppCompatImageView image;
    public final AppCompatImageView isNew;
    public final TextView message;
    public final RelativeLayout rootView;
    public final LinearLayout spoilerHideShow;
    public final TextView tvSpoilerAction;
    public final TextView tvSpoilerHint;
    public final AppCompatImageView typeIndicator;

    /**
     * Parameters follow this order: root, date, image, isNew, message, spoilerHideShow,
     * tvSpoilerAction, tvSpoilerHint, typeIndicator. The call in bind must match it, since several
     * parameters share a type and a swap would still compile.
     */
    public ItemNotificationBinding(RelativeLayout relativeLayout, TextView textView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4, AppCompatImageView appCompatImageView3) {
        this.rootView = relativeLayout;
        this.date = textView;
        this.image = appCompatImageView;
        this.isNew = appCompatImageView2;
        this.message = textView2;
        this.spoilerHideShow = linearLayout;
        this.tvSpoilerAction = textView3;
        this.tvSpoilerHint = textView4;
        this.typeIndicator = appCompatImageView3;
    }

    public static ItemNotificationBinding bind(View view) {
        // i is reassigned before each lookup, so a failure at any depth reports the id that was
        // missing. For example, if message resolves but spoilerHideShow does not, the message
        // names spoilerHideShow.
        int i = R.id.border_overlay;
        // border_overlay is only checked for presence as a RelativeLayout, and the binding keeps
        // no reference to it.
        if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.border_overlay)) != null) {
            i = R.id.date;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.date);
            if (textView != null) {
                i = R.id.image;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (appCompatImageView != null) {
                    i = R.id.image_card;
                    // image_card is required but not stored. A view with that id that is not a
                    // CardView throws ClassCastException before the null check.
                    if (((CardView) ViewBindings.findChildViewById(view, R.id.image_card)) != null) {
                        i = R.id.is_new;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.is_new);
                        if (appCompatImageView2 != null) {
                            i = R.id.message;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.message);
                            if (textView2 != null) {
                                i = R.id.spoilerHideShow;
                                // The three spoiler views are looked up back to back, and each
                                // must be present for the binding to exist.
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.spoilerHideShow);
                                if (linearLayout != null) {
                                    i = R.id.tvSpoilerAction;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSpoilerAction);
                                    if (textView3 != null) {
                                        i = R.id.tvSpoilerHint;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSpoilerHint);
                                        if (textView4 != null) {
                                            i = R.id.type_indicator;
                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.type_indicator);
                                            if (appCompatImageView3 != null) {
                                                // This point is reached only after all ten lookups
                                                // return non-null views. The root itself is cast and
                                                // stored as rootView.
                                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                                return new ItemNotificationBinding(relativeLayout, textView, appCompatImageView, appCompatImageView2, textView2, linearLayout, textView3, textView4, appCompatImageView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the single failure exit for all ten checks, and the message includes the
        // resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemNotificationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemNotificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the row that bind expects. It is attached
        // only when z is true, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_notification, viewGroup, false);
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
