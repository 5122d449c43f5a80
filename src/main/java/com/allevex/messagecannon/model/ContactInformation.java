/*
 * Describes a contact record with name parts, phone, two address values, city, zip code, location,
 * source, best contact time, and created and updated dates, on top of the name and id inherited
 * from BaseModel. Every setter returns ContactInformation, so several settings can be chained in
 * one expression. The nested Builder mirrors each getter and setter, returns Builder from its
 * setters for chaining, and ends with build(), which yields a ContactInformation. The contact id
 * and source id are typed Integer, while the inherited getId returns Long.
 */
package com.allevex.messagecannon.model;

import java.util.Date;

public interface ContactInformation extends BaseModel {
	ContactInformation setContactId(Integer contactId);
	
	ContactInformation setFirstName(String firstName);
	
	ContactInformation setLastName(String lastName);
	
	ContactInformation setPhone(String phone);
	
	ContactInformation setZipCode(String zipCode);
	
	ContactInformation setAlternateName(String alternateName);
	
	/**
	 * Both address setters take a parameter named address; this one sets the value read back by
	 * getAddress1, and setAddress2 pairs with getAddress2.
	 */
	ContactInformation setAddress1(String address);
	
	ContactInformation setAddress2(String address);
	
	ContactInformation setCity(String city);
	
	ContactInformation setLocation(String location);
	
	ContactInformation setSource(String source);
	
	ContactInformation setSourceId(Integer sourceId);
	
	ContactInformation setBestContactTime(String bestContactTime);
	
	ContactInformation setDateCreated(Date dateCreated);
	
	ContactInformation setDateUpdated(Date dateUpdated);
	
	
	
	
	Integer getContactId();
	
	String getFirstName();
	
	String getLastName();
	
	String getPhone();
	
	String getZipCode();
	
	String getAlternateName();
	
	String getAddress1();
	
	String getAddress2();
	
	String getCity();
	
	String getLocation();
	
	String getSource();
	
	Integer getSourceId();
	
	String getBestContactTime();
	
	Date getDateCreated();
	
	Date getDateUpdated();

	/**
	 * As a member interface this is implicitly public and static; its getters let callers read
	 * values already set before calling build().
	 */
	interface Builder {

        Integer getContactId();

        String getFirstName();

        String getLastName();

        String getPhone();

        String getZipCode();

        String getAlternateName();

        String getAddress1();

        String getAddress2();

        String getCity();

        String getLocation();

        String getSource();

        Integer getSourceId();

        String getBestContactTime();

        Date getDateCreated();

        Date getDateUpdated();

        Builder setContactId(Integer contactId);

        Builder setFirstName(String firstName);

        Builder setLastName(String lastName);

        Builder setPhone(String phone);

        Builder setZipCode(String zipCode);

        Builder setAlternateName(String alternateName);

        Builder setAddress1(String address);

        Builder setAddress2(String address);

        Builder setCity(String city);

        Builder setLocation(String location);

        Builder setSource(String source);

        Builder setSourceId(Integer sourceId);

        Builder setBestContactTime(String bestContactTime);

        Builder setDateCreated(Date dateCreated);

        Builder setDateUpdated(Date dateUpdated);

        /**
         * Ends a chain of Builder setters and yields the ContactInformation they configured.
         */
        ContactInformation build();
    }
}
