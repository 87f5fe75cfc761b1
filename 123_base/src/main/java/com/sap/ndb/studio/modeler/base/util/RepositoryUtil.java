/*
 * Stores and reads modeler objects such as dimensions, cubes and analytic privileges as serialized
 * XML text in a repository database, reached through CreateRepositoryTable.getConnection(). Each
 * create method builds a fresh EMF object tree with inactive, OK-status metadata and attaches it
 * to a new XMLResource under a system:/Package001/ URI. That resource is registered in the shared
 * static resourceSet, serialized to a string and handed to insert. Lookups run a query, load the
 * first column of the matching row into a resource from the right factory and return its root
 * object. Results come back in a WrappedRepositoryResource whose error message is null on success.
 * Most SQL and I/O failures are logged and swallowed, but getRespositoryObject lets SQLException
 * reach the get methods, which turn it into the wrapper's error message.
 */
package com.sap.ndb.studio.modeler.base.util;

import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;
import com.sap.ndb.studio.bi.model.cube.RootCube;
import com.sap.ndb.studio.bi.model.cube.util.CubeResourceFactoryImpl;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
import com.sap.ndb.studio.bi.model.datafoundation.BIResource;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.Joins;
import com.sap.ndb.studio.bi.model.datafoundation.Language;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins;
import com.sap.ndb.studio.bi.model.datafoundation.RootDataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxies;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.bi.model.dimension.RootDimension;
import com.sap.ndb.studio.bi.model.dimension.util.DimensionResourceFactoryImpl;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;
import com.sap.ndb.studio.bi.model.privilege.util.PrivilegeResourceFactoryImpl;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.LocalizedDescription;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.repository.model.resource.ResourceFactory;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.repository.model.resource.Status;
import com.sap.ndb.studio.repository.model.resource.Version;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class RepositoryUtil {

	public enum DataType {
		BIGINT, VARCHAR, DOUBLE, TIMESTAMP, BOOLEAN, NVARCHAR, REAL, CHAR, CLOB, BLOB
	};

	// Create a ResourceSet to create Resources
	private static ResourceSet resourceSet = new ResourceSetImpl();

	/**
	 * Writes the current XML of an existing object back over its stored row. eObject must be a
	 * ResourceObject that already sits in an XMLResource; the object itself is returned in the
	 * wrapper, with any SQL error text.
	 */
	public static RepositoryObjectWrapper saveResourceObject(EObject eObject,
			ObjectType objectType) {
		ResourceObject repositoryResource = (ResourceObject) eObject;
		String errorMessage = null;
		String name = ((ResourceObject) eObject).getName();
		XMLResource resource = (XMLResource) eObject.eResource();
		StringWriter sw = new StringWriter();
		try {
			resource.setEncoding(Messages.ENCODE_UTF_XMSG);
			// An IOException is only logged here, so the update below still runs with whatever the
			// writer holds at that point.
			resource.save(sw, null);
		} catch (IOException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

		Connection con = CreateRepositoryTable.getConnection();

		try {
			String sql = Messages.UPDATE_QUERY_YINS;
			// The four placeholders of the update text are bound by position: the modeler user
			// constant, the current time, the XML text and the object name. The name is bound last
			// because it selects the row.
			PreparedStatement prest = con.prepareStatement(sql);
			prest.setString(1, Messages.MODELER_XFLD);
			prest.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
			prest.setString(3, sw.toString());
			prest.setString(4, name);
			prest.executeUpdate();
		}

		catch (SQLException ex) {
			errorMessage = ex.getMessage();
			ModelerBaseActivator.getLogger().log(ex.getMessage(), ex);
		}

		// The wrapper holds the same object that was passed in, not a reloaded copy.
		RepositoryObjectWrapper repositoryObjectWrapper = new WrappedRepositoryResource(
				repositoryResource);
		repositoryObjectWrapper.setErrorMessage(errorMessage);
		return repositoryObjectWrapper;
	}

	/**
	 * Builds an empty dimension: a root, a dimension with no attributes or hierarchies, and a
	 * private data foundation with empty table proxies and joins. It then serializes the dimension
	 * and inserts it as a new DIMENSION row.
	 */
	public static RepositoryObjectWrapper createDimension(String name,
			String description) {
		RootDimension rootDimension = DimensionFactory.eINSTANCE
				.createRootDimension();
		Dimension dimension = DimensionFactory.eINSTANCE.createDimension();
		rootDimension.setDimension(dimension);
		Attributes dimensionAttributes = DatafoundationFactory.eINSTANCE
				.createAttributes();
		dimension.setAttributes(dimensionAttributes);

		// The default client and language come from the plug-in preference store, so they reflect
		// whatever the user configured at call time.
		dimension.setDefaultClient(ModelerBaseActivator.getDefault()
				.getPreferenceStore()
				.getString(PreferenceConstants.DEFAULT_CLIENT_STRING));

		// The stored preference string must be the name of a Language constant, or valueOf rejects
		// it.
		Language language = Language.valueOf(ModelerBaseActivator.getDefault()
				.getPreferenceStore()
				.getString(PreferenceConstants.DEFAULT_LANGUAGE_STRING));
		dimension.setDefaultLanguage(language);

		dimension.setName(name);

		// With no description given, the name doubles as both the default description and the
		// English localized one. For example, createDimension("SALES", null) stores "SALES" in
		// both places.
		if (description == null) {
			description = name;
		}

		Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
		descriptions.setDefaultDescription(description);

		LocalizedDescription localizedDescription = BaseFactory.eINSTANCE
				.createLocalizedDescription();
		localizedDescription.setDescription(description);
		localizedDescription.setLanguage(Messages.EN_XFLD);

		// Exactly one localized description is added, tagged with the EN language constant from
		// Messages.
		descriptions.getDescription().add(localizedDescription);

		dimension.setDescriptions(descriptions);

		ResourceMetadata resourceMetadata = ResourceFactory.eINSTANCE
				.createResourceMetadata();
		dimension.setMetadata(resourceMetadata);
		resourceMetadata.setVersion(Version.INACTIVE);
		// Created and changed times are taken in two separate clock reads and stored in
		// Timestamp.toString() form, "yyyy-mm-dd hh:mm:ss.fffffffff". The two values can differ by
		// a millisecond.
		resourceMetadata.setCreatedAt(new Timestamp(System
				.currentTimeMillis()).toString());
		resourceMetadata.setChangedAt(new Timestamp(System
				.currentTimeMillis()).toString());
		resourceMetadata.setStatus(Status.OK);

		DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE
				.createDataFoundation();
		TableProxies tableProxies = DatafoundationFactory.eINSTANCE
				.createTableProxies();
		dataFoundation.setTableProxies(tableProxies);

		Joins joins = DatafoundationFactory.eINSTANCE.createJoins();
		dataFoundation.setJoins(joins);

		dimension.setPrivateDataFoundation(dataFoundation);

		dimension.setHierarchies(DimensionFactory.eINSTANCE
				.createHierarchies());

		// The URI uses the plural folder DIMENSIONS. getRespositoryObject builds its own URI from
		// ObjectType.DIMENSION.name() when it loads the dimension back.
		URI uri = URI.createURI(new StringBuilder("system:/Package001/DIMENSIONS/")
				.append(name).toString());

		XMLResource resource = (XMLResource) new DimensionResourceFactoryImpl()
				.createResource(uri);

		// The root, not the inner dimension, becomes the resource content, so the serialized XML
		// and later loads start from RootDimension.
		resource.getContents().add(rootDimension);

		// Adding the resource to the resource set
		resourceSet.getResources().add(resource);
		ObjectType objectType = ObjectType.DIMENSION;
		StringWriter sw = new StringWriter();
		try {
			resource.setEncoding(Messages.ENCODE_UTF_XMSG);
			resource.save(sw, null);
		} catch (IOException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

		// A null result from insert means the row was written; otherwise it is the SQLException
		// message, which is passed on unchanged to the caller through the wrapper.
		String errorMessage = insert(name, objectType, sw);

		RepositoryObjectWrapper repositoryObjectWrapper = new WrappedRepositoryResource(
				dimension);
		repositoryObjectWrapper.setErrorMessage(errorMessage);
		return repositoryObjectWrapper;

	}

	/**
	 * Pairs a repository object with a mutable error message. A null message means the operation
	 * that built it succeeded, and the object can be null when a lookup found nothing.
	 */
	private static final class WrappedRepositoryResource implements
			RepositoryObjectWrapper {

		private final ResourceObject resourceObject;
		String errorMessage = null;

		private WrappedRepositoryResource(ResourceObject dimension) {
			this.resourceObject = dimension;
		}

		@Override
		public String getErrorMessage() {
			return errorMessage;
		}

		@Override
		public ResourceObject getRepositoryResource() {
			return resourceObject;
		}

		@Override
		public void setErrorMessage(String errMessage) {
			errorMessage = errMessage;

		}

	}

	/**
	 * Inserts one new repository row and returns null on success or the SQLException message on
	 * failure. The caller must have serialized the object into sw before calling.
	 */
	private static String insert(String name, ObjectType objectType,
			StringWriter sw) {

		Connection con = CreateRepositoryTable.getConnection();
		String errorMessage = null;
		try {

			// The thirteen placeholders are bound strictly by position, so the order of the set
			// calls must match the column list in the insert text.
			String sql = Messages.INSERT_QUERY_YINS;
			PreparedStatement prest = con.prepareStatement(sql);
			prest.setString(1, Messages.SYSTEM_XFLD);
			prest.setString(2, Messages.PACKAGE_001_XFLD);
			prest.setString(3, name);
			prest.setString(4, objectType.name());
			prest.setString(5, Messages.IMAGE_XFLD);
			prest.setString(6, Messages.WS1_XFLD);
			// Parameter 7 receives the literal text "false", not a SQL boolean.
			prest.setString(7, Boolean.FALSE.toString());
			prest.setString(8, Messages.MODELER_XFLD);
			prest.setTimestamp(9, new Timestamp(System.currentTimeMillis()));
			prest.setString(10, Messages.MODELER_XFLD);
			prest.setTimestamp(11, new Timestamp(System.currentTimeMillis()));
			// Parameter 12 is always 0 for a new row; the XML text follows as parameter 13.
			prest.setInt(12, 0);
			prest.setString(13, sw.toString());
			prest.executeUpdate();

		}

		catch (SQLException ex) {
			errorMessage = ex.getMessage();
			ModelerBaseActivator.getLogger().log(ex.getMessage(), ex);
		}

		return errorMessage;
	}

	// Doubles single quotes so a value can be placed inside a quoted SQL literal
	private static String escapeLiteral(String value) {
		// For example, it's becomes it''s. A null value stays null, and StringBuilder.append then
		// writes the four letters null into the query.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Stores an already loaded BIResource as a new row under the given type. It returns true only
	 * when insert reported no error, so a failed serialization that is merely logged can still
	 * return true.
	 */
	public static boolean importBiResource(BIResource biResource,
			ObjectType objectType) {
		URI.createURI(new StringBuilder("system:/Package001/")
				.append(objectType.name()).append("/")
				.append(biResource.getName()).toString());
		// The resource the BIResource already belongs to is what gets serialized, so the object
		// must be attached to an XMLResource.
		XMLResource resource = (XMLResource) biResource.eResource();
		StringWriter sw = new StringWriter();
		try {
			resource.setEncoding(Messages.ENCODE_UTF_XMSG);
			resource.save(sw, null);
		} catch (IOException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		String errorMessage = insert(biResource.getName(), objectType, sw);
		if (errorMessage == null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the first-column value of every stored row whose type is DIMENSION; getAllCubes and
	 * getAllCalculatedScenarios do the same for their own types.
	 */
	public static String[] getAllDimensions() {
		ObjectType objectType = ObjectType.DIMENSION;
		return getAllRepositoryObjectType(objectType);

	}

	public static String[] getAllCubes() {
		ObjectType objectType = ObjectType.CUBE;
		return getAllRepositoryObjectType(objectType);

	}

	/**
	 * Passing null makes the helper use the second select text with no type appended.
	 */
	public static String[] getAllInformationModels() {

		return getAllRepositoryObjectType(null);

	}

	/**
	 * Runs either the type-filtered query or the unfiltered one and collects column 1 of each row
	 * as a string. Any SQLException is logged, and the names read before it are still returned.
	 */
	private static String[] getAllRepositoryObjectType(ObjectType objectType) {
		ArrayList<String> listOfDimensions = new ArrayList<String>();
		String query = null;
		if (objectType != null) {
			// The type name is appended after the first select text and closed with a quote. For
			// DIMENSION the text ends in DIMENSION'.
			query = new StringBuilder(Messages.SELECT_QUERY1_YINS)
					.append(objectType.name()).append("'").toString();
		} else {
			query = Messages.SELECT_QUERY2_YINS;
		}
		Connection connection = CreateRepositoryTable.getConnection();

		try {
			Statement stmt = connection.createStatement();
			ResultSet resultSet = stmt.executeQuery(query);
			ResultSetMetaData metaData = resultSet.getMetaData();
			// The cursor starts before the first row, so the first pass steps onto row one before
			// reading. Each pass then reads the current row and advances, until the cursor moves
			// past the last row.
			while (!resultSet.isAfterLast()) {
				if (resultSet.isBeforeFirst()) {
					resultSet.next();
				}
				listOfDimensions.add(resultSet.getString(metaData
						.getColumnName(1)));
				resultSet.next();
			}
		} catch (SQLException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		// The list is copied into an array sized exactly to the number of names read.
		return listOfDimensions
				.toArray(new String[listOfDimensions.size()]);

	}

	/**
	 * Delegates table creation entirely to CreateRepositoryTable.
	 */
	public static void createRepoTables() {
		CreateRepositoryTable.createRepoInactiveObjects();

	}

	/**
	 * Loads a stored dimension by name. A qualified name keeps only its second dot-separated part,
	 * so "PKG.SALES" is looked up as "SALES".
	 */
	public static RepositoryObjectWrapper getDimension(String name) {

		ObjectType objectType = ObjectType.DIMENSION;
		// Only token 1 is used, so "a.b.c" becomes "b".
		if (name.indexOf(".") != -1) {
			String[] token = name.split("\\.");
			name = token[1];
		}
		String errorMessage = null;
		Dimension dimension = null;
		try {

			// Any exception from the lookup or the cast is caught below, and its message becomes
			// the wrapper's error message.
			RootDimension rootDimension = (RootDimension) getRespositoryObject(
					name, objectType);

			dimension = rootDimension.getDimension();

		} catch (Exception e) {
			errorMessage = e.getMessage();

		}

		RepositoryObjectWrapper repositoryObjectWrapper = new WrappedRepositoryResource(
				dimension);

		repositoryObjectWrapper.setErrorMessage(errorMessage);

		return repositoryObjectWrapper;
	}

	/**
	 * Removes the DIMENSION row with this name; deleteCube and deleteCalculatedScenario do the
	 * same for CUBE and SCENARIO. Failures are only logged, and the caller gets no result.
	 */
	public static void deleteDimension(String name) {

		// The query is built as the delete text, the escaped name, the type clause, the type name
		// and a closing quote. The name is escaped so that a quote inside it does not end the
		// literal early.
		String query = new StringBuilder(Messages.DELETE_QUERY1_YINS)
				.append(escapeLiteral(name)).append(Messages.AND_OBJECTTYPE_XFLD)
				.append(ObjectType.DIMENSION.name()).append("'").toString();

		Connection connection = CreateRepositoryTable.getConnection();

		try {

			Statement stmt = connection.createStatement();
			stmt.executeUpdate(query);

		} catch (SQLException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

	}

	public static void deleteCube(String name) {

		String query = new StringBuilder(Messages.DELETE_QUERY1_YINS)
				.append(escapeLiteral(name)).append(Messages.AND_OBJECTTYPE_XFLD)
				.append(ObjectType.CUBE.name()).append("'").toString();

		Connection connection = CreateRepositoryTable.getConnection();

		try {

			Statement stmt = connection.createStatement();
			stmt.executeUpdate(query);

		} catch (SQLException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

	}

	/**
	 * Reads the stored XML for the name and type and parses it into a new resource, returning that
	 * resource's first root object. It returns null when no row matches, and a SQLException
	 * propagates to the caller.
	 */
	private static EObject getRespositoryObject(String name, ObjectType objectType)
			throws SQLException {
		String query = new StringBuilder(Messages.SELECT_QUERY1_YINS)
				.append(escapeLiteral(name)).append(Messages.AND_OBJECTTYPE_XFLD)
				.append(objectType.name()).append("'").toString();

		// The URI is built from the enum name, for example system:/Package001/DIMENSION/SALES.
		URI uri = URI.createURI(new StringBuilder("system:/Package001/")
				.append(objectType.name()).append("/").append(name)
				.toString());

		Connection connection = CreateRepositoryTable.getConnection();
		EObject repositoryResource = null;

		Statement stmt = connection.createStatement();
		ResultSet resultSet = stmt.executeQuery(query);
		ResultSetMetaData metaData = resultSet.getMetaData();

		// When several rows match, each one is loaded, and the object from the last row is the one
		// returned.
		while (resultSet.next()) {
			String clob = resultSet.getString(metaData.getColumnName(1));
			XMLResource resource = null;
			// Only DIMENSION and CUBE are given a resource factory here.
			if (objectType.equals(ObjectType.DIMENSION)) {
				resource = (XMLResource) new DimensionResourceFactoryImpl()
						.createResource(uri);
			} else if (objectType.equals(ObjectType.CUBE)) {
				resource = (XMLResource) new CubeResourceFactoryImpl()
						.createResource(uri);
			}
			// The column text is turned into bytes so the resource can parse it from an input
			// stream.
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
					clob.getBytes());
			try {
				resource.load(byteArrayInputStream, null);
				// A successfully loaded resource is also kept in the shared resourceSet. A load
				// failure is only logged before the contents are read.
				resourceSet.getResources().add(resource);
			} catch (Exception e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
			// Index 0 is the root object (RootDimension or RootCube) that the create methods put
			// first in the resource.
			repositoryResource = (EObject) resource.getContents().get(0);
		}

		return repositoryResource;
	}

	/**
	 * Looks up a DATAFOUNDATION row and unwraps its data foundation, leaving it null when no root
	 * was found. Any exception becomes the error message.
	 */
	public static RepositoryObjectWrapper getDataFoundation(String name) {

		ObjectType objectType = ObjectType.DATAFOUNDATION;
		String errorMessage = null;
		DataFoundation dataFoundation = null;
		try {

			RootDataFoundation rootDataFoundation = (RootDataFoundation) getRespositoryObject(
					name, objectType);

			dataFoundation = rootDataFoundation != null ? rootDataFoundation
					.getDataFoundation() : null;

		} catch (Exception e) {
			errorMessage = e.getMessage();

		}

		RepositoryObjectWrapper repositoryObjectWrapper = new WrappedRepositoryResource(
				dataFoundation);

		repositoryObjectWrapper.setErrorMessage(errorMessage);

		return repositoryObjectWrapper;

	}

	/**
	 * Builds an empty cube with a private measure group named like the cube. The group holds empty
	 * base, calculated and restricted measures, attributes, shared dimensions and a data
	 * foundation, and the cube is then inserted as a new CUBE row.
	 */
	public static RepositoryObjectWrapper createCube(String name) {

		RootCube rootCube = CubeFactory.eINSTANCE.createRootCube();

		Cube cube = CubeFactory.eINSTANCE.createCube();
		cube.setName(name);

		cube.setDefaultClient(ModelerBaseActivator.getDefault()
				.getPreferenceStore()
				.getString(PreferenceConstants.DEFAULT_CLIENT_STRING));
		Language language = Language.valueOf(ModelerBaseActivator.getDefault()
				.getPreferenceStore()
				.getString(PreferenceConstants.DEFAULT_LANGUAGE_STRING));

		cube.setDefaultLanguage(language);

		rootCube.setCube(cube);

		Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
		cube.setDescriptions(descriptions);

		MeasureGroup measureGroup = CubeFactory.eINSTANCE.createMeasureGroup();

		// The measure group takes the same name as the cube.
		measureGroup.setName(name);
		cube.setPrivateMeasureGroup(measureGroup);

		BaseMeasures measures = CubeFactory.eINSTANCE.createBaseMeasures();

		// Each following part is attached through getPrivateMeasureGroup(), so the group must be
		// set on the cube first.
		cube.getPrivateMeasureGroup().setBaseMeasures(measures);

		CalculatedMeasures calculatedMeasures = CubeFactory.eINSTANCE
				.createCalculatedMeasures();

		cube.getPrivateMeasureGroup().setCalculatedMeasures(calculatedMeasures);

		RestrictedMeasures restrictedMeasures = CubeFactory.eINSTANCE
				.createRestrictedMeasures();

		cube.getPrivateMeasureGroup().setRestrictedMeasures(restrictedMeasures);

		Attributes attributes = DatafoundationFactory.eINSTANCE
				.createAttributes();

		cube.getPrivateMeasureGroup().setAttributes(attributes);
		LogicalJoins logicalJoins = DatafoundationFactory.eINSTANCE
				.createLogicalJoins();

		// Shared dimensions are held in a LogicalJoins container.
		cube.getPrivateMeasureGroup().setSharedDimensions(logicalJoins);

		DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE
				.createDataFoundation();
		TableProxies tableProxies = DatafoundationFactory.eINSTANCE
				.createTableProxies();
		dataFoundation.setTableProxies(tableProxies);

		Joins joins = DatafoundationFactory.eINSTANCE.createJoins();
		dataFoundation.setJoins(joins);

		cube.getPrivateMeasureGroup().setPrivateDataFoundation(dataFoundation);

		// The URI uses the plural folder CUBES, while lookups build theirs from
		// ObjectType.CUBE.name().
		URI uri = URI.createURI(new StringBuilder("system:/Package001/CUBES/")
				.append(name).toString());

		ResourceMetadata resourceMetadata = ResourceFactory.eINSTANCE
				.createResourceMetadata();
		cube.setMetadata(resourceMetadata);
		resourceMetadata.setVersion(Version.INACTIVE);
		resourceMetadata.setCreatedAt(new Timestamp(System
				.currentTimeMillis()).toString());
		resourceMetadata.setChangedAt(new Timestamp(System
				.currentTimeMillis()).toString());
		resourceMetadata.setStatus(Status.OK);

		// The resource is created only after the whole tree and its metadata are complete, so the
		// serialized XML contains all of them.
		XMLResource resource = (XMLResource) new CubeResourceFactoryImpl()
				.createResource(uri);

		resource.getContents().add(rootCube);
		// Adding the resource to the resource set
		resourceSet.getResources().add(resource);
		ObjectType objectType = ObjectType.CUBE;
		StringWriter sw = new StringWriter();
		try {
			resource.setEncoding(Messages.ENCODE_UTF_XMSG);
			resource.save(sw, null);
		} catch (IOException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

		// The wrapper returned holds the Cube itself, not the RootCube that was serialized.
		String errorMessage = insert(name, objectType, sw);

		RepositoryObjectWrapper repositoryObjectWrapper = new WrappedRepositoryResource(
				cube);
		repositoryObjectWrapper.setErrorMessage(errorMessage);
		return repositoryObjectWrapper;

	}

	/**
	 * Returns the raw stored XML text for the name and type without parsing it. When several rows
	 * match, the last row's text is returned; the result is null when none match or the query
	 * fails.
	 */
	public static String getRespositoryObjectAsXML(String name,
			ObjectType objectType) {

		String query = new StringBuilder(Messages.SELECT_QUERY1_YINS)
				.append(escapeLiteral(name)).append(Messages.AND_OBJECTTYPE_XFLD)
				.append(objectType.name()).append("'").toString();

		Connection connection = CreateRepositoryTable.getConnection();
		String clob = null;
		try {

			Statement stmt = connection.createStatement();
			ResultSet resultSet = stmt.executeQuery(query);
			ResultSetMetaData metaData = resultSet.getMetaData();
			while (resultSet.next()) {
				clob = resultSet.getString(metaData.getColumnName(1));

			}
		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		return clob;

	}

	/**
	 * Stores biResource's containing root under a new name as a new row and returns insert's error
	 * message, or null on success.
	 */
	public static String createCopyOf(ObjectType objectType, String name,
			BIResource biResource) {
		URI uri = URI.createURI(new StringBuilder("system:/Package001/")
				.append(objectType.name()).append("/").append(name).toString());
		XMLResource resource = null;
		// Only DIMENSION and CUBE get a resource here.
		if (objectType.equals(ObjectType.DIMENSION)) {
			resource = (XMLResource) new DimensionResourceFactoryImpl()
					.createResource(uri);
		} else if (objectType.equals(ObjectType.CUBE)) {
			resource = (XMLResource) new CubeResourceFactoryImpl()
					.createResource(uri);
		}

		// The container, such as the root dimension or root cube, becomes the resource content, so
		// the copy is serialized from the same root that the create methods use.
		resource.getContents().add(biResource.eContainer());
		// Adding the resource to the resource set
		resourceSet.getResources().add(resource);
		StringWriter sw = new StringWriter();
		try {
			resource.setEncoding(Messages.ENCODE_UTF_XMSG);
			resource.save(sw, null);
		} catch (IOException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		return insert(name, objectType, sw);
	}

	/**
	 * Loads a stored cube by name and unwraps it from its RootCube. The cube is null when no row
	 * matched, and any exception becomes the wrapper's error message.
	 */
	public static RepositoryObjectWrapper getCube(String name) {

		ObjectType objectType = ObjectType.CUBE;
		String errorMessage = null;
		Cube cube = null;
		try {

			RootCube rootCube = (RootCube) getRespositoryObject(name,
					objectType);

			cube = rootCube != null ? rootCube.getCube() : null;

		} catch (Exception e) {
			errorMessage = e.getMessage();

		}

		RepositoryObjectWrapper repositoryObjectWrapper = new WrappedRepositoryResource(
				cube);

		repositoryObjectWrapper.setErrorMessage(errorMessage);

		return repositoryObjectWrapper;

	}

	/**
	 * Builds an analytic privilege with an empty descriptions object and inactive metadata,
	 * serializes it under the PRIVILEGES folder and inserts it as a PRIVILEGE row.
	 */
	public static RepositoryObjectWrapper createPrivilege(String name) {

		RootPrivilege rootPrivilege = PrivilegeFactory.eINSTANCE
				.createRootPrivilege();

		AnalyticPrivilege privilege = PrivilegeFactory.eINSTANCE
				.createAnalyticPrivilege();
		rootPrivilege.setAnalyticPrivilege(privilege);
		privilege.setName(name);

		Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
		privilege.setDescriptions(descriptions);

		URI uri = URI.createURI(new StringBuilder("system:/Package001/PRIVILEGES/")
				.append(name).toString());

		ResourceMetadata resourceMetadata = ResourceFactory.eINSTANCE
				.createResourceMetadata();
		privilege.setMetadata(resourceMetadata);
		resourceMetadata.setVersion(Version.INACTIVE);
		resourceMetadata.setCreatedAt(new Timestamp(System
				.currentTimeMillis()).toString());
		resourceMetadata.setChangedAt(new Timestamp(System
				.currentTimeMillis()).toString());
		resourceMetadata.setStatus(Status.OK);

		XMLResource resource = (XMLResource) new PrivilegeResourceFactoryImpl()
				.createResource(uri);

		// The root privilege, not the inner AnalyticPrivilege, is what gets serialized.
		resource.getContents().add(rootPrivilege);
		// Adding the resource to the resource set
		resourceSet.getResources().add(resource);

		ObjectType objectType = ObjectType.PRIVILEGE;
		StringWriter sw = new StringWriter();
		try {
			resource.setEncoding(Messages.ENCODE_UTF_XMSG);
			resource.save(sw, null);
		} catch (IOException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

		// The wrapper carries the inner AnalyticPrivilege together with insert's error message.
		String errorMessage = insert(name, objectType, sw);
		RepositoryObjectWrapper repositoryObjectWrapper = new WrappedRepositoryResource(
				privilege);
		repositoryObjectWrapper.setErrorMessage(errorMessage);
		return repositoryObjectWrapper;
	}

	public static void deleteCalculatedScenario(String name) {

		String query = new StringBuilder(Messages.DELETE_QUERY1_YINS)
				.append(escapeLiteral(name)).append(Messages.AND_OBJECTTYPE_XFLD)
				.append(ObjectType.SCENARIO.name()).append("'").toString();

		Connection connection = CreateRepositoryTable.getConnection();

		try {

			Statement stmt = connection.createStatement();
			stmt.executeUpdate(query);

		} catch (SQLException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

	}

	/**
	 * Lists the stored names of type SCENARIO through the shared query helper.
	 */
	public static String[] getAllCalculatedScenarios() {
		ObjectType objectType = ObjectType.SCENARIO;
		return getAllRepositoryObjectType(objectType);

	}

	/**
	 * Checks an expression by sending the compile-expression text from Messages followed by the
	 * expression to the database. The method returns true when the statement runs without a
	 * SQLException.
	 */
	public static boolean checkExpression(String expression) {

		try {
			// The expression is appended to the statement text itself, so the database sees it as
			// part of the statement rather than as a bound parameter.
			String sql = new StringBuilder(Messages.COMPILE_CEXPRESSION_XFLD)
					.append(expression).toString();
			Connection con = CreateRepositoryTable.getConnection();

			PreparedStatement prest = con.prepareStatement(sql);

			prest.executeUpdate();
		}

		catch (SQLException ex) {
			ex.getMessage();
			ModelerBaseActivator.getLogger().log(ex.getMessage(), ex);
			// Any SQLException is logged and reported as false, so the caller cannot tell a
			// rejected expression from a connection problem.
			return false;
		}

		return true;

	}

}
