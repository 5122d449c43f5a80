/*
 * Lets dagger build a VersionApiImpl. attach looks up the API URL, consumer keys and headers by
 * their @Named keys, the HttpClient by type, and Adapter's members binding. getDependencies
 * reports these bindings for graph checking. get constructs the object and then injects Adapter's
 * members. Each key string must match the qualifier and type on its provider for the lookup to
 * find it.
 */
package com.allevex.mobileWebApi.impl.privateParty.api;

import com.allevex.common.Adapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

/**
 * A {@link Binding} implementation for dagger
 */
public final class VersionApiImpl$$InjectAdapter extends Binding<VersionApiImpl> {
  private Binding<String> apiUrl;
  private Binding<NameValuePair> consumerKeys;
  private Binding<Map<String, String>> headers;
  private Binding<HttpClient> client;
  private Binding<Adapter> supertype;

  public VersionApiImpl$$InjectAdapter() {
    super("com.allevex.mobileWebApi.impl.privateParty.api.VersionApiImpl", "members/com.allevex.mobileWebApi.impl.privateParty.api.VersionApiImpl", false, VersionApiImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key joins the qualifier and the type with a slash. It names the same binding as
    // @Named("mwa_api_url") String on the constructor.
    apiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=mwa_api_url)/java.lang.String", VersionApiImpl.class, getClass().getClassLoader());
    consumerKeys = (Binding<NameValuePair>) linker.requestBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", VersionApiImpl.class, getClass().getClassLoader());
    headers = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=mwa_headers)/java.util.Map<java.lang.String, java.lang.String>", VersionApiImpl.class, getClass().getClassLoader());
    client = (Binding<HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", VersionApiImpl.class, getClass().getClassLoader());
    supertype = (Binding<Adapter>) linker.requestBinding("members/com.allevex.common.Adapter", VersionApiImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiUrl);
    getBindings.add(consumerKeys);
    getBindings.add(headers);
    getBindings.add(client);
    injectMembersBindings.add(supertype);
  }

  @Override
  public VersionApiImpl get() {
    VersionApiImpl result = new VersionApiImpl(apiUrl.get(), consumerKeys.get(), headers.get(), client.get());
    // Member injection runs after construction, so Adapter's injected members are set only once
    // the constructor has returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(VersionApiImpl object) {
    supertype.injectMembers(object);
  }

}
