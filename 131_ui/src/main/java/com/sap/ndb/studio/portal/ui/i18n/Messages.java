/*
 * Supplies the plug-in's translatable UI texts as public static String fields. The static block
 * hands the bundle name and this class to the Eclipse NLS utility. NLS loads the properties bundle
 * for the current locale and gives each field the value whose key equals the field's name. Callers
 * then read the fields directly.
 */
package com.sap.ndb.studio.portal.ui.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	/**
	 * Base name of the properties bundle: the package path plus the file name without the
	 * .properties extension. Locale variants are looked up from the same base.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.portal.ui.i18n.messages"; //$NON-NLS-1$

	/**
	 * Initializes the class
	 */
	static {
		// Runs once, when the class is first used, so every field is set before any caller reads
		// it. The fields stay non-final because NLS assigns them by reflection.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	//
	// Wizard
	//
	// Application Site wizard
	public static String APPSPACE_WIZARD_TITLE_XTIT;
	public static String APPSPACE_WIZARD_DESCRIPTION_YINS;
	public static String APPSPACE_WIZARD_HEADER_XTIT;
	public static String APPSPACE_NAME_XFLD;
	public static String LAUNCH_HANA_BUTTON_XBUT;
	public static String APPSPACE_DESCRIPTION_XFLD;
	public static String APPSPACE_TITLE_XFLD;
    /**
     * This misspelled name must stay as it is, because lookup matches the field name to the bundle
     * key character for character. Renaming one means renaming the other.
     */
    public static String MAXIMUM_LENGTH_EXEEDED_ON_PORTAL_ERROR_XMSG;
    public static String INVALID_FILE_NAME_ERROR_XMSG;
    public static String APPSITE_SITE_TYPE_XFLD;
    public static String APPSITE_SITE_TYPE_APPLICATION_SITE_XRBL;
    public static String APPSITE_SITE_TYPE_APPLICATION_SITE_XTOL;
    public static String APPSITE_SITE_TYPE_FIORI_XRBL;
		
	// Widget for Application Site wizard
	public static String WIDGET_WIZARD_TITLE_PART_1_XTIT;
	public static String WIDGET_WIZARD_DESCRIPTION_PART_1_YINS;
    public static String CATALOG_NAME_XFLD;
    
    /**
     * Privilege option texts come in catalog and site variants, held under separate keys.
     */
    public static String PRIVILEGES_CREATE_DEFAULT_OPTION_XRBL;
    public static String PRIVILEGES_CREATION_OPTION_CATALOG_XTOL;
    public static String PRIVILEGES_CREATION_OPTION_SITE_XTOL;
    public static String PRIVILEGES_CREATION_OPTION_XTIT;
    public static String PRIVILEGES_SITE_INFO_MESSAGE_XMSG;
    public static String PRIVILEGES_CATALOG_INFO_MESSAGE_XMSG;

	public static String WIDGET_WIZARD_TITLE_XTIT;
    public static String INVALID_CATALOG_NAME_XMSG;
 	
    public static String WIDGET_OBJECT_NAME_XFLD;
    
    public static String WIDGET_SPECXML_LOCATION_XFLD;
    public static String CHOOSE_SPEC_XML_YINS;
    
	/*
	 * Popups for App space
	 * */
	public static String POPUP_TITLE_XTIT;
	/**
	 * To add a text, declare a public static String field here and add the same key to the bundle.
	 * A field without a matching key does not get the intended text.
	 */
	public static String POPUP_MSG_YINS;
	public static String POPUP_COMMIT_XBUT;
	public static String POPUP_CANCEL_XBUT;
	public static String POPUP_CLOSE_XBUT;
	public static String NO_AUTO_COMMIT_WARNING_YINS;

	
	// Application site editor error popup
	public static String APPSITE_EDITOR_ERROR_POPUP_XTIT;
	/**
	 * Each error case of the editor popup has its own field, so one case can be reworded in the
	 * bundle without changing code.
	 */
	public static String APPSITE_EDITOR_ERROR_BROWSER_NOT_SUPPORTED_XMSG;
	public static String APPSITE_EDITOR_ERROR_DU_NOT_IMPORTED_XMSG;
    public static String APPSITE_EDITOR_ERROR_HANA_TOO_OLD_XMSG;
	public static String APPSITE_EDITOR_ERROR_HANA_SERVER_INACCESSIBLE_XMSG;

    // Application site editor information popup
    public static String INFORMATION_POPUP_BODY_FOR_CATALOG_XMSG;
    public static String INFORMATION_POPUP_BODY_FOR_SITE_XMSG;
    public static String INFORMATION_POPUP_DONT_SHOW_MESSAGE_AGAIN_XRBL;

    // Application site background reload popup
    public static String APPSITE_EDITOR_RELOAD_POPUP_XMSG;
    public static String APPSITE_EDITOR_RELOAD_POPUP_XTIT;

	// Application site close sets popup
	public static String APPSITE_EDITOR_CLOSE_POPUP_XMSG;

	// Popup (yes / no) response buttons
	public static String POPUP_YES_XBUT;
	public static String POPUP_NO_XBUT;

	// Catalog editor background reload message
	public static String CATALOG_EDITOR_RELOAD_POPUP_XMSG;

	// Catalog editor close message
	public static String CATALOG_EDITOR_CLOSE_POPUP_XMSG;

	// Open social spec wizard and dialog
	public static String OPEN_SOCIAL_WIZARD_TITLE_XTIT;
	/**
	 * The open social texts are split by page: spec page keys, then HTML page keys, then dialog
	 * keys.
	 */
	public static String OPEN_SOCIAL_WIZARD_SPEC_PAGE_TITLE_XTIT;
	public static String OPEN_SOCIAL_WIZARD_SPEC_PAGE_DESC_XMSG;
	public static String OPEN_SOCIAL_WIZARD_HTML_PAGE_TITLE_XTIT;
	public static String OPEN_SOCIAL_WIZARD_HTML_PAGE_DESC_XMSG;
	public static String OPEN_SOCIAL_WIZARD_HTML_PAGE_ALTERNATIVE_XMSG;
	public static String OPEN_SOCIAL_WIZARD_HTML_PAGE_NO_FILE_SELECTED_XMSG;
	public static String OPEN_SOCIAL_WIZARD_SPEC_PAGE_PATH_XMSG;
	public static String OPEN_SOCIAL_WIZARD_SPEC_PAGE_FILE_XFLD;
    public static String OPEN_SOCIAL_WIZARD_SPEC_PAGE_FILE_EXISTS_XMSG;
    public static String OPEN_SOCIAL_WIZARD_SPEC_PAGE_FOLDER_SELECTED_XMSG;
    public static String OPEN_SOCIAL_WIZARD_SPEC_PAGE_INVALID_FILE_XMSG;
    public static String OPEN_SOCIAL_WIZARD_SPEC_PAGE_EMPTY_FILE_XMSG;
    public static String OPEN_SOCIAL_WIZARD_SPEC_PAGE_INVALID_PROJECT_XMSG;
    public static String OPEN_SOCIAL_DIALOG_TITLE_XTIT;
	public static String OPEN_SOCIAL_DIALOG_FOLDER_SELECTED_XMSG;
	public static String OPEN_SOCIAL_DIALOG_DESCRIPTION_XMSG;
}
