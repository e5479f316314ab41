/*
 * Gives typed access to the views of the item_discover_release_card layout. inflate builds the
 * layout and passes it to bind, which can also take a view the caller already has. bind looks up
 * ten child ids in order and throws on the first absent one. It keeps nine of those views,
 * together with the root, in final fields.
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

import com.lanvolix.anixartd.R;

public final class ItemDiscoverReleaseCardBinding implements ViewBinding {
    @NonNull
    public final TextView dot;
    @NonNull
    public final TextView episodes;
    @NonNull
    public final ImageView favorite;
    @NonNull
    public final TextView grade;
    @NonNull
    public final AppCompatImageView poster;
    /**
     * Filled from R.id.rating_layout, and statusLayout from R.id.status_layout, so the field names
     * differ from the layout ids.
     */
    @NonNull
    public final LinearLayout ratingLayout;
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView status;
    @NonNull
    public final RelativeLayout statusLayout;
    @NonNull
    public final TextView title;

    /**
     * Takes the root first, then the stored children in bind's lookup order. card_view has no
     * parameter because bind only checks that it exists.
     */
    public ItemDiscoverReleaseCardBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull TextView textView3, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView4, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView5) {
        this.root = linearLayout;
        this.dot = textView;
        this.episodes = textView2;
        this.favorite = imageView;
        this.grade = textView3;
        this.poster = appCompatImageView;
        this.ratingLayout = linearLayout2;
        this.status = textView4;
        this.statusLayout = relativeLayout;
        this.title = textView5;
    }

    @NonNull
    public static ItemDiscoverReleaseCardBinding bind(@NonNull View view) {
        // card_view is required but dropped once found. i holds each id just before its lookup, so
        // a failure can be reported by name.
        int i = R.id.card_view;
        if (((CardView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.dot;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.episodes;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.favorite;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.grade;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.poster;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (appCompatImageView != null) {
                                i = R.id.rating_layout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.status;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        i = R.id.status_layout;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                        if (relativeLayout != null) {
                                            i = R.id.title;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView5 != null) {
                                                // Reached only after all ten lookups succeed; the
                                                // root must be a LinearLayout for this cast.
                                                return new ItemDiscoverReleaseCardBinding((LinearLayout) view, textView, textView2, imageView, textView3, appCompatImageView, linearLayout, textView4, relativeLayout, textView5);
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
        // For example, if every view up to status is found but status_layout is not, i equals
        // R.id.status_layout and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemDiscoverReleaseCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDiscoverReleaseCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only to build layout params for the root; attachToRoot stays false so
        // the returned view is the layout's root.
        View inflate = layoutInflater.inflate(R.layout.item_discover_release_card, viewGroup, false);
        // A true z needs a non-null parent, and the view is added before bind checks its children.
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
