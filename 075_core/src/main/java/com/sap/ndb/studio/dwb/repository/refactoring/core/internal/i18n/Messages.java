/*
 * Holds the translatable texts of this plug-in. When the class is first used, its static
 * initializer has NLS fill each public static String field from the properties bundle named by
 * BUNDLE_NAME, matching field name to key.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.internal.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	/**
	 * Base name of the bundle without the .properties extension. It must match where the bundle
	 * file lies on the class path.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.dwb.repository.refactoring.core.internal.i18n.messages"; //$NON-NLS-1$

	
	/**
	 * Each field name must equal a key in the bundle, so renaming a field here without renaming
	 * its key leaves the field without that text.
	 */
	public static String DeleteMassCopyResourcesRunnable_Job_xmsg;
	public static String FindRepoResourceRunnable_Job_xmsg;
	
	public static String Refactorcore_HANAResourceMoveParticipant_LoadParticipantError_xmsg;
	public static String HanaProjectRepositoryService_WhereUsedJob_name_xmsg;
	public static String HanaResourceMoveParticipant_MoveParticipant_Default_RefactoringStatus_xmsg;
	
	public static String MassCopyRepositoryResourceChange_workspace_xmsg;
	
	public static String RefactoringCore_NoParticipationErrorMsg_xmsg;
	public static String Refactorcore_AbstractMoveRepositoryFileParticipant_CollectingChange_xmsg;
	public static String Refactorcore_AbstractMoveRepositoryFileParticipant_Error_xmsg;
	public static String Refactorcore_HANAResourceMoveParticipant_GetName_xmsg;
	public static String Refactorcore_HANAResourceMoveParticipant_UpdatingReferences_XMSG;
	
	public static String RefactoringCore_MassCopyRepositoryResourceChange_xmsg;
	
	public static String RefactoringCore_MassCopyOperation_perfomringMassCopy_xmsg;
	public static String Refactorcore_XRefRepositoryPackageService_FetchPackagePropertiesJob_xmsg;
	public static String XRefRepositoryPackageService_ReadongPackageProperties_Job_xmsg;
	public static String RefactoringCore_ResourceCopiedError_xmsg;
	public static String RefactoringCore_ErrorOnRefactoring_xmsg;
	public static String Refactorcore_UpdateReferencesError_xmsg;
	public static String SyncResourcesRunnable_Job_xmsg;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The class is never instantiated, since it only holds static fields that NLS fills.
	 */
	private Messages() {
	}
}
