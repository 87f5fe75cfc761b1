/*
 * Builds the workbench preference page for SQL editor settings: save confirmation, autosave, copy
 * and export formatting, null display text, identifier case, the default action for tables and a
 * maximum table count. init must run before createContents, because building the widgets ends with
 * setValues filling every control from the stored preferences. performDefaults reuses setValues
 * with a freshly defaulted preferences object and does not save anything. performOk reads the
 * controls back into the SQL preferences, also copies the default table action into the catalog
 * preferences, and saves. While the page is open, listeners keep dependent controls consistent.
 */
package com.sap.ndb.studio.sql.preference;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.preferences.CatalogPreferences;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class CommonPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {

	/**
	 * Upper bound used by the max-tables modify listener; a typed value above it is replaced with
	 * this value.
	 */
	private int MAX_LIMIT_FOR_ROWS = Integer.MAX_VALUE;
	private static final String EMPTY_STRING = "";
	private static final String COLON = ":";
	
	/**
	 * A one-character string holding a tab. performOk stores it as the separator when the tab
	 * checkbox is ticked, and setValues compares against it to tick that checkbox again.
	 */
	private String TAB = new String(new char[] { '\t' });
	private SQLStudioPreferences m_preferences;
	private CatalogPreferences m_catalogPreferences;

	private Button m_buttonConfirmSaving;
	private Button m_buttonAutosaveOnClosing;
	private Button m_buttonAutosavePeriodically;
	private Spinner m_spinnerAutosavePeriodically;

	private Text m_txtRepresentationOfNullValue;
	private Text m_txtSeperatorExportData;
	private Button m_copyResultWithColumnheader;
	private Button m_tabSeparated;
	private Button m_copyOnlyCell;
	private Button m_alignValuesWithSpace;
	private Button buttonIdentifierUpperCase;
	/**
	 * Two radio buttons: index 0 is content and index 1 is definition. setValues and performOk map
	 * them to the stored table action values 1 and 0.
	 */
	private Button[] m_buttonDefaultActionForTables;
	
	private Text maxTables;

	public CommonPreferencePage() {
	}

	@Override
	protected Control createContents(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);

		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		createCommonPage(container);

		return container;
	}

	@Override
	public void init(IWorkbench workbench) {
		// Both preference objects are only set here, so they stay null until the workbench calls
		// init. createCommonPage then hands m_preferences to setValues.
		m_preferences = SQLStudioUIPlugin.getPreferences();
		m_catalogPreferences = CatalogUIPlugin.getPreferences();
	}

	/**
	 * Copies every value from prefs into the widgets, so all controls must already exist. It is
	 * called at the end of createCommonPage and again by performDefaults.
	 */
	private void setValues(SQLStudioPreferences prefs) {
		m_buttonConfirmSaving.setSelection(prefs.getConfirmSaving());
		m_buttonAutosaveOnClosing.setSelection(prefs.getAutosaveOnExit());
		m_buttonAutosavePeriodically.setSelection(prefs.getAutosaveInterval());
		m_spinnerAutosavePeriodically.setSelection(prefs.getAutosaveIntervalMinutes());
		// Reapplies the periodic-autosave listener's rule, because setSelection from code does not
		// fire that listener: periodic saving forces save-on-close on and locks it.
		if (prefs.getAutosaveInterval()) {
			m_buttonAutosaveOnClosing.setSelection(true);
			m_buttonAutosaveOnClosing.setEnabled(false);
		} else {
			m_buttonAutosaveOnClosing.setEnabled(true);
		}
		m_txtRepresentationOfNullValue.setText(prefs
				.getRepresentationOfNullValue());
		String sep = prefs.getSeperatorExportData();
		// A stored tab separator is shown by ticking the tab checkbox and leaving the text field
		// empty and read-only. Any other separator goes into the editable text field.
		if (sep.equalsIgnoreCase(TAB)) {
			m_tabSeparated.setSelection(true);
			m_txtSeperatorExportData.setText("");
			m_txtSeperatorExportData.setEditable(false);
		} else {
			m_tabSeparated.setSelection(false);
			m_txtSeperatorExportData.setText(sep);
			m_txtSeperatorExportData.setEditable(true);
		}
		boolean tmp = prefs.getCopyResultWithColumnheader();
		m_copyResultWithColumnheader.setSelection(tmp);
		tmp = prefs.getCopyCell();
		m_copyOnlyCell.setSelection(tmp);
		tmp = prefs.getAlignValuesWithSpace();
		m_alignValuesWithSpace.setSelection(tmp);
		buttonIdentifierUpperCase.setSelection(prefs.getIdentifierUpperCase());
		// Stored value 1 selects the first radio (content). Any other value, including 0, selects
		// the second (definition).
		if (prefs.getDefaultTableAction() == 1) {
			m_buttonDefaultActionForTables[0].setSelection(true);
			m_buttonDefaultActionForTables[1].setSelection(false);
		} else {
			m_buttonDefaultActionForTables[0].setSelection(false);
			m_buttonDefaultActionForTables[1].setSelection(true);
		}
		// Setting this text fires the max-tables modify listener, which accepts the stored number
		// and records it as its last good entry.
		maxTables.setText(String.valueOf(prefs.getMaxTables()));
	}

	@Override
	protected void performDefaults() {
		// The defaulted object only refreshes the widgets; nothing is stored unless the user then
		// confirms with OK.
		SQLStudioPreferences defaultPrefs = new SQLStudioPreferences();
		defaultPrefs.setDefaultValues();
		setValues(defaultPrefs);
	}

	@Override
	public boolean performOk() {
		// Without init there is no preference object to write into, so only the base handling
		// runs.
		if (m_preferences == null) {
			// The preference store was not initialized
			return super.performOk();
		}
		m_preferences.setConfirmSaving(m_buttonConfirmSaving.getSelection());
		m_preferences.setAutosaveOnExit(m_buttonAutosaveOnClosing.getSelection());
		m_preferences.setAutosaveInterval(m_buttonAutosavePeriodically.getSelection());
		m_preferences.setAutosaveIntervalMinutes(m_spinnerAutosavePeriodically.getSelection());
		// Surrounding whitespace is dropped from the free-text values before they are stored.
		m_preferences.setRepresentationOfNullValue(m_txtRepresentationOfNullValue.getText().trim());
		// A ticked tab checkbox wins over whatever text is left in the separator field.
		if (m_tabSeparated.getSelection()) {
			m_preferences.setSeperatorExportData(TAB);
		} else {
			m_preferences.setSeperatorExportData(m_txtSeperatorExportData.getText().trim());
		}
		m_preferences.setCopyResultWithColumnheader(m_copyResultWithColumnheader.getSelection());
		m_preferences.setCopyCell(m_copyOnlyCell.getSelection());
		m_preferences.setAlignValuesWithSpace(m_alignValuesWithSpace.getSelection());
		m_preferences.setIdentifierUpperCase(buttonIdentifierUpperCase.getSelection());
		// The first radio (content) is stored as 1 and the second as 0. The same value goes into
		// both the SQL and catalog preferences, so the two plugins share the default.
		if(m_buttonDefaultActionForTables[0].getSelection()) {
			m_preferences.setDefaultTableAction(1);
			m_catalogPreferences.setDefaultTableAction(1);
		} else {
			m_preferences.setDefaultTableAction(0);
			m_catalogPreferences.setDefaultTableAction(0);
		}
		// Parsed as a long from the field text. The field's listener puts back the last accepted
		// number whenever the text stops being one.
		m_preferences.setMaxTables(Long.parseLong(maxTables.getText()));
		// The setters above only change the preferences object; this call persists them.
		m_preferences.savePreferences();

		return super.performOk();
	}

	/**
	 * Lays the controls out in a two-column grid on the given parent and finishes by loading the
	 * current values into them.
	 */
	private Composite createCommonPage(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setFont(parent.getFont());

		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.numColumns = 2;
		container.setLayout(layout);

		/**
		 * Confirm Saving checkbox
		 */
		this.m_buttonConfirmSaving = new Button(container, SWT.CHECK);
		this.m_buttonConfirmSaving.setText(Resources.Confirm_Saving_XCKL);
		
		/**
		 * Auto save options
		 */
		Group groupAutosave = new Group(container, SWT.NONE);
		groupAutosave.setText(Resources.AUTOSAVE_OPTIONS_XGRP);
		// Three columns put the periodic checkbox, the minute spinner and its unit label on one
		// row, with save-on-close spanning all three above them.
		GridLayoutFactory.fillDefaults().margins(6, 6).numColumns(3).applyTo(groupAutosave);
		
		// auto save on close button
		m_buttonAutosaveOnClosing = new Button(groupAutosave, SWT.CHECK);
		m_buttonAutosaveOnClosing.setText(Resources.AUTOSAVE_ON_CLOSE_XFLD);
		GridDataFactory.fillDefaults().grab(true, false).span(3, 1).applyTo(m_buttonAutosaveOnClosing);
		
		// auto save every x minutes button
		m_buttonAutosavePeriodically = new Button(groupAutosave, SWT.CHECK);
		m_buttonAutosavePeriodically.setText(Resources.AUTOSAVE_PERIODICALLY_XFLD);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(m_buttonAutosavePeriodically);
		
		// auto save every x minutes spinner
		m_spinnerAutosavePeriodically = new Spinner(groupAutosave, SWT.BORDER);
		m_spinnerAutosavePeriodically.setMinimum(1);
		m_spinnerAutosavePeriodically.setMaximum(1440); // 24hours * 60mins
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(m_spinnerAutosavePeriodically);
		
		// minutes label
		Label labelAutosaveMinutes = new Label(groupAutosave, SWT.NONE);
		labelAutosaveMinutes.setText(Resources.AUTOSAVE_UNIT_MINUTES_XFLD);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelAutosaveMinutes);
		
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).indent(0,6).applyTo(groupAutosave);
		
		// this selection listener enforces the rule that the "on close" option must be checked if "every x minutes" is checked:
		m_buttonAutosavePeriodically.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Unticking only re-enables save-on-close and leaves it ticked, so the user clears
				// it separately.
				if (m_buttonAutosavePeriodically.getSelection()) {
					m_buttonAutosaveOnClosing.setSelection(true);
					m_buttonAutosaveOnClosing.setEnabled(false);
				} else {
					m_buttonAutosaveOnClosing.setEnabled(true);
				}
			}
		});
		
		/**
		 * Copy Options
		 */
		Group copyOptions = new Group(container, SWT.NONE);
		copyOptions.setText(Resources.Copy_Options_XGRP);
		layout = new GridLayout();
		layout.numColumns = 2;
		copyOptions.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		copyOptions.setLayoutData(data);

		Label label = new Label(copyOptions, SWT.NONE);
		label.setText(Resources.Export_Separator_XFLD);
		m_txtSeperatorExportData = new Text(copyOptions, SWT.BORDER);
		// A limit of one character keeps the separator a single character.
		m_txtSeperatorExportData.setTextLimit(1);
		m_txtSeperatorExportData.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		m_txtSeperatorExportData.setData("name", "SeperatorExportDataTextBox");

		label = new Label(copyOptions, SWT.NONE);
		label.setText(EMPTY_STRING);
		m_tabSeparated = new Button(copyOptions, SWT.CHECK);
		m_tabSeparated.setText(Resources.Tab_Separated_XCKL);
		m_tabSeparated.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Both callbacks do the same thing: while tab is ticked the separator field is read-only.
		// Its text is kept, but performOk ignores it.
		m_tabSeparated.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (m_tabSeparated.getSelection()) {
					m_txtSeperatorExportData.setEditable(false);
				} else {
					m_txtSeperatorExportData.setEditable(true);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				if (m_tabSeparated.getSelection()) {
					m_txtSeperatorExportData.setEditable(false);
				} else {
					m_txtSeperatorExportData.setEditable(true);
				}
			}
		});
		
		m_alignValuesWithSpace = new Button(copyOptions, SWT.CHECK);
		m_alignValuesWithSpace.setText(Resources.Align_Values_With_Space_XBUT);
		m_alignValuesWithSpace.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// A nested one-column composite spanning both columns puts the two copy checkboxes on
		// separate rows below the separator controls.
		Composite container2 = new Composite(copyOptions, SWT.NONE);
		layout = new GridLayout();
		layout.numColumns = 1;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container2.setLayout(layout);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		container2.setLayoutData(data);

		m_copyOnlyCell = new Button(container2, SWT.CHECK);
		m_copyOnlyCell.setText(Resources.Copy_Only_Cell_XCKL);
		m_copyOnlyCell.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		m_copyResultWithColumnheader = new Button(container2, SWT.CHECK);
		m_copyResultWithColumnheader.setText(Resources.Copy_Header_XCKL);
		m_copyResultWithColumnheader.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		/**
		 * Null Value
		 */
		label = new Label(container, SWT.NONE);
		// Empty labels fill grid cells in the two-column container, so the null-value label and
		// its text field fall into their own row.
		label = new Label(container, SWT.NONE);
		label = new Label(container, SWT.NONE);
		label.setText(Resources.Representation_Null_Value_XFLD);

		m_txtRepresentationOfNullValue = new Text(container, SWT.BORDER);
		// The null placeholder is limited to six characters.
		m_txtRepresentationOfNullValue.setTextLimit(6);
		m_txtRepresentationOfNullValue.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		/**
		 * Identifier uppercase checkbox
		 */
		this.buttonIdentifierUpperCase = new Button(container, SWT.CHECK);
		this.buttonIdentifierUpperCase
				.setText(Resources.DatabaseIdentifier_XCKL);

		/**
		 * Table action
		 */
		label = new Label(container, SWT.NONE);
		// The same empty-label filler keeps the table-action group and the following max-tables
		// group on their own rows.
		label = new Label(container, SWT.NONE);
		label = new Label(container, SWT.NONE);
		createDefaultActionForTables(container);
		
		label = new Label(container, SWT.NONE);
		label = new Label(container, SWT.NONE);
		label = new Label(container, SWT.NONE);

		/**
		 * Max Tables
		 */
		Group group = new Group(container, SWT.NONE);
		group.setText(Resources.MAX_TABLES_OPTIONS_XGRP);
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1)
				.applyTo(group);
		GridLayoutFactory.fillDefaults().margins(6, 6).numColumns(1)
				.applyTo(group);

		Label labelMaxTables = new Label(group, SWT.NONE);
		labelMaxTables.setText(Resources.MAX_TABLES_XFLD + COLON);
		maxTables = new Text(group, SWT.BORDER);
		WidgetUtil.setName(maxTables, "MaxTables");
		GridDataFactory.fillDefaults().grab(true, false).applyTo(maxTables);
		maxTables.setTextLimit(10); // number of digits of Integer.MAX_VALUE
		maxTables.addModifyListener(new ModifyListener() {
			// Holds the field text from when the listener was created. It is updated after each
			// accepted edit and restored when new text is unparseable or below 1.
			private String lastGoodEntry = maxTables.getText();

			@Override
			public void modifyText(ModifyEvent event) {
				// Traces: "abc" or an empty field throws NumberFormatException and the last good
				// entry returns. "0" or "-5" is below 1 and is restored too. "9999999999", ten
				// digits allowed by the limit, exceeds MAX_LIMIT_FOR_ROWS and becomes 2147483647.
				// Each setText here fires this listener again with the corrected text, which then
				// parses as valid.
				try {
					long tmp = Long.valueOf(maxTables.getText());
					if (tmp > MAX_LIMIT_FOR_ROWS) {
						maxTables.setText(String.valueOf(MAX_LIMIT_FOR_ROWS));
					} 
					if (tmp < 1) {
						maxTables.setText(lastGoodEntry);
					}
					lastGoodEntry = maxTables.getText();

				} catch (NumberFormatException e) {
					maxTables.setText(lastGoodEntry);
				}
			}
		});
		maxTables.setEditable(true);
		
		// Runs only after every widget above exists, using the preferences loaded in init.
		setValues(m_preferences);
		return container;
	}
	
	/**
	 * Creates the group with the two radio buttons and allocates the array that setValues and
	 * performOk index as 0 and 1. It must run before setValues, which dereferences both entries.
	 */
	private Composite createDefaultActionForTables(Composite parent) {
		Group container = new Group(parent, SWT.NONE);
		container.setFont(parent.getFont());
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		container.setLayout(layout);
		container.setText(Resources.DefaultActionForTable_XGRP);
		m_buttonDefaultActionForTables = new Button[2];

		this.m_buttonDefaultActionForTables[0] = new Button(container,
				SWT.RADIO);
		this.m_buttonDefaultActionForTables[0]
				.setText(Resources.DefaultAction_Content_XCKL);

		this.m_buttonDefaultActionForTables[1] = new Button(container,
				SWT.RADIO);
		this.m_buttonDefaultActionForTables[1]
				.setText(Resources.DefaultAction_Definition_XCKL);

		return container;
	}
	
}
