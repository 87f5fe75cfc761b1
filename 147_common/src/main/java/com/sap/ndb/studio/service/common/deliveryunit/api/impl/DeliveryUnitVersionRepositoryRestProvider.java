/*
 * Reads delivery unit versions from a system through the repository REST endpoint. Each call
 * builds a JSON request string, sends it with RepositoryRestRequestExecutor, and parses the reply
 * with Gson and the hyphen naming strategy into a result class. An error code of "0" means
 * success. The not-found code gives null for one unit or an empty list for all units. Any other
 * code becomes a ServiceCommonException. getDeliveryUnits picks the single-unit request for one
 * name and the all-units request for several, and convertType turns each raw entry into a
 * DeliveryUnitsDetailedVersion.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitsDetailedVersion;

import org.eclipse.core.runtime.IStatus;

import java.util.ArrayList;
import java.util.List;

public class DeliveryUnitVersionRepositoryRestProvider {
	/**
	 * The unit name is placed verbatim between START and END; name X gives
	 * {"what":"deliveryUnit","action":"get","name":"X","vendor":"sap.com"}, so the vendor is
	 * always sap.com.
	 */
	final static String GET_DELIVERY_UNIT_REQUEST_PART_START = "{\"what\":\"deliveryUnit\",\"action\":\"get\",\"name\":\"";
	final static String GET_DELIVERY_UNIT_REQUEST_PART_END = "\",\"vendor\":\"sap.com\"}";
	final static String GET_ALL_DELIVERY_UNITS_REQUEST = "{\"what\":\"allDeliveryUnits\",\"action\":\"get\"}";
	
	/**
	 * Error codes are compared as strings, not parsed as numbers.
	 */
	final static String ERROR_CODE_OK = "0";
	final static String ERROR_CODE_MSG_SEPARATOR = ": ";
	/**
	 * Code the repository returns when the requested unit does not exist; it is handled as an
	 * empty result rather than as a failure.
	 */
	final static String DU_NOT_FOUND_ERROR_CODE = "40144";							

	public DeliveryUnitsDetailedVersion getDeliveryUnit(ISystem system, String deliveryUnit) throws ServiceCommonException {
		String request = new StringBuilder(GET_DELIVERY_UNIT_REQUEST_PART_START).append(deliveryUnit).append(GET_DELIVERY_UNIT_REQUEST_PART_END).toString();
				
		RepositoryRestRequestExecutor repositoryRestRequestExecutor = new RepositoryRestRequestExecutor();
		String response = repositoryRestRequestExecutor.execute(system, request);
		
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setFieldNamingStrategy(new DeliveryUnitVersionRepositoryRestCustomStrategy());
		Gson gson = gsonBuilder.create();
		DeliveryUnitVersionRepositoryRestResult deliveryUnitVersionRepositoryRestResult = null;
		
		// The reply must contain error-code, because the check below calls a method on it without
		// a null check.
		deliveryUnitVersionRepositoryRestResult = gson.fromJson(response, DeliveryUnitVersionRepositoryRestResult.class);

		if (deliveryUnitVersionRepositoryRestResult.getError_code().equalsIgnoreCase(ERROR_CODE_OK)) {
			DeliveryUnitVersionRepositoryRestResultDeliveryUnit deliveryUnitVersionRepositoryRestResultDeliveryUnit = deliveryUnitVersionRepositoryRestResult.getDeliveryUnit();
			DeliveryUnitsDetailedVersion deliveryUnitsDetailedVersion = convertType(deliveryUnitVersionRepositoryRestResultDeliveryUnit);
			return deliveryUnitsDetailedVersion;			
		} else {
			// Returning null lets getDeliveryUnits skip a missing unit instead of failing.
			if (deliveryUnitVersionRepositoryRestResult.getError_code().equals(DU_NOT_FOUND_ERROR_CODE)) {
				return null;
			} else {
				// Status text is the code, ": " and the message; code 123 with message m gives
				// "123: m".
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, new StringBuilder(deliveryUnitVersionRepositoryRestResult.getError_code()).append(
						ERROR_CODE_MSG_SEPARATOR).append(deliveryUnitVersionRepositoryRestResult.getError_msg()).toString()));
			}
		}						
	}
	
	public List<DeliveryUnitsDetailedVersion> getAllDeliveryUnits(ISystem system) throws ServiceCommonException {
		String request = GET_ALL_DELIVERY_UNITS_REQUEST;
		RepositoryRestRequestExecutor repositoryRestRequestExecutor = new RepositoryRestRequestExecutor();		
		String response = repositoryRestRequestExecutor.execute(system, request);
		
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setFieldNamingStrategy(new DeliveryUnitVersionRepositoryRestCustomStrategy());
		Gson gson = gsonBuilder.create();
		DeliveryUnitVersionRepositoryRestResults deliveryUnitVersionRepositoryRestResults = null;
		deliveryUnitVersionRepositoryRestResults = gson.fromJson(response, DeliveryUnitVersionRepositoryRestResults.class);

		if (deliveryUnitVersionRepositoryRestResults.getError_code().equalsIgnoreCase(ERROR_CODE_OK)) {
			List<DeliveryUnitsDetailedVersion> deliveryUnitsDetailedVersionList = new ArrayList<DeliveryUnitsDetailedVersion>();
			List<DeliveryUnitVersionRepositoryRestResultDeliveryUnit> deliveryUnitVersionRepositoryRestResultDeliveryUnitList = deliveryUnitVersionRepositoryRestResults.getDeliveryUnits();
			// On success the reply must contain deliveryUnits, because the loop reads the list
			// without a null check.
			for (DeliveryUnitVersionRepositoryRestResultDeliveryUnit deliveryUnitVersionRepositoryRestResultDeliveryUnit : deliveryUnitVersionRepositoryRestResultDeliveryUnitList) {
				DeliveryUnitsDetailedVersion deliveryUnitsDetailedVersion = convertType(deliveryUnitVersionRepositoryRestResultDeliveryUnit);
				deliveryUnitsDetailedVersionList.add(deliveryUnitsDetailedVersion);
			}
			return deliveryUnitsDetailedVersionList;
		
		} else {
			if (deliveryUnitVersionRepositoryRestResults.getError_code().equals(DU_NOT_FOUND_ERROR_CODE)) {
				return new ArrayList<DeliveryUnitsDetailedVersion>();
			} else {
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, new StringBuilder(deliveryUnitVersionRepositoryRestResults.getError_code()).append(
						ERROR_CODE_MSG_SEPARATOR).append(deliveryUnitVersionRepositoryRestResults.getError_msg()).toString()));
			}
		}								
	}
	
	/**
	 * If we have one element in deliveryUnitList, execute getDeliveryUnit()
	 * If we have more then one element in deliveryUnitList, execute getAllDeliveryUnits()
	 */
	public List<DeliveryUnitsDetailedVersion> getDeliveryUnits(ISystem system, List<String> deliveryUnitList) throws ServiceCommonException {
		// Stays null when the input list is null or empty, so callers get null there, not an empty
		// list.
		List<DeliveryUnitsDetailedVersion> deliveryUnitsDetailedVersionTemp = null;

		if ((deliveryUnitList != null) && (deliveryUnitList.size() != 0)) {
			deliveryUnitsDetailedVersionTemp = new ArrayList<DeliveryUnitsDetailedVersion>();

			if (deliveryUnitList.size() == 1) {
				DeliveryUnitsDetailedVersion deliveryUnitDetailedVersion = getDeliveryUnit(system, deliveryUnitList.get(0));

				if (deliveryUnitDetailedVersion != null) {
					deliveryUnitsDetailedVersionTemp.add(deliveryUnitDetailedVersion);
				}
			} else {
				// One request fetches every unit, and the requested names are then picked out
				// locally.
				List<DeliveryUnitsDetailedVersion> deliveryUnitsDetailedVersionTempList = getAllDeliveryUnits(system);
								
				// Output follows the order of deliveryUnitList. Each name takes the first unit
				// whose name matches ignoring case. Names with no match are left out, and a
				// repeated name adds the same entry again.
				for (String deliveryUnit : deliveryUnitList) {
					for (DeliveryUnitsDetailedVersion deliveryUnitsDetailedVersion : deliveryUnitsDetailedVersionTempList) {
						if (deliveryUnit.equalsIgnoreCase(deliveryUnitsDetailedVersion.getDeliveryUnit())) {
							deliveryUnitsDetailedVersionTemp.add(deliveryUnitsDetailedVersion);	
							break;	
						}							
					}										
				}				
			}
		} 
		return deliveryUnitsDetailedVersionTemp;
	}		

	/**
	 * Example: version "1", version_sp "2" and version_patch "3" give major 1, minor 2, patch 3
	 * and version "1.2.3"; a null part is appended by StringBuilder as the text "null".
	 */
	private DeliveryUnitsDetailedVersion convertType(DeliveryUnitVersionRepositoryRestResultDeliveryUnit deliveryUnitVersionRepositoryRestResultDeliveryUnit) {
		DeliveryUnitsDetailedVersion deliveryUnitsDetailedVersion = new DeliveryUnitsDetailedVersion();
		deliveryUnitsDetailedVersion.setDeliveryUnit(deliveryUnitVersionRepositoryRestResultDeliveryUnit.getName());
		deliveryUnitsDetailedVersion.setMajor(deliveryUnitVersionRepositoryRestResultDeliveryUnit.getVersion());
		deliveryUnitsDetailedVersion.setMinor(deliveryUnitVersionRepositoryRestResultDeliveryUnit.getVersion_sp());
		deliveryUnitsDetailedVersion.setPatch(deliveryUnitVersionRepositoryRestResultDeliveryUnit.getVersion_patch());		
		StringBuilder version = new StringBuilder();
		version.append(deliveryUnitsDetailedVersion.getMajor()).append(".");
		version.append(deliveryUnitsDetailedVersion.getMinor()).append(".");
		version.append(deliveryUnitsDetailedVersion.getPatch());
		deliveryUnitsDetailedVersion.setVersion(version.toString());		
		return deliveryUnitsDetailedVersion;	
	}		
}
