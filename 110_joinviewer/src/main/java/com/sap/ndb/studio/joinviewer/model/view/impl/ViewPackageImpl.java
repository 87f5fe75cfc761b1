package com.sap.ndb.studio.joinviewer.model.view.impl;

import com.sap.ndb.studio.joinviewer.model.JoinViewerPackage;
import com.sap.ndb.studio.joinviewer.model.impl.JoinViewerPackageImpl;
import com.sap.ndb.studio.joinviewer.model.view.Comment;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ndb.studio.joinviewer.model.view.TableState;
import com.sap.ndb.studio.joinviewer.model.view.TableView;
import com.sap.ndb.studio.joinviewer.model.view.ViewFactory;
import com.sap.ndb.studio.joinviewer.model.view.ViewPackage;
import com.sap.ndb.studio.joinviewer.model.view.tools.Color;
import com.sap.ndb.studio.joinviewer.model.view.tools.Point;
import com.sap.ndb.studio.joinviewer.model.view.tools.Rectangle;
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
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ViewPackageImpl extends EPackageImpl implements ViewPackage
{
	/**
	 * These classifier fields stay null until createPackageContents runs, and the getters below
	 * return them as they are.
	 */
	private EClass joinViewerViewEClass = null;

	private EClass tableViewEClass = null;

	private EClass commentEClass = null;

	private EEnum tableStateEEnum = null;

	private EDataType colorEDataType = null;

	private EDataType pointEDataType = null;

	private EDataType rectangleEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private ViewPackageImpl()
	{
		super("http://com.sap.ndb.studio.joinviewer.model.view", ViewFactory.eINSTANCE);
	}

	/**
	 * Static, and shared by every caller in the class loader.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends. Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else. This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered. The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ViewPackage init()
	{
		// Later calls return whatever the registry holds under the package URI.
		if (isInited) return (ViewPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.ndb.studio.joinviewer.model.view");

		// Obtain or create and register package
		ViewPackageImpl theViewPackage = (ViewPackageImpl) (EPackage.Registry.INSTANCE.get("http://com.sap.ndb.studio.joinviewer.model.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE.get("http://com.sap.ndb.studio.joinviewer.model.view") : new ViewPackageImpl());

		// The flag is set before the dependent packages are touched. A re-entrant call made during
		// their initialization then returns through the early exit instead of building a second
		// package.
		isInited = true;

		// Initialize simple dependencies
		SqlBasePackage.eINSTANCE.eClass();
		// Calling eClass() forces each package's eINSTANCE to load and initialize before this
		// package's features refer to their types.
		ConstraintsPackage.eINSTANCE.eClass();
		TablesPackage.eINSTANCE.eClass();
		ExpressionsPackage.eINSTANCE.eClass();
		DatatypesPackage.eINSTANCE.eClass();
		InterfacesPackage.eINSTANCE.eClass();
		AccesscontrolPackage.eINSTANCE.eClass();
		UdePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		JoinViewerPackageImpl theJoinViewerPackage = (JoinViewerPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.ndb.studio.joinviewer.model") instanceof JoinViewerPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.ndb.studio.joinviewer.model") : JoinViewerPackage.eINSTANCE);

		// Create package meta-data objects
		theViewPackage.createPackageContents();
		// Both packages create their contents before either initializes. initializePackageContents
		// reads theJoinViewerPackage.getJoinViewer() and getTable(), which stay null until that
		// package's createPackageContents has run.
		theJoinViewerPackage.createPackageContents();

		// Initialize created meta-data
		theViewPackage.initializePackageContents();
		theJoinViewerPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theViewPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://com.sap.ndb.studio.joinviewer.model.view", theViewPackage);
		// The put replaces any earlier entry under the URI with this initialized, frozen instance.
		return theViewPackage;
	}

	public EClass getJoinViewerView()
	{
		return joinViewerViewEClass;
	}

	public EAttribute getJoinViewerView_Name()
	{
		// Each index is the feature's position in creation order within createPackageContents:
		// name 0, tableViews 1, comments 2, joinViewer 3. Reordering the create calls changes what
		// these getters return.
		return (EAttribute) joinViewerViewEClass.getEStructuralFeatures().get(0);
	}

	public EReference getJoinViewerView_TableViews()
	{
		return (EReference) joinViewerViewEClass.getEStructuralFeatures().get(1);
	}

	public EReference getJoinViewerView_Comments()
	{
		return (EReference) joinViewerViewEClass.getEStructuralFeatures().get(2);
	}

	public EReference getJoinViewerView_JoinViewer()
	{
		return (EReference) joinViewerViewEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTableView()
	{
		return tableViewEClass;
	}

	public EReference getTableView_Table()
	{
		// The TableView features are table 0, tableState 1, bounds 2, joinViewerView 3.
		return (EReference) tableViewEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTableView_TableState()
	{
		return (EAttribute) tableViewEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTableView_Bounds()
	{
		return (EAttribute) tableViewEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTableView_JoinViewerView()
	{
		return (EReference) tableViewEClass.getEStructuralFeatures().get(3);
	}

	public EClass getComment()
	{
		return commentEClass;
	}

	public EAttribute getComment_Text()
	{
		// The Comment features run from text 0 to endColor 9, in the order they are created.
		return (EAttribute) commentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getComment_Lock()
	{
		return (EAttribute) commentEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getComment_Font()
	{
		return (EAttribute) commentEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getComment_Opacity()
	{
		return (EAttribute) commentEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getComment_Collapsed()
	{
		return (EAttribute) commentEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getComment_Bounds()
	{
		return (EAttribute) commentEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getComment_BorderColor()
	{
		return (EAttribute) commentEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getComment_FontColor()
	{
		return (EAttribute) commentEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getComment_StartColor()
	{
		return (EAttribute) commentEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getComment_EndColor()
	{
		return (EAttribute) commentEClass.getEStructuralFeatures().get(9);
	}

	public EEnum getTableState()
	{
		return tableStateEEnum;
	}

	public EDataType getColor()
	{
		return colorEDataType;
	}

	public EDataType getPoint()
	{
		return pointEDataType;
	}

	public EDataType getRectangle()
	{
		return rectangleEDataType;
	}

	public ViewFactory getViewFactory()
	{
		return (ViewFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents()
	{
		// Repeated calls do nothing, so init() can drive this alongside interdependent packages.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		joinViewerViewEClass = createEClass(0);
		// The number passed to each createEAttribute or createEReference call is the feature ID
		// within its class. The features must be created in that same order, because the getters
		// read them back by list position.
		createEAttribute(joinViewerViewEClass, 0);
		createEReference(joinViewerViewEClass, 1);
		createEReference(joinViewerViewEClass, 2);
		createEReference(joinViewerViewEClass, 3);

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
	public void initializePackageContents()
	{
		// Like createPackageContents, this runs only once per instance.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("view");
		setNsPrefix("view");
		setNsURI("http://com.sap.ndb.studio.joinviewer.model.view");

		// Obtain other dependent packages
		JoinViewerPackage theJoinViewerPackage = (JoinViewerPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.ndb.studio.joinviewer.model");

		// Initialize classes and features
		initEClass(joinViewerViewEClass, JoinViewerView.class, "JoinViewerView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The JoinViewer package is fetched by URI, so it must already be registered, which init()
		// ensures.
		initEAttribute(getJoinViewerView_Name(), ecorePackage.getEString(), "name", null, 0, 1, JoinViewerView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// With bounds 1..-1, at least one table view is required and there is no upper limit. As a
		// composite reference, the JoinViewerView contains and owns its table views, and proxies
		// are not resolved.
		initEReference(getJoinViewerView_TableViews(), this.getTableView(), null, "tableViews", null, 1, -1, JoinViewerView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Comments are likewise contained, with at least one required and no upper limit.
		initEReference(getJoinViewerView_Comments(), this.getComment(), null, "comments", null, 1, -1, JoinViewerView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This reference is non-containment and resolves proxies, so the JoinViewer may live in
		// another resource.
		initEReference(getJoinViewerView_JoinViewer(), theJoinViewerPackage.getJoinViewer(), null, "joinViewer", null, 0, 1, JoinViewerView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableViewEClass, TableView.class, "TableView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one table is required (1..1). It is referenced, not contained, and proxies are
		// resolved.
		initEReference(getTableView_Table(), theJoinViewerPackage.getTable(), null, "table", null, 1, 1, TableView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableView_TableState(), this.getTableState(), "tableState", null, 0, 1, TableView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "[0,0,0,0]" is turned into a value by
		// ViewFactoryImpl.createRectangleFromString.
		initEAttribute(getTableView_Bounds(), this.getRectangle(), "bounds", "[0,0,0,0]", 0, 1, TableView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// No opposite is declared, so setting this reference and adding to tableViews are not kept
		// in step by the model.
		initEReference(getTableView_JoinViewerView(), this.getJoinViewerView(), null, "joinViewerView", null, 0, 1, TableView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(commentEClass, Comment.class, "Comment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComment_Text(), ecorePackage.getEString(), "text", null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_Lock(), ecorePackage.getEBoolean(), "lock", null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_Font(), ecorePackage.getEString(), "font", null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The model places no range on opacity and gives it no default literal.
		initEAttribute(getComment_Opacity(), ecorePackage.getEInt(), "opacity", null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_Collapsed(), ecorePackage.getEBoolean(), "collapsed", null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_Bounds(), this.getRectangle(), "bounds", "[0,0,0,0]", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each color default "[0,0,0]" is parsed by ViewFactoryImpl.createColorFromString.
		initEAttribute(getComment_BorderColor(), this.getColor(), "borderColor", "[0,0,0]", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_FontColor(), this.getColor(), "fontColor", "[0,0,0]", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_StartColor(), this.getColor(), "startColor", "[0,0,0]", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_EndColor(), this.getColor(), "endColor", "[0,0,0]", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(tableStateEEnum, TableState.class, "TableState");
		// Literals are listed in the order they are added here. TableState.get, used by the
		// factory, resolves strings against TableState itself.
		addEEnumLiteral(tableStateEEnum, TableState.EXPANDED);
		addEEnumLiteral(tableStateEEnum, TableState.JOINS_ONLY);
		addEEnumLiteral(tableStateEEnum, TableState.COLLAPSED);

		// Initialize data types
		initEDataType(colorEDataType, Color.class, "Color", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(pointEDataType, Point.class, "Point", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(rectangleEDataType, Rectangle.class, "Rectangle", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
	}

} //ViewPackageImpl
