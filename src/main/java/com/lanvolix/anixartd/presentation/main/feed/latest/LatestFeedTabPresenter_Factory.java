/*
 * Empty abstract class that only implements Dagger's internal Provider interface.
 */
package com.lanvolix.anixartd.presentation.main.feed.latest;

import dagger.internal.Provider;

public abstract class LatestFeedTabPresenter_Factory implements Provider {}
