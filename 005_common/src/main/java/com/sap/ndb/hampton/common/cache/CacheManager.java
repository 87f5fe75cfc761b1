package com.sap.ndb.hampton.common.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches data per owner object.
 * 
 * TODO: 
 * How to make it support multi-level cache?
 * How to make it thread safe for multi task parallel run?
 * 
 *
 */
public class CacheManager {
	/**
	 * Single shared instance; the constructor is private, so all callers use this one map of owner
	 * caches.
	 */
	public static final CacheManager INSTANCE = new CacheManager();
	
	private Map<Object, Map<Object, Object>> caches;
	
	private CacheManager() {
		caches = new HashMap<Object, Map<Object, Object>>();
	}
	
	/**
	 * Only resolves the owner's cache; the value is not stored.
	 */
	public void put(Object owner, Object key, Object value) {
		getCache(owner);
	}
	
	public Object get(Object owner, Object key) {
		Map<Object, Object> cache = null;
		cache = getCache(owner);
		if( cache != null) {
			return cache.get(key);
		}
		return null;
	}
	
	public Object remove(Object owner, Object key) {
		Map<Object, Object> cache = null;
		cache = getCache(owner);
		if( cache != null) {
			Object value = cache.remove(key);
			// An owner whose map has just become empty is dropped entirely through removeAll.
			if( cache.size() == 0){
				removeAll(owner);
			}
			return value;
		}
		return null;
	}
	
	/**
	 * A null owner is ignored; the owner's map is detached first and then cleared.
	 */
	public synchronized void removeAll(Object owner) {
		if( owner != null) {
			Map<Object, Object> cache = caches.remove(owner);
			if( cache != null ) {
				cache.clear();
			}
		}
	}
	
	/**
	 * Returns null for a null owner, so get and remove then return null too.
	 */
	private synchronized Map<Object, Object> getCache(Object owner) {
		if( owner == null ){
			return null;
		}
		Map<Object, Object> cache = caches.get(owner);
		if( cache == null ){
			cache = new HashMap<Object, Object>();
		}
		return cache;
	}
}
