/*
 * Builds a validation dialog where the user moves analytical models from a repository tree on the
 * left into a selection tree on the right, then collects the URIs of the chosen models when the
 * validate button is pressed. The constructor resolves one system URI, and both viewers take the
 * system looked up from it as input. A shared selection listener switches the add and remove
 * buttons between the two trees. Add and remove go through the target viewer's content provider,
 * then refresh, expand and re-check whether OK may be enabled. On OK, every target item is
 * scanned, folders and packages are dropped, and the remaining URIs are stored for the caller to
 * read through getResourceURIs.
 */
package com.sap.ndb.studio.bi.integrity.ui.dialog;

import com.sap.ndb.studio.bi.integrity.ui.ValidateUIRulesPlugin;
import com.sap.ndb.studio.bi.integrity.ui.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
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
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * Both trees read from the single systemURI resolved at construction, and resourceURIs holds the
 * result once the dialog closes with OK.
 */
public class ValidationDialog extends TitleAreaDialog {

	private Composite mainComposite = null;
	private Composite validateModelsGroup = null;

	private TreeViewer sourceTreeViewer = null;
	private Button addButton = null;

	/**
	 * Holds the user's picks; its LocalAnalyticalObjectsContentProvider is the store that
	 * addElement and removeElement change, so the visible tree only updates after a refresh.
	 */
	public TreeViewer targetTreeViewer = null;

	private Button removeButton = null;

	public Text folderLocationText = null;

	/**
	 * Stays null if the given URI cannot be parsed, because the constructor only logs that
	 * exception.
	 */
	private URI systemURI = null;

	/**
	 * Appended to by populateResourceURIs and never cleared here, so a second call with the same
	 * nodes adds duplicate entries.
	 */
	private List<URI> resourceURIs = new ArrayList<URI>();

	/**
	 * A null URI falls back to the first system known to ConnectionUtil; otherwise the system part
	 * is taken from the given URI.
	 */
	public ValidationDialog(Shell parentShell, URI informationModelsURI) {
		super(parentShell);
		if (informationModelsURI == null) {
			systemURI = ConnectionUtil.getFirstSAPSystemURI();
		} else {
			try {
				systemURI = URIToolKit.getSystemURI(informationModelsURI);
			} catch (InvalidURIException e) {
				ValidateUIRulesPlugin.getLogger().log(e.getMessage(), e); 
			}
		}
	}

	/**
	 * Resizing is allowed, and the grab-excess flags on the layout data let both trees take up the
	 * extra space.
	 */
	protected boolean isResizable() {
		return true;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;

		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(gridData);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.modeling.help.ce294c7f4ae640b4938a6015a7b6030a"); //$NON-NLS-1$

		// Needs mainComposite already built, because the group is created inside it.
		createValidateModelsGroup();

		getShell().setText(Messages.VALIDATE_XTXT);
		setTitle(Messages.VALIDATE_XTXT);
		setMessage(Messages.VALIDATE_TITLE_DESC_XMSG);

		return parent;
	}

	/**
	 * Lays out three columns (available tree, button pane, selected tree) inside mainComposite. If
	 * the system lookup fails, the method returns early, and the controls and listeners after that
	 * point are not created.
	 */
	private void createValidateModelsGroup() {
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;

		GridLayout gridLayout1 = new GridLayout();
		gridLayout1.numColumns = 3;

		GridData gridData1 = new GridData();
		gridData1.grabExcessVerticalSpace = true;
		gridData1.verticalAlignment = GridData.CENTER;
		// The add and remove buttons share the same 72-pixel width hint, so they line up in the
		// middle column.
		gridData1.widthHint = 72;
		gridData1.horizontalAlignment = GridData.CENTER;

		GridData gridData2 = new GridData();
		gridData2.grabExcessVerticalSpace = true;
		gridData2.verticalAlignment = GridData.CENTER;
		gridData2.widthHint = 72;
		gridData2.horizontalAlignment = GridData.CENTER;

		GridData gridData4 = new GridData();
		gridData4.grabExcessHorizontalSpace = true;
		gridData4.verticalAlignment = GridData.FILL;
		gridData4.verticalSpan = 2;
		gridData4.grabExcessVerticalSpace = true;
		gridData4.horizontalAlignment = GridData.FILL;

		GridData gridData5 = new GridData();
		gridData5.grabExcessHorizontalSpace = true;
		gridData5.verticalAlignment = GridData.FILL;
		gridData5.grabExcessVerticalSpace = true;
		gridData5.horizontalAlignment = GridData.FILL;
		gridData5.verticalSpan = 2;
		// A minimum width of 175 keeps the source tree from collapsing when the dialog is
		// narrowed.
		gridData5.minimumWidth = 175;

		GridData gridData6 = new GridData();
		gridData6.grabExcessVerticalSpace = true;
		gridData6.horizontalAlignment = GridData.FILL;
		gridData6.grabExcessHorizontalSpace = true;
		gridData6.verticalSpan = 2;
		gridData6.grabExcessVerticalSpace = true;
		gridData6.verticalAlignment = GridData.FILL;
		gridData6.minimumWidth = 175;

		GridData gridData3 = new GridData();
		gridData3.grabExcessVerticalSpace = true;
		gridData3.horizontalAlignment = GridData.FILL;
		gridData3.verticalAlignment = GridData.FILL;
		gridData3.grabExcessHorizontalSpace = true;
		// A minimum height of 420 sets the floor for the whole three-column block.
		gridData3.minimumHeight = 420;

		GridLayout layout = new GridLayout();
		layout.numColumns = 3;

		validateModelsGroup = new Composite(mainComposite, SWT.NONE);
		validateModelsGroup.setLayoutData(gridData3);
		validateModelsGroup.setLayout(layout);	

		Group sourceGroup = new Group(validateModelsGroup, SWT.NONE);
		// The same GridData instance is set on both the source and target groups, so they fill and
		// grab space the same way.
		sourceGroup.setLayoutData(gridData);
		sourceGroup.setLayout(gridLayout1);
		sourceGroup.setText(Messages.AVAILABLE_XGRP); 

		sourceTreeViewer = new TreeViewer(sourceGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		// Three levels are expanded automatically when the input is set.
		sourceTreeViewer.setAutoExpandLevel(3);

		Map <Object, List<Object>> SourceProviderOptions = new HashMap<Object, List<Object>>();
		// These option keys are stored with null values; only OPTION_SHOW_RESOURCE_TYPE later gets
		// a real list.
		SourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		SourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY",null);
		SourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH",null);
		SourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", null);

		List<Object> types = new ArrayList<Object>();
		types.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
		types.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
		types.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
		types.add(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType());
		types.add(BIResourceType.PROCEDURE.getBaseResourceType());
		types.add(BIResourceType.DECISIONTABLE.getBaseResourceType());
		// Replaces the null value put earlier for this key, so the provider receives the list of
		// six base resource types built above.
		SourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", types);

		// Unlike the target provider, the source content provider is also given its viewer.
		sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(SourceProviderOptions, sourceTreeViewer));
		sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());


		ISAPSystem sourceTreeSystem;
		try {
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e) {
			ValidateUIRulesPlugin.getLogger().log(e.getMessage(), e); 
			return;
		}
		// Setting the input starts the tree's loading from the looked-up system.
		sourceTreeViewer.setInput(sourceTreeSystem);
		sourceTreeViewer.getTree().setLayoutData(gridData5);

		GridLayout gridLayout3 = new GridLayout();
		gridLayout3.numColumns = 1;

		GridData gridData20 = new GridData();
		Composite addPane = new Composite(validateModelsGroup, SWT.NONE);
		addPane.setLayoutData(gridData20);
		addPane.setLayout(gridLayout3);

		addButton = new Button(addPane, SWT.NULL);
		addButton.setText(Messages.ADD_XBUT);
		addButton.setLayoutData(gridData1);
		addButton.addSelectionListener(getAddButtonSelectionListener());
		// Both buttons start disabled; only the selection listener installed in hookListeners
		// enables them.
		addButton.setEnabled(false);

		removeButton = new Button(addPane, SWT.NULL);
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setLayoutData(gridData2);
		removeButton.addSelectionListener(getDeleteSelectionListener());
		removeButton.setEnabled(false);

		// Right
		Group targetGroup = new Group(validateModelsGroup, SWT.NONE);
		targetGroup.setLayoutData(gridData);
		targetGroup.setLayout(gridLayout1);
		targetGroup.setText(Messages.SELECTED_XGRP); 

		targetTreeViewer = new TreeViewer(targetGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);		
		// For a TreeViewer, getControl and getTree return the same Tree, so the next line's
		// gridData6 replaces gridData4.
		targetTreeViewer.getControl().setLayoutData(gridData4);	
		targetTreeViewer.getTree().setLayoutData(gridData6);
		targetTreeViewer.setAutoExpandLevel(2);
		Map<Object,List<Object>> targetProviderOptions= new HashMap<Object, List<Object>>();
		targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD",null);
		targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH",null);
		targetProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES",null);
		targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER",null);
		targetTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(targetProviderOptions));
		targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(new LocalAnalyticalObjectsLabelProvider()));
		targetTreeViewer.setSorter(new AnalyticalObjectsSorter());

		ISAPSystem targetTreeSystem;
		try {
			// Looks the system up again from the same systemURI, so both trees take an equivalent
			// system as input.
			targetTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e) {
			ValidateUIRulesPlugin.getLogger().log(e.getMessage(), e); 
			return;
		}
		targetTreeViewer.setInput(targetTreeSystem);				

		// Runs last because the listener refers to both viewers and both buttons, which must exist
		// by then.
		hookListeners();
	}

	private void hookListeners() {
		// One listener serves both trees. It looks only at the first selected element, and
		// event.getSource tells which viewer fired. An empty selection or an element of another
		// type leaves both buttons as they were, so clearing a selection does not disable them.
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();

				if (selection instanceof IStructuredSelection) {
					IStructuredSelection structuredSelection = (IStructuredSelection) selection;
					Object object = structuredSelection.getFirstElement();
					if ((object instanceof IAnalyticalObjectsResource) || (object instanceof IPackage)
							|| (object instanceof AnalyticalObjectsFolder )) {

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
			}
		};
		sourceTreeViewer.addSelectionChangedListener(selectionChangedListener);
		targetTreeViewer.addSelectionChangedListener(selectionChangedListener);	
	}

	/**
	 * Removes every selected target item, then refreshes once and expands all nodes. The expansion
	 * matters because validatePage counts expanded elements.
	 */
	private SelectionListener getDeleteSelectionListener() {
		SelectionListener selectionListener = new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Object[] selection = targetTreeViewer.getTree().getSelection();
				for (Object item : selection) {
					if (item instanceof TreeItem) {
						removeAndRefresh((TreeItem) item);
					}
				}
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();
				validatePage();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
		return selectionListener;
	}

	/**
	 * Each selected source item is added, and addAndRefresh refreshes the target after each one;
	 * validatePage then runs once for the whole batch.
	 */
	private SelectionListener getAddButtonSelectionListener() {
		SelectionListener selectionListener = new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Object[] selection = sourceTreeViewer.getTree().getSelection();
				for (Object item : selection) {
					if (item instanceof TreeItem) {
						addAndRefresh((TreeItem) item);
					}
				}
				validatePage();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
		return selectionListener;
	}

	private void addAndRefresh(TreeItem sourceItem) {
		// Items with null or non-resource data are skipped silently.
		if (sourceItem == null) {
			return;
		}

		Object sourceElement = sourceItem.getData();
		if (!(sourceElement instanceof IAnalyticalObjectsResource)) {
			return;
		}

		addAndRefresh((IAnalyticalObjectsResource) sourceElement);
	}

	/**
	 * A package has its whole subtree loaded into the source viewer before the package itself is
	 * handed to the target provider. A plain resource is added directly. In both cases the target
	 * is refreshed and fully expanded.
	 */
	private void addAndRefresh(IAnalyticalObjectsResource sourceElement) {
		if (sourceElement instanceof IPackage) {			
			expandChildren(sourceElement);
			addElement(sourceElement);		
		} else if (sourceElement instanceof IAnalyticalObjectsResource) {
			addElement(sourceElement);						
		}	
		targetTreeViewer.refresh();
		targetTreeViewer.expandAll();
	}

	/*
	 * Following Method is required to load all resources in left tree viewer  
	 * on clicking of add button
	 */
	private void expandChildren(Object sourceElement) {
		// Recurses through nested packages: each package and each of its type folders has its
		// elements fetched and is expanded to all levels. Children that are neither type folders
		// nor packages are not visited, so the depth of recursion follows how deeply packages are
		// nested.
		if (sourceElement instanceof IPackage) {
			((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(sourceElement);
			sourceTreeViewer.expandToLevel(sourceElement,  AbstractTreeViewer.ALL_LEVELS);
			Object [] childrenFolder =  ((IPackage) sourceElement).getChildren();

			for (Object folder : childrenFolder) {
				if (folder instanceof IAnalyticalObjectsTypeFolder) {
					((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(folder);
					sourceTreeViewer.expandToLevel(folder, AbstractTreeViewer.ALL_LEVELS);
				} else if (folder instanceof IPackage) {				
					expandChildren((IAnalyticalObjectsResource) folder);
				}
			}
		}				
	}

	/*
	 * Following Method adds the source element to the target tree viewer
	 * on clicking of add button.
	 */
	private void addElement(IAnalyticalObjectsResource sourceElement) {
		((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider()).add(sourceElement);
	}

	/*
	 * Following Method removes the target element from the target tree viewer
	 * on clicking of remove button.
	 */
	private void removeAndRefresh(TreeItem targetItem) {
		// Does no refreshing itself; the remove listener refreshes once after its loop.
		Object targetElement = targetItem.getData();
		if (targetElement instanceof IAnalyticalObjectsResource) {
			removeElement((IAnalyticalObjectsResource) targetItem.getData());
		}	
	}

	/**
	 * The cast relies on the target content provider being the
	 * LocalAnalyticalObjectsContentProvider set in createValidateModelsGroup.
	 */
	private void removeElement(IAnalyticalObjectsResource targetElement) {
		((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider()).remove(targetElement);	
	}

	@Override
	protected void okPressed() {
		// Selecting everything in the multi-select tree lets getSelection serve as the list of its
		// items.
		targetTreeViewer.getTree().selectAll();
		TreeItem[] items = targetTreeViewer.getTree().getSelection();
		List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();
		for (int i = 0; i < items.length; i++) {
			// Type folders are dropped here, and populateResourceURIs also drops packages, so only
			// leaf models become URIs.
			if (items[i].getData() instanceof IAnalyticalObjectsResource && !(items[i].getData() instanceof IAnalyticalObjectsFolder)) {
				IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) items[i].getData();
				selectedNodes.add(resource);
			}
		}
		// Must run before super.okPressed, which closes the dialog and disposes the tree whose
		// items are being read.
		populateResourceURIs(selectedNodes);

		super.okPressed();
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Uses the standard OK id, so pressing it reaches okPressed. It starts disabled, and only
		// validatePage turns it on.
		Button validateButton = createButton(parent, OK, Messages.VALIDATE_XMSG, true);
		validateButton.setEnabled(false);
		createButton(parent, CANCEL, Messages.CANCEL_XBUT, false);
	}

	public List<URI> getResourceURIs() {
		return resourceURIs;
	}

	/**
	 * Keeps list order and skips any element that is a folder or a package. For example, a list
	 * holding a package, a type folder and one view yields one URI.
	 */
	public void populateResourceURIs(List<IAnalyticalObjectsResource> selectedNodes) {
		for (IAnalyticalObjectsResource iAnalyticalObjectsResource : selectedNodes) {
			//do not add packages or type folders
			if (iAnalyticalObjectsResource instanceof IAnalyticalObjectsResource
					&& !(iAnalyticalObjectsResource instanceof IAnalyticalObjectsFolder)
					&& !(iAnalyticalObjectsResource instanceof IPackage)) {
				resourceURIs.add(iAnalyticalObjectsResource.getURI());
			}
		}
	}

	private void validatePage(){
		// Counts expanded nodes rather than leaf models: a value of 1 keeps OK disabled, and 2 or
		// more enables it. This depends on expandAll having run after the last add or remove.
		int selectedTargetSize = targetTreeViewer.getExpandedElements().length; 
		Button okButton = getButton(IDialogConstants.OK_ID);

		// The button is null until createButtonsForButtonBar has run.
		if(okButton != null){
			if (selectedTargetSize > 1) {
				okButton.setEnabled(true);
			} else {
				okButton.setEnabled(false);
			}
		}
	}

	@Override
	protected Point getInitialLocation(Point initialSize) {
		// Centers the dialog on the workbench window. For example, a window at x=100 that is 800
		// wide has its center at 500, so a 600-wide dialog starts at x=200.
		Point shellCenter = getCenterPoint();
		return new Point(shellCenter.x - initialSize.x / 2, shellCenter.y - initialSize.y / 2);
	}

	public Point getCenterPoint() {
		// Measures the active workbench window's shell, not the parent shell passed to the
		// constructor.
		Shell parentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		Rectangle shellBounds = parentShell.getBounds();
		return new Point(shellBounds.x + shellBounds.width / 2, shellBounds.y + shellBounds.height / 2);
	}	
}
