/*
 * Builds a wizard page that gathers an analytic privilege's name, description, package and
 * optional input type, and either starts a new privilege or copies an existing one. Edits are
 * written straight into the PrivilegeObjectInfo passed in by the caller, and the wizard also reads
 * getSelectedPackage, getType and getCopyFromURI. Name checks run on key release and on focus
 * loss, and most paths end in checkPageCompleted, which marks the page complete only while no
 * error message is shown. createControl must run before the other methods, because it reads the
 * repository and URI from the owning CreatePrivilegeWizard and creates the widgets they use.
 * Navigation is gated twice: canFlipToNextPage refuses while "Copy from" is selected, and
 * getNextPage refuses when the wizard reports that the name already exists.
 */
package com.sap.ndb.studio.bi.analyticprivilege.wizards.pages;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.analyticprivilege.wizards.CreatePrivilegeWizard;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.PrivilegeObjectInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.common.messages.CommonMessages;
import com.sap.ndb.studio.modeler.base.dialogs.FetchPackagesDialog;
import com.sap.ndb.studio.modeler.base.uielements.TextWithToolTip;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.modeler.base.wizard.page.impl.ModelerBaseWizardPage;
import com.sap.ndb.studio.modeler.dialog.SearchModelDialog;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ui.controls.swt.basic.texts.MessageText;

import java.net.URI;
import java.sql.Connection;
import java.util.Locale;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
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

/**
 * 
 * The Class CreatePrivilegePage. This is the wizard page to display when user
 * chooses to create a new analytical privilege. The page will display a
 * informative message, a text field for enter the privilege name, display text
 * box and a Package field (mandatory information) and two radio buttons.
 * When opened, check for "modeler Upper case option" preference. If checked,
 * then all characters enterd by user will automatically change to upper case.
 * 
 */
public class CreatePrivilegePage extends ModelerBaseWizardPage {

    /** The name text. */
    private MessageText nameTxt;
    /** The description text. */
    private TextWithToolTip descriptionTxt;

    /**
     * Package the privilege is created in. createControl sets it from the wizard URI, which gives
     * an empty string when that URI is not a package URI or is invalid, and the browse dialog can
     * replace it later. checkPageCompleted treats null or empty as incomplete.
     */
    private String selectedPackage;

    /** The package editing state. */
    private FolderEditingStateType pkgEditingState;

    /** The repository. */
    private IRepository repository;

    /** The analytical Privilege Info **/
    private PrivilegeObjectInfo privilegeInfo;

    /** The Create new radio button. */
    private Button createNew;

    /** The Copy from radio button. */
    private Button copyFrom;

    /** The search panel text. */
    private Text existingPrivileges;

    /** The Browse Button. */
    private Button browseSource;

    /** The URI the wizard was opened on. */
    private URI uri;

    /** Selected source URI. */
    private URI selectObjectURI;

    /**
     * Read by checkPageCompleted: while true, the page can never become complete.
     */
    private boolean multiLanguageError = false;

    /**
     * Read once, when the page object is built. It decides whether the name is upper-cased as it
     * is typed and on focus loss, and which name validation message is shown.
     */
    private final boolean modelUpperCase = ModelerBaseActivator.getDefault().getPreferenceStore()
            .getBoolean("Model name in uppercase"); //$NON-NLS-1$

    /**
     * Read-only field showing the chosen package. It changes only through the browse dialog or the
     * initial URI.
     */
    private Text packagesText;
    /**
     * Enabled only when the wizard URI is not a package URI, so a privilege opened on a package
     * keeps that package.
     */
    private Button browsePackageBtn;

    /**
     * Suffix appended to the Browse button labels.
     */
    public static final String DOT = "..."; //$NON-NLS-1$

    /**
     * Created only when the server supports the SP10 feature. Otherwise it stays null, and every
     * listener that touches it checks for null first.
     */
    private Combo typeCombo;

    /**
     * Set only by the combo's selection listener. It stays null until the user picks an entry,
     * even though the combo shows its first entry at start.
     */
    private String type;

    // 10SP support
    private ControlDecoration typeComboDecoration;

    /**
     * Instantiates a new creates the privilege page.
     * 
     * @param pageName
     *            the page name
     * @param packageEditingState
     *            the package editing state
     * @param privilegeInfo
     *            the privilege info filled by this page
     * @param isPackageURI
     *            identifies goals of this wizard i.e. whether its is for
     *            creation of privilege under package or under folder.
     */
    public CreatePrivilegePage(final String pageName, final FolderEditingStateType packageEditingState,
            PrivilegeObjectInfo privilegeInfo, boolean isPackageURI) {
        // The title is bound to the analytic privilege label, so the same message pattern can
        // serve other object kinds.
        super(pageName);
        setTitle(NLS.bind(Messages.PRIVILEGE_CREATION_PAGE_TITLE_XTIT, CommonMessages.ANALYTIC_PRIVILEGE));
        this.pkgEditingState = packageEditingState;
        // For a NonLocal package the page shows a warning message instead of the usual
        // description.
        if (pkgEditingState == FolderEditingStateType.NonLocal) {
            setMessage(Messages.PACKAGE_WITH_DIFFERENT_SOURCE_SYSTEM_XMSG, IMessageProvider.WARNING);
        } else
            setDescription(Messages.PRIVILEGE_CREATION_PAGE_DESCRIPTION_YDES);
        // Shared with the caller. The page writes the name, description and package into this
        // object as the user edits them.
        this.privilegeInfo = privilegeInfo;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void createControl(final Composite parent) {
        // The cast requires the owning wizard to be a CreatePrivilegeWizard. Any other wizard
        // would cause a ClassCastException.
        repository = ((CreatePrivilegeWizard) getWizard()).getRepository();
        final Composite control = new Composite(parent, SWT.NONE);
        GridLayout gl = new GridLayout();
        // Three columns: label, field and button. Rows without a button let the field span two
        // columns.
        gl.numColumns = 3;
        control.setLayout(gl);
        control.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

        // Set F1 Help for this page.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(control,
                "com.sap.ndb.studio.modeling.help.1bf69f1dfcc6408783bce441a758f571"); //$NON-NLS-1$

        // Full-row layout used only by the "Create new" radio button. This leaves "Copy from", the
        // source field and its Browse button to share the next row.
        GridData gdSpan3 = new GridData();
        gdSpan3.horizontalSpan = 3;
        gdSpan3.grabExcessHorizontalSpace = true;
        gdSpan3.minimumWidth = 200;
        gdSpan3.horizontalAlignment = SWT.FILL;

        // Read once per createControl. It picks between the Unicode check and the alphanumeric
        // pattern check in both name listeners.
        final boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore()
                .getBoolean("Allow Unicode characters"); //$NON-NLS-1$

        // name
        final Label nameLbl = new Label(control, SWT.NONE);
        // The ":*" suffix marks the field as mandatory; the description label has no asterisk.
        nameLbl.setText(Messages.NAME_LABEL_XFLD + ":*"); //$NON-NLS-1$
        GridDataFactory.fillDefaults().grab(false, false).applyTo(nameLbl);

        nameTxt = new MessageText(control, SWT.BORDER);
        nameTxt.setMessage(NLS.bind(Messages.PRIVILEGE_CREATION_PAGE_NAME_MESSAGE_XMSG,
                CommonMessages.ANALYTIC_PRIVILEGE));
        GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(nameTxt.getControl());

        nameTxt.getControl().setFocus();
        // On focus loss the handler clears the error, upper-cases the name if the preference is
        // set, and validates it. It then copies the name into an empty description and stores the
        // name. For example, with upper-case on, "sales" becomes "SALES", and an empty description
        // also becomes "SALES".
        nameTxt.getControl().addListener(SWT.FocusOut, new Listener() {

            public void handleEvent(final Event event) {
                setErrorMessage(null);
                if (modelUpperCase) {
                    nameTxt.setText(nameTxt.getText().toUpperCase(Locale.getDefault()));
                }
                // When Unicode is allowed, only the Unicode check applies. When it is not, the
                // stricter alphanumeric pattern is used instead.
                if (isUnicodeCharAllowed) {
                    if (!TextValidationUtil.checkValidUnicodeChar(nameTxt.getText())) {
                        setErrorMessage(TextValidationUtil.invalidUnicodeTextErrMsg());
                    } else {
                        setErrorMessage(null);
                        checkPageCompleted();
                    }
                } else {
                    if (!ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(nameTxt.getText(), null, null)) {
                        setPageComplete(false);
                        if (modelUpperCase) {
                            setErrorMessage(Messages.NAME_VALIDATION_XMSG);
                        } else {
                            setErrorMessage(Messages.NAME_VALIDATION_FOR_LOWER_CASE_YMSG);
                        }
                    } else {
                        setErrorMessage(null);
                        checkPageCompleted();
                    }
                }
                // The description is filled only when empty, so text the user typed there is kept.
                if (descriptionTxt != null && descriptionTxt.getText().isEmpty()) {
                    descriptionTxt.setText(nameTxt.getText());
                    privilegeInfo.setDescription(descriptionTxt.getText());
                }
                // Runs after every branch. After a failed Unicode check the error message is still
                // set, so this leaves the page incomplete.
                checkPageCompleted();
                privilegeInfo.setName(nameTxt.getText());
            }
        });

        // Changes event.text before the edit is applied, so typed lower-case letters appear
        // upper-case when the preference is set.
        nameTxt.getControl().addListener(SWT.Verify, new Listener() {
            public void handleEvent(Event event) {
                setErrorMessage(null);
                if (modelUpperCase)
                    event.text = event.text.toUpperCase(Locale.getDefault());
                checkPageCompleted();
                privilegeInfo.setName(nameTxt.getText());
            }
        });

        // Revalidates after each key release with the same two branches as the focus-out handler.
        // It does not upper-case the name or copy it into the description.
        this.nameTxt.getTextControl().addKeyListener(new KeyListener() {

            public void keyPressed(KeyEvent e) {
                // nothing
            }

            public void keyReleased(KeyEvent e) {
                String name = nameTxt.getText();
                if (isUnicodeCharAllowed) {
                    if (!TextValidationUtil.checkValidUnicodeChar(nameTxt.getText())) {
                        setErrorMessage(TextValidationUtil.invalidUnicodeTextErrMsg());
                    } else {
                        setErrorMessage(null);
                        checkPageCompleted();
                    }
                } else {
                    // Failure marks the page incomplete at once. The message shown depends on the
                    // upper-case preference, so it can describe the allowed letter case.
                    if (!ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(name, null, null)) {
                        setPageComplete(false);
                        if (modelUpperCase) {
                            setErrorMessage(Messages.NAME_VALIDATION_XMSG);
                        } else {
                            setErrorMessage(Messages.NAME_VALIDATION_FOR_LOWER_CASE_YMSG);
                        }
                    } else {
                        setErrorMessage(null);
                        checkPageCompleted();
                    }
                }
            }
        });

        // description
        final Label descriptionLbl = new Label(control, SWT.NONE);
        descriptionLbl.setText(Messages.DESCRIPTION_LABEL_XFLD + ":"); //$NON-NLS-1$
        GridDataFactory.fillDefaults().grab(false, false).applyTo(descriptionLbl);

        // This URI is reused by the description field, the package dialog and the copy-source
        // search dialog.
        uri = ((CreatePrivilegeWizard) getWizard()).getURI();

        descriptionTxt = new TextWithToolTip(control, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER, uri,
                repository);
        GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(descriptionTxt);

        // Keeps privilegeInfo's description in step with every change. setViewDescription fires
        // Modify explicitly so that a programmatic fill also reaches this listener.
        descriptionTxt.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                privilegeInfo.setDescription(descriptionTxt.getText());
            }
        });

        // Package
        Label packageButton = new Label(control, SWT.NONE);
        packageButton.setText(Messages.PACKAGE_XFLD + ":*"); //$NON-NLS-1$

        packagesText = new Text(control, SWT.BORDER);
        packagesText.setEditable(false);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(packagesText);

        browsePackageBtn = new Button(control, SWT.PUSH);
        browsePackageBtn.setEnabled(false);
        browsePackageBtn.setText(Messages.BROWSE_BUTTON_XBUT + DOT);
        browsePackageBtn.addSelectionListener(new SelectionAdapter() {
            /**
             * @see SelectionAdapter#widgetSelected(SelectionEvent)
             */
            @Override
            public void widgetSelected(SelectionEvent e) {
                // create() builds the dialog shell before it is sized to 380 by 450. On Cancel the
                // package stays unchanged, but completeness is still rechecked.
                FetchPackagesDialog packagesDialog = new FetchPackagesDialog(getShell(), uri, repository);
                packagesDialog.create();
                packagesDialog.getShell().setSize(380, 450);
                if (packagesDialog.open() == Window.OK) {
                    // On OK the chosen package goes to the field, the description widget and
                    // privilegeInfo, so all three agree.
                    selectedPackage = packagesDialog.getSelectedPackage();
                    packagesText.setText(selectedPackage);
                    descriptionTxt.setPackage(selectedPackage);
                    privilegeInfo.setPackage(selectedPackage);
                    packagesText.setFocus();
                    setErrorMessage(null);
                    checkPageCompleted();
                }
                checkPageCompleted();
            }
        });
        // Default when the URI is not a package URI. An InvalidURIException is logged and also
        // leaves it empty, with the Browse button still disabled because the else branch is not
        // reached. For example, a package URI shows its package name and disables Browse, while a
        // folder URI shows an empty field and enables Browse.
        String currentPackage = ""; //$NON-NLS-1$
        try {
            if (URIToolKit.isPackageURI(uri)) {
                currentPackage = URIToolKit.getPackageNameFromURI(uri);
            } else {
                browsePackageBtn.setEnabled(true);
            }
        } catch (InvalidURIException e) {
            AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
        }
        packagesText.setText(currentPackage);
        selectedPackage = currentPackage;

        // An empty package is not written into the description widget or privilegeInfo.
        if (!selectedPackage.isEmpty()) {
            descriptionTxt.setPackage(selectedPackage);
            privilegeInfo.setPackage(selectedPackage);
        }

        setControl(control);
        // The page starts incomplete and can only become complete through checkPageCompleted.
        setPageComplete(false);

        // The connection is null when the repository or its input is missing.
        if (Util.isSP10ServerFeatureSupported(getConnectionFromRepository())) {
            // Input Type
            Label type = new Label(control, SWT.NONE);
            type.setText(Messages.INPUT_TYPE_XMSG + ":*"); //$NON-NLS-1$

            typeCombo = new Combo(control, SWT.READ_ONLY | SWT.DROP_DOWN);
            typeCombo.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
            // SP11 servers get their own type list; other SP10-capable servers get the base list.
            if (Util.isSP11ServerFeatureSupported(getConnectionFromRepository())) {
                typeCombo.setItems(Util.privilegeTypes_sp11);
            } else {
                typeCombo.setItems(Util.privilegeTypes);
            }
            // select(0) raises no selection event, so type remains null until the user picks an
            // entry.
            typeCombo.select(0);

            // Remember the selected type and show or hide the combo decoration.
            typeCombo.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    CreatePrivilegePage.this.type = typeCombo.getText();
                    if (typeComboDecoration != null) {
                        // Only the entry at index 1 shows the decoration, and only when a
                        // decoration exists.
                        if (typeCombo.getSelectionIndex() == 1) {
                            typeComboDecoration.show();
                        } else {
                            typeComboDecoration.hide();
                        }
                    }
                }
            });
        }

        // /Create new radio button to create an empty privilege.
        createNew = new Button(control, SWT.RADIO);
        createNew.setText(Messages.CREATE_NEW_XRBL);
        // "Create new" is the default mode, so the source field and its Browse button start
        // disabled.
        createNew.setSelection(true);
        createNew.setLayoutData(gdSpan3);

        // Copy from radio button which will enable search panel and browse
        copyFrom = new Button(control, SWT.RADIO);
        copyFrom.setText(Messages.COPY_FROM_XRBL);

        // Search panel text for existing privileges.
        existingPrivileges = new Text(control, SWT.READ_ONLY | SWT.BORDER);
        // Browse button when copy from option is selected
        browseSource = new Button(control, SWT.PUSH);
        browseSource.setText(Messages.BROWSE_BUTTON_XBUT + DOT);
        browseSource.addSelectionListener(getBrowseSelectionListener());
        browseSource.setEnabled(false);

        // Add listeners for Radio Buttions-to enable/disable fields depending on
        // selection
        existingPrivileges.addListener(SWT.Selection, new Listener() {
            public void handleEvent(Event event) {
                checkPageCompleted();
            }
        });

        // Switching back to "Create new" clears the source text and its URI. It also refills the
        // type combo, which "Copy from" had emptied.
        createNew.addListener(SWT.Selection, new Listener() {
            public void handleEvent(Event event) {
                existingPrivileges.setText(""); //$NON-NLS-1$
                existingPrivileges.setEnabled(false);
                browseSource.setEnabled(false);
                selectObjectURI = null;
                // 10SP support
                if (typeCombo != null) {
                    if (Util.isSP11ServerFeatureSupported(getConnectionFromRepository())) {
                        typeCombo.setItems(Util.privilegeTypes_sp11);
                    } else {
                        typeCombo.setItems(Util.privilegeTypes);
                    }
                    typeCombo.setEnabled(true);
                }
            }
        });

        // "Copy from" enables the source picker and rechecks completeness, which stays false until
        // a source is chosen. The type combo is emptied and disabled.
        copyFrom.addListener(SWT.Selection, new Listener() {
            public void handleEvent(Event event) {
                browseSource.setEnabled(true);
                existingPrivileges.setEnabled(true);
                checkPageCompleted();
                // 10SP support
                if (typeCombo != null) {
                    typeCombo.removeAll();
                    typeCombo.setEnabled(false);
                }
            }
        });

        existingPrivileges.setEnabled(false);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(existingPrivileges);
    }

    /**
     * Opens a search dialog limited to the analytic privilege base resource type. On OK it always
     * stores the chosen URI, but shows the name only while "Copy from" is still selected.
     */
    private SelectionListener getBrowseSelectionListener() {
        SelectionListener listener = new SelectionListener() {
            public void widgetSelected(SelectionEvent e) {
                SearchModelDialog browseModelDialog = new SearchModelDialog(Display.getDefault().getActiveShell(), uri,
                        BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType());
                browseModelDialog.create();
                int button = browseModelDialog.open();
                if (button == Window.OK) {
                    String selectedObject = browseModelDialog.getSelectedObject();
                    selectObjectURI = browseModelDialog.getSelectedObjectURI();
                    if (copyFrom.getSelection()) {
                        existingPrivileges.setText(selectedObject);
                        checkPageCompleted();
                    }
                }
            }

            public void widgetDefaultSelected(SelectionEvent e) {
                // nothing
            }
        };
        return listener;
    }

    /**
     * Checks run in order: any error message makes the page incomplete. Next comes copy mode
     * without a source, then a missing name or package, multiLanguageError or
     * packageAuthorizationError. For example, name "P1", package "a.b", "Create new" selected and
     * no error gives complete.
     */
    private void checkPageCompleted() {
        if (getErrorMessage() == null) {
            if (!createNew.getSelection() && existingPrivileges.getText().isEmpty()) {
                setPageComplete(false);
            } else if ((nameTxt.getText() == null) || nameTxt.getText().isEmpty() || selectedPackage == null
                    || selectedPackage.isEmpty() || multiLanguageError || packageAuthorizationError) {
                setPageComplete(false);
            } else {
                setPageComplete(true);
            }
        } else {
            setPageComplete(false);
        }
    }

    /**
     * Null before a source is picked, and null again after "Create new" is selected, because that
     * listener resets it.
     */
    public URI getCopyFromURI() {
        return selectObjectURI;

    }

    /**
     * Returns <code>true</code> if this page can flip to the next page.
     */
    @Override
    public boolean canFlipToNextPage() {
        // Returns false whenever "Copy from" is selected, so Next is never offered in copy mode,
        // even on a complete page.
        if (selectedPackage == null) {
            setPageComplete(false);
        }
        if (isPageComplete() && !copyFrom.getSelection()) {
            return true;
        }
        return false;
    }

    /** if package is not chosen then doesn't enable Next button */
    @Override
    public IWizardPage getNextPage() {

        // Sets an error and stays on this page when there is no package.
        if (selectedPackage == null) {
            setPageComplete(false);
            setErrorMessage(Messages.ERROR_CREATING_NEXT_PAGE_XMSG);
            return null;
        }

        // If the wizard reports the name already exists, focus returns to the name field and
        // navigation stops. The wizard decides what to tell the user.
        if (((CreatePrivilegeWizard) getWizard()).isNameExist()) {
            nameTxt.getControl().setFocus();
            return null;
        }

        return super.getNextPage();
    }

    /**
     * Returns the current package, which is empty when none was chosen and the URI gave none.
     */
    public String getSelectedPackage() {
        return (selectedPackage);
    }

    /**
     * Copies the name into an empty description and fires Modify explicitly, so the description
     * listener also stores the value in privilegeInfo.
     */
    public void setViewDescription() {
        if (descriptionTxt.getText().isEmpty()) {
            descriptionTxt.setText(nameTxt.getText());
            descriptionTxt.notifyListeners(SWT.Modify, null);
        }
    }

    /**
     * Null until the user picks an input type in the combo, and always null when the combo was not
     * created.
     */
    public String getType() {
        return type;
    }

    /**
     * Returns null when the repository or its input is missing, instead of failing.
     */
    private Connection getConnectionFromRepository() {
        if (repository != null) {
            if (repository.getRepositoryInput() != null) {
                return repository.getRepositoryInput().getConnection();
            }
        }
        return null;
    }
}
