/*
 * Wrapper around one ObjectDataContainer that forwards lookups, adds and deletes to it. It creates
 * an empty container whenever none is set, including when null is passed to the constructor.
 * Subclasses can reach the container directly through the protected field.
 */
package com.sap.ndb.studio.tools.common.filestorage;

/**
 * 
 *         ObjectDataManager class for file based storage of stand alone
 *         objects.
 */
public class ObjectDataManager {

	protected ObjectDataContainer objectDataContainer = null;

	public ObjectDataManager() {
		objectDataContainer = new ObjectDataContainer();
	}

	public ObjectDataManager(ObjectDataContainer objectDataContainer) {
		this.objectDataContainer = objectDataContainer;
		if (this.objectDataContainer == null) {
			this.objectDataContainer = new ObjectDataContainer();
		}
	}

	public ObjectDataContainer getObjectDataContainer() {
		if (objectDataContainer == null) {
			objectDataContainer = new ObjectDataContainer();
		}
		return this.objectDataContainer;
	}

	/**
	 * A null ID returns null without consulting the container.
	 */
	public IObjectData getObjectById(String Id) {

		if (objectDataContainer != null && Id != null) {
			return objectDataContainer.getObjectById(Id);
		}
		return null;
	}

	public IObjectData getObjectByUUID(String UUID) {
		if (objectDataContainer != null && UUID != null) {
			return objectDataContainer.getObjectByUUID(UUID);
		}
		return null;
	}

	/**
	 * Unlike the lookups, this method recreates a null container before forwarding, so the add
	 * always reaches a container.
	 */
	public void addObject(IObjectData objectData) {
		if (objectDataContainer == null) {
			objectDataContainer = new ObjectDataContainer();
		}
			objectDataContainer.addObject(objectData);
	}

	public void deleteObject(String Id) {
		if (objectDataContainer != null && Id != null) {
			objectDataContainer.deleteObject(Id);
		}
	}
}
