/*
 * Collects the objects that use a given repository file and returns them as a list of Model
 * entries. Repository relations of type USED_BY are read first; each related URI is split into
 * name, package and resource type, and a case-insensitive match on all three keeps duplicates out.
 * Rows in _SYS_BI.RSO_BW_XREF for the same package and object name are then appended, read over a
 * JDBC connection that is closed before returning.
 */
package com.sap.ndb.studio.bi.whereused.services;

import com.sap.ndb.studio.bi.whereused.actions.WhereUsedPlugin;
import com.sap.ndb.studio.bi.whereused.model.Model;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class gives dependent object details for given file.
 */
public class DependencyCheckHelper {

	private String SCHEMA = "_SYS_BI";
	private String TABLE = "RSO_BW_XREF";

	/**
	 * The two placeholders take the file's package name (as NAMESPACE) and its object name, in
	 * that order.
	 */
	private String BW_CATALOG_READ_STMT = "SELECT * FROM \"_SYS_BI\".\"RSO_BW_XREF\" WHERE  ASC_TYPE=002 AND NAMESPACE=? AND OBJECT_NAME=?";

	/**
	 * Get dependent object properties.All the objects which are referring to
	 * given object attributes are extracted and returned in the form of a list
	 * of model objects.
	 * 
	 * @param repository
	 *            object
	 * @param URI
	 *            fileURI in the repo to be validated
	 * @return the dependent objects, or null if a related URI is invalid
	 */
	public ArrayList<Model> getDependentObjectDetails(
			IRepository repository, URI fileURI) {

		List<URI> whereUsedListURIs = null;

		ArrayList<Model> whereUsedModels = new ArrayList<Model>();

		RelationType typeOfRelation = RelationType.USED_BY;

		// The relation lookup is scoped to a workspace for the repository's current user.
		IWorkspace workSpace = new Workspace(repository.getRepositoryInput()
				.getUser());

		whereUsedListURIs = repository.getRelatedFiles(fileURI,
				typeOfRelation, workSpace);

		for (Iterator<URI> iterator = whereUsedListURIs.iterator(); iterator
				.hasNext();) {

			URI whereUsedListURI = iterator.next();

			String objectName;

			String packageName = "";

			String type = "";

			// One unparsable URI ends the whole call with null and drops the models gathered so
			// far, so callers must handle null as well as an empty list.
			try {

				objectName = URIToolKit
						.getObjectNameFromURI(whereUsedListURI);

				packageName = URIToolKit
						.getPackageNameFromURI(whereUsedListURI);

				type = URIToolKit.getResourceTypeFromURI(whereUsedListURI)
						.getName();

			} catch (InvalidURIException e) {
				WhereUsedPlugin.getLogger().log(e.getMessage(), e);
				return null;
			}

			boolean objectExists = false;

			for (Iterator<Model> iterator2 = whereUsedModels.iterator(); iterator2
					.hasNext();) {

				Model model = iterator2.next();

				// A null type never counts as a duplicate, so such entries are always added. For
				// example, URIs giving Sales/pkg.a/view and sales/PKG.A/VIEW yield one model,
				// which keeps the first URI.
				if (type != null && model.getObjectName().equalsIgnoreCase(objectName)
						&& model.getPackageName().equalsIgnoreCase(packageName)
						&& model.getType().equalsIgnoreCase(type)) {
					objectExists = true;
					break;
				}

			}

			if (objectExists == false) {
				Model model = new Model();
				model.setObjectName(objectName);
				model.setPackageName(packageName);
				model.setType(type);
				model.setObjectURI(whereUsedListURI);
				whereUsedModels.add(model);
			}

		}

		// BW entries are appended without checking them against the repository entries above, so
		// the same object can appear once from each source.
		whereUsedModels.addAll(getBWDependentObjects(repository, fileURI));

		return whereUsedModels;

	}

	/**
	 * This method fetches the BW cataloge dependent objects for the given URI
	 * file.
	 * 
	 * @param repository
	 * @param fileURI
	 * @return the BW dependent objects, empty if none could be read
	 */
	private ArrayList<Model> getBWDependentObjects(IRepository repository,
			URI fileURI) {

		Connection connection = null;

		ArrayList<Model> whereUsedModels = new ArrayList<Model>();

		try {

			connection = getConnection(repository);

			// If there is no connection or no cross-reference table, the BW lookup adds nothing
			// instead of failing.
			if ((connection != null)
					&& (DBUtil.exists(connection, SCHEMA, TABLE))) {

				PreparedStatement prest = connection
						.prepareStatement(BW_CATALOG_READ_STMT);

				String packageName = URIToolKit.getPackageNameFromURI(fileURI);
				String objectName = URIToolKit.getObjectNameFromURI(fileURI);

				prest.setString(1, packageName);
				prest.setString(2, objectName);

				ResultSet result = prest.executeQuery();

				if (result != null) {

					while (result.next()) {

						String system = result.getString("BW_SYSTEM");
						String type = result.getString("BW_TLOGO");
						String name = result.getString("BW_OBJECT_NAME");

						Model model = new Model();

						model.setObjectName(name);
						// BW entries hold the BW system in the package field and get no object
						// URI.
						model.setPackageName(system);
						model.setType(type);

						// Duplicate filtering here depends on how Model defines equals.
						if (!whereUsedModels.contains(model)) {
							whereUsedModels.add(model);
						}

					}
				}
			}

		} catch (Exception e) {

			// Any failure, such as an unparsable file URI or a failed connection, is logged, and
			// the rows read so far are still returned.
			WhereUsedPlugin.getLogger().log(e.getMessage(), e);

		} finally {
			try {
				if (connection != null) {
					connection.close();
					connection = null;
				}
			} catch (SQLException e) {
				WhereUsedPlugin.getLogger().log(e.getMessage(), e);
			}

		}

		return whereUsedModels;
	}

	/**
	 * Opens a new connection on each call; the caller owns it and must close it.
	 */
	private Connection getConnection(IRepository repository) throws Exception {
		return ConnectionUtil.getJDBCConnection(repository.getRepositoryInput().getSystemUri());
	}

	
}
