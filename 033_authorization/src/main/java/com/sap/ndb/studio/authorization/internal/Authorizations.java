/*
 * Acts as the root authorization node of one connection. It owns one access-control model object
 * and builds its child folders (users, roles and a security cockpit node) in memory rather than
 * from a result set. The users and roles folders are given that model object when created, so a
 * new one made by init reaches them only after createChildren runs again. The searches for
 * principals, roles, privileges and catalog objects each open a connection and query with a
 * pattern and a hit limit. They copy the hits into a new Vector and release the connection in a
 * finally block; on an SQLException they log and return an empty Vector.
 */
package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IAuthorizationFolder;
import com.sap.ndb.studio.authorization.IAuthorizations;
import com.sap.ndb.studio.authorization.IRoleResource;
import com.sap.ndb.studio.authorization.IRoles;
import com.sap.ndb.studio.authorization.IUserResource;
import com.sap.ndb.studio.authorization.IUsers;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.common.ModelUtil;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.Authorization;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.impl.TablesFactoryImpl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
* Holds all current users and roles for the specific connection resource
*/
public class Authorizations extends AuthorizationFolder implements IAuthorizations {
	
	/**
	 * Created by init only when a connection resource is present; otherwise it stays null.
	 */
	private Authorization mAuthorization;
	private Users mUsers;
	private Roles mRoles;
	
	/** Principals loaded */
	private static Hashtable<String, Vector<FoundPrincipal>> mPrincipalNames = new Hashtable<String, Vector <FoundPrincipal>>();
	/** CatalogObjects loaded during a search for CatalogObjects*/
	private static Hashtable<String, Vector<FoundCatalogObject>> mCatalogObjectNames = new Hashtable<String, Vector <FoundCatalogObject>>();

	
	/**
	 * Creates this class for a specific connection.
	 */
	public Authorizations(IAuthorizationConnectionResource parent) {
		super(parent, Resources.Authorization_XTND);
		init();
	}
	
	/**
	 * Holds ModelUtil.ModelLock so that the model object, the new resource set and its resource
	 * are created and linked as one step. The URI comes from the class's toString text, so every
	 * instance uses the same URI, each within its own resource set.
	 */
	private void init() {
		IConnectionResource conRes = getConnectionResource();
		if (conRes != null) {
			synchronized (ModelUtil.ModelLock) {
				mAuthorization = AccesscontrolFactory.eINSTANCE.createAuthorization();
				mResourceSet = new ResourceSetImpl();
				URI fileURI = URI.createURI(getClass().toString());
				Resource resource = mResourceSet.createResource(fileURI);
				resource.getContents().add(mAuthorization);
			}
		}
	}
	
	/**
	 * Replaces the connection and runs init again, which makes a new model object. Existing Users
	 * and Roles keep the old one until createChildren runs.
	 */
	@Override
	public void setConnectionResource(IConnectionResource conRes) {
		mConRes = conRes;
		init();
	}

	/**
	 * Returns null because the children come from createChildren, not from query rows.
	 */
	@Override
	protected AuthorizationObjectResource loadOneItem(ResultSet result) throws Exception {
		//do nothing
		return null;
	}
	
	@Override
	protected void fetchAuthorizationObjects(Connection connection, IProgressMonitor monitor) {
		createChildren();
	}

	/**
	 * Clears the list first, so repeated calls replace the children rather than append to them.
	 * The order is users, roles, then the cockpit node, and mUsers and mRoles are replaced
	 * together.
	 */
	protected void createChildren() {
		m_children.clear();
		
		mUsers = new Users(this, mAuthorization, activeFeatures);
		mRoles = new Roles(this, mAuthorization, activeFeatures);
	
		addChild(mUsers);
		addChild(mRoles);
		addChild(new SecurityCockpitNode(this));
	}
	
	@Override
	public String getName() {
		return m_name;
	}

	
	@Override
	public void setParent(IAuthorizationConnectionResource parent) {
		//do nothing here
	}
	
	@Override
	public ICatalog getCatalog() {
		return mConRes.getCatalog();
	}

	/**
	 * Refreshes all child folders, creating them first if needed.
	 * 
	 * @throws SQLException SQL error
	 */
	public void refresh() throws SQLException {
		// Children are created only when the list is empty. Each child then refreshes in list
		// order, and an SQLException from one stops the rest and propagates.
		if ( m_children.isEmpty() ) createChildren();
		for (Iterator<IAuthorizationConnectionResource> children = m_children.iterator(); children.hasNext(); ) {
			children.next().refresh();
		}		
	}	
	
	public IUsers getUsersFolder(){
		
		
		// A null mUsers rebuilds every child, which also replaces mRoles and the cockpit node.
		if (mUsers == null)
			createChildren();
			
			return mUsers;
	}
	
	public IRoles getRolesFolder(){
		if (mRoles == null)
			createChildren();
			
			return mRoles;
	}
	
	public Vector<IUserResource> getUsers(){
		// Only creates the children and does not call refresh, unlike the overload that takes a
		// pattern.
		if ( m_children.isEmpty() ) createChildren();
		
		int i = 0;
		// Scans children by index up to the first Users instance; given the order in
		// createChildren, that is index 0.
		IAuthorizationFolder folder = (IAuthorizationFolder) m_children.get(i);	 
		while (!(folder instanceof Users)){
		   i++;
		   folder = (IAuthorizationFolder) m_children.get(i);	
		}
		if(folder instanceof Users)
		{
				Vector<IUserResource> result = new Vector();
								
				Vector<IAuthorizationConnectionResource> tmpresult = folder.getChildrenAsVector();
				Iterator<IAuthorizationConnectionResource> items = tmpresult.iterator();
	
				while (items.hasNext()) {
					IAuthorizationConnectionResource item = items.next();	
					// Only IUserResource children are copied; other children of the users folder
					// are skipped.
					if (item instanceof IUserResource) 
					{
							result.add((IUserResource) item);
					} 
				}
				return result;
		}
		return new Vector<IUserResource>();
	}
	
	public Vector<IUserResource> getUsers(String filterPattern){
		
		try
		{
		// An empty child list triggers refresh, so users are read from the database before the
		// scan. An SQLException from it is logged and yields an empty Vector.
		if ( m_children.isEmpty() ) 
			refresh();

		int i = 0;
		IAuthorizationFolder folder = (IAuthorizationFolder) m_children.get(i);	 
		while (!(folder instanceof Users)){
		   i++;
		   folder = (IAuthorizationFolder) m_children.get(i);	
		}
		if(folder instanceof Users)
		{
			Vector<IUserResource> result = new Vector();
								
				Vector<IAuthorizationConnectionResource> tmpresult = folder.getChildrenAsVector();
				Iterator<IAuthorizationConnectionResource> items = tmpresult.iterator();
	
				while (items.hasNext()) {
					IAuthorizationConnectionResource item = items.next();	
					if (item instanceof IUserResource) 
					{
							result.add((IUserResource) item);
					} 
				}
				return result;	
			}
		}
		catch (SQLException e) {
			AuthorizationPlugin.error(Resources.Error_Read_Auth_Failed_YMSG, e);
		}
	
		return new Vector<IUserResource>();
	}	
	
	public Vector<IRoleResource> getRoles(){
		return null;
	}
	
	/* 
	 * Retrieves only maxHitCount names 
	 ****************************************************************/
	public Vector<FoundPrincipal> getPrincipalNames(String filterPattern, int maxHitCount){
		Connection connection = null;
		
		
		try
		{	
			// Bad arguments return before any connection is obtained, e.g. maxHitCount 0 or a null
			// pattern gives an empty Vector.
			if(maxHitCount < 1)
				return new Vector<FoundPrincipal>();
			
			if(filterPattern == null)
				return new Vector<FoundPrincipal>();
			
					
			Vector<FoundPrincipal> tmp = new Vector(); 
			connection = getConnection();
			EList<FoundPrincipal> principalNames = mAuthorization.getPrincipalNames(connection, filterPattern, maxHitCount);
			// The returned Vector is a new container separate from the model's EMF list.
			tmp.addAll(principalNames);
			return tmp;
		} catch (SQLException e) {
			AuthorizationPlugin.error(Resources.Error_Read_Auth_Failed_YMSG, e);
		}
		finally
		{
			// Runs on every path, including the early returns where connection is still null.
			disconnect( connection );
		}
		return new Vector<FoundPrincipal>();
	}
	
	/**
	 * Same flow as getPrincipalNames, but asks the model object only for role names.
	 */
	public Vector<FoundPrincipal> getRoleNames(String filterPattern, int maxHitCount)
	{
		Connection connection = null;
		
		
		try
		{	
			if(maxHitCount < 1)
				return new Vector<FoundPrincipal>();
			
			if(filterPattern == null)
				return new Vector<FoundPrincipal>();
			
					
			Vector<FoundPrincipal> tmp = new Vector(); 
			connection = getConnection();
			EList<FoundPrincipal> principalNames = mAuthorization.getRoleNames(connection, filterPattern, maxHitCount);
			tmp.addAll(principalNames);
			return tmp;
		} catch (SQLException e) {
			AuthorizationPlugin.error(Resources.Error_Read_Auth_Failed_YMSG, e);
		}
		finally
		{
			disconnect( connection );
		}
		return new Vector<FoundPrincipal>();
	}
	
	/**
	 * The table is static, so clearing it empties it for every Authorizations instance, not just
	 * this connection's.
	 */
	public void clearPrincipalNames() {
		mPrincipalNames.clear();
	}
	
	/**
	 * Also a static table, so this clears it for all instances.
	 */
	public void clearCatalogObjectNames(){
		mCatalogObjectNames.clear();
	}
	
	public IAuthorizations getAuthorizations(){
		return this;
	}
	

	/* Returns only maxHitCount privileges */
	public Vector<Privilege> getStructuredPrivilegesNames(String filterPattern, int maxHitCount) {
		
		Connection connection = null;
		
		try {

			if (maxHitCount < 1)
				return new Vector<Privilege>();

			if (filterPattern == null)
				return new Vector<Privilege>();

			Vector<Privilege> tmp = new Vector();
			connection = getConnection();

			EList<Privilege> privilegeNames = mAuthorization
					.getStructuredPrivilegeNames(connection, filterPattern, maxHitCount);
			tmp.addAll(privilegeNames);
			return tmp;
		} catch (SQLException e) {
			AuthorizationPlugin.error(Resources.Error_Read_Auth_Failed_YMSG, e);
		} finally {
			disconnect(connection);
		}
		return new Vector<Privilege>();
	}	
	
	public Vector<FoundCatalogObject> getCatalogObjects(String filterPattern, int maxHitCount){
		
		Connection conn = null;
		try
		{
			if(maxHitCount < 1)
				return new Vector<FoundCatalogObject>();
			
			if(filterPattern == null)
				return new Vector<FoundCatalogObject>();
			
			Vector<FoundCatalogObject> tmp = new Vector(); 
			conn = getConnection();
			
			// Creates a new catalog model object on each call only to run the search; it is not
			// kept.
			EList<FoundCatalogObject> privilegeNames = TablesFactoryImpl.eINSTANCE.createCatalog().getCatalogObjects(conn, filterPattern, maxHitCount);
			
			
			tmp.addAll(privilegeNames);
			
			return tmp;
		} catch (SQLException e) {
			AuthorizationPlugin.error(Resources.Error_Read_Auth_Failed_YMSG, e);
		}
		finally
		{
			disconnect(conn);
		}
		return new Vector<FoundCatalogObject>();
	}
	
	public Vector<Privilege> getRepositoryPackages(String filterPattern, int maxHitCount){
		if(maxHitCount < 1)
			return new Vector<Privilege>();
		
		if(filterPattern == null)
			return new Vector<Privilege>();

		return new Vector<Privilege>();
	}

	@Override
	protected ResultSet loadChildren(Connection con) {
		return null;
	}

}
