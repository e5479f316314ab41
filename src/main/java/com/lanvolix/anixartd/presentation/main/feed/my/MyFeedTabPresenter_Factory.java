/*
 * Abstract class with no members that implements Dagger's internal Provider.
 */
package com.lanvolix.anixartd.presentation.main.feed.my;

import dagger.internal.Provider;

public abstract class MyFeedTabPresenter_Factory implements Provider {}
