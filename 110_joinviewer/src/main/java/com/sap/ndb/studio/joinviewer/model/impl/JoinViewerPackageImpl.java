package com.sap.ndb.studio.joinviewer.model.impl;

import com.sap.ndb.studio.joinviewer.model.Cardinality;
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinCondition;
import com.sap.ndb.studio.joinviewer.model.JoinOperator;
import com.sap.ndb.studio.joinviewer.model.JoinPath;
import com.sap.ndb.studio.joinviewer.model.JoinType;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.JoinViewerFactory;
import com.sap.ndb.studio.joinviewer.model.JoinViewerPackage;
import com.sap.ndb.studio.joinviewer.model.KeyType;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.ViewAttribute;
import com.sap.ndb.studio.joinviewer.model.view.ViewPackage;
import com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!-- end-user-doc -->
 * @generated
 */
public class JoinViewerPackageImpl extends EPackageImpl implements JoinViewerPackage {
	/**
	 * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry
	 * EPackage.Registry} by the package package URI value. <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs initialization of the package, or returns the registered
	 * package, if one already exists. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewerPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private JoinViewerPackageImpl() {
		super("http://com.sap.ndb.studio.joinviewer.model", JoinViewerFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc --> This method is used to initialize {@link JoinViewerPackage#eINSTANCE} when that field is
	 * accessed. Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static JoinViewerPackage init() {
		if (isInited) return (JoinViewerPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.ndb.studio.joinviewer.model");

		// Obtain or create and register package
		JoinViewerPackageImpl theJoinViewerPackage = (JoinViewerPackageImpl) (EPackage.Registry.INSTANCE.get("http://com.sap.ndb.studio.joinviewer.model") instanceof JoinViewerPackageImpl ? EPackage.Registry.INSTANCE
			.get("http://com.sap.ndb.studio.joinviewer.model") : new JoinViewerPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		SqlBasePackage.eINSTANCE.eClass();
		ConstraintsPackage.eINSTANCE.eClass();
		TablesPackage.eINSTANCE.eClass();
		ExpressionsPackage.eINSTANCE.eClass();
		DatatypesPackage.eINSTANCE.eClass();
		InterfacesPackage.eINSTANCE.eClass();
		AccesscontrolPackage.eINSTANCE.eClass();
		UdePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		ViewPackageImpl theViewPackage = (ViewPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.ndb.studio.joinviewer.model.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE
			.getEPackage("http://com.sap.ndb.studio.joinviewer.model.view") : ViewPackage.eINSTANCE);

		// Create package meta-data objects
		theJoinViewerPackage.createPackageContents();
		theViewPackage.createPackageContents();

		// Initialize created meta-data
		theJoinViewerPackage.initializePackageContents();
		theViewPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theJoinViewerPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://com.sap.ndb.studio.joinviewer.model", theJoinViewerPackage);
		return theJoinViewerPackage;
	}
	private EClass joinViewerEClass = null;

	private EClass tableEClass = null;

	private EClass joinEClass = null;

	private EClass joinConditionEClass = null;

	private EClass joinPathEClass = null;

	private EClass viewAttributeEClass = null;

	private EEnum cardinalityEEnum = null;

	private EEnum joinOperatorEEnum = null;

	private EEnum joinTypeEEnum = null;

	private EEnum keyTypeEEnum = null;

	/**
	 * Returns the meta object for class ' {@link JoinViewer <em>Join Viewer</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class ' <em>Join Viewer</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewer
	 * @generated
	 */
	public EClass getJoinViewer() {
		return joinViewerEClass;
	}

	/**
	 * Returns the meta object for the containment reference list ' {@link JoinViewer#getTables <em>Tables</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list ' <em>Tables</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewer#getTables()
	 * @see #getJoinViewer()
	 * @generated
	 */
	public EReference getJoinViewer_Tables() {
		return (EReference) joinViewerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list ' {@link JoinViewer#getJoins <em>Joins</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list ' <em>Joins</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewer#getJoins()
	 * @see #getJoinViewer()
	 * @generated
	 */
	public EReference getJoinViewer_Joins() {
		return (EReference) joinViewerEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list ' {@link JoinViewer#getJoinConditions <em>Join Conditions</em>}
	 * '. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list ' <em>Join Conditions</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewer#getJoinConditions()
	 * @see #getJoinViewer()
	 * @generated
	 */
	public EReference getJoinViewer_JoinConditions() {
		return (EReference) joinViewerEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference list ' {@link JoinViewer#getJoinPaths <em>Join Paths</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list ' <em>Join Paths</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewer#getJoinPaths()
	 * @see #getJoinViewer()
	 * @generated
	 */
	public EReference getJoinViewer_JoinPaths() {
		return (EReference) joinViewerEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the reference list ' {@link JoinViewer#getViewAttributes <em>View Attributes</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list ' <em>View Attributes</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewer#getViewAttributes()
	 * @see #getJoinViewer()
	 * @generated
	 */
	public EReference getJoinViewer_ViewAttributes() {
		return (EReference) joinViewerEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the containment reference ' {@link JoinViewer#getJoinViewerView <em>Join Viewer View</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference ' <em>Join Viewer View</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinViewer#getJoinViewerView()
	 * @see #getJoinViewer()
	 * @generated
	 */
	public EReference getJoinViewer_JoinViewerView() {
		return (EReference) joinViewerEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for class ' {@link Table <em>Table</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class ' <em>Table</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Table
	 * @generated
	 */
	public EClass getTable() {
		return tableEClass;
	}

	/**
	 * Returns the meta object for the reference ' {@link Table#getJoinViewer <em>Join Viewer</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference ' <em>Join Viewer</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Table#getJoinViewer()
	 * @see #getTable()
	 * @generated
	 */
	public EReference getTable_JoinViewer() {
		return (EReference) tableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute ' {@link Table#getAlias <em>Alias</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Alias</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Table#getAlias()
	 * @see #getTable()
	 * @generated
	 */
	public EAttribute getTable_Alias() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute ' {@link Table#getWeight <em>Weight</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Weight</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Table#getWeight()
	 * @see #getTable()
	 * @generated
	 */
	public EAttribute getTable_Weight() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class ' {@link Join <em>Join</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class ' <em>Join</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join
	 * @generated
	 */
	public EClass getJoin() {
		return joinEClass;
	}

	/**
	 * Returns the meta object for the reference list ' {@link Join#getLeftColumns <em>Left Columns</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list ' <em>Left Columns</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getLeftColumns()
	 * @see #getJoin()
	 * @generated
	 */
	public EReference getJoin_LeftColumns() {
		return (EReference) joinEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference list ' {@link Join#getRightColumns <em>Right Columns</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list ' <em>Right Columns</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getRightColumns()
	 * @see #getJoin()
	 * @generated
	 */
	public EReference getJoin_RightColumns() {
		return (EReference) joinEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the reference ' {@link Join#getLeftTable <em>Left Table</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference ' <em>Left Table</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getLeftTable()
	 * @see #getJoin()
	 * @generated
	 */
	public EReference getJoin_LeftTable() {
		return (EReference) joinEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the reference ' {@link Join#getRightTable <em>Right Table</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference ' <em>Right Table</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getRightTable()
	 * @see #getJoin()
	 * @generated
	 */
	public EReference getJoin_RightTable() {
		return (EReference) joinEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute ' {@link Join#getCardinality <em>Cardinality</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Cardinality</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getCardinality()
	 * @see #getJoin()
	 * @generated
	 */
	public EAttribute getJoin_Cardinality() {
		return (EAttribute) joinEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute ' {@link Join#getOperator <em>Operator</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Operator</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getOperator()
	 * @see #getJoin()
	 * @generated
	 */
	public EAttribute getJoin_Operator() {
		return (EAttribute) joinEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute ' {@link Join#getJoinType <em>Join Type</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Join Type</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getJoinType()
	 * @see #getJoin()
	 * @generated
	 */
	public EAttribute getJoin_JoinType() {
		return (EAttribute) joinEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute ' {@link Join#getExpression <em>Expression</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Expression</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getExpression()
	 * @see #getJoin()
	 * @generated
	 */
	public EAttribute getJoin_Expression() {
		return (EAttribute) joinEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the reference ' {@link Join#getJoinViewer <em>Join Viewer</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference ' <em>Join Viewer</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getJoinViewer()
	 * @see #getJoin()
	 * @generated
	 */
	public EReference getJoin_JoinViewer() {
		return (EReference) joinEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the reference ' {@link Join#getJoinCondition <em>Join Condition</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference ' <em>Join Condition</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Join#getJoinCondition()
	 * @see #getJoin()
	 * @generated
	 */
	public EReference getJoin_JoinCondition() {
		return (EReference) joinEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for class ' {@link JoinCondition <em>Join Condition</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class ' <em>Join Condition</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition
	 * @generated
	 */
	public EClass getJoinCondition() {
		return joinConditionEClass;
	}

	/**
	 * Returns the meta object for the attribute ' {@link JoinCondition#getName <em>Name</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Name</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getName()
	 * @see #getJoinCondition()
	 * @generated
	 */
	public EAttribute getJoinCondition_Name() {
		return (EAttribute) joinConditionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute ' {@link JoinCondition#getOrder <em>Order</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Order</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getOrder()
	 * @see #getJoinCondition()
	 * @generated
	 */
	public EAttribute getJoinCondition_Order() {
		return (EAttribute) joinConditionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute ' {@link JoinCondition#getSchemaName1 <em>Schema Name1</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Schema Name1</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getSchemaName1()
	 * @see #getJoinCondition()
	 * @generated
	 */
	public EAttribute getJoinCondition_SchemaName1() {
		return (EAttribute) joinConditionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute ' {@link JoinCondition#getTableName1 <em>Table Name1</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Table Name1</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getTableName1()
	 * @see #getJoinCondition()
	 * @generated
	 */
	public EAttribute getJoinCondition_TableName1() {
		return (EAttribute) joinConditionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute ' {@link JoinCondition#getAttributeName1 <em>Attribute Name1</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Attribute Name1</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getAttributeName1()
	 * @see #getJoinCondition()
	 * @generated
	 */
	public EAttribute getJoinCondition_AttributeName1() {
		return (EAttribute) joinConditionEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute ' {@link JoinCondition#getSchemaName2 <em>Schema Name2</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Schema Name2</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getSchemaName2()
	 * @see #getJoinCondition()
	 * @generated
	 */
	public EAttribute getJoinCondition_SchemaName2() {
		return (EAttribute) joinConditionEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute ' {@link JoinCondition#getTableName2 <em>Table Name2</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Table Name2</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getTableName2()
	 * @see #getJoinCondition()
	 * @generated
	 */
	public EAttribute getJoinCondition_TableName2() {
		return (EAttribute) joinConditionEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute ' {@link JoinCondition#getAttributeName2 <em>Attribute Name2</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Attribute Name2</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getAttributeName2()
	 * @see #getJoinCondition()
	 * @generated
	 */
	public EAttribute getJoinCondition_AttributeName2() {
		return (EAttribute) joinConditionEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute ' {@link JoinCondition#getJoinType <em>Join Type</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Join Type</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getJoinType()
	 * @see #getJoinCondition()
	 * @generated
	 */
	public EAttribute getJoinCondition_JoinType() {
		return (EAttribute) joinConditionEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the attribute ' {@link JoinCondition#getCardinality <em>Cardinality</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Cardinality</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getCardinality()
	 * @see #getJoinCondition()
	 * @generated
	 */
	public EAttribute getJoinCondition_Cardinality() {
		return (EAttribute) joinConditionEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for the reference ' {@link JoinCondition#getJoinViewer <em>Join Viewer</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference ' <em>Join Viewer</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinCondition#getJoinViewer()
	 * @see #getJoinCondition()
	 * @generated
	 */
	public EReference getJoinCondition_JoinViewer() {
		return (EReference) joinConditionEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the meta object for class ' {@link JoinPath <em>Join Path</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class ' <em>Join Path</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinPath
	 * @generated
	 */
	public EClass getJoinPath() {
		return joinPathEClass;
	}

	/**
	 * Returns the meta object for the attribute ' {@link JoinPath#getName <em>Name</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Name</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinPath#getName()
	 * @see #getJoinPath()
	 * @generated
	 */
	public EAttribute getJoinPath_Name() {
		return (EAttribute) joinPathEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute ' {@link JoinPath#getJoinConditions <em>Join Conditions</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Join Conditions</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinPath#getJoinConditions()
	 * @see #getJoinPath()
	 * @generated
	 */
	public EAttribute getJoinPath_JoinConditions() {
		return (EAttribute) joinPathEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the reference ' {@link JoinPath#getJoinViewer <em>Join Viewer</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference ' <em>Join Viewer</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinPath#getJoinViewer()
	 * @see #getJoinPath()
	 * @generated
	 */
	public EReference getJoinPath_JoinViewer() {
		return (EReference) joinPathEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class ' {@link ViewAttribute <em>View Attribute</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class ' <em>View Attribute</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.ViewAttribute
	 * @generated
	 */
	public EClass getViewAttribute() {
		return viewAttributeEClass;
	}

	/**
	 * Returns the meta object for the attribute ' {@link ViewAttribute#getName <em>Name</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>Name</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.ViewAttribute#getName()
	 * @see #getViewAttribute()
	 * @generated
	 */
	public EAttribute getViewAttribute_Name() {
		return (EAttribute) viewAttributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference ' {@link ViewAttribute#getTable <em>Table</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference ' <em>Table</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.ViewAttribute#getTable()
	 * @see #getViewAttribute()
	 * @generated
	 */
	public EReference getViewAttribute_Table() {
		return (EReference) viewAttributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the reference ' {@link ViewAttribute#getColumn <em>Column</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference ' <em>Column</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.ViewAttribute#getColumn()
	 * @see #getViewAttribute()
	 * @generated
	 */
	public EReference getViewAttribute_Column() {
		return (EReference) viewAttributeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the reference ' {@link ViewAttribute#getJoinPath <em>Join Path</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference ' <em>Join Path</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.ViewAttribute#getJoinPath()
	 * @see #getViewAttribute()
	 * @generated
	 */
	public EReference getViewAttribute_JoinPath() {
		return (EReference) viewAttributeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute ' {@link ViewAttribute#getViewName <em>View Name</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute ' <em>View Name</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.ViewAttribute#getViewName()
	 * @see #getViewAttribute()
	 * @generated
	 */
	public EAttribute getViewAttribute_ViewName() {
		return (EAttribute) viewAttributeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the reference ' {@link ViewAttribute#getJoinViewer <em>Join Viewer</em>}'. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference ' <em>Join Viewer</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.ViewAttribute#getJoinViewer()
	 * @see #getViewAttribute()
	 * @generated
	 */
	public EReference getViewAttribute_JoinViewer() {
		return (EReference) viewAttributeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for enum ' {@link Cardinality <em>Cardinality</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum ' <em>Cardinality</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.Cardinality
	 * @generated
	 */
	public EEnum getCardinality() {
		return cardinalityEEnum;
	}

	/**
	 * Returns the meta object for enum ' {@link JoinOperator <em>Join Operator</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum ' <em>Join Operator</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinOperator
	 * @generated
	 */
	public EEnum getJoinOperator() {
		return joinOperatorEEnum;
	}

	/**
	 * Returns the meta object for enum ' {@link JoinType <em>Join Type</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum ' <em>Join Type</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.JoinType
	 * @generated
	 */
	public EEnum getJoinType() {
		return joinTypeEEnum;
	}

	/**
	 * Returns the meta object for enum ' {@link KeyType <em>Key Type</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum ' <em>Key Type</em>'.
	 * @see com.sap.ndb.studio.joinviewer.model.KeyType
	 * @generated
	 */
	public EEnum getKeyType() {
		return keyTypeEEnum;
	}

	/**
	 * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	public JoinViewerFactory getJoinViewerFactory() {
		return (JoinViewerFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation
	 * but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		joinViewerEClass = createEClass(0);
		createEReference(joinViewerEClass, 0);
		createEReference(joinViewerEClass, 1);
		createEReference(joinViewerEClass, 2);
		createEReference(joinViewerEClass, 3);
		createEReference(joinViewerEClass, 4);
		createEReference(joinViewerEClass, 5);

		tableEClass = createEClass(1);
		createEReference(tableEClass, 19);
		createEAttribute(tableEClass, 20);
		createEAttribute(tableEClass, 21);

		joinEClass = createEClass(2);
		createEReference(joinEClass, 0);
		createEReference(joinEClass, 1);
		createEReference(joinEClass, 2);
		createEReference(joinEClass, 3);
		createEAttribute(joinEClass, 4);
		createEAttribute(joinEClass, 5);
		createEAttribute(joinEClass, 6);
		createEAttribute(joinEClass, 7);
		createEReference(joinEClass, 8);
		createEReference(joinEClass, 9);

		joinConditionEClass = createEClass(3);
		createEAttribute(joinConditionEClass, 0);
		createEAttribute(joinConditionEClass, 1);
		createEAttribute(joinConditionEClass, 2);
		createEAttribute(joinConditionEClass, 3);
		createEAttribute(joinConditionEClass, 4);
		createEAttribute(joinConditionEClass, 5);
		createEAttribute(joinConditionEClass, 6);
		createEAttribute(joinConditionEClass, 7);
		createEAttribute(joinConditionEClass, 8);
		createEAttribute(joinConditionEClass, 9);
		createEReference(joinConditionEClass, 10);

		joinPathEClass = createEClass(4);
		createEAttribute(joinPathEClass, 0);
		createEAttribute(joinPathEClass, 1);
		createEReference(joinPathEClass, 2);

		viewAttributeEClass = createEClass(5);
		createEAttribute(viewAttributeEClass, 0);
		createEReference(viewAttributeEClass, 1);
		createEReference(viewAttributeEClass, 2);
		createEReference(viewAttributeEClass, 3);
		createEAttribute(viewAttributeEClass, 4);
		createEReference(viewAttributeEClass, 5);

		// Create enums
		cardinalityEEnum = createEEnum(6);
		joinOperatorEEnum = createEEnum(7);
		joinTypeEEnum = createEEnum(8);
		keyTypeEEnum = createEEnum(9);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
	 * invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("model");
		setNsURI("http://com.sap.ndb.studio.joinviewer.model");

		// Obtain other dependent packages
		ViewPackage theViewPackage = (ViewPackage) EPackage.Registry.INSTANCE
			.getEPackage("http://com.sap.ndb.studio.joinviewer.model.view");
		TablesPackage theTablesPackage = (TablesPackage) EPackage.Registry.INSTANCE
			.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore");
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE
			.getEPackage("http://www.eclipse.org/emf/2002/Ecore");

		// Add subpackages
		getESubpackages().add(theViewPackage);

		// Add supertypes to classes
		tableEClass.getESuperTypes().add(theTablesPackage.getSQLTable());

		// Initialize classes and features; add operations and parameters
		initEClass(
			joinViewerEClass,
			JoinViewer.class,
			"JoinViewer",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getJoinViewer_Tables(),
			this.getTable(),
			null,
			"tables",
			null,
			0,
			-1,
			JoinViewer.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getJoinViewer_Joins(),
			this.getJoin(),
			null,
			"joins",
			null,
			0,
			-1,
			JoinViewer.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getJoinViewer_JoinConditions(),
			this.getJoinCondition(),
			null,
			"joinConditions",
			null,
			0,
			-1,
			JoinViewer.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getJoinViewer_JoinPaths(),
			this.getJoinPath(),
			null,
			"joinPaths",
			null,
			0,
			-1,
			JoinViewer.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getJoinViewer_ViewAttributes(),
			this.getViewAttribute(),
			null,
			"viewAttributes",
			null,
			0,
			-1,
			JoinViewer.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getJoinViewer_JoinViewerView(),
			theViewPackage.getJoinViewerView(),
			null,
			"joinViewerView",
			null,
			0,
			1,
			JoinViewer.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);

		initEClass(
			tableEClass,
			Table.class,
			"Table",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getTable_JoinViewer(),
			this.getJoinViewer(),
			null,
			"joinViewer",
			null,
			0,
			1,
			Table.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getTable_Alias(),
			theEcorePackage.getEString(),
			"alias",
			null,
			0,
			1,
			Table.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getTable_Weight(),
			ecorePackage.getEInt(),
			"weight",
			null,
			0,
			1,
			Table.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);

		addEOperation(tableEClass, theEcorePackage.getEString(), "getFullName", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(
			joinEClass,
			Join.class,
			"Join",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getJoin_LeftColumns(),
			theTablesPackage.getColumn(),
			null,
			"leftColumns",
			null,
			0,
			-1,
			Join.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getJoin_RightColumns(),
			theTablesPackage.getColumn(),
			null,
			"rightColumns",
			null,
			0,
			-1,
			Join.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getJoin_LeftTable(),
			this.getTable(),
			null,
			"leftTable",
			null,
			0,
			1,
			Join.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getJoin_RightTable(),
			this.getTable(),
			null,
			"rightTable",
			null,
			0,
			1,
			Join.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getJoin_Cardinality(),
			this.getCardinality(),
			"cardinality",
			null,
			0,
			1,
			Join.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getJoin_Operator(),
			this.getJoinOperator(),
			"operator",
			null,
			0,
			1,
			Join.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getJoin_JoinType(),
			this.getJoinType(),
			"joinType",
			null,
			0,
			1,
			Join.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getJoin_Expression(),
			ecorePackage.getEString(),
			"expression",
			null,
			0,
			1,
			Join.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getJoin_JoinViewer(),
			this.getJoinViewer(),
			null,
			"joinViewer",
			null,
			0,
			1,
			Join.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getJoin_JoinCondition(),
			this.getJoinCondition(),
			null,
			"joinCondition",
			null,
			0,
			1,
			Join.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);

		initEClass(
			joinConditionEClass,
			JoinCondition.class,
			"JoinCondition",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getJoinCondition_Name(),
			theEcorePackage.getEString(),
			"name",
			null,
			0,
			1,
			JoinCondition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getJoinCondition_Order(),
			theEcorePackage.getEInt(),
			"order",
			null,
			0,
			1,
			JoinCondition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getJoinCondition_SchemaName1(),
			theEcorePackage.getEString(),
			"schemaName1",
			null,
			0,
			1,
			JoinCondition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getJoinCondition_TableName1(),
			theEcorePackage.getEString(),
			"tableName1",
			null,
			0,
			1,
			JoinCondition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getJoinCondition_AttributeName1(),
			theEcorePackage.getEString(),
			"attributeName1",
			null,
			0,
			1,
			JoinCondition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getJoinCondition_SchemaName2(),
			theEcorePackage.getEString(),
			"schemaName2",
			null,
			0,
			1,
			JoinCondition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getJoinCondition_TableName2(),
			theEcorePackage.getEString(),
			"tableName2",
			null,
			0,
			1,
			JoinCondition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getJoinCondition_AttributeName2(),
			theEcorePackage.getEString(),
			"attributeName2",
			null,
			0,
			1,
			JoinCondition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getJoinCondition_JoinType(),
			this.getJoinType(),
			"joinType",
			null,
			0,
			1,
			JoinCondition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getJoinCondition_Cardinality(),
			this.getCardinality(),
			"cardinality",
			null,
			0,
			1,
			JoinCondition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getJoinCondition_JoinViewer(),
			this.getJoinViewer(),
			null,
			"joinViewer",
			null,
			0,
			1,
			JoinCondition.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);

		initEClass(
			joinPathEClass,
			JoinPath.class,
			"JoinPath",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getJoinPath_Name(),
			theEcorePackage.getEString(),
			"name",
			null,
			0,
			1,
			JoinPath.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getJoinPath_JoinConditions(),
			ecorePackage.getEString(),
			"joinConditions",
			null,
			0,
			1,
			JoinPath.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getJoinPath_JoinViewer(),
			this.getJoinViewer(),
			null,
			"joinViewer",
			null,
			0,
			1,
			JoinPath.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);

		initEClass(
			viewAttributeEClass,
			ViewAttribute.class,
			"ViewAttribute",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getViewAttribute_Name(),
			theEcorePackage.getEString(),
			"name",
			null,
			0,
			1,
			ViewAttribute.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getViewAttribute_Table(),
			this.getTable(),
			null,
			"table",
			null,
			0,
			1,
			ViewAttribute.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getViewAttribute_Column(),
			theTablesPackage.getColumn(),
			null,
			"column",
			null,
			0,
			1,
			ViewAttribute.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getViewAttribute_JoinPath(),
			this.getJoinPath(),
			null,
			"joinPath",
			null,
			0,
			1,
			ViewAttribute.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getViewAttribute_ViewName(),
			theEcorePackage.getEString(),
			"viewName",
			null,
			0,
			1,
			ViewAttribute.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getViewAttribute_JoinViewer(),
			this.getJoinViewer(),
			null,
			"joinViewer",
			null,
			0,
			1,
			ViewAttribute.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(cardinalityEEnum, Cardinality.class, "Cardinality");
		addEEnumLiteral(cardinalityEEnum, Cardinality.CUNKNOWN);
		addEEnumLiteral(cardinalityEEnum, Cardinality.C11);
		addEEnumLiteral(cardinalityEEnum, Cardinality.C1N);
		addEEnumLiteral(cardinalityEEnum, Cardinality.CN1);
		addEEnumLiteral(cardinalityEEnum, Cardinality.CNN);

		initEEnum(joinOperatorEEnum, JoinOperator.class, "JoinOperator");
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.EQUAL);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.NOT_EQUAL);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.GREATER);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.GREATER_OR_EQUAL);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.LESS);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.LESS_OR_EQUAL);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.UNKNOWN);

		initEEnum(joinTypeEEnum, JoinType.class, "JoinType");
		addEEnumLiteral(joinTypeEEnum, JoinType.NONE);
		addEEnumLiteral(joinTypeEEnum, JoinType.LEFT);
		addEEnumLiteral(joinTypeEEnum, JoinType.RIGHT);
		addEEnumLiteral(joinTypeEEnum, JoinType.FULL);
		addEEnumLiteral(joinTypeEEnum, JoinType.UNKNOWN);

		initEEnum(keyTypeEEnum, KeyType.class, "KeyType");
		addEEnumLiteral(keyTypeEEnum, KeyType.PRIMARY);
		addEEnumLiteral(keyTypeEEnum, KeyType.SECONDARY);
		addEEnumLiteral(keyTypeEEnum, KeyType.FOREIGN);

		// Create resource
		createResource("http://com.sap.ndb.studio.joinviewer.model");
	}
}
