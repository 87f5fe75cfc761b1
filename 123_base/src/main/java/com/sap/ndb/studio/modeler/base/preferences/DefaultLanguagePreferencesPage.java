/*
 * Preference page with one combo listing every `Language` value, bound to the default language
 * preference. Each entry shows the language's literal as its label and stores its name as its
 * value.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.bi.model.datafoundation.Language;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;

import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class DefaultLanguagePreferencesPage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	public DefaultLanguagePreferencesPage() {
		super(GRID);
		setPreferenceStore(ModelerBaseActivator.getDefault().getPreferenceStore());
	}

	public void createFieldEditors() {
		// Builds one label and value pair per index from 0 to size minus one, using
		// `Language.get(i)` for each.
		int listSize = Language.VALUES.size();
		String[][] languages = new String[listSize][2];
		for (int i = 0; i < listSize; i++) {
			languages[i][0] = Language.get(i).getLiteral();
			languages[i][1] = Language.get(i).getName();
		}

		// The combo stores `getName()`, so code reading this preference gets a language name, not
		// its literal.
		addField(new ComboFieldEditor(PreferenceConstants.DEFAULT_LANGUAGE_STRING, Messages.DEFAULT_LANGUAGE_XMSG, languages, getFieldEditorParent()));
	}

	public void init(IWorkbench workbench) {
	}
}
