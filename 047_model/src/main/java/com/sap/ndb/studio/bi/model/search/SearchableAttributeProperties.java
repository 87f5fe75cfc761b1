package com.sap.ndb.studio.bi.model.search;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Searchable Attribute Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#getRankingWeight <em>Ranking Weight</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isFreestyleSearch <em>Freestyle Search</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isFuzzySearch <em>Fuzzy Search</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#getFuzzinessThreshold <em>Fuzziness Threshold</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isAttributeSearch <em>Attribute Search</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isInteractiveNavigation <em>Interactive Navigation</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isValueHelp <em>Value Help</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isSearchResponse <em>Search Response</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isExternalIdentifier <em>External Identifier</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#getDefaultFuzziness <em>Default Fuzziness</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#getUsedSynonymList <em>Used Synonym List</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getSearchableAttributeProperties()
 * @model
 * @generated
 */
public interface SearchableAttributeProperties extends EObject
{
	/**
	 * Returns the value of the '<em><b>Ranking Weight</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Ranking Weight</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ranking Weight</em>' attribute.
	 * @see #isSetRankingWeight()
	 * @see #unsetRankingWeight()
	 * @see #setRankingWeight(float)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getSearchableAttributeProperties_RankingWeight()
	 * @model unsettable="true" dataType="com.sap.ndb.studio.bi.model.search.RankingWeight" ordered="false"
	 * @generated
	 */
	float getRankingWeight();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#getRankingWeight <em>Ranking Weight</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Ranking Weight</em>' attribute.
	 * @see #isSetRankingWeight()
	 * @see #unsetRankingWeight()
	 * @see #getRankingWeight()
	 * @generated
	 */
	void setRankingWeight(float value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#getRankingWeight <em>Ranking Weight</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetRankingWeight()
	 * @see #getRankingWeight()
	 * @see #setRankingWeight(float)
	 * @generated
	 */
	void unsetRankingWeight();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#getRankingWeight <em>Ranking Weight</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Ranking Weight</em>' attribute is set.
	 * @see #unsetRankingWeight()
	 * @see #getRankingWeight()
	 * @see #setRankingWeight(float)
	 * @generated
	 */
	boolean isSetRankingWeight();

	/**
	 * Returns the value of the '<em><b>Freestyle Search</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Freestyle Search</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Freestyle Search</em>' attribute.
	 * @see #isSetFreestyleSearch()
	 * @see #unsetFreestyleSearch()
	 * @see #setFreestyleSearch(boolean)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getSearchableAttributeProperties_FreestyleSearch()
	 * @model unsettable="true" dataType="com.sap.ndb.studio.bi.model.search.FreestyleSearch" ordered="false"
	 * @generated
	 */
	boolean isFreestyleSearch();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isFreestyleSearch <em>Freestyle Search</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Freestyle Search</em>' attribute.
	 * @see #isSetFreestyleSearch()
	 * @see #unsetFreestyleSearch()
	 * @see #isFreestyleSearch()
	 * @generated
	 */
	void setFreestyleSearch(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isFreestyleSearch <em>Freestyle Search</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetFreestyleSearch()
	 * @see #isFreestyleSearch()
	 * @see #setFreestyleSearch(boolean)
	 * @generated
	 */
	void unsetFreestyleSearch();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isFreestyleSearch <em>Freestyle Search</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Freestyle Search</em>' attribute is set.
	 * @see #unsetFreestyleSearch()
	 * @see #isFreestyleSearch()
	 * @see #setFreestyleSearch(boolean)
	 * @generated
	 */
	boolean isSetFreestyleSearch();

	/**
	 * Returns the value of the '<em><b>Fuzzy Search</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Fuzzy Search</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Fuzzy Search</em>' attribute.
	 * @see #isSetFuzzySearch()
	 * @see #unsetFuzzySearch()
	 * @see #setFuzzySearch(boolean)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getSearchableAttributeProperties_FuzzySearch()
	 * @model unsettable="true" dataType="com.sap.ndb.studio.bi.model.search.FuzzySearch" ordered="false"
	 * @generated
	 */
	boolean isFuzzySearch();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isFuzzySearch <em>Fuzzy Search</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Fuzzy Search</em>' attribute.
	 * @see #isSetFuzzySearch()
	 * @see #unsetFuzzySearch()
	 * @see #isFuzzySearch()
	 * @generated
	 */
	void setFuzzySearch(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isFuzzySearch <em>Fuzzy Search</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetFuzzySearch()
	 * @see #isFuzzySearch()
	 * @see #setFuzzySearch(boolean)
	 * @generated
	 */
	void unsetFuzzySearch();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isFuzzySearch <em>Fuzzy Search</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Fuzzy Search</em>' attribute is set.
	 * @see #unsetFuzzySearch()
	 * @see #isFuzzySearch()
	 * @see #setFuzzySearch(boolean)
	 * @generated
	 */
	boolean isSetFuzzySearch();

	/**
	 * Returns the value of the '<em><b>Fuzziness Threshold</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Fuzziness Threshold</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Fuzziness Threshold</em>' attribute.
	 * @see #isSetFuzzinessThreshold()
	 * @see #unsetFuzzinessThreshold()
	 * @see #setFuzzinessThreshold(float)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getSearchableAttributeProperties_FuzzinessThreshold()
	 * @model unsettable="true" dataType="com.sap.ndb.studio.bi.model.search.FuzzinessFactor" ordered="false"
	 * @generated
	 */
	float getFuzzinessThreshold();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#getFuzzinessThreshold <em>Fuzziness Threshold</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Fuzziness Threshold</em>' attribute.
	 * @see #isSetFuzzinessThreshold()
	 * @see #unsetFuzzinessThreshold()
	 * @see #getFuzzinessThreshold()
	 * @generated
	 */
	void setFuzzinessThreshold(float value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#getFuzzinessThreshold <em>Fuzziness Threshold</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetFuzzinessThreshold()
	 * @see #getFuzzinessThreshold()
	 * @see #setFuzzinessThreshold(float)
	 * @generated
	 */
	void unsetFuzzinessThreshold();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#getFuzzinessThreshold <em>Fuzziness Threshold</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Fuzziness Threshold</em>' attribute is set.
	 * @see #unsetFuzzinessThreshold()
	 * @see #getFuzzinessThreshold()
	 * @see #setFuzzinessThreshold(float)
	 * @generated
	 */
	boolean isSetFuzzinessThreshold();

	/**
	 * Returns the value of the '<em><b>Attribute Search</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Attribute Search</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Attribute Search</em>' attribute.
	 * @see #isSetAttributeSearch()
	 * @see #unsetAttributeSearch()
	 * @see #setAttributeSearch(boolean)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getSearchableAttributeProperties_AttributeSearch()
	 * @model unsettable="true" dataType="com.sap.ndb.studio.bi.model.search.AttributeSearch" ordered="false"
	 * @generated
	 */
	boolean isAttributeSearch();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isAttributeSearch <em>Attribute Search</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Attribute Search</em>' attribute.
	 * @see #isSetAttributeSearch()
	 * @see #unsetAttributeSearch()
	 * @see #isAttributeSearch()
	 * @generated
	 */
	void setAttributeSearch(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isAttributeSearch <em>Attribute Search</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetAttributeSearch()
	 * @see #isAttributeSearch()
	 * @see #setAttributeSearch(boolean)
	 * @generated
	 */
	void unsetAttributeSearch();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isAttributeSearch <em>Attribute Search</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Attribute Search</em>' attribute is set.
	 * @see #unsetAttributeSearch()
	 * @see #isAttributeSearch()
	 * @see #setAttributeSearch(boolean)
	 * @generated
	 */
	boolean isSetAttributeSearch();

	/**
	 * Returns the value of the '<em><b>Interactive Navigation</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Interactive Navigation</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Interactive Navigation</em>' attribute.
	 * @see #isSetInteractiveNavigation()
	 * @see #unsetInteractiveNavigation()
	 * @see #setInteractiveNavigation(boolean)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getSearchableAttributeProperties_InteractiveNavigation()
	 * @model unsettable="true" dataType="com.sap.ndb.studio.bi.model.search.InteractiveNavigation" ordered="false"
	 * @generated
	 */
	boolean isInteractiveNavigation();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isInteractiveNavigation <em>Interactive Navigation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Interactive Navigation</em>' attribute.
	 * @see #isSetInteractiveNavigation()
	 * @see #unsetInteractiveNavigation()
	 * @see #isInteractiveNavigation()
	 * @generated
	 */
	void setInteractiveNavigation(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isInteractiveNavigation <em>Interactive Navigation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetInteractiveNavigation()
	 * @see #isInteractiveNavigation()
	 * @see #setInteractiveNavigation(boolean)
	 * @generated
	 */
	void unsetInteractiveNavigation();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isInteractiveNavigation <em>Interactive Navigation</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Interactive Navigation</em>' attribute is set.
	 * @see #unsetInteractiveNavigation()
	 * @see #isInteractiveNavigation()
	 * @see #setInteractiveNavigation(boolean)
	 * @generated
	 */
	boolean isSetInteractiveNavigation();

	/**
	 * Returns the value of the '<em><b>Value Help</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Value Help</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value Help</em>' attribute.
	 * @see #isSetValueHelp()
	 * @see #unsetValueHelp()
	 * @see #setValueHelp(boolean)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getSearchableAttributeProperties_ValueHelp()
	 * @model unsettable="true" dataType="com.sap.ndb.studio.bi.model.search.ValueHelp" ordered="false"
	 * @generated
	 */
	boolean isValueHelp();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isValueHelp <em>Value Help</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value Help</em>' attribute.
	 * @see #isSetValueHelp()
	 * @see #unsetValueHelp()
	 * @see #isValueHelp()
	 * @generated
	 */
	void setValueHelp(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isValueHelp <em>Value Help</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetValueHelp()
	 * @see #isValueHelp()
	 * @see #setValueHelp(boolean)
	 * @generated
	 */
	void unsetValueHelp();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isValueHelp <em>Value Help</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Value Help</em>' attribute is set.
	 * @see #unsetValueHelp()
	 * @see #isValueHelp()
	 * @see #setValueHelp(boolean)
	 * @generated
	 */
	boolean isSetValueHelp();

	/**
	 * Returns the value of the '<em><b>Search Response</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Search Response</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Search Response</em>' attribute.
	 * @see #isSetSearchResponse()
	 * @see #unsetSearchResponse()
	 * @see #setSearchResponse(boolean)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getSearchableAttributeProperties_SearchResponse()
	 * @model unsettable="true" dataType="com.sap.ndb.studio.bi.model.search.SearchResponse" ordered="false"
	 * @generated
	 */
	boolean isSearchResponse();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isSearchResponse <em>Search Response</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Search Response</em>' attribute.
	 * @see #isSetSearchResponse()
	 * @see #unsetSearchResponse()
	 * @see #isSearchResponse()
	 * @generated
	 */
	void setSearchResponse(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isSearchResponse <em>Search Response</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetSearchResponse()
	 * @see #isSearchResponse()
	 * @see #setSearchResponse(boolean)
	 * @generated
	 */
	void unsetSearchResponse();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isSearchResponse <em>Search Response</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Search Response</em>' attribute is set.
	 * @see #unsetSearchResponse()
	 * @see #isSearchResponse()
	 * @see #setSearchResponse(boolean)
	 * @generated
	 */
	boolean isSetSearchResponse();

	/**
	 * Returns the value of the '<em><b>External Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>External Identifier</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>External Identifier</em>' attribute.
	 * @see #isSetExternalIdentifier()
	 * @see #unsetExternalIdentifier()
	 * @see #setExternalIdentifier(boolean)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getSearchableAttributeProperties_ExternalIdentifier()
	 * @model unsettable="true" dataType="com.sap.ndb.studio.bi.model.search.ExternalIdentifier" ordered="false"
	 * @generated
	 */
	boolean isExternalIdentifier();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isExternalIdentifier <em>External Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>External Identifier</em>' attribute.
	 * @see #isSetExternalIdentifier()
	 * @see #unsetExternalIdentifier()
	 * @see #isExternalIdentifier()
	 * @generated
	 */
	void setExternalIdentifier(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isExternalIdentifier <em>External Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetExternalIdentifier()
	 * @see #isExternalIdentifier()
	 * @see #setExternalIdentifier(boolean)
	 * @generated
	 */
	void unsetExternalIdentifier();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#isExternalIdentifier <em>External Identifier</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>External Identifier</em>' attribute is set.
	 * @see #unsetExternalIdentifier()
	 * @see #isExternalIdentifier()
	 * @see #setExternalIdentifier(boolean)
	 * @generated
	 */
	boolean isSetExternalIdentifier();

	/**
	 * Returns the value of the '<em><b>Default Fuzziness</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Default Fuzziness</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Default Fuzziness</em>' attribute.
	 * @see #isSetDefaultFuzziness()
	 * @see #unsetDefaultFuzziness()
	 * @see #setDefaultFuzziness(int)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getSearchableAttributeProperties_DefaultFuzziness()
	 * @model unsettable="true" dataType="com.sap.ndb.studio.bi.model.search.DefaultFuzziness" ordered="false"
	 * @generated
	 */
	int getDefaultFuzziness();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#getDefaultFuzziness <em>Default Fuzziness</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Default Fuzziness</em>' attribute.
	 * @see #isSetDefaultFuzziness()
	 * @see #unsetDefaultFuzziness()
	 * @see #getDefaultFuzziness()
	 * @generated
	 */
	void setDefaultFuzziness(int value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#getDefaultFuzziness <em>Default Fuzziness</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetDefaultFuzziness()
	 * @see #getDefaultFuzziness()
	 * @see #setDefaultFuzziness(int)
	 * @generated
	 */
	void unsetDefaultFuzziness();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#getDefaultFuzziness <em>Default Fuzziness</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Default Fuzziness</em>' attribute is set.
	 * @see #unsetDefaultFuzziness()
	 * @see #getDefaultFuzziness()
	 * @see #setDefaultFuzziness(int)
	 * @generated
	 */
	boolean isSetDefaultFuzziness();

	/**
	 * Returns the value of the '<em><b>Used Synonym List</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Used Synonym List</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Used Synonym List</em>' attribute.
	 * @see #setUsedSynonymList(String)
	 * @see com.sap.ndb.studio.bi.model.search.SearchPackage#getSearchableAttributeProperties_UsedSynonymList()
	 * @model dataType="com.sap.ndb.studio.bi.model.search.UsedSynonymList" ordered="false"
	 * @generated
	 */
	String getUsedSynonymList();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties#getUsedSynonymList <em>Used Synonym List</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Used Synonym List</em>' attribute.
	 * @see #getUsedSynonymList()
	 * @generated
	 */
	void setUsedSynonymList(String value);

} // SearchableAttributeProperties
