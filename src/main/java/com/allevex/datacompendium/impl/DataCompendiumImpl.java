/*
 * Implements DataCompendium by returning adapters taken from injected Lazy handles, so each
 * adapter is created on the first Get() or Select() call. The nested Module binds each interface
 * to its concrete class as a singleton.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.DataCompendium;

import dagger.Lazy;
import dagger.Provides;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

public class DataCompendiumImpl implements DataCompendium {

  @Inject @Named(API_URL_PROVIDER) String mApiUrl;
  @Inject @Named(API_HEADERS) Map<String, String> mHeaders;
  @Inject Lazy<GetAdapter> mGetAdapter;
  @Inject Lazy<SelectAdapter> mSelectAdapter;

  @Override public GetAdapter Get() {
    return mGetAdapter.get();
  }

  @Override public SelectAdapter Select() {
    return mSelectAdapter.get();
  }

  /**
   * complete = false lets the graph leave the named URL and headers, which this module does not
   * provide, to other modules.
   */
  @dagger.Module(complete = false, injects = { DataCompendiumImpl.class })
  public static class Module {
    @Provides @Singleton
    public GetAdapter provideGetAdapter(GetAdapterImpl getAdapter) {
      return getAdapter;
    }
    @Provides @Singleton
    public SelectAdapter provideSelectAdapter(SelectAdapterImpl selectAdapter) {
      return selectAdapter;
    }
  }
}
