/*
 * Binds the item_collection_header layout to typed references for its LinearLayout root and twenty
 * child views, so callers can use those views without further lookups. Both inflate overloads
 * create the view tree and route it through bind. bind looks up each required child in a fixed
 * nested order. It then either builds the binding in one constructor call or throws, naming the
 * first ID it could not find. Every field is final and set only by the constructor, so a binding
 * returned by bind or inflate holds a complete set of non-null references from one view tree.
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

public final class ItemCollectionHeaderBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout rather than looked up by ID. getRoot
     * returns it.
     */
    public final LinearLayout rootLayout;
    public final RelativeLayout addToFav;
    public final AppCompatImageView channelAvatar;
    public final TextView commentCount;
    public final LinearLayout commentsShowAll;
    public final RelativeLayout commentsShowAllHeader;
    public final TextView createDate;
    public final LinearLayout dateLayout;
    public final AppCompatImageView dateMore;
    public final RelativeLayout delete;
    public final TextView description;
    public final RelativeLayout edit;
    public final TextView favCount;
    public final AppCompatImageView favIcon;
    public final TextView favText;
    public final AppCompatImageView image;
    public final TextView lastUpdateDate;
    public final LinearLayout managementActions;
    public final AppCompatImageView more;
    public final LinearLayout privateCollection;
    public final TextView title;

    /**
     * Stores each reference exactly as given, with no checks. Only bind ensures that every
     * argument is a non-null view found under the root.
     */
    public ItemCollectionHeaderBinding(LinearLayout rootLayout, RelativeLayout addToFav, AppCompatImageView channelAvatar, TextView commentCount, LinearLayout commentsShowAll, RelativeLayout commentsShowAllHeader, TextView createDate, LinearLayout dateLayout, AppCompatImageView dateMore, RelativeLayout delete, TextView description, RelativeLayout edit, TextView favCount, AppCompatImageView favIcon, TextView favText, AppCompatImageView image, TextView lastUpdateDate, LinearLayout managementActions, AppCompatImageView more, LinearLayout privateCollection, TextView title) {
        this.rootLayout = rootLayout;
        this.addToFav = addToFav;
        this.channelAvatar = channelAvatar;
        this.commentCount = commentCount;
        this.commentsShowAll = commentsShowAll;
        this.commentsShowAllHeader = commentsShowAllHeader;
        this.createDate = createDate;
        this.dateLayout = dateLayout;
        this.dateMore = dateMore;
        this.delete = delete;
        this.description = description;
        this.edit = edit;
        this.favCount = favCount;
        this.favIcon = favIcon;
        this.favText = favText;
        this.image = image;
        this.lastUpdateDate = lastUpdateDate;
        this.managementActions = managementActions;
        this.more = more;
        this.privateCollection = privateCollection;
        this.title = title;
    }

    /**
     * Returns the same LinearLayout captured in bind, which is the view to attach to a container.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * i always holds the ID currently being looked up. Each successful lookup overwrites it with
     * the next ID, so when a lookup returns null and control falls out of the nesting, i still
     * names the missing view.
     */
    public static ItemCollectionHeaderBinding bind(View rootView) {
        int i = R.id.addToFav;
        // findChildViewById searches for the ID below rootView. A null result here, or at any
        // later level, skips every remaining lookup and goes straight to the throw.
        RelativeLayout addToFav = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
        if (addToFav != null) {
            i = R.id.card_view;
            // card_view must be present for bind to succeed, but no field keeps it. Removing it
            // from the layout makes bind throw even though nothing here reads it.
            if (((CardView) ViewBindings.findChildViewById(rootView, i)) != null) {
                i = R.id.channelAvatar;
                // Each lookup result is cast to the field's declared type. A view of another class
                // under one of these IDs therefore fails with ClassCastException, not with the
                // missing-view exception.
                AppCompatImageView channelAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                if (channelAvatar != null) {
                    i = R.id.comment_count;
                    TextView commentCount = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (commentCount != null) {
                        i = R.id.comments_show_all;
                        LinearLayout commentsShowAll = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                        if (commentsShowAll != null) {
                            i = R.id.comments_show_all_header;
                            RelativeLayout commentsShowAllHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                            if (commentsShowAllHeader != null) {
                                i = R.id.create_date;
                                TextView createDate = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (createDate != null) {
                                    i = R.id.date_layout;
                                    LinearLayout dateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (dateLayout != null) {
                                        i = R.id.date_more;
                                        AppCompatImageView dateMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                        if (dateMore != null) {
                                            // Example: if the layout lacked the delete view, the
                                            // lookups from addToFav through dateMore succeed, and
                                            // i is then set to R.id.delete. The null result skips
                                            // the remaining ten lookups, and the throw reports
                                            // delete's resource name.
                                            i = R.id.delete;
                                            RelativeLayout delete = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (delete != null) {
                                                i = R.id.description;
                                                TextView description = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (description != null) {
                                                    i = R.id.edit;
                                                    RelativeLayout edit = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (edit != null) {
                                                        i = R.id.fav_count;
                                                        TextView favCount = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (favCount != null) {
                                                            i = R.id.fav_icon;
                                                            AppCompatImageView favIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                                            if (favIcon != null) {
                                                                i = R.id.fav_text;
                                                                TextView favText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (favText != null) {
                                                                    i = R.id.image;
                                                                    AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (image != null) {
                                                                        i = R.id.last_update_date;
                                                                        TextView lastUpdateDate = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (lastUpdateDate != null) {
                                                                            i = R.id.management_actions;
                                                                            LinearLayout managementActions = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                            if (managementActions != null) {
                                                                                i = R.id.more;
                                                                                AppCompatImageView more = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (more != null) {
                                                                                    i = R.id.private_collection;
                                                                                    LinearLayout privateCollection = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (privateCollection != null) {
                                                                                        i = R.id.title;
                                                                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (title != null) {
                                                                                            // Reached only after all twenty-one lookups,
                                                                                            // including card_view, returned non-null. The root
                                                                                            // is cast to LinearLayout only here, so a root of
                                                                                            // another type fails only after every child was
                                                                                            // found.
                                                                                            return new ItemCollectionHeaderBinding((LinearLayout) rootView, addToFav, channelAvatar, commentCount, commentsShowAll, commentsShowAllHeader, createDate, dateLayout, dateMore, delete, description, edit, favCount, favIcon, favText, image, lastUpdateDate, managementActions, more, privateCollection, title);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:id/name form for the message.
        // The exception is NullPointerException, an unchecked type, so callers need no try block.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ItemCollectionHeaderBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no container to derive layout parameters from. The
        // root's layout attributes therefore take effect only once a parent applies its own
        // parameters when the view is attached later.
        return inflate(inflater, null, false);
    }

    public static ItemCollectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters from
        // parent without adding the view. addView then attaches it only when attachToParent is
        // true, and that case throws NullPointerException if parent is null.
        View view = inflater.inflate(R.layout.item_collection_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
