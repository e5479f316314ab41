/*
 * Binds the bottom_sheet_workers layout, keeping a close button and two text views, typeName and
 * workersNames, under a RelativeLayout root. inflate creates the layout and hands its root to
 * bind. bind looks up four ids in order and throws a NullPointerException naming the first one not
 * found.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

/**
 * Holds only view references and adds no behaviour; every field is final and set once.
 */
public final class BottomSheetWorkersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView workersNames;

  public BottomSheetWorkersBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton close, @NonNull TextView typeName,
      @NonNull TextView workersNames) {
    this.rootView = rootView;
    this.close = close;
    this.typeName = typeName;
    this.workersNames = workersNames;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWorkersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWorkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bottom_sheet_workers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWorkersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The container is checked for presence only and has no field, so the layout must still
      // define it for bind to succeed.
      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.workers_names;
      TextView workersNames = ViewBindings.findChildViewById(rootView, id);
      if (workersNames == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout, even after all four
      // lookups have passed.
      return new BottomSheetWorkersBinding((RelativeLayout) rootView, close, typeName,
          workersNames);
    }
    // For example, a layout lacking workers_names fails on the fourth lookup, so id holds
    // R.id.workers_names and the message reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
