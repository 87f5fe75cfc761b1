package com.sap.ndb.studio.sql.model.sqlbase.impl;

import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.repository.model.template.TemplatePackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolPackageImpl;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.impl.DatatypesPackageImpl;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.expressions.impl.ExpressionsPackageImpl;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBaseFactory;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.sqlbase.TypedElement;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.tables.impl.TablesPackageImpl;
import com.sap.ndb.studio.sql.model.ude.UdePackage;
import com.sap.ndb.studio.sql.model.ude.impl.UdePackageImpl;

import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SqlBasePackageImpl extends EPackageImpl implements SqlBasePackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass namedResourceObjectEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass sqlObjectEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass typedElementEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType listEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType tokenEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private SqlBasePackageImpl() {
		super(eNS_URI, SqlBaseFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.
	 *
	 * <p>This method is used to initialize {@link SqlBasePackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static SqlBasePackage init() {
		if (isInited) return (SqlBasePackage)EPackage.Registry.INSTANCE.getEPackage(SqlBasePackage.eNS_URI);

		// Obtain or create and register package
		SqlBasePackageImpl theSqlBasePackage = (SqlBasePackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof SqlBasePackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new SqlBasePackageImpl());

		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		ResourcePackage.eINSTANCE.eClass();
		TemplatePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ConstraintsPackage.eNS_URI) instanceof ConstraintsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ConstraintsPackage.eNS_URI) : ConstraintsPackage.eINSTANCE);
		TablesPackageImpl theTablesPackage = (TablesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(TablesPackage.eNS_URI) instanceof TablesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(TablesPackage.eNS_URI) : TablesPackage.eINSTANCE);
		ExpressionsPackageImpl theExpressionsPackage = (ExpressionsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ExpressionsPackage.eNS_URI) instanceof ExpressionsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ExpressionsPackage.eNS_URI) : ExpressionsPackage.eINSTANCE);
		DatatypesPackageImpl theDatatypesPackage = (DatatypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatatypesPackage.eNS_URI) instanceof DatatypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatatypesPackage.eNS_URI) : DatatypesPackage.eINSTANCE);
		InterfacesPackageImpl theInterfacesPackage = (InterfacesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(InterfacesPackage.eNS_URI) instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(InterfacesPackage.eNS_URI) : InterfacesPackage.eINSTANCE);
		AccesscontrolPackageImpl theAccesscontrolPackage = (AccesscontrolPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(AccesscontrolPackage.eNS_URI) instanceof AccesscontrolPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(AccesscontrolPackage.eNS_URI) : AccesscontrolPackage.eINSTANCE);
		UdePackageImpl theUdePackage = (UdePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(UdePackage.eNS_URI) instanceof UdePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(UdePackage.eNS_URI) : UdePackage.eINSTANCE);

		// Create package meta-data objects
		theSqlBasePackage.createPackageContents();
		theConstraintsPackage.createPackageContents();
		theTablesPackage.createPackageContents();
		theExpressionsPackage.createPackageContents();
		theDatatypesPackage.createPackageContents();
		theInterfacesPackage.createPackageContents();
		theAccesscontrolPackage.createPackageContents();
		theUdePackage.createPackageContents();

		// Initialize created meta-data
		theSqlBasePackage.initializePackageContents();
		theConstraintsPackage.initializePackageContents();
		theTablesPackage.initializePackageContents();
		theExpressionsPackage.initializePackageContents();
		theDatatypesPackage.initializePackageContents();
		theInterfacesPackage.initializePackageContents();
		theAccesscontrolPackage.initializePackageContents();
		theUdePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSqlBasePackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(SqlBasePackage.eNS_URI, theSqlBasePackage);
		return theSqlBasePackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getNamedResourceObject() {
		return namedResourceObjectEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getNamedResourceObject_Activated() {
		return (EAttribute)namedResourceObjectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getNamedResourceObject_Owner() {
		return (EAttribute)namedResourceObjectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getSQLObject() {
		return sqlObjectEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getTypedElement() {
		return typedElementEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getTypedElement_DatatypeSQL() {
		return (EReference)typedElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getTypedElement_DatatypeABAP() {
		return (EReference)typedElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getTypedElement_NativeDatatype() {
		return (EReference)typedElementEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getList() {
		return listEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getToken() {
		return tokenEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SqlBaseFactory getSqlBaseFactory() {
		return (SqlBaseFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		namedResourceObjectEClass = createEClass(NAMED_RESOURCE_OBJECT);
		createEAttribute(namedResourceObjectEClass, NAMED_RESOURCE_OBJECT__ACTIVATED);
		createEAttribute(namedResourceObjectEClass, NAMED_RESOURCE_OBJECT__OWNER);

		sqlObjectEClass = createEClass(SQL_OBJECT);

		typedElementEClass = createEClass(TYPED_ELEMENT);
		createEReference(typedElementEClass, TYPED_ELEMENT__DATATYPE_SQL);
		createEReference(typedElementEClass, TYPED_ELEMENT__DATATYPE_ABAP);
		createEReference(typedElementEClass, TYPED_ELEMENT__NATIVE_DATATYPE);

		// Create data types
		listEDataType = createEDataType(LIST);
		tokenEDataType = createEDataType(TOKEN);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		ResourcePackage theResourcePackage = (ResourcePackage)EPackage.Registry.INSTANCE.getEPackage(ResourcePackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		DatatypesPackage theDatatypesPackage = (DatatypesPackage)EPackage.Registry.INSTANCE.getEPackage(DatatypesPackage.eNS_URI);

		// Add supertypes to classes
		namedResourceObjectEClass.getESuperTypes().add(theResourcePackage.getResourceObject());
		sqlObjectEClass.getESuperTypes().add(this.getNamedResourceObject());
		typedElementEClass.getESuperTypes().add(this.getSQLObject());

		// Initialize classes and features; add operations and parameters
		initEClass(namedResourceObjectEClass, NamedResourceObject.class, "NamedResourceObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNamedResourceObject_Activated(), theEcorePackage.getEBoolean(), "activated", null, 1, 1, NamedResourceObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNamedResourceObject_Owner(), theEcorePackage.getEString(), "owner", "", 0, 1, NamedResourceObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		addEOperation(namedResourceObjectEClass, theEcorePackage.getEString(), "getCanonicalName", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(namedResourceObjectEClass, theEcorePackage.getEString(), "getDisplayName", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(sqlObjectEClass, SQLObject.class, "SQLObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(typedElementEClass, TypedElement.class, "TypedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTypedElement_DatatypeSQL(), theDatatypesPackage.getSQLDataType(), null, "datatypeSQL", null, 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypedElement_DatatypeABAP(), theDatatypesPackage.getABAPDataType(), null, "datatypeABAP", null, 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypedElement_NativeDatatype(), theDatatypesPackage.getNativeDataType(), null, "nativeDatatype", null, 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(listEDataType, List.class, "List", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(tokenEDataType, String.class, "Token", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		addAnnotation
		  (namedResourceObjectEClass, 
		   source, 
		   new String[] {
			 "name", "NamedResourceObject",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (sqlObjectEClass, 
		   source, 
		   new String[] {
			 "name", "SQLObject",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (typedElementEClass, 
		   source, 
		   new String[] {
			 "name", "TypedElement",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTypedElement_DatatypeSQL(), 
		   source, 
		   new String[] {
			 "name", "datatypeSQL",
			 "kind", "element"
		   });		
		addAnnotation
		  (getTypedElement_DatatypeABAP(), 
		   source, 
		   new String[] {
			 "name", "datatypeABAP",
			 "kind", "element"
		   });		
		addAnnotation
		  (getTypedElement_NativeDatatype(), 
		   source, 
		   new String[] {
			 "name", "nativeDatatype",
			 "kind", "element"
		   });		
		addAnnotation
		  (listEDataType, 
		   source, 
		   new String[] {
			 "name", "List"
		   });		
		addAnnotation
		  (tokenEDataType, 
		   source, 
		   new String[] {
			 "name", "Token"
		   });
	}

} //SqlBasePackageImpl
