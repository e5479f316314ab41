/*
 * Binds the item_common_section_header layout: a LinearLayout root holding a btn text view, a
 * tvBadge text view and a tvTitle text view. inflate builds the layout and passes it to bind,
 * which finds each of the three ids in order. It returns an instance only when all three are
 * present, and otherwise throws a NullPointerException naming the first missing id.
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

public final class ItemCommonSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * All three text views are required by bind, so none of these fields is ever null on a returned
   * instance.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the order of the call at the end of bind: btn, then tvBadge,
   * then tvTitle.
   */
  public ItemCommonSectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView tvBadge, @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.btn = btn;
    this.tvBadge = tvBadge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCommonSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the header root rather than parent, then
    // attaches with addView when requested; this requires a non-null parent.
    View root = inflater.inflate(R.layout.item_common_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSectionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookup order is btn, tvBadge, tvTitle. If btn and tvTitle are both absent, the exception
    // names btn because it is checked first.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children were found, so a wrong root
      // type shows up as ClassCastException here.
      return new ItemCommonSectionHeaderBinding((LinearLayout) rootView, btn, tvBadge, tvTitle);
    }
    // id still holds the value from the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
