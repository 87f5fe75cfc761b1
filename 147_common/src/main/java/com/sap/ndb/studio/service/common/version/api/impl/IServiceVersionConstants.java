package com.sap.ndb.studio.service.common.version.api.impl;

/**
 * Every ServiceVersion query asks for the version of this one delivery unit.
 */
public interface IServiceVersionConstants
{
	/**
	 * The service delivery unit name used by DT service
	 */
	public static final String SERVICE_DELIVERY_UNIT_NAME = "HANA_DT_BASE";
}
