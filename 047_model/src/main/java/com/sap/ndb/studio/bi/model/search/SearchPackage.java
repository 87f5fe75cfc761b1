/*
 * Declares the search metamodel: fixed integer IDs for its seven classes, their features and its
 * data types, plus accessors for the matching metaobjects. Class IDs run from 0 to 6, and data
 * type IDs continue from 7 to 25. Feature IDs restart at 0 within each class, and each class ends
 * with a FEATURE_COUNT. The package instance comes from SearchPackageImpl.init(), and the Literals
 * interface caches the metaobjects by reading them from that instance. SearchFactory declares one
 * create method per class.
 */
package com.sap.ndb.studio.bi.model.search;

import com.sap.ndb.studio.bi.model.search.impl.SearchPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface SearchPackage extends EPackage {
	/**
	 * The name, namespace URI and prefix are compile-time constants, so they can be read without
	 * initializing the package.
	 */
	String eNAME									= "search";
	String eNS_URI									= "http://www.sap.com/ndb/BiModelSearch.ecore";
	String eNS_PREFIX								= "Search";
	/**
	 * This field is not a constant, so the first access to it, or to any Literals entry, runs
	 * SearchPackageImpl.init(). The int IDs below are compile-time constants that javac inlines,
	 * so reading them triggers no initialization.
	 */
	SearchPackage eINSTANCE							= SearchPackageImpl.init();
	/**
	 * Feature IDs count within their own class. AttributeReference has one feature, at ID 0, so
	 * its count is 1.
	 */
	int ATTRIBUTE_REFERENCE							= 0;
	int ATTRIBUTE_REFERENCE__ATTRIBUTE				= 0;
	int ATTRIBUTE_REFERENCE_FEATURE_COUNT			= 1;
	/**
	 * AttributeReferenceOrdered extends AttributeReference. It keeps the inherited attribute
	 * feature at the same ID 0 and adds order at ID 1, giving a count of 1 + 1 = 2.
	 */
	int ATTRIBUTE_REFERENCE_ORDERED					= 1;
	int ATTRIBUTE_REFERENCE_ORDERED__ATTRIBUTE		= 0;
	int ATTRIBUTE_REFERENCE_ORDERED__ORDER			= 1;

	int ATTRIBUTE_REFERENCE_ORDERED_FEATURE_COUNT	= 2;

	/**
	 * Eleven features with IDs 0 to 10; the count of 11 is one past the last ID.
	 */
	int SEARCHABLE_ATTRIBUTE_PROPERTIES				= 2;
	int SEARCHABLE_ATTRIBUTE_PROPERTIES__RANKING_WEIGHT										= 0;

	int SEARCHABLE_ATTRIBUTE_PROPERTIES__FREESTYLE_SEARCH									= 1;

	int SEARCHABLE_ATTRIBUTE_PROPERTIES__FUZZY_SEARCH										= 2;

	int SEARCHABLE_ATTRIBUTE_PROPERTIES__FUZZINESS_THRESHOLD								= 3;

	int SEARCHABLE_ATTRIBUTE_PROPERTIES__ATTRIBUTE_SEARCH									= 4;

	int SEARCHABLE_ATTRIBUTE_PROPERTIES__INTERACTIVE_NAVIGATION								= 5;

	int SEARCHABLE_ATTRIBUTE_PROPERTIES__VALUE_HELP											= 6;

	int SEARCHABLE_ATTRIBUTE_PROPERTIES__SEARCH_RESPONSE									= 7;

	int SEARCHABLE_ATTRIBUTE_PROPERTIES__EXTERNAL_IDENTIFIER								= 8;

	int SEARCHABLE_ATTRIBUTE_PROPERTIES__DEFAULT_FUZZINESS									= 9;

	int SEARCHABLE_ATTRIBUTE_PROPERTIES__USED_SYNONYM_LIST									= 10;

	int SEARCHABLE_ATTRIBUTE_PROPERTIES_FEATURE_COUNT										= 11;

	/**
	 * A single feature at ID 0, so the count is 1.
	 */
	int SEARCHABLE_OBJECT_PROPERTIES						= 3;
	int SEARCHABLE_OBJECT_PROPERTIES__UI_AREAS				= 0;

	int SEARCHABLE_OBJECT_PROPERTIES_FEATURE_COUNT			= 1;

	/**
	 * Both UI area reference classes have exactly one feature, each at ID 0.
	 */
	int UI_AREA_ATTRIBUTE_REFERENCE								= 4;
	int UI_AREA_ATTRIBUTE_REFERENCE__ATTRIBUTE_REFERENCE		= 0;

	int UI_AREA_ATTRIBUTE_REFERENCE_FEATURE_COUNT				= 1;

	int UI_AREA_ATTRIBUTE_REFERENCES							= 5;
	int UI_AREA_ATTRIBUTE_REFERENCES__ATTRIBUTE_REFERENCE		= 0;

	int UI_AREA_ATTRIBUTE_REFERENCES_FEATURE_COUNT				= 1;

	/**
	 * Six features, from title through icon, at IDs 0 to 5.
	 */
	int UI_AREAS												= 6;
	int UI_AREAS__TITLE											= 0;

	int UI_AREAS__SUMMARY										= 1;

	int UI_AREAS__DETAILS										= 2;

	int UI_AREAS__DETAIL_IMAGE									= 3;

	int UI_AREAS__THUMBNAIL										= 4;

	int UI_AREAS__ICON											= 5;

	int UI_AREAS_FEATURE_COUNT									= 6;

	/**
	 * Data type IDs share one numbering with the class IDs and so start at 7. Most come in pairs
	 * of a base type and an _OBJECT variant with consecutive IDs.
	 */
	int ATTRIBUTE_SEARCH			= 7;

	int ATTRIBUTE_SEARCH_OBJECT		= 8;

	int DEFAULT_FUZZINESS			= 9;

	int DEFAULT_FUZZINESS_OBJECT	= 10;

	int EXTERNAL_IDENTIFIER			= 11;

	int EXTERNAL_IDENTIFIER_OBJECT	= 12;

	int FREESTYLE_SEARCH			= 13;

	int FREESTYLE_SEARCH_OBJECT		= 14;

	int FUZZINESS_FACTOR			= 15;

	int FUZZINESS_FACTOR_OBJECT		= 16;

	int INTERACTIVE_NAVIGATION		= 17;

	int INTERACTIVE_NAVIGATION_OBJECT	= 18;

	int RANKING_WEIGHT				= 19;

	int RANKING_WEIGHT_OBJECT		= 20;

	int SEARCH_RESPONSE				= 21;

	int SEARCH_RESPONSE_OBJECT		= 22;

	/**
	 * USED_SYNONYM_LIST has no _OBJECT companion. From here on, pairs start on even IDs instead of
	 * odd ones: VALUE_HELP is 24 and VALUE_HELP_OBJECT is 25.
	 */
	int USED_SYNONYM_LIST			= 23;

	int VALUE_HELP					= 24;

	int VALUE_HELP_OBJECT			= 25;

	/**
	 * Each getter below returns the metaobject that the same-named ID constant above stands for,
	 * grouped by class in class-ID order.
	 */
	EClass getAttributeReference();

	/**
	 * Typed as an EReference, not an EAttribute, because its value is another EObject; compare the
	 * int-valued order attribute below.
	 */
	EReference getAttributeReference_Attribute();

	EClass getAttributeReferenceOrdered();

	EAttribute getAttributeReferenceOrdered_Order();

	EClass getSearchableAttributeProperties();

	/**
	 * All eleven features of this class are EAttributes, one for each ID from 0 to 10.
	 */
	EAttribute getSearchableAttributeProperties_RankingWeight();

	EAttribute getSearchableAttributeProperties_FreestyleSearch();

	EAttribute getSearchableAttributeProperties_FuzzySearch();

	EAttribute getSearchableAttributeProperties_FuzzinessThreshold();

	EAttribute getSearchableAttributeProperties_AttributeSearch();

	EAttribute getSearchableAttributeProperties_InteractiveNavigation();

	EAttribute getSearchableAttributeProperties_ValueHelp();

	EAttribute getSearchableAttributeProperties_SearchResponse();

	EAttribute getSearchableAttributeProperties_ExternalIdentifier();

	EAttribute getSearchableAttributeProperties_DefaultFuzziness();

	EAttribute getSearchableAttributeProperties_UsedSynonymList();

	EClass getSearchableObjectProperties();

	EReference getSearchableObjectProperties_UiAreas();

	EClass getUiAreaAttributeReference();

	EReference getUiAreaAttributeReference_AttributeReference();

	EClass getUiAreaAttributeReferences();

	EReference getUiAreaAttributeReferences_AttributeReference();

	EClass getUiAreas();

	/**
	 * All six UI area features are EReferences, listed in the same order as their IDs 0 to 5.
	 */
	EReference getUiAreas_Title();

	EReference getUiAreas_Summary();

	EReference getUiAreas_Details();

	EReference getUiAreas_DetailImage();

	EReference getUiAreas_Thumbnail();

	EReference getUiAreas_Icon();

	/**
	 * Data type getters in ID order from 7 to 25, with each _OBJECT variant right after its base
	 * type.
	 */
	EDataType getAttributeSearch();

	EDataType getAttributeSearchObject();

	EDataType getDefaultFuzziness();

	EDataType getDefaultFuzzinessObject();

	EDataType getExternalIdentifier();

	EDataType getExternalIdentifierObject();

	EDataType getFreestyleSearch();

	EDataType getFreestyleSearchObject();

	EDataType getFuzzinessFactor();

	EDataType getFuzzinessFactorObject();

	EDataType getInteractiveNavigation();

	EDataType getInteractiveNavigationObject();

	EDataType getRankingWeight();

	EDataType getRankingWeightObject();

	EDataType getSearchResponse();

	EDataType getSearchResponseObject();

	/**
	 * The only data type getter without an _OBJECT partner, matching ID 23.
	 */
	EDataType getUsedSynonymList();

	EDataType getValueHelp();

	EDataType getValueHelpObject();

	/**
	 * Returns the factory for the seven classes whose EClass getters appear above.
	 */
	SearchFactory getSearchFactory();

	/**
	 * These fields are filled when Literals is first used, each by calling the matching getter on
	 * eINSTANCE, so touching any of them also initializes the package. After that, code can use
	 * these cached values instead of calling the getters.
	 */
	interface Literals {
		EClass ATTRIBUTE_REFERENCE = SearchPackage.eINSTANCE.getAttributeReference();
		EReference ATTRIBUTE_REFERENCE__ATTRIBUTE = SearchPackage.eINSTANCE.getAttributeReference_Attribute();
		EClass ATTRIBUTE_REFERENCE_ORDERED = SearchPackage.eINSTANCE.getAttributeReferenceOrdered();
		/**
		 * The only entry for AttributeReferenceOrdered's own feature. The inherited attribute
		 * feature has no entry for this class here and is reached through
		 * ATTRIBUTE_REFERENCE__ATTRIBUTE.
		 */
		EAttribute ATTRIBUTE_REFERENCE_ORDERED__ORDER = SearchPackage.eINSTANCE.getAttributeReferenceOrdered_Order();
		EClass SEARCHABLE_ATTRIBUTE_PROPERTIES = SearchPackage.eINSTANCE.getSearchableAttributeProperties();
		EAttribute SEARCHABLE_ATTRIBUTE_PROPERTIES__RANKING_WEIGHT = SearchPackage.eINSTANCE.getSearchableAttributeProperties_RankingWeight();
		EAttribute SEARCHABLE_ATTRIBUTE_PROPERTIES__FREESTYLE_SEARCH = SearchPackage.eINSTANCE.getSearchableAttributeProperties_FreestyleSearch();
		EAttribute SEARCHABLE_ATTRIBUTE_PROPERTIES__FUZZY_SEARCH = SearchPackage.eINSTANCE.getSearchableAttributeProperties_FuzzySearch();
		EAttribute SEARCHABLE_ATTRIBUTE_PROPERTIES__FUZZINESS_THRESHOLD = SearchPackage.eINSTANCE.getSearchableAttributeProperties_FuzzinessThreshold();
		EAttribute SEARCHABLE_ATTRIBUTE_PROPERTIES__ATTRIBUTE_SEARCH = SearchPackage.eINSTANCE.getSearchableAttributeProperties_AttributeSearch();
		EAttribute SEARCHABLE_ATTRIBUTE_PROPERTIES__INTERACTIVE_NAVIGATION = SearchPackage.eINSTANCE.getSearchableAttributeProperties_InteractiveNavigation();
		EAttribute SEARCHABLE_ATTRIBUTE_PROPERTIES__VALUE_HELP = SearchPackage.eINSTANCE.getSearchableAttributeProperties_ValueHelp();
		EAttribute SEARCHABLE_ATTRIBUTE_PROPERTIES__SEARCH_RESPONSE = SearchPackage.eINSTANCE.getSearchableAttributeProperties_SearchResponse();
		EAttribute SEARCHABLE_ATTRIBUTE_PROPERTIES__EXTERNAL_IDENTIFIER = SearchPackage.eINSTANCE.getSearchableAttributeProperties_ExternalIdentifier();
		EAttribute SEARCHABLE_ATTRIBUTE_PROPERTIES__DEFAULT_FUZZINESS = SearchPackage.eINSTANCE.getSearchableAttributeProperties_DefaultFuzziness();
		EAttribute SEARCHABLE_ATTRIBUTE_PROPERTIES__USED_SYNONYM_LIST = SearchPackage.eINSTANCE.getSearchableAttributeProperties_UsedSynonymList();
		EClass SEARCHABLE_OBJECT_PROPERTIES = SearchPackage.eINSTANCE.getSearchableObjectProperties();
		EReference SEARCHABLE_OBJECT_PROPERTIES__UI_AREAS = SearchPackage.eINSTANCE.getSearchableObjectProperties_UiAreas();
		EClass UI_AREA_ATTRIBUTE_REFERENCE = SearchPackage.eINSTANCE.getUiAreaAttributeReference();
		EReference UI_AREA_ATTRIBUTE_REFERENCE__ATTRIBUTE_REFERENCE = SearchPackage.eINSTANCE.getUiAreaAttributeReference_AttributeReference();
		EClass UI_AREA_ATTRIBUTE_REFERENCES = SearchPackage.eINSTANCE.getUiAreaAttributeReferences();
		EReference UI_AREA_ATTRIBUTE_REFERENCES__ATTRIBUTE_REFERENCE = SearchPackage.eINSTANCE.getUiAreaAttributeReferences_AttributeReference();
		EClass UI_AREAS = SearchPackage.eINSTANCE.getUiAreas();
		EReference UI_AREAS__TITLE = SearchPackage.eINSTANCE.getUiAreas_Title();
		EReference UI_AREAS__SUMMARY = SearchPackage.eINSTANCE.getUiAreas_Summary();
		EReference UI_AREAS__DETAILS = SearchPackage.eINSTANCE.getUiAreas_Details();
		EReference UI_AREAS__DETAIL_IMAGE = SearchPackage.eINSTANCE.getUiAreas_DetailImage();
		EReference UI_AREAS__THUMBNAIL = SearchPackage.eINSTANCE.getUiAreas_Thumbnail();
		EReference UI_AREAS__ICON = SearchPackage.eINSTANCE.getUiAreas_Icon();
		/**
		 * Data type literals follow the same pairing as the int IDs, with USED_SYNONYM_LIST again
		 * unpaired.
		 */
		EDataType ATTRIBUTE_SEARCH = SearchPackage.eINSTANCE.getAttributeSearch();
		EDataType ATTRIBUTE_SEARCH_OBJECT = SearchPackage.eINSTANCE.getAttributeSearchObject();
		EDataType DEFAULT_FUZZINESS = SearchPackage.eINSTANCE.getDefaultFuzziness();
		EDataType DEFAULT_FUZZINESS_OBJECT = SearchPackage.eINSTANCE.getDefaultFuzzinessObject();
		EDataType EXTERNAL_IDENTIFIER = SearchPackage.eINSTANCE.getExternalIdentifier();
		EDataType EXTERNAL_IDENTIFIER_OBJECT = SearchPackage.eINSTANCE.getExternalIdentifierObject();
		EDataType FREESTYLE_SEARCH = SearchPackage.eINSTANCE.getFreestyleSearch();
		EDataType FREESTYLE_SEARCH_OBJECT = SearchPackage.eINSTANCE.getFreestyleSearchObject();
		EDataType FUZZINESS_FACTOR = SearchPackage.eINSTANCE.getFuzzinessFactor();
		EDataType FUZZINESS_FACTOR_OBJECT = SearchPackage.eINSTANCE.getFuzzinessFactorObject();
		EDataType INTERACTIVE_NAVIGATION = SearchPackage.eINSTANCE.getInteractiveNavigation();
		EDataType INTERACTIVE_NAVIGATION_OBJECT = SearchPackage.eINSTANCE.getInteractiveNavigationObject();
		EDataType RANKING_WEIGHT = SearchPackage.eINSTANCE.getRankingWeight();
		EDataType RANKING_WEIGHT_OBJECT = SearchPackage.eINSTANCE.getRankingWeightObject();
		EDataType SEARCH_RESPONSE = SearchPackage.eINSTANCE.getSearchResponse();
		EDataType SEARCH_RESPONSE_OBJECT = SearchPackage.eINSTANCE.getSearchResponseObject();
		EDataType USED_SYNONYM_LIST = SearchPackage.eINSTANCE.getUsedSynonymList();
		EDataType VALUE_HELP = SearchPackage.eINSTANCE.getValueHelp();
		EDataType VALUE_HELP_OBJECT = SearchPackage.eINSTANCE.getValueHelpObject();
	}

}
