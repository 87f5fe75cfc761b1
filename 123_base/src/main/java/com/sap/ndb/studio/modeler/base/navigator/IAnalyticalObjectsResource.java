package com.sap.ndb.studio.modeler.base.navigator;

import com.sap.ndb.studio.catalog.IConnectionResourceProvider;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;

import java.net.URI;
import java.util.Vector;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Node of the analytical objects navigator tree. It can adapt to other types and supply a catalog
 * connection resource.
 */
public interface IAnalyticalObjectsResource extends IAdaptable, IConnectionResourceProvider
{
	/**
	 * Option keys. Each constant's value is exactly its own field name, so a key compares equal
	 * only to that same text.
	 */
	public static final String OPTION_ENABLE_INITIAL_LOAD="OPTION_ENABLE_INITIAL_LOAD";
	/**
	 * The repository and local-folder initial-load keys are separate, so each source can be set on
	 * its own.
	 */
	public static final String OPTION_INITIAL_LOAD_REPOSITORY="OPTION_INITIAL_LOAD_REPOSITORY";
	public static final String OPTION_INITIAL_LOAD_LOCALFOLDER="OPTION_INITIAL_LOAD_LOCALFOLDER";
	public static final String OPTION_ENABLE_LOCAL_REFRESH="OPTION_ENABLE_LOCAL_REFRESH";
	public static final String OPTION_TARGET_CONTENT_PROVIDER="OPTION_TARGET_CONTENT_PROVIDER";
	public static final String OPTION_SHOW_ALL_PACKAGE_NODES="OPTION_SHOW_ALL_PACKAGE_NODES";
	public static final String OPTION_SHOW_CONTENT_MAPPING_PACKAGE_NODES="OPTION_SHOW_CONTENT_MAPPING_PACKAGE_NODES";
	public static final String OPTION_SHOW_ALL_RESOURCE_TYPES="OPTION_SHOW_ALL_RESOURCE_TYPES";
	public static final String OPTION_SHOW_RESOURCE_TYPE="OPTION_SHOW_RESOURCE_TYPE";
	public static final String OPTION_SHOW_UNASSIGNED_PACKAGES="OPTION_SHOW_UNASSIGNED_PACKAGES";
	
	
	/**
	 * returns the repository or null if not defined
	 * 
	 * @return IRepository the repository
	 */
	public IRepository getRepository();

	/**
	 * returns the repository input or null if not defined
	 * 
	 * @return IRepositoryInput the repository input
	 */
	public IRepositoryInput getRepositoryInput();

	/**
	 * set a repository input
	 * 
	 * @param repositoryInput IRepositoryInput the repository input for this
	 * resource
	 */
	public void setRepositoryInput(IRepositoryInput repositoryInput);

	/**
	 * get the logical name of the resource
	 * 
	 * @return String the logical name of this resource
	 */
	public String getName();

	/**
	 * set the name of the resource
	 * 
	 * @param name String the name of the resource
	 */
	public void setName(String name);

	/**
	 * get the display name of the resource
	 * 
	 * @return String the display name of this resource
	 */
	public String getDisplayName();

	/**
	 * set the display name of the resource
	 * 
	 * @param displayName String the display name of the resource
	 */
	public void setDisplayName(String displayName);

	/**
	 * get the logical resource type
	 * 
	 * @return ResourceType the resource type
	 */
	public ResourceType getResourceType();

	/**
	 * set the logical resource type
	 * 
	 * @param resourceType ResourceType the resource type
	 */
	public void setResourceType(ResourceType resourceType);

	/**
	 * get the parent
	 * 
	 * @return IAnalyticalObjectsResouce parent
	 */
	public IAnalyticalObjectsResource getParent();

	/**
	 * get the AnalyticalViewResource
	 * 
	 * @return IAnalyticalObjectsResource resource
	 */
	public IAnalyticalObjectsResource getAnalyticalObjectsResource();

	/**
	 * get the path
	 * 
	 * @return String the path of this resource
	 */
	public String getPath();

	/**
	 * load all children
	 * @param collector IElementCollector collect the loaded
	 * children
	 * @param monitor IProgressMonitor
	 */
	public void fetchChildren(IElementCollector collector,IProgressMonitor monitor);

	/**
	 * get all children
	 * 
	 * @return Object[] the children
	 */
	public Object[] getChildren();

	/**
	 * get a child with the given name
	 * 
	 * @param name String
	 * @return Object the child
	 */
	public Object getChild(String name);

	/**
	 * get the children as vector
	 * 
	 * @return Vector<IAnalyticalObjectsResource> children
	 */
	public Vector<IAnalyticalObjectsResource> getChildrenAsVector();

	/**
	 * refresh the resource
	 * @throws Exception 
	 */
	public void refresh() throws Exception;
	
	/**
	 * returns the resource URI
	 */
	public URI getURI();
	
	
	/**
	 * returns the filter package Name if available
	 * @return String
	 */
	public String getFilterLabel();

}
