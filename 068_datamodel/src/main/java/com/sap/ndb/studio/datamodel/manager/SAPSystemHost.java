package com.sap.ndb.studio.datamodel.manager;

import java.util.Locale;

public class SAPSystemHost {
	public enum ROLE {CLIENT, MASTER, STANDBY, SLAVE, UNKNOWN};

	private String hostName;
	private String publicHostName;
	private ROLE role;
	private int sqlPort;

	public SAPSystemHost(String hostName, String publicHostName, String role, int sqlPort) {
		this.hostName = hostName;
		this.publicHostName = publicHostName;
		// An unrecognised role string leaves UNKNOWN. A null role throws NullPointerException,
		// which is not caught.
		this.role = ROLE.UNKNOWN;
		try {
			this.role = ROLE.valueOf(role.toUpperCase(Locale.ENGLISH));
		} catch (IllegalArgumentException e) {
		}
		this.sqlPort = sqlPort;
	}

	/**
	 * @return the hostName
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * @return the public host name, or the host name if none is set
	 */
	public String getPublicHostName() {
		// A null or empty public name falls back to the host name.
		if ((publicHostName != null) && (publicHostName.length() > 0)) {
			return publicHostName;
		}
		return hostName;
	}

	/**
	 * @return the role
	 */
	public ROLE getRole() {
		return role;
	}

	/**
	 * @return the sqlPort
	 */
	public int getSqlPort() {
		return sqlPort;
	}

	/**
	 * Returns a string for the host name and the sql port.
	 */
	public String getHost() {
		// String.valueOf prints "null" for a missing host name instead of throwing, e.g.
		// "db1:1234".
		return new StringBuilder(String.valueOf(hostName)).append(":").append(Integer.toString(sqlPort)).toString();
	}

	/**
	 * Returns a string for the public host name and the sql port.
	 */
	public String getPublicHost() {
		return new StringBuilder(String.valueOf(getPublicHostName())).append(":").append(Integer.toString(sqlPort)).toString();
	}
}
