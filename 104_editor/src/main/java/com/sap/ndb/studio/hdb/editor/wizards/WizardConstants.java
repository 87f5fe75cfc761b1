/*
 * Holds shared string constants for the editor wizards: a package name, banner icon path, template
 * folder and file extensions.
 */
package com.sap.ndb.studio.hdb.editor.wizards;

public class WizardConstants {
	static public final String PACKAGE_NAME = "com.sap.ndb.studio.hdb.editor";
	static public final String ICON_NAME = "icons/WIZARD_BANNER_ICON.gif";
	/**
	 * Relative path ending in a slash, so a template file name can be appended directly.
	 */
	static public final String PATH_NAME = "src/com/sap/ndb/studio/hdb/editor/wizards/templates/";
	static public final String CONTENT = "";
	static public final String FILE_NAME = "";
	
	/**
	 * Extensions carry no leading dot, so the dot is added when joining one to a file name.
	 */
	static public final String HDBTEXTBUNDLE_EXTENSION = "hdbtextbundle";
	static public final String HDBTABLEIMP_EXTENSION = "hdbti";
	static public final String HDBTABLE_EXTENSION = "hdbtable";
	static public final String HDBSEQUENCE_EXTENSION = "hdbsequence";
	static public final String HDBSCHEMA_EXTENSION = "hdbschema";
	static public final String HDBVIEW_EXTENSION = "hdbview";
	static public final String HDBDD_EXTENSION = "hdbdd";           
}
