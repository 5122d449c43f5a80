/*
 * Registers DebugModule's five @Named header-map bindings and five @Named URL-string bindings with
 * a Dagger 1 object graph. newModule() creates the DebugModule instance, getBindings hands it to
 * every nested binding, and each binding's get() calls the one provider method it wraps. No
 * binding caches its value, so each injection triggers a new call. The keys and module metadata
 * are the same as for BetaModule's adapter, so the two modules supply the same keys, and neither
 * is marked overrides.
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
public final class DebugModule$$ModuleAdapter extends ModuleAdapter<DebugModule> {
  /**
   * Declares that this module can members-inject CfsApplication; the graph validates this entry
   * point along with the module's bindings.
   */
  private static final String[] INJECTS = new String[]{
    "members/com.allevex.android.allevex.CfsApplication",
  };

  /**
   * No classes receive static injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[]{
  };

  /**
   * Bindings from BaseApplicationModule join this module's when the graph is built, mirroring the
   * annotation's includes value.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[]{
    BaseApplicationModule.class,
  };

  public DebugModule$$ModuleAdapter() {
    // Positional flags: overrides false, complete true, library false, matching @Module(complete =
    // true) on DebugModule; these values must stay in step with the annotation.
    super(DebugModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public DebugModule newModule() {
    // DebugModule is package-private, so this constructor call compiles only from within the same
    // package.
    return new DebugModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DebugModule module) {
    map.contributeProvidesBinding("@javax.inject.Named(value=gi_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesGlobalInventoryApiHeadersProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=dc_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesDataCompendiumApiHeadersProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=lc_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesLeadConduitApiHeadersProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=mwa_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesMobileWebApiHeadersProvidesAdapter(module));
    // Header keys carry the full generic type Map<java.lang.String, java.lang.String>; a request
    // for a raw Map under the same name is a different key.
    map.contributeProvidesBinding("@javax.inject.Named(value=nico_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesNicoApiHeadersProvidesAdapter(module));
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
     * The DebugModule instance handed in by getBindings; it is never reassigned.
     */
    private final DebugModule module;

    public ProvidesNicoApiUrlProvidesAdapter(DebugModule module) {
      // The false argument marks the binding as not singleton, so nothing is cached and every
      // request calls providesNicoApiUrl again. The class and method names identify where the
      // binding comes from.
      super("@javax.inject.Named(value=nico_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.DebugModule", "providesNicoApiUrl");
      this.module = module;
      // Keeps the binding's library flag equal to the module adapter's.
      setLibrary(false);
    }

    @Override
    public String get() {
      // Returns DebugModule's string unchanged, so the URL served here differs from the beta one
      // only through DebugModule's method body.
      return module.providesNicoApiUrl();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}
   */
  public static final class ProvidesMobileWebApiUrlProvidesAdapter extends ProvidesBinding<String> {
    private final DebugModule module;

    public ProvidesMobileWebApiUrlProvidesAdapter(DebugModule module) {
      super("@javax.inject.Named(value=mwa_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.DebugModule", "providesMobileWebApiUrl");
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
    private final DebugModule module;

    public ProvidesLeadConduitApiUrlProvidesAdapter(DebugModule module) {
      super("@javax.inject.Named(value=lc_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.DebugModule", "providesLeadConduitApiUrl");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      // Re-evaluated on each injection; the binding keeps no copy of the URL.
      return module.providesLeadConduitApiUrl();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}
   */
  public static final class ProvidesDataCompendiumApiUrlProvidesAdapter extends ProvidesBinding<String> {
    private final DebugModule module;

    public ProvidesDataCompendiumApiUrlProvidesAdapter(DebugModule module) {
      super("@javax.inject.Named(value=dc_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.DebugModule", "providesDataCompendiumApiUrl");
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
    private final DebugModule module;

    public ProvidesGlobalInventoryApiUrlProvidesAdapter(DebugModule module) {
      super("@javax.inject.Named(value=gi_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.DebugModule", "providesGlobalInventoryApiUrl");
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
    private final DebugModule module;

    public ProvidesNicoApiHeadersProvidesAdapter(DebugModule module) {
      super("@javax.inject.Named(value=nico_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.DebugModule", "providesNicoApiHeaders");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<String, String> get() {
      // DebugModule's header methods return null, so this get() yields null and any consumer of
      // nico_headers receives null instead of a map. Code reading these keys must check for null
      // before using the value.
      return module.providesNicoApiHeaders();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}
   */
  public static final class ProvidesMobileWebApiHeadersProvidesAdapter extends ProvidesBinding<Map<String, String>> {
    private final DebugModule module;

    public ProvidesMobileWebApiHeadersProvidesAdapter(DebugModule module) {
      super("@javax.inject.Named(value=mwa_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.DebugModule", "providesMobileWebApiHeaders");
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
    private final DebugModule module;

    public ProvidesLeadConduitApiHeadersProvidesAdapter(DebugModule module) {
      super("@javax.inject.Named(value=lc_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.DebugModule", "providesLeadConduitApiHeaders");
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
    private final DebugModule module;

    public ProvidesDataCompendiumApiHeadersProvidesAdapter(DebugModule module) {
      super("@javax.inject.Named(value=dc_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.DebugModule", "providesDataCompendiumApiHeaders");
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
    private final DebugModule module;

    public ProvidesGlobalInventoryApiHeadersProvidesAdapter(DebugModule module) {
      // The gi_headers key here must be character-for-character the same as the one contributed
      // for this binding in getBindings.
      super("@javax.inject.Named(value=gi_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.DebugModule", "providesGlobalInventoryApiHeaders");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<String, String> get() {
      // Passes through the null from providesGlobalInventoryApiHeaders on every call; the binding
      // adds no default value when the module returns nothing.
      return module.providesGlobalInventoryApiHeaders();
    }
  }
}
