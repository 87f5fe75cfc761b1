/*
 * Loads the partition runtime rows of a table over the current connection and builds a tree from
 * them. Rows are grouped by server, meaning host plus port, then by partition id, then by
 * sub-partition id when the partition spec is multi-level. The servers map is shared state: it is
 * cleared on each successful populate, filled by handleServer, handleServer's partition step and
 * the sub-partition step, read by getChildren, and walked by two aggregator visitors after the
 * servers reach the collector. Input may be a TablePartitionsObject or an NDBTable. A fetching
 * flag stops overlapping fetches, and every cancel check clears it and returns early.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.impl.TablePartRuntimeInfoContainerImpl;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsObject;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.progress.IElementCollector;

public class TablePartInfoRoot extends  AbstractRuntimeInfoRoot {
    
    
     /**
      * Keyed by host name followed by port, so host "h1" with port 30003 gives the key "h130003".
      */
     final Map<String , ServerInfo> servers;

     
     public TablePartInfoRoot() {
         servers = new HashMap<String , ServerInfo>();
     }
     
    public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
        if (getConnection() == null)
            return;
        // A fresh NDBTable holding only schema and name is built here, so it starts with no
        // runtime info and fetch must create and populate everything.
        if (input instanceof TablePartitionsObject) {
            NDBTable table = new NDBTable();
            final TablePartitionsObject input2 = (TablePartitionsObject)input;
            table.setSchema(input2.getSchema());
            table.setName(input2.getName());
            fetch(table, collector, monitor);
        } else {
            if (!(input instanceof NDBTable &&  getConnection() != null) )
                return;
           fetch((NDBTable)input, collector, monitor);
        }
        // Runs even when fetch returned early because of a cancel, a running fetch or an empty
        // name.
        markStale(false);
    }
    

    
    /**
     * Retrieves the information (anew) from the server
     * @param table
     * @param collector
     * @param monitor
     */
    protected void fetch(NDBTable table, IElementCollector collector, IProgressMonitor monitor) {
        Connection connection = (Connection) getConnection();
        String tableName = table.getName();
        String schemaName = table.getSchema();
        // A fetch already in progress makes this call return without touching the servers or the
        // monitor.
        if (isFetching())
            return;
        setFetching(true);
        monitor.beginTask("Table Part Information " + schemaName +"."+tableName, 1);
        
        boolean ok =  connection != null && 
                      schemaName != null && !"".equals(schemaName) &&
                      tableName != null && !"".equals(tableName);
        
        if (ok) {
            IStatus status; 
            if (table.getTableRuntimeInfo() == null) {
                 
                TableRuntimeInfo tableRuntimeInfo = CatalogPackage.eINSTANCE.getCatalogFactory().createTableRuntimeInfo();
                // Cancel exits skip monitor.done and, before the clear below, keep the previous
                // servers for getChildren.
                if (monitor.isCanceled()) {
                    setFetching(false);
                    return;
                }
                tableRuntimeInfo.setSchema(schemaName);
                tableRuntimeInfo.setTable(tableName);
                table.setTableRuntimeInfo(tableRuntimeInfo);
            }
            
            TablePartRuntimeInfoContainer tablePartInfoContainer = (TablePartRuntimeInfoContainer)table.getTableRuntimeInfo().getTablePartInfoContainer();
            // next request might be cancelled
            if (monitor.isCanceled()) {
                setFetching(false);
                return;
            }
            status = tablePartInfoContainer.populate(connection, monitor);
            // next request might be cancelled
            if (monitor.isCanceled()) {
                setFetching(false);
                return;
            }
            // clean servers up
            servers.clear();
            String partitionSpec = null;
            if (status.isOK()) {
                // try populate the catalog
                try {
                    // The catalog is loaded only when the table's memory is not yet populated; the
                    // partition spec is then read from the table.
                    if (!table.getMemoryPopulated())
                        table.populateTablePartial(connection, schemaName, tableName, monitor, false, false, true);
                    partitionSpec = table.getPartitionSpec();
                } catch (SQLException e) {
                    status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, "", e);
                } catch (NullPointerException e) {
                    status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, "", e);
                }
                
            }
            // next request might be cancelled
            if (monitor.isCanceled()) {
                setFetching(false);
                return;
            }
            // update the children in case of OK
            if (status.isOK()) {
                for (CatalogRuntimeInfo runtimeInfo : table.getTableRuntimeInfo().getTablePartInfoContainer().getRuntimeInfoList()) { 
                    // Each row is routed to its server, partition and sub-partition; rows missing
                    // a partition, host or port are dropped.
                    handleServer((TablePartRuntimeInfo)runtimeInfo, isMultiLevel(partitionSpec));
                }   
                // next request might be cancelled
                if (monitor.isCanceled()) {
                    setFetching(false);
                    return;
                }
                // update the children container
                if(!servers.isEmpty()) {
                    // Servers reach the collector before the part-id aggregation and then the
                    // row-count aggregation run over the same objects.
                    collector.add(servers.values().toArray(), monitor);
                    aggregate(new PartIdAggregator());
                    aggregate(new NumberOfRowsAggregator());
                }
                

            } else {
                ServerModelPlugin.getLogger().log(status.getMessage(), status.getException());
            }
        }
        monitor.worked(1);
        monitor.done();
        this.setFetching(false);
    }
    
    
    /**
     * Walks each server in turn with the same visitor instance.
     */
    protected void aggregate(TablePartitionInfoTreeVisitor  aggregator) {
        for(ServerInfo serverInfo : servers.values()) {
            serverInfo.accept(aggregator);
        }
    }
    
    @Override
    public Object[] getChildren(Object element) {
        if ( element instanceof NDBTable) {
            final NDBTable table = (NDBTable) element;
            if (table.getTableRuntimeInfo() != null) {
                return servers.values().toArray();
            }
        } else   if ( element instanceof TablePartitionsObject) {
            return servers.values().toArray();
        }
        return null;
    }
    
     /**
      * Lower-cases with the English locale, then looks for "; range" or "; hash". For example,
      * "HASH 4 A; RANGE B" is multi-level, while "RANGE B" or a blank spec is not.
      */
     protected boolean isMultiLevel(String partitionSpec) {
        if (partitionSpec == null || partitionSpec.trim().length() == 0) {
            return false;
        }
        if (partitionSpec.toLowerCase(Locale.ENGLISH).contains("; range") || partitionSpec.toLowerCase(Locale.ENGLISH).contains("; hash")) {
            return true;
        } 
        return false;
    }
    
    
    protected void handleServer(TablePartRuntimeInfo partRuntimeInfo, boolean isMultiLevel) {
        final Map<String, Object> attrs = partRuntimeInfo.getAttributes();
        // A row with no partition id is ignored entirely, and no server is created for it.
        final Long partitionId = (Long)attrs.get(TablePartRuntimeInfoContainerImpl.TABLE_PART_INFO.PARTITION.name());
        if (partitionId != null) {
            final String hostName = (String) attrs.get(TablePartRuntimeInfoContainerImpl.TABLE_PART_INFO.HOST.name());
            final Long port = (Long) attrs.get(TablePartRuntimeInfoContainerImpl.TABLE_PART_INFO.PORT.name());
            // check host/port attributes
            // they have to be not null ( or empty)
            if (hostName == null || port == null || hostName.trim().length() == 0 ) {
                return;
            }
            
            // with host/port forge the key 
            final String key = hostName + String.valueOf(port);
            
            // reuse or create
            ServerInfo si;
            if (servers.containsKey(key)) {
                si = servers.get(key);
            } else {
                // The partitions object is passed on only when the input is one; for NDBTable
                // input the server gets null.
                si = new ServerInfo((input instanceof TablePartitionsObject ? (TablePartitionsObject) input : null), hostName, port);
                // cache it
                servers.put(key, si);
            }
            
            // handle partitions, if any
            handlePartion(partRuntimeInfo, si, isMultiLevel);

        } 
    }
    
    
    protected void handlePartion(TablePartRuntimeInfo partRuntimeInfo, ServerInfo serverInfo, boolean isMultiLevel) {
        final Map<String, Object> attrs = partRuntimeInfo.getAttributes();
        final Long partitionId = (Long)attrs.get(TablePartRuntimeInfoContainerImpl.TABLE_PART_INFO.PARTITION.name());
        final Map<Long, TablePartitionInfo> partitions =  serverInfo.getPartitions();
        
        
        TablePartitionInfo partInf;
        // is there partitions for the server already
        if (partitions.containsKey(partitionId)) {
            partInf = partitions.get(partitionId);
        } else {
            if (isMultiLevel) {
                partInf = new TableMultLevelPartitionInfo(partitionId);
                partInf.setServerInfo(serverInfo);
            } else {
                partInf = new TableSingleLevelPartitionInfo(partitionId);
                partInf.setServerInfo(serverInfo);
            }
            partitions.put(partitionId, partInf);
        }
        
        // let/delegate to handle sub partition
        handleSubPartion(partRuntimeInfo, partInf);
            
    }
    
    protected void handleSubPartion(TablePartRuntimeInfo partRuntimeInfo, TablePartitionInfo partitionInfo) {
        final Map<String, Object> attrs = partRuntimeInfo.getAttributes();
        final Long subPartitionId = (Long)attrs.get(TablePartRuntimeInfoContainerImpl.TABLE_PART_INFO.SUBPARTITION.name());
        if (partitionInfo instanceof TableMultLevelPartitionInfo) {
            final TableMultLevelPartitionInfo mPartInfo = (TableMultLevelPartitionInfo) partitionInfo;
            Map<Long, TableSubPartionInfo> subPartitions = mPartInfo.getSubPartitions();
            // Only the first row for each sub-partition id is kept. A missing sub-partition
            // attribute gives a null key, which HashMap accepts.
            if (!subPartitions.containsKey(subPartitionId)) {
                subPartitions.put(subPartitionId, new TableSubPartionInfo(subPartitionId, partitionInfo.getPartitionId(), partRuntimeInfo, mPartInfo));
            }    
        } else if (partitionInfo instanceof TableSingleLevelPartitionInfo){       
            final TableSingleLevelPartitionInfo sPartInfo = (TableSingleLevelPartitionInfo) partitionInfo;
            // A single-level partition keeps the runtime row it saw first and ignores later ones.
            if (sPartInfo.getRuntimeInfo() == null) {
                sPartInfo.setRuntimeInfo(partRuntimeInfo);
            }
        }
    }
    
}
