/*
 * Mutable pair holding one SystemObject and one IObjectData, set through the constructor and
 * replaced through the setters. The fields are package-visible, so code in the same package can
 * also assign them directly.
 */
package com.sap.ndb.studio.tools.common.filestorage;

/**
 * ObjectsHirarchyContainer
 * 
 */
public class ObjectsHirarchyContainer {

	SystemObject systemObject;
	IObjectData objectData;

	public ObjectsHirarchyContainer(SystemObject systemObject,
			IObjectData objectData) {
		this.systemObject = systemObject;
		this.objectData = objectData;
	}

	public SystemObject getSystemObjects() {
		return systemObject;
	}

	public void setSystemObjects(SystemObject systemObject) {
		this.systemObject = systemObject;
	}

	public IObjectData getObjectData() {
		return objectData;
	}

	public void setObjectData(IObjectData objectData) {
		this.objectData = objectData;
	}

}
