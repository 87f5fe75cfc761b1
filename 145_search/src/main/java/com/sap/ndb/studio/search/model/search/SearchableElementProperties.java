package com.sap.ndb.studio.search.model.search;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Searchable Element Properties</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#getRankingWeight
 * <em>Ranking Weight</em>}</li>
 * <li>{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#isFuzzySearch
 * <em>Fuzzy Search</em>}</li>
 * <li>{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#isFreestyleSearch
 * <em>Freestyle Search</em>}</li>
 * <li>{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#getFuzzinessThreshold
 * <em>Fuzziness Threshold</em>}</li>
 * </ul>
 * </p>
 * @see com.sap.ndb.studio.search.model.search.SearchPackage#getSearchableElementProperties()
 * @model extendedMetaData="name='SearchableElementProperties' kind='elementOnly'"
 * @generated
 */
public interface SearchableElementProperties extends EObject {
	/**
	 * Returns the value of the '<em><b>Ranking Weight</b></em>' attribute. The
	 * default value is <code>"0.5"</code>. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Boosting factor for some
	 * entities contained in a search result. <!-- end-model-doc -->
	 * @return the value of the '<em>Ranking Weight</em>' attribute.
	 * @see #isSetRankingWeight()
	 * @see #unsetRankingWeight()
	 * @see #setRankingWeight(float)
	 * @see com.sap.ndb.studio.search.model.search.SearchPackage#getSearchableElementProperties_RankingWeight()
	 * @model default="0.5" unsettable="true"
	 *        extendedMetaData="kind='element' name='rankingWeight'"
	 * @generated
	 */
	float getRankingWeight();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#getRankingWeight <em>Ranking Weight</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Ranking Weight</em>' attribute.
	 * @see #isSetRankingWeight()
	 * @see #unsetRankingWeight()
	 * @see #getRankingWeight()
	 * @generated
	 */
	void setRankingWeight(float value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#getRankingWeight <em>Ranking Weight</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetRankingWeight()
	 * @see #getRankingWeight()
	 * @see #setRankingWeight(float)
	 * @generated
	 */
	void unsetRankingWeight();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#getRankingWeight <em>Ranking Weight</em>}' attribute is set. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Ranking Weight</em>' attribute is
	 *         set.
	 * @see #unsetRankingWeight()
	 * @see #getRankingWeight()
	 * @see #setRankingWeight(float)
	 * @generated
	 */
	boolean isSetRankingWeight();

	/**
	 * Returns the value of the '<em><b>Fuzzy Search</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> Enable
	 * fuzzy search for this entity. <!-- end-model-doc -->
	 * @return the value of the '<em>Fuzzy Search</em>' attribute.
	 * @see #isSetFuzzySearch()
	 * @see #unsetFuzzySearch()
	 * @see #setFuzzySearch(boolean)
	 * @see com.sap.ndb.studio.search.model.search.SearchPackage#getSearchableElementProperties_FuzzySearch()
	 * @model unsettable="true"
	 *        extendedMetaData="kind='element' name='fuzzySearch'"
	 * @generated
	 */
	boolean isFuzzySearch();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#isFuzzySearch <em>Fuzzy Search</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Fuzzy Search</em>' attribute.
	 * @see #isSetFuzzySearch()
	 * @see #unsetFuzzySearch()
	 * @see #isFuzzySearch()
	 * @generated
	 */
	void setFuzzySearch(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#isFuzzySearch <em>Fuzzy Search</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetFuzzySearch()
	 * @see #isFuzzySearch()
	 * @see #setFuzzySearch(boolean)
	 * @generated
	 */
	void unsetFuzzySearch();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#isFuzzySearch <em>Fuzzy Search</em>}' attribute is set. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Fuzzy Search</em>' attribute is
	 *         set.
	 * @see #unsetFuzzySearch()
	 * @see #isFuzzySearch()
	 * @see #setFuzzySearch(boolean)
	 * @generated
	 */
	boolean isSetFuzzySearch();

	/**
	 * Returns the value of the '<em><b>Freestyle Search</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> Enable
	 * freestyle search for this entity. <!-- end-model-doc -->
	 * @return the value of the '<em>Freestyle Search</em>' attribute.
	 * @see #isSetFreestyleSearch()
	 * @see #unsetFreestyleSearch()
	 * @see #setFreestyleSearch(boolean)
	 * @see com.sap.ndb.studio.search.model.search.SearchPackage#getSearchableElementProperties_FreestyleSearch()
	 * @model unsettable="true"
	 *        extendedMetaData="kind='element' name='freestyleSearch'"
	 * @generated
	 */
	boolean isFreestyleSearch();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#isFreestyleSearch <em>Freestyle Search</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Freestyle Search</em>' attribute.
	 * @see #isSetFreestyleSearch()
	 * @see #unsetFreestyleSearch()
	 * @see #isFreestyleSearch()
	 * @generated
	 */
	void setFreestyleSearch(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#isFreestyleSearch <em>Freestyle Search</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetFreestyleSearch()
	 * @see #isFreestyleSearch()
	 * @see #setFreestyleSearch(boolean)
	 * @generated
	 */
	void unsetFreestyleSearch();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#isFreestyleSearch <em>Freestyle Search</em>}' attribute is set. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Freestyle Search</em>' attribute is
	 *         set.
	 * @see #unsetFreestyleSearch()
	 * @see #isFreestyleSearch()
	 * @see #setFreestyleSearch(boolean)
	 * @generated
	 */
	boolean isSetFreestyleSearch();

	/**
	 * Returns the value of the '<em><b>Fuzziness Threshold</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc -->
	 * Threshold to adjust the fuzziness. Can be between 0 and 1. <!--
	 * end-model-doc -->
	 * @return the value of the '<em>Fuzziness Threshold</em>' attribute.
	 * @see #isSetFuzzinessThreshold()
	 * @see #unsetFuzzinessThreshold()
	 * @see #setFuzzinessThreshold(float)
	 * @see com.sap.ndb.studio.search.model.search.SearchPackage#getSearchableElementProperties_FuzzinessThreshold()
	 * @model unsettable="true" dataType="com.sap.ndb.studio.search.model.search.FuzzinessThreshold"
	 *        extendedMetaData="kind='element' name='fuzzinessThreshold'"
	 * @generated
	 */
	float getFuzzinessThreshold();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#getFuzzinessThreshold <em>Fuzziness Threshold</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Fuzziness Threshold</em>'
	 *        attribute.
	 * @see #isSetFuzzinessThreshold()
	 * @see #unsetFuzzinessThreshold()
	 * @see #getFuzzinessThreshold()
	 * @generated
	 */
	void setFuzzinessThreshold(float value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#getFuzzinessThreshold <em>Fuzziness Threshold</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #isSetFuzzinessThreshold()
	 * @see #getFuzzinessThreshold()
	 * @see #setFuzzinessThreshold(float)
	 * @generated
	 */
	void unsetFuzzinessThreshold();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.search.model.search.SearchableElementProperties#getFuzzinessThreshold <em>Fuzziness Threshold</em>}' attribute is set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Fuzziness Threshold</em>' attribute
	 *         is set.
	 * @see #unsetFuzzinessThreshold()
	 * @see #getFuzzinessThreshold()
	 * @see #setFuzzinessThreshold(float)
	 * @generated
	 */
	boolean isSetFuzzinessThreshold();

} // SearchableElementProperties
