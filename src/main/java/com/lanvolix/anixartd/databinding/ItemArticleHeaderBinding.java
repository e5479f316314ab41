/*
 * Binds the item_article_header layout, a ConstraintLayout root holding a channel avatar, title
 * and verified mark, a date, a pinned marker, and a badge present both as an image and as a Lottie
 * animation. Both inflate overloads route through bind. bind resolves the seven child views up
 * front, then checks each for null in a fixed order, throwing a NullPointerException with the
 * missing id's resource name.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class ItemArticleHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView channelAvatar;
    /**
     * Сам корневой контейнер (он же ConstraintLayout).
     * Поэтому и `container`, и `rootView` будут одним и тем же.
     */
    public final ConstraintLayout container;
    public final TextView channelTitle;
    public final AppCompatImageView channelVerified;
    public final TextView date;
    public final AppCompatImageView isPinned;
    public final AppCompatImageView ivBadge;
    /**
     * ivBadge and ivBadgeAnim are separate required views; bind fails if either the static badge
     * image or the Lottie view is absent.
     */
    public final LottieAnimationView ivBadgeAnim;

    public ItemArticleHeaderBinding(
            ConstraintLayout rootView,
            AppCompatImageView channelAvatar,
            ConstraintLayout container,
            TextView channelTitle,
            AppCompatImageView channelVerified,
            TextView date,
            AppCompatImageView isPinned,
            AppCompatImageView ivBadge,
            LottieAnimationView ivBadgeAnim
    ) {
        this.rootView = rootView;
        this.channelAvatar = channelAvatar;
        this.container = container;
        this.channelTitle = channelTitle;
        this.channelVerified = channelVerified;
        this.date = date;
        this.isPinned = isPinned;
        this.ivBadge = ivBadge;
        this.ivBadgeAnim = ivBadgeAnim;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Надуваем макет item_article_header.xml без родителя.
     */
    public static ItemArticleHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Надуваем макет item_article_header.xml с опциональным родителем и флагом прикрепления.
     */
    public static ItemArticleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attachToParent true with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.item_article_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Привязываем уже надутый View.
     */
    public static ItemArticleHeaderBinding bind(View view) {
        // All seven lookups happen before any check, and each result is cast to its variable's
        // type, so a view with a matching id but a different class fails with ClassCastException
        // here, before the null checks run.
        AppCompatImageView channelAvatar = ViewBindings.findChildViewById(view, R.id.channelAvatar);
        TextView channelTitle = ViewBindings.findChildViewById(view, R.id.channelTitle);
        AppCompatImageView channelVerified = ViewBindings.findChildViewById(view, R.id.channelVerified);
        TextView date = ViewBindings.findChildViewById(view, R.id.date);
        AppCompatImageView isPinned = ViewBindings.findChildViewById(view, R.id.isPinned);
        AppCompatImageView ivBadge = ViewBindings.findChildViewById(view, R.id.ivBadge);
        LottieAnimationView ivBadgeAnim = ViewBindings.findChildViewById(view, R.id.ivBadgeAnim);

        if (channelAvatar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.channelAvatar));
        }
        // The root is cast after the avatar check but before the others. A non-ConstraintLayout
        // root with a missing avatar reports the avatar, while one with the avatar present fails
        // with ClassCastException even if a later view is missing.
        ConstraintLayout container = (ConstraintLayout) view;
        if (channelTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.channelTitle));
        }
        if (channelVerified == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.channelVerified));
        }
        if (date == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.date));
        }
        if (isPinned == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.isPinned));
        }
        if (ivBadge == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.ivBadge));
        }
        if (ivBadgeAnim == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.ivBadgeAnim));
        }

        // The one cast result fills both the first and the third constructor slots.
        return new ItemArticleHeaderBinding(
                container,
                channelAvatar,
                container,
                channelTitle,
                channelVerified,
                date,
                isPinned,
                ivBadge,
                ivBadgeAnim
        );
    }
}
