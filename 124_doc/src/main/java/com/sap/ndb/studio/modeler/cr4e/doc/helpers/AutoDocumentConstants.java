/*
 * Holds the shared constants and small text helpers used to build documentation reports:
 * punctuation and bracket strings, view-type names and integer codes, report template paths, model
 * and subreport names, parameter keys and column-type labels. The helpers turn cardinalities,
 * booleans and nulls into display text, wrap values in brackets, repeat a string a given number of
 * times, and pass section suppression on to AutoDocumentActivity. The two nested enums take their
 * strings from static fields of the outer class. Whether those fields are final therefore decides
 * when each enum's values get fixed.
 */
package com.sap.ndb.studio.modeler.cr4e.doc.helpers;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.modeler.cr4e.doc.handlers.AutoDocumentActivity;

import java.util.Collections;
import java.util.List;

/**
 * Every member is static, so callers use the class name directly and never need an instance.
 */
public class AutoDocumentConstants {
	public static final String DOT = ".";
	public static final String SPACE = " ";
	public static final String NONE = "None";

	/**
	 * Pairs an opening and a closing bracket string for bracketUtil. The constants refer to fields
	 * declared further down. That is legal because those fields are static final Strings with
	 * literal values, so the compiler inlines them and the enum can never see null.
	 */
	public enum BracketType {
		SQUARE(openSquareBracket, closeSquareBracket),
		CURLY(openCurlyBracket, closeCurlyBracket),
		PARENTHESES(openSmallBracket, closeSmallBracket),
		ANGLE(openAngleBracket, closeAngleBracket);

		/**
		 * Set once in the constructor and only read through the getters.
		 */
		private String openBracketString;
		private String closeBracketString;

		BracketType(String openBracketString, String closeBracketString) {
			this.openBracketString = openBracketString;
			this.closeBracketString = closeBracketString;
		}

		public String getOpenBracketString() {
			return this.openBracketString;
		}

		public String getCloseBracketString() {
			return this.closeBracketString;
		}
		
	};

	public static final String openSquareBracket = "[";
	public static final String closeSquareBracket = "]";
	public static final String COMMA = ",";
	public static final String openSmallBracket = "(";
	public static final String closeSmallBracket = ")";
	public static final String openCurlyBracket = "{";
	public static final String closeCurlyBracket = "}";
	public static final String openAngleBracket = "<";
	public static final String closeAngleBracket = ">";
	public static final String doubleQuote = "\"";
	public static final String singleQuote = "'";

	public static final String newLine = "\n";
	/**
	 * The quotes hold a literal tab character, not an escape sequence.
	 */
	public static final String TAB = "	";
	public static final String PLUS = "+";
	public static final String MINUS = "-";
	public static final String COLON = ":";
	public static final String ASTERISK = "*";
	public static final String UNDERSCORE = "_";
	public static final String EQUAL_SIGN = "=";

	public static final String ANALYTIC_VIEW = "ANALYTIC_VIEW";
	public static final String ATTRIBUTE_VIEW = "ATTRIBUTE_VIEW";
	public static final String CALCULATION_VIEW = "CALCULATION_VIEW";
	public static final String PACKAGE = "PACKAGE";

	/**
	 * Integer codes for the same four kinds named by the string constants above, numbered 1 to 4
	 * in the same order.
	 */
	public static final int AnalyticView = 1;
	public static final int AttributeView = 2;
	public static final int CalculationView = 3;
	public static final int PackageView = 4;

	/**
	 * Each path is a relative name with a forward-slash separator. Joining the ".rpt" extension
	 * here is constant folding, so the result is still a compile-time constant.
	 */
	public static final String analyticReportRPT = "Report Templates/AnalyticReport" + ".rpt";
	public static final String attributeReportRPT = "Report Templates/AttributeReport" + ".rpt";
	public static final String calculationReportRPT = "Report Templates/CalculationReport" + ".rpt";
	public static final String packageReportRPT = "Report Templates/PackageReport" + ".rpt";

	public static final String GeneralModel = "GeneralModel";
	public static final String GeneralSectionSubreport = "GeneralSectionSubreport";

	public static final String ColumnModel = "ColumnModel";
	public static final String ColumnsSubreport = "ColumnsSubreport";

	public static final String SharedAttributeModel = "SharedAttributeModel";
	public static final String SharedAttributeSubreport = "SharedAttributeSubreport";

	public static final String publicAttributeModel = "publicAttributeModel";
	public static final String publicAttributeSubreport = "publicAttributeSubreport";

	public static final String CalculatedAttributeModel = "CalculatedAttributeModel";
	public static final String CalculatedAttributeSubreport = "CalculatedAttributeSubreport";

	public static final String CalculatedColumnModel = "CalculatedColumnModel";
	public static final String CalculatedColumnsSubreport = "CalculatedColumnsSubreport";

	public static final String MeasureModel = "MeasureModel";
	public static final String MeasuresSubreport = "MeasuresSubreport";

	public static final String CalculatedMeasureModel = "CalculatedMeasureModel";
	public static final String CalculatedMeasuresSubreport = "CalculatedMeasuresSubreport";

	public static final String CountersSubreport = "CountersSubreport";

	public static final String JoinModel = "JoinModel";
	public static final String PhysicalJoinSubreport = "PhysicalJoinSubreport";
	public static final String LogicalJoinSubreport = "LogicalJoinSubreport";

	public static final String VariableModel = "VariableModel";
	public static final String VariablesSubreport = "VariablesSubreport";

	public static final String InputParameterModel = "InputParameterModel";
	public static final String InputParametersSubreport = "InputParametersSubreport";

	public static final String CrossReferencesModel = "CrossReferencesModel";
	public static final String CrossReferencesSubreport = "CrossReferencesSubreport";
	public static final String CrossReferencesSection = "CrossReferencesSection";

	public static final String HierarchyModel = "HierarchyModel";
	public static final String HierarchySubreport = "HierarchySubreport";

	public static final String RestrictedColumnModel = "RestrictedColumnModel";
	public static final String RestrictedColumnsSubreport = "RestrictedColumnsSubreport";

	public static final String WhereUsedModel = "WhereUsedModel";
	public static final String WhereUsedSubreport = "WhereUsedSubreport";
	public static final String WhereUsedSection = "WhereUsedSection";

	public static final String SharedAnalyticModel = "SharedAnalyticModel";
	public static final String SharedAnalyticSubreport = "SharedAnalyticSubreport";
	public static final String SharedAttributeSection = "SharedAttributeSection";

	public static final String PackageModel = "PackageModel";
	public static final String PackageListSubreport = "PackageListSubreport";

	public static final String ObjectCollectionModel = "ObjectCollectionModel";
	public static final String ObjectListSubreport = "ObjectListSubreport";

	public static final String CalcViewTypeModel = "CalcViewTypeModel";

	public static final String ScriptSubreport = "ScriptSubreport";
	public static final String ScriptSection = "ScriptSection";

	public static final String AdvancedModel = "AdvancedModel";
	public static final String AdvancedSubreport = "AdvancedSubreport";

	/**
	 * The trailing space lets callers append the error detail directly.
	 */
	public static final String ERROR_OCCURED = "Error occurred ";

	public static final String frwdSlash = "/";
	public static final String backSlash = "\\";

	public static final String OBJECT = "The Object ";
	/**
	 * The spaces on both sides let it sit between an object name and an export target without
	 * extra padding.
	 */
	public static final String EXPORTED_AS = " exported as : ";
	public static final String VIEWER_SUCCESS = "Opening of report successful";

	public static final String TABLE = "Table";
	public static final String TABLE_FUNCTION = "Table Function";
	/**
	 * These are fixed display strings containing underscores, not patterns or placeholders.
	 */
	public static final String DT_CATALOG_OBJECT = "__DT_CATALOG_OBJECT__ Object";
	public static final String RT_CATALOG_OBJECT = "__RT_CATALOG_OBJECT__ Object";

	public static final String ACTIVE_STATUS = "active";
	public static final String INACTIVE_STATUS = "inactive";

	/**
	 * The spaces around the arrow are part of the separator, so joined names need no further
	 * padding.
	 */
	public static final String RIGHT_ARROW = " -> ";

	public static final String IN = "IN";

	/**
	 * The index order must match the branches below: 0 for C11, 1 for C1N, 2 for CN1 and 3 for
	 * CNN. This array is not reassigned anywhere in this class.
	 */
	private static String[] cardinality_types = new String[] { "1:1", "1:N", "N:1", "N:M" };

	/**
	 * Maps a join cardinality to its short display form by checking each of the four known values
	 * in turn, for example Cardinality.C1N gives "1:N".
	 */
	public static String getCardinalityRepresentation(Cardinality cardinality) {

		String cardinalityStringRepr = null;

		// The argument must not be null, since equals is called on it and a null reference throws
		// NullPointerException here.
		if (cardinality.equals(Cardinality.C11)) {
			cardinalityStringRepr = cardinality_types[0];
		} else if (cardinality.equals(Cardinality.C1N)) {
			cardinalityStringRepr = cardinality_types[1];
		} else if (cardinality.equals(Cardinality.CN1)) {
			cardinalityStringRepr = cardinality_types[2];
		} else if (cardinality.equals(Cardinality.CNN)) {
			cardinalityStringRepr = cardinality_types[3];
		}

		// Stays null if the cardinality matches none of the four checked values, so callers may
		// need returnDashIfNull or their own check.
		return cardinalityStringRepr;
	}

	/**
	 * Repeats the given string count times, for example generateCharacters("-", 3) gives "---" and
	 * a multi-character string is repeated whole.
	 */
	public static String generateCharacters(String character, int count) {

		StringBuilder sbr = new StringBuilder();

		// A count of zero, or any negative count, leaves the loop unrun and yields an empty
		// string.
		if (count != 0) {
			for (int i = 0; i < count; i++) {
				sbr.append(character);
			}
		}

		return sbr.toString();
	}

	/**
	 * Creates a fresh AutoDocumentActivity on every call and delegates to it. Any
	 * AutodocumentationException it throws passes straight to the caller.
	 */
	public static void suppressSections(Object eClass, List<String> obeysSections) throws AutodocumentationException {

		new AutoDocumentActivity().suppressSections(eClass, obeysSections);

	}

	/**
	 * Surrounds the value with the pair chosen by bracketType, for example bracketUtil("x",
	 * BracketType.SQUARE) gives "[x]". A null value becomes "null" inside the brackets, through
	 * StringBuilder.append.
	 */
	public static String bracketUtil(String value , BracketType bracketType) {
		return new StringBuilder(bracketType.getOpenBracketString()).append(value).append(bracketType.getCloseBracketString()).toString();
	}

	/**
	 * Maps each column kind to its display label. The labels come from the public static
	 * columnType fields further down, which are not final. Each constant therefore copies whatever
	 * value its field holds when this enum is first initialized, and later assignments to those
	 * fields do not change displayString.
	 */
	public enum ColumnType {

		ATTRIBUTE(columnTypeAttribute),
		KEY_ATTRIBUTE(columnTypeKeyAttribute),
		MEASURE(columnTypeMeasure),
		CALCULATED_ATTRIBUTE(columnTypeCalculatedAttribute),
		CALCULATED_MEASURE(columnTypeCalculatedMeasure),
		RESTRICTED_MEASURE(columnTypeRestrictedMeasure),
		COUNTER(columnTypeCounter);

		private String displayString;
		/**
		 * Stores the label captured at enum initialization, and the getter below returns it
		 * unchanged.
		 */
		ColumnType(String displayString) {
			this.displayString = displayString;
		}
		public String getDisplayString() {
			return this.displayString;
		}
		
	};
	
	/**
	 * Only null becomes "-"; an empty string is returned as it is.
	 */
	public static String returnDashIfNull(String object) {
		return (object == null?"-":object);
	}
	
	/**
	 * Lets a for-each loop over a possibly null Iterable run zero times instead of throwing. A
	 * non-null argument is returned as the same object.
	 */
	public static <T> Iterable<T> emptyIfNull(Iterable<T> iterable) {
	    return iterable == null? Collections.<T>emptyList(): iterable;
	}
	
	/**
	 * Returns the boolean's name with a capital first letter, so true gives "True" and false gives
	 * "False".
	 */
	public static String convertBooleanToCamelCase(boolean bool) {
		
		String retval;
		
		// Starts from "false" so that the else branch only has to capitalize the first letter.
		retval = Boolean.FALSE.toString().toLowerCase();
		
		if (bool) {
			retval = Boolean.TRUE.toString().toLowerCase();
			// Traced for true: "true" becomes "T" plus "rue", giving "True".
			retval = Character.toString(retval.charAt(0)).toUpperCase() + retval.substring(1);
		} else {
			// Traced for false: "false" becomes "F" plus "alse", giving "False".
			retval = Character.toString(retval.charAt(0)).toUpperCase() + retval.substring(1);
		}
		
		return retval;
	}

	/**
	 * Parameter keys for the reports. They are public static but not final, so they are read at
	 * run time and any code can reassign them, unlike the final constants above.
	 */
	public static String paramGeneral = "General";
	public static String paramName = "Name";
	public static String paramValue = "Value";
	public static String paramDataType = "DataType";
	public static String paramColumns = "Columns";
	public static String paramAttributes = "Attributes";
	public static String paramCalculatedColumns = "CalculatedColumns";
	public static String paramFormula = "Formula";
	public static String paramAttributeViews = "AttributeViews";
	public static String paramPackage = "Package";
	public static String paramMeasures = "Measures";
	public static String paramCalculatedMeasures = "CalculatedMeasures";
	public static String paramRestrictedMeasures = "RestrictedMeasures";
	public static String paramRestrictedColumns = "RestrictedColumns";
	public static String paramBaseMeasure = "BaseMeasure";
	public static String paramRestriction = "Restriction";
	public static String paramVariables = "Variables";
	public static String paramValueType = "ValueType";
	public static String paramAttribute = "Attribute";
	public static String paramSelectionType = "SelectionType";
	public static String paramValueHelp = "ValueHelp";
	public static String paramDefaultValue = "DefaultValue";
	public static String paramInputParameters = "InputParameters";
	public static String paramDataFoundationJoins = "DataFoundationJoins";
	public static String paramLeftTable = "LeftTable";
	public static String paramRightTable = "RightTable";
	public static String paramJoinType = "JoinType";
	public static String paramLanguageColumn = "LanguageColumn";
	public static String paramLogicalViewJoins = "LogicalViewJoins";
	public static String paramLeftObject = "LeftObject";
	public static String paramRightObject = "RightObject";
	public static String paramWhereUsed = "WhereUsed";
	public static String paramType = "Type";
	public static String paramCounters = "Counters";
	public static String paramSQLScript = "SQLScript";
	public static String paramScript = "Script";
	public static String paramSubPackages = "SubPackages";
	public static String paramStructuralPackage = "StructuralPackage";
	public static String paramSourceSystem = "SourceSystem";
	public static String paramDeliveryUnit = "DeliveryUnit";
	public static String paramOwner = "Owner";
	public static String paramPackageObjects = "PackageObjects";
	public static String paramStatus = "Status";
	public static String paramLanguage = "Language";
	public static String paramCreatedAt = "CreatedAt";
	public static String paramGeneratedOn = "GeneratedOn";
	public static String paramPackageReport = "PackageReport";
	public static String paramAttributeViewReport = "AttributeViewReport";
	public static String paramAnalyticViewReport = "AnalyticViewReport";
	public static String paramCalculationViewReport = "CalculationViewReport";
	public static String paramAttributeView = "AttributeView";
	public static String paramAnalyticView = "AnalyticView";
	public static String paramCalculationView = "CalculationView";
	public static String paramSchemaTableColumn = "SchemaTableColumn";
	public static String paramLeftRightCol = "LeftRightCol";
	public static String paramLeftRightColumn = "LeftRightColumn";
	public static String paramCrossReferences = "CrossReferences";
	public static String paramRelatedObjectsHierarchy = "RelatedObjectsHierarchy";

	/**
	 * More parameter keys for labels, details, hierarchies and view properties. They are mutable
	 * for the same reason as the group above.
	 */
	public static String paramLabel = "Label";
	public static String paramDetails = "Details";
	public static String paramHierarchies = "Hierarchies";
	public static String paramAllowRelationalOptimization = "AllowRelationalOptimization";
	public static String paramDataCategory = "DataCategory";
	public static String paramDefaultClient = "DefaultClient";
	public static String paramDefaultSchema = "DefaultSchema";
	public static String paramApplyPrivileges = "ApplyPrivileges";
	public static String paramExecuteIn = "ExecuteIn";

	/**
	 * Keys for icon image parameters, one per object or column kind. Like the groups above, these
	 * are not final.
	 */
	public static String paramImagePath = "ImagePath";
	public static String paramSubType = "SubType";
	public static String paramAttributeViewIcon = "AttributeViewIcon";
	public static String paramAnalyticViewIcon = "AnalyticViewIcon";
	public static String paramCalculationViewIcon = "CalculationViewIcon";
	public static String paramProcedureIcon = "ProcedureIcon";
	public static String paramAnalyticPrivilegeIcon = "AnalyticPrivilegeIcon";
	public static String paramDecisionTableIcon = "DecisionTableIcon";
	public static String paramPackageIcon = "PackageIcon";

	public static String paramAttributeIcon = "AttributeIcon";
	public static String paramMeasureIcon = "MeasureIcon";
	public static String paramKeyAttributeIcon = "KeyAttributeIcon";
	public static String paramCalculatedAttributeIcon = "CalculatedAttributeIcon";
	public static String paramCalculatedMeasureIcon = "CalculatedMeasureIcon";
	public static String paramRestrictedColumnIcon = "RestrictedColumnIcon";
	public static String paramInputParameterIcon = "InputParameterIcon";
	public static String paramVariableIcon = "VariableIcon";
	public static String paramParentChildHierarchyIcon = "ParentChildHierarchyIcon";
	public static String paramLevelHierarchyIcon = "LevelHierarchyIcon";
	public static String paramCounterIcon = "CounterIcon";

	/**
	 * Keys for advanced view settings. The spelling of each value is kept exactly as written,
	 * since these strings are used as keys.
	 */
	public static String paramEnableHistory = "EnableHistory";
	public static String paramHistoryInputParameter = "HistoryInputParameter";
	public static String paramAdvanced = "Advanced";
	public static String paramCacheInvalidationPeriod = "CacheInvalidationPeriod";
	public static String paramGenerateConcatAttributes = "GenerateConcatAttributes";
	public static String paramDeprecate = "Deprecate";
	public static String paramTranslate = "Translate";
	public static String paramComment = "Comment";
	public static String paramExecuteHints = "ExecuteHints";
	public static String paramDefaultMember = "DefaultMember";
	public static String paramEnableHierachiesSQL = "EnableHierachiesSQL";

	public static String paramPackageLanguage = "PackageLanguage";
	
	/**
	 * Holds the word "empty", not an empty string, so it cannot stand in for "" in comparisons.
	 */
	public static final String EMPTY = "empty";
	
	/**
	 * Display labels read by ColumnType. Because they are not final, ColumnType captures their
	 * values only once, when the enum is first initialized.
	 */
	public static String columnTypeKeyAttribute = "Key Attribute";
	public static String columnTypeAttribute = "Attribute";
	public static String columnTypeMeasure = "Measure";
	public static String columnTypeCalculatedAttribute = "Calculated Attribute";
	public static String columnTypeCalculatedMeasure = "Calculated Measure";
	public static String columnTypeRestrictedMeasure = "Restricted Measure";
	public static String columnTypeCounter = "Counter";
	/**
	 * Unlike the column labels just above it, this name is final and so is a compile-time
	 * constant.
	 */
	public static final String MasterReportModel = "MasterReportModel";		

}
