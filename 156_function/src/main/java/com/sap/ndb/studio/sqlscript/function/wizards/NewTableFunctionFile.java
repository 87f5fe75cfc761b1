/*
 * Wizard that creates a new table function file. It is configured entirely through the values
 * handed to the NewFileWizard constructor: the table extension, the table-function texts from
 * Messages and the table-function help id.
 */
package com.sap.ndb.studio.sqlscript.function.wizards;

import com.sap.ndb.studio.editor.wizards.NewFileWizard;
import com.sap.ndb.studio.sqlscript.function.help.ISqlFuncHelpContextIds;
import com.sap.ndb.studio.sqlscript.function.i18n.Messages;
import com.sap.ndb.studio.sqlscript.function.tools.FunctionConstants;

public class NewTableFunctionFile extends NewFileWizard{

	private static final String TABLEFUNCTION_CONTENT = ""; //$NON-NLS-1$
	private static final String TABLEFUNCTION_FILE_NAME = ""; //$NON-NLS-1$
	public static final String WIZARDID = "com.sap.ndb.studio.sqlscript.function.wizards.CreateTableFunctionWizard"; //$NON-NLS-1$

	public NewTableFunctionFile() {		
		// Same argument order as the scalar wizard: extension, file name, window title, page
		// title, page description, content and help context id. All three texts come from the
		// NLS-loaded Messages fields.
		super(FunctionConstants.TABLEFUNCTION_EXTENTION,
			  TABLEFUNCTION_FILE_NAME, 
			  Messages.NEW_TABLE_FUNCTION_WINDOW_XTIT, 
			  Messages.NEW_TABLE_FUNCTION_FILE_XTIT, 
			  Messages.NEW_TABLE_FUNCTION_FILE_DESC_XMSG, 
			  TABLEFUNCTION_CONTENT, 
			  ISqlFuncHelpContextIds.HELP_ID_CREATE_TABLEFUNC_WIZARD);
	}
	
	/**
	 * Returns WIZARDID, the identifier that names this table function creation wizard.
	 */
	protected String getId() {
		return WIZARDID;
	}

}
