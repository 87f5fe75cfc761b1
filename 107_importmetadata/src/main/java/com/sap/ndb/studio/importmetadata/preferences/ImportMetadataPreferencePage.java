/*
 * Builds an Eclipse preference page that edits four string settings (server address, repository
 * name, pass phrase and ODBC data source) held in the plugin's preference store under the keys
 * from PreferenceConstants. The constructor picks the GRID layout and the store before the
 * workbench calls createFieldEditors. Each added field editor then loads and saves its own key.
 */
package com.sap.ndb.studio.importmetadata.preferences;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class ImportMetadataPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {
	private String[][] repositoryNameList;

	public ImportMetadataPreferencePage() {
		// GRID lays each editor out as a label and control row in the shared parent.
		super(GRID);
        setPreferenceStore(Activator.getDefault().getPreferenceStore());
        setDescription(Messages.SET_PREFERENCE_TO_IMPORT_METADATA_XMSG);
	}
	
	/**
	 * Create the field editors
	 */
	public void createFieldEditors() {
		addField(new StringFieldEditor (PreferenceConstants.P_DS_SERVERNAME,Messages.SERVER_ADDRESS_XMSG,getFieldEditorParent()));
		addField(new StringFieldEditor (PreferenceConstants.P_DS_REPONAME, Messages.REPOSITORY_NAME_XMSG, getFieldEditorParent()));
		StringFieldEditor passField = new StringFieldEditor (PreferenceConstants.P_DS_PASSPHRASS, Messages.PASS_PHRASE_XMSG, getFieldEditorParent());
		// The echo character changes only how the text is shown; the editor still saves the text
		// as typed.
		passField.getTextControl(getFieldEditorParent()).setEchoChar('*');
		addField(passField);		
		addField(new StringFieldEditor (PreferenceConstants.P_DS_ODBCDATASOURCE,Messages.ODBC_DATA_SOURCE_XMSG,getFieldEditorParent()));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench){
		
	}	
}
