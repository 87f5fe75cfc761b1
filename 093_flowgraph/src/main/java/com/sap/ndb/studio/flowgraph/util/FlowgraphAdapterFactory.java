package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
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
import com.sap.ndb.studio.flowgraph.model.MappingNode;
import com.sap.ndb.studio.flowgraph.model.MatchNode;
import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.NamedElement;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.OpAdapterNode;
import com.sap.ndb.studio.flowgraph.model.PivotNode;
import com.sap.ndb.studio.flowgraph.model.PivotSet;
import com.sap.ndb.studio.flowgraph.model.ProcedureNode;
import com.sap.ndb.studio.flowgraph.model.ProfileNode;
import com.sap.ndb.studio.flowgraph.model.ProjectionNode;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.RowGenerationNode;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.SortNode;
import com.sap.ndb.studio.flowgraph.model.StringMapping;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableComparisonNode;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.TransformNode;
import com.sap.ndb.studio.flowgraph.model.TypedElement;
import com.sap.ndb.studio.flowgraph.model.UdcNode;
import com.sap.ndb.studio.flowgraph.model.UnPivotNode;
import com.sap.ndb.studio.flowgraph.model.UnionNode;
import com.sap.ndb.studio.flowgraph.model.ValidationNode;
import com.sap.ndb.studio.flowgraph.model.Variable;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.sap.ndb.studio.flowgraph.FlowgraphPackage
 * @generated
 */
public class FlowgraphAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static FlowgraphPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public FlowgraphAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = FlowgraphPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected FlowgraphSwitch<Adapter> modelSwitch = new FlowgraphSwitch<Adapter>() {
		@Override
		public Adapter caseModelElement(ModelElement object) {
			return createModelElementAdapter();
		}

		@Override
		public Adapter caseAnnotation(Annotation object) {
			return createAnnotationAdapter();
		}

		@Override
		public Adapter caseNamedElement(NamedElement object) {
			return createNamedElementAdapter();
		}

		@Override
		public Adapter caseTypedElement(TypedElement object) {
			return createTypedElementAdapter();
		}

		@Override
		public Adapter caseVariable(Variable object) {
			return createVariableAdapter();
		}

		@Override
		public Adapter caseNode(Node object) {
			return createNodeAdapter();
		}

		@Override
		public Adapter caseTableType(TableType object) {
			return createTableTypeAdapter();
		}

		@Override
		public Adapter caseAttribute(Attribute object) {
			return createAttributeAdapter();
		}

		@Override
		public Adapter caseTableMapping(TableMapping object) {
			return createTableMappingAdapter();
		}

		@Override
		public Adapter caseAttributeMapping(AttributeMapping object) {
			return createAttributeMappingAdapter();
		}

		@Override
		public Adapter caseTable(Table object) {
			return createTableAdapter();
		}

		@Override
		public Adapter caseRow(Row object) {
			return createRowAdapter();
		}

		@Override
		public Adapter caseDataNode(DataNode object) {
			return createDataNodeAdapter();
		}

		@Override
		public Adapter caseMappingNode(MappingNode object) {
			return createMappingNodeAdapter();
		}

		@Override
		public Adapter caseContainerNode(ContainerNode object) {
			return createContainerNodeAdapter();
		}

		@Override
		public Adapter caseAggregationNode(AggregationNode object) {
			return createAggregationNodeAdapter();
		}

		@Override
		public Adapter caseProjectionNode(ProjectionNode object) {
			return createProjectionNodeAdapter();
		}

		@Override
		public Adapter caseJoinNode(JoinNode object) {
			return createJoinNodeAdapter();
		}

		@Override
		public Adapter caseJoinDefinition(JoinDefinition object) {
			return createJoinDefinitionAdapter();
		}

		@Override
		public Adapter caseFilterNode(FilterNode object) {
			return createFilterNodeAdapter();
		}

		@Override
		public Adapter caseUnionNode(UnionNode object) {
			return createUnionNodeAdapter();
		}

		@Override
		public Adapter caseSortNode(SortNode object) {
			return createSortNodeAdapter();
		}

		@Override
		public Adapter caseScriptNode(ScriptNode object) {
			return createScriptNodeAdapter();
		}

		@Override
		public Adapter caseFunctionNode(FunctionNode object) {
			return createFunctionNodeAdapter();
		}

		@Override
		public Adapter caseProcedureNode(ProcedureNode object) {
			return createProcedureNodeAdapter();
		}

		@Override
		public Adapter caseTransformNode(TransformNode object) {
			return createTransformNodeAdapter();
		}

		@Override
		public Adapter caseRowGenerationNode(RowGenerationNode object) {
			return createRowGenerationNodeAdapter();
		}

		@Override
		public Adapter caseDateGenerationNode(DateGenerationNode object) {
			return createDateGenerationNodeAdapter();
		}

		@Override
		public Adapter caseCaseNode(CaseNode object) {
			return createCaseNodeAdapter();
		}

		@Override
		public Adapter caseCaseCondition(CaseCondition object) {
			return createCaseConditionAdapter();
		}

		@Override
		public Adapter casePivotNode(PivotNode object) {
			return createPivotNodeAdapter();
		}

		@Override
		public Adapter caseUnPivotNode(UnPivotNode object) {
			return createUnPivotNodeAdapter();
		}

		@Override
		public Adapter casePivotSet(PivotSet object) {
			return createPivotSetAdapter();
		}

		@Override
		public Adapter caseLookupNode(LookupNode object) {
			return createLookupNodeAdapter();
		}

		@Override
		public Adapter caseDataQualityNode(DataQualityNode object) {
			return createDataQualityNodeAdapter();
		}

		@Override
		public Adapter caseDataMaskNode(DataMaskNode object) {
			return createDataMaskNodeAdapter();
		}

		@Override
		public Adapter caseGeocodeNode(GeocodeNode object) {
			return createGeocodeNodeAdapter();
		}

		@Override
		public Adapter caseCleanseNode(CleanseNode object) {
			return createCleanseNodeAdapter();
		}

		@Override
		public Adapter caseMatchNode(MatchNode object) {
			return createMatchNodeAdapter();
		}

		@Override
		public Adapter caseBestRecordNode(BestRecordNode object) {
			return createBestRecordNodeAdapter();
		}

		@Override
		public Adapter caseHierarchyFlatteningNode(
				HierarchyFlatteningNode object) {
			return createHierarchyFlatteningNodeAdapter();
		}

		@Override
		public Adapter caseValidationNode(ValidationNode object) {
			return createValidationNodeAdapter();
		}

		@Override
		public Adapter caseTableComparisonNode(TableComparisonNode object) {
			return createTableComparisonNodeAdapter();
		}

		@Override
		public Adapter caseMapOperationNode(MapOperationNode object) {
			return createMapOperationNodeAdapter();
		}

		@Override
		public Adapter caseMapAttribute(MapAttribute object) {
			return createMapAttributeAdapter();
		}

		@Override
		public Adapter caseMapAttributeFormula(MapAttributeFormula object) {
			return createMapAttributeFormulaAdapter();
		}

		@Override
		public Adapter caseStringMapping(StringMapping object) {
			return createStringMappingAdapter();
		}

		@Override
		public Adapter caseHistoryPreservingNode(HistoryPreservingNode object) {
			return createHistoryPreservingNodeAdapter();
		}

		@Override
		public Adapter caseOpAdapterNode(OpAdapterNode object) {
			return createOpAdapterNodeAdapter();
		}

		@Override
		public Adapter caseUdcNode(UdcNode object) {
			return createUdcNodeAdapter();
		}

		@Override
		public Adapter caseProfileNode(ProfileNode object) {
			return createProfileNodeAdapter();
		}

		@Override
		public Adapter caseHierarchicalNode(HierarchicalNode object) {
			return createHierarchicalNodeAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.ModelElement <em>Model Element</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.ModelElement
	 * @generated
	 */
	public Adapter createModelElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.Annotation <em>Annotation</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.Annotation
	 * @generated
	 */
	public Adapter createAnnotationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.NamedElement <em>Named Element</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.NamedElement
	 * @generated
	 */
	public Adapter createNamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.TypedElement <em>Typed Element</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.TypedElement
	 * @generated
	 */
	public Adapter createTypedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.Variable <em>Variable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.Variable
	 * @generated
	 */
	public Adapter createVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.Node <em>Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.Node
	 * @generated
	 */
	public Adapter createNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.Attribute <em>Attribute</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.Attribute
	 * @generated
	 */
	public Adapter createAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.MappingNode <em>Mapping Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.MappingNode
	 * @generated
	 */
	public Adapter createMappingNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.ContainerNode <em>Container Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.ContainerNode
	 * @generated
	 */
	public Adapter createContainerNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.AggregationNode <em>Aggregation Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.AggregationNode
	 * @generated
	 */
	public Adapter createAggregationNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.ProjectionNode <em>Projection Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.ProjectionNode
	 * @generated
	 */
	public Adapter createProjectionNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.JoinNode <em>Join Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.JoinNode
	 * @generated
	 */
	public Adapter createJoinNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.FilterNode <em>Filter Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.FilterNode
	 * @generated
	 */
	public Adapter createFilterNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.UnionNode <em>Union Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.UnionNode
	 * @generated
	 */
	public Adapter createUnionNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.SortNode <em>Sort Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.SortNode
	 * @generated
	 */
	public Adapter createSortNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.ScriptNode <em>Script Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.ScriptNode
	 * @generated
	 */
	public Adapter createScriptNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.FunctionNode <em>Function Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.FunctionNode
	 * @generated
	 */
	public Adapter createFunctionNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.ProcedureNode <em>Procedure Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.ProcedureNode
	 * @generated
	 */
	public Adapter createProcedureNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.TransformNode <em>Transform Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.TransformNode
	 * @generated
	 */
	public Adapter createTransformNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.RowGenerationNode <em>Row Generation Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.RowGenerationNode
	 * @generated
	 */
	public Adapter createRowGenerationNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.DateGenerationNode <em>Date Generation Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.DateGenerationNode
	 * @generated
	 */
	public Adapter createDateGenerationNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.CaseNode <em>Case Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.CaseNode
	 * @generated
	 */
	public Adapter createCaseNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.CaseCondition <em>Case Condition</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.CaseCondition
	 * @generated
	 */
	public Adapter createCaseConditionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.PivotNode <em>Pivot Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.PivotNode
	 * @generated
	 */
	public Adapter createPivotNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.UnPivotNode <em>Un Pivot Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.UnPivotNode
	 * @generated
	 */
	public Adapter createUnPivotNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.PivotSet <em>Pivot Set</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.PivotSet
	 * @generated
	 */
	public Adapter createPivotSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.LookupNode <em>Lookup Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.LookupNode
	 * @generated
	 */
	public Adapter createLookupNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.DataQualityNode <em>Data Quality Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.DataQualityNode
	 * @generated
	 */
	public Adapter createDataQualityNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.DataMaskNode <em>Data Mask Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.DataMaskNode
	 * @generated
	 */
	public Adapter createDataMaskNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.GeocodeNode <em>Geocode Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.GeocodeNode
	 * @generated
	 */
	public Adapter createGeocodeNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.CleanseNode <em>Cleanse Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.CleanseNode
	 * @generated
	 */
	public Adapter createCleanseNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.MatchNode <em>Match Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.MatchNode
	 * @generated
	 */
	public Adapter createMatchNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.BestRecordNode <em>Best Record Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.BestRecordNode
	 * @generated
	 */
	public Adapter createBestRecordNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.TableComparisonNode <em>Table Comparison Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.TableComparisonNode
	 * @generated
	 */
	public Adapter createTableComparisonNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.MapOperationNode <em>Map Operation Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.MapOperationNode
	 * @generated
	 */
	public Adapter createMapOperationNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.MapAttribute <em>Map Attribute</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.MapAttribute
	 * @generated
	 */
	public Adapter createMapAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.MapAttributeFormula <em>Map Attribute Formula</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.MapAttributeFormula
	 * @generated
	 */
	public Adapter createMapAttributeFormulaAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.StringMapping <em>String Mapping</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.StringMapping
	 * @generated
	 */
	public Adapter createStringMappingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode <em>History Preserving Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode
	 * @generated
	 */
	public Adapter createHistoryPreservingNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.OpAdapterNode <em>Op Adapter Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.OpAdapterNode
	 * @generated
	 */
	public Adapter createOpAdapterNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.UdcNode <em>Udc Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.UdcNode
	 * @generated
	 */
	public Adapter createUdcNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.ProfileNode <em>Profile Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.ProfileNode
	 * @generated
	 */
	public Adapter createProfileNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.HierarchicalNode <em>Hierarchical Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.HierarchicalNode
	 * @generated
	 */
	public Adapter createHierarchicalNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.HierarchyFlatteningNode <em>Hierarchy Flattening Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.HierarchyFlatteningNode
	 * @generated
	 */
	public Adapter createHierarchyFlatteningNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.ValidationNode <em>Validation Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.ValidationNode
	 * @generated
	 */
	public Adapter createValidationNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.JoinDefinition <em>Join Definition</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.JoinDefinition
	 * @generated
	 */
	public Adapter createJoinDefinitionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.Table <em>Table</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.Table
	 * @generated
	 */
	public Adapter createTableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.Row <em>Row</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.Row
	 * @generated
	 */
	public Adapter createRowAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.DataNode <em>Data Node</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.DataNode
	 * @generated
	 */
	public Adapter createDataNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.TableType <em>Table Type</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.TableType
	 * @generated
	 */
	public Adapter createTableTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.TableMapping <em>Table Mapping</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.TableMapping
	 * @generated
	 */
	public Adapter createTableMappingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.flowgraph.model.AttributeMapping <em>Attribute Mapping</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.flowgraph.model.AttributeMapping
	 * @generated
	 */
	public Adapter createAttributeMappingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc -->
	 * This default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
