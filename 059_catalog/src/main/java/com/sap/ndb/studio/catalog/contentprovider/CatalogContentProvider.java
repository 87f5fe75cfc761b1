/*
 * Feeds the Catalog tree: a system node yields its cached tenant catalogs only while its JDBC
 * status is OK, a connection resource is handed the tree viewer under the key TREE_VIEWER, and
 * every other element goes through the base class's workbench adapter lookup.
 */
package com.sap.ndb.studio.catalog.contentprovider;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.internal.Continue;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;

/**
 * ContentProvider of the Catalog view.
 */
public class CatalogContentProvider extends BaseWorkbenchContentProvider {

	/**
	 * Null until inputChanged receives a TreeViewer, so connection resources get whatever value is
	 * held when their children are requested.
	 */
	private TreeViewer viewer;
	
	@Override
	public Object[] getChildren(Object element) {
		
		if(element instanceof ISAPSystem){
			//check if the system is connected:
			SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(((ISAPSystem)element).getName());
			
			//if the condition is true, it is forbidden to display "objects" under a system which is not connected
			if(!sapSystemObject.getSystemState().getStatusJDBC().isOK()){
				return new Object[0];
			}
			
			
			return CatalogUIPlugin.getCachedTenantsCatalogs((ISAPSystem)element);
		
		}
		
		if (element instanceof IConnectionResource) {
			((IConnectionResource)element).setData("TREE_VIEWER", viewer);
		}
			
		return super.getChildren(element);
	}
	
	@Override
	public boolean hasChildren(Object element) {
		// Continue entries and non-schema catalog objects are leaves; everything else reports true
		// without fetching, so a disconnected system still shows an expand arrow and opens empty.
		if ((element instanceof Continue) || ((element instanceof ICatalogObject && !(element instanceof ISchemaSDB)))) {
			return false;
		}
		
		return true;
	}
	
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if (viewer instanceof TreeViewer) {
			this.viewer = (TreeViewer)viewer;
			CatalogUIPlugin.addViewer((TreeViewer) viewer);
		}
	}
	
	
}
