/*
 * Holds one cache key together with its version data so both can travel as a single value; the
 * getters return the two fields as they were set.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

public class DeliveryUnitVersionCacheRecord {
	
	/**
	 * Package-private and not final, so classes in this package can read or replace them directly.
	 */
	DeliveryUnitVersionCacheKey deliveryUnitVersionCacheKey;
	DeliveryUnitVersionCacheData deliveryUnitVersionCacheData;
	
	
	public DeliveryUnitVersionCacheRecord(DeliveryUnitVersionCacheKey deliveryUnitVersionCacheKey, DeliveryUnitVersionCacheData deliveryUnitVersionCacheData) {
		this.deliveryUnitVersionCacheKey = deliveryUnitVersionCacheKey;
		this.deliveryUnitVersionCacheData = deliveryUnitVersionCacheData;
	}			
	
	public DeliveryUnitVersionCacheKey getDeliveryUnitVersionCacheKey() {
		return deliveryUnitVersionCacheKey;
	}				

	public DeliveryUnitVersionCacheData getDeliveryUnitVersionCacheData() {
		return deliveryUnitVersionCacheData;
	}			
}
