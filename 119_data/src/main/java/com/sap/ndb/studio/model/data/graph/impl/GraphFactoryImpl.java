/*
 * Creates the concrete objects of the graph model and converts its four enumeration types to and
 * from strings for EMF. init() prefers the factory already registered under the package namespace
 * URI, and builds a new one only when none is found or the lookup fails. create dispatches on the
 * classifier ID to one creation method per concrete class. createFromString and convertToString
 * dispatch on the data-type ID to per-type helpers. Each Object data type reuses the helper of its
 * enum type, so parsing and printing agree for both forms.
 */
package com.sap.ndb.studio.model.data.graph.impl;

import com.sap.ndb.studio.model.data.graph.Argument;
import com.sap.ndb.studio.model.data.graph.CompoundOperation;
import com.sap.ndb.studio.model.data.graph.CompoundOperator;
import com.sap.ndb.studio.model.data.graph.Direction;
import com.sap.ndb.studio.model.data.graph.GetNeighborhoodParameterization;
import com.sap.ndb.studio.model.data.graph.GetShortestPathsParameterization;
import com.sap.ndb.studio.model.data.graph.GetStronglyConnectedComponents;
import com.sap.ndb.studio.model.data.graph.GraphAction;
import com.sap.ndb.studio.model.data.graph.GraphFactory;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.GraphVariableMapping;
import com.sap.ndb.studio.model.data.graph.GraphVariableOrderBy;
import com.sap.ndb.studio.model.data.graph.PatternMatching;
import com.sap.ndb.studio.model.data.graph.PredicateOperation;
import com.sap.ndb.studio.model.data.graph.PredicateOperator;
import com.sap.ndb.studio.model.data.graph.VariableElement;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class GraphFactoryImpl extends EFactoryImpl implements GraphFactory {
	/**
	 * Looks up GraphPackage.eNS_URI in the global EPackage registry and returns a registered
	 * factory as is. Any exception from the lookup or the cast is logged through EcorePlugin and
	 * not rethrown. In that case, and when the lookup returns null, a new GraphFactoryImpl is
	 * returned, and this method does not register it.
	 */
	public static GraphFactory init() {
		try {
			GraphFactory theGraphFactory = (GraphFactory)EPackage.Registry.INSTANCE.getEFactory(GraphPackage.eNS_URI);
			if (theGraphFactory != null) {
				return theGraphFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GraphFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the ten classifiers listed here can be instantiated; any classifier ID not listed
		// reaches the default branch and throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case GraphPackage.ARGUMENT:
				return createArgument();
			case GraphPackage.COMPOUND_OPERATION:
				return createCompoundOperation();
			case GraphPackage.GET_NEIGHBORHOOD_PARAMETERIZATION:
				return createGetNeighborhoodParameterization();
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION:
				return createGetShortestPathsParameterization();
			case GraphPackage.GET_STRONGLY_CONNECTED_COMPONENTS:
				return createGetStronglyConnectedComponents();
			case GraphPackage.GRAPH_VARIABLE_MAPPING:
				return createGraphVariableMapping();
			case GraphPackage.GRAPH_VARIABLE_ORDER_BY:
				return createGraphVariableOrderBy();
			case GraphPackage.PATTERN_MATCHING:
				return createPatternMatching();
			case GraphPackage.PREDICATE_OPERATION:
				return createPredicateOperation();
			case GraphPackage.VARIABLE_ELEMENT:
				return createVariableElement();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Four enum types and their four Object counterparts are accepted; any other data type
		// throws IllegalArgumentException naming it.
		switch (eDataType.getClassifierID()) {
			case GraphPackage.COMPOUND_OPERATOR:
				return createCompoundOperatorFromString(eDataType, initialValue);
			case GraphPackage.DIRECTION:
				return createDirectionFromString(eDataType, initialValue);
			case GraphPackage.GRAPH_ACTION:
				return createGraphActionFromString(eDataType, initialValue);
			case GraphPackage.PREDICATE_OPERATOR:
				return createPredicateOperatorFromString(eDataType, initialValue);
			case GraphPackage.COMPOUND_OPERATOR_OBJECT:
				return createCompoundOperatorObjectFromString(eDataType, initialValue);
			case GraphPackage.DIRECTION_OBJECT:
				return createDirectionObjectFromString(eDataType, initialValue);
			case GraphPackage.GRAPH_ACTION_OBJECT:
				return createGraphActionObjectFromString(eDataType, initialValue);
			case GraphPackage.PREDICATE_OPERATOR_OBJECT:
				return createPredicateOperatorObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString case for case, so every data type that can be parsed here can
		// also be printed here.
		switch (eDataType.getClassifierID()) {
			case GraphPackage.COMPOUND_OPERATOR:
				return convertCompoundOperatorToString(eDataType, instanceValue);
			case GraphPackage.DIRECTION:
				return convertDirectionToString(eDataType, instanceValue);
			case GraphPackage.GRAPH_ACTION:
				return convertGraphActionToString(eDataType, instanceValue);
			case GraphPackage.PREDICATE_OPERATOR:
				return convertPredicateOperatorToString(eDataType, instanceValue);
			case GraphPackage.COMPOUND_OPERATOR_OBJECT:
				return convertCompoundOperatorObjectToString(eDataType, instanceValue);
			case GraphPackage.DIRECTION_OBJECT:
				return convertDirectionObjectToString(eDataType, instanceValue);
			case GraphPackage.GRAPH_ACTION_OBJECT:
				return convertGraphActionObjectToString(eDataType, instanceValue);
			case GraphPackage.PREDICATE_OPERATOR_OBJECT:
				return convertPredicateOperatorObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Argument createArgument() {
		// Each create method returns a new instance with default field values; the Impl
		// constructors are protected, and this factory in the same package is the shown way to
		// call them.
		ArgumentImpl argument = new ArgumentImpl();
		return argument;
	}

	public CompoundOperation createCompoundOperation() {
		CompoundOperationImpl compoundOperation = new CompoundOperationImpl();
		return compoundOperation;
	}

	public GetNeighborhoodParameterization createGetNeighborhoodParameterization() {
		GetNeighborhoodParameterizationImpl getNeighborhoodParameterization = new GetNeighborhoodParameterizationImpl();
		return getNeighborhoodParameterization;
	}

	public GetShortestPathsParameterization createGetShortestPathsParameterization() {
		GetShortestPathsParameterizationImpl getShortestPathsParameterization = new GetShortestPathsParameterizationImpl();
		return getShortestPathsParameterization;
	}

	public GetStronglyConnectedComponents createGetStronglyConnectedComponents() {
		GetStronglyConnectedComponentsImpl getStronglyConnectedComponents = new GetStronglyConnectedComponentsImpl();
		return getStronglyConnectedComponents;
	}

	public GraphVariableMapping createGraphVariableMapping() {
		GraphVariableMappingImpl graphVariableMapping = new GraphVariableMappingImpl();
		return graphVariableMapping;
	}

	public GraphVariableOrderBy createGraphVariableOrderBy() {
		GraphVariableOrderByImpl graphVariableOrderBy = new GraphVariableOrderByImpl();
		return graphVariableOrderBy;
	}

	public PatternMatching createPatternMatching() {
		PatternMatchingImpl patternMatching = new PatternMatchingImpl();
		return patternMatching;
	}

	public PredicateOperation createPredicateOperation() {
		PredicateOperationImpl predicateOperation = new PredicateOperationImpl();
		return predicateOperation;
	}

	public VariableElement createVariableElement() {
		VariableElementImpl variableElement = new VariableElementImpl();
		return variableElement;
	}

	public CompoundOperator createCompoundOperatorFromString(EDataType eDataType, String initialValue) {
		// CompoundOperator.get resolves the text to an enumerator or returns null. A null result
		// becomes an IllegalArgumentException naming both the rejected text and the data type, so
		// an unknown value never comes back as null.
		CompoundOperator result = CompoundOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCompoundOperatorToString(EDataType eDataType, Object instanceValue) {
		// Null maps to null; any other value is printed with its own toString(), with no check
		// that it belongs to this enum.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Direction createDirectionFromString(EDataType eDataType, String initialValue) {
		// Same parse-or-throw scheme as createCompoundOperatorFromString, applied to Direction.
		Direction result = Direction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDirectionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public GraphAction createGraphActionFromString(EDataType eDataType, String initialValue) {
		// Same parse-or-throw scheme, applied to GraphAction; an unknown text throws instead of
		// returning null.
		GraphAction result = GraphAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertGraphActionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PredicateOperator createPredicateOperatorFromString(EDataType eDataType, String initialValue) {
		PredicateOperator result = PredicateOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPredicateOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CompoundOperator createCompoundOperatorObjectFromString(EDataType eDataType, String initialValue) {
		// The eDataType argument is ignored and GraphPackage.Literals.COMPOUND_OPERATOR is passed
		// instead. An error for an unknown Object value therefore names the CompoundOperator enum
		// type rather than the Object data type.
		return createCompoundOperatorFromString(GraphPackage.Literals.COMPOUND_OPERATOR, initialValue);
	}

	public String convertCompoundOperatorObjectToString(EDataType eDataType, Object instanceValue) {
		// Printing likewise goes through the enum converter, so an Object value and an enum value
		// give the same text.
		return convertCompoundOperatorToString(GraphPackage.Literals.COMPOUND_OPERATOR, instanceValue);
	}

	public Direction createDirectionObjectFromString(EDataType eDataType, String initialValue) {
		// Same delegation as the CompoundOperator Object variant: the enum's EDataType replaces
		// the argument.
		return createDirectionFromString(GraphPackage.Literals.DIRECTION, initialValue);
	}

	public String convertDirectionObjectToString(EDataType eDataType, Object instanceValue) {
		return convertDirectionToString(GraphPackage.Literals.DIRECTION, instanceValue);
	}

	public GraphAction createGraphActionObjectFromString(EDataType eDataType, String initialValue) {
		return createGraphActionFromString(GraphPackage.Literals.GRAPH_ACTION, initialValue);
	}

	public String convertGraphActionObjectToString(EDataType eDataType, Object instanceValue) {
		return convertGraphActionToString(GraphPackage.Literals.GRAPH_ACTION, instanceValue);
	}

	public PredicateOperator createPredicateOperatorObjectFromString(EDataType eDataType, String initialValue) {
		return createPredicateOperatorFromString(GraphPackage.Literals.PREDICATE_OPERATOR, initialValue);
	}

	public String convertPredicateOperatorObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPredicateOperatorToString(GraphPackage.Literals.PREDICATE_OPERATOR, instanceValue);
	}

	public GraphPackage getGraphPackage() {
		// Casts the package this factory is bound to; the cast relies on that package being a
		// GraphPackage.
		return (GraphPackage)getEPackage();
	}

	@Deprecated
	public static GraphPackage getPackage() {
		// Static accessor that returns GraphPackage.eINSTANCE directly, without going through any
		// factory instance; getGraphPackage is the instance-based alternative.
		return GraphPackage.eINSTANCE;
	}

}
