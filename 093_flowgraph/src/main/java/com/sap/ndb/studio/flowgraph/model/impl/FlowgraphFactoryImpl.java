/*
 * Builds the flowgraph model objects and converts its enumeration values to and from text, serving
 * as the EMF factory for the flowgraph package. EMF's generic entry points create,
 * createFromString and convertToString switch on the classifier ID of the requested EClass or
 * EDataType. Each case hands off to one typed method, which either constructs the matching Impl
 * object or resolves an enumeration literal. Convenience overloads also set a name, SQL type,
 * nullability, length, scale, table type or row values on the new object. createNodeTableTypes and
 * createDefaultNodeTableTypes give a node its input and output table types, numbering new ones
 * after the tables already counted in the node or its container. init returns the factory already
 * registered for the package namespace and builds a new one only when none can be obtained.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.AggregationNode;
import com.sap.ndb.studio.flowgraph.model.AggregationType;
import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.BestRecordNode;
import com.sap.ndb.studio.flowgraph.model.CaseCondition;
import com.sap.ndb.studio.flowgraph.model.CaseNode;
import com.sap.ndb.studio.flowgraph.model.CleanseNode;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataLayout;
import com.sap.ndb.studio.flowgraph.model.DataMaskNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.DataQualityNode;
import com.sap.ndb.studio.flowgraph.model.DateGenerationNode;
import com.sap.ndb.studio.flowgraph.model.DateIncrement;
import com.sap.ndb.studio.flowgraph.model.FilterNode;
import com.sap.ndb.studio.flowgraph.model.FunctionCategory;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.GeocodeNode;
import com.sap.ndb.studio.flowgraph.model.HierarchicalNode;
import com.sap.ndb.studio.flowgraph.model.HierarchyFlatteningNode;
import com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode;
import com.sap.ndb.studio.flowgraph.model.JoinDefinition;
import com.sap.ndb.studio.flowgraph.model.JoinNode;
import com.sap.ndb.studio.flowgraph.model.JoinNodeType;
import com.sap.ndb.studio.flowgraph.model.LookupNode;
import com.sap.ndb.studio.flowgraph.model.MapAttribute;
import com.sap.ndb.studio.flowgraph.model.MapAttributeFormula;
import com.sap.ndb.studio.flowgraph.model.MapOperationNode;
import com.sap.ndb.studio.flowgraph.model.MatchNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.OpAdapterNode;
import com.sap.ndb.studio.flowgraph.model.PivotNode;
import com.sap.ndb.studio.flowgraph.model.PivotSet;
import com.sap.ndb.studio.flowgraph.model.ProcedureNode;
import com.sap.ndb.studio.flowgraph.model.ProcedureType;
import com.sap.ndb.studio.flowgraph.model.ProfileNode;
import com.sap.ndb.studio.flowgraph.model.ProjectionNode;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.RowGenerationNode;
import com.sap.ndb.studio.flowgraph.model.RuntimeBehaviorType;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.ScriptLanguage;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.SortNode;
import com.sap.ndb.studio.flowgraph.model.SortOrder;
import com.sap.ndb.studio.flowgraph.model.StringMapping;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableComparisonNode;
import com.sap.ndb.studio.flowgraph.model.TableKind;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.TransformNode;
import com.sap.ndb.studio.flowgraph.model.UdcNode;
import com.sap.ndb.studio.flowgraph.model.UnPivotNode;
import com.sap.ndb.studio.flowgraph.model.UnionNode;
import com.sap.ndb.studio.flowgraph.model.ValidationNode;
import com.sap.ndb.studio.flowgraph.model.Variable;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * 
 * An implementation of the model <b>Factory</b>.
 *
 */
public class FlowgraphFactoryImpl extends EFactoryImpl implements FlowgraphFactory
{
	/**
	 * Creates the default factory implementation. 
	 *
	 */
	public static FlowgraphFactory init()
	{
		// The registry lookup and the cast both sit inside the try, so any exception is logged and
		// init still returns a usable factory. That includes a ClassCastException when the
		// registered factory is of another type.
		try
		{
			// Looks up the factory registered in the global EPackage registry under the package's
			// namespace URI. When the package has been registered, this is the shared instance
			// that other callers of the registry also get.
			FlowgraphFactory theFlowgraphFactory = (FlowgraphFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/flowgraph/1.0"); 
			if (theFlowgraphFactory != null)
			{
				return theFlowgraphFactory;
			}
		}
		catch (Exception exception)
		{
			// The failure is only logged through the Ecore plugin, and control falls through to
			// the fallback below.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed. The new instance is not put
		// into the registry here, so a later call to init performs the lookup again.
		return new FlowgraphFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public FlowgraphFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		
		// Dispatches on the classifier ID, the index EMF gives each classifier within its package,
		// and these case numbers must match that numbering. Only the listed IDs yield an object.
		// An unlisted ID, such as 2, 3, 5 or 13, reaches the default branch and throws.
		switch (eClass.getClassifierID())
		{
			case 1: return createAnnotation();
			case 4: return createVariable();
			case 6: return createTableType();
			case 7: return createAttribute();
			case 8: return createTableMapping();
			case 9: return createAttributeMapping();
			case 10: return createTable();
			case 11: return createRow();
			case 12: return createDataNode();
			case 14: return createContainerNode();
			case 15: return createAggregationNode();
			case 16: return createProjectionNode();
			case 17: return createJoinNode();
			case 18: return createJoinDefinition();
			case 19: return createFilterNode();
			case 20: return createUnionNode();
			case 21: return createSortNode();
			case 22: return createScriptNode();
			case 23: return createFunctionNode();
			case 24: return createProcedureNode();
			case 25: return createTransformNode();
			case 26: return createRowGenerationNode();
			case 27: return createDateGenerationNode();
			case 28: return createCaseNode();
			case 29: return createCaseCondition();
			case 30: return createPivotNode();
			case 31: return createUnPivotNode();
			case 32: return createPivotSet();
			case 33: return createLookupNode();
			case 34: return createDataQualityNode();
			case 35: return createDataMaskNode();
			case 36: return createGeocodeNode();
			case 37: return createCleanseNode();
			case 38: return createMatchNode();
			case 39: return createBestRecordNode();
			case 40: return createHierarchyFlatteningNode();
			case 41: return createValidationNode();
			case 42: return createTableComparisonNode();
			case 43: return createMapOperationNode();
			case 44: return createMapAttribute();
			case 45: return createMapAttributeFormula();
			case 46: return createStringMapping();
			case 47: return createHistoryPreservingNode();
			case 48: return createOpAdapterNode();
			case 49: return createUdcNode();
			case 50: return createProfileNode();
			case 51: return createHierarchicalNode();
			default:
				// The message carries eClass.getName(), so the caller sees which class was
				// rejected.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		// Only classifier IDs 52 through 63 are handled, one per enumeration. Each case delegates
		// to the matching createXFromString method, which throws when the text names no literal.
		switch (eDataType.getClassifierID())
		{
			case 52:
				return createSQLDataTypeFromString(eDataType, initialValue);
			case 53:
				return createDataNodeTypeFromString(eDataType, initialValue);
			case 54:
				return createJoinNodeTypeFromString(eDataType, initialValue);
			case 55:
				return createScriptLanguageFromString(eDataType, initialValue);
			case 56:
				return createTableKindFromString(eDataType, initialValue);
			case 57:
				return createFunctionCategoryFromString(eDataType, initialValue);
			case 58:
				return createDataLayoutFromString(eDataType, initialValue);
			case 59:
				return createAggregationTypeFromString(eDataType, initialValue);
			case 60:
				return createProcedureTypeFromString(eDataType, initialValue);
			case 61:
				return createSortOrderFromString(eDataType, initialValue);
			case 62:
				return createDateIncrementFromString(eDataType, initialValue);
			case 63:
				return createRuntimeBehaviorTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		// Mirrors the createFromString switch case by case. Each ID must map to the same
		// enumeration in both switches so that a value written out here can be read back there.
		switch (eDataType.getClassifierID())
		{
			case 52:
				return convertSQLDataTypeToString(eDataType, instanceValue);
			case 53:
				return convertDataNodeTypeToString(eDataType, instanceValue);
			case 54:
				return convertJoinNodeTypeToString(eDataType, instanceValue);
			case 55:
				return convertScriptLanguageToString(eDataType, instanceValue);
			case 56:
				return convertTableKindToString(eDataType, instanceValue);
			case 57:
				return convertFunctionCategoryToString(eDataType, instanceValue);
			case 58:
				return convertDataLayoutToString(eDataType, instanceValue);
			case 59:
				return convertAggregationTypeToString(eDataType, instanceValue);
			case 60:
				return convertProcedureTypeToString(eDataType, instanceValue);
			case 61:
				return convertSortOrderToString(eDataType, instanceValue);
			case 62:
				return convertDateIncrementToString(eDataType, instanceValue);
			case 63:
				return convertRuntimeBehaviorTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Annotation createAnnotation()
	{
		// Returns a new instance with the Impl class's default feature values and no container.
		// The caller must add it to a model for it to belong anywhere.
		AnnotationImpl annotation = new AnnotationImpl();
		return annotation;
	}

	@Override
	public Variable createVariable()
	{
		VariableImpl variable = new VariableImpl();
		return variable;
	}

	@Override
	public TableType createTableType()
	{
		TableTypeImpl tableType = new TableTypeImpl();
		return tableType;
	}

	@Override
	public TableType createTableType(String name)
	{
		// Same as the no-argument form, but sets the name before returning. The name is not
		// checked against sibling tables.
		TableTypeImpl tableType = new TableTypeImpl();
		tableType.setName(name);
		return tableType;
	}

	/**
	 * Grows the node's input and output lists until they hold numInputTables and numOutputTables
	 * table types. When deleteExtraTables is set, it also trims longer lists down to those counts.
	 * The counts are targets: a node with three inputs and numInputTables 1 keeps all three unless
	 * deleteExtraTables is true. With deletion, a target of zero empties the list.
	 */
	@Override
	public void createNodeTableTypes(Node node, int numInputTables, int numOutputTables, boolean deleteExtraTables)
	{
		// These counters start at the number of tables already counted in scope. Each new table's
		// name uses the next value, so new names continue after that count.
		int inputTables = 0;
		int outputTables = 0;

		// Inside a container, the count spans the container's own inputs and outputs plus those of
		// every node it holds, so new tables are numbered past all of them. Example: a container
		// has one input and holds this node, with no inputs, plus two other nodes with one input
		// each. inputTables becomes 3, so this node, needing two inputs, gets I4 and I5.
		if (node.getContainerNode() != null)
		{
			// for container node, we must make sure that the numbering of the input and output tables is unambiguous
			
			ContainerNode c = node.getContainerNode();
			inputTables += c.getInputs().size();
			outputTables += c.getOutputs().size();
			
			for (Node n : c.getNodes())
			{
				inputTables += n.getInputs().size();
				outputTables += n.getOutputs().size();
			}
		}
		else
		{
			// Outside a container only the node's own tables are counted. For example, a node with
			// one input that needs two gets a new table named I2.
			inputTables = node.getInputs().size();
			outputTables = node.getOutputs().size();
		}
		
		// The size is checked again after each add, so the loop adds exactly the shortfall, and
		// nothing when the node already has enough tables.
		while (node.getInputs().size() < numInputTables)
		{
			// The table type is created through FlowgraphFactory.eINSTANCE rather than through
			// this instance, so it comes from whichever factory that constant holds.
			TableType table = FlowgraphFactory.eINSTANCE.createTableType();
			// The pre-increment makes numbering start at count plus one: with 3 tables counted,
			// the first new name is I4.
			table.setName("I" + (++inputTables));
			
			node.getInputs().add(table);
		}
		
		// Outputs follow the same rule with an O prefix and their own counter. Inputs and outputs
		// are numbered independently, so I1 and O1 can coexist.
		while (node.getOutputs().size() < numOutputTables)
		{
			TableType table = FlowgraphFactory.eINSTANCE.createTableType();
			table.setName("O" + (++outputTables));

			node.getOutputs().add(table);
		}

		// For any one list, at most one of the growing and trimming loops does work. A list below
		// its target is only grown, and a list above it is only trimmed.
		if (deleteExtraTables)
		{
			while (node.getInputs().size() > numInputTables)
			{
				// Removes the last table each time, so the earliest tables and their names
				// survive. The loop ends only because deleteTableType takes the table out of the
				// node's inputs, shrinking the size.
				FlowgraphManipulationUtil.deleteTableType((TableType)node.getInputs().get(node.getInputs().size() - 1));
			}
			
			while (node.getOutputs().size() > numOutputTables)
			{
				// Outputs are trimmed the same way, always from the end.
				FlowgraphManipulationUtil.deleteTableType((TableType)node.getOutputs().get(node.getOutputs().size() - 1));
			}
		}
	}
	
	/**
	 * Applies the default table layout for the node's EClass: two inputs and one output for a join
	 * node, no input and one output for a data node, and one of each for any other class. The
	 * comparison uses EClass identity, so a class that merely inherits from the join or data node
	 * class gets the one-in, one-out default.
	 */
	@Override
	public void createDefaultNodeTableTypes(Node node)
	{
		FlowgraphPackage ec = FlowgraphPackage.eINSTANCE;
		EClass type = node.eClass();

		if (type == ec.getJoinNode())
		{
			// deleteExtraTables is false in all three calls, so a node that already has more
			// tables than the default keeps them. The call only tops up missing tables.
			createNodeTableTypes(node, 2, 1, false);
		}
		else
		{
			if (type == ec.getDataNode())
			{
				// With a target of zero inputs and no deletion, any inputs a data node already has
				// are left in place.
				createNodeTableTypes(node, 0, 1, false);
			}
			else
			{
				// Every other node kind, container nodes included, gets one input and one output.
				createNodeTableTypes(node, 1, 1, false);
			}
		}
	}

	@Override
	public Attribute createAttribute()
	{
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	@Override
	public Attribute createAttribute(String name)
	{
		// Only the name is set. Type, nullability, length and scale keep AttributeImpl's own
		// defaults rather than the true, 0, 0 that the typed overloads apply.
		AttributeImpl attribute = new AttributeImpl();
		attribute.setName(name);
		return attribute;
	}
	
	@Override
	public Attribute createAttribute(String name, SQLDataType type)
	{
		// Delegates to the full overload with nullable true and length and scale 0, so the
		// attribute is nullable unless changed later.
		return createAttribute(name, type, true, 0, 0);
	}

	@Override
	public Attribute createAttribute(String name, String type)
	{
		// Resolves the type name through SQLDataType.get, then applies the same defaults as the
		// SQLDataType overload.
		return createAttribute(name, SQLDataType.get(type));
	}

	@Override
	public Attribute createAttribute(String name, String type, boolean nullable)
	{
		// Like the string-typed overload, but the caller chooses nullability; length and scale
		// stay 0.
		return createAttribute(name, SQLDataType.get(type), nullable, 0, 0);
	}

	@Override
	public Attribute createAttribute(String name, SQLDataType type, boolean nullable, int length, int scale)
	{
		// Every typed overload ends here, and all five values are stored exactly as given.
		Attribute attribute = new AttributeImpl();
		attribute.setName(name);
		attribute.setType(type);
		attribute.setNullable(nullable);
		attribute.setLength(length);
		attribute.setScale(scale);		
		return attribute;
	}

	@Override
	public ContainerNode createContainerNode()
	{
		// Each node create method only constructs the Impl class. A new node has only the tables
		// its Impl constructor sets up; createDefaultNodeTableTypes supplies the standard inputs
		// and outputs.
		ContainerNodeImpl containerNode = new ContainerNodeImpl();
		return containerNode;
	}

	@Override
	public AggregationNode createAggregationNode()
	{
		AggregationNodeImpl aggregationNode = new AggregationNodeImpl();
		return aggregationNode;
	}

	@Override
	public ProjectionNode createProjectionNode()
	{
		ProjectionNodeImpl projectionNode = new ProjectionNodeImpl();
		return projectionNode;
	}

	@Override
	public JoinNode createJoinNode()
	{
		JoinNodeImpl joinNode = new JoinNodeImpl();
		return joinNode;
	}

	@Override
	public FilterNode createFilterNode()
	{
		FilterNodeImpl filterNode = new FilterNodeImpl();
		return filterNode;
	}

	@Override
	public UnionNode createUnionNode()
	{
		UnionNodeImpl unionNode = new UnionNodeImpl();
		return unionNode;
	}

	@Override
	public SortNode createSortNode()
	{
		SortNodeImpl sortNode = new SortNodeImpl();
		return sortNode;
	}

	@Override
	public ScriptNode createScriptNode()
	{
		ScriptNodeImpl scriptNode = new ScriptNodeImpl();
		return scriptNode;
	}

	@Override
	public FunctionNode createFunctionNode()
	{
		FunctionNodeImpl functionNode = new FunctionNodeImpl();
		return functionNode;
	}

	@Override
	public ProcedureNode createProcedureNode()
	{
		ProcedureNodeImpl procedureNode = new ProcedureNodeImpl();
		return procedureNode;
	}

	@Override
	public TransformNode createTransformNode()
	{
		TransformNodeImpl transformNode = new TransformNodeImpl();
		return transformNode;
	}

	@Override
	public RowGenerationNode createRowGenerationNode()
	{
		RowGenerationNodeImpl rowGenerationNode = new RowGenerationNodeImpl();
		return rowGenerationNode;
	}
	
	@Override
	public DateGenerationNode createDateGenerationNode()
	{
		DateGenerationNodeImpl dateGenerationNode = new DateGenerationNodeImpl();
		return dateGenerationNode;
	}

	@Override
	public CaseNode createCaseNode()
	{
		CaseNodeImpl caseNode = new CaseNodeImpl();
		return caseNode;
	}

	@Override
	public CaseCondition createCaseCondition()
	{
		CaseConditionImpl caseCondition = new CaseConditionImpl();
		return caseCondition;
	}

	@Override
	public PivotNode createPivotNode()
	{
		PivotNodeImpl pivotNode = new PivotNodeImpl();
		return pivotNode;
	}

	@Override
	public UnPivotNode createUnPivotNode()
	{
		UnPivotNodeImpl unPivotNode = new UnPivotNodeImpl();
		return unPivotNode;
	}

	@Override
	public PivotSet createPivotSet()
	{
		PivotSetImpl pivotSet = new PivotSetImpl();
		return pivotSet;
	}

	@Override
	public LookupNode createLookupNode()
	{
		LookupNodeImpl lookupNode = new LookupNodeImpl();
		return lookupNode;
	}
	
	@Override
	public DataQualityNode createDataQualityNode()
	{
		DataQualityNodeImpl dataQualityNode = new DataQualityNodeImpl();
		return dataQualityNode;
	}

	@Override
	public DataMaskNode createDataMaskNode()
	{
		DataMaskNodeImpl dataMaskNode = new DataMaskNodeImpl();
		return dataMaskNode;
	}

	@Override
	public GeocodeNode createGeocodeNode()
	{
		GeocodeNodeImpl geocodeNode = new GeocodeNodeImpl();
		return geocodeNode;
	}

	@Override
	public CleanseNode createCleanseNode()
	{
		CleanseNodeImpl cleanseNode = new CleanseNodeImpl();
		return cleanseNode;
	}

	@Override
	public MatchNode createMatchNode()
	{
		MatchNodeImpl matchNode = new MatchNodeImpl();
		return matchNode;
	}

	@Override
	public BestRecordNode createBestRecordNode()
	{
		BestRecordNodeImpl bestRecordNode = new BestRecordNodeImpl();
		return bestRecordNode;
	}

	@Override
	public TableComparisonNode createTableComparisonNode()
	{
		TableComparisonNodeImpl tableComparisonNode = new TableComparisonNodeImpl();
		return tableComparisonNode;
	}

	@Override
	public MapOperationNode createMapOperationNode()
	{
		MapOperationNodeImpl mapOperationNode = new MapOperationNodeImpl();
		return mapOperationNode;
	}

	@Override
	public MapAttribute createMapAttribute()
	{
		MapAttributeImpl mapAttribute = new MapAttributeImpl();
		return mapAttribute;
	}

	@Override
	public MapAttributeFormula createMapAttributeFormula()
	{
		MapAttributeFormulaImpl mapAttributeFormula = new MapAttributeFormulaImpl();
		return mapAttributeFormula;
	}

	@Override
	public StringMapping createStringMapping()
	{
		StringMappingImpl stringMapping = new StringMappingImpl();
		return stringMapping;
	}

	@Override
	public HistoryPreservingNode createHistoryPreservingNode()
	{
		HistoryPreservingNodeImpl historyPreservingNode = new HistoryPreservingNodeImpl();
		return historyPreservingNode;
	}

	@Override
	public OpAdapterNode createOpAdapterNode()
	{
		OpAdapterNodeImpl opAdapterNode = new OpAdapterNodeImpl();
		return opAdapterNode;
	}

	@Override
	public UdcNode createUdcNode()
	{
		UdcNodeImpl udcNode = new UdcNodeImpl();
		return udcNode;
	}

	@Override
	public ProfileNode createProfileNode()
	{
		ProfileNodeImpl profileNode = new ProfileNodeImpl();
		return profileNode;
	}
	
	@Override
	public HierarchicalNode createHierarchicalNode()
	{
		HierarchicalNodeImpl hierarchicalNode = new HierarchicalNodeImpl();
		return hierarchicalNode;
	}
	
	@Override
	public HierarchyFlatteningNode createHierarchyFlatteningNode()
	{
		HierarchyFlatteningNodeImpl hierarchyFlatteningNode = new HierarchyFlatteningNodeImpl();
		return hierarchyFlatteningNode;
	}

	@Override
	public ValidationNode createValidationNode()
	{
		ValidationNodeImpl validationNode = new ValidationNodeImpl();
		return validationNode;
	}


	@Override
	public JoinDefinition createJoinDefinition()
	{
		JoinDefinitionImpl joinDefinition = new JoinDefinitionImpl();
		return joinDefinition;
	}

	@Override
	public Table createTable()
	{
		// The table has no type until setType is called; createTable(TableType) does both in one
		// step.
		TableImpl table = new TableImpl();
		return table;
	}

	@Override
	public Table createTable(TableType type)
	{
		TableImpl table = new TableImpl();
		// Links the new table to the given type before it is returned.
		table.setType(type);
		return table;
	}

	@Override
	public Row createRow()
	{
		RowImpl row = new RowImpl();
		return row;
	}

	@Override
	public DataNode createDataNode()
	{
		// Like the other node constructors, this adds no tables. A data node's single output comes
		// from createDefaultNodeTableTypes.
		DataNodeImpl dataNode = new DataNodeImpl(); 
		return dataNode;
	}

	@Override
	public Row createRow(String... values)
	{
		RowImpl row = new RowImpl();
		
		// Values are appended in argument order, so createRow("a", "b") yields a values list of a
		// then b. Calling with no arguments gives an empty row.
		for (String value : values)
		{
			row.getValues().add(value);
		}
		
		return row;
	}

	@Override
	public TableMapping createTableMapping()
	{
		TableMappingImpl tableMapping = new TableMappingImpl();
		return tableMapping;
	}

	@Override
	public AttributeMapping createAttributeMapping()
	{
		AttributeMappingImpl attributeMapping = new AttributeMappingImpl();
		return attributeMapping;
	}

	public SQLDataType createSQLDataTypeFromString(EDataType eDataType, String initialValue)
	{
		// Each createXFromString method resolves the text with the enumeration's static get. When
		// get returns null, it throws an IllegalArgumentException that names both the text and the
		// data type, so an unknown value is rejected rather than stored.
		SQLDataType result = SQLDataType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSQLDataTypeToString(EDataType eDataType, Object instanceValue)
	{
		// Null maps to null; any other value is written with toString. Reading it back depends on
		// the matching get accepting that same text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DataNodeType createDataNodeTypeFromString(EDataType eDataType, String initialValue)
	{
		DataNodeType result = DataNodeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataNodeTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JoinNodeType createJoinNodeTypeFromString(EDataType eDataType, String value)
	{
		// Unlike the other enumerations, text that get rejects gets a second chance. Any value
		// beginning with LEFT becomes LEFT_OUTER and any beginning with RIGHT becomes RIGHT_OUTER.
		// Example: LEFT OUTER JOIN maps to LEFT_OUTER when get does not recognise it.
		JoinNodeType joinType = JoinNodeType.get(value);

		if (joinType == null)
		{
			// The prefix test is case-sensitive, so text starting with lower-case left is not
			// matched.
			if (value.startsWith("LEFT"))
				joinType = JoinNodeType.LEFT_OUTER;
			else if (value.startsWith("RIGHT"))
				joinType = JoinNodeType.RIGHT_OUTER;
		}

		// Any other unrecognised text throws; this exception carries no message, unlike the
		// sibling methods.
		if (joinType == null)
			throw new IllegalArgumentException();

		return joinType;
	}

	public String convertJoinNodeTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ScriptLanguage createScriptLanguageFromString(EDataType eDataType, String initialValue)
	{
		ScriptLanguage result = ScriptLanguage.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertScriptLanguageToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TableKind createTableKindFromString(EDataType eDataType, String initialValue)
	{
		TableKind result = TableKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTableKindToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public FunctionCategory createFunctionCategoryFromString(EDataType eDataType, String initialValue)
	{
		FunctionCategory result = FunctionCategory.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFunctionCategoryToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DataLayout createDataLayoutFromString(EDataType eDataType, String initialValue)
	{
		DataLayout result = DataLayout.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataLayoutToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AggregationType createAggregationTypeFromString(EDataType eDataType, String initialValue)
	{
		AggregationType result = AggregationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAggregationTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ProcedureType createProcedureTypeFromString(EDataType eDataType, String initialValue)
	{
		ProcedureType result = ProcedureType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertProcedureTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SortOrder createSortOrderFromString(EDataType eDataType, String initialValue)
	{
		SortOrder result = SortOrder.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSortOrderToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DateIncrement createDateIncrementFromString(EDataType eDataType, String initialValue)
	{
		DateIncrement result = DateIncrement.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDateIncrementToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RuntimeBehaviorType createRuntimeBehaviorTypeFromString(EDataType eDataType, String initialValue)
	{
		// Follows the same lookup-and-reject pattern as the enumerations above; it is the last of
		// the twelve cases in createFromString.
		RuntimeBehaviorType result = RuntimeBehaviorType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRuntimeBehaviorTypeToString(EDataType eDataType, Object instanceValue)
	{
		// Completes the twelve converters used by convertToString, all sharing the same
		// null-to-null rule.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public FlowgraphPackage getFlowgraphPackage()
	{
		// Casts the package this factory is attached to. If the factory were attached to a package
		// that is not a FlowgraphPackage, this would fail with a ClassCastException.
		return (FlowgraphPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static FlowgraphPackage getPackage()
	{
		// Returns the package's static instance directly, without consulting any factory instance,
		// so it does not depend on which package a factory is attached to.
		return FlowgraphPackage.eINSTANCE;
	}
}
