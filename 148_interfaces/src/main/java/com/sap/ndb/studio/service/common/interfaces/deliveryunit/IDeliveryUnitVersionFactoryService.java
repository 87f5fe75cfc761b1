package com.sap.ndb.studio.service.common.interfaces.deliveryunit;

import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

/**
 * Because of the two overloads, passing a bare null does not compile unless it is cast to
 * ISAPSystemProperties or ISystem.
 */
public interface IDeliveryUnitVersionFactoryService {

	/**
	 * The delivery unit version service must be obtained with this function
	 * 
	 * @param sysProps
	 * 
	 * @return IDeliveryUnitVersion 
	 * @throws ServiceCommonException
	 */
	IDeliveryUnitVersion getDeliveryUnitVersionService(ISAPSystemProperties sysProps) throws ServiceCommonException;
	 
	/**
	 * The delivery unit version service must be obtained with this function
	 * 
	 * @param system
	 * 
	 * @return IDeliveryUnitVersion 
	 * @throws ServiceCommonException
	 */
	IDeliveryUnitVersion getDeliveryUnitVersionService(ISystem system) throws ServiceCommonException;
}
