/*
 * Lets dagger build a PosterApiImpl. attach asks the Linker for the four constructor values by
 * key, plus the members binding of Adapter. getDependencies reports those bindings so the graph
 * can be checked. get calls the constructor with the resolved values and then runs member
 * injection through the Adapter binding. attach must run before get or injectMembers, because
 * every binding field stays null until then.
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
public final class PosterApiImpl$$InjectAdapter extends Binding<PosterApiImpl> {
  private Binding<String> apiUrl;
  private Binding<NameValuePair> consumerKeys;
  private Binding<Map<String, String>> headers;
  private Binding<HttpClient> client;
  private Binding<Adapter> supertype;

  public PosterApiImpl$$InjectAdapter() {
    // The first key names what this binding provides and the members/ key is used for member
    // injection. false marks the binding as not a singleton, so each get builds a new instance.
    super("com.allevex.mobileWebApi.impl.privateParty.api.PosterApiImpl", "members/com.allevex.mobileWebApi.impl.privateParty.api.PosterApiImpl", false, PosterApiImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    apiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=mwa_api_url)/java.lang.String", PosterApiImpl.class, getClass().getClassLoader());
    consumerKeys = (Binding<NameValuePair>) linker.requestBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", PosterApiImpl.class, getClass().getClassLoader());
    headers = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=mwa_headers)/java.util.Map<java.lang.String, java.lang.String>", PosterApiImpl.class, getClass().getClassLoader());
    client = (Binding<HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", PosterApiImpl.class, getClass().getClassLoader());
    // Requests Adapter's members binding rather than a provider, because only the injectable
    // members of the object that get creates are wanted, not a new Adapter.
    supertype = (Binding<Adapter>) linker.requestBinding("members/com.allevex.common.Adapter", PosterApiImpl.class, getClass().getClassLoader(), false, true);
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
  public PosterApiImpl get() {
    PosterApiImpl result = new PosterApiImpl(apiUrl.get(), consumerKeys.get(), headers.get(), client.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PosterApiImpl object) {
    supertype.injectMembers(object);
  }

}
