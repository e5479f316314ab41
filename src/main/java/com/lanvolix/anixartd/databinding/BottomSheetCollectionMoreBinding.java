/*
 * Inflates R.layout.bottom_sheet_collection_more and holds typed references to its RelativeLayout
 * root and four LinearLayout children. Both inflate overloads finish in bind. bind resolves each
 * child by id and either returns a complete, immutable binding or throws naming the first id it
 * could not find. No state exists beyond the stored view references.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class BottomSheetCollectionMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout copyLinkLayout;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout shortcutLayout;

  /**
   * Plain field assignment with no checks; bind is the path that ensures every argument was found
   * under the same root.
   */
  public BottomSheetCollectionMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout copyLinkLayout, @NonNull LinearLayout reportLayout,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout shortcutLayout) {
    this.rootView = rootView;
    this.copyLinkLayout = copyLinkLayout;
    this.reportLayout = reportLayout;
    this.shareLayout = shareLayout;
    this.shortcutLayout = shortcutLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCollectionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root layout_* attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCollectionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below instead of the inflater, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_collection_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCollectionMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run copyLink, report, share, shortcut and stop at the first miss. With report and
    // shortcut both absent, the exception names report.
    missingId: {
      id = R.id.copyLink;
      LinearLayout copyLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkLayout == null) {
        break missingId;
      }

      id = R.id.report;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shortcut;
      LinearLayout shortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortcutLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all four lookups succeed; another root type
      // throws ClassCastException here.
      return new BottomSheetCollectionMoreBinding((RelativeLayout) rootView, copyLinkLayout,
          reportLayout, shareLayout, shortcutLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
