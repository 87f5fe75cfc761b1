/*
 * Exposes localized UI strings as public static fields, which the static initializer fills from a
 * properties bundle through NLS before any field is read. Callers use the fields directly, either
 * as plain text or as NLS.bind patterns.
 */
package com.sap.ndb.studio.dwb.tools.ui.internal.messages;

import org.eclipse.osgi.util.NLS;

/**
 * Helper class to access localized resources of this plugin
 */
public final class Messages extends NLS {
	/**
	 * Resource base name of the bundle: NLS looks up one key in it for each public static String
	 * field of this class.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.dwb.tools.ui.internal.messages.messages"; //$NON-NLS-1$

	/**
	 * No instances are needed, since every message is a static field.
	 */
	private Messages() {
	}

	/**
	 * Each field name must equal a key in the bundle, so renaming a field without renaming its key
	 * breaks that lookup.
	 */
	public static String AddHanaNatureWizard_ConfigurationNotFound_xmsg;
	public static String AddHanaNatureWizard_HanaProjectConfiguration_xgrp;
	public static String AddHanaNatureWizard_HanaSystem_xgrp;
	public static String AddHanaNatureWizard_InternalError_xmsg;
	public static String AddHanaNatureWizard_SelectHanaSystem_xmsg;
	public static String DataModelLogonService_CouldNotLogon_xmsg;
	public static String DataModelLogonService_LoggingOnToSystem_xmsg;
	public static String HanaSystemLibraryNode_HanaSystemLibrary_xlst;
	public static String SapSystemSelectionPage_HanaSystems_xfld;
	public static String RepositoryFileSearchDialog_invalidFileId_xmsg;
	public static String RepositoryNavigationService_ErrorOpeningObjects_xmsg;
	public static String RepositoryNavigationService_OpeningResource_xmsg;
	public static String RepositoryNavigationService_ResolvingResources_xmsg;
	public static String RepositorySearchDialog_ActiveWorkspaceLabel_xlst;
	public static String RepositorySearchDialog_destinationNotFound_xmsg;
	public static String RepositorySearchDialog_exceptionGettingDestination_xmsg;
	public static String RepositorySearchDialog_gettingObjects_xmsg;
	public static String RepositorySearchDialog_hanaProject_xfld;
	public static String RepositorySearchDialog_openObjectDialog_xtit;
	public static String RepositorySearchDialog_queryContainsTooManyColons_xmsg;
	public static String RepositorySearchDialog_queryTooShort_xmsg;
	public static String RepositorySearchDialog_searchPatternMessage_xmsg;
	public static String RepositoryWorkspaceLocationLabelProvider_emptyWorkspaceLabel_xlst;
	public static String ClearTextField_clearFilter_xtol;
	public static String ClearTextField_clearAll_xmit;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
