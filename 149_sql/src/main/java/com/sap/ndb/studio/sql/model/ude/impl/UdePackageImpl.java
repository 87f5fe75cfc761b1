/*
 * Builds and registers the EMF metamodel for user-defined database objects: an abstract UDE class
 * with Function, Procedure and Trigger subclasses, their parameter classes, and the ParamType,
 * Language and AccessMode enums. The static init() is the entry point. It creates this package and
 * the SQL packages it depends on, then runs every package's createPackageContents() before any
 * initializePackageContents(), because initialization wires supertypes and feature types across
 * packages. createPackageContents() fills the EClass and EEnum fields, and the feature getters
 * read features back by position, so the order of create calls and the getter indexes must match.
 * Once set up, the package is frozen, registered under its namespace URI and returned by later
 * init() calls.
 */
package com.sap.ndb.studio.sql.model.ude.impl;

import com.sap.ndb.studio.model.base.BasePackage;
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
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SqlBasePackageImpl;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.tables.impl.TablesPackageImpl;
import com.sap.ndb.studio.sql.model.ude.AccessMode;
import com.sap.ndb.studio.sql.model.ude.Function;
import com.sap.ndb.studio.sql.model.ude.FunctionParameter;
import com.sap.ndb.studio.sql.model.ude.Language;
import com.sap.ndb.studio.sql.model.ude.ParamType;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;
import com.sap.ndb.studio.sql.model.ude.Trigger;
import com.sap.ndb.studio.sql.model.ude.UDE;
import com.sap.ndb.studio.sql.model.ude.UDEParameter;
import com.sap.ndb.studio.sql.model.ude.UdeFactory;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class UdePackageImpl extends EPackageImpl implements UdePackage {
    /**
     * Each metaclass field stays null until createPackageContents() assigns it. Before that, the
     * classifier getters return null and the feature getters throw a NullPointerException when
     * they dereference the field.
     */
    private EClass udeEClass = null;
    private EClass functionEClass = null;
    private EClass functionParameterEClass = null;
    private EClass procedureEClass = null;
    private EClass procedureParameterEClass = null;
    private EClass udeParameterEClass = null;
    private EClass triggerEClass = null;
    /**
     * The three enum fields get classifier ids 7 to 9, after the classes, and receive their
     * literals only in initializePackageContents().
     */
    private EEnum paramTypeEEnum = null;
    private EEnum languageEEnum = null;
    private EEnum accessModeEEnum = null;

    /**
     * Creates an instance of the model <b>Package</b>.
     * <p>
     * Note: the package should be obtained via the static factory method
     * {@link #init init()}, which also performs initialization of the package, or returns the
     * registered package, if one already exists.
     * 
     * @see #init()
     */
    private UdePackageImpl() {
        // Passes the namespace URI that init() uses as its registry key, and the shared factory
        // instance that getUdeFactory() later returns through getEFactoryInstance().
        super("http://www.sap.com/ndb/SQLCoreModelUDE.ecore", UdeFactory.eINSTANCE);
    }

    /**
     * Static, so one flag covers every caller. It is set before the dependent packages are
     * touched, so a re-entrant init() reached through one of them takes the early return instead
     * of building a second package.
     */
    private static boolean isInited = false;

    /**
     * Creates, initializes and registers the package and its interdependent packages, or returns
     * the already registered package.
     */
    public static UdePackage init() {
        // Later calls skip all set-up and return what the global registry holds for this URI. On
        // the first call, the registry entry is reused only if it is already a UdePackageImpl;
        // otherwise a new instance is made. The entry is read with get() rather than
        // getEPackage(), so a lazy descriptor stored there is not resolved and is replaced
        // instead.
        if (isInited) return (UdePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelUDE.ecore");
        // Obtain or create and register package
        UdePackageImpl theUdePackage = (UdePackageImpl) (EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/SQLCoreModelUDE.ecore") instanceof UdePackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/SQLCoreModelUDE.ecore") : new UdePackageImpl());
        isInited = true;
        // Initialize simple dependencies
        EcorePackage.eINSTANCE.eClass();
        // Ecore, Resource and Template are only touched through eINSTANCE.eClass(), which makes
        // each package class initialize itself. They do not take part in the two-phase
        // create-then-initialize sequence below, unlike the SQL packages.
        ResourcePackage.eINSTANCE.eClass();
        TemplatePackage.eINSTANCE.eClass();
        // Obtain or create and register interdependencies
        SqlBasePackageImpl theSqlBasePackage = (SqlBasePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore") instanceof SqlBasePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore") : SqlBasePackage.eINSTANCE);
        ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore") instanceof ConstraintsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore") : ConstraintsPackage.eINSTANCE);
        TablesPackageImpl theTablesPackage = (TablesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore") instanceof TablesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore") : TablesPackage.eINSTANCE);
        ExpressionsPackageImpl theExpressionsPackage = (ExpressionsPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelExpressions.ecore") instanceof ExpressionsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelExpressions.ecore") : ExpressionsPackage.eINSTANCE);
        DatatypesPackageImpl theDatatypesPackage = (DatatypesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore") instanceof DatatypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore") : DatatypesPackage.eINSTANCE);
        InterfacesPackageImpl theInterfacesPackage = (InterfacesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore") : InterfacesPackage.eINSTANCE);
        AccesscontrolPackageImpl theAccesscontrolPackage = (AccesscontrolPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore") instanceof AccesscontrolPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore") : AccesscontrolPackage.eINSTANCE);
        // Create package meta-data objects
        theUdePackage.createPackageContents();
        // Every package's classifiers are created before any package is initialized.
        // initializePackageContents() looks up classes from other packages, such as SqlBase's
        // NamedResourceObject and Tables' Schema, and those classes must already exist.
        theSqlBasePackage.createPackageContents();
        theConstraintsPackage.createPackageContents();
        theTablesPackage.createPackageContents();
        theExpressionsPackage.createPackageContents();
        theDatatypesPackage.createPackageContents();
        theInterfacesPackage.createPackageContents();
        theAccesscontrolPackage.createPackageContents();
        // Initialize created meta-data
        theUdePackage.initializePackageContents();
        // In this class, the isCreated and isInitialized guards turn a repeated call into a no-op,
        // so calling a package here that was already set up builds nothing twice.
        theSqlBasePackage.initializePackageContents();
        theConstraintsPackage.initializePackageContents();
        theTablesPackage.initializePackageContents();
        theExpressionsPackage.initializePackageContents();
        theDatatypesPackage.initializePackageContents();
        theInterfacesPackage.initializePackageContents();
        theAccesscontrolPackage.initializePackageContents();
        // Mark meta-data to indicate it can't be changed
        theUdePackage.freeze();
        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/SQLCoreModelUDE.ecore", theUdePackage);
        // By now the registry maps the namespace URI to this initialized, frozen instance, which
        // the early return of later calls reads back.
        return theUdePackage;
    }

    @Override
    public EClass getUDE() {
        return udeEClass;
    }

    @Override
    public EReference getUDE_Schema() {
        // Feature getters index getEStructuralFeatures(), which lists only the features declared
        // on this class, in creation order. Indexes 0 to 5 here match the six create calls for
        // udeEClass (ids 10 to 15). Reordering those calls without updating these indexes returns
        // the wrong feature or fails the cast.
        return (EReference) udeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getUDE_Definition() {
        return (EAttribute) udeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getUDE_DefaultSchema() {
        return (EReference) udeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getUDE_RunWithInvokerPrivileges() {
        // Typed EBoolean with default literal "true", so a UDE whose flag was never set reads as
        // true.
        return (EAttribute) udeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getUDE_Language() {
        // Typed by this package's Language enum, so the value is one of the literals added in
        // initializePackageContents(): SQLSCRIPT, LLANG or RLANG.
        return (EAttribute) udeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getUDE_AccessMode() {
        // The only unsettable feature of UDE, so a model can tell an access mode that was never
        // set from one explicitly set to READ_ONLY or READ_WRITE.
        return (EAttribute) udeEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getFunction() {
        return functionEClass;
    }

    @Override
    public EReference getFunction_Parameters() {
        // Function declares a single feature of its own, so it sits at index 0; the features
        // inherited from UDE are not in this list.
        return (EReference) functionEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getFunctionParameter() {
        return functionParameterEClass;
    }

    @Override
    public EClass getProcedure() {
        return procedureEClass;
    }

    @Override
    public EReference getProcedure_Parameters() {
        // Index 0 is parameters and index 1 is templateParameters, matching the create calls with
        // ids 16 and 17.
        return (EReference) procedureEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getProcedure_TemplateParameters() {
        return (EReference) procedureEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getProcedureParameter() {
        return procedureParameterEClass;
    }

    @Override
    public EClass getUDEParameter() {
        return udeParameterEClass;
    }

    @Override
    public EReference getUDEParameter_Type() {
        // UDEParameter's own features are type, typeReference and paramType at indexes 0 to 2,
        // created with ids 10 to 12.
        return (EReference) udeParameterEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getUDEParameter_TypeReference() {
        return (EReference) udeParameterEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getUDEParameter_ParamType() {
        return (EAttribute) udeParameterEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getTrigger() {
        return triggerEClass;
    }

    @Override
    public EEnum getParamType() {
        return paramTypeEEnum;
    }

    @Override
    public EEnum getLanguage() {
        return languageEEnum;
    }

    @Override
    public EEnum getAccessMode() {
        return accessModeEEnum;
    }

    @Override
    public UdeFactory getUdeFactory() {
        // Returns the factory passed to the constructor, cast to the generated factory interface.
        return (UdeFactory) getEFactoryInstance();
    }

    /**
     * Guards createPackageContents() so that only its first invocation has an effect.
     */
    private boolean isCreated = false;

    /**
     * First phase: creates bare classifiers and features with numeric ids only. Names, supertypes,
     * types and bounds are added later in initializePackageContents(). The isCreated guard makes
     * every call after the first return at once.
     */
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;
        // Create classes and their features
        udeEClass = createEClass(0);
        createEReference(udeEClass, 10);
        createEAttribute(udeEClass, 11);
        createEReference(udeEClass, 12);
        createEAttribute(udeEClass, 13);
        createEAttribute(udeEClass, 14);
        createEAttribute(udeEClass, 15);
        functionEClass = createEClass(1);
        createEReference(functionEClass, 16);
        functionParameterEClass = createEClass(2);
        procedureEClass = createEClass(3);
        // Procedure uses id 16 as Function does, because feature ids count within each class's own
        // hierarchy, not across the package.
        createEReference(procedureEClass, 16);
        createEReference(procedureEClass, 17);
        procedureParameterEClass = createEClass(4);
        udeParameterEClass = createEClass(5);
        createEReference(udeParameterEClass, 10);
        createEReference(udeParameterEClass, 11);
        createEAttribute(udeParameterEClass, 12);
        triggerEClass = createEClass(6);
        // Create enums
        paramTypeEEnum = createEEnum(7);
        languageEEnum = createEEnum(8);
        accessModeEEnum = createEEnum(9);
    }

    /**
     * Guards initializePackageContents() so that only its first invocation has an effect.
     */
    private boolean isInitialized = false;

    /**
     * Second phase: names the package, attaches supertypes, gives each class and feature its name,
     * type, bounds and flags, then adds enum literals, the package resource and the XML
     * annotations. It must run after createPackageContents() on this package and on the others,
     * since it reads the fields set there and the other packages' classes.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;
        // Initialize package
        setName("ude");
        setNsPrefix("UDE");
        setNsURI("http://www.sap.com/ndb/SQLCoreModelUDE.ecore");
        // Obtain other dependent packages
        SqlBasePackage theSqlBasePackage = (SqlBasePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore");
        InterfacesPackage theInterfacesPackage = (InterfacesPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore");
        ResourcePackage theResourcePackage = (ResourcePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore");
        TablesPackage theTablesPackage = (TablesPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore");
        EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
        BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
        TemplatePackage theTemplatePackage = (TemplatePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/RepositoryModelTemplate.ecore");
        DatatypesPackage theDatatypesPackage = (DatatypesPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore");
        // Add supertypes to classes
        udeEClass.getESuperTypes().add(theSqlBasePackage.getNamedResourceObject());
        udeEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
        udeEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
        udeEClass.getESuperTypes().add(theResourcePackage.getISchemaDependentContainer());
        functionEClass.getESuperTypes().add(this.getUDE());
        functionParameterEClass.getESuperTypes().add(this.getUDEParameter());
        procedureEClass.getESuperTypes().add(this.getUDE());
        procedureParameterEClass.getESuperTypes().add(this.getUDEParameter());
        udeParameterEClass.getESuperTypes().add(theSqlBasePackage.getNamedResourceObject());
        triggerEClass.getESuperTypes().add(this.getUDE());
        // Initialize classes, features, and operations; add parameters
        initEClass(udeEClass, UDE.class, "UDE", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // schema has lower and upper bound 1, so it is required. It is composite, so a UDE owns
        // its schema object. defaultSchema, just below, is optional and also composite, but it
        // does not resolve proxies.
        initEReference(getUDE_Schema(), theTablesPackage.getSchema(), null, "schema", null, 1, 1, UDE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUDE_Definition(), theEcorePackage.getEString(), "definition", null, 0, 1, UDE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getUDE_DefaultSchema(), theBasePackage.getSchemaMappingBasedObject(), null, "defaultSchema", null, 0, 1, UDE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUDE_RunWithInvokerPrivileges(), theEcorePackage.getEBoolean(), "runWithInvokerPrivileges", "true", 0, 1, UDE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUDE_Language(), this.getLanguage(), "language", null, 0, 1, UDE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUDE_AccessMode(), this.getAccessMode(), "accessMode", null, 0, 1, UDE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(functionEClass, Function.class, "Function", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // An upper bound of -1 means unbounded. The list is ordered, unique and composite, so each
        // Function owns its FunctionParameter children.
        initEReference(getFunction_Parameters(), this.getFunctionParameter(), null, "parameters", null, 0, -1, Function.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(functionParameterEClass, FunctionParameter.class, "FunctionParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(procedureEClass, Procedure.class, "Procedure", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getProcedure_Parameters(), this.getProcedureParameter(), null, "parameters", null, 0, -1, Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // templateParameters holds Parameter objects from the template package, whereas parameters
        // holds this package's ProcedureParameter objects; both are owned lists.
        initEReference(getProcedure_TemplateParameters(), theTemplatePackage.getParameter(), null, "templateParameters", null, 0, -1, Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(procedureParameterEClass, ProcedureParameter.class, "ProcedureParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(udeParameterEClass, UDEParameter.class, "UDEParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A parameter can carry both a composite SQL data type and a qualified-name typeReference,
        // each 0..1; nothing here requires one or the other to be set.
        initEReference(getUDEParameter_Type(), theDatatypesPackage.getSQLDataType(), null, "type", null, 0, 1, UDEParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getUDEParameter_TypeReference(), theResourcePackage.getSimpleQualifiedName(), null, "typeReference", null, 0, 1, UDEParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUDEParameter_ParamType(), this.getParamType(), "paramType", null, 0, 1, UDEParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(triggerEClass, Trigger.class, "Trigger", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Initialize enums and add enum literals
        initEEnum(paramTypeEEnum, ParamType.class, "ParamType");
        // Each literal takes its name and value from the generated Java enum constant passed in.
        addEEnumLiteral(paramTypeEEnum, ParamType.RETURN);
        addEEnumLiteral(paramTypeEEnum, ParamType.IN);
        addEEnumLiteral(paramTypeEEnum, ParamType.OUT);
        addEEnumLiteral(paramTypeEEnum, ParamType.INOUT);
        addEEnumLiteral(paramTypeEEnum, ParamType.UNKNOWN);
        initEEnum(languageEEnum, Language.class, "Language");
        addEEnumLiteral(languageEEnum, Language.SQLSCRIPT);
        addEEnumLiteral(languageEEnum, Language.LLANG);
        addEEnumLiteral(languageEEnum, Language.RLANG);
        initEEnum(accessModeEEnum, AccessMode.class, "AccessMode");
        addEEnumLiteral(accessModeEEnum, AccessMode.READ_ONLY);
        addEEnumLiteral(accessModeEEnum, AccessMode.READ_WRITE);
        // Create resource
        createResource("http://www.sap.com/ndb/SQLCoreModelUDE.ecore");
        // Create annotations
        // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
        createExtendedMetaDataAnnotations();
    }

    /**
     * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
     */
    protected void createExtendedMetaDataAnnotations() {
        // Annotations under this source tell EMF's XML serialization which name to use and whether
        // a feature is written as an element or an attribute. Each array is read as key and value
        // pairs; the trailing comma in some literals adds no element.
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
        // The kind elementOnly declares that UDE content consists of child elements only, with no
        // mixed text.
        addAnnotation(udeEClass, source, new String[] { "name", "UDE", "kind", "elementOnly" });
        addAnnotation(getUDE_Schema(), source, new String[] { "name", "schema", "kind", "element", });
        addAnnotation(getUDE_Definition(), source, new String[] { "name", "definition", "kind", "element" });
        addAnnotation(getUDE_DefaultSchema(), source, new String[] { "kind", "element", "name", "defaultSchema", });
        // runWithInvokerPrivileges is the one feature annotated as an XML attribute; every other
        // feature listed here is an element.
        addAnnotation(getUDE_RunWithInvokerPrivileges(), source, new String[] { "name", "runWithInvokerPrivileges", "kind", "attribute" });
        addAnnotation(functionEClass, source, new String[] { "name", "Function", "kind", "element" });
        addAnnotation(getFunction_Parameters(), source, new String[] { "name", "parameters", "kind", "element" });
        addAnnotation(functionParameterEClass, source, new String[] { "name", "FunctionParameter", "kind", "element" });
        // The enum annotation gives only a name, since kind applies to classes and features.
        addAnnotation(paramTypeEEnum, source, new String[] { "name", "ParamType" });
        addAnnotation(procedureEClass, source, new String[] { "name", "Procedure", "kind", "element" });
        addAnnotation(getProcedure_Parameters(), source, new String[] { "name", "parameters", "kind", "element" });
        // The XML name is the singular templateParameter while the feature is templateParameters,
        // so serialized documents use the singular element name.
        addAnnotation(getProcedure_TemplateParameters(), source, new String[] { "name", "templateParameter", "kind", "element" });
        addAnnotation(procedureParameterEClass, source, new String[] { "name", "ProcedureParameter", "kind", "element" });
        addAnnotation(udeParameterEClass, source, new String[] { "name", "UDEParameter", "kind", "element" });
        addAnnotation(getUDEParameter_Type(), source, new String[] { "name", "type", "kind", "element" });
        addAnnotation(getUDEParameter_TypeReference(), source, new String[] { "name", "typeReference", "kind", "element" });
        addAnnotation(triggerEClass, source, new String[] { "name", "Trigger", "kind", "element" });
    }

} // UdePackageImpl
