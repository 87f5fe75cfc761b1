/*
 * Builds the "cube" element used to deploy a cube or dimension model. The initialize method first
 * collects measures, then loads each dependent dimension through a logical join. It then reads SQL
 * metadata for every table involved, builds join paths with a JoinManager, and finally maps
 * attributes to columns and adds table filter and client constraints. Its results go two ways:
 * child elements returned by getElements, and entries put into the adapter's shared
 * CalculationViewFeatures (calculated attributes, column mappings, and measures deployed in the
 * calculation view). Problems are logged to the deployment context and then raised as a
 * DeploymentException.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DeploymentType;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetails;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.service.ConnectionErrorException;
import com.sap.ndb.studio.sdk.resource.base.MDResourceType;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.IApplicationLog.Severity;
import com.sap.ndb.studio.sdk.resource.deployment.bi.IDeploymentResourceProvider;
import com.sap.ndb.studio.sdk.resource.deployment.bi.calcview.AttributeCollectionElement.AttributeType;
import com.sap.ndb.studio.sdk.resource.deployment.bi.calcview.CalculatedAttributeElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.calcview.CalculationScenarioElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.calcview.CalculationViewFeatures;
import com.sap.ndb.studio.sdk.resource.deployment.bi.calcview.CalculationViewFeatures.CalculatedAttributeMapEntry;
import com.sap.ndb.studio.sdk.resource.deployment.bi.calcview.CalculationViewFeatures.CalculatedMeasureMapEntry;
import com.sap.ndb.studio.sdk.resource.deployment.bi.calcview.CalculationViewFeatures.RestrictedMeasureMapEntry;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.JoinWrapper.JoinCondition;
import com.sap.ndb.studio.sdk.resource.deployment.bi.ddl.DdlRenderer;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithDescriptionImpl;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.AbstractResourceController;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.IDBUtilities;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.osgi.util.NLS;

public class CubeElement extends ElementWithDescriptionImpl implements Element {

	/**
	 * Element name passed to the superclass; it is also what the NAME-based lookups of other
	 * element classes would compare against.
	 */
	public static final String NAME = "cube";

	/**
	 * Attribute names written onto the cube element; ATR_REGISTER_CUBE_FOR_APS_FLAG is always set
	 * to "true" in initialize, while ATR_DEPLOY_AS_JOIN_VIEW is only written for cubes whose
	 * deployment type is JOIN_VIEW.
	 */
	public static final String ATR_IS_VERSIONED = "isVersioned";
	public static final String ATR_REGISTER_CUBE_FOR_APS_FLAG = "registerCubeForApsFlag";
	public static final String ATR_DEPLOY_AS_JOIN_VIEW = "deployAsJoinView";

	/**
	 * Created in initialize just before any attribute is processed; processAttributes adds to it,
	 * so it must exist before processPrivateDimensions runs.
	 */
	private DimensionAttributeCollectionElement dimensionAttributeCollection = null;
	/**
	 * Created lazily, and only for dimension models that own calculated attributes; getElements
	 * skips it while it is still null.
	 */
	private CalculatedAttributeCollectionElement calculatedAttributeCollection = null;

	/**
	 * Holds base measures, non-calculation-view calculated measures and standard restricted
	 * measures; MeasureElements in it receive the JoinManager once paths are built.
	 */
	private MeasureCollectionElement measures = null;
	/**
	 * Created in initialize before the JoinManager, which receives it, and filled by
	 * createTableConstraints.
	 */
	private ConstraintCollectionElement constraints = null;
	private OlapViewModelAdapter modelAdapter;
	/**
	 * Null until initialize builds it; getElements, processColumnMapping, checkDescriptionMapping
	 * and processDatafoundation all dereference it, so none of them can run earlier.
	 */
	private JoinManager joinManager = null;
	private String hlpDirectoryName;
	/**
	 * Filled by loadDimensions with one entry per logical join, then read by populateTables,
	 * processDimensions and processDataFoundations; being a HashMap, those loops visit dimensions
	 * in hash order, not model order.
	 */
	private Map<LogicalJoin, Dimension> hlpLogicalJoinDimensionMap = new HashMap<LogicalJoin, Dimension>();
	/**
	 * Exactly one of mainObjectResource and resourceProvider is set by the constructors;
	 * loadDimensions uses whichever is non-null to resolve dependent dimensions.
	 */
	private IResourceController mainObjectResource;
	private IDeploymentResourceProvider resourceProvider;
	/**
	 * Set from the mapping of the first base measure; every later base measure must map to the
	 * same SQL table name or deployment fails.
	 */
	private QualifiedColumnObjectName factTable = null;

	/*
	 * Dependent dimensions are read via the resource controller of the main object
	 */
	public CubeElement(OlapViewModelAdapter modelAdapter, DeploymentContext context, String directoryName,
			IResourceController mainObjectResource) {
		// Repository-controller variant: the dimension URI is resolved from the main object's
		// system URI, and each dimension must be in the active repository version.
		super(NAME, context);
		this.modelAdapter = modelAdapter;
		hlpDirectoryName = directoryName;
		this.mainObjectResource = mainObjectResource;
		resourceProvider = null;
	}

	/*
	 * Dependent dimensions are read via the deployment resource provider
	 */
	public CubeElement(OlapViewModelAdapter modelAdapter, DeploymentContext context, String directoryName,
			IDeploymentResourceProvider resourceProvider) {
		// Provider variant: the provider resolves the URI relative to the logical join's resource
		// and returns the active dimension directly.
		super(NAME, context);
		this.modelAdapter = modelAdapter;
		hlpDirectoryName = directoryName;
		this.resourceProvider = resourceProvider;
		mainObjectResource = null;
	}

	/**
	 * Null until initialize has built the join paths.
	 */
	public JoinManager getJoinManager() {
		return joinManager;
	}

	public CalculationViewFeatures getCalculationViewFeatures() {
		return modelAdapter.getCalculationViewFeatures();
	}

	public OlapViewModelAdapter getModelAdapter() {
		return modelAdapter;
	}

	/**
	 * Returns the live map, not a copy, so callers see and can alter the same entries used here.
	 */
	public Map<LogicalJoin, Dimension> getLogicalJoinDimensionMap() {
		return hlpLogicalJoinDimensionMap;
	}

	/**
	 * Returns the child elements in a fixed order: tables, join conditions and join paths from the
	 * JoinManager, then attributes, optional calculated attributes, measures and constraints; it
	 * needs initialize to have run, since joinManager is dereferenced.
	 */
	@Override
	public List<Element> getElements() {
		List<Element> elements = new ArrayList<Element>();

		elements.add(joinManager.getCubeTableCollectionElement());
		elements.add(joinManager.getJoinConditionCollectionElement());
		elements.add(joinManager.getJoinPathCollectionElement());

		elements.add(dimensionAttributeCollection);
		if (calculatedAttributeCollection != null) {
			elements.add(calculatedAttributeCollection);
		}
		elements.add(measures);
		elements.add(constraints);

		return elements;
	}

	@Override
	public void initialize() throws DeploymentException {
		privateTest();

		// Descriptions are copied from the model object onto this element before any children
		// exist.
		setDescription(modelAdapter.modelObject.getDescriptions());

		// Measures are processed first: this sets factTable and fills the measure collection, and
		// MeasureElements are told about the JoinManager only later.
		processMeasures();

		constraints = new ConstraintCollectionElement(context);

		QualifiedColumnObjectName centralTable = modelAdapter.getCentralTable();
		// For a dimension a missing central table means the view cannot be deployed, so deployment
		// stops with an error; cubes continue with a null central table passed to the JoinManager.
		if (centralTable == null && modelAdapter.isDimension()) {
			context.addItem(Severity.ERROR, NLS.bind(Messages.ATTRIBUTE_VIEW_MAPPED_TO_SAME_TABLE_XMSG,
					modelAdapter.modelObject.getName()));
			throw new DeploymentException(context);
		}
		// loadDimensions must come before populateTables, because the metadata read covers the
		// tables of every dimension put into the map.
		loadDimensions();
		populateTables();

		joinManager = new JoinManager(centralTable, modelAdapter.getCentralLogicalObject(), context, constraints, this);
		// Every later step that resolves a column or table to a join path depends on this call, so
		// it must stay ahead of the attribute, mapping and constraint steps.
		joinManager.buildJoinPaths(); // join paths are needed by measures and other components (like column mappings)

		// notify measures that paths have been calculated
		for (Element element : measures.getElements()) {
			if (element instanceof MeasureElement) {
				((MeasureElement) element).setJoinManager(joinManager);
			}
		}

		// Private (unjoined) attributes are added first, then dimension attributes, then data
		// foundation constraints; all three use the join paths built above.
		dimensionAttributeCollection = new DimensionAttributeCollectionElement(context);
		processPrivateDimensions();
		processDimensions();
		processDataFoundations();

		// The cube's name attribute comes from the column view's concatenated name.
		attributes.addAttribute(null, "name", null, "String",
				modelAdapter.getColumnView().getConcatenatedName());
		attributes.addAttribute(null, ATR_REGISTER_CUBE_FOR_APS_FLAG, null, "Boolean",
				"true");

		// Both checks are needed: isCube alone does not ensure the model object can be cast to
		// Cube.
		if (modelAdapter.isCube() && modelAdapter.modelObject instanceof Cube) {
			if (((Cube) modelAdapter.modelObject).getDeploymentType() == DeploymentType.JOIN_VIEW) {
				attributes.addAttribute(null, ATR_DEPLOY_AS_JOIN_VIEW, null, "Boolean",
						"true");
			}
		}
	}

	private void privateTest() {
	}

	/**
	 * Reads the SQL metadata of all tables used by the central and the dependent data foundations
	 */
	private void populateTables() throws DeploymentException {
		// A set, so a table shared by several data foundations is only requested once.
		Set<QualifiedColumnObjectName> tableSet = new HashSet<QualifiedColumnObjectName>();

		// central logical object
		addTablesOfDataFoundation(tableSet, modelAdapter.getCentralLogicalObject().getPrivateDataFoundation());
		// dependent dimensions
		Iterator<Entry<LogicalJoin, Dimension>> iter = hlpLogicalJoinDimensionMap.entrySet().iterator();
		while (iter.hasNext()) {
			Entry<LogicalJoin, Dimension> entry = iter.next();
			addTablesOfDataFoundation(tableSet, entry.getValue().getPrivateDataFoundation());
		}

		context.getLog().addItem(Severity.INFO, "Reading SQL metadata of tables");
		// Reads the context's current table list before the replacement list is built and stored
		// below.
		context.getTableList(); // first get the current tables

		// now read the tables which we need
		BasicInternalEList list = new BasicInternalEList(SQLTable.class);
		for (QualifiedColumnObjectName columnObjectName : tableSet) {
			SQLTable sqlTable = TablesFactory.eINSTANCE.createSQLTable();
			Schema schemaObject = TablesFactory.eINSTANCE.createSchema();
			schemaObject.setName(columnObjectName.getPhysicalSchemaName());
			sqlTable.setSchema(schemaObject);
			sqlTable.setName(columnObjectName.getColumnObjectName());
			list.add(sqlTable);
		}

		IDBUtilities dbutil = new DBUtilService(context.getJdbcConnection());
		try {
			dbutil.fetchAllTablesList(list);
		} catch (ConnectionErrorException e) {
			context.getLog().addItem(Severity.ERROR, Messages.ERROR_READING_SQL_METADATA_YMSG);
			throw new DeploymentException(context, e);
		}
		// The fetched list replaces the context's table list for the remaining steps.
		context.setTableList((EList<SQLTable>) list);
		context.getLog().addItem(Severity.INFO, Messages.FINISHED_READING_METADATA_YMSG);
	}

	private void addTablesOfDataFoundation(Set<QualifiedColumnObjectName> tableSet,
			DataFoundation dataFoundation) {
		// Adds the physical table of every table proxy in the given data foundation.
		EList<TableProxy> tableList = dataFoundation.getTableProxies().getTableProxy();
		for (TableProxy tableProxy : tableList) {
			tableSet.add(tableProxy.getTable());
		}
	}

	@Override
	public void renderJoinViewDdl(StringBuffer ddlWriter) {
		// Writes a column view statement; with a central table named SALES it produces
		// view=('V_SALES', <table name>, 'PATH'), defaultView='V_SALES', and
		// 'REGISTERVIEWFORAPCHECK'='1'.
		ddlWriter.append("CREATE COLUMN VIEW ");
		ddlWriter.append(modelAdapter.getColumnView().getSqlName());

		ddlWriter.append(" TYPE JOIN WITH PARAMETERS (");
		ddlWriter.append('\r');

		// The superclass contributes its own parameters between the opening parenthesis and the
		// view clause.
		super.renderJoinViewDdl(ddlWriter);

		QualifiedColumnObjectName centralTable = modelAdapter.getCentralTable();
		// The default view name is the central table's object name with a "V_" prefix; a null
		// central table would fail here.
		String defaultViewName = "V_" + centralTable.getColumnObjectName();

		ddlWriter.append("view=('");
		ddlWriter.append(defaultViewName);
		ddlWriter.append("', ");
		ddlWriter.append(DdlRenderer.DdlUtil.getTableName(centralTable));

		// The 'PATH' marker is appended only when the central path collection holds at least one
		// join path.
		if (getJoinManager().getCentralPathCollection().joinPathMap.size() > 0) {
			ddlWriter.append(", '");
			ddlWriter.append("PATH");
			ddlWriter.append("'");

		}
		ddlWriter.append("),\r");

		ddlWriter.append("defaultView");
		ddlWriter.append("='");
		ddlWriter.append(defaultViewName);
		ddlWriter.append("',\r");

		ddlWriter.append("'REGISTERVIEWFORAPCHECK'");
		ddlWriter.append("='1')");

	}

	/**
	 * Private attributes belong to the central logical object, so they are processed with a null
	 * logical join.
	 */
	private void processPrivateDimensions() throws DeploymentException {

		/*
		 * Get the unjoined attributes and build the private dimension.
		 */

		EList<Attribute> privateCubeAttributeList = modelAdapter.getUnjoinedAttributes(); // cube->attributes

		// Returns without adding anything when the model has no unjoined attribute list.
		if (privateCubeAttributeList == null) {
			return;
		}

		processAttributes(privateCubeAttributeList, modelAdapter.getCentralLogicalObject(), null);
	}

	/**
	 * Iterate over attributes for a logical object and add them to the dimension Attribute collection
	 * 
	 * @param attributeList
	 * @param logicalObject
	 * @throws DeploymentException
	 */
	private void processAttributes(EList<Attribute> attributeList, LogicalObject logicalObject, LogicalJoin logicalJoin)
			throws DeploymentException {
		// For each attribute, a key mapping is always created and a text mapping only if a
		// description mapping exists; both attach to the attribute's element.
		for (int i = 0; i < attributeList.size(); i++) {
			Attribute attribute = attributeList.get(i);

			DimensionAttributeElement dimensionAttributeElement = new DimensionAttributeElement(logicalObject,
					attribute, context);
			dimensionAttributeElement.initialize();
			dimensionAttributeCollection.addElement(dimensionAttributeElement);

			ColumnMapping keyMapping = attribute.getKeyMapping();
			ColumnMappingElement columnMapping = processColumnMapping(logicalObject, attribute.getName(), keyMapping,
					MappingType.KEY, logicalJoin);

			dimensionAttributeElement.addColumnMapping(columnMapping);

			ColumnMapping descriptionMapping = attribute.getDescriptionMapping();
			if (descriptionMapping != null) {
				columnMapping = processColumnMapping(logicalObject, attribute.getName(), descriptionMapping,
						MappingType.DESCRIPTION, logicalJoin);

				dimensionAttributeElement.addColumnMapping(columnMapping);
				// Only reached when a description mapping exists; it may add a warning but never
				// changes the mappings already made.
				checkDescriptionMapping(keyMapping, descriptionMapping, logicalObject, logicalJoin, attribute);
			}
		}

		// calculated attributes
		if (logicalObject.getCalculatedAttributes() != null) {
			for (CalculatedAttribute calculatedAttribute : logicalObject.getCalculatedAttributes()
					.getCalculatedAttribute()) {
				if (modelAdapter.isCube()) {
					// Save as model object
					CalculatedAttributeMapEntry mapEntry = getCalculationViewFeatures()
							.createEmptyCalculatedAttributeMapEntry();
					mapEntry.calculatedAttribute = calculatedAttribute;
					mapEntry.logicalObject = logicalObject;
					mapEntry.logicalJoin = logicalJoin;

					// The qualifying URI separates same-named calculated attributes coming from
					// different dimensions.
					String dimensionUri = (logicalJoin == null) ? null : logicalJoin.getAssociatedObjectUri();
					String qualifiedAttributeName = CalculationScenarioElement.hlpBuildQualifiedAttributeName(
							calculatedAttribute.getName(), dimensionUri);

					getCalculationViewFeatures().getCalculatedAttributes().put(qualifiedAttributeName, mapEntry);

				} else if (modelAdapter.isDimension()) {
					if (calculatedAttributeCollection == null) {
						calculatedAttributeCollection = new CalculatedAttributeCollectionElement(context);
					}

					CalculatedAttributeElement calculatedAttributeElement = new CalculatedAttributeElement(
							AttributeType.VIEW_ATTRIBUTE, modelAdapter.getCentralLogicalObject(), logicalJoin,
							calculatedAttribute.getKeyCalculation(), calculatedAttribute.getName(), ColumnType.KEY,
							false, context);
					calculatedAttributeCollection.addElement(calculatedAttributeElement);

					// A description element is added only when the description calculation
					// actually has a calculation; otherwise only the key element exists.
					if (CalculatedAttributeElement
							.hlpHasCalculation(calculatedAttribute.getDescriptionCalculation()) == false) {
						continue;
					}

					calculatedAttributeElement = new CalculatedAttributeElement(AttributeType.VIEW_ATTRIBUTE,
							modelAdapter.getCentralLogicalObject(), logicalJoin,
							calculatedAttribute.getDescriptionCalculation(), calculatedAttribute.getName(),
							ColumnType.DESCRIPTION, false, context);
					calculatedAttributeCollection.addElement(calculatedAttributeElement);

				}

			}
		}
	}

	/**
	 * Warns when an attribute's key and description map to the same SQL name and the path ends in
	 * a text-table join whose outer column equals the key column; any other case returns silently.
	 */
	private void checkDescriptionMapping(ColumnMapping keyMapping, ColumnMapping descriptionMapping,
			LogicalObject logicalObject, LogicalJoin logicalJoin, Attribute attribute) throws DeploymentException {
		if (keyMapping.getSqlName().equals(descriptionMapping.getSqlName()) == false) {
			return;
		}

		// key and description are mapped to same column
		JoinPath joinPath = joinManager.getJoinPath(descriptionMapping, logicalObject, logicalJoin, true);

		if (joinPath == null) {
			return;
		}

		JoinWrapper joinWrapper = joinPath.getLastJoinWrapper();

		if (joinWrapper == null || joinWrapper.getJoinType() != JoinType.TEXT_TABLE) {
			return;
		}

		List<JoinCondition> joinConditionList = joinWrapper.getJoinConditions();
		JoinCondition joinCondition = null;
		// The loop does not stop early, so if several conditions match the key column, the last
		// one is used for the warning.
		for (int i = 0; i < joinConditionList.size(); i++) {
			if (joinConditionList.get(i).getOuterColumn().equals(keyMapping.getColumnName())) {
				joinCondition = joinConditionList.get(i);
			}
		}
		if (joinCondition == null) {
			return;
		}

		// The warning names the attribute, the matching inner column and the inner and outer
		// tables of the text join.
		context.addItem(Severity.WARNING, NLS.bind(Messages.KEY_MAPPING_ATTRIBUTE_XMSG, new String[] {
				attribute.getName(), joinCondition.innerColumn, joinWrapper.getInnerTable().getSqlName(),
				joinWrapper.getOuterTable().getSqlName() }));

	}

	/**
	 * Builds a column mapping element for one attribute and registers it in
	 * CalculationViewFeatures under its column mapping name; a later mapping with the same name
	 * replaces the earlier one.
	 */
	private ColumnMappingElement processColumnMapping(LogicalObject logicalObject, String attributeName,
			ColumnMapping mapping, MappingType mappingType, LogicalJoin logicalJoin) throws DeploymentException {

		String cvMappingType = null;
		ColumnType columnType = null;
		// These copies let a left outer join redirect the path lookup to the central object while
		// the element is still created with the original logical join.
		LogicalObject joinManagerlogicalObject = logicalObject;
		LogicalJoin joinManagerlogicalJoin = logicalJoin;

		if (mappingType == MappingType.KEY) {
			cvMappingType = "key";
			columnType = ColumnType.KEY;

			// Only key mappings over a left outer join are redirected; inner joins and description
			// mappings keep the dimension's own mapping.
			if (logicalJoin != null && logicalJoin.getProperties().getJoinType() == JoinType.LEFT_OUTER) {
				/*
				 * For a left outer join to a dimension, an associated attribute is mapped to the key column of the
				 * corresponding private attribute of the cube.
				 */
				List<String> associatedAttributesList = logicalJoin.getAssociatedAttributeNames().getAttributeName();
				Attribute privateAttribute = null;
				// Associated attribute names and attribute references are read as parallel lists:
				// the name at index i matches the reference at index i, and a later match
				// overrides an earlier one.
				for (int i = 0; i < associatedAttributesList.size(); i++) {
					String associatedAttributeName = associatedAttributesList.get(i);
					if (associatedAttributeName.equals(attributeName)) {
						privateAttribute = logicalJoin.getAttributes().getAttributeRef().get(i);
					}
				}
				// With no matching private attribute, the dimension's own key mapping and join
				// stay in use.
				if (privateAttribute != null) {
					mapping = privateAttribute.getKeyMapping();
					/*
					 * Check the join path for a column to the central part of the cube.
					 */
					joinManagerlogicalObject = modelAdapter.getCentralLogicalObject();
					joinManagerlogicalJoin = null;
				}
			}

		} else if (mappingType == MappingType.DESCRIPTION) {
			cvMappingType = "text";
			columnType = ColumnType.DESCRIPTION;
		} else {
			// Only KEY and DESCRIPTION are accepted here; MEASURE or UNIT raise an unchecked
			// exception.
			throw new RuntimeException(Messages.WRONG_MAPPING_TYPE_XMSG);
		}

		// The final flag is true here, unlike the table lookup in processDatafoundation, which
		// passes false.
		JoinPath joinPath = joinManager.getJoinPath(mapping, joinManagerlogicalObject, joinManagerlogicalJoin, true);

		ColumnMappingElement columnMappingElement = new ColumnMappingElement(modelAdapter.getCentralLogicalObject(),
				logicalJoin, attributeName, columnType, cvMappingType, mapping, joinPath, joinManager, context);
		// Initialized before registration so that getColumnMappingName has what it needs.
		columnMappingElement.initialize();

		modelAdapter.getCalculationViewFeatures().getColumnMappings()
				.put(columnMappingElement.getColumnMappingName(), columnMappingElement);

		return columnMappingElement;
	}

	/**
	 * Resolves every logical join of the model to its dimension and stores the pair; any dimension
	 * that cannot be resolved ends deployment.
	 */
	private void loadDimensions() throws DeploymentException {
		// loop over Attribute View References of Cube

		LogicalJoins logicalJoins = modelAdapter.getLogicalJoins();
		if (logicalJoins == null) {
			return;
		}

		if (logicalJoins.getLogicalJoin().size() > 0) {
			context.getLog().addItem(Severity.INFO, "Reading and processing dependent Attribute Views");
		}

		for (LogicalJoin logicalJoin : logicalJoins.getLogicalJoin()) {
			String dimUri = logicalJoin.getAssociatedObjectUri();

			context.getLog().addItem(Severity.INFO, "Reading and processing Attribute View " + dimUri);

			// Load the Dimension via the URI
			Dimension dimension = null;
			// The repository path works in three steps: system URI of the main object, object URI
			// of the dimension within it, then fetch the required object; each failure is logged
			// and wrapped.
			if (mainObjectResource != null) {

				URI systemURI = null;
				try {
					systemURI = URIToolKit.getSystemURI(mainObjectResource.getURI());
				} catch (InvalidURIException e1) {
					context.getLog().addItem(Severity.ERROR,
							Messages.ERROR_RETRIEVING_URI_YMSG + e1.getMessage());
					throw new DeploymentException(context, e1);
				}

				URI dimensionURI = null;
				if (systemURI != null) {
					try {
						dimensionURI = URIToolKit.getObjectURI(systemURI, dimUri);
					} catch (InvalidInputException e1) {
						context.getLog().addItem(Severity.ERROR,
								Messages.ERROR_RETRIEVING_URI_YMSG + e1.getMessage());
						throw new DeploymentException(context, e1);
					}
				}

				IRepositoryObject object = null;
				if (dimensionURI != null) {
					try {
						object = mainObjectResource.getRequiredObject(dimensionURI);
					} catch (InformationModelException e) {
						context.getLog().addItem(
								Severity.ERROR,
								Messages.ERROR_RETRIEVING_DEPENDENT_DIMENSION_YMSG + dimensionURI + " : "
										+ e.getMessage());
						throw new DeploymentException(context, e);
					}
				}

				// A null system URI or dimension URI leaves object null, which falls through to
				// the "couldn't be read" error below.
				if (object == null) {
					dimension = null;
				} else {
					dimension = (Dimension) object;
					// check status, if object is active
					MDResourceType type = ((AbstractResourceController) ((MDResource) dimension.eResource())
							.getResourceController()).getType();
					// An inactive dimension ends deployment even though it was found.
					if (type.getRepositoryVersion().equals(MDResourceType.REPOSITORY_ACTIVE) == false) {
						context.getLog().addItem(Severity.ERROR,
								Messages.DIMENSION_NOT_ACTIVE_YMSG + dimensionURI);
						throw new DeploymentException(context);

					}
				}

			} else if (resourceProvider != null) {

				URI dimensionURI = resourceProvider.getURI(logicalJoin.eResource(), dimUri);
				dimension = resourceProvider.getActiveDimension(dimensionURI);
			} else {
				dimension = null;
			}

			if (dimension == null) {
				context.getLog().addItem(Severity.ERROR, Messages.DIMENSION_COULDNT_BE_READ_YMSG + dimUri);
				throw new DeploymentException(context); // ends deployment
			}

			logicalJoin.hashCode();

			// A logical join already present as a key would have its dimension replaced.
			hlpLogicalJoinDimensionMap.put(logicalJoin, dimension);

		}

		if (logicalJoins.getLogicalJoin().size() > 0) {
			context.getLog().addItem(Severity.INFO, "Finished reading and processing dependent Attribute Views");
		}
	}

	/**
	 * Adds each joined dimension's attributes, paired with the logical join through which it is
	 * reached.
	 */
	private void processDimensions() throws DeploymentException {
		// process Dimensions

		Iterator<Entry<LogicalJoin, Dimension>> iter = hlpLogicalJoinDimensionMap.entrySet().iterator();

		while (iter.hasNext()) {
			Entry<LogicalJoin, Dimension> entry = iter.next();

			processDimension(entry.getValue(), entry.getKey());
		}
	}

	/**
	 * Add a Dimension to the Attribute Collection
	 * 
	 * @param dimension
	 * @throws DeploymentException
	 */
	private void processDimension(Dimension dimension, LogicalJoin logicalJoin) throws DeploymentException {

		// Only the dimension's plain attributes are passed in; processAttributes reads its
		// calculated attributes from the dimension as a logical object.
		EList<Attribute> attributeList = dimension.getAttributes().getAttribute();

		processAttributes(attributeList, dimension, logicalJoin);

	}

	private void processMeasures() throws DeploymentException {

		// The field is created and initialized even when there are no base measures, so later
		// steps always have a collection.
		measures = new MeasureCollectionElement(context);
		measures.initialize();
		// This local of the same name shadows the field, which is why the field is reached through
		// this.measures below.
		BaseMeasures measures = null;
		measures = modelAdapter.getBaseMeasures();
		// Returning here also skips calculated and restricted measures, not only base measures.
		if (measures == null) {
			return;
		}
		for (BaseMeasure measure : measures.getMeasure()) {
			MeasureElement measureElement = new MeasureElement(measure, context);
			measureElement.initialize();
			this.measures.addElement(measureElement);

			String tableName = measure.getMeasureMapping().getSqlName();
			// Example: a first measure mapped to SALES sets factTable; a second mapped to ORDERS
			// differs in SQL name and raises the more-than-one-fact-table error.
			if (factTable == null) {
				factTable = measure.getMeasureMapping();
			} else if (tableName.equals(factTable.getSqlName()) == false) {
				// measures have to be in fact table
				context.addItem(Severity.ERROR, NLS.bind(Messages.MORE_THAN_ONE_FACT_TABLE_XMSG, factTable, tableName));
				throw new DeploymentException(context);
			}

			// Base measures with a currency conversion are recorded by name for later conversion
			// handling.
			if (measure.getCurrencyConversion() != null) {
				((Map) getCalculationViewFeatures().getMeasuresWithCurrencyConversion()).put(measure.getName(), measure);
			}

		}

		CalculatedMeasures calculatedMeasures = modelAdapter.getCalculatedMeasures();

		// Every calculated measure must have a detail with its name here; a missing one ends
		// deployment.
		ICalculationDetails calculationDetails = getModelAdapter().getCalculationDetails(null);

		for (CalculatedMeasure calculatedMeasure : calculatedMeasures.getMeasure()) {

			// Exception aggregation only produces a warning; the measure is still deployed.
			if (calculatedMeasure.getExceptionAggregation().size() > 0) {
				context.addItem(Severity.WARNING,
						NLS.bind(Messages.EXCEPTION_AGGR_XMSG, calculatedMeasure.getName()));
			}

			ICalculationDetail calculationDetail = calculationDetails.getByName(calculatedMeasure.getName());
			if (calculationDetail == null) {
				context.addItem(Severity.ERROR,
						"Calculation detail not found for calculated measure: " + calculatedMeasure.getName());
				throw new DeploymentException(context);
			}

			// Measures deployed in the calculation view go only into the features map and are not
			// added to this element's measure collection.
			if (calculationDetail.isDeployedInCalcView()) {
				CalculatedMeasureMapEntry mapEntry = getCalculationViewFeatures()
						.createEmptyCalculatedMeasureMapEntry();
				mapEntry.calculatedMeasure = calculatedMeasure;
				mapEntry.calculationDetail = calculationDetail;
				getCalculationViewFeatures().getCalculatedMeasures().put(calculatedMeasure.getName(), mapEntry);

				context.addItem(Severity.SUCCESS,
						NLS.bind(Messages.CALC_MEASURE_IN_CALC_VIEW_XMSG, calculatedMeasure.getName()));

				if (calculatedMeasure.isCalculateBeforeAggregation()) {
					context.addItem(
							Severity.WARNING,
							NLS.bind(Messages.CALC_MEASURE_IN_CALC_VIEW_CALC_BEFORE_AGGR_XMSG,
									calculatedMeasure.getName()));
				}
			} else {
				CalculatedMeasureElement calculatedMeasureElement = new CalculatedMeasureElement(calculatedMeasure,
						context);
				calculatedMeasureElement.initialize();

				this.measures.addElement(calculatedMeasureElement);

			}

			// Calculation-view measures get a warning instead of a conversion entry; others are
			// recorded for conversion.
			if (calculatedMeasure.getCurrencyConversion() != null) {
				if (calculationDetail.isDeployedInCalcView()) {
					// currency conversion is not applied to measures deployed in the calculation view
					context.addItem(Severity.WARNING,
							NLS.bind(Messages.CURRENCY_CONVERSION_STACKING_XMSG, calculatedMeasure.getName()));
				} else {
					((Map) getCalculationViewFeatures().getMeasuresWithCurrencyConversion()).put(calculatedMeasure.getName(),
							calculatedMeasure);
				}
			}

		}

		RestrictedMeasures restrictedMeasures = modelAdapter.getRestrictedMeasures();

		for (RestrictedMeasure restrictedMeasure : restrictedMeasures.getMeasure()) {
			/*
			 * Restricted measures are only deployed via the calculation view if this is enabled on the command line
			 * and the cube is deployed as join view.
			 */
			DeploymentType deploymentType = null;
			// Read for every restricted measure; only the exact value DEPLOY_RKF_IN_JOIN_VIEW of
			// -EnableDeploymentType enables the join view route.
			boolean deployRkfCalcView = "DEPLOY_RKF_IN_JOIN_VIEW".equals(Configuration
					.getValueOfCommandLineParameter("-EnableDeploymentType"));

			// deploymentType stays null unless the parameter is set, the model is a cube and its
			// deployment type is JOIN_VIEW; null selects the standard restricted measure.
			if (deployRkfCalcView && modelAdapter.isCube() && (modelAdapter.modelObject instanceof Cube)) {
				deploymentType = ((Cube) modelAdapter.modelObject).getDeploymentType();
				if (deploymentType == DeploymentType.JOIN_VIEW) {
					deploymentType = DeploymentType.JOIN_VIEW;
				} else {
					deploymentType = null; // not a join view -> we use the standard restricted measure
				}
			}

			RestrictedMeasureElement restrictedMeasureElement = new RestrictedMeasureElement(
					modelAdapter.getCentralLogicalObject(), restrictedMeasure, deploymentType, context);
			restrictedMeasureElement.initialize();

			// Join view restricted measures are recorded in the features map together with their
			// element instead of joining the measure collection.
			if (deploymentType == DeploymentType.JOIN_VIEW) {
				RestrictedMeasureMapEntry mapEntry = modelAdapter.getCalculationViewFeatures()
						.createEmptyRestrictedMeasureMapEntry();
				mapEntry.restrictedMeasure = restrictedMeasure;
				mapEntry.restrictedMeasureElement = restrictedMeasureElement;

				modelAdapter.getCalculationViewFeatures().getRestrictedMeasures()
						.put(restrictedMeasure.getName(), mapEntry);
			} else {
				this.measures.addElement(restrictedMeasureElement);
			}

			// Currency conversion entries are recorded for restricted measures whichever route
			// they take.
			if (restrictedMeasure.getCurrencyConversion() != null) {
				((Map) getCalculationViewFeatures().getMeasuresWithCurrencyConversion()).put(restrictedMeasure.getName(),
						restrictedMeasure);
			}

		}

	}

	/**
	 * Constraints are added for the central data foundation first (null join), then for each
	 * dimension's data foundation with its logical join.
	 */
	private void processDataFoundations() throws DeploymentException {

		// central logical object
		processDatafoundation(modelAdapter.getCentralLogicalObject(), null);

		Iterator<Entry<LogicalJoin, Dimension>> iter = hlpLogicalJoinDimensionMap.entrySet().iterator();
		while (iter.hasNext()) {
			Entry<LogicalJoin, Dimension> entry = iter.next();

			processDatafoundation(entry.getValue(), entry.getKey());
		}

	}

	private void processDatafoundation(LogicalObject logicalObject, LogicalJoin logicalJoin)
			throws DeploymentException {
		/*
		 * Add table constraints.
		 */

		EList<TableProxy> tableList = logicalObject.getPrivateDataFoundation().getTableProxies().getTableProxy();

		for (TableProxy tableProxy : tableList) {

			/*
			 * Get join path for the table
			 */

			JoinPath joinPath = joinManager.getJoinPath(tableProxy.getTable(), logicalObject, logicalJoin, false);
			if (joinPath == null) {
				// table is not used or is unjoined table
				continue;
			}

			// The table's own filters are attached to this path before any inner tables of the
			// path are handled.
			createTableConstraints(tableProxy, joinPath);

			// Empty paths have no joins, and dimension models skip the inner-table pass
			// completely.
			if (joinPath.isEmpty() // empty paths have no inner tables
					|| modelAdapter.isDimension() // dimensions do not support complex paths
			) {
				continue;
			}

			EList<TableProxy> currentTableList = tableList;

			List<JoinWrapper> joinWrapperList = joinPath.getJoinList();

			/*
			 * logical join wrappers switch the lookup of inner tables to the central table list
			 */
			for (int i = joinWrapperList.size() - 1; i > 0; i--) { // goes from last to first join wrapper, but excludes
																	// first
				JoinWrapper joinWrapper = joinWrapperList.get(i);

				// Once a logical join is met, the lookup switches to the central table list and
				// stays there for the remaining earlier joins.
				if (joinWrapper.isLogical()) {
					if (logicalJoin == null) {
						throw new DeploymentException("Logical join wrapper inside central data foundation");
					}

					currentTableList = modelAdapter.getCentralLogicalObject().getPrivateDataFoundation()
							.getTableProxies().getTableProxy();
				}

				TableProxy innerTableProxy = null;

				// Inner tables are matched by SQL name, and the first match is used.
				for (TableProxy loopTableProxy : currentTableList) {
					if (loopTableProxy.getTable().getSqlName().equals(joinWrapper.getInnerTable().getSqlName())) {
						innerTableProxy = loopTableProxy;
						break;
					}
				}

				if (innerTableProxy == null) {
					throw new DeploymentException("Inner Table " + joinWrapper.getInnerTable()
							+ "not found in current table list");
				}

				// The inner table's filters are added under the same path name as the outer table.
				createTableConstraints(innerTableProxy, joinPath);
			}
		}

	}

	/**
	 * Turns the table proxy's column filters into constraints, then adds a client filter from the
	 * model's default client; an empty path gives a null path name.
	 */
	private void createTableConstraints(TableProxy tableProxy, JoinPath joinPath) throws DeploymentException {
		/*
		 * Get filter on the table (table proxy)
		 */
		String joinPathName = (joinPath.isEmpty()) ? null : joinPath.getName();

		boolean forceClientConstraint = false;
		EList<ColumnFilter> filterList = tableProxy.getColumnFilter();

		for (ColumnFilter columnFilter : filterList) {
			ValueFilter valueFilter = columnFilter.getValueFilter();

			// Single-value EQUAL filters become equal constraints; other value filters become
			// generic value filter constraints.
			if (valueFilter instanceof SingleValueFilter
					&& valueFilter.getOperator() == ValueFilterOperator.EQUAL) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;

				constraints.addEqualConstraint(tableProxy.getTable(), columnFilter.getColumnName(),
						singleValueFilter.isIncluding(), singleValueFilter.getValue(), null, joinPathName, true, false);

				// Any value filter on the table forces the client constraint added below.
				forceClientConstraint = true; // a value filter forces the client constraint
			} else if (valueFilter != null) {
				constraints.addValueFilterConstraint(tableProxy.getTable(), columnFilter.getColumnName(), valueFilter,
						joinPathName, true);
				forceClientConstraint = true; // a value filter forces the client constraint
			} else {
				// Filter expressions without a value filter are not converted; they only produce a
				// warning naming expression, table and column.
				String expression = columnFilter.getFilterExpression();
				if (expression != null) {
					String text = NLS.bind(Messages.FILTER_EXPRESSION_NOT_SUPPORTED_XMSG, new String[] { expression,
							tableProxy.getTable().toString(), columnFilter.getColumnName() });
					context.addItem(Severity.WARNING, text);
				}

			}
		}

		/*
		 * Filter according to the default client of the model
		 */
		String defaultClient = modelAdapter.modelObject.getDefaultClient();
		// The client filter is skipped when the default client is null, "", " " or the
		// cross-client literal. Example: default client 100 adds an equal constraint client column
		// = 100.
		if (defaultClient != null && "".equals(defaultClient) == false && " ".equals(defaultClient) == false
				&& defaultClient.equals(Constants.CROSS_CLIENT.getLiteral()) == false) {

			String clientColumnName = null; // read out client column

			// The proxy's client column is preferred; only when it is missing or empty is the
			// column looked up from SQL metadata, which populateTables loaded.
			clientColumnName = tableProxy.getClientColumn();
			if (clientColumnName == null || "".equals(clientColumnName)) {
				Column clientColumn = context.sqlUtilities.getClientColumn(tableProxy.getTable());
				if (clientColumn != null) {
					clientColumnName = clientColumn.getName();
				}
			}

			// Without a client column name no client constraint is added, even when a default
			// client is set.
			if (clientColumnName != null && "".equals(clientColumnName) == false) {

				constraints.addEqualConstraint(tableProxy.getTable(), clientColumnName, true, defaultClient, null,
						joinPathName, forceClientConstraint, true);
			}
		}
	}

	/**
	 * Only KEY and DESCRIPTION are handled by processColumnMapping; the other values raise an
	 * exception there.
	 */
	public static enum MappingType {
		KEY, DESCRIPTION, MEASURE, UNIT
	}
}
