/*
 * Builds the validation page: a source tree of the system's repository content limited to six
 * object types, Add and Remove buttons, and a target tree of the models picked for validation. Add
 * and Remove put resources into, or take them out of, the target tree's content provider, refresh
 * that tree and then recompute whether Finish is allowed. A selection listener shared by both
 * trees enables only the button that matches the tree being used. On finish, every non-folder,
 * non-package resource in the target tree becomes a URI, and the URIs go to a validation job
 * scheduled through the display thread.
 */
package com.sap.ndb.studio.modeler.quickview.validate;

import com.sap.ndb.studio.bi.integrity.ui.ValidateUIRulesPlugin;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

public class ValidateWizardPage extends WizardPage {
	private Composite mainComposite;
	private Composite validateModelsGroup;
	private TreeViewer sourceTreeViewer;
	private Button addButton;
	private Button removeButton;
	private TreeViewer targetTreeViewer;
	/**
	 * System that both trees are read from and that the validation job runs against; set once by
	 * the constructor.
	 */
	private URI systemURI = null;
	/**
	 * Filled by populateResourceURIs and passed to the job; entries are only appended here, never
	 * cleared.
	 */
	private List<URI> resourceURIs = new ArrayList<URI>();

	/**
	 * Construct an instance of {@link ValidateWizardPage}
	 * 
	 * @param pageName, the name of the page
	 * @param systemURI
	 */
	public ValidateWizardPage(String pageName, URI systemURI) {
		super(pageName);
		this.systemURI = systemURI;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
	    // Makes the page body fill, and grab, all the space the wizard gives it.
	    GridData gridData = new GridData();
	    gridData.grabExcessVerticalSpace = true;
	    gridData.horizontalAlignment = GridData.FILL;
	    gridData.verticalAlignment = GridData.FILL;
	    gridData.grabExcessHorizontalSpace = true;
		mainComposite = new Composite(parent, SWT.NULL);
		// Single column, so the models area takes the whole page width.
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(gridData);	
		
		// Register the help context strings
		PlatformUI.getWorkbench().getHelpSystem()
		  .setHelp(parent, "com.sap.ndb.studio.modeling.help.ce294c7f4ae640b4938a6015a7b6030a");
		// Controls are built into mainComposite before setControl hands it to the wizard.
		createValidateModelsGroup();
	 
		setTitle(Messages.VALIDATE_PAGE_XTIT);
		setMessage(Messages.VALIDATE_PAGE_XMSG);
		
		setControl(mainComposite);
	}
	
	/**
	 * Create the controls on the UI wizard page.
	 */
	private void createValidateModelsGroup() {
		// The models area is a three-column grid, filled in creation order: the Available group
		// with the source tree, a narrow column with Add and Remove, then the Selected group with
		// the target tree.
		GridData targetTreeGridData = new GridData();
		targetTreeGridData.grabExcessHorizontalSpace = true;
		targetTreeGridData.verticalAlignment = GridData.FILL;
		targetTreeGridData.minimumWidth = 175;
		targetTreeGridData.verticalSpan = 2;
		targetTreeGridData.grabExcessVerticalSpace = true;
		targetTreeGridData.horizontalAlignment = GridData.FILL;
		
		GridData removeButtonGridData = new GridData();
		removeButtonGridData.grabExcessVerticalSpace = true;
		removeButtonGridData.verticalAlignment = GridData.CENTER;
		// Both buttons get a width hint of 72 and sit centered in the button column.
		removeButtonGridData.widthHint = 72;
		removeButtonGridData.horizontalAlignment = GridData.CENTER;
		GridData addButtonGridData = new GridData();
		addButtonGridData.grabExcessVerticalSpace = true;
		addButtonGridData.verticalAlignment = GridData.CENTER;
		addButtonGridData.widthHint = 72;
		addButtonGridData.horizontalAlignment = GridData.CENTER;
		
		GridData targetControlGridData = new GridData();
		targetControlGridData.grabExcessHorizontalSpace = true;
		targetControlGridData.verticalAlignment = GridData.FILL;
		targetControlGridData.verticalSpan = 2;
		targetControlGridData.grabExcessVerticalSpace = true;
		targetControlGridData.horizontalAlignment = GridData.FILL;
		
		GridData sourceTreeGridData = new GridData();
		sourceTreeGridData.grabExcessHorizontalSpace = true;
		sourceTreeGridData.verticalAlignment = GridData.FILL;
		sourceTreeGridData.minimumWidth = 175;
		sourceTreeGridData.verticalSpan = 2;
		sourceTreeGridData.grabExcessVerticalSpace = true;
		sourceTreeGridData.horizontalAlignment = GridData.FILL;
		
		GridLayout groupLayout = new GridLayout();
		groupLayout.numColumns = 3;
		GridData groupGridData = new GridData();
		groupGridData.grabExcessHorizontalSpace = true;
		groupGridData.verticalAlignment = GridData.FILL;
		groupGridData.grabExcessVerticalSpace = true;
		groupGridData.horizontalAlignment = GridData.FILL;
		
		GridData modelsGroupGridData = new GridData();
		modelsGroupGridData.grabExcessHorizontalSpace = true;
		modelsGroupGridData.verticalAlignment = GridData.FILL;
		modelsGroupGridData.grabExcessVerticalSpace = true;
		modelsGroupGridData.horizontalAlignment = GridData.FILL;
		modelsGroupGridData.minimumHeight = 420;
		GridLayout modelsGroupLayout = new GridLayout();
		modelsGroupLayout.numColumns = 3;
		validateModelsGroup = new Composite(mainComposite, SWT.NULL);
		validateModelsGroup.setLayoutData(modelsGroupGridData);
		validateModelsGroup.setLayout(modelsGroupLayout);
		
		Group available = new Group(validateModelsGroup, SWT.NULL);
		available.setLayoutData(groupGridData);
		available.setLayout(groupLayout);
		available.setText(Messages.VALIDATE_PAGE_AVAILABLE_XGRP);

		sourceTreeViewer = new TreeViewer(available, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		// The source tree opens three levels deep once its input is set.
		sourceTreeViewer.setAutoExpandLevel(3);
		Map<Object, List<Object>> SourceProviderOptions = new HashMap<Object, List<Object>>();
		SourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		SourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null);
		SourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		SourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", null);
		
		List<Object> types = new ArrayList<Object>();
		types.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
		types.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
		types.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
		types.add(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType());
		types.add(BIResourceType.PROCEDURE.getBaseResourceType());
		types.add(BIResourceType.DECISIONTABLE.getBaseResourceType());
		// Replaces the null entry put above for the same key, since a HashMap keeps one value per
		// key, and limits the source tree to these six resource types.
		SourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", types);
		sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(SourceProviderOptions, sourceTreeViewer));
		sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());
		
		ISAPSystem sourceTreeSystem = null;
		try {
			// On an invalid URI the error is logged and the method returns here, so the source
			// tree stays without input, and the buttons, target tree and listeners are never
			// created.
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		}
		catch(InvalidURIException e) {
			ValidateUIRulesPlugin.getLogger().log(e.getMessage(), e);
			return;
		}
		sourceTreeViewer.setInput(sourceTreeSystem);
		
		sourceTreeViewer.getTree().setLayoutData(sourceTreeGridData);
		
		GridLayout gridLayoutButtons = new GridLayout();
		gridLayoutButtons.numColumns = 1;
	
		GridData gridDataButtons = new GridData();
		Composite buttonsComposite = new Composite(validateModelsGroup, SWT.NULL);
		buttonsComposite.setLayoutData(gridDataButtons);
		buttonsComposite.setLayout(gridLayoutButtons);
		// Add and Remove start disabled; the listener from hookListeners enables one of them
		// depending on which tree holds the selection.
		addButton = new Button(buttonsComposite, SWT.NULL);
		addButton.setText(Messages.VALIDATE_PAGE_ADD_XBUT);
		addButton.setLayoutData(addButtonGridData);
		addButton.addSelectionListener(getAddButtonSelectionListener());
		addButton.setEnabled(false);
		removeButton = new Button(buttonsComposite, SWT.NULL);
		removeButton.setText(Messages.VALIDATE_PAGE_REMOVE_XBUT);
		removeButton.setLayoutData(removeButtonGridData);
		removeButton.addSelectionListener(getDeleteSelectionListener());	
		removeButton.setEnabled(false);
		Group selected = new Group(validateModelsGroup, SWT.NULL);
		selected.setLayoutData(groupGridData);
		selected.setLayout(groupLayout);
		selected.setText(Messages.VALIDATE_PAGE_SELECTED_XGRP);

		targetTreeViewer = new TreeViewer(selected, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		targetTreeViewer.getControl().setLayoutData(targetControlGridData);
		targetTreeViewer.getTree().setLayoutData(targetTreeGridData);
		// The target tree opens two levels deep, one level less than the source tree.
		targetTreeViewer.setAutoExpandLevel(2);
		Map<Object, List<Object>> targetProviderOptions = new HashMap<Object, List<Object>>();
		targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		targetProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
		targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);
		// The target uses a local content provider whose add and remove calls, made by the button
		// handlers, decide what this tree shows.
		targetTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(targetProviderOptions));
		targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(new LocalAnalyticalObjectsLabelProvider()));
		targetTreeViewer.setSorter(new AnalyticalObjectsSorter());
		ISAPSystem targetTreeSystem = null;
		try {
			// Looked up again for the target tree; a failure here returns before hookListeners, so
			// both buttons stay disabled.
			targetTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		}
		catch(InvalidURIException e) {
			ValidateUIRulesPlugin.getLogger().log(e.getMessage(), e);
			return;
		}
		targetTreeViewer.setInput(targetTreeSystem);
		// Must run last, because the listener touches both buttons and both viewers.
		hookListeners();
	}

	/**
	 * Add selection listener to source and target tree viewers.
	 */
	private void hookListeners() {
		// One listener serves both trees and tells them apart by event source; only the first
		// selected element decides the button states.
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				
				if (selection instanceof IStructuredSelection) {
					Object object = ((IStructuredSelection)selection).getFirstElement();
					// Root folders disable both buttons. Packages, folders and resources enable
					// Add when picked in the source tree and Remove when picked in the target
					// tree. Any other element type leaves the buttons as they are.
					if (object instanceof IAnalyticalObjectsResource || object instanceof IPackage || object instanceof AnalyticalObjectsFolder) {
						if(object instanceof IAnalyticalObjectsRootFolder) {
							addButton.setEnabled(false);
							removeButton.setEnabled(false);
						}
						else {
							Object viewer = event.getSource();
							if(viewer != null) {
								if(viewer.equals(sourceTreeViewer)) {
									addButton.setEnabled(true);
								    removeButton.setEnabled(false);		
								}
								else if(viewer.equals(targetTreeViewer)) {
									addButton.setEnabled(false);
									removeButton.setEnabled(true);		
								}
							}
						}
					}
					else if(object instanceof IAnalyticalObjectsRootFolder) {
						addButton.setEnabled(false);
						removeButton.setEnabled(false);	
					}
				}
			}
		};
		sourceTreeViewer.addSelectionChangedListener(selectionChangedListener);
		targetTreeViewer.addSelectionChangedListener(selectionChangedListener);
	}

	/**
	 * Define an add button selection listener.
	 * @return SelectionListener.
	 */
	private SelectionListener getAddButtonSelectionListener() {
		return new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Every selected item is added, not only the first; items whose data is not a
				// resource are dropped in addAndRefresh.
				for(Object obj : sourceTreeViewer.getTree().getSelection()) {
					if(obj instanceof TreeItem) {
						addAndRefresh((TreeItem)obj);
					}
				}
				// Recomputes Finish once, after all additions.
				validatePage();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				//this method will not be called
			}
		};
	}

	/**
	 * Add and refresh the given TreeItem of sourceTreeViewer to targetTreeViewer.
	 * @param sourceElement
	 */
	private void addAndRefresh(TreeItem sourceElement) {
		// Null items and items with non-resource data are ignored.
		if (null == sourceElement) {
			return;
		}
		Object element = sourceElement.getData();
		if (!(element instanceof IAnalyticalObjectsResource)) {
			return;
		}
		addAndRefresh((IAnalyticalObjectsResource)element);
	}
	
	/**
	 * Add and refresh the given IAnalyticalObjectsResource of source tree viewer to target tree viewer.
	 * @param element
	 */
	private void addAndRefresh(IAnalyticalObjectsResource element) {
		// For a package, the source tree is first made to fetch and expand everything below it,
		// and then the package itself is handed to the target provider.
		if (element instanceof IPackage) {
			expandChildren(element);
			addElement(element);
		}
		else if (element instanceof IAnalyticalObjectsResource) {
			addElement(element);
		}
		// Refresh and expand run once per added element, which keeps the expanded-node count used
		// by validatePage current.
		targetTreeViewer.refresh();
		targetTreeViewer.expandAll();
	}

	/**
	 * Expand the type folder children (packages and folders) of the given element.
	 * @param element
	 */
	private void expandChildren(Object element) {
		// Walks nested packages recursively. Each package and each type folder is fetched through
		// the content provider and expanded to all levels; children of any other kind are not
		// visited.
		if (element instanceof IPackage) {
			((IStructuredContentProvider)sourceTreeViewer.getContentProvider()).getElements(element);
			sourceTreeViewer.expandToLevel(element, TreeViewer.ALL_LEVELS);
			for(Object folder : ((IPackage)element).getChildren()) {
				if(folder instanceof IAnalyticalObjectsTypeFolder) {
					((IStructuredContentProvider)sourceTreeViewer.getContentProvider()).getElements(folder);
					sourceTreeViewer.expandToLevel(folder, TreeViewer.ALL_LEVELS);
				}
				else if(folder instanceof IPackage) {
					expandChildren((IAnalyticalObjectsResource)folder);
				}
			}
		}
	}

	/**
	 * Add given element of source tree viewer to target tree viewer.
	 * @param sourceElement
	 */
	private void addElement(IAnalyticalObjectsResource sourceElement) {
		((LocalAnalyticalObjectsContentProvider)targetTreeViewer.getContentProvider()).add(sourceElement);
	}

	/**
	 * Remove the element of the given tree item from the target tree viewer.
	 * @param targetElement, a tree item of the target tree viewer.
	 */
	private void removeAndRefresh(TreeItem targetElement) {
		// The element is removed from the target provider only if it is a resource; the caller
		// refreshes the tree once after all removals.
		Object element = targetElement.getData();
		if (element instanceof IAnalyticalObjectsResource) {
			removeElement((IAnalyticalObjectsResource)targetElement.getData());
		}
	}

	/**
	 * Define a delete button selection listener.
	 * @return SelectionListener.
	 */
	private SelectionListener getDeleteSelectionListener() {
		return new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Removes every selected item, then refreshes and re-expands the target tree once
				// before recomputing Finish.
				for(Object obj : targetTreeViewer.getTree().getSelection()) {
					if(obj instanceof TreeItem) {
						removeAndRefresh((TreeItem)obj);
					}
				}
				
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();
				validatePage();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				//this method will not be called
			}
		};
	}
	
	/**
	 * Remove given element from target tree viewer.
	 * @param targetElement, an element that needs to be removed from target tree viewer.
	 */
	private void removeElement(IAnalyticalObjectsResource targetElement) {
		((LocalAnalyticalObjectsContentProvider)targetTreeViewer.getContentProvider()).remove(targetElement);
	}

	/**
	 * Allow finishing the wizard only when the target tree viewer has more than
	 * one expanded element.
	 */
	private void validatePage() {		
		// Uses the number of expanded nodes as the measure of content, which relies on the
		// expandAll calls made after each add and remove. For example, a package holding a type
		// folder that holds one view gives two expanded nodes and enables Finish, while an empty
		// tree gives zero and keeps Finish off.
		int selectedTargetSize = targetTreeViewer.getExpandedElements().length;
		if(selectedTargetSize > 1) {
			((QuickLaunchActionsWizard)this.getWizard()).setCanFinish(true);
		}
		else {
			((QuickLaunchActionsWizard)this.getWizard()).setCanFinish(false);
		}

		// Makes the wizard container query canFinish again, so the Finish button reflects the new
		// flag.
		getContainer().updateButtons();
	}

	/**
	 * Performs processing when the finish button is pressed: collects the resources
	 * of the target tree viewer and schedules the validation job.
	 * @return true, if finish steps goes fine.
	 */
	public boolean performFinish() {
		// Selecting all is how every TreeItem of the target tree is gathered; it can take all
		// items because the tree was built with SWT.MULTI.
		this.targetTreeViewer.getTree().selectAll();
		TreeItem[] items = this.targetTreeViewer.getTree().getSelection();
		List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();
		for (int i = 0; i < items.length; i++) {
			if(items[i].getData() instanceof IAnalyticalObjectsResource) {
				// Folders are skipped here; packages pass this check and are dropped in
				// populateResourceURIs.
				if(items[i].getData() instanceof IAnalyticalObjectsFolder)
					continue;
				else {
					IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource)items[i].getData();
					selectedNodes.add(resource);
				}
			}
		}
		populateResourceURIs(selectedNodes);
		runJob();
		// Returns true as soon as the job is scheduled; validation runs later inside the job, so
		// its outcome does not affect closing the wizard.
		return true;
	}
	
	/**
	 * Schedule the validation job for the collected resource URIs.
	 */
	private void runJob() {
		// The list is captured in a final local so the runnable can read it.
		final List<URI> URIs = getResourceURIs();
		// syncExec runs the runnable on the display thread and waits for it to finish; when the
		// caller is already on that thread, the runnable runs at once.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				// The job gets the validation job type's display name, the system URI and the leaf
				// resource URIs.
				ModelerJob validateJob = ModelerJobFactory.getInstance().createValidateJob(JobType.VALIDATION_TYPE.getDisplayName(), systemURI, URIs);
				validateJob.schedule();
			}
		});
	}

	/**
	 * Get resource URIs.
	 * @return List<URI>
	 */
	public List<URI> getResourceURIs() {
		// Returns the field itself, so callers see, and can change, the same list the job
		// receives.
		return resourceURIs;
	}

	/**
	 * Populate resource URIs of given selected nodes from target tree viewer.
	 * @param selectedNodes, a list of analytical objects resource.
	 */
	public void populateResourceURIs(List<IAnalyticalObjectsResource> selectedNodes) {
		for(IAnalyticalObjectsResource res : selectedNodes) {
			// Null entries fail this test and are skipped.
			if(res instanceof IAnalyticalObjectsResource) {
				// Only resources that are neither folders nor packages contribute URIs.
				if((res instanceof IAnalyticalObjectsFolder) || (res instanceof IPackage)) {
					continue;
				}
				else {
					resourceURIs.add(res.getURI());
				}									
			}
		}
	}
}
