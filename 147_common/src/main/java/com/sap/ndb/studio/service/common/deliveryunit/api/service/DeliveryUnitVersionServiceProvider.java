/*
 * Exposes delivery unit version services through the factory service interface. Both overloads
 * reduce their input to an ISystem and let the DeliveryUnitVersionFactory singleton create the
 * object.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.service;

import com.sap.ndb.studio.service.common.SystemProviderTemporaryInternal;
import com.sap.ndb.studio.service.common.deliveryunit.api.DeliveryUnitVersionFactory;
import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.IDeliveryUnitVersion;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.IDeliveryUnitVersionFactoryService;

public class DeliveryUnitVersionServiceProvider implements IDeliveryUnitVersionFactoryService {

	@Override
	public IDeliveryUnitVersion getDeliveryUnitVersionService(ISAPSystemProperties sapSystemProperties)
			throws ServiceCommonException {
		// The properties are first resolved to an ISystem, so both entry points end in the same
		// factory call.
		return getDeliveryUnitVersionService(SystemProviderTemporaryInternal.getSystem(sapSystemProperties));
	}

	@Override
	public IDeliveryUnitVersion getDeliveryUnitVersionService(ISystem system)
			throws ServiceCommonException {
		return DeliveryUnitVersionFactory.getInstance().createDeliveryUnitVersion(system);
	}

}
