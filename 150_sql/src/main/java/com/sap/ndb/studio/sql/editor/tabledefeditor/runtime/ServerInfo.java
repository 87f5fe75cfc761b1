/*
 * Groups the partition nodes that live on one host and port and shows them as children in the
 * runtime tree. Partitions are keyed by partition id in a map that callers fill through
 * getPartitions. During a visitor walk, each partition first gets this server's partitions object
 * and is then visited, with the walk stopping at the first child that returns false. Equality and
 * hash use only host name and port.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsObject;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.progress.IElementCollector;

/**
 * This class represents an aggregated info based on host and port 
 *
 */
public class ServerInfo extends AbstractRuntimeInfoRoot implements TablePartionInfoNode {
    
    /**
     * Keyed by partition id; this is the live map that TablePartInfoRoot.handlePartion adds
     * entries to.
     */
    protected final  Map<Long, TablePartitionInfo> partitions;
    protected final String hostName;
    protected final Long port;
    protected final TablePartitionsObject tablePartionsObject;
    
    
    public ServerInfo(TablePartitionsObject tablePartionsObject, String hostName, Long port) {
       this.hostName = hostName;
       this.port = port;
       this.tablePartionsObject = tablePartionsObject;
       this.partitions = new HashMap<Long, TablePartitionInfo>();
    }
    
    /**
     * Unlike getChildren, this hands over every partition, even the lone partition 0 of a table
     * with no partitions.
     */
    public void fetchDeferredChildren(Object element, IElementCollector collector, IProgressMonitor monitor) {
        collector.add(partitions.values().toArray(), monitor);
    }
    @Override
    public Object[] getChildren(Object element) {
        // if just one partition  info and partition id is equals to 0
        // means it is not a partitioned table
        // the ordinary rendering of the runtime info is ok
        if (partitions.size() == 1 && partitions.containsKey(0L)) {
            // For example, a map holding only key 0 yields null, while maps with keys {0, 1} or
            // only {3} yield their values in HashMap iteration order.
            return null;
        } else {
            return partitions.values().toArray();
        }
    }
    public Map<Long, TablePartitionInfo> getPartitions() {
        return this.partitions;
    }
    public Long getPort() {
        return port;
    }
    public String getHostName() {
        return hostName;
    }
    
    @Override 
    public boolean accept(TablePartitionInfoTreeVisitor visitor) {
        // Starts false, so an empty map or a refused visitEnter returns false even when visitLeave
        // agrees.
        boolean cont = false;
        if (visitor.visitEnter(this)) {
            for (TablePartitionInfo tablePartInfo : partitions.values()) {
                // Each value must be single-level or multi-level; any other type reaches the
                // multi-level cast and throws ClassCastException.
                if ( tablePartInfo instanceof TableSingleLevelPartitionInfo) {
                    cont = ((TableSingleLevelPartitionInfo)tablePartInfo).accept(visitor);
                    ((TableSingleLevelPartitionInfo)tablePartInfo).setTablePartitionObject(tablePartionsObject);
                } else {
                    ((TableMultLevelPartitionInfo) tablePartInfo).setTablePartitionObject(tablePartionsObject);
                    cont = ((TableMultLevelPartitionInfo) tablePartInfo).accept(visitor);
                }
                    
                if (!cont) {
                    break;
                }
            }
        }
        // visitLeave runs even when visitEnter refused. The result is true only if the last
        // visited child and visitLeave both returned true.
        if (visitor.visitLeave(this)) {
            return cont;
        }
        return false;
    }
    @Override
    public TablePartitionsObject getTablePartitionObject() {
        return tablePartionsObject;
    }
          
    @Override
    public int hashCode() {
        // Hash is built from host and port only, which keeps it consistent with equals.
        final int prim = 31;
        int result = 1;
        result = prim * result + ((hostName == null) ? 0 : hostName.hashCode());
        result = prim * result + ((port == null) ? 0 : port.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses an exact class match, so a subclass instance never equals a ServerInfo.
        if (getClass() != obj.getClass())
            return false;
        final ServerInfo other = (ServerInfo) obj;
        if (hostName == null) {
            if (other.hostName != null)
                return false;
        } else if (!hostName.equals(other.hostName))
            return false;
        if (port == null) {
            if (other.port != null)
                return false;
        } else if (!port.equals(other.port))
            return false;
        return true;
    }

}
