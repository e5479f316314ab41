/*
 * Binds the comments layout, whose LinearLayout root holds a comment list, a text input with a
 * send control and progress bar, and spoiler and rules controls in a horizontal scroller. The root
 * also holds left and right gradient views and a length warning. bind checks seventeen child ids
 * in a fixed order and throws a NullPointerException naming the first one absent. Four of those
 * children are required but not kept as fields. The root itself is exposed twice, as rootView and
 * as commentsBlock.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;

public final class CommentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRules;

  @NonNull
  public final LinearLayout btnSpoiler;

  @NonNull
  public final HorizontalScrollView buttonScrollView;

  @NonNull
  public final EditText commentEditText;

  /**
   * Refers to the same LinearLayout as rootView, not a separate child, so a change made through
   * one is seen through the other.
   */
  @NonNull
  public final LinearLayout commentsBlock;

  @NonNull
  public final EpoxyRecyclerView commentsRecyclerView;

  @NonNull
  public final TextView commentsShowAll;

  @NonNull
  public final View gradientLeft;

  @NonNull
  public final View gradientRight;

  @NonNull
  public final AppCompatImageView iconSpoiler;

  @NonNull
  public final AppCompatImageView send;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView textLengthWarning;

  @NonNull
  public final TextView textSpoiler;

  /**
   * Takes fifteen view references in field order; only bind guarantees that each is non-null and
   * that commentsBlock equals rootView.
   */
  public CommentsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRules,
      @NonNull LinearLayout btnSpoiler, @NonNull HorizontalScrollView buttonScrollView,
      @NonNull EditText commentEditText, @NonNull LinearLayout commentsBlock,
      @NonNull EpoxyRecyclerView commentsRecyclerView, @NonNull TextView commentsShowAll,
      @NonNull View gradientLeft, @NonNull View gradientRight, @NonNull AppCompatImageView iconSpoiler,
      @NonNull AppCompatImageView send, @NonNull ProgressBar sendProgress,
      @NonNull TextView textLengthWarning, @NonNull TextView textSpoiler) {
    this.rootView = rootView;
    this.btnRules = btnRules;
    this.btnSpoiler = btnSpoiler;
    this.buttonScrollView = buttonScrollView;
    this.commentEditText = commentEditText;
    this.commentsBlock = commentsBlock;
    this.commentsRecyclerView = commentsRecyclerView;
    this.commentsShowAll = commentsShowAll;
    this.gradientLeft = gradientLeft;
    this.gradientRight = gradientRight;
    this.iconSpoiler = iconSpoiler;
    this.send = send;
    this.sendProgress = sendProgress;
    this.textLengthWarning = textLengthWarning;
    this.textSpoiler = textSpoiler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Creates the view unattached and without parent layout params by delegating with a null parent.
   */
  @NonNull
  public static CommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root; attaching, if asked for, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnRules;
      LinearLayout btnRules = ViewBindings.findChildViewById(rootView, id);
      if (btnRules == null) {
        break missingId;
      }

      id = R.id.btnSpoiler;
      LinearLayout btnSpoiler = ViewBindings.findChildViewById(rootView, id);
      if (btnSpoiler == null) {
        break missingId;
      }

      // buttonContainer is only checked for presence; the binding keeps no reference to it.
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buttonScrollView;
      HorizontalScrollView buttonScrollView = ViewBindings.findChildViewById(rootView, id);
      if (buttonScrollView == null) {
        break missingId;
      }

      id = R.id.comment_editText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      // The root itself serves as commentsBlock, with no lookup: id is left unchanged, and a root
      // that is not a LinearLayout throws ClassCastException here, after only the first five
      // lookups.
      LinearLayout commentsBlock = (LinearLayout) rootView;

      id = R.id.comments_recycler_view;
      EpoxyRecyclerView commentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.comments_show_all;
      TextView commentsShowAll = ViewBindings.findChildViewById(rootView, id);
      if (commentsShowAll == null) {
        break missingId;
      }

      id = R.id.gradientLeft;
      View gradientLeft = ViewBindings.findChildViewById(rootView, id);
      if (gradientLeft == null) {
        break missingId;
      }

      id = R.id.gradientRight;
      View gradientRight = ViewBindings.findChildViewById(rootView, id);
      if (gradientRight == null) {
        break missingId;
      }

      id = R.id.iconSpoiler;
      AppCompatImageView iconSpoiler = ViewBindings.findChildViewById(rootView, id);
      if (iconSpoiler == null) {
        break missingId;
      }

      // recommendation_desc, and sendMsgPanel and sendMsgView below, are required like the others
      // but dropped after the check.
      id = R.id.recommendation_desc;
      TextView recommendationDesc = ViewBindings.findChildViewById(rootView, id);
      if (recommendationDesc == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendMsgPanel;
      RelativeLayout sendMsgPanel = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgPanel == null) {
        break missingId;
      }

      id = R.id.sendMsgView;
      LinearLayout sendMsgView = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgView == null) {
        break missingId;
      }

      id = R.id.sendProgress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.textLengthWarning;
      TextView textLengthWarning = ViewBindings.findChildViewById(rootView, id);
      if (textLengthWarning == null) {
        break missingId;
      }

      id = R.id.textSpoiler;
      TextView textSpoiler = ViewBindings.findChildViewById(rootView, id);
      if (textSpoiler == null) {
        break missingId;
      }

      // Because commentsBlock is the root cast, rootView and commentsBlock receive the same
      // object.
      return new CommentsBinding((LinearLayout) rootView, btnRules, btnSpoiler, buttonScrollView,
          commentEditText, commentsBlock, commentsRecyclerView, commentsShowAll, gradientLeft,
          gradientRight, iconSpoiler, send, sendProgress, textLengthWarning, textSpoiler);
    }
    // Example: if the layout lacks sendProgress, fourteen lookups pass and id holds
    // R.id.sendProgress, so the message ends with its package:id/sendProgress resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
