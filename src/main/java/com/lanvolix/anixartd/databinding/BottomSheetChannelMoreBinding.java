/*
 * Inflates R.layout.bottom_sheet_channel_more and holds typed references to its RelativeLayout
 * root and seven LinearLayout children. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and either returns a fully populated binding or throws. A caller
 * therefore never receives an instance with a null field. The object only stores references; it
 * keeps no other state and changes nothing in the views.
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

public final class BottomSheetChannelMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout copyLinkLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout muteLayout;

  @NonNull
  public final LinearLayout processLayout;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout unmuteLayout;

  /**
   * Does no lookup or checking of its own; only bind guarantees that these views come from one
   * inflated tree.
   */
  public BottomSheetChannelMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout copyLinkLayout, @NonNull LinearLayout editLayout,
      @NonNull LinearLayout muteLayout, @NonNull LinearLayout processLayout,
      @NonNull LinearLayout reportLayout, @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout unmuteLayout) {
    this.rootView = rootView;
    this.copyLinkLayout = copyLinkLayout;
    this.editLayout = editLayout;
    this.muteLayout = muteLayout;
    this.processLayout = processLayout;
    this.reportLayout = reportLayout;
    this.shareLayout = shareLayout;
    this.unmuteLayout = unmuteLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChannelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to be resolved
    // against, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChannelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still gives the root layout params
    // built for that container, and addView below does the attaching. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_channel_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChannelMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks to the error path below and skips the remaining lookups. The order
    // is copyLink, edit, mute, process, report, share, unmute, so with both edit and mute absent
    // the message names edit.
    missingId: {
      id = R.id.copyLink;
      LinearLayout copyLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.mute;
      LinearLayout muteLayout = ViewBindings.findChildViewById(rootView, id);
      if (muteLayout == null) {
        break missingId;
      }

      id = R.id.process;
      LinearLayout processLayout = ViewBindings.findChildViewById(rootView, id);
      if (processLayout == null) {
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

      id = R.id.unmute;
      LinearLayout unmuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (unmuteLayout == null) {
        break missingId;
      }

      // The cast runs only once every lookup has succeeded; a root of another type throws
      // ClassCastException here, not the missing-view error.
      return new BottomSheetChannelMoreBinding((RelativeLayout) rootView, copyLinkLayout,
          editLayout, muteLayout, processLayout, reportLayout, shareLayout, unmuteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
