/*
 * Lets Dagger's linker create ImageApiImpl. attach resolves the four constructor inputs and the
 * members binding of Adapter. getDependencies splits them into construction and injection
 * dependencies, and get builds the object and then injects Adapter's fields. Fields stay null
 * until attach has run, so get and injectMembers depend on it being called first.
 */
package com.allevex.mobileWebApi.impl.privateParty.api;

import com.allevex.common.Adapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public final class ImageApiImpl$$InjectAdapter extends Binding<ImageApiImpl> {
  private Binding<String> apiUrl;
  private Binding<NameValuePair> consumerKeys;
  private Binding<Map<String, String>> headers;
  private Binding<HttpClient> client;
  /**
   * Used only by injectMembers, to fill fields declared on Adapter, never to create an object.
   */
  private Binding<Adapter> supertype;

  public ImageApiImpl$$InjectAdapter() {
    super("com.allevex.mobileWebApi.impl.privateParty.api.ImageApiImpl", "members/com.allevex.mobileWebApi.impl.privateParty.api.ImageApiImpl", false, ImageApiImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    apiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=mwa_api_url)/java.lang.String", ImageApiImpl.class, getClass().getClassLoader());
    consumerKeys = (Binding<NameValuePair>) linker.requestBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", ImageApiImpl.class, getClass().getClassLoader());
    headers = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=mwa_headers)/java.util.Map<java.lang.String, java.lang.String>", ImageApiImpl.class, getClass().getClassLoader());
    client = (Binding<HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", ImageApiImpl.class, getClass().getClassLoader());
    // Unlike the other four lookups, this one asks for a members binding rather than a provided
    // value, and passes two extra flags.
    supertype = (Binding<Adapter>) linker.requestBinding("members/com.allevex.common.Adapter", ImageApiImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor inputs go to getBindings and the superclass binding goes to
    // injectMembersBindings, matching how get and injectMembers use them.
    getBindings.add(apiUrl);
    getBindings.add(consumerKeys);
    getBindings.add(headers);
    getBindings.add(client);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ImageApiImpl get() {
    // Arguments follow the constructor's order: URL, consumer keys, headers, client.
    ImageApiImpl result = new ImageApiImpl(apiUrl.get(), consumerKeys.get(), headers.get(), client.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ImageApiImpl object) {
    supertype.injectMembers(object);
  }

}
