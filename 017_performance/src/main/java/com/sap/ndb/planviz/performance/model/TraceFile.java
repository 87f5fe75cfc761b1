package com.sap.ndb.planviz.performance.model;

/**
 * A performance trace file (".cpt") on the server, as listed in M_TRACEFILES: the host it lies on,
 * its name, its size in bytes and its modification time as the server reports it.
 */
public class TraceFile {

	private String host;

	private String fileName;

	private long fileSize;

	private String date;

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
