package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;

import java.util.Map;

/**
 * Implementations start empty and are then filled in place from a parsed response map.
 */
public interface IResponseObject {

	/**
	 * Generate required data structure from raw data
	 * 
	 * @param AttributesMap
	 * @throws InvalidResponseObjectException
	 */
	public void set(Map<String, Object> AttributesMap) throws InvalidResponseObjectException;

}
