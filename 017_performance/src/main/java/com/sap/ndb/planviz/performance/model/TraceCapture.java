package com.sap.ndb.planviz.performance.model;

import java.sql.Timestamp;

/**
 * A workload capture on the server (M_WORKLOAD_CAPTURES): its id, name, description, size, the
 * time span it recorded, the version of its load, whether it was loaded into analysis tables and
 * whether its performance analysis calculation view exists.
 */
public class TraceCapture {

	private long captureId = -1;

	private String captureName;

	private String desc;

	private long fileSize;

	private Timestamp startTime;

	private Timestamp endTime;

	private boolean loaded;

	private int version;

	private boolean hasCalcView;

	/**
	 * @return the capture id; -1 when none was set
	 */
	public long getCaptureId() {
		return captureId;
	}

	public void setCaptureId(long captureId) {
		this.captureId = captureId;
	}

	public String getCaptureName() {
		return captureName;
	}

	public void setCaptureName(String captureName) {
		this.captureName = captureName;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public Timestamp getStartTime() {
		return startTime;
	}

	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}

	public Timestamp getEndTime() {
		return endTime;
	}

	public void setEndTime(Timestamp endTime) {
		this.endTime = endTime;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public boolean hasCalcView() {
		return hasCalcView;
	}

	public void setHasCalcView(boolean hasCalcView) {
		this.hasCalcView = hasCalcView;
	}
}
