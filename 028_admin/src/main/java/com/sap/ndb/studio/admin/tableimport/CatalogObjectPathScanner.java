/*
 * Runs the wizard manager's table collection under a progress monitor and keeps the returned
 * status, which getStatus reports afterwards.
 */
package com.sap.ndb.studio.admin.tableimport;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Class is used to initialize the cache with the possible catalog object names
 * 
 */
class CatalogObjectPathScanner implements PathScanner {

    private IStatus status;
    private final BaseImportWizard wizard;

    public CatalogObjectPathScanner(BaseImportWizard wizard) {
        this.wizard = wizard;
    }

    @Override
    public IStatus getStatus() {
        // Null until run has been called; each run replaces the previous status.
        return status;
    }

    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
        status = wizard.getManager().collectAvailablTables(monitor);
    }
}
