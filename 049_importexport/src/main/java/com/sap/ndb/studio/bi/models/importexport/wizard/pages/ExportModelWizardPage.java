/*
 * Lets the user pick analytical objects from a source tree bound to one system, collect them in a
 * target tree, and choose an export folder. The Add button passes each selected source resource to
 * the target tree's LocalAnalyticalObjectsContentProvider, fully expanding packages in the source
 * viewer first. The Remove button takes the selected resources out of that same provider.
 * validateFinish marks the page and the wizard complete only when a folder has been chosen and the
 * target tree's expanded elements reach at least one resource. createControl must run before any
 * listener or validateFinish, because it creates the widgets they read.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard.pages;

import com.sap.ndb.studio.bi.models.importexport.wizard.ExportModelWizard;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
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
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

public class ExportModelWizardPage extends WizardPage {

	private Composite mainComposite = null;

	private Group exportModelsGroup = null;

	private TreeViewer sourceTreeViewer = null;
	private Button addButton = null;

	public TreeViewer targetTreeViewer = null;
	private Button removeButton = null;

	private Group locationGroup = null;
	private Label targetLabel = null;
	public Text folderLocationText = null;
	private Button browseButton = null;

	private LinkedHashSet<Object> selectedNodes = new LinkedHashSet<Object>();
	private URI systemURI = null;
	/**
	 * Set only when Browse picks a folder that passes checkFlatPackageFolders, and stays null
	 * until then.
	 */
	private URI systemFolderUri;
	/**
	 * Scratch value: checkFlatPackageFolders stores the first dotted directory name here, the
	 * Browse handler formats it into the error message, and then clears it.
	 */
	private String packageNameContainsDot;

	private IAnalyticalObjectsResource targetAnalyticalObjects = null;

	/**
	 * Stores this instance in the static ExportModelWizard.exportModelWizardPage, so a later
	 * construction replaces it; systemURI is resolved only later, in createControl.
	 */
	public ExportModelWizardPage(String pageName, URI systemURI) {
		super(pageName);
		this.setTitle(Messages.SELECT_OBJECTS_XTIT);
		ExportModelWizard.exportModelWizardPage = this;
		this.systemURI = systemURI;

	}

	public void createControl(Composite parent) {

		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;

		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout());
		// Both groups go into a single-column GridLayout, so the models group above the location
		// group follows from the order of these two calls.
		createExportModelsGroup();
		mainComposite.setLayoutData(gridData);
		String helpContextId = "com.sap.ndb.studio.bi.help.export_devloper_mode_page_context";
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, helpContextId);
		createLocationGroup();

		// Resizes and retitles the whole wizard shell, not just this page.
		getShell().setSize(600, 600);
		getShell().setText(Messages.EXPORT_MODELS_XTIT);
		setControl(mainComposite);
		setMessage(Messages.SELECT_THE_OBJECTS_THAT_YOU_WANT_TO_EXPORT_XMSG);
	}

	/**
	 * Builds a three-column grid of source tree, buttons and target tree. The two trees each span
	 * two rows, so the remove button, created fourth, falls into row two of the middle column. The
	 * add button is aligned to the END and the remove button to the BEGINNING, so the two sit
	 * together in the middle.
	 */
	private void createExportModelsGroup() {

		GridData sourceTreeData = new GridData();
		sourceTreeData.grabExcessHorizontalSpace = true;
		sourceTreeData.verticalAlignment = GridData.FILL;
		sourceTreeData.minimumWidth = 165;
		sourceTreeData.verticalSpan = 2;
		sourceTreeData.grabExcessVerticalSpace = true;
		sourceTreeData.horizontalAlignment = GridData.FILL;

		GridData removeButtonData = new GridData();
		removeButtonData.grabExcessVerticalSpace = true;
		removeButtonData.verticalAlignment = GridData.BEGINNING;
		removeButtonData.widthHint = 80;
		removeButtonData.horizontalAlignment = GridData.CENTER;

		GridData addButtonData = new GridData();
		addButtonData.grabExcessVerticalSpace = true;
		addButtonData.verticalAlignment = GridData.END;
		addButtonData.widthHint = 80;
		addButtonData.horizontalAlignment = GridData.CENTER;

		GridData targetControlData = new GridData();
		targetControlData.grabExcessHorizontalSpace = true;
		targetControlData.verticalAlignment = GridData.FILL;
		targetControlData.verticalSpan = 2;
		targetControlData.grabExcessVerticalSpace = true;
		targetControlData.horizontalAlignment = GridData.FILL;

		GridData targetTreeData = new GridData();
		targetTreeData.grabExcessHorizontalSpace = true;
		targetTreeData.verticalAlignment = GridData.FILL;
		targetTreeData.minimumWidth = 165;
		targetTreeData.verticalSpan = 2;
		targetTreeData.grabExcessVerticalSpace = true;
		targetTreeData.horizontalAlignment = GridData.FILL;

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;

		GridData exportModelsGroupData = new GridData();
		exportModelsGroupData.grabExcessHorizontalSpace = true;
		exportModelsGroupData.verticalAlignment = GridData.FILL;
		exportModelsGroupData.grabExcessVerticalSpace = true;
		exportModelsGroupData.horizontalAlignment = GridData.FILL;

		exportModelsGroup = new Group(mainComposite, SWT.NONE);
		exportModelsGroup.setLayoutData(exportModelsGroupData);
		exportModelsGroup.setLayout(gridLayout);
		exportModelsGroup.setText(Messages.MODEL_FOR_EXPORT_XGRP);

		sourceTreeViewer = new TreeViewer(exportModelsGroup, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);

		// Flag options are put with null values, and the type filter below is the only option
		// given a list.
		Map<Object, List<Object>> sourceProviderOptions = new HashMap<Object, List<Object>>();
		sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null);
		sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);

		// Limits the source tree to five resource types, each looked up by its file suffix.
		List<Object> types = new ArrayList<Object>();
		types.add(ResourceType.getBySuffix("attributeview"));
		types.add(ResourceType.getBySuffix("analyticview"));
		types.add(ResourceType.getBySuffix("calculationview"));
		types.add(ResourceType.getBySuffix("analyticprivilege"));
		types.add(ResourceType.getBySuffix("procedure"));

		sourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", types);

		sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions,
				sourceTreeViewer));

		sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());
		ISAPSystem sourceTreeSystem;
		// If the URI cannot be resolved, the error is logged and the method returns, so the add
		// button, target tree and remove button are never created.
		try {
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e1) {
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
			return;
		}
		sourceTreeViewer.setInput(sourceTreeSystem);
		sourceTreeViewer.getTree().setLayoutData(sourceTreeData);

		addButton = new Button(exportModelsGroup, SWT.NONE);
		addButton.setText(Messages.ADD_BUTTON_XBUT);
		addButton.setLayoutData(addButtonData);
		addButton.setEnabled(false);
		addButton.addSelectionListener(getAddButtonSelectionListener());

		targetTreeViewer = new TreeViewer(exportModelsGroup, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
		targetTreeViewer.getControl().setLayoutData(targetControlData);
		targetTreeViewer.getTree().setLayoutData(targetTreeData);

		Map<Object, List<Object>> targetProviderOptions = new HashMap<Object, List<Object>>();
		targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		targetProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
		targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);
		targetTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(targetProviderOptions));
		targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(new LocalAnalyticalObjectsLabelProvider()));
		targetTreeViewer.setSorter(new AnalyticalObjectsSorter());
		// The target tree is bound to the same system as the source tree, resolved a second time
		// from the same URI.
		ISAPSystem targetTreeSystem;
		try {
			targetTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e1) {
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
			return;
		}
		targetTreeViewer.setInput(targetTreeSystem);

		removeButton = new Button(exportModelsGroup, SWT.NONE);
		removeButton.setText(Messages.REMOVE_BUTTON_XBUT);
		removeButton.setLayoutData(removeButtonData);
		removeButton.setEnabled(false);
		removeButton.addSelectionListener(getDeleteSelectionListener());

		// The Add button is enabled for a non-empty selection unless any selected item holds a
		// root folder. Selecting a package together with the root disables it.
		sourceTreeViewer.getTree().addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Object[] selection = sourceTreeViewer.getTree().getSelection();
				if (selection.length > 0) {
					addButton.setEnabled(true);
					for (Object item : selection) {
						if (item instanceof TreeItem) {
							Object element = ((TreeItem) item).getData();
							if (element instanceof AnalyticalObjectsRootFolder) {
								addButton.setEnabled(false);
							}
						}
					}
				} else
					addButton.setEnabled(false);

			}
		});

		// Expanding or collapsing a node applies the same enablement rule to the current
		// selection.
		sourceTreeViewer.getTree().addTreeListener(new TreeListener() {

			@Override
			public void treeExpanded(TreeEvent e) {
				Object[] selection = sourceTreeViewer.getTree().getSelection();
				if (selection.length > 0) {
					addButton.setEnabled(true);
					for (Object item : selection) {
						if (item instanceof TreeItem) {
							Object element = ((TreeItem) item).getData();
							if (element instanceof AnalyticalObjectsRootFolder) {
								addButton.setEnabled(false);
							}
						}
					}
				} else
					addButton.setEnabled(false);

			}

			@Override
			public void treeCollapsed(TreeEvent e) {
				Object[] selection = sourceTreeViewer.getTree().getSelection();
				if (selection.length > 0) {
					addButton.setEnabled(true);
					for (Object item : selection) {
						if (item instanceof TreeItem) {
							Object element = ((TreeItem) item).getData();
							if (element instanceof AnalyticalObjectsRootFolder) {
								addButton.setEnabled(false);
							}
						}
					}
				} else
					addButton.setEnabled(false);

			}
		});

		// Any root folder in the target selection disables Remove; otherwise any selection event
		// enables it.
		targetTreeViewer.getTree().addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Object[] selection = targetTreeViewer.getTree().getSelection();
				removeButton.setEnabled(true);
				for (Object item : selection) {
					if (item instanceof TreeItem) {
						Object element = ((TreeItem) item).getData();
						if (element instanceof AnalyticalObjectsRootFolder) {
							removeButton.setEnabled(false);
						}
					}
				}
			}
		});
	}

	/**
	 * Removes each selected target item from the provider, then refreshes and fully expands the
	 * target tree before validateFinish runs. isTargetItemexist reads only expanded elements.
	 * Remove is then disabled because the removed items no longer form a selection.
	 */
	private SelectionListener getDeleteSelectionListener() {
		SelectionListener deleteSelectionListener = new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent arg0) {
			}

			public void widgetSelected(SelectionEvent arg0) {

				Object[] selection = targetTreeViewer.getTree().getSelection();
				for (Object item : selection) {
					if (item instanceof TreeItem) {
						removeAndRefresh((TreeItem) item);
					}
				}
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();
				validateFinish();
				removeButton.setEnabled(false);

			}
		};

		return deleteSelectionListener;
	}

	private SelectionListener getAddButtonSelectionListener() {

		SelectionListener addButtonSelectionListener = new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent arg0) {
			}

			public void widgetSelected(SelectionEvent arg0) {
				Object[] selection = sourceTreeViewer.getTree().getSelection();
				for (Object item : selection) {
					if (item instanceof TreeItem) {
						addAndRefresh((TreeItem) item);
					}
				}
				validateFinish();
				// Arrays.asList is backed by the selection array, so the reversal also reorders
				// that array. Items disposed by an earlier refresh are skipped.
				List<Object> reversedSelection = Arrays.asList(selection);
				Collections.reverse(reversedSelection);
				for (int i = 0; i < reversedSelection.size(); i++) {
					if (reversedSelection.get(i) instanceof TreeItem
							&& !((TreeItem) reversedSelection.get(i)).isDisposed()) {
						boolean refreshRequired = isRefreshRequired(reversedSelection, i);
						if (refreshRequired) {
							sourceTreeViewer.refresh(((TreeItem) reversedSelection.get(i)).getData());
						}
					}
				}
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();

			}
		};
		return addButtonSelectionListener;
	}

	/**
	 * Returns false when any undisposed entry before index i is a descendant of the item at i;
	 * otherwise, including for non-TreeItem entries, it returns true. With the reversed list [C,
	 * P], where P is C's parent: at i=1, j=0 finds C under P, so P is not refreshed.
	 */
	protected boolean isRefreshRequired(List<Object> reversedSelection, int i) {
		Object object = reversedSelection.get(i);
		if (object instanceof TreeItem) {
			TreeItem item = (TreeItem) object;
			for (int j = 0; j < i; j++) {
				if (reversedSelection.get(j) instanceof TreeItem && !((TreeItem) object).isDisposed()
						&& !((TreeItem) reversedSelection.get(j)).isDisposed()) {
					if (isParent(item, (TreeItem) reversedSelection.get(j))) {
						return false;
					}
				}
			}
			return true;
		}
		return true;
	}

	/**
	 * Walks the child's parent chain recursively, so any ancestor matches, not just the direct
	 * parent. A top-level item's getParentItem returns null, which ends the walk through the null
	 * check. For P > F > C, isParent(P, C) misses on F, then recurses to isParent(P, F), which
	 * finds P.
	 */
	private boolean isParent(TreeItem parent, TreeItem child) {
		if (parent == null || child == null)
			return false;
		if (parent.equals(child.getParentItem()))
			return true;
		if (isParent(parent, child.getParentItem()))
			return true;
		return false;
	}

	/**
	 * Items whose data is not an IAnalyticalObjectsResource are ignored.
	 */
	private void addAndRefresh(TreeItem sourceElement) {
		if (sourceElement == null)
			return;
		Object element = sourceElement.getData();
		if (!(element instanceof IAnalyticalObjectsResource))
			return;
		addAndRefresh((IAnalyticalObjectsResource) element);
	}

	/**
	 * A package is first expanded in the source viewer and then added as one element; any other
	 * non-null resource is added directly. A null element does nothing.
	 */
	private void addAndRefresh(IAnalyticalObjectsResource element) {
		if (element instanceof IPackage) {
			expandChildren(element);
			addElement(element);
		} else if (element instanceof IAnalyticalObjectsResource) {
			addElement(element);
		}
	}

	/**
	 * For a package, requests its elements from the source content provider and expands it to all
	 * levels. Type-folder children are expanded the same way, and sub-packages recurse. Anything
	 * that is not a package returns at once.
	 */
	private void expandChildren(Object element) {
		if (element instanceof IPackage) {
			((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(element);
			sourceTreeViewer.expandToLevel(element, AbstractTreeViewer.ALL_LEVELS);
			for (Object folder : ((IPackage) element).getChildren()) {
				if (folder instanceof IAnalyticalObjectsTypeFolder) {
					((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(folder);
					sourceTreeViewer.expandToLevel(folder, AbstractTreeViewer.ALL_LEVELS);
				} else if (folder instanceof IPackage) {
					expandChildren((IAnalyticalObjectsResource) folder);
				}
			}
		} else {
			return;
		}
	}

	/**
	 * The target tree shows the provider's new contents only after the caller refreshes the
	 * viewer.
	 */
	private void addElement(IAnalyticalObjectsResource sourceElement) {
		((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider()).add(sourceElement);
	}

	/**
	 * Target items whose data is not an IAnalyticalObjectsResource are skipped.
	 */
	private void removeAndRefresh(TreeItem targetElement) {
		Object element = targetElement.getData();
		if (element instanceof IAnalyticalObjectsResource) {
			removeElement((IAnalyticalObjectsResource) targetElement.getData());
		}
	}

	private void removeElement(IAnalyticalObjectsResource targetElement) {
		((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider()).remove(targetElement);
	}

	/**
	 * Builds a three-column row of label, read-only text and Browse button; because the text is
	 * not editable, only the Browse handler sets the folder.
	 */
	private void createLocationGroup() {
		GridData labelGridData = new GridData();
		labelGridData.horizontalAlignment = GridData.FILL;
		labelGridData.verticalAlignment = GridData.CENTER;

		GridData folderLocationTextData = new GridData();
		folderLocationTextData.grabExcessHorizontalSpace = true;
		folderLocationTextData.verticalAlignment = GridData.CENTER;
		folderLocationTextData.horizontalAlignment = GridData.FILL;

		GridData locationGroupData = new GridData();
		locationGroupData.grabExcessHorizontalSpace = true;
		locationGroupData.verticalAlignment = GridData.CENTER;
		locationGroupData.grabExcessVerticalSpace = false;
		locationGroupData.horizontalAlignment = GridData.FILL;

		GridLayout locationGroupLayout = new GridLayout();
		locationGroupLayout.numColumns = 3;

		locationGroup = new Group(mainComposite, SWT.NONE);
		locationGroup.setText(Messages.EXPORT_LOCATION_XGRP);
		locationGroup.setLayoutData(locationGroupData);
		locationGroup.setLayout(locationGroupLayout);

		targetLabel = new Label(locationGroup, SWT.NONE);
		targetLabel.setText(Messages.TARGET_FOLDER_XFLD);

		folderLocationText = new Text(locationGroup, SWT.BORDER);
		folderLocationText.setEditable(false);
		folderLocationText.setLayoutData(folderLocationTextData);

		browseButton = new Button(locationGroup, SWT.NONE);
		browseButton.setText(Messages.BROWSE_XBUT);

		browseButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				DirectoryDialog dirDialog = new DirectoryDialog(getShell());
				String selectedFolder = dirDialog.open();
				// A cancelled dialog returns null, so the earlier folder, error message and
				// completion state are kept.
				if (selectedFolder == null || selectedFolder.length() == 0) {
					return;
				}
				File file = new File(selectedFolder);
				// Clears the previous error and scratch name before the new folder is checked.
				setErrorMessage(null);
				packageNameContainsDot = null;
				// Rejects the folder if any directory at any depth below it has a dot in its name,
				// and shows that name in the error. Choosing exports, which holds a/b.c, reports
				// b.c. The text field and systemFolderUri keep any earlier accepted choice.
				if (checkFlatPackageFolders(file)) {
					String errorMessage = NLS.bind(Messages.INVALID_TARGET_FOLDER_XMSG, packageNameContainsDot);
					setErrorMessage(errorMessage);
					packageNameContainsDot = null;
					validateFinish();
					return;
				}

				folderLocationText.setText(selectedFolder);

				// The URI is updated only after the folder has passed the check.
				systemFolderUri = file.toURI();
				validateFinish();
			}

			/**
			 * @see SelectionListener#widgetDefaultSelected(SelectionEvent)
			 */
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
	}

	/**
	 * Returns null until a folder has been accepted through Browse.
	 */
	public URI getSystemFolderUri() {
		return systemFolderUri;
	}

	/**
	 * Depth-first search that stops at the first directory whose name contains a dot and records
	 * that name. The chosen folder's own name is not checked. Plain files recurse but return false
	 * at the isDirectory test. A directory that listFiles cannot read returns null and counts as
	 * clean.
	 */
	private boolean checkFlatPackageFolders(File folder) {
		boolean exists = false;
		if (!folder.isDirectory()) {
			return false;
		}
		File[] files = folder.listFiles();
		if (files != null && files.length > 0) {
			for (File innerFile : files) {
				if (innerFile.isDirectory() && innerFile.getName().contains(".")) {
					packageNameContainsDot = innerFile.getName();
					return true;
				} else {
					exists = checkFlatPackageFolders(innerFile);
					if (exists) {
						return exists;
					}
				}
			}
		}
		return exists;
	}

	/**
	 * Keeps the wizard's canFinish flag and this page's completion in step. Both require a
	 * non-empty folder text and at least one resource in the target tree.
	 */
	public void validateFinish() {
		if (!folderLocationText.getText().isEmpty() && isTargetItemexist()) {
			((ExportModelWizard) getWizard()).setCanFinish(true);
			setPageComplete(true);
		} else {
			((ExportModelWizard) getWizard()).setCanFinish(false);
			setPageComplete(false);
		}
	}

	/**
	 * Scans only the target viewer's expanded elements, so it depends on expandAll having run
	 * after the last change. A root folder is tested through its children, and any other element
	 * is tested itself. The first hit returns true.
	 */
	public boolean isTargetItemexist() {
		for (Object expanddedElement : targetTreeViewer.getExpandedElements()) {
			if (expanddedElement instanceof AnalyticalObjectsRootFolder) {
				if (((AnalyticalObjectsRootFolder) expanddedElement).getChildren().length > 0)
					for (Object object : ((AnalyticalObjectsRootFolder) expanddedElement).getChildren()) {
						if (isTargetContainsElement(object))
							return true;
					}
			} else if (isTargetContainsElement(expanddedElement))
				return true;
		}
		return false;

	}

	/**
	 * Packages and type folders are tested before plain resources, so they count only through
	 * their contents, and only the first child is followed at each level. A package P holding type
	 * folder F holding view V gives true; a package with no children gives false.
	 */
	public boolean isTargetContainsElement(Object element) {
		if (element instanceof IPackage) {
			if (((IPackage) element).getChildren().length != 0) {
				Object object = ((IPackage) element).getChildren()[0];
				return isTargetContainsElement(object);
			}
		} else if (element instanceof IAnalyticalObjectsTypeFolder) {
			if (((IAnalyticalObjectsTypeFolder) element).getChildren().length != 0) {
				Object object = ((IAnalyticalObjectsTypeFolder) element).getChildren()[0];
				return isTargetContainsElement(object);
			}
		} else if (element instanceof IAnalyticalObjectsResource)
			return true;
		return false;
	}
}
