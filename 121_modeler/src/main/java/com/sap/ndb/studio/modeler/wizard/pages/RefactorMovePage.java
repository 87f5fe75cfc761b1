/*
 * A wizard page where the user picks the destination package for moving repository packages or
 * modeling objects. createControl builds a search field, a new-package button and a tree of the
 * system's packages, with the system taken from the first selected source's URI. Each single tree
 * selection runs sourceTargetValidation for every source against the chosen target; this sets the
 * shared isError flag and error message and adds active object URIs to activeObjects. getNextPage
 * resolves the selection to a navigator resource and builds a RefactorSummaryPage from it.
 * getRepository depends on systemUri, which createControl sets, so searches and validation only
 * work after createControl has run.
 */
package com.sap.ndb.studio.modeler.wizard.pages;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.actions.NewPackageAction;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.providers.refactor.RefactorPackageContentProvider;
import com.sap.ndb.studio.modeler.providers.refactor.RefactorPackageLabelProvider;
import com.sap.ndb.studio.modeler.utils.SystemUsageUtil;
import com.sap.ndb.studio.modeler.wizard.RefactorWizard;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryPackage;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ui.controls.swt.basic.texts.ImageButtonText;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("restriction")
public class RefactorMovePage extends WizardPage {
	
	/**
	 * Shows either the system's package tree or a flat search result list; searchForPackages and
	 * the new-package button swap its content provider, label provider, sorter and input.
	 */
	private TreeViewer treeViewer;
	private boolean isNextPage = false;
	/**
	 * Resources being moved. createControl and getNextPage read element 0, so the list must be
	 * non-empty; the one-argument constructor leaves it null.
	 */
	private List<IAnalyticalObjectsResource> selectedPackages; 
	/**
	 * System root URI taken from the first source in createControl; it keys the repository lookup
	 * and is the parent URI for new packages.
	 */
	private URI systemUri;
	private IRepository repository; 
	private ImageButtonText imageButtonText;
	/**
	 * Option keys, all mapped to null, passed to every StandaloneAnalyticalObjectsContentProvider
	 * this page creates.
	 */
	private HashMap<Object, List<Object>> sourceProviderOptions;
	/**
	 * Handed unchanged to RefactorSummaryPage; this class only passes it on.
	 */
	private Map<IAnalyticalObjectsResource, List<IStatusMessage>> summary = new HashMap<IAnalyticalObjectsResource, List<IStatusMessage>>();
	/**
	 * Tree input, restored after a new package is created or the search text is cleared.
	 */
	private ISAPSystem sourceTreeSystem;
	/**
	 * Name separator. isSourceAndTargetObjectsSameRoot appends it to names, and
	 * sourceTargetValidation escapes it to use as a split regex.
	 */
	private final static String DOT = ".";
	/**
	 * Cleared at the start of each selection event and set by any failing check; canFlipToNextPage
	 * and isError() read it.
	 */
	private boolean isError = false;
	/**
	 * getNextPage replaces this with the selectedPackages reference itself.
	 */
	private List<IAnalyticalObjectsResource> finalList = new ArrayList<IAnalyticalObjectsResource>();
	/**
	 * Null until getNextPage resolves a target, so getTargetPackageURI fails if it is called
	 * earlier.
	 */
	private IAnalyticalObjectsResource targetPackage;
	/**
	 * The first provider built in createControl. getPackageObject calls it even after the viewer's
	 * provider has been replaced.
	 */
	private StandaloneAnalyticalObjectsContentProvider standaloneContentProvider;
	private Button newpackage;
	/**
	 * The quote and dot markers that isPackageContainsDot scans for.
	 */
	private final String CONTAINS_DOT =".";
	private final String START_WITH_DOUBLECOATS ="\"";
	/**
	 * URIs of active repository files found during validation. Selection events append to it, and
	 * getNextPage hands it to the summary page.
	 */
	private List<URI> activeObjects = new ArrayList<URI>();
	/**
	 * Cursor saved before validation and restored afterwards; busyCursor holds the wait cursor
	 * shown meanwhile.
	 */
	private Cursor oldCursor;
	private Cursor busyCursor;
	private Composite mainComposite;
	private WarningProductionSystemComposite waringComposite;

	
	/**
	 * Leaves selectedPackages null, so this page needs a source list before createControl runs.
	 */
	public RefactorMovePage(String pageName) {
		super(pageName,Messages.SELECT_DEST_XTIT,null);
		setMessage(Messages.SELECT_TARGET_LOC_TO_MOVE_XMSG);
	}
	
	/**
	 * The pageName argument is not used; Messages.MOVE_XTIT is the page name.
	 */
	public RefactorMovePage(String pageName,List<IAnalyticalObjectsResource> selectedPackages) {
		super(Messages.MOVE_XTIT,Messages.SELECT_DEST_XTIT, null);	
		setMessage(Messages.SELECT_TARGET_LOC_TO_MOVE_XMSG);
		this.selectedPackages = selectedPackages;
	}
	
	/**
	 * Builds the page: an optional production-system warning, then a two-column container with the
	 * search field and new-package button on top and the package tree spanning both columns below.
	 */
	@Override
	public void createControl(Composite parent) {		
		
		// The page stays incomplete until a tree selection passes validation.
		setPageComplete(false);
		mainComposite = new Composite(parent, SWT.NONE);
		// Check if the URI is a production system
		URI uri = ((RefactorWizard) getWizard()).getSystemURI();
		// The warning banner is created before the container, so it sits above it in the
		// one-column layout.
		if (SystemUsageUtil.isProductionSystem(uri)) {
			waringComposite = new WarningProductionSystemComposite(mainComposite);
		}
		mainComposite.setLayout(new GridLayout(1, false));
		GridData gridData1 = new GridData();
		gridData1.grabExcessVerticalSpace = true;
		mainComposite.setLayoutData(gridData1);
		
		// Attaches a context help id to the page composite.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.07da4a1a517f49988f0952c152158538"); //$NON-NLS-1$
		
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.widthHint = 320;
		gridData.verticalAlignment = GridData.FILL;
		
		/* create a layout for the container */
		Composite container = new Composite(mainComposite, SWT.NONE);
		container.setLayout(new GridLayout(2,false));
		container.setLayoutData(gridData);
		
		imageButtonText = new ImageButtonText(container, SWT.BORDER | SWT.READ_ONLY);
		imageButtonText.setMessage(Messages.SEARCH_HERE_XTXT);
		imageButtonText.setButtonImage(FrameworkIcons.Small.getSearch(true));
		imageButtonText.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false, 1, 1));
		// The text control is made editable here even though the widget was created read-only.
		imageButtonText.getTextControl().setEditable(true);
		// The search button runs the same search as pressing Enter in the text field.
		imageButtonText.getImageButton(0).addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// This is a search button click listener which finds the
				// matching packages based on the given search char.
				searchForPackages();
			}
		});
		
		imageButtonText.getTextControl().addKeyListener(new KeyListener() {
			
			public void keyReleased(KeyEvent event) {
				// The enter key listener which finds the matching packages
				// based on the given search char.
				if(event.keyCode == SWT.CR || event.keyCode == SWT.KEYPAD_CR){
					searchForPackages();
				}
				// Tab moves focus straight to the new-package button.
				if(event.keyCode == SWT.TAB){
					newpackage.setFocus();
				}
			}
			
			public void keyPressed(KeyEvent e) {
				// Do nothing.		
			}
		});
		
		newpackage = new Button(container, SWT.PUSH);
		newpackage.setText(Messages.NEW_PACKAGE_XBUT);
		newpackage.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Runs the new-package action under the system URI with this page's repository,
				// then rebuilds the tree.
				NewPackageAction newPackageAction = new NewPackageAction();
				IRepository repository = getRepository();
				newPackageAction.setParentFolderURI(systemUri);
				newPackageAction.setRepository(repository);
				newPackageAction.run(null);
				
				// Fresh providers and a reset input make the tree reload, so a newly created
				// package appears and any search result list is discarded.
				treeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions,treeViewer));
				treeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
				treeViewer.setSorter(new AnalyticalObjectsSorter());
				treeViewer.setInput(sourceTreeSystem);
				// Expands the first top-level item one level; this needs the tree to have at least
				// one item.
				treeViewer.expandToLevel(treeViewer.getTree().getItem(0).getData(), 1);
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing.				
			}
		});
		
		treeViewer = new TreeViewer(container);
		Tree tree = treeViewer.getTree();
		GridData gdata = new GridData();
		gdata.horizontalAlignment = GridData.FILL;
		gdata.verticalAlignment = GridData.FILL;
		gdata.horizontalSpan = 2;
		gdata.heightHint = 350;
		gdata.grabExcessHorizontalSpace = true;
		gdata.grabExcessVerticalSpace = true;
		tree.setLayoutData(gdata);
		
		// Each key maps to null; only the key set is passed to the provider.
		sourceProviderOptions = new HashMap<Object,List<Object>>();
		sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null);
		sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		sourceProviderOptions.put("OPTION_SHOW_ALL_PACKAGE_NODES", null);
		standaloneContentProvider = new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions, treeViewer);
		treeViewer.setContentProvider(standaloneContentProvider);
		treeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
		treeViewer.setSorter(new AnalyticalObjectsSorter());
		
		// The system comes from the first source. On an invalid URI the error is logged and the
		// method returns, so the tree gets no input and setControl is never reached.
		try {
			systemUri = URIToolKit.getSystemURI(selectedPackages.get(0).getURI());
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemUri);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			return;
		}
		treeViewer.setInput(sourceTreeSystem);
		
		// Opens the first root node one level, so its packages are visible right away.
		treeViewer.expandToLevel(treeViewer.getTree().getItem(0).getData(), 1);
		treeViewer.addSelectionChangedListener(getSelectionChengedListener());
		
		treeViewer.getTree().addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent e) {
				// Losing tree focus clears any validation message; isError and page completion
				// stay as they are.
				setErrorMessage(null);
				
			}
			
			public void focusGained(FocusEvent e) {
				// Do nothing.
			}
		});
		//Add tab order for imagebutton text,new package and treeviewer
		Control[] controls = 
		{imageButtonText,newpackage,treeViewer.getControl()};
		// Tab order runs search field, new-package button, tree.
		container.setTabList(controls);

		setControl(mainComposite);
	}
	
	
	
	
	/**
	 * Returns the listener that revalidates every source against the newly selected target and
	 * updates page completion and the error message.
	 */
	private ISelectionChangedListener getSelectionChengedListener() {
		return new ISelectionChangedListener() {
			
			public void selectionChanged(SelectionChangedEvent event) {
				// Flags are reset first, so only errors from this selection count.
				isNextPage = true;
				isError = false;
				TreeItem[] selectedTargetListItems = treeViewer.getTree().getSelection();
				// A wait cursor covers the repository calls that validation makes; the saved
				// cursor is restored at the end.
				oldCursor = mainComposite.getCursor();
				setBusyCursor(mainComposite);
				
				// Only a single selection is validated; an empty selection or a multi-selection
				// just marks the page incomplete.
				if (selectedTargetListItems.length == 1) {
					for (TreeItem treeItem : selectedTargetListItems) {
						if(treeItem.getData() instanceof IAnalyticalObjectsResource){
							for (IAnalyticalObjectsResource source : selectedPackages) {
								sourceTargetValidation(source,(IAnalyticalObjectsResource)treeItem.getData());
							}
						}
						else if (treeItem.getData() instanceof NewDBRepositoryPackage){
							INewDBRepositoryPackage ndbPackage = (NewDBRepositoryPackage)treeItem.getData();
							URI uri = ndbPackage.getUri();
							IAnalyticalObjectsResource pack = (IAnalyticalObjectsResource) ModelerBaseActivator.getParentNode(uri);
							for (IAnalyticalObjectsResource source : selectedPackages) {
								// If no matching navigator object is found, that source is not
								// validated against this target.
								Object obj = getPackageObject(pack, uri);
								if(obj != null){
									sourceTargetValidation(source,(IAnalyticalObjectsResource)obj);
								}
							}
						}
					}
					// Complete only if no source failed. checkNameExistence may already have set
					// completion during the loop, and this line overrides it.
					setPageComplete(!isError);
					
				}
				else{
					setPageComplete(false);
				}
				// Clears a leftover message when every source passed.
				if (!isError) {
					setErrorMessage(null);
					
				}
				mainComposite.setCursor(oldCursor);
			}
		};
	}

	
	/**
	 * Resolves the single selected tree item to a target resource. It then creates a summary page,
	 * adds it to the wizard and returns it. Returns null for an empty selection, a
	 * multi-selection, an unresolved item or an invalid URI.
	 */
	@Override
	public IWizardPage getNextPage() {
		List<IAnalyticalObjectsResource> selectedTargetpackages = new ArrayList<IAnalyticalObjectsResource>();
		// A package as the first source tells the wizard this is not an object move.
		if (selectedPackages.get(0) instanceof IPackage)
			((RefactorWizard) getWizard()).setObjectMove(false);
		finalList = selectedPackages;
		TreeItem[] selectedTargetListItems = treeViewer.getTree().getSelection();
		for (TreeItem treeItem : selectedTargetListItems) {
			// With more than one item selected nothing is added, so the loop ends and null is
			// returned.
			if(selectedTargetListItems.length ==1){	
				if(treeItem.getData() instanceof IPackage){
					selectedTargetpackages.add((IPackage)treeItem.getData());
				}
				else if(treeItem.getData() instanceof IAnalyticalObjectsRootFolder){
					selectedTargetpackages.add((IAnalyticalObjectsResource)treeItem.getData());
				}
				else if (treeItem.getData() instanceof NewDBRepositoryPackage){
					INewDBRepositoryPackage ndbPackage = (NewDBRepositoryPackage)treeItem.getData();
					URI uri = ndbPackage.getUri();
					IAnalyticalObjectsResource pack = (IAnalyticalObjectsResource) ModelerBaseActivator.getParentNode(uri);
					targetPackage = (IAnalyticalObjectsResource) getPackageObject(pack, uri);
					if(targetPackage != null){
						selectedTargetpackages.add(targetPackage);
					}
				}
			}
			// Only the first resolved target is used, and it becomes targetPackage for
			// getTargetPackageURI.
			if(selectedTargetpackages.size()!=0){
				targetPackage = selectedTargetpackages.get(0);
				RefactorSummaryPage summarypage;
				try {
					summarypage = new RefactorSummaryPage(
					Messages.MOVE_XTIT, targetPackage,	selectedPackages,summary,activeObjects);
					((RefactorWizard) getWizard()).addPage(summarypage);
					isNextPage = true;
				return summarypage;
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}
		return null;
	}
	
	/**
	 * This method validates source and target.
	 * @param sourceResource
	 * @param targetPackage
	 */
	private void sourceTargetValidation(IAnalyticalObjectsResource sourceResource,
			IAnalyticalObjectsResource targetPackage){
		try{
			// Root folder target: a package already directly under the root is rejected, and any
			// non-package content is rejected because content cannot sit at root level.
			if(targetPackage instanceof IAnalyticalObjectsRootFolder){
				if(sourceResource instanceof IPackage ){
					if(sourceResource.getParent() instanceof IAnalyticalObjectsRootFolder){
						setErrorMessage(Messages.SOURCE_TARGET_SUBPACK_ERROR_XMSG);
						isError = true;
						setPageComplete(false);
					}
				}else{

					setErrorMessage(Messages.REFACTOR_ERROR_CONTENT_XMSG);
					isError = true;
					setPageComplete(false);
				}
			}else if(targetPackage instanceof IPackage){
				if(sourceResource instanceof IPackage){
					if(isSourceAndTargetObjectsSameRoot(sourceResource,targetPackage)){
						setErrorMessage(Messages.TARGET_IS_A_SUBPACK_OF_SOURCE_XMSG);
						isError = true;					
						setPageComplete(false);
					}
					// A target named like the source's display name is rejected only when the
					// hierarchy check also matches.
					if(targetPackage.getName().equals(sourceResource.getDisplayName())){
						if((isSourceAndTargetObjectsSameRoot(sourceResource,targetPackage))){
							setErrorMessage(Messages.SOURCE_TARGET_ERROR_XMSG);
							isError = true;
							setPageComplete(false);
						}
					}else{
						//VALIDATING SUBPACKAGE ON FINAL ENTER
						IRepositoryPackage repoPackage = null;
						List<IRepositoryPackage> repoPackages = null;
						try {
							repoPackage = getRepository().getPackage(targetPackage.getURI());
							repoPackages = repoPackage.getChildPackages();
							if(repoPackages != null){
								
								for (IRepositoryPackage repoPkg : repoPackages){				
									String fullPkgName = repoPkg.getName();
									// split takes a regex, so the dot is escaped to split on a
									// literal dot.
									String pkg[] = fullPkgName.split("\\" + DOT);
									String subPackName = pkg[pkg.length-1];
									if(subPackName.equals(sourceResource.getDisplayName())){
										setErrorMessage(Messages.SOURCE_TARGET_SUBPACK_ERROR_XMSG);
										isError = true;
										setPageComplete(false);
										break;	
									}
								}
							}
						} catch (FolderDoesNotExistException e) { 
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
						}
						// Records active files of the source package and of its direct child
						// packages; deeper levels are not visited.
						IRepositoryPackage sourcePackage;
						try {
							sourcePackage = getRepository().getPackage(sourceResource.getURI());
							List<IRepositoryPackage> sourceChildPackages = null;
							if(sourcePackage != null){
								List<IRepositoryFile> repoFiles = sourcePackage.getChildFiles();
								for (IRepositoryFile repositoryFile : repoFiles) {
									if(((INewDBRepositoryFile)repositoryFile).isActive())
									activeObjects.add(repositoryFile.getUri());
								}
								
								sourceChildPackages = sourcePackage.getChildPackages();
							}
							if(sourceChildPackages != null){
								for (IRepositoryPackage iRepositoryPackage : sourceChildPackages) {

									List<IRepositoryFile> repoFiles = iRepositoryPackage.getChildFiles();
									for (IRepositoryFile repositoryFile : repoFiles) {
										if(((INewDBRepositoryFile)repositoryFile).isActive())
										activeObjects.add(repositoryFile.getUri());
									}
								}
							}
						} catch (FolderDoesNotExistException e) {
							e.printStackTrace();
						}
					  }
				} else {
					// Object source: it is rejected when it already lies in the target, either
					// inside a type folder of the target package or directly under it.
					if(((sourceResource.getParent() instanceof IAnalyticalObjectsTypeFolder) && 
							(sourceResource.getParent().getParent() instanceof IPackage) && 
							(sourceResource.getParent().getParent().getURI().equals(targetPackage.getURI()))) ||
							((sourceResource.getParent() instanceof IPackage) && 
									(sourceResource.getParent().getURI().equals(targetPackage.getURI())))) {

						setErrorMessage(Messages.SOURCE_TARGET_ERROR_XMSG);
						isError = true;
						setPageComplete(false);
					} else {
						// Checks for a same-named object in the target, then records the source's
						// URI if its repository file is active.
						String fileName =URIToolKit.getObjectNameFromURI(sourceResource.getURI());
						checkNameExistence(targetPackage.getName(),fileName);
						IRepositoryFile repoFile;
            	    	try {
            	    		repoFile = getRepository().getFile(sourceResource.getURI());
            	    		if(((INewDBRepositoryFile)repoFile).isActive())
    						activeObjects.add(sourceResource.getURI());
						} catch (FileDoesNotExistException e) {
							e.printStackTrace();
						}
					}
				}	
			}
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}  
	}
	
	/**
	 * This method validates whether source and target objects are in same hierachy.
	 * @param sourceResource
	 * @param targetPackage2
	 * @return true if the target name starts with the source name followed by a dot
	 */
	private boolean isSourceAndTargetObjectsSameRoot(IAnalyticalObjectsResource sourceResource,IAnalyticalObjectsResource targetPackage2) {
		// The appended dot keeps "ab" from counting as under "a", since "ab." does not start with
		// "a.". Equal names match: "a." starts with "a.".
		String sourceName = sourceResource.getName() + DOT;
		String targetName = targetPackage2.getName() + DOT;
		if (targetName.startsWith(sourceName)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Created once and cached; systemUri must already be set by createControl.
	 */
	private IRepository getRepository() {
		if (repository == null) {
			repository = ModelerFactory.getRepository(systemUri); 
		}
		return repository;
	}


	/**
	 * Calls getNextPage, which builds and adds a summary page on every call, then also requires
	 * that no validation error is set.
	 */
	@Override
	public boolean canFlipToNextPage() {
		
		if (getNextPage() == null || isError){
			return false;
		}else{
			return true;
		}
		
	}
	
	/**
	 * Always reports incomplete, whatever setPageComplete recorded; moving on to the next page
	 * goes through canFlipToNextPage instead.
	 */
	@Override
	public boolean isPageComplete() {
		return false;
	}
	@Override
	public void setPageComplete(boolean complete) {
		super.setPageComplete(complete);
		
	}
	
	public boolean isError() {
		return isError;
	}
	
	public List<IAnalyticalObjectsResource> getFinalList() {
		return finalList;
	}
	
	/**
	 * targetPackage is null until getNextPage has resolved one.
	 */
	public URI getTargetPackageURI(){
		return targetPackage.getURI();
	
	}




	/**
	 * Runs a repository package search for the text in the search field and shows the matches as a
	 * flat list, or restores the package tree when the field is empty.
	 */
	protected void searchForPackages() {
			// The placeholder string is shown while the search runs.
			treeViewer.setInput(Messages.SEARCHING_XTXT);
			// The search runs even for empty text; that result is then ignored.
			List<IRepositoryPackage> packages = getRepository().findPackages(imageButtonText.getText());
			if(imageButtonText.getText().equals("")){
				 treeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions,treeViewer));
				 treeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
				 treeViewer.setSorter(new AnalyticalObjectsSorter());
				 treeViewer.setInput(sourceTreeSystem);
				 treeViewer.expandToLevel(treeViewer.getTree().getItem(0).getData(), 1);
			}
			else{
				// Search mode uses its own providers and a plain sorter.
				treeViewer.setContentProvider(new RefactorPackageContentProvider());
				treeViewer.setLabelProvider(new RefactorPackageLabelProvider());
				treeViewer.setSorter(new ViewerSorter());
				treeViewer.expandToLevel(treeViewer.getTree().getItem(0).getData(), 1);
				if (!packages.isEmpty()) {
					List<IRepositoryPackage> filterPackages = new ArrayList<IRepositoryPackage>();
					for (IRepositoryPackage iRepositoryPackage : packages) {
						// Packages with a quoted name segment that contains a dot are left out of
						// the results.
						if (!isPackageContainsDot(iRepositoryPackage.getName()))
							filterPackages.add(iRepositoryPackage);
					}
					treeViewer.setInput(filterPackages);
					return;
				}
				else{
					// No matches: the info-icon label provider shows the no-result message as the
					// only element.
					treeViewer.setLabelProvider(new LocalPackageLabelProvider());
					treeViewer.setInput(Messages.NO_RESULT_XMSG);
				}
			}
	}
	
	/**
	 * Shows a String element with an info icon; any other element gets null text.
	 */
	private class LocalPackageLabelProvider extends LabelProvider {
		
		@Override
		public Image getImage(Object element) {
			return FrameworkIcons.Small.getInfo(true);
		
		}
		
		@Override
		public String getText(Object element) {
			if (element instanceof String) {
				return (String) element;
			} else {
				return null;
			}
		}
	}
	
	/**
	 * Searches recursively below a navigator node for the child whose URI equals uri, and returns
	 * null when none is found.
	 */
	private Object getPackageObject(Object object,URI uri){
		if(object instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package){
			com.sap.ndb.studio.modeler.base.navigator.impl.Package pack = (com.sap.ndb.studio.modeler.base.navigator.impl.Package)object;
			if(standaloneContentProvider != null){
				// The return value of getElements is discarded.
				standaloneContentProvider.getElements(object);
				}
			try {
				String packageName = URIToolKit.getPackageNameFromURI(uri);
				for (Object child : pack.getChildren()) {
					if(child instanceof IAnalyticalObjectsResource){
						// Only children whose name occurs in the target's package name are
						// descended into. For example, for package "a.b.c", child "a.b" is
						// searched but "x" is skipped.
						if(packageName.contains(((IAnalyticalObjectsResource)child).getName())){
							if(((IAnalyticalObjectsResource)child).getURI().equals(uri)){
								return child;
							}else{
								Object childpack = getPackageObject(child,uri);
								if(childpack != null){
									return childpack;
								}
							}
						}
					}
				}
				
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
			
		}else if(object instanceof IAnalyticalObjectsRootFolder){
			AnalyticalObjectsRootFolder folder = (AnalyticalObjectsRootFolder)object;
			for (Object child : folder.getChildren()) {
				if(child instanceof IAnalyticalObjectsResource){
					if(((IAnalyticalObjectsResource)child).getURI().equals(uri)){
						return child;
					}
				}
			}
		}
		
		return null;
	}
	
	
	/**
	 * Looks for same-named objects of five modeling types in the target package, across workspace
	 * "*". A match sets an error; no match clears the error and marks the page complete. An empty
	 * package or file name returns without changing anything.
	 */
	public void checkNameExistence(String packageName, String fileName) {
		List<IRepositoryFile> files = null;
		if(packageName.isEmpty() || fileName.isEmpty()){
			return;
		}else{

			List<ResourceType> resourceTypes = Arrays.asList(BIResourceType.CALCULATION_VIEW.getBaseResourceType(),
					BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType(),
					BIResourceType.ANALYTIC_VIEW.getBaseResourceType(),
					BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType(),
					BIResourceType.PROCEDURE.getBaseResourceType());
			try {
				files = getRepository().findFiles(resourceTypes, fileName, packageName, new Workspace("*"));
			} catch (RepositoryException e) {
				// A failed search leaves the page incomplete without showing a message.
				setPageComplete(false);
				return;
			}
			if(!files.isEmpty()){
				// Only the first match is examined.
				NewDBRepositoryFile repoFile = (NewDBRepositoryFile)files.get(0);
				if( repoFile !=null ){
			    	  setErrorMessage(Messages.REFACTOR_CONTENT_EXISTS_OTHER_CASE_XMSG);
			    	  isError = true;
			    	  setPageComplete(false);
			    }				
			}else{
				isError = false;
				setErrorMessage(null);
				setPageComplete(true);
			}
		}
	}
	
	  /**  This method checks whether package name
		has dot between the quotes.
		**/
		private boolean isPackageContainsDot(String packageName) {
			while(packageName.length() > 0){
				int firstIndex = packageName.indexOf(START_WITH_DOUBLECOATS);
				int secondIndex = packageName.indexOf(START_WITH_DOUBLECOATS,firstIndex+1);
				if(firstIndex<0 || secondIndex<=0){
					return false;
				}
				String str = packageName.substring(firstIndex, secondIndex+1);
				if(str.contains(CONTAINS_DOT)){
					return true;
				}
				// Continues after the closing quote, so the next opening quote starts a new pair.
				packageName=packageName.substring(secondIndex+1);
			}
			return false;
		}


	   /**
	    * The parameter shadows the field. Each call creates a new wait cursor and stores it in
	    * busyCursor, replacing the previous one.
	    */
	   public void setBusyCursor(Control mainComposite) {
			busyCursor = new Cursor(Display.getCurrent(), SWT.CURSOR_WAIT);
			mainComposite.setCursor(busyCursor);
		}
}
