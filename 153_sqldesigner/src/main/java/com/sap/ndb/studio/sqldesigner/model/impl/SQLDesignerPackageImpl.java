/*
 * Builds the EMF metamodel for the SQL designer: five classes (the designer root, table, join,
 * join group and context) and four enums, with their references, attributes and one operation. The
 * static init() gets or creates the package instance and forces the dependency packages to load.
 * It then runs createPackageContents() on this package and on the view and columns packages before
 * it runs initializePackageContents() on any of them. Finally it freezes this package and puts it
 * in the global registry under its namespace URI. Every feature getter reads a feature back by its
 * position in the create order, so the getters and createPackageContents() must change together.
 */
package com.sap.ndb.studio.sqldesigner.model.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.ude.UdePackage;
import com.sap.ndb.studio.sqldesigner.model.Cardinality;
import com.sap.ndb.studio.sqldesigner.model.Context;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.JoinGroup;
import com.sap.ndb.studio.sqldesigner.model.JoinOperator;
import com.sap.ndb.studio.sqldesigner.model.JoinOuter;
import com.sap.ndb.studio.sqldesigner.model.KeyType;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerFactory;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerPackage;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.columns.ColumnsPackage;
import com.sap.ndb.studio.sqldesigner.model.columns.impl.ColumnsPackageImpl;
import com.sap.ndb.studio.sqldesigner.model.view.ViewPackage;
import com.sap.ndb.studio.sqldesigner.model.view.impl.ViewPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Instances are meant to come from init(), since the constructor is private; the classifier fields
 * below are filled in only by the two instance phases that init() drives.
 */
public class SQLDesignerPackageImpl extends EPackageImpl implements SQLDesignerPackage {
	
	 /**
	  * Each EClass field stays null until createPackageContents() assigns it. Before that, getters
	  * such as getTable() return null and the feature getters throw NullPointerException.
	  */
	 private EClass sqlDesignerEClass = null;
	 private EClass tableEClass = null;	 
	 private EClass joinEClass = null;
	 private EClass joinGroupEClass = null;
	 private EClass contextEClass = null;

	 /**
	  * The enums are created empty in createPackageContents() and get their literals only in
	  * initializePackageContents().
	  */
	 private EEnum cardinalityEEnum = null; 
	 private EEnum joinOperatorEEnum = null;	 
	 private EEnum joinOuterEEnum = null; 	
	 private EEnum keyTypeEEnum = null;

	 /**
	  * The same namespace URI string is the registry key in init() and the nsURI set in
	  * initializePackageContents(), so every occurrence must stay identical.
	  */
	 private SQLDesignerPackageImpl() {
		 super("http://com.sap.ndb.studio.sqldesigner.model", SQLDesignerFactory.eINSTANCE);
	 }
	 
	 /**
	  * This flag is static, so it guards per loaded class rather than per instance; once it is
	  * set, later calls only look the package up in the registry.
	  */
	 private static boolean isInited = false;

 	 public static SQLDesignerPackage init() {
		 if (isInited) {
			 // Repeat calls build no new metadata and return whatever the registry maps this URI
			 // to.
			 return (SQLDesignerPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.ndb.studio.sqldesigner.model");
		 }
    
		 // Obtain or create and register package
		 SQLDesignerPackageImpl theSQLDesignerPackage = (SQLDesignerPackageImpl)(EPackage.Registry.INSTANCE.get("http://com.sap.ndb.studio.sqldesigner.model") instanceof SQLDesignerPackageImpl ? EPackage.Registry.INSTANCE.get("http://com.sap.ndb.studio.sqldesigner.model") : new SQLDesignerPackageImpl());
    
		 // The instance above is reused only when the registry already maps the URI to this
		 // implementation class; a null entry or any other object leads to a fresh instance. The
		 // flag is raised before the dependency work below, so a call to init() made during that
		 // work takes the early return instead of starting a second build.
		 isInited = true;
		 
		 // Initialize simple dependencies
		 SqlBasePackage.eINSTANCE.eClass();
		 // Each eINSTANCE.eClass() call in this block forces that package to build its own
		 // metadata, since features here use its types, such as the SQLTable supertype and the
		 // Column type.
		 ConstraintsPackage.eINSTANCE.eClass();
		 TablesPackage.eINSTANCE.eClass();
		 ExpressionsPackage.eINSTANCE.eClass();
		 DatatypesPackage.eINSTANCE.eClass();
		 InterfacesPackage.eINSTANCE.eClass();
		 AccesscontrolPackage.eINSTANCE.eClass();
		 UdePackage.eINSTANCE.eClass();
    
		 // Obtain or create and register interdependencies
		 ViewPackageImpl theViewPackage = (ViewPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.ndb.studio.sqldesigner.model.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.ndb.studio.sqldesigner.model.view") : ViewPackage.eINSTANCE);
		 // Like the view package above, the columns package is taken from the registry when an
		 // implementation object is already there, and otherwise from its eINSTANCE; both are cast
		 // to their Impl classes so that their two phases can be driven from here.
		 ColumnsPackageImpl theColumnsPackage = (ColumnsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.ndb.studio.sqldesigner.model.columns") instanceof ColumnsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.ndb.studio.sqldesigner.model.columns") : ColumnsPackage.eINSTANCE);

		 // Create package meta-data objects
		 theSQLDesignerPackage.createPackageContents();
		 // All three packages create their classes before any of them is initialized, because
		 // initializing this package reads getSQLDesignerView() and getSQLDesignerColumns() from
		 // the other two as reference types.
		 theViewPackage.createPackageContents();
		 theColumnsPackage.createPackageContents();

		 // Initialize created meta-data
		 theSQLDesignerPackage.initializePackageContents();
		 // Each initialize call relies on the create phase having run, and each is guarded, so a
		 // package already initialized elsewhere is left as it is.
		 theViewPackage.initializePackageContents();
		 theColumnsPackage.initializePackageContents();

		 // Mark meta-data to indicate it can't be changed
		 theSQLDesignerPackage.freeze();

		 // Update the registry and return the package
		 EPackage.Registry.INSTANCE.put("http://com.sap.ndb.studio.sqldesigner.model", theSQLDesignerPackage);
		 // After the put, the registry maps the URI to this instance, which is what the
		 // early-return path of later calls finds.
		 return theSQLDesignerPackage;
	 }

	 @Override
	 public EClass getSQLDesigner() {
		 return sqlDesignerEClass;
	 }

	 @Override
	 public EReference getSQLDesigner_Tables() {
		 // Positions 0 to 5 on sqlDesignerEClass follow the create order: tables, joins,
		 // joinGroups, contexts, sqlDesignerView, sqlDesignerColumns.
		 return (EReference)sqlDesignerEClass.getEStructuralFeatures().get(0);
	 }

	 @Override
	 public EReference getSQLDesigner_Joins() {
	     return (EReference)sqlDesignerEClass.getEStructuralFeatures().get(1);
	 }
	 
	 @Override
	 public EReference getSQLDesigner_JoinGroups() {
	     return (EReference)sqlDesignerEClass.getEStructuralFeatures().get(2);
	 }	 

	 @Override
	 public EReference getSQLDesigner_Contexts() {
	     return (EReference)sqlDesignerEClass.getEStructuralFeatures().get(3);
	 }
	 
	 @Override
	 public EReference getSQLDesigner_SqlDesignerView() {
		 return (EReference)sqlDesignerEClass.getEStructuralFeatures().get(4);
	 }
	 
	 @Override
	 public EReference getSQLDesigner_SqlDesignerColumns() {
		 return (EReference)sqlDesignerEClass.getEStructuralFeatures().get(5);
	 }

	 @Override
	 public EClass getTable() {
		 return tableEClass;
	 }

	 @Override
	 public EReference getTable_SqlDesigner() {
		 // This reads list position 0 even though the feature was created with feature id 19,
		 // because getEStructuralFeatures() holds only the features Table declares itself, not
		 // those inherited from its supertype.
		 return (EReference)tableEClass.getEStructuralFeatures().get(0);
	 }
	 
	 @Override
	 public EAttribute getTable_Alias() {
	     return (EAttribute)tableEClass.getEStructuralFeatures().get(1);
	 }
	 
	 @Override
	 public EAttribute getTable_Weight() {
	     // Weight is the third local Table feature (created with id 21), an int attribute.
	     return (EAttribute)tableEClass.getEStructuralFeatures().get(2);
	 }

	 @Override
	 public EClass getJoin() {
		 return joinEClass;
	 }

	 @Override
	 public EReference getJoin_LeftColumns() {
		 return (EReference)joinEClass.getEStructuralFeatures().get(0);
	 }

	 @Override
	 public EReference getJoin_RightColumns() {
	    return (EReference)joinEClass.getEStructuralFeatures().get(1);
	 }
	 
	 @Override
	 public EReference getJoin_LeftTable() {
		 return (EReference)joinEClass.getEStructuralFeatures().get(2);
	 }
	 
	 @Override
	 public EReference getJoin_RightTable() {
		 return (EReference)joinEClass.getEStructuralFeatures().get(3);
	 }
	 
	 @Override
	 public EAttribute getJoin_Cardinality() {
		 // Cardinality is the fifth feature created on joinEClass (createEAttribute(joinEClass,
		 // 4)), so it sits at index 4. References and attributes share one list, so inserting any
		 // feature before it would shift this index and break the cast.
		 return (EAttribute)joinEClass.getEStructuralFeatures().get(4);
	 }
	 
	 @Override
	 public EAttribute getJoin_Operator() {
		 return (EAttribute)joinEClass.getEStructuralFeatures().get(5);
	 }
	 
	 @Override
	 public EAttribute getJoin_OuterType() {
		 return (EAttribute)joinEClass.getEStructuralFeatures().get(6);
	 }
	 
	 @Override
	 public EAttribute getJoin_Expression() {
		 return (EAttribute)joinEClass.getEStructuralFeatures().get(7);
	 }
	 
	 @Override
	 public EReference getJoin_SqlDesigner() {
		 // The back reference is the last of the nine Join features and is created after the four
		 // attributes, so it sits at index 8.
		 return (EReference)joinEClass.getEStructuralFeatures().get(8);
	 }
	 
	 @Override
	 public EClass getJoinGroup() {
		 return joinGroupEClass;
	 }

	 @Override
     public EReference getJoinGroup_Joins() {
		 // JoinGroup order is joins, leftTable, rightTable, outerType (the only attribute, at
		 // index 3), then sqlDesigner.
		 return (EReference)joinGroupEClass.getEStructuralFeatures().get(0);
	 }

	@Override
	public EReference getJoinGroup_LeftTable() {
		return (EReference)joinGroupEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getJoinGroup_RightTable() {
		return (EReference)joinGroupEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getJoinGroup_OuterType() {
		return (EAttribute)joinGroupEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getJoinGroup_SqlDesigner() {
		return (EReference)joinGroupEClass.getEStructuralFeatures().get(4);
	}

	 @Override
	 public EClass getContext() {
		 return contextEClass;
	 }

	 @Override
     public EReference getContext_Joins() {
		 // Context has three references, joins, excludedJoins and sqlDesigner, at indices 0 to 2.
		 return (EReference)contextEClass.getEStructuralFeatures().get(0);
	 }
	 
	 @Override
	 public EReference getContext_ExcludedJoins() {
	     return (EReference)contextEClass.getEStructuralFeatures().get(1);
	 }
	 
	 @Override
	 public EReference getContext_SqlDesigner() {
		 return (EReference)contextEClass.getEStructuralFeatures().get(2);
	 }
	 
	 @Override
	 public EEnum getCardinality() {
		 return cardinalityEEnum;
	 }
	 
	 @Override
	 public EEnum getJoinOperator() {
		 return joinOperatorEEnum;
	 }
	 
	 @Override
	 public EEnum getJoinOuter() {
		 return joinOuterEEnum;
	 }
	 
	 @Override
	 public EEnum getKeyType() {
		 return keyTypeEEnum;
	 }	 

	 @Override
	 public SQLDesignerFactory getSQLDesignerFactory() {
		 // Casts the factory handed to the constructor, which is the SQLDesignerFactory singleton.
		 return (SQLDesignerFactory)getEFactoryInstance();
	 }

	 /**
	  * This is an instance flag, separate from the static isInited used by init().
	  */
	 private boolean isCreated = false;

	 /**
	  * Creates each classifier with its classifier id (classes 0 to 4, enums 5 to 8) and each
	  * feature with its feature id. The getters depend only on the sequence of create calls per
	  * class. A second call returns at once.
	  */
	 public void createPackageContents() {
	     if (isCreated) return;
	     isCreated = true;
		
	     sqlDesignerEClass = createEClass(0);
	     createEReference(sqlDesignerEClass, 0);
	     createEReference(sqlDesignerEClass, 1);
	     createEReference(sqlDesignerEClass, 2);
	     createEReference(sqlDesignerEClass, 3);	
	     createEReference(sqlDesignerEClass, 4);
	     createEReference(sqlDesignerEClass, 5);
	    
	     tableEClass = createEClass(1);
	     // Table features get ids 19 to 21 instead of 0 to 2, while the getters still read local
	     // list positions 0 to 2.
	     createEReference(tableEClass, 19);
	     createEAttribute(tableEClass, 20);
	     createEAttribute(tableEClass, 21);
	     
	     joinEClass = createEClass(2);
	     createEReference(joinEClass, 0);
	     createEReference(joinEClass, 1);
	     createEReference(joinEClass, 2);
	     createEReference(joinEClass, 3);
	     // Join mixes kinds: four references, four attributes, then one more reference. Each
	     // getter casts to the kind created at its index, so swapping a reference and an attribute
	     // means changing both the create call and the getter.
	     createEAttribute(joinEClass, 4);
	     createEAttribute(joinEClass, 5);
	     createEAttribute(joinEClass, 6);
	     createEAttribute(joinEClass, 7);
	     createEReference(joinEClass, 8);
	     
	     joinGroupEClass = createEClass(3);
	     createEReference(joinGroupEClass, 0);
	     createEReference(joinGroupEClass, 1);
	     createEReference(joinGroupEClass, 2);
	     createEAttribute(joinGroupEClass, 3);
	     createEReference(joinGroupEClass, 4);
	     
	     contextEClass = createEClass(4);
	     createEReference(contextEClass, 0);
	     createEReference(contextEClass, 1);
	     createEReference(contextEClass, 2);
	     
	     // The enums continue the classifier id sequence after the five classes.
	     cardinalityEEnum = createEEnum(5);
	     joinOperatorEEnum = createEEnum(6);
	     joinOuterEEnum = createEEnum(7);
	     keyTypeEEnum = createEEnum(8); 
	 }

	 private boolean isInitialized = false;

	 /**
	   * Complete the initialization of the package and its meta-model.  This
	   * method is guarded to have no affect on any invocation but its first.
	   */
	 public void initializePackageContents() {
	     if (isInitialized) return;
	     isInitialized = true;
	    
	     // Initialize package
	     setName("model");
	     setNsPrefix("model");
	     // This nsURI must equal the constructor URI and the registry key in init().
	     setNsURI("http://com.sap.ndb.studio.sqldesigner.model");
	     
	     // A registry lookup by URI returns null for a package that is not registered, and
	     // theViewPackage and theColumnsPackage are dereferenced below. When this runs from
	     // init(), both packages have already been obtained.
	     ViewPackage theViewPackage = (ViewPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.ndb.studio.sqldesigner.model.view");
	     ColumnsPackage theColumnsPackage = (ColumnsPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.ndb.studio.sqldesigner.model.columns");
	     TablesPackage theTablesPackage = (TablesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore");
	     EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
	    
	     // Add subpackages
	     getESubpackages().add(theViewPackage);
	     // Adding them as subpackages nests the view and columns packages under this one.
	     getESubpackages().add(theColumnsPackage);

	     // Add supertypes to classes
	     tableEClass.getESuperTypes().add(theTablesPackage.getSQLTable());

	     // Initialize classes and features; add operations and parameters
	     initEClass(sqlDesignerEClass, SQLDesigner.class, "SQLDesigner", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	     // Lower bound 0 with upper bound -1 makes each list unbounded. IS_COMPOSITE makes the
	     // designer the container of its tables, joins, join groups and contexts, so adding an
	     // object here moves it out of any earlier container.
	     initEReference(getSQLDesigner_Tables(), this.getTable(), null, "tables", null, 0, -1, SQLDesigner.class,
	    		 		!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEReference(getSQLDesigner_Joins(), this.getJoin(), null, "joins", null, 0, -1, SQLDesigner.class,
	    		 		!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEReference(getSQLDesigner_JoinGroups(), this.getJoinGroup(), null, "joinGroups", null, 0, -1, SQLDesigner.class,
	    		 		!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);	     
	     initEReference(getSQLDesigner_Contexts(), this.getContext(), null, "contexts", null, 0, -1, SQLDesigner.class,
	    		 		!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     // The view and columns references are single-valued (0..1) containment references whose
	     // types come from the subpackages.
	     initEReference(getSQLDesigner_SqlDesignerView(), theViewPackage.getSQLDesignerView(), null, "sqlDesignerView",
	    		 		null, 0, 1, SQLDesigner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
	    		 		IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEReference(getSQLDesigner_SqlDesignerColumns(), theColumnsPackage.getSQLDesignerColumns(), null, "sqlDesignerColumns",
	     				null, 0, 1, SQLDesigner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
	     				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     
	     initEClass(tableEClass, Table.class, "Table", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	     // The null third argument means no opposite is declared, so EMF's bidirectional
	     // bookkeeping does not tie this reference to SQLDesigner.tables; the same holds for every
	     // sqlDesigner reference below.
	     initEReference(getTable_SqlDesigner(), this.getSQLDesigner(), null, "sqlDesigner", null, 0, 1, Table.class,
		 				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     // Alias and weight are optional attributes with no default value literal.
	     initEAttribute(getTable_Alias(), theEcorePackage.getEString(), "alias", null, 0, 1, Table.class, !IS_TRANSIENT,
	    		 		!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEAttribute(getTable_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, Table.class, !IS_TRANSIENT,
    		 			!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     // This declares only the operation's signature, an optional string result with no
	     // parameters; no body is given here.
	     addEOperation(tableEClass, theEcorePackage.getEString(), "getFullName", 0, 1, IS_UNIQUE, IS_ORDERED);
		
	     initEClass(joinEClass, Join.class, "Join", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	     // Join columns are typed by the tables package's Column, are non-containing, and resolve
	     // proxies, so they may point into another resource.
	     initEReference(getJoin_LeftColumns(), theTablesPackage.getColumn(), null, "leftColumns", null, 0, -1, Join.class,
			        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEReference(getJoin_RightColumns(), theTablesPackage.getColumn(), null, "rightColumns", null, 0, -1, Join.class,
		 		    !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEReference(getJoin_LeftTable(), this.getTable(), null, "leftTable", null, 0, 1, Join.class, !IS_TRANSIENT,
	        			!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEReference(getJoin_RightTable(), this.getTable(), null, "rightTable", null, 0, 1, Join.class, !IS_TRANSIENT,
	        			!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     // The enum-typed attributes take their types from the EEnums created above. With no
	     // default literal given, EMF uses each enum's first literal, so cardinality defaults to
	     // CUNKNOWN, operator to EQUAL and outerType to NONE.
	     initEAttribute(getJoin_Cardinality(), this.getCardinality(), "cardinality", null, 0, 1, Join.class, !IS_TRANSIENT,
	  				    !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEAttribute(getJoin_Operator(), this.getJoinOperator(), "operator", null, 0, 1, Join.class, !IS_TRANSIENT,
	  					!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEAttribute(getJoin_OuterType(), this.getJoinOuter(), "outerType", null,0, 1, Join.class, !IS_TRANSIENT,
	  					!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEAttribute(getJoin_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, Join.class, !IS_TRANSIENT,
	   					!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEReference(getJoin_SqlDesigner(), this.getSQLDesigner(), null, "sqlDesigner", null, 0, 1, Join.class, !IS_TRANSIENT,
	    				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	    
	     initEClass(joinGroupEClass, JoinGroup.class, "JoinGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	     // A join group lists joins without containing them; containment of joins belongs to
	     // SQLDesigner.joins.
	     initEReference(getJoinGroup_Joins(), this.getJoin(), null, "joins", null, 0, -1, JoinGroup.class, !IS_TRANSIENT,
	        			!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEReference(getJoinGroup_LeftTable(), this.getTable(), null, "leftTable", null, 0, 1, JoinGroup.class, !IS_TRANSIENT,
	        			!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); 
	     initEReference(getJoinGroup_RightTable(), this.getTable(), null, "rightTable", null, 0, 1, JoinGroup.class, !IS_TRANSIENT,
	        			!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); 
	     initEAttribute(getJoinGroup_OuterType(), this.getJoinOuter(), "outerType", null, 0, 1, JoinGroup.class, !IS_TRANSIENT,
		   					!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEReference(getJoinGroup_SqlDesigner(), this.getSQLDesigner(), null, "sqlDesigner", null, 0, 1, JoinGroup.class, !IS_TRANSIENT,
	    				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);	     
	     
	     initEClass(contextEClass, Context.class, "Context", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	     // Both join lists of a context are non-containing, and nothing declared here stops one
	     // join from appearing in joins and excludedJoins at once.
	     initEReference(getContext_Joins(), this.getJoin(), null, "joins", null, 0, -1, Context.class, !IS_TRANSIENT,
		   				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEReference(getContext_ExcludedJoins(), this.getJoin(), null, "excludedJoins", null, 0, -1, Context.class, !IS_TRANSIENT,
			   			!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	     initEReference(getContext_SqlDesigner(), this.getSQLDesigner(), null, "sqlDesigner", null, 0, 1, Context.class, !IS_TRANSIENT,
			   	   	   	!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	    
	     // Initialize enums
	     initEEnum(cardinalityEEnum, Cardinality.class, "Cardinality"); 
	     // The order of these calls fixes the order of the EEnum's literal list; the first
	     // literal, CUNKNOWN, also serves as the attribute default.
	     addEEnumLiteral(cardinalityEEnum, Cardinality.CUNKNOWN);
	     addEEnumLiteral(cardinalityEEnum, Cardinality.C11);
	     addEEnumLiteral(cardinalityEEnum, Cardinality.C1N);
	     addEEnumLiteral(cardinalityEEnum, Cardinality.CN1);
	     addEEnumLiteral(cardinalityEEnum, Cardinality.CNN);
	    
	     initEEnum(joinOperatorEEnum, JoinOperator.class, "JoinOperator"); 
	     // JoinOperator has seven literals; EQUAL is first and therefore the default for
	     // Join.operator.
	     addEEnumLiteral(joinOperatorEEnum, JoinOperator.EQUAL);
	     addEEnumLiteral(joinOperatorEEnum, JoinOperator.NOT_EQUAL);
	     addEEnumLiteral(joinOperatorEEnum, JoinOperator.GREATER);
	     addEEnumLiteral(joinOperatorEEnum, JoinOperator.GREATER_OR_EQUAL);
	     addEEnumLiteral(joinOperatorEEnum, JoinOperator.LESS);
	     addEEnumLiteral(joinOperatorEEnum, JoinOperator.LESS_OR_EQUAL);
	     addEEnumLiteral(joinOperatorEEnum, JoinOperator.UNKNOWN);
	    
	     initEEnum(joinOuterEEnum, JoinOuter.class, "JoinOuter"); 
	     // JoinOuter is shared by Join and JoinGroup; NONE is first and therefore their default
	     // outerType.
	     addEEnumLiteral(joinOuterEEnum, JoinOuter.NONE);
	     addEEnumLiteral(joinOuterEEnum, JoinOuter.LEFT);
	     addEEnumLiteral(joinOuterEEnum, JoinOuter.RIGHT);
	     addEEnumLiteral(joinOuterEEnum, JoinOuter.FULL);
	     addEEnumLiteral(joinOuterEEnum, JoinOuter.UNKNOWN);
	    
	     initEEnum(keyTypeEEnum, KeyType.class, "KeyType"); 
	     // KeyType is registered here with three literals, though no feature in this package is
	     // typed by it.
	     addEEnumLiteral(keyTypeEEnum, KeyType.PRIMARY);
	     addEEnumLiteral(keyTypeEEnum, KeyType.SECONDARY);
	     addEEnumLiteral(keyTypeEEnum, KeyType.FOREIGN);
	     
	     // Create resource
	     createResource("http://com.sap.ndb.studio.sqldesigner.model");
	 }
}
