/*
 * Binds the channel editor screen to an object with one final field for each view the editing code
 * reads. The inflate methods load fragment_channel_editor and delegate to bind. bind looks up
 * thirty-four children in a fixed order and stops at the first one that is absent, throwing an
 * exception that names its id. Four of them, namely appbar, container and the two text input
 * layouts, must exist but are not stored. Once every child is found, the constructor receives the
 * root, cast to RelativeLayout, and thirty views in the order of its parameters.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

public final class FragmentChannelEditorBinding implements ViewBinding {
  /**
   * Top view of the layout, which getRoot returns; bind fills it by casting the inflated root to
   * RelativeLayout.
   */
  public final RelativeLayout root;

  public final AppCompatImageView avatarImage;

  /**
   * Bound from the back id.
   */
  public final ImageButton backButton;

  /**
   * Bound from the blocked id.
   */
  public final LinearLayout blockedLayout;

  public final AppCompatImageView coverImage;

  /**
   * Bound from the createOrEdit id; createOrEditTitle below is a separate text view with its own
   * id.
   */
  public final ImageButton createOrEditButton;

  public final AppCompatTextView createOrEditTitle;

  /**
   * Bound from the deleteChannel id.
   */
  public final LinearLayout deleteChannelLayout;

  public final TextInputEditText descriptionEditText;

  /**
   * Each of the seven episodeWidget fields is a separate view with its own id, and bind requires
   * all seven even if a caller uses only some of them.
   */
  public final TextView episodeWidgetAutoHideWarning;

  public final LinearLayout episodeWidgetCountRow;

  public final TextView episodeWidgetCountSummary;

  /**
   * The three MaterialSwitch fields keep their switch type, so callers can read or set the checked
   * state without a cast.
   */
  public final MaterialSwitch episodeWidgetEnabled;

  public final LinearLayout episodeWidgetOptions;

  public final LinearLayout episodeWidgetSection;

  public final LinearLayout episodeWidgetSortRow;

  public final TextView episodeWidgetSortSummary;

  public final MaterialSwitch isArticleSuggestionEnabled;

  public final MaterialSwitch isCommentingEnabled;

  /**
   * Bound from the manage id.
   */
  public final LinearLayout manageLayout;

  public final TextView manageSeparator;

  public final NestedScrollView nestedScrollView;

  public final ProgressBar progressBar;

  /**
   * Avatar and cover each have a replace view and an upload view with separate ids;
   * replaceCoverImageLayout is the only one typed as ConstraintLayout.
   */
  public final RelativeLayout replaceAvatarImageLayout;

  public final LinearLayout replaceCoverImage;

  public final ConstraintLayout replaceCoverImageLayout;

  public final TextView rules;

  public final TextInputEditText titleEditText;

  public final RelativeLayout uploadAvatarImageLayout;

  /**
   * Typed as plain View, unlike its neighbours, because bind asks for View when it looks this one
   * up; callers that need a narrower type must cast it.
   */
  public final View uploadCoverImage;

  public final RelativeLayout uploadCoverImageLayout;

  /**
   * Parameter order matches the argument list in bind; several neighbouring parameters share a
   * type, such as the LinearLayout and TextView runs, so reordering one side alone would compile
   * but swap views silently.
   */
  public FragmentChannelEditorBinding(RelativeLayout root,
      AppCompatImageView avatarImage, ImageButton backButton,
      LinearLayout blockedLayout, AppCompatImageView coverImage,
      ImageButton createOrEditButton, AppCompatTextView createOrEditTitle,
      LinearLayout deleteChannelLayout, TextInputEditText descriptionEditText,
      TextView episodeWidgetAutoHideWarning, LinearLayout episodeWidgetCountRow,
      TextView episodeWidgetCountSummary, MaterialSwitch episodeWidgetEnabled,
      LinearLayout episodeWidgetOptions, LinearLayout episodeWidgetSection,
      LinearLayout episodeWidgetSortRow, TextView episodeWidgetSortSummary,
      MaterialSwitch isArticleSuggestionEnabled,
      MaterialSwitch isCommentingEnabled, LinearLayout manageLayout,
      TextView manageSeparator, NestedScrollView nestedScrollView,
      ProgressBar progressBar, RelativeLayout replaceAvatarImageLayout,
      LinearLayout replaceCoverImage,
      ConstraintLayout replaceCoverImageLayout, TextView rules,
      TextInputEditText titleEditText, RelativeLayout uploadAvatarImageLayout,
      View uploadCoverImage, RelativeLayout uploadCoverImageLayout) {
    // Only references are stored and the binding keeps no other state, so reading a field always
    // reaches the live view.
    this.root = root;
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.blockedLayout = blockedLayout;
    this.coverImage = coverImage;
    this.createOrEditButton = createOrEditButton;
    this.createOrEditTitle = createOrEditTitle;
    this.deleteChannelLayout = deleteChannelLayout;
    this.descriptionEditText = descriptionEditText;
    this.episodeWidgetAutoHideWarning = episodeWidgetAutoHideWarning;
    this.episodeWidgetCountRow = episodeWidgetCountRow;
    this.episodeWidgetCountSummary = episodeWidgetCountSummary;
    this.episodeWidgetEnabled = episodeWidgetEnabled;
    this.episodeWidgetOptions = episodeWidgetOptions;
    this.episodeWidgetSection = episodeWidgetSection;
    this.episodeWidgetSortRow = episodeWidgetSortRow;
    this.episodeWidgetSortSummary = episodeWidgetSortSummary;
    this.isArticleSuggestionEnabled = isArticleSuggestionEnabled;
    this.isCommentingEnabled = isCommentingEnabled;
    this.manageLayout = manageLayout;
    this.manageSeparator = manageSeparator;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.replaceAvatarImageLayout = replaceAvatarImageLayout;
    this.replaceCoverImage = replaceCoverImage;
    this.replaceCoverImageLayout = replaceCoverImageLayout;
    this.rules = rules;
    this.titleEditText = titleEditText;
    this.uploadAvatarImageLayout = uploadAvatarImageLayout;
    this.uploadCoverImage = uploadCoverImage;
    this.uploadCoverImageLayout = uploadCoverImageLayout;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  public static FragmentChannelEditorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChannelEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root, which bind needs; parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_channel_editor, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChannelEditorBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path with a
    // single break.
    missingId: {
      // The app bar is only checked for presence and is not passed to the constructor.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Every later lookup repeats the same steps: assign id, search the root's descendants, break
      // on null.
      id = R.id.avatarImage;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blocked;
      LinearLayout blockedLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockedLayout == null) {
        break missingId;
      }

      // The coordinator container follows the same presence-only rule as the app bar.
      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coverImage;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.createOrEdit;
      ImageButton createOrEditButton = ViewBindings.findChildViewById(rootView, id);
      if (createOrEditButton == null) {
        break missingId;
      }

      id = R.id.createOrEditTitle;
      AppCompatTextView createOrEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (createOrEditTitle == null) {
        break missingId;
      }

      id = R.id.deleteChannel;
      LinearLayout deleteChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteChannelLayout == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      TextInputEditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      // The description input layout must exist, though only descriptionEditText is kept.
      id = R.id.descriptionInputLayout;
      TextInputLayout descriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.episodeWidgetAutoHideWarning;
      TextView episodeWidgetAutoHideWarning = ViewBindings.findChildViewById(rootView, id);
      if (episodeWidgetAutoHideWarning == null) {
        break missingId;
      }

      id = R.id.episodeWidgetCountRow;
      LinearLayout episodeWidgetCountRow = ViewBindings.findChildViewById(rootView, id);
      if (episodeWidgetCountRow == null) {
        break missingId;
      }

      id = R.id.episodeWidgetCountSummary;
      TextView episodeWidgetCountSummary = ViewBindings.findChildViewById(rootView, id);
      if (episodeWidgetCountSummary == null) {
        break missingId;
      }

      id = R.id.episodeWidgetEnabled;
      MaterialSwitch episodeWidgetEnabled = ViewBindings.findChildViewById(rootView, id);
      if (episodeWidgetEnabled == null) {
        break missingId;
      }

      id = R.id.episodeWidgetOptions;
      LinearLayout episodeWidgetOptions = ViewBindings.findChildViewById(rootView, id);
      if (episodeWidgetOptions == null) {
        break missingId;
      }

      id = R.id.episodeWidgetSection;
      LinearLayout episodeWidgetSection = ViewBindings.findChildViewById(rootView, id);
      if (episodeWidgetSection == null) {
        break missingId;
      }

      id = R.id.episodeWidgetSortRow;
      LinearLayout episodeWidgetSortRow = ViewBindings.findChildViewById(rootView, id);
      if (episodeWidgetSortRow == null) {
        break missingId;
      }

      id = R.id.episodeWidgetSortSummary;
      TextView episodeWidgetSortSummary = ViewBindings.findChildViewById(rootView, id);
      if (episodeWidgetSortSummary == null) {
        break missingId;
      }

      id = R.id.isArticleSuggestionEnabled;
      MaterialSwitch isArticleSuggestionEnabled = ViewBindings.findChildViewById(rootView, id);
      if (isArticleSuggestionEnabled == null) {
        break missingId;
      }

      id = R.id.isCommentingEnabled;
      MaterialSwitch isCommentingEnabled = ViewBindings.findChildViewById(rootView, id);
      if (isCommentingEnabled == null) {
        break missingId;
      }

      id = R.id.manage;
      LinearLayout manageLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.manageSeparator;
      TextView manageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (manageSeparator == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Example: if both progressBar and rules are absent, the break here comes first, so only
      // progressBar is named in the exception.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.replaceAvatarImageLayout;
      RelativeLayout replaceAvatarImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (replaceAvatarImageLayout == null) {
        break missingId;
      }

      id = R.id.replaceCoverImage;
      LinearLayout replaceCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (replaceCoverImage == null) {
        break missingId;
      }

      id = R.id.replaceCoverImageLayout;
      ConstraintLayout replaceCoverImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (replaceCoverImageLayout == null) {
        break missingId;
      }

      id = R.id.rules;
      TextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      TextInputEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      // The title input layout must exist, though only titleEditText is kept.
      id = R.id.titleInputLayout;
      TextInputLayout titleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleInputLayout == null) {
        break missingId;
      }

      id = R.id.uploadAvatarImageLayout;
      RelativeLayout uploadAvatarImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadAvatarImageLayout == null) {
        break missingId;
      }

      id = R.id.uploadCoverImage;
      // findChildViewById is generic, so the declared type of this variable decides what the
      // binding holds.
      View uploadCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadCoverImage == null) {
        break missingId;
      }

      id = R.id.uploadCoverImageLayout;
      RelativeLayout uploadCoverImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadCoverImageLayout == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups succeed; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentChannelEditorBinding((RelativeLayout) rootView, avatarImage, backButton,
          blockedLayout, coverImage, createOrEditButton, createOrEditTitle, deleteChannelLayout,
          descriptionEditText, episodeWidgetAutoHideWarning, episodeWidgetCountRow,
          episodeWidgetCountSummary, episodeWidgetEnabled, episodeWidgetOptions,
          episodeWidgetSection, episodeWidgetSortRow, episodeWidgetSortSummary,
          isArticleSuggestionEnabled, isCommentingEnabled, manageLayout, manageSeparator,
          nestedScrollView, progressBar, replaceAvatarImageLayout, replaceCoverImage,
          replaceCoverImageLayout, rules, titleEditText, uploadAvatarImageLayout, uploadCoverImage,
          uploadCoverImageLayout);
    }
    // id still holds the value assigned just before the failed lookup, so the name matches the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with this exception rather than leaving a null field, so every
    // view field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
