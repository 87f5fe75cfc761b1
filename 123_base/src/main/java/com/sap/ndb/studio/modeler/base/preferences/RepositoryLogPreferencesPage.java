/*
 * Preference page for repository logging, offering a True/False combo and a log directory chooser
 * bound to the modeler store. On OK it saves the store values and then mirrors them into
 * HANAModelerConfiguration.properties in the working directory. PreferenceInitializer reads that
 * file at startup, so both sides must agree on the two-line EnableLogging/LogFolder layout.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.DirectoryFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * <code>RepositoryLogPreferencesPage</code> is a class which is used to creating Field Preferences.
 */
public class RepositoryLogPreferencesPage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

    /** The <code>String[][] string</code> is a array for selecting true or false in combo box. */
    public String[][] string;

    /**
     * Constructor which adds ModelerBaseActivator to preference store and set the description.
     */
    public RepositoryLogPreferencesPage() {
        super(GRID);

        setPreferenceStore(ModelerBaseActivator.getDefault().getPreferenceStore());
        setDescription(Messages.CHANGE_WARNING_XMSG);
    }

    @Override
    public void init(IWorkbench workbench) {
    }

    /**
     * Create field editors with its parent composite.
     */
    @Override
    protected void createFieldEditors() {

        // Creating a combo box for verbose mode
        string = new String[2][2];

        // ComboFieldEditor takes [label, value] rows, so each row repeats the same word. The
        // stored values "False" and "True" match the default registered in PreferenceInitializer.
        for (int i = 0; i < 2; i++) {
            string[0][i] = "False";
            string[1][i] = "True";
        }

        ComboFieldEditor comboBoxFieldEditor =
                new ComboFieldEditor(PreferenceConstants.REPOSITORY_ENABLE_LOG, Messages.ENABLE_LOGGING_XTXT, string,
                        getFieldEditorParent());

        DirectoryFieldEditor fieldEditor =
                new DirectoryFieldEditor(PreferenceConstants.REPOSITORY_FILE_PATH, Messages.LOG_DIRECTORY_XTXT,
                        getFieldEditorParent());

        // The text box is read-only, so the path can only be set through the editor's browse
        // button.
        Text text = fieldEditor.getTextControl(getFieldEditorParent());
        text.setEditable(false);

        addField(comboBoxFieldEditor);
        addField(fieldEditor);
    }

    @Override
    public boolean performOk() {
        String VALUE = null;
        FileWriter fileWriter = null;
        // This runs first so the combo and directory values are in the store before they are read
        // back for the file.
        super.performOk();
        VALUE = ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.REPOSITORY_FILE_PATH);
        File file = new File("HANAModelerConfiguration.properties");
        BufferedWriter output = null;
        try {
            fileWriter = new FileWriter(file);
            output = new BufferedWriter(fileWriter);
            // The enable flag must be the first line and the folder the second, because the
            // startup reader assigns values by line position.
            output.write("EnableLogging="
                    + ModelerBaseActivator.getDefault().getPreferenceStore().getString(
                            PreferenceConstants.REPOSITORY_ENABLE_LOG) + "\n");
            String slash = "\\\\";
            // As a regex, the pattern matches one backslash and the replacement writes two, so
            // C:\logs is saved as C:\\logs; the startup reader collapses each pair again.
            VALUE = VALUE.replaceAll(slash, "\\\\\\\\");
            output.write("LogFolder=" + VALUE);
        }
        catch (IOException e) {
            ModelerBaseActivator.getLogger().log(e.getMessage(), e);
        }
        finally {
            try {
                if (output != null) {
                    output.close();
                }
                if (fileWriter != null) {
                    fileWriter.close();
                }
            }
            catch (IOException e) {
                // do nothing
            }
        }
        // Returns true even if writing the file failed, so the dialog still closes; the store
        // keeps the new values, but the file may hold older ones.
        return true;
    }
}
