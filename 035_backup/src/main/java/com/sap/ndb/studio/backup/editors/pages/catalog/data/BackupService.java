/*
 * Holds one service's share of a backup. Name and host are set at construction; size, type, path,
 * file name and ebid are filled in later through setters. toString prints all of them together.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.data;

import java.math.BigInteger;

/**
 * Does not override equals or hashCode, so maps and sets holding it compare instances by identity.
 */
public class BackupService {

	private String serviceName;
	/**
	 * Null until setBackupSize is called; the catalog label provider formats backup sizes as
	 * BigInteger.
	 */
	private BigInteger backupSize;
	private String host;
	
	private String serviceType;
	private String path;
	private String fileName;
	private String ebid;
	
	
	/**
	 * hostName fills the host field; every other field starts null.
	 */
	public BackupService(String serviceName, String hostName) {
		this.serviceName = serviceName;
		this.host = hostName;
	}
	
	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setHost(String host) {
		this.host = host;
	}
	
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	
	public void setPath(String path) {
		this.path = path;
	}
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public void setEbid(String ebid) {
		this.ebid = ebid;
	}
	
	public void setBackupSize(BigInteger bigInteger) {
		this.backupSize = bigInteger;
	}

	public BigInteger getBackupSize() {
		return backupSize;
	}

	public String getHost() {
		return host;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getPath() {
		return path;
	}

	public String getFileName() {
		return fileName;
	}

	public String getEbid() {
		return ebid;
	}

	/**
	 * Fields that are still unset appear as the text null.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("BackupService [serviceName=").append(this.serviceName)
			.append(", backupSize=").append(this.backupSize)
			.append(", host=").append(this.host)
			.append(", serviceType=").append(this.serviceType)
			.append(", path=").append(this.path)
			.append(", file=").append(this.fileName)
			.append(", ebid=").append(this.ebid).append("]");
		
		return buffer.toString();
	}


}
