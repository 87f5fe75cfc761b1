/*
 * Fills the public static String fields below with localized texts from a resource bundle, once,
 * when the class is first initialized. Callers read the fields directly.
 */
package com.sap.ndb.studio.watt.bridge.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Internationalization support for com.sap.ndb.studio.watt.bridge.ui.
 */
public final class Messages extends NLS {
	/**
	 * Base name of the bundle. NLS resolves it to the messages properties files in this package,
	 * including locale-specific variants.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.watt.bridge.ui.i18n.messages"; //$NON-NLS-1$
	/**
	 * Each field name must match a key in the bundle, because NLS assigns the values by
	 * reflection; that is also why the fields are not final.
	 */
	public static String EmbeddedWattEditor_CheckingDeliveryUnit_xmsg;
	public static String EmbeddedWattEditor_CloseEditor_xmsg;
	public static String EmbeddedWattEditor_CouldNotUpdateCredentials_xmsg;
	public static String EmbeddedWattEditor_DeliveryUnitNotInstalled_xmsg;
	public static String EmbeddedWattEditor_DeliveryUnitWrongVersion_xmsg;
	public static String EmbeddedWattEditor_LoggedOff_xmsg;
	public static String EmbeddedWattEditor_LogonToSystem_xmsg;
	public static String EmbeddedWattEditor_NoFile_xmsg;
	public static String EmbeddedWattEditor_NotConfigured_xmsg;
	public static String EmbeddedWattEditor_OpeningWebEditor_xmsg;
	public static String EmbeddedWattEditor_SaveCancelled_xmsg;
	public static String EmbeddedWattEditor_UpdatingAuthentication_xmsg;
	public static String EmbeddedWattEditor_WebEditorSupportNotFound_xtit;
	public static String EmbeddedWattEditor_WebEditorSupportWrongVersion_xmsg;
	public static String EmbeddedWattEditor_WebIdeNotInstalled_xtit;
	public static String LoggedOffMessageComposite_CouldNotLogon_xmsg;
	public static String LoggedOffMessageComposite_LogonToHanaSystem_xbut;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private because the class only holds static texts and is never instantiated.
	 */
	private Messages() {
	}
}
