/*
 * Creates delivery-unit version services for a target system through a replaceable singleton. Each
 * of the three overloads ends in a DeliveryUnitVersion bound to an ISystem. Properties are
 * resolved by SystemProviderTemporaryInternal and passed straight to the constructor, while an
 * ISAPSystem is converted by SystemFactory and then routed through the ISystem overload.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.SystemFactory;
import com.sap.ndb.studio.service.common.SystemProviderTemporaryInternal;
import com.sap.ndb.studio.service.common.deliveryunit.api.impl.DeliveryUnitVersion;
import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.IDeliveryUnitVersion;

public class DeliveryUnitVersionFactory {

    private static DeliveryUnitVersionFactory _INSTANCE = new DeliveryUnitVersionFactory();

    // Protected constructor
    protected DeliveryUnitVersionFactory() {
    }

    public static DeliveryUnitVersionFactory getInstance() {
        return _INSTANCE;
    }

    /**
     * Replaces the instance that getInstance returns for every later caller, so a subclass can
     * substitute its own creation logic.
     */
    protected static void setInstance(DeliveryUnitVersionFactory instance) {
        _INSTANCE = instance;
    }

    public IDeliveryUnitVersion createDeliveryUnitVersion(ISAPSystemProperties system)
            throws ServiceCommonException {
    	return new DeliveryUnitVersion(SystemProviderTemporaryInternal.getSystem(system));
    }

    public IDeliveryUnitVersion createDeliveryUnitVersion(ISystem system)
            throws ServiceCommonException {
        return new DeliveryUnitVersion(system);
    }

    public IDeliveryUnitVersion createDeliveryUnitVersion(ISAPSystem system)
            throws ServiceCommonException {

    	// Delegates to the ISystem overload, so an override of that overload also covers this
    	// path.
    	return createDeliveryUnitVersion(SystemFactory.getInstance().getSystem(system));
    }


}
