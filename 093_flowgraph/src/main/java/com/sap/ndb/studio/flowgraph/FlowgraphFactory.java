/*
 * Declares the one place where flow graph model objects are created: nodes of many kinds, table
 * types and their attributes, tables and rows, case conditions, pivot sets, map formulas,
 * annotations, variables, and table and attribute mappings. Callers get it through the shared
 * eINSTANCE constant instead of building an implementation, so every object comes from one
 * factory. As an EMF EFactory it also inherits the generic create-by-EClass entry point. Many
 * methods are overloaded so a caller can give as much starting state as it has, from nothing up to
 * a typed, sized, nullable attribute.
 */
package com.sap.ndb.studio.flowgraph;

import com.sap.ndb.studio.flowgraph.model.AggregationNode;
import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.BestRecordNode;
import com.sap.ndb.studio.flowgraph.model.CaseCondition;
import com.sap.ndb.studio.flowgraph.model.CaseNode;
import com.sap.ndb.studio.flowgraph.model.CleanseNode;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataMaskNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataQualityNode;
import com.sap.ndb.studio.flowgraph.model.DateGenerationNode;
import com.sap.ndb.studio.flowgraph.model.FilterNode;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.GeocodeNode;
import com.sap.ndb.studio.flowgraph.model.HierarchicalNode;
import com.sap.ndb.studio.flowgraph.model.HierarchyFlatteningNode;
import com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode;
import com.sap.ndb.studio.flowgraph.model.JoinDefinition;
import com.sap.ndb.studio.flowgraph.model.JoinNode;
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
import com.sap.ndb.studio.flowgraph.model.ProfileNode;
import com.sap.ndb.studio.flowgraph.model.ProjectionNode;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.RowGenerationNode;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.SortNode;
import com.sap.ndb.studio.flowgraph.model.StringMapping;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableComparisonNode;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.TransformNode;
import com.sap.ndb.studio.flowgraph.model.UdcNode;
import com.sap.ndb.studio.flowgraph.model.UnPivotNode;
import com.sap.ndb.studio.flowgraph.model.UnionNode;
import com.sap.ndb.studio.flowgraph.model.ValidationNode;
import com.sap.ndb.studio.flowgraph.model.Variable;
import com.sap.ndb.studio.flowgraph.model.impl.FlowgraphFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory class that creates the instances of the Flow Graph model.
 * 
 */
public interface FlowgraphFactory extends EFactory {
	
	/**
	 * This is set once, when the interface is first used, to the result of
	 * FlowgraphFactoryImpl.init(); code that needs model objects should use this constant so they
	 * all share that one factory.
	 */
	public static final FlowgraphFactory eINSTANCE = FlowgraphFactoryImpl.init();	
	public abstract Annotation createAnnotation();
	public abstract Variable createVariable();	
	public abstract TableType createTableType();
	public abstract TableType createTableType(String name);
	/**
	 * Unlike the create methods, this returns nothing and works on the node it is given, taking
	 * explicit input and output counts and a flag for whether the primary input comes first; the
	 * default variant below takes only the node.
	 */
	public abstract void createNodeTableTypes(Node node, int inputCardinality, int requiredOutputCardinality, boolean primaryInputFirst);
	public abstract void createDefaultNodeTableTypes(Node node);	
	public abstract Attribute createAttribute();
	public abstract Attribute createAttribute(String name);
	/**
	 * The type can be given in two ways: as an SQLDataType value here, or by its name as a string
	 * in the next two overloads.
	 */
	public abstract Attribute createAttribute(String name, SQLDataType sqlDataType);
	public abstract Attribute createAttribute(String name, String sqlDataTypeName);
	public abstract Attribute createAttribute(String name, String sqlDataTypeName, boolean nullable);
	/**
	 * This is the fullest overload: besides the type and nullability it takes a length and a scale
	 * as int values.
	 */
	public abstract Attribute createAttribute(String name, SQLDataType type, boolean nullable, int length, int scale);
	/**
	 * A container node owns child nodes and variables in containment lists, so objects made by the
	 * other methods here can be added to one.
	 */
	public abstract ContainerNode createContainerNode();
	public abstract AggregationNode createAggregationNode();	
	public abstract ProjectionNode createProjectionNode();			
	public abstract JoinNode createJoinNode();
	public abstract FilterNode createFilterNode();
	public abstract UnionNode createUnionNode();
	public abstract SortNode createSortNode();
	public abstract ScriptNode createScriptNode();
	public abstract FunctionNode createFunctionNode();
	public abstract ProcedureNode createProcedureNode();	
	public abstract TransformNode createTransformNode();
	public abstract RowGenerationNode createRowGenerationNode();
	public abstract DateGenerationNode createDateGenerationNode();
	public abstract CaseNode createCaseNode();
	/**
	 * Case conditions are made apart from their node and then added to a CaseNode's condition
	 * list; each one carries its own output table type.
	 */
	public abstract CaseCondition createCaseCondition();
	public abstract PivotNode createPivotNode();
	public abstract UnPivotNode createUnPivotNode();
	public abstract PivotSet createPivotSet();
	public abstract LookupNode createLookupNode();
	public abstract DataQualityNode createDataQualityNode();
	public abstract DataMaskNode createDataMaskNode();
	public abstract GeocodeNode createGeocodeNode();	
	public abstract CleanseNode createCleanseNode();
	public abstract MatchNode createMatchNode();
	public abstract BestRecordNode createBestRecordNode();	
	public abstract TableComparisonNode createTableComparisonNode();	
	public abstract MapOperationNode createMapOperationNode();
	public abstract MapAttribute createMapAttribute();
	public abstract MapAttributeFormula createMapAttributeFormula();
	public abstract StringMapping createStringMapping();
	public abstract HistoryPreservingNode createHistoryPreservingNode();
	public abstract OpAdapterNode createOpAdapterNode();
	public abstract UdcNode createUdcNode();
	public abstract ProfileNode createProfileNode();
	public abstract HierarchicalNode createHierarchicalNode();
	public abstract HierarchyFlatteningNode createHierarchyFlatteningNode();
	public abstract ValidationNode createValidationNode();
	public abstract JoinDefinition createJoinDefinition();
	public abstract Table createTable();
	/**
	 * This form takes the table type when the table is created.
	 */
	public abstract Table createTable(TableType typeOfTable);
	public abstract Row createRow();
	/**
	 * This creates the general data source node; its kind, such as a database table or virtual
	 * table, is set later through setType with a DataNodeType.
	 */
	public abstract DataNode createDataNode();
	/**
	 * This accepts any number of attribute names. A call with no arguments binds to the
	 * fixed-arity createRow() instead, because Java prefers that overload over varargs; only an
	 * explicit empty array reaches this one.
	 */
	public abstract Row createRow(String... attributeNames);
	/**
	 * This returns the EMF package that describes the classes this factory creates.
	 */
	public abstract FlowgraphPackage getFlowgraphPackage();
	/**
	 * Table and attribute mappings work as a pair: each AttributeMapping links a source and a
	 * target Attribute and points back to the TableMapping that wraps it.
	 */
	public abstract TableMapping createTableMapping();
	public abstract AttributeMapping createAttributeMapping();
}
