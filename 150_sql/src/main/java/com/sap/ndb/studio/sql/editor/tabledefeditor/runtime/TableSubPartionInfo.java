/*
 * Leaf node for one subpartition, holding its runtime info, its own id, its partition id and its
 * multi-level parent node. accept sends the node to the visitor's subpartition overload and
 * returns the visitor's boolean. Equality and hashing use only the partition id and the
 * subpartition id. Two nodes with equal ids are therefore equal even when their runtime info,
 * parent or table object differ. The table partitions object is the only mutable state and stays
 * null until its setter is called.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsObject;

/**
 * Class that represents the subpartition for given partition id
 *
 */
public class TableSubPartionInfo implements TablePartionInfoNode {
	protected final TablePartRuntimeInfo runtimeInfo;
	protected final Long subPartionId;
	protected final Long partitionID;
	protected final TableMultLevelPartitionInfo parentNode;
	/**
	 * Not set by the constructor, so getTablePartitionObject returns null until
	 * setTablePartitionObject has been called.
	 */
	protected TablePartitionsObject tableObject;


	/**
	 * No argument is checked. Null ids are allowed and are handled by equals and hashCode.
	 */
	public
	TableSubPartionInfo(final Long subPartionId,
            final Long partitionID,
                            final TablePartRuntimeInfo runtimeInfo,
                            final TableMultLevelPartitionInfo parentNode) {
		this.subPartionId= subPartionId;
		this.runtimeInfo = runtimeInfo;
		this.partitionID = partitionID;
		this.parentNode = parentNode;
	}

	public Long getSubPartionId() {
		return subPartionId;
	}


	public TablePartRuntimeInfo getRuntimeInfo() {
		return runtimeInfo;
	}

    public TableMultLevelPartitionInfo getParentNode() {
        return this.parentNode;
    }

    public void setTablePartitionObject(TablePartitionsObject tableObject) {
        this.tableObject = tableObject;
    }

	@Override
    public boolean accept(final TablePartitionInfoTreeVisitor visitor) {
	    // Overload resolution uses the static type of this, so visit(TableSubPartionInfo) is
	    // chosen.
	    return visitor.visit(this);
    }

	@Override
    public TablePartitionsObject getTablePartitionObject() {
	    return this.tableObject;
    }

	/**
	 * A null id contributes 0. For partitionID 2 and subPartionId 5 the hash is 31*(31*1+2)+5 =
	 * 1028.
	 */
	@Override
    public int hashCode() {
	    final int prime = 31;
	    int result = 1;
	    result = prime * result + ((this.partitionID == null) ? 0 : this.partitionID.hashCode());
	    result = prime * result + ((this.subPartionId == null) ? 0 : this.subPartionId.hashCode());
	    return result;
    }

	@Override
    public boolean equals(Object obj) {
	    if (this == obj) {
		    return true;
	    }
	    if (obj == null) {
		    return false;
	    }
	    // Comparing exact classes means an instance of a subclass is never equal to an instance of
	    // this class.
	    if (getClass() != obj.getClass()) {
		    return false;
	    }
	    TableSubPartionInfo other = (TableSubPartionInfo) obj;
	    // Null-safe comparison: two null partition ids count as equal.
	    if (this.partitionID == null) {
		    if (other.partitionID != null) {
			    return false;
		    }
	    } else
		    if (!this.partitionID.equals(other.partitionID)) {
			    return false;
		    }
	    if (this.subPartionId == null) {
		    if (other.subPartionId != null) {
			    return false;
		    }
	    } else
		    if (!this.subPartionId.equals(other.subPartionId)) {
			    return false;
		    }
	    return true;
    }
}
