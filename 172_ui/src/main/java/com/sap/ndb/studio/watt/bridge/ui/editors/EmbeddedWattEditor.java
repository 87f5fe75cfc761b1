/*
 * Shows a web IDE page from a HANA system inside an Eclipse form editor, through an SWT Browser,
 * for a workspace file or a file store. The system comes from the file's destination, resolved
 * through FileAccess. Before the page opens, a background job signs in, puts the session cookie
 * into the browser, and only then schedules the UI job that loads the URL. A separate job checks
 * the installed delivery unit version. Events from WattEditorJavaScriptSupport drive the dirty,
 * loaded and read-only state. A DestinationListener swaps between the browser and a logged-off
 * message as the destination opens and closes.
 */
package com.sap.ndb.studio.watt.bridge.ui.editors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.util.SystemFactory;
import com.sap.ndb.studio.dwb.core.destination.DestinationListenerAdapter;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationListener;
import com.sap.ndb.studio.http.auth.IHttpAuthProviderManager;
import com.sap.ndb.studio.http.auth.IHttpAuthToken;
import com.sap.ndb.studio.http.client.HttpException;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitVersionExceptionNotExist;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.IDeliveryUnitVersion;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.IDeliveryUnitVersionFactoryService;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;
import com.sap.ndb.studio.watt.bridge.ui.Activator;
import com.sap.ndb.studio.watt.bridge.ui.i18n.Messages;

import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.statushandlers.StatusManager;
import org.osgi.framework.Version;

public class EmbeddedWattEditor extends MessageHeaderFormEditor {
	private static final String HTTP_SCHEME = "http://";
	private static final String HTTPS_SCHEME = "https://";
	/**
	 * Name of the delivery unit queried on the server; it is also inserted into the not-installed
	 * and wrong-version messages.
	 */
	protected static final String DELIVERY_UNIT_NAME = "HANA_IDE_CORE";
	/**
	 * Lowest accepted delivery unit version, parsed as an OSGi Version, so segments compare
	 * numerically.
	 */
	protected static final String MINIMUM_DELIVERY_UNIT_VERSION = "1.90.6";
	private static final String SAP_HANA_IDE_ECLIPSE_BRIDGE_PATH = "/sap/hana/ide/eclipse/index.html";
	
	public static final String EDITOR_ID = EmbeddedWattEditor.class.getName();

	protected Browser browser;
	/**
	 * Boxed flag read by isDirty and polled by waitForSaveCall while a save is in progress; it
	 * changes only through setAndUpdateDirtyState.
	 */
	protected Boolean dirty = false;
	/**
	 * Becomes true when the page sends LOADED and false again when dropBrowserControl runs;
	 * unforced cookie refreshes are skipped while it is false.
	 */
	protected boolean loaded = false;

	/**
	 * Resource change listener that closes or refreshes the editor when its
	 * file or project changes
	 */
	private BrowserEditorResourceChangeListener changeListener;
	protected WattEditorJavaScriptSupport javaScriptSupport;
	protected IDestinationListener destinationListener = new DestinationListener();
	protected FileAccess fileAccess;

	private Composite mainControl;
	protected LoggedOffMessageComposite errorInfoComposite;

	/**
	 * Owns the browser session cookie and the time of its last refresh.
	 */
	protected BrowserSession session = new BrowserSession();

	/**
	 * initiate asynchronous refresh of page
	 */
	protected void refreshContent() {
		// runRefresh is called from the UI thread via asyncExec, so resource-change callbacks on
		// other threads can use this method.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				javaScriptSupport.runRefresh();
			}
		});
	}

	protected boolean isLoaded() {
		return loaded;
	}

	/**
	 * The <code>EmbeddedWattEditor</code> implementation of this
	 * <code>ISaveablePart</code> method triggers the save command in the browser
	 */
	public void doSave(IProgressMonitor monitor) {
		// The save itself happens in the page; this only sends the command, and completion is seen
		// when a STATE_CHANGED event clears the dirty flag.
		javaScriptSupport.runSaveCommand();

		/*
		 * Wait until the browser reports the content as saved or the user
		 * cancels.
		 */
		try {
			// busyCursorWhile runs the wait in a non-UI thread while the UI keeps handling events,
			// so the event that clears dirty can arrive during the wait.
			PlatformUI.getWorkbench().getProgressService()
					.busyCursorWhile(new IRunnableWithProgress() {
						public void run(IProgressMonitor monitor)
								throws InvocationTargetException,
								InterruptedException {
							waitForSaveCall(monitor);
						}
					});
		} catch (Exception e) {
			// Errors and interruptions are logged rather than thrown, so the workbench save
			// returns normally even if the wait failed.
			logException(e);
		}
	}

	protected void logException(Exception e) {
		StatusManager stateMgr = StatusManager.getManager();
		stateMgr.handle(new Status(IStatus.ERROR, "com.sap.ndb.studio.watt.bridge.ui", e.getMessage(), e));
	}

	/**
	 * Wait while the editor is dirty, until the monitor is canceled.
	 */
	protected void waitForSaveCall(IProgressMonitor monitor)
			throws InterruptedException {
		// Checks every 100 ms. If the page never reports a clean state, the loop ends only when
		// the user cancels the progress monitor.
		while (dirty && !monitor.isCanceled()) {
			Thread.sleep(100);
		}
	}

	/**
	 * The <code>EmbeddedWattEditor</code> implementation of this
	 * <code>IEditorPart</code> method does nothing
	 */
	public void doSaveAs() {
	}

	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		// set tool tip text
		setTitleToolTip(input.getToolTipText());

		// Add resource change listeners if the file is in the workspace
		if (getEditorInput() instanceof IFileEditorInput) {

			changeListener = new BrowserEditorResourceChangeListener(this);
			ResourcesPlugin.getWorkspace().addResourceChangeListener(
					changeListener);

		} else if (!(getEditorInput() instanceof IURIEditorInput)) {
			throw new PartInitException(
					new Status(
							IStatus.ERROR,
							"com.sap.ndb.studio.watt.bridge.ui",
							"Wrong editor input: must be file or filestore"));
		}

		// A missing destination fails the editor at open time. All later logic assumes a
		// destination exists.
		IDestination destination = getDestination();
		if (destination == null) {
			throw new PartInitException("No system");
		}
	}

	@Override
	public void dispose() {
		// finally makes sure super.dispose runs even if removing the listener throws.
		try {
			if (changeListener != null) {
				ResourcesPlugin.getWorkspace().removeResourceChangeListener(
						changeListener);
			}
		} finally {
			super.dispose();
		}
	}

	public boolean isDirty() {
		return dirty;
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	public FileAccess getFileAccess() {
		// When the field is null, a FileAccess is built from the current input. A file input wraps
		// the workspace file, a URI input is resolved to a store through EFS, and null is returned
		// if EFS fails or the input is of neither kind.
		if(fileAccess == null){
			IEditorInput editorInput = getEditorInput();
			if (editorInput instanceof IFileEditorInput) {
				return new FileAccess(((IFileEditorInput) editorInput).getFile());
			} else if (editorInput instanceof IURIEditorInput) {
				URI uri = ((IURIEditorInput) editorInput).getURI();
				IFileStore store;
				try {
					store = EFS.getStore(uri);
				} catch (CoreException e) {
					return null;
				}
				return new FileAccess(store);
			}
			return null;
		}
		return fileAccess;
	}

	protected IDestination getDestination() {
		return getFileAccess().getDestination();
	}

	/**
	 * Adapts the destination to the open system; null when there is no destination or it does not
	 * adapt.
	 */
	private ISAPSystem getSystem() {
		IDestination dest = getDestination();
		if (dest != null) {
			return (ISAPSystem) dest.getAdapter(ISAPSystem.class);
		}
		return null;
	}

	/**
	 * The closed-system adapter lets the header still name the system after logoff.
	 */
	private ISAPSystemClosed getClosedSystem() {
		IDestination dest = getDestination();
		if (dest != null) {
			return (ISAPSystemClosed) dest.getAdapter(ISAPSystemClosed.class);
		}
		return null;
	}

	private void checkDirtyState() {
		Boolean newDirtyState = javaScriptSupport.isDirty();
		// A property change is fired only when the value really differs, so repeated STATE_CHANGED
		// events with the same state cause no extra PROP_DIRTY notifications.
		if (dirty.booleanValue() != newDirtyState.booleanValue()) {
			setAndUpdateDirtyState(newDirtyState);
		}
	}

	protected void setAndUpdateDirtyState(Boolean newState) {
		dirty = newState;
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	protected void updateActionBars() {
		// Undo and redo are registered only when the page reports support for them, and only after
		// LOADED.
		if (javaScriptSupport.supportsUndoRedo()) {
			// register undo / redo with actionbar
			EmbeddedWattEditorActionbarContributor contributor = getActionBarContributor();
			if (contributor != null) {
				contributor.registerUndoRedo(this);
			}
		}
	}

	protected EmbeddedWattEditorActionbarContributor getActionBarContributor() {
		EmbeddedWattEditorActionbarContributor contributor = null;
		IWorkbenchPartSite site = getSite();
		if (site instanceof IEditorSite) {
			IEditorSite editorSite = (IEditorSite) site;			
			// Assumes the site's contributor is an EmbeddedWattEditorActionbarContributor; any
			// other contributor type would cause a ClassCastException here.
			contributor = (EmbeddedWattEditorActionbarContributor) editorSite.getActionBarContributor();
		}
		return contributor;
	}

	private void updateReadOnlyState() {
		// Only turns read-only on; a writable file leaves the page's own default in place.
		if (getFileAccess().isReadOnly()) {
			javaScriptSupport.setReadOnly(true);
		}
	}

	private URL getWattUrl(String filePath) {
		// Without an HTTP system no URL can be built, and the method returns null.
		ISystem httpSystem = getHttpSystem();
		if (httpSystem == null) {
			return null;
		}

		try {
			String scheme = HTTP_SCHEME;
			if (httpSystem.isSecure()) {
				scheme = HTTPS_SCHEME;
			}
		
			String host = httpSystem.getHost();
			int port = httpSystem.getPort();
			return new URL(scheme + host + ":" + port + SAP_HANA_IDE_ECLIPSE_BRIDGE_PATH);
		} catch (NumberFormatException e) {
			StatusManager stateMgr = StatusManager.getManager();
			stateMgr.handle(new Status(IStatus.ERROR, "com.sap.ndb.studio.watt.bridge.ui", e.getMessage(), e));
		} catch (MalformedURLException e) {
			StatusManager stateMgr = StatusManager.getManager();
			stateMgr.handle(new Status(IStatus.ERROR, "com.sap.ndb.studio.watt.bridge.ui", e.getMessage(), e));
		}
		return null;
	}

	protected ISystem getHttpSystem() {
		ISystem httpSystem = null;
		ISAPSystem sapSystem = getSystem();
		if (sapSystem != null) {
			// Maps the SAP system to the ISystem used for HTTP access, authentication and the
			// delivery-unit service.
			SystemFactory factory = SystemFactory.getInstance();
			httpSystem = factory.getSystem(sapSystem);
		}
		return httpSystem;
	}

	@Override
	protected void createHeaderContents(IManagedForm headerForm) {
		super.createHeaderContents(headerForm);
		setHeaderLabel();
	}

	protected void setHeaderLabel() {
		ISAPSystem sapSystem = getSystem();
		ISAPSystemClosed sapSystemClosed = getClosedSystem();
		// When the destination adapts to a closed system, the system it wraps is used for the
		// header.
		if (sapSystemClosed != null) {
			sapSystem = sapSystemClosed.getSAPSystem();
		}
		ILabelProvider labelProvider = WorkbenchLabelProvider
				.getDecoratingWorkbenchLabelProvider();
		String message = "";

		if (sapSystem != null) {
			setImage(labelProvider.getImage(sapSystem));
			// Appends the logged-off text when the system is not open.
			setText(labelProvider.getText(sapSystem)
					+ (sapSystem.isOpen() ? ""
							: " - " + Messages.EmbeddedWattEditor_LoggedOff_xmsg));
			// The instance number is padded to two digits: host hana1 with instance 3 gives "hana1
			// 03".
			message = MessageFormat.format("{0} {1,number,00}",
					sapSystem.getHostName(), sapSystem.getInstanceNumber());
			setMessage(message, 0);
		} else {
			setImage(null);
			setText(Messages.EmbeddedWattEditor_NotConfigured_xmsg);
			// With no system, the header shows the destination's state message instead.
			setMessage(getDestination().getStateMessage(), 3);
		}
		getMessageHeader().update();
	}

	protected void addPages() {

		FormPage browserFrom = new FormPage(this,
				"com.sap.ndb.studio.watt.bridge.ui.editors.BrowserPage",
				"Browser") {

			protected void createFormContent(IManagedForm managedForm) {
				mainControl = managedForm.getForm().getBody();
				GridLayoutFactory.fillDefaults().numColumns(1)
						.applyTo(mainControl);

				// Must be created before createBrowserControl, which hands the new browser to this
				// support object.
				javaScriptSupport = createJavaScriptSupport();

				javaScriptSupport
						.addEventListener(new Observer() {

							public void update(Observable o,
									Object arg) {
								final WattEditorJavaScriptSupport.WattEditorEvent event = (WattEditorJavaScriptSupport.WattEditorEvent) arg;
								switch (event.getEventId()) {
								case STATE_CHANGED:
									checkDirtyState();
									break;
								case LOADED:
									// Set on the UI event path; from now on, unforced cookie
									// refreshes are allowed.
									loaded = true;
									// apply the read-only state once the
									// content is loaded
									updateReadOnlyState();
									updateActionBars();
									break;

								}
							}
						});

				IDestination destination = getDestination();
				// If the destination is not ready, a logoff message is shown instead of the
				// browser. The listener rebuilds the browser when the destination opens.
				if (destination.getState().isOk()) {
					createBrowserControl();
					openWebEditor();
				} else {
					destination.addListener(destinationListener);
					// Logon is requested after the listener is added, so an open event raised by
					// it is received.
					destination.ensureLogon(false);
					createErrorContent(destination);
				}

			}

		};
		CTabFolder container = (CTabFolder)getContainer();
		// A zero tab height hides the tab strip of this single-page editor.
		container.setTabHeight(0);
		try {
			addPage(browserFrom);
			setActivePage(0);
		} catch (PartInitException e) {
			// addPages cannot throw a checked exception, so page creation failure is rethrown
			// unchecked.
			throw new RuntimeException(e);
		}
	}

	/**
	 * creates JavaScript Support
	 */
	protected WattEditorJavaScriptSupport createJavaScriptSupport() {
		return new WattEditorJavaScriptSupport(getFileAccess());
	}

	protected void openUrl() {
		String filePath = getFileAccess().getRepositoryPath().toString();
		if (filePath != null) {
			String url = getWattUrl(filePath).toExternalForm();
			Activator.getTracer().trace("/debug", MessageFormat.format("Opening URL {0}", url));
			// Loading is traced under /debug with the full URL.
			browser.setUrl(url);
		} else {
			throw new IllegalStateException(Messages.EmbeddedWattEditor_NoFile_xmsg);
		}
	}

	/**
	 * Opens the web editor in the browser
	 */
	public void openWebEditor() {
		/*
		 * Update the session cookie first and only then open the page.
		 */
		session.initialize(new UIJob(Messages.EmbeddedWattEditor_OpeningWebEditor_xmsg) {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				openUrl();
				return Status.OK_STATUS;
			}

			@Override
			public boolean belongsTo(Object family) {
				// Joining the editor's job family lets these jobs be found, joined or cancelled as
				// a group through the job manager.
				if (Activator.WATT_EDITOR_JOB_FAMILY.equals(family)) {
					return true;
				}
				return super.belongsTo(family);
			}
		});
		
		// Runs at the same time as the cookie update; it does not wait for the page.
		scheduleDeliveryUnitCheck();
	}

	public void setFocus() {
		if (browser!= null) {
			browser.setFocus();
		}
	}

	/**
	 * Keeps the browser's session cookie in step with the system's authentication. A refresh
	 * triggered by user input happens only after the timeout has passed.
	 */
	protected class BrowserSession {

		/**
		 * 4 × 60 × 1000 = 240000 ms.
		 */
		private static final long DEFAULT_TIMEOUT = 4 * 60 * 1000; // 4 minutes
		private long timeout = DEFAULT_TIMEOUT;

		/**
		 * Starts at 0, so the first refreshAuthentication always finds the timeout passed.
		 */
		private long lastRefresh = 0;

		public void initialize(final Job postExecutionJob) {
			readAndSetSessionCookie(postExecutionJob, true);
		}

		public void readAndSetSessionCookie(final Job postExecutionJob,
				boolean forceUpdate) {
			// Nothing happens while the destination is not OK, and in that case the post-execution
			// job is not scheduled either.
			if (!getDestination().getState().isOk()) {
				Activator.getTracer().trace("/debug", MessageFormat.format("Browser session cookie update cancelled: Destination state {0}", getDestination().getStateMessage()));
				return;
			}
			if (!loaded && !forceUpdate) {
				Activator.getTracer().trace("/debug", "Browser session cookie update cancelled: Browser content not loaded");
				return;
			}
			// new operation to read the cookie
			Job refreshBrowserJob = new Job(Messages.EmbeddedWattEditor_UpdatingAuthentication_xmsg) {
				@Override
				protected IStatus run(IProgressMonitor monitor) {
					updateSessionCookie();
					return Status.OK_STATUS;
				}
				
				@Override
				public boolean belongsTo(Object family) {
					if (Activator.WATT_EDITOR_JOB_FAMILY.equals(family)) {
						return true;
					}
					return super.belongsTo(family);
				}
			};
			if (postExecutionJob != null) {
				refreshBrowserJob.addJobChangeListener(new JobChangeAdapter() {

					// done is called however the job ends, so the follow-up job runs even when no
					// cookie was obtained.
					public void done(IJobChangeEvent event) {
						postExecutionJob.schedule();
					}

				});
			}
			refreshBrowserJob.schedule();
		}

		protected void updateSessionCookie() {
			ISystem httpSystem = getHttpSystem();
			
			String cookie = getSessionCookies(httpSystem);

			// Clearing and setting happen inside one lock on the session, so two refresh jobs
			// cannot interleave clear and set.
			synchronized (this) {
				// All existing browser sessions are cleared even when authentication returned
				// null, which leaves the browser with no session cookie.
				Browser.clearSessions();
				if (cookie != null) {
					Browser.setCookie(cookie, getCookieUrl(httpSystem));
					// The timestamp moves only on success, so after a failure the next click or
					// key press tries again.
					lastRefresh = System.currentTimeMillis();
					Activator.getTracer().trace("/debug", "Updated browser session cookie");
				}
			}
		}

		protected String getSessionCookies(ISystem httpSystem) {
			return readCookie(httpSystem);
		}

		public void refreshAuthentication() {
			// Example: a refresh at time t followed by a click at t+3 min is skipped; a click at
			// t+5 min reads a new cookie, but only if the page is loaded.
			if ((System.currentTimeMillis() - lastRefresh) > timeout) {
				readAndSetSessionCookie(null, false);
			} else {
				Activator.getTracer().trace("/debug", "Browser session cookie update cancelled: Timeout not reached");
			}
		}

		protected void setTimeout(long timeoutInMs) {
			timeout = timeoutInMs;
		}

	}
	
	/**
	 * Listens to resource changes to close the editor when its file or project
	 * goes away and to refresh it when the file changes
	 */
	protected static class BrowserEditorResourceChangeListener implements
			IResourceChangeListener {

		final EmbeddedWattEditor editor;

		protected BrowserEditorResourceChangeListener(EmbeddedWattEditor editor) {
			this.editor = editor;
		}

		public void resourceChanged(IResourceChangeEvent event) {
			// Project close or delete
			Object project = editor.getFileAccess().getProject();
			if (project != null && project.equals(event.getResource())) {
				if ((event.getType() == IResourceChangeEvent.PRE_CLOSE)
						|| (event.getType() == IResourceChangeEvent.PRE_DELETE)) {

					// Closing is deferred to the UI thread, after the current pre-close or
					// pre-delete notification.
					Display.getDefault().asyncExec(new Runnable() {

						public void run() {
							// close editor without saving it
							editor.closeEditor();
						}
					});
				}
			}

			// File delete or refresh
			IResourceDelta delta = event.getDelta();
			if (delta != null) {

				// Looks up the editor's own file in the workspace delta; a null result means this
				// event does not touch it.
				delta = delta.findMember(editor.getFileAccess().getWorkspaceFile()
						.getFullPath());
				if (delta != null) {
					if (delta.getKind() == IResourceDelta.REMOVED) {

						// The editor is closed without saving after its file was removed.
						editor.closeEditor();
					} else if (delta.getKind() == IResourceDelta.CHANGED) {

						// A content change reloads the page asynchronously; unsaved page edits are
						// not saved first.
						editor.refreshContent();

					}
				}
			}
		}
	}

	protected void closeEditor() {
		// The false argument closes the editor without asking to save.
		getSite().getPage().closeEditor(this, false);

	}

	/**
	 * Reacts to the destination opening and closing by switching the editor between the live
	 * browser and the logoff message.
	 */
	protected class DestinationListener extends DestinationListenerAdapter {

		@Override
		public void open(IDestination destination) {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					// The error view is removed before the browser is added, so only one of them
					// fills the body.
					dropErrorTextControl();
					createBrowserControl();
					setHeaderLabel();
					openWebEditor();
				}
			});
		}
		
		@Override
		public IStatus preClose(IDestination destination) {
			// Saves all dirty editors under the workspace root and asks the user first. A cancel
			// answer returns a CANCEL status, which the destination can use to stop the close.
			boolean successfull = IDE.saveAllEditors(
					new IResource[] { getFileAccess().getWorkspaceFile()
							.getWorkspace().getRoot() }, true);
			if (successfull) {
				return Status.OK_STATUS;
			}
			return new Status(IStatus.CANCEL, "com.sap.ndb.studio.watt.bridge.ui", Messages.EmbeddedWattEditor_SaveCancelled_xmsg);
		}

		@Override
		public IStatus close(final IDestination destination) {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					dropErrorTextControl();
					// dropBrowserControl also resets loaded and dirty, so the closed editor no
					// longer reports unsaved changes.
					dropBrowserControl();
					createErrorContent(destination);
					setHeaderLabel();
				}
			});
			return Status.OK_STATUS;
		}
	}
	
	/**
	 * Unlike BrowserSession.refreshAuthentication there is no timeout, and the cookie is set on
	 * the UI thread via asyncExec.
	 */
	protected void refreshAuthentication() {
		/*
		 * If the session is not open do not try 
		 * to update the session cookie
		 */
		if (!getDestination().getState().isOk()) {
			return;
		}
		if (!loaded) {
			return;
		}
		
		final ISystem httpSystem = getHttpSystem();
		
		// new operation to read the cookie
		Job refreshBrowserJob = new Job(Messages.EmbeddedWattEditor_UpdatingAuthentication_xmsg) {
			
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				final String cookie = readCookie(httpSystem);
				
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						Browser.clearSessions();
						if (cookie != null) {	
							Browser.setCookie(cookie, getCookieUrl(httpSystem));
						}
					}
				});
				return Status.OK_STATUS;
			}
			
		};
		refreshBrowserJob.schedule();
	}

	/**
	 * Authenticates against the system and returns the session cookie for the
	 * embedded browser, or null if authentication failed.
	 * 
	 * @param httpSystem 
	 */
	protected String readCookie(ISystem httpSystem) {
		String cookie = null;
		// The URL is used only in the warning message if authentication fails.
		URL editorUrl = getWattUrl(null);
		try {
			IHttpAuthToken authToken = IHttpAuthProviderManager.INSTANCE
					.getCreateAuthProvider(httpSystem).authenticate();
			// Builds a name=value cookie from the token, e.g. key SID and id abc give "SID=abc".
			cookie = String.format("%s=%s", authToken.getKey(), authToken.getSessionId());
			Activator.getTracer().trace("/debug", "Authentication cookie Successfully read");
		} catch (HttpException e) {
			StatusManager.getManager().handle(
					new Status(
							IStatus.WARNING,
							"com.sap.ndb.studio.watt.bridge.ui",
							MessageFormat.format(
									Messages.EmbeddedWattEditor_CouldNotUpdateCredentials_xmsg,
									editorUrl),
									e),
							StatusManager.LOG);
		}			
		return cookie;
	}

	private void scheduleDeliveryUnitCheck() {
		Job deliveryUnitCheckJob = new Job(Messages.EmbeddedWattEditor_CheckingDeliveryUnit_xmsg) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				checkDeliveryUnit();
				return Status.OK_STATUS;
			}

			@Override
			public boolean belongsTo(Object family) {
				if (Activator.WATT_EDITOR_JOB_FAMILY.equals(family)) {
					return true;
				}
				return super.belongsTo(family);
			}
		};
		deliveryUnitCheckJob.schedule();
	}

	protected void checkDeliveryUnit() {
		// Runs in the background job, because the version query calls the server.
		final String version = getDeliveryUnitVersion();
		final String message = getDeliveryUnitMessage(version);
		// A null message means the version is acceptable, and nothing is shown.
		if (message != null) {
			Display.getDefault().asyncExec(new Runnable() {

				public void run() {
					// The question is asked only if the editor still shows a page, and the editor
					// closes only if the user agrees.
					if (isEditorVisible()
							&& askToCloseDeliveryUnitError(message)) {
						closeEditor();
					}
				}
			});
		}
	}

	protected boolean askToCloseDeliveryUnitError(String warningMessage) {
		 // Display.getCurrent is valid here because the method is called from the UI runnable in
		 // checkDeliveryUnit.
		 final boolean result = MessageDialog.openQuestion(
				Display.getCurrent().getActiveShell(),
				Messages.EmbeddedWattEditor_WebIdeNotInstalled_xtit,
				MessageFormat.format(Messages.EmbeddedWattEditor_CloseEditor_xmsg, warningMessage));
		 
		return result;
	}

	protected String getDeliveryUnitMessage(String deliveryUnitVersion) {
		String message = null;
		// A null version means the unit was not found or the query failed; both cases produce the
		// not-installed message.
		if (deliveryUnitVersion == null) {
			message = MessageFormat.format(Messages.EmbeddedWattEditor_DeliveryUnitNotInstalled_xmsg, DELIVERY_UNIT_NAME);
		} else if(!isValidDeliveryUnitVersion(deliveryUnitVersion)) {
			message = MessageFormat.format(Messages.EmbeddedWattEditor_DeliveryUnitWrongVersion_xmsg, deliveryUnitVersion,MINIMUM_DELIVERY_UNIT_VERSION,DELIVERY_UNIT_NAME);
		}
		return message;
	}

	protected boolean isValidDeliveryUnitVersion(
			String deliveryUnitVersion) {
		try {
			Version dUVersionNumber = new Version(deliveryUnitVersion);
			Version minimumVersion = new Version(MINIMUM_DELIVERY_UNIT_VERSION);
			// compareTo returns zero or more for an equal or higher version. 1.90.6 passes, 1.90.5
			// fails, and 1.100.0 passes because 100 > 90 numerically.
			if (dUVersionNumber.compareTo(minimumVersion) > -1) {
				return true;
			}
			return false;
		} catch (IllegalArgumentException exc) {
			return false;
		}
	}

	protected String getDeliveryUnitVersion() {
		String deliveryUnitVersion = null;
		IDeliveryUnitVersionFactoryService factoryService = (IDeliveryUnitVersionFactoryService) PlatformUI
				.getWorkbench().getService(
						IDeliveryUnitVersionFactoryService.class);
		try {
			IDeliveryUnitVersion deliveryUnitVersionService = factoryService
					.getDeliveryUnitVersionService(getHttpSystem());
			deliveryUnitVersion = deliveryUnitVersionService.getDeliveryUnitVersion(DELIVERY_UNIT_NAME);
		} catch (ServiceCommonException e) {
			StatusManager stateMgr = StatusManager.getManager();
			stateMgr.handle(new Status(IStatus.ERROR, "com.sap.ndb.studio.watt.bridge.ui", e.getMessage(), e));
		} catch (DeliveryUnitVersionExceptionNotExist e) {
			// do nothing, error message will be displayed from the caller
		}
		return deliveryUnitVersion;
	}
	
	protected void createBrowserControl() {
		// Needs mainControl and javaScriptSupport, both set in createFormContent.
		browser = new Browser(mainControl, SWT.NONE);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true)
				.applyTo(browser);
		browser.setJavascriptEnabled(true);

		// Every click or key press in the page may renew the cookie, but BrowserSession limits
		// this to once per timeout.
		browser.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				session.refreshAuthentication();
			}
		});

		browser.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				session.refreshAuthentication();
			}
		});

		javaScriptSupport.initBrowser(browser);
		// Layout runs again so the new browser takes the space grabbed by its grid data.
		mainControl.layout();
		mainControl.redraw();
	}

	protected void createErrorContent(IDestination destination) {
		// Shows the destination's logoff message in the same body that normally holds the browser.
		errorInfoComposite = new LoggedOffMessageComposite(
				getToolkit(),
				mainControl,
				destination);
		mainControl.layout();
		mainControl.redraw();
	}

	protected void dropErrorTextControl() {
		if (errorInfoComposite != null) {
			errorInfoComposite.dispose();
		}
		// Reset even when already null, so a second call does nothing.
		errorInfoComposite = null;
	}

	protected void dropBrowserControl() {
		if (browser != null) {
			browser.dispose();
			browser = null;
			// The support object is detached from the browser, and loaded is reset, so unforced
			// cookie updates stop until the page loads again.
			javaScriptSupport.dropBrowser();
			loaded = false;	
		}
		// Always clears the dirty state and fires PROP_DIRTY, even if there was no browser.
		setAndUpdateDirtyState(false);
	}
	
	protected boolean isEditorVisible() {
		// the editor seems not visible when no page exists
		if (getActivePageInstance() != null) {
			return true;
		}
		return false;
	}

	protected static String getCookieUrl(final ISystem httpSystem) {
		String scheme = HTTP_SCHEME;
		if (httpSystem.isSecure()) {
			scheme = HTTPS_SCHEME;				
		}
		return scheme + httpSystem.getHost() + "/";
	}
	
}
