/*
 * Gives the delivery unit OData path and the row keys that DeliveryUnitVersionResponseProcessor
 * requires.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

public interface IDeliveryUnitVersionConstants {

	public static final String DELIVERY_UNIT_SERVICE_PATH = "/sap/hana/xs/dt/base/OData/DeliveryUnits.xsodata/DeliveryUnits";

	/**
	 * Each of these keys must be present in every result row, or deserialization fails.
	 */
	public static final String DELIVERY_UNIT = "DELIVERY_UNIT";
	public static final String VERSION = "VERSION";
	public static final String VERSION_SP = "VERSION_SP";
	public static final String VERSION_PATCH = "VERSION_PATCH";
	public static final boolean CACHE_ACTIVATED = true;
	public static final String VENDOR = "VENDOR";

}
