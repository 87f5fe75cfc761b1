/*
 * Activator that, on start, publishes itself as the shared instance and fills static fields with a
 * status helper, a logger and the preferences, then registers itself for debug option changes. It
 * then loads the repository workspace client locations from the bundle state location and
 * schedules the system project validation job. Static getters expose these objects and return null
 * until start has run. Stop clears the shared instance, unregisters the debug listener and saves
 * the locations. optionsChanged rebuilds the tracer and the debug flags each time the options
 * change.
 */
package com.sap.ndb.studio.dwb.team;

import com.sap.ndb.studio.common.ConfigurationElementsPrioritizer;
import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.internal.RepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.internal.SystemProjectUtil;
import com.sap.ndb.studio.dwb.team.preferences.DwbPreferences;
import com.sap.ndb.studio.dwb.tools.core.internal.destination.ILogonService;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class DwbTeamPlugin extends AbstractUIPlugin implements IStartup,
		DebugOptionsListener {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.sap.ndb.studio.dwb.team"; //$NON-NLS-1$

	public static final String REGI_SYS_FOLDER = "._SYS_REGI_settings"; //$NON-NLS-1$
												
	public static final String HANA_TEAM_PROVIDER_ID = "com.sap.ndb.studio.dwb.team.HanaTeamProvider"; //$NON-NLS-1$

	/**
	 * Extension point id that getResourceStatusListener reads to find the contributed resource
	 * status listener.
	 */
	public static final String RESOURCESTATUSLISTENER_EXTENSION_ID = "com.sap.ndb.studio.dwb.team.resourcestatuslistener"; //$NON-NLS-1$
																														

	public static final String __EMPTY__WORKSPACE_FOLDER_NAME = "__empty__";
	public static final String __EMPTY__WORKSPACE_NAME = "";

	/**
	 * Null until start runs and set back to null at the start of stop.
	 */
	private static DwbTeamPlugin plugin; // The shared instance

	/**
	 * Stays null until optionsChanged is first called with the debug options.
	 */
	private static DebugTrace tracer;
	private static Logger logger;

	public static final String DEBUG = "/debug"; //$NON-NLS-1$

	public static final String DEBUG_SYNCDB = DEBUG + "/syncdb"; //$NON-NLS-1$

	public static final String DEBUG_SUBSCRIBER = DEBUG + "/subscriber"; //$NON-NLS-1$

	public static final String DEBUG_PERFORMANCE = DEBUG + "/performance"; //$NON-NLS-1$

	private IDebugOptionsTracker debugOptionsTracker;

	/**
	 * The three flags below can only be true while this master flag is true, because
	 * optionsChanged ANDs each of them with it.
	 */
	private static boolean debug;

	private static boolean debugSyncDb;

	private static boolean debugSubscriber;

	private static boolean debugPerformance;

	private static StatusUtil statusUtil;

	private static DwbPreferences dwbPreferences;

	private boolean configurationValid;

	private RepositoryWorkspaceClientLocationManager workspaceClientLocationManager;

	private ILogonService logonService;

	/**
	 * The constructor
	 */
	public DwbTeamPlugin() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) {

		if (context != null) {
			// start does not declare checked exceptions, so any failure from super.start is
			// rethrown wrapped in an IllegalStateException.
			try {
				super.start(context);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}

			plugin = this;
		} else {
			// The plug-in was started without a bundle context
			synchronized (DwbTeamPlugin.class) {
				// Without a context super.start is skipped, and this instance becomes the shared
				// one only if none is set yet; holding the class lock makes that check and the
				// assignment one step.
				if (plugin == null) {
					plugin = this;
				}
			}
		}

		// The status helper is built first because the logger takes it together with the shared
		// instance.
		statusUtil = new StatusUtil(PLUGIN_ID);
		logger = new Logger(plugin, statusUtil);
		debugOptionsTracker = Debug.registerDebugOptionsListener(this,
				PLUGIN_ID);
		dwbPreferences = new DwbPreferences();

		// register the workspace directories - assures that the repository
		// workspace settings are available during the validation jobs
		workspaceClientLocationManager = new RepositoryWorkspaceClientLocationManager();
		// Uses the shared instance's bundle, which, when started without a context, may belong to
		// an earlier instance.
		IPath pluginStateLocation = Platform.getStateLocation(plugin.getBundle());
		workspaceClientLocationManager.init(pluginStateLocation,
				new NullProgressMonitor());

		// validate the system projects
		Job validationJob = SystemProjectUtil.getInstance()
				.getSystemProjectsValidationJob();
		// Scheduled only after the location manager is initialised, so the job runs with the
		// workspace locations loaded.
		validationJob.schedule();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Clearing first makes getDefault return null for the rest of the shutdown.
		plugin = null;
		debugOptionsTracker.unregister();
		// Persists the workspace client locations before the superclass stops the bundle.
		workspaceClientLocationManager.save(new NullProgressMonitor());
		super.stop(context);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#getPreferenceStore()
	 */
	@Override
	public IPreferenceStore getPreferenceStore() {
		return super.getPreferenceStore();
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static DwbTeamPlugin getDefault() {
		return plugin;
	}

	public static Logger getLogger() {
		return logger;
	}

	public static DebugTrace getTracer() {
		return tracer;
	}

	public static boolean isDebug() {
		return debug;
	}

	public static boolean isDebugPerformance() {
		return debugPerformance;
	}

	public static boolean isDebugSyncDb() {
		return debugSyncDb;
	}

	public static boolean isDebugSubscriber() {
		return debugSubscriber;
	}

	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	public static DwbPreferences getPreferences() {
		return dwbPreferences;
	}

	public IRepositoryWorkspaceClientLocationManager getRepositoryWorkspaceClientLocationManager() {
		return workspaceClientLocationManager;
	}

	public ILogonService getLogonService() {
		return logonService;
	}

	public void setLogonService(ILogonService logonService) {
		this.logonService = logonService;
	}

	public boolean isConfigurationValid() {
		return configurationValid;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IStartup#earlyStartup()
	 */
	@Override
	public void earlyStartup() {
	}

	public Adapter getResourceStatusListener() throws CoreException {
		ConfigurationElementsPrioritizer<Adapter> cep = new ConfigurationElementsPrioritizer<Adapter>(
				RESOURCESTATUSLISTENER_EXTENSION_ID);
		// Of all contributions to the extension point, returns the one with the highest priority;
		// a CoreException from the lookup reaches the caller.
		return cep.getHighestPriorityConfigurationElement();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.osgi.service.debug.DebugOptionsListener#optionsChanged(org
	 * .eclipse.osgi.service.debug.DebugOptions)
	 */
	@Override
	public void optionsChanged(DebugOptions options) {
		// Replaced on every change, so code holding an earlier tracer keeps the older one.
		tracer = options.newDebugTrace(PLUGIN_ID, getClass());

		debug = options.getBooleanOption(PLUGIN_ID + DEBUG, false);

		// For example, with the master debug option false, all three sub flags become false
		// whatever their own options say.
		debugSubscriber = debug
				&& options.getBooleanOption(PLUGIN_ID + DEBUG_SUBSCRIBER, false);
		debugSyncDb = debug
				&& options.getBooleanOption(PLUGIN_ID + DEBUG_SYNCDB, false);
		debugPerformance = debug
				&& options.getBooleanOption(PLUGIN_ID + DEBUG_PERFORMANCE, false);
	}
}
