/*
 * Holds a source and a target object in two forms: as URIs, and as ObjectIds that the constructor
 * derives from those URIs. getJSONObject serializes only the derived ids, under source and target.
 * toJSONString wraps that and turns a JSONException into a JSONSerializationException.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.json.JSONDataStructure;
import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IObjectSourceAndTarget;

import java.net.URI;

public class ObjectSourceAndTarget implements IObjectSourceAndTarget, IRepositoryConstants {

	private ObjectId sourceId;
	private ObjectId targetId;
	private URI sourceURI;
	private URI targetURI;

	public ObjectSourceAndTarget(URI source, URI target) {
		this.sourceURI = source;
		this.targetURI = target;
		this.sourceId = new ObjectId();
		this.targetId = new ObjectId();
		// Each id takes its name, package and resource type from its URI through URIToolKit, and
		// its tenant is set to an empty string.
		try {
			sourceId.setName(URIToolKit.getObjectNameFromURI(source));
			sourceId.setPackageName(URIToolKit.getPackageNameFromURI(source));
			sourceId.setType(URIToolKit.getResourceTypeFromURI(source));
			sourceId.setTenant("");

			targetId.setName(URIToolKit.getObjectNameFromURI(target));
			targetId.setPackageName(URIToolKit.getPackageNameFromURI(target));
			targetId.setType(URIToolKit.getResourceTypeFromURI(target));
			targetId.setTenant("");

		} catch (InvalidURIException e) {
			// If a URI cannot be parsed, the stack trace is printed and the constructor still
			// returns. Fields set before the failing call keep their values, and the rest stay as
			// a fresh ObjectId left them.
			e.printStackTrace();
		}
	}

	@Override
	public URI getSource() {
		return sourceURI;
	}

	@Override
	public void setSource(URI source) {
		// Only the URI changes here. The ids built in the constructor are not rebuilt, so
		// getJSONObject still reports the constructor's source; setTarget behaves the same way.
		sourceURI = source;
	}

	@Override
	public URI getTarget() {
		return targetURI;
	}

	@Override
	public void setTarget(URI target) {
		targetURI = target;
	}

	@Override
	public String toJSONString() throws JSONSerializationException {
		String strJSON = "";
		try {
			strJSON = this.getJSONObject().toJSONString();
		} catch (JSONException e) {
			throw new JSONSerializationException(e);
		}
		return strJSON;
	}

	@Override
	public JSONDataStructure getJSONObject() {
		JSONObject jObj = new JSONObject();
		jObj.put("source", sourceId.getJSONObject());
		jObj.put("target", targetId.getJSONObject());
		return jObj;
	}

}
