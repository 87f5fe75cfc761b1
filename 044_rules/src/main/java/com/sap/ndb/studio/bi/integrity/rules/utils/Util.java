/*
 * Turns model objects such as cubes, dimensions and calculation scenarios into SQL table
 * descriptions, and answers validation questions about them. getSqlTable first gets a JDBC
 * connection from the resource controller or from the system named in the data source's URI.
 * Database tables and views are fetched directly. For model views, an active repository object's
 * consumption view is read from the database, and otherwise the private construct helpers build an
 * SQLTable in memory from the model. Those helpers give attribute columns CHAR and measure columns
 * DECIMAL. getAlias, isMandatoryVariable, isMandatoryVariableForCurrency and isValidBWName each
 * check one thing against the model or a name.
 */
package com.sap.ndb.studio.bi.integrity.rules.utils;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.RootCalculation;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.cube.RootCube;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReferences;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.RootDimension;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.service.ConnectionErrorException;
import com.sap.ndb.studio.sdk.resource.base.MDResourceType;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.AbstractResourceController;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.IDBUtilities;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.ExactNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.impl.CharacterStringSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.FixedPrecisionSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Holds only static methods and one static compiled pattern, so the class keeps no mutable state
 * between calls.
 */
public class Util {

	/**
	 * Anchored at both ends, so the whole name must consist of one or more ASCII letters, digits,
	 * slashes or underscores. For example "/ABC/SALES_1" matches, while "SALES-1", "SALES 1" and
	 * the empty string do not.
	 */
	private static final Pattern BWNamePattern = Pattern.compile("^[A-Za-z0-9/_]+$"); //$NON-NLS-1$
	
	/**
	 * Scans the logical joins of the cube's private measure group for the join that points at the
	 * given dimension. From that join's attribute references it returns the alias of the one whose
	 * attribute name equals the attribute's name. The first matching join and reference win. It
	 * returns null when nothing matches or when an associated object URI cannot be parsed.
	 */
	public static String getAlias(Cube cube, Dimension dimension,
			AbstractAttribute attribute) {
		final EList<LogicalJoin> logicalJoins = cube.getPrivateMeasureGroup()
				.getSharedDimensions().getLogicalJoin();
		for (final LogicalJoin logicalJoin : logicalJoins) {
			URI logicalJointURI = null;
			try {
				// If the join's URI cannot be parsed, the trace is printed and the loop carries on
				// with this join.
				logicalJointURI = new URI(logicalJoin.getAssociatedObjectUri());
			} catch (final URISyntaxException e2) {
				e2.printStackTrace();
			}

			URI dimResourceURI = null;
			URI associateDimObjectUri = null;
			String associateDimName = null;
			String associateDimPackageName = null;
			String packageName = null;
			try {
				if (dimension.eResource() == null) {
					final ResourceType resType = BIResourceType.ATTRIBUTE_VIEW
							.getBaseResourceType();

					try {
						URIToolKit.createRelativeURI(dimension
								.getMetadata().getPackageName(), resType,
								dimension.getName());
					} catch (final InvalidInputException e1) {
						e1.printStackTrace();
					}
				} else {
					dimResourceURI = new URI(dimension.eResource().getURI()
							.toString());
					URIToolKit.getRelativeURIWithoutExtension(dimResourceURI);
				}
				// The name and package of the joined object come from the join's associated object
				// URI. The package to compare against comes from the dimension's metadata, not
				// from the dimension's resource URI.
				associateDimObjectUri = URIToolKit.getURIfromString(logicalJoin
						.getAssociatedObjectUri());
				associateDimName = URIToolKit
						.getObjectNameFromURI(associateDimObjectUri);
				URIToolKit.getPackageNameFromURI(logicalJointURI);
				packageName = URIToolKit
						.getPackageNameFromURI(associateDimObjectUri);
				associateDimPackageName = dimension.getMetadata()
						.getPackageName();
			} catch (final InvalidURIException e) {
				e.printStackTrace();
				return null;
			} catch (final URISyntaxException e) {
				e.printStackTrace();
				return null;
			}
			// Both name and package must match, so same-named dimensions in different packages are
			// told apart. A join URI with package "a.b" and name "D" matches only a dimension
			// named "D" whose metadata package is "a.b". Both comparisons are case-sensitive.
			if (associateDimName.equals(dimension.getName())
					&& associateDimPackageName.equals(packageName)) {
				final FeaturedAttributeReferences attributeReferences = logicalJoin
						.getAssociatedAttributeFeatures();
				for (final FeaturedAttributeReference attributeReference : attributeReferences
						.getAttributeReference()) {
					// Null entries in the reference list are skipped, and the attribute name
					// comparison is exact and case-sensitive.
					if (attributeReference != null
							&& attributeReference.getAttributeName().equals(
									attribute.getName())) {
						return attributeReference.getAlias();
					}
				}
			}
		}
		return null;

	}
	
	/**
	 * Delegates to the three-argument form with returnNullIfInactive set to false.
	 */
	public static SQLTable getSqlTable(DataSource dataSource, IResourceController iResource) {
		 return getSqlTable(dataSource, iResource, false);
	 }

	/**
	 * Builds the SQL-level description of a data source in two stages. The first switch fetches
	 * database tables and views directly, and for model views it works out the consumption view
	 * name. If the object is active, that view is fetched from the database. Otherwise, or if that
	 * fetch fails, the second switch builds the table from the model. Every exit, including early
	 * returns and exceptions, passes through the finally block that closes the connection.
	 */
	public static SQLTable getSqlTable(DataSource dataSource, IResourceController iResource, boolean returnNullIfInactive) {
		Resource res = null;
		Connection conn = null;
		try {
			// A connection is looked for in this order: the adapter of an IAdaptable controller,
			// then the controller's resource manager connection provider, then a JDBC connection
			// for the system named in the data source's resource URI. Failures at each step are
			// swallowed so that the next source can be tried.
			if (iResource != null) {
				if (iResource instanceof IAdaptable) {
					
					conn = (Connection) ((IAdaptable) iResource).getAdapter(Connection.class);
						
				} else {
					try {
						conn = iResource.getResourceManager().getInput().getDBConnectionProvider().getConnection();
					} catch (Exception e) {
					}
				}
			}
			
			// Reached when there is no controller, when the adapter returns null, or when the
			// provider lookup failed. The system name is read from the file URI of the data
			// source's own EMF resource.
			if (conn == null) {
				try {
					MDResource resource = (MDResource) dataSource.eResource();
					String system = null;
					try {
						system = URIToolKit.getSystemNameFromURI(EmfURIToolkit.getFileURI(resource.getURI()));
					} catch (InvalidURIException e1) {
						
						e1.printStackTrace();
					}
					conn = ConnectionUtil.getJDBCConnection(system);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			// For any type whose value is neither 6 nor 7, the model resource has to resolve
			// through getResource. If it does not, null is returned before the database is
			// queried, and the finally block still closes the connection.
			if (!(dataSource.getType().getValue() == 6)
					&& !(dataSource.getType().getValue() == 7)) {
				res = getResource(dataSource, iResource);
				if (res == null)
					return null;
			}
			QualifiedColumnObjectName consumptionView = null;
			IDBUtilities dbUtilService = null;

			// The utilities wrap whatever connection was found, which can still be null if every
			// lookup above failed.
			dbUtilService = new DBUtilService(conn);

			// The database types return the fetched object directly. The three model view types
			// only record their consumption SQL object here, and a table is produced from it after
			// the switch.
			switch (dataSource.getType()) {
			case DATA_BASE_TABLE:
				// if the table cannot be fetched, try it as a view below
				QualifiedColumnObjectName name = dataSource.getColumnObject();
				try {
					return dbUtilService.fetchTable(name.getPhysicalSchemaName(), name.getColumnObjectName());
				} catch (ConnectionErrorException e) {
					e.printStackTrace();
				}
			// Also reached by fall-through from the table case when that fetch threw a connection
			// error.
			case DATA_BASE_VIEW:
					QualifiedColumnObjectName viewName = dataSource.getColumnObject();
					try {
						return dbUtilService.fetchColumnViewAsTable(viewName.getPhysicalSchemaName(), viewName.getColumnObjectName());
					} catch (ConnectionErrorException e) {
						e.printStackTrace();
					}
					// If the view fetch fails too, control leaves the switch with consumptionView
					// still null.
					break;
					
			// The first content element of the resource is taken as its root object, which
			// requires a loaded resource with at least one element.
			case ATTRIBUTE_VIEW: {
				final Dimension attributeView = ((RootDimension) res.getContents().get(0)).getDimension();
				// Attribute views ask for the consumption object with DIMENSION_DATA usage, while
				// analytic and calculation views use INFORMATION_MODEL_DATA.
				consumptionView = attributeView.getConsumptionSQLObject(ConsumptionUsage.DIMENSION_DATA, conn);
				break;
			}
			case ANALYTIC_VIEW: {
				final Cube analyticView = ((RootCube) res.getContents().get(0)).getCube();
				consumptionView = analyticView.getConsumptionSQLObject(ConsumptionUsage.INFORMATION_MODEL_DATA, conn);
				break;
			}
			case CALCULATION_VIEW: {
				final CalculationScenario calculationView = ((RootCalculation) res.getContents().get(0)).getScenario();
				consumptionView = calculationView.getConsumptionSQLObject(ConsumptionUsage.INFORMATION_MODEL_DATA, conn);
				break;
			}
			default:
				break;
			}

			// The repository version comes from the resource's controller, and both casts require
			// res to be an MDResource whose controller is an AbstractResourceController.
			final AbstractResourceController rcontroller = (AbstractResourceController) ((MDResource)res).getResourceController();
			MDResourceType resourceType = rcontroller.getType();

				// Only an active repository object has its consumption view read from the
				// database. A non-null result is returned at once and takes precedence over
				// building the table from the model.
				if (resourceType.getRepositoryVersion().equals(MDResourceType.REPOSITORY_ACTIVE)) {

					try {
						SQLTable getColumnViewAsTable = (SQLTable) dbUtilService.fetchColumnViewAsTable(consumptionView.getPhysicalSchemaName(),
								consumptionView.getColumnObjectName());
						if (getColumnViewAsTable != null) {
							return (SQLTable) getColumnViewAsTable;
						}
					} catch (ConnectionErrorException e) {
						e.printStackTrace();
					}
				}

			
			// Runs when the object is not active or the database returned nothing. It builds the
			// table from the model objects and the consumption view name. Any exception during
			// building is printed and leads to the final null.
			switch (dataSource.getType()) {
			case ATTRIBUTE_VIEW:
				try {
					final Dimension dimension = ((RootDimension) res.getContents().get(0)).getDimension();
					SQLTable table = constractAtrributeViewCV(dimension, consumptionView, conn);
					return table;
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
			case ANALYTIC_VIEW:
				try {
					final Cube cube = ((RootCube) res.getContents().get(0)).getCube();

					// Unlike the other builders, the analytic view builder also needs the
					// controller so that it can load the dimensions its joins refer to.
					return constructAnalyticViewCV(cube, consumptionView, conn, iResource);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
			case CALCULATION_VIEW:
				try {
					final CalculationScenario scenario = ((RootCalculation) res.getContents().get(0)).getScenario();
					return constructCalculationScenarioCV(scenario, consumptionView, conn);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
			default:
				break;
			}
			// Reached when a database fetch failed, when a model build threw, or when the type
			// matches no case.
			return null;

		} finally {
			// The connection is closed here whether it came from the controller's adapter, its
			// provider or the system lookup, so callers cannot reuse it afterwards. The returned
			// SQLTable is built in memory and does not keep the connection.
			try {
				if (conn != null) {
					if (!conn.isClosed()) {
						conn.close();
						conn = null;
					}
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Resolves the data source's resource URI against the controller's URI, asks the controller
	 * for that repository object, and returns the EMF resource holding it. It returns null when
	 * the controller is null, when the resource URI is null or empty, or when the object is not
	 * found or the lookup throws.
	 */
	public static Resource getResource(DataSource dataSource, IResourceController iResource) {
		URI uri = null;
		if (iResource != null) {
			if (dataSource.getResourceUri() == null || dataSource.getResourceUri().isEmpty())
				return null;
			try {
				// If this resolution throws, uri stays null and is still passed to
				// getRequiredObject.
				uri = URIToolKit.getObjectURI(iResource.getURI(), dataSource.getResourceUri());
			} catch (InvalidInputException e2) {
				e2.printStackTrace();
			}

			IRepositoryObject object = null;
			try {
				object = iResource.getRequiredObject(uri);
				if (object == null)
					return null;
				return object.eResource();
			} catch (InformationModelException e) {
				e.printStackTrace();

			}

		}
		return null;
	}

	/**
	 * Builds an in-memory table named after the consumption view, with columns in a fixed order.
	 * First come the attribute and calculated attribute columns of each joined dimension, in join
	 * order. Then come the measure group's unjoined attributes and its calculated attributes. Last
	 * come the base, calculated and restricted measures. Attribute columns are typed CHAR and
	 * measure columns DECIMAL.
	 */
	private static SQLTable constructAnalyticViewCV(Cube cube2, QualifiedColumnObjectName viewName, Connection c, IResourceController iResource) {
		SQLTable table = TablesFactory.eINSTANCE.createSQLTable();
		Schema schema = TablesFactory.eINSTANCE.createSchema();
		schema.setName(viewName.getPhysicalSchemaName());
		table.setSchema(schema);
		table.setName(viewName.getColumnObjectName());

		URI fileURI = null;
		try {
			// The system URI of the cube's file is the base against which each join's associated
			// object URI is resolved.
			fileURI = URIToolKit.getSystemURI(EmfURIToolkit.getFileURI(((MDResource)cube2.eResource()).getURI()));
		} catch (InvalidURIException e1) {
			e1.printStackTrace();
		}
			final MeasureGroup measureGroup2 = cube2.getPrivateMeasureGroup();
			final EList<LogicalJoin> logicalJoins = measureGroup2.getSharedDimensions().getLogicalJoin();
			for (final LogicalJoin logicalJoin : logicalJoins) {
				
				URI dimUri = null;
				try {
					dimUri = URIToolKit.getObjectURI(fileURI, logicalJoin.getAssociatedObjectUri());
				} catch (InvalidInputException e1) {
					e1.printStackTrace();
				}
				IRepositoryObject object = null;
				try {
					// iResource must be non-null here. A failed lookup leaves object null, and the
					// join then adds no columns.
					object = iResource.getRequiredObject(dimUri);
				} catch (InformationModelException e) {
					e.printStackTrace();
				}

				Dimension dim = null;
				if (object != null)
					dim = (Dimension) object;

				// dimension can be null

					if (dim != null) {
						// Joined attributes get their names from the measure group together with
						// the join, so the name reflects that join. The dimension's calculated
						// attributes below are named by the dimension itself with no join.
						for (final Attribute dimAttribute : dim.getAttributes().getAttribute()) {

							final String keyattribute = measureGroup2.getConsumptionColumnName(ColumnType.KEY, logicalJoin,
									dimAttribute.getName(), c);

							Column column = TablesFactory.eINSTANCE.createColumn();
							column.setName(keyattribute);
							CharacterStringSQLDataType datatype = new CharacterStringSQLDataTypeImpl();
							PrimitiveTypeSQL chars = PrimitiveTypeSQL.CHAR;
							datatype.setPrimitiveSQLType(chars);
							datatype.setName(chars.getName());
							column.setDatatypeSQL(datatype);

							table.getColumns().add(column);

							// A description column follows the key column only when the attribute
							// has a description mapping. For example, attributes A (mapped) and B
							// (not mapped) give the columns A-key, A-description, B-key.
							if (dimAttribute.getDescriptionMapping() != null) {
								final String attributename = measureGroup2.getConsumptionColumnName(ColumnType.DESCRIPTION, logicalJoin,
										dimAttribute.getName(), c);

								Column descColumn = TablesFactory.eINSTANCE.createColumn();
								descColumn.setName(attributename);
								CharacterStringSQLDataType descDatatype = new CharacterStringSQLDataTypeImpl();
								PrimitiveTypeSQL descChars = PrimitiveTypeSQL.CHAR;
								descDatatype.setPrimitiveSQLType(descChars);
								descDatatype.setName(descChars.getName());
								descColumn.setDatatypeSQL(descDatatype);

								table.getColumns().add(descColumn);
							}

						}
						// The calculated attribute container may be null. Each calculated
						// attribute adds a key column and a description column only for the
						// calculations it actually has, so it contributes zero, one or two
						// columns.
						if (dim.getCalculatedAttributes() != null) {
							for (final CalculatedAttribute dimAttribute : dim.getCalculatedAttributes().getCalculatedAttribute()) {
								if (dimAttribute.getKeyCalculation() != null) {
									final String keyattribute = dim.getConsumptionColumnName(ColumnType.KEY, null, dimAttribute.getName(), c);

									Column column = TablesFactory.eINSTANCE.createColumn();
									column.setName(keyattribute);
									CharacterStringSQLDataType datatype = new CharacterStringSQLDataTypeImpl();
									PrimitiveTypeSQL chars = PrimitiveTypeSQL.CHAR;
									datatype.setPrimitiveSQLType(chars);
									datatype.setName(chars.getName());
									column.setDatatypeSQL(datatype);

									table.getColumns().add(column);
								}
								if (dimAttribute.getDescriptionCalculation() != null) {
									final String keyattribute = dim.getConsumptionColumnName(ColumnType.DESCRIPTION, null, dimAttribute.getName(), c);

									Column descColumn = TablesFactory.eINSTANCE.createColumn();
									descColumn.setName(keyattribute);
									CharacterStringSQLDataType datatype = new CharacterStringSQLDataTypeImpl();
									PrimitiveTypeSQL chars = PrimitiveTypeSQL.CHAR;
									datatype.setPrimitiveSQLType(chars);
									datatype.setName(chars.getName());
									descColumn.setDatatypeSQL(datatype);

									table.getColumns().add(descColumn);
								}
							}
						}
					}
				

			}
			// Unjoined attributes belong to the measure group itself, so their names are asked for
			// with a null join.
			for (final Attribute attribute : measureGroup2.getUnjoinedAttributes()) {

				final String keyattribute = measureGroup2.getConsumptionColumnName(ColumnType.KEY, null,
						attribute.getName(), c);
				
				Column column = TablesFactory.eINSTANCE.createColumn();
				column.setName(keyattribute);
				CharacterStringSQLDataType datatype = new CharacterStringSQLDataTypeImpl();
				PrimitiveTypeSQL chars = PrimitiveTypeSQL.CHAR;
				datatype.setPrimitiveSQLType(chars);
				datatype.setName(chars.getName());
				column.setDatatypeSQL(datatype);

				table.getColumns().add(column);
				if (attribute.getDescriptionMapping() != null) {
					final String attributename = measureGroup2.getConsumptionColumnName(ColumnType.DESCRIPTION, null,
							attribute.getName(), c);

					Column descColumn = TablesFactory.eINSTANCE.createColumn();
					descColumn.setName(attributename);
					
					CharacterStringSQLDataType descDatatype = new CharacterStringSQLDataTypeImpl();
					PrimitiveTypeSQL descChars = PrimitiveTypeSQL.CHAR;
					descDatatype.setPrimitiveSQLType(descChars);
					descDatatype.setName(descChars.getName());
					descColumn.setDatatypeSQL(descDatatype);

					table.getColumns().add(descColumn);

				}

			}
			// Calculated attributes follow the same rule as in the dimension case: a column is
			// added only for each calculation that is present.
			if (measureGroup2.getCalculatedAttributes() != null) {
				for (final CalculatedAttribute attribute : measureGroup2.getCalculatedAttributes().getCalculatedAttribute()) {
					if (attribute.getKeyCalculation() != null) {
						final String keyattribute = measureGroup2.getConsumptionColumnName(ColumnType.KEY, null,
								attribute.getName(), c);
						Column column = TablesFactory.eINSTANCE.createColumn();
						column.setName(keyattribute);
						CharacterStringSQLDataType datatype = new CharacterStringSQLDataTypeImpl();
						PrimitiveTypeSQL chars = PrimitiveTypeSQL.CHAR;
						datatype.setPrimitiveSQLType(chars);
						datatype.setName(chars.getName());
						column.setDatatypeSQL(datatype);

						table.getColumns().add(column);
					}
					if (attribute.getDescriptionCalculation() != null) {
						final String keyattribute = measureGroup2.getConsumptionColumnName(ColumnType.DESCRIPTION, null,
								attribute.getName(), c);
						Column column = TablesFactory.eINSTANCE.createColumn();
						column.setName(keyattribute);
						CharacterStringSQLDataType datatype = new CharacterStringSQLDataTypeImpl();
						PrimitiveTypeSQL chars = PrimitiveTypeSQL.CHAR;
						datatype.setPrimitiveSQLType(chars);
						datatype.setName(chars.getName());
						column.setDatatypeSQL(datatype);

						table.getColumns().add(column);
					}
				}
			}
			// Measure columns are named with the measure's own name, not through
			// getConsumptionColumnName. They get a DECIMAL type with no precision or scale set
			// here.
			for (final BaseMeasure measure : cube2.getPrivateMeasureGroup().getBaseMeasures().getMeasure()) {
				

				Column descColumn = TablesFactory.eINSTANCE.createColumn();
				descColumn.setName(measure.getName());
				ExactNumericalSQLDataType exactNumericalSQLDataType = new FixedPrecisionSQLDataTypeImpl();
				PrimitiveTypeSQL descChars = PrimitiveTypeSQL.DECIMAL;
				exactNumericalSQLDataType.setPrimitiveSQLType(descChars);
				exactNumericalSQLDataType.setName(descChars.getName());
				descColumn.setDatatypeSQL(exactNumericalSQLDataType);
				table.getColumns().add(descColumn);

			}
			for (final CalculatedMeasure measure : cube2.getPrivateMeasureGroup().getCalculatedMeasures().getMeasure()) {
				

				Column descColumn = TablesFactory.eINSTANCE.createColumn();
				descColumn.setName(measure.getName());
				ExactNumericalSQLDataType exactNumericalSQLDataType = new FixedPrecisionSQLDataTypeImpl();
				PrimitiveTypeSQL descChars = PrimitiveTypeSQL.DECIMAL;
				exactNumericalSQLDataType.setPrimitiveSQLType(descChars);
				exactNumericalSQLDataType.setName(descChars.getName());
				descColumn.setDatatypeSQL(exactNumericalSQLDataType);

				
				table.getColumns().add(descColumn);

			}

			// Restricted measures are typed DECIMAL as well, the same as base and calculated
			// measures.
			for (final RestrictedMeasure measure : cube2.getPrivateMeasureGroup().getRestrictedMeasures().getMeasure()) {
				

				Column descColumn = TablesFactory.eINSTANCE.createColumn();
				descColumn.setName(measure.getName());
				
					ExactNumericalSQLDataType exactNumericalSQLDataType = new FixedPrecisionSQLDataTypeImpl();
					PrimitiveTypeSQL descChars = PrimitiveTypeSQL.DECIMAL;
					exactNumericalSQLDataType.setPrimitiveSQLType(descChars);
					exactNumericalSQLDataType.setName(descChars.getName());
					descColumn.setDatatypeSQL(exactNumericalSQLDataType);
				
				
				table.getColumns().add(descColumn);

			}
	

		return table;

	}

	/**
	 * Builds a calculation view table from the scenario's logical model. Unjoined attributes come
	 * first, as a CHAR key column plus a description column when mapped. Base measures and then
	 * calculated measures follow as DECIMAL columns. No columns are made here for calculated
	 * attributes or restricted measures.
	 */
	private static SQLTable constructCalculationScenarioCV(CalculationScenario scenario, QualifiedColumnObjectName viewName, Connection c) {
		SQLTable table = TablesFactory.eINSTANCE.createSQLTable();

		Schema schema = TablesFactory.eINSTANCE.createSchema();
		schema.setName(viewName.getPhysicalSchemaName());
		table.setSchema(schema);

		table.setName(viewName.getColumnObjectName());
		final MeasureGroup measureGroup = scenario.getLogicalModel();


			for (final Attribute atribute : measureGroup.getUnjoinedAttributes()) {
				final String keyattribute = measureGroup.getConsumptionColumnName(ColumnType.KEY, null,
						atribute.getName(), c);
				
				Column column = TablesFactory.eINSTANCE.createColumn();
				column.setName(keyattribute);
				CharacterStringSQLDataType datatype = new CharacterStringSQLDataTypeImpl();
				PrimitiveTypeSQL chars = PrimitiveTypeSQL.CHAR;
				datatype.setPrimitiveSQLType(chars);
				datatype.setName(chars.getName());
				column.setDatatypeSQL(datatype);

				table.getColumns().add(column);

				if (atribute.getDescriptionMapping() != null) {
					final String descatrribute = measureGroup.getConsumptionColumnName(ColumnType.DESCRIPTION, null,
							atribute.getName(), c);
					Column desColumn = TablesFactory.eINSTANCE.createColumn();
					desColumn.setName(descatrribute);
					CharacterStringSQLDataType descDatatype = new CharacterStringSQLDataTypeImpl();
					PrimitiveTypeSQL descChars = PrimitiveTypeSQL.CHAR;
					descDatatype.setPrimitiveSQLType(descChars);
					descDatatype.setName(descChars.getName());
					desColumn.setDatatypeSQL(descDatatype);
					table.getColumns().add(desColumn);
				}

			}
			for (final BaseMeasure measure : scenario.getLogicalModel().getBaseMeasures().getMeasure()) {
				

				Column desColumn = TablesFactory.eINSTANCE.createColumn();
				desColumn.setName(measure.getName());
				ExactNumericalSQLDataType exactNumericalSQLDataType = new FixedPrecisionSQLDataTypeImpl();
				PrimitiveTypeSQL descChars = PrimitiveTypeSQL.DECIMAL;
				exactNumericalSQLDataType.setPrimitiveSQLType(descChars);
				exactNumericalSQLDataType.setName(descChars.getName());
				desColumn.setDatatypeSQL(exactNumericalSQLDataType);

				table.getColumns().add(desColumn);
			}
			for (final CalculatedMeasure measure : scenario.getLogicalModel().getCalculatedMeasures().getMeasure()) {
				

				Column desColumn = TablesFactory.eINSTANCE.createColumn();
				desColumn.setName(measure.getName());
				ExactNumericalSQLDataType exactNumericalSQLDataType = new FixedPrecisionSQLDataTypeImpl();
				PrimitiveTypeSQL descChars = PrimitiveTypeSQL.DECIMAL;
				exactNumericalSQLDataType.setPrimitiveSQLType(descChars);
				exactNumericalSQLDataType.setName(descChars.getName());
				desColumn.setDatatypeSQL(exactNumericalSQLDataType);

				table.getColumns().add(desColumn);
			}

		return table;
	}

	/**
	 * Builds an attribute view table. Each attribute gives a CHAR key column plus a description
	 * column when mapped, and calculated attributes then add a key or description column for each
	 * calculation present. All names come from the dimension with a null join. For example,
	 * attributes A (mapped) and B plus a calculated attribute C with only a key calculation give
	 * four columns: A key, A description, B key, C key.
	 */
	private static SQLTable constractAtrributeViewCV(Dimension dimension, QualifiedColumnObjectName viewName, Connection c) {
		SQLTable table = TablesFactory.eINSTANCE.createSQLTable();
		Schema schema = TablesFactory.eINSTANCE.createSchema();
		schema.setName(viewName.getPhysicalSchemaName());

		table.setSchema(schema);
		table.setName(viewName.getColumnObjectName());

		for (final Attribute attribute : dimension.getAttributes().getAttribute()) {

			String consumptionColumnName = dimension.getConsumptionColumnName(ColumnType.KEY, null, attribute.getName(), c);
			Column keyColumn = TablesFactory.eINSTANCE.createColumn();
			keyColumn.setName(consumptionColumnName);
			CharacterStringSQLDataType datatype = new CharacterStringSQLDataTypeImpl();
			PrimitiveTypeSQL chars = PrimitiveTypeSQL.CHAR;
			datatype.setPrimitiveSQLType(chars);
			datatype.setName(chars.getName());
			keyColumn.setDatatypeSQL(datatype);

			table.getColumns().add(keyColumn);
			if (attribute.getDescriptionMapping() != null) {

				String consumptionDescColumnName = dimension.getConsumptionColumnName(ColumnType.DESCRIPTION, null,
						attribute.getName(), c);

				Column descColumn = TablesFactory.eINSTANCE.createColumn();
				descColumn.setName(consumptionDescColumnName);
				CharacterStringSQLDataType descDatatype = new CharacterStringSQLDataTypeImpl();
				PrimitiveTypeSQL descChars = PrimitiveTypeSQL.CHAR;
				descDatatype.setPrimitiveSQLType(descChars);
				descDatatype.setName(descChars.getName());
				descColumn.setDatatypeSQL(descDatatype);

				table.getColumns().add(descColumn);
			}

		}
		if (dimension.getCalculatedAttributes() != null) {
			for (final CalculatedAttribute attribute : dimension.getCalculatedAttributes().getCalculatedAttribute()) {
				if (attribute.getKeyCalculation() != null) {
					String consumptionColumnName = dimension.getConsumptionColumnName(ColumnType.KEY, null, attribute.getName(), c);
					Column column = TablesFactory.eINSTANCE.createColumn();
					column.setName(consumptionColumnName);
					CharacterStringSQLDataType datatype = new CharacterStringSQLDataTypeImpl();
					PrimitiveTypeSQL chars = PrimitiveTypeSQL.CHAR;
					datatype.setPrimitiveSQLType(chars);
					datatype.setName(chars.getName());
					column.setDatatypeSQL(datatype);

					table.getColumns().add(column);
				}
				if (attribute.getDescriptionCalculation() != null) {
					String consumptionColumnName = dimension.getConsumptionColumnName(ColumnType.DESCRIPTION, null, attribute.getName(), c);
					Column column = TablesFactory.eINSTANCE.createColumn();
					column.setName(consumptionColumnName);
					CharacterStringSQLDataType datatype = new CharacterStringSQLDataTypeImpl();
					PrimitiveTypeSQL chars = PrimitiveTypeSQL.CHAR;
					datatype.setPrimitiveSQLType(chars);
					datatype.setName(chars.getName());
					column.setDatatypeSQL(datatype);

					table.getColumns().add(column);
				}
			}
		}
		return table;
	}

	
	/**
	 * Returns true only for a measure group whose container is a Cube and where the variable
	 * appears as "$$name$$" in a formula. The formulas searched are those of the calculated
	 * attributes (key and description) and then those of the calculated measures. For variable
	 * "V", the formula "IF($$V$$ > 0, 1, 0)" matches but "$V$" does not. Any other container gives
	 * false.
	 */
	public static boolean isMandatoryVariable(MeasureGroup measureGroup, String variableName){
		boolean isMandatotyVar = false;
		if(measureGroup.eContainer() instanceof Cube)
		{
			for (CalculatedAttribute calculatedAttribute : measureGroup.getCalculatedAttributes().getCalculatedAttribute()) {

					if(calculatedAttribute.getKeyCalculation()!=null){
						// A key calculation that exists is expected to have a non-null formula,
						// since contains is called on it directly.
						if(calculatedAttribute.getKeyCalculation().getFormula().contains("$$"+variableName+"$$")){
							isMandatotyVar = true;
							break;
						}
					}
					// The description formula is checked only when the key formula did not match.
					if(!isMandatotyVar){
							if(calculatedAttribute.getDescriptionCalculation()!=null){
								if(calculatedAttribute.getDescriptionCalculation().getFormula().contains("$$"+variableName+"$$")){
									isMandatotyVar = true;
									break;
								}
							}
				}
			}
			// Calculated measures are searched only when no calculated attribute matched. Their
			// formulas are null-checked before the search.
			if(!isMandatotyVar){
				for(CalculatedMeasure calculatedMeasure : measureGroup.getCalculatedMeasures().getMeasure()){
					if(calculatedMeasure.getFormula()!=null){
						if(calculatedMeasure.getFormula().contains("$$"+variableName+"$$")){
							isMandatotyVar = true;
							break;
						}
					}
				}
			}
		}
		return isMandatotyVar;
	}	
	/**
	 * Returns true only when the whole name matches BWNamePattern. A null name makes
	 * Pattern.matcher throw a NullPointerException.
	 */
	public static boolean isValidBWName(String name){
		final Matcher m1 = BWNamePattern.matcher(name);
		if(m1.matches()){
			return true;
		}
		return false;
	}
	
	/**
	 * For a measure group contained in a Cube, each base measure whose type is not SIMPLE and that
	 * has a currency conversion is checked. The variable counts as mandatory if the local variable
	 * of the source currency, target currency, reference date or client has exactly that name, or
	 * if the exchange rate type's string form equals it. The first match stops the search. Any
	 * other container gives false.
	 */
	public static boolean isMandatoryVariableForCurrency(MeasureGroup measureGroup, String variableName){
		boolean isMandatotyVar = false;
		if(measureGroup.eContainer() instanceof Cube)
		{
			for (BaseMeasure baseMeasure : measureGroup.getBaseMeasures().getMeasure()) {
				if(baseMeasure.getMeasureType()!=MeasureType.SIMPLE){
					if(baseMeasure.getCurrencyConversion()!=null){
						if(baseMeasure.getCurrencyConversion().getSourceCurrency()!=null){
							if(baseMeasure.getCurrencyConversion().getSourceCurrency().getLocalVariable()!=null){
								if(baseMeasure.getCurrencyConversion().getSourceCurrency().getLocalVariable().getName().equals(variableName)){
									isMandatotyVar = true;
									break;
								}
							}
						}
						if(baseMeasure.getCurrencyConversion().getTargetCurrency()!=null){
							if(baseMeasure.getCurrencyConversion().getTargetCurrency().getLocalVariable()!=null){
								if(baseMeasure.getCurrencyConversion().getTargetCurrency().getLocalVariable().getName().equals(variableName)){
									isMandatotyVar = true;
									break;
								}
							}
						}
						if(baseMeasure.getCurrencyConversion().getExchangeRateType()!=null){
							if(baseMeasure.getCurrencyConversion().getExchangeRateType()!=null){
								// Here the exchange rate type object itself is turned into a
								// string and compared, rather than the name of a local variable.
								if(baseMeasure.getCurrencyConversion().getExchangeRateType().toString().equals(variableName)){
									isMandatotyVar = true;
									break;
								}
							}
						}
						if(baseMeasure.getCurrencyConversion().getReferenceDate()!=null){
							if(baseMeasure.getCurrencyConversion().getReferenceDate().getLocalVariable()!=null){
								if(baseMeasure.getCurrencyConversion().getReferenceDate().getLocalVariable().getName().equals(variableName)){
									isMandatotyVar = true;
									break;
								}
							}
						}
						if(baseMeasure.getCurrencyConversion().getClient()!=null){
							if(baseMeasure.getCurrencyConversion().getClient().getLocalVariable()!=null){
								if(baseMeasure.getCurrencyConversion().getClient().getLocalVariable().getName().equals(variableName)){
									isMandatotyVar = true;
									break;
								}
							}
						}
					}
				}
			}
			// Calculated measures are checked with the same rules only when no base measure
			// matched.
			if(!isMandatotyVar){
				for(CalculatedMeasure calculatedMeasure : measureGroup.getCalculatedMeasures().getMeasure()){
					if(calculatedMeasure.getMeasureType()!=MeasureType.SIMPLE){
						if(calculatedMeasure.getCurrencyConversion()!=null){
							if(calculatedMeasure.getCurrencyConversion().getSourceCurrency()!=null){
								if(calculatedMeasure.getCurrencyConversion().getSourceCurrency().getLocalVariable()!=null){
									if(calculatedMeasure.getCurrencyConversion().getSourceCurrency().getLocalVariable().getName().equals(variableName)){
										isMandatotyVar = true;
										break;
									}
								}
							}
							if(calculatedMeasure.getCurrencyConversion().getTargetCurrency()!=null){
								if(calculatedMeasure.getCurrencyConversion().getTargetCurrency().getLocalVariable()!=null){
									if(calculatedMeasure.getCurrencyConversion().getTargetCurrency().getLocalVariable().getName().equals(variableName)){
										isMandatotyVar = true;
										break;
									}
								}
							}
							if(calculatedMeasure.getCurrencyConversion().getExchangeRateType()!=null){
								if(calculatedMeasure.getCurrencyConversion().getExchangeRateType()!=null){
									if(calculatedMeasure.getCurrencyConversion().getExchangeRateType().toString().equals(variableName)){
										isMandatotyVar = true;
										break;
									}
								}
							}
							if(calculatedMeasure.getCurrencyConversion().getReferenceDate()!=null){
								if(calculatedMeasure.getCurrencyConversion().getReferenceDate().getLocalVariable()!=null){
									if(calculatedMeasure.getCurrencyConversion().getReferenceDate().getLocalVariable().getName().equals(variableName)){
										isMandatotyVar = true;
										break;
									}
								}
							}
							if(calculatedMeasure.getCurrencyConversion().getClient()!=null){
								if(calculatedMeasure.getCurrencyConversion().getClient().getLocalVariable()!=null){
									if(calculatedMeasure.getCurrencyConversion().getClient().getLocalVariable().getName().equals(variableName)){
										isMandatotyVar = true;
										break;
									}
								}
							}
						}
					}
				}
			}
		}
		return isMandatotyVar;
	}

	/**
	 * Returns null for a null input. Otherwise it builds a KeyMapping from the physical schema
	 * name and the column object name.
	 */
	public static KeyMapping getKeyMapping(QualifiedColumnObjectName singleDimTable) {
		KeyMapping result = null;
		if(singleDimTable!=null){
			result = new KeyMapping(singleDimTable.getPhysicalSchemaName(), singleDimTable.getColumnObjectName());
		}
		return result;
	}
}
