/*
 * Exposes the parser's localized message texts as public static String fields that NLS fills once,
 * when the class loads, from the bundle named by BUNDLE_NAME, matching each field name to a key in
 * that bundle. Callers read the fields directly, and texts that contain {0} have their argument
 * put in by the caller with String.replace.
 */
package com.sap.ndb.studio.sql.parser.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Resources class that holds all localized texts
 */
public class Resources extends NLS {
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sql.parser.i18n.message";
	
	public static String SemanticMessage0_XMSG;
	public static String SemanticMessage1_XMSG;
	public static String SemanticMessage2_XMSG;
	public static String SemanticMessage4_XMSG;
	public static String SemanticMessage5_XMSG;
	public static String SemanticMessage6_XMSG;
	public static String SemanticMessage7_XMSG;
	public static String SemanticMessage8_XMSG;
	public static String SemanticMessage9_XMSG;
	public static String SemanticMessage10_XMSG;
	public static String SemanticMessage11_XMSG;
	public static String SemanticMessage12_XMSG;
	public static String SemanticMessage13_XMSG;
	public static String SemanticMessage14_YMSG;
	public static String SemanticMessage15_YMSG;

	public static String SemanticMessage16_YMSG;
	
	public static String SemanticMessage17_XMSG;
	public static String SemanticMessage18_XMSG;
	public static String SemanticMessage19_XMSG;
	public static String SemanticMessage20_XMSG;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Resources.class);
	}
}
