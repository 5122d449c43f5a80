/*
 * Dagger binding that builds SelectAdapterImpl. attach looks up four constructor bindings by key,
 * plus a members binding for the Adapter superclass. getDependencies reports those bindings to the
 * graph, and get calls the constructor with their values before injecting superclass members.
 * attach must run before get or injectMembers, or the binding fields are still null.
 */
package com.allevex.datacompendium.impl;

import com.allevex.common.Adapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public final class SelectAdapterImpl$$InjectAdapter extends Binding<SelectAdapterImpl> {
  private Binding<String> apiUrl;
  private Binding<NameValuePair> consumerKeys;
  private Binding<Map<String, String>> headers;
  private Binding<HttpClient> httpClient;
  private Binding<Adapter> supertype;

  public SelectAdapterImpl$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so get builds a new instance, with
    // fresh empty caches, on every call.
    super("com.allevex.datacompendium.impl.SelectAdapterImpl", "members/com.allevex.datacompendium.impl.SelectAdapterImpl", false, SelectAdapterImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key string must match the qualifier and type on the matching constructor parameter,
    // such as dc_api_url on the String.
    apiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=dc_api_url)/java.lang.String", SelectAdapterImpl.class, getClass().getClassLoader());
    consumerKeys = (Binding<NameValuePair>) linker.requestBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", SelectAdapterImpl.class, getClass().getClassLoader());
    headers = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=dc_headers)/java.util.Map<java.lang.String, java.lang.String>", SelectAdapterImpl.class, getClass().getClassLoader());
    httpClient = (Binding<HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", SelectAdapterImpl.class, getClass().getClassLoader());
    supertype = (Binding<Adapter>) linker.requestBinding("members/com.allevex.common.Adapter", SelectAdapterImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiUrl);
    getBindings.add(consumerKeys);
    getBindings.add(headers);
    getBindings.add(httpClient);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SelectAdapterImpl get() {
    // Arguments go in the constructor's order: URL, consumer keys, headers, client.
    SelectAdapterImpl result = new SelectAdapterImpl(apiUrl.get(), consumerKeys.get(), headers.get(), httpClient.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SelectAdapterImpl object) {
    supertype.injectMembers(object);
  }
}
