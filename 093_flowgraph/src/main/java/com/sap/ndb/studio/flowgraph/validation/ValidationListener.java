package com.sap.ndb.studio.flowgraph.validation;

import org.eclipse.emf.common.util.BasicDiagnostic;

/**
 * Implement this interface to get new created validation results
 *
 */
public interface ValidationListener {
    
    /**
     * This method will be called when validation results for a complete model are updated.
     * 
     * @param basicDiagnostic
     *            contains the new validation results
     */
    public void notifyNewValidation( BasicDiagnostic basicDiagnostic);
}
