/*
 * Sends a lead to the LeadConduit API by posting the lead's field map to the "Lead/Insert" path
 * through the Adapter base class, which receives the URL, consumer keys, client and headers
 * through injection.
 */
package com.allevex.leadconduit.impl;

import com.allevex.common.Adapter;
import com.allevex.leadconduit.LeadConduit;
import com.allevex.leadconduit.model.Lead;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public class LeadAdapterImpl extends Adapter implements LeadConduit.LeadAdapter {

  private static final String SUBMIT_LEAD = "Lead/Insert";

  @Inject
  LeadAdapterImpl(@Named(LeadConduit.API_URL_PROVIDER) String apiUrl,
      @Named("consumer_keys") NameValuePair consumerKeys,
      @Named(LeadConduit.API_HEADERS) Map<String, String> headers,
      HttpClient client) {
    // Adapter's constructor takes the client before the headers, which is the reverse of this
    // constructor's parameter order.
    super(apiUrl, consumerKeys, client, headers);
  }

  @Override
  public void submitLead(final Lead lead) {
    // The cast means every Lead passed here must be a LeadImpl; any other Lead implementation
    // throws ClassCastException before a request is made.
    postRequest(Void.class, SUBMIT_LEAD, null, ((LeadImpl) lead).toMap(), Map.class);
  }

}
