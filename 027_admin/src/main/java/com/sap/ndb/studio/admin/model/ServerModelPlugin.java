package com.sap.ndb.studio.admin.model;

import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.sapcontrol.operations.OSExecuteOperation;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlException;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.osgi.util.NLS;
import org.osgi.framework.BundleContext;

/**
 * The plug-in of the administration model (engines, services, storages, backup and recovery,
 * alerts, traces). It gives the model its logger and status utility, the schema of the statistics
 * server, the debug switches of the model, and runs the python support scripts of an instance
 * through its SAP control web service.
 */
public final class ServerModelPlugin extends EMFPlugin {

	/**
	 * The plug-in ID.
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.admin.model"; //$NON-NLS-1$

	/**
	 * The singleton of the EMF plug-in.
	 */
	public static final ServerModelPlugin INSTANCE = new ServerModelPlugin();

	/**
	 * System property that names another schema for the statistics server tables.
	 */
	private static final String STATISTICS_SCHEMA_PROPERTY = "com.sap.ndb.studio.sysstatistics.schema"; //$NON-NLS-1$

	/**
	 * The schema of the statistics server tables when no other is configured.
	 */
	private static final String DEFAULT_STATISTICS_SCHEMA = "_SYS_STATISTICS"; //$NON-NLS-1$

	/**
	 * Batch file in the instance directory that sets up the environment of the python support
	 * scripts; the directory and the file name are joined without a separator.
	 */
	private static final String BATCH_FILE_LINUX = "/HDBSettings.sh"; //$NON-NLS-1$

	private static final String BATCH_FILE_WINDOWS = "\\HDBSettings.bat"; //$NON-NLS-1$

	/**
	 * Reads one parameter of the instance profile and the ini files through getParameter.py.
	 */
	private static final String GET_PARAMETER_CMD = "{0}{1} getParameter.py --sapcontrol=1 --key={2}"; //$NON-NLS-1$

	private static final String GET_PARAMETER_BEGIN = "SAPCONTROL-OK: <begin>"; //$NON-NLS-1$

	private static final String GET_PARAMETER_END = "SAPCONTROL-OK: <end>"; //$NON-NLS-1$

	private static final String TRUE_LITERAL = Boolean.TRUE.toString();

	private static final String OPTION_DEBUG = PLUGIN_ID + "/debug"; //$NON-NLS-1$

	private static final String OPTION_DEBUG_BACKUP = PLUGIN_ID + "/backup"; //$NON-NLS-1$

	private static final String OPTION_DEBUG_RECOVERY = PLUGIN_ID + "/recovery"; //$NON-NLS-1$

	/**
	 * The debug switches of the model. Each is read from the trace options of the platform when
	 * the enum is initialized; an option is on when its value is "true".
	 */
	public enum DEBUG_OPTIONS {
		DEBUG(OPTION_DEBUG),
		DEBUG_BACKUP(OPTION_DEBUG_BACKUP),
		DEBUG_RECOVERY(OPTION_DEBUG_RECOVERY);

		private final boolean enabled;

		private DEBUG_OPTIONS(String option) {
			this.enabled = TRUE_LITERAL.equalsIgnoreCase(debugOption(option));
		}

		/**
		 * Returns whether the switch is on.
		 */
		public boolean isEnabled() {
			return enabled;
		}
	}

	private static Implementation plugin;

	private static Logger logger;

	private static StatusUtil statusUtil;

	/**
	 * Creates the EMF plug-in without delegate resource locators.
	 */
	public ServerModelPlugin() {
		super(new ResourceLocator[] {});
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	/**
	 * Returns the running Eclipse plug-in, or <code>null</code> outside of a running platform.
	 */
	public static Implementation getPlugin() {
		return plugin;
	}

	/**
	 * Returns the logger of the model, creating it on first use.
	 */
	public static synchronized Logger getLogger() {
		if (logger == null) {
			logger = new Logger(plugin, getStatusUtil());
		}
		return logger;
	}

	/**
	 * Returns the status utility of the model, creating it on first use.
	 */
	public static synchronized StatusUtil getStatusUtil() {
		if (statusUtil == null) {
			statusUtil = plugin != null ? new StatusUtil(plugin) : new StatusUtil(PLUGIN_ID);
		}
		return statusUtil;
	}

	/**
	 * Returns the schema of the statistics server tables: the value of the system property
	 * <code>com.sap.ndb.studio.sysstatistics.schema</code>, or _SYS_STATISTICS when it is unset or
	 * empty.
	 */
	public static String getStatisticsServerSchema() {
		String schemaName = System.getProperty(STATISTICS_SCHEMA_PROPERTY);
		if (schemaName == null || schemaName.length() < 1) {
			schemaName = DEFAULT_STATISTICS_SCHEMA;
		}
		return schemaName;
	}

	/**
	 * Returns the batch file through which the python support scripts of an instance run on the
	 * given operating system, with its leading separator: <code>\HDBSettings.bat</code> on Windows,
	 * <code>/HDBSettings.sh</code> otherwise.
	 */
	public static String getBatchFileName(OS os) {
		return OS.WINDOWS.equals(os) ? BATCH_FILE_WINDOWS : BATCH_FILE_LINUX;
	}

	/**
	 * Reads a parameter of the instance (for example <code>nameserver/landscape/master</code>) by
	 * running getParameter.py through the SAP control web service.
	 *
	 * @param control the open SAP control connection of the instance
	 * @param os the operating system of the instance host
	 * @param instanceDirectory the instance directory (DIR_INSTANCE)
	 * @param parameter the key of the parameter
	 * @return the value of the parameter, or <code>null</code> when the script does not report it
	 * @throws SAPControlException if the command cannot be run
	 */
	public static String getParameterWithOSExecute(SAPControl control, OS os, String instanceDirectory, String parameter)
			throws SAPControlException {
		String command = NLS.bind(GET_PARAMETER_CMD, new String[] { instanceDirectory, getBatchFileName(os), parameter });
		OSExecuteOperation.OSExecuteResult result = control.osExecute(command, false, 0, null);
		if (result == null || result.getLines() == null) {
			return null;
		}
		boolean inside = false;
		for (String line : result.getLines()) {
			if (line.startsWith(GET_PARAMETER_BEGIN)) {
				inside = true;
			} else if (line.startsWith(GET_PARAMETER_END)) {
				inside = false;
			} else if (inside) {
				int n = line.indexOf('=');
				String key = n >= 0 ? line.substring(0, n) : line;
				if (key.trim().equals(parameter)) {
					return n >= 0 ? line.substring(n + 1) : ""; //$NON-NLS-1$
				}
			}
		}
		return null;
	}

	/**
	 * Writes a debug line to standard output when the given switch is on.
	 */
	public static void debug(String text, DEBUG_OPTIONS option) {
		if (option == null || !option.isEnabled()) {
			return;
		}
		StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
		String name = caller.getClassName();
		name = name.substring(name.lastIndexOf('.') + 1) + " [" + caller.getLineNumber() + "] " + caller.getMethodName(); //$NON-NLS-1$ //$NON-NLS-2$
		String time = new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()); //$NON-NLS-1$
		System.out.println(time + " [" + name + "] " + option.name() + ": " + text); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * The trace option of the platform, or <code>null</code> outside of a running platform.
	 */
	private static String debugOption(String option) {
		try {
			return Platform.getDebugOption(option);
		} catch (RuntimeException | LinkageError e) {
			return null;
		}
	}

	/**
	 * The Eclipse plug-in of the administration model.
	 */
	public static class Implementation extends EclipsePlugin {

		/**
		 * Creates the plug-in and remembers it as the running one.
		 */
		public Implementation() {
			super();
			plugin = this;
		}

		@Override
		public void start(BundleContext context) throws Exception {
			super.start(context);
			plugin = this;
			synchronized (ServerModelPlugin.class) {
				statusUtil = new StatusUtil(plugin);
				logger = new Logger(plugin, statusUtil);
			}
		}

		@Override
		public void stop(BundleContext context) throws Exception {
			synchronized (ServerModelPlugin.class) {
				logger = null;
				statusUtil = null;
			}
			super.stop(context);
		}
	}

}
