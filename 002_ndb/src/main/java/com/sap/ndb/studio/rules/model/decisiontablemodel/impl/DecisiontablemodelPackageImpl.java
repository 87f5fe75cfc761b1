/*
 * Builds, once per class load, the Ecore metadata for the decision table model and registers it in
 * the global EMF package registry under its namespace URI. The metadata covers three EClasses
 * (DecisionTableModel, RootDecisionTableModel, Variables), their features, two supertypes borrowed
 * from other packages, and the ExtendedMetaData annotations that map them to XML. init() is the
 * entry point. It obtains or creates the instance and loads the packages it references. It then
 * creates the contents of this package and three rules packages before initializing any of them,
 * then freezes and registers this one. The feature getters read each EClass's own feature list by
 * position, so they depend on the exact order in which createPackageContents adds features.
 */
package com.sap.ndb.studio.rules.model.decisiontablemodel.impl;

import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.impl.AliasPackageImpl;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.impl.CorePackageImpl;
import com.sap.ndb.rules.decision.table.TablePackage;
import com.sap.ndb.rules.decision.table.impl.TablePackageImpl;
import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.conversion.ConversionPackage;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.search.SearchPackage;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelFactory;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage;
import com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel;
import com.sap.ndb.studio.rules.model.decisiontablemodel.Variables;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class DecisiontablemodelPackageImpl extends EPackageImpl implements DecisiontablemodelPackage
{
	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private DecisiontablemodelPackageImpl()
	{
		// Private, so callers go through init(); the URI passed here is the same key init() uses
		// for the registry lookup and the final put.
		super("http://www.sap.com/ndb/DecisionTableModel1.ecore", DecisiontablemodelFactory.eINSTANCE);
	}

	/**
	 * The flag indicating whether the package has been initialized
	 */
	private static boolean isInited = false;

	/**
	 * Runs the package build in a fixed order: it loads the referenced packages, creates the
	 * contents of all four packages, initializes them, then freezes and registers this one.
	 * Initialization must come after creation because it resolves features through the index-based
	 * getters, which fail on an EClass that has not been created yet.
	 */
	public static DecisiontablemodelPackage init()
	{
		// Once the static flag is set, returns whatever the global registry holds for this URI
		// rather than building a second time.
		if (isInited) return (DecisiontablemodelPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DecisionTableModel1.ecore");

		// Obtain or create package
		DecisiontablemodelPackageImpl theDecisiontablemodelPackage = (DecisiontablemodelPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/DecisionTableModel1.ecore") instanceof DecisiontablemodelPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/DecisionTableModel1.ecore") : new DecisiontablemodelPackageImpl());

		// Set before any referenced package is touched, so a call to init() made while the steps
		// below run takes the early return above instead of starting a second build.
		isInited = true;

		// Make sure the referenced packages are loaded
		PrivilegePackage.eINSTANCE.eClass();
		DatafoundationPackage.eINSTANCE.eClass();
		CubePackage.eINSTANCE.eClass();
		SearchPackage.eINSTANCE.eClass();
		VariablePackage.eINSTANCE.eClass();
		ConversionPackage.eINSTANCE.eClass();
		DimensionPackage.eINSTANCE.eClass();
		CalculationPackage.eINSTANCE.eClass();

		// Obtain interdependencies
		CorePackageImpl theCorePackage = (CorePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/Rules/Core") instanceof CorePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/Rules/Core") : CorePackage.eINSTANCE);
		// Each rules package is taken from the registry when the registered object is already the
		// Impl class; otherwise its eINSTANCE is cast, which throws ClassCastException if that
		// instance is some other implementation.
		TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/Rules/DecisionTable") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/Rules/DecisionTable") : TablePackage.eINSTANCE);
		AliasPackageImpl theAliasPackage = (AliasPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/Rules/Alias") instanceof AliasPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/Rules/Alias") : AliasPackage.eINSTANCE);

		// Create package meta-data objects
		theDecisiontablemodelPackage.createPackageContents();
		// All four packages have their classes created before any is initialized, because
		// initializePackageContents of this package reads EClasses owned by the other three, such
		// as getAliasSet, getDecisionTable and getVariable.
		theCorePackage.createPackageContents();
		theTablePackage.createPackageContents();
		theAliasPackage.createPackageContents();

		// Initialize created meta-data
		theDecisiontablemodelPackage.initializePackageContents();
		// This package is initialized first, while the other three have only been created; it
		// reads only their EClasses, which already exist after the create step above.
		theCorePackage.initializePackageContents();
		theTablePackage.initializePackageContents();
		theAliasPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDecisiontablemodelPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/DecisionTableModel1.ecore", theDecisiontablemodelPackage);
		// Only this package is frozen and put into the registry here; the three rules packages are
		// initialized by this method but neither frozen nor registered by it.
		return theDecisiontablemodelPackage;
	}

	/**
	 * EClass meta-data
	 */
	private EClass decisionTableModelEClass = null;

	/**
	 * EClass meta-data
	 */
	private EClass rootDecisionTableModelEClass = null;

	/**
	 * EClass meta-data
	 */
	private EClass variablesEClass = null;

	/**
	 * Returns null until createPackageContents has run on this instance.
	 */
	public EClass getDecisionTableModel()
	{
		return decisionTableModelEClass;
	}

	public EReference getDecisionTableModel_DataSources()
	{
		// Indexes count only this class's own features, not inherited ones, so the reference
		// created with id 28 is index 0 here: DataSources 0, PrivateDataFoundation 1, Layout 2,
		// Variables 3, Aliasset 4, Decisiontable 5.
		return (EReference)decisionTableModelEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDecisionTableModel_PrivateDataFoundation()
	{
		return (EReference)decisionTableModelEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDecisionTableModel_Layout()
	{
		return (EReference)decisionTableModelEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Decisiontable is at index 5 and Variables at 3, not in the order the getters appear;
	 * reordering the createEReference calls would make these getters return the wrong feature or
	 * fail the cast.
	 */
	public EReference getDecisionTableModel_Decisiontable()
	{
		return (EReference)decisionTableModelEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDecisionTableModel_Aliasset()
	{
		return (EReference)decisionTableModelEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDecisionTableModel_Variables()
	{
		return (EReference)decisionTableModelEClass.getEStructuralFeatures().get(3);
	}

	public EClass getRootDecisionTableModel()
	{
		return rootDecisionTableModelEClass;
	}

	public EAttribute getRootDecisionTableModel_Mixed()
	{
		// Root features sit at indexes 0 to 4 (mixed, xMLNSPrefixMap, xSISchemaLocation,
		// decisionTableModel, variables), the same ids RootDecisionTableModelImpl switches on in
		// its reflective methods.
		return (EAttribute)rootDecisionTableModelEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRootDecisionTableModel_XMLNSPrefixMap()
	{
		return (EReference)rootDecisionTableModelEClass.getEStructuralFeatures().get(1);
	}

	public EReference getRootDecisionTableModel_XSISchemaLocation()
	{
		return (EReference)rootDecisionTableModelEClass.getEStructuralFeatures().get(2);
	}

	public EReference getRootDecisionTableModel_DecisionTableModel()
	{
		return (EReference)rootDecisionTableModelEClass.getEStructuralFeatures().get(3);
	}

	public EReference getRootDecisionTableModel_Variables()
	{
		return (EReference)rootDecisionTableModelEClass.getEStructuralFeatures().get(4);
	}

	public EClass getVariables()
	{
		return variablesEClass;
	}

	public EReference getVariables_Variable()
	{
		// Variables has a single own feature, so index 0 is its only entry.
		return (EReference)variablesEClass.getEStructuralFeatures().get(0);
	}

	public DecisiontablemodelFactory getDecisiontablemodelFactory()
	{
		// Casts the factory handed to the superclass constructor, so it only works while that
		// factory implements DecisiontablemodelFactory.
		return (DecisiontablemodelFactory)getEFactoryInstance();
	}

	/**
	 * The flag indicating whether this package has been created
	 */
	private boolean isCreated = false;

	/**
	 * Guarded by isCreated, so a second call on the same instance does nothing and leaves the
	 * existing EClasses in place.
	 */
	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features; feature ids count the inherited features too
		decisionTableModelEClass = createEClass(0);
		// The first own reference takes id 28 because ids 0 to 27 belong to inherited features; it
		// still lands at index 0 of getEStructuralFeatures, which
		// getDecisionTableModel_DataSources reads.
		createEReference(decisionTableModelEClass, 28);
		createEReference(decisionTableModelEClass, 29);
		createEReference(decisionTableModelEClass, 30);
		createEReference(decisionTableModelEClass, 31);
		createEReference(decisionTableModelEClass, 32);
		createEReference(decisionTableModelEClass, 33);

		// RootDecisionTableModel gets no supertypes in initializePackageContents, so its feature
		// ids start at 0 and equal its list indexes.
		rootDecisionTableModelEClass = createEClass(1);
		// Only the mixed feature is an attribute; the other four root features are references.
		createEAttribute(rootDecisionTableModelEClass, 0);
		createEReference(rootDecisionTableModelEClass, 1);
		createEReference(rootDecisionTableModelEClass, 2);
		createEReference(rootDecisionTableModelEClass, 3);
		createEReference(rootDecisionTableModelEClass, 4);

		// The class ids 0, 1 and 2 give the order in which the EClasses are added to this package.
		variablesEClass = createEClass(2);
		createEReference(variablesEClass, 0);
	}

	/**
	 * The flag indicating whether this package has been initialized
	 */
	private boolean isInitialized = false;

	/**
	 * Guarded by isInitialized, so only the first call sets names, supertypes, features and
	 * annotations.
	 */
	public void initializePackageContents()
	{
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("decisiontablemodel");
		setNsPrefix("dtmodel");
		// Sets the same URI as the constructor and init(), so registry lookups and the nsURI of
		// the frozen package agree.
		setNsURI("http://www.sap.com/ndb/DecisionTableModel1.ecore");

		// Obtain other dependent packages
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore");
		// Dependent packages are looked up by URI and cast; getEPackage returns null for an
		// unregistered URI, and the calls made on these variables below would then throw
		// NullPointerException.
		ResourcePackage theResourcePackage = (ResourcePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore");
		CalculationPackage theCalculationPackage = (CalculationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore");
		AliasPackage theAliasPackage = (AliasPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/Rules/Alias");
		TablePackage theTablePackage = (TablePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/Rules/DecisionTable");
		CorePackage theCorePackage = (CorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/Rules/Core");

		// Add supertypes to classes
		decisionTableModelEClass.getESuperTypes().add(theDatafoundationPackage.getInformationModel());
		// The two supertypes are expected to supply the 28 inherited features that push
		// DecisionTableModel's own feature ids to 28 through 33.
		decisionTableModelEClass.getESuperTypes().add(theResourcePackage.getISchemaDependentContainer());

		// Initialize classes and features
		initEClass(decisionTableModelEClass, DecisionTableModel.class, "DecisionTableModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A required single-valued containment (bounds 1..1) that does not resolve proxies, so the
		// data sources object is owned by and saved inside the decision table model.
		initEReference(getDecisionTableModel_DataSources(), theCalculationPackage.getDataSources(), null, "dataSources", null, 1, 1, DecisionTableModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDecisionTableModel_PrivateDataFoundation(), theDatafoundationPackage.getDataFoundation(), null, "privateDataFoundation", null, 1, 1, DecisionTableModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Layout is the only DecisionTableModel reference with lower bound 0, so it is the only
		// optional child.
		initEReference(getDecisionTableModel_Layout(), theDatafoundationPackage.getLayout(), null, "layout", null, 0, 1, DecisionTableModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Its target is this package's own Variables class, the same EClass the root's variables
		// feature points to.
		initEReference(getDecisionTableModel_Variables(), this.getVariables(), null, "variables", null, 1, 1, DecisionTableModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDecisionTableModel_Aliasset(), theAliasPackage.getAliasSet(), null, "aliasset", null, 1, 1, DecisionTableModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDecisionTableModel_Decisiontable(), theTablePackage.getDecisionTable(), null, "decisiontable", null, 1, 1, DecisionTableModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rootDecisionTableModelEClass, RootDecisionTableModel.class, "RootDecisionTableModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unbounded (-1) and non-unique, so the feature map may hold repeated entries in document
		// order; the containing class is null.
		initEAttribute(getRootDecisionTableModel_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The two string maps are transient, so they are not saved as ordinary features; the
		// annotations below bind them to the xmlns and xsi:schemaLocation attributes instead.
		initEReference(getRootDecisionTableModel_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRootDecisionTableModel_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -2 marks the bound as unspecified and not many, and the feature is
		// transient, volatile and derived: there is no stored value of its own, and
		// RootDecisionTableModelImpl reads and writes it through the mixed feature map.
		initEReference(getRootDecisionTableModel_DecisionTableModel(), this.getDecisionTableModel(), null, "decisionTableModel", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getRootDecisionTableModel_Variables(), this.getVariables(), null, "variables", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(variablesEClass, Variables.class, "Variables", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An unbounded, ordered containment list of Core variables held by each Variables object.
		initEReference(getVariables_Variable(), theCorePackage.getVariable(), null, "variable", null, 0, -1, Variables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://www.sap.com/ndb/DecisionTableModel1.ecore");

		// Create annotations
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations()
	{
		// The source key groups these entries as ExtendedMetaData; each string array holds key and
		// value pairs in turn, for example "kind" then "elementOnly".
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		// elementOnly means the class's content is child elements only, without mixed text.
		addAnnotation
		  (decisionTableModelEClass, 
		   source, 
		   new String[] 
		   {
			"name", "DecisionTableModel",
			"kind", "elementOnly"
		   });		
		addAnnotation
		  (getDecisionTableModel_DataSources(), 
		   source, 
		   new String[] 
		   {
			"kind", "element",
			"name", "dataSources"
		   });		
		addAnnotation
		  (getDecisionTableModel_PrivateDataFoundation(), 
		   source, 
		   new String[] 
		   {
			"kind", "element",
			"name", "privateDataFoundation"
		   });		
		addAnnotation
		  (getDecisionTableModel_Layout(), 
		   source, 
		   new String[] 
		   {
			"kind", "element",
			"name", "layout"
		   });		
		// ##targetNamespace qualifies the element with this package's own namespace, while the
		// next two annotations qualify aliasset and decisiontable with the alias and decision
		// table package namespaces.
		addAnnotation
		  (getDecisionTableModel_Variables(), 
		   source, 
		   new String[] 
		   {
			"kind", "element",
			"name", "variables",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDecisionTableModel_Aliasset(), 
		   source, 
		   new String[] 
		   {
			"kind", "element",
			"name", "aliasset",
			"namespace", "http://www.sap.com/ndb/Rules/Alias"
		   });		
		addAnnotation
		  (getDecisionTableModel_Decisiontable(), 
		   source, 
		   new String[] 
		   {
			"kind", "element",
			"name", "decisiontable",
			"namespace", "http://www.sap.com/ndb/Rules/DecisionTable"
		   });		
		// An empty name with kind mixed marks this class as the document root, whose features
		// stand for the top-level content of an XML document.
		addAnnotation
		  (rootDecisionTableModelEClass, 
		   source, 
		   new String[] 
		   {
			"name", "",
			"kind", "mixed"
		   });		
		// The wildcard entry collects the root's elements and text in order, and the derived root
		// features are read through it.
		addAnnotation
		  (getRootDecisionTableModel_Mixed(), 
		   source, 
		   new String[] 
		   {
			"kind", "elementWildcard",
			"name", ":mixed"
		   });		
		// The xmlns:prefix and xsi:schemaLocation attribute names tie the two transient maps to
		// namespace declarations and schema locations on the root element.
		addAnnotation
		  (getRootDecisionTableModel_XMLNSPrefixMap(), 
		   source, 
		   new String[] 
		   {
			"kind", "attribute",
			"name", "xmlns:prefix"
		   });		
		addAnnotation
		  (getRootDecisionTableModel_XSISchemaLocation(), 
		   source, 
		   new String[] 
		   {
			"kind", "attribute",
			"name", "xsi:schemaLocation"
		   });		
		// decisionTableModel and variables are the top-level elements a document in this namespace
		// may start with.
		addAnnotation
		  (getRootDecisionTableModel_DecisionTableModel(), 
		   source, 
		   new String[] 
		   {
			"kind", "element",
			"name", "decisionTableModel",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getRootDecisionTableModel_Variables(), 
		   source, 
		   new String[] 
		   {
			"kind", "element",
			"name", "variables",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (variablesEClass, 
		   source, 
		   new String[] 
		   {
			"name", "Variables",
			"kind", "elementOnly"
		   });		
		// Variable elements inside Variables are qualified with the Core namespace, the package
		// that owns the Variable class.
		addAnnotation
		  (getVariables_Variable(), 
		   source, 
		   new String[] 
		   {
			"kind", "element",
			"name", "variable",
			"namespace", "http://www.sap.com/ndb/Rules/Core"
		   });
	}

} //DecisiontablemodelPackageImpl
