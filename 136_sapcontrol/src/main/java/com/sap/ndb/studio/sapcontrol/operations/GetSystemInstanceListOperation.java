/*
 * Sends GetSystemInstanceList and converts each ITEM under the reply's INSTANCE element into a
 * SystemInstance. analyzeResult clears the list and locates INSTANCE. getItems keeps only ITEM
 * children, and getItem reads host, instance number, ports, start priority, features and display
 * status. The host name goes through checkHostname, which rewrites names of the form
 * IP-digits-digits into dotted form. getSystemInstances returns the live list, which is refilled
 * on each reply.
 */
package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlPlugin;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import javax.xml.soap.SOAPElement;

public class GetSystemInstanceListOperation extends SAPControlOperation {

	private static final String OPERATION = "GetSystemInstanceList";

	private static final String TAG_INSTANCE = "INSTANCE";

	private static final String TAG_ITEM = "ITEM";

	private static final String TAG_HOSTNAME = "HOSTNAME";

	private static final String TAG_INSTANCENR = "INSTANCENR";

	private static final String TAG_HTTPPORT = "HTTPPORT";

	private static final String TAG_HTTPSPORT = "HTTPSPORT";

	private static final String TAG_STARTPRIORITY = "STARTPRIORITY";

	private static final String TAG_FEATURES = "FEATURES";

	private static final String TAG_DISPSTATUS = "DISPSTATUS";

	/**
	 * Immutable holder for one instance. Ports, start priority and features stay as the reply's
	 * text, and only the instance number and display status are converted.
	 */
	public class SystemInstance {
		private String hostname;

		private int instanceNumber;

		private String httpport;

		private String httpsport;

		private String startpriority;

		private String features;

		/**
		 * Set via STATE_COLOR.fromValue from the DISPSTATUS text, or null when that element is
		 * absent.
		 */
		private STATE_COLOR dispstatus;

		public SystemInstance(String hostname, int instanceNumber, String httpport, String httpsport, String startpriority,
				String features, STATE_COLOR dispstatus) {
			this.hostname = hostname;
			this.instanceNumber = instanceNumber;
			this.httpport = httpport;
			this.httpsport = httpsport;
			this.startpriority = startpriority;
			this.features = features;
			this.dispstatus = dispstatus;
		}

		public String getHostName() {
			return hostname;
		}

		public int getInstanceNumber() {
			return instanceNumber;
		}

		public String getHTTPPort() {
			return httpport;
		}

		public String getHTTPSPort() {
			return httpsport;
		}

		public String getStartPriority() {
			return startpriority;
		}

		public String getFeatures() {
			return features;
		}

		public STATE_COLOR getDispStatus() {
			return dispstatus;
		}
	}

	private ArrayList<SystemInstance> list = new ArrayList<SystemInstance>();

	public GetSystemInstanceListOperation(SAPControl control) {
		super(control, OPERATION);
	}

	public Collection<SystemInstance> getSystemInstances() {
		return list;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sapcontrol.operations.SAPControlOperation#analyzeResult(javax.xml.soap.SOAPElement)
	 */
	protected void analyzeResult(SOAPElement root) {
		// Emptied on every analysis so that the list holds only the current reply's instances.
		list.clear();

		SOAPElement element = getElement(root, TAG_INSTANCE);
		if (element != null) {
			getItems(element);
		}
	}

	private void getItems(SOAPElement root) {
		Iterator<?> i = root.getChildElements();

		while (i.hasNext()) {
			SOAPElement element = (SOAPElement) i.next();
			// Tag comparison ignores case, and non-ITEM children are ignored.
			if (element.getTagName().equalsIgnoreCase(TAG_ITEM)) {
				getItem(element);
			}
		}
	}

	private void getItem(SOAPElement root) {
		String hostname = null;
		int instanceNumber = 0;
		String httpport = null;
		String httpsport = null;
		String startpriority = null;
		String features = null;
		STATE_COLOR dispstatus = null;

		SOAPElement element = null;

		element = getElement(root, TAG_HOSTNAME);
		if (element != null) {
			hostname = checkHostname(element.getTextContent());
		}
		element = getElement(root, TAG_INSTANCENR);
		if (element != null) {
			try {
				// If the text is not an integer, the failure is logged and the number stays 0. The
				// same 0 results when INSTANCENR is missing.
				instanceNumber = Integer.parseInt(element.getTextContent());
			}
			catch (NumberFormatException nfe) {
				SAPControlPlugin.getLogger().log("No valid instance number", nfe);
			}
		}
		element = getElement(root, TAG_HTTPPORT);
		if (element != null) {
			httpport = element.getTextContent();
		}
		element = getElement(root, TAG_HTTPSPORT);
		if (element != null) {
			httpsport = element.getTextContent();
		}
		element = getElement(root, TAG_STARTPRIORITY);
		if (element != null) {
			startpriority = element.getTextContent();
		}
		element = getElement(root, TAG_FEATURES);
		if (element != null) {
			features = element.getTextContent();
		}
		element = getElement(root, TAG_DISPSTATUS);
		if (element != null) {
			dispstatus = STATE_COLOR.fromValue(element.getTextContent());
		}
		// Every ITEM yields one entry, even when all of its children are missing and every field
		// is null or 0.
		list.add(new SystemInstance(hostname, instanceNumber, httpport, httpsport, startpriority, features, dispstatus));
	}

	/**
	 * Returns the input unchanged unless all checks pass: a case-insensitive "IP-" prefix, length
	 * of at least 4, and a digit both right after the prefix and at the end. When they pass, the
	 * prefix is dropped and each hyphen becomes a dot. For example, "ip-12-34" becomes "12.34",
	 * while "IP-host" is kept because 'h' is not a digit.
	 */
	private String checkHostname(String hostname) {

		if (hostname == null) {
			return hostname;
		}

		// Uppercasing with Locale.ENGLISH keeps the prefix test independent of the default
		// locale's case rules.
		if (!hostname.toUpperCase(Locale.ENGLISH).startsWith("IP-")) {
			return hostname;
		}

		// format is:
		// IP-a-b-c-d

		if (hostname.length() < 4) {
			return hostname;
		}

		// The length check above guarantees that index 3 exists. Only the first and last
		// characters are tested, so "IP-1-x-2" still becomes "1.x.2".
		if (!Character.isDigit(hostname.charAt(3)) || !Character.isDigit(hostname.charAt(hostname.length() - 1))) {
			return hostname;
		}

		String ip = hostname.substring(3);
		// String.replace changes every hyphen, not just the first.
		ip = ip.replace("-", ".");

		return ip;
	}
}
