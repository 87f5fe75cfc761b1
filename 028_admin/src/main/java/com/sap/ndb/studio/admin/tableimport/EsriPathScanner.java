/*
 * Runs the wizard manager's ESRI data collection under a progress monitor and keeps the returned
 * status, which getStatus reports after run.
 */
package com.sap.ndb.studio.admin.tableimport;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Class is used to initialize the cache with the available ESRI data
 * 
 */
class EsriPathScanner implements PathScanner {

    private IStatus status;
    private final BaseImportWizard wizard;

    public EsriPathScanner(BaseImportWizard wizard) {
        this.wizard = wizard;
    }

    @Override
    public IStatus getStatus() {
        return status;
    }

    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
        // Overwrites any status left by an earlier run.
        status = wizard.getManager().collectAvailablEsriData(monitor);
    }
}
