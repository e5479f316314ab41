/*
 * Binds an item_source row with text for a primary label, an episode count and a quality label,
 * plus a dot and two mark containers. bind requires seven children and keeps six; secondaryText is
 * checked but no field holds it. Several fields differ from their IDs: newMark comes from
 * mark_new, qualityMark from mark_quality and qualityText from quality_text.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemSourceBinding implements ViewBinding {

    @NonNull
    public final TextView dot;

    @NonNull
    public final TextView episodesCountText;

    /**
     * Looked up as R.id.mark_new and held as a RelativeLayout; a view of another type there makes
     * the cast throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout newMark;

    /**
     * Looked up as R.id.mark_quality; this is a FrameLayout, distinct from the qualityText
     * TextView.
     */
    @NonNull
    public final FrameLayout qualityMark;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView qualityText;

    /**
     * The parameter order differs from the field declaration order, so callers must pass arguments
     * in this order: root, dot, episode count, new mark, quality mark, primary text, quality text.
     */
    public ItemSourceBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootLayout = linearLayout;
        this.dot = textView;
        this.episodesCountText = textView2;
        this.newMark = relativeLayout;
        this.qualityMark = frameLayout;
        this.primaryText = textView3;
        this.qualityText = textView4;
    }

    @NonNull
    public static ItemSourceBinding bind(@NonNull View view) {
        int i = R.id.dot;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.episodesCountText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.mark_new;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.mark_quality;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.primaryText;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.quality_text;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.secondaryText;
                                // secondaryText must be present for bind to succeed, but its
                                // reference is dropped after this check.
                                if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                                    return new ItemSourceBinding((LinearLayout) view, textView, textView2, relativeLayout, frameLayout, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID set just before the failing lookup; if only quality_text is missing, the
        // message names R.id.quality_text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSourceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSourceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached; when z is true the view is added to viewGroup, which must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.item_source, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
