/*
 * Shows a preference page with three integer fields that edit the backup settings kept in the
 * plug-in's preference store, under the keys defined in BackupPreferences. The field editors read
 * the stored values when the page opens and write them back on OK or Apply, so the page needs no
 * save code of its own.
 */
package com.sap.ndb.studio.backup.preferences;

import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.i18n.Messages;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class BackupPreferencePage extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage {

	public BackupPreferencePage() {
		// GRID puts each field's label and text box side by side in a grid.
		super(FieldEditorPreferencePage.GRID);
		setPreferenceStore(BackupPlugin.getDefault().getPreferenceStore());
		setDescription(Messages.BackupPreferencePage_PAGE_DESCRIPTION_XMSG);
	}

	@Override
	public void init(IWorkbench workbench) {
	}

	@Override
	public void createFieldEditors() {
		Composite parent = getFieldEditorParent();
		
		// IntegerFieldEditor accepts whole numbers from 0 upward by default; a stored 0 is later
		// replaced by the default constant in the BackupPreferences getters.
		addField(new IntegerFieldEditor(BackupPreferences.KEY_MAX_SQL_OBJECTS_INT, Messages.BackupPreferencePage_AMOUNT_XFLD, parent));
		addField(new IntegerFieldEditor(BackupPreferences.KEY_SECONDS_UPDATE_INT, Messages.BackupPreferencePage_INTERVAL_IN_SECONDS_XFLD, parent));
		addField(new IntegerFieldEditor(BackupPreferences.KEY_CONNECT_TIMEOUT_S_INT, Messages.BackupPreferencePage_CONNECTION_TIMEOUT_S_XFLD, parent));
	}
}
