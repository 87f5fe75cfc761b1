package com.sap.ndb.studio.comlog;

import com.sap.ndb.studio.comlog.log.ICommunicationLog;
import com.sap.ndb.studio.comlog.notification.ISessionNotificationManager;

/**
 * Public interface to the Comlog plug-in.
 * 
 * Clients retrieve the interface from the singleton instance (for example
 * {@link ComlogPlugin#getDefault()}.
 * 
 * Note that the implementation of this interface is part of the plug-in's
 * activator class and not part of the API.
 */
public interface IComlogPlugin {
  /**
   * Plug-in ID.
   */
  public static final String PLUGIN_ID = "com.sap.ndb.studio.comlog";

  /**
   * Gets the singleton instance of the {@link ICommunicationLog}.
   * 
   * In OSGi runtime, this is the <em>singleton</em> instance retrieved via the
   * service registry. In non-OSGi environment, this is the singleton
   * {@code LoggingCommunicationListener.INSTANCE}.
   * 
   * @return Instance of {@link ICommunicationLog}
   */
  public abstract ICommunicationLog getCommunicationLog();

  /**
   * @return Notification manager
   */
  public abstract ISessionNotificationManager getNotificationManager();

}
