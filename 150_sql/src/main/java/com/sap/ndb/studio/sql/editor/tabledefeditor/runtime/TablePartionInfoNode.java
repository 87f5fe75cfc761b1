/*
 * Tree node of partition runtime data that accepts a visitor and exposes its table partitions
 * object.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsObject;

public interface TablePartionInfoNode {
    public boolean accept(final TablePartitionInfoTreeVisitor visitor);

	TablePartitionsObject getTablePartitionObject();
}
