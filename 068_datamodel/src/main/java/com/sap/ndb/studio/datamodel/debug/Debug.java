package com.sap.ndb.studio.datamodel.debug;

import org.eclipse.core.runtime.Platform;

/**
 * The Class Debug.
 * 
 * 
 * <br>
 * ---
 */
public class Debug {

  /**
   * Contants.
   */
  private static final String OPTION_DEBUG = "com.sap.ndb.studio.datamodel/debug"; //$NON-NLS-1$
  private static final String OPTION_DEBUG_OPERATIONS = "com.sap.ndb.studio.datamodel/debug/operations"; //$NON-NLS-1$
  private static final String OPTION_DEBUG_MANAGER = "com.sap.ndb.studio.datamodel/debug/manager"; //$NON-NLS-1$
  private static final String OPTION_DEBUG_PUBLISHER = "com.sap.ndb.studio.datamodel/debug/publisher"; //$NON-NLS-1$

  /** Constants used in the datamodel for deubg. */
  public static final boolean DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(
      Platform.getDebugOption(OPTION_DEBUG));
  /**
   * Each flag is read once, when the class loads, so changing a debug option later has no effect.
   * A missing option gives null, which equalsIgnoreCase treats as false.
   */
  public static final boolean DEBUG_OPERATIONS = Boolean.TRUE.toString()
      .equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_OPERATIONS));
  public static final boolean DEBUG_MANAGER = Boolean.TRUE.toString()
      .equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_MANAGER));
  public static final boolean DEBUG_PUBLISHER = Boolean.TRUE.toString()
      .equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_PUBLISHER));

  /**
   * Display message on the standard output, prefixed with the current thread.
   */
  public static void debug(String msg) {
    // The hex identity hash tells apart threads that share the same name.
    System.out.println("[" + Thread.currentThread().getName() + " @" + Integer.toHexString(Thread.currentThread().hashCode()) + "] " + msg); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }
}
