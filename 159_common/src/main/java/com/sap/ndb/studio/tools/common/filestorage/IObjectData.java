/*
 * Contract for stored objects: a UUID, an ID, a name and a type, each with a getter and a setter.
 */
package com.sap.ndb.studio.tools.common.filestorage;

/**
 * 
 * 
 * Interface to define public functionality of ObjectData
 * 
 */
public interface IObjectData {

	public String getUUID();

	public void setUUID(String UUID);

	public String getID();

	public void setID(String Id);

	public String getName();

	public void setName(String Name);

	public String getType();

	public void setType(String Type);

}
