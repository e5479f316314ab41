/*
 * Binds the player-controls layout to typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up every required child by ID, casts
 * each one to its widget type and hands them all to the constructor. Callers then reach the
 * controls through the public final fields and getRoot. Once bind returns, every field is non-null
 * and points into the same view tree, and the object holds no other state. If any required child
 * is absent, bind throws instead of returning a partly filled binding.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.utils.ui.insets.FitsSystemWindowRelativeLayout;

public final class PlaybackControlBinding implements ViewBinding {
  @NonNull
  public final FitsSystemWindowRelativeLayout root;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final RelativeLayout controllerLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final ImageView fastRewindIcon;

  @NonNull
  public final RelativeLayout fillerLayout;

  @NonNull
  public final ImageButton lockControllerButton;

  @NonNull
  public final RelativeLayout lockViewLayout;

  @NonNull
  public final LinearLayout navButtonsLayout;

  @NonNull
  public final LinearLayout navButtonsContainer;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageView pipModeIcon;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LinearLayout qualityLayout;

  @NonNull
  public final ImageView resizeModeIcon;

  /**
   * Holds the same view as root. bind fills both fields from its one rootView argument, so either
   * one gives the top-level FitsSystemWindowRelativeLayout.
   */
  @NonNull
  public final FitsSystemWindowRelativeLayout rootAlias;

  @NonNull
  public final TextView scrollTimeText;

  @NonNull
  public final LinearLayout spnQualityLayout;

  @NonNull
  public final LinearLayout spnSpeedLayout;

  @NonNull
  public final TextView episodeNameText;

  @NonNull
  public final TextView qualitySelectedText;

  @NonNull
  public final TextView speedSelectedText;

  @NonNull
  public final TextView titleNameText;

  @NonNull
  public final LinearLayout unlockControllerLayout;

  /**
   * Stores the views exactly as given and does no lookups or checks of its own. A caller that
   * skips bind must itself pass views that all come from one inflated tree.
   */
  public PlaybackControlBinding(@NonNull FitsSystemWindowRelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull RelativeLayout controlLayout,
      @NonNull RelativeLayout controllerLayout, @NonNull TextView durationText,
      @NonNull ImageButton playPauseButton, @NonNull TextView positionText,
      @NonNull DefaultTimeBar timeBar, @NonNull ImageView fastRewindIcon,
      @NonNull RelativeLayout fillerLayout, @NonNull ImageButton lockControllerButton,
      @NonNull RelativeLayout lockViewLayout, @NonNull LinearLayout navButtonsLayout,
      @NonNull LinearLayout navButtonsContainer, @NonNull ImageButton nextButton,
      @NonNull ImageView pipModeIcon, @NonNull ImageButton previousButton,
      @NonNull ProgressBar loadingProgressBar, @NonNull LinearLayout qualityLayout,
      @NonNull ImageView resizeModeIcon, @NonNull FitsSystemWindowRelativeLayout rootAlias,
      @NonNull TextView scrollTimeText, @NonNull LinearLayout spnQualityLayout,
      @NonNull LinearLayout spnSpeedLayout, @NonNull TextView episodeNameText,
      @NonNull TextView qualitySelectedText, @NonNull TextView speedSelectedText,
      @NonNull TextView titleNameText, @NonNull LinearLayout unlockControllerLayout) {
    this.root = rootView;
    this.closeButton = closeButton;
    this.controlLayout = controlLayout;
    this.controllerLayout = controllerLayout;
    this.durationText = durationText;
    this.playPauseButton = playPauseButton;
    this.positionText = positionText;
    this.timeBar = timeBar;
    this.fastRewindIcon = fastRewindIcon;
    this.fillerLayout = fillerLayout;
    this.lockControllerButton = lockControllerButton;
    this.lockViewLayout = lockViewLayout;
    this.navButtonsLayout = navButtonsLayout;
    this.navButtonsContainer = navButtonsContainer;
    this.nextButton = nextButton;
    this.pipModeIcon = pipModeIcon;
    this.previousButton = previousButton;
    this.loadingProgressBar = loadingProgressBar;
    this.qualityLayout = qualityLayout;
    this.resizeModeIcon = resizeModeIcon;
    this.rootAlias = rootAlias;
    this.scrollTimeText = scrollTimeText;
    this.spnQualityLayout = spnQualityLayout;
    this.spnSpeedLayout = spnSpeedLayout;
    this.episodeNameText = episodeNameText;
    this.qualitySelectedText = qualitySelectedText;
    this.speedSelectedText = speedSelectedText;
    this.titleNameText = titleNameText;
    this.unlockControllerLayout = unlockControllerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PlaybackControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have nothing to be resolved
    // against and the result stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent, when given, still supplies LayoutParams for
    // the root, and then attaches the root by hand. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.playback_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup in bind fails, root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static PlaybackControlBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that failed. The lookups run in a fixed order, so if both exo_duration and
    // scrollTime are missing, the message names exo_duration because it is checked first.
    missingId: {
      id = R.id.close;
      // findChildViewById searches below rootView. If a child with this ID exists but is not an
      // ImageButton, the cast throws ClassCastException instead of reporting a missing view.
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      RelativeLayout controlLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.controller;
      RelativeLayout controllerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (controllerLayout == null) {
        break missingId;
      }

      // The layout must contain controller_bar as a LinearLayout; if it is absent, binding fails
      // the same way as for any stored view.
      id = R.id.controller_bar;
      LinearLayout controllerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (controllerBar == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton playPauseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView positionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // exo_progress is cast to media3's DefaultTimeBar, so the layout must declare that class or
      // a subclass under this ID.
      DefaultTimeBar timeBar = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.fastRewind;
      ImageView fastRewindIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fastRewindIcon == null) {
        break missingId;
      }

      id = R.id.filler_layout;
      RelativeLayout fillerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fillerLayout == null) {
        break missingId;
      }

      id = R.id.lockController;
      ImageButton lockControllerButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (lockControllerButton == null) {
        break missingId;
      }

      id = R.id.lock_view;
      RelativeLayout lockViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockViewLayout == null) {
        break missingId;
      }

      id = R.id.navButtons;
      LinearLayout navButtonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navButtonsLayout == null) {
        break missingId;
      }

      id = R.id.navButtonsContainer;
      LinearLayout navButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navButtonsContainer == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton nextButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pipMode;
      ImageView pipModeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pipModeIcon == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageButton previousButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // progress_row is also required, and its absence is reported by name like any other child.
      id = R.id.progress_row;
      LinearLayout progressRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressRow == null) {
        break missingId;
      }

      id = R.id.qualityLayout;
      LinearLayout qualityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (qualityLayout == null) {
        break missingId;
      }

      id = R.id.resizeMode;
      ImageView resizeModeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resizeModeIcon == null) {
        break missingId;
      }

      // This root cast sits between the lookups, so a root of the wrong type throws
      // ClassCastException only after all 21 lookups above have passed. If any of them fails
      // first, the missing-view error is reported instead.
      FitsSystemWindowRelativeLayout rootAlias = (FitsSystemWindowRelativeLayout) rootView;

      id = R.id.scrollTime;
      TextView scrollTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scrollTimeText == null) {
        break missingId;
      }

      // spnQuality and spnSpeed end up in the spnQualityLayout and spnSpeedLayout fields. The
      // constructor's argument order, not the variable names, decides which view goes into which
      // field.
      id = R.id.spnQuality;
      LinearLayout spnQuality = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (spnQuality == null) {
        break missingId;
      }

      id = R.id.spnSpeed;
      LinearLayout spnSpeed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (spnSpeed == null) {
        break missingId;
      }

      id = R.id.tvEpisodeName;
      TextView episodeNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeNameText == null) {
        break missingId;
      }

      id = R.id.tvQualSelected;
      TextView qualSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualSelected == null) {
        break missingId;
      }

      id = R.id.tvSpeedSelected;
      TextView speedSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedSelected == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView titleNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNameText == null) {
        break missingId;
      }

      id = R.id.unlockController;
      LinearLayout unlockControllerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unlockControllerLayout == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded, so all constructor arguments are
      // non-null. rootView is cast again here and gives the same object stored in rootAlias.
      return new PlaybackControlBinding((FitsSystemWindowRelativeLayout) rootView, closeButton,
          controlLayout, controllerLayout, durationText, playPauseButton, positionText, timeBar,
          fastRewindIcon, fillerLayout, lockControllerButton, lockViewLayout, navButtonsLayout,
          navButtonsContainer, nextButton, pipModeIcon, previousButton, loadingProgressBar,
          qualityLayout, resizeModeIcon, rootAlias, scrollTimeText, spnQuality, spnSpeed,
          episodeNameText, qualSelected, speedSelected, titleNameText, unlockControllerLayout);
    }
    // id still holds the failing ID, and getResourceName turns it into a readable
    // package:type/entry name for the message. The method ends in an exception rather than
    // returning null, which keeps its @NonNull result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
