/*
 * Holds direct references to the views of the item_comment layout, so code that fills a comment
 * row can reach the avatar, login, date, message, spoiler controls, reply controls, thread lines
 * and vote widgets without repeated lookups. Either inflate overload creates the layout and passes
 * its root to bind. bind looks up each required child id in a fixed order and either returns a
 * fully populated instance or throws, naming the first id it could not find. The root must be a
 * LinearLayout, since bind casts it. Every field is final and set once by the constructor, so an
 * instance keeps pointing at the same views for its whole life.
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

public final class ItemCommentBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same object that was
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView avatar;

  /**
   * The three thread views are typed as plain View, so only View methods are available on them
   * without a further cast.
   */
  @NonNull
  public final View commentThreadConnector;

  @NonNull
  public final View commentThreadLineBottom;

  @NonNull
  public final View commentThreadLineTop;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deleted;

  @NonNull
  public final AppCompatImageView edited;

  @NonNull
  public final TextView episodeContext;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final LottieAnimationView ivBadgeAnim;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView reply;

  @NonNull
  public final LinearLayout showReplies;

  @NonNull
  public final TextView showRepliesText;

  @NonNull
  public final LinearLayout spoilerHideShow;

  @NonNull
  public final TextView tvSpoilerAction;

  @NonNull
  public final TextView tvSpoilerHint;

  @NonNull
  public final AppCompatImageView verified;

  /**
   * The minus and plus vote areas each have a container plus separate active and inactive layouts;
   * bind requires all six to exist, so code switching between the two states can use them without
   * null checks.
   */
  @NonNull
  public final RelativeLayout voteMinus;

  @NonNull
  public final RelativeLayout voteMinusActive;

  @NonNull
  public final RelativeLayout voteMinusInactive;

  @NonNull
  public final RelativeLayout votePlus;

  @NonNull
  public final RelativeLayout votePlusActive;

  @NonNull
  public final RelativeLayout votePlusInactive;

  @NonNull
  public final TextView votes;

  /**
   * Stores each argument as given. Arguments are positional, so the parameter order here must
   * match the order of the constructor call at the end of bind, and adding a view means changing
   * both together.
   */
  public ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView avatar,
      @NonNull View commentThreadConnector, @NonNull View commentThreadLineBottom,
      @NonNull View commentThreadLineTop, @NonNull TextView date, @NonNull TextView deleted,
      @NonNull AppCompatImageView edited, @NonNull TextView episodeContext,
      @NonNull AppCompatImageView ivBadge, @NonNull LottieAnimationView ivBadgeAnim,
      @NonNull TextView login, @NonNull TextView message, @NonNull TextView reply,
      @NonNull LinearLayout showReplies, @NonNull TextView showRepliesText,
      @NonNull LinearLayout spoilerHideShow, @NonNull TextView tvSpoilerAction,
      @NonNull TextView tvSpoilerHint, @NonNull AppCompatImageView verified,
      @NonNull RelativeLayout voteMinus, @NonNull RelativeLayout voteMinusActive,
      @NonNull RelativeLayout voteMinusInactive, @NonNull RelativeLayout votePlus,
      @NonNull RelativeLayout votePlusActive, @NonNull RelativeLayout votePlusInactive,
      @NonNull TextView votes) {
    this.rootLayout = rootView;
    this.avatar = avatar;
    this.commentThreadConnector = commentThreadConnector;
    this.commentThreadLineBottom = commentThreadLineBottom;
    this.commentThreadLineTop = commentThreadLineTop;
    this.date = date;
    this.deleted = deleted;
    this.edited = edited;
    this.episodeContext = episodeContext;
    this.ivBadge = ivBadge;
    this.ivBadgeAnim = ivBadgeAnim;
    this.login = login;
    this.message = message;
    this.reply = reply;
    this.showReplies = showReplies;
    this.showRepliesText = showRepliesText;
    this.spoilerHideShow = spoilerHideShow;
    this.tvSpoilerAction = tvSpoilerAction;
    this.tvSpoilerHint = tvSpoilerHint;
    this.verified = verified;
    this.voteMinus = voteMinus;
    this.voteMinusActive = voteMinusActive;
    this.voteMinusInactive = voteMinusInactive;
    this.votePlus = votePlus;
    this.votePlusActive = votePlusActive;
    this.votePlusInactive = votePlusInactive;
    this.votes = votes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the view bind received, which callers add to or receive from the view hierarchy.
    return rootLayout;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no container to be resolved
    // against; callers that need those params should use the three-argument overload with a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, because inflating
    // with true would return the parent instead of the layout's own root. Attaching is then done
    // separately with addView.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out with id still
    // holding the id that failed, and reaching the return inside means every lookup succeeded.
    missingId: {
      // Lookups run in this sequence, so when several views are absent the exception names the
      // first one in it. For example, if both avatar and votes are missing, the message names
      // avatar.
      id = R.id.avatar;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches, which the check below turns into a failure exit.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_thread_connector;
      View commentThreadConnector = ViewBindings.findChildViewById(rootView, id);
      if (commentThreadConnector == null) {
        break missingId;
      }

      id = R.id.comment_thread_line_bottom;
      View commentThreadLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (commentThreadLineBottom == null) {
        break missingId;
      }

      id = R.id.comment_thread_line_top;
      View commentThreadLineTop = ViewBindings.findChildViewById(rootView, id);
      if (commentThreadLineTop == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_more;
      AppCompatImageView dateMore = ViewBindings.findChildViewById(rootView, id);
      if (dateMore == null) {
        break missingId;
      }

      id = R.id.deleted;
      TextView deleted = ViewBindings.findChildViewById(rootView, id);
      if (deleted == null) {
        break missingId;
      }

      id = R.id.edited;
      AppCompatImageView edited = ViewBindings.findChildViewById(rootView, id);
      if (edited == null) {
        break missingId;
      }

      id = R.id.episode_context;
      TextView episodeContext = ViewBindings.findChildViewById(rootView, id);
      if (episodeContext == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivBadgeAnim;
      LottieAnimationView ivBadgeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeAnim == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.show_replies;
      LinearLayout showReplies = ViewBindings.findChildViewById(rootView, id);
      if (showReplies == null) {
        break missingId;
      }

      id = R.id.show_replies_text;
      TextView showRepliesText = ViewBindings.findChildViewById(rootView, id);
      if (showRepliesText == null) {
        break missingId;
      }

      id = R.id.spoilerHideShow;
      LinearLayout spoilerHideShow = ViewBindings.findChildViewById(rootView, id);
      if (spoilerHideShow == null) {
        break missingId;
      }

      id = R.id.tvSpoilerAction;
      TextView tvSpoilerAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSpoilerAction == null) {
        break missingId;
      }

      id = R.id.tvSpoilerHint;
      TextView tvSpoilerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpoilerHint == null) {
        break missingId;
      }

      id = R.id.verified;
      AppCompatImageView verified = ViewBindings.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      id = R.id.voteMinus;
      RelativeLayout voteMinus = ViewBindings.findChildViewById(rootView, id);
      if (voteMinus == null) {
        break missingId;
      }

      id = R.id.voteMinusActive;
      RelativeLayout voteMinusActive = ViewBindings.findChildViewById(rootView, id);
      if (voteMinusActive == null) {
        break missingId;
      }

      id = R.id.voteMinusInactive;
      RelativeLayout voteMinusInactive = ViewBindings.findChildViewById(rootView, id);
      if (voteMinusInactive == null) {
        break missingId;
      }

      id = R.id.votePlus;
      RelativeLayout votePlus = ViewBindings.findChildViewById(rootView, id);
      if (votePlus == null) {
        break missingId;
      }

      id = R.id.votePlusActive;
      RelativeLayout votePlusActive = ViewBindings.findChildViewById(rootView, id);
      if (votePlusActive == null) {
        break missingId;
      }

      id = R.id.votePlusInactive;
      RelativeLayout votePlusInactive = ViewBindings.findChildViewById(rootView, id);
      if (votePlusInactive == null) {
        break missingId;
      }

      id = R.id.votes;
      TextView votes = ViewBindings.findChildViewById(rootView, id);
      if (votes == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of the wrong type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ItemCommentBinding((LinearLayout) rootView, avatar, commentThreadConnector,
          commentThreadLineBottom, commentThreadLineTop, date, deleted, edited, episodeContext,
          ivBadge, ivBadgeAnim, login, message, reply, showReplies, showRepliesText, spoilerHideShow,
          tvSpoilerAction, tvSpoilerHint, verified, voteMinus, voteMinusActive, voteMinusInactive,
          votePlus, votePlusActive, votePlusInactive, votes);
    }
    // Turns the recorded numeric id, which belongs to the lookup that returned null, into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view, for example "Missing required view with ID:
    // com.lanvolix.anixartd:id/votes" when votes is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
