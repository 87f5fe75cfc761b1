/*
 * Holds one execution instance of a sub-query as six strings, stored as given, and renders them as
 * a single brace-wrapped, semicolon-separated text.
 */
package com.sap.ndb.studio.federation.services.api.query;

public class SubQueryInstance {
	
	private String ordinal;
	private String status;
	private String startTimestamp;
	private String closeTimestamp;
	private String submittingTime;
	private String fetchingTime;

	public SubQueryInstance(String ordinal, String status,
			String startTimestamp, String closeTimestamp, String submittingTime,
			String fetchingTime) {
		this.ordinal = ordinal;
		this.status = status;
		this.startTimestamp = startTimestamp;
		this.closeTimestamp = closeTimestamp;
		this.submittingTime = submittingTime;
		this.fetchingTime = fetchingTime;
	}

	public String getOrdinal() {
		return ordinal;
	}

	/**
	 * Returns the raw status unchanged; unlike Query and SubQuery, it is not mapped to a label
	 * here.
	 */
	public String getStatus() {
		return status;
	}

	public String getStartTimestamp() {
		return startTimestamp;
	}

	public String getCloseTimestamp() {
		return closeTimestamp;
	}

	public String getSubmittingTime() {
		return submittingTime;
	}

	public String getFetchingTime() {
		return fetchingTime;
	}
	
	/**
	 * Joins the fields in constructor order between braces, separated by semicolons. For example,
	 * ordinal "2", status "Closed", timestamps "t1" and "t2", submitting "5" and fetching "7" give
	 * {2;Closed;t1;t2;5;7}. A null field appears as the text null.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("{");
		buffer.append(this.ordinal);
		buffer.append(";");
		buffer.append(this.status);
		buffer.append(";");
		buffer.append(this.startTimestamp);
		buffer.append(";");
		buffer.append(this.closeTimestamp);
		buffer.append(";");
		buffer.append(this.submittingTime);
		buffer.append(";");
		buffer.append(this.fetchingTime);
		buffer.append("}");

		return buffer.toString();
	}

}
