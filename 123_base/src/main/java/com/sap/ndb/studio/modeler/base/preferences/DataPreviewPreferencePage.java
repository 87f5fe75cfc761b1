/*
 * Preference page built from field editors: a checkbox for running the default query on data
 * preview and a one-column radio group for the data preview row limit. FieldEditorPreferencePage
 * loads and stores both editors through the plugin preference store.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class DataPreviewPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	public DataPreviewPreferencePage() {
		super(GRID);
		setPreferenceStore(ModelerBaseActivator.getDefault().getPreferenceStore());
	}

	public void init(IWorkbench workbench) {
	}

	protected void createFieldEditors() {
		BooleanFieldEditor defaultQueryEditor = new BooleanFieldEditor("Execute the default query on data preview",
				"Execute the default query on data preview", getFieldEditorParent());
		addField(defaultQueryEditor);
		// Registers true as the default each time the editors are built, so the checkbox has a
		// default even if nothing else sets one.
		ModelerBaseActivator.getDefault().getPreferenceStore().setDefault("Execute the default query on data preview", true);
		// Each entry uses the same text as label and stored value, so the store holds the full
		// label, for example "5000 (Recommended)".
		final String[][] enableEntries = { { "5000 (Recommended)", "5000 (Recommended)" },
				{ "No Limit (Warning: Might lead to memory issues)", "No Limit (Warning: Might lead to memory issues)" } };
		// One column, and the last argument puts the radios inside a titled group.
		RadioGroupFieldEditor fieldEditor = new RadioGroupFieldEditor(PreferenceConstants.DATA_PREVIEW_EDITOR,
				PreferenceConstants.DATA_PREVIEW_EDITOR, 1, enableEntries, getFieldEditorParent(), true);
		addField(fieldEditor);
	}

	@Override
	protected void performDefaults() {
		// Registers the default again before the superclass resets the editors to their defaults.
		ModelerBaseActivator.getDefault().getPreferenceStore().setDefault("Execute the default query on data preview", true);
		super.performDefaults();
	}
}
