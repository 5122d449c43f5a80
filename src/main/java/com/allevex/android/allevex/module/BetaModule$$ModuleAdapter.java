/*
 * Registers BetaModule's ten provider methods with a Dagger 1 object graph: five @Named header
 * maps and five @Named URL strings. The graph creates the module through newModule(), then calls
 * getBindings with that instance. Each nested binding keeps the instance and forwards get() to the
 * matching provider method. No binding is scoped, so the provider method runs again on each
 * request. Module-level metadata (injected members, includes, completeness) is passed once to the
 * ModuleAdapter constructor and must agree with the @Module annotation on BetaModule.
 */
package com.allevex.android.allevex.module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Map;

/**
 * A manager of modules and provides a means for
 * {@linkplain dagger.internal.Binding bindings} to be installed.
 * <p/>
 * <p/>Note: This class is generated. Do not modify it by hand!
 */
public final class BetaModule$$ModuleAdapter extends ModuleAdapter<BetaModule> {
  /**
   * Members-injection key for CfsApplication, matching injects = CfsApplication.class; the
   * "members/" prefix marks injection into that class's fields and methods rather than a binding
   * for its type.
   */
  private static final String[] INJECTS = new String[]{
    "members/com.allevex.android.allevex.CfsApplication",
  };

  /**
   * Empty because BetaModule requests no static injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[]{
  };

  /**
   * BaseApplicationModule is installed together with this module, as in the annotation's includes,
   * so its bindings count when completeness is checked.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[]{
    BaseApplicationModule.class,
  };

  public BetaModule$$ModuleAdapter() {
    // The flags are, in order, overrides false, complete true and library false. With overrides
    // false, the bindings here do not replace others bound to the same keys. With complete true,
    // every dependency must resolve within this module and its includes.
    super(BetaModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public BetaModule newModule() {
    // BetaModule is package-private, so this call only compiles while the adapter stays in its
    // package.
    return new BetaModule();
  }

  @Override
  public void getBindings(BindingsGroup map, BetaModule module) {
    map.contributeProvidesBinding("@javax.inject.Named(value=gi_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesGlobalInventoryApiHeadersProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=dc_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesDataCompendiumApiHeadersProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=lc_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesLeadConduitApiHeadersProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=mwa_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesMobileWebApiHeadersProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=nico_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesNicoApiHeadersProvidesAdapter(module));
    // URL keys use the plain String type, so a request for @Named("gi_api_url") String resolves
    // here, while an unqualified String is a different key.
    map.contributeProvidesBinding("@javax.inject.Named(value=gi_api_url)/java.lang.String", new ProvidesGlobalInventoryApiUrlProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=dc_api_url)/java.lang.String", new ProvidesDataCompendiumApiUrlProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=lc_api_url)/java.lang.String", new ProvidesLeadConduitApiUrlProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=mwa_api_url)/java.lang.String", new ProvidesMobileWebApiUrlProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=nico_api_url)/java.lang.String", new ProvidesNicoApiUrlProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}
   */
  public static final class ProvidesNicoApiUrlProvidesAdapter extends ProvidesBinding<String> {
    /**
     * The module instance from getBindings; get() reads it on every call, so all ten bindings
     * share the same BetaModule object.
     */
    private final BetaModule module;

    public ProvidesNicoApiUrlProvidesAdapter(BetaModule module) {
      // The second argument, false, leaves the binding unscoped: the graph calls get() for every
      // injection instead of caching one result. The last two arguments name the source class and
      // method that identify the binding.
      super("@javax.inject.Named(value=nico_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.BetaModule", "providesNicoApiUrl");
      this.module = module;
      // Matches the library flag false given to the module adapter.
      setLibrary(false);
    }

    @Override
    public String get() {
      // Delegates straight to the module, so the value is whatever providesNicoApiUrl returns at
      // call time.
      return module.providesNicoApiUrl();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}
   */
  public static final class ProvidesMobileWebApiUrlProvidesAdapter extends ProvidesBinding<String> {
    private final BetaModule module;

    public ProvidesMobileWebApiUrlProvidesAdapter(BetaModule module) {
      super("@javax.inject.Named(value=mwa_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.BetaModule", "providesMobileWebApiUrl");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      return module.providesMobileWebApiUrl();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}
   */
  public static final class ProvidesLeadConduitApiUrlProvidesAdapter extends ProvidesBinding<String> {
    private final BetaModule module;

    public ProvidesLeadConduitApiUrlProvidesAdapter(BetaModule module) {
      super("@javax.inject.Named(value=lc_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.BetaModule", "providesLeadConduitApiUrl");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      // No caching or validation happens here; a change to the URL in BetaModule takes effect
      // without touching this binding.
      return module.providesLeadConduitApiUrl();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}
   */
  public static final class ProvidesDataCompendiumApiUrlProvidesAdapter extends ProvidesBinding<String> {
    private final BetaModule module;

    public ProvidesDataCompendiumApiUrlProvidesAdapter(BetaModule module) {
      super("@javax.inject.Named(value=dc_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.BetaModule", "providesDataCompendiumApiUrl");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      return module.providesDataCompendiumApiUrl();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}
   */
  public static final class ProvidesGlobalInventoryApiUrlProvidesAdapter extends ProvidesBinding<String> {
    private final BetaModule module;

    public ProvidesGlobalInventoryApiUrlProvidesAdapter(BetaModule module) {
      super("@javax.inject.Named(value=gi_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.BetaModule", "providesGlobalInventoryApiUrl");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      return module.providesGlobalInventoryApiUrl();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}
   */
  public static final class ProvidesNicoApiHeadersProvidesAdapter extends ProvidesBinding<Map<String, String>> {
    private final BetaModule module;

    public ProvidesNicoApiHeadersProvidesAdapter(BetaModule module) {
      // Qualifier and full generic type together form the key; Map<String, String> at the
      // injection point matches it, while a raw Map under the same name would be a different key.
      super("@javax.inject.Named(value=nico_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.BetaModule", "providesNicoApiHeaders");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<String, String> get() {
      // Because the binding is unscoped and providesNicoApiHeaders builds a new HashMap, each
      // injected consumer gets its own empty map, and entries put by one consumer are not seen by
      // another.
      return module.providesNicoApiHeaders();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}
   */
  public static final class ProvidesMobileWebApiHeadersProvidesAdapter extends ProvidesBinding<Map<String, String>> {
    private final BetaModule module;

    public ProvidesMobileWebApiHeadersProvidesAdapter(BetaModule module) {
      super("@javax.inject.Named(value=mwa_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.BetaModule", "providesMobileWebApiHeaders");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<String, String> get() {
      return module.providesMobileWebApiHeaders();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}
   */
  public static final class ProvidesLeadConduitApiHeadersProvidesAdapter extends ProvidesBinding<Map<String, String>> {
    private final BetaModule module;

    public ProvidesLeadConduitApiHeadersProvidesAdapter(BetaModule module) {
      super("@javax.inject.Named(value=lc_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.BetaModule", "providesLeadConduitApiHeaders");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<String, String> get() {
      return module.providesLeadConduitApiHeaders();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}
   */
  public static final class ProvidesDataCompendiumApiHeadersProvidesAdapter extends ProvidesBinding<Map<String, String>> {
    private final BetaModule module;

    public ProvidesDataCompendiumApiHeadersProvidesAdapter(BetaModule module) {
      super("@javax.inject.Named(value=dc_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.BetaModule", "providesDataCompendiumApiHeaders");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<String, String> get() {
      return module.providesDataCompendiumApiHeaders();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}
   */
  public static final class ProvidesGlobalInventoryApiHeadersProvidesAdapter extends ProvidesBinding<Map<String, String>> {
    private final BetaModule module;

    public ProvidesGlobalInventoryApiHeadersProvidesAdapter(BetaModule module) {
      super("@javax.inject.Named(value=gi_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.BetaModule", "providesGlobalInventoryApiHeaders");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<String, String> get() {
      // Each call returns the result of a fresh providesGlobalInventoryApiHeaders call, which in
      // BetaModule is an empty map.
      return module.providesGlobalInventoryApiHeaders();
    }
  }
}
