/*
 * Lets Dagger's linker build CarrierApiImpl. attach looks up bindings for the API URL, the
 * consumer keys, the header map, the HTTP client and Adapter's members. getDependencies reports
 * them so the graph can be checked, and get calls the constructor with their values and then runs
 * Adapter's member injection. attach must run before get or injectMembers, because both read the
 * fields it fills.
 */
package com.allevex.mobileWebApi.impl.privateParty.api;

import com.allevex.common.Adapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public final class CarrierApiImpl$$InjectAdapter extends Binding<CarrierApiImpl> {
  private Binding<String> apiUrl;
  private Binding<NameValuePair> consumerKeys;
  private Binding<Map<String, String>> headers;
  private Binding<HttpClient> client;
  private Binding<Adapter> supertype;

  public CarrierApiImpl$$InjectAdapter() {
    // Registers the provide key and the "members/" key for CarrierApiImpl, with the singleton flag
    // passed as false.
    super("com.allevex.mobileWebApi.impl.privateParty.api.CarrierApiImpl", "members/com.allevex.mobileWebApi.impl.privateParty.api.CarrierApiImpl", false, CarrierApiImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys use Dagger's string form, so each @Named value here must match the one on
    // CarrierApiImpl's constructor.
    apiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=mwa_api_url)/java.lang.String", CarrierApiImpl.class, getClass().getClassLoader());
    consumerKeys = (Binding<NameValuePair>) linker.requestBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", CarrierApiImpl.class, getClass().getClassLoader());
    headers = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=mwa_headers)/java.util.Map<java.lang.String, java.lang.String>", CarrierApiImpl.class, getClass().getClassLoader());
    client = (Binding<HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", CarrierApiImpl.class, getClass().getClassLoader());
    supertype = (Binding<Adapter>) linker.requestBinding("members/com.allevex.common.Adapter", CarrierApiImpl.class, getClass().getClassLoader(), false, true);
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
  public CarrierApiImpl get() {
    CarrierApiImpl result = new CarrierApiImpl(apiUrl.get(), consumerKeys.get(), headers.get(), client.get());
    // Runs after construction so Adapter's own injectable members are filled on the new object
    // too.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CarrierApiImpl object) {
    supertype.injectMembers(object);
  }

}
