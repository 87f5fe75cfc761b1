package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * <code>SearchPropertiesPreferences</code> is a class which is used to creating Field Preferences.
 */
public class SearchPropertiesPreferences extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

    /** The <code>String[][] string</code> is a array for enabling or disabling search attributes in radio button. */
    public String[][] string;

    /**
     * Constructor which add ModelerBaseActivator to preference store.
     */
    public SearchPropertiesPreferences() {
        super(GRID);
        setPreferenceStore(ModelerBaseActivator.getDefault().getPreferenceStore());
    }

    @Override
    public void init(IWorkbench workbench) {
    }

    /**
     * Create field editors with its parent composite.
     */
    @Override
    protected void createFieldEditors() {
        string = new String[2][2];
        // Each row is label then value, both the same text. "Enable Search Attributes" is the
        // default set by PreferenceInitializer, so the values must match it exactly.
        for (int i = 0; i < 2; i++) {
            string[0][i] = "Disable Search Attributes";
            string[1][i] = "Enable Search Attributes";
        }
        // This lays the radio buttons out in one column inside a group box.
        RadioGroupFieldEditor radioGroupFieldEditor =
                new RadioGroupFieldEditor(PreferenceConstants.DISPLAY_SEARCH_PROPERTIES,
                        Messages.DISPLAY_SEARCH_PROPERTIES_XMSG, 1, string, getFieldEditorParent(), true);
        addField(radioGroupFieldEditor);
    }
}
