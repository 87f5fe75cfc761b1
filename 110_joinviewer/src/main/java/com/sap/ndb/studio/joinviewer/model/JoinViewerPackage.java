package com.sap.ndb.studio.joinviewer.model;

import com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each operation of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.joinviewer.model.JoinViewerFactory
 */
public interface JoinViewerPackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	String eNAME = "model";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	String eNS_URI = "http://com.sap.ndb.studio.joinviewer.model";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	String eNS_PREFIX = "model";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	JoinViewerPackage eINSTANCE = JoinViewerPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.joinviewer.model.impl.JoinViewerImpl <em>Join Viewer</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerImpl
	 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getJoinViewer()
	 */
	int JOIN_VIEWER = 0;

	/**
	 * The feature id for the '<em><b>Tables</b></em>' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int JOIN_VIEWER__TABLES = 0;

	/**
	 * The feature id for the '<em><b>Joins</b></em>' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int JOIN_VIEWER__JOINS = 1;

	/**
	 * The feature id for the '<em><b>Join Conditions</b></em>' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int JOIN_VIEWER__JOIN_CONDITIONS = 2;

	/**
	 * The feature id for the '<em><b>Join Paths</b></em>' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int JOIN_VIEWER__JOIN_PATHS = 3;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int JOIN_VIEWER__VIEW_ATTRIBUTES = 4;

	/**
	 * The feature id for the '<em><b>Join Viewer View</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int JOIN_VIEWER__JOIN_VIEWER_VIEW = 5;

	/**
	 * The number of structural features of the '<em>Join Viewer</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	int JOIN_VIEWER_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.joinviewer.model.impl.TableImpl <em>Table</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.joinviewer.model.impl.TableImpl
	 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getTable()
	 */
	int TABLE = 1;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' attribute list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__ID = 6;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__ACTIVATED = 8;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__OWNER = 9;

	/**
	 * The feature id for the '<em><b>Columns</b></em>' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__COLUMNS = 10;

	/**
	 * The feature id for the '<em><b>Original Table</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__ORIGINAL_TABLE = 11;

	/**
	 * The feature id for the '<em><b>Table Type</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__TABLE_TYPE = 12;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */

	int TABLE__SCHEMA = 13;

	/**
	 * The feature id for the '<em><b>Logging Type</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__LOGGING_TYPE = 14;

	/**
	 * The feature id for the '<em><b>No Logging Retention Period</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__NO_LOGGING_RETENTION_PERIOD = 15;

	/**
	 * The feature id for the '<em><b>Constraints</b></em>' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__CONSTRAINTS = 16;

	/**
	 * The feature id for the '<em><b>Referencing Foreign Keys</b></em>' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__REFERENCING_FOREIGN_KEYS = 17;

	/**
	 * The feature id for the '<em><b>Indices</b></em>' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__INDICES = 18;

	/**
	 * The feature id for the '<em><b>Join Viewer</b></em>' container reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__JOIN_VIEWER = 19;

	/**
	 * The feature id for the '<em><b>Alias</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__ALIAS = 20;

	/**
	 * The feature id for the '<em><b>Weight</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE__WEIGHT = 21;

	/**
	 * The number of structural features of the '<em>Table</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	int TABLE_FEATURE_COUNT = 22;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.joinviewer.model.impl.JoinImpl <em>Join</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinImpl
	 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getJoin()
	 */
	int JOIN = 2;

	/**
	 * The feature id for the '<em><b>Left Columns</b></em>' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoin()
	 * @generated
	 * @ordered
	 */
	int JOIN__LEFT_COLUMNS = 0;

	/**
	 * The feature id for the '<em><b>Right Columns</b></em>' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoin()
	 * @generated
	 * @ordered
	 */
	int JOIN__RIGHT_COLUMNS = 1;

	/**
	 * The feature id for the '<em><b>Left Table</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoin()
	 * @generated
	 * @ordered
	 */
	int JOIN__LEFT_TABLE = 2;

	/**
	 * The feature id for the '<em><b>Right Table</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoin()
	 * @generated
	 * @ordered
	 */
	int JOIN__RIGHT_TABLE = 3;

	/**
	 * The feature id for the '<em><b>Cardinality</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoin()
	 * @generated
	 * @ordered
	 */
	int JOIN__CARDINALITY = 4;

	/**
	 * The feature id for the '<em><b>Operator</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoin()
	 * @generated
	 * @ordered
	 */
	int JOIN__OPERATOR = 5;

	/**
	 * The feature id for the '<em><b>Join Type</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoin()
	 * @generated
	 * @ordered
	 */
	int JOIN__JOIN_TYPE = 6;

	/**
	 * The feature id for the '<em><b>Expression</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoin()
	 * @generated
	 * @ordered
	 */
	int JOIN__EXPRESSION = 7;

	/**
	 * The feature id for the '<em><b>Join Viewer</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoin()
	 * @generated
	 * @ordered
	 */
	int JOIN__JOIN_VIEWER = 8;

	/**
	 * The feature id for the '<em><b>Join Condition</b></em>' container reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoin()
	 * @generated
	 * @ordered
	 */
	int JOIN__JOIN_CONDITION = 9;

	/**
	 * The number of structural features of the '<em>Join</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoin()
	 * @generated
	 * @ordered
	 */
	int JOIN_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.joinviewer.model.impl.JoinConditionImpl <em>Join Condition</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinConditionImpl
	 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getJoinCondition()
	 */
	int JOIN_CONDITION = 3;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinCondition()
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__NAME = 0;

	/**
	 * The feature id for the '<em><b>Order</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinCondition()
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__ORDER = 1;

	/**
	 * The feature id for the '<em><b>Schema Name1</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinCondition()
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__SCHEMA_NAME1 = 2;

	/**
	 * The feature id for the '<em><b>Table Name1</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinCondition()
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__TABLE_NAME1 = 3;

	/**
	 * The feature id for the '<em><b>Attribute Name1</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinCondition()
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__ATTRIBUTE_NAME1 = 4;

	/**
	 * The feature id for the '<em><b>Schema Name2</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinCondition()
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__SCHEMA_NAME2 = 5;

	/**
	 * The feature id for the '<em><b>Table Name2</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinCondition()
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__TABLE_NAME2 = 6;

	/**
	 * The feature id for the '<em><b>Attribute Name2</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinCondition()
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__ATTRIBUTE_NAME2 = 7;

	/**
	 * The feature id for the '<em><b>Join Type</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinCondition()
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__JOIN_TYPE = 8;

	/**
	 * The feature id for the '<em><b>Cardinality</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinCondition()
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__CARDINALITY = 9;

	/**
	 * The feature id for the '<em><b>Join Viewer</b></em>' container reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinCondition()
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION__JOIN_VIEWER = 10;

	/**
	 * The number of structural features of the '<em>Join Condition</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinCondition()
	 * @generated
	 * @ordered
	 */
	int JOIN_CONDITION_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.joinviewer.model.impl.JoinPathImpl <em>Join Path</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinPathImpl
	 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getJoinPath()
	 */
	int JOIN_PATH = 4;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinPath()
	 * @generated
	 * @ordered
	 */
	int JOIN_PATH__NAME = 0;

	/**
	 * The feature id for the '<em><b>Join Conditions</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinPath()
	 * @generated
	 * @ordered
	 */
	int JOIN_PATH__JOIN_CONDITIONS = 1;

	/**
	 * The feature id for the '<em><b>Join Viewer</b></em>' container reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinPath()
	 * @generated
	 * @ordered
	 */
	int JOIN_PATH__JOIN_VIEWER = 2;

	/**
	 * The number of structural features of the '<em>Join Path</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getJoinPath()
	 * @generated
	 * @ordered
	 */
	int JOIN_PATH_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.joinviewer.model.impl.ViewAttributeImpl <em>View Attribute</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.joinviewer.model.impl.ViewAttributeImpl
	 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getViewAttribute()
	 */
	int VIEW_ATTRIBUTE = 5;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getViewAttribute()
	 * @generated
	 * @ordered
	 */
	int VIEW_ATTRIBUTE__NAME = 0;

	/**
	 * The feature id for the '<em><b>Table</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getViewAttribute()
	 * @generated
	 * @ordered
	 */
	int VIEW_ATTRIBUTE__TABLE = 1;

	/**
	 * The feature id for the '<em><b>Column</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getViewAttribute()
	 * @generated
	 * @ordered
	 */
	int VIEW_ATTRIBUTE__COLUMN = 2;

	/**
	 * The feature id for the '<em><b>Join Path</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getViewAttribute()
	 * @generated
	 * @ordered
	 */
	int VIEW_ATTRIBUTE__JOIN_PATH = 3;

	/**
	 * The feature id for the '<em><b>View Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getViewAttribute()
	 * @generated
	 * @ordered
	 */
	int VIEW_ATTRIBUTE__VIEW_NAME = 4;

	/**
	 * The feature id for the '<em><b>Join Viewer</b></em>' container reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getViewAttribute()
	 * @generated
	 * @ordered
	 */
	int VIEW_ATTRIBUTE__JOIN_VIEWER = 5;

	/**
	 * The number of structural features of the '<em>View Attribute</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getViewAttribute()
	 * @generated
	 * @ordered
	 */
	int VIEW_ATTRIBUTE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.joinviewer.model.Cardinality <em>Cardinality</em>}' enum.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.joinviewer.model.Cardinality
	 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getCardinality()
	 * @generated
	 */
	int CARDINALITY = 6;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.joinviewer.model.JoinOperator <em>Join Operator</em>}' enum.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.joinviewer.model.JoinOperator
	 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getJoinOperator()
	 */
	int JOIN_OPERATOR = 7;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.joinviewer.model.JoinType <em>Join Type</em>}' enum.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.joinviewer.model.JoinType
	 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getJoinType()
	 */
	int JOIN_TYPE = 8;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.joinviewer.model.KeyType <em>Key Type</em>}' enum.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.joinviewer.model.KeyType
	 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getKeyType()
	 */
	int KEY_TYPE = 9;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.joinviewer.model.JoinViewer <em>Join Viewer</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Join Viewer</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewer
	 */
	EClass getJoinViewer();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.joinviewer.model.JoinViewer#getTables <em>Tables</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Tables</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewer#getTables()
	 * @see #getJoinViewer()
	 */
	EReference getJoinViewer_Tables();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.joinviewer.model.JoinViewer#getJoins <em>Joins</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Joins</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewer#getJoins()
	 * @see #getJoinViewer()
	 */
	EReference getJoinViewer_Joins();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.joinviewer.model.JoinViewer#getJoinConditions <em>Join Conditions</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Join Conditions</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewer#getJoinConditions()
	 * @see #getJoinViewer()
	 */
	EReference getJoinViewer_JoinConditions();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.joinviewer.model.JoinViewer#getJoinPaths <em>Join Paths</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Join Paths</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewer#getJoinPaths()
	 * @see #getJoinViewer()
	 */
	EReference getJoinViewer_JoinPaths();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.joinviewer.model.JoinViewer#getViewAttributes <em>View Attributes</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>View Attributes</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewer#getViewAttributes()
	 * @see #getJoinViewer()
	 */
	EReference getJoinViewer_ViewAttributes();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.joinviewer.model.JoinViewer#getJoinViewerView <em>Join Viewer View</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Join Viewer View</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewer#getJoinViewerView()
	 * @see #getJoinViewer()
	 */
	EReference getJoinViewer_JoinViewerView();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.joinviewer.model.Table <em>Table</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Table</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Table
	 */
	EClass getTable();

	/**
	 * Returns the meta object for the container reference '{@link com.sap.ndb.studio.joinviewer.model.Table#getJoinViewer <em>Join Viewer</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Join Viewer</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Table#getJoinViewer()
	 * @see #getTable()
	 */
	EReference getTable_JoinViewer();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.Table#getAlias <em>Alias</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Alias</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Table#getAlias()
	 * @see #getTable()
	 */
	EAttribute getTable_Alias();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.Table#getWeight <em>Weight</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Weight</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Table#getWeight()
	 * @see #getTable()
	 */
	EAttribute getTable_Weight();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.joinviewer.model.Join <em>Join</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Join</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join
	 */
	EClass getJoin();

	/**
	 * Returns the meta object for the reference list '{@link com.sap.ndb.studio.joinviewer.model.Join#getLeftColumns <em>Left Columns</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Left Columns</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getLeftColumns()
	 * @see #getJoin()
	 */
	EReference getJoin_LeftColumns();

	/**
	 * Returns the meta object for the reference list '{@link com.sap.ndb.studio.joinviewer.model.Join#getRightColumns <em>Right Columns</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Right Columns</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getRightColumns()
	 * @see #getJoin()
	 */
	EReference getJoin_RightColumns();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.joinviewer.model.Join#getLeftTable <em>Left Table</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Left Table</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getLeftTable()
	 * @see #getJoin()
	 */
	EReference getJoin_LeftTable();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.joinviewer.model.Join#getRightTable <em>Right Table</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Right Table</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getRightTable()
	 * @see #getJoin()
	 */
	EReference getJoin_RightTable();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.Join#getCardinality <em>Cardinality</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Cardinality</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getCardinality()
	 * @see #getJoin()
	 */
	EAttribute getJoin_Cardinality();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.Join#getOperator <em>Operator</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Operator</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getOperator()
	 * @see #getJoin()
	 */
	EAttribute getJoin_Operator();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.Join#getJoinType <em>Join Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Join Type</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getJoinType()
	 * @see #getJoin()
	 */
	EAttribute getJoin_JoinType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.Join#getExpression <em>Expression</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Expression</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getExpression()
	 * @see #getJoin()
	 */
	EAttribute getJoin_Expression();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.joinviewer.model.Join#getJoinViewer <em>Join Viewer</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Join Viewer</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getJoinViewer()
	 * @see #getJoin()
	 */
	EReference getJoin_JoinViewer();

	/**
	 * Returns the meta object for the container reference '{@link com.sap.ndb.studio.joinviewer.model.Join#getJoinCondition <em>Join Condition</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Join Condition</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getJoinCondition()
	 * @see #getJoin()
	 */
	EReference getJoin_JoinCondition();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.joinviewer.model.JoinCondition <em>Join Condition</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Join Condition</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition
	 */
	EClass getJoinCondition();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.JoinCondition#getName <em>Name</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getName()
	 * @see #getJoinCondition()
	 */
	EAttribute getJoinCondition_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.JoinCondition#getOrder <em>Order</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Order</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getOrder()
	 * @see #getJoinCondition()
	 */
	EAttribute getJoinCondition_Order();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.JoinCondition#getSchemaName1 <em>Schema Name1</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Schema Name1</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getSchemaName1()
	 * @see #getJoinCondition()
	 */
	EAttribute getJoinCondition_SchemaName1();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.JoinCondition#getTableName1 <em>Table Name1</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Table Name1</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getTableName1()
	 * @see #getJoinCondition()
	 */
	EAttribute getJoinCondition_TableName1();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.JoinCondition#getAttributeName1 <em>Attribute Name1</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Attribute Name1</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getAttributeName1()
	 * @see #getJoinCondition()
	 */
	EAttribute getJoinCondition_AttributeName1();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.JoinCondition#getSchemaName2 <em>Schema Name2</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Schema Name2</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getSchemaName2()
	 * @see #getJoinCondition()
	 */
	EAttribute getJoinCondition_SchemaName2();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.JoinCondition#getTableName2 <em>Table Name2</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Table Name2</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getTableName2()
	 * @see #getJoinCondition()
	 */
	EAttribute getJoinCondition_TableName2();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.JoinCondition#getAttributeName2 <em>Attribute Name2</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Attribute Name2</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getAttributeName2()
	 * @see #getJoinCondition()
	 */
	EAttribute getJoinCondition_AttributeName2();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.JoinCondition#getJoinType <em>Join Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Join Type</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getJoinType()
	 * @see #getJoinCondition()
	 */
	EAttribute getJoinCondition_JoinType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.JoinCondition#getCardinality <em>Cardinality</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Cardinality</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getCardinality()
	 * @see #getJoinCondition()
	 */
	EAttribute getJoinCondition_Cardinality();

	/**
	 * Returns the meta object for the container reference '{@link com.sap.ndb.studio.joinviewer.model.JoinCondition#getJoinViewer <em>Join Viewer</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Join Viewer</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getJoinViewer()
	 * @see #getJoinCondition()
	 */
	EReference getJoinCondition_JoinViewer();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.joinviewer.model.JoinPath <em>Join Path</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Join Path</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinPath
	 */
	EClass getJoinPath();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.JoinPath#getName <em>Name</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinPath#getName()
	 * @see #getJoinPath()
	 */
	EAttribute getJoinPath_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.JoinPath#getJoinConditions <em>Join Conditions</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Join Conditions</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinPath#getJoinConditions()
	 * @see #getJoinPath()
	 */
	EAttribute getJoinPath_JoinConditions();

	/**
	 * Returns the meta object for the container reference '{@link com.sap.ndb.studio.joinviewer.model.JoinPath#getJoinViewer <em>Join Viewer</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Join Viewer</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinPath#getJoinViewer()
	 * @see #getJoinPath()
	 */
	EReference getJoinPath_JoinViewer();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.joinviewer.model.ViewAttribute <em>View Attribute</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>View Attribute</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.ViewAttribute
	 */
	EClass getViewAttribute();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.ViewAttribute#getName <em>Name</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.ViewAttribute#getName()
	 * @see #getViewAttribute()
	 */
	EAttribute getViewAttribute_Name();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.joinviewer.model.ViewAttribute#getTable <em>Table</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Table</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.ViewAttribute#getTable()
	 * @see #getViewAttribute()
	 */
	EReference getViewAttribute_Table();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.joinviewer.model.ViewAttribute#getColumn <em>Column</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Column</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.ViewAttribute#getColumn()
	 * @see #getViewAttribute()
	 */
	EReference getViewAttribute_Column();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.joinviewer.model.ViewAttribute#getJoinPath <em>Join Path</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Join Path</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.ViewAttribute#getJoinPath()
	 * @see #getViewAttribute()
	 */
	EReference getViewAttribute_JoinPath();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.ViewAttribute#getViewName <em>View Name</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>View Name</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.ViewAttribute#getViewName()
	 * @see #getViewAttribute()
	 */
	EAttribute getViewAttribute_ViewName();

	/**
	 * Returns the meta object for the container reference '{@link com.sap.ndb.studio.joinviewer.model.ViewAttribute#getJoinViewer <em>Join Viewer</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Join Viewer</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.ViewAttribute#getJoinViewer()
	 * @see #getViewAttribute()
	 */
	EReference getViewAttribute_JoinViewer();

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.joinviewer.model.Cardinality <em>Cardinality</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Cardinality</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Cardinality
	 * @generated
	 */
	EEnum getCardinality();

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.joinviewer.model.JoinOperator <em>Join Operator</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Join Operator</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinOperator
	 */
	EEnum getJoinOperator();

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.joinviewer.model.JoinType <em>Join Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Join Type</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinType
	 */
	EEnum getJoinType();

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.joinviewer.model.KeyType <em>Key Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Key Type</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.KeyType
	 */
	EEnum getKeyType();

	/**
	 * Returns the factory that creates the instances of the model. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 */
	JoinViewerFactory getJoinViewerFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that
	 * represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each operation of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.joinviewer.model.impl.JoinViewerImpl <em>Join Viewer</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerImpl
		 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getJoinViewer()
		 */
		EClass JOIN_VIEWER = eINSTANCE.getJoinViewer();

		/**
		 * The meta object literal for the '<em><b>Tables</b></em>' containment reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference JOIN_VIEWER__TABLES = eINSTANCE.getJoinViewer_Tables();

		/**
		 * The meta object literal for the '<em><b>Joins</b></em>' containment reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference JOIN_VIEWER__JOINS = eINSTANCE.getJoinViewer_Joins();

		/**
		 * The meta object literal for the '<em><b>Join Conditions</b></em>' containment reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference JOIN_VIEWER__JOIN_CONDITIONS = eINSTANCE.getJoinViewer_JoinConditions();

		/**
		 * The meta object literal for the '<em><b>Join Paths</b></em>' containment reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference JOIN_VIEWER__JOIN_PATHS = eINSTANCE.getJoinViewer_JoinPaths();

		/**
		 * The meta object literal for the '<em><b>View Attributes</b></em>' containment reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference JOIN_VIEWER__VIEW_ATTRIBUTES = eINSTANCE.getJoinViewer_ViewAttributes();

		/**
		 * The meta object literal for the '<em><b>Join Viewer View</b></em>' containment reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference JOIN_VIEWER__JOIN_VIEWER_VIEW = eINSTANCE.getJoinViewer_JoinViewerView();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.joinviewer.model.impl.TableImpl <em>Table</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.joinviewer.model.impl.TableImpl
		 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getTable()
		 */
		EClass TABLE = eINSTANCE.getTable();

		/**
		 * The meta object literal for the '<em><b>Join Viewer</b></em>' container reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference TABLE__JOIN_VIEWER = eINSTANCE.getTable_JoinViewer();

		/**
		 * The meta object literal for the '<em><b>Alias</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute TABLE__ALIAS = eINSTANCE.getTable_Alias();

		/**
		 * The meta object literal for the '<em><b>Weight</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute TABLE__WEIGHT = eINSTANCE.getTable_Weight();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.joinviewer.model.impl.JoinImpl <em>Join</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinImpl
		 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getJoin()
		 */
		EClass JOIN = eINSTANCE.getJoin();

		/**
		 * The meta object literal for the '<em><b>Left Columns</b></em>' reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference JOIN__LEFT_COLUMNS = eINSTANCE.getJoin_LeftColumns();

		/**
		 * The meta object literal for the '<em><b>Right Columns</b></em>' reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference JOIN__RIGHT_COLUMNS = eINSTANCE.getJoin_RightColumns();

		/**
		 * The meta object literal for the '<em><b>Left Table</b></em>' reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference JOIN__LEFT_TABLE = eINSTANCE.getJoin_LeftTable();

		/**
		 * The meta object literal for the '<em><b>Right Table</b></em>' reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference JOIN__RIGHT_TABLE = eINSTANCE.getJoin_RightTable();

		/**
		 * The meta object literal for the '<em><b>Cardinality</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN__CARDINALITY = eINSTANCE.getJoin_Cardinality();

		/**
		 * The meta object literal for the '<em><b>Operator</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN__OPERATOR = eINSTANCE.getJoin_Operator();

		/**
		 * The meta object literal for the '<em><b>Join Type</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN__JOIN_TYPE = eINSTANCE.getJoin_JoinType();

		/**
		 * The meta object literal for the '<em><b>Expression</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN__EXPRESSION = eINSTANCE.getJoin_Expression();

		/**
		 * The meta object literal for the '<em><b>Join Viewer</b></em>' reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference JOIN__JOIN_VIEWER = eINSTANCE.getJoin_JoinViewer();

		/**
		 * The meta object literal for the '<em><b>Join Condition</b></em>' container reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference JOIN__JOIN_CONDITION = eINSTANCE.getJoin_JoinCondition();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.joinviewer.model.impl.JoinConditionImpl <em>Join Condition</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinConditionImpl
		 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getJoinCondition()
		 */
		EClass JOIN_CONDITION = eINSTANCE.getJoinCondition();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN_CONDITION__NAME = eINSTANCE.getJoinCondition_Name();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN_CONDITION__ORDER = eINSTANCE.getJoinCondition_Order();

		/**
		 * The meta object literal for the '<em><b>Schema Name1</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN_CONDITION__SCHEMA_NAME1 = eINSTANCE.getJoinCondition_SchemaName1();

		/**
		 * The meta object literal for the '<em><b>Table Name1</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN_CONDITION__TABLE_NAME1 = eINSTANCE.getJoinCondition_TableName1();

		/**
		 * The meta object literal for the '<em><b>Attribute Name1</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN_CONDITION__ATTRIBUTE_NAME1 = eINSTANCE.getJoinCondition_AttributeName1();

		/**
		 * The meta object literal for the '<em><b>Schema Name2</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN_CONDITION__SCHEMA_NAME2 = eINSTANCE.getJoinCondition_SchemaName2();

		/**
		 * The meta object literal for the '<em><b>Table Name2</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN_CONDITION__TABLE_NAME2 = eINSTANCE.getJoinCondition_TableName2();

		/**
		 * The meta object literal for the '<em><b>Attribute Name2</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN_CONDITION__ATTRIBUTE_NAME2 = eINSTANCE.getJoinCondition_AttributeName2();

		/**
		 * The meta object literal for the '<em><b>Join Type</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN_CONDITION__JOIN_TYPE = eINSTANCE.getJoinCondition_JoinType();

		/**
		 * The meta object literal for the '<em><b>Cardinality</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN_CONDITION__CARDINALITY = eINSTANCE.getJoinCondition_Cardinality();

		/**
		 * The meta object literal for the '<em><b>Join Viewer</b></em>' container reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference JOIN_CONDITION__JOIN_VIEWER = eINSTANCE.getJoinCondition_JoinViewer();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.joinviewer.model.impl.JoinPathImpl <em>Join Path</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinPathImpl
		 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getJoinPath()
		 */
		EClass JOIN_PATH = eINSTANCE.getJoinPath();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN_PATH__NAME = eINSTANCE.getJoinPath_Name();

		/**
		 * The meta object literal for the '<em><b>Join Conditions</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute JOIN_PATH__JOIN_CONDITIONS = eINSTANCE.getJoinPath_JoinConditions();

		/**
		 * The meta object literal for the '<em><b>Join Viewer</b></em>' container reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference JOIN_PATH__JOIN_VIEWER = eINSTANCE.getJoinPath_JoinViewer();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.joinviewer.model.impl.ViewAttributeImpl <em>View Attribute</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.joinviewer.model.impl.ViewAttributeImpl
		 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getViewAttribute()
		 */
		EClass VIEW_ATTRIBUTE = eINSTANCE.getViewAttribute();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute VIEW_ATTRIBUTE__NAME = eINSTANCE.getViewAttribute_Name();

		/**
		 * The meta object literal for the '<em><b>Table</b></em>' reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference VIEW_ATTRIBUTE__TABLE = eINSTANCE.getViewAttribute_Table();

		/**
		 * The meta object literal for the '<em><b>Column</b></em>' reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference VIEW_ATTRIBUTE__COLUMN = eINSTANCE.getViewAttribute_Column();

		/**
		 * The meta object literal for the '<em><b>Join Path</b></em>' reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference VIEW_ATTRIBUTE__JOIN_PATH = eINSTANCE.getViewAttribute_JoinPath();

		/**
		 * The meta object literal for the '<em><b>View Name</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EAttribute VIEW_ATTRIBUTE__VIEW_NAME = eINSTANCE.getViewAttribute_ViewName();

		/**
		 * The meta object literal for the '<em><b>Join Viewer</b></em>' container reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 */
		EReference VIEW_ATTRIBUTE__JOIN_VIEWER = eINSTANCE.getViewAttribute_JoinViewer();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.joinviewer.model.Cardinality <em>Cardinality</em>}' enum.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.joinviewer.model.Cardinality
		 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getCardinality()
		 * @generated
		 */
		EEnum CARDINALITY = eINSTANCE.getCardinality();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.joinviewer.model.JoinOperator <em>Join Operator</em>}' enum.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.joinviewer.model.JoinOperator
		 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getJoinOperator()
		 */
		EEnum JOIN_OPERATOR = eINSTANCE.getJoinOperator();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.joinviewer.model.JoinType <em>Join Type</em>}' enum.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.joinviewer.model.JoinType
		 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getJoinType()
		 */
		EEnum JOIN_TYPE = eINSTANCE.getJoinType();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.joinviewer.model.KeyType <em>Key Type</em>}' enum.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.joinviewer.model.KeyType
		 * @see com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl#getKeyType()
		 */
		EEnum KEY_TYPE = eINSTANCE.getKeyType();

	}

} // JoinViewerPackage
