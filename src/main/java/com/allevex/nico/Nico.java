package com.allevex.nico;

import java.io.Serializable;

/**
 * MAX_LOG_FILE_SIZE caps the local log file: 25000000 bytes, about 25 MB.
 */
public interface Nico {
    /**
     * Write log message
     * @param data log data
     */
    <T extends Serializable> void log(T data);

    /**
     * Upload log file
     */
    void upload();
    
    /*
     * Constants
     */
    /***
     * Maximum size for log file in bytes
     */
    long MAX_LOG_FILE_SIZE = 25000000;
    
    /**
     * Injection name for the Nico API URL
     */
    String API_URL_PROVIDER = "nico_api_url";
    
    /**
     * Injection name for the default headers
     */
    String API_HEADERS = "nico_headers";
}
