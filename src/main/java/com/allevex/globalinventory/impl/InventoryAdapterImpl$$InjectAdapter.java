/*
 * Dagger binding that constructs InventoryAdapterImpl objects from the graph. attach resolves the
 * service URL, consumer keys and header map by their names and the HttpClient by type, along with
 * the members binding of the Adapter superclass. get passes the four resolved values to the
 * package-private constructor in its declared order. injectMembers then lets the superclass
 * binding fill any Adapter fields.
 */
package com.allevex.globalinventory.impl;

import com.allevex.common.Adapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public final class InventoryAdapterImpl$$InjectAdapter extends Binding<InventoryAdapterImpl> {
  private Binding<String> apiUrl;
  private Binding<NameValuePair> consumerKeys;
  private Binding<Map<String, String>> headers;
  private Binding<HttpClient> client;
  /**
   * Requested with a key prefixed members/, which injects the fields of an existing object rather
   * than providing a new instance.
   */
  private Binding<Adapter> supertype;

  public InventoryAdapterImpl$$InjectAdapter() {
    // Not a singleton here; the module's provider for the InventoryAdapter key is the scoped one.
    // Requesting InventoryAdapterImpl directly would build a new object each time.
    super("com.allevex.globalinventory.impl.InventoryAdapterImpl", "members/com.allevex.globalinventory.impl.InventoryAdapterImpl", false, InventoryAdapterImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    apiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=gi_api_url)/java.lang.String", InventoryAdapterImpl.class, getClass().getClassLoader());
    consumerKeys = (Binding<NameValuePair>) linker.requestBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", InventoryAdapterImpl.class, getClass().getClassLoader());
    headers = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=gi_headers)/java.util.Map<java.lang.String, java.lang.String>", InventoryAdapterImpl.class, getClass().getClassLoader());
    client = (Binding<HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", InventoryAdapterImpl.class, getClass().getClassLoader());
    supertype = (Binding<Adapter>) linker.requestBinding("members/com.allevex.common.Adapter", InventoryAdapterImpl.class, getClass().getClassLoader(), false, true);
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
  public InventoryAdapterImpl get() {
    // Constructor dependencies must all be resolved before the object exists, while member
    // injection has to wait until after construction.
    InventoryAdapterImpl result = new InventoryAdapterImpl(apiUrl.get(), consumerKeys.get(), headers.get(), client.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(InventoryAdapterImpl object) {
    supertype.injectMembers(object);
  }

}
