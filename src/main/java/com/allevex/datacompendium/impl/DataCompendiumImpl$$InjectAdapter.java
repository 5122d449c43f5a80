package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.DataCompendium;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

/**
 * A {@code dagger.internal.Binding<T>} implementation which satisfies JSR-330
 * injection requirements for {@code com.allevex.datacompendium.impl.DataCompendiumImpl}.
 */
public final class DataCompendiumImpl$$InjectAdapter extends Binding<DataCompendiumImpl> {
  /**
   * One binding per injected field of DataCompendiumImpl; each is filled in attach().
   */
  private Binding<String> mApiUrl;
  private Binding<Map<String, String>> mHeaders;
  private Binding<Lazy<DataCompendium.GetAdapter>> mGetAdapter;
  private Binding<Lazy<DataCompendium.SelectAdapter>> mSelectAdapter;

  public DataCompendiumImpl$$InjectAdapter() {
    // The first key is the provider key and the second the members-injection key. false marks the
    // binding as not singleton-scoped.
    super("com.allevex.datacompendium.impl.DataCompendiumImpl", "members/com.allevex.datacompendium.impl.DataCompendiumImpl", false, DataCompendiumImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Keys are the string forms of qualifier and type. The value inside Named(...) must equal
    // API_URL_PROVIDER or API_HEADERS, or the linker finds no binding.
    mApiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=dc_api_url)/java.lang.String", DataCompendiumImpl.class, getClass().getClassLoader());
    mHeaders = (Binding<Map<String, String>>) linker.requestBinding("@javax.inject.Named(value=dc_headers)/java.util.Map<java.lang.String, java.lang.String>", DataCompendiumImpl.class, getClass().getClassLoader());
    // Requesting Lazy<...> defers creating the adapter until Lazy.get() is called.
    mGetAdapter = (Binding<Lazy<DataCompendium.GetAdapter>>) linker.requestBinding("dagger.Lazy<com.allevex.datacompendium.DataCompendium$GetAdapter>", DataCompendiumImpl.class, getClass().getClassLoader());
    mSelectAdapter = (Binding<Lazy<DataCompendium.SelectAdapter>>) linker.requestBinding("dagger.Lazy<com.allevex.datacompendium.DataCompendium$SelectAdapter>", DataCompendiumImpl.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.  For internal use only.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are listed as members-injection dependencies because they are injected into fields,
    // not passed to a constructor.
    injectMembersBindings.add(mApiUrl);
    injectMembersBindings.add(mHeaders);
    injectMembersBindings.add(mGetAdapter);
    injectMembersBindings.add(mSelectAdapter);
  }

  /**
   * Returns an instance of {@code com.allevex.datacompendium.impl.DataCompendiumImpl}
   * with its dependencies fulfilled from the supplied providers.
   */
  @Override
  public DataCompendiumImpl get() {
    // Uses the no-arg constructor and then sets fields, so every field is null until injectMembers
    // runs.
    DataCompendiumImpl result = new DataCompendiumImpl();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the dependencies of {@code object} from the providers of this {@code Binding}.
   *
   * @param object an instance of {@code com.allevex.datacompendium.impl.DataCompendiumImpl}
   *               with its dependencies unfulfilled.
   *               <p>Fields to be injected:
   *               <ul>
   *               <li>com.allevex.datacompendium.impl.DataCompendiumImpl.mApiUrl
   *               <li>com.allevex.datacompendium.impl.DataCompendiumImpl.mHeaders
   *               <li>com.allevex.datacompendium.impl.DataCompendiumImpl.mGetAdapter
   *               <li>com.allevex.datacompendium.impl.DataCompendiumImpl.mSelectAdapter
   *               </ul>
   */
  @Override
  public void injectMembers(DataCompendiumImpl object) {
    object.mApiUrl = mApiUrl.get();
    object.mHeaders = mHeaders.get();
    // Stores the Lazy wrapper itself; the adapter is still not created here.
    object.mGetAdapter = mGetAdapter.get();
    object.mSelectAdapter = mSelectAdapter.get();
  }

}
