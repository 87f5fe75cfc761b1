/*
 * Pairs a repository object id with optional metadata for use as a request object. The
 * single-argument constructor leaves metadata null. Serialization is built in getJSONObject, and
 * toJSONString wraps it.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONDataStructure;
import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;

public class ObjectIdWithMetadata implements IRequestObject, IRepositoryConstants {

	ObjectId objectId;
	MetadataObject metaData;
	
	public ObjectId getObjectId() {
		return objectId;
	}

	public void setObjectId(ObjectId objectId) {
		this.objectId = objectId;
	}

	public MetadataObject getMetaData() {
		return metaData;
	}

	public void setMetaData(MetadataObject metaData) {
		this.metaData = metaData;
	}

	public ObjectIdWithMetadata(ObjectId objectId) {
		this(objectId, null);
	}

	public ObjectIdWithMetadata(ObjectId objectId, MetadataObject metaData) {
		this.objectId = objectId;
		this.metaData = metaData;
	}

	@Override
	public String toJSONString() throws JSONSerializationException {
		String strJSON = "";
		try {
			strJSON = this.getJSONObject().toJSONString();
		} catch (JSONException e) {
			// A JSONException from the JSON library is rethrown as the repository's
			// JSONSerializationException, so callers deal with a single checked type.
			throw new JSONSerializationException(e);
		}
		return strJSON;
	}

	@Override
	public JSONDataStructure getJSONObject() {
		JSONObject jObj = new JSONObject();
		// objectId must be non-null at this point. The result is an object with one key, object,
		// holding the id's own JSON.
		jObj.put("object", objectId.getJSONObject());
		return jObj;
	}
}
