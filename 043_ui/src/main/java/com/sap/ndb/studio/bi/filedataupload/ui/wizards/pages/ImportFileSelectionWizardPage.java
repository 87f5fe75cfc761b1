/*
 * Drives the first step of a file import into a database table. The user picks a CSV, XLS or XLSX
 * file and sets how it is read: delimiter, encoding, worksheet, header row, line range and
 * whitespace trimming. The user also picks the target, either a new table (schema plus name) or an
 * existing table chosen in a dialog. The Browse button builds the IFileUploader that later steps
 * use, and every edit clears the error and marks the page incomplete. canFlipToNextPage runs
 * validatePage. getNextPage copies the settings into the uploader's read parameters, turning
 * 1-based line numbers into 0-based indices. It then checks the table and the schema privileges,
 * builds the table structure model and adds a new TableMappingWizardPage.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages;

import com.sap.ndb.studio.bi.filedataupload.deploy.FileUploaderFactory;
import com.sap.ndb.studio.bi.filedataupload.deploy.IFileUploader;
import com.sap.ndb.studio.bi.filedataupload.enums.CSVDelimiter;
import com.sap.ndb.studio.bi.filedataupload.enums.FileEncoding;
import com.sap.ndb.studio.bi.filedataupload.enums.FileType;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileMappingNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileReadParametersNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.HeaderRowNotFoundException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.NoRecordsFoundException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.UnsupportedFileTypeException;
import com.sap.ndb.studio.bi.filedataupload.model.ExcelWorkSheet;
import com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters;
import com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel;
import com.sap.ndb.studio.bi.filedataupload.model.impl.FileDataUploadModelFactory;
import com.sap.ndb.studio.bi.filedataupload.ui.FileDataUploadUIActivator;
import com.sap.ndb.studio.bi.filedataupload.ui.i18n.Messages;
import com.sap.ndb.studio.bi.filedataupload.ui.wizards.ImportFileWizard;
import com.sap.ndb.studio.bi.filedataupload.util.FileUploaderPreferencesSettings;
import com.sap.ndb.studio.bi.filedataupload.util.FileUploaderValidation;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ui.controls.swt.basic.texts.NumericText;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * First page of the ImportFileWizard
 * 
 */
public class ImportFileSelectionWizardPage extends WizardPage {

	/**
	 * Holds the absolute path of the chosen file; it is read-only, so only the Browse dialog
	 * changes it.
	 */
	private Text text_FileName;
	/**
	 * Lists the CSVDelimiter display names; it is enabled only when the chosen file is a CSV.
	 */
	private Combo delimeter_combo;
	/**
	 * Schema names copied, in list order, from the wizard connection when the target group is
	 * built.
	 */
	private String[] schemaNames;
	private Text text_TableName;
	/**
	 * comboSchema selects the schema of a new table; workbookCombo lists the worksheets of an
	 * Excel file, and getNextPage uses its index.
	 */
	private Combo comboSchema, workbookCombo;
	private Group selectionBased;
	/**
	 * Used to resolve the system, to read the user name for the privilege check and to open the
	 * existing-table dialog.
	 */
	private URI systemURI;
	/**
	 * Radio for loading into an existing table; it sits in a different composite from newTable, so
	 * the listeners deselect the other radio by hand.
	 */
	private Button existingTable;
	private Composite mainComposite;

	/**
	 * A fresh instance is made on every file selection and passed to the uploader factory.
	 */
	private FileReadParameters fileReadParameters;
	/**
	 * Replaced on every file selection; getNextPage writes all read settings into its own
	 * getFileReadParameters().
	 */
	private IFileUploader fileUpLoader;

	private FileTableStructureModel fileTableStructureModel;
	/**
	 * 1-based number of the header line; editable only while rowButton is checked.
	 */
	private NumericText numericText;
	/**
	 * Initial text of the header field, so the field starts blank.
	 */
	private String headetRowNumber = "";
	/**
	 * 1-based first and last lines to import; both are editable only while allDataButton is
	 * unchecked.
	 */
	private NumericText startCountText, endCountText;
	private Button rowButton, allDataButton, newTable;
	private Text exist_TableName;
	/**
	 * Set by the first header check or by any toggle of import-all data. The first time the header
	 * box is checked it also clears import-all data.
	 */
	private boolean isImportAllDataModified = false;
	private Button whiteSpaceIgnore;
	private ISAPSystem sapSystem;

	private Combo encoding_combo;

	/**
	 * The user id found by getCurrentUserId; it stays null until a query succeeds.
	 */
	private String cachedUser = null;

	/**
	 * Constructor
	 */
	public ImportFileSelectionWizardPage(URI systemURI) {
		// The page name is fixed; the title and description come from the message bundle.
		super("wizardPage"); //$NON-NLS-1$

		this.systemURI = systemURI;

		setTitle(Messages.IMPORT_FILE_SELECTIONPAGE_TITLE_XTIT);
		setDescription(Messages.IMPORT_FILE_SELECTIONPAGE_DESC_XMSG);

		// Resolve the system, used to show the production system warning
		try {
			// A failure only leaves sapSystem null, so the production warning is not shown.
			sapSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (Exception e) {
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Sets UI control for the page
	 */
	public void createControl(final Composite parent) {

		// The page starts incomplete; each listener sets it incomplete again, and paging is then
		// decided by canFlipToNextPage.
		setPageComplete(false);

		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, true));
		mainComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Links the page to its context help entry.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.d7a79a58bb5710149ed293cc617231b9"); //$NON-NLS-1$

		/*
		 * Warning for Production system starts here
		 */
		if ((sapSystem != null) && SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(((SAPSystemObject) sapSystem.getData()).getUsageType())) {
			// Shown only when the system's usage type equals the PRODUCTION name.
			new WarningProductionSystemComposite(mainComposite, SWT.FILL);
		}
		/*
		 * Warning for Production system ends here
		 */

		this.createSourceLocationGroup(mainComposite);
		// The source group must be built first, because the target group adds a listener to
		// text_FileName. The target group also needs the wizard's connection, so the page must
		// already belong to an ImportFileWizard.
		this.createFileDetailsGroup(mainComposite);
		this.createTargetLocationGroup(mainComposite);

		// For stretching page: 
		GridDataFactory.fillDefaults().hint(0, 0).grab(true, false).applyTo(new Label(mainComposite, SWT.NONE));

		setControl(mainComposite);
	}

	/**
	 * Source Location of the file
	 * 
	 * @param sourceComposite
	 */
	private void createSourceLocationGroup(final Composite sourceComposite) {
		Group fileGroup = new Group(sourceComposite, SWT.NONE);
		fileGroup.setText(Messages.SOURCE_FILE_XGRP);
		// Three columns: label, path field and Browse button; the encoding row below reuses the
		// first two.
		fileGroup.setLayout(new GridLayout(3, false));

		GridDataFactory.fillDefaults().grab(true, false).applyTo(fileGroup);

		Label lblSelectFile = new Label(fileGroup, SWT.NONE);
		lblSelectFile.setText(Messages.SELECT_FILE_XFLD);
		GridDataFactory.fillDefaults().grab(false, false).align(SWT.BEGINNING, SWT.CENTER).applyTo(lblSelectFile);

		text_FileName = new Text(fileGroup, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.CENTER, SWT.CENTER).applyTo(text_FileName);
		text_FileName.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false, 1, 1));
		// Read-only, so a path can only come from the file dialog, and each new path rebuilds the
		// uploader.
		text_FileName.setEditable(false);

		Button btnNewButton = new Button(fileGroup, SWT.NONE);

		btnNewButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				FileDialog fd = new FileDialog(sourceComposite.getShell(), SWT.OPEN);
				// Starts the dialog in the folder remembered from the last import, when one is
				// stored.
				String filePath = FileUploaderPreferencesSettings.getFlatFileImportFolderLocation();
				if (filePath != null && !filePath.isEmpty()) {
					fd.setFilterPath(filePath);
				}

				fd.setText(Messages.OPEN_XBUT);
				// One filter entry covers all three accepted extensions together.
				String[] filterExt = { "*.csv;*.xls;*.xlsx" }; //$NON-NLS-1$
				fd.setFilterExtensions(filterExt);
				String filename = fd.open();
				// The dialog returns null on cancel, and the page is then left unchanged.
				if (filename != null) {
					File fileToUpload = new File(filename);
					if (fileToUpload.getParentFile() != null) {
						// Remembers the parent folder for the next import; a bare file name with
						// no parent is skipped.
						FileUploaderPreferencesSettings.setFlatFileImportFolderLocation(fileToUpload.getParentFile().getPath());
					}

					// Setting the text fires the file-name modify listener, which clears the error
					// and marks the page incomplete.
					text_FileName.setText(filename);

					// Builds a new uploader for this file; its file type then decides which
					// controls are enabled.
					createFileRelatedObjects();
					if (fileUpLoader.getFileType().equals(FileType.CSV)) {
						delimeter_combo.setEnabled(true);
						encoding_combo.setEnabled(true);
						// Disabled, so getNextPage sends the delimiter rather than a worksheet
						// index for CSV files.
						workbookCombo.setEnabled(false);

					} else if (fileUpLoader.getFileType().equals(FileType.XLS) || fileUpLoader.getFileType().equals(FileType.XLSX)) {
						try {
							delimeter_combo.setEnabled(false);
							encoding_combo.setEnabled(false);

							workbookCombo.setEnabled(true);
							// Reloads the worksheets for each new file and selects the first one
							// by default.
							workbookCombo.removeAll();
							for (ExcelWorkSheet value : fileUpLoader.getExcelWorkSheets()) {
								workbookCombo.add(value.getWorkbookName());
							}
							workbookCombo.select(0);

						} catch (Exception ex) {
							// A failure while listing worksheets is only logged; the combo keeps
							// whatever names were added before it.
							FileDataUploadUIActivator.getLogger().log(ex.getMessage(), ex);
						}
					}
				}
			}
		});

		btnNewButton.setText(Messages.BROWSE_XBUT);

		GridDataFactory.fillDefaults().grab(false, false).align(SWT.END, SWT.CENTER).applyTo(btnNewButton);

		Label lblSelectFile1 = new Label(fileGroup, SWT.NONE);
		lblSelectFile1.setText(Messages.FILE_ENCODING_XFLD);
		GridDataFactory.fillDefaults().grab(false, false).align(SWT.BEGINNING, SWT.CENTER).applyTo(lblSelectFile1);

		encoding_combo = new Combo(fileGroup, SWT.BORDER | SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.CENTER, SWT.CENTER).applyTo(encoding_combo);
		encoding_combo.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false, 1, 1));
		encoding_combo.setEnabled(false);

		// Fills the encoding list from FileEncoding in declaration order, selects the first entry
		// and keeps it disabled until a CSV is chosen.
		String[] fileEncoding = new String[FileEncoding.values().length];

		int countEncoding = 0;
		for (FileEncoding encoding : FileEncoding.values()) {
			fileEncoding[countEncoding++] = encoding.getDisplayName();
		}
		encoding_combo.setItems(fileEncoding);
		encoding_combo.select(0);
	}

	/**
	 * <p>
	 * File Display Details group
	 * </p>
	 * 
	 * @param mainComposite
	 *            context on new UI components placed
	 */
	private void createFileDetailsGroup(Composite mainComposite) {
		selectionBased = new Group(mainComposite, SWT.NONE);
		GridLayout gl1 = new GridLayout();
		gl1.makeColumnsEqualWidth = false;
		gl1.verticalSpacing = 10;

		selectionBased.setLayout(gl1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(selectionBased);

		selectionBased.setText(Messages.FILE_DETAILS_XGRP);

		GridData data = new GridData();
		Composite selectComposite = new Composite(selectionBased, SWT.NONE);
		// Five columns: delimiter label, delimiter combo, spacer, worksheet label and worksheet
		// combo.
		GridLayout selectCompositeGridLayout = new GridLayout(5, false);
		selectComposite.setLayout(selectCompositeGridLayout);
		selectComposite.setLayoutData(new GridData());
		GridDataFactory.fillDefaults().grab(true, false).applyTo(selectComposite);

		Label labelDelimeter = new Label(selectComposite, SWT.NONE);
		labelDelimeter.setText(Messages.FILE_DELIMITER_XFLD);
		delimeter_combo = new Combo(selectComposite, SWT.BORDER | SWT.READ_ONLY);
		String[] delimiters = new String[CSVDelimiter.values().length];
		int countDelimiter = 0;
		for (CSVDelimiter csvDelimiter : CSVDelimiter.values()) {
			delimiters[countDelimiter++] = csvDelimiter.getDisplayName();
		}
		delimeter_combo.setItems(delimiters);
		// The first delimiter is preselected so getDelimeter_combo always has a selection index.
		delimeter_combo.select(0);
		delimeter_combo.setEnabled(false);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(delimeter_combo);

		new Label(selectComposite, SWT.NONE); // Empty Label

		Label workBook = new Label(selectComposite, SWT.NONE);
		workBook.setText(Messages.SELECT_WORKSHEET_XFLD + ":"); //$NON-NLS-1$

		workbookCombo = new Combo(selectComposite, SWT.BORDER | SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(workbookCombo);
		workbookCombo.setEnabled(false);

		Composite secondComposite = new Composite(selectionBased, SWT.NONE);
		GridLayout secondCompositeGridLayout = new GridLayout(2, false);
		secondCompositeGridLayout.verticalSpacing = 3;
		secondComposite.setLayout(secondCompositeGridLayout);
		secondComposite.setLayoutData(new GridData());
		GridDataFactory.fillDefaults().grab(true, false).applyTo(secondComposite);

		Composite headerComposite = new Composite(secondComposite, SWT.NONE);

		GridLayout headerCompositeGridLayout = new GridLayout(3, false);
		headerCompositeGridLayout.marginLeft = -5;
		headerCompositeGridLayout.verticalSpacing = 3;
		headerComposite.setLayout(headerCompositeGridLayout);
		headerComposite.setLayoutData(new GridData());
		GridDataFactory.fillDefaults().grab(true, false).applyTo(headerComposite);
		// Checking this box means the file has a header line whose number is typed into
		// numericText.
		rowButton = new Button(headerComposite, SWT.CHECK);
		rowButton.setText(Messages.HEADER_ROW_EXISTS_XCKL);
		rowButton.setSelection(false);
		data = new GridData();
		data.horizontalSpan = 3;
		rowButton.setLayoutData(data);

		// Unchecking clears and locks the header field. Checking sets it to 1; the first time, it
		// also clears import-all data and runs addDataButtonSelectionListener. That unlocks the
		// range fields and sets the start line to header + 1, so start becomes 2.
		rowButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (!rowButton.getSelection()) {
					numericText.setText("");
					numericText.getTextControl().setEditable(false);
				} else {
					numericText.setText("1"); //$NON-NLS-1$
					numericText.getTextControl().setEditable(true);
					if (!isImportAllDataModified) {
						isImportAllDataModified = true;
						allDataButton.setSelection(false);
						addDataButtonSelectionListener();
					}
				}
				// Any change to the header choice forces validation again before Next.
				setPageComplete(false);

			}
		});

		// Blank label that indents the header field under its checkbox.
		new Label(headerComposite, SWT.NONE).setText("    "); //$NON-NLS-1$

		Label rowHeader = new Label(headerComposite, SWT.NONE);
		rowHeader.setText(Messages.HEADER_ROW_XFLD);
		numericText = new NumericText(headerComposite, SWT.BORDER);
		numericText.setText(headetRowNumber);
		numericText.getTextControl().setEditable(false);
		// The header line is 1-based, so values below 1 are not accepted.
		numericText.setMinValue(1);

		// While import-all data is checked, the start line follows the header. A header of 3 sets
		// start to 4, and an empty header clears start.
		numericText.getControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				setErrorMessage(null);
				setPageComplete(false);

				if (allDataButton.getSelection() && numericText.getText() != null && numericText.getText().length() > 0
						&& Long.parseLong(numericText.getText()) > 0) {
					startCountText.setValue(Long.parseLong(numericText.getText()) + 1);
				} else if (allDataButton.getSelection()) {
					startCountText.setText("");
				}

			}
		});

		data = new GridData();
		data.widthHint = 40;
		numericText.setLayoutData(data);

		Composite importComposite = new Composite(secondComposite, SWT.NONE);
		GridLayout importCompositeGridLayout = new GridLayout(5, false);
		importCompositeGridLayout.verticalSpacing = 3;
		importComposite.setLayout(importCompositeGridLayout);
		importComposite.setLayoutData(new GridData());
		GridDataFactory.fillDefaults().grab(true, false).applyTo(importComposite);

		// Checked by default, meaning every line after any header is imported.
		allDataButton = new Button(importComposite, SWT.CHECK);
		allDataButton.setText(Messages.IMPORT_ALL_DATA_XCKL);
		allDataButton.setSelection(true);
		data = new GridData();
		data.horizontalSpan = 5;
		allDataButton.setLayoutData(data);

		// The shared method sets the start and end fields for the new state.
		allDataButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addDataButtonSelectionListener();

			}
		});

		new Label(importComposite, SWT.NONE).setText("    "); //$NON-NLS-1$

		Label startCount = new Label(importComposite, SWT.NONE);
		startCount.setText(Messages.STARTLINE_XFLD);
		startCountText = new NumericText(importComposite, SWT.BORDER);

		// Locked while import-all data is checked; addDataButtonSelectionListener unlocks it.
		startCountText.getTextControl().setEditable(false);
		data = new GridData();
		data.widthHint = 40;
		startCountText.setMinValue(-1);
		startCountText.setLayoutData(data);
		startCountText.setMinValue(1);

		// Start and end edits only clear the error and mark the page incomplete; the range checks
		// happen in getNextPage.
		startCountText.getTextControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				setErrorMessage(null);
				setPageComplete(false);

			}
		});

		Label endCount = new Label(importComposite, SWT.RIGHT);
		endCount.setText(Messages.ENDLINE_XFLD);

		endCountText = new NumericText(importComposite, SWT.BORDER | SWT.LEFT);

		endCountText.getTextControl().setEditable(false);
		endCountText.setLayoutData(data);
		// End line accepts 0, and getNextPage treats 0 or empty as no end limit.
		endCountText.setMinValue(0);
		endCountText.getTextControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				setErrorMessage(null);
				setPageComplete(false);
			}
		});

		Composite whiteSpaceComposite = new Composite(selectionBased, SWT.NONE);
		whiteSpaceComposite.setLayout(new GridLayout());
		whiteSpaceIgnore = new Button(whiteSpaceComposite, SWT.CHECK);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).applyTo(whiteSpaceIgnore);
		whiteSpaceIgnore.setText(Messages.IGNORE_LEADING_TRAILING_WHITESPACE_XCKL);
		// Trimming is on by default; getNextPage copies the state into the read parameters.
		whiteSpaceIgnore.setSelection(true);

	}

	/**
	 * Target Location of the file
	 * 
	 * @param targetComposite
	 */
	private void createTargetLocationGroup(final Composite targetComposite) {
		Group fileGroup = new Group(targetComposite, SWT.NONE);
		fileGroup.setText(Messages.TARGETTABLE_XGRP);
		// A single column with two rows: the new-table composite, then the existing-table
		// composite.
		GridLayout targetgGridLayout = new GridLayout(1, false);
		fileGroup.setLayout(targetgGridLayout);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(fileGroup);

		GridData data = new GridData();
		data.widthHint = 15;
		Composite thirdComposite = new Composite(fileGroup, SWT.NONE);
		GridLayout gl1 = new GridLayout();
		gl1.makeColumnsEqualWidth = false;
		gl1.marginHeight = 5;
		gl1.numColumns = 3;
		thirdComposite.setLayout(gl1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(thirdComposite);

		// New table is the default target, so a schema and a table name are needed.
		newTable = new Button(thirdComposite, SWT.RADIO);
		newTable.setText(Messages.NEW_WITH_SPACE_XBUT);
		newTable.setSelection(true);

		Label labelSelectSchema = new Label(thirdComposite, SWT.NONE);
		labelSelectSchema.setText(Messages.FILE_SELECTION_SCHEMA_XFLD);

		// Schema Fill this
		List<String> dbSchemas = DBUtil.fetchAllSchemaNames(((ImportFileWizard) getWizard()).getConnection());

		if (dbSchemas != null) {
			int i = dbSchemas.size();
			this.schemaNames = new String[i];
			i = 0;
			for (String schemaName : dbSchemas) {
				schemaNames[i] = schemaName;
				i++;

			}

		}

		comboSchema = new Combo(thirdComposite, SWT.READ_ONLY);

		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		GridDataFactory.fillDefaults().grab(true, false).applyTo(comboSchema);
		comboSchema.setItems(schemaNames);

		// Set an empty label
		new Label(thirdComposite, SWT.NONE).setLayoutData(data);

		Label labelTableName = new Label(thirdComposite, SWT.NONE);
		labelTableName.setText(Messages.TABLE_NAME_XFLD + ":"); //$NON-NLS-1$

		text_TableName = new Text(thirdComposite, SWT.BORDER);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(text_TableName);
		// Clears the error before validatePage runs. The validity listener added below runs after
		// this one and may set the error again.
		text_TableName.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				setErrorMessage(null);
				validatePage();
			}
		});

		Composite fourthComposite = new Composite(fileGroup, SWT.NONE);
		GridLayout g4 = new GridLayout();
		g4.makeColumnsEqualWidth = false;
		g4.marginHeight = 10;
		g4.numColumns = 3;
		fourthComposite.setLayout(g4);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(fourthComposite);

		existingTable = new Button(fourthComposite, SWT.RADIO);
		existingTable.setText(Messages.EXISTING_TABLE_XRBL);
		existingTable.setSelection(false);

		// Not editable; only the table dialog fills it, with a value of the form "SCHEMA".TABLE.
		exist_TableName = new Text(fourthComposite, SWT.BORDER);
		exist_TableName.setEditable(false);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(exist_TableName);
		exist_TableName.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				setErrorMessage(null);
				setPageComplete(false);

			}
		});

		final Button tableButton = new Button(fourthComposite, SWT.PUSH);
		tableButton.setText(Messages.SELECT_TABLE_XMSG);
		tableButton.setEnabled(false);

		// The button stays disabled until the existing-table radio is chosen.
		tableButton.addSelectionListener(getExistingTable(fourthComposite.getShell()));

		// The file-name field gets the shared clear-and-mark-incomplete listener.
		text_FileName.addModifyListener(getModifyListener());

		text_TableName.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// Sets an error for an invalid name. validatePage checks getErrorMessage first, so
				// Next stays blocked until the name passes.
				if (!FileUploaderValidation.isNameValid(text_TableName.getText())) {
					setErrorMessage(text_TableName.getText() + Messages.VALIDATION_IS_NOT_VALID_TABLE_NAME_XMSG);
					setPageComplete(false);
				} else {
					setErrorMessage(null);
					setPageComplete(false);
				}

			}
		});

		comboSchema.addModifyListener(getModifyListener());

		// Choosing new table re-enables the schema and name inputs, deselects the other radio and
		// disables the table button.
		newTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (newTable.getSelection()) {
					comboSchema.setEnabled(true);
					text_TableName.setEditable(true);
					existingTable.setSelection(false);
					tableButton.setEnabled(false);
					setPageComplete(false);
				}
			}
		});

		// Choosing existing table locks the new-table inputs and enables the dialog button; the
		// schema and table then come from exist_TableName.
		existingTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (existingTable.getSelection()) {
					newTable.setSelection(false);
					tableButton.setEnabled(true);
					comboSchema.setEnabled(false);
					text_TableName.setEditable(false);

					setPageComplete(false);
				}
			}
		});

	}

	/**
	 * @return schema name
	 */
	public String getComboSchema() {
		return this.comboSchema.getText();
	}

	/**
	 * @return A String value of the Delimiter
	 */
	public String getDelimeter_combo() {

		// Reads the item at the selected index of the read-only combo; createFileDetailsGroup
		// preselects index 0.
		return this.delimeter_combo.getItem(this.delimeter_combo.getSelectionIndex());
	}

	/**
	 * @return A Workbook for Excel file
	 */
	public int getWorkbookCombo() {

		// Returns the selected worksheet position, or -1 when SWT has no selection.
		return this.workbookCombo.getSelectionIndex();
	}

	/**
	 * @return Name of the text file
	 */
	public String getText_FileName() {
		return this.text_FileName.getText();
	}

	/**
	 * @return Name of a Table to be inserted
	 */
	public String getText_TableName() {
		return this.text_TableName.getText();
	}

	/**
	 * Validates the file name, the target schema and table and the line settings before going to
	 * the next page.
	 * 
	 * @return flag
	 */
	@Override
	public boolean canFlipToNextPage() {
		// Paging depends only on whether the required fields are filled; the deeper checks run in
		// getNextPage.
		return validatePage();
	}

	/**
	 * @return a ModifyListener
	 */
	public ModifyListener getModifyListener() {
		// Shared by the file-name field and the schema combo. It clears any error and forces
		// validation again.
		ModifyListener l = new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				setErrorMessage(null);
				setPageComplete(false);

			}
		};
		return l;
	}

	/**
	 * Builds the text the end field would have after the edit by splicing e.text between e.start
	 * and e.end. It parses that text as an int and cancels the edit whenever the start value is
	 * less than the result.
	 */
	public VerifyListener getTextverifyListener() {
		VerifyListener l = new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent e) {

				// Example: current text "1", an insertion at 1..1 of "5" gives "15".
				String text = endCountText.getTextControl().getText().substring(0, e.start) + e.text
						+ endCountText.getTextControl().getText().substring(e.end, endCountText.getTextControl().getText().length());

				int end = Integer.parseInt(text);

				if (startCountText.getValue() < end) {
					e.doit = false;
				}

			}
		};

		return l;
	}

	/**
	 * Checks the fields in order: any error message, then the file path, then the target fields
	 * for the selected radio. After that it needs a start line when not importing all data and a
	 * header number when the header box is checked. No numeric range checks happen here.
	 */
	private boolean validatePage() {

		if (getErrorMessage() != null) {
			return false;
		}

		if (text_FileName == null || text_FileName.getText().isEmpty()) {
			return false;
		}
		if (newTable.getSelection()) {
			if (text_TableName == null || text_TableName.getText().isEmpty()) {
				return false;
			}
			if (comboSchema == null || comboSchema.getText().isEmpty()) {
				return false;
			}
		} else {
			if (exist_TableName == null || exist_TableName.getText().isEmpty()) {
				return false;
			}
		}

		if (!allDataButton.getSelection()) {
			if (startCountText.getText().isEmpty()) {
				return false;
			}
		}

		if (rowButton.getSelection()) {

			if (numericText.getText().isEmpty()) {
				return false;
			}

		}

		return true;
	}

	/**
	 * Returns the successor page to this page, the {@link TableMappingWizardPage}.
	 * 
	 * @return Next page in the wizard
	 */

	public IWizardPage getNextPage() {

		// Resets the mapping flag each time Next is pressed, so the mapping page starts from the
		// file's structure.
		this.fileUpLoader.setMappingConsidered(false);

		this.fileUpLoader.getFileReadParameters().setWhiteSpaceTrimmed(whiteSpaceIgnore.getSelection());

		// Only a new target table must be absent from the server; an existing name stops the page
		// with an error.
		if (!existingTable.getSelection()) {
			boolean tableExists = this.fileUpLoader.isTableExistingInServer(comboSchema.getText(), text_TableName.getText());
			if (tableExists) {
				setErrorMessage(Messages.TABLE_EXISTS_XMSG);
				setPageComplete(false);
				return null;
			}
		}

		if (this.rowButton.getSelection()) {

			// A header number containing "-" is refused before it is parsed.
			if (numericText.getText().indexOf("-") > -1) { //$NON-NLS-1$
				setErrorMessage(Messages.HEADER_ROW_ONLY_NUMBERS_XMSG);
				setPageComplete(false);
				return null;
			}

			if (numericText.getText() != null && numericText.getText().length() > 0 && Long.parseLong(numericText.getText()) > 0) {

				this.fileUpLoader.getFileReadParameters().setHeaderRecordIndex((Long.parseLong(numericText.getText())) - 1);
				// file start record index
				this.fileUpLoader.getFileReadParameters().setStartRecordIndex(Long.parseLong(numericText.getText()));

			}
		} else {
			// With no header, the header index is -1, reading starts at index 0, and the end is
			// -1, the same value the import-all branch uses for the end.
			this.fileUpLoader.getFileReadParameters().setHeaderRecordIndex(-1);
			this.fileUpLoader.getFileReadParameters().setStartRecordIndex(0);
			this.fileUpLoader.getFileReadParameters().setEndRecordIndex(-1);
		}

		if (!allDataButton.getSelection()) {

			if (startCountText.getText() != null && startCountText.getText().length() > 0 && Long.parseLong(startCountText.getText()) > 0) {
				// The start line must come after the header line. Header 2 with start 2 is
				// refused; start 3 is accepted.
				if (rowButton.getSelection() && startCountText.getValue() <= numericText.getValue()) {
					setErrorMessage(Messages.START_LINE_SHOULD_BE_GREATER_THAN_HEADER_XMSG);
					setPageComplete(false);

					return null;
				}
				// 1-based start line to 0-based index, for example start 3 gives index 2.
				this.fileUpLoader.getFileReadParameters().setStartRecordIndex((Long.parseLong(startCountText.getText())) - 1);
			}

			if (endCountText.getText() != null && endCountText.getText().length() > 0 && Long.parseLong(endCountText.getText()) > 0) {
				// Start greater than end is refused. End 10 is then stored as index 9.
				if (startCountText.getValue() > endCountText.getValue()) {

					setErrorMessage(Messages.START_LINE_SHOULD_BE_GREATER_THAN_END_XMSG);
					setPageComplete(false);
					return null;
				}
				this.fileUpLoader.getFileReadParameters().setEndRecordIndex((Long.parseLong(endCountText.getText())) - 1);
			} else {
				// An empty or zero end line means no end limit, stored as -1.
				this.fileUpLoader.getFileReadParameters().setEndRecordIndex(-1);
			}

		} else {
			// With import-all data the start field holds header + 1 from the listeners, so header
			// 2 gives start 3 and index 2. That matches the header branch; an empty start means
			// index 0.
			if (startCountText.getText() != null && startCountText.getText().length() > 0 && Long.parseLong(startCountText.getText()) > 0) {

				this.fileUpLoader.getFileReadParameters().setStartRecordIndex((Long.parseLong(startCountText.getText())) - 1);
			} else {
				this.fileUpLoader.getFileReadParameters().setStartRecordIndex(0);
			}
			this.fileUpLoader.getFileReadParameters().setEndRecordIndex(-1);
		}

		((ImportFileWizard) getWizard()).setFilePath(text_FileName.getText());

		((ImportFileWizard) getWizard()).setExistingTable(existingTable.getSelection());

		// The uploader and the wizard both record whether the target table already exists.
		this.fileUpLoader.setTableExisting(existingTable.getSelection());

		String tableName;

		Schema schema;

		// For a new table, the name and the schema come straight from the text field and the
		// combo.
		if (newTable.getSelection()) {
			((ImportFileWizard) getWizard()).setTableName(text_TableName.getText());
			tableName = text_TableName.getText();
			schema = TablesFactory.eINSTANCE.createSchema();
			schema.setName(comboSchema.getText());
			((ImportFileWizard) getWizard()).setSchema(comboSchema.getText());
		} else {
			((ImportFileWizard) getWizard()).setTableName(exist_TableName.getText().substring(exist_TableName.getText().indexOf("\".") + 2)); //$NON-NLS-1$
			tableName = (((ImportFileWizard) getWizard()).getTableName());
			schema = TablesFactory.eINSTANCE.createSchema();
			schema.setName(exist_TableName.getText().substring(1, exist_TableName.getText().indexOf("\"."))); //$NON-NLS-1$
			((ImportFileWizard) getWizard()).setSchema(schema.getName());
		}

		try {

			// Takes the user from the system URI and falls back to asking the database when it is
			// missing or empty.
			String userName = URIToolKit.getUserName(systemURI);
			if (userName == null || userName.equals("")) {
				userName = getCurrentUserId();
			}

			// An ERROR status stops the page with the returned message. SQL and URI failures are
			// only logged, and the page then goes on.
			IStatusMessage isSchemaHavingPrivilages = this.fileUpLoader.isSchemaHavingPrivilages(schema.getName(), userName);
			if (isSchemaHavingPrivilages.getStatus() == IStatusMessage.StatusType.ERROR) {
				setErrorMessage(isSchemaHavingPrivilages.getMessage());
				return null;
			}
		} catch (SQLException e1) {
			FileDataUploadUIActivator.getLogger().log(e1.getMessage(), e1);
			if (FileDataUploadUIActivator.isDebug()) {
				FileDataUploadUIActivator.getTracer().trace("/debug", e1.getMessage(), e1); //$NON-NLS-1$
			}

		} catch (InvalidURIException e1) {
			FileDataUploadUIActivator.getLogger().log(e1.getMessage(), e1);
			if (FileDataUploadUIActivator.isDebug()) {
				FileDataUploadUIActivator.getTracer().trace("/debug", e1.getMessage(), e1); //$NON-NLS-1$
			}
		}

		// workbookCombo is enabled only for Excel files, so its index is sent for Excel and the
		// delimiter is sent otherwise.
		if (workbookCombo != null && workbookCombo.getEnabled()) {
			this.fileUpLoader.getFileReadParameters().setWorkBookNumber(workbookCombo.getSelectionIndex());
			((ImportFileWizard) getWizard()).setWorkBenchCombo(workbookCombo.getText());
			((ImportFileWizard) getWizard()).setWorkBenchComboNumber(workbookCombo.getSelectionIndex());
		} else if (delimeter_combo != null) {

			((ImportFileWizard) getWizard()).setDelimeterCombo(delimeter_combo.getText());

			// Matches the combo text to a delimiter by display name, ignoring case; COMMA is used
			// when nothing matches.
			CSVDelimiter delimiter = CSVDelimiter.COMMA;
			for (CSVDelimiter csvDelimiter : CSVDelimiter.values()) {
				if (csvDelimiter.getDisplayName().equalsIgnoreCase(delimeter_combo.getText())) {
					delimiter = csvDelimiter;
					break;
				}
			}
			this.fileUpLoader.getFileReadParameters().setCSVDelimiter(delimiter);
		}

		if (encoding_combo != null) {

			// The encoding text is sent whatever the file type.
			this.fileUpLoader.getFileReadParameters().setFileEncoding(encoding_combo.getText());
		}

		try {

			// Builds the source structure from the schema and table worked out above; a column
			// count below 1 means the chosen range held no data.
			fileTableStructureModel = this.fileUpLoader.generateFileTableStructureModel(schema, tableName, false);
			this.fileUpLoader.setSourceFileTableStructureModel(fileTableStructureModel);
			int numberOfColumns = this.fileUpLoader.getFileReader().getNumberOfColumns();
			if (numberOfColumns < 1) {
				setErrorMessage(NLS.bind(Messages.NO_DATA_FOUND_START_TO_END_INDEX_XMSG, startCountText.getText(), endCountText.getText()));
				return null;
			}
		} catch (HeaderRowNotFoundException e) {
			// Header, read-parameter, I/O and no-records failures stop the page with a message.
			// Mapping, target-column and other failures are only logged, and the mapping page
			// still follows.
			setErrorMessage(Messages.HEADER_ROW_NOT_FOUND_XMSG);
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
			return null;
		}

		catch (FileReadParametersNotSetException e) {
			setErrorMessage(Messages.UNABLE_TO_READ_FILE_XMSG);
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
			return null;
		} catch (IOException e) {
			setErrorMessage(Messages.UNABLE_TO_READ_FILE_XMSG + "\n" + e.getMessage()); //$NON-NLS-1$
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
			return null;
		}

		catch (FileMappingNotSetException e) {

			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidTargetColumnInformationDataException e) {

			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		} catch (NoRecordsFoundException e) {
			setErrorMessage(Messages.NO_RECORDS_FOUND_EXCEPTION_XMSG);
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
			return null;
		} catch (Exception e) {

			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		}

		// Clears any message left over from a logged-only failure before moving on.
		setErrorMessage(null);

		// Each successful Next builds a new mapping page around the same uploader and adds it to
		// the wizard.
		TableMappingWizardPage mappingWizardPage = new TableMappingWizardPage(Messages.MAPPING_XCOL, fileUpLoader);
		((ImportFileWizard) getWizard()).addPage(mappingWizardPage);
		return mappingWizardPage;
	}

	/**
	 * Returns the cached user when one exists. Otherwise it asks the wizard's connection for
	 * CURRENT_USER. On SQLException it returns an empty string and caches nothing, so the next
	 * call queries again.
	 */
	private String getCurrentUserId() {
		String userName = "";

		if (cachedUser != null) {
			return cachedUser;
		}

		Connection conn = ((ImportFileWizard) getWizard()).getConnection();
		Statement statement = null;
		ResultSet rs = null;

		try {

			statement = conn.createStatement();
			// Reads the first column of the first row as the user id.
			rs = statement.executeQuery("SELECT CURRENT_USER FROM DUMMY"); //$NON-NLS-1$
			rs.next();
			userName = rs.getString(1);

			cachedUser = userName;

		} catch (SQLException e) {
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
			if (FileDataUploadUIActivator.isDebug()) {
				FileDataUploadUIActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
			}
		} finally {
			// Both resources are released on every path, and each helper accepts null.
			closeStatement(statement);
			closeResultSet(rs);
		}

		return userName;
	}

	/**
	 * Closes a statement if one exists; a failure to close is logged, and traced in debug mode,
	 * but never thrown.
	 */
	private void closeStatement(Statement statement) {
		try {
			if (statement != null) {
				statement.close();
			}
		} catch (SQLException e) {
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
			if (FileDataUploadUIActivator.isDebug()) {
				FileDataUploadUIActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Same pattern as closeStatement, for result sets.
	 */
	private void closeResultSet(ResultSet rs) {
		try {
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException e) {
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
			if (FileDataUploadUIActivator.isDebug()) {
				FileDataUploadUIActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Opens SelectTableDialog on the active shell at 400 by 400. On OK it writes "schema".table
	 * into exist_TableName, the form that getNextPage splits apart.
	 */
	private SelectionListener getExistingTable(Shell shell) {
		SelectionListener listener = new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent event) {

				Shell shell = Display.getDefault().getActiveShell();
				SelectTableDialog tablePage = new SelectTableDialog(shell, systemURI);
				tablePage.create();
				tablePage.getShell().setSize(400, 400);
				tablePage.getShell().setText(Messages.SELECT_EXISTING_TABLE_XRBL);
				int value = tablePage.open();

				if (value == Window.OK) {
					exist_TableName.setText("\"" + tablePage.getSchemaName() + "\"." + tablePage.getTableName()); //$NON-NLS-1$ //$NON-NLS-2$
				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent eevent) {
			}
		};

		return listener;
	}

	/**
	 * Makes fresh read parameters and an uploader for the path in text_FileName. When the file is
	 * missing or its type is unsupported, only the message is logged and fileUpLoader keeps its
	 * previous value.
	 */
	private void createFileRelatedObjects() {

		String fileAbsolutePath = text_FileName.getText();
		File fileToUpload = new File(fileAbsolutePath);
		fileReadParameters = FileDataUploadModelFactory.createFileReadParameters();
		try {
			fileUpLoader = FileUploaderFactory.createFileUploader(fileToUpload, fileReadParameters, ((ImportFileWizard) getWizard()).getConnection());
		} catch (FileNotFoundException e3) {
			FileDataUploadUIActivator.getLogger().log(e3.getMessage());
		} catch (UnsupportedFileTypeException e3) {
			FileDataUploadUIActivator.getLogger().log(e3.getMessage());
		}

	}

	/**
	 * Sets the start and end fields to match the import-all checkbox. The start line is header + 1
	 * when a positive header is given, so header 4 gives start 5; otherwise start is 1.
	 */
	public void addDataButtonSelectionListener() {
		// Marks the range as touched, so checking the header box later no longer clears import-all
		// data.
		isImportAllDataModified = true;
		if (!allDataButton.getSelection()) {
			if (rowButton.getSelection()) {

				if ((numericText.getText().indexOf("-") > -1 || numericText.getText() == null || //$NON-NLS-1$
						numericText.getText().length() <= 0 || Long.parseLong(numericText.getText()) <= 0)) {
					startCountText.setText("1"); //$NON-NLS-1$
				} else {
					long header = Long.parseLong(numericText.getText()) + 1;
					startCountText.setText(String.valueOf(header));
				}

			} else {
				startCountText.setText("1"); //$NON-NLS-1$
			}
			// With a specific range both fields become editable, and the end keeps any earlier
			// text.
			startCountText.getTextControl().setEditable(true);

			endCountText.getTextControl().setEditable(true);

		} else {

			if (rowButton.getSelection()) {
				if (numericText.getText().indexOf("-") > -1 || numericText.getText() == null || //$NON-NLS-1$
						numericText.getText().length() <= 0 || Long.parseLong(numericText.getText()) <= 0) {
					startCountText.setText("1"); //$NON-NLS-1$

				} else {
					long header = Long.parseLong(numericText.getText()) + 1;
					startCountText.setText(String.valueOf(header));

				}
			}
			// Importing all data clears the end, locks both fields, and updates the start only
			// when a header is set.
			endCountText.setText("");
			startCountText.getTextControl().setEditable(false);
			endCountText.getTextControl().setEditable(false);
		}
		// Any change to the range settings forces validation again before Next.
		setPageComplete(false);

	}
}
