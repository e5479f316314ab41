/*
 * Wraps the inflated profile-header-middle layout and gives callers typed references to its chips,
 * buttons, scroll view and child container. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent themselves, then pass it to bind. bind looks up
 * each of the twelve required children by ID in a fixed order and builds the binding only once all
 * are found. The first absent ID stops the lookups and becomes a NullPointerException naming that
 * resource, so a layout that drops or renames a view fails at bind time rather than leaving a null
 * field.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.EndFadingHorizontalScrollView;
import com.lanvolix.anixartd.utils.ui.theme.ThemedContainerLayout;

public final class ItemProfileHeaderMiddleBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to ThemedContainerLayout after all
   * lookups succeed, so a root of another type throws ClassCastException.
   */
  public final ThemedContainerLayout rootView;

  public final Chip badges;

  public final TextView btnProfileSectionDone;

  public final ImageButton btnProfileSectionSettings;

  public final ChipGroup chipGroup;

  public final Chip collections;

  public final Chip comments;

  public final LinearLayout epoxyModelGroupChildContainer;

  public final Chip releaseVotes;

  public final EndFadingHorizontalScrollView scrollView;

  public final TextView showAll;

  public final Chip statistics;

  public final Chip videos;

  /**
   * Stores the views as given without null checks; bind is the path that guarantees every argument
   * is non-null.
   */
  public ItemProfileHeaderMiddleBinding(ThemedContainerLayout rootView, Chip badges,
      TextView btnProfileSectionDone, ImageButton btnProfileSectionSettings, ChipGroup chipGroup,
      Chip collections, Chip comments, LinearLayout epoxyModelGroupChildContainer,
      Chip releaseVotes, EndFadingHorizontalScrollView scrollView, TextView showAll,
      Chip statistics, Chip videos) {
    this.rootView = rootView;
    this.badges = badges;
    this.btnProfileSectionDone = btnProfileSectionDone;
    this.btnProfileSectionSettings = btnProfileSectionSettings;
    this.chipGroup = chipGroup;
    this.collections = collections;
    this.comments = comments;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.releaseVotes = releaseVotes;
    this.scrollView = scrollView;
    this.showAll = showAll;
    this.statistics = statistics;
    this.videos = videos;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from XML are not applied and the caller
   * must add the view to a hierarchy itself.
   */
  public static ItemProfileHeaderMiddleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProfileHeaderMiddleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and calling addView separately lets the parent supply layout
    // params; attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_profile_header_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProfileHeaderMiddleBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first missing view; if
    // badges and both buttons resolve but chipGroup does not, id is R.id.chipGroup when the block
    // exits.
    int id;
    // Any failed lookup breaks out to the throw below, and only a full run of successful lookups
    // reaches the return.
    missingId: {
      id = R.id.badges;
      // findChildViewById searches the root's descendants for the ID and yields null when none
      // matches, which triggers the break.
      Chip badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.btn_profile_section_done;
      TextView btnProfileSectionDone = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSectionDone == null) {
        break missingId;
      }

      id = R.id.btn_profile_section_settings;
      ImageButton btnProfileSectionSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSectionSettings == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.collections;
      Chip collections = ViewBindings.findChildViewById(rootView, id);
      if (collections == null) {
        break missingId;
      }

      id = R.id.comments;
      Chip comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      id = R.id.releaseVotes;
      Chip releaseVotes = ViewBindings.findChildViewById(rootView, id);
      if (releaseVotes == null) {
        break missingId;
      }

      id = R.id.scrollView;
      EndFadingHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showAll;
      TextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.statistics;
      Chip statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.videos;
      Chip videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      return new ItemProfileHeaderMiddleBinding((ThemedContainerLayout) rootView, badges,
          btnProfileSectionDone, btnProfileSectionSettings, chipGroup, collections, comments,
          epoxyModelGroupChildContainer, releaseVotes, scrollView, showAll, statistics, videos);
    }
    // Turns the numeric ID into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
