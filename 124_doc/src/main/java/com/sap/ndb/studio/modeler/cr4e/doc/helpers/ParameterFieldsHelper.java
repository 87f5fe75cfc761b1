/*
 * Fills the parameter fields of report documents with localized label text, so that the main
 * report and each named subreport show captions drawn from the message bundle. A static map pairs
 * each parameter key with its label and is built once when the class loads. The image-folder path
 * is added to that same map lazily, the first time a report is populated. Each public entry point
 * first resolves that path, then sets the main report's title parameters, then calls a fixed list
 * of section methods, each naming one subreport and the keys it sets. Every key goes through one
 * lookup method, which writes the mapped value into the document or logs that the key is missing.
 */
package com.sap.ndb.studio.modeler.cr4e.doc.helpers;

import com.crystaldecisions.sdk.occa.report.application.DataDefController;
import com.crystaldecisions.sdk.occa.report.application.ParameterFieldController;
import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import com.sap.ndb.studio.modeler.base.util.OperatorsUtil;
import com.sap.ndb.studio.modeler.cr4e.doc.AutoDocumentActivator;
import com.sap.ndb.studio.modeler.cr4e.doc.i18n.Messages;

import java.net.URL;
import java.util.HashMap;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * Helper to populate parameters in the reports
 * 
 */
public class ParameterFieldsHelper {

	/** Component Name */
	private static String COMPONENT = ParameterFieldsHelper.class.getName();

	/** Stores parameter keys/values */
	private static HashMap<String, String> parametersHashMap;

	/** Empty name for subreport */
	private static final String NO_SUBREPORT_NAME = "";

	// NLS Constants /////////////////////////////////////////////////////////////////

	private static final String INPUT_PARAMETERS = Messages.INPUT_PARAMETERS_XMSG;
	/**
	 * Each label here is read once from the message bundle while the class initializes. The static
	 * block further down reads these fields, and Java runs static initializers in textual order,
	 * so that block has to stay below every one of these declarations or it would read them before
	 * they are assigned.
	 */
	private static final String DEFAULT_VALUE = Messages.DEFAULT_VALUE_XMSG;

	/**
	 * Used two ways: as the prefix of the log line written when a key has no map entry, and as the
	 * prefix of the exception text in the four-argument overload, which appends the value it was
	 * setting rather than a key.
	 */
	private static final String VALUE_NOT_FOUND_FOR_KEY = Messages.VALUE_NOT_FOUND_FOR_KEY_XMSG;
	/**
	 * Section message prefixes: each section's catch block puts one of these in front of the
	 * cause's message, so the text names the section while the original exception stays attached
	 * as the cause.
	 */
	private static final String WHILE_POPULATING_GENERAL_SECTION_FIELDS = Messages.WHILE_POPULATING_GENERAL_SECTION_FIELDS_XMSG;
	private static final String WHILE_POPULATING_ATTRIBUTE_VIEWS_SECTION_FIELDS = Messages.WHILE_POPULATING_ATTRIBUTE_VIEWS_SECTION_FIELDS_XMSG;
	private static final String WHILE_POPULATING_RESTRICTED_MEASURES_SECTION_FIELDS = Messages.WHILE_POPULATING_RESTRICTED_MEASURES_SECTION_FIELDS_XMSG;
	private static final String WHILE_POPULATING_VARIABLES_SECTION_FIELDS = Messages.WHILE_POPULATING_VARIABLES_SECTION_FIELDS_XMSG;
	private static final String WHILE_POPULATING_DATA_FOUNDATION_SECTION_FIELDS = Messages.WHILE_POPULATING_DATA_FOUNDATION_SECTION_FIELDS_XMSG;
	private static final String WHILE_POPULATING_STAR_JOINS_SECTION_FIELDS = Messages.WHILE_POPULATING_STAR_JOIN_SECTION_FIELDS_XMSG;
	private static final String WHILE_POPULATING_WHERE_USED_SECTION_FIELDS = Messages.WHILE_POPULATING_WHERE_USED_SECTION_FIELDS_XMSG;
	private static final String WHILE_POPULATING_COUNTERS_SECTION_FIELDS = Messages.WHILE_POPULATING_COUNTERS_SECTION_FIELDS_XMSG;
	private static final String WHILE_POPULATING_SQL_SCRIPT_SECTION_FIELDS = Messages.WHILE_POPULATING_SQL_SCRIPT_SECTION_FIELDS_XMSG;
	private static final String WHILE_POPULATING_SUB_PACKAGES_SECTION_FIELDS = Messages.WHILE_POPULATING_SUB_PACKAGES_SECTION_FIELDS_XMSG;
	private static final String WHILE_POPULATING_PACKAGE_OBJECTS_SECTION_FIELDS_XMSG = Messages.WHILE_POPULATING_PACKAGE_OBJECTS_SECTION_FIELDS_XMSG;
	private static final String RIGHT_OBJECT = Messages.RIGHT_OBJECT_XMSG;
	private static final String SCRIPT = Messages.SCRIPT_XMSG;
	private static final String LANGUAGE_COLUMN = Messages.LANGUAGE_COLUMN_XMSG;
	private static final String STAR_JOINS = Messages.STAR_JOINS_XMSG;
	private static final String JOIN_TYPE = Messages.JOIN_TYPE_XMSG;
	private static final String LEFT_COLUMN_RIGHT_COLUMN_CARDINALITY = Messages.LEFT_COLUMN_RIGHT_COLUMN_CARDINALITY_XMSG;
	/**
	 * ATTRIBUTE_VIEW, ANALYTIC_VIEW, CALCULATION_VIEW and PACKAGE are more than labels. The public
	 * methods pass them as the artifact name to populateMainReport, populateGeneralSection and
	 * populateAdvancedSection, which compare against these same constants to choose which extra
	 * keys to set.
	 */
	private static final String CALCULATION_VIEW = Messages.CALCULATION_VIEW_XMSG;
	private static final String ANALYTIC_VIEW = Messages.ANALYTIC_VIEW_XMSG;
	private static final String LEFT_COL_RIGHT_COL_CARDINALITY = Messages.LEFT_COL_RIGHT_COL_CARDINALITY_XMSG;
	private static final String SCHEMA_TABLE_COLUMN = Messages.SCHEMA_TABLE_COLUMN_XMSG;
	private static final String ATTRIBUTE_VIEW = Messages.ATTRIBUTE_VIEW_XMSG;
	/**
	 * Report title labels; populateMainReport sets exactly one of the four title keys, chosen by
	 * the artifact name, on the main report.
	 */
	private static final String CALCULATION_VIEW_REPORT = Messages.CALCULATION_VIEW_REPORT_XTIT;
	private static final String ANALYTIC_VIEW_REPORT = Messages.ANALYTIC_VIEW_REPORT_XTIT;
	private static final String ATTRIBUTE_VIEW_REPORT = Messages.ATTRIBUTE_VIEW_REPORT_XTIT;
	private static final String PACKAGE_REPORT = Messages.PACKAGE_REPORT_XTIT;
	private static final String GENERATED_ON = Messages.GENERATED_ON_XMSG;
	private static final String CREATED_AT = Messages.CREATED_AT_XMSG;
	private static final String LANGUAGE = Messages.LANGUAGE_XMSG;
	private static final String STATUS = Messages.STATUS_XMSG;
	private static final String PACKAGE_OBJECTS = Messages.PACKAGE_OBJECTS_XMSG;
	private static final String OWNER = Messages.OWNER_XMSG;
	private static final String DELIVERY_UNIT = Messages.DELIVERY_UNIT_XMSG;
	private static final String SOURCE_SYSTEM = Messages.SOURCE_SYSTEM_XMSG;
	private static final String STRUCTURAL_PACKAGE = Messages.STRUCTURAL_PACKAGE_XMSG;
	private static final String SUB_PACKAGES = Messages.SUB_PACKAGES_XMSG;
	private static final String CALCULATION_VIEW_SQL_SCRIPT = Messages.CALCULATION_VIEW_SQL_SCRIPT_XMSG;
	private static final String COUNTERS = Messages.COUNTERS_XMSG;
	private static final String ATTRIBUTES = Messages.ATTRIBUTES_XMSG;
	private static final String TYPE = Messages.TYPE_XMSG;
	private static final String WHERE_USED = Messages.WHERE_USED_XMSG;
	private static final String LEFT_OBJECT = Messages.LEFT_OBJECT_XMSG;
	private static final String RIGHT_TABLE = Messages.RIGHT_TABLE_XMSG;
	private static final String LEFT_TABLE = Messages.LEFT_TABLE_XMSG;
	private static final String DATA_FOUNDATION_JOINS = Messages.DATA_FOUNDATION_JOINS_XMSG;
	private static final String VALUE_HELP = Messages.VALUE_HELP_XMSG;
	private static final String SELECTION_TYPE = Messages.SELECTION_TYPE_XMSG;
	private static final String ATTRIBUTE = Messages.ATTRIBUTE_XMSG;
	private static final String VALUE_TYPE = Messages.VALUE_TYPE_XMSG;
	private static final String VARIABLES = Messages.VARIABLES_XMSG;
	private static final String RESTRICTION = Messages.RESTRICTION_XMSG;
	private static final String BASE_MEASURE = Messages.BASE_MEASURE_XMSG;
	private static final String RESTRICTED_MEASURES = Messages.RESTRICTED_MEASURES_XMSG;
	private static final String RESTRICTED_COLUMNS = Messages.RESTRICTED_COLUMNS_XMSG;
	private static final String CALCULATED_MEASURES = Messages.CALCULATED_MEASURES_XMSG;
	private static final String MEASURES = Messages.MEASURES_XMSG;
	/**
	 * Also the package-report selector: populateGeneralSection sends this value to its package
	 * branch and every other value to its view branch.
	 */
	private static final String PACKAGE = Messages.PACKAGE_XMSG;
	private static final String ATTRIBUTE_VIEWS = Messages.ATTRIBUTE_VIEWS_XMSG;
	private static final String FORMULA = Messages.FORMULA_XMSG;
	private static final String DATA_TYPE = Messages.DATA_TYPE_XMSG;
	private static final String VALUE = Messages.VALUE_XMSG;
	private static final String NAME = Messages.NAME_XMSG;
	private static final String GENERAL = Messages.GENERAL_XMSG;
	private static final String RELATED_OBJECTS_HIERARCHY = Messages.RELATED_OBJECTS_HIERARCHY_XMSG;
	private static final String CROSS_REFERENCES = Messages.CROSS_REFERENCES_XMSG;
	private static final String HIERARCHIES = Messages.HIERARCHIES_XMSG;
	private static final String DETAILS = Messages.DETAILS_XMSG;
	private static final String LABEL = Messages.LABEL_XMSG;
	private static final String COLUMNS = Messages.COLUMNS_XMSG;
	private static final String CALCULATED_COLUMNS = Messages.CALCULATED_COLUMNS_XMSG;
	private static final String DEFAULT_CLIENT = Messages.DEFAULT_CLIENT_XMSG;
	private static final String DEFAULT_SCHEMA = Messages.DEFAULT_SCHEMA_XMSG;
	private static final String DATA_CATEGORY = Messages.DATA_CATEGORY_XMSG;
	private static final String ALLOW_RELATIONAL_OPTIMIZATION = Messages.ALLOW_RELATIONAL_OPTIMIZATION_XMSG;
	private static final String EXECUTE_IN = Messages.EXECUTE_IN_XMSG;
	private static final String SUBTYPE = Messages.SUBTYPE_XMSG;
	private static final String APPLY_PRIVILEGES = Messages.APPLY_PRIVILEGES_XMSG;
	private static final String ENABLE_HISTORY = Messages.ENABLE_HISTORY_XMSG;
	private static final String HISTORY_INPUT_PARAMETER = Messages.HISTORY_INPUT_PARAMETER_XMSG;
	private static final String ADVANCED = Messages.ADVANCED_XMSG;
	private static final String CACHE_INVALIDATION_PERIOD = Messages.CACHE_INVALIDATION_PERIOD_XMSG;
	private static final String GENERATE_CONCAT_ATTRIBUTES = Messages.GENERATE_CONCAT_ATTRIBUTES_XMSG;
	private static final String EXECUTION_HINTS = Messages.EXECUTION_HINTS_XMSG;
	private static final String TRANSLATE = Messages.TRANSLATE_XMSG;
	private static final String DEPRECATE = Messages.DEPRECATE_XMSG;
	private static final String COMMENT = Messages.COMMENT_XMSG;
	private static final String DEFAULT_MEMBER = Messages.DEFAULT_MEMBER_XMSG;
	private static final String ENABLE_HIERARCHIES_SQL = Messages.ENABLE_HIERARCHIES_SQL_XMSG;
	private static final String PACKAGE_LANGUAGE = Messages.PACKAGE_LANGUAGE_XMSG;

	static {
		// Initialize parameters keys/values
		parametersHashMap = new HashMap<String, String>();
		// Keys come from AutoDocumentConstants and are passed unchanged as parameter names by
		// updateParameterFieldController, so each key has to match a parameter defined in the
		// report templates. A second put with the same key would silently replace the earlier
		// label, so each key is put once.
		parametersHashMap.put(AutoDocumentConstants.paramGeneral, GENERAL);
		parametersHashMap.put(AutoDocumentConstants.paramName, NAME);
		parametersHashMap.put(AutoDocumentConstants.paramValue, VALUE);
		parametersHashMap.put(AutoDocumentConstants.paramColumns, COLUMNS);
		parametersHashMap.put(AutoDocumentConstants.paramCalculatedColumns, CALCULATED_COLUMNS);
		parametersHashMap.put(AutoDocumentConstants.paramDataType, DATA_TYPE);
		parametersHashMap.put(AutoDocumentConstants.paramFormula, FORMULA);
		parametersHashMap.put(AutoDocumentConstants.paramAttributeViews, ATTRIBUTE_VIEWS);
		parametersHashMap.put(AutoDocumentConstants.paramPackage, PACKAGE);
		parametersHashMap.put(AutoDocumentConstants.paramMeasures, MEASURES);
		parametersHashMap.put(AutoDocumentConstants.paramCalculatedMeasures, CALCULATED_MEASURES);
		parametersHashMap.put(AutoDocumentConstants.paramRestrictedMeasures, RESTRICTED_MEASURES);
		parametersHashMap.put(AutoDocumentConstants.paramRestrictedColumns, RESTRICTED_COLUMNS);
		parametersHashMap.put(AutoDocumentConstants.paramBaseMeasure, BASE_MEASURE);
		parametersHashMap.put(AutoDocumentConstants.paramRestriction, RESTRICTION);
		parametersHashMap.put(AutoDocumentConstants.paramVariables, VARIABLES);
		parametersHashMap.put(AutoDocumentConstants.paramValueType, VALUE_TYPE);
		parametersHashMap.put(AutoDocumentConstants.paramAttribute, ATTRIBUTE);
		parametersHashMap.put(AutoDocumentConstants.paramSelectionType, SELECTION_TYPE);
		parametersHashMap.put(AutoDocumentConstants.paramValueHelp, VALUE_HELP);
		parametersHashMap.put(AutoDocumentConstants.paramDataFoundationJoins, DATA_FOUNDATION_JOINS);
		parametersHashMap.put(AutoDocumentConstants.paramLeftTable, LEFT_TABLE);
		parametersHashMap.put(AutoDocumentConstants.paramRightTable, RIGHT_TABLE);
		parametersHashMap.put(AutoDocumentConstants.paramJoinType, JOIN_TYPE);
		parametersHashMap.put(AutoDocumentConstants.paramLanguageColumn, LANGUAGE_COLUMN);
		// The logical-view-joins key carries the star-joins label; populateStarJoins sets it on
		// LogicalJoinSubreport as that section's heading.
		parametersHashMap.put(AutoDocumentConstants.paramLogicalViewJoins, STAR_JOINS);
		parametersHashMap.put(AutoDocumentConstants.paramLeftObject, LEFT_OBJECT);
		parametersHashMap.put(AutoDocumentConstants.paramRightObject, RIGHT_OBJECT);
		parametersHashMap.put(AutoDocumentConstants.paramWhereUsed, WHERE_USED);
		parametersHashMap.put(AutoDocumentConstants.paramType, TYPE);
		parametersHashMap.put(AutoDocumentConstants.paramAttributes, ATTRIBUTES);
		parametersHashMap.put(AutoDocumentConstants.paramCounters, COUNTERS);
		// The SQL script key gets the calculation-view-specific heading, while paramScript below
		// gets the generic script label; populateSQLScriptSection sets both on the same subreport.
		parametersHashMap.put(AutoDocumentConstants.paramSQLScript, CALCULATION_VIEW_SQL_SCRIPT);
		parametersHashMap.put(AutoDocumentConstants.paramScript, SCRIPT);
		parametersHashMap.put(AutoDocumentConstants.paramSubPackages, SUB_PACKAGES);
		parametersHashMap.put(AutoDocumentConstants.paramStructuralPackage, STRUCTURAL_PACKAGE);
		parametersHashMap.put(AutoDocumentConstants.paramSourceSystem, SOURCE_SYSTEM);
		parametersHashMap.put(AutoDocumentConstants.paramDeliveryUnit, DELIVERY_UNIT);
		parametersHashMap.put(AutoDocumentConstants.paramOwner, OWNER);
		parametersHashMap.put(AutoDocumentConstants.paramPackageObjects, PACKAGE_OBJECTS);
		parametersHashMap.put(AutoDocumentConstants.paramStatus, STATUS);
		parametersHashMap.put(AutoDocumentConstants.paramLanguage, LANGUAGE);
		parametersHashMap.put(AutoDocumentConstants.paramCreatedAt, CREATED_AT);
		// Set on the main report by populateMainReport for every artifact, before the title key.
		parametersHashMap.put(AutoDocumentConstants.paramGeneratedOn, GENERATED_ON);
		parametersHashMap.put(AutoDocumentConstants.paramPackageReport, PACKAGE_REPORT);
		parametersHashMap.put(AutoDocumentConstants.paramAttributeViewReport, ATTRIBUTE_VIEW_REPORT);
		parametersHashMap.put(AutoDocumentConstants.paramAnalyticViewReport, ANALYTIC_VIEW_REPORT);
		parametersHashMap.put(AutoDocumentConstants.paramCalculationViewReport, CALCULATION_VIEW_REPORT);

		// Artifact-type labels; populateGeneralSection sets only the one that matches the report
		// being built, for example paramAnalyticView only for analytic views.
		parametersHashMap.put(AutoDocumentConstants.paramAttributeView, ATTRIBUTE_VIEW);
		parametersHashMap.put(AutoDocumentConstants.paramSchemaTableColumn, SCHEMA_TABLE_COLUMN);
		// Both join sections set this key, so changing its label changes the cardinality caption
		// in the star-join and data-foundation-join subreports together.
		parametersHashMap.put(AutoDocumentConstants.paramLeftRightCol, LEFT_COL_RIGHT_COL_CARDINALITY);
		parametersHashMap.put(AutoDocumentConstants.paramAnalyticView, ANALYTIC_VIEW);
		parametersHashMap.put(AutoDocumentConstants.paramCalculationView, CALCULATION_VIEW);
		parametersHashMap.put(AutoDocumentConstants.paramLeftRightColumn, LEFT_COLUMN_RIGHT_COLUMN_CARDINALITY);

		// Set only by populateInputParametersSection, which runs for analytic and calculation
		// views but not for attribute views or packages.
		parametersHashMap.put(AutoDocumentConstants.paramDefaultValue, DEFAULT_VALUE);
		parametersHashMap.put(AutoDocumentConstants.paramInputParameters, INPUT_PARAMETERS);

		parametersHashMap.put(AutoDocumentConstants.paramCrossReferences, CROSS_REFERENCES);
		parametersHashMap.put(AutoDocumentConstants.paramRelatedObjectsHierarchy, RELATED_OBJECTS_HIERARCHY);
		// Many section methods set this key on their own subreport, and each gets the same single
		// label from this entry.
		parametersHashMap.put(AutoDocumentConstants.paramLabel, LABEL);
		parametersHashMap.put(AutoDocumentConstants.paramDetails, DETAILS);
		parametersHashMap.put(AutoDocumentConstants.paramHierarchies, HIERARCHIES);
		parametersHashMap.put(AutoDocumentConstants.paramDefaultClient, DEFAULT_CLIENT);
		parametersHashMap.put(AutoDocumentConstants.paramDefaultSchema, DEFAULT_SCHEMA);
		parametersHashMap.put(AutoDocumentConstants.paramDataCategory, DATA_CATEGORY);
		parametersHashMap.put(AutoDocumentConstants.paramAllowRelationalOptimization, ALLOW_RELATIONAL_OPTIMIZATION);
		parametersHashMap.put(AutoDocumentConstants.paramApplyPrivileges, APPLY_PRIVILEGES);
		parametersHashMap.put(AutoDocumentConstants.paramExecuteIn, EXECUTE_IN);
		parametersHashMap.put(AutoDocumentConstants.paramSubType, SUBTYPE);
		parametersHashMap.put(AutoDocumentConstants.paramEnableHistory, ENABLE_HISTORY);
		parametersHashMap.put(AutoDocumentConstants.paramHistoryInputParameter, HISTORY_INPUT_PARAMETER);

		// Advanced-section labels; populateAdvancedSection sets the header and cache key for every
		// view and the others by artifact.
		parametersHashMap.put(AutoDocumentConstants.paramAdvanced, ADVANCED);
		parametersHashMap.put(AutoDocumentConstants.paramCacheInvalidationPeriod, CACHE_INVALIDATION_PERIOD);
		parametersHashMap.put(AutoDocumentConstants.paramGenerateConcatAttributes, GENERATE_CONCAT_ATTRIBUTES);
		parametersHashMap.put(AutoDocumentConstants.paramExecuteHints, EXECUTION_HINTS);

		// Translate, comment and deprecate are set by the view branch of populateGeneralSection,
		// so package reports never receive them.
		parametersHashMap.put(AutoDocumentConstants.paramTranslate, TRANSLATE);
		parametersHashMap.put(AutoDocumentConstants.paramComment, COMMENT);
		parametersHashMap.put(AutoDocumentConstants.paramDeprecate, DEPRECATE);
		parametersHashMap.put(AutoDocumentConstants.paramDefaultMember, DEFAULT_MEMBER);
		// Set only by the calculation-view branch of populateGeneralSection.
		parametersHashMap.put(AutoDocumentConstants.paramEnableHierachiesSQL, ENABLE_HIERARCHIES_SQL);
		// paramImagePath has no entry after this block; getImagePathFromBundle adds it on first
		// use, so any section that sets the image path depends on that method having run first in
		// the same or an earlier call.
		parametersHashMap.put(AutoDocumentConstants.paramPackageLanguage, PACKAGE_LANGUAGE);
	}

	/**
	 * Populate parameter fields for Attribute View
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	public static void populateParametersForAttributeViewReport(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Resolving the image path has to come first. Every later section that sets paramImagePath
		// would otherwise find no map entry and only log it, leaving that parameter unset. Each
		// following call throws on its first failure, so later sections are skipped once one
		// fails.
		getImagePathFromBundle();
		// The attribute-view label chooses the attribute-view title key here and the
		// attribute-view extras in the General and Advanced sections below.
		populateMainReport(reportClientDoc, ATTRIBUTE_VIEW);
		populateGeneralSection(reportClientDoc, ATTRIBUTE_VIEW);
		populateAdvancedSection(reportClientDoc, ATTRIBUTE_VIEW);
		// Attribute views get no restricted columns, attribute views, star joins, input parameters
		// or variables sections; only the subreports named by these calls receive labels.
		populateColumnsSection(reportClientDoc, false);
		populateCalculatedColumnsSection(reportClientDoc);
		populateDataFoundationJoins(reportClientDoc);
		populateHierarchiesSection(reportClientDoc);
		populateWhereUsedSection(reportClientDoc);
		populateCrossReferencesSection(reportClientDoc);
	}

	/**
	 * Populate parameter fields for Advanced section
	 * 
	 * @param reportClientDoc
	 * @param artifactName
	 * @throws AutodocumentationException
	 */
	private static void populateAdvancedSection(ReportClientDocument reportClientDoc, String artifactName) throws AutodocumentationException {
		// Five keys are set for every artifact. The branch below then adds artifact-specific keys
		// by exact, case-sensitive comparison, unlike the case-insensitive checks in
		// populateMainReport and populateGeneralSection. Because callers pass the very same
		// constants, both kinds of comparison match here.
		try {
			// Additional Properties
			updateParameterFieldController(reportClientDoc, "AdvancedSubreport", AutoDocumentConstants.paramName);
			updateParameterFieldController(reportClientDoc, "AdvancedSubreport", AutoDocumentConstants.paramValue);
			updateParameterFieldController(reportClientDoc, "AdvancedSubreport", AutoDocumentConstants.paramImagePath);
			updateParameterFieldController(reportClientDoc, "AdvancedSubreport", AutoDocumentConstants.paramAdvanced);
			updateParameterFieldController(reportClientDoc, "AdvancedSubreport", AutoDocumentConstants.paramCacheInvalidationPeriod);
			// Example: for ANALYTIC_VIEW the subreport gets seven keys, the five common ones plus
			// concat attributes and relational optimization. A name matching none of the three
			// branches gets only the five and does not fail.
			if (ATTRIBUTE_VIEW.equals(artifactName)) {
				updateParameterFieldController(reportClientDoc, "AdvancedSubreport", AutoDocumentConstants.paramGenerateConcatAttributes);
			} else if (ANALYTIC_VIEW.equals(artifactName)) {
				updateParameterFieldController(reportClientDoc, "AdvancedSubreport", AutoDocumentConstants.paramGenerateConcatAttributes);
				updateParameterFieldController(reportClientDoc, "AdvancedSubreport", AutoDocumentConstants.paramAllowRelationalOptimization);
			} else if (CALCULATION_VIEW.equals(artifactName)) {
				// Calculation views get execute-in and execution hints instead of the
				// concat-attributes key that the other two view types get.
				updateParameterFieldController(reportClientDoc, "AdvancedSubreport", AutoDocumentConstants.paramExecuteIn);
				updateParameterFieldController(reportClientDoc, "AdvancedSubreport", AutoDocumentConstants.paramExecuteHints);
			}
		} catch (Exception e) {
			// The cause's message is appended to the section prefix, and the cause itself is kept
			// for its stack trace.
			throw new AutodocumentationException(Messages.WHILE_POPULATING_ADVANCED_SECTION_FIELDS_XMSG + e.getMessage(), e);
		}

	}

	/**
	 * Populate parameter fields for Analytic View
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	public static void populateParametersForAnalyticViewReport(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Analytic views get the longest list here, fourteen calls after the image path, adding
		// restricted columns, attribute views and both join kinds to the sections the other views
		// share.
		getImagePathFromBundle();
		populateMainReport(reportClientDoc, ANALYTIC_VIEW);
		populateGeneralSection(reportClientDoc, ANALYTIC_VIEW);
		populateAdvancedSection(reportClientDoc, ANALYTIC_VIEW);
		populateColumnsSection(reportClientDoc, false);
		populateCalculatedColumnsSection(reportClientDoc);
		populateRestrictedColumnsSection(reportClientDoc);
		// The shared attribute views are listed in their own subreport, with package, label and
		// subtype for each.
		populateAttributeViewsSection(reportClientDoc);
		populateDataFoundationJoins(reportClientDoc);
		populateStarJoins(reportClientDoc);
		populateInputParametersSection(reportClientDoc);
		populateVariablesSection(reportClientDoc);
		populateHierarchiesSection(reportClientDoc);
		populateWhereUsedSection(reportClientDoc);
		populateCrossReferencesSection(reportClientDoc);
	}

	/**
	 * Populate parameter fields for Calculation View
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	public static void populateParametersForCalculationViewReport(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Calculation views use counters and an SQL script section in place of the join,
		// restricted-column and attribute-view sections that analytic views use.
		getImagePathFromBundle();
		populateMainReport(reportClientDoc, CALCULATION_VIEW);
		populateGeneralSection(reportClientDoc, CALCULATION_VIEW);
		populateAdvancedSection(reportClientDoc, CALCULATION_VIEW);
		populateColumnsSection(reportClientDoc, true);
		populateCalculatedColumnsSection(reportClientDoc);
		// Counters appear only in calculation-view reports.
		populateCountersSection(reportClientDoc);
		populateInputParametersSection(reportClientDoc);
		populateVariablesSection(reportClientDoc);
		populateHierarchiesSection(reportClientDoc);
		populateWhereUsedSection(reportClientDoc);
		populateCrossReferencesSection(reportClientDoc);
		// The script section runs last; if an earlier section throws, it is never reached.
		populateSQLScriptSection(reportClientDoc);
	}

	/**
	 * Populate parameter fields for Hierarchies section
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateHierarchiesSection(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Six keys on HierarchySubreport, including the image path, which only gets a value after
		// getImagePathFromBundle has stored it.
		try {

			updateParameterFieldController(reportClientDoc, "HierarchySubreport", AutoDocumentConstants.paramHierarchies);
			updateParameterFieldController(reportClientDoc, "HierarchySubreport", AutoDocumentConstants.paramName);
			updateParameterFieldController(reportClientDoc, "HierarchySubreport", AutoDocumentConstants.paramLabel);
			updateParameterFieldController(reportClientDoc, "HierarchySubreport", AutoDocumentConstants.paramType);
			updateParameterFieldController(reportClientDoc, "HierarchySubreport", AutoDocumentConstants.paramDetails);
			updateParameterFieldController(reportClientDoc, "HierarchySubreport", AutoDocumentConstants.paramImagePath);
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_POPULATING_SQL_SCRIPT_SECTION_FIELDS + e.getMessage(), e);
		}
	}

	/**
	 * Populate parameter fields for a Package
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	public static void populateParametersForPackageReport(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// The whole sequence is wrapped. Whatever fails, including an AutodocumentationException
		// already thrown by a section, is logged by its message and then wrapped again in a new
		// AutodocumentationException. Callers of this method therefore see one more level of
		// nesting than callers of the view methods.
		try {
			getImagePathFromBundle();
			populateMainReport(reportClientDoc, PACKAGE);
			populateGeneralSection(reportClientDoc, PACKAGE);
			// Package reports have no Advanced, Columns or cross-reference sections; the
			// sub-package list and the package-object list take their place.
			populateSubPackagesSection(reportClientDoc);
			populatePackageObjectsSection(reportClientDoc);
		} catch (Exception ex) {
			// Only the message text is passed to the logger; the full cause chain travels with the
			// exception thrown next.
			AutoDocumentActivator.getLogger().log(ex.getMessage());
			throw new AutodocumentationException(ex);
		}
	}

	/**
	 * Populate parameter fields for the Main Report
	 * 
	 * @param reportClientDoc
	 * @param artifactName
	 * @throws AutodocumentationException
	 */
	private static void populateMainReport(ReportClientDocument reportClientDoc, String artifactName) throws AutodocumentationException {
		// The main report's parameters are addressed with NO_SUBREPORT_NAME, unlike every section
		// method, which passes a subreport name. The generated-on label is set for every artifact.
		// The title key that follows depends on the artifact name, compared case-insensitively,
		// and a name matching none of the four sets only this one key without failing.
		updateParameterFieldController(reportClientDoc, NO_SUBREPORT_NAME, AutoDocumentConstants.paramGeneratedOn);
		// Example: populateParametersForAnalyticViewReport passes ANALYTIC_VIEW, so this method
		// sets paramGeneratedOn and paramAnalyticViewReport, two keys in all.
		if (PACKAGE.equalsIgnoreCase(artifactName)) {
			updateParameterFieldController(reportClientDoc, NO_SUBREPORT_NAME, AutoDocumentConstants.paramPackageReport);
		} else if (ANALYTIC_VIEW.equalsIgnoreCase(artifactName)) {
			updateParameterFieldController(reportClientDoc, NO_SUBREPORT_NAME, AutoDocumentConstants.paramAnalyticViewReport);
		} else if (ATTRIBUTE_VIEW.equalsIgnoreCase(artifactName)) {
			updateParameterFieldController(reportClientDoc, NO_SUBREPORT_NAME, AutoDocumentConstants.paramAttributeViewReport);
		} else if (CALCULATION_VIEW.equalsIgnoreCase(artifactName)) {
			updateParameterFieldController(reportClientDoc, NO_SUBREPORT_NAME, AutoDocumentConstants.paramCalculationViewReport);
		}
	}

	/**
	 * Populate parameter fields for Package Objects section
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populatePackageObjectsSection(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Seven keys on ObjectListSubreport: heading, package, name, type, owner, status and the
		// image path.
		try {
			// Package Objects
			updateParameterFieldController(reportClientDoc, "ObjectListSubreport", AutoDocumentConstants.paramPackageObjects);
			updateParameterFieldController(reportClientDoc, "ObjectListSubreport", AutoDocumentConstants.paramPackage);
			updateParameterFieldController(reportClientDoc, "ObjectListSubreport", AutoDocumentConstants.paramName);
			updateParameterFieldController(reportClientDoc, "ObjectListSubreport", AutoDocumentConstants.paramType);
			updateParameterFieldController(reportClientDoc, "ObjectListSubreport", AutoDocumentConstants.paramOwner);
			updateParameterFieldController(reportClientDoc, "ObjectListSubreport", AutoDocumentConstants.paramStatus);
			updateParameterFieldController(reportClientDoc, "ObjectListSubreport", AutoDocumentConstants.paramImagePath);
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_POPULATING_PACKAGE_OBJECTS_SECTION_FIELDS_XMSG + e.getMessage(), e);
		}
	}

	/**
	 * Populate parameter fields for Sub Packages section
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateSubPackagesSection(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Eight keys on PackageListSubreport. Owner and label are set here and again in the
		// General section, each on its own subreport.
		try {
			// Sub Packages
			updateParameterFieldController(reportClientDoc, "PackageListSubreport", AutoDocumentConstants.paramSubPackages);
			updateParameterFieldController(reportClientDoc, "PackageListSubreport", AutoDocumentConstants.paramName);
			updateParameterFieldController(reportClientDoc, "PackageListSubreport", AutoDocumentConstants.paramLabel);
			updateParameterFieldController(reportClientDoc, "PackageListSubreport", AutoDocumentConstants.paramStructuralPackage);
			updateParameterFieldController(reportClientDoc, "PackageListSubreport", AutoDocumentConstants.paramSourceSystem);
			updateParameterFieldController(reportClientDoc, "PackageListSubreport", AutoDocumentConstants.paramDeliveryUnit);
			updateParameterFieldController(reportClientDoc, "PackageListSubreport", AutoDocumentConstants.paramOwner);
			updateParameterFieldController(reportClientDoc, "PackageListSubreport", AutoDocumentConstants.paramImagePath);
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_POPULATING_SUB_PACKAGES_SECTION_FIELDS + e.getMessage(), e);
		}
	}

	/**
	 * Populate parameter fields for SQL Script section
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateSQLScriptSection(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Only two keys and no image path, so this section does not depend on the bundle lookup
		// having succeeded.
		try {
			updateParameterFieldController(reportClientDoc, "ScriptSubreport", AutoDocumentConstants.paramSQLScript);
			updateParameterFieldController(reportClientDoc, "ScriptSubreport", AutoDocumentConstants.paramScript);
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_POPULATING_SQL_SCRIPT_SECTION_FIELDS + e.getMessage(), e);
		}
	}

	/**
	 * Populate parameter fields for Cross References section
	 * 
	 * @param rptClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateCrossReferencesSection(ReportClientDocument rptClientDoc) throws AutodocumentationException {
		// Two heading keys on CrossReferencesSubreport; no column captions or image path are set
		// for it.
		try {
			updateParameterFieldController(rptClientDoc, "CrossReferencesSubreport", AutoDocumentConstants.paramCrossReferences);
			updateParameterFieldController(rptClientDoc, "CrossReferencesSubreport", AutoDocumentConstants.paramRelatedObjectsHierarchy);
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_POPULATING_SQL_SCRIPT_SECTION_FIELDS + e.getMessage(), e);
		}
	}

	/**
	 * Populate parameter fields for Calculation View Counters section
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateCountersSection(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Five keys on CountersSubreport, with attributes listed in place of the type and details
		// captions used by other sections.
		try {
			// Calculation View Counters
			updateParameterFieldController(reportClientDoc, "CountersSubreport", AutoDocumentConstants.paramCounters);
			updateParameterFieldController(reportClientDoc, "CountersSubreport", AutoDocumentConstants.paramName);
			updateParameterFieldController(reportClientDoc, "CountersSubreport", AutoDocumentConstants.paramLabel);
			updateParameterFieldController(reportClientDoc, "CountersSubreport", AutoDocumentConstants.paramAttributes);
			updateParameterFieldController(reportClientDoc, "CountersSubreport", AutoDocumentConstants.paramImagePath);
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_POPULATING_COUNTERS_SECTION_FIELDS + e.getMessage(), e);
		}
	}

	/**
	 * Populate parameter fields for Where Used section
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateWhereUsedSection(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Four keys and no image path: heading, package, name and type of each object in the
		// where-used list.
		try {
			// Where Used
			updateParameterFieldController(reportClientDoc, "WhereUsedSubreport", AutoDocumentConstants.paramWhereUsed);
			updateParameterFieldController(reportClientDoc, "WhereUsedSubreport", AutoDocumentConstants.paramPackage);
			updateParameterFieldController(reportClientDoc, "WhereUsedSubreport", AutoDocumentConstants.paramName);
			updateParameterFieldController(reportClientDoc, "WhereUsedSubreport", AutoDocumentConstants.paramType);
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_POPULATING_WHERE_USED_SECTION_FIELDS + e.getMessage(), e);
		}
	}

	/**
	 * Populate parameter fields for Star Joins section
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateStarJoins(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Six keys on LogicalJoinSubreport. Join type, language column and cardinality reuse the
		// same labels as the data-foundation section; only the two sides differ, named objects
		// here and tables there.
		try {
			updateParameterFieldController(reportClientDoc, "LogicalJoinSubreport", AutoDocumentConstants.paramLogicalViewJoins);
			updateParameterFieldController(reportClientDoc, "LogicalJoinSubreport", AutoDocumentConstants.paramLeftObject);
			updateParameterFieldController(reportClientDoc, "LogicalJoinSubreport", AutoDocumentConstants.paramRightObject);
			updateParameterFieldController(reportClientDoc, "LogicalJoinSubreport", AutoDocumentConstants.paramJoinType);
			// The cardinality caption comes from the shared paramLeftRightCol entry.
			updateParameterFieldController(reportClientDoc, "LogicalJoinSubreport", AutoDocumentConstants.paramLeftRightCol);
			updateParameterFieldController(reportClientDoc, "LogicalJoinSubreport", AutoDocumentConstants.paramLanguageColumn);
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_POPULATING_STAR_JOINS_SECTION_FIELDS + e.getMessage(), e);
		}
	}

	/**
	 * Populate parameter fields for Data Foundation Joins section
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateDataFoundationJoins(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Physical joins on PhysicalJoinSubreport use left and right table captions; the other
		// keys match the star-join section.
		try {
			updateParameterFieldController(reportClientDoc, "PhysicalJoinSubreport", AutoDocumentConstants.paramDataFoundationJoins);
			updateParameterFieldController(reportClientDoc, "PhysicalJoinSubreport", AutoDocumentConstants.paramLeftTable);
			updateParameterFieldController(reportClientDoc, "PhysicalJoinSubreport", AutoDocumentConstants.paramRightTable);
			updateParameterFieldController(reportClientDoc, "PhysicalJoinSubreport", AutoDocumentConstants.paramJoinType);
			updateParameterFieldController(reportClientDoc, "PhysicalJoinSubreport", AutoDocumentConstants.paramLanguageColumn);
			updateParameterFieldController(reportClientDoc, "PhysicalJoinSubreport", AutoDocumentConstants.paramLeftRightCol);
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_POPULATING_DATA_FOUNDATION_SECTION_FIELDS + e.getMessage(), e);
		}
	}

	/**
	 * Populate parameter fields for Input Parameters section
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateInputParametersSection(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// This section has no try/catch of its own. A failure reaches the caller as the
		// AutodocumentationException raised inside updateParameterFieldController, without a
		// section prefix in its message.
		updateParameterFieldController(reportClientDoc, "InputParametersSubreport", AutoDocumentConstants.paramInputParameters);
		updateParameterFieldController(reportClientDoc, "InputParametersSubreport", AutoDocumentConstants.paramName);
		updateParameterFieldController(reportClientDoc, "InputParametersSubreport", AutoDocumentConstants.paramLabel);
		updateParameterFieldController(reportClientDoc, "InputParametersSubreport", AutoDocumentConstants.paramType);
		updateParameterFieldController(reportClientDoc, "InputParametersSubreport", AutoDocumentConstants.paramDetails);
		updateParameterFieldController(reportClientDoc, "InputParametersSubreport", AutoDocumentConstants.paramImagePath);
	}

	/**
	 * Populate parameter fields for Variables section
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateVariablesSection(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Six keys on VariablesSubreport. The order of calls within a section does not change the
		// result, because each call sets a different parameter and reads only the map.
		try {
			updateParameterFieldController(reportClientDoc, "VariablesSubreport", AutoDocumentConstants.paramVariables);
			updateParameterFieldController(reportClientDoc, "VariablesSubreport", AutoDocumentConstants.paramName);
			updateParameterFieldController(reportClientDoc, "VariablesSubreport", AutoDocumentConstants.paramLabel);
			updateParameterFieldController(reportClientDoc, "VariablesSubreport", AutoDocumentConstants.paramAttribute);
			updateParameterFieldController(reportClientDoc, "VariablesSubreport", AutoDocumentConstants.paramImagePath);
			updateParameterFieldController(reportClientDoc, "VariablesSubreport", AutoDocumentConstants.paramDetails);
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_POPULATING_VARIABLES_SECTION_FIELDS + e.getMessage(), e);
		}
	}

	/**
	 * Populate parameter fields for Restricted Columns section
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateRestrictedColumnsSection(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Seven keys on RestrictedColumnsSubreport; base measure and restriction are the captions
		// specific to restricted columns.
		try {
			updateParameterFieldController(reportClientDoc, "RestrictedColumnsSubreport", AutoDocumentConstants.paramRestrictedColumns);
			updateParameterFieldController(reportClientDoc, "RestrictedColumnsSubreport", AutoDocumentConstants.paramName);
			updateParameterFieldController(reportClientDoc, "RestrictedColumnsSubreport", AutoDocumentConstants.paramLabel);
			updateParameterFieldController(reportClientDoc, "RestrictedColumnsSubreport", AutoDocumentConstants.paramDataType);
			updateParameterFieldController(reportClientDoc, "RestrictedColumnsSubreport", AutoDocumentConstants.paramBaseMeasure);
			updateParameterFieldController(reportClientDoc, "RestrictedColumnsSubreport", AutoDocumentConstants.paramRestriction);
			updateParameterFieldController(reportClientDoc, "RestrictedColumnsSubreport", AutoDocumentConstants.paramImagePath);
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_POPULATING_RESTRICTED_MEASURES_SECTION_FIELDS + e.getMessage(), e);
		}
	}

	/**
	 * Populate parameter fields for Attribute Views section
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateAttributeViewsSection(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Six keys on SharedAttributeSubreport; subtype is also set in the General section for
		// attribute and calculation views, each time on its own subreport.
		try {
			updateParameterFieldController(reportClientDoc, "SharedAttributeSubreport", AutoDocumentConstants.paramAttributeViews);
			updateParameterFieldController(reportClientDoc, "SharedAttributeSubreport", AutoDocumentConstants.paramName);
			updateParameterFieldController(reportClientDoc, "SharedAttributeSubreport", AutoDocumentConstants.paramPackage);
			updateParameterFieldController(reportClientDoc, "SharedAttributeSubreport", AutoDocumentConstants.paramLabel);
			updateParameterFieldController(reportClientDoc, "SharedAttributeSubreport", AutoDocumentConstants.paramImagePath);
			updateParameterFieldController(reportClientDoc, "SharedAttributeSubreport", AutoDocumentConstants.paramSubType);
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_POPULATING_ATTRIBUTE_VIEWS_SECTION_FIELDS + e.getMessage(), e);
		}
	}

	/**
	 * Populate parameter fields for Calculated Columns section
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateCalculatedColumnsSection(ReportClientDocument reportClientDoc) throws AutodocumentationException {
		// Six keys on CalculatedColumnsSubreport; formula and data type are the captions that set
		// it apart from the plain Columns section.
		try {
			updateParameterFieldController(reportClientDoc, "CalculatedColumnsSubreport", AutoDocumentConstants.paramCalculatedColumns);
			updateParameterFieldController(reportClientDoc, "CalculatedColumnsSubreport", AutoDocumentConstants.paramName);
			updateParameterFieldController(reportClientDoc, "CalculatedColumnsSubreport", AutoDocumentConstants.paramLabel);
			updateParameterFieldController(reportClientDoc, "CalculatedColumnsSubreport", AutoDocumentConstants.paramFormula);
			updateParameterFieldController(reportClientDoc, "CalculatedColumnsSubreport", AutoDocumentConstants.paramDataType);
			updateParameterFieldController(reportClientDoc, "CalculatedColumnsSubreport", AutoDocumentConstants.paramImagePath);
		} catch (Exception e) {
			throw new AutodocumentationException(Messages.WHILE_POPULATING_CALCULATED_COLUMNS_SECTION_FIELDS_XMSG + e.getMessage(), e);
		}
	}

	/**
	 * Populate parameter fields for Columns section
	 * 
	 * @param rptClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateColumnsSection(ReportClientDocument rptClientDoc, boolean isCalculationView) throws AutodocumentationException {
		// Six keys on ColumnsSubreport; the same six are set for every view type that calls this
		// method.
		try {
			// Columns
			updateParameterFieldController(rptClientDoc, "ColumnsSubreport", AutoDocumentConstants.paramColumns);
			updateParameterFieldController(rptClientDoc, "ColumnsSubreport", AutoDocumentConstants.paramDetails);
			updateParameterFieldController(rptClientDoc, "ColumnsSubreport", AutoDocumentConstants.paramImagePath);
			updateParameterFieldController(rptClientDoc, "ColumnsSubreport", AutoDocumentConstants.paramLabel);
			updateParameterFieldController(rptClientDoc, "ColumnsSubreport", AutoDocumentConstants.paramName);
			updateParameterFieldController(rptClientDoc, "ColumnsSubreport", AutoDocumentConstants.paramType);
		} catch (Exception e) {
			throw new AutodocumentationException(Messages.WHILE_POPULATING_COLUMNS_SECTION_FIELDS_XMSG + e.getMessage(), e);
		}
	}

	/**
	 * Populate parameter fields for General section
	 * 
	 * @param reportClientDoc
	 * @throws AutodocumentationException
	 */
	private static void populateGeneralSection(ReportClientDocument reportClientDoc, String reportType) throws AutodocumentationException {
		// Four keys are common to every report type. The package-or-view choice and the
		// artifact-specific choice below are separate if statements, so a view report gets both
		// the nine view keys and its own artifact keys.
		try {
			// General
			updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramGeneral);
			updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramName);
			updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramValue);
			updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramPackage);

			// WHEN THE REPORT IS A PACKAGE
			if (PACKAGE.equalsIgnoreCase(reportType)) {
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramLanguage);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramLabel);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramStructuralPackage);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramSourceSystem);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramDeliveryUnit);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramOwner);
			}
			// WHEN THE REPORT IS A VIEW
			else {
				// Any reportType other than the package label lands here, including a name that
				// matches no artifact at all.
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramStatus);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramLabel);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramOwner);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramCreatedAt);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramImagePath);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramTranslate);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramDeprecate);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramComment);

				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramPackageLanguage);
			}

			// Example for ATTRIBUTE_VIEW: four common keys, nine view keys and the seven below,
			// twenty keys on GeneralSectionSubreport. Analytic views also reach twenty.
			if (ATTRIBUTE_VIEW.equalsIgnoreCase(reportType)) {
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramAttributeView);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramDefaultClient);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramApplyPrivileges);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramSubType);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramEnableHistory);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramDataCategory);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramDefaultMember);

			} else if (ANALYTIC_VIEW.equalsIgnoreCase(reportType)) {
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramAnalyticView);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramApplyPrivileges);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramDefaultClient);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramDefaultSchema);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramDataCategory);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramEnableHistory);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramHistoryInputParameter);
			} else if (CALCULATION_VIEW.equalsIgnoreCase(reportType)) {
				// Calculation views get ten keys here, twenty-three in all, the most of any report
				// type.
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramCalculationView);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramDefaultClient);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramDefaultSchema);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramApplyPrivileges);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramDataCategory);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramEnableHistory);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramHistoryInputParameter);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramSubType);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramDefaultMember);
				updateParameterFieldController(reportClientDoc, "GeneralSectionSubreport", AutoDocumentConstants.paramEnableHierachiesSQL);
			}
		} catch (Exception e) {
			// Any failure in the General section aborts the remaining sections of the caller,
			// since this rethrows.
			throw new AutodocumentationException(WHILE_POPULATING_GENERAL_SECTION_FIELDS + e.getMessage(), e);
		}

	}

	/**
	 * Populate parameter fields
	 * 
	 * @param reportClientDoc
	 * @param subreportName
	 * @param parameterKey
	 */
	private static void updateParameterFieldController(ReportClientDocument reportClientDoc, String subreportName, String parameterKey)
			throws AutodocumentationException {
		// The controllers are fetched from the given document on every call rather than kept, so
		// each call works against whichever document is passed in.
		try {
			// Obtain the current values for the parameter fields
			DataDefController dataDefController = reportClientDoc.getDataDefController();
			ParameterFieldController paramFieldController = dataDefController.getParameterFieldController();
			// Validate whether the current ParameterKey name exists in the
			// parameters map and update it with the proper value
			if (parametersHashMap.containsKey(parameterKey)) {
				// The key itself is the parameter name and the mapped label is the value;
				// subreportName picks which subreport's parameter is set.
				paramFieldController.setCurrentValue(subreportName, parameterKey, parametersHashMap.get(parameterKey));
			} else {
				AutoDocumentActivator.getLogger().log((COMPONENT + " -> " + VALUE_NOT_FOUND_FOR_KEY + parameterKey));
			}

		} catch (Exception e) {
			// Failures are wrapped without extra text; the section methods that catch this add
			// their own prefix.
			throw new AutodocumentationException(e);
		}
	}

	/**
	 * Populate a parameter field with the given value
	 * 
	 * @param reportClientDoc
	 * @param subreportName
	 * @param paramName
	 * @param paramValue
	 */
	private static void updateParameterFieldController(ReportClientDocument reportClientDoc, String subreportName, String paramName,
			String paramValue) throws AutodocumentationException {
		// Obtain the current values for the parameter fields
		try {
			// Sets an explicit value instead of a map lookup, so the parameter name needs no entry
			// in parametersHashMap.
			DataDefController dataDefController = reportClientDoc.getDataDefController();
			ParameterFieldController paramFieldController = dataDefController.getParameterFieldController();
			paramFieldController.setCurrentValue(subreportName, paramName, paramValue);
		} catch (Exception e) {
			// Unlike the lookup version, this variant has no missing-key case; any failure throws,
			// with text naming the value that was being set.
			throw new AutodocumentationException(COMPONENT + " -> " + VALUE_NOT_FOUND_FOR_KEY + paramValue, e);
		}

	}

	/**
	 * Obtains the image path
	 * 
	 * @throws AutodocumentationException
	 */
	private static void getImagePathFromBundle() throws AutodocumentationException {
		// After the first successful lookup the path stays in the shared map, so later calls see
		// the key and skip the bundle work. If any step throws, nothing is stored and the next
		// report generation tries again.
		try {
			if (!parametersHashMap.containsKey(AutoDocumentConstants.paramImagePath)) {
				// Retrieve bundle information
				OperatorsUtil operatorsUtil = new OperatorsUtil();
				// An OperatorsUtil instance is created only for its class, which identifies the
				// OSGi bundle whose icons folder is read.
				Bundle bundle = FrameworkUtil.getBundle(operatorsUtil.getClass());
				// getEntry looks the path up inside that one bundle, not across fragments or the
				// class path.
				URL url = bundle.getEntry("icons/AutoDocumentation");
				// FileLocator.toFileURL turns the bundle entry URL into a file URL, extracting the
				// content to disk when needed, so the result is a plain file-system path;
				// toOSString then gives native separators, for example backslashes on Windows.
				Path path = new Path(FileLocator.toFileURL(url).getPath());
				String imagePath = path.toOSString();
				// Save to the map
				parametersHashMap.put(AutoDocumentConstants.paramImagePath, imagePath);
			}
		} catch (Exception e) {
			// The message starts with a fixed English prefix, then the localized text and the
			// cause's message; the cause is kept as well.
			throw new AutodocumentationException("Error occurred " + Messages.WHILE_OBTAINING_IMAGE_FOLDER_PATH_XMSG + e.getMessage(), e);
		}
	}

}
