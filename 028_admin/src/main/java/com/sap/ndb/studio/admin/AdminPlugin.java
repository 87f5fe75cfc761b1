package com.sap.ndb.studio.admin;

import com.sap.ndb.studio.admin.performance.load.ServicesLoadViewer;
import com.sap.ndb.studio.admin.preferences.AdminPreferences;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;

import java.util.Collection;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Plugin activator. The shared instance, logger, status util and preferences are static and stay
 * null until start() runs.
 */
public class AdminPlugin extends AbstractUIPlugin {

  // The plugin ID
  public static final String PLUGIN_ID = "com.sap.ndb.studio.admin"; //$NON-NLS-1$

  private static final String EMPTY_STRING = "";

  // The shared plugin instance
  private static AdminPlugin plugin;

  private static Logger logger;
  private static StatusUtil statusUtil;
  private static AdminPreferences adminPreferences;
  private IDataModelPublisher m_dataPublisher;
  private ServiceRegistration m_dataPublisherRegistration;

  /**
   * The constructor
   */
  public AdminPlugin() {
  }

  /*
   * (non-Javadoc) @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
   */
  public void start(BundleContext context) throws Exception {
    super.start(context);
    // The instance has to be set before StatusUtil and Logger are built, because both receive it.
    plugin = this;
    statusUtil = new StatusUtil(plugin);
    logger = new Logger(plugin, statusUtil);
    adminPreferences = new AdminPreferences();
    // Removes a system's load preferences when it is deleted, but only if no other system with the
    // same name remains.
    m_dataPublisher = new DataModelPublisherAdapter() {
      @Override
      public void beforeDeleteElement(IElement element) {
        if (element instanceof ISAPSystem) {
          ISAPSystem sapSystem = (ISAPSystem) element;
          Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(),
              ISAPSystem.class, sapSystem.getName());
          // This runs before the deletion, so the system being deleted is still counted. A size
          // below 2 means it is the only one with this name.
          if (list.size() < 2) {
            ServicesLoadViewer.deleteLoadPreferences(sapSystem);
          }
        }
      }
    };
    // The registration is kept so that stop() can unregister the publisher.
    m_dataPublisherRegistration = context.registerService(IDataModelPublisher.class.getName(), m_dataPublisher, null);
  }

  /*
   * (non-Javadoc) @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
   */
  public void stop(BundleContext context) throws Exception {
    plugin = null;
    // This is null if start() did not reach the registration.
    if (m_dataPublisherRegistration != null) {
      m_dataPublisherRegistration.unregister();
    }
    m_dataPublisher = null;
    super.stop(context);
  }

  /**
   * Returns the singleton instance of this plugin.
   * 
   * @return the singleton instance.
   */
  public static AdminPlugin getDefault() {
    return plugin;
  }

  /**
   * Returns the logger
   * 
   * @return the logger
   */
  public static Logger getLogger() {
    return logger;
  }

  /**
   * Returns the status util
   * 
   * @return the status util
   */
  public static StatusUtil getStatusUtil() {
    return statusUtil;
  }

  /**
   * Returns admin preferences
   * 
   * @return the preferences
   */
  public static AdminPreferences getAdminPreferences() {
    return adminPreferences;
  }

  /**
   * Formats duration label.
   * 
   * @param durationInSeconds
   * @return the duration time format like H:MM:SS or M:SS, or empty if under 60 seconds
   */
  public static String formatSeconds(int durationInSeconds) {
    int seconds = durationInSeconds;
    String formatTime = EMPTY_STRING;

    // correct seconds
    if (seconds < 0) {
      seconds = 0;
    }

    // first minutes
    if (seconds >= 60) {
      int min = seconds / 60;
      seconds = seconds - (min * 60);

      // then hours
      if (min >= 60) {
        int hours = min / 60;
        min = min - (hours * 60);

        formatTime = hours + ":" + ((min < 10) ? "0" : EMPTY_STRING) + min + ":" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          + ((seconds < 10) ? "0" : EMPTY_STRING) + seconds; //$NON-NLS-1$
      } else {
        formatTime = min + ":" + ((seconds < 10) ? "0" : EMPTY_STRING) + seconds; //$NON-NLS-1$ //$NON-NLS-2$
      }
    }

    return formatTime;
  }

  /**
   * Returns the name of the statistics server's schema, from system properties, or from the default value
   * 
   * @return the name of the statistics server's schema
   */
  public final static String getStatisticsServerSchema() {
    String schemaName = System.getProperty("com.sap.ndb.studio.sysstatistics.schema");
    // An empty property counts as unset and falls back to the default schema.
    if (schemaName == null || schemaName.length() < 1) {
      schemaName = "_SYS_STATISTICS";
    }

    return schemaName;
  }
}
