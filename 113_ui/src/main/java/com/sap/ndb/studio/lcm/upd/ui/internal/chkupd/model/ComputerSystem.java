package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import java.util.Locale;

/**
 * A host of the system landscape. Host names compare ignoring case, as the cluster's lookup of
 * computer systems does; equality and hash code use only the host.
 */
public class ComputerSystem {

	private String host;
	private String sharedDirectory;

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * @return the directory shared by the hosts of the system
	 */
	public String getSharedDirectory() {
		return sharedDirectory;
	}

	public void setSharedDirectory(String sharedDirectory) {
		this.sharedDirectory = sharedDirectory;
	}

	@Override
	public String toString() {
		return String.valueOf(host);
	}

	@Override
	public int hashCode() {
		return host == null ? 0 : host.toLowerCase(Locale.ENGLISH).hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		ComputerSystem other = (ComputerSystem) obj;
		if (host == null) {
			return other.host == null;
		}
		return host.equalsIgnoreCase(other.host);
	}
}
