/*
 * Builds a wizard page where the user moves modeling objects from a source tree into a target tree
 * with Add and Remove buttons, and picks a folder for the generated documentation. Both trees are
 * bound to the system resolved from the URI passed to the constructor. createControl lays out the
 * widgets, then either preloads the resources handed to the constructor or, when there are none,
 * looks in the source tree for the object the URI names and adds it. The type combo rebuilds the
 * source tree with a wider or narrower set of resource types. Changes to the target tree or the
 * folder text all end in validatePage, which decides page completion. Button and combo handlers
 * first ask the owning wizard, through hasAuthorizationExceptionOccurred, whether the URI failed
 * authorization.
 */
package com.sap.ndb.studio.modeler.job.type.cr4e.wizard.pages;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.type.cr4e.wizard.AutoDocumentWizard;
import com.sap.ndb.studio.modeler.quickview.autodocument.AutoDocumentActionWizard;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * Holds two TreeViewers that share the same system input but use different content providers.
 * Objects reach the target only through LocalAnalyticalObjectsContentProvider.add and leave only
 * through its remove.
 */
public class SelectObjectWizardPage extends WizardPage {

	/**
	 * Used in three ways: its system part resolves the input of both trees, its parts are matched
	 * against tree objects to preselect one, and it is passed to the wizard's authorization check.
	 */
	private URI systemURI;

	/**
	 * Combo type
	 */
	public Combo objectTypeCombo;

	/**
	 * Button to add and remove items in Tree
	 */
	private Button add;
	private Button remove;
	boolean objectFlag = true;
	boolean packageFlag = true;
	/**
	 * The target tree to which the objects(AnalyticalObjects/PackageNode) is
	 * added
	 */
	public TreeViewer targetTreeViewer = null;
	/**
	 * The source tree from which the objects(AnalyticalObjects/PackageNode) to
	 * be exported are selected
	 */
	private TreeViewer sourceTreeViewer;
	/**
	 * Group for adding and displaying the reference folder location
	 */
	private Group locationGroup = null;
	/**
	 * Label for target location of the folder reference
	 */
	private Label targetLabel = null;
	/**
	 * Label to export listing the object details
	 */
	private Label exportLabel = null;
	public Combo exportTypeCombo = null;
	/**
	 * Folder location text
	 */
	public Text folderLocationText = null;
	/**
	 * Button to browse
	 */
	private Button browseButton = null;

	/**
	 * Resources to preload into the target tree. When this is null or empty, createControl instead
	 * searches the source tree for the object named by systemURI. The list is kept by reference
	 * and only read.
	 */
	private ArrayList<IAnalyticalObjectsResource> analyticalObjectsResources;

	List<Object> types = null;
	/**
	 * Label to explain the export option in PDF format
	 */
	public Label PDFLabel = null;

	/**
	 * Stores the URI and the preload list and sets the page title and description. No widgets
	 * exist until createControl runs.
	 */
	public SelectObjectWizardPage(final String pageName, final URI uri,
			final ArrayList<IAnalyticalObjectsResource> analyticalObjectsResources) {
		super(pageName);
		this.systemURI = uri;
		setTitle(Messages.AUTODOC_TITLE_MSG_YDEF);
		setDescription(Messages.AUTODOC_TITLE_DESC_MSG_YDES);
		this.analyticalObjectsResources = analyticalObjectsResources;
	}

	/**
	 * Controls must be built in this order because of what each step needs. The source viewer
	 * comes first, then the Add and Remove buttons its listener toggles, then the target viewer,
	 * then the location group. validatePage runs only after that, since it reads both
	 * targetTreeViewer and folderLocationText. Preloading comes next, and setControl is called
	 * last.
	 */
	@Override
	public void createControl(final Composite parent) {
		final GridLayout layoutObj = new GridLayout(1, false);
		layoutObj.marginBottom = -60;
		// Replaces the layout of the parent's parent, not the given parent, with a one-column grid
		// whose bottom margin of -60 pulls the content down into the area below.
		parent.getParent().setLayout(layoutObj);
		final Composite mainComposite = new Composite(parent, 0);
		mainComposite.setLayout(new GridLayout(1, false));
		final IWorkbench workbench = PlatformUI.getWorkbench();
		final IWorkbenchHelpSystem helpSystem = workbench.getHelpSystem();
		helpSystem.setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.0f1c17b5c328473ca7fc563da665aa9d"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, false).applyTo(mainComposite);
		final Composite selectModeComposite = new Composite(mainComposite, 0);
		selectModeComposite.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().grab(true, false).applyTo(selectModeComposite);
		final Label labelType = new Label(selectModeComposite, 0);
		labelType.setText(Messages.AUTODOC_TYPE_MSG_YINS);
		// Read-only combo with two entries. Index 0 lists object details and index 1 lists objects
		// by package. The listener below maps index 0 to getRefreshSourceTree(false) and any other
		// index to getRefreshSourceTree(true).
		objectTypeCombo = new Combo(selectModeComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
		final ArrayList<String> listType = new ArrayList<String>();
		listType.add(Messages.OBJECT_DETAILS_XLST);
		listType.add(Messages.OBJECT_BYPACKAGE_XLST);

		if (listType != null) {
			final String[] typeOfObjectArray = listType.toArray(new String[listType.size()]);
			objectTypeCombo.setItems(typeOfObjectArray);
			// Starts on index 0, which matches the three-type source provider configured further
			// down.
			objectTypeCombo.select(0);

		}

		final Composite rootComposite = new Composite(mainComposite, 0);
		rootComposite.setLayout(new GridLayout(3, false));
		rootComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		final Composite leftComposite = new Composite(rootComposite, 0);
		leftComposite.setLayout(new GridLayout(1, false));
		leftComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		final Group leftGroup = new Group(leftComposite, 0);
		leftGroup.setLayout(new GridLayout(2, false));

		GridData gridData = new GridData(1808);
		gridData = new GridData(1808);
		// Fixed hints give the source group a preferred size of 300 by 400 pixels; the target
		// group gets the same values later.
		gridData.heightHint = 400;
		gridData.widthHint = 300;
		leftGroup.setLayoutData(gridData);
		leftGroup.setText(Messages.AUTODOC_SOURCE_TXT_XGRP);

		final Tree tree = new Tree(leftGroup, SWT.MULTI | SWT.BORDER);

		final GridData layoutDataTree = new GridData(1808);
		layoutDataTree.horizontalSpan = 2;
		tree.setLayoutData(layoutDataTree);
		sourceTreeViewer = new TreeViewer(tree);
		// The auto-expand level of 2 is applied whenever the input is set, including each time
		// getRefreshSourceTree resets the input.
		sourceTreeViewer.setAutoExpandLevel(2);
		sourceTreeViewer.expandToLevel(-1);
		objectTypeCombo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(final SelectionEvent e) {

				// When the wizard reports an authorization failure, the tree and target stay as
				// they are; the check has already disabled the buttons and marked the page
				// incomplete.
				if (hasAuthorizationExceptionOccurred()) {
					return;
				}

				if (objectTypeCombo.getSelectionIndex() == 0) {
					getRefreshSourceTree(false);
				} else {
					getRefreshSourceTree(true);

				}
				// Clear whatever is in target tree as default selection is
				// changed
				clearTargetSelection();
				// The target contents may have changed, so completion is recomputed.
				validatePage();
			}

			// Selects every target item, then removes only those whose data is an IPackage;
			// objects added singly stay. Removal goes through the content provider, so an item in
			// the captured array can already be disposed when reached. Its getData then throws
			// SWTException and the item is skipped.
			private void clearTargetSelection() {
				// Clear whatever is in target tree as default selection is
				// changed

				targetTreeViewer.getTree().selectAll();
				for (final TreeItem item : targetTreeViewer.getTree().getSelection()) {

					Object itemData = null;
					try {
						itemData = item.getData();
					} catch (final SWTException swtexp) {
						continue;
					}

					if ((itemData != null) && (itemData instanceof IPackage)) {

						removeAndRefresh(item);
					}

				}
				// Rebuilds the target viewer from the provider after the removals.
				targetTreeViewer.refresh();

			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {

			}

		});
		// Keys are passed with null values, and only OPTION_SHOW_RESOURCE_TYPE carries a list.
		// That list restricts the source tree to attribute, analytic and calculation views, the
		// same three types used for combo index 0.
		final Map<Object, List<Object>> sourceProviderOptions = new HashMap<Object, List<Object>>();
		sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null); //$NON-NLS-1$
		sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null); //$NON-NLS-1$
		sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null); //$NON-NLS-1$

		final List<Object> types = new ArrayList<Object>();
		types.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
		types.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
		types.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
		sourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", types); //$NON-NLS-1$

		// The provider receives the viewer itself as well as the options.
		sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions,
				sourceTreeViewer));
		sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider(true, true)));
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());

		// If the URI is invalid, the error is logged and the input becomes null, leaving the tree
		// empty.
		ISAPSystem sourceTreeSystem = null;
		try {
			sourceTreeSystem = ConnectionUtil.getSAPSystem(URIToolKit.getSystemURI(systemURI));
		} catch (final InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);

		}
		sourceTreeViewer.setInput(sourceTreeSystem);

		// A source selection enables Add and disables Remove. If the first selected element is the
		// root folder, both are disabled again.
		sourceTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				add.setEnabled(true);
				remove.setEnabled(false);
				disableAddRemoveOnRootContentClick(event.getSelection());
			}

		});

		// Middle column between the trees. The FormLayout places Add at 15% and Remove at 65% of
		// the column height, each 70 pixels wide.
		final Composite middleComposite = new Composite(rootComposite, 0);

		final FormLayout formLayout = new FormLayout();
		formLayout.marginHeight = 0;
		formLayout.marginWidth = 0;

		middleComposite.setLayout(formLayout);

		add = new Button(middleComposite, SWT.PUSH);
		add.setText(Messages.AUTODOC_ADD_BTN_TXT_XBUT);
		// Add stays disabled until the first source selection, and Remove likewise until a target
		// selection.
		add.setEnabled(false);
		add.addSelectionListener(getAddButtonSelectionListener());
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.top = new FormAttachment(15, 0);
		data.width = 70;
		add.setLayoutData(data);

		remove = new Button(middleComposite, SWT.PUSH);
		remove.setText(Messages.AUTODOC_REMOVE_BTN_TXT_XBUT);
		remove.setEnabled(false);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.top = new FormAttachment(65, 0);
		data.width = 70;
		remove.setLayoutData(data);

		remove.addSelectionListener(getDeleteSelectionListener());

		final Composite rightComposite = new Composite(rootComposite, 0);
		rightComposite.setLayout(new GridLayout(1, true));
		rightComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		final Group rightGroup = new Group(rightComposite, 0);
		rightGroup.setLayout(new GridLayout());

		gridData = new GridData(1808);
		gridData.heightHint = 400;
		gridData.widthHint = 300;
		rightGroup.setLayoutData(gridData);

		rightGroup.setText(Messages.AUTODOC_TARGET_TXT_XGRP);

		final GridData controlGridData = new GridData();
		controlGridData.grabExcessHorizontalSpace = true;
		controlGridData.verticalAlignment = GridData.FILL;
		controlGridData.verticalSpan = 2;
		controlGridData.grabExcessVerticalSpace = true;
		controlGridData.horizontalAlignment = GridData.FILL;

		// getControl and getTree return the same Tree. As a result treeGridData, applied after
		// controlGridData, is the layout actually in effect, with its 165 pixel minimum width.
		final GridData treeGridData = new GridData();
		treeGridData.grabExcessHorizontalSpace = true;
		treeGridData.verticalAlignment = GridData.FILL;
		treeGridData.minimumWidth = 165;
		treeGridData.verticalSpan = 2;
		treeGridData.grabExcessVerticalSpace = true;
		treeGridData.horizontalAlignment = GridData.FILL;

		targetTreeViewer = new TreeViewer(rightGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		targetTreeViewer.getControl().setLayoutData(controlGridData);

		targetTreeViewer.getTree().setLayoutData(treeGridData);

		targetTreeViewer.setAutoExpandLevel(2);
		// Add the Content Provider
		final Map<Object, List<Object>> targetProviderOptions = new HashMap<Object, List<Object>>();
		final List<Object> targetTypes = new ArrayList<Object>();
		targetTypes.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
		targetTypes.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
		targetTypes.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
		targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null); //$NON-NLS-1$
		targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null); //$NON-NLS-1$
		targetProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", targetTypes); //$NON-NLS-1$
		targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null); //$NON-NLS-1$
		// The target provider is a LocalAnalyticalObjectsContentProvider. addElement and
		// removeElement depend on this type to change the target contents.
		targetTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(targetProviderOptions));

		targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(new LocalAnalyticalObjectsLabelProvider()));
		targetTreeViewer.setSorter(new AnalyticalObjectsSorter());

		ISAPSystem targetTreeSystem = null;
		try {
			targetTreeSystem = ConnectionUtil.getSAPSystem(URIToolKit.getSystemURI(systemURI));
		} catch (final InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);

		}
		// The target tree gets the same system input as the source. If the URI is invalid, it also
		// gets null after the error is logged.
		targetTreeViewer.setInput(targetTreeSystem);

		// A target selection flips the buttons, enabling Remove and disabling Add, with the same
		// root-folder override as the source tree.
		targetTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				add.setEnabled(false);
				remove.setEnabled(true);

				disableAddRemoveOnRootContentClick(event.getSelection());

			}

		});

		final Composite exportDocumentComposite = new Composite(mainComposite, 0);
		exportDocumentComposite.setLayout(new GridLayout(3, false));

		// This reapplies layout data to selectModeComposite. exportDocumentComposite gets its own
		// layout data inside createLocationGroup.
		GridDataFactory.fillDefaults().grab(true, false).applyTo(selectModeComposite);
		createLocationGroup(exportDocumentComposite);
		// The target is still empty here, so the page starts incomplete. The preload paths below
		// do not call validatePage.
		validatePage();
		// Without preset resources, each root folder's package children are scanned. A package
		// whose name equals the first dot-separated segment of the URI's package name is searched
		// in depth for the URI's object. For example, package a.b.c selects top package a. If the
		// URI is not a package URI, the break leaves the loop over that folder's children, so
		// nothing is preselected.
		if ((analyticalObjectsResources == null) || analyticalObjectsResources.isEmpty()) {
			for (final TreeItem packageItem : sourceTreeViewer.getTree().getItems()) {
				if (packageItem.getData() instanceof AnalyticalObjectsRootFolder) {
					packageItem.getItems()[0].getItems();

					for (final Object element : ((AnalyticalObjectsRootFolder) packageItem.getData()).getChildren()) {
						if (element instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package) {
							String name = null;
							try {
								if (URIToolKit.isPackageURI(systemURI)) {
									name = URIToolKit.getPackageNameFromURI(systemURI).split("\\.")[0]; //$NON-NLS-1$
								} else {
									break;
								}

							} catch (final InvalidURIException e) {
								ModelerEditorActivator.getLogger().log(e.getMessage(), e);
							}

							// If reading the package name from the URI failed, name stays null,
							// equals returns false and the package is skipped.
							if (((IAnalyticalObjectsResource) element).getName().equals(name)) {
								@SuppressWarnings("unused")
								final Object[] children1 = ((IStructuredContentProvider) sourceTreeViewer
										.getContentProvider()).getElements(((IAnalyticalObjectsResource) element));
								// getElements is called only so the call runs before the search;
								// its result is not used.
								getcheckedWithUri((IAnalyticalObjectsResource) element);
							}
						}
					}
				}
			}
			// Refreshes so the source tree shows children loaded during the search.
			sourceTreeViewer.refresh();
		}

		else {

			try {
				// The runnable runs through the wizard container with fork and cancel enabled, but
				// it only posts work with asyncExec. That work therefore runs later on the UI
				// thread, after this method has returned and possibly after setControl.
				getContainer().run(true, true, new IRunnableWithProgress() {

					@Override
					public void run(final IProgressMonitor monitor) throws InvocationTargetException,
							InterruptedException {

						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								// A preset package switches the combo to index 1 and rebuilds the
								// source tree with five types. It then loads and expands the
								// package's subtree before adding it to the target. Calling select
								// programmatically does not fire the combo's selection listener,
								// so the target is not cleared here. Other resources are added
								// directly.
								for (final IAnalyticalObjectsResource analyticalObjectsResource : analyticalObjectsResources) {
									if (analyticalObjectsResource instanceof IPackage) {
										objectTypeCombo.select(1);
										getRefreshSourceTree(true);

										expandChildren(analyticalObjectsResource);
										addElement(analyticalObjectsResource);

									} else {
										addElement(analyticalObjectsResource);
									}
								}
								// Shows everything added in one pass rather than after each
								// element.
								targetTreeViewer.refresh();
								targetTreeViewer.expandAll();
							}

						});

					}
				});
			} catch (final InvocationTargetException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			} catch (final InterruptedException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);

			}

		}

		// Registers the main composite as the page control only after all widgets and listeners
		// exist.
		setControl(mainComposite);

	}

	/**
	 * Only packages are handled; other input does nothing. For a package, the provider is asked
	 * for its elements and the viewer is refreshed and expanded fully. Type folders directly under
	 * it get the same treatment, and nested packages are handled recursively. This loads the full
	 * subtree into the source viewer before the package itself is added to the target.
	 */
	private void expandChildren(final Object element) {

		if (element instanceof IPackage) {

			@SuppressWarnings("unused")
			final Object[] children1 = ((IStructuredContentProvider) sourceTreeViewer.getContentProvider())
					.getElements(element);
			sourceTreeViewer.refresh();
			sourceTreeViewer.expandToLevel(element, -1);
			for (final Object element2 : ((IPackage) element).getChildren()) {
				if (element2 instanceof IAnalyticalObjectsTypeFolder) {
					@SuppressWarnings("unused")
					final Object[] children2 = ((IStructuredContentProvider) sourceTreeViewer.getContentProvider())
							.getElements(element2);
					sourceTreeViewer.refresh();
					sourceTreeViewer.expandToLevel(element2, -1);
				} else if (element2 instanceof IPackage) {
					expandChildren((IAnalyticalObjectsResource) element2);
				}
			}

		}
	}

	/**
	 * Replaces the source content provider and resets the input, which reloads the tree and drops
	 * its expansion. With true, analytic privileges and procedures are listed on top of the three
	 * view types, five types in total; with false only the three view types are listed. Any URI
	 * error is logged and leaves the input null.
	 */
	private void getRefreshSourceTree(final boolean listDetails) {

		if (listDetails) {
			final Map<Object, List<Object>> sourceProviderOptions = new HashMap<Object, List<Object>>();
			sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null); //$NON-NLS-1$
			sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null); //$NON-NLS-1$
			sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null); //$NON-NLS-1$

			final List<Object> types = new ArrayList<Object>();
			types.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
			types.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
			types.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
			types.add(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType());
			types.add(BIResourceType.PROCEDURE.getBaseResourceType());
			sourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", types); //$NON-NLS-1$

			sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions,
					sourceTreeViewer));

			ISAPSystem sourceTreeSystem = null;
			try {
				sourceTreeSystem = ConnectionUtil.getSAPSystem(URIToolKit.getSystemURI(systemURI));
			} catch (final InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);

			}
			sourceTreeViewer.setInput(sourceTreeSystem);
			sourceTreeViewer.setAutoExpandLevel(2);
		} else {
			final Map<Object, List<Object>> sourceProviderOptions = new HashMap<Object, List<Object>>();
			sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null); //$NON-NLS-1$
			sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null); //$NON-NLS-1$
			sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null); //$NON-NLS-1$

			final List<Object> types = new ArrayList<Object>();
			types.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
			types.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
			types.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
			sourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", types); //$NON-NLS-1$

			sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions,
					sourceTreeViewer));
			sourceTreeViewer.setAutoExpandLevel(2);

			ISAPSystem sourceTreeSystem = null;
			try {
				sourceTreeSystem = ConnectionUtil.getSAPSystem(URIToolKit.getSystemURI(systemURI));
			} catch (final InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);

			}
			sourceTreeViewer.setInput(sourceTreeSystem);
		}

	}

	/**
	 * Searches depth-first. The package, system and object names of each child's URI are compared
	 * case-insensitively with those of systemURI, and the resource types with equals. The first
	 * match is added to the target, the target is shown expanded, and the method returns. That
	 * return ends only the current recursion level, so callers higher up continue scanning their
	 * remaining children. Children that do not match have their elements loaded and are searched
	 * in turn.
	 */
	private void getcheckedWithUri(final IAnalyticalObjectsResource parentResource) {
		for (final Object childObject : parentResource.getChildren()) {
			if (childObject instanceof IAnalyticalObjectsResource) {
				final IAnalyticalObjectsResource childResource = (IAnalyticalObjectsResource) childObject;
				String URIObjectName = "", TreeObjectName = "", URISystemName = "", TreeSystemName = "", URIPackageName = "", TreePackageName = ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				ResourceType URIResourceType = null, TreeResourceType = null;

				try {
					TreePackageName = URIToolKit.getPackageNameFromURI(childResource.getURI());
					URIPackageName = URIToolKit.getPackageNameFromURI(systemURI);
					TreeSystemName = URIToolKit.getSystemNameFromURI(childResource.getURI());
					URISystemName = URIToolKit.getSystemNameFromURI(systemURI);
					TreeResourceType = URIToolKit.getResourceTypeFromURI(childResource.getURI());
					URIResourceType = URIToolKit.getResourceTypeFromURI(systemURI);
					TreeObjectName = URIToolKit.getObjectNameFromURI(childResource.getURI());
					URIObjectName = URIToolKit.getObjectNameFromURI(systemURI);

				} catch (final InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}

				// A child whose resource type could not be read never matches, because of the
				// TreeResourceType null check.
				if ((TreeResourceType != null) && URIPackageName.equalsIgnoreCase(TreePackageName)
						&& URISystemName.equalsIgnoreCase(TreeSystemName)
						&& URIResourceType.equals(TreeResourceType) && URIObjectName.equalsIgnoreCase(TreeObjectName)) {
					addElement(childResource);
					targetTreeViewer.refresh();
					targetTreeViewer.expandAll();
					return;
				}
				((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(childResource);
				getcheckedWithUri(childResource);

			}
		}
	}

	/**
	 * Removes every selected target item through the provider. Items whose data is not an
	 * IAnalyticalObjectsResource are skipped. The target is then refreshed, expanded and
	 * revalidated.
	 */
	private SelectionListener getDeleteSelectionListener() {
		return new SelectionListener() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				if (hasAuthorizationExceptionOccurred()) {
					return;
				}

				for (final Object targetWidget : targetTreeViewer.getTree().getSelection()) {
					if (targetWidget instanceof TreeItem) {
						removeAndRefresh((TreeItem) targetWidget);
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

	/**
	 * Copies every selected source item into the target through addAndRefresh. The target is then
	 * refreshed, expanded and revalidated.
	 */
	private SelectionListener getAddButtonSelectionListener() {
		return new SelectionListener() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				if (hasAuthorizationExceptionOccurred()) {
					return;
				}

				for (final Object sourceWidget : sourceTreeViewer.getTree().getSelection()) {
					if (sourceWidget instanceof TreeItem) {
						addAndRefresh((TreeItem) sourceWidget);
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

	/**
	 * A package is expanded fully. While the viewer does not report it expanded, the method calls
	 * itself again with the same item. Once expanded, the package's subtree is loaded through
	 * expandChildren and the package is added. Other resources are added as they are, and items
	 * with any other data are ignored.
	 */
	private void addAndRefresh(final TreeItem sourceElement) {
		final Object element = sourceElement.getData();
		if (element instanceof IPackage) {
			sourceTreeViewer.expandToLevel(element, -1);
			final boolean expanded = sourceTreeViewer.getExpandedState(element);
			if (!expanded) {
				addAndRefresh(sourceElement);
			} else {
				expandChildren(element);
				addElement((IPackage) element);
			}
		} else if (element instanceof IAnalyticalObjectsResource) {
			addElement((IAnalyticalObjectsResource) sourceElement.getData());
		}

	}

	/**
	 * Does nothing unless the target viewer exists and uses the local provider. Callers refresh
	 * the viewer afterwards.
	 */
	private void addElement(final IAnalyticalObjectsResource sourceElement) {
		if ((targetTreeViewer != null) && (targetTreeViewer.getContentProvider() != null)
				&& (targetTreeViewer.getContentProvider() instanceof LocalAnalyticalObjectsContentProvider)) {
			final LocalAnalyticalObjectsContentProvider provider = (LocalAnalyticalObjectsContentProvider) targetTreeViewer
					.getContentProvider();
			provider.add(sourceElement);
		}
	}

	/**
	 * Refreshing the viewer is left to the callers. Items whose data is not an
	 * IAnalyticalObjectsResource are ignored.
	 */
	private void removeAndRefresh(final TreeItem targetElement) {
		final Object element = targetElement.getData();
		if (element instanceof IAnalyticalObjectsResource) {
			removeElement((IAnalyticalObjectsResource) targetElement.getData());
		}

	}

	/**
	 * The cast assumes the target provider set in createControl is in place.
	 */
	private void removeElement(final IAnalyticalObjectsResource targetElement) {
		((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider()).remove(targetElement);
	}

	/**
	 * Create the export details group with the export type and the target
	 * folder location.
	 */
	private void createLocationGroup(final Composite exportDocumentComposite) {
		final GridData browseGridData = new GridData();
		browseGridData.horizontalAlignment = GridData.FILL;
		browseGridData.verticalAlignment = GridData.CENTER;

		final GridData exportGridData = new GridData();
		exportGridData.grabExcessHorizontalSpace = true;
		exportGridData.verticalAlignment = GridData.CENTER;
		exportGridData.horizontalAlignment = GridData.FILL;

		final GridData locationGridData = new GridData();
		locationGridData.grabExcessHorizontalSpace = true;
		locationGridData.verticalAlignment = GridData.CENTER;
		locationGridData.grabExcessVerticalSpace = false;
		locationGridData.horizontalAlignment = GridData.FILL;

		final GridLayout locationLayout = new GridLayout();
		// Three columns give two rows. The first row holds the export-type label, the PDF note and
		// a hidden label; the second holds the target-location label, the folder text and the
		// Browse button.
		locationLayout.numColumns = 3;

		GridDataFactory.fillDefaults().grab(true, true).applyTo(exportDocumentComposite);
		locationGroup = new Group(exportDocumentComposite, SWT.NONE);
		locationGroup.setText(Messages.AUTODOC_EXPORT_DTL_TXT_XGRP);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(locationGroup);
		locationGroup.setLayout(locationLayout);
		exportLabel = new Label(locationGroup, 0);
		exportLabel.setText(Messages.AUTODOC_EXPORT_TYP_TXT_XFLD);

		PDFLabel = new Label(locationGroup, 0);
		PDFLabel.setText(Messages.AUTODOC_PDF_TXT_YINF);
		GridDataFactory.fillDefaults().indent(4, 0).grab(true, true).applyTo(PDFLabel);

		final Label label = new Label(locationGroup, 0);
		label.setText(Messages.AUTODOC_BROWSE_BTN_TXT_XBUT);
		// This invisible label only fills the third cell of the first row, so that the target
		// label starts the second row.
		label.setVisible(false);

		targetLabel = new Label(locationGroup, 0);
		targetLabel.setText(Messages.AUTODOC_TGT_LOC_TXT_XFLD);

		// Places an information icon at the top right of the target label, with a description text
		// set on it.
		final ControlDecoration controlDecoratorOnTargetLabel = new ControlDecoration(targetLabel, (SWT.TOP | SWT.RIGHT));
		controlDecoratorOnTargetLabel.setDescriptionText(Messages.REPLACE_OBJECT_DOCUMENTATION_AT_THIS_TARGET_LOCATION_XMSG);
		controlDecoratorOnTargetLabel.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(
				FieldDecorationRegistry.DEC_INFORMATION).getImage());
		controlDecoratorOnTargetLabel.show();
		folderLocationText = new Text(locationGroup, SWT.BORDER);

		// Every edit of the folder path, whether typed or set by Browse, revalidates the page.
		folderLocationText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(final ModifyEvent e) {

				validatePage();
			}
		});

		GridDataFactory.fillDefaults().indent(4, 0).grab(true, false).applyTo(folderLocationText);

		browseButton = new Button(locationGroup, 0);
		browseButton.setText(Messages.AUTODOC_BROWSE_BTN_TXT_XBUT);

		browseButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
			}

			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Cancelling the dialog returns null and leaves the text unchanged. The page is
				// revalidated either way.
				final DirectoryDialog dirDialog = new DirectoryDialog(getShell());

				final String selectedFolder = dirDialog.open();
				if (selectedFolder != null) {
					folderLocationText.setText(selectedFolder);
				}
				validatePage();
			}
		});
	}

	/**
	 * Requires more than one expanded element in the target tree and a non-empty folder path
	 * before checking the target's contents. Otherwise the page is incomplete, and a
	 * QuickLaunchActionsWizard also has finish turned off. For example, an empty target or an
	 * empty path always gives an incomplete page.
	 */
	protected void validatePage() {
		if ((targetTreeViewer.getExpandedElements().length > 1) && !folderLocationText.getText().equalsIgnoreCase("")) { //$NON-NLS-1$
			enableFinishOnlyOnValidObjectSelection();
		} else {
			if (getWizard() instanceof QuickLaunchActionsWizard) {
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
			}
			setPageComplete(false);
		}
	}

	/**
	 * Selects all target items to collect them, then looks for one whose data is a resource but
	 * not a root folder, package or type folder. For example, a target holding only a package and
	 * its type folders yields false. The programmatic selectAll and deselectAll do not fire
	 * selection events, so the button listeners are not triggered. Deselecting leaves no visible
	 * selection behind.
	 */
	private void enableFinishOnlyOnValidObjectSelection() {
		boolean isValidObject = false;
		targetTreeViewer.getTree().selectAll();
		final TreeItem[] items = targetTreeViewer.getTree().getSelection();

		for (final TreeItem object : items) {
			if ((object.getData() instanceof IAnalyticalObjectsResource)
					&& !(object.getData() instanceof IAnalyticalObjectsRootFolder)
					&& !(object.getData() instanceof IPackage) && !(object.getData() instanceof IAnalyticalObjectsTypeFolder)) {
				isValidObject = true;
				break;
			}
		}

		targetTreeViewer.getTree().deselectAll();
		if (getWizard() instanceof QuickLaunchActionsWizard) {
			((QuickLaunchActionsWizard) getWizard()).setCanFinish(isValidObject);
		}
		setPageComplete(isValidObject);
	}

	/**
	 * Only the first element of a tree selection is checked. A multi-selection that starts with
	 * the root folder disables both buttons even if other items are selected.
	 */
	private void disableAddRemoveOnRootContentClick(final ISelection selection) {
		if ((selection != null) && (selection instanceof TreeSelection)) {
			final TreeSelection treeSelection = (TreeSelection) selection;
			if (treeSelection.getFirstElement() instanceof AnalyticalObjectsRootFolder) {
				add.setEnabled(false);
				remove.setEnabled(false);
			}
		}
	}

	/**
	 * The null checks let this run before createControl has created the buttons. It also disables
	 * Browse.
	 */
	public void disableAddRemovebuttons() {
		if (add != null) {
			add.setEnabled(false);
		}
		if (remove != null) {
			remove.setEnabled(false);
		}
		if (browseButton != null) {
			browseButton.setEnabled(false);
		}
	}

	/**
	 * Only an AutoDocumentWizard or an AutoDocumentActionWizard is asked about the URI; any other
	 * owning wizard yields false with no side effects. On a reported failure, the page shows the
	 * wizard's error message, disables all three buttons, turns finish off and is marked
	 * incomplete. Otherwise the normal description is restored.
	 */
	public boolean hasAuthorizationExceptionOccurred() {
		boolean authorizationExceptionOccurred = false;

		if (getWizard() instanceof AutoDocumentWizard) {
			final AutoDocumentWizard autoDocumentWizard = (AutoDocumentWizard) getWizard();
			final boolean isAuthorizationException = autoDocumentWizard.isAuthorizationException(systemURI);

			if (isAuthorizationException) {
				authorizationExceptionOccurred = true;
				setErrorMessage(autoDocumentWizard.getErrorMessage());

				disableAddRemovebuttons();
				if (getWizard() instanceof QuickLaunchActionsWizard) {
					((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
				}
				setPageComplete(false);
			} else {
				setDescription(Messages.AUTODOC_TITLE_DESC_MSG_YDES);
			}
		} else if (getWizard() instanceof AutoDocumentActionWizard) {
			final AutoDocumentActionWizard autoDocumentActionWizard = (AutoDocumentActionWizard) getWizard();
			final boolean isAuthorizationException = autoDocumentActionWizard.isAuthorizationException(systemURI);

			if (isAuthorizationException) {
				authorizationExceptionOccurred = true;
				setErrorMessage(autoDocumentActionWizard.getErrorMessage());

				disableAddRemovebuttons();
				if (getWizard() instanceof QuickLaunchActionsWizard) {
					((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
				}
				setPageComplete(false);
			} else {
				setDescription(Messages.AUTODOC_TITLE_DESC_MSG_YDES);
			}
		}
		return authorizationExceptionOccurred;
	}
}
