/*
 * Lets the user pick repository objects for a repair run by moving them from an "available" tree
 * of the connected system into a "selected" tree. createControl builds both trees from the same
 * system URI, wires the add and remove buttons to a shared selection listener that toggles them,
 * and adds an activation checkbox whose state is pushed to the wizard. Every add or remove ends in
 * validatePage, which walks all items of the selected tree to decide page completion and whether
 * the wizard may finish. getNextPage passes the list that performFinish collects, the repository
 * and the target package to a newly added impact page. setTypes has to run before createControl,
 * because both trees read the options it fills while they are built.
 */
package com.sap.ndb.studio.modeler.quickview.RepairDependencies;

import com.sap.ndb.studio.bi.integrity.ui.ValidateUIRulesPlugin;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.job.migration.MigrationType;
import com.sap.ndb.studio.modeler.editor.job.repair.RepairType;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.modeler.repair.ui.provider.RepairActiveContentProvider;
import com.sap.ndb.studio.modeler.repair.ui.provider.RepairObjectLabelProvider;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryPackage;
import com.sap.ui.controls.swt.basic.texts.ImageButtonText;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Holds the two trees, the button pair between them and the flags that the validation and
 * navigation logic read.
 */
public class RepairObjectSelectionPage extends WizardPage {

	private URI systemURI = null;

	private Composite modelTreeViewerGroup;
	private TreeViewer sourceTreeViewer;
	private Button addButton;
	private Button removeButton;
	private TreeViewer targetTreeViewer;

	/**
	 * Maps provider option keys to list values. It stays null until setTypes runs and is handed to
	 * the source content provider when the tree is built.
	 */
	Map<Object, List<Object>> sourceProviderOptions;
	private RepairActiveContentProvider sourceContentProvider;
	private ISAPSystem sourceTreeSystem;
	private IRepository repository;
	private final String CONTAINS_DOT = ".";
	private final String START_WITH_DOUBLECOATS = "\"";
	/**
	 * Package that selected objects must not already live in. validatePage compares each object's
	 * package URI against it, and null means no target has been chosen. It is also passed to the
	 * impact page.
	 */
	private URI targetPackage = null;
	private boolean simulateRequired = false;
	/**
	 * Resource types the target tree shows. setTypes stores the caller's list itself, not a copy.
	 */
	List<Object> resTypesToshow = null;
	private RepairType repairType;

	/**
	 * isSimulate, when combined with a null targetPackage, blocks finishing and moving on.
	 * isHiddenChk goes to the impact page, and isActivateChk mirrors the checkbox.
	 */
	protected boolean isSimulate = false;
	protected boolean isRootPkg = false;
	protected boolean isHiddenChk = false;
	protected boolean isActivateChk = false;

	/**
	 * Created once by getSecondComposite and reused afterwards.
	 */
	private Composite mainComposite1 = null;

	/**
	 * On the first call it creates the map with three flags, each holding a one-element list
	 * containing Boolean true. Every call then replaces only the resource-type entry. For example,
	 * calling with [A] and then with [B] keeps the three flags and leaves the types entry as [B].
	 */
	public void setTypes(List<Object> types) {
		resTypesToshow = types;
		if (sourceProviderOptions == null) {
			sourceProviderOptions = new HashMap<Object, List<Object>>();
			sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", getOptionsAsArray(true));
			sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", getOptionsAsArray(true));
			sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", getOptionsAsArray(true));
		}
		sourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", types);
	}

	/**
	 * Provider options are list-valued, so a single flag is wrapped in a new mutable list.
	 */
	private List<Object> getOptionsAsArray(Object obj) {
		ArrayList<Object> options = new ArrayList<Object>();
		options.add(obj);
		return options;
	}

	/**
	 * The page name also serves as the visible title. The system URI is kept for resolving both
	 * tree inputs and the fallback repository.
	 */
	protected RepairObjectSelectionPage(String pageName, URI currentSystemURI) {
		super(pageName);
		super.setTitle(pageName);
		super.setMessage(Messages.REPAIR_OBJECT_SELECTION_YMSG);
		this.systemURI = currentSystemURI;
	}

	@Override
	public void createControl(Composite parent) {
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;

		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(gridData);

		// The page starts incomplete and finishing is disabled until validatePage finds at least
		// one selected object. The cast requires the hosting wizard to be a
		// QuickLaunchActionsWizard.
		setPageComplete(false);
		((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);

		createtreeViewerGroup(mainComposite);
		setControl(mainComposite);
	}

	/**
	 * Lays out three columns: the available group, a button column and the selected group. It then
	 * wires listeners and adds the checkbox below.
	 */
	private void createtreeViewerGroup(Composite mainComposite) {
		this.modelTreeViewerGroup = new Composite(mainComposite, SWT.BORDER);
		GridData gridDataWSGroup = new GridData();
		gridDataWSGroup.grabExcessHorizontalSpace = true;
		gridDataWSGroup.verticalAlignment = GridData.FILL;
		gridDataWSGroup.grabExcessVerticalSpace = true;
		gridDataWSGroup.horizontalAlignment = GridData.FILL;
		gridDataWSGroup.minimumHeight = 420;
		modelTreeViewerGroup.setLayoutData(gridDataWSGroup);
		modelTreeViewerGroup.setLayout(new GridLayout(3, false));

		final Group available = new Group(this.modelTreeViewerGroup, SWT.NONE);
		GridData gridDataTreeGroup = new GridData();
		gridDataTreeGroup.grabExcessHorizontalSpace = true;
		gridDataTreeGroup.verticalAlignment = GridData.FILL;
		gridDataTreeGroup.grabExcessVerticalSpace = true;
		gridDataTreeGroup.horizontalAlignment = GridData.FILL;
		gridDataTreeGroup.heightHint = 420;
		available.setLayoutData(gridDataTreeGroup);
		available.setLayout(new GridLayout());
		available.setText(Messages.REPAIR_PAGE_AVAILABLE_XGRP);

		Composite filterComposite = new Composite(available, SWT.NONE);
		filterComposite.setLayout(new GridLayout(1, false));
		filterComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));

		// Created with the read-only style, but the inner text control is made editable just below
		// so the user can type a filter.
		final ImageButtonText imageButtonText = new ImageButtonText(filterComposite, SWT.BORDER | SWT.READ_ONLY);
		imageButtonText.setMessage(Messages.REPAIR_PAGE_SEARCH_HERE_XTXT);
		imageButtonText.setButtonImage(FrameworkIcons.Small.getSearch(true));
		imageButtonText.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		imageButtonText.getTextControl().setEditable(true);

		// Three triggers reach searchForPackages: the search button, the field becoming empty, and
		// Enter.
		imageButtonText.getImageButton(0).addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				searchForPackages(imageButtonText);
			}
		});
		imageButtonText.getTextControl().addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Fires only when the text is cleared, so ordinary typing does not start a search.
				if (imageButtonText.getText().isEmpty()) {
					searchForPackages(imageButtonText);
				}

			}

		});

		imageButtonText.getTextControl().addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
				// Both the main Enter key and the keypad Enter key trigger the search. keyPressed
				// is left empty.
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					searchForPackages(imageButtonText);
				}
			}

			@Override
			public void keyPressed(KeyEvent e) {
			}
		});
		this.sourceTreeViewer = new TreeViewer(available, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		// Three tree levels are expanded automatically each time the input is set.
		this.sourceTreeViewer.setAutoExpandLevel(3);
		// Receives the map built by setTypes, or null if setTypes was not called first.
		this.sourceContentProvider = new RepairActiveContentProvider(sourceProviderOptions, sourceTreeViewer);
		this.sourceTreeViewer.setContentProvider(sourceContentProvider);
		this.sourceTreeViewer
				.setLabelProvider(new StyledTextLabelProvider(new RepairObjectLabelProvider()));
		this.sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());

		// If the system URI cannot be resolved, the error is logged and building stops here. The
		// page then has no buttons, no selected tree, no listeners and no checkbox, although
		// createControl still installs the main composite.
		try {
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e) {
			ValidateUIRulesPlugin.getLogger().log(e.getMessage(), e);
			return;
		}
		this.sourceTreeViewer.setInput(sourceTreeSystem);

		GridData d = new GridData();
		d.grabExcessHorizontalSpace = true;
		d.verticalAlignment = SWT.FILL;
		d.minimumWidth = 175;
		d.verticalSpan = 2;
		d.grabExcessVerticalSpace = true;
		d.horizontalAlignment = SWT.FILL;
		sourceTreeViewer.getTree().setLayoutData(d);

		GridLayout gridLayoutButtons = new GridLayout();
		gridLayoutButtons.numColumns = 1;
		GridData gridDataButtons = new GridData();
		Composite buttonsComposite = new Composite(modelTreeViewerGroup, SWT.NONE);
		buttonsComposite.setLayoutData(gridDataButtons);
		buttonsComposite.setLayout(gridLayoutButtons);

		this.addButton = new Button(buttonsComposite, SWT.NONE);
		this.addButton.setText(Messages.REPAIR_PAGE_ADD_XBUT);
		d = new GridData();
		d.grabExcessVerticalSpace = true;
		d.verticalAlignment = GridData.CENTER;
		d.widthHint = 72;
		d.horizontalAlignment = 2;
		this.addButton.setLayoutData(d);
		this.addButton.addSelectionListener(getAddButtonSelectionListener());
		// Both buttons start disabled. Only the selection listener in hookListeners enables them.
		this.addButton.setEnabled(false);

		this.removeButton = new Button(buttonsComposite, SWT.NONE);
		this.removeButton.setText(Messages.REPAIR_PAGE_REMOVE_XBUT);
		d = new GridData();
		d.grabExcessVerticalSpace = true;
		d.verticalAlignment = GridData.CENTER;
		d.widthHint = 72;
		d.horizontalAlignment = GridData.CENTER;
		this.removeButton.setLayoutData(d);
		this.removeButton.addSelectionListener(getDeleteSelectionListener());
		this.removeButton.setEnabled(false);

		final Group selected = new Group(this.modelTreeViewerGroup, SWT.NONE);
		selected.setLayoutData(gridDataTreeGroup);
		selected.setLayout(new GridLayout(3, false));
		selected.setText(Messages.REPAIR_PAGE_SELECTED_XGRP);

		this.targetTreeViewer = new TreeViewer(selected, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		d = new GridData();
		d.grabExcessHorizontalSpace = true;
		d.verticalAlignment = SWT.FILL;
		d.verticalSpan = 2;
		d.grabExcessVerticalSpace = true;
		d.horizontalAlignment = SWT.FILL;
		this.targetTreeViewer.getControl().setLayoutData(d);

		d = new GridData();
		d.grabExcessHorizontalSpace = true;
		d.verticalAlignment = SWT.FILL;
		d.minimumWidth = 175;
		d.verticalSpan = 2;
		d.grabExcessVerticalSpace = true;
		d.horizontalAlignment = SWT.FILL;
		targetTreeViewer.getTree().setLayoutData(d);

		this.targetTreeViewer.setAutoExpandLevel(2);

		// The target provider gets three flags mapped to null, plus the resource types from
		// setTypes.
		Map<Object, List<Object>> targetProviderOptions = new HashMap<Object, List<Object>>();
		targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		targetProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", this.resTypesToshow);
		targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);

		// This provider's add and remove methods are what addElement and removeElement call
		// through a cast.
		this.targetTreeViewer.setContentProvider(new RepairObjectsContentProvider(targetProviderOptions));
		this.targetTreeViewer
				.setLabelProvider(new StyledTextLabelProvider(new RepairObjectLabelProvider()));
		this.targetTreeViewer.setSorter(new AnalyticalObjectsSorter());

		// The system is resolved again for the target tree, and a failure aborts the remaining
		// setup in the same way as above.
		ISAPSystem targetTreeSystem;
		try {
			targetTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e) {
			ValidateUIRulesPlugin.getLogger().log(e.getMessage(), e);
			return;
		}
		this.targetTreeViewer.setInput(targetTreeSystem);

		// Listeners are hooked only after both viewers exist, because the shared listener tells
		// them apart by event source.
		hookListeners();
		createActivateCheck(mainComposite);
	}

	/**
	 * Swaps the source label provider for one that shows String elements with an info icon and an
	 * empty label otherwise. It then sets the searching message as the tree input. The field's
	 * text is not read here, and the replaced label provider stays in place afterwards.
	 */
	protected void searchForPackages(final ImageButtonText imageButtonText) {
		sourceTreeViewer.setLabelProvider(new LabelProvider() {

			public Image getImage(final Object element) {
				return FrameworkIcons.Small.getInfo(true);
			}

			public String getText(final Object element) {
				if (element instanceof String) {
					return (String) element;
				}
				return "";
			}
		});
		sourceTreeViewer.setInput(Messages.REPAIR_PAGE_SEARCHING_XTXT);
	}

	public void setSimulateRequired(boolean isSimulateRequired) {
		this.simulateRequired = isSimulateRequired;
	}

	/**
	 * The repair type is read by validatePage and getNextPage. It decides which following page, if
	 * any, is created.
	 */
	public void setRepairType(RepairType repairType) {
		this.repairType = repairType;
	}
	/**
	 * Adds every selected item of the source tree one by one, then validates once after the loop.
	 */
	private SelectionListener getAddButtonSelectionListener() {
		return new SelectionListener() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				for (Object item : sourceTreeViewer.getTree().getSelection()) {
					if (item instanceof TreeItem) {
						addAndRefresh((TreeItem) item);
					}
				}
				validatePage();
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
			}
		};
	}

	/**
	 * A repository package row is swapped for the matching navigator node, found by searching
	 * under its parent node with getPackageObject. If no match exists, the element stays the
	 * repository package and is dropped unless it is an IAnalyticalObjectsResource.
	 */
	private void addAndRefresh(final TreeItem sourceElement) {
		if (sourceElement == null) {
			return;
		}
		Object element = sourceElement.getData();
		if (element instanceof NewDBRepositoryPackage) {
			INewDBRepositoryPackage ndbPackage = (NewDBRepositoryPackage) element;
			URI uri = ndbPackage.getUri();
			IAnalyticalObjectsResource pack = (IAnalyticalObjectsResource) ModelerBaseActivator.getParentNode(uri);
			IAnalyticalObjectsResource obj = (IAnalyticalObjectsResource) getPackageObject(pack, uri);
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
	 * Packages are first expanded in the source tree so that their content is loaded before being
	 * added. Both branches add the element itself, and the target tree is refreshed and fully
	 * expanded after each item.
	 */
	private void addAndRefresh(final IAnalyticalObjectsResource element) {
		if (element instanceof IPackage) {
			expandChildren(element);
			addElement(element, false);
		} else if (element instanceof IAnalyticalObjectsResource) {
			addElement(element, false);
		}

		targetTreeViewer.refresh();
		targetTreeViewer.expandAll();
	}

	/**
	 * Calling getElements makes the source provider load the node's children before expandToLevel.
	 * Type folders are expanded fully and subpackages are handled recursively, so nested packages
	 * at any depth get loaded.
	 */
	private void expandChildren(Object element) {
		if (element instanceof IPackage) {
			((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(element);
			sourceTreeViewer.expandToLevel(element, TreeViewer.ALL_LEVELS);
			for (Object folder : ((IPackage) element).getChildren()) {
				if (folder instanceof IAnalyticalObjectsTypeFolder) {
					((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(folder);
					sourceTreeViewer.expandToLevel(folder, TreeViewer.ALL_LEVELS);
				} else if (folder instanceof IPackage) {
					expandChildren((IAnalyticalObjectsResource) folder);
				}
			}
		}
	}

	/**
	 * The flag picks which viewer's provider receives the element, and every caller in this class
	 * passes false, meaning the target tree.
	 */
	private void addElement(final IAnalyticalObjectsResource sourceElement, final boolean source) {
		if (source == true) {
			((RepairObjectsContentProvider) sourceTreeViewer.getContentProvider()).add(sourceElement);
		} else {
			((RepairObjectsContentProvider) targetTreeViewer.getContentProvider()).add(sourceElement);
		}
	}

	/**
	 * Only navigator resources are removed. The refresh happens once in the delete listener after
	 * the whole loop.
	 */
	private void removeAndRefresh(TreeItem targetElement) {
		Object element = targetElement.getData();
		if (element instanceof IAnalyticalObjectsResource) {
			removeElement((IAnalyticalObjectsResource) targetElement.getData());
		}
	}

	/**
	 * Removes each selected target item, then refreshes, expands and validates once.
	 */
	private SelectionListener getDeleteSelectionListener() {
		return new SelectionListener() {
			@Override
			public void widgetSelected(final SelectionEvent e) {

				for (Object item : targetTreeViewer.getTree().getSelection()) {
					if (item instanceof TreeItem) {
						removeAndRefresh((TreeItem) item);
					}
				}
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();
				validatePage();
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
			}
		};
	}

	private void removeElement(final IAnalyticalObjectsResource targetElement) {
		((RepairObjectsContentProvider) targetTreeViewer.getContentProvider()).remove(targetElement);
	}

	/**
	 * Decides page state from all non-folder resources in the target tree. The first resource
	 * whose package URI equals targetPackage sets an error and returns before the wizard buttons
	 * are updated. If none is found, an empty list disables finishing. A non-empty list completes
	 * the page and allows finishing, unless simulation is on with no target package.
	 */
	private void validatePage() {
		TreeItem[] selection = targetTreeViewer.getTree().getSelection();
		// select all items to collect every node, then restore the user's selection
		targetTreeViewer.getTree().selectAll();
		TreeItem[] items = targetTreeViewer.getTree().getSelection();
		List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();
		for (int i = 0; i < items.length; i++) {
			if (items[i].getData() instanceof IAnalyticalObjectsResource
					&& !(items[i].getData() instanceof IAnalyticalObjectsFolder)) {
				IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) items[i].getData();
				selectedNodes.add(resource);
				try {
					// When targetPackage is null this test is false for any resolved URI, so the
					// check only matters once a target is set.
					if (URIToolKit.getPackageURI(resource.getURI()).equals(targetPackage)) {
						setPageComplete(false);
						targetTreeViewer.getTree().setSelection(selection);
						setErrorMessage(Messages.REPAIR_VALIDATION_ERROR_XMSG);
						return;
					}
				} catch (InvalidURIException e) {
					// A resource with an unparseable URI has already been counted, so it still
					// makes the list non-empty.
					continue;
				}
			}

		}
		targetTreeViewer.getTree().setSelection(selection);
		if (selectedNodes.isEmpty()) {
			((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
			setPageComplete(false);
		} else {
			setErrorMessage(null);
			setPageComplete(true);
			if (isSimulate && targetPackage == null) {
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
				setErrorMessage(Messages.REPAIR_VALIDATION_SELECT_TARGET_PACK_XMSG);
			} else {
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(true);
			}
		}
		if (repairType != null && repairType.equals(MigrationType.AV_TO_CV)) {
			((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
		}
		// Lets the container re-query page completion and canFinish so Next and Finish reflect the
		// new state.
		getContainer().updateButtons();
	}

	/**
	 * Records the system URI on the wizard, which must be a RepairWizard for the cast. It collects
	 * the same non-folder resources as validatePage, in tree order, and restores the user's
	 * selection afterwards.
	 */
	public List<IAnalyticalObjectsResource> performFinish() {
		((RepairWizard) getWizard()).systemURI = systemURI;

		TreeItem[] selection = targetTreeViewer.getTree().getSelection();
		// select all items to collect every node, then restore the user's selection
		targetTreeViewer.getTree().selectAll();
		TreeItem[] items = targetTreeViewer.getTree().getSelection();
		List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();
		for (int i = 0; i < items.length; i++) {
			if (items[i].getData() instanceof IAnalyticalObjectsResource
					&& !(items[i].getData() instanceof IAnalyticalObjectsFolder)) {
				IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) items[i].getData();
				selectedNodes.add(resource);
			}
		}
		targetTreeViewer.getTree().setSelection(selection);
		return selectedNodes;
	}

	/**
	 * Depth-first search for the child whose URI equals uri. Under a package, it only descends
	 * into children whose name occurs in the package name taken from uri. For example, a child
	 * named "b" is searched for a package named "a.b.c", while "x" is skipped. Under the root
	 * folder every child is tried. Any other object, or an unparseable uri, yields null.
	 */
	private Object getPackageObject(Object object, URI uri) {
		if (object instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package) {
			com.sap.ndb.studio.modeler.base.navigator.impl.Package pack = (com.sap.ndb.studio.modeler.base.navigator.impl.Package) object;
			// getElements loads the node's children into the navigator model before getChildren is
			// read.
			if (sourceContentProvider != null) {
				sourceContentProvider.getElements(object);
			}
			String packageName;
			try {
				packageName = URIToolKit.getPackageNameFromURI(uri);
				for (Object child : pack.getChildren()) {
					if (child instanceof IAnalyticalObjectsResource) {
						// This is a substring test, so it only prunes the search. The URI equality
						// check just below decides the actual match.
						if (packageName.contains(((IAnalyticalObjectsResource) child).getName())) {
							if (((IAnalyticalObjectsResource) child).getURI().equals(uri)) {
								return child;
							}
							Object childpack = getPackageObject(child, uri);
							if (childpack != null) {
								return childpack;
							}
						}
					}
				}
			} catch (InvalidURIException e) {
				return null;
			}

		} else if (object instanceof IAnalyticalObjectsRootFolder) {
			AnalyticalObjectsRootFolder rootFolder = (AnalyticalObjectsRootFolder) object;
			if (sourceContentProvider != null) {
				sourceContentProvider.getElements(object);
			}
			for (Object child : rootFolder.getChildren()) {
				if (child instanceof IAnalyticalObjectsResource) {
					if (((IAnalyticalObjectsResource) child).getURI().equals(uri)) {
						return child;
					}
					Object childpack = getPackageObject(child, uri);
					if (childpack != null) {
						return childpack;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Registers one listener on both trees and looks only at the first selected element. A root
	 * folder disables both buttons. Other non-navigator objects leave the buttons as they were.
	 * Otherwise the event source enables add for the source tree or remove for the target tree.
	 */
	private void hookListeners() {
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {

			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				// showWhile runs the runnable synchronously on the calling thread, showing a busy
				// cursor meanwhile.
				BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
					@Override
					public void run() {
						ISelection selection = event.getSelection();
						if (selection instanceof IStructuredSelection) {

							Object object = ((IStructuredSelection) selection).getFirstElement();
							if ((!(object instanceof IPackage) && !(object instanceof AnalyticalObjectsFolder) && !(object instanceof AnalyticalObjectsResource))
									|| object instanceof IAnalyticalObjectsRootFolder) {
								if (object instanceof IAnalyticalObjectsRootFolder) {
									addButton.setEnabled(false);
									removeButton.setEnabled(false);
								}
								return;
							}
							Object viewer = event.getSource();
							if (viewer != null) {
								if (viewer.equals(sourceTreeViewer)) {
									addButton.setEnabled(true);
									removeButton.setEnabled(false);
								} else if (viewer.equals(targetTreeViewer)) {
									addButton.setEnabled(false);
									removeButton.setEnabled(true);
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

	private Composite getSecondComposite(Composite mainComposite) {
		if (mainComposite1 == null) {
			GridData gridData = new GridData();
			gridData.grabExcessVerticalSpace = true;
			gridData.horizontalAlignment = GridData.FILL;
			gridData.verticalAlignment = GridData.FILL;
			gridData.grabExcessHorizontalSpace = true;
			this.mainComposite1 = new Composite(mainComposite, SWT.NONE);
			this.mainComposite1.setLayout(new GridLayout(1, false));
			this.mainComposite1.setLayoutData(gridData);
		}
		return this.mainComposite1;
	}

	/**
	 * The checkbox starts checked, and that value is pushed to a RepairWizard right away, so the
	 * wizard holds true even if the box is never touched. Each toggle pushes the new state again.
	 */
	private void createActivateCheck(Composite mainComposite) {
		final Button actiavteChk = new Button(getSecondComposite(mainComposite), SWT.CHECK);
		actiavteChk.setText(Messages.ACTIVATE_REPAIRED_VIEWS_XMSG);
		actiavteChk.setToolTipText(Messages.ACTIVATE_REPAIRED_VIEWS_DESC_XMSG);
		GridData gridData = new GridData();
		gridData.horizontalSpan = 3;
		actiavteChk.setLayoutData(gridData);
		actiavteChk.setSelection(true);
		this.isActivateChk = true;
		if (getWizard() != null && getWizard() instanceof RepairWizard) {
			((RepairWizard) getWizard()).setActivateChk(this.isActivateChk);
		}
		// Adds an information icon at the checkbox's top right that carries the longer
		// explanation.
		ControlDecoration labelDecoration = new ControlDecoration(actiavteChk, SWT.TOP | SWT.RIGHT);
		labelDecoration.setDescriptionText(Messages.ACTIVATE_REPAIRED_VIEWS_TOOLTIP);
		labelDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
				.getImage());
		actiavteChk.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				isActivateChk = actiavteChk.getSelection();
				if (getWizard() != null && getWizard() instanceof RepairWizard) {
					((RepairWizard) getWizard()).setActivateChk(isActivateChk);
				}
			}
		});
	}
	/**
	 * For REPAIR_DER_ATRV, simulation without a target package blocks navigation. Otherwise
	 * control falls through into the REPAIR_CALC_VIEWS case. Each call builds and adds a new
	 * impact page from the current selection. Any other type, or a null type, returns null.
	 */
	@Override
	public IWizardPage getNextPage() {
		if (repairType != null) {
			switch (repairType) {
			case REPAIR_DER_ATRV:
				if (isSimulate && targetPackage == null) {
					setPageComplete(false);
					return null;
				}
			case REPAIR_CALC_VIEWS:
				RepairImpactObjectsPage repairImpactObjectsPage = new RepairImpactObjectsPage("Impacted Objects",
						performFinish(), getRepository(), targetPackage, repairType, isHiddenChk);
				((Wizard) getWizard()).addPage(repairImpactObjectsPage);
				return repairImpactObjectsPage;
			}
		}
		return null;
	}
	/**
	 * Asks a RepairWizard for its repository first, and falls back to ModelerFactory for the
	 * system URI when that gives null. The result is cached in the field, so a wizard of another
	 * type reuses the previous value.
	 */
	private IRepository getRepository() {
		if (getWizard() != null && getWizard() instanceof RepairWizard) {
			repository = ((RepairWizard) getWizard()).getRepository(true);
		}
		if (repository == null) {
			repository = ModelerFactory.getRepository(systemURI);
		}
		return repository;
	}

	/**
	 * Exposes the target package that is checked in validatePage and passed to the impact page.
	 */
	public URI getTargetPackage() {
		return targetPackage;
	}

}
