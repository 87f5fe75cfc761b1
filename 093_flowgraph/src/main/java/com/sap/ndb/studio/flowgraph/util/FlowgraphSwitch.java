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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.flowgraph.FlowgraphPackage
 * @generated
 */
public class FlowgraphSwitch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static FlowgraphPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FlowgraphSwitch() {
		if (modelPackage == null) {
			modelPackage = FlowgraphPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				ModelElement modelElement = (ModelElement)theEObject;
				T result = caseModelElement(modelElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				Annotation annotation = (Annotation)theEObject;
				T result = caseAnnotation(annotation);
				if (result == null) result = caseModelElement(annotation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				NamedElement namedElement = (NamedElement)theEObject;
				T result = caseNamedElement(namedElement);
				if (result == null) result = caseModelElement(namedElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				TypedElement typedElement = (TypedElement)theEObject;
				T result = caseTypedElement(typedElement);
				if (result == null) result = caseNamedElement(typedElement);
				if (result == null) result = caseModelElement(typedElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				Variable variable = (Variable)theEObject;
				T result = caseVariable(variable);
				if (result == null) result = caseTypedElement(variable);
				if (result == null) result = caseNamedElement(variable);
				if (result == null) result = caseModelElement(variable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				Node node = (Node)theEObject;
				T result = caseNode(node);
				if (result == null) result = caseNamedElement(node);
				if (result == null) result = caseModelElement(node);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				TableType tableType = (TableType)theEObject;
				T result = caseTableType(tableType);
				if (result == null) result = caseNamedElement(tableType);
				if (result == null) result = caseModelElement(tableType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				Attribute attribute = (Attribute)theEObject;
				T result = caseAttribute(attribute);
				if (result == null) result = caseTypedElement(attribute);
				if (result == null) result = caseNamedElement(attribute);
				if (result == null) result = caseModelElement(attribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				TableMapping tableMapping = (TableMapping)theEObject;
				T result = caseTableMapping(tableMapping);
				if (result == null) result = caseModelElement(tableMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				AttributeMapping attributeMapping = (AttributeMapping)theEObject;
				T result = caseAttributeMapping(attributeMapping);
				if (result == null) result = caseModelElement(attributeMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				Table table = (Table)theEObject;
				T result = caseTable(table);
				if (result == null) result = caseModelElement(table);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				Row row = (Row)theEObject;
				T result = caseRow(row);
				if (result == null) result = caseModelElement(row);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				DataNode dataNode = (DataNode)theEObject;
				T result = caseDataNode(dataNode);
				if (result == null) result = caseNode(dataNode);
				if (result == null) result = caseNamedElement(dataNode);
				if (result == null) result = caseModelElement(dataNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				MappingNode mappingNode = (MappingNode)theEObject;
				T result = caseMappingNode(mappingNode);
				if (result == null) result = caseNode(mappingNode);
				if (result == null) result = caseNamedElement(mappingNode);
				if (result == null) result = caseModelElement(mappingNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				ContainerNode containerNode = (ContainerNode)theEObject;
				T result = caseContainerNode(containerNode);
				if (result == null) result = caseMappingNode(containerNode);
				if (result == null) result = caseNode(containerNode);
				if (result == null) result = caseNamedElement(containerNode);
				if (result == null) result = caseModelElement(containerNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				AggregationNode aggregationNode = (AggregationNode)theEObject;
				T result = caseAggregationNode(aggregationNode);
				if (result == null) result = caseMappingNode(aggregationNode);
				if (result == null) result = caseNode(aggregationNode);
				if (result == null) result = caseNamedElement(aggregationNode);
				if (result == null) result = caseModelElement(aggregationNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				ProjectionNode projectionNode = (ProjectionNode)theEObject;
				T result = caseProjectionNode(projectionNode);
				if (result == null) result = caseMappingNode(projectionNode);
				if (result == null) result = caseNode(projectionNode);
				if (result == null) result = caseNamedElement(projectionNode);
				if (result == null) result = caseModelElement(projectionNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				JoinNode joinNode = (JoinNode)theEObject;
				T result = caseJoinNode(joinNode);
				if (result == null) result = caseMappingNode(joinNode);
				if (result == null) result = caseNode(joinNode);
				if (result == null) result = caseNamedElement(joinNode);
				if (result == null) result = caseModelElement(joinNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				JoinDefinition joinDefinition = (JoinDefinition)theEObject;
				T result = caseJoinDefinition(joinDefinition);
				if (result == null) result = caseModelElement(joinDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				FilterNode filterNode = (FilterNode)theEObject;
				T result = caseFilterNode(filterNode);
				if (result == null) result = caseMappingNode(filterNode);
				if (result == null) result = caseNode(filterNode);
				if (result == null) result = caseNamedElement(filterNode);
				if (result == null) result = caseModelElement(filterNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				UnionNode unionNode = (UnionNode)theEObject;
				T result = caseUnionNode(unionNode);
				if (result == null) result = caseMappingNode(unionNode);
				if (result == null) result = caseNode(unionNode);
				if (result == null) result = caseNamedElement(unionNode);
				if (result == null) result = caseModelElement(unionNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				SortNode sortNode = (SortNode)theEObject;
				T result = caseSortNode(sortNode);
				if (result == null) result = caseMappingNode(sortNode);
				if (result == null) result = caseNode(sortNode);
				if (result == null) result = caseNamedElement(sortNode);
				if (result == null) result = caseModelElement(sortNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				ScriptNode scriptNode = (ScriptNode)theEObject;
				T result = caseScriptNode(scriptNode);
				if (result == null) result = caseNode(scriptNode);
				if (result == null) result = caseNamedElement(scriptNode);
				if (result == null) result = caseModelElement(scriptNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				FunctionNode functionNode = (FunctionNode)theEObject;
				T result = caseFunctionNode(functionNode);
				if (result == null) result = caseNode(functionNode);
				if (result == null) result = caseNamedElement(functionNode);
				if (result == null) result = caseModelElement(functionNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				ProcedureNode procedureNode = (ProcedureNode)theEObject;
				T result = caseProcedureNode(procedureNode);
				if (result == null) result = caseNode(procedureNode);
				if (result == null) result = caseNamedElement(procedureNode);
				if (result == null) result = caseModelElement(procedureNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				TransformNode transformNode = (TransformNode)theEObject;
				T result = caseTransformNode(transformNode);
				if (result == null) result = caseMappingNode(transformNode);
				if (result == null) result = caseNode(transformNode);
				if (result == null) result = caseNamedElement(transformNode);
				if (result == null) result = caseModelElement(transformNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				RowGenerationNode rowGenerationNode = (RowGenerationNode)theEObject;
				T result = caseRowGenerationNode(rowGenerationNode);
				if (result == null) result = caseTransformNode(rowGenerationNode);
				if (result == null) result = caseMappingNode(rowGenerationNode);
				if (result == null) result = caseNode(rowGenerationNode);
				if (result == null) result = caseNamedElement(rowGenerationNode);
				if (result == null) result = caseModelElement(rowGenerationNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				DateGenerationNode dateGenerationNode = (DateGenerationNode)theEObject;
				T result = caseDateGenerationNode(dateGenerationNode);
				if (result == null) result = caseTransformNode(dateGenerationNode);
				if (result == null) result = caseMappingNode(dateGenerationNode);
				if (result == null) result = caseNode(dateGenerationNode);
				if (result == null) result = caseNamedElement(dateGenerationNode);
				if (result == null) result = caseModelElement(dateGenerationNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				CaseNode caseNode = (CaseNode)theEObject;
				T result = caseCaseNode(caseNode);
				if (result == null) result = caseTransformNode(caseNode);
				if (result == null) result = caseMappingNode(caseNode);
				if (result == null) result = caseNode(caseNode);
				if (result == null) result = caseNamedElement(caseNode);
				if (result == null) result = caseModelElement(caseNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				CaseCondition caseCondition = (CaseCondition)theEObject;
				T result = caseCaseCondition(caseCondition);
				if (result == null) result = caseNamedElement(caseCondition);
				if (result == null) result = caseModelElement(caseCondition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				PivotNode pivotNode = (PivotNode)theEObject;
				T result = casePivotNode(pivotNode);
				if (result == null) result = caseTransformNode(pivotNode);
				if (result == null) result = caseMappingNode(pivotNode);
				if (result == null) result = caseNode(pivotNode);
				if (result == null) result = caseNamedElement(pivotNode);
				if (result == null) result = caseModelElement(pivotNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				UnPivotNode unPivotNode = (UnPivotNode)theEObject;
				T result = caseUnPivotNode(unPivotNode);
				if (result == null) result = caseTransformNode(unPivotNode);
				if (result == null) result = caseMappingNode(unPivotNode);
				if (result == null) result = caseNode(unPivotNode);
				if (result == null) result = caseNamedElement(unPivotNode);
				if (result == null) result = caseModelElement(unPivotNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				PivotSet pivotSet = (PivotSet)theEObject;
				T result = casePivotSet(pivotSet);
				if (result == null) result = caseModelElement(pivotSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				LookupNode lookupNode = (LookupNode)theEObject;
				T result = caseLookupNode(lookupNode);
				if (result == null) result = caseTransformNode(lookupNode);
				if (result == null) result = caseMappingNode(lookupNode);
				if (result == null) result = caseNode(lookupNode);
				if (result == null) result = caseNamedElement(lookupNode);
				if (result == null) result = caseModelElement(lookupNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				DataQualityNode dataQualityNode = (DataQualityNode)theEObject;
				T result = caseDataQualityNode(dataQualityNode);
				if (result == null) result = caseTransformNode(dataQualityNode);
				if (result == null) result = caseMappingNode(dataQualityNode);
				if (result == null) result = caseNode(dataQualityNode);
				if (result == null) result = caseNamedElement(dataQualityNode);
				if (result == null) result = caseModelElement(dataQualityNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				DataMaskNode dataMaskNode = (DataMaskNode)theEObject;
				T result = caseDataMaskNode(dataMaskNode);
				if (result == null) result = caseDataQualityNode(dataMaskNode);
				if (result == null) result = caseTransformNode(dataMaskNode);
				if (result == null) result = caseMappingNode(dataMaskNode);
				if (result == null) result = caseNode(dataMaskNode);
				if (result == null) result = caseNamedElement(dataMaskNode);
				if (result == null) result = caseModelElement(dataMaskNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				GeocodeNode geocodeNode = (GeocodeNode)theEObject;
				T result = caseGeocodeNode(geocodeNode);
				if (result == null) result = caseDataQualityNode(geocodeNode);
				if (result == null) result = caseTransformNode(geocodeNode);
				if (result == null) result = caseMappingNode(geocodeNode);
				if (result == null) result = caseNode(geocodeNode);
				if (result == null) result = caseNamedElement(geocodeNode);
				if (result == null) result = caseModelElement(geocodeNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				CleanseNode cleanseNode = (CleanseNode)theEObject;
				T result = caseCleanseNode(cleanseNode);
				if (result == null) result = caseDataQualityNode(cleanseNode);
				if (result == null) result = caseTransformNode(cleanseNode);
				if (result == null) result = caseMappingNode(cleanseNode);
				if (result == null) result = caseNode(cleanseNode);
				if (result == null) result = caseNamedElement(cleanseNode);
				if (result == null) result = caseModelElement(cleanseNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38: {
				MatchNode matchNode = (MatchNode)theEObject;
				T result = caseMatchNode(matchNode);
				if (result == null) result = caseDataQualityNode(matchNode);
				if (result == null) result = caseTransformNode(matchNode);
				if (result == null) result = caseMappingNode(matchNode);
				if (result == null) result = caseNode(matchNode);
				if (result == null) result = caseNamedElement(matchNode);
				if (result == null) result = caseModelElement(matchNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39: {
				BestRecordNode bestRecordNode = (BestRecordNode)theEObject;
				T result = caseBestRecordNode(bestRecordNode);
				if (result == null) result = caseDataQualityNode(bestRecordNode);
				if (result == null) result = caseTransformNode(bestRecordNode);
				if (result == null) result = caseMappingNode(bestRecordNode);
				if (result == null) result = caseNode(bestRecordNode);
				if (result == null) result = caseNamedElement(bestRecordNode);
				if (result == null) result = caseModelElement(bestRecordNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40: {
				HierarchyFlatteningNode hierarchyFlatteningNode = (HierarchyFlatteningNode)theEObject;
				T result = caseHierarchyFlatteningNode(hierarchyFlatteningNode);
				if (result == null) result = caseDataQualityNode(hierarchyFlatteningNode);
				if (result == null) result = caseTransformNode(hierarchyFlatteningNode);
				if (result == null) result = caseMappingNode(hierarchyFlatteningNode);
				if (result == null) result = caseNode(hierarchyFlatteningNode);
				if (result == null) result = caseNamedElement(hierarchyFlatteningNode);
				if (result == null) result = caseModelElement(hierarchyFlatteningNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41: {
				ValidationNode validationNode = (ValidationNode)theEObject;
				T result = caseValidationNode(validationNode);
				if (result == null) result = caseDataQualityNode(validationNode);
				if (result == null) result = caseTransformNode(validationNode);
				if (result == null) result = caseMappingNode(validationNode);
				if (result == null) result = caseNode(validationNode);
				if (result == null) result = caseNamedElement(validationNode);
				if (result == null) result = caseModelElement(validationNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42: {
				TableComparisonNode tableComparisonNode = (TableComparisonNode)theEObject;
				T result = caseTableComparisonNode(tableComparisonNode);
				if (result == null) result = caseTransformNode(tableComparisonNode);
				if (result == null) result = caseMappingNode(tableComparisonNode);
				if (result == null) result = caseNode(tableComparisonNode);
				if (result == null) result = caseNamedElement(tableComparisonNode);
				if (result == null) result = caseModelElement(tableComparisonNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 43: {
				MapOperationNode mapOperationNode = (MapOperationNode)theEObject;
				T result = caseMapOperationNode(mapOperationNode);
				if (result == null) result = caseTransformNode(mapOperationNode);
				if (result == null) result = caseMappingNode(mapOperationNode);
				if (result == null) result = caseNode(mapOperationNode);
				if (result == null) result = caseNamedElement(mapOperationNode);
				if (result == null) result = caseModelElement(mapOperationNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 44: {
				MapAttribute mapAttribute = (MapAttribute)theEObject;
				T result = caseMapAttribute(mapAttribute);
				if (result == null) result = caseModelElement(mapAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 45: {
				MapAttributeFormula mapAttributeFormula = (MapAttributeFormula)theEObject;
				T result = caseMapAttributeFormula(mapAttributeFormula);
				if (result == null) result = caseModelElement(mapAttributeFormula);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 46: {
				StringMapping stringMapping = (StringMapping)theEObject;
				T result = caseStringMapping(stringMapping);
				if (result == null) result = caseModelElement(stringMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 47: {
				HistoryPreservingNode historyPreservingNode = (HistoryPreservingNode)theEObject;
				T result = caseHistoryPreservingNode(historyPreservingNode);
				if (result == null) result = caseTransformNode(historyPreservingNode);
				if (result == null) result = caseMappingNode(historyPreservingNode);
				if (result == null) result = caseNode(historyPreservingNode);
				if (result == null) result = caseNamedElement(historyPreservingNode);
				if (result == null) result = caseModelElement(historyPreservingNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 48: {
				OpAdapterNode opAdapterNode = (OpAdapterNode)theEObject;
				T result = caseOpAdapterNode(opAdapterNode);
				if (result == null) result = caseTransformNode(opAdapterNode);
				if (result == null) result = caseMappingNode(opAdapterNode);
				if (result == null) result = caseNode(opAdapterNode);
				if (result == null) result = caseNamedElement(opAdapterNode);
				if (result == null) result = caseModelElement(opAdapterNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 49: {
				UdcNode udcNode = (UdcNode)theEObject;
				T result = caseUdcNode(udcNode);
				if (result == null) result = caseTransformNode(udcNode);
				if (result == null) result = caseMappingNode(udcNode);
				if (result == null) result = caseNode(udcNode);
				if (result == null) result = caseNamedElement(udcNode);
				if (result == null) result = caseModelElement(udcNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 50: {
				ProfileNode profileNode = (ProfileNode)theEObject;
				T result = caseProfileNode(profileNode);
				if (result == null) result = caseTransformNode(profileNode);
				if (result == null) result = caseMappingNode(profileNode);
				if (result == null) result = caseNode(profileNode);
				if (result == null) result = caseNamedElement(profileNode);
				if (result == null) result = caseModelElement(profileNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 51: {
				HierarchicalNode hierarchicalNode = (HierarchicalNode)theEObject;
				T result = caseHierarchicalNode(hierarchicalNode);
				if (result == null) result = caseTransformNode(hierarchicalNode);
				if (result == null) result = caseMappingNode(hierarchicalNode);
				if (result == null) result = caseNode(hierarchicalNode);
				if (result == null) result = caseNamedElement(hierarchicalNode);
				if (result == null) result = caseModelElement(hierarchicalNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Model Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Model Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseModelElement(ModelElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Annotation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Annotation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAnnotation(Annotation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedElement(NamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Typed Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Typed Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTypedElement(TypedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVariable(Variable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNode(Node object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTableType(TableType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttribute(Attribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTableMapping(TableMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttributeMapping(AttributeMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mapping Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mapping Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMappingNode(MappingNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Container Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Container Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseContainerNode(ContainerNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Aggregation Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Aggregation Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAggregationNode(AggregationNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Projection Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Projection Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectionNode(ProjectionNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Join Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Join Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseJoinNode(JoinNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Filter Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Filter Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFilterNode(FilterNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Union Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Union Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUnionNode(UnionNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sort Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sort Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSortNode(SortNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Script Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Script Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseScriptNode(ScriptNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Function Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Function Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFunctionNode(FunctionNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Procedure Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Procedure Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProcedureNode(ProcedureNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Transform Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Transform Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTransformNode(TransformNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Row Generation Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Row Generation Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRowGenerationNode(RowGenerationNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Date Generation Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Date Generation Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDateGenerationNode(DateGenerationNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Case Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Case Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCaseNode(CaseNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Case Condition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Case Condition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCaseCondition(CaseCondition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Pivot Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Pivot Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePivotNode(PivotNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Un Pivot Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Un Pivot Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUnPivotNode(UnPivotNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Pivot Set</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Pivot Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePivotSet(PivotSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Lookup Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Lookup Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLookupNode(LookupNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Quality Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Quality Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataQualityNode(DataQualityNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Mask Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Mask Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataMaskNode(DataMaskNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Geocode Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Geocode Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGeocodeNode(GeocodeNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Cleanse Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Cleanse Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCleanseNode(CleanseNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Match Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Match Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMatchNode(MatchNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Best Record Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Best Record Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBestRecordNode(BestRecordNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Comparison Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Comparison Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTableComparisonNode(TableComparisonNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Map Operation Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Map Operation Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMapOperationNode(MapOperationNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Map Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Map Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMapAttribute(MapAttribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Map Attribute Formula</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Map Attribute Formula</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMapAttributeFormula(MapAttributeFormula object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>String Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>String Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStringMapping(StringMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>History Preserving Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>History Preserving Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHistoryPreservingNode(HistoryPreservingNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Op Adapter Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Op Adapter Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOpAdapterNode(OpAdapterNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Udc Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Udc Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUdcNode(UdcNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Profile Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Profile Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProfileNode(ProfileNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Hierarchical Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Hierarchical Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHierarchicalNode(HierarchicalNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Hierarchy Flattening Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Hierarchy Flattening Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHierarchyFlatteningNode(HierarchyFlatteningNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Validation Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Validation Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValidationNode(ValidationNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Join Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Join Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseJoinDefinition(JoinDefinition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTable(Table object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Row</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Row</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRow(Row object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataNode(DataNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} //FlowgraphSwitch
