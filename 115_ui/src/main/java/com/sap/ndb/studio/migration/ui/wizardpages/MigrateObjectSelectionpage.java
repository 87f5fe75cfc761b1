/*
 * Builds a migration wizard page with two trees. The source tree lists repository objects of the
 * configured resource types, and the target tree collects what the user adds for migration. Add
 * and Remove move elements between the trees' content providers. validatePage then recomputes page
 * completion and the wizard's finish state, and validateDependents relabels the target tree
 * through static state on LocalMigrateObjectsLabelProvider. A text search replaces the source tree
 * with a result list, built in a cancellable background job; for AV_TO_CV, extra buttons walk uses
 * and used-by relations to add required active views. setTypes, setMigrationType and
 * setSimulateRequired are read while createControl builds the page, so they must be called before
 * it.
 */
package com.sap.ndb.studio.migration.ui.wizardpages;

import com.sap.ndb.studio.bi.integrity.ui.ValidateUIRulesPlugin;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.migration.ui.MigrationUIActivator;
import com.sap.ndb.studio.migration.ui.dialogs.TargetPackageDialog;
import com.sap.ndb.studio.migration.ui.i18n.Messages;
import com.sap.ndb.studio.migration.ui.provider.ActiveAnalyticObjectLabelProvider;
import com.sap.ndb.studio.migration.ui.wizards.MigrateWizard;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.Package;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.ModelerObject;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.dialog.ObjectSearch;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.job.migration.JoinOrderType;
import com.sap.ndb.studio.modeler.editor.job.migration.MigrationType;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryUtility;
import com.sap.ui.controls.swt.basic.texts.ImageButtonText;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;

/**
 * The page where user selects the objects in Hana Studio to migrate.
 * 
 */
public class MigrateObjectSelectionpage extends WizardPage {

	/**
	 * Border composite with a three-column grid holding the source group, the button column and
	 * the target group; for AV_TO_CV a second row adds a spacer spanning two columns and the
	 * dependents group.
	 */
	private Composite modelTreeViewerGroup;

	/**
	 * Its content provider changes at runtime: searchForPackages installs local or message
	 * providers and resetSourceTreeViewer puts a navigator provider back, so code that casts this
	 * provider depends on which mode the tree is in.
	 */
	private TreeViewer sourceTreeViewer; // Tree viewer used for displaying
											// available Hana Studio objects

	private Button addButton;

	/**
	 * Starts disabled; hookListeners enables it only while the target tree's first selected
	 * element is a package, folder or resource.
	 */
	private Button removeButton;

	/**
	 * Backed by a LocalAnalyticalObjectsContentProvider; its non-folder resources are the objects
	 * performFinish returns and validatePage counts.
	 */
	private TreeViewer targetTreeViewer; // Tree viewer used to display selected
											// Hana Studio objects

	private URI systemURI = null; // System URI of the current system

	/**
	 * Maps option names to one-element lists; created by the first setTypes call and reused
	 * whenever resetSourceTreeViewer builds a new navigator provider.
	 */
	Map<Object, List<Object>> sourceProviderOptions; // Options to be used with
														// NavigatorActiveContentProvider

	private NavigatorActiveContentProvider sourceContentProvider;

	/**
	 * Resolved from systemURI while the trees are built and used as input every time the source
	 * tree returns to, or is repopulated from, the whole system.
	 */
	private ISAPSystem sourceTreeSystem; // Represents the system in sourceTree
											// viewer.

	private IRepository repository;

	/**
	 * Searched for inside quoted package segments by isPackageContainsDot.
	 */
	private final String CONTAINS_DOT = ".";

	/**
	 * Delimits quoted package segments, which may hold dots that are not level separators.
	 */
	private final String START_WITH_DOUBLECOATS = "\"";

	/**
	 * Set only by the Browse dialog and cleared when simulation is unchecked; null means no target
	 * chosen, which keeps AV_TO_CV simulation from reaching the next page.
	 */
	private URI targetPackage = null; // holds target package details

	/**
	 * Read only while createControl builds the page, so setting it afterwards does not add or
	 * remove the simulation group.
	 */
	protected boolean simulateRequired = false; // whether the simulate group
												// is shown

	List<Object> resTypesToshow = null; // holds resource types, which are to be
										// shown in source tree viewer

	private MigrationType migrationType; // currently chosen migration type

	/**
	 * Mirrors the simulate checkbox; validatePage, getNextPage and the marker refresh all read it.
	 */
	protected boolean isSimulate = false; // holds simulate requirement

	/**
	 * When set, activation is forced on and its checkbox is locked; the value is also pushed to
	 * the wizard.
	 */
	protected boolean isCompareViewResults = false; // holds whether user
													// checked the compare view
													// results check box

	protected boolean isRootPkg = false;

	/**
	 * Only the hidden-columns checkbox, created for AV_TO_CV alone, changes it, so other
	 * migrations report false.
	 */
	protected boolean isHiddenChk = false; // user selection to show hidden
											// columns

	protected JoinOrderType joinOrderType; // user selection for join order

	/**
	 * Set from the activate checkbox or forced true by the compare-results option; validatePage
	 * rejects comparing results while it is false.
	 */
	protected boolean isActivateChk = false; // User selection for activate
												// objects.

	protected Button verifyResultsButton; // User action for comparing results
											// of active and data preview

	protected boolean isaddRequiredCheckBox = false;

	/**
	 * Set by the multi-level button handlers; while true, findAndAddRequiredObjects repeats its
	 * collection pass until a pass finds nothing new.
	 */
	protected boolean isSingleLevelSelected = false;

	/**
	 * Every URI seen in the current dependency walk, meaning the user's choices plus each required
	 * object found; collectRequired never reports a URI already held here.
	 */
	protected Set<URI> totalImpactedObjs = new HashSet<URI>();

	/**
	 * URIs whose relations were already queried in the current walk, so each object is looked up
	 * at most once per run.
	 */
	List<URI> processedList = new ArrayList<URI>();

	protected boolean isSingleLevelDependent = false;

	protected Button actiavteChk = null;

	/**
	 * Ends false when the label provider's defaultImageMap holds any false value after relabeling,
	 * and that enables the dependents buttons for AV_TO_CV.
	 */
	protected boolean addErrorMarkers = false;

	protected Button addRequiredSingleLevelButton;

	protected Button addRequiredMultiLevelButton;

	Set<URI> requiredURISet;

	/**
	 * Static, and copied from isSimulate each time the target tree gets a new
	 * LocalMigrateObjectsLabelProvider.
	 */
	protected static boolean isSimulateforReqObj = false; // simulation state used
															// when marking required
															// objects

	static Map<ModelerObject, ImageDescriptor> overlayImagesMap = new HashMap<ModelerObject, ImageDescriptor>();

	/**
	 * Created on first use by getSecondComposite and then reused as the parent of the simulation
	 * group.
	 */
	private Composite mainComposite1 = null;

	/**
	 * Filled on the UI thread by performFinish inside findAndAddRequiredObjects, then iterated by
	 * the background job.
	 */
	List<IAnalyticalObjectsResource> listOfObjects = new ArrayList<IAnalyticalObjectsResource>();

	/**
	 * Sets the resource type to be shown in Source Tree viewer
	 * 
	 * @param resourceTypes
	 *            List of resource types
	 */
	public void setTypes(List<Object> resourceTypes) {
		// Kept for the target provider, the search providers and getResourceTypes, which casts
		// each entry to ResourceType.
		this.resTypesToshow = resourceTypes;
		// Only the first call creates the map with its three fixed options; later calls replace
		// just the resource-type entry and keep the rest.
		if (sourceProviderOptions == null) {
			sourceProviderOptions = new HashMap<Object, List<Object>>();
			sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD",
					getOptionsAsArray(true));
			sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY",
					getOptionsAsArray(true));
			sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH",
					getOptionsAsArray(true));
		}
		sourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", resourceTypes);
	}

	/**
	 * Returns the option as array
	 * 
	 * @param option
	 *            Option which needs to be added
	 * @return List of objects
	 */
	private List<Object> getOptionsAsArray(Object option) {
		// Wraps one value in a list because the options map stores lists; for example true becomes
		// a list holding only true.
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(option);
		return list;
	}

	/**
	 * Constructor
	 * 
	 * @param title
	 *            Title to be displayed
	 * @param currentSystemURI
	 *            URI of the current system in modeler perspective
	 */
	protected MigrateObjectSelectionpage(String title, URI currentSystemURI) {
		super(title);
		setTitle(title);
		// Default prompt; the simulate and root-package checkboxes restore it when they are
		// unchecked.
		setMessage(Messages.MIGRATE_OBJECT_SELECTION_YMSG);
		this.systemURI = currentSystemURI;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets
	 * .Composite)
	 */
	public void createControl(Composite parent) {

		// A scrolled container keeps the page usable when the tree group, with its 420 minimum
		// height, and the optional rows below it exceed the dialog.
		ScrolledComposite scrolledComposite = new ScrolledComposite(parent,
				SWT.V_SCROLL | SWT.H_SCROLL);
		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(scrolledComposite);

		GridData mainGrid = new GridData();
		mainGrid.grabExcessVerticalSpace = true;
		mainGrid.horizontalAlignment = SWT.FILL;
		mainGrid.verticalAlignment = SWT.FILL;
		mainGrid.grabExcessHorizontalSpace = true;
		Composite mainComposite = new Composite(scrolledComposite, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(mainGrid);

		// The page starts incomplete and the wizard cannot finish until validatePage finds at
		// least one object in the target tree.
		setPageComplete(false);
		((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
		// Everything is built before computeSize, so the minimum scroll size covers each optional
		// row that was created.
		createtreeViewerGroup(mainComposite);
		scrolledComposite.setContent(mainComposite);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		Point size = mainComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		scrolledComposite.setMinSize(size);

		setControl(scrolledComposite);
	}

	/**
	 * Going back always disables finishing before deferring to the standard lookup; a later
	 * validatePage turns it on again.
	 */
	@Override
	public IWizardPage getPreviousPage() {
		((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
		return super.getPreviousPage();
	}

	/**
	 * Multi-level handler: sets isSingleLevelSelected so findAndAddRequiredObjects keeps repeating
	 * its pass while new required objects turn up; clicks and default selection behave the same.
	 */
	private SelectionListener getAddMultipleRequiredButtonSelectionListener() {
		return new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {

				isSingleLevelSelected = true;
				findAndAddRequiredObjects();
			}

			public void widgetDefaultSelected(SelectionEvent e) {

				isSingleLevelSelected = true;
				findAndAddRequiredObjects();
			}
		};

	}

	/**
	 * Keyboard form of the multi-level action: Enter or keypad Enter on release runs the same
	 * repeated search, and other keys are ignored.
	 */
	private KeyListener getAddMultipleRequiredButtonSelectionKeyListener() {
		return new KeyListener() {

			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					isSingleLevelSelected = true;
					findAndAddRequiredObjects();
				}
			}

			public void keyPressed(KeyEvent e) {
				// NOP

			}
		};

	}

	/**
	 * Runs findAndAddRequiredObjects with isSingleLevelSelected as it stands; this handler does
	 * not change the flag.
	 */
	private SelectionListener getAddSingleRequiredButtonSelectionListener() {
		return new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {

				findAndAddRequiredObjects();
			}

			public void widgetDefaultSelected(SelectionEvent e) {

				findAndAddRequiredObjects();

			}
		};

	}

	/**
	 * Enter or keypad Enter on release runs the same search as clicking the single-level button.
	 */
	private KeyListener getAddSingleRequiredButtonSelectionKeyListener() {
		return new KeyListener() {

			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					findAndAddRequiredObjects();
				}
			}

			public void keyPressed(KeyEvent e) {
				// NOP

			}
		};

	}

	/**
	 * Builds both trees, the transfer buttons and the option rows; migrationType and
	 * simulateRequired decide which rows exist, and if the system URI cannot be resolved it logs
	 * and returns before the later widgets and listeners exist.
	 */
	private void createtreeViewerGroup(Composite mainComposite) {

		modelTreeViewerGroup = new Composite(mainComposite, SWT.BORDER);
		GridData gridDataWSGroup = new GridData();
		gridDataWSGroup.grabExcessHorizontalSpace = true;
		gridDataWSGroup.horizontalAlignment = SWT.FILL;
		gridDataWSGroup.minimumHeight = 420;

		modelTreeViewerGroup.setLayoutData(gridDataWSGroup);
		modelTreeViewerGroup.setLayout(new GridLayout(3, false));

		// Create the left composite group for the available Hana Studio objects
		final Group available = new Group(modelTreeViewerGroup, SWT.NONE);
		// The same GridData is applied to the selected group too, so both tree groups share width
		// grabbing and the 350 height hint.
		GridData gridDataTreeGroup = new GridData();
		gridDataTreeGroup.grabExcessHorizontalSpace = true;
		gridDataTreeGroup.verticalAlignment = SWT.FILL;
		gridDataTreeGroup.grabExcessVerticalSpace = true;
		gridDataTreeGroup.horizontalAlignment = SWT.FILL;
		gridDataTreeGroup.heightHint = 350;
		available.setLayoutData(gridDataTreeGroup);
		available.setLayout(new GridLayout());
		available.setText(Messages.MIGRATE_PAGE_AVAILABLE_XGRP);

		Composite filterComposite = new Composite(available, SWT.NONE);
		filterComposite.setLayout(new GridLayout(1, false));
		filterComposite
				.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		// Search field: the image button, Enter, or clearing the text all call searchForPackages,
		// and an empty query returns the source tree to the whole-system view.
		final ImageButtonText imageButtonText = new ImageButtonText(
				filterComposite, SWT.BORDER | SWT.READ_ONLY);
		imageButtonText.setMessage(Messages.MIGRATE_PAGE_SEARCH_HERE_XTXT);
		imageButtonText.setButtonImage(FrameworkIcons.Small.getSearch(true));
		imageButtonText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		// The control is created read-only, then its inner text control is made editable so the
		// user can type a query.
		imageButtonText.getTextControl().setEditable(true);
		imageButtonText.getImageButton(0)
				.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						searchForPackages(imageButtonText);
					}
				});
		imageButtonText.getTextControl().addModifyListener(
				new ModifyListener() {

					public void modifyText(ModifyEvent e) {

						// Only a change that leaves the field empty searches, which resets the
						// tree; other edits wait for Enter or the button.
						if (imageButtonText.getText().isEmpty()) {
							searchForPackages(imageButtonText);
						}
					}
				});

		imageButtonText.getTextControl().addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					searchForPackages(imageButtonText);
				}
			}

			public void keyPressed(KeyEvent e) {
				// NOP

			}
		});
		// Create the tree viewer, select multiple.
		sourceTreeViewer = new TreeViewer(available, SWT.BORDER | SWT.MULTI
				| SWT.V_SCROLL | SWT.H_SCROLL);
		sourceTreeViewer.setAutoExpandLevel(3);
		// The navigator provider takes the viewer as well as the options; resetSourceTreeViewer
		// later builds a fresh one from the same options.
		sourceContentProvider = new NavigatorActiveContentProvider(
				sourceProviderOptions, sourceTreeViewer);
		sourceTreeViewer.setContentProvider(sourceContentProvider);
		sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(
				new ActiveAnalyticObjectLabelProvider()));
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());
		// On an invalid system URI nothing after this point is built, including the transfer
		// buttons, the target tree and all listeners.
		try {
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e1) {
			ValidateUIRulesPlugin.getLogger().log(e1.getMessage(), e1);
			return;
		}
		sourceTreeViewer.setInput(sourceTreeSystem);

		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.verticalAlignment = SWT.FILL;
		gridData.minimumWidth = 175;
		gridData.verticalSpan = 2;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		sourceTreeViewer.getTree().setLayoutData(gridData);

		GridLayout gridLayoutButtons = new GridLayout();
		gridLayoutButtons.numColumns = 1;
		GridData gridDataButtons = new GridData();
		Composite buttonsComposite = new Composite(modelTreeViewerGroup,
				SWT.NONE);
		buttonsComposite.setLayoutData(gridDataButtons);
		buttonsComposite.setLayout(gridLayoutButtons);

		// Both transfer buttons start disabled and are switched by hookListeners depending on
		// which tree holds a usable selection.
		addButton = new Button(buttonsComposite, SWT.NONE);
		addButton.setText(Messages.MIGRATE_PAGE_ADD_XBUT);
		gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.verticalAlignment = GridData.CENTER;
		gridData.widthHint = 72;
		gridData.horizontalAlignment = GridData.CENTER;
		addButton.setLayoutData(gridData);
		addButton.addSelectionListener(getAddButtonSelectionListener());
		addButton.setEnabled(false);

		removeButton = new Button(buttonsComposite, SWT.NONE);
		removeButton.setText(Messages.MIGRATE_PAGE_REMOVE_XBUT);
		gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.verticalAlignment = GridData.CENTER;
		gridData.widthHint = 72;
		gridData.horizontalAlignment = GridData.CENTER;
		removeButton.setLayoutData(gridData);
		removeButton.addSelectionListener(getDeleteSelectionListener());
		removeButton.setEnabled(false);

		// Reuses the available group's GridData so the two tree groups size alike.
		final Group selected = new Group(modelTreeViewerGroup, SWT.NONE);
		selected.setLayoutData(gridDataTreeGroup);
		selected.setLayout(new GridLayout(3, false));
		selected.setText(Messages.MIGRATE_PAGE_SELECTED_XGRP);
		targetTreeViewer = new TreeViewer(selected, SWT.MULTI | SWT.BORDER
				| SWT.V_SCROLL | SWT.H_SCROLL);
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.verticalAlignment = GridData.FILL;
		gridData.verticalSpan = 2;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		targetTreeViewer.getControl().setLayoutData(gridData);

		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.verticalAlignment = SWT.FILL;
		gridData.minimumWidth = 175;
		gridData.verticalSpan = 2;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.FILL;

		targetTreeViewer.getTree().setLayoutData(gridData);

		// Expands two levels on input, one fewer than the source tree.
		targetTreeViewer.setAutoExpandLevel(2);

		// second row
		if (migrationType != null
				&& migrationType.equals(MigrationType.AV_TO_CV)) {

			// AV_TO_CV only: an empty label spanning two columns pushes the dependents group into
			// the third column, under the selected tree.
			Label blankSpace = new Label(modelTreeViewerGroup, SWT.NONE);
			GridData gridDataGroup1 = new GridData();
			gridDataGroup1.grabExcessHorizontalSpace = true;
			gridDataGroup1.verticalAlignment = SWT.FILL;
			gridDataGroup1.grabExcessVerticalSpace = true;
			gridDataGroup1.horizontalAlignment = SWT.FILL;
			gridDataGroup1.horizontalSpan = 2;
			blankSpace.setLayoutData(gridDataGroup1);
			if (migrationType.equals(MigrationType.AV_TO_CV)) {

				final Group belowSelected = new Group(modelTreeViewerGroup,
						SWT.NONE);
				GridData gridDataGroup = new GridData();
				gridDataGroup.grabExcessHorizontalSpace = true;
				gridDataGroup.verticalAlignment = SWT.FILL;
				gridDataGroup.grabExcessVerticalSpace = true;
				gridDataGroup.horizontalAlignment = SWT.FILL;
				belowSelected.setLayoutData(gridDataGroup);
				belowSelected.setLayout(new GridLayout(2, true));
				belowSelected.setText(Messages.ADD_ALL_DEPENDENT_VIEWS);

				// Starts disabled; addOrRemoveErrorMarkersForImpactedObjects enables it when
				// relabeling leaves a false entry in the label provider's image map.
				addRequiredSingleLevelButton = new Button(belowSelected,
						SWT.NO_FOCUS);
				addRequiredSingleLevelButton
						.setText(Messages.ADD_ALL_DEPENDENT_SINGLE);
				addRequiredSingleLevelButton
						.setToolTipText(Messages.ADD_DEPENDENT_OBJECTS_XMSG);

				// Info decoration repeating the tooltip text next to the button.
				ControlDecoration labelDecoration = new ControlDecoration(
						addRequiredSingleLevelButton, SWT.TOP | SWT.RIGHT);
				labelDecoration
						.setDescriptionText(Messages.ADD_DEPENDENT_OBJECTS_XMSG);
				labelDecoration.setImage(FieldDecorationRegistry.getDefault()
						.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
						.getImage());

				final GridData gridData2 = new GridData();
				gridData2.horizontalSpan = 1;
				gridData2.grabExcessHorizontalSpace = true;
				addRequiredSingleLevelButton.setLayoutData(gridData2);

				addRequiredSingleLevelButton
						.addSelectionListener(getAddSingleRequiredButtonSelectionListener());
				addRequiredSingleLevelButton
						.addKeyListener(getAddSingleRequiredButtonSelectionKeyListener());
				addRequiredSingleLevelButton.setEnabled(false);

				// Multi-level counterpart, also disabled until markers show unresolved dependents.
				addRequiredMultiLevelButton = new Button(belowSelected,
						SWT.NO_FOCUS);
				addRequiredMultiLevelButton
						.setText(Messages.ADD_ALL_DEPENDENT_MULTI);
				addRequiredMultiLevelButton
						.setToolTipText(Messages.ADD_ALL_DEPENDENT_CHECK_XMSG);

				ControlDecoration labelDecoration2 = new ControlDecoration(
						addRequiredMultiLevelButton, SWT.TOP | SWT.RIGHT);
				labelDecoration2
						.setDescriptionText(Messages.ADD_ALL_DEPENDENT_CHECK_XMSG);
				labelDecoration2.setImage(FieldDecorationRegistry.getDefault()
						.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
						.getImage());

				final GridData gridData2_2 = new GridData();
				gridData2_2.horizontalSpan = 1;
				gridData2_2.grabExcessHorizontalSpace = true;
				addRequiredMultiLevelButton.setLayoutData(gridData2_2);

				addRequiredMultiLevelButton
						.addSelectionListener(getAddMultipleRequiredButtonSelectionListener());
				addRequiredMultiLevelButton
						.addKeyListener(getAddMultipleRequiredButtonSelectionKeyListener());
				addRequiredMultiLevelButton.setEnabled(false);
			}
		}

		// Target options put null values under the load and refresh keys and add the
		// target-provider key, while sharing the same resource-type filter as the source tree.
		Map<Object, List<Object>> targetProviderOptions = new HashMap<Object, List<Object>>();
		targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		targetProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", resTypesToshow);
		targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);
		targetTreeViewer
				.setContentProvider(new LocalAnalyticalObjectsContentProvider(
						targetProviderOptions));
		targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(
				new ActiveAnalyticObjectLabelProvider()));
		targetTreeViewer.setSorter(new AnalyticalObjectsSorter());
		// Resolved again from the same URI; a failure here logs and skips hooking listeners and
		// every option row.
		ISAPSystem targetTreeSystem;
		try {
			targetTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e1) {
			ValidateUIRulesPlugin.getLogger().log(e1.getMessage(), e1);
			return;
		}
		targetTreeViewer.setInput(targetTreeSystem);
		// Hooked only after both trees have providers and input, since the listener compares the
		// event source with each viewer.
		hookListeners();
		// Join order and hidden columns exist only for AV_TO_CV; otherwise getJoinOrderType
		// returns null and getHiddenChkStatus returns false.
		if (migrationType != null
				&& migrationType.equals(MigrationType.AV_TO_CV)) {
			createJoinOrderCombo(mainComposite);
			createHiddenCheck(mainComposite);
		}
		if (simulateRequired) {
			createSimulateGroup(mainComposite);
		}
		// The activate checkbox is created for every migration type.
		createActivateCheck(mainComposite);

		// The label provider's processed set is static, so it is replaced here to drop URIs
		// recorded by an earlier page.
		LocalMigrateObjectsLabelProvider.processedSet = new HashSet<URI>();

		// The warning check opens a JDBC connection while the page is built, but only for
		// script-view migrations.
		if (shouldShowWarning()) {
			createWarning(mainComposite);
		}
	}

	/**
	 * Adds every selected source item to the target tree, refreshes dependency markers for
	 * AV_TO_CV, then validates; default selection does nothing.
	 */
	private SelectionListener getAddButtonSelectionListener() {
		return new SelectionListener() {

			@SuppressWarnings("restriction")
			public void widgetSelected(SelectionEvent e) {
				// Works on raw TreeItems; addAndRefresh maps each item's data, including
				// repository packages shown by a search, to a navigator resource.
				for (Object obj : sourceTreeViewer.getTree().getSelection()) {
					if (obj instanceof TreeItem) {
						addAndRefresh((TreeItem) obj);
					}
				}

				if (migrationType != null
						&& migrationType.equals(MigrationType.AV_TO_CV)) {
					validateDependents();
				}

				validatePage();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
	}

	/**
	 * Decoration and tooltip texts differ only for script-view migrations.
	 */
	private String getDecorationOfActivation() {
		return isScriptViewMigration() ? Messages.ACTIVATE_MIGRATED_SCRIPTVIEWS_TOOLTIP
				: Messages.ACTIVATE_MIGRATED_VIEWS_TOOLTIP;
	}

	private String getTooltipOfActivation() {
		return isScriptViewMigration() ? Messages.ACTIVATE_MIGRATED_SCRIPTVIEWS_DESC_XMSG
				: Messages.ACTIVATE_MIGRATED_VIEWS_DESC_XMSG;
	}

	/**
	 * @return if migration type is script view then <code>true</code>
	 *         <code>false</code>else
	 */
	private boolean isScriptViewMigration() {
		if (migrationType != null
				&& migrationType
						.equals(MigrationType.SCRIPT_CV_TO_GRAPH_CV)) {
			return true;
		}
		return false;
	}

	/**
	 * @return <code>true</code> for script view migrations on systems without
	 *         security invoker support in graphical calculation views
	 */
	private boolean shouldShowWarning() {
		if (isScriptViewMigration() && !isSecurityInvokerInGCVSupport()) {
			return true;
		}
		return false;
	}

	/**
	 * @return whether the system supports security invoker in graphical
	 *         calculation views; <code>false</code> on any failure
	 */
	private boolean isSecurityInvokerInGCVSupport() {
		// The connection is opened only for this check and closed in finally; any exception,
		// including failure to connect, yields false, which shows the warning for script views.
		Connection connection = null;
		try {
			connection = ConnectionUtil.getJDBCConnection(URIToolKit
					.getSystemNameFromURI(systemURI));
			return FeatureCompatibilityCheckerService.SUPPORT_SECURITY_INVOKER_IN_GCV
					.isSupported(connection);
		} catch (Exception e) {
		} finally {
			if (connection != null) {
				try {
					connection.close();
				} catch (SQLException e) {
				}
			}
		}
		return false;
	}

	/**
	 * @param mainComposite
	 */
	private void createWarning(Composite mainComposite) {

		// Added last to the main composite, below the activate row.
		final Group warning = new Group(mainComposite, SWT.NONE);
		warning.setLayout(new GridLayout());
		warning.setText(Messages.WARNING_XMSG);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		warning.setLayoutData(data);

		final Label warnLabel = new Label(warning, SWT.NONE);
		warnLabel.setText(Messages.SCRIPT_MIGRATION_SECURITY_WARNING_XMSG);

	}

	/**
	 * Get the resource types for user selection
	 * 
	 * @return List of resource types
	 */
	private List<String> getResourceTypes() {
		// Converts the configured types to file suffixes for ObjectSearch; resTypesToshow must be
		// set and every entry must be a ResourceType, or the loop or cast throws.
		List<String> resources = new ArrayList<String>();
		for (Object o : resTypesToshow) {
			resources.add(((ResourceType) o).getFileSuffix());
		}
		return resources;
	}

	// Create a empty composite
	private Composite getSecondComposite(Composite mainComposite) {

		// Created once; later calls return the same composite, so every group added through it
		// stacks in one column.
		if (mainComposite1 == null) {
			GridData gridData = new GridData();
			gridData.horizontalAlignment = SWT.FILL;
			gridData.verticalAlignment = SWT.FILL;
			gridData.grabExcessHorizontalSpace = true;

			mainComposite1 = new Composite(mainComposite, SWT.NONE);
			mainComposite1.setLayout(new GridLayout(1, false));
			mainComposite1.setLayoutData(gridData);
		}
		return mainComposite1;
	}

	/**
	 * Hidden-columns row; its listener copies the checkbox state into isHiddenChk, which
	 * getHiddenChkStatus exposes and getNextPage hands to the impacted-objects page.
	 */
	private void createHiddenCheck(Composite mainComposite) {

		Composite cmp = new Composite(mainComposite, SWT.NONE);
		GridLayoutFactory.fillDefaults().margins(1, 1).numColumns(3)
				.applyTo(cmp);

		final Button hiddenChk = new Button(cmp, SWT.CHECK);
		hiddenChk.setText(Messages.MIGRATE_HIDDEN_COLUMNS_XBUT);
		hiddenChk.setToolTipText(Messages.MIGRATE_HIDDEN_TOOLTIP_XCAP);
		GridData gridData1 = new GridData();
		gridData1.horizontalSpan = 1;
		hiddenChk.setLayoutData(gridData1);

		final ControlDecoration labelDecoration = new ControlDecoration(
				hiddenChk, SWT.TOP | SWT.RIGHT);
		labelDecoration
				.setDescriptionText(Messages.MIGRATE_HIDDEN_INFORMATION_XMSG);
		labelDecoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
				.getImage());
		hiddenChk.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				isHiddenChk = hiddenChk.getSelection();
			}
		});
	}

	/**
	 * Join order row; combo indexes 0, 1 and 2 map to DEFAULT, OUTSIDE_IN and INSIDE_OUT in the
	 * switch below, so items and cases must change together.
	 */
	private void createJoinOrderCombo(Composite mainComposite) {

		Composite cmp = new Composite(mainComposite, SWT.NONE);
		GridLayoutFactory.fillDefaults().margins(1, 1).numColumns(3)
				.applyTo(cmp);

		// Column 1
		final Label joinOrderLabel = new Label(cmp, SWT.NONE);
		joinOrderLabel.setText(Messages.JOIN_ORDER_COMBO_TITLE_XMSG);
		GridDataFactory.fillDefaults().applyTo(joinOrderLabel);

		// Column 2
		final Combo joinOrderCombo = new Combo(cmp, SWT.MULTI);
		joinOrderCombo.add(JoinOrderType.DEFAULT.toString(), 0);
		joinOrderCombo.add(JoinOrderType.OUTSIDE_IN.toString(), 1);
		joinOrderCombo.add(JoinOrderType.INSIDE_OUT.toString(), 2);
		joinOrderCombo.select(0);

		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(joinOrderCombo);

		final ControlDecoration labelDecoration = new ControlDecoration(
				joinOrderCombo, SWT.TOP | SWT.RIGHT);
		labelDecoration.setDescriptionText(Messages.JOIN_ORDER_COMBO_TOOLTIP_XMSG);
		labelDecoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
				.getImage());

		// Matches the combo's initial selection of index 0, so the getter is not null before the
		// user touches the combo.
		joinOrderType = JoinOrderType.DEFAULT;

		joinOrderCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// getSelectionIndex gives -1 when nothing is selected, which falls to the default
				// branch and picks DEFAULT.
				final int type = joinOrderCombo.getSelectionIndex();
				switch (type) {
				case 0:
					joinOrderType = JoinOrderType.DEFAULT;
					break;
				case 1:
					joinOrderType = JoinOrderType.OUTSIDE_IN;
					break;
				case 2:
					joinOrderType = JoinOrderType.INSIDE_OUT;
					break;

				default:
					joinOrderType = JoinOrderType.DEFAULT;
					break;
				}
			}
		});

	}

	/**
	 * Activate row; the checkbox state goes to isActivateChk and to the wizard, and checking
	 * compare results can later force it on and lock it.
	 */
	private void createActivateCheck(Composite mainComposite) {
		Composite cmp = new Composite(mainComposite, SWT.NONE);
		GridLayoutFactory.fillDefaults().margins(1, 1).numColumns(3)
				.applyTo(cmp);
		GridData gridData = new GridData();
		actiavteChk = new Button(cmp, SWT.CHECK);
		actiavteChk.setText(Messages.ACTIVATE_MIGRATED_VIEWS_XMSG);
		actiavteChk.setToolTipText(getTooltipOfActivation());
		gridData.horizontalSpan = 3;
		actiavteChk.setLayoutData(gridData);

		final ControlDecoration labelDecoration = new ControlDecoration(
				actiavteChk, SWT.TOP | SWT.RIGHT);
		labelDecoration.setDescriptionText(getDecorationOfActivation());
		labelDecoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
				.getImage());

		actiavteChk.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Pushed to the wizard only when it is a MigrateWizard, then validation reruns
				// because activation affects the compare-results rule.
				isActivateChk = actiavteChk.getSelection();

				if (getWizard() != null
						&& getWizard() instanceof MigrateWizard) {
					((MigrateWizard) getWizard()).setActivateChk(isActivateChk);
				}
				validatePage();
			}
		});

	}

	public boolean getHiddenChkStatus() {
		return this.isHiddenChk;
	}

	public JoinOrderType getJoinOrderType() {
		return this.joinOrderType;
	}

	/**
	 * Must be called before createControl, as the flag is read only while the page is built.
	 */
	public void setSimulateRequired(boolean isSimulateRequired) {
		this.simulateRequired = isSimulateRequired;
	}

	/*
	 * This method checks if a quoted part of the package name contains the
	 * special character [.]
	 */
	private boolean isPackageContainsDot(String packageName) {

		// Scans quote pairs left to right. For a."b.c".d the first pair is "b.c", which holds a
		// dot, so the result is true; for a."bc".d the pair "bc" has none, the rest .d has no
		// quotes, and the result is false.
		while (packageName.length() > 0) {
			int firstIndex = packageName.indexOf(START_WITH_DOUBLECOATS);
			int secondIndex = packageName.indexOf(START_WITH_DOUBLECOATS,
					(firstIndex) + 1);

			// No quote, or an opening quote without a closing one, ends the scan with false.
			if (firstIndex < 0 || secondIndex <= 0) {
				return false;
			} else {
				String str = packageName.substring(firstIndex,
						(secondIndex) + 1);
				if (str.contains(CONTAINS_DOT))
					return true;
			}
			// Continues after the closing quote so the next pair is examined.
			packageName = packageName.substring((secondIndex) + 1);
		}
		return false;
	}

	/**
	 * Asks the wizard on every call and falls back to the factory only when that yields null; the
	 * result is cached in repository, which collectRequired reads directly after calling this
	 * method.
	 */
	private IRepository getRepository() {
		if (getWizard() != null && getWizard() instanceof MigrateWizard) {
			repository = ((MigrateWizard) getWizard()).getRepository(true);
		}
		if (repository == null) {
			repository = ModelerFactory.getRepository(systemURI);
		}
		return repository;
	}

	// Only classical to SQL analytic privilege migrations and analytical to
	// calculation view migrations have a next page.
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.WizardPage#getNextPage()
	 */
	public IWizardPage getNextPage() {
		// Only CLASSICL_AP_TO_SQL_AP and AV_TO_CV lead on; AV_TO_CV with simulation but no target
		// package marks the page incomplete and returns null. Each call that gets through builds a
		// new impacted-objects page from the current target objects and adds it to the wizard.
		if (migrationType != null) {
			if (migrationType == MigrationType.CLASSICL_AP_TO_SQL_AP) {
				// Goes on to the impacted objects page
			} else if (migrationType == MigrationType.AV_TO_CV) {
				if (isSimulate && targetPackage == null) {
					// Avoid going to next page until user selects target
					// package and then click next.
					setPageComplete(false);
					return null;
				}
			} else {
				return null;
			}

			// Passes the chosen objects, repository, target package and option state; the page
			// name is a fixed literal.
			MigrateImpactObjectsPage migrateImpactObjectsPage = new MigrateImpactObjectsPage(
					"Impacted Objects", performFinish(), getRepository(),
					targetPackage, migrationType, isHiddenChk, joinOrderType);
			((Wizard) getWizard()).addPage(migrateImpactObjectsPage);
			// Return the ImpactObjects page
			return migrateImpactObjectsPage;
		}

		return null;
	}

	/**
	 * @param imageButtonText
	 */
	protected void searchForPackages(final ImageButtonText imageButtonText) {

		/*
		 * Setting the label provider as first, which shows the Searching label
		 */
		sourceTreeViewer.setLabelProvider(new LabelProvider() {

			public Image getImage(Object element) {
				return FrameworkIcons.Small.getInfo(true);
			}

			public String getText(Object element) {
				if (element instanceof String) {
					return (String) element;
				}
				return "";
			}
		});
		sourceTreeViewer.setInput(Messages.MIGRATE_PAGE_SEARCHING_XTXT);

		// Empty text resets to the whole-system view; text shorter than two characters, or holding
		// both * and ?, shows a hint instead. For example "a" and "ab*?" show the hint, while
		// "ab*" searches.
		String text = imageButtonText.getText();
		if ("".equals(text)) {
			resetSourceTreeViewer();
		} else if (text.length() < 2 || text.contains("*")
				&& text.contains("?")) {
			sourceTreeViewer.setInput(Messages.FIND_NEED_TWO_CHAR_XMSG);
		} else {
			/*
			 * The below code will search for objects, show them in the source
			 * tree viewer.
			 */
			final Map<Object, List<Object>> srcProviderOptions = new HashMap<Object, List<Object>>();
			srcProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
			srcProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
			srcProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);
			srcProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", resTypesToshow);
			sourceTreeViewer
					.setContentProvider(new LocalAnalyticalObjectsContentProvider(
							srcProviderOptions));
			sourceTreeViewer.setInput(sourceTreeSystem);

			sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(
					new ActiveAnalyticObjectLabelProvider()));

			// Runs the search through the wizard's progress container and returns after the job
			// has finished.
			searchAndLoadPackages(text);

			// The default sorter and full expansion are applied once the results are in.
			sourceTreeViewer.setSorter(new ViewerSorter());

			sourceTreeViewer.expandAll();
		}
	}

	protected void searchAndLoadPackages(final String text) {

		try {
			getContainer().run(true, true, new IRunnableWithProgress() {

				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {

					// worked adds increments, so 1 now and 2 after the package scan fill the three
					// units declared here.
					monitor.beginTask("Searching", 3);
					// At each cancellation point the whole-system view is restored;
					// resetSourceTreeViewer handles the switch to the UI thread itself.
					if (monitor.isCanceled()) {
						resetSourceTreeViewer();
						monitor.done();
						return;
					}

					monitor.worked(1);

					final List<IRepositoryFile> filterPackages = new ArrayList<IRepositoryFile>();

					// Two sources are combined: ObjectSearch hits for the typed text, and the
					// files of packages whose names match it.
					final ObjectSearch objectSearch = new ObjectSearch(systemURI,
							getResourceTypes());

					final List<SearchResult> results = objectSearch
							.getSearchResults(text);

					final List<IRepositoryPackage> packages = getRepository()
							.findPackages(text);

					if (!results.isEmpty()) {
						for (SearchResult result : results) {
							// Each hit becomes a repository path of package, type with an s
							// appended, and name; for example package p, type T and name v give
							// /p/Ts/v, which URIToolKit resolves against the system.
							if (result.hasAttribute("Package")) {
								String pack = (String) result
										.getAttributeValues("Package").get(0);
								String objectType = result.getObjectType();
								String name = result.getName();
								if (pack != null && objectType != null
										&& name != null) {

									String uri = "/" + pack + "/" + objectType
											+ "s/" + name;
									URI modelUri = null;
									try {
										modelUri = URIToolKit.getObjectURI(
												systemURI, uri);
									} catch (InvalidInputException e1) {
									}
									if (modelUri != null) {
										try {
											IRepositoryFile file = getRepository()
													.getFile(modelUri);
											if (file != null) {
												filterPackages.add(file);
											}
										} catch (FileDoesNotExistException e) {
										}
									}
								}
							}
						}

					}

					// Package files are kept only if active and of a configured type, while search
					// hits were added without those checks.
					if ((!packages.isEmpty()) || (!filterPackages.isEmpty())) {

						for (IRepositoryPackage iRepositoryPackage : packages) {
							if (monitor.isCanceled()) {
								resetSourceTreeViewer();
								monitor.done();
								return;
							}
							for (IRepositoryFile iRepositoryFile : iRepositoryPackage
									.getChildFiles(true)) {

								if (monitor.isCanceled()) {
									resetSourceTreeViewer();
									monitor.done();
									return;
								}

								if ((iRepositoryFile instanceof IActivable)
										&& ((IActivable) iRepositoryFile)
												.isActive()) {
									if (resTypesToshow
											.contains(iRepositoryFile
													.getType())) {
										filterPackages.add(iRepositoryFile);
									}
								}
							}
						}

						if (monitor.isCanceled()) {
							resetSourceTreeViewer();
							monitor.done();
							return;
						}
						monitor.worked(2);
						// Tree updates run synchronously on the UI thread; an empty combined list
						// swaps in providers that show the no-result message.
						Display.getDefault().syncExec(new Runnable() {

							@Override
							public void run() {
								if (filterPackages.isEmpty()) {
									sourceTreeViewer
											.setContentProvider(new RepoObjectContentProvider());
									sourceTreeViewer
											.setLabelProvider(new RepoObjectLabelProvider());
									sourceTreeViewer
											.setInput(Messages.MIGRATE_PAGE_NO_RESULT_XMSG);
								} else {
									// buildObjectsList runs on the UI thread and uses the monitor
									// only to check for cancellation.
									buildObjectsList(filterPackages, monitor);
								}

							}
						});
						monitor.done();
					} else {
						// Neither source found anything, so the same no-result message is shown.
						Display.getDefault().syncExec(new Runnable() {

							@Override
							public void run() {
								sourceTreeViewer
										.setContentProvider(new RepoObjectContentProvider());
								sourceTreeViewer
										.setLabelProvider(new RepoObjectLabelProvider());
								sourceTreeViewer
										.setInput(Messages.MIGRATE_PAGE_NO_RESULT_XMSG);
							}
						});
						monitor.done();
					}

				}

			});
		} catch (InvocationTargetException e1) {
			// Failures and interruptions are only logged, and the source tree keeps whatever the
			// job last set.
			MigrationUIActivator.getLogger().log(e1.getMessage(), e1);
		} catch (InterruptedException e1) {
			MigrationUIActivator.getLogger().log(e1.getMessage(), e1);
		}
	}

	/**
	 * Rebuilds navigator nodes for each found file under the source tree's first item, with
	 * package nodes, a type folder and the resource, then adds the resource to the source
	 * provider. Files whose package has a quoted segment with a dot are skipped.
	 */
	private void buildObjectsList(List<IRepositoryFile> filterPackages,
			IProgressMonitor monitor) {
		Map<Object, List<Object>> options = new HashMap<Object, List<Object>>(1);
		IPackage modelPackage = null;
		IAnalyticalObjectsResource model = null;
		URI uri = null;
		AnalyticalObjectsTypeFolder folder = null;
		String packName = "";
		ResourceType resType;
		// With the flat presentation preference, a dotted package name becomes one node instead of
		// one node per level.
		boolean isFlatStructure = ModelerBaseActivator.getDefault()
				.getPreferenceStore().getString("Package Presentation").equals(
						"Flat");
		// The first top-level item is the attach point, so the tree must have at least one item,
		// and nothing is built unless its data is an analytical-objects folder.
		Object parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
		String packageName = "";
		URI pkgURI = null;
		if (monitor.isCanceled()) {
			resetSourceTreeViewer();
			monitor.done();
			return;
		}
		if (parentFolder instanceof IAnalyticalObjectsFolder) {

			for (IRepositoryFile file : filterPackages) {
				if (monitor.isCanceled()) {
					resetSourceTreeViewer();
					monitor.done();
					return;
				}
				uri = file.getUri();

				// Reset for each file so every path starts again from the top.
				parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
				modelPackage = null;

				try {
					packName = URIToolKit.getPackageNameFromURI(uri).toString();

					if (isPackageContainsDot(packName)) {
						continue;
					} else {
						packageName = "";
						pkgURI = null;
						// Hierarchical case: a.b.c yields nodes a, a.b and a.b.c, each under the
						// previous one that exists in the repository; quoted names are split by
						// RepositoryUtility so that quoted dots are kept.
						if (packName.contains(".")
								&& (packName.indexOf(".") > 0)
								&& !isFlatStructure) {

							String[] packages = null;
							if (packName.contains("\"")) {
								try {
									packages = RepositoryUtility
											.packageNames(packName);
								} catch (RepositoryException e) {
								}
							} else {
								// Split takes a regular expression, so the dot is escaped to split
								// on literal dots.
								packages = packName.split("\\.");
							}
							if (packages != null) {
								for (int i = 0; i < packages.length; i++) {
									if (i == 0) {
										packageName = packages[i];
									} else {
										packageName = packageName + "."
												+ packages[i];
									}
									try {
										pkgURI = URIToolKit
												.createPackageURI(
														URIToolKit.getSystemURI(uri),
														packageName);
									} catch (InvalidInputException e) {
										ModelerEditorActivator.getLogger()
												.log(e.getMessage(), e);
									}
									// A level found in the repository becomes the parent of the
									// next one; a missing level is removed from its parent, and
									// the next level attaches to the same parent.
									if (!isPackageContainsDot(packageName)) {
										modelPackage = new Package(
												(IAnalyticalObjectsResource) parentFolder,
												packageName, packages[i],
												options, pkgURI);
										try {
											getRepository()
													.getPackage(
															modelPackage
																	.getURI());
											parentFolder = modelPackage;
										} catch (FolderDoesNotExistException e) {
											if (parentFolder != null
													&& parentFolder instanceof IAnalyticalObjectsRootFolder) {
												IAnalyticalObjectsRootFolder rootFolder = (IAnalyticalObjectsRootFolder) parentFolder;
												rootFolder
														.removePackage(modelPackage);
											}
											if (parentFolder != null
													&& parentFolder instanceof IPackage) {
												IPackage rootFolder = (IPackage) parentFolder;
												rootFolder
														.removeChild(modelPackage);
											}
										}
									}
								}
							}
						} else {
							// Flat or single-level case: one node holds the whole package name,
							// and the file is skipped if that package does not exist.
							if (isPackageContainsDot(URIToolKit
									.getPackageNameFromURI(uri)))
								continue;
							modelPackage = new Package(
									(IAnalyticalObjectsResource) parentFolder,
									URIToolKit.getPackageNameFromURI(uri),
									URIToolKit.getPackageNameFromURI(uri),
									options, URIToolKit.getPackageURI(uri));
							try {
								getRepository()
										.getPackage(modelPackage.getURI());
							} catch (FolderDoesNotExistException e) {
								if (parentFolder != null
										&& parentFolder instanceof IAnalyticalObjectsRootFolder) {
									IAnalyticalObjectsRootFolder rootFolder = (IAnalyticalObjectsRootFolder) parentFolder;
									rootFolder.removePackage(modelPackage);
								}
								if (parentFolder != null
										&& parentFolder instanceof IPackage) {
									IPackage rootFolder = (IPackage) parentFolder;
									rootFolder.removeChild(modelPackage);
								}
								continue;
							}
						}
					}
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					continue;
				}
				// A file whose resource type cannot be read, or is null, is skipped.
				folder = null;
				try {
					resType = URIToolKit.getResourceTypeFromURI(uri);
				} catch (InvalidURIException e) {
					continue;
				}
				if (resType == null) {
					continue;
				}
				// The folder id is the package name plus the type name; an InvalidURIException
				// leaves folder null and carries on, while any other exception skips the file.
				try {
					folder = new AnalyticalObjectsTypeFolder(modelPackage,
							URIToolKit.getPackageNameFromURI(uri) + "."
									+ resType.getName(), resType
									.getDisplayName(), uri, options, resType);
				} catch (InvalidURIException e) {
				} catch (Exception e) {
					continue;
				}
				try {
					String objectName = URIToolKit.getObjectNameFromURI(uri);
					// The cast assumes each found file is an INewDBRepositoryFile; for deleted
					// files only the third argument gets the Deleted suffix, and the second stays
					// the plain object name.
					INewDBRepositoryFile dbRepositoryFile = (INewDBRepositoryFile) file;
					if (dbRepositoryFile.isDeleted()) {
						objectName = objectName + "Deleted";
					}

					model = new AnalyticalObjectsResource(folder,
							URIToolKit.getObjectNameFromURI(uri), objectName,
							uri, options, resType);
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					continue;
				}
				// true targets the source provider, which here is the local provider installed by
				// searchForPackages.
				addElement(model, true);

			}
		}
	}

	/**
	 * Restores the whole-system view with fresh providers and sorter; syncExec lets background
	 * jobs call it, and on the UI thread it runs at once.
	 */
	@SuppressWarnings("restriction")
	private void resetSourceTreeViewer() {

		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				sourceTreeViewer
						.setContentProvider(new NavigatorActiveContentProvider(
								sourceProviderOptions, sourceTreeViewer));
				sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(
						new ActiveAnalyticObjectLabelProvider()));
				sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());
				sourceTreeViewer.setInput(sourceTreeSystem);
			}
		});
	}

	/**
	 * Creates the simulation group which has target location to select
	 * 
	 * @param mainComposite
	 */
	private void createSimulateGroup(Composite mainComposite) {

		// Placed in the second composite, below the tree group.
		final Group simulationGroup = new Group(
				getSecondComposite(mainComposite), SWT.NONE);
		simulationGroup.setLayout(new GridLayout(3, false));
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = SWT.FILL;
		gridData.horizontalSpan = 3;
		simulationGroup.setLayoutData(gridData);

		final Button simulateButton = new Button(simulationGroup, SWT.CHECK);
		simulateButton.setText(Messages.MIGRATE_SIMULATE_XCKL);
		simulateButton.setToolTipText(Messages.MIGRATE_SIMULATE_TOOLTIP_XCAP);

		final Button rootPkgButton = new Button(simulationGroup, SWT.CHECK);
		rootPkgButton.setText(Messages.MIGRATE_SIMULATE_ROOT_PKG);
		rootPkgButton
				.setToolTipText(Messages.MIGRATE_SIMULATE_ROOT_PKG_TOOL_TIP);
		// The root-package checkbox, target label, target field and Browse all start disabled and
		// follow the simulate checkbox.
		rootPkgButton.setEnabled(false);

		gridData = new GridData();
		gridData.horizontalSpan = 1;
		simulateButton.setLayoutData(gridData);

		final ControlDecoration labelDecoration = new ControlDecoration(
				simulateButton, SWT.TOP | SWT.RIGHT);
		labelDecoration.setDescriptionText(Messages.MIGRATE_SIMULATE_TOOLTIP_XCAP);
		labelDecoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
				.getImage());

		GridData gridData1 = new GridData();
		gridData1.horizontalSpan = 2;
		gridData1.horizontalAlignment = SWT.CENTER;
		rootPkgButton.setLayoutData(gridData1);

		final ControlDecoration labelDecRotPkg = new ControlDecoration(
				rootPkgButton, SWT.TOP | SWT.RIGHT);
		labelDecRotPkg.setDescriptionText(Messages.MIGRATE_SIMULATE_ROOT_PKG_TOOL_TIP);
		labelDecRotPkg.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
				.getImage());

		final Label label = new Label(simulationGroup, SWT.NONE);
		label.setText(Messages.MIGRATE_TARGET_PACKAGE_XFLD);
		label.setEnabled(false);

		final Text targetLoc = new Text(simulationGroup, SWT.BORDER);
		targetLoc.setEnabled(false);
		// Read-only: the target is set only through the Browse dialog.
		targetLoc.setEditable(false);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		targetLoc.setLayoutData(gridData);

		final Button browse = new Button(simulationGroup, SWT.PUSH);
		browse.setText(Messages.BROWSE_BUTTON_XBUT);
		browse.setEnabled(false);

		/* disabling compare view results button for start time */

		if (getMigrationType() != null
				&& getMigrationType().equals(MigrationType.AV_TO_CV)) {
			// The compare-results checkbox exists only for AV_TO_CV and starts disabled until
			// simulation is checked.
			verifyResultsButton = new Button(simulationGroup, SWT.CHECK);
			setVerifyResultsButton(verifyResultsButton);
			verifyResultsButton.setText(Messages.MIGRATE_COMPARE_VIEW_RESULTS);
			verifyResultsButton.setEnabled(false);
		}
		setVerifyResultsButton(verifyResultsButton);

		browse.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent s) {

				// A chosen package is stored as a URI and shown relative to the system without its
				// leading slash, so /pkg appears as pkg; cancelling changes nothing.
				TargetPackageDialog dialog = new TargetPackageDialog(
						getShell(), systemURI);
				if (dialog.open() == TargetPackageDialog.OK) {
					targetPackage = dialog.getTargetPackage();
					try {
						targetLoc.setText(URIToolKit
								.getRelativeURI(targetPackage).toString()
								.replaceFirst("/", ""));
					} catch (InvalidURIException e) {
						MigrationUIActivator.getLogger().log(e.getMessage(), e);
					}
					validatePage();
				}

			}

		});
		simulateButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Checking simulation enables the target controls; unchecking also clears the
				// target package and the compare and root-package selections.
				boolean selection = simulateButton.getSelection();
				label.setEnabled(selection);
				targetLoc.setEnabled(selection);
				browse.setEnabled(selection);
				if (getMigrationType() != null
						&& getMigrationType().equals(MigrationType.AV_TO_CV)) {
					rootPkgButton.setEnabled(selection);
				}
				if (selection) {

					setMessage(Messages.MIGRATE_SIMULATE_SELECTION_YMSG);
					isSimulate = true;

					if (migrationType != null
							&& migrationType.equals(MigrationType.AV_TO_CV)) {
						verifyResultsButton.setEnabled(true);
					}

				} else {
					setMessage(Messages.MIGRATE_OBJECT_SELECTION_YMSG);
					isSimulate = false;
					targetPackage = null;

					if (migrationType != null
							&& migrationType.equals(MigrationType.AV_TO_CV)) {
						verifyResultsButton.setEnabled(false);
						verifyResultsButton.setSelection(false);
					}
					rootPkgButton.setSelection(false);

				}

				// Then re-evaluates the next page, refreshes markers and validation, and clears
				// the shown target text in both directions.
				getNextPage();
				validateDependents();
				validatePage();
				targetLoc.setText("");

			}
		});

		rootPkgButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// The root-package choice changes the page message and is mirrored to the wizard.
				boolean rootPkgSelection = rootPkgButton.getSelection();

				if (rootPkgSelection) {
					setMessage(Messages.MIGRATE_ROOT_PKG_SELECTION_YMSG);
					isRootPkg = true;
				} else {
					setMessage(Messages.MIGRATE_OBJECT_SELECTION_YMSG);
					isRootPkg = false;
				}
				if (getWizard() != null
						&& getWizard() instanceof MigrateWizard) {
					((MigrateWizard) getWizard()).setRootPkg(isRootPkg);
				}
				getNextPage();
				validatePage();
			}
		});

		/* listener verify button */
		if (migrationType != null
				&& migrationType.equals(MigrationType.AV_TO_CV)) {
			verifyResultsButton.addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent e) {
					// Comparing results requires activation, so checking it selects and locks the
					// activate checkbox and tells the wizard; unchecking only unlocks it and
					// leaves activation selected.
					boolean verifyResultsButtonSelection = verifyResultsButton
							.getSelection();
					if (verifyResultsButtonSelection) {
						isCompareViewResults = true;
						actiavteChk.setSelection(true );
						isActivateChk= true;
						if (getWizard() != null
								&& getWizard() instanceof MigrateWizard) {
							((MigrateWizard) getWizard())
									.setActivateChk(isActivateChk);
						}
						actiavteChk.setEnabled(false);
					} else {
						isCompareViewResults = false;
						actiavteChk.setEnabled(true);	
					}
					if (getWizard() != null
							&& getWizard() instanceof MigrateWizard) {
						((MigrateWizard) getWizard())
								.setCompareResults(isCompareViewResults);
					}
					validatePage();
				}
			});
		}

		/*
		 * A label, just to maintain alignment of components with other migraion
		 * types
		 */
		Label empty = new Label(simulationGroup, SWT.NONE);
		// Invisible, yet it still takes a grid cell to keep columns aligned.
		empty.setVisible(false);
	} // end of createSimulateGroup()

	public URI getTargetPackage() {
		return targetPackage;

	}

	/**
	 * Enables the add and remove buttons depending on the viewer in which the
	 * selection changed.
	 */
	private void hookListeners() {
		// One listener serves both trees, and event.getSource tells which one fired: Add follows
		// source selections and Remove follows target selections. Root folders disable both, and
		// other element kinds leave the buttons unchanged.
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {

			public void selectionChanged(final SelectionChangedEvent event) {
				BusyIndicator.showWhile(Display.getDefault(), new Runnable() {

					public void run() {
						ISelection selection = event.getSelection();
						if (selection instanceof IStructuredSelection) {
							Object object = ((IStructuredSelection) selection)
									.getFirstElement();
							if (object instanceof IAnalyticalObjectsRootFolder) {
								addButton.setEnabled(false);
								removeButton.setEnabled(false);
							} else if (object instanceof IPackage
									|| object instanceof AnalyticalObjectsFolder
									|| object instanceof AnalyticalObjectsResource) {
								Object viewer = event.getSource();
								if (viewer != null) {
									if (viewer.equals(sourceTreeViewer)) {
										addButton.setEnabled(true);
										removeButton.setEnabled(false);
									} else if (viewer
											.equals(targetTreeViewer)) {
										addButton.setEnabled(false);
										removeButton.setEnabled(true);
									}
								}
							}
						}
					}
				});
			}
		};

		sourceTreeViewer.addSelectionChangedListener(selectionChangedListener);
		targetTreeViewer.addSelectionChangedListener(selectionChangedListener);
	}

	/**
	 * Searches the navigator tree for the node whose URI equals uri, asking the source provider
	 * for each level before reading its children. Inside a package it only descends into children
	 * whose name occurs in uri's package name; for a.b it follows a and then a.b. Returns null
	 * when nothing matches.
	 */
	private Object getPackageObject(Object object, URI uri) {
		if (object instanceof Package) {
			Package pack = (Package) object;

			if (sourceContentProvider != null) {
				// The result is ignored; the provider is asked for this node's elements before
				// getChildren is read.
				sourceContentProvider.getElements(object);
			}
			try {
				String packageName = URIToolKit.getPackageNameFromURI(uri);
				for (Object child : pack.getChildren()) {
					if (child instanceof IAnalyticalObjectsResource) {
						if (packageName
								.contains(((IAnalyticalObjectsResource) child)
										.getName())) {
							if (((IAnalyticalObjectsResource) child).getURI()
									.equals(uri)) {
								return child;
							} else {
								Object childpack = getPackageObject(child, uri);
								if (childpack != null) {
									return childpack;
								}
							}
						}
					}
				}
			} catch (InvalidURIException e) {
				MigrationUIActivator.getLogger().log(e.getMessage(), e);
				return null;
			}
			return null;
		} else if (object instanceof IAnalyticalObjectsRootFolder) {
			// Children of a root folder are searched without the name filter.
			AnalyticalObjectsRootFolder rootFolder = (AnalyticalObjectsRootFolder) object;
			if (sourceContentProvider != null) {
				sourceContentProvider.getElements(object);
			}
			for (Object child : rootFolder.getChildren()) {
				if (child instanceof IAnalyticalObjectsResource) {
					if (((IAnalyticalObjectsResource) child).getURI().equals(
							uri)) {
						return child;
					} else {
						Object childpack = getPackageObject(child, uri);
						if (childpack != null) {
							return childpack;
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Collects the active views required by the selected objects and adds them
	 * to the target tree.
	 */
	protected void findAndAddRequiredObjects() {

		// Runs in the wizard's progress container, cancellable at each stage; the target objects
		// are read on the UI thread and the relation walk runs in the job.
		try {
			getContainer().run(true, true, new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {
					monitor.beginTask(Messages.FIND_AND_ADD_VIEWS, 5);
					if (monitor.isCanceled()) {
						resetSourceTreeViewer();
						monitor.done();
						return;
					}
					listOfObjects = new ArrayList<IAnalyticalObjectsResource>();
					Display.getDefault().syncExec(new Runnable() {

						@Override
						public void run() {

							// performFinish touches widgets, so it is called through syncExec.
							listOfObjects = performFinish();
						}
					});

					List<URI> migrationObjects = new ArrayList<URI>();
					List<URI> copyOfOrigObjs = new ArrayList<URI>();

					if (monitor.isCanceled()) {
						resetSourceTreeViewer();
						monitor.done();
						return;
					}
					// Both sets are replaced per run, so a new walk starts from the current target
					// objects.
					totalImpactedObjs = new HashSet<URI>();
					processedList = new ArrayList<URI>();
					for (IAnalyticalObjectsResource iAnalyticalObjectsResource : listOfObjects) {
						if (monitor.isCanceled()) {
							resetSourceTreeViewer();
							monitor.done();
							return;
						}
						// Three views of the selection: migrationObjects is the current frontier,
						// copyOfOrigObjs the user's own choices, and totalImpactedObjs everything
						// seen so far.
						migrationObjects.add(iAnalyticalObjectsResource.getURI());
						copyOfOrigObjs.add(iAnalyticalObjectsResource.getURI());
						totalImpactedObjs.add(iAnalyticalObjectsResource
								.getURI());
					}
					monitor.worked(1);
					Set<URI> requiredObjs;
					// Each pass replaces the frontier with the newly required URIs. With A related
					// to B and B to C, one pass finds only B; when repeating, a second pass from B
					// finds C, and a third from C finds nothing and stops.
					while (true) {
						requiredObjs = new HashSet<URI>();
						if (monitor.isCanceled()) {
							resetSourceTreeViewer();
							monitor.done();
							return;
						}
						requiredObjs = collectRequired(migrationObjects,
								monitor);

						if (monitor.isCanceled()) {
							resetSourceTreeViewer();
							monitor.done();
							return;
						}
						migrationObjects.clear();
						for (URI reUri : requiredObjs) {

							if (!migrationObjects.contains(reUri)) {
								migrationObjects.add(reUri);
							}
							totalImpactedObjs.add(reUri);
						}
						// Only the multi level search goes on while new
						// required objects are found
						if (!isSingleLevelSelected) {
							isSingleLevelDependent = false;
						} else if (requiredObjs.size() > 0) {
							continue;
						}
						break;

					}
					monitor.worked(2);

					requiredObjs.clear();

					// Only URIs the user did not choose become required objects to add.
					for (URI uri : totalImpactedObjs) {
						if (monitor.isCanceled()) {
							resetSourceTreeViewer();
							monitor.done();
							return;
						}
						if (!copyOfOrigObjs.contains(uri)) {
							requiredObjs.add(uri);
						}
					}
					monitor.worked(3);

					final Set<URI> requiredObjs1 = requiredObjs;
					// Nodes are built and added to the target tree on the UI thread.
					Display.getDefault().syncExec(new Runnable() {

						@Override
						public void run() {

							populateImpactedObjectList(requiredObjs1);
						}
					});
					monitor.worked(4);

					if (monitor.isCanceled()) {
						resetSourceTreeViewer();
						monitor.done();
						return;
					}
					Display.getDefault().syncExec(new Runnable() {

						@Override
						public void run() {

							validateDependents();
						}
					});
					monitor.done();
				}
			});
			// Markers are refreshed again after the container returns; validateDependents posts
			// its work for later.
			validateDependents();
		} catch (InvocationTargetException e1) {
			MigrationUIActivator.getLogger().log(e1.getMessage(), e1);
		} catch (InterruptedException e1) {
			MigrationUIActivator.getLogger().log(e1.getMessage(), e1);
		}
	}

	/**
	 * @param migrationObjects
	 * @param monitor
	 * @return the active views related to the given objects that are not yet
	 *         collected
	 */
	protected Set<URI> collectRequired(List<URI> migrationObjects,
			IProgressMonitor monitor) {
		// Returns only active analytic or attribute views not yet in totalImpactedObjs; on
		// cancellation it returns what was found so far.
		Set<URI> requiredURISet = new HashSet<URI>();
		if (monitor.isCanceled()) {
			resetSourceTreeViewer();
			monitor.done();
			return requiredURISet;
		}
		boolean isActive = false;
		for (URI objURI : migrationObjects) {
			if (monitor.isCanceled()) {
				resetSourceTreeViewer();
				monitor.done();
				return requiredURISet;
			}
			// processedList ensures each URI's relations are queried once per run, even if it
			// reappears in a later frontier.
			if (!processedList.contains(objURI)) {
				processedList.add(objURI);
				List<URI> usedByURIsWithSystem = new ArrayList<URI>();
				List<URI> usesURIs = new ArrayList<URI>();

				ResourceType objResourceType = null;
				try {
					objResourceType = URIToolKit.getResourceTypeFromURI(objURI);
				} catch (InvalidURIException e1) {
					MigrationUIActivator.getLogger().log(e1.getMessage(), e1);
				}
				// Attribute views contribute the files that use them, analytic views the files
				// they use, and other types contribute nothing.
				if (objResourceType
						.equals(BIResourceType.ATTRIBUTE_VIEW
								.getBaseResourceType())) {
					usedByURIsWithSystem = getRepository().getRelatedFiles(
							objURI, RelationType.USED_BY);
				}

				if (objResourceType
						.equals(BIResourceType.ANALYTIC_VIEW
								.getBaseResourceType())) {
					usesURIs = getRepository().getRelatedFiles(objURI,
							RelationType.USES);
				}
				List<URI> impactedObjects = new ArrayList<URI>();

				for (URI uri : usesURIs) {
					impactedObjects.add(uri);
				}

				for (URI uri : usedByURIsWithSystem) {
					impactedObjects.add(uri);
				}

				for (URI uri : impactedObjects) {

					ResourceType resourceType = null;
					try {
						resourceType = URIToolKit.getResourceTypeFromURI(uri);
					} catch (InvalidURIException e1) {
						MigrationUIActivator.getLogger().log(e1.getMessage(),
								e1);
					}

					// Only analytic and attribute views qualify, and only when the repository
					// reports them active.
					if (resourceType != null
							&& (resourceType
									.equals(BIResourceType.ANALYTIC_VIEW
											.getBaseResourceType()) || resourceType
									.equals(BIResourceType.ATTRIBUTE_VIEW
											.getBaseResourceType()))) {

						try {
							isActive = (((INewDBRepositoryFile) repository
									.getFile(uri))).isActive();
						} catch (FileDoesNotExistException e) {
							MigrationUIActivator.getLogger().log(
									e.getMessage(), e);
						}

						if (!totalImpactedObjs.contains(uri) && isActive) {
							requiredURISet.add(uri);
						}
					}

				}
			}
		}

		return requiredURISet;
	}

	/**
	 * @param objActivationList
	 */
	protected void populateImpactedObjectList(Set<URI> objActivationList) {
		// Builds target-tree nodes for each required URI in the manner of buildObjectsList, but
		// always splits dotted names, skips the repository existence check and adds through
		// addAndRefresh.
		Map<Object, List<Object>> options = new HashMap<Object, List<Object>>(1);
		IPackage modelPackage = null;
		IAnalyticalObjectsResource model = null;
		URI uri = null;
		AnalyticalObjectsTypeFolder folder = null;
		String packName = "";
		ResourceType resType;
		// Nothing is added unless the source tree's first item holds an analytical-objects folder.
		Object parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
		String packageName = "";
		URI pkgURI = null;

		if (parentFolder instanceof IAnalyticalObjectsFolder) {

			for (URI objectURI : objActivationList) {
				uri = objectURI;
				parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
				modelPackage = null;
				try {
					packName = URIToolKit.getPackageNameFromURI(uri).toString();
					if (isPackageContainsDot(packName)) {
						continue;
					} else {
						packageName = "";
						pkgURI = null;
						if (packName.contains(".")
								&& (packName.indexOf(".") > 0)) {
							String[] packages = null;
							if (packName.contains("\"")) {
								try {
									packages = RepositoryUtility
											.packageNames(packName);
								} catch (RepositoryException e) {
									MigrationUIActivator.getLogger().log(
											e.getMessage(), e);
								}
							} else {
								packages = packName.split("\\.");
							}
							if (packages != null) {
								for (int i = 0; i < packages.length; i++) {
									if (i == 0) {
										packageName = packages[i];
									} else {
										packageName = packageName + "."
												+ packages[i];
									}
									try {
										pkgURI = URIToolKit
												.createPackageURI(
														URIToolKit
																.getSystemURI(uri),
														packageName);
									} catch (InvalidInputException e) {
										ModelerEditorActivator.getLogger()
												.log(e.getMessage(), e);
									}
									// Each level becomes the parent of the next, so a.b yields a
									// and then a.b under it.
									if (!isPackageContainsDot(packageName)) {
										modelPackage = new Package(
												(IAnalyticalObjectsResource) parentFolder,
												packageName, packages[i],
												options, pkgURI);
										parentFolder = modelPackage;
									}
								}
							}
						} else {
							if (isPackageContainsDot(URIToolKit
									.getPackageNameFromURI(uri)))
								continue;
							modelPackage = new Package(
									(IAnalyticalObjectsResource) parentFolder,
									URIToolKit.getPackageNameFromURI(uri),
									URIToolKit.getPackageNameFromURI(uri),
									options, URIToolKit.getPackageURI(uri));
						}
					}
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					continue;
				}
				folder = null;
				try {
					resType = URIToolKit.getResourceTypeFromURI(uri);
				} catch (InvalidURIException e) {
					continue;
				}
				if (resType == null) {
					continue;
				}
				try {
					// If the folder cannot be built it stays null and the resource is still
					// created.
					folder = new AnalyticalObjectsTypeFolder(modelPackage,
							URIToolKit.getPackageNameFromURI(uri) + "."
									+ resType.getName(), resType
									.getDisplayName(), uri, options, resType);
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
				try {
					model = new AnalyticalObjectsResource(folder,
							URIToolKit.getObjectNameFromURI(uri),
							URIToolKit.getObjectNameFromURI(uri), uri, options,
							resType);
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					continue;
				}
				// The target tree is refreshed and expanded after each URI is added.
				addAndRefresh(model);
			}
		}

	}

	/**
	 * Maps a repository package shown by a search to the navigator node with the same URI;
	 * anything that is not an analytical resource afterwards is ignored.
	 */
	private void addAndRefresh(TreeItem sourceElement) {
		if (sourceElement == null) {
			return;
		}
		Object element = sourceElement.getData();
		if (element instanceof NewDBRepositoryPackage) {
			INewDBRepositoryPackage ndbPackage = (NewDBRepositoryPackage) element;
			URI uri = ndbPackage.getUri();
			// The parent node is looked up by URI; if getPackageObject finds no match the raw
			// package is kept and added only if it is itself an analytical resource.
			IAnalyticalObjectsResource pack = (IAnalyticalObjectsResource) ModelerBaseActivator
					.getParentNode(uri);
			IAnalyticalObjectsResource obj = (IAnalyticalObjectsResource) getPackageObject(
					pack, uri);
			if (obj != null) {
				element = obj;
			}
		}
		if (!(element instanceof IAnalyticalObjectsResource)) {
			return;
		}
		addAndRefresh((IAnalyticalObjectsResource) element);
	}

	/**
	 * A package is first expanded fully in the source tree so its contents are loaded before it is
	 * added to the target provider.
	 */
	private void addAndRefresh(IAnalyticalObjectsResource element) {
		if (element instanceof IPackage) {
			expandChildren(element);
			addElement(element, false);
		} else if (element instanceof IAnalyticalObjectsResource) {
			addElement(element, false);
		}
		// Refresh and full expansion follow every single add.
		targetTreeViewer.refresh();
		targetTreeViewer.expandAll();

	}

	/**
	 * @param element
	 */
	@SuppressWarnings("restriction")
	private void expandChildren(Object element) {
		// Recursively asks the source provider for the elements of each package and type folder
		// and expands them to all levels, given as -1, descending only into subpackages.
		if (element instanceof IPackage) {
			((IStructuredContentProvider) sourceTreeViewer
					.getContentProvider()).getElements(element);
			sourceTreeViewer.expandToLevel(element, -1);
			for (Object folder : ((IPackage) element).getChildren()) {
				if (folder instanceof IAnalyticalObjectsTypeFolder) {
					((IStructuredContentProvider) sourceTreeViewer
							.getContentProvider()).getElements(folder);
					sourceTreeViewer.expandToLevel(folder, -1);
				} else if (folder instanceof IPackage) {
					expandChildren((IAnalyticalObjectsResource) folder);
				}
			}
		}

	}

	/**
	 * @param sourceElement
	 */
	private void addElement(IAnalyticalObjectsResource sourceElement,
			boolean source) {
		// true casts the source provider to the local provider, which holds only while search
		// results are shown; false goes to the target provider.
		if (source) {
			((LocalAnalyticalObjectsContentProvider) sourceTreeViewer
					.getContentProvider()).add(sourceElement);
		} else {
			((LocalAnalyticalObjectsContentProvider) targetTreeViewer
					.getContentProvider()).add(sourceElement);
		}

	}

	/**
	 * @param targetElement
	 */
	private void removeAndRefresh(TreeItem targetElement) {
		// Only analytical resources are removed; the caller refreshes once after all removals.
		Object element = targetElement.getData();
		// must be an IAnalyticalObjectsResource
		if (element instanceof IAnalyticalObjectsResource) {
			removeElement((IAnalyticalObjectsResource) targetElement.getData());
		}
	}

	private SelectionListener getDeleteSelectionListener() {
		return new SelectionListener() {

			// Removes every selected target item, then refreshes, refreshes dependency markers and
			// validates.
			public void widgetSelected(SelectionEvent e) {
				for (Object obj : targetTreeViewer.getTree().getSelection()) {
					if (obj instanceof TreeItem) {
						removeAndRefresh((TreeItem) obj);
					}
				}
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();
				validateDependents();

				validatePage();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
	}

	/**
	 * 
	 * @param targetElement
	 */
	private void removeElement(IAnalyticalObjectsResource targetElement) {
		((LocalAnalyticalObjectsContentProvider) targetTreeViewer
				.getContentProvider()).remove(targetElement);
	}

	/**
	 * Method to update labels and images for Target Tree view with migration
	 * support info
	 */
	private void validateDependents() {
		// Posted with asyncExec, so markers update after the current event finishes; the
		// dependents buttons it passes along are used only for AV_TO_CV.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {

				addOrRemoveErrorMarkersForImpactedObjects(
						addRequiredSingleLevelButton,
						addRequiredMultiLevelButton);

			}
		});

	}

	/**
	 * Validate the page with selected objects
	 */
	@SuppressWarnings("restriction")
	private void validatePage() {
		// The user's selection is saved, everything is selected to list all items, and the saved
		// selection is restored on each path out of the method.
		TreeItem[] selection = targetTreeViewer.getTree().getSelection();
		targetTreeViewer.getTree().selectAll();
		TreeItem[] items = targetTreeViewer.getTree().getSelection();
		List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();
		for (int i = 0; i < items.length; i++) {
			// Only non-folder resources count as chosen objects.
			if (items[i].getData() instanceof IAnalyticalObjectsResource
					&& !(items[i].getData() instanceof IAnalyticalObjectsFolder)) {
				IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) items[i]
						.getData();
				selectedNodes.add(resource);
				try {
					// An object that already lives in the chosen target package blocks the page
					// with an error and ends validation at once.
					if (URIToolKit.getPackageURI(resource.getURI()).equals(
							targetPackage)) {
						setPageComplete(false);
						targetTreeViewer.getTree().setSelection(selection);
						setErrorMessage(Messages.MIGRATE_VALIDATION_ERROR_XMSG);
						return;
					}
				} catch (InvalidURIException e) {
					MigrationUIActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}

		// If simulate is selected make sure target location is not empty and
		// compareviewResults is true
		if (isSimulate && targetPackage != null && !targetPackage.equals("")
				&& isCompareViewResults) {
			// When simulating with result comparison, activation must be on; otherwise an error is
			// shown and finishing and the page are blocked.
			if (!isActivateChk) {
				setErrorMessage(Messages.MIGRATE_VALIDATION_ENABLE_ACTIVATION);
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
				setPageComplete(false);
			} else {
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(true);
			}
		}

		targetTreeViewer.getTree().setSelection(selection);

		// No objects means incomplete; otherwise the error is cleared, the page completes, and
		// simulation still needs a target package before finishing.
		if (selectedNodes.isEmpty()) {
			((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
			setPageComplete(false);
		} else {
			setErrorMessage(null);
			setPageComplete(true);
			// If simulate is selected make sure target location is not empty
			if (isSimulate && targetPackage == null) {
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
				setErrorMessage(Messages.MIGRATE_VALIDATION_SELECT_TARGET_PACK_XMSG);
			} else {
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(true);
			}

		}

		// AV_TO_CV never finishes from this page, whatever the checks above decided.
		if (migrationType != null
				&& migrationType.equals(MigrationType.AV_TO_CV)) {
			((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
		}

		// Makes the dialog re-read page completion and finish state.
		getContainer().updateButtons();
	}

	/**
	 * Gives the target tree a new LocalMigrateObjectsLabelProvider after resetting its static
	 * maps, then reads defaultImageMap to decide whether the dependents buttons and the warning
	 * message apply.
	 */
	@SuppressWarnings("restriction")
	private void addOrRemoveErrorMarkersForImpactedObjects(
			Button addRequiredSingleLevelButton,
			Button addRequiredMultiLevelButton) {
		targetTreeViewer.getTree().selectAll();
		Object[] selection = targetTreeViewer.getTree().getSelection();

		LocalMigrateObjectsLabelProvider.defaultImageMap = new HashMap<>();

		// Seeded below with every chosen object's URI, so those objects are not marked as missing
		// dependents.
		LocalMigrateObjectsLabelProvider.processedSet = new HashSet<URI>();

		/*
		 * Collecting the objects which are already selected by user in Target
		 * Tree so that will not be considered for marking as INFO or ERROR
		 */
		for (Object obj : selection) {
			if (obj instanceof TreeItem) {
				Object elementData = ((TreeItem) obj).getData();
				if (elementData instanceof IAnalyticalObjectsResource
						&& !(elementData instanceof IAnalyticalObjectsFolder)) {
					LocalMigrateObjectsLabelProvider.processedSet
							.add(((IAnalyticalObjectsResource) elementData)
									.getURI());
				}

			}
		}

		/*
		 * In case of simulation, objects will be migrated only if all thier
		 * dependents exist in target tree, but in case of migration user have a
		 * chance selectin or not selecting dependents.
		 */
		if (isSimulate) {
			// Passed to the label provider through the static field.
			isSimulateforReqObj = true;
		} else {
			isSimulateforReqObj = false;
		}

		targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(
				new LocalMigrateObjectsLabelProvider()));
		// Any false value in defaultImageMap clears the flag; an empty map leaves it true, which
		// disables the dependents buttons.
		addErrorMarkers = true;

		if (!LocalMigrateObjectsLabelProvider.defaultImageMap.isEmpty()) {
			for (Boolean value : LocalMigrateObjectsLabelProvider.defaultImageMap
					.values()) {
				if (value == false) {
					addErrorMarkers = false;
					break;
				}
			}
		}
		if (migrationType != null
				&& migrationType.equals(MigrationType.AV_TO_CV)) {
			if (!addErrorMarkers) {
				addRequiredSingleLevelButton.setEnabled(true);
				addRequiredMultiLevelButton.setEnabled(true);
				/*
				 * It indicates, that there are possible dependents of
				 * analytical views, so provide a hint to user that they can
				 * click on buttons, if they want to add
				 */
				setMessage(Messages.MIGRATE_VIEW_HAS_DEPENDENTS, IMessageProvider.WARNING);
			} else {
				addRequiredSingleLevelButton.setEnabled(false);
				addRequiredMultiLevelButton.setEnabled(false);
				setMessage(Messages.MIGRATE_OBJECT_SELECTION_YMSG, IMessageProvider.NONE);
			}
		}
		// The select-all used for scanning is undone by clearing the selection in both trees.
		targetTreeViewer.getTree().deselectAll();
		sourceTreeViewer.getTree().deselectAll();
		getContainer().updateButtons();
	}

	/**
	 * Get the selected list of Hana Studio objects
	 * 
	 * @return List of IAnalyticalObjectsResource
	 */
	public List<IAnalyticalObjectsResource> performFinish() {

		((MigrateWizard) getWizard()).systemURI = systemURI;
		// Also hands the system URI to the wizard. Uses the same select-all scan as validatePage,
		// returning every non-folder resource in tree order and restoring the user's selection.
		TreeItem[] selection = targetTreeViewer.getTree().getSelection();
		targetTreeViewer.getTree().selectAll();
		TreeItem[] items = targetTreeViewer.getTree().getSelection();
		List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();
		for (int i = 0; i < items.length; i++) {
			if (items[i].getData() instanceof IAnalyticalObjectsResource
					&& !(items[i].getData() instanceof IAnalyticalObjectsFolder)) {
				IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) items[i]
						.getData();
				selectedNodes.add(resource);
			}
		}

		targetTreeViewer.getTree().setSelection(selection);
		return selectedNodes;
	}

	public MigrationType getMigrationType() {
		return migrationType;
	}

	/**
	 * Must be set before createControl; it decides which rows and buttons exist and is checked by
	 * most handlers.
	 */
	public void setMigrationType(MigrationType migrationType) {
		this.migrationType = migrationType;
	}

	public Button getVerifyResultsButton() {
		return verifyResultsButton;
	}

	public void setVerifyResultsButton(Button verifyResultsButton) {
		this.verifyResultsButton = verifyResultsButton;
	}

	public Button getAddRequiredSingleLevelButton() {
		return addRequiredSingleLevelButton;
	}

	public void setAddRequiredSingleLevelButton(Button addRequiredButton) {
		this.addRequiredSingleLevelButton = addRequiredButton;
	}

	public Button getAddRequiredMultiLevelButton() {
		return addRequiredMultiLevelButton;
	}

	public void setAddRequiredMultiLevelButton(
			Button addRequiredMultiLevelButton) {
		this.addRequiredMultiLevelButton = addRequiredMultiLevelButton;
	}

}
