/*
 * Builds a request entry that names a referenced object and the source paths pointing to it. Paths
 * are appended one at a time and serialized in the order they were added.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONArray;
import com.sap.ndb.studio.sdk.base.json.JSONDataStructure;
import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReferenceTo implements IRequestObject, IRepositoryConstants {

	private ObjectId toObjId = null;
	private List<String> srcPaths = null;

	public ReferenceTo(ObjectId objectId) {
		toObjId = objectId;
		srcPaths = new ArrayList<String>();
	}

	public ObjectId getReferenceTo() {
		return toObjId;
	}

	public List<String> getSourcePaths() {
		// Returns the live list, so any change made through it also appears in the JSON.
		return srcPaths;
	}

	public void addSourcePath(String sourcePath) {
		srcPaths.add(sourcePath);
	}

	@Override
	public String toJSONString() throws JSONSerializationException {
		try {
			return this.getJSONObject().toJSONString();
		} catch (JSONException e) {
			throw new JSONSerializationException(e);
		}

	}

	@Override
	public JSONDataStructure getJSONObject() {
		JSONObject jObj = new JSONObject();
		JSONArray jArr = new JSONArray();

		for (Iterator iterator = getSourcePaths().iterator(); iterator.hasNext();) {
			String srcPath = (String) iterator.next();
			jArr.put(srcPath);
		}
		// The resulting shape is {to: id JSON, srcPaths: [paths]}. An empty list gives an empty
		// array, and a null id would fail on this line.
		jObj.put("to", this.getReferenceTo().getJSONObject());
		jObj.put("srcPaths", jArr);
		return jObj;
	}

}
