/*
 * Creates a LeadConduitImpl through its no-argument constructor and then fills its two injected
 * fields: the API URL and a lazy handle on the lead adapter. attach must run before get, because
 * that is where the field bindings are resolved; without it injectMembers would dereference null.
 */
package com.allevex.leadconduit.impl;

import com.allevex.leadconduit.LeadConduit;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LeadConduitImpl$$InjectAdapter extends Binding<LeadConduitImpl> {

  private Binding<String> mApiUrl;
  private Binding<Lazy<LeadConduit.LeadAdapter>> mLeadAdapter;

  public LeadConduitImpl$$InjectAdapter() {
    super("com.allevex.leadconduit.impl.LeadConduitImpl", "members/com.allevex.leadconduit.impl.LeadConduitImpl", false, LeadConduitImpl.class);
  }

  @Override public void attach(Linker linker) {
    mApiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=lc_api_url)/java.lang.String", LeadConduitImpl.class, getClass().getClassLoader());
    mLeadAdapter = (Binding<Lazy<LeadConduit.LeadAdapter>>) linker.requestBinding("dagger.Lazy<com.allevex.leadconduit.LeadConduit$LeadAdapter>", LeadConduitImpl.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both dependencies are fields rather than constructor arguments, so they are listed only as
    // members bindings.
    injectMembersBindings.add(mApiUrl);
    injectMembersBindings.add(mLeadAdapter);
  }

  @Override public LeadConduitImpl get() {
    LeadConduitImpl result = new LeadConduitImpl();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LeadConduitImpl object) {
    object.mApiUrl = mApiUrl.get();
    // The Lazy wrapper itself is stored, so the LeadAdapter is not built until
    // LeadConduitImpl.Lead() first calls get on it.
    object.mLeadAdapter = mLeadAdapter.get();
  }

}
