/*
 * Builds instances of the search rule set model and converts its data-type values to and from
 * text, on top of EMF's reflective EFactoryImpl base. Generic callers pass an EClass to create, or
 * an EDataType to createFromString and convertToString. Each switch routes by classifier ID to a
 * typed method, so these IDs must match the ones the package assigns: 0–17 for classes and 18–69
 * for data types. Enum types are resolved through each enum's static get lookup, while numeric and
 * boolean types go through EMF's XML type factory using XML Schema types. Every ...Object data
 * type reuses the converter of its base type. init returns the factory registered for the
 * package's namespace URI when there is one, otherwise a new instance.
 */
package com.sap.ndb.studio.model.searchruleset.impl;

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
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetFactory;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.SimilarCalculationMode;
import com.sap.ndb.studio.model.searchruleset.SimilarCalculationModeString;
import com.sap.ndb.studio.model.searchruleset.StopwordTermMappingColumnTableBased;
import com.sap.ndb.studio.model.searchruleset.StopwordsTableBased;
import com.sap.ndb.studio.model.searchruleset.StringColumnOptions;
import com.sap.ndb.studio.model.searchruleset.TermMappingsTableBased;
import com.sap.ndb.studio.model.searchruleset.TextColumnOptions;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Declares no fields of its own, so all factory state, including the package link read by
 * getSearchRuleSetPackage, lives in the EFactoryImpl base class.
 */
public class SearchRuleSetFactoryImpl extends EFactoryImpl implements SearchRuleSetFactory {

    /**
     * Creates the default factory implementation.
     */
    public static SearchRuleSetFactory init() {
        // The registry lookup and the cast share one try block. A failing lookup and a registered
        // factory that is not a SearchRuleSetFactory (a ClassCastException) both end in the catch,
        // so neither escapes init.
        try {
            // Keys the global EMF package registry by the model's namespace URI. The registry
            // returns null when no package is registered under that URI, which the check below
            // handles.
            SearchRuleSetFactory theSearchRuleSetFactory = (SearchRuleSetFactory) EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/SearchRuleSet.ecore");
            // When a factory is registered, every init call returns that same object, so callers
            // share one factory instead of each building their own.
            if (theSearchRuleSetFactory != null) {
                return theSearchRuleSetFactory;
            }
        } catch (Exception exception) {
            // The failure is only logged through the Ecore plugin log and not rethrown, so init
            // still returns a usable factory from the fallback below.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when the registry had nothing under the URI or the lookup threw. This new object
        // is not stored in the registry here, so repeated calls in that situation each get a
        // separate instance.
        return new SearchRuleSetFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public SearchRuleSetFactoryImpl() {
        // No state is set up beyond what the EFactoryImpl constructor provides.
        super();
    }

    // Cases are the classifier IDs of the model's classes.
    @Override
    public EObject create(EClass eClass) {
        // The switch reads only the numeric classifier ID, not the owning package, so the argument
        // must be a class of this model. An ID with no case here, such as a data type's ID of 18
        // or more, falls through to the exception.
        switch (eClass.getClassifierID()) {
            case 0:
                return createAttributeView();
            case 1:
                // Example: an EClass with classifier ID 1 yields a Column through createColumn.
                // That is the one class factory method here that presets an attribute, so
                // reflective and typed creation give the same starting value.
                return createColumn();
            case 2:
                return createColumnConditionBase();
            case 3:
                return createColumnConditionIfEquals();
            case 4:
                return createColumnConditionIfMissing();
            case 5:
                return createColumnConditionIfNotEmpty();
            case 6:
                return createColumnConditionIfNotEquals();
            case 7:
                return createDateColumnOptions();
            case 8:
                // ID 8 builds the document root object through the same plain path as the other
                // classes. Nothing is set on it before it is returned.
                return createDocumentRoot();
            case 9:
                return createKeyColumn();
            case 10:
                return createListIdTableBased();
            case 11:
                return createRule();
            case 12:
                return createRuleSet();
            case 13:
                return createStopwordsTableBased();
            case 14:
                return createStopwordTermMappingColumnTableBased();
            case 15:
                return createStringColumnOptions();
            case 16:
                return createTermMappingsTableBased();
            case 17:
                return createTextColumnOptions();
            default:
                // Reached for any ID outside 0–17. The message carries the class name, so if this
                // switch and the package's numbering drift apart, the error names the class that
                // was rejected.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    // Cases are the classifier IDs of the model's data types.
    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        // Class IDs stop at 17 and data type IDs continue from 18, so the create switch and this
        // one share one numbering. IDs 18–23 are the enum types. The rest up to 69 are float,
        // boolean and integer types, each usually followed by its ...Object variant, with the enum
        // ...Object variants placed at 32, 37 and 62–65.
        switch (eDataType.getClassifierID()) {
            case 18:
                // Example: data type 18 with text that names a valid literal yields the matching
                // ColumnConditionAction constant. Unknown text throws from the helper instead of
                // returning null.
                return createColumnConditionActionFromString(eDataType, initialValue);
            case 19:
                return createConsiderNonMatchingTokensFromString(eDataType, initialValue);
            case 20:
                return createScoreSelectionFromString(eDataType, initialValue);
            case 21:
                return createSearchModeFromString(eDataType, initialValue);
            case 22:
                return createSimilarCalculationModeFromString(eDataType, initialValue);
            case 23:
                return createSimilarCalculationModeStringFromString(eDataType, initialValue);
            case 24:
                // From ID 24 on, parsing is delegated to EMF's XML type factory. Each value
                // follows the XML Schema type its helper picks: float, boolean, int, unsignedShort
                // or unsignedInt.
                return createAbbreviationSimilarityFromString(eDataType, initialValue);
            case 25:
                return createAbbreviationSimilarityObjectFromString(eDataType, initialValue);
            case 26:
                return createAndSymmetricFromString(eDataType, initialValue);
            case 27:
                return createAndSymmetricObjectFromString(eDataType, initialValue);
            case 28:
                return createAndThresholdFromString(eDataType, initialValue);
            case 29:
                return createAndThresholdObjectFromString(eDataType, initialValue);
            case 30:
                return createBestMatchingTokenWeightFromString(eDataType, initialValue);
            case 31:
                return createBestMatchingTokenWeightObjectFromString(eDataType, initialValue);
            case 32:
                // ID 32 is the Object form of the enum at ID 18 and goes through the same lookup,
                // so both IDs accept and reject exactly the same texts.
                return createColumnConditionActionObjectFromString(eDataType, initialValue);
            case 33:
                return createComposeWordsFromString(eDataType, initialValue);
            case 34:
                return createComposeWordsObjectFromString(eDataType, initialValue);
            case 35:
                return createCompoundWordWeightFromString(eDataType, initialValue);
            case 36:
                return createCompoundWordWeightObjectFromString(eDataType, initialValue);
            case 37:
                return createConsiderNonMatchingTokensObjectFromString(eDataType, initialValue);
            case 38:
                return createDecomposeWordsFromString(eDataType, initialValue);
            case 39:
                return createDecomposeWordsObjectFromString(eDataType, initialValue);
            case 40:
                return createEmptyMatchesNullFromString(eDataType, initialValue);
            case 41:
                return createEmptyMatchesNullObjectFromString(eDataType, initialValue);
            case 42:
                return createEmptyScoreFromString(eDataType, initialValue);
            case 43:
                return createEmptyScoreObjectFromString(eDataType, initialValue);
            case 44:
                return createEnableInterScriptMatchingFromString(eDataType, initialValue);
            case 45:
                return createEnableInterScriptMatchingObjectFromString(eDataType, initialValue);
            case 46:
                return createEnableReturnAllFromString(eDataType, initialValue);
            case 47:
                return createEnableReturnAllObjectFromString(eDataType, initialValue);
            case 48:
                return createEnableStopwordsTermMappingsFromString(eDataType, initialValue);
            case 49:
                return createEnableStopwordsTermMappingsObjectFromString(eDataType, initialValue);
            case 50:
                return createExcessTokenWeightFromString(eDataType, initialValue);
            case 51:
                return createExcessTokenWeightObjectFromString(eDataType, initialValue);
            case 52:
                // IDs 52 and 53 are parsed as XML Schema unsignedShort and come back as Integer,
                // not Short.
                return createMaxDateDistanceFromString(eDataType, initialValue);
            case 53:
                return createMaxDateDistanceObjectFromString(eDataType, initialValue);
            case 54:
                return createMinFuzzinessFromString(eDataType, initialValue);
            case 55:
                return createMinFuzzinessObjectFromString(eDataType, initialValue);
            case 56:
                return createMinTextScoreFromString(eDataType, initialValue);
            case 57:
                return createMinTextScoreObjectFromString(eDataType, initialValue);
            case 58:
                return createPhraseCheckFactorFromString(eDataType, initialValue);
            case 59:
                return createPhraseCheckFactorObjectFromString(eDataType, initialValue);
            case 60:
                // IDs 60 and 61 are parsed as XML Schema unsignedInt and come back as Long, not
                // Integer.
                return createRuleCutFromString(eDataType, initialValue);
            case 61:
                return createRuleCutObjectFromString(eDataType, initialValue);
            case 62:
                return createScoreSelectionObjectFromString(eDataType, initialValue);
            case 63:
                return createSearchModeObjectFromString(eDataType, initialValue);
            case 64:
                return createSimilarCalculationModeObjectFromString(eDataType, initialValue);
            case 65:
                return createSimilarCalculationModeStringObjectFromString(eDataType, initialValue);
            case 66:
                return createSpellCheckFactorFromString(eDataType, initialValue);
            case 67:
                return createSpellCheckFactorObjectFromString(eDataType, initialValue);
            case 68:
                return createWeightFromString(eDataType, initialValue);
            case 69:
                return createWeightObjectFromString(eDataType, initialValue);
            default:
                // The message names the data type. Text that fails to parse inside a matched case
                // raises its own exception from the helper, not this one.
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    // Cases are the classifier IDs of the model's data types.
    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        // Mirrors createFromString ID for ID, so each data type's text is written by the
        // counterpart of the method that reads it. Changing a case in one switch needs the same
        // change in the other, or values stop round-tripping between model and text.
        switch (eDataType.getClassifierID()) {
            case 18:
                // Enum values are written by the helpers below, which turn null into null and
                // anything else into the value's toString result.
                return convertColumnConditionActionToString(eDataType, instanceValue);
            case 19:
                return convertConsiderNonMatchingTokensToString(eDataType, instanceValue);
            case 20:
                return convertScoreSelectionToString(eDataType, instanceValue);
            case 21:
                return convertSearchModeToString(eDataType, instanceValue);
            case 22:
                return convertSimilarCalculationModeToString(eDataType, instanceValue);
            case 23:
                return convertSimilarCalculationModeStringToString(eDataType, instanceValue);
            case 24:
                // Float-typed values are written with the XML Schema float converter, the inverse
                // of the parse used by the matching createFromString case.
                return convertAbbreviationSimilarityToString(eDataType, instanceValue);
            case 25:
                return convertAbbreviationSimilarityObjectToString(eDataType, instanceValue);
            case 26:
                return convertAndSymmetricToString(eDataType, instanceValue);
            case 27:
                return convertAndSymmetricObjectToString(eDataType, instanceValue);
            case 28:
                return convertAndThresholdToString(eDataType, instanceValue);
            case 29:
                return convertAndThresholdObjectToString(eDataType, instanceValue);
            case 30:
                return convertBestMatchingTokenWeightToString(eDataType, instanceValue);
            case 31:
                return convertBestMatchingTokenWeightObjectToString(eDataType, instanceValue);
            case 32:
                return convertColumnConditionActionObjectToString(eDataType, instanceValue);
            case 33:
                return convertComposeWordsToString(eDataType, instanceValue);
            case 34:
                return convertComposeWordsObjectToString(eDataType, instanceValue);
            case 35:
                return convertCompoundWordWeightToString(eDataType, instanceValue);
            case 36:
                return convertCompoundWordWeightObjectToString(eDataType, instanceValue);
            case 37:
                return convertConsiderNonMatchingTokensObjectToString(eDataType, instanceValue);
            case 38:
                return convertDecomposeWordsToString(eDataType, instanceValue);
            case 39:
                return convertDecomposeWordsObjectToString(eDataType, instanceValue);
            case 40:
                return convertEmptyMatchesNullToString(eDataType, instanceValue);
            case 41:
                return convertEmptyMatchesNullObjectToString(eDataType, instanceValue);
            case 42:
                return convertEmptyScoreToString(eDataType, instanceValue);
            case 43:
                return convertEmptyScoreObjectToString(eDataType, instanceValue);
            case 44:
                return convertEnableInterScriptMatchingToString(eDataType, instanceValue);
            case 45:
                return convertEnableInterScriptMatchingObjectToString(eDataType, instanceValue);
            case 46:
                return convertEnableReturnAllToString(eDataType, instanceValue);
            case 47:
                return convertEnableReturnAllObjectToString(eDataType, instanceValue);
            case 48:
                return convertEnableStopwordsTermMappingsToString(eDataType, instanceValue);
            case 49:
                return convertEnableStopwordsTermMappingsObjectToString(eDataType, instanceValue);
            case 50:
                return convertExcessTokenWeightToString(eDataType, instanceValue);
            case 51:
                return convertExcessTokenWeightObjectToString(eDataType, instanceValue);
            case 52:
                // The value reaching this case should be the Integer form that the unsignedShort
                // parse produces, because the same XML type converts it back.
                return convertMaxDateDistanceToString(eDataType, instanceValue);
            case 53:
                return convertMaxDateDistanceObjectToString(eDataType, instanceValue);
            case 54:
                return convertMinFuzzinessToString(eDataType, instanceValue);
            case 55:
                return convertMinFuzzinessObjectToString(eDataType, instanceValue);
            case 56:
                return convertMinTextScoreToString(eDataType, instanceValue);
            case 57:
                return convertMinTextScoreObjectToString(eDataType, instanceValue);
            case 58:
                return convertPhraseCheckFactorToString(eDataType, instanceValue);
            case 59:
                return convertPhraseCheckFactorObjectToString(eDataType, instanceValue);
            case 60:
                // The value reaching this case should be the Long form that the unsignedInt parse
                // produces.
                return convertRuleCutToString(eDataType, instanceValue);
            case 61:
                return convertRuleCutObjectToString(eDataType, instanceValue);
            case 62:
                return convertScoreSelectionObjectToString(eDataType, instanceValue);
            case 63:
                return convertSearchModeObjectToString(eDataType, instanceValue);
            case 64:
                return convertSimilarCalculationModeObjectToString(eDataType, instanceValue);
            case 65:
                return convertSimilarCalculationModeStringObjectToString(eDataType, instanceValue);
            case 66:
                return convertSpellCheckFactorToString(eDataType, instanceValue);
            case 67:
                return convertSpellCheckFactorObjectToString(eDataType, instanceValue);
            case 68:
                return convertWeightToString(eDataType, instanceValue);
            case 69:
                return convertWeightObjectToString(eDataType, instanceValue);
            default:
                // Same fallback as in createFromString: an ID with no converter throws instead of
                // returning null.
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public AttributeView createAttributeView() {
        // Every class factory method from here to createTextColumnOptions returns a new object
        // with no container. Of these, only createColumn sets a value before returning.
        AttributeViewImpl attributeView = new AttributeViewImpl();
        return attributeView;
    }

    @Override
    public Column createColumn() {
        ColumnImpl column = new ColumnImpl();
        // Each Column obtained from this factory starts with minFuzziness 0.8, including ones made
        // reflectively through create with ID 1. Code that constructs ColumnImpl directly skips
        // this line. The value is set through the setter, so any side effect the setter has also
        // happens during creation.
        column.setMinFuzziness(0.8F);
        return column;
    }

    @Override
    public ColumnConditionBase createColumnConditionBase() {
        ColumnConditionBaseImpl columnConditionBase = new ColumnConditionBaseImpl();
        return columnConditionBase;
    }

    @Override
    public ColumnConditionIfEquals createColumnConditionIfEquals() {
        ColumnConditionIfEqualsImpl columnConditionIfEquals = new ColumnConditionIfEqualsImpl();
        return columnConditionIfEquals;
    }

    @Override
    public ColumnConditionIfMissing createColumnConditionIfMissing() {
        ColumnConditionIfMissingImpl columnConditionIfMissing = new ColumnConditionIfMissingImpl();
        return columnConditionIfMissing;
    }

    @Override
    public ColumnConditionIfNotEmpty createColumnConditionIfNotEmpty() {
        ColumnConditionIfNotEmptyImpl columnConditionIfNotEmpty = new ColumnConditionIfNotEmptyImpl();
        return columnConditionIfNotEmpty;
    }

    @Override
    public ColumnConditionIfNotEquals createColumnConditionIfNotEquals() {
        ColumnConditionIfNotEqualsImpl columnConditionIfNotEquals = new ColumnConditionIfNotEqualsImpl();
        return columnConditionIfNotEquals;
    }

    @Override
    public DateColumnOptions createDateColumnOptions() {
        DateColumnOptionsImpl dateColumnOptions = new DateColumnOptionsImpl();
        return dateColumnOptions;
    }

    @Override
    public DocumentRoot createDocumentRoot() {
        // The document root is built with no values preset, like the other plain class factory
        // methods.
        DocumentRootImpl documentRoot = new DocumentRootImpl();
        return documentRoot;
    }

    @Override
    public KeyColumn createKeyColumn() {
        KeyColumnImpl keyColumn = new KeyColumnImpl();
        return keyColumn;
    }

    @Override
    public ListIdTableBased createListIdTableBased() {
        ListIdTableBasedImpl listIdTableBased = new ListIdTableBasedImpl();
        return listIdTableBased;
    }

    @Override
    public Rule createRule() {
        RuleImpl rule = new RuleImpl();
        return rule;
    }

    @Override
    public RuleSet createRuleSet() {
        RuleSetImpl ruleSet = new RuleSetImpl();
        return ruleSet;
    }

    @Override
    public StopwordsTableBased createStopwordsTableBased() {
        StopwordsTableBasedImpl stopwordsTableBased = new StopwordsTableBasedImpl();
        return stopwordsTableBased;
    }

    @Override
    public StopwordTermMappingColumnTableBased createStopwordTermMappingColumnTableBased() {
        StopwordTermMappingColumnTableBasedImpl stopwordTermMappingColumnTableBased = new StopwordTermMappingColumnTableBasedImpl();
        return stopwordTermMappingColumnTableBased;
    }

    @Override
    public StringColumnOptions createStringColumnOptions() {
        StringColumnOptionsImpl stringColumnOptions = new StringColumnOptionsImpl();
        return stringColumnOptions;
    }

    @Override
    public TermMappingsTableBased createTermMappingsTableBased() {
        TermMappingsTableBasedImpl termMappingsTableBased = new TermMappingsTableBasedImpl();
        return termMappingsTableBased;
    }

    @Override
    public TextColumnOptions createTextColumnOptions() {
        TextColumnOptionsImpl textColumnOptions = new TextColumnOptionsImpl();
        return textColumnOptions;
    }

    public ColumnConditionAction createColumnConditionActionFromString(EDataType eDataType, String initialValue) {
        // The enum's static get lookup signals unknown text by returning null. The check below
        // turns that null into an exception, so an unrecognised value is reported instead of
        // becoming a null attribute.
        ColumnConditionAction result = ColumnConditionAction.get(initialValue);
        if (result == null) {
            // Example: text x for a data type named T produces the message The value 'x' is not a
            // valid enumerator of 'T'. The name comes from the eDataType passed in, which the
            // ...Object wrappers replace with the base enum type.
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertColumnConditionActionToString(EDataType eDataType, Object instanceValue) {
        // A null value converts to null rather than to the text null. Any other value is written
        // with its own toString.
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ConsiderNonMatchingTokens createConsiderNonMatchingTokensFromString(EDataType eDataType, String initialValue) {
        // Same lookup-then-throw pattern as createColumnConditionActionFromString, applied to
        // ConsiderNonMatchingTokens.
        ConsiderNonMatchingTokens result = ConsiderNonMatchingTokens.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertConsiderNonMatchingTokensToString(EDataType eDataType, Object instanceValue) {
        // Same null-preserving toString conversion as for ColumnConditionAction.
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ScoreSelection createScoreSelectionFromString(EDataType eDataType, String initialValue) {
        // Unknown ScoreSelection text throws IllegalArgumentException naming the data type rather
        // than yielding null.
        ScoreSelection result = ScoreSelection.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertScoreSelectionToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public SearchMode createSearchModeFromString(EDataType eDataType, String initialValue) {
        // Unknown SearchMode text is rejected the same way, so createFromString never returns null
        // for this ID.
        SearchMode result = SearchMode.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertSearchModeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public SimilarCalculationMode createSimilarCalculationModeFromString(EDataType eDataType, String initialValue) {
        // SimilarCalculationMode text resolves through its own enum lookup. An unmatched value
        // throws.
        SimilarCalculationMode result = SimilarCalculationMode.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertSimilarCalculationModeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public SimilarCalculationModeString createSimilarCalculationModeStringFromString(EDataType eDataType, String initialValue) {
        // SimilarCalculationModeString has its own enum and lookup, separate from
        // SimilarCalculationMode, so text valid for one need not be valid for the other.
        SimilarCalculationModeString result = SimilarCalculationModeString.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertSimilarCalculationModeStringToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public Float createAbbreviationSimilarityFromString(EDataType eDataType, String initialValue) {
        // EMF's XML type factory returns Object, so the cast to Float relies on the XML Schema
        // float type having Float as its Java instance class.
        return (Float) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.FLOAT, initialValue);
    }

    public String convertAbbreviationSimilarityToString(EDataType eDataType, Object instanceValue) {
        // Inverse of the float parse above. It produces the XML Schema float text form that
        // createAbbreviationSimilarityFromString reads back.
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.FLOAT, instanceValue);
    }

    public Float createAbbreviationSimilarityObjectFromString(EDataType eDataType, String initialValue) {
        // Object variant: reuses the base parser and passes the base data type literal in place of
        // its own argument.
        return createAbbreviationSimilarityFromString(SearchRuleSetPackage.Literals.ABBREVIATION_SIMILARITY, initialValue);
    }

    public String convertAbbreviationSimilarityObjectToString(EDataType eDataType, Object instanceValue) {
        // Writes through the same float converter as the base type, so both forms produce
        // identical text for the same value.
        return convertAbbreviationSimilarityToString(SearchRuleSetPackage.Literals.ABBREVIATION_SIMILARITY, instanceValue);
    }

    public Boolean createAndSymmetricFromString(EDataType eDataType, String initialValue) {
        // Parsed as XML Schema boolean by EMF's XML type factory. The cast to Boolean matches that
        // type's Java instance class.
        return (Boolean) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.BOOLEAN, initialValue);
    }

    public String convertAndSymmetricToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.BOOLEAN, instanceValue);
    }

    public Boolean createAndSymmetricObjectFromString(EDataType eDataType, String initialValue) {
        // Delegates to the base boolean parser with the AND_SYMMETRIC literal, so the Object form
        // accepts the same text as the base form.
        return createAndSymmetricFromString(SearchRuleSetPackage.Literals.AND_SYMMETRIC, initialValue);
    }

    public String convertAndSymmetricObjectToString(EDataType eDataType, Object instanceValue) {
        return convertAndSymmetricToString(SearchRuleSetPackage.Literals.AND_SYMMETRIC, instanceValue);
    }

    public Float createAndThresholdFromString(EDataType eDataType, String initialValue) {
        // Same float parse as the other float-typed values. The data type only decides which case
        // of the switch reaches this helper.
        return (Float) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.FLOAT, initialValue);
    }

    public String convertAndThresholdToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.FLOAT, instanceValue);
    }

    public Float createAndThresholdObjectFromString(EDataType eDataType, String initialValue) {
        // Object variant of AndThreshold, delegating with the base literal so both forms parse
        // identically.
        return createAndThresholdFromString(SearchRuleSetPackage.Literals.AND_THRESHOLD, initialValue);
    }

    public String convertAndThresholdObjectToString(EDataType eDataType, Object instanceValue) {
        return convertAndThresholdToString(SearchRuleSetPackage.Literals.AND_THRESHOLD, instanceValue);
    }

    public Float createBestMatchingTokenWeightFromString(EDataType eDataType, String initialValue) {
        // Float parse for the best-matching-token weight, with the same XML Schema rules as the
        // other float types.
        return (Float) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.FLOAT, initialValue);
    }

    public String convertBestMatchingTokenWeightToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.FLOAT, instanceValue);
    }

    public Float createBestMatchingTokenWeightObjectFromString(EDataType eDataType, String initialValue) {
        return createBestMatchingTokenWeightFromString(SearchRuleSetPackage.Literals.BEST_MATCHING_TOKEN_WEIGHT, initialValue);
    }

    public String convertBestMatchingTokenWeightObjectToString(EDataType eDataType, Object instanceValue) {
        return convertBestMatchingTokenWeightToString(SearchRuleSetPackage.Literals.BEST_MATCHING_TOKEN_WEIGHT, instanceValue);
    }

    public ColumnConditionAction createColumnConditionActionObjectFromString(EDataType eDataType, String initialValue) {
        // Passes the COLUMN_CONDITION_ACTION literal on. If the value is invalid, the exception
        // message names the base enum type, not this Object type.
        return createColumnConditionActionFromString(SearchRuleSetPackage.Literals.COLUMN_CONDITION_ACTION, initialValue);
    }

    public String convertColumnConditionActionObjectToString(EDataType eDataType, Object instanceValue) {
        // Delegates to the null-preserving enum conversion of the base type.
        return convertColumnConditionActionToString(SearchRuleSetPackage.Literals.COLUMN_CONDITION_ACTION, instanceValue);
    }

    public Integer createComposeWordsFromString(EDataType eDataType, String initialValue) {
        // Parsed as XML Schema int. The cast to Integer matches the Java type EMF uses for that
        // XML type.
        return (Integer) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
    }

    public String convertComposeWordsToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
    }

    public Integer createComposeWordsObjectFromString(EDataType eDataType, String initialValue) {
        return createComposeWordsFromString(SearchRuleSetPackage.Literals.COMPOSE_WORDS, initialValue);
    }

    public String convertComposeWordsObjectToString(EDataType eDataType, Object instanceValue) {
        return convertComposeWordsToString(SearchRuleSetPackage.Literals.COMPOSE_WORDS, instanceValue);
    }

    public Float createCompoundWordWeightFromString(EDataType eDataType, String initialValue) {
        // Float parse for the compound word weight, handled the same way as the other float types.
        return (Float) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.FLOAT, initialValue);
    }

    public String convertCompoundWordWeightToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.FLOAT, instanceValue);
    }

    public Float createCompoundWordWeightObjectFromString(EDataType eDataType, String initialValue) {
        return createCompoundWordWeightFromString(SearchRuleSetPackage.Literals.COMPOUND_WORD_WEIGHT, initialValue);
    }

    public String convertCompoundWordWeightObjectToString(EDataType eDataType, Object instanceValue) {
        return convertCompoundWordWeightToString(SearchRuleSetPackage.Literals.COMPOUND_WORD_WEIGHT, instanceValue);
    }

    public ConsiderNonMatchingTokens createConsiderNonMatchingTokensObjectFromString(EDataType eDataType, String initialValue) {
        // Like the ColumnConditionAction wrapper, an invalid value here reports the base
        // CONSIDER_NON_MATCHING_TOKENS type in its message.
        return createConsiderNonMatchingTokensFromString(SearchRuleSetPackage.Literals.CONSIDER_NON_MATCHING_TOKENS, initialValue);
    }

    public String convertConsiderNonMatchingTokensObjectToString(EDataType eDataType, Object instanceValue) {
        return convertConsiderNonMatchingTokensToString(SearchRuleSetPackage.Literals.CONSIDER_NON_MATCHING_TOKENS, instanceValue);
    }

    public Integer createDecomposeWordsFromString(EDataType eDataType, String initialValue) {
        // Integer parse with the same XML Schema int type as ComposeWords, so the two accept the
        // same range of text.
        return (Integer) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
    }

    public String convertDecomposeWordsToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
    }

    public Integer createDecomposeWordsObjectFromString(EDataType eDataType, String initialValue) {
        return createDecomposeWordsFromString(SearchRuleSetPackage.Literals.DECOMPOSE_WORDS, initialValue);
    }

    public String convertDecomposeWordsObjectToString(EDataType eDataType, Object instanceValue) {
        return convertDecomposeWordsToString(SearchRuleSetPackage.Literals.DECOMPOSE_WORDS, instanceValue);
    }

    public Boolean createEmptyMatchesNullFromString(EDataType eDataType, String initialValue) {
        // Boolean parse for EmptyMatchesNull through the XML Schema boolean type.
        return (Boolean) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.BOOLEAN, initialValue);
    }

    public String convertEmptyMatchesNullToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.BOOLEAN, instanceValue);
    }

    public Boolean createEmptyMatchesNullObjectFromString(EDataType eDataType, String initialValue) {
        return createEmptyMatchesNullFromString(SearchRuleSetPackage.Literals.EMPTY_MATCHES_NULL, initialValue);
    }

    public String convertEmptyMatchesNullObjectToString(EDataType eDataType, Object instanceValue) {
        return convertEmptyMatchesNullToString(SearchRuleSetPackage.Literals.EMPTY_MATCHES_NULL, instanceValue);
    }

    public Float createEmptyScoreFromString(EDataType eDataType, String initialValue) {
        // Float parse for EmptyScore through the XML Schema float type.
        return (Float) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.FLOAT, initialValue);
    }

    public String convertEmptyScoreToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.FLOAT, instanceValue);
    }

    public Float createEmptyScoreObjectFromString(EDataType eDataType, String initialValue) {
        return createEmptyScoreFromString(SearchRuleSetPackage.Literals.EMPTY_SCORE, initialValue);
    }

    public String convertEmptyScoreObjectToString(EDataType eDataType, Object instanceValue) {
        return convertEmptyScoreToString(SearchRuleSetPackage.Literals.EMPTY_SCORE, instanceValue);
    }

    public Boolean createEnableInterScriptMatchingFromString(EDataType eDataType, String initialValue) {
        // Boolean parse for EnableInterScriptMatching through the XML Schema boolean type.
        return (Boolean) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.BOOLEAN, initialValue);
    }

    public String convertEnableInterScriptMatchingToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.BOOLEAN, instanceValue);
    }

    public Boolean createEnableInterScriptMatchingObjectFromString(EDataType eDataType, String initialValue) {
        return createEnableInterScriptMatchingFromString(SearchRuleSetPackage.Literals.ENABLE_INTER_SCRIPT_MATCHING, initialValue);
    }

    public String convertEnableInterScriptMatchingObjectToString(EDataType eDataType, Object instanceValue) {
        return convertEnableInterScriptMatchingToString(SearchRuleSetPackage.Literals.ENABLE_INTER_SCRIPT_MATCHING, instanceValue);
    }

    public Boolean createEnableReturnAllFromString(EDataType eDataType, String initialValue) {
        // Boolean parse for EnableReturnAll through the XML Schema boolean type.
        return (Boolean) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.BOOLEAN, initialValue);
    }

    public String convertEnableReturnAllToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.BOOLEAN, instanceValue);
    }

    public Boolean createEnableReturnAllObjectFromString(EDataType eDataType, String initialValue) {
        return createEnableReturnAllFromString(SearchRuleSetPackage.Literals.ENABLE_RETURN_ALL, initialValue);
    }

    public String convertEnableReturnAllObjectToString(EDataType eDataType, Object instanceValue) {
        return convertEnableReturnAllToString(SearchRuleSetPackage.Literals.ENABLE_RETURN_ALL, instanceValue);
    }

    public Boolean createEnableStopwordsTermMappingsFromString(EDataType eDataType, String initialValue) {
        // Boolean parse for EnableStopwordsTermMappings through the XML Schema boolean type.
        return (Boolean) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.BOOLEAN, initialValue);
    }

    public String convertEnableStopwordsTermMappingsToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.BOOLEAN, instanceValue);
    }

    public Boolean createEnableStopwordsTermMappingsObjectFromString(EDataType eDataType, String initialValue) {
        return createEnableStopwordsTermMappingsFromString(SearchRuleSetPackage.Literals.ENABLE_STOPWORDS_TERM_MAPPINGS, initialValue);
    }

    public String convertEnableStopwordsTermMappingsObjectToString(EDataType eDataType, Object instanceValue) {
        return convertEnableStopwordsTermMappingsToString(SearchRuleSetPackage.Literals.ENABLE_STOPWORDS_TERM_MAPPINGS, instanceValue);
    }

    public Float createExcessTokenWeightFromString(EDataType eDataType, String initialValue) {
        // Float parse for ExcessTokenWeight through the XML Schema float type.
        return (Float) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.FLOAT, initialValue);
    }

    public String convertExcessTokenWeightToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.FLOAT, instanceValue);
    }

    public Float createExcessTokenWeightObjectFromString(EDataType eDataType, String initialValue) {
        return createExcessTokenWeightFromString(SearchRuleSetPackage.Literals.EXCESS_TOKEN_WEIGHT, initialValue);
    }

    public String convertExcessTokenWeightObjectToString(EDataType eDataType, Object instanceValue) {
        return convertExcessTokenWeightToString(SearchRuleSetPackage.Literals.EXCESS_TOKEN_WEIGHT, instanceValue);
    }

    public Integer createMaxDateDistanceFromString(EDataType eDataType, String initialValue) {
        // XML Schema unsignedShort reaches 65535, which is above Short.MAX_VALUE of 32767. EMF
        // therefore holds it as int, and the result is cast to Integer rather than Short.
        return (Integer) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.UNSIGNED_SHORT, initialValue);
    }

    public String convertMaxDateDistanceToString(EDataType eDataType, Object instanceValue) {
        // Converts back through unsignedShort, so the Integer it receives is written in that
        // type's text form.
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.UNSIGNED_SHORT, instanceValue);
    }

    public Integer createMaxDateDistanceObjectFromString(EDataType eDataType, String initialValue) {
        // Object variant of MaxDateDistance. It keeps the unsignedShort parse and its Integer
        // result.
        return createMaxDateDistanceFromString(SearchRuleSetPackage.Literals.MAX_DATE_DISTANCE, initialValue);
    }

    public String convertMaxDateDistanceObjectToString(EDataType eDataType, Object instanceValue) {
        return convertMaxDateDistanceToString(SearchRuleSetPackage.Literals.MAX_DATE_DISTANCE, instanceValue);
    }

    public Float createMinFuzzinessFromString(EDataType eDataType, String initialValue) {
        // Float parse for MinFuzziness. Example: the text 0.8 reads back as the Float equal to
        // 0.8F.
        return (Float) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.FLOAT, initialValue);
    }

    public String convertMinFuzzinessToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.FLOAT, instanceValue);
    }

    public Float createMinFuzzinessObjectFromString(EDataType eDataType, String initialValue) {
        // Delegates with the MIN_FUZZINESS literal, so both the base and Object forms of this
        // value parse the same way.
        return createMinFuzzinessFromString(SearchRuleSetPackage.Literals.MIN_FUZZINESS, initialValue);
    }

    public String convertMinFuzzinessObjectToString(EDataType eDataType, Object instanceValue) {
        return convertMinFuzzinessToString(SearchRuleSetPackage.Literals.MIN_FUZZINESS, instanceValue);
    }

    public Float createMinTextScoreFromString(EDataType eDataType, String initialValue) {
        // Float parse for MinTextScore through the XML Schema float type.
        return (Float) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.FLOAT, initialValue);
    }

    public String convertMinTextScoreToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.FLOAT, instanceValue);
    }

    public Float createMinTextScoreObjectFromString(EDataType eDataType, String initialValue) {
        return createMinTextScoreFromString(SearchRuleSetPackage.Literals.MIN_TEXT_SCORE, initialValue);
    }

    public String convertMinTextScoreObjectToString(EDataType eDataType, Object instanceValue) {
        return convertMinTextScoreToString(SearchRuleSetPackage.Literals.MIN_TEXT_SCORE, instanceValue);
    }

    public Float createPhraseCheckFactorFromString(EDataType eDataType, String initialValue) {
        // Float parse for PhraseCheckFactor through the XML Schema float type.
        return (Float) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.FLOAT, initialValue);
    }

    public String convertPhraseCheckFactorToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.FLOAT, instanceValue);
    }

    public Float createPhraseCheckFactorObjectFromString(EDataType eDataType, String initialValue) {
        return createPhraseCheckFactorFromString(SearchRuleSetPackage.Literals.PHRASE_CHECK_FACTOR, initialValue);
    }

    public String convertPhraseCheckFactorObjectToString(EDataType eDataType, Object instanceValue) {
        return convertPhraseCheckFactorToString(SearchRuleSetPackage.Literals.PHRASE_CHECK_FACTOR, instanceValue);
    }

    public Long createRuleCutFromString(EDataType eDataType, String initialValue) {
        // XML Schema unsignedInt reaches 4294967295, which is above Integer.MAX_VALUE of
        // 2147483647. EMF therefore holds it as long, and the result is cast to Long.
        return (Long) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.UNSIGNED_INT, initialValue);
    }

    public String convertRuleCutToString(EDataType eDataType, Object instanceValue) {
        // Converts back through unsignedInt, which matches the Long produced by the parse above.
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.UNSIGNED_INT, instanceValue);
    }

    public Long createRuleCutObjectFromString(EDataType eDataType, String initialValue) {
        // Object variant of RuleCut. It keeps the unsignedInt parse and its Long result.
        return createRuleCutFromString(SearchRuleSetPackage.Literals.RULE_CUT, initialValue);
    }

    public String convertRuleCutObjectToString(EDataType eDataType, Object instanceValue) {
        return convertRuleCutToString(SearchRuleSetPackage.Literals.RULE_CUT, instanceValue);
    }

    public ScoreSelection createScoreSelectionObjectFromString(EDataType eDataType, String initialValue) {
        // Passes the SCORE_SELECTION literal, so an error message names the base enum type.
        return createScoreSelectionFromString(SearchRuleSetPackage.Literals.SCORE_SELECTION, initialValue);
    }

    public String convertScoreSelectionObjectToString(EDataType eDataType, Object instanceValue) {
        return convertScoreSelectionToString(SearchRuleSetPackage.Literals.SCORE_SELECTION, instanceValue);
    }

    public SearchMode createSearchModeObjectFromString(EDataType eDataType, String initialValue) {
        // Passes the SEARCH_MODE literal, so an error message names the base enum type.
        return createSearchModeFromString(SearchRuleSetPackage.Literals.SEARCH_MODE, initialValue);
    }

    public String convertSearchModeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertSearchModeToString(SearchRuleSetPackage.Literals.SEARCH_MODE, instanceValue);
    }

    public SimilarCalculationMode createSimilarCalculationModeObjectFromString(EDataType eDataType, String initialValue) {
        // Passes the SIMILAR_CALCULATION_MODE literal to the base enum lookup.
        return createSimilarCalculationModeFromString(SearchRuleSetPackage.Literals.SIMILAR_CALCULATION_MODE, initialValue);
    }

    public String convertSimilarCalculationModeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertSimilarCalculationModeToString(SearchRuleSetPackage.Literals.SIMILAR_CALCULATION_MODE, instanceValue);
    }

    public SimilarCalculationModeString createSimilarCalculationModeStringObjectFromString(EDataType eDataType, String initialValue) {
        // Passes the SIMILAR_CALCULATION_MODE_STRING literal, keeping this Object form on the
        // lookup of its own base enum rather than SimilarCalculationMode's.
        return createSimilarCalculationModeStringFromString(SearchRuleSetPackage.Literals.SIMILAR_CALCULATION_MODE_STRING, initialValue);
    }

    public String convertSimilarCalculationModeStringObjectToString(EDataType eDataType, Object instanceValue) {
        return convertSimilarCalculationModeStringToString(SearchRuleSetPackage.Literals.SIMILAR_CALCULATION_MODE_STRING, instanceValue);
    }

    public Float createSpellCheckFactorFromString(EDataType eDataType, String initialValue) {
        // Float parse for SpellCheckFactor through the XML Schema float type.
        return (Float) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.FLOAT, initialValue);
    }

    public String convertSpellCheckFactorToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.FLOAT, instanceValue);
    }

    public Float createSpellCheckFactorObjectFromString(EDataType eDataType, String initialValue) {
        return createSpellCheckFactorFromString(SearchRuleSetPackage.Literals.SPELL_CHECK_FACTOR, initialValue);
    }

    public String convertSpellCheckFactorObjectToString(EDataType eDataType, Object instanceValue) {
        return convertSpellCheckFactorToString(SearchRuleSetPackage.Literals.SPELL_CHECK_FACTOR, instanceValue);
    }

    public Float createWeightFromString(EDataType eDataType, String initialValue) {
        // Float parse for Weight through the XML Schema float type.
        return (Float) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.FLOAT, initialValue);
    }

    public String convertWeightToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.FLOAT, instanceValue);
    }

    public Float createWeightObjectFromString(EDataType eDataType, String initialValue) {
        // Object variant of Weight, delegating with the WEIGHT literal.
        return createWeightFromString(SearchRuleSetPackage.Literals.WEIGHT, initialValue);
    }

    public String convertWeightObjectToString(EDataType eDataType, Object instanceValue) {
        return convertWeightToString(SearchRuleSetPackage.Literals.WEIGHT, instanceValue);
    }

    /**
     * Reads the package link held by the EFactoryImpl base and narrows it to this model's package
     * interface. If no package is linked, the cast passes null through.
     */
    @Override
    public SearchRuleSetPackage getSearchRuleSetPackage() {
        return (SearchRuleSetPackage) getEPackage();
    }

    /**
     * Static access to the package singleton that needs neither a factory instance nor its package
     * link.
     */
    @Deprecated
    public static SearchRuleSetPackage getPackage() {
        return SearchRuleSetPackage.eINSTANCE;
    }

} // SearchRuleSetFactoryImpl
