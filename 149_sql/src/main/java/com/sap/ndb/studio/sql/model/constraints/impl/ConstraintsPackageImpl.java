/*
 * Builds, once per JVM, the EMF metamodel for SQL constraints and indexes: constraint classes,
 * their references and attributes, their operation signatures and an ascending/descending enum,
 * then registers it under its namespace URI. The static init first makes sure the related SQL
 * packages exist, then runs two passes over all of them. The first pass, createPackageContents,
 * creates empty classifiers and features. The second, initializePackageContents, wires supertypes,
 * types and multiplicities that point across packages. Getters read the fields and feature lists
 * filled by those passes, so they only give usable results after init has finished.
 */
package com.sap.ndb.studio.sql.model.constraints.impl;

import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.repository.model.template.TemplatePackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolPackageImpl;
import com.sap.ndb.studio.sql.model.constraints.Constraint;
import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsFactory;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.ForeignKey;
import com.sap.ndb.studio.sql.model.constraints.IncrementType;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.constraints.ReferentialConstraint;
import com.sap.ndb.studio.sql.model.constraints.SQLIndex;
import com.sap.ndb.studio.sql.model.constraints.SQLIndexColumn;
import com.sap.ndb.studio.sql.model.constraints.TableConstraint;
import com.sap.ndb.studio.sql.model.constraints.UniqueConstraint;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.impl.DatatypesPackageImpl;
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
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds the classifier objects of this package in fields; feature getters read them back by
 * position from each class's own feature list.
 */
public class ConstraintsPackageImpl extends EPackageImpl implements
		ConstraintsPackage {
	/**
	 * Each EClass field stays null until createPackageContents assigns it, so class getters return
	 * null before that pass.
	 */
	private EClass constraintEClass = null;
	private EClass tableConstraintEClass = null;
	private EClass referentialConstraintEClass = null;
	private EClass foreignKeyEClass = null;
	private EClass uniqueConstraintEClass = null;
	private EClass primaryKeyEClass = null;
	private EClass constraintColumnEClass = null;
	private EClass sqlIndexEClass = null;
	private EClass sqlIndexColumnEClass = null;
	/**
	 * Filled by createEEnum; its two literals are added only during initializePackageContents.
	 */
	private EEnum incrementTypeEEnum = null;

	/**
	 * Passes the namespace URI and the factory singleton to EPackageImpl; private so that
	 * instances are only made through init.
	 */
	private ConstraintsPackageImpl() {
		super(
				"http://www.sap.com/ndb/SQLCoreModelConstraints.ecore", ConstraintsFactory.eINSTANCE); //$NON-NLS-1$
	}

	/**
	 * Shared by every caller of init; once true, init skips all building and only consults the
	 * registry.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the single package instance, building and registering it on first call; later calls
	 * return whatever the registry holds for this URI.
	 */
	public static ConstraintsPackage init() {
		// This branch also handles a call to init that comes back while the first call is still
		// running, because the flag is set before the other packages are touched.
		if (isInited) {
			return (ConstraintsPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore"); //$NON-NLS-1$
		}

		// Reuses an instance already placed in the registry under this URI, if it is of this
		// class; otherwise constructs a new one.
		ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore") instanceof ConstraintsPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore")													: new ConstraintsPackageImpl()); //$NON-NLS-1$

		// Set before the dependent packages are loaded, so a nested init call takes the
		// early-return branch instead of building a second instance.
		isInited = true;

		// Reading eINSTANCE and calling eClass forces the Ecore package's static initialization,
		// so its data types, such as EInt and EBoolean, exist before they are used below.
		EcorePackage.eINSTANCE.eClass();

		// Same forced loading for two repository packages that this method does not otherwise
		// reference.
		ResourcePackage.eINSTANCE.eClass();
		TemplatePackage.eINSTANCE.eClass();

		// Each related package is taken from the registry if it is already registered with the
		// expected implementation class, else from its eINSTANCE; the result is cast to the
		// implementation class so its two build passes can be called.
		SqlBasePackageImpl theSqlBasePackage = (SqlBasePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore") instanceof SqlBasePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore") : SqlBasePackage.eINSTANCE);
		TablesPackageImpl theTablesPackage = (TablesPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore") instanceof TablesPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore") : TablesPackage.eINSTANCE);
		ExpressionsPackageImpl theExpressionsPackage = (ExpressionsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelExpressions.ecore") instanceof ExpressionsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelExpressions.ecore")
				: ExpressionsPackage.eINSTANCE);
		DatatypesPackageImpl theDatatypesPackage = (DatatypesPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore") instanceof DatatypesPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore") : DatatypesPackage.eINSTANCE);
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

		// All eight packages create their bare classifiers before any of them initializes, because
		// initialization reaches across packages; for example, SQLObject from the base package and
		// Column from the tables package must already exist.
		theConstraintsPackage.createPackageContents();
		theSqlBasePackage.createPackageContents();
		theTablesPackage.createPackageContents();
		theExpressionsPackage.createPackageContents();

		theDatatypesPackage.createPackageContents();
		theInterfacesPackage.createPackageContents();
		theAccesscontrolPackage.createPackageContents();
		theUdePackage.createPackageContents();

		// Second pass: supertypes, feature types and annotations. The isCreated and isInitialized
		// guards make repeated calls on a package that has already been built harmless.
		theConstraintsPackage.initializePackageContents();
		theSqlBasePackage.initializePackageContents();
		theTablesPackage.initializePackageContents();
		theExpressionsPackage.initializePackageContents();
		theDatatypesPackage.initializePackageContents();
		theInterfacesPackage.initializePackageContents();
		theAccesscontrolPackage.initializePackageContents();
		theUdePackage.initializePackageContents();

		// Freezing marks the finished metamodel as fixed; only this package is frozen here.
		theConstraintsPackage.freeze();

		// Registration comes last, so the registry lookup in the early-return branch only finds a
		// fully built package.
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore", //$NON-NLS-1$
				theConstraintsPackage);
		return theConstraintsPackage;
	}

	public EClass getConstraint() {
		return constraintEClass;
	}

	public EClass getTableConstraint() {
		return tableConstraintEClass;
	}

	/**
	 * getEStructuralFeatures lists only features declared on the class itself, not inherited ones,
	 * so index 0 is the first reference created for it in createPackageContents.
	 */
	public EReference getTableConstraint_BaseTable() {
		return (EReference) tableConstraintEClass.getEStructuralFeatures().get(
				0);
	}

	public EClass getReferentialConstraint() {
		return referentialConstraintEClass;
	}

	/**
	 * Index 0 is the constraintColumns reference, the only feature declared directly on
	 * ReferentialConstraint.
	 */
	public EReference getReferentialConstraint_ConstraintColumns() {
		return (EReference) referentialConstraintEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getForeignKey() {
		return foreignKeyEClass;
	}

	/**
	 * The three ForeignKey getters use indexes 0, 1 and 2, matching the order of the three
	 * createEReference calls; reordering those calls would make these getters return the wrong
	 * feature.
	 */
	public EReference getForeignKey_UniqueConstraint() {
		return (EReference) foreignKeyEClass.getEStructuralFeatures().get(0);
	}

	public EReference getForeignKey_ReferencedColumns() {
		return (EReference) foreignKeyEClass.getEStructuralFeatures().get(1);
	}

	public EReference getForeignKey_UniqueIndex() {
		return (EReference) foreignKeyEClass.getEStructuralFeatures().get(2);
	}

	public EClass getUniqueConstraint() {
		return uniqueConstraintEClass;
	}

	public EClass getPrimaryKey() {
		return primaryKeyEClass;
	}

	public EClass getConstraintColumn() {
		return constraintColumnEClass;
	}

	public EReference getConstraintColumn_Column() {
		return (EReference) constraintColumnEClass.getEStructuralFeatures()
				.get(0);
	}

	public EClass getSQLIndex() {
		return sqlIndexEClass;
	}

	/**
	 * SQLIndex has seven features in creation order: two boolean attributes at indexes 0 and 1,
	 * then five references at 2 through 6.
	 */
	public EAttribute getSQLIndex_Unique() {
		return (EAttribute) sqlIndexEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSQLIndex_SystemIndex() {
		return (EAttribute) sqlIndexEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSQLIndex_Table() {
		return (EReference) sqlIndexEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSQLIndex_IndexColumns() {
		return (EReference) sqlIndexEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSQLIndex_ForeignKey() {
		return (EReference) sqlIndexEClass.getEStructuralFeatures().get(4);
	}

	public EReference getSQLIndex_Schema() {
		return (EReference) sqlIndexEClass.getEStructuralFeatures().get(5);
	}

	public EReference getSQLIndex_OriginalIndex() {
		return (EReference) sqlIndexEClass.getEStructuralFeatures().get(6);
	}

	public EClass getSQLIndexColumn() {
		return sqlIndexColumnEClass;
	}

	public EReference getSQLIndexColumn_Column() {
		return (EReference) sqlIndexColumnEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * The attribute sits at index 1 because it is created after the column reference.
	 */
	public EAttribute getSQLIndexColumn_IncrementType() {
		return (EAttribute) sqlIndexColumnEClass.getEStructuralFeatures()
				.get(1);
	}

	public EEnum getIncrementType() {
		return incrementTypeEEnum;
	}

	/**
	 * Narrows the factory given to the constructor, ConstraintsFactory.eINSTANCE, to its interface
	 * type.
	 */
	public ConstraintsFactory getConstraintsFactory() {
		return (ConstraintsFactory) getEFactoryInstance();
	}

	/**
	 * Guard flag for the first build pass; it keeps classifiers from being created twice when
	 * several packages' init methods call this method.
	 */
	private boolean isCreated = false;

	/**
	 * Creates empty classifiers and features in a fixed order; the getters above depend on that
	 * order.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The arguments to createEClass are classifier IDs 0 to 8, with 9 used for the enum.
		constraintEClass = createEClass(0);

		tableConstraintEClass = createEClass(1);
		// The number passed to createEReference and createEAttribute is the feature ID it is
		// given; the getters do not use it, since they index by creation order within each class.
		createEReference(tableConstraintEClass, 10);

		referentialConstraintEClass = createEClass(2);
		createEReference(referentialConstraintEClass, 11);

		foreignKeyEClass = createEClass(3);
		// For example, ForeignKey gets feature IDs 12, 13 and 14, but its getters reach them at
		// list positions 0, 1 and 2.
		createEReference(foreignKeyEClass, 12);
		createEReference(foreignKeyEClass, 13);
		createEReference(foreignKeyEClass, 14);

		uniqueConstraintEClass = createEClass(4);

		primaryKeyEClass = createEClass(5);

		constraintColumnEClass = createEClass(6);
		createEReference(constraintColumnEClass, 10);

		sqlIndexEClass = createEClass(7);
		// unique and systemIndex are created first, so they occupy positions 0 and 1 ahead of the
		// five references.
		createEAttribute(sqlIndexEClass, 10);
		createEAttribute(sqlIndexEClass, 11);
		createEReference(sqlIndexEClass, 12);
		createEReference(sqlIndexEClass, 13);
		createEReference(sqlIndexEClass, 14);
		createEReference(sqlIndexEClass, 15);
		createEReference(sqlIndexEClass, 16);

		sqlIndexColumnEClass = createEClass(8);
		createEReference(sqlIndexColumnEClass, 10);
		createEAttribute(sqlIndexColumnEClass, 11);

		// The enum is created here with no literals; ASC and DESC are added during the second
		// pass.
		incrementTypeEEnum = createEEnum(9);
	}

	/**
	 * Guard flag for the second pass, so supertypes and literals are never added twice.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in names, supertypes, feature types, multiplicities, operations and enum literals. It
	 * needs createPackageContents to have run for this package and for every package it looks up.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Name, prefix and namespace URI identify the package when models are serialized and
		// looked up.
		setName("constraints"); //$NON-NLS-1$
		setNsPrefix("Constraints"); //$NON-NLS-1$
		setNsURI("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore"); //$NON-NLS-1$

		// The related packages are fetched by URI from the registry, so they must already be
		// registered; if one is missing, the cast yields null and the first call on it throws.
		SqlBasePackage theSqlBasePackage = (SqlBasePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore");
		TablesPackage theTablesPackage = (TablesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore");
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE
				.getEPackage(EcorePackage.eNS_URI);
		InterfacesPackage theInterfacesPackage = (InterfacesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore");

		// Hierarchy: Constraint extends SQLObject, TableConstraint extends Constraint,
		// ReferentialConstraint extends TableConstraint, ForeignKey and UniqueConstraint extend
		// ReferentialConstraint, and PrimaryKey extends UniqueConstraint.
		constraintEClass.getESuperTypes().add(theSqlBasePackage.getSQLObject());
		tableConstraintEClass.getESuperTypes().add(getConstraint());
		referentialConstraintEClass.getESuperTypes().add(
				getTableConstraint());
		foreignKeyEClass.getESuperTypes()
				.add(getReferentialConstraint());
		uniqueConstraintEClass.getESuperTypes().add(
				getReferentialConstraint());
		primaryKeyEClass.getESuperTypes().add(getUniqueConstraint());
		constraintColumnEClass.getESuperTypes().add(
				theSqlBasePackage.getSQLObject());
		sqlIndexEClass.getESuperTypes().add(theSqlBasePackage.getSQLObject());
		// SQLIndex has four supertypes; SQLObject is added first, and the order of the supertype
		// list is kept.
		sqlIndexEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
		sqlIndexEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
		sqlIndexEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());		
		sqlIndexColumnEClass.getESuperTypes().add(
				theSqlBasePackage.getSQLObject());

		// The booleans after the name are abstract, interface and generated; Constraint,
		// TableConstraint and ReferentialConstraint are abstract, and the other classes are
		// concrete.
		initEClass(constraintEClass, Constraint.class, "Constraint", true, false, true); //$NON-NLS-1$

		initEClass(tableConstraintEClass, TableConstraint.class,
				"TableConstraint", true, false, true); //$NON-NLS-1$
		// baseTable: type BaseTable, 0..1, transient (the first boolean), changeable, not
		// containment, resolves proxies.
		initEReference(getTableConstraint_BaseTable(), theTablesPackage
				.getBaseTable(), null, "baseTable", null, 0, 1, TableConstraint.class, true, false, true, false, true, false, true, false, true); //$NON-NLS-1$

		initEClass(referentialConstraintEClass, ReferentialConstraint.class,
				"ReferentialConstraint", true, false, true); //$NON-NLS-1$
		// constraintColumns: 1..many (-1 means unbounded) and containment, so the constraint owns
		// its ConstraintColumn objects.
		initEReference(getReferentialConstraint_ConstraintColumns(),
				getConstraintColumn(), null, "constraintColumns", null, 1, -1, ReferentialConstraint.class, false, false, true, true, true, false, true, false, true); //$NON-NLS-1$

		// Only operation signatures are declared here; their bodies live in the implementation
		// classes.
		EOperation op;
		op = addEOperation(referentialConstraintEClass, theEcorePackage
				.getEInt(), "getPosition", 0, 1, true, true); //$NON-NLS-1$
		addEParameter(op, theTablesPackage.getColumn(), "column", 0, 1, true, true); //$NON-NLS-1$

		op = addEOperation(referentialConstraintEClass, theEcorePackage
				.getEBoolean(), "isPartOfConstraint", 0, 1, true, true); //$NON-NLS-1$
		addEParameter(op, theTablesPackage.getColumn(), "column", 0, 1, true, true); //$NON-NLS-1$

		// addColumn is declared twice: once with a column only, and once with a position followed
		// by a column.
		op = addEOperation(referentialConstraintEClass, null, "addColumn", 0, 1, true, true); //$NON-NLS-1$
		addEParameter(op, theTablesPackage.getColumn(), "column", 0, 1, true, true); //$NON-NLS-1$

		op = addEOperation(referentialConstraintEClass, null, "addColumn", 0, 1, true, true); //$NON-NLS-1$
		addEParameter(op, theEcorePackage.getEInt(), "pos", 0, 1, true, true); //$NON-NLS-1$
		addEParameter(op, theTablesPackage.getColumn(), "column", 0, 1, true, true); //$NON-NLS-1$

		op = addEOperation(referentialConstraintEClass, null, "moveColumn", 0, 1, true, true); //$NON-NLS-1$
		addEParameter(op, theEcorePackage.getEInt(), "pos", 0, 1, true, true); //$NON-NLS-1$
		addEParameter(op, theTablesPackage.getColumn(), "column", 0, 1, true, true); //$NON-NLS-1$

		op = addEOperation(referentialConstraintEClass, null, "removeColumn", 0, 1, true, true); //$NON-NLS-1$
		addEParameter(op, theTablesPackage.getColumn(), "column", 0, 1, true, true); //$NON-NLS-1$

		// ForeignKey is the first concrete class in the hierarchy; the false flag for abstract
		// lets the factory create it.
		initEClass(foreignKeyEClass, ForeignKey.class, "ForeignKey", false, false, true); //$NON-NLS-1$
		// uniqueConstraint is a 0..1 containment reference, while referencedColumns and
		// uniqueIndex are 0..1 non-containment references.
		initEReference(getForeignKey_UniqueConstraint(),
				getUniqueConstraint(), null, "uniqueConstraint", null, 0, 1, ForeignKey.class, false, false, true, true, true, false, true, false, true); //$NON-NLS-1$
		initEReference(getForeignKey_ReferencedColumns(), theTablesPackage
				.getColumn(), null, "referencedColumns", null, 0, 1, ForeignKey.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$
		initEReference(getForeignKey_UniqueIndex(),
				getSQLIndex(), null, "uniqueIndex", null, 0, 1, ForeignKey.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

		initEClass(uniqueConstraintEClass, UniqueConstraint.class, "UniqueConstraint", false, false, true); //$NON-NLS-1$

		initEClass(primaryKeyEClass, PrimaryKey.class, "PrimaryKey", false, false, true); //$NON-NLS-1$

		initEClass(constraintColumnEClass, ConstraintColumn.class, "ConstraintColumn", false, false, true); //$NON-NLS-1$
		initEReference(getConstraintColumn_Column(), theTablesPackage
				.getColumn(), null, "column", null, 1, 1, ConstraintColumn.class, true, false, true, false, true, false, true, false, true); //$NON-NLS-1$

		initEClass(sqlIndexEClass, SQLIndex.class, "SQLIndex", false, false,  //$NON-NLS-1$
				true);
		// The default value is the literal "false", which EMF converts through the EBoolean data
		// type; both index flags are 0..1 and changeable.
		initEAttribute(getSQLIndex_Unique(), theEcorePackage.getEBoolean(),
				"unique", "false", 0, 1, SQLIndex.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getSQLIndex_SystemIndex(), theEcorePackage
				.getEBoolean(), "systemIndex", "false", 0, 1, SQLIndex.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$ //$NON-NLS-2$
		initEReference(getSQLIndex_Table(), theTablesPackage.getBaseTable(),
				null, "table", null, 0, 1, SQLIndex.class, true, false, true, false, true, false, true, false, true); //$NON-NLS-1$
		// indexColumns requires at least one contained SQLIndexColumn and has no upper bound.
		initEReference(getSQLIndex_IndexColumns(), getSQLIndexColumn(), null, "indexColumns", null, 1, -1, SQLIndex.class, false, false, true, true, true, false, true, false, true); //$NON-NLS-1$
		initEReference(getSQLIndex_ForeignKey(), getForeignKey(), null, "foreignKey", null, 0, -1, SQLIndex.class, false, false, true, true, true, false, true, false, true); //$NON-NLS-1$
		// schema is declared 1..1 and containment, and foreignKey as 0..many containment.
		initEReference(getSQLIndex_Schema(), theTablesPackage.getSchema(), null, "schema", null, 1, 1, SQLIndex.class, false, false, true, true, true, false, true, false, true); //$NON-NLS-1$
		// originalIndex points to another SQLIndex and is the only reference in this package
		// declared not changeable (the third boolean is false).
		initEReference(getSQLIndex_OriginalIndex(), getSQLIndex(), null, "originalIndex", null, 0, 1, SQLIndex.class, false, false, false, false, true, false, true, false, true); //$NON-NLS-1$

		// Like the constraint classes, SQLIndex declares getPosition and isPartOfIndex, each
		// taking a Column.
		op = addEOperation(sqlIndexEClass, theEcorePackage.getEInt(), "getPosition", 0, 1, true, true); //$NON-NLS-1$
		addEParameter(op, theTablesPackage.getColumn(), "column", 0, 1, true, true); //$NON-NLS-1$

		op = addEOperation(sqlIndexEClass, theEcorePackage.getEBoolean(),
				"isPartOfIndex", 0, 1, true, true); //$NON-NLS-1$
		addEParameter(op, theTablesPackage.getColumn(), "column", 0, 1, true, true); //$NON-NLS-1$

		initEClass(sqlIndexColumnEClass, SQLIndexColumn.class, "SQLIndexColumn", false, false, true); //$NON-NLS-1$
		initEReference(getSQLIndexColumn_Column(), theTablesPackage.getColumn(),
				null, "column", null, 1, 1, SQLIndexColumn.class, true, false, true, false, true, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getSQLIndexColumn_IncrementType(),
				getIncrementType(), "incrementType", null, 0, 1, SQLIndexColumn.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$

		// The literals are added in the order ASC, DESC, which sets their order in the enum's
		// literal list.
		initEEnum(incrementTypeEEnum, IncrementType.class, "IncrementType"); //$NON-NLS-1$
		addEEnumLiteral(incrementTypeEEnum, IncrementType.ASC);
		addEEnumLiteral(incrementTypeEEnum, IncrementType.DESC);

		// Wraps the package in a resource under its namespace URI, so references to its
		// classifiers can be written out as URIs.
		createResource("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore"); //$NON-NLS-1$

		// Runs last, because the annotations are attached to classifiers and features that the
		// steps above have finished setting up.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Attaches ExtendedMetaData annotations that give the XML element or attribute name and the
	 * content kind used when models are saved and loaded.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation below uses this source key; the string arrays are key/value pairs such
		// as name followed by its value.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$			
		addAnnotation(
				constraintEClass,
				source,
				new String[] { "name", "Constraint", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				tableConstraintEClass,
				source,
				new String[] { "name", "TableConstraint", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getTableConstraint_BaseTable(), source, new String[] {
				"name", "baseTable", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		// The XML name given here, "ReferenceConstraint", differs from the class name, and
		// serialized documents use this annotated name.
		addAnnotation(
				referentialConstraintEClass,
				source,
				new String[] { "name", "ReferenceConstraint", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getReferentialConstraint_ConstraintColumns(), source, new String[] {
						"name", "constraintColumns", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "element" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(foreignKeyEClass, source, new String[] {
				"name", "ForeignKey", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(getForeignKey_UniqueConstraint(), source, new String[] {
				"name", "uniqueConstraint", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(getForeignKey_ReferencedColumns(), source, new String[] {
				"name", "referencedColumns", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(getForeignKey_UniqueIndex(), source, new String[] {
						"name", "uniqueIndex", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(uniqueConstraintEClass, source, new String[] {
				"name", "UniqueConstraint", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(primaryKeyEClass, source, new String[] { "name", //$NON-NLS-1$
				"PrimaryKey", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
				});
		addAnnotation(constraintColumnEClass, source, new String[] {
				"name", "ConstraintColumn", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(getConstraintColumn_Column(), source, new String[] {
				"name", "column", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(sqlIndexEClass, source, new String[] { "name", //$NON-NLS-1$
			"SQLIndex", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
				});
		// Kind "attribute" writes the two index flags as XML attributes, while references use kind
		// "element".
		addAnnotation(getSQLIndex_Unique(), source, new String[] {
				"name", "unique", "kind", "attribute" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
		});
		addAnnotation(getSQLIndex_SystemIndex(), source, new String[] {
				"name", "systemIndex", "kind", "attribute" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
		});
		addAnnotation(getSQLIndex_Table(), source, new String[] { "name", //$NON-NLS-1$ 
				"table", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(getSQLIndex_IndexColumns(), source, new String[] { "name", //$NON-NLS-1$ 
				"indexColumns", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(getSQLIndex_ForeignKey(), source, new String[] { "name", //$NON-NLS-1$ 
				"foreignKey", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(getSQLIndex_Schema(), source, new String[] { "name", //$NON-NLS-1$ 
			"schema", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	});
		addAnnotation(
				sqlIndexColumnEClass,
				source,
				new String[] { "name", "SQLIndexColumn", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "element" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getSQLIndexColumn_Column(), source, new String[] {
				"name", "column", "kind", "element" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(getSQLIndexColumn_IncrementType(), source,
				new String[] { "name", "incrementType", "kind", "attribute" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				});
		// The enum gets only a name annotation, with no kind entry.
		addAnnotation(
				incrementTypeEEnum,
				source,
				new String[] { "name", "IncrementType" //$NON-NLS-1$ //$NON-NLS-2$
				});
	}

}
