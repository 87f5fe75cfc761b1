package com.sap.ndb.studio.catalog.debug;

import org.eclipse.core.runtime.Platform;

/**
 * Debug Options
 */
public class Debug {

  // Will be registered in the ".options" file.
  private static final String OPTION_DEBUG = "com.sap.ndb.studio.catalog/debug"; //$NON-NLS-1$

  // Debug
  public static final boolean DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG));

}
