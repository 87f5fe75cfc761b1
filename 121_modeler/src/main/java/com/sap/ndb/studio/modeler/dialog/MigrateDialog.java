/*
 * A modal dialog for picking analytical objects to migrate, using two trees over the same system.
 * The left tree lists packages and views that can be migrated, and the right tree holds what the
 * user has picked. Add and Remove move items from the left tree into the right tree's
 * LocalAnalyticalObjectsContentProvider and back out again. Each change rechecks whether OK may be
 * enabled. When OK is pressed, every non-folder resource in the right tree is collected into a
 * selection. Callers open the dialog and, after it closes with OK, read that selection through
 * getiStructuredSelection and the activation checkbox through getActivateOption.
 */
package com.sap.ndb.studio.modeler.dialog;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * Migrate dialog with tree for source and target.
 * 
 */
public class MigrateDialog extends TitleAreaDialog {

	private Composite mainComposite = null;

	private Composite exportModelsGroup = null;

	private TreeViewer sourceTreeViewer = null;

	private Button addButton = null;

	/**
	 * Public so callers can reach the picked tree directly; it is built in createExportModelsGroup
	 * and is null before the dialog area exists.
	 */
	public TreeViewer targetTreeViewer = null;

	private Button removeButton = null;

	public Text folderLocationText = null;

	/**
	 * System whose content feeds both trees. It stays null with the one-argument constructor or
	 * when the URI lookup fails.
	 */
	private URI systemURI = null;

	/**
	 * Filled only by okPressed, so it is null if the dialog was cancelled or never confirmed.
	 */
	private IStructuredSelection iStructuredSelection;

	private Button canActivate = null;

	/**
	 * Starts true to match the checkbox, which is created already checked; the checkbox listener
	 * keeps the two in step.
	 */
	private boolean canActivateResult = true;

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public MigrateDialog(Shell parentShell) {
		// Leaves systemURI null, so both trees are built from whatever ConnectionUtil.getSAPSystem
		// returns for a null URI.
		super(parentShell);
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public MigrateDialog(Shell parentShell, URI informationModelsURI) {
		super(parentShell);

		// With no models URI the dialog falls back to the first SAP system that ConnectionUtil
		// knows about.
		if (informationModelsURI == null) {
			this.systemURI = ConnectionUtil.getFirstSAPSystemURI();
		} else {
			try {
				// Reduces the models URI to its system URI. If parsing fails the error is logged
				// and systemURI stays null, so the trees may open empty.
				this.systemURI = URIToolKit.getSystemURI(informationModelsURI);
			} catch (InvalidURIException invalidURIException) {
				ModelerEditorActivator.getLogger().log(
						invalidURIException.getMessage(),
						invalidURIException);
			}
		}
	}

	@Override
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

		// The composite takes the fill-and-grab GridData above so the two trees grow with the
		// resizable dialog.
		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(gridData);

		createExportModelsGroup();

		getShell().setText(Messages.MIGRATE_MODELS_DIALOG_XTIT);
		setTitle(Messages.MIGRATE_MODELS_DIALOG_HEADER_XTIT);
		setMessage(Messages.MIGRATE_MODELS_TITLE_YDES);

		return parent;
	}

	/**
	 * Builds a three-column row: the available tree, a column holding the Add and Remove buttons,
	 * and the selected tree, with the activation checkbox placed beneath them in mainComposite.
	 * Both trees get their content providers and their system input here, so systemURI must
	 * already be set by the constructor.
	 */
	private void createExportModelsGroup() {
		GridData gridData6 = new GridData();
		gridData6.grabExcessHorizontalSpace = true;
		gridData6.verticalAlignment = GridData.FILL;
		gridData6.minimumWidth = 175;
		gridData6.verticalSpan = 2;
		gridData6.grabExcessVerticalSpace = true;
		gridData6.horizontalAlignment = GridData.FILL;
		GridData gridData5 = new GridData();
		gridData5.grabExcessVerticalSpace = true;
		gridData5.verticalAlignment = GridData.CENTER;
		gridData5.widthHint = 72;
		gridData5.horizontalAlignment = GridData.CENTER;
		GridData gridData4 = new GridData();
		gridData4.grabExcessVerticalSpace = true;
		gridData4.verticalAlignment = GridData.CENTER;
		gridData4.widthHint = 72;
		gridData4.horizontalAlignment = GridData.CENTER;
		GridData gridData3 = new GridData();
		gridData3.grabExcessHorizontalSpace = true;
		gridData3.verticalAlignment = GridData.FILL;
		gridData3.verticalSpan = 2;
		gridData3.grabExcessVerticalSpace = true;
		gridData3.horizontalAlignment = GridData.FILL;
		GridData gridData2 = new GridData();
		gridData2.grabExcessHorizontalSpace = true;
		gridData2.verticalAlignment = GridData.FILL;
		gridData2.minimumWidth = 175;
		gridData2.verticalSpan = 2;
		gridData2.grabExcessVerticalSpace = true;
		gridData2.horizontalAlignment = GridData.FILL;
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		GridData gridData1 = new GridData();
		gridData1.grabExcessHorizontalSpace = true;
		gridData1.verticalAlignment = GridData.FILL;
		gridData1.grabExcessVerticalSpace = true;
		gridData1.horizontalAlignment = GridData.FILL;
		GridData gridDataWSGroup = new GridData();
		gridDataWSGroup.grabExcessHorizontalSpace = true;
		gridDataWSGroup.verticalAlignment = GridData.FILL;
		gridDataWSGroup.grabExcessVerticalSpace = true;
		gridDataWSGroup.horizontalAlignment = GridData.FILL;
		// A minimum height of 420 pixels keeps the trees usable when the dialog starts small.
		gridDataWSGroup.minimumHeight = 420;
		GridLayout gridLayoutWSGroup = new GridLayout();
		gridLayoutWSGroup.numColumns = 3;

		exportModelsGroup = new Composite(mainComposite, SWT.NONE);
		exportModelsGroup.setLayoutData(gridDataWSGroup);
		exportModelsGroup.setLayout(gridLayoutWSGroup);

		Group available = new Group(exportModelsGroup, SWT.NONE);
		available.setLayoutData(gridData1);
		available.setLayout(gridLayout);
		available.setText(Messages.AVAILABLE_XGRP);

		sourceTreeViewer = new TreeViewer(available, SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		// Shows three levels on load, so packages open onto their children without the user
		// clicking.
		sourceTreeViewer.setAutoExpandLevel(3);
		// Switches the buttons into add mode when any selected node is a package or resource. A
		// selection with no such node leaves both buttons unchanged rather than disabling them.
		sourceTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection structSelection = (IStructuredSelection) sourceTreeViewer
						.getSelection();
				for (@SuppressWarnings("rawtypes")
				Iterator iterator = structSelection.iterator(); iterator
						.hasNext();) {
					Object element = iterator.next();
					if (element instanceof IPackage
							|| element instanceof IAnalyticalObjectsResource) {
						addButton.setEnabled(true);
						removeButton.setEnabled(false);
					} else {
						continue;
					}
				}

			}
		});

		// Define source content provider options.
		Map<Object, List<Object>> sourceProviderOptions = new HashMap<Object, List<Object>>();

		// Only the keys act as settings here; every value is null except the type list under
		// OPTION_SHOW_RESOURCE_TYPE.
		sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		sourceProviderOptions
				.put("OPTION_INITIAL_LOAD_REPOSITORY", null);

		// Enable local refresh.
		sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);

		// Set object types shown in the source tree.
		List<Object> types = new ArrayList<Object>();
		// Limits the source tree to these five kinds of object.
		types.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
		types.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
		types.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
		types.add(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType());
		types.add(BIResourceType.PROCEDURE.getBaseResourceType());
		sourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", types);

		sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(
				sourceProviderOptions, sourceTreeViewer));
		sourceTreeViewer
				.setLabelProvider(new StyledTextLabelProvider(
						new AnalyticalObjectsLabelProvider()));
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());

		ISAPSystem sourceTreeSystem = null;
		try {
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e1) {
			// Not logged; the tree input stays empty.
		}

		// A null system, left when getSAPSystem throws, becomes the input and leaves the tree
		// empty.
		sourceTreeViewer.setInput(sourceTreeSystem);
		sourceTreeViewer.getTree().setLayoutData(gridData2);

		GridLayout gridLayoutButtons = new GridLayout();
		gridLayoutButtons.numColumns = 1;

		GridData gridDataButtons = new GridData();
		Composite buttonsComposite = new Composite(exportModelsGroup,
				SWT.NONE);
		buttonsComposite.setLayoutData(gridDataButtons);
		buttonsComposite.setLayout(gridLayoutButtons);

		addButton = new Button(buttonsComposite, SWT.NONE);
		addButton.setText(Messages.MIGRATE_MODELS_DIALOG_ADD_XBUT);
		addButton.setLayoutData(gridData4);
		addButton.addSelectionListener(getAddButtonSelectionListener());
		// Both buttons start disabled and are only enabled by the tree selection listeners.
		addButton.setEnabled(false);

		removeButton = new Button(buttonsComposite, SWT.NONE);
		removeButton.setText(Messages.MIGRATE_MODELS_DIALOG_REMOVE_XBUT);
		removeButton.setLayoutData(gridData5);
		removeButton
				.addSelectionListener(getDeleteSelectionListener());
		removeButton.setEnabled(false);

		Group selected = new Group(exportModelsGroup, SWT.NONE);
		selected.setLayoutData(gridData1);
		selected.setLayout(gridLayout);
		selected.setText(Messages.SELECTED_XGRP);

		targetTreeViewer = new TreeViewer(selected, SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		targetTreeViewer.getControl().setLayoutData(gridData3);
		// TreeViewer.getControl() returns the same Tree, so this GridData replaces the one set
		// just above.
		targetTreeViewer.getTree().setLayoutData(gridData6);
		targetTreeViewer.setAutoExpandLevel(2);
		// Mirrors the source listener: a package or resource selected here enables Remove and
		// disables Add.
		targetTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection structSelection = (IStructuredSelection) targetTreeViewer
						.getSelection();
				for (@SuppressWarnings("rawtypes")
				Iterator iterator = structSelection.iterator(); iterator
						.hasNext();) {
					Object element = iterator.next();
					if (element instanceof IPackage
							|| element instanceof IAnalyticalObjectsResource) {
						removeButton.setEnabled(true);
						addButton.setEnabled(false);
					} else {
						continue;
					}
				}
			}
		});

		// Define target content provider options.
		Map<Object, List<Object>> targetProviderOptions = new HashMap<Object, List<Object>>();

		targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);

		// Enable local refresh.
		targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);

		targetProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);

		targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);

		// The target provider holds the added resources itself, which is why add and remove below
		// cast to this class.
		targetTreeViewer
				.setContentProvider(new LocalAnalyticalObjectsContentProvider(
						targetProviderOptions));
		targetTreeViewer
				.setLabelProvider(new StyledTextLabelProvider(
						new LocalAnalyticalObjectsLabelProvider()));
		targetTreeViewer.setSorter(new AnalyticalObjectsSorter());

		ISAPSystem targetTreeSystem = null;
		try {
			// Uses the same system as the source tree, so both sides look at one system.
			targetTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e1) {
			// Not logged; the tree input stays empty.
		}

		targetTreeViewer.setInput(targetTreeSystem);

		this.canActivate = new Button(mainComposite, SWT.CHECK);
		this.canActivate
				.setText(Messages.ACTIVATE_SELECTED_OBJECTS_AFTER_MIGRATION_XBUT);
		// Checked by default, in line with the initial true value of canActivateResult.
		this.canActivate.setSelection(true);

		canActivate.addListener(SWT.Selection, new Listener() {

			public void handleEvent(Event event) {
				canActivateResult = canActivate.getSelection();
			}
		});
	}

	/**
	 * Returns the last checkbox state, which the dialog keeps after it closes.
	 */
	public boolean getActivateOption() {
		return this.canActivateResult;
	}

	/**
	 * Selection listener for delete button.
	 * 
	 * @return the delete selection listener
	 */
	private SelectionListener getDeleteSelectionListener() {
		return new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Walks the raw TreeItems and removes each resource among them; refresh, expandAll
				// and then validatePage must run in that order because validatePage counts
				// expanded elements.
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
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};

	}

	/**
	 * Selection listener for add button.
	 * 
	 * @return the selection listener for add button
	 */
	private SelectionListener getAddButtonSelectionListener() {
		return new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// addAndRefresh refreshes and expands the target for each item, so the tree is up
				// to date before validatePage counts it.
				for (Object item : sourceTreeViewer.getTree().getSelection()) {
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

	}

	/**
	 * Adds an element to the target tree.
	 * 
	 * @param sourceElement
	 *            the source element
	 */
	private void addAndRefresh(TreeItem sourceElement) {
		// IPackage must be a subtype of IAnalyticalObjectsResource, since the only addElement
		// takes that type, so packages take this first branch.
		Object element = sourceElement.getData();
		if (element instanceof IPackage) {
			// Loads and expands the package's whole subtree in the source tree before the package
			// itself is handed to the target provider.
			expandChildren(element);
			addElement((IPackage) element);
		} else if (element instanceof IAnalyticalObjectsResource) {
			addElement((IAnalyticalObjectsResource) sourceElement.getData());
		}
		targetTreeViewer.refresh();
		targetTreeViewer.expandAll();

	}

	/**
	 * Expand all children of the given element.
	 * 
	 * @param element
	 *            the element
	 */
	private void expandChildren(Object element) {
		// Asks the source content provider for the elements of the package and then of each type
		// folder, and expands each of them fully. Sub-packages are handled by recursion, and any
		// other child is skipped.
		if (element instanceof IPackage) {
			((IStructuredContentProvider) sourceTreeViewer
					.getContentProvider()).getElements(element);
			sourceTreeViewer.expandToLevel(element, AbstractTreeViewer.ALL_LEVELS);
			for (Object folder : ((IPackage) element).getChildren()) {
				if (folder instanceof IAnalyticalObjectsTypeFolder) {
					((IStructuredContentProvider) sourceTreeViewer
							.getContentProvider()).getElements(folder);
					sourceTreeViewer.expandToLevel(folder, AbstractTreeViewer.ALL_LEVELS);
				} else if (folder instanceof IPackage) {
					expandChildren((IAnalyticalObjectsResource) folder);
				}
			}
		}
	}

	/**
	 * Add given Object into target tree viewer.
	 * 
	 * @param sourceElement
	 *            the source element
	 */
	private void addElement(IAnalyticalObjectsResource sourceElement) {
		((LocalAnalyticalObjectsContentProvider) targetTreeViewer
				.getContentProvider()).add(sourceElement);
	}

	/**
	 * Remove the element of the given item from target tree viewer.
	 * 
	 * @param targetElement
	 *            the selected item
	 */
	private void removeAndRefresh(TreeItem targetElement) {
		Object element = targetElement.getData();
		if (element instanceof IAnalyticalObjectsResource) {
			// Packages also pass this test, because IPackage is an IAnalyticalObjectsResource, so
			// a selected package is removed as a whole.
			removeElement((IAnalyticalObjectsResource) targetElement.getData());
		}
	}

	/**
	 * Remove target element from the target tree.
	 * 
	 * @param targetElement
	 *            the target element
	 */
	private void removeElement(IAnalyticalObjectsResource targetElement) {
		((LocalAnalyticalObjectsContentProvider) targetTreeViewer
				.getContentProvider()).remove(targetElement);
	}

	@Override
	protected void okPressed() {
		// selectAll only reaches TreeItems that exist. They all exist here because every add and
		// remove ends with expandAll.
		targetTreeViewer.getTree().selectAll();

		TreeItem[] treeItems = targetTreeViewer.getTree().getSelection();
		List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();

		for (int i = 0; i < treeItems.length; i++) {
			// Keeps plain resources and drops folder nodes. For example, a tree holding a folder
			// and two views under it yields two entries.
			if (treeItems[i].getData() instanceof IAnalyticalObjectsResource && !(treeItems[i]
					.getData() instanceof IAnalyticalObjectsFolder)) {
				IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) treeItems[i]
						.getData();
				selectedNodes.add(resource);
			}
		}

		this.iStructuredSelection = new StructuredSelection(selectedNodes);
		// The base class closes the dialog with the OK return code only after the selection has
		// been stored.
		super.okPressed();
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		Button migrateButton = createButton(parent,
				IDialogConstants.OK_ID, Messages.OK_XBUT, true);
		// OK starts disabled and is enabled only by validatePage after an add or remove.
		migrateButton.setEnabled(false);
		createButton(parent, IDialogConstants.CANCEL_ID,
				Messages.CANCEL_SMALL_XBUT, false);
	}

	/**
	 * Returns the selection of target resources, without folders.
	 * 
	 * @return the structured selection of the target resources
	 */
	public final IStructuredSelection getiStructuredSelection() {
		return iStructuredSelection;
	}

	/**
	 * Validate the page.
	 */
	private void validatePage() {
		// Counts expanded nodes in the target tree, not picked objects. A count of 0 or 1 keeps OK
		// disabled and 2 or more enables it. getButton returns null if the button bar has not been
		// built yet, hence the check.
		int selectedTargetSize = targetTreeViewer.getExpandedElements().length;
		Button okButton = getButton(IDialogConstants.OK_ID);
		if (okButton != null) {
			if (selectedTargetSize > 1) {
				okButton.setEnabled(true);
			} else {
				okButton.setEnabled(false);
			}
		}
	}

	/**
	 * Returns the initial location of the dialog.
	 * 
	 * @param initialSize
	 *            the initial size of the dialog
	 * @return the initial location of the dialog
	 */
	@Override
	protected Point getInitialLocation(Point initialSize) {
		// Centres the dialog on the workbench window. Bounds (100,50,1200,800) give a centre of
		// (700,450), so a 600x400 dialog opens at (400,250).
		Point shellCenter = getCenterPoint();
		return new Point(shellCenter.x - (initialSize.x / 2), shellCenter.y
				- (initialSize.y / 2));
	}

	/**
	 * Returns center point of the active workbench window shell.
	 * 
	 * @return the center point of the active workbench window shell
	 */
	public Point getCenterPoint() {
		// Uses the active workbench window's shell rather than the dialog's parent shell.
		Shell parentShell = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell();
		Rectangle shellBounds = parentShell.getBounds();
		return new Point(shellBounds.x + (shellBounds.width / 2),
				shellBounds.y + (shellBounds.height / 2));
	}
}
