/*
 * Lets the SQL studio open virtual (proxy) tables in the proxy editor instead of its default table
 * editor. isActive decides whether the table qualifies and stores the connection and the proxy
 * table it found in fields. run later reads those fields to build an EditProxyJob. isActive must
 * therefore be called before run on the same instance.
 */
package com.sap.ndb.studio.federation.catalog;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.catalog.job.EditProxyJob;
import com.sap.ndb.studio.federation.catalog.navigator.ProxyTableContentProvider;
import com.sap.ndb.studio.federation.model.catalog.ProxyTable;
import com.sap.ndb.studio.sql.AbstractTableEditorDelegateJob;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class ProxyTableEditorDelegateJob extends AbstractTableEditorDelegateJob {

    private ProxyTable           proxyTable;
    private IConnectionResource  connectionResource;

    public ProxyTableEditorDelegateJob(String name) {
        super(name);
    }

    /**
     * Traced cases: for hanaType "VIRTUAL" the result is true even if the lookup finds nothing.
     * For null, the result is true only when a proxy table is found for the active system. Any
     * other type, such as "COLUMN", returns false without a lookup. The connection field is
     * overwritten on every call.
     */
    public boolean isActive(IConnectionResource sqlRes, String schemaName, String tableName, String tableType, String hanaType) {

        connectionResource = sqlRes;
        boolean virtual = "VIRTUAL".equals(hanaType);
        if (hanaType == null || virtual) {
            proxyTable = ProxyTableContentProvider.getProxyTableForActiveSystem(schemaName, tableName);
            if (proxyTable != null) {
                // The found proxy table is attached to the caller's connection so that the editor
                // job works against it.
                proxyTable.setParent(connectionResource);
                virtual = true;
            }
        }
        return virtual;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor)
     */
    @Override
    protected IStatus run(IProgressMonitor progressMonitor) {
        // Uses the proxy table and connection stored by the latest isActive call, and runs the job
        // in this job's own thread rather than scheduling it separately.
        EditProxyJob actionJob = new EditProxyJob(getName(), proxyTable, connectionResource);
        return actionJob.run(progressMonitor);
    }

}
