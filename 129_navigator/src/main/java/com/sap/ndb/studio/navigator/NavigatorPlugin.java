/*
 * Runs the navigator plug-in's lifecycle and holds its shared static services. start creates the
 * status helper, logger and preferences, hooks a debounced proxy-change listener and starts the
 * xtext bundle in a background job; stop disposes the handlers and clears the statics.
 * restoreState opens the secure store on the UI thread, backs up state files, restores the data
 * model, optionally imports an mmc file, reopens systems and then queues open commands and
 * command-line handlers on the display. saveState and restoreState both depend on the
 * secureStoreOpen flag, so nothing is saved until the store has been opened. The remaining methods
 * react to connection errors and system renames, and activate navigator content once.
 */
package com.sap.ndb.studio.navigator;

import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.common.CommonPlugin;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.securestore.SecureStore;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelOperationQueueJob;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemMessage;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.XMLMemento;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.properties.JDBCConnectionProps;
import com.sap.ndb.studio.jdbc.widgets.ChangePasswordDialog;
import com.sap.ndb.studio.navigator.debug.Debug;
import com.sap.ndb.studio.navigator.dialogs.SAPControlNotAccessibleDialog;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.navigator.preferences.NavigatorPreferences;
import com.sap.ndb.studio.navigator.util.NavigatorUtil;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.eclipse.core.net.proxy.IProxyChangeEvent;
import org.eclipse.core.net.proxy.IProxyChangeListener;
import org.eclipse.core.net.proxy.IProxyService;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.URIUtil;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.navigator.INavigatorContentDescriptor;
import org.eclipse.ui.navigator.INavigatorContentService;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.util.tracker.ServiceTracker;

public class NavigatorPlugin extends AbstractUIPlugin {
	
	// The plug-in id
	public static final String PLUGIN_ID = "com.sap.ndb.studio.navigator"; //$NON-NLS-1$
	
	/**
	 * Name of the navigator state file under this plug-in's state location; backupFiles copies it
	 * before the data model is restored.
	 */
	public static final String FILE_NAVIGATOR = "navigator.xml"; //$NON-NLS-1$

	/**
	 * Only read for debug output while importing an mmc file.
	 */
	private static final String KEY_VERSION = "version"; //$NON-NLS-1$
	/**
	 * Used both as the name of the child element read from the imported XML and as the name of the
	 * root folder that receives the imported systems.
	 */
	private static final String TYPE_MMC = "mmc"; //$NON-NLS-1$
			
	// The shared instance
	private static NavigatorPlugin plugin;

	private static Logger logger;
	
	private static StatusUtil statusUtil;
	
	/**
	 * Set to true only at the end of a restore that got past the secure store check. It is
	 * volatile so callers of isStateRestored outside the synchronized restoreState see the update.
	 */
	private static volatile boolean stateRestored;
	/**
	 * Records that an open attempt was made. Together with secureStoreOpen it stops restoreState
	 * from asking again after a failed attempt, until resetSecureStoreRequested clears it.
	 */
	private static boolean secureStoreRequested;
	private static boolean secureStoreOpen;

	private static NavigatorPreferences navigatorPreferences;
	
	/**
	 * Set through setNavigatorContentService; arrangeContentProviderOnce does nothing while it is
	 * null.
	 */
	private static INavigatorContentService m_contentService;
	
	/**
	 * Created in restoreState only when the matching command-line options are present, and
	 * disposed and cleared in stop.
	 */
	private static volatile NavigatorOSSHandler ossHandler;
	private static volatile NavigatorHNUHandler hnuHandler;
	
	public static final String STUDIO_ADMIM_PERSPECTIVE = "com.sap.ndb.studio.perspective.main"; //$NON-NLS-1$
	
	private static final String BI_NAVIGATOR_NAVIGATORCONTENT = "com.sap.ndb.studio.bi.navigator.common.navigatorcontent"; //$NON-NLS-1$
	
	public static final String KEY_NAVIGATOR_REFRESH = "NAVIGATOR_REFRESH"; //$NON-NLS-1$
	
	/**
	 * Created lazily by getProxyService and closed in stop.
	 */
	private ServiceTracker proxyServiceTracker;
	private TimerTask proxyChangeTimerTask;
	/**
	 * The timer and its pending task debounce proxy change events. Both stay null in OSS mode or
	 * when no proxy service is found, which makes handleProxyInfoChanged a no-op.
	 */
	private Timer proxyChangeTimer;
	
	private static final String NET_PREFERENCE_PAGE_ID = "org.eclipse.ui.net.NetPreferences"; //$NON-NLS-1$

	private static final String LICENSE_PREFERENCE_PAGE_ID = "com.sap.ndb.studio.navigator.license"; //$NON-NLS-1$
	private static final String JDBC_TRACE_PAGE_ID = "com.sap.ndb.studio.navigator.page.jdbctrace"; //$NON-NLS-1$
	private static final String JDBC_PROPERTY_PAGE_ID ="com.sap.ndb.studio.navigator.page.jdbcproperties"; //$NON-NLS-1$

	/**
	 * Commands an imported system can ask to run after restore. The constant name is matched
	 * against the upper-cased open attribute of an mmc entry, so open="systemmonitor" selects
	 * SYSTEM_MONITOR and its command id is executed with that system selected.
	 */
	private enum OPEN_COMMAND {
		ADMINISTRATION ("com.sap.ndb.studio.admin.command.administration" ), //$NON-NLS-1$
		SYSTEM_MONITOR ("com.sap.ndb.studio.admin.command.systemmonitor" ), //$NON-NLS-1$
		;
		
		String commandId;
		
		private OPEN_COMMAND(String commandId) {
			this.commandId = commandId;
		}
	}
	
	/**
	 * The constructor
	 */
	public NavigatorPlugin() {
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		// The superclass is started first and the statics are filled before anything below can
		// call getLogger or getDefault.
		super.start(context);
		plugin = this;
		
		statusUtil = new StatusUtil(plugin);		
		logger = new Logger(plugin, statusUtil);
				
		navigatorPreferences = new NavigatorPreferences();
		
		// Proxy change tracking is skipped in OSS mode, so no timer exists there.
		if(CommonPlugin.getMode() != CommonPlugin.MODE.OSS) {
			IProxyService proxyService = getProxyService();
			if (proxyService != null) {
				proxyService.addProxyChangeListener(new IProxyChangeListener() {
					public void proxyInfoChanged(IProxyChangeEvent event) {
						handleProxyInfoChanged(event);
					}
				});
				// No update is pending at start; the first proxy event creates the task.
				proxyChangeTimerTask = null;
				proxyChangeTimer = new Timer();
			}
		}
		
		// Reset so that restoreState does its work again after the plug-in is restarted.
		stateRestored = false;
		
		// START xtext Plugin
		Job startXtextPlugin = new Job( "Starting the xtext.xbase.ui" ) { //$NON-NLS-1$
			// Starts the xtext bundle transiently if it is installed and skips it otherwise. A
			// BundleException is logged as a warning but the job still returns OK, so the failure
			// never shows as a job error.
			protected IStatus run( IProgressMonitor aMonitor ) {
				try {
					Bundle bundle = Platform.getBundle("org.eclipse.xtext.xbase.ui"); //$NON-NLS-1$
					if ( bundle != null ) {
						bundle.start(Bundle.START_TRANSIENT);
					}
					return Status.OK_STATUS;
				} 
				catch ( BundleException e ) {
					getLogger().log(Messages.LOAD_XTEXT_ERROR_notr, e, IStatus.WARNING);
					return Status.OK_STATUS;
				}
			}				
		};		
		// Runs as a hidden system job with short priority, so start returns without waiting for
		// the bundle.
		startXtextPlugin.setSystem(true);
		startXtextPlugin.setPriority(Job.SHORT);
		startXtextPlugin.schedule();		
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Handlers and the tracker are released before the statics are cleared. After this,
		// getLogger, getStatusUtil and getDefault return null.
		if (ossHandler != null) {
			ossHandler.dispose();
			ossHandler = null;
		}
		
		if (hnuHandler != null) {
			hnuHandler.dispose();
			hnuHandler = null;
		}
		if (proxyServiceTracker != null) {
			proxyServiceTracker.close();
			proxyServiceTracker = null;
		}
		
		logger = null;
		statusUtil = null;
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns an image descriptor for the image file at the given plug-in relative path.
	 * @param path the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/**
	 * Looks the image up in the plug-in registry keyed by path and, on the first request, creates
	 * it from the descriptor and registers it, so later calls get the same image and the registry
	 * owns its disposal. Returns null when no descriptor exists for the path.
	 */
	public static Image getImage(String path) {
		Image image = plugin.getImageRegistry().get(path);
		if(image == null) {
			ImageDescriptor descriptor = getImageDescriptor(path);
			if(descriptor != null) {
				plugin.getImageRegistry().put(path, image = descriptor.createImage());
			}
		}
		return image;
	}

	/**
	 * Returns the shared instance.
	 * @return the default instance
	 */
	public static NavigatorPlugin getDefault() {
		return plugin;
	}

	public static Logger getLogger() {
		return logger;
	}

	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	public static NavigatorPreferences getNavigatorPreferences() {
		return navigatorPreferences;
	}
	
	/**
	 * Opens a service tracker on first use and returns the currently registered proxy service, or
	 * null if none is registered. A NoClassDefFoundError is caught as well as Exception, so a
	 * missing proxy API is only logged and this returns null.
	 */
	public IProxyService getProxyService() {
		try {
			if (proxyServiceTracker == null) {
				proxyServiceTracker = new ServiceTracker(getBundle().getBundleContext(), IProxyService.class.getName(), null);
				proxyServiceTracker.open();
			}
			return (IProxyService)proxyServiceTracker.getService();
		} catch (Exception t) {
			logNoProxyWarning(t);
		} catch (NoClassDefFoundError t) {
			logNoProxyWarning(t);
		}
		return null;
	}
	
	/**
	 * Logs a warning status under this plug-in's id with the caught throwable attached.
	 */
	private void logNoProxyWarning(Throwable t) {
		getLogger().log(new Status(IStatus.WARNING, PLUGIN_ID, 4, "Warning: Platform proxy API not available", t)); //$NON-NLS-1$
	}

	/**
	 * Writes the data model state only after the secure store has been opened; before that, this
	 * is a no-op.
	 */
	public static void saveState() {
		
		if(!secureStoreOpen) {
			
			// secure store is closed, we have to return
			return;
		}

		DataModel.saveState();
	}
	
	/**
	 * Synchronized, so concurrent callers restore at most once. It returns early when already
	 * restored, or when an open attempt was already made and failed; resetSecureStoreRequested
	 * allows a new try.
	 */
	public static synchronized void restoreState() {
		
		if(isStateRestored()) {
		
			return;
		}
		
		if(secureStoreRequested && !secureStoreOpen) {
		
			return;
		}
		
		if (Debug.DEBUG) {
			Debug.debug("restore navigatore state"); //$NON-NLS-1$
		}

		// get secure store for this data (local)
		// find a valid display
		getDefault().getWorkbench().getDisplay().syncExec(new Runnable() {
			
			@Override
			public void run() {
				
				// syncExec runs this on the display thread and blocks the caller until it
				// finishes, so both flags are set before the check below reads secureStoreOpen.
				secureStoreOpen = SecureStore.getInstance().open();
				secureStoreRequested = true;
			}
		});
		
		if(!secureStoreOpen) {
			
			// secure store is closed, we have to return
			return;
		}
		
		// -- POINT OF NO RETURN --
		backupFiles();
		
		// Runs after backupFiles, so the state files are copied before the data model reads them.
		DataModel.restoreState();
		
		// Check if start parameter points to a mmc file that should be imported
		if(CommandLineArguments.getInstance().isOption(CommandLineArguments.CMD_LINE_ARG.MMC)) {
			
			// Import mmc file
			importFromMMC(CommandLineArguments.getInstance().getValue(CommandLineArguments.CMD_LINE_ARG.MMC));
		}

		// Marked restored before systems are reopened and handlers scheduled, so code they trigger
		// sees a restored state.
		stateRestored = true;
	
		if(navigatorPreferences.getRestoreState()) {
			
			// if navigators state should be restored we should open
			// SAP systems that where open before the data model was closed
			Collection<ISAPSystemClosed> listClosed = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystemClosed.class);
			// For every closed system whose manager entry is not open, the SHOULD_OPEN flag
			// decides whether it is reopened; any value other than Boolean true leaves it closed.
			for(ISAPSystemClosed sapSystemClosed : listClosed) {
				
				SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystemClosed.getSAPSystem().getName());
				if(!sapSystemObject.isOpen()) {
					
					Object oShouldOpen = sapSystemObject.getData("SHOULD_OPEN"); //$NON-NLS-1$
					if(oShouldOpen instanceof Boolean && ((Boolean)oShouldOpen) == true) {
						
						// Reopens every closed element with that name, since the same system can
						// appear in several folders.
						Collection<ISAPSystemClosed> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystemClosed.class, sapSystemClosed.getName());
						for(ISAPSystemClosed item : list) {
							
							ISAPSystem openSAPSystem = DataModel.openSAPSystem(item, true);
							if(openSAPSystem != null) {
								
								DataModelPublisher.getInstance().openElement(item.getSAPSystem());
								
								Object oShouldFireAddElement = sapSystemObject.getData("FIRE_ADD_ELEMENT"); //$NON-NLS-1$
								if(oShouldFireAddElement instanceof Boolean && ((Boolean)oShouldFireAddElement) == true) {
									
									// Cleared before publishing, so the add event fires for the
									// first element only, even when several elements share the
									// name.
									sapSystemObject.setData("FIRE_ADD_ELEMENT", null); //$NON-NLS-1$
									DataModelPublisher.getInstance().addElement(item.getSAPSystem());
								}
							}
						}
					}
				}
			}
			
			Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
			// Only the first system's connection properties are loaded here; the others are loaded
			// when their adapters are first requested.
			if(list.size() > 0) {
				
				// if we have at least one sap system restored we also load the connection properties of the first one
				Platform.getAdapterManager().loadAdapter(list.toArray()[0], IJDBCConnectionProps.class.getName());
			}
			
			// Queues a refresh of every system right after the state has been restored.
			getDefault().updateAll();
		}

		// OSS takes precedence: the H/N/U handler runs only when OSS is absent and all three of H,
		// N and U are present. Either handler runs later on the display thread.
		if(CommandLineArguments.getInstance().isOption(CommandLineArguments.CMD_LINE_ARG.OSS)) {
			ossHandler = new NavigatorOSSHandler();
			getDefault().getWorkbench().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					ossHandler.doHandleOSSCall();
				}
			});
		} else if(	CommandLineArguments.getInstance().isOption(CommandLineArguments.CMD_LINE_ARG.H) &&
					CommandLineArguments.getInstance().isOption(CommandLineArguments.CMD_LINE_ARG.N) && 
					CommandLineArguments.getInstance().isOption(CommandLineArguments.CMD_LINE_ARG.U)) {
			hnuHandler = new NavigatorHNUHandler();
			getDefault().getWorkbench().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					hnuHandler.doHandleHNUCall();
				}
			});
		}
		
		// do this after restore state
		Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
		// Collects systems whose manager entry carries an open command, for example one set by
		// importFromMMC.
		final ArrayList<ISAPSystem> listToOpen = new ArrayList<ISAPSystem>();
		for (final ISAPSystem sapSystem : list) {
			// system entry is needed in order to retrieve (and execute command) for this entry later
			final SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
			if ( sapSystemObject != null ) {
				Object data = sapSystemObject.getData( "open" ); //$NON-NLS-1$
				if (data instanceof OPEN_COMMAND) {
					listToOpen.add(sapSystem);
				}
			}
		}
		
		if (listToOpen.size() != 0) {
			final ISAPSystem[] toOpen = listToOpen.toArray( new ISAPSystem[listToOpen.size()] );
			getDefault().getWorkbench().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					// The open data is read again when the runnable runs, so a command removed in
					// the meantime is not executed; failures are only logged.
					for ( final ISAPSystem sapSystem : toOpen ) {
						// system entry is needed in order to retrieve (and execute command) for this entry later
						final SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
						if ( sapSystemObject != null ) {
							Object data = sapSystemObject.getData( "open" ); //$NON-NLS-1$
							
							if (data instanceof OPEN_COMMAND) {
								OPEN_COMMAND openCommand = (OPEN_COMMAND) data;
								
								IStatus status = CommandUtil.execute(getDefault().getWorkbench().getActiveWorkbenchWindow(), openCommand.commandId, null, null, new StructuredSelection(sapSystem) );
								if ( !status.isOK() ) {
									getLogger().log(status);
								}
							}
						}
					}
				}
			});
		}
		
		// When this preference is true, the system monitor command is run with an empty selection
		// after restore.
		if ( getDefault().getPreferenceStore().getBoolean("SYSTEMMONITOR.restore") ) { //$NON-NLS-1$
			getDefault().getWorkbench().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					IStatus status = CommandUtil.execute(getDefault().getWorkbench().getActiveWorkbenchWindow(), OPEN_COMMAND.SYSTEM_MONITOR.commandId, null, null, new StructuredSelection() );
					if ( !status.isOK() ) {
						getLogger().log(status);
					}
				}
			});
		}	
	}
	
	/**
	 * True only after restoreState got past the secure store check.
	 */
	public static boolean isStateRestored() {
		
		return stateRestored;
	}
	
	public static boolean isSecureStoreOpen() {
		
		return secureStoreOpen;
	}
	
	public static boolean isSecureStoreRequested() {
		
		return secureStoreRequested;
	}
	
	/**
	 * Lets a later restoreState call try to open the secure store again.
	 */
	public static void resetSecureStoreRequested() {
		
		secureStoreRequested = false;
	}
	
	/**
	 * Unlocks the store first and then refreshes the open flag from the result of open.
	 */
	public static void openSecureStore() {
		
		SecureStore.getInstance().unlock();
		secureStoreOpen = SecureStore.getInstance().open();
	}
	
	/**
	 * Returns false when there is no active window, no active page or no navigator view; otherwise
	 * asks the view's viewer for the container's expanded state.
	 */
	public static boolean getExpandedState(IContainer container) {
		
		IWorkbenchWindow workbenchWindow = getDefault().getWorkbench().getActiveWorkbenchWindow();
		if(workbenchWindow != null) {
			
			IWorkbenchPage workbenchPage = workbenchWindow.getActivePage();
			if(workbenchPage != null) {
				
				IViewPart viewPart = workbenchPage.findView("com.sap.ndb.studio.navigator.view"); //$NON-NLS-1$
				if(viewPart instanceof NavigatorView) {
					
					NavigatorView navigatorView = (NavigatorView)viewPart;
					return navigatorView.getCommonViewer().getExpandedState(container);
				}
			}
		}
		return false;
	}
	
	/**
	 * Storing the service also triggers the one-time activation below.
	 */
	public static void setNavigatorContentService(INavigatorContentService contentService) {
		m_contentService = contentService;
		arrangeContentProviderOnce();
		
	}
		
	/**
	 * Runs only while the reset-modeler-content preference is false. It then sets the preference
	 * and saves it, so later calls do nothing. The currently visible extension ids are kept and
	 * the BI content id is added if it is missing; for visible ids A and B the call activates A, B
	 * and the BI id and persists that.
	 */
	public static void arrangeContentProviderOnce() {
		if (m_contentService == null) {
			return;
		}
		// Activate the BI content provider once, together with the currently visible content extensions
		if (!NavigatorPlugin.getNavigatorPreferences().getResetModelerContent()) {
			boolean bi_navigator = false;
			Vector<String> tmpDesc = new Vector<String>();
			for (INavigatorContentDescriptor m : m_contentService.getVisibleExtensions()) {
			    if (m.getId().equals(BI_NAVIGATOR_NAVIGATORCONTENT)) {
			    	bi_navigator = true;
			    }
			    tmpDesc.add(m.getId());
			}
			if (!bi_navigator) {
				tmpDesc.add(BI_NAVIGATOR_NAVIGATORCONTENT);
			}
		    m_contentService.getActivationService().activateExtensions(tmpDesc.toArray(new String[tmpDesc.size()]), true );
		    m_contentService.getActivationService().persistExtensionActivations();
		    NavigatorPlugin.getNavigatorPreferences().setResetModelerContent(true);
			NavigatorPlugin.getNavigatorPreferences().save();
		}
	}
	
	/**
	 * Reads the file as UTF-8 into one string, parses it as a memento and builds one
	 * SAPSystemObject for each sapsystem child of the mmc element. Each is merged into a root
	 * folder named mmc, and the folder is then expanded. Read or parse failures are logged and
	 * stop the import.
	 */
	private static void importFromMMC(String filename) {
		
		File file = new File(filename);
		
		String xmlString = null;
		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader reader = null;
		try {
			fis = new FileInputStream(file);
			isr = new InputStreamReader(fis, "utf-8"); //$NON-NLS-1$
			reader = new BufferedReader(isr);
			StringBuffer buffer = new StringBuffer();
			String text = null;
			// readLine drops line terminators, so the lines are joined without separators.
			while((text = reader.readLine() ) != null) {
				
				buffer.append(text);
			}
			
			xmlString = buffer.toString();
		
		} catch (FileNotFoundException e) {
			
			getLogger().log(NLS.bind(Messages.ERR_INVALID_ARG_FOR_MMC_FILE_NOT_FOUND_notr, file.getAbsoluteFile()), e);
			
		} catch (IOException e) {
			
			getLogger().log( NLS.bind(Messages.ERR_CANNOT_READ_FILE_notr, file.getAbsoluteFile()), e);
		} finally {
			
			if (reader != null) {
				
				try {
					
					reader.close();
				} catch (IOException e) {
					
					getLogger().log(Messages.ERR_INTERNAL_notr, e);
				}
			}
			if (isr != null) {
				
				try {
					
					isr.close();
				} catch (IOException e) {
					
					getLogger().log(Messages.ERR_INTERNAL_notr, e);
				}
			}
			if (fis != null) {
				
				 try {
					 
					fis.close();
				} catch (IOException e) {

					getLogger().log(Messages.ERR_INTERNAL_notr, e);
				}
			}
		}
		
		// A missing, unreadable or empty file ends the import without changing the tree.
		if(xmlString == null || xmlString.length() == 0) {
			
			return;
		}
		
		StringReader stringReader = new StringReader(xmlString);
		XMLMemento memento = null;
		try {
			
			memento = XMLMemento.createReadRoot(stringReader);
		} catch (Exception e) {

			getLogger().log(Messages.ERR_INTERNAL_notr, e);
		}
		// A parse failure was logged above; a null memento ends the import.
		if(memento == null) {
			
			return;
		}
		
		if(Debug.DEBUG) {
			
			Debug.debug(memento.getType());
			String version = (String)memento.getString(KEY_VERSION);
			Debug.debug(version);
		}
		
		ArrayList<SAPSystemObject> list = new ArrayList<SAPSystemObject>();
		
		// An XML file without an mmc child still creates the mmc folder, but no systems are added.
		IMemento mmcMemento = memento.getChild(TYPE_MMC);
		if(mmcMemento != null)
		{
			IMemento[] childrenMemento = mmcMemento.getChildren("sapsystem"); //$NON-NLS-1$
			for(IMemento childMemento : childrenMemento)
			{
				String systemName = childMemento.getString("systemname"); //$NON-NLS-1$
				String hostName = childMemento.getString("hostname"); //$NON-NLS-1$
				Integer instanceNumber = childMemento.getInteger("instancenumber"); //$NON-NLS-1$
				String userName = childMemento.getString("username"); //$NON-NLS-1$
				Boolean secure = childMemento.getBoolean("secure"); //$NON-NLS-1$
				String description = childMemento.getString("description"); //$NON-NLS-1$
				Boolean ssl = childMemento.getBoolean("ssl"); //$NON-NLS-1$
				

				OPEN_COMMAND openCommand = null;
				String open = childMemento.getString("open"); //$NON-NLS-1$
				// An unknown open value is logged and the entry is still imported, just without an
				// open command.
				if ( open != null && open.length() > 0 ) {
					try {
						openCommand = OPEN_COMMAND.valueOf(open.toUpperCase(Locale.ENGLISH));
					}
					catch(IllegalArgumentException e) {
						getLogger().log(Messages.ERR_MMC_IMPORT_UNKNOWN_OPEN_COMMAND_notr, e);
					}
				}
				// Missing attributes get defaults: an empty user name, secure false and, below, an
				// empty description. Hostname, instance number and ssl are passed through even
				// when null.
				SAPSystemObject sapSystemObject = new SAPSystemObject(
							systemName,
							hostName,
							instanceNumber, 
							SAPSystemObject.DATABASE_TYPE.SINGLE_DB,
							null,
							userName == null ? "" : userName, //$NON-NLS-1$
							secure == null ? false : secure, 
							ssl, 
							false,
							null,
							false);
				sapSystemObject.setDescription(description == null ? "" : description); //$NON-NLS-1$
				
				if ( openCommand != null ) {
					sapSystemObject.setData("open", openCommand); //$NON-NLS-1$
				}
				
				list.add(sapSystemObject);
			}
		}

		// We import mmc files into a folder with the name mmc
		IElement element = DataModel.getTree().getChild(DataModel.getTree().getRoot(), TYPE_MMC);
		IFolder folder = null;
		// The existing mmc folder is reused when the root's child of that name is a folder;
		// otherwise a new folder is created and added to the root.
		if(element instanceof IFolder) {
		
			folder = (IFolder)element;
		}
		else {
			
			folder = (IFolder)DataModel.createByType(DataModel.ELEMENT_TYPE.FOLDER, TYPE_MMC);
			DataModel.getTree().addChild(DataModel.getTree().getRoot(), folder);
		}
			
		for(SAPSystemObject sapSystemObject : list) {
			
			ISAPSystem sapSystem = null;
			element = null;
			
			// We search for an existing sap system with the same system name in the folder
			Collection<ISAPSystem> children = DataModel.getTree().getChildren(folder, ISAPSystem.class);
			// Matching is a case-insensitive prefix test, and the first match wins; an existing
			// system named "ABC1" matches an imported "abc".
			for(ISAPSystem child : children) {
				
				if(child.getName().toUpperCase(Locale.ENGLISH).startsWith(sapSystemObject.getName().toUpperCase(Locale.ENGLISH))) {
					
					element = child;
					break;
				}
			}
			
			sapSystem = null;
			// For a matching system nothing is created; only its open command, if any, is copied
			// to the existing manager entry.
			if(element instanceof ISAPSystem) {
				
				sapSystem = (ISAPSystem)element;
				// if we already have a sap system in folder, we assign the open command
				Object data = sapSystemObject.getData("open"); //$NON-NLS-1$
				if (data instanceof OPEN_COMMAND ) {
					SAPSystemObject existingSAPSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
					existingSAPSystemObject.setData("open", data); //$NON-NLS-1$
				}
			}
			
			// An unmatched entry becomes a new system in the folder and is registered with the
			// system manager.
			if(sapSystem == null) {
				
				sapSystem = DataModel.createSAPSystem(sapSystemObject);
				DataModel.getTree().addChild(folder, sapSystem);
				SAPSystemManager.getInstance().addSAPSystem(sapSystemObject);
			}
		}
		
		DataModelPublisher.getInstance().expandElement(folder);
	}
	
	public void clearRecentlyUsedHosts() {
		
		getNavigatorPreferences().clearRecentlyUsedHosts();
	}
	
	/**
	 * Shows the not-accessible dialog; on OK it opens the network preferences limited to that page
	 * and returns that dialog's result, otherwise it returns NO_ID.
	 */
	public int handleSAPControlBadResponse(Shell shell) {
		
		SAPControlNotAccessibleDialog dialog = new SAPControlNotAccessibleDialog(shell);
		int result = dialog.open();
		
		if(result == IDialogConstants.OK_ID) {
			
			PreferenceDialog prefDialog = PreferencesUtil.createPreferenceDialogOn(shell, NET_PREFERENCE_PAGE_ID, new String[]{NET_PREFERENCE_PAGE_ID}, null);
			result = prefDialog.open();
		} else {
			// cancel
			result = IDialogConstants.NO_ID;
		}	
		
		return result;
	}
	
	/**
	 * The system is updated only when the password dialog closes with OK.
	 */
	public void handlePasswordChangeException(Shell shell, ISAPSystem sapSystem) {
		
	   ChangePasswordDialog dialog = new ChangePasswordDialog(shell, sapSystem);
	   if(dialog.open() == Window.OK) {
		   
		   // password changed -> update
		   UpdateSAPSystemOperation operation = new UpdateSAPSystemOperation(sapSystem);
		   operation.execute();
	   }
	}
	
	/**
	 * Opens the system's property dialog limited to the license page and returns the dialog's
	 * return code.
	 */
	public int handleInvalidLicenseException(Shell shell, ISAPSystem sapSystem) {
		
		PreferenceDialog prefDialog = PreferencesUtil.createPropertyDialogOn(shell, sapSystem, LICENSE_PREFERENCE_PAGE_ID, new String[]{LICENSE_PREFERENCE_PAGE_ID}, null);
		return prefDialog.open();
		
	}
	
	/**
	 * Opens the system's property dialog limited to the JDBC trace page and returns the dialog's
	 * return code.
	 */
	public int handleJDBCTraceActivated(Shell shell, ISAPSystem sapSystem) {
		
		PreferenceDialog prefDialog = PreferencesUtil.createPropertyDialogOn(shell, sapSystem, JDBC_TRACE_PAGE_ID, new String[]{JDBC_TRACE_PAGE_ID}, null);
		return prefDialog.open();
		
	}
	
	/**
	 * Opens the system's property dialog limited to the JDBC properties page and returns the
	 * dialog's return code.
	 */
	public int handleInvalidPassword(Shell shell, ISAPSystem sapSystem) {
		
		
		PreferenceDialog prefDialog = PreferencesUtil.createPropertyDialogOn(shell, sapSystem, JDBC_PROPERTY_PAGE_ID, new String[]{JDBC_PROPERTY_PAGE_ID}, null);
		return prefDialog.open();
		
	}
	
	/**
	 * Replaces a system whose SID changed with one that uses the new system name and keeps the old
	 * host, instance, database, user and OSS proxy settings. If a system with the resulting id
	 * already exists under the same parent, the old entry is only deleted; otherwise the new one
	 * is added, given the old password, saved, selected, updated and the old one removed. Either
	 * way the SID-changed message is removed from the old manager entry.
	 */
	public void handleRenamedSystem(Shell shell, ISAPSystem sapSystem) {
		
		// get old system object
		SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getId());
		
		// get old system's connection properties
		IJDBCConnectionProps props = (IJDBCConnectionProps)sapSystem.getAdapter(IJDBCConnectionProps.class);
		// Cloned so the user name stays available for the new system object and its id.
		IJDBCConnectionProps connectionProps = (JDBCConnectionProps)((JDBCConnectionProps)props).clone();
		
		// Add new system
		SAPSystemObject newSAPSystemObject = null;
		ISAPSystem newSAPSystem = null;
		newSAPSystemObject = new SAPSystemObject(
				sapSystemObject.getNewSystemName(), 
				sapSystemObject.getHostName(), 
				sapSystemObject.getInstanceNumber(), 
				sapSystemObject.getDatabaseType(), 
				sapSystemObject.getDatabaseName(), 
				connectionProps.getUserName(),
				sapSystemObject.isSecure(), 
				sapSystemObject.isSsl(), 
				true, 
				sapSystemObject.getXSHost(), 
				sapSystemObject.isSecureXS()); 
		
		newSAPSystemObject.setOSS(sapSystemObject.getProxyHost(), sapSystemObject.getProxyPort1(),  sapSystemObject.getProxyPort2(),  sapSystemObject.getProxyPort3());
		newSAPSystemObject.setDescription(sapSystemObject.getDescritpion());
		
		SAPSystemManager.getInstance().addSAPSystem(newSAPSystemObject);
		newSAPSystem = DataModel.createSAPSystem(newSAPSystemObject);
		
		// The id is rebuilt from the registered object's fields plus the user name, then looked up
		// under the old system's parent.
		SAPSystemObject test = SAPSystemManager.getInstance().getSAPSystem(newSAPSystem.getName());
		
		String id = SAPSystemObject.buildID(test.getSystemName(), test.getHostName(), test.getInstanceNumber(), test.getDatabaseType(), test.getDatabaseName(), connectionProps.getUserName());
		
		// new sap system already exists
		Collection<ISAPSystem> elements = DataModel.getTree().getElements(DataModel.getTree().getParent(sapSystem), ISAPSystem.class, id);
		if(elements.size() > 0 ) {
			
			DataModel.getTree().delete(sapSystem);	
			DataModelPublisher.getInstance().deleteElement(sapSystem);
			
		} else {
			
			// Added next to the old system, so it lands in the same folder.
			DataModel.getTree().addChild(DataModel.getTree().getParent(sapSystem), newSAPSystem);
			DataModelPublisher.getInstance().addElement(newSAPSystem);
			DataModelPublisher.getInstance().expandElement(newSAPSystem);

			IJDBCConnectionProps props1 = (IJDBCConnectionProps)newSAPSystem.getAdapter(IJDBCConnectionProps.class);
			// The password comes from the old system's properties, since the new adapter has none
			// yet.
			props1.setPassword(props.getPassword());
			
			connectionProps = (JDBCConnectionProps)((JDBCConnectionProps)props1).clone();
			((JDBCConnectionProps)connectionProps).save();
			
			// select new sap system
			NavigatorUtil.selectAndReveal(
					new IElement[] { newSAPSystem }, 
					PlatformUI.getWorkbench().getActiveWorkbenchWindow());
			
			UpdateSAPSystemOperation operation = new UpdateSAPSystemOperation(newSAPSystem);
			operation.execute();
			
			// The old tree element is deleted before the name check below, so it is not counted.
			DataModel.getTree().delete(sapSystem);
			
			// delete sap system from sap system map only if no sap system exists anymore
			Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class, sapSystem.getName());
			// The manager entry is removed only when no system with the old name remains anywhere
			// in the tree.
			if(list.size() == 0) {
				
				SAPSystemManager.getInstance().removeSAPSystem((SAPSystemObject)sapSystem.getData());
			}
			
			DataModelPublisher.getInstance().deleteElement(sapSystem);
			saveState();
		}	
		
		// Runs on both branches and clears the SID-changed error from the old system object.
		sapSystemObject.removeMessage(new SAPSystemMessage(NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SID_HAS_BEEN_CHANGED_xmsg)));
	}
	
	/**
	 * Debounces proxy changes: each event cancels the pending task and schedules a new one 1000 ms
	 * ahead. Three events 200 ms apart lead to a single updateAll about 1000 ms after the third.
	 */
	private void handleProxyInfoChanged(IProxyChangeEvent event) {
        // We stack up multiple events here and only run one update
        // every 1000 ms;
        // This avoids a flood of updates if the user changes any of the proxy
        // info.
        if (proxyChangeTimer != null) {
        	if (proxyChangeTimerTask != null) {
        		proxyChangeTimerTask.cancel();
        		// purge drops the cancelled task from the timer queue so cancelled tasks do not
        		// pile up.
        		proxyChangeTimer.purge();
        		proxyChangeTimerTask = null;
        	}
        	proxyChangeTimerTask = new TimerTask() {
        		public void run() {
        			updateAll();
        		}
        	};
        	proxyChangeTimer.schedule(proxyChangeTimerTask, 1000);
        }
	}
	
	/**
	 * Builds one update operation per system name, logging errors only, and runs them in one queue
	 * job. Two systems named HDB in different folders share the operation created for the first
	 * one found.
	 */
	private void updateAll() {
		
		Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
		HashMap<String, IDataModelOperation> operations = new HashMap<String, IDataModelOperation>();
		for(ISAPSystem sapSystem : list) {
			
			IDataModelOperation operation = operations.get(sapSystem.getName());
			if(operation == null) {
				
				operation = new UpdateSAPSystemOperation(sapSystem);
				((UpdateSAPSystemOperation)operation).setLogErrorsOnly(true);
				operations.put(sapSystem.getName(), operation);
			}
		}
		
		// The collected operations are handed to the queue job as an array, in the map's iteration
		// order.
		DataModelOperationQueueJob job = new DataModelOperationQueueJob(Messages.REFRESHING_SYSTEMS_xtxt, operations.values().toArray(new IDataModelOperation[operations.size()]), 8);
		job.execute();
	}
	
    /**
     * Copies four state files into .backup/<bundle version> under the workspace location. Any
     * failure, including a missing instance location URL, is logged as an error and never stops
     * the restore.
     */
    private static void backupFiles() {

    	try {
    		
    		// create directory structure beside of workspace .metadata folder
        	Location loc = Platform.getInstanceLocation();
    		if(loc != null) {
    			
    			// The instance location URL is converted through a URI so the result is a plain
    			// File path.
    			File fileLoc = URIUtil.toFile(URIUtil.toURI(loc.getURL()));
    			
    			// create folder .backup
    			File fileBackup = new File(fileLoc, ".backup"); //$NON-NLS-1$
    			
    			// create folder with version id
    			File fileVersion = new File(fileBackup, getDefault().getBundle().getVersion().toString());

    			// Each copy is independent of the others; a missing source file is just skipped.
    			backupFile(fileVersion, getDefault().getStateLocation().append(FILE_NAVIGATOR).toFile());
    			backupFile(fileVersion, Platform.getStateLocation(Platform.getBundle("org.eclipse.core.runtime")).append(".settings").append("com.sap.ndb.studio.jdbc.prefs").toFile());              //$NON-NLS-1$ //$NON-NLS-2$
    			backupFile(fileVersion, Platform.getStateLocation(Platform.getBundle("com.sap.ndb.studio.datamodel")).append("hdbstudio.xml").toFile());                             //$NON-NLS-1$ //$NON-NLS-2$
    			backupFile(fileVersion, Platform.getStateLocation(Platform.getBundle("com.sap.ndb.studio.datamodel")).append("hdbstudio_1.2.xml").toFile());                       //$NON-NLS-1$ //$NON-NLS-2$
    		}
    	}
    	catch(Exception e) {
    		
    		getLogger().log(getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_BACKUP_FILES_notr, e));
    	}
    }
    
    /**
     * Copies sourceFile into the target directory under the same name, creating the directory if
     * needed. An existing copy is never overwritten, so the first backup taken for a given bundle
     * version is the one kept.
     */
    private static void backupFile(File target, File sourceFile) throws IOException {
    	
    	// nothing to back up if the source file does not exist
    	if(!sourceFile.exists()) {
    		
    		return;
    	}
    	
    	if(!target.exists()) {

    		target.mkdirs();
    	}
    	
		File targetFile = new File(target, sourceFile.getName());
		if(!targetFile.exists()) {
			InputStream in = null;
			OutputStream out = null;
			try {
				in = new FileInputStream(sourceFile);
				out = new FileOutputStream(targetFile);
				byte[] buf = new byte[1024];
				int len;
				// Copies in 1024-byte chunks until read returns a value of zero or below, which
				// marks the end of the stream.
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} finally {
				// Both streams are closed even when copying fails; close errors are logged, while
				// a copy error still reaches backupFiles.
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						getLogger().log(Messages.ERR_INTERNAL_notr, e);
					}
				}
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
						getLogger().log(Messages.ERR_INTERNAL_notr, e);
					}
				}
			}
		}
    }
}
