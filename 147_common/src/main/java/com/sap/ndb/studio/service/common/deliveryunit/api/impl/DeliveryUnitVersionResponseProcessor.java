/*
 * Turns the JSON text of a delivery unit OData response into a list of
 * DeliveryUnitsDetailedVersion objects. Callers hand over the raw text with setResponse, then call
 * deserialize, then read the list through getResponseObject. Until deserialize has run,
 * getResponseObject returns null. Each result row has to carry the delivery unit, vendor, version,
 * service pack and patch keys. A row that lacks any of them aborts the whole conversion with a
 * ServiceCommonException.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.core.ServiceCommonODataResponseConverter;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitsDetailedVersion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;

public class DeliveryUnitVersionResponseProcessor implements IServiceCommonResponseProcessor {

	/**
	 * Raw response text kept from setResponse until deserialize converts it; nothing parses it
	 * before then.
	 */
	private String jsonResponse;
	/**
	 * Null until deserialize runs. Each deserialize call replaces it with a new list, so a failure
	 * partway through leaves the rows added before the failure in place.
	 */
	private List<DeliveryUnitsDetailedVersion> depliveryUnitsDetailedVersionList;

	@Override
	public Object getResponseObject() {
		return depliveryUnitsDetailedVersionList;
	}

	@Override
	public void setResponse(String response) throws ServiceCommonException {
		jsonResponse = response;
	}

	@Override
	public void deserialize() throws ServiceCommonException {
		depliveryUnitsDetailedVersionList = new ArrayList<DeliveryUnitsDetailedVersion>();
		List<Map<String, Object>> oDataMapResult;
		// The converter reduces the OData payload to one key-value map per result row, and the
		// loop builds one object from each map.
		oDataMapResult = new ServiceCommonODataResponseConverter().convert(jsonResponse);
		for (Map<String, Object> resultElement : oDataMapResult) {
			DeliveryUnitsDetailedVersion deliveryUnitsDetailedVersion = new DeliveryUnitsDetailedVersion();
			// The first missing key stops everything with HTTP_RESPONSE_CONVERT_FAILED_XMSG.
			// Incomplete rows are never skipped, and nothing is returned for the rest of the
			// response.
			if (resultElement.containsKey(IDeliveryUnitVersionConstants.DELIVERY_UNIT)) {
				deliveryUnitsDetailedVersion.setDeliveryUnit(resultElement.get(IDeliveryUnitVersionConstants.DELIVERY_UNIT)
						.toString());
			} else {
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.HTTP_RESPONSE_CONVERT_FAILED_XMSG));
			}
			if (resultElement.containsKey(IDeliveryUnitVersionConstants.VENDOR)) {
				deliveryUnitsDetailedVersion.setVendor(resultElement.get(IDeliveryUnitVersionConstants.VENDOR).toString());
			} else {
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.HTTP_RESPONSE_CONVERT_FAILED_XMSG));
			}
			if (resultElement.containsKey(IDeliveryUnitVersionConstants.VERSION)) {
				deliveryUnitsDetailedVersion.setMajor(resultElement.get(IDeliveryUnitVersionConstants.VERSION)
						.toString());
			} else {
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.HTTP_RESPONSE_CONVERT_FAILED_XMSG));
			}
			if (resultElement.containsKey(IDeliveryUnitVersionConstants.VERSION_SP)) {
				deliveryUnitsDetailedVersion.setMinor(resultElement.get(IDeliveryUnitVersionConstants.VERSION_SP)
						.toString());
			} else {
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.HTTP_RESPONSE_CONVERT_FAILED_XMSG));
			}
			if (resultElement.containsKey(IDeliveryUnitVersionConstants.VERSION_PATCH)) {
				deliveryUnitsDetailedVersion.setPatch(resultElement.get(IDeliveryUnitVersionConstants.VERSION_PATCH)
						.toString());
			} else {
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.HTTP_RESPONSE_CONVERT_FAILED_XMSG));
			}
			// The combined version is major, service pack and patch joined with dots. For example,
			// VERSION "1", VERSION_SP "2" and VERSION_PATCH "3" give "1.2.3".
			StringBuilder version = new StringBuilder();
			version.append(deliveryUnitsDetailedVersion.getMajor()).append(".");
			version.append(deliveryUnitsDetailedVersion.getMinor()).append(".");
			version.append(deliveryUnitsDetailedVersion.getPatch());
			deliveryUnitsDetailedVersion.setVersion(version.toString());

			depliveryUnitsDetailedVersionList.add(deliveryUnitsDetailedVersion);
		}
	}

}
