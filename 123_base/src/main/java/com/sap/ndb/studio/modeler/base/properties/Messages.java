/*
 * Holds localized strings loaded by NLS from the named resource bundle; the static initializer
 * fills each public static String field with the bundle value whose key matches the field name.
 */
package com.sap.ndb.studio.modeler.base.properties;

import org.eclipse.osgi.util.NLS;

/**
 * Access to externalized messages
 */
public final class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.shared.property.messages"; //$NON-NLS-1$

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	public static String Name_XFLD;
	public static String AGGREGATION_TYPE_XFLD;
	public static String MEASURE_TYPE_XFLD;
	public static String DESCRIPTION_XMSG;
	public static String HIDDEN_XMSG;

	public static String SUM_XFLD;
	public static String MAX_XFLD;
	public static String COUNT_XFLD;
	public static String MIN_XFLD;
	
	public static String TRUE_XFLD;
	public static String FALSE_XFLD;
	public static String MEASURE;
	public static String ERROR_OBJECT_NAME;
	
	/**
	 * Private so the class is used only through its static fields.
	 */
	private Messages() {}
}
