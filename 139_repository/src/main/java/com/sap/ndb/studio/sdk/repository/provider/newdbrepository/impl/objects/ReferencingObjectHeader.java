/*
 * Parses a short response entry that holds only a referencing object's id and version. Both are
 * created in the constructor and filled in place by set.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;

import java.util.Map;

public class ReferencingObjectHeader implements IResponseObject, IRepositoryConstants {

	private ObjectId objId = null;
	private Version vers = null;

	public ReferencingObjectHeader() {
		setObjectId(new ObjectId());
		setVersion(new Version());
	}

	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		// Both keys are required, otherwise InvalidResponseObjectException is thrown. If a setter
		// replaced the id or version earlier, set fills the replacement.
		if (elements.containsKey("object") && elements.containsKey("version")) {
			getObjectId().set((Map<String, Object>) elements.get("object"));
			getVersion().set((Map<String, Object>) elements.get("version"));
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

	public void setVersion(Version vers) {
		this.vers = vers;
	}

	public Version getVersion() {
		return vers;
	}
}
