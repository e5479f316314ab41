/*
 * Binds the item_article_suggestion layout by finding eleven child views by ID and storing them,
 * with the LinearLayout root, as final fields. bind looks the IDs up in a fixed order and stops at
 * the first one not found, throwing with that ID's resource name. Both inflate methods inflate the
 * layout and pass the result to bind, so a binding exists only when every one of the eleven views
 * was found. getRoot returns the stored root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class ItemArticleSuggestionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout acceptLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView authorLogin;
    @NonNull
    public final AppCompatImageView channelAvatar;
    @NonNull
    public final ConstraintLayout channelLayout;
    @NonNull
    public final TextView channelTitle;
    @NonNull
    public final AppCompatImageView channelVerified;
    @NonNull
    public final TextView date;
    @NonNull
    public final LinearLayout deny;
    @NonNull
    public final AppCompatImageView ivBadge;
    @NonNull
    public final LottieAnimationView ivBadgeAnim;

    /**
     * Arguments are stored as given with no checks. The parameter order, with container before
     * authorLogin, differs from the field order, so positional calls must follow this signature,
     * as bind does.
     */
    public ItemArticleSuggestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout acceptLayout, @NonNull LinearLayout container, @NonNull TextView authorLogin, @NonNull AppCompatImageView channelAvatar, @NonNull ConstraintLayout channelLayout, @NonNull TextView channelTitle, @NonNull AppCompatImageView channelVerified, @NonNull TextView date, @NonNull LinearLayout deny, @NonNull AppCompatImageView ivBadge, @NonNull LottieAnimationView ivBadgeAnim) {
        this.rootLayout = rootView;
        this.acceptLayout = acceptLayout;
        this.container = container;
        this.authorLogin = authorLogin;
        this.channelAvatar = channelAvatar;
        this.channelLayout = channelLayout;
        this.channelTitle = channelTitle;
        this.channelVerified = channelVerified;
        this.date = date;
        this.deny = deny;
        this.ivBadge = ivBadge;
        this.ivBadgeAnim = ivBadgeAnim;
    }

    @NonNull
    public static ItemArticleSuggestionBinding bind(@NonNull View rootView) {
        // id always holds the ID most recently tried, so when a lookup returns null the code after
        // the nested ifs knows which view is missing. Example: if accept and authorLogin are found
        // but channelAvatar is not, id is R.id.channelAvatar when control falls through, and the
        // later views are never searched.
        int id = R.id.accept;
        // findChildViewById searches the root's descendants. Each result is cast to its field
        // type, so a view of another class under the same ID throws ClassCastException instead of
        // being reported as missing.
        LinearLayout acceptLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
        if (acceptLayout != null) {
            id = R.id.authorLogin;
            TextView authorLogin = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (authorLogin != null) {
                id = R.id.channelAvatar;
                AppCompatImageView channelAvatar = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                if (channelAvatar != null) {
                    id = R.id.channelLayout;
                    ConstraintLayout channelLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                    if (channelLayout != null) {
                        id = R.id.channelTitle;
                        TextView channelTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (channelTitle != null) {
                            id = R.id.channelVerified;
                            AppCompatImageView channelVerified = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                            if (channelVerified != null) {
                                id = R.id.date;
                                TextView date = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (date != null) {
                                    id = R.id.deny;
                                    LinearLayout deny = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (deny != null) {
                                        id = R.id.epoxy_model_group_child_container;
                                        LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                        if (container != null) {
                                            id = R.id.ivBadge;
                                            AppCompatImageView ivBadge = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                            if (ivBadge != null) {
                                                id = R.id.ivBadgeAnim;
                                                LottieAnimationView ivBadgeAnim = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
                                                if (ivBadgeAnim != null) {
                                                    // The root is cast to LinearLayout and passed for
                                                    // rootLayout. A different root
                                                    // type throws ClassCastException.
                                                    return new ItemArticleSuggestionBinding((LinearLayout)rootView, acceptLayout, container, authorLogin, channelAvatar, channelLayout, channelTitle, channelVerified, date, deny, ivBadge, ivBadgeAnim);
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

        // Reached only when some lookup returned null. getResourceName turns the int ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemArticleSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemArticleSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The view is inflated without attaching, so the inflated root is what gets bound. The
        // parent is still passed so its layout params are applied, and it is added by hand below.
        // When attachToRoot is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_article_suggestion, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
