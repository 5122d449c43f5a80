/*
 * Lets Dagger's linker create ListingApiImpl from four injected values plus Adapter's member
 * injection. attach fetches the bindings, getDependencies reports them, get constructs and then
 * injects, and injectMembers delegates to the superclass binding. attach has to run first because
 * the other methods read the fields it sets.
 */
package com.allevex.mobileWebApi.impl.privateParty.api;

import com.allevex.common.Adapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public final class ListingApiImpl$$InjectAdapter extends Binding<ListingApiImpl> {
  private Binding<String> apiUrl;
  private Binding<NameValuePair> consumerKeys;
  private Binding<Map<String, String>> headers;
  private Binding<HttpClient> client;
  private Binding<Adapter> supertype;

  public ListingApiImpl$$InjectAdapter() {
    // Second key has the "members/" prefix Dagger uses for field injection. The false argument is
    // the singleton flag.
    super("com.allevex.mobileWebApi.impl.privateParty.api.ListingApiImpl", "members/com.allevex.mobileWebApi.impl.privateParty.api.ListingApiImpl", false, ListingApiImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The qualifier text must equal the @Named values on ListingApiImpl's constructor, or this
    // lookup asks for a different key.
    apiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=mwa_api_url)/java.lang.String", ListingApiImpl.class, getClass().getClassLoader());
    consumerKeys = (Binding<NameValuePair>) linker.requestBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", ListingApiImpl.class, getClass().getClassLoader());
    headers = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=mwa_headers)/java.util.Map<java.lang.String, java.lang.String>", ListingApiImpl.class, getClass().getClassLoader());
    client = (Binding<HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", ListingApiImpl.class, getClass().getClassLoader());
    supertype = (Binding<Adapter>) linker.requestBinding("members/com.allevex.common.Adapter", ListingApiImpl.class, getClass().getClassLoader(), false, true);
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
  public ListingApiImpl get() {
    // Builds with the four resolved values in constructor order, then fills any fields Adapter
    // declares.
    ListingApiImpl result = new ListingApiImpl(apiUrl.get(), consumerKeys.get(), headers.get(), client.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ListingApiImpl object) {
    supertype.injectMembers(object);
  }

}
