/*
 * Eclipse editor that shows a web-based catalog editor in an embedded SWT browser. It keeps three
 * data sets in step with the workspace: the catalog JSON file itself, plus target-mapping and
 * navigation-target data read through CatalogManager. init reads the files, validates the system
 * and builds the page URL. createPartControl then shows either an error composite or the browser,
 * and the browser functions it registers are handed the same manager and data objects. doSave
 * writes each dirty data set, and onFileRefresh reloads them when the files change outside the
 * editor.
 */
package com.sap.ndb.studio.portal.ui.editors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.portal.ui.Activator;
import com.sap.ndb.studio.portal.ui.i18n.Messages;
import com.sap.ndb.studio.portal.ui.operations.CatalogData;
import com.sap.ndb.studio.portal.ui.operations.CatalogManager;
import com.sap.ndb.studio.portal.ui.operations.CreateOSSpecXML;
import com.sap.ndb.studio.portal.ui.operations.GetCatalog;
import com.sap.ndb.studio.portal.ui.operations.GetUserHandler;
import com.sap.ndb.studio.portal.ui.operations.IFunctionHandler;
import com.sap.ndb.studio.portal.ui.operations.NavigationTargetData;
import com.sap.ndb.studio.portal.ui.operations.SelectOSSpecXML;
import com.sap.ndb.studio.portal.ui.operations.TargetMappingData;
import com.sap.ndb.studio.portal.ui.operations.UpdateCatalog;
import com.sap.ndb.studio.portal.ui.operations.UpdateNavigationTarget;
import com.sap.ndb.studio.portal.ui.operations.UpdateTargetMapping;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;
import org.osgi.framework.ServiceRegistration;

public class CatalogEditor extends EditorPart implements IRefreshableBrowserPart, IErrorScreenEnabledBrowserPart, ISystemBasedBrowserPart {

	/**
	 * Catalog file being edited, set in init; the project, the system lookup and the extra data
	 * files are all derived from it.
	 */
	private IFile workspaceFile;
	private Browser browser;
	/**
	 * In-memory catalog JSON; the same object is given to CatalogManager and to every
	 * UpdateCatalog handler, so browser edits and saves work on one instance.
	 */
	protected CatalogData catalogData;
	protected TargetMappingData targetMappingData;
	protected NavigationTargetData navigationTargetData;
	/**
	 * Page URL, built in init only after validation passes; initBrowser builds it when init
	 * returned early.
	 */
	private String catalogEditorUrl;   

	private String host;
	private ISAPSystem sapSystem;
	/**
	 * Error text set by validate; createPartControl shows it once and then clears it to null.
	 */
	private String invalidateStateMessage = null;
	private GetUserHandler userHandler = new GetUserHandler();
	protected CatalogManager catalogManager;
	private IResourceChangeListener resourceListener;
	/**
	 * Exposed through the interface; persistToFile sets it to true before writing, and nothing in
	 * this class resets it.
	 */
	private boolean isSavedByPlugin;
	private ServiceRegistration<?> dataModelPublisherRegistration;
	private DataModelPublisherAdapter dataModelPublisher;
	/**
	 * Filled through setErrorComposite; createPartControl puts it on top after
	 * BrowserEditorHelper.createErrorComposite runs.
	 */
	private Composite errorComposite;
	private Composite parentComp;
	/**
	 * StackLayout on the parent; its topControl switches between the error composite and the
	 * browser.
	 */
	private StackLayout layout;
	private Text errorCompText;

	/**
	 * Saves each dirty data set on its own: target mapping and navigation target through
	 * CatalogManager, then the catalog file and its spec XMLs. Each dirty flag is cleared before
	 * its write, so a failed write is only logged and that part no longer counts as dirty. The
	 * final property change makes the workbench read isDirty again.
	 */
	@Override
	public void doSave(IProgressMonitor progressMonitor) {
		// Update target-mapping.
		if (targetMappingData.isDirty()) {
			targetMappingData.clearDirty();
			try {
				catalogManager.updateTargetMapping(this);
			} catch (Exception e) {
				Activator.getLogger().log(
						new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e
								.getMessage()));
			}
		}
		
		// Update navigation-target.
		if (navigationTargetData.isDirty()) {
			navigationTargetData.clearDirty();
			try {
				catalogManager.updateNavigationTarget(this);
			} catch (Exception e) {
				Activator.getLogger().log(
						new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e
								.getMessage()));
			}
		}
		
		if (catalogData.isDirty()) {
			catalogData.clearDirty();	
			// Save catalog to file.
			persistToFile();

			// Create Spec XMLs from catalogs.
			try {
				catalogManager.createSpecXMLs();
				// Reached only when createSpecXMLs returns without throwing.
				catalogData.setSpecXMLJson("");
			} catch (Exception e) {
				Activator.getLogger().log(
						new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e
								.getMessage()));
			}
			
			// go back to browser js object and clear the list of XML files to be selected.
			browser.execute("window.OData.$clearXMLFilesList()");
			
		}
		// Update editor state.
		toggleDirty();
	}

	/**
	 * Replaces the workspace file contents with the catalog JSON, with force and keep-history set.
	 * getBytes uses the platform default charset. Errors are logged, not thrown, so doSave carries
	 * on.
	 */
	protected void persistToFile() {
		String content = catalogData.getCatalogJSON();
		ByteArrayInputStream bais = new ByteArrayInputStream(content.getBytes());
		try {
			// Set before the write, so it is already true while the file changes.
			setSavedByPlugin(true);
			workspaceFile.setContents(bais, true, true, null);
		} catch (CoreException e) {
			Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui",
					"Could not write new workspace content to file: "	+ e.getMessage()));
			e.printStackTrace();
		} finally {
			try {
				bais.close();
			} catch (IOException e) {
				Activator.getLogger().log(
						new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e
								.getMessage()));
			}
		}
	}

	/**
	 * Only notifies listeners; the dirty state itself comes from isDirty, which reads the three
	 * data objects.
	 */
	public void toggleDirty() {
		firePropertyChange(PROP_DIRTY);
	}

	@Override
	public void doSaveAs() {
		// Currently not allowed
	}

	/**
	 * Accepts only file inputs. Reads the catalog from the file's absolute file-system location,
	 * creates the manager and the data objects, then sets the part's input, site and name. When
	 * validate fails it returns normally, leaving the URL and host null so that createPartControl
	 * shows the error screen. Any other failure after the read becomes a PartInitException.
	 */
	@Override
	public void init(IEditorSite editorSite, IEditorInput editorInput) throws PartInitException {
		if (editorInput instanceof IFileEditorInput) {
			IFileEditorInput fileEditorInput = (IFileEditorInput) editorInput;
			workspaceFile = fileEditorInput.getFile();
			catalogManager = new CatalogManager(workspaceFile.getProject(), fileEditorInput);
			
			String catalogFromFile = null;
			try {
				// A read failure is only logged, and CatalogData is then built from null.
				catalogFromFile = Activator.getScriptText(workspaceFile.getRawLocation().makeAbsolute().toFile());
			} catch (Exception e) {
				Activator.getLogger().log(
						new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e
								.getMessage()));
			}
			catalogData = new CatalogData(catalogFromFile);
			// Must come after catalogData exists, because loadExtraFilesData(true) hands it to the
			// manager.
			loadExtraFilesData(true);
			try {
				setInput(editorInput);
				setSite(editorSite);
				setPartName(workspaceFile.getName());
				if (!validate()) {
					return;
				}

				// this prepares for logins 
				catalogEditorUrl = HANAWorkspaceEditorHelper.buildFioriCatalogEditorURL(workspaceFile);
				URL url = new URL(catalogEditorUrl);
				host = url.getProtocol() + "://" + url.getHost() + ":" + (url.getPort() == -1 ? "" : url.getPort());
				
	        } catch (Exception e) {
	            throw new PartInitException(e.getMessage());
	        }

		} else {
			throw new PartInitException("Illegal editor input: must be a workspace file");
		}

	}

	/**
	 * Reads the target-mapping and navigation-target files through the manager. With onInit true
	 * it creates both data objects and links all three data objects to the manager. Otherwise it
	 * refills the existing objects in place, so the references the browser handlers hold stay
	 * current. If the first read throws, the second is skipped and both contents stay null.
	 */
	private void loadExtraFilesData(boolean onInit) {
		String targetMappingFromFile = null;
		String navigationTargetFromFile = null;
		
		try {
			targetMappingFromFile = catalogManager.readTargetMapping();
			navigationTargetFromFile = catalogManager.readNavigationTarget();
		} catch (Exception e) {
			Activator.getLogger().log(
					new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e
							.getMessage()));
		}

		if (onInit) {
			targetMappingData = new TargetMappingData(targetMappingFromFile, workspaceFile);
			navigationTargetData = new NavigationTargetData(navigationTargetFromFile, workspaceFile);
			catalogManager.setTargetMappingData(targetMappingData);
			catalogManager.setNavigationTargetData(navigationTargetData);
			catalogManager.setCatalogData(catalogData);
		} else {
			targetMappingData.readCSVData(targetMappingFromFile, workspaceFile);
			navigationTargetData.readCSVData(navigationTargetFromFile, workspaceFile);
		}
	}
	
	protected boolean isSystemOK() { 	
		return HANAWorkspaceEditorHelper.isDestinationOK(workspaceFile.getProject());
	}

	/**
	 * Checks that the server is reachable before checking the DU status. Stores the message for
	 * the first failed check and returns false. Any DU status not listed in the switch counts as
	 * valid.
	 */
	protected boolean validate() {
		if (!isSystemOK()) {
			invalidateStateMessage = Messages.APPSITE_EDITOR_ERROR_HANA_SERVER_INACCESSIBLE_XMSG;
			return false;
		}

		SapSystemHelper.DUStatus status = SapSystemHelper.validateDU(getSapSystem(), true);
		switch (status) {
		case DU_NOT_IMPORTED:
			invalidateStateMessage = Messages.APPSITE_EDITOR_ERROR_DU_NOT_IMPORTED_XMSG;
			return false;
		case DU_TOO_OLD:
			invalidateStateMessage = Messages.APPSITE_EDITOR_ERROR_HANA_TOO_OLD_XMSG;
			return false;
		case CANT_ACCESS_SERVER:
			invalidateStateMessage = Messages.APPSITE_EDITOR_ERROR_HANA_SERVER_INACCESSIBLE_XMSG;
			return false;
		}

		return true;
	}

	/**
	 * Dirty when any of the three data objects is dirty.
	 */
	@Override
	public boolean isDirty() {
		if (catalogData.isDirty() || targetMappingData.isDirty() || navigationTargetData.isDirty()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean isSaveAsAllowed() {
		// Currently not allowed
		return false;
	}

	/**
	 * Stacks the error screen and the browser in one parent. A pending message from validate shows
	 * the error screen and skips creating the browser.
	 */
	@Override
	public void createPartControl(Composite parent) {
		parentComp = parent;
	
		layout = new StackLayout();
		parent.setLayout(layout);

		// Register file and system listeners
		BrowserEditorHelper.registerSapSystemEvents(this, this);

		// Create error composite, this must be after the above listeners as we listen to their events.
		if (invalidateStateMessage != null) {
			BrowserEditorHelper.createErrorComposite(this, invalidateStateMessage);
			// Cleared so that the message is shown only once.
			invalidateStateMessage = null;
			layout.topControl = errorComposite;
			// layout() is needed for the new topControl to appear.
			parentComp.layout();

			// we create the browser only when de system is again valid
			return;
		}

		initBrowser(parent);		
	}

    /**
     * Creates the browser and puts it on top of the stack, then registers the functions the page
     * calls. The four catalog edit names each get their own UpdateCatalog, and all of them share
     * the same manager and catalogData. The page is loaded before BrowserEditorHelper sets up
     * login.
     */
    public void initBrowser(Composite parent) {
        browser= new Browser(parent, SWT.NONE);
        layout.topControl = browser;
       
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 4;
		browser.setLayoutData(data);

        // Register the browser functions
		Map<String, IFunctionHandler> customFunctions = new HashMap<String, IFunctionHandler>(3);
		customFunctions.put("createCatalogTile", new UpdateCatalog(catalogManager, catalogData, this));
		customFunctions.put("updateCatalogTile", new UpdateCatalog(catalogManager, catalogData, this));
		customFunctions.put("deleteCatalogTile", new UpdateCatalog(catalogManager, catalogData, this));
		customFunctions.put("updateCatalog", new UpdateCatalog(catalogManager, catalogData, this));
		customFunctions.put("getCatalogs", new GetCatalog(catalogManager));
		customFunctions.put("updateTargetMapping", new UpdateTargetMapping(targetMappingData, this));
		customFunctions.put("updateNavigationTargets", new UpdateNavigationTarget(navigationTargetData, this));
		customFunctions.put("selectOSSpecXML", new SelectOSSpecXML(getSite().getShell(), workspaceFile.getProject(), catalogManager, this));
		customFunctions.put("createOSSpecXML", new CreateOSSpecXML(getSite().getShell(), workspaceFile.getProject(), catalogManager, this));
		BrowserEditorHelper.addCustomFunctions(browser, customFunctions);
        
        // Null when init returned after a failed validation.
        if (catalogEditorUrl == null) {
        	catalogEditorUrl = HANAWorkspaceEditorHelper.buildFioriCatalogEditorURL(workspaceFile);
        }
		browser.setUrl(catalogEditorUrl);
        // Common code for login, register extensions, and logout
		BrowserEditorHelper.initializeBrowser(getEditorSite().getShell().getDisplay(), browser, getSapSystem(), host, userHandler, workspaceFile, getSite(), this, this);        
    }

	public boolean isSaveOnCloseNeeded() {
		return true;
	}

    /**
     * Each time the editor gains focus it logs out and then logs in again with the current system
     * ID and user handler. Does nothing while only the error screen exists, or after dispose.
     */
    public void setFocus(){
		if (browser == null || browser.isDisposed()) {
			return;
		}
        
		browser.setFocus();

		// Common code for login, register extensions, and logout
		BrowserEditorHelper.logout(browser);
		BrowserEditorHelper.login(browser, host, SapSystemHelper.getSystemUniqueID(getSapSystem()), userHandler, workspaceFile);
    }

	/**
	 * Disposes the browser first, then unregisters the file and system listeners, and finally lets
	 * EditorPart finish.
	 */
	public void dispose() {
		if (browser != null) {
			browser.dispose();
			browser = null;
		}
		
		// Unregister file listener 
		BrowserEditorHelper.disposeBrowserEditor(this);
		
		// Unregister system listener
		BrowserEditorHelper.unregisterSystemBasedBrowserPart(this);

		super.dispose();
	}

	/**
	 * Looked up from the project once and cached; a null result is looked up again on the next
	 * call.
	 */
	@Override
	public ISAPSystem getSapSystem() {
		if (sapSystem == null) {
			sapSystem = HANAWorkspaceEditorHelper.getSAPSystem(workspaceFile.getProject());
		}
		return sapSystem;
	}

	@Override
	public IResourceChangeListener getResourceChangeListener() {
		return resourceListener;
	}

	@Override
	public void setResourceChangeListener(IResourceChangeListener resourceChangeListener) {
		resourceListener = resourceChangeListener;
	}

	@Override
	public boolean isSavedByPlugin() {
		return isSavedByPlugin;
	}

	@Override
	public void setSavedByPlugin(boolean isSavedByPlugin) {
		this.isSavedByPlugin = isSavedByPlugin;
	}

	// IRefreshableBrowserPart methods.
	@Override
	public void onFileRefresh(String catalogFromFile) {
		catalogData.setCatalogJSON(catalogFromFile);
		
		// Clearing the catalog dirty flag
		catalogData.clearDirty();

		// Reading the other supporting files into the DS
		loadExtraFilesData(false);
		
		browser.setUrl(catalogEditorUrl);
	}
	
    // IRefreshableBrowserPart methods.
	@Override
	public String getReloadPopupMessage() {
		return Messages.CATALOG_EDITOR_RELOAD_POPUP_XMSG;
	}

    // IRefreshableBrowserPart methods.
	@Override
	public String getClosePopupMessage() {
		return Messages.CATALOG_EDITOR_CLOSE_POPUP_XMSG;
	}

	// IRefreshableBrowserPart methods.
	@Override
	public Collection<IFile> getExtraRefreshableFiles() {
		Collection<IFile> filesCollection = new ArrayList<IFile>(4);
		
		IFile targetMappingFile = targetMappingData.getCSVFile();
		addFileToCollectionIfNotNull(filesCollection, targetMappingFile);
		
		IFile targetMappingHDBTIFile = targetMappingData.getHDBTIFile();
		addFileToCollectionIfNotNull(filesCollection, targetMappingHDBTIFile);
		
		IFile navigationTargetFile = navigationTargetData.getCSVFile();
		addFileToCollectionIfNotNull(filesCollection, navigationTargetFile);
		
		IFile navigationTargetHDBTIFile = navigationTargetData.getHDBTIFile();
		addFileToCollectionIfNotNull(filesCollection, navigationTargetHDBTIFile);
		
		return filesCollection;
	}
	
	private static void addFileToCollectionIfNotNull(Collection<IFile> filesCollection, IFile file) {
		if (file != null) {
			filesCollection.add(file);
		}
	}

	@Override
	public DataModelPublisherAdapter getDataModelPublisherAdapter() {
		return dataModelPublisher;
	}

	@Override
	public void setDataModelPublisherAdapter(DataModelPublisherAdapter dataModelPublisherAdapter) {
		dataModelPublisher = dataModelPublisherAdapter;
	}

	@Override
	public ServiceRegistration<?> getDataModelPublisherRegistration() {
		return dataModelPublisherRegistration;
	}

	@Override
	public void setDataModelPublisherRegistration(ServiceRegistration<?> dataModelPublisherRegistration) {
		this.dataModelPublisherRegistration = dataModelPublisherRegistration;
	}

	// IErrorScreenEnabledBrowserPart methods.
	@Override
	public Composite getErrorComposite() {
		return errorComposite;
	}

	// IErrorScreenEnabledBrowserPart methods.
	@Override
	public void setErrorComposite(Composite errorComposite) {
		this.errorComposite = errorComposite;
	}

	// IErrorScreenEnabledBrowserPart methods.
	@Override
	public Text getErrorCompositeText() {
		return errorCompText;
	}

	// IErrorScreenEnabledBrowserPart methods.
	@Override
	public void setErrorCompositeText(Text errorCompositeText) {
		errorCompText = errorCompositeText;
	}

	// IBrowserPart methods.
	@Override
	public Browser getBrowser() {
		return browser;
	}

	// IBrowserPart methods.
	@Override
	public void setBrowser(Browser browser) {
		this.browser = browser;
	}

	// IBrowserPart methods.
	@Override
	public Composite getParentComponent() {
		return parentComp;
	}

	// IBrowserPart methods.
	@Override
	public StackLayout getLayout() {
		return layout;
	}


}
