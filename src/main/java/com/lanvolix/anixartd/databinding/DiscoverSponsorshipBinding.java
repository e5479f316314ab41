/*
 * Binds the discover_sponsorship layout, which requires five children under a LinearLayout root: a
 * description text, a sponsor image, the button, a content RelativeLayout and a title. Only the
 * button and the content layout become fields; the other three are checked for presence alone. The
 * root fills both rootLayout and sponsorshipContainer.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class DiscoverSponsorshipBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final MaterialButton sponsorshipButton;

    public final RelativeLayout sponsorshipContent;

    public final LinearLayout sponsorshipContainer;

    public DiscoverSponsorshipBinding(LinearLayout linearLayout, MaterialButton materialButton, RelativeLayout relativeLayout, LinearLayout linearLayout2) {
        this.rootLayout = linearLayout;
        this.sponsorshipButton = materialButton;
        this.sponsorshipContent = relativeLayout;
        this.sponsorshipContainer = linearLayout2;
    }

    public static DiscoverSponsorshipBinding bind(View view) {
        // i tracks the ID of the lookup in progress, so the thrown message names the first absent
        // child. The order is description, sponsor, button, content, then title.
        int i = R.id.description;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.description)) != null) {
            i = R.id.sponsor;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.sponsor)) != null) {
                i = R.id.sponsorship_button;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.sponsorship_button);
                if (materialButton != null) {
                    i = R.id.sponsorship_content;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.sponsorship_content);
                    if (relativeLayout != null) {
                        // The root cast comes after the content lookup, so an absent child is
                        // reported ahead of a wrong root type.
                        LinearLayout linearLayout = (LinearLayout) view;
                        // The title lookup uses its ID directly, and i is set to title only after
                        // this check fails. The throw therefore names title whenever this is the
                        // lookup that fails.
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                            return new DiscoverSponsorshipBinding(linearLayout, materialButton, relativeLayout, linearLayout);
                        }
                        i = R.id.title;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DiscoverSponsorshipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DiscoverSponsorshipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.discover_sponsorship, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
