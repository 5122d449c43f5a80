/*
 * Registers ProdModule with a Dagger 1 object graph under the same ten named keys that
 * PassThruModule's adapter uses, with overrides set to false. The constructor records the
 * injection target, the included module and the flags, newModule builds the instance, and
 * getBindings wires one nested ProvidesBinding per key. Every nested binding holds the module
 * instance and forwards get() to the provider method of the same name. No binding is singleton, so
 * each resolution reruns the provider.
 */
package com.allevex.android.allevex.module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Map;

/**
 * A manifest of {@link ProdModule}, its provided types, and its injection targets.
 */
public final class ProdModule$$ModuleAdapter extends ModuleAdapter<ProdModule> {
  /**
   * Same members-injection target as PassThruModule's adapter.
   */
  private static final String[] INJECTS = {
    "members/com.allevex.android.allevex.CfsApplication"
  };

  /**
   * No static-field injection is requested.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /**
   * Included so that dependencies this module does not provide can still resolve under complete =
   * true.
   */
  private static final Class<?>[] INCLUDES = {
    BaseApplicationModule.class,
  };

  public ProdModule$$ModuleAdapter() {
    // Flags are the same as PassThruModule's adapter: not overriding, complete, not a library.
    super(ProdModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public ProdModule newModule() {
    // Calls ProdModule's public no-argument constructor; ProdModule keeps no state, so every
    // instance provides the same values.
    return new ProdModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ProdModule module) {
    // The key strings must equal the ones PassThruModule's adapter contributes, so injection sites
    // that ask for gi_headers and similar names can be served by either module without change.
    map.contributeProvidesBinding("@javax.inject.Named(value=gi_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesGlobalInventoryApiHeadersProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=dc_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesDataCompendiumApiHeadersProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=lc_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesLeadConduitApiHeadersProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=mwa_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesMobileWebApiHeadersProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=nico_headers)/java.util.Map<java.lang.String, java.lang.String>", new ProvidesNicoApiHeadersProvidesAdapter(module));
    // Each URL key resolves through a system-property lookup in ProdModule, with a built-in
    // default.
    map.contributeProvidesBinding("@javax.inject.Named(value=gi_api_url)/java.lang.String", new ProvidesGlobalInventoryApiUrlProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=dc_api_url)/java.lang.String", new ProvidesDataCompendiumApiUrlProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=lc_api_url)/java.lang.String", new ProvidesLeadConduitApiUrlProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=mwa_api_url)/java.lang.String", new ProvidesMobileWebApiUrlProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=nico_api_url)/java.lang.String", new ProvidesNicoApiUrlProvidesAdapter(module));
  }

  /**
   * Binding for gi_headers; the structure is shared by all ten nested adapters in this file.
   */
  public static final class ProvidesGlobalInventoryApiHeadersProvidesAdapter extends ProvidesBinding<Map<String, String>> {
    private final ProdModule module;

    public ProvidesGlobalInventoryApiHeadersProvidesAdapter(ProdModule module) {
      // false marks the binding as non-singleton; the last two strings name ProdModule and the
      // provider method behind the key.
      super("@javax.inject.Named(value=gi_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.ProdModule", "providesGlobalInventoryApiHeaders");
      this.module = module;
      // Matches library = false on ProdModule's annotation.
      setLibrary(false);
    }

    @Override
    public Map<String, String> get() {
      // Runs on every injection and returns a new empty map each time.
      return module.providesGlobalInventoryApiHeaders();
    }
  }
  
  public static final class ProvidesDataCompendiumApiHeadersProvidesAdapter extends ProvidesBinding<Map<String, String>> {
    private final ProdModule module;

    public ProvidesDataCompendiumApiHeadersProvidesAdapter(ProdModule module) {
      super("@javax.inject.Named(value=dc_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.ProdModule", "providesDataCompendiumApiHeaders");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<String, String> get() {
      // Also yields a new empty map per injection, so headers one consumer adds stay in its own
      // map.
      return module.providesDataCompendiumApiHeaders();
    }
  }
  
  public static final class ProvidesLeadConduitApiHeadersProvidesAdapter extends ProvidesBinding<Map<String, String>> {
    private final ProdModule module;

    public ProvidesLeadConduitApiHeadersProvidesAdapter(ProdModule module) {
      super("@javax.inject.Named(value=lc_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.ProdModule", "providesLeadConduitApiHeaders");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<String, String> get() {
      return module.providesLeadConduitApiHeaders();
    }
  }
  
  public static final class ProvidesMobileWebApiHeadersProvidesAdapter extends ProvidesBinding<Map<String, String>> {
    private final ProdModule module;

    public ProvidesMobileWebApiHeadersProvidesAdapter(ProdModule module) {
      super("@javax.inject.Named(value=mwa_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.ProdModule", "providesMobileWebApiHeaders");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<String, String> get() {
      return module.providesMobileWebApiHeaders();
    }
  }

  public static final class ProvidesNicoApiHeadersProvidesAdapter extends ProvidesBinding<Map<String, String>> {
    private final ProdModule module;

    public ProvidesNicoApiHeadersProvidesAdapter(ProdModule module) {
      super("@javax.inject.Named(value=nico_headers)/java.util.Map<java.lang.String, java.lang.String>", false, "com.allevex.android.allevex.module.ProdModule", "providesNicoApiHeaders");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<String, String> get() {
      return module.providesNicoApiHeaders();
    }
  }
  
  /**
   * URL bindings bind String under a name; an unqualified String request does not match them.
   */
  public static final class ProvidesGlobalInventoryApiUrlProvidesAdapter extends ProvidesBinding<String> {
    private final ProdModule module;

    public ProvidesGlobalInventoryApiUrlProvidesAdapter(ProdModule module) {
      super("@javax.inject.Named(value=gi_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.ProdModule", "providesGlobalInventoryApiUrl");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      // The system property is read at each injection rather than once, so a property set before a
      // later injection changes the URL that injection receives.
      return module.providesGlobalInventoryApiUrl();
    }
  }
  
  public static final class ProvidesDataCompendiumApiUrlProvidesAdapter extends ProvidesBinding<String> {
    private final ProdModule module;

    public ProvidesDataCompendiumApiUrlProvidesAdapter(ProdModule module) {
      super("@javax.inject.Named(value=dc_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.ProdModule", "providesDataCompendiumApiUrl");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      // Returns the dc_api_url property if it is set, otherwise the built-in default for the dc
      // service.
      return module.providesDataCompendiumApiUrl();
    }
  }
  
  public static final class ProvidesLeadConduitApiUrlProvidesAdapter extends ProvidesBinding<String> {
    private final ProdModule module;

    public ProvidesLeadConduitApiUrlProvidesAdapter(ProdModule module) {
      super("@javax.inject.Named(value=lc_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.ProdModule", "providesLeadConduitApiUrl");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      return module.providesLeadConduitApiUrl();
    }
  }
  
  public static final class ProvidesMobileWebApiUrlProvidesAdapter extends ProvidesBinding<String> {
    private final ProdModule module;

    public ProvidesMobileWebApiUrlProvidesAdapter(ProdModule module) {
      super("@javax.inject.Named(value=mwa_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.ProdModule", "providesMobileWebApiUrl");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      return module.providesMobileWebApiUrl();
    }
  }

  /**
   * Last URL binding; like the other four, it delegates to a property lookup rather than a fixed
   * enum value.
   */
  public static final class ProvidesNicoApiUrlProvidesAdapter extends ProvidesBinding<String> {
    private final ProdModule module;

    public ProvidesNicoApiUrlProvidesAdapter(ProdModule module) {
      super("@javax.inject.Named(value=nico_api_url)/java.lang.String", false, "com.allevex.android.allevex.module.ProdModule", "providesNicoApiUrl");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      // Returns the nico_api_url property or ProdModule's default.
      return module.providesNicoApiUrl();
    }
  }
}
