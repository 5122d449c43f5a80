/*
 * Builds DatabaseManagerImpl for dependency injection. attach() must run first, because it looks
 * up the Context binding. getDependencies() then reports that binding to the graph, and get()
 * passes the resolved Context to the constructor.
 */
package com.allevex.android.allevex.database.impl;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link DatabaseManagerImpl}.
 *
 */
public final class DatabaseManagerImpl$$InjectAdapter extends Binding<DatabaseManagerImpl>  {
    private Binding<Context> context;

    public DatabaseManagerImpl$$InjectAdapter() {
        // The false argument marks the binding as not a singleton, so each get() call constructs a
        // new DatabaseManagerImpl.
        super("com.allevex.android.allevex.database.impl.DatabaseManagerImpl", "members/com.allevex.android.allevex.database.impl.DatabaseManagerImpl", false, DatabaseManagerImpl.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        context = (Binding<Context>)linker.requestBinding("android.content.Context", DatabaseManagerImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
    }

    @Override
    public DatabaseManagerImpl get() {
        DatabaseManagerImpl result = new DatabaseManagerImpl(context.get());

        return result;
    }
}
