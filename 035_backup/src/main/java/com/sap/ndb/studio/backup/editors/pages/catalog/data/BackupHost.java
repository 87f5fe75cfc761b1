/*
 * Groups backup service entries under one host name and renders both as text through toString.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.data;

import java.util.HashMap;

public class BackupHost {

	private String host;
	/**
	 * Keyed by the service object itself; BackupService does not override equals or hashCode, so
	 * only the same instance finds its entry, and two services with equal names stay separate.
	 */
	private HashMap<BackupService, BackupService> services = new HashMap<BackupService, BackupService>();
	
	public BackupHost(String host) {
		this.host = host;
	}
	
	public String getHost() {
		return host;
	}
	
	/**
	 * Returns the live map, so callers add services to it directly.
	 */
	public HashMap<BackupService, BackupService> getServices() {
		return services;
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("BackupHost [host=")
			.append(host)
			.append(", services=")
			.append(this.services)
			.append("]");
		
		return buffer.toString();
	}

}
