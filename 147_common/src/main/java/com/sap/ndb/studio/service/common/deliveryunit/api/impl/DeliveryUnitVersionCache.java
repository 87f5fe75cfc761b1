/*
 * Process-wide cache that maps a system plus delivery unit pair to version data, held in one
 * eagerly created instance reached through getInstance. The string overloads build a
 * DeliveryUnitVersionCacheKey, which normalizes the system id, and then delegate to the key-based
 * get and put, so both paths reach the same map entry. Entries never expire; they stay until one
 * of the cleanup calls removes them. putNotExist stores an entry with isExist false, so a caller
 * can tell a unit known to be absent (entry present, flag false) from one never looked up (get
 * returns null).
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeliveryUnitVersionCache {
	private static DeliveryUnitVersionCache _INSTANCE = new DeliveryUnitVersionCache(); 
	/**
	 * ConcurrentHashMap lets threads read, write and remove single entries at the same time, but
	 * it throws NullPointerException on a null key or value, so the key-based get and put must not
	 * receive null.
	 */
	private Map<DeliveryUnitVersionCacheKey, DeliveryUnitVersionCacheData> deliveryUnitVersionCache = new ConcurrentHashMap<DeliveryUnitVersionCacheKey, DeliveryUnitVersionCacheData>();
	
	/**
	 * Private so that getInstance is the only way to reach the shared map.
	 */
	private DeliveryUnitVersionCache() {
		
	}
	
	public static DeliveryUnitVersionCache getInstance() {
		return _INSTANCE;
	}
    
	public DeliveryUnitVersionCacheData get(String systemId, String deliveryUnit) {		
		return get(new DeliveryUnitVersionCacheKey(systemId, deliveryUnit));
	}
	
	/**
	 * Returns null when nothing is cached for the key.
	 */
	public DeliveryUnitVersionCacheData get(DeliveryUnitVersionCacheKey deliveryUnitVersionCacheKey) {		
		return deliveryUnitVersionCache.get(deliveryUnitVersionCacheKey);
	}	    
    
    public void putNotExist(String systemId, String deliveryUnit) {
		put(systemId, deliveryUnit, false, null, null, null, null);
    }
    
    public void put(String systemId, String deliveryUnit, boolean isExist, String major, String minor, String patch, String version) {
    	 DeliveryUnitVersionCacheKey deliveryUnitVersionCacheKey = new DeliveryUnitVersionCacheKey(systemId, deliveryUnit);
    	 DeliveryUnitVersionCacheData deliveryUnitVersionCacheData = new DeliveryUnitVersionCacheData(isExist, major, minor, patch, version);
    	 put(deliveryUnitVersionCacheKey, deliveryUnitVersionCacheData);
    }
    
    public void put(DeliveryUnitVersionCacheKey deliveryUnitVersionCacheKey, DeliveryUnitVersionCacheData deliveryUnitVersionCacheData) {    	    	
    	deliveryUnitVersionCache.put(deliveryUnitVersionCacheKey, deliveryUnitVersionCacheData);
    }
        
    public void cleanup(DeliveryUnitVersionCacheKey deliveryUnitVersionCacheKey) {
    	deliveryUnitVersionCache.remove(deliveryUnitVersionCacheKey);
    }
    
    /**
     * Keys that are not in the map are skipped without error; a null list throws.
     */
    public void cleanup(List<DeliveryUnitVersionCacheKey> deliveryUnitVersionCacheKeyList) {
    	for (DeliveryUnitVersionCacheKey deliveryUnitVersionCacheKey : deliveryUnitVersionCacheKeyList) {
    		deliveryUnitVersionCache.remove(deliveryUnitVersionCacheKey);    	
		}    	
    }
    
    public void cleanupFull() {
    	deliveryUnitVersionCache.clear();
    }
    
    public int getSize() {
    	return deliveryUnitVersionCache.size();
    }
   

}
