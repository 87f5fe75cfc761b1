/*
 * Pairs an SAP system with a schema name to serve as a key in the proxy table cache; two keys are
 * equal when their schema names and system paths are equal.
 */
package com.sap.ndb.studio.federation.catalog.navigator;

import com.sap.ndb.studio.datamodel.ISAPSystem;

/**
 * Class for cache purpose:
 * identifies a schema of a SAP system
 *
 */
class LightSchema {
	private ISAPSystem sapSystem;	
	private String schemaName;
	
	public LightSchema(ISAPSystem sapSystem, String schemaName) {
		this.sapSystem = sapSystem;
		this.schemaName = schemaName;
	}
	
    @Override
    public boolean equals(Object obj) {
    	if (obj instanceof LightSchema) {
    		LightSchema other = (LightSchema)obj;
    		// Both fields must be non-null, or this throws NullPointerException.
    		if (this.schemaName.equals(other.getSchemaName()) && 
    			this.sapSystem.getPath().equals(other.getSapSystem().getPath())) {
    			return true;
    		}
    	}
        return false;
    }

	public ISAPSystem getSapSystem() {
		return sapSystem;
	}
	
	public String getSchemaName() {
		return schemaName;
	}

	@Override
	public int hashCode() {
		// The hash is built from the same values that equals compares, so equal keys hash alike;
		// for example, path P and schema S hash as the string P followed by S.
		String strHash = sapSystem.getPath().toString() + schemaName;
		return strHash.hashCode();
	}
}
