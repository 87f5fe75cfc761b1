package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITrigger;

/**
 * Trigger node that also records the table it is built on, kept apart from the trigger's own
 * schema.
 */
public class Trigger extends CatalogObject implements ITrigger {

	String m_subjectTableSchema;	
	
	String subjectTableName;
	
	/**
	 * Create a trigger
	 * 
	 * @param parent
	 *        the parent IConnectionResource of the trigger object
	 * @param schemaName
	 *        the name of the schema of the trigger object
	 * @param objectName
	 * 	      the name of the trigger object
	 * @param subjectTableSchema
	 *        the schema of the table on which the trigger is built
	 * @param subjectTableName
	 *        the name of the table on which the trigger is built        
	 */	
	public Trigger(IConnectionResource parent, String schemaName, String objectName, String subjectTableSchema, String subjectTableName) {
		super(parent,schemaName, objectName);
		m_subjectTableSchema = subjectTableSchema;
		this.subjectTableName = subjectTableName;
	}
	
	
	
	/** 
	 * @see com.sap.ndb.studio.catalog.CatalogObject#getImageName()
	 */
	@Override
	public String getImageName() {
		return "trigger"; //$NON-NLS-1$
	}

	/**
	 * Returns the subject table's schema, which may differ from the trigger's own schema passed to
	 * the base class.
	 */
	@Override
	public String getTableSchema() {
		return m_subjectTableSchema;
	}
	
	@Override
	public String getTableName() {
		return subjectTableName;
	}
	
}
