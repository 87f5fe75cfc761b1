/*
 * Supplies the children of a workbench tree for the authorization plugin. A catalog, or a system
 * node, gets exactly one child: the authorizations object for that catalog. That object is created
 * once and kept in a static map shared by all instances of this provider. For a system, the first
 * cached tenant catalog is used, and nothing is shown while the system's JDBC status is not OK.
 * Any other element falls back to the workbench adapter lookup of the base class, and inputChanged
 * hands the tree viewer to the plugin.
 */
package com.sap.ndb.studio.authorization.contentprovider;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizations;
import com.sap.ndb.studio.authorization.IUserResource;
import com.sap.ndb.studio.authorization.internal.Authorizations;
import com.sap.ndb.studio.authorization.internal.RoleResource;
import com.sap.ndb.studio.authorization.internal.SecurityCockpitNode;
import com.sap.ndb.studio.authorization.internal.UserResource;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.util.HashMap;
import java.util.Vector;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;

public class AuthorizationContentProvider<K> extends
			BaseWorkbenchContentProvider {

	/**
	 * Static registry keyed by catalog and shared by every provider instance; entries are only
	 * added here, so the same authorizations object comes back for a catalog across viewers and
	 * calls.
	 */
	private static HashMap<ICatalog, IAuthorizations> authorizationRegistry  =  new HashMap<ICatalog, IAuthorizations>();
	
	
	public Object[] getChildren(Object element) {
		if (element instanceof ICatalog) {
			return new Object [] {getAuthorizations((ICatalog)element)};
		} else if(element instanceof ISAPSystem){
			SAPSystemObject sapo = SAPSystemManager.getInstance().getSAPSystem(((SAPSystem)element).getName());
            // When the JDBC status is not OK, an empty array is returned, so the system node shows
            // no authorization child.
            if(!sapo.getSystemState().getStatusJDBC().isOK()){
				return new Object [] {};
			}
            // Only index 0 of the cached tenant catalogs is used, so a system gets one
            // authorization node for its first tenant.
            final ICatalog tenant =  CatalogUIPlugin.getCachedTenantsCatalogs((ISAPSystem)element)[0];
			return new Object [] {getAuthorizations(tenant)};
		}else {
			
				return super.getChildren(element);	
		}

	}

	
	
	public boolean hasChildren(Object element) {
		// Every element except user, role and cockpit nodes reports children, so the viewer shows
		// an expand arrow before getChildren runs; the real child list may still turn out empty.
		if (!(element instanceof UserResource)&& !(element instanceof SecurityCockpitNode)&& !(element instanceof RoleResource)){ 
			return true;
		}
		return false;
	}
	
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        if (viewer instanceof TreeViewer) {
            AuthorizationPlugin.setViewer((TreeViewer)viewer);
        }
    }	
    
    public static IAuthorizations getAuthorizations(ICatalog tenant) {
        
    	IAuthorizations authz =  authorizationRegistry.get(tenant);
    	
    	// The object is created lazily on the first lookup for a catalog and registered so that
    	// later lookups reuse it.
    	if(authz==null){
    		Authorizations af = new Authorizations(null);
    		af.setConnectionResource(tenant);
    		af.setSAPSystem(tenant.getSAPSystem());
    		authorizationRegistry.put(tenant, af);
    		authz = af;
    	}
    	return authz;
	}
 	
	/**
	 * Returns the user list of the cached authorizations object for the tenant, creating that
	 * object first if needed.
	 */
	public static Vector<IUserResource> getUsersNoProgressService(ICatalog tenant, String filterPattern, int maxUsers)  {
		IAuthorizations authz = getAuthorizations(tenant); 
		
		// Get list of users.
		Vector<IUserResource> v = authz.getUsers();
		return v;
	}
	


  
}
