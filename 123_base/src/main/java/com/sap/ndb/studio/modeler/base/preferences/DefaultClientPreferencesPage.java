/*
 * Preference page with one combo for the default client, built by `ComboFieldEditorEx`. The
 * session-client message is always the first option. If the stored value equals the name of
 * `Constants.DYNAMIC`, it is rewritten to the session client in the store while the editors are
 * built. A non-empty stored value that differs from the session client, ignoring case, becomes a
 * second option.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class DefaultClientPreferencesPage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	private String dynamic = Constants.DYNAMIC.getName();
	private String SESSION_CLIENT = Messages.SESSION_CLIENT_XLST;

	public DefaultClientPreferencesPage() {
		super(GRID);
		setPreferenceStore(ModelerBaseActivator.getDefault().getPreferenceStore());
	}

	public void createFieldEditors() {
		// Default option list: a single entry whose label and value are both the session-client
		// text.
		String[][] client = new String[1][2];
		client[0][0] = SESSION_CLIENT;
		client[0][1] = SESSION_CLIENT;

		if (ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.DEFAULT_CLIENT_STRING) != null) {
			if (!ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.DEFAULT_CLIENT_STRING).isEmpty()
					&& ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.DEFAULT_CLIENT_STRING).equals(dynamic)) {
				// This changes the store while the page is being built, before the user presses
				// OK.
				ModelerBaseActivator.getDefault().getPreferenceStore().setValue(PreferenceConstants.DEFAULT_CLIENT_STRING, SESSION_CLIENT);
			}

			// Example: stored value "100" gives the options {session client, "100"}. A stored
			// session client, or an empty value, keeps the single entry.
			if (!ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.DEFAULT_CLIENT_STRING).isEmpty()
					&& !ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.DEFAULT_CLIENT_STRING).equalsIgnoreCase(
							SESSION_CLIENT)) {
				// Label and value of the extra option are both the stored text, so selecting it
				// stores the same string again.
				client = new String[2][2];
				client[0][0] = SESSION_CLIENT;
				client[0][1] = SESSION_CLIENT;
				client[1][0] = ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.DEFAULT_CLIENT_STRING);
				client[1][1] = ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.DEFAULT_CLIENT_STRING);
			}
		}
		addField(new ComboFieldEditorEx(PreferenceConstants.DEFAULT_CLIENT_STRING, Messages.DEFAULT_CLIENT_XMSG, client, getFieldEditorParent()));
	}

	public void init(IWorkbench workbench) {
	}
}
