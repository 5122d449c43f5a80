/*
 * Declares a lead as paired getters and setters for contact fields (names, email, phone, IP
 * address, comments), a source type string, and numeric source, type, user and inventory ids, so
 * code can read and fill a lead without a concrete class.
 */
package com.allevex.leadconduit.model;

public interface Lead {

    String getComments();

    String getEmailAddress();

    String getFirstName();

    /**
     * This is the only boxed id, so it alone can be null, and unboxing it without a check throws.
     */
    Long getGlobalInventoryId();

    int getGlobalInventorySourceId();

    int getGlobalUserId();

    String getIpAddress();

    String getLastName();

    String getPhone();

    String getSourceType();

    int getSourceTypeId();

    int getSubSourceTypeId();

    int getTypeId();

    void setComments(String comments);

    void setEmailAddress(String emailAddress);

    void setFirstName(String firstName);

    void setGlobalInventoryId(Long globalInventoryId);

    void setGlobalInventorySourceId(int globalInventorySourceId);

    void setGlobalUserId(int globalUserId);

    void setIpAddress(String ipAddress);

    void setLastName(String lastName);

    void setPhone(String phone);

    void setSourceType(String sourceType);

    void setSourceTypeId(int sourceTypeId);

    void setSubSourceTypeId(int subSourceTypeId);

    void setTypeId(int typeId);
}
