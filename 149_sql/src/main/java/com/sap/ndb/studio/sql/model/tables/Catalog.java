package com.sap.ndb.studio.sql.model.tables;

import com.sap.ndb.studio.sql.model.accesscontrol.Authorization;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Root of the model. It holds the schemas and searches the database catalog for objects.
 */
public interface Catalog extends EObject {

	/**
	 * Returns the value of the '<em><b>Schemas</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.sql.model.tables.Schema}.
	 * <p>
	 * a catalog's schemas
	 * </p>
	 * @return the value of the '<em>Schemas</em>' reference list.
	 */
	EList<Schema> getSchemas();

	/**
	 * Returns the value of the '<em><b>Authorization</b></em>' reference.
	 * @return the value of the '<em>Authorization</em>' reference.
	 * @see #setAuthorization(Authorization)
	 */
	Authorization getAuthorization();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.tables.Catalog#getAuthorization <em>Authorization</em>}' reference.
	 * @param value the new value of the '<em>Authorization</em>' reference.
	 * @see #getAuthorization()
	 */
	void setAuthorization(Authorization value);

	/**
	 * This form takes no connection and throws no SQLException, unlike the overloads below.
	 */
	EList<FoundCatalogObject> getCatalogObjects();

	EList<ObjectType> getSupportedSearchTypes();

	/**
	 * The searching overloads run over a connection the caller supplies, so each may throw
	 * SQLException.
	 */
	EList<FoundCatalogObject> getCatalogObjects(Connection conn,
			String filterString, int supportedSearchDepth) throws SQLException;

	/**
	 * Takes an explicit isPattern flag, which the other overloads do not.
	 */
	EList<FoundCatalogObject> getCatalogObjects(Connection conn,
			String filterString, int searchDepth, boolean isPattern)
			throws SQLException;

	EList<FoundCatalogObject> getCatalogObjectsForUser(Connection conn,
			String filterString, int searchDepth) throws SQLException;

	/**
	 * Limits the search to the given object types. Compare getSupportedSearchTypes.
	 */
	EList<FoundCatalogObject> getCatalogObjects(Connection connection,
			String filterString, int searchDepth, EList<ObjectType> searchTypes)
			throws SQLException;
}
