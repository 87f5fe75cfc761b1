/*
 * Sends GetVersionInfo and gathers one Version per ITEM under the reply's VERSION element.
 * analyzeResult clears the list and finds VERSION, getItems walks its ITEM children, and getItem
 * copies file name, version text and time into a new Version. getVersions returns the live list,
 * which holds only the latest reply's entries.
 */
package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;

public class GetVersionInfoOperation extends SAPControlOperation {

	private static final String OPERATION = "GetVersionInfo";

	private static final String TAG_VERSION = "VERSION";

	private static final String TAG_ITEM = "ITEM";

	private static final String TAG_FILENAME = "FILENAME";

	private static final String TAG_VERSIONINFO = "VERSIONINFO";

	private static final String TAG_TIME = "TIME";

	/**
	 * Value holder whose three fields are kept exactly as the reply's text. The time is not parsed
	 * into a date.
	 */
	public class Version {
		private String filename;

		private String versionInfo;

		private String time;

		public Version(String filename, String versionInfo, String time) {
			this.filename = filename;
			this.versionInfo = versionInfo;
			this.time = time;
		}

		public String getFilename() {
			return filename;
		}

		public String getVersionInfo() {
			return versionInfo;
		}

		public String getTime() {
			return time;
		}
	}

	/**
	 * Shared by analyzeResult and getItem, and returned directly by getVersions without a copy.
	 */
	private ArrayList<Version> list = new ArrayList<Version>();

	public GetVersionInfoOperation(SAPControl control) {
		super(control, OPERATION);
	}

	public Collection<Version> getVersions() {
		return list;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sapcontrol.operations.SAPControlOperation#analyzeResult(javax.xml.soap.SOAPElement)
	 */
	protected void analyzeResult(SOAPElement root) {
		// Clearing first keeps a second analysis from appending to the results of the first.
		list.clear();

		SOAPElement version = getElement(root, TAG_VERSION);
		if (version != null) {
			getItems(version);
		}
	}

	private void getItems(SOAPElement root) {
		Iterator<?> i = root.getChildElements();
		while (i.hasNext()) {
			SOAPElement element = (SOAPElement) i.next();
			// ITEM is matched without regard to case, and other children are skipped.
			if (element.getTagName().equalsIgnoreCase(TAG_ITEM)) {
				getItem(element);
			}
		}
	}

	private void getItem(SOAPElement root) {
		String filename = null;
		String versioninfo = null;
		String time = null;
		
		SOAPElement element = null;
		element = getElement(root, TAG_FILENAME);
		if (element != null) {
			filename = element.getTextContent();
		}
		element = getElement(root, TAG_VERSIONINFO);
		if (element != null) {
			versioninfo = element.getTextContent();
		}
		element = getElement(root, TAG_TIME);
		if (element != null) {
			time = element.getTextContent();
		}
		
		// Each ITEM adds one Version; a missing FILENAME, VERSIONINFO or TIME child leaves that
		// field null.
		list.add(new Version(filename, versioninfo, time));
	}

}
