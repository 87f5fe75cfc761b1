package com.sap.ndb.studio.view.resource;

import com.sap.ndb.studio.sdk.base.FullQualifiedName;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This interface gives access to data dictionary objects of the catalog.
 * It is agnostic to the database connection API
 * <code>java.sql.Connection</code> and <code>IDBAdminConnection</code>. So
 * a service provider implementing this can work with either of them.
 */
public interface ICatalogService 
{
    /**
     * Gets an object from the catalog. If the object does not  
     * exist in the catalog repository, a query is sent to the database.
     * 
     * @param className database artifact which needs to be fetched from catalog
     * and then copied from the database if does not exist already.
     * @param fullyQualifiedName the full qualified name of the database object to fetch.
     * @param monitor for progress reporting to the user
     * @return the database entity which needs to be copied
     * @exception CoreException an exception when reading the database entity.
     */
    public <T> T readObject(Class<T> className, FullQualifiedName fullyQualifiedName, IProgressMonitor monitor) throws CoreException ;
    
    /**
     * Gets objects from the catalog. If an object does not  
     * exist in the catalog repository, a query is sent to the database.
     * 
     * @param className database artifact which needs to be fetched from catalog
     * and then copied from the database if does not exist already.
     * @param fullyQualifiedName the full qualified names list of the database objects to fetch.
     * @param monitor for progress reporting to the user
     * @return an iterator over the database entities
     */
    public <T> Iterator<T> readObjects(Class<T> className, Collection<FullQualifiedName> fullyQualifiedName, IProgressMonitor monitor) ;

    /**
     * System Schema - true, Session Schema - false
     * 
     * @return All the SessionSchema and System Schema objects
     */
	public Iterator<String> getAllAuthoringSchemas(boolean isSystemSchema);

     /**
     * One-to-Many
     * 
     * @return All the Authoring schemas and System Schema objects for the given physical schema. This method returns an empty Iterator, 
     * if no Session Schema is created for this name
     */
	public Iterator<String> getMappedAuthoringSchemas(String physicalSchemaName);

     /**
     * Many-to-One
     * 
     * @return One physical schema name for the given authoring schema name. This return null, if the given authoring schema name is not created yet
     */
	public String getMappedPhysicalSchema(String authoringSchemaName);
}
