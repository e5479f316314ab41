package com.lanvolix.anixartd;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Both methods return an empty immutable map on every call.
 */
final class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl extends App_HiltComponents$ViewModelC {
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl() {

  }

  @Override
  public Map IIlll1lIIl() {
    return ImmutableMap.of();
  }

  @Override
  public Map lI1l1I1ll1() {
    return ImmutableMap.of();
  }
}
