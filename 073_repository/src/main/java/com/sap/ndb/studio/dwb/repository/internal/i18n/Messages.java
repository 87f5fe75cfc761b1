/*
 * Holds localized texts for the repository client as public static String fields, filled from a
 * properties bundle. The static initializer calls NLS.initializeMessages, which assigns each field
 * the bundle entry whose key equals the field's name. This happens once, when the class is first
 * loaded, so callers simply read the fields. The class is final and its constructor private, so it
 * only serves as a holder of these static texts.
 */
package com.sap.ndb.studio.dwb.repository.internal.i18n;

import org.eclipse.osgi.util.NLS;

public final class Messages extends NLS {

	/**
	 * NLS resolves this base name to messages.properties files in the i18n package, including
	 * locale-specific variants of that file.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.dwb.repository.internal.i18n.messages"; //$NON-NLS-1$

	private Messages() {
	}

	static {
		// This must run in the static initializer so the fields are populated before any caller
		// can read them.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Each field name is also its bundle key, so renaming a field here without renaming the
	 * matching key in the properties files leaves that field without its text.
	 */
	public static String RepositoryClient_ReadFileContents_xsel;
	public static String RepositoryClient_ActivateFiles_xsel;
	public static String RepositoryClient_ActivationCanceled_xmsg;
	public static String RepositoryClient_Canceled_xsel;
	public static String RepositoryClient_CheckFiles_xsel;
	public static String RepositoryClient_CreatePackage_xsel;
	public static String RepositoryClient_UpdatePackage_xsel;
	public static String RepositoryClient_DeleteFile_xsel;
	public static String RepositoryClient_DeleteResources_xsel;
	public static String RepositoryClient_DeleteWorkspace_xsel;
	public static String RepositoryClient_ErrorCallbackException_xmsg;
	public static String RepositoryClient_ErrorNoRepositoryConnection_xmsg;
	public static String RepositoryClient_ErrorReadingStream_xmsg;
	public static String RepositoryClient_FailedToDeletePackage_xmsg;
	public static String RepositoryClient_ListWorkspaces_xsel;
	public static String RepositoryClient_ReadUsers_xsel;
	public static String RepositoryClient_ReadDeliveryUnits_xsel;
	public static String RepositoryClient_ReadContentVendor_xsel;
	public static String RepositoryClient_MissingAttachment_xsel;
	public static String RepositoryClient_None_xsel;
	public static String RepositoryClient_ReadChildPackages_xsel;
	public static String RepositoryClient_ReadFileContent_xsel;
	public static String RepositoryClient_ReadFileHistory_xsel;
	public static String RepositoryClient_ReadFileMetadata_xsel;
	public static String RepositoryClient_ReadPackageMetadata_xsel;
	public static String RepositoryClient_ReadFilesForPackage_xsel;
	public static String RepositoryClient_ReadFilesForWorkspace_xsel;
	public static String RepositoryClient_ReadFilesForUserAndWorkspace_xsel;
	public static String RepositoryClient_ReadFiles_xsel;
	public static String RepositoryClient_ReadingFileContents_xsel;
	public static String RepositoryClient_ReadRootPackages_xsel;
	public static String RepositoryClient_RegenerateFiles_xsel;
	public static String RepositoryClient_RegenerationCanceled_xmsg;
	public static String RepositoryClient_RevertFiles_xsel;
	public static String RepositoryClient_RevertFilesForWorkspace_xsel;
	public static String RepositoryClient_WriteFile_xsel;
	public static String RepositoryClient_WriteFileErrorPackageIsRoot_xmsg;
	public static String RepositoryClient_DeletePackage_xsel;
	public static String RepositoryClient_DeletionCanceled_xmsg;
	public static String RepositoryClient_DefaultWorkspaceLabel_xlst;
	public static String RepositoryClient_CheckAuthorizationForPackage_xsel;
	public static String RepositoryClient_pullInactiveObjects_xsel;
    public static String RepositoryClient_UpdatePackageCanceled_xmsg;
    public static String RepositoryClient_CreatePackageCanceled_xmsg;
    public static String OperationCanceledNotificationException_OperationCanceledByUser_xmsg;
}
