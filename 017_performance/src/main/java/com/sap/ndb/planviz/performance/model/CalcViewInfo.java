/*
 * Stores a calculation view's schema, name, host and raw start and end times; the time getters
 * reformat the stored text on every read.
 */
package com.sap.ndb.planviz.performance.model;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class CalcViewInfo {

	private String schema;
	private String view;
	private String host;
	private String startTime;
	private String endTime;

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public String getView() {
		return view;
	}

	public void setView(String view) {
		this.view = view;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getStartTime() {
		return getRefinedTime(startTime);
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return getRefinedTime(endTime);
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	@Override
	public String toString() {
		// Renders as "[schema] view"; a null field shows up as the text null.
		return new StringBuilder("[").append(schema).append("] ").append(view).toString();
	}

	/**
	 * Numeric text is divided by 1000 and read as epoch milliseconds, so "1500000" becomes 1.5
	 * seconds past the epoch, formatted in the JVM's default time zone. Anything else, null
	 * included, lands in the catch. There, text is cut at its first dot, so "12:30:45.123" gives
	 * "12:30:45", and null is returned as null.
	 */
	private String getRefinedTime(String time) {
		long longTime;

		try {
			longTime = Long.parseLong(time);
			Timestamp ts = new Timestamp(longTime/1000);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			return format.format(ts);
		} catch (Exception e) {

			if (time != null && time.contains(".")) {
				return time.substring(0, time.indexOf("."));
			} else {
				return time;
			}
		}
	}
}
