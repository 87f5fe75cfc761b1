/*
 * Holds the user-visible texts of this UI plug-in as public static String fields that the Eclipse
 * NLS mechanism fills from a properties bundle when the class first initializes. Each field's name
 * is the key looked up in that bundle, so the set of fields and the set of keys in the properties
 * file must match name for name. Callers read the fields directly, for example
 * Messages.StatusEntitiesArea_locationCol_xfld. No method here does the lookup per call: the
 * static initializer at the end of the class loads every value once, and later reads only see the
 * stored strings.
 */
package com.sap.ndb.studio.dwb.team.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS is what lets the static initializer hand this class to NLS.initializeMessages,
 * which walks the declared fields by reflection. For that to work every message field must stay
 * public, static, non-final and of type String; a final field cannot be assigned reflectively and
 * would not receive its text. Because none of the fields are compile-time constants, reading any
 * of them from another class triggers class initialization, so the static block has already run
 * before the first value is seen.
 */
public class Messages extends NLS {

	/**
	 * The bundle name is a dotted base name that NLS turns into a resource path by replacing dots
	 * with slashes and appending the properties extension: this value becomes
	 * com/sap/ndb/studio/dwb/team/ui/i18n/messages.properties, loaded through this class's class
	 * loader. Locale-specific variants such as messages_de.properties are looked up as well, with
	 * the most specific file that exists winning for each key and the base file as the fallback.
	 * The locale is taken once, when the class initializes; changing the default locale later does
	 * not reload these fields.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.dwb.team.ui.i18n.messages"; //$NON-NLS-1$
	
	/**
	 * From here on each field is filled with the value of the properties key spelled exactly like
	 * the field name. Tracing one case: this field receives whatever text is stored under the key
	 * RegiIgnoreEditor_canOnlyHandleExtension_xmsg. Tabs or spaces between the type and the name,
	 * as seen in the next few lines, have no effect on the lookup.
	 */
	public static String							RegiIgnoreEditor_canOnlyHandleExtension_xmsg;
    /**
     * When no key in the bundle matches a field, NLS does not leave the field null; it stores a
     * placeholder text naming the key and the bundle, so the gap shows up in the UI instead of as
     * a NullPointerException at the caller.
     */
    public static String                            RetryActivateErrorHandler_RetryActivation_xmsg;
	public static String							SapSystemViewer_UpdatingSystemList_xmsg;
	public static String							SelectNodeJob_selectNodeJob_xmsg;
    public static String		                    ProjectConfigProblemResolutionGenerator_resolutionAddHanaNature_xmsg;
	public static String							SharingProblemResolutionGenerator_resolutionShareProject_xmsg;
    /**
     * Names written entirely in upper case are looked up the same way; matching is exact and
     * case-sensitive, so this field is filled from the key SYNC_PARTICIPANT_NAME and a key written
     * sync_participant_name would not match it.
     */
    public static String 							SYNC_PARTICIPANT_NAME;
    /**
     * The three status texts starting here are independent entries; NLS does not fall back from
     * one to another, so each needs its own line in the properties file and in every translation.
     */
    public static String STATUS_ERROR_XMSG;
    public static String STATUS_INTERNAL_ERROR_XMSG;
	public static String							STATUS_INTERNAL_ERROR_SEE_LOG_XMSG;
	/**
	 * Fields that share a prefix, like the six starting here, are grouped only for readability;
	 * the loader treats every field on its own, and declaration order has no effect on which value
	 * a field receives.
	 */
	public static String							StatusEntitiesArea_locationCol_xfld;
	public static String							StatusEntitiesArea_messageCol_xfld;
	public static String							StatusEntitiesArea_resourceCol_xfld;
	public static String							StatusEntitiesArea_severityGroupErrors_xmsg;
	public static String							StatusEntitiesArea_severityGroupInfo_xmsg;
	public static String							StatusEntitiesArea_severityGroupWarnings_xmsg;

	/**
	 * Renaming any field here also means renaming its key in the base properties file and in every
	 * locale variant; otherwise the renamed field gets the placeholder text and the old key is
	 * silently ignored.
	 */
	public static String 							WIZARD_SHARE_PROJECT_XTIT;

	/**
	 * Properties keys that have no matching field are skipped by the loader, so removing one of
	 * these declarations leaves any stale key harmless but unused.
	 */
	public static String ForceDeleteResourcesMessageDialog_DeletePackages_xtit;
	public static String ForceDeleteResourcesMessageDialog_DeleteResourcesInForeignWorkspacesQuestion_xmsg;

	/**
	 * Five related texts under one prefix; each is its own key, and adding a sixth needs both a
	 * new field here and a new key in the bundle before it shows real text.
	 */
	public static String CheckoutImportProjectsWizard_CheckoutAndImportProjects_xtit;
	public static String CheckoutImportProjectsWizard_CheckoutPackage_xtit;
	public static String CheckoutImportProjectsWizard_Folder_xfld;
	public static String CheckoutImportProjectsWizard_Package_xfld;
	public static String CheckoutImportProjectsWizard_CheckoutSelectedPackage_xtit;

	/**
	 * The digit inside this name is only part of the key and is not interpreted by the loader. If
	 * the stored value contains a {0} argument, the caller formats it, for example
	 * NLS.bind(Messages.COULD_NOT_UNSHARE_PROJECT_0_XMSG, name); the field itself always holds the
	 * unformatted pattern.
	 */
	public static String COULD_NOT_UNSHARE_PROJECT_0_XMSG;
	/**
	 * The three texts from here on use the all-upper-case naming style while most others use
	 * prefix_name_suffix; both styles go through the same exact-name lookup, so the style can
	 * differ freely as long as the properties key matches.
	 */
	public static String MERGE_TOOL_ACTION_REMOTE_VERSION;
	public static String MERGE_TOOL_ACTION_LOCAL_VERSION;
	public static String MERGE_TOOL_ACTION_BASE_VERSION;

	/**
	 * The status labels starting here are separate keys for each state; choosing which one to show
	 * is left to the reader of these fields, since this class only stores the loaded strings.
	 */
	public static String ActiveVersionInfoItemProvider_objectStatus_xfld;
	public static String ActiveVersionInfoItemProvider_objectStatusUnknown_xmsg;
	public static String ActiveVersionInfoItemProvider_objectStatusOk_xmsg;
	public static String ActiveVersionInfoItemProvider_objectStatusBroken_xmsg;
	public static String ActiveVersionInfoItemProvider_objectStatusNeedsRegen_xmsg;

	/**
	 * A title and a message are kept as two keys, so they can be translated and changed
	 * separately.
	 */
	public static String CONFIRM_RESOLVE_XTIT;
	public static String CONFIRM_RESOLVE_XMSG;

	/**
	 * The large group of fields that follows shares one prefix; fields with that prefix must each
	 * have a key in the bundle, even ones that are read rarely, because the loader fills all of
	 * them eagerly at class initialization.
	 */
	public static String CreateSystemProjectHandler_creatingSystemProjects_xmsg;
	public static String CreateWorkspacePage_browseWorkspaceRoot_xbut;
	public static String CreateWorkspacePage_conflictingWorkspaceName_xmsg;
	public static String CreateWorkspacePage_createWorkspace_xtit;
	public static String CreateWorkspacePage_errInvalidPath_xmsg;
	public static String CreateWorkspacePage_errSpecifySystem_xmsg;
	public static String CreateWorkspacePage_errSpecifyWorkspace_xmsg;
	public static String CreateWorkspacePage_errSpecifyWorkspaceAndSystem_xmsg;
	public static String CreateWorkspacePage_errWorkspaceNameTooLong_xmsg;
	public static String CreateWorkspacePage_errWsRootEmpty_xmsg;
	public static String CreateWorkspacePage_errWsLocationEmpty_xmsg;
	public static String CreateWorkspacePage_newWsFolder_xmsg;
	/**
	 * Short or truncated-looking names are still exact keys: this field is filled only from a key
	 * spelled CreateWorkspacePage_selec_xmsg, so altering the spelling on one side alone breaks
	 * the match.
	 */
	public static String CreateWorkspacePage_selec_xmsg;
	public static String CreateWorkspacePage_selectSystem_xtit;
	public static String CreateWorkspacePage_addSystem_xbut;
	public static String CreateWorkspacePage_invalidCharacters_xmsg;
	public static String CreateWorkspacePage_logonErrorMessage_xmsg;
	public static String CreateWorkspacePage_logonLabel_xbut;
	public static String CreateWorkspacePage_systems_xfld;
	public static String CreateWorkspacePage_useDefaultWorkspace_xfld;
	public static String CreateWorkspacePage_workspaceName_xfld;
	public static String CreateWorkspacePage_workspaceRoot_xfld;
	public static String CreateWorkspaceWizard_createWsDialog_xtit;

	/**
	 * Everything is loaded in one pass, so the cost of many fields is paid once when the class
	 * initializes and never again on later reads.
	 */
	public static String HanaHistoryPage_BaseVersion_xfld;
	public static String HanaHistoryPage_OpenWith_xmit;
	public static String HanaMoveDeleteHook_deleteWorkspaceMessage_xmsg;

	/**
	 * The fields in this group differ only in the part after the prefix; each must match its key
	 * letter for letter, including the mixed-case segment before the final suffix.
	 */
	public static String HanaRepositoryDecorator_conflicting_xtol;
	public static String HanaRepositoryDecorator_containsConflictingResources_xtol;
	public static String HanaRepositoryDecorator_deleted_xtol;
	public static String HanaRepositoryDecorator_broken_xtol;
	public static String HanaRepositoryDecorator_imported_xtol;
	public static String HanaRepositoryDecorator_inactive_xtol;
	public static String HanaRepositoryDecorator_localOnly_xtol;
	public static String HanaRepositoryDecorator_providerFailure_xtol;
	public static String HanaRepositoryDecorator_checkedOut_xtol;

	/**
	 * Some names here end in an upper-case suffix and others below in lower case; the suffix is
	 * part of the key, so its case must match the properties file as well.
	 */
	public static String HanaRepositoryHistoryPage_USER_XCOL;
	public static String HanaRepositoryHistoryPage_ReadingFileHistory_xmsg;
  	/**
  	 * The differing indentation on this and the following lines is only source layout and has no
  	 * effect on how the fields are found or filled.
  	 */
  	public static String HanaRepositoryHistoryPage_REVISION_XCOL;
  	public static String HanaRepositoryHistoryPage_DATE_XCOL;

  	/**
  	 * Values that need run-time details, such as a project name in a progress text, are combined
  	 * at the caller with NLS.bind; keeping the raw pattern here lets each translation reorder the
  	 * {n} arguments as its grammar needs.
  	 */
  	public static String HanaSharingWizard_SeeErrorLog_xmsg;
  	public static String HanaSharingWizard_sharingProject_xmsg;
  	public static String HanaSharingWizard_checkingAuthorizationsSubTask_xmsg;
  	public static String HanaSharingWizard_sharingSubTask_xmsg;
  	public static String HanaSharingWizard_missingAuthorization_xmsg;
  	public static String HanaSharingWizard_structuralPackages_xmsg;

	/**
	 * The six texts starting here are separate keys; a translation may leave some in the base
	 * language, since a locale file only has to override the keys it changes.
	 */
	public static String HanaSynchronizeParticipant_resetToActive_xmit;
	public static String HanaSynchronizeParticipant_resetToBase_xmit;
	public static String HanaSynchronizeParticipant_resetToMenu_xmit;
	public static String HanaSynchronizeParticipant_resolveWith_xmit;
	public static String HanaSynchronizeParticipant_resolveWithLocal_xmit;
	public static String HanaSynchronizeParticipant_resolveWithRemote_xmit;

	/**
	 * Two unrelated texts share this blank-line group; grouping has no meaning to the loader.
	 */
	public static String HanaTeamDecorator_ignoredSuffix_xmsg;
	public static String HanaTeamDecorator_teamProviderNotInitialize_xmsg;
	public static String HanaWorkspaceProjectCreationPage_CurrentProjectLocation_xfld;
	public static String HanaWorkspaceSelectionPage_AddWorkspace_xbut;

	/**
	 * Fields with the same prefix also appear further down in the file; since lookup is by name
	 * only, splitting a prefix across several groups behaves exactly like keeping them together.
	 */
	public static String HanaWorkspaceSelectionPage_SpecifyWorkspace_xmsg;
	public static String HanaWorkspaceSelectionPage_SpecifyPackage_xmsg;
	public static String HanaWorkspaceSelectionPage_SpecifyValidPackage_xmsg;
	public static String HanaWorkspaceSelectionPage_ShareProject_xtit;
	public static String HanaWorkspaceSelectionPage_ErrorInWorkspace_xmsg;
	public static String HanaWorkspaceSelectionPage_WorkspaceLocked_xmsg;
	public static String HanaWorkspaceSelectionPage_ShareProjectMoveToWorkspace_xmsg;
	public static String HanaWorkspaceSelectionPage_ShareProjectWithinWorkspace_xmsg;
	public static String HanaWorkspaceSelectionPage_Workspaces_xfld;
	public static String HanaWorkspaceSelectionPage_RepositoryPackage_xfld;
	public static String HanaWorkspaceSelectionPage_WorkspaceSelection_xtit;

	/**
	 * The declaration order here does not need to match the order of keys in the properties file.
	 */
	public static String Adapters_WorkbenchAdapter_ReadingFromRepository_xmsg;
	public static String DeleteWorkspaceHandler_CheckingWorkspace_xmsg;
	public static String DeleteWorkspaceHandler_CheckingWorkspaces_xmsg;
	public static String DeleteWorkspaceHandler_LocalOrInactiveObjects_xtit;
	public static String DeleteWorkspaceHandler_DeleteWorkspace_xmsg;
	public static String DeleteWorkspaceHandler_ResetWorkspace_xmsg;

	/**
	 * These fields are plain static storage, shared by every caller in the same class loader;
	 * public non-final fields can be reassigned by any code, and such a change would be visible to
	 * all later readers.
	 */
	public static String PackageHeaderPage_reservedPackageName_xmsg;
	public static String PackageHeaderPage_selectRepositoryWorkspace_xmsg;
	public static String PackagePropertiesPage_fieldLimitedTo_xmsg;
	public static String PackagePropertiesPage_useLogonLanguage_xbut;
	public static String PackagePropertiesPage_useLogonLanguage_xtol;

	/**
	 * Each title and its message are loaded separately, so one can exist in a locale file while
	 * the other falls back to the base file.
	 */
	public static String PerspectiveSwitcher_ConfirmPerspectiveSwitch_xtit;
	public static String PerspectiveSwitcher_OpenPerspective_xmsg;

	/**
	 * Loading happens while the class is being initialized, and the JVM completes class
	 * initialization before any other thread can read these fields, so every thread sees the fully
	 * loaded texts.
	 */
	public static String ProjectExplorerOpenActionProvider_errorWhileOpening_xmsg;
	public static String ProjectImportHandler_CouldNotShareProjects_xmsg;
	public static String ProjectImportHandler_RunningProjectImportWizard_xmsg;
	public static String ProjectImportHandler_SharingProjects_xmsg;

	/**
	 * The button labels of one choice set are kept as separate keys so each option can be
	 * translated independently.
	 */
	public static String DeveloperWorkbenchMainPreferencePage_expertMode_xbut;
	public static String DeveloperWorkbenchMainPreferencePage_advanced_xgrp;
	public static String DeveloperWorkbenchMainPreferencePage_Always_xbut;
	public static String DeveloperWorkbenchMainPreferencePage_expertModeWarning_xmsg;
	public static String DeveloperWorkbenchMainPreferencePage_checkResultPopupLevel_xfld;
	public static String DeveloperWorkbenchMainPreferencePage_Never_xbut;
	public static String DeveloperWorkbenchMainPreferencePage_Prompt_xbut;

	/**
	 * The prefix of these three names is only part of each key string; this class does not connect
	 * them to any type or constant of that name.
	 */
	public static String IStatus_error_xlst;
	public static String IStatus_warning_xlst;
	public static String IStatus_info_xlst;

	/**
	 * A single text under its own prefix; like every other field it is filled once and never
	 * reloaded.
	 */
	public static String RepositoryBrowserContentProvider_expandingNodes_xmsg;

	public static String RepositoryBrowserDestinationNodeWorkbenchAdapter_NoUserForDestination_xmsg;
	public static String RepositoryBrowserFileNodeWorkbenchAdapter_file_xtol;

	/**
	 * The group below holds many related labels; each one needs its own entry in the bundle,
	 * including ones used only in uncommon views.
	 */
	public static String RepositoryBrowserLabelProvider_emptyWorkspaceLabel_xlst;
	public static String RepositoryBrowserPackageNodeWorkbenchAdapter_noPrivilegesPackage_xtol;
	public static String RepositoryBrowserPackageNodeWorkbenchAdapter_package_xtol;
	public static String RepositoryBrowserPackageNodeWorkbenchAdapter_structuralPackage_xtol;
	/**
	 * The key for this field is spelled exactly as the field name shown, including the word
	 * repairng; changing only one side leaves the field with the placeholder text.
	 */
	public static String RepositoryBrowserRepairWorkspaceHandler_repairngRepositoryWorkspace_xmsg;
	/**
	 * This name mixes an upper-case suffix with a segment spelled Systrm; the properties key must
	 * reproduce both exactly.
	 */
	public static String RepositoryBrowserView_AutoExpandSystrmNodes_XBUT;
	public static String RepositoryBrowserView_fileNotShown_xmsg;
	public static String RepositoryBrowserView_filterRepoFile_xtol;
	public static String RepositoryBrowserView_groupByType_xtol;
	public static String RepositoryBrowserView_linkWithEditor_xtol;
	public static String RepositoryBrowserView_RefreshingBrowser_xmsg;
	public static String RepositoryBrowserView_RefreshingRepoView_XMSG;
	public static String RepositoryBrowserView_ToolbarRefreshRepoView_XTOL;
	public static String RepositoryBrowserView_selectionNotShown_xmsg;
	public static String RepositoryBrowserView_ShowRemoteWorkspaces_XBUT;
	public static String RepositoryBrowserWorkspaceNodePropertySource_category_info_xfld;
	public static String RepositoryBrowserWorkspaceNodePropertySource_property_host_xfld;
	public static String RepositoryBrowserWorkspaceNodePropertySource_property_name_xfld;
	public static String RepositoryBrowserWorkspaceNodePropertySource_property_rootPath_xfld;
	public static String RepositoryBrowserWorkspaceNodePropertySource_property_sysid_xfld;
	public static String RepositoryBrowserWorkspaceNodePropertySource_property_user_xfld;
	public static String RepositoryBrowserWorkspaceNode_ActiveWorkspace_xtit;
	public static String RepositoryBrowserWorkspaceNodeWorkbenchAdapter_ContentNodeLabel_xlst;
	public static String RepositoryBrowserWorkspaceNodeWorkbenchAdapter_remoteWorkspace_xtol;
	public static String RepositoryBrowserWorkspaceNodeWorkbenchAdapter_importedWorkspace_xtol;
	public static String RepositoryBrowserWorkspaceNodeWorkbenchAdapter_loggedOn_xtol;
	public static String RepositoryBrowserWorkspaceNodeWorkbenchAdapter_notLoggedOn_xtol;

	/**
	 * Column header and instruction texts are stored as independent keys, so changing one label
	 * does not touch the others.
	 */
	public static String RepositoryContentViewer_filterInstructions_xmsg;
	public static String RepositoryContentViewer_nameColumnHeader_xfld;
	public static String RepositoryContentViewer_typeColumnHeader_xfld;

	/**
	 * A message and its title share one name except for the suffix; both keys are needed, since a
	 * missing one yields the placeholder in only that spot.
	 */
	public static String RepositoryEditPackageHandler_repoPackageNotFound_xmsg;
	public static String RepositoryEditPackageHandler_repoPackageNotFound_xtit;

	/**
	 * These two fields continue a prefix used in an earlier group and again further down; grouping
	 * elsewhere makes no difference to the lookup.
	 */
	public static String HanaWorkspaceSelectionPage_BrowsePath_xbut;
	public static String HanaWorkspaceSelectionPage_NewProjectLocation_xfld;
	public static String RepositoryFileItemProvider_property_package_xfld;
	public static String RepositoryFileRevisionTypedElement_NotExisting_xsel;
	public static String RepositoryHandler_NoActiveResourcesToRegenerate_XSEL;
	public static String RepositoryHandler_NoChangesToActivate_XSEL;

	/**
	 * Each of the texts below is a separate key even where they read alike; a caller picks the one
	 * that fits its situation, and this class only stores them.
	 */
	public static String RepositoryHandler_NoChangesToCheck_XSEL;
	public static String RepositoryHandler_NoChangesToReset_XSEL;
	public static String RepositoryHandler_NoConflictsToResolve_XSEL;
	public static String RepositoryHandler_NoLocalChangesToCommit_XSEL;
	public static String RepositoryHandler_NoResourceSelection_xmsg;
	public static String RepositoryHandler_OperationFailed_xmsg;
	public static String RepositoryHandler_OperationFailedTitle_xtit;
	public static String RepositoryHandler_operationNotAvailableMessage_xmsg;
	public static String RepositoryHandler_PleaseConfigure_xmsg;
	public static String RepositoryHandler_PleaseLogon_xmsg;
	public static String RepositoryHandler_RefreshViewer_xmsg;
	public static String RepositoryHandler_SaveEditorsFailed_XSEL;
	public static String RepositoryResetHandler_ResetNewFiles_xckl;
	/**
	 * Property labels from here on are loaded as plain strings; formatting or escaping for display
	 * is left to the code that reads them.
	 */
	public static String RepositoryResourceItemProvider_property_name_xfld;
	public static String RepositoryResourceItemProvider_property_description_xfld;
	public static String RepositoryResourceItemProvider_property_responsible_xfld;
	public static String RepositoryResourceItemProvider_property_originalLanguage_xfld;
	public static String RepositoryResourceItemProvider_property_source_system_xfld;
	public static String RepositoryResourceItemProvider_property_deliveryUnit_xfld;
	public static String RepositoryResourceItemProvider_property_structural_xfld;
	/**
	 * The two values for yes and no are separate keys rather than being derived from one another,
	 * so translations can choose their own words for each.
	 */
	public static String RepositoryResourceItemProvider_property_structural_yes_xfld;
	public static String RepositoryResourceItemProvider_property_structural_no_xfld;
	public static String RepositoryResourceItemProvider_property_terminologyDomain_xfld;
	public static String RepositoryResourceItemProvider_property_textCollection_xfld;
	public static String RepositoryResourceItemProvider_property_translationHints_xfld;
	/**
	 * Example of a lookup from this group: the field
	 * VersionInfoItemProvider_property_revision_xfld receives the text of the key with that exact
	 * name, taken from the locale file if it defines the key and otherwise from the base file.
	 */
	public static String VersionInfoItemProvider_property_isDeleted_xfld;
	public static String VersionInfoItemProvider_property_activatedBy_xfld;
	public static String VersionInfoItemProvider_property_activatedAt_xfld;
	public static String VersionInfoItemProvider_property_revision_xfld;
	public static String VersionInfoItemProvider_property_state_xfld;
	public static String VersionInfoItemProvider_property_lastChanged_xfld;
	public static String VersionInfoItemProvider_property_owner_xfld;
	public static String VersionInfoItemProvider_property_workspace_xfld;
	/**
	 * Three related labels, one key each; the loader fills all three whether or not a given view
	 * uses them.
	 */
	public static String VersionTypePropertyItemLabelProvider_property_active_xfld;
	public static String VersionTypePropertyItemLabelProvider_property_historic_xfld;
	public static String VersionTypePropertyItemLabelProvider_property_inactive_xfld;
	public static String RepositoryItemProvider_property_category_info_xfld;
	public static String RepositoryPackageSelectionDialog_RepositoryPackageSelection_xtit;
	public static String RepositoryPackageSelectionDialog_SelectRepositoryPackage_xmsg;
	public static String RepositoryPackageSelectionDialog_StructuralPackage_xmsg;
	public static String RepositoryPackageSelectionDialog_AuthorizationError_xtit;

	/**
	 * Two reset messages and their title are kept apart so that the caller can pick the matching
	 * message while reusing one title.
	 */
	public static String ResetHandler_ResetChangesToBase_xmsg;
	public static String ResetHandler_ResetChangesToActive_xmsg;
	public static String ResetHandler_ResetChanges_xtit;
	public static String ResetWorkspaceHandler_LocalOrInactiveObjects_xtit;

	/**
	 * Another field continuing an earlier prefix; where it is declared does not affect the value
	 * it receives.
	 */
	public static String HanaWorkspaceSelectionPage_keepProjectFolder_xfld;

	public static String HanaWorkspaceSelectionPage_NewLocationMustNotExist_xmsg;
	/**
	 * The segment WitDotSegment in this name is part of the key exactly as written and must match
	 * the properties file letter for letter.
	 */
	public static String HanaWorkspaceSelectionPage_packageWitDotSegment_xmsg;
	public static String HanaWorkspaceSelectionPage_projectLocationOverlap_xmsg;

	/**
	 * The message and title of the discard prompt are two keys, loaded independently.
	 */
	public static String HistoryViewCheckoutHandler_DiscardChanges_xmsg;
	public static String HistoryViewCheckoutHandler_DiscardChanges_xtit;

	/**
	 * Field names without a second underscore segment, such as the early-startup text a few lines
	 * down, are just as valid; the loader does not parse the name, it only matches it whole.
	 */
	public static String DeveloperWorkbenchMainPreferencePage_severityGroupMessage_xmsg;
	public static String DeveloperWorkbenchMainPreferencePage_severityLevelGroupTitle_xckl;
	public static String DeveloperWorkbenchMainPreferencePage_SwitchPerspective_xgrp;
	public static String DevWorkbenchEarlyStartupJob_xmsg;
	public static String TeamProviderSupport_linkedResources_xmsg;
	public static String CheckResultDetailsDialog_checkResultDetailDialogTitle_xtit;
	public static String CheckResultStatusHandler_OperationFailed_xmsg;
	public static String CommitProblemResolutionGenerator_commitResource_xmsg;
	public static String CommitProblemResolutionGenerator_ChangeDefaultEncoding_xmsg;
	public static String CommitProblemResolutionGenerator_ChangeDefaultEncoding_xtit;
	public static String CommitProblemResolutionGenerator_ConvertEncodingDialog_xmsg;
	public static String CommitProblemResolutionGenerator_ConvertEncodingError_xmsg;

	/**
	 * One text per key continues here; a translation file may override any subset, with the rest
	 * falling back to the base file.
	 */
	public static String CommitProblemResolutionGenerator_ConvertEncodingTask_xmsg;
	public static String InactiveObjectsDialog_activateObjects_xtit;
	public static String InactiveObjectsDialog_collapseAll_xbut;
	public static String InactiveObjectsDialog_deselectAll_xbut;
	/**
	 * The key for this field contains the spelling expanmdAll exactly as written; correcting only
	 * the field name would leave it unmatched.
	 */
	public static String InactiveObjectsDialog_expanmdAll_xbut;
	public static String InactiveObjectsDialog_gettingInactiveObjects_xmsg;
	public static String InactiveObjectsDialog_inactiveObjects_xfld;
	public static String InactiveObjectsDialog_noLocations_xmsg;
	public static String InactiveObjectsDialog_reposWorkspace_xfld;
	public static String InactiveObjectsDialog_selectAll_xbut;
	public static String InactiveObjectsDialog_selectAtLeastOne_xmsg;

	public static String OpenActionProvider_OpenAction_xmit;
	public static String OpenRepositoryFileSearchDialogAction_errorWhileOpening_xmsg;
	public static String ActivateHandler_ResolveConflictsFirst_YMSG;
	public static String ActivateAction_activateNotAvailable_xmsg;
	public static String ActivateAction_couldNotPerformActivate_xmsg;
	public static String ActivateAllFilesDialog_expandingPackages_xmsg;
	/**
	 * The two texts starting here are a separate plural and singular entry; choosing between them
	 * by count happens in the code that reads them, not here.
	 */
	public static String ActivateAllFilesDialog_many_inactive_dev_objects_xmsg;
	public static String ActivateAllFilesDialog_one_inactive_dev_object_xmsg;
	public static String ActivateAllFilesDialog_readingLocalFiles_xmsg;

	/**
	 * The long group below shares a prefix but mixes upper- and lower-case suffixes; each field
	 * still needs a key with identical casing.
	 */
	public static String BrowserDeleteForeignUserWorkspacesHandler_AboutToDelete_XMSG;
	public static String BrowserDeleteForeignUserWorkspacesHandler_ConfirmDeletion_XTIT;
	public static String BrowserDeleteForeignUserWorkspacesHandler_Delete_XBUT;
	public static String BrowserDeleteForeignUserWorkspacesHandler_DeleteForeignWorkspace_XTIT;
	public static String BrowserDeleteForeignUserWorkspacesHandler_DeletingWorkspacesTask_XMSG;
	public static String BrowserDeleteForeignUserWorkspacesHandler_EnterUserName_XMSG;
	public static String BrowserDeleteForeignUserWorkspacesHandler_FocusUsernameTask_XMSG;
	public static String BrowserDeleteForeignUserWorkspacesHandler_ReadingWorkspaceNamesTask_XMSG;
	public static String BrowserDeleteForeignUserWorkspacesHandler_RepoDoesNotSupportReadForeignWorkspaces_XSEL;
	public static String BrowserDeleteForeignUserWorkspacesHandler_UpdatingWorkspaceListTask_XMSG;
	public static String BrowserDeleteForeignUserWorkspacesHandler_Username_XMSG;
	public static String BrowserDeleteForeignUserWorkspacesHandler_Workspaces_XMSG;
	/**
	 * The upper-case O in the WOrkspace segment is part of the key; the properties entry must use
	 * the same mixed case to be found.
	 */
	public static String BrowserDeleteForeignUserWorkspacesHandler_WOrkspaceSuccessfullyDeleted_XSEL;

	/**
	 * The group starting here holds prompts, titles and mode choices as separate keys, so each can
	 * be changed in the bundle without touching the code.
	 */
	public static String BrowserDeleteWorkspacesHandler_Delete_xmsg;
	public static String BrowserDeleteWorkspacesHandler_Disconnect_xmsg;
	public static String BrowserDeleteWorkspacesHandler_DisconnectWorkspace_XSEL;
	public static String BrowserDeleteWorkspacesHandler_ErrorWhenFetchingInactiveObjects_xmsg;
	public static String BrowserDeleteWorkspacesHandler_FetchingInactiveFiles_xsel;
	public static String BrowserDeleteWorkspacesHandler_LocalInconsistenciesExist_xmsg;
	public static String BrowserDeleteWorkspacesHandler_PendingChangesExist_xmsg;
	public static String BrowserDeleteWorkspacesHandler_Remove_xmsg;
	public static String BrowserDeleteWorkspacesHandler_Reset_xmsg;
	public static String BrowserDeleteWorkspacesHandler_SelectDeletionMode_xmsg;
	public static String BrowserDeleteWorkspacesHandler_SelectResetMode_xmsg;
	public static String BrowserDeleteWorkspacesHandler_SureToDisconnect_xmsg;
	public static String BrowserDeleteWorkspacesHandler_SureToRemove_xmsg;
	public static String BrowserDeleteWorkspacesHandler_WorkspaceXHasLocalInconsistencies_xmsg;
	public static String BrowserDeleteWorkspacesHandler_WorkspaceXHasPendingChanges_xmsg;

	/**
	 * Button labels and the message they accompany are stored separately; a value containing a {0}
	 * argument stays unformatted here and is filled in by the caller.
	 */
	public static String ActivateRetryDialog_ActivateAnyway_XBUT;
	public static String ActivateRetryDialog_ActivateAnyway_XTIT;
	public static String ActivateRetryDialog_ActivationErrors_XMSG;
	public static String ActivateRetryDialog_ActivationFailed_XTIT;
	public static String ActivateRetryDialog_DoNotActivate_XBUT;
	public static String ActivateRetryDialog_IgnoreAffected_XSEL;
	public static String ActivateRetryDialog_IgnoreAll_XSEL;
	public static String ActivateRetryDialog_SelectRetryOption_XMSG;

	/**
	 * These dialog texts load in the same single pass as everything else, at the first read of any
	 * field of this class.
	 */
	public static String ActivationStatusDialog_ActivationFinished_XTIT;
	public static String ActivationStatusDialog_CheckResultClipboardFormat_XSEL;
	public static String ActivationStatusDialog_ForcedActivationProtocol_XMSG;
	public static String ActivationStatusDialog_openCheckResultLevelPreferences_xfld;
	public static String DetailMessageDialog_CopyToClipboard_XBUT;

	/**
	 * Singular and plural delete prompts are different keys; which one applies is decided by the
	 * caller.
	 */
	public static String BrowserDeleteResourcesHandler_deleteResources_xmsg;
	public static String BrowserDeleteResourcesHandler_deleteSingleFile_xmsg;
	public static String BrowserDeleteResourcesHandler_deleteSinglePackage_xmsg;
	public static String BrowserDeleteResourcesHandler_deleteResources_xtit;
	public static String BrowserOpenFileHandler_OpeningResource_xmsg;

	/**
	 * Error texts under this prefix are kept separate even where similar, one key per case.
	 */
	public static String BrowserReassignSapSystemHandler_ErrorOtherWorkspaces_xmsg;
	public static String BrowserReassignSapSystemHandler_ErrorOtherWorkspace_xmsg;
	public static String BrowserReassignSapSystemHandler_ErrorChangingWorkspaceConfiguration_xmsg;
	public static String BrowserReassignSapSystemHandler_ErrorInvalidSystemConfiguration_xmsg;
	public static String BrowserReassignSapSystemHandler_ErrorWorkspaceConfigurationMismatch_xmsg;
	public static String BrowserReassignSapSystemHandler_ReassigningWorkspaces_xmsg;
	public static String BrowserReassignSapSystemHandler_SystemSelection_xmsg;
	public static String BrowserReassignSapSystemHandler_SystemSelection_xtit;

	/**
	 * Title and result text for one outcome are two keys, each falling back to the base file if a
	 * locale lacks it.
	 */
	public static String RepositoryRegenerateHandler_regenerationFinished_XTIT;
	public static String RepositoryRegenerateHandler_regenerationFinishedWithResults_XSEL;

	public static String RepositoryTextSearchDialogPage_RepositorySearchFilePattern_xfld;
	public static String RepositoryTextSearchDialogPage_RepositorySearchText_xfld;
	public static String RepositoryTextSearchDialogPage_RepositorySearchWorkspace_xfld;
	/**
	 * The segment Lable in this name is part of the key as written; the properties key must use
	 * the same spelling.
	 */
	public static String RepositoryTextSearchQuery_TextSearchQueryLable_xmsg;
	public static String RepositoryTextSearchResultPage_OpenFilesInWorkspace_xfld;
	public static String RepositoryTextSearchResultPage_ShowingFiles_xmsg;
	public static String RepositoryTextSearchResultPage_syncingFile_xmsg;

	/**
	 * Three texts sharing a prefix; each can be updated in the bundle without recompiling this
	 * class, as long as the key name stays the same.
	 */
	public static String UpdateProjectHandler_addingHanaNature_xmsg;
	public static String UpdateProjectHandler_updateProjectConfig_xtit;
	public static String UpdateProjectHandler_updateProjectConfigMessage_xmsg;

	/**
	 * Wizard titles and page texts from here on follow the same rule: one public static String
	 * field per key, filled on class initialization.
	 */
	public static String ImportLocalWorkspacesWizard_WindowTitle_xtit;
	public static String LocalWorkspacesSearchPage_title_xtit;
	public static String LocalWorkspacesSearchPage_description_xmsg;

	public static String ImportRemoteWorkspaceWizard_ImportRemoteWorkspace_xtit;

	/**
	 * Validation messages here are independent keys; a caller showing one of them reads only that
	 * field, and any arguments in its value are formatted at that point.
	 */
	public static String LocalWorkspaceSelectionPage_WorkspaceLocation_xfld;
	public static String LocalWorkspaceSelectionPage_ErrorAbsolutePath_xmsg;
	public static String LocalWorkspaceSelectionPage_ErrorAccess_xmsg;
	public static String LocalWorkspaceSelectionPage_ErrorConfigurationInconsistent_xmsg;
	public static String LocalWorkspaceSelectionPage_ErrorConfigurationMismatch_xmsg;
	public static String LocalWorkspaceSelectionPage_WarningWorkspaceLocationNotEmpty_xmsg;
	public static String LocalWorkspaceSelectionPage_ErrorWorkspaceLocationFieldEmpty_xmsg;
	public static String LocalWorkspaceSelectionPage_ErrorWorkspaceLocked_xmsg;
	public static String LocalWorkspaceSelectionPage_InfoExistingWorkspace_xmsg;
	public static String LocalWorkspaceSelectionPage_InfoNewWorkspace_xmsg;
	public static String LocalWorkspaceSelectionPage_Page_xmsg;
	public static String LocalWorkspaceSelectionPage_Page_xtit;
	public static String LocalWorkspacesSearchPage_directory_xfld;
	public static String LocalWorkspacesSearchPage_directory_xtol;
	public static String LocalWorkspacesSearchPage_directoryBrowse_xbut;
	public static String LocalWorkspacesSearchPage_directoryBrowse_xtol;
	public static String LocalWorkspacesSearchPage_directorySearch_xbut;
	public static String LocalWorkspacesSearchPage_directorySearch_xtol;
	public static String LocalWorkspacesSearchPage_workspaces_xfld;
	public static String LocalWorkspacesSearchPage_workspaces_xtol;
	public static String LocalWorkspacesSearchPage_selectAll_xbut;
	public static String LocalWorkspacesSearchPage_selectAll_xtol;
	public static String LocalWorkspacesSearchPage_deselectAll_xbut;
	public static String LocalWorkspacesSearchPage_deselectAll_xtol;
	public static String LocalWorkspacesSearchPage_workspacesAlreadyImported_xmsg;
	public static String LocalWorkspacesSearchPage_specifyDirectory_xmsg;
	public static String LocalWorkspacesSearchPage_directoryDoesNotExist_xmsg;
	public static String LocalWorkspacesSearchPage_noWorkspaceSelected_xmsg;
	public static String LocalWorkspacesSearchPage_searchingIn_xmsg;
	/**
	 * The leading X in this name is only part of the key string; if the value holds a count
	 * argument, the caller supplies it through NLS.bind.
	 */
	public static String LocalWorkspacesSearchPage_XWorkspacesFound_xmsg;
	public static String LocalWorkspacesSearchPage_noSystemFoundFor_xmsg;
	public static String LocalWorkspacesSearchPage_configurationDataMissing_xmsg;
	public static String LocalWorkspacesSearchPage_cannotImportWorkspace_workspaceInUse_xtol;
	public static String LocalWorkspacesSearchPage_cannotImportWorkspace_workspaceCorrupt_xtol;
	public static String LocalWorkspacesSearchPage_cannotImportWorkspace_reason_xtol;
	public static String LocalWorkspacesSearchPage_cannotImportWorkspace_reasonUnknown_xtol;
	public static String LocalWorkspacesSearchPage_importedWorkspace_xtol;
	public static String LocalWorkspacesSearchPage_notImportedWorkspace_xtol;

	/**
	 * Progress texts and error texts of the package wizard are loaded like all others; keys
	 * without a field are ignored, so an old entry left in the bundle does no harm.
	 */
	public static String CreatePackageWizard_checkingPackageExistence_xmsg;
	public static String CreatePackageWizard_creatingPackage_xmsg;
	public static String CreatePackageWizard_packageAlreadyExists_xmsg;
	public static String CreatePackageWizard_wizardTitle_xtit;
	public static String CreatePackageWizard_UserInteractionAfterCancelActivationRequired_xmsg;

	public static String CreatePackagePage_pageTitle_xtit;
	public static String CreatePackagePage_pageDescription_xmsg;

	/**
	 * This title and the next message mirror the pair in the group above but are distinct keys, so
	 * the two wizards can word them differently.
	 */
	public static String EditPackageWizard_wizardTitle_xtit;
	public static String EditPackageWizard_UserInteractionAfterCancelActivationRequired_xmsg;

	/**
	 * In the long group below, field texts and their tooltips are paired by name; each member of a
	 * pair is looked up on its own, so a tooltip can be absent in a locale while its field text is
	 * present.
	 */
	public static String EditPackagePage_pageDescription_xmsg;
	public static String EditPackagePage_name_xfld;
	public static String EditPackagePage_generalProperties_xfld;
	public static String EditPackagePage_description_xfld;
	public static String EditPackagePage_description_xtol;
	public static String EditPackagePage_responsible_xfld;
	public static String EditPackagePage_responsible_xtol;
	public static String EditPackagePage_responsibleBrowse_xbut;
	public static String EditPackagePage_responsibleBrowse_xtol;
	public static String EditPackagePage_responsibleBrowseDialog_xtit;
	public static String EditPackagePage_originalLanguage_xfld;
	public static String EditPackagePage_originalLanguage_xtol;
	public static String EditPackagePage_sourceSystem_xfld;
	public static String EditPackagePage_sourceSystem_xtol;
	public static String EditPackagePage_structural_xfld;
	public static String EditPackagePage_structural_xtol;
	public static String EditPackagePage_transportability_xfld;
	public static String EditPackagePage_deliveryUnit_xfld;
	public static String EditPackagePage_deliveryUnit_xtol;
	public static String EditPackagePage_deliveryUnitBrowse_xbut;
	public static String EditPackagePage_deliveryUnitBrowse_xtol;
	public static String EditPackagePage_deliveryUnitBrowseDialog_xtit;
	public static String EditPackagePage_contentVendorNotDefined_xmsg;
	public static String EditPackagePage_translation_xfld;
	public static String EditPackagePage_terminologyDomain_xfld;
	public static String EditPackagePage_terminologyDomain_xtol;
	public static String EditPackagePage_terminologyDomainBrowse_xbut;
	public static String EditPackagePage_terminologyDomainBrowse_xtol;
	public static String EditPackagePage_terminologyDomainBrowseDialog_xtit;
	public static String EditPackagePage_textCollection_xfld;
	public static String EditPackagePage_textCollection_xtol;
	public static String EditPackagePage_translationHints_xfld;
	public static String EditPackagePage_translationHints_xtol;
	public static String EditPackagePage_logonLanguageDifferentFromOriginalLanguage_xmsg;

	/**
	 * Ownership wizard texts follow; adding a page text means adding both a field here and a key
	 * in every bundle file that should translate it.
	 */
	public static String SwitchOwnershipWizard_wizardTitle_xtit;
	public static String SwitchOwnershipWizard_InactiveObjectsSelectionPage_title_xtit;
	public static String SwitchOwnershipWizard_InactiveObjectsSelectionPage_description_xmsg;
	public static String SwitchOwnershipWizard_InactiveObjectsSelectionPage_detailedDescription_xmsg;
	public static String SwitchOwnershipWizard_InactiveObjectsSelectionPage_userWorkspaceGroupTitle_xtit;
	public static String SwitchOwnershipWizard_SwitchingOwnership_xmsg;
	public static String SwitchOwnershipWizard_UserInteractionRequestAfterCancelOfCheckout_xmsg;
	public static String SwitchOwnershipWizard_TargetWorkspaceCanNotBeSelected_xmsg;

	/**
	 * Fields of the selection page come in label, tooltip and browse-button sets, each set member
	 * being its own key.
	 */
	public static String InactiveObjectsSelectionPage_pageName_xtit;
	public static String InactiveObjectsSelectionPage_user_xfld;
	public static String InactiveObjectsSelectionPage_user_xtol;
	public static String InactiveObjectsSelectionPage_userBrowse_xbut;
	public static String InactiveObjectsSelectionPage_userBrowse_xtol;
	public static String InactiveObjectsSelectionPage_userBrowse_pageTitle_xtit;
	public static String InactiveObjectsSelectionPage_workspace_xfld;
	public static String InactiveObjectsSelectionPage_workspace_xtol;
	public static String InactiveObjectsSelectionPage_workspaceWithHint_xtol;
	public static String InactiveObjectsSelectionPage_workspaceBrowse_xbut;
	public static String InactiveObjectsSelectionPage_workspaceBrowse_xtol;
	public static String InactiveObjectsSelectionPage_workspaceBrowse_pageTitle_xtit;
	public static String InactiveObjectsSelectionPage_loadObjects_xbut;
	public static String InactiveObjectsSelectionPage_loadObjects_xtol;
	public static String InactiveObjectsSelectionPage_inactiveObjects_xfld;
	public static String InactiveObjectsSelectionPage_inactiveObjects_xtol;
	public static String InactiveObjectsSelectionPage_noInactiveObjectsFound_xmsg;
	public static String InactiveObjectsSelectionPage_selectUser_xmsg;
	public static String InactiveObjectsSelectionPage_selectWorkspace_xmsg;
	/**
	 * This is the last field before the static initializer. Any field given an initializer
	 * expression would lose its value to the loader if declared before that block, or overwrite
	 * the loaded text if declared after it, so message fields are left without initializers and
	 * rely entirely on NLS to set them.
	 */
	public static String InactiveObjectsSelectionPage_selectInactiveObjects_xmsg;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
