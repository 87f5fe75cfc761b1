/*
 * Keeps the raw response text as the response object; deserialize does nothing, and
 * getResponseObject returns null until setResponse is called.
 */
package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

public class ServiceCommonTextResponseProcessor implements IServiceCommonResponseProcessor {

	private String text = null; 
	
	@Override
	public Object getResponseObject() {
		return text;
	}

	@Override
	public void setResponse(String response) throws ServiceCommonException {
		this.text = response;
	}

	@Override
	public void deserialize() throws ServiceCommonException {
	}

}
