/*
 * Collects a new decision table's name, description and package, plus an optional existing table
 * to copy from, and mirrors name, description and package into the shared DecisionTableObjectInfo
 * as the user edits. createControl builds a three-column grid, takes the URI from the wizard,
 * seeds the package from it and then calls hookListener to wire the name, description and
 * copy-source listeners. Name checks run on key release and on focus loss through the alphanumeric
 * pattern validator. checkPageCompleted combines the current error message, the radio choice, the
 * name, the authorization flag and the package into the page-complete state. getNextPage builds a
 * package URI under the wizard's system URI and refuses to advance while the name already exists
 * there.
 */
package com.sap.ndb.studio.rules.wizard;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.common.messages.CommonMessages;
import com.sap.ndb.studio.modeler.base.dialogs.FetchPackagesDialog;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.wizard.page.impl.ModelerBaseWizardPage;
import com.sap.ndb.studio.modeler.dialog.BrowseModelDialog;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ui.controls.swt.basic.texts.MessageText;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.osgi.util.NLS;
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

public class DecisionTableCreationPage extends ModelerBaseWizardPage {

	private MessageText nameTxt;

	private Text descriptionTxt;
	private Text existingDecisionTables;
	private Button copyFrom;
	private Button createNew;
	private Text packagesText;
	private Button browsePackageBtn;

	/**
	 * Set on every OK in the source browse dialog, while baseDTURI below is set only if the copy
	 * radio is selected at that moment.
	 */
	private URI selectObjectURI;
	private URI baseDTURI;
	/**
	 * Cleared by the create-new radio and filled from the browse dialog or the source field's
	 * Selection event; checkPageCompleted reads the field text instead.
	 */
	private String copyFromDecisionTableName;
	private String selectedPackage;
	/**
	 * Assigned in createControl only when the wizard is a NewDecisionTableCreationWizard; it may
	 * point at a package or at something that still needs selectedPackage to form a package URI.
	 */
	private URI uri;

	/**
	 * Cache for populatePackages; while non-null the list is never rebuilt.
	 */
	private String[] allPackages;
	private FolderEditingStateType pkgEditingState;
	private List<IRepositoryPackage> packageFolders = new ArrayList<IRepositoryPackage>(1);
	/**
	 * Only ever reset to false on this page; when true it keeps checkPageCompleted from completing
	 * the page.
	 */
	private boolean multiLanguageError = false;
	private Combo comboPackages;
	private String defaultSchema;
	private String[] relatedSchemas;
	private IResourceManager resourceManager;
	private DecisionTableObjectInfo decisiontableObjectInfo;

	/**
	 * A NonLocal package shows a warning message in place of the normal description.
	 */
	public DecisionTableCreationPage(String pageName, FolderEditingStateType packageEditingState, DecisionTableObjectInfo decisiontableObjectInfo) {
		super(pageName);
		setTitle("Decision Table");
		pkgEditingState = packageEditingState;
		this.decisiontableObjectInfo = decisiontableObjectInfo;
		if (pkgEditingState == FolderEditingStateType.NonLocal) {
			setMessage(Messages.PACKAGE_WITH_DIFFERENT_SOURCE_SYSTEM, DialogPage.WARNING);
		} else {
			setDescription(Messages.CREATE_DT_IN_SELECTED_PKG_XMSG);
		}
	}

	/**
	 * Uses uri itself when it already names a package, otherwise combines it with selectedPackage;
	 * if either URI call throws, pkgUri stays null and is still handed to the write-access check.
	 */
	public void packageEditableCheck() {
		URI pkgUri = null;
		try {
			if (URIToolKit.isPackageURI(uri)) {
				pkgUri = uri;
			} else {
				pkgUri = URIToolKit.createPackageURI(uri, selectedPackage);
			}
		} catch (InvalidURIException e) {
			RulesActivator.getLogger().log(DecisionTableCreationPage.class, e.getLocalizedMessage(), e);
		} catch (InvalidInputException e) {
			RulesActivator.getLogger().log(DecisionTableCreationPage.class, e.getLocalizedMessage(), e);
		}
		// Clears the previous message so a stale warning does not survive a passed check.
		setMessage(null);
		// A failed write check sets the error and returns before the NonLocal check, leaving the
		// inherited packageAuthorizationError flag as the write-check path set it.
		if (!packageWriteAccessAuthorizationCheck(pkgUri)) {
			setPackageWriteAccessAuthorizationErrorMessage();
			return;
		} else {
			packageAuthorizationError = false;
		}
		// NonLocal packages get a warning and an incomplete page; errors are cleared only on the
		// other branch.
		if (pkgEditingState == FolderEditingStateType.NonLocal) {
			setMessage(Messages.PACKAGE_WITH_DIFFERENT_SOURCE_SYSTEM, DialogPage.WARNING);
			setPageComplete(false);
			return;
		} else {
			multiLanguageError = false;
			setErrorMessage(null);
		}
	}

	@Override
	public void createControl(Composite parent) {
		// Spans two columns so each text field fills the rest of the row beside its label in the
		// three-column grid.
		GridData gdSpan2 = new GridData();
		gdSpan2.horizontalSpan = 2;
		gdSpan2.horizontalAlignment = SWT.FILL;

		// Spans all three columns so the create-new radio takes a row of its own.
		GridData gdSpan3 = new GridData();
		gdSpan3.horizontalSpan = 3;
		gdSpan3.grabExcessHorizontalSpace = true;
		gdSpan3.minimumWidth = 200;
		gdSpan3.horizontalAlignment = SWT.FILL;

		Composite control = new Composite(parent, SWT.NONE);
		GridLayout gl = new GridLayout();
		gl.numColumns = 3;
		control.setLayout(gl);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(control, "com.sap.ndb.studio.modeling.help.d30521bed9761014a832cea34aeef9cb");

		Label nameLbl = new Label(control, SWT.NONE);
		nameLbl.setText(Messages.DT_NAME_XFLD + ":*");

		GridDataFactory.fillDefaults().grab(false, false).applyTo(nameLbl);
		nameTxt = new MessageText(control, SWT.BORDER);
		nameTxt.setMessage(Messages.TYPE_DT_NAME_XMSG);
		nameTxt.setLayoutData(gdSpan2);

		Label descriptionLbl = new Label(control, SWT.NONE);
		descriptionLbl.setText(Messages.DESCRIPTION_XFLD);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(descriptionLbl);

		descriptionTxt = new Text(control, SWT.BORDER);
		descriptionTxt.setLayoutData(gdSpan2);
		createNew = new Button(control, SWT.RADIO);
		createNew.setText(Messages.CREATE_NEW_DT_XFLD);
		createNew.setLayoutData(gdSpan3);

		copyFrom = new Button(control, SWT.RADIO);
		copyFrom.setText(Messages.COPY_DT_FROM_XFLD);

		// Read-only; its text comes only from the source browse dialog and is emptied again by the
		// create-new radio.
		existingDecisionTables = new Text(control, SWT.BORDER | SWT.READ_ONLY);

		// Enabled only while the copy radio is chosen; the create-new listener disables it again.
		final Button browseSource = new Button(control, SWT.PUSH);
		browseSource.setText("Browse...");
		browseSource.addSelectionListener(getBrowseSelectionListener());
		browseSource.setEnabled(false);

		// Switching back to create-new drops the chosen source so a stale name cannot reach
		// getCopyForm or the completion check.
		createNew.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				copyFromDecisionTableName = null;
				existingDecisionTables.setText("");
				existingDecisionTables.setEnabled(false);
				browseSource.setEnabled(false);
			}
		});
		// hookListener adds a second Selection listener to this radio that enables the source
		// field and rechecks completion; both run.
		copyFrom.addListener(SWT.Selection, new Listener() {

			public void handleEvent(Event event) {
				browseSource.setEnabled(true);
			}
		});

		if (getWizard() instanceof NewDecisionTableCreationWizard) {
			uri = ((NewDecisionTableCreationWizard) getWizard()).getURI();
		}

		existingDecisionTables.setEnabled(false);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(existingDecisionTables);

		Label packageButton = new Label(control, SWT.NONE);
		packageButton.setText(new StringBuilder(String.valueOf(Messages.PACKAGE_XFLD)).append(":").toString()); //$NON-NLS-1$
		packagesText = new Text(control, SWT.BORDER);
		packagesText.setEditable(false);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(packagesText);
		browsePackageBtn = new Button(control, SWT.PUSH);
		browsePackageBtn.setEnabled(false);
		browsePackageBtn.setText(Messages.BROWSE_XBUT);
		// On OK the chosen package goes into the field, the text box and the object info, and the
		// old error is cleared before completion is recomputed.
		browsePackageBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				FetchPackagesDialog packagesDialog = new FetchPackagesDialog(getShell(), uri, getRepository(uri));
				packagesDialog.create();
				packagesDialog.getShell().setSize(380, 450);
				if (packagesDialog.open() == Window.OK) {
					selectedPackage = packagesDialog.getSelectedPackage();
					packagesText.setText(selectedPackage);
					packagesText.setFocus();
					decisiontableObjectInfo.setPackage(selectedPackage);
					setErrorMessage(null);
					checkPageCompleted();
				}
				checkPageCompleted();
			}

		});
		// Empty by default: when uri is not a package URI the user must pick a package, and an
		// empty selectedPackage keeps checkPageCompleted from completing the page.
		String currentPackage = "";

		try {

			// A package URI fixes the package, so the browse button stays disabled in this branch.
			if (URIToolKit.isPackageURI(uri)) {

				currentPackage = URIToolKit.getPackageNameFromURI(uri);
			} else {
				browsePackageBtn.setEnabled(true);

			}
		} catch (InvalidURIException e) {
			RulesActivator.getLogger().log(DecisionTableCreationPage.class, e.getLocalizedMessage(), e);
		}
		packagesText.setText(currentPackage);
		selectedPackage = currentPackage;
		decisiontableObjectInfo.setPackage(selectedPackage);


		// Must run after the widgets exist, since it attaches listeners to the name, description,
		// copy radio and source controls.
		hookListener();

		// In SWT, setting a selection in code sends no Selection event, so the source field relies
		// on being disabled earlier.
		createNew.setSelection(true);
		nameTxt.getTextControl().forceFocus();
		setControl(control);
		setPageComplete(false);
		canFlipToNextPage();
	}

	/**
	 * The upper-case preference is read once here, so changing it later does not affect this open
	 * page.
	 */
	private void hookListener() {
		final boolean modelUpperCase = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Model name in uppercase");

		existingDecisionTables.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				copyFromDecisionTableName = existingDecisionTables.getText();
				checkPageCompleted();
			}
		});

		copyFrom.addListener(SWT.Selection, new Listener() {

			public void handleEvent(Event event) {
				existingDecisionTables.setEnabled(true);
				checkPageCompleted();
			}
		});

		// On failure focus returns to the name field and the message is bound with the name; on
		// success an empty description takes the name, e.g. typing PRICING with no description
		// sets both to PRICING.
		nameTxt.getControl().addListener(SWT.FocusOut, new Listener() {
			public void handleEvent(Event event) {
				setErrorMessage(null);
				String errorMessage = performNameValidation(nameTxt.getText(), true);
				if (errorMessage != null) {
					nameTxt.getControl().setFocus();
					setErrorMessage(NLS.bind(errorMessage, nameTxt.getText()));
					return;
				} else {
					if ((descriptionTxt != null) & descriptionTxt.getText().isEmpty()) {
						descriptionTxt.setText(nameTxt.getText());
						decisiontableObjectInfo.setDescription(nameTxt.getText());
					}
					decisiontableObjectInfo.setName(nameTxt.getText());
				}
				checkPageCompleted();
				canFlipToNextPage();
			}
		});

		// Rewrites inserted text before it reaches the field, so typing abc inserts ABC when the
		// preference is on; every edit also clears the current error.
		nameTxt.getControl().addListener(SWT.Verify, new Listener() {
			public void handleEvent(Event event) {
				setErrorMessage(null);
				if (modelUpperCase) {
					event.text = event.text.toUpperCase();
				}

			}
		});

		// Recomputes completion on each edit, but the name reaches the object info only on focus
		// loss.
		nameTxt.getControl().addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				checkPageCompleted();
				canFlipToNextPage();
			}
		});

		// SWT raises Verify and Modify before keyReleased, so completion is first computed with
		// the error cleared and this check then re-applies the error and an incomplete page after
		// an invalid key.
		nameTxt.getTextControl().addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
				String name = nameTxt.getText();
				if (!ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(name, null, null)) {
					setPageComplete(false);
					setErrorMessage(NLS.bind(Messages.DecisionTableCreationPage_NamingRestriction_YMSG, Messages.DECISION_TABLE_NAME_XLFD));
				} else {
					setErrorMessage(null);
				}

			}

		});

		// Keeps the object info in step on every change, including when the focus-out handler
		// copies the name in.
		descriptionTxt.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				decisiontableObjectInfo.setDescription(descriptionTxt.getText());

			}
		});
	}

	/**
	 * Browses decision-table resources under uri; the chosen URI is always kept, but the text,
	 * name and base URI change only while the copy radio is selected.
	 */
	private SelectionListener getBrowseSelectionListener() {
		SelectionListener listener = new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				BrowseModelDialog browseModelDialog = new BrowseModelDialog(Display.getDefault().getActiveShell(), uri, BIResourceType.DECISIONTABLE.getBaseResourceType());
				int button = browseModelDialog.open();
				if (button == Dialog.OK) {
					String selectedObject = browseModelDialog.getSelectedObject();
					selectObjectURI = browseModelDialog.getSelectedObjectURI();
					if (copyFrom.getSelection()) {
						existingDecisionTables.setText(selectedObject);
						copyFromDecisionTableName = selectedObject;
						baseDTURI = selectObjectURI;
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
	 * Holds the last object chosen in the source dialog; the create-new listener does not reset
	 * it.
	 */
	public URI getCopyFromURI() {
		return selectObjectURI;
	}

	/**
	 * Only set when the copy radio was selected at the time of the choice.
	 */
	public URI getBaseObjectURI() {
		return baseDTURI;
	}

	@SuppressWarnings("unused")
	private void populatePackages() {
		if (allPackages == null) {
			packageFolders = getResourceManager().getRepository().getRootFolder().getChildPackages(true);
			List<String> packages = new ArrayList<String>();
			for (IRepositoryFolder folder : packageFolders) {
				if (folder instanceof INewDBRepositoryPackage) {
					if (!((INewDBRepositoryPackage) folder).isStructural() && !doesPackageContainsDot(folder.getName())) {

						packages.add(folder.getName());
					}
				}
			}
			allPackages = packages.toArray(new String[0]);
		} else {
			return;
		}
	}

	// Checks whether any double-quoted segment of the package name contains a dot.
	private boolean doesPackageContainsDot(String packageName) {
		// Example: for a."b.c" the quotes sit at 2 and 6, the segment "b.c" has a dot, so true;
		// for "ab"."cd" both segments lack dots, the remainder empties and the result is false;
		// dots outside quotes and an unmatched quote give false.
		while (packageName.length() > 0) {
			int firstIndex = packageName.indexOf("\"");
			int secondIndex = packageName.indexOf("\"", firstIndex + 1);
			if ((firstIndex >= 0) && (secondIndex > 0)) {
				String str = packageName.substring(firstIndex, secondIndex + 1);
				if (str.contains(".")) {
					return true;
				}

				packageName = packageName.substring(secondIndex + 1);

			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * With focusOut false the result is always null; the returned text is later used as an NLS
	 * pattern with the name bound in.
	 */
	protected String performNameValidation(String name, boolean focusOut) {
		if (focusOut) {
			if (!ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(name, null, null)) {
				setPageComplete(false);
				return CommonMessages.DECISIONTABLE + Messages.VALID_DT_NAME_XMSG;
			}
		}
		return null;
	}

	/**
	 * Checks in order: any error message, then copy mode with no source, then empty name, the two
	 * error flags and an empty or null package.
	 */
	private void checkPageCompleted() {
		if (getErrorMessage() == null) {
			if (!createNew.getSelection() && existingDecisionTables.getText().isEmpty()) {
				setPageComplete(false);
			} else if (nameTxt.getText() == null || nameTxt.getText().isEmpty() || multiLanguageError || packageAuthorizationError || selectedPackage == null || selectedPackage.isEmpty()) {
				setPageComplete(false);
			} else {
				setPageComplete(true);
			}
		} else {
			setPageComplete(false);
		}
	}

	/**
	 * Next is offered only for a complete page in create-new mode; a null package also marks the
	 * page incomplete here.
	 */
	public boolean canFlipToNextPage() {

		if (selectedPackage == null) {
			setPageComplete(false);
		}
		if (isPageComplete() && !copyFrom.getSelection()) {
			return true;
		}

		return false;
	}



	/**
	 * Null when create-new was chosen after a source, or when no source was picked.
	 */
	public String getCopyForm() {
		return copyFromDecisionTableName;
	}

	public MessageText getNameTxt() {
		return nameTxt;
	}

	public Text getDecisiontableDescription() {
		return descriptionTxt;
	}

	public String getSelectedPackage() {
		return selectedPackage;
	}

	public String getDefaultSchema() {
		return defaultSchema;
	}

	public Combo getComboPackages() {
		return comboPackages;
	}

	public String[] getRelatedSchemaSet() {
		return relatedSchemas;
	}

	@Override
	public IWizardPage getNextPage() {

		URI systemURI = null;
		URI packageURI = null;
		if (selectedPackage == null) {
			setPageComplete(false);
			setErrorMessage(Messages.DT_BLANK_PACKAGE_MESSAGE_XMSG);
			return null;
		}
		try {

			systemURI = URIToolKit.getSystemURI(((NewDecisionTableCreationWizard) getWizard()).getURI());
		} catch (InvalidURIException e1) {
			RulesActivator.getLogger().log(DecisionTableCreationPage.class, e1.getLocalizedMessage(), e1);
		}
		try {

			packageURI = URIToolKit.createPackageURI(systemURI, selectedPackage);
		} catch (InvalidInputException e) {
			RulesActivator.getLogger().log(DecisionTableCreationPage.class, e.getLocalizedMessage(), e);
		}

		if (isNameExist(decisiontableObjectInfo.getName(), packageURI, decisiontableObjectInfo.getResourceType())) {
			nameTxt.getControl().setFocus();

			setErrorMessage(NLS.bind(Messages.ERROR_DECISIONTABLE_VIEW_NAME_YMSG, Messages.CONTENT_XMIT, decisiontableObjectInfo.getName()));
			return null;
		}

		return super.getNextPage();
	}
	/**
	 * Returns true exactly when selectedPackage is non-empty; exceptions from building the package
	 * URI are logged and do not change the result.
	 */
	public boolean isAuth(){
		boolean auth = false;
		if(selectedPackage != null && selectedPackage.length() != 0){
			try {
				if (!URIToolKit.isPackageURI(uri)) {
					URIToolKit.createPackageURI(uri, selectedPackage);
				}
			} catch (InvalidURIException e) {
				RulesActivator.getLogger().log(DecisionTableCreationPage.class, e.getLocalizedMessage(), e);
			} catch (InvalidInputException e) {
				RulesActivator.getLogger().log(DecisionTableCreationPage.class, e.getLocalizedMessage(), e);
			}
		auth = true;
		}
		 return auth;
	}
	/**
	 * Created lazily from the wizard's URI; a null or invalid URI returns null without caching, so
	 * a later call tries again.
	 */
	public IResourceManager getResourceManager() {
		if (resourceManager == null) {
			URI uri = ((NewDecisionTableCreationWizard) getWizard()).getURI();
			if(uri == null || !URIToolKit.isValid(uri)) {
				return null;
			}
			resourceManager = ModelerFactory.getResourceManager(uri);
		}
		return resourceManager;
	}
}
