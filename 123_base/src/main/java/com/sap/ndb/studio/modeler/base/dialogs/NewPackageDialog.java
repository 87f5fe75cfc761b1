package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.editors.SharedModelingEditor;
import com.sap.ndb.studio.modeler.base.helper.DBManager;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.TerminologyDomain;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryPackage;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.properties.PropertySheet;
import org.eclipse.ui.views.properties.PropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Dialog used to get user's input when creating new package
 * 
 * @a.requires this class has a constructor which has at least three parameters,
 *             the second parameter must be IRepository object.
 */
public class NewPackageDialog extends TitleAreaDialog {

	protected Text textName;
	protected Text textDescription;

	protected Combo comboStructural;
	protected Combo comboResponsible;
	protected Combo comboOriginalLanguage;
	protected Combo comboDeliveryUnit;

	protected IRepository repository;
	protected URI newPackageURI = null;

	protected boolean updateAction = false;

	protected List<String> dUNameWithVendorList = null;

	/**
	 * if this class used for editing existing package , must be specify a
	 * editing package ,otherwise it will be created a new empty package
	 */
	protected IPackage editingPackage = null;

	/**
	 * parent package name
	 */
	protected String parentPackage = null;

	protected String packageName;

	protected Composite mainComposite;
	protected Composite linkedResourceComposite;

	protected int linkedResourceGroupHeight = -1;

	protected Composite composite;
	protected Composite secondComposite;

	protected Label seperatorLabel;

	/**
	 * {@link Combo} to select instance of {@link TerminologyDomain}
	 */
	protected Combo terminalCombo;
	/**
	 * {@link Text} to enter valid instance of TranslationHint
	 */
	protected Text hintText;
	/**
	 * {@link Text} to enter valid instance of textCollection
	 */
	protected Text collectText;
	/**
	 * {@link Text} to enter valid instance of textStatus
	 */
	protected Text statusText;

	/**
	 * {@link Text} to displays logon locale
	 */
	protected Text logonLocaleText;

	/**
	 * a list of delivery unit items
	 */
	protected List<IDeliveryUnit> duList;

	/* Button that shows the advance compartment */
	protected Button translationButton;

	/* Field to check whether the advance compartment is already created */
	protected boolean advanceConstructed = false;

	/* holds value for textCollection */
	protected String textCollection = "";

	/* holds value for TranslationHint */
	protected String hint = "";

	/* holds value for textStatus */
	protected String textStatus = "";

	/* holds value for terminologyDomain */
	protected String terminalText = "";

	/**
	 * Definition instance of {@link INewDBRepositoryPackage}
	 */
	protected INewDBRepositoryPackage iRepositoryPackage = null;

	/**
	 * only used to test this dialog, default is FALSE
	 */
	protected boolean isATest = false;

	private String[] arrUser;

	private Locale logonLocale;

	private String logonUser;

	/**
	 * constructor
	 * 
	 * @param parentShell
	 * @param repository
	 */
	public NewPackageDialog(Shell parentShell, IRepository repository) {
		super(parentShell);
		this.repository = repository;
	}

	/**
	 * constructor a new {@link NewPackageDialog} with parent package
	 * 
	 * @param parentShell
	 * @param repository
	 * @param parentPackage
	 */
	public NewPackageDialog(Shell parentShell, IRepository repository,
			String parentPackage) {
		this(parentShell, repository);
		this.setParentPackage(parentPackage);
		this.setUpdateAction(false);

	}

	/**
	 * constructor a new {@link NewPackageDialog} with given package
	 * 
	 * @param parentShell
	 * @param repository
	 * @param pack
	 * @param update
	 */
	public NewPackageDialog(Shell parentShell, IRepository repository,
			IPackage pack, boolean update) {
		this(parentShell, repository);
		this.setEditingPackage(pack);
		this.setUpdateAction(update);
	}

	/**
	 * test method
	 * 
	 * @return true if it's a test case ,otherwise return false
	 */
	public boolean isATest() {
		return isATest;
	}

	/**
	 * Mark this dialog could be tested, disable open dialog
	 * 
	 * @param isATest
	 */
	public void setATest(boolean isATest) {
		this.isATest = isATest;
	}

	/**
	 * show this dialog box
	 */
	@Override
	public int open() {

		if (this.getParentPackage() != null
				&& !this.getParentPackage().isEmpty()) {

			// Widgets and duList are touched here before super.open() would create the contents,
			// so the dialog area must already exist whenever a parent package is set. The trailing
			// dot lets the user type only the child segment, for example "a.b" becomes "a.b.".
			if (!isATest())
				this.textName.append(".");

			URI parentPackageURI = null;

			try {
				parentPackageURI = URIToolKit.createPackageURI(
						getSystemURI(), this.getParentPackage());
			} catch (InvalidInputException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}

			IRepositoryPackage parentPackage = null;

			/*
			 * get the parent package by using URI
			 */
			try {
				if (parentPackageURI != null) {
					parentPackage = this.repository
							.getPackage(parentPackageURI);
				}
			} catch (FolderDoesNotExistException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
			if (parentPackage != null
					&& parentPackage instanceof NewDBRepositoryPackage) {

				/*
				 * get the delivery unit of parent package (object)
				 */
				String parentPackageDU = ((NewDBRepositoryPackage) parentPackage)
						.getDeliveryUnit();

				if (parentPackageDU != null) {
					// The parent's delivery unit is matched by name but shown by display name. If
					// several units share that name, the last match is what the combo shows.
					for (IDeliveryUnit du : duList) {
						/*
						 * get the delivery unit which make up with name and
						 * vendor and compare the delivery unit name of parent
						 * package (object)
						 */
						if (du.getName().equals(parentPackageDU)) {
							/*
							 * set text of combo box of delivery unit
							 */
							this.comboDeliveryUnit.setText(du.getDisplayName());
						}
					}
				}
			}
		}
		setErrorMessage(null);

		if (!isATest()) {
			/* open this dialog */
			return super.open();

		} else {

			// In test mode nothing is shown and OK is reported straight away.
			return Dialog.OK;

		}
	}

	public String getParentPackage() {
		return parentPackage;
	}

	public void setParentPackage(String parentPackage) {
		this.parentPackage = parentPackage;
	}

	/**
	 * determine this dialog creating a new package or updating edited package
	 * 
	 * @return true if it is updating package or <br>
	 *         return false if it is creating a new package
	 */
	public boolean isUpdateAction() {
		return updateAction;
	}

	public boolean isAdvanceConstructed() {
		return advanceConstructed;
	}

	public void setAdvanceConstructed(boolean advanceConstructed) {
		this.advanceConstructed = advanceConstructed;
	}

	public void setUpdateAction(boolean updateAction) {
		this.updateAction = updateAction;
	}

	/*
	 * The createDialogArea method creates the dialog area by setting up the UI
	 * elements for accepting package name, description and resposible person
	 * name
	 */
	@Override
	public Control createDialogArea(Composite parent) {

		// get composite and set layout
		mainComposite = new Composite(parent, SWT.NONE);

		mainComposite.setLayout(new GridLayout());

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(mainComposite, "com.sap.ndb.studio.bi.help.new_package_dialog");

		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(mainComposite);

		composite = new Composite(mainComposite, SWT.FILL);

		String title = null;
		// The system header is fetched only for a real edit. Test mode and new packages use the
		// plain title.
		if (isUpdateAction() && !isATest()) {
			title = NLS.bind(Messages.EDIT_PACKAGE_XTIT,
					new String[] { "  [",
							SharedModelingEditor.getSystemHeaderText(getSystemURI()),
							"]" });
		} else {
			title = Messages.NEW_PACKAGE_XTIT;
		}
		setTitle(title);

		// There are three columns, with each input spanning two of them after its label.
		GridLayout gl = new GridLayout(3, false);
		gl.marginRight = 20;
		gl.marginTop = 10;
		gl.marginLeft = 10;
		gl.marginBottom = 10;

		composite.setLayout(gl);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2,
				1));

		Label lable = new Label(composite, SWT.NONE);
		lable.setText(Messages.NAME_XFLD);

		textName = new Text(composite, SWT.BORDER);
		if (this.getParentPackage() != null
				&& !this.getParentPackage().isEmpty()) {
			textName.setText(this.parentPackage);
		}
		textName.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2,
				1));

		Label labelDescription = new Label(composite, SWT.NONE);
		labelDescription.setText(Messages.DESCRIPTION_DLG_XFLD);
		textDescription = new Text(composite, SWT.BORDER);
		textDescription.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1));

		/*
		 * When package is created in original language, it will be both edited
		 * and viewed. When package is created in non original language, text
		 * field 'description' is display only. Currently, user is not allowed to
		 * edit package with non-original language. They can only view it.
		 */
		if (isUpdateAction() && getLogonLanguage() != getEditingPackage().getOriginalLanguage()) {
			textDescription.setEditable(false);
		}

		Label label3 = new Label(composite, SWT.NONE);
		label3.setText(Messages.DELIVERY_UNIT_DLG_XFLD);
		comboDeliveryUnit = new Combo(composite, SWT.READ_ONLY);
		comboDeliveryUnit.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1));
		duList = getDeliveryUnits();
		// This empty first item must be added before the delivery units at 450. Both okPressed
		// branches subtract one from the selection index on that basis, and index 0 clears the
		// delivery unit and vendor.
		comboDeliveryUnit.add("");
		// The structural combo exists only in edit mode. canSave uses it without a null check only
		// in update mode, and okPressed checks it for null.
		if (isUpdateAction()) {
			Label labelStructural = new Label(composite, SWT.NONE);
			labelStructural.setText(Messages.STRUCTURAL_DLG_XFLD);
			comboStructural = new Combo(composite, SWT.READ_ONLY);
			comboStructural.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
					true, false, 2, 1));
			comboStructural.add(Messages.YES_XFLD);
			comboStructural.add(Messages.NO_XFLD);
		}
		Label labelOrigLangu = new Label(composite, SWT.NONE);
		labelOrigLangu.setText(Messages.ORIGINAL_LANGUAGE_DLG_XFLD);
		comboOriginalLanguage = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
		comboOriginalLanguage.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				true, false, 2, 1));

		/*
		 * list all available languages sorted by display name
		 */

		Locale[] locales = Locale.getAvailableLocales();
		ArrayList<String> list = new ArrayList<String>();

		for (Locale locale : locales) {
			list.add(locale.getDisplayName());
		}
		String[] displayNames = list.toArray(new String[list.size()]);
		// The names are sorted for display. getSelectedLocale maps the chosen text back by taking
		// the first available locale with that display name.
		Arrays.sort(displayNames);
		comboOriginalLanguage.setItems(displayNames);

		Label labelResponsible = new Label(composite, SWT.NONE);
		labelResponsible.setText(Messages.RESPONSIBLE_DLG_XFLD);

		comboResponsible = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
		comboResponsible.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1));
		// getAllUsers returns a copy of the cached array, so changes to the combo items cannot
		// alter the cache.
		comboResponsible.setItems(getAllUsers());

		if (!isUpdateAction()) {
			// A new package defaults to the logon user as responsible.
			comboResponsible.setText(getLogonUser());
		}
		dUNameWithVendorList = new ArrayList<String>();

		for (IDeliveryUnit du : duList) {
			comboDeliveryUnit.add(du.getDisplayName());
			dUNameWithVendorList.add(du.getName());
		}

		Label logonLocale = new Label(composite, SWT.NONE);
		logonLocale.setText(Messages.LOGON_LOCALE_XFLD);

		logonLocaleText = new Text(composite, SWT.BORDER);
		logonLocaleText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1));
		logonLocaleText.setEnabled(false);

		// The original language is locked once the package contains files.
		if (isUpdateAction()) {

			try {
				IRepositoryPackage repoPkg = getEditingPackage().getRepository()
						.getPackage(getEditingPackage().getURI());
				List<IRepositoryFile> childFiles = repoPkg.getChildFiles();
				if (childFiles != null && childFiles.size() > 0) {
					comboOriginalLanguage.setEnabled(false);
				}
			} catch (FolderDoesNotExistException e1) {
				// A missing package shows a message, but the dialog is still built.
				this.setErrorMessage(Messages.PACKAGE_DOESNOT_EXIST_YMSG);
			}
		} else {
			/*
			 * set default combo value for new package as logon locale
			 */
			comboOriginalLanguage.setText(getLogonLanguage().getDisplayName());
			logonLocaleText.setText(comboOriginalLanguage.getText());
		}

		/*
		 * set default combo value for edit package
		 */
		if (isUpdateAction() && getEditingPackage() != null && !isATest()) {
			// The name is fixed in edit mode, which is why canSave skips name validation there.
			textName.setText(getEditingPackage().getName());
			textName.setEditable(false);
			textDescription.setText(getEditingPackage().getDescription());
			comboDeliveryUnit.setText(getEditingPackage()
					.getDeliveryUnitDisplayName());
			comboStructural.setText(getEditingPackage().isStructural() ? Messages.YES_XFLD
					: Messages.NO_XFLD);
			comboOriginalLanguage.setText(getEditingPackage()
					.getOriginalLanguage().getDisplayName());
			comboResponsible.setText(getEditingPackage().getResponsible());
			/*
			 * in EDIT mode combo can be changed to any other language
			 */
			logonLocaleText.setText(getLogonLanguage().getDisplayName());
		}

		textName.addModifyListener(new ModifyListener() {

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.
			 * swt.events.ModifyEvent)
			 */
			@Override
			public void modifyText(ModifyEvent e) {
				setSaveButtonStatus();
				/* obtain the error message */
				getErrorMessage();
			}
		});

		// When the name field loses focus and the description is empty, the description is filled
		// with the name.
		textName.addFocusListener(new FocusListener() {

			/*
			 * The focusLost method checks for the description field If it is
			 * empty , it sets the description field to package name
			 * 
			 * @see
			 * org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt
			 * .events.FocusEvent)
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (textDescription.getText().equals("")) {
					textDescription.setText(textName.getText());
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		// Verify fires before the change, so the message is cleared first and the modify listener
		// then validates the new text.
		textName.addListener(SWT.Verify, new Listener() {

			/*
			 * clears the error message while the name is being edited
			 * 
			 * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt
			 * .widgets.Event)
			 */
			@Override
			public void handleEvent(Event event) {

				setErrorMessage(null);
			}
		});

		textDescription.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				setSaveButtonStatus();
			}

		});

		comboDeliveryUnit.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				setSaveButtonStatus();
			}

		});
		if (isUpdateAction()) {
			comboStructural.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					setSaveButtonStatus();
				}

			});
		}
		comboResponsible.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				setSaveButtonStatus();
			}
		});

		comboOriginalLanguage.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {

				if (isUpdateAction()) {
					/*
					 * when package is selected with non-original language, it
					 * display only
					 */
					if (getLogonLanguage() == getSelectedLocale()) {
						// The description is editable only when the selected language is the logon
						// language.
						textDescription.setEditable(true);
					} else {
						textDescription.setEditable(false);
					}
				}

				// The locale field mirrors the language combo after every change.
				logonLocaleText.setText(comboOriginalLanguage.getText());
				setSaveButtonStatus();

			}
		});

		/* Second compartment for advance options */
		seperatorLabel = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		seperatorLabel.setText(Messages.ADVANCED_XFLD);
		GridDataFactory.fillDefaults().grab(true, false).indent(0, 10).span(2, 0)
				.applyTo(seperatorLabel);
		// The separator stays hidden until the advanced section is shown.
		seperatorLabel.setVisible(false);

		// The advanced section is a sibling of the main form inside mainComposite, so it appears
		// below the form.
		secondComposite = new Composite(mainComposite, SWT.NONE);
		secondComposite.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(secondComposite);

		setHelpAvailable(true);

		return mainComposite;
	}

	public IPackage getEditingPackage() {
		return editingPackage;
	}

	public void setEditingPackage(IPackage editingPackage) {
		this.editingPackage = editingPackage;
	}

	/**
	 * {@link Composite} which contains function in {@link NewPackageDialog} <br>
	 * 1.Text {@link Label} name: package name, <b>System name</b> <br>
	 * 
	 * @return composite which contains function's widgets
	 */
	protected Composite getComposite() {
		return mainComposite;
	}

	protected URI getSystemURI() {
		return this.repository.getRepositoryInput().getSystemUri();
	}

	/**
	 * Show or hide the advanced section of {@link NewPackageDialog}, this
	 * is toggled when user clicks on the {@link NewPackageDialog#translationButton}
	 */
	protected void handleAdvancedButton() {
		Shell shell = getShell();
		Point shellSize = shell.getSize();
		Composite composite = (Composite) getContents();

		if (linkedResourceComposite != null) {

			/* Compartment is visible, hide it */
			this.textCollection = collectText.getText().toString();
			this.hint = hintText.getText().toString();
			this.textStatus = statusText.getText().toString();
			this.terminalText = terminalCombo.getText().toString();
			linkedResourceComposite.dispose();
			linkedResourceComposite = null;
			composite.layout();
			shell.setSize(shellSize.x, shellSize.y - linkedResourceGroupHeight
					- 25);
			seperatorLabel.setVisible(false);
			translationButton.setText(Messages.TRANSLATION_XBUT + ">>");
		} else {
			/* the section is not visible, show it */
			linkedResourceComposite = createAdvancedSection(secondComposite);
			// The height is measured only on the first show and then reused, so hiding shrinks the
			// shell by the same amount showing grew it. For example, a 120 px group changes the
			// shell height by 145 px each way.
			if (linkedResourceGroupHeight == -1) {
				Point groupSize = linkedResourceComposite.computeSize(SWT.DEFAULT,
								SWT.DEFAULT, true);
				linkedResourceGroupHeight = groupSize.y;
			}
			composite.layout();
			seperatorLabel.setVisible(true);
			translationButton.setText("<<" + "Translation");
			shell.setSize(shellSize.x, shellSize.y + linkedResourceGroupHeight
					+ 25);
			// Once set, the flag stays true after the section is hidden, so okPressed still writes
			// the remembered advanced values.
			setAdvanceConstructed(true);
		}
	}

	/**
	 * Create the advanced section
	 */
	protected Composite createAdvancedSection(Composite groupComposite) {
		Composite composite = new Composite(groupComposite, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		composite.setLayout(new GridLayout(2, false));

		/** Section of terminology domain **/
		Label terminalLabel = new Label(composite, SWT.NONE);
		terminalLabel.setText(Messages.TEXT_TERMINOLOGY_DOMAIN_XFLD + ": ");

		terminalCombo = new Combo(composite, SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(terminalCombo);
		terminalCombo.add("");
		for (TerminologyDomain terminologyDomain : TerminologyDomain.VALUES) {
			terminalCombo
					.add(terminologyDomain.getLiteral() + "-"
							+ terminologyDomain.getName());
		}

		/** Section for text collection **/
		Label collectLabel = new Label(composite, SWT.NONE);
		collectLabel.setText(Messages.TEXT_COLLECTION_XFLD + ": ");

		collectText = new Text(composite, SWT.BORDER);
		// The text collection is limited to 32 characters, and the hint and status below to 255.
		collectText.setTextLimit(32);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(collectText);

		/** Section for translation hint **/
		Label hintLabel = new Label(composite, SWT.NONE);
		hintLabel.setText(Messages.HINT_XFLD + ": ");

		hintText = new Text(composite, SWT.BORDER);
		hintText.setTextLimit(255);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(hintText);

		/** Section for text status **/
		Label statusLabel = new Label(composite, SWT.NONE);
		statusLabel.setText(Messages.TEXT_STATUS_XFLD + ": ");

		statusText = new Text(composite, SWT.BORDER);
		statusText.setTextLimit(255);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(statusText);

		/* fill the advanced section fields */
		fillTheAdvancedSection();
		/* set constructed flag */
		setAdvanceConstructed(true);

		terminalCombo.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {

				terminalText = terminalCombo.getText().toString();

				/*
				 * Button for performing some action will be only activated if
				 * no error message exists and text(name) of package is not
				 * blank
				 */
				if (getErrorMessage() == null
						&& !textName.getText().isEmpty()) {
					// These listeners only ever enable OK and never disable it, and each one
					// records the field value for okPressed.
					getOKButton().setEnabled(true);
				}

			}
		});

		hintText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {

				hint = hintText.getText().toString();
				/*
				 * Button for performing some action will be only activated if
				 * no error message exists and text(name) of package is not
				 * blank
				 */
				if (getErrorMessage() == null
						&& !textName.getText().isEmpty()) {
					getOKButton().setEnabled(true);
				}
			}
		});

		collectText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {

				textCollection = collectText.getText().toString();
				/*
				 * Button for performing some action will be only activated if
				 * no error message exists and text(name) of package is not
				 * blank
				 */
				if (getErrorMessage() == null
						&& !textName.getText().isEmpty()) {
					getOKButton().setEnabled(true);
				}
			}
		});

		statusText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {

				textStatus = statusText.getText().toString();
				/*
				 * Button for performing some action will be only activated if
				 * no error message exists and text(name) of package is not
				 * blank
				 */
				if (getErrorMessage() == null
						&& !textName.getText().isEmpty()) {
					getOKButton().setEnabled(true);
				}
			}
		});

		return composite;
	}

	/**
	 * The method fills fields in the Advanced compartment with values of the
	 * instance of Package (selected element) When edit mode
	 */
	protected void fillTheAdvancedSection() {

		/* existing package, first time the section is built */
		if (!isAdvanceConstructed() && isUpdateAction()
				&& getEditingPackage() != null) {
			// fill fields with package element
			try {
				// The package looked up once is reused for later loads.
				if (this.iRepositoryPackage == null) {

					/*
					 * Get the package through repository and package URI
					 */
					iRepositoryPackage = (INewDBRepositoryPackage) this.repository
							.getPackage(getEditingPackage().getURI());
				}
			} catch (FolderDoesNotExistException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}

			if (this.iRepositoryPackage != null) {
				if (this.iRepositoryPackage.getTerminologyDomain() != null) {

					terminalCombo.setText(getComboSelection(this.iRepositoryPackage
							.getTerminologyDomain()));

					/* set the value text combo box */
					terminalText = terminalCombo.getText().toString();

				}
				if (this.iRepositoryPackage.getTranslationHint() != null) {
					this.hintText.setText(this.iRepositoryPackage
							.getTranslationHint());
					/* set the value to text field */
					hint = hintText.getText().toString();
				}
				if (this.iRepositoryPackage.getTextCollection() != null
						&& !this.iRepositoryPackage.getTextCollection()
								.isEmpty()) {
					this.collectText.setText(this.iRepositoryPackage
							.getTextCollection());
					/* set the value to the text field */
					this.textCollection = this.collectText.getText().toString();
				} else {
					// An empty or null text collection in the package keeps the value the dialog
					// already holds.
					this.collectText.setText(this.textCollection);
				}
				if (this.iRepositoryPackage.getTextStatus() != null) {
					this.statusText.setText(this.iRepositoryPackage
							.getTextStatus());
					/* set the value of text field */
					this.textStatus = this.statusText.getText().toString();
				}
			}
		}
		// just initialize fields
		else {
			String[] items = this.terminalCombo.getItems();
			for (String item : items) {
				// The remembered domain is restored only on an exact match with an item. Otherwise
				// the combo keeps its current text.
				if (item.equals(terminalText)) {
					terminalCombo.setText(item);
					break;
				}
			}
			this.collectText.setText(textCollection);
			this.hintText.setText(hint);
			this.statusText.setText(textStatus);
		}
	}

	/**
	 * Get the combo entry of the terminology domain with the given literal
	 * 
	 * @param literal
	 *            literal of {@link TerminologyDomain}
	 * @return combo entry "literal-name", or empty string if none matches
	 */
	private String getComboSelection(String literal) {

		for (TerminologyDomain terminologyDomain : TerminologyDomain.VALUES) {

			if (literal != null && terminologyDomain.getLiteral().equals(literal)) {
				return terminologyDomain.getLiteral() + "-"
						+ terminologyDomain.getName();
			}
		}
		// No literal matches, or the literal is null.
		return "";
	}

	/**
	 * Get the literal of the terminology domain matching the given content
	 * 
	 * @param domainContent
	 *            value of {@link TerminologyDomain}
	 * @return literal of the terminology domain, or empty string if none matches
	 */
	private String getDomainValue(String domainContent) {

		for (TerminologyDomain terminologyDomain : TerminologyDomain.VALUES) {

			if (domainContent != null && terminologyDomain.getLiteral().equals(domainContent)) {
				return terminologyDomain.getLiteral();
			}
		}
		return "";
	}

	protected String[] getAllUsers() {

		if (arrUser == null) {
			DBManager manager = new DBManager(this.repository
					.getRepositoryInput().getConnection());

			// The user list is queried from the database only once per dialog.
			arrUser = manager.getUsersData().toArray(new String[0]);
		}

		return arrUser.clone();
	}

	/**
	 * api to get locale of default logon user
	 * 
	 * @return logon locale
	 */
	protected Locale getLogonLanguage() {
		if (this.logonLocale == null) {
			IJDBCConnectionProps props;
			// The locale and logon user are both read from the connection properties here. On
			// failure the locale stays null and the lookup is retried on the next call.
			try {
				props = ConnectionUtil.getConnectionProperties(URIToolKit
						.getSystemNameFromURI(this.repository
								.getRepositoryInput().getSystemUri()));
				this.logonLocale = props.getLocale();
				if (this.logonUser == null)
					this.logonUser = props.getUserName();

			} catch (InvalidURIException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			} catch (Exception e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}

		}
		return this.logonLocale;
	}

	protected String getLogonUser() {

		// The logon user is filled as a side effect of the locale lookup.
		if (this.logonUser == null)
			getLogonLanguage();

		return this.logonUser;

	}

	/*
	 * updates the status of the "OK" button in the dialog, so that it is
	 * available only if the package can be saved
	 */
	public void setSaveButtonStatus() {
		if (canSave()) {
			// A stale validation message is cleared as soon as the input becomes saveable.
			setErrorMessage(null);
			getOKButton().setEnabled(true);
		} else {
			getOKButton().setEnabled(false);
		}
	}

	/*
	 * in edit mode checks that a package with files is not made structural,
	 * otherwise checks if name is non empty and is valid
	 */
	private boolean canSave() {

		// In edit mode the name is read-only and is not validated. The only blocking rule is that
		// a package with files cannot be made structural.
		if (isUpdateAction()) {
			setErrorMessage(null);
			try {
				if (comboStructural.getText().equalsIgnoreCase(Messages.YES_XFLD))
				{
					IRepositoryPackage repoPkg = getEditingPackage().getRepository()
							.getPackage(getEditingPackage().getURI());
					List<IRepositoryFile> childFiles = repoPkg.getChildFiles();
					if (childFiles != null && childFiles.size() > 0) {
						this.setErrorMessage(Messages.ERROR_PACKAGE_STRUCTURAL_YMSG);			
						return false;
					}
				} 
				return true;
			} catch (FolderDoesNotExistException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				// If the package cannot be found, saving is still allowed. okPressed then reports
				// the missing package.
				return true;
			}
		} else {
	
			// An empty name disables OK without setting any message.
			if (!(textName.getText().isEmpty())) {
				if (validate(textName.getText())) {
					return true;
				}
				return false;
			}
		}
		return false;
	}

	/*
	 * Checks if the input data is valid Returns ture if correct, else returns
	 * false.
	 */
	public boolean validate(String text) {

		// Names that begin or end with '.' or '-' are rejected first, so they get their own
		// message. For example, ".a", "a.", "-a" and "a-" all fail here.
		if ((text.length() - 1 == text.lastIndexOf("."))
				|| (text.length() - 1 == text.lastIndexOf("-"))
				|| (text.indexOf('.') == 0) || (text.indexOf('-') == 0)) {

			setErrorMessage(Messages.ERROR_PACKAGE_CREATE_WITH_DOT_AT_END_YMSG);
			return false;
		} else {

			// The name must be one or more non-empty segments joined by single dots. For example,
			// "a.b_c" matches, but "a..b" fails because it has an empty segment.
			Pattern p = Pattern
					.compile("^[A-Za-z0-9-_]+(\\.[A-Za-z0-9_-]+){0,}$");

			Matcher m = p.matcher(text);

			if (!m.matches()) {

				setErrorMessage(Messages.ERROR_PACKAGE_CREATE_YMSG);
				return false;
			} else {
				return true;
			}
		}

	}

	/*
	 * executes when you press "ok" on the popup window
	 */
	@Override
	protected void okPressed() {
		IStatusMessage status = null;
		// The name is recorded first, so getNewPackageURI can build the URI later if newPackageURI
		// is still null.
		this.packageName = textName.getText();
		/*
		 * If in Edit Mode, apply the changes made to the Package.
		 */
		if (isUpdateAction()) {
			URI packageURI = getEditingPackage().getURI();

			INewDBRepositoryPackage folder = null;

			/*
			 * Get the package through repository and package URI
			 */
			try {
				folder = (INewDBRepositoryPackage) this.repository
						.getPackage(packageURI);

			} catch (FolderDoesNotExistException e) {
				setErrorMessage(Messages.PACKAGE_DOESNOT_EXIST_YMSG);
				// Returning before super.okPressed() keeps the dialog open, with the message
				// showing.
				return;
			}

			/*
			 * Setting the properties of the package in the Edit dialog window
			 */
			folder.setDescription(textDescription.getText());

			if (comboDeliveryUnit.getSelectionIndex() > 0) {

				// The delivery unit combo starts with an empty entry, so combo index i matches
				// dUNameWithVendorList index i - 1. For example, selection 3 reads list entry 2;
				// index 0 means no delivery unit.
				String selectedDUName = dUNameWithVendorList.get(comboDeliveryUnit.getSelectionIndex() - 1);

				IDeliveryUnit selectedDU = null;

				// The unit is looked up again by name, ignoring case, in the cached list. If none
				// matches, the delivery unit and vendor are cleared.
				for (IDeliveryUnit du : getDeliveryUnits()) {

					if (du.getName().equalsIgnoreCase(selectedDUName)) {

						selectedDU = du;
						break;
					}

				}

				if (selectedDU != null) {

					folder.setDeliveryUnit(selectedDU.getName());

					folder.setVendor(selectedDU.getVendor());
				} else {

					folder.setDeliveryUnit("");
					folder.setVendor("");

				}

			} else {
				folder.setDeliveryUnit("");
				folder.setVendor("");
			}

			if (this.comboStructural != null) {

				folder.setStructural(comboStructural.getText().equals(
						Messages.YES_XFLD) ? true : false);
			}
			folder.setResponsible(comboResponsible.getText());
			folder.setOriginalLanguage(getSelectedLocale());

			if (this.isAdvanceConstructed()) {

				/* changes made to the Text Collection value of a package */
				folder.setTextCollection(this.textCollection);

				/* changes made to the Text Status value of a package */
				folder.setTextStatus(this.textStatus);

				/* changes made to the Translation Hint value of a package */
				folder.setTranslationHint(this.hint);

				/* Code for setting the Terminology Domain value for a package */
				if (!(this.terminalText.isEmpty())) {

					// terminalText holds the combo entry built as "literal-name", so the text
					// before the first '-' is the literal. For example, "X-Y" is stored as "X".
					folder.setTerminologyDomain(this.terminalText.substring(0,
							this.terminalText.indexOf("-")));
				} else {
					folder.setTerminologyDomain("");
				}
			}

			status = folder.update();
			if (status.getStatus() == IStatusMessage.StatusType.ERROR) {
				if (status.getMessage().isEmpty()) {
					setErrorMessage(Messages.ERROR_PACKAGE_SAVE_YMSG);
				} else {

					setErrorMessage(status.getMessage());
				}
				// An error status keeps the dialog open. An empty message falls back to the
				// generic save error.
				return;
			}
			try {
				// The property view is refreshed only if it is already open, and never in test
				// mode. It handles both tabbed and plain property pages.
				if (!this.isATest
						&& PlatformUI
								.getWorkbench()
								.getActiveWorkbenchWindow()
								.getActivePage()
								.findView("org.eclipse.ui.views.PropertySheet") != null) {
					PropertySheet showView = (PropertySheet) PlatformUI
							.getWorkbench().getActiveWorkbenchWindow()
							.getActivePage()
							.showView("org.eclipse.ui.views.PropertySheet");
					if (showView.getCurrentPage() instanceof TabbedPropertySheetPage) {
						TabbedPropertySheetPage page = (TabbedPropertySheetPage) showView
								.getCurrentPage();
						page.refresh();
					} else if (showView.getCurrentPage() instanceof PropertySheetPage) {
						PropertySheetPage propertySheetPage = (PropertySheetPage) showView
								.getCurrentPage();
						propertySheetPage.refresh();
					}
				}
			} catch (PartInitException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		} else {

			/*
			 * If in New dialog mode , create a new Model based on Data source.
			 * Also , create the respective model package.
			 */

			setErrorMessage(null);
			try {
				newPackageURI = URIToolKit.createPackageURI(getSystemURI(),
						this.textName.getText());
			} catch (InvalidInputException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
			// The package is only prepared here. It is saved by create() at 1260.
			INewDBRepositoryPackage newFolder = (INewDBRepositoryPackage) this.repository
					.getNewPackage(newPackageURI);

			if (comboDeliveryUnit.getSelectionIndex() > 0) {

				String selectedDUName = dUNameWithVendorList.get(comboDeliveryUnit.getSelectionIndex() - 1);

				IDeliveryUnit selectedDU = null;

				for (IDeliveryUnit du : getDeliveryUnits()) {

					if (du.getName().equalsIgnoreCase(selectedDUName)) {

						selectedDU = du;
						break;
					}

				}

				if (selectedDU != null) {
					newFolder.setDeliveryUnit(selectedDU.getName());

					newFolder.setVendor(selectedDU.getVendor());
				} else {

					newFolder.setDeliveryUnit("");
					newFolder.setVendor("");
				}

			} else {
				newFolder.setDeliveryUnit("");
				newFolder.setVendor("");
			}

			newFolder.setDescription(textDescription.getText());

			if (comboStructural != null) {
				newFolder.setStructural(comboStructural.getText().equals(
						Messages.YES_XFLD) ? true : false);
			}
			else				
				newFolder.setStructural(false);
				
			newFolder.setResponsible(comboResponsible.getText());
			newFolder.setOriginalLanguage(getSelectedLocale());

			if (this.isAdvanceConstructed()) {

				/* sets the Text Collection value of a package */
				newFolder.setTextCollection(this.textCollection);

				/* sets the Text Status value of a package */
				newFolder.setTextStatus(this.textStatus);

				/* sets the Translation Hint value of a package */
				newFolder.setTranslationHint(this.hint);

				if (!(this.terminalText.isEmpty())) {

					newFolder.setTerminologyDomain(this.terminalText
							.substring(0, this.terminalText.indexOf("-")));
				} else {
					newFolder.setTerminologyDomain("");
				}
			}

			status = newFolder.create();
			if (status.getStatus() == IStatusMessage.StatusType.ERROR) {
				if (status.getMessage().isEmpty()) {
					setErrorMessage(Messages.ERROR_PACKAGE_SAVE_YMSG);
				} else {
					setErrorMessage(status.getMessage());
				}
				// An error status keeps the dialog open, so the user can correct the input and
				// retry.
				return;
			

		}}
		/* closes the popup window */
		super.okPressed();
	}

	/**
	 * get a specific locale which is selected by user
	 * 
	 * @return Locale
	 */
	private Locale getSelectedLocale() {

		String name = this.comboOriginalLanguage.getText();
		Locale found = null;
		for (Locale locale : Locale.getAvailableLocales()) {
			if (name.equals(locale.getDisplayName())) {
				found = locale;
				break;
			}
		}
		// Text that matches no locale, including an empty combo, falls back to the JVM default
		// locale.
		if (found == null)
			found = Locale.getDefault();

		return found;

	}

	protected List<IDeliveryUnit> getDeliveryUnits() {
		if (this.duList == null) {
			List<IDeliveryUnit> duListTemp = ((INewDBRepository) this.repository)
					.getAllDeliveryUnits();

			this.duList = new ArrayList<IDeliveryUnit>();

			String contentVendor = getContentVendor();
			for (IDeliveryUnit duTemp : duListTemp) {
				// Only units whose vendor matches the content vendor, ignoring case, are offered,
				// and "UNDEFINED" is always excluded. The list is built once and cached.
				if (!"UNDEFINED".equalsIgnoreCase(duTemp.getVendor())
						&& duTemp.getVendor()
								.equalsIgnoreCase(contentVendor)) {
					duList.add(duTemp);
				}
			}
		}
		return duList;
	}

	/*
	 * Adds the translation button in front of the default buttons
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse
	 * .swt.widgets.Composite)
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		((GridLayout) parent.getLayout()).numColumns++;
		translationButton = new Button(parent, 1);
		translationButton.setText(Messages.TRANSLATION_XBUT + ">>");

		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		int widthHint = convertHorizontalDLUsToPixels(IDialogConstants.BUTTON_WIDTH);
		Point minSize = translationButton
				.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
		// The button is at least the standard dialog button width, and wider if its label needs
		// more room.
		data.widthHint = Math.max(widthHint, minSize.x);
		translationButton.setLayoutData(data);
		translationButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleAdvancedButton();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		super.createButtonsForButtonBar(parent);

		// OK stays disabled until a modify listener finds the input saveable.
		getOKButton().setEnabled(false);

	}

	/*
	 * Takes a note of the new package name in URI format
	 */

	public URI getNewPackageURI() {
		// If okPressed did not set the URI, it is built from the name recorded there, or null if
		// OK was never pressed.
		if (this.newPackageURI == null) {
			try {

				this.newPackageURI = URIToolKit.createPackageURI(
						getSystemURI(), this.packageName);
			} catch (InvalidInputException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return this.newPackageURI;
	}

	private String getContentVendor() {
		return ((INewDBRepository) this.repository).getContentVendor();

	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#setShellStyle(int)
	 */
	@Override
	protected void setShellStyle(int newShellStyle){super.setShellStyle(newShellStyle| SWT.RESIZE | SWT.MAX);}

}
