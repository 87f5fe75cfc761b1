package com.sap.ndb.studio.bi.models.importbw.bwmodel.impl;

import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;

/**
 *
 * Abstract class to handle methods common to all BW Model objects
 *
 */
public abstract class AbstractBWModel implements IBWModel {

	/**
	 * Abstract base for BW model objects; holds the TLOGO type, the object name, the system and an
	 * optional explicit schema.
	 */
	private TLOGOType tlogo;
	private String objName;
	private IBWModel.SAPNameSpace nameSpace;
	private String tablePrefix;
	private SAPSystem bwSystem = null;
	private String dbSchema;
	protected final String SAP_TABLE_PREFIX = "/BI0/";
	protected final String CUSTOMER_TABLE_PREFIX = "/BIC/"; 
	protected final String NAMESPACE_CHAR = "/";
	
	/**
	 * 
	 * @param tlogoType
	 * @param name
	 * @param bwSystem
	 * @param dbSchema
	 */
	protected AbstractBWModel(TLOGOType tlogoType, String name, SAPSystem bwSystem,	String dbSchema) {
		this.tlogo = tlogoType;
		this.objName= name;
		this.bwSystem = bwSystem;
		this.dbSchema = dbSchema;
	}

	/**
	 *
	 * Returns the BW system
	 */
	public SAPSystem getBWSystem() {
		return this.bwSystem;
	}

	/**
	 *
	 * User overrides the system id which is used to construct the db schema
	 *
	 * @param systemId
	 */
	public void overwriteSystemId(String systemId) {
		// Without an explicit schema, the new system name also changes the schema returned by
		// getBWSchemaName.
		if (bwSystem != null)
			bwSystem.setSystemName(systemId);
	}

	/**
	 *
	 * Returns the object name
	 */
	@Override
	public String getName() {
		return objName;
	}

	/**
	 *
	 * Returns the DataBase Schema name for this model object
	 */
	@Override
	public final String getBWSchemaName() {
		final String bwSchema;
		if (dbSchema != null && !dbSchema.isEmpty()) {
			return dbSchema;
				
		} else {
			// With no explicit schema, the schema is "SAP" plus the system name, e.g. system "BW1"
			// gives "SAPBW1"; this branch needs a non-null bwSystem.
			bwSchema = "SAP" + bwSystem.getSystemName();
		}
			
		return bwSchema;
	}

	/**
	 *
	 *  Returns the type of the BW Object
	 *
	 *  @return TLOGOType
	 */
	@Override
	public TLOGOType getTLOGOType() {
		return this.tlogo;
	}

	/**
	 *
	 * check if the info object is of type customer or SAP
	 *
	 * @param objName
	 * @return
	 */
	protected SAPNameSpace getNameSpace(String objName) {
		// The name must be non-empty. Its first character, upper-cased, decides the namespace: '/'
		// is user defined, a letter is customer, anything else (e.g. '0') is SAP.
		String nameInUpper = objName.toUpperCase();
		char firstChar = nameInUpper.charAt(0);

		if(firstChar == '/') {
			return SAPNameSpace.USER_DEFINED;
		} else if (firstChar >= 'A' && firstChar <= 'Z') {
			return SAPNameSpace.Customer;
		} else {
			return SAPNameSpace.SAP;
		}
	}

	/**
	 * 
	 * Returns the table prefix for this object's name, computed once
	 */
	protected String getTablePrefix() {
		// Computed on first use and kept; objName has no setter here.
		if (tablePrefix == null) {
			tablePrefix = getTablePrefix(getName());
		}
		return tablePrefix;
	}

	/**
	 * 
	 * Returns the table prefix that belongs to the namespace of the given name
	 *
	 * @param chaName
	 */
	protected String getTablePrefix(String chaName) {
		String tabPrefix = "";
		SAPNameSpace objNameSpace = getNameSpace(chaName);
		
		switch(objNameSpace) {
			case Customer:
				tabPrefix = CUSTOMER_TABLE_PREFIX;
				break;
			case SAP:
				tabPrefix = SAP_TABLE_PREFIX;
				break;
			case USER_DEFINED:
				// Names with their own namespace already carry it, so no prefix is added.
				tabPrefix = "";
	
		}
			
		return tabPrefix;
	}
	
	/**
	 * 
	 * Returns true if the name contains a namespace separator
	 *
	 * @param name
	 */
	protected boolean hasNameSpace(String name) {
		if (name.contains(NAMESPACE_CHAR)) {
			return true;
		} else {
			return false;
		}
		
	}
	
	/**
	 * 
	 * Returns the leading namespace of the name including both separators
	 *
	 * @param name
	 */
	public String getNameSpaceFromName(String name) {
		// Copies from the leading separator up to and including the next one, e.g. "/ABC/CUBE1"
		// gives "/ABC/". Without a second separator, e.g. "/ABC", the result is all but the last
		// character, "/AB".
		int idx = 1;
		String objNmSpace = NAMESPACE_CHAR;
		String singleChar = null;
		while(idx < name.length()-1) {
			singleChar = name.substring(idx, idx+1);
			objNmSpace += singleChar;
			if (NAMESPACE_CHAR.equals(singleChar)) {
				break;
			}
			idx++;
		}
		return objNmSpace;
	}
	
	/**
	 * 
	 * Returns the name with its leading namespace removed
	 *
	 * @param name
	 */
	protected String getNameWithoutNameSpace(String name) {
		// Drops the first character, then everything up to the next separator, e.g. "/ABC/CUBE1"
		// gives "CUBE1". With no second separator indexOf is -1, so the name minus its first
		// character is returned.
		String objNmSpace = name.substring(1, name.length());
		int index = objNmSpace.indexOf(NAMESPACE_CHAR);
		return objNmSpace.substring(index + 1, objNmSpace.length());
	}
}
