package com.sap.ndb.studio.service.common.interfaces.deliveryunit;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import java.util.List;

/**
 * Single-unit getters declare DeliveryUnitVersionExceptionNotExist for an absent unit, while the
 * list methods declare only ServiceCommonException. isDeliveryUnitExist gives a boolean check
 * instead. Only isDeliveryUnitVersionSupported declares a format exception for the given version.
 */
public interface IDeliveryUnitVersion {
	
    /**
     * Get the version of a specific delivery unit
     */
    String getDeliveryUnitVersion(String deliveryUnit) throws ServiceCommonException, DeliveryUnitVersionExceptionNotExist;

    /**
     * Check if a specific delivery unit exists
     */
    boolean isDeliveryUnitExist(String deliveryUnit) throws ServiceCommonException;

    /**
     * Check if a delivery unit with specific version is supported
     */
    boolean isDeliveryUnitVersionSupported(String deliveryUnit, String version) throws ServiceCommonException, DeliveryUnitVersionExceptionInvalidVersionFormat;
    
    /**
     * Get detailed version of a specific delivery unit
     */
    DeliveryUnitDetailedVersion getDeliveryUnitDetailedVersion(String deliveryUnit) throws ServiceCommonException, DeliveryUnitVersionExceptionNotExist;

    /**
     * Get the version of list of delivery unit
     */
    List<DeliveryUnitsVersion> getDeliveryUnitsVersion(List<String> deliveryUnits) throws ServiceCommonException;

    /**
     * Get detailed version of a list of delivery units
     */
    List<DeliveryUnitsDetailedVersion> getDeliveryUnitsDetailedVersion(List<String> deliveryUnits) throws ServiceCommonException;

    /**
     * Get detailed version of all delivery units
     */
    List<DeliveryUnitsDetailedVersion> getAllDeliveryUnits() throws ServiceCommonException;

    
}
