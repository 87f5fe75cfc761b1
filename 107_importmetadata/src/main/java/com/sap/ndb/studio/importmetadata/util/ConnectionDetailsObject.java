package com.sap.ndb.studio.importmetadata.util;

/**
 * Details of a connection chosen in the import wizards: its name and type, the kind of database,
 * the database server, instance number and the logon.
 */
public class ConnectionDetailsObject {

	private final String connectionName;
	private final String connectionType;
	private final String databaseType;
	private final String databaseServername;
	private final String instanceNumber;
	private final String userName;
	private final String password;
	private final boolean target;

	/**
	 * @param connectionName
	 *            name of the connection (the system name)
	 * @param connectionType
	 *            type of the system
	 * @param databaseType
	 *            kind of database, as shown to the user
	 * @param databaseServername
	 *            host of the database server
	 * @param instanceNumber
	 *            instance number of the database
	 * @param userName
	 *            logon user
	 * @param password
	 *            logon password
	 * @param target
	 *            true for the target connection of an import
	 */
	public ConnectionDetailsObject(String connectionName, String connectionType, String databaseType,
			String databaseServername, String instanceNumber, String userName, String password, boolean target) {
		this.connectionName = connectionName;
		this.connectionType = connectionType;
		this.databaseType = databaseType;
		this.databaseServername = databaseServername;
		this.instanceNumber = instanceNumber;
		this.userName = userName;
		this.password = password;
		this.target = target;
	}

	public String getConnectionName() {
		return connectionName;
	}

	public String getDatabaseServername() {
		return databaseServername;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}

	@Override
	public String toString() {
		return connectionName + " (" + connectionType + ", " + databaseType + ", " + databaseServername + ":" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ instanceNumber + (target ? ", target)" : ")"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
