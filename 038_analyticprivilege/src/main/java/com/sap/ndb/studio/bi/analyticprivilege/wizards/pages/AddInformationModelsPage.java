/*
 * Builds a wizard page where the user copies attribute, analytic and calculation views from a
 * source tree, loaded from the system at the given URI, into a target tree that holds the chosen
 * information models. A single selection listener shared by both trees enables Add or Remove
 * depending on which tree fired it. The buttons pass elements to or take them from the target
 * tree's local content provider, then refresh and fully expand the target. After every such
 * change, setInformationModels walks all target items and writes their relative, extension-less
 * URIs into the PrivilegeObjectInfo given to the constructor. createControl must run first,
 * because every other method uses the viewers and buttons it creates.
 */
package com.sap.ndb.studio.bi.analyticprivilege.wizards.pages;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.PrivilegeObjectInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.common.messages.CommonMessages;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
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
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page for analytic privilege objects. It provides
 * a source tree and a target tree for selecting instances of the models
 */
public class AddInformationModelsPage extends WizardPage { 

	/**
	 * The widget fields stay null until createControl builds them, so no other method may be
	 * called earlier.
	 */
	private Composite mainComposite = null;
	private Group analyticprivilegeModelsGroup = null;
	private TreeViewer sourceTreeViewer = null;
	private Button addButton = null;
	private TreeViewer targetTreeViewer = null;
	private Button removeButton = null;

	/**
	 * URI of the system
	 */
	private URI systemURI = null;
	/**
	 * Container data for the instances of the models
	 */
	private PrivilegeObjectInfo privilegeInfo;
	
	
	/**
	 * Creates the page
	 * @param pageName the name of the page
	 * @param systemURI the URI of the system providing the trees' input
	 * @param privilegeInfo receives the selected information models
	 */
	public AddInformationModelsPage(String pageName,URI systemURI, PrivilegeObjectInfo privilegeInfo) {
		super(pageName);
		
		setTitle(Messages.SELECT_CONTENT_MODELS_XTIT);
		// The lowercased analytic privilege label, using the default locale, is bound into the
		// page description.
		setMessage(NLS.bind(Messages.SELECT_INFO_MODELS_DESCRIPTION_YDES,CommonMessages.ANALYTIC_PRIVILEGE.toLowerCase(Locale.getDefault())));
		
		// systemURI is resolved into an ISAPSystem separately for each tree in
		// createPrivilegeModelsGroup.
		this.systemURI = systemURI;
		// setInformationModels overwrites the selected models in this object after each add or
		// remove, so it must be non-null by then.
		this.privilegeInfo = privilegeInfo;
	}

	/**
	 * This method initializes mainComposite	
	 */
	@SuppressWarnings("restriction")
	public void createControl(Composite parent) {

		// main composite
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = 4;
		gridData.verticalAlignment = 4;
		gridData.grabExcessHorizontalSpace = true;
		mainComposite = new Composite(parent, 0);
		mainComposite.setLayout(new GridLayout());
		// privilege model group
		createPrivilegeModelsGroup();
		mainComposite.setLayoutData(gridData);
		// enable help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.1bf69f1dfcc6408783bce441a758f571");
		// set the current control 
		setControl(mainComposite);
	}
	
	
	/**
	 * This method initializes privilegeModelsGroup	
	 */
	private void createPrivilegeModelsGroup() {
		// the main layout of group 
		GridLayout gridLayout = new GridLayout();
		// The three columns hold source tree, buttons and target tree; both trees span two rows,
		// so Add fills the middle cell of row one and Remove the middle cell of row two.
		gridLayout.numColumns = 3;
		GridData gridData = new GridData(4, 4, true, true);
		analyticprivilegeModelsGroup = new Group(mainComposite, 0);
		analyticprivilegeModelsGroup.setLayoutData(gridData);
		analyticprivilegeModelsGroup.setLayout(gridLayout);
		analyticprivilegeModelsGroup.setText(Messages.SELECT_INFO_MODELS_XGRP);

		
		// source tree viewer
		sourceTreeViewer =  new TreeViewer(analyticprivilegeModelsGroup, 2818);
		// A value of -1 expands every level as the source content arrives, while the target tree
		// is limited to two levels.
		sourceTreeViewer.setAutoExpandLevel(-1);

		// provider options source tree 
		Map<Object, List<Object>> sourceProviderOptions = new HashMap <Object, List<Object>>();
		// These three options carry a null value, so only the presence of their keys is passed to
		// the provider.
		sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null);
		sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		
		List<Object> types = new ArrayList<Object>();
		types.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
		types.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
		types.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
		
		// Restricts the source tree to the three base resource types listed above.
		sourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", types);
		sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions,sourceTreeViewer));
		sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());
		ISAPSystem sourceTreeSystem = null;
		try {
			// If the URI is invalid, the error is logged and the viewer gets a null input.
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		}
		catch (InvalidURIException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),e);
		}
		sourceTreeViewer.setInput(sourceTreeSystem);
		
		// ----------            source tree 
		gridData = new GridData(4, 4, true, true);
		gridData.minimumWidth = 165;
		gridData.verticalSpan = 2;
		sourceTreeViewer.getTree().setLayoutData(gridData);
		
		// ------                       add button 
		// making a button 
		gridData = new GridData(2, 3, false, true);
		gridData.widthHint = 60;
		addButton = new Button(analyticprivilegeModelsGroup, SWT.NONE);
		addButton.setText(Messages.ADD_BUTTON_XBUT);
		addButton.setLayoutData(gridData);
		addButton.addSelectionListener(getAddButtonSelectionListener());
		// Add stays disabled until the shared listener sees a suitable element selected in the
		// source tree.
		addButton.setEnabled(false);
		
		// ---------                   target tree 
		// making the tree option
		gridData = new GridData(4, 4, true, true);
		gridData.minimumWidth = 165;
		gridData.verticalSpan = 2;
		targetTreeViewer =  new TreeViewer(analyticprivilegeModelsGroup, 2818);
		targetTreeViewer.getTree().setLayoutData(gridData);
		targetTreeViewer.setAutoExpandLevel(2);

		// provide options for tree
		Map<Object, List<Object>> targetProviderOptions = new HashMap <Object, List<Object>>();
		List<Object> targetTypes = new ArrayList<Object>();
		targetTypes.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
		targetTypes.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
		targetTypes.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
		
		targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);		
		targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		targetProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", targetTypes);
		// Unlike the source options, the target has no initial repository load and is flagged as a
		// target content provider.
		targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);
		// addElement and removeElement cast the viewer's content provider to this type, so a
		// different provider here would break them with a ClassCastException.
		targetTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(targetProviderOptions));
		targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(new LocalAnalyticalObjectsLabelProvider()));
		targetTreeViewer.setSorter(new AnalyticalObjectsSorter());
		
		ISAPSystem targetTreeSystem = null;
		try {
			targetTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		}
		catch (InvalidURIException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),e);
		}
		targetTreeViewer.setInput(targetTreeSystem);
		
		// ----------          remove button 
		gridData = new GridData(2, 1, false, true);
		gridData.widthHint = 60;
		removeButton = new Button(analyticprivilegeModelsGroup, SWT.NONE);
		removeButton.setText(Messages.REMOVE_BUTTON_XBUT);
		removeButton.setLayoutData(gridData);
		removeButton.addSelectionListener(getDeleteSelectionListener());
		removeButton.setEnabled(false);
		
		// hook listeners
		hookListeners();

	}
	
	/*
	 * Adds selection changed listeners to the trees
	 */
	private void hookListeners() {
		
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					Object object = ((IStructuredSelection)selection).getFirstElement();
					// Only the first selected element decides the button states; an empty
					// selection or any other element type leaves both buttons as they were.
					if ( (object instanceof IAnalyticalObjectsResource) || (object instanceof IPackage) || (object instanceof AnalyticalObjectsFolder)) {
						Object viewer = event.getSource();
						if (viewer != null)
						{
							// The event source tells the two trees apart, so exactly one button
							// ends up enabled, matching the tree with the selection.
							if (viewer.equals(sourceTreeViewer)) {
								// enable the add button
								addButton.setEnabled(true);
								removeButton.setEnabled(false);
							} else if (viewer.equals(targetTreeViewer)) {
								addButton.setEnabled(false);
								removeButton.setEnabled(true);
							}
						}
					}
				}
			}
		};
		
		sourceTreeViewer.addSelectionChangedListener(selectionChangedListener);
		targetTreeViewer.addSelectionChangedListener(selectionChangedListener);
	}
	
	private SelectionListener getDeleteSelectionListener() {
		return new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				// The raw SWT selection yields TreeItems, whose data holds the model elements that
				// removeAndRefresh works with.
				Object[] selection = targetTreeViewer.getTree().getSelection();
				for (Object item : selection) {
					if (item instanceof TreeItem) {
						// Each item triggers its own refresh and republish, so removing n items
						// refreshes the target n times.
						removeAndRefresh((TreeItem)item);
					}
				}
				targetTreeViewer.expandAll();
				// The removed items no longer exist, so Remove is turned off until a new target
				// selection arrives.
				removeButton.setEnabled(false);
				
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};		
	}
	

	
	private SelectionListener getAddButtonSelectionListener() { 
		return new SelectionListener() {
		
			public void widgetSelected(SelectionEvent e) {
				Object[] selection = sourceTreeViewer.getTree().getSelection();
				for (Object item : selection) {
					if (item instanceof TreeItem) {	
						addAndRefresh((TreeItem)item);
					}
				}
				// Add stays off after adding, even though the source selection remains, until the
				// source selection changes again.
				addButton.setEnabled(false);
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		};
		
	}	
	 

	
	private void addAndRefresh(TreeItem sourceElement) {
		// Null items and items whose data is not an IAnalyticalObjectsResource are skipped without
		// touching the target tree.
		if (sourceElement == null)
			return;
		Object element = sourceElement.getData();
		if (!(element instanceof IAnalyticalObjectsResource)) {
			return;
		}
		addAndRefresh((IAnalyticalObjectsResource)element);
	}

	
	
	private void addAndRefresh(IAnalyticalObjectsResource element) {
		
		// Both branches add the element; for a package, its whole subtree is first loaded and
		// expanded in the source tree.
		if (element instanceof IPackage) {
			expandChildren(element);
			addElement(element);
		} else {
			addElement(element);
		}
		targetTreeViewer.refresh();
		targetTreeViewer.expandAll();
		// Republishes the complete target contents to privilegeInfo after every addition.
		setInformationModels();
	}
	
	/*
	 * Expands the children of the source  tree for the given element 
	 */
	private void expandChildren(Object element) {
		// Only packages are handled; any other element returns at once without changing the source
		// tree.
		if ( element instanceof IPackage) {
			
			// loads the children of the package
			((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(element);

			// With -1, every level below the package is expanded in the source tree.
			sourceTreeViewer.expandToLevel(element, -1);
			Object[] childrenFolder = ((IPackage)element).getChildren();
			
			for (Object folder : childrenFolder) {
				// Among the package's children, type folders are loaded and expanded, nested
				// packages recurse and all other children are ignored, so recursion depth follows
				// package nesting.
				if (folder instanceof IAnalyticalObjectsTypeFolder) {
					((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(folder);
					sourceTreeViewer.expandToLevel(folder, -1);
				} else if (folder instanceof IPackage) {
					expandChildren(folder);
				}
			}
		}
	}
	
	
	/*
	 * Adds the element to the target tree 
	 */
	private void addElement(IAnalyticalObjectsResource sourceElement) {
		LocalAnalyticalObjectsContentProvider contentProvider = (LocalAnalyticalObjectsContentProvider)targetTreeViewer.getContentProvider();
		contentProvider.add(sourceElement);		
	}
	
	private void removeAndRefresh(TreeItem targetElement) {
		Object element = targetElement.getData();
		if (element instanceof IAnalyticalObjectsResource) {
			// Reads the item data a second time; even when it is not a resource, the tree is still
			// refreshed and the models republished.
			removeElement((IAnalyticalObjectsResource)targetElement.getData());
		}
		targetTreeViewer.refresh();
		targetTreeViewer.expandAll();
		setInformationModels();
	}
	
	
	/*
	 * Removes the element from the target tree
	 */
	private void removeElement(IAnalyticalObjectsResource targetElement) {
		LocalAnalyticalObjectsContentProvider contentProvider = (LocalAnalyticalObjectsContentProvider)targetTreeViewer.getContentProvider();
		contentProvider.remove(targetElement);		
	}
	
	
	public List<IAnalyticalObjectsResource> getInformationModels() {
		TreeItem[] items;
		// Selecting everything is how the current TreeItems are collected; items exist only for
		// expanded parents, which is why each change ends with expandAll.
		targetTreeViewer.getTree().selectAll();
		items = targetTreeViewer.getTree().getSelection();
		// Clearing the selection again afterwards leaves the visible tree as the user saw it.
		targetTreeViewer.getTree().deselectAll();
		List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();
		for (int i = 0; i < items.length; i++) {
			// Folder nodes are dropped; for example, a folder F holding views V1 and V2 yields
			// [V1, V2].
			if (items[i].getData() instanceof IAnalyticalObjectsResource && !(items[i].getData() instanceof IAnalyticalObjectsFolder)){
				IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource)items[i].getData();
				selectedNodes.add(resource);
			}
		}
		return selectedNodes;
	}
	
	private void setInformationModels() {
		List<String> selectedNodes = new ArrayList<String>();
		TreeItem[] items;
		targetTreeViewer.getTree().selectAll();
		items = targetTreeViewer.getTree().getSelection();
		for (int i = 0; i < items.length; i++) {
			if (items[i].getData() instanceof IAnalyticalObjectsResource && !(items[i].getData() instanceof IAnalyticalObjectsFolder)){
				IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource)items[i].getData();
				URI uri = resource.getURI();
				try {
					// A URI that cannot be made relative is logged and left out, while the other
					// entries are still collected.
					selectedNodes.add(URIToolKit.getRelativeURIWithoutExtension(uri).toString());
				} catch (InvalidURIException e) {
					AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
				}
			}
		}
		// The list replaces the previous selection entirely, so an empty target tree stores an
		// empty list.
		privilegeInfo.setSelectedInformationModels(selectedNodes);
		// Clears the selectAll above; the user's own target selection is lost, but the Remove
		// button state is left unchanged.
		targetTreeViewer.getTree().deselectAll();
		
	}
}
