package com.sap.ndb.studio.view.ui.projectexplorer.util;

import com.sap.ndb.studio.dwb.catalog.CatalogServiceFactory;
import com.sap.ndb.studio.dwb.catalog.ICatalogService;
import com.sap.ndb.studio.dwb.catalog.IObjectHeader;
import com.sap.ndb.studio.dwb.catalog.IQuery;
import com.sap.ndb.studio.dwb.catalog.QueryFactory;
import com.sap.ndb.studio.dwb.core.datamodel.ObjectId;
import com.sap.ndb.studio.dwb.core.datamodel.QualifiedName;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.view.ui.ViewUIActivator;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;

public class SearchService {
	
	private ICatalogService catalogService = null;

	/**
	 * Creates the catalog service for the given connection
	 * @param connection
	 */
	public SearchService(Connection connection) {
		catalogService = CatalogServiceFactory.INSTANCE.createCatalogService(connection);
	}
	
	/**
	 * The method searches for all schema names those matches the given table name
	 * @param tableName
	 * @return the matching schema names, or null if none were found
	 */
	public ArrayList<String> doSearchForSchemaNames(String tableName) {
		// Null is returned for a null table name or no hits. An empty list is returned when there
		// were hits but none with exactly this name.
		ArrayList<String> result = null;

		if (null != tableName) {

			List<QualifiedName> filteredTables = filterObjects(ObjectType.TABLE, tableName);
			result = filterSchemaNames(filteredTables, tableName);
		}

		return result;
	}
	
	/**
	 * This method filters the table names using given search string and types of objects to be filtered
	 * @param objectType
	 * @param searchString
	 * @return List of filtered qualified names
	 */
	private List<QualifiedName> filterObjects(ObjectType objectType, String searchString) {
		IQuery query = QueryFactory.INSTANCE.createQuery();
		query.setSearchString(searchString);
		
		List<QualifiedName> result = null;
		try {
			Iterator<IObjectHeader> foundObjects = catalogService.findObjects(query, null);

			// The list is created only when the catalog returns hits. So null means no hits, while
			// an empty list means there were hits but none of the requested type.
			if (foundObjects.hasNext()) {
				result = new ArrayList<QualifiedName>();
			}

			while (foundObjects.hasNext()) {
				IObjectHeader objectHeader = foundObjects.next();
				ObjectId objectId = objectHeader.getObjectId();

				// The catalog type id is compared with the ObjectType name, so case and spelling
				// must agree exactly.
				if (objectId.getType().getId().equals(objectType.getName())) {
					result.add(objectId.getName());
				}
			}
		} catch (CoreException e) {
			// A CoreException is logged and not rethrown; the caller then gets null or the tables
			// collected before the failure.
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		return result;
	}
	
	/**
	 * This method filters only the schema names from the list
	 * @param filteredTables
	 * @param tableName
	 * @return the distinct schema names of the tables with the given name
	 */
	private ArrayList<String> filterSchemaNames(List<QualifiedName> filteredTables, String tableName) {
		ArrayList<String> result = null;

		if ((null != filteredTables) && (filteredTables.size() > 0)) {

			result = new ArrayList<String>();

			for (QualifiedName qualifiedName : filteredTables) {

				String curTableName = qualifiedName.getLocalName();
				String curSchemaName = qualifiedName.getQualifier();

				// The search string can match more than the exact name, so only tables whose local
				// name equals tableName exactly are kept. Each schema is added once, even if it
				// holds several matching entries.
				if (curTableName.equals(tableName) && !result.contains(curSchemaName)) {
					result.add(curSchemaName);
				}

			}
		}
		return result;
	}
	
	/**
	 * The api will fetch the required Entity Object
	 * @param schemaName
	 * @param localName
	 * @return the entity, or null if a name part is missing
	 * @throws CoreException
	 */
	public Entity fetchEntity(String schemaName, String localName) throws CoreException {
		
		QualifiedName qualifiedName = getQualifiedName(schemaName, localName);
		
		// Nothing is read from the catalog unless both name parts are non-null.
		if (qualifiedName != null) {
			return (Entity) catalogService.readObject(Entity.class, qualifiedName, new NullProgressMonitor());
		}
		return null;
	}
	
	/**
	 * This method pulls out the QualifiedName using given parameters
	 * @param schemaName
	 * @param localName
	 * @return the qualified name, or null if a parameter is null
	 */
	private QualifiedName getQualifiedName(String schemaName, String localName) {

		if ((schemaName != null) && (localName != null)) {
			return new QualifiedName(schemaName, localName);
		}
		return null;
	}
	
	
}
