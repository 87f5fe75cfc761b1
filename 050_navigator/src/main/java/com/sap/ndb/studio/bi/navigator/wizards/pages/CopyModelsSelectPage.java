/*
 * Lets the user pick models (attribute, analytic and calculation views, analytic privileges,
 * procedures, decision tables) from a source tree and move them into a "selected" target tree,
 * recording for each one the URI it will have after copying. createControl builds both trees and
 * loads the source-to-target root package mapping. The Add and Remove buttons call addAndRefresh
 * and removeAndRefresh, which keep trgtPkgObjects, targetList and the target content provider in
 * step. getTargetModelURI rewrites a source URI through the mapping and, with "copy as calculation
 * view" on, turns attribute and analytic views into calculation views.
 * checkDependentsAttributeViews queues tree paths of missing attribute views that RefreshListener
 * then expands and adds. getNextPage passes the collected map to a new summary page, and
 * getPreviousPage hands the state back to the wizard so it can be restored.
 */
package com.sap.ndb.studio.bi.navigator.wizards.pages;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.navigator.BINavigatorPlugin;
import com.sap.ndb.studio.bi.navigator.i18n.Messages;
import com.sap.ndb.studio.bi.navigator.provider.AnalyticalObjectsHierarchyLabelProvider;
import com.sap.ndb.studio.bi.navigator.quickview.MassCopyWizard;
import com.sap.ndb.studio.bi.navigator.wizards.CopyModelsWizard;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.helper.SourceTargetMappingHelper;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * The fields targetList, trgtPkgObjects and the target tree's content provider describe the same
 * selection and are changed together by addElement, removeElement and the map updates in the add
 * and remove paths.
 */
public class CopyModelsSelectPage extends WizardPage implements ICopyModelsPage {

	private Composite mainComposite = null;
	private TreeViewer sourceTreeViewer = null;
	public TreeViewer targetTreeViewer = null;
	/**
	 * Either a system URI or the URI of a single resource; isViewURI tells the two apart by how
	 * many "/" segments the string has.
	 */
	private URI systemOrResourceURI;

	/**
	 * Holds the last completion value this page decided on; it starts false and becomes true once
	 * models are restored or added.
	 */
	private boolean isPageComplete = false;
	/**
	 * Source root package name to target root package name, read from SourceTargetMappingHelper;
	 * getTargetRootFromMapping falls back to the unchanged name when a package has no entry here.
	 */
	private Map<String, String> srcTrgtMapping = new HashMap<String, String>();
	/**
	 * Keyed by mapped target root package; each inner map goes from a model's source relative URI
	 * without extension to its computed target URI, and the whole structure is handed to the
	 * summary page.
	 */
	private Map<String, Map<URI, URI>> trgtPkgObjects = new HashMap<String, Map<URI, URI>>();
	/**
	 * Source package to target package pairs taken from the filter table; a repeated source
	 * package keeps only the last wrapper's target.
	 */
	private Map<String, String> insertObjects = new HashMap<String, String>();
	private CopyModelsSummaryPage summaryPage;
	private Button addButton;
	private Button removeButton;
	private ArrayList<PackageMappingWrapper> filtersTableList;
	private IRepository repository;
	private boolean showObjectTypeFolders = true;
	/**
	 * Every resource put into the target tree, in the order added; addElement does not check for
	 * duplicates, and removeElement drops every entry whose path matches.
	 */
	private List<IAnalyticalObjectsResource> targetList = new ArrayList<IAnalyticalObjectsResource>();
	private Button copyAsCalc;
	/**
	 * Paths queued by trySelectSourceView and consumed level by level by RefreshListener as the
	 * source tree loads.
	 */
	private List<TreePath> pathsToSelect = new ArrayList<TreePath>();
	/**
	 * Read once when the page is built; when false, copyAsCalc is never created and
	 * isCopyAsCalculationViews always answers false.
	 */
	private boolean enableCopyAsCalculationFeature = BINavigatorPlugin.getDefault().isEnableCopyAsCalculationFeature();

	public CopyModelsSelectPage(String pageName, URI systemOrResourceURI, ArrayList<PackageMappingWrapper> filtersTablelist, IRepository repository) {
		super(pageName);

		setTitle(Messages.SELECT_MODELS_XTIT);
		setDescription(Messages.SELECT_MODEL_FOR_COPYING_YDES);

		this.systemOrResourceURI = systemOrResourceURI;
		this.filtersTableList = filtersTablelist;
		this.repository = repository;
	}

	/**
	 * @see IWizardPage#createControl(Composite)
	 */
	public void createControl(Composite parent) {
		// Applied to mainComposite at the end so the page fills the wizard area in both
		// directions.
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;

		mainComposite = new Composite(parent, SWT.NONE);
		// Three columns: the source group, the Add/Remove button column and the target group.
		mainComposite.setLayout(new GridLayout(3, false));
		createInformationModelsGroup();
		// The copy-as-calculation group must exist before checkDependentsAttributeViews runs,
		// because isCopyAsCalculationViews reads the copyAsCalc button it creates.
		if (enableCopyAsCalculationFeature) {
			createCopyAsCalculationViewGroup();
			pathsToSelect.clear();
			// When the page was opened on a single view, that view's path is queued so
			// RefreshListener selects and adds it once the source tree loads down to it, and its
			// dependent attribute views are checked up front.
			if (isViewURI()) {
				trySelectSourceView(systemOrResourceURI);
				checkDependentsAttributeViews();
			}
		}
		mainComposite.setLayoutData(gridData);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.bi.help.new_mass_copy_model_wizard_page_context");

		setControl(mainComposite);
		// True here only if contents were restored from the wizard in
		// createInformationModelsGroup.
		setPageComplete(isPageComplete);
	}

	private void createCopyAsCalculationViewGroup() {
		GridLayout gridLayout = new GridLayout();
		GridData gridData = new GridData(SWT.FILL, 90, true, false);
		// Spans all three grid columns so the checkbox group sits below the trees and buttons.
		gridData.horizontalSpan = 3;
		Group copyAsCalcGroup = new Group(mainComposite, SWT.NONE);
		copyAsCalcGroup.setLayoutData(gridData);
		copyAsCalcGroup.setLayout(gridLayout);
		copyAsCalcGroup.setText(Messages.COPY_AS_CALC_XGRP);

		copyAsCalc = new Button(copyAsCalcGroup, SWT.CHECK);
		copyAsCalc.setText(Messages.COPY_AS_CALC_XMSG);
		// Opened on a single view, the checkbox is forced on and locked, so views copied from here
		// always become calculation views.
		if (isViewURI()) {
			copyAsCalc.setSelection(true);
			copyAsCalc.setEnabled(false);
		}

		copyAsCalc.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent arg0) {
				udpateTargetURIs();
			}

			public void widgetDefaultSelected(SelectionEvent arg0) {
				udpateTargetURIs();
			}

			// Recomputes every stored target URI because getTargetModelURI picks the target type
			// from the checkbox; an attribute view mapped to ".../V" under type attributeview is
			// rebuilt as a calculationview URI when checked, and back when unchecked.
			private void udpateTargetURIs() {
				if (null != trgtPkgObjects) {
					for (String trgtPackage : trgtPkgObjects.keySet()) {
						Map<URI, URI> map = trgtPkgObjects.get(trgtPackage);
						for (URI srcURI : map.keySet()) {
							map.put(srcURI, getTargetModelURI(srcURI));
						}
					}
				}

				// The dependents check runs, and may open its dialog, on every toggle.
				boolean pageComplete = checkDependentsAttributeViews();

				// The result only replaces the completion state when the page is already complete,
				// so toggling never makes an incomplete page complete.
				if (isPageComplete()) {
					setPageComplete(pageComplete);
				}

			}

		});
	}

	private void createInformationModelsGroup() {

		// The helper is tied to the repository connection; insert, initializeSourceTargetMapping
		// and getSrcTrgtMapping are called in this order, so the mapping read back includes the
		// pairs just inserted.
		SourceTargetMappingHelper instance = SourceTargetMappingHelper.getInstance(repository.getRepositoryInput().getConnection());
		for (PackageMappingWrapper wrapper : filtersTableList) {
			insertObjects.put(wrapper.getSourcePackageName(), wrapper.getTargetPackageName());
		}
		instance.insert(insertObjects, systemOrResourceURI);
		instance.initializeSourceTargetMapping(systemOrResourceURI);
		srcTrgtMapping = instance.getSrcTrgtMapping();

		// An empty mapping only shows an error; the trees are still built and unmapped packages
		// keep their own names as targets.
		if (srcTrgtMapping.isEmpty()) {
			setErrorMessage(Messages.ERROR_PACKAGE_MAPPING_NOT_EXISTS_YMSG);
		}

		// Source Group
		GridLayout gridLayout = new GridLayout();
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		Group sourceGroup = new Group(mainComposite, SWT.NONE);
		sourceGroup.setLayoutData(gridData);
		sourceGroup.setLayout(gridLayout);
		sourceGroup.setText(Messages.AVAILABLE_XGRP);

		// Source treeviewer
		sourceTreeViewer = new TreeViewer(sourceGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		// The source tree expands every level automatically as content arrives.
		sourceTreeViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);

		// Instantiating the custom content provider for the source treeviewer
		Map<Object, List<Object>> sourceProviderOptions = new HashMap<Object, List<Object>>();
		// Flag-style options are put with null values; only OPTION_SHOW_RESOURCE_TYPE carries a
		// list, naming the six model types this page offers.
		sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null);
		sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);

		List<Object> types = new ArrayList<Object>();
		types.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
		types.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
		types.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
		types.add(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType());
		types.add(BIResourceType.PROCEDURE.getBaseResourceType());
		types.add(BIResourceType.DECISIONTABLE.getBaseResourceType());
		sourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", types);
		sourceProviderOptions.put("OPTION_SHOW_CONTENT_MAPPING_PACKAGE_NODES", null);
		StandaloneAnalyticalObjectsContentProvider srcContentProvider = new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions, sourceTreeViewer);
		sourceTreeViewer.setContentProvider(srcContentProvider);
		// RefreshListener gets the source provider's refresh events and drives the automatic
		// expand-and-add of queued paths.
		RefreshListener srcRefreshListener = new RefreshListener();
		srcContentProvider.addRefreshListener(srcRefreshListener);

		// setting the label provider
		sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));

		// setting the sorter
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());

		ISAPSystem sourceTreeSystem = null;
		try {
			// An invalid URI is only logged, leaving the tree input null.
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemOrResourceURI);
			if (BINavigatorPlugin.isDebug()) {
				BINavigatorPlugin.getTracer().trace("/debug", "Source Tree system:" + sourceTreeSystem);
			}
		} catch (InvalidURIException e1) {
			BINavigatorPlugin.getLogger().log(e1.getMessage(), e1);
		}
		sourceTreeViewer.setInput(sourceTreeSystem);

		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.minimumWidth = 165;
		gridData.verticalSpan = 2;
		sourceTreeViewer.getTree().setLayoutData(gridData);

		// For each selected element, a root folder disables Add, while a package or resource
		// enables Add and disables Remove; with several elements the last matching one decides.
		sourceTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {

				IStructuredSelection structSelection = (IStructuredSelection) sourceTreeViewer.getSelection();
				for (Iterator<?> iterator = structSelection.iterator(); iterator.hasNext();) {
					Object element = iterator.next();
					if (element instanceof IAnalyticalObjectsRootFolder) {
						addButton.setEnabled(false);
					} else if (element instanceof IPackage || element instanceof IAnalyticalObjectsResource) {
						addButton.setEnabled(true);
						removeButton.setEnabled(false);
					}
				}
			}
		});

		// Center column with add and Remove Button
		Composite innerCompositeCenter = new Composite(mainComposite, SWT.NONE);
		innerCompositeCenter.setLayout(new GridLayout(1, false));
		innerCompositeCenter.setLayoutData(new GridData(GridData.FILL_VERTICAL));

		// ADD Button
		gridData = new GridData(GridData.CENTER, GridData.END, false, true);
		gridData.widthHint = 60;
		addButton = new Button(innerCompositeCenter, SWT.NONE);
		addButton.setText(Messages.ADD_XBUT);
		addButton.setLayoutData(gridData);

		addButton.addSelectionListener(getAddButtonSelectionListener());
		addButton.setEnabled(false);

		// Remove Button
		gridData = new GridData(GridData.CENTER, GridData.BEGINNING, false, true);
		gridData.widthHint = 60;
		removeButton = new Button(innerCompositeCenter, SWT.NONE);
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setLayoutData(gridData);
		removeButton.addSelectionListener(getDeleteSelectionListener());
		removeButton.setEnabled(false);

		// Target Group
		gridLayout = new GridLayout();
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		Group targetGroup = new Group(mainComposite, SWT.NONE);
		targetGroup.setLayoutData(gridData);
		targetGroup.setLayout(gridLayout);
		targetGroup.setText(Messages.SELECTED_XGRP);

		// Target Treeviewer
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.minimumWidth = 165;
		gridData.verticalSpan = 2;
		targetTreeViewer = new TreeViewer(targetGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		targetTreeViewer.getTree().setLayoutData(gridData);
		// The target tree expands two levels automatically; the explicit expandAll calls after
		// each change open the rest.
		targetTreeViewer.setAutoExpandLevel(2);

		// Instantiating the custom content provider for the target treeviewer
		Map<Object, List<Object>> targetProviderOptions = new HashMap<Object, List<Object>>();
		targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		targetProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
		targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);
		targetProviderOptions.put("OPTION_SHOW_CONTENT_MAPPING_PACKAGE_NODES", null);
		targetTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(targetProviderOptions));

		// setting the label provider
		targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsHierarchyLabelProvider(srcTrgtMapping)));

		// setting the sorter
		targetTreeViewer.setSorter(new AnalyticalObjectsSorter());

		// Mirrors the source listener: an empty selection or a root folder disables Remove, while
		// a package or resource enables Remove and disables Add.
		targetTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {

				IStructuredSelection structSelection = (IStructuredSelection) targetTreeViewer.getSelection();

				if (targetTreeViewer.getTree().getSelectionCount() <= 0) {
					removeButton.setEnabled(false);
				}
				for (Iterator<?> iterator = structSelection.iterator(); iterator.hasNext();) {
					Object element = iterator.next();
					if (element instanceof IAnalyticalObjectsRootFolder) {
						removeButton.setEnabled(false);
					} else if (element instanceof IPackage || element instanceof IAnalyticalObjectsResource) {
						removeButton.setEnabled(true);
						addButton.setEnabled(false);
					}
				}
			}
		});

		// Setting the input system for the target tree
		ISAPSystem targetTreeSystem = null;
		try {
			targetTreeSystem = ConnectionUtil.getSAPSystem(systemOrResourceURI);
			if (BINavigatorPlugin.isDebug()) {
				BINavigatorPlugin.getTracer().trace("/debug", "Target Tree system:" + targetTreeSystem);
			}
		} catch (InvalidURIException e) {
			BINavigatorPlugin.getLogger().log(e.getMessage(), e);
		}
		targetTreeViewer.setInput(targetTreeSystem);

		// After the user goes Back and returns, the wizard keeps the list saved by
		// getPreviousPage; each element is re-added to the new provider and the page is marked
		// complete because something is selected.
		if (getWizard() instanceof CopyModelsWizard) {
			CopyModelsWizard wizard = (CopyModelsWizard) getWizard();
			if (!wizard.getContentForSelectPage().isEmpty()) {
				targetList = wizard.getContentForSelectPage();
				LocalAnalyticalObjectsContentProvider targetContentProvider = null;
				for (IAnalyticalObjectsResource element : targetList) {
					targetContentProvider = (LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider();
					targetContentProvider.add(element);
					isPageComplete = true;
					setPageComplete(isPageComplete);
				}
			}

			// The saved map replaces the empty one only when it has entries, so later adds and
			// removes work on the map taken from the wizard.
			if (!wizard.getTargetPkgObjects().isEmpty()) {
				trgtPkgObjects = wizard.getTargetPkgObjects();
			}
		}
		// Same restore for the mass copy wizard, which exposes the same two accessors.
		if (getWizard() instanceof MassCopyWizard) {
			MassCopyWizard wizard = (MassCopyWizard) getWizard();
			if (!wizard.getContentForSelectPage().isEmpty()) {
				targetList = wizard.getContentForSelectPage();
				LocalAnalyticalObjectsContentProvider targetContentProvider = null;
				for (IAnalyticalObjectsResource element : targetList) {
					targetContentProvider = (LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider();
					targetContentProvider.add(element);
					isPageComplete = true;
					setPageComplete(isPageComplete);
				}
			}

			if (!wizard.getTargetPkgObjects().isEmpty()) {
				trgtPkgObjects = wizard.getTargetPkgObjects();
			}
		}
		isPageComplete();
		// Refresh and expansion make the restored elements visible at all levels.
		targetTreeViewer.refresh();
		targetTreeViewer.expandAll();
	}

	/**
	 * A view URI is recognised only by having more than four "/"-separated parts: "a/b/c/d/e"
	 * gives five parts and true, while "a/b/c/d/" gives four, since split drops the trailing empty
	 * string.
	 */
	private boolean isViewURI() {
		String[] sourceURIParts = systemOrResourceURI.toString().split("/");
		if (sourceURIParts.length > 4)
			return true;
		return false;
	}

	/**
	 * Turns a view URI into a root-first path of package segments, type folder and view name; with
	 * part 3 "p.q", second-to-last part "attributeviews" and last part "V.attributeview", the path
	 * becomes p, q, ATTRIBUTE_VIEW, V.
	 */
	private void trySelectSourceView(URI uri) {

		String[] sourceURIParts = uri.toString().split("/");

		TreePath pathToSelect = new TreePath();
		if (sourceURIParts.length > 4) {
			TreePathItem type = null;
			// Any folder part other than the analytic and attribute ones is treated as a
			// calculation view.
			if (sourceURIParts[sourceURIParts.length - 2].equals("analyticviews")) {
				type = new TreePathItem(uri, BIResourceType.ANALYTIC_VIEW.name());
			} else if (sourceURIParts[sourceURIParts.length - 2].equals("attributeviews")) {
				type = new TreePathItem(uri, BIResourceType.ATTRIBUTE_VIEW.name());
			} else {
				type = new TreePathItem(uri, BIResourceType.CALCULATION_VIEW.name());
			}
			// The type and the name are added first; the package segments are then inserted at
			// positions 0, 1 and so on, ending up in front of them.
			pathToSelect.addItem(type);
			TreePathItem name = new TreePathItem(uri, getNameWithoutExtension(sourceURIParts[sourceURIParts.length - 1]));
			pathToSelect.addItem(name);
			String[] pakages = sourceURIParts[3].split("\\.");
			for (int i = 0; i < pakages.length; i++) {
				TreePathItem pi = new TreePathItem(uri, pakages[i]);
				pathToSelect.addItem(i, pi);
			}
			pathsToSelect.add(pathToSelect);
		}

	}

	/**
	 * Removes every selected target item, then decides completion from the first top-level item:
	 * with no children left the page becomes incomplete, otherwise the dependents check decides.
	 */
	private SelectionListener getDeleteSelectionListener() {

		return new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				Object[] selection = targetTreeViewer.getTree().getSelection();
				for (Object item : selection) {
					if (item instanceof TreeItem) {
						removeAndRefresh((TreeItem) item);
					}
				}
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();
				TreeItem[] deselection = targetTreeViewer.getTree().getItems();
				if (deselection[0].getItems().length == 0) {
					setPageComplete(false);
					removeButton.setEnabled(false);
				} else {
					setPageComplete(checkDependentsAttributeViews());
				}
			}
		};
	}

	/**
	 * Adds every selected source item, then reruns the dependents check only when something was
	 * selected.
	 */
	private SelectionListener getAddButtonSelectionListener() {
		return new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				Object[] selection = sourceTreeViewer.getTree().getSelection();
				for (Object item : selection) {
					if (item instanceof TreeItem) {
						addAndRefresh((TreeItem) item);
					}
				}
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();

				if (selection.length > 0) {
					// Old queued paths are cleared first so the check only queues attribute views
					// still missing after this add.
					pathsToSelect.clear();
					isPageComplete = checkDependentsAttributeViews();
					setPageComplete(isPageComplete);
				}
				// Add stays disabled until the source selection changes again.
				addButton.setEnabled(false);
			}
		};
	}

	/**
	 * Calls getElements and discards the result, only for its effect on the source content
	 * provider, before expanding the package and each of its type folders; sub-packages are
	 * handled recursively.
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
	 * Items without data, or whose data is not an analytical resource, are skipped without a
	 * message.
	 */
	private void addAndRefresh(TreeItem sourceElement) {
		if (sourceElement == null) {
			return;
		}
		Object element = sourceElement.getData();
		if (!(element instanceof IAnalyticalObjectsResource)) {
			return;
		}

		addAndRefresh((IAnalyticalObjectsResource) element);
	}

	/**
	 * A non-root folder adds all models under it: each type folder's models are recorded and
	 * added, and any other child is added and then walked recursively. A single model instead
	 * finds its package and records only itself.
	 */
	private void addAndRefresh(IAnalyticalObjectsResource element) {
		// if source/selected object is a Folder, iterate through its children
		if (element instanceof IAnalyticalObjectsFolder && !(element instanceof IAnalyticalObjectsRootFolder)) {
			IAnalyticalObjectsFolder srcPackage = (IAnalyticalObjectsFolder) element;
			// Expanding first makes the provider load children, so getChildren below sees the
			// models and not an empty folder.
			expandChildren(element);
			sourceTreeViewer.expandToLevel(element, TreeViewer.ALL_LEVELS);
			for (Object folder : ((IAnalyticalObjectsFolder) element).getChildren()) {
				if (folder instanceof IAnalyticalObjectsTypeFolder) {
					((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(folder);

					Object[] childrenModelElements = ((IAnalyticalObjectsTypeFolder) folder).getChildren();
					// The key is the mapped first segment of the package name: package "src.sales"
					// with mapping src to tgt is filed under "tgt".
					String targetModelPackage = getTargetRootPackage(srcPackage.getName());
					for (Object modelElement : childrenModelElements) {
						IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) modelElement;

						// If the target package already has a mapping entry,
						// add the URI to it, else add a new record

						if (trgtPkgObjects.containsKey(targetModelPackage)) {
							Map<URI, URI> targetObjects = trgtPkgObjects.get(targetModelPackage);
							URI sourceRelativeURI = null;
							try {
								sourceRelativeURI = URIToolKit.getRelativeURIWithoutExtension(resource.getURI());
							} catch (InvalidURIException e) {
								BINavigatorPlugin.getLogger().log(e.getMessage(), e);
							}
							try {
								targetObjects.put(sourceRelativeURI, getTargetModelURI(URIToolKit.getRelativeURIWithoutExtension(resource.getURI())));
							} catch (InvalidURIException e) {
								BINavigatorPlugin.getLogger().log(e.getMessage(), e);
							}
						} else {
							Map<URI, URI> targetObjects = new HashMap<URI, URI>();
							URI sourceRelativeURI = null;
							try {
								sourceRelativeURI = URIToolKit.getRelativeURIWithoutExtension(resource.getURI());
							} catch (InvalidURIException e) {
								BINavigatorPlugin.getLogger().log(e.getMessage(), e);
							}
							try {
								targetObjects.put(sourceRelativeURI, getTargetModelURI(URIToolKit.getRelativeURIWithoutExtension(resource.getURI())));
							} catch (InvalidURIException e) {
								BINavigatorPlugin.getLogger().log(e.getMessage(), e);
							}
							trgtPkgObjects.put(targetModelPackage, targetObjects);
						}
						addElement(resource);
					}
				} else {
					addElement((IAnalyticalObjectsResource) folder);
					addAndRefresh((IAnalyticalObjectsResource) folder);
				}
			}
		} else if (element instanceof IAnalyticalObjectsResource && !(element instanceof IAnalyticalObjectsFolder)) {
			IAnalyticalObjectsResource resource = element;
			IPackage srcPackage = null;
			// A model under a type folder has its package two levels up; with type folders hidden
			// it sits directly under the package.
			if (resource.getParent().getParent() instanceof IPackage) {
				srcPackage = (IPackage) resource.getParent().getParent();
			} else if (resource.getParent() instanceof IPackage) {
				srcPackage = (IPackage) (resource.getParent());
			}
			// Without a package ancestor no URI entry is recorded, but the model is still added to
			// the target tree below.
			if (srcPackage != null) {
				String targetModelPackage = getTargetRootPackage(srcPackage.getName());
				if (trgtPkgObjects.containsKey(targetModelPackage)) {
					Map<URI, URI> targetObjects = trgtPkgObjects.get(targetModelPackage);
					URI sourceRelativeURI = null;
					try {
						sourceRelativeURI = URIToolKit.getRelativeURIWithoutExtension(resource.getURI());
					} catch (InvalidURIException e) {
						BINavigatorPlugin.getLogger().log(e.getMessage(), e);
					}
					try {
						targetObjects.put(sourceRelativeURI, getTargetModelURI(URIToolKit.getRelativeURIWithoutExtension(resource.getURI())));
					} catch (InvalidURIException e) {
						BINavigatorPlugin.getLogger().log(e.getMessage(), e);
					}
				} else {
					Map<URI, URI> targetObjects = new HashMap<URI, URI>();
					URI sourceRelativeURI = null;
					try {
						sourceRelativeURI = URIToolKit.getRelativeURIWithoutExtension(resource.getURI());
					} catch (InvalidURIException e) {
						BINavigatorPlugin.getLogger().log(e.getMessage(), e);
					}
					try {
						targetObjects.put(sourceRelativeURI, getTargetModelURI(URIToolKit.getRelativeURIWithoutExtension(resource.getURI())));
					} catch (InvalidURIException e) {
						BINavigatorPlugin.getLogger().log(e.getMessage(), e);
					}
					trgtPkgObjects.put(targetModelPackage, targetObjects);
				}
			}
			addElement(resource);
		}
		if (BINavigatorPlugin.isDebug()) {
			BINavigatorPlugin.getTracer().traceExit("/debug", "IAnalyticalObjectsResource Added to the target:" + element);
		}
	}

	/**
	 * Keeps the target tree and targetList in step; callers record the URI mapping separately.
	 */
	private void addElement(IAnalyticalObjectsResource sourceElement) {
		LocalAnalyticalObjectsContentProvider targetContentProvider = (LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider();
		targetContentProvider.add(sourceElement);
		targetList.add(sourceElement);
	}

	/**
	 * Removes each model under the package's type folders from its target map and the target tree,
	 * then recurses into sub-packages; the outer key of trgtPkgObjects stays even when its inner
	 * map is left empty.
	 */
	private void removePackageElements(IPackage srcPackage) {
		for (Object folder : srcPackage.getChildren()) {
			if (folder instanceof IAnalyticalObjectsTypeFolder) {
				Object[] childrenModelElements = ((IAnalyticalObjectsTypeFolder) folder).getChildren();
				String targetModelPackage = getTargetRootPackage(srcPackage.getName());
				for (Object modelElement : childrenModelElements) {
					IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) modelElement;
					if (trgtPkgObjects.containsKey(targetModelPackage)) {
						Map<URI, URI> targetObjects = trgtPkgObjects.get(targetModelPackage);
						URI sourceRelativeURI = null;
						try {
							sourceRelativeURI = URIToolKit.getRelativeURIWithoutExtension(resource.getURI());
						} catch (InvalidURIException e) {
							BINavigatorPlugin.getLogger().log(e.getMessage(), e);
						}
						if (targetObjects.containsKey(sourceRelativeURI)) {
							targetObjects.remove(sourceRelativeURI);
						}
					}
					removeElement(resource);
				}
			}
			if (folder instanceof IPackage) {
				removePackageElements((IPackage) folder);
			}
		}
		if (BINavigatorPlugin.isDebug()) {
			BINavigatorPlugin.getTracer().traceExit("/debug", "Package removed from target:" + srcPackage);
		}
	}

	/**
	 * Handles three kinds of target item: a package (all its models and the package itself), a
	 * type folder (its models, then the folder) and a single model; after models are removed the
	 * parent package is also removed once no type folder still has children.
	 */
	private void removeAndRefresh(TreeItem targetElement) {
		Object element = targetElement.getData();
		IPackage srcPackage = null;
		if (element instanceof IPackage) {
			srcPackage = (IPackage) element;
			removePackageElements(srcPackage);
			removeElement((IAnalyticalObjectsResource) element);
		} else if (element instanceof IAnalyticalObjectsTypeFolder) {
			srcPackage = (IPackage) ((IAnalyticalObjectsTypeFolder) element).getParent();
			Object[] childrenModelElements = ((IAnalyticalObjectsTypeFolder) element).getChildren();
			String targetModelPackage = getTargetRootPackage(srcPackage.getName());
			for (Object modelElement : childrenModelElements) {
				IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) modelElement;
				if (trgtPkgObjects.containsKey(targetModelPackage)) {
					Map<URI, URI> targetObjects = trgtPkgObjects.get(targetModelPackage);
					URI sourceRelativeURI = null;
					try {
						sourceRelativeURI = URIToolKit.getRelativeURIWithoutExtension(resource.getURI());
					} catch (InvalidURIException e) {
						BINavigatorPlugin.getLogger().log(e.getMessage(), e);
					}
					if (targetObjects.containsKey(sourceRelativeURI)) {
						targetObjects.remove(sourceRelativeURI);
					}
				}
				removeElement(resource);
				// Rechecked after each model, so the package goes away as soon as all of its type
				// folders are empty.
				boolean noChildrenObjects = true;
				for (Object folder : srcPackage.getChildren()) {
					if (folder instanceof IAnalyticalObjectsTypeFolder) {
						if (((IAnalyticalObjectsTypeFolder) folder).getChildren().length != 0) {
							noChildrenObjects = false;
							break;
						}
					}
				}
				if (noChildrenObjects) {
					removeElement(srcPackage);
				}

			}

			removeElement((IAnalyticalObjectsResource) element);
		} else if (element instanceof IAnalyticalObjectsResource) {
			IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) targetElement.getData();
			removeElement(resource);
			// The preference is read on every removal because it decides whether a model's package
			// is its grandparent or its parent.
			showObjectTypeFolders = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Show Object Type Folders");
			if (showObjectTypeFolders) {
				if (resource.getParent().getParent() instanceof IPackage) {
					srcPackage = (IPackage) resource.getParent().getParent();
					String targetModelPackage = getTargetRootPackage(srcPackage.getName());
					if (trgtPkgObjects.containsKey(targetModelPackage)) {
						Map<URI, URI> targetObjects = trgtPkgObjects.get(targetModelPackage);
						URI sourceRelativeURI = null;
						try {
							sourceRelativeURI = URIToolKit.getRelativeURIWithoutExtension(resource.getURI());
						} catch (InvalidURIException e) {
							BINavigatorPlugin.getLogger().log(e.getMessage(), e);
						}
						if (targetObjects.containsKey(sourceRelativeURI)) {
							targetObjects.remove(sourceRelativeURI);
						}
					}
					boolean noChildrenObjects = true;
					for (Object folder : srcPackage.getChildren()) {
						if (folder instanceof IAnalyticalObjectsTypeFolder) {
							if (((IAnalyticalObjectsTypeFolder) folder).getChildren().length != 0) {
								noChildrenObjects = false;
								break;
							}
						}
					}
					if (noChildrenObjects) {
						removeElement(srcPackage);
					}
				}
			} else {
				if (resource.getParent() instanceof IPackage) {
					srcPackage = (IPackage) resource.getParent();
					String targetModelPackage = getTargetRootPackage(srcPackage.getName());
					if (trgtPkgObjects.containsKey(targetModelPackage)) {
						Map<URI, URI> targetObjects = trgtPkgObjects.get(targetModelPackage);
						URI sourceRelativeURI = null;
						try {
							sourceRelativeURI = URIToolKit.getRelativeURIWithoutExtension(resource.getURI());
						} catch (InvalidURIException e) {
							BINavigatorPlugin.getLogger().log(e.getMessage(), e);
						}
						if (targetObjects.containsKey(sourceRelativeURI)) {
							targetObjects.remove(sourceRelativeURI);
						}
					}
					boolean noChildrenObjects = true;
					// In the flat layout the package is removed only when it has no children at
					// all.
					if (srcPackage.getChildren().length != 0) {
						noChildrenObjects = false;
					}
					if (noChildrenObjects) {
						removeElement(srcPackage);
					}
				}
			}

		}
		if (BINavigatorPlugin.isDebug()) {
			BINavigatorPlugin.getTracer().traceExit("/debug", "Element removed from target:" + targetElement);
		}
	}

	/**
	 * Matches targetList entries by path rather than identity, so every copy of the same model
	 * goes; the matches are collected first because removing from the list while looping over it
	 * would throw ConcurrentModificationException.
	 */
	private void removeElement(IAnalyticalObjectsResource targetElement) {
		LocalAnalyticalObjectsContentProvider targetContentProvider = (LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider();
		targetContentProvider.remove(targetElement);
		Set<IAnalyticalObjectsResource> toRemove = new HashSet<IAnalyticalObjectsResource>();
		for (IAnalyticalObjectsResource aor : targetList) {
			if (aor.getPath().equals(targetElement.getPath()))
				toRemove.add(aor);
		}
		// Sub-packages are removed recursively so none stay in targetList after their parent
		// package is gone.
		if (targetElement instanceof IPackage) {
			for (Object pack : ((IPackage) targetElement).getChildren())
				if (pack instanceof IPackage)
					removeElement((IAnalyticalObjectsResource) pack);
		}
		targetList.removeAll(toRemove);
	}

	/**
	 * Returns the mapped name, or the input unchanged when there is no entry: with src to tgt,
	 * "src" gives "tgt" and "other" gives "other".
	 */
	private String getTargetRootFromMapping(String srcPackage) {
		String trgtPkg = srcPackage;

		Set<Map.Entry<String, String>> entries = srcTrgtMapping.entrySet();
		for (Iterator<Map.Entry<String, String>> iterator = entries.iterator(); iterator.hasNext();) {
			Map.Entry<String, String> entry = iterator.next();
			if (srcPackage.equals(entry.getKey())) {
				trgtPkg = entry.getValue();
			}

		}
		return trgtPkg;
	}

	/**
	 * Reads the checkbox only when the feature is on, since copyAsCalc is never created otherwise.
	 */
	private boolean isCopyAsCalculationViews() {
		if (enableCopyAsCalculationFeature)
			return copyAsCalc.getSelection();
		return false;
	}

	/**
	 * Only the first dot segment is mapped and returned, so "src.sales" with src to tgt gives
	 * "tgt"; this value serves as the key of trgtPkgObjects.
	 */
	private String getTargetRootPackage(String name) {
		String[] splitParts;
		String trgtPkg = name;

		if (name.contains(".")) {
			splitParts = name.split("\\.");
			trgtPkg = getTargetRootFromMapping(splitParts[0]);
		}
		// Check if rootName is not in identity Mapping, then its already target
		// name
		else {
			trgtPkg = getTargetRootFromMapping(name);
		}

		return trgtPkg;

	}

	/**
	 * Expects a relative URI string whose part 1 is the package and part 3 the object name;
	 * "/src.sales/x/V" with src to tgt gives package "tgt.sales" and name "V".
	 */
	private URI getTargetModelURI(URI sourceURI) {
		String[] splitParts;
		String srcPkgName = null;
		String targetPackageName = null;
		String[] splitURI;
		String targetRootPackage;

		splitURI = sourceURI.toString().split("/");
		srcPkgName = splitURI[1];

		targetPackageName = srcPkgName;

		// Unlike getTargetRootPackage, the remaining segments are appended again after the mapped
		// root, keeping the sub-package path.
		if (srcPkgName.contains(".")) {
			splitParts = srcPkgName.split("\\.");
			targetRootPackage = getTargetRootFromMapping(splitParts[0]);
			for (int i = 1; i < splitParts.length; i++) {
				targetRootPackage += "." + splitParts[i];
			}
			targetPackageName = targetRootPackage;
		}
		// Check if rootName is not in identity Mapping, then its already target
		// name
		else {
			targetRootPackage = getTargetRootFromMapping(srcPkgName);
			targetPackageName = targetRootPackage;
		}

		ResourceType resourceType = null;
		try {
			resourceType = URIToolKit.getResourceTypeFromURI(sourceURI);
			ResourceType attType = ResourceType.getBySuffix("attributeview");
			ResourceType anType = ResourceType.getBySuffix("analyticview");
			// With copy-as-calculation on, attribute and analytic views get the calculationview
			// type; every other type is kept.
			if (isCopyAsCalculationViews() && (attType.equals(resourceType) || anType.equals(resourceType)))
				resourceType = ResourceType.getBySuffix("calculationview");

		} catch (InvalidURIException e1) {
			BINavigatorPlugin.getLogger().log(e1.getMessage(), e1);
		}
		// If the type lookup or URI creation fails, the error is only logged; a failed creation
		// returns null.
		URI targetModelURI = null;
		try {
			targetModelURI = URIToolKit.createRelativeURI(targetPackageName, resourceType, splitURI[3]);
		} catch (InvalidInputException e) {
			BINavigatorPlugin.getLogger().log(e.getMessage(), e);
		}
		return targetModelURI;
	}

	/**
	 * Selects every target item and collects the items exactly three levels below each selected
	 * one, which are the models under root, package and type folder; as a side effect the whole
	 * target tree is shown selected.
	 */
	public List<IAnalyticalObjectsResource> getInformationModels() {
		// Returns the Information Models to be Inserted
		targetTreeViewer.getTree().selectAll();
		TreeItem[] items = targetTreeViewer.getTree().getSelection();
		List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();
		for (TreeItem treeItem : items) {
			for (TreeItem packTreeItems : treeItem.getItems()) {
				for (TreeItem folderTreeItems : packTreeItems.getItems()) {
					for (TreeItem item : folderTreeItems.getItems()) {
						selectedNodes.add((IAnalyticalObjectsResource) item.getData());
					}
				}

			}
		}
		return selectedNodes;
	}

	/**
	 * Checks repository access before moving on; on an AuthorizationException it shows a message
	 * and returns null, so the wizard stays on this page.
	 */
	public IWizardPage getNextPage() {
		try {
			ModelerFactory.getRepositoryInstance(systemOrResourceURI);
		} catch (AuthorizationException e1) {
			String errorMsg = null;
			ErrorManager errorManager = XFactory.base.getErrorManager();
			try {
				// The cause message is turned into an error code and its first detail message;
				// when either lookup fails, or the detail has no cause, the raw cause message is
				// shown.
				errorMsg = ((XMessage) errorManager.getErrorDetails(errorManager.getErrorCode(e1.getCause().getMessage())).get(0)).getCause();
			} catch (XMessageNotFoundExcepion excepion) {
				setErrorMessage(e1.getCause().getMessage());
			} catch (ErrorCodeNotFoundException e) {
				setErrorMessage(e1.getCause().getMessage());
			}
			if (errorMsg != null) {
				setErrorMessage(errorMsg);
			} else
				setErrorMessage(e1.getCause().getMessage());
			return null;
		}
		// Each call builds and adds a new summary page from the current map and mapping, so the
		// summary reflects the latest selection.
		summaryPage = new CopyModelsSummaryPage(Messages.SUMMARY_PAGE_XMSG, systemOrResourceURI, trgtPkgObjects, srcTrgtMapping, repository);
		((Wizard) getWizard()).addPage(summaryPage);
		return summaryPage;
	}

	public void setPageComplete(boolean complete) {
		super.setPageComplete(complete);
	}

	/**
	 * Return the previous <code>IWizardPage</code> or <code>null</code> if
	 * there is no previous page.
	 * <p>
	 * By default, the wizard page is stored in its container (the wizard)
	 * keyed by the name of the page. This implementation uses this mechanism
	 * to return the previous page.
	 *
	 * @return the previous page, or <code>null</code> if none
	 * @see #getContainer()
	 */
	@Override
	public IWizardPage getPreviousPage() {
		if (getWizard() instanceof CopyModelsWizard) {
			((CopyModelsWizard) getWizard()).setContentsForSelectPage(targetList, trgtPkgObjects);
		}
		if (getWizard() instanceof MassCopyWizard) {
			((MassCopyWizard) getWizard()).setContentsForSelectPage(targetList, trgtPkgObjects);
		}
		return super.getPreviousPage();
	}

	/**
	 * This page always answers null here.
	 */
	public Connection getConnection() {
		return null;
	}

	/**
	 * With copy-as-calculation on, finds attribute views used by analytic views being copied but
	 * not selected, asks the user to confirm and queues them for selection. Returns false on
	 * Cancel or on an error dialog, otherwise true; with the feature off it returns true at once.
	 */
	private boolean checkDependentsAttributeViews() {
		if (isCopyAsCalculationViews()) {

			IResourceManager resourceManager = ModelerFactory.getResourceManager(systemOrResourceURI);

			// Paths of attribute views already in the target, used to skip dependents that are
			// already selected.
			Set<String> attributeViews = new HashSet<String>();
			for (Object obj : targetList) {
				if (obj instanceof AnalyticalObjectsResource) {
					AnalyticalObjectsResource aor = (AnalyticalObjectsResource) obj;
					if (ResourceType.getBySuffix("attributeview").equals(aor.getResourceType())) {
						attributeViews.add(aor.getURI().getPath());
					}
				}
			}
			Set<URI> unselectedAttributes = new HashSet<URI>();
			try {
				// When the page was opened on an analytic view, every attribute view it uses is
				// listed, without checking whether it is already selected.
				if (isViewURI() && ResourceType.getBySuffix("analyticview").equals(URIToolKit.getResourceTypeFromURI(systemOrResourceURI))) {
					List<URI> uris = repository.getRelatedFiles(systemOrResourceURI, RelationType.USES);
					for (URI uri : uris) {
						try {
							if (ResourceType.getBySuffix("attributeview").equals(URIToolKit.getResourceTypeFromURI(uri))) {
								unselectedAttributes.add(uri);
							}
						} catch (Exception e) {
							// A related URI whose type cannot be read stops the check with an
							// error dialog and a false result.
							MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.ERROR_XTIT, NLS.bind(Messages.ERROR_VIEW_INCORRECT_URI_XMSG, uri.getPath(),e.getMessage()));
							return false;
						}
					}
				}
			} catch (Exception e) {
				BINavigatorPlugin.getLogger().log(e.getMessage(), e);
			}
			for (Object obj : targetList) {
				if (obj instanceof AnalyticalObjectsResource) {
					AnalyticalObjectsResource aor = (AnalyticalObjectsResource) obj;
					if (ResourceType.getBySuffix("analyticview").equals(aor.getResourceType())) {
						// For each selected analytic view, used attribute views missing from the
						// target are collected; the set keeps each URI once.
						List<URI> uris = repository.getRelatedFiles(aor.getURI(), RelationType.USES);
						for (URI uri : uris) {
							if (!attributeViews.contains(uri.getPath())) {
								try {
									if (ResourceType.getBySuffix("attributeview").equals(URIToolKit.getResourceTypeFromURI(uri))) {
										unselectedAttributes.add(uri);
									}
								} catch (Exception e) {
									MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.ERROR_XTIT, NLS.bind(Messages.ERROR_VIEW_INCORRECT_URI_XMSG, uri.getPath(),e.getMessage()));
									return false;
								}
							}
						}
					}
				}
			}
			if (!unselectedAttributes.isEmpty()) {
				ElementListSelectionDialog dialog = new ElementListSelectionDialog(Display.getCurrent().getActiveShell(), new DependentAttViewsLabelProvider());
				dialog.setElements(unselectedAttributes.toArray());
				dialog.setTitle(Messages.DEPENDENT_ATT_VIEWS_XTIT);
				dialog.setMessage(Messages.DEPENDENT_ATT_VIEWS_XMSG);
				dialog.open();
				// The list dialog only informs here: on OK every listed view is queued, whatever
				// the user picked in it.
				if (dialog.getReturnCode() == Dialog.CANCEL) {
					return false;
				} else {
					for (URI unselectedURI : unselectedAttributes) {
						try {
							// Loading the model object first checks that each view can be opened;
							// one that cannot stops the loop with an error.
							resourceManager.get(unselectedURI).getModelObject();
							trySelectSourceView(unselectedURI);
						} catch (Exception e) {
							MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.ERROR_XTIT, NLS.bind(Messages.ERROR_VIEW_CANNOT_SELECT_XMSG, unselectedURI.getPath()));
							return false;
						}
					}
					// Refreshing the source tree produces the refresh events through which
					// RefreshListener walks the newly queued paths.
					if (sourceTreeViewer != null)
						sourceTreeViewer.refresh();
				}
			}
			resourceManager.dispose();
		}
		return true;
	}

	/**
	 * Runs when the source provider reports loaded children; it works out their depth and, for
	 * each queued path long enough, looks at the path item at that depth to choose a child to
	 * expand or, at the last item, to select and add.
	 */
	private class RefreshListener implements Listener {

		@Override
		public void handleEvent(Event event) {
			Object[] children = (Object[]) event.data;
			int refreshTreeIndex = 0;
			if (null != children) {
				if (!pathsToSelect.isEmpty()) {
					if (children.length > 0) {
						// depth of the refreshed children in the tree
						Object parent = getParent(children[0]);
						int length = 0;
						while (parent != null) {
							length++;
							parent = getParent(parent);
						}
						refreshTreeIndex = length - 1;
					}

					for (TreePath treepath : pathsToSelect) {
						if (treepath.items.size() > refreshTreeIndex) {
							TreePathItem pathItem = treepath.items.get(refreshTreeIndex);
							Object objectToExpand = null;
							Object objectToSelect = null;
							if (!pathItem.pathByIndex()) {
								for (Object child : children) {
									// Type folders match on resource type name, since
									// trySelectSourceView stores the BIResourceType name as the
									// title.
									if (child instanceof IAnalyticalObjectsTypeFolder) {
										IAnalyticalObjectsTypeFolder typeFolder = (IAnalyticalObjectsTypeFolder) child;
										if (typeFolder.getResourceType().getName().equals(pathItem.title)) {
											if (treepath.items.size() > refreshTreeIndex + 1)
												objectToExpand = typeFolder;
											else
												objectToSelect = typeFolder;
										}
									} else if (child instanceof IAnalyticalObjectsResource) {
										IAnalyticalObjectsResource anaResource = (IAnalyticalObjectsResource) child;
										URI anaPath = anaResource.getURI();
										URI itemModel = pathItem.model;
										// A package or view matches when its URI string occurs
										// inside the queued view URI; on the last path item the
										// view must also equal that URI without its extension.
										if (itemModel != null && itemModel.toString().contains(anaPath.toString())) {
											if (treepath.items.size() > (refreshTreeIndex + 1))
												objectToExpand = anaResource;
											else if (getNameWithoutExtension(itemModel.toString()).equals(anaPath.toString())) {
												objectToSelect = anaResource;
											}
										}
									}
								}
							} else {
								// Items without a title address a child by position instead of by
								// name.
								if (treepath.items.size() > (refreshTreeIndex + 1))
									objectToExpand = children[pathItem.index];
								else if (children[pathItem.index] instanceof IAnalyticalObjectsResource) {
									objectToSelect = (IAnalyticalObjectsResource) children[pathItem.index];
								}
							}

							final Object fobjectToExpand = objectToExpand;
							final Object fobjectToSelect = objectToSelect;
							IAnalyticalObjectsResource objectToSelect2 = null;
							// Deferred with asyncExec so expanding, selecting and adding run after
							// this event handler returns; a selected object is added to the target
							// exactly as if the user had pressed Add.
							sourceTreeViewer.getTree().getDisplay().asyncExec(new Runnable() {
								@Override
								public void run() {
									if (fobjectToExpand != null) {
										sourceTreeViewer.setExpandedState(fobjectToExpand, true);
										sourceTreeViewer.reveal(fobjectToExpand);
									}
									if ((IAnalyticalObjectsResource) fobjectToSelect != null) {
										sourceTreeViewer.setSelection(new StructuredSelection((IAnalyticalObjectsResource) fobjectToSelect), true);
										addAndRefresh((IAnalyticalObjectsResource) fobjectToSelect);
										targetTreeViewer.refresh();
										targetTreeViewer.expandAll();
										setPageComplete(true);
									}
								}
							});

						}
					}
					refreshTreeIndex++;
				}
			}
		}

		/**
		 * Returns null for any other object, which ends the depth count.
		 */
		private Object getParent(Object object) {
			if (object instanceof IAnalyticalObjectsResource) {
				return ((IAnalyticalObjectsResource) object).getParent();
			} else if (object instanceof IPackage) {
				return ((IPackage) object).getParent();
			}
			return null;
		}
	}

	/**
	 * Strips text after the last dot only when the dot is not the first character:
	 * "V.attributeview" gives "V", ".x" stays ".x", and a name without a dot is returned
	 * unchanged.
	 */
	private String getNameWithoutExtension(String nameWithExtension) {
		int index = nameWithExtension.lastIndexOf('.');
		if (index > 0) {
			return nameWithExtension.substring(0, index);
		}
		return nameWithExtension;
	}

	/**
	 * One step of a queued path: a title for name matching, an index for position matching, and
	 * the view URI the path leads to.
	 */
	class TreePathItem {
		String title;
		int index;
		URI model;

		public TreePathItem(String title) {
			this(null, title);
		}

		public TreePathItem(int index) {
			this.index = index;
		}

		public TreePathItem(URI model, String title) {
			this.title = title;
			this.model = model;
		}

		/**
		 * A null or empty title means the item is matched by index.
		 */
		public boolean pathByIndex() {
			if (title == null || title.isEmpty())
				return true;
			return false;
		}

	}

	/**
	 * Root-first list of steps; RefreshListener reads the item whose position equals the depth of
	 * the children just loaded.
	 */
	class TreePath {
		List<TreePathItem> items = new ArrayList<CopyModelsSelectPage.TreePathItem>();

		public TreePath() {
		}

		public void addItem(TreePathItem item) {
			items.add(item);
		}

		public void addItem(int index, TreePathItem item) {
			items.add(index, item);
		}

	}

	/**
	 * Labels the dependent attribute views in the confirmation dialog with their relative path,
	 * falling back to the default text when the URI cannot be made relative.
	 */
	class DependentAttViewsLabelProvider extends LabelProvider {

		public Image getImage(Object element) {
			return FrameworkIcons.Small.getDimension(true);
		}

		public String getText(Object element) {
			if (element instanceof URI) {
				URI uri = (URI) element;
				try {
					return URIToolKit.getRelativeURI(uri).getPath();
				} catch (InvalidURIException e) {
					BINavigatorPlugin.getLogger().log(e.getMessage(), e);
				}
			}
			return super.getText(element);
		}

	}

}
