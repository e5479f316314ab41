/*
 * Binds the collection editor layout and keeps direct references to its root, back button,
 * create-or-edit button, progress bar and Epoxy recycler view. Both inflate overloads inflate
 * fragment_collection_editor and pass the root to bind, and callers can also call bind on a root
 * they already have. bind looks up each required child in a fixed order and throws
 * NullPointerException naming the first id it cannot find. An instance built by bind therefore
 * holds only non-null views.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentCollectionEditorBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with a different root type fails with
   * ClassCastException instead of the missing-view error.
   */
  public final RelativeLayout rootView;

  public final ImageButton backButton;

  public final ImageButton createOrEditButton;

  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  public FragmentCollectionEditorBinding(RelativeLayout rootView,
      ImageButton backButton, ImageButton createOrEditButton,
      ProgressBar progressBar, EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.createOrEditButton = createOrEditButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentCollectionEditorBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentCollectionEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params. Attaching happens through the explicit addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collection_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCollectionEditorBinding bind(View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // appbar is checked only for presence: a layout without it fails here, even though no field
      // holds it.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.create_or_edit;
      ImageButton createOrEditButton = ViewBindings.findChildViewById(rootView, id);
      if (createOrEditButton == null) {
        break missingId;
      }

      id = R.id.progressBarFull;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentCollectionEditorBinding((RelativeLayout) rootView, backButton,
          createOrEditButton, progressBar, recyclerView);
    }
    // This line is reached only through a break, and id still holds the id that failed. For
    // example, if both back and progressBarFull are absent, the message names back because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
