package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsObject;

import java.util.Objects;

/**
 * A partition of a table partitioned on one level: a leaf of the partition tree that carries the
 * runtime figures of its partition.
 */
public class TableSingleLevelPartitionInfo implements TablePartitionInfo, TablePartionInfoNode {

	protected final Long partitionId;
	/**
	 * Null until the first runtime row of the partition is set.
	 */
	protected TablePartRuntimeInfo runtimeInfo;
	protected ServerInfo serverInfo;
	protected TablePartitionsObject tableObject;

	public TableSingleLevelPartitionInfo(Long partitionId) {
		this.partitionId = partitionId;
	}

	public Long getPartitionId() {
		return partitionId;
	}

	public TablePartRuntimeInfo getRuntimeInfo() {
		return runtimeInfo;
	}

	public void setRuntimeInfo(TablePartRuntimeInfo runtimeInfo) {
		this.runtimeInfo = runtimeInfo;
	}

	public ServerInfo getServerInfo() {
		return serverInfo;
	}

	public void setServerInfo(ServerInfo serverInfo) {
		this.serverInfo = serverInfo;
	}

	public void setTablePartitionObject(TablePartitionsObject tableObject) {
		this.tableObject = tableObject;
	}

	public TablePartitionsObject getTablePartitionObject() {
		return tableObject;
	}

	/**
	 * Dispatches to the visit(TableSingleLevelPartitionInfo) overload.
	 */
	public boolean accept(TablePartitionInfoTreeVisitor visitor) {
		return visitor.visit(this);
	}

	/**
	 * Hash and equality use only the partition id, like the multi-level partitions.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(partitionId);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		return Objects.equals(partitionId, ((TableSingleLevelPartitionInfo) obj).partitionId);
	}
}
