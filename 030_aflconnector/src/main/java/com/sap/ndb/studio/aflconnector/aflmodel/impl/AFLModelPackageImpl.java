/*
 * Builds and publishes the Ecore metadata for the aflmodel: sixteen classes, four enums and two
 * data types, with their attributes, references, supertypes and multiplicities. Callers get the
 * single instance through the static init method. It reuses a registered instance or constructs
 * one, runs createPackageContents to allocate every classifier and feature with its numeric ID,
 * then runs initializePackageContents to name, type and link them, and finally freezes and
 * registers the package under its namespace URI. The accessor methods read classifiers from
 * instance fields and read each feature by its position in the owning class's own feature list.
 * They therefore return useful values only after createPackageContents has run, and they depend on
 * the order in which that method creates features.
 */
package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLCategory;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLEObject;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelFactory;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.BFLFunction;
import com.sap.ndb.studio.aflconnector.aflmodel.Column;
import com.sap.ndb.studio.aflconnector.aflmodel.ConnectionType;
import com.sap.ndb.studio.aflconnector.aflmodel.DBInstance;
import com.sap.ndb.studio.aflconnector.aflmodel.DiagramConnection;
import com.sap.ndb.studio.aflconnector.aflmodel.Filter;
import com.sap.ndb.studio.aflconnector.aflmodel.FilterMode;
import com.sap.ndb.studio.aflconnector.aflmodel.Function;
import com.sap.ndb.studio.aflconnector.aflmodel.Join;
import com.sap.ndb.studio.aflconnector.aflmodel.JoinCondition;
import com.sap.ndb.studio.aflconnector.aflmodel.JoinType;
import com.sap.ndb.studio.aflconnector.aflmodel.PALFunction;
import com.sap.ndb.studio.aflconnector.aflmodel.Procedure;
import com.sap.ndb.studio.aflconnector.aflmodel.Row;
import com.sap.ndb.studio.aflconnector.aflmodel.RowFilter;
import com.sap.ndb.studio.aflconnector.aflmodel.Table;
import com.sap.ndb.studio.aflconnector.aflmodel.TableType;

import java.util.ArrayList;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class AFLModelPackageImpl extends EPackageImpl implements AFLModelPackage {
	/**
	 * Each EClass, EEnum and EDataType field stays null until createPackageContents assigns it.
	 * The matching getter returns the field directly, so a class getter called earlier yields null
	 * and a feature getter called earlier throws a NullPointerException.
	 */
	private EClass afleObjectEClass = null;

	private EClass bflFunctionEClass = null;

	private EClass columnEClass = null;

	private EClass dbInstanceEClass = null;

	private EClass diagramConnectionEClass = null;

	private EClass filterEClass = null;

	private EClass functionEClass = null;

	private EClass joinEClass = null;

	private EClass joinConditionEClass = null;

	private EClass palFunctionEClass = null;

	private EClass procedureEClass = null;

	private EClass rowEClass = null;

	private EClass rowFilterEClass = null;

	private EClass tableEClass = null;

	private EClass columnToColumnMapEntryEClass = null;

	private EClass columnToTableEClass = null;

	/**
	 * The enum fields get classifier IDs 16 to 19, right after the sixteen classes, and receive
	 * their literals only in initializePackageContents.
	 */
	private EEnum connectionTypeEEnum = null;

	private EEnum tableTypeEEnum = null;

	private EEnum joinTypeEEnum = null;

	private EEnum aflCategoryEEnum = null;

	/**
	 * The two data types take IDs 20 and 21. arrayListEDataType is later given a type parameter T
	 * so the Row values attribute can be typed as ArrayList of Object.
	 */
	private EDataType arrayListEDataType = null;

	private EDataType filterModeEDataType = null;

	/**
	 * Private so that only init builds an instance. The superclass constructor receives the
	 * namespace URI that init also uses as the registry key, together with the factory instance
	 * that getAFLModelFactory later returns by cast.
	 */
	private AFLModelPackageImpl() {
		super("http:///com/sap/ndb/studio/aflconnector/aflmodel.ecore", AFLModelFactory.eINSTANCE);
	}

	/**
	 * Static and shared by all callers. Once it is true, init skips construction entirely and
	 * answers from the global registry, so init builds the contents at most once per loaded class.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the package registered under the namespace URI, building the metadata on the first
	 * call in the fixed order create, initialize, freeze, register. Creation must come before
	 * initialization because initialization reads the classifier fields and feature lists that
	 * creation fills. Freezing comes after both so the metadata is complete before it is locked.
	 */
	public static AFLModelPackage init() {
		// On every call after the first, the lookup goes through getEPackage and builds nothing.
		// The cast requires the registry entry to implement AFLModelPackage.
		if (isInited)
			return (AFLModelPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/sap/ndb/studio/aflconnector/aflmodel.ecore");

		// Obtain or create and register package
		AFLModelPackageImpl theAFLModelPackage = (AFLModelPackageImpl) (EPackage.Registry.INSTANCE
				.get("http:///com/sap/ndb/studio/aflconnector/aflmodel.ecore") instanceof AFLModelPackageImpl ? EPackage.Registry.INSTANCE
				.get("http:///com/sap/ndb/studio/aflconnector/aflmodel.ecore")
				: new AFLModelPackageImpl());

		// Set before the contents are built, so a nested call to init during creation or
		// initialization returns early instead of starting a second build.
		isInited = true;

		// Create package meta-data objects
		theAFLModelPackage.createPackageContents();

		// Initialize created meta-data
		theAFLModelPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theAFLModelPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http:///com/sap/ndb/studio/aflconnector/aflmodel.ecore", theAFLModelPackage);
		// The instance just put into the registry is the one returned, so the first caller and
		// later callers reading the registry share one object.
		return theAFLModelPackage;
	}

	/**
	 * The class and feature accessors below do no lookup by name. Each class getter returns the
	 * field set in createPackageContents, and each feature getter picks an entry by position from
	 * that class's local feature list.
	 */
	public EClass getAFLEObject() {
		return afleObjectEClass;
	}

	/**
	 * Index 0 is the first feature created for afleObjectEClass. Indices 0 to 5 here match the IDs
	 * used at creation because AFLEObject gets no supertype in this package. Inserting or
	 * reordering a create call there would shift these positions, so the getters would return the
	 * wrong feature or fail the cast.
	 */
	public EAttribute getAFLEObject_Id() {
		return (EAttribute) afleObjectEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAFLEObject_Name() {
		return (EAttribute) afleObjectEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAFLEObject_DisplayName() {
		return (EAttribute) afleObjectEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAFLEObject_Description() {
		return (EAttribute) afleObjectEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getAFLEObject_Category() {
		return (EAttribute) afleObjectEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * The sixth local feature of AFLEObject is a reference rather than an attribute, matching the
	 * createEReference call with ID 5. The cast to EReference depends on that kind as well as on
	 * the position.
	 */
	public EReference getAFLEObject_Parent() {
		return (EReference) afleObjectEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * BFLFunction declares no features of its own, so it exposes only what it inherits from
	 * Function and AFLEObject, and this package defines no feature getter for it.
	 */
	public EClass getBFLFunction() {
		return bflFunctionEClass;
	}

	/**
	 * Column has no supertype, so its four features keep IDs 0 to 3 and the same positions in its
	 * local list.
	 */
	public EClass getColumn() {
		return columnEClass;
	}

	public EAttribute getColumn_Name() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getColumn_Type() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getColumn_Length() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Scale is the fourth feature created for columnEClass, hence index 3. Its default literal is
	 * set later in initializePackageContents.
	 */
	public EAttribute getColumn_Scale() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * DBInstance has no supertype and eight attributes at IDs and positions 0 to 7. All of them
	 * are typed as strings, including the instance number.
	 */
	public EClass getDBInstance() {
		return dbInstanceEClass;
	}

	public EAttribute getDBInstance_Id() {
		return (EAttribute) dbInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDBInstance_Name() {
		return (EAttribute) dbInstanceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDBInstance_HostName() {
		return (EAttribute) dbInstanceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDBInstance_SystemName() {
		return (EAttribute) dbInstanceEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDBInstance_Schema() {
		return (EAttribute) dbInstanceEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDBInstance_UserName() {
		return (EAttribute) dbInstanceEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDBInstance_InstanceNum() {
		return (EAttribute) dbInstanceEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getDBInstance_Description() {
		return (EAttribute) dbInstanceEClass.getEStructuralFeatures().get(7);
	}

	public EClass getDiagramConnection() {
		return diagramConnectionEClass;
	}

	/**
	 * DiagramConnection has no supertype, so start and end hold IDs and positions 0 and 1, and the
	 * connectionType attribute sits at 2.
	 */
	public EReference getDiagramConnection_Start() {
		return (EReference) diagramConnectionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDiagramConnection_End() {
		return (EReference) diagramConnectionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDiagramConnection_ConnectionType() {
		return (EAttribute) diagramConnectionEClass.getEStructuralFeatures().get(2);
	}

	public EClass getFilter() {
		return filterEClass;
	}

	/**
	 * Filter extends AFLEObject, so its first own reference was created with ID 6, after the six
	 * inherited IDs 0 to 5. It still sits at position 0 of Filter's local list, because the
	 * position equals the ID minus 6.
	 */
	public EReference getFilter_InputTable() {
		return (EReference) filterEClass.getEStructuralFeatures().get(0);
	}

	public EReference getFilter_OutputTable() {
		return (EReference) filterEClass.getEStructuralFeatures().get(1);
	}

	public EReference getFilter_RowFilters() {
		return (EReference) filterEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Following the creation order, columnToColumnMap was created with ID 9, and 9 minus the 6
	 * inherited features gives local index 3.
	 */
	public EReference getFilter_ColumnToColumnMap() {
		return (EReference) filterEClass.getEStructuralFeatures().get(3);
	}

	public EClass getFunction() {
		return functionEClass;
	}

	/**
	 * Function's own features run from ID 6 to 13: three references, then five attributes. So
	 * tables, at ID 6, is local index 0.
	 */
	public EReference getFunction_Tables() {
		return (EReference) functionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getFunction_InputTables() {
		return (EReference) functionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getFunction_OutputTables() {
		return (EReference) functionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Expanded is the first attribute after Function's three table references. It was created with
	 * ID 9, so its local index is 9 - 6 = 3.
	 */
	public EAttribute getFunction_Expanded() {
		return (EAttribute) functionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getFunction_LegacyName() {
		return (EAttribute) functionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getFunction_AflCategory() {
		return (EAttribute) functionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getFunction_AflName() {
		return (EAttribute) functionEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getFunction_AflProcedureName() {
		return (EAttribute) functionEClass.getEStructuralFeatures().get(7);
	}

	public EClass getJoin() {
		return joinEClass;
	}

	/**
	 * Join also inherits six features from AFLEObject. inputTables was created with ID 6 and is
	 * local index 0, while joinType, created with ID 11, is local index 5.
	 */
	public EReference getJoin_InputTables() {
		return (EReference) joinEClass.getEStructuralFeatures().get(0);
	}

	public EReference getJoin_OutputTable() {
		return (EReference) joinEClass.getEStructuralFeatures().get(1);
	}

	public EReference getJoin_JoinConditions() {
		return (EReference) joinEClass.getEStructuralFeatures().get(2);
	}

	public EReference getJoin_ColumnToColumnMap() {
		return (EReference) joinEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * columnToTableMap, created with ID 10, becomes local index 4. It is one of the model's three
	 * containment references.
	 */
	public EReference getJoin_ColumnToTableMap() {
		return (EReference) joinEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getJoin_JoinType() {
		return (EAttribute) joinEClass.getEStructuralFeatures().get(5);
	}

	public EClass getJoinCondition() {
		return joinConditionEClass;
	}

	/**
	 * JoinCondition has no supertype, so its left and right table and column references use IDs
	 * and positions 0 to 3 in that order.
	 */
	public EReference getJoinCondition_LeftTable() {
		return (EReference) joinConditionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getJoinCondition_LeftColumn() {
		return (EReference) joinConditionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getJoinCondition_RightTable() {
		return (EReference) joinConditionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getJoinCondition_RightColumn() {
		return (EReference) joinConditionEClass.getEStructuralFeatures().get(3);
	}

	public EClass getPALFunction() {
		return palFunctionEClass;
	}

	/**
	 * PALFunction extends Function, which carries 6 AFLEObject features plus 8 of its own.
	 * argsTable therefore received ID 14 at creation but is the only entry, index 0, in
	 * PALFunction's local list.
	 */
	public EReference getPALFunction_ArgsTable() {
		return (EReference) palFunctionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcedure() {
		return procedureEClass;
	}

	public EAttribute getProcedure_Schema() {
		return (EAttribute) procedureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Procedure's schema attribute took ID 6, so children, at ID 7, is local index 1. The table
	 * references that follow run up to argsTables at ID 11 (index 5), and expanded at ID 12 is
	 * index 6.
	 */
	public EReference getProcedure_Children() {
		return (EReference) procedureEClass.getEStructuralFeatures().get(1);
	}

	public EReference getProcedure_Tables() {
		return (EReference) procedureEClass.getEStructuralFeatures().get(2);
	}

	public EReference getProcedure_InputTables() {
		return (EReference) procedureEClass.getEStructuralFeatures().get(3);
	}

	public EReference getProcedure_OutputTables() {
		return (EReference) procedureEClass.getEStructuralFeatures().get(4);
	}

	public EReference getProcedure_ArgsTables() {
		return (EReference) procedureEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getProcedure_Expanded() {
		return (EAttribute) procedureEClass.getEStructuralFeatures().get(6);
	}

	public EClass getRow() {
		return rowEClass;
	}

	/**
	 * Row has no supertype and a single attribute at ID and index 0, typed in
	 * initializePackageContents as ArrayList of Object.
	 */
	public EAttribute getRow_Values() {
		return (EAttribute) rowEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRowFilter() {
		return rowFilterEClass;
	}

	/**
	 * RowFilter starts with its column reference at index 0, followed by four attributes at IDs
	 * and indices 1 to 4.
	 */
	public EReference getRowFilter_Column() {
		return (EReference) rowFilterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * filterMode is typed by the FilterMode data type defined in this package, not by one of the
	 * four EEnums.
	 */
	public EAttribute getRowFilter_FilterMode() {
		return (EAttribute) rowFilterEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRowFilter_FirstValue() {
		return (EAttribute) rowFilterEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRowFilter_SecondValue() {
		return (EAttribute) rowFilterEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getRowFilter_ValueType() {
		return (EAttribute) rowFilterEClass.getEStructuralFeatures().get(4);
	}

	public EClass getTable() {
		return tableEClass;
	}

	/**
	 * Table extends AFLEObject, so its nine own features took IDs 6 to 14 and occupy local indices
	 * 0 to 8.
	 */
	public EAttribute getTable_Schema() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTable_Regex() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTable_Columns() {
		return (EReference) tableEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTable_Rows() {
		return (EReference) tableEClass.getEStructuralFeatures().get(3);
	}

	public EReference getTable_Prev() {
		return (EReference) tableEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * next was created with ID 11, so 11 - 6 gives index 5; prev, at ID 10, is index 4.
	 */
	public EReference getTable_Next() {
		return (EReference) tableEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTable_Prepared() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTable_Final() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Worked example of the offset: tableType was the last feature created for Table, with ID 14,
	 * and 14 - 6 = 8 is the index read here.
	 */
	public EAttribute getTable_TableType() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(8);
	}

	public EClass getColumnToColumnMapEntry() {
		return columnToColumnMapEntryEClass;
	}

	/**
	 * The map entry class has no supertype. Key at 0 and value at 1 carry the feature names EMF
	 * expects for an entry class whose instance class is Map.Entry.
	 */
	public EReference getColumnToColumnMapEntry_Key() {
		return (EReference) columnToColumnMapEntryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getColumnToColumnMapEntry_Value() {
		return (EReference) columnToColumnMapEntryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getColumnToTable() {
		return columnToTableEClass;
	}

	/**
	 * Same key and value layout as the column map entry, except that the value reference is typed
	 * by Table instead of Column.
	 */
	public EReference getColumnToTable_Key() {
		return (EReference) columnToTableEClass.getEStructuralFeatures().get(0);
	}

	public EReference getColumnToTable_Value() {
		return (EReference) columnToTableEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The enum getters return the classifier fields created with IDs 16 to 19; their literals are
	 * added in initializePackageContents.
	 */
	public EEnum getConnectionType() {
		return connectionTypeEEnum;
	}

	public EEnum getTableType() {
		return tableTypeEEnum;
	}

	public EEnum getJoinType() {
		return joinTypeEEnum;
	}

	public EEnum getAFLCategory() {
		return aflCategoryEEnum;
	}

	/**
	 * ArrayList is a data type over java.util.ArrayList, not an EClass, so a value typed by it is
	 * held as a single attribute value rather than as model objects.
	 */
	public EDataType getArrayList() {
		return arrayListEDataType;
	}

	public EDataType getFilterMode() {
		return filterModeEDataType;
	}

	/**
	 * The factory was passed to the superclass constructor as AFLModelFactory.eINSTANCE, which is
	 * the object this cast receives.
	 */
	public AFLModelFactory getAFLModelFactory() {
		return (AFLModelFactory) getEFactoryInstance();
	}

	/**
	 * Instance flag, separate from the static isInited, that makes createPackageContents run its
	 * body only once per instance.
	 */
	private boolean isCreated = false;

	/**
	 * Allocates every classifier and feature but sets no names, types or supertypes; those come
	 * from initializePackageContents. The numbers passed are classifier and feature IDs. The order
	 * of the create calls fixes each feature's position in its class's local list, which the
	 * getters above read.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		// Set before any creation, so a second call returns without adding duplicate classifiers
		// or features to the package.
		isCreated = true;

		// Create classes and their features; subclasses number their own features after the inherited ones
		afleObjectEClass = createEClass(0);
		// AFLEObject's six features take IDs 0 to 5. They form the inherited block that every
		// AFLEObject subclass numbers its own features after.
		createEAttribute(afleObjectEClass, 0);
		createEAttribute(afleObjectEClass, 1);
		createEAttribute(afleObjectEClass, 2);
		createEAttribute(afleObjectEClass, 3);
		createEAttribute(afleObjectEClass, 4);
		// parent is the only reference among AFLEObject's features; initializePackageContents
		// types it as pointing back to an AFLEObject.
		createEReference(afleObjectEClass, 5);

		// BFLFunction gets an EClass with no features; all of its features are inherited once the
		// supertype link to Function is added.
		bflFunctionEClass = createEClass(1);

		columnEClass = createEClass(2);
		createEAttribute(columnEClass, 0);
		createEAttribute(columnEClass, 1);
		createEAttribute(columnEClass, 2);
		createEAttribute(columnEClass, 3);

		dbInstanceEClass = createEClass(3);
		createEAttribute(dbInstanceEClass, 0);
		createEAttribute(dbInstanceEClass, 1);
		createEAttribute(dbInstanceEClass, 2);
		createEAttribute(dbInstanceEClass, 3);
		createEAttribute(dbInstanceEClass, 4);
		createEAttribute(dbInstanceEClass, 5);
		createEAttribute(dbInstanceEClass, 6);
		createEAttribute(dbInstanceEClass, 7);

		diagramConnectionEClass = createEClass(4);
		createEReference(diagramConnectionEClass, 0);
		createEReference(diagramConnectionEClass, 1);
		createEAttribute(diagramConnectionEClass, 2);

		filterEClass = createEClass(5);
		// Filter's four references start at ID 6, after the six AFLEObject IDs, even though the
		// supertype link is added only in initializePackageContents.
		createEReference(filterEClass, 6);
		createEReference(filterEClass, 7);
		createEReference(filterEClass, 8);
		createEReference(filterEClass, 9);

		functionEClass = createEClass(6);
		// Function uses IDs 6 to 13. The last of these, 13, is why PALFunction's own reference
		// starts at 14.
		createEReference(functionEClass, 6);
		createEReference(functionEClass, 7);
		createEReference(functionEClass, 8);
		createEAttribute(functionEClass, 9);
		createEAttribute(functionEClass, 10);
		createEAttribute(functionEClass, 11);
		createEAttribute(functionEClass, 12);
		createEAttribute(functionEClass, 13);

		joinEClass = createEClass(7);
		createEReference(joinEClass, 6);
		createEReference(joinEClass, 7);
		createEReference(joinEClass, 8);
		createEReference(joinEClass, 9);
		createEReference(joinEClass, 10);
		createEAttribute(joinEClass, 11);

		joinConditionEClass = createEClass(8);
		createEReference(joinConditionEClass, 0);
		createEReference(joinConditionEClass, 1);
		createEReference(joinConditionEClass, 2);
		createEReference(joinConditionEClass, 3);

		palFunctionEClass = createEClass(9);
		// ID 14 is 6 AFLEObject features plus 8 Function features. BFLFunction, the other Function
		// subclass, adds none.
		createEReference(palFunctionEClass, 14);

		procedureEClass = createEClass(10);
		createEAttribute(procedureEClass, 6);
		createEReference(procedureEClass, 7);
		createEReference(procedureEClass, 8);
		createEReference(procedureEClass, 9);
		createEReference(procedureEClass, 10);
		createEReference(procedureEClass, 11);
		createEAttribute(procedureEClass, 12);

		rowEClass = createEClass(11);
		createEAttribute(rowEClass, 0);

		rowFilterEClass = createEClass(12);
		createEReference(rowFilterEClass, 0);
		createEAttribute(rowFilterEClass, 1);
		createEAttribute(rowFilterEClass, 2);
		createEAttribute(rowFilterEClass, 3);
		createEAttribute(rowFilterEClass, 4);

		tableEClass = createEClass(13);
		// Table's IDs 6 to 14 mix attributes and references. The getters cast by kind, so each
		// create call here must keep the kind it has now.
		createEAttribute(tableEClass, 6);
		createEAttribute(tableEClass, 7);
		createEReference(tableEClass, 8);
		createEReference(tableEClass, 9);
		createEReference(tableEClass, 10);
		createEReference(tableEClass, 11);
		createEAttribute(tableEClass, 12);
		createEAttribute(tableEClass, 13);
		createEAttribute(tableEClass, 14);

		// The two map entry classes close the class range at IDs 14 and 15. Having no supertype,
		// they number their key and value 0 and 1.
		columnToColumnMapEntryEClass = createEClass(14);
		createEReference(columnToColumnMapEntryEClass, 0);
		createEReference(columnToColumnMapEntryEClass, 1);

		columnToTableEClass = createEClass(15);
		createEReference(columnToTableEClass, 0);
		createEReference(columnToTableEClass, 1);

		// Create enums
		connectionTypeEEnum = createEEnum(16);
		// Classifier IDs form one sequence across classes, enums and data types, so the enums
		// follow class 15 directly.
		tableTypeEEnum = createEEnum(17);
		joinTypeEEnum = createEEnum(18);
		aflCategoryEEnum = createEEnum(19);

		// Create data types
		arrayListEDataType = createEDataType(20);
		// The second data type closes the classifier sequence at 21.
		filterModeEDataType = createEDataType(21);
	}

	/**
	 * Separate guard for the second phase, so initialization runs at most once per instance even
	 * when called directly.
	 */
	private boolean isInitialized = false;

	/**
	 * Names the package, links supertypes, and gives every classifier and feature its instance
	 * class, name, type, default, multiplicity and flags. It then creates a resource under the
	 * namespace URI to hold the package. createPackageContents must have run first, since every
	 * getter used here reads fields and feature lists set there.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		// Flag set first, so a repeated call returns immediately.
		isInitialized = true;

		// Initialize package
		setName("aflmodel");
		// The namespace URI set here is the same string used as the registry key in init and as
		// the resource URI at the end of this method.
		setNsPrefix("aflmodel");
		setNsURI("http:///com/sap/ndb/studio/aflconnector/aflmodel.ecore");

		// Add type parameters
		addETypeParameter(arrayListEDataType, "T");

		// Add supertypes to classes
		bflFunctionEClass.getESuperTypes().add(this.getFunction());
		// Supertypes are linked before any initEClass call. Filter, Function, Join, Procedure and
		// Table extend AFLEObject, which is why their feature IDs start at 6, while BFLFunction
		// and PALFunction extend Function.
		filterEClass.getESuperTypes().add(this.getAFLEObject());
		functionEClass.getESuperTypes().add(this.getAFLEObject());
		joinEClass.getESuperTypes().add(this.getAFLEObject());
		palFunctionEClass.getESuperTypes().add(this.getFunction());
		procedureEClass.getESuperTypes().add(this.getAFLEObject());
		tableEClass.getESuperTypes().add(this.getAFLEObject());

		// Initialize classes and features; add operations and parameters
		initEClass(afleObjectEClass, AFLEObject.class, "AFLEObject", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Every attribute in this package is optional and single-valued (lower bound 0, upper
		// bound 1), persisted, changeable and not an ID. A null default literal leaves the type's
		// own default in effect.
		initEAttribute(getAFLEObject_Id(), ecorePackage.getEString(), "id", null, 0, 1, AFLEObject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAFLEObject_Name(), ecorePackage.getEString(), "name", null, 0, 1, AFLEObject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAFLEObject_DisplayName(), ecorePackage.getEString(), "displayName", null, 0, 1,
				AFLEObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAFLEObject_Description(), ecorePackage.getEString(), "description", null, 0, 1, AFLEObject.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAFLEObject_Category(), ecorePackage.getEString(), "category", null, 0, 1, AFLEObject.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// parent is a non-containment, proxy-resolving reference: an object refers to its parent
		// without either owning the other through this feature.
		initEReference(getAFLEObject_Parent(), this.getAFLEObject(), null, "parent", null, 0, 1, AFLEObject.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares toString on AFLEObject in the metadata only, returning an optional string; this
		// package supplies no body for it.
		addEOperation(afleObjectEClass, ecorePackage.getEString(), "toString", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		// BFLFunction receives only its instance class and name here; all of its features come
		// from Function and AFLEObject.
		initEClass(bflFunctionEClass, BFLFunction.class, "BFLFunction", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(columnEClass, Column.class, "Column", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getColumn_Name(), ecorePackage.getEString(), "name", null, 0, 1, Column.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_Type(), ecorePackage.getEString(), "type", null, 0, 1, Column.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_Length(), ecorePackage.getEInt(), "length", null, 0, 1, Column.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Scale gets the default literal "-1", so a Column whose scale was never set reports -1.
		// Length has no literal and reports the int default, 0.
		initEAttribute(getColumn_Scale(), ecorePackage.getEInt(), "scale", "-1", 0, 1, Column.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dbInstanceEClass, DBInstance.class, "DBInstance", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDBInstance_Id(), ecorePackage.getEString(), "id", null, 0, 1, DBInstance.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDBInstance_Name(), ecorePackage.getEString(), "name", null, 0, 1, DBInstance.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDBInstance_HostName(), ecorePackage.getEString(), "hostName", null, 0, 1, DBInstance.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDBInstance_SystemName(), ecorePackage.getEString(), "systemName", null, 0, 1, DBInstance.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDBInstance_Schema(), ecorePackage.getEString(), "schema", null, 0, 1, DBInstance.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDBInstance_UserName(), ecorePackage.getEString(), "userName", null, 0, 1, DBInstance.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDBInstance_InstanceNum(), ecorePackage.getEString(), "instanceNum", null, 0, 1,
				DBInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDBInstance_Description(), ecorePackage.getEString(), "description", null, 0, 1,
				DBInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(diagramConnectionEClass, DiagramConnection.class, "DiagramConnection", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// start and end are independent single-valued references to Table objects, linking a start
		// table to an end table without owning either.
		initEReference(getDiagramConnection_Start(), this.getTable(), null, "start", null, 0, 1, DiagramConnection.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getDiagramConnection_End(), this.getTable(), null, "end", null, 0, 1, DiagramConnection.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// connectionType is typed by the ConnectionType enum. With no default literal, an unset
		// value reads as that enum's first literal, INTERNAL.
		initEAttribute(getDiagramConnection_ConnectionType(), this.getConnectionType(), "connectionType", null, 0, 1,
				DiagramConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(filterEClass, Filter.class, "Filter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFilter_InputTable(), this.getTable(), null, "inputTable", null, 0, 1, Filter.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getFilter_OutputTable(), this.getTable(), null, "outputTable", null, 0, 1, Filter.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getFilter_RowFilters(), this.getRowFilter(), null, "rowFilters", null, 0, -1, Filter.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Containment with proxy resolution off: a Filter owns its column-to-column entries,
		// whereas its input and output tables and its row filters are only referenced. The upper
		// bound of -1 makes the reference many-valued.
		initEReference(getFilter_ColumnToColumnMap(), this.getColumnToColumnMapEntry(), null, "columnToColumnMap", null, 0,
				-1, Filter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(functionEClass, Function.class, "Function", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFunction_Tables(), this.getTable(), null, "tables", null, 0, -1, Function.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getFunction_InputTables(), this.getTable(), null, "inputTables", null, 0, -1, Function.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getFunction_OutputTables(), this.getTable(), null, "outputTables", null, 0, -1, Function.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A boolean attribute with no default literal, so an unset expanded flag reads as false.
		initEAttribute(getFunction_Expanded(), ecorePackage.getEBoolean(), "expanded", null, 0, 1, Function.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFunction_LegacyName(), ecorePackage.getEString(), "legacyName", null, 0, 1, Function.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFunction_AflCategory(), this.getAFLCategory(), "aflCategory", null, 0, 1, Function.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFunction_AflName(), ecorePackage.getEString(), "aflName", null, 0, 1, Function.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFunction_AflProcedureName(), ecorePackage.getEString(), "aflProcedureName", null, 0, 1,
				Function.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(joinEClass, Join.class, "Join", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getJoin_InputTables(), this.getTable(), null, "inputTables", null, 0, -1, Join.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getJoin_OutputTable(), this.getTable(), null, "outputTable", null, 0, 1, Join.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getJoin_JoinConditions(), this.getJoinCondition(), null, "joinConditions", null, 0, -1, Join.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Join owns both of its map-typed references. Their types are entry classes whose instance
		// class is Map.Entry, which EMF treats as maps keyed by the entry's key feature, here a
		// Column.
		initEReference(getJoin_ColumnToColumnMap(), this.getColumnToColumnMapEntry(), null, "columnToColumnMap", null, 0, -1,
				Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Maps a Column key to a Table value, as laid out by the ColumnToTable entry class
		// initialized below.
		initEReference(getJoin_ColumnToTableMap(), this.getColumnToTable(), null, "columnToTableMap", null, 0, -1, Join.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getJoin_JoinType(), this.getJoinType(), "joinType", null, 0, 1, Join.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(joinConditionEClass, JoinCondition.class, "JoinCondition", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// The left and right columns are separate references from the left and right tables, so
		// nothing in this metadata requires a referenced column to belong to the referenced table.
		initEReference(getJoinCondition_LeftTable(), this.getTable(), null, "leftTable", null, 0, 1, JoinCondition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getJoinCondition_LeftColumn(), this.getColumn(), null, "leftColumn", null, 0, 1, JoinCondition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getJoinCondition_RightTable(), this.getTable(), null, "rightTable", null, 0, 1, JoinCondition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getJoinCondition_RightColumn(), this.getColumn(), null, "rightColumn", null, 0, 1, JoinCondition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(palFunctionEClass, PALFunction.class, "PALFunction", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPALFunction_ArgsTable(), this.getTable(), null, "argsTable", null, 0, 1, PALFunction.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(procedureEClass, Procedure.class, "Procedure", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProcedure_Schema(), ecorePackage.getEString(), "schema", null, 0, 1, Procedure.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// children accepts any AFLEObject, so it can hold Tables, Functions, Joins, Filters or
		// other Procedures. It is not a containment reference.
		initEReference(getProcedure_Children(), this.getAFLEObject(), null, "children", null, 0, -1, Procedure.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getProcedure_Tables(), this.getTable(), null, "tables", null, 0, -1, Procedure.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getProcedure_InputTables(), this.getTable(), null, "inputTables", null, 0, -1, Procedure.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getProcedure_OutputTables(), this.getTable(), null, "outputTables", null, 0, -1, Procedure.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getProcedure_ArgsTables(), this.getTable(), null, "argsTables", null, 0, -1, Procedure.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedure_Expanded(), ecorePackage.getEBoolean(), "expanded", null, 0, 1, Procedure.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rowEClass, Row.class, "Row", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds the generic type ArrayList<Object>, binding the type parameter T declared earlier
		// on the ArrayList data type to EJavaObject.
		EGenericType g1 = createEGenericType(this.getArrayList());
		EGenericType g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		// values is single-valued: the whole list is one attribute value, not a many-valued
		// feature.
		initEAttribute(getRow_Values(), g1, "values", null, 0, 1, Row.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rowFilterEClass, RowFilter.class, "RowFilter", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRowFilter_Column(), this.getColumn(), null, "column", null, 0, 1, RowFilter.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// FilterMode is a serializable data type, so EMF converts filterMode values to and from
		// strings through the package's factory when models are saved and loaded.
		initEAttribute(getRowFilter_FilterMode(), this.getFilterMode(), "filterMode", null, 0, 1, RowFilter.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRowFilter_FirstValue(), ecorePackage.getEString(), "firstValue", null, 0, 1, RowFilter.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRowFilter_SecondValue(), ecorePackage.getEString(), "secondValue", null, 0, 1, RowFilter.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRowFilter_ValueType(), ecorePackage.getEString(), "valueType", null, 0, 1, RowFilter.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableEClass, Table.class, "Table", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTable_Schema(), ecorePackage.getEString(), "schema", null, 0, 1, Table.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_Regex(), ecorePackage.getEString(), "regex", null, 0, 1, Table.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTable_Columns(), this.getColumn(), null, "columns", null, 0, -1, Table.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// rows and columns are many-valued but non-containment, so a Table refers to these objects
		// without owning them.
		initEReference(getTable_Rows(), this.getRow(), null, "rows", null, 0, -1, Table.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// prev allows at most one Table, while next, below, is unbounded, so a table has at most
		// one predecessor and any number of successors.
		initEReference(getTable_Prev(), this.getTable(), null, "prev", null, 0, 1, Table.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getTable_Next(), this.getTable(), null, "next", null, 0, -1, Table.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getTable_Prepared(), ecorePackage.getEBoolean(), "prepared", null, 0, 1, Table.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_Final(), ecorePackage.getEBoolean(), "final", null, 0, 1, Table.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_TableType(), this.getTableType(), "tableType", null, 0, 1, Table.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// tempEClass only holds the entry class for the following calls. Its instance class is
		// Map.Entry rather than a generated interface.
		EClass tempEClass = columnToColumnMapEntryEClass;
		// Registering the class with Map.Entry as instance class and features named key and value
		// is the EMF convention that marks it as a map entry class.
		initEClass(tempEClass, Map.Entry.class, "ColumnToColumnMapEntry", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEReference(getColumnToColumnMapEntry_Key(), this.getColumn(), null, "key", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getColumnToColumnMapEntry_Value(), this.getColumn(), null, "value", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		tempEClass = columnToTableEClass;
		// The column-to-table entry follows the same pattern, with a Column key and a Table value.
		initEClass(tempEClass, Map.Entry.class, "ColumnToTable", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEReference(getColumnToTable_Key(), this.getColumn(), null, "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getColumnToTable_Value(), this.getTable(), null, "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(connectionTypeEEnum, ConnectionType.class, "ConnectionType");
		// Literals are added in the order given, which sets their position in the EEnum; the first
		// one is what unset attributes of this type report.
		addEEnumLiteral(connectionTypeEEnum, ConnectionType.INTERNAL);
		addEEnumLiteral(connectionTypeEEnum, ConnectionType.EXTERNAL);
		addEEnumLiteral(connectionTypeEEnum, ConnectionType.FEEDBACK);

		initEEnum(tableTypeEEnum, TableType.class, "TableType");
		// INPUT is the first TableType literal, so a Table whose tableType was never set reports
		// INPUT.
		addEEnumLiteral(tableTypeEEnum, TableType.INPUT);
		addEEnumLiteral(tableTypeEEnum, TableType.OUTPUT);
		addEEnumLiteral(tableTypeEEnum, TableType.ARGS);
		addEEnumLiteral(tableTypeEEnum, TableType.SDB);

		initEEnum(joinTypeEEnum, JoinType.class, "JoinType");
		// INNER_JOIN is added first, so it is the value an unset Join joinType reports.
		addEEnumLiteral(joinTypeEEnum, JoinType.INNER_JOIN);
		addEEnumLiteral(joinTypeEEnum, JoinType.LEFT_OUTER_JOIN);
		addEEnumLiteral(joinTypeEEnum, JoinType.RIGHT_OUTER_JOIN);
		addEEnumLiteral(joinTypeEEnum, JoinType.FULL_OUTER_JOIN);

		initEEnum(aflCategoryEEnum, AFLCategory.class, "AFLCategory");
		// UNKNOWN is added first, so a Function whose aflCategory was never set reports UNKNOWN.
		addEEnumLiteral(aflCategoryEEnum, AFLCategory.UNKNOWN);
		addEEnumLiteral(aflCategoryEEnum, AFLCategory.VAR_COLUMN);
		addEEnumLiteral(aflCategoryEEnum, AFLCategory.VAR_NONE);
		addEEnumLiteral(aflCategoryEEnum, AFLCategory.VAR_NAME);

		// Initialize data types
		initEDataType(arrayListEDataType, ArrayList.class, "ArrayList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// Both data types are serializable and use existing Java classes rather than generated
		// ones. The resource created right after this call holds the finished package under the
		// namespace URI.
		initEDataType(filterModeEDataType, FilterMode.class, "FilterMode", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http:///com/sap/ndb/studio/aflconnector/aflmodel.ecore");
	}

} //AFLModelPackageImpl
