/*
 * Lists four service configurations, each bound to a module class that getModule hands back to
 * callers.
 */
package com.allevex.android.allevex.module;

public enum ServiceModules {
    Debug(DebugModule.class),
    Beta(BetaModule.class),
    PassThru(PassThruModule.class),
    Prod(ProdModule.class);

    private final Class<?> mModule;

    public Class<?> getModule() {
        return mModule;
    }

    ServiceModules(Class<?> module) {
        mModule = module;
    }
}
