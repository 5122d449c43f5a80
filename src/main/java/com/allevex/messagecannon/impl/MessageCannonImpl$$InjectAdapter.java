/*
 * Dagger 1 binding that creates MessageCannonImpl with its no-argument constructor and then fills
 * its two injected fields. attach must run first: it resolves the named API URL string and the
 * lazy SendAdapter, which get and injectMembers then read.
 */
package com.allevex.messagecannon.impl;

import com.allevex.messagecannon.MessageCannon;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MessageCannonImpl$$InjectAdapter extends Binding<MessageCannonImpl> implements Provider<MessageCannonImpl>, MembersInjector<MessageCannonImpl> {

    private Binding<String> mApiUrl;
    private Binding<Lazy<MessageCannon.SendAdapter>> mSendAdapter;

    public MessageCannonImpl$$InjectAdapter() {
        // Gives the provision key, then the members-injection key; false means this binding itself
        // is not a singleton.
        super("com.allevex.messagecannon.impl.MessageCannonImpl", "members/com.allevex.messagecannon.impl.MessageCannonImpl", false, MessageCannonImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // The string key must match @Named(MessageCannon.API_URL_PROVIDER) on the field; any other
        // spelling would ask the linker for a binding no module supplies.
        mApiUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=mc_api_url)/java.lang.String", MessageCannonImpl.class, getClass().getClassLoader());
        mSendAdapter = (Binding<Lazy<MessageCannon.SendAdapter>>) linker.requestBinding("dagger.Lazy<com.allevex.messagecannon.MessageCannon$SendAdapter>", MessageCannonImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both values are field dependencies, so they go only in the members set; getBindings
        // stays empty because the constructor takes no arguments.
        injectMembersBindings.add(mApiUrl);
        injectMembersBindings.add(mSendAdapter);
    }

    @Override
    public MessageCannonImpl get() {
        MessageCannonImpl result = new MessageCannonImpl();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MessageCannonImpl object) {
        object.mApiUrl = mApiUrl.get();
        object.mSendAdapter = mSendAdapter.get();
    }

}
