/*
 * Builds and registers the EMF metamodel for value conversions: an abstract Conversion class, two
 * concrete subclasses for currency and unit conversion, and a Parameterization class that
 * conversions use to supply their inputs. Callers go through the static init, which creates the
 * singleton, forces the packages it depends on to load, and then runs createPackageContents and
 * initializePackageContents on it and on seven interlinked packages in two separate passes. It
 * then freezes the package and registers it under its namespace URI. The creation pass allocates
 * each class and feature by a numeric ID; the initialization pass names, types, bounds and
 * annotates them. The getters read features back by their position within each class, so they rely
 * on the creation order.
 */
package com.sap.ndb.studio.bi.model.conversion.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.impl.CalculationPackageImpl;
import com.sap.ndb.studio.bi.model.conversion.Conversion;
import com.sap.ndb.studio.bi.model.conversion.ConversionFactory;
import com.sap.ndb.studio.bi.model.conversion.ConversionPackage;
import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.conversion.UnitConversion;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.impl.CubePackageImpl;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.impl.DatafoundationPackageImpl;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.impl.DimensionPackageImpl;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.impl.PrivilegePackageImpl;
import com.sap.ndb.studio.bi.model.search.SearchPackage;
import com.sap.ndb.studio.bi.model.search.impl.SearchPackageImpl;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import com.sap.ndb.studio.bi.model.variable.impl.VariablePackageImpl;
import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.intf.IntfPackage;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ConversionPackageImpl extends EPackageImpl implements ConversionPackage {
    
    /**
     * Holds the abstract Conversion metaclass; it stays null until createPackageContents runs, so
     * getConversion and every Conversion feature getter need that pass to have happened first.
     */
    private EClass conversionEClass = null;
    
    /**
     * Holds the CurrencyConversion metaclass, which initializePackageContents makes a subtype of
     * Conversion; it is null before createPackageContents.
     */
    private EClass currencyConversionEClass = null;
    
    /**
     * Holds the Parameterization metaclass, the type that every source, target, client and
     * reference-date reference in this package points to; it is null before createPackageContents.
     */
    private EClass parameterizationEClass = null;
    
    /**
     * Holds the UnitConversion metaclass, the second subtype of Conversion; it is null before
     * createPackageContents.
     */
    private EClass unitConversionEClass = null;
    
    /**
     * Creates an instance of the model <b>Package</b>.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * @see #init()
     */
    private ConversionPackageImpl() {
        // Passes the namespace URI that init also uses as its registry key, together with the
        // conversion factory singleton that getConversionFactory later casts back.
        super("http://www.sap.com/ndb/BiModelConversion.ecore", ConversionFactory.eINSTANCE);
    }

    /**
     * This is a static flag shared across the class, so once any call to init has set it, every
     * later call skips construction and only looks the package up in the global registry.
     */
    private static boolean isInited = false;
    
    /**
     * Initializes the package and its meta-model, or returns the registered
     * package if it has already been initialized.
     * @see #createPackageContents
     * @see #initializePackageContents
     */
    public static ConversionPackage init() {
        // On a repeat call the package is fetched by namespace URI rather than from a field, so
        // the result depends on the registry entry that the first call stored at the end of its
        // run.
        if (isInited) return (ConversionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore");
        
		// Obtain or create package
        ConversionPackageImpl theConversionPackage = (ConversionPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/BiModelConversion.ecore") instanceof ConversionPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/BiModelConversion.ecore") : new ConversionPackageImpl());
        
        // The flag is set before the dependencies are touched, so a call back into init that those
        // packages trigger while loading takes the early return instead of building a second
        // instance.
        isInited = true;
        
        // Initialize simple dependencies
        TypePackage.eINSTANCE.eClass();
        // Each eClass call only forces the named package's singleton to be loaded and registered;
        // the returned value is discarded. These packages are not passed through the two-phase
        // creation below.
        IntfPackage.eINSTANCE.eClass();
        EntityPackage.eINSTANCE.eClass();
        HierPackage.eINSTANCE.eClass();
        FilterPackage.eINSTANCE.eClass();
        GraphPackage.eINSTANCE.eClass();
        DatatypesPackage.eINSTANCE.eClass();
        SqlBasePackage.eINSTANCE.eClass();
        AccesscontrolPackage.eINSTANCE.eClass();
        InterfacesPackage.eINSTANCE.eClass();
        TablesPackage.eINSTANCE.eClass();
        ConstraintsPackage.eINSTANCE.eClass();
        ExpressionsPackage.eINSTANCE.eClass();
        XMLTypePackage.eINSTANCE.eClass();        
        
        // Obtain or create and register interdependencies
        PrivilegePackageImpl thePrivilegePackage = (PrivilegePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore") instanceof PrivilegePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore") : PrivilegePackage.eINSTANCE);
        // Each interlinked package is taken from the registry when an instance of its
        // implementation class is already there, and otherwise from its eINSTANCE. The cast to the
        // implementation class is needed because createPackageContents and
        // initializePackageContents are called on it directly.
        DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore") instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore") : DatafoundationPackage.eINSTANCE);
        CalculationPackageImpl theCalculationPackage = (CalculationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore") instanceof CalculationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore") : CalculationPackage.eINSTANCE);
        CubePackageImpl theCubePackage = (CubePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore") instanceof CubePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore") : CubePackage.eINSTANCE);
        SearchPackageImpl theSearchPackage = (SearchPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore") instanceof SearchPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore") : SearchPackage.eINSTANCE);
        VariablePackageImpl theVariablePackage = (VariablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore") instanceof VariablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore") : VariablePackage.eINSTANCE);
        DimensionPackageImpl theDimensionPackage = (DimensionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore") instanceof DimensionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore") : DimensionPackage.eINSTANCE);
        
        // Create package meta-data objects
        theConversionPackage.createPackageContents();
        // All eight packages create their classes and features before any of them is initialized,
        // because initialization wires types across packages, for example Conversion features
        // typed by classes of the data foundation package.
        thePrivilegePackage.createPackageContents();
        theDatafoundationPackage.createPackageContents();
        theCalculationPackage.createPackageContents();
        theCubePackage.createPackageContents();
        theSearchPackage.createPackageContents();
        theVariablePackage.createPackageContents();
        theDimensionPackage.createPackageContents();
        
        // Initialize created meta-data
        theConversionPackage.initializePackageContents();
        // The guards in both phase methods make these calls harmless if a package has already run
        // the phase through its own init.
        thePrivilegePackage.initializePackageContents();
        theDatafoundationPackage.initializePackageContents();
        theCalculationPackage.initializePackageContents();
        theCubePackage.initializePackageContents();
        theSearchPackage.initializePackageContents();
        theVariablePackage.initializePackageContents();
        theDimensionPackage.initializePackageContents();
        
        // Mark meta-data to indicate it can't be changed
        theConversionPackage.freeze();
  
        
        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/BiModelConversion.ecore", theConversionPackage);
        // Only this package is frozen and put into the registry here; the other seven are left to
        // their own init methods.
        return theConversionPackage;
    }


    @Override
    public EClass getConversion() {
        // Returns the stored metaclass directly; the feature getters below instead index into its
        // feature list.
        return conversionEClass;
    }
    
    @Override
    public EReference getConversion_Client() {
        // Index 0 is local to Conversion's own feature list and matches the first createEReference
        // call for this class; the cast would fail if the creation order put an attribute in that
        // slot.
        return (EReference)conversionEClass.getEStructuralFeatures().get(0);
    }
    
    @Override
    public EReference getConversion_Schema() {
        return (EReference)conversionEClass.getEStructuralFeatures().get(1);
    }
    
    @Override
    public EReference getConversion_CurrencyConversionTables() {
        return (EReference)conversionEClass.getEStructuralFeatures().get(2);
    }
    
    @Override
    public EReference getConversion_UnitConversionTables() {
        return (EReference)conversionEClass.getEStructuralFeatures().get(3);
    }
    
    @Override
    public EReference getConversion_OutputDataType() {
        // Indexes 0 to 4 of Conversion are the five references and 5 to 7 are the three
        // attributes, so the casts in these getters follow the exact sequence of create calls in
        // createPackageContents.
        return (EReference)conversionEClass.getEStructuralFeatures().get(4);
    }
    
    @Override
    public EAttribute getConversion_ErrorHandling() {
        // The cast switches to EAttribute from index 5 onward because the sixth feature created
        // for Conversion is the first attribute.
        return (EAttribute)conversionEClass.getEStructuralFeatures().get(5);
    }
    
    @Override
    public EAttribute getConversion_GenerateOutputUnitCurrencyAttribute() {
        return (EAttribute)conversionEClass.getEStructuralFeatures().get(6);
    }
    
    @Override
    public EAttribute getConversion_OutputUnitCurrencyAttributeName() {
        return (EAttribute)conversionEClass.getEStructuralFeatures().get(7);
    }
    
    @Override
    public EClass getCurrencyConversion() {
        return currencyConversionEClass;
    }
    
    @Override
    public EReference getCurrencyConversion_TargetCurrency() {
        // CurrencyConversion features were created with IDs 8 to 18, which continue after
        // Conversion's 8 inherited features, while getEStructuralFeatures holds only the class's
        // own features, so each local index is the ID minus 8. For example, ID 12 is the fifth
        // feature created and sits at index 4, the target currency reference.
        return (EReference)currencyConversionEClass.getEStructuralFeatures().get(4);
    }
    
    @Override
    public EAttribute getCurrencyConversion_ExchangeRateType() {
        return (EAttribute)currencyConversionEClass.getEStructuralFeatures().get(6);
    }
    
    @Override
    public EReference getCurrencyConversion_ExchangeRateTypeAttribute() {
        return (EReference)currencyConversionEClass.getEStructuralFeatures().get(7);
    }
    
    @Override
    public EReference getCurrencyConversion_ExchangeRateAttribute() {
        return (EReference)currencyConversionEClass.getEStructuralFeatures().get(8);
    }
    
    @Override
    public EAttribute getCurrencyConversion_Convert() {
        return (EAttribute)currencyConversionEClass.getEStructuralFeatures().get(9);
    }
    
    @Override
    public EAttribute getCurrencyConversion_Lookup() {
        return (EAttribute)currencyConversionEClass.getEStructuralFeatures().get(10);
    }
    
    @Override
    public EReference getCurrencyConversion_ReferenceDate() {
        // The getters for this class are not declared in index order: reference date is at index
        // 5, from ID 13, and lies between target currency at 4 and exchange rate type at 6.
        return (EReference)currencyConversionEClass.getEStructuralFeatures().get(5);
    }
    
    @Override
    public EReference getCurrencyConversion_SourceCurrency() {
        // Source currency is at index 0 because ID 8 is the first feature created for
        // CurrencyConversion.
        return (EReference)currencyConversionEClass.getEStructuralFeatures().get(0);
    }
    
    @Override
    public EAttribute getCurrencyConversion_ErpDecimalShift() {
        return (EAttribute)currencyConversionEClass.getEStructuralFeatures().get(1);
    }
    
    @Override
    public EAttribute getCurrencyConversion_Round() {
        return (EAttribute)currencyConversionEClass.getEStructuralFeatures().get(2);
    }
    
    @Override
    public EAttribute getCurrencyConversion_ErpDecimalShiftBack() {
        return (EAttribute)currencyConversionEClass.getEStructuralFeatures().get(3);
    }
    
    @Override
    public EClass getParameterization() {
        return parameterizationEClass;
    }
    
    @Override
    public EAttribute getParameterization_Value() {
        // Parameterization features were created with IDs 1 and 2 and are read at local indexes 0
        // and 1, the same offset rule of one counted feature before its own, which here comes from
        // its supertype in the variable package.
        return (EAttribute)parameterizationEClass.getEStructuralFeatures().get(0);
    }
    
    @Override
    public EReference getParameterization_Attribute() {
        return (EReference)parameterizationEClass.getEStructuralFeatures().get(1);
    }
    
    @Override
    public EClass getUnitConversion() {
        return unitConversionEClass;
    }
    
    @Override
    public EReference getUnitConversion_SourceUnit() {
        // UnitConversion also inherits Conversion's 8 features, so its IDs 8 and 9 map to local
        // indexes 0 and 1.
        return (EReference)unitConversionEClass.getEStructuralFeatures().get(0);
    }
    
    @Override
    public EReference getUnitConversion_TargetUnit() {
        return (EReference)unitConversionEClass.getEStructuralFeatures().get(1);
    }
    
    @Override
    public ConversionFactory getConversionFactory() {
        // The package holds the factory as a general EFactory, so this cast relies on the
        // constructor having passed ConversionFactory.eINSTANCE.
        return (ConversionFactory)getEFactoryInstance();
    }
    
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // A second call returns at once, which lets init run the phase on every interlinked
        // package without creating duplicate classes.
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features; feature IDs count on from the inherited features
        conversionEClass = createEClass(0);
        // The numbers are feature IDs, not list positions; the order of the calls fixes each
        // feature's position in the class's own list, which the getters above read back by index.
        createEReference(conversionEClass, 0);
        createEReference(conversionEClass, 1);
        createEReference(conversionEClass, 2);
        createEReference(conversionEClass, 3);
        createEReference(conversionEClass, 4);
        // The switch from references to attributes here is what makes indexes 5 to 7 EAttributes
        // in the getters; reordering these calls would break those casts.
        createEAttribute(conversionEClass, 5);
        createEAttribute(conversionEClass, 6);
        createEAttribute(conversionEClass, 7);
        
        // Classifier IDs 0 to 3 are handed out one per class in the order that the classes are
        // created here.
        currencyConversionEClass = createEClass(1);
        // Starts at 8 because Conversion's 8 features, IDs 0 to 7, are counted first; references
        // and attributes are interleaved, so the getters cast index by index.
        createEReference(currencyConversionEClass, 8);
        createEAttribute(currencyConversionEClass, 9);
        createEAttribute(currencyConversionEClass, 10);
        createEAttribute(currencyConversionEClass, 11);
        // ID 12 becomes local index 4, the target currency, and ID 13 below becomes index 5, the
        // reference date.
        createEReference(currencyConversionEClass, 12);
        createEReference(currencyConversionEClass, 13);
        createEAttribute(currencyConversionEClass, 14);
        createEReference(currencyConversionEClass, 15);
        createEReference(currencyConversionEClass, 16);
        createEAttribute(currencyConversionEClass, 17);
        createEAttribute(currencyConversionEClass, 18);
        
        // Parameterization starts its features at 1 rather than 0, the offset left for a feature
        // counted from its supertype.
        parameterizationEClass = createEClass(2);
        // The attribute is created before the reference, which puts value at index 0 and attribute
        // at index 1.
        createEAttribute(parameterizationEClass, 1);
        createEReference(parameterizationEClass, 2);
        
        // The same starting ID of 8 as CurrencyConversion, because both count on from Conversion's
        // features, but here only two references follow.
        unitConversionEClass = createEClass(3);
        // Source unit at ID 8 becomes index 0 and target unit at ID 9 becomes index 1.
        createEReference(unitConversionEClass, 8);
        createEReference(unitConversionEClass, 9);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        // Like createPackageContents, this phase runs only once per instance, so its supertype
        // additions cannot be applied twice.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName("conversion");
        // The namespace URI set here is the same string used for the constructor, the registry
        // lookups and the resource created further down.
        setNsPrefix("Conversion");
        setNsURI("http://www.sap.com/ndb/BiModelConversion.ecore");

        // Obtain other dependent packages
        BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
        // The dependent packages are read from the global registry by namespace URI, so each must
        // be registered before this phase runs.
        DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore");
        XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
        ResourcePackage theResourcePackage = (ResourcePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore");
        VariablePackage theVariablePackage = (VariablePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore");

        // Add supertypes to classes
        currencyConversionEClass.getESuperTypes().add(this.getConversion());
        // Parameterization gets its supertype from the variable package, which is why the variable
        // package is among the interlinked packages that init creates in the same passes.
        parameterizationEClass.getESuperTypes().add(theVariablePackage.getIVariableEnabled());
        // Both subclasses gain Conversion as their supertype before the classes are initialized,
        // so they inherit Conversion's 8 features.
        unitConversionEClass.getESuperTypes().add(this.getConversion());

        // Initialize classes and features
        initEClass(conversionEClass, Conversion.class, "Conversion", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Client is a composite, containment, reference to a Parameterization with bounds 0 to 1,
        // so a Parameterization stored here is owned by the conversion and is not also held in
        // another containment slot.
        initEReference(getConversion_Client(), this.getParameterization(), null, "client", null, 0, 1, Conversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getConversion_Schema(), theBasePackage.getSchemaMappingBasedObject(), null, "schema", null, 0, 1, Conversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getConversion_CurrencyConversionTables(), theBasePackage.getCurrencyConversionTables(), null, "currencyConversionTables", null, 0, 1, Conversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getConversion_UnitConversionTables(), theBasePackage.getUnitConversionTables(), null, "unitConversionTables", null, 0, 1, Conversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Output data type is the only Conversion reference with a lower bound of 1, and the only
        // one that is unsettable, so it is required and can also be told apart when unset.
        initEReference(getConversion_OutputDataType(), theDatafoundationPackage.getSimpleDataType(), null, "outputDataType", null, 1, 1, Conversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The three Conversion attributes are unsettable, so an explicit value, even a default
        // one, is kept apart from no value at all.
        initEAttribute(getConversion_ErrorHandling(), theBasePackage.getErrorHandling(), "errorHandling", null, 0, 1, Conversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConversion_GenerateOutputUnitCurrencyAttribute(), theXMLTypePackage.getBoolean(), "generateOutputUnitCurrencyAttribute", null, 0, 1, Conversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConversion_OutputUnitCurrencyAttributeName(), theResourcePackage.getIdentifier(), "outputUnitCurrencyAttributeName", null, 0, 1, Conversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
        // Unlike Conversion, initialized above as abstract, CurrencyConversion can be instantiated
        // through the factory.
        initEClass(currencyConversionEClass, CurrencyConversion.class, "CurrencyConversion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Source currency is required, with bounds 1 to 1, while target currency and reference
        // date below are optional with bounds 0 to 1; all three are containment references to
        // Parameterization.
        initEReference(getCurrencyConversion_SourceCurrency(), this.getParameterization(), null, "sourceCurrency", null, 1, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCurrencyConversion_ErpDecimalShift(), theXMLTypePackage.getBoolean(), "erpDecimalShift", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCurrencyConversion_Round(), theXMLTypePackage.getBoolean(), "round", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // This flag has a default literal of "true" and a lower bound of 1, unlike the other
        // boolean flags of this class, which have no default and are optional.
        initEAttribute(getCurrencyConversion_ErpDecimalShiftBack(), theXMLTypePackage.getBoolean(), "erpDecimalShiftBack", "true", 1, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCurrencyConversion_TargetCurrency(), this.getParameterization(), null, "targetCurrency", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCurrencyConversion_ReferenceDate(), this.getParameterization(), null, "referenceDate", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The exchange rate type has the default literal "M", given as a string and turned into a
        // value of the base package's data type.
        initEAttribute(getCurrencyConversion_ExchangeRateType(), theBasePackage.getExchangeRateType(), "exchangeRateType", "M", 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCurrencyConversion_ExchangeRateTypeAttribute(), theDatafoundationPackage.getQualifiedAttributeReference(), null, "exchangeRateTypeAttribute", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCurrencyConversion_ExchangeRateAttribute(), theDatafoundationPackage.getQualifiedAttributeReference(), null, "exchangeRateAttribute", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCurrencyConversion_Convert(), theXMLTypePackage.getBoolean(), "convert", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCurrencyConversion_Lookup(), theBasePackage.getCurrencyConversionLookup(), "lookup", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
        // Parameterization has no setting that makes it abstract, so it can be instantiated
        // directly and placed in any of the reference slots typed by it.
        initEClass(parameterizationEClass, Parameterization.class, "Parameterization", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Value is the only feature in this package declared not unsettable, so it has no unset
        // state apart from its current value.
        initEAttribute(getParameterization_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, Parameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getParameterization_Attribute(), theDatafoundationPackage.getQualifiedAttributeReference(), null, "attribute", null, 0, 1, Parameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
        // UnitConversion is concrete and needs both of its references, source and target unit,
        // each with bounds 1 to 1.
        initEClass(unitConversionEClass, UnitConversion.class, "UnitConversion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // As with currency conversion, the units are contained Parameterization objects rather
        // than plain values.
        initEReference(getUnitConversion_SourceUnit(), this.getParameterization(), null, "sourceUnit", null, 1, 1, UnitConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getUnitConversion_TargetUnit(), this.getParameterization(), null, "targetUnit", null, 1, 1, UnitConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
        // Create resource
        createResource("http://www.sap.com/ndb/BiModelConversion.ecore");

        // Create annotations
        // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
        createExtendedMetaDataAnnotations();
        // The three annotation methods run after every feature has been initialized, because they
        // look the features up through the getters.
        createModelAnnotations();
        // The hdi annotations are the last step of initialization, just before init freezes the
        // package.
        createHdiAnnotations();
    }

    /**
     * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
     */
    protected void createExtendedMetaDataAnnotations() {
        // Under this source, the name and kind pairs control XML mapping: "elementOnly" marks a
        // class whose content holds only child elements, "element" maps a feature to a child
        // element, and "attribute" maps it to an XML attribute.
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
        // Each call pairs the target with a flat array read as alternating keys and values.
        addAnnotation
          (conversionEClass, 
           source, 
           new String[] {
             "name", "Conversion",
             "kind", "elementOnly"
           });			
        addAnnotation
          (getConversion_Client(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "client"
           });			
        addAnnotation
          (getConversion_Schema(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "schema"
           });			
        addAnnotation
          (getConversion_CurrencyConversionTables(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "currencyConversionTables"
           });			
        addAnnotation
          (getConversion_UnitConversionTables(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "unitConversionTables"
           });			
        addAnnotation
          (getConversion_OutputDataType(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "outputDataType"
           });			
        addAnnotation
          (getConversion_ErrorHandling(), 
           source, 
           new String[] {
             "kind", "attribute",
             "name", "errorHandling"
           });			
        addAnnotation
          (getConversion_GenerateOutputUnitCurrencyAttribute(), 
           source, 
           new String[] {
             "kind", "attribute",
             "name", "generateOutputUnitCurrencyAttribute"
           });			
        addAnnotation
          (getConversion_OutputUnitCurrencyAttributeName(), 
           source, 
           new String[] {
             "kind", "attribute",
             "name", "outputUnitCurrencyAttributeName"
           });			
        addAnnotation
          (currencyConversionEClass, 
           source, 
           new String[] {
             "name", "CurrencyConversion",
             "kind", "elementOnly"
           });			
        addAnnotation
          (getCurrencyConversion_SourceCurrency(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "sourceCurrency"
           });			
        // The erpDecimalShift, round and erpDecimalShiftBack booleans and the exchange rate type
        // are written as child elements, while convert and lookup below are written as XML
        // attributes, so changing a kind here changes the serialized form.
        addAnnotation
          (getCurrencyConversion_ErpDecimalShift(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "erpDecimalShift"
           });			
        addAnnotation
          (getCurrencyConversion_Round(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "round"
           });			
        addAnnotation
          (getCurrencyConversion_ErpDecimalShiftBack(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "erpDecimalShiftBack"
           });			
        addAnnotation
          (getCurrencyConversion_TargetCurrency(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "targetCurrency"
           });			
        addAnnotation
          (getCurrencyConversion_ReferenceDate(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "referenceDate"
           });			
        addAnnotation
          (getCurrencyConversion_ExchangeRateType(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "exchangeRateType"
           });			
        addAnnotation
          (getCurrencyConversion_ExchangeRateTypeAttribute(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "exchangeRateTypeAttribute"
           });			
        addAnnotation
          (getCurrencyConversion_ExchangeRateAttribute(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "exchangeRateAttribute"
           });			
        // Convert and lookup are the only CurrencyConversion features mapped to XML attributes,
        // like the three attributes of Conversion.
        addAnnotation
          (getCurrencyConversion_Convert(), 
           source, 
           new String[] {
             "kind", "attribute",
             "name", "convert"
           });			
        addAnnotation
          (getCurrencyConversion_Lookup(), 
           source, 
           new String[] {
             "kind", "attribute",
             "name", "lookup"
           });			
        // Parameterization's value attribute is mapped to a child element, not an XML attribute.
        addAnnotation
          (parameterizationEClass, 
           source, 
           new String[] {
             "name", "Parameterization",
             "kind", "elementOnly"
           });			
        addAnnotation
          (getParameterization_Value(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "value"
           });			
        addAnnotation
          (getParameterization_Attribute(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "attribute"
           });			
        addAnnotation
          (unitConversionEClass, 
           source, 
           new String[] {
             "name", "UnitConversion",
             "kind", "elementOnly"
           });			
        addAnnotation
          (getUnitConversion_SourceUnit(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "sourceUnit"
           });			
        addAnnotation
          (getUnitConversion_TargetUnit(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "targetUnit"
           });
    }

    /**
     * Initializes the model annotations.
     */
    protected void createModelAnnotations() {
        // This source carries release and version key pairs; only some features and one class
        // receive them, and the pairs are stored as given without being read anywhere in this
        // class.
        String source = "http://www.sap.com/ndb/model";	
        // The array alternates keys and values, so "release" maps to "2" and "version" maps to
        // "39".
        addAnnotation
          (getConversion_Client(), 
           source, 
           new String[] {
             "release", "2",
             "version", "39"
           });
        addAnnotation
          (getConversion_Schema(), 
           source, 
           new String[] {
             "release", "2",
             "version", "39"
           });
        // Output data type shares its version value of "140" with the two attributes about the
        // generated output unit or currency attribute.
        addAnnotation
          (getConversion_OutputDataType(), 
           source, 
           new String[] {
             "release", "2",
             "version", "140"
           });
        addAnnotation
          (getConversion_ErrorHandling(), 
           source, 
           new String[] {
             "release", "2",
             "version", "1"
           });
        addAnnotation
          (getConversion_GenerateOutputUnitCurrencyAttribute(), 
           source, 
           new String[] {
             "release", "2",
             "version", "140"
           });
        addAnnotation
          (getConversion_OutputUnitCurrencyAttributeName(), 
           source, 
           new String[] {
             "release", "2",
             "version", "140"
           });
        addAnnotation
          (getCurrencyConversion_ErpDecimalShift(), 
           source, 
           new String[] {
             "release", "2",
             "version", "37"
           });
        addAnnotation
          (getCurrencyConversion_Round(), 
           source, 
           new String[] {
             "release", "2",
             "version", "39"
           });
        addAnnotation
          (getCurrencyConversion_ErpDecimalShiftBack(), 
           source, 
           new String[] {
             "release", "2",
             "version", "160"
           });
        addAnnotation
          (getCurrencyConversion_ExchangeRateTypeAttribute(), 
           source, 
           new String[] {
             "release", "2",
             "version", "130"
           });
        addAnnotation
          (getCurrencyConversion_ExchangeRateAttribute(), 
           source, 
           new String[] {
             "release", "2",
             "version", "160"
           });
        addAnnotation
          (getCurrencyConversion_Convert(), 
           source, 
           new String[] {
             "release", "2",
             "version", "160"
           });
        addAnnotation
          (getCurrencyConversion_Lookup(), 
           source, 
           new String[] {
             "release", "2",
             "version", "170"
           });
        addAnnotation
          (unitConversionEClass, 
           source, 
           new String[] {
             "release", "2",
             "version", "38"
           });
    }

    /**
     * Initializes the HDI annotations.
     */
    protected void createHdiAnnotations() {
        // This source tags only the two conversion table references.
        String source = "http://www.sap.com/ndb/hdi";	
        // The currency and unit conversion table references carry the same "CONVERSION_TABLES"
        // value under the "feature" key.
        addAnnotation
          (getConversion_CurrencyConversionTables(), 
           source, 
           new String[] {
             "feature", "CONVERSION_TABLES"
           });
        addAnnotation
          (getConversion_UnitConversionTables(), 
           source, 
           new String[] {
             "feature", "CONVERSION_TABLES"
           });
    }

} //ConversionPackageImpl
