/*
 * Parses one entry of a reference response: the referencing object's id and its list of source
 * paths. It also gives that object's location as a relative URI built from the id's package, type
 * and name.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.IReferenceInfo;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReferenceInfo implements IResponseObject, IRepositoryConstants, IReferenceInfo {

	private ObjectId objId = null; // object that references ...
	private List<String> srcPathList = null;

	public ReferenceInfo() {
		objId = new ObjectId();
		srcPathList = new ArrayList<String>();
	}

	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		// Both keys are required, otherwise InvalidResponseObjectException is thrown. The object
		// map is parsed into the existing ObjectId in place. The paths list is stored as given,
		// with casts that assume the response shape.
		if (elements.containsKey("object") && elements.containsKey("srcPaths")) {
			this.getObjectId().set((Map<String, Object>) elements.get("object"));
			this.setSourcePaths((List<String>) elements.get("srcPaths"));

		} else {
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}
	}

	/**
	 * Use the setObjectId() method to define the object IDs for an incoming object.
	 */
	public void setObjectId(ObjectId objId) {
		this.objId = objId;
	}

	public ObjectId getObjectId() {
		return objId;
	}

	@Override
	public URI getRelativeFileURI() {
		try {
			return URIToolKit.createRelativeURI(getObjectId().getPackageName(), getObjectId().getType(),
					getObjectId().getName());
		} catch (InvalidInputException e) {
			// An invalid package, type or name yields null instead of an exception, so callers
			// must check the result.
			return null;
		}

	}
	
	public void setSourcePaths(List<String> srcPathList) {
		this.srcPathList = srcPathList;
	}

	@Override
	public List<String> getSourcePaths() {
		return srcPathList;
	}
}
