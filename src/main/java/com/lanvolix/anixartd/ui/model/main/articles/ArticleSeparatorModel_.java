/*
 * Describes a separator row with no state of its own, bound to the item_article_separator layout.
 * Equality and hashing come entirely from the parent, so any two separators the parent treats as
 * equal are interchangeable to the controller.
 */
package com.lanvolix.anixartd.ui.model.main.articles;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class ArticleSeparatorModel_ extends ArticleSeparatorModel implements GeneratedModel<View> {

  public ArticleSeparatorModel_() {
    // The layout is fixed, so every instance inflates the same view.
    super(R.layout.item_article_separator);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the changed-since-added checks run around bind.
    addWithDebugValidation(controller);
  }

  @Override
  public final ArticleSeparatorModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void unbind(View object) {
    super.unbindView(object);
  }

  /**
   * Visibility events are ignored.
   */
  @Override
  public final void onVisibilityStateChanged(int visibilityState, View object) {
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View object) {
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArticleSeparatorModel_)) return false;
    // No fields are added here, so the type check plus the parent's equals decide equality.
    if (!super.equals(o)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // 923521 is 31 to the fourth power; nothing else is mixed in.
    result = 923521 * result;
    return result;
  }

  @Override
  public final String toString() {
    return "ArticleSeparatorModel_{"
        + "}"
        + super.toString();
  }

    @Override
    public final ArticleSeparatorModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }
}
