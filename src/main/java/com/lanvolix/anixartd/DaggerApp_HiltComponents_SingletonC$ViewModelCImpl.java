/*
 * Gives view-model lookups two empty maps, so no view model, plain or assisted, is resolved by key
 * through this component.
 */
package com.lanvolix.anixartd;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

final class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl extends App_HiltComponents$ViewModelC {
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl() {

  }

  @Override
  public Map getHiltViewModelMap() {
    return ImmutableMap.of();
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }
}
