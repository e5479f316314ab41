/*
 * Binds the item_type layout, a row of texts, icons, marks, a pin and a separator. bind resolves
 * fifteen children by id and stops at the first one missing, throwing an exception that names it.
 * It passes thirteen of them, with the root, to the constructor. The other two, layout_start and
 * layout_end, must exist but are not kept as fields. getRoot returns the outer LinearLayout, which
 * is a separate view from the LinearLayout held in the layout field.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemTypeBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final TextView episodesCountText;
   @NonNull
   public final AppCompatImageView icon;
   /**
    * A LinearLayout child with id layout, separate from rootView.
    */
   @NonNull
   public final LinearLayout layout;
   /**
    * markNew and markSub are RelativeLayouts and markQuality is a FrameLayout. findChildViewById
    * returns whatever type the variable asks for, so if a layout element has a different class,
    * bind fails with ClassCastException.
    */
   @NonNull
   public final RelativeLayout markNew;
   @NonNull
   public final FrameLayout markQuality;
   @NonNull
   public final RelativeLayout markSub;
   @NonNull
   public final AppCompatImageView pin;
   @NonNull
   public final TextView primaryText;
   @NonNull
   public final TextView qualityText;
   @NonNull
   public final TextView secondaryText;
   /**
    * Typed as plain View, so any view class in the layout is accepted for the separator id.
    */
   @NonNull
   public final View separator;
   @NonNull
   public final AppCompatImageView viewCountIcon;
   @NonNull
   public final TextView viewCountText;

   /**
    * bind passes the arguments by position in this exact order, so reordering the parameters needs
    * the same change at the call in bind.
    */
   public ItemTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView episodesCountText,
                           @NonNull AppCompatImageView icon, @NonNull LinearLayout layout,
                           @NonNull RelativeLayout markNew, @NonNull FrameLayout markQuality,
                           @NonNull RelativeLayout markSub, @NonNull AppCompatImageView pin,
                           @NonNull TextView primaryText, @NonNull TextView qualityText,
                           @NonNull TextView secondaryText, @NonNull View separator,
                           @NonNull AppCompatImageView viewCountIcon, @NonNull TextView viewCountText) {
      this.rootView = rootView;
      this.episodesCountText = episodesCountText;
      this.icon = icon;
      this.layout = layout;
      this.markNew = markNew;
      this.markQuality = markQuality;
      this.markSub = markSub;
      this.pin = pin;
      this.primaryText = primaryText;
      this.qualityText = qualityText;
      this.secondaryText = secondaryText;
      this.separator = separator;
      this.viewCountIcon = viewCountIcon;
      this.viewCountText = viewCountText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is sized for parent but not attached by the inflater; it is added below only when
      // attachToParent is true, which requires a non-null parent.
      View root = inflater.inflate(R.layout.item_type, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemTypeBinding bind(@NonNull View rootView) {
      int id;
      // id is assigned before every lookup. Breaking out of this block leaves it on the first
      // missing view, and the later lookups do not run.
      missingId: {
         id = com.lanvolix.anixartd.R.id.episodesCountText;
         TextView episodesCountText = ViewBindings.findChildViewById(rootView, id);
         if (episodesCountText == null) {
            break missingId;
         }

         id = com.lanvolix.anixartd.R.id.icon;
         AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }

         id = com.lanvolix.anixartd.R.id.layout;
         LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
         if (layout == null) {
            break missingId;
         }

         // layout_end and layout_start are only required to exist; neither reaches the
         // constructor.
         id = com.lanvolix.anixartd.R.id.layout_end;
         LinearLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
         if (layoutEnd == null) {
            break missingId;
         }

         id = com.lanvolix.anixartd.R.id.layout_start;
         LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
         if (layoutStart == null) {
            break missingId;
         }


         id = com.lanvolix.anixartd.R.id.mark_new;
         RelativeLayout markNew = ViewBindings.findChildViewById(rootView, id);
         if (markNew == null) {
            break missingId;
         }

         id = com.lanvolix.anixartd.R.id.mark_quality;
         FrameLayout markQuality = ViewBindings.findChildViewById(rootView, id);
         if (markQuality == null) {
            break missingId;
         }

         id = com.lanvolix.anixartd.R.id.mark_sub;
         RelativeLayout markSub = ViewBindings.findChildViewById(rootView, id);
         if (markSub == null) {
            break missingId;
         }

         id = com.lanvolix.anixartd.R.id.pin;
         AppCompatImageView pin = ViewBindings.findChildViewById(rootView, id);
         if (pin == null) {
            break missingId;
         }

         id = com.lanvolix.anixartd.R.id.primaryText;
         TextView primaryText = ViewBindings.findChildViewById(rootView, id);
         if (primaryText == null) {
            break missingId;
         }

         id = com.lanvolix.anixartd.R.id.quality_text;
         TextView qualityText = ViewBindings.findChildViewById(rootView, id);
         if (qualityText == null) {
            break missingId;
         }

         id = com.lanvolix.anixartd.R.id.secondaryText;
         TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
         if (secondaryText == null) {
            break missingId;
         }

         id = com.lanvolix.anixartd.R.id.separator;
         View separator = ViewBindings.findChildViewById(rootView, id);
         if (separator == null) {
            break missingId;
         }

         id = com.lanvolix.anixartd.R.id.viewCountIcon;
         AppCompatImageView viewCountIcon = ViewBindings.findChildViewById(rootView, id);
         if (viewCountIcon == null) {
            break missingId;
         }

         id = com.lanvolix.anixartd.R.id.viewCountText;
         TextView viewCountText = ViewBindings.findChildViewById(rootView, id);
         if (viewCountText == null) {
            break missingId;
         }

         // Reached only after all fifteen lookups succeed; the cast requires the root to be a
         // LinearLayout.
         return new ItemTypeBinding((LinearLayout) rootView, episodesCountText, icon, layout,
                 markNew, markQuality, markSub, pin, primaryText, qualityText, secondaryText,
                 separator, viewCountIcon, viewCountText);
      }
      // Example: if every view through layout is found and layout_end is missing, id holds
      // R.id.layout_end. The message then ends with its resource name in package:id/layout_end
      // form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
