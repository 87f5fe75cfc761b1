/*
 * Creates the objects of the view model and converts its enumeration and string-map data types to
 * and from text, acting as the EMF factory for the view package. init first asks the global
 * EPackage registry for a factory already registered under the package's namespace URI, and builds
 * a new one only when that lookup yields null or throws. The generic entry points create,
 * createFromString and convertToString route by classifier ID to the typed create and convert
 * methods. Classifier IDs with no case, such as 4, 10, 11 and 25 for classes, raise
 * IllegalArgumentException. The Object-variant data type methods delegate to the matching enum
 * methods with the package's own literal data type, so both variants share one lookup and one
 * error path.
 */
package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Graph;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.InputRuntime;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.JoinOrder;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.RootView;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization;
import com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization;
import com.sap.ndb.studio.view.model.view.SpatialJoinProperties;
import com.sap.ndb.studio.view.model.view.TabularParameter;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewLayoutProperties;
import com.sap.ndb.studio.view.model.view.ViewNodeRuntime;
import com.sap.ndb.studio.view.model.view.ViewNodeType;
import com.sap.ndb.studio.view.model.view.ViewPackage;
import com.sap.ndb.studio.view.model.view.WindowFunction;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ViewFactoryImpl extends EFactoryImpl implements ViewFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ViewFactory init() {
		try {
			// The cast assumes that whatever is registered under this namespace implements
			// ViewFactory; a ClassCastException here, like any other lookup failure, is caught
			// below.
			ViewFactory theViewFactory = (ViewFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/ViewModelView.ecore"); 
			// A null result means no factory is registered yet, so control falls through to
			// building a new one.
			if (theViewFactory != null) {
				return theViewFactory;
			}
		}
		catch (Exception exception) {
			// The failure is logged rather than rethrown, so callers still receive a working
			// factory from the fallback below.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry returned null or the lookup threw; the new instance is only
		// returned, not registered anywhere by this method.
		return new ViewFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ViewFactoryImpl() {
		super();
	}

	// Dispatches on the classifier IDs of the view package.
	@Override
	public EObject create(EClass eClass) {
		// The case numbers must stay in step with the classifier IDs assigned in ViewPackage. For
		// example, an EClass whose ID is 14 yields a fresh ProjectionImpl, while an ID with no
		// case, such as 4, reaches the default branch and throws.
		switch (eClass.getClassifierID()) {
			case 0: return createAggregation();
			case 1: return createColumnView();
			case 2: return createDerivedColumnView();
			case 3: return createEntityWithCatalogCalculationView();
			case 5: return createExecutionHints();
			case 6: return createGraph();
			case 7: return createInput();
			case 8: return createInputMapping();
			case 9: return createInputRuntime();
			case 12: return createJoin();
			case 13: return createJoinNode();
			case 14: return createProjection();
			case 15: return createRank();
			case 16: return createRootView();
			case 17: return createScript();
			case 18: return createScriptEntity();
			case 19: return createSpatialDistanceParameterization();
			case 20: return createSpatialIntersectionMatrixParameterization();
			case 21: return createSpatialJoinProperties();
			case 22: return createTabularParameter();
			case 23: return createUnion();
			case 24: return createViewLayoutProperties();
			case 26: return createViewNodeRuntime();
			case 27: return createWindowFunction();
			default:
				// Data type IDs (28 and above) also end up here, because this switch covers
				// classes only.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	// Dispatches on the data type classifier IDs of the view package.
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only IDs 28 to 34 are accepted here. For example, ID 33 parses a string map through the
		// superclass's generic conversion, while passing a class ID such as 14 throws.
		switch (eDataType.getClassifierID()) {
			case 28:
				return createColumnEngineFromString(eDataType, initialValue);
			case 29:
				return createJoinOrderFromString(eDataType, initialValue);
			case 30:
				return createViewNodeTypeFromString(eDataType, initialValue);
			case 31:
				return createColumnEngineObjectFromString(eDataType, initialValue);
			case 32:
				return createJoinOrderObjectFromString(eDataType, initialValue);
			case 33:
				return createStringMapFromString(eDataType, initialValue);
			case 34:
				return createViewNodeTypeObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	// Dispatches on the data type classifier IDs of the view package.
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString ID for ID, so each data type is written by the converter that
		// belongs to the same type its reader produces.
		switch (eDataType.getClassifierID()) {
			case 28:
				return convertColumnEngineToString(eDataType, instanceValue);
			case 29:
				return convertJoinOrderToString(eDataType, instanceValue);
			case 30:
				return convertViewNodeTypeToString(eDataType, instanceValue);
			case 31:
				return convertColumnEngineObjectToString(eDataType, instanceValue);
			case 32:
				return convertJoinOrderObjectToString(eDataType, instanceValue);
			case 33:
				return convertStringMapToString(eDataType, instanceValue);
			case 34:
				return convertViewNodeTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method builds a new instance on every call; nothing is cached or shared
	 * between callers.
	 */
	public Aggregation createAggregation() {
		AggregationImpl aggregation = new AggregationImpl();
		return aggregation;
	}

	public ColumnView createColumnView() {
		ColumnViewImpl columnView = new ColumnViewImpl();
		return columnView;
	}

	public DerivedColumnView createDerivedColumnView() {
		DerivedColumnViewImpl derivedColumnView = new DerivedColumnViewImpl();
		return derivedColumnView;
	}

	public EntityWithCatalogCalculationView createEntityWithCatalogCalculationView() {
		EntityWithCatalogCalculationViewImpl entityWithCatalogCalculationView = new EntityWithCatalogCalculationViewImpl();
		return entityWithCatalogCalculationView;
	}

	public ExecutionHints createExecutionHints() {
		ExecutionHintsImpl executionHints = new ExecutionHintsImpl();
		return executionHints;
	}

	public Graph createGraph() {
		GraphImpl graph = new GraphImpl();
		return graph;
	}

	public Input createInput() {
		InputImpl input = new InputImpl();
		return input;
	}

	public InputMapping createInputMapping() {
		InputMappingImpl inputMapping = new InputMappingImpl();
		return inputMapping;
	}

	public InputRuntime createInputRuntime() {
		InputRuntimeImpl inputRuntime = new InputRuntimeImpl();
		return inputRuntime;
	}

	public Join createJoin() {
		JoinImpl join = new JoinImpl();
		return join;
	}

	public JoinNode createJoinNode() {
		JoinNodeImpl joinNode = new JoinNodeImpl();
		return joinNode;
	}

	public Projection createProjection() {
		ProjectionImpl projection = new ProjectionImpl();
		return projection;
	}

	public Rank createRank() {
		RankImpl rank = new RankImpl();
		return rank;
	}

	public RootView createRootView() {
		RootViewImpl rootView = new RootViewImpl();
		return rootView;
	}

	public Script createScript() {
		ScriptImpl script = new ScriptImpl();
		return script;
	}

	public ScriptEntity createScriptEntity() {
		ScriptEntityImpl scriptEntity = new ScriptEntityImpl();
		return scriptEntity;
	}

	public SpatialDistanceParameterization createSpatialDistanceParameterization() {
		SpatialDistanceParameterizationImpl spatialDistanceParameterization = new SpatialDistanceParameterizationImpl();
		return spatialDistanceParameterization;
	}

	public SpatialIntersectionMatrixParameterization createSpatialIntersectionMatrixParameterization() {
		SpatialIntersectionMatrixParameterizationImpl spatialIntersectionMatrixParameterization = new SpatialIntersectionMatrixParameterizationImpl();
		return spatialIntersectionMatrixParameterization;
	}

	public SpatialJoinProperties createSpatialJoinProperties() {
		SpatialJoinPropertiesImpl spatialJoinProperties = new SpatialJoinPropertiesImpl();
		return spatialJoinProperties;
	}

	public TabularParameter createTabularParameter() {
		TabularParameterImpl tabularParameter = new TabularParameterImpl();
		return tabularParameter;
	}

	public Union createUnion() {
		UnionImpl union = new UnionImpl();
		return union;
	}

	public ViewLayoutProperties createViewLayoutProperties() {
		ViewLayoutPropertiesImpl viewLayoutProperties = new ViewLayoutPropertiesImpl();
		return viewLayoutProperties;
	}

	public ViewNodeRuntime createViewNodeRuntime() {
		ViewNodeRuntimeImpl viewNodeRuntime = new ViewNodeRuntimeImpl();
		return viewNodeRuntime;
	}

	public WindowFunction createWindowFunction() {
		WindowFunctionImpl windowFunction = new WindowFunctionImpl();
		return windowFunction;
	}

	/**
	 * ColumnEngine.get resolves the text to an enumerator; unknown text gives null, which is
	 * turned into an IllegalArgumentException naming both the bad value and the data type that was
	 * passed in.
	 */
	public ColumnEngine createColumnEngineFromString(EDataType eDataType, String initialValue) {
		ColumnEngine result = ColumnEngine.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertColumnEngineToString(EDataType eDataType, Object instanceValue) {
		// A null value stays null instead of becoming the text "null"; any other value is written
		// through its toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JoinOrder createJoinOrderFromString(EDataType eDataType, String initialValue) {
		// Same rule as the column engine parser: unknown text for JoinOrder raises
		// IllegalArgumentException instead of returning null.
		JoinOrder result = JoinOrder.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJoinOrderToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ViewNodeType createViewNodeTypeFromString(EDataType eDataType, String initialValue) {
		// Unknown text for ViewNodeType is rejected in the same way, so no null enumerator ever
		// leaves this method.
		ViewNodeType result = ViewNodeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertViewNodeTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ColumnEngine createColumnEngineObjectFromString(EDataType eDataType, String initialValue) {
		// The incoming eDataType is ignored and COLUMN_ENGINE is passed instead, so an error
		// message names the enum data type rather than the Object wrapper type.
		return createColumnEngineFromString(ViewPackage.Literals.COLUMN_ENGINE, initialValue);
	}

	public String convertColumnEngineObjectToString(EDataType eDataType, Object instanceValue) {
		// Writing uses the same null-preserving toString path as the plain enum type, so both data
		// types produce identical text for the same value.
		return convertColumnEngineToString(ViewPackage.Literals.COLUMN_ENGINE, instanceValue);
	}

	public JoinOrder createJoinOrderObjectFromString(EDataType eDataType, String initialValue) {
		// Delegates with JOIN_ORDER in place of the given data type, keeping one parser and one
		// error message for both JoinOrder data types.
		return createJoinOrderFromString(ViewPackage.Literals.JOIN_ORDER, initialValue);
	}

	public String convertJoinOrderObjectToString(EDataType eDataType, Object instanceValue) {
		return convertJoinOrderToString(ViewPackage.Literals.JOIN_ORDER, instanceValue);
	}

	@SuppressWarnings("unchecked")
	public Map<String, String> createStringMapFromString(EDataType eDataType, String initialValue) {
		// Parsing is handed to EFactoryImpl's single-argument createFromString. The cast to
		// Map<String, String> is unchecked, because generic types are erased, so a wrong element
		// type would surface only where entries are read.
		return (Map<String, String>)super.createFromString(initialValue);
	}

	public String convertStringMapToString(EDataType eDataType, Object instanceValue) {
		// Handled by EFactoryImpl's generic single-argument conversion; the eDataType argument is
		// not used.
		return super.convertToString(instanceValue);
	}

	public ViewNodeType createViewNodeTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Delegates with VIEW_NODE_TYPE so that errors name the enum data type, matching the other
		// Object-variant readers.
		return createViewNodeTypeFromString(ViewPackage.Literals.VIEW_NODE_TYPE, initialValue);
	}

	public String convertViewNodeTypeObjectToString(EDataType eDataType, Object instanceValue) {
		// Uses the same toString path as convertViewNodeTypeToString, so null stays null.
		return convertViewNodeTypeToString(ViewPackage.Literals.VIEW_NODE_TYPE, instanceValue);
	}

	public ViewPackage getViewPackage() {
		// Returns the package this factory belongs to, as held by EFactoryImpl; the cast fails if
		// the factory was attached to a package that is not a ViewPackage.
		return (ViewPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static ViewPackage getPackage() {
		// Gives static access to the package singleton without needing a factory instance;
		// instance callers can use getViewPackage instead.
		return ViewPackage.eINSTANCE;
	}

} // ViewFactoryImpl
