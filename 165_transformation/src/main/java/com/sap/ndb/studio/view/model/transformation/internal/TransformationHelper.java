/*
 * Converts legacy modeling objects (data foundations, calculation scenario views, measures, local
 * variables and hierarchies) into the view model of column views, view nodes, inputs, elements and
 * parameters. The entities behind inputs come from the data type provider when one is given, and
 * from proxies when it is not. Columns, parameters and hierarchies that cannot be found are added
 * as proxies, so every mapping still has a target. Calculation view nodes are built recursively
 * through createInputForCVInput and cached per source view, so a node used by several parents is
 * built only once. Settings that need objects not built yet are parked in maps and applied when
 * the caller invokes the matching processPending method, after the parameters and the logical node
 * exist.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.param.IValueParameterization;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.osgi.util.NLS;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.model.data.filter.FilterFactory;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.DrillDownEnablement;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.UnitConversion;
import com.sap.ndb.studio.search.model.search.SearchFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ListValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import com.sap.ndb.studio.bi.model.conversion.Conversion;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.ErrorHandling;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationBehavior;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.impl.BaseUserDefinedFunctionImpl;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.EntityWithCatalogCalculationViewProxy;
import com.sap.ndb.studio.view.model.ScriptEntityProxy;
import com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization;
import com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization;
import com.sap.ndb.studio.view.model.view.impl.InputImpl;
import java.sql.Connection;
import java.util.logging.Level;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.resource.Resource;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.model.variable.DerivationRule;
import com.sap.ndb.studio.bi.model.variable.ValueDomain;
import com.sap.ndb.studio.model.data.InlineHierarchyProxy;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping;
import com.sap.ndb.studio.bi.model.variable.Selection;
import com.sap.ndb.studio.bi.model.variable.SelectionType;
import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.bi.model.variable.VariableMapping;
import com.sap.ndb.studio.bi.model.variable.VariableProperties;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.base.IObjectWithEndUserTexts;
import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.type.ValueRange;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;
import com.sap.ndb.studio.view.model.param.ConstantParameterMapping;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.AggregationView;
import com.sap.ndb.studio.bi.model.calculation.LScriptView;
import com.sap.ndb.studio.bi.model.calculation.Order;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import com.sap.ndb.studio.bi.model.calculation.RankView;
import com.sap.ndb.studio.bi.model.calculation.ScriptView;
import com.sap.ndb.studio.bi.model.calculation.SqlScriptView;
import com.sap.ndb.studio.bi.model.calculation.UnionView;
import com.sap.ndb.studio.bi.model.calculation.WindowFunction;
import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
import com.sap.ndb.studio.model.base.EmptyUnionBehavior;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.ProcedureLanguage;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.JoinAttribute;
import com.sap.ndb.studio.bi.model.calculation.JoinOrder;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.bi.model.calculation.Node;
import com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties;
import com.sap.ndb.studio.model.base.SpatialPredicate;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.dimension.AttributeParentPair;
import com.sap.ndb.studio.bi.model.dimension.EdgeAttribute;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.bi.model.dimension.Levels;
import com.sap.ndb.studio.bi.model.dimension.SiblingOrder;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.view.model.EntityWithParametersProxy;
import com.sap.ndb.studio.view.model.ParameterProxy;
import com.sap.ndb.studio.view.model.view.ExecutionHints;

/**
 * Each instance carries the caches and pending maps declared below. None of those maps is cleared
 * anywhere in this class, so entries gathered by one call stay visible to every later call on the
 * same instance.
 */
@SuppressWarnings({ "nls", "restriction"})
public final class TransformationHelper extends AbstractTransformationHelper
{
	
	// Separator between package and object in names of the form package::object. The parsing code
	// further down splits on the same literal text.
	public static final String DOUBLE_COLON = "::";
	// Repository file suffix of table functions. getTableFunctionByURI looks up the resource type
	// with the same suffix text when it builds the repository name.
	public static final String TABLE_FUNCTION_SUFIX = "hdbtablefunction";
	// view nodes already created, per calculation view
	/**
	 * Map to store mapping of already processed calculation view node and the view node
	 */
	private HashMap<CalculationView, ViewNode> mapCVToViewNode = new HashMap<CalculationView, ViewNode>();
	// Path fragments of repository URIs. createEntityProxy maps these same three texts to the
	// JOIN, OLAP and CALC engines of a column view proxy.
	private static final String JOIN_EXTENSION = "attributeviews";
	private static final String OLAP_EXTENSION = "analyticviews";
	private static final String CALC_EXTENSION = "calculationviews";
	// Schema name that getDeploymentSchemaName writes, as the same literal, when the deployment
	// schema service cannot answer.
	private static final String RUNTIME_OBJECT_SCHEMA = "_SYS_BIC";
	// Joins name and alias in deriveKeyForInput. For example, name ORDERS with alias O gives the
	// key ORDERS_O, and a null alias gives ORDERS_.
	private final String NAME_ALIAS_SEPARATOR = "_";
	// Every element proxy built by createElementProxy, mapped to the entity it was made for.
	// Detached proxies map to null. The map is created lazily and read through getElementProxies.
	private HashMap<ElementProxy, Entity> elementProxies = null;
	// Elements whose measure settings were deferred by createElementForMeasure with withAnalytic
	// false. processPendingElementAnalyticSettings later finds the element with the same name in
	// the logical join node and applies the queued measure to that element instead.
	private HashMap<Element, Measure> pendingElementAnalyticSettings = null;
	// UDF parameters for exchange rate types written as $$name$$, each mapped to the bare
	// parameter name. processPendingXchangeRateTypeConversion attaches the real parameter once it
	// has been created.
	private HashMap<UDFParameter, String> pendingXchangeRateTypeConversion = null;
	// Parameterizations that point to a local variable, each mapped to the still empty UDF
	// parameter created for it. processPendingParameterizationConversion fills them by local
	// variable name.
	private HashMap<Parameterization, UDFParameter> pendingParameterizationConversion = null;
	// Spatial distance or intersection matrix parameterizations that wait for the parameter of
	// their local variable. processPendingIValueParameterizationConversion fills them.
	private HashMap<Parameterization, IValueParameterization> pendingIValueParameterizationConversion = null;
	// Maps a parameter or variable to the name of the hierarchy its value domain is based on. The
	// map is created eagerly and written by processParameterBasedOnHierarchy. It is resolved in
	// processPendingParameterBasedOnHierarchy, which needs the view's hierarchies and elements to
	// be in place.
	Map<Parameter, String> pendingParameterBasedOnHierarchy = new HashMap<Parameter, String>();
	/**
     * When null, fully qualified names are built without a database part.
     *
     * Holds the last database name passed in; it is never reset after the lookup.
     */
	private String databaseName = null;
	/**
	 * A hash map containing the attribute and the corresponding element in
	 * the view model (Element). For each attribute, there is only one entry in
	 * the HashMap.
	 */
	private HashMap<AbstractAttribute, Element> pendingElementSemanticSettings = null;
	
	//this map is used for mapping cvDatasource to Input
	/** Maps data sources to the inputs known for them. */
	private HashMap<DataSource, Input> mapOfDataSourceToInput = new HashMap<DataSource, Input>();
	
	/**
	 * @return the mapOfDataSourceToInput
	 */
	public HashMap<DataSource, Input> getMapOfDataSourceToInput()
	{
		// Returns the live map, not a copy. A caller that adds or removes entries changes what
		// createAbstractParameterMapping finds when it resolves a data source to its input.
		return mapOfDataSourceToInput;
	}

	/**
	 * Adds the cv datasource and its corresponding input to the map of DataSource to Input,
	 * for column views, catalog views and script entities.
	 */
	public void addToMapOfDataSourceToInput(Entity entity, DataSource cvDataSource, Input input)
	{
		// Only inputs over column views, catalog-only views and script entities are recorded;
		// catalog tables are not. The entity must not be null because its methods are called here.
		if(entity instanceof ColumnView || (entity.isCatalogOnly() && entity.isView()) || entity instanceof ScriptEntity)
		{
			// A second input for the same data source replaces the first, so the map holds the
			// most recent input for each data source.
			this.mapOfDataSourceToInput.put(cvDataSource, input);
		}
	}
	
	/**
     * When null, no repository lookup happens and every URI resolves to a proxy.
     *
     * This may be null, and every use checks for it. When it is null, script objects are always
     * represented by proxies.
     */
	private IDataTypeProvider dataTypeProvider;
	
	// The provider may be null, and then every lookup below produces proxies. The two flags go to
	// the base class. isHDIMigration later switches data source naming and entity resolution to
	// use the plain resource URI.
	public TransformationHelper(IDataTypeProvider dataTypeProvider, boolean useAuthoringSchemaOnly, boolean isHDIMigration)
	{
		super(useAuthoringSchemaOnly, isHDIMigration);
		this.dataTypeProvider = dataTypeProvider;
	}
	
	// Inputs built from table proxies, keyed by name and alias through deriveKeyForInput. The map
	// is created on the first rememberInput call and stays null until then.
	private HashMap<String, Input> mapOfInputs = null;
	
	private void rememberInput(Input input){
		if(mapOfInputs == null){
			mapOfInputs = new HashMap<String, Input>( 5);
		}

		// An input with the same name and alias as an earlier one replaces it under the shared
		// key.
		mapOfInputs.put( deriveKeyForInput(input), input);
	}
	
	private String deriveKeyForInput( Input input)
	{
		return deriveKeyForInput(input.getName(), input.getAlias());
	}

	private String deriveKeyForInput(String inputName, String inputAlias)
	{
		// String.valueOf turns a null name into the text null instead of failing, and a null alias
		// adds nothing. For example, (ORDERS, null) gives ORDERS_.
		return (new StringBuilder(String.valueOf(inputName))).append( NAME_ALIAS_SEPARATOR).append( (inputAlias == null ? "" : inputAlias) ).toString();
	}
	
	// Builds the input through the TableProxyToInput transformation, attaches it to the view node,
	// marks the central table and client column, and records it in mapOfInputs for later lookup.
	public Input createInputFromTableProxy( TableProxy tableProxy, ViewNode viewNode) 
			throws InvalidModelTypeException
	{
		Input input = ViewFactory.eINSTANCE.createInput();
		//transform tableProxy to Input
		ITransformation transformation = new TableProxyToInput(this.dataTypeProvider);
		IStatusMessage status = null;
		try
		{
			// The transformation reports problems through its returned status, which must not be
			// null. An ERROR status stops the method here, before the input is attached to the
			// node.
			status = transformation.transform( tableProxy, input );
			if (status.getStatus() == IStatusMessage.StatusType.ERROR)
			{
				throw new InvalidModelTypeException(status);
			}
		}
		catch (InvalidModelTypeException e)
		{
			// The caught exception is rethrown unchanged, so callers receive the same
			// InvalidModelTypeException with its status message.
			throw e;
		}
		
		// The input is attached before the central-entity and client-column settings, which then
		// change the object the node already holds. When the table proxy is the central table,
		// viewNode must be a JoinNode, because it is cast to one.
		viewNode.getInputs().add( input );
		
		
		//Capture the central entity (fact table)
		if(tableProxy != null && tableProxy.isCentralTable()){
			((JoinNode)viewNode).setCentralEntity(input);
		}
		
		// The client column is copied only when the table proxy defines one. Otherwise the input
		// keeps its default.
		if(tableProxy.getClientColumn() != null)
		{
			input.setClientColumn(tableProxy.getClientColumn());
		}
		
		
		// Registration comes last, so the key is built from the name and alias the transformation
		// assigned.
		rememberInput( input);
		
		return input; 
	}	
	
	
	/*
	 * Optimization note 
	 * HashSet of encountered entities could be kept to avoid redundant lookups 
	 */
	public Entity createEntityFromTable( QualifiedColumnObjectName table) throws TransformationException
	{
		// Resolves a catalog table to an entity. It returns the real catalog entity when the
		// provider knows it, and otherwise a proxy that carries the schema, the name and the
		// database.
		Entity entity = null;
		// Only the suffix of this resource type is used here, as the object type passed to
		// createEntityProxy in both proxy branches.
		ResourceType tableResType = ResourceType.getByName( "EXTERNAL_DATABASE_TABLE");
		// Without a provider no lookup is possible, and the else branch below builds a proxy.
		if (this.dataTypeProvider != null)
		{
			IRepositoryObject repoObj = null;
			try
			{
				String objectname = null;
				// The database part enters the qualified name only when the table names a
				// database. Otherwise a schema-and-object name is built.
				if(table.getDatabaseName() != null)
				{
					objectname = FullQualifiedName.createForDatabaseCatalogObject(table.getDatabaseName(), table.getSchemaName(), table.getColumnObjectName()).getFullQualifiedName(true);
				}
				else
				{	
					objectname = FullQualifiedName.createForCatalogObject(table.getSchemaName(), table.getColumnObjectName()).getFullQualifiedName(true);
				}
				
				/*
				 * Look up the catalog entity of the table 
				 */
				String urlExtn = ObjectType.CATALOG_TABLE.getLiteral();
				// The catalog lookup asks for the catalog table object type. A null result means
				// the provider does not know the table.
				repoObj = this.dataTypeProvider.getCatalogEntity(objectname, urlExtn);
			}
			catch (InvalidInputException e)
			{
				// Malformed names are reported as a transformation failure that carries the
				// original exception.
				throw new TransformationException(e);
			}
			if (repoObj == null)
			{
				// Unknown tables become proxies so the transformation can continue. The database
				// name, which may be null, is kept on the proxy.
				entity = createEntityProxy( tableResType.getSuffix(), table.getSchemaName(), table.getColumnObjectName());
				entity.setAuthoringDatabaseName(table.getDatabaseName());
			}
			else
			{
				// A found object that is not an entity cannot serve as an input source, so the
				// transformation fails with a message.
				if (repoObj instanceof Entity)
				{
					entity = (Entity) repoObj;
				}
				else
				{
					throw new TransformationException(Messages.REQUIRED_OBJECT_NOT_ENTITY_YMSG);
				}
			}
		}
		else
		{
			// This is the same proxy as in the unknown-table case, built because no provider is
			// available.
			EntityProxy entityProxy = createEntityProxy(tableResType.getSuffix(), table.getSchemaName(), table.getColumnObjectName());
			entityProxy.setAuthoringDatabaseName(table.getDatabaseName());
			entity = entityProxy;
		}
		return entity;
	}

	// Searches the node's inputs in order. It returns the first input whose entity matches the
	// table name, the authoring schema and the alias, and also the database when the table names
	// one. It returns null when nothing matches.
	public Input getInputByQualifiedColumnObjectName( QualifiedColumnObjectName table, ViewNode viewNode)
	{
		
		for (Input input : viewNode.getInputs())
		{
			/*
			 *	Optimization Note:
			 *  Use a map lookup to recover input instead of iterating on the list of inputs
			 */
			if (input.getEntity() == null)
			{
				// Inputs over another view node have no entity and cannot match a catalog table,
				// so they are skipped.
				continue;
			}
			//compare the name, schemaname and alias then. There could be two inputs of the same table name and schema name but different alias
			if (input.getEntity().getName().equals(table.getColumnObjectName()) 
				&& input.getEntity().getAuthoringSchemaName().equals(table.getSchemaName())
				&&	(((input.getAlias() == null && table.getAlias() == null) || (input.getAlias() != null && input.getAlias().equals(table.getAlias())))
					)
				&& ((table.getDatabaseName() == null) || (input.getEntity().getAuthoringDatabaseName().equals(table.getDatabaseName())))
				)
			{
				// The alias matches when both are null or both are equal. Table T with alias A
				// therefore matches only the input with alias A, and T without an alias matches
				// only an input without one. A null database on the table skips the database
				// check.
				return input;
			}
		}
		// A null result leaves the corresponding join side unset in createJoinFromDFJoin and makes
		// createElementFilter return null.
		return null; // Not found
	}
	
	// Climbs the containment chain from the mapping's container and returns the nearest
	// CalculationScenario. It returns null when the mapping is not inside one, and callers treat
	// that as the not-a-calculation-view case.
	private CalculationScenario getCalculationScenariofrmColMapping(ColumnMapping colMapping)
	{
		EObject parent = colMapping.eContainer();
		
		CalculationScenario calculationScenario = null;
		//Find the nearest Calculation scenario in its predecessors
		while(parent != null)
		{
			if(parent instanceof CalculationScenario)
			{
				calculationScenario = (CalculationScenario)parent;
				break;
			}
			parent = parent.eContainer();
		}
		return calculationScenario;

	}
	
	// Finds the input of viewNode that a column mapping refers to, trying each input in order.
	// When none matches, it logs and throws a TransformationException.
	private Input getInputByColumnMapping (ColumnMapping colMapping, ViewNode viewNode) throws TransformationException
	{
		
		for (Input input : viewNode.getInputs())
		{
			// An input over another view node matches when that node's name equals the mapping's
			// object name and the node has the mapped column.
			if (input.getEntity() == null)
			{
				if (input.getViewNode() != null && input.getViewNode().getName().equals(colMapping.getColumnObjectName()))
				{
					Element elem = input.getViewNode().getElementByName(colMapping.getColumnName());
					// If the column is missing, the search moves on to the next input.
					if(elem != null){
						return input;
					}
				}
			}
			else
			{
				boolean isCalculationView = false;
				CalculationScenario calculationScenario = null;
				/*
				 * TODO: The column mapping to be checked at element level for more specific      
				 */
				
				if(input.getEntity().isCatalogOnly())
				{
					String columnObjectName = null;
					String schemaName = null;
					String database = null;
					
					// No schema on the mapping means its object name must be resolved through the
					// scenario's data sources.
					if(colMapping.getSchemaName() == null)
					{
						//Try resolving input for data source in calculation scenario
						calculationScenario = getCalculationScenariofrmColMapping(colMapping);
						if(calculationScenario != null)
						{
							isCalculationView = true;
						}
						 
						// Outside a calculation scenario, a mapping without a schema cannot match
						// a catalog input, and the search continues with the next input.
						if(isCalculationView)
						{
							DataSources cvDataSources = calculationScenario.getDataSources();
							if(cvDataSources != null && cvDataSources.getDataSource() != null)
							{
								// The loop does not stop at a match. When several data sources
								// share the id, the values of the last one are used.
								for (DataSource cvDataSource : cvDataSources.getDataSource()) 
								{				
									if(cvDataSource.getId() != null && cvDataSource.getColumnObject() != null &&
											cvDataSource.getId().equals(colMapping.getColumnObjectName()))
									{
											columnObjectName = cvDataSource.getColumnObject().getColumnObjectName();
											schemaName = cvDataSource.getColumnObject().getSchemaName();
											database = cvDataSource.getColumnObject().getDatabaseName();
									}

								}
							}
						
							// If no data source had the id, columnObjectName is still null and
							// this comparison fails. Only the alias fallback below can then match.
							if (input.getEntity().getName().equals(columnObjectName) 
									&& (input.getEntity().getAuthoringSchemaName() != null
									&& input.getEntity().getAuthoringSchemaName().equals(schemaName))
									&& ((input.getAlias() == null && colMapping.getAlias() == null) 
											|| (input.getAlias() != null) && input.getAlias().equals(colMapping.getAlias())) 
									&& ((database == null) || (input.getEntity().getAuthoringDatabaseName().equals(database))))
							{
								return input;
							}
						
							//Special case when alias is defined on dataSource columnObject. Then 
							//columnMapping columnObjectName would have alias without datasource.
							if(input.getAlias() != null && colMapping.getAlias() == null && (input.getAlias().equals(colMapping.getColumnObjectName())))
							{
								return input;
							}
						}
					}
					else
					{
						// Direct comparison with the schema, alias and optional database written
						// on the mapping itself.
						if (input.getEntity().getName().equals(colMapping.getColumnObjectName()) 
								&& (input.getEntity().getAuthoringSchemaName() != null
								&& input.getEntity().getAuthoringSchemaName().equals(colMapping.getSchemaName()))
								&& ((input.getAlias() == null && colMapping.getAlias() == null) 
										|| (input.getAlias() != null) && input.getAlias().equals(colMapping.getAlias())) 
								&& ((colMapping.getDatabaseName() == null) || (input.getEntity().getAuthoringDatabaseName().equals(colMapping.getDatabaseName()))))
						{
							return input;
						}
					}
				}
				else if (input.getEntity() != null && input.getEntity() instanceof Entity)
				{
					//Try resolving input for data source in calculation scenario
					calculationScenario = getCalculationScenariofrmColMapping(colMapping);
					if(calculationScenario != null)
					{
						isCalculationView = true;
					}
					
					if(input.getEntity().getName().equals(colMapping.getColumnObjectName()) && 
							((input.getAlias() == null && colMapping.getAlias() == null) || 
									(input.getAlias() != null) && input.getAlias().equals(colMapping.getAlias()))) 
					{
						return input;
					}
					else
					{
						//Special case when alias is defined on dataSource columnObject. Then 
						//columnMapping columnObjectName would have alias without datasource.
						if(isCalculationView && 
							(((input.getAlias() != null && colMapping.getAlias() == null) && (input.getAlias().equals(colMapping.getColumnObjectName())))
									||((input.getAlias() == null && colMapping.getAlias() != null) && (input.getEntity().getName().equals(colMapping.getColumnObjectName()))) ))
						{
							return input;
						}
					}
				}
			}
		}
		// Reached only when no input matched. The exception message uses the SQL name when the
		// mapping carries a schema, and the object name otherwise.
		M2MLogManager.getLogger().severe("View Node " + viewNode.getName() + 
				" does not have input corresponding to column mapping " +
				colMapping.getSqlName() + "." + colMapping.getColumnName()); //$NON-NLS-1$ //$NON-NLS-2$
		if(colMapping.getSchemaName() != null)
			throw new TransformationException(("View Node " + viewNode.getName() + //$NON-NLS-1$
					" does not have input corresponding to column mapping " +  //$NON-NLS-1$
					colMapping.getSqlName() + "." + colMapping.getColumnName())); //$NON-NLS-1$
		else
			throw new TransformationException(("View Node " + viewNode.getName() + //$NON-NLS-1$
					" does not have input corresponding to column mapping " +  //$NON-NLS-1$
					colMapping.getColumnObjectName()+ "." + colMapping.getColumnName())); //$NON-NLS-1$

			
	}

	// Creates a placeholder for a column missing from an entity, registers it in elementProxies
	// and returns it. Each placeholder is recorded in the severe log.
	private ElementProxy createElementProxy(String elementName, Entity entity)
	{
		if(entity != null)
			M2MLogManager.getLogger().severe("Adding proxy for element " + elementName + (entity.isCatalogOnly() ? " in Table " : " in Object " ) + entity.getNameQualifier() + '/' + entity.getName());
		else
			M2MLogManager.getLogger().severe("Entity is null Adding proxy for element " + elementName);
		ElementProxy elementProxy = new ElementProxy();
		elementProxy.setName(elementName);
			// A null entity gives a detached proxy that is still registered, with null as its
			// entity.
			if(entity != null)
			{
				/* 
				 * For an entity proxy the element proxy is added directly to it, otherwise a deleted
				 * proxy is added (under the default view node for column views)
				 */
				if (entity instanceof EntityProxy)
				{
					entity.getElements().add( elementProxy);
				}
				else
				{
					// On a real entity the proxy is flagged deleted, which marks a column the
					// entity does not have. A proxy entity simply gains an ordinary element.
					elementProxy.setDeleted(true);
					// Column views keep their elements in the default node, so the proxy is placed
					// there instead of on the entity.
					if (entity instanceof ColumnView ) 
					{
						((ColumnView)entity).getDefaultNode().getElements().add( elementProxy);
					}
					else {
						entity.getElements().add( elementProxy);
					}
				}
			}
			
			// The entity link is set on every path, including the detached case.
			elementProxy.setEntity(entity);
			
			// If an element proxy is being made a ElementProxy info is maintained for de referencing the element
			addElementProxyInfo(elementProxy, entity);

		return elementProxy;
	}
	
	
	// Adds an element proxy when getElementByName finds no element of that name, so later lookups
	// and mappings have a target. Null or empty names and a null entity are ignored.
	public void makeSureElementIsPresent(String elementName, Entity entity){
		if(elementName == null || elementName == null || elementName.isEmpty() || elementName.isEmpty() || entity == null)
			return;

		Element tableElement = entity.getElementByName( elementName);
		if(tableElement == null){ // we need to make a proxy element;
			createElementProxy( elementName, entity);
		}
	}
	

	/**
	 * Maintains a map of elementProxy and its entity. 
	 * @param elementProxy
	 * @param entity
	 */
	private void addElementProxyInfo(ElementProxy elementProxy, Entity entity){
		// Created on the first proxy; until then the field is null.
		if (elementProxies == null) {
			elementProxies = new HashMap<ElementProxy, Entity>(2);
		}

		// The first entity registered for a proxy is kept. A repeated registration does not
		// replace it.
		if ( !elementProxies.containsKey(elementProxy)) {
			elementProxies.put(elementProxy, entity);
		}
	}
	
	
	// Returns a read-only view rather than a copy, so proxies created after this call still appear
	// in it. An empty map is created first if none exists yet.
	public Map<ElementProxy, Entity> getElementProxies(){
		if (elementProxies == null) {
			elementProxies = new HashMap<ElementProxy, Entity>( 1);
		}
		return Collections.unmodifiableMap( elementProxies);
	}
	
	// Turns a data foundation join into a view join between two inputs of joinNode. It pairs the
	// column lists by position and carries over the cardinality, the join type and the text-join
	// language column.
	public Join createJoinFromDFJoin( com.sap.ndb.studio.bi.model.datafoundation.Join dfJoin, JoinNode joinNode) {
		Input leftInput = null;
		Input rightInput = null;

		// extract input names
		Join viewJoin = ViewFactory.eINSTANCE.createJoin();
		if(dfJoin.getLeftTable() != null)
		{
			// Inputs are found by qualified table name. An unmatched side leaves that input unset
			// on the join.
			leftInput = getInputByQualifiedColumnObjectName(dfJoin.getLeftTable(), joinNode);
			viewJoin.setLeftInput(leftInput);
		}

		if(dfJoin.getRightTable() != null)
		{
			rightInput = getInputByQualifiedColumnObjectName(dfJoin.getRightTable(), joinNode);
			viewJoin.setRightInput(rightInput);
		}
		
		Entity leftEntity = null, rightEntity = null;
		// Entities are read only when both sides were found, and the column loop below uses them.
		// Both tables must therefore already be inputs of the node.
		if (leftInput != null && rightInput != null)
		{
			leftEntity = (Entity)leftInput.getEntity();
			rightEntity = (Entity)rightInput.getEntity();
		}
		
		Element leftElem, rightElem;
		if ((dfJoin.getLeftColumns() != null) && (dfJoin.getLeftColumns().getColumnName() != null)) {
			// Left and right columns are read in pairs by index. For example, left [A, B] and
			// right [X, Y] give A=X and B=Y. The right list must be at least as long as the left
			// one.
			for (int i = 0; i < dfJoin.getLeftColumns().getColumnName().size(); i++) {
				// extract element names from the join mapping
				String dfLeftColumn = (String) dfJoin.getLeftColumns().getColumnName().get(i);
				// A column missing from a catalog table comes back as a new proxy. A null result
				// leaves that name out of the list.
				leftElem = this.getElementByColumnName( leftEntity, dfLeftColumn);
				if(leftElem != null)
				{
					viewJoin.getLeftElementNames().add( leftElem.getName());
				}
				
				String dfRightColumn = (String) dfJoin.getRightColumns().getColumnName().get(i);
				rightElem = this.getElementByColumnName( rightEntity, dfRightColumn);
				if(rightElem != null)
				{
					viewJoin.getRightElementNames().add( rightElem.getName());
				}

			}
		}
		
		// Cardinality is copied only when it is explicitly set, so an unset value keeps the view
		// join's default.
		if(dfJoin.getProperties().isSetCardinality())
		{
			viewJoin.setCardinality( dfJoin.getProperties().getCardinality());
		}
		viewJoin.setJoinType( dfJoin.getProperties().getJoinType());
		
		// A TEXT_TABLE join type marks the view join as a text join.
		boolean isTextJoin = JoinType.TEXT_TABLE == dfJoin.getProperties().getJoinType();
		viewJoin.setTextJoin(isTextJoin);
		// The language column is looked up in the right table. A missing catalog column becomes a
		// proxy first.
		if(viewJoin.isTextJoin() && dfJoin.getLanguageColumn() != null && !dfJoin.getLanguageColumn().isEmpty()){
			String languColName = dfJoin.getLanguageColumn();
			Element languElem = this.getElementByColumnName( rightEntity, languColName);
			viewJoin.setTextJoinLanguageElementName( languElem.getName());
		}
		
		return viewJoin;
	}
	
	// Searches the entity's elements for an exact name match. A catalog table without the column
	// gets a proxy. Any other entity yields null, and the miss is logged as severe.
	private Element getElementByColumnName( Entity entity, String columnName){
		Iterator iterator = entity.getElements().iterator();
		while(iterator.hasNext()){
			Element elem = (Element) iterator.next();
			if(elem.getName().equals( columnName)){
				return elem;
			}
		}
		//Since the entity may be from a database Catalog we use lazy creation of elements from this table 	
		if(entity.isCatalogOnly()){
			M2MLogManager.getLogger().info("Adding proxy for element " +  columnName + " in Catalog Table " + entity.getNameQualifier() + '/' + entity.getName());
			ElementProxy elemProxy = this.createElementProxy(columnName, entity);
			return elemProxy;
		}
		// Non-catalog entities get no proxy here. The miss is logged and null is returned.
		M2MLogManager.getLogger().severe("Entity " +  entity.getNameQualifier() + '/' + entity.getName() + " was expected to be a Catalog Table");
		return null;

	}

	// Sets the label element of a calculated attribute's element. The label is either an existing
	// description column or a new hidden calculated element built from the description
	// calculation.
	public void maintainLabelMapping( CalculatedAttribute calcAttr, ViewNode joinNode) throws TransformationException{
		// The attribute's own element must already be in the node; otherwise the method fails.
		Element element = joinNode.getElementByName( calcAttr.getName());
				if(element == null ) 
				{
					String errMessage = NLS.bind( Messages.ATTRIBUTE_NOT_FOUND_YMSG, calcAttr.getName());
					
					throw new TransformationException(errMessage);
				}
		
		Element elemDesc = null;
		if (calcAttr.getDescriptionColumnName() != null && !calcAttr.getDescriptionColumnName().isEmpty())
		{
			// A named description column must also exist in the node.
			elemDesc = joinNode.getElementByName( calcAttr.getDescriptionColumnName());
			if(elemDesc == null ) 
			{
				String errMessage = NLS.bind( Messages.ATTRIBUTE_NOT_FOUND_YMSG, calcAttr.getDescriptionColumnName());
				
				throw new TransformationException(errMessage);
			}
			element.setLabelElement(elemDesc);
		}
		else
		{
			// Without a description column, the label comes from the description calculation,
			// under the name <attribute>.description.
			String descElemName = deriveDescriptonElementName( calcAttr.getName());
			Calculation descCalc = calcAttr.getDescriptionCalculation();
			// With neither a description column nor a description calculation, no label is set.
			if( descCalc != null) { 
				// hidden calculated element holding the description
				elemDesc = TypeFactory.eINSTANCE.createElement();
				elemDesc.setName( descElemName);
				elemDesc.setAggregationBehavior( AggregationBehavior.NONE);
				
				SimpleType inlineType = TypeFactory.eINSTANCE.createSimpleType();
				
				// Only the datatype facets that are set are copied. The name and the primitive
				// type both come from the datatype literal.
				if (descCalc.isSetDatatype())
				{
					inlineType.setName( descCalc.getDatatype().getLiteral());
					inlineType.setPrimitiveType(PrimitiveType.get(descCalc.getDatatype().getLiteral()));
				}
				if (descCalc.isSetLength())
				{
					inlineType.setLength(descCalc.getLength());
				}
				if (descCalc.isSetScale())
				{
					inlineType.setScale(descCalc.getScale());
				}			
				// The description element is hidden and aggregates with NONE. It is added to the
				// node before it is linked as the label.
				elemDesc.setHidden(true);
				elemDesc.setInlineType( inlineType);
				Expression xPression = TypeFactory.eINSTANCE.createExpression();
				xPression.setFormula(descCalc.getFormula());
				xPression.setLanguage(descCalc.getExpressionLanguage());
				elemDesc.setCalculationDefinition(xPression);
			
				joinNode.getElements().add(elemDesc); 
				element.setLabelElement( elemDesc);
			}
			
		}

	}

	/**
	 * Turn artificial label element and label mapping information in the Data Foundation
	 * attribute into a label element in the calculation view
	 * @param attr the (non-calculated) attribute of the Data Foundation object
	 * @param dfJoinNode the JoinNode for the Data Foundation object
	 * @param logJoinNode the JoinNode for calculation views with the Data Foundation is mapped
	 * @throws TransformationException thrown if the underlying attribute element is not present
	 * in the view nodes.
	 */
	public void maintainLabelMapping(Attribute attr, ViewNode dfJoinNode, JoinNode logJoinNode) throws TransformationException {
		// The description element's name is either the real description column or the derived
		// <attribute>.description name, which the calculated-attribute variant also uses.
		String descElemName = "";
		if (attr.getDescriptionColumnName() != null && ! attr.getDescriptionColumnName().isEmpty()) {
			// the label element is a direct mapping to a DB table
			descElemName = attr.getDescriptionColumnName();
		} else {
			// the label element name in the Data Foundation is artificial
			descElemName = deriveDescriptonElementName(attr.getName());
		}
		// the underlying element must be found in every attribute view
		Element element = dfJoinNode.getElementByName(attr.getName());
		// if element is not found, check if attribute is involved in a join in the Data Foundation, but used in the calculation view
		boolean isJoinColumn = false;
		// The description element is looked for in the data foundation node first.
		Element elemDesc = dfJoinNode.getElementByName(descElemName);
		// additional treatment for Data Foundation elements that are not in the CV used in the Semantics
		if (logJoinNode != null) {
			// When a logical node is given, a description element that is not in the data
			// foundation may already exist there.
			if (elemDesc == null) {
				// try to find description element directly on join node
				elemDesc = logJoinNode.getElementByName(descElemName);
			}
			// try to find the Data Foundation element in the calculation view
			Element elementFromJoinNode = logJoinNode.getElementByName(attr.getName());
			// The element is in the data foundation but not in the logical node. It is kept only
			// if it is a left join column of a join whose left input reads the node named Data
			// Foundation; otherwise it is treated as missing.
			if (element != null && elementFromJoinNode == null) {
				EList<Join> joins = logJoinNode.getJoins();
				for (Join join : joins) {
					Input leftInput = join.getLeftInput();
					ViewNode viewNodeforLeftInput = leftInput.getViewNode();
					// Only joins fed on the left by the node named exactly Data Foundation are
					// counted.
					if (viewNodeforLeftInput != null && viewNodeforLeftInput.getName().equals("Data Foundation")) {
						EList<String> leftElementNames = join.getLeftElementNames();
						for (String leftElementName : leftElementNames) {
							if (element.getName().equals(leftElementName)) {
								isJoinColumn = true;
								break;
							}
						}
					}
					if (isJoinColumn) {
						break;
					}
				}
				// The attribute is not a join column, so it is absent from the calculation view
				// and fails below.
				if (!isJoinColumn) {
					element = null;
				}
			} else {
				// element from CV is available
				element = elementFromJoinNode;
			}
		}
		// From here on, element is the logical node's element whenever the logical node has one.
		// The data foundation element is used only for join columns.
		if (element == null) {
			String errMessage = NLS.bind(Messages.ATTRIBUTE_NOT_FOUND_YMSG, attr.getName());
			M2MLogManager.getLogger().severe(errMessage);
			throw new TransformationException(errMessage);
		}

		// A missing description element is created as a hidden VARCHAR of length 100, mapped
		// through the attribute's description mapping, and added to the data foundation node. In
		// this case the attribute must therefore have a description mapping.
		if (elemDesc == null) {
			// the description element does not yet exist, create it
			elemDesc = TypeFactory.eINSTANCE.createElement();
			elemDesc.setName(descElemName);
			elemDesc.setHidden(true);
			elemDesc.setAggregationBehavior(AggregationBehavior.NONE);
			SimpleType inlineType = TypeFactory.eINSTANCE.createSimpleType();
			inlineType.setName(PrimitiveType.VARCHAR.getName());
			inlineType.setLength((short) 100);
			inlineType.setPrimitiveType(PrimitiveType.VARCHAR);
			elemDesc.setInlineType(inlineType);
			// create a mapping for the label element
			Input inputDesc = getInputByColumnMapping(attr.getDescriptionMapping(), dfJoinNode);
			// The mapping is created before the element joins the node, because
			// createMappingForColumnMapping only needs the element's name.
			createMappingForColumnMapping(elemDesc, attr.getDescriptionMapping(), inputDesc);
			dfJoinNode.getElements().add(elemDesc);
		}

		// The label link is set on whichever element was chosen above.
		element.setLabelElement(elemDesc);
		// set label (description) element also for CV
		if (logJoinNode != null && elemDesc.getCalculationDefinition() == null && ! isJoinColumn) {
			// description element is not a calculated element;
			// add description element to the join node as well
			Element elemLog = logJoinNode.getElementByName(element.getName());
			// Propagation to the logical node happens only for description elements that have no
			// calculation definition and for attributes that are not join columns. The attribute's
			// element must be present in the logical node.
			if (elemLog == null) {
				String errMessage = NLS.bind(Messages.ATTRIBUTE_NOT_FOUND_YMSG, element.getName());
				M2MLogManager.getLogger().severe(errMessage);
				throw new TransformationException(errMessage);
			}
			// An existing description element in the logical node is reused. Otherwise a deep copy
			// is added and fed through a mapping of the same name on the input that reads the data
			// foundation node.
			Element descElemLog = logJoinNode.getElementByName(elemDesc.getName());
			if (descElemLog == null) {
				// element not found in CV, create a copy
				descElemLog = (Element) EcoreUtil.copy(elemDesc);
				if (descElemLog != null) {
					logJoinNode.getElements().add(descElemLog);
					// attach to DF join node and create mapping
					ElementMapping descElemMapping = TypeFactory.eINSTANCE.createElementMapping();
					descElemMapping.setSourceName(elemDesc.getName());
					descElemMapping.setTargetName(descElemLog.getName());
					// find Input mapped with Data Foundation
					Input input = getInputForViewNode(logJoinNode, dfJoinNode);
					input.getMappings().add(descElemMapping);
					elemLog.setLabelElement(descElemLog);
				}
			} else {
				elemLog.setLabelElement(descElemLog);
			}
		}
	}

	// Returns the input of inViewNode whose view node is the very same object as overViewNode.
	// Object identity decides, not the name.
	private Input getInputForViewNode(ViewNode inViewNode, ViewNode overViewNode) throws TransformationException {
		for (Input input : inViewNode.getInputs()) {
			if (input.getViewNode() != null && input.getViewNode() == overViewNode) {
				return input;
			}
		}
		// No such input means the two nodes are not connected, and this is reported as an error
		// with both node names.
		throw new TransformationException(NLS.bind(Messages.OPRN_NOT_CONNECTED_YMSG, inViewNode.getName(), overViewNode.getName()));
	}

	/**
	 * Turn artificial label element and label mapping information in the Data Foundation
	 * attribute into a label element
	 * @param attr the (non-calculated) attribute of the Data Foundation object
	 * @param dfJoinNode the JoinNode for the Data Foundation object
	 * @throws TransformationException thrown if the underlying attribute element is not present
	 * in the view node.
	 */
	public void maintainLabelMapping(Attribute attr, ViewNode dfJoinNode) throws TransformationException {
		// A null logical node skips every logical-node step, so only the data foundation node is
		// changed.
		this.maintainLabelMapping(attr, dfJoinNode, null);
	}
	/**
	 * Create element for non-calculated attribute
	 * @param attr the (non-calculated) attribute of the Data Foundation object
	 * @param viewNode the view node (the JoinNode for the Data Foundation object as
	 * the leaf node will not have mapping)
	 * @return the element for the attribute
	 * @throws TransformationException
	 */
	public Element createElementForAttribute(Attribute attr, ViewNode viewNode) throws TransformationException {
		// The shared element settings come first. The element is already in the node when the key
		// and flag settings follow.
		Element element = createElementForAbstractAttribute(attr, viewNode);
		if (attr.isKey()) {
			viewNode.getKeyElements().add(element);
		}
		// Keep and transparent filter are copied only when they are set, leaving the element
		// defaults otherwise.
		if (attr.isSetKeepFlag()) {
			element.setKeep(attr.isKeepFlag());
		}
		if (attr.isSetTransparentFilter()) {
			element.setTransparentFilter(attr.isTransparentFilter());
		}
		ColumnMapping keyMapping = attr.getKeyMapping();
		// With a key mapping, the element gets a mapping on its input and an inline type copied
		// from the source column.
		if (keyMapping != null) {
			Input input = getInputByColumnMapping(keyMapping, viewNode);
			ElementMapping absMapping = createMappingForColumnMapping(element, keyMapping, input);
			String sourceElemName = absMapping.getSourceName();
			// Only entity inputs can gain proxy columns. A view-node input must already contain
			// the column, or the next lookup returns null.
			if (input.getStructure() instanceof Entity) {
				makeSureElementIsPresent(sourceElemName, input.getEntity());
			}
			Element elemInEntity = input.getStructure().getElementByName(sourceElemName);
			// Copying the source type keeps later semantic changes on this element from reaching
			// the source column.
			SimpleType simpleType = createSimpleTypeFromElement(elemInEntity);
			element.setInlineType(simpleType);
			// Amount and quantity semantics are also queued for
			// processPendingElementSemanticSettings.
			setElementSemanticType(attr, element, simpleType);
		}
		// Search properties are created on demand, and each flag is copied only when it is set in
		// the source.
		if (attr.getSearchProperties() != null) {
			if (element.getSearchProperties() == null) {
				element.setSearchProperties(
						SearchFactory.eINSTANCE.createSearchableElementProperties());
			}
			if (attr.getSearchProperties().isSetFreestyleSearch()) {
				element.getSearchProperties().setFreestyleSearch(attr.getSearchProperties().isFreestyleSearch());
			}
			if (attr.getSearchProperties().isSetFuzzySearch()) {
				element.getSearchProperties().setFuzzySearch(attr.getSearchProperties().isFuzzySearch());
			}
			if (attr.getSearchProperties().isSetFuzzinessThreshold()) {
				element.getSearchProperties().setFuzzinessThreshold(attr.getSearchProperties().getFuzzinessThreshold());
			}
			if (attr.getSearchProperties().isSetRankingWeight()) {
				element.getSearchProperties().setRankingWeight(attr.getSearchProperties().getRankingWeight());
			}
		}

		if(attr.getInternalExternalConversion()!=null){
			element.setInternalExternalConversion(attr.getInternalExternalConversion());
		}

		return element;
	}

	// Copies an explicitly set semantic type onto the type. AMOUNT and QUANTITY also need a
	// currency or unit mapping, so the attribute is queued until the logical node exists.
	private void setElementSemanticType(AbstractAttribute abstractAttribute, Element element, SimpleType simpleType) {
		if (abstractAttribute.isSetSemanticType()) {
			simpleType.setSemanticType(abstractAttribute.getSemanticType());
			if (abstractAttribute.getSemanticType() == SemanticType.AMOUNT || abstractAttribute.getSemanticType() == SemanticType.QUANTITY) {
				addToPendingElementSemanticSettings(abstractAttribute, element);
			}
		}
	}

	// Returns a deep copy of the element's inline type, or an empty type when it has none. elem
	// must not be null.
	private SimpleType createSimpleTypeFromElement(Element elem) {
		SimpleType simpleType =null;
		if (elem.getInlineType() != null) {
			simpleType =  (SimpleType)EcoreUtil.copy(elem.getInlineType());
		} else {
			simpleType = TypeFactory.eINSTANCE.createSimpleType();
		}
		return simpleType;
	}
	/**
	 * Create calculated element for attribute
	 * @param calcAttr the calculated attribute of the Data Foundation object
	 * @param viewNode the view node (the JoinNode for the Data Foundation object as
	 * the leaf node will not have mapping)
	 * @throws TransformationException
	 * @return the element for the attribute
	 */
	public Element createElementForAttribute(CalculatedAttribute calcAttr, ViewNode viewNode) throws TransformationException {
		// Only calculated attributes with a key calculation produce an element. Otherwise null is
		// returned and the node is left unchanged.
		Element element = null;
		Calculation keyCalc = calcAttr.getKeyCalculation();
		if (keyCalc != null) {
			element = createElementForAbstractAttribute(calcAttr, viewNode);
			// The key calculation's formula and expression language become the element's
			// calculation definition.
			Expression xPression = TypeFactory.eINSTANCE.createExpression();
			xPression.setFormula(keyCalc.getFormula());
			xPression.setLanguage(keyCalc.getExpressionLanguage());
			element.setCalculationDefinition(xPression);
			// The type and its semantics come from the calculation's datatype, length and scale.
			SimpleType inlineType = getSimpleTypeFromCalculation(keyCalc);
			element.setInlineType(inlineType);
			setElementSemanticType(calcAttr, element, inlineType);
			if (calcAttr.isKey()) {
				viewNode.getKeyElements().add(element);
			}

			viewNode.getElements().add(element);

		}

		if(element != null && calcAttr.getInternalExternalConversion()!=null){
			element.setInternalExternalConversion(calcAttr.getInternalExternalConversion());
		}
		return element;
	}


	// Builds a type from a calculation: the name from the datatype name, the primitive type from
	// the datatype literal, and length and scale only if set. The calculation must have a
	// datatype.
	protected SimpleType getSimpleTypeFromCalculation(Calculation calc) {
		SimpleType simpleType = TypeFactory.eINSTANCE.createSimpleType();
		simpleType.setName(calc.getDatatype().getName());
		simpleType.setPrimitiveType(PrimitiveType.get(calc.getDatatype().getLiteral()));
		if (calc.isSetLength()) {
			simpleType.setLength(calc.getLength());
		}
		if (calc.isSetScale()) {
			simpleType.setScale(calc.getScale());
		}
		return simpleType;
	}

	/**
	 * Process drill down enablement for the specified {@link AbstractAttribute}
	 * @param abstAttr Abstract attribute
	 * @param element the element receiving the drill down enablement
	 */
	private void processDrillDownEnablement(AbstractAttribute abstAttr,
			Element element) {
		// An unset flag effectively counts as false. An active hierarchy gives
		// DRILL_DOWN_WITH_HIERARCHY whatever the display flag is. Otherwise a display attribute
		// gives NONE, and anything else gives DRILL_DOWN. For example, display set to true with
		// hierarchy unset yields NONE, and both unset yields DRILL_DOWN.
		if (abstAttr.isSetDisplayAttribute() && abstAttr.isSetAttributeHierarchyActive()) {
			if (abstAttr.isDisplayAttribute() && abstAttr.isAttributeHierarchyActive()){
				element.setDrillDownEnablement(DrillDownEnablement.DRILL_DOWN_WITH_HIERARCHY);
			} else if (!abstAttr.isDisplayAttribute() && !abstAttr.isAttributeHierarchyActive()) {
				element.setDrillDownEnablement(DrillDownEnablement.DRILL_DOWN);
			} else if (!abstAttr.isDisplayAttribute() && abstAttr.isAttributeHierarchyActive()) {
				element.setDrillDownEnablement(DrillDownEnablement.DRILL_DOWN_WITH_HIERARCHY);
			} else if (abstAttr.isDisplayAttribute() && !abstAttr.isAttributeHierarchyActive()) {
				element.setDrillDownEnablement(DrillDownEnablement.NONE);
			}
		} else if (abstAttr.isSetDisplayAttribute() && !abstAttr.isSetAttributeHierarchyActive()) {
			if (abstAttr.isDisplayAttribute()){
				element.setDrillDownEnablement(DrillDownEnablement.NONE);
			} else {
				element.setDrillDownEnablement(DrillDownEnablement.DRILL_DOWN);
			}
		} else if (!abstAttr.isSetDisplayAttribute() && abstAttr.isSetAttributeHierarchyActive()) {
			if (abstAttr.isAttributeHierarchyActive()) {
				element.setDrillDownEnablement(DrillDownEnablement.DRILL_DOWN_WITH_HIERARCHY);
			} else {
				element.setDrillDownEnablement(DrillDownEnablement.DRILL_DOWN);
			}
		} else if (!abstAttr.isSetDisplayAttribute() && !abstAttr.isSetAttributeHierarchyActive()) {
			element.setDrillDownEnablement(DrillDownEnablement.DRILL_DOWN);
		}
	}
	/**
	 * Create element for abstract attribute, properties common to
	 * both attribute and calculated attribute
	 * @param abstAttr abstract attribute
	 * @param viewNode the DataFoundation join node to which the attributes element is to be added
	 * @return the Element created for the abstract attribute
	 * @throws TransformationException
	 */
	protected Element createElementForAbstractAttribute(AbstractAttribute abstAttr, ViewNode viewNode) throws TransformationException {
		// Creates the element with the settings shared by plain and calculated attributes and adds
		// it to the node. Callers add key, mapping and type afterwards.
		Element element = TypeFactory.eINSTANCE.createElement();
		element.setName(abstAttr.getName());
		setEndUserTextsFromDescription(element, abstAttr);
		// Attribute elements start with aggregation behavior NONE.
		element.setAggregationBehavior(AggregationBehavior.NONE);
		processDrillDownEnablement(abstAttr, element);
		if (abstAttr.isSetHidden()) {
			element.setHidden(abstAttr.isHidden());
		}
		if (abstAttr.getInfoObject() != null) {
			element.setInfoObjectName(abstAttr.getInfoObject());
		}

		if (abstAttr.getAttributeHierarchyDefaultMember() != null) {
			element.setAttributeHierarchyDefaultMember(abstAttr.getAttributeHierarchyDefaultMember());
		}

		// Conversions resolve their attribute references against this same node and its inputs, so
		// the referenced elements must already be reachable there.
		if (abstAttr.getCurrencyConversion() != null) {
			CurrencyConversion currConv =
					createCurrencyConversion(abstAttr.getCurrencyConversion(), viewNode);
			if (currConv != null) {
				element.setCurrencyConversion(currConv);
			}
		}

		if (abstAttr.getUnitConversion() != null) {
			UnitConversion unitConv =
					createUnitConversion(abstAttr.getUnitConversion(), viewNode);
			if (unitConv != null) {
				element.setUnitConversion(unitConv);
			}
		}

		viewNode.getElements().add(element);
		return element;
	}

	private String deriveDescriptonElementName(final String mainElementName) {
		// For example, CUSTOMER gives CUSTOMER.description. Both maintainLabelMapping variants
		// rely on this rule to find description elements.
		return mainElementName + ".description";
	}

	// Maps a column of the input onto target, adds the mapping to the input and returns it. It
	// throws if the column can be neither found nor proxied.
	private ElementMapping createMappingForColumnMapping(Element target, ColumnMapping columnMapping, Input input) throws TransformationException {
		ElementMapping mapping = TypeFactory.eINSTANCE.createElementMapping();
		mapping.setTargetName(target.getName());
		// Entity inputs get a proxy for a missing column before the lookup.
		if (input.getStructure() instanceof Entity) {
			makeSureElementIsPresent(columnMapping.getColumnName(), (Entity) input.getStructure());
		}
		Element sourceElem = input.getStructure().getElementByName(columnMapping.getColumnName());
		// A second chance for catalog entities whose structure did not return the element.
		if (sourceElem == null) {
			if (input.getEntity() != null) {
				if (input.getEntity().isCatalogOnly()) {
					sourceElem = createElementProxy(columnMapping.getColumnName(), input.getEntity());
				} //else entity is not catalog only and entity structure is incorrect too
			}
		}
		if (sourceElem != null) {
			mapping.setSourceName(sourceElem.getName());
			input.getMappings().add(mapping);
			return mapping;
		} else {
			// The missing column and its table are logged before the method fails.
			String errMessage = NLS.bind(Messages.TABLE_COLUMN_MISSING_YMSG, columnMapping.getColumnName(), input.getEntity().getName());
			M2MLogManager.getLogger().severe(errMessage);
			throw new TransformationException(errMessage);
		}
	}

	// Runs the DataFoundationToJoinNode transformation into a new join node and returns that node.
	protected JoinNode createJoinNodeForDataFoundation(DataFoundation dataFoundation) throws InvalidModelTypeException {
		JoinNode joinNode = ViewFactory.eINSTANCE.createJoinNode();
		ITransformation transformation = new DataFoundationToJoinNode(dataTypeProvider);
		transformation.transform(dataFoundation, joinNode);
		return joinNode;
	}

	// Maps the three SQL filter kinds to their filter model counterparts by copying values.
	// Operators are matched by literal, so both operator enums must share literals. Any other kind
	// gives null.
	private ValueFilter createValueFilter(com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter sqlValFilter) {
		if (sqlValFilter instanceof SingleValueFilter) {
			SingleValueFilter sqlSingleValueFilter = null;
			sqlSingleValueFilter = (SingleValueFilter)sqlValFilter;
			com.sap.ndb.studio.model.data.filter.SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
			singleValueFilter.setIncluding(sqlSingleValueFilter.isIncluding());
			singleValueFilter.setOperator(ValueFilterOperator.get(sqlSingleValueFilter.getOperator().getLiteral()));
			singleValueFilter.setValue(sqlSingleValueFilter.getValue());
			return singleValueFilter;
		} else if (sqlValFilter instanceof RangeValueFilter) {
			RangeValueFilter sqlRangeValueFilter = null;
			sqlRangeValueFilter = (RangeValueFilter)sqlValFilter;
			com.sap.ndb.studio.model.data.filter.RangeValueFilter rangeValueFilter = FilterFactory.eINSTANCE.createRangeValueFilter();
			rangeValueFilter.setHighValue(sqlRangeValueFilter.getHighValue());
			rangeValueFilter.setIncluding(sqlRangeValueFilter.isIncluding());
			rangeValueFilter.setLowValue(sqlRangeValueFilter.getLowValue());
			rangeValueFilter.setOperator(ValueFilterOperator.get(sqlRangeValueFilter.getOperator().getLiteral()));
			return rangeValueFilter;
		} else if (sqlValFilter instanceof ListValueFilter) {
			ListValueFilter sqlListValueFilter = null;
			sqlListValueFilter = (ListValueFilter)sqlValFilter;
			com.sap.ndb.studio.model.data.filter.ListValueFilter listValueFilter = FilterFactory.eINSTANCE.createListValueFilter();
			listValueFilter.setIncluding(sqlListValueFilter.isIncluding());
			listValueFilter.setOperator(ValueFilterOperator.get(sqlListValueFilter.getOperator().getLiteral()));
			// List operands are copied in order.
			for (ValueFilterOperand sqlValueFilterOperand : sqlListValueFilter.getOperands()) {
				com.sap.ndb.studio.model.data.filter.ValueFilterOperand valueFilterOperand =
						FilterFactory.eINSTANCE.createValueFilterOperand();
				valueFilterOperand.setValue(sqlValueFilterOperand.getValue());
				listValueFilter.getOperands().add(valueFilterOperand);
			}
			return listValueFilter;
		} else {
			return null;
		}
	}

	/**
	 * Create element filter
	 * @param columnFilter the ColumnFilter instance to be mapped
	 * @param tableProxy used to determine user entry (table name with schema)
	 * @param viewNode view node for which the element filter should be created
	 * @return the created element filter
	 */
	public ElementFilter createElementFilter(ColumnFilter columnFilter, TableProxy tableProxy, ViewNode viewNode) {
		// Finds the input for the table proxy's table, then delegates. A missing input gives null.
		Input input = getInputByQualifiedColumnObjectName(tableProxy.getTable(),
				viewNode);
		return createElementFilter(columnFilter, input);
	}

	/**
	 * Create element filter
	 * @param columnFilter the ColumnFilter instance to be mapped
	 * @param input the Input used to determine the underlying entity for the the mapped element
	 * @return the created element filter
	 */
	public ElementFilter createElementFilter(ColumnFilter columnFilter, Input input) {
		// Inputs over view nodes and missing inputs produce no filter and return null.
		if (input == null || input.getEntity() == null) {
			return null; // ignore missing input or entity
		}
		Entity entity = input.getEntity();
		ElementFilter elemFilter = createElementFilter(columnFilter, entity);
		// The filter is attached to the input as well as returned.
		input.getElementFilters().add(elemFilter);
		return elemFilter;
	}

	private ElementFilter createElementFilter(ColumnFilter columnFilter, Entity entity) {
		// A missing column first becomes a proxy, so the filter has an element name.
		makeSureElementIsPresent(columnFilter.getColumnName(), entity);
		Element elem = entity.getElementByName(columnFilter.getColumnName());
		ElementFilter elemFilter = TypeFactory.eINSTANCE.createElementFilter();
		elemFilter.setElementName(elem.getName());
		// The forced flag is copied only when it is set.
		if (columnFilter.isSetForced()) {
			elemFilter.setForced(columnFilter.isForced());
		}
		if (columnFilter.getValueFilter() != null) {
			elemFilter.getValueFilters().add(createValueFilter(columnFilter.getValueFilter()));
		}
		return elemFilter;
	}

    // Copies an existing element's texts, aggregation, calculation, drill-down, flags and type
    // into a new element of viewNode. The inline type and the comment are deep copies; the other
    // values are assigned as they are.
    public Element createElementForAttribute(Entity entity, Element element, ViewNode viewNode) {
        Element elem = null;

        elem = TypeFactory.eINSTANCE.createElement();
        elem.setName(element.getName());
        if (element.getEndUserTexts() != null) {
            if (elem.getEndUserTexts() == null) {
                elem.setEndUserTexts(BaseFactory.eINSTANCE.createEndUserTexts());
            }
            elem.getEndUserTexts().setLabel(element.getEndUserTexts().getLabel());
            elem.getEndUserTexts().setComment(
                    (CommentProperties) EcoreUtil.copy(element.getEndUserTexts().getComment()));
        }

        elem.setAggregationBehavior(element.getAggregationBehavior());
        elem.setCalculationDefinition(element.getCalculationDefinition());
        elem.setDrillDownEnablement(element.getDrillDownEnablement());
        elem.setHidden(element.isHidden());
        elem.setInfoObjectName(element.getInfoObjectName());
        elem.setInlineType((SimpleType) EcoreUtil.copy(element.getInlineType()));
        elem.setKeep(element.isKeep());
        elem.setTransient(element.isTransient());
        elem.setType(element.getType());

        viewNode.getElements().add(elem);
        return elem;
    }

    // The first measure queued for an element is kept.
    private void addToPendingElementAnalyticSettings(Element element, Measure measure) {
        if (pendingElementAnalyticSettings == null) {
            pendingElementAnalyticSettings = new HashMap<Element, Measure>(2);
        }
        if (!pendingElementAnalyticSettings.containsKey(element)) {
            pendingElementAnalyticSettings.put(element, measure);
        }
    }

    public void processPendingElementAnalyticSettings(JoinNode logicalJoinNode)
            throws TransformationException {
        // Nothing is done before any measure was deferred, or without a logical node.
        if (pendingElementAnalyticSettings == null || logicalJoinNode == null) {
            return;
        }

        for (Map.Entry<Element, Measure> entry : pendingElementAnalyticSettings.entrySet()) {
            String elemName = entry.getKey().getName();
            // The queued element belongs to an earlier node, so its counterpart with the same name
            // in the logical node is the one updated. Entries are not removed, so a second call
            // applies the settings again.
            Element element = logicalJoinNode.getElementByName(elemName);

            Measure measure = entry.getValue();

            // Names that are absent from the logical node are skipped without a message.
            if (element == null || measure == null) {
                continue;
            }
            setElementAnalyticSettings(element, measure, logicalJoinNode);
        }
    }

    // Builds one exception-aggregation step. COUNTER becomes COUNT_DISTINCT, any other type leaves
    // the behavior unset, and every referenced attribute becomes a reference element.
    private ExceptionAggregationStep createExceptionAggregationStepForMeasureDimensionality(
            MeasureDimensionality dimensionality, ViewNode viewNode) throws TransformationException {

        ExceptionAggregationStep xAggrStep = TypeFactory.eINSTANCE.createExceptionAggregationStep();

        switch (dimensionality.getExceptionAggregationType()) {
        case COUNTER:// e.g. {"aggregation" : "counter" , "reference" :
            // ["../attributes/city"]}
            xAggrStep.setExceptionAggregationBehavior(ExceptionAggregationBehavior.COUNT_DISTINCT);
            break;
        default:
            break;
        }

        for (QualifiedAttributeReference qualAttrRef : dimensionality.getAttribute()) {

            Element refElem = null;

            // e.g. <attribute name="City" dimensionUri=""/>
            ColumnView view = null;

            // The view is the node's container when that container is a column view. Otherwise
            // there is no view and references cannot be resolved.
            EObject eobject = viewNode.eContainer();
            if (eobject instanceof ColumnView) {
                view = (ColumnView) eobject;
            }

            // A dimension URI means the attribute lives in an entity used by the view. It is
            // resolved only for the OLAP and CALC engines.
            if (qualAttrRef.getDimensionUri() != null && !qualAttrRef.getDimensionUri().isEmpty()) {

                if (view != null && view.getExecutionHints().getEngine() == ColumnEngine.OLAP || view != null && view.getExecutionHints().getEngine() == ColumnEngine.CALC) {
                    // e.g.: <attribute name="Year" dimensionUri="View/OLAP_Source/columnView/_SYS_BIC/schema/datasource/$SYMASK_Dim1"/>
                    Entity entity = getEntityUsedInView(qualAttrRef.getDimensionUri(), view);
                    makeSureElementIsPresent(qualAttrRef.getAttributeName(), entity);
                    refElem = entity.getElementByName(qualAttrRef.getAttributeName());
                }
            } else {// counter without dimension name e.g.: {"aggregation" : "counter" , "reference" : ["../attributes/city"]}
                // Without a URI, the attribute is looked up in the view's default node.
                refElem = view == null ? null : view.getDefaultNode().getElementByName(qualAttrRef.getAttributeName());
            }

            // An unresolved reference stops the transformation.
            if (refElem == null) {
                M2MLogManager.getLogger().warning(
                        "Reference Element in Counter %s seems to be not part of the default node or in any of the default node inputs");
                String strError = NLS.bind(Messages.OPRN_COLUMN_NOT_FOUND_YMSG, qualAttrRef.getAttributeName(),
                        viewNode.getName());
                M2MLogManager.getLogger().severe(strError);
                throw new TransformationException(strError);
            }

            xAggrStep.getReferenceElements().add(refElem);
        }
        return xAggrStep;
    }

    // Precedence is fixed currency, then fixed unit, then the unit/currency attribute. Only the
    // first one present is applied.
    private void adjustCurrencyMmapping(Element elem, LogicalColumn logicalColumn, ViewNode viewNode)
            throws TransformationException {

        // currency and unit mapping

        if (logicalColumn.getFixedCurrency() != null && !logicalColumn.getFixedCurrency().isEmpty()) {
            elem.setFixedCurrency(logicalColumn.getFixedCurrency());
        } else if (logicalColumn.getFixedUnit() != null && !logicalColumn.getFixedUnit().isEmpty()) {
            elem.setFixedUnit(logicalColumn.getFixedUnit());
        } else {
            QualifiedAttributeReference qualAttrRef = logicalColumn.getUnitCurrencyAttribute();
            if (qualAttrRef != null) {
                Element elemUnitCurr = null;
                // A dimension URI points to a repository entity, which gets a proxy column if the
                // attribute is missing.
                if (qualAttrRef.getDimensionUri() != null && !qualAttrRef.getDimensionUri().isEmpty()) {
                    Entity entity = getRepositoryEntityByURI(qualAttrRef.getDimensionUri());
                    makeSureElementIsPresent(qualAttrRef.getAttributeName(), entity);
                    elemUnitCurr = entity.getElementByName(qualAttrRef.getAttributeName());
                } else {
                    Conversion conversion = null;
                    // A measure may name an output currency or unit element generated by its own
                    // conversion. The currency conversion is preferred over the unit conversion.
                    if (logicalColumn instanceof Measure) {
                        Measure measure = (Measure) logicalColumn;
                        conversion = measure.getCurrencyConversion() != null ? measure.getCurrencyConversion() : measure.getUnitConversion();
                    }

                    // the info is in the Conversion: generateOutputUnitCurrencyAttribute=true and outputUnitCurrencyAttributeName="DecimalAmount"
                    if (conversion != null && conversion.isSetGenerateOutputUnitCurrencyAttribute() && conversion.isSetOutputUnitCurrencyAttributeName() && conversion.getOutputUnitCurrencyAttributeName().equals(qualAttrRef.getAttributeName())) {
                        // For example, with generation on, outputUnitCurrencyAttributeName
                        // DecimalAmount and attribute name DecimalAmount, the conversion's output
                        // element is used. The element's conversion, currency first, must already
                        // be set; setElementAnalyticSettings does this before calling here.
                        elemUnitCurr = BaseUserDefinedFunctionImpl.hlpCcreateConversionOutputElement(elem.getCurrencyConversion() != null ? elem.getCurrencyConversion() : elem.getUnitConversion());
                    } else {
                        // e.g. <unitCurrencyAttribute attributeName="CURRENCY" dimensionUri=""/>. In this case, the attributeName already defined in the view,
                        // so no needto get it from entity
                        elemUnitCurr = viewNode.getElementByName(qualAttrRef.getAttributeName());
                    }
                }
                // The unit/currency element may be null when the name is not found in the node.
                elem.setUnitCurrencyElement(elemUnitCurr);
            }
        }
    }

    // Gives the element a type if it has none, then sets AMOUNT semantics for amount measures and
    // QUANTITY for any other measure type. It is called only for amount and quantity measures.
    private void adjustElementInlineType(Element elem, Measure measure)
            throws TransformationException {
        SimpleType inlineType = elem.getInlineType();
        if (inlineType == null) {
            inlineType = TypeFactory.eINSTANCE.createSimpleType();
            elem.setInlineType(inlineType);
        }

        if (measure.getMeasureType() == MeasureType.AMOUNT) {
            inlineType.setSemanticType(SemanticType.AMOUNT);
        } else {
            inlineType.setSemanticType(SemanticType.QUANTITY);
        }
    }

    // Applies a measure's analytic settings to an element: aggregation behavior, exception
    // aggregation, engine aggregation, conversions, currency mapping, semantics and display
    // folder.
    public void setElementAnalyticSettings(Element elem, Measure measure, ViewNode viewNode)
            throws TransformationException {

        // Defaults to true. Only calculated measures can turn it off.
        boolean calculateBeforeAggr = true;
        if (measure instanceof CalculatedMeasure) {
            // The flag is read even when unset, so the model default decides the aggregation. It
            // is written to the element only when set.
            calculateBeforeAggr = ((CalculatedMeasure) measure).isCalculateBeforeAggregation();
            if (((CalculatedMeasure) measure).isSetCalculateBeforeAggregation()) {
                elem.setCalculateBeforeAggregation(calculateBeforeAggr);
            }
        }

        if (measure instanceof CalculatedMeasure) {
            // For example, a calculated measure with aggregation type SUM,
            // calculateBeforeAggregation false and aggregatable unset gets FORMULA. A base measure
            // with SUM gets SUM.
            elem.setAggregationBehavior(getAggregationBehaviorForCalculatedMeasure(elem, (CalculatedMeasure) measure, calculateBeforeAggr));
        } else {
            elem.setAggregationBehavior(getAggregationBehavior(measure.getAggregationType(), calculateBeforeAggr));
        }

        if (measure.getExceptionAggregation() != null) {
            for (MeasureDimensionality dimensionality : measure.getExceptionAggregation()) {
                ExceptionAggregationStep xAggrStep = createExceptionAggregationStepForMeasureDimensionality(
                        dimensionality, viewNode);
                elem.getExceptionAggregationSteps().add(xAggrStep);
            }
        }

        // Without its own engine aggregation, the element reuses its aggregation behavior.
        if (!measure.isSetEngineAggregation()) {
            elem.setEngineAggregation(elem.getAggregationBehavior());
        } else {
            elem.setEngineAggregation(getAggregationBehavior(measure.getEngineAggregation(), calculateBeforeAggr));
        }


        // Not for RestrictedMeasure
        if (!(measure instanceof RestrictedMeasure)) {
            // Amount and Quantity: with refs attribute
            if (measure.getCurrencyConversion() != null) {
                // Conversions are created before the currency mapping, because
                // adjustCurrencyMmapping may read the element's conversion to build the output
                // element.
                CurrencyConversion currConv = createCurrencyConversion(measure.getCurrencyConversion(), viewNode);
                if (currConv != null) {
                    elem.setCurrencyConversion(currConv);
                }
            }

            if (measure.getUnitConversion() != null) {
                UnitConversion unitConv = createUnitConversion(measure.getUnitConversion(), viewNode);
                if (unitConv != null) {
                    elem.setUnitConversion(unitConv);
                }
            }

            // Amount and quantity measures get their semantic type and their unit or currency
            // element.
            if (measure.getMeasureType() == MeasureType.AMOUNT || measure.getMeasureType() == MeasureType.QUANTITY) {
                adjustElementInlineType(elem, measure);
                adjustCurrencyMmapping(elem, measure, viewNode);
            }

            // An explicit semantic type runs last and overrides the AMOUNT or QUANTITY set just
            // above.
            if (measure.isSetSemanticType() && elem.getInlineType() != null) {
                elem.getInlineType().setSemanticType(measure.getSemanticType());
            }
        }

        // displayFolder
        if (measure.getDisplayFolder() != null) {
            elem.setDisplayFolder(measure.getDisplayFolder());
        }
    }

    // Creates the element with name, texts, hidden and key settings. It then applies the analytic
    // settings at once or queues them, and adds the element to the node.
    protected Element createElementForMeasure(Measure measure, ViewNode viewNode, boolean withAnalytic, ColumnView view)
            throws TransformationException {
        Element elem = TypeFactory.eINSTANCE.createElement();

        // name
        elem.setName(measure.getName());

        // endUserTexts from description
        setEndUserTextsFromDescription(elem, measure);

        // hidden attribute
        if (measure.isSetHidden()) {
            elem.setHidden(measure.isHidden());
        }

        // attribute key="true"
        if (measure.isKey()) {
            // Key elements are registered before the element is added to the node's elements.
            viewNode.getKeyElements().add(elem);
        }

        // With withAnalytic false, the settings wait for processPendingElementAnalyticSettings,
        // which needs the logical join node.
        if (withAnalytic) {
            setElementAnalyticSettings(elem, measure, viewNode);
        } else {// add to pending settings
            addToPendingElementAnalyticSettings(elem, measure);
        }

        // add to view
        viewNode.getElements().add(elem);

        return elem;
    }

    // Builds a unit conversion whose units and error handling become UDF parameters. References to
    // local variables stay empty until the pending parameterization step.
    private UnitConversion createUnitConversion(
            com.sap.ndb.studio.bi.model.conversion.UnitConversion unitConversion, ViewNode viewNode) {
        UnitConversion unitConv = TypeFactory.eINSTANCE.createUnitConversion();

        // errorHandling
        if (unitConversion.isSetErrorHandling()) {
            ErrorHandling errHandling = unitConversion.getErrorHandling();
            UDFParameter udfErrHandling = TypeFactory.eINSTANCE.createUDFParameter();
            // Error handling is passed as a constant that holds the enum literal.
            udfErrHandling.setConstantValue(errHandling.getLiteral());
            unitConv.setErrorHandling(udfErrHandling);
        }
        // sourceUnit
        Parameterization sourceUnit = unitConversion.getSourceUnit();
        if (sourceUnit != null) {
            UDFParameter udfSourceUnit = createUDFParameterForParameterization(sourceUnit, viewNode);
            if (udfSourceUnit != null) {
                unitConv.setSourceUnit(udfSourceUnit);
            }
        }
        // targetUnit
        Parameterization targetUnit = unitConversion.getTargetUnit();
        if (targetUnit != null) {
            UDFParameter udfTargetUnit = createUDFParameterForParameterization(targetUnit, viewNode);
            if (udfTargetUnit != null) {
                unitConv.setTargetUnit(udfTargetUnit);
            }
        }
        // Schema, client, output unit element and output type are handled in the same way for
        // currency conversions.
        adjustBaseUDFConversion(unitConversion, viewNode, unitConv);

        return unitConv;
    }

    // Builds a currency conversion. Flags are copied when set, currencies and reference date
    // become UDF parameters, and the exchange rate type becomes a constant, a parameter or an
    // element. The base UDF settings are applied last.
    private CurrencyConversion createCurrencyConversion(
            com.sap.ndb.studio.bi.model.conversion.CurrencyConversion currencyConversion, ViewNode viewNode) {
        CurrencyConversion currConversion = TypeFactory.eINSTANCE.createCurrencyConversion();

        // erpDecimalShift
        if (currencyConversion.isSetErpDecimalShift()) {
            currConversion.setErpDecimalShift(currencyConversion.isErpDecimalShift());
        }

        // Round is copied only when true, so false leaves the default.
        if (currencyConversion.isRound()) {
            currConversion.setRound(currencyConversion.isRound());
        }

        if (currencyConversion.isSetErpDecimalShiftBack()) {
            currConversion.setErpDecimalShiftBack(currencyConversion.isErpDecimalShiftBack());
        }

        if (currencyConversion.isSetConvert()) {
            currConversion.setConvert(currencyConversion.isConvert());
        }

        // errorHandling
        if (currencyConversion.isSetErrorHandling()) {
            ErrorHandling errHandling = currencyConversion.getErrorHandling();
            UDFParameter udfErrHandling = TypeFactory.eINSTANCE.createUDFParameter();
            udfErrHandling.setConstantValue(errHandling.getLiteral());
            currConversion.setErrorHandling(udfErrHandling);
        }

        // sourceCurrency
        Parameterization sourceCurr = currencyConversion.getSourceCurrency();
        if (sourceCurr != null) {
            UDFParameter udfSourceCurr = createUDFParameterForParameterization(sourceCurr, viewNode);
            if (udfSourceCurr != null) {
                currConversion.setSourceCurrency(udfSourceCurr);
            }
        }
        // targetCurrency
        Parameterization targetCurr = currencyConversion.getTargetCurrency();
        if (targetCurr != null) {
            UDFParameter udfTargetCurr = createUDFParameterForParameterization(targetCurr, viewNode);
            if (udfTargetCurr != null) {
                currConversion.setTargetCurrency(udfTargetCurr);
            }
        }
        // referenceDate
        Parameterization refDate = currencyConversion.getReferenceDate();
        if (refDate != null) {
            UDFParameter udfRefDate = createUDFParameterForParameterization(refDate, viewNode);
            if (udfRefDate != null) {
                currConversion.setReferenceDate(udfRefDate);
            }
        }

        // exchangeRateType || exchangeRateTypeAttribute
        if (currencyConversion.isSetExchangeRateType()
                || currencyConversion.getExchangeRateTypeAttribute() != null) {
            // For the exchange rate type, a plain literal becomes a constant, $$name$$ becomes a
            // parameter resolved later, and an attribute reference becomes an element.
            UDFParameter udfXchangeRate = TypeFactory.eINSTANCE.createUDFParameter();

            if (currencyConversion.isSetExchangeRateType()) {
                String xChangeRateType = currencyConversion.getExchangeRateType();
                // For example, $$RATE$$ becomes the parameter name RATE after every $$ is removed.
                // The UDF parameter waits until the parameter RATE exists.
                if (xChangeRateType.contains("$$")) {
                    String paramName = xChangeRateType.replace("$$", "");
                    if (paramName != null && !paramName.isEmpty()) {
                        addToPendingXchangeRateTypeConversion(udfXchangeRate, paramName);
                    } else { // in case the parameter name is invalid
                        // A value made only of dollar signs leaves no name, so nothing is queued
                        // and the problem is logged.
                        M2MLogManager.getLogger().severe(
                                "Parameter name " + xChangeRateType + " used as Exchange Rate Type seems to be not valid");
                    }
                } else {
                    // e.g. <exchangeRateType>MM01</exchangeRateType>
                    udfXchangeRate.setConstantValue(xChangeRateType);
                }
            } else if (currencyConversion.getExchangeRateTypeAttribute() != null) {
                // e.g. <exchangeRateTypeAttribute attributeName=\"RATE_TYPE\"
                // dimensionUri=\"../attributes/Dim1\"/>
                QualifiedAttributeReference qualAttrRef = currencyConversion.getExchangeRateTypeAttribute();

                // Attribute references with a dimension URI are resolved through the node's input
                // for that dimension. Others are resolved directly in the node.
                if (qualAttrRef.getDimensionUri() != null && !qualAttrRef.getDimensionUri().isEmpty()) {
                    Element elemCurr = getCurrencyElementForQualifiedAttributeReference(qualAttrRef, viewNode);
                    if (elemCurr != null) {
                        udfXchangeRate.setElement(elemCurr);
                    }
                } else {
                    Element elemCurr = viewNode.getElementByName(qualAttrRef.getAttributeName());
                    udfXchangeRate.setElement(elemCurr);
                }
            }
            currConversion.setExchangeRateType(udfXchangeRate);
        } else if (currencyConversion.isSetErpDecimalShift() && refDate == null) {
            // drop the target currency when it refers to the same attribute as the source currency
            QualifiedAttributeReference sourceAttribute = null;
            QualifiedAttributeReference targetAttribute = null;
            // This branch runs only with ERP decimal shift set, no reference date and no exchange
            // rate type. It drops the target currency when source and target point to the same
            // attribute.
            if (sourceCurr != null && targetCurr != null) {
                sourceAttribute = sourceCurr.getAttribute();
                targetAttribute = targetCurr.getAttribute();
            }
            if (sourceAttribute != null && targetAttribute != null) {
                String sourceAttributeName = sourceAttribute.getAttributeName();
                String targetAttributeName = targetAttribute.getAttributeName();
                String sourceDimensionUri = sourceAttribute.getDimensionUri();
                String targetDimensionUri = targetAttribute.getDimensionUri();
                boolean bothCurrencyEqual = false;
                // The same attribute means equal names and either equal dimension URIs or both
                // URIs null. For example, CURRENCY without a URI on both sides is the same
                // attribute.
                if (sourceAttributeName != null && targetAttributeName != null
                        && sourceAttributeName.equals(targetAttributeName)) {
                    if (sourceDimensionUri != null && targetDimensionUri != null) {
                        bothCurrencyEqual = sourceDimensionUri.equals(targetDimensionUri);
                    } else {
                        bothCurrencyEqual = sourceDimensionUri == null && targetDimensionUri == null;
                    }
                }
                if (bothCurrencyEqual) {
                    currConversion.setTargetCurrency(null);
                }
            }
        }

        // exchangeRateAttribute
        if (currencyConversion.getExchangeRateAttribute() != null) {
            // An exchange rate attribute becomes the conversion's exchange rate element, resolved
            // as for currencies.
            currConversion.setExchangeRateElement(getCurrencyElementForQualifiedAttributeReference(
                    currencyConversion.getExchangeRateAttribute(), viewNode));
        }

        adjustBaseUDFConversion(currencyConversion, viewNode, currConversion);

        return currConversion;
    }

    // Copies the settings shared by currency and unit conversions onto the new function object.
    private void adjustBaseUDFConversion(Conversion conversion, ViewNode viewNode, BaseUserDefinedFunction baseUDFConversion) {
        // schema

        if (conversion.getSchema() != null) {
            // The schema is deep-copied, so the new conversion owns its own object.
            baseUDFConversion.setSchema((SchemaMappingBasedObject) EcoreUtil.copy(conversion.getSchema()));
        }
        // client
        Parameterization client = conversion.getClient();
        if (client != null) {
            UDFParameter udfClient = createUDFParameterForParameterization(client, viewNode);
            if (udfClient != null) {
                baseUDFConversion.setClient(udfClient);
            }
        }
        // generateOutputUnitCurrencyAttribute, outputUnitCurrencyAttributeName
        if (conversion.isSetGenerateOutputUnitCurrencyAttribute()) {
            // The output element name is copied only together with the generation flag.
            baseUDFConversion.setGenerateOutputUnitCurrencyElement(conversion.isGenerateOutputUnitCurrencyAttribute());
            if (conversion.isSetOutputUnitCurrencyAttributeName()) {
                baseUDFConversion.setOutputUnitCurrencyElementName(conversion.getOutputUnitCurrencyAttributeName());
            }
        }
        // outputDataType
        if (conversion.isSetOutputDataType()) {
            SimpleType simpleType = TypeFactory.eINSTANCE.createSimpleType();
            if (conversion.getOutputDataType().isSetDatatype()) {
                simpleType.setPrimitiveType(PrimitiveType.get(conversion.getOutputDataType().getDatatype().getLiteral()));
            }
            // length
            if (conversion.getOutputDataType().isSetLength()) {
                simpleType.setLength(conversion.getOutputDataType().getLength());
                // Length is used as both length and precision. For example, length 15 also gives
                // precision 15.
                simpleType.setPrecision(conversion.getOutputDataType().getLength());
            }
            // scale
            if (conversion.getOutputDataType().isSetScale()) {
                simpleType.setScale(conversion.getOutputDataType().getScale());
            }

            baseUDFConversion.setOutputDataType(simpleType);
        }
    }
    
    private void addToPendingXchangeRateTypeConversion(
            UDFParameter udfParameter, String parameterName) {
        if (pendingXchangeRateTypeConversion == null) {
            pendingXchangeRateTypeConversion = new HashMap<UDFParameter, String>(2);
        }
        // The first parameter name queued for a UDF parameter is kept.
        if (!pendingXchangeRateTypeConversion.containsKey(udfParameter)) {
            pendingXchangeRateTypeConversion.put(udfParameter, parameterName);
        }
    }

    // Call once per created parameter. Every UDF parameter waiting for that name receives it, and
    // the entries stay in the map.
    public void processPendingXchangeRateTypeConversion(Parameter absParam) {
        if (pendingXchangeRateTypeConversion == null || absParam == null) {
            return;
        }
        // check for all udf parameters that are linked by subtools parameter
        for (Map.Entry<UDFParameter, String> entry : pendingXchangeRateTypeConversion
                .entrySet()) {

            //rules parameter
            if (entry.getValue().equals(absParam.getName())) {
                // make sure parameter rule is set as value of udf parameter
                if (entry.getKey() != null) {
                    entry.getKey().setParameter(absParam);
                }
            }
        }

    }

    // Turns a parameterization into a UDF parameter by priority: constant value, then attribute,
    // then local variable. With none of them the result is null, and callers leave the slot unset.
    private UDFParameter createUDFParameterForParameterization(
            Parameterization parameterization, ViewNode viewNode) {

        UDFParameter udfParameter = null;

        // basically either table view, subtool parameter or hookup parameter map
        // is available
        if (parameterization.getValue() != null) {
            // in case of using constant input
            udfParameter = TypeFactory.eINSTANCE.createUDFParameter();
            udfParameter.setConstantValue(parameterization.getValue());

        } else if (parameterization.getAttribute() != null) {
            //in case of column view is referred for input
            QualifiedAttributeReference qualAttrRef = parameterization
                    .getAttribute();

            udfParameter = TypeFactory.eINSTANCE.createUDFParameter();
            
            // With a dimension URI, the element comes from the input over that dimension. It stays
            // unset if no such input exists.
            if (qualAttrRef.getDimensionUri() != null &&
                    !qualAttrRef.getDimensionUri().isEmpty()) {
                // case of intermediate join node
                Element elemCurr = getCurrencyElementForQualifiedAttributeReference(qualAttrRef, viewNode);
                if (elemCurr != null) {
                    udfParameter.setElement(elemCurr);
                }
            } else {
                Element elemCurr = viewNode.getElementByName(qualAttrRef.getAttributeName());
                udfParameter.setElement(elemCurr);
            }

        } else if (parameterization.getLocalVariable() != null) {
            //subtools parameter as input
            udfParameter = TypeFactory.eINSTANCE.createUDFParameter();
            
            // The UDF parameter stays empty until processPendingParameterizationConversion finds
            // the parameter of the same local variable.
            addToPendingParameterizationConversion(parameterization,
                    udfParameter);
        }
        

        return udfParameter;
    }

    private void addToPendingParameterizationConversion(
            Parameterization parameterization, UDFParameter udfParameter) {
        if (pendingParameterizationConversion == null) {
            pendingParameterizationConversion = new HashMap<Parameterization, UDFParameter>(
                    2);
        }
        // The first UDF parameter queued for a parameterization is kept.
        if (!pendingParameterizationConversion.containsKey(parameterization)) {
            pendingParameterizationConversion.put(parameterization, udfParameter);
        }
    }

    public void processPendingParameterizationConversion(
            LocalVariable localVariable, Parameter absParam) {
        if (pendingParameterizationConversion == null) {
            return;
        }
        // check for all udf parameters that are linked by subtools parameter
        for (Parameterization parameterization : pendingParameterizationConversion
                .keySet()) {
            // Fills every queued UDF parameter whose local variable has the given name. A null
            // localVariable changes nothing.
            if (localVariable != null && localVariable.getName().equals(parameterization.getLocalVariable().getName())) {
                UDFParameter udfParameter = pendingParameterizationConversion
                        .get(parameterization);
                udfParameter.setParameter(absParam);
            }
        }
    }
    
    private void addToPendingIValueParameterizationConversion (
            Parameterization parameterization, IValueParameterization valueParameterization) {
        if (pendingIValueParameterizationConversion == null) {
            pendingIValueParameterizationConversion = new HashMap<Parameterization, IValueParameterization>(
                    2);
        }
        if (!pendingIValueParameterizationConversion.containsKey(parameterization)) {
            pendingIValueParameterizationConversion.put(parameterization, valueParameterization);
        }
    }
    
    public void processPendingIValueParameterizationConversion(
            LocalVariable localVariable, Parameter absParam) {
        if (pendingIValueParameterizationConversion == null) {
            return;
        }
        // check for all value parameters that are linked by parameter
        for (Parameterization parameterization : pendingIValueParameterizationConversion
                .keySet()) {
            // Unlike the method above, localVariable must not be null, because its name is read.
            // Only spatial distance and intersection matrix parameterizations receive the
            // parameter.
            if (parameterization.getLocalVariable().getName().equals(localVariable.getName())) {
                IValueParameterization valueParameterization = pendingIValueParameterizationConversion
                        .get(parameterization);
                if (valueParameterization instanceof SpatialDistanceParameterization) {
                    ((SpatialDistanceParameterization)valueParameterization).setParameter(absParam); 
                } else if (valueParameterization instanceof SpatialIntersectionMatrixParameterization) {
                    ((SpatialIntersectionMatrixParameterization)valueParameterization).setParameter(absParam);
                }
            }
        }
    }

    // Resolves an attribute reference to an element. With a URI it goes through the input over
    // that dimension, creating a proxy column if needed; without one it looks in the node itself.
    // The result is null when there is no such input.
    private Element getCurrencyElementForQualifiedAttributeReference(QualifiedAttributeReference qualAttrRef, ViewNode viewNode) {
        Element elemCurr = null;
        Input inputForSharedEntity = null;
        ViewNode defaultNode = viewNode;
        if (qualAttrRef.getDimensionUri() != null) {
            // The URI is turned into an input name and matched against the node's inputs.
            inputForSharedEntity = defaultNode == null ? null : getInputForEntityURI(
                    qualAttrRef.getDimensionUri(), defaultNode);
            if (inputForSharedEntity != null) {
                Entity sharedEntity = inputForSharedEntity.getEntity();
                // make sure the element exists in the shared entity
                makeSureElementIsPresent(qualAttrRef.getAttributeName(),
                        sharedEntity);
                elemCurr = sharedEntity.getElementByName(qualAttrRef
                        .getAttributeName());

            }
        } else {
            elemCurr = viewNode.getElementByName(qualAttrRef.getAttributeName());
        }
        return elemCurr;
    }
    
    // Creates the measure element, maps it from its measure column, and copies the type facets
    // that are set on the source column.
    public Element createElementForBaseMeasure(BaseMeasure baseMeasure, ViewNode viewNode, boolean withAnalytic,
            ColumnView view) throws TransformationException {

        Element elem = createElementForMeasure(baseMeasure, viewNode, withAnalytic,
                view);

        if (baseMeasure.getMeasureMapping() != null) {
            ColumnMapping measureMapping = baseMeasure.getMeasureMapping();

            // The measure column must be found among the node's inputs; otherwise a
            // TransformationException ends the call.
            Input input = getInputByColumnMapping(measureMapping, viewNode);

            ElementMapping mapping = createMappingForColumnMapping(elem, measureMapping,
                    input);

            if (elem.getInlineType() == null) {
                elem.setInlineType(TypeFactory.eINSTANCE.createSimpleType());
            }
            SimpleType inlineType = elem.getInlineType();

            Element sourceElem = null;
            // The source column is read from the input's view node or entity, whichever the input
            // has.
            if (input.getViewNode() != null) {
                sourceElem = input.getViewNode().getElementByName(mapping.getSourceName());
            } else if (input.getEntity() != null) {
                sourceElem = input.getEntity().getElementByName(mapping.getSourceName());
            } else {
                throw new TransformationException(Messages.INVALID_INPUT_YMSG);
            }

            // Only facets explicitly set on the source are copied, which keeps settings made by
            // the analytic step.
            if (sourceElem != null && sourceElem.getInlineType() != null) {
                if (sourceElem.getInlineType().isSetLength()) {
                    inlineType.setLength(sourceElem.getInlineType().getLength());
                }
                if (sourceElem.getInlineType().isSetPrecision()) {
                    inlineType.setPrecision(sourceElem.getInlineType().getPrecision());
                }
                if (sourceElem.getInlineType().isSetPrimitiveType()) {
                    inlineType.setPrimitiveType(sourceElem.getInlineType().getPrimitiveType());
                }
                if (sourceElem.getInlineType().isSetScale()) {
                    inlineType.setScale(sourceElem.getInlineType().getScale());
                }
            }
        }
        return elem;
    }

    public Element createElementForCalculatedMeasure(CalculatedMeasure calcMeasure, ViewNode viewNode,
            ColumnView view) throws TransformationException {

        // Analytic settings run first, so a semantic type they set on the inline type survives the
        // type facets filled in below.
        Element elem = createElementForMeasure(calcMeasure, viewNode, true, view);

        Expression calcDefinition = TypeFactory.eINSTANCE.createExpression();
        calcDefinition.setFormula(calcMeasure.getFormula());
        calcDefinition.setLanguage(calcMeasure.getExpressionLanguage());
        elem.setCalculationDefinition(calcDefinition);
        if (elem.getInlineType() == null) {
            elem.setInlineType(TypeFactory.eINSTANCE.createSimpleType());
        }
        SimpleType inlineType = elem.getInlineType();

        // The name comes from the datatype name and the primitive type from its literal. Length
        // and scale are copied only when set.
        inlineType.setName(calcMeasure.getDatatype().getName());
        if (calcMeasure.isSetLength()) {
            inlineType.setLength(calcMeasure.getLength());
        }
        if (calcMeasure.isSetScale()) {
            inlineType.setScale(calcMeasure.getScale());
        }
        inlineType.setPrimitiveType(PrimitiveType
                .get(calcMeasure.getDatatype().getLiteral()));
        
        return elem;

    }

    // Converts the URI to the input name the input helper derives, then returns the first input
    // with that name, or null.
    protected Input getInputForEntityURI(String uri, ViewNode viewNode) {
        String inputName = InputImpl.hlpRepositoryUriToInputName(uri);
        Iterator iterator = viewNode.getInputs().iterator();
        while (iterator.hasNext()) {
            Input input = (Input) iterator.next();
            if (inputName.equals(input.getName())) {
                return input;
            }
        }
        return null;
    }
    
    // Asks the deployment schema service for the schema of the object named in the URI. For
    // example, /pkg/analyticviews/SALES splits into an empty first part, pkg, analyticviews and
    // SALES, so the package is pkg and the object is SALES.
    private String getDeploymentSchemaName(String[] uriSegmenets, ColumnView view) {

        String packageName = uriSegmenets[1];
        String objectName = uriSegmenets[3];

        Connection connection = null;
        Resource resource = view.eResource();
        // The connection comes from the view's resource when the resource can adapt to one.
        // Otherwise null is passed to the service.
        if (resource instanceof IAdaptable) {
            IAdaptable adaptable = (IAdaptable) resource;
            connection = (Connection) adaptable.getAdapter(Connection.class);
        }
        IDeploymentSchemaService deploymentSchemaService = null;
        String deploymentSchemaName = null;

        try {
            deploymentSchemaService = DeploymentSchemaServiceFactory.getDeploymentSchemaService(connection);
            FullQualifiedName fqNameObj = FullQualifiedName.createForRepositoryObject(
                    packageName, objectName, null);
            deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(connection,
                    fqNameObj.getFullQualifiedName());
        } catch (ConnectionException e) {
            final String errorMsg = "Connection is null or closed while retrieving Deployment Schema";
            M2MLogManager.getLogger().log(Level.WARNING, errorMsg, e.getCause());
            M2MLogManager.getLogger().warning(errorMsg);
            // On connection or name problems, the schema falls back to the fixed runtime schema
            // name, and the call still returns a value.
            deploymentSchemaName = "_SYS_BIC";
        } catch (InvalidInputException e) {
            final String errorMsg = "Invalid objectFQName is passed to deploymentSchemaService";
            M2MLogManager.getLogger().log(Level.WARNING, errorMsg, e.getCause());
            M2MLogManager.getLogger().warning(errorMsg);
            deploymentSchemaName = "_SYS_BIC";
        }

        return deploymentSchemaName;
    }

    // Returns the table function for a URI: the repository script entity when the provider has
    // one, and a proxy otherwise.
    public ScriptEntity getTableFunctionByURI(String uriString) throws TransformationException {

        FullQualifiedName fullQualifiedName = null;
        ScriptEntityProxy scriptEntityProxy = null;
        try {
            fullQualifiedName = FullQualifiedName.create(uriString);
        } catch (InvalidInputException e) {
            final String errorMessage = new StringBuilder(
                    "Failed to create com.sap.ndb.studio.sdk.base.FullQualifiedName for uri String").append(
                    uriString).toString();
            M2MLogManager.getLogger().log(Level.WARNING, errorMessage, e.getCause());
        }

        if (dataTypeProvider != null) {
            ResourceType tableFunctionResourceType = ResourceType.getBySuffix("hdbtablefunction");
            IRepositoryObject repoObj = null;

            // Get the object from the core.First forming the fully qualified name with hdbtablefunction File extension.
            String fqNameWithSuffix = null;
            try {
                // The repository lookup uses the name with the table function file suffix added.
                fqNameWithSuffix = FullQualifiedName.create(fullQualifiedName.getNameQualifier(),
                        fullQualifiedName.getName(), tableFunctionResourceType.getSuffix(), false).getFullQualifiedName(true);
            } catch (InvalidInputException e) {
                throw new TransformationException(e);
            }
            RepositoryObject repositoryObject = dataTypeProvider.getRepositoryObject(fqNameWithSuffix);

            if (repositoryObject == null) {
                // create scriptEntityproxy for the table function.
                scriptEntityProxy = ScriptEntityProxy.createScriptEntityProxy(
                        fullQualifiedName.getNameQualifier(), fullQualifiedName.getName());
                // in case of catalog, it is tableFunction.
                if (fullQualifiedName.isCatalogRTType()) {
                    // Catalog runtime names give a catalog table function proxy with the qualifier
                    // as schema. Other names give a repository table function proxy.
                    scriptEntityProxy.setAuthoringSchemaName(fullQualifiedName.getNameQualifier());
                    scriptEntityProxy.setObjectType(ObjectType.CATALOG_TABLE_FUNCTION);
                } else {
                    scriptEntityProxy.setObjectType(ObjectType.TABLE_FUNCTION);
                }
                return scriptEntityProxy;
            }
            if (repositoryObject instanceof ScriptEntity) {
                return (ScriptEntity) repositoryObject;
            } else {
                // A found object that is not a script entity cannot be used as a table function.
                throw new TransformationException(Messages.REQUIRED_OBJECT_NOT_SCRIPT_ENTITY_YMSG);
            }
        } else {
            // create scriptEntityproxy for the table function.
            scriptEntityProxy = ScriptEntityProxy.createScriptEntityProxy(
                    fullQualifiedName.getNameQualifier(), fullQualifiedName.getName());
            // in case of catalog, it is tableFunction.
            if (fullQualifiedName.isCatalogRTType()) {
                // Without a provider, only catalog names get an object type; other proxies keep
                // the default.
                scriptEntityProxy.setAuthoringSchemaName(fullQualifiedName.getNameQualifier());
                scriptEntityProxy.setObjectType(ObjectType.CATALOG_TABLE_FUNCTION);
            }
            return scriptEntityProxy;
        }
    }

    public Entity getRepositoryEntityByURI(String uriString) throws TransformationException {

        // turns a repository URI like /db/attributeviews/S0012/some_name
        // into an entity

        try {

            // For example, /pkg/attributeviews/CUSTOMER splits into an empty first part, pkg,
            // attributeviews and CUSTOMER. Parts 1, 2 and 3 are package, type fragment and object
            // name, so the URI must have at least four parts.
            String[] uriSegmenets = uriString.split("/");

            // get the resource type by URI segment
            ResourceType resourceType = null;
            // The first registered resource type whose last path fragment equals part 2 gives the
            // type.
            for (ResourceType resType : ResourceType.Registry.getInstance().getAllTypes()) {
                if (resType.getLastPathFragment().equals(uriSegmenets[2])) {
                    resourceType = resType;
                    break;
                }
            }

            if (resourceType == null) {
                throw new TransformationException(NLS.bind(
                        Messages.RESOURCE_TYPE_NOT_FOUND_IN_REGISTRY_YMSG, uriSegmenets[2]));
            }

            String fqName = null;

            if (dataTypeProvider != null) {
                // The database name is whatever the last two-argument lookup stored, and it is
                // prefixed when present.
                if (databaseName != null) {
                    fqName = FullQualifiedName.createForRepositoryObject(databaseName,
                            uriSegmenets[1], uriSegmenets[3], resourceType.getFileSuffix()).getFullQualifiedName(true);
                } else {
                    fqName = FullQualifiedName.createForRepositoryObject(uriSegmenets[1],
                            uriSegmenets[3], resourceType.getFileSuffix()).getFullQualifiedName(true);
                }

                RepositoryObject repositoryObject = dataTypeProvider.getRepositoryObject(fqName);

                // Objects the provider does not know become proxies typed by the URI fragment.
                if (repositoryObject == null) {
                    EntityProxy entityProxy = createEntityProxy(uriSegmenets[2], uriSegmenets[1],
                            uriSegmenets[3]);
                    return entityProxy;
                } else {
                    if (!(repositoryObject instanceof Entity)) {
                        throw new TransformationException(Messages.REQUIRED_OBJECT_NOT_ENTITY_YMSG);
                    }
                    
                    // A found column view is turned into a consumption view. It is then given the
                    // catalog entity deployed as package/object in its deployment schema, for
                    // example pkg/CUSTOMER.
                    if (repositoryObject instanceof ColumnView) {
                        ColumnView olapView = (ColumnView) repositoryObject;
                        olapView.turnIntoConsumptionView();
                        
                        String runtimeViewName = new StringBuilder(String.valueOf(uriSegmenets[1])).append("/").append(
                                    uriSegmenets[3]).toString();
                        try {
                            String deploymentSchemaName = getDeploymentSchemaName(uriSegmenets, olapView);
                            Entity runtimeEntity = null;

                            if (databaseName != null) {
                                runtimeEntity = (Entity) dataTypeProvider.getCatalogEntity(
                                        FullQualifiedName.createForDatabaseCatalogObject(databaseName,
                                                deploymentSchemaName, runtimeViewName).getFullQualifiedName(),
                                        ObjectType.CATALOG_TABLE.getLiteral());

                            } else {
                                runtimeEntity = (Entity) dataTypeProvider.getCatalogEntity(
                                        FullQualifiedName.createForCatalogObject(deploymentSchemaName,
                                                runtimeViewName).getFullQualifiedName(),
                                        ObjectType.CATALOG_TABLE.getLiteral());
                            }

                            // The instanceof check also skips a null catalog entity.
                            if (runtimeEntity instanceof Entity) {
                                olapView.addCatalogInfos(runtimeEntity, false/* imcoming values */);
                            }
                        } catch(Exception e) {
                            // Failures in this step are logged, and the view is still returned
                            // without catalog information.
                            final String errorMsg = new StringBuilder("Failed to fetch OLAP view ").append(runtimeViewName).append(
                                " from Resource Controller").toString();
                            M2MLogManager.getLogger().log(Level.WARNING, errorMsg, e.getCause());
                            M2MLogManager.getLogger().warning(new StringBuilder("Failed to convert ").append(uriString).append(" to consumption view").toString());
                        }
                    }

                    return (Entity) repositoryObject;
                }
            } else {
                // Without a provider only a proxy can be returned.
                EntityProxy entityProxy = createEntityProxy(uriSegmenets[2], uriSegmenets[1],
                        uriSegmenets[3]);
                return entityProxy;
            }
        } catch (InvalidInputException e) {
            // Invalid names surface as a transformation failure that names the URI.
            throw new TransformationException(NLS.bind(Messages.REQ_OBJECT_GET_ERROR_YMSG, uriString), e);
        }

    }

    // Chooses the proxy class by the object type text: external table suffix, decision tables, CDS
    // artifacts, or otherwise a column view proxy whose engine follows the path fragment.
    public EntityProxy createEntityProxy(String objectType, String nameQualifier, String objectName) {
        // no Incoming Model RepositoryObject available, so create an
        // EntityProxy...
        
        EntityProxy proxy = null;
        
        // Catalog tables return early with a proxy built by the catalog object factory.
        if (objectType.equals(AbstractTransformation.EXTERNAL_DATABASE_TABLE_SUFFIX)) {
            return EntityProxy.createEntityProxyfromCatalogObject(nameQualifier, objectName);
        }

        if (objectType.equals("decisiontables")) {
            proxy = EntityWithCatalogCalculationViewProxy.createEntityWithCatalogCalculationViewProxy(
                    nameQualifier, objectName);
            ((EntityWithCatalogCalculationViewProxy) proxy).setFileExtension("hdbruldec");
            proxy.setObjectType(ObjectType.DECISION_TABLE);
        } else  if (objectType.equals(ObjectType.CDS_ARTIFACT.getLiteral())) {
            proxy = EntityProxy.createEntityProxyfromRepositoryObject(nameQualifier, objectName);
            proxy.setObjectType(ObjectType.CDS_ARTIFACT);
        } else {
            proxy = ColumnViewProxy.createColumnViewProxyRepositoryObject(nameQualifier, objectName);
            ColumnEngine objType = null;
            // attributeviews, analyticviews and calculationviews map to JOIN, OLAP and CALC. Any
            // other text leaves the engine null.
            if ("attributeviews".equals(objectType)) {
                objType = ColumnEngine.JOIN;
            } else if ("analyticviews".equals(objectType)) {
                objType = ColumnEngine.OLAP;
            } else if ("calculationviews".equals(objectType)) {
                objType = ColumnEngine.CALC;
            }

            ((ColumnViewProxy) proxy).setType(objType);
        }

        return proxy;
    }

/*
 * This class is used to keep helper methods for m2m transformation
 * 
 */
	
	/**
	 * Find the entity referenced by a repository URI among the inputs of the view's default node
	 * @param uriString
	 * @param view
	 * @return
	 * @throws TransformationException 
	 */
	private Entity getEntityUsedInView(String uriString, ColumnView view) throws TransformationException {

		// Finds, among the inputs of the view's default node, the entity whose name and name
		// qualifier equal parts 3 and 1 of the URI. It throws when there is no default node or no
		// match.
		Entity usedInView = null;
		String[] fragmenets = uriString.split("/"); //$NON-NLS-1$
		String packageName = fragmenets[1];
		String objName = fragmenets[3];

		if (view.getDefaultNode() != null) {
			for (Input input : view.getDefaultNode().getInputs()) {
				  if (input.getEntity() != null && input.getEntity().getName().equals(objName) 
								  && input.getEntity().getNameQualifier().equals(packageName)) {
					  usedInView = input.getEntity();
					  break;
				  }
			}
			if (usedInView != null) {
			  return usedInView;
			}
		} else {
			throw new TransformationException(NLS.bind(Messages.VIEW_NOT_HAVE_DEFAULT_NODE_YMSG, view.getName()));
		}
		throw new TransformationException(NLS.bind(Messages.VIEW_NOT_HAVE_DEFAULT_NODE_YMSG, uriString, view.getName()));
	}

	/**
	 * Process restrictions on restricted measure
	 * @param restMeasure
	 * @param viewNode
	 * @param elem
	 */
	private void processRestrictedMeasureRestrictions(RestrictedMeasure restMeasure, ViewNode viewNode,
			Element elem) {

		// For every attribute filter of every restriction, resolves the filtered element and adds
		// an element reference filter that carries the converted value filters. Other filter kinds
		// are skipped.
		for(Restriction restriction : restMeasure.getRestriction())
			for(Filter filter : restriction.getFilter()) {
				Element filterByElem = null;
				AttributeFilter attributeFilter = null;
				if (filter instanceof AttributeFilter) {
					attributeFilter = (AttributeFilter)filter;
					// With a dimension URI, the element comes from the input over that dimension.
					// If there is no such input, the filter is still added, without an element.
					if (restriction.getDimensionUri() != null && !restriction.getDimensionUri().isEmpty()){
						//from a dimension 
						Input inputForSharedEntity = getInputForEntityURI(restriction.getDimensionUri(), viewNode);
						if (inputForSharedEntity != null) {
							Entity sharedEntity = inputForSharedEntity.getEntity();
							makeSureElementIsPresent(attributeFilter.getAttributeName(), sharedEntity);
							filterByElem = sharedEntity.getElementByName(attributeFilter.getAttributeName());
							if (filterByElem == null) {
								//attribute not present in the shared entity
								makeSureElementIsPresent(attributeFilter.getAttributeName(), sharedEntity);
							}
						}
					} else {
						// Otherwise the element is looked up in the node by name.
						filterByElem = viewNode.getElementByName(attributeFilter.getAttributeName());
					} 

				  ElementRefFilter elemRefFilter = TypeFactory.eINSTANCE.createElementRefFilter();
				  elemRefFilter.setElement(filterByElem);
				  //add value filters
				  for(com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter sqlValueFilter : attributeFilter.getValueFilter()) {
					  // Value filters are converted one by one, in order.
					  ValueFilter valueFilter = createValueFilter(sqlValueFilter);
					  elemRefFilter.getValueFilters().add(valueFilter);					
				  }
				  elem.getRestrictions().add(elemRefFilter);
				}
			}
	}

	/**
	 * Create calculated attribute for restricted measure
	 * @param restMeasure
	 * @param viewNode
	 * @param view
	 * @return
	 * @throws TransformationException 
	 */
	public Element createElementForRestrictedMeasure(RestrictedMeasure restMeasure, ViewNode viewNode,
			ColumnView view) throws TransformationException {

		// Analytic settings are applied at once. Conversions are skipped there for restricted
		// measures.
		Element elem = createElementForMeasure(restMeasure, viewNode, true, view);

		//default to an integer type when no inline type is set
		SimpleType inlineType = elem.getInlineType();
		// Without a type from the analytic step, the element gets INTEGER.
		if(inlineType == null) {
			inlineType = TypeFactory.eINSTANCE.createSimpleType();
			inlineType.setPrimitiveType(PrimitiveType.INTEGER);
			elem.setInlineType(inlineType);
		}

		//create formula
		Expression xPression = TypeFactory.eINSTANCE.createExpression();
		// The formula is the base measure's name, or else the base attribute's name. With neither,
		// the expression has no formula.
		if (restMeasure.getBaseMeasure() != null && !restMeasure.getBaseMeasure().getName().isEmpty()) {
		  xPression.setFormula(restMeasure.getBaseMeasure().getName());
		} else if (restMeasure.getBaseAttribute() != null && !restMeasure.getBaseAttribute().getName().isEmpty()) {
			xPression.setFormula(restMeasure.getBaseAttribute().getName());
		}
		elem.setCalculationDefinition(xPression);
		//create restrictions

		if (restMeasure.getRestriction() != null && restMeasure.getRestriction().size() > 0) {
			processRestrictedMeasureRestrictions(restMeasure, viewNode, elem);
		}
		//create restriction expression
		if (restMeasure.getRestrictionExpression() != null && restMeasure.getRestrictionExpression() != null) {
			// The restriction expression is copied, together with its language when one is given.
			Expression restrictionExpression = TypeFactory.eINSTANCE.createExpression();
			restrictionExpression.setFormula(restMeasure.getRestrictionExpression());
			if(restMeasure.getRestrictionExpressionLanguage() != null)
				restrictionExpression.setLanguage(restMeasure.getRestrictionExpressionLanguage());
			elem.setRestrictionExpression(restrictionExpression);
		}
		
		// The element is flagged as restricted, whatever restrictions were found.
		elem.setRestricted(true);
		
		return elem;
	}

	/**
	 * get the repository entity for a "package::object" name and a resource type
	 * 
	 * @param externalLikeStructureName
	 * @param resourceType
	 * @return
	 * @throws TransformationException
	 */
	private Entity getEntityByFQNameAndDataSourceType(String externalLikeStructureName, ResourceType resourceType) throws TransformationException {
		// Builds a repository URI from package::object. For example, pkg::SALES with fragment
		// analyticviews becomes /pkg/analyticviews/SALES. Any other number of parts, such as
		// a::b::c, is logged and yields null.
		Entity entity = null;
		String[] externalLikeStructureNameParts = externalLikeStructureName.split("::"); //$NON-NLS-1$
		if (externalLikeStructureNameParts != null && externalLikeStructureNameParts.length == 2) {
			String packageName = externalLikeStructureNameParts[0];
			String objectName = externalLikeStructureNameParts[1];
			String uriString = "/" + packageName + "/" + resourceType.getLastPathFragment() + "/" + objectName; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			entity = getRepositoryEntityByURI(uriString);
		} else {
			M2MLogManager.getLogger().severe("ExternalLikeStructureName is not in correct form");
		}
		return entity;
	}

	/**
	 * process the ExternalTypeOfElement property of a typed object
	 * 
	 * @param typedObject
	 * @param externalLikeElementName
	 * @param externalLikeStructureName
	 * @param dataSourceType
	 * @throws TransformationException
	 */
	private void processExternalTypeOfElement(TypedObject typedObject, String externalLikeElementName, String externalLikeStructureName, DataSourceType dataSourceType) throws TransformationException {
		// Sets the external type-of element of a typed object from a structure name. Unquoted
		// names are repository objects typed by the data source type, and quoted names are catalog
		// objects. Failures are logged, not thrown.
		Entity entity = null;
		Element element = null;
		if (externalLikeStructureName != null) {
			// A leading quote marks a catalog name. Anything else is treated as package::object.
			if (!externalLikeStructureName.startsWith("\"")) {
				// repository object name, e.g. package::object
				if (dataSourceType != null) {
					// The resource type is looked up by the data source type literal.
					ResourceType resourceType = ResourceType.getByName(dataSourceType.getLiteral());
					if (resourceType != null) {
						entity = getEntityByFQNameAndDataSourceType(externalLikeStructureName, resourceType);
						if (entity != null) {
							makeSureElementIsPresent(externalLikeElementName, entity);
							element = entity.getElementByName(externalLikeElementName);
						} else {
							M2MLogManager.getLogger().severe("Entity not found for " + externalLikeStructureName);
						}
					} else {
						M2MLogManager.getLogger().severe("ResourceType not found for " + dataSourceType.getLiteral());
					}
				} else {
					M2MLogManager.getLogger().severe("ExternalLikeStructureType is null for " + externalLikeElementName);
				}
			} else {
				//quoted catalog object name
				FullQualifiedName fqName = null;
				try{
					// A quoted name that cannot be parsed ends the method after logging.
					fqName = FullQualifiedName.create(externalLikeStructureName);
				} catch (InvalidInputException e) {
					M2MLogManager.getLogger().severe("ExternalLikeStructureName is not in correct form");
					return;
				}
				String quotedScheamName = fqName.getNameQualifier();
				String tableName = fqName.getName();
				String scheamName = quotedScheamName;
				
				// For CDS Entity
				if (dataSourceType != null && dataSourceType.equals(DataSourceType.CDS_ARTIFACT)) {
					// For CDS artifacts, the schema is the text between the first and last quote,
					// and the table name is everything after the first dot.
					scheamName = externalLikeStructureName.substring(externalLikeStructureName.indexOf("\"") + 1, externalLikeStructureName.lastIndexOf("\""));
					tableName = externalLikeStructureName.substring(externalLikeStructureName.indexOf(".") + 1);
				}
				
				QualifiedColumnObjectName table = BaseFactory.eINSTANCE
						.createQualifiedColumnObjectName();
				table.setSchemaName(scheamName);
				table.setColumnObjectName(tableName);
				// The catalog entity is resolved or proxied like any table, then given a proxy
				// column if needed.
				entity = createEntityFromTable(table);
				if (entity != null) {
					makeSureElementIsPresent(externalLikeElementName, entity);
					element = entity.getElementByName(externalLikeElementName);
				} else {
					M2MLogManager.getLogger().severe("Entity not found for " + externalLikeStructureName);
				}
				
			}
			if (element != null) {
				typedObject.setExternalTypeOfElement(element);
			} else {
				M2MLogManager.getLogger().severe("Element not found for " + externalLikeElementName + "in Entity " + externalLikeStructureName);
			}
		} else {
			M2MLogManager.getLogger().severe("ExternalLikeStructureName is null for " + externalLikeElementName);
		}
		
	}
	
	/**
	 * Remember the hierarchy a parameter/variable is based on,
	 * it is resolved later in processPendingParameterBasedOnHierarchy
	 * @param absParam
	 * @param valueDomain
	 * @throws TransformationException 
	 */
	private void processParameterBasedOnHierarchy(Parameter absParam, ValueDomain valueDomain) throws TransformationException {
		// A later call for the same parameter replaces the stored hierarchy name.
		String hierarchyName = valueDomain.getHierarchyName();
		if (hierarchyName != null) {
			pendingParameterBasedOnHierarchy.put(absParam, hierarchyName);
		}
	}
	
	// Each queued parameter gets its hierarchy either from the view or from the entity that owns
	// its type-of element. A proxy hierarchy is added to that entity if the hierarchy is missing.
	public void processPendingParameterBasedOnHierarchy(ColumnView view) {
		if (pendingParameterBasedOnHierarchy != null) {
			
			for(Map.Entry<Parameter, String> entry: pendingParameterBasedOnHierarchy.entrySet()) {
				Parameter parameter = entry.getKey();
				String hierarchyName = entry.getValue();
				if(hierarchyName != null) {
					InlineHierarchy inlineHierarchy = null;
					final Element typeOfElement = parameter.getTypeOfElement();
					// isPrivateElement decides whether the hierarchy is searched in the view
					// itself, which is passed as the entity.
					if (isPrivateElement(typeOfElement, view.getDefaultNode())) {
						inlineHierarchy = getHierarchyByName(hierarchyName, view);
					} else {
						// When the element is not private and there is no type-of element, nothing
						// is resolved and the null case below logs it.
						if(typeOfElement != null) {
							Entity sharedEntity = getEntityOfElement(typeOfElement);
							makeSureHierarchyIsPresent(hierarchyName, sharedEntity);
							inlineHierarchy = getHierarchyByName(hierarchyName, sharedEntity);
						}
					}
					
					if (inlineHierarchy != null) {
						parameter.setHierarchy(inlineHierarchy);
					} else {
						M2MLogManager.getLogger().severe("InlineHierarchy is null for Paramter/Variable" + parameter.getName());
					}
				}
			}
		}
	}
	
	
	/**
	 * create a inplace hierarchy for the hierachy name in the parameters/variables when 
	 * "hierarchyBasedOn" is used in the ValueDomain part
	 * @param hierarchyName
	 * @param entity
	 */
	private void makeSureHierarchyIsPresent(String hierarchyName, Entity entity) {
		// Adds a proxy hierarchy of that name when the entity lacks one. On a real entity it is
		// flagged deleted; on a proxy entity it is an ordinary member.
		if (hierarchyName != null && !hierarchyName.isEmpty() && entity != null) {
			InlineHierarchy inlineHierarchy = getHierarchyByName(hierarchyName,
					entity);
			if (inlineHierarchy == null) {
				// create hierarchy
				InlineHierarchyProxy inlineHierarchyProxy = new InlineHierarchyProxy();
				inlineHierarchyProxy.setName(hierarchyName);
				entity.getInlineHierarchies().add(inlineHierarchyProxy);
				// mark as deleted if not a proxy
				if (entity instanceof Entity) {
					if (!(entity instanceof EntityProxy))
						inlineHierarchyProxy.setDeleted(true);
				}
			}
		}
	}
	
	
	/**
	 * return the inline hierarchy with the hierarchy name in the 
	 * Entity
	 * @param hierarchyName
	 * @param entity
	 * @return
	 */
	public static  InlineHierarchy getHierarchyByName(String hierarchyName, Entity entity) {
		// Returns the first hierarchy whose name equals the given one, or null. The entity must
		// not be null.
		EList<InlineHierarchy> inlineHierarchies = entity.getInlineHierarchies();
		if (inlineHierarchies != null) {
			for(InlineHierarchy inlineHierarchy : inlineHierarchies) {
				if (inlineHierarchy.getName().equals(hierarchyName)) {
					return inlineHierarchy;
				}
			}
		}
		return null;
	}
	
	/**
	 * process the TypeOfElement part for the variable/parameter
	 * @param absParam
	 * @param valueDomain
	 * @param view
	 * @throws TransformationException 
	 */
	private void processParameterTypeOfElement(Parameter absParam,
			ValueDomain valueDomain, ColumnView view) throws TransformationException {
		// Resolves the value domain's attribute. With a resource URI it comes from an entity used
		// by the view, for the OLAP and CALC engines only; otherwise it comes from the default
		// node. An unresolved element is only logged.
		QualifiedNameReference qualifiedNameRef = valueDomain.getAttribute();
		if (qualifiedNameRef != null) {
			Element elem = null;
			if (qualifiedNameRef.getResourceUri() != null && !qualifiedNameRef.getResourceUri().isEmpty()) {
				//element is from an entity used in the view
				if (view.getExecutionHints().getEngine() == ColumnEngine.OLAP || view.getExecutionHints().getEngine() == ColumnEngine.CALC) {
					Entity entity = getEntityUsedInView(qualifiedNameRef.getResourceUri(), view);
					makeSureElementIsPresent(qualifiedNameRef.getName(),
						entity);
					elem = entity.getElementByName(qualifiedNameRef.getName());
				}
			} else {
				//element is from the default node
				elem = view.getDefaultNode().getElementByName(qualifiedNameRef.getName());
			}
			
			if (elem != null) {
				absParam.setTypeOfElement(elem);
			} else {
				M2MLogManager.getLogger().severe("Element " + qualifiedNameRef.getName() + " used in Parameter " + absParam.getName() + " can not be found");
			}
		}
		
	}
	
	
	/**
	 * this is used to process the parameter ExternalTypeOfElement
	 * 
	 * @param absParam
	 * @param valueDomain
	 * @throws TransformationException
	 */
	private void processParameterExternalTypeOfElement(Parameter absParam,
			ValueDomain valueDomain) throws TransformationException {
		
		String externalLikeElementName = valueDomain.getExternalLikeElementName();
		String externalLikeStructureName = valueDomain.getExternalLikeStructureName();
		DataSourceType dataSourceType = valueDomain.getExternalLikeStructureType();
		
		// A quoted name of the form package::object whose object part contains a dot is treated as
		// a CDS artifact, overriding the declared type. For example, a quoted pkg::ctx.E has the
		// part ctx.E after the colons.
		if(externalLikeStructureName != null && externalLikeStructureName.startsWith("\"") && externalLikeStructureName.contains("::")) { //$NON-NLS-1$ //$NON-NLS-2$
			String[] names = externalLikeStructureName.split("::");
			if(names.length > 1) {
				String name = names[1];
				if(name != null && name.contains(".")) { //$NON-NLS-1$
					dataSourceType = DataSourceType.CDS_ARTIFACT;
				}
			}
		}

		processExternalTypeOfElement(absParam, externalLikeElementName, externalLikeStructureName, dataSourceType);

	}
	
	/**
	 * this is used to process the element ExternalTypeOfElement
	 * 
	 * @param element
	 * @param attribute
	 * @throws TransformationException 
	 */
	public void processElementExternalTypeOfElement(Element element, AbstractAttribute attribute) throws TransformationException {
		
		// Reads the external element name, the structure name and the type from the attribute, and
		// resolves them as for parameters, without the CDS detection.
		String externalLikeElementName = attribute.getExternalLikeElementName();
		String externalLikeStructureName = attribute.getExternalLikeStructureName();
		DataSourceType dataSourceType = attribute.getExternalLikeStructureType();
		processExternalTypeOfElement(element, externalLikeElementName, externalLikeStructureName, dataSourceType);
		
	}
	
	/**
	 * Process the element TypeOfElement: use the view node element named by the attribute's
	 * external like element name, or an element proxy if there is none
	 * @param element
	 * @param attribute
	 * @param viewNode
	 * @throws TransformationException
	 */
	public void processElementTypeOfElement(Element element,
			AbstractAttribute attribute, ViewNode viewNode) throws TransformationException {
		// Looks the element up by name or alias in the same node. A missing element becomes a
		// detached proxy with no entity.
		Element typeOfElement = viewNode.getElementByNameOrAlias(attribute
				.getExternalLikeElementName());
		if (typeOfElement != null) {
			element.setTypeOfElement(typeOfElement);
		} else {
			element.setTypeOfElement(createElementProxy(attribute.getExternalLikeElementName(), null));
		}
	}

	
	/**
	 * process the elements which are derived from other elements
	 * @param attribute
	 * @param viewNode
	 * @throws TransformationException
	 */
	public void processExternalLikeElementName(AbstractAttribute attribute,
			ViewNode viewNode) throws TransformationException {
		// The attribute's element must already be in the node under the attribute's name. A
		// structure name selects the external variant plus its variable mappings; without one, the
		// type-of element is found in the node.
		if (attribute.getExternalLikeElementName() != null) {
			if (attribute.getExternalLikeStructureName() != null ) {
				// Variable mappings run after the external type-of element is set, because they
				// look up the entity that owns it.
				processElementExternalTypeOfElement(viewNode.getElementByName(attribute.getName()), attribute);
				if (attribute.getVariableMappings() != null ) {
					processElementVariableMappingForExternalViews(attribute, viewNode.getElementByName(attribute.getName()));
				}
			} else {
			  processElementTypeOfElement(viewNode.getElementByName(attribute.getName()), attribute, viewNode);
			}
		}
	}
	
	
	/**
	 * process the derivation rule for the derived parameters
	 * it contains the proposition part, procedure part and parameter mapping part
	 * @param legacyDerivationRule
	 * @param derivedParameter
	 * @throws TransformationException
	 */
	private void proessParameterDerivationRule(DerivationRule legacyDerivationRule, DerivedParameter derivedParameter) throws TransformationException {
		// Builds a derivation rule from either a lookup table with a result column and filters, or
		// a procedure or scalar function. It then sets input enabling and attaches the rule to the
		// parameter.
		com.sap.ndb.studio.view.model.param.DerivationRule oneViewderivationRule = ParamFactory.eINSTANCE.createDerivationRule();
		
	
		ColumnMapping colMapping = legacyDerivationRule.getResultColumn();
		if (colMapping != null) {
			// The result column also serves as the table reference, resolved or proxied like any
			// catalog table.
			Entity lookUpEntity = createEntityFromTable(colMapping);
			if (lookUpEntity != null) {
				oneViewderivationRule.setLookupEntity(lookUpEntity);
			}
			
			// The result column becomes a proxy on the lookup table if it is missing.
			if (colMapping.getColumnName() != null) {
				makeSureElementIsPresent(colMapping.getColumnName(), lookUpEntity);
				oneViewderivationRule.setResultElementName(colMapping.getColumnName());
			}
			
			//process the general filters
			if(legacyDerivationRule.getColumnFilter() != null) {
				// Each column filter becomes an element filter on the lookup entity.
				for(ColumnFilter colFilter : legacyDerivationRule.getColumnFilter()) {
					ElementFilter elemFilter = createElementFilter(colFilter, lookUpEntity);
					if (elemFilter != null) {
						oneViewderivationRule.getElementFilters().add(elemFilter);
					}
				}
			}
		} else if(legacyDerivationRule.getProcedureName() != null || legacyDerivationRule.getScalarFunctionName() != null) {
		  //find the script object used to derive the parameter value
			String scriptName = null;
			boolean isScalarFunction = false;
			ObjectType objectType = null;
			// A procedure name wins over a scalar function name when both are given.
			if (legacyDerivationRule.getProcedureName() != null) {
				scriptName = legacyDerivationRule.getProcedureName();
				oneViewderivationRule.setProcedureName(scriptName);
				objectType = ObjectType.PROCEDURE;
			} else if (legacyDerivationRule.getScalarFunctionName() != null) {
				scriptName = legacyDerivationRule.getScalarFunctionName();
				isScalarFunction = true;
				objectType = ObjectType.SCALAR_FUNCTION;
			}

			final String DOUBLE_QUOTE = "\"";
			ScriptEntityProxy scriptEntityProxy = null;
			Entity entity = null;
			// Quoted procedure names are catalog procedures. Quoted scalar function names do not
			// take this branch.
			if(scriptName != null && scriptName.startsWith("\"") && !isScalarFunction) {
				if (this.dataTypeProvider != null) {
					//quoted procedure names refer to catalog procedures
					entity =  this.dataTypeProvider.getCatalogEntity(scriptName, ObjectType.CATALOG_PROCEDURE.getLiteral());
					// The catalog result is stored as a script entity, so any object found must be
					// one.
					oneViewderivationRule.setScriptObject((ScriptEntity)entity);
				}
				if( entity == null) {
				     // For the text "SCH".P1 the last quote is at index 4, so the schema is SCH
				     // (indexes 1 to 3) and the name starts at index 6, giving P1.
				     int index = scriptName.lastIndexOf(DOUBLE_QUOTE);
					 String schemaName = scriptName.substring(1, index);
					 String objName = scriptName.substring(index + 2); //2 skips the closing quote and the dot
					 scriptEntityProxy = ScriptEntityProxy.createEntityProxyfromCatalogObject(schemaName, objName);
					 scriptEntityProxy.setObjectType(ObjectType.CATALOG_PROCEDURE);
					 oneViewderivationRule.setScriptObject(scriptEntityProxy);
				}
			} else if (scriptName != null && scriptName.contains("::")) {                                          //$NON-NLS-1$
				// For example, pkg::PROC gives index 3, package pkg and name PROC. objectType is
				// set here, since the name came from one of the two branches above.
				int index = scriptName.indexOf("::");
				String packageName = scriptName.substring(0, index);
				String procName = scriptName.substring(index + 2); //2 is for [::]
				RepositoryObject repoObject = null;
                FullQualifiedName fqName = null;
								
				try {
					fqName = FullQualifiedName.createForRepositoryObject(packageName, procName, objectType.getLiteral());
				} catch (InvalidInputException e) {
					throw new TransformationException(e);
				}
				
				if (this.dataTypeProvider != null) {
					repoObject = this.dataTypeProvider.getRepositoryObject(fqName.getFullQualifiedName(true));
					oneViewderivationRule.setScriptObject((ScriptEntity)repoObject);
				}
				// Unknown repository objects become proxies typed as procedure or scalar function.
				if (repoObject == null) {
					scriptEntityProxy = ScriptEntityProxy.createScriptEntityProxy(packageName, procName);
					scriptEntityProxy.setObjectType(objectType);
					oneViewderivationRule.setScriptObject(scriptEntityProxy);
				}
			}
			
		// Variable mappings are processed only for script-based rules, after the script object is
		// set, because the mapped parameters are ensured on that object.
		processParameterVariableMappingForExternalViews(legacyDerivationRule, oneViewderivationRule);
		}
		 

		
		// An explicit input-enabled value wins. Otherwise a mandatory parameter gets input
		// enabled.
		if(legacyDerivationRule.isSetInputEnabled()) {
			oneViewderivationRule.setInputEnabled(legacyDerivationRule.isInputEnabled());
		} else if(derivedParameter.isMandatory()) {
			//if the inputenabled is not set but the parameter is mandatory, then set inputenabled true
			oneViewderivationRule.setInputEnabled(true);
		}

		derivedParameter.setDerivationRule(oneViewderivationRule);
	}	

/*
 * The TransformationHelper is the helper class of the transformation class hierarchy. All common
 * methods are based here.
 * 
 */


	/**
	 * Process the content of variableMapping for the targetVariable. The variable mappings are
	 * added as parameter mappings to the given typed object or derivation rule.
	 * 
	 * @param abstractVariableMappingList
	 * @param typedObjectOrDerivationRule
	 *            typed object or derivation rule receiving the parameter mappings
	 * @param isTypedObject
	 */
	private void processVariableMappingForExternalViews(
			EList<AbstractVariableMapping> abstractVariableMappingList,
			Object typedObjectOrDerivationRule, boolean isTypedObject) {
		// Adds one parameter mapping per variable mapping, either to a typed object or to a
		// derivation rule. isTypedObject selects the cast.
		for (AbstractVariableMapping abstractVariableMapping : abstractVariableMappingList) {
			QualifiedNameReference targetVariable = abstractVariableMapping.getTargetVariable();

			// Constant mappings are added even without a target variable; the other-view name is
			// then null.
			if (abstractVariableMapping instanceof ConstantVariableMapping) {
				ConstantVariableMapping constantVariableMapping = (ConstantVariableMapping)abstractVariableMapping;

				ConstantParameterMapping constantParameterMapping = ParamFactory.eINSTANCE
						.createConstantParameterMapping();
				constantParameterMapping.setParameterNameOtherView(targetVariable == null ? null
						: targetVariable.getName());
				constantParameterMapping.setValue(constantVariableMapping.getValue());
				if (isTypedObject) {
					((TypedObject)typedObjectOrDerivationRule).getParameterMappings().add(
							constantParameterMapping);
				}
				else {
					((com.sap.ndb.studio.view.model.param.DerivationRule)typedObjectOrDerivationRule)
							.getParameterMappings().add(constantParameterMapping);
				}
			}
			else if (abstractVariableMapping instanceof VariableMapping) {
				VariableMapping variableMapping = (VariableMapping)abstractVariableMapping;

				ParameterMapping parameterMapping = ParamFactory.eINSTANCE
						.createParameterMapping();

				// Variable mappings without a target name or a local variable name are skipped.
				if (targetVariable == null || targetVariable.getName() == null) {
					continue;
				}

				if (variableMapping.getLocalVariable() == null
						|| variableMapping.getLocalVariable().getName() == null) {
					continue;
				}

				parameterMapping.setParameterNameOtherView(targetVariable.getName());
				parameterMapping.setParameterName(variableMapping.getLocalVariable().getName());
				if (isTypedObject) {
					((TypedObject)typedObjectOrDerivationRule).getParameterMappings().add(
							parameterMapping);
					// Make sure the target parameter exists in the entity of the external element

					Element externalTypeOfElement = ((TypedObject)typedObjectOrDerivationRule)
							.getExternalTypeOfElement();
					// The parameter named in the mapping is ensured on the entity that holds the
					// external type-of element, so that element must already be set.
					Entity entity = getEntityOfElement(externalTypeOfElement);

					if (entity instanceof EntityWithParameters) {
						makeSureParameterIsPresent(targetVariable.getName(), (EntityWithParameters)entity);
					}
				}
				else {
					((com.sap.ndb.studio.view.model.param.DerivationRule)typedObjectOrDerivationRule)
							.getParameterMappings().add(parameterMapping);
					// Here we need to check for source parameter if it is present
					makeSureParameterIsPresent(
							targetVariable.getName(),
							((com.sap.ndb.studio.view.model.param.DerivationRule)typedObjectOrDerivationRule)
									.getScriptObject());

				}
			}
		}
	}

	// Climbs to the root container of the element and casts it to Entity. The element must be
	// contained somewhere, and its root must be an entity.
	private Entity getEntityOfElement(Element element) {
		if (element != null) {
			EObject entity = element.eContainer();
			while (entity.eContainer() != null) {
				entity = entity.eContainer();
			}
			return (Entity)entity;
		}

		return null;
	}

	private void processVariableMappingForExternalViews(
			EList<AbstractVariableMapping> abstractVariableMappingList, TypedObject typedObject) {
		processVariableMappingForExternalViews(abstractVariableMappingList, typedObject, true);

	}

	private void processVariableMappingForExternalViews(
			EList<AbstractVariableMapping> abstractVariableMappingList,
			com.sap.ndb.studio.view.model.param.DerivationRule derivationRule) {
		processVariableMappingForExternalViews(abstractVariableMappingList, derivationRule, false);
	}

	/**
	 * Process variable mapping in derivation rule
	 * 
	 * @param legacyDerivationRule
	 * @param oneViewDerivationRule
	 */
	private void processParameterVariableMappingForExternalViews(
			DerivationRule legacyDerivationRule,
			com.sap.ndb.studio.view.model.param.DerivationRule oneViewDerivationRule) {

		processVariableMappingForExternalViews(legacyDerivationRule.getVariableMappings(),
				oneViewDerivationRule);

	}

	private void processParameterVariableMappingForExternalViews(ValueDomain valueDomain,
			Parameter absParam) {
		processVariableMappingForExternalViews(valueDomain.getVariableMappings(), absParam);

	}

	public void processElementVariableMappingForExternalViews(AbstractAttribute attribute,
			Element element) {
		processVariableMappingForExternalViews(attribute.getVariableMappings(), element);
	}

	// The local variable's datatype must be set. The name comes from the datatype name and the
	// primitive type from its literal.
	private void populateParamterInlineTypePropertiesFromVariableProperties(SimpleType inlineType,
			VariableProperties localVariableProp) {

		inlineType.setName(localVariableProp.getDatatype().getName());
		if (localVariableProp.isSetLength()) {
			inlineType.setLength(localVariableProp.getLength());
		}

		if (localVariableProp.isSetScale()) {
			inlineType.setScale(localVariableProp.getScale());
		}

		inlineType.setPrimitiveType(PrimitiveType.get(localVariableProp.getDatatype().getLiteral()));
	}

	/**
	 * parametrization transformation: Creates corresponding parameter/variable (depending on the
	 * isParameter property) for the given input variable/parameter and adds it to the
	 * view.parameters list;
	 * 
	 * @param localVariable
	 * @param view
	 * @return
	 * @throws TransformationException
	 */
	public Parameter createAbstractParameterForLocalVariable(LocalVariable localVariable,
			ColumnView view) throws TransformationException {
		// Creates a DerivedParameter, Parameter or Variable from a local variable. It fills type,
		// defaults, value domain, and derivation or selection, then adds the result to the view's
		// parameters.
		Parameter absParam = null;
		Parameter param = null;
		Variable var = null;
		DerivedParameter derivedParameter = null;

		VariableProperties localVariableProp = localVariable.getVariableProperties();
		// A parameter with a derivation rule becomes a DerivedParameter, any other parameter a
		// Parameter, and a non-parameter a Variable.
		if (localVariable.isParameter()) {

			if (localVariableProp != null && localVariableProp.getDerivationRule() != null) {
				derivedParameter = ParamFactory.eINSTANCE.createDerivedParameter();
				absParam = derivedParameter;
			}
			else {
				param = ParamFactory.eINSTANCE.createParameter();
				absParam = param;
			}
		}
		else {
			var = ParamFactory.eINSTANCE.createVariable();
			absParam = var;
		}
		absParam.setName(localVariable.getName());
		// Variable properties are read here without a null check, so they must be present.
		absParam.setMandatory((localVariable.getVariableProperties()).isMandatory());

		// create default end user texts
		setEndUserTextsFromDescription(absParam, localVariable);

		// create default range
		if ((localVariable.getVariableProperties()).getDefaultValue() != null) {
			// A default value gives an EQUAL range with that value as low value. It comes before
			// any ranges copied further down.
			createDefaultRangeForDefaultValue((localVariable.getVariableProperties())
					.getDefaultValue(), absParam, false);
		}

		// create default range
		if ((localVariable.getVariableProperties()).getDefaultExpression() != null) {
			// A default expression is kept both as the expression and as a range whose low value
			// is flagged as an expression.
			Expression defaultExpression = TypeFactory.eINSTANCE.createExpression();
			defaultExpression.setLanguage((localVariable.getVariableProperties())
					.getDefaultExpressionLanguage());
			defaultExpression.setFormula((localVariable.getVariableProperties())
					.getDefaultExpression());
			absParam.setDefaultExpression(defaultExpression);

			createDefaultRangeForDefaultValue((localVariable.getVariableProperties())
					.getDefaultExpression(), absParam, true);
		}

		// create inline type
		SimpleType inlineType = TypeFactory.eINSTANCE.createSimpleType();

		ValueDomain valueDomain = null;

		// process inline type and value domain
		if (localVariableProp != null) {

			populateParamterInlineTypePropertiesFromVariableProperties(inlineType,
					localVariableProp);
			absParam.setDefaultValue(localVariableProp.getDefaultValue());

			valueDomain = localVariableProp.getValueDomain();
		}
		absParam.setInlineType(inlineType);

		if (valueDomain != null) {
			// Date, unit and currency value domains only set the semantic type. A list adds one
			// value range per entry, in order.
			switch (valueDomain.getType()) {
			case DATE:
				inlineType.setSemanticType(SemanticType.DATE);
				break;
			case UOM:
				inlineType.setSemanticType(SemanticType.UNIT_OF_MEASURE);
				break;
			case CURRENCY:
				inlineType.setSemanticType(SemanticType.CURRENCY_CODE);
				break;
			case LIST:
				for (ValueListEntry valueListEntry : valueDomain.getListEntry()) {
					ValueRange valueRange = TypeFactory.eINSTANCE.createValueRange();
					valueRange.setValue(valueListEntry.getId());
					setEndUserTextsFromDescription(valueRange, valueListEntry);
					inlineType.getValueRanges().add(valueRange);
				}
				break;
			default:
				break;
			}
			// set variable mapping when value domain has element
			if (valueDomain.getAttribute() != null) {
				// Type-of element, external type, variable mappings and hierarchy follow in this
				// order. The mappings need the external element set just before them.
				processParameterTypeOfElement(absParam, valueDomain, view);
			}
			if (valueDomain.getExternalLikeElementName() != null) {
				processParameterExternalTypeOfElement(absParam, valueDomain);
			}
			if (valueDomain.getVariableMappings() != null) {
				processParameterVariableMappingForExternalViews(valueDomain, absParam);
			}
			if (valueDomain.getHierarchyName() != null) {
				processParameterBasedOnHierarchy(absParam, valueDomain);
			}
		}

		// create parameter derivation don't create variable derivation
		if (localVariableProp != null) {
			if (localVariable.isParameter()) {
				DerivationRule legacyDerivationRule = localVariableProp.getDerivationRule();
				// process derivation rule
				if (legacyDerivationRule != null) {
					// derivedParameter is set here, because the same derivation rule that triggers
					// this call also chose DerivedParameter above.
					proessParameterDerivationRule(legacyDerivationRule, derivedParameter);
				}
			}
			else {
				// proess variable
				Selection propSelection = localVariableProp.getSelection();
				if (propSelection != null) {
					SelectionType localVariableSelType = propSelection.getType();
					// set the type
					switch (localVariableSelType) {
					case SINGLE:
						var.setSelectionType(com.sap.ndb.studio.view.model.param.SelectionType.SINGLE);
						break;
					case INTERVAL:
						var.setSelectionType(com.sap.ndb.studio.view.model.param.SelectionType.INTERVAL);
						break;
					case RANGE:
						var.setSelectionType(com.sap.ndb.studio.view.model.param.SelectionType.RANGE);
						break;
					default:
						// TRANSFORMATION ISSUE
						break;
					}
				}
			}

			if (localVariableProp.getSelection() != null
					&& localVariableProp.getSelection().isSetMultiLine()) {
				absParam.setMultipleSelections(localVariableProp.getSelection().isMultiLine());
			}

			// Explicit default ranges are appended after any built from the default value. For
			// example, a default value 10 plus one range gives two ranges.
			if (localVariable.getVariableProperties().getDefaultRange() != null && !localVariable.getVariableProperties().getDefaultRange().isEmpty()) {
				processDefaultRanges(localVariableProp, absParam);
			}
		}

		if (localVariableProp.getInternalExternalConversion() != null) {
			absParam
					.setInternalExternalConversion(localVariableProp.getInternalExternalConversion());
		}

		// Exactly one of the three references is set, so the object is added once.
		if (var != null) {
			view.getParameters().add(var);
		}
		else if (param != null) {
			view.getParameters().add(param);
		}
		else if (derivedParameter != null) {
			view.getParameters().add(derivedParameter);
		}

		return absParam;
	}

	// Callers pass non-null text, so the branch depends on isExpression. Both branches store the
	// text as low value, and the expression case also sets the low-expression flag. The range is
	// EQUAL with no high value.
	private void createDefaultRangeForDefaultValue(
			String defaultValueOrDefaultExpression, Parameter absParam, boolean isExpression) {
		DefaultRange defaultRangeOneView = FilterFactory.eINSTANCE.createDefaultRange();
		if (defaultValueOrDefaultExpression instanceof String && !isExpression) {
			defaultRangeOneView.setLowValue(defaultValueOrDefaultExpression);
		}
		else {
			defaultRangeOneView.setLowValue(defaultValueOrDefaultExpression);
			defaultRangeOneView.setLowExpression(true);
		}
		defaultRangeOneView.setHighValue(null);
		defaultRangeOneView.setOperator(ValueFilterOperator.EQUAL);
		absParam.getDefaultRange().add(defaultRangeOneView);
	}

	/**
	 * Process default ranges from the local variable properties
	 * 
	 * @param localVariableProp
	 * @param absParam
	 */
	private void processDefaultRanges(VariableProperties localVariableProp, Parameter absParam) {
		// Copies each range into a new one and appends it, keeping the order.
		EList<DefaultRange> defaultRanges = localVariableProp.getDefaultRange();
		if (defaultRanges != null) {
			for (DefaultRange defaultRangeRepository : defaultRanges) {
				DefaultRange defaultRangeOneView = FilterFactory.eINSTANCE.createDefaultRange();

				processDefaultRange(defaultRangeRepository, defaultRangeOneView);
				absParam.getDefaultRange().add(defaultRangeOneView);
			}
		}
	}

	// Only facets present on the source are copied; the rest keep the new range's defaults.
	private void processDefaultRange(DefaultRange defaultRangeRepository,
			DefaultRange defaultRangeOneView) {

		if (defaultRangeRepository.getHighValue() != null) {
			defaultRangeOneView.setHighValue(defaultRangeRepository.getHighValue());
		}

		if (defaultRangeRepository.getLowValue() != null) {
			defaultRangeOneView.setLowValue(defaultRangeRepository.getLowValue());
		}

		if (defaultRangeRepository.isSetIncluding()) {
			defaultRangeOneView.setIncluding(defaultRangeRepository.isIncluding());
		}

		if (defaultRangeRepository.getOperator() != null) {
			defaultRangeOneView.setOperator(defaultRangeRepository.getOperator());
		}

		if (defaultRangeRepository.isSetLowExpression()) {
			defaultRangeOneView.setLowExpression(defaultRangeRepository.isLowExpression());
		}

		if (defaultRangeRepository.isSetHighExpression()) {
			defaultRangeOneView.setHighExpression(defaultRangeRepository.isHighExpression());
		}

	}

	/**
	 * Sets the description of the object ref form the fromObjectRef
	 * 
	 * @param objectRef
	 *            : destination object
	 * @param fromObjectRef
	 *            : source object
	 */
	public void setDescription(IObjectWithDescription objectRef,
			EcoreIDObjectWithDescription fromObjectRef) {
		// Copies the default description, plus a deep copy of the comment, only when a default
		// description exists.
		if (fromObjectRef.getDescriptions() != null
				&& fromObjectRef.getDescriptions().getDefaultDescription() != null) {

			if (objectRef.getDescriptions() == null) {
				objectRef.setDescriptions(BaseFactory.eINSTANCE.createDescriptions());
			}
			objectRef.getDescriptions().setDefaultDescription(
					fromObjectRef.getDescriptions().getDefaultDescription());

			if (fromObjectRef.getDescriptions().getComment() != null) {
				objectRef.getDescriptions().setComment(
						(CommentProperties)getCopy(fromObjectRef.getDescriptions().getComment()));
			}
		}
	}

	/**
	 * Sets the end user texts of the object ref from the fromObjectRef
	 * 
	 * @param objectRef
	 *            : destination object
	 * @param fromObjectRef
	 *            : source object
	 */
	public void setEndUserTextsFromDescription(IObjectWithEndUserTexts objectRef,
			IObjectWithDescription fromObjectRef) {
		// Sets the label from the default description and deep-copies the comment. An existing
		// label is overwritten; an existing comment is replaced only when the source has one.
		if (fromObjectRef.getDescriptions() != null
				&& fromObjectRef.getDescriptions().getDefaultDescription() != null) {
			if (objectRef.getEndUserTexts() == null) {
				objectRef.setEndUserTexts(BaseFactory.eINSTANCE.createEndUserTexts());
			}
			objectRef.getEndUserTexts().setLabel(
					fromObjectRef.getDescriptions().getDefaultDescription());

			if (fromObjectRef.getDescriptions().getComment() != null) {
				objectRef.getEndUserTexts().setComment(
						(CommentProperties)getCopy(fromObjectRef.getDescriptions().getComment()));
			}
		}
	}

	/* Utils */

	/**
	 * Create EndUseTexts from Descriptions for the specifed repository object
	 * 
	 * @param view
	 *            : The repository object
	 * @param objWithDesc
	 *            : The descriptions object to get the end user text data
	 */
	public void setEndUserTexts(RepositoryObject view, IObjectWithDescription objWithDesc) {
		// The same rule for repository objects and view nodes. Nothing changes without a default
		// description.
		Descriptions descs = objWithDesc.getDescriptions();
		if (descs != null && descs.getDefaultDescription() != null) {
			if (view.getEndUserTexts() == null) {
				view.setEndUserTexts(BaseFactory.eINSTANCE.createEndUserTexts());
			}
			view.getEndUserTexts().setLabel(descs.getDefaultDescription());
			if (descs.getComment() != null) {
				view.getEndUserTexts().setComment(
						(CommentProperties)getCopy(descs.getComment()));
			}
		}
	}

	/**
	 * Returns copy of input object
	 * 
	 * @param objectToCopy
	 * @return the copy
	 */
	public EObject getCopy(EObject objectToCopy) {
		// Deep copy through EcoreUtil that returns null for null input.
		if (objectToCopy != null) {
			return EcoreUtil.copy(objectToCopy);
		}
		return null;
	}

	/**
	 * Set the target end user texts from the description
	 * 
	 * @param elemMap
	 * @param description
	 */
	public void setTargetEndUserTexts(ElementMapping elemMap, Descriptions description) {
		// The same rule, writing to the mapping's target texts.
		if (description != null && description.getDefaultDescription() != null) {
			if (elemMap.getTargetEndUserTexts() == null) {
				elemMap.setTargetEndUserTexts(BaseFactory.eINSTANCE.createEndUserTexts());
			}
			elemMap.getTargetEndUserTexts().setLabel(description.getDefaultDescription());
			if (description.getComment() != null) {
				elemMap.getTargetEndUserTexts().setComment(
						(CommentProperties)getCopy(description.getComment()));
			}
		}

	}

	/**
	 * Sets the attributes of a view node from the calculation view
	 * 
	 * @param view
	 * @param viewNode
	 * @param calcView
	 * @param logicalModel
	 */
	private void setViewNodeFromCalculationView(ColumnView view, ViewNode viewNode,
			CalculationView calcView, MeasureGroup logicalModel) {
		// Fills a view node from a calculation view and registers it: elements for view
		// attributes, then for calculated attributes, then the filter and the default-node flag.
		// Callers create the node's inputs first, because element mappings search them.
		viewNode.setName(calcView.getName());

		setEndUserTexts(viewNode, calcView);

		if (calcView.getViewAttributes() != null
				&& calcView.getViewAttributes().getViewAttribute() != null) {
			for (ViewAttribute cvAttr : calcView.getViewAttributes().getViewAttribute()) {
				createElementForCVAttribute(cvAttr, calcView, viewNode, logicalModel);
			}
		}
		CalculatedViewAttributes cvCalcAttrs = calcView.getCalculatedViewAttributes();
		if (cvCalcAttrs != null) {
			if (cvCalcAttrs.getCalculatedViewAttribute() != null) {
				for (CalculatedViewAttribute cvCalcAttr : cvCalcAttrs.getCalculatedViewAttribute()) {
					createElementForCVAttribute(cvCalcAttr, calcView, viewNode, logicalModel);
				}
			}
		}

		if (calcView.getFilter() != null && !calcView.getFilter().isEmpty()) {
			Expression xpression = TypeFactory.eINSTANCE.createExpression();
			xpression.setLanguage(calcView.getFilterExpressionLanguage());
			xpression.setFormula(calcView.getFilter());
			viewNode.setFilterExpression(xpression);
		}

		// The node enters the view after its inputs were built, so nested nodes come before the
		// node that reads them in the view's node list.
		view.getViewNodes().add(viewNode);

		// A view flagged as default makes this node the default node.
		if (calcView.isDefaultView()) {
			view.setDefaultNode(viewNode);
		}
	}

	/**
	 * Map the aggregation type and give the correct aggregation behavior
	 * 
	 * @param aggrType
	 * @param isCalculateBeforeAggregation
	 * @return Aggregation behavior
	 */
	public AggregationBehavior getAggregationBehavior(AggregationType aggrType,
			boolean isCalculateBeforeAggregation) {
		// Maps aggregation types. SUM and COUNT become FORMULA when not calculated before
		// aggregation: SUM with false gives FORMULA, and with true gives SUM. Other types ignore
		// the flag, and an unlisted one yields null. aggrType must not be null for the switch.
		switch (aggrType) {
		case SUM:
			return isCalculateBeforeAggregation ? AggregationBehavior.SUM
					: AggregationBehavior.FORMULA;
		case MIN:
			return AggregationBehavior.MIN;
		case MAX:
			return AggregationBehavior.MAX;
		case COUNT:
			return isCalculateBeforeAggregation ? AggregationBehavior.COUNT
					: AggregationBehavior.FORMULA;
		case AVG:
			return AggregationBehavior.AVG;
		case VAR:
			return AggregationBehavior.VAR;
		case STDDEV:
			return AggregationBehavior.STDDEV;
		}
		return null;
	}

	/**
	 * Returns the aggregation behavior for the specified element based on the 
	 * aggregation behavior in the calculation view and the logical model. 
	 * @param elem  The element to set the aggregation type for.
	 * @param measure The measure from the logical model.
	 * @param isCalculateBeforeAggregation The corresponding property retrieved from the calculation view.
	 * 
	 * @return {@link AggregationBehavior} The aggregation behavior to set for the given element.
	 */
	public AggregationBehavior getAggregationBehaviorForCalculatedMeasure(Element elem, CalculatedMeasure measure, boolean isCalculateBeforeAggregation){
		// An explicit aggregatable flag wins: true uses the aggregation type as if calculated
		// before aggregation, and false gives FORMULA. When it is unset, the caller's flag is
		// used.
		if (measure.isSetAggregatable()){
			if (measure.isAggregatable()){
				//aggregatable consider the aggregation type from the logical model
				return getAggregationBehavior(measure.getAggregationType(), true);
			}else{
				//the aggr. behavior is formula
				return AggregationBehavior.FORMULA;
			}
		}else{
			return getAggregationBehavior(measure.getAggregationType(), isCalculateBeforeAggregation);
		}			
	}

	// Looks the element's name up among the logical model attributes, then among the base
	// measures, and copies the texts of the first match.
	private void setDescriptionFromLogicalModelElement(Element elemName, MeasureGroup logicalModel){
		if (logicalModel == null){
			return;
		}
		boolean isAttributeFound = false;
		//look in the logical model attributes
		Attributes cvAttributes = logicalModel.getAttributes();
		if (cvAttributes != null && cvAttributes.getAttribute() != null)
			for (Iterator iterator2 = cvAttributes.getAttribute().iterator(); iterator2.hasNext();){
				Attribute cvAttribute = (Attribute)iterator2.next();
				if (cvAttribute.getName()!= null && cvAttribute.getName().equals(elemName.getName())){
					setEndUserTextsFromDescription(elemName, cvAttribute);
					isAttributeFound = true;
					break;
				}
		}
		if (isAttributeFound) return;
		//then in the base measures
		BaseMeasures cvBaseMeasures = logicalModel.getBaseMeasures();
		if (cvBaseMeasures != null && cvBaseMeasures.getMeasure() != null)
			for (Iterator iterator2 = cvBaseMeasures.getMeasure().iterator(); iterator2.hasNext();){
				BaseMeasure cvBaseMeasure = (BaseMeasure)iterator2.next();
				if (cvBaseMeasure.getName()!= null && cvBaseMeasure.getName().equals(elemName.getName())){
					setEndUserTextsFromDescription(elemName, cvBaseMeasure);
					break;
				}

			}
	}

	// Creates the element for a calculation view attribute: a formula and type for calculated
	// attributes, or a mapping from the matching input for plain ones. It then adds conversions,
	// filter and aggregation, and adds the element to the node.
	private Element createElementForCVAttribute(ViewAttribute cvViewAttribute, CalculationView cv, ViewNode viewNode, MeasureGroup logicalModel){
		Element elem = TypeFactory.eINSTANCE.createElement();
		elem.setName(cvViewAttribute.getName()); 
		// Texts come from the logical model element of the same name, if there is one.
		setDescriptionFromLogicalModelElement(elem, logicalModel);
		
		if(cvViewAttribute.isSetKeepFlag()){
			elem.setKeep(cvViewAttribute.isKeepFlag());
		}
		if(cvViewAttribute.isSetTransparentFilter()){
			elem.setTransparentFilter(cvViewAttribute.isTransparentFilter());
		}
		// Calculated attributes have no input mapping. Their type name is the datatype literal.
		if(cvViewAttribute instanceof CalculatedViewAttribute){
			Expression calcDefinition =  TypeFactory.eINSTANCE.createExpression();
			calcDefinition.setFormula(((CalculatedViewAttribute)cvViewAttribute).getFormula());
			elem.setCalculationDefinition(calcDefinition);
			elem.setAggregationBehavior(AggregationBehavior.NONE);
			if(((CalculatedViewAttribute)cvViewAttribute).getComment() != null){
				if(elem.getEndUserTexts() == null){
					elem.setEndUserTexts(BaseFactory.eINSTANCE.createEndUserTexts());	
				}
				elem.getEndUserTexts().setComment((CommentProperties)EcoreUtil.copy(((CalculatedViewAttribute)cvViewAttribute).getComment()));
			}
			if(((CalculatedViewAttribute)cvViewAttribute).getExpressionLanguage() != null){
				if(elem.getCalculationDefinition() != null){
					elem.getCalculationDefinition().setLanguage(((CalculatedViewAttribute)cvViewAttribute).getExpressionLanguage());
				}
			}
			
			
			SimpleType inlineType = TypeFactory.eINSTANCE.createSimpleType();
			inlineType.setName(cvViewAttribute.getDatatype().getLiteral());
			if(cvViewAttribute.isSetLength()){
				inlineType.setLength(cvViewAttribute.getLength());
			}
			if(cvViewAttribute.isSetScale()){
				inlineType.setScale(cvViewAttribute.getScale());
			}
			inlineType.setPrimitiveType(PrimitiveType.get(cvViewAttribute.getDatatype().getLiteral()));
			elem.setInlineType(inlineType);
		}
		else{
			//find the corresponding input
			com.sap.ndb.studio.bi.model.calculation.Input cvInput= null;
			AbstractAttributeMapping cvAbsAtrMapping = null;
			AbstractElementMapping absElemMapping = null;
			Input input = null;
			Input elementMappingInput = null;
			// Searches the calculation view's inputs for a mapping whose target is this attribute.
			for (Iterator iterator = cv.getInput().iterator(); iterator.hasNext();) {
				com.sap.ndb.studio.bi.model.calculation.Input cvInp =  (com.sap.ndb.studio.bi.model.calculation.Input) iterator.next();
				for (Iterator iterator2 = cvInp.getMapping().iterator(); iterator2.hasNext();) {
					AbstractAttributeMapping cvAbsMapp =  (AbstractAttributeMapping) iterator2.next();
					if(cvAbsMapp.getTarget().equals(cvViewAttribute.getName())){
						cvInput = cvInp;
						cvAbsAtrMapping = cvAbsMapp;
						break;
					}
				}
				// Then finds the view-node input that was created for that calculation view input.
				if(cvInput != null && cvAbsAtrMapping != null){
					for (Iterator iterator3 = viewNode.getInputs().iterator(); iterator3.hasNext();) {
						Entity entity = null;
						ViewNode inputViewNode = null;
						Input inp =  (Input) iterator3.next();
						if(inp.getEntity() != null){							
							entity = inp.getEntity();
							if((entity != null) && (cvInput.getNode() != null)){
								
								//check if $$ are available in cvinput node 
								if (cvInput.getNode().getName().contains("$$") &&  cvInput.getNode() instanceof DataSource){
									/*
									 * The input is matched by the alias of the column object first, then by
									 * the column object name, and last by the table/view name, which is the
									 * last part of the node name split at '$$'.
									 */
									
									DataSource dataSource = (DataSource) cvInput.getNode();
									
									// Aliases on the data source's column object and on the input
									// are compared first.
									if(dataSource.getColumnObject() != null
											&& dataSource.getColumnObject().getAlias() != null
											&& inp.getAlias() != null
											&& dataSource.getColumnObject().getAlias().equals(inp.getAlias())){
										input = inp;
										break;
									}
									
									/* without aliases, the column object name must equal the entity name */
									if(dataSource.getColumnObject() != null
											&& dataSource.getColumnObject().getColumnObjectName().equals(entity.getName())
											&& dataSource.getColumnObject().getAlias() == null
											&& inp.getAlias() == null ) {
										input = inp;
										break;
									}
									// For example, the node name DS$$A$$T splits into DS, A and T,
									// and T is compared with the entity name.
									if(dataSource.getResourceUri() != null){
										String[] cvInputNodeName_parts = cvInput.getNode().getName().split("\\$\\$");
										if(cvInputNodeName_parts != null && cvInputNodeName_parts.length == 3)//the last of the three parts is the table/view name
										{
											if(cvInputNodeName_parts[2].equals(entity.getName())){
												input = inp;
												break;
											}
										}
									}
								}
								// The plain case: the entity name or the input's alias equals the
								// calculation input's node name.
								if(entity.getName().equals(cvInput.getNode().getName()) ||
										(inp.getAlias() != null && inp.getAlias().equals(cvInput.getNode().getName()))){
									input = inp;
									break;
								}
							}
						}else{
							if(inp.getViewNode() != null){
								inputViewNode = inp.getViewNode();
								if(inputViewNode != null){
									// Node inputs match by the name of the node they read.
									if(inputViewNode.getName().equals(cvInput.getNode().getName())){
										input = inp;
										break;
									}
								}
							}
						}				
					}
					if(input != null){
						AbstractElementMapping absElemMappingLocal = null;
						absElemMappingLocal = createMappingForCVMapping(cvAbsAtrMapping, input);
						// Constant mappings have no source column to take a type from, so only
						// element mappings are remembered.
						if(absElemMappingLocal instanceof ElementMapping){
							absElemMapping = absElemMappingLocal;
							elementMappingInput = input;
						}
					}
					// Non-union views stop at the first input that maps the attribute. A union
					// continues, so every input that maps the attribute gets its own mapping.
					if(!(cv instanceof UnionView)){
						//only a union goes on with its further inputs
						break;
					}
				}
			}
			// An explicit datatype is used as both type and inline type, as the same object.
			if(cvViewAttribute.getDatatype() != null && cvViewAttribute.isSetDatatype()){
				SimpleType elementType = TypeFactory.eINSTANCE.createSimpleType();
				elementType.setName(cvViewAttribute.getDatatype().getName());
				if(cvViewAttribute.isSetLength()){
					elementType.setLength(cvViewAttribute.getLength());
				}
				if(cvViewAttribute.isSetScale()){
					elementType.setScale(cvViewAttribute.getScale());
				}
				elementType.setPrimitiveType(PrimitiveType.get(cvViewAttribute.getDatatype().getLiteral()));
				elem.setType(elementType);
				elem.setInlineType(elementType);				
			}
			else if(absElemMapping != null && absElemMapping instanceof ElementMapping){
				// Otherwise the type is copied from the mapped source column, which is proxied
				// first on entity inputs.
				String sourceElemName = ((ElementMapping)absElemMapping).getSourceName();
				if(elementMappingInput.getStructure() instanceof Entity){
					makeSureElementIsPresent(sourceElemName, (Entity) elementMappingInput.getStructure());
				}
				Element sourceElement = elementMappingInput.getStructure().getElementByName(sourceElemName);
				if(sourceElement!= null){
					SimpleType simpleType = createSimpleTypeFromElement(sourceElement);
					elem.setInlineType(simpleType);
				}
			}
		}
		// Conversions set AMOUNT or QUANTITY on the inline type, which must exist by this point.
		if(cvViewAttribute.getCurrencyConversion() != null){
			SimpleType inlineType = elem.getInlineType();
			inlineType.setSemanticType(SemanticType.AMOUNT);
			elem.setCurrencyConversion(createCurrencyConversion(cvViewAttribute.getCurrencyConversion(), viewNode));
		}
		if(cvViewAttribute.getUnitConversion() != null){
			SimpleType inlineType = elem.getInlineType();
			inlineType.setSemanticType(SemanticType.QUANTITY);
			elem.setUnitConversion(createUnitConversion(cvViewAttribute.getUnitConversion(), viewNode));
		}
		// Only the first filter of the attribute becomes an element filter on the node.
		if((cvViewAttribute.getFilter() != null && cvViewAttribute.getFilter().size()> 0) && cvViewAttribute.getFilter().get(0) != null){
			com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter valFilter= (com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter) cvViewAttribute.getFilter().get(0);
			ElementFilter elemFilter = TypeFactory.eINSTANCE.createElementFilter();
			elemFilter.setElementName(elem.getName());
			elemFilter.getValueFilters().add(createValueFilter(valFilter));
			viewNode.getElementFilters().add(elemFilter);
		}
		
		if(cvViewAttribute.isSetAggregationType() && cvViewAttribute.getAggregationType() != null){
			// An explicit aggregation type is mapped as if calculated before aggregation.
			elem.setAggregationBehavior(getAggregationBehavior(cvViewAttribute.getAggregationType(), true));
		} 
		viewNode.getElements().add(elem);
		
		return elem;
	}

	// Searches the nodes by name in order and returns null when no node has the name.
	public ViewNode getViewNodeByName(ColumnView view, String name) throws TransformationException {
		for (Iterator iterator = view.getViewNodes().iterator(); iterator.hasNext();) {
			ViewNode viewNode = (ViewNode) iterator.next();
			if(viewNode.getName().equals(name)){
				return viewNode;
			}
		}
		return null;
	}
	
	/**
	 * Create one {@link Union} view node in the {@link ColumnView} for the {@link UnionView} specified as argument. 
	 * 
	 * @param cvUnionView   The {@link UnionView} to create the view node for.
	 * @param view          The {@link ColumnView} in which to create the view node.
	 * @param logicalModel  The element to set the description from, if any specified in the end user texts 
	 *                      of the corresponding element in the logical model.
	 *         
	 * @return {@link Union} The reference to the created view node.
	 * 
	 * @throws TransformationException
	 */
	public Union createUnionForCVUnionView(UnionView cvUnionView, ColumnView view, MeasureGroup logicalModel)
											throws TransformationException {
		Union union = null;
		if (!mapCVToViewNode.containsKey(cvUnionView)){
			union = ViewFactory.eINSTANCE.createUnion();
			for (Iterator iterator = cvUnionView.getInput().iterator(); iterator.hasNext();) {
				com.sap.ndb.studio.bi.model.calculation.Input cvInput =  (com.sap.ndb.studio.bi.model.calculation.Input) iterator.next();
				// Null inputs are logged and skipped.
				if(cvInput == null) {
					M2MLogManager.getLogger().severe("Null input found in UnionView");
					continue;
				}
				Input input = createInputForCVInput(cvInput, union, view, logicalModel);
				// The empty-union behavior is copied per input.
				if(cvInput.getEmptyUnionBehavior() != null){
					EmptyUnionBehavior emptyUnionBehavior = cvInput.getEmptyUnionBehavior();
					if(emptyUnionBehavior != null){
						input.setEmptyUnionBehavior(emptyUnionBehavior);
					}
				}
			}
			setViewNodeFromCalculationView(view, union, cvUnionView, logicalModel);
			mapCVToViewNode.put(cvUnionView, union);
		}else {
			union = (Union)mapCVToViewNode.get(cvUnionView);
		}
		return union;
	}

	// Script nodes have no inputs. A newly built script node becomes the view's default node.
	public Script createScriptForCVScriptView(ScriptView cvScriptView,
			ColumnView view, MeasureGroup logicalModel) {
		Script script = null;
		if (mapCVToViewNode.containsKey(cvScriptView)){
			script = (Script) mapCVToViewNode.get(cvScriptView);
		}else{
		   script = ViewFactory.eINSTANCE.createScript();
		   script.setName(cvScriptView.getName());
		   setViewNodeFromCalculationView(view, script, cvScriptView, logicalModel);
		   /*
		    * The script node becomes the default node of the view.
		    */
		   view.setDefaultNode(script);
		   // The language follows the script view subtype and stays unset for other subtypes.
		   if(cvScriptView instanceof LScriptView){
			   script.setLanguage(ProcedureLanguage.LLANG);
		   }else if(cvScriptView instanceof SqlScriptView){
			   script.setLanguage(ProcedureLanguage.SQLSCRIPT);
		   }
		   
		   if(cvScriptView.getDefinition() != null){
			   script.setDefinition(cvScriptView.getDefinition());
		   }
		   mapCVToViewNode.put(cvScriptView, script);
		}
		return script;
	}
	// Builds or returns the cached rank node. The window function is filled after the node's
	// elements exist, because orders, partitions and the rank element are looked up by name or
	// alias.
	public Rank createRankForCVRankView(RankView rankView, ColumnView view, MeasureGroup logicalModel) throws TransformationException {
		M2MLogManager.getLogger().fine(new StringBuilder("Creating RankView for Rank: ").append(rankView.getName()).toString());
		Rank rank  = null;
		if(!mapCVToViewNode.containsKey(rankView)){
			rank = ViewFactory.eINSTANCE.createRank();
			for (Iterator iterator = rankView.getInput().iterator(); iterator.hasNext();) {
				com.sap.ndb.studio.bi.model.calculation.Input cvInput = (com.sap.ndb.studio.bi.model.calculation.Input) iterator.next();
				createInputForCVInput(cvInput, rank, view, logicalModel);
			}
			setViewNodeFromCalculationView(view, rank, rankView, logicalModel);	
			//add window function
			WindowFunction windowFunctionRankView = rankView.getWindowFunction();
			if(windowFunctionRankView!= null){
				com.sap.ndb.studio.view.model.view.WindowFunction windowFunctionRankNode  = ViewFactory.eINSTANCE.createWindowFunction();
				if(windowFunctionRankView.getOrder()!= null){
					EList<Order> orders= windowFunctionRankView.getOrder();
					for (Iterator iterator = orders.iterator(); iterator.hasNext();) {
						 Order orderWindowFunctionRankView =(com.sap.ndb.studio.bi.model.calculation.Order) iterator.next();
						 com.sap.ndb.studio.model.data.type.Order orderWindowFunctionRankNode= TypeFactory.eINSTANCE.createOrder();
						 if(orderWindowFunctionRankView.isSetDirection()){
							 orderWindowFunctionRankNode.setDirection(orderWindowFunctionRankView.getDirection());
						 }
						 // Orders whose attribute is not found get no element but are still added.
						 if(orderWindowFunctionRankView.getByViewAttributeName() != null){
							 if( orderWindowFunctionRankView.getByViewAttributeName() != null){
								 Element byElement = rank.getElementByNameOrAlias(orderWindowFunctionRankView.getByViewAttributeName());
								 if(byElement != null){
									 orderWindowFunctionRankNode.setByElement(byElement);
								 } 
							 }
						 }
						 windowFunctionRankNode.getOrder().add(orderWindowFunctionRankNode); 
					}
				}
				EList<String> partitionViewAttributeNames = windowFunctionRankView.getPartitionViewAttributeName();
				if(partitionViewAttributeNames !=null){
					for (Iterator iterator = partitionViewAttributeNames.iterator(); iterator.hasNext();) {
		    			String partitionViewAttributeName = (String) iterator.next();
		    			Element partitionElement = rank.getElementByNameOrAlias(partitionViewAttributeName);
		    			// Partition attributes that are not found are skipped.
		    			if(partitionElement != null){
		    				windowFunctionRankNode.getPartitionElement().add(partitionElement);	
		    			}
					}
				}
				if(windowFunctionRankView.isSetDynamicPartitionAttributes()){
					windowFunctionRankNode.setDynamicPartitionElements(windowFunctionRankView.isDynamicPartitionAttributes());	
				}
				
				Parameterization rankThresholdRankView = windowFunctionRankView.getRankThreshold();
				if(rankThresholdRankView != null){
					// A threshold driven by a local variable stays empty until the pending
					// parameterization step.
					UDFParameter rankThresholdRankNode = createUDFParameterForParameterization(rankThresholdRankView, rank);
					windowFunctionRankNode.setRankThreshold(rankThresholdRankNode);
				}
				rank.setWindowFunction(windowFunctionRankNode);
				if(windowFunctionRankView.getRankViewAttributeName() != null){
					try {
						// The rank element is added by name, and a model error becomes a
						// transformation failure.
						rank.addRankElement(windowFunctionRankView.getRankViewAttributeName());
					} catch (DataModelException e) {
						throw new TransformationException(e);
					}
				} 
			}
	
			mapCVToViewNode.put(rankView, rank);
		}else{
			rank = (Rank) mapCVToViewNode.get(rankView);
		}
		return rank;
	}
	
	
	// Cached like the other node kinds. Inputs are created before the node's settings, so element
	// mappings can find them.
	public Projection createProjectionForCVProjectionView(ProjectionView cvProjectionView, ColumnView view, MeasureGroup logicalModel)
			throws TransformationException {
		Projection proj  = null;
		if(!mapCVToViewNode.containsKey(cvProjectionView)){
			proj = ViewFactory.eINSTANCE.createProjection();
			for (Iterator iterator = cvProjectionView.getInput().iterator(); iterator.hasNext();) {
				com.sap.ndb.studio.bi.model.calculation.Input cvInput = (com.sap.ndb.studio.bi.model.calculation.Input) iterator.next();
				createInputForCVInput(cvInput, proj,view, logicalModel);
			}
			setViewNodeFromCalculationView(view, proj, cvProjectionView, logicalModel);
			mapCVToViewNode.put(cvProjectionView, proj);
		}else{
			proj = (Projection) mapCVToViewNode.get(cvProjectionView);
		}
		return proj;
	}
	
	// Same pattern as projections: cached per aggregation view, with inputs built before the
	// node's settings.
	public Aggregation createAggregationForCVAggregationView(AggregationView cvAggrView, ColumnView view, MeasureGroup logicalModel) throws TransformationException{
		Aggregation aggr  = null;
		if(!mapCVToViewNode.containsKey(cvAggrView)){
			aggr = ViewFactory.eINSTANCE.createAggregation();
			for (Iterator iterator = cvAggrView.getInput().iterator(); iterator.hasNext();) {
				com.sap.ndb.studio.bi.model.calculation.Input cvInput = (com.sap.ndb.studio.bi.model.calculation.Input) iterator.next();
				createInputForCVInput(cvInput, aggr, view, logicalModel);
			}
			setViewNodeFromCalculationView(view, aggr, cvAggrView, logicalModel);
			mapCVToViewNode.put(cvAggrView, aggr);
		}else{
			aggr = (Aggregation) mapCVToViewNode.get(cvAggrView);
		}
		return aggr;
	}

	private static int[] $SWITCH_TABLE$com$sap$ndb$studio$bi$model$calculation$DataSourceType;


	/**
	 * Transform the given calculation view join node into a view join node and return this join node.
	 * 
	 * @param cvJoinView
	 * @param view
	 * @param logicalModel
	 * @return
	 * @throws TransformationException 
	 */
	public JoinNode createJoinNodeForCVJoinView(JoinView cvJoinView,
			ColumnView view, MeasureGroup logicalModel) throws TransformationException {
		
		// Builds or returns the cached join node. Multi-join, join order and central table are
		// applied to both cached and new nodes.
		JoinNode joinNode = null;
		Input inputRight = null, inputLeft = null;
		com.sap.ndb.studio.bi.model.calculation.Input cvInputLeft = null;
		com.sap.ndb.studio.bi.model.calculation.Input cvInputRight = null;
		
		if (mapCVToViewNode.containsKey(cvJoinView)) {
			joinNode = (JoinNode)mapCVToViewNode.get(cvJoinView);
			
		} else {
			
			joinNode = ViewFactory.eINSTANCE.createJoinNode();
			
			// The first input is the left side. A right side exists only when there are exactly
			// two inputs.
			if (cvJoinView.getInput() != null && cvJoinView.getInput().size() > 0) {
				
				// create left input
				cvInputLeft = cvJoinView.getInput().get(0);
				if (cvInputLeft != null) {
					inputLeft = createInputForCVInput(cvInputLeft, joinNode, view, logicalModel);
				}
				
				// Right input is optional
				if (cvJoinView.getInput().size() == 2) {
					// create right input
					cvInputRight = cvJoinView.getInput().get(1);
					if (cvInputRight != null) {
						inputRight = createInputForCVInput(cvInputRight, joinNode, view, logicalModel);
					}
				}
			}
			
			// When any of the inputs is missing, there is no join

			if (inputLeft != null && inputRight != null) {
		
				// A join is created only when both sides exist. Nodes with one input get no join.
				Join join = ViewFactory.eINSTANCE.createJoin();
				if (inputLeft != null)
					join.setLeftInput(inputLeft);
					
				if (inputRight != null)
					join.setRightInput(inputRight);
		
				//Cardinality
				if (cvJoinView.isSetCardinality())
					join.setCardinality(cvJoinView.getCardinality());
		
				//Join Type
				if (cvJoinView.isSetJoinType()) {
					join.setJoinType(cvJoinView.getJoinType());
				}
				
				// "Enable Text Join" attribute is available only when there is a language column specified
				if (cvJoinView.getLanguageColumn() != null && !cvJoinView.getLanguageColumn().isEmpty()) {
		
					Element languElem = null;		
					// A language column makes this a text join. The column must be found in the
					// right input, with a proxy added on entity inputs.
					join.setTextJoin(true);
					
					if(inputRight == null || inputRight.getStructure() == null)
						throw new TransformationException(Messages.INPUT_NOT_HAS_ENTITY_VIEWNODE_YMSG);
							
					if (inputRight.getStructure() instanceof Entity) {
						makeSureElementIsPresent(cvJoinView.getLanguageColumn(), (Entity)inputRight.getStructure());
					}
					
					languElem = inputRight.getStructure().getElementByName(cvJoinView.getLanguageColumn());
					if (languElem != null)
						join.setTextJoinLanguageElementName(languElem.getName());
				}
			
				//Dynamic Join
				if (cvJoinView.isSetDynamic()) {
					join.setDynamic(cvJoinView.isDynamic());
				}
				
				//Optimize Join Columns
				if (cvJoinView.isSetOptimizeJoinColumns()) {
					join.setOptimizeJoinColumns(cvJoinView.isOptimizeJoinColumns());
				}
				
		
				//Elements
				if (cvJoinView.getJoinAttribute() != null) {
		
					// Each join attribute must have an attribute mapping on both inputs. Their
					// source columns are added in pairs to the left and right name lists.
					for (Iterator<JoinAttribute> joinAttributeIterator = cvJoinView.getJoinAttribute().iterator(); joinAttributeIterator.hasNext();) {
						JoinAttribute cvJoinAttr = joinAttributeIterator.next();
						
						AttributeMapping mappingLeft = (AttributeMapping)getCVAttributeMappingForJoinAttr(cvJoinAttr, cvInputLeft);
						String leftSrcElemName = mappingLeft.getSource();
						
						if (inputLeft.getStructure() instanceof Entity) {
							makeSureElementIsPresent(leftSrcElemName, (Entity)inputLeft.getStructure());
						}
						
						Element leftSrcElem = inputLeft.getStructure().getElementByName(leftSrcElemName);
						join.getLeftElementNames().add(leftSrcElem.getName());
								
						AttributeMapping mappingRight = (AttributeMapping)getCVAttributeMappingForJoinAttr(cvJoinAttr, cvInputRight);
						String rightSrcElemName = mappingRight.getSource();
	
						
						if (inputRight.getStructure() instanceof Entity) {
							makeSureElementIsPresent(rightSrcElemName, (Entity)inputRight.getStructure());
						}
						
						Element rightSrcElement = inputRight.getStructure().getElementByName(rightSrcElemName);
						join.getRightElementNames().add(rightSrcElement.getName());
						
						
						// Join attribute has some technical name which is also used in mapping and thus
						// should not be set as view-attribute
						if (cvJoinAttr.getName().contains("$")) {
							// A join attribute whose name contains $ is technical. Its hidden view
							// attribute is removed from the calculation view before
							// setViewNodeFromCalculationView runs, so no element is created for
							// it.
							removeTechnicalJoinAttributeAsViewAttributeInJoinView(cvJoinAttr, cvJoinView);
						}
						
						// Spatial properties are added per join attribute.
						processSpatialJoinProperties(join, cvJoinAttr);
		
					}
				}	
				
				joinNode.getJoins().add(join);
			}
	
			setViewNodeFromCalculationView(view, joinNode, cvJoinView, logicalModel);
			
			// Put this JoinView & JoinNode in the map
			mapCVToViewNode.put(cvJoinView, joinNode);
		}
		
		// The settings from here on apply to cached and new nodes alike.
		if (cvJoinView.getMultiJoinNode() != null) {
			joinNode.setMultiJoinNode(cvJoinView.getMultiJoinNode());
		}
		
		if (cvJoinView.getJoinOrder() == JoinOrder.INSIDEOUT) {
			joinNode.setJoinOrder (com.sap.ndb.studio.view.model.view.JoinOrder.INSIDEOUT);
		} else if (cvJoinView.getJoinOrder() == JoinOrder.OUTSIDEIN) {
			joinNode.setJoinOrder (com.sap.ndb.studio.view.model.view.JoinOrder.OUTSIDEIN);
		}
	
		
		// The first entity input whose name equals the central table becomes the central entity.
		if (cvJoinView.getCentralTable() != null) {
			// To update central entity of the join node  
			for (Input input : joinNode.getInputs()) {
				// Set the central entity if associated table is found
				if ((input.getEntity() != null) && input.getEntity().getName().equals(cvJoinView.getCentralTable())) {
					joinNode.setCentralEntity(input);
					break;
				}
			}
		}

		return joinNode;
	}
	
	// Removes the first hidden view attribute with the join attribute's name; visible attributes
	// with that name remain. This changes the source calculation view itself.
	private void removeTechnicalJoinAttributeAsViewAttributeInJoinView(JoinAttribute cvJoinAttr, JoinView calcView) {

		ViewAttribute viewAttributeToRemove = null;
		if (calcView.getViewAttributes() != null &&
			calcView.getViewAttributes().getViewAttribute() != null) {
			for (Iterator<ViewAttribute> attributeIterator = calcView.getViewAttributes().getViewAttribute().iterator(); attributeIterator.hasNext();) {
				ViewAttribute cvAttr = attributeIterator.next();
				if (cvAttr.getName().equals(cvJoinAttr.getName()) &&
						cvAttr.isHidden()) {
					viewAttributeToRemove = cvAttr;
					break;
				}
			}
		}
		if (viewAttributeToRemove != null) {
			calcView.getViewAttributes().getViewAttribute().remove(viewAttributeToRemove);
		}
	}
	
	// For example, 12.5 gives true and abc gives false. The caller checks for null first, since
	// parseDouble throws on null.
	private boolean isDouble(String str) {
		try {
			Double.parseDouble(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	// Copies the predicate and either the distance or the intersection matrix, with distance
	// taking precedence. A non-constant value waits for the parameter of its local variable.
	private void processSpatialJoinProperties(Join join, JoinAttribute joinAttr) {
		SpatialJoinProperties spatialJoinProperties = joinAttr.getSpatialJoinProperties();
		if (spatialJoinProperties != null) {
			com.sap.ndb.studio.view.model.view.SpatialJoinProperties spatialJoinProps = ViewFactory.eINSTANCE.createSpatialJoinProperties();
			if (spatialJoinProperties.getPredicate() != null) {
				SpatialPredicate spatialPredicate = spatialJoinProperties.getPredicate();
				spatialJoinProps.setPredicate(spatialPredicate);
				if (spatialJoinProperties.isSetPredicateEvaluatesTo()) {
					spatialJoinProps.setPredicateEvaluatesTo(spatialJoinProperties.isPredicateEvaluatesTo());
				}
			}
			
			if (spatialJoinProperties.getDistance() != null) {
				SpatialDistanceParameterization spatialDistanceParameterization = ViewFactory.eINSTANCE.createSpatialDistanceParameterization();
				Parameterization parameterization = spatialJoinProperties.getDistance();
				// For example, the value 100 gives a constant distance of 100.0. A non-numeric
				// value without a local variable leaves the parameterization empty.
				if (parameterization.getValue() != null && parameterization.getValue() instanceof String && isDouble(parameterization.getValue())) {
					spatialDistanceParameterization.setConstantDistance(Double.valueOf(parameterization.getValue()));
				} else if (parameterization.getLocalVariable() != null) {
					// handle parameterization
					addToPendingIValueParameterizationConversion(parameterization, spatialDistanceParameterization);
				}
				spatialJoinProps.setDistance(spatialDistanceParameterization);
			} else if (spatialJoinProperties.getIntersectionMatrix() != null) {
				SpatialIntersectionMatrixParameterization spatialIntersectionMatrixParameterization = ViewFactory.eINSTANCE.createSpatialIntersectionMatrixParameterization();
				Parameterization parameterization = spatialJoinProperties.getIntersectionMatrix();
				// The matrix value is copied as text without checks.
				if (parameterization.getValue() != null ) {
					spatialIntersectionMatrixParameterization.setConstantIntersectionMatrix(parameterization.getValue());
				} else if (parameterization.getLocalVariable() != null) {
					addToPendingIValueParameterizationConversion(parameterization, spatialIntersectionMatrixParameterization);
				}
				spatialJoinProps.setIntersectionMatrix(spatialIntersectionMatrixParameterization);
			}
			join.getSpatialJoinProperties().add(spatialJoinProps);
		}
	}
	
	
	// Returns the first mapping of the input whose target equals the join attribute's name, or
	// null.
	private AbstractAttributeMapping getCVAttributeMappingForJoinAttr(JoinAttribute cvJoinAttr, com.sap.ndb.studio.bi.model.calculation.Input cvInput) {
	
		for (Iterator<AbstractAttributeMapping> attrMappingIterator = cvInput.getMapping().iterator(); attrMappingIterator.hasNext();) {
		
			AbstractAttributeMapping cvAttrMapping = attrMappingIterator.next();
			if (cvAttrMapping.getTarget().equals(cvJoinAttr.getName())) {
				return cvAttrMapping;
			}
		}
		return null;
	}

	// Creates the element or constant mapping for a calculation view mapping and adds it to the
	// input. For view-node inputs the entity is null and no proxy is made.
	private AbstractElementMapping createMappingForCVMapping(AbstractAttributeMapping absAttrMapping, Input input) {

		AbstractElementMapping mapping = null;
		
		if (absAttrMapping instanceof AttributeMapping) {
			ElementMapping eMapping = TypeFactory.eINSTANCE.createElementMapping();
			
			makeSureElementIsPresent(((AttributeMapping)absAttrMapping).getSource(), input.getEntity());
			
			eMapping.setSourceName(((AttributeMapping)absAttrMapping).getSource());
			eMapping.setTargetName(absAttrMapping.getTarget());
			
			mapping = eMapping;
		} else if (absAttrMapping instanceof ConstantAttributeMapping) {
			ConstantElementMapping cMapping = TypeFactory.eINSTANCE.createConstantElementMapping();
			cMapping.setNull(((ConstantAttributeMapping)absAttrMapping).isNull());
			cMapping.setValue(((ConstantAttributeMapping)absAttrMapping).getValue());
			cMapping.setTargetName(absAttrMapping.getTarget());
			
			mapping = cMapping;
		}
		
		input.getMappings().add(mapping);
		
		return mapping;
	}
	
	// Derives the entity name from a data source. Under HDI migration the resource URI itself is
	// the name.
	public String getEntityNameFromDataSource(DataSource dataSource) {

		String entityName = null;
		
		if (this.isHDIMigration()) {
			return dataSource.getResourceUri();
		}
		// Tables, views, and table functions with a column object take the column object's name.
		if (dataSource.getType() == DataSourceType.DATA_BASE_TABLE ||
				dataSource.getType() == DataSourceType.DATA_BASE_VIEW ||
				(dataSource.getType() == DataSourceType.TABLE_FUNCTION && dataSource.getColumnObject() != null)) {
			entityName = dataSource.getColumnObject().getColumnObjectName();
		} else if (dataSource.getType() == DataSourceType.TABLE_FUNCTION) {
			// A quoted URI is split at a quote followed by a dot, and the second part is kept. An
			// unquoted one such as pkg::TF gives TF.
			if (dataSource.getResourceUri().startsWith("\"")) {
				String[] uriFragmenets = dataSource.getResourceUri().split("\"\\.");
				entityName = uriFragmenets[1];
			} else {
				String[] uriFragmenets = dataSource.getResourceUri().split("::");
				entityName = uriFragmenets[1];
			}
		} else if (dataSource.getType() == DataSourceType.DECISION_TABLE || dataSource.getType() == DataSourceType.CDS_ARTIFACT) {
			// Decision tables and CDS artifacts use the form package::object.
			String[] uriFragmenets = dataSource.getResourceUri().split("::");
			entityName = uriFragmenets[1];
		} else {
			// Other types are repository URIs whose part 3 is the name. For example,
			// /pkg/calculationviews/CV1 gives CV1.
			String[] uriFragmenets = dataSource.getResourceUri().split("/");
			entityName = uriFragmenets[3];
		}
		
		return entityName;
	}
	
	// For example, DS$$A$$T gives alias A, while DS$$$$T has an empty middle part and gets no
	// alias. Without $$, a name that differs from the entity name, such as ORDERS_2 for ORDERS,
	// becomes the alias.
	public void setInputAliasIfRequired(DataSource dataSource, Input input, String entityName) {
		if (dataSource.getName().contains("$$")) {
			String cvDataSource_name_parts[] = dataSource.getName().split("\\$\\$");
			if (cvDataSource_name_parts != null && cvDataSource_name_parts.length == 3 && !cvDataSource_name_parts[1].isEmpty()) {
				input.setAlias(cvDataSource_name_parts[1]);
			}
		} else if (!dataSource.getName().equals(entityName)) {
			input.setAlias(dataSource.getName());
		}
	}
	
	/**
	 * Transform the given calculation view input into a view input and return this input. If the
	 * calculation input node is of no handled kind, null is returned.
	 * 
	 * @param cvInput
	 * @param viewNode
	 * @param view
	 * @param logicalModel
	 * @return
	 */
	private Input createInputForCVInput(com.sap.ndb.studio.bi.model.calculation.Input cvInput,
			ViewNode viewNode, ColumnView view, MeasureGroup logicalModel) throws TransformationException {

		// Creates the input for a calculation view input. Data sources become entity inputs, and
		// nested views become inputs over their cached view nodes. Unknown node kinds yield null,
		// and nothing is added.
		Input input = null;
		Node cvNode = cvInput.getNode();
		
		if (cvNode instanceof DataSource) {
			DataSource cvDataSource = (DataSource) cvNode;
			
			
			input = ViewFactory.eINSTANCE.createInput();
			
			String entityName = getEntityNameFromDataSource(cvDataSource);
			// The alias is decided before the entity is resolved, from the data source name and
			// the derived entity name.
			setInputAliasIfRequired(cvDataSource, input, entityName);
			
			Entity entity = createEntityForDataSource(cvDataSource);
			input.setEntity(entity);
			if(cvDataSource.getClientColumn()!=null)
				input.setClientColumn(cvDataSource.getClientColumn());
			
			
			// The input is recorded so that parameter mappings can find it by data source.
			addToMapOfDataSourceToInput(entity, cvDataSource, input);
			
		} else if (cvNode instanceof ProjectionView) {
			
			ProjectionView cvProjView = (ProjectionView) cvNode;
			
			input = ViewFactory.eINSTANCE.createInput();
			// Recursion builds the nested node completely, including adding it to the view, before
			// this input points to it.
			Projection proj = createProjectionForCVProjectionView(cvProjView, view, logicalModel);
			input.setViewNode(proj);
		} else if (cvNode instanceof AggregationView) {
			AggregationView cvAggrView = (AggregationView) cvNode;
			
			input = ViewFactory.eINSTANCE.createInput();
			Aggregation aggr = createAggregationForCVAggregationView(cvAggrView, view, logicalModel);
			input.setViewNode(aggr);
			
		} else if (cvNode instanceof JoinView) {
			JoinView joinView = (JoinView) cvNode;
			
			input = ViewFactory.eINSTANCE.createInput();
			JoinNode cvJoinNode = createJoinNodeForCVJoinView(joinView, view, logicalModel);
			input.setViewNode(cvJoinNode);
			
		} else if (cvNode instanceof UnionView) {
			UnionView cvUnionView = (UnionView) cvNode;
			
			input = ViewFactory.eINSTANCE.createInput();
			Union union = createUnionForCVUnionView(cvUnionView, view, logicalModel);
			input.setViewNode(union);
		} else if (cvNode instanceof RankView) {
			RankView cvRankView = (RankView) cvNode;
			
			input = ViewFactory.eINSTANCE.createInput();
			Rank rank = createRankForCVRankView(cvRankView, view, logicalModel);
			input.setViewNode(rank);
		}
		
		// The input joins the node only after any nested node exists.
		if (input != null) {
			viewNode.getInputs().add(input);
		}
		
		return input;
	}
	
	/**
	 * 
	 * @param cvDataSource
	 * @throws TransformationException 
	 */
	public Entity createEntityForDataSource(DataSource cvDataSource) throws TransformationException {
		
		// HDI migration skips the type handling and returns a catalog proxy for the resource URI.
		if(isHDIMigration()){
			Entity entity=createHDIEntityForDatasource(cvDataSource.getResourceUri());
			return entity;
		}
		Entity entity = null;
		
		// case numbers are the DataSourceType ordinals plus one, in the enum's order
		switch (cvDataSource.getType().ordinal() + 1) {
		// Cases 1 to 3 resolve a repository URI, using the database variant when the data source
		// names a database.
		case 1:
		case 2:
		case 3:
			if(cvDataSource.getDatabaseName()!=null){
				entity = getRepositoryEntityByURI(cvDataSource.getResourceUri(),cvDataSource.getDatabaseName());
			}else{
				entity = getRepositoryEntityByURI(cvDataSource.getResourceUri());
			}
			break;
		
		// In case 4, a column object gives a catalog entity typed as catalog table function;
		// otherwise the table function is found by URI.
		case 4:
			if (cvDataSource.getColumnObject() != null) {
				//create entity from column object
				entity = createEntityFromTable(cvDataSource.getColumnObject());
				entity.setObjectType(ObjectType.CATALOG_TABLE_FUNCTION);
			} else {
				entity = getTableFunctionByURI(cvDataSource.getResourceUri());
			}
			break;
			
		// Case 5 resolves package::object with the resource type named by the upper-cased type
		// name.
		case 5:
			ResourceType resourceType = ResourceType.getByName(cvDataSource.getType().getName().toUpperCase());
			entity = getEntityByFQNameAndDataSourceType(cvDataSource.getResourceUri(), resourceType);
			break;
		// Case 6 uses the type literal and marks the entity as a CDS artifact. The lookup must
		// return an entity.
		case 6:
			ResourceType resourceType1 = ResourceType.getByName(cvDataSource.getType().getLiteral());
			entity = getEntityByFQNameAndDataSourceType(cvDataSource.getResourceUri(), resourceType1);	
			entity.setObjectType(ObjectType.CDS_ARTIFACT);
			break;
		// Cases 7 and 8 are catalog objects taken from the column object.
		case 7:
		case 8:
			entity = createEntityFromTable(cvDataSource.getColumnObject());
			break;
			
		// Any other type gives null.
		default:
			break;
		}
		
		return entity;
	}
	
	/**
	 * 
	 * @param resourceUri
	 */
	private Entity createHDIEntityForDatasource(String resourceUri) {
		// The qualifier is the empty string, and the whole resource URI is the name.
		Entity entity = EntityProxy.createEntityProxyfromCatalogObject("", resourceUri);
		return entity;
	}
	private Entity getRepositoryEntityByURI(String resourceUri, String databaseName) {
		Entity entity =null;
		try {
			// Stores the database name in the field before the lookup, so this lookup and later
			// one-argument lookups use database-qualified names.
			this.databaseName=databaseName;
			entity = getRepositoryEntityByURI(resourceUri);
		} catch (TransformationException e) {
			// A failed lookup is printed, and null is returned instead of an exception.
			e.printStackTrace();
		}
		if(entity!=null){
			// Only column view proxies receive the database name.
			if(entity instanceof ColumnViewProxy){
				entity.setAuthoringDatabaseName(databaseName);
			}
		}
		return entity;
		
	}

	/**
	 * 
	 * @param cvDataSource
	 * @param view
	 * @return
	 * @throws TransformationException 
	 */
	public Projection createProjectionForHangingDataSource(DataSource cvDataSource, ColumnView view) throws TransformationException {
		
		// Wraps a data source that no node uses into a projection flagged as a data source, with
		// one input, and adds it to the view.
		Projection proj = ViewFactory.eINSTANCE.createProjection();
		// For example, P$$A$$T names the projection P. A $$ name without exactly three parts
		// leaves it unnamed.
		if (cvDataSource.getName().contains("$$")) {
			String cvDataSourceNodeName_parts[] = cvDataSource.getName().split("\\$\\$");
			if (cvDataSourceNodeName_parts != null && cvDataSourceNodeName_parts.length == 3) {
				proj.setName(cvDataSourceNodeName_parts[0]);
			}
		} else {
			proj.setName(cvDataSource.getName());
		}
		proj.setDataSource(true);
		Input input =ViewFactory.eINSTANCE.createInput();
		Entity entity=null;	
		if(cvDataSource.getColumnObject()!=null){
			entity = createEntityForDataSource(cvDataSource);
			input.setEntity(entity);	
		}
		// A resource URI lookup replaces the entity found through the column object when both are
		// present.
		if(cvDataSource.getResourceUri()!=null){
			entity = getRepositoryEntityByURI(cvDataSource.getResourceUri());
			input.setEntity(entity);
		}
		proj.getInputs().add(input);
		if(cvDataSource.getClientColumn()!=null)
			input.setClientColumn(cvDataSource.getClientColumn());
		// The entity must not be null here, because the registration reads it.
		addToMapOfDataSourceToInput(entity, cvDataSource, input);
		
		view.getViewNodes().add(proj);
		
		return proj;
	}	


	// From Levels to Levels
	private void processLevels(LeveledHierarchy leveledHierchy, Levels levels, ViewNode viewNode, ColumnView view) {
		// Appends one hierarchy level per source level, in order. The level element comes from the
		// node and the order element from the view.
		LeveledHierarchy leveledHier = leveledHierchy;
		// levels
		if (levels != null && levels.getLevel() != null) {
			for (com.sap.ndb.studio.bi.model.dimension.Level lvl : levels.getLevel()) {
				com.sap.ndb.studio.model.data.hier.Level level = HierFactory.eINSTANCE.createLevel();
				// level element
				if (lvl.getLevelAttribute() != null) {
					Element levelElem = viewNode.getElementByName(lvl.getLevelAttribute().getName());
					level.setElement(levelElem);
				}
				// levelType
				if (lvl.isSetLevelType()) {
					level.setLevelType(lvl.getLevelType());
				}
				// order element
				if (lvl.getOrderAttribute() != null) {
					level.setOrderElement(view.getElementByName(lvl.getOrderAttribute().getName()));
				}
				// sortDirection
				if (lvl.isSetSortDirection()) {
					level.setSortDirection(lvl.getSortDirection());
				}
				leveledHier.getLevels().add(level);
			}
		}
	}

	// SiblingOrders
	private void processSiblingOrders(ParentChildHierarchy parentChildHierarchy, com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier, ViewNode viewNode) {
		// Adds one order per sibling order. Attributes that are not found leave the order without
		// an element.
		EList<SiblingOrder> siblingOrderList = parentChildHier.getSiblingOrders();
		for (SiblingOrder siblingOrderInLegacyParentChildHier : siblingOrderList) {
			com.sap.ndb.studio.model.data.type.Order orderInOneViewParentChildHierarchy = TypeFactory.eINSTANCE.createOrder();
			if (siblingOrderInLegacyParentChildHier.getByAttribute() != null) {
				Element partitionElement = viewNode.getElementByNameOrAlias(siblingOrderInLegacyParentChildHier.getByAttribute().getName());
				if (partitionElement != null)
					orderInOneViewParentChildHierarchy.setByElement(partitionElement);
			}
			if (siblingOrderInLegacyParentChildHier.isSetDirection())
				orderInOneViewParentChildHierarchy.setDirection(siblingOrderInLegacyParentChildHier.getDirection());
			parentChildHierarchy.getSiblingOrders().add(orderInOneViewParentChildHierarchy);
		}

	}

	// AttributeParentPair
	private void processAttributeParentPair(ParentChildHierarchy parentChildHierarchy, com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier, ViewNode viewNode, ColumnView view) {
		// Adds one parent definition per pair. A root node is either a constant or a view
		// parameter found by the local variable's name, assigned once for each parameter with that
		// name.
		for (AttributeParentPair attrPair : parentChildHier.getAttributeParentPair()) {
			ParentDefinition pd = HierFactory.eINSTANCE.createParentDefinition();
			if (attrPair.getParentAttribute() != null) {
				Element parentElem = viewNode.getElementByName(attrPair.getParentAttribute().getName());
				pd.setParent(parentElem);
			}
			if (attrPair.getAttribute() != null) {
				Element childElem = viewNode.getElementByName(attrPair.getAttribute().getName());
				pd.setElement(childElem);
			}
			pd.setStepParentNodeID(attrPair.getStepParentNodeID());
			if (attrPair.getRootNode() != null) {
				UDFParameter udfParameter = TypeFactory.eINSTANCE.createUDFParameter();
				Parameterization parameterization = attrPair.getRootNode();
				// constant value
				if (parameterization.getValue() != null && !parameterization.getValue().isEmpty()) {
					udfParameter.setConstantValue(parameterization.getValue());
				} else if (parameterization.getLocalVariable() != null && parameterization.getLocalVariable().isParameter()) {
					// parameter value (local variable)
					EList<Parameter> listParameters = view.getParameters();
					for (Parameter parameter : listParameters) {
						if (parameter.getName().equals(parameterization.getLocalVariable().getName())) {
							udfParameter.setParameter(parameter);
						}
					}
				}
				pd.setRootNode(udfParameter);
			}
			parentChildHierarchy.getParentDefinitions().add(pd);
		}
	}

	// timeProperties
	private void processTimeHierarchyProperties(ParentChildHierarchy parentChildHierarchy, com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier, ColumnView view) {
		// A point-in-time variable wins over a from/to pair. The valid-from and valid-to elements
		// are set only when both are given. The time properties object is set even when it is
		// empty.
		HierarchyTimeProperties timeProperties = HierFactory.eINSTANCE.createHierarchyTimeProperties();
		com.sap.ndb.studio.bi.model.dimension.HierarchyTimeProperties timeProp = parentChildHier.getTimeProperties();
		if (timeProp != null && timeProp.getPointInTimeVariable() != null) {
			timeProperties.setPointInTimeParameter(view.getParameterByName(timeProp.getPointInTimeVariable().getName()));
		} else if (timeProp != null && timeProp.getFromVariable() != null && timeProp.getToVariable() != null) {
			timeProperties.setFromParameter(view.getParameterByName(timeProp.getFromVariable().getName()));
			timeProperties.setToParameter(view.getParameterByName(timeProp.getToVariable().getName()));
		}
		if (timeProp != null && timeProp.getValidFromElement() != null && timeProp.getValidToElement() != null) {
			timeProperties.setValidFromElement(view.getElementByName(timeProp.getValidFromElement().getName()));
			timeProperties.setValidToElement(view.getElementByName(timeProp.getValidToElement().getName()));
		}
		parentChildHierarchy.setTimeProperties(timeProperties);
	}

	// EdgeAttributes
	private void processEdgeAttributes(ParentChildHierarchy parentChildHierarchy, com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier, ColumnView view) {
		// Adds one edge attribute per source entry, with the element looked up by name in the
		// view.
		EList<EdgeAttribute> edgeattributes = parentChildHier.getEdgeAttributes();
		for (EdgeAttribute edgeAtt : edgeattributes) {
			com.sap.ndb.studio.model.data.hier.EdgeAttribute edgeAttribute = HierFactory.eINSTANCE.createEdgeAttribute();
			if (edgeAtt.getAttribute() != null) {
				Element element = view.getElementByName(edgeAtt.getAttribute().getName());
				edgeAttribute.setElement(element);
			}
			parentChildHierarchy.getEdgeAttributes().add(edgeAttribute);
		}
	}

	// Creates a leveled or parent-child hierarchy, copies the shared settings and adds it to the
	// view. Other hierarchy kinds give null, and nothing is added.
	public InlineHierarchy createInlineHierarchyForHierarchy(Hierarchy hier, LogicalObject dime, ViewNode viewNode, ColumnView view) {
		InlineHierarchy inlineHierarchy = null;

		if (hier instanceof com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy) {
			com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy levelHier = (com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy) hier;
			LeveledHierarchy leveledHierchy = HierFactory.eINSTANCE.createLeveledHierarchy();
			inlineHierarchy = leveledHierchy;

			Levels levels = levelHier.getLevels();
			
			if(levels != null && levels.getLevel() != null) {
				processLevels(leveledHierchy, levels, viewNode, view);
			}

			// nodeStyle
			if (levelHier.isSetNodeStyle()) {
				leveledHierchy.setNodeStyle(levelHier.getNodeStyle());
			}

			leveledHierchy.setStepParentNodeID(levelHier.getStepParentNodeID());
		} else if (hier instanceof com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy) {
			com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier = (com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy) hier;
			ParentChildHierarchy parentChildHierarchy = HierFactory.eINSTANCE.createParentChildHierarchy();
			inlineHierarchy = parentChildHierarchy;

			// siblingOrders
			if (parentChildHier.getSiblingOrders() != null) {
				processSiblingOrders(parentChildHierarchy, parentChildHier, viewNode);
			}

			// parentAttribute
			if (parentChildHier.getAttributeParentPair() != null && !parentChildHier.getAttributeParentPair().isEmpty()) {
				processAttributeParentPair(parentChildHierarchy, parentChildHier, viewNode, view);
			} else {
				// Without attribute-parent pairs, one definition is made. The parent comes from
				// the parent attribute, and the child from the dimension attribute that is both
				// principal key and key; if several are, the last one is used.
				ParentDefinition pd = HierFactory.eINSTANCE.createParentDefinition();
				if (parentChildHier.getParentAttribute() != null) {
					Element parentElem = viewNode.getElementByName(parentChildHier.getParentAttribute().getName());
					pd.setParent(parentElem);
				}

				Attribute princAttr = null;
				if (dime.getAttributes() != null)
					for (Attribute attr : dime.getAttributes().getAttribute()) {
						if (attr.isPrincipalKey() && attr.isKey()) {
							princAttr = attr;
						}
					}

				if (princAttr != null) {
					Element childtElem = viewNode.getElementByName(princAttr.getName());
					pd.setElement(childtElem);
				}
				parentChildHierarchy.getParentDefinitions().add(pd);
			}

			// timeProperties
			if (parentChildHier.getTimeProperties() != null) {
				processTimeHierarchyProperties(parentChildHierarchy, parentChildHier, view);
			}

			// edgeAttributes
			if (parentChildHier.getEdgeAttributes() != null) {
				processEdgeAttributes(parentChildHierarchy, parentChildHier, view);
			}

		}
		if (inlineHierarchy != null) {
			inlineHierarchy.setName(hier.getName());
			setEndUserTextsFromDescription((IObjectWithEndUserTexts) inlineHierarchy, hier);
			
			// These flags are copied only when set.
			if (hier.isSetMultipleParents()) {
				inlineHierarchy.setMultipleParents(hier.isMultipleParents());
			}
			if (hier.isSetOrphanedNodesHandling()) {
				inlineHierarchy.setOrphanedNodesHandling(hier.getOrphanedNodesHandling());
			}
			if (hier.isSetCycleHandling()) {
				inlineHierarchy.setCycleHandling(hier.getCycleHandling());
			}
			if (hier.isSetCacheEnabled()) {
				inlineHierarchy.setCacheEnabled(hier.isCacheEnabled());
			}
			if (hier.isSetAggregateAllNodes()) {
				inlineHierarchy.setAggregateAllNodes(hier.isAggregateAllNodes());
			}
			if (hier.isSetEmptyValueIsNull()) {
				inlineHierarchy.setEmptyValueIsNull(hier.isEmptyValueIsNull());
			}
			// rootNodeVisibility
			rootNodeHandling(hier, inlineHierarchy);

			// unAssignedMember
			UnassignedMemberProperties unassignedMemberProperties = hier.getUnassignedMemberProperties();
			// Unassigned member properties are rebuilt, with deep copies of both captions.
			if (unassignedMemberProperties != null) {
				UnassignedMemberProperties unAssigned = BaseFactory.eINSTANCE.createUnassignedMemberProperties();
				unAssigned.setCaption((EndUserTexts) EcoreUtil.copy(unassignedMemberProperties.getCaption()));
				unAssigned.setDrillable(unassignedMemberProperties.isDrillable());
				unAssigned.setIncludeNulls(unassignedMemberProperties.isIncludeNulls());
				unAssigned.setMode(unassignedMemberProperties.getMode());
				unAssigned.setName(unassignedMemberProperties.getName());
				unAssigned.setNullCaption((EndUserTexts) EcoreUtil.copy(unassignedMemberProperties.getNullCaption()));
				unAssigned.setNullConvertValue(unassignedMemberProperties.getNullConvertValue());
				inlineHierarchy.setUnassignedMemberProperties(unAssigned);
			}

			// JoinProperties
			if (hier.getJoinProperties() != null) {
				HierarchyJoinProperties joinProperties = BaseFactory.eINSTANCE.createHierarchyJoinProperties();
				joinProperties.setExpressionParameterName(hier.getJoinProperties().getExpressionParameterName());
				joinProperties.setLevelElementName(hier.getJoinProperties().getLevelElementName());
				joinProperties.setNodeElementName(hier.getJoinProperties().getNodeElementName());
				joinProperties.setOrdinalElementName(hier.getJoinProperties().getOrdinalElementName());
				inlineHierarchy.setJoinProperties(joinProperties);
			}

			// defaultMember
			if (hier.getDefaultMember() != null) {
				inlineHierarchy.setDefaultMember(hier.getDefaultMember());
			}

			// The hierarchy is added to the view only after all its settings are made.
			view.getInlineHierarchies().add(inlineHierarchy);
		}
		return inlineHierarchy;
	}

	// Explicit visibility wins, then the withRootNode flag. Otherwise leveled hierarchies add a
	// root node, and parent-child hierarchies add one if it is defined.
	private void rootNodeHandling(Hierarchy hierarchy, InlineHierarchy inlineHierarchy) {
		if(hierarchy.isSetRootNodeVisibility()) {
			inlineHierarchy.setRootNodeVisibility(hierarchy.getRootNodeVisibility());
		} else if(hierarchy.isSetWithRootNode()) {
			if(hierarchy.isWithRootNode()) {
				inlineHierarchy.setRootNodeVisibility(RootNodeVisibility.ADD_ROOT_NODE);
			} else {
				inlineHierarchy.setRootNodeVisibility(RootNodeVisibility.DO_NOT_ADD_ROOT_NODE);
			}
		} else {
			if(inlineHierarchy instanceof LeveledHierarchy) {
				inlineHierarchy.setRootNodeVisibility(RootNodeVisibility.ADD_ROOT_NODE);
			} else {
				inlineHierarchy.setRootNodeVisibility(RootNodeVisibility.ADD_ROOT_NODE_IF_DEFINED);
			}
		}
	}

	// Maps the elements of the input's source into the logical node under the same names. Node
	// inputs copy all their elements. Entity inputs copy the default-node elements of a column
	// view, and only on the right side of a join.
	public void mapAllElementsFromSource(JoinNode logicalNode, Input input) throws TransformationException {
		Join join = null;
		if (input.getViewNode() != null) { // get all nodes from left side of
											// join
			ViewNode sourceViewNode = input.getViewNode();
			HashMap<Element, Element> elemWithLabelMapping = new HashMap<Element, Element>(5);
			for (Element sourceElem : sourceViewNode.getElements()) {
				Element elem = createCopyForMapAll(sourceElem);
				logicalNode.getElements().add(elem);
				// Key elements of the source stay key elements in the logical node.
				if (isKeyElement(sourceElem, sourceViewNode)) {
					logicalNode.getKeyElements().add(elem);
				}

				if (sourceElem.getLabelElement() != null) {
					elemWithLabelMapping.put(sourceElem, elem);
				}

				ElementMapping mapping = TypeFactory.eINSTANCE.createElementMapping();
				mapping.setSourceName(sourceElem.getName());
				mapping.setTargetName(elem.getName());
				input.getMappings().add(mapping);
			}

			// Label links are re-pointed in a second pass, because a label element may come later
			// in the list than the element that uses it.
			for (Map.Entry<Element, Element> pair : elemWithLabelMapping.entrySet()) {
				Element source = pair.getKey();
				Element target = pair.getValue();
				Element labelElemForTarget = logicalNode.getElementByName(source.getLabelElement().getName());
				if (labelElemForTarget != null)
					target.setLabelElement(labelElemForTarget);
			}
			// The source node's key list is emptied once the keys are in the logical node.
			sourceViewNode.getKeyElements().clear();

		} else { // get all nodes from right side of join
			// An entity input is handled only when it is the right input of one of the node's
			// joins.
			for (Join j : logicalNode.getJoins()) {
				if (j.getRightInput().equals(input)) {
					join = j;
					break;
				}
			}

			if (join == null)
				return;

			Element elem = null;
			if (input.getEntity() != null && input.getEntity() instanceof ColumnView) {
				ViewNode defaultNode = ((ColumnView) input.getEntity()).getDefaultNode();
				if (defaultNode != null && defaultNode.getElements() != null) {
					for (Element sourceElem : defaultNode.getElements()) {
						ElementMapping mapping = TypeFactory.eINSTANCE.createElementMapping();
						// For left outer joins, join columns are copied from the left input's
						// element of the same name, which must exist.
						if (join.getLeftElementNames().contains(sourceElem.getName()) && join.getJoinType() == JoinType.LEFT_OUTER) {
							Element rightElem = join.getLeftInput().getStructure().getElementByName(sourceElem.getName());
							elem = createCopyForMapAll(rightElem);
							mapping.setSourceName(rightElem.getName());
						} else {
							elem = createCopyForMapAll(sourceElem);
							mapping.setSourceName(sourceElem.getName());
						}
						logicalNode.getElements().add(elem);
						mapping.setTargetName(elem.getName());
						input.getMappings().add(mapping);
					}
				}
			}
		}
	}

	// Copies only the values that are set, so defaults stay untouched. Texts are copied only when
	// there is a label; the type and comment are deep copies.
	private Element createCopyForMapAll(Element sourceElem) {
		Element elem = TypeFactory.eINSTANCE.createElement();
		elem.setName(sourceElem.getName());
		if (sourceElem.getEndUserTexts() != null && sourceElem.getEndUserTexts().getLabel() != null) {
			if (elem.getEndUserTexts() == null) {
				elem.setEndUserTexts(BaseFactory.eINSTANCE.createEndUserTexts());
			}
			elem.getEndUserTexts().setLabel(sourceElem.getEndUserTexts().getLabel());
			elem.getEndUserTexts().setComment((CommentProperties) EcoreUtil.copy(sourceElem.getEndUserTexts().getComment()));
		}
		if (sourceElem.getInlineType() != null) {
			SimpleType inlineType = (SimpleType) EcoreUtil.copy(sourceElem.getInlineType());
			elem.setInlineType(inlineType);
		}	
		if (sourceElem.isSetAggregationBehavior()) {
			elem.setAggregationBehavior(sourceElem.getAggregationBehavior());
		}
		if (sourceElem.isSetCalculateBeforeAggregation()) {
			elem.setCalculateBeforeAggregation(sourceElem.isCalculateBeforeAggregation());
		}
		elem.setDrillDownEnablement(sourceElem.getDrillDownEnablement());
		if (sourceElem.isSetHidden()) {
			elem.setHidden(sourceElem.isHidden());
		}
		if (sourceElem.isSetKeep()) {
			elem.setKeep(sourceElem.isKeep());
		}
		if (sourceElem.isSetNullable()) {
			elem.setNullable(sourceElem.isNullable());
		}
		if(sourceElem.isSetTransient()) {
			elem.setTransient(sourceElem.isTransient());
		}
		if (sourceElem.getInfoObjectName() != null) {
			elem.setInfoObjectName(sourceElem.getInfoObjectName());
		}
		if(sourceElem.isSetTransparentFilter()) {
			elem.setTransparentFilter(sourceElem.isTransparentFilter());
		}
		return elem;
	}

	// resourceUri is either split at "/" (package, type and name at positions 1 to 3) or at "::" (package and name)
	private Input getInputByResourceURI(String resourceUri, boolean isForStarJoin, ColumnView view) {
		Input input = null;
		String packageName = null;
		String objectName = null;
		ResourceType resourceType = null;
		
		if(resourceUri.contains("/")) {
			String[] uriFragmenets = resourceUri.split("/");
			packageName = uriFragmenets[1];
			resourceType = ResourceType.getByLastPathFragment(uriFragmenets[2]);
			objectName = uriFragmenets[3];
		}else if (resourceUri.contains("::")) {
			String[] uriFragmenets = resourceUri.split("::");
			packageName = uriFragmenets[0];
			objectName = uriFragmenets[1];
		}
		// Star-join mappings search only the default node. Others search every view node in order
		// until one matches.
		if (!isForStarJoin) {
			for (ViewNode viewNode : view.getViewNodes()) {
				input = getInputFromViewNode(viewNode, objectName, packageName, resourceType);
				if (input != null)
					break;
			}
		} else {
			ViewNode viewNode = view.getDefaultNode();
			input = getInputFromViewNode(viewNode, objectName, packageName, resourceType);
		}
		return input;
	}

/*
 * Helper logic that turns variable and constant mappings into parameter
 * mappings on view inputs, and that handles pending element semantic settings
 * for view nodes.
 */

	/**
	 * Creates a parameter mapping out of the passed variable mapping, adds it
	 * to the corresponding input and, if the input entity is a view with
	 * parameters, makes sure the referenced (parameter name of other view) is
	 * available there.
	 *
	 * @param absVarMapping
	 *            the AbstractVariableMapping which is the source for the
	 *            parameter mapping.
	 * @param view
	 *            the ColumnView in which the variable mapping was contained
	 *            (this needs to be the view being transformed, and not only the
	 *            form in which it existed before)
	 * @return the ParameterMapping in the original view model object conforming
	 *         to the passed variable mapping
	 * @throws TransformationException
	 *             if the variable mapping has no target variable, or a
	 *             resource URI is set but cannot be resolved to an input
	 */
	public AbstractParameterMapping createAbstractParameterMapping(final AbstractVariableMapping absVarMapping, final ColumnView view)
			throws TransformationException {

		// Anything other than a variable mapping is treated as a constant mapping.
		AbstractParameterMapping absParamMapping = null;
		boolean isForStarJoin = false;

		if (absVarMapping instanceof VariableMapping) { //Mapping of type "Variable Mapping"
			VariableMapping varMapping = (VariableMapping) absVarMapping;
			ParameterMapping paramMapping = ParamFactory.eINSTANCE.createParameterMapping();

			absParamMapping = paramMapping;

			if (varMapping.getLocalVariable() != null) {
				paramMapping.setParameterName(varMapping.getLocalVariable().getName());
			}
		} else { //Mapping of type "Constant Mapping"
			ConstantVariableMapping constVarMapping = (ConstantVariableMapping) absVarMapping;
			ConstantParameterMapping constParamMapping = ParamFactory.eINSTANCE.createConstantParameterMapping();
			absParamMapping = constParamMapping;

			if (constVarMapping.getValue() != null) {
				constParamMapping.setValue(constVarMapping.getValue());
			}
		}
		if (absVarMapping.getTargetVariable() != null) {
			QualifiedNameReference qualNameRef = absVarMapping.getTargetVariable();
			absParamMapping.setParameterNameOtherView(qualNameRef.getName());
			// Without a resource URI, the mapping is returned without being attached to an input.
			if (qualNameRef.getResourceUri() != null) {
				Input input = null;
				DataSource dataSource = absVarMapping.getDataSource();
				if (absVarMapping.isSetForStarJoin()) {
					isForStarJoin = absVarMapping.isForStarJoin();
				}
				// The input recorded for the data source wins; the URI search is the fallback.
				if (dataSource != null) {
					input = this.mapOfDataSourceToInput.get(dataSource);
					if (input == null) {
						input = this.getInputByResourceURI(qualNameRef.getResourceUri(), isForStarJoin, view);
					}
				} else {
					input = this.getInputByResourceURI(qualNameRef.getResourceUri(), isForStarJoin, view);
				}

				if (input == null) {
					throw new TransformationException(Messages.NO_INPUT_WITH_GIVEN_RESOURCE_YMSG);
				}
				// The parameter of the other view is ensured, so the mapping has a target.
				input.getParameterMappings().add(absParamMapping);
				if (input.getEntity() instanceof EntityWithParameters) {
					makeSureParameterIsPresent(absParamMapping.getParameterNameOtherView(), (EntityWithParameters) input.getEntity());
				}
			}
			return absParamMapping;
		} else {
			throw new TransformationException(Messages.VARIABLE_MAPPING_NOT_HAVE_URI_YMSG);
		}
	}

	// Adds a parameter proxy when the parameter is missing. On a real entity it is flagged
	// deleted; on a proxy entity it stays ordinary.
	private void makeSureParameterIsPresent(final String parameterName, final EntityWithParameters entity) {
		if (parameterName == null || parameterName.isEmpty() || entity == null) {
			return;
		}

		if (entity.getParameterByName(parameterName) == null) {
			ParameterProxy parameterProxy = new ParameterProxy();
			parameterProxy.setName(parameterName);
			entity.getParameters().add(parameterProxy);
			if ((entity instanceof EntityWithParameters) && !(entity instanceof EntityWithParametersProxy)) {
				parameterProxy.setDeleted(true);
			}
		}
	}

	/**
	 * Returns the input of the ViewNode that refers to the column view with the
	 * given name, package and type.
	 *
	 * @param viewNode
	 *            the ViewNode whose inputs are searched
	 * @param objectName
	 *            the name of the referenced view
	 * @param packageName
	 *            the package name of the referenced view
	 * @param resourceType
	 *            the type of the referenced view
	 * @return the matching input, or null if there is none
	 */
	private Input getInputFromViewNode(final ViewNode viewNode, final String objectName, final String packageName, final ResourceType resourceType) {
		// Returns the first input over a column view with the given name, engine-derived resource
		// type and package, or null.
		Input input = null;
		if (viewNode.getInputs() != null) {
			for (Input inputItem : viewNode.getInputs()) {
				if (inputItem.getEntity() != null && inputItem.getEntity() instanceof ColumnView) {
					ColumnView refView = (ColumnView) inputItem.getEntity();
					if (refView.getName().equals(objectName)
							&& this.getResourceTypeByExecutionHint(refView.getExecutionHints()).equals(resourceType)
							&& refView.getNameQualifier().equals(packageName)) {
						input = inputItem;
						break;
					}
				}
			}
		}
		return input;
	}

	/**
	 * Returns the type of a data Foundation according to the given
	 * ExecutionHints.
	 */
	private ResourceType getResourceTypeByExecutionHint(final ExecutionHints executionHints) {
		// The CALC, OLAP and JOIN engines map to the calculation, analytic and attribute view
		// types. Any other engine gives null.
		ResourceType resourceType = null;
		if (executionHints.getEngine() == ColumnEngine.CALC) {
			resourceType = ResourceType.getByName("CALCULATION_VIEW");
		} else if (executionHints.getEngine() == ColumnEngine.OLAP) {
			resourceType = ResourceType.getByName("ANALYTIC_VIEW");
		} else if (executionHints.getEngine() == ColumnEngine.JOIN) {
			resourceType = ResourceType.getByName("ATTRIBUTE_VIEW");
		}
		return resourceType;
	}

	/**
	 * Assigns the element of the default node that belongs to the given data
	 * Foundation attribute to the variable of its local variable.
	 *
	 * @param absAttr
	 *            the data Foundation attribute whose local variable will be
	 *            assigned to an existing variable in the view
	 * @param view
	 *            the column view being transformed
	 */
	public void createVariableFilter(final AbstractAttribute absAttr, final ColumnView view) throws TransformationException {
		// Assigns the default-node element of a non-parameter attribute variable to the view
		// variable of that name, which must already exist among the view's parameters.
		if (absAttr.getLocalVariable() != null && !absAttr.getLocalVariable().isParameter()) {
			if (view.getDefaultNode().getElementByName(absAttr.getName()) != null) {
				Variable variable = null;
				for (Parameter parameter : view.getParameters()) {
					if (parameter instanceof Variable && parameter.getName().equals(absAttr.getLocalVariable().getName())) {
						variable = (Variable) parameter;
						break;
					}
				}
				if (variable != null) {
					Element assignedElement = view.getDefaultNode().getElementByName(absAttr.getName());
					variable.getAssignedElements().add(assignedElement);
				} else {
					// A missing variable is reported as an error.
					throw new TransformationException(NLS.bind(Messages.PARAMETER_MISSING_YMSG, absAttr.getLocalVariable().getName()));
				}
			}
		}
	}

	/**
	 * Adds an attribute to the HashMap with pending element semantic
	 * settings.
	 *
	 * @param attr
	 *            the attribute for which the semantic settings have to be
	 *            set on the element
	 * @param element
	 *            the element in the column view, on which the semantic settings
	 *            will be set
	 */
	private void addToPendingElementSemanticSettings(final AbstractAttribute attr, final Element element) {
		if (this.pendingElementSemanticSettings == null) {
			this.pendingElementSemanticSettings = new HashMap<AbstractAttribute, Element>(2);
		}
		// The first element queued for each attribute is kept.
		if (!this.pendingElementSemanticSettings.containsKey(attr)) {
			this.pendingElementSemanticSettings.put(attr, element);
		}
	}

	/**
	 * Sets the currency mapping as an element semantic for all the elements
	 * that have pending element semantic settings.
	 *
	 * @param viewNode
	 *            the view node whose elements need to be semantically adjusted
	 *
	 * @throws TransformationException
	 */
	public void processPendingElementSemanticSettings(final ViewNode viewNode) throws TransformationException {
		// For each queued amount or quantity attribute, the element with the same name in viewNode
		// gets its currency or unit mapping. Missing elements are skipped.
		if (this.pendingElementSemanticSettings == null || viewNode == null) {
			return;
		}

		for (Map.Entry<AbstractAttribute, Element> entry : this.pendingElementSemanticSettings.entrySet()) {
			AbstractAttribute attr = null;
			if (entry.getKey() instanceof Attribute) {
				attr = ((Attribute) entry.getKey());
			} else if (entry.getKey() instanceof CalculatedAttribute) {
				attr = (CalculatedAttribute) entry.getKey();
			}
			Element elementFromMap = entry.getValue();
			Element element = viewNode.getElementByName(elementFromMap.getName());
			if (attr != null && element != null) {
				this.adjustCurrencyMmapping(element, attr, viewNode);
			}
		}
	}

	
}
