/*
 * Describes the search rule set metamodel to the Eclipse Modeling Framework (EMF) as a package
 * interface. Int constants number its classifiers and each class's structural features. Getter
 * methods return the matching EClass, EReference, EAttribute, EEnum and EDataType objects, and the
 * nested Literals interface holds those same objects as constants. The single package object
 * eINSTANCE comes from SearchRuleSetPackageImpl.init(), and every Literals field is read through
 * it. The int ids and the returned metamodel objects describe one model from two sides, so both
 * must stay in step with the implementation that builds it.
 */
package com.sap.ndb.studio.model.searchruleset;

import com.sap.ndb.studio.model.searchruleset.impl.SearchRuleSetPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage lets EMF resources, factories and reflective code treat this model like any
 * other registered package. The ids and getters declared here add typed access on top of that
 * generic API.
 */
public interface SearchRuleSetPackage extends EPackage {

	/**
	 * These three values describe the package to EMF: a short name, the namespace URI that
	 * identifies this model's elements in serialized XML, and the preferred namespace prefix.
	 * Changing the URI changes the namespace that saved documents must use to be read back as this
	 * model.
	 */
	String eNAME = "searchruleset";
	String eNS_URI = "http://www.sap.com/ndb/SearchRuleSet.ecore";
	String eNS_PREFIX = "SearchRuleSet";

	/**
	 * Initialized once, when the interface itself is initialized, by calling the implementation's
	 * static init(). Any read of a Literals constant goes through this field first, so the
	 * metamodel is always built before a literal is handed out.
	 */
	SearchRuleSetPackage eINSTANCE = SearchRuleSetPackageImpl.init();

	/**
	 * Two numbering schemes share this block. Unsuffixed names such as ATTRIBUTE_VIEW (0) or
	 * COLUMN (1) are classifier ids in a single package-wide sequence. Names with a double
	 * underscore are feature ids local to their class, starting at 0. For ATTRIBUTE_VIEW the
	 * features run KEY_COLUMN 0, NAME 1, NON_UNIQUE_KEYS 2, and the _FEATURE_COUNT constant is the
	 * last id plus one, here 3.
	 */
	int ATTRIBUTE_VIEW = 0;
	int ATTRIBUTE_VIEW__KEY_COLUMN = 0;
	int ATTRIBUTE_VIEW__NAME = 1;
	int ATTRIBUTE_VIEW__NON_UNIQUE_KEYS = 2;
	int ATTRIBUTE_VIEW_FEATURE_COUNT = 3;
	/**
	 * COLUMN has ten features, ids 0 to 9. The first seven are the three option references and the
	 * four condition references, and the last three are MIN_FUZZINESS, NAME and WEIGHT.
	 * COLUMN__WEIGHT is therefore 9 and COLUMN_FEATURE_COUNT is 10. A feature added here must take
	 * the next id and raise the count to match.
	 */
	int COLUMN = 1;
	int COLUMN__TEXT_COLUMN_OPTIONS = 0;
	int COLUMN__STRING_COLUMN_OPTIONS = 1;
	int COLUMN__DATE_COLUMN_OPTIONS = 2;
	int COLUMN__IF_EQUALS = 3;
	int COLUMN__IF_NOT_EQUALS = 4;
	int COLUMN__IF_NOT_EMPTY = 5;
	int COLUMN__IF_MISSING = 6;
	int COLUMN__MIN_FUZZINESS = 7;
	int COLUMN__NAME = 8;
	int COLUMN__WEIGHT = 9;
	int COLUMN_FEATURE_COUNT = 10;
	/**
	 * The condition classes share one layout. In each of the four COLUMN_CONDITION_IF_* classes,
	 * ACTION is 0 and REPLACE_BY is 1, the same ids as on this base class. Any extra feature a
	 * condition class has starts at 2.
	 */
	int COLUMN_CONDITION_BASE = 2;
	int COLUMN_CONDITION_BASE__ACTION = 0;
	int COLUMN_CONDITION_BASE__REPLACE_BY = 1;
	int COLUMN_CONDITION_BASE_FEATURE_COUNT = 2;
	/**
	 * IF_EQUALS repeats the base ids for ACTION (0) and REPLACE_BY (1) and adds VALUE at 2, giving
	 * a feature count of 3. IF_NOT_EQUALS below follows the same shape.
	 */
	int COLUMN_CONDITION_IF_EQUALS = 3;
	int COLUMN_CONDITION_IF_EQUALS__ACTION = 0;
	int COLUMN_CONDITION_IF_EQUALS__REPLACE_BY = 1;
	int COLUMN_CONDITION_IF_EQUALS__VALUE = 2;
	int COLUMN_CONDITION_IF_EQUALS_FEATURE_COUNT = 3;
	/**
	 * IF_MISSING and IF_NOT_EMPTY add nothing beyond ACTION and REPLACE_BY, so their feature count
	 * equals the base count of 2.
	 */
	int COLUMN_CONDITION_IF_MISSING = 4;
	int COLUMN_CONDITION_IF_MISSING__ACTION = 0;
	int COLUMN_CONDITION_IF_MISSING__REPLACE_BY = 1;
	int COLUMN_CONDITION_IF_MISSING_FEATURE_COUNT = 2;
	int COLUMN_CONDITION_IF_NOT_EMPTY = 5;
	int COLUMN_CONDITION_IF_NOT_EMPTY__ACTION = 0;
	int COLUMN_CONDITION_IF_NOT_EMPTY__REPLACE_BY = 1;
	int COLUMN_CONDITION_IF_NOT_EMPTY_FEATURE_COUNT = 2;
	int COLUMN_CONDITION_IF_NOT_EQUALS = 6;
	int COLUMN_CONDITION_IF_NOT_EQUALS__ACTION = 0;
	int COLUMN_CONDITION_IF_NOT_EQUALS__REPLACE_BY = 1;
	int COLUMN_CONDITION_IF_NOT_EQUALS__VALUE = 2;
	int COLUMN_CONDITION_IF_NOT_EQUALS_FEATURE_COUNT = 3;
	/**
	 * The date options keep only four of the settings that the string and text option classes also
	 * carry. MAX_DATE_DISTANCE (2) has no counterpart in those classes.
	 */
	int DATE_COLUMN_OPTIONS = 7;
	int DATE_COLUMN_OPTIONS__EMPTY_MATCHES_NULL = 0;
	int DATE_COLUMN_OPTIONS__EMPTY_SCORE = 1;
	int DATE_COLUMN_OPTIONS__MAX_DATE_DISTANCE = 2;
	int DATE_COLUMN_OPTIONS__RETURN_ALL = 3;
	int DATE_COLUMN_OPTIONS_FEATURE_COUNT = 4;
	/**
	 * Root object for an XML document of this model. MIXED, XMLNS_PREFIX_MAP and
	 * XSI_SCHEMA_LOCATION carry document-level XML details, and RULE_SET (3) holds the top-level
	 * rule set element.
	 */
	int DOCUMENT_ROOT = 8;
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	int DOCUMENT_ROOT__RULE_SET = 3;
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;
	/**
	 * KEY_COLUMN and LIST_ID_TABLE_BASED each carry exactly one feature at id 0, so each has a
	 * feature count of 1.
	 */
	int KEY_COLUMN = 9;
	int KEY_COLUMN__NAME = 0;
	int KEY_COLUMN_FEATURE_COUNT = 1;
	int LIST_ID_TABLE_BASED = 10;
	int LIST_ID_TABLE_BASED__ID = 0;
	int LIST_ID_TABLE_BASED_FEATURE_COUNT = 1;
	/**
	 * A rule holds its COLUMN reference at 0, followed by MIN_FUZZINESS, NAME, RULE_CUT and
	 * WEIGHT. MIN_FUZZINESS and WEIGHT also appear on COLUMN, but at different ids there (7 and
	 * 9), so each id is only valid for the class named in its prefix.
	 */
	int RULE = 11;
	int RULE__COLUMN = 0;
	int RULE__MIN_FUZZINESS = 1;
	int RULE__NAME = 2;
	int RULE__RULE_CUT = 3;
	int RULE__WEIGHT = 4;
	int RULE_FEATURE_COUNT = 5;
	/**
	 * The rule set gathers the attribute view, the stopword and term-mapping table references and
	 * the rules at ids 0 to 3, and keeps its own SCORE_SELECTION value at 4.
	 */
	int RULE_SET = 12;
	int RULE_SET__ATTRIBUTE_VIEW = 0;
	int RULE_SET__STOPWORDS_TABLE_BASED = 1;
	int RULE_SET__TERM_MAPPINGS_TABLE_BASED = 2;
	int RULE_SET__RULE = 3;
	int RULE_SET__SCORE_SELECTION = 4;
	int RULE_SET_FEATURE_COUNT = 5;
	/**
	 * STOPWORDS_TABLE_BASED and TERM_MAPPINGS_TABLE_BASED (16) have the same shape: COLUMN at 0,
	 * SCHEMA at 1 and TABLE at 2, with a count of 3.
	 */
	int STOPWORDS_TABLE_BASED = 13;
	int STOPWORDS_TABLE_BASED__COLUMN = 0;
	int STOPWORDS_TABLE_BASED__SCHEMA = 1;
	int STOPWORDS_TABLE_BASED__TABLE = 2;
	int STOPWORDS_TABLE_BASED_FEATURE_COUNT = 3;
	/**
	 * Each entry has a LIST reference at 0 and a NAME at 1. Its LIST feature points onward to list
	 * ids, the shape that LIST_ID_TABLE_BASED describes.
	 */
	int STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED = 14;
	int STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__LIST = 0;
	int STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__NAME = 1;
	int STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED_FEATURE_COUNT = 2;
	/**
	 * Several names recur between the string and text option classes with different ids. For
	 * example, ENABLE_TERM_MAPPINGS is 2 here but 11 on TEXT_COLUMN_OPTIONS, and
	 * EMPTY_MATCHES_NULL happens to be 0 on both. Always use the constant prefixed with the
	 * object's own class.
	 */
	int STRING_COLUMN_OPTIONS = 15;
	int STRING_COLUMN_OPTIONS__EMPTY_MATCHES_NULL = 0;
	int STRING_COLUMN_OPTIONS__EMPTY_SCORE = 1;
	int STRING_COLUMN_OPTIONS__ENABLE_TERM_MAPPINGS = 2;
	int STRING_COLUMN_OPTIONS__INTER_SCRIPT_MATCHING = 3;
	int STRING_COLUMN_OPTIONS__RETURN_ALL = 4;
	int STRING_COLUMN_OPTIONS__SEARCH_MODE = 5;
	int STRING_COLUMN_OPTIONS__SIMILAR_CALCULATION_MODE = 6;
	int STRING_COLUMN_OPTIONS__SPELL_CHECK_FACTOR = 7;
	int STRING_COLUMN_OPTIONS_FEATURE_COUNT = 8;
	int TERM_MAPPINGS_TABLE_BASED = 16;
	int TERM_MAPPINGS_TABLE_BASED__COLUMN = 0;
	int TERM_MAPPINGS_TABLE_BASED__SCHEMA = 1;
	int TERM_MAPPINGS_TABLE_BASED__TABLE = 2;
	int TERM_MAPPINGS_TABLE_BASED_FEATURE_COUNT = 3;
	/**
	 * The largest class, with nineteen features at ids 0 to 18. The last class id is 17, so enum
	 * ids continue from 18.
	 */
	int TEXT_COLUMN_OPTIONS = 17;
	int TEXT_COLUMN_OPTIONS__ABBREVIATION_SIMILARITY = 0;
	int TEXT_COLUMN_OPTIONS__AND_SYMMETRIC = 1;
	int TEXT_COLUMN_OPTIONS__AND_THRESHOLD = 2;
	int TEXT_COLUMN_OPTIONS__BEST_MATCHING_TOKEN_WEIGHT = 3;
	int TEXT_COLUMN_OPTIONS__COMPOSE_WORDS = 4;
	int TEXT_COLUMN_OPTIONS__COMPOUND_WORD_WEIGHT = 5;
	int TEXT_COLUMN_OPTIONS__CONSIDER_NON_MATCHING_TOKENS = 6;
	int TEXT_COLUMN_OPTIONS__DECOMPOSE_WORDS = 7;
	int TEXT_COLUMN_OPTIONS__EMPTY_MATCHES_NULL = 8;
	int TEXT_COLUMN_OPTIONS__EMPTY_SCORE = 9;
	int TEXT_COLUMN_OPTIONS__ENABLE_STOPWORDS = 10;
	int TEXT_COLUMN_OPTIONS__ENABLE_TERM_MAPPINGS = 11;
	int TEXT_COLUMN_OPTIONS__EXCESS_TOKEN_WEIGHT = 12;
	int TEXT_COLUMN_OPTIONS__INTER_SCRIPT_MATCHING = 13;
	int TEXT_COLUMN_OPTIONS__MIN_TEXT_SCORE = 14;
	int TEXT_COLUMN_OPTIONS__PHRASE_CHECK_FACTOR = 15;
	int TEXT_COLUMN_OPTIONS__RETURN_ALL = 16;
	int TEXT_COLUMN_OPTIONS__SIMILAR_CALCULATION_MODE = 17;
	int TEXT_COLUMN_OPTIONS__SPELL_CHECK_FACTOR = 18;
	int TEXT_COLUMN_OPTIONS_FEATURE_COUNT = 19;
	/**
	 * Ids 18 to 23 are the enumerations. They share the classifier sequence with the classes above
	 * and the data types below, so inserting a classifier shifts every later id.
	 */
	int COLUMN_CONDITION_ACTION = 18;
	int CONSIDER_NON_MATCHING_TOKENS = 19;
	int SCORE_SELECTION = 20;
	int SEARCH_MODE = 21;
	int SIMILAR_CALCULATION_MODE = 22;
	int SIMILAR_CALCULATION_MODE_STRING = 23;
	/**
	 * From 24 to 69 the data types follow in alphabetical order. Most come as a pair with the
	 * _OBJECT variant at the next id: ABBREVIATION_SIMILARITY is 24 and
	 * ABBREVIATION_SIMILARITY_OBJECT is 25.
	 */
	int ABBREVIATION_SIMILARITY = 24;
	int ABBREVIATION_SIMILARITY_OBJECT = 25;
	int AND_SYMMETRIC = 26;
	int AND_SYMMETRIC_OBJECT = 27;
	int AND_THRESHOLD = 28;
	int AND_THRESHOLD_OBJECT = 29;
	int BEST_MATCHING_TOKEN_WEIGHT = 30;
	int BEST_MATCHING_TOKEN_WEIGHT_OBJECT = 31;
	/**
	 * This _OBJECT type has no unsuffixed twin in the data-type range, because
	 * COLUMN_CONDITION_ACTION is the enum at 18. CONSIDER_NON_MATCHING_TOKENS_OBJECT (37) and the
	 * four _OBJECT types at 62 to 65 follow the same pattern, so the pairs do not all start on an
	 * even id.
	 */
	int COLUMN_CONDITION_ACTION_OBJECT = 32;
	int COMPOSE_WORDS = 33;
	int COMPOSE_WORDS_OBJECT = 34;
	int COMPOUND_WORD_WEIGHT = 35;
	int COMPOUND_WORD_WEIGHT_OBJECT = 36;
	int CONSIDER_NON_MATCHING_TOKENS_OBJECT = 37;
	int DECOMPOSE_WORDS = 38;
	int DECOMPOSE_WORDS_OBJECT = 39;
	int EMPTY_MATCHES_NULL = 40;
	int EMPTY_MATCHES_NULL_OBJECT = 41;
	int EMPTY_SCORE = 42;
	int EMPTY_SCORE_OBJECT = 43;
	int ENABLE_INTER_SCRIPT_MATCHING = 44;
	int ENABLE_INTER_SCRIPT_MATCHING_OBJECT = 45;
	int ENABLE_RETURN_ALL = 46;
	int ENABLE_RETURN_ALL_OBJECT = 47;
	int ENABLE_STOPWORDS_TERM_MAPPINGS = 48;
	int ENABLE_STOPWORDS_TERM_MAPPINGS_OBJECT = 49;
	int EXCESS_TOKEN_WEIGHT = 50;
	int EXCESS_TOKEN_WEIGHT_OBJECT = 51;
	int MAX_DATE_DISTANCE = 52;
	int MAX_DATE_DISTANCE_OBJECT = 53;
	int MIN_FUZZINESS = 54;
	int MIN_FUZZINESS_OBJECT = 55;
	int MIN_TEXT_SCORE = 56;
	int MIN_TEXT_SCORE_OBJECT = 57;
	int PHRASE_CHECK_FACTOR = 58;
	int PHRASE_CHECK_FACTOR_OBJECT = 59;
	int RULE_CUT = 60;
	int RULE_CUT_OBJECT = 61;
	int SCORE_SELECTION_OBJECT = 62;
	int SEARCH_MODE_OBJECT = 63;
	int SIMILAR_CALCULATION_MODE_OBJECT = 64;
	int SIMILAR_CALCULATION_MODE_STRING_OBJECT = 65;
	int SPELL_CHECK_FACTOR = 66;
	int SPELL_CHECK_FACTOR_OBJECT = 67;
	int WEIGHT = 68;
	/**
	 * WEIGHT_OBJECT is the highest classifier id, so the package numbers 70 classifiers, 0 through
	 * 69.
	 */
	int WEIGHT_OBJECT = 69;

	/**
	 * Each getter returns the metamodel object that the same-named int constant identifies.
	 * Callers that need the EClass or feature itself, rather than its number, use these or the
	 * matching Literals field.
	 */
	EClass getAttributeView();

	EReference getAttributeView_KeyColumn();

	EAttribute getAttributeView_Name();

	EAttribute getAttributeView_NonUniqueKeys();

	EClass getColumn();

	EReference getColumn_TextColumnOptions();

	EReference getColumn_StringColumnOptions();

	EReference getColumn_DateColumnOptions();

	/**
	 * The feature ids for these four condition references are IF_EQUALS 3, IF_NOT_EQUALS 4,
	 * IF_NOT_EMPTY 5 and IF_MISSING 6. Use those constants, not the position of a getter in this
	 * list, when an id is needed.
	 */
	EReference getColumn_IfNotEmpty();

	EReference getColumn_IfEquals();

	EReference getColumn_IfNotEquals();

	EReference getColumn_IfMissing();

	EAttribute getColumn_MinFuzziness();

	EAttribute getColumn_Name();

	EAttribute getColumn_Weight();

	/**
	 * Only the base condition class exposes getters for action and replaceBy. The equals and
	 * not-equals classes add only their value attribute, and the missing and not-empty classes add
	 * no feature getters.
	 */
	EClass getColumnConditionBase();

	EAttribute getColumnConditionBase_Action();

	EAttribute getColumnConditionBase_ReplaceBy();

	EClass getColumnConditionIfEquals();

	EAttribute getColumnConditionIfEquals_Value();

	EClass getColumnConditionIfMissing();

	EClass getColumnConditionIfNotEmpty();

	EClass getColumnConditionIfNotEquals();

	EAttribute getColumnConditionIfNotEquals_Value();

	EClass getDateColumnOptions();

	EAttribute getDateColumnOptions_EmptyMatchesNull();

	EAttribute getDateColumnOptions_EmptyScore();

	EAttribute getDateColumnOptions_MaxDateDistance();

	EAttribute getDateColumnOptions_ReturnAll();

	/**
	 * These give access to the features of the document root. The rule set reference is the one
	 * that leads into the rest of the model.
	 */
	EClass getDocumentRoot();

	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_RuleSet();

	EClass getKeyColumn();

	EAttribute getKeyColumn_Name();

	EClass getListIdTableBased();

	EAttribute getListIdTableBased_Id();

	EClass getRule();

	EReference getRule_Column();

	EAttribute getRule_MinFuzziness();

	EAttribute getRule_Name();

	EAttribute getRule_RuleCut();

	EAttribute getRule_Weight();

	EClass getRuleSet();

	EReference getRuleSet_AttributeView();

	EReference getRuleSet_StopwordsTableBased();

	EReference getRuleSet_TermMappingsTableBased();

	EReference getRuleSet_Rule();

	EAttribute getRuleSet_ScoreSelection();

	EClass getStopwordsTableBased();

	EReference getStopwordsTableBased_Column();

	EAttribute getStopwordsTableBased_Schema();

	EAttribute getStopwordsTableBased_Table();

	EClass getStopwordTermMappingColumnTableBased();

	EReference getStopwordTermMappingColumnTableBased_List();

	EAttribute getStopwordTermMappingColumnTableBased_Name();

	EClass getStringColumnOptions();

	EAttribute getStringColumnOptions_EmptyMatchesNull();

	EAttribute getStringColumnOptions_EmptyScore();

	EAttribute getStringColumnOptions_EnableTermMappings();

	EAttribute getStringColumnOptions_InterScriptMatching();

	EAttribute getStringColumnOptions_ReturnAll();

	EAttribute getStringColumnOptions_SearchMode();

	EAttribute getStringColumnOptions_SimilarCalculationMode();

	EAttribute getStringColumnOptions_SpellCheckFactor();

	EClass getTermMappingsTableBased();

	EReference getTermMappingsTableBased_Column();

	EAttribute getTermMappingsTableBased_Schema();

	EAttribute getTermMappingsTableBased_Table();

	EClass getTextColumnOptions();

	EAttribute getTextColumnOptions_AbbreviationSimilarity();

	EAttribute getTextColumnOptions_AndSymmetric();

	EAttribute getTextColumnOptions_AndThreshold();

	EAttribute getTextColumnOptions_BestMatchingTokenWeight();

	EAttribute getTextColumnOptions_ComposeWords();

	EAttribute getTextColumnOptions_CompoundWordWeight();

	EAttribute getTextColumnOptions_ConsiderNonMatchingTokens();

	EAttribute getTextColumnOptions_DecomposeWords();

	EAttribute getTextColumnOptions_EmptyMatchesNull();

	EAttribute getTextColumnOptions_EmptyScore();

	EAttribute getTextColumnOptions_EnableStopwords();

	EAttribute getTextColumnOptions_EnableTermMappings();

	EAttribute getTextColumnOptions_ExcessTokenWeight();

	EAttribute getTextColumnOptions_InterScriptMatching();

	EAttribute getTextColumnOptions_MinTextScore();

	EAttribute getTextColumnOptions_PhraseCheckFactor();

	EAttribute getTextColumnOptions_ReturnAll();

	EAttribute getTextColumnOptions_SimilarCalculationMode();

	EAttribute getTextColumnOptions_SpellCheckFactor();

	/**
	 * The six enumerations come back as EEnum, so their literal values can be looked up
	 * reflectively through the returned object.
	 */
	EEnum getColumnConditionAction();

	EEnum getConsiderNonMatchingTokens();

	EEnum getScoreSelection();

	EEnum getSearchMode();

	EEnum getSimilarCalculationMode();

	EEnum getSimilarCalculationModeString();

	/**
	 * Data-type getters follow the same alphabetical pairing as the ids 24 to 69. The getters for
	 * enum-backed _OBJECT types have no unsuffixed sibling in this group.
	 */
	EDataType getAbbreviationSimilarity();

	EDataType getAbbreviationSimilarityObject();

	EDataType getAndSymmetric();

	EDataType getAndSymmetricObject();

	EDataType getAndThreshold();

	EDataType getAndThresholdObject();

	EDataType getBestMatchingTokenWeight();

	EDataType getBestMatchingTokenWeightObject();

	EDataType getColumnConditionActionObject();

	EDataType getComposeWords();

	EDataType getComposeWordsObject();

	EDataType getCompoundWordWeight();

	EDataType getCompoundWordWeightObject();

	EDataType getConsiderNonMatchingTokensObject();

	EDataType getDecomposeWords();

	EDataType getDecomposeWordsObject();

	EDataType getEmptyMatchesNull();

	EDataType getEmptyMatchesNullObject();

	EDataType getEmptyScore();

	EDataType getEmptyScoreObject();

	EDataType getEnableInterScriptMatching();

	EDataType getEnableInterScriptMatchingObject();

	EDataType getEnableReturnAll();

	EDataType getEnableReturnAllObject();

	EDataType getEnableStopwordsTermMappings();

	EDataType getEnableStopwordsTermMappingsObject();

	EDataType getExcessTokenWeight();

	EDataType getExcessTokenWeightObject();

	EDataType getMaxDateDistance();

	EDataType getMaxDateDistanceObject();

	EDataType getMinFuzziness();

	EDataType getMinFuzzinessObject();

	EDataType getMinTextScore();

	EDataType getMinTextScoreObject();

	EDataType getPhraseCheckFactor();

	EDataType getPhraseCheckFactorObject();

	EDataType getRuleCut();

	EDataType getRuleCutObject();

	EDataType getScoreSelectionObject();

	EDataType getSearchModeObject();

	EDataType getSimilarCalculationModeObject();

	EDataType getSimilarCalculationModeStringObject();

	EDataType getSpellCheckFactor();

	EDataType getSpellCheckFactorObject();

	EDataType getWeight();

	EDataType getWeightObject();

	/**
	 * Returns the factory that creates instances of this model's classes. It belongs to the
	 * package object reached through eINSTANCE.
	 */
	SearchRuleSetFactory getSearchRuleSetFactory();

	/**
	 * Holds each metamodel object as a constant so callers can write Literals.COLUMN__WEIGHT
	 * instead of calling a getter on eINSTANCE. Each value is fetched once, when this nested
	 * interface is first initialized.
	 */
	public interface Literals {

		/**
		 * Every field here reads SearchRuleSetPackage.eINSTANCE, so the outer interface is
		 * initialized, and init() has run, before the first literal is assigned.
		 */
		EClass ATTRIBUTE_VIEW = SearchRuleSetPackage.eINSTANCE.getAttributeView();
		EReference ATTRIBUTE_VIEW__KEY_COLUMN = SearchRuleSetPackage.eINSTANCE.getAttributeView_KeyColumn();
		EAttribute ATTRIBUTE_VIEW__NAME = SearchRuleSetPackage.eINSTANCE.getAttributeView_Name();
		EAttribute ATTRIBUTE_VIEW__NON_UNIQUE_KEYS = SearchRuleSetPackage.eINSTANCE.getAttributeView_NonUniqueKeys();
		EClass COLUMN = SearchRuleSetPackage.eINSTANCE.getColumn();
		EReference COLUMN__TEXT_COLUMN_OPTIONS = SearchRuleSetPackage.eINSTANCE.getColumn_TextColumnOptions();
		EReference COLUMN__STRING_COLUMN_OPTIONS = SearchRuleSetPackage.eINSTANCE.getColumn_StringColumnOptions();
		EReference COLUMN__DATE_COLUMN_OPTIONS = SearchRuleSetPackage.eINSTANCE.getColumn_DateColumnOptions();
		EReference COLUMN__IF_NOT_EMPTY = SearchRuleSetPackage.eINSTANCE.getColumn_IfNotEmpty();
		EReference COLUMN__IF_EQUALS = SearchRuleSetPackage.eINSTANCE.getColumn_IfEquals();
		EReference COLUMN__IF_NOT_EQUALS = SearchRuleSetPackage.eINSTANCE.getColumn_IfNotEquals();
		EReference COLUMN__IF_MISSING = SearchRuleSetPackage.eINSTANCE.getColumn_IfMissing();
		EAttribute COLUMN__MIN_FUZZINESS = SearchRuleSetPackage.eINSTANCE.getColumn_MinFuzziness();
		EAttribute COLUMN__NAME = SearchRuleSetPackage.eINSTANCE.getColumn_Name();
		EAttribute COLUMN__WEIGHT = SearchRuleSetPackage.eINSTANCE.getColumn_Weight();
		EClass COLUMN_CONDITION_BASE = SearchRuleSetPackage.eINSTANCE.getColumnConditionBase();
		EAttribute COLUMN_CONDITION_BASE__ACTION = SearchRuleSetPackage.eINSTANCE.getColumnConditionBase_Action();
		EAttribute COLUMN_CONDITION_BASE__REPLACE_BY = SearchRuleSetPackage.eINSTANCE.getColumnConditionBase_ReplaceBy();
		EClass COLUMN_CONDITION_IF_EQUALS = SearchRuleSetPackage.eINSTANCE.getColumnConditionIfEquals();
		EAttribute COLUMN_CONDITION_IF_EQUALS__VALUE = SearchRuleSetPackage.eINSTANCE.getColumnConditionIfEquals_Value();
		EClass COLUMN_CONDITION_IF_MISSING = SearchRuleSetPackage.eINSTANCE.getColumnConditionIfMissing();
		EClass COLUMN_CONDITION_IF_NOT_EMPTY = SearchRuleSetPackage.eINSTANCE.getColumnConditionIfNotEmpty();
		EClass COLUMN_CONDITION_IF_NOT_EQUALS = SearchRuleSetPackage.eINSTANCE.getColumnConditionIfNotEquals();
		EAttribute COLUMN_CONDITION_IF_NOT_EQUALS__VALUE = SearchRuleSetPackage.eINSTANCE.getColumnConditionIfNotEquals_Value();
		EClass DATE_COLUMN_OPTIONS = SearchRuleSetPackage.eINSTANCE.getDateColumnOptions();
		EAttribute DATE_COLUMN_OPTIONS__EMPTY_MATCHES_NULL = SearchRuleSetPackage.eINSTANCE.getDateColumnOptions_EmptyMatchesNull();
		EAttribute DATE_COLUMN_OPTIONS__EMPTY_SCORE = SearchRuleSetPackage.eINSTANCE.getDateColumnOptions_EmptyScore();
		EAttribute DATE_COLUMN_OPTIONS__MAX_DATE_DISTANCE = SearchRuleSetPackage.eINSTANCE.getDateColumnOptions_MaxDateDistance();
		EAttribute DATE_COLUMN_OPTIONS__RETURN_ALL = SearchRuleSetPackage.eINSTANCE.getDateColumnOptions_ReturnAll();
		EClass DOCUMENT_ROOT = SearchRuleSetPackage.eINSTANCE.getDocumentRoot();
		EAttribute DOCUMENT_ROOT__MIXED = SearchRuleSetPackage.eINSTANCE.getDocumentRoot_Mixed();
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = SearchRuleSetPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = SearchRuleSetPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();
		EReference DOCUMENT_ROOT__RULE_SET = SearchRuleSetPackage.eINSTANCE.getDocumentRoot_RuleSet();
		EClass KEY_COLUMN = SearchRuleSetPackage.eINSTANCE.getKeyColumn();
		EAttribute KEY_COLUMN__NAME = SearchRuleSetPackage.eINSTANCE.getKeyColumn_Name();
		EClass LIST_ID_TABLE_BASED = SearchRuleSetPackage.eINSTANCE.getListIdTableBased();
		EAttribute LIST_ID_TABLE_BASED__ID = SearchRuleSetPackage.eINSTANCE.getListIdTableBased_Id();
		EClass RULE = SearchRuleSetPackage.eINSTANCE.getRule();
		EReference RULE__COLUMN = SearchRuleSetPackage.eINSTANCE.getRule_Column();
		EAttribute RULE__MIN_FUZZINESS = SearchRuleSetPackage.eINSTANCE.getRule_MinFuzziness();
		EAttribute RULE__NAME = SearchRuleSetPackage.eINSTANCE.getRule_Name();
		EAttribute RULE__RULE_CUT = SearchRuleSetPackage.eINSTANCE.getRule_RuleCut();
		EAttribute RULE__WEIGHT = SearchRuleSetPackage.eINSTANCE.getRule_Weight();
		EClass RULE_SET = SearchRuleSetPackage.eINSTANCE.getRuleSet();
		EReference RULE_SET__ATTRIBUTE_VIEW = SearchRuleSetPackage.eINSTANCE.getRuleSet_AttributeView();
		EReference RULE_SET__STOPWORDS_TABLE_BASED = SearchRuleSetPackage.eINSTANCE.getRuleSet_StopwordsTableBased();
		EReference RULE_SET__TERM_MAPPINGS_TABLE_BASED = SearchRuleSetPackage.eINSTANCE.getRuleSet_TermMappingsTableBased();
		EReference RULE_SET__RULE = SearchRuleSetPackage.eINSTANCE.getRuleSet_Rule();
		EAttribute RULE_SET__SCORE_SELECTION = SearchRuleSetPackage.eINSTANCE.getRuleSet_ScoreSelection();
		EClass STOPWORDS_TABLE_BASED = SearchRuleSetPackage.eINSTANCE.getStopwordsTableBased();
		EReference STOPWORDS_TABLE_BASED__COLUMN = SearchRuleSetPackage.eINSTANCE.getStopwordsTableBased_Column();
		EAttribute STOPWORDS_TABLE_BASED__SCHEMA = SearchRuleSetPackage.eINSTANCE.getStopwordsTableBased_Schema();
		EAttribute STOPWORDS_TABLE_BASED__TABLE = SearchRuleSetPackage.eINSTANCE.getStopwordsTableBased_Table();
		EClass STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED = SearchRuleSetPackage.eINSTANCE.getStopwordTermMappingColumnTableBased();
		EReference STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__LIST = SearchRuleSetPackage.eINSTANCE.getStopwordTermMappingColumnTableBased_List();
		EAttribute STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__NAME = SearchRuleSetPackage.eINSTANCE.getStopwordTermMappingColumnTableBased_Name();
		EClass STRING_COLUMN_OPTIONS = SearchRuleSetPackage.eINSTANCE.getStringColumnOptions();
		EAttribute STRING_COLUMN_OPTIONS__EMPTY_MATCHES_NULL = SearchRuleSetPackage.eINSTANCE.getStringColumnOptions_EmptyMatchesNull();
		EAttribute STRING_COLUMN_OPTIONS__EMPTY_SCORE = SearchRuleSetPackage.eINSTANCE.getStringColumnOptions_EmptyScore();
		EAttribute STRING_COLUMN_OPTIONS__ENABLE_TERM_MAPPINGS = SearchRuleSetPackage.eINSTANCE.getStringColumnOptions_EnableTermMappings();
		EAttribute STRING_COLUMN_OPTIONS__INTER_SCRIPT_MATCHING = SearchRuleSetPackage.eINSTANCE.getStringColumnOptions_InterScriptMatching();
		EAttribute STRING_COLUMN_OPTIONS__RETURN_ALL = SearchRuleSetPackage.eINSTANCE.getStringColumnOptions_ReturnAll();
		EAttribute STRING_COLUMN_OPTIONS__SEARCH_MODE = SearchRuleSetPackage.eINSTANCE.getStringColumnOptions_SearchMode();
		EAttribute STRING_COLUMN_OPTIONS__SIMILAR_CALCULATION_MODE = SearchRuleSetPackage.eINSTANCE.getStringColumnOptions_SimilarCalculationMode();
		EAttribute STRING_COLUMN_OPTIONS__SPELL_CHECK_FACTOR = SearchRuleSetPackage.eINSTANCE.getStringColumnOptions_SpellCheckFactor();
		EClass TERM_MAPPINGS_TABLE_BASED = SearchRuleSetPackage.eINSTANCE.getTermMappingsTableBased();
		EReference TERM_MAPPINGS_TABLE_BASED__COLUMN = SearchRuleSetPackage.eINSTANCE.getTermMappingsTableBased_Column();
		EAttribute TERM_MAPPINGS_TABLE_BASED__SCHEMA = SearchRuleSetPackage.eINSTANCE.getTermMappingsTableBased_Schema();
		EAttribute TERM_MAPPINGS_TABLE_BASED__TABLE = SearchRuleSetPackage.eINSTANCE.getTermMappingsTableBased_Table();
		EClass TEXT_COLUMN_OPTIONS = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions();
		EAttribute TEXT_COLUMN_OPTIONS__ABBREVIATION_SIMILARITY = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_AbbreviationSimilarity();
		EAttribute TEXT_COLUMN_OPTIONS__AND_SYMMETRIC = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_AndSymmetric();
		EAttribute TEXT_COLUMN_OPTIONS__AND_THRESHOLD = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_AndThreshold();
		EAttribute TEXT_COLUMN_OPTIONS__BEST_MATCHING_TOKEN_WEIGHT = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_BestMatchingTokenWeight();
		EAttribute TEXT_COLUMN_OPTIONS__COMPOSE_WORDS = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_ComposeWords();
		EAttribute TEXT_COLUMN_OPTIONS__COMPOUND_WORD_WEIGHT = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_CompoundWordWeight();
		EAttribute TEXT_COLUMN_OPTIONS__CONSIDER_NON_MATCHING_TOKENS = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_ConsiderNonMatchingTokens();
		EAttribute TEXT_COLUMN_OPTIONS__DECOMPOSE_WORDS = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_DecomposeWords();
		EAttribute TEXT_COLUMN_OPTIONS__EMPTY_MATCHES_NULL = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_EmptyMatchesNull();
		EAttribute TEXT_COLUMN_OPTIONS__EMPTY_SCORE = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_EmptyScore();
		EAttribute TEXT_COLUMN_OPTIONS__ENABLE_STOPWORDS = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_EnableStopwords();
		EAttribute TEXT_COLUMN_OPTIONS__ENABLE_TERM_MAPPINGS = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_EnableTermMappings();
		EAttribute TEXT_COLUMN_OPTIONS__EXCESS_TOKEN_WEIGHT = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_ExcessTokenWeight();
		EAttribute TEXT_COLUMN_OPTIONS__INTER_SCRIPT_MATCHING = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_InterScriptMatching();
		EAttribute TEXT_COLUMN_OPTIONS__MIN_TEXT_SCORE = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_MinTextScore();
		EAttribute TEXT_COLUMN_OPTIONS__PHRASE_CHECK_FACTOR = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_PhraseCheckFactor();
		EAttribute TEXT_COLUMN_OPTIONS__RETURN_ALL = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_ReturnAll();
		EAttribute TEXT_COLUMN_OPTIONS__SIMILAR_CALCULATION_MODE = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_SimilarCalculationMode();
		EAttribute TEXT_COLUMN_OPTIONS__SPELL_CHECK_FACTOR = SearchRuleSetPackage.eINSTANCE.getTextColumnOptions_SpellCheckFactor();
		/**
		 * The enum literals sit between the class features and the data types, in the same order
		 * as their ids 18 to 23.
		 */
		EEnum COLUMN_CONDITION_ACTION = SearchRuleSetPackage.eINSTANCE.getColumnConditionAction();
		EEnum CONSIDER_NON_MATCHING_TOKENS = SearchRuleSetPackage.eINSTANCE.getConsiderNonMatchingTokens();
		EEnum SCORE_SELECTION = SearchRuleSetPackage.eINSTANCE.getScoreSelection();
		EEnum SEARCH_MODE = SearchRuleSetPackage.eINSTANCE.getSearchMode();
		EEnum SIMILAR_CALCULATION_MODE = SearchRuleSetPackage.eINSTANCE.getSimilarCalculationMode();
		EEnum SIMILAR_CALCULATION_MODE_STRING = SearchRuleSetPackage.eINSTANCE.getSimilarCalculationModeString();
		/**
		 * Data-type literals run from ABBREVIATION_SIMILARITY to WEIGHT_OBJECT in the same
		 * alphabetical order as ids 24 to 69.
		 */
		EDataType ABBREVIATION_SIMILARITY = SearchRuleSetPackage.eINSTANCE.getAbbreviationSimilarity();
		EDataType ABBREVIATION_SIMILARITY_OBJECT = SearchRuleSetPackage.eINSTANCE.getAbbreviationSimilarityObject();
		EDataType AND_SYMMETRIC = SearchRuleSetPackage.eINSTANCE.getAndSymmetric();
		EDataType AND_SYMMETRIC_OBJECT = SearchRuleSetPackage.eINSTANCE.getAndSymmetricObject();
		EDataType AND_THRESHOLD = SearchRuleSetPackage.eINSTANCE.getAndThreshold();
		EDataType AND_THRESHOLD_OBJECT = SearchRuleSetPackage.eINSTANCE.getAndThresholdObject();
		EDataType BEST_MATCHING_TOKEN_WEIGHT = SearchRuleSetPackage.eINSTANCE.getBestMatchingTokenWeight();
		EDataType BEST_MATCHING_TOKEN_WEIGHT_OBJECT = SearchRuleSetPackage.eINSTANCE.getBestMatchingTokenWeightObject();
		EDataType COLUMN_CONDITION_ACTION_OBJECT = SearchRuleSetPackage.eINSTANCE.getColumnConditionActionObject();
		EDataType COMPOSE_WORDS = SearchRuleSetPackage.eINSTANCE.getComposeWords();
		EDataType COMPOSE_WORDS_OBJECT = SearchRuleSetPackage.eINSTANCE.getComposeWordsObject();
		EDataType COMPOUND_WORD_WEIGHT = SearchRuleSetPackage.eINSTANCE.getCompoundWordWeight();
		EDataType COMPOUND_WORD_WEIGHT_OBJECT = SearchRuleSetPackage.eINSTANCE.getCompoundWordWeightObject();
		EDataType CONSIDER_NON_MATCHING_TOKENS_OBJECT = SearchRuleSetPackage.eINSTANCE.getConsiderNonMatchingTokensObject();
		EDataType DECOMPOSE_WORDS = SearchRuleSetPackage.eINSTANCE.getDecomposeWords();
		EDataType DECOMPOSE_WORDS_OBJECT = SearchRuleSetPackage.eINSTANCE.getDecomposeWordsObject();
		EDataType EMPTY_MATCHES_NULL = SearchRuleSetPackage.eINSTANCE.getEmptyMatchesNull();
		EDataType EMPTY_MATCHES_NULL_OBJECT = SearchRuleSetPackage.eINSTANCE.getEmptyMatchesNullObject();
		EDataType EMPTY_SCORE = SearchRuleSetPackage.eINSTANCE.getEmptyScore();
		EDataType EMPTY_SCORE_OBJECT = SearchRuleSetPackage.eINSTANCE.getEmptyScoreObject();
		EDataType ENABLE_INTER_SCRIPT_MATCHING = SearchRuleSetPackage.eINSTANCE.getEnableInterScriptMatching();
		EDataType ENABLE_INTER_SCRIPT_MATCHING_OBJECT = SearchRuleSetPackage.eINSTANCE.getEnableInterScriptMatchingObject();
		EDataType ENABLE_RETURN_ALL = SearchRuleSetPackage.eINSTANCE.getEnableReturnAll();
		EDataType ENABLE_RETURN_ALL_OBJECT = SearchRuleSetPackage.eINSTANCE.getEnableReturnAllObject();
		EDataType ENABLE_STOPWORDS_TERM_MAPPINGS = SearchRuleSetPackage.eINSTANCE.getEnableStopwordsTermMappings();
		EDataType ENABLE_STOPWORDS_TERM_MAPPINGS_OBJECT = SearchRuleSetPackage.eINSTANCE.getEnableStopwordsTermMappingsObject();
		EDataType EXCESS_TOKEN_WEIGHT = SearchRuleSetPackage.eINSTANCE.getExcessTokenWeight();
		EDataType EXCESS_TOKEN_WEIGHT_OBJECT = SearchRuleSetPackage.eINSTANCE.getExcessTokenWeightObject();
		EDataType MAX_DATE_DISTANCE = SearchRuleSetPackage.eINSTANCE.getMaxDateDistance();
		EDataType MAX_DATE_DISTANCE_OBJECT = SearchRuleSetPackage.eINSTANCE.getMaxDateDistanceObject();
		EDataType MIN_FUZZINESS = SearchRuleSetPackage.eINSTANCE.getMinFuzziness();
		EDataType MIN_FUZZINESS_OBJECT = SearchRuleSetPackage.eINSTANCE.getMinFuzzinessObject();
		EDataType MIN_TEXT_SCORE = SearchRuleSetPackage.eINSTANCE.getMinTextScore();
		EDataType MIN_TEXT_SCORE_OBJECT = SearchRuleSetPackage.eINSTANCE.getMinTextScoreObject();
		EDataType PHRASE_CHECK_FACTOR = SearchRuleSetPackage.eINSTANCE.getPhraseCheckFactor();
		EDataType PHRASE_CHECK_FACTOR_OBJECT = SearchRuleSetPackage.eINSTANCE.getPhraseCheckFactorObject();
		EDataType RULE_CUT = SearchRuleSetPackage.eINSTANCE.getRuleCut();
		EDataType RULE_CUT_OBJECT = SearchRuleSetPackage.eINSTANCE.getRuleCutObject();
		EDataType SCORE_SELECTION_OBJECT = SearchRuleSetPackage.eINSTANCE.getScoreSelectionObject();
		EDataType SEARCH_MODE_OBJECT = SearchRuleSetPackage.eINSTANCE.getSearchModeObject();
		EDataType SIMILAR_CALCULATION_MODE_OBJECT = SearchRuleSetPackage.eINSTANCE.getSimilarCalculationModeObject();
		EDataType SIMILAR_CALCULATION_MODE_STRING_OBJECT = SearchRuleSetPackage.eINSTANCE.getSimilarCalculationModeStringObject();
		EDataType SPELL_CHECK_FACTOR = SearchRuleSetPackage.eINSTANCE.getSpellCheckFactor();
		EDataType SPELL_CHECK_FACTOR_OBJECT = SearchRuleSetPackage.eINSTANCE.getSpellCheckFactorObject();
		EDataType WEIGHT = SearchRuleSetPackage.eINSTANCE.getWeight();
		/**
		 * WEIGHT_OBJECT is both the last literal and the last classifier id (69), so a classifier
		 * added to the model would need an id, a getter and a literal here.
		 */
		EDataType WEIGHT_OBJECT = SearchRuleSetPackage.eINSTANCE.getWeightObject();

	}

}
