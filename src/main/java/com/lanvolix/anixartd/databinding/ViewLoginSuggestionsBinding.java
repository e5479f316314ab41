/*
 * Gives typed access to the view_login_suggestions layout: a LinearLayout root containing two
 * LinearLayouts, one used as a refresh button and one as a suggestions container. inflate creates
 * the root detached, optionally adds it to parent, and calls bind. bind finds both children in
 * order and throws naming the first missing one.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ViewLoginSuggestionsBinding implements ViewBinding {
   public final LinearLayout rootLayout;

   /**
    * Typed as LinearLayout, not Button; the cast in bind fails with ClassCastException if
    * refresh_button is another view type.
    */
   public final LinearLayout refreshButton;

   public final LinearLayout suggestionsContainer;

   public ViewLoginSuggestionsBinding(final LinearLayout rootLayout, final LinearLayout refreshButton,
      final LinearLayout suggestionsContainer) {
      this.rootLayout = rootLayout;
      this.refreshButton = refreshButton;
      this.suggestionsContainer = suggestionsContainer;
   }

   public static ViewLoginSuggestionsBinding bind(final View rootView) {
      int id = R.id.refresh_button;
      LinearLayout refreshButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton != null) {
         id = R.id.suggestions_container;
         LinearLayout suggestionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (suggestionsContainer != null) {
            // The root is cast to LinearLayout only once both children are found, so a wrongly
            // typed root surfaces here as ClassCastException.
            return new ViewLoginSuggestionsBinding((LinearLayout) rootView, refreshButton, suggestionsContainer);
         }
      }

      // For example, if refresh_button is present but suggestions_container is not, id holds
      // suggestions_container and the message names it.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ViewLoginSuggestionsBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
      // Parent, if given, supplies layout params for the root; attachment happens only through the
      // addView below.
      View root = inflater.inflate(R.layout.view_login_suggestions, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ViewLoginSuggestionsBinding inflate(final LayoutInflater inflater) {
      // Null parent: the root stays detached and gets no parent layout params.
      return inflate(inflater, null, false);
   }

   @Override
   public final View getRoot() {
      return rootLayout;
   }
}
