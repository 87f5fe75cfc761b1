/*
 * Plug-in activator that sets up the shared preferences, status utility and logger on start, and
 * registers a workbench listener that closes all cached backup connections before shutdown. It
 * also provides static helpers: debug tracing switched per category by platform debug options, and
 * feature checks for Backint, complete backup lists, catalog paths, split data backups and catalog
 * deletion. The engine-based checks read the engine's active-feature list and fall back to a
 * version check. The connection-based checks query SYS.M_FEATURES.
 */
package com.sap.ndb.studio.backup;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.backup.preferences.HiddenBackupPreferences;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.backup.versioncheck.SAPControlVersion;
import com.sap.ndb.studio.backup.versioncheck.SAPControlVersionChecker;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.sapcontrol.SAPControlException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchListener;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class BackupPlugin extends AbstractUIPlugin {

    /**
     * Filled in by start and shared by all static callers; each stays null until the plug-in has
     * started.
     */
    private static HiddenBackupPreferences backupPreferences;
    private static StatusUtil statusUtil;
    private static Logger logger;
    
    public enum DEBUG_OPTIONS {
        /**
         * Each constant reads its debug option once, when the enum is first used. It is enabled
         * only if the value equals "true", ignoring case; an unset option counts as disabled.
         */
        DEBUG (TRUE_LITERAL.equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG))),
        DEBUG_CONNECTION (TRUE_LITERAL.equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_CONNECTION))),
        DEBUG_PROGRESS (TRUE_LITERAL.equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_PROGRESS))),
        DEBUG_BACKUP_WIZARD (TRUE_LITERAL.equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_BACKUP_WIZARD))),
        DEBUG_RECOVERY_WIZARD (TRUE_LITERAL.equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_RECOVERY_WIZARD))),
        DEBUG_RECOVERY_WIZARD_PROGRESS_REPORTING (TRUE_LITERAL.equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_RECOVERY_WIZARD_PROGRESS_REPORTING)));

        private boolean enabled;

        public boolean isEnabled() {
          return enabled;
        }

        private DEBUG_OPTIONS(boolean enabled) {
          this.enabled = enabled;
        }
    }

    /**
     * Each holds the result of the last call to its matching isXxxSupported method and is
     * overwritten on every call.
     */
    private static boolean isBackintVersion = false;
    private static boolean isBackupListCompleteVersion = false;
    private static boolean isCatalogPathSupported = false;
    
    private static final String OPTION_DEBUG = BackupPlugin.PLUGIN_ID + "/debug"; //$NON-NLS-1$
    private static final String OPTION_DEBUG_CONNECTION = BackupPlugin.PLUGIN_ID + "/connection";
    private static final String OPTION_DEBUG_PROGRESS = BackupPlugin.PLUGIN_ID + "/progress";
    private static final String OPTION_DEBUG_RECOVERY_WIZARD = BackupPlugin.PLUGIN_ID + "/recoverywizard";
    private static final String OPTION_DEBUG_RECOVERY_WIZARD_PROGRESS_REPORTING = BackupPlugin.PLUGIN_ID + "/recoverywizard/progressreporting";
    private static final String OPTION_DEBUG_BACKUP_WIZARD = BackupPlugin.PLUGIN_ID + "/backupwizard";
    
	public static final String PLUGIN_ID = "com.sap.ndb.studio.backup";
	
	public static final String TRACE_FILE_NAME_PARAMETER = "com.sap.ndb.studio.admin.traceFileName";
	public static final String TRACE_FILE_USE_MULTIDB_SCHEMA = "com.sap.ndb.studio.admin.usemultidbschema";
	public static final String TRACE_FILE_DBNAME_PARAMETER = "com.sap.ndb.studio.admin.dbname";
	
	private static final String TRUE_LITERAL = Boolean.TRUE.toString();
	
	// The shared instance
	private static BackupPlugin plugin;

    public static void debug(String text, DEBUG_OPTIONS option) {
      boolean enabled = option.isEnabled();
      String[] arguments = Platform.getCommandLineArgs();
      // Scans the command line for "-application" followed by the UI test application id; when
      // both are present, output is printed whatever the option says.
      for (int i = 0; i < arguments.length; i++) {
          // debug output is always on when running as UI test application
          if (arguments[i].equals("-application")) {
               i += 1;
               if (arguments[i].equals("org.eclipse.test.uitestapplication")) {
                   enabled = true;
               }
          }
      }

      if (enabled) {
                 // see if it is possible to get classname, method and line number
                 StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
                 String name = stackTraceElement.getClassName() + " [" + stackTraceElement.getLineNumber() + "] " +
                 stackTraceElement.getMethodName();
                 // Keeps only the text after the last dot, e.g.
                 // "com.sap.ndb.studio.backup.BackupConnectionHandler [120] getConnection" becomes
                 // "BackupConnectionHandler [120] getConnection".
                 name = name.substring(name.lastIndexOf('.') + 1);

                System.out.println(StringUtil.formatTime(System.currentTimeMillis(), true) + "[" + name + "] " + option.name() + ": " + text);
      }
    }

    public void start(BundleContext context) throws Exception {
        super.start(context);
        // Set first because StatusUtil is built from it, and Logger needs both plugin and
        // statusUtil, so these lines must stay in this order.
        plugin = this;
        
        backupPreferences = HiddenBackupPreferences.create();
        statusUtil = new StatusUtil(plugin);
        logger = new Logger(plugin, statusUtil);
        
        // Called for its side effect of registering the shutdown listener below; the returned
        // workbench is not used.
        getWorkbench();
    }
    
    @Override
    /**
     * Overwrite to fetch the workbench and to
     * release all connections from
     * the connection pool on shut off.
     */
    public IWorkbench getWorkbench() {
    	IWorkbench wb = super.getWorkbench();
    	
		wb.addWorkbenchListener(new IWorkbenchListener() {

			@Override
			public boolean preShutdown(IWorkbench workbench, boolean forced) {
				BackupConnectionHandler pool = BackupConnectionHandler.getInstance();
				pool.releaseAll();
				return true;
			}

			@Override
			public void postShutdown(IWorkbench workbench) {
				// do nothing
			}
		});

    	return wb;
    }

    public void stop(BundleContext context) throws Exception {
        // After stop, getDefault returns null.
        plugin = null;
        super.stop(context);
    }

    /**
     * Returns the shared instance
     */
    public static BackupPlugin getDefault() {
        return plugin;
    }

    /**
     * Returns an image descriptor for the image file at the given plug-in relative path
     *
     * @param path the path
     * @return the image descriptor
     */
    public static ImageDescriptor getImageDescriptor(String path) {
        return imageDescriptorFromPlugin(PLUGIN_ID, path);
    }
    
    /**
     * Returns the backup preferences.
     * @return {@code backupPreferences}
     */
    public static HiddenBackupPreferences getAdminPreferences() {
        return backupPreferences;
    }
    
    /**
     * Returns the status util for this plug in
     * @return {@code statusUtil}
     */
    public static StatusUtil getStatusUtil(){
        return statusUtil;
    }
    
    /**
     * Returns the Logger.
     * @return {@code logger}
     */
    public static Logger getLogger() {
    	return logger;
    }
    
	/**
	 * Check if the Backint feature is supported
	 */
    public static boolean isBackintSupported(Engine engine) {
    	
    	// The show-new-feature command-line option reports Backint as supported without checking
    	// the engine, and leaves isBackintVersion unchanged.
    	if (CommandLineArguments.getInstance().isOptionShowNewFeature(CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE.BACKINT))
    	{
    		return true;
    	}
    	
  	  isBackintVersion = isFeatureActive(engine, SAPControlVersion.BACKINT, ActiveFeature.M_BACKUP_CONFIGURATION);
  	 
  	  return isBackintVersion;	    	 
    }
    
	/**
	 * Check if the BackupListComplete support is implemented
	 */
    public static boolean isBackupListCompleteSupported(Engine engine) {
    	
    	isBackupListCompleteVersion = isFeatureActive(engine, SAPControlVersion.BACKUPLISTCOMPLETE, ActiveFeature.M_BACKUP_RECOVERY_SYNTAX_6);
  	 
  	 	return isBackupListCompleteVersion;	    	 
    }
    
	/**
	 * Check if the CatalogPath support is implemented
	 */
    public static boolean isCatalogPathSupported(Engine engine) {
    	
    	isCatalogPathSupported = isFeatureActive(engine, SAPControlVersion.CATALOGPATH, ActiveFeature.M_BACKUP_RECOVERY_SYNTAX_CATALOGPATH);
  	 
  	 	return isCatalogPathSupported;	    	 
    }
	    
    private static boolean isFeatureActive(Engine engine, SAPControlVersion sapControlVersion, ActiveFeature activeFeature) {
    	   	
    	
	    ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
	    if (activeFeaturesElement != null) {
	    	EList<String> features = activeFeaturesElement.getActiveFeatures();
	    	// A non-empty active-feature list decides on its own, by the enum constant's name.
	    	// Only an empty or null list falls back to the version checker, and an engine with no
	    	// ActiveFeatures element counts as unsupported.
	    	if (features != null && features.size() > 0){
	    		return features.contains(activeFeature.name());
	    	} 
	    	else
		    {
				try {
					SAPControlVersionChecker versionChecker = new SAPControlVersionChecker(engine);
					return versionChecker.isFeatureSupported(sapControlVersion);
				} catch (SAPControlException e) {
					// The exception is printed and the method falls through to false.
					e.printStackTrace();
				}
		    } 
	    }
	    return false;
    }
    
	public static boolean isSplitDataBackupSupported(Connection connection) {
		Statement statement;
		String sql = "SELECT COMPONENT_NAME, FEATURE_NAME, FEATURE_VERSION " +
				"FROM SYS.M_FEATURES " +
				"WHERE COMPONENT_NAME ='BACKUP RECOVERY' " +
				"AND FEATURE_NAME ='SPLIT DATA BACKUP'";
		boolean supported = false;
		
		if (connection != null) {
			try {
				statement = connection.createStatement();
				ResultSet result = statement.executeQuery(sql);
			
				// One matching row with FEATURE_VERSION above 0 is enough. No rows, a null
				// connection or an SQLException all give false.
				while(result.next()) {
					int version = result.getInt("FEATURE_VERSION"); // >0: supported
					if (version > 0) {
						supported = true;
					}
				}
			}  
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return supported;
	}
	
	public static boolean isCatalogDeleteSupported (Connection connection) {
		Statement statement;
		String sql = "SELECT COMPONENT_NAME, FEATURE_NAME, FEATURE_VERSION " +
				 "FROM SYS.M_FEATURES " +
				 "WHERE COMPONENT_NAME ='BACKUP RECOVERY' " +
				 "AND FEATURE_NAME ='SYNTAX'";
		boolean supported = false;
		
		if (connection != null) {
			try {
				statement = connection.createStatement();
				ResultSet result = statement.executeQuery(sql);
			
				while(result.next()) {
					// Catalog deletion needs a SYNTAX feature version of at least 3: version 2
					// gives false, version 3 gives true.
					int version = result.getInt("FEATURE_VERSION"); // >2: supported
					if (version > 2) {
						supported = true;
					}
				}
			}  
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return supported;
	}
}
