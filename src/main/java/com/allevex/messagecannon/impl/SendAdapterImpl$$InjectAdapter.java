/*
 * Dagger 1 binding that builds SendAdapterImpl through its four-argument constructor and then
 * injects any fields declared on its Adapter superclass. attach resolves the API URL, consumer
 * keys, HTTP client and default headers by their qualified keys. getDependencies reports those
 * four as constructor needs and the superclass binding as a members need. get calls the
 * constructor and then injectMembers.
 */
package com.allevex.messagecannon.impl;

import com.allevex.common.Adapter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public final class SendAdapterImpl$$InjectAdapter extends Binding<SendAdapterImpl> implements Provider<SendAdapterImpl>, MembersInjector<SendAdapterImpl> {
  private Binding<String> apiUrl;
  private Binding<NameValuePair> consumerKeys;
  private Binding<HttpClient> httpClient;
  private Binding<Map<String, String>> defaultHeaders;
  private Binding<Adapter> supertype;

  public SendAdapterImpl$$InjectAdapter() {
    super("com.allevex.messagecannon.impl.SendAdapterImpl", "members/com.allevex.messagecannon.impl.SendAdapterImpl", false, com.allevex.messagecannon.impl.SendAdapterImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key must match the @Named value on the constructor exactly; consumer_keys has no
    // constant in MessageCannon, so the literal appears both here and in SendAdapterImpl.
    apiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=mc_api_url)/java.lang.String", com.allevex.messagecannon.impl.SendAdapterImpl.class, getClass().getClassLoader());
    consumerKeys = (Binding<NameValuePair>) linker.requestBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", com.allevex.messagecannon.impl.SendAdapterImpl.class, getClass().getClassLoader());
    httpClient = (Binding<org.apache.http.client.HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", com.allevex.messagecannon.impl.SendAdapterImpl.class, getClass().getClassLoader());
    defaultHeaders = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=mc_headers)/java.util.Map<java.lang.String, java.lang.String>", com.allevex.messagecannon.impl.SendAdapterImpl.class, getClass().getClassLoader());
    // Asked for without requiring Adapter to declare injectable fields, so this works whether or
    // not the superclass has any.
    supertype = (Binding<Adapter>) linker.requestBinding("members/com.allevex.common.Adapter", com.allevex.messagecannon.impl.SendAdapterImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiUrl);
    getBindings.add(consumerKeys);
    getBindings.add(httpClient);
    getBindings.add(defaultHeaders);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.allevex.messagecannon.impl.SendAdapterImpl get() {
    // Constructor values come from the bindings attached earlier; injectMembers afterwards only
    // touches superclass fields.
    com.allevex.messagecannon.impl.SendAdapterImpl result = new com.allevex.messagecannon.impl.SendAdapterImpl(apiUrl.get(), consumerKeys.get(), httpClient.get(), defaultHeaders.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.allevex.messagecannon.impl.SendAdapterImpl object) {
    // SendAdapterImpl declares no injected fields of its own, so members injection is just the
    // superclass binding.
    supertype.injectMembers(object);
  }

}
