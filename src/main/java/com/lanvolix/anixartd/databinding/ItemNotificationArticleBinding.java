/*
 * Binds the item_notification_article layout, a RelativeLayout root whose date, image, is_new,
 * preview, title and type_indicator children are kept as final fields. bind walks eight child ids
 * in a fixed nested order and constructs the binding only when all of them are present.
 * border_overlay and image_card are checked but not stored. inflate creates the row, optionally
 * attaches it, then runs the same checks through bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemNotificationArticleBinding implements ViewBinding {
    public final TextView date;
    public final AppCompatImageView image;
    public final AppCompatImageView isNew;
    public final TextView preview;
    public final RelativeLayout rootView;
    public final TextView title;
    public final AppCompatImageView typeIndicator;

    /**
     * Parameter order is root, date, image, isNew, preview, title, typeIndicator. bind passes its
     * lookups in exactly this order, so reordering parameters means changing that call as well.
     */
    public ItemNotificationArticleBinding(RelativeLayout relativeLayout, TextView textView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView2, TextView textView3, AppCompatImageView appCompatImageView3) {
        this.rootView = relativeLayout;
        this.date = textView;
        this.image = appCompatImageView;
        this.isNew = appCompatImageView2;
        this.preview = textView2;
        this.title = textView3;
        this.typeIndicator = appCompatImageView3;
    }

    public static ItemNotificationArticleBinding bind(View view) {
        // i always holds the id of the lookup in progress. For example, if date and image resolve
        // but image_card does not, the exception reports image_card.
        int i = R.id.border_overlay;
        // border_overlay must exist as a RelativeLayout child, though the binding keeps no
        // reference to it.
        if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.border_overlay)) != null) {
            i = R.id.date;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.date);
            if (textView != null) {
                i = R.id.image;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (appCompatImageView != null) {
                    i = R.id.image_card;
                    // image_card is required but not stored. A view with that id that is not a
                    // CardView throws ClassCastException here rather than the missing-view error.
                    if (((CardView) ViewBindings.findChildViewById(view, R.id.image_card)) != null) {
                        i = R.id.is_new;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.is_new);
                        if (appCompatImageView2 != null) {
                            i = R.id.preview;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.preview);
                            if (textView2 != null) {
                                i = R.id.title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                if (textView3 != null) {
                                    i = R.id.type_indicator;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.type_indicator);
                                    if (appCompatImageView3 != null) {
                                        // This point is reached only when all eight lookups
                                        // succeed. The root itself becomes rootView.
                                        RelativeLayout relativeLayout = (RelativeLayout) view;
                                        return new ItemNotificationArticleBinding(relativeLayout, textView, appCompatImageView, appCompatImageView2, textView2, textView3, appCompatImageView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the shared failure exit for every nested check, and the message is built from
        // the resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemNotificationArticleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemNotificationArticleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the returned view is the row itself and not the
        // parent, which bind needs as its root.
        View inflate = layoutInflater.inflate(R.layout.item_notification_article, viewGroup, false);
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
