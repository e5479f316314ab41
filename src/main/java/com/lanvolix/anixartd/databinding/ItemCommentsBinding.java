/*
 * Binds the item_comments layout, exposing its root LinearLayout and the commentsShowAll text
 * view. inflate creates the layout and hands its root to bind, which checks the required child ids
 * in order and throws a NullPointerException naming the first one that is missing.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemCommentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The only child view this binding exposes; bind sets it once a lookup for its id succeeds.
   */
  @NonNull
  public final TextView commentsShowAll;

  public ItemCommentsBinding(@NonNull LinearLayout rootView, @NonNull TextView commentsShowAll) {
    this.rootLayout = rootView;
    this.commentsShowAll = commentsShowAll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, then
    // attaches with addView; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block with id set sends control to the exception below; falling through
    // to the return means every lookup succeeded.
    missingId: {
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.commentsShowAll;
      TextView commentsShowAll = ViewBindings.findChildViewById(rootView, id);
      if (commentsShowAll == null) {
        break missingId;
      }

      id = R.id.recommendationDesc;
      TextView recommendationDesc = ViewBindings.findChildViewById(rootView, id);
      if (recommendationDesc == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a LinearLayout.
      return new ItemCommentsBinding((LinearLayout) rootView, commentsShowAll);
    }
    // Resolves the id of the lookup that failed, so the exception names the exact view, for
    // example the commentsShowAll entry if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
