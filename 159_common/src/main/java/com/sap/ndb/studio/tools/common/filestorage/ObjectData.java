package com.sap.ndb.studio.tools.common.filestorage;

import java.io.Serializable;
import java.util.Date;

/**
 * The stored data of one catalog object (a procedure, a table...) that has a file in the system
 * project: its UUID (the file name), its ID (schema.name.type), when it was created and last
 * changed, its schema, name and type (the file extension). Kept in the system folder's
 * {@code .map} file.
 */
public class ObjectData implements IObjectData, Serializable {

	private static final long serialVersionUID = 4416519930553107724L;

	private String uuid;
	private String id;
	private Date creationDate;
	private Date modificationDate;
	private String schemaName;
	private String name;
	private String type;

	public ObjectData(String uuid, String id, Date creationDate, Date modificationDate, String schemaName,
			String name, String type) {
		this.uuid = uuid;
		this.id = id;
		this.creationDate = creationDate;
		this.modificationDate = modificationDate;
		this.schemaName = schemaName;
		this.name = name;
		this.type = type;
	}

	@Override
	public String getUUID() {
		return uuid;
	}

	@Override
	public void setUUID(String UUID) {
		this.uuid = UUID;
	}

	@Override
	public String getID() {
		return id;
	}

	@Override
	public void setID(String Id) {
		this.id = Id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String Name) {
		this.name = Name;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String Type) {
		this.type = Type;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public Date getModificationDate() {
		return modificationDate;
	}

	public void setModificationDate(Date modificationDate) {
		this.modificationDate = modificationDate;
	}
}
