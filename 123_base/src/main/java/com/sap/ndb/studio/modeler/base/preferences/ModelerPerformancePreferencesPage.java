/*
 * Lets the user switch performance logging on or off, pick an output format and choose a log
 * directory, all saved in the base plugin's preference store. The constructor sets the defaults
 * (logging off, CSV format) before the field editors load. When the user presses OK, performOk
 * first lets the base class store every field, then reads the store back to configure the shared
 * PerformanceLogger instance.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.sdk.base.CSVFormatter;
import com.sap.ndb.studio.sdk.base.PerformanceLogger;

import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.DirectoryFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class ModelerPerformancePreferencesPage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage
{
	/**
	 * Label/value pairs for the format combo.
	 */
	private String[][] formatterValue;
	/**
	 * Label/value pairs for the on/off combo.
	 */
	private String[][] enableLogValue;

	public ModelerPerformancePreferencesPage()
	{
		super(GRID);
		IPreferenceStore store = ModelerBaseActivator.getDefault().getPreferenceStore();
		setPreferenceStore(store);
		store.setDefault(PreferenceConstants.PERFORMANCE_ENABLE_LOG, false);
		store.setDefault("SELECT FORMATTER", "CSV");
	}

	public void init(IWorkbench workbench)
	{
	}

	@Override
	protected void createFieldEditors()
	{

		// Each row uses one string as both label and value: row 0 is "False"/"False", row 1 is
		// "True"/"True"; the loop over i fills both columns.
		enableLogValue = new String[2][2];
		for (int i = 0; i < 2; i++)
		{
			enableLogValue[0][i] = "False";
			enableLogValue[1][i] = "True";
		}
		formatterValue = new String[2][2];
		for (int i = 0; i < 2; i++)
		{
			formatterValue[0][i] = "CSV";
			formatterValue[1][i] = "Simple";
		}

		ComboFieldEditor enableLogEditor = new ComboFieldEditor(PreferenceConstants.PERFORMANCE_ENABLE_LOG,
				Messages.ENABLE_PERFORMANCE_LOG_XMSG, enableLogValue, getFieldEditorParent());
		// The format is stored under the key "SELECT FORMATTER", as either "CSV" or "Simple".
		ComboFieldEditor comboBoxFieldEditor = new ComboFieldEditor("SELECT FORMATTER",
				Messages.SELECT_FORMATTER_XTXT, formatterValue, getFieldEditorParent());
		DirectoryFieldEditor ief = new DirectoryFieldEditor("PERFORMANCE LOG FILE PATH",
				Messages.LOG_DIRECTORY_XTXT, getFieldEditorParent());
		// The path text is read-only, so the directory can be changed only through the editor's
		// browse button.
		Text text = ief.getTextControl(getFieldEditorParent());
		text.setEditable(false);
		
		// The add order sets the order of the rows on the page.
		addField(enableLogEditor);
		addField(comboBoxFieldEditor);
		addField(ief);
	}
	
	@Override
	public boolean performOk()
	{
		// The base call writes every field into the store before the values are read below; this
		// method returns true whatever that call returned.
		super.performOk();
		// When logging is on, the logger is enabled, given the stored path and reset; a
		// CSVFormatter is then set only when the stored format is exactly "CSV", while "Simple"
		// gets only the reset. When logging is off, the logger is only disabled and the path and
		// format are not applied.
		if (ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean(PreferenceConstants.PERFORMANCE_ENABLE_LOG))
		{
			PerformanceLogger.getInstance().setEnableLogger(true);
			String loggerPath = ModelerBaseActivator.getDefault().getPreferenceStore().getString("PERFORMANCE LOG FILE PATH");
			PerformanceLogger.getInstance().setLoggerFilePath(loggerPath);
			String formatter = ModelerBaseActivator.getDefault().getPreferenceStore().getString("SELECT FORMATTER");
			if(formatter.equals("CSV".toString()))
			{
				PerformanceLogger.getInstance().resetLogger();
				PerformanceLogger.getInstance().setFormatter(new CSVFormatter());
			}
			else
			{
				PerformanceLogger.getInstance().resetLogger();
			}
		}
		
		else
		{
			PerformanceLogger.getInstance().setEnableLogger(false);
		}
		return true;
	}
}
