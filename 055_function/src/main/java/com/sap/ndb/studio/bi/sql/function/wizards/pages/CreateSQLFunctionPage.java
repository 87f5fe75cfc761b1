/*
 * Builds the wizard page that collects the settings for a new SQL function, and writes each choice
 * into the shared SQLFunctionObjectInfo as soon as it is made. createControl lays out the fields
 * in a three-column grid and seeds the defaults: the package from the wizard URI, a fixed function
 * schema, a database schema matching SYSTEM, and the first run-with, access mode and language
 * entries. It also attaches listeners that update the info object and then call
 * checkPageCompleted. That method allows finishing only when there is no error message and a name
 * and a package are set. It also needs a database schema when creating new, or a source function
 * when copying. The wizard reads results back through the public getters and can call
 * setViewDescription to fill an empty description from the name.
 */
package com.sap.ndb.studio.bi.sql.function.wizards.pages;

import com.sap.ndb.studio.bi.sql.function.SQLFunctionPlugin;
import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.bi.sql.function.wizards.CreateSQLFunctionWizard;
import com.sap.ndb.studio.bi.sql.function.wizards.SQLFunctionObjectInfo;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.dialogs.FetchPackagesDialog;
import com.sap.ndb.studio.modeler.base.uielements.TextWithToolTip;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.modeler.base.wizard.page.impl.ModelerBaseWizardPage;
import com.sap.ndb.studio.modeler.dialog.SearchModelDialog;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.ConfigurationType;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sql.model.ude.AccessMode;
import com.sap.ndb.studio.sql.model.ude.Language;
import com.sap.ui.controls.swt.basic.texts.MessageText;

import java.net.URI;
import java.util.List;
import java.util.Locale;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class CreateSQLFunctionPage extends ModelerBaseWizardPage {

	/**
	 * Editing state of the target package; only NonLocal changes anything here, replacing the page
	 * description with a warning message.
	 */
	private FolderEditingStateType		pkgEditingState;
	private MessageText				nameTxt;

	/**
	 * Shown in a disabled text field and copied once into sqlFunctionInfo, so the function schema
	 * cannot be changed on this page.
	 */
	private String						DEFAULT_FUNCTION_SCHEMA	= "_SYS_BIC";
	/**
	 * Compared against each schema mapping in createControl to preselect the database schema
	 * combo; if no mapping matches, nothing is selected and the combo text stays empty.
	 */
	private String						DEFAULT_DB_SCHEMA		= "SYSTEM";
	private SQLFunctionObjectInfo		sqlFunctionInfo;
	private boolean					isPackageURI;
	private TextWithToolTip			descriptionTxt;
	/**
	 * Package the function is created in; it stays empty until the wizard URI names a package or
	 * the user picks one in the Browse dialog, and checkPageCompleted keeps the page incomplete
	 * while it is empty.
	 */
	protected String					selectedPackage;
	private Combo						dbSchema;
	private URI						uri;
	private boolean					multiLanguageError		= false;
	private Button					copyFrom;
	private Button					createNew;
	private Text						existingFunctions;
	private Button					browseSource;
	/**
	 * Set when a source is chosen in the search dialog and reset to null when Create New is
	 * selected, so getCopyFromURI returns null for a fresh function.
	 */
	private URI						selectObjectURI;
	/**
	 * Read once when the page object is built, so preference changes made later do not affect an
	 * open page.
	 */
	private final boolean				modelUpperCase			= ModelerBaseActivator.getDefault().getPreferenceStore()
																   .getBoolean("Model name in uppercase");
	private Text						packagesText;
	private Button					browsePackageBtn;
	/**
	 * Filled as a side effect of fetchSchemaNames; its order matches the dbSchema combo items, so
	 * a combo index is also an index into this list.
	 */
	private List<SchemaMappingObject>	values;
	private final String				DOT						= "...";
	private Combo						accessMode;
	private Combo						language;
	private Combo						runWith;
	/**
	 * When true, createControl disables every input and forces the page complete instead of
	 * validating it.
	 */
	private boolean					shouldDisableUIControls;

	public CreateSQLFunctionPage(String pageName, FolderEditingStateType pkgEditingState,
			SQLFunctionObjectInfo sqlFunctionInfo, boolean isPackageURI, IRepository repository) {
		super(pageName);
		setTitle(Messages.CREATE_SQL_FUNCTION_XTIT);

		this.pkgEditingState = pkgEditingState;

		if (this.pkgEditingState == FolderEditingStateType.NonLocal) {
			// creating in a non-local package is shown as a warning
			setMessage(Messages.CREATE_PACKAGES_NOT_RECOMMENDED_YMSG, WARNING);
		} else {
			setDescription(Messages.PAGE_CREATE_SQL_FUNCTION_YDES);
		}

		this.sqlFunctionInfo = sqlFunctionInfo;
		this.isPackageURI = isPackageURI;
		this.repository = repository;
	}

	/**
	 * The extra flag is read only at the end of createControl, so it has to be set before the page
	 * controls are built.
	 */
	public CreateSQLFunctionPage(String pageName, FolderEditingStateType pkgEditingState,
			SQLFunctionObjectInfo sqlFunctionInfo, boolean isPackageURI, IRepository repository,
			boolean shouldDisableUIControls) {
		this(pageName, pkgEditingState, sqlFunctionInfo, isPackageURI, repository);
		this.shouldDisableUIControls = shouldDisableUIControls;
	}

	/**
	 * Disables all the User Interface Controls for the CreateSQLFunctionPage.
	 */
	private void disableAllUIControls() {
		// Each check skips a widget that was never created or is already disposed, so calling this
		// method cannot fail on a missing control.
		if (nameTxt != null && !nameTxt.getControl().isDisposed()) {
			nameTxt.getTextControl().setEnabled(false);
		}
		if (descriptionTxt != null && !descriptionTxt.isDisposed()) {
			descriptionTxt.setEnabled(false);
		}
		if (packagesText != null && !packagesText.isDisposed()) {
			packagesText.setEnabled(false);
		}
		if (browsePackageBtn != null && !browsePackageBtn.isDisposed()) {
			browsePackageBtn.setEnabled(false);
		}
		if (createNew != null && !createNew.isDisposed()) {
			createNew.setEnabled(false);
		}
		if (copyFrom != null && !copyFrom.isDisposed()) {
			copyFrom.setEnabled(false);
		}
		if (existingFunctions != null && !existingFunctions.isDisposed()) {
			existingFunctions.setEnabled(false);
		}
		if (browseSource != null && !browseSource.isDisposed()) {
			browseSource.setEnabled(false);
		}
		if (dbSchema != null && !dbSchema.isDisposed()) {
			dbSchema.setEnabled(false);
		}
		if (runWith != null && !runWith.isDisposed()) {
			runWith.setEnabled(false);
		}
		if (accessMode != null && !accessMode.isDisposed()) {
			accessMode.setEnabled(false);
		}
		if (language != null && !language.isDisposed()) {
			language.setEnabled(false);
		}
	}

	public void createControl(Composite parent) {
		Composite control = new Composite(parent, SWT.NONE);
		GridLayout gl = new GridLayout();
		// Three columns: label, input and, where present, a Browse button; single inputs span two
		// columns through gdSpan2 and the Create New radio spans all three.
		gl.numColumns = 3;
		control.setLayout(gl);

		PlatformUI.getWorkbench().getHelpSystem()
				  .setHelp(control, "com.sap.ndb.studio.bi.help.new_procedure_wizard_page_context");

		// Layout for Default 2 column span control
		GridData gdSpan2 = new GridData();
		gdSpan2.horizontalSpan = 2;
		gdSpan2.horizontalAlignment = GridData.FILL;

		// Layout for Default 3 column span control.
		GridData gdSpan3 = new GridData();
		gdSpan3.horizontalSpan = 3;
		gdSpan3.grabExcessHorizontalSpace = true;
		gdSpan3.minimumWidth = 200;
		gdSpan3.horizontalAlignment = GridData.FILL;

		// Picks the name validator used by the listeners below: a Unicode character check when
		// set, otherwise the alphanumeric name pattern.
		final boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore()
															 .getBoolean("Allow Unicode characters");

		final Label nameLbl = new Label(control, SWT.NONE);
		nameLbl.setText(Messages.NAME_XFLD + ":*");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(nameLbl);

		nameTxt = new MessageText(control, SWT.BORDER);
		nameTxt.setMessage(Messages.TYPE_FUNCTION_NAME_YMSG);
		nameTxt.setLayoutData(gdSpan2);
		nameTxt.getControl().setFocus();
		// On leaving the name field, the name is upper-cased if configured, validated, and copied
		// into an empty description. It is then stored in the info object before completion is
		// re-evaluated.
		nameTxt.getControl().addListener(SWT.FocusOut, new Listener() {
			public void handleEvent(Event event) {
				setErrorMessage(null);

				// convert name of model to upper case if model name in upper
				// case enabled
				if (modelUpperCase) {
					nameTxt.setText(nameTxt.getText().toUpperCase(Locale.getDefault()));
				}

				if (isUnicodeCharAllowed) {
					if (!(TextValidationUtil.checkValidUnicodeChar(nameTxt.getText()))) {
						setErrorMessage(TextValidationUtil.invalidUnicodeTextErrMsg());
					} else {
						setErrorMessage(null);
						checkPageCompleted();
					}
				} else {
					// A pattern failure only sets an error message; the checkPageCompleted call at
					// the end sees that message and keeps the page incomplete.
					if (!ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(nameTxt.getText(), null, null)) {

						if (modelUpperCase) {
							setErrorMessage(Messages.NAME_VALIDATION_XMSG);
						} else {
							setErrorMessage(Messages.NAME_VALIDATION_FOR_LOWER_CASE_YMSG);
						}
					}
				}

				// The description defaults to the name only while it is still empty, so text the
				// user typed there is kept.
				if (descriptionTxt != null && descriptionTxt.getText().isEmpty()) {
					descriptionTxt.setText(nameTxt.getText());
				}

				// update function info
				sqlFunctionInfo.setName(nameTxt.getText());
				checkPageCompleted();
			}
		});
		// Verify runs before the edit is applied. Upper-casing event.text changes what gets
		// inserted, while nameTxt.getText() still returns the previous content; the key listener
		// below stores the updated name.
		nameTxt.getControl().addListener(SWT.Verify, new Listener() {

			public void handleEvent(Event event) {
				setErrorMessage(null);

				if (modelUpperCase) {
					event.text = event.text.toUpperCase(Locale.ENGLISH);
				}

				// update function info
				sqlFunctionInfo.setName(nameTxt.getText());

				checkPageCompleted();
			}
		});

		// keyReleased runs after the text has changed, so the stored name matches what was typed;
		// with upper case on, typing "a" after "F" stores "FA".
		nameTxt.getTextControl().addKeyListener(new KeyListener() {

			public void keyReleased(final KeyEvent e) {
				final String name = nameTxt.getText();
				sqlFunctionInfo.setName(nameTxt.getText());
				if (isUnicodeCharAllowed) {
					if (!(TextValidationUtil.checkValidUnicodeChar(nameTxt.getText()))) {
						setErrorMessage(TextValidationUtil.invalidUnicodeTextErrMsg());
					} else {
						setErrorMessage(null);
						checkPageCompleted();
					}
				} else {

					if (!ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(name, null, null)) {
						// Marks the page incomplete at once; the later checkPageCompleted call
						// agrees because an error message is now set.
						setPageComplete(false);

						if (modelUpperCase) {
							setErrorMessage(Messages.NAME_VALIDATION_XMSG);
						} else {
							setErrorMessage(Messages.NAME_VALIDATION_FOR_LOWER_CASE_YMSG);
						}
					} else {
						setErrorMessage(null);
					}
				}
				checkPageCompleted();
			}

			public void keyPressed(final KeyEvent e) {
			}

		});

		final Label descriptionLbl = new Label(control, SWT.NONE);
		descriptionLbl.setText(Messages.DESCRIPTION_XFLD + ":");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(descriptionLbl);

		// The wizard URI is kept in a field because the package Browse dialog, the description
		// control and the source search all need it later.
		uri = ((CreateSQLFunctionWizard) getWizard()).getURI();
		descriptionTxt = new TextWithToolTip(control, SWT.WRAP | SWT.MULTI | SWT.BORDER | SWT.V_SCROLL, uri, repository);
		descriptionTxt.setLayoutData(gdSpan2);
		// Every change to the description, including the name copied in on FocusOut, is pushed
		// into the info object here.
		descriptionTxt.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				sqlFunctionInfo.setDescription(descriptionTxt.getText());
			}
		});

		final Label packageButton = new Label(control, SWT.NONE);
		packageButton.setText(Messages.PACKAGE_XFLD + ":*");

		this.packagesText = new Text(control, SWT.BORDER);
		// Display only; its value changes only from the wizard URI below or from the Browse
		// dialog.
		packagesText.setEditable(false);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(packagesText);

		this.browsePackageBtn = new Button(control, SWT.PUSH);
		// Disabled by default and enabled below only when the wizard URI does not point to a
		// package.
		browsePackageBtn.setEnabled(false);
		browsePackageBtn.setText(Messages.BROWSE_XBUT + DOT);
		browsePackageBtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				final FetchPackagesDialog packagesDialog = new FetchPackagesDialog(getShell(), uri, repository);
				packagesDialog.create();
				packagesDialog.getShell().setSize(380, 450);

				// On OK the chosen package goes to the text field, the info object and the
				// description control; on cancel nothing changes, but completion is still
				// re-checked.
				if (packagesDialog.open() == Window.OK) {
					selectedPackage = packagesDialog.getSelectedPackage();
					packagesText.setText(selectedPackage);
					sqlFunctionInfo.setPackage(selectedPackage);
					descriptionTxt.setPackage(selectedPackage);
					packagesText.setFocus();

					setErrorMessage(null);
					checkPageCompleted();
				}
				checkPageCompleted();
			}
		});
		/*
		 * Validate the current package. If the current URI does not point to
		 * a package, enable the Browse button so that the package in which
		 * the SQL function is created can be selected.
		 */
		String currentPackage = "";

		try {
			if (URIToolKit.isPackageURI(uri)) {
				currentPackage = URIToolKit.getPackageNameFromURI(uri);
			} else {
				browsePackageBtn.setEnabled(true); // Not a package.Enable the
													// button.
			}

		} catch (InvalidURIException e1) {
			// An unparsable URI is only logged. The package then stays empty and the Browse button
			// stays disabled, so the page cannot complete.
			SQLFunctionPlugin.getLogger().log(e1.getMessage(), e1);
		}

		packagesText.setText(currentPackage);

		/*
		 * if package uri retrieved from URI is not empty. we can use this to
		 * enable the description field of the Create SQL Function Wizard
		 */
		selectedPackage = currentPackage;
		if (!selectedPackage.isEmpty()) {
			descriptionTxt.setPackage(selectedPackage);
			sqlFunctionInfo.setPackage(selectedPackage);
		}

		createNew = new Button(control, SWT.RADIO);
		createNew.setText(Messages.CREATE_NEW_XRBL);
		createNew.setLayoutData(gdSpan3);
		// Create New starts selected, which is why the source text field and its Browse button
		// start disabled.
		createNew.setSelection(true);

		copyFrom = new Button(control, SWT.RADIO);
		copyFrom.setText(Messages.COPY_FROM_XRBL);

		existingFunctions = new Text(control, SWT.READ_ONLY | SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(existingFunctions);

		browseSource = new Button(control, SWT.PUSH);
		browseSource.setText(Messages.BROWSE_XBUT + DOT);
		browseSource.addSelectionListener(getBrowseSelectionListener(uri));
		browseSource.setEnabled(false);

		existingFunctions.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				checkPageCompleted();
			}
		});

		createNew.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				existingFunctions.setText(""); //$NON-NLS-1$ - Reset the text and select state of existing functions Textbox
				existingFunctions.setEnabled(false);
				browseSource.setEnabled(false); // Disable the Browse button
				// Clearing the URI keeps a source chosen earlier from being returned by
				// getCopyFromURI after switching back to Create New.
				selectObjectURI = null;
			}
		});

		copyFrom.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				existingFunctions.setEnabled(true);
				// SWT also notifies a radio button when it loses selection, so the else branch
				// runs when Create New is picked and unlocks the schema and run-with inputs again.
				if (copyFrom.getSelection()) {
					browseSource.setEnabled(true);
					// While copying, the schema, run-with, access mode and language inputs are
					// locked, and checkPageCompleted skips its schema check in this mode.
					dbSchema.setEnabled(false);
					runWith.setEnabled(false);
					accessMode.setEnabled(false);
					language.setEnabled(false);
				} else {
					browseSource.setEnabled(false);
					dbSchema.setEnabled(true);
					runWith.setEnabled(true);
					// Access mode and language are unlocked only when the repository reports an
					// SQLScript mode other than DEFAULT; a missing mode leaves them disabled here.
					if (((INewDBRepository) repository).getConfigurationValue(ConfigurationType.SQLSCRIPT_MODE) != null &&
					!((INewDBRepository) repository).getConfigurationValue(ConfigurationType.SQLSCRIPT_MODE)
													.equalsIgnoreCase("DEFAULT")) {
						accessMode.setEnabled(true);
						language.setEnabled(true);
					}
				}
				checkPageCompleted();
			}
		});

		existingFunctions.setEnabled(false);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(existingFunctions);

		final Label funcSchemaLabel = new Label(control, SWT.NONE);
		funcSchemaLabel.setText(Messages.SCHEMA_XFLD + ":");

		final Text functionSchema = new Text(control, SWT.BORDER);
		functionSchema.setText(DEFAULT_FUNCTION_SCHEMA);
		// Stored right away because the field is disabled and has no listener to update it later.
		sqlFunctionInfo.setFunctionSchema(functionSchema.getText());
		functionSchema.setEnabled(false);
		functionSchema.setLayoutData(gdSpan2);

		final Label dbSchemaLabel = new Label(control, SWT.NONE);
		dbSchemaLabel.setText(Messages.DB_SCHEMA_XFLD + ":");

		dbSchema = new Combo(control, SWT.BORDER | SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(dbSchema);
		// fetchSchemaNames fills values, so it has to run before the selection loops below.
		dbSchema.setItems(fetchSchemaNames());

		// The authoring schema name is compared when present, otherwise the physical name, and the
		// first match wins. For example, with [physical "HR" and no authoring name, authoring
		// "SYSTEM"], index 0 is skipped and index 1 is selected.
		for (int i = 0; i < values.size(); i++) {
			if (values.get(i).getAuthoringSchemaName() == null) {
				if (values.get(i).getPhysicalSchemaName().equals(DEFAULT_DB_SCHEMA)) {
					dbSchema.select(i);
					break;
				}
			} else if (values.get(i).getAuthoringSchemaName().equals(DEFAULT_DB_SCHEMA)) {
				dbSchema.select(i);
				break;
			}
		}
		dbSchema.setLayoutData(gdSpan2);

		// Maps the combo label back to its mapping object by toString. When nothing was
		// preselected the text is empty and no mapping is stored.
		for (SchemaMappingObject mappingObject : values) {
			if (dbSchema.getText().equals(mappingObject.toString())) {
				sqlFunctionInfo.setMappingObject(mappingObject);
			}
		}

		dbSchema.addListener(SWT.Selection, new Listener() {

			public void handleEvent(Event event) {
				setErrorMessage(null);
				for (SchemaMappingObject mappingObject : values) {
					if (dbSchema.getText().equals(mappingObject.toString())) {
						sqlFunctionInfo.setMappingObject(mappingObject);
					}
				}
				checkPageCompleted();
			}

		});

		final Label runWithLabel = new Label(control, SWT.NONE);
		runWithLabel.setText(Messages.RUN_WITH_XFLD + ":");

		runWith = new Combo(control, SWT.PUSH | SWT.READ_ONLY);
		runWith.setItems(new String[] { Messages.DEFINERS_RIGHTS_XLST, Messages.INVOKERS_RIGHTS_XLST });
		runWith.select(0);
		// The localized label itself is stored as the run-with value, starting with the first
		// entry.
		sqlFunctionInfo.setRunWithValue(runWith.getText());
		runWith.setLayoutData(gdSpan2);
		runWith.addListener(SWT.Selection, new Listener() {

			public void handleEvent(Event event) {
				setErrorMessage(null);
				sqlFunctionInfo.setRunWithValue(runWith.getText());
				checkPageCompleted();
			}

		});

		final Label accessModeLabel = new Label(control, SWT.NONE);
		accessModeLabel.setText(Messages.ACCESS_MODE_XFLD + ":");

		accessMode = new Combo(control, SWT.PUSH);
		accessMode.setItems(new String[] { getStringFromAccessMode(AccessMode.READ_ONLY),
				getStringFromAccessMode(AccessMode.READ_WRITE) });
		accessMode.select(0);
		sqlFunctionInfo.setAccessMode(AccessMode.get(accessMode.getText()));
		accessMode.setLayoutData(gdSpan2);
		accessMode.addListener(SWT.Selection, new Listener() {

			public void handleEvent(Event event) {
				setErrorMessage(null);
				// The listener turns the shown label back into an AccessMode through
				// getAccessModeFromString.
				sqlFunctionInfo.setAccessMode(getAccessModeFromString(accessMode.getText()));
				checkPageCompleted();
			}

		});

		final Label languageLabel = new Label(control, SWT.NONE);
		languageLabel.setText(Messages.LANGUAGE_XFLD + ":");

		language = new Combo(control, SWT.PUSH);
		language.setItems(new String[] { getStringFromLanguage(Language.SQLSCRIPT),
				getStringFromLanguage(Language.LLANG), getStringFromLanguage(Language.RLANG) });
		language.select(0);
		sqlFunctionInfo.setLanguage(Language.get(language.getText()));
		language.setLayoutData(gdSpan2);
		language.addListener(SWT.Selection, new Listener() {

			public void handleEvent(Event event) {
				setErrorMessage(null);
				// getLanguageFromString returns null for a label it does not know, and that null
				// is stored as is.
				sqlFunctionInfo.setLanguage(getLanguageFromString(language.getText()));
				checkPageCompleted();
			}

		});

		// access mode and language are fixed in the default SQLScript mode
		if (((INewDBRepository) repository).getConfigurationValue(ConfigurationType.SQLSCRIPT_MODE) != null &&
		((INewDBRepository) repository).getConfigurationValue(ConfigurationType.SQLSCRIPT_MODE)
									   .equalsIgnoreCase("DEFAULT")) {

			accessMode.setEnabled(false);
			language.setEnabled(false);
		}

		setControl(control);
		// The page starts incomplete even when the URI already supplied a package, until a
		// listener sees a valid name.
		setPageComplete(false);
		// The deprecation path sets an error message after forcing completion; because every input
		// is disabled, no listener calls checkPageCompleted to undo the forced state.
		if (shouldDisableUIControls) {
			disableAllUIControls();
			// Enables the finish button mandatorily in case of deprecation,
			// else finish button will be disabled as controls are disabled
			setPageComplete(true);
			setErrorMessage(Messages.CREATING_PROCEDURES_IS_DEPRECATED_IN_THE_MODELER_PERSPECTIVE_XMSG);
		}
	}

	/**
	 * returns the SelectionListener which displays a pop-up window via SearchModelDialog.java
	 * @param uri URI to select package/sub-package
	 * @return SeletctionListener
	 */
	private SelectionListener getBrowseSelectionListener(final URI uri) {
		final SelectionListener listener = new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {

				// The search is limited to the procedure base resource type from BIResourceType
				// and opens on the active shell.
				SearchModelDialog browseModelDialog = new SearchModelDialog(
																	  Display.getDefault().getActiveShell(), uri,
																	  BIResourceType.PROCEDURE.getBaseResourceType());
				browseModelDialog.create();
				int button = browseModelDialog.open();
				// Zero is the JFace OK return code. The source URI is recorded on every OK, while
				// the text field is filled only if Copy From is selected.
				if (button == 0) {
					String selectedObject = browseModelDialog.getSelectedObject();
					selectObjectURI = browseModelDialog.getSelectedObjectURI();

					if (copyFrom.getSelection()) {
						existingFunctions.setText(selectedObject);
						checkPageCompleted();
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
		return listener;
	}

	/**
	 * Returns all the AuthoringSchemaNames and Schemas consolidated from {@link DBUtil}
	 * so that they can be used to populate the combobox
	 * @return the schema names
	 */
	private String[] fetchSchemaNames() {

		// Queries the repository connection on each call and replaces values, which keeps the
		// returned names index-aligned with that list.
		values = DBUtil.fetchAllAuthoringSchemaAndSchemas(
				((CreateSQLFunctionWizard) getWizard()).getRepository().getRepositoryInput().getConnection());

		String[] schemaNames = new String[values.size()];
		for (int i = 0; i < values.size(); i++) {
			schemaNames[i] = values.get(i).toString();
		}
		return schemaNames;
	}

	// To decide if the page can be completed or not.
	private void checkPageCompleted() {
		// Check if the error message for Page is empty or not.
		if (this.getErrorMessage() == null) {
			// The checks run in order, and the first failing one leaves the page incomplete; for
			// example, Copy From with no source selected fails here even when the name and package
			// are filled.
			if (!createNew.getSelection() && existingFunctions.getText().isEmpty()) { // Copy from selected without a source function.
				setPageComplete(false);
			} else if (nameTxt.getText() == null || nameTxt.getText().isEmpty() || multiLanguageError
					|| packageAuthorizationError) {
				setPageComplete(false);
			} else if ((dbSchema.getText() == null || dbSchema.getText().isEmpty()) && !copyFrom.getSelection()) {
				// An empty schema only blocks completion when creating new; while copying, the
				// schema combo is locked and ignored.
				setPageComplete(false);
			} else {
				// The package is checked last, so a valid name and schema still leave the page
				// incomplete until a package is set.
				if (selectedPackage == null || selectedPackage.isEmpty()) {
					setPageComplete(false);
				} else {
					setPageComplete(true);
				}
			}
		} else {
			setPageComplete(false);
		}
	}

	/**
	 * Get the name text control of the created function.
	 * 
	 * @return the name text control
	 */
	public MessageText getNameTxt() {
		return this.nameTxt;
	}

	/**
	 * Returns null unless a source was chosen under Copy From and Create New has not been
	 * reselected since.
	 */
	public URI getCopyFromURI() {
		return selectObjectURI;
	}

	public String getSelectedPackage() {
		return this.selectedPackage;
	}

	private String getStringFromLanguage(Language language) {
		// Maps the three known languages to localized combo labels and falls back to the enum name
		// for any other value.
		if (language.equals(Language.SQLSCRIPT)) {
			return Messages.SQL_SCRIPT_XLST;
		} else if (language.equals(Language.LLANG)) {
			return Messages.LLANG_XLST;
		} else if (language.equals(Language.RLANG)) {
			return Messages.RLANG_XLST;
		} else {
			return language.getName();
		}
	}

	private Language getLanguageFromString(String language) {
		// Reverses only the three localized labels and returns null for anything else, including a
		// getName fallback from getStringFromLanguage.
		if (language.equals(Messages.SQL_SCRIPT_XLST)) {
			return Language.SQLSCRIPT;
		} else if (language.equals(Messages.LLANG_XLST)) {
			return Language.LLANG;
		} else if (language.equals(Messages.RLANG_XLST)) {
			return Language.RLANG;
		} else {
			return null;
		}
	}

	private String getStringFromAccessMode(AccessMode accessMode) {
		// Same mapping as for language: localized labels for the two known modes, otherwise the
		// enum name.
		if (accessMode.equals(AccessMode.READ_ONLY)) {
			return Messages.READ_ONLY_XLST;
		} else if (accessMode.equals(AccessMode.READ_WRITE)) {
			return Messages.READ_WRITE_XLST;
		} else {
			return accessMode.getName();
		}
	}

	private AccessMode getAccessModeFromString(String accessMode) {
		// Returns null for any label other than the two localized access mode labels.
		if (accessMode.equals(Messages.READ_ONLY_XLST)) {
			return AccessMode.READ_ONLY;
		} else if (accessMode.equals(Messages.READ_WRITE_XLST)) {
			return AccessMode.READ_WRITE;
		} else {
			return null;
		}
	}

	/**
	 * Force set the Object Description
	 */
	public void setViewDescription() {
		// Fills the description only while it is empty. The Modify notification makes the
		// createControl listener copy the text into sqlFunctionInfo, and SWT builds an empty Event
		// when null is passed.
		if (descriptionTxt.getText().isEmpty()) {
			descriptionTxt.setText(nameTxt.getText());
			descriptionTxt.notifyListeners(SWT.Modify, null);
		}
	}
}
