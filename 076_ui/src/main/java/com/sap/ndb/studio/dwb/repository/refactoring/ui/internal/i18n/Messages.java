/*
 * Loads the user-visible texts of the repository refactoring UI from a properties bundle into
 * public static String fields, using Eclipse NLS, and offers small helpers that fill placeholders
 * in such texts. The fields get their values once, when the class is first initialized, and after
 * that they are read like constants by the handlers, wizards and participants. The format
 * overloads all reach the same MessageFormat call; they differ only in how the arguments are
 * packed into an Object array.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n;

import java.text.MessageFormat;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    /**
     * Base name of the properties bundle that NLS.initializeMessages reads in the static
     * initializer. NLS finds the default file and its locale-specific variants on the classpath
     * from this name, so moving or renaming the bundle means changing this constant too.
     */
    private static final String BUNDLE_NAME = "com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.messages";

    /**
     * Each public static String field is assigned the value of the bundle key with exactly the
     * same name. If a field is renamed without renaming its key, that message is no longer
     * resolved from the bundle.
     */
    public static String RefactorUI_RefDwbTeamUiPluginStartup_RefactorStartupMsg_xmsg;

    public static String RefactorUI_RepositoryCrossReferencesInfoWizardPage_treeLabelNoRef_xfld;

    public static String RefactoringUI_MoveRepositoryResourceProcessor_auth_errormessage_xmsg;

    public static String RefactoringUI_AffectedObjectsPage_SynFilesErrorMsg_xmsg;

    public static String RefactoringUI_Logoff_Validation_Error_XMSG;

    public static String RefactoringUI_AuthorizationJob_connection_error_xmsg;

    public static String RefactoringUI_AuthorizationJob_checkconnection_error_xmsg;

    public static String RefactoringUI_MoveResourceConfigurationPage_ChecksForStructuralPackages_xmsg;

    public static String RepositoryUI_RepositoryRefactoringWizard_DefaultWorkspaceName_xmsg;

    public static String MassCopyTargetSourcePage_CopyingResources_job_xmsg;

    public static String RefactoringUI_RepositoryResourceProcessor_destination_already_exists_errormessage_xmsg;

    public static String RefactoringUI_MoveResourceConfigurationPage_CaluculatingFiles_xmsg;

    public static String RefactoringUI_MoveRepositoryResourcesConfigurationPage_DialogPageDesc_xfld;

    public static String RefactoringUI_System_checkNotConfigured_Error_XMSG;

    public static String RefactoringUI_moveresourcesrefactoringconfigurationPage_resourcename_xfld;

    public static String RefactoringUI_moveresourcesrefactoringconfigurationPage_resourcelength_xfld;

    public static String RefactoringUI_moveresourcesrefactoringconfigurationPage_selectpackage_xmsg;

    public static String RefactoringUI_Logoff_checkValidation_Error_XMSG;

    public static String RefactoringUI_MoveRepositoryRefactoringWizard_title_xtit;

    public static String RefactorUI_AffectedObjectsLabelProvider_affectedfilescount_xmsg;

    public static String RefactoringUI_MoveRepositoryResourceProcessor_auth_sturctural_package_errormessage_xmsg;

    public static String MassCopyRepositoryRefactoringWizard_Updatingchanges_Job_xmsg;

    public static String RepositoryUI_RepositoryCrossReferencesInfoWizardPage_pagetitle_xhed;

    public static String MassCopyValidationsRunnable_job_xmsg;

    public static String RepositoryUI_RepositoryCrossReferencesInfoWizardPage_treelabel_xfld;

    public static String RepositoryUI_RepositoryCrossReferencesInfoWizardPage_treelabelSingleWithRef_xfld;

    public static String MassCopyRepositoryResourceHandler_Choose_valid_destination_xmsg;

    public static String MassCopyRepositoryResourceHandler_Nothing_copied_error_xmsg;

    public static String RefactoringUI_MoveRepositoryResourceProcessor_importedPackageMove_errormessage_xmsg;

    public static String RefactoringUI_PasteAsHanaArtifact_xtxt;

    public static String RefactoringUI_RefactoringSaveHelper_dialog_title_xmsg;

    public static String RefactoringUI_RefactoringSaveHelper_dialog_message_xmsg;

    public static String AuthorizationCheck_missingAuthorizationForWorkspace_xmsg;

    public static String RefactoringUI_MoveHTPResourceHandler_AutoCommitDialog_message_xmsg;

    public static String RefactoringUI_MoveHTPResourceHandler_AutoCommitDialog_title_xmsg;

    public static String RefactoringUI_MoveHTPResourceHandler_AutoCommitDialog_hyperlink_xmsg;

    public static String RefactoringUI_MoveHTPResourceHandler_AutoCommitDialog_message1_xmsg;

    public static String RepositoryMoveResourceChange_workspace_xmsg;

    public static String RefactoringUI_MoveRepositoryResourceProcessor_destinationinsidemoved_errormessage_xmsg;

    public static String RepositoryResConfigurationPageUtil_Move_file_into_workspace_not_allowed_xmsg;

    public static String RefactoringCore_NoParticipationErrorMsg_xmsg;

    public static String RefactoringUI_AuthorizationJob_name_xmsg;

    public static String MoveRepositoryRefactoringWizard_CreatingPackage_job_xmsg;

    public static String RefactoringUI_AffectedObjectsPage_CheckOutBackgroundJob_xmsg;

    public static String RefactoringUI_AffectedObjectsLabelProvider_affectedFolder_xmsg;

    public static String MoveRepositoryRefactoringWizard_readPackageProperties_job_xmsg;

    public static String ErrorWhileCancellingTheOperation_xmsg;

    public static String RefactoringUI_MassCopyRepositoryResourceProcessor_xmsg;

    public static String RefactoringUI_MassCopySourceObjectPage_chooseHANAartifacts_xfld;

    public static String RefactoringUI_MassCopyRepositoryRefactoringWizard_UndoOperation_xmsg;

    public static String RefactoringUI_System_NotConfigured_Error_XMSG;

    public static String RefactoringUI_MassPasteContextMenu_CopyProjectError_xmsg;

    public static String RefactoringUI_MassPasteContextMenu_CopyArtifactsError_xmsg;

    public static String RefactoringUI_MassCopySourceObjectPage_SelectionEmptyError_xmsg;

    public static String RefactoringUI_ValidationsUtilService_InvalidDestinationNameError_xmsg;

    public static String RefactoringUI_ValidationsUtilService_DifferentWorkspaceError_xmsg;

    public static String RefactoringUI_MoveResourceConfigurationPage_PerformingAuthoOnMoveObjects_xmsg;

    public static String RefactoringUI_ValidationsUtilService_InvalidCopiedObjectError_xmsg;

    public static String RefactoringUI_MoveResourceConfigurationPage_PerformingAuthoOnAffectedObjects_xmsg;

    public static String RefactoringUI_MoveRepositoryResourceProcessor_SourceExistsInDestination_errormessage_xmsg;

    public static String RefactoringUI_MoveHTPResourceHandler_moveresopendialog_xmsg;

    public static String MassCopyTargetSourceLableProvider_Default_Workspace_Name_lbl;

    public static String RefactoringUI_MassCopyTargetSourceLabelProvider_XMSG;

    public static String RefactoringUI_RepositoryMoveResourceChange_xmsg;

    public static String RefactoringUI_ValidationsUtilService_StructuralPackageError_xmsg;

    public static String MoveRepositoryRefactoringWizardJob_xmsg;

    public static String RefactoringUI_MassCopyTargetSourcePage_Description_xmsg;

    public static String RefactoringUI_MassCopyRepositoryResourceProcessor_ResourcesNullError_xmsg;

    public static String RefactoringUI_MassCopyLabelProvider_Tooltip_xmsg;

    public static String RefactoringUI_MassPasteContextMenu_PasteError_xmsg;

    public static String RefactoringUI_MassPasteContextMenu_MultiplePackageError_xmsg;

    public static String AuthorizationCheck_missingAuthorization_xmsg;

    /**
     * Returned as an info status by the mass copy participant when checking conditions fails with
     * an unexpected exception.
     */
    public static String HanaResourceMassCopyParticipant_CopyParticipant_Default_RefactoringStatus_xmsg;

    public static String HanaResourceMoveParticipant_Drag_and_drop_not_supported_xmsg;

    public static String HanaResourceMoveParticipant_Refactoring_Conditions_xmsg;

    public static String HanaResourceMoveParticipant_UpdatingReferences_XMSG;

    /**
     * Bound with a file name by the mass copy participant, which adds one error for each file that
     * no cross-reference updater handles.
     */
    public static String RefactoringCore_MassCopy_NoParticipationErrorMsg_xmsg;

    public static String RefactoringUI_MassCopyResourceProcessor_importedPackageMove_warningmessage_xmsg;

    public static String RefactoringUI_MassPasteContextMenu_CopyPackage_Deleted_xmsg;

    public static String RefactoringUI_MoveRepositoryResourceProcessor_importedPackageMove_warningmessage_xmsg;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * A private constructor keeps the class from being instantiated, since all access goes through
     * static fields and methods.
     */
    private Messages() {
    }

    public static String format(String template, Object[] attributes) {
        // MessageFormat replaces {0}, {1} and so on with the attribute at that index. For example,
        // template "Copying {0} of {1}" with {3, 10} gives "Copying 3 of 10". Single quotes in the
        // template act as escape characters and are removed, so a literal apostrophe must be
        // written as two quotes.
        return MessageFormat.format(template, attributes);
    }

    public static String format(String template, Object attribute) {
        // Wraps the single attribute in a one-element array, so only {0} is filled. For example,
        // "Moving {0}" with "a.txt" gives "Moving a.txt".
        return format(template, new Object[] { attribute });
    }

    /**
     * Create a formated message using a template and argument
     */
    public static String format(final String template, final String message) {
        // The compiler picks this overload for String arguments and the Object overload for other
        // types, but both give the same result.
        return format(template, new Object[] { message });
    }

}
