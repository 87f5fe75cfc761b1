package com.sap.ndb.studio.bi.integrity.rules.utils;

/**
 *
 * <p>
 * KeyMapping
 * </p>
 * <p>
 * Just to map a schemaname with a tablename. 
 * </p>
 */
public class KeyMapping {
	
	private String tableName = null;
	private String schemaName = null;
	
	
	/**
	 * Constructor: Map a schemaname with a tablename
	 * @param schemaName
	 * @param tableName
	 */
	public KeyMapping(String schemaName, String tableName) {
		this.schemaName = schemaName;
		this.tableName = tableName;
	}

	/**
	 * Set tablename
	 * @param tableName
	 */
	public void setTabelName(String tableName) {
		this.tableName = tableName;
	}
	
	/**
	 * Set schemaname
	 * @param schemaName
	 */
	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}
	
	/**
	 * Get tablename
	 * @return the tablename
	 */
	public String getTabelName() {
		return tableName;
	}

	/**
	 * Get schemaname
	 * @return the schemaname
	 */
	public String getSchemaName() {
		return schemaName;
	}
	
	@Override
	public boolean equals(Object object) {
		// Both names are compared ignoring case, so ("SYS", "T1") equals ("sys", "t1").
		if (object instanceof KeyMapping) {
			KeyMapping keyMapping = (KeyMapping) object;
			// If either name is null on either side, the result is false, even when an instance is
			// compared with itself.
			if (keyMapping.getSchemaName() != null && keyMapping.getTabelName() != null) {
				if (keyMapping.getSchemaName().equalsIgnoreCase(schemaName) && 
					keyMapping.getTabelName().equalsIgnoreCase(tableName)) {
					return true;
				}
			}
		}
		return false;
	}
}
