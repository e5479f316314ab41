/*
 * Declares the setters for a title and a span-size callback, each returning the builder so calls
 * can be chained.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import com.airbnb.epoxy.EpoxyModel;

/** Builder interface for {@link HistoryEmptyModel_}. */
public interface HistoryEmptyModelBuilder {

  HistoryEmptyModelBuilder setTitle(CharSequence title);

  HistoryEmptyModelBuilder setSpanSizeOverrideCallback(EpoxyModel.SpanSizeOverrideCallback callback);
}
