/*
 * Wraps one embedded text editor in a multi-page form editor with a message header; the embedded
 * editor is created from the editor configuration found by this editor's extension id. init turns
 * the editor input into a generic resource and registers a workspace resource listener, and for
 * project files also a destination listener. createPages then adds the embedded editor as page 0,
 * or an error page when init or page creation failed. Header texts are read from the resource's
 * connection by EditorHeaderData, which then shows them and adds a compatibility warning.
 * Destination open and close events reload the header, and saving, read-only state and status
 * fields go to the pages or the embedded editor.
 */
package com.sap.ndb.studio.editor.editors;

import com.sap.ndb.studio.common.CommonPlugin;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationListener;
import com.sap.ndb.studio.editor.HanaEditorPlugin;
import com.sap.ndb.studio.editor.common.tools.EditorScenario;
import com.sap.ndb.studio.editor.common.tools.EditorUtil;
import com.sap.ndb.studio.editor.common.tools.EditorUtil.HeaderTexts;
import com.sap.ndb.studio.editor.configuration.EditorContributionsHandler;
import com.sap.ndb.studio.editor.configuration.HanaEditorConfiguration;
import com.sap.ndb.studio.editor.i18n.Messages;
import com.sap.ndb.studio.editor.resources.EditorResourceChangeListener;
import com.sap.ndb.studio.tools.common.filestorage.SystemProjectController;
import com.sap.ndb.studio.tools.common.logger.ELogger;
import com.sap.ndb.studio.tools.common.logger.Measurer;
import com.sap.ndb.studio.tools.common.parallel.execution.framework.ParallelExecutor;
import com.sap.ndb.studio.tools.common.resource.management.DefaultConnectionResource;
import com.sap.ndb.studio.tools.common.resource.management.IGenericResource;
import com.sap.ndb.studio.tools.common.resource.management.ProjectConnectionResource;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IExecutionListener;
import org.eclipse.core.commands.NotHandledException;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.internal.resources.FileState;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ToolTip;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.internal.ErrorEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.part.MultiPageEditorPart;
import org.eclipse.ui.part.MultiPageEditorSite;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.IStatusField;
import org.eclipse.ui.texteditor.ITextEditorExtension;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventHandler;

/**
 * Base class for all special hana editors. delegates all calls to the embedded
 * AbstractHanaTextEditor.
 * 
 */
public abstract class AbstractHanaMultiPageEditor extends MessageHeaderFormEditor implements IJobChangeListener,
		IExecutionListener, ITextEditorExtension, IDestinationListener{

	/**
	 * Created in init and kept so that dispose can remove the same instance from the workspace.
	 */
	private EditorResourceChangeListener resourceChangeListener;

	/**
	 * The embedded text editor instance.
	 */
	private AbstractHanaTextEditor pageEditor;
	
	/**
	 * The resource the data of this editor is saved at and retrieved from.
	 */
	private IGenericResource resource;
	
	/**
	 * Header loading in three steps run by the ParallelExecutor. preExecution sets the header with
	 * no connection, logicExecute reads the texts over a fresh connection, and postExecution shows
	 * them and checks compatibility. setHeaderInfo makes a new instance on each call.
	 */
	protected class EditorHeaderData extends ParallelExecutor<Void, HeaderTexts>{

		public EditorHeaderData() {
		}

		@Override
		protected void preExecution(Void executionContextObject) {
			// A null connection lets the header be set before the connection-bound texts are read;
			// for file-store resources this clears the header message.
			setHeaderInfoConnectionOnly(null);
		}

		@Override
		protected HeaderTexts logicExecute(Void executionContextObject) {
			Connection connection = null;
			HeaderTexts result = null;
			try{
				// getConnection returns null when no resource is set, and the close in the finally
				// block is then skipped.
				connection = getConnection();
				result = EditorUtil.getHeaderTextFromConnection(connection, getResource());
			}finally {
				try{
					if (connection != null) {
						// Closed whether reading succeeded or threw, so each header load opens and
						// releases its own connection; a failed close is only logged and the texts
						// are still returned.
						connection.close();
					}
				}catch(SQLException e){
					logger.warning(e.getMessage());
				}
			}
			return result;
		}

		@Override
		protected void postExecution(Void executionContextObject,
				HeaderTexts result) {
			showHeaderInfoConnectionOnly(result);
			// The check asks the embedded editor; the warning is appended to the message that
			// showHeaderInfoConnectionOnly has just set.
			if(!isCompatible()){
				handleIncompatability();
			}
		}
	}

	private static ELogger logger = HanaEditorPlugin.getLogger();
	
	private HanaEditorConfiguration editorConfiguration;
	/**
	 * Non-null marks a failed init or page creation; createPages then shows only an error page
	 * built from this status.
	 */
	private IStatus editorStatus = null;
	private Measurer measurer = null;
	/**
	 * Created once per editor instance; its constructor subscribes it to the header notification
	 * topic.
	 */
	private HanaPageEditorSubscriber editorSubscriber;

	@Override
	public void init(IEditorSite site, final IEditorInput input)
			throws PartInitException {
		
		// Any exception in these steps is turned into editorStatus instead of failing init, so the
		// editor still opens and createPages shows the error page.
		try {
			measurer = new Measurer();
			measurer.startMeasurement();
			super.init(site, input);
			
			if(editorSubscriber == null){
				editorSubscriber = new HanaPageEditorSubscriber();
			}
			String editorExtensionId = getEditorExtensionId();
			editorConfiguration = EditorContributionsHandler
					.getInstance().getConfigurationForEditor(
							editorExtensionId);
			// A null editor is only logged; addPages then adds no page at all.
			pageEditor = editorConfiguration.generateNewEditorInstance();
			if (pageEditor == null) {
				logger.error("get page editor as null from configuration");
			}
			// Sets the resource before the listener is added and before the null check below.
			setCurrentResource(input);

			// set a resource event listener to handle resource changes.
			resourceChangeListener = new EditorResourceChangeListener(this);
			ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceChangeListener, IResourceChangeEvent.POST_CHANGE);

			// When the input matched none of the handled kinds, or creating the resource failed,
			// no resource is set and the editor closes itself without saving; internalInit still
			// runs.
			if (getResource() == null) {
				this.close(false);
			}
			// Hook for subclasses, called after the resource and page editor are set.
			internalInit();

		} catch (Exception e) {
			editorStatus = new Status(IStatus.ERROR,"Editors", Messages.Technical_Error_XMSG);
		}
		measurer.endMeasurement(3000);
	}

	protected void internalInit(){
		
	}
	
	/**
	 * Uses the resource's name as the tab title; does nothing while no resource is set.
	 */
	protected void setPartName(){
		if(resource != null){
			setPartName(getResource().getName());
		}
	}

	@Override
	protected void setPartName(String partName) {
		super.setPartName(partName);
	}
	
	/**
	 * Set the content to be edited by the embedded editor.
	 * 
	 * @param input
	 */
	
	protected void setCurrentResource(IEditorInput input){
		
		// FileEditorInput also implements IURIEditorInput, so it must be tested first; otherwise a
		// workspace file would become a plain file-store resource with no destination listener.
		if(input instanceof FileEditorInput){
			/**** case 1. workspace resource from the project explorer*****/
			IFile file = ((FileEditorInput)input).getFile();
			setFileResource(file);
			
		}else
		if( input instanceof IURIEditorInput){
			/************** case 2. resource from open/store dialog box ************/
			URI fileURI = ((IURIEditorInput)input).getURI();
			// Reads the file through the local file system at the input's URI; no destination
			// listener is registered for this kind of resource.
			IFileStore fileStore = EFS.getLocalFileSystem().getStore(fileURI);
			resource = new DefaultConnectionResource(((IURIEditorInput)input).getName(),fileStore);
		}else{
			/*** resource managed bye another editor.****/
			if(input instanceof IStorageEditorInput){
				/*** eclipse internal API used here.**/
				try {
					IStorage storage = ((IStorageEditorInput) input).getStorage();
					// The storage is cast to FileState, and the file at its full path in the
					// workspace root is edited; a storage of another type raises
					// ClassCastException, which init's catch handles.
					IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(((FileState)storage).getFullPath());
					setFileResource(file);
				} catch (CoreException e) {
					HanaEditorPlugin.getLogger().error("could not get the storage for " + input.getName(), e);
				}
			}
		}
	}
	
	private void setFileResource(IFile file){
		// files of the system project get a connection resource from the controller
		if(SystemProjectController.isFilePathValid(file)){
			try {
				setResource(SystemProjectController.getInstance().createConnectionResource(file));
			} catch (IOException e) {
				HanaEditorPlugin.getLogger().error("could not create resource for file", e);
			}
		}else{
			// Only this branch registers the destination listener, since it needs the resource
			// just set.
			resource = new ProjectConnectionResource(file);
			registerDestinationListener();
		}
	}
	
	/**
	 * Requires a non-null resource; registers so that the destination's open, close and update
	 * callbacks reach this editor.
	 */
	protected final void registerDestinationListener(){
		IDestination destination = resource.getDestination();
		if(destination!=null){
			destination.addListener(this);
		}
	}
	
	/**
	 * Counterpart of registerDestinationListener, called from dispose; it looks up the destination
	 * from the resource again.
	 */
	protected final void unregisterDestinationListener(){
		IDestination destination = resource.getDestination();
		if(destination!=null){
			destination.removeListener(this);
		}
	}

	protected void addPages() {

		// Cast through Object because getContainer is typed as Composite, while the folder it
		// returns is used as a CTabFolder here.
		CTabFolder folder = (CTabFolder) (Object) getContainer();
		folder.setTabPosition(SWT.TOP);
		getToolkit().adapt(getContainer(), false, false); 
		
		if (pageEditor != null) {
			try {
				// The resource goes to the embedded editor before addPage, so it is there when the
				// page is created.
				pageEditor.setResource(resource);
				addPage(pageEditor,	getEditorInput());
				setActivePage(0);
				// Page 0 is the only page added here; its tab title comes from the editor
				// configuration.
				setPageText(0, editorConfiguration.getEditorTitle());
				setPartName();			
			} catch (PartInitException e) {
				logger.error(
						"function:addPages,create constructor", e);
			}
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.MultiPageEditorPart#createPages()
	 */
	@Override
	protected void createPages() {
		measurer.startMeasurement();
		if (editorStatus != null) {
			addErrorPage();
		} else {
			try {
				// The form editor's createPages calls addPages, so the embedded editor page is
				// added here; subclass pages follow in internalCreatePages.
				super.createPages();
				internalCreatePages();
				setFocus();
				
			} catch (Exception execption) {
				// Any failure replaces every page with the error page, so a half-built editor is
				// never shown.
				crashGracefully(execption);
			}
		}
		measurer.endMeasurement(3000);
	}
	
	/**
	 * Wraps any throwable in the generic technical error status.
	 */
	protected final void crashGracefully(Throwable throwable) {
		editorStatus = new Status(IStatus.ERROR, "Editors",
				Messages.Technical_Error_XMSG);
		crashGracefully(editorStatus, throwable);
	}
	
	/**
	 * Stores the status so later checks see the failure, logs it with the throwable, and swaps in
	 * the error page.
	 */
	protected final void crashGracefully(IStatus status, Throwable throwable){
		editorStatus = status;
		logger.error(status.getMessage(), throwable);
		addErrorPage();
	}


	/**
	 * when an error occurs this function is called.
	 */
	
	protected final void addErrorPage() {

		/*
		 * remove all the pages.
		 */
		while (getPageCount() > 0) {
			// Removes index 0 until none are left, because indexes shift after each removal.
			removePage(0);
		}
		IEditorPart errorEditor = new ErrorEditorPart(editorStatus);
		try {
			addPage(errorEditor, getEditorInput());

		} catch (PartInitException e) {
			logger.error("could not add error page", e);
		}
	}
	
	/**
	 * Subclasses might override this to add pages to the editor.
	 *  
	 */
	protected void internalCreatePages(){
		
		getMenuConfiguration();
	}
	
	/**
	 * Each sub-editor's site reports this editor's extension id rather than the default id.
	 */
	protected IEditorSite createSite(IEditorPart editor){
		return new MultiPageEditorSiteWithId(this, editor, getEditorExtensionId());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.MultiPageEditorPart#doSave(org.eclipse.core.runtime.IProgressMonitor)
	 */	
	@Override
	public void doSave(IProgressMonitor monitor) {
		// saves all inactive editors as well
		for (int i = 0; i < pages.size(); i++) {
			// Saves every page, not only the active one; pages that are plain controls are
			// skipped.
			Object page = pages.get(i);
			if ( page instanceof IEditorPart) {
				IEditorPart editor = (IEditorPart) page;
				editor.doSave(monitor);
			}
		}
	}
	
	@Override
	public void doSaveAs() {
		// loop through all the inactive pages to save them
		for (int i = 0; i < pages.size(); i++) {
			Object page = pages.get(i);
			if (page instanceof IEditorPart) {
				IEditorPart editor = (IEditorPart) page;
				editor.doSaveAs();
				// After each sub-editor's save-as, this editor's input follows that editor's new
				// input.
				setNewInput(editor.getEditorInput());
			}
		}
	}

	private void setNewInput(IEditorInput input){
		//comparation for same document
		if (!getEditorInput().equals(input)) {
			setInputWithNotify(input);
			// The resource takes the new input's name, and the tab title follows it.
			resource.setName(input.getName());
			setPartName(resource.getName());
		}
	}
	
	public boolean isSaveAsAllowed() {	
		return true;
	}
	
	@Override
	public void dispose() {
		// Pages are disposed first; then the workspace and destination listeners added during init
		// are removed.
		super.dispose();
		if(resourceChangeListener != null){
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceChangeListener);
		}
		unregisterDestinationListener();
	}

	
	/**
	 * SQL editor or console editor create their toolbars
	 */
	@Override
	protected void createHeaderContents(IManagedForm headerForm) {
		super.createHeaderContents(headerForm);
		// Subclasses add actions in addToolBar; update(true) then makes the toolbar manager show
		// them.
		createToolBar();
	}
	
	/**
	 * Create an actions and adds it to Tool Bar.
	 */
	private void createToolBar() {
		addToolBar();
		getHeaderForm().getForm().getToolBarManager().update(true);
	}
	
	/**
	 * Empty hook that subclasses override to add toolbar actions.
	 */
	protected void addToolBar(){
	}

	/**
	 * @return AbstractHanaTextEditor document provider.
	 */
	public IDocumentProvider getDocumentProvider() {
		return pageEditor.getDocumentProvider();
	}
	
	public AbstractHanaTextEditor getPageEditor() {
		return pageEditor;
	}
	
	/**
	 * Command listener callbacks do nothing in this class.
	 */
	public void notHandled(String commandId, NotHandledException exception) {
		//No need to do something				
	}
	public void postExecuteFailure(String commandId, ExecutionException exception) {
		//No need to do something				
	}
	public void postExecuteSuccess(String commandId, Object returnValue) {
		//No need to do something				
	}
	/**
	 * @param commandId String id of executed command
	 * @param event ExecutionEvent
	 *
	 * this function is not used right now
	 */
	@Override
	public void preExecute(String commandId, ExecutionEvent event) {
	}


	/**
	 * Job change callbacks do nothing in this class.
	 */
	public void aboutToRun(IJobChangeEvent event) {
	}

	public void done(IJobChangeEvent event) {
	}

	public void awake(IJobChangeEvent event) {
	}

	public void running(IJobChangeEvent event) {
	}

	public void scheduled(IJobChangeEvent event) {
	}

	public void sleeping(IJobChangeEvent event) {
	}
	
	/**
	 * Function for subscribe to event
	 */
	public class HanaPageEditorSubscriber implements EventHandler {
				
		public HanaPageEditorSubscriber(){
			// Subscribes through the workbench event broker; since every editor instance
			// subscribes, one post on this topic refreshes the header of each open editor.
			Object service = PlatformUI.getWorkbench().getService(IEventBroker.class);
			((IEventBroker)service).subscribe("EditorHeaderNotificationEvent", this);
		}
		
		public void handleEvent(Event event) {
			// The topic is compared ignoring case; any other topic is only logged.
			if(event.getTopic().equalsIgnoreCase("EditorHeaderNotificationEvent")){
				setHeaderInfo();
			}
			else{
				HanaEditorPlugin.getLogger().warning("HanaEditorSubscriber: unkown topic " + event.getTopic());
			}
		}
		
	}
	
	protected void setHeaderInfo(){
		// A new executor per call, so overlapping refreshes do not share state.
		EditorHeaderData headerData = new EditorHeaderData();
		headerData.execute(true);
	}

	
	protected final boolean isConnected(Connection connection){
		if(connection != null){
			return true;
		}
		return false;
	}

	/**
	 * Sets the header info for the current resource.
	 * @param connection - connection object 
	 */
	public void setHeaderInfoConnectionOnly(Connection connection) {
		//gets the connection, given the resource and sets the header_
		setHeaderInfoConnectionOnly(getResource(), connection);
	}
	
	protected void setHeaderInfoConnectionOnly(IGenericResource resource,Connection connection)
	{
		// File-store resources have no connection header: the message is cleared and the texts are
		// left alone.
		if(EditorScenario.isFileStoreScenario(resource)){
			IManagedForm headerForm = getHeaderForm();
			if(headerForm != null){
				headerForm.getForm().setMessage("", IMessageProvider.NONE);
			}
			return;
		}
		EditorUtil.setHeaderTextFromConnection(connection, resource, getHeaderForm());
	}
	
	public void showHeaderInfoConnectionOnly(HeaderTexts headerTexts) {
		IManagedForm headerForm = getHeaderForm();

		if(EditorScenario.isFileStoreScenario(getResource())){
			if(headerForm != null){
				headerForm.getForm().setMessage("", IMessageProvider.NONE);
			}
			return;
		}

		// Null texts, for example when reading failed, leave the header as it was.
		if(headerForm != null && headerTexts!= null){
			headerForm.getForm().setMessage(headerTexts.getMessage(), IMessageProvider.NONE);
			headerForm.getForm().setText(headerTexts.getText());
		}
	}

	protected final Connection  getConnection() {
		Connection connection = null;
		if(resource!=null){
			connection = resource.getConnection();
		}
		return connection;
	}

	protected void handleIncompatability() {
		// The short text goes into the header; the long text is shown on hover and on click.
		setHeaderLinkMessage(getPageEditor().getIncompatibleShortMessage() ,getPageEditor().getIncompatibleLongMessage(), IMessageProvider.WARNING);
	}
	
	/**
	 * Appends shortMessage to any current form message with a space, so "A" plus "B" gives "A B".
	 * The full text shows as a tooltip on hover and, on click, in a dialog of the kind given by
	 * messageType.
	 */
	protected void setHeaderLinkMessage(final String shortMessage, final String fullMessage, final int messageType) {
		
		if(getHeaderForm() != null){
			ScrolledForm form = getHeaderForm().getForm();
			String message = shortMessage;
			
			if(form.getMessage()!= null){
				message = form.getMessage() + " " + shortMessage;
			}
			
			// Each call adds another hyperlink listener to the same form, and every added listener
			// reacts to later link events.
			form.getForm().addMessageHyperlinkListener(new HyperlinkAdapter() {
				// Created on the first hover and reused afterwards.
				private ToolTip toolTip;

				public void linkActivated(HyperlinkEvent e) {
					// A messageType other than error, warning or information opens no dialog.
					if (IMessageProvider.ERROR == messageType) {
						MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.Error_XTIT, fullMessage);
					}else if (IMessageProvider.WARNING == messageType) {
						MessageDialog.openWarning(Display.getDefault().getActiveShell(), Messages.Warning_XTIT, fullMessage);	
					}else if (IMessageProvider.INFORMATION == messageType)	{
						MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.Info_XTIT, fullMessage);
					}
					
				
				}
				
				public void linkEntered(HyperlinkEvent e) {
					if (toolTip == null) {
						toolTip = new ToolTip(Display.getDefault().getActiveShell(), SWT.NONE);
					}

					if (!toolTip.isDisposed()
							&& toolTip != null) {
						// The tooltip text is set once, while it is still empty.
						if (toolTip.getMessage().length() == 0) {
							toolTip.setMessage(fullMessage);
						}
						toolTip.setVisible(true);
					}
					
				}
	
				public void linkExited(HyperlinkEvent e) {
					if (!toolTip.isDisposed()
							&& toolTip != null) {
						toolTip.setVisible(false);
					}
				}	
			});
			form.setMessage(message, messageType);
		}
		
		
	}
	
	protected void sourceNotFoundMessage(){
		getHeaderForm().getForm().setText(Messages.SOURCE_NOT_FOUND_XTIT);
	}
	
	protected boolean isCompatible() {
		boolean isCompatible = getPageEditor().isCompatible();	
		return isCompatible;
	}
	
	public void clearMessage() {
		if(getMessageHeader() != null){			
			getMessageHeader().clearMessage();
		}
	}

	private void getMenuConfiguration(){
	}
	
	/**
	 * Reads the "id" attribute of the editor's extension element; it is null when the element is
	 * missing, and that null then goes to the configuration lookup.
	 */
	private String getEditorExtensionId(){
		
		String editorExtensionId = null;
		IConfigurationElement configurationElement = getConfigurationElement();
		if (configurationElement != null) {
			editorExtensionId = configurationElement
					.getAttribute("id");
		} else {
			HanaEditorPlugin.getLogger().error("no Configuration element founds for editor");
		}
		return editorExtensionId;
	}

	public IToolBarManager getToolBarManager() {
		
		return this.getHeaderForm().getForm().getToolBarManager();
		
	}
	
	/**
	 * Multi-page site whose getId returns the id given at construction instead of the default id.
	 */
	private static final class MultiPageEditorSiteWithId extends
			MultiPageEditorSite {

		/**
		 * id of the composite editor
		 */
		private final String id;

		/**
		 * Creates a new site for the given sub-editor of the given multi-page
		 * editor.
		 * 
		 * @param multiPageEditor
		 *            the multi-page editor
		 * @param editor
		 *            the sub-editor
		 */
		private MultiPageEditorSiteWithId(
				MultiPageEditorPart multiPageEditor, IEditorPart editor,
				String id) {
			super(multiPageEditor, editor);
			this.id = id;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.ui.IWorkbenchPartSite#getId()
		 */
		public String getId() {
			return this.id;
		}

	}

	public IGenericResource getResource()
	{
		return resource;
	}
	
	/**
	 * Sets the field only; unlike setFileResource, it registers no destination listener.
	 */
	public void setResource(IGenericResource resource)
	{
		this.resource = resource;
	}
	
	/**
	 * Delegates to the embedded editor, which must exist.
	 */
	public void setStatusField(IStatusField field, String category) {
		pageEditor.setStatusField(field, category);
	}

	public boolean isEditorInputReadOnly() {
		return pageEditor.isEditorInputReadOnly();
	}

	public void addRulerContextMenuListener(IMenuListener listener) {	}

	public void removeRulerContextMenuListener(IMenuListener listener) {	}

	/**
	 * Returns OK, so this editor never blocks a destination from closing.
	 */
	public IStatus preClose(IDestination destination) {
		return CommonPlugin.getStatusUtil().getStatus(Status.OK);
	}

	public IStatus close(IDestination destination) {
		// Reloads the header when the destination closes.
		setHeaderInfo();
		return CommonPlugin.getStatusUtil().getStatus(Status.OK);
	}

	/**
	 * When the destination opens, both the header and the embedded editor are refreshed.
	 */
	public void open(IDestination destination) {
		refresh();
	}
	
	public void update(IDestination destination) {	}
	
	/**
	 * Reloads the header through a new EditorHeaderData run, then asks the embedded editor to
	 * refresh itself.
	 */
	protected void refresh(){
		setHeaderInfo();
		pageEditor.refresh();
	}
	
}
