/*
 * Holds localized texts as public static String fields, which Eclipse NLS assigns by reflection
 * when the class is first used. Each field is paired with the bundle key of the same name. Reading
 * any field first runs the static initializer, so a value is read only after loading has taken
 * place. No instance is ever made; callers read the fields directly.
 */
package com.sap.ndb.studio.sdk.base.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * This class provides access to NLS messages in resource bundle using a static
 * field for each message.  The fields are initialized using NLS class.
 * 
 */
 public class Messages extends NLS 
 {
	/**
	 * Base name of the resource bundle, resolved as messages.properties in the i18n package plus
	 * locale variants such as messages_de.properties. Changing it without moving the files breaks
	 * the lookup for every field.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sdk.base.i18n.messages"; //$NON-NLS-1$

	/**
	 * Each field is matched to its key by exact name, including case and spelling, so renaming a
	 * field needs the same rename in every messages properties file. Fields must stay public,
	 * static, non-final and of type String, or NLS cannot assign them.
	 */
	public static String Error_Insert_SchemaMapping_YMSG;
	public static String Error_Delete_SchemaMapping_YMSG;
	public static String Error_Update_SchemaMapping_YMSG;
	
	/**
	 * These fields are assigned only by the static initializer; nothing in this class writes them
	 * again, so code elsewhere should treat them as constants.
	 */
	public static String FQNAME_WRONG_FORMAT_XMSG;
	public static String NAME_QUALIFIER_NULL_XMSG;
	
	/**
	 * From here down to VARIOUS_YMSG the fields run in alphabetical order, which makes them easy
	 * to check against a sorted key list. NLS matches by name, so the order of declarations has no
	 * effect.
	 */
	public static String ACCOUNT_GENERAL_YMSG;
	public static String ADL_YMSG;
	public static String ADVANCED_PLANNER_AND_OPTIMIZER_APO_YMSG;
	public static String AII_YMSG;
	public static String ANALYTICS_YMSG;
	public static String APPLICATION_PLATFORM_YMSG;
	public static String BANK_COMPONENTS_YMSG;
	public static String BASIC_FUNCTIONS_YMSG;
	public static String BASIS_YMSG;
	public static String BUSINES_BY_DESIGN_YMSG;
	public static String BUSINESS_BY_DESIGN_BUSINESS_CONFIG_YMSG;
	public static String BUSINESS_BY_DESIGN_CUST_RELA_MANAGE_YMSG;
	public static String BUSINESS_BY_DESIGN_FINANCIAL_ACCOUNT_YMSG;
	public static String BUSINESS_BY_DESIGN_HUMAN_CAPITAL_MANAGE_YMSG;
	public static String BUSINESS_BY_DESIGN_MASTERDATA_YMSG;
	public static String BUSINESS_BY_DESIGN_PROJECT_MANAGEMENT_YMSG;
	public static String BUSINESS_BY_DESIGN_QUALITY_MANAGE_YMSG;
	public static String BUSINESS_BY_DESIGN_REPORT_AND_ANALASYS_YMSG;
	public static String BUSINESS_BY_DESIGN_SUPPLIER_RELA_MANAGE_YMSG;
	public static String BUSINESS_BY_DESIGN_SUPPLY_CHAIN_MANAGE_YMSG;
	public static String BUSINESS_ONE_YMSG;
	public static String BUSSINESS_CONSOLIDATION_YMSG;
	public static String CALL_CENTER_AND_BUSINESS_COMMUNICATION_MANAGE_YMSG;
	public static String CAMPUS_MANAGEMANT_YMSG;
	public static String CONTRACT_ACCOUNTS_RECEIVABLE_YMSG;
	public static String CONTROLLING_YMSG;
	public static String CORPORATE_FINANCE_MANAGEMENT_YMSG;
	public static String CORPORATE_PERFORMANCE_MONITOR_YMSG;
	public static String CP_INDUSTRY_YMSG;
	public static String CROSS_APPLICATION_COMPONENTS_YMSG;
	public static String CUSTOMER_RELATIONSHIP_MANAGEMENT_YMSG;
	public static String CUSTOMER_SERVICE_YMSG;
	public static String DEFENCE_FORCES_AND_PUBLIC_SECURITY_YMSG;
	public static String EBUSINES_ACCOUNTING_YMSG;
	public static String ENTERPRISE_BUYER_PROFESSIONAL_EDITION_YMSG;
	public static String ENTERPRISE_CONTROLLING_YMSG;
	public static String ENTERPRISE_PORTAL_YMSG;
	public static String ENVIRONMENT_HEALTH_AND_SAFETY_YMSG;
	public static String EPM_STARTER_KITS_YMSG;
	public static String ERROR_EXECUTING_OPERATION_YMSG;
	public static String ERROR_WHILE_EXE_YMSG;
	public static String ESOURCING_YMSG;
	public static String EVENT_MANAGEMENT_YMSG;
	public static String EXCISE_DUTY_YMSG;
	public static String FINANCIAL_ACCOUNTING_YMSG;
	public static String FINANCIAL_SERVICES_YMSG;
	public static String FINANCIALS_BASIS_YMSG;
	public static String FINANCIALS_YMSG;
	public static String FSPM_YMSG;
	public static String FSRI_YMSG;
	public static String GERMAN_CAPITAL_GAIN_TAX_YMSG;
	public static String GOVERNANCE_RISKAND_COMPLIANCE_YMSG;
	public static String ICM_YMSG;
	public static String INDUSTRY_SOLUTION_FOR_OIL_YMSG;
	public static String INDUSTRY_SOLUTION_FOR_UTILITIES_YMSG;
	public static String INDUSTRY_SOLUTION_TELECOMMUNICATION_YMSG;
	public static String INDUSTRY_SPECIFIC_COMPONENT_AEROSPACE_AND_DEFENCE_YMSG;
	public static String INDUSTRY_SPECIFIC_COMPONENT_AUTOMOTIVE_YMSG;
	public static String INDUSTRY_SPECIFIC_COMPONENT_CLOTHES_AND_SHOES_YMSG;
	public static String INDUSTRY_SPECIFIC_COMPONENT_ENGINEER_AND_CONSTRUCTION_YMSG;
	public static String INDUSTRY_SPECIFIC_COMPONENT_HIGH_TECH_YMSG;
	public static String INDUSTRY_SPECIFIC_COMPONENT_HOSPITAL_YMSG;
	public static String INDUSTRY_SPECIFIC_COMPONENT_INSURANCE_YMSG;
	public static String INDUSTRY_SPECIFIC_COMPONENT_MEDIA_YMSG;
	/**
	 * A field added without a matching key is left without its intended text at runtime, so new
	 * fields and new keys must be added together.
	 */
	public static String INVALID_ARRAY_DELIMITER_YMSG;
	public static String INVALID_ARRAY_END_YMSG;
	public static String INVALID_ARRAY_START_YMSG;
	public static String INVALID_JSON_EXPRESSION_YMSG;
	public static String INVALID_JSON_ARRAY_YMSG;
	public static String INVALID_JSON_OBJECT_YMSG;
	public static String INVALID_NAME_VALUE_SEPARATOR_YMSG;
	public static String INVALID_OBJECT_DELIMITER_YMSG;
	public static String INVALID_OBJECT_END_YMSG;
	public static String INVALID_OBJECT_START_YMSG;
	public static String INVALID_VALUE_DELIMITER_YMSG;
	public static String INVESTMENT_MANAGEMENT_YMSG;
	public static String ISBBCA_YMSG;
	public static String ISREA_YMSG;
	public static String JOINT_VENTURE_ACCOUNTING_YMSG;
	public static String KNOWLEDGE_MANAGEMANT_YMSG;
	public static String LEGALAND_LOGISTICS_SERVICES_YMSG;
	public static String LOGISTICS_EXECUTION_YMSG;
	public static String LOGISTICS_GENERAL_YMSG;
	public static String MASTER_DATA_MANAGEMANT_YMSG;
	public static String MASTERDATA_MANAGEMENT_GLOBAL_DATA_SYNC_OPTION_YMSG;
	public static String MATERIALS_MANAGEMANT_YMSG;
	public static String MAX_YMSG;
	public static String MEDIA_YMSG;
	public static String MY_SAP_COM_MARKET_PLACE_YMSG;
	public static String MY_SAP_COM_WORKPLACE_YMSG;
	public static String MYSAP_AII_INONE_YMSG;
	public static String OVERVIEW_YMSG;
	public static String PAYROLL_YMSG;
	public static String PERSONNEL_MANAGEMANT_YMSG;
	public static String PLANT_MAINTENANCE_YMSG;
	public static String PLM_YMSG;
	public static String POINT_OF_SALE_YMSG;
	public static String PRODUCTION_PLANNING_AND_CONTROL_YMSG;
	public static String PROJECT_SYSTEM_YMSG;
	public static String PSM_YMSG;
	public static String PUBLIC_SECTOR_CONTRACT_ACCOUNTING_YMSG;
	public static String QUALITY_MANAGEMENT_YMSG;
	public static String REAL_ESTATE_MANAGEMANT_YMSG;
	public static String RECIPE_MANAGEMENT_YMSG;
	public static String SALES_AND_DISTRIBUTION_YMSG;
	public static String SAP_BUSINESS_INFORMATION_WAREHOUSE_YMSG;
	public static String SAP_LEARNING_SOLUTION_YMSG;
	public static String SAP_MANUFACTURING_EXECUTION_YMSG;
	public static String SAP_XAPPS_YMSG;
	public static String SERVICE_YMSG;
	public static String STRATEGIC_ENTERPRISE_MANAGEMENT_YMSG;
	public static String SUPPLY_CHAIN_MANAGEMENT_YMSG;
	public static String TIME_MANAGEMANT_YMSG;
	public static String TRAININGAND_EVENT_MANAGEMANT_YMSG;
	public static String TREASRY_YMSG;
	public static String VALUE_FORMAT_ERROR_YMSG;
	public static String VARIOUS_YMSG;
	
	/**
	 * This block sits apart from the sorted block above; a new field may go anywhere in the class,
	 * because placement does not affect loading.
	 */
	public static String OBJECT_TXT_YMSG;
	public static String OBJECTS_TXT_YMSG;
	
	public static String NOSUFFIX_OBJECT_TXT_YMSG;
	public static String NOSUFFIX_OBJECTS_TXT_YMSG;
	
	public static String UNSUPORTED_VALUE_TYPE_YMSG;
	public static String ELEMENT_NOT_FOUND_YMSG;

	/**
	 * Each value is shared by every caller that uses this class, since every field is static and
	 * set once when the class loads.
	 */
	public static String TRANSPORTATION_MANAGEMENT_YMSG;
	public static String MASTER_DATA_GOVERNANCE_YMSG;

	/**
	 * Fields for one feature share a block. Each needs a key in the base bundle file, while locale
	 * files may leave keys out and fall back to it.
	 */
	public static String PHYSICAL_SCHEMA_AS_AUTHORING_SCHEMA_ERROR_XMSG;
	public static String AUTHORING_OR_PHYSICAL_SCHEMA_NAME_SHOULD_NOT_BE_EMPTY_XMSG;
	public static String PHYSICALSCHEMA_NON_EXISTENT_XMSG;
	public static String DUPLICATE_AUTHORING_SCHEMA_ERROR_XMSG;
	public static String Error_Insert_PackageSchema_YMSG;
	public static String Error_Delete_PackageSchema_YMSG;
	public static String Error_Update_PackageSchema_YMSG;
	public static String PHYSICAL_SCHEMA_PATTERN_WARNING_XMSG;
	public static String MULTI_DB_TABLE_NOT_PRESENT_ERROR_XMSG;
	public static String PHY_DB_SAME_AS_LOCAL_DB_XMSG;
	
		
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor prevents instances, since the class carries only static fields.
	 */
	private Messages() {}
	
}
