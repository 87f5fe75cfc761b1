/*
 * Builds a wizard page that imports modeler objects from a folder on disk into a target system.
 * The user picks a folder with Browse. The folder is rejected if any directory beneath it has a
 * dot in its name; otherwise it is shown in a source tree, and the target system is shown in a
 * target tree. Add and Remove move the selected packages or objects between the two trees through
 * the target tree's content provider. After each move the page is complete only when the fully
 * expanded target tree shows two or more expanded elements. The wizard reads the chosen folder,
 * the target tree and the overwrite checkbox from this page.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard.pages;

import com.sap.ndb.studio.bi.model.cube.RootCube;
import com.sap.ndb.studio.bi.model.cube.util.CubeResourceFactoryImpl;
import com.sap.ndb.studio.bi.model.dimension.RootDimension;
import com.sap.ndb.studio.bi.model.dimension.util.DimensionResourceFactoryImpl;
import com.sap.ndb.studio.bi.models.importexport.ImportExportPlugin;
import com.sap.ndb.studio.bi.models.importexport.wizard.ImportModelWizard;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalFolderAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.localfolder.SAPSystemFolder;
import com.sap.ndb.studio.modeler.base.tree.nodes.PackageNode;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.base.util.ObjectType;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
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

public class ImportModelWizardPage extends WizardPage {
	private Composite mainComposite = null;
	private Group fileLocationGroup = null;
	
	private Label fileLocationLabel = null;
	public Text fileLocationText = null;
	private Button BrowseButton = null;
	private Group exploreModelsGroup = null;
	private TreeViewer sourceTreeViewer = null;
	private Button addButton = null;
	public TreeViewer targetTreeViewer = null;
	private Button removeButton = null;
	private TreeNode cubefolderNode = null;
	private TreeNode dimensionfolderNode = null;
	public LinkedHashSet<Object> selectedNodes = new LinkedHashSet<Object>();
	/**
	 * Stays null until Browse selects a folder that passes the dotted-name check, so
	 * getSystemFolderURI returns null before that.
	 */
	private URI systemFolderURI;

	private URI targetSystemURI = null;

	private Button overRide;

	/**
	 * Resolved once in the constructor; null when the lookup throws, which hides the production
	 * warning and leaves the target tree with a null input.
	 */
	private ISAPSystem targetTreeSystem;

	/**
	 * Carries the name of the first dotted directory from checkFlatPackageFolders to the error
	 * message; Browse clears it before and after each check.
	 */
	private String packageNameContainsDot;
	
	public ImportModelWizardPage(String pageName, URI targetSystemURI) {
		super(pageName);
		setTitle(Messages.SELECT_SYSTEM_FOLDER_XTIT);
		// Registers this page in a static field on the wizard, so the wizard can reach the page's
		// public viewer and text fields; the most recently constructed page wins.
		ImportModelWizard.importModelWizardPage = this ;
		this.targetSystemURI  = targetSystemURI ;
		try {
			targetTreeSystem = ConnectionUtil.getSAPSystem(targetSystemURI);
		} catch (Exception e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		}
	}
	
	public void createControl(Composite parent) {
		// Starts incomplete so the wizard cannot finish before anything has been added to the
		// target tree.
		setPageComplete(false);
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.horizontalSpan = 3;
		gridData.grabExcessHorizontalSpace = true;
		
		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout());
		mainComposite.setLayoutData(gridData);
		PlatformUI
				.getWorkbench()
				.getHelpSystem()
				.setHelp(mainComposite,
						"com.sap.ndb.studio.bi.help.import_devloper_mode_page_context");

		// The warning appears only when the target system's usage type string equals the
		// PRODUCTION constant's name; a null system skips the check entirely.
		if (targetTreeSystem != null
				&& SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(
						((SAPSystemObject) targetTreeSystem.getData())
								.getUsageType())) {
			new WarningProductionSystemComposite(mainComposite, GridData.FILL);
		}
		createFileLocationGroup();			
	 
		// If the explore group fails with an invalid URI, the error is logged and the rest of the
		// page, including the overwrite checkbox, is still built.
		try {
			createExploreModelsGroup();
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		new Label(mainComposite, SWT.NONE);
		
		overRide = new Button(mainComposite, SWT.CHECK);
		overRide.setText(Messages.OVERWRITE_EXISTING_OBJECTS_XCKL);
		overRide.setToolTipText(Messages.OVERWRITE_IF_EXISTION_OBJECTS_SAME_WORKSPACE_XTOL);
		// Defaults to overwriting, so objects already present are replaced unless the user clears
		// the box.
		overRide.setSelection(true);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(overRide);
		// Resizes the whole wizard dialog shell, not just this page, to 600 by 600 pixels.
		getShell().setSize(600, 600 );
		getShell().setText(Messages.SELECT_SYSTEM_FOLDER_XTIT);
		setMessage(Messages.SELECT_REQD_SYS_FOLDER_Description_XFLD);
		setControl(mainComposite);
	}

	/**
	 * Lays out one row of three columns: label, read-only path text and Browse button. The text
	 * cannot be edited, so the path changes only through the directory dialog.
	 */
	private void createFileLocationGroup() {		//creation of source group with folder selection 
		GridData  textGridData =new GridData();
		textGridData.grabExcessHorizontalSpace = true;
		textGridData.verticalAlignment = GridData.CENTER;
		textGridData.horizontalAlignment = GridData.FILL;
		GridLayout groupLayout = new GridLayout();
		groupLayout.numColumns = 3;

		GridData  groupGridData =new GridData();
		groupGridData.grabExcessHorizontalSpace = true;
		groupGridData.verticalAlignment = GridData.CENTER;
		groupGridData.horizontalAlignment = GridData.FILL;
		fileLocationGroup = new Group(mainComposite, SWT.NONE);
		fileLocationGroup.setLayoutData(groupGridData);
		fileLocationGroup.setLayout(groupLayout);
		fileLocationGroup.setText(Messages.SOURCE_XGRP);
		fileLocationLabel = new Label(fileLocationGroup, SWT.NONE);
		fileLocationLabel.setText(Messages.FILE_LOCATION_XFLD);
		fileLocationText = new Text(fileLocationGroup, SWT.BORDER | SWT.READ_ONLY);
		fileLocationText.setLayoutData(textGridData);
		 
		BrowseButton = new Button(fileLocationGroup, SWT.NONE);
		BrowseButton.setText(Messages.BROWSE_XBUT);
		
		BrowseButton.addSelectionListener(getBrowseSelectionListener());
	}
	
	/**
	 * The returned listener drives the whole source side: it validates the chosen folder, sets the
	 * inputs of both trees and hands the absolute path to the wizard.
	 */
	private SelectionListener getBrowseSelectionListener() {
		return new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				DirectoryDialog dirDialog = new DirectoryDialog(getShell());
				String fileLocation = dirDialog.open();
				// A null result means the dialog was cancelled, and the page is left unchanged.
				if (fileLocation != null) {
					String selectedFolder = fileLocation;
					// The path is shown before validation, so a rejected folder stays visible next
					// to the error message.
					fileLocationText.setText(fileLocation);
 
					if (selectedFolder == null
							|| selectedFolder.length() == 0) {
						return;
					}
					File file = new File(selectedFolder);
					selectedFolder = file.getAbsolutePath();
					
					// Clears the previous error and dotted name, so a valid folder chosen after an
					// invalid one starts from a clean state.
					setErrorMessage(null);
					packageNameContainsDot = null;
					// Example: choosing /exp where /exp/pkg/sub.v1 is a directory stores "sub.v1",
					// shows it in the error, marks the page incomplete and returns before either
					// tree is touched.
					if(checkFlatPackageFolders(file)){
						String errorMessage =NLS.bind(Messages.INVALID_SOURCE_FOLDER_XMSG, packageNameContainsDot) ;
						setErrorMessage(errorMessage);
						packageNameContainsDot = null;
						setPageComplete(false);
						return;
					}
					

					// Only a folder that passed the check becomes the source URI wrapped in a
					// system folder for the source tree.
					systemFolderURI = file.toURI();
					SAPSystemFolder folder = new SAPSystemFolder(
							systemFolderURI);
					// Re-applies the target system as the target input before the new source
					// folder is shown.
					if (targetTreeSystem != null) {
						targetTreeViewer.setInput(targetTreeSystem);
					}
					sourceTreeViewer.setInput(folder);
					( (ImportModelWizard) getWizard() ).setSourceFolderLocation(selectedFolder);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}

			private void loadModels() {
				String folderLocation = fileLocationText.getText();
				boolean cubeFolderExits = false;
				boolean dimensionFolderExits = false;
				File f = new File(folderLocation + "\\Package001\\"
						+ ObjectType.CUBE.name());
				if (f.exists()) {
					cubeFolderExits = true;
				}
				f = new File(folderLocation + "\\Package001\\"
						+ ObjectType.DIMENSION.name());
				if (f.exists()) {
					dimensionFolderExits = true;
				}
				if (!cubeFolderExits && !dimensionFolderExits) {
					MessageDialog.openError(getShell(), Messages.ERROR_XTXT,
							Messages.INVALID_IMPORT_YMSG+"<folder selection>\\<Package Name>\\CUBE"+" \n or <folder selection>\\<Package Name>\\DIMENSION");
					return;
				}
				if (cubeFolderExits) {
					cubefolderNode.setChildren(loadResource(folderLocation,
							ObjectType.CUBE));
				}
				if (dimensionFolderExits) {
					dimensionfolderNode.setChildren(loadResource(folderLocation,
							ObjectType.DIMENSION));
				}

				ArrayList<TreeNode> packageArray = new ArrayList<TreeNode>();
				packageArray.add(cubefolderNode);
				packageArray.add(dimensionfolderNode);
				PackageNode packageNode = new PackageNode(Messages.PACKAGE_001_XFLD);
				packageNode.setChildren(packageArray);
				sourceTreeViewer.setInput(new TreeNode[] { packageNode });

			}

			private TreeNode[] loadResource(String folderLocation,
					final ObjectType objectType) {
				File dir = new File(folderLocation
						+ "\\Package001\\" + objectType.name());
				FilenameFilter filter = new FilenameFilter() {
					public boolean accept(File dir, String name) {
						return name
								.endsWith("." + objectType.name()
										.toLowerCase());
					}
				};

				String[] children = dir.list(filter);
				TreeNode treeNodes[] = new TreeNode[children.length];
				int i = 0;
				for (String biResourceName : children) {
					org.eclipse.emf.common.util.URI source = org.eclipse.emf.common.util.URI.createFileURI(folderLocation
							+ "\\Package001\\" + objectType.name() + "\\"
							+ biResourceName);
					XMLResource resource =  null;
					if (objectType.equals(ObjectType.DIMENSION)) {
						resource = (XMLResource) new DimensionResourceFactoryImpl().createResource(source);
					} 
					else if (objectType.equals(ObjectType.CUBE)) {
						resource = (XMLResource) new CubeResourceFactoryImpl().createResource(source);
					}
					
					try {
						if(resource != null )
							resource.load(null);
					
					} catch (IOException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					}
					Object content= null;  
					if (resource != null && !resource.getContents().isEmpty()) {
							if (resource.getContents().get(0) instanceof RootCube) {
								RootCube rootCube = (RootCube) resource.getContents().get(0);
								content = rootCube.getCube();
							} else if (resource.getContents().get(0) instanceof RootDimension) {
								RootDimension rootDimension = (RootDimension) resource.getContents().get(0);
								content = rootDimension.getDimension();
							}
						
						treeNodes[i] = new TreeNode(content);
						i++;
					}
				}
				return treeNodes;
			}

		};
	}
	
 
	
	/**
	 * Uses a three-column grid. Both trees span two rows, so the Add button fills the middle cell
	 * of row one and the Remove button falls into the middle cell of row two. END and BEGINNING
	 * alignment then place the two buttons next to each other between the trees.
	 */
	private void createExploreModelsGroup() throws InvalidURIException {
		GridData  removeButtonGridData =new GridData();
		removeButtonGridData.grabExcessVerticalSpace = true;
		removeButtonGridData.verticalAlignment = GridData.BEGINNING;
		removeButtonGridData.widthHint = 80;
		removeButtonGridData.horizontalAlignment = GridData.CENTER;
		GridData  addButtonGridData =new GridData();
		addButtonGridData.horizontalAlignment = GridData.CENTER;
		addButtonGridData.grabExcessHorizontalSpace = false;
		addButtonGridData.grabExcessVerticalSpace = true;
		addButtonGridData.widthHint = 80;
		addButtonGridData.verticalAlignment = GridData.END;
		GridData  targetTreeGridData =new GridData();
		targetTreeGridData.grabExcessVerticalSpace = true;
		targetTreeGridData.verticalAlignment = GridData.FILL;
		targetTreeGridData.verticalSpan =2;
		targetTreeGridData.grabExcessHorizontalSpace = true;
		targetTreeGridData.horizontalAlignment = GridData.FILL;
		 
		GridData  sourceTreeGridData =new GridData();
		sourceTreeGridData.verticalSpan =2;
		sourceTreeGridData.horizontalAlignment = GridData.FILL;
		sourceTreeGridData.verticalAlignment = GridData.FILL;
		sourceTreeGridData.grabExcessHorizontalSpace = true;
		sourceTreeGridData.grabExcessVerticalSpace = true;
		GridLayout exploreLayout = new GridLayout();
		exploreLayout.numColumns = 3;

		GridData  exploreGroupGridData =new GridData();
		exploreGroupGridData.grabExcessHorizontalSpace = true;
		exploreGroupGridData.verticalAlignment = GridData.FILL;
		exploreGroupGridData.grabExcessVerticalSpace = true;
		exploreGroupGridData.horizontalAlignment = GridData.FILL;
		exploreModelsGroup = new Group(mainComposite, SWT.NONE);
		exploreModelsGroup.setLayoutData(exploreGroupGridData);
		exploreModelsGroup.setLayout(exploreLayout);
		exploreModelsGroup.setText(Messages.MODELS_IMPORT_XGRP);
		 
		//		first Viewer
		sourceTreeViewer = new TreeViewer(exploreModelsGroup,SWT.BORDER | SWT.MULTI);

		// Options mapped to null are passed with no value; only OPTION_SHOW_RESOURCE_TYPE carries
		// a list, which holds the five resource types looked up by suffix below.
		Map<Object, List<Object>> SourceProviderOptions = new HashMap<Object, List<Object>>(); // Initialize source options
		SourceProviderOptions.put(
				"OPTION_ENABLE_INITIAL_LOAD", null);
		SourceProviderOptions.put("OPTION_INITIAL_LOAD_LOCALFOLDER", null);
		SourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		SourceProviderOptions.put("OPTION_SHOW_ALL_PACKAGE_NODES", null);
		List<Object> types = new ArrayList<Object>(); // Also add Content-type
												// filters for modeler
												// native objects
		types.add(ResourceType.getBySuffix("attributeview"));
		types.add(ResourceType.getBySuffix("analyticview"));
		types.add(ResourceType.getBySuffix("calculationview"));
		types.add(ResourceType.getBySuffix("analyticprivilege"));
		types.add(ResourceType.getBySuffix("procedure"));
		SourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", types);
		SourceProviderOptions.put(
				"OPTION_SHOW_CONTENT_MAPPING_PACKAGE_NODES",
				null);

		sourceTreeViewer
				.setContentProvider(new LocalFolderAnalyticalObjectsContentProvider(
						SourceProviderOptions));

		
		sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new LocalAnalyticalObjectsLabelProvider(false)));
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());
		cubefolderNode = new TreeNode(ObjectType.CUBE.name());
		dimensionfolderNode = new TreeNode(ObjectType.DIMENSION.name());

		sourceTreeViewer.getTree().setLayoutData(sourceTreeGridData);	
		 
		// Second Widget
		addButton = new Button(exploreModelsGroup, SWT.NONE);
		addButton.setText(Messages.ADD_BUTTON_XBUT);
		// Add stays disabled until a selection in the source tree enables it.
		addButton.setEnabled(false);
		addButton.setLayoutData(addButtonGridData);
		addButton.addSelectionListener(getAddSelectionListener());
 
		//		 Third Viewer
		targetTreeViewer = new TreeViewer(exploreModelsGroup, SWT.BORDER
				| SWT.MULTI);	
		targetTreeViewer.getTree().setLayoutData(targetTreeGridData);
	
		// The target tree gets its own option set and content provider class; removeElement and
		// addElement cast the provider back to LocalAnalyticalObjectsContentProvider, so changing
		// it here breaks both.
		Map<Object, List<Object>> targetProviderOptions = new HashMap<Object, List<Object>>(); // Initialize target options
		targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);

		targetProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
		targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);
		
		 
		
		targetTreeViewer
				.setContentProvider(new LocalAnalyticalObjectsContentProvider(
						targetProviderOptions));
		
		targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(new LocalAnalyticalObjectsLabelProvider(false)));
		targetTreeViewer.setSorter(new AnalyticalObjectsSorter());
		// The input may be null when the system lookup in the constructor failed.
		targetTreeViewer.setInput(targetTreeSystem);
 
		removeButton = new Button(exploreModelsGroup, SWT.NONE);
		removeButton.setText(Messages.REMOVE_BUTTON_XBUT);
		removeButton.setLayoutData(removeButtonGridData);
		removeButton.setEnabled(false);
		removeButton.addSelectionListener(getRemoveSelectionListener());
 		
 
		// Selecting in the source tree enables Add and disables Remove, so only one direction is
		// offered at a time. If any selected item is a root folder, Add is disabled and Remove is
		// left as it was.
		sourceTreeViewer.getTree().addSelectionListener(
				new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						Object[] selection = sourceTreeViewer.getTree().getSelection();
						for (Object object : selection) {
							if (object instanceof TreeItem) {
								Object element = (((TreeItem) object).getData());
								if (element instanceof AnalyticalObjectsRootFolder) {// Do
																			// not
																			// activate
																			// add
																			// button
																			// if
																			// root
																			// folder
																			// is
																			// selected
									addButton.setEnabled(false);
									return;
								}
							}
						}
						addButton.setEnabled(true);
						removeButton.setEnabled(false);
					}
				});
	 
		// Mirrors the source listener: Remove is enabled and Add disabled, unless any selected
		// item in the target tree is a root folder.
		targetTreeViewer.getTree().addSelectionListener(
				new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						Object[] selection = targetTreeViewer.getTree().getSelection();
						for (Object object : selection) {
							if (object instanceof TreeItem) {
								Object element = (((TreeItem) object).getData());
								if (element instanceof AnalyticalObjectsRootFolder) {
									removeButton.setEnabled(false);// Do not
																	// activate
																	// remove
																	// button
																	// if root
																	// folder
																	// is
																	// selected
									return;
								}
							}
						}
						removeButton.setEnabled(true);
						addButton.setEnabled(false);
					}
				});

	}

	/**
	 * Removes each selected target item, then refreshes and fully expands the tree before
	 * counting. getVisibleExpandedElements sees only expanded nodes, so the count depends on the
	 * expandAll call. With zero or one such element the page becomes incomplete; with two or more
	 * it becomes complete.
	 */
	private SelectionListener getRemoveSelectionListener() {
		return new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				Object[] selection = targetTreeViewer.getTree()
						.getSelection();
				for (Object object : selection) {
					if (object instanceof TreeItem) {
						removeAndRefresh((TreeItem) object);
					}
				}
				removeButton.setEnabled(false);
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();
				if(targetTreeViewer.getVisibleExpandedElements().length!=0&&targetTreeViewer.getVisibleExpandedElements().length!=1){
					setPageComplete(true);
				}else
					setPageComplete(false);
				// Programmatic deselection raises no SWT selection event, so Remove stays disabled
				// from the explicit call above until the user selects again.
				targetTreeViewer.getTree().deselectAll();
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}

		};
	}

	/**
	 * Only items whose data is an analytical-objects resource are removed; root folders and any
	 * other data are silently ignored.
	 */
	private void removeAndRefresh(TreeItem targetElement) {
		Object element = (targetElement.getData());
		if (element instanceof IAnalyticalObjectsResource) {
			removeElement((IAnalyticalObjectsResource) targetElement.getData());
		}
	}

	private void removeElement(IAnalyticalObjectsResource targetElement) {
		((LocalAnalyticalObjectsContentProvider) targetTreeViewer
				.getContentProvider()).remove(targetElement);

	}

	/**
	 * Adds every selected source item; addAndRefresh already refreshes the target per item, so
	 * only the expansion and page-completion check are repeated here. The completion rule is the
	 * same as in the remove listener: two or more visible expanded elements are required.
	 */
	private SelectionListener getAddSelectionListener() {
		return new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				Object[] selection = sourceTreeViewer.getTree().getSelection();
				for (Object object : selection) {
					if (object instanceof TreeItem) {
						addAndRefresh((TreeItem) object);
					}
				}
				targetTreeViewer.expandAll();
				addButton.setEnabled(false);
				if(targetTreeViewer.getVisibleExpandedElements().length!=0&&targetTreeViewer.getVisibleExpandedElements().length!=1){
					setPageComplete(true);
				}
			else
					setPageComplete(false);
				sourceTreeViewer.getTree().deselectAll();
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}

		};
	}

	/**
	 * A package is first expanded through expandChildren, so its contents are loaded in the source
	 * viewer before the package itself is handed to the target provider. Single resources are
	 * added directly, and items of any other type are skipped.
	 */
	private void addAndRefresh(TreeItem sourceElement) {
		Object element = (sourceElement.getData());
		if (element instanceof IPackage) {
			expandChildren(element);
			addElement((IPackage) sourceElement.getData());
		} else if (element instanceof IAnalyticalObjectsResource) {
			addElement((IAnalyticalObjectsResource) sourceElement.getData());

		}
		targetTreeViewer.refresh();
		targetTreeViewer.expandAll();
	}

	/**
	 * For a package, asks the source content provider for its elements and discards the result, so
	 * the call only serves its effect on the provider. It then expands the package to all levels.
	 * Type folders get the same treatment, and nested packages are handled by recursion, so a
	 * package three levels deep is expanded through three calls. Non-package input returns at
	 * once.
	 */
	private void expandChildren(Object element) {
		if (element instanceof IPackage) {
			((IStructuredContentProvider) sourceTreeViewer.getContentProvider())
					.getElements(element);
			Object[] childrenFolder = ((IPackage) element).getChildren();
			sourceTreeViewer.expandToLevel(element,
					AbstractTreeViewer.ALL_LEVELS);
			for (Object folder : childrenFolder) {

				if (folder instanceof IAnalyticalObjectsTypeFolder) {
					((IStructuredContentProvider) sourceTreeViewer
							.getContentProvider()).getElements(folder);
					sourceTreeViewer.expandToLevel(folder,
							AbstractTreeViewer.ALL_LEVELS);
				} else if (folder instanceof IPackage) {
					// The cast relies on IPackage being an IAnalyticalObjectsResource, which
					// addAndRefresh also assumes when passing a package to addElement.
					expandChildren((IAnalyticalObjectsResource) folder);
				}
			}
		} else {
			return;
		}
	}

	private void addElement(IAnalyticalObjectsResource sourceElement) {

		((LocalAnalyticalObjectsContentProvider) targetTreeViewer
				.getContentProvider()).add(sourceElement);

	}
 
 
	public URI getSystemFolderURI() {
		return systemFolderURI;
	}
	
	/**
	 * Searches depth first and stops at the first directory whose name contains a dot, storing
	 * that name for the error message. The chosen folder's own name is never tested, only the
	 * names of its descendants. Plain files and unreadable directories yield false, so /exp
	 * holding a.txt and pkg/sub returns false, while /exp/pkg/sub.v1 returns true with "sub.v1"
	 * stored.
	 */
	private boolean checkFlatPackageFolders(File folder) {
		boolean exists = false ;
		if(!folder.isDirectory()){
			return false;
		}
		File[] files = folder.listFiles();
		if(files != null && files.length > 0){
			for(File innerFile:files){
				if(innerFile.isDirectory()  && innerFile.getName().contains(".")){
					packageNameContainsDot= innerFile.getName() ;
					return true;
				}
				// Recursing on a plain file returns false at the isDirectory test, so only
				// directories are actually searched.
				exists = checkFlatPackageFolders(innerFile);
				if(exists){
					return exists;
				}
			}
			return exists ;
		}
		return exists ;
	}

	/**
	 * Valid only after createControl has created the checkbox; calling it earlier dereferences a
	 * null field.
	 */
	public boolean isOverRideOfExistingObjects (){
		return overRide.getSelection() ;
	}

}
