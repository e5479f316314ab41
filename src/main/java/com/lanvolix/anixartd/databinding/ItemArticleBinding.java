/*
 * Wraps the item_article layout and exposes its header, footer, text views, icons, loading
 * animation and six RelativeLayout panels as typed fields. The inflate overloads inflate detached
 * and pass the root to bind. bind casts the root to LinearLayout first, then resolves twenty child
 * ids in a fixed order and throws with the first id it cannot find. Each instance refers to one
 * inflated view tree.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

/**
 * Binding for item_article. rootView and articleLayout are the same LinearLayout object.
 */
public final class ItemArticleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout articleLayout;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final RelativeLayout bottomPanel;

    @NonNull
    public final RelativeLayout centerPanel;

    @NonNull
    public final RelativeLayout leftPanel;

    @NonNull
    public final RelativeLayout overlayPanel;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final RelativeLayout topPanel;

    /**
     * Filled from R.id.articleTitle, so the field name and the layout id differ.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Takes twenty views in field declaration order. A caller building this directly must keep
     * that order, because neighbouring parameters such as the six RelativeLayout panels share a
     * type, so a swap would still compile.
     */
    public ItemArticleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout articleLayout,
            @NonNull AppCompatImageView arrowIcon, @NonNull LinearLayout actionsLayout,
            @NonNull TextView captionText, @NonNull AppCompatImageView avatarImage,
            @NonNull TextView counterText, @NonNull LinearLayout header,
            @NonNull TextView dateText, @NonNull AppCompatImageView iconView,
            @NonNull LottieAnimationView loadingAnimation, @NonNull TextView subtitleText,
            @NonNull LinearLayout footer, @NonNull RelativeLayout bottomPanel,
            @NonNull RelativeLayout centerPanel, @NonNull RelativeLayout leftPanel,
            @NonNull RelativeLayout overlayPanel, @NonNull RelativeLayout rightPanel,
            @NonNull RelativeLayout topPanel, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.articleLayout = articleLayout;
        this.arrowIcon = arrowIcon;
        this.actionsLayout = actionsLayout;
        this.captionText = captionText;
        this.avatarImage = avatarImage;
        this.counterText = counterText;
        this.header = header;
        this.dateText = dateText;
        this.iconView = iconView;
        this.loadingAnimation = loadingAnimation;
        this.subtitleText = subtitleText;
        this.footer = footer;
        this.bottomPanel = bottomPanel;
        this.centerPanel = centerPanel;
        this.leftPanel = leftPanel;
        this.overlayPanel = overlayPanel;
        this.rightPanel = rightPanel;
        this.topPanel = topPanel;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root LayoutParams suited to that parent
        // without adding it.
        View root = inflater.inflate(R.layout.item_article, parent, false);
        // A true attachToParent requires a non-null parent. The root is added before bind, so a
        // failed bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleBinding bind(@NonNull View rootView) {
        // The root layout is bound both as the root view and as its own field.
        LinearLayout container = (LinearLayout) rootView;
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when children are also missing. Once the cast passes, a failed
        // lookup breaks out with id set to that view's id, and a found view of the wrong class
        // fails at its typed assignment.
        missingId: {
            id = R.id.arrowIcon;
            AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.actionsLayout;
            LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }

            id = R.id.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.counterText;
            TextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // bodyLayout and bodyText are looked up only so that their absence fails the bind.
            // Neither is stored in a field.
            id = R.id.bodyLayout;
            LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.footer;
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // All six panels share the RelativeLayout type, so exchanging two of these ids would
            // compile and bind the wrong panels without any error.
            id = R.id.bottomPanel;
            RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.centerPanel;
            RelativeLayout centerPanel = ViewBindings.findChildViewById(rootView, id);
            if (centerPanel == null) {
                break missingId;
            }

            id = R.id.leftPanel;
            RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = R.id.overlayPanel;
            RelativeLayout overlayPanel = ViewBindings.findChildViewById(rootView, id);
            if (overlayPanel == null) {
                break missingId;
            }

            id = R.id.rightPanel;
            RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = R.id.topPanel;
            RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            // The last required lookup. Reaching the constructor means all twenty ids were found.
            id = R.id.articleTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // container is passed twice, once as the root and once as the articleLayout field.
            return new ItemArticleBinding(container, container, arrowIcon, actionsLayout,
                    captionText, avatarImage, counterText, header, dateText, iconView,
                    loadingAnimation, subtitleText, footer, bottomPanel, centerPanel, leftPanel,
                    overlayPanel, rightPanel, topPanel, titleText);
        }
        // Only the first missing id is reported. For example, if header and footer are both
        // absent, the message names header, which is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
