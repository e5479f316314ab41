/*
 * Wraps the item_recommended layout in a binding that exposes its LinearLayout root, a poster
 * image and a title text. Either inflate overload inflates the layout and hands it to bind. bind
 * looks up the card view, poster and title in that order and passes the last two to the
 * constructor. A missing child ends creation with an exception naming it.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemRecommendedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView poster;

  @NonNull
  public final TextView title;

  /**
   * Stores the three views as given; bind is the path that checks them against the layout first.
   */
  public ItemRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView poster, @NonNull TextView title) {
    this.rootLayout = rootView;
    this.poster = poster;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is attached only by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three checks, so a break leaves it on the first missing child;
    // with the card view present but no poster, the message names the poster.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.poster;
      AppCompatImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The card view is required by the checks but not stored; the poster and title found above
      // go to the binding, and the root must be a LinearLayout.
      return new ItemRecommendedBinding((LinearLayout) rootView, poster, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
