package com.sap.ndb.studio.model.searchruleset.util;

import com.sap.ndb.studio.model.searchruleset.AttributeView;
import com.sap.ndb.studio.model.searchruleset.Column;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionAction;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionBase;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfEquals;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfMissing;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfNotEmpty;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfNotEquals;
import com.sap.ndb.studio.model.searchruleset.ConsiderNonMatchingTokens;
import com.sap.ndb.studio.model.searchruleset.DateColumnOptions;
import com.sap.ndb.studio.model.searchruleset.DocumentRoot;
import com.sap.ndb.studio.model.searchruleset.KeyColumn;
import com.sap.ndb.studio.model.searchruleset.ListIdTableBased;
import com.sap.ndb.studio.model.searchruleset.Rule;
import com.sap.ndb.studio.model.searchruleset.RuleSet;
import com.sap.ndb.studio.model.searchruleset.ScoreSelection;
import com.sap.ndb.studio.model.searchruleset.SearchMode;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.SimilarCalculationMode;
import com.sap.ndb.studio.model.searchruleset.SimilarCalculationModeString;
import com.sap.ndb.studio.model.searchruleset.StopwordTermMappingColumnTableBased;
import com.sap.ndb.studio.model.searchruleset.StopwordsTableBased;
import com.sap.ndb.studio.model.searchruleset.StringColumnOptions;
import com.sap.ndb.studio.model.searchruleset.TermMappingsTableBased;
import com.sap.ndb.studio.model.searchruleset.TextColumnOptions;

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
 * @see com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage
 * @generated
 */
public class SearchRuleSetValidator extends EObjectValidator {
	/**
	 * The cached validator instance.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final SearchRuleSetValidator INSTANCE = new SearchRuleSetValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.sap.ndb.studio.model.searchruleset"; //$NON-NLS-1$

	// @formatter:off
	// CHECKSTYLE:OFF
	
	//
	// Diagnostic codes
	//

	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * @generated
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;
	
	// CHECKSTYLE:ON
	// @formatter:on

	/**
	 * The cached base package validator.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	protected XMLTypeValidator xmlTypeValidator;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public SearchRuleSetValidator() {
		super();
		xmlTypeValidator = XMLTypeValidator.INSTANCE;
	}

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	@Override
	protected EPackage getEPackage() {
		return SearchRuleSetPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (classifierID) {
			case 0:
				return validateAttributeView((AttributeView)value, diagnostics, context);
			case 1:
				return validateColumn((Column)value, diagnostics, context);
			case 2:
				return validateColumnConditionBase((ColumnConditionBase)value, diagnostics, context);
			case 3:
				return validateColumnConditionIfEquals((ColumnConditionIfEquals)value, diagnostics, context);
			case 4:
				return validateColumnConditionIfMissing((ColumnConditionIfMissing)value, diagnostics, context);
			case 5:
				return validateColumnConditionIfNotEmpty((ColumnConditionIfNotEmpty)value, diagnostics, context);
			case 6:
				return validateColumnConditionIfNotEquals((ColumnConditionIfNotEquals)value, diagnostics, context);
			case 7:
				return validateDateColumnOptions((DateColumnOptions)value, diagnostics, context);
			case 8:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 9:
				return validateKeyColumn((KeyColumn)value, diagnostics, context);
			case 10:
				return validateListIdTableBased((ListIdTableBased)value, diagnostics, context);
			case 11:
				return validateRule((Rule)value, diagnostics, context);
			case 12:
				return validateRuleSet((RuleSet)value, diagnostics, context);
			case 13:
				return validateStopwordsTableBased((StopwordsTableBased)value, diagnostics, context);
			case 14:
				return validateStopwordTermMappingColumnTableBased((StopwordTermMappingColumnTableBased)value, diagnostics, context);
			case 15:
				return validateStringColumnOptions((StringColumnOptions)value, diagnostics, context);
			case 16:
				return validateTermMappingsTableBased((TermMappingsTableBased)value, diagnostics, context);
			case 17:
				return validateTextColumnOptions((TextColumnOptions)value, diagnostics, context);
			case 18:
				return validateColumnConditionAction((ColumnConditionAction)value, diagnostics, context);
			case 19:
				return validateConsiderNonMatchingTokens((ConsiderNonMatchingTokens)value, diagnostics, context);
			case 20:
				return validateScoreSelection((ScoreSelection)value, diagnostics, context);
			case 21:
				return validateSearchMode((SearchMode)value, diagnostics, context);
			case 22:
				return validateSimilarCalculationMode((SimilarCalculationMode)value, diagnostics, context);
			case 23:
				return validateSimilarCalculationModeString((SimilarCalculationModeString)value, diagnostics, context);
			case 24:
				return validateAbbreviationSimilarity((Float)value, diagnostics, context);
			case 25:
				return validateAbbreviationSimilarityObject((Float)value, diagnostics, context);
			case 26:
				return validateAndSymmetric((Boolean)value, diagnostics, context);
			case 27:
				return validateAndSymmetricObject((Boolean)value, diagnostics, context);
			case 28:
				return validateAndThreshold((Float)value, diagnostics, context);
			case 29:
				return validateAndThresholdObject((Float)value, diagnostics, context);
			case 30:
				return validateBestMatchingTokenWeight((Float)value, diagnostics, context);
			case 31:
				return validateBestMatchingTokenWeightObject((Float)value, diagnostics, context);
			case 32:
				return validateColumnConditionActionObject((ColumnConditionAction)value, diagnostics, context);
			case 33:
				return validateComposeWords((Integer)value, diagnostics, context);
			case 34:
				return validateComposeWordsObject((Integer)value, diagnostics, context);
			case 35:
				return validateCompoundWordWeight((Float)value, diagnostics, context);
			case 36:
				return validateCompoundWordWeightObject((Float)value, diagnostics, context);
			case 37:
				return validateConsiderNonMatchingTokensObject((ConsiderNonMatchingTokens)value, diagnostics, context);
			case 38:
				return validateDecomposeWords((Integer)value, diagnostics, context);
			case 39:
				return validateDecomposeWordsObject((Integer)value, diagnostics, context);
			case 40:
				return validateEmptyMatchesNull((Boolean)value, diagnostics, context);
			case 41:
				return validateEmptyMatchesNullObject((Boolean)value, diagnostics, context);
			case 42:
				return validateEmptyScore((Float)value, diagnostics, context);
			case 43:
				return validateEmptyScoreObject((Float)value, diagnostics, context);
			case 44:
				return validateEnableInterScriptMatching((Boolean)value, diagnostics, context);
			case 45:
				return validateEnableInterScriptMatchingObject((Boolean)value, diagnostics, context);
			case 46:
				return validateEnableReturnAll((Boolean)value, diagnostics, context);
			case 47:
				return validateEnableReturnAllObject((Boolean)value, diagnostics, context);
			case 48:
				return validateEnableStopwordsTermMappings((Boolean)value, diagnostics, context);
			case 49:
				return validateEnableStopwordsTermMappingsObject((Boolean)value, diagnostics, context);
			case 50:
				return validateExcessTokenWeight((Float)value, diagnostics, context);
			case 51:
				return validateExcessTokenWeightObject((Float)value, diagnostics, context);
			case 52:
				return validateMaxDateDistance((Integer)value, diagnostics, context);
			case 53:
				return validateMaxDateDistanceObject((Integer)value, diagnostics, context);
			case 54:
				return validateMinFuzziness((Float)value, diagnostics, context);
			case 55:
				return validateMinFuzzinessObject((Float)value, diagnostics, context);
			case 56:
				return validateMinTextScore((Float)value, diagnostics, context);
			case 57:
				return validateMinTextScoreObject((Float)value, diagnostics, context);
			case 58:
				return validatePhraseCheckFactor((Float)value, diagnostics, context);
			case 59:
				return validatePhraseCheckFactorObject((Float)value, diagnostics, context);
			case 60:
				return validateRuleCut((Long)value, diagnostics, context);
			case 61:
				return validateRuleCutObject((Long)value, diagnostics, context);
			case 62:
				return validateScoreSelectionObject((ScoreSelection)value, diagnostics, context);
			case 63:
				return validateSearchModeObject((SearchMode)value, diagnostics, context);
			case 64:
				return validateSimilarCalculationModeObject((SimilarCalculationMode)value, diagnostics, context);
			case 65:
				return validateSimilarCalculationModeStringObject((SimilarCalculationModeString)value, diagnostics, context);
			case 66:
				return validateSpellCheckFactor((Float)value, diagnostics, context);
			case 67:
				return validateSpellCheckFactorObject((Float)value, diagnostics, context);
			case 68:
				return validateWeight((Float)value, diagnostics, context);
			case 69:
				return validateWeightObject((Float)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Validates the AttributeView constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateAttributeView(AttributeView attributeView, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(attributeView, diagnostics, context);
	}

	/**
	 * Validates the Column constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateColumn(Column column, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(column, diagnostics, context);
	}

	/**
	 * Validates the ColumnConditionBase constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateColumnConditionBase(ColumnConditionBase columnConditionBase, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(columnConditionBase, diagnostics, context);
	}

	/**
	 * Validates the ColumnConditionIfEquals constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateColumnConditionIfEquals(ColumnConditionIfEquals columnConditionIfEquals, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(columnConditionIfEquals, diagnostics, context);
	}

	/**
	 * Validates the ColumnConditionIfMissing constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateColumnConditionIfMissing(ColumnConditionIfMissing columnConditionIfMissing, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(columnConditionIfMissing, diagnostics, context);
	}

	/**
	 * Validates the ColumnConditionIfNotEmpty constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateColumnConditionIfNotEmpty(ColumnConditionIfNotEmpty columnConditionIfNotEmpty, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(columnConditionIfNotEmpty, diagnostics, context);
	}

	/**
	 * Validates the ColumnConditionIfNotEquals constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateColumnConditionIfNotEquals(ColumnConditionIfNotEquals columnConditionIfNotEquals, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(columnConditionIfNotEquals, diagnostics, context);
	}

	/**
	 * Validates the DateColumnOptions constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateDateColumnOptions(DateColumnOptions dateColumnOptions, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dateColumnOptions, diagnostics, context);
	}

	/**
	 * Validates the DocumentRoot constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the KeyColumn constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateKeyColumn(KeyColumn keyColumn, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(keyColumn, diagnostics, context);
	}

	/**
	 * Validates the ListIdTableBased constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateListIdTableBased(ListIdTableBased listIdTableBased, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(listIdTableBased, diagnostics, context);
	}

	/**
	 * Validates the Rule constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateRule(Rule rule, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(rule, diagnostics, context);
	}

	/**
	 * Validates the RuleSet constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateRuleSet(RuleSet ruleSet, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ruleSet, diagnostics, context);
	}

	/**
	 * Validates the StopwordsTableBased constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateStopwordsTableBased(StopwordsTableBased stopwordsTableBased, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(stopwordsTableBased, diagnostics, context);
	}

	/**
	 * Validates the StopwordTermMappingColumnTableBased constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateStopwordTermMappingColumnTableBased(StopwordTermMappingColumnTableBased stopwordTermMappingColumnTableBased, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(stopwordTermMappingColumnTableBased, diagnostics, context);
	}

	/**
	 * Validates the StringColumnOptions constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateStringColumnOptions(StringColumnOptions stringColumnOptions, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(stringColumnOptions, diagnostics, context);
	}

	/**
	 * Validates the TermMappingsTableBased constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateTermMappingsTableBased(TermMappingsTableBased termMappingsTableBased, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(termMappingsTableBased, diagnostics, context);
	}

	/**
	 * Validates the TextColumnOptions constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateTextColumnOptions(TextColumnOptions textColumnOptions, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(textColumnOptions, diagnostics, context);
	}

	/**
	 * Validates the ColumnConditionAction constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateColumnConditionAction(ColumnConditionAction columnConditionAction, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this enumeration type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the ConsiderNonMatchingTokens constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateConsiderNonMatchingTokens(ConsiderNonMatchingTokens considerNonMatchingTokens, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this enumeration type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the ScoreSelection constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateScoreSelection(ScoreSelection scoreSelection, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this enumeration type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the SearchMode constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateSearchMode(SearchMode searchMode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this enumeration type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the SimilarCalculationMode constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateSimilarCalculationMode(SimilarCalculationMode similarCalculationMode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this enumeration type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the SimilarCalculationModeString constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateSimilarCalculationModeString(SimilarCalculationModeString similarCalculationModeString, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this enumeration type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the AbbreviationSimilarity constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateAbbreviationSimilarity(float abbreviationSimilarity, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateAbbreviationSimilarity_Min(abbreviationSimilarity, diagnostics, context);
		if (result || diagnostics != null) result &= validateAbbreviationSimilarity_Max(abbreviationSimilarity, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Abbreviation Similarity</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float ABBREVIATION_SIMILARITY__MIN__VALUE = 0.0F;

	public boolean validateAbbreviationSimilarity_Min(float abbreviationSimilarity, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = abbreviationSimilarity >= ABBREVIATION_SIMILARITY__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(SearchRuleSetPackage.Literals.ABBREVIATION_SIMILARITY, abbreviationSimilarity, ABBREVIATION_SIMILARITY__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>Abbreviation Similarity</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float ABBREVIATION_SIMILARITY__MAX__VALUE = 1.0F;

	public boolean validateAbbreviationSimilarity_Max(float abbreviationSimilarity, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = abbreviationSimilarity <= ABBREVIATION_SIMILARITY__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(SearchRuleSetPackage.Literals.ABBREVIATION_SIMILARITY, abbreviationSimilarity, ABBREVIATION_SIMILARITY__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the AbbreviationSimilarityObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateAbbreviationSimilarityObject(Float abbreviationSimilarityObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateAbbreviationSimilarity_Min(abbreviationSimilarityObject, diagnostics, context);
		if (result || diagnostics != null) result &= validateAbbreviationSimilarity_Max(abbreviationSimilarityObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the AndSymmetric constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateAndSymmetric(boolean andSymmetric, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this simple type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the AndSymmetricObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateAndSymmetricObject(Boolean andSymmetricObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this simple type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the AndThreshold constraint.
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public boolean validateAndThreshold(float andThreshold, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateAndThreshold_Min(andThreshold, diagnostics, context);
		if (result || diagnostics != null) result &= validateAndThreshold_Max(andThreshold, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>And Threshold</em>'.
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public static final float AND_THRESHOLD__MIN__VALUE = 0.0F;

	public boolean validateAndThreshold_Min(float andThreshold, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = andThreshold >= AND_THRESHOLD__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(SearchRuleSetPackage.Literals.AND_THRESHOLD, andThreshold, AND_THRESHOLD__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>And Threshold</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float AND_THRESHOLD__MAX__VALUE = 1.0F;

	public boolean validateAndThreshold_Max(float andThreshold, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = andThreshold <= AND_THRESHOLD__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(SearchRuleSetPackage.Literals.AND_THRESHOLD, andThreshold, AND_THRESHOLD__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the AndThresholdObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public boolean validateAndThresholdObject(Float andThresholdObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateAndThreshold_Min(andThresholdObject, diagnostics, context);
		if (result || diagnostics != null) result &= validateAndThreshold_Max(andThresholdObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the BestMatchingTokenWeight constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateBestMatchingTokenWeight(float bestMatchingTokenWeight, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateBestMatchingTokenWeight_Min(bestMatchingTokenWeight, diagnostics, context);
		if (result || diagnostics != null) result &= validateBestMatchingTokenWeight_Max(bestMatchingTokenWeight, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Best Matching Token Weight</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float BEST_MATCHING_TOKEN_WEIGHT__MIN__VALUE = 0.0F;

	public boolean validateBestMatchingTokenWeight_Min(float bestMatchingTokenWeight, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = bestMatchingTokenWeight >= BEST_MATCHING_TOKEN_WEIGHT__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(SearchRuleSetPackage.Literals.BEST_MATCHING_TOKEN_WEIGHT, bestMatchingTokenWeight, BEST_MATCHING_TOKEN_WEIGHT__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>Best Matching Token Weight</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float BEST_MATCHING_TOKEN_WEIGHT__MAX__VALUE = 1.0F;

	public boolean validateBestMatchingTokenWeight_Max(float bestMatchingTokenWeight, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = bestMatchingTokenWeight <= BEST_MATCHING_TOKEN_WEIGHT__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(SearchRuleSetPackage.Literals.BEST_MATCHING_TOKEN_WEIGHT, bestMatchingTokenWeight, BEST_MATCHING_TOKEN_WEIGHT__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the BestMatchingTokenWeightObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateBestMatchingTokenWeightObject(Float bestMatchingTokenWeightObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateBestMatchingTokenWeight_Min(bestMatchingTokenWeightObject, diagnostics, context);
		if (result || diagnostics != null) result &= validateBestMatchingTokenWeight_Max(bestMatchingTokenWeightObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ColumnConditionActionObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateColumnConditionActionObject(ColumnConditionAction columnConditionActionObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this enumeration type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the ComposeWords constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateComposeWords(int composeWords, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateComposeWords_Min(composeWords, diagnostics, context);
		if (result || diagnostics != null) result &= validateComposeWords_Max(composeWords, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Compose Words</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final int COMPOSE_WORDS__MIN__VALUE = 1;

	public boolean validateComposeWords_Min(int composeWords, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = composeWords >= COMPOSE_WORDS__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(SearchRuleSetPackage.Literals.COMPOSE_WORDS, composeWords, COMPOSE_WORDS__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>Compose Words</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final int COMPOSE_WORDS__MAX__VALUE = 5;

	public boolean validateComposeWords_Max(int composeWords, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = composeWords <= COMPOSE_WORDS__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(SearchRuleSetPackage.Literals.COMPOSE_WORDS, composeWords, COMPOSE_WORDS__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ComposeWordsObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateComposeWordsObject(Integer composeWordsObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateComposeWords_Min(composeWordsObject, diagnostics, context);
		if (result || diagnostics != null) result &= validateComposeWords_Max(composeWordsObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the CompoundWordWeight constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateCompoundWordWeight(float compoundWordWeight, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateCompoundWordWeight_Min(compoundWordWeight, diagnostics, context);
		if (result || diagnostics != null) result &= validateCompoundWordWeight_Max(compoundWordWeight, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Compound Word Weight</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float COMPOUND_WORD_WEIGHT__MIN__VALUE = 0.0F;

	public boolean validateCompoundWordWeight_Min(float compoundWordWeight, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = compoundWordWeight >= COMPOUND_WORD_WEIGHT__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(SearchRuleSetPackage.Literals.COMPOUND_WORD_WEIGHT, compoundWordWeight, COMPOUND_WORD_WEIGHT__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>Compound Word Weight</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float COMPOUND_WORD_WEIGHT__MAX__VALUE = 1.0F;

	public boolean validateCompoundWordWeight_Max(float compoundWordWeight, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = compoundWordWeight <= COMPOUND_WORD_WEIGHT__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(SearchRuleSetPackage.Literals.COMPOUND_WORD_WEIGHT, compoundWordWeight, COMPOUND_WORD_WEIGHT__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the CompoundWordWeightObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateCompoundWordWeightObject(Float compoundWordWeightObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateCompoundWordWeight_Min(compoundWordWeightObject, diagnostics, context);
		if (result || diagnostics != null) result &= validateCompoundWordWeight_Max(compoundWordWeightObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ConsiderNonMatchingTokensObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateConsiderNonMatchingTokensObject(ConsiderNonMatchingTokens considerNonMatchingTokensObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this enumeration type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the DecomposeWords constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateDecomposeWords(int decomposeWords, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateDecomposeWords_Min(decomposeWords, diagnostics, context);
		if (result || diagnostics != null) result &= validateDecomposeWords_Max(decomposeWords, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Decompose Words</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final int DECOMPOSE_WORDS__MIN__VALUE = 1;

	public boolean validateDecomposeWords_Min(int decomposeWords, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = decomposeWords >= DECOMPOSE_WORDS__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(SearchRuleSetPackage.Literals.DECOMPOSE_WORDS, decomposeWords, DECOMPOSE_WORDS__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>Decompose Words</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final int DECOMPOSE_WORDS__MAX__VALUE = 5;

	public boolean validateDecomposeWords_Max(int decomposeWords, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = decomposeWords <= DECOMPOSE_WORDS__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(SearchRuleSetPackage.Literals.DECOMPOSE_WORDS, decomposeWords, DECOMPOSE_WORDS__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the DecomposeWordsObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateDecomposeWordsObject(Integer decomposeWordsObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateDecomposeWords_Min(decomposeWordsObject, diagnostics, context);
		if (result || diagnostics != null) result &= validateDecomposeWords_Max(decomposeWordsObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the EmptyMatchesNull constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateEmptyMatchesNull(boolean emptyMatchesNull, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this simple type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the EmptyMatchesNullObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateEmptyMatchesNullObject(Boolean emptyMatchesNullObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this simple type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the EmptyScore constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateEmptyScore(float emptyScore, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateEmptyScore_Min(emptyScore, diagnostics, context);
		if (result || diagnostics != null) result &= validateEmptyScore_Max(emptyScore, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Empty Score</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float EMPTY_SCORE__MIN__VALUE = 0.0F;

	public boolean validateEmptyScore_Min(float emptyScore, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = emptyScore >= EMPTY_SCORE__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(SearchRuleSetPackage.Literals.EMPTY_SCORE, emptyScore, EMPTY_SCORE__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>Empty Score</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float EMPTY_SCORE__MAX__VALUE = 1.0F;

	public boolean validateEmptyScore_Max(float emptyScore, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = emptyScore <= EMPTY_SCORE__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(SearchRuleSetPackage.Literals.EMPTY_SCORE, emptyScore, EMPTY_SCORE__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the EmptyScoreObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateEmptyScoreObject(Float emptyScoreObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateEmptyScore_Min(emptyScoreObject, diagnostics, context);
		if (result || diagnostics != null) result &= validateEmptyScore_Max(emptyScoreObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the EnableInterScriptMatching constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateEnableInterScriptMatching(boolean enableInterScriptMatching, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this simple type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the EnableInterScriptMatchingObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateEnableInterScriptMatchingObject(Boolean enableInterScriptMatchingObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this simple type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the EnableReturnAll constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateEnableReturnAll(boolean enableReturnAll, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this simple type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the EnableReturnAllObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateEnableReturnAllObject(Boolean enableReturnAllObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this simple type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the EnableStopwordsTermMappings constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateEnableStopwordsTermMappings(boolean enableStopwordsTermMappings, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this simple type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the EnableStopwordsTermMappingsObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateEnableStopwordsTermMappingsObject(Boolean enableStopwordsTermMappingsObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this simple type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the ExcessTokenWeight constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateExcessTokenWeight(float excessTokenWeight, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateExcessTokenWeight_Min(excessTokenWeight, diagnostics, context);
		if (result || diagnostics != null) result &= validateExcessTokenWeight_Max(excessTokenWeight, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Excess Token Weight</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float EXCESS_TOKEN_WEIGHT__MIN__VALUE = 0.0F;

	public boolean validateExcessTokenWeight_Min(float excessTokenWeight, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = excessTokenWeight >= EXCESS_TOKEN_WEIGHT__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(SearchRuleSetPackage.Literals.EXCESS_TOKEN_WEIGHT, excessTokenWeight, EXCESS_TOKEN_WEIGHT__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>Excess Token Weight</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float EXCESS_TOKEN_WEIGHT__MAX__VALUE = 1.0F;

	public boolean validateExcessTokenWeight_Max(float excessTokenWeight, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = excessTokenWeight <= EXCESS_TOKEN_WEIGHT__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(SearchRuleSetPackage.Literals.EXCESS_TOKEN_WEIGHT, excessTokenWeight, EXCESS_TOKEN_WEIGHT__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ExcessTokenWeightObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateExcessTokenWeightObject(Float excessTokenWeightObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateExcessTokenWeight_Min(excessTokenWeightObject, diagnostics, context);
		if (result || diagnostics != null) result &= validateExcessTokenWeight_Max(excessTokenWeightObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxDateDistance constraint.
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public boolean validateMaxDateDistance(int maxDateDistance, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = xmlTypeValidator.validateUnsignedShort_Min(maxDateDistance, diagnostics, context);
		if (result || diagnostics != null) result &= xmlTypeValidator.validateUnsignedShort_Max(maxDateDistance, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxDateDistanceObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public boolean validateMaxDateDistanceObject(Integer maxDateDistanceObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = xmlTypeValidator.validateUnsignedShort_Min(maxDateDistanceObject, diagnostics, context);
		if (result || diagnostics != null) result &= xmlTypeValidator.validateUnsignedShort_Max(maxDateDistanceObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinFuzziness constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateMinFuzziness(float minFuzziness, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateMinFuzziness_Min(minFuzziness, diagnostics, context);
		if (result || diagnostics != null) result &= validateMinFuzziness_Max(minFuzziness, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Min Fuzziness</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float MIN_FUZZINESS__MIN__VALUE = 0.0F;

	public boolean validateMinFuzziness_Min(float minFuzziness, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = minFuzziness >= MIN_FUZZINESS__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(SearchRuleSetPackage.Literals.MIN_FUZZINESS, minFuzziness, MIN_FUZZINESS__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>Min Fuzziness</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float MIN_FUZZINESS__MAX__VALUE = 1.0F;

	public boolean validateMinFuzziness_Max(float minFuzziness, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = minFuzziness <= MIN_FUZZINESS__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(SearchRuleSetPackage.Literals.MIN_FUZZINESS, minFuzziness, MIN_FUZZINESS__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinFuzzinessObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateMinFuzzinessObject(Float minFuzzinessObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateMinFuzziness_Min(minFuzzinessObject, diagnostics, context);
		if (result || diagnostics != null) result &= validateMinFuzziness_Max(minFuzzinessObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinTextScore constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateMinTextScore(float minTextScore, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateMinTextScore_Min(minTextScore, diagnostics, context);
		if (result || diagnostics != null) result &= validateMinTextScore_Max(minTextScore, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Min Text Score</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float MIN_TEXT_SCORE__MIN__VALUE = 0.0F;

	public boolean validateMinTextScore_Min(float minTextScore, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = minTextScore >= MIN_TEXT_SCORE__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(SearchRuleSetPackage.Literals.MIN_TEXT_SCORE, minTextScore, MIN_TEXT_SCORE__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>Min Text Score</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float MIN_TEXT_SCORE__MAX__VALUE = 1.0F;

	public boolean validateMinTextScore_Max(float minTextScore, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = minTextScore <= MIN_TEXT_SCORE__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(SearchRuleSetPackage.Literals.MIN_TEXT_SCORE, minTextScore, MIN_TEXT_SCORE__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinTextScoreObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateMinTextScoreObject(Float minTextScoreObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateMinTextScore_Min(minTextScoreObject, diagnostics, context);
		if (result || diagnostics != null) result &= validateMinTextScore_Max(minTextScoreObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the PhraseCheckFactor constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validatePhraseCheckFactor(float phraseCheckFactor, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validatePhraseCheckFactor_Min(phraseCheckFactor, diagnostics, context);
		if (result || diagnostics != null) result &= validatePhraseCheckFactor_Max(phraseCheckFactor, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Phrase Check Factor</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float PHRASE_CHECK_FACTOR__MIN__VALUE = 0.0F;

	public boolean validatePhraseCheckFactor_Min(float phraseCheckFactor, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = phraseCheckFactor >= PHRASE_CHECK_FACTOR__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(SearchRuleSetPackage.Literals.PHRASE_CHECK_FACTOR, phraseCheckFactor, PHRASE_CHECK_FACTOR__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>Phrase Check Factor</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float PHRASE_CHECK_FACTOR__MAX__VALUE = 1.0F;

	public boolean validatePhraseCheckFactor_Max(float phraseCheckFactor, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = phraseCheckFactor <= PHRASE_CHECK_FACTOR__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(SearchRuleSetPackage.Literals.PHRASE_CHECK_FACTOR, phraseCheckFactor, PHRASE_CHECK_FACTOR__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the PhraseCheckFactorObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validatePhraseCheckFactorObject(Float phraseCheckFactorObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validatePhraseCheckFactor_Min(phraseCheckFactorObject, diagnostics, context);
		if (result || diagnostics != null) result &= validatePhraseCheckFactor_Max(phraseCheckFactorObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the RuleCut constraint.
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public boolean validateRuleCut(long ruleCut, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = xmlTypeValidator.validateUnsignedInt_Min(ruleCut, diagnostics, context);
		if (result || diagnostics != null) result &= xmlTypeValidator.validateUnsignedInt_Max(ruleCut, diagnostics, context);
		return result;
	}

	/**
	 * Validates the RuleCutObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	public boolean validateRuleCutObject(Long ruleCutObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = xmlTypeValidator.validateUnsignedInt_Min(ruleCutObject, diagnostics, context);
		if (result || diagnostics != null) result &= xmlTypeValidator.validateUnsignedInt_Max(ruleCutObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ScoreSelectionObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateScoreSelectionObject(ScoreSelection scoreSelectionObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this enumeration type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the SearchModeObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateSearchModeObject(SearchMode searchModeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this enumeration type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the SimilarCalculationModeObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateSimilarCalculationModeObject(SimilarCalculationMode similarCalculationModeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this enumeration type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the SimilarCalculationModeStringObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateSimilarCalculationModeStringObject(SimilarCalculationModeString similarCalculationModeStringObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// this enumeration type has no constraints (including default constraints)
		return true;
	}

	/**
	 * Validates the SpellCheckFactor constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateSpellCheckFactor(float spellCheckFactor, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateSpellCheckFactor_Min(spellCheckFactor, diagnostics, context);
		if (result || diagnostics != null) result &= validateSpellCheckFactor_Max(spellCheckFactor, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Spell Check Factor</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float SPELL_CHECK_FACTOR__MIN__VALUE = 0.0F;

	public boolean validateSpellCheckFactor_Min(float spellCheckFactor, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = spellCheckFactor >= SPELL_CHECK_FACTOR__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(SearchRuleSetPackage.Literals.SPELL_CHECK_FACTOR, spellCheckFactor, SPELL_CHECK_FACTOR__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>Spell Check Factor</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float SPELL_CHECK_FACTOR__MAX__VALUE = 1.0F;

	public boolean validateSpellCheckFactor_Max(float spellCheckFactor, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = spellCheckFactor <= SPELL_CHECK_FACTOR__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(SearchRuleSetPackage.Literals.SPELL_CHECK_FACTOR, spellCheckFactor, SPELL_CHECK_FACTOR__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the SpellCheckFactorObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateSpellCheckFactorObject(Float spellCheckFactorObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateSpellCheckFactor_Min(spellCheckFactorObject, diagnostics, context);
		if (result || diagnostics != null) result &= validateSpellCheckFactor_Max(spellCheckFactorObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Weight constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateWeight(float weight, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateWeight_Min(weight, diagnostics, context);
		if (result || diagnostics != null) result &= validateWeight_Max(weight, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Weight</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float WEIGHT__MIN__VALUE = 0.0F;

	public boolean validateWeight_Min(float weight, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = weight >= WEIGHT__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(SearchRuleSetPackage.Literals.WEIGHT, weight, WEIGHT__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>Weight</em>'.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public static final float WEIGHT__MAX__VALUE = 1.0F;

	public boolean validateWeight_Max(float weight, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = weight <= WEIGHT__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(SearchRuleSetPackage.Literals.WEIGHT, weight, WEIGHT__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the WeightObject constraint.
	 * <!-- begin-user-doc -->
	 * @generated
	 * <!-- end-user-doc -->
	 */
	public boolean validateWeightObject(Float weightObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateWeight_Min(weightObject, diagnostics, context);
		if (result || diagnostics != null) result &= validateWeight_Max(weightObject, diagnostics, context);
		return result;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return super.getResourceLocator();
	}

} //SearchRuleSetValidator
