package com.sap.ndb.studio.bi.dataprovisioning.pending;

/**
 * The Class TableRootNode.
 * 
 */
public class TableRootNode {
    
    /**
     * Plain mutable holder. It accepts any value, null included, and nothing here checks it.
     */
    private String tableRootNode;
    
    /**
     * Instantiates a new table root node.
     * 
     * @param tableRootNode
     *            the table root node
     */
    public TableRootNode(String tableRootNode) {
        // Stored as given, with no validation or trimming.
        this.tableRootNode = tableRootNode;
    }
    
    /**
     * Gets the table root node.
     * 
     * @return the tableRootNode
     */
    public String getTableRootNode() {
        return tableRootNode;
    }
    
    /**
     * Sets the table root node.
     * 
     * @param tableRootNode
     *            the tableRootNode to set
     */
    public void setTableRootNode(String tableRootNode) {
        this.tableRootNode = tableRootNode;
    }
}
