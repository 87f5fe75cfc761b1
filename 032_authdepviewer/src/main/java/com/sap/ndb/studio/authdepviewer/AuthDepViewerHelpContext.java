/*
 * Builds help-context identifiers by putting the plugin ID and a dot in front of a topic name.
 */
package com.sap.ndb.studio.authdepviewer;

public class AuthDepViewerHelpContext {
    public static final String HELP_ID_PREFIX = AuthDepViewerPlugin.PLUGIN_ID+"."; //$NON-NLS-1$
    
    public static final String HELP_ID_AUTH_DEP_VIEWER = HELP_ID_PREFIX+"AuthorizationDependencies"; //$NON-NLS-1$
}
