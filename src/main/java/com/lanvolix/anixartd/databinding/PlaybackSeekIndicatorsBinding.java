/*
 * Binds the seek-indicator layout, which holds two mirrored groups, left and right, each made of a
 * ripple view, a duration TextView and a FrameLayout indicator. inflate builds the tree and passes
 * its root to bind. bind finds all six children by ID and hands them, together with the root, to
 * the constructor. The binding then only holds these references, and a missing child makes bind
 * throw rather than return.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.utils.ui.insets.FitsSystemWindowRelativeLayout;

public final class PlaybackSeekIndicatorsBinding implements ViewBinding {
  @NonNull
  public final FitsSystemWindowRelativeLayout rootView;

  @NonNull
  public final View leftRippleView;

  @NonNull
  public final TextView leftSeekDurationText;

  @NonNull
  public final FrameLayout leftSeekIndicator;

  @NonNull
  public final View rightRippleView;

  @NonNull
  public final TextView rightSeekDurationText;

  @NonNull
  public final FrameLayout rightSeekIndicator;

  /**
   * Same object as rootView, because bind casts its one argument twice and stores both results.
   */
  @NonNull
  public final FitsSystemWindowRelativeLayout rootAlias;

  public PlaybackSeekIndicatorsBinding(@NonNull FitsSystemWindowRelativeLayout rootView,
      @NonNull View leftRippleView, @NonNull TextView leftSeekDurationText,
      @NonNull FrameLayout leftSeekIndicator, @NonNull View rightRippleView,
      @NonNull TextView rightSeekDurationText, @NonNull FrameLayout rightSeekIndicator,
      @NonNull FitsSystemWindowRelativeLayout rootAlias) {
    this.rootView = rootView;
    this.leftRippleView = leftRippleView;
    this.leftSeekDurationText = leftSeekDurationText;
    this.leftSeekIndicator = leftSeekIndicator;
    this.rightRippleView = rightRippleView;
    this.rightSeekDurationText = rightSeekDurationText;
    this.rightSeekIndicator = rightSeekIndicator;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackSeekIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackSeekIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent by hand only when asked. If attachToParent
    // is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.playback_seek_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackSeekIndicatorsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Children are checked left group first, then right, so if both leftSeekIndicator and
    // rightRippleView are missing, the message names leftSeekIndicator.
    missingId: {
      id = R.id.leftRippleView;
      // The ripple views stay typed as plain View, so any widget class under this ID binds without
      // a cast.
      View leftRippleView = ViewBindings.findChildViewById(rootView, id);
      if (leftRippleView == null) {
        break missingId;
      }

      id = R.id.leftSeekDurationText;
      TextView leftSeekDurationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftSeekDurationText == null) {
        break missingId;
      }

      id = R.id.leftSeekIndicator;
      FrameLayout leftSeekIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftSeekIndicator == null) {
        break missingId;
      }

      id = R.id.rightRippleView;
      View rightRippleView = ViewBindings.findChildViewById(rootView, id);
      if (rightRippleView == null) {
        break missingId;
      }

      id = R.id.rightSeekDurationText;
      TextView rightSeekDurationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightSeekDurationText == null) {
        break missingId;
      }

      id = R.id.rightSeekIndicator;
      FrameLayout rightSeekIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightSeekIndicator == null) {
        break missingId;
      }

      // This cast, and the one passed to the constructor, throw ClassCastException when the root
      // is not a FitsSystemWindowRelativeLayout. It runs only after all six children were found.
      FitsSystemWindowRelativeLayout rootAlias = (FitsSystemWindowRelativeLayout) rootView;

      return new PlaybackSeekIndicatorsBinding((FitsSystemWindowRelativeLayout) rootView,
          leftRippleView, leftSeekDurationText, leftSeekIndicator, rightRippleView,
          rightSeekDurationText, rightSeekIndicator, rootAlias);
    }
    // Reached only through a break, with id naming the first child not found. getResourceName
    // gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
