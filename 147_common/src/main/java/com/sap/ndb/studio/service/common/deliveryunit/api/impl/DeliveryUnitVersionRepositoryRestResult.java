/*
 * Gson target for the single-unit reply: the deliveryUnit object plus error fields that the naming
 * strategy fills from error-arg, error-code and error-msg.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

public class DeliveryUnitVersionRepositoryRestResult {
	private DeliveryUnitVersionRepositoryRestResultDeliveryUnit deliveryUnit;
	private String error_arg;
	/**
	 * "0" on success; the provider compares it before reading deliveryUnit.
	 */
	private String error_code;
	private String error_msg;
	
	public DeliveryUnitVersionRepositoryRestResultDeliveryUnit getDeliveryUnit() {
		return deliveryUnit;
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
