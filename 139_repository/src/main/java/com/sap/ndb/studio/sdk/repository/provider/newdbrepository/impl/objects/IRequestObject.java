package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONDataStructure;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;

public interface IRequestObject {

	/**
	 * Converts this request object to a JSON string
	 * 
	 * @return
	 * @throws JSONSerializationException
	 */
	public String toJSONString() throws JSONSerializationException;

	/**
	 * Structured counterpart of toJSONString(); unlike it, declares no checked exception.
	 */
	public JSONDataStructure getJSONObject();

}
