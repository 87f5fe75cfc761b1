package com.sap.ndb.studio.sqlscript.debugger.ui;

import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.sqlscript.procedure.catalog.action.OpenCatalogViewerActionProvider;
import com.sap.ndb.studio.tools.common.filestorage.SecureStoreUtil;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IBreakpointManager;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * UI plugin activator. It keeps the shared instance and static logger and creates the secure-store
 * key on first start.
 */
public class Activator extends AbstractUIPlugin { 
  	
  public static final String PLUGIN_ID = "com.sap.ndb.studio.sqlscript.debugger.ui"; //$NON-NLS-1$
  
  private static final String DEBUG_KEY		  = "debug"; //$NON-NLS-1$
  /**
   * The debug option key is "com.sap.ndb.studio.sqlscript.debugger.ui/debug". It is read once at
   * class load, and any value but "true" (case-insensitive), including an absent one, leaves DEBUG
   * false.
   */
  private static final String OPTION_DEBUG    = PLUGIN_ID + "/" + DEBUG_KEY;  
  /** Debugging flag - <code>true</code> to enable debugging (during development) */
  @SuppressWarnings("deprecation")
private static final boolean DEBUG = new Boolean(Platform.getDebugOption(OPTION_DEBUG)).booleanValue();
	
  private static Activator plugin;
  
  private static Logger logger;

  
  private static final String STORAGE_KEY = "HanaStudioSystemProject";
  private static final String ALGORITHM = "AES";
  
  @Override
  public void start(BundleContext context) throws Exception {
	
	CommandLineArguments.getInstance().isOptionShowNewFeature(CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE.SQL_SCRIPT_EDITOR_ONLY);
	
	CommandLineArguments.getInstance().isOptionShowNewFeature(CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE.SQL_SCRIPT_DEBUGGER_AND_EDITOR);
	
	// The 128-bit AES key is stored under STORAGE_KEY. A missing entry marks the first start, and
	// only then is the key generated and are runtime-procedure breakpoints rebuilt.
	byte[] byteFromSecureStore = com.sap.ndb.studio.tools.common.filestorage.SecureStoreUtil.secureStroreGetByteArray(STORAGE_KEY);
	
	// value is not exist, first time usage
	if (byteFromSecureStore==null) {
		KeyGenerator kgen = KeyGenerator.getInstance(ALGORITHM);
	    kgen.init(128);
	    SecretKey sKey = kgen.generateKey();
	    byte[] key = sKey.getEncoded();
	    com.sap.ndb.studio.tools.common.filestorage.SecureStoreUtil.secureStoreSetByteArray(STORAGE_KEY, key);
	    
	    // re-create the breakpoints of runtime procedures
	    IBreakpointManager breakpointManager = DebugPlugin.getDefault().getBreakpointManager();
	    IBreakpoint[] breakpoints = breakpointManager.getBreakpoints();  
	    for(IBreakpoint bp: breakpoints){
	    	IMarker marker = bp.getMarker();
	    	IPath pathLocationOfBp = marker.getResource().getLocation();
			// Only breakpoints whose resource's file-system location ends in "rtprocedure" get an
			// editor job to recreate them.
			if (pathLocationOfBp.toOSString().endsWith("rtprocedure")){
					IMarker m = bp.getMarker();
					OpenCatalogViewerActionProvider.OpenProcedureEditorJob createBPJob = new OpenCatalogViewerActionProvider.OpenProcedureEditorJob(m, bp);
					createBPJob.schedule();
			}
	    }
	}
	// The key step runs before super.start and before plugin and logger are set. So getDefault()
	// returns null during it, and the static logging helpers must not be called until line 74 has
	// run.
	super.start(context);
	plugin = this;
	logger = new Logger(plugin, new StatusUtil(plugin));
	debug("SQLScript Debugger UI (com.sap.ndb.studio.sqlscript.debugger.ui) Plugin started"); //$NON-NLS-1$
  }
  
  @Override
  public void stop(BundleContext context) throws Exception {
  	// The logger stays set, so the stop message below can still be logged after plugin is cleared.
  	plugin = null;
  	debug("SQLScript Debugger UI (com.sap.ndb.studio.sqlscript.debugger.ui) Plugin stopped"); //$NON-NLS-1$
  	super.stop(context);
  }

  public static Activator getDefault() {
	  return plugin; 
  }
  
  /** 
   * Creates an error level log entry with the specified message and an optional error.
   * @param message A textual message describing the problem.
   * The first letter will be converted to upper case.
   * @param throwable An optional property which allows to pass an encapsulated exception to associate additional information.
   * This can be <code>null</code>.  
   */
  public static void error(String message, Throwable throwable)	{
  	logger.log(format(message), throwable);
  }
 	
  /** 
   * Creates an error level log entry with the specified message.
   * @param message A textual message describing the problem.
   * The first letter will be converted to upper case.
   */
  public static void error(String message) {
    error(message, null);
  }
	
  /** 
   * Creates a warning level log entry with the specified message and an optional error.
   * @param message A textual message describing the problem.
   * The first letter will be converted to upper case.
   * @param throwable An optional property which allows to pass an encapsulated exception to associate additional information.
   * This can be <code>null</code>.  
   */
  public static void warning(String message, Throwable throwable)	{
  	Status status = new Status(IStatus.WARNING, PLUGIN_ID, format(message), throwable);
   	logger.log(status);
  }
 	
  /** 
   * Creates a warning level log entry with the specified message.
   * @param message A textual message describing the problem.
   * The first letter will be converted to upper case.
   */
  public static void warning(String message) {
    warning(message, null);
  }

  /**
   * Creates a debug level log entry with the specified message and an optional error.
   * @param message A textual message describing the problem.
   * The first letter will be converted to upper case.
   * @param throwable An optional property which allows to pass an encapsulated exception to associate additional information.
   * This can be <code>null</code>.  
   */
  public static void debug(String message, Throwable throwable) {
    // Debug entries are written only when the platform debug option was set at startup. Otherwise
    // the call does nothing, not even format().
    if (DEBUG) {
      Status status = new Status(IStatus.INFO, PLUGIN_ID, format(message), throwable);
      logger.log(status);
    }
  }
	
  /** 
   * Creates a debug level log entry with the specified message.
   * @param message A textual message describing the problem.
   * The first letter will be converted to upper case.
   */
  public static void debug(String message) {
		debug(message, null);
  }
  
  private static String format(String message) {
  	// The message must be non-null and non-empty, since charAt(0) throws on "". For example,
  	// "launch failed" becomes "Launch failed", while a leading digit or symbol passes through
  	// unchanged.
  	char firstCharacter = message.charAt(0);
  	String formattedMessage;
  	if (!Character.isUpperCase(firstCharacter)) {
  		formattedMessage = message.substring(0, 1).toUpperCase() + message.substring(1);
  	} else {
  		formattedMessage = message;
  	}
    return formattedMessage;
  }
}
