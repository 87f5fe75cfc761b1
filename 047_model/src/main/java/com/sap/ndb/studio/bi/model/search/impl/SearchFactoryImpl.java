package com.sap.ndb.studio.bi.model.search.impl;

import com.sap.ndb.studio.bi.model.search.AttributeReference;
import com.sap.ndb.studio.bi.model.search.AttributeReferenceOrdered;
import com.sap.ndb.studio.bi.model.search.SearchFactory;
import com.sap.ndb.studio.bi.model.search.SearchPackage;
import com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties;
import com.sap.ndb.studio.bi.model.search.SearchableObjectProperties;
import com.sap.ndb.studio.bi.model.search.UiAreaAttributeReference;
import com.sap.ndb.studio.bi.model.search.UiAreaAttributeReferences;
import com.sap.ndb.studio.bi.model.search.UiAreas;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SearchFactoryImpl extends EFactoryImpl implements SearchFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static SearchFactory init() {
		try {
			SearchFactory theSearchFactory = (SearchFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/BiModelSearch.ecore"); 
			if (theSearchFactory != null) {
				return theSearchFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SearchFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SearchFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case SearchPackage.ATTRIBUTE_REFERENCE: return createAttributeReference();
			case SearchPackage.ATTRIBUTE_REFERENCE_ORDERED: return createAttributeReferenceOrdered();
			case SearchPackage.SEARCHABLE_ATTRIBUTE_PROPERTIES: return createSearchableAttributeProperties();
			case SearchPackage.SEARCHABLE_OBJECT_PROPERTIES: return createSearchableObjectProperties();
			case SearchPackage.UI_AREA_ATTRIBUTE_REFERENCE: return createUiAreaAttributeReference();
			case SearchPackage.UI_AREA_ATTRIBUTE_REFERENCES: return createUiAreaAttributeReferences();
			case SearchPackage.UI_AREAS: return createUiAreas();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case SearchPackage.ATTRIBUTE_SEARCH:
				return createAttributeSearchFromString(eDataType, initialValue);
			case SearchPackage.ATTRIBUTE_SEARCH_OBJECT:
				return createAttributeSearchObjectFromString(eDataType, initialValue);
			case SearchPackage.DEFAULT_FUZZINESS:
				return createDefaultFuzzinessFromString(eDataType, initialValue);
			case SearchPackage.DEFAULT_FUZZINESS_OBJECT:
				return createDefaultFuzzinessObjectFromString(eDataType, initialValue);
			case SearchPackage.EXTERNAL_IDENTIFIER:
				return createExternalIdentifierFromString(eDataType, initialValue);
			case SearchPackage.EXTERNAL_IDENTIFIER_OBJECT:
				return createExternalIdentifierObjectFromString(eDataType, initialValue);
			case SearchPackage.FREESTYLE_SEARCH:
				return createFreestyleSearchFromString(eDataType, initialValue);
			case SearchPackage.FREESTYLE_SEARCH_OBJECT:
				return createFreestyleSearchObjectFromString(eDataType, initialValue);
			case SearchPackage.FUZZINESS_FACTOR:
				return createFuzzinessFactorFromString(eDataType, initialValue);
			case SearchPackage.FUZZINESS_FACTOR_OBJECT:
				return createFuzzinessFactorObjectFromString(eDataType, initialValue);
			case SearchPackage.INTERACTIVE_NAVIGATION:
				return createInteractiveNavigationFromString(eDataType, initialValue);
			case SearchPackage.INTERACTIVE_NAVIGATION_OBJECT:
				return createInteractiveNavigationObjectFromString(eDataType, initialValue);
			case SearchPackage.RANKING_WEIGHT:
				return createRankingWeightFromString(eDataType, initialValue);
			case SearchPackage.RANKING_WEIGHT_OBJECT:
				return createRankingWeightObjectFromString(eDataType, initialValue);
			case SearchPackage.SEARCH_RESPONSE:
				return createSearchResponseFromString(eDataType, initialValue);
			case SearchPackage.SEARCH_RESPONSE_OBJECT:
				return createSearchResponseObjectFromString(eDataType, initialValue);
			case SearchPackage.USED_SYNONYM_LIST:
				return createUsedSynonymListFromString(eDataType, initialValue);
			case SearchPackage.VALUE_HELP:
				return createValueHelpFromString(eDataType, initialValue);
			case SearchPackage.VALUE_HELP_OBJECT:
				return createValueHelpObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case SearchPackage.ATTRIBUTE_SEARCH:
				return convertAttributeSearchToString(eDataType, instanceValue);
			case SearchPackage.ATTRIBUTE_SEARCH_OBJECT:
				return convertAttributeSearchObjectToString(eDataType, instanceValue);
			case SearchPackage.DEFAULT_FUZZINESS:
				return convertDefaultFuzzinessToString(eDataType, instanceValue);
			case SearchPackage.DEFAULT_FUZZINESS_OBJECT:
				return convertDefaultFuzzinessObjectToString(eDataType, instanceValue);
			case SearchPackage.EXTERNAL_IDENTIFIER:
				return convertExternalIdentifierToString(eDataType, instanceValue);
			case SearchPackage.EXTERNAL_IDENTIFIER_OBJECT:
				return convertExternalIdentifierObjectToString(eDataType, instanceValue);
			case SearchPackage.FREESTYLE_SEARCH:
				return convertFreestyleSearchToString(eDataType, instanceValue);
			case SearchPackage.FREESTYLE_SEARCH_OBJECT:
				return convertFreestyleSearchObjectToString(eDataType, instanceValue);
			case SearchPackage.FUZZINESS_FACTOR:
				return convertFuzzinessFactorToString(eDataType, instanceValue);
			case SearchPackage.FUZZINESS_FACTOR_OBJECT:
				return convertFuzzinessFactorObjectToString(eDataType, instanceValue);
			case SearchPackage.INTERACTIVE_NAVIGATION:
				return convertInteractiveNavigationToString(eDataType, instanceValue);
			case SearchPackage.INTERACTIVE_NAVIGATION_OBJECT:
				return convertInteractiveNavigationObjectToString(eDataType, instanceValue);
			case SearchPackage.RANKING_WEIGHT:
				return convertRankingWeightToString(eDataType, instanceValue);
			case SearchPackage.RANKING_WEIGHT_OBJECT:
				return convertRankingWeightObjectToString(eDataType, instanceValue);
			case SearchPackage.SEARCH_RESPONSE:
				return convertSearchResponseToString(eDataType, instanceValue);
			case SearchPackage.SEARCH_RESPONSE_OBJECT:
				return convertSearchResponseObjectToString(eDataType, instanceValue);
			case SearchPackage.USED_SYNONYM_LIST:
				return convertUsedSynonymListToString(eDataType, instanceValue);
			case SearchPackage.VALUE_HELP:
				return convertValueHelpToString(eDataType, instanceValue);
			case SearchPackage.VALUE_HELP_OBJECT:
				return convertValueHelpObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AttributeReference createAttributeReference() {
		AttributeReferenceImpl attributeReference = new AttributeReferenceImpl();
		return attributeReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AttributeReferenceOrdered createAttributeReferenceOrdered() {
		AttributeReferenceOrderedImpl attributeReferenceOrdered = new AttributeReferenceOrderedImpl();
		return attributeReferenceOrdered;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SearchableAttributeProperties createSearchableAttributeProperties() {
		SearchableAttributePropertiesImpl searchableAttributeProperties = new SearchableAttributePropertiesImpl();
		return searchableAttributeProperties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SearchableObjectProperties createSearchableObjectProperties() {
		SearchableObjectPropertiesImpl searchableObjectProperties = new SearchableObjectPropertiesImpl();
		return searchableObjectProperties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UiAreaAttributeReference createUiAreaAttributeReference() {
		UiAreaAttributeReferenceImpl uiAreaAttributeReference = new UiAreaAttributeReferenceImpl();
		return uiAreaAttributeReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UiAreaAttributeReferences createUiAreaAttributeReferences() {
		UiAreaAttributeReferencesImpl uiAreaAttributeReferences = new UiAreaAttributeReferencesImpl();
		return uiAreaAttributeReferences;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UiAreas createUiAreas() {
		UiAreasImpl uiAreas = new UiAreasImpl();
		return uiAreas;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Boolean createAttributeSearchFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.BOOLEAN, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertAttributeSearchToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.BOOLEAN, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Boolean createAttributeSearchObjectFromString(EDataType eDataType, String initialValue) {
		return createAttributeSearchFromString(SearchPackage.Literals.ATTRIBUTE_SEARCH, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertAttributeSearchObjectToString(EDataType eDataType, Object instanceValue) {
		return convertAttributeSearchToString(SearchPackage.Literals.ATTRIBUTE_SEARCH, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Integer createDefaultFuzzinessFromString(EDataType eDataType, String initialValue) {
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.UNSIGNED_SHORT, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertDefaultFuzzinessToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.UNSIGNED_SHORT, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Integer createDefaultFuzzinessObjectFromString(EDataType eDataType, String initialValue) {
		return createDefaultFuzzinessFromString(SearchPackage.Literals.DEFAULT_FUZZINESS, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertDefaultFuzzinessObjectToString(EDataType eDataType, Object instanceValue) {
		return convertDefaultFuzzinessToString(SearchPackage.Literals.DEFAULT_FUZZINESS, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Boolean createExternalIdentifierFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.BOOLEAN, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertExternalIdentifierToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.BOOLEAN, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Boolean createExternalIdentifierObjectFromString(EDataType eDataType, String initialValue) {
		return createExternalIdentifierFromString(SearchPackage.Literals.EXTERNAL_IDENTIFIER, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertExternalIdentifierObjectToString(EDataType eDataType, Object instanceValue) {
		return convertExternalIdentifierToString(SearchPackage.Literals.EXTERNAL_IDENTIFIER, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Boolean createFreestyleSearchFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.BOOLEAN, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertFreestyleSearchToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.BOOLEAN, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Boolean createFreestyleSearchObjectFromString(EDataType eDataType, String initialValue) {
		return createFreestyleSearchFromString(SearchPackage.Literals.FREESTYLE_SEARCH, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertFreestyleSearchObjectToString(EDataType eDataType, Object instanceValue) {
		return convertFreestyleSearchToString(SearchPackage.Literals.FREESTYLE_SEARCH, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Float createFuzzinessFactorFromString(EDataType eDataType, String initialValue) {
		return (Float)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.FLOAT, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertFuzzinessFactorToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.FLOAT, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Float createFuzzinessFactorObjectFromString(EDataType eDataType, String initialValue) {
		return createFuzzinessFactorFromString(SearchPackage.Literals.FUZZINESS_FACTOR, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertFuzzinessFactorObjectToString(EDataType eDataType, Object instanceValue) {
		return convertFuzzinessFactorToString(SearchPackage.Literals.FUZZINESS_FACTOR, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Boolean createInteractiveNavigationFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.BOOLEAN, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertInteractiveNavigationToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.BOOLEAN, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Boolean createInteractiveNavigationObjectFromString(EDataType eDataType, String initialValue) {
		return createInteractiveNavigationFromString(SearchPackage.Literals.INTERACTIVE_NAVIGATION, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertInteractiveNavigationObjectToString(EDataType eDataType, Object instanceValue) {
		return convertInteractiveNavigationToString(SearchPackage.Literals.INTERACTIVE_NAVIGATION, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Float createRankingWeightFromString(EDataType eDataType, String initialValue) {
		return (Float)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.FLOAT, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertRankingWeightToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.FLOAT, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Float createRankingWeightObjectFromString(EDataType eDataType, String initialValue) {
		return createRankingWeightFromString(SearchPackage.Literals.RANKING_WEIGHT, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertRankingWeightObjectToString(EDataType eDataType, Object instanceValue) {
		return convertRankingWeightToString(SearchPackage.Literals.RANKING_WEIGHT, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Boolean createSearchResponseFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.BOOLEAN, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertSearchResponseToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.BOOLEAN, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Boolean createSearchResponseObjectFromString(EDataType eDataType, String initialValue) {
		return createSearchResponseFromString(SearchPackage.Literals.SEARCH_RESPONSE, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertSearchResponseObjectToString(EDataType eDataType, Object instanceValue) {
		return convertSearchResponseToString(SearchPackage.Literals.SEARCH_RESPONSE, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String createUsedSynonymListFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertUsedSynonymListToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Boolean createValueHelpFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.BOOLEAN, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertValueHelpToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.BOOLEAN, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Boolean createValueHelpObjectFromString(EDataType eDataType, String initialValue) {
		return createValueHelpFromString(SearchPackage.Literals.VALUE_HELP, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String convertValueHelpObjectToString(EDataType eDataType, Object instanceValue) {
		return convertValueHelpToString(SearchPackage.Literals.VALUE_HELP, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SearchPackage getSearchPackage() {
		return (SearchPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static SearchPackage getPackage() {
		return SearchPackage.eINSTANCE;
	}

} //SearchFactoryImpl
