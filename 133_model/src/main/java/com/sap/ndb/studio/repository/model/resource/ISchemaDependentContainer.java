package com.sap.ndb.studio.repository.model.resource;

/**
 * The interface for containers, which are based on other container and not on
 * physical schema only virtual artifacts are resulting from this model type
 * 
 * The are no contents are kept in the model 
 */
public interface ISchemaDependentContainer extends IAuthoringSchemaBased 
{

	/**
	 * This will send the events for the container replication in the specified logical schema
	 *  
	 */
	public void setPhysicalSchema();
    	
	
	/**
	 * This will send the events for the container replication in the specified logical schema
	 *  
	 */
	public void setAuthoringSchema();
}
