package com.sap.ndb.studio.search.model.search.impl;

import com.sap.ndb.studio.search.model.search.SearchFactory;
import com.sap.ndb.studio.search.model.search.SearchPackage;
import com.sap.ndb.studio.search.model.search.SearchableElementProperties;
import com.sap.ndb.studio.search.model.search.util.SearchValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class SearchPackageImpl extends EPackageImpl implements SearchPackage {
	/**
	 * @generated
	 */
	private EClass searchableElementPropertiesEClass = null;

	/**
	 * @generated
	 */
	private EDataType fuzzinessThresholdEDataType = null;

	/**
	 * @generated
	 */
	private EDataType fuzzinessThresholdObjectEDataType = null;

	/**
	 * @generated
	 */
	private EDataType rankingWeightEDataType = null;

	/**
	 * @generated
	 */
	private EDataType rankingWeightObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.ndb.studio.search.model.search.SearchPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private SearchPackageImpl() {
		super(eNS_URI, SearchFactory.eINSTANCE);
	}

	/**
	 * a boolean flag to keep state on trying to initialize model package, to break cycle in case the initialization is already running.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link SearchPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static SearchPackage init() {
		if (isInited) {
			return (SearchPackage) EPackage.Registry.INSTANCE
					.getEPackage(SearchPackage.eNS_URI);
		}

		// Obtain or create and register package
		Object registeredSearchPackage = EPackage.Registry.INSTANCE
				.get(eNS_URI);
		SearchPackageImpl theSearchPackage = (SearchPackageImpl) (registeredSearchPackage instanceof SearchPackageImpl ? registeredSearchPackage
				: new SearchPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSearchPackage.createPackageContents();

		// Initialize created meta-data
		theSearchPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put(theSearchPackage,
				new EValidator.Descriptor() {
					public EValidator getEValidator() {
						return SearchValidator.INSTANCE;
					}
				});

		// Mark meta-data to indicate it can't be changed
		theSearchPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(SearchPackage.eNS_URI,
				theSearchPackage);
		return theSearchPackage;
	}

	/**
	 * @generated
	 */
	@Override
	public EClass getSearchableElementProperties() {
		return searchableElementPropertiesEClass;
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getSearchableElementProperties_RankingWeight() {
		return (EAttribute) searchableElementPropertiesEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getSearchableElementProperties_FuzzySearch() {
		return (EAttribute) searchableElementPropertiesEClass
				.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getSearchableElementProperties_FreestyleSearch() {
		return (EAttribute) searchableElementPropertiesEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	@Override
	public EAttribute getSearchableElementProperties_FuzzinessThreshold() {
		return (EAttribute) searchableElementPropertiesEClass
				.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	@Override
	public EDataType getFuzzinessThreshold() {
		return fuzzinessThresholdEDataType;
	}

	/**
	 * @generated
	 */
	@Override
	public EDataType getFuzzinessThresholdObject() {
		return fuzzinessThresholdObjectEDataType;
	}

	/**
	 * @generated
	 */
	@Override
	public EDataType getRankingWeight() {
		return rankingWeightEDataType;
	}

	/**
	 * @generated
	 */
	@Override
	public EDataType getRankingWeightObject() {
		return rankingWeightObjectEDataType;
	}

	/**
	 * @generated
	 */
	@Override
	public SearchFactory getSearchFactory() {
		return (SearchFactory) getEFactoryInstance();
	}

	/**
	 * a boolean flag to keep track whether the package is/might be created.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		searchableElementPropertiesEClass = createEClass(SEARCHABLE_ELEMENT_PROPERTIES);
		createEAttribute(searchableElementPropertiesEClass,
				SEARCHABLE_ELEMENT_PROPERTIES__FREESTYLE_SEARCH);
		createEAttribute(searchableElementPropertiesEClass,
				SEARCHABLE_ELEMENT_PROPERTIES__RANKING_WEIGHT);
		createEAttribute(searchableElementPropertiesEClass,
				SEARCHABLE_ELEMENT_PROPERTIES__FUZZY_SEARCH);
		createEAttribute(searchableElementPropertiesEClass,
				SEARCHABLE_ELEMENT_PROPERTIES__FUZZINESS_THRESHOLD);

		// Create data types
		fuzzinessThresholdEDataType = createEDataType(FUZZINESS_THRESHOLD);
		fuzzinessThresholdObjectEDataType = createEDataType(FUZZINESS_THRESHOLD_OBJECT);
		rankingWeightEDataType = createEDataType(RANKING_WEIGHT);
		rankingWeightObjectEDataType = createEDataType(RANKING_WEIGHT_OBJECT);
	}

	/**
	 * a boolean flag to keep track whether the package is/might be initialized
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(searchableElementPropertiesEClass,
				SearchableElementProperties.class, "SearchableElementProperties", //$NON-NLS-1$
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
				getSearchableElementProperties_FreestyleSearch(),
				theXMLTypePackage.getBoolean(),
				"freestyleSearch", null, 0, 1, SearchableElementProperties.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSearchableElementProperties_RankingWeight(),
				getRankingWeight(), "rankingWeight", "0.5", 0, 1, SearchableElementProperties.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$ //$NON-NLS-2$
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSearchableElementProperties_FuzzySearch(),
				theXMLTypePackage.getBoolean(), "fuzzySearch", null, 0, 1, SearchableElementProperties.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSearchableElementProperties_FuzzinessThreshold(),
				getFuzzinessThreshold(), "fuzzinessThreshold", null, 0, 1, //$NON-NLS-1$
				SearchableElementProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Initialize data types
		initEDataType(fuzzinessThresholdEDataType, float.class, "FuzzinessThreshold", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEDataType(fuzzinessThresholdObjectEDataType, Float.class, "FuzzinessThresholdObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEDataType(rankingWeightEDataType, float.class, "RankingWeight", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEDataType(rankingWeightObjectEDataType, Float.class, "RankingWeightObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		addAnnotation(
				fuzzinessThresholdEDataType,
				source,
				new String[] { "name", "FuzzinessThreshold", "baseType", "http://www.eclipse.org/emf/2003/XMLType#float", "minInclusive", "0", "maxInclusive", "1" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ 
				});
		addAnnotation(
				fuzzinessThresholdObjectEDataType,
				source,
				new String[] { "name", "FuzzinessThreshold:Object", "baseType", "FuzzinessThreshold" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
				});
		addAnnotation(
				rankingWeightEDataType,
				source,
				new String[] { "name", "RankingWeight", "baseType", "http://www.eclipse.org/emf/2003/XMLType#float", "minInclusive", "0", "maxInclusive", "1" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ 
				});
		addAnnotation(
				rankingWeightObjectEDataType,
				source,
				new String[] { "name", "RankingWeight:Object", "baseType", "RankingWeight" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
				});
		addAnnotation(searchableElementPropertiesEClass, source, new String[] {
				"name", "SearchableElementProperties", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(getSearchableElementProperties_FreestyleSearch(), source,
				new String[] { "kind", "element", "name", "freestyleSearch" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(getSearchableElementProperties_RankingWeight(), source,
				new String[] { "kind", "element", "name", "rankingWeight" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(getSearchableElementProperties_FuzzySearch(), source,
				new String[] { "kind", "element", "name", "fuzzySearch" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(
				getSearchableElementProperties_FuzzinessThreshold(),
				source,
				new String[] { "kind", "element", "name", "fuzzinessThreshold" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
	}

} //SearchPackageImpl
