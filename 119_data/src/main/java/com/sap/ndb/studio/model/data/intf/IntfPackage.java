package com.sap.ndb.studio.model.data.intf;

import com.sap.ndb.studio.model.data.intf.impl.IntfPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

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
 * @see com.sap.ndb.studio.model.data.intf.IntfFactory
 * @generated
 */
public interface IntfPackage extends EPackage {
	
	String eNAME = "intf";
	String eNS_URI = "http://www.sap.com/ndb/DataModelInterfaces.ecore";
	String eNS_PREFIX = "Intf";
	IntfPackage eINSTANCE = IntfPackageImpl.init();
	int ICALCULATION_DETAIL = 0;
	/**
	 * The number of structural features of the '<em>ICalculation Detail</em>' class.
	 * @generated NOT
	 * @ordered
	 */
	int ICALCULATION_DETAIL_FEATURE_COUNT = 0;
	int IDATATYPED = 1;
	/**
	 * The number of structural features of the '<em>Idatatyped</em>' class.
	 * @generated NOT
	 * @ordered
	 */
	int IDATATYPED_FEATURE_COUNT = 0;
	int IDATA_TYPE_PROVIDER = 2;
	/**
	 * The number of structural features of the '<em>IData Type Provider</em>' class.
	 * @generated NOT
	 * @ordered
	 */
	int IDATA_TYPE_PROVIDER_FEATURE_COUNT = 0;
	int IEXPRESSION_BASED = 3;
	/**
	 * The number of structural features of the '<em>IExpression Based</em>' class.
	 * @generated NOT
	 * @ordered
	 */
	int IEXPRESSION_BASED_FEATURE_COUNT = 0;
	int IPROXY = 4;
	/**
	 * The number of structural features of the '<em>IProxy</em>' class.
	 * @generated NOT
	 * @ordered
	 */
	int IPROXY_FEATURE_COUNT = 0;
	int IPROXY_ENABLED = 5;
	/**
	 * The number of structural features of the '<em>IProxy Enabled</em>' class.
	 * @generated NOT
	 * @ordered
	 */
	int IPROXY_ENABLED_FEATURE_COUNT = 0;
	int ISCHEMA_VISITEE = 6;
	/**
	 * The number of structural features of the '<em>ISchema Visitee</em>' class.
	 * @generated NOT
	 * @ordered
	 */
	int ISCHEMA_VISITEE_FEATURE_COUNT = 0;
	int ISCHEMA_VISITOR = 7;
	/**
	 * The number of structural features of the '<em>ISchema Visitor</em>' class.
	 * @generated NOT
	 * @ordered
	 */
	int ISCHEMA_VISITOR_FEATURE_COUNT = 0;
	int IWITH_DISPLAY_NAME = 8;
	/**
	 * The number of structural features of the '<em>IWith Display Name</em>' class.
	 * @generated NOT
	 * @ordered
	 */
	int IWITH_DISPLAY_NAME_FEATURE_COUNT = 0;
	int DATA_MODEL_EXCEPTION = 9;
	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper <em>Schema Mapping Object Wrapper</em>}' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper
	 * @see com.sap.ndb.studio.model.data.intf.impl.IntfPackageImpl#getSchemaMappingObjectWrapper()
	 * @generated
	 * @ordered
	 */
	int SCHEMA_MAPPING_OBJECT_WRAPPER = 10;
	/**
	 * Returns the meta object for '{@link com.sap.ndb.studio.model.data.intf.ICalculationDetail <em>ICalculation Detail</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for 'ICalculation Detail'.
	 * @see com.sap.ndb.studio.model.data.intf.ICalculationDetail
	 * @generated
	 */
	EClass getICalculationDetail();

	/**
	 * Returns the meta object for '{@link com.sap.ndb.studio.model.data.intf.IDatatyped <em>Idatatyped</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for 'Idatatyped'.
	 * @see com.sap.ndb.studio.model.data.intf.IDatatyped
	 * @generated
	 */
	EClass getIDatatyped();

	/**
	 * Returns the meta object for '{@link com.sap.ndb.studio.model.data.intf.IDataTypeProvider <em>IData Type Provider</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for 'IData Type Provider'.
	 * @see com.sap.ndb.studio.model.data.intf.IDataTypeProvider
	 * @generated
	 */
	EClass getIDataTypeProvider();

	/**
	 * Returns the meta object for '{@link com.sap.ndb.studio.model.data.intf.IExpressionBased <em>IExpression Based</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for 'IExpression Based'.
	 * @see com.sap.ndb.studio.model.data.intf.IExpressionBased
	 * @generated
	 */
	EClass getIExpressionBased();

	/**
	 * Returns the meta object for '{@link com.sap.ndb.studio.model.data.intf.IProxy <em>IProxy</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for 'IProxy'.
	 * @see com.sap.ndb.studio.model.data.intf.IProxy
	 * @generated
	 */
	EClass getIProxy();

	/**
	 * Returns the meta object for '{@link com.sap.ndb.studio.model.data.intf.IProxyEnabled <em>IProxy Enabled</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for 'IProxy Enabled'.
	 * @see com.sap.ndb.studio.model.data.intf.IProxyEnabled
	 * @generated
	 */
	EClass getIProxyEnabled();

	/**
	 * Returns the meta object for '{@link com.sap.ndb.studio.model.data.intf.ISchemaVisitee <em>ISchema Visitee</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for 'ISchema Visitee'.
	 * @see com.sap.ndb.studio.model.data.intf.ISchemaVisitee
	 * @generated
	 */
	EClass getISchemaVisitee();

	/**
	 * Returns the meta object for '{@link com.sap.ndb.studio.model.data.intf.ISchemaVisitor <em>ISchema Visitor</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for 'ISchema Visitor'.
	 * @see com.sap.ndb.studio.model.data.intf.ISchemaVisitor
	 * @generated
	 */
	EClass getISchemaVisitor();

	/**
	 * Returns the meta object for '{@link com.sap.ndb.studio.model.data.intf.IWithDisplayName <em>IWith Display Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for 'IWith Display Name'.
	 * @see com.sap.ndb.studio.model.data.intf.IWithDisplayName
	 * @generated
	 */
	EClass getIWithDisplayName();

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.model.data.DataModelException <em>Data Model Exception</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Data Model Exception</em>'.
	 * @see com.sap.ndb.studio.model.data.DataModelException
	 * @model instanceClass="com.sap.ndb.studio.model.data.DataModelException"
	 * @generated
	 */
	EDataType getDataModelException();

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper <em>Schema Mapping Object Wrapper</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Schema Mapping Object Wrapper</em>'.
	 * @see com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper
	 * @model instanceClass="com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper"
	 * @generated
	 */
	EDataType getSchemaMappingObjectWrapper();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	IntfFactory getIntfFactory();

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
		
		EClass ICALCULATION_DETAIL = IntfPackage.eINSTANCE.getICalculationDetail();
		EClass IDATATYPED = IntfPackage.eINSTANCE.getIDatatyped();
		EClass IDATA_TYPE_PROVIDER = IntfPackage.eINSTANCE.getIDataTypeProvider();
		EClass IEXPRESSION_BASED = IntfPackage.eINSTANCE.getIExpressionBased();
		EClass IPROXY = IntfPackage.eINSTANCE.getIProxy();
		EClass IPROXY_ENABLED = IntfPackage.eINSTANCE.getIProxyEnabled();
		EClass ISCHEMA_VISITEE = IntfPackage.eINSTANCE.getISchemaVisitee();
		EClass ISCHEMA_VISITOR = IntfPackage.eINSTANCE.getISchemaVisitor();
		EClass IWITH_DISPLAY_NAME = IntfPackage.eINSTANCE.getIWithDisplayName();
		EDataType DATA_MODEL_EXCEPTION = IntfPackage.eINSTANCE.getDataModelException();
		EDataType SCHEMA_MAPPING_OBJECT_WRAPPER = IntfPackage.eINSTANCE.getSchemaMappingObjectWrapper();

	}

} //IntfPackage
