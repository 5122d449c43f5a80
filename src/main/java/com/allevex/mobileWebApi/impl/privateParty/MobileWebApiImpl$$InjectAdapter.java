package com.allevex.mobileWebApi.impl.privateParty;

import com.allevex.mobileWebApi.MobileWebApi;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<MobileWebApiImpl>} implementation which satisfies Dagger's
 * infrastructure requirements including:
 * <ul>
 * <li>Injecting the constructor {@link com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl#MobileWebApiImpl()}</li>
 * <li>Injecting fields annotated with {@code @Inject}.</li>
 * </ul>
 * @see MobileWebApiImpl
 */
public final class MobileWebApiImpl$$InjectAdapter extends Binding<MobileWebApiImpl> {
  /**
   * Stays null until attach() runs. get() and injectMembers() need it resolved first.
   */
  private Binding<Lazy<MobileWebApi.PrivatePartyAdapter>> mPrivatePartyAdapter;

  /** Creates a new binding to {@link com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl} */
  public MobileWebApiImpl$$InjectAdapter() {
    // The false marks this binding as not singleton, so each get() builds a new MobileWebApiImpl.
    super("com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl", "members/com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl", false, MobileWebApiImpl.class);
  }

  /** Used internally to link bindings/providers together at run time
    * according to their dependency graph.  */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Asks for the Lazy key rather than the adapter itself, so linking does not force the adapter
    // to be built.
    mPrivatePartyAdapter = (Binding<Lazy<MobileWebApi.PrivatePartyAdapter>>) linker.requestBinding("dagger.Lazy<com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter>", MobileWebApiImpl.class, getClass().getClassLoader());
  }

  /** Used internally get dependencies according to the object graph. */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency because it reaches the object by field injection, not through
    // the constructor.
    injectMembersBindings.add(mPrivatePartyAdapter);
  }

  /** Returns a fully injected instance of {@code MobileWebApiImpl}. */
  @Override
  public MobileWebApiImpl get() {
    MobileWebApiImpl result = new MobileWebApiImpl();
    injectMembers(result);
    return result;
  }

  /** Injects the dependencies of {@code object}. */
  @Override
  public void injectMembers(MobileWebApiImpl object) {
    // Stores the Lazy wrapper. The adapter is only created when PrivateParty() calls get().
    object.mPrivatePartyAdapter = mPrivatePartyAdapter.get();
  }

}
