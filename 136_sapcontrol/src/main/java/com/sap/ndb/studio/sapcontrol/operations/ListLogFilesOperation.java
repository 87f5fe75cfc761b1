/*
 * Sends ListLogFiles and builds one LogFile per ITEM under the reply's FILE element. analyzeResult
 * empties the list and locates FILE, getItems selects ITEM children, and getItem reads name, size,
 * modification time and format. Only the size is converted to a number; the other fields stay as
 * text. getLogFiles exposes the live list filled by the last analysis.
 */
package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;

public class ListLogFilesOperation extends SAPControlOperation {

	private static final String OPERATION = "ListLogFiles";

	private static final String TAG_FILE = "FILE";

	private static final String TAG_ITEM = "ITEM";

	private static final String TAG_FILENAME = "FILENAME";

	private static final String TAG_SIZE = "SIZE";

	private static final String TAG_MODTIME = "MODTIME";

	private static final String TAG_FORMAT = "FORMAT";

	/**
	 * Immutable description of one log file. The modification time and format are the reply's raw
	 * text.
	 */
	public class LogFile {
		private String filename;

		private long size;

		private String modTime;

		private String format;

		public LogFile(String filename, long size, String modTime, String format) {
			this.filename = filename;
			this.size = size;
			this.modTime = modTime;
			this.format = format;
		}

		public String getFileName() {
			return filename;
		}

		public long getSize() {
			return size;
		}

		public String getModTime() {
			return modTime;
		}

		public String getFormat() {
			return format;
		}
	}

	/**
	 * Filled by getItem and returned as is by getLogFiles, so callers see later refills.
	 */
	private ArrayList<LogFile> list = new ArrayList<LogFile>();

	public ListLogFilesOperation(SAPControl control) {
		super(control, OPERATION);
	}

	public Collection<LogFile> getLogFiles() {
		return list;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sapcontrol.operations.SAPControlOperation#analyzeResult(javax.xml.soap.SOAPElement)
	 */
	protected void analyzeResult(SOAPElement root) {
		// Emptied before parsing so that each reply fully replaces the previous listing.
		list.clear();

		SOAPElement element = getElement(root, TAG_FILE);
		if (element != null) {
			getItems(element);
		}
	}

	private void getItems(SOAPElement root) {
		Iterator<?> i = root.getChildElements();
		while (i.hasNext()) {
			SOAPElement element = (SOAPElement) i.next();
			// Case-insensitive tag match; other child elements are ignored.
			if (element.getTagName().equalsIgnoreCase(TAG_ITEM)) {
				getItem(element);
			}
		}
	}

	private void getItem(SOAPElement root) {
		String filename = null;
		long size = 0;
		String modTime = null;
		String format = null;

		SOAPElement element = null;
		String value = null;

		element = getElement(root, TAG_FILENAME);
		if (element != null) {
			filename = element.getTextContent();
		}

		element = getElement(root, TAG_SIZE);
		if (element != null) {
			value = element.getTextContent();
			try {
				// Non-numeric SIZE text is logged and the size stays 0, so the file is still
				// listed. A missing SIZE child also gives 0.
				size = Long.parseLong(value);
			}
			catch (NumberFormatException e) {
				SAPControlPlugin.getLogger().log("Illegal number format", e);
			}
		}

		element = getElement(root, TAG_MODTIME);
		if (element != null) {
			// Kept as text; unlike the snapshot listing, no date parsing happens here.
			modTime = element.getTextContent();
		}

		element = getElement(root, TAG_FORMAT);
		if (element != null) {
			format = element.getTextContent();
		}

		// Exactly one LogFile per ITEM, with null or 0 for any missing child.
		list.add(new LogFile(filename, size, modTime, format));
	}

}
