package com.sap.ndb.studio.sqldesigner.model.columns.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.ude.UdePackage;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerPackage;
import com.sap.ndb.studio.sqldesigner.model.columns.ColumnsFactory;
import com.sap.ndb.studio.sqldesigner.model.columns.ColumnsPackage;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumn;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumns;
import com.sap.ndb.studio.sqldesigner.model.columns.SortOrder;
import com.sap.ndb.studio.sqldesigner.model.impl.SQLDesignerPackageImpl;
import com.sap.ndb.studio.sqldesigner.model.view.ViewPackage;
import com.sap.ndb.studio.sqldesigner.model.view.impl.ViewPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * 
 */
public class ColumnsPackageImpl extends EPackageImpl implements ColumnsPackage {

	private EClass sqlDesignerColumnEClass = null;

	private EClass sqlDesignerColumnsEClass = null;

	private EEnum sortOrderEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry
	 * EPackage.Registry} by the package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also
	 * performs initialization of the package, or returns the registered package, if one already exists.
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.ndb.studio.sqldesigner.model.columns.ColumnsPackage#eNS_URI
	 * @see #init()
	 */
	private ColumnsPackageImpl() {
		// Reading ColumnsFactory.eINSTANCE here runs the factory's init, which looks up the
		// registry by this package's URI.
		super(eNS_URI, ColumnsFactory.eINSTANCE);
	}

	/**
	 * Static guard, so the package is built at most once. Later calls take the early return.
	 */
	private static boolean isInited = false;

	/**
	 * <p>
	 * This method is used to initialize {@link ColumnsPackage#eINSTANCE} when that field is accessed. Clients should
	 * not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * 
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ColumnsPackage init() {
		if (isInited) {
			// Repeat calls return the registered instance rather than building the metadata again.
			return (ColumnsPackage) EPackage.Registry.INSTANCE.getEPackage(ColumnsPackage.eNS_URI);
		}

		// Obtain or create and register package
		final ColumnsPackageImpl theColumnsPackage = (ColumnsPackageImpl) (EPackage.Registry.INSTANCE
				.get(eNS_URI) instanceof ColumnsPackageImpl ? EPackage.Registry.INSTANCE
				.get(eNS_URI) : new ColumnsPackageImpl());

		// Set before the dependencies are touched, so a re-entrant call reached through them takes
		// the early return instead of starting another build.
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
		final SQLDesignerPackageImpl theSQLDesignerPackage = (SQLDesignerPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.ndb.studio.sqldesigner.model") instanceof SQLDesignerPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.ndb.studio.sqldesigner.model") : SQLDesignerPackage.eINSTANCE);
		final ViewPackageImpl theViewPackage = (ViewPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.ndb.studio.sqldesigner.model.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.ndb.studio.sqldesigner.model.view") : ViewPackage.eINSTANCE);

		// Create package meta-data objects
		theColumnsPackage.createPackageContents();
		theSQLDesignerPackage.createPackageContents();
		theViewPackage.createPackageContents();

		// Initialize created meta-data
		theColumnsPackage.initializePackageContents();
		theSQLDesignerPackage.initializePackageContents();
		theViewPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theColumnsPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(ColumnsPackage.eNS_URI, theColumnsPackage);
		return theColumnsPackage;
	}

	@Override
	public EClass getSQLDesignerColumn() {
		return sqlDesignerColumnEClass;
	}

	@Override
	public EReference getSQLDesignerColumn_Column() {
		// Index 0 must match SQL_DESIGNER_COLUMN__COLUMN, because the list order is fixed by
		// createPackageContents.
		return (EReference) sqlDesignerColumnEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSQLDesignerColumn_Synonym() {
		return (EAttribute) sqlDesignerColumnEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSQLDesignerColumn_Visible() {
		return (EAttribute) sqlDesignerColumnEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSQLDesignerColumn_SortOrder() {
		return (EAttribute) sqlDesignerColumnEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSQLDesignerColumn_Predicate() {
		return (EAttribute) sqlDesignerColumnEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getSQLDesignerColumns() {
		return sqlDesignerColumnsEClass;
	}

	@Override
	public EReference getSQLDesignerColumns_Columns() {
		return (EReference) sqlDesignerColumnsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSQLDesignerColumns_SqlDesigner() {
		return (EReference) sqlDesignerColumnsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getSortOrder() {
		return sortOrderEEnum;
	}

	@Override
	public ColumnsFactory getColumnsFactory() {
		return (ColumnsFactory) getEFactoryInstance();
	}

	/**
	 * Guards against a second call, for example from a sibling package's init, creating duplicate
	 * classes.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its
	 * first.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		sqlDesignerColumnEClass = createEClass(ColumnsPackage.SQL_DESIGNER_COLUMN);
		createEReference(sqlDesignerColumnEClass, ColumnsPackage.SQL_DESIGNER_COLUMN__COLUMN);
		createEAttribute(sqlDesignerColumnEClass, ColumnsPackage.SQL_DESIGNER_COLUMN__SYNONYM);
		createEAttribute(sqlDesignerColumnEClass, ColumnsPackage.SQL_DESIGNER_COLUMN__VISIBLE);
		createEAttribute(sqlDesignerColumnEClass, ColumnsPackage.SQL_DESIGNER_COLUMN__SORT_ORDER);
		createEAttribute(sqlDesignerColumnEClass, ColumnsPackage.SQL_DESIGNER_COLUMN__PREDICATE);

		sqlDesignerColumnsEClass = createEClass(ColumnsPackage.SQL_DESIGNER_COLUMNS);
		createEReference(sqlDesignerColumnsEClass, ColumnsPackage.SQL_DESIGNER_COLUMNS__COLUMNS);
		createEReference(sqlDesignerColumnsEClass, ColumnsPackage.SQL_DESIGNER_COLUMNS__SQL_DESIGNER);

		// Create enums
		sortOrderEEnum = createEEnum(ColumnsPackage.SORT_ORDER);
	}

	/**
	 * Same one-shot guard as isCreated, since sibling packages may also invoke this.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
	 * invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		final TablesPackage theTablesPackage = (TablesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore");
		final SQLDesignerPackage theSQLDesignerPackage = (SQLDesignerPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.ndb.studio.sqldesigner.model");

		// Initialize classes and features; add operations and parameters
		initEClass(sqlDesignerColumnEClass, SQLDesignerColumn.class, "SQLDesignerColumn", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0..1 and not composite, so the table column is referenced but not contained.
		initEReference(getSQLDesignerColumn_Column(), theTablesPackage.getColumn(), null, "column", null,
				0,
				1,
				SQLDesignerColumn.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// Attributes are optional and single valued, with a null default literal.
		initEAttribute(getSQLDesignerColumn_Synonym(), ecorePackage.getEString(), "synonym", null, 0,
				1,
				SQLDesignerColumn.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLDesignerColumn_Visible(), ecorePackage.getEBoolean(), "visible", null, 0,
				1,
				SQLDesignerColumn.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLDesignerColumn_SortOrder(), getSortOrder(), "sortOrder", null, 0, 1,
				SQLDesignerColumn.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLDesignerColumn_Predicate(), ecorePackage.getEString(), "predicate", null,
				0,
				1,
				SQLDesignerColumn.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_UNSETTABLE,
				!IS_ID,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);

		initEClass(sqlDesignerColumnsEClass,
				SQLDesignerColumns.class,
				"SQLDesignerColumns",
				!IS_ABSTRACT,
				!IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded. Composite, so contained columns go with their owner, and
		// proxies are not resolved.
		initEReference(getSQLDesignerColumns_Columns(), getSQLDesignerColumn(), null, "columns", null,
				0,
				-1,
				SQLDesignerColumns.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// Plain 0..1 reference to the designer with no opposite, so the designer side is not
		// updated automatically.
		initEReference(getSQLDesignerColumns_SqlDesigner(), theSQLDesignerPackage.getSQLDesigner(),
				null,
				"sqlDesigner",
				null,
				0,
				1,
				SQLDesignerColumns.class,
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
		initEEnum(sortOrderEEnum, SortOrder.class, "SortOrder");
		// Literal order fixes each literal's position. NONE comes first, so EMF uses it as the
		// default sort order when none is set.
		addEEnumLiteral(sortOrderEEnum, SortOrder.NONE);
		addEEnumLiteral(sortOrderEEnum, SortOrder.ASCENDING);
		addEEnumLiteral(sortOrderEEnum, SortOrder.DESCENDING);
	}

}
