/*
 * Builds and registers the Ecore metadata for a model of data types: twenty EClasses in an
 * inheritance tree, three EEnums of primitive type names, seven attributes and one reference.
 * Construction runs in two guarded phases. createPackageContents makes empty classifiers and
 * features with fixed numeric IDs. initializePackageContents then sets supertypes, names, types,
 * bounds, enum literals and XML annotations. The static init() runs both phases for this package
 * and for seven related packages whose classifiers it shares, then freezes this package and puts
 * it in the global EPackage registry.
 */
package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.repository.model.template.TemplatePackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolPackageImpl;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl;
import com.sap.ndb.studio.sql.model.datatypes.ABAPDataType;
import com.sap.ndb.studio.sql.model.datatypes.BLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.DataType;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesFactory;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.ExactNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.FixedPrecisionSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.FloatingPointNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.IntegerSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NCLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NativeDataType;
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PredefinedABAPDataType;
import com.sap.ndb.studio.sql.model.datatypes.PredefinedNativeDataType;
import com.sap.ndb.studio.sql.model.datatypes.PredefinedSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeABAP;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.UserDefinedSQLDataType;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.expressions.impl.ExpressionsPackageImpl;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SqlBasePackageImpl;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.tables.impl.TablesPackageImpl;
import com.sap.ndb.studio.sql.model.ude.UdePackage;
import com.sap.ndb.studio.sql.model.ude.impl.UdePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DatatypesPackageImpl extends EPackageImpl implements
		DatatypesPackage {

	/**
	 * Each classifier field stays null until createPackageContents assigns it. The getters below
	 * return these fields as they stand, so calling them before that phase yields null.
	 */
	private EClass dataTypeEClass = null;

	private EClass sqlDataTypeEClass = null;

	private EClass nativeDataTypeEClass = null;

	private EClass abapDataTypeEClass = null;

	private EClass predefinedSQLDataTypeEClass = null;

	private EClass userDefinedSQLDataTypeEClass = null;

	private EClass tableDataTypeEClass = null;

	private EClass predefinedNativeDataTypeEClass = null;

	private EClass predefinedABAPDataTypeEClass = null;

	private EClass numericalSQLDataTypeEClass = null;

	private EClass floatingPointNumericalSQLDataTypeEClass = null;

	private EClass characterStringSQLDataTypeEClass = null;

	private EClass exactNumericalSQLDataTypeEClass = null;

	private EClass fixedPrecisionSQLDataTypeEClass = null;

	private EClass integerSQLDataTypeEClass = null;

	private EClass binaryStringSQLDataTypeEClass = null;

	private EClass timeDateSQLDataTypeEClass = null;

	private EClass clobsqlDataTypeEClass = null;

	private EClass nclobsqlDataTypeEClass = null;

	private EClass blobsqlDataTypeEClass = null;

	/**
	 * Enum classifiers exist after phase one, but they get their literals only in
	 * initializePackageContents.
	 */
	private EEnum primitiveTypeSQLEEnum = null;

	private EEnum primitiveTypeABAPEEnum = null;

	private EEnum primitiveTypeNativeEEnum = null;

	/**
	 * Private, so init() is the only path that builds an instance. The superclass receives the
	 * namespace URI and the factory singleton that getDatatypesFactory later returns.
	 */
	private DatatypesPackageImpl() {
		super("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore", DatatypesFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by all callers of init(). Once it is true, init() never builds again and
	 * only reads the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package and builds it on the first call. The order below matters: the
	 * flag is raised before other packages are touched, all eight packages create their contents
	 * before any of them is initialized, and registration comes last.
	 */
	public static DatatypesPackage init() {
		// The registry put happens only at the end of the first call. So a re-entrant call made
		// while that call is still running reads the registry before this method has stored the
		// package there.
		if (isInited)
			return (DatatypesPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore");

		// Uses the raw map lookup, so only an entry that is already this class is reused. Any
		// other value, such as a descriptor or null, leads to a new instance.
		DatatypesPackageImpl theDatatypesPackage = (DatatypesPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore") instanceof DatatypesPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore")
				: new DatatypesPackageImpl());

		// Raised before the dependent packages are touched, so any init() call reached from them
		// takes the early return instead of building a second instance.
		isInited = true;

		// Reading eINSTANCE forces these package classes to load before the packages below refer
		// to their classifiers, such as the EInt type used for the numeric attributes.
		EcorePackage.eINSTANCE.eClass();

		ResourcePackage.eINSTANCE.eClass();

		TemplatePackage.eINSTANCE.eClass();

		// For each related package, the registered implementation is used if present, otherwise
		// the interface's eINSTANCE. The cast requires that object to be the matching Impl class,
		// because the create and initialize calls below exist only on the Impl.
		SqlBasePackageImpl theSqlBasePackage = (SqlBasePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore") instanceof SqlBasePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore") : SqlBasePackage.eINSTANCE);
		ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore") instanceof ConstraintsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore")
				: ConstraintsPackage.eINSTANCE);
		TablesPackageImpl theTablesPackage = (TablesPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore") instanceof TablesPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore")
				: TablesPackage.eINSTANCE);
		ExpressionsPackageImpl theExpressionsPackage = (ExpressionsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelExpressions.ecore") instanceof ExpressionsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelExpressions.ecore")
				: ExpressionsPackage.eINSTANCE);
		InterfacesPackageImpl theInterfacesPackage = (InterfacesPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore")
				: InterfacesPackage.eINSTANCE);
		AccesscontrolPackageImpl theAccesscontrolPackage = (AccesscontrolPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore") instanceof AccesscontrolPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore")
				: AccesscontrolPackage.eINSTANCE);
		UdePackageImpl theUdePackage = (UdePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelUDE.ecore") instanceof UdePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelUDE.ecore") : UdePackage.eINSTANCE);

		// Phase one for all eight packages creates every classifier before any cross-package
		// wiring starts. That is what lets initializePackageContents here add the tables package's
		// column-based class as a supertype of the table data type.
		theDatatypesPackage.createPackageContents();
		theSqlBasePackage.createPackageContents();
		theConstraintsPackage.createPackageContents();
		theTablesPackage.createPackageContents();
		theExpressionsPackage.createPackageContents();
		theInterfacesPackage.createPackageContents();
		theAccesscontrolPackage.createPackageContents();
		theUdePackage.createPackageContents();

		// Phase two sets supertypes, feature types and annotations, which may point at classifiers
		// of the other packages. Each method is guarded by its own flag, so a repeated call does
		// nothing.
		theDatatypesPackage.initializePackageContents();
		theSqlBasePackage.initializePackageContents();
		theConstraintsPackage.initializePackageContents();
		theTablesPackage.initializePackageContents();
		theExpressionsPackage.initializePackageContents();
		theInterfacesPackage.initializePackageContents();
		theAccesscontrolPackage.initializePackageContents();
		theUdePackage.initializePackageContents();

		// Freezing marks the finished metadata as no longer being built. Only this package is
		// frozen and registered here.
		theDatatypesPackage.freeze();

		// The registry entry under this URI is written only after both phases have run for this
		// instance.
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore",
				theDatatypesPackage);
		return theDatatypesPackage;
	}

	/**
	 * Plain field read: null before createPackageContents, and the live EClass after it.
	 */
	public EClass getDataType() {
		return dataTypeEClass;
	}

	public EClass getSQLDataType() {
		return sqlDataTypeEClass;
	}

	public EClass getNativeDataType() {
		return nativeDataTypeEClass;
	}

	public EClass getABAPDataType() {
		return abapDataTypeEClass;
	}

	public EClass getPredefinedSQLDataType() {
		return predefinedSQLDataTypeEClass;
	}

	/**
	 * Takes the class's own first declared feature, not an inherited one. This holds only while
	 * createPackageContents creates this attribute first on the class; a feature created before it
	 * would make this getter return the wrong object or fail the cast.
	 */
	public EAttribute getPredefinedSQLDataType_PrimitiveSQLType() {
		return (EAttribute) predefinedSQLDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getUserDefinedSQLDataType() {
		return userDefinedSQLDataTypeEClass;
	}

	public EClass getTableDataType() {
		return tableDataTypeEClass;
	}

	/**
	 * Same index-0 rule. The cast to EReference matches the createEReference call made for this
	 * class.
	 */
	public EReference getTableDataType_Schema() {
		return (EReference) tableDataTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPredefinedNativeDataType() {
		return predefinedNativeDataTypeEClass;
	}

	public EAttribute getPredefinedNativeDataType_PrimitiveNativeType() {
		return (EAttribute) predefinedNativeDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getPredefinedABAPDataType() {
		return predefinedABAPDataTypeEClass;
	}

	public EAttribute getPredefinedABAPDataType_PrimitiveABAPType() {
		return (EAttribute) predefinedABAPDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getNumericalSQLDataType() {
		return numericalSQLDataTypeEClass;
	}

	public EAttribute getNumericalSQLDataType_Precision() {
		return (EAttribute) numericalSQLDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getFloatingPointNumericalSQLDataType() {
		return floatingPointNumericalSQLDataTypeEClass;
	}

	public EClass getCharacterStringSQLDataType() {
		return characterStringSQLDataTypeEClass;
	}

	public EAttribute getCharacterStringSQLDataType_Length() {
		return (EAttribute) characterStringSQLDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getExactNumericalSQLDataType() {
		return exactNumericalSQLDataTypeEClass;
	}

	public EAttribute getExactNumericalSQLDataType_Scale() {
		return (EAttribute) exactNumericalSQLDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getFixedPrecisionSQLDataType() {
		return fixedPrecisionSQLDataTypeEClass;
	}

	public EClass getIntegerSQLDataType() {
		return integerSQLDataTypeEClass;
	}

	public EClass getBinaryStringSQLDataType() {
		return binaryStringSQLDataTypeEClass;
	}

	/**
	 * Binary and character string types each declare their own length attribute. These are
	 * separate features on separate classes, each found at index 0 of its owner.
	 */
	public EAttribute getBinaryStringSQLDataType_Length() {
		return (EAttribute) binaryStringSQLDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getTimeDateSQLDataType() {
		return timeDateSQLDataTypeEClass;
	}

	public EClass getCLOBSQLDataType() {
		return clobsqlDataTypeEClass;
	}

	public EClass getNCLOBSQLDataType() {
		return nclobsqlDataTypeEClass;
	}

	public EClass getBLOBSQLDataType() {
		return blobsqlDataTypeEClass;
	}

	public EEnum getPrimitiveTypeSQL() {
		return primitiveTypeSQLEEnum;
	}

	public EEnum getPrimitiveTypeABAP() {
		return primitiveTypeABAPEEnum;
	}

	public EEnum getPrimitiveTypeNative() {
		return primitiveTypeNativeEEnum;
	}

	/**
	 * Casts the factory held by the package, which the constructor set to
	 * DatatypesFactory.eINSTANCE.
	 */
	public DatatypesFactory getDatatypesFactory() {
		return (DatatypesFactory) getEFactoryInstance();
	}

	/**
	 * Guards phase one per instance, so a repeated call returns at once and never replaces
	 * classifier objects that already exist.
	 */
	private boolean isCreated = false;

	/**
	 * Creates each classifier with a fixed classifier ID: classes 0 to 19, then enums 20 to 22,
	 * appended to the package in call order. Features get their feature IDs here, while names,
	 * types and supertypes are still unset.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		dataTypeEClass = createEClass(0);

		sqlDataTypeEClass = createEClass(1);

		nativeDataTypeEClass = createEClass(2);

		abapDataTypeEClass = createEClass(3);

		predefinedSQLDataTypeEClass = createEClass(4);
		createEAttribute(predefinedSQLDataTypeEClass, 10);

		userDefinedSQLDataTypeEClass = createEClass(5);

		tableDataTypeEClass = createEClass(6);
		createEReference(tableDataTypeEClass, 11);

		predefinedNativeDataTypeEClass = createEClass(7);
		// This uses the same feature ID 10 as the predefined SQL type's attribute, because EMF
		// numbers features per class and not across the package.
		createEAttribute(predefinedNativeDataTypeEClass, 10);

		predefinedABAPDataTypeEClass = createEClass(8);
		createEAttribute(predefinedABAPDataTypeEClass, 10);

		numericalSQLDataTypeEClass = createEClass(9);
		createEAttribute(numericalSQLDataTypeEClass, 11);

		floatingPointNumericalSQLDataTypeEClass = createEClass(10);

		characterStringSQLDataTypeEClass = createEClass(11);
		createEAttribute(characterStringSQLDataTypeEClass, 11);

		exactNumericalSQLDataTypeEClass = createEClass(12);
		// Within the predefined SQL branch, each level's own attribute takes the next number. The
		// parent's primitiveSQLType is 10, the numeric type's precision is 11, and this subclass,
		// one level below numeric, puts scale at 12.
		createEAttribute(exactNumericalSQLDataTypeEClass, 12);

		fixedPrecisionSQLDataTypeEClass = createEClass(13);

		integerSQLDataTypeEClass = createEClass(14);

		binaryStringSQLDataTypeEClass = createEClass(15);
		createEAttribute(binaryStringSQLDataTypeEClass, 11);

		timeDateSQLDataTypeEClass = createEClass(16);

		clobsqlDataTypeEClass = createEClass(17);

		nclobsqlDataTypeEClass = createEClass(18);

		blobsqlDataTypeEClass = createEClass(19);

		// Enum classifier IDs continue after the last class ID, 19.
		primitiveTypeSQLEEnum = createEEnum(20);

		primitiveTypeABAPEEnum = createEEnum(21);

		primitiveTypeNativeEEnum = createEEnum(22);
	}

	private boolean isInitialized = false;

	/**
	 * Fills in what phase one left blank. It relies on phase one having run for this package and
	 * the related ones, because it reads their classifiers through the registry and through this
	 * class's getters.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Name, prefix and namespace URI identify the package in serialized documents. The URI is
		// the same one init() registers under.
		setName("datatypes");
		setNsPrefix("DataTypes");
		setNsURI("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore");

		// These lookups go through the registry only, so the sql-base, interfaces and tables
		// packages must already be registered. A missing entry comes back null, and the first
		// supertype call below would then throw a NullPointerException.
		SqlBasePackage theSqlBasePackage = (SqlBasePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore");
		InterfacesPackage theInterfacesPackage = (InterfacesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore");
		TablesPackage theTablesPackage = (TablesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore");
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE
				.getEPackage(EcorePackage.eNS_URI);

		// The supertype tree: DataType extends the base package's SQL object, and the SQL, native
		// and ABAP branches extend DataType. Predefined and user-defined SQL types extend the SQL
		// branch. Numeric, floating-point, character, binary, time-date and the three LOB types
		// extend the predefined SQL type. Exact numeric extends numeric, and fixed-precision and
		// integer extend exact numeric.
		dataTypeEClass.getESuperTypes().add(theSqlBasePackage.getSQLObject());
		sqlDataTypeEClass.getESuperTypes().add(getDataType());
		nativeDataTypeEClass.getESuperTypes().add(getDataType());
		abapDataTypeEClass.getESuperTypes().add(getDataType());
		predefinedSQLDataTypeEClass.getESuperTypes().add(getSQLDataType());
		userDefinedSQLDataTypeEClass.getESuperTypes().add(getSQLDataType());
		// The table data type has four supertypes, in this order. EMF builds a class's full
		// feature list by walking supertypes in list order, so reordering them changes where
		// inherited features sit.
		tableDataTypeEClass.getESuperTypes().add(
				getUserDefinedSQLDataType());
		tableDataTypeEClass.getESuperTypes().add(
				theInterfacesPackage.getIRetrievable());
		tableDataTypeEClass.getESuperTypes().add(
				theInterfacesPackage.getIDeployable());
		tableDataTypeEClass.getESuperTypes().add(
				theTablesPackage.getColumnBasedObject());
		predefinedNativeDataTypeEClass.getESuperTypes().add(
				getNativeDataType());
		predefinedABAPDataTypeEClass.getESuperTypes().add(getABAPDataType());
		numericalSQLDataTypeEClass.getESuperTypes().add(
				getPredefinedSQLDataType());
		floatingPointNumericalSQLDataTypeEClass.getESuperTypes().add(
				getPredefinedSQLDataType());
		characterStringSQLDataTypeEClass.getESuperTypes().add(
				getPredefinedSQLDataType());
		exactNumericalSQLDataTypeEClass.getESuperTypes().add(
				getNumericalSQLDataType());
		fixedPrecisionSQLDataTypeEClass.getESuperTypes().add(
				getExactNumericalSQLDataType());
		integerSQLDataTypeEClass.getESuperTypes().add(
				getExactNumericalSQLDataType());
		binaryStringSQLDataTypeEClass.getESuperTypes().add(
				getPredefinedSQLDataType());
		timeDateSQLDataTypeEClass.getESuperTypes().add(
				getPredefinedSQLDataType());
		clobsqlDataTypeEClass.getESuperTypes().add(getPredefinedSQLDataType());
		nclobsqlDataTypeEClass.getESuperTypes().add(getPredefinedSQLDataType());
		blobsqlDataTypeEClass.getESuperTypes().add(getPredefinedSQLDataType());

		// The flags make eight classes abstract: DataType, the three branch roots, the predefined
		// and user-defined SQL roots, numeric and exact numeric. The other twelve are concrete.
		initEClass(dataTypeEClass, DataType.class, "DataType", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sqlDataTypeEClass, SQLDataType.class, "SQLDataType",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(nativeDataTypeEClass, NativeDataType.class,
				"NativeDataType", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(abapDataTypeEClass, ABAPDataType.class, "ABAPDataType",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(predefinedSQLDataTypeEClass, PredefinedSQLDataType.class,
				"PredefinedSQLDataType", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Optional single-valued enum attribute: bounds 0..1, no default literal and not
		// unsettable. EMF's metadata then uses the enum's first literal as the default, which for
		// PrimitiveTypeSQL is TABLE, the first literal added below.
		initEAttribute(getPredefinedSQLDataType_PrimitiveSQLType(),
				this.getPrimitiveTypeSQL(), "primitiveSQLType", null, 0, 1,
				PredefinedSQLDataType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(userDefinedSQLDataTypeEClass, UserDefinedSQLDataType.class,
				"UserDefinedSQLDataType", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(tableDataTypeEClass, TableDataType.class, "TableDataType",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required single reference (bounds 1..1) to the tables package's schema class, with no
		// opposite. IS_COMPOSITE makes it a containment, so a table data type owns its schema, and
		// assigning a schema moves it out of any previous container.
		initEReference(getTableDataType_Schema(), theTablesPackage.getSchema(),
				null, "schema", null, 1, 1, TableDataType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(predefinedNativeDataTypeEClass,
				PredefinedNativeDataType.class, "PredefinedNativeDataType",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPredefinedNativeDataType_PrimitiveNativeType(),
				this.getPrimitiveTypeNative(), "primitiveNativeType", null, 0,
				1, PredefinedNativeDataType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(predefinedABAPDataTypeEClass, PredefinedABAPDataType.class,
				"PredefinedABAPDataType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPredefinedABAPDataType_PrimitiveABAPType(),
				this.getPrimitiveTypeABAP(), "primitiveABAPType", null, 0, 1,
				PredefinedABAPDataType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(numericalSQLDataTypeEClass, NumericalSQLDataType.class,
				"NumericalSQLDataType", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Precision, and the later length and scale, are EInt attributes with bounds 0..1 and no
		// default literal, so the metadata default is the EInt default of 0.
		initEAttribute(getNumericalSQLDataType_Precision(),
				theEcorePackage.getEInt(), "precision", null, 0, 1,
				NumericalSQLDataType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(floatingPointNumericalSQLDataTypeEClass,
				FloatingPointNumericalSQLDataType.class,
				"FloatingPointNumericalSQLDataType", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(characterStringSQLDataTypeEClass,
				CharacterStringSQLDataType.class,
				"CharacterStringSQLDataType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCharacterStringSQLDataType_Length(),
				theEcorePackage.getEInt(), "length", null, 0, 1,
				CharacterStringSQLDataType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(exactNumericalSQLDataTypeEClass,
				ExactNumericalSQLDataType.class, "ExactNumericalSQLDataType",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExactNumericalSQLDataType_Scale(),
				theEcorePackage.getEInt(), "scale", null, 0, 1,
				ExactNumericalSQLDataType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(fixedPrecisionSQLDataTypeEClass,
				FixedPrecisionSQLDataType.class, "FixedPrecisionSQLDataType",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(integerSQLDataTypeEClass, IntegerSQLDataType.class,
				"IntegerSQLDataType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(binaryStringSQLDataTypeEClass,
				BinaryStringSQLDataType.class, "BinaryStringSQLDataType",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBinaryStringSQLDataType_Length(),
				theEcorePackage.getEInt(), "length", null, 0, 1,
				BinaryStringSQLDataType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(timeDateSQLDataTypeEClass, TimeDateSQLDataType.class,
				"TimeDateSQLDataType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(clobsqlDataTypeEClass, CLOBSQLDataType.class,
				"CLOBSQLDataType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(nclobsqlDataTypeEClass, NCLOBSQLDataType.class,
				"NCLOBSQLDataType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(blobsqlDataTypeEClass, BLOBSQLDataType.class,
				"BLOBSQLDataType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		// Literals are added in this order, which becomes their order in the EEnum's literal list.
		// Each literal's value and names come from the Java enum constant passed in.
		initEEnum(primitiveTypeSQLEEnum, PrimitiveTypeSQL.class,
				"PrimitiveTypeSQL");
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.TABLE);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.ARRAY);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.BINTEXT);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.CHAR);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.VARCHAR);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.NCHAR);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.NVARCHAR);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.TINYINT);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.SMALLINT);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.INTEGER);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.BIGINT);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.DECIMAL);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.NUMERIC);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.REAL);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.FLOAT);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.DOUBLE);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.DATE);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.TIME);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.TIMESTAMP);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.BLOB);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.CLOB);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.NCLOB);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.BINARY);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.VARBINARY);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.SMALLDECIMAL);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.TEXT);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.SHORTTEXT);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.ALPHANUM);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.ST_POINT);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.ST_GEOMETRY);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.SECONDDATE);
		addEEnumLiteral(primitiveTypeSQLEEnum, PrimitiveTypeSQL.BOOLEAN);

		initEEnum(primitiveTypeABAPEEnum, PrimitiveTypeABAP.class,
				"PrimitiveTypeABAP");

		initEEnum(primitiveTypeNativeEEnum, PrimitiveTypeNative.class,
				"PrimitiveTypeNative");
		// ALPHANUM, TEXT, FLOAT, DOUBLE, DATE, TIME and SECONDDATE also appear in the SQL enum
		// above. Here they are constants of a different Java enum and become separate literals.
		addEEnumLiteral(primitiveTypeNativeEEnum,
				PrimitiveTypeNative.ALPHANUM);
		addEEnumLiteral(primitiveTypeNativeEEnum,
				PrimitiveTypeNative.STRING);
		addEEnumLiteral(primitiveTypeNativeEEnum,
				PrimitiveTypeNative.FIXEDSTRING);
		addEEnumLiteral(primitiveTypeNativeEEnum,
				PrimitiveTypeNative.TEXT_AE);
		addEEnumLiteral(primitiveTypeNativeEEnum, PrimitiveTypeNative.INT);
		addEEnumLiteral(primitiveTypeNativeEEnum, PrimitiveTypeNative.FLOAT);
		addEEnumLiteral(primitiveTypeNativeEEnum, PrimitiveTypeNative.DATE);
		addEEnumLiteral(primitiveTypeNativeEEnum, PrimitiveTypeNative.TIME);
		addEEnumLiteral(primitiveTypeNativeEEnum, PrimitiveTypeNative.FIXED);
		addEEnumLiteral(primitiveTypeNativeEEnum,
				PrimitiveTypeNative.DECIMAL_FLOAT);
		addEEnumLiteral(primitiveTypeNativeEEnum, PrimitiveTypeNative.TEXT);
		addEEnumLiteral(primitiveTypeNativeEEnum,
				PrimitiveTypeNative.UNITDECFLOAT);
		addEEnumLiteral(primitiveTypeNativeEEnum, PrimitiveTypeNative.DOUBLE);
		addEEnumLiteral(primitiveTypeNativeEEnum, PrimitiveTypeNative.RAW);
		addEEnumLiteral(primitiveTypeNativeEEnum,
				PrimitiveTypeNative.LONGDATE);
		addEEnumLiteral(primitiveTypeNativeEEnum,
				PrimitiveTypeNative.SECONDDATE);
		addEEnumLiteral(primitiveTypeNativeEEnum,
				PrimitiveTypeNative.DAYDATE);
		addEEnumLiteral(primitiveTypeNativeEEnum,
				PrimitiveTypeNative.SECONDTIME);

		// Gives the package a containing resource under its namespace URI, once all its
		// classifiers are complete.
		createResource("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore");

		// Annotations come last because they attach to the classifiers and features finished
		// above.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Adds ExtendedMetaData annotations that shape XML serialization. Each String array is read as
	 * alternating keys and values, so {name, PrimitiveTypeSQL} sets the key name to
	 * PrimitiveTypeSQL. The name here is the XML name and is separate from the Ecore name set in
	 * initEClass, so renaming one does not rename the other.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// This is the annotation source that EMF's ExtendedMetaData looks up. Annotations under
		// any other source string are not read by it.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(primitiveTypeSQLEEnum, source, new String[] { "name",
				"PrimitiveTypeSQL" });
		addAnnotation(primitiveTypeABAPEEnum, source, new String[] { "name",
				"PrimitiveTypeABAP" });

		addAnnotation(primitiveTypeNativeEEnum, source, new String[] { "name",
				"PrimitiveTypeNative" });

		// Class annotations pair each type's XML name with a content kind string: elementOnly for
		// some types and element for others, set one type at a time.
		addAnnotation(dataTypeEClass, source, new String[] { "name",
				"DataType", "kind", "elementOnly" });

		addAnnotation(sqlDataTypeEClass, source, new String[] { "name",
				"SQLDataType", "kind", "elementOnly" });

		addAnnotation(nativeDataTypeEClass, source, new String[] { "name",
				"NativeDataType", "kind", "elementOnly" });

		addAnnotation(abapDataTypeEClass, source, new String[] { "name",
				"ABAPDataType", "kind", "elementOnly" });

		addAnnotation(predefinedSQLDataTypeEClass, source, new String[] {
				"name", "PredefinedSQLDataType", "kind", "elementOnly" });
		// Features marked kind attribute are written as XML attributes of their owner's element.
		addAnnotation(getPredefinedSQLDataType_PrimitiveSQLType(), source,
				new String[] { "name", "primitiveSQLType", "kind", "attribute" });

		addAnnotation(userDefinedSQLDataTypeEClass, source, new String[] {
				"name", "UserDefinedSQLDataType", "kind", "elementOnly" });

		addAnnotation(tableDataTypeEClass, source, new String[] { "name",
				"TableDataType", "kind", "element" });
		// The schema reference is kind element, so the owned schema is written as a child element
		// rather than as an attribute.
		addAnnotation(getTableDataType_Schema(), source, new String[] { "name",
				"schema", "kind", "element" });

		addAnnotation(predefinedNativeDataTypeEClass, source, new String[] {
				"name", "PredefinedNativeDataType", "kind", "elementOnly" });
		addAnnotation(getPredefinedNativeDataType_PrimitiveNativeType(),
				source, new String[] { "name", "primitiveNativeType", "kind",
						"attribute" });

		addAnnotation(predefinedABAPDataTypeEClass, source, new String[] {
				"name", "PredefinedABAPDataType", "kind", "elementOnly" });
		addAnnotation(getPredefinedABAPDataType_PrimitiveABAPType(), source,
				new String[] { "name", "primitiveABAPType", "kind",
						"attribute" });

		addAnnotation(numericalSQLDataTypeEClass, source, new String[] {
				"name", "NumericalSQLDataType", "kind", "elementOnly" });
		addAnnotation(getNumericalSQLDataType_Precision(), source, new String[] {
				"name", "precision", "kind", "attribute" });

		addAnnotation(characterStringSQLDataTypeEClass, source, new String[] {
				"name", "CharacterStringSQLDataType", "kind", "element" });
		addAnnotation(getCharacterStringSQLDataType_Length(), source,
				new String[] { "name", "length", "kind", "attribute" });

		addAnnotation(exactNumericalSQLDataTypeEClass, source, new String[] {
				"name", "ExactNumericalSQLDataType", "kind", "elementOnly" });
		addAnnotation(getExactNumericalSQLDataType_Scale(), source,
				new String[] { "name", "scale", "kind", "attribute" });

		addAnnotation(fixedPrecisionSQLDataTypeEClass, source, new String[] {
				"name", "FixedPrecisionSQLDataType", "kind", "element" });

		addAnnotation(integerSQLDataTypeEClass, source, new String[] { "name",
				"IntegerSQLDataType", "kind", "element" });

		addAnnotation(binaryStringSQLDataTypeEClass, source, new String[] {
				"name", "BinaryStringSQLDataType", "kind", "element" });
		addAnnotation(getBinaryStringSQLDataType_Length(), source,
				new String[] { "name", "length", "kind", "attribute" });

		addAnnotation(timeDateSQLDataTypeEClass, source, new String[] { "name",
				"TimeDateSQLDataType", "kind", "element" });

		addAnnotation(clobsqlDataTypeEClass, source, new String[] { "name",
				"CLOBSQLDataType", "kind", "element" });

		addAnnotation(nclobsqlDataTypeEClass, source, new String[] { "name",
				"NCLOBSQLDataType", "kind", "element" });

		addAnnotation(blobsqlDataTypeEClass, source, new String[] { "name",
				"BLOBSQLDataType", "kind", "element" });
	}

}
