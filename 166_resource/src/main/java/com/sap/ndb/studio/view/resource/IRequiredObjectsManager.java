package com.sap.ndb.studio.view.resource;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.view.resource.exception.ResourceResolutionException;

import java.util.List;
import java.util.Map;

/**
 * This interface manages the required objects.
 * 
 * The required objects could be catalog tables, user defined tables or table functions.
 * It can identify the required objects and prepare the table proxies
 * populate entities with resolved table proxies.
 */
public interface IRequiredObjectsManager 
{
	/**
	 * Takes full qualified names, unlike the other lookups, which take plain name strings; all
	 * results are keyed by string.
	 */
	public Map<String, Entity> getCatalogObjects(List<FullQualifiedName> fqNames);
	
	public Map<String, Entity> getRequiredEntities(List<String> names);
	
	public Map<String, RepositoryObject> getRequiredObjects(List<String> names);
	
	public Map<String, Entity> getNewRequiredObjects(IRepositoryObject entry, List<String> names);
	
	public void prepareRequiredEntities(IRepositoryObject entry);
	
	/**
	 * The only method here declared to throw, so resolution failures surface as
	 * ResourceResolutionException.
	 */
	public void resolveRequiredEntities() throws ResourceResolutionException;
}
