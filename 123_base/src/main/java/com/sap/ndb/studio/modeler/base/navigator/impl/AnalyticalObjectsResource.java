/*
 * Base navigator node for repository objects: it holds name, display name, URI, type, options and
 * a child list, links to its parent, and answers adapter requests. Repository input is found by
 * walking up the parent chain. It is created from the node's own URI only at a node that has
 * neither input nor parent, so a tree normally shares its root's input and connection. getAdapter
 * turns draggable leaf objects into a quoted SQL name by asking the deployment schema service over
 * that connection. Children are held here but not loaded.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.NavigatorRepositoryInput;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.progress.IElementCollector;

public class AnalyticalObjectsResource implements IAnalyticalObjectsResource 
{

	protected String name;

	protected String displayName;

	protected URI uri;

	protected ResourceType type;

	protected IAnalyticalObjectsResource parent;

	/**
	 * Created empty in the constructor. getChildrenAsVector hands out this same live vector, so
	 * changes made through it alter this node's children.
	 */
	protected Vector<IAnalyticalObjectsResource> children;

	/**
	 * May be null; Continue copies its parent's map into this field.
	 */
	protected Map<Object, List<Object>> options;

	protected NavigatorRepositoryInput input;

	protected String filterLabel;
	public AnalyticalObjectsResource(IAnalyticalObjectsResource parent, String name, String displayName, URI uri, Map<Object, List<Object>> options,
			ResourceType type) {

		this.name = name;
		this.displayName = displayName;
		this.parent = parent;
		this.children = new Vector<IAnalyticalObjectsResource>();
		this.uri = uri;
		this.options = options;
		this.type = type;
	}
	
	public Object getAdapter(Class adapter) 
	{

		// The system is resolved only for folders. A leaf asking for ISAPSystem, or an invalid
		// URI, ends in null.
		if (ISAPSystem.class.equals(adapter)) 
		{
			if (this instanceof IAnalyticalObjectsFolder) 
			{
				try {
					return ConnectionUtil.getSAPSystem(uri);	
				} catch (InvalidURIException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(),e);
				}
				
			}
		} 
		else 
			if (String.class.equals(adapter)) 
		{
				String tmp = ""; //$NON-NLS-1$
				IDeploymentSchemaService deploymentSchemaService = null;
				String deploymentSchemaName = null;
				try 
				{
					// Only Views, Procedures and decisionTable can be dragged into the SQL editor
					if (!this.isDragableToSQLEditor()) 
					{
						return null;
					}
					String packageName = URIToolKit.getPackageNameFromURI(this.uri);
					// The fully qualified name serves only as the key for the deployment schema
					// lookup. The returned string is built separately from the package and object
					// names.
					String objectFullQualifiedName = FullQualifiedName.createForRepositoryObject(packageName, this.name, null).getFullQualifiedName();
					// The service and the schema lookup both use the connection of the repository
					// input resolved up the parent chain.
					deploymentSchemaService = DeploymentSchemaServiceFactory.getDeploymentSchemaService(this.getRepositoryInput().getConnection());
					deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(this.getRepositoryInput().getConnection(),objectFullQualifiedName);
					// Built in two steps: for schema S, package a.b and object V the result is
					// "S"."a.b/V".
					tmp = new StringBuilder("\"").append(deploymentSchemaName).append("\"").append(".").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$				
					tmp = new StringBuilder(tmp).append("\"").append(packageName).append("/").append(this.name).append("\"").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
					return tmp;
				} 
				catch (InvalidInputException ex) 
				{
					ModelerBaseActivator.getLogger().log("Invalid Input", ex.getCause());
					return null;
				} catch (ConnectionException e) {
					String errorMsg = "Connection is null or closed while retrieving Deployment Schema";
					
					ModelerBaseActivator.getLogger().log(errorMsg, e.getCause());
					return null;
				} catch (InvalidURIException e) {
					// Unlike the other failures, this one falls through to the final return, which
					// is also null.
					ModelerBaseActivator.getLogger().log(e.getMessage(),e);
				}
		}
		return null;
	}

	/**
	 * Matches the type name, ignoring case, against the five view, procedure and decision-table
	 * types. Folders, and nodes with no type or type name, never qualify.
	 */
	boolean isDragableToSQLEditor() {

		// for Folders always false
		if (this instanceof IAnalyticalObjectsFolder) {
			return false;
		}

		if ((this.type == null || this.type.getName() == null)) {
			return false;
		}

		if (this.type.getName().equalsIgnoreCase("ATTRIBUTE_VIEW")
				|| this.type.getName().equalsIgnoreCase("ANALYTIC_VIEW")
				|| this.type.getName().equalsIgnoreCase("CALCULATION_VIEW")
				|| this.type.getName().equalsIgnoreCase("PROCEDURE")
				|| this.type.getName().equalsIgnoreCase("DECISIONTABLE"))
		{
			return true;
		} 
		else {
			return false;
		}
	}

	public IRepository getRepository() 
	{
		try
		{
			// An AuthorizationException is logged and turned into null, so callers must check the
			// result.
			return RepositoryFactory.getRepository(this.getRepositoryInput());
		}
		catch (AuthorizationException e) 
		{
			ModelerBaseActivator.getLogger().log(e.getMessage(),e);
			return null;
		}
	}

	/**
	 * Lookup order is own input, then the parent's, then a new input from this node's URI, which
	 * is cached. The parent's input is not cached here. It must be a NavigatorRepositoryInput, or
	 * the cast throws ClassCastException.
	 */
	public NavigatorRepositoryInput getRepositoryInput() 
	{
		if (this.input != null) 
		{
			return this.input;
		} else 
			if (this.parent != null) 
			{
			return (NavigatorRepositoryInput) this.parent.getRepositoryInput();
			}
		this.input = new NavigatorRepositoryInput(this.uri);		
		return this.input;
	}

	public void setRepositoryInput(IRepositoryInput input) {
		this.input = (NavigatorRepositoryInput) input;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public ResourceType getResourceType() {
		return this.type;
	}

	public void setResourceType(ResourceType type) {
		this.type = type;
	}

	public IAnalyticalObjectsResource getParent() {
		return this.parent;
	}

	public IAnalyticalObjectsResource getAnalyticalObjectsResource() {
		return this;
	}

	/**
	 * Recursive, with each ancestor adding "/" plus its name, root first. For root R, package P
	 * and object V the path is /R/P/V.
	 */
	public String getPath() {

		String path = new StringBuilder("/").append(this.getName()).toString(); //$NON-NLS-1$

		IAnalyticalObjectsResource parent = this.getParent();

		if (parent != null) {
			path = new StringBuilder(parent.getPath()).append(path).toString();
		}

		return path;

	}

	/**
	 * Loads nothing and only tells the collector that collection is finished; a null collector is
	 * ignored.
	 */
	public void fetchChildren(IElementCollector collector, IProgressMonitor monitor) {
		if (collector != null) {
			collector.done(); 
		}
	}

	/**
	 * Returns a new array, so callers cannot change the children through it; with no children it
	 * is empty.
	 */
	public Object[] getChildren() {

		if (this.children.size() > 0) {
			return this.children.toArray();
		}

		return new Vector<Object>().toArray();
	}

	public Vector<IAnalyticalObjectsResource> getChildrenAsVector() {
		return this.children;
	}

	public URI getURI()
	{
		return this.uri;
	}

	/**
	 * Linear scan with an exact, case-sensitive match on getName. The first match wins when names
	 * repeat, and a null name returns null.
	 */
	public Object getChild(String name) {

		if ((this.children == null) || (name == null)) {
			return null;
		}

		for (IAnalyticalObjectsResource elem : children) {
			if (name.equals(elem.getName())) {
				return elem;
			}
		}
		return null;
	}

	public String getFilterLabel() {
		return filterLabel;
	}

	public void setFilterLabel(String filterLabel) 
	{
		this.filterLabel = filterLabel;
	}

	/**
	 * Refresh is refused by throwing; subclasses that support it override this method.
	 */
	public void refresh() throws Exception {
		throw new Exception(Messages.FEATURE_NOT_SUPPORTED_ON_RESOURCES_YMSG);
	}

	
	/**
	 * Wraps the node's system in a new default-named Catalog that carries the system's JDBC
	 * properties. An invalid URI or an unknown system gives null.
	 */
	public IConnectionResource getConnectionResource() {

		ISAPSystem sapSystem = null;
		try {
			sapSystem = ConnectionUtil.getSAPSystem(this.uri);
		} catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(),e);
		}
		
		if (sapSystem == null) {
			return null;
		}
			
		IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
		Catalog schemas = new Catalog();
		schemas.setJDBCConnectionProps(props);
		schemas.setSAPSystem(sapSystem);
		schemas.setName(Resources.Catalog_Default_XTND);
		IConnectionResource connectionResource = schemas;
	return connectionResource;
	}

}
