/*
 * Loads runtime information for each column of the input table over the current connection and
 * hands the rows to a deferred tree collector. The loaded list is cached on the table's runtime
 * info, and getChildren later reads the same list. A fetching flag makes an overlapping call
 * return at once.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo;
import com.sap.ndb.studio.sql.dbutil.NDBTable;

import java.sql.Connection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.progress.IElementCollector;

/**
 * The data provider for table columns runtime information. 
 *
 */
public class TableColumnInfoRoot extends AbstractRuntimeInfoRoot {
	
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {

        // Without an NDBTable input and a connection, the call returns before the monitor is
        // started or the stale mark is touched.
        if (!(input instanceof NDBTable &&  getConnection() != null) )
        		return;
       
        NDBTable table = (NDBTable) input;
        String tableName = table.getName();
        String schemaName = table.getSchema();
        Connection connection = getConnection();
        // A fetch already in progress wins, and this call leaves the monitor and stale state
        // alone.
        if (isFetching())
        	return;
        setFetching(true);
        monitor.beginTask("Column Information " + schemaName +"."+tableName, 1);
        
        // Empty or null schema or table names skip the query, but the monitor is still finished,
        // the flag cleared and the stale mark reset.
        boolean ok =  connection != null && 
                      schemaName != null && !"".equals(schemaName) &&
                      tableName != null && !"".equals(tableName);
                 
        if (ok) {
        	IStatus status; 
        	// The runtime info is created lazily and stored on the table, so later fetches and
        	// getChildren reuse it.
        	if (table.getTableRuntimeInfo() == null) {
                 
        		TableRuntimeInfo tableRuntimeInfo = CatalogPackage.eINSTANCE.getCatalogFactory().createTableRuntimeInfo();
                tableRuntimeInfo.setSchema(schemaName);
                tableRuntimeInfo.setTable(tableName);
                table.setTableRuntimeInfo(tableRuntimeInfo);
        	}
        	ColumnRuntimeInfoContainer columnInfoContainer = (ColumnRuntimeInfoContainer) table.getTableRuntimeInfo().getColumnInfoContainer();
        	status = columnInfoContainer.populate(connection, monitor);
        	// update the children in case of OK
        	if (status.isOK()) {
        		for (CatalogRuntimeInfo runtimeInfo : table.getTableRuntimeInfo().getColumnInfoContainer().getRuntimeInfoList()) { 
        			collector.add(runtimeInfo, monitor);
        		}                                                

        	} else {
        		// On failure the collector receives nothing and the status is only logged.
        		ServerModelPlugin.getLogger().log(status.getMessage(), status.getException());
        	}
        }
        monitor.worked(1);
        monitor.done();
        this.setFetching(false);
        this.markStale(false);
    }
		
	
	@Override
	public Object[] getChildren(Object element) {
		if ( element instanceof NDBTable) {
			NDBTable table = (NDBTable) element;
			// Before any fetch the table has no runtime info, so this returns null.
			if (table.getTableRuntimeInfo() != null) {
				final  List<CatalogRuntimeInfo> children = 
							    table.getTableRuntimeInfo().getColumnInfoContainer().getRuntimeInfoList();
				return children.toArray();
			}
		}
		return null;
	}

}
