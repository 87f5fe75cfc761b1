package com.sap.ndb.studio.service.common.interfaces.version;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitDetailedVersion;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitVersionExceptionInvalidVersionFormat;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitVersionExceptionNotExist;

/**
 * service version interface
 * 
 */
public interface IServiceVersion
{
	/**
	 * Get the version
	 * 
	 * @throws ServiceCommonException
	 *             when the function fails
	 * @return string of the service version
	 * @throws DeliveryUnitVersionExceptionNotExist
	 *             - version does not exist
	 */
  String getServiceVersion() throws ServiceCommonException, DeliveryUnitVersionExceptionNotExist;
  
  /**
	 * application decides whether the version which is passed is supported
	 * 
	 * @throws DeliveryUnitVersionExceptionInvalidVersionFormat
	 *             - version can not be parsed
	 * @throws ServiceCommonException
	 *             - other general error
	 * @return boolean - whether version is supported
	 */
	boolean isServiceVersionSupported(String pidlVersion)
			throws ServiceCommonException,
			DeliveryUnitVersionExceptionInvalidVersionFormat;

	/**
	 * Get the detailed version
	 * 
	 * @throws ServiceCommonException
	 *             when the function fails
	 * @throws DeliveryUnitVersionExceptionNotExist
	 * @return Detailed Version
	 */
	DeliveryUnitDetailedVersion getServiceDetailedVersion() throws ServiceCommonException, DeliveryUnitVersionExceptionNotExist;

}
