package com.sap.ndb.studio.sdk.repository.impl;

import com.sap.ndb.studio.sdk.repository.IRepositoryTextAndBinaryContent;

/**
 * Implementation class for repository text and binary content.
 * 
 */
public class RepositoryTextAndBinaryContent implements IRepositoryTextAndBinaryContent {

	private String cdata;
	private byte[] bdata;
	
	@Override
	public String getTextData() {
		return cdata;
	}

	/**Set the text data
	 * 
	 * @param data
	 */
	public void setTextData(String data) {
		this.cdata = data;		
	}

	/**
	 * Returns a copy, so callers cannot change the stored bytes. A null array stays null.
	 */
	@Override
	public byte[] getBinaryData() {
		byte[] binData = null;
		if (bdata != null) {
			binData = bdata.clone();
		}
		return binData;
	}
	
	/**Set the binary data
	 * 
	 * @param data
	 */
	public void setBinaryData(final byte[] data) {
		// Stores the caller's array itself. Changes the caller makes afterwards are visible to
		// later getBinaryData calls.
		this.bdata = data;
	}

}
