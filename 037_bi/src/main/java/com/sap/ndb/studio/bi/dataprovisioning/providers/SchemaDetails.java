/*
 * Mutable holder for one target schema name, set by the constructor and replaced by the setter
 * with no checks, so null or empty names pass through.
 */
package com.sap.ndb.studio.bi.dataprovisioning.providers;

public class SchemaDetails {
    
    private String targetSchema;
    
    public SchemaDetails(String tarScheama) {
        this.targetSchema = tarScheama;
        
    }
    
    /**
     * @return the targetSchema
     */
    public String getTargetSchema() {
        return targetSchema;
    }
    
    /**
     * @param targetSchema
     *            the targetSchema to set
     */
    public void setTargetSchema(String targetSchema) {
        this.targetSchema = targetSchema;
    }
    
}
