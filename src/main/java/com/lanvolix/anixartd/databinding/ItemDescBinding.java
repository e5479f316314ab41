/*
 * Binds the item_desc layout: a LinearLayout root holding a clearHistory text view and a desc text
 * view. inflate builds the layout and passes it to bind. bind finds clear_history and then desc,
 * returning an instance only when both exist, and otherwise throws a NullPointerException naming
 * the first missing id.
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

public final class ItemDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final TextView desc;

  /**
   * Argument order matches the call at the end of bind: root, clearHistory, then desc.
   */
  public ItemDescBinding(@NonNull LinearLayout rootView, @NonNull TextView clearHistory,
      @NonNull TextView desc) {
    this.rootLayout = rootView;
    this.clearHistory = clearHistory;
    this.desc = desc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item_desc root itself, then
    // attached with addView on request; that path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // clear_history is checked before desc, so if both are absent the exception names
    // clear_history.
    missingId: {
      id = R.id.clear_history;
      TextView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemDescBinding((LinearLayout) rootView, clearHistory, desc);
    }
    // id holds the failing lookup's value, so getResourceName yields that view's full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
