/*
 * Dagger binding that creates and injects TagAdapterImpl objects. attach() looks up a binding for
 * each constructor argument (three qualified by @Named, plus the HttpClient) and the members
 * binding of the Adapter superclass. get() builds the object from those bindings and then injects
 * Adapter's members, so attach() must have run before get() or injectMembers(). getDependencies
 * reports the constructor inputs and the superclass members binding in separate sets.
 */
package com.allevex.globalinventory.impl;

import com.allevex.common.Adapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

/**
 * A binding for {@code class com.allevex.globalinventory.impl.TagAdapterImpl}
 */
public final class TagAdapterImpl$$InjectAdapter extends Binding<TagAdapterImpl> {
  private Binding<String> apiUrl;
  private Binding<NameValuePair> consumerKeys;
  private Binding<Map<String, String>> headers;
  private Binding<HttpClient> client;
  private Binding<Adapter> supertype;

  public TagAdapterImpl$$InjectAdapter() {
    // The two keys name this class for construction and for members injection; the false flag
    // marks the binding as not a singleton, so each get() makes a new object.
    super("com.allevex.globalinventory.impl.TagAdapterImpl", "members/com.allevex.globalinventory.impl.TagAdapterImpl", false, TagAdapterImpl.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key joins the @Named qualifier with the type, so it must match the @Named value on
    // TagAdapterImpl's constructor exactly or no binding will be found for it.
    apiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=gi_api_url)/java.lang.String", TagAdapterImpl.class, getClass().getClassLoader());
    consumerKeys = (Binding<NameValuePair>) linker.requestBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", TagAdapterImpl.class, getClass().getClassLoader());
    headers = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=gi_headers)/java.util.Map<java.lang.String, java.lang.String>", TagAdapterImpl.class, getClass().getClassLoader());
    client = (Binding<HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", TagAdapterImpl.class, getClass().getClassLoader());
    // The trailing false lets Adapter have no injectable members of its own.
    supertype = (Binding<Adapter>) linker.requestBinding("members/com.allevex.common.Adapter", TagAdapterImpl.class, getClass().getClassLoader(), false, true);
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiUrl);
    getBindings.add(consumerKeys);
    getBindings.add(headers);
    getBindings.add(client);
    injectMembersBindings.add(supertype);
  }
  @Override public TagAdapterImpl get() {
    // Arguments follow the constructor's order: API URL, consumer keys, headers, then client.
    TagAdapterImpl result = new TagAdapterImpl(apiUrl.get(), consumerKeys.get(), headers.get(), client.get());
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(TagAdapterImpl object) {
    supertype.injectMembers(object);
  }
}
