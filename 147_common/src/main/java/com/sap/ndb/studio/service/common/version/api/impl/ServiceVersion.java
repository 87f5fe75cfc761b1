/*
 * Answers version questions for one system about the delivery unit named in
 * IServiceVersionConstants. Each query builds a new delivery unit version accessor for the stored
 * system and asks it about that unit, so the class keeps no state besides the system. Before any
 * lookup, the support check reads the DB credentials the system manager holds for this system. It
 * reports the version as unsupported when the system object is missing or has no usable DB user
 * name.
 */
package com.sap.ndb.studio.service.common.version.api.impl;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.deliveryunit.api.DeliveryUnitVersionFactory;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitDetailedVersion;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitVersionExceptionInvalidVersionFormat;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitVersionExceptionNotExist;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.IDeliveryUnitVersion;
import com.sap.ndb.studio.service.common.interfaces.version.IServiceVersion;

public class ServiceVersion implements IServiceVersion
{
	private final ISystem system;

	/**
	 * Creates the service version accessor for a system.
	 * 
	 * @param system
	 *            the system whose delivery unit version is queried.
	 */
	public ServiceVersion(ISystem system)
	{
		this.system = system;
	}

	@Override
	public String getServiceVersion() throws ServiceCommonException, DeliveryUnitVersionExceptionNotExist
	{
		IDeliveryUnitVersion du = DeliveryUnitVersionFactory.getInstance().createDeliveryUnitVersion(system);

		return du.getDeliveryUnitVersion(IServiceVersionConstants.SERVICE_DELIVERY_UNIT_NAME);
	}

	@Override
	public boolean isServiceVersionSupported(String version) throws ServiceCommonException,
			DeliveryUnitVersionExceptionInvalidVersionFormat
	{
		// The SSO check runs before the delivery unit is consulted, so an SSO-configured system
		// gets false even for a well-formed version string, and no format exception is raised for
		// it.
		if (iSSOConfigured(system))
		{
			ServiceCommonPlugin.debug("SSO configuration detected");
			return false;
		}

		IDeliveryUnitVersion du = DeliveryUnitVersionFactory.getInstance().createDeliveryUnitVersion(system);

		return du.isDeliveryUnitVersionSupported(IServiceVersionConstants.SERVICE_DELIVERY_UNIT_NAME, version);
	}

	private boolean iSSOConfigured(ISystem system)
	{
		// A missing system object is logged and treated as SSO-configured, which makes
		// isServiceVersionSupported return false.
		SAPSystemObject systemObj = SAPSystemManager.getInstance().getSAPSystem(system.getId());

		if (systemObj == null)
		{
			ServiceCommonPlugin.getLogger().log("Expected SAP System Object not found");
			return true;
		}

		// a system without a DB user name is treated as SSO-configured
		BaseCredentials credentials = systemObj.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
		// A whitespace-only user name counts as empty: a user name of "  " trims to length 0, so
		// the method returns true.
		if (credentials == null || credentials.getUsername() == null || credentials.getUsername().trim().length() == 0)
		{
			ServiceCommonPlugin.debug("SAP System Object credentials were NOT found");
			return true;
		}
		return false;
	}

	public DeliveryUnitDetailedVersion getServiceDetailedVersion() throws ServiceCommonException,
			DeliveryUnitVersionExceptionNotExist
	{
		IDeliveryUnitVersion du = DeliveryUnitVersionFactory.getInstance().createDeliveryUnitVersion(system);

		return du.getDeliveryUnitDetailedVersion(IServiceVersionConstants.SERVICE_DELIVERY_UNIT_NAME);
	}

}
