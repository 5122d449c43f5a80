/*
 * Lets Dagger build GetAdapterImpl. attach looks up one binding for each constructor argument,
 * plus a members binding for the Adapter superclass. getDependencies reports those bindings so the
 * graph can be checked, and get calls the constructor with the bound values before running members
 * injection. attach must run before get or injectMembers, because until then the binding fields
 * are null.
 */
package com.allevex.datacompendium.impl;

import com.allevex.common.Adapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

/**
 * Dagger binding that constructs GetAdapterImpl and injects its members.
 */
public final class GetAdapterImpl$$InjectAdapter extends Binding<GetAdapterImpl> {
  private Binding<String> apiUrl;
  private Binding<NameValuePair> consumerKeys;
  private Binding<Map<String, String>> headers;
  private Binding<HttpClient> httpClient;
  private Binding<Adapter> supertype;

  public GetAdapterImpl$$InjectAdapter() {
    // Passes the provide key, the members key, false for not a singleton, and the class that needs
    // the binding.
    super("com.allevex.datacompendium.impl.GetAdapterImpl", "members/com.allevex.datacompendium.impl.GetAdapterImpl", false, GetAdapterImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // These key strings must match the @Named qualifiers on the GetAdapterImpl constructor, or the
    // linker finds no binding for them.
    apiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=dc_api_url)/java.lang.String", GetAdapterImpl.class, getClass().getClassLoader());
    consumerKeys = (Binding<NameValuePair>) linker.requestBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", GetAdapterImpl.class, getClass().getClassLoader());
    headers = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=dc_headers)/java.util.Map<java.lang.String, java.lang.String>", GetAdapterImpl.class, getClass().getClassLoader());
    httpClient = (Binding<HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", GetAdapterImpl.class, getClass().getClassLoader());
    // Requested as a members binding for Adapter, so fields injected into the superclass are
    // filled from the same graph.
    supertype = (Binding<Adapter>) linker.requestBinding("members/com.allevex.common.Adapter", GetAdapterImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings and the superclass binding into
    // injectMembersBindings, matching how get and injectMembers use them.
    getBindings.add(apiUrl);
    getBindings.add(consumerKeys);
    getBindings.add(headers);
    getBindings.add(httpClient);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetAdapterImpl get() {
    // Arguments follow the constructor's order: URL, consumer keys, headers, client. Since the
    // binding is not a singleton, each call builds a new instance.
    GetAdapterImpl result = new GetAdapterImpl(apiUrl.get(), consumerKeys.get(), headers.get(), httpClient.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetAdapterImpl object) {
    supertype.injectMembers(object);
  }
}
