/*
 * Gson target for the all-units reply: a list of unit entries plus the same error fields, with
 * error-arg, error-code and error-msg mapped by the naming strategy.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

import java.util.List;

public class DeliveryUnitVersionRepositoryRestResults {
	/**
	 * Null when the key is absent from the JSON.
	 */
	private List<DeliveryUnitVersionRepositoryRestResultDeliveryUnit> deliveryUnits;
	private String error_arg;
	private String error_code;
	private String error_msg;
	public List<DeliveryUnitVersionRepositoryRestResultDeliveryUnit> getDeliveryUnits() {
		return deliveryUnits;
	}
	public String getError_arg() {
		return error_arg;
	}
	public String getError_code() {
		return error_code;
	}
	public String getError_msg() {
		return error_msg;
	}		
}
