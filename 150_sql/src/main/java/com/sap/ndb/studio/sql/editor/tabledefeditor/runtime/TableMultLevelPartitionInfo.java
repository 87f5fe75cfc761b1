/*
 * Represents one partition of a multi-level partitioned table, holding its sub-partitions keyed by
 * sub-partition id. TablePartInfoRoot fills the sub-partition map and sets the back-link to the
 * owning ServerInfo. The partitions object arrives from ServerInfo.accept just before this node is
 * visited, and it is passed to each sub-partition during the walk. The aggregated ids and row
 * count stay null until set through their setters. Identity rests only on the partition id.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.progress.IElementCollector;

/**
 * A TableMultLevelPartitionInfo is a partition info with a list of TableSubPartitionInfo as children
 *
 */
public class TableMultLevelPartitionInfo  extends AbstractRuntimeInfoRoot implements TablePartitionInfo, TablePartionInfoNode {
    /**
     * Live map returned by getSubPartitions; TablePartInfoRoot adds one entry for each new
     * sub-partition id.
     */
    private final  Map<Long, TableSubPartionInfo> subPartitions;
    protected final Long partitionId;
    protected List<String> aggregatedPartIds;
    protected Long aggregatedRows;
    protected TablePartitionsObject tableObject;
    protected ServerInfo serverInfo;
    
    public TableMultLevelPartitionInfo(Long partitionId) {
        this.partitionId = partitionId;
        subPartitions =  new HashMap<Long, TableSubPartionInfo>();
    }
    
    /**
     * Delivers the same values as getChildren, all in one call.
     */
    public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
        collector.add(subPartitions.values().toArray(), monitor);
    }
    
    @Override
    public Object[] getChildren(Object object) {
        return subPartitions.values().toArray();
    }

     public Map<Long, TableSubPartionInfo> getSubPartitions() {
        return subPartitions;
    }

     @Override
     public Long getPartitionId() {
        return partitionId;
    }
     
     @Override
     public boolean accept(TablePartitionInfoTreeVisitor visitor) {
         // Starts false, so no sub-partitions or a refused visitEnter yields false.
         boolean cont = false;
         if (visitor.visitEnter(this)) {
             for (TableSubPartionInfo subPartInfo : subPartitions.values()) {
                 cont = subPartInfo.accept(visitor);
                 // Passes on the object that ServerInfo.accept stored on this node just before the
                 // visit; it does so after the sub-partition's own accept.
                 subPartInfo.setTablePartitionObject(tableObject);
                 if (!cont) {
                     break;
                 }
             }
         }
         // visitLeave runs regardless of visitEnter; true needs both the last sub-partition and
         // visitLeave to agree.
         if ( visitor.visitLeave(this)) {
             return cont;
         } 
         return false;
     }

    public List<String> getAggregatedPartId() {
        return aggregatedPartIds;
    }

    public void setAggregatedPartId(List<String> aggregatedPartIds) {
        this.aggregatedPartIds = aggregatedPartIds;
    }

    public Long getAggregatedRows() {
        return aggregatedRows;
    }

    public void setAggregatedRows(Long aggregatedRows) {
        this.aggregatedRows = aggregatedRows;
    }
    
    public void setTablePartitionObject(TablePartitionsObject tableObject) {
        this.tableObject  = tableObject;
    }
    
    @Override
    public TablePartitionsObject getTablePartitionObject() {
        return tableObject;
    }
    
    @Override
    public int hashCode() {
        // Only the partition id counts, so nodes with the same id under different servers compare
        // equal.
        final int prim = 31;
        int result = 1;
        result = prim * result + ((partitionId == null) ? 0 : partitionId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final TableMultLevelPartitionInfo other = (TableMultLevelPartitionInfo) obj;
        if (partitionId == null) {
            if (other.partitionId != null)
                return false;
        } else if (!partitionId.equals(other.partitionId))
            return false;
        return true;
    }

    @Override
    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    @Override
    public void setServerInfo(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }
    
}
