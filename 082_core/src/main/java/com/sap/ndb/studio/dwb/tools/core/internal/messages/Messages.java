/*
 * Holds localized message texts as public static String fields, which Eclipse NLS fills in once,
 * when the class is first loaded, by matching each field name to a key in the properties bundle
 * named by BUNDLE_NAME.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.messages;

import org.eclipse.osgi.util.NLS;

public final class Messages extends NLS {
	/**
	 * Base name of the properties bundle, looked up relative to the class loader, so moving or
	 * renaming the properties file without changing this string leaves the fields without their
	 * texts.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.dwb.tools.core.internal.messages.messages"; //$NON-NLS-1$

	/**
	 * Each field name must match a bundle key exactly, so a renamed field no longer receives its
	 * text.
	 */
	public static String RepositoryResourceLocator_exceptionDuringResLoc_xmsg;

	public static String RepositoryResourceResolver_close_failed_XMSG;
	public static String RepositoryResourceResolver_FileDeletedLocally_xmsg;
	public static String RepositoryResourceResolver_FileDoesNotExistInWorkspace_xmsg;
	public static String RepositoryResourceResolver_RepositoryFileDoesNotExist_xmsg;

	public static String ConnectionHandle_closeConnection_xmsg;
	public static String ConnectionHandle_openConnection_xmsg;

	public static String HanaProjectConfigurationProvider_failedToGetConfig_xmsg;

	public static String RepositoryStatusMessageUtil_ObjectNotFound_xmsg;
	public static String RepositoryStatusMessageUtil_Active_xfld;

	public static String SapSystemDestination_DestinationIdInvalid_xmsg;
	public static String SapSystemDestination_NotConfigured_xmsg;
	public static String SapSystemDestination_NotConnected_xmsg;
	public static String SapSystemDestination_PasswordChangePending_xmsg;
	public static String SapSystemDestination_SystemOk_xmsg;
	public static String SapSystemDestination_FillingDestinationProperties_xmsg;
	public static String SapSystemDestinationProvider_WrongDestinationType_xmsg;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so that the class serves only as a holder of static fields.
	 */
	private Messages() {
	}
}
