/*
 * Cache key that pairs a system identity with a delivery unit name. The constructor resolves the
 * system id into a host and instance string, so different ids that point at the same system give
 * equal keys. equals compares that string ignoring case and compares the unit name exactly.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

public class DeliveryUnitVersionCacheKey {
	private static final String COLON = ":";
		
	private String systemId;
	private String deliveryUnit;
	
	public DeliveryUnitVersionCacheKey(String systemId, String deliveryUnit) {
		this.systemId = getSystemIdKey(systemId);
		this.deliveryUnit = deliveryUnit;
	}
	
	public String getSystemId() {
		return systemId;
	}
	
	public String getDeliveryUnit() {
		return deliveryUnit;
	}
	
	@Override 
	public int hashCode() {
	    return systemId.hashCode() + deliveryUnit.hashCode();
	}
	
	@Override 
	public boolean equals(Object object) {
	    if (object instanceof DeliveryUnitVersionCacheKey ) {	    
	    	DeliveryUnitVersionCacheKey deliveryUnitVersionCacheKey = (DeliveryUnitVersionCacheKey) object;
	        if (deliveryUnitVersionCacheKey.getSystemId().equalsIgnoreCase(getSystemId()) && deliveryUnitVersionCacheKey.getDeliveryUnit().equals(getDeliveryUnit())) {
	            return true;	        
	        } else {
	        	return false;
	        }
	    } else {
	    	return false;
	    }	    	    
	}   
	
	/**
	 * Example: a known system with host h, instance number 00 and database D gives "h:00:D"; with
	 * no database it gives "h:00". An id that SAPSystemManager does not know is returned
	 * unchanged.
	 */
	private String getSystemIdKey(String systemId) {
		
		SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(systemId);
		if (sapSystemObject != null) {
			
			StringBuffer SystemIdKey = new StringBuffer();
			SystemIdKey.append(sapSystemObject.getHostName()).append(COLON).append(sapSystemObject.getInstanceNumber());
			if (sapSystemObject.getDatabaseName() != null) {
				SystemIdKey.append(COLON).append(sapSystemObject.getDatabaseName());	
			}
			return  SystemIdKey.toString(); 
		}
		return systemId;
	}
}
