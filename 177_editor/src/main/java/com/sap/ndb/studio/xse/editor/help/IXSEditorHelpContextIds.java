/*
 * Defines help context IDs for XS wizards and editors, each built as the shared prefix plus a
 * fixed suffix. Most editor IDs reuse the exact suffix of the wizard for the same file type, so
 * the wizard and the editor point at one help topic. The XSJS editor has its own suffix, and the
 * XS project and XSJSLIB wizards have no matching editor constant.
 */
package com.sap.ndb.studio.xse.editor.help;

public interface IXSEditorHelpContextIds {

	/**
	 * Interface fields are implicitly public, static and final, so this prefix is a constant just
	 * like the explicitly modified fields below.
	 */
	String HELP_ID_PREFIX = "com.sap.ndb.studio.devhelper.help."; //$NON-NLS-1$

	// XS wizards
	public static final String HELP_ID_CREATE_XS_PROJECT_WIZARD = HELP_ID_PREFIX
			+ "0afb88fad73349bf88b523af81d9acd6"; //$NON-NLS-1$
	/**
	 * Each ID is a compile-time constant concatenation, so classes that use it embed the full
	 * string and must be recompiled if the prefix changes.
	 */
	public static final String HELP_ID_CREATE_XSJS_WIZARD = HELP_ID_PREFIX
			+ "384df04bf7074d9ab42edf3a3c2bc124"; //$NON-NLS-1$
	public static final String HELP_ID_CREATE_XSJSLIB_WIZARD = HELP_ID_PREFIX
			+ "649ff83a7da04762a02e3dad8be01c8b"; //$NON-NLS-1$
	public static final String HELP_ID_CREATE_XSACCESS_WIZARD = HELP_ID_PREFIX
			+ "fa8fb4512594494e98a138ef8b2206a9"; //$NON-NLS-1$
	public static final String HELP_ID_CREATE_XSAPP_WIZARD = HELP_ID_PREFIX
			+ "0549991ea9984835b8c06c12123b7fe2"; //$NON-NLS-1$
	public static final String HELP_ID_CREATE_XSPRIVILEGES_WIZARD = HELP_ID_PREFIX
			+ "ea483e2817e2413b89548bb47942c6f0"; //$NON-NLS-1$
	public static final String HELP_ID_CREATE_XSHTTPDEST_WIZARD = HELP_ID_PREFIX
			+ "ca340c09551c40b7837e773b9d051821"; //$NON-NLS-1$
	public static final String HELP_ID_CREATE_XSJOB_WIZARD = HELP_ID_PREFIX
			+ "445b9667c4aa4a7b9a17b9b45eacb435"; //$NON-NLS-1$
	public static final String HELP_ID_CREATE_XSSQLCC_WIZARD = HELP_ID_PREFIX
			+ "366597a369ea40659fede6ee20129510"; //$NON-NLS-1$
	public static final String HELP_ID_CREATE_XSODATA_WIZARD = HELP_ID_PREFIX
			+ "1a8c8a3eaefc4e2aa7ab23195b684b16"; //$NON-NLS-1$

	// XS editors
	public static final String HELP_ID_XSJS_EDITOR = HELP_ID_PREFIX
			+ "4df0f19ec63341f7bf271727e48bb420"; //$NON-NLS-1$
	/**
	 * Has the same value as HELP_ID_CREATE_XSODATA_WIZARD; changing one suffix without the other
	 * would split them into separate help topics.
	 */
	public static final String HELP_ID_XSODATA_EDITOR = HELP_ID_PREFIX
			+ "1a8c8a3eaefc4e2aa7ab23195b684b16"; //$NON-NLS-1$
	public static final String HELP_ID_XSACCESS_EDITOR = HELP_ID_PREFIX
			+ "fa8fb4512594494e98a138ef8b2206a9"; //$NON-NLS-1$
	public static final String HELP_ID_XSAPP_EDITOR = HELP_ID_PREFIX
			+ "0549991ea9984835b8c06c12123b7fe2"; //$NON-NLS-1$
	public static final String HELP_ID_XSPRIVILEGES_EDITOR = HELP_ID_PREFIX
			+ "ea483e2817e2413b89548bb47942c6f0"; //$NON-NLS-1$
	public static final String HELP_ID_XSHTTPDEST_EDITOR = HELP_ID_PREFIX
			+ "ca340c09551c40b7837e773b9d051821"; //$NON-NLS-1$
	public static final String HELP_ID_XSJOB_EDITOR = HELP_ID_PREFIX
			+ "445b9667c4aa4a7b9a17b9b45eacb435"; //$NON-NLS-1$
	public static final String HELP_ID_XSSQLCC_EDITOR = HELP_ID_PREFIX
			+ "366597a369ea40659fede6ee20129510"; //$NON-NLS-1$
}
