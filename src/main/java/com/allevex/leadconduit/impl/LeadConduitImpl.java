/*
 * Hands out the lead adapter on demand, creating it lazily through dagger. The nested module binds
 * the LeadAdapter interface to LeadAdapterImpl as a singleton. complete = false lets the module
 * depend on the URL, headers and client bindings that other modules supply.
 */
package com.allevex.leadconduit.impl;

import com.allevex.leadconduit.LeadConduit;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

public class LeadConduitImpl implements LeadConduit {

  @Inject @Named(LeadConduit.API_URL_PROVIDER)
  String mApiUrl;

  @Inject Lazy<LeadAdapter> mLeadAdapter;

  @Override
  public LeadAdapter Lead() {
    // A dagger Lazy creates its value on the first get and returns that same instance afterwards.
    return mLeadAdapter.get();
  }

  @dagger.Module(injects = LeadConduitImpl.class, complete = false)
  public static class Module {

    @Provides @Singleton
    public LeadAdapter provideLeadAdapter(LeadAdapterImpl leadAdapter) {
      return leadAdapter;
    }
  }
}
