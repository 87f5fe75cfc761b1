/*
 * Defines and registers the EMF metamodel for the designer's view layer. It holds three classes:
 * SQLDesignerView, TableView and Comment. It also holds the TableState enum and three serializable
 * data types, Color, Point and Rectangle, backed by hand-written tool classes. init() returns a
 * single registered instance. It builds this package's metadata and that of the SQLDesigner and
 * Columns packages in two passes, create then initialize, and freezes this package at the end. The
 * feature accessors read the feature lists built in createPackageContents by position, so the
 * creation order and those indices must stay in step.
 */
package com.sap.ndb.studio.sqldesigner.model.view.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.ude.UdePackage;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerPackage;
import com.sap.ndb.studio.sqldesigner.model.columns.ColumnsPackage;
import com.sap.ndb.studio.sqldesigner.model.columns.impl.ColumnsPackageImpl;
import com.sap.ndb.studio.sqldesigner.model.impl.SQLDesignerPackageImpl;
import com.sap.ndb.studio.sqldesigner.model.view.Comment;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableState;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.model.view.ViewFactory;
import com.sap.ndb.studio.sqldesigner.model.view.ViewPackage;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Color;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Point;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Rectangle;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ViewPackageImpl extends EPackageImpl implements ViewPackage {
	
	/**
	 * Classifier id 0; stays null until createPackageContents runs, so every accessor on this
	 * class returns null or throws before then.
	 */
	private EClass sqlDesignerViewEClass = null;
	
	private EClass tableViewEClass = null;
	
	private EClass commentEClass = null;
	
	/**
	 * Classifier id 3; enums share the same id sequence as the classes before them.
	 */
	private EEnum tableStateEEnum = null;
	
	/**
	 * Classifier ids 4 to 6 go to Color, Point and Rectangle, in that order, after the three
	 * classes and the enum.
	 */
	private EDataType colorEDataType = null;
	
	private EDataType pointEDataType = null;
	
	private EDataType rectangleEDataType = null;
	
	/**
	 * Creates an instance of the model <b>Package</b> for the package
	 * namespace URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private ViewPackageImpl() {
		// The namespace URI passed here is the same key init() uses in the global registry and
		// that initializePackageContents sets again, so all three must change together.
		super("http://com.sap.ndb.studio.sqldesigner.model.view", ViewFactory.eINSTANCE);
	}
	
	/**
	 * A static guard shared by all callers, set before the dependent packages are touched, so a
	 * nested call to init() from one of them takes the registry branch instead of building a
	 * second instance.
	 */
	private static boolean isInited = false;
	
	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>The packages are initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ViewPackage init() {
		// After the first call, init() never constructs anything; it returns whatever the global
		// registry holds under this URI.
		if (isInited)
			return (ViewPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://com.sap.ndb.studio.sqldesigner.model.view");
			
		// Obtain or create package
		ViewPackageImpl theViewPackage = (ViewPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://com.sap.ndb.studio.sqldesigner.model.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://com.sap.ndb.studio.sqldesigner.model.view")
				: new ViewPackageImpl());
				
		// This flag is set before the dependencies below are loaded, so re-entrant calls made
		// during their static setup stop at the guard above.
		isInited = true;
		
		// Initialize simple dependencies
		SqlBasePackage.eINSTANCE.eClass();
		// Each eINSTANCE access forces that package's class to load and register itself; the
		// eClass() result is discarded.
		ConstraintsPackage.eINSTANCE.eClass();
		TablesPackage.eINSTANCE.eClass();
		ExpressionsPackage.eINSTANCE.eClass();
		DatatypesPackage.eINSTANCE.eClass();
		InterfacesPackage.eINSTANCE.eClass();
		AccesscontrolPackage.eINSTANCE.eClass();
		UdePackage.eINSTANCE.eClass();
		
		// Obtain or create interdependencies
		SQLDesignerPackageImpl theSQLDesignerPackage = (SQLDesignerPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.ndb.studio.sqldesigner.model") instanceof SQLDesignerPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.ndb.studio.sqldesigner.model")
				: SQLDesignerPackage.eINSTANCE);
		// The cast needs ColumnsPackage.eINSTANCE to be a ColumnsPackageImpl when the registry
		// holds something else; the SQLDesigner lookup above works the same way.
		ColumnsPackageImpl theColumnsPackage = (ColumnsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.ndb.studio.sqldesigner.model.columns") instanceof ColumnsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.ndb.studio.sqldesigner.model.columns")
				: ColumnsPackage.eINSTANCE);
				
		// Create package meta-data objects
		theViewPackage.createPackageContents();
		// All three packages create their classifiers before any of them initializes. This
		// package's initializePackageContents calls getSQLDesigner() and getTable() on the
		// SQLDesigner package, and those would be null if that package had not run its create step
		// yet.
		theSQLDesignerPackage.createPackageContents();
		theColumnsPackage.createPackageContents();
		
		// Initialize created meta-data
		theViewPackage.initializePackageContents();
		// The isCreated and isInitialized guards make these calls no-ops for a package that an
		// earlier init() of another package has already set up.
		theSQLDesignerPackage.initializePackageContents();
		theColumnsPackage.initializePackageContents();
		
		// Mark meta-data to indicate it can't be changed
		theViewPackage.freeze();
		
		// Update the registry and return the package
		EPackage.Registry.INSTANCE
				.put("http://com.sap.ndb.studio.sqldesigner.model.view", theViewPackage);
		// Only this package is put into the registry and frozen here; the other two packages are
		// left to their own init paths.
		return theViewPackage;
	}
	
	@Override
	public EClass getSQLDesignerView() {
		return sqlDesignerViewEClass;
	}
	
	@Override
	public EAttribute getSQLDesignerView_Name() {
		// Position 0 matches createEAttribute(sqlDesignerViewEClass, 0). If the creation order
		// changes, this cast fails with a ClassCastException or returns the wrong feature.
		return (EAttribute) sqlDesignerViewEClass.getEStructuralFeatures()
				.get(0);
	}
	
	@Override
	public EReference getSQLDesignerView_TableViews() {
		return (EReference) sqlDesignerViewEClass.getEStructuralFeatures()
				.get(1);
	}
	
	@Override
	public EReference getSQLDesignerView_Comments() {
		return (EReference) sqlDesignerViewEClass.getEStructuralFeatures()
				.get(2);
	}
	
	@Override
	public EReference getSQLDesignerView_SqlDesigner() {
		return (EReference) sqlDesignerViewEClass.getEStructuralFeatures()
				.get(3);
	}
	
	@Override
	public EClass getTableView() {
		return tableViewEClass;
	}
	
	@Override
	public EReference getTableView_Table() {
		// The TableView layout is 0 for table (reference), 1 for tableState (attribute), 2 for
		// bounds (attribute) and 3 for sqlDesignerView (reference). Each accessor's cast depends
		// on that mix.
		return (EReference) tableViewEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EAttribute getTableView_TableState() {
		return (EAttribute) tableViewEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EAttribute getTableView_Bounds() {
		return (EAttribute) tableViewEClass.getEStructuralFeatures().get(2);
	}
	
	@Override
	public EReference getTableView_SqlDesignerView() {
		return (EReference) tableViewEClass.getEStructuralFeatures().get(3);
	}
	
	@Override
	public EClass getComment() {
		return commentEClass;
	}
	
	@Override
	public EAttribute getComment_Text() {
		// The Comment features are all attributes, ten of them at positions 0 to 9, created in
		// that order in createPackageContents.
		return (EAttribute) commentEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EAttribute getComment_Lock() {
		return (EAttribute) commentEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EAttribute getComment_Font() {
		return (EAttribute) commentEClass.getEStructuralFeatures().get(2);
	}
	
	@Override
	public EAttribute getComment_Opacity() {
		return (EAttribute) commentEClass.getEStructuralFeatures().get(3);
	}
	
	@Override
	public EAttribute getComment_Collapsed() {
		return (EAttribute) commentEClass.getEStructuralFeatures().get(4);
	}
	
	@Override
	public EAttribute getComment_Bounds() {
		return (EAttribute) commentEClass.getEStructuralFeatures().get(5);
	}
	
	@Override
	public EAttribute getComment_BorderColor() {
		return (EAttribute) commentEClass.getEStructuralFeatures().get(6);
	}
	
	@Override
	public EAttribute getComment_FontColor() {
		return (EAttribute) commentEClass.getEStructuralFeatures().get(7);
	}
	
	@Override
	public EAttribute getComment_StartColor() {
		return (EAttribute) commentEClass.getEStructuralFeatures().get(8);
	}
	
	@Override
	public EAttribute getComment_EndColor() {
		return (EAttribute) commentEClass.getEStructuralFeatures().get(9);
	}
	
	@Override
	public EEnum getTableState() {
		return tableStateEEnum;
	}
	
	@Override
	public EDataType getColor() {
		return colorEDataType;
	}
	
	@Override
	public EDataType getPoint() {
		return pointEDataType;
	}
	
	@Override
	public EDataType getRectangle() {
		return rectangleEDataType;
	}
	
	@Override
	public ViewFactory getViewFactory() {
		// Returns the factory handed to the superclass constructor, cast back to the view-specific
		// interface.
		return (ViewFactory) getEFactoryInstance();
	}
	
	/**
	 * A per-instance guard. It is separate from the static isInited because init() calls
	 * createPackageContents on other packages directly.
	 */
	private boolean isCreated = false;
	
	/**
	 * Creates the meta-model objects for the package. This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		
		// Create classes and their features
		sqlDesignerViewEClass = createEClass(0);
		// The second argument is the feature id, and it must equal the feature's position in the
		// class's list, which the getters read by index.
		createEAttribute(sqlDesignerViewEClass, 0);
		createEReference(sqlDesignerViewEClass,
				1);
		createEReference(sqlDesignerViewEClass, 2);
		createEReference(sqlDesignerViewEClass,
				3);
				
		// Classes take ids 0, 1 and 2. The enum and data types below continue the same sequence at
		// 3 to 6.
		tableViewEClass = createEClass(1);
		createEReference(tableViewEClass, 0);
		createEAttribute(tableViewEClass, 1);
		createEAttribute(tableViewEClass, 2);
		createEReference(tableViewEClass, 3);
		
		commentEClass = createEClass(2);
		createEAttribute(commentEClass, 0);
		createEAttribute(commentEClass, 1);
		createEAttribute(commentEClass, 2);
		createEAttribute(commentEClass, 3);
		createEAttribute(commentEClass, 4);
		createEAttribute(commentEClass, 5);
		createEAttribute(commentEClass, 6);
		createEAttribute(commentEClass, 7);
		createEAttribute(commentEClass, 8);
		createEAttribute(commentEClass, 9);
		
		// Create enums
		tableStateEEnum = createEEnum(3);
		
		// Create data types
		colorEDataType = createEDataType(4);
		pointEDataType = createEDataType(5);
		rectangleEDataType = createEDataType(6);
	}
	
	private boolean isInitialized = false;
	
	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		
		// Initialize package
		setName("view");
		setNsPrefix("view");
		// The namespace URI is set again here because it is part of the package's persisted
		// identity. It is the key under which init() registers the package.
		setNsURI("http://com.sap.ndb.studio.sqldesigner.model.view");
		
		// Obtain other dependent packages
		SQLDesignerPackage theSQLDesignerPackage = (SQLDesignerPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.ndb.studio.sqldesigner.model");
				
		// Initialize classes and features
		initEClass(sqlDesignerViewEClass, SQLDesignerView.class,
				"SQLDesignerView", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// A plain optional string; a null default literal leaves it null.
		initEAttribute(getSQLDesignerView_Name(), ecorePackage.getEString(),
				"name", null, 0, 1, SQLDesignerView.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// This is a containment list (IS_COMPOSITE) with lower bound 1 and upper bound -1, meaning
		// unbounded. A view therefore owns its table views, and validation expects at least one.
		// Containment references do not resolve proxies.
		initEReference(getSQLDesignerView_TableViews(),
				this.getTableView(),
				null,
				"tableViews",
				null,
				1,
				-1,
				SQLDesignerView.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// Comments follow the same rule as tableViews: owned by the view, at least one expected,
		// no upper limit.
		initEReference(getSQLDesignerView_Comments(),
				this.getComment(),
				null,
				"comments",
				null,
				1,
				-1,
				SQLDesignerView.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// This is an optional cross-package reference into the SQLDesigner package. It does not
		// contain its target, and it resolves proxies, so the target can live in another resource.
		initEReference(getSQLDesignerView_SqlDesigner(),
				theSQLDesignerPackage.getSQLDesigner(),
				null,
				"sqlDesigner",
				null,
				0,
				1,
				SQLDesignerView.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
				
		initEClass(tableViewEClass, TableView.class, "TableView",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The bounds 1,1 make the table reference mandatory and single-valued. The referenced
		// table is not owned by the TableView.
		initEReference(getTableView_Table(),
				theSQLDesignerPackage.getTable(),
				null,
				"table",
				null,
				1,
				1,
				TableView.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		// Typed by this package's TableState enum. It has no default literal, so the enum's
		// default literal applies.
		initEAttribute(getTableView_TableState(), this.getTableState(),
				"tableState", null, 0, 1, TableView.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default is a string literal that EMF turns into a Rectangle through the package's
		// factory when the attribute's default value is first requested.
		initEAttribute(getTableView_Bounds(), this.getRectangle(), "bounds",
				"[0,0,0,0]", 0, 1, TableView.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The opposite is null, so this back-pointer is not kept in sync with
		// SQLDesignerView.tableViews. Both directions must be set explicitly.
		initEReference(getTableView_SqlDesignerView(),
				this.getSQLDesignerView(),
				null,
				"sqlDesignerView",
				null,
				0,
				1,
				TableView.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
				
		initEClass(commentEClass, Comment.class, "Comment", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComment_Text(), ecorePackage.getEString(), "text",
				null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Lock and collapsed are EBoolean attributes without default literals, so they start at
		// the primitive default.
		initEAttribute(getComment_Lock(), ecorePackage.getEBoolean(), "lock",
				null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_Font(), ecorePackage.getEString(), "font",
				null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Opacity is a plain EInt with no default literal and no range check in the metamodel. Any
		// bounds must be enforced by callers.
		initEAttribute(getComment_Opacity(), ecorePackage.getEInt(), "opacity",
				null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_Collapsed(), ecorePackage.getEBoolean(),
				"collapsed", null, 0, 1, Comment.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Comment bounds use the same Rectangle data type and the same default literal as
		// TableView bounds.
		initEAttribute(getComment_Bounds(), this.getRectangle(), "bounds",
				"[0,0,0,0]", 0, 1, Comment.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The four color attributes each default to the literal "[0,0,0]", which the factory
		// converts into a Color.
		initEAttribute(getComment_BorderColor(), this.getColor(),
				"borderColor", "[0,0,0]", 0, 1, Comment.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_FontColor(), this.getColor(), "fontColor",
				"[0,0,0]", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_StartColor(), this.getColor(), "startColor",
				"[0,0,0]", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_EndColor(), this.getColor(), "endColor",
				"[0,0,0]", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
				
		// Initialize enums and add enum literals
		initEEnum(tableStateEEnum, TableState.class, "TableState");
		// Literal order sets the order of the enum's literal list, and the first literal added is
		// the enum's default. Changing the order changes the default for tableState.
		addEEnumLiteral(tableStateEEnum, TableState.EXPANDED);
		addEEnumLiteral(tableStateEEnum, TableState.JOINS_ONLY);
		addEEnumLiteral(tableStateEEnum, TableState.COLLAPSED);
		
		// Initialize data types
		initEDataType(colorEDataType, Color.class, "Color",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// These data types use the hand-written tools classes rather than generated ones.
		// IS_SERIALIZABLE lets attributes of these types be saved and loaded as strings through
		// the factory.
		initEDataType(pointEDataType, Point.class, "Point", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEDataType(rectangleEDataType, Rectangle.class, "Rectangle",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
	}
	
}
