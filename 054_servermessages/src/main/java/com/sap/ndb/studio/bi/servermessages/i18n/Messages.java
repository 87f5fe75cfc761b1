/*
 * Holds the localized texts for server error codes: cause, short message and proposed solution for
 * codes MOD1000 to MOD1017. The static block fills the public static String fields from a
 * properties bundle. ExternalisationService then reads a field by reflection when XML text
 * starting with "%" names it, so each field's name is the lookup key.
 */
package com.sap.ndb.studio.bi.servermessages.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * The package name plus ".messages" gives
	 * "com.sap.ndb.studio.bi.servermessages.i18n.messages", the base name NLS uses to find the
	 * properties file.
	 */
	private static final String BUNDLE_NAME = Messages.class.getPackage()
			.getName()
			+ ".messages"; //$NON-NLS-1$
	/**
	 * Property keys must equal these field names exactly. A renamed field no longer matches its
	 * "%" key in the XML, and the lookup then ends in NLSMissingException.
	 */
	public static String CAUSE_MOD1000_XMSG;
	public static String SHORT_MSG_MOD1000_XMSG;
	public static String POSSIBLE_SOLN_MOD1000_XMSG;
	public static String CAUSE_MOD1001_XMSG;
	public static String SHORT_MSG_MOD1001_XMSG;
	public static String POSSIBLE_SOLN_MOD1001_XMSG;
	public static String CAUSE_MOD1002_XMSG;
	public static String SHORT_MSG_MOD1002_XMSG;
	public static String POSSIBLE_SOLN_MOD1002_XMSG;
	public static String CAUSE_MOD1003_XMSG;
	public static String SHORT_MSG_MOD1003_XMSG;
	public static String POSSIBLE_SOLN_MOD1003_XMSG;
	public static String CAUSE_MOD1004_XMSG;
	public static String SHORT_MSG_MOD1004_XMSG;
	public static String POSSIBLE_SOLN_MOD1004_XMSG;
	public static String CAUSE_MOD1005_XMSG;
	public static String SHORT_MSG_MOD1005_XMSG;
	public static String POSSIBLE_SOLN_MOD1005_XMSG;
	public static String CAUSE_MOD1006_XMSG;
	public static String SHORT_MSG_MOD1006_XMSG;
	public static String POSSIBLE_SOLN_MOD1006_XMSG;
	public static String CAUSE_MOD1007_XMSG;
	public static String SHORT_MSG_MOD1007_XMSG;
	public static String POSSIBLE_SOLN_MOD1007_XMSG;
	public static String CAUSE_MOD1008_XMSG;
	public static String SHORT_MSG_MOD1008_XMSG;
	public static String POSSIBLE_SOLN_MOD1008_XMSG;
	public static String CAUSE_MOD1009_XMSG;
	public static String SHORT_MSG_MOD1009_XMSG;
	public static String POSSIBLE_SOLN_MOD1009_XMSG;
	public static String CAUSE_MOD1010_XMSG;
	public static String SHORT_MSG_MOD1010_XMSG;
	public static String POSSIBLE_SOLN_MOD1010_XMSG;
	public static String CAUSE_MOD1011_XMSG;
	public static String SHORT_MSG_MOD1011_XMSG;
	public static String POSSIBLE_SOLN_MOD1011_XMSG;
	public static String CAUSE_MOD1012_XMSG;
	public static String SHORT_MSG_MOD1012_XMSG;
	public static String POSSIBLE_SOLN_MOD1012_XMSG;
	public static String CAUSE_MOD1013_XMSG;
	public static String SHORT_MSG_MOD1013_XMSG;
	public static String POSSIBLE_SOLN_MOD1013_XMSG;
	public static String CAUSE_MOD1014_XMSG;
	public static String SHORT_MSG_MOD1014_XMSG;
	public static String POSSIBLE_SOLN_MOD1014_XMSG;
	public static String CAUSE_MOD1015_XMSG;
	public static String SHORT_MSG_MOD1015_XMSG;
	public static String POSSIBLE_SOLN_MOD1015_XMSG;
	public static String CAUSE_MOD1016_XMSG;
	public static String SHORT_MSG_MOD1016_XMSG;
	public static String POSSIBLE_SOLN_MOD1016_XMSG;
	public static String CAUSE_MOD1017_XMSG;
	public static String SHORT_MSG_MOD1017_XMSG;

	static {
		// Runs once when the class loads, so every field is assigned before any reflective read.
		// NLS sets each field to the bundle value with the same key.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
