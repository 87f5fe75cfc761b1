/*
 * Builds an Eclipse preference page for the SQL console, with check boxes, two read-only combos
 * and three numeric text fields, and writes their values back on OK. init must run before
 * createContents, because createCommonPage reads every starting value from the
 * SQLStudioPreferences object that init fetches. performDefaults refills the same widgets from a
 * fresh SQLStudioPreferences after setDefaultValues and stores nothing. performOk copies widget
 * state into the shared preferences object, copies the table-completion count into the catalog
 * preferences too, and calls savePreferences. Combo selections are stored by position through two
 * fixed string arrays.
 */
package com.sap.ndb.studio.sql.preference;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.preferences.CatalogPreferences;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class SQLStudioPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
	
	/**
	 * Upper bound for the table-completion and result-editor fields; its digit count (4 for 9999)
	 * also sets the text limit of both fields.
	 */
	protected final static long MAX_TABLES_COMPLETION = 9999;
	private SQLStudioPreferences m_preferences;
	private CatalogPreferences m_catalogPreferences;
	
	private Button m_stopOnError;
	private Button m_clearLog;
	private Button m_closeResultBeforeExec;
	private Button m_displayExecDateTime;
	private Button m_displayExecTimeOfErrors;
	private Combo  m_autoCommit;
	private Combo  m_isoLevel;
	private Text   m_txtCmdSeparator;
	private Text   m_txtSplitLimit;
	private Text   m_txtTableCompletion;
	private Text   m_resultOpenEditors;
	private Button m_confirmConnectionChange;
	private Button m_prepareStatement;
	private Button m_limitParamEntry;
	/**
	 * Stored values, indexed by the auto-commit combo's selection index, so their order must match
	 * the "On", "Off" labels added in createCommonPage; index 1 stores "OFF".
	 */
	private static String auto_commit_items[] = { "ON", "OFF" };
	/**
	 * Indexed by the isolation combo's selection, in the same order as its labels; index 2
	 * (Serializable) stores "TRANSACTION_SERIALIZABLE".
	 */
	private static String iso_level_items[] = { "TRANSACTION_READ_COMMITTED",
			"TRANSACTION_REPEATABLE_READ", "TRANSACTION_SERIALIZABLE" };

	@Override
	protected Control createContents(Composite parent) {
		
		// Zero-margin wrapper that fills the page and holds the widgets built by createCommonPage.
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		createCommonPage(container);
		
		return container;
	}

	/**
	 * Fetches the plugin-wide preference objects; createCommonPage reads m_preferences without a
	 * null check, so this has to happen before the page contents are created.
	 */
	public void init(IWorkbench workbench) {
		m_preferences = SQLStudioUIPlugin.getPreferences();
		m_catalogPreferences = CatalogUIPlugin.getPreferences();
	}
	
	protected void performDefaults() {
		
		// A separate object is filled with defaults so that only the widgets change; the stored
		// preferences stay as they are until performOk runs.
		SQLStudioPreferences defaultPrefs = new SQLStudioPreferences();
		defaultPrefs.setDefaultValues();
		boolean tmp = defaultPrefs.getStopOnError();
		m_stopOnError.setSelection(tmp);
		tmp = defaultPrefs.getClearLog();
		m_clearLog.setSelection(tmp);
		tmp = defaultPrefs.getCloseResultBeforeExec();
		m_closeResultBeforeExec.setSelection(tmp);
		tmp = defaultPrefs.getDisplayExecStartTime();
		m_displayExecDateTime.setSelection(tmp);
		tmp = defaultPrefs.getDisplayExecTimeOfErrors();
		m_displayExecTimeOfErrors.setSelection(tmp);
		
		// Any stored mode other than "OFF", compared ignoring case, shows as On (index 0).
		if (defaultPrefs.getAutoCommitMode().equalsIgnoreCase("OFF"))
			m_autoCommit.select(1);
		else
			m_autoCommit.select(0);
		
		// Maps the level name to its combo index; an unrecognised name falls back to index 0, Read
		// Committed.
		if (defaultPrefs.getIsolationLevelMode().equalsIgnoreCase(
				"TRANSACTION_SERIALIZABLE"))
			m_isoLevel.select(2);
		else if (defaultPrefs.getIsolationLevelMode().equalsIgnoreCase(
				"TRANSACTION_REPEATABLE_READ"))
			m_isoLevel.select(1);
		else if (defaultPrefs.getIsolationLevelMode().equalsIgnoreCase(
				"TRANSACTION_READ_COMMITTED"))
			m_isoLevel.select(0);
		else
			m_isoLevel.select(0);

		tmp = defaultPrefs.getConfirmConnectionChange();
		m_confirmConnectionChange.setSelection(tmp);
		
		tmp = defaultPrefs.getPrepareStatement();
		m_prepareStatement.setSelection(tmp);

		tmp = defaultPrefs.getLimitParamEntry();
		m_limitParamEntry.setSelection(tmp);

		m_txtCmdSeparator.setText(defaultPrefs.getCmdSeparator());
		m_txtSplitLimit.setText(Integer.toString(defaultPrefs.getSplitLimit()));
		m_txtTableCompletion.setText(Integer.toString(defaultPrefs.getTablesCompletion()));
		m_resultOpenEditors.setText(Integer.toString(defaultPrefs.getResultOpenEditors()));
		
	}
	
	@Override
	public boolean performOk() {

		// Without a preferences object from init nothing is written, and only the base class
		// handles OK.
		if (m_preferences == null)
			return super.performOk();

		m_preferences.setStopOnError(m_stopOnError.getSelection());
		m_preferences.setClearLog(m_clearLog.getSelection());
		m_preferences.setCloseResultBeforeExec(m_closeResultBeforeExec
				.getSelection());
		m_preferences.setDisplayExecDateTime(m_displayExecDateTime
				.getSelection());
		m_preferences.setDisplayExecTimeOfErrors(m_displayExecTimeOfErrors
				.getSelection());
		// The selection index picks the stored string from the matching array; both combos are
		// given a selection in createCommonPage, so the index lies inside the array.
		m_preferences.setAutoCommitMode(auto_commit_items[m_autoCommit
				.getSelectionIndex()]);
		m_preferences.setIsolationLevelMode(iso_level_items[m_isoLevel
				.getSelectionIndex()]);
		// Spaces around the separator are dropped before it is stored.
		m_preferences.setCmdSeparator(m_txtCmdSeparator.getText().trim());
		// The modify listeners revert or clamp bad edits, so the text should parse as a positive
		// int; for example "500" is stored as 500.
		m_preferences.setSplitLimit(Integer.valueOf(m_txtSplitLimit.getText()));
		m_preferences.setTablesCompletion(Integer.valueOf(m_txtTableCompletion.getText()));
		m_preferences.setResultOpenEditors(Integer.valueOf(m_resultOpenEditors.getText()));		
		// The same table-completion count also goes to the catalog preferences; only m_preferences
		// is saved below.
		m_catalogPreferences.setTablesCompletion(Integer.valueOf(m_txtTableCompletion.getText()));
		m_preferences.setConfirmConnectionChange(m_confirmConnectionChange.getSelection());
		m_preferences.setPrepareStatement(m_prepareStatement.getSelection());
		m_preferences.setLimitParamEntry(m_limitParamEntry.getSelection());
		
		m_preferences.savePreferences();

		return super.performOk();
	}

	private Composite createCommonPage(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.numColumns = 1;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Each check box starts from the currently stored value, read just before the widget is
		// created.
		boolean tmp = m_preferences.getStopOnError();
		
		m_stopOnError = new Button(container, SWT.CHECK);
		m_stopOnError.setText(Resources.Stop_On_Error_XCKL);
		m_stopOnError.setSelection(tmp);
		
		tmp = m_preferences.getClearLog();
		m_clearLog = new Button(container, SWT.CHECK);
		m_clearLog.setText(Resources.Clear_Log_XBUT);
		m_clearLog.setSelection(tmp);
		
		tmp = m_preferences.getCloseResultBeforeExec();
		m_closeResultBeforeExec = new Button(container, SWT.CHECK);
		m_closeResultBeforeExec.setText(Resources.Result_Before_Exec_XCKL);
		m_closeResultBeforeExec.setSelection(tmp);
		
		tmp = m_preferences.getDisplayExecStartTime();
		m_displayExecDateTime = new Button(container, SWT.CHECK);
		m_displayExecDateTime.setText(Resources.Display_Exec_Date_Time_XCKL);
		m_displayExecDateTime.setSelection(tmp);

		tmp = m_preferences.getDisplayExecTimeOfErrors();
		m_displayExecTimeOfErrors = new Button(container, SWT.CHECK);
		m_displayExecTimeOfErrors.setText(Resources.Display_Exec_Time_Of_Errors_XCKL);
		m_displayExecTimeOfErrors.setSelection(tmp);

		tmp = m_preferences.getPrepareStatement();
		m_prepareStatement = new Button(container, SWT.CHECK);
		m_prepareStatement.setText(Resources.Prepare_Statements_XCKL);
		m_prepareStatement.setSelection(tmp);
		
		tmp = m_preferences.getLimitParamEntry();
		m_limitParamEntry = new Button(container, SWT.CHECK);
		m_limitParamEntry.setText(Resources.Limit_Param_Entry_XCKL);
		m_limitParamEntry.setSelection(tmp);
		
		// Two-column group: each row is a label followed by its combo, so the widgets must be
		// created in label-then-control order.
		Group connectionGroup = new Group(container, SWT.NONE);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.verticalIndent = 6;
		connectionGroup.setLayoutData(gd);
		layout = new GridLayout();
		layout.numColumns = 2;
		connectionGroup.setLayout(layout);
		connectionGroup.setText(Resources.Connection_Params_XGRP);
		
		new Label(connectionGroup, SWT.NONE).setText(Resources.Auto_Commit_Mode_XFLD);
		m_autoCommit = new Combo(connectionGroup, SWT.READ_ONLY);
		// Display labels; their order must match auto_commit_items, because performOk stores
		// auto_commit_items[selectionIndex].
		m_autoCommit.add("On");
		m_autoCommit.add("Off");

		new Label(connectionGroup, SWT.NONE).setText(Resources.Isolation_Level_XFLD);
		m_isoLevel = new Combo(connectionGroup, SWT.READ_ONLY);
		// Order must match iso_level_items for the same reason.
		m_isoLevel.add("Read Committed");
		m_isoLevel.add("Repeatable Read");
		m_isoLevel.add("Serializable");

		// Same name-to-index mapping as in performDefaults, here applied to the stored values.
		if (m_preferences.getAutoCommitMode().equalsIgnoreCase("OFF"))
			m_autoCommit.select(1);
		else
			m_autoCommit.select(0);
		
		if (m_preferences.getIsolationLevelMode().equalsIgnoreCase("TRANSACTION_SERIALIZABLE"))
			m_isoLevel.select(2);
		else if (m_preferences.getIsolationLevelMode().equalsIgnoreCase("TRANSACTION_REPEATABLE_READ"))
			m_isoLevel.select(1);
		else if (m_preferences.getIsolationLevelMode().equalsIgnoreCase("TRANSACTION_READ_COMMITTED"))
			m_isoLevel.select(0);
		else
			m_isoLevel.select(0);

		tmp = m_preferences.getConfirmConnectionChange();
		// Takes the next free cell of the two-column group, after the isolation-level row.
		m_confirmConnectionChange = new Button(connectionGroup, SWT.CHECK);
		m_confirmConnectionChange.setText(Resources.Confirm_Connection_Change_XCKL);
		m_confirmConnectionChange.setSelection(tmp);
		
		Composite settingsContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.numColumns = 2;
		settingsContainer.setLayout(layout);
		settingsContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));	
		
		// Group for the console fields; like the connection group it puts each label beside its
		// field.
		Group consoleGroup = new Group(container, SWT.NONE);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.verticalIndent = 6;
		consoleGroup.setLayoutData(gd);
		layout = new GridLayout();
		layout.numColumns = 2;
		consoleGroup.setLayout(layout);
		consoleGroup.setText(Resources.Settings_SQL_Console_XGRP);
		
		new Label(consoleGroup, SWT.NONE)
				.setText(Resources.Command_Separator_XFLD);
		m_txtCmdSeparator = new Text(consoleGroup, SWT.BORDER);
		// The separator is limited to two characters.
		m_txtCmdSeparator.setTextLimit(2);
		GridData gridData = new GridData();
		gridData.widthHint = 50;
		m_txtCmdSeparator.setLayoutData(gridData);
		m_txtCmdSeparator.setText(m_preferences.getCmdSeparator());

		new Label(consoleGroup, SWT.NONE).setText(Resources.StatementSplit_XTIT);
		m_txtSplitLimit = new Text(consoleGroup, SWT.BORDER);
		// Twenty characters allows digit strings longer than a long; Long.valueOf then throws and
		// the listener restores the last good entry.
		m_txtSplitLimit.setTextLimit(20);
		gridData = new GridData();
		gridData.widthHint = 50;
		m_txtSplitLimit.setLayoutData(gridData);
		m_txtSplitLimit.setText(Integer.toString(m_preferences.getSplitLimit()));
		// Keeps the split limit a positive int. Trace: "0" is below 1 and is reverted; "" or "abc"
		// throws NumberFormatException and is reverted; "3000000000" exceeds Integer.MAX_VALUE and
		// is replaced by "2147483647". The setText inside the listener raises a nested modify
		// event that sees the corrected text.
		m_txtSplitLimit.addModifyListener(new ModifyListener() {
			
			// Captured once, when the listener is created, after the field has been given its
			// stored value; every later accepted edit replaces it.
			private String lastGoodEntry = m_txtSplitLimit.getText();
			
			@Override
			public void modifyText(ModifyEvent e) {
				try {
					long tmp = Long.valueOf(m_txtSplitLimit.getText());
					if (tmp > Integer.MAX_VALUE)
						m_txtSplitLimit.setText(String.valueOf(Integer.MAX_VALUE));
					
					if (tmp < 1)
						m_txtSplitLimit.setText(lastGoodEntry);
					
					// Read back from the widget rather than taken from tmp, so that a clamped or
					// restored text becomes the new fallback.
					lastGoodEntry = m_txtSplitLimit.getText();
					
				} catch (NumberFormatException ex) {
					m_txtSplitLimit.setText(lastGoodEntry);
				}
			}
		});
		
		new Label(consoleGroup, SWT.NONE).setText(Resources.Table_Completion_XFLD);
		m_txtTableCompletion = new Text(consoleGroup, SWT.BORDER);
		// Four characters, the digit count of MAX_TABLES_COMPLETION, so typed values cannot pass
		// 9999.
		m_txtTableCompletion.setTextLimit(Long.toString(MAX_TABLES_COMPLETION).length());
		gridData = new GridData();
		gridData.widthHint = 50;
		m_txtTableCompletion.setLayoutData(gridData);
		m_txtTableCompletion.setText(Integer.toString(m_preferences.getTablesCompletion()));
		// Same revert-or-clamp scheme as the split limit, but the ceiling is
		// MAX_TABLES_COMPLETION; for example "0" or an empty field goes back to the last accepted
		// value.
		m_txtTableCompletion.addModifyListener(new ModifyListener() {
			
			private String lastGoodEntry = m_txtTableCompletion.getText();
			
			@Override
			public void modifyText(ModifyEvent e) {
				try {
					long tmp = Long.valueOf(m_txtTableCompletion.getText());
					// Values above 9999 are replaced by "9999".
					if (tmp > MAX_TABLES_COMPLETION)
						m_txtTableCompletion.setText(String.valueOf(MAX_TABLES_COMPLETION));
					
					if (tmp < 1)
						m_txtTableCompletion.setText(lastGoodEntry);
					
					lastGoodEntry = m_txtTableCompletion.getText();
					
				} catch (NumberFormatException ex) {
					m_txtTableCompletion.setText(lastGoodEntry);
				}
			}
		});			
		
		new Label(consoleGroup, SWT.NONE).setText(Resources.ResultEditor_Open_XFLD);
		m_resultOpenEditors = new Text(consoleGroup, SWT.BORDER);
		// The number of open result editors reuses the table-completion bound and text limit.
		m_resultOpenEditors.setTextLimit(Long.toString(MAX_TABLES_COMPLETION).length());
		gridData = new GridData();
		gridData.widthHint = 50;
		m_resultOpenEditors.setLayoutData(gridData);
		m_resultOpenEditors.setText(Integer.toString(m_preferences.getResultOpenEditors()));
		// Same checks as the table-completion field: non-numbers and values below 1 are reverted,
		// and values above 9999 are clamped.
		m_resultOpenEditors.addModifyListener(new ModifyListener() {
			
			private String lastGoodEntry = m_resultOpenEditors.getText();
			
			@Override
			public void modifyText(ModifyEvent e) {
				try {
					long tmp = Long.valueOf(m_resultOpenEditors.getText());
					if (tmp > MAX_TABLES_COMPLETION)
						m_resultOpenEditors.setText(String.valueOf(MAX_TABLES_COMPLETION));
					
					if (tmp < 1)
						m_resultOpenEditors.setText(lastGoodEntry);
					
					lastGoodEntry = m_resultOpenEditors.getText();
					
				} catch (NumberFormatException ex) {
					m_resultOpenEditors.setText(lastGoodEntry);
				}
			}
		});			

	
		Composite groupColor = new Composite(container, SWT.NONE);		
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.verticalIndent = 6;
		groupColor.setLayoutData(gd);
		groupColor.setLayout(new GridLayout());
		
		return container;
	}
}
