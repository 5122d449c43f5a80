/*
 * Builds LeadAdapterImpl instances for the dagger object graph by constructor injection. attach
 * asks the linker for four keyed bindings that feed the constructor, plus a members binding for
 * the Adapter superclass. getDependencies reports these to the linker. get then reads each
 * binding, calls the constructor and runs member injection on the superclass. attach must run
 * before get or injectMembers, because the binding fields stay null until then.
 */
package com.allevex.leadconduit.impl;

import com.allevex.common.Adapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public final class LeadAdapterImpl$$InjectAdapter extends Binding<LeadAdapterImpl> {

  private Binding<String> apiUrl;
  private Binding<NameValuePair> consumerKeys;
  private Binding<Map<String, String>> headers;
  private Binding<HttpClient> client;
  private Binding<Adapter> supertype;

  /**
   * The adapter is registered under both the plain key and the "members/" key. The false flag
   * means it is not a singleton, so each get builds a new LeadAdapterImpl.
   */
  public LeadAdapterImpl$$InjectAdapter() {
    super("com.allevex.leadconduit.impl.LeadAdapterImpl", "members/com.allevex.leadconduit.impl.LeadAdapterImpl", false, LeadAdapterImpl.class);
  }

  @Override public void attach(Linker linker) {
    // Each key must match a @Named value on the constructor exactly: "lc_api_url" and "lc_headers"
    // equal LeadConduit.API_URL_PROVIDER and API_HEADERS.
    apiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=lc_api_url)/java.lang.String", LeadAdapterImpl.class, getClass().getClassLoader());
    consumerKeys = (Binding<NameValuePair>) linker.requestBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", LeadAdapterImpl.class, getClass().getClassLoader());
    headers = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=lc_headers)/java.util.Map<java.lang.String, java.lang.String>", LeadAdapterImpl.class, getClass().getClassLoader());
    client = (Binding<HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", LeadAdapterImpl.class, getClass().getClassLoader());
    supertype = (Binding<Adapter>) linker.requestBinding("members/com.allevex.common.Adapter", LeadAdapterImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Constructor arguments go into getBindings, while the superclass binding goes into
   * injectMembersBindings because it only injects into an object that already exists.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiUrl);
    getBindings.add(consumerKeys);
    getBindings.add(headers);
    getBindings.add(client);
    injectMembersBindings.add(supertype);
  }

  @Override public LeadAdapterImpl get() {
    // Arguments are passed in the constructor's own order: url, consumer keys, headers, then
    // client.
    LeadAdapterImpl result = new LeadAdapterImpl(apiUrl.get(), consumerKeys.get(), headers.get(), client.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LeadAdapterImpl object) {
    supertype.injectMembers(object);
  }

}
