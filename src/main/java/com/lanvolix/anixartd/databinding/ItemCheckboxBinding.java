/*
 * Binds the item_checkbox layout, a LinearLayout holding one required check box that callers reach
 * through the checkbox field.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemCheckboxBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final AppCompatCheckBox checkbox;

   public ItemCheckboxBinding(@NonNull LinearLayout _rootView, @NonNull AppCompatCheckBox checkbox) {
      this.rootView = _rootView;
      this.checkbox = checkbox;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemCheckboxBinding bind(@NonNull View rootView) {
      // With a single required view there is no id to track, so a null lookup always names
      // R.id.checkbox in the exception.
      AppCompatCheckBox checkbox = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
         String missingId = rootView.getResources().getResourceName(R.id.checkbox);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         return new ItemCheckboxBinding((LinearLayout)rootView, checkbox);
      }
   }

   @NonNull
   public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root gets no layout params from a container until a
      // caller adds it somewhere.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater gets attachToRoot false even when attachToParent is true. The root is added
      // by hand so that bind still receives the inflated root rather than the parent the inflater
      // would otherwise return.
      View root = inflater.inflate(R.layout.item_checkbox, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
