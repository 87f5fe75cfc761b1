/*
 * Preference page for the file upload settings: an error log folder, a batch size and a data type
 * decision count, each bound by key to the FileUploaderPreferencesSettings store. The constructor
 * sets the store before createFieldEditors runs, so each editor passed to addField loads from and
 * saves to that store. Blank labels act as spacers between the editors.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.preferences;

import com.sap.ndb.studio.bi.filedataupload.ui.i18n.Messages;
import com.sap.ndb.studio.bi.filedataupload.util.FileUploaderPreferencesSettings;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.preference.DirectoryFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class FlatFilePreferencePage extends FieldEditorPreferencePage
		implements IWorkbenchPreferencePage {
	
	public FlatFilePreferencePage() {
        setPreferenceStore(FileUploaderPreferencesSettings.getPreferenceStore());
    }	

	public void init(IWorkbench workbench) {
	}	

	protected void createFieldEditors() {
		DirectoryFieldEditor errorLogDirectory = new DirectoryFieldEditor(
				FileUploaderPreferencesSettings.ERROR_LOG_FOLDER_LOCATION ,
				Messages.ERROR_LOG_DIRECTORY_XFLD, getFieldEditorParent());
		addField(errorLogDirectory);

		new Label(getFieldEditorParent(), SWT.NONE).setSize(50, 10);

		final Composite sqlTypeEditor = getFieldEditorParent();
		final IntegerFieldEditor batchSize = new IntegerFieldEditor(
				FileUploaderPreferencesSettings.BATCH_SIZE ,
				Messages.BATCH_SIXE_XFLD, sqlTypeEditor);
		addField(batchSize);
        // Gives the batch size text box a 40 by 18 size hint and no extra space, so the field
        // stays narrow.
        GridDataFactory.fillDefaults().grab(false, false).hint(40, 18)
        .applyTo(batchSize
          .getTextControl(sqlTypeEditor));
        // Five characters cap typed input at 99999; the integer field editor still checks that the
        // text is a number.
        batchSize.getTextControl(sqlTypeEditor).setTextLimit(5);
        batchSize.getTextControl(sqlTypeEditor).setToolTipText(Messages.ENTER_XERO_FOR_AUTO_CALCULATION_OF_BATCH_XMSG);
        
		new Label(getFieldEditorParent(), SWT.NONE).setSize(50, 10);
        final Composite decessonMakerCount = getFieldEditorParent();
        
		final IntegerFieldEditor DatatypeDecessionCount = new IntegerFieldEditor(
				FileUploaderPreferencesSettings.DATATYPE_DECISION_MAKER_COUNT ,
				Messages.DECESSION_MAKER_COUNT_XFLD, decessonMakerCount);
		GridDataFactory.fillDefaults().grab(false, false).hint(40, 18)
        .applyTo(DatatypeDecessionCount
          .getTextControl(decessonMakerCount));
		// Four characters cap the decision count at 9999 as typed.
		DatatypeDecessionCount.getTextControl(decessonMakerCount).setTextLimit(4);
		addField(DatatypeDecessionCount);
		
		// The import folder editor is created but not registered, and its composite is hidden
		final Composite composite = getFieldEditorParent();
		// Because this editor is never passed to addField, the page never loads it, stores it or
		// restores its default for this key.
		new DirectoryFieldEditor(
				FileUploaderPreferencesSettings.FLAT_FILE_IMPORT_FOLDER_LOCATION ,
				Messages.JOB_LOG_DIRECTORY_XFLD, composite);
		composite.setSize(50, 10);		
		composite.layout(true);
		composite.setVisible(false);
	}	
}
