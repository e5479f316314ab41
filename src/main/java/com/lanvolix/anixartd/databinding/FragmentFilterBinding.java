/*
 * Holds typed references to the views of the fragment_filter layout, built either by inflating
 * that layout or by binding a view tree that already exists. Both inflate methods end in bind.
 * bind looks up each required id under the root in a fixed order, stops at the first id it cannot
 * find, and throws a NullPointerException that names that resource. The views it finds go to the
 * constructor, so callers can then use the public final fields without more lookups. Several ids
 * are looked up only to require that they exist, and the binding does not keep them.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

/**
 * Each field is set once in the constructor, and every field refers into the same view tree that
 * bind was given.
 */
public final class FragmentFilterBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout object as rootLayout, because bind passes the cast root for both
   * parameters, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button apply;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageButton copyLink;

  @NonNull
  public final TextInputEditText ageRatingInput;

  @NonNull
  public final TextInputEditText categoryInput;

  @NonNull
  public final TextInputEditText countryInput;

  @NonNull
  public final TextInputEditText episodeDurationInput;

  @NonNull
  public final TextInputEditText episodesInput;

  @NonNull
  public final RelativeLayout filterButtonsLayout;

  @NonNull
  public final TextInputEditText genresInput;

  @NonNull
  public final TextView filterGenresHint;

  @NonNull
  public final LinearLayout filterGenresWarning;

  /**
   * Holds a nested binding for the included hint view, which bind creates with
   * ItemCustomFilterHintBinding.bind, rather than a plain view reference.
   */
  @NonNull
  public final ItemCustomFilterHintBinding filterHint;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView profileListExclusionsHint;

  @NonNull
  public final TextInputLayout profileListExclusionsLayout;

  @NonNull
  public final TextInputEditText profileListExclusionsInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextInputEditText seasonInput;

  @NonNull
  public final View separatorButtons;

  @NonNull
  public final TextInputEditText sortInput;

  @NonNull
  public final TextView sortHint;

  @NonNull
  public final TextInputEditText sourceInput;

  @NonNull
  public final TextInputEditText statusInput;

  @NonNull
  public final TextInputEditText studioInput;

  @NonNull
  public final TextInputEditText typesInput;

  @NonNull
  public final TextInputEditText yearInput;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameters come in a different order from the field declarations, and many share the type
   * TextInputEditText, so a swapped argument in bind still compiles but connects a field to the
   * wrong input; keep the call in bind in step with this list.
   */
  public FragmentFilterBinding(@NonNull LinearLayout rootView, @NonNull Button apply,
      @NonNull ImageButton back, @NonNull Button btnReset, @NonNull ImageButton copyLink,
      @NonNull RelativeLayout filterButtonsLayout, @NonNull TextView filterGenresHint,
      @NonNull LinearLayout filterGenresWarning, @NonNull ItemCustomFilterHintBinding filterHint,
      @NonNull LinearLayout filterLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView profileListExclusionsHint,
      @NonNull TextInputLayout profileListExclusionsLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rootLayout, @NonNull View separatorButtons,
      @NonNull TextInputEditText ageRatingInput, @NonNull TextInputEditText categoryInput,
      @NonNull TextInputEditText countryInput, @NonNull TextInputEditText episodeDurationInput,
      @NonNull TextInputEditText episodesInput, @NonNull TextInputEditText genresInput,
      @NonNull TextInputEditText profileListExclusionsInput,
      @NonNull TextInputEditText seasonInput, @NonNull TextInputEditText sortInput,
      @NonNull TextView sortHint, @NonNull TextInputEditText sourceInput,
      @NonNull TextInputEditText statusInput, @NonNull TextInputEditText studioInput,
      @NonNull TextInputEditText typesInput, @NonNull TextInputEditText yearInput,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.apply = apply;
    this.back = back;
    this.btnReset = btnReset;
    this.copyLink = copyLink;
    this.ageRatingInput = ageRatingInput;
    this.categoryInput = categoryInput;
    this.countryInput = countryInput;
    this.episodeDurationInput = episodeDurationInput;
    this.episodesInput = episodesInput;
    this.filterButtonsLayout = filterButtonsLayout;
    this.genresInput = genresInput;
    this.filterGenresHint = filterGenresHint;
    this.filterGenresWarning = filterGenresWarning;
    this.filterHint = filterHint;
    this.filterLayout = filterLayout;
    this.nestedScrollView = nestedScrollView;
    this.profileListExclusionsHint = profileListExclusionsHint;
    this.profileListExclusionsLayout = profileListExclusionsLayout;
    this.profileListExclusionsInput = profileListExclusionsInput;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.seasonInput = seasonInput;
    this.separatorButtons = separatorButtons;
    this.sortInput = sortInput;
    this.sortHint = sortHint;
    this.sourceInput = sourceInput;
    this.statusInput = statusInput;
    this.studioInput = studioInput;
    this.typesInput = typesInput;
    this.yearInput = yearInput;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout the binding was built from, which is also exposed as rootLayout.
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater ignores the layout params of the root element in
    // the XML and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets the inflater build the root's layout
    // params from parent, and leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup, so a layout that lacks a required id fails here and not later.
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // id always holds the id most recently requested, so after a break it names the view that was
    // missing.
    int id;
    // Each break leaves this labeled block early, and reaching the return inside means every
    // lookup succeeded. For example, if appbar and apply exist but back does not, id equals
    // R.id.back at the break, and the exception below names back.
    missingId: {
      // appbar is only a presence check: the binding keeps no reference to it, but a layout
      // without it still fails here.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // container is another presence check whose view is not stored.
      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.copyLink;
      ImageButton copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.filterButtonsLayout;
      RelativeLayout filterButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonsLayout == null) {
        break missingId;
      }

      id = R.id.filterGenresHint;
      TextView filterGenresHint = ViewBindings.findChildViewById(rootView, id);
      if (filterGenresHint == null) {
        break missingId;
      }

      id = R.id.filterGenresWarning;
      LinearLayout filterGenresWarning = ViewBindings.findChildViewById(rootView, id);
      if (filterGenresWarning == null) {
        break missingId;
      }

      id = R.id.filter_hint;
      View filterHint = ViewBindings.findChildViewById(rootView, id);
      if (filterHint == null) {
        break missingId;
      }
      // The included view is bound only after its own null check, so
      // ItemCustomFilterHintBinding.bind never receives null.
      ItemCustomFilterHintBinding binding_filterHint = ItemCustomFilterHintBinding.bind(filterHint);

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      // genresLayout is required to exist but is not passed to the constructor.
      id = R.id.genresLayout;
      TextInputLayout genresLayout = ViewBindings.findChildViewById(rootView, id);
      if (genresLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.profileListExclusionsHint;
      TextView profileListExclusionsHint = ViewBindings.findChildViewById(rootView, id);
      if (profileListExclusionsHint == null) {
        break missingId;
      }

      id = R.id.profileListExclusionsLayout;
      TextInputLayout profileListExclusionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileListExclusionsLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root view is exposed both as the binding root and as rootLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;
      // search_linearLayout is a presence check only. The cast above runs before it, so a root
      // that is not a LinearLayout throws ClassCastException instead of the missing-id exception.
      id = R.id.search_linearLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // separatorButtons is typed as a plain View, so a widget of any type with this id satisfies
      // the lookup.
      id = R.id.separator_buttons;
      View separatorButtons = ViewBindings.findChildViewById(rootView, id);
      if (separatorButtons == null) {
        break missingId;
      }

      // The t-prefixed ids fill the Input fields. The generic lookup result is cast on assignment,
      // so a view with one of these ids that is not a TextInputEditText throws ClassCastException.
      id = R.id.tAgeRating;
      TextInputEditText ageRatingInput = ViewBindings.findChildViewById(rootView, id);
      if (ageRatingInput == null) {
        break missingId;
      }

      id = R.id.tCategory;
      TextInputEditText categoryInput = ViewBindings.findChildViewById(rootView, id);
      if (categoryInput == null) {
        break missingId;
      }

      id = R.id.tCountry;
      TextInputEditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.tEpisodeDuration;
      TextInputEditText episodeDurationInput = ViewBindings.findChildViewById(rootView, id);
      if (episodeDurationInput == null) {
        break missingId;
      }

      id = R.id.tEpisodes;
      TextInputEditText episodesInput = ViewBindings.findChildViewById(rootView, id);
      if (episodesInput == null) {
        break missingId;
      }

      id = R.id.tGenres;
      TextInputEditText genresInput = ViewBindings.findChildViewById(rootView, id);
      if (genresInput == null) {
        break missingId;
      }

      id = R.id.tProfileListExclusions;
      TextInputEditText profileListExclusionsInput = ViewBindings.findChildViewById(rootView, id);
      if (profileListExclusionsInput == null) {
        break missingId;
      }

      id = R.id.tSeason;
      TextInputEditText seasonInput = ViewBindings.findChildViewById(rootView, id);
      if (seasonInput == null) {
        break missingId;
      }

      id = R.id.tSort;
      TextInputEditText sortInput = ViewBindings.findChildViewById(rootView, id);
      if (sortInput == null) {
        break missingId;
      }

      // Unlike the other t-prefixed ids, tSortHint binds a TextView and not an input field.
      id = R.id.tSortHint;
      TextView sortHint = ViewBindings.findChildViewById(rootView, id);
      if (sortHint == null) {
        break missingId;
      }

      id = R.id.tSource;
      TextInputEditText sourceInput = ViewBindings.findChildViewById(rootView, id);
      if (sourceInput == null) {
        break missingId;
      }

      id = R.id.tStatus;
      TextInputEditText statusInput = ViewBindings.findChildViewById(rootView, id);
      if (statusInput == null) {
        break missingId;
      }

      id = R.id.tStudio;
      TextInputEditText studioInput = ViewBindings.findChildViewById(rootView, id);
      if (studioInput == null) {
        break missingId;
      }

      id = R.id.tTypes;
      TextInputEditText typesInput = ViewBindings.findChildViewById(rootView, id);
      if (typesInput == null) {
        break missingId;
      }

      id = R.id.tYear;
      TextInputEditText yearInput = ViewBindings.findChildViewById(rootView, id);
      if (yearInput == null) {
        break missingId;
      }

      // title must be an AppCompatTextView for the implicit cast on assignment to succeed.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // typeLayout is the last presence check and is the final lookup before the binding is built.
      id = R.id.typeLayout;
      TextInputLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // rootLayout is passed twice, as rootView and as rootLayout, so both fields refer to the
      // same view.
      return new FragmentFilterBinding(rootLayout, apply, back, btnReset, copyLink,
          filterButtonsLayout, filterGenresHint, filterGenresWarning, binding_filterHint,
          filterLayout, nestedScrollView, profileListExclusionsHint, profileListExclusionsLayout,
          progressBar, rootLayout, separatorButtons, ageRatingInput, categoryInput, countryInput,
          episodeDurationInput, episodesInput, genresInput, profileListExclusionsInput, seasonInput,
          sortInput, sortHint, sourceInput, statusInput, studioInput, typesInput, yearInput, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial binding, means every field is non-null
    // whenever bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
