/*
 * Holds help context identifiers for the function editors and creation wizards; each id joins the
 * shared prefix with a topic key.
 */
package com.sap.ndb.studio.sqlscript.function.help;

public interface ISqlFuncHelpContextIds {
	
	public static final String HELP_ID_PREFIX = "com.sap.ndb.studio.devhelper.help."; //$NON-NLS-1$
	
	public static final String HELP_ID_CREATE_SCALAR_WIZARD = HELP_ID_PREFIX + "8d2ab147ed154a1592d72924a9b4ac99"; //$NON-NLS-1$
	public static final String HELP_ID_CREATE_TABLEFUNC_WIZARD = HELP_ID_PREFIX + "8d2ab147ed154a1592d72924a9b4ac99"; //$NON-NLS-1$

}
