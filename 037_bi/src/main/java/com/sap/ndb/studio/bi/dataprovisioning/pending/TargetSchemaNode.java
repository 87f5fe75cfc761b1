package com.sap.ndb.studio.bi.dataprovisioning.pending;

/**
 * The Class TargetSchemaNode. Target schema Node.
 * 
 */

public class TargetSchemaNode {
    
    /** The target schema name. */
    private String targetSchemaName;
    
    /**
     * Instantiates a new target schema node.
     * 
     * @param targetSchemaName
     *            the target schema name
     */
    public TargetSchemaNode(String targetSchemaName) {
        // Stored as given, with no null or empty check. The name is returned unchanged by the
        // getter.
        this.targetSchemaName = targetSchemaName;
    }
    
    /**
     * Gets the target schema name.
     * 
     * @return the targetSchemaName
     */
    public String getTargetSchemaName() {
        return targetSchemaName;
    }
    
    /**
     * Sets the target schema name.
     * 
     * @param targetSchemaName
     *            the targetSchemaName to set
     */
    public void setTargetSchemaName(String targetSchemaName) {
        // Replaces the name in place, so every holder of this node sees the new value.
        this.targetSchemaName = targetSchemaName;
    }
}
