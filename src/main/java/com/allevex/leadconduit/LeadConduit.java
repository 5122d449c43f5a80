package com.allevex.leadconduit;

import com.allevex.leadconduit.model.Lead;

public interface LeadConduit {

  /**
   * A provider of the API end point URL String.
   */
  static final String API_URL_PROVIDER = "lc_api_url";

  /**
   * Qualifier for the injected header map, which LeadAdapterImpl passes on to its base Adapter.
   */
  static final String API_HEADERS = "lc_headers";

  /**
   * A collection of lead types available in LeadConduit.
   */
  class LeadType {

    public static final int URL = 1;
    public static final int Application = 2;
    public static final int Other = 3;
  }

  LeadAdapter Lead();

  interface LeadAdapter {

    void submitLead(Lead lead);
  }
}
