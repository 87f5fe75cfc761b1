package com.sap.ndb.studio.model.data.filter.impl;

import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.filter.FilterFactory;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperand;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class FilterFactoryImpl extends EFactoryImpl implements FilterFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static FilterFactory init() {
		try {
			FilterFactory theFilterFactory = (FilterFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/DataModelFilter.ecore"); 
			if (theFilterFactory != null) {
				return theFilterFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FilterFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FilterFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case FilterPackage.DEFAULT_RANGE: return createDefaultRange();
			case FilterPackage.LIST_VALUE_FILTER: return createListValueFilter();
			case FilterPackage.RANGE_VALUE_FILTER: return createRangeValueFilter();
			case FilterPackage.SINGLE_VALUE_FILTER: return createSingleValueFilter();
			case FilterPackage.VALUE_FILTER_OPERAND: return createValueFilterOperand();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case FilterPackage.VALUE_FILTER_OPERATOR:
				return createValueFilterOperatorFromString(eDataType, initialValue);
			case FilterPackage.VALUE_FILTER_OPERATOR_OBJECT:
				return createValueFilterOperatorObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case FilterPackage.VALUE_FILTER_OPERATOR:
				return convertValueFilterOperatorToString(eDataType, instanceValue);
			case FilterPackage.VALUE_FILTER_OPERATOR_OBJECT:
				return convertValueFilterOperatorObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DefaultRange createDefaultRange() {
		DefaultRangeImpl defaultRange = new DefaultRangeImpl();
		return defaultRange;
	}

	@Override
	public ListValueFilter createListValueFilter() {
		ListValueFilterImpl listValueFilter = new ListValueFilterImpl();
		return listValueFilter;
	}

	@Override
	public RangeValueFilter createRangeValueFilter() {
		RangeValueFilterImpl rangeValueFilter = new RangeValueFilterImpl();
		return rangeValueFilter;
	}

	@Override
	public SingleValueFilter createSingleValueFilter() {
		SingleValueFilterImpl singleValueFilter = new SingleValueFilterImpl();
		return singleValueFilter;
	}

	@Override
	public ValueFilterOperand createValueFilterOperand() {
		ValueFilterOperandImpl valueFilterOperand = new ValueFilterOperandImpl();
		return valueFilterOperand;
	}

	public ValueFilterOperator createValueFilterOperatorFromString(EDataType eDataType, String initialValue) {
		ValueFilterOperator result = ValueFilterOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertValueFilterOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ValueFilterOperator createValueFilterOperatorObjectFromString(EDataType eDataType, String initialValue) {
		return createValueFilterOperatorFromString(FilterPackage.Literals.VALUE_FILTER_OPERATOR, initialValue);
	}

	public String convertValueFilterOperatorObjectToString(EDataType eDataType, Object instanceValue) {
		return convertValueFilterOperatorToString(FilterPackage.Literals.VALUE_FILTER_OPERATOR, instanceValue);
	}

	@Override
	public FilterPackage getFilterPackage() {
		return (FilterPackage)getEPackage();
	}

	@Deprecated
	public static FilterPackage getPackage() {
		return FilterPackage.eINSTANCE;
	}

} //FilterFactoryImpl
