/*
 * Builds the objects and data values of the calculation model for the EMF runtime. init first
 * looks up a factory registered under the model's namespace URI and otherwise creates a new one.
 * The generic create method maps an EClass's classifier ID to a typed create method that returns a
 * new default implementation object. createFromString and convertToString do the same for data
 * types. Enum types are parsed through each enum's get lookup, the Object variants reroute to
 * those same methods, and view attribute names are handed to the base model factory's DB_NAME
 * handling.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.AggregationView;
import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.CalculationViewType;
import com.sap.ndb.studio.bi.model.calculation.CalculationViews;
import com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.calculation.GraphView;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.calculation.JoinAttribute;
import com.sap.ndb.studio.bi.model.calculation.JoinOrder;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.bi.model.calculation.LScriptMultipleOutputView;
import com.sap.ndb.studio.bi.model.calculation.LScriptView;
import com.sap.ndb.studio.bi.model.calculation.MultiViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.Order;
import com.sap.ndb.studio.bi.model.calculation.Output;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import com.sap.ndb.studio.bi.model.calculation.RScriptView;
import com.sap.ndb.studio.bi.model.calculation.RankView;
import com.sap.ndb.studio.bi.model.calculation.RootCalculation;
import com.sap.ndb.studio.bi.model.calculation.ScriptContext;
import com.sap.ndb.studio.bi.model.calculation.SqlScriptView;
import com.sap.ndb.studio.bi.model.calculation.UnionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.WindowFunction;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.BasePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Holds no fields of its own. Every typed create method returns a newly constructed instance, so
 * each caller owns what it receives and no objects are shared between calls.
 */
public class CalculationFactoryImpl extends EFactoryImpl implements CalculationFactory {

	/**
	 * Prefers the factory instance held in the global EPackage registry, so callers share the one
	 * tied to the registered package. A new instance is built only when that lookup yields null or
	 * throws.
	 */
	public static CalculationFactory init() {
		try {
			// The cast is inside the try block, so a registered factory that is not a
			// CalculationFactory raises ClassCastException, which the catch below handles like any
			// other lookup failure.
			CalculationFactory theCalculationFactory = (CalculationFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/BiModelCalculation.ecore");
			if (theCalculationFactory != null) {
				return theCalculationFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged and not rethrown, so init never fails on a registry problem;
			// control falls through to the fallback below.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This fallback instance is not registered here, so repeated init calls on this path each
		// return a distinct factory.
		return new CalculationFactoryImpl();
	}

	/**
	 * Dispatches on the EClass's classifier ID rather than its name. For example, an EClass with
	 * ID 14 reaches createJoinView and gets a new JoinViewImpl. IDs with no case, such as 0, 18,
	 * 24 or anything above 30, fall to the default branch and raise IllegalArgumentException.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 1: return createAggregationView();
			case 2: return createAttributeMapping();
			case 3: return createCalculatedViewAttribute();
			case 4: return createCalculatedViewAttributes();
			case 5: return createCalculationScenario();
			case 6: return createCalculationView();
			case 7: return createCalculationViews();
			case 8: return createConstantAttributeMapping();
			case 9: return createDataSource();
			case 10: return createDataSources();
			case 11: return createGraphView();
			case 12: return createInput();
			case 13: return createJoinAttribute();
			case 14: return createJoinView();
			case 15: return createLScriptMultipleOutputView();
			case 16: return createLScriptView();
			case 17: return createMultiViewAttributes();
			case 19: return createOrder();
			case 20: return createOutput();
			case 21: return createProjectionView();
			case 22: return createRankView();
			case 23: return createRScriptView();
			// Cases 29 and 30 appear before 25 to 28. Java matches a switch by value and not by
			// position, so this order changes nothing about which method runs.
			case 29: return createRootCalculation();
			case 30: return createWindowFunction();
			case 25: return createSqlScriptView();
			case 26: return createUnionView();
			case 27: return createViewAttribute();
			case 28: return createViewAttributes();
			default:
				// The message uses the EClass name and not its ID, so the error text shows which
				// class was rejected.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * IDs 31 to 35 parse enum literals directly. IDs 36 to 40 are the Object forms of those same
	 * five enums and reach the same parsing. ID 41 treats the text as a view attribute name. Any
	 * other ID raises IllegalArgumentException.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 31:
				return createCalculationScenarioTypeFromString(eDataType, initialValue);
			case 32:
				return createCalculationViewTypeFromString(eDataType, initialValue);
			case 33:
				return createDataSourceTypeFromString(eDataType, initialValue);
			case 34:
				return createJoinOrderFromString(eDataType, initialValue);
			case 35:
				return createScriptContextFromString(eDataType, initialValue);
			case 36:
				return createCalculationScenarioTypeObjectFromString(eDataType, initialValue);
			case 37:
				return createCalculationViewTypeObjectFromString(eDataType, initialValue);
			case 38:
				return createDataSourceTypeObjectFromString(eDataType, initialValue);
			case 39:
				return createJoinOrderObjectFromString(eDataType, initialValue);
			case 40:
				return createScriptContextObjectFromString(eDataType, initialValue);
			case 41:
				return createViewAttributeNameFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirrors createFromString ID for ID, so a value parsed under one data type is written back
	 * through the matching converter for that type.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 31:
				return convertCalculationScenarioTypeToString(eDataType, instanceValue);
			case 32:
				return convertCalculationViewTypeToString(eDataType, instanceValue);
			case 33:
				return convertDataSourceTypeToString(eDataType, instanceValue);
			case 34:
				return convertJoinOrderToString(eDataType, instanceValue);
			case 35:
				return convertScriptContextToString(eDataType, instanceValue);
			case 36:
				return convertCalculationScenarioTypeObjectToString(eDataType, instanceValue);
			case 37:
				return convertCalculationViewTypeObjectToString(eDataType, instanceValue);
			case 38:
				return convertDataSourceTypeObjectToString(eDataType, instanceValue);
			case 39:
				return convertJoinOrderObjectToString(eDataType, instanceValue);
			case 40:
				return convertScriptContextObjectToString(eDataType, instanceValue);
			case 41:
				return convertViewAttributeNameToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method below calls only the no-argument constructor of its implementation
	 * class. The new object therefore carries whatever defaults that class sets, and no container
	 * or feature values are filled in here.
	 */
	@Override
	public AggregationView createAggregationView() {
		AggregationViewImpl aggregationView = new AggregationViewImpl();
		return aggregationView;
	}

	@Override
	public AttributeMapping createAttributeMapping() {
		AttributeMappingImpl attributeMapping = new AttributeMappingImpl();
		return attributeMapping;
	}

	@Override
	public CalculatedViewAttribute createCalculatedViewAttribute() {
		CalculatedViewAttributeImpl calculatedViewAttribute = new CalculatedViewAttributeImpl();
		return calculatedViewAttribute;
	}

	@Override
	public CalculatedViewAttributes createCalculatedViewAttributes() {
		CalculatedViewAttributesImpl calculatedViewAttributes = new CalculatedViewAttributesImpl();
		return calculatedViewAttributes;
	}

	@Override
	public CalculationScenario createCalculationScenario() {
		CalculationScenarioImpl calculationScenario = new CalculationScenarioImpl();
		return calculationScenario;
	}

	@Override
	public CalculationView createCalculationView() {
		CalculationViewImpl calculationView = new CalculationViewImpl();
		return calculationView;
	}

	@Override
	public CalculationViews createCalculationViews() {
		CalculationViewsImpl calculationViews = new CalculationViewsImpl();
		return calculationViews;
	}

	@Override
	public ConstantAttributeMapping createConstantAttributeMapping() {
		ConstantAttributeMappingImpl constantAttributeMapping = new ConstantAttributeMappingImpl();
		return constantAttributeMapping;
	}

	@Override
	public DataSource createDataSource() {
		DataSourceImpl dataSource = new DataSourceImpl();
		return dataSource;
	}

	@Override
	public DataSources createDataSources() {
		DataSourcesImpl dataSources = new DataSourcesImpl();
		return dataSources;
	}

	@Override
	public GraphView createGraphView() {
		GraphViewImpl graphView = new GraphViewImpl();
		return graphView;
	}

	@Override
	public Input createInput() {
		InputImpl input = new InputImpl();
		return input;
	}

	@Override
	public JoinAttribute createJoinAttribute() {
		JoinAttributeImpl joinAttribute = new JoinAttributeImpl();
		return joinAttribute;
	}

	@Override
	public JoinView createJoinView() {
		JoinViewImpl joinView = new JoinViewImpl();
		return joinView;
	}

	@Override
	public LScriptMultipleOutputView createLScriptMultipleOutputView() {
		LScriptMultipleOutputViewImpl lScriptMultipleOutputView = new LScriptMultipleOutputViewImpl();
		return lScriptMultipleOutputView;
	}

	@Override
	public LScriptView createLScriptView() {
		LScriptViewImpl lScriptView = new LScriptViewImpl();
		return lScriptView;
	}

	@Override
	public MultiViewAttributes createMultiViewAttributes() {
		MultiViewAttributesImpl multiViewAttributes = new MultiViewAttributesImpl();
		return multiViewAttributes;
	}

	@Override
	public Order createOrder() {
		OrderImpl order = new OrderImpl();
		return order;
	}

	@Override
	public Output createOutput() {
		OutputImpl output = new OutputImpl();
		return output;
	}

	@Override
	public ProjectionView createProjectionView() {
		ProjectionViewImpl projectionView = new ProjectionViewImpl();
		return projectionView;
	}

	@Override
	public RankView createRankView() {
		RankViewImpl rankView = new RankViewImpl();
		return rankView;
	}

	@Override
	public RScriptView createRScriptView() {
		RScriptViewImpl rScriptView = new RScriptViewImpl();
		return rScriptView;
	}

	/**
	 * Reached from create through classifier ID 29.
	 */
	@Override
	public RootCalculation createRootCalculation() {
		RootCalculationImpl rootCalculation = new RootCalculationImpl();
		return rootCalculation;
	}

	/**
	 * Reached from create through classifier ID 30, the highest ID the generic create accepts.
	 */
	@Override
	public WindowFunction createWindowFunction() {
		WindowFunctionImpl windowFunction = new WindowFunctionImpl();
		return windowFunction;
	}

	@Override
	public SqlScriptView createSqlScriptView() {
		SqlScriptViewImpl sqlScriptView = new SqlScriptViewImpl();
		return sqlScriptView;
	}

	@Override
	public UnionView createUnionView() {
		UnionViewImpl unionView = new UnionViewImpl();
		return unionView;
	}

	@Override
	public ViewAttribute createViewAttribute() {
		ViewAttributeImpl viewAttribute = new ViewAttributeImpl();
		return viewAttribute;
	}

	@Override
	public ViewAttributes createViewAttributes() {
		ViewAttributesImpl viewAttributes = new ViewAttributesImpl();
		return viewAttributes;
	}

	/**
	 * Relies on CalculationScenarioType.get returning null for text it does not recognise. For
	 * example, "X" gives null, and the next line throws IllegalArgumentException naming both "X"
	 * and the data type.
	 */
	public CalculationScenarioType createCalculationScenarioTypeFromString(EDataType eDataType, String initialValue) {
		CalculationScenarioType result = CalculationScenarioType.get(initialValue);
		// Failing here stops an unrecognised literal from being stored as a null enum value.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * A null value gives null. Any other value is written as its toString result, so
	 * round-tripping depends on that text being accepted again by the matching get lookup.
	 */
	public String convertCalculationScenarioTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Works the same way as the scenario-type parser: a null result from get becomes an
	 * IllegalArgumentException.
	 */
	public CalculationViewType createCalculationViewTypeFromString(EDataType eDataType, String initialValue) {
		CalculationViewType result = CalculationViewType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCalculationViewTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-then-check pattern, applied to DataSourceType literals.
	 */
	public DataSourceType createDataSourceTypeFromString(EDataType eDataType, String initialValue) {
		DataSourceType result = DataSourceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataSourceTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-then-check pattern, applied to JoinOrder literals.
	 */
	public JoinOrder createJoinOrderFromString(EDataType eDataType, String initialValue) {
		JoinOrder result = JoinOrder.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJoinOrderToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-then-check pattern, applied to ScriptContext literals.
	 */
	public ScriptContext createScriptContextFromString(EDataType eDataType, String initialValue) {
		ScriptContext result = ScriptContext.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertScriptContextToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Ignores the eDataType it is given and passes the package's CALCULATION_SCENARIO_TYPE literal
	 * instead. As a result, an error message always names that enum data type, whatever type the
	 * caller passed in.
	 */
	public CalculationScenarioType createCalculationScenarioTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createCalculationScenarioTypeFromString(CalculationPackage.Literals.CALCULATION_SCENARIO_TYPE, initialValue);
	}

	/**
	 * Also swaps in the enum data type literal, so Object and plain forms produce identical text.
	 */
	public String convertCalculationScenarioTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertCalculationScenarioTypeToString(CalculationPackage.Literals.CALCULATION_SCENARIO_TYPE, instanceValue);
	}

	/**
	 * Reroutes to the CalculationViewType parser with the package literal; the caller's eDataType
	 * is not used.
	 */
	public CalculationViewType createCalculationViewTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createCalculationViewTypeFromString(CalculationPackage.Literals.CALCULATION_VIEW_TYPE, initialValue);
	}

	public String convertCalculationViewTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertCalculationViewTypeToString(CalculationPackage.Literals.CALCULATION_VIEW_TYPE, instanceValue);
	}

	/**
	 * Reroutes to the DataSourceType parser with the package literal; the caller's eDataType is
	 * not used.
	 */
	public DataSourceType createDataSourceTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createDataSourceTypeFromString(CalculationPackage.Literals.DATA_SOURCE_TYPE, initialValue);
	}

	public String convertDataSourceTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertDataSourceTypeToString(CalculationPackage.Literals.DATA_SOURCE_TYPE, instanceValue);
	}

	/**
	 * Reroutes to the JoinOrder parser with the package literal; the caller's eDataType is not
	 * used.
	 */
	public JoinOrder createJoinOrderObjectFromString(EDataType eDataType, String initialValue) {
		return createJoinOrderFromString(CalculationPackage.Literals.JOIN_ORDER, initialValue);
	}

	public String convertJoinOrderObjectToString(EDataType eDataType, Object instanceValue) {
		return convertJoinOrderToString(CalculationPackage.Literals.JOIN_ORDER, instanceValue);
	}

	/**
	 * Reroutes to the ScriptContext parser with the package literal; the caller's eDataType is not
	 * used.
	 */
	public ScriptContext createScriptContextObjectFromString(EDataType eDataType, String initialValue) {
		return createScriptContextFromString(CalculationPackage.Literals.SCRIPT_CONTEXT, initialValue);
	}

	public String convertScriptContextObjectToString(EDataType eDataType, Object instanceValue) {
		return convertScriptContextToString(CalculationPackage.Literals.SCRIPT_CONTEXT, instanceValue);
	}

	/**
	 * Delegates parsing to the base model factory under its DB_NAME data type, so view attribute
	 * names follow whatever rules that factory applies. The cast raises ClassCastException if that
	 * factory returns anything other than a String.
	 */
	public String createViewAttributeNameFromString(EDataType eDataType, String initialValue) {
		return (String)BaseFactory.eINSTANCE.createFromString(BasePackage.Literals.DB_NAME, initialValue);
	}

	/**
	 * Uses the same base factory and DB_NAME type as the parser above, so both directions of the
	 * conversion stay consistent.
	 */
	public String convertViewAttributeNameToString(EDataType eDataType, Object instanceValue) {
		return BaseFactory.eINSTANCE.convertToString(BasePackage.Literals.DB_NAME, instanceValue);
	}

	@Override
	public CalculationPackage getCalculationPackage() {
		// Casts the package inherited from EFactoryImpl, which assumes this factory has been
		// attached to the calculation package.
		return (CalculationPackage)getEPackage();
	}

	@Deprecated
	public static CalculationPackage getPackage() {
		// Static and independent of any factory instance. It returns the package singleton
		// directly instead of reading the package this factory is attached to.
		return CalculationPackage.eINSTANCE;
	}

} // CalculationFactoryImpl
