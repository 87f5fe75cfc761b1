package com.sap.ndb.studio.tools.common.filestorage;

import java.io.Serializable;
import java.util.Date;

/**
 * The stored data of one database system in the system project: its UUID (the name of its
 * folder), its ID (the system's own id, the key the destination is looked up by), when it was
 * recorded, and its system name, host, label, instance number and user. Kept in the project's
 * {@code .map} file.
 */
public class SystemObject implements IObjectData, Serializable {

	private static final long serialVersionUID = -3160264745514410962L;

	/** The type recorded for systems in the project's map. */
	public static final String SYSTEM_TYPE = "system"; //$NON-NLS-1$

	private String uuid;
	private String id;
	private Date creationDate;
	private String systemName;
	private String hostName;
	private String label;
	private String instanceNumber;
	private String userName;
	private String type = SYSTEM_TYPE;

	public SystemObject(String uuid, String id, Date creationDate, String systemName, String hostName, String label,
			String instanceNumber, String userName) {
		this.uuid = uuid;
		this.id = id;
		this.creationDate = creationDate;
		this.systemName = systemName;
		this.hostName = hostName;
		this.label = label;
		this.instanceNumber = instanceNumber;
		this.userName = userName;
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

	/**
	 * The system name.
	 */
	@Override
	public String getName() {
		return systemName;
	}

	@Override
	public void setName(String Name) {
		this.systemName = Name;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String Type) {
		this.type = Type;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public String getHostName() {
		return hostName;
	}

	public String getLabel() {
		return label;
	}

	public String getInstanceNumber() {
		return instanceNumber;
	}

	public String getUserName() {
		return userName;
	}
}
