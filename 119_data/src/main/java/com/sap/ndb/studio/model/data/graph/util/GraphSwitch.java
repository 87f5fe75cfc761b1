package com.sap.ndb.studio.model.data.graph.util;

import com.sap.ndb.studio.model.data.graph.Argument;
import com.sap.ndb.studio.model.data.graph.CompoundOperation;
import com.sap.ndb.studio.model.data.graph.GetNeighborhoodParameterization;
import com.sap.ndb.studio.model.data.graph.GetShortestPathsParameterization;
import com.sap.ndb.studio.model.data.graph.GetStronglyConnectedComponents;
import com.sap.ndb.studio.model.data.graph.GraphActionParameterization;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.GraphVariableMapping;
import com.sap.ndb.studio.model.data.graph.GraphVariableOrderBy;
import com.sap.ndb.studio.model.data.graph.Operation;
import com.sap.ndb.studio.model.data.graph.PatternMatching;
import com.sap.ndb.studio.model.data.graph.PredicateOperation;
import com.sap.ndb.studio.model.data.graph.VariableElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.model.data.graph.GraphPackage
 * @generated
 */
public class GraphSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static GraphPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GraphSwitch() {
		if (modelPackage == null) {
			modelPackage = GraphPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case GraphPackage.ARGUMENT: {
				Argument argument = (Argument)theEObject;
				T result = caseArgument(argument);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GraphPackage.COMPOUND_OPERATION: {
				CompoundOperation compoundOperation = (CompoundOperation)theEObject;
				T result = caseCompoundOperation(compoundOperation);
				if (result == null) result = caseOperation(compoundOperation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GraphPackage.GET_NEIGHBORHOOD_PARAMETERIZATION: {
				GetNeighborhoodParameterization getNeighborhoodParameterization = (GetNeighborhoodParameterization)theEObject;
				T result = caseGetNeighborhoodParameterization(getNeighborhoodParameterization);
				if (result == null) result = caseGraphActionParameterization(getNeighborhoodParameterization);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION: {
				GetShortestPathsParameterization getShortestPathsParameterization = (GetShortestPathsParameterization)theEObject;
				T result = caseGetShortestPathsParameterization(getShortestPathsParameterization);
				if (result == null) result = caseGraphActionParameterization(getShortestPathsParameterization);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GraphPackage.GET_STRONGLY_CONNECTED_COMPONENTS: {
				GetStronglyConnectedComponents getStronglyConnectedComponents = (GetStronglyConnectedComponents)theEObject;
				T result = caseGetStronglyConnectedComponents(getStronglyConnectedComponents);
				if (result == null) result = caseGraphActionParameterization(getStronglyConnectedComponents);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GraphPackage.GRAPH_ACTION_PARAMETERIZATION: {
				GraphActionParameterization graphActionParameterization = (GraphActionParameterization)theEObject;
				T result = caseGraphActionParameterization(graphActionParameterization);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GraphPackage.GRAPH_VARIABLE_MAPPING: {
				GraphVariableMapping graphVariableMapping = (GraphVariableMapping)theEObject;
				T result = caseGraphVariableMapping(graphVariableMapping);
				if (result == null) result = caseVariableElement(graphVariableMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GraphPackage.GRAPH_VARIABLE_ORDER_BY: {
				GraphVariableOrderBy graphVariableOrderBy = (GraphVariableOrderBy)theEObject;
				T result = caseGraphVariableOrderBy(graphVariableOrderBy);
				if (result == null) result = caseVariableElement(graphVariableOrderBy);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GraphPackage.OPERATION: {
				Operation operation = (Operation)theEObject;
				T result = caseOperation(operation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GraphPackage.PATTERN_MATCHING: {
				PatternMatching patternMatching = (PatternMatching)theEObject;
				T result = casePatternMatching(patternMatching);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GraphPackage.PREDICATE_OPERATION: {
				PredicateOperation predicateOperation = (PredicateOperation)theEObject;
				T result = casePredicateOperation(predicateOperation);
				if (result == null) result = caseOperation(predicateOperation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GraphPackage.VARIABLE_ELEMENT: {
				VariableElement variableElement = (VariableElement)theEObject;
				T result = caseVariableElement(variableElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Argument</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Argument</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseArgument(Argument object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Compound Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Compound Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCompoundOperation(CompoundOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Neighborhood Parameterization</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Neighborhood Parameterization</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGetNeighborhoodParameterization(GetNeighborhoodParameterization object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Shortest Paths Parameterization</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Shortest Paths Parameterization</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGetShortestPathsParameterization(GetShortestPathsParameterization object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Strongly Connected Components</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Strongly Connected Components</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGetStronglyConnectedComponents(GetStronglyConnectedComponents object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Graph Action Parameterization</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Graph Action Parameterization</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGraphActionParameterization(GraphActionParameterization object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Graph Variable Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Graph Variable Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGraphVariableMapping(GraphVariableMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Graph Variable Order By</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Graph Variable Order By</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGraphVariableOrderBy(GraphVariableOrderBy object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOperation(Operation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Pattern Matching</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Pattern Matching</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePatternMatching(PatternMatching object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Predicate Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Predicate Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePredicateOperation(PredicateOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVariableElement(VariableElement object) {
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

} //GraphSwitch
