package com.sap.ndb.studio.bi.model.search.util;

import com.sap.ndb.studio.bi.model.BiModelPlugin;
import com.sap.ndb.studio.bi.model.search.AttributeReference;
import com.sap.ndb.studio.bi.model.search.AttributeReferenceOrdered;
import com.sap.ndb.studio.bi.model.search.SearchPackage;
import com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties;
import com.sap.ndb.studio.bi.model.search.SearchableObjectProperties;
import com.sap.ndb.studio.bi.model.search.UiAreaAttributeReference;
import com.sap.ndb.studio.bi.model.search.UiAreaAttributeReferences;
import com.sap.ndb.studio.bi.model.search.UiAreas;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.bi.model.search.SearchPackage
 * @generated
 */
public class SearchValidator extends EObjectValidator {

    /**
     * The cached validator instance.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final SearchValidator INSTANCE = new SearchValidator();

    /**
     * 
     * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
     * 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see org.eclipse.emf.common.util.Diagnostic#getSource()
     * @see org.eclipse.emf.common.util.Diagnostic#getCode()
     * @generated
     */
    public static final String DIAGNOSTIC_SOURCE = "com.sap.ndb.studio.bi.model.search";

    /**
     * 
     * A constant with a fixed name that can be used as the base value for additional hand written constants.
     * 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

    protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

    /**
     * 
     * The cached base package validator.
     * 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

    /**
     * 
     * Creates an instance of the validator.
     * 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public SearchValidator() {
	super();
    }

    /**
     * Returns the package of this validator switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EPackage getEPackage() {
	return SearchPackage.eINSTANCE;
    }

    /**
     * Calls <code>validateXXX</code> for the corresponding classifier of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected boolean validate(int classifierID, Object value,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	switch (classifierID) {
	case SearchPackage.ATTRIBUTE_REFERENCE:
	    return validateAttributeReference((AttributeReference)value,
		    diagnostics, context);
	case SearchPackage.ATTRIBUTE_REFERENCE_ORDERED:
	    return validateAttributeReferenceOrdered(
		    (AttributeReferenceOrdered)value, diagnostics, context);
	case SearchPackage.SEARCHABLE_ATTRIBUTE_PROPERTIES:
	    return validateSearchableAttributeProperties(
		    (SearchableAttributeProperties)value, diagnostics, context);
	case SearchPackage.SEARCHABLE_OBJECT_PROPERTIES:
	    return validateSearchableObjectProperties(
		    (SearchableObjectProperties)value, diagnostics, context);
	case SearchPackage.UI_AREA_ATTRIBUTE_REFERENCE:
	    return validateUiAreaAttributeReference(
		    (UiAreaAttributeReference)value, diagnostics, context);
	case SearchPackage.UI_AREA_ATTRIBUTE_REFERENCES:
	    return validateUiAreaAttributeReferences(
		    (UiAreaAttributeReferences)value, diagnostics, context);
	case SearchPackage.UI_AREAS:
	    return validateUiAreas((UiAreas)value, diagnostics, context);
	case SearchPackage.ATTRIBUTE_SEARCH:
	    return validateAttributeSearch(((Boolean)value).booleanValue(),
		    diagnostics, context);
	case SearchPackage.ATTRIBUTE_SEARCH_OBJECT:
	    return validateAttributeSearchObject((Boolean)value, diagnostics,
		    context);
	case SearchPackage.DEFAULT_FUZZINESS:
	    return validateDefaultFuzziness(((Integer)value).intValue(),
		    diagnostics, context);
	case SearchPackage.DEFAULT_FUZZINESS_OBJECT:
	    return validateDefaultFuzzinessObject((Integer)value, diagnostics,
		    context);
	case SearchPackage.EXTERNAL_IDENTIFIER:
	    return validateExternalIdentifier(
		    ((Boolean)value).booleanValue(), diagnostics, context);
	case SearchPackage.EXTERNAL_IDENTIFIER_OBJECT:
	    return validateExternalIdentifierObject((Boolean)value,
		    diagnostics, context);
	case SearchPackage.FREESTYLE_SEARCH:
	    return validateFreestyleSearch(((Boolean)value).booleanValue(),
		    diagnostics, context);
	case SearchPackage.FREESTYLE_SEARCH_OBJECT:
	    return validateFreestyleSearchObject((Boolean)value, diagnostics,
		    context);
	case SearchPackage.FUZZINESS_FACTOR:
	    return validateFuzzinessFactor(((Float)value).floatValue(),
		    diagnostics, context);
	case SearchPackage.FUZZINESS_FACTOR_OBJECT:
	    return validateFuzzinessFactorObject((Float)value, diagnostics,
		    context);
	case SearchPackage.INTERACTIVE_NAVIGATION:
	    return validateInteractiveNavigation(
		    ((Boolean)value).booleanValue(), diagnostics, context);
	case SearchPackage.INTERACTIVE_NAVIGATION_OBJECT:
	    return validateInteractiveNavigationObject((Boolean)value,
		    diagnostics, context);
	case SearchPackage.RANKING_WEIGHT:
	    return validateRankingWeight(((Float)value).floatValue(),
		    diagnostics, context);
	case SearchPackage.RANKING_WEIGHT_OBJECT:
	    return validateRankingWeightObject((Float)value, diagnostics,
		    context);
	case SearchPackage.SEARCH_RESPONSE:
	    return validateSearchResponse(((Boolean)value).booleanValue(),
		    diagnostics, context);
	case SearchPackage.SEARCH_RESPONSE_OBJECT:
	    return validateSearchResponseObject((Boolean)value, diagnostics,
		    context);
	case SearchPackage.USED_SYNONYM_LIST:
	    return validateUsedSynonymList((String)value, diagnostics, context);
	case SearchPackage.VALUE_HELP:
	    return validateValueHelp(((Boolean)value).booleanValue(),
		    diagnostics, context);
	case SearchPackage.VALUE_HELP_OBJECT:
	    return validateValueHelpObject((Boolean)value, diagnostics, context);
	default:
	    return true;
	}
    }

    /**
     * Validates the constraints specified with attribute reference.
     * 
     * @param attributeReference the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * @throws RuntimeException if one of the constraints contained a fatal flaw
     * 
     * @generated
     */
    public boolean validateAttributeReference(
	    AttributeReference attributeReference,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return validate_EveryDefaultConstraint(attributeReference, diagnostics,
		context);
    }

    /**
     * Validates the constraints specified with attribute reference ordered.
     * 
     * @param attributeReferenceOrdered the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * @throws RuntimeException if one of the constraints contained a fatal flaw
     * 
     * @generated
     */
    public boolean validateAttributeReferenceOrdered(
	    AttributeReferenceOrdered attributeReferenceOrdered,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return validate_EveryDefaultConstraint(attributeReferenceOrdered,
		diagnostics, context);
    }

    /**
     * Validates the constraints specified with searchable attribute properties.
     * 
     * @param searchableAttributeProperties the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * @throws RuntimeException if one of the constraints contained a fatal flaw
     * 
     * @generated
     */
    public boolean validateSearchableAttributeProperties(
	    SearchableAttributeProperties searchableAttributeProperties,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return validate_EveryDefaultConstraint(searchableAttributeProperties,
		diagnostics, context);
    }

    /**
     * Validates the constraints specified with searchable object properties.
     * 
     * @param searchableObjectProperties the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * @throws RuntimeException if one of the constraints contained a fatal flaw
     * 
     * @generated
     */
    public boolean validateSearchableObjectProperties(
	    SearchableObjectProperties searchableObjectProperties,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return validate_EveryDefaultConstraint(searchableObjectProperties,
		diagnostics, context);
    }

    /**
     * Validates the constraints specified with ui area attribute reference.
     * 
     * @param uiAreaAttributeReference the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * @throws RuntimeException if one of the constraints contained a fatal flaw
     * 
     * @generated
     */
    public boolean validateUiAreaAttributeReference(
	    UiAreaAttributeReference uiAreaAttributeReference,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return validate_EveryDefaultConstraint(uiAreaAttributeReference,
		diagnostics, context);
    }

    /**
     * Validates the constraints specified with ui area attribute references.
     * 
     * @param uiAreaAttributeReferences the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * @throws RuntimeException if one of the constraints contained a fatal flaw
     * 
     * @generated
     */
    public boolean validateUiAreaAttributeReferences(
	    UiAreaAttributeReferences uiAreaAttributeReferences,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return validate_EveryDefaultConstraint(uiAreaAttributeReferences,
		diagnostics, context);
    }

    /**
     * Validates the constraints specified with ui areas.
     * 
     * @param uiAreas the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * @throws RuntimeException if one of the constraints contained a fatal flaw
     * 
     * @generated
     */
    public boolean validateUiAreas(UiAreas uiAreas,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return validate_EveryDefaultConstraint(uiAreas, diagnostics, context);
    }

    /**
     * Validates the constraints specified with attribute search.
     * 
     * @param attributeSearch the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateAttributeSearch(boolean attributeSearch,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return true;
    }

    /**
     * Validates the constraints specified with attribute search object.
     * 
     * @param attributeSearchObject the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateAttributeSearchObject(Boolean attributeSearchObject,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return true;
    }

    /**
     * Validates the constraints specified with default fuzziness.
     * 
     * @param defaultFuzziness the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateDefaultFuzziness(int defaultFuzziness,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	boolean result = validateDefaultFuzziness_Min(defaultFuzziness,
		diagnostics, context);
	if (result || diagnostics != null) {
	    result &= validateDefaultFuzziness_Max(defaultFuzziness,
		    diagnostics, context);
	}
	return result;
    }

    /**
     * The lower bound of '<em>Default Fuzziness</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final int DEFAULT_FUZZINESS__MIN__VALUE = 0;

    /**
     * Validates the Min constraint of '<em>Default Fuzziness</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateDefaultFuzziness_Min(int defaultFuzziness,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	boolean result = defaultFuzziness >= DEFAULT_FUZZINESS__MIN__VALUE;
	if (!result && diagnostics != null) {
	    reportMinViolation(SearchPackage.Literals.DEFAULT_FUZZINESS,
		    defaultFuzziness, DEFAULT_FUZZINESS__MIN__VALUE, true,
		    diagnostics, context);
	}
	return result;
    }

    /**
     * The upper bound of '<em>Default Fuzziness</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final int DEFAULT_FUZZINESS__MAX__VALUE = 100;

    /**
     * Validates the Max constraint of '<em>Default Fuzziness</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateDefaultFuzziness_Max(int defaultFuzziness,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	boolean result = defaultFuzziness <= DEFAULT_FUZZINESS__MAX__VALUE;
	if (!result && diagnostics != null) {
	    reportMaxViolation(SearchPackage.Literals.DEFAULT_FUZZINESS,
		    defaultFuzziness, DEFAULT_FUZZINESS__MAX__VALUE, true,
		    diagnostics, context);
	}
	return result;
    }

    /**
     * Validates the constraints specified with default fuzziness object.
     * 
     * @param defaultFuzzinessObject the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateDefaultFuzzinessObject(Integer defaultFuzzinessObject,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	boolean result = validateDefaultFuzziness_Min((int)(defaultFuzzinessObject), diagnostics, context);
	if (result || diagnostics != null) {
	    result &= validateDefaultFuzziness_Max((int)(defaultFuzzinessObject), diagnostics, context);
	}
	return result;
    }

    /**
     * Validates the constraints specified with external identifier.
     * 
     * @param externalIdentifier the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateExternalIdentifier(boolean externalIdentifier,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return true;
    }

    /**
     * Validates the constraints specified with external identifier object.
     * 
     * @param externalIdentifierObject the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateExternalIdentifierObject(Boolean externalIdentifierObject,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return true;
    }

    /**
     * Validates the constraints specified with freestyle search.
     * 
     * @param freestyleSearch the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateFreestyleSearch(boolean freestyleSearch,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return true;
    }

    /**
     * Validates the constraints specified with freestyle search object.
     * 
     * @param freestyleSearchObject the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateFreestyleSearchObject(Boolean freestyleSearchObject,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return true;
    }

    /**
     * Validates the constraints specified with fuzziness factor.
     * 
     * @param fuzzinessFactor the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateFuzzinessFactor(float fuzzinessFactor,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	boolean result = validateFuzzinessFactor_Min(fuzzinessFactor,
		diagnostics, context);
	if (result || diagnostics != null) {
	    result &= validateFuzzinessFactor_Max(fuzzinessFactor, diagnostics,
		    context);
	}
	return result;
    }

    /**
     * The lower bound of '<em>Fuzziness Factor</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final float FUZZINESS_FACTOR__MIN__VALUE = 0.0F;

    /**
     * Validates the Min constraint of '<em>Fuzziness Factor</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateFuzzinessFactor_Min(float fuzzinessFactor,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	boolean result = fuzzinessFactor >= FUZZINESS_FACTOR__MIN__VALUE;
	if (!result && diagnostics != null) {
	    reportMinViolation(SearchPackage.Literals.FUZZINESS_FACTOR,
		    fuzzinessFactor, FUZZINESS_FACTOR__MIN__VALUE, true,
		    diagnostics, context);
	}
	return result;
    }

    /**
     * The upper bound of '<em>Fuzziness Factor</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final float FUZZINESS_FACTOR__MAX__VALUE = 1.0F;

    /**
     * Validates the Max constraint of '<em>Fuzziness Factor</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateFuzzinessFactor_Max(float fuzzinessFactor,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	boolean result = fuzzinessFactor <= FUZZINESS_FACTOR__MAX__VALUE;
	if (!result && diagnostics != null) {
	    reportMaxViolation(SearchPackage.Literals.FUZZINESS_FACTOR,
		    fuzzinessFactor, FUZZINESS_FACTOR__MAX__VALUE, true,
		    diagnostics, context);
	}
	return result;
    }

    /**
     * Validates the constraints specified with fuzziness factor object.
     * 
     * @param fuzzinessFactorObject the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateFuzzinessFactorObject(Float fuzzinessFactorObject,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	boolean result = validateFuzzinessFactor_Min((float)(fuzzinessFactorObject), diagnostics, context);
	if (result || diagnostics != null) {
	    result &= validateFuzzinessFactor_Max((float)(fuzzinessFactorObject), diagnostics, context);
	}
	return result;
    }

    /**
     * Validates the constraints specified with interactive navigation.
     * 
     * @param interactiveNavigation the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateInteractiveNavigation(boolean interactiveNavigation,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return true;
    }

    /**
     * Validates the constraints specified with interactive navigation object.
     * 
     * @param interactiveNavigationObject the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateInteractiveNavigationObject(
	    Boolean interactiveNavigationObject, DiagnosticChain diagnostics,
	    Map<Object, Object> context) {
	return true;
    }

    /**
     * Validates the constraints specified with ranking weight.
     * 
     * @param rankingWeight the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateRankingWeight(float rankingWeight,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	boolean result = validateRankingWeight_Min(rankingWeight, diagnostics,
		context);
	if (result || diagnostics != null) {
	    result &= validateRankingWeight_Max(rankingWeight, diagnostics,
		    context);
	}
	return result;
    }

    /**
     * The lower bound of '<em>Ranking Weight</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final float RANKING_WEIGHT__MIN__VALUE = 0.0F;

    /**
     * Validates the Min constraint of '<em>Ranking Weight</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateRankingWeight_Min(float rankingWeight,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	boolean result = rankingWeight >= RANKING_WEIGHT__MIN__VALUE;
	if (!result && diagnostics != null) {
	    reportMinViolation(SearchPackage.Literals.RANKING_WEIGHT,
		    rankingWeight, RANKING_WEIGHT__MIN__VALUE, true,
		    diagnostics, context);
	}
	return result;
    }

    /**
     * The upper bound of '<em>Ranking Weight</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final float RANKING_WEIGHT__MAX__VALUE = 1.0F;

    /**
     * Validates the Max constraint of '<em>Ranking Weight</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateRankingWeight_Max(float rankingWeight,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	boolean result = rankingWeight <= RANKING_WEIGHT__MAX__VALUE;
	if (!result && diagnostics != null) {
	    reportMaxViolation(SearchPackage.Literals.RANKING_WEIGHT,
		    rankingWeight, RANKING_WEIGHT__MAX__VALUE, true,
		    diagnostics, context);
	}
	return result;
    }

    /**
     * Validates the constraints specified with ranking weight object.
     * 
     * @param rankingWeightObject the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateRankingWeightObject(Float rankingWeightObject,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	boolean result = validateRankingWeight_Min((float)(rankingWeightObject), diagnostics, context);
	if (result || diagnostics != null) {
	    result &= validateRankingWeight_Max((float)(rankingWeightObject), diagnostics, context);
	}
	return result;
    }

    /**
     * Validates the constraints specified with search response.
     * 
     * @param searchResponse the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateSearchResponse(boolean searchResponse,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return true;
    }

    /**
     * Validates the constraints specified with search response object.
     * 
     * @param searchResponseObject the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateSearchResponseObject(Boolean searchResponseObject,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return true;
    }

    /**
     * Validates the constraints specified with used synonym list.
     * 
     * @param usedSynonymList the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateUsedSynonymList(String usedSynonymList,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return true;
    }

    /**
     * Validates the constraints specified with value help.
     * 
     * @param valueHelp the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateValueHelp(boolean valueHelp,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return true;
    }

    /**
     * Validates the constraints specified with value help object.
     * 
     * @param valueHelpObject the subject
     * @param diagnostics the receiver of the diagnostics generated during the validation
     * @param context the context for recording the details of the validation
     * @return whether the validation was successful
     * 
     * @generated
     */
    public boolean validateValueHelpObject(Boolean valueHelpObject,
	    DiagnosticChain diagnostics, Map<Object, Object> context) {
	return true;
    }

    /**
     * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public ResourceLocator getResourceLocator() {
	return BiModelPlugin.INSTANCE;
    }

}
