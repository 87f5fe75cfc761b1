/*
 * New-file wizard for the hdbhadoopremotesource extension, with localized window and page texts
 * and an empty initial file name; WIZARDID is the value getId returns to key the template
 * provider.
 */
package com.sap.ndb.studio.mrjobs.sql.editor.wizards;

import com.sap.ndb.studio.mrjobs.sql.editor.i18n.Messages;

public class HDBHadoopNewRemoteSourceFileWizard extends HDBHadoopNewFileWizard {

	public static final String WIZARDID = "com.sap.ndb.studio.mrjobs.sql.editor.wizards.CreateHadoopRemoteSourceWizard"; //$NON-NLS-1$
	
	public HDBHadoopNewRemoteSourceFileWizard() {
		super("hdbhadoopremotesource", //$NON-NLS-1$
			  Messages.HDBHadoopNewRemoteSourceFileWizard_Window_Title, 
			  Messages.HDBHadoopNewRemoteSourceFileWizard_Page_Title, 
			  Messages.HDBHadoopNewRemoteSourceFileWizard_Page_Description, 
			  ""); //$NON-NLS-1$
	}

	@Override
	protected String getId() {
		return WIZARDID;
	}

}
