/*
 * Holds direct references to the views of the item_article_media_block layout: four LinearLayout
 * containers and eleven MediaView children under a FrameLayout root. A binding is made either by
 * bind on an already inflated view or by inflate, which inflates the layout and then calls bind.
 * bind throws if any of the fifteen lookups fails, so a returned binding never holds a null view
 * field.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.media.MediaView;

public final class ItemArticleMediaBlockBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns it, and every other field is a
     * descendant found by ID.
     */
    public final FrameLayout root;

    /**
     * The four LinearLayout and eleven MediaView fields are final and set once in the constructor;
     * bind guarantees that none of them is null.
     */
    public final LinearLayout layoutThreeBigLeft;

    public final LinearLayout layoutThreeBigTop;

    public final LinearLayout layoutTwoRow;

    public final LinearLayout layoutTwoStacked;

    public final MediaView mediaSingle;

    public final MediaView mediaThreeLeftFirst;

    public final MediaView mediaThreeLeftSecond;

    public final MediaView mediaThreeLeftThird;

    public final MediaView mediaThreeTopFirst;

    public final MediaView mediaThreeTopSecond;

    public final MediaView mediaThreeTopThird;

    public final MediaView mediaTwoRowFirst;

    public final MediaView mediaTwoRowSecond;

    public final MediaView mediaTwoStackedFirst;

    public final MediaView mediaTwoStackedSecond;

    /**
     * Takes its arguments positionally, in the same order as the fields are declared; bind
     * supplies them, and calling it directly skips the non-null checks that bind performs.
     */
    public ItemArticleMediaBlockBinding(
            FrameLayout root, LinearLayout layoutThreeBigLeft, LinearLayout layoutThreeBigTop,
            LinearLayout layoutTwoRow, LinearLayout layoutTwoStacked, MediaView mediaSingle,
            MediaView mediaThreeLeftFirst, MediaView mediaThreeLeftSecond, MediaView mediaThreeLeftThird,
            MediaView mediaThreeTopFirst, MediaView mediaThreeTopSecond, MediaView mediaThreeTopThird,
            MediaView mediaTwoRowFirst, MediaView mediaTwoRowSecond, MediaView mediaTwoStackedFirst,
            MediaView mediaTwoStackedSecond) {
        this.root = root;
        this.layoutThreeBigLeft = layoutThreeBigLeft;
        this.layoutThreeBigTop = layoutThreeBigTop;
        this.layoutTwoRow = layoutTwoRow;
        this.layoutTwoStacked = layoutTwoStacked;
        this.mediaSingle = mediaSingle;
        this.mediaThreeLeftFirst = mediaThreeLeftFirst;
        this.mediaThreeLeftSecond = mediaThreeLeftSecond;
        this.mediaThreeLeftThird = mediaThreeLeftThird;
        this.mediaThreeTopFirst = mediaThreeTopFirst;
        this.mediaThreeTopSecond = mediaThreeTopSecond;
        this.mediaThreeTopThird = mediaThreeTopThird;
        this.mediaTwoRowFirst = mediaTwoRowFirst;
        this.mediaTwoRowSecond = mediaTwoRowSecond;
        this.mediaTwoStackedFirst = mediaTwoStackedFirst;
        this.mediaTwoStackedSecond = mediaTwoStackedSecond;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ItemArticleMediaBlockBinding bind(View view) {
        // i holds the ID of the lookup in progress and is overwritten before each search, so when
        // a search yields null, control drops out of the nested ifs with i still naming that view.
        int i;
        i = R.id.layoutThreeBigLeft;
        // findChildViewById returns null when no view below the given one has the ID; the lookups
        // run in a fixed order, so only the first missing view is reported.
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.layoutThreeBigTop;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                i = R.id.layoutTwoRow;
                LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, i);
                if (linearLayout3 != null) {
                    i = R.id.layoutTwoStacked;
                    LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, i);
                    if (linearLayout4 != null) {
                        i = R.id.mediaSingle;
                        MediaView mediaView = ViewBindings.findChildViewById(view, i);
                        if (mediaView != null) {
                            i = R.id.mediaThreeLeftFirst;
                            MediaView mediaView2 = ViewBindings.findChildViewById(view, i);
                            if (mediaView2 != null) {
                                i = R.id.mediaThreeLeftSecond;
                                MediaView mediaView3 = ViewBindings.findChildViewById(view, i);
                                if (mediaView3 != null) {
                                    i = R.id.mediaThreeLeftThird;
                                    MediaView mediaView4 = ViewBindings.findChildViewById(view, i);
                                    if (mediaView4 != null) {
                                        i = R.id.mediaThreeTopFirst;
                                        MediaView mediaView5 = ViewBindings.findChildViewById(view, i);
                                        if (mediaView5 != null) {
                                            i = R.id.mediaThreeTopSecond;
                                            MediaView mediaView6 = ViewBindings.findChildViewById(view, i);
                                            if (mediaView6 != null) {
                                                i = R.id.mediaThreeTopThird;
                                                MediaView mediaView7 = ViewBindings.findChildViewById(view, i);
                                                if (mediaView7 != null) {
                                                    i = R.id.mediaTwoRowFirst;
                                                    MediaView mediaView8 = ViewBindings.findChildViewById(view, i);
                                                    if (mediaView8 != null) {
                                                        i = R.id.mediaTwoRowSecond;
                                                        MediaView mediaView9 = ViewBindings.findChildViewById(view, i);
                                                        if (mediaView9 != null) {
                                                            i = R.id.mediaTwoStackedFirst;
                                                            MediaView mediaView10 = ViewBindings.findChildViewById(view, i);
                                                            if (mediaView10 != null) {
                                                                i = R.id.mediaTwoStackedSecond;
                                                                MediaView mediaView11 = ViewBindings.findChildViewById(view, i);
                                                                if (mediaView11 != null) {
                                                                    // Reached only after all fifteen lookups succeed;
                                                                    // the cast to FrameLayout happens here, so a root of
                                                                    // another type throws ClassCastException only once
                                                                    // its children have all been found.
                                                                    return new ItemArticleMediaBlockBinding((FrameLayout) view, linearLayout,
                                                                            linearLayout2, linearLayout3, linearLayout4, mediaView, mediaView2,
                                                                            mediaView3, mediaView4, mediaView5, mediaView6, mediaView7, mediaView8,
                                                                            mediaView9, mediaView10, mediaView11);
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
                }
            }
        }
        // Worked case: if layoutThreeBigLeft and layoutThreeBigTop are found but layoutTwoRow is
        // not, i equals R.id.layoutTwoRow here, and getResourceName turns it into the
        // package-qualified entry name used in the message.
        String string = view.getResources().getResourceName(i);
        // Throwing instead of returning null means callers never receive a partially filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public static ItemArticleMediaBlockBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ItemArticleMediaBlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                       boolean attachToParent) {
        // The inflater is always told not to attach; viewGroup, when given, only shapes the root's
        // LayoutParams, and attaching is done by hand below.
        View view = layoutInflater.inflate(R.layout.item_article_media_block, viewGroup, false);
        // attachToParent true needs a non-null viewGroup, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after any addView, so a missing child is reported when the view may already
        // sit inside viewGroup.
        return bind(view);
    }
}
