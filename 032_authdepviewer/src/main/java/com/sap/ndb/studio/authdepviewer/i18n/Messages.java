/*
 * Holds the plugin's translatable texts as public static String fields that NLS fills from a
 * properties bundle when the class is first loaded. The static initializer hands BUNDLE_NAME and
 * this class to NLS.initializeMessages, which matches each field to the bundle key of the same
 * name and assigns its value. Code elsewhere reads the fields directly, for example
 * Messages.EDITOR_xtit, and passes them to NLS.bind when a text has placeholders. A field whose
 * key is absent from the bundle does not get the bundle's text.
 */
package com.sap.ndb.studio.authdepviewer.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * This is the base name of the bundle, so NLS looks for messages.properties in the i18n
	 * package, plus any locale-suffixed variants. Each field name below must match its key in that
	 * file character for character, odd spellings included. Renaming a field without renaming its
	 * key in the properties file leaves that text unresolved.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.authdepviewer.i18n.messages"; 
	
	// Dialogs
	public static String AuthDepViewerEditor_Message_Heade_Label_Extension_xmsg;
	public static String AuthDepViewerEditor_Message_Heade_Label_xmsg;
	public static String AuthDepViewerEditorHandler_Canel_operation_xmsg;
	public static String AuthDepViewerEditorHandler_ERROR_DISPLAY_GRAPH_xmsg;
	public static String AuthDepViewerEditorHandler_ERROR_READ_PRIVILEGES_xmsg;
	public static String AuthDepViewerEditorHandler_Error_Open_Connection_xmsg;
	public static String AuthDepViewerEditorHandler_Error_Open_DB_Connection_xmsg;
	public static String AuthDepViewerEditorHandler_Error_Open_Depencency_Viewer_xmsg;
	public static String AuthorizationContentProvider_ERROR_CLOSE_SQL_RESOURCE_notr;
	public static String AuthorizationContentProvider_Error_Load_Graph_xmsg;
	public static String AuthorizationDependencyModel_AND_xtxt;
	public static String AuthorizationDependencyModel_CONSISTSOF_xtxt;
	public static String AuthorizationDependencyModel_ERROR_EXECUTE_SQL_notr;
	public static String AuthorizationDependencyModel_INVALID_xtxt;
	public static String AuthorizationDependencyModel_OR_xtxt;
	public static String AuthorizationDependencyModel_PTIME_xtxt;
	public static String Error_Workbench_Open_xmsg;
	
	public static String AuthDepViewerEditorHandler_Open_Dependency_Viewer_xtit;
	
	public static String AuthDepViewerEditorHandler_RUNTIME_ERROR_notr;
	public static String AuthDepViewerEditorHandler_UNSUPPORTED_VIEW_TYPES_ymsg; 
	public static String WARNING_PRIVILEGES_ymsg; 
	
	// UI
	public static String EDITOR_xtit;
	public static String ERROR_NO_DEP_GRAPH_EXIST_xmsg;
	public static String NO_VALID_IPNUT_ymsg;
	
	public static String OVERVIEW_xtbs;
	public static String DETAILS_xtbs;
	
	// Textfelder
	public static String ID_xfld;
	public static String OWNER_xfld;
	public static String TYPE_xfld;
	
	// Tooltips
	public static String ZOOM_IN_TOOLITEM_xtol;
	public static String ZOOM_OUT_TOOLITEM_xtol;
	public static String RESET_ZOOM_TOOLITEM_xtol;
	public static String AUTO_ARRANGE_TOOLITEM_xtol;
	public static String REFRESH_TOOLITEM_xtol;
	
	public static String DEP_xfld;
	public static String UND_xfld;
	public static String USER_xfld;
	public static String DEPENDENCY_xfld;
	public static String PRIVILEGE_xfld;
	public static String DEPENDENCY_STATUS_xfld;
	public static String AVAILABILITIES_xfld;
	
	// Icons
	public static String Icons_Image_Disposed_notr;
	public static String Icons_Image_Not_Found_notr;
	public static String Icons_Image_Not_Loaded_notr;

	public static String INFO_BUILTIN_PROCEDURE_ymsg;
	public static String INFO_NO_GRAPH_DEPENDENCY_ymsg;
	
	public static String SHOW_AS_GRAPH_xtol; 
	public static String SHOW_AS_TREE_xtol; 
	public static String SHOW_AUTHORZATION_VIEW_xtol; 
	public static String SHOW_DEPENDENCY_VIEW_xtol; 
	
	public static String SHOW_ENTIRE_GRAPH_xtol; 
	public static String SHOW_MISSING_PRIVILEGES_xtol; 
	public static String WRONG_USER_ymsg; 

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The constructor is private so the class is never instantiated, since every text is reached
	 * through a static field.
	 */
	private Messages() {
	}
}
