/*
 * Wizard that creates a new scalar function file. It is configured entirely through the values
 * handed to the NewFileWizard constructor: the scalar extension, the texts from Messages and the
 * scalar help id.
 */
package com.sap.ndb.studio.sqlscript.function.wizards;

import com.sap.ndb.studio.editor.wizards.NewFileWizard;
import com.sap.ndb.studio.sqlscript.function.help.ISqlFuncHelpContextIds;
import com.sap.ndb.studio.sqlscript.function.i18n.Messages;
import com.sap.ndb.studio.sqlscript.function.tools.FunctionConstants;

public class NewScalarFunctionFile extends NewFileWizard{

	private static final String SCALARFUNCTION_CONTENT = ""; //$NON-NLS-1$
	private static final String SCALARFUNCTION_FILE_NAME = ""; //$NON-NLS-1$
	public static final String WIZARDID = "com.sap.ndb.studio.sqlscript.function.wizards.CreateScalarFunctionWizard"; //$NON-NLS-1$

	public NewScalarFunctionFile() {			
		// Arguments follow the constructor's order: extension, file name, window title, page
		// title, page description, content and help context id. The Messages strings are already
		// loaded when this runs, because NLS fills them when Messages is first used.
		super(FunctionConstants.SCALARFUNCTION_EXTENTION,
			  SCALARFUNCTION_FILE_NAME, 
			  Messages.NEW_SCALAR_FUNCTION_WINDOW_XTIT, 
			  Messages.NEW_SCALAR_FUNCTION_FILE_XTIT, 
			  Messages.NEW_SCALAR_FUNCTION_FILE_DESC_XMSG, 
			  SCALARFUNCTION_CONTENT, 
			  ISqlFuncHelpContextIds.HELP_ID_CREATE_SCALAR_WIZARD);
	}
	
	/**
	 * Returns WIZARDID, the identifier that names this scalar function creation wizard.
	 */
	protected String getId() {
		return WIZARDID;
	}
	
}
