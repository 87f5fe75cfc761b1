package com.sap.ndb.studio.bi.model.calculation.util;

import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.AggregationView;
import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.CalculationViews;
import com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.calculation.GraphView;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.calculation.JoinAttribute;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.bi.model.calculation.LScriptMultipleOutputView;
import com.sap.ndb.studio.bi.model.calculation.LScriptView;
import com.sap.ndb.studio.bi.model.calculation.MultiViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.Node;
import com.sap.ndb.studio.bi.model.calculation.Order;
import com.sap.ndb.studio.bi.model.calculation.Output;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import com.sap.ndb.studio.bi.model.calculation.RScriptView;
import com.sap.ndb.studio.bi.model.calculation.RankView;
import com.sap.ndb.studio.bi.model.calculation.RootCalculation;
import com.sap.ndb.studio.bi.model.calculation.ScriptView;
import com.sap.ndb.studio.bi.model.calculation.SqlScriptView;
import com.sap.ndb.studio.bi.model.calculation.UnionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.WindowFunction;
import com.sap.ndb.studio.bi.model.datafoundation.BIResource;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculated;
import com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject;
import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.bi.model.datafoundation.IExpressionBased;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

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
 * @see com.sap.ndb.studio.bi.model.calculation.CalculationPackage
 * @generated
 */
public class CalculationSwitch<T> extends Switch<T> {

	/**
	 * The model package.
	 */
	protected static CalculationPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public CalculationSwitch() {
		if (modelPackage == null) {
			modelPackage = CalculationPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * 
	 * @param ePackage
	 *            the package in question.
	 * @return whether this is a switch for the given package. <!--
	 *         begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case 0: {
			AbstractAttributeMapping abstractAttributeMapping = (AbstractAttributeMapping) theEObject;
			T result = caseAbstractAttributeMapping(abstractAttributeMapping);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 1: {
			AggregationView aggregationView = (AggregationView) theEObject;
			T result = caseAggregationView(aggregationView);
			if (result == null)
				result = caseCalculationView(aggregationView);
			if (result == null)
				result = caseNode(aggregationView);
			if (result == null)
				result = caseIExpressionBased(aggregationView);
			if (result == null)
				result = caseEcoreIDObjectWithDescription(aggregationView);
			if (result == null)
				result = caseEcoreIDObject(aggregationView);
			if (result == null)
				result = caseIObjectWithDescription(aggregationView);
			if (result == null)
				result = caseINamedObject(aggregationView);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 2: {
			AttributeMapping attributeMapping = (AttributeMapping) theEObject;
			T result = caseAttributeMapping(attributeMapping);
			if (result == null)
				result = caseAbstractAttributeMapping(attributeMapping);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 3: {
			CalculatedViewAttribute calculatedViewAttribute = (CalculatedViewAttribute) theEObject;
			T result = caseCalculatedViewAttribute(calculatedViewAttribute);
			if (result == null)
				result = caseViewAttribute(calculatedViewAttribute);
			if (result == null)
				result = caseICalculated(calculatedViewAttribute);
			if (result == null)
				result = caseIDatatyped(calculatedViewAttribute);
			if (result == null)
				result = caseIExpressionBased(calculatedViewAttribute);
			if (result == null)
				result = caseINamedObject(calculatedViewAttribute);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 4: {
			CalculatedViewAttributes calculatedViewAttributes = (CalculatedViewAttributes) theEObject;
			T result = caseCalculatedViewAttributes(calculatedViewAttributes);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 5: {
			CalculationScenario calculationScenario = (CalculationScenario) theEObject;
			T result = caseCalculationScenario(calculationScenario);
			if (result == null)
				result = caseInformationModel(calculationScenario);
			if (result == null)
				result = caseISchemaDependentContainer(calculationScenario);
			if (result == null)
				result = caseBIResource(calculationScenario);
			if (result == null)
				result = caseIAuthoringSchemaBased(calculationScenario);
			if (result == null)
				result = caseResourceObject(calculationScenario);
			if (result == null)
				result = caseIConsumableObject(calculationScenario);
			if (result == null)
				result = caseAbstractRepositoryObject(calculationScenario);
			if (result == null)
				result = caseIResourceObject(calculationScenario);
			if (result == null)
				result = caseIRepositoryObject(calculationScenario);
			if (result == null)
				result = caseIObjectWithDescription(calculationScenario);
			if (result == null)
				result = caseIObjectWithInnerDescriptions(calculationScenario);
			if (result == null)
				result = caseILifeTimeEvents(calculationScenario);
			if (result == null)
				result = caseINamedObject(calculationScenario);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 6: {
			CalculationView calculationView = (CalculationView) theEObject;
			T result = caseCalculationView(calculationView);
			if (result == null)
				result = caseNode(calculationView);
			if (result == null)
				result = caseIExpressionBased(calculationView);
			if (result == null)
				result = caseEcoreIDObjectWithDescription(calculationView);
			if (result == null)
				result = caseEcoreIDObject(calculationView);
			if (result == null)
				result = caseIObjectWithDescription(calculationView);
			if (result == null)
				result = caseINamedObject(calculationView);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 7: {
			CalculationViews calculationViews = (CalculationViews) theEObject;
			T result = caseCalculationViews(calculationViews);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 8: {
			ConstantAttributeMapping constantAttributeMapping = (ConstantAttributeMapping) theEObject;
			T result = caseConstantAttributeMapping(constantAttributeMapping);
			if (result == null)
				result = caseAbstractAttributeMapping(constantAttributeMapping);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 9: {
			DataSource dataSource = (DataSource) theEObject;
			T result = caseDataSource(dataSource);
			if (result == null)
				result = caseNode(dataSource);
			if (result == null)
				result = caseEcoreIDObjectWithDescription(dataSource);
			if (result == null)
				result = caseEcoreIDObject(dataSource);
			if (result == null)
				result = caseIObjectWithDescription(dataSource);
			if (result == null)
				result = caseINamedObject(dataSource);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 10: {
			DataSources dataSources = (DataSources) theEObject;
			T result = caseDataSources(dataSources);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 11: {
			GraphView graphView = (GraphView) theEObject;
			T result = caseGraphView(graphView);
			if (result == null)
				result = caseNode(graphView);
			if (result == null)
				result = caseEcoreIDObjectWithDescription(graphView);
			if (result == null)
				result = caseEcoreIDObject(graphView);
			if (result == null)
				result = caseIObjectWithDescription(graphView);
			if (result == null)
				result = caseINamedObject(graphView);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 12: {
			Input input = (Input) theEObject;
			T result = caseInput(input);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 13: {
			JoinAttribute joinAttribute = (JoinAttribute) theEObject;
			T result = caseJoinAttribute(joinAttribute);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 14: {
			JoinView joinView = (JoinView) theEObject;
			T result = caseJoinView(joinView);
			if (result == null)
				result = caseCalculationView(joinView);
			if (result == null)
				result = caseNode(joinView);
			if (result == null)
				result = caseIExpressionBased(joinView);
			if (result == null)
				result = caseEcoreIDObjectWithDescription(joinView);
			if (result == null)
				result = caseEcoreIDObject(joinView);
			if (result == null)
				result = caseIObjectWithDescription(joinView);
			if (result == null)
				result = caseINamedObject(joinView);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 15: {
			LScriptMultipleOutputView lScriptMultipleOutputView = (LScriptMultipleOutputView) theEObject;
			T result = caseLScriptMultipleOutputView(lScriptMultipleOutputView);
			if (result == null)
				result = caseScriptView(lScriptMultipleOutputView);
			if (result == null)
				result = caseCalculationView(lScriptMultipleOutputView);
			if (result == null)
				result = caseIMultiVariableEnabled(lScriptMultipleOutputView);
			if (result == null)
				result = caseNode(lScriptMultipleOutputView);
			if (result == null)
				result = caseIExpressionBased(lScriptMultipleOutputView);
			if (result == null)
				result = caseEcoreIDObjectWithDescription(lScriptMultipleOutputView);
			if (result == null)
				result = caseEcoreIDObject(lScriptMultipleOutputView);
			if (result == null)
				result = caseIObjectWithDescription(lScriptMultipleOutputView);
			if (result == null)
				result = caseINamedObject(lScriptMultipleOutputView);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 16: {
			LScriptView lScriptView = (LScriptView) theEObject;
			T result = caseLScriptView(lScriptView);
			if (result == null)
				result = caseScriptView(lScriptView);
			if (result == null)
				result = caseCalculationView(lScriptView);
			if (result == null)
				result = caseIMultiVariableEnabled(lScriptView);
			if (result == null)
				result = caseNode(lScriptView);
			if (result == null)
				result = caseIExpressionBased(lScriptView);
			if (result == null)
				result = caseEcoreIDObjectWithDescription(lScriptView);
			if (result == null)
				result = caseEcoreIDObject(lScriptView);
			if (result == null)
				result = caseIObjectWithDescription(lScriptView);
			if (result == null)
				result = caseINamedObject(lScriptView);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 17: {
			MultiViewAttributes multiViewAttributes = (MultiViewAttributes) theEObject;
			T result = caseMultiViewAttributes(multiViewAttributes);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 18: {
			Node node = (Node) theEObject;
			T result = caseNode(node);
			if (result == null)
				result = caseEcoreIDObjectWithDescription(node);
			if (result == null)
				result = caseEcoreIDObject(node);
			if (result == null)
				result = caseIObjectWithDescription(node);
			if (result == null)
				result = caseINamedObject(node);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 19: {
			Order order = (Order) theEObject;
			T result = caseOrder(order);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 20: {
			Output output = (Output) theEObject;
			T result = caseOutput(output);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 21: {
			ProjectionView projectionView = (ProjectionView) theEObject;
			T result = caseProjectionView(projectionView);
			if (result == null)
				result = caseCalculationView(projectionView);
			if (result == null)
				result = caseNode(projectionView);
			if (result == null)
				result = caseIExpressionBased(projectionView);
			if (result == null)
				result = caseEcoreIDObjectWithDescription(projectionView);
			if (result == null)
				result = caseEcoreIDObject(projectionView);
			if (result == null)
				result = caseIObjectWithDescription(projectionView);
			if (result == null)
				result = caseINamedObject(projectionView);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 22: {
			RankView rankView = (RankView) theEObject;
			T result = caseRankView(rankView);
			if (result == null)
				result = caseCalculationView(rankView);
			if (result == null)
				result = caseNode(rankView);
			if (result == null)
				result = caseIExpressionBased(rankView);
			if (result == null)
				result = caseEcoreIDObjectWithDescription(rankView);
			if (result == null)
				result = caseEcoreIDObject(rankView);
			if (result == null)
				result = caseIObjectWithDescription(rankView);
			if (result == null)
				result = caseINamedObject(rankView);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 23: {
			RScriptView rScriptView = (RScriptView) theEObject;
			T result = caseRScriptView(rScriptView);
			if (result == null)
				result = caseScriptView(rScriptView);
			if (result == null)
				result = caseCalculationView(rScriptView);
			if (result == null)
				result = caseIMultiVariableEnabled(rScriptView);
			if (result == null)
				result = caseNode(rScriptView);
			if (result == null)
				result = caseIExpressionBased(rScriptView);
			if (result == null)
				result = caseEcoreIDObjectWithDescription(rScriptView);
			if (result == null)
				result = caseEcoreIDObject(rScriptView);
			if (result == null)
				result = caseIObjectWithDescription(rScriptView);
			if (result == null)
				result = caseINamedObject(rScriptView);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 24: {
			ScriptView scriptView = (ScriptView) theEObject;
			T result = caseScriptView(scriptView);
			if (result == null)
				result = caseCalculationView(scriptView);
			if (result == null)
				result = caseIMultiVariableEnabled(scriptView);
			if (result == null)
				result = caseNode(scriptView);
			if (result == null)
				result = caseIExpressionBased(scriptView);
			if (result == null)
				result = caseEcoreIDObjectWithDescription(scriptView);
			if (result == null)
				result = caseEcoreIDObject(scriptView);
			if (result == null)
				result = caseIObjectWithDescription(scriptView);
			if (result == null)
				result = caseINamedObject(scriptView);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 25: {
			SqlScriptView sqlScriptView = (SqlScriptView) theEObject;
			T result = caseSqlScriptView(sqlScriptView);
			if (result == null)
				result = caseScriptView(sqlScriptView);
			if (result == null)
				result = caseCalculationView(sqlScriptView);
			if (result == null)
				result = caseIMultiVariableEnabled(sqlScriptView);
			if (result == null)
				result = caseNode(sqlScriptView);
			if (result == null)
				result = caseIExpressionBased(sqlScriptView);
			if (result == null)
				result = caseEcoreIDObjectWithDescription(sqlScriptView);
			if (result == null)
				result = caseEcoreIDObject(sqlScriptView);
			if (result == null)
				result = caseIObjectWithDescription(sqlScriptView);
			if (result == null)
				result = caseINamedObject(sqlScriptView);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 26: {
			UnionView unionView = (UnionView) theEObject;
			T result = caseUnionView(unionView);
			if (result == null)
				result = caseCalculationView(unionView);
			if (result == null)
				result = caseNode(unionView);
			if (result == null)
				result = caseIExpressionBased(unionView);
			if (result == null)
				result = caseEcoreIDObjectWithDescription(unionView);
			if (result == null)
				result = caseEcoreIDObject(unionView);
			if (result == null)
				result = caseIObjectWithDescription(unionView);
			if (result == null)
				result = caseINamedObject(unionView);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 27: {
			ViewAttribute viewAttribute = (ViewAttribute) theEObject;
			T result = caseViewAttribute(viewAttribute);
			if (result == null)
				result = caseIDatatyped(viewAttribute);
			if (result == null)
				result = caseINamedObject(viewAttribute);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 28: {
			ViewAttributes viewAttributes = (ViewAttributes) theEObject;
			T result = caseViewAttributes(viewAttributes);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 29: {
			RootCalculation rootCalculation = (RootCalculation) theEObject;
			T result = caseRootCalculation(rootCalculation);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 30: {
			WindowFunction windowFunction = (WindowFunction) theEObject;
			T result = caseWindowFunction(windowFunction);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Attribute Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Attribute Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractAttributeMapping(AbstractAttributeMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Aggregation View</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Aggregation View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAggregationView(AggregationView object) {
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
	 * Returns the result of interpreting the object as an instance of '<em>Calculated View Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Calculated View Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCalculatedViewAttribute(CalculatedViewAttribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Calculated View Attributes</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Calculated View Attributes</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCalculatedViewAttributes(CalculatedViewAttributes object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Calculation Scenario</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Calculation Scenario</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCalculationScenario(CalculationScenario object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>View</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCalculationView(CalculationView object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Calculation Views</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Calculation Views</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCalculationViews(CalculationViews object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Constant Attribute Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Constant Attribute Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConstantAttributeMapping(ConstantAttributeMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Source</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Source</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataSource(DataSource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Sources</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Sources</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataSources(DataSources object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Graph View</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Graph View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGraphView(GraphView object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Input</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Input</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInput(Input object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Join Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Join Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseJoinAttribute(JoinAttribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Join View</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Join View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseJoinView(JoinView object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>LScript Multiple Output View</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>LScript Multiple Output View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLScriptMultipleOutputView(LScriptMultipleOutputView object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>LScript View</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>LScript View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLScriptView(LScriptView object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Multi View Attributes</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Multi View Attributes</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMultiViewAttributes(MultiViewAttributes object) {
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
	 * Returns the result of interpreting the object as an instance of '<em>Order</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Order</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOrder(Order object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Output</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Output</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOutput(Output object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Projection View</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Projection View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectionView(ProjectionView object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rank View</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rank View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRankView(RankView object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>RScript View</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>RScript View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRScriptView(RScriptView object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Root Calculation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Root Calculation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRootCalculation(RootCalculation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Window Function</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Window Function</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseWindowFunction(WindowFunction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Script View</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Script View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseScriptView(ScriptView object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SQLScript View</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SQLScript View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSqlScriptView(SqlScriptView object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Union View</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Union View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUnionView(UnionView object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>View Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>View Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseViewAttribute(ViewAttribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>View Attributes</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>View Attributes</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseViewAttributes(ViewAttributes object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>INamed Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>INamed Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseINamedObject(INamedObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IDatatyped</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IDatatyped</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIDatatyped(IDatatyped object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ICalculated</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ICalculated</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseICalculated(ICalculated object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ILife Time Events</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ILife Time Events</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseILifeTimeEvents(ILifeTimeEvents object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRepository Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRepository Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIRepositoryObject(IRepositoryObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Repository Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Repository Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractRepositoryObject(AbstractRepositoryObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IObject With Inner Descriptions</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IObject With Inner Descriptions</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IResource Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IResource Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIResourceObject(IResourceObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIObjectWithDescription(IObjectWithDescription object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Resource Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseResourceObject(ResourceObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IConsumable Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IConsumable Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIConsumableObject(IConsumableObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>BI Resource</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>BI Resource</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBIResource(BIResource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Information Model</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Information Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInformationModel(InformationModel object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IAuthoring Schema Based</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IAuthoring Schema Based</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIAuthoringSchemaBased(IAuthoringSchemaBased object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ISchema Dependent Container</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ISchema Dependent Container</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseISchemaDependentContainer(ISchemaDependentContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Ecore ID Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Ecore ID Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEcoreIDObject(EcoreIDObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Ecore ID Object With Description</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Ecore ID Object With Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEcoreIDObjectWithDescription(EcoreIDObjectWithDescription object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IExpression Based</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IExpression Based</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIExpressionBased(IExpressionBased object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IMulti Variable Enabled</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IMulti Variable Enabled</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIMultiVariableEnabled(IMultiVariableEnabled object) {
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
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} // CalculationSwitch
