/*
 * Builds the Ecore metamodel for the search model at run time: seven classes with their features
 * and nineteen data types, annotated with XML mapping data and registered under the package
 * namespace URI. The static init() is the entry point. It takes the registered package or creates
 * one, loads the simple dependency packages and fetches seven sibling packages. It then drives
 * every package through two passes, createPackageContents and then initializePackageContents, so
 * that cross-package supertypes and reference types exist before they are wired. Finally it
 * registers a validator, freezes the package and puts it in the global registry; the getters read
 * fields and feature lists filled by the first pass.
 */
package com.sap.ndb.studio.bi.model.search.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.impl.CalculationPackageImpl;
import com.sap.ndb.studio.bi.model.conversion.ConversionPackage;
import com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.impl.CubePackageImpl;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.impl.DatafoundationPackageImpl;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.impl.DimensionPackageImpl;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.impl.PrivilegePackageImpl;
import com.sap.ndb.studio.bi.model.search.AttributeReference;
import com.sap.ndb.studio.bi.model.search.AttributeReferenceOrdered;
import com.sap.ndb.studio.bi.model.search.SearchFactory;
import com.sap.ndb.studio.bi.model.search.SearchPackage;
import com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties;
import com.sap.ndb.studio.bi.model.search.SearchableObjectProperties;
import com.sap.ndb.studio.bi.model.search.UiAreaAttributeReference;
import com.sap.ndb.studio.bi.model.search.UiAreaAttributeReferences;
import com.sap.ndb.studio.bi.model.search.UiAreas;
import com.sap.ndb.studio.bi.model.search.util.SearchValidator;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import com.sap.ndb.studio.bi.model.variable.impl.VariablePackageImpl;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.intf.IntfPackage;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SearchPackageImpl extends EPackageImpl implements SearchPackage {
	/**
	 * Like every EClass and EDataType field below, this stays null until createPackageContents
	 * runs, so the matching getter returns null if it is called on a package that init has not yet
	 * built.
	 */
	private EClass attributeReferenceEClass = null;

	private EClass attributeReferenceOrderedEClass = null;

	private EClass searchableAttributePropertiesEClass = null;

	private EClass searchableObjectPropertiesEClass = null;

	private EClass uiAreaAttributeReferenceEClass = null;

	private EClass uiAreaAttributeReferencesEClass = null;

	private EClass uiAreasEClass = null;

	/**
	 * Most data types come in pairs: a primitive form such as this one, and an Object form bound
	 * to the wrapper class so that an unset value can be held as null.
	 */
	private EDataType attributeSearchEDataType = null;

	private EDataType attributeSearchObjectEDataType = null;

	private EDataType defaultFuzzinessEDataType = null;

	private EDataType defaultFuzzinessObjectEDataType = null;

	private EDataType externalIdentifierEDataType = null;

	private EDataType externalIdentifierObjectEDataType = null;

	private EDataType freestyleSearchEDataType = null;

	private EDataType freestyleSearchObjectEDataType = null;

	private EDataType fuzzinessFactorEDataType = null;

	private EDataType fuzzinessFactorObjectEDataType = null;

	private EDataType interactiveNavigationEDataType = null;

	private EDataType interactiveNavigationObjectEDataType = null;

	private EDataType rankingWeightEDataType = null;

	private EDataType rankingWeightObjectEDataType = null;

	private EDataType searchResponseEDataType = null;

	private EDataType searchResponseObjectEDataType = null;

	private EDataType usedSynonymListEDataType = null;

	private EDataType valueHelpEDataType = null;

	private EDataType valueHelpObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#eNS_URI
	 * @see #init()
	 */
	private SearchPackageImpl() {
		// Passes the namespace URI and the factory singleton to the EMF base class;
		// getSearchFactory later casts that same factory back to SearchFactory.
		super(eNS_URI, SearchFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all callers of init; once set, init no longer builds anything and
	 * only looks the package up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all dependent packages before doing anything else.
	 */
	public static SearchPackage init() {
		// Early return for repeated or nested calls: the package is fetched from the global
		// registry by its namespace URI, not from a field.
		if (isInited) return (SearchPackage)EPackage.Registry.INSTANCE.getEPackage(SearchPackage.eNS_URI);

		// Obtain or create and register package
		SearchPackageImpl theSearchPackage = (SearchPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof SearchPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new SearchPackageImpl());

		// The flag is set before any dependency package is touched, so if one of those packages
		// calls back into init while loading, the call takes the early-return branch instead of
		// building a second package.
		isInited = true;

		// Initialize simple dependencies
		TypePackage.eINSTANCE.eClass();
		// Reading eINSTANCE forces the Java runtime to initialize that package interface, so its
		// metamodel is available before this package refers to its types; the eClass() result
		// itself is discarded.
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
		// The XML type package is needed here because initializePackageContents reads it from the
		// registry to type the order and fuzzySearch attributes with its int and boolean types.
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		PrivilegePackageImpl thePrivilegePackage = (PrivilegePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(PrivilegePackage.eNS_URI) instanceof PrivilegePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(PrivilegePackage.eNS_URI) : PrivilegePackage.eINSTANCE);
		// These sibling packages are held as their Impl classes because init must call their
		// createPackageContents and initializePackageContents directly. A registered Impl instance
		// is preferred; otherwise the interface's eINSTANCE is used.
		DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI) instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI) : DatafoundationPackage.eINSTANCE);
		CalculationPackageImpl theCalculationPackage = (CalculationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CalculationPackage.eNS_URI) instanceof CalculationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CalculationPackage.eNS_URI) : CalculationPackage.eINSTANCE);
		CubePackageImpl theCubePackage = (CubePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CubePackage.eNS_URI) instanceof CubePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CubePackage.eNS_URI) : CubePackage.eINSTANCE);
		VariablePackageImpl theVariablePackage = (VariablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(VariablePackage.eNS_URI) instanceof VariablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(VariablePackage.eNS_URI) : VariablePackage.eINSTANCE);
		ConversionPackageImpl theConversionPackage = (ConversionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ConversionPackage.eNS_URI) instanceof ConversionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ConversionPackage.eNS_URI) : ConversionPackage.eINSTANCE);
		DimensionPackageImpl theDimensionPackage = (DimensionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DimensionPackage.eNS_URI) instanceof DimensionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DimensionPackage.eNS_URI) : DimensionPackage.eINSTANCE);

		// Create package meta-data objects
		theSearchPackage.createPackageContents();
		// First pass for all eight packages before any second pass: initializePackageContents sets
		// supertypes and feature types that may point at classes of other packages, so every
		// EClass and EDataType must already exist. Each call is guarded by that package's own
		// created flag, so a package that is already built is left as it is.
		thePrivilegePackage.createPackageContents();
		theDatafoundationPackage.createPackageContents();
		theCalculationPackage.createPackageContents();
		theCubePackage.createPackageContents();
		theVariablePackage.createPackageContents();
		theConversionPackage.createPackageContents();
		theDimensionPackage.createPackageContents();

		// Initialize created meta-data
		theSearchPackage.initializePackageContents();
		// Second pass, in the same order as the first; each call is guarded by the package's own
		// initialized flag, so it runs at most once per package instance.
		thePrivilegePackage.initializePackageContents();
		theDatafoundationPackage.initializePackageContents();
		theCalculationPackage.initializePackageContents();
		theCubePackage.initializePackageContents();
		theVariablePackage.initializePackageContents();
		theConversionPackage.initializePackageContents();
		theDimensionPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
				(theSearchPackage, 
				 new EValidator.Descriptor() {
					 // The descriptor hands out SearchValidator.INSTANCE only when validation of
					 // an object from this package is requested, so the validator is not loaded
					 // during package setup.
					 public EValidator getEValidator() {
						 return SearchValidator.INSTANCE;
					 }
				 });

		// Mark meta-data to indicate it can't be changed
		theSearchPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(SearchPackage.eNS_URI, theSearchPackage);
		// The put above replaces whatever entry the registry held for this URI with the fully
		// built and frozen package, so later getEPackage calls return this object.
		return theSearchPackage;
	}


	/**
	 * Returns the EClass created in createPackageContents; like the other class getters it does no
	 * lookup and no lazy creation.
	 */
	public EClass getAttributeReference() {
		return attributeReferenceEClass;
	}


	public EReference getAttributeReference_Attribute() {
		// Index 0 because this is the only feature created for the class. Each feature getter's
		// index must match the order of its create call in createPackageContents, so reordering
		// those calls silently returns the wrong feature or breaks the cast.
		return (EReference)attributeReferenceEClass.getEStructuralFeatures().get(0);
	}


	public EClass getAttributeReferenceOrdered() {
		return attributeReferenceOrderedEClass;
	}


	public EAttribute getAttributeReferenceOrdered_Order() {
		// Index 0 even though this class has AttributeReference as a supertype:
		// getEStructuralFeatures lists only the features declared on the class itself, and
		// inherited ones appear only in getEAllStructuralFeatures.
		return (EAttribute)attributeReferenceOrderedEClass.getEStructuralFeatures().get(0);
	}


	public EClass getSearchableAttributeProperties() {
		return searchableAttributePropertiesEClass;
	}


	/**
	 * Features of SearchableAttributeProperties are indexed 0 to 10 in the order they are created,
	 * starting with rankingWeight here.
	 */
	public EAttribute getSearchableAttributeProperties_RankingWeight() {
		return (EAttribute)searchableAttributePropertiesEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getSearchableAttributeProperties_FreestyleSearch() {
		return (EAttribute)searchableAttributePropertiesEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getSearchableAttributeProperties_FuzzySearch() {
		return (EAttribute)searchableAttributePropertiesEClass.getEStructuralFeatures().get(2);
	}


	/**
	 * The fuzzinessThreshold feature is typed with the FuzzinessFactor data type, which the
	 * annotations restrict to the range 0 to 1.
	 */
	public EAttribute getSearchableAttributeProperties_FuzzinessThreshold() {
		return (EAttribute)searchableAttributePropertiesEClass.getEStructuralFeatures().get(3);
	}


	public EAttribute getSearchableAttributeProperties_AttributeSearch() {
		return (EAttribute)searchableAttributePropertiesEClass.getEStructuralFeatures().get(4);
	}


	public EAttribute getSearchableAttributeProperties_InteractiveNavigation() {
		return (EAttribute)searchableAttributePropertiesEClass.getEStructuralFeatures().get(5);
	}


	public EAttribute getSearchableAttributeProperties_ValueHelp() {
		return (EAttribute)searchableAttributePropertiesEClass.getEStructuralFeatures().get(6);
	}


	public EAttribute getSearchableAttributeProperties_SearchResponse() {
		return (EAttribute)searchableAttributePropertiesEClass.getEStructuralFeatures().get(7);
	}


	public EAttribute getSearchableAttributeProperties_ExternalIdentifier() {
		return (EAttribute)searchableAttributePropertiesEClass.getEStructuralFeatures().get(8);
	}


	public EAttribute getSearchableAttributeProperties_DefaultFuzziness() {
		return (EAttribute)searchableAttributePropertiesEClass.getEStructuralFeatures().get(9);
	}


	/**
	 * Index 10 is the last of the eleven features created for SearchableAttributeProperties.
	 */
	public EAttribute getSearchableAttributeProperties_UsedSynonymList() {
		return (EAttribute)searchableAttributePropertiesEClass.getEStructuralFeatures().get(10);
	}


	public EClass getSearchableObjectProperties() {
		return searchableObjectPropertiesEClass;
	}


	public EReference getSearchableObjectProperties_UiAreas() {
		// The only feature of SearchableObjectProperties: a single containment reference to a
		// UiAreas object.
		return (EReference)searchableObjectPropertiesEClass.getEStructuralFeatures().get(0);
	}


	public EClass getUiAreaAttributeReference() {
		return uiAreaAttributeReferenceEClass;
	}


	public EReference getUiAreaAttributeReference_AttributeReference() {
		// Holds exactly one AttributeReference, whereas the plural class below holds an
		// AttributeReferenceOrdered.
		return (EReference)uiAreaAttributeReferenceEClass.getEStructuralFeatures().get(0);
	}


	public EClass getUiAreaAttributeReferences() {
		return uiAreaAttributeReferencesEClass;
	}


	public EReference getUiAreaAttributeReferences_AttributeReference() {
		// Same feature name as in UiAreaAttributeReference, but typed with
		// AttributeReferenceOrdered, which adds the order attribute.
		return (EReference)uiAreaAttributeReferencesEClass.getEStructuralFeatures().get(0);
	}


	public EClass getUiAreas() {
		return uiAreasEClass;
	}


	public EReference getUiAreas_Title() {
		// UiAreas features are indexed 0 to 5: title, summary and details hold the ordered
		// reference class, while detailImage, thumbnail and icon hold the single reference class.
		return (EReference)uiAreasEClass.getEStructuralFeatures().get(0);
	}


	public EReference getUiAreas_Summary() {
		return (EReference)uiAreasEClass.getEStructuralFeatures().get(1);
	}


	public EReference getUiAreas_Details() {
		return (EReference)uiAreasEClass.getEStructuralFeatures().get(2);
	}


	public EReference getUiAreas_DetailImage() {
		return (EReference)uiAreasEClass.getEStructuralFeatures().get(3);
	}


	public EReference getUiAreas_Thumbnail() {
		return (EReference)uiAreasEClass.getEStructuralFeatures().get(4);
	}


	public EReference getUiAreas_Icon() {
		// Index 5 is the last UiAreas feature created.
		return (EReference)uiAreasEClass.getEStructuralFeatures().get(5);
	}


	/**
	 * Data type getters return fields set in the first pass; the type is bound to a Java class
	 * such as boolean or Boolean only in initializePackageContents.
	 */
	public EDataType getAttributeSearch() {
		return attributeSearchEDataType;
	}


	/**
	 * Object variant of AttributeSearch, bound to Boolean so a missing value is null rather than
	 * false.
	 */
	public EDataType getAttributeSearchObject() {
		return attributeSearchObjectEDataType;
	}


	public EDataType getDefaultFuzziness() {
		return defaultFuzzinessEDataType;
	}


	public EDataType getDefaultFuzzinessObject() {
		return defaultFuzzinessObjectEDataType;
	}


	public EDataType getExternalIdentifier() {
		return externalIdentifierEDataType;
	}


	public EDataType getExternalIdentifierObject() {
		return externalIdentifierObjectEDataType;
	}


	public EDataType getFreestyleSearch() {
		return freestyleSearchEDataType;
	}


	public EDataType getFreestyleSearchObject() {
		return freestyleSearchObjectEDataType;
	}


	public EDataType getFuzzinessFactor() {
		return fuzzinessFactorEDataType;
	}


	public EDataType getFuzzinessFactorObject() {
		return fuzzinessFactorObjectEDataType;
	}


	public EDataType getInteractiveNavigation() {
		return interactiveNavigationEDataType;
	}


	public EDataType getInteractiveNavigationObject() {
		return interactiveNavigationObjectEDataType;
	}


	public EDataType getRankingWeight() {
		return rankingWeightEDataType;
	}


	public EDataType getRankingWeightObject() {
		return rankingWeightObjectEDataType;
	}


	public EDataType getSearchResponse() {
		return searchResponseEDataType;
	}


	public EDataType getSearchResponseObject() {
		return searchResponseObjectEDataType;
	}


	public EDataType getUsedSynonymList() {
		return usedSynonymListEDataType;
	}


	public EDataType getValueHelp() {
		return valueHelpEDataType;
	}


	public EDataType getValueHelpObject() {
		return valueHelpObjectEDataType;
	}


	public SearchFactory getSearchFactory() {
		// Casts the factory given to the constructor, which is SearchFactory.eINSTANCE.
		return (SearchFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for the first pass, separate from the static isInited flag used by init.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		// Set before any object is created, so a reentrant call made during creation returns at
		// once.
		isCreated = true;

		// Create classes and their features
		attributeReferenceEClass = createEClass(ATTRIBUTE_REFERENCE);
		// Feature IDs such as this constant give each feature's position within its class and must
		// agree with the indexes used by the getters above.
		createEReference(attributeReferenceEClass, ATTRIBUTE_REFERENCE__ATTRIBUTE);

		// Created as a separate class here; its link to AttributeReference as a supertype is added
		// only in the second pass.
		attributeReferenceOrderedEClass = createEClass(ATTRIBUTE_REFERENCE_ORDERED);
		createEAttribute(attributeReferenceOrderedEClass, ATTRIBUTE_REFERENCE_ORDERED__ORDER);

		// Eleven attributes, created in the order that fixes getter indexes 0 to 10.
		searchableAttributePropertiesEClass = createEClass(SEARCHABLE_ATTRIBUTE_PROPERTIES);
		createEAttribute(searchableAttributePropertiesEClass, SEARCHABLE_ATTRIBUTE_PROPERTIES__RANKING_WEIGHT);
		createEAttribute(searchableAttributePropertiesEClass, SEARCHABLE_ATTRIBUTE_PROPERTIES__FREESTYLE_SEARCH);
		createEAttribute(searchableAttributePropertiesEClass, SEARCHABLE_ATTRIBUTE_PROPERTIES__FUZZY_SEARCH);
		createEAttribute(searchableAttributePropertiesEClass, SEARCHABLE_ATTRIBUTE_PROPERTIES__FUZZINESS_THRESHOLD);
		createEAttribute(searchableAttributePropertiesEClass, SEARCHABLE_ATTRIBUTE_PROPERTIES__ATTRIBUTE_SEARCH);
		createEAttribute(searchableAttributePropertiesEClass, SEARCHABLE_ATTRIBUTE_PROPERTIES__INTERACTIVE_NAVIGATION);
		createEAttribute(searchableAttributePropertiesEClass, SEARCHABLE_ATTRIBUTE_PROPERTIES__VALUE_HELP);
		createEAttribute(searchableAttributePropertiesEClass, SEARCHABLE_ATTRIBUTE_PROPERTIES__SEARCH_RESPONSE);
		createEAttribute(searchableAttributePropertiesEClass, SEARCHABLE_ATTRIBUTE_PROPERTIES__EXTERNAL_IDENTIFIER);
		createEAttribute(searchableAttributePropertiesEClass, SEARCHABLE_ATTRIBUTE_PROPERTIES__DEFAULT_FUZZINESS);
		createEAttribute(searchableAttributePropertiesEClass, SEARCHABLE_ATTRIBUTE_PROPERTIES__USED_SYNONYM_LIST);

		// Only references, not attributes, are created for this class and for the three classes
		// below.
		searchableObjectPropertiesEClass = createEClass(SEARCHABLE_OBJECT_PROPERTIES);
		createEReference(searchableObjectPropertiesEClass, SEARCHABLE_OBJECT_PROPERTIES__UI_AREAS);

		uiAreaAttributeReferenceEClass = createEClass(UI_AREA_ATTRIBUTE_REFERENCE);
		createEReference(uiAreaAttributeReferenceEClass, UI_AREA_ATTRIBUTE_REFERENCE__ATTRIBUTE_REFERENCE);

		uiAreaAttributeReferencesEClass = createEClass(UI_AREA_ATTRIBUTE_REFERENCES);
		createEReference(uiAreaAttributeReferencesEClass, UI_AREA_ATTRIBUTE_REFERENCES__ATTRIBUTE_REFERENCE);

		// Six references, created in the order title, summary, details, detailImage, thumbnail,
		// icon, matching indexes 0 to 5.
		uiAreasEClass = createEClass(UI_AREAS);
		createEReference(uiAreasEClass, UI_AREAS__TITLE);
		createEReference(uiAreasEClass, UI_AREAS__SUMMARY);
		createEReference(uiAreasEClass, UI_AREAS__DETAILS);
		createEReference(uiAreasEClass, UI_AREAS__DETAIL_IMAGE);
		createEReference(uiAreasEClass, UI_AREAS__THUMBNAIL);
		createEReference(uiAreasEClass, UI_AREAS__ICON);

		// Create data types
		attributeSearchEDataType = createEDataType(ATTRIBUTE_SEARCH);
		// Data types are created bare here and only receive their Java classes and names in
		// initializePackageContents.
		attributeSearchObjectEDataType = createEDataType(ATTRIBUTE_SEARCH_OBJECT);
		defaultFuzzinessEDataType = createEDataType(DEFAULT_FUZZINESS);
		defaultFuzzinessObjectEDataType = createEDataType(DEFAULT_FUZZINESS_OBJECT);
		externalIdentifierEDataType = createEDataType(EXTERNAL_IDENTIFIER);
		externalIdentifierObjectEDataType = createEDataType(EXTERNAL_IDENTIFIER_OBJECT);
		freestyleSearchEDataType = createEDataType(FREESTYLE_SEARCH);
		freestyleSearchObjectEDataType = createEDataType(FREESTYLE_SEARCH_OBJECT);
		fuzzinessFactorEDataType = createEDataType(FUZZINESS_FACTOR);
		fuzzinessFactorObjectEDataType = createEDataType(FUZZINESS_FACTOR_OBJECT);
		interactiveNavigationEDataType = createEDataType(INTERACTIVE_NAVIGATION);
		interactiveNavigationObjectEDataType = createEDataType(INTERACTIVE_NAVIGATION_OBJECT);
		rankingWeightEDataType = createEDataType(RANKING_WEIGHT);
		rankingWeightObjectEDataType = createEDataType(RANKING_WEIGHT_OBJECT);
		searchResponseEDataType = createEDataType(SEARCH_RESPONSE);
		searchResponseObjectEDataType = createEDataType(SEARCH_RESPONSE_OBJECT);
		usedSynonymListEDataType = createEDataType(USED_SYNONYM_LIST);
		valueHelpEDataType = createEDataType(VALUE_HELP);
		valueHelpObjectEDataType = createEDataType(VALUE_HELP_OBJECT);
	}

	/**
	 * Per-instance guard for the second pass; init relies on it so that calling this for a sibling
	 * package that is already initialized does nothing.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		// Set before any work, so a nested call during initialization returns at once instead of
		// adding supertypes or annotations twice.
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// Name, prefix and namespace URI come from constants declared on the SearchPackage
		// interface.
		setNsPrefix(eNS_PREFIX);
		// The XML type package must be registered by this point; init ensures this by reading
		// XMLTypePackage.eINSTANCE earlier.
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Add supertypes to classes
		attributeReferenceOrderedEClass.getESuperTypes().add(this.getAttributeReference());

		// Initialize classes and features; add operations and parameters
		initEClass(attributeReferenceEClass, AttributeReference.class, "AttributeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A required, single-valued reference to any EObject. It is not containment, so the target
		// lives elsewhere, and it resolves proxies, so a target held in another resource is loaded
		// when the reference is first read.
		initEReference(getAttributeReference_Attribute(), ecorePackage.getEObject(), null, "attribute", null, 1, 1, AttributeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Subclass of AttributeReference (supertype added just above), so it inherits the required
		// attribute reference and adds order.
		initEClass(attributeReferenceOrderedEClass, AttributeReferenceOrdered.class, "AttributeReferenceOrdered", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required int typed from the XML type package; being unsettable, eIsSet tells an order
		// never set apart from one explicitly set to the default value.
		initEAttribute(getAttributeReferenceOrdered_Order(), theXMLTypePackage.getInt(), "order", null, 1, 1, AttributeReferenceOrdered.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(searchableAttributePropertiesEClass, SearchableAttributeProperties.class, "SearchableAttributeProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default literal is converted through the RankingWeight data type, which is bound to
		// float, so an unset weight reads as 0.5, inside the 0 to 1 range stated in its
		// annotation.
		initEAttribute(getSearchableAttributeProperties_RankingWeight(), this.getRankingWeight(), "rankingWeight", "0.5", 0, 1, SearchableAttributeProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchableAttributeProperties_FreestyleSearch(), this.getFreestyleSearch(), "freestyleSearch", null, 0, 1, SearchableAttributeProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed directly with the XML boolean type rather than a data type of this package, unlike
		// the other flags.
		initEAttribute(getSearchableAttributeProperties_FuzzySearch(), theXMLTypePackage.getBoolean(), "fuzzySearch", null, 0, 1, SearchableAttributeProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchableAttributeProperties_FuzzinessThreshold(), this.getFuzzinessFactor(), "fuzzinessThreshold", null, 0, 1, SearchableAttributeProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// From attributeSearch through usedSynonymList the attributes are transient, so they are
		// not written when a resource is saved; only the first four attributes of this class are
		// persisted.
		initEAttribute(getSearchableAttributeProperties_AttributeSearch(), this.getAttributeSearch(), "attributeSearch", null, 0, 1, SearchableAttributeProperties.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchableAttributeProperties_InteractiveNavigation(), this.getInteractiveNavigation(), "interactiveNavigation", null, 0, 1, SearchableAttributeProperties.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchableAttributeProperties_ValueHelp(), this.getValueHelp(), "valueHelp", null, 0, 1, SearchableAttributeProperties.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchableAttributeProperties_SearchResponse(), this.getSearchResponse(), "searchResponse", null, 0, 1, SearchableAttributeProperties.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchableAttributeProperties_ExternalIdentifier(), this.getExternalIdentifier(), "externalIdentifier", null, 0, 1, SearchableAttributeProperties.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchableAttributeProperties_DefaultFuzziness(), this.getDefaultFuzziness(), "defaultFuzziness", null, 0, 1, SearchableAttributeProperties.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only attribute of this class that is not unsettable, so eIsSet depends on whether
		// the string value differs from its null default.
		initEAttribute(getSearchableAttributeProperties_UsedSynonymList(), this.getUsedSynonymList(), "usedSynonymList", null, 0, 1, SearchableAttributeProperties.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(searchableObjectPropertiesEClass, SearchableObjectProperties.class, "SearchableObjectProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A transient containment reference: the contained UiAreas is owned by this object, is not
		// saved with the resource, and has no proxy resolution since contained objects are never
		// proxies.
		initEReference(getSearchableObjectProperties_UiAreas(), this.getUiAreas(), null, "uiAreas", null, 0, 1, SearchableObjectProperties.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(uiAreaAttributeReferenceEClass, UiAreaAttributeReference.class, "UiAreaAttributeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A required containment of exactly one AttributeReference; replacing it removes the
		// previous child from this owner.
		initEReference(getUiAreaAttributeReference_AttributeReference(), this.getAttributeReference(), null, "attributeReference", null, 1, 1, UiAreaAttributeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(uiAreaAttributeReferencesEClass, UiAreaAttributeReferences.class, "UiAreaAttributeReferences", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Typed with AttributeReferenceOrdered, so the contained reference carries an order value
		// as well.
		initEReference(getUiAreaAttributeReferences_AttributeReference(), this.getAttributeReferenceOrdered(), null, "attributeReference", null, 1, 1, UiAreaAttributeReferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(uiAreasEClass, UiAreas.class, "UiAreas", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Of the six UiAreas references only title is transient and is therefore dropped on save,
		// while the other five are persisted.
		initEReference(getUiAreas_Title(), this.getUiAreaAttributeReferences(), null, "title", null, 0, 1, UiAreas.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUiAreas_Summary(), this.getUiAreaAttributeReferences(), null, "summary", null, 0, 1, UiAreas.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUiAreas_Details(), this.getUiAreaAttributeReferences(), null, "details", null, 0, 1, UiAreas.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// DetailImage, thumbnail and icon each contain at most one single-attribute reference with
		// no order value.
		initEReference(getUiAreas_DetailImage(), this.getUiAreaAttributeReference(), null, "detailImage", null, 0, 1, UiAreas.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUiAreas_Thumbnail(), this.getUiAreaAttributeReference(), null, "thumbnail", null, 0, 1, UiAreas.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUiAreas_Icon(), this.getUiAreaAttributeReference(), null, "icon", null, 0, 1, UiAreas.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(attributeSearchEDataType, boolean.class, "AttributeSearch", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(attributeSearchObjectEDataType, Boolean.class, "AttributeSearchObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// Bound to int although its annotation declares an unsigned short limited to 0 through
		// 100.
		initEDataType(defaultFuzzinessEDataType, int.class, "DefaultFuzziness", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(defaultFuzzinessObjectEDataType, Integer.class, "DefaultFuzzinessObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(externalIdentifierEDataType, boolean.class, "ExternalIdentifier", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(externalIdentifierObjectEDataType, Boolean.class, "ExternalIdentifierObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(freestyleSearchEDataType, boolean.class, "FreestyleSearch", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(freestyleSearchObjectEDataType, Boolean.class, "FreestyleSearchObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// FuzzinessFactor and RankingWeight are bound to float and carry a 0 to 1 range in their
		// annotations.
		initEDataType(fuzzinessFactorEDataType, float.class, "FuzzinessFactor", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(fuzzinessFactorObjectEDataType, Float.class, "FuzzinessFactorObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(interactiveNavigationEDataType, boolean.class, "InteractiveNavigation", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(interactiveNavigationObjectEDataType, Boolean.class, "InteractiveNavigationObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(rankingWeightEDataType, float.class, "RankingWeight", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(rankingWeightObjectEDataType, Float.class, "RankingWeightObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(searchResponseEDataType, boolean.class, "SearchResponse", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(searchResponseObjectEDataType, Boolean.class, "SearchResponseObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// The only data type bound to String, and the only one without an Object variant.
		initEDataType(usedSynonymListEDataType, String.class, "UsedSynonymList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(valueHelpEDataType, boolean.class, "ValueHelp", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(valueHelpObjectEDataType, Boolean.class, "ValueHelpObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Annotation source key shared by every entry below, marking them as XML mapping data that
		// EMF's extended metadata support reads when serializing.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		// Kind empty: an AttributeReference element has no child elements or text content.
		addAnnotation
		  (attributeReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "AttributeReference",
			 "kind", "empty"
		   });	
		// Kind attribute: the reference is written as an XML attribute on its owner element, not
		// as a child element.
		addAnnotation
		  (getAttributeReference_Attribute(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "attribute"
		   });	
		// Also kind empty, so the inherited reference and the order value are both carried as XML
		// attributes.
		addAnnotation
		  (attributeReferenceOrderedEClass, 
		   source, 
		   new String[] {
			 "name", "AttributeReferenceOrdered",
			 "kind", "empty"
		   });	
		addAnnotation
		  (getAttributeReferenceOrdered_Order(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "order"
		   });	
		// Restricts the primitive data type to the XML Schema boolean type; the other boolean
		// flags below follow the same pattern.
		addAnnotation
		  (attributeSearchEDataType, 
		   source, 
		   new String[] {
			 "name", "AttributeSearch",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		// The Object variant is named with the ":Object" suffix and takes the primitive type of
		// this package as its base, so it shares that type's values while also allowing null.
		addAnnotation
		  (attributeSearchObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "AttributeSearch:Object",
			 "baseType", "AttributeSearch"
		   });	
		// Limits default fuzziness to whole numbers from 0 to 100 inclusive, given as XML Schema
		// facets.
		addAnnotation
		  (defaultFuzzinessEDataType, 
		   source, 
		   new String[] {
			 "name", "DefaultFuzziness",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#unsignedShort",
			 "minInclusive", "0",
			 "maxInclusive", "100"
		   });	
		addAnnotation
		  (defaultFuzzinessObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "DefaultFuzziness:Object",
			 "baseType", "DefaultFuzziness"
		   });	
		addAnnotation
		  (externalIdentifierEDataType, 
		   source, 
		   new String[] {
			 "name", "ExternalIdentifier",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (externalIdentifierObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "ExternalIdentifier:Object",
			 "baseType", "ExternalIdentifier"
		   });	
		addAnnotation
		  (freestyleSearchEDataType, 
		   source, 
		   new String[] {
			 "name", "FreestyleSearch",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (freestyleSearchObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "FreestyleSearch:Object",
			 "baseType", "FreestyleSearch"
		   });	
		// Limits the fuzziness factor to floats from 0 to 1 inclusive; for example 0.8 is within
		// range and 1.2 is outside it.
		addAnnotation
		  (fuzzinessFactorEDataType, 
		   source, 
		   new String[] {
			 "name", "FuzzinessFactor",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#float",
			 "minInclusive", "0",
			 "maxInclusive", "1"
		   });	
		addAnnotation
		  (fuzzinessFactorObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "FuzzinessFactor:Object",
			 "baseType", "FuzzinessFactor"
		   });	
		addAnnotation
		  (interactiveNavigationEDataType, 
		   source, 
		   new String[] {
			 "name", "InteractiveNavigation",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (interactiveNavigationObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "InteractiveNavigation:Object",
			 "baseType", "InteractiveNavigation"
		   });	
		// The same 0 to 1 facets as the fuzziness factor; the attribute default of 0.5 lies inside
		// them.
		addAnnotation
		  (rankingWeightEDataType, 
		   source, 
		   new String[] {
			 "name", "RankingWeight",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#float",
			 "minInclusive", "0",
			 "maxInclusive", "1"
		   });	
		addAnnotation
		  (rankingWeightObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "RankingWeight:Object",
			 "baseType", "RankingWeight"
		   });	
		// Kind elementOnly: the class's content is child elements only, with no mixed text, and
		// each attribute below is marked as an element.
		addAnnotation
		  (searchableAttributePropertiesEClass, 
		   source, 
		   new String[] {
			 "name", "SearchableAttributeProperties",
			 "kind", "elementOnly"
		   });	
		// Kind element makes rankingWeight a child element rather than an XML attribute, unlike
		// the order value of AttributeReferenceOrdered.
		addAnnotation
		  (getSearchableAttributeProperties_RankingWeight(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "rankingWeight"
		   });	
		addAnnotation
		  (getSearchableAttributeProperties_FreestyleSearch(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "freestyleSearch"
		   });	
		addAnnotation
		  (getSearchableAttributeProperties_FuzzySearch(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "fuzzySearch"
		   });	
		addAnnotation
		  (getSearchableAttributeProperties_FuzzinessThreshold(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "fuzzinessThreshold"
		   });	
		addAnnotation
		  (getSearchableAttributeProperties_AttributeSearch(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "attributeSearch"
		   });	
		addAnnotation
		  (getSearchableAttributeProperties_InteractiveNavigation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "interactiveNavigation"
		   });	
		addAnnotation
		  (getSearchableAttributeProperties_ValueHelp(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "valueHelp"
		   });	
		addAnnotation
		  (getSearchableAttributeProperties_SearchResponse(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "searchResponse"
		   });	
		addAnnotation
		  (getSearchableAttributeProperties_ExternalIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "externalIdentifier"
		   });	
		addAnnotation
		  (getSearchableAttributeProperties_DefaultFuzziness(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "defaultFuzziness"
		   });	
		addAnnotation
		  (getSearchableAttributeProperties_UsedSynonymList(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "usedSynonymList"
		   });	
		addAnnotation
		  (searchableObjectPropertiesEClass, 
		   source, 
		   new String[] {
			 "name", "SearchableObjectProperties",
			 "kind", "elementOnly"
		   });	
		// The uiAreas reference maps to a child element of the same name.
		addAnnotation
		  (getSearchableObjectProperties_UiAreas(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "uiAreas"
		   });	
		addAnnotation
		  (searchResponseEDataType, 
		   source, 
		   new String[] {
			 "name", "SearchResponse",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (searchResponseObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "SearchResponse:Object",
			 "baseType", "SearchResponse"
		   });	
		// UiAreaAttributeReference and UiAreaAttributeReferences are both elementOnly, each
		// holding its attribute reference as a child element.
		addAnnotation
		  (uiAreaAttributeReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "UiAreaAttributeReference",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getUiAreaAttributeReference_AttributeReference(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "attributeReference"
		   });	
		addAnnotation
		  (uiAreaAttributeReferencesEClass, 
		   source, 
		   new String[] {
			 "name", "UiAreaAttributeReferences",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getUiAreaAttributeReferences_AttributeReference(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "attributeReference"
		   });	
		// Each of the six UiAreas references is written as a child element named after the
		// feature.
		addAnnotation
		  (uiAreasEClass, 
		   source, 
		   new String[] {
			 "name", "UiAreas",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getUiAreas_Title(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "title"
		   });	
		addAnnotation
		  (getUiAreas_Summary(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "summary"
		   });	
		addAnnotation
		  (getUiAreas_Details(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "details"
		   });	
		addAnnotation
		  (getUiAreas_DetailImage(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "detailImage"
		   });	
		addAnnotation
		  (getUiAreas_Thumbnail(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "thumbnail"
		   });	
		addAnnotation
		  (getUiAreas_Icon(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "icon"
		   });	
		// UsedSynonymList is based on the XML Schema string type and has no Object counterpart
		// annotated.
		addAnnotation
		  (usedSynonymListEDataType, 
		   source, 
		   new String[] {
			 "name", "UsedSynonymList",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (valueHelpEDataType, 
		   source, 
		   new String[] {
			 "name", "ValueHelp",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		// Last annotation; the ValueHelp Object variant follows the same ":Object" naming as the
		// other wrapper types.
		addAnnotation
		  (valueHelpObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "ValueHelp:Object",
			 "baseType", "ValueHelp"
		   });
	}

} //SearchPackageImpl
