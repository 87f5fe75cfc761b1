/*
 * Wizard page that fetches the current user's inactive workspace files from one system's
 * repository and shows them in a tree grouped by package and resource type. createControl builds
 * the widgets and queues loadInactiveObjects on the UI thread. That method reads the files in a
 * background runnable into repoFiles, then has buildObjectsList turn each file's URI into package,
 * type-folder and resource nodes, which are added through the content provider. Depending on
 * whether files were found, it enables or disables finishing on the owning RevertWorkspaceWizard,
 * which later calls performFinish to collect the leaf resource nodes.
 */
package com.sap.ndb.studio.view.ui.deleteinactive;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.WorkSpaceActivationLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.utils.SystemUsageUtil;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryUtility;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.TreeItem;

/**
 * 
 * Displays list of inactive workspace objects (with source tree viewer) that can be reverted.
 * 
 */
public class RevertWorkspaceObjectSelectionPage extends WizardPage {

	private Composite modelTreeViewerGroup;
	private TreeViewer sourceTreeViewer;
	private URI systemURI = null;
	Map<Object, List<Object>> sourceProviderOptions;
	List<Object> resTypesToshow = null;
	protected boolean isSimulate = false; 
	private IRepository repository;
	/**
	 * Separator between package segments; also used by isPackageContainsDot to test quoted
	 * segments.
	 */
	private final String CONTAINS_DOT = ".";
	/**
	 * Quote character marking a package name that needs RepositoryUtility.packageNames instead of
	 * a plain split on dots.
	 */
	private final String START_WITH_DOUBLECOATS = "\"";
	/**
	 * Set from the background runnable in loadInactiveObjects and read on the UI thread by
	 * buildObjectForSourceTree; null or empty means there is nothing to revert.
	 */
	protected List<IRepositoryFile> repoFiles;

	/**
	 * Wizard constructor
	 * 
	 * @param pageName
	 *            title displayed on the dialog
	 */
	protected RevertWorkspaceObjectSelectionPage(String pageName, URI currentSystemURI) {
		super(pageName);
		setTitle(pageName);
		setMessage(Messages.DELETE_INACTIVE_WORKSPACE_XMSG);
		// Kept for the production-system check, the tree input, and the lazily created repository.
		systemURI = currentSystemURI;
		
	}

	public void createControl(Composite parent) {
		/*
		 * MainComposite contains all other widgets that in turn are part of the Wizard page.
		 */
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(gridData);

		// A production system gets an extra warning banner above the tree.
		if (SystemUsageUtil.isProductionSystem(systemURI)) {
			new WarningProductionSystemComposite(mainComposite);
		}

		// Marked complete up front; loadInactiveObjects later resets this depending on whether any
		// inactive files exist.
		setPageComplete(true);

		createTreeViewerGroup(mainComposite);
		setControl(mainComposite);
	}


	/*
	 * Creates the widgets related to ModelTreeView. When this method is invoked, we build the views
	 * based on LocalAnalyticalObjectsContentProvider.
	 */
	private void createTreeViewerGroup(Composite mainComposite) {
		modelTreeViewerGroup = new Composite(mainComposite, SWT.BORDER);
		GridData gridDataWSGroup = new GridData();
		gridDataWSGroup.grabExcessHorizontalSpace = true;
		gridDataWSGroup.verticalAlignment = GridData.FILL;
		gridDataWSGroup.grabExcessVerticalSpace = true;
		gridDataWSGroup.horizontalAlignment = GridData.FILL;
		gridDataWSGroup.minimumHeight = 420;
		modelTreeViewerGroup.setLayoutData(gridDataWSGroup);
		// Three columns are declared, but only the single Group below is placed in this composite.
		modelTreeViewerGroup.setLayout(new GridLayout(3, false));

		/* Group-1 --- Group    */
		Group available = new Group(modelTreeViewerGroup, SWT.NONE);
		GridData gridDataTreeGroup = new GridData();
		gridDataTreeGroup.grabExcessHorizontalSpace = true;
		gridDataTreeGroup.verticalAlignment = GridData.FILL;
		gridDataTreeGroup.grabExcessVerticalSpace = true;
		gridDataTreeGroup.horizontalAlignment = GridData.FILL;
		available.setLayoutData(gridDataTreeGroup);
		available.setLayout(new GridLayout());
		available.setText(""); //$NON-NLS-1$
		
		// Load the inactive objects asynchronously so the UI is not blocked
		Display.getDefault().asyncExec(new Runnable() {			
			@Override
			public void run() {
				// asyncExec is called here on the UI thread, so this runs only after the rest of
				// createTreeViewerGroup has finished; sourceTreeViewer and its input therefore
				// already exist when the files are loaded.
				loadInactiveObjects();
			}
		});
					
		// Tree viewer
		sourceTreeViewer = new TreeViewer(available, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);

		// content provider
		Map<Object, List<Object>> SourceProviderOptions = new HashMap<Object, List<Object>>();
		// The content provider is configured only through these keys; their values are left null.
		SourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		SourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		SourceProviderOptions.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
		SourceProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);

		sourceTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(SourceProviderOptions));

		sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new WorkSpaceActivationLabelProvider(false, false)));
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());

		ISAPSystem sourceTreeSystem = null;
		try {
			// On an invalid URI the system stays null and the tree is given a null input, so the
			// root item read later by buildObjectsList may be missing.
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.verticalAlignment = SWT.FILL;
		gridData.minimumWidth = 175;
		gridData.verticalSpan = 2;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.FILL;
		sourceTreeViewer.getTree().setLayoutData(gridData);
		sourceTreeViewer.setInput(sourceTreeSystem);
		// Expands the system root so its first-level folder has a tree item; buildObjectsList
		// reads the data of item 0 as the parent for new packages.
		sourceTreeViewer.expandToLevel(2);
	}
	/**
	 * Loads the inactive objects for the current repository
	 */
	protected void loadInactiveObjects() {
	  	try {
	       	// First pass: fork to a background thread with cancel disabled, only to fetch the
	       	// inactive files into repoFiles.
	       	getContainer().run(true, false,
	       			new IRunnableWithProgress() {
	       				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
	       					repoFiles = getInactiveFiles();	   	
	       				}
	       			});
	       } catch (InvocationTargetException e) {
	   		 ViewUIActivator.getLogger().log(e.getMessage(), e);
	       } catch (InterruptedException e) {
	        	 ViewUIActivator.getLogger().log(e.getMessage(), e);
	       }
	  	// Only a non-empty result leads to building the tree and enabling Finish; otherwise the
	  	// page stays incomplete and shows the "nothing inactive" message.
	  	if(repoFiles != null && repoFiles.size() > 0){
	       try {
	       	// Second pass is cancelable; its monitor is checked before, during and after the tree
	       	// build.
	       	getContainer().run(true, true,
	       			new IRunnableWithProgress() {
	       				public void run(final IProgressMonitor monitor)
	       				throws InvocationTargetException, InterruptedException {
	       					// Seven work units in total: one reported before the build and six
	       					// after the UI work has been posted.
	       					monitor.beginTask(Messages.LOADING_XMSG, 7);
	       					monitor.worked(1);	
	       					if (monitor.isCanceled()) {
						   		monitor.done();
						   		return;
							}
							
								// Tree widgets may only be touched on the UI thread, so the build
								// is posted there; this runnable does not wait for it and goes on
								// to report the remaining work.
								Display.getDefault().asyncExec(new Runnable() {								
									public void run() {
										
										// The cancel check is skipped once the page's shell is
										// gone.
										if(getShell() != null && !getShell().isDisposed()) {
											if (monitor.isCanceled()) {
												sourceTreeViewer.getTree().dispose();
												monitor.done();
												return;
											}
										}
					                	
										// Adds every entry of repoFiles to the content provider
										// and expands the tree.
										buildObjectForSourceTree(monitor);								
									
										if (monitor.isCanceled()) {
											sourceTreeViewer.getTree().dispose();
									   		monitor.done();
									   		return;
										}										
									}
								});
						
							// Cancelling at this point disposes the tree widget, leaving an empty
							// page.
							if (monitor.isCanceled()) {
								sourceTreeViewer.getTree().dispose();
						   		monitor.done();
						   		return;
							}
							
	       					monitor.worked(6);
	       					monitor.done();									
	       				}										
	       			});
	       	} catch (InvocationTargetException e) {
	       		 ViewUIActivator.getLogger().log(e.getMessage(), e);
	       	} catch (InterruptedException e) {
        	 	ViewUIActivator.getLogger().log(e.getMessage(), e);
        	}
	     //Sets the page to appear complete 
	     setPageComplete(true);
	     //Enables the finish button in the Wizard page
	     ((RevertWorkspaceWizard) this.getWizard()).setCanFinish(true);
	     // The cast requires that the page is hosted by a RevertWorkspaceWizard, or a
	     // ClassCastException follows.
	     getContainer().updateButtons();
	  	}else{
	  		//Sets the page to appear as incomplete
	  		setPageComplete(false);
	  		//Disables the finish button in the Wizard page
	  		((RevertWorkspaceWizard) this.getWizard()).setCanFinish(false);
	  		getContainer().updateButtons();
	  		// Replaces the instruction message set in the constructor.
	  		setMessage(Messages.DELETE_INACTIVE_WORKSPACE_NO_INACTIVE_XMSG);
	  	}
	}

	public List<IAnalyticalObjectsResource> performFinish(){
		/* selects all of the objects from list of source modeled objects*/
		sourceTreeViewer.getTree().selectAll();
		// expandAll in buildObjectForSourceTree creates the tree items for nested nodes, so
		// selectAll reaches the resources below packages and type folders.
		TreeItem[] items = sourceTreeViewer.getTree().getSelection();
		List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();
		for (int i = 0; i < items.length; i++) {
			if (items[i].getData() instanceof IAnalyticalObjectsResource) {
				// Folders (the system root, packages and type folders) are dropped, so only leaf
				// object nodes are returned.
				if (!(items[i].getData() instanceof IAnalyticalObjectsFolder)) {
					IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) items[i].getData();
					selectedNodes.add(resource);
				}
			}
		}
		// Empty when the tree holds only folders, for example when no inactive files were loaded.
		return selectedNodes;
	}
	/**
	 * @param monitor
	 */
	protected void buildObjectForSourceTree(IProgressMonitor monitor) {
		
		// Must run on the UI thread because it changes the tree through the content provider.
		buildObjectsList(repoFiles, monitor);
		sourceTreeViewer.expandAll();
	}
	/**
	 * @return List<IRepositoryFile>
	 */
	private List<IRepositoryFile> getInactiveFiles() {
		List<IRepositoryFile> inaFiles = null;	
		INewDBRepository dbRepository=null;
		// The cast assumes ModelerFactory returns a new-DB repository for this system URI.
		dbRepository = (INewDBRepository) this.getRepository();
		if (dbRepository!=null)
		{
			/*getInactive*/
			inaFiles= dbRepository.getFiles(new Workspace(dbRepository.getRepositoryInput().getUser()));			
		}
		// Null when no repository could be obtained; loadInactiveObjects treats null like an empty
		// list.
		return inaFiles;
	}
	
	/**
	 * Adds the given repository files to the source tree, grouped by package and resource type.
	 * 
	 * @param objActivationList
	 * @param monitor
	 */
	private void buildObjectsList(
			List<IRepositoryFile> objActivationList, IProgressMonitor monitor) {
		 
		// Shared, empty options map passed to every node created below.
		Map<Object, List<Object>> options = new HashMap<Object, List<Object>>(1);
		URI uri = null;
		// The "Flat" package presentation makes each package one node named with its full dotted
		// name instead of a chain of nested packages.
		boolean isFlatStructure = ModelerBaseActivator.getDefault().getPreferenceStore().getString("Package Presentation").equals("Flat");
		String packName;
		String[] packages;
		// Item 0 is the first-level folder under the system, shown after expandToLevel(2); files
		// are added only if it is an analytical-objects folder.
		Object parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
		if (monitor.isCanceled()) {
			sourceTreeViewer.getTree().dispose();
			return;
		} else {
			if (parentFolder instanceof IAnalyticalObjectsFolder) {
				for (IRepositoryFile file : objActivationList) {
					uri = file.getUri();
					if (monitor.isCanceled()) {
						sourceTreeViewer.getTree().dispose();
						return;
					}
					// Reset per file so that each package chain starts again from the root folder.
					parentFolder = sourceTreeViewer.getTree().getItem(0).getData();
					IPackage modelPackage = null;
					
					try {
						packName = URIToolKit.getPackageNameFromURI(uri).toString(); 
						// Package names with a dot inside a quoted segment are skipped entirely.
						if (!isPackageContainsDot(packName)) {
						String packageName = "";
						URI pkgURI = null;
							// Nested mode requires a dot that is not the first character and a
							// non-flat presentation; otherwise the else branch builds a single
							// package node.
							if (packName.contains(CONTAINS_DOT) && packName.indexOf(CONTAINS_DOT) > 0 && !isFlatStructure) {
									
									if(packName.contains(START_WITH_DOUBLECOATS)){
										
										try {
											// Quoted names are split by RepositoryUtility; if that
											// fails, packages is null and no package nodes are
											// created for this file.
											packages = RepositoryUtility.packageNames(packName);
										} catch (RepositoryException e) {											
											ViewUIActivator.getLogger().log(e.getMessage(), e);
											packages = null;
										}
									}else{
										packages = packName.split("\\.");
									}
								
									if(packages!=null){
										// Builds cumulative names, e.g. "a.b.c" gives "a", then
										// "a.b", then "a.b.c", each nested under the previous one.
										for (int i = 0; i < packages.length; i++) {
		
											if (i == 0) {
												packageName = packages[i];
		
											} else {
												packageName = packageName + "." + packages[i];
		
											}
		
											try {
												// If the URI cannot be built, pkgURI keeps its value
												// from the previous segment (null for the first).
												pkgURI = URIToolKit.createPackageURI(URIToolKit.getSystemURI(uri), packageName);
											} catch (InvalidInputException e) {
												ViewUIActivator.getLogger().log(e.getMessage(), e);
											}
		
											if (!isPackageContainsDot(packageName)) {
												// The node gets the cumulative name as its name and
												// only the current segment as its label.
												modelPackage = new com.sap.ndb.studio.modeler.base.navigator.impl.Package((IAnalyticalObjectsResource) parentFolder,
														packageName, packages[i],
														options, pkgURI);
												try {
													// getPackage serves as an existence check; only an
													// existing package becomes the parent for the next
													// segment.
													getRepository().getPackage(modelPackage.getURI());
		
													parentFolder = modelPackage;
												} catch (FolderDoesNotExistException e) {
													// A package missing from the repository is taken off
													// its parent again, via removePackage for the root
													// folder or removeChild for a package.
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
		 										}
		
											}
		
										}
									}
							} else {
								// Flat or undotted case: one node per full package name, created
								// under the root folder.
								if (!isPackageContainsDot(URIToolKit.getPackageNameFromURI(uri))) {
									modelPackage = new com.sap.ndb.studio.modeler.base.navigator.impl.Package((IAnalyticalObjectsResource) parentFolder,
											URIToolKit.getPackageNameFromURI(uri), URIToolKit.getPackageNameFromURI(uri),
											options, URIToolKit.getPackageURI(uri));
									try {
										getRepository().getPackage(modelPackage.getURI());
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
	
										// A missing package in this branch skips the file, so no
										// type folder or resource is added for it.
										continue;
	
									}
	
								} else {
									continue;
								}
							}
	
						} else {
							// Reached when a quoted segment of the package name contains a dot.
							continue;
						}
					} catch (InvalidURIException e1) {
						ViewUIActivator.getLogger().log(e1.getMessage(), e1);
						// A URI from which no package name can be read skips the file.
						continue;
					}
	
					IAnalyticalObjectsResource model = null;
					AnalyticalObjectsTypeFolder folder = null;
					ResourceType resType;
					try {
						resType = URIToolKit.getResourceTypeFromURI(uri);
					} catch (InvalidURIException e) {
						continue;
					}
	
					if (resType == null) {
						// A file without a resolvable resource type has no type folder to go
						// under, so it is skipped.
						continue;
					}
					/**
					 * Generate a temporary folder name (packageName.RT)
					 * for all children mapped to a given resource type(same logic as Navigator) 
					 */
					try {
						// The folder name "<package>.<type name>", e.g. "a.b.VIEW" for type name
						// VIEW, groups all objects of one type in one package.
						folder = new AnalyticalObjectsTypeFolder(modelPackage,
								URIToolKit.getPackageNameFromURI(uri) + "." + resType.getName(), resType.getDisplayName(), uri, options,
								resType);
	
					} catch (InvalidURIException e1) {
					    // On an invalid URI the error is only logged and the folder stays null;
					    // the resource is still created with a null parent.
					    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
					} catch (Exception e) {
						continue;
					}
					AnalyticalObjectsResource resource;
					try {
						String objectName = URIToolKit.getObjectNameFromURI(uri);
						INewDBRepositoryFile dbRepositoryFile = (INewDBRepositoryFile) file;
						// The cast assumes every file from the repository is a new-DB repository
						// file; deleted ones keep their name but get a marker in the label.
						if (dbRepositoryFile.isDeleted()){
							objectName = objectName + Messages.DELETED_XFLD;
						}
				 		// The plain object name is the node's name, while objectName, possibly
				 		// with the deleted marker, is its label.
				 		resource = new AnalyticalObjectsResource(
								(IAnalyticalObjectsResource) folder, URIToolKit.getObjectNameFromURI(uri), objectName, uri, options,
								resType);
					} catch (InvalidURIException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
						continue;
					}
					addElement((IAnalyticalObjectsResource) resource);
				}  
			}
		}
		 
	}
	
	protected IRepository getRepository() {
		// Created on first use and cached for the lifetime of the page.
		if (null == repository) {
			repository = ModelerFactory.getRepository(systemURI);
		}

		return repository;
	}
	/**
	 * Checks whether a quoted segment of the package name contains a (.) dot.
	 * @param packageName
	 * @return true if a quoted segment contains a dot
	 */
	private boolean isPackageContainsDot(String packageName){
		// Walks the name pair of quotes by pair; e.g. a."b.c".d checks "b.c" and returns true,
		// while "x".y checks "x", then the remainder .y has no quotes and it returns false.
		while(packageName.length()>0){
			int firstIndex = packageName.indexOf("\"");
			int secondIndex = packageName.indexOf("\"",(firstIndex+1));
			
			// An unmatched single quote or no quotes at all ends the scan with false.
			if(firstIndex>=0 && secondIndex> 0){
				String str = packageName.substring(firstIndex, (secondIndex+1));
				if(str.contains(CONTAINS_DOT)){
					return true;
				} else{
						// Continues after the closing quote so the next quoted segment is
						// examined.
						packageName = packageName.substring(secondIndex+1);
				}
			}else{
				return false;
			}
		}
					// Reached only when the name is empty or the remainder after a closing quote
					// is empty.
					return false;
		
	}

	/**
	 * Add valid elements to source treeviewer
	 * 
	 * @param sourceElement
	 */
	protected void addElement(IAnalyticalObjectsResource sourceElement) {
				((LocalAnalyticalObjectsContentProvider) sourceTreeViewer.getContentProvider()).add(sourceElement);
	}
}
