/*
 * Loads localized log message texts through Eclipse NLS; when the class initializes, each public
 * static field is filled from the bundle entry with the same key.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
   private static final String BUNDLE_NAME =
         "com.sap.ndb.studio.hampton.calcview.traceability.i18n.messages"; //$NON-NLS-1$
   public static String UNABLE_TO_RESOLVE_REFERENCE_XLOG;
   public static String UNABLE_TO_RESOLVE_SOURCE_LINK_XLOG;
   public static String UNABLE_TO_LINK_INPUT_XLOG;
   public static String ADDING_LINK_XLOG;
   public static String INPUT_PRUNED_XLOG;

   static {
      // initialize resource bundle
      NLS.initializeMessages(BUNDLE_NAME, Messages.class);
   }
}
