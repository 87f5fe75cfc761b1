/*
 * Lets the user pick between a toolbar and a flyout palette through a single radio group saved in
 * the base plugin's preference store. The key and both options come from translated messages. The
 * key is therefore the message text itself, and the saved value is the label text of the chosen
 * option.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class PalettePreference extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	public PalettePreference() {
		super(GRID);
		IPreferenceStore store = ModelerBaseActivator.getDefault().getPreferenceStore();
		setPreferenceStore(store);

	}

	@Override
	public boolean performOk() {
		// Only delegates; the base class stores the radio group's value.
		return super.performOk();
	}

	public void init(IWorkbench workbench) {
	}

	@Override
	protected void createFieldEditors() {

		// One column puts each option on its own row, and the final true draws the radios inside a
		// titled group box.
		RadioGroupFieldEditor paletteEditor = new RadioGroupFieldEditor(Messages.PALETE_PREFERENCE_EDITOR_XMSG,
				Messages.PALETE_PREFERENCE_EDITOR_XMSG, 1,
				new String[][] { { Messages.SHOW_TOOL_BAR_XMSG, Messages.SHOW_TOOL_BAR_XMSG },
						{ Messages.SHOW_FLYOUT_PALETE_XMSG, Messages.SHOW_FLYOUT_PALETE_XMSG } },
				getFieldEditorParent(), true);
		addField(paletteEditor);

	}

}
