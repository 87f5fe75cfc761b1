package com.sap.ndb.studio.bi.dataprovisioning.datafoundation;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.contentprovider.PendingFetchAdapter;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.catalog.internal.SchemaNDB;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.navigator.impl.Continue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;

/**
 * The SchemaTreeContentProvider class provides objects to be displayed in a
 * schema tree.
 * 
 */
public class SchemaTreeContentProvider extends BaseWorkbenchContentProvider {

	/**
	 * Reference to the viewer attached.
	 */
	private TreeViewer viewer;

	/**
	 * Instantiates a new schema tree content provider.
	 * 
	 * @param schemaTreeViewer
	 *            the schema tree viewer
	 */
	public SchemaTreeContentProvider(TreeViewer schemaTreeViewer) {
		this.viewer = schemaTreeViewer;
	}

	/**
	 * Instantiates a new schema tree content provider.
	 * 
	 */
	public SchemaTreeContentProvider() {
	}

	/** 
	 * Stores the tableFilters object reference
	 */
	private ITableFilters tableFilters = null;

	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.BaseWorkbenchContentProvider#getChildren(java.lang.Object)
	 */
	@Override
	public Object[] getChildren(Object element) {

		if (element instanceof ISAPSystem) {
			return CatalogUIPlugin.getCachedTenantsCatalogs((ISAPSystem)element);
		}
		
		Object[] returnArray = new Object[0];
		
		if (element instanceof Catalog || element instanceof SchemaNDB) {
			if (element instanceof IConnectionResource) {
				((IConnectionResource) element).setData(
						"TREE_VIEWER", viewer); //$NON-NLS-1$
			}
			returnArray = super.getChildren(element);
			if (returnArray.length == 1 && returnArray[0] instanceof PendingFetchAdapter){
				return returnArray;
			}			

			// Keep only schemas and table folders.
			ArrayList<Object> retList = new ArrayList<Object>();
			for (Object o : returnArray) {
				if (o instanceof SchemaNDB || o instanceof TableTables) {
					retList.add(o);
				}
			}
			return retList.toArray();
		} else if (element instanceof TableTables) {

			if (tableFilters == null) {
				if (element instanceof IConnectionResource) {
					((IConnectionResource) element).setData(
							"TREE_VIEWER", viewer); //$NON-NLS-1$
				}
				return super.getChildren(element);				
			}
			
			// Set the TreeViewer
			if (element instanceof IConnectionResource) {
				((IConnectionResource) element).setData(
						"TREE_VIEWER", viewer); //$NON-NLS-1$
			}
			returnArray = super.getChildren(element);			
			if (returnArray.length == 1 && returnArray[0] instanceof PendingFetchAdapter){
				return returnArray;
			}					
			
			// Drop the tables matched by a filter
			ArrayList<Object> validObjects = new ArrayList<Object>();

			for (Object o : returnArray) {
				if (o instanceof TableNDB) {
					TableNDB table = (TableNDB) o;					
					// Check if the table should be included in the new set.
					boolean foundFilter = false;
					for (ITableFilter tobj : tableFilters.getTableFilterArray()) {
						if (tobj.getSchemaName().equalsIgnoreCase(
								table.getSchema())
								&& tobj.getTableName().equalsIgnoreCase(table.getName())) {
							foundFilter = true;
							break;
						}
					}
					if (!foundFilter) {
						validObjects.add(o);
					}
				} else {
					validObjects.add(o);
				}

			}
			return validObjects.toArray();			
		}
		
		// By Default return the children.
		if (element instanceof IConnectionResource) {
			((IConnectionResource) element).setData(
					"TREE_VIEWER", viewer); //$NON-NLS-1$
		}
		return super.getChildren(element);
	}

	/**
	 * Override the default handling: search results, strings and catalog
	 * objects other than schemas and Continue nodes have no children.
	 * 
	 * @param element
	 *            the element
	 * @return true, if successful
	 */
	public boolean hasChildren(Object element) {
		if (element instanceof SearchResult) {
			return false;
		} else if (element instanceof String) {
			return false;
		} else {
			if (element instanceof Continue) {
				return true;
			}
			if (!(element instanceof ICatalogObject)) {
				return true;
			}
			if (element instanceof ISchemaSDB) {
				return true;
			}
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface
	 * .viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

		if (viewer instanceof TreeViewer) {
			CatalogUIPlugin.setViewer((TreeViewer) viewer);
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java
	 * .lang.Object)
	 */
	public Object[] getElements(Object inputElement) {

		if (inputElement instanceof List && ((List) inputElement).size() > 0
				&& ((List) inputElement).get(0) instanceof SearchResult) {
			
			if (tableFilters != null
					&& tableFilters.getTableFilterArray().size() > 0) {
				ArrayList<Object> validObjects = new ArrayList<Object>();
				for (Object o : ((List) inputElement).toArray()) {
					if (o instanceof SearchResult) {
						SearchResult sR = (SearchResult) o;
						String schemaName = (String) sR.getAttributeValues(
								"Schema").get(0); //$NON-NLS-1$
						String tableName = (String) sR.getAttributeValues(
								"Name").get(0); //$NON-NLS-1$
						// should the table be added.
						boolean foundFilter = false;
						for (ITableFilter tobj : tableFilters
								.getTableFilterArray()) {
							if (tobj.getSchemaName().equalsIgnoreCase(
									schemaName)
									&& tobj.getTableName().equalsIgnoreCase(
											tableName)) {
								foundFilter = true;
								break;
							}
						}
						if (!foundFilter) {
							validObjects.add(o);
						}
					}

				}
				return validObjects.toArray();
			} else {
				return ((List) inputElement).toArray();
			}
		} else if (inputElement instanceof String) {
			return new String[] { (String) inputElement };
		}

		return getChildren(inputElement);
	}

	/**
	 * Setter function to pass the reference to TableFilters object
	 * 
	 * @param tableFilters the table filters
	 */
	public final void setTableFilters(ITableFilters tableFilters) {		
		this.tableFilters = tableFilters;
	}
}
