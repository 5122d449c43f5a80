/*
 * Read-only result of a send, filled from the _Success and _ResponseMessage keys; a key absent
 * from the reply leaves its getter returning null, so getSuccess() can be null as well as true or
 * false.
 */
package com.allevex.messagecannon.impl;

import com.allevex.messagecannon.model.Response;
import com.google.gson.annotations.SerializedName;

public class ResponseImpl implements Response {

    @SerializedName("_Success") private Boolean mSuccess;
    @SerializedName("_ResponseMessage") private String mResponseMessage;

    @Override
    public String getResponseMessage() {
        return mResponseMessage;
    }

    @Override
    public Boolean getSuccess() {
        return mSuccess;
    }
}
