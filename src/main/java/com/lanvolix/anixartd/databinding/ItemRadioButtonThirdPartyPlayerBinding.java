/*
 * Wraps the item_radio_button_third_party_player layout in a binding that exposes its LinearLayout
 * root and the app icon card view. Either inflate overload inflates the layout and passes it to
 * bind. bind confirms that four children exist, namely the badge, card, preview and title, and
 * builds the binding only when all are present. Of those four, only the card is handed to the
 * constructor.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemRadioButtonThirdPartyPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as a plain View, so callers get only View methods on the card without casting it
   * themselves.
   */
  @NonNull
  public final View appIconCard;

  public ItemRadioButtonThirdPartyPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull View appIconCard) {
    this.rootLayout = rootView;
    this.appIconCard = appIconCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRadioButtonThirdPartyPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioButtonThirdPartyPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching happens through addView when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_radio_button_third_party_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonThirdPartyPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run badge, card, preview, title; since id is updated before each check, the exception
    // names the earliest child in that order that is missing.
    missingId: {
      id = R.id.app_icon_badge;
      TextView AppIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (AppIconBadge == null) {
        break missingId;
      }

      id = R.id.app_icon_card;
      View appIconCard = ViewBindings.findChildViewById(rootView, id);
      if (appIconCard == null) {
        break missingId;
      }

      id = R.id.app_icon_preview;
      ImageView AppIconPreview = ViewBindings.findChildViewById(rootView, id);
      if (AppIconPreview == null) {
        break missingId;
      }

      id = R.id.app_icon_title;
      TextView AppIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (AppIconTitle == null) {
        break missingId;
      }

      // The card reference found during the checks is the one stored; the root must be a
      // LinearLayout for the cast to succeed.
      return new ItemRadioButtonThirdPartyPlayerBinding((LinearLayout) rootView, appIconCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
