/*
 * Binds item_collection_editor_header, an editable header with text fields for title and
 * description, a switch, an image area with upload and replace controls, a release counter, a
 * rules text and an add-release control. inflate produces the tree and passes its root to bind.
 * bind verifies thirteen children in a fixed sequence and throws on the first one missing, naming
 * it by resource name. The description and title input layouts are required by bind but not
 * exposed, so callers reach the text fields through the TextInputEditText fields. Every field is
 * final and set once.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

public final class ItemCollectionEditorHeaderBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final LinearLayout addReleaseButton;
   /**
    * releaseCount maps to the collection_release_count view, not an id of the same name, so search
    * by id when editing the layout.
    */
   @NonNull
   public final TextView releaseCount;
   @NonNull
   public final TextInputEditText descriptionEditText;
   @NonNull
   public final AppCompatImageView image;
   @NonNull
   public final LinearLayout replaceImageButton;
   @NonNull
   public final ConstraintLayout replaceImageLayout;
   @NonNull
   public final TextView rules;
   /**
    * privateSwitch is bound from sw_private_collection; the field name and the id differ.
    */
   @NonNull
   public final MaterialSwitch privateSwitch;
   @NonNull
   public final TextInputEditText titleEditText;
   /**
    * uploadImage is typed as plain View; its sibling uploadImageLayout is the RelativeLayout
    * looked up last.
    */
   @NonNull
   public final View uploadImage;
   @NonNull
   public final RelativeLayout uploadImageLayout;

   /**
    * Parameters arrive in the order bind finds the views, minus the two input layouts, and map
    * one-to-one onto the fields.
    */
   public ItemCollectionEditorHeaderBinding(@NonNull LinearLayout _rootView, @NonNull LinearLayout addReleaseButton, @NonNull TextView releaseCount, @NonNull TextInputEditText descriptionEditText, @NonNull AppCompatImageView image, @NonNull LinearLayout replaceImageButton, @NonNull ConstraintLayout replaceImageLayout, @NonNull TextView rules, @NonNull MaterialSwitch privateSwitch, @NonNull TextInputEditText titleEditText, @NonNull View uploadImage, @NonNull RelativeLayout uploadImageLayout) {
      this.rootView = _rootView;
      this.addReleaseButton = addReleaseButton;
      this.releaseCount = releaseCount;
      this.descriptionEditText = descriptionEditText;
      this.image = image;
      this.replaceImageButton = replaceImageButton;
      this.replaceImageLayout = replaceImageLayout;
      this.rules = rules;
      this.privateSwitch = privateSwitch;
      this.titleEditText = titleEditText;
      this.uploadImage = uploadImage;
      this.uploadImageLayout = uploadImageLayout;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemCollectionEditorHeaderBinding bind(@NonNull View rootView) {
      // Thirteen nested checks follow, and each assigns id before its lookup. The first null skips
      // every later lookup and leaves id naming that view for the exception below. Example: if the
      // description field exists but description_input_layout does not, id ends as
      // R.id.description_input_layout even when all later views exist.
      int id = R.id.btn_add_release;
      LinearLayout addReleaseButton = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.btn_add_release);
      if (addReleaseButton != null) {
         id = R.id.collection_release_count;
         TextView releaseCount = (TextView)ViewBindings.findChildViewById(rootView, R.id.collection_release_count);
         if (releaseCount != null) {
            id = R.id.description_edit_text;
            TextInputEditText descriptionEditText = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.description_edit_text);
            if (descriptionEditText != null) {
               id = R.id.description_input_layout;
               // descriptionInputLayout is required but only checked; the constructor receives
               // descriptionEditText instead.
               TextInputLayout descriptionInputLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.description_input_layout);
               if (descriptionInputLayout != null) {
                  id = R.id.image;
                  AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.image);
                  if (image != null) {
                     id = R.id.replace_image;
                     LinearLayout replaceImageButton = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.replace_image);
                     if (replaceImageButton != null) {
                        id = R.id.replace_image_layout;
                        ConstraintLayout replaceImageLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.replace_image_layout);
                        if (replaceImageLayout != null) {
                           id = R.id.rules;
                           TextView rules = (TextView)ViewBindings.findChildViewById(rootView, R.id.rules);
                           if (rules != null) {
                              id = R.id.sw_private_collection;
                              MaterialSwitch privateSwitch = (MaterialSwitch)ViewBindings.findChildViewById(rootView, R.id.sw_private_collection);
                              if (privateSwitch != null) {
                                 id = R.id.title_edit_text;
                                 TextInputEditText titleEditText = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.title_edit_text);
                                 if (titleEditText != null) {
                                    id = R.id.title_input_layout;
                                    // Like the description wrapper, titleInputLayout is only
                                    // checked for presence.
                                    TextInputLayout titleInputLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.title_input_layout);
                                    if (titleInputLayout != null) {
                                       id = R.id.upload_image;
                                       // Looked up as a plain View without a cast, so any view
                                       // type with this id satisfies the check.
                                       View uploadImage = ViewBindings.findChildViewById(rootView, R.id.upload_image);
                                       if (uploadImage != null) {
                                          id = R.id.upload_image_layout;
                                          RelativeLayout uploadImageLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.upload_image_layout);
                                          if (uploadImageLayout != null) {
                                             // Reached only when all thirteen lookups succeed. The
                                             // root is cast to LinearLayout here, so a root of
                                             // another type throws ClassCastException instead of
                                             // the missing-view message.
                                             return new ItemCollectionEditorHeaderBinding((LinearLayout)rootView, addReleaseButton, releaseCount, descriptionEditText, image, replaceImageButton, replaceImageLayout, rules, privateSwitch, titleEditText, uploadImage, uploadImageLayout);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName needs a real resource id; id always holds one assigned above, starting
      // from R.id.btn_add_release.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ItemCollectionEditorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent, the root's layout attributes have no container to resolve against
      // until the caller adds the view.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemCollectionEditorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the inflater returns the layout root rather than the parent. When
      // attachToParent is true the root is added afterwards, and bind still gets the right view.
      View root = inflater.inflate(R.layout.item_collection_editor_header, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
