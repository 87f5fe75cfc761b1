/*
 * Builds the tree for a remote-source browser on demand: a sources folder expands to source
 * objects, and each source expands either to adapter nodes browsed through the data provisioning
 * service or to databases, then owners, then remote tables. Sources, databases, owners and tables
 * are fetched once, sorted, and kept in lists and maps until dispose clears them, while adapter
 * node children are fetched again on each expansion. Errors while loading are returned as the sole
 * child element instead of being thrown.
 */
package com.sap.ndb.studio.federation.catalog.editor.proxy;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.internal.StringUtils;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.model.catalog.SourcesFolder;
import com.sap.ndb.studio.federation.model.remote.AbstractRemoteTable;
import com.sap.ndb.studio.federation.model.remote.AdapterNode;
import com.sap.ndb.studio.federation.model.remote.Database;
import com.sap.ndb.studio.federation.model.remote.Owner;
import com.sap.ndb.studio.federation.services.api.IDataProvisioningService;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Special content provider for source browser dialog
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class SelectionPxContentProvider implements ITreeContentProvider {

	// Looked up once per instance from the activator; every remote call in this class goes through
	// it.
	private IDataProvisioningService service = (IDataProvisioningService) CatalogActivator
			.instance().getService(IDataProvisioningService.class);

	private List<SourceObject> sources = new ArrayList<SourceObject>();
	// Caches keyed by parent node; finding earlier results depends on the model classes' equals
	// and hashCode.
	private Map<SourceObject, List<Database>> databases = new HashMap<SourceObject, List<Database>>();
	private Map<Database, List<Owner>> owners = new HashMap<Database, List<Owner>>();
	private Map<Owner, List<AbstractRemoteTable>> tables = new HashMap<Owner, List<AbstractRemoteTable>>();
	// Must be set before a relational SCHEMA/OWNER adapter node that supports filtering is
	// expanded, since getNodes dereferences it.
	private IFilterProvider filterProvider;

	/**
	 * Separator used for id-based browsing of large remote sources (grammar:
	 * <parent-id><separator-object-id><expression>)
	 */
	private static final char SEPARATOR_OBJECT_ID = (char) 127;

	/**
	 * Joker for id-based browsing of large remote sources (grammar:
	 * <parent-id><separator-object-id><expression>)
	 */
	private static final char JOKER_CHARACTER = '%';

	public void setTablesFilterProvider(IFilterProvider filterProvider) {
		this.filterProvider = filterProvider;
	}

	@Override
	public void dispose() {
		// Clearing the caches makes the next expansion fetch fresh data from the server.
		sources.clear();
		databases.clear();
		owners.clear();
		tables.clear();
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Nothing to do
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// Roots are computed exactly like the children of the input element.
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		try {
			if (parentElement instanceof SourcesFolder) {
				return getSources((SourcesFolder) parentElement).toArray();
			}
			if (parentElement instanceof SourceObject) {
				SourceObject sourceObject = (SourceObject) parentElement;
				// Sources with data provisioning support are browsed as adapter nodes named after
				// the source and skip the database, owner and table levels.
				if (service.isDataProvisioningSupported(sourceObject)) {
					List<AdapterNode> children = service.browseRemoteSource(
							(SourceObject) parentElement,
							sourceObject.getName(), null);
					StringUtils.sort((List) children);
					return children.toArray();
				}

				return getDatabases((SourceObject) parentElement).toArray();
			}
			if (parentElement instanceof Database) {
				return getOwners((Database) parentElement).toArray();
			}
			if (parentElement instanceof Owner) {
				return getTables((Owner) parentElement).toArray();
			}
			if (parentElement instanceof AdapterNode) {
				AdapterNode parentAdapterNode = (AdapterNode) parentElement;
				return getNodes(parentAdapterNode).toArray();
			}

		} catch (Throwable e) {
			// Any failure, runtime errors included, becomes a one-element array holding the
			// Throwable, so the error itself is the single child element.
			return new Throwable[] { e };
		}

		// Unknown element types have no children.
		return new Object[] {};

	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof IConnectionResource) {
			return ((IConnectionResource) element).getParent();
		}

		return null;

	}

	@Override
	public boolean hasChildren(Object element) {
		// false for all remote objects except schemas (SourceObject),
		// database (Database) and owners (Owner)
		if (element instanceof SourceObject || element instanceof Database
				|| element instanceof Owner) {
			// These levels report children without fetching them, so an empty database or owner
			// still shows an expand indicator until it is opened.
			return true;
		} else if (element instanceof AdapterNode) {
			return ((AdapterNode) element).isExpandable();
		}
		return false;
	}

	/**
	 * Get source objects (for example HANA, SMDS, ...)
	 * 
	 * @param sourcesFolder
	 *            SourcesFolder
	 * @return List with source objects
	 * @throws SQLException
	 */
	private List<SourceObject> getSources(SourcesFolder sourcesFolder)
			throws SQLException {
		// The list is filled only while empty, so a server returning no sources is queried again
		// on every call.
		if (sources.isEmpty()) {
			sources.addAll(service.getSourcesFromServer(sourcesFolder));
			StringUtils.sort((List) sources);
		}
		return sources;
	}

	/**
	 * Get databases from given source object
	 * 
	 * @param sourceObject
	 *            Source object
	 * @return List with databases
	 * @throws SQLException
	 */
	private List<Database> getDatabases(SourceObject sourceObject)
			throws SQLException {
		List<Database> ldatabases = databases.get(sourceObject);
		// Null means not yet fetched; an empty result is cached and not fetched again.
		if (ldatabases == null) {
			ldatabases = new ArrayList<Database>();
			ldatabases.addAll(service.getRemoteDatabases(sourceObject));
			StringUtils.sort((List) ldatabases);
			databases.put(sourceObject, ldatabases);
		}
		return ldatabases;
	}

	/**
	 * Get all owner for a given database.
	 * 
	 * @param database
	 *            Database node
	 * @return List with owners
	 * @throws SQLException
	 */
	private List<Owner> getOwners(Database database) throws SQLException {
		List<Owner> lowners = owners.get(database);
		if (lowners == null) {
			lowners = new ArrayList<Owner>();
			lowners.addAll(service.getRemoteOwners(database));
			StringUtils.sort((List) lowners);
			owners.put(database, lowners);
		}
		return lowners;
	}

	/**
	 * Get all remote tables of a given owner. Might take some time for
	 * relational adapters with a huge number of tables in one schema.
	 * 
	 * @param owner
	 *            Owner
	 * @return List with tables
	 * @throws SQLException
	 */
	private List<AbstractRemoteTable> getTables(Owner owner)
			throws SQLException {
		List<AbstractRemoteTable> ltables = tables.get(owner);
		if (ltables == null) {
			ltables = new ArrayList<AbstractRemoteTable>();
			ltables.addAll(service.getRemoteTables(owner));
			StringUtils.sort((List) ltables);
			tables.put(owner, ltables);
		}
		return ltables;
	}

	private List<AdapterNode> getNodes(AdapterNode parentAdapterNode)
			throws SQLException {
		String parentId = parentAdapterNode.getName();
		String type = parentAdapterNode.getType();
		// Filtered browsing applies only to relational SCHEMA/OWNER nodes whose service supports
		// remote filtering; all other nodes are browsed by their plain name.
		if (type.equals("SCHEMA/OWNER") //$NON-NLS-1$
				&& service.isFilterOnRemoteObjectsSupported(parentAdapterNode)
				&& ((AdapterNode) parentAdapterNode).getSourceObject()
						.isRelational()) {
			// Builds the id-based query of owner name, separator char 127 and the joker. For owner
			// SALES and filter ORD this gives SALES, char 127, then %ORD%; with no or an empty
			// filter it ends in a lone %.
			parentId = parentAdapterNode.getName() + SEPARATOR_OBJECT_ID
					+ JOKER_CHARACTER;
			String filter = filterProvider.getTablesFilter();
			if (filter != null && filter.length() > 0)
				parentId += filter + JOKER_CHARACTER;
		}

		// The parent id passed is either the plain node name or the filtered expression built
		// above.
		List<AdapterNode> children = service.browseRemoteSource(
				parentAdapterNode, ((AdapterNode) parentAdapterNode)
						.getSourceObject().getName(), parentId);
		StringUtils.sort((List) children);
		return children;
	}
}
