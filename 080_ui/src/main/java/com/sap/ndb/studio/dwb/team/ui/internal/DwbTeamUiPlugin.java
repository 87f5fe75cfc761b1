package com.sap.ndb.studio.dwb.team.ui.internal;

import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.dwb.team.DwbErrorHandlerProvider;
import com.sap.ndb.studio.dwb.team.internal.provider.HanaTeamProvider;
import com.sap.ndb.studio.dwb.team.preferences.DwbPreferences;
import com.sap.ndb.studio.dwb.team.ui.handlers.DwbTeamUiErrorHandler;
import com.sap.ndb.studio.dwb.team.ui.internal.listeners.RepositoryResourceChangeListener;
import com.sap.ndb.studio.dwb.team.ui.internal.providers.HanaMoveDeleteHook;
import com.sap.ndb.studio.dwb.team.ui.util.IStatusLineHelper;
import com.sap.ndb.studio.dwb.team.ui.util.StatusLineHelper;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.team.ui.TeamUI;
import org.eclipse.team.ui.synchronize.ISynchronizeManager;
import org.eclipse.team.ui.synchronize.ISynchronizeParticipant;
import org.eclipse.team.ui.synchronize.ISynchronizeParticipantReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * This class define the DwbTeamUi plugin's constants and life cycle methods.
 */
public class DwbTeamUiPlugin extends AbstractUIPlugin implements ISharedImages, DebugOptionsListener {

  /**
   * The ID of the plugin and common prefix for all plugin related IDs.
   */
  public static final String PLUGIN_ID = "com.sap.ndb.studio.dwb.team.ui";
  
  /**
   * The job family of the UI related background jobs of this plugin. 
   */
  public static final String DEVWORKBENCH_UI_JOB_FAMILY = PLUGIN_ID + ".jobs";
  
  /**
   * The ID of the HANA Synchronize Participant.
   */
  public static final String SYNC_PARTICIPANT_ID = PLUGIN_ID + ".hana_sync_participant";
  
  /**
   * The singleton instance of this plugin.
   */
  private static DwbTeamUiPlugin plugin;
  
  /**
   * The common DwbTeamUi plugin tracer used for debug and trace purposes.
   */
  private static DebugTrace tracer;
  
  /**
   * The common DwbTeamUi plugin logger.
   */
  private static Logger logger;

  /**
   * The DEVWORKBENCH debug options tracker.
   */
  private IDebugOptionsTracker debugOptionsTracker;
  
  /**
   * Debug option keys; optionsChanged appends each one to PLUGIN_ID before reading it.
   */
  public static final String DEBUG = "/debug";
  public static final String DEBUG_PERFORMANCE = DEBUG + "/performance";
  public static final String DEBUG_HANDLERS = DEBUG + "/handlers";
  public static final String DEBUG_BROWSER = DEBUG + "/browser";
  
  /**
   * Set only in optionsChanged. The sub-flags can be true only while the main debug flag is true.
   */
  private static boolean debug; 
  private static boolean debugPerformance;
  private static boolean debugHandlers;
  private static boolean debugBrowser;
  
  /**
   * The common status utils of the DwbTeamUi plugin.
   */
  private static StatusUtil statusUtil;
  
  /**
   * The status line helper.
   */
  private IStatusLineHelper statusLineHelper;

  private RepositoryResourceChangeListener resourceChangeListener;
  
  /**
   * Constructs the DwbTeamUi plugin instance.
   */
  public DwbTeamUiPlugin() {
    super();
  }

  /* (non-Javadoc)
   * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
   */
  @Override
  public void start(BundleContext _context) {
    
    // With a null context the framework start is skipped, and the singleton is taken only if no
    // instance is set yet.
    if (_context != null) {
      try {
        super.start(_context);
      } catch (Exception _ex) {
        // This override declares no checked exceptions, so failures from the framework start are
        // rethrown unchecked.
        throw new IllegalStateException(_ex);
      }
      // set the singleton instance
      plugin = this;
    } else {
      // only if not already set
      synchronized(DwbTeamUiPlugin.class) {
        if (plugin == null) {
          plugin = this;
        }
      }
    }
    
    // These static helpers are rebuilt on every start and bind to plugin, which may be another
    // instance when the context was null.
    statusUtil = new StatusUtil(PLUGIN_ID);
    logger = new Logger(plugin, statusUtil);
    
    // The tracker is unregistered in stop. The tracer stays null until optionsChanged has run.
    debugOptionsTracker = Debug.registerDebugOptionsListener(this, PLUGIN_ID);
    
    // install DEVWORKBENCH error handler
    DwbErrorHandlerProvider.INSTANCE.setDwbErrorHandler(new DwbTeamUiErrorHandler());
    
    HanaTeamProvider.setMoveDeleteHook(new HanaMoveDeleteHook());
    
    // set DevWorkbench specific default preferences:
    // auto commit is enabled
    IEclipsePreferences prefs = InstanceScope.INSTANCE.getNode("com.sap.ndb.studio.dwb.team");
    // Written at instance scope on every start, so a user value of false is replaced with true
    // each time.
    prefs.putBoolean(DwbPreferences.PREF_ENABLE_AUTO_COMMIT, true);
        
    resourceChangeListener = new RepositoryResourceChangeListener();
    // The listener receives post-change, pre-close and pre-delete events only.
    ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceChangeListener, IResourceChangeEvent.POST_CHANGE | IResourceChangeEvent.PRE_CLOSE | IResourceChangeEvent.PRE_DELETE);
  }
  
  public RepositoryResourceChangeListener getResourceChangeListener() {
    return resourceChangeListener;
  }
  
  /* (non-Javadoc)
   * @see org.eclipse.ui.plugin.AbstractUIPlugin#stop(org.osgi.framework.BundleContext)
   */
  @Override
  public void stop(BundleContext context) throws Exception {
       
    // TeamUI.getSynchronizeManager is used only while the Team UI bundle is still active during
    // shutdown.
    if (teamUiIsRunning()){
      ISynchronizeManager syncManager = TeamUI.getSynchronizeManager();
      ISynchronizeParticipantReference[] syncPartipants = syncManager.get(DwbTeamUiPlugin.SYNC_PARTICIPANT_ID);
      if (syncPartipants.length > 0) {
        for (ISynchronizeParticipantReference reference : syncPartipants) {        
          // Off the UI thread getCurrent returns null, so the workbench display is used. Removal
          // is skipped once that display is disposed.
          Display display = Display.getCurrent();
          if (display == null) {
            IWorkbench wb = PlatformUI.getWorkbench();
            display = wb.getDisplay();
          }
          if ((display != null) && (!display.isDisposed())) {
            TeamUI.getSynchronizeManager().removeSynchronizeParticipants(new ISynchronizeParticipant[] { reference.getParticipant() });
          }
        }
      }
    }

    // Cleared before the tracker is unregistered and super.stop runs, so getDefault returns null
    // for the rest of shutdown.
    plugin = null;

    // Requires a prior start; without one the tracker is null.
    debugOptionsTracker.unregister();

    super.stop(context);
  }
  
  private boolean teamUiIsRunning(){
    Bundle teamUiBundle =  org.eclipse.core.runtime.Platform.getBundle("org.eclipse.team.ui");
    // Only the ACTIVE state counts; a STARTING or RESOLVED bundle is treated as not running.
    if ((teamUiBundle == null) || ((teamUiBundle.getState() & (Bundle.ACTIVE) ) == 0) ){
      return false;
    } else {
      return true;
    }
  }

  /**
   * Returns the singleton DwbTeamUi plugin instance.
   * 
   * @return the singleton DwbTeamUi plugin instance
   */
  public static DwbTeamUiPlugin getDefault() {
    
    return plugin;
  }
  
  /**
   * Returns the DwbTeamUi plugin logger.
   * 
   * @return the DwbTeamUi plugin logger
   */
  public static Logger getLogger() {
    
    return logger;
  }
  
  /**
   * Returns the DwbTeamUi plugin tracer used for debug and trace purposes.
   * 
   * @return the DwbTeamUi plugin tracer used for debug and trace purposes
   */
  public static DebugTrace getTracer() {
    
    return tracer;
  }
  
  public static boolean isDebug() {
    return debug;
  }
  
  public static boolean isDebugPerformance() {
    return debugPerformance;
  }
  
  public static boolean isDebugHandlers() {
    return debugHandlers;
  }
  
  public static boolean isDebugBrowser() {
    return debugBrowser;
  }

  /**
   * Gets the common status utils of the DwbTeamUi plugin.
   * 
   * @return the common status utils of the DwbTeamUi plugin
   */
  public static StatusUtil getStatusUtil() {
    
    return statusUtil;
  }

  /**
   * Gets the status line helper.
   * 
   * @return the status line helper
   */
  public IStatusLineHelper getStatusLineHelper() {
    
    // Created on first call and reused afterwards.
    if (statusLineHelper == null) {
      statusLineHelper = new StatusLineHelper(); 
    }
    
    return statusLineHelper;
  }
  
  /* (non-Javadoc)
   * @see com.sap.ndb.studio.dwb.team.ui.internal.ISharedImages#getImage(java.lang.String)
   */
  @Override
  public Image getImage(String _key) {

    // On a miss the key is resolved as a path inside this plugin and its descriptor is cached, so
    // later calls return the same registry image.
    ImageRegistry registry = getImageRegistry();
    Image image = registry.get(_key);
    if (image == null) {
      ImageDescriptor desc = imageDescriptorFromPlugin(PLUGIN_ID, _key);
      registry.put(_key, desc);
      image = registry.get(_key);
    }

    return image;
  }

  /* (non-Javadoc)
   * @see com.sap.ndb.studio.dwb.team.ui.internal.ISharedImages#getImageDescriptor(java.lang.String)
   */
  @Override
  public ImageDescriptor getImageDescriptor(String _key) {

    ImageRegistry registry = getImageRegistry();
    // Same lazy caching as getImage; the result is read back from the registry after it is stored.
    ImageDescriptor desc = registry.getDescriptor(_key);
    if (desc == null) {
      desc = imageDescriptorFromPlugin(PLUGIN_ID, _key);
      registry.put(_key, desc);
      desc = registry.getDescriptor(_key);
    }

    return desc;
  }

  // ------------------------------------------------------------------------------------------------
  // DebugOptionsListener 
  //
  
  /**
   * {@inheritDoc}
   */
  public void optionsChanged(DebugOptions _options) {
    
    // Runs on every debug option change and recreates the tracer each time.
    tracer = _options.newDebugTrace(PLUGIN_ID, getClass());
    
    debug = _options.getBooleanOption(PLUGIN_ID + DEBUG, false);
    // Sub-options count only while PLUGIN_ID + "/debug" is on. For example, "/debug/performance"
    // true with "/debug" false leaves debugPerformance false.
    debugPerformance = debug && _options.getBooleanOption(PLUGIN_ID + DEBUG_PERFORMANCE, false);
    debugHandlers = debug && _options.getBooleanOption(PLUGIN_ID + DEBUG_HANDLERS, false);
    debugBrowser = debug && _options.getBooleanOption(PLUGIN_ID + DEBUG_BROWSER, false);
  }
}
