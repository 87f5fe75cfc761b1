/*
 * Serializable store of IObjectData objects kept in two maps, one from ID to UUID and one from
 * UUID to object. A lookup by ID passes through both maps, while a lookup by UUID uses only the
 * second. addObject and deleteObject change both maps together. The getters return the live maps,
 * so changes made through them skip the key check.
 */
package com.sap.ndb.studio.tools.common.filestorage;

import com.sap.ndb.studio.tools.common.CommonPlugin;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 *         ObjectDataContainer class for file based storage of stand alone
 *         objects.
 */
public class ObjectDataContainer implements Serializable {

	private static final long serialVersionUID = -1260315798072463964L;

	/**
	 * Serializing the container also serializes every stored value, so the stored objects must
	 * themselves be Serializable.
	 */
	private Map<String, String> mapIdentifiers = new HashMap<String, String>();
	private Map<String, IObjectData> mapObjectData = new HashMap<String, IObjectData>();

	public ObjectDataContainer() {
	}

	public Map<String, String> getMapIdentifiers() {
		return mapIdentifiers;
	}

	public Map<String, IObjectData> getMapObjectData() {
		return mapObjectData;
	}

	public IObjectData getObjectById(String Id) {
		String uuid;
		if (mapIdentifiers != null && mapObjectData != null && Id != null) {
			if ((uuid = mapIdentifiers.get(Id)) != null) {
				return mapObjectData.get(uuid);
			}
		}
		return null;
	}

	public IObjectData getObjectByUUID(String UUID) {
		if (mapObjectData != null && UUID != null) {
			return mapObjectData.get(UUID);
		}
		return null;
	}

	/**
	 * Example: with ID "a" mapped to UUID "u1", adding ID "a" with UUID "u2" is refused, because
	 * the ID exists but the UUID does not. Adding ID "a" with UUID "u1" replaces the stored
	 * object.
	 */
	public void addObject(IObjectData objectData) {
		if (mapIdentifiers != null && mapObjectData != null) {
			/*
			 * only add when the ID and the UUID are either both already
			 * known or both new, so the two maps stay consistent
			 */
			if (sameExistingKeysValidationCheck(objectData)) {
				mapIdentifiers.put(objectData.getID(), objectData.getUUID());
				mapObjectData.put(objectData.getUUID(), objectData);
			}
		}
	}

	/**
	 * Removes the ID entry and the object stored under its UUID. An unknown ID is only logged at
	 * debug level.
	 */
	public void deleteObject(String Id) {
		String uuid;
		if (mapIdentifiers != null && mapObjectData != null && Id != null) {
			if ((uuid = mapIdentifiers.get(Id)) != null) {
				mapIdentifiers.remove(Id);
				mapObjectData.remove(uuid);
			} else {
				CommonPlugin.getLogger().debug(
						new StringBuilder("Object for deletion was not found. Id=").append(Id).toString());
			}
		}
	}

	/**
	 * Passes when the ID and the UUID are both already present or both absent. A null objectData
	 * throws NullPointerException.
	 */
	public boolean sameExistingKeysValidationCheck(IObjectData objectData) {
		boolean isIdKeyExists = false;
		boolean isUuidKeyExists = false;

		isIdKeyExists = mapIdentifiers.containsKey(objectData.getID());
		isUuidKeyExists = mapObjectData.containsKey(objectData.getUUID());

		if (isIdKeyExists != isUuidKeyExists) {
			CommonPlugin.getLogger().debug("sameExistingKeysValidationCheck failed");
			return false;
		}
		return true;
	}
}
