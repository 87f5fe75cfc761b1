/*
 * Reads log file entries through the ReadLogFile operation. The constructor stores the file name
 * and optional filter, language, max entries and state cookie, all as strings. prepareOperation
 * always sends the file name and adds each optional value only when it is non-empty. analyzeResult
 * builds a LogFileContent from FORMAT, STARTCOOKIE and ENDCOOKIE, then appends the text of each
 * ITEM under FIELDS as a line. getLogFileContent is null before analysis.
 */
package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

public class ReadLogFileOperation extends SAPControlOperation {

	private static final String OPERATION = "ReadLogFile";

	private static final String TAG_FORMAT = "FORMAT";

	private static final String TAG_STARTCOOKIE = "STARTCOOKIE";

	private static final String TAG_ENDCOOKIE = "ENDCOOKIE";

	private static final String TAG_FIELDS = "FIELDS";

	private static final String TAG_ITEM = "ITEM";

	/**
	 * Replaced with a new object on each analysis, so lines from different replies are never
	 * mixed.
	 */
	private LogFileContent logFileContent;

	private String filter; // "filter" parameter

	private String filename; // "filename" parameter

	private String language; // "language" parameter

	/**
	 * Kept as text and sent verbatim; it is not parsed or checked here.
	 */
	private String maxEntries; // "maxentries" parameter

	private String stateCookie; // "statecookie" parameter

	public ReadLogFileOperation(SAPControl control, String filename, String filter, String language, String maxEntries,
			String stateCookie) {
		super(control, OPERATION);

		this.filter = filter;
		this.filename = filename;
		this.language = language;
		this.maxEntries = maxEntries;
		this.stateCookie = stateCookie;
	}

	public LogFileContent getLogFileContent() {
		return logFileContent;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sapcontrol.operations.SAPControlOperation#prepareOperation(javax.xml.soap.SOAPElement)
	 */
	protected void prepareOperation(SOAPElement root) throws SOAPException {

		SOAPElement elementOptions = root.addChildElement("filename");
		// Sent unconditionally, unlike the other parameters.
		elementOptions.setTextContent(filename);

		// Both null and "" omit the element, so an empty filter sends no filter element at all.
		if (filter != null && filter.length() > 0) {
			SOAPElement elementFilter = root.addChildElement("filter");
			elementFilter.setTextContent(filter);
		}

		if (language != null && language.length() > 0) {
			SOAPElement elementLanguage = root.addChildElement("language");
			elementLanguage.setTextContent(language);
		}

		// The same rule applies here: for example, a maxEntries of "" leaves maxentries out of the
		// request.
		if (maxEntries != null && maxEntries.length() > 0) {
			SOAPElement elementMaxEntries = root.addChildElement("maxentries");
			elementMaxEntries.setTextContent(maxEntries);
		}

		if (stateCookie != null && stateCookie.length() > 0) {
			SOAPElement elementStateCookie = root.addChildElement("statecookie");
			elementStateCookie.setTextContent(stateCookie);
		}

	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sapcontrol.operations.SAPControlOperation#analyzeResult(javax.xml.soap.SOAPElement)
	 */
	protected void analyzeResult(SOAPElement root) {
		String format = null;
		String startCookie = null;
		String endCookie = null;
		SOAPElement element = getElement(root, TAG_FORMAT);
		if (element != null) {
			format = element.getTextContent();
		}
		element = getElement(root, TAG_STARTCOOKIE);
		if (element != null) {
			startCookie = element.getTextContent();
		}
		element = getElement(root, TAG_ENDCOOKIE);
		if (element != null) {
			endCookie = element.getTextContent();
		}

		// Created before getItems because getItems appends to this object's line list.
		this.logFileContent = new LogFileContent(format, startCookie, endCookie);

		element = getElement(root, TAG_FIELDS);
		if (element != null) {
			getItems(element);
		}
	}

	private void getItems(SOAPElement root) {
		Iterator<?> i = root.getChildElements();
		while (i.hasNext()) {
			SOAPElement element = (SOAPElement) i.next();
			if (element.getTagName().equalsIgnoreCase(TAG_ITEM)) {
				// Each ITEM's text becomes one line, in reply order, and other child tags are
				// ignored.
				logFileContent.getLines().add(element.getTextContent());
			}
		}
	}

}
