/*
 * Entry point that hands out the send adapter and new contact builders. Its API URL and lazy
 * SendAdapter are field-injected, and its nested Module binds the SendAdapter interface to a
 * single SendAdapterImpl.
 */
package com.allevex.messagecannon.impl;

import com.allevex.messagecannon.MessageCannon;
import com.allevex.messagecannon.model.ContactInformation;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

public class MessageCannonImpl implements MessageCannon {

    @Inject @Named(MessageCannon.API_URL_PROVIDER) String mApiUrl;

    /**
     * Lazy delays building SendAdapterImpl and its HTTP dependencies until Send() is first called;
     * later calls get the same instance.
     */
    @Inject Lazy<SendAdapter> mSendAdapter;

    @Override
    public SendAdapter Send() {
        return mSendAdapter.get();
    }

    @Override
    public ContactInformation.Builder createContactInformation() {
        // Each call returns a new builder, so two callers never share contact data that is still
        // being filled.
        return new ContactInformationImpl.Builder();
    }

    @dagger.Module(
            complete = false,
            injects = MessageCannonImpl.class
    )
    public static class Module {
        @Provides
        @Singleton
        public SendAdapter provideSendAdapter(SendAdapterImpl sendAdapter) {
            return sendAdapter;
        }
    }
}
