package com.sap.ndb.studio.view.resource;

import com.sap.ndb.studio.repository.model.resource.RepositoryObject;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This is a entity provider interface 
 * 
 * It provides a map of entity models
 * Entity models are either catalog tables or user defined table artifacts.  
 */
public interface IEntityProvider 
{
	/**
	 * Returns a map of entity models
	 * 
	 * Entity models are either catalog tables or user defined table artifacts.  
	 * 
	 * @param fqEntityNames the list of full qualified entity names
	 * @param monitor a progress monitor
	 * @param create if true, the entity repository objects are created and stored in a map
	 * otherwise, the repository objects are looked up
	 * 
	 * @return the map of entity models
	 */
	public Map<String, RepositoryObject> getEntityModels(List<String> fqEntityNames, IProgressMonitor monitor, boolean create);
}
