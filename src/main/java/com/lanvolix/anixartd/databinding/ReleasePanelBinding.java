/*
 * Gives typed access to the release_panel layout, whose root is a ScrollView, and its seven
 * required children. The inflate overloads build the tree with attachToRoot false, attach it to
 * parent only when asked, and pass the root to bind. bind looks up each child in order and throws
 * with the resource name of the first missing id, so a returned binding has every field set.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

/**
 * All fields are final and assigned once, so the binding keeps the views of the tree it was
 * created for.
 */
public final class ReleasePanelBinding implements ViewBinding {
    /**
     * Several names differ from their ids: addToFavLayout comes from R.id.addToFav,
     * addToListLayout from R.id.addToList, and showCommentsLayout from R.id.showComments.
     */
    @NonNull
    public final RelativeLayout addToFavLayout;
    @NonNull
    public final RelativeLayout addToListLayout;
    @NonNull
    public final TextView favCount;
    @NonNull
    public final AppCompatImageView favIcon;
    @NonNull
    public final RelativeLayout showCommentsLayout;
    @NonNull
    public final TextView status;
    @NonNull
    public final ImageView statusArrow;
    /**
     * The ScrollView root returned by getRoot. bind casts the given root to ScrollView, so binding
     * a differently rooted view fails there.
     */
    @NonNull
    public final ScrollView rootView;

    public ReleasePanelBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout addToFavLayout,
                                @NonNull RelativeLayout addToListLayout, @NonNull TextView favCount,
                                @NonNull AppCompatImageView favIcon, @NonNull RelativeLayout showCommentsLayout,
                                @NonNull TextView status, @NonNull ImageView statusArrow) {
        this.rootView = rootView;
        this.addToFavLayout = addToFavLayout;
        this.addToListLayout = addToListLayout;
        this.favCount = favCount;
        this.favIcon = favIcon;
        this.showCommentsLayout = showCommentsLayout;
        this.status = status;
        this.statusArrow = statusArrow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleasePanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are ignored and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReleasePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false keeps the returned view the layout root; with true, LayoutInflater would
        // return parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.release_panel, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReleasePanelBinding bind(@NonNull View rootView) {
        // Holds the id being requested. Example: if the first five lookups succeed and status is
        // absent, id stays at R.id.status and the message names it.
        int id;
        missingId:
        {
            id = R.id.addToFav;
            // findChildViewById returns null when no descendant of the root has the id, which
            // drops control out of the chain.
            RelativeLayout addToFavLayout = ViewBindings.findChildViewById(rootView, id);
            if (addToFavLayout != null) {
                id = R.id.addToList;
                RelativeLayout addToListLayout = ViewBindings.findChildViewById(rootView, id);
                if (addToListLayout != null) {
                    id = R.id.fav_count;
                    TextView favCount = ViewBindings.findChildViewById(rootView, id);
                    if (favCount != null) {
                        id = R.id.fav_icon;
                        AppCompatImageView favIcon = ViewBindings.findChildViewById(rootView, id);
                        if (favIcon != null) {
                            id = R.id.showComments;
                            RelativeLayout showCommentsLayout = ViewBindings.findChildViewById(rootView, id);
                            if (showCommentsLayout != null) {
                                id = R.id.status;
                                TextView status = ViewBindings.findChildViewById(rootView, id);
                                if (status != null) {
                                    id = R.id.statusArrow;
                                    ImageView statusArrow = ViewBindings.findChildViewById(rootView, id);
                                    if (statusArrow != null) {
                                        // The ScrollView cast runs only after all seven lookups
                                        // succeed.
                                        return new ReleasePanelBinding((ScrollView) rootView, addToFavLayout,
                                                addToListLayout, favCount, favIcon, showCommentsLayout, status,
                                                statusArrow);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the resource name of the last requested id forms
        // the message.
        final String idMissing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idMissing));
    }
}
