/*
 * Binds the views of the item_profile_header_top layout to typed final fields, so callers reach
 * each child without their own findViewById calls. Callers get an instance through an inflate
 * method, which inflates the layout and hands its root to bind, or they call bind directly on a
 * view tree they already have. bind looks up each required child by resource id in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it. When
 * every child is found, bind passes them all to the constructor. The social child is wrapped in
 * its own ProfileSocialBinding instead of being stored as a plain view.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanvolix.anixartd.R;

/**
 * Each public field is final and is set once in the constructor; when the instance comes from
 * bind, none of them is null and each points into the tree under rootView.
 */
public final class ItemProfileHeaderTopBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; bind casts the given root to LinearLayout, so the layout's
     * root element must be one.
     */
    public final LinearLayout rootView;

    public final AppCompatImageView avatar;

    public final RelativeLayout avatarLayout;

    public final LinearLayout banned;

    public final TextView bannedMessage;

    public final LinearLayout blocked;

    public final Button btnAddFriend;

    public final Button btnAddFriendDisabled;

    public final Button btnBannedMessage;

    public final Button btnDeleteFriend;

    public final Button btnDeletionRequestedDetails;

    public final Button btnEdit;

    public final Button btnMessage;

    public final Button btnMore;

    public final Button btnRequestSent;

    public final ShapeableImageView cover;

    public final FrameLayout coverWrapper;

    public final LinearLayout deletionRequested;

    public final TextView deletionRequestedMessage;

    public final AppCompatImageView firstFriendPreview;

    public final FrameLayout firstFriendPreviewLayout;

    public final TextView friendCount;

    public final TextView friendNames;

    public final TextView friendRequestHint;

    public final LinearLayout friendsContainer;

    public final LinearLayout incognitoHint;

    public final AppCompatImageView isOnline;

    public final AppCompatImageView isOnlineMore;

    public final AppCompatImageView ivBadge;

    public final LottieAnimationView ivBadgeAnim;

    public final TextView lastOnlineDate;

    public final TextView login;

    public final LinearLayout privacy;

    public final TextView regDate;

    public final HorizontalScrollView rolesLayout;

    public final AppCompatImageView secondFriendPreview;

    public final FrameLayout secondFriendPreviewLayout;

    /**
     * Nested binding for the child with id social, made by passing that child to
     * ProfileSocialBinding.bind, so its inner views are reached through this object rather than
     * through a raw View.
     */
    public final ProfileSocialBinding social;

    public final TextView status;

    public final AppCompatImageView thirdFriendPreview;

    public final FrameLayout thirdFriendPreviewLayout;

    public final TextView tvRatingScore;

    public final AppCompatImageView verified;

    /**
     * Stores the given references as they are, with no checks; only bind guarantees non-null
     * arguments, so a direct caller must supply the whole set itself, in the same order bind uses.
     */
    public ItemProfileHeaderTopBinding(LinearLayout rootView, AppCompatImageView avatar,
            RelativeLayout avatarLayout, LinearLayout banned,
            TextView bannedMessage, LinearLayout blocked, Button btnAddFriend,
            Button btnAddFriendDisabled, Button btnBannedMessage,
            Button btnDeleteFriend, Button btnDeletionRequestedDetails,
            Button btnEdit, Button btnMessage, Button btnMore,
            Button btnRequestSent, ShapeableImageView cover,
            FrameLayout coverWrapper, LinearLayout deletionRequested,
            TextView deletionRequestedMessage, AppCompatImageView firstFriendPreview,
            FrameLayout firstFriendPreviewLayout, TextView friendCount,
            TextView friendNames, TextView friendRequestHint,
            LinearLayout friendsContainer, LinearLayout incognitoHint,
            AppCompatImageView isOnline, AppCompatImageView isOnlineMore,
            AppCompatImageView ivBadge, LottieAnimationView ivBadgeAnim,
            TextView lastOnlineDate, TextView login, LinearLayout privacy,
            TextView regDate, HorizontalScrollView rolesLayout,
            AppCompatImageView secondFriendPreview, FrameLayout secondFriendPreviewLayout,
            ProfileSocialBinding social, TextView status,
            AppCompatImageView thirdFriendPreview, FrameLayout thirdFriendPreviewLayout,
            TextView tvRatingScore, AppCompatImageView verified) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarLayout = avatarLayout;
        this.banned = banned;
        this.bannedMessage = bannedMessage;
        this.blocked = blocked;
        this.btnAddFriend = btnAddFriend;
        this.btnAddFriendDisabled = btnAddFriendDisabled;
        this.btnBannedMessage = btnBannedMessage;
        this.btnDeleteFriend = btnDeleteFriend;
        this.btnDeletionRequestedDetails = btnDeletionRequestedDetails;
        this.btnEdit = btnEdit;
        this.btnMessage = btnMessage;
        this.btnMore = btnMore;
        this.btnRequestSent = btnRequestSent;
        this.cover = cover;
        this.coverWrapper = coverWrapper;
        this.deletionRequested = deletionRequested;
        this.deletionRequestedMessage = deletionRequestedMessage;
        this.firstFriendPreview = firstFriendPreview;
        this.firstFriendPreviewLayout = firstFriendPreviewLayout;
        this.friendCount = friendCount;
        this.friendNames = friendNames;
        this.friendRequestHint = friendRequestHint;
        this.friendsContainer = friendsContainer;
        this.incognitoHint = incognitoHint;
        this.isOnline = isOnline;
        this.isOnlineMore = isOnlineMore;
        this.ivBadge = ivBadge;
        this.ivBadgeAnim = ivBadgeAnim;
        this.lastOnlineDate = lastOnlineDate;
        this.login = login;
        this.privacy = privacy;
        this.regDate = regDate;
        this.rolesLayout = rolesLayout;
        this.secondFriendPreview = secondFriendPreview;
        this.secondFriendPreviewLayout = secondFriendPreviewLayout;
        this.social = social;
        this.status = status;
        this.thirdFriendPreview = thirdFriendPreview;
        this.thirdFriendPreviewLayout = thirdFriendPreviewLayout;
        this.tvRatingScore = tvRatingScore;
        this.verified = verified;
    }

    /**
     * Returns the root given at construction; with the inflate methods this is the freshly
     * inflated layout root.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout root's layout params are not resolved against any
     * container and must be supplied when the view is added later; this delegates to the
     * three-argument form with attachToParent false.
     */
    public static ItemProfileHeaderTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
     * called on it directly.
     */
    public static ItemProfileHeaderTopBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so LayoutInflater builds the root's layout
        // params from the parent's type but leaves attaching to the next step; bind then runs on
        // the root whether or not it was attached.
        View root = inflater.inflate(R.layout.item_profile_header_top, parent, false);
        // Attaching here instead of inside inflate keeps the returned view the layout's own root;
        // inflate with attachToRoot true would return the parent instead, which bind would then
        // cast and search.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all the required ids, such as a root produced by
     * inflate; if even one id is missing, the call throws instead of returning a partial binding.
     */
    public static ItemProfileHeaderTopBinding bind(View rootView) {
        // Holds the id of the most recent lookup, so after a failed check it still names the
        // missing view for the error at the end.
        int id;
        // ViewBindings.findChildViewById searches the root's descendants and returns null when no
        // view has the id. Each null check guards the next lookup, so the order of ids here
        // decides which view is reported when several are absent. For example, if both avatar and
        // verified were missing, only avatar is reported, because the search stops at the first
        // failure.
        id = R.id.avatar;
        AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
        id = R.id.avatarLayout;
        RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
        if (avatarLayout != null) {
        id = R.id.banned;
        LinearLayout banned = ViewBindings.findChildViewById(rootView, id);
        if (banned != null) {
        id = R.id.bannedMessage;
        TextView bannedMessage = ViewBindings.findChildViewById(rootView, id);
        if (bannedMessage != null) {
        id = R.id.blocked;
        LinearLayout blocked = ViewBindings.findChildViewById(rootView, id);
        if (blocked != null) {
        id = R.id.btnAddFriend;
        Button btnAddFriend = ViewBindings.findChildViewById(rootView, id);
        if (btnAddFriend != null) {
        id = R.id.btnAddFriendDisabled;
        Button btnAddFriendDisabled = ViewBindings.findChildViewById(rootView, id);
        if (btnAddFriendDisabled != null) {
        id = R.id.btnBannedMessage;
        Button btnBannedMessage = ViewBindings.findChildViewById(rootView, id);
        if (btnBannedMessage != null) {
        id = R.id.btnDeleteFriend;
        Button btnDeleteFriend = ViewBindings.findChildViewById(rootView, id);
        if (btnDeleteFriend != null) {
        id = R.id.btnDeletionRequestedDetails;
        Button btnDeletionRequestedDetails = ViewBindings.findChildViewById(rootView, id);
        if (btnDeletionRequestedDetails != null) {
        id = R.id.btnEdit;
        Button btnEdit = ViewBindings.findChildViewById(rootView, id);
        if (btnEdit != null) {
        id = R.id.btnMessage;
        Button btnMessage = ViewBindings.findChildViewById(rootView, id);
        if (btnMessage != null) {
        id = R.id.btnMore;
        Button btnMore = ViewBindings.findChildViewById(rootView, id);
        if (btnMore != null) {
        id = R.id.btnRequestSent;
        Button btnRequestSent = ViewBindings.findChildViewById(rootView, id);
        if (btnRequestSent != null) {
        id = R.id.cover;
        ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
        if (cover != null) {
        // The resource id is written cover_wrapper while the field is coverWrapper; renaming the
        // id in the layout also requires changing this reference, or R.id will not compile.
        id = R.id.cover_wrapper;
        FrameLayout coverWrapper = ViewBindings.findChildViewById(rootView, id);
        if (coverWrapper != null) {
        id = R.id.deletionRequested;
        LinearLayout deletionRequested = ViewBindings.findChildViewById(rootView, id);
        if (deletionRequested != null) {
        id = R.id.deletionRequestedMessage;
        TextView deletionRequestedMessage = ViewBindings.findChildViewById(rootView, id);
        if (deletionRequestedMessage != null) {
        id = R.id.epoxy_model_group_child_container;
        LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
        if (epoxyModelGroupChildContainer != null) {
        id = R.id.firstFriendPreview;
        AppCompatImageView firstFriendPreview = ViewBindings.findChildViewById(rootView, id);
        if (firstFriendPreview != null) {
        id = R.id.firstFriendPreviewLayout;
        FrameLayout firstFriendPreviewLayout = ViewBindings.findChildViewById(rootView, id);
        if (firstFriendPreviewLayout != null) {
        id = R.id.friendCount;
        TextView friendCount = ViewBindings.findChildViewById(rootView, id);
        if (friendCount != null) {
        id = R.id.friendNames;
        TextView friendNames = ViewBindings.findChildViewById(rootView, id);
        if (friendNames != null) {
        id = R.id.friendRequestHint;
        TextView friendRequestHint = ViewBindings.findChildViewById(rootView, id);
        if (friendRequestHint != null) {
        id = R.id.friendsContainer;
        LinearLayout friendsContainer = ViewBindings.findChildViewById(rootView, id);
        if (friendsContainer != null) {
        id = R.id.friends_content;
        LinearLayout friendsContent = ViewBindings.findChildViewById(rootView, id);
        if (friendsContent != null) {
        id = R.id.incognitoHint;
        LinearLayout incognitoHint = ViewBindings.findChildViewById(rootView, id);
        if (incognitoHint != null) {
        id = R.id.isOnline;
        AppCompatImageView isOnline = ViewBindings.findChildViewById(rootView, id);
        if (isOnline != null) {
        id = R.id.isOnlineMore;
        AppCompatImageView isOnlineMore = ViewBindings.findChildViewById(rootView, id);
        if (isOnlineMore != null) {
        id = R.id.ivBadge;
        AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
        if (ivBadge != null) {
        id = R.id.ivBadgeAnim;
        LottieAnimationView ivBadgeAnim = ViewBindings.findChildViewById(rootView, id);
        if (ivBadgeAnim != null) {
        id = R.id.lastOnlineDate;
        TextView lastOnlineDate = ViewBindings.findChildViewById(rootView, id);
        if (lastOnlineDate != null) {
        id = R.id.login;
        TextView login = ViewBindings.findChildViewById(rootView, id);
        if (login != null) {
        id = R.id.privacy;
        LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
        if (privacy != null) {
        id = R.id.regDate;
        TextView regDate = ViewBindings.findChildViewById(rootView, id);
        if (regDate != null) {
        id = R.id.roles_layout;
        HorizontalScrollView rolesLayout = ViewBindings.findChildViewById(rootView, id);
        if (rolesLayout != null) {
        id = R.id.secondFriendPreview;
        AppCompatImageView secondFriendPreview = ViewBindings.findChildViewById(rootView, id);
        if (secondFriendPreview != null) {
        id = R.id.secondFriendPreviewLayout;
        FrameLayout secondFriendPreviewLayout = ViewBindings.findChildViewById(rootView, id);
        if (secondFriendPreviewLayout != null) {
        id = R.id.social;
        // Looked up as a plain View because it is the root of a separately bound layout; its
        // concrete type is left to ProfileSocialBinding.
        View social = ViewBindings.findChildViewById(rootView, id);
        if (social != null) {
        // The nested layout is bound before the remaining lookups, so any exception raised here
        // surfaces ahead of the checks for status and the ids after it.
        ProfileSocialBinding socialBinding = ProfileSocialBinding.bind(social);
        id = R.id.status;
        TextView status = ViewBindings.findChildViewById(rootView, id);
        if (status != null) {
        id = R.id.thirdFriendPreview;
        AppCompatImageView thirdFriendPreview = ViewBindings.findChildViewById(rootView, id);
        if (thirdFriendPreview != null) {
        id = R.id.thirdFriendPreviewLayout;
        FrameLayout thirdFriendPreviewLayout = ViewBindings.findChildViewById(rootView, id);
        if (thirdFriendPreviewLayout != null) {
        id = R.id.tvRatingScore;
        TextView tvRatingScore = ViewBindings.findChildViewById(rootView, id);
        if (tvRatingScore != null) {
        id = R.id.verified;
        AppCompatImageView verified = ViewBindings.findChildViewById(rootView, id);
        if (verified != null) {
          // Reached only when every lookup succeeded. The cast throws ClassCastException if
          // rootView is not a LinearLayout, a separate failure from the missing-id path, and
          // socialBinding is passed in place of the raw social view.
          return new ItemProfileHeaderTopBinding((LinearLayout) rootView, avatar, avatarLayout,
              banned, bannedMessage, blocked, btnAddFriend, btnAddFriendDisabled, btnBannedMessage,
              btnDeleteFriend, btnDeletionRequestedDetails, btnEdit, btnMessage, btnMore,
              btnRequestSent, cover, coverWrapper, deletionRequested, deletionRequestedMessage,
              firstFriendPreview, firstFriendPreviewLayout, friendCount, friendNames,
              friendRequestHint, friendsContainer, incognitoHint, isOnline, isOnlineMore, ivBadge,
              ivBadgeAnim, lastOnlineDate, login, privacy, regDate, rolesLayout,
              secondFriendPreview, secondFriendPreviewLayout, socialBinding, status,
              thirdFriendPreview, thirdFriendPreviewLayout, tvRatingScore, verified);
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
        }
    }
    // Reached after a failed check, with id still holding that lookup's value; getResourceName
    // turns it into package:type/entry form, so an absent avatar gives a name ending in id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name rather than the raw integer id, so the
    // missing view can be identified from the log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
