/*
 * New-file wizard for the hdbvirtualfunction extension, with localized window and page texts and
 * an empty initial file name; WIZARDID is the value getId returns to key the template provider.
 */
package com.sap.ndb.studio.mrjobs.sql.editor.wizards;

import com.sap.ndb.studio.mrjobs.sql.editor.i18n.Messages;

public class HDBHadoopNewVirtualFunctionFileWizard extends
		HDBHadoopNewFileWizard {
	
	public static final String WIZARDID = "com.sap.ndb.studio.mrjobs.sql.editor.wizards.CreateHadoopVirtualFunctionWizard"; //$NON-NLS-1$

	public HDBHadoopNewVirtualFunctionFileWizard() {
		super("hdbvirtualfunction", //$NON-NLS-1$
			  Messages.HDBHadoopNewVirtualFunctionFileWizard_Window_Title, 
			  Messages.HDBHadoopNewVirtualFunctionFileWizard_Page_Title, 
			  Messages.HDBHadoopNewVirtualFunctionFileWizard_Page_Description, 
			  ""); //$NON-NLS-1$
	}

	@Override
	protected String getId() {
		return WIZARDID;
	}

}
