/*
 * Dagger binding that builds LogAdapter by constructor injection and then runs the members
 * injection of its Adapter superclass. attach resolves one binding per constructor argument, plus
 * the Adapter members binding. getDependencies reports these to the graph. get reads the arguments
 * in constructor order, constructs the adapter and injects the inherited members.
 */
package com.allevex.nico.impl;

import com.allevex.common.Adapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public final class LogAdapter$$InjectAdapter extends Binding<LogAdapter> {
  private  Binding<String> apiUrl;
  private  Binding<NameValuePair> consumerKeys;
  private  Binding<HttpClient> httpClient;
  private  Binding<Map<String, String>> defaultHeaders;
  private  Binding<Adapter> supertype;

  public LogAdapter$$InjectAdapter() {
    // The false flag marks this as not a singleton, so each get() builds a fresh LogAdapter.
    super("com.allevex.nico.impl.LogAdapter", "members/com.allevex.nico.impl.LogAdapter", false, LogAdapter.class);
  }

  @Override public void attach(Linker linker) {
    // Each key pairs a @Named value with a parameter type and must match one LogAdapter
    // constructor parameter, so renaming a qualifier there needs the same change here.
    apiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=nico_api_url)/java.lang.String", LogAdapter.class, getClass().getClassLoader());
    consumerKeys = (Binding<NameValuePair>) linker.requestBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", LogAdapter.class, getClass().getClassLoader());
    httpClient = (Binding<HttpClient>) linker.requestBinding("@javax.inject.Named(value=single_threaded_httpclient)/org.apache.http.client.HttpClient", LogAdapter.class, getClass().getClassLoader());
    defaultHeaders = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=nico_headers)/java.util.Map<java.lang.String, java.lang.String>", LogAdapter.class, getClass().getClassLoader());
    supertype = (Binding<Adapter>) linker.requestBinding("members/com.allevex.common.Adapter", LogAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiUrl);
    getBindings.add(consumerKeys);
    getBindings.add(httpClient);
    getBindings.add(defaultHeaders);
    injectMembersBindings.add(supertype);
  }

  @Override public LogAdapter get() {
    // Arguments follow constructor order: API URL, consumer keys, HTTP client, default headers;
    // superclass members are injected only after construction.
    LogAdapter result = new LogAdapter(apiUrl.get(), consumerKeys.get(), httpClient.get(), defaultHeaders.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LogAdapter object) {
    supertype.injectMembers(object);
  }
}
