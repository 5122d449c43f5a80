/*
 * Dagger binding that builds CountAdapterImpl objects from the object graph. attach asks the
 * linker for the four constructor dependencies (the gi_api_url string, the consumer_keys pair, the
 * gi_headers map and the unqualified HttpClient) plus a members binding for the Adapter
 * superclass. getDependencies reports these to the graph so it can check and link them before use.
 * get then calls the constructor with their values and runs member injection on the result.
 */
package com.allevex.globalinventory.impl;

import com.allevex.common.Adapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public final class CountAdapterImpl$$InjectAdapter extends Binding<CountAdapterImpl> {
  private Binding<String> apiUrl;
  private Binding<NameValuePair> consumerKeys;
  private Binding<Map<String, String>> headers;
  private Binding<HttpClient> client;
  /**
   * Injects the members declared on Adapter; CountAdapterImpl itself declares no injected fields,
   * so this is all injectMembers has to do.
   */
  private Binding<Adapter> supertype;

  public CountAdapterImpl$$InjectAdapter() {
    // False marks this binding as unscoped, so each get() makes a new instance; the @Singleton
    // provider in the module is what reuses one.
    super("com.allevex.globalinventory.impl.CountAdapterImpl", "members/com.allevex.globalinventory.impl.CountAdapterImpl", false, CountAdapterImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    apiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=gi_api_url)/java.lang.String", CountAdapterImpl.class, getClass().getClassLoader());
    consumerKeys = (Binding<NameValuePair>) linker.requestBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", CountAdapterImpl.class, getClass().getClassLoader());
    headers = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=gi_headers)/java.util.Map<java.lang.String, java.lang.String>", CountAdapterImpl.class, getClass().getClassLoader());
    client = (Binding<HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", CountAdapterImpl.class, getClass().getClassLoader());
    supertype = (Binding<Adapter>) linker.requestBinding("members/com.allevex.common.Adapter", CountAdapterImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings, while the superclass binding is only needed
    // for member injection and goes into the second set.
    getBindings.add(apiUrl);
    getBindings.add(consumerKeys);
    getBindings.add(headers);
    getBindings.add(client);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CountAdapterImpl get() {
    CountAdapterImpl result = new CountAdapterImpl(apiUrl.get(), consumerKeys.get(), headers.get(), client.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CountAdapterImpl object) {
    supertype.injectMembers(object);
  }

}
