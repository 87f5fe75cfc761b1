/*
 * Holds translated user messages as static string fields, which are filled once from a properties
 * bundle when the class first loads.
 */
package com.sap.ndb.studio.sdk.resource.bi.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Base name of the properties files; each key there must match a field name below, or NLS
	 * fills that field with a missing-message notice instead.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sdk.resource.bi.i18n.messages"; //$NON-NLS-1$

	/**
	 * Private so the class is used only through its static fields.
	 */
	private Messages() {
	}

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Each field is assigned by reflection from the bundle key of the same name, so these must
	 * stay public, static and non-final.
	 */
	public static String INVALID_OBJECT_XMSG;

	public static String ERROR_CREATING_OBJECT_XMSG;

	public static String EXCEPTION_OCCURED_XMSG;

	public static String CONNECTION_LOST_XMSG;

	public static String REDEPLOY_OBJECTS_XMSG;

	public static String DEPRECATED_MODEL_XMSG;

	public static String CLIENT_SIDE_XMSG;

	public static String POST_ACTIVATE_PROCESSING_XMSG;

  public static String DERIVED_ATTRIBUTE_VIEW_CREATION_ERROR_XMSG;
  
  public static String ACTIVATION_MSG_XMSG;

  public static String ACTIVATION_EXCEPTION_XMSG;

  public static String ACTIVATION_FAILED_XMSG;

  public static String ACTIVATION_YMSG;

  public static String SCHEMAMAPPING_NOT_FOUND_XMSG;
  public static String BASE_ATTRIBUTE_VIEW_LOAD_ERROR_XMSG;
  
  
}
