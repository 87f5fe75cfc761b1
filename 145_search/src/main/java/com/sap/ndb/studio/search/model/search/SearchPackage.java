package com.sap.ndb.studio.search.model.search;

import com.sap.ndb.studio.search.model.search.impl.SearchPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.search.model.search.SearchFactory
 * @model kind="package"
 * @generated
 */
public interface SearchPackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "search";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.sap.com/ndb/SearchModelSearch.ecore";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "Search";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	SearchPackage eINSTANCE = SearchPackageImpl
			.init();

	/**
	 * The meta object id for the '
	 * {@link com.sap.ndb.studio.search.model.search.impl.SearchableElementPropertiesImpl
	 * <em>Searchable Element Properties</em>}' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.search.model.search.impl.SearchableElementPropertiesImpl
	 * @see com.sap.ndb.studio.search.model.search.impl.SearchPackageImpl#getSearchableElementProperties()
	 * @generated
	 */
	int SEARCHABLE_ELEMENT_PROPERTIES = 0;

	/**
	 * The feature id for the '
	 * <em><b>Freestyle Search</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SEARCHABLE_ELEMENT_PROPERTIES__FREESTYLE_SEARCH = 0;

	/**
	 * The feature id for the '
	 * <em><b>Ranking Weight</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SEARCHABLE_ELEMENT_PROPERTIES__RANKING_WEIGHT = 1;

	/**
	 * The feature id for the '
	 * <em><b>Fuzzy Search</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SEARCHABLE_ELEMENT_PROPERTIES__FUZZY_SEARCH = 2;

	/**
	 * The feature id for the '
	 * <em><b>Fuzziness Threshold</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SEARCHABLE_ELEMENT_PROPERTIES__FUZZINESS_THRESHOLD = 3;

	/**
	 * The number of structural features of the '
	 * <em>Searchable Element Properties</em>' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SEARCHABLE_ELEMENT_PROPERTIES_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>Fuzziness Threshold</em>' data type. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.Float
	 * @see com.sap.ndb.studio.search.model.search.impl.SearchPackageImpl#getFuzzinessThreshold()
	 * @generated
	 */
	int FUZZINESS_THRESHOLD = 1;

	/**
	 * The meta object id for the '<em>Fuzziness Threshold Object</em>' data type. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see java.lang.Float
	 * @see com.sap.ndb.studio.search.model.search.impl.SearchPackageImpl#getFuzzinessThresholdObject()
	 * @generated
	 */
	int FUZZINESS_THRESHOLD_OBJECT = 2;

	/**
	 * The meta object id for the '<em>Ranking Weight</em>' data type. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.Float
	 * @see com.sap.ndb.studio.search.model.search.impl.SearchPackageImpl#getRankingWeight()
	 * @generated
	 */
	int RANKING_WEIGHT = 3;

	/**
	 * The meta object id for the '<em>Ranking Weight Object</em>' data type. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see java.lang.Float
	 * @see com.sap.ndb.studio.search.model.search.impl.SearchPackageImpl#getRankingWeightObject()
	 * @generated
	 */
	int RANKING_WEIGHT_OBJECT = 4;

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.ndb.studio.search.model.search.SearchableElementProperties
	 * <em>Searchable Element Properties</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for class '<em>Searchable Element Properties</em>'.
	 * @see com.sap.ndb.studio.search.model.search.SearchableElementProperties
	 * @generated
	 */
	EClass getSearchableElementProperties();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#getRankingWeight <em>Ranking Weight</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Ranking Weight</em>'.
	 * @see com.sap.ndb.studio.search.model.search.SearchableElementProperties#getRankingWeight()
	 * @see #getSearchableElementProperties()
	 * @generated
	 */
	EAttribute getSearchableElementProperties_RankingWeight();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#isFuzzySearch <em>Fuzzy Search</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Fuzzy Search</em>'.
	 * @see com.sap.ndb.studio.search.model.search.SearchableElementProperties#isFuzzySearch()
	 * @see #getSearchableElementProperties()
	 * @generated
	 */
	EAttribute getSearchableElementProperties_FuzzySearch();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#isFreestyleSearch <em>Freestyle Search</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Freestyle Search</em>'.
	 * @see com.sap.ndb.studio.search.model.search.SearchableElementProperties#isFreestyleSearch()
	 * @see #getSearchableElementProperties()
	 * @generated
	 */
	EAttribute getSearchableElementProperties_FreestyleSearch();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#getFuzzinessThreshold <em>Fuzziness Threshold</em>}'
	 * . <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Fuzziness Threshold</em>'.
	 * @see com.sap.ndb.studio.search.model.search.SearchableElementProperties#getFuzzinessThreshold()
	 * @see #getSearchableElementProperties()
	 * @generated
	 */
	EAttribute getSearchableElementProperties_FuzzinessThreshold();

	/**
	 * Returns the meta object for data type '<em>Fuzziness Threshold</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Fuzziness Threshold</em>'.
	 * @model instanceClass="float"
	 * @generated
	 */
	EDataType getFuzzinessThreshold();

	/**
	 * Returns the meta object for data type '<em>Fuzziness Threshold Object</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Fuzziness Threshold Object</em>'.
	 * @model
	 * @generated
	 */
	EDataType getFuzzinessThresholdObject();

	/**
	 * Returns the meta object for data type '<em>Ranking Weight</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Ranking Weight</em>'.
	 * @model instanceClass="float"
	 * @generated
	 */
	EDataType getRankingWeight();

	/**
	 * Returns the meta object for data type '<em>Ranking Weight Object</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Ranking Weight Object</em>'.
	 * @model
	 * @generated
	 */
	EDataType getRankingWeightObject();

	/**
	 * Returns the factory that creates the instances of the model. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	SearchFactory getSearchFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that
	 * represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '
		 * {@link com.sap.ndb.studio.search.model.search.impl.SearchableElementPropertiesImpl
		 * <em>Searchable Element Properties</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @see com.sap.ndb.studio.search.model.search.impl.SearchableElementPropertiesImpl
		 * @see com.sap.ndb.studio.search.model.search.impl.SearchPackageImpl#getSearchableElementProperties()
		 * @generated
		 */
		EClass SEARCHABLE_ELEMENT_PROPERTIES = eINSTANCE
				.getSearchableElementProperties();

		/**
		 * The meta object literal for the '<em><b>Ranking Weight</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SEARCHABLE_ELEMENT_PROPERTIES__RANKING_WEIGHT = eINSTANCE
				.getSearchableElementProperties_RankingWeight();

		/**
		 * The meta object literal for the '<em><b>Fuzzy Search</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SEARCHABLE_ELEMENT_PROPERTIES__FUZZY_SEARCH = eINSTANCE
				.getSearchableElementProperties_FuzzySearch();

		/**
		 * The meta object literal for the '<em><b>Freestyle Search</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SEARCHABLE_ELEMENT_PROPERTIES__FREESTYLE_SEARCH = eINSTANCE
				.getSearchableElementProperties_FreestyleSearch();

		/**
		 * The meta object literal for the '<em><b>Fuzziness Threshold</b></em>' attribute feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SEARCHABLE_ELEMENT_PROPERTIES__FUZZINESS_THRESHOLD = eINSTANCE
				.getSearchableElementProperties_FuzzinessThreshold();

		/**
		 * The meta object literal for the '<em>Fuzziness Threshold</em>' data type. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see java.lang.Float
		 * @see com.sap.ndb.studio.search.model.search.impl.SearchPackageImpl#getFuzzinessThreshold()
		 * @generated
		 */
		EDataType FUZZINESS_THRESHOLD = eINSTANCE.getFuzzinessThreshold();

		/**
		 * The meta object literal for the '<em>Fuzziness Threshold Object</em>' data type. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see java.lang.Float
		 * @see com.sap.ndb.studio.search.model.search.impl.SearchPackageImpl#getFuzzinessThresholdObject()
		 * @generated
		 */
		EDataType FUZZINESS_THRESHOLD_OBJECT = eINSTANCE
				.getFuzzinessThresholdObject();

		/**
		 * The meta object literal for the '<em>Ranking Weight</em>' data type. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see java.lang.Float
		 * @see com.sap.ndb.studio.search.model.search.impl.SearchPackageImpl#getRankingWeight()
		 * @generated
		 */
		EDataType RANKING_WEIGHT = eINSTANCE.getRankingWeight();

		/**
		 * The meta object literal for the '<em>Ranking Weight Object</em>' data type. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see java.lang.Float
		 * @see com.sap.ndb.studio.search.model.search.impl.SearchPackageImpl#getRankingWeightObject()
		 * @generated
		 */
		EDataType RANKING_WEIGHT_OBJECT = eINSTANCE.getRankingWeightObject();

	}

} //SearchPackage
