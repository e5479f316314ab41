/*
 * Wraps the release-history header layout, whose root is a LinearLayout, in a binding that exposes
 * only that root; inflate creates the view and bind wraps it without looking up any children.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemProfileHeaderReleaseHistoryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ItemProfileHeaderReleaseHistoryBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemProfileHeaderReleaseHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProfileHeaderReleaseHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_header_release_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProfileHeaderReleaseHistoryBinding bind(View rootView) {
    // With no child views to look up, the only check is that a root was passed; a null view fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new ItemProfileHeaderReleaseHistoryBinding((LinearLayout) rootView);
  }
}
