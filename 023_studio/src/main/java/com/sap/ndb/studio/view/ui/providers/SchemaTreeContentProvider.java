/*
 * Feeds a catalog tree viewer with systems, catalogs, schemas and tables, delegating fetching to
 * the workbench adapter mechanism and pruning what comes back. Before delegating, each connection
 * resource receives the viewer under the "TREE_VIEWER" data key. A lone pending-fetch placeholder
 * is returned as is, so the tree can show that loading is under way. Table filters set through
 * setTableFilters hide matching tables, both beneath table folders and in search-result lists
 * given as input.
 */
package com.sap.ndb.studio.view.ui.providers;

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
import com.sap.ndb.studio.view.ui.ITableFilter;
import com.sap.ndb.studio.view.ui.ITableFilters;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;

public class SchemaTreeContentProvider extends BaseWorkbenchContentProvider {
	private ITableFilters tableFilters = null;
	private TreeViewer viewer;

	public SchemaTreeContentProvider(TreeViewer schemaTreeViewer) {
		super();
		this.viewer = schemaTreeViewer;
	}

	@Override
	public Object[] getChildren(Object element) {
		// Stays empty only if no branch assigns it.
		Object[] returnArray = new Object[0];
		
		if (element instanceof ISAPSystem) {
			// Systems are not delegated; their children are the cached tenant catalogs.
			return CatalogUIPlugin.getCachedTenantsCatalogs((ISAPSystem)element);
		}
		
		if (element instanceof Catalog || element instanceof SchemaNDB) {
			// only schemas and table folders are kept
			if (element instanceof IConnectionResource) {
				((IConnectionResource) element).setData("TREE_VIEWER", viewer);
			}

			returnArray = super.getChildren(element);

			// A single PendingFetchAdapter means children are still being fetched. Filtering would
			// discard it, because it is neither a schema nor a table folder.
			if (returnArray.length == 1
					&& returnArray[0] instanceof PendingFetchAdapter) {
				return returnArray;
			} else {
				ArrayList<Object> retList = new ArrayList<Object>();

				for (Object object : returnArray) {
					// Under catalogs and schemas, only schema and table-folder children are kept.
					if (object instanceof SchemaNDB
							|| object instanceof TableTables) {
						retList.add(object);
					}
				}
				returnArray = retList.toArray();
			}
		} else if (element instanceof TableTables && tableFilters != null) {

			// Only reached when filters are set. Without filters, table folders fall to the last
			// branch and are shown unfiltered.
			if (element instanceof IConnectionResource) {
				((IConnectionResource) element).setData("TREE_VIEWER", viewer);
			}
			
			returnArray = super.getChildren(element);
			if (returnArray.length == 1
					&& returnArray[0] instanceof PendingFetchAdapter) {
				return returnArray;
			} else {
				ArrayList<Object> validObjects = new ArrayList<Object>();
				for (Object object : returnArray) {
					if (object instanceof TableNDB) {
						TableNDB tableNDB = (TableNDB) object;
						
						boolean remove=false;
						// A table is hidden if any filter matches both its schema and its name,
						// ignoring case. For example, a filter SYS/TABLES hides table "tables" in
						// schema "sys". Children that are not tables are always kept.
						for (ITableFilter tableFilter : tableFilters.getTableFilterArray()) {
							if (tableFilter.getSchemaName().equalsIgnoreCase(tableNDB.getSchema())
									&& tableFilter.getTableName().equalsIgnoreCase(tableNDB.getName())) {
								remove=true;
								break;
							}
						}
						
						if (!remove)
							validObjects.add(object);
					} else {
						validObjects.add(object);
					}
				}
				returnArray = validObjects.toArray();
			}
		} else {
			if (element instanceof IConnectionResource) {
				((IConnectionResource) element).setData("TREE_VIEWER", viewer);
			}
			returnArray = super.getChildren(element);
		}
		
		return returnArray;
	}

	/**
	 * Answers without fetching anything. Search results and strings are leaves. Catalog objects
	 * are leaves unless they are Continue nodes or schemas. Any other element is reported as
	 * expandable.
	 */
	public boolean hasChildren(Object element) {
		if (!(element instanceof SearchResult)
				&& !(element instanceof String)) {
			if (!(element instanceof Continue) && element instanceof ICatalogObject) {
				// do no calls on nodes which are considered as leafs
				if (!(element instanceof ISchemaSDB)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Registers the new viewer with the plugin; the viewer field set in the constructor is left
	 * unchanged.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if (viewer instanceof TreeViewer) {
			CatalogUIPlugin.setViewer((TreeViewer) viewer);
		}
	}

	@Override
	public Object[] getElements(Object element) {
		// A non-empty list whose first item is a SearchResult is treated as search results. Other
		// lists, including empty ones, fall through to getChildren.
		if (element instanceof List) {
			if (((List) element).size() > 0
					&& ((List) element).get(0) instanceof SearchResult) {
				if (tableFilters != null
						&& tableFilters.getTableFilterArray().size() > 0) {
					ArrayList<Object> validObjects = new ArrayList<Object>();
					for (Object object : ((List) element).toArray()) {
						if (object instanceof SearchResult) {
							SearchResult searchResult = (SearchResult) object;
							// Schema and table names are the first values of the "Schema" and
							// "Name" attributes. While filtering is active, list items that are
							// not SearchResults are dropped.
							String schemaName = (String) searchResult
									.getAttributeValues("Schema").get(0);
							String tableName = (String) searchResult
									.getAttributeValues("Name").get(0);
							boolean remove = false;
							for (ITableFilter tableFilter : tableFilters
									.getTableFilterArray()) {
								if (tableFilter.getSchemaName().equalsIgnoreCase(schemaName)
										&& tableFilter.getTableName().equalsIgnoreCase(tableName)) {
									remove = true;
									break;
								}
							}

							if (!remove)
								validObjects.add(object);
						}
					}

					return validObjects.toArray();
				} else {
					return ((List) element).toArray();
				}

			}
		} else if (element instanceof String) {
			// A string input is shown as a single row.
			return new String[] { ((String) element) };
		}

		return getChildren(element);
	}

	public final void setTableFilters(ITableFilters tableFilters) {
		this.tableFilters = tableFilters;
	}
}
