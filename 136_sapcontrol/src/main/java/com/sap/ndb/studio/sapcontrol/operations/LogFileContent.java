/*
 * Holds one ReadLogFile reply: the format and both cookies are fixed at construction, and the line
 * list starts empty and is filled afterwards through getLines.
 */
package com.sap.ndb.studio.sapcontrol.operations;

import java.util.ArrayList;
import java.util.Collection;

public class LogFileContent {

	private String format;

	private String startCookie;

	private String endCookie;

	/**
	 * getLines returns this list itself, so ReadLogFileOperation appends the reply's lines to it
	 * directly.
	 */
	private ArrayList<String> lines = new ArrayList<String>();

	public LogFileContent(String format, String startCookie, String endCookie) {
		this.format = format;
		this.startCookie = startCookie;
		this.endCookie = endCookie;
	}

	public String getFormat() {
		return format;
	}

	public String getStartCookie() {
		return startCookie;
	}

	public String getEndCookie() {
		return endCookie;
	}

	public Collection<String> getLines() {
		return lines;
	}

}
