package com.sap.ndb.studio.sql.extensions;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Extension definition for a table definition tab window
 */
public class TableDefTabWindowDefinition extends ExtensionDefinition {

    /**
     * Constructor
     * 
     * @param configElement
     *            - extension configuration element
     */
    public TableDefTabWindowDefinition(IConfigurationElement configElement) {
        // All reading of the configuration element is left to ExtensionDefinition. This type adds
        // no state.
        super(configElement);
        //nothing to be done here
    }
}
