package com.sap.ndb.studio.aflconnector.aflmodel;

import com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the AFL model. It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * A classifier ID is the classifier's index in the package (classes 0 to 15, enums 16 to 19,
 * data types 20 and 21). A feature ID is the feature's index among all features of its class,
 * inherited ones first; it is the number the implementations' eGet and eSet switches use.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.aflconnector.aflmodel.AFLModelFactory
 * @model kind="package"
 * @generated
 */
public interface AFLModelPackage extends EPackage {
	/**
	 * The package name.
	 * @generated
	 */
	String eNAME = "aflmodel"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 * @generated
	 */
	String eNS_URI = "http:///com/sap/ndb/studio/aflconnector/aflmodel.ecore"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 * @generated
	 */
	String eNS_PREFIX = "aflmodel"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 * @generated
	 */
	AFLModelPackage eINSTANCE = AFLModelPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLEObjectImpl <em>AFLE Object</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLEObjectImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getAFLEObject()
	 * @generated
	 */
	int AFLE_OBJECT = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int AFLE_OBJECT__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int AFLE_OBJECT__NAME = 1;

	/**
	 * The feature id for the '<em><b>Display Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int AFLE_OBJECT__DISPLAY_NAME = 2;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int AFLE_OBJECT__DESCRIPTION = 3;

	/**
	 * The feature id for the '<em><b>Category</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int AFLE_OBJECT__CATEGORY = 4;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int AFLE_OBJECT__PARENT = 5;

	/**
	 * The number of structural features of the '<em>AFLE Object</em>' class.
	 * @generated
	 * @ordered
	 */
	int AFLE_OBJECT_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.BFLFunctionImpl <em>BFL Function</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.BFLFunctionImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getBFLFunction()
	 * @generated
	 */
	int BFL_FUNCTION = 1;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION__NAME = 1;

	/**
	 * The feature id for the '<em><b>Display Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION__DISPLAY_NAME = 2;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION__DESCRIPTION = 3;

	/**
	 * The feature id for the '<em><b>Category</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION__CATEGORY = 4;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION__PARENT = 5;

	/**
	 * The feature id for the '<em><b>Tables</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION__TABLES = 6;

	/**
	 * The feature id for the '<em><b>Input Tables</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION__INPUT_TABLES = 7;

	/**
	 * The feature id for the '<em><b>Output Tables</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION__OUTPUT_TABLES = 8;

	/**
	 * The feature id for the '<em><b>Expanded</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION__EXPANDED = 9;

	/**
	 * The feature id for the '<em><b>Legacy Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION__LEGACY_NAME = 10;

	/**
	 * The feature id for the '<em><b>Afl Category</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION__AFL_CATEGORY = 11;

	/**
	 * The feature id for the '<em><b>Afl Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION__AFL_NAME = 12;

	/**
	 * The feature id for the '<em><b>Afl Procedure Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION__AFL_PROCEDURE_NAME = 13;

	/**
	 * The number of structural features of the '<em>BFL Function</em>' class.
	 * @generated
	 * @ordered
	 */
	int BFL_FUNCTION_FEATURE_COUNT = 14;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ColumnImpl <em>Column</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.ColumnImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getColumn()
	 * @generated
	 */
	int COLUMN = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int COLUMN__NAME = 0;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int COLUMN__TYPE = 1;

	/**
	 * The feature id for the '<em><b>Length</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int COLUMN__LENGTH = 2;

	/**
	 * The feature id for the '<em><b>Scale</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int COLUMN__SCALE = 3;

	/**
	 * The number of structural features of the '<em>Column</em>' class.
	 * @generated
	 * @ordered
	 */
	int COLUMN_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.DBInstanceImpl <em>DB Instance</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.DBInstanceImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getDBInstance()
	 * @generated
	 */
	int DB_INSTANCE = 3;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int DB_INSTANCE__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int DB_INSTANCE__NAME = 1;

	/**
	 * The feature id for the '<em><b>Host Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int DB_INSTANCE__HOST_NAME = 2;

	/**
	 * The feature id for the '<em><b>System Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int DB_INSTANCE__SYSTEM_NAME = 3;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int DB_INSTANCE__SCHEMA = 4;

	/**
	 * The feature id for the '<em><b>User Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int DB_INSTANCE__USER_NAME = 5;

	/**
	 * The feature id for the '<em><b>Instance Num</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int DB_INSTANCE__INSTANCE_NUM = 6;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int DB_INSTANCE__DESCRIPTION = 7;

	/**
	 * The number of structural features of the '<em>DB Instance</em>' class.
	 * @generated
	 * @ordered
	 */
	int DB_INSTANCE_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.DiagramConnectionImpl <em>Diagram Connection</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.DiagramConnectionImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getDiagramConnection()
	 * @generated
	 */
	int DIAGRAM_CONNECTION = 4;

	/**
	 * The feature id for the '<em><b>Start</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int DIAGRAM_CONNECTION__START = 0;

	/**
	 * The feature id for the '<em><b>End</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int DIAGRAM_CONNECTION__END = 1;

	/**
	 * The feature id for the '<em><b>Connection Type</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int DIAGRAM_CONNECTION__CONNECTION_TYPE = 2;

	/**
	 * The number of structural features of the '<em>Diagram Connection</em>' class.
	 * @generated
	 * @ordered
	 */
	int DIAGRAM_CONNECTION_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.FilterImpl <em>Filter</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.FilterImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getFilter()
	 * @generated
	 */
	int FILTER = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FILTER__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FILTER__NAME = 1;

	/**
	 * The feature id for the '<em><b>Display Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FILTER__DISPLAY_NAME = 2;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FILTER__DESCRIPTION = 3;

	/**
	 * The feature id for the '<em><b>Category</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FILTER__CATEGORY = 4;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int FILTER__PARENT = 5;

	/**
	 * The feature id for the '<em><b>Input Table</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int FILTER__INPUT_TABLE = 6;

	/**
	 * The feature id for the '<em><b>Output Table</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int FILTER__OUTPUT_TABLE = 7;

	/**
	 * The feature id for the '<em><b>Row Filters</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int FILTER__ROW_FILTERS = 8;

	/**
	 * The feature id for the '<em><b>Column To Column Map</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int FILTER__COLUMN_TO_COLUMN_MAP = 9;

	/**
	 * The number of structural features of the '<em>Filter</em>' class.
	 * @generated
	 * @ordered
	 */
	int FILTER_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.FunctionImpl <em>Function</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.FunctionImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getFunction()
	 * @generated
	 */
	int FUNCTION = 6;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FUNCTION__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FUNCTION__NAME = 1;

	/**
	 * The feature id for the '<em><b>Display Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FUNCTION__DISPLAY_NAME = 2;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FUNCTION__DESCRIPTION = 3;

	/**
	 * The feature id for the '<em><b>Category</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FUNCTION__CATEGORY = 4;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int FUNCTION__PARENT = 5;

	/**
	 * The feature id for the '<em><b>Tables</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int FUNCTION__TABLES = 6;

	/**
	 * The feature id for the '<em><b>Input Tables</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int FUNCTION__INPUT_TABLES = 7;

	/**
	 * The feature id for the '<em><b>Output Tables</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int FUNCTION__OUTPUT_TABLES = 8;

	/**
	 * The feature id for the '<em><b>Expanded</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FUNCTION__EXPANDED = 9;

	/**
	 * The feature id for the '<em><b>Legacy Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FUNCTION__LEGACY_NAME = 10;

	/**
	 * The feature id for the '<em><b>Afl Category</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FUNCTION__AFL_CATEGORY = 11;

	/**
	 * The feature id for the '<em><b>Afl Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FUNCTION__AFL_NAME = 12;

	/**
	 * The feature id for the '<em><b>Afl Procedure Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FUNCTION__AFL_PROCEDURE_NAME = 13;

	/**
	 * The number of structural features of the '<em>Function</em>' class.
	 * @generated
	 * @ordered
	 */
	int FUNCTION_FEATURE_COUNT = 14;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.JoinImpl <em>Join</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.JoinImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getJoin()
	 * @generated
	 */
	int JOIN = 7;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int JOIN__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int JOIN__NAME = 1;

	/**
	 * The feature id for the '<em><b>Display Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int JOIN__DISPLAY_NAME = 2;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int JOIN__DESCRIPTION = 3;

	/**
	 * The feature id for the '<em><b>Category</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int JOIN__CATEGORY = 4;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int JOIN__PARENT = 5;

	/**
	 * The feature id for the '<em><b>Input Tables</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int JOIN__INPUT_TABLES = 6;

	/**
	 * The feature id for the '<em><b>Output Table</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int JOIN__OUTPUT_TABLE = 7;

	/**
	 * The feature id for the '<em><b>Join Conditions</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int JOIN__JOIN_CONDITIONS = 8;

	/**
	 * The feature id for the '<em><b>Column To Column Map</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int JOIN__COLUMN_TO_COLUMN_MAP = 9;

	/**
	 * The feature id for the '<em><b>Column To Table Map</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int JOIN__COLUMN_TO_TABLE_MAP = 10;

	/**
	 * The feature id for the '<em><b>Join Type</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int JOIN__JOIN_TYPE = 11;

	/**
	 * The number of structural features of the '<em>Join</em>' class.
	 * @generated
	 * @ordered
	 */
	int JOIN_FEATURE_COUNT = 12;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.JoinConditionImpl <em>Join Condition</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.JoinConditionImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getJoinCondition()
	 * @generated
	 */
	int JOIN_CONDITION = 8;

	/**
	 * The feature id for the '<em><b>Left Table</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__LEFT_TABLE = 0;

	/**
	 * The feature id for the '<em><b>Left Column</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__LEFT_COLUMN = 1;

	/**
	 * The feature id for the '<em><b>Right Table</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__RIGHT_TABLE = 2;

	/**
	 * The feature id for the '<em><b>Right Column</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__RIGHT_COLUMN = 3;

	/**
	 * The number of structural features of the '<em>Join Condition</em>' class.
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.PALFunctionImpl <em>PAL Function</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.PALFunctionImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getPALFunction()
	 * @generated
	 */
	int PAL_FUNCTION = 9;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__NAME = 1;

	/**
	 * The feature id for the '<em><b>Display Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__DISPLAY_NAME = 2;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__DESCRIPTION = 3;

	/**
	 * The feature id for the '<em><b>Category</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__CATEGORY = 4;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__PARENT = 5;

	/**
	 * The feature id for the '<em><b>Tables</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__TABLES = 6;

	/**
	 * The feature id for the '<em><b>Input Tables</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__INPUT_TABLES = 7;

	/**
	 * The feature id for the '<em><b>Output Tables</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__OUTPUT_TABLES = 8;

	/**
	 * The feature id for the '<em><b>Expanded</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__EXPANDED = 9;

	/**
	 * The feature id for the '<em><b>Legacy Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__LEGACY_NAME = 10;

	/**
	 * The feature id for the '<em><b>Afl Category</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__AFL_CATEGORY = 11;

	/**
	 * The feature id for the '<em><b>Afl Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__AFL_NAME = 12;

	/**
	 * The feature id for the '<em><b>Afl Procedure Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__AFL_PROCEDURE_NAME = 13;

	/**
	 * The feature id for the '<em><b>Args Table</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION__ARGS_TABLE = 14;

	/**
	 * The number of structural features of the '<em>PAL Function</em>' class.
	 * @generated
	 * @ordered
	 */
	int PAL_FUNCTION_FEATURE_COUNT = 15;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ProcedureImpl <em>Procedure</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.ProcedureImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getProcedure()
	 * @generated
	 */
	int PROCEDURE = 10;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PROCEDURE__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PROCEDURE__NAME = 1;

	/**
	 * The feature id for the '<em><b>Display Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PROCEDURE__DISPLAY_NAME = 2;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PROCEDURE__DESCRIPTION = 3;

	/**
	 * The feature id for the '<em><b>Category</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PROCEDURE__CATEGORY = 4;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int PROCEDURE__PARENT = 5;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PROCEDURE__SCHEMA = 6;

	/**
	 * The feature id for the '<em><b>Children</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int PROCEDURE__CHILDREN = 7;

	/**
	 * The feature id for the '<em><b>Tables</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int PROCEDURE__TABLES = 8;

	/**
	 * The feature id for the '<em><b>Input Tables</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int PROCEDURE__INPUT_TABLES = 9;

	/**
	 * The feature id for the '<em><b>Output Tables</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int PROCEDURE__OUTPUT_TABLES = 10;

	/**
	 * The feature id for the '<em><b>Args Tables</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int PROCEDURE__ARGS_TABLES = 11;

	/**
	 * The feature id for the '<em><b>Expanded</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PROCEDURE__EXPANDED = 12;

	/**
	 * The number of structural features of the '<em>Procedure</em>' class.
	 * @generated
	 * @ordered
	 */
	int PROCEDURE_FEATURE_COUNT = 13;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.RowImpl <em>Row</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.RowImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getRow()
	 * @generated
	 */
	int ROW = 11;

	/**
	 * The feature id for the '<em><b>Values</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int ROW__VALUES = 0;

	/**
	 * The number of structural features of the '<em>Row</em>' class.
	 * @generated
	 * @ordered
	 */
	int ROW_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.RowFilterImpl <em>Row Filter</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.RowFilterImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getRowFilter()
	 * @generated
	 */
	int ROW_FILTER = 12;

	/**
	 * The feature id for the '<em><b>Column</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int ROW_FILTER__COLUMN = 0;

	/**
	 * The feature id for the '<em><b>Filter Mode</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int ROW_FILTER__FILTER_MODE = 1;

	/**
	 * The feature id for the '<em><b>First Value</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int ROW_FILTER__FIRST_VALUE = 2;

	/**
	 * The feature id for the '<em><b>Second Value</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int ROW_FILTER__SECOND_VALUE = 3;

	/**
	 * The feature id for the '<em><b>Value Type</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int ROW_FILTER__VALUE_TYPE = 4;

	/**
	 * The number of structural features of the '<em>Row Filter</em>' class.
	 * @generated
	 * @ordered
	 */
	int ROW_FILTER_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.TableImpl <em>Table</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.TableImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getTable()
	 * @generated
	 */
	int TABLE = 13;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE__NAME = 1;

	/**
	 * The feature id for the '<em><b>Display Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE__DISPLAY_NAME = 2;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE__DESCRIPTION = 3;

	/**
	 * The feature id for the '<em><b>Category</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE__CATEGORY = 4;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int TABLE__PARENT = 5;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE__SCHEMA = 6;

	/**
	 * The feature id for the '<em><b>Regex</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE__REGEX = 7;

	/**
	 * The feature id for the '<em><b>Columns</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int TABLE__COLUMNS = 8;

	/**
	 * The feature id for the '<em><b>Rows</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int TABLE__ROWS = 9;

	/**
	 * The feature id for the '<em><b>Prev</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int TABLE__PREV = 10;

	/**
	 * The feature id for the '<em><b>Next</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int TABLE__NEXT = 11;

	/**
	 * The feature id for the '<em><b>Prepared</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE__PREPARED = 12;

	/**
	 * The feature id for the '<em><b>Final</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE__FINAL = 13;

	/**
	 * The feature id for the '<em><b>Table Type</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE__TABLE_TYPE = 14;

	/**
	 * The number of structural features of the '<em>Table</em>' class.
	 * @generated
	 * @ordered
	 */
	int TABLE_FEATURE_COUNT = 15;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ColumnToColumnMapEntryImpl <em>Column To Column Map Entry</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.ColumnToColumnMapEntryImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getColumnToColumnMapEntry()
	 * @generated
	 */
	int COLUMN_TO_COLUMN_MAP_ENTRY = 14;

	/**
	 * The feature id for the '<em><b>Key</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int COLUMN_TO_COLUMN_MAP_ENTRY__KEY = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int COLUMN_TO_COLUMN_MAP_ENTRY__VALUE = 1;

	/**
	 * The number of structural features of the '<em>Column To Column Map Entry</em>' class.
	 * @generated
	 * @ordered
	 */
	int COLUMN_TO_COLUMN_MAP_ENTRY_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ColumnToTableImpl <em>Column To Table</em>}' class.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.ColumnToTableImpl
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getColumnToTable()
	 * @generated
	 */
	int COLUMN_TO_TABLE = 15;

	/**
	 * The feature id for the '<em><b>Key</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int COLUMN_TO_TABLE__KEY = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int COLUMN_TO_TABLE__VALUE = 1;

	/**
	 * The number of structural features of the '<em>Column To Table</em>' class.
	 * @generated
	 * @ordered
	 */
	int COLUMN_TO_TABLE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Connection Type</em>' enum.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getConnectionType()
	 * @generated
	 */
	int CONNECTION_TYPE = 16;

	/**
	 * The meta object id for the '<em>Table Type</em>' enum.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getTableType()
	 * @generated
	 */
	int TABLE_TYPE = 17;

	/**
	 * The meta object id for the '<em>Join Type</em>' enum.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getJoinType()
	 * @generated
	 */
	int JOIN_TYPE = 18;

	/**
	 * The meta object id for the '<em>AFL Category</em>' enum.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getAFLCategory()
	 * @generated
	 */
	int AFL_CATEGORY = 19;

	/**
	 * The meta object id for the '<em>Array List</em>' data type.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getArrayList()
	 * @generated
	 */
	int ARRAY_LIST = 20;

	/**
	 * The meta object id for the '<em>Filter Mode</em>' data type.
	 * @see com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLModelPackageImpl#getFilterMode()
	 * @generated
	 */
	int FILTER_MODE = 21;

	/**
	 * Returns the meta object for class '<em>AFLE Object</em>'.
	 * @return the meta object for class '<em>AFLE Object</em>'.
	 * @generated
	 */
	EClass getAFLEObject();

	/**
	 * Returns the meta object for the attribute '<em>Id</em>' of '<em>AFLE Object</em>'.
	 * @generated
	 */
	EAttribute getAFLEObject_Id();

	/**
	 * Returns the meta object for the attribute '<em>Name</em>' of '<em>AFLE Object</em>'.
	 * @generated
	 */
	EAttribute getAFLEObject_Name();

	/**
	 * Returns the meta object for the attribute '<em>DisplayName</em>' of '<em>AFLE Object</em>'.
	 * @generated
	 */
	EAttribute getAFLEObject_DisplayName();

	/**
	 * Returns the meta object for the attribute '<em>Description</em>' of '<em>AFLE Object</em>'.
	 * @generated
	 */
	EAttribute getAFLEObject_Description();

	/**
	 * Returns the meta object for the attribute '<em>Category</em>' of '<em>AFLE Object</em>'.
	 * @generated
	 */
	EAttribute getAFLEObject_Category();

	/**
	 * Returns the meta object for the reference '<em>Parent</em>' of '<em>AFLE Object</em>'.
	 * @generated
	 */
	EReference getAFLEObject_Parent();

	/**
	 * Returns the meta object for class '<em>BFL Function</em>'.
	 * @return the meta object for class '<em>BFL Function</em>'.
	 * @generated
	 */
	EClass getBFLFunction();

	/**
	 * Returns the meta object for class '<em>Column</em>'.
	 * @return the meta object for class '<em>Column</em>'.
	 * @generated
	 */
	EClass getColumn();

	/**
	 * Returns the meta object for the attribute '<em>Name</em>' of '<em>Column</em>'.
	 * @generated
	 */
	EAttribute getColumn_Name();

	/**
	 * Returns the meta object for the attribute '<em>Type</em>' of '<em>Column</em>'.
	 * @generated
	 */
	EAttribute getColumn_Type();

	/**
	 * Returns the meta object for the attribute '<em>Length</em>' of '<em>Column</em>'.
	 * @generated
	 */
	EAttribute getColumn_Length();

	/**
	 * Returns the meta object for the attribute '<em>Scale</em>' of '<em>Column</em>'.
	 * @generated
	 */
	EAttribute getColumn_Scale();

	/**
	 * Returns the meta object for class '<em>DB Instance</em>'.
	 * @return the meta object for class '<em>DB Instance</em>'.
	 * @generated
	 */
	EClass getDBInstance();

	/**
	 * Returns the meta object for the attribute '<em>Id</em>' of '<em>DB Instance</em>'.
	 * @generated
	 */
	EAttribute getDBInstance_Id();

	/**
	 * Returns the meta object for the attribute '<em>Name</em>' of '<em>DB Instance</em>'.
	 * @generated
	 */
	EAttribute getDBInstance_Name();

	/**
	 * Returns the meta object for the attribute '<em>HostName</em>' of '<em>DB Instance</em>'.
	 * @generated
	 */
	EAttribute getDBInstance_HostName();

	/**
	 * Returns the meta object for the attribute '<em>SystemName</em>' of '<em>DB Instance</em>'.
	 * @generated
	 */
	EAttribute getDBInstance_SystemName();

	/**
	 * Returns the meta object for the attribute '<em>Schema</em>' of '<em>DB Instance</em>'.
	 * @generated
	 */
	EAttribute getDBInstance_Schema();

	/**
	 * Returns the meta object for the attribute '<em>UserName</em>' of '<em>DB Instance</em>'.
	 * @generated
	 */
	EAttribute getDBInstance_UserName();

	/**
	 * Returns the meta object for the attribute '<em>InstanceNum</em>' of '<em>DB Instance</em>'.
	 * @generated
	 */
	EAttribute getDBInstance_InstanceNum();

	/**
	 * Returns the meta object for the attribute '<em>Description</em>' of '<em>DB Instance</em>'.
	 * @generated
	 */
	EAttribute getDBInstance_Description();

	/**
	 * Returns the meta object for class '<em>Diagram Connection</em>'.
	 * @return the meta object for class '<em>Diagram Connection</em>'.
	 * @generated
	 */
	EClass getDiagramConnection();

	/**
	 * Returns the meta object for the reference '<em>Start</em>' of '<em>Diagram Connection</em>'.
	 * @generated
	 */
	EReference getDiagramConnection_Start();

	/**
	 * Returns the meta object for the reference '<em>End</em>' of '<em>Diagram Connection</em>'.
	 * @generated
	 */
	EReference getDiagramConnection_End();

	/**
	 * Returns the meta object for the attribute '<em>ConnectionType</em>' of '<em>Diagram Connection</em>'.
	 * @generated
	 */
	EAttribute getDiagramConnection_ConnectionType();

	/**
	 * Returns the meta object for class '<em>Filter</em>'.
	 * @return the meta object for class '<em>Filter</em>'.
	 * @generated
	 */
	EClass getFilter();

	/**
	 * Returns the meta object for the reference '<em>InputTable</em>' of '<em>Filter</em>'.
	 * @generated
	 */
	EReference getFilter_InputTable();

	/**
	 * Returns the meta object for the reference '<em>OutputTable</em>' of '<em>Filter</em>'.
	 * @generated
	 */
	EReference getFilter_OutputTable();

	/**
	 * Returns the meta object for the reference '<em>RowFilters</em>' of '<em>Filter</em>'.
	 * @generated
	 */
	EReference getFilter_RowFilters();

	/**
	 * Returns the meta object for the reference '<em>ColumnToColumnMap</em>' of '<em>Filter</em>'.
	 * @generated
	 */
	EReference getFilter_ColumnToColumnMap();

	/**
	 * Returns the meta object for class '<em>Function</em>'.
	 * @return the meta object for class '<em>Function</em>'.
	 * @generated
	 */
	EClass getFunction();

	/**
	 * Returns the meta object for the reference '<em>Tables</em>' of '<em>Function</em>'.
	 * @generated
	 */
	EReference getFunction_Tables();

	/**
	 * Returns the meta object for the reference '<em>InputTables</em>' of '<em>Function</em>'.
	 * @generated
	 */
	EReference getFunction_InputTables();

	/**
	 * Returns the meta object for the reference '<em>OutputTables</em>' of '<em>Function</em>'.
	 * @generated
	 */
	EReference getFunction_OutputTables();

	/**
	 * Returns the meta object for the attribute '<em>Expanded</em>' of '<em>Function</em>'.
	 * @generated
	 */
	EAttribute getFunction_Expanded();

	/**
	 * Returns the meta object for the attribute '<em>LegacyName</em>' of '<em>Function</em>'.
	 * @generated
	 */
	EAttribute getFunction_LegacyName();

	/**
	 * Returns the meta object for the attribute '<em>AflCategory</em>' of '<em>Function</em>'.
	 * @generated
	 */
	EAttribute getFunction_AflCategory();

	/**
	 * Returns the meta object for the attribute '<em>AflName</em>' of '<em>Function</em>'.
	 * @generated
	 */
	EAttribute getFunction_AflName();

	/**
	 * Returns the meta object for the attribute '<em>AflProcedureName</em>' of '<em>Function</em>'.
	 * @generated
	 */
	EAttribute getFunction_AflProcedureName();

	/**
	 * Returns the meta object for class '<em>Join</em>'.
	 * @return the meta object for class '<em>Join</em>'.
	 * @generated
	 */
	EClass getJoin();

	/**
	 * Returns the meta object for the reference '<em>InputTables</em>' of '<em>Join</em>'.
	 * @generated
	 */
	EReference getJoin_InputTables();

	/**
	 * Returns the meta object for the reference '<em>OutputTable</em>' of '<em>Join</em>'.
	 * @generated
	 */
	EReference getJoin_OutputTable();

	/**
	 * Returns the meta object for the reference '<em>JoinConditions</em>' of '<em>Join</em>'.
	 * @generated
	 */
	EReference getJoin_JoinConditions();

	/**
	 * Returns the meta object for the reference '<em>ColumnToColumnMap</em>' of '<em>Join</em>'.
	 * @generated
	 */
	EReference getJoin_ColumnToColumnMap();

	/**
	 * Returns the meta object for the reference '<em>ColumnToTableMap</em>' of '<em>Join</em>'.
	 * @generated
	 */
	EReference getJoin_ColumnToTableMap();

	/**
	 * Returns the meta object for the attribute '<em>JoinType</em>' of '<em>Join</em>'.
	 * @generated
	 */
	EAttribute getJoin_JoinType();

	/**
	 * Returns the meta object for class '<em>Join Condition</em>'.
	 * @return the meta object for class '<em>Join Condition</em>'.
	 * @generated
	 */
	EClass getJoinCondition();

	/**
	 * Returns the meta object for the reference '<em>LeftTable</em>' of '<em>Join Condition</em>'.
	 * @generated
	 */
	EReference getJoinCondition_LeftTable();

	/**
	 * Returns the meta object for the reference '<em>LeftColumn</em>' of '<em>Join Condition</em>'.
	 * @generated
	 */
	EReference getJoinCondition_LeftColumn();

	/**
	 * Returns the meta object for the reference '<em>RightTable</em>' of '<em>Join Condition</em>'.
	 * @generated
	 */
	EReference getJoinCondition_RightTable();

	/**
	 * Returns the meta object for the reference '<em>RightColumn</em>' of '<em>Join Condition</em>'.
	 * @generated
	 */
	EReference getJoinCondition_RightColumn();

	/**
	 * Returns the meta object for class '<em>PAL Function</em>'.
	 * @return the meta object for class '<em>PAL Function</em>'.
	 * @generated
	 */
	EClass getPALFunction();

	/**
	 * Returns the meta object for the reference '<em>ArgsTable</em>' of '<em>PAL Function</em>'.
	 * @generated
	 */
	EReference getPALFunction_ArgsTable();

	/**
	 * Returns the meta object for class '<em>Procedure</em>'.
	 * @return the meta object for class '<em>Procedure</em>'.
	 * @generated
	 */
	EClass getProcedure();

	/**
	 * Returns the meta object for the attribute '<em>Schema</em>' of '<em>Procedure</em>'.
	 * @generated
	 */
	EAttribute getProcedure_Schema();

	/**
	 * Returns the meta object for the reference '<em>Children</em>' of '<em>Procedure</em>'.
	 * @generated
	 */
	EReference getProcedure_Children();

	/**
	 * Returns the meta object for the reference '<em>Tables</em>' of '<em>Procedure</em>'.
	 * @generated
	 */
	EReference getProcedure_Tables();

	/**
	 * Returns the meta object for the reference '<em>InputTables</em>' of '<em>Procedure</em>'.
	 * @generated
	 */
	EReference getProcedure_InputTables();

	/**
	 * Returns the meta object for the reference '<em>OutputTables</em>' of '<em>Procedure</em>'.
	 * @generated
	 */
	EReference getProcedure_OutputTables();

	/**
	 * Returns the meta object for the reference '<em>ArgsTables</em>' of '<em>Procedure</em>'.
	 * @generated
	 */
	EReference getProcedure_ArgsTables();

	/**
	 * Returns the meta object for the attribute '<em>Expanded</em>' of '<em>Procedure</em>'.
	 * @generated
	 */
	EAttribute getProcedure_Expanded();

	/**
	 * Returns the meta object for class '<em>Row</em>'.
	 * @return the meta object for class '<em>Row</em>'.
	 * @generated
	 */
	EClass getRow();

	/**
	 * Returns the meta object for the attribute '<em>Values</em>' of '<em>Row</em>'.
	 * @generated
	 */
	EAttribute getRow_Values();

	/**
	 * Returns the meta object for class '<em>Row Filter</em>'.
	 * @return the meta object for class '<em>Row Filter</em>'.
	 * @generated
	 */
	EClass getRowFilter();

	/**
	 * Returns the meta object for the reference '<em>Column</em>' of '<em>Row Filter</em>'.
	 * @generated
	 */
	EReference getRowFilter_Column();

	/**
	 * Returns the meta object for the attribute '<em>FilterMode</em>' of '<em>Row Filter</em>'.
	 * @generated
	 */
	EAttribute getRowFilter_FilterMode();

	/**
	 * Returns the meta object for the attribute '<em>FirstValue</em>' of '<em>Row Filter</em>'.
	 * @generated
	 */
	EAttribute getRowFilter_FirstValue();

	/**
	 * Returns the meta object for the attribute '<em>SecondValue</em>' of '<em>Row Filter</em>'.
	 * @generated
	 */
	EAttribute getRowFilter_SecondValue();

	/**
	 * Returns the meta object for the attribute '<em>ValueType</em>' of '<em>Row Filter</em>'.
	 * @generated
	 */
	EAttribute getRowFilter_ValueType();

	/**
	 * Returns the meta object for class '<em>Table</em>'.
	 * @return the meta object for class '<em>Table</em>'.
	 * @generated
	 */
	EClass getTable();

	/**
	 * Returns the meta object for the attribute '<em>Schema</em>' of '<em>Table</em>'.
	 * @generated
	 */
	EAttribute getTable_Schema();

	/**
	 * Returns the meta object for the attribute '<em>Regex</em>' of '<em>Table</em>'.
	 * @generated
	 */
	EAttribute getTable_Regex();

	/**
	 * Returns the meta object for the reference '<em>Columns</em>' of '<em>Table</em>'.
	 * @generated
	 */
	EReference getTable_Columns();

	/**
	 * Returns the meta object for the reference '<em>Rows</em>' of '<em>Table</em>'.
	 * @generated
	 */
	EReference getTable_Rows();

	/**
	 * Returns the meta object for the reference '<em>Prev</em>' of '<em>Table</em>'.
	 * @generated
	 */
	EReference getTable_Prev();

	/**
	 * Returns the meta object for the reference '<em>Next</em>' of '<em>Table</em>'.
	 * @generated
	 */
	EReference getTable_Next();

	/**
	 * Returns the meta object for the attribute '<em>Prepared</em>' of '<em>Table</em>'.
	 * @generated
	 */
	EAttribute getTable_Prepared();

	/**
	 * Returns the meta object for the attribute '<em>Final</em>' of '<em>Table</em>'.
	 * @generated
	 */
	EAttribute getTable_Final();

	/**
	 * Returns the meta object for the attribute '<em>TableType</em>' of '<em>Table</em>'.
	 * @generated
	 */
	EAttribute getTable_TableType();

	/**
	 * Returns the meta object for class '<em>Column To Column Map Entry</em>'.
	 * @return the meta object for class '<em>Column To Column Map Entry</em>'.
	 * @generated
	 */
	EClass getColumnToColumnMapEntry();

	/**
	 * Returns the meta object for the reference '<em>Key</em>' of '<em>Column To Column Map Entry</em>'.
	 * @generated
	 */
	EReference getColumnToColumnMapEntry_Key();

	/**
	 * Returns the meta object for the reference '<em>Value</em>' of '<em>Column To Column Map Entry</em>'.
	 * @generated
	 */
	EReference getColumnToColumnMapEntry_Value();

	/**
	 * Returns the meta object for class '<em>Column To Table</em>'.
	 * @return the meta object for class '<em>Column To Table</em>'.
	 * @generated
	 */
	EClass getColumnToTable();

	/**
	 * Returns the meta object for the reference '<em>Key</em>' of '<em>Column To Table</em>'.
	 * @generated
	 */
	EReference getColumnToTable_Key();

	/**
	 * Returns the meta object for the reference '<em>Value</em>' of '<em>Column To Table</em>'.
	 * @generated
	 */
	EReference getColumnToTable_Value();

	/**
	 * Returns the meta object for enum '<em>Connection Type</em>'.
	 * @generated
	 */
	EEnum getConnectionType();

	/**
	 * Returns the meta object for enum '<em>Table Type</em>'.
	 * @generated
	 */
	EEnum getTableType();

	/**
	 * Returns the meta object for enum '<em>Join Type</em>'.
	 * @generated
	 */
	EEnum getJoinType();

	/**
	 * Returns the meta object for enum '<em>AFL Category</em>'.
	 * @generated
	 */
	EEnum getAFLCategory();

	/**
	 * Returns the meta object for data type '<em>Array List</em>'.
	 * @generated
	 */
	EDataType getArrayList();

	/**
	 * Returns the meta object for data type '<em>Filter Mode</em>'.
	 * @generated
	 */
	EDataType getFilterMode();

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	AFLModelFactory getAFLModelFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '<em>AFLE Object</em>' class.
		 * @generated
		 */
		EClass AFLE_OBJECT = eINSTANCE.getAFLEObject();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute AFLE_OBJECT__ID = eINSTANCE.getAFLEObject_Id();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute AFLE_OBJECT__NAME = eINSTANCE.getAFLEObject_Name();

		/**
		 * The meta object literal for the '<em><b>Display Name</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute AFLE_OBJECT__DISPLAY_NAME = eINSTANCE.getAFLEObject_DisplayName();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute AFLE_OBJECT__DESCRIPTION = eINSTANCE.getAFLEObject_Description();

		/**
		 * The meta object literal for the '<em><b>Category</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute AFLE_OBJECT__CATEGORY = eINSTANCE.getAFLEObject_Category();

		/**
		 * The meta object literal for the '<em><b>Parent</b></em>' reference feature.
		 * @generated
		 */
		EReference AFLE_OBJECT__PARENT = eINSTANCE.getAFLEObject_Parent();

		/**
		 * The meta object literal for the '<em>BFL Function</em>' class.
		 * @generated
		 */
		EClass BFL_FUNCTION = eINSTANCE.getBFLFunction();

		/**
		 * The meta object literal for the '<em>Column</em>' class.
		 * @generated
		 */
		EClass COLUMN = eINSTANCE.getColumn();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute COLUMN__NAME = eINSTANCE.getColumn_Name();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute COLUMN__TYPE = eINSTANCE.getColumn_Type();

		/**
		 * The meta object literal for the '<em><b>Length</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute COLUMN__LENGTH = eINSTANCE.getColumn_Length();

		/**
		 * The meta object literal for the '<em><b>Scale</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute COLUMN__SCALE = eINSTANCE.getColumn_Scale();

		/**
		 * The meta object literal for the '<em>DB Instance</em>' class.
		 * @generated
		 */
		EClass DB_INSTANCE = eINSTANCE.getDBInstance();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute DB_INSTANCE__ID = eINSTANCE.getDBInstance_Id();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute DB_INSTANCE__NAME = eINSTANCE.getDBInstance_Name();

		/**
		 * The meta object literal for the '<em><b>Host Name</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute DB_INSTANCE__HOST_NAME = eINSTANCE.getDBInstance_HostName();

		/**
		 * The meta object literal for the '<em><b>System Name</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute DB_INSTANCE__SYSTEM_NAME = eINSTANCE.getDBInstance_SystemName();

		/**
		 * The meta object literal for the '<em><b>Schema</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute DB_INSTANCE__SCHEMA = eINSTANCE.getDBInstance_Schema();

		/**
		 * The meta object literal for the '<em><b>User Name</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute DB_INSTANCE__USER_NAME = eINSTANCE.getDBInstance_UserName();

		/**
		 * The meta object literal for the '<em><b>Instance Num</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute DB_INSTANCE__INSTANCE_NUM = eINSTANCE.getDBInstance_InstanceNum();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute DB_INSTANCE__DESCRIPTION = eINSTANCE.getDBInstance_Description();

		/**
		 * The meta object literal for the '<em>Diagram Connection</em>' class.
		 * @generated
		 */
		EClass DIAGRAM_CONNECTION = eINSTANCE.getDiagramConnection();

		/**
		 * The meta object literal for the '<em><b>Start</b></em>' reference feature.
		 * @generated
		 */
		EReference DIAGRAM_CONNECTION__START = eINSTANCE.getDiagramConnection_Start();

		/**
		 * The meta object literal for the '<em><b>End</b></em>' reference feature.
		 * @generated
		 */
		EReference DIAGRAM_CONNECTION__END = eINSTANCE.getDiagramConnection_End();

		/**
		 * The meta object literal for the '<em><b>Connection Type</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute DIAGRAM_CONNECTION__CONNECTION_TYPE = eINSTANCE.getDiagramConnection_ConnectionType();

		/**
		 * The meta object literal for the '<em>Filter</em>' class.
		 * @generated
		 */
		EClass FILTER = eINSTANCE.getFilter();

		/**
		 * The meta object literal for the '<em><b>Input Table</b></em>' reference feature.
		 * @generated
		 */
		EReference FILTER__INPUT_TABLE = eINSTANCE.getFilter_InputTable();

		/**
		 * The meta object literal for the '<em><b>Output Table</b></em>' reference feature.
		 * @generated
		 */
		EReference FILTER__OUTPUT_TABLE = eINSTANCE.getFilter_OutputTable();

		/**
		 * The meta object literal for the '<em><b>Row Filters</b></em>' reference feature.
		 * @generated
		 */
		EReference FILTER__ROW_FILTERS = eINSTANCE.getFilter_RowFilters();

		/**
		 * The meta object literal for the '<em><b>Column To Column Map</b></em>' reference feature.
		 * @generated
		 */
		EReference FILTER__COLUMN_TO_COLUMN_MAP = eINSTANCE.getFilter_ColumnToColumnMap();

		/**
		 * The meta object literal for the '<em>Function</em>' class.
		 * @generated
		 */
		EClass FUNCTION = eINSTANCE.getFunction();

		/**
		 * The meta object literal for the '<em><b>Tables</b></em>' reference feature.
		 * @generated
		 */
		EReference FUNCTION__TABLES = eINSTANCE.getFunction_Tables();

		/**
		 * The meta object literal for the '<em><b>Input Tables</b></em>' reference feature.
		 * @generated
		 */
		EReference FUNCTION__INPUT_TABLES = eINSTANCE.getFunction_InputTables();

		/**
		 * The meta object literal for the '<em><b>Output Tables</b></em>' reference feature.
		 * @generated
		 */
		EReference FUNCTION__OUTPUT_TABLES = eINSTANCE.getFunction_OutputTables();

		/**
		 * The meta object literal for the '<em><b>Expanded</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute FUNCTION__EXPANDED = eINSTANCE.getFunction_Expanded();

		/**
		 * The meta object literal for the '<em><b>Legacy Name</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute FUNCTION__LEGACY_NAME = eINSTANCE.getFunction_LegacyName();

		/**
		 * The meta object literal for the '<em><b>Afl Category</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute FUNCTION__AFL_CATEGORY = eINSTANCE.getFunction_AflCategory();

		/**
		 * The meta object literal for the '<em><b>Afl Name</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute FUNCTION__AFL_NAME = eINSTANCE.getFunction_AflName();

		/**
		 * The meta object literal for the '<em><b>Afl Procedure Name</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute FUNCTION__AFL_PROCEDURE_NAME = eINSTANCE.getFunction_AflProcedureName();

		/**
		 * The meta object literal for the '<em>Join</em>' class.
		 * @generated
		 */
		EClass JOIN = eINSTANCE.getJoin();

		/**
		 * The meta object literal for the '<em><b>Input Tables</b></em>' reference feature.
		 * @generated
		 */
		EReference JOIN__INPUT_TABLES = eINSTANCE.getJoin_InputTables();

		/**
		 * The meta object literal for the '<em><b>Output Table</b></em>' reference feature.
		 * @generated
		 */
		EReference JOIN__OUTPUT_TABLE = eINSTANCE.getJoin_OutputTable();

		/**
		 * The meta object literal for the '<em><b>Join Conditions</b></em>' reference feature.
		 * @generated
		 */
		EReference JOIN__JOIN_CONDITIONS = eINSTANCE.getJoin_JoinConditions();

		/**
		 * The meta object literal for the '<em><b>Column To Column Map</b></em>' reference feature.
		 * @generated
		 */
		EReference JOIN__COLUMN_TO_COLUMN_MAP = eINSTANCE.getJoin_ColumnToColumnMap();

		/**
		 * The meta object literal for the '<em><b>Column To Table Map</b></em>' reference feature.
		 * @generated
		 */
		EReference JOIN__COLUMN_TO_TABLE_MAP = eINSTANCE.getJoin_ColumnToTableMap();

		/**
		 * The meta object literal for the '<em><b>Join Type</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute JOIN__JOIN_TYPE = eINSTANCE.getJoin_JoinType();

		/**
		 * The meta object literal for the '<em>Join Condition</em>' class.
		 * @generated
		 */
		EClass JOIN_CONDITION = eINSTANCE.getJoinCondition();

		/**
		 * The meta object literal for the '<em><b>Left Table</b></em>' reference feature.
		 * @generated
		 */
		EReference JOIN_CONDITION__LEFT_TABLE = eINSTANCE.getJoinCondition_LeftTable();

		/**
		 * The meta object literal for the '<em><b>Left Column</b></em>' reference feature.
		 * @generated
		 */
		EReference JOIN_CONDITION__LEFT_COLUMN = eINSTANCE.getJoinCondition_LeftColumn();

		/**
		 * The meta object literal for the '<em><b>Right Table</b></em>' reference feature.
		 * @generated
		 */
		EReference JOIN_CONDITION__RIGHT_TABLE = eINSTANCE.getJoinCondition_RightTable();

		/**
		 * The meta object literal for the '<em><b>Right Column</b></em>' reference feature.
		 * @generated
		 */
		EReference JOIN_CONDITION__RIGHT_COLUMN = eINSTANCE.getJoinCondition_RightColumn();

		/**
		 * The meta object literal for the '<em>PAL Function</em>' class.
		 * @generated
		 */
		EClass PAL_FUNCTION = eINSTANCE.getPALFunction();

		/**
		 * The meta object literal for the '<em><b>Args Table</b></em>' reference feature.
		 * @generated
		 */
		EReference PAL_FUNCTION__ARGS_TABLE = eINSTANCE.getPALFunction_ArgsTable();

		/**
		 * The meta object literal for the '<em>Procedure</em>' class.
		 * @generated
		 */
		EClass PROCEDURE = eINSTANCE.getProcedure();

		/**
		 * The meta object literal for the '<em><b>Schema</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute PROCEDURE__SCHEMA = eINSTANCE.getProcedure_Schema();

		/**
		 * The meta object literal for the '<em><b>Children</b></em>' reference feature.
		 * @generated
		 */
		EReference PROCEDURE__CHILDREN = eINSTANCE.getProcedure_Children();

		/**
		 * The meta object literal for the '<em><b>Tables</b></em>' reference feature.
		 * @generated
		 */
		EReference PROCEDURE__TABLES = eINSTANCE.getProcedure_Tables();

		/**
		 * The meta object literal for the '<em><b>Input Tables</b></em>' reference feature.
		 * @generated
		 */
		EReference PROCEDURE__INPUT_TABLES = eINSTANCE.getProcedure_InputTables();

		/**
		 * The meta object literal for the '<em><b>Output Tables</b></em>' reference feature.
		 * @generated
		 */
		EReference PROCEDURE__OUTPUT_TABLES = eINSTANCE.getProcedure_OutputTables();

		/**
		 * The meta object literal for the '<em><b>Args Tables</b></em>' reference feature.
		 * @generated
		 */
		EReference PROCEDURE__ARGS_TABLES = eINSTANCE.getProcedure_ArgsTables();

		/**
		 * The meta object literal for the '<em><b>Expanded</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute PROCEDURE__EXPANDED = eINSTANCE.getProcedure_Expanded();

		/**
		 * The meta object literal for the '<em>Row</em>' class.
		 * @generated
		 */
		EClass ROW = eINSTANCE.getRow();

		/**
		 * The meta object literal for the '<em><b>Values</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute ROW__VALUES = eINSTANCE.getRow_Values();

		/**
		 * The meta object literal for the '<em>Row Filter</em>' class.
		 * @generated
		 */
		EClass ROW_FILTER = eINSTANCE.getRowFilter();

		/**
		 * The meta object literal for the '<em><b>Column</b></em>' reference feature.
		 * @generated
		 */
		EReference ROW_FILTER__COLUMN = eINSTANCE.getRowFilter_Column();

		/**
		 * The meta object literal for the '<em><b>Filter Mode</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute ROW_FILTER__FILTER_MODE = eINSTANCE.getRowFilter_FilterMode();

		/**
		 * The meta object literal for the '<em><b>First Value</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute ROW_FILTER__FIRST_VALUE = eINSTANCE.getRowFilter_FirstValue();

		/**
		 * The meta object literal for the '<em><b>Second Value</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute ROW_FILTER__SECOND_VALUE = eINSTANCE.getRowFilter_SecondValue();

		/**
		 * The meta object literal for the '<em><b>Value Type</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute ROW_FILTER__VALUE_TYPE = eINSTANCE.getRowFilter_ValueType();

		/**
		 * The meta object literal for the '<em>Table</em>' class.
		 * @generated
		 */
		EClass TABLE = eINSTANCE.getTable();

		/**
		 * The meta object literal for the '<em><b>Schema</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute TABLE__SCHEMA = eINSTANCE.getTable_Schema();

		/**
		 * The meta object literal for the '<em><b>Regex</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute TABLE__REGEX = eINSTANCE.getTable_Regex();

		/**
		 * The meta object literal for the '<em><b>Columns</b></em>' reference feature.
		 * @generated
		 */
		EReference TABLE__COLUMNS = eINSTANCE.getTable_Columns();

		/**
		 * The meta object literal for the '<em><b>Rows</b></em>' reference feature.
		 * @generated
		 */
		EReference TABLE__ROWS = eINSTANCE.getTable_Rows();

		/**
		 * The meta object literal for the '<em><b>Prev</b></em>' reference feature.
		 * @generated
		 */
		EReference TABLE__PREV = eINSTANCE.getTable_Prev();

		/**
		 * The meta object literal for the '<em><b>Next</b></em>' reference feature.
		 * @generated
		 */
		EReference TABLE__NEXT = eINSTANCE.getTable_Next();

		/**
		 * The meta object literal for the '<em><b>Prepared</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute TABLE__PREPARED = eINSTANCE.getTable_Prepared();

		/**
		 * The meta object literal for the '<em><b>Final</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute TABLE__FINAL = eINSTANCE.getTable_Final();

		/**
		 * The meta object literal for the '<em><b>Table Type</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute TABLE__TABLE_TYPE = eINSTANCE.getTable_TableType();

		/**
		 * The meta object literal for the '<em>Column To Column Map Entry</em>' class.
		 * @generated
		 */
		EClass COLUMN_TO_COLUMN_MAP_ENTRY = eINSTANCE.getColumnToColumnMapEntry();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' reference feature.
		 * @generated
		 */
		EReference COLUMN_TO_COLUMN_MAP_ENTRY__KEY = eINSTANCE.getColumnToColumnMapEntry_Key();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' reference feature.
		 * @generated
		 */
		EReference COLUMN_TO_COLUMN_MAP_ENTRY__VALUE = eINSTANCE.getColumnToColumnMapEntry_Value();

		/**
		 * The meta object literal for the '<em>Column To Table</em>' class.
		 * @generated
		 */
		EClass COLUMN_TO_TABLE = eINSTANCE.getColumnToTable();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' reference feature.
		 * @generated
		 */
		EReference COLUMN_TO_TABLE__KEY = eINSTANCE.getColumnToTable_Key();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' reference feature.
		 * @generated
		 */
		EReference COLUMN_TO_TABLE__VALUE = eINSTANCE.getColumnToTable_Value();

		/**
		 * The meta object literal for the '<em>Connection Type</em>' enum.
		 * @generated
		 */
		EEnum CONNECTION_TYPE = eINSTANCE.getConnectionType();

		/**
		 * The meta object literal for the '<em>Table Type</em>' enum.
		 * @generated
		 */
		EEnum TABLE_TYPE = eINSTANCE.getTableType();

		/**
		 * The meta object literal for the '<em>Join Type</em>' enum.
		 * @generated
		 */
		EEnum JOIN_TYPE = eINSTANCE.getJoinType();

		/**
		 * The meta object literal for the '<em>AFL Category</em>' enum.
		 * @generated
		 */
		EEnum AFL_CATEGORY = eINSTANCE.getAFLCategory();

		/**
		 * The meta object literal for the '<em>Array List</em>' data type.
		 * @generated
		 */
		EDataType ARRAY_LIST = eINSTANCE.getArrayList();

		/**
		 * The meta object literal for the '<em>Filter Mode</em>' data type.
		 * @generated
		 */
		EDataType FILTER_MODE = eINSTANCE.getFilterMode();
	}

} //AFLModelPackage
