package com.sap.ndb.studio.tools.common.ui.views;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.internal.Continue;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.tools.common.hana.nature.SapSystemGroup;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;

/**
 * The content provider for catalogs tree
 * 
 *
 */
public class CatalogsContentProvider extends BaseWorkbenchContentProvider {
	/**
	 * The last tree viewer passed to inputChanged, handed to connection resources under the key
	 * "TREE_VIEWER".
	 */
	private TreeViewer viewer;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.model.BaseWorkbenchContentProvider#getChildren(java.lang
	 * .Object)
	 */
	@Override
	public Object[] getChildren(Object parentObject) {
		// A group's children are its systems' children joined in group order. A system without an
		// OK JDBC status contributes nothing.
		if (parentObject instanceof SapSystemGroup) {
			SapSystemGroup group = (SapSystemGroup)parentObject;
			int count = group.size();
			ArrayList<Object> result = new ArrayList<Object>();
			int i = 0;
			while (i < count) {
				Object[] objects = getchildrenForSapSystem(group.getSapSystem(i));
				addObjectsToList(objects, result);
				i++;
			}
			return result.toArray();
		} else if (parentObject instanceof ISAPSystem) {
			return getchildrenForSapSystem((ISAPSystem)parentObject);
		} else if (parentObject instanceof IConnectionResource) {
			((IConnectionResource)parentObject).setData("TREE_VIEWER", this.viewer);
		}
		// Connection resources reach this line after being tagged with the viewer, as do all other
		// elements.
		return super.getChildren(parentObject);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.model.BaseWorkbenchContentProvider#hasChildren(java.
	 * lang.Object)
	 */
	@Override
	public boolean hasChildren(Object element) {
		// Continue nodes and catalog objects other than schemas are leaves. Every other element
		// reports children, so the tree shows an expand arrow before fetching them.
		if (!(element instanceof Continue)) {
			if (!(element instanceof ICatalogObject) || (element instanceof ISchemaSDB)) {
				return true;
			}
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.ContentViewer#inputChanged(org.eclipse.jface
	 * .viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public void inputChanged(Viewer inViewer, Object oldInput, Object newInput) {
		// Non-tree viewers are ignored, and the stored viewer stays as it was.
		if ((inViewer instanceof TreeViewer)) {
			viewer = (TreeViewer)(inViewer);
			CatalogUIPlugin.addViewer((TreeViewer)inViewer);
		}

	}

	/**
	 * Handles to sap system and return its children.
	 * 
	 * @param parentSystem
	 *            the sap system to get the children of.
	 * @return the children.
	 */
	private Object[] getchildrenForSapSystem(ISAPSystem parentSystem) {
		// return from cache
		SAPSystemObject sapSystem = SAPSystemManager.getInstance().getSAPSystem(parentSystem.getName());
		// Cached catalogs are returned only while the system's JDBC status is OK. Otherwise the
		// result is an empty array.
		if (sapSystem.getSystemState().getStatusJDBC().isOK()) {
			Object[] childrens = CatalogUIPlugin.getCachedTenantsCatalogs(parentSystem);
			return childrens;
		}
		return new Object[0];
	}

	/**
	 * Add the given object to the given list.
	 * 
	 * @param objects
	 *            the objects to add.
	 * @param list
	 *            the list to add to.
	 */
	private void addObjectsToList(Object[] objects, List<Object> list) {
		// objects must not be null.
		int len = (objects).length;
		for (int i = 0; i < len; i++) {
			list.add(objects[i]);
		}
	}

}
