/*
 * Turns the JSON text of a feature version OData response into a list of ComponentFeatureVersion
 * objects. The caller stores the text with setResponse, runs deserialize, and then reads the list
 * from getResponseObject. Before deserialize runs, getResponseObject returns null. Each row must
 * carry the component, feature and version keys, or conversion stops with a
 * ServiceCommonException.
 */
package com.sap.ndb.studio.service.common.feature.api.impl;

import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.core.ServiceCommonODataResponseConverter;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.feature.ComponentFeatureVersion;

import org.eclipse.core.runtime.IStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Feature version service Response Processor.
 * 
 */
public class FeatureVersionResponseProcessor implements IServiceCommonResponseProcessor {
	private String jsonResponse;
	private List<ComponentFeatureVersion> componentFeatureVersionList;

	/**
	 * Return List<ComponentFeatureVersion>.
	 */
	@Override
	public Object getResponseObject() {
		// Returns a List<ComponentFeatureVersion> typed as Object, so callers must cast it.
		return componentFeatureVersionList;
	}

	/**
	 * Set the response to jsonResponse.
	 */
	@Override
	public void setResponse(String response) throws ServiceCommonException {
		jsonResponse = response;

	}

	/**
	 * Deserialize and get version of component and feature from 
	 * jsonResponse.
	 */
	@Override
	public void deserialize() throws ServiceCommonException {
		// The list is replaced on each call, so deserializing twice does not append. If a later
		// row fails, the field still holds the rows added before the throw.
		componentFeatureVersionList = new ArrayList<ComponentFeatureVersion>();
		ServiceCommonODataResponseConverter oDataConverter = new ServiceCommonODataResponseConverter();
		// The converter produces one map per result row, keyed by column name.
		List<Map<String, Object>> oDataMapResult = oDataConverter.convert(jsonResponse);
		for (Map<String, Object> resultElement : oDataMapResult) {
			ComponentFeatureVersion componentFeatureVersion = new ComponentFeatureVersion();
			if (resultElement.containsKey(IFeatureVersionConstants.COMPONENT_NAME)) {
				componentFeatureVersion.setComponent(resultElement.get(IFeatureVersionConstants.COMPONENT_NAME).toString());
			} else {
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil()
						.getStatus(IStatus.ERROR, Messages.HTTP_RESPONSE_CONVERT_FAILED_XMSG));
			}
			if (resultElement.containsKey(IFeatureVersionConstants.FEATURE_NAME)) {
				componentFeatureVersion.setFeature(resultElement.get(IFeatureVersionConstants.FEATURE_NAME).toString());
			} else {
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil()
						.getStatus(IStatus.ERROR, Messages.HTTP_RESPONSE_CONVERT_FAILED_XMSG));
			}
			if (resultElement.containsKey(IFeatureVersionConstants.FEATURE_VERSION)) {
				// If the version's text is not an integer, for example "3.0", parseInt throws an
				// unchecked NumberFormatException rather than a ServiceCommonException.
				componentFeatureVersion.setVersion(Integer.parseInt(resultElement.get(IFeatureVersionConstants.FEATURE_VERSION).toString()));
				// A row is added only once all three keys have been read.
				componentFeatureVersionList.add(componentFeatureVersion);
			} else {
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil()
						.getStatus(IStatus.ERROR, Messages.HTTP_RESPONSE_CONVERT_FAILED_XMSG));
			}
		}
	}

}
