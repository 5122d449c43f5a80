/*
 * Describes MessageCannonImpl.Module to Dagger 1. It adds one binding, for SendAdapter, to the
 * graph. That binding asks the linker for SendAdapterImpl and passes it to the module's
 * provideSendAdapter method.
 */
package com.allevex.messagecannon.impl;

import com.allevex.messagecannon.MessageCannon;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MessageCannonImpl$Module$$ModuleAdapter extends ModuleAdapter<MessageCannonImpl.Module> {

    /**
     * The members key of MessageCannonImpl is the only type this module lists as injectable; no
     * static injections and no included modules.
     */
    private static final String[] INJECTS = {
            "members/com.allevex.messagecannon.impl.MessageCannonImpl"
    };
    private static final Class<?>[] STATIC_INJECTIONS = {};
    private static final Class<?>[] INCLUDES = {
    };

    public MessageCannonImpl$Module$$ModuleAdapter() {
        // The booleans follow the module annotation: it overrides nothing, it is incomplete
        // (complete = false, so bindings such as the API URL come from elsewhere), and it is not a
        // library.
        super(MessageCannonImpl.Module.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
    }

    @Override
    public MessageCannonImpl.Module newModule() {
        return new MessageCannonImpl.Module();
    }

    @Override
    public void getBindings(BindingsGroup map, MessageCannonImpl.Module module) {
        // Registers under the SendAdapter interface key, so anything injecting SendAdapter,
        // including the Lazy in MessageCannonImpl, receives SendAdapterImpl.
        map.contributeProvidesBinding("com.allevex.messagecannon.MessageCannon$SendAdapter", new ProvideSendAdapterProvidesAdapter(module));
    }

    public static final class ProvideSendAdapterProvidesAdapter extends ProvidesBinding<MessageCannon.SendAdapter> implements Provider<MessageCannon.SendAdapter> {
        private final MessageCannonImpl.Module module;
        private Binding<SendAdapterImpl> sendAdapter;

        public ProvideSendAdapterProvidesAdapter(MessageCannonImpl.Module module) {
            // The true flag marks this binding as a singleton, matching @Singleton on
            // provideSendAdapter, so the graph reuses one SendAdapter.
            super("com.allevex.messagecannon.MessageCannon$SendAdapter", true, "com.allevex.messagecannon.impl.MessageCannonImpl.Module", "provideSendAdapter");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public void attach(Linker linker) {
            sendAdapter = (Binding<SendAdapterImpl>) linker.requestBinding("com.allevex.messagecannon.impl.SendAdapterImpl", MessageCannonImpl.Module.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // SendAdapterImpl is an argument to the provider method, so it is listed as a get
            // dependency rather than a members one.
            getBindings.add(sendAdapter);
        }

        @Override
        public MessageCannon.SendAdapter get() {
            // Relies on attach having set sendAdapter; called before linking, this dereferences
            // null.
            return module.provideSendAdapter(sendAdapter.get());
        }
    }
}
