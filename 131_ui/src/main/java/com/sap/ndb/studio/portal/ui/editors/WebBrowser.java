/*
 * Shows a site stored in a workspace file inside an embedded SWT browser, as an Eclipse editor.
 * init reads the file into SiteData, picks the Fiori or non-Fiori variant from the site's
 * "properties" array, validates the system and its delivery unit, and derives siteUrl and host.
 * createPartControl then shows either an error composite holding the message that validate stored,
 * or the browser set up by initBrowser. initBrowser registers named functions the page can call to
 * read and change the shared SiteData. Dirty state lives in SiteData; doSave clears it, fires the
 * dirty event and writes the JSON back to the file.
 */
package com.sap.ndb.studio.portal.ui.editors;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.portal.ui.Activator;
import com.sap.ndb.studio.portal.ui.editors.SapSystemHelper.DUStatus;
import com.sap.ndb.studio.portal.ui.i18n.Messages;
import com.sap.ndb.studio.portal.ui.operations.GetFioriSiteIdHandler;
import com.sap.ndb.studio.portal.ui.operations.GetSiteHandler;
import com.sap.ndb.studio.portal.ui.operations.GetUserHandler;
import com.sap.ndb.studio.portal.ui.operations.IFunctionHandler;
import com.sap.ndb.studio.portal.ui.operations.LoggerHandler;
import com.sap.ndb.studio.portal.ui.operations.OpenBrowserHandler;
import com.sap.ndb.studio.portal.ui.operations.SiteData;
import com.sap.ndb.studio.portal.ui.operations.UpdateSiteHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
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

public class WebBrowser extends EditorPart implements
    IRefreshableBrowserPart, IErrorScreenEnabledBrowserPart, ISystemBasedBrowserPart {

	/**
	 *  ID of the HANA Workspace editor
	 */
	public static final String ID = "com.sap.ndb.studio.portal.ui.editors.hanaworkspaceeditor"; //$NON-NLS-1$
	protected Browser browser;
	protected String siteUrl;
	protected String csrfToken;
	protected String host;
	protected SiteData siteData;
	protected IFile workspaceFile;
	protected ISAPSystem sapSystem;	
	/**
	 * Set only in init, from the site's "sap.hana.uis.site.type" property; it selects both the URL
	 * and the delivery-unit threshold.
	 */
	protected boolean isFiori = false;
    protected String xsSession;
    protected GetUserHandler userHandler = new GetUserHandler();
    
	/**
	 * Written by validate and read once by createPartControl, which clears it after building the
	 * error composite.
	 */
	private String invalidateStateMessage = null;
	private IResourceChangeListener resourceListener;
	private boolean isSavedByPlugin;
	private ServiceRegistration<?> dataModelPublisherRegistration;
	private DataModelPublisherAdapter dataModelPublisher;
	
	private Composite errorComposite;
	private Composite parentComp;
	private StackLayout layout;
	private Text errorCompText;

	/**
	 * @return the siteJSON
	 */
	
	public SiteData getSiteJSON() {
		return siteData;
	}

	/**
	 * @param siteJSON
	 *            the siteJSON to set
	 */
	public void setSiteJSON(SiteData siteJSON) {
		siteData = siteJSON;
	}


	/**
	 * @return the workspaceFile
	 */
	public IFile getWorkspaceFile() {
		return workspaceFile;
	}

	@Override
	public void init(IEditorSite site, IEditorInput myInput)
			throws PartInitException {
		if (myInput instanceof IFileEditorInput) {
			IFileEditorInput fileEditorInput = (IFileEditorInput) myInput;
			workspaceFile = fileEditorInput.getFile();
			workspaceFile.getWorkspace();
			
			String siteFromFile = null;
			try {
				// A read failure is only logged, so SiteData is then built from a null string.
				siteFromFile = Activator.getScriptText(workspaceFile.getRawLocation().makeAbsolute().toFile());
			} catch (Exception e1) {
				Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e1.getMessage()));
			}
			siteData = new SiteData(siteFromFile);
			try {
				setInput(myInput);
				setSite(site);
				setPartName(workspaceFile.getName());
								
				try {	
					// If "properties" is present but not an array, the cast throws
					// ClassCastException, and the outer catch rethrows it as a PartInitException.
					JsonArray jsonArray = (JsonArray)siteData.getSiteJSONElement().get("properties");					
					
					if(jsonArray != null) {
					 boolean isKeyFound = false;
					 for(JsonElement jsonElement : jsonArray) {
						 if(jsonElement instanceof JsonObject) {
							 JsonObject asObject = (JsonObject) jsonElement;
							 // A match needs the exact key and the value "fiori"; an entry without
							 // "key" or "value" throws, and the outer catch rethrows that as a
							 // PartInitException. Any other value leaves isFiori false.
							 if(asObject.get("key").getAsString().equals("sap.hana.uis.site.type")) {
								 if(asObject.get("value").getAsString().equals("fiori")) {
									isFiori = true;
									isKeyFound = true;
									break;
								 }
							} 
						 }

					 }
					 
					 if(!isKeyFound) {
						isFiori = false;
					 }
					}else {
						isFiori =  false;	
					}


				} catch (IllegalStateException e) 
				{
					 throw new PartInitException(e.getLocalizedMessage() , e);
				}
				
				
				// On failure siteUrl and host stay null, and the stored message is shown by
				// createPartControl.
				if (! validate())
				{
					return; // the browser will be created when needed
				}
				siteUrl = isFiori ? getFioriURL() : getWorkspaceURL();
				URL url = new URL(siteUrl);
				// The result keeps protocol, host and port and drops the path; when the URL has no
				// explicit port the string ends in a bare colon.
				host = url.getProtocol() + "://" + url.getHost() + ":"
					+ (url.getPort() == -1 ? "" : url.getPort());

			} catch (Exception e) {
				throw new PartInitException(e.getMessage());
			}
		} else {
			throw new PartInitException(
					"Illegal editor input: must be a workspace file");
		}
	}

	public ISAPSystem getSapSystem() {
		// Resolved lazily from the file's project on first use, then reused for the life of the
		// editor.
		if (sapSystem == null){
				sapSystem = HANAWorkspaceEditorHelper.getSAPSystem(workspaceFile.getProject());
		}
		return sapSystem;
	}
    
	protected boolean isSystemOK() {
		return HANAWorkspaceEditorHelper.isDestinationOK(workspaceFile.getProject());
	}
    
    protected String getWorkspaceURL() {
        return HANAWorkspaceEditorHelper.buildURL(workspaceFile);   
    }
    
    protected String getFioriURL() {
        return HANAWorkspaceEditorHelper.buildFioriURL(workspaceFile);   
    }
	

	@Override
	public void createPartControl(Composite parent) {
		parentComp = parent;
		layout = new StackLayout();
		parent.setLayout(layout);
		
		// Events are registered before choosing between the error screen and the browser, so both
		// paths receive system notifications.
		BrowserEditorHelper.registerSapSystemEvents(this, this);
		if (invalidateStateMessage != null) {
			BrowserEditorHelper.createErrorComposite(this, invalidateStateMessage);
			invalidateStateMessage = null;
            layout.topControl = errorComposite;
			parentComp.layout();
			return;
		}
		
		initBrowser(parent);
		
		
    }
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.portal.ui.editors.IRefreshableBrowserPart#initBrowser(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void initBrowser(Composite parent) {
		
		browser = new Browser(parent, SWT.NONE);
		layout.topControl = browser;
		// One UpdateSiteHandler instance serves every function that changes the site, so all edits
		// reach the same SiteData and editor.
		UpdateSiteHandler updateSiteHandler = new UpdateSiteHandler(siteData, this);

		Map<String, IFunctionHandler> customFunctions = new HashMap<String, IFunctionHandler>(17);
		customFunctions.put("getSite", new GetSiteHandler(siteData));
		customFunctions.put("getFioriSiteId", new GetFioriSiteIdHandler(workspaceFile));
		customFunctions.put("updateSite", updateSiteHandler);
		customFunctions.put("updateWidgetProperties", updateSiteHandler);
		customFunctions.put("createPage", updateSiteHandler);
		customFunctions.put("deletePage", updateSiteHandler);
		customFunctions.put("updatePage", updateSiteHandler);
		customFunctions.put("createWidget", updateSiteHandler);
		customFunctions.put("deleteWidget", updateSiteHandler);
		customFunctions.put("updateWidget", updateSiteHandler);
		customFunctions.put("getCurrentUser", userHandler);
		customFunctions.put("logger", new LoggerHandler());
  	    customFunctions.put("deleteGroupTile", updateSiteHandler); 
		customFunctions.put("openBrowser", new OpenBrowserHandler()); 
		
		BrowserEditorHelper.addCustomFunctions(browser, customFunctions);
	
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 4;
		browser.setLayoutData(data);
		// siteUrl is null when init stopped after a failed validation and this method is called
		// later, for example when the browser is created on demand.
		if  (siteUrl == null) 
		{
			siteUrl = getFioriURL();    //defaults to a new Fiori editor
		}
		browser.setUrl(siteUrl);
		BrowserEditorHelper.initializeBrowser(getEditorSite().getShell().getDisplay(), browser, getSapSystem(), host, userHandler, workspaceFile,
				getSite(), this, this);
	}

	
	/**
	 * The delivery unit is only checked once the system itself is reachable. Only DUStatus.OK
	 * returns true, and every other status leaves a message for the error screen.
	 */
	protected boolean validate() {
		if (!isSystemOK()) {
			invalidateStateMessage = Messages.APPSITE_EDITOR_ERROR_HANA_SERVER_INACCESSIBLE_XMSG;
			return false;
			
		} else {

			DUStatus status = SapSystemHelper.validateDU(getSapSystem(), isFiori);
			switch (status) {
				case DU_NOT_IMPORTED:
					invalidateStateMessage = Messages.APPSITE_EDITOR_ERROR_DU_NOT_IMPORTED_XMSG;
					break;
				case  DU_TOO_OLD:
					invalidateStateMessage = Messages.APPSITE_EDITOR_ERROR_HANA_TOO_OLD_XMSG;
					break;
				case CANT_ACCESS_SERVER:
					invalidateStateMessage = Messages.APPSITE_EDITOR_ERROR_HANA_SERVER_INACCESSIBLE_XMSG;
					break;
			}
			return status == DUStatus.OK;
		}

	}
	
	@Override
	public void doSave(IProgressMonitor monitor) {
		// Dirty is cleared before the property change fires, so listeners calling isDirty see
		// false; only then is the file written.
		siteData.clearDirty();
		toggleDirty();
		persistToFile();
	}

	/**
	 * Persist site content changes to file using a new 
	 * InputStream
	 */
	protected void persistToFile() {
		String content = siteData.getSiteJSON();
		// getBytes uses the platform default charset to encode the JSON.
		ByteArrayInputStream bais = new ByteArrayInputStream(content.getBytes());
		try {
			// The flag is set before the write so it is already true when the resulting resource
			// change is reported; nothing here resets it.
			setSavedByPlugin(true);
			// force=true writes even if the file is out of sync with the file system, and
			// keepHistory=true keeps the old contents in local history.
			workspaceFile.setContents(bais, true, true, null);
		} catch (CoreException e) {
			Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", "Could not write new workspace content to file: " + e.getMessage()));
			e.printStackTrace();
		} finally {
			try {
				bais.close();
			} catch (IOException e) {
				Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e.getMessage()));
			}
		}
	}

	public void toggleDirty() {
		firePropertyChange(PROP_DIRTY);
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isDirty() {
		return siteData.isDirty();
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Always true, so closing the editor always offers to save when it is dirty.
	 */
	public boolean isSaveOnCloseNeeded() {
		return true;
	}
	
	public Browser getBrowser(){
		return browser;
	}
	public String getBrowserText(){
		return browser.getText();
	}

	/**
	 * Each time the editor gains focus, the page is logged out and then logged in again with the
	 * current host, system ID and user handler.
	 */
	public void setFocus() {
		if(browser!=null && !browser.isDisposed()){
			browser.setFocus();
			BrowserEditorHelper.logout(browser);
			BrowserEditorHelper.login(browser, host, SapSystemHelper.getSystemUniqueID(getSapSystem()), userHandler, workspaceFile);
		}
	}

	@Override
	public void dispose() {
		// The browser is disposed and nulled first, so the null check in setFocus skips it
		// afterwards; the helper cleanup then runs before the EditorPart teardown.
		if (browser != null) {
			browser.dispose();
			browser = null;
		}
		
		BrowserEditorHelper.disposeBrowserEditor(this);
		BrowserEditorHelper.unregisterSystemBasedBrowserPart(this);
		
		super.dispose();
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

	@Override
	public void onFileRefresh(String siteFromFile) {
		siteData.setSiteJSON(siteFromFile);
		siteData.clearDirty();
		browser.setUrl(siteUrl);
	}

	@Override
	public String getReloadPopupMessage() {
		return Messages.APPSITE_EDITOR_RELOAD_POPUP_XMSG;
	}

	@Override
	public String getClosePopupMessage() {
		return Messages.APPSITE_EDITOR_CLOSE_POPUP_XMSG;
	}

	@Override
	public Collection<IFile> getExtraRefreshableFiles() {
		// No files beyond the workspace file trigger a refresh of this editor.
		Collection<IFile> filesCollection = Collections.emptyList();
		return filesCollection;
	}

	@Override
	public Composite getErrorComposite() {
		return errorComposite;
	}

	@Override
	public void setErrorComposite(Composite errorComposite) {
		this.errorComposite = errorComposite;
	}

	@Override
	public Text getErrorCompositeText() {
		return errorCompText;
	}

	@Override
	public void setErrorCompositeText(Text errorCompositeText) {
		this.errorCompText = errorCompositeText;
	}

	@Override
	public void setBrowser(Browser browser) {
		this.browser = browser;
	}

	@Override
	public Composite getParentComponent() {
		return parentComp;
	}

	@Override
	public StackLayout getLayout() {
		return layout;
	}

	@Override
	public DataModelPublisherAdapter getDataModelPublisherAdapter() {
		return this.dataModelPublisher;
	}

	@Override
	public void setDataModelPublisherAdapter(
			DataModelPublisherAdapter dataModelPublisherAdapter) {
		this.dataModelPublisher = dataModelPublisherAdapter;		
	}

	
	@Override
	public ServiceRegistration<?> getDataModelPublisherRegistration() {
		return this.dataModelPublisherRegistration;
	}

	@Override
	public void setDataModelPublisherRegistration(
			ServiceRegistration<?> dataModelPublisherRegistration) {
		this.dataModelPublisherRegistration = dataModelPublisherRegistration;		
	}
	
	
}
