/*
 * Turns the JSON text of an OData response into a list of ConfigurationData. setResponse only
 * stores the text; deserialize must run before getResponseObject returns anything but null.
 */
package com.sap.ndb.studio.service.common.configuration.api.impl;

import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.core.ServiceCommonODataResponseConverter;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.configuration.ConfigurationData;

import org.eclipse.core.runtime.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfigurationResponseProcessor implements IServiceCommonResponseProcessor {

	private String jsonResponse;
	private List<ConfigurationData> configurationDataList;

	@Override
	public Object getResponseObject() {
		return configurationDataList;
	}

	@Override
	public void setResponse(final String response) throws ServiceCommonException {

		jsonResponse = response;
	}

	@Override
	public void deserialize() throws ServiceCommonException {

		// A fresh list is created on each call, so deserializing again replaces earlier results
		// rather than adding to them.
		configurationDataList = new ArrayList<ConfigurationData>();

		final List<Map<String,Object>> oDataMapResult = new ServiceCommonODataResponseConverter().convert(jsonResponse);

		for (Map<String, Object> resultElement : oDataMapResult) {

			ConfigurationData configurationData = new ConfigurationData();

			// Every row needs SECTION, KEY and VALUE. The first missing one stops the whole
			// conversion with HTTP_RESPONSE_CONVERT_FAILED_XMSG, and the rows already converted
			// stay in the list.
			if(resultElement.containsKey("SECTION")){
				configurationData.setSection(resultElement.get("SECTION").toString());
			}else{
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.HTTP_RESPONSE_CONVERT_FAILED_XMSG));
			}

			if(resultElement.containsKey("KEY")){
				configurationData.setKey(resultElement.get("KEY").toString());
			}else{
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.HTTP_RESPONSE_CONVERT_FAILED_XMSG));
			}

			if(resultElement.containsKey("VALUE")){
				configurationData.setValue(resultElement.get("VALUE").toString());
			}else{
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.HTTP_RESPONSE_CONVERT_FAILED_XMSG));
			}

			configurationDataList.add(configurationData);
		}
	}
}
