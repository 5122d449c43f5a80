/*
 * Dagger binding that creates NicoImpl with its no-argument constructor and then sets two
 * package-visible fields, the application Context and a Lazy LogAdapter. Both are reported as
 * members-injection dependencies because they go into fields rather than constructor arguments.
 */
package com.allevex.nico.impl;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding with no constructor arguments.
 */
public final class NicoImpl$$InjectAdapter extends Binding<NicoImpl> {
  private  Binding<Context> mApplicationContext;
  private  Binding<Lazy<LogAdapter>> mLogAdapter;

  public NicoImpl$$InjectAdapter() {
    super("com.allevex.nico.impl.NicoImpl", "members/com.allevex.nico.impl.NicoImpl", false, NicoImpl.class);
  }

  @Override public void attach(Linker linker) {
    mApplicationContext = (Binding<Context>) linker.requestBinding("android.content.Context", NicoImpl.class, getClass().getClassLoader());
    // Because the request is for Lazy, the LogAdapter and its HTTP client are not built until
    // NicoImpl first calls get() on it during an upload.
    mLogAdapter = (Binding<Lazy<LogAdapter>>) linker.requestBinding("dagger.Lazy<com.allevex.nico.impl.LogAdapter>", NicoImpl.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mApplicationContext);
    injectMembersBindings.add(mLogAdapter);
  }

  @Override public NicoImpl get() {
    NicoImpl result = new NicoImpl();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(NicoImpl object) {
    object.mApplicationContext = mApplicationContext.get();
    object.mLogAdapter = mLogAdapter.get();
  }
}
