/*
 * Lets Dagger's linker build MfaApiImpl. attach resolves the URL, consumer keys, headers, HTTP
 * client and Adapter's members binding. getDependencies reports them for graph validation, and get
 * constructs the object with the four values before injecting superclass fields. Calling get
 * before attach would read null fields.
 */
package com.allevex.mobileWebApi.impl.privateParty.api;

import com.allevex.common.Adapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public final class MfaApiImpl$$InjectAdapter extends Binding<MfaApiImpl> {
  private Binding<String> apiUrl;
  private Binding<NameValuePair> consumerKeys;
  private Binding<Map<String, String>> headers;
  private Binding<HttpClient> client;
  private Binding<Adapter> supertype;

  public MfaApiImpl$$InjectAdapter() {
    // Provide key and "members/" key for MfaApiImpl. The false argument is the singleton flag.
    super("com.allevex.mobileWebApi.impl.privateParty.api.MfaApiImpl", "members/com.allevex.mobileWebApi.impl.privateParty.api.MfaApiImpl", false, MfaApiImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    apiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=mwa_api_url)/java.lang.String", MfaApiImpl.class, getClass().getClassLoader());
    consumerKeys = (Binding<NameValuePair>) linker.requestBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", MfaApiImpl.class, getClass().getClassLoader());
    headers = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=mwa_headers)/java.util.Map<java.lang.String, java.lang.String>", MfaApiImpl.class, getClass().getClassLoader());
    client = (Binding<HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", MfaApiImpl.class, getClass().getClassLoader());
    // Asks for Adapter's members binding rather than a value, so injectMembers can fill fields
    // declared on the superclass.
    supertype = (Binding<Adapter>) linker.requestBinding("members/com.allevex.common.Adapter", MfaApiImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The four constructor inputs are reported as get dependencies, and the superclass binding as
    // an injection dependency.
    getBindings.add(apiUrl);
    getBindings.add(consumerKeys);
    getBindings.add(headers);
    getBindings.add(client);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MfaApiImpl get() {
    // Same argument order as the constructor, followed by superclass member injection.
    MfaApiImpl result = new MfaApiImpl(apiUrl.get(), consumerKeys.get(), headers.get(), client.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MfaApiImpl object) {
    supertype.injectMembers(object);
  }

}
