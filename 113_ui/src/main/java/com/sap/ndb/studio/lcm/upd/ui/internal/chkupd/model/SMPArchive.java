/*
 * Adds a download URL, a file size in kilobytes and a timestamp kept as a string to an Archive.
 * The size stays 0 until it is set.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

public class SMPArchive extends Archive{

	private String url;
	private long fileSizeKB;
	private String timeStamp;
	
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public long getFileSizeKB() {
		return fileSizeKB;
	}
	public void setFileSizeKB(long fileSizeKB) {
		this.fileSizeKB = fileSizeKB;
	}
	public String getTimeStamp() {
		return timeStamp;
	}
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}	
}
