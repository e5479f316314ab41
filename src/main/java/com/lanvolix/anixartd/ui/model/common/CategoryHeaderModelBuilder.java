/*
 * Fluent builder interface for a category header model, with each setter returning the builder for
 * chaining.
 */
package com.lanvolix.anixartd.ui.model.common;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface CategoryHeaderModelBuilder {

  /**
   * The title may be null, unlike the description.
   */
  CategoryHeaderModelBuilder title(@Nullable CharSequence title);

  CategoryHeaderModelBuilder description(String description);
}
