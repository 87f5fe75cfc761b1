/*
 * Wizard page where the user picks objects from a source tree that is loaded in the background,
 * moves them into a target tree, chooses a target repository package and sets import options.
 * createControl builds the layout, and createBWModelsBrowseGroup starts a "ServiceThread" that
 * fetches the source objects from BWModelsTreeInputProvider; the UI thread then installs them and
 * enables search. The Add and Remove listeners keep targetList grouped as one InfoArea node per
 * name, then flatten its children into BWModelsData as the selected models. Search builds filtered
 * InfoArea copies from listBWTreeObjects through SearchText.searchForCubes and wildCardMatch.
 * After each change, the listeners recompute whether the wizard may finish or move on from the
 * target list, the package text, the error message and the import-roles checkbox.
 */
package com.sap.ndb.studio.bi.models.importbw.wizard.pages;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.impl.BWFoundObject;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel.TLOGOType;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.JCoException;
import com.sap.ndb.studio.bi.models.importbw.transformation.internal.SDKInput;
import com.sap.ndb.studio.bi.models.importbw.wizard.BWModelsData;
import com.sap.ndb.studio.bi.models.importbw.wizard.BWModelsTreeContentProvider;
import com.sap.ndb.studio.bi.models.importbw.wizard.BWModelsTreeInputProvider;
import com.sap.ndb.studio.bi.models.importbw.wizard.BWModelsTreeLabelProvider;
import com.sap.ndb.studio.bi.models.importbw.wizard.CubeFolder;
import com.sap.ndb.studio.bi.models.importbw.wizard.ImportBWModelsWizard;
import com.sap.ndb.studio.bi.models.importbw.wizard.NoResultsFoundTreeContentProvider;
import com.sap.ndb.studio.bi.models.importbw.wizard.NoResultsFoundTreeLabelProvider;
import com.sap.ndb.studio.bi.sdk.SDK;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.dialogs.FetchPackagesDialog;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ui.controls.swt.basic.texts.ImageButtonText;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.ProgressIndicator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * Browse page which lets user select package location and info objects to
 * import.
 */
public class BWModelsBrowsePage extends WizardPage {
	/**
	 * Input is the list loaded by the service thread. During a search it is a list of filtered
	 * info area copies, and it is an empty string when no result matches.
	 */
	protected TreeViewer sourceTreeViewer;
	protected Button addButton;
	protected TreeViewer targetTreeViewer;
	protected Button removeButton;
	protected BWModelsData bwModelsData;
	protected SearchText searchText;
	protected Button search;
	/**
	 * Unfiltered source input, read back from the viewer once loading finishes. Every search
	 * builds its results from this list, and clearing the search puts it back as the viewer input.
	 */
	protected List<IBWFoundObject> listBWTreeObjects;
	/**
	 * Rebuilt for each search; wildCardMatch appends every info area copy that ends up with
	 * matches.
	 */
	protected List<IBWFoundObject> listInfoAreas;
	private Image imageClear;
	/**
	 * Counts the SearchText instances alive on this page; when the last one is disposed, the
	 * shared clear-image reference is dropped.
	 */
	private int refCount = 0;
	protected Button overWrite;
	protected Button displayAttr;
	/**
	 * Static, so one value is shared by all instances of the page; both constructors reset it to
	 * null.
	 */
	public static String jcoError = null;
	/**
	 * Same object as the target viewer's input. Its top-level entries are InfoArea nodes whose
	 * children are the objects chosen for import.
	 */
	protected ArrayList<IBWFoundObject> targetList = new ArrayList<IBWFoundObject>();
	private Composite mainComposite;
	private Composite progressComposite;
	private Composite leftcomp2;
	/**
	 * Written on the service thread and read on the UI thread inside the asyncExec runnable that
	 * the same thread posts after the write.
	 */
	protected List<IBWFoundObject> listOfSourceTreeObjects;
	private ProgressIndicator indicator;
	private Label authorizationsLabel;
	protected Button importAuthorizations;
	protected Button importRoles;
	/**
	 * Mirrors the importRoles checkbox, so canFlipToNextPage can read the flag without touching
	 * the widget.
	 */
	protected boolean checkedImportRoles;
	protected Button browseButton;
	private URI systemURI = null;
	private SDKInput sdkInput = null;
	private SDK sdk;
	protected String selectedPackage;
	protected Text targetText;
	/**
	 * Wildcard character used when parsing the search text into segments.
	 */
	private String star = "*";
	private Group group;
	/**
	 * Set only by the three-argument constructor, otherwise false. It decides whether a warning
	 * banner is shown and which RoleBasedAuthorizationPage constructor getNextPage uses.
	 */
	protected boolean isProductionSystem;

	/**
	 * Constructor.
	 * 
	 * @param bwModelsData
	 *            Object where page stores its data.
	 * @param systemURI
	 *            URI of the system into which resources are imported
	 */
	protected BWModelsBrowsePage(BWModelsData bwModelsData, URI systemURI) {
		// The same message serves as page name and title, and no image descriptor is given.
		super(Messages.BW_MODELS_XMSG, Messages.BW_MODELS_XMSG, null);
		this.bwModelsData = bwModelsData;
		this.systemURI = systemURI;
		// Clears the static error value, which would otherwise still hold whatever an earlier page
		// instance left there.
		jcoError = null;

	}

	/**
	 * 
	 * @param bwModelsData
	 *            Object where page stores its data.
	 * @param systemURI
	 *            URI of the system into which resources are imported
	 * @param isProductionSystem
	 *            whether system is marked as a production system
	 */
	protected BWModelsBrowsePage(BWModelsData bwModelsData, URI systemURI,
			boolean isProductionSystem) {
		super(Messages.BW_MODELS_XMSG, Messages.BW_MODELS_XMSG, null);
		this.bwModelsData = bwModelsData;
		this.systemURI = systemURI;
		this.isProductionSystem = isProductionSystem;
		jcoError = null;

	}

	/**
	 * Adds the system string held by BWConnectionDetailsPage to the recently used systems and
	 * saves the preferences at once. createControl calls this first, so it runs each time the page
	 * controls are built.
	 */
	protected void getSystemDetails() {
		String systemDetails = BWConnectionDetailsPage.getSystemString();
		BWModelsActivator.getBWSystemPreferences().addToRecentlyUsedSystems(
				systemDetails);
		BWModelsActivator.getBWSystemPreferences().save();
	}

	/**
	 * Creates the Models Browse page controls.
	 * */
	public void createControl(Composite parent) {
		// Preferences and combo elements are updated before any widget is created.
		getSystemDetails();
		updateComboElements();
		setTitle(Messages.IMPORTED_BW_MODELS_XTIT);
		setMessage(Messages.SELECT_MODELS_TO_IMPORT_YDES);
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout());
		mainComposite.setLayoutData(gridData);
		
		// The production warning is placed above everything else on the page, and only for systems
		// flagged as production.
		if (isProductionSystem) {
			Composite prodComposite = new Composite(mainComposite, SWT.NONE);
			prodComposite.setLayout(new GridLayout());
			new WarningProductionSystemComposite(prodComposite);
		}
		PlatformUI
				.getWorkbench()
				.getHelpSystem()
				.setHelp(
						mainComposite,
						"com.sap.ndb.studio.modeling.help.269eac9f57fe4af79009228b6f587d44"); //$NON-NLS-1$
		// This call also starts the background load and posts the indicator animation. indicator
		// and progressComposite are only assigned further down, which works because both the
		// animation start and the loader's UI updates go through asyncExec and run after this
		// method returns.
		createBWModelsBrowseGroup();
		// The page counts as complete from the start. Finishing is gated separately through the
		// wizard's setCanFinish.
		setPageComplete(true);
		progressComposite = new Composite(mainComposite, SWT.NONE);
		progressComposite.setLayout(new GridLayout(1, false));
		GridData gridData3 = new GridData();
		gridData3.horizontalAlignment = SWT.FILL;
		gridData3.grabExcessHorizontalSpace = true;
		progressComposite.setLayoutData(gridData3);
		indicator = new ProgressIndicator(progressComposite, SWT.HORIZONTAL | SWT.MULTI);
		final GridData gridData2 = new GridData();
		gridData2.grabExcessHorizontalSpace = true;
		gridData2.horizontalAlignment = SWT.FILL;
		gridData2.horizontalSpan = 1;
		indicator.setLayoutData(gridData2);

		final Label indicatorLabel = new Label(progressComposite, SWT.NONE);
		indicatorLabel.setText(Messages.FETCHING_OBJECTS_STATUS_YINF);
		final GridData gridData1 = new GridData();
		gridData1.horizontalAlignment = GridData.BEGINNING;
		indicatorLabel.setLayoutData(gridData1);
		((ImportBWModelsWizard) getWizard()).setCanFinish(false);
		// importRoles can still be null here, because createBWModelsBrowseGroup returns before
		// creating it if repository access fails with an AuthorizationException.
		if (importRoles != null) {
			if (importRoles.getSelection()) {
				((ImportBWModelsWizard) getWizard()).setCanFinish(false);
			}
		}
		// Makes the container re-query the wizard so Finish shows disabled from the first paint.
		updateButtons();
		setControl(mainComposite);
	}

	public IWizardPage getNextPage() {
		// Each call builds a new authorization page and adds it to the wizard. The production flag
		// is passed only when it is set.
		RoleBasedAuthorizationPage roleBasedAuthorizationPage = null;
		if (isProductionSystem) {
			roleBasedAuthorizationPage = new RoleBasedAuthorizationPage(
					bwModelsData, isProductionSystem);
		} else {
			roleBasedAuthorizationPage = new RoleBasedAuthorizationPage(
					bwModelsData);
		}

		Wizard bwModelImportWizard = (Wizard) getWizard();
		bwModelImportWizard.addPage(roleBasedAuthorizationPage);
		return roleBasedAuthorizationPage;
	}

	/**
	 * Going back always turns Finish off before the default previous-page lookup runs.
	 */
	@Override
	public IWizardPage getPreviousPage() {
		((ImportBWModelsWizard) getWizard()).setCanFinish(false);
		return super.getPreviousPage();
	}

	/**
	 * Builds a three-column grid: the source group with search on the left, Add and Remove in the
	 * middle, the target group on the right. Below it come a package row spanning all three
	 * columns, the overwrite checkbox, and the info provider property group. If an
	 * AuthorizationException occurs while the stored default package is being checked, the method
	 * shows the error and returns before the browse button, checkboxes and property group are
	 * created.
	 */
	private void createBWModelsBrowseGroup() {
		Composite rootComposite = new Composite(mainComposite, SWT.NONE);
		rootComposite.setLayout(new GridLayout(3, false));
		rootComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite leftComposite = new Composite(rootComposite, SWT.NONE);
		leftComposite.setLayout(new GridLayout(1, false));
		leftComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		Group bwModelsGroup = new Group(leftComposite, SWT.NONE);
		bwModelsGroup.setLayout(new GridLayout());
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 300;
		gridData.widthHint = 230;
		bwModelsGroup.setLayoutData(gridData);
		bwModelsGroup.setText(Messages.AVAILABLE_MODELS_XTND);
		Composite leftcomp1 = new Composite(bwModelsGroup, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(leftcomp1);
		GridLayout grid2 = new GridLayout(2, false);
		leftcomp1.setLayout(grid2);
		searchText = new SearchText(leftcomp1, SWT.BORDER);
		searchText.setMessage(Messages.ENTER_SEARCH_STRING_XMSG);
		searchText.setSize(20, 30);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(searchText);
		search = new Button(leftcomp1, SWT.ARROW | SWT.RIGHT);
		// Search stays disabled until the loader has installed a non-null source input.
		search.setEnabled(false);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(search);
		search.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				displaySearchResults();
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		// Enter or keypad Enter runs the search on key press. doit is cleared on both press and
		// release so the key is not processed any further.
		searchText.getTextControl().addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					e.doit = false;
				}
			}

			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					displaySearchResults();
					e.doit = false;
				}
			}
		});
		// Every inserted text, typed or pasted, is upper-cased before it reaches the field, and
		// any error message is cleared at the same time.
		searchText.getTextControl().addListener(SWT.Verify, new Listener() {
			public void handleEvent(Event event) {
				setErrorMessage(null);
				event.text = event.text.toUpperCase();
			}
		});
		leftcomp2 = new Composite(bwModelsGroup, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(leftcomp2);
		GridLayout grid3 = new GridLayout(1, true);
		leftcomp2.setLayout(grid3);
		sourceTreeViewer = new TreeViewer(leftcomp2, SWT.MULTI | SWT.BORDER);
		// The source tree starts collapsed; a search sets the expand level to 3 so that matches
		// are visible.
		sourceTreeViewer.setAutoExpandLevel(0);
		sourceTreeViewer.getTree().setLayoutData(new GridData(GridData.FILL_BOTH));
		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(sourceTreeViewer.getTree());
		sourceTreeViewer.setContentProvider(new BWModelsTreeContentProvider());
		// Only the fetch runs on the service thread; every widget access is posted back to the UI
		// thread with asyncExec.
		Runnable task = new Runnable() {
			public void run() {
				try {
					// treeInput Provider object returns the list of
					// IBWFoundObjects.
					listOfSourceTreeObjects = new BWModelsTreeInputProvider(bwModelsData)
							.getInput();
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							// The page may have been disposed while the fetch was running, in
							// which case nothing is updated.
							if (sourceTreeViewer == null
									|| sourceTreeViewer.getControl()
											.isDisposed()) {
								return;
							}
							// The label provider is installed only after the data has arrived.
							sourceTreeViewer
									.setLabelProvider(new BWModelsTreeLabelProvider());
							try {
								sourceTreeViewer
										.setInput(listOfSourceTreeObjects);
							} catch (SWTException e) {
								BWModelsActivator.getLogger().log(
										e.getMessage(), e);
								if (BWModelsActivator.isDebug()) {
									BWModelsActivator.getTracer().trace(
											"/debug", e.getMessage(), e); //$NON-NLS-1$
								}
							} catch (Exception e) {
								BWModelsActivator.getLogger().log(
										e.getMessage(), e);
								if (BWModelsActivator.isDebug()) {
									BWModelsActivator.getTracer().trace(
											"/debug", e.getMessage(), e); //$NON-NLS-1$
								}
							}
							// The progress area is removed whether or not setInput threw.
							progressComposite.dispose();
							// Reads the installed input back as the unfiltered list. Search is
							// enabled only when that list is non-null.
							listBWTreeObjects = (List<IBWFoundObject>) sourceTreeViewer
									.getInput();
							if (listBWTreeObjects != null)
								search.setEnabled(true);
						}
					});
				} catch (final JCoException ex) {
					// On a JCoException, the message of its cause is shown when a cause exists.
					// Search then stays disabled and the source tree has no input.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							if (ex.getCause() != null) {
								setErrorMessage(ex.getCause().getMessage());
							}
							progressComposite.dispose();
						}
					});
				}
			}
		};
		// The thread is started first, then the animation start is queued on the UI thread.
		runServiceThread(task);
		runAnimatedRunnable();
		Composite middleComposite = new Composite(rootComposite, SWT.NONE);
		final FormLayout formLayout = new FormLayout();
		formLayout.marginHeight = 0;
		formLayout.marginWidth = 0;
		middleComposite.setLayout(formLayout);
		addButton = new Button(middleComposite, SWT.NONE);
		addButton.setText(Messages.ADD_XBUT);
		addButton.addSelectionListener(getAddButtonSelectionListener());
		FormData data = new FormData();
		// FormAttachment values are percentages of the middle column: both buttons sit 10% from
		// the left and are 80 pixels wide, Add at 5% of the height and Remove at 55%.
		data.left = new FormAttachment(10, 0);
		data.top = new FormAttachment(5, 0);
		data.width = 80;
		addButton.setLayoutData(data);
		removeButton = new Button(middleComposite, SWT.NONE);
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.addSelectionListener(getDeleteSelectionListener());
		data = new FormData();
		data.left = new FormAttachment(10, 0);
		data.top = new FormAttachment(55, 0);
		data.width = 80;
		removeButton.setLayoutData(data);
		Composite rightComposite = new Composite(rootComposite, SWT.NONE);
		rightComposite.setLayout(new GridLayout(1, true));
		rightComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		Group rightGroup = new Group(rightComposite, SWT.NONE);
		rightGroup.setLayout(new GridLayout());
		gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 300;
		gridData.widthHint = 215;
		rightGroup.setLayoutData(gridData);

		rightGroup.setText(Messages.SELECTED_MODELS_XTND);
		targetTreeViewer = new TreeViewer(rightGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		targetTreeViewer.getTree().setLayoutData(new GridData(GridData.FILL_BOTH));
		// Expanding three levels shows every info area together with its children as soon as
		// something is added.
		targetTreeViewer.setAutoExpandLevel(3);
		targetTreeViewer.setContentProvider(new BWModelsTreeContentProvider());
		targetTreeViewer.setLabelProvider(new BWModelsTreeLabelProvider());
		// The viewer shares the targetList object, so changes made to targetList appear after a
		// refresh.
		targetTreeViewer.setInput(this.targetList);
		Composite location = new Composite(rootComposite, SWT.NONE);
		location.setLayout(new GridLayout(3, false));
		GridDataFactory.fillDefaults().span(3, 0).grab(false, false)
				.applyTo(location);
		final Label targetLable = new Label(location, SWT.NONE);
		targetLable.setText(Messages.TARGET_PACKEGE_XFLD);
		targetText = new Text(location, SWT.BORDER);
		targetText.setEnabled(false);
		String packageName = "";
		// The default package is stored per system, keyed by the system URI string.
		packageName = BWModelsActivator.getBWSystemPreferences()
				.getDefaultPackage(systemURI.toString());
		// A non-empty stored package name is checked against the repository before it is shown.
		if (!packageName.isEmpty()) {
			List<IRepositoryPackage> sdkPackages = null;
			IRepository repository = null;
			try {
				repository = ModelerFactory.getRepositoryInstance(systemURI);
			} catch (AuthorizationException e1) {
				String errorMsg = null;
				ErrorManager errorManager = XFactory.base.getErrorManager();
				try {
					// Maps the cause message to an error code and takes the cause of the first
					// XMessage found for it. If either lookup throws, errorMsg stays null, so the
					// raw cause message is set here and again below.
					errorMsg = ((XMessage) errorManager.getErrorDetails(
							errorManager.getErrorCode(e1.getCause()
									.getMessage())).get(0)).getCause();
				} catch (XMessageNotFoundExcepion excepion) {
					setErrorMessage(e1.getCause().getMessage());
				} catch (ErrorCodeNotFoundException e2) {
					setErrorMessage(e1.getCause().getMessage());
				}
				if (errorMsg != null) {
					setErrorMessage(errorMsg);
				} else {
					setErrorMessage(e1.getCause().getMessage());
				}
				return;

			}
			// If the first returned package does not match the stored name exactly, packageName is
			// cleared; an empty or null result clears it too.
			sdkPackages = repository.findPackages(packageName);
			if (sdkPackages != null && sdkPackages.size() != 0) {
				for (IRepositoryPackage iRepositoryPackage : sdkPackages) {
					if (iRepositoryPackage.getName().equals(packageName))
						break;
					else {
						packageName = "";
					}
				}
			} else {
				packageName = "";
			}
		}
		// The wizard's target package always mirrors the text field, even when the field is empty.
		targetText.setText(packageName);
		((ImportBWModelsWizard) getWizard())
				.setTargetPackage(targetText.getText());
		GridDataFactory.fillDefaults().grab(true, false).applyTo(targetText);
		// browse button
		browseButton = new Button(location, SWT.NONE);
		browseButton.setText(Messages.BROWSE_XBUT);

		// On an AuthorizationException, this shows the mapped error and disables Add, Remove,
		// Browse and Finish. repository then stays null, so the else branch below disables Finish
		// once more.
		browseButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				IRepository repository = null;
				try {
					repository = ModelerFactory
							.getRepositoryInstance(systemURI);
				} catch (AuthorizationException e1) {
					String errorMsg = null;
					ErrorManager errorManager = XFactory.base.getErrorManager();
					try {
						errorMsg = ((XMessage) errorManager.getErrorDetails(
								errorManager.getErrorCode(e1.getCause()
										.getMessage())).get(0)).getCause();
					} catch (XMessageNotFoundExcepion excepion) {
						setErrorMessage(e1.getCause().getMessage());
					} catch (ErrorCodeNotFoundException e2) {
						setErrorMessage(e1.getCause().getMessage());
					}
					if (errorMsg != null) {
						setErrorMessage(errorMsg);
					} else {
						setErrorMessage(e1.getCause().getMessage());
					}
					addButton.setEnabled(false);
					removeButton.setEnabled(false);
					browseButton.setEnabled(false);
					((ImportBWModelsWizard) getWizard()).setCanFinish(false);
					updateButtons();
				}
				if (repository != null) {
					FetchPackagesDialog packagesDialog = new FetchPackagesDialog(
							getShell(), systemURI, repository);
					packagesDialog.create();
					// Fixed dialog size in pixels.
					packagesDialog.getShell().setSize(380, 450);
					int result = packagesDialog.open();
					if (result == IDialogConstants.OK_ID) {
						selectedPackage = packagesDialog.getSelectedPackage();
						targetText.setText(selectedPackage);
						targetText.setFocus();
						((ImportBWModelsWizard) getWizard()).setTargetPackage(targetText
								.getText());
						// Once a package is picked and the target is non-empty, Finish is enabled
						// only while import roles is unchecked. With roles checked, the user has
						// to go on to the role page, which canFlipToNextPage allows.
						if (targetList.size() > 0) {
							if (importRoles.getSelection()) {
								((ImportBWModelsWizard) getWizard())
										.setCanFinish(false);
								updateButtons();
							} else {
								((ImportBWModelsWizard) getWizard())
										.setCanFinish(true);
								updateButtons();
							}
						}
					}
				} else
				{
					((ImportBWModelsWizard) getWizard()).setCanFinish(false);
					updateButtons();
				}
			}
		});
		GridDataFactory.fillDefaults().grab(true, true).applyTo(targetText);
		Composite bottomComposite = new Composite(rootComposite, SWT.NONE);
		bottomComposite.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().span(3, 0).grab(false, false)
				.applyTo(bottomComposite);
		overWrite = new Button(bottomComposite, SWT.CHECK);
		overWrite.setText(Messages.OVERWRITE_ALREADY_EXIST_XCKL);
		// Passes the flag to the wizard and, while the box is checked, replaces the page message
		// with an overwrite warning.
		overWrite.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				((ImportBWModelsWizard) getWizard())
						.setOverWriteeObjects(overWrite.getSelection());
				if (overWrite.getSelection()) {
					setMessage(
							Messages.PREVIOUSLY_IMPORTED_OBJECTS_OVERWRITE_ENHANCED_YINF,
							IMessageProvider.WARNING);
				} else {
					setMessage(Messages.SELECT_MODELS_TO_IMPORT_YDES);
				}
			}
		});
		GridDataFactory.fillDefaults().indent(4, 0).align(GridData.BEGINNING, GridData.BEGINNING).grab(true, false)
				.applyTo(overWrite);
	
		Composite groupComp = new Composite(mainComposite, SWT.NONE);
		groupComp.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().span(1, 0).grab(true, false)
				.applyTo(groupComp);
		group = new Group(groupComp, SWT.SHADOW_ETCHED_OUT);
		group.setText(Messages.INFOPROVIDER_SPECIFIC_PROPERTIES_XTND);
		group.setLayout(new GridLayout(1, false));
		GridData layoutDataTree = new GridData(GridData.FILL_BOTH);
		layoutDataTree.horizontalSpan = 3;
		group.setLayoutData(layoutDataTree);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(group);
		displayAttr = new Button(group, SWT.CHECK);
		displayAttr.setText(Messages.GENERATE_DISPLAY_ATTRIBUTES_XCKL);
		// Passes the display-attribute flag to the wizard on every toggle.
		displayAttr.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				((ImportBWModelsWizard) getWizard())
						.setAddDisplayAttributes(displayAttr.getSelection());
			}
		});

		GridDataFactory.fillDefaults().indent(5, 0).align(GridData.BEGINNING, GridData.BEGINNING).grab(true, false)
				.applyTo(displayAttr);
		Composite authComposite = new Composite(group, SWT.NONE);
		authComposite.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().span(3, 0).grab(false, false)
				.applyTo(authComposite);
		authorizationsLabel = new Label(authComposite, SWT.NONE);
		authorizationsLabel.setText(Messages.ROLE_BASED_AUTH_XMEN);

		importAuthorizations = new Button(authComposite, SWT.CHECK);
		importAuthorizations.setText(Messages.IMPORT_ANALYSIS_AUTH_XCKL);
		// Checked by default, and BWModelsData receives this value at once, so it matches the
		// checkbox even if the user never touches it.
		importAuthorizations.setSelection(true);
		bwModelsData.setImportInfoProAuthObjects(importAuthorizations
				.getSelection());
		importAuthorizations.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				bwModelsData.setImportInfoProAuthObjects(importAuthorizations
						.getSelection());
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		GridDataFactory.fillDefaults().indent(5, 0).align(GridData.BEGINNING, GridData.BEGINNING).grab(true, false)
				.applyTo(importAuthorizations);
		importRoles = new Button(authComposite, SWT.CHECK);
		importRoles.setText(Messages.IMPORT_ROLES_XCKL);
		importRoles.addSelectionListener(new SelectionListener() {

			// If Next is possible (roles checked, non-empty target, package set, no error), Finish
			// is disabled so the user goes through the role page. Otherwise Finish is enabled only
			// when the target, the package and the error state allow it.
			public void widgetSelected(SelectionEvent e) {
				checkedImportRoles = importRoles.getSelection();

				if (canFlipToNextPage() && isPageComplete()) {
					((ImportBWModelsWizard) getWizard()).setCanFinish(false);
					updateButtons();
				}
				else {
					if (targetList.size() != 0 && !targetText.getText().isEmpty()
							&& null == getErrorMessage()) {
						((ImportBWModelsWizard) getWizard()).setCanFinish(true);
					}
					updateButtons();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		GridDataFactory.fillDefaults().indent(5, 0).align(GridData.BEGINNING, GridData.BEGINNING).grab(true, false)
				.applyTo(importRoles);

		// These stay disabled until the target holds at least one object whose type is not
		// InfoObject; the Add and Remove listeners toggle them.
		displayAttr.setEnabled(false);
		authorizationsLabel.setEnabled(false);
		importAuthorizations.setEnabled(false);
		importRoles.setEnabled(false);

		group.pack();
		updateButtons();// to disable finish at start.
	}

	/**
	 * Makes the container re-query canFinish and canFlipToNextPage and refresh the wizard buttons.
	 */
	protected void updateButtons() {
		(((ImportBWModelsWizard) getWizard())).getContainer().updateButtons();
	}

	/**
	 * Queued on the UI thread, so it runs after the current event, by which time createControl has
	 * created the indicator.
	 */
	protected void runAnimatedRunnable() {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				indicator.beginAnimatedTask();

			}
		});
	}

	/**
	 * @param task
	 */
	protected void runServiceThread(Runnable task) {
		// Each call starts a new thread named "ServiceThread".
		new Thread(task, "ServiceThread").start();
	}

	/**
	 * Next is allowed only when import roles is checked, the target list is non-empty, a package
	 * is set and no error is shown. For example, with roles checked, two info areas and a package,
	 * it returns true; unchecking roles makes it false.
	 */
	public boolean canFlipToNextPage() {
		if (checkedImportRoles && targetList.size() != 0
				&& !targetText.getText().isEmpty()
				&& null == getErrorMessage()) {
			return true;
		}
		return false;
	}

	/**
	 * This SelectionListener is registered with the delete button.
	 */
	private SelectionListener getDeleteSelectionListener() {
		// Removes each selected target item, then prunes a childless info area, recomputes the
		// selected models, and re-derives the property controls and the Finish state. Later checks
		// override earlier setCanFinish calls.
		return new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				TreeItem[] selection = targetTreeViewer.getTree().getSelection();
				for (Object item : selection) {
					if (item instanceof TreeItem) {
						removeItem((TreeItem) item);
					}

				}
				// If only one info area is left and it has no children, it is removed so the
				// target list becomes empty.
				if (((List<IBWFoundObject>) targetTreeViewer.getInput()).size() == 1) {
					IBWFoundObject obj = ((List<IBWFoundObject>) targetTreeViewer
							.getInput()).get(0);
					if (obj.getChildren().size() == 0) {
						targetList.remove(obj);
					}
				}
				// Removes the first childless info area found, for instance one whose last child
				// was just removed by removeItem.
				List<IBWFoundObject> listOfInfoAreasold = (List<IBWFoundObject>) targetTreeViewer
						.getInput();
				IBWFoundObject infoAreaDel = null;
				for (IBWFoundObject infoArea : listOfInfoAreasold) {
					if (infoArea.getChildren().size() == 0) {
						infoAreaDel = infoArea;
						break;
					}
				}
				if (infoAreaDel != null) {
					targetList.remove(infoAreaDel);
				}
				targetTreeViewer.refresh();
				if (targetTreeViewer.getInput() instanceof List<?>) {
					List<IBWFoundObject> listOfInfoAreas = (List<IBWFoundObject>) targetTreeViewer
							.getInput();
					// Flattens the children of all info areas. For example, info areas with two
					// children and one child give three selected models.
					List<IBWFoundObject> objectsToBeDeployed = new ArrayList<IBWFoundObject>();
					for (IBWFoundObject infoArea : listOfInfoAreas) {
						List<IBWFoundObject> children = infoArea.getChildren();
						objectsToBeDeployed.addAll(children);
					}
					bwModelsData.setSelectedModels(objectsToBeDeployed);
					// True as soon as one selected model's type is anything other than InfoObject.
					boolean hasInfoProvider = false;
					for (IBWFoundObject infoProvider : bwModelsData
							.getSelectedModels()) {
						if (!infoProvider.getType().equals(TLOGOType.InfoObject)) {
							hasInfoProvider = true;
							break;
						}
					}

					if (hasInfoProvider) {
						displayAttr.setEnabled(true);
						authorizationsLabel.setEnabled(true);
						importAuthorizations.setEnabled(true);
						importRoles.setEnabled(true);
						
						// Finish turns on only when the Next conditions fail and the page is
						// complete.
						if (!canFlipToNextPage() && isPageComplete()) {
							((ImportBWModelsWizard) getWizard())
									.setCanFinish(true);
						}
						updateButtons();
					} else {
						displayAttr.setEnabled(false);
						authorizationsLabel.setEnabled(false);
						importAuthorizations.setEnabled(false);
						// With only InfoObjects left, import roles is unchecked and disabled, and
						// the cached flag is synced so canFlipToNextPage sees false.
						importRoles.setSelection(false);
						importRoles.setEnabled(false);
						checkedImportRoles = importRoles.getSelection();
						if (!canFlipToNextPage() && isPageComplete()) {
							((ImportBWModelsWizard) getWizard())
									.setCanFinish(true);
						}
						updateButtons();

					}

					// An empty target, or a single info area with no children, disables Finish.
					if (((List<IBWFoundObject>) targetTreeViewer.getInput())
							.size() <= 1) {
						if (((List<IBWFoundObject>) targetTreeViewer.getInput())
								.size() == 1) {
							IBWFoundObject object = ((List<IBWFoundObject>) targetTreeViewer
									.getInput()).get(0);
							if (object.getChildren().size() == 0) {
								((ImportBWModelsWizard) getWizard())
										.setCanFinish(false);
								updateButtons();
							}
						} else {
							((ImportBWModelsWizard) getWizard())
									.setCanFinish(false);
							updateButtons();
						}
					}

					// Without a target package, Finish is disabled regardless of the earlier
					// checks.
					if (targetText.getText().isEmpty()
							|| targetText.getText() == null) {
						((ImportBWModelsWizard) getWizard()).setCanFinish(false);
						updateButtons();
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
	}

	/**
	 * This SelectionListener is registered with the add button.
	 */
	private SelectionListener getAddButtonSelectionListener() {
		// Does nothing when the source selection is empty. Otherwise it copies each selected item
		// into the target, recomputes the selected models, enables the property controls if any
		// model is not an InfoObject (they are never disabled here), and sets Finish from the
		// target list, the roles checkbox and the package.
		return new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				TreeItem[] selection = sourceTreeViewer.getTree().getSelection();
				if (selection.length == 0) {
					return;
				}
				for (Object item : selection) {
					if (!(item instanceof IBWFoundObject)
							&& item instanceof TreeItem) {
						addItem((TreeItem) item);
					}
				}
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();

				if (targetTreeViewer.getInput() instanceof List<?>) {
					List<IBWFoundObject> listOfInfoAreas = (List<IBWFoundObject>) targetTreeViewer
							.getInput();
					List<IBWFoundObject> objectsToBeDeployed = new ArrayList<IBWFoundObject>();
					for (IBWFoundObject infoArea : listOfInfoAreas) {
						List<IBWFoundObject> children = infoArea.getChildren();
						objectsToBeDeployed.addAll(children);
					}
					// The selected models are recomputed from the whole target, not just the newly
					// added items.
					bwModelsData.setSelectedModels(objectsToBeDeployed);

					for (IBWFoundObject infoProvider : bwModelsData
							.getSelectedModels()) {
						if (!infoProvider.getType().equals(TLOGOType.InfoObject)) {
							displayAttr.setEnabled(true);
							authorizationsLabel.setEnabled(true);
							importAuthorizations.setEnabled(true);
							importRoles.setEnabled(true);
							updateButtons();
							break;
						}
					}

					if (selection[0] instanceof IBWFoundObject) {
						((ImportBWModelsWizard) getWizard()).setCanFinish(true);
						updateButtons();
					}
				}
				// A non-empty target enables Finish unless import roles is checked; the package
				// check below can still turn it off.
				if (targetList.size() > 0) {
					if (importRoles.getSelection()) {
						((ImportBWModelsWizard) getWizard()).setCanFinish(false);
						updateButtons();
					} else {
						((ImportBWModelsWizard) getWizard()).setCanFinish(true);
						updateButtons();
					}
				}
				if (targetText.getText().isEmpty() || targetText.getText() == null) {
					((ImportBWModelsWizard) getWizard()).setCanFinish(false);
					updateButtons();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
	}

	/**
	 * 
	 * @param item
	 */
	protected void addItem(TreeItem item) {
		// getItem builds fresh InfoArea wrapper nodes, so the target tree does not reuse the
		// source viewer's top-level elements.
		Object data = item.getData(); // Required to copy. data is reference by
										// treeviewer.
		if (data instanceof IBWFoundObject) {
			IBWFoundObject object = getItem(data);
			addInTargetTree(object);
		}
		targetTreeViewer.expandAll();
	}

	/**
	 * Merges the given info area into the target list, adding only children
	 * whose names are not already present.
	 */
	private void addInTargetTree(IBWFoundObject data) {
		// Info areas are matched by name, and children are compared by name, so repeated adds do
		// not duplicate entries. For example, if the target holds area A with child X and A with X
		// and Y is added, only Y is appended. Children added to an existing area are the same
		// instances as in the incoming node.
		boolean childExists = false, infoAreaExists = false;
		for (IBWFoundObject obj : targetList) {
			if (obj.getName().equals(data.getName())) {
				List<IBWFoundObject> leftChildren = obj.getChildren();
				List<IBWFoundObject> rightChildren = data.getChildren();
				for (IBWFoundObject rightChild : rightChildren) {
					childExists = false;
					for (IBWFoundObject leftChild : leftChildren) {
						if (rightChild.getName().equals(
								leftChild.getName())) {
							childExists = true;
							break;
						}
					}
					if (!childExists) {
						obj.getChildren().add(rightChild);
					}
				}
				infoAreaExists = true;
			}
		}
		if (!infoAreaExists)
			targetList.add(data);
	}

	/**
	 * 
	 * @param item
	 * @return a copy of the item wrapped in its info area, or null
	 */
	public IBWFoundObject getItem(Object item) {
		// An InfoArea becomes a new InfoArea with the same name and description whose children
		// list holds the same child references. An InfoCube, ODSObject, QuerySnapshot or
		// InfoObject becomes a new InfoArea named after the item's parent, using the item's
		// description and holding a fresh copy of the item. Any other type yields null.
		if (item instanceof IBWFoundObject) {
			if (((IBWFoundObject) item).getType().equals(TLOGOType.InfoArea)) {
				BWFoundObject targetInfoArea = new BWFoundObject(
						((IBWFoundObject) item).getName(),
						TLOGOType.InfoArea, "", ((IBWFoundObject) item).getDescription()); //$NON-NLS-1$
				List<IBWFoundObject> children = ((IBWFoundObject) item).getChildren();
				for (IBWFoundObject child : children) {
					targetInfoArea.getChildren().add(child);
				}
				return targetInfoArea;
			} else if (((IBWFoundObject) item).getType().equals(
					TLOGOType.InfoCube)
					|| ((IBWFoundObject) item).getType().equals(
							TLOGOType.ODSObject)
					|| ((IBWFoundObject) item).getType().equals(
							TLOGOType.QuerySnapshot)
					|| ((IBWFoundObject) item).getType().equals(
							TLOGOType.InfoObject)) {
				String parentInfoArea = ((IBWFoundObject) item).getParent();
				IBWFoundObject targetInfoArea = new BWFoundObject(
						parentInfoArea, TLOGOType.InfoArea, "", //$NON-NLS-1$
						((IBWFoundObject) item).getDescription());
				IBWFoundObject object = new BWFoundObject(
						((IBWFoundObject) item).getName(), ((IBWFoundObject) item)
								.getType(), ((IBWFoundObject) item).getParent(),
						((IBWFoundObject) item).getDescription());
				targetInfoArea.getChildren().add(object);
				return targetInfoArea;
			}
		}

		return null;
	}

	/**
	 * 
	 * @param item
	 */
	protected void removeItem(TreeItem item) {
		// The local targetList is the viewer input, the same list object as the field of that
		// name.
		Object input = targetTreeViewer.getInput();
		if (input instanceof List<?>) {
			List<IBWFoundObject> targetList = (List<IBWFoundObject>) input;
			Object data = item.getData();
			if (data instanceof IBWFoundObject) {
				IBWFoundObject folder = null;
				for (IBWFoundObject folders : targetList) {

					// For an InfoArea item, the folder is the target entry with the same name. For
					// other items, it is the entry that has a child of one of the four handled
					// types with the same name. If several entries match, the last one wins.
					if (((IBWFoundObject) data).getType().equals(
							TLOGOType.InfoArea)) {
						if (folders.getName().equals(
								((IBWFoundObject) data).getName())) {
							folder = folders;
						}
					} else {
						for (IBWFoundObject bwObj : folders.getChildren()) {
							if ((bwObj.getType().equals(TLOGOType.InfoCube)
									|| bwObj.getType().equals(
											TLOGOType.ODSObject)
									|| bwObj.getType().equals(
											TLOGOType.QuerySnapshot) || bwObj
									.getType()
									.equals(TLOGOType.InfoObject))
									&& bwObj.getName().equals(
											((IBWFoundObject) data).getName())) {
								folder = folders;
								break;
							}
						}
					}

				}
				if (folder != null) {
					// An info area is removed whole; any other item is removed from its folder's
					// children using the list's equality check.
					if (((IBWFoundObject) data).getType().equals(
							TLOGOType.InfoArea)) {
						targetList.remove(folder);
					} else {
						folder.getChildren().remove(data);
					}
				}
			}
		}
	}

	/**
	 * Search field with a clear button.
	 */
	public class SearchText extends ImageButtonText {

		/**
		 * 
		 * @param parent
		 * @param style
		 */
		public SearchText(Composite parent, int style) {
			// The clear image is fetched once and shared through the enclosing page's field.
			super(parent, style);
			if (imageClear == null) {
				imageClear = FrameworkIcons.Small.getDelete(true);
			}
			refCount++;
			addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					refCount--;
					if (refCount == 0) {
						if (imageClear != null) {
							imageClear = null;
						}
					}
				}
			});
			// The clear button empties the text; the modify listener then puts the unfiltered tree
			// back.
			addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					setText(""); //$NON-NLS-1$
					if (searchText.getText().isEmpty()) {
						imageClear = null;
						setButtonImage(imageClear);
					}
				}
			});
			// Non-empty text shows the clear image. Empty text collapses the tree, reinstalls the
			// normal providers in place of the no-results ones, and restores listBWTreeObjects if
			// a filtered list is showing.
			addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					if (!searchText.getText().isEmpty()) {
						if (imageClear == null)
							imageClear = FrameworkIcons.Small.getDelete(true);
						setButtonImage(imageClear);
					} else {
						sourceTreeViewer.setAutoExpandLevel(0);
						sourceTreeViewer
								.setContentProvider(new BWModelsTreeContentProvider());
						sourceTreeViewer
								.setLabelProvider(new BWModelsTreeLabelProvider());
						if (sourceTreeViewer.getInput() != null
								&& listBWTreeObjects != null
								&& !sourceTreeViewer.getInput().equals(
										listBWTreeObjects))
							sourceTreeViewer.setInput(listBWTreeObjects);
						if (imageClear != null) {
							imageClear = null;
							setButtonImage(imageClear);
						}
						setButtonImage(imageClear);
					}
				}
			});
			setMessage(Messages.ENTER_SEARCH_TEXT_XMSG);
		}

		/**
		 * 
		 * @param cubesList
		 * @param infoArea
		 * @param pattern
		 */
		protected void wildCardMatch(List<IBWFoundObject> cubesList,
				BWFoundObject infoArea, String pattern) {
			// Splits the pattern on '*', drops empty segments, and requires every segment to
			// appear in order in a name. For example, "*CU*BE" gives segments CU and BE; in
			// "ZCUSTBE", CU is found at index 1, the rest is "STBE", and BE is found, so it
			// matches. If the info area name itself matches, all of cubesList is added and the
			// area is listed. Otherwise matching children are added, non-matching ones already
			// present are removed, and the area is listed only if children remain.
			boolean FoundInInfoArea = true;
			boolean FoundInModel = true;
			int idx;
			String textInfoArea = infoArea.getName();
			List<IBWFoundObject> deletionList = new ArrayList<IBWFoundObject>();
			String[] cards1 = pattern.split("\\*"); //$NON-NLS-1$
			List<String> list = new ArrayList<String>(Arrays.asList(cards1));
			// Only the first empty segment is dropped. A pattern made only of stars leaves no
			// segments, so every name matches.
			list.remove(""); //$NON-NLS-1$
			String cards[] = new String[0];
			cards = list.toArray(cards);// CONVERT THE LIST TO ARRAY
			for (String card : cards) {
				idx = textInfoArea.indexOf(card);
				if (idx == -1) {
					FoundInInfoArea = false;
					break;
				}
				textInfoArea = textInfoArea.substring(idx + card.length());
			}
			if (!FoundInInfoArea) {
				Iterator<IBWFoundObject> iterator = cubesList.iterator();
				while (iterator.hasNext()) {
					FoundInModel = true;
					IBWFoundObject ibwFoundObject = (IBWFoundObject) iterator
							.next();
					String textObject = ibwFoundObject.getName();
					for (String card : cards) {
						idx = textObject.indexOf(card);
						if (idx == -1) {
							FoundInModel = false;
							break;
						}
						textObject = textObject.substring(idx + card.length());
					}
					if (FoundInModel) {
						if (infoArea.getChildren() != null
								&& !infoArea.getChildren().contains(
										ibwFoundObject))
							infoArea.getChildren().add(ibwFoundObject);
					} else {
						if (infoArea.getChildren() != null
								&& infoArea.getChildren().contains(
										ibwFoundObject)) {
							deletionList.add(ibwFoundObject);
						}
					}
				}
				if (listInfoAreas.size() >= 0) {
					if (infoArea.getChildren().size() > 0) {
						if (deletionList != null && deletionList.size() > 0) {
							infoArea.getChildren().removeAll(deletionList);
						}

						if (infoArea.getChildren().size() > 0)
							listInfoAreas.add(infoArea);
					}
				}
			} else {
				infoArea.getChildren().addAll(cubesList);
				listInfoAreas.add(infoArea);
			}
		}

		/**
		 * 
		 * @param cubesList
		 * @param cubefolder
		 * @param infoArea
		 */
		protected void searchForCubes(List<IBWFoundObject> cubesList,
				CubeFolder cubefolder, BWFoundObject infoArea) {
			// Chooses one of four cases by where '*' sits, and wraps text that has no star as
			// *TEXT*. When the info area's name fails the anchored prefix or suffix test, children
			// passing that test are added to the area first and then filtered by wildCardMatch
			// over that children list. When the area's name passes, wildCardMatch runs over the
			// full cubesList.
			if (searchText.getText().trim().toUpperCase().contains(star)) {
				if (searchText.getText().trim().toUpperCase().startsWith(star)
						&& !searchText.getText().trim().toUpperCase()
								.endsWith(star)) {
					String pattern = searchText.getText().trim()
							.toUpperCase();
					// For "*CUBE", the split gives an empty first segment and "CUBE", so the last
					// segment is the required suffix.
					String[] cards = pattern.split("\\*"); //$NON-NLS-1$
					String substring = cards[cards.length - 1];
					if (!infoArea.getName().endsWith(substring)) {
						Iterator<IBWFoundObject> iterator = cubesList
								.iterator();
						while (iterator.hasNext()) {
							IBWFoundObject ibwFoundObject = (IBWFoundObject) iterator
									.next();
							if (ibwFoundObject.getName().endsWith(substring)) {
								infoArea.getChildren().add(ibwFoundObject);
							}
						}
						if (infoArea.getChildren() != null
								&& infoArea.getChildren().size() > 0) {
							wildCardMatch(infoArea.getChildren(), infoArea,
									pattern);
						}
					} else {
						wildCardMatch(cubesList, infoArea, pattern);
					}
				} else if (searchText.getText().trim().toUpperCase()
						.endsWith(star)
						&& !searchText.getText().trim().toUpperCase()
								.startsWith(star)) {
					String pattern = searchText.getText().trim()
							.toUpperCase();
					// For "ZSALES*", the trailing empty string is dropped by split, so cards[0] is
					// "ZSALES", the required prefix.
					String[] cards = pattern.split("\\*"); //$NON-NLS-1$
					String substring = cards[0];
					if (!infoArea.getName().startsWith(substring)) {
						Iterator<IBWFoundObject> iterator = cubesList
								.iterator();
						while (iterator.hasNext()) {
							IBWFoundObject ibwFoundObject = (IBWFoundObject) iterator
									.next();
							if (ibwFoundObject.getName().startsWith(substring)) {
								infoArea.getChildren().add(ibwFoundObject);
							}
						}
						if (infoArea.getChildren() != null
								&& infoArea.getChildren().size() > 0) {
							wildCardMatch(infoArea.getChildren(), infoArea,
									pattern);
						}
					} else {
						wildCardMatch(cubesList, infoArea, pattern);
					}
				} else if (searchText.getText().trim().toUpperCase()
						.startsWith(star)
						&& searchText.getText().trim().toUpperCase()
								.endsWith(star)) {
					// With stars at both ends, nothing is anchored, and the segments only need to
					// appear in order.
					String pattern = searchText.getText().trim()
							.toUpperCase();
					wildCardMatch(cubesList, infoArea, pattern);
				} else if (!searchText.getText().trim().toUpperCase()
						.startsWith(star)
						&& !searchText.getText().trim().toUpperCase()
								.endsWith(star)) {
					String pattern = searchText.getText().trim()
							.toUpperCase();
					// A star only in the middle anchors both ends. For example, "Z*CUBE" requires
					// names that start with "Z" and end with "CUBE".
					String[] cards = pattern.split("\\*"); //$NON-NLS-1$
					String substring1 = cards[0];
					String substring2 = cards[cards.length - 1];
					if (!infoArea.getName().startsWith(substring1)
							|| !infoArea.getName().endsWith(substring2)) {
						Iterator<IBWFoundObject> iterator = cubesList
								.iterator();
						while (iterator.hasNext()) {
							IBWFoundObject ibwFoundObject = (IBWFoundObject) iterator
									.next();
							if (ibwFoundObject.getName().startsWith(substring1)
									&& ibwFoundObject.getName().endsWith(
											substring2)) {
								infoArea.getChildren().add(ibwFoundObject);
							}
						}
						if (infoArea.getChildren() != null
								&& infoArea.getChildren().size() > 0) {
							wildCardMatch(infoArea.getChildren(), infoArea,
									pattern);
						}
					} else {
						wildCardMatch(cubesList, infoArea, pattern);
					}
				}
			} else {
				// Wrapping turns plain text into a substring test. For example, "SALES" becomes
				// "*SALES*".
				String searchTextNew = new String();
				searchTextNew = searchTextNew
						.concat(star
								+ searchText.getText().trim().toUpperCase()
								+ star);
				wildCardMatch(cubesList, infoArea, searchTextNew);
			}
		}
	}

	/**
	 * Filters the source tree by the current search text, or restores the
	 * full tree when the search text is empty.
	 */
	private void displaySearchResults() {
		// For each top-level InfoArea in listBWTreeObjects, a new BWFoundObject copy receives the
		// matches, so the loaded info area nodes are not the ones changed by filtering. Top-level
		// entries that are not InfoAreas are skipped.
		if (!searchText.getText().isEmpty()) {
			if (imageClear == null)
				imageClear = FrameworkIcons.Small.getDelete(true);
			searchText.setButtonImage(imageClear);
			// A new list for each search keeps earlier results from piling up.
			this.listInfoAreas = new ArrayList<IBWFoundObject>();
			if (listBWTreeObjects != null) {
				for (Iterator<IBWFoundObject> iterator = listBWTreeObjects
						.iterator(); iterator.hasNext();) {
					IBWFoundObject ibwFoundObject = (IBWFoundObject) iterator
							.next();
					if (ibwFoundObject.getType().equals(TLOGOType.InfoArea)) {
						BWFoundObject infoArea = new BWFoundObject(
								ibwFoundObject.getName(),
								ibwFoundObject.getType(),
								ibwFoundObject.getParent(),
								ibwFoundObject.getDescription());
						CubeFolder cubefolder = new CubeFolder();
						if (ibwFoundObject.getChildren().size() > 0) {
							if (ibwFoundObject.getChildren().size() > 0)
								searchText.searchForCubes(
										ibwFoundObject.getChildren(),
										cubefolder, infoArea);
						}
					}
				}
			}
			if (listInfoAreas.size() > 0) {
				sourceTreeViewer.setAutoExpandLevel(3);
				sourceTreeViewer
						.setContentProvider(new BWModelsTreeContentProvider());
				sourceTreeViewer
						.setLabelProvider(new BWModelsTreeLabelProvider());
				sourceTreeViewer.setInput(listInfoAreas);
			}

			// With no matches, the no-results providers are installed with an empty string as
			// input.
			if (listInfoAreas.size() == 0) {
				sourceTreeViewer
						.setContentProvider(new NoResultsFoundTreeContentProvider());
				sourceTreeViewer
						.setLabelProvider(new NoResultsFoundTreeLabelProvider());
				sourceTreeViewer.setInput("");//$NON-NLS-1$
			}
		} else {
			sourceTreeViewer.setAutoExpandLevel(0);
			// The full list is reinstalled only when a different input is currently showing.
			if (sourceTreeViewer.getInput() != null
					&& listBWTreeObjects != null
					&& !sourceTreeViewer.getInput().equals(listBWTreeObjects))
				sourceTreeViewer.setInput(listBWTreeObjects);
			if (imageClear != null) {
				imageClear = null;
				searchText.setButtonImage(imageClear);
			}
			searchText.setButtonImage(imageClear);
		}
	}

	
	public  void setFinish() {
		
	}
	
	/**
	 * Updates the system specific settings on this page.
	 */
	public void updateComboElements() {
		// Delegates to the static refresh on BWConnectionDetailsPage.
		BWConnectionDetailsPage.updateComboElements();
	}

	/**
	 * Method to disable Add Remove and Browse Buttons.
	 */
	public void disableAddRemovebuttons() {
		// Each button may be null, because the controls are built only in createControl, and the
		// browse button is skipped when creation stops after an authorization failure.
		if (addButton != null) {
			addButton.setEnabled(false);
		}
		if (removeButton != null) {
			removeButton.setEnabled(false);
		}
		if (browseButton != null) {
			browseButton.setEnabled(false);
		}
	}
}
