package com.sap.ndb.studio.model.data.filter;

import com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.model.data.filter.FilterFactory
 * @model kind="package"
 * @generated
 */
public interface FilterPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "filter";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.sap.com/ndb/DataModelFilter.ecore";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "Column";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	FilterPackage eINSTANCE = FilterPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.filter.impl.DefaultRangeImpl <em>Default Range</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.model.data.filter.impl.DefaultRangeImpl
	 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getDefaultRange()
	 * @generated
	 */
	int DEFAULT_RANGE = 0;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.filter.impl.ValueFilterImpl <em>Value Filter</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.model.data.filter.impl.ValueFilterImpl
	 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getValueFilter()
	 * @generated
	 */
	int VALUE_FILTER = 4;

	/**
	 * The feature id for the '<em><b>Operator</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALUE_FILTER__OPERATOR = 0;

	/**
	 * The feature id for the '<em><b>Including</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALUE_FILTER__INCLUDING = 1;

	/**
	 * The number of structural features of the '<em>Value Filter</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALUE_FILTER_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.filter.impl.ListValueFilterImpl <em>List Value Filter</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.model.data.filter.impl.ListValueFilterImpl
	 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getListValueFilter()
	 * @generated
	 */
	int LIST_VALUE_FILTER = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.filter.impl.RangeValueFilterImpl <em>Range Value Filter</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.model.data.filter.impl.RangeValueFilterImpl
	 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getRangeValueFilter()
	 * @generated
	 */
	int RANGE_VALUE_FILTER = 2;

	/**
	 * The feature id for the '<em><b>Operator</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RANGE_VALUE_FILTER__OPERATOR = VALUE_FILTER__OPERATOR;

	/**
	 * The feature id for the '<em><b>Including</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RANGE_VALUE_FILTER__INCLUDING = VALUE_FILTER__INCLUDING;

	/**
	 * The feature id for the '<em><b>Low Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RANGE_VALUE_FILTER__LOW_VALUE = VALUE_FILTER_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>High Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RANGE_VALUE_FILTER__HIGH_VALUE = VALUE_FILTER_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Range Value Filter</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RANGE_VALUE_FILTER_FEATURE_COUNT = VALUE_FILTER_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Operator</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DEFAULT_RANGE__OPERATOR = RANGE_VALUE_FILTER__OPERATOR;

	/**
	 * The feature id for the '<em><b>Including</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DEFAULT_RANGE__INCLUDING = RANGE_VALUE_FILTER__INCLUDING;

	/**
	 * The feature id for the '<em><b>Low Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DEFAULT_RANGE__LOW_VALUE = RANGE_VALUE_FILTER__LOW_VALUE;

	/**
	 * The feature id for the '<em><b>High Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DEFAULT_RANGE__HIGH_VALUE = RANGE_VALUE_FILTER__HIGH_VALUE;

	/**
	 * The feature id for the '<em><b>Low Expression</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DEFAULT_RANGE__LOW_EXPRESSION = RANGE_VALUE_FILTER_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>High Expression</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DEFAULT_RANGE__HIGH_EXPRESSION = RANGE_VALUE_FILTER_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Default Range</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DEFAULT_RANGE_FEATURE_COUNT = RANGE_VALUE_FILTER_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Operator</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_VALUE_FILTER__OPERATOR = VALUE_FILTER__OPERATOR;

	/**
	 * The feature id for the '<em><b>Including</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_VALUE_FILTER__INCLUDING = VALUE_FILTER__INCLUDING;

	/**
	 * The feature id for the '<em><b>Operands</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_VALUE_FILTER__OPERANDS = VALUE_FILTER_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>List Value Filter</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LIST_VALUE_FILTER_FEATURE_COUNT = VALUE_FILTER_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.filter.impl.SingleValueFilterImpl <em>Single Value Filter</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.model.data.filter.impl.SingleValueFilterImpl
	 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getSingleValueFilter()
	 * @generated
	 */
	int SINGLE_VALUE_FILTER = 3;

	/**
	 * The feature id for the '<em><b>Operator</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SINGLE_VALUE_FILTER__OPERATOR = VALUE_FILTER__OPERATOR;

	/**
	 * The feature id for the '<em><b>Including</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SINGLE_VALUE_FILTER__INCLUDING = VALUE_FILTER__INCLUDING;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SINGLE_VALUE_FILTER__VALUE = VALUE_FILTER_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Single Value Filter</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SINGLE_VALUE_FILTER_FEATURE_COUNT = VALUE_FILTER_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.filter.impl.ValueFilterOperandImpl <em>Value Filter Operand</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.model.data.filter.impl.ValueFilterOperandImpl
	 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getValueFilterOperand()
	 * @generated
	 */
	int VALUE_FILTER_OPERAND = 5;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALUE_FILTER_OPERAND__VALUE = 0;

	/**
	 * The number of structural features of the '<em>Value Filter Operand</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALUE_FILTER_OPERAND_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.filter.ValueFilterOperator <em>Value Filter Operator</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.model.data.filter.ValueFilterOperator
	 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getValueFilterOperator()
	 * @generated
	 */
	int VALUE_FILTER_OPERATOR = 6;

	/**
	 * The meta object id for the '<em>Value Filter Operator Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.model.data.filter.ValueFilterOperator
	 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getValueFilterOperatorObject()
	 * @generated
	 */
	int VALUE_FILTER_OPERATOR_OBJECT = 7;


	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.model.data.filter.DefaultRange <em>Default Range</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Default Range</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.DefaultRange
	 * @generated
	 */
	EClass getDefaultRange();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.filter.DefaultRange#isLowExpression <em>Low Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Low Expression</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.DefaultRange#isLowExpression()
	 * @see #getDefaultRange()
	 * @generated
	 */
	EAttribute getDefaultRange_LowExpression();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.filter.DefaultRange#isHighExpression <em>High Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>High Expression</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.DefaultRange#isHighExpression()
	 * @see #getDefaultRange()
	 * @generated
	 */
	EAttribute getDefaultRange_HighExpression();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.model.data.filter.ListValueFilter <em>List Value Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>List Value Filter</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.ListValueFilter
	 * @generated
	 */
	EClass getListValueFilter();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.model.data.filter.ListValueFilter#getOperands <em>Operands</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Operands</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.ListValueFilter#getOperands()
	 * @see #getListValueFilter()
	 * @generated
	 */
	EReference getListValueFilter_Operands();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.model.data.filter.RangeValueFilter <em>Range Value Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Range Value Filter</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.RangeValueFilter
	 * @generated
	 */
	EClass getRangeValueFilter();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.filter.RangeValueFilter#getHighValue <em>High Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>High Value</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.RangeValueFilter#getHighValue()
	 * @see #getRangeValueFilter()
	 * @generated
	 */
	EAttribute getRangeValueFilter_HighValue();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.filter.RangeValueFilter#getLowValue <em>Low Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Low Value</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.RangeValueFilter#getLowValue()
	 * @see #getRangeValueFilter()
	 * @generated
	 */
	EAttribute getRangeValueFilter_LowValue();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.model.data.filter.SingleValueFilter <em>Single Value Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Single Value Filter</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.SingleValueFilter
	 * @generated
	 */
	EClass getSingleValueFilter();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.filter.SingleValueFilter#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.SingleValueFilter#getValue()
	 * @see #getSingleValueFilter()
	 * @generated
	 */
	EAttribute getSingleValueFilter_Value();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.model.data.filter.ValueFilter <em>Value Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Value Filter</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.ValueFilter
	 * @generated
	 */
	EClass getValueFilter();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.filter.ValueFilter#isIncluding <em>Including</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Including</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.ValueFilter#isIncluding()
	 * @see #getValueFilter()
	 * @generated
	 */
	EAttribute getValueFilter_Including();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.filter.ValueFilter#getOperator <em>Operator</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Operator</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.ValueFilter#getOperator()
	 * @see #getValueFilter()
	 * @generated
	 */
	EAttribute getValueFilter_Operator();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.model.data.filter.ValueFilterOperand <em>Value Filter Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Value Filter Operand</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.ValueFilterOperand
	 * @generated
	 */
	EClass getValueFilterOperand();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.filter.ValueFilterOperand#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.ValueFilterOperand#getValue()
	 * @see #getValueFilterOperand()
	 * @generated
	 */
	EAttribute getValueFilterOperand_Value();

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.model.data.filter.ValueFilterOperator <em>Value Filter Operator</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Value Filter Operator</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.ValueFilterOperator
	 * @generated
	 */
	EEnum getValueFilterOperator();

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.model.data.filter.ValueFilterOperator <em>Value Filter Operator Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Value Filter Operator Object</em>'.
	 * @see com.sap.ndb.studio.model.data.filter.ValueFilterOperator
	 * @model instanceClass="com.sap.ndb.studio.model.data.filter.ValueFilterOperator"
	 * @generated
	 */
	EDataType getValueFilterOperatorObject();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	FilterFactory getFilterFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.model.data.filter.impl.DefaultRangeImpl <em>Default Range</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.model.data.filter.impl.DefaultRangeImpl
		 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getDefaultRange()
		 * @generated
		 */
		EClass DEFAULT_RANGE = eINSTANCE.getDefaultRange();

		/**
		 * The meta object literal for the '<em><b>Low Expression</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DEFAULT_RANGE__LOW_EXPRESSION = eINSTANCE.getDefaultRange_LowExpression();

		/**
		 * The meta object literal for the '<em><b>High Expression</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DEFAULT_RANGE__HIGH_EXPRESSION = eINSTANCE.getDefaultRange_HighExpression();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.model.data.filter.impl.ListValueFilterImpl <em>List Value Filter</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.model.data.filter.impl.ListValueFilterImpl
		 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getListValueFilter()
		 * @generated
		 */
		EClass LIST_VALUE_FILTER = eINSTANCE.getListValueFilter();

		/**
		 * The meta object literal for the '<em><b>Operands</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LIST_VALUE_FILTER__OPERANDS = eINSTANCE.getListValueFilter_Operands();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.model.data.filter.impl.RangeValueFilterImpl <em>Range Value Filter</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.model.data.filter.impl.RangeValueFilterImpl
		 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getRangeValueFilter()
		 * @generated
		 */
		EClass RANGE_VALUE_FILTER = eINSTANCE.getRangeValueFilter();

		/**
		 * The meta object literal for the '<em><b>High Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RANGE_VALUE_FILTER__HIGH_VALUE = eINSTANCE.getRangeValueFilter_HighValue();

		/**
		 * The meta object literal for the '<em><b>Low Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RANGE_VALUE_FILTER__LOW_VALUE = eINSTANCE.getRangeValueFilter_LowValue();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.model.data.filter.impl.SingleValueFilterImpl <em>Single Value Filter</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.model.data.filter.impl.SingleValueFilterImpl
		 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getSingleValueFilter()
		 * @generated
		 */
		EClass SINGLE_VALUE_FILTER = eINSTANCE.getSingleValueFilter();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SINGLE_VALUE_FILTER__VALUE = eINSTANCE.getSingleValueFilter_Value();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.model.data.filter.impl.ValueFilterImpl <em>Value Filter</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.model.data.filter.impl.ValueFilterImpl
		 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getValueFilter()
		 * @generated
		 */
		EClass VALUE_FILTER = eINSTANCE.getValueFilter();

		/**
		 * The meta object literal for the '<em><b>Including</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute VALUE_FILTER__INCLUDING = eINSTANCE.getValueFilter_Including();

		/**
		 * The meta object literal for the '<em><b>Operator</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute VALUE_FILTER__OPERATOR = eINSTANCE.getValueFilter_Operator();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.model.data.filter.impl.ValueFilterOperandImpl <em>Value Filter Operand</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.model.data.filter.impl.ValueFilterOperandImpl
		 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getValueFilterOperand()
		 * @generated
		 */
		EClass VALUE_FILTER_OPERAND = eINSTANCE.getValueFilterOperand();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute VALUE_FILTER_OPERAND__VALUE = eINSTANCE.getValueFilterOperand_Value();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.model.data.filter.ValueFilterOperator <em>Value Filter Operator</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.model.data.filter.ValueFilterOperator
		 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getValueFilterOperator()
		 * @generated
		 */
		EEnum VALUE_FILTER_OPERATOR = eINSTANCE.getValueFilterOperator();

		/**
		 * The meta object literal for the '<em>Value Filter Operator Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.model.data.filter.ValueFilterOperator
		 * @see com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl#getValueFilterOperatorObject()
		 * @generated
		 */
		EDataType VALUE_FILTER_OPERATOR_OBJECT = eINSTANCE.getValueFilterOperatorObject();

	}

} //FilterPackage
