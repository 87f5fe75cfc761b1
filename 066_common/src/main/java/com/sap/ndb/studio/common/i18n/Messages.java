/*
 * Holds the localized texts of the common plug-in. When the class loads, NLS.initializeMessages
 * fills each public static String field from the key of the same name in the messages bundle, so
 * the fields need no initializers. RESOURCE_BUNDLE exposes that same bundle for lookups by key
 * string.
 */
package com.sap.ndb.studio.common.i18n;

import java.util.ResourceBundle;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.sap.ndb.studio.common.i18n.messages"; //$NON-NLS-1$

	public static String One_XMSG;
	public static String Two_XMSG;
	public static String Three_XMSG;
	public static String Four_XMSG;
	public static String Eight_XMSG;

	public static String ERR_COULD_NOT_PARSE_PRIORITY_XMSG;
	public static String Five_XMSG;

	public static String SECURE_STORE_OPEN_ERR_notr;

	public static String Six_XMSG;

	public static String Seven_XMSG;

	public static String Nine_XMSG;


	public static String Error_XTXT;
	
	public static String Install_License_Key_XTIT;

	public static String Install_License_Key_YMSG;

	public static String Error_Invalid_Table_Name_YMSG;

	public static String Error_Install_License_Key_YMSG;
	
	public static String SSL_Connection_XTIT;

	public static String No_Valid_License_YMSG;

	public static String Password_Upper_Case_XMSG;

	public static String Password_Lower_Case_XMSG;

	public static String Password_Digits_XMSG;

	public static String Password_Special_Character_XMSG;
	
	public static String Error_Engine_Connection_YMSG;
	
	public static String Export_Wizard_Title_XTIT;
	
	public static String Error_Connection_Message_XMSG;

	public static String Error_Internal_XMSG;
	
	public static String No_Actions_Allowed_YMSG;
	
	public static String  Error_Interrupted_Exception_YMSG;
	
	public static String ERROR_JDBC_DRIVER_NOT_FOUND_XMSG;
	
	public static String  CloseConnectionJob_ERROR_WHILE_CLOSING_JDBC_CONNECTION_NOTR;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Static initializers run in source order, so this bundle is loaded after the static block has
	 * filled the fields. getBundle throws MissingResourceException if the bundle cannot be found.
	 */
	public static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
}
