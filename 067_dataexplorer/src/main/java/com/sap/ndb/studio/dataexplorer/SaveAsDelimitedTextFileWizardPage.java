/*
 * A single wizard page of SWT controls for the target file, delimiter, qualifier, header and null
 * string, with getters the wizard reads on finish. createControl builds the widgets before laying
 * them out, because the layout attaches to the widget fields, which stay null until
 * initializeControls has run. The page counts as complete only once the path text is non-empty,
 * and updateEnablement re-checks this after a file is chosen and after each radio or qualifier
 * checkbox change. Defaults are a semicolon delimiter, header on, qualifier off with a double
 * quote preset, and "<Null>" for null values.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;
import com.sap.ndb.studio.dataexplorer.i18n.Messages;
import com.sap.ui.controls.swt.basic.texts.ButtonText;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class SaveAsDelimitedTextFileWizardPage extends WizardPage {

	private Label labelPath = null;
	private ButtonText textPath = null;
	private Group groupDelimiter = null;
	private Button radioDelimiterComma = null;
	private Button radioDelimiterSemiColumn = null;
	private Button radioDelimiterTab = null;
	private Button radioDelimiterCustom = null;
	private Label labelDelimiter = null;
	private Text textDelimiter = null;
	private Group groupOptions = null;
	private Button checkQualifier = null;
	private Label labelQualifier = null;
	private Text textQualifier = null;
	private Button checkGenerateHeader = null;
	private Label labelNullString = null;
	private Text textNullString = null;

	public SaveAsDelimitedTextFileWizardPage() {
		super("SaveAsCSVWizardPage");
		setTitle(Messages.SAVE_CSV_WIZ_TITLE_XTIT);
		setMessage(Messages.SAVE_CSV_WIZ_MESSAGE_YINS);
		// Finish stays disabled until a file has been chosen.
		setPageComplete(false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		initializeControls(container);
		initializeLayout(container);
		setControl(container);
	}

	protected void initializeControls(Composite parent) {

		this.labelPath = new Label(parent, SWT.NONE);
		this.labelPath.setText(Messages.SAVE_CSV_WIZ_LBL_FILENAME_XFLD);

		// Created with SWT.READ_ONLY; the listener below fills it from a save dialog.
		this.textPath = new ButtonText(parent, SWT.BORDER | SWT.READ_ONLY);
		this.textPath.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// open file browser
				IFileDialog dialog = FileDialogFactory.getFileDialog(getShell(), SWT.SAVE);
				// The last pattern lets any extension be chosen.
				dialog.setFilterExtensions(new String[] { "*.txt", "*.csv", "*.*" });
				String result = dialog.open();

				// A null result leaves the current path and page state unchanged.
				if (result != null) {
					SaveAsDelimitedTextFileWizardPage.this.textPath.setText(result);
					updateEnablement();
				}
			}
		});

		// selection listener for the radio buttons and the qualifier check box
		SelectionListener listener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				updateEnablement();
			}
		};

		// controls for the delimiter group
		this.groupDelimiter = new Group(parent, SWT.NONE);
		this.groupDelimiter.setText(Messages.SAVE_CSV_WIZ_GRP_DELIMITER_OPTIONS_XTIT);
		this.groupDelimiter.setLayout(new FormLayout());

		this.radioDelimiterComma = new Button(this.groupDelimiter, SWT.RADIO);
		this.radioDelimiterComma.setText(Messages.SAVE_CSV_WIZ_RADIO_COMMA_DELIMITER_XRBL);
		this.radioDelimiterComma.addSelectionListener(listener);

		this.radioDelimiterSemiColumn = new Button(this.groupDelimiter, SWT.RADIO);
		this.radioDelimiterSemiColumn.setText(Messages.SAVE_CSV_WIZ_RADIO_SEMICOL_DELIMITER_XRBL);
		this.radioDelimiterSemiColumn.addSelectionListener(listener);
		// Radios sharing a parent are mutually exclusive in SWT, so this makes semicolon the
		// default choice.
		this.radioDelimiterSemiColumn.setSelection(true);

		this.radioDelimiterTab = new Button(this.groupDelimiter, SWT.RADIO);
		this.radioDelimiterTab.setText(Messages.SAVE_CSV_WIZ_RADIO_TAB_DELIMITER_XRBL);
		this.radioDelimiterTab.addSelectionListener(listener);

		this.radioDelimiterCustom = new Button(this.groupDelimiter, SWT.RADIO);
		this.radioDelimiterCustom.setText(Messages.SAVE_CSV_WIZ_RADIO_CUSTOM_DELIMITER_XRBL);
		this.radioDelimiterCustom.addSelectionListener(listener);

		this.labelDelimiter = new Label(this.groupDelimiter, SWT.NONE);
		this.labelDelimiter.setText(Messages.SAVE_CSV_WIZ_LBL_CUSTOM_DELIMITER_XFLD);

		this.textDelimiter = new Text(this.groupDelimiter, SWT.BORDER);

		// controls for the options group
		this.groupOptions = new Group(parent, SWT.NONE);
		this.groupOptions.setText(Messages.SAVE_CSV_WIZ_GRP_OPTIONS_XTIT);
		this.groupOptions.setLayout(new FormLayout());

		this.checkGenerateHeader = new Button(this.groupOptions, SWT.CHECK);
		this.checkGenerateHeader.setText(Messages.SAVE_CSV_WIZ_CHK_GENERATE_HEADER_XCKL);
		this.checkGenerateHeader.setSelection(true);

		this.checkQualifier = new Button(this.groupOptions, SWT.CHECK);
		this.checkQualifier.setText(Messages.SAVE_CSV_WIZ_CHK_ENABLE_QUALIFIER_XCKL);
		this.checkQualifier.addSelectionListener(listener);

		this.labelQualifier = new Label(this.groupOptions, SWT.NONE);
		this.labelQualifier.setText(Messages.SAVE_CSV_WIZ_LBL_QUALIFIER_TEXT_XFLD);

		this.textQualifier = new Text(this.groupOptions, SWT.BORDER);
		// Preset to a double quote but only used when checkQualifier is ticked, which it is not by
		// default.
		this.textQualifier.setText("\"");

		this.labelNullString = new Label(this.groupOptions, SWT.NONE);
		this.labelNullString.setText(Messages.SAVE_CSV_WIZ_LBL_NULL_STRING_XFLD);

		this.textNullString = new Text(this.groupOptions, SWT.BORDER);
		this.textNullString.setText("<Null>");

		// Called once here so the disabled custom delimiter and qualifier fields and the
		// incomplete page state match the defaults.
		updateEnablement();
	}

	protected void initializeLayout(Composite parent) {
		FormData data;

		parent.setLayout(new FormLayout());

		data = new FormData();
		data.left = new FormAttachment(0, 5);
		// Centers the label vertically on the path field.
		data.top = new FormAttachment(this.textPath, 0, SWT.CENTER);
		this.labelPath.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(this.labelPath, 10);
		data.right = new FormAttachment(100, -10);
		data.top = new FormAttachment(0, 5);
		this.textPath.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 5);
		// Delimiter group takes the left half and the options group the right half, each 5 pixels
		// from the middle.
		data.right = new FormAttachment(50, -5);
		data.top = new FormAttachment(this.textPath, 10);
		data.bottom = new FormAttachment(100, 0);
		this.groupDelimiter.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(50, 5);
		data.right = new FormAttachment(100, -5);
		data.top = new FormAttachment(this.textPath, 10);
		data.bottom = new FormAttachment(100, 0);
		this.groupOptions.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 10);
		data.top = new FormAttachment(0, 10);
		this.radioDelimiterComma.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 10);
		data.top = new FormAttachment(this.radioDelimiterComma, 10);
		this.radioDelimiterSemiColumn.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 10);
		data.top = new FormAttachment(this.radioDelimiterSemiColumn, 10);
		this.radioDelimiterTab.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 10);
		data.top = new FormAttachment(this.radioDelimiterTab, 10);
		this.radioDelimiterCustom.setLayoutData(data);

		data = new FormData();
		// Indented 40 pixels so the custom delimiter label sits under its radio button.
		data.left = new FormAttachment(0, 40);
		data.top = new FormAttachment(this.textDelimiter, 0, SWT.CENTER);
		this.labelDelimiter.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(this.labelDelimiter, 5);
		data.width = 50;
		data.top = new FormAttachment(this.radioDelimiterCustom, 5);
		this.textDelimiter.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 10);
		data.top = new FormAttachment(0, 10);
		this.checkGenerateHeader.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 10);
		data.top = new FormAttachment(this.checkGenerateHeader, 10);
		this.checkQualifier.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 40);
		data.top = new FormAttachment(this.textQualifier, 0, SWT.CENTER);
		this.labelQualifier.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(this.labelQualifier, 5);
		data.width = 50;
		data.top = new FormAttachment(this.checkQualifier, 5);
		this.textQualifier.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 10);
		data.top = new FormAttachment(this.textNullString, 0, SWT.CENTER);
		this.labelNullString.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(this.labelNullString, 10);
		// Right edge lines up with the qualifier field and top sits 10 pixels below it.
		data.right = new FormAttachment(this.textQualifier, 0, SWT.RIGHT);
		data.top = new FormAttachment(this.textQualifier, 10);
		this.textNullString.setLayoutData(data);

	}

	protected void updateEnablement() {
		this.textDelimiter.setEnabled(this.radioDelimiterCustom.getSelection());
		this.textQualifier.setEnabled(this.checkQualifier.getSelection());

		// Only the path is checked; an empty custom delimiter or qualifier still allows finishing.
		setPageComplete(this.textPath.getText().length() > 0);
	}

	public String getPath() {
		return this.textPath.getText();
	}

	/**
	 * Checks the radios in order and returns the first selected; null means no delimiter is
	 * written, and an empty custom text appends nothing between fields.
	 */
	public String getDelimiter() {
		if (this.radioDelimiterComma.getSelection()) {
			return ",";
		}
		if (this.radioDelimiterSemiColumn.getSelection()) {
			return ";";
		}
		if (this.radioDelimiterTab.getSelection()) {
			return "\t";
		}
		if (this.radioDelimiterCustom.getSelection()) {
			return this.textDelimiter.getText();
		}
		return null;
	}

	/**
	 * Null when unchecked, so fields are written without wrapping.
	 */
	public String getQualifier() {
		if (this.checkQualifier.getSelection()) {
			return this.textQualifier.getText();
		}
		return null;
	}

	public boolean isGenerateHeader() {
		return this.checkGenerateHeader.getSelection();
	}

	/**
	 * Returned as typed; an empty field makes null cells empty in the output.
	 */
	public String getNullString() {
		return this.textNullString.getText();
	}

}
