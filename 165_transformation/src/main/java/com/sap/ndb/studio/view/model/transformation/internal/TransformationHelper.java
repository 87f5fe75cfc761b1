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

public final class TransformationHelper extends AbstractTransformationHelper
{
	
	public static final String DOUBLE_COLON = "::";
	public static final String TABLE_FUNCTION_SUFIX = "hdbtablefunction";
	private HashMap<CalculationView, ViewNode> mapCVToViewNode = new HashMap<CalculationView, ViewNode>();
	private static final String JOIN_EXTENSION = "attributeviews";
	private static final String OLAP_EXTENSION = "analyticviews";
	private static final String CALC_EXTENSION = "calculationviews";
	private static final String RUNTIME_OBJECT_SCHEMA = "_SYS_BIC";
	private final String NAME_ALIAS_SEPARATOR = "_";
	private HashMap<ElementProxy, Entity> elementProxies = null;
	private HashMap<Element, Measure> pendingElementAnalyticSettings = null;
	private HashMap<UDFParameter, String> pendingXchangeRateTypeConversion = null;
	private HashMap<Parameterization, UDFParameter> pendingParameterizationConversion = null;
	private HashMap<Parameterization, IValueParameterization> pendingIValueParameterizationConversion = null;
	Map<Parameter, String> pendingParameterBasedOnHierarchy = new HashMap<Parameter, String>();
	private String databaseName = null;
	private HashMap<AbstractAttribute, Element> pendingElementSemanticSettings = null;
	
	//this map is used for mapping cvDatasource to Input
	private HashMap<DataSource, Input> mapOfDataSourceToInput = new HashMap<DataSource, Input>();
	
	/**
	 * @return the mapOfDataSourceToInput
	 */
	public HashMap<DataSource, Input> getMapOfDataSourceToInput()
	{
		return mapOfDataSourceToInput;
	}

	/**
	 * Adds the cv datasource and its corresponding input to the map of DataSource to Input,
	 * for column views, catalog views and script entities.
	 */
	public void addToMapOfDataSourceToInput(Entity entity, DataSource cvDataSource, Input input)
	{
		// Other entity kinds are not recorded, so later lookups by data source find nothing for
		// them.
		if(entity instanceof ColumnView || (entity.isCatalogOnly() && entity.isView()) || entity instanceof ScriptEntity)
		{
			this.mapOfDataSourceToInput.put(cvDataSource, input);
		}
	}
	
	private IDataTypeProvider dataTypeProvider;
	
	public TransformationHelper(IDataTypeProvider dataTypeProvider, boolean useAuthoringSchemaOnly, boolean isHDIMigration)
	{
		super(useAuthoringSchemaOnly, isHDIMigration);
		this.dataTypeProvider = dataTypeProvider;
	}
	
	private HashMap<String, Input> mapOfInputs = null;
	
	private void rememberInput(Input input){
		if(mapOfInputs == null){
			// Created lazily on the first remembered input.
			mapOfInputs = new HashMap<String, Input>( 5);
		}

		// A later input with the same name and alias replaces the earlier one under that key.
		mapOfInputs.put( deriveKeyForInput(input), input);
	}
	
	private String deriveKeyForInput( Input input)
	{
		return deriveKeyForInput(input.getName(), input.getAlias());
	}

	private String deriveKeyForInput(String inputName, String inputAlias)
	{
		// Key is name, separator, alias, with a null alias taken as empty: "T1" with alias "A"
		// gives "T1_A", and "T1" without alias gives "T1_". A null name becomes "null".
		return (new StringBuilder(String.valueOf(inputName))).append( NAME_ALIAS_SEPARATOR).append( (inputAlias == null ? "" : inputAlias) ).toString();
	}
	
	public Input createInputFromTableProxy( TableProxy tableProxy, ViewNode viewNode) 
			throws InvalidModelTypeException
	{
		Input input = ViewFactory.eINSTANCE.createInput();
		//transform tableProxy to Input
		ITransformation transformation = new TableProxyToInput(this.dataTypeProvider);
		IStatusMessage status = null;
		try
		{
			status = transformation.transform( tableProxy, input );
			if (status.getStatus() == IStatusMessage.StatusType.ERROR)
			{
				throw new InvalidModelTypeException(status);
			}
		}
		catch (InvalidModelTypeException e)
		{
			throw e;
		}
		
		// The input is attached only after a successful transform; an error status leaves the view
		// node unchanged.
		viewNode.getInputs().add( input );
		
		
		//Capture the central entity (fact table)
		if(tableProxy != null && tableProxy.isCentralTable()){
			((JoinNode)viewNode).setCentralEntity(input);
		}
		
		if(tableProxy.getClientColumn() != null)
		{
			input.setClientColumn(tableProxy.getClientColumn());
		}
		
		
		rememberInput( input);
		
		return input; 
	}	
	
	
	/*
	 * Optimization note 
	 * HashSet of encountered entities could be kept to avoid redundant lookups 
	 */
	public Entity createEntityFromTable( QualifiedColumnObjectName table) throws TransformationException
	{
		Entity entity = null;
		ResourceType tableResType = ResourceType.getByName( "EXTERNAL_DATABASE_TABLE");
		if (this.dataTypeProvider != null)
		{
			IRepositoryObject repoObj = null;
			try
			{
				String objectname = null;
				// With a database name the catalog lookup uses a database-qualified name,
				// otherwise a schema-qualified one.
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
				repoObj = this.dataTypeProvider.getCatalogEntity(objectname, urlExtn);
			}
			catch (InvalidInputException e)
			{
				throw new TransformationException(e);
			}
			// A table unknown to the catalog still yields an entity, as a proxy with the external
			// table suffix.
			if (repoObj == null)
			{
				entity = createEntityProxy( tableResType.getSuffix(), table.getSchemaName(), table.getColumnObjectName());
				entity.setAuthoringDatabaseName(table.getDatabaseName());
			}
			else
			{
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
			// Without a data type provider no lookup happens and a proxy is always returned.
			EntityProxy entityProxy = createEntityProxy(tableResType.getSuffix(), table.getSchemaName(), table.getColumnObjectName());
			entityProxy.setAuthoringDatabaseName(table.getDatabaseName());
			entity = entityProxy;
		}
		return entity;
	}

	public Input getInputByQualifiedColumnObjectName( QualifiedColumnObjectName table, ViewNode viewNode)
	{
		
		// First match wins. Aliases must both be null or equal, and the database is compared only
		// when the table names one.
		for (Input input : viewNode.getInputs())
		{
			/*
			 *	Optimization Note:
			 *  Use a map lookup to recover input instead of iterating on the list of inputs
			 */
			if (input.getEntity() == null)
			{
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
				return input;
			}
		}
		return null; // Not found
	}
	
	private CalculationScenario getCalculationScenariofrmColMapping(ColumnMapping colMapping)
	{
		// Walks the containers upward from the mapping's parent and returns the nearest
		// calculation scenario, or null when there is none.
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
	
	/**
	 * Resolution order per input: an input without an entity matches by view node name and only if
	 * that node has the mapped column; a catalog input matches through the mapping's schema, or,
	 * without one, through the data source of the nearest calculation scenario; any other entity
	 * matches by name and alias. The first matching input wins, and when none matches the failure
	 * is logged and thrown.
	 */
	private Input getInputByColumnMapping (ColumnMapping colMapping, ViewNode viewNode) throws TransformationException
	{
		
		for (Input input : viewNode.getInputs())
		{
			if (input.getEntity() == null)
			{
				if (input.getViewNode() != null && input.getViewNode().getName().equals(colMapping.getColumnObjectName()))
				{
					Element elem = input.getViewNode().getElementByName(colMapping.getColumnName());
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
					
					if(colMapping.getSchemaName() == null)
					{
						//Try resolving input for data source in calculation scenario
						calculationScenario = getCalculationScenariofrmColMapping(colMapping);
						if(calculationScenario != null)
						{
							isCalculationView = true;
						}
						 
						// Without a schema on the mapping and without an enclosing calculation
						// scenario, a catalog input can never match here.
						if(isCalculationView)
						{
							DataSources cvDataSources = calculationScenario.getDataSources();
							if(cvDataSources != null && cvDataSources.getDataSource() != null)
							{
								// The loop does not stop at the first hit, so when several data
								// sources share the id, the column object of the last one decides
								// the name, schema and database compared below.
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
		M2MLogManager.getLogger().severe("View Node " + viewNode.getName() + 
				" does not have input corresponding to column mapping " +
				colMapping.getSqlName() + "." + colMapping.getColumnName()); //$NON-NLS-1$ //$NON-NLS-2$
		// The message names the SQL name when a schema is set and the plain column object name
		// otherwise.
		if(colMapping.getSchemaName() != null)
			throw new TransformationException(("View Node " + viewNode.getName() + //$NON-NLS-1$
					" does not have input corresponding to column mapping " +  //$NON-NLS-1$
					colMapping.getSqlName() + "." + colMapping.getColumnName())); //$NON-NLS-1$
		else
			throw new TransformationException(("View Node " + viewNode.getName() + //$NON-NLS-1$
					" does not have input corresponding to column mapping " +  //$NON-NLS-1$
					colMapping.getColumnObjectName()+ "." + colMapping.getColumnName())); //$NON-NLS-1$

			
	}

	private ElementProxy createElementProxy(String elementName, Entity entity)
	{
		if(entity != null)
			M2MLogManager.getLogger().severe("Adding proxy for element " + elementName + (entity.isCatalogOnly() ? " in Table " : " in Object " ) + entity.getNameQualifier() + '/' + entity.getName());
		else
			M2MLogManager.getLogger().severe("Entity is null Adding proxy for element " + elementName);
		ElementProxy elementProxy = new ElementProxy();
		elementProxy.setName(elementName);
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
					elementProxy.setDeleted(true);
					if (entity instanceof ColumnView ) 
					{
						((ColumnView)entity).getDefaultNode().getElements().add( elementProxy);
					}
					else {
						entity.getElements().add( elementProxy);
					}
				}
			}
			
			elementProxy.setEntity(entity);
			
			// If an element proxy is being made a ElementProxy info is maintained for de referencing the element
			addElementProxyInfo(elementProxy, entity);

		return elementProxy;
	}
	
	
	public void makeSureElementIsPresent(String elementName, Entity entity){
		// A null or empty element name or a null entity leaves the entity unchanged.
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
		if (elementProxies == null) {
			elementProxies = new HashMap<ElementProxy, Entity>(2);
		}

		// The entity recorded first for a proxy is kept.
		if ( !elementProxies.containsKey(elementProxy)) {
			elementProxies.put(elementProxy, entity);
		}
	}
	
	
	public Map<ElementProxy, Entity> getElementProxies(){
		if (elementProxies == null) {
			elementProxies = new HashMap<ElementProxy, Entity>( 1);
		}
		// Never returns null; the map is created empty if no proxy was recorded, and callers get a
		// read-only view.
		return Collections.unmodifiableMap( elementProxies);
	}
	
	public Join createJoinFromDFJoin( com.sap.ndb.studio.bi.model.datafoundation.Join dfJoin, JoinNode joinNode) {
		Input leftInput = null;
		Input rightInput = null;

		// extract input names
		Join viewJoin = ViewFactory.eINSTANCE.createJoin();
		if(dfJoin.getLeftTable() != null)
		{
			leftInput = getInputByQualifiedColumnObjectName(dfJoin.getLeftTable(), joinNode);
			viewJoin.setLeftInput(leftInput);
		}

		if(dfJoin.getRightTable() != null)
		{
			rightInput = getInputByQualifiedColumnObjectName(dfJoin.getRightTable(), joinNode);
			viewJoin.setRightInput(rightInput);
		}
		
		Entity leftEntity = null, rightEntity = null;
		// Entities are taken only when both inputs were found; otherwise they stay null.
		if (leftInput != null && rightInput != null)
		{
			leftEntity = (Entity)leftInput.getEntity();
			rightEntity = (Entity)rightInput.getEntity();
		}
		
		Element leftElem, rightElem;
		if ((dfJoin.getLeftColumns() != null) && (dfJoin.getLeftColumns().getColumnName() != null)) {
			// Left and right columns are paired by position, so the right column list is read with
			// the same index and must be at least as long as the left one. A column that resolves
			// to no element adds no name on its side.
			for (int i = 0; i < dfJoin.getLeftColumns().getColumnName().size(); i++) {
				// extract element names from the join mapping
				String dfLeftColumn = (String) dfJoin.getLeftColumns().getColumnName().get(i);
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
		
		// Cardinality is copied only when explicitly set on the source join, while the join type
		// is always copied.
		if(dfJoin.getProperties().isSetCardinality())
		{
			viewJoin.setCardinality( dfJoin.getProperties().getCardinality());
		}
		viewJoin.setJoinType( dfJoin.getProperties().getJoinType());
		
		boolean isTextJoin = JoinType.TEXT_TABLE == dfJoin.getProperties().getJoinType();
		viewJoin.setTextJoin(isTextJoin);
		if(viewJoin.isTextJoin() && dfJoin.getLanguageColumn() != null && !dfJoin.getLanguageColumn().isEmpty()){
			String languColName = dfJoin.getLanguageColumn();
			// The language column is looked up on the right entity, the text table side of the
			// join.
			Element languElem = this.getElementByColumnName( rightEntity, languColName);
			viewJoin.setTextJoinLanguageElementName( languElem.getName());
		}
		
		return viewJoin;
	}
	
	/**
	 * The first element whose name equals the column name wins. A catalog entity that lacks it
	 * gets a proxy element created on demand; any other entity yields null.
	 */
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
		M2MLogManager.getLogger().severe("Entity " +  entity.getNameQualifier() + '/' + entity.getName() + " was expected to be a Catalog Table");
		return null;

	}

	/**
	 * The calculated attribute must already exist as an element of the node. An explicit
	 * description column takes precedence over a description calculation; with neither, no label
	 * element is set.
	 */
	public void maintainLabelMapping( CalculatedAttribute calcAttr, ViewNode joinNode) throws TransformationException{
		Element element = joinNode.getElementByName( calcAttr.getName());
				if(element == null ) 
				{
					String errMessage = NLS.bind( Messages.ATTRIBUTE_NOT_FOUND_YMSG, calcAttr.getName());
					
					throw new TransformationException(errMessage);
				}
		
		Element elemDesc = null;
		if (calcAttr.getDescriptionColumnName() != null && !calcAttr.getDescriptionColumnName().isEmpty())
		{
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
			String descElemName = deriveDescriptonElementName( calcAttr.getName());
			Calculation descCalc = calcAttr.getDescriptionCalculation();
			if( descCalc != null) { 
				// hidden calculated element holding the description
				elemDesc = TypeFactory.eINSTANCE.createElement();
				elemDesc.setName( descElemName);
				elemDesc.setAggregationBehavior( AggregationBehavior.NONE);
				
				SimpleType inlineType = TypeFactory.eINSTANCE.createSimpleType();
				
				// Data type, length and scale are copied only when set on the calculation, so
				// unset ones stay at the type's defaults.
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

	
}
