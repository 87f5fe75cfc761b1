/*
 * Holds the translatable texts shown by the CDS editor plug-in, its wizards, code completion,
 * preferences, conversion and templates. When the class is first initialized, the static block
 * calls NLS.initializeMessages. That call assigns each public static String field the value from
 * the properties bundle whose key equals the field name. The fields must stay public, static and
 * non-final for that assignment to work. A field with no matching key receives an NLS placeholder
 * text instead of null, and keys with no matching field are ignored.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Messages to support internationalization (i18n) of the source editor.
 *
 */ 
public class Messages extends NLS
{

    /**
     * This is the base name of the properties bundle, looked up as messages.properties in this
     * package together with any locale variants such as a messages_de.properties file.
     */
    private static final String BUNDLE_NAME = "com.sap.ndb.studio.cds.editor.ui.internal.i18n.messages"; //$NON-NLS-1$

    /**
     * Renaming any field here requires renaming the same key in the properties files of every
     * locale; otherwise the field shows the placeholder text instead of the message.
     */
    public static String CDSTextEditor_CLIENT_OUTDATED_XMSG;
    public static String CDSTextEditor_INFORMATION_XMSG;
    public static String CDSTextEditor_Source_XMIT;

    public static String NewCds_PageName_XTIT;
    public static String NewCds_PageTitle_XTIT;
    public static String NewCds_WizardTitle_XTIT;
    public static String NewCds_PageDescription_XMSG;
    public static String NewCds_WizardErrorNotHanaProject_XMSG;

    public static String NewCDSPage_FILE_NAME_MUST_NOT_CONTAIN_DOT_XMSG;
    public static String NewCDSPage_FILE_NAME_MUST_BE_STARTING_WITH_CHAR_XMSG;
    public static String NewCDSPage_FILE_NAME_CONTAINS_INVALIDED_CHAR_XMSG;

    public static String NewCDSPage_FOLDER_NAME_MUST_NOT_CONTAIN_DOT_XMSG;
    public static String NewCDSPage_FOLDER_NAME_CONTAINS_INVALIDED_CHAR_XMSG;

    // DdlCodeCompletionResult
    public static String DdlCodeCompletionResult_Annotation_XMSG;
    public static String DdlCodeCompletionResult_Keyword_XMSG;
    public static String DdlCodeCompletionResult_Alias_XMSG;
    public static String DdlCodeCompletionResult_Aspect_XMSG;
    public static String DdlCodeCompletionResult_Association_XMSG;
    public static String DdlCodeCompletionResult_Constant_XMSG;
    public static String DdlCodeCompletionResult_Context_XMSG;
    public static String DdlCodeCompletionResult_Element_XMSG;
    public static String DdlCodeCompletionResult_Entity_XMSG;
    public static String DdlCodeCompletionResult_Type_XMSG;
    public static String DdlCodeCompletionResult_View_XMSG;
    public static String DdlCodeCompletionResult_Warning_XMSG;

    // CDS Preferences UI
    public static String CdsPreferencePage_Description_XMSG;
    public static String CdsSourceEditorsPreferencePage_Description_XMSG;
    public static String CdsSourceEditorsPreferencePage_LinkTextEditor_XMSG;
    public static String CdsSourceEditorsPreferencePage_LinkColorAndFont_XMSG;
    public static String CdsSourceEditorsPreferencePage_LinkAnnotations_XMSG;

    // hdbtable -> hdbdd conversion
    public static String ConvertToHdbddHandler_conversion_not_possible_file_already_exists_xmsg;
    public static String ConvertToHdbddHandler_converstionCanceled_XMSG;
    public static String ConvertToHdbddHandler_delete_hdbdd_file_xmsg;
    public static String ConvertToHdbddHandler_ErrorDialog_UnknowError_XMSG;
    public static String ConvertToHdbddHandler_ErrorDialog_WindowTitle_XTIT;
    public static String ConvertToHdbddHandler_ErrorDialogCaption_XTIT;
    public static String ConvertToHdbddHandler_Infodialog_mustBeCheckedOut_XMSG;
    public static String ConvertToHdbddHandler_InfoDialog_mustBeLoggedOn_XMSG;
    public static String ConvertToHdbddHandler_JobTitle_XTIT;
    public static String ConvertToHdbddHandler_mustBeActive_XMSG;
    public static String ConvertToHdbddHandler_notSupportedInBackend_XMSG;
    public static String ConvertToHdbddHandler_task_ConvertingToHdbdd_XMSG;

    public static String ConvertToHdbddWizard_activationFailed_XMSG;
    public static String ConvertToHdbddWizard_convertToHdbddFile_xtit;
    public static String ConvertToHdbddWizard_creationFailed_XMSG;
    public static String ConvertToHdbddWizard_rollBackFailed_XMSG;

    public static String ConvertToHdbddWizardPage_Confirmation_XHED;
    public static String ConvertToHdbddWizardPage_DataLossWarning_XMSG;
    public static String ConvertToHdbddWizardPage_ReviewGeneratedFile_XMSG;

    public static String Template_DefineEmptyContext_Description_XMSG;
    public static String Template_DefineDerivedTypes_Description_XMSG;
    public static String Template_DefineViewWithUnmanagedAssociation_Description_XMSG;
    public static String Template_DefineEntityWithUnmanagedAssociation_Description_XMSG;
    public static String Template_defineEmptyAccessPolicy_XMSG;
    public static String Template_defineAccessPolicyWithRole_XMSG;
    public static String Template_defineAccessPolicyWithAspect_XMSG;

    public static String TemplateResolver_Context_XMSG;
    public static String TemplateResolver_AccessPolicy_XMSG;
    public static String TemplateResolver_Namespace_XMSG;
    /**
     * All fields are filled together when the class is first initialized, which happens on the
     * first read of any field, so a value read from here is never null.
     */
    public static String TemplateResolver_Schema_XMSG;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
}
