/*
 * Turns the item_torlook layout into a row object whose fields give direct access to its date,
 * counts, size, title, tracker details and two buttons. Both inflate overloads build the view tree
 * and then call bind. bind looks up ten required children by id, in a fixed order, and passes them
 * with the root to the constructor. Callers then fill the row through the final fields. If any
 * child is absent, bind throws before any binding object exists, so a constructed instance always
 * has every field set.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class ItemTorlookBinding implements ViewBinding {
    /**
     * Outer view of the row and the value getRoot returns; bind produces it by casting the view it
     * is given.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView date;
    @NonNull
    public final TextView dot;
    @NonNull
    public final TextView leechCount;
    @NonNull
    public final MaterialButton linkButton;
    @NonNull
    public final MaterialButton magnetLinkButton;
    @NonNull
    public final TextView seedCount;
    @NonNull
    public final TextView size;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView trackerDomain;
    @NonNull
    public final ImageView trackerIcon;

    /**
     * Does no checking of its own; bind is the path that proves each view exists before calling
     * it.
     */
    public ItemTorlookBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull TextView dot,
            @NonNull TextView leechCount, @NonNull MaterialButton linkButton,
            @NonNull MaterialButton magnetLinkButton, @NonNull TextView seedCount,
            @NonNull TextView size, @NonNull TextView title, @NonNull TextView trackerDomain,
            @NonNull ImageView trackerIcon) {
        this.rootView = rootView;
        this.date = date;
        this.dot = dot;
        this.leechCount = leechCount;
        this.linkButton = linkButton;
        this.magnetLinkButton = magnetLinkButton;
        this.seedCount = seedCount;
        this.size = size;
        this.title = title;
        this.trackerDomain = trackerDomain;
        this.trackerIcon = trackerIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTorlookBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTorlookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root for parent while leaving
        // attachment to the next step. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_torlook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTorlookBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching. A break from this block therefore leaves
        // id holding the first missing view, and the lookups after it are skipped.
        missingId: {
            id = com.lanvolix.anixartd.R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.dot;
            TextView dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.leech_count;
            TextView leechCount = ViewBindings.findChildViewById(rootView, id);
            if (leechCount == null) {
                break missingId;
            }

            // The field names differ from the layout ids here: linkButton comes from id link and
            // magnetLinkButton from id magnet_link.
            id = com.lanvolix.anixartd.R.id.link;
            MaterialButton linkButton = ViewBindings.findChildViewById(rootView, id);
            if (linkButton == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.magnet_link;
            MaterialButton magnetLinkButton = ViewBindings.findChildViewById(rootView, id);
            if (magnetLinkButton == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.seed_count;
            TextView seedCount = ViewBindings.findChildViewById(rootView, id);
            if (seedCount == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.size;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.tracker_domain;
            TextView trackerDomain = ViewBindings.findChildViewById(rootView, id);
            if (trackerDomain == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.tracker_icon;
            ImageView trackerIcon = ViewBindings.findChildViewById(rootView, id);
            if (trackerIcon == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ItemTorlookBinding((LinearLayout) rootView, date, dot, leechCount, linkButton,
                    magnetLinkButton, seedCount, size, title, trackerDomain, trackerIcon);
        }
        // Example: if date is found but dot is not, id still holds R.id.dot. The message then ends
        // with that id's full resource name, in package:id/dot form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
