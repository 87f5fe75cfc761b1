/*
 * Supplies the team plug-in's user-facing text as public static String fields that the Eclipse NLS
 * mechanism fills in once, when the class is first initialized. The static block at the end passes
 * the bundle base name and this class to NLS.initializeMessages. That call reads the matching
 * properties file and assigns each field the value stored under the key with exactly the same
 * name. Callers read the fields directly. No instance is ever created and no state is shared
 * beyond these fields, and the JVM runs the class initializer before any field is first read, so
 * no call order has to be kept.
 */
package com.sap.ndb.studio.dwb.team.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Suppresses the javadoc warnings that the many public fields below would otherwise raise, since
 * none of them carries its own doc comment.
 */
@SuppressWarnings("javadoc")
public class Messages extends NLS
{
    /**
     * Base name of the bundle, resolved on the class path as messages.properties in the same
     * package folder, with locale-suffixed variants picked by NLS for the current locale. Renaming
     * this string, or moving the properties file without updating it, leaves every field below
     * without its real text.
     */
    private static final String BUNDLE_NAME = "com.sap.ndb.studio.dwb.team.i18n.messages"; //$NON-NLS-1$
    /**
     * Every field must stay public, static and non-final, because NLS assigns the values
     * reflectively after the class is loaded, and a final field could not receive them. The field
     * name itself is the lookup key. If a field has no matching key in the file, NLS stores a
     * placeholder reporting the missing message rather than leaving the field null.
     */
    public static String ERR_INTERNAL_ERROR_XMSG;

    /**
     * The SyncDb group covers removing content and metadata files, locked workspaces and change
     * notifications. A key added to the properties file reaches code only once a field of the same
     * name is declared here, so a new message always needs both the key and the field.
     */
    public static String SyncDb_Failed_RemoveFiles_XSEL;
    public static String SyncDb_Failed_RemoveMetadata_XSEL;
    public static String SyncDb_FailedDeleteContentFile_XSEL;
    public static String SyncDb_FailedDeleteMetadataFile_XSEL;
    public static String SyncDb_FileNotUnchanged_XSEL;
    public static String SyncDb_Removing_XSEL;
    public static String SyncDb_RemovingFromClient_XSEL;
    public static String SyncDb_SucceedRemoveChangedFiles_XSEL;
    public static String SyncDb_SucceedRemoveConflicts_XSEL;
    public static String SyncDb_SucceedRemoveFiles_XSEL;
    public static String SyncDb_SuccessfulDeletedDiscardedChanges_XSEL;
    public static String SyncDb_SuccessfulDeletedResolvedConflict_XSEL;
    public static String SyncDb_SuccessRemovedFile_XSEL;
    /**
     * Keys are case-sensitive, so a field ending in lowercase _xmsg and one ending in _XMSG name
     * different keys. Each field must match its property key character for character, including
     * casing.
     */
    public static String SyncDbAccessUi_unknownLockInfo_xmsg;
    public static String SyncDbAccessUi_WorkspaceLocked_XTIT;
    public static String SyncDbAccessUi_WorkspaceLocked_YMSG;
    public static String SyncDbAccessUi_WorkspaceLockedForeign_YMSG;
    public static String SyncDbNotification_LocalRefresh_XMSG;
    public static String SyncDbNotification_NotifyingResourceChanges_XSEL;

    /**
     * The system project and workspace creation texts sit apart from the sync texts only by
     * grouping. The order and blank lines among fields carry no meaning for NLS, which matches
     * purely by name.
     */
    public static String SystemProjectNature_createSystemProject_xmsg;
    public static String SystemProjectNature_ensureSystemProjectExists_xmsg;
    public static String CreateSystemProjectRunnable_creatingSystemProject_xmsg;

    public static String WorkspaceCreationHelper_existingWorkspaceFound_xmsg;
    public static String WorkspaceCreationHelper_createWorkspace_xmsg;
    public static String WorkspaceCreationHelper_shareProject_xmsg;
    public static String WorkspaceCreationHelper_stepChecking_xmsg;
    public static String WorkspaceCreationHelper_stepCreating_xmsg;
    public static String WorkspaceCreationHelper_folderNotCreated_xmsg;
    public static String WorkspaceCreationHelper_folderNotDeleted_xmsg;
    public static String WorkspaceCreationHelper_removingWorkspace_xmsg;
    /**
     * Moving a field to another group, or reordering fields, is harmless. Renaming one silently
     * breaks the link to its translation in every locale file that holds the old key.
     */
    public static String WorkspaceCreationHelper_ErrorUpdateWorkspaceConfiguration_xmsg;

    public static String DwbResourceChangeListener_UnsharingProject_xmsg;

    /**
     * A single field can form its own group; NLS treats it like any other and fills it during the
     * same initialization.
     */
    public static String HanaFileRevisionProxy_readingMetadata_xsel;

    public static String HanaRepositoryDecorator_ClientWorkspaceInconsistent_XSEL;
    public static String HanaRepositoryDecorator_ClientWorkspaceInUse_XSEL;
    public static String HanaRepositoryHistoryProvider_File_History_XMSG;

    public static String HanaTeamProvider_missingnatures_xmsg;
    public static String HanaTeamProvider_projectConfigMissingBuilder_xmsg;
    public static String HanaTeamProvider_projectConfigMissingHanaNature_xmsg;

    public static String HanaTeamProviderImpl_removingNature_xmsg;
    public static String HanaTeamProviderImpl_ErrorWorkspaceNotFound_xmsg;

    /**
     * Field names are used as they stand, unusual spellings included. The properties files must
     * carry the identical spelling, or the field falls back to the missing-message placeholder.
     */
    public static String HanaThreeWaySubscriber_FlushingSuscriberModel_XMSG;
    public static String HanaThreeWaySubscriber_RefreshingSubscriberModel_XMSG;
    public static String HanaThreeWaySubscriber_SubscriberName_XTIT;
    public static String HanaThreeWaySubscriber_UpdatingSubscriberModel_XMSG;
    public static String RefreshSubscriberJob_UpdateRepoState_XTIT;
    public static String RefreshSubscriberJob_UpdateRepoStateFailed_XSEL;
    public static String RefreshSubscriberRunnable_RefreshSyncState_XSEL;

    public static String RegenerateJob_regenerateContent_XTIT;

    public static String RegiIgnoreFile_valueNotArrayType_xmsg;
    public static String RegiIgnoreFile_unknownCommand_xmsg;

    public static String RepositoryCommitRunnable_commitCanceled_xmsg;
    public static String RepositoryCommitRunnable_creatingMarkers_xmsg;
    public static String RepositoryCommitRunnable_CommitErrorCause_xmsg;
    public static String RepositoryCommitRunnable_CommittingContent_XTIT;
    public static String RepositoryCommitRunnable_UnsupportedEncodingError_xmsg;
    public static String RepositoryCommitRunnable_UnsupportedEncodingErrorForFile_xmsg;
    public static String RepositoryCommitRunnable_UnsupportedEncodingErrorChangeEncodingInContent_xmsg;
    public static String RepositoryCommitRunnable_UnsupportedEncodingErrorChangeEncodingInContentForFile_xmsg;

    /**
     * This field shares the RepositoryRunnable prefix with no other field here. Like every other
     * field, it is found only through its exact name.
     */
    public static String RepositoryRunnable_markerMessageFormat_xmsg;

    public static String RepositoryCommitJob_CommittingContent_XTIT;

    public static String RepositoryActivateAndCheckHandler_CheckFinishedWithResults_XSEL;
    public static String RepositoryActivateJob_ActivateContent_XTIT;
    public static String RepositoryActivateRunnable_HandleConflicts_XSEL;
    public static String RepositoryActivateRunnable_Line_XMSG;
    public static String RepositoryActivateRunnable_Position_XMSG;
    public static String RepositoryActivateRunnable_UpdateLocalConflicts_XSEL;
    public static String RepositoryActivateRunnable_UpdateLocalMetadata_XSEL;
    public static String RepositoryActivateRunnable_UserInteractionAfterCancelActivationRequired_xmsg;
    public static String RepositoryActivateRunnable_UserInteractionAfterCancelActivationRequiredDetails_xmsg;

    public static String RepositoryCheckJob_CheckContent_XTIT;

    /**
     * The checkout-file-revision and checkout groups below hold the largest set of texts. All of
     * them are loaded in the single initialization pass, so adding more fields costs only one
     * extra lookup each at class load and nothing per use.
     */
    public static String RepositoryCheckoutFileRevisionJob_ErrorRevertingFile_xmsg;
    public static String RepositoryCheckoutFileRevisionJob_JobName_xsel;
    public static String RepositoryCheckoutFileRevisionRunnable_RunnableTitle_xsel;

    public static String RepositoryCheckoutJob_JobName_XSEL;

    public static String RepositoryCheckoutRunnable_ActiveFile_XSEL;
    public static String RepositoryCheckoutRunnable_BaseFile_XSEL;
    public static String RepositoryCheckoutRunnable_FailCheckoutFile_XSEL;
    public static String RepositoryCheckoutRunnable_CalculatingFilesToCheckout_XSEL;
    public static String RepositoryCheckoutRunnable_CheckingOutFiles_XTIT;
    public static String RepositoryCheckoutRunnable_CheckoutActiveFiles_XSEL;
    public static String RepositoryCheckoutRunnable_CheckoutInactiveDeletionFiles_XSEL;
    public static String RepositoryCheckoutRunnable_CheckoutInactiveFiles_XSEL;
    public static String RepositoryCheckoutRunnable_CheckoutInactiveFilesWithConflicts_XSEL;
    public static String RepositoryCheckoutRunnable_CheckoutWorker_XTIT;
    public static String RepositoryCheckoutRunnable_FailedDeleteLocalContent_XSEL;
    public static String RepositoryCheckoutRunnable_FailedRecordConflict_XSEL;
    public static String RepositoryCheckoutRunnable_FailedUpdateExistingConflicts_XSEL;
    public static String RepositoryCheckoutRunnable_FailedWriteActiveContent_XSEL;
    public static String RepositoryCheckoutRunnable_FailedWriteBaseContent_XSEL;
    public static String RepositoryCheckoutRunnable_FailedWriteDiffContent_XSEL;
    public static String RepositoryCheckoutRunnable_FailedWriteInactiveContent_XSEL;
    public static String RepositoryCheckoutRunnable_FailedFileReadFromRepository_xmsg;
    public static String RepositoryCheckoutRunnable_FailedToDeleteContentFile_XSEL;
    public static String RepositoryCheckoutRunnable_FailedToUpdateMetadata_XSEL;
    /**
     * Several checkout texts describe counts and progress, such as files processed, succeeded or
     * failed. Whatever placeholders their values contain are supplied by the code that uses them,
     * not by this class, which only holds the raw strings.
     */
    public static String RepositoryCheckoutRunnable_FilesProcessed_XMSG;
    public static String RepositoryCheckoutRunnable_FilesUptodate_XSEL;
    public static String RepositoryCheckoutRunnable_InactiveFile_XSEL;
    public static String RepositoryCheckoutRunnable_LocalContentDeleted_XSEL;
    public static String RepositoryCheckoutRunnable_LocalInactiveConflicts_XSEL;
    public static String RepositoryCheckoutRunnable_LocalMetadataDeleted_XSEL;
    public static String RepositoryCheckoutRunnable_NFailed_XSEL;
    public static String RepositoryCheckoutRunnable_NNotDone_XSEL;
    public static String RepositoryCheckoutRunnable_NothingDoneUptodate_XSEL;
    public static String RepositoryCheckoutRunnable_NSucceeded_XSEL;
    public static String RepositoryCheckoutRunnable_NUnfinished_XSEL;
    public static String RepositoryCheckoutRunnable_PostProcessing_XMSG;
    public static String RepositoryCheckoutRunnable_ReadingActiveAndInactiveMetadata_XMSG;
    public static String RepositoryCheckoutRunnable_ReadingActiveMetadata_XSEL;
    public static String RepositoryCheckoutRunnable_ReadingInactiveMetadata_XSEL;
    public static String RepositoryCheckoutRunnable_ReadingPackageMetadata_XSEL;
    public static String RepositoryCheckoutRunnable_ReadingMetadata_XSEL;
    public static String RepositoryCheckoutRunnable_ReceivedActiveContent_XSEL;
    public static String RepositoryCheckoutRunnable_ReceivedBaseContent_XSEL;
    public static String RepositoryCheckoutRunnable_ReceivedDiffContent_XSEL;
    public static String RepositoryCheckoutRunnable_ReceivedInactiveContent_XSEL;
    public static String RepositoryCheckoutRunnable_ReceivedUnrequiredNonactiveContent_XSEL;
    public static String RepositoryCheckoutRunnable_RecordActiveDeletedConflicts_XSEL;
    public static String RepositoryCheckoutRunnable_RecordAddConflicts_XSEL;
    public static String RepositoryCheckoutRunnable_RecordConflicts_XSEL;
    public static String RepositoryCheckoutRunnable_RecordedConflict_XSEL;
    public static String RepositoryCheckoutRunnable_RemoveLocalFiles_XSEL;
    public static String RepositoryCheckoutRunnable_RequestingActiveFiles_XSEL;
    public static String RepositoryCheckoutRunnable_RequestingBaseFiles_XSEL;
    public static String RepositoryCheckoutRunnable_RequestingInactiveFiles_XSEL;
    public static String RepositoryCheckoutRunnable_RunnableTitle_XSEL;
    public static String RepositoryCheckoutRunnable_UpdateExistingConflict_XSEL;
    public static String RepositoryCheckoutRunnable_UpdateExistingConflicts_XSEL;

    /**
     * Entries for check, delete, reset and revert operations follow. Each is read-only in
     * practice, and nothing in this class ever writes a field after NLS has filled it.
     */
    public static String RepositoryCheckRunnable_CheckSuccessful_XSEL;

    public static String RepositoryDeleteResourcesJob_DeleteResourcesJob_xtit;

    public static String RepositoryDeleteWorkspaceRunnable_DeleteHanaWorkspace_xtit;

    public static String RepositoryDeleteWorkspacesJob_DeleteWorkspaceJobName_xtit;
    public static String RepositoryDeleteWorkspacesJob_DeletionFailed_xsel;
    public static String RepositoryDeleteWorkspacesJob_NoWorkspaceSpecified_xsel;

    public static String RepositoryResetToActiveJob_resetChanges_xtit;

    public static String RepositoryRevertRunnable_revertingFiles_xsel;

    /**
     * The RepositoryJob texts cover generic job outcomes such as cancellation, success and
     * failure. Because the fields are static, one value is shared by all threads and callers for
     * the lifetime of the loaded class.
     */
    public static String RepositoryJob_CanceledByUser_XSEL;
    public static String RepositoryJob_CommittingChanges_XSEL;
    public static String RepositoryJob_FinishedSuccessfully_XSEL;
    public static String RepositoryJob_OperationFailed_xmsg;
    public static String RepositoryJob_pendingCommits_xsel;
    public static String RepositoryJob_PerformingAction_XSEL;
    public static String RepositoryJob_UpdatingMarkers_XSEL;

    public static String RepositoryRemoveFromClientHandler_CheckingForUncommitedModifications_XMSG;
    public static String RepositoryRemoveFromClientHandler_DiscardLocalChanges_XTIT;
    public static String RepositoryRemoveFromClientHandler_DiscardLocalChanges_XMSG;
    public static String RepositoryRemoveFromClientHandler_PrecommitChanges_XMSG;

    public static String RepositoryRemoveFromClientJob_JobName_XTIT;
    public static String RepositoryRemoveFromClientJob_StatusHeader_XSEL;
    public static String RepositoryRemoveFromClientJob_TaskName_XSEL;

    /**
     * Texts for removing files and folders from the client. The same locale applies to every
     * field, since NLS resolves the bundle once during initialization and does not switch locale
     * later.
     */
    public static String RepositoryRemoveFromClientRunnable_CalculatingFilesToRemove_XMSG;
    public static String RepositoryRemoveFromClientRunnable_DeletingEmptyFolders_XSEL;
    public static String RepositoryRemoveFromClientRunnable_DeletingProjects_XSEL;
    public static String RepositoryRemoveFromClientRunnable_FailedDeleteNonEmptyFolder_XSEL;
    public static String RepositoryRemoveFromClientRunnable_RemovingFilesFromClient_XSEL;
    public static String RepositoryRemoveFromClientRunnable_SuccessDeleteEmptyFolder_XSEL;

    public static String RepositoryResetJob_ResetChanges_XTIT;

    public static String RepositoryResetRunnable_DeletingInactiveChanges_XSEL;
    public static String RepositoryResetRunnable_FileIsUnchanged_XSEL;
    public static String RepositoryResetRunnable_FileLocallyUnknown_XSEL;
    public static String RepositoryResetRunnable_NewFileCannotBeReset_XSEL;
    public static String RepositoryResetRunnable_ResetFailedException_XSEL;
    public static String RepositoryResetRunnable_ResetFailedNoMetadata_XSEL;
    public static String RepositoryResetRunnable_ResettingFile_XSEL;
    public static String RepositoryResetRunnable_SuccessfullyReset_XSEL;

    public static String RepositoryResolveJob_ResolveFiles_XTIT;

    public static String RepositoryWorkspaceClientLocationManager_creatingSystemProjects_xmsg;
    public static String RepositoryWorkspaceClientLocationManager_ErrorClientWorkspaceConfiguration_xmsg;
    public static String RepositoryWorkspaceClientLocationManager_ErrorClientWorkspaceNotExisting_xmsg;
    /**
     * This name must keep its current spelling in every properties file, because the key is taken
     * verbatim from the field.
     */
    public static String RepositoryWorkspaceClientLocationManager_loadingWorkpsaces_xmsg;
    public static String RepositoryWorkspaceClientLocationManager_updatingSystemProjects_xmsg;

    public static String DeleteResourcesRemotely_DeletingResources_XSEL;

    public static String TeamProjectConfigurationProvider_configNotFound_xmsg;

    public static String TeamProviderSynchronizationService_CheckingOut_xmsg;

    public static String WorkspaceValidator_workspaceFolderNotFound_xmsg;
    public static String WorkspaceValidator_systemConfigurationNotFound_xmsg;

    /**
     * Last field before the static initializer. None of the fields has an initializer of its own,
     * so nothing in textual order resets the values NLS assigns. If the static block were moved
     * above fields given explicit initializers, those initializers would run afterwards and
     * overwrite the loaded text.
     */
    public static String ErrorStatusHandler_ErrorJobExecution_xmsg;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
}
