/*
 * Inflates R.layout.bottom_sheet_choose_genres and holds typed references to its RelativeLayout
 * root and six children: two MaterialButtons, a ChipGroup, a hint TextView, an EpoxyRecyclerView
 * and a select-all TextView. inflate always routes through bind, which checks nine ids, including
 * three Chip ids inside the group that get no field. It returns a binding only if all nine views
 * are present. The instance is immutable and only carries view references for the caller to
 * configure.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanvolix.anixartd.R;

public final class BottomSheetChooseGenresBinding implements ViewBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ChipGroup genresModeGroup;

  @NonNull
  public final TextView genresModeHint;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Returned by getRoot; the constructor's rootView argument is stored under this name.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView selectAllText;

  /**
   * The argument order differs from the field declaration order, so calls must follow this
   * signature rather than the field list.
   */
  public BottomSheetChooseGenresBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull MaterialButton resetButton,
      @NonNull ChipGroup genresModeGroup, @NonNull TextView genresModeHint,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView selectAllText) {
    this.rootLayout = rootView;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.genresModeGroup = genresModeGroup;
    this.genresModeHint = genresModeHint;
    this.recyclerView = recyclerView;
    this.selectAllText = selectAllText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BottomSheetChooseGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChooseGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_choose_genres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChooseGenresBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups stop at the first missing view, so the error reports only that one id. Example: if
    // btnReset and recycler_view are both absent, the message names btnReset.
    missingId: {
      id = R.id.btnApply;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.cgGenresMode;
      ChipGroup genresModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (genresModeGroup == null) {
        break missingId;
      }

      // These three chips are looked up only to require their presence. A missing chip aborts bind
      // exactly as a missing stored view does.
      id = R.id.chipGenresModeAll;
      Chip chipGenresModeAll = ViewBindings.findChildViewById(rootView, id);
      if (chipGenresModeAll == null) {
        break missingId;
      }

      id = R.id.chipGenresModeAny;
      Chip chipGenresModeAny = ViewBindings.findChildViewById(rootView, id);
      if (chipGenresModeAny == null) {
        break missingId;
      }

      id = R.id.chipGenresModeExclude;
      Chip chipGenresModeExclude = ViewBindings.findChildViewById(rootView, id);
      if (chipGenresModeExclude == null) {
        break missingId;
      }

      id = R.id.genresModeHint;
      TextView genresModeHint = ViewBindings.findChildViewById(rootView, id);
      if (genresModeHint == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass; a non-RelativeLayout root throws
      // ClassCastException here.
      return new BottomSheetChooseGenresBinding((RelativeLayout) rootView, applyButton, resetButton,
          genresModeGroup, genresModeHint, recyclerView, selectAllText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
