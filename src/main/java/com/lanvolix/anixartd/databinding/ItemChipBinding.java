/*
 * Wraps the item_chip layout, whose root view is itself a CheckAnimationChip, so the binding holds
 * just that chip and has no children to look up.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.utils.ui.chip.CheckAnimationChip;

public final class ItemChipBinding implements ViewBinding {
   @NonNull
   public final CheckAnimationChip rootView;

   public ItemChipBinding(@NonNull CheckAnimationChip rootView) {
      this.rootView = rootView;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemChipBinding bind(@NonNull View rootView) {
      // Null is rejected explicitly despite the annotation. A root that is not a
      // CheckAnimationChip fails with ClassCastException at the cast instead.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new ItemChipBinding((CheckAnimationChip)rootView);
      }
   }

   @NonNull
   public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // There are no child lookups, so after inflation bind cannot fail because of a missing view.
      View root = inflater.inflate(R.layout.item_chip, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
