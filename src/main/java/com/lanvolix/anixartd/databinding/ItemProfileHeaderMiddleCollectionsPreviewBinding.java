/*
 * Wraps the collections-preview layout, whose root is a horizontal scroll view, in a binding that
 * exposes only that root. Inflation follows an inflate-then-bind path: inflate creates the view
 * and bind builds the binding. bind builds the object only if the layout contains the child
 * container; otherwise it throws a NullPointerException that names the missing ID.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemProfileHeaderMiddleCollectionsPreviewBinding implements ViewBinding {
  public final HorizontalScrollView rootView;

  public ItemProfileHeaderMiddleCollectionsPreviewBinding(HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemProfileHeaderMiddleCollectionsPreviewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProfileHeaderMiddleCollectionsPreviewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the caller must pass a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_profile_header_middle_collections_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProfileHeaderMiddleCollectionsPreviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      // Requires the root to be a HorizontalScrollView; any other root type throws
      // ClassCastException here.
      return new ItemProfileHeaderMiddleCollectionsPreviewBinding((HorizontalScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
