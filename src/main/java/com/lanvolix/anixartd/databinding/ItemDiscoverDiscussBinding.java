/*
 * Gives typed access to the views of the item_discover_discuss layout. inflate builds that layout
 * and passes it to bind, and bind can also be called directly on a view the caller already holds.
 * bind walks twelve child ids in turn and throws on the first one that is absent. It keeps ten of
 * those views, plus the root, as final fields.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class ItemDiscoverDiscussBinding implements ViewBinding {
    @NonNull
    public final TextView commentPerDayCount;
    @NonNull
    public final TextView dot;
    @NonNull
    public final TextView episodes;
    @NonNull
    public final ImageView favorite;
    @NonNull
    public final TextView grade;
    @NonNull
    public final ImageView more;
    @NonNull
    public final AppCompatImageView poster;
    /**
     * Filled from R.id.rating_layout, and statusLayout from R.id.status_layout, so the field names
     * differ from the layout ids.
     */
    @NonNull
    public final LinearLayout ratingLayout;
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RelativeLayout statusLayout;
    @NonNull
    public final TextView title;

    /**
     * Argument order is the root, then the stored children in bind's lookup order. card_view and
     * ivBadgeAnim have no parameter, because bind checks them but does not keep them.
     */
    public ItemDiscoverDiscussBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView, @NonNull TextView textView4, @NonNull ImageView imageView2, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView5) {
        this.root = linearLayout;
        this.commentPerDayCount = textView;
        this.dot = textView2;
        this.episodes = textView3;
        this.favorite = imageView;
        this.grade = textView4;
        this.more = imageView2;
        this.poster = appCompatImageView;
        this.ratingLayout = linearLayout2;
        this.statusLayout = relativeLayout;
        this.title = textView5;
    }

    @NonNull
    public static ItemDiscoverDiscussBinding bind(@NonNull View view) {
        // card_view is checked only for presence: if it is absent bind throws, but the view it
        // finds is dropped and no field holds it. i tracks the id under lookup so the final throw
        // can name it.
        int i = R.id.card_view;
        if (((CardView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.commentPerDayCount;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.dot;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.episodes;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.favorite;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = R.id.grade;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.ivBadgeAnim;
                                // ivBadgeAnim is also required but not kept, so the layout must
                                // contain it even though callers cannot reach it through any
                                // field.
                                if (((LottieAnimationView) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.more;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = R.id.poster;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatImageView != null) {
                                            i = R.id.rating_layout;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout != null) {
                                                i = R.id.status_layout;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                if (relativeLayout != null) {
                                                    i = R.id.title;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView5 != null) {
                                                        // Reached only when all twelve lookups succeed; the
                                                        // root must be a LinearLayout for this cast.
                                                        return new ItemDiscoverDiscussBinding((LinearLayout) view, textView, textView2, textView3, imageView, textView4, imageView2, appCompatImageView, linearLayout, relativeLayout, textView5);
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
            }
        }
        // For example, if card_view and the five ids after it are found but ivBadgeAnim is not, i
        // equals R.id.ivBadgeAnim and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemDiscoverDiscussBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDiscoverDiscussBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params here; attaching is done separately below, and the
        // returned view is the layout's root.
        View inflate = layoutInflater.inflate(R.layout.item_discover_discuss, viewGroup, false);
        // A true z needs a non-null parent, because addView is called on it. bind then runs on a
        // view that is already in the parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
