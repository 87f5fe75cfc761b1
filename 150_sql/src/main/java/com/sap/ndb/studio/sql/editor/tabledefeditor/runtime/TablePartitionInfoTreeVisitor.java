/*
 * Visitor over partition runtime nodes. Server and multi-level nodes get paired enter/leave
 * callbacks, while single-level partitions and subpartitions get one visit each.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

public interface TablePartitionInfoTreeVisitor {
    public boolean visitEnter(final ServerInfo serverInfo);
    public boolean visitLeave(final ServerInfo serverInfo);
    public boolean visitEnter(final TableMultLevelPartitionInfo partitionInfo);
    public boolean visitLeave(final TableMultLevelPartitionInfo partitionInfo);
    public boolean visit(final TableSingleLevelPartitionInfo partitionInfo);
    public boolean visit(final TableSubPartionInfo subPartitionInfo);
}
