package com.sap.ndb.studio.dwb.repository.model.repository;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each constant carries three identifiers, exposed through the EMF Enumerator methods. The value
 * is an int running from -1 to 104. The name is the constant's own spelling, except for UNDEFINED.
 * The literal is a two-character code, also returned by toString(). Enum.valueOf works on the Java
 * constant name, so it accepts different strings than get(String) and getByName(String).
 */
public enum TerminologyDomainType implements Enumerator {

	/**
	 * The '<em><b>Undefined</b></em>' literal object. 
	 */
	UNDEFINED(-1, "undefined", ""), /**
	 * The '<em><b>VARIOUS</b></em>' literal object. 
	 */

	VARIOUS(0, "VARIOUS", "XX"), /**
	 * The '<em><b>ACCOUNTINGGENERAL</b></em>' literal object. 
	 */
	ACCOUNTING_GENERAL(1, "ACCOUNTING_GENERAL", "AC"), /**
	 * The '<em><b>ADL</b></em>' literal object.
	 */
	ADL(2, "ADL", "AL"), /**
	 * The '<em><b>ADVANCEDPLANNERANDOPTIMIZERAPO</b></em>' literal object. 
	 */
	ADVANCED_PLANNER_AND_OPTIMIZER_APO(3, "ADVANCED_PLANNER_AND_OPTIMIZER_APO", "AP"), /**
	 * The '<em><b>AII</b></em>' literal object
	 */
	AII(4, "AII", "AI"), /**
	 * The '<em><b>ANALYTICS</b></em>' literal object. 
	 */
	ANALYTICS(5, "ANALYTICS", "AN"), /**
	 * The '<em><b>APPLICATIONPLATFORM</b></em>' literal object. 
	 */
	APPLICATION_PLATFORM(6, "APPLICATION_PLATFORM", "AE"), /**
	 * The '<em><b>BANKCOMPONENTS</b></em>' literal object. 
	 */
	BANK_COMPONENTS(7, "BANK_COMPONENTS", "BA"), /**
	 * The '<em><b>BASICFUNCTIONS</b></em>' literal object. 
	 */
	BASIC_FUNCTIONS(8, "BASIC_FUNCTIONS", "CR"), /**
	 * The '<em><b>BASIS</b></em>' literal object
	 */
	BASIS(9, "BASIS", "BC"),
	/**
	 * The '<em><b>Business By Design</b></em>' literal object
	 */
	BUSINESS_BY_DESIGN(10, "BUSINESS_BY_DESIGN", "1A"), /**
	 * The '<em><b>Business By Design Business Configuration</b></em>' literal object
	 */
	BUSINESS_BY_DESIGN_BUSINESS_CONFIGURATION(11, "BUSINESS_BY_DESIGN_BUSINESS_CONFIGURATION", "1X"),
	/**
	 * The '<em><b>Business By Design Customer Relationship Management</b></em>' literal object
	 */
	BUSINESS_BY_DESIGN_CUSTOMER_RELATIONSHIP_MANAGEMENT(12, "BUSINESS_BY_DESIGN_CUSTOMER_RELATIONSHIP_MANAGEMENT", "1C"),
	/**
	 * The '<em><b>Business By Design Financial Accounting</b></em>' literal object
	 */
	BUSINESS_BY_DESIGN_FINANCIAL_ACCOUNTING(13, "BUSINESS_BY_DESIGN_FINANCIAL_ACCOUNTING", "1F"),
	/**
	 * The '<em><b>Business By Design Human Capital Management</b></em>' literal object
	 */
	BUSINESS_BY_DESIGN_HUMAN_CAPITAL_MANAGEMENT(14, "BUSINESS_BY_DESIGN_HUMAN_CAPITAL_MANAGEMENT", "1H"),
	/**
	 * The '<em><b>Business By Design Master Data</b></em>' literal object
	 */
	BUSINESS_BY_DESIGN_MASTER_DATA(15, "BUSINESS_BY_DESIGN_MASTER_DATA", "1M"),
	/**
	 * The '<em><b>Business By Design Project Management</b></em>' literal object
	 */
	BUSINESS_BY_DESIGN_PROJECT_MANAGEMENT(16, "BUSINESS_BY_DESIGN_PROJECT_MANAGEMENT", "1P"),
	/**
	 * The '<em><b>Business By Design Quality Management</b></em>' literal object
	 */
	BUSINESS_BY_DESIGN_QUALITY_MANAGEMENT(17, "BUSINESS_BY_DESIGN_QUALITY_MANAGEMENT", "1Q"),
	/**
	 * The '<em><b>Business By Design Reporting And Analysis</b></em>' literal object
	 */
	BUSINESS_BY_DESIGN_REPORTING_AND_ANALYSIS(18, "BUSINESS_BY_DESIGN_REPORTING_AND_ANALYSIS", "1I"),
	/**
	 * The '<em><b>Business By Design Supplier Relationship Management</b></em>' literal object
	 */
	BUSINESS_BY_DESIGN_SUPPLIER_RELATIONSHIP_MANAGEMENT(19, "BUSINESS_BY_DESIGN_SUPPLIER_RELATIONSHIP_MANAGEMENT", "1B"),
	/**
	 * The '<em><b>Business By Design Supply Chain Management</b></em>' literal object
	 */
	BUSINESS_BY_DESIGN_SUPPLY_CHAIN_MANAGEMENT(20, "BUSINESS_BY_DESIGN_SUPPLY_CHAIN_MANAGEMENT", "1S"),
	/**
	 * The '<em><b>Business Consolidation</b></em>' literal object
	 */
	BUSINESS_CONSOLIDATION(21, "BUSINESS_CONSOLIDATION", "SC"), /**
	 * The '<em><b>Business One</b></em>' literal object
	 */
	BUSINESS_ONE(22, "BUSINESS_ONE", "BO"), /**
	 * The '<em><b>Call Center And Business Communications Management</b></em>' literal object
	 */
	CALL_CENTER_AND_BUSINESS_COMMUNICATIONS_MANAGEMENT(23, "CALL_CENTER_AND_BUSINESS_COMMUNICATIONS_MANAGEMENT",
			"CC"), /**
	 * The '<em><b>Campus Management</b></em>' literal object
	 */
	CAMPUS_MANAGEMENT(24, "CAMPUS_MANAGEMENT", "CM"), /**
	 * The '<em><b>Contract Accounts Receivable</b></em>' literal object
	 */
	CONTRACT_ACCOUNTS_RECEIVABLE(25, "CONTRACT_ACCOUNTS_RECEIVABLE", "FC"), /**
	 * The '<em><b>Controlling</b></em>' literal object
	 */
	CONTROLLING(26, "CONTROLLING", "CO"), /**
	 * The '<em><b>Corporate Finance Management</b></em>' literal object
	 */
	CORPORATE_FINANCE_MANAGEMENT(27, "CORPORATE_FINANCE_MANAGEMENT", "CF"), /**
	 * The '<em><b>Corporate Performance Monitor</b></em>' literal object
	 */
	CORPORATE_PERFORMANCE_MONITOR(28, "CORPORATE_PERFORMANCE_MONITOR", "SM"), /**
	 * The '<em><b>CP Industry</b></em>' literal object
	 */
	CP_INDUSTRY(29, "CP_INDUSTRY", "CP"), /**
	 * The '<em><b>Cross Application Components</b></em>' literal object
	 */
	CROSS_APPLICATION_COMPONENTS(30, "CROSS_APPLICATION_COMPONENTS", "CA"), /**
	 * The '<em><b>Customer Relationship Management</b></em>' literal object
	 */
	CUSTOMER_RELATIONSHIP_MANAGEMENT(31, "CUSTOMER_RELATIONSHIP_MANAGEMENT", "B2"), /**
	 * The '<em><b>Customer Service</b></em>' literal object
	 */
	CUSTOMER_SERVICE(32, "CUSTOMER_SERVICE", "CS"), /**
	 * The '<em><b>Defense Forces And Public Security</b></em>' literal object
	 */
	DEFENSE_FORCES_AND_PUBLIC_SECURITY(33, "DEFENSE_FORCES_AND_PUBLIC_SECURITY", "DF"), /**
	 * The '<em><b>Ebusiness Accounting</b></em>' literal object
	 */
	EBUSINESS_ACCOUNTING(34, "EBUSINESS_ACCOUNTING", "E1"), /**
	 * The '<em><b>Enterprise Buyer Professional Edition</b></em>' literal object
	 */
	ENTERPRISE_BUYER_PROFESSIONAL_EDITION(35, "ENTERPRISE_BUYER_PROFESSIONAL_EDITION", "B1"), /**
	 * The '<em><b>Enterprise Controlling</b></em>' literal object
	 */
	ENTERPRISE_CONTROLLING(36, "ENTERPRISE_CONTROLLING", "EC"), /**
	 * The '<em><b>Enterprise Portal</b></em>' literal object
	 */
	ENTERPRISE_PORTAL(37, "ENTERPRISE_PORTAL", "EP"), /**
	 * The '<em><b>Environment Health And Safety</b></em>' literal object
	 */
	ENVIRONMENT_HEALTH_AND_SAFETY(38, "ENVIRONMENT_HEALTH_AND_SAFETY", "EH"), /**
	 * The '<em><b>Epm Starter Kits</b></em>' literal object
	 */
	EPM_STARTER_KITS(39, "EPM_STARTER_KITS", "SK"), /**
	 * The '<em><b>Esourcing</b></em>' literal object
	 */
	ESOURCING(40, "ESOURCING", "ES"), /**
	 * The '<em><b>Event Management</b></em>' literal object
	 */
	EVENT_MANAGEMENT(41, "EVENT_MANAGEMENT", "EM"), /**
	 * The '<em><b>Excise Duty</b></em>' literal object
	 */
	EXCISE_DUTY(42, "EXCISE_DUTY", "BV"), /**
	 * The '<em><b>Financial Accounting</b></em>' literal object
	 */
	FINANCIAL_ACCOUNTING(43, "FINANCIAL_ACCOUNTING", "FI"), /**
	 * The '<em><b>Financial Services</b></em>' literal object
	 */
	FINANCIAL_SERVICES(44, "FINANCIAL_SERVICES", "FS"), /**
	 * The '<em><b>Financials</b></em>' literal object
	 */
	FINANCIALS(45, "FINANCIALS", "FN"), /**
	 * The '<em><b>Financials Basis</b></em>' literal object
	 */
	FINANCIALS_BASIS(46, "FINANCIALS_BASIS", "FB"), /**
	 * The '<em><b>Fspm</b></em>' literal object
	 */
	FSPM(47, "FSPM", "FP"), /**
	 * The '<em><b>Fsri</b></em>' literal object
	 */
	FSRI(48, "FSRI", "RI"), /**
	 * The '<em><b>German Capital Gains Tax</b></em>' literal object
	 */
	GERMAN_CAPITAL_GAINS_TAX(49, "GERMAN_CAPITAL_GAINS_TAX", "CY"), /**
	 * The '<em><b>Governance Risk And Compliance</b></em>' literal object
	 */
	GOVERNANCE_RISK_AND_COMPLIANCE(50, "GOVERNANCE_RISK_AND_COMPLIANCE", "GR"), /**
	 * The '<em><b>Icm</b></em>' literal object
	 */
	ICM(51, "ICM", "IC"), /**
	 * The '<em><b>Industry Solution For Oil</b></em>' literal object
	 */
	INDUSTRY_SOLUTION_FOR_OIL(52, "INDUSTRY_SOLUTION_FOR_OIL", "OI"), /**
	 * The '<em><b>Industry Solution For Telecommunication</b></em>' literal object
	 */
	INDUSTRY_SOLUTION_FOR_TELECOMMUNICATION(53, "INDUSTRY_SOLUTION_FOR_TELECOMMUNICATION", "TE"), /**
	 * The '<em><b>Industry Solution For Utilities</b></em>' literal object
	 */
	INDUSTRY_SOLUTION_FOR_UTILITIES(54, "INDUSTRY_SOLUTION_FOR_UTILITIES", "UT"), /**
	 * The '<em><b>Industry Specific Component Aerospace And Defense</b></em>' literal object
	 */
	INDUSTRY_SPECIFIC_COMPONENT_AEROSPACE_AND_DEFENSE(55, "INDUSTRY_SPECIFIC_COMPONENT_AEROSPACE_AND_DEFENSE", "AD"),
	/**
	 * The '<em><b>Industry Specific Component Automotive</b></em>' literal object
	 */
	INDUSTRY_SPECIFIC_COMPONENT_AUTOMOTIVE(56, "INDUSTRY_SPECIFIC_COMPONENT_AUTOMOTIVE", "AU"),
	/**
	 * The '<em><b>Industry Specific Component Clothes And Shoes</b></em>' literal object
	 */
	INDUSTRY_SPECIFIC_COMPONENT_CLOTHES_AND_SHOES(57, "INDUSTRY_SPECIFIC_COMPONENT_CLOTHES_AND_SHOES", "AF"),
	/**
	 * The '<em><b>Industry Specific Component Engineering And Construction</b></em>' literal object
	 */
	INDUSTRY_SPECIFIC_COMPONENT_ENGINEERING_AND_CONSTRUCTION(58, "INDUSTRY_SPECIFIC_COMPONENT_ENGINEERING_AND_CONSTRUCTION", "EN"),
	/**
	 * The '<em><b>Industry Specific Component High Tech</b></em>' literal object
	 */
	INDUSTRY_SPECIFIC_COMPONENT_HIGH_TECH(59, "INDUSTRY_SPECIFIC_COMPONENT_HIGH_TECH", "HT"), /**
	 * The '<em><b>Industry Specific Component Hospital</b></em>' literal oject
	 */
	INDUSTRY_SPECIFIC_COMPONENT_HOSPITAL(60, "INDUSTRY_SPECIFIC_COMPONENT_HOSPITAL", "HC"), /**
	 * The '<em><b>Industry Specific Component Insurance</b></em>' literal object
	 */
	INDUSTRY_SPECIFIC_COMPONENT_INSURANCE(61, "INDUSTRY_SPECIFIC_COMPONENT_INSURANCE", "IN"), /**
	 * The '<em><b>Industry Specific Component Media</b></em>' literal object
	 */
	INDUSTRY_SPECIFIC_COMPONENT_MEDIA(62, "INDUSTRY_SPECIFIC_COMPONENT_MEDIA", "ME"), /**
	 * The '<em><b>Investment Management</b></em>' literal object
	 */
	INVESTMENT_MANAGEMENT(63, "INVESTMENT_MANAGEMENT", "IM"), /**
	 * The '<em><b>Isbbca</b></em>' literal object
	 */
	ISBBCA(64, "ISBBCA", "BB"), /**
	 * The '<em><b>Isrea</b></em>' literal object
	 */
	ISREA(65, "ISREA", "IR"), /**
	 * The '<em><b>Joint Venture Accounting</b></em>' literal object
	 */
	JOINT_VENTURE_ACCOUNTING(66, "JOINT_VENTURE_ACCOUNTING", "JV"), /**
	 * The '<em><b>Knowledge Management</b></em>' literal object
	 */
	KNOWLEDGE_MANAGEMENT(67, "KNOWLEDGE_MANAGEMENT", "KM"), /**
	 * The '<em><b>Legal And Logistics Services</b></em>' literal object
	 */
	LEGAL_AND_LOGISTICS_SERVICES(68, "LEGAL_AND_LOGISTICS_SERVICES", "LL"), /**
	 * The '<em><b>Logistics Execution</b></em>' literal object
	 */
	LOGISTICS_EXECUTION(69, "LOGISTICS_EXECUTION", "LE"), /**
	 * The '<em><b>Logistics General</b></em>' literal object
	 */
	LOGISTICS_GENERAL(70, "LOGISTICS_GENERAL", "LO"), /**
	 * The '<em><b>Master Data Governance</b></em>' literal object
	 */
	MASTER_DATA_GOVERNANCE(71, "MASTER_DATA_GOVERNANCE", "DG"), /**
	 * The '<em><b>Master Data Management</b></em>' literal object
	 */
	MASTER_DATA_MANAGEMENT(72, "MASTER_DATA_MANAGEMENT", "MD"), /**
	 * The '<em><b>Master Data Management Global Data Synchronization Option</b></em>' literal object
	 */
	MASTER_DATA_MANAGEMENT_GLOBAL_DATA_SYNCHRONIZATION_OPTION(73, "MASTER_DATA_MANAGEMENT_GLOBAL_DATA_SYNCHRONIZATION_OPTION",
			"GD"),
	/**
	 * The '<em><b>Materials Management</b></em>' literal object
	 */
	MATERIALS_MANAGEMENT(74, "MATERIALS_MANAGEMENT", "MM"), /**
	 * The '<em><b>Max</b></em>' literal object
	 */
	MAX(75, "MAX", "MX"), /**
	 * The '<em><b>Media</b></em>' literal object
	 */
	MEDIA(76, "MEDIA", "B3"), /**
	 * The '<em><b>My SAP All-In-One</b></em>' literal object
	 */
	MY_SAP_ALL_IN_ONE(77, "MY_SAP_ALL_IN_ONE", "BP"), /**
	 * The '<em><b>MySAP Com Marketplace</b></em>' literal object
	 */
	MY_SAP_COM_MARKETPLACE(78, "MY_SAP_COM_MARKETPLACE", "MP"), /**
	 * The '<em><b>My SAP Com Workplace</b></em>' literal object
	 */
	MY_SAP_COM_WORKPLACE(79, "MY_SAP_COM_WORKPLACE", "WP"), /**
	 * The '<em><b>Overview</b></em>' literal object
	 */
	OVERVIEW(80, "OVERVIEW", "OV"), /**
	 * The '<em><b>Payroll</b></em>' literal object
	 */
	PAYROLL(81, "PAYROLL", "PY"), /**
	 * The '<em><b>Personnel Management</b></em>' literal object
	 */
	PERSONNEL_MANAGEMENT(82, "PERSONNEL_MANAGEMENT", "PA"), /**
	 * The '<em><b>Plant Maintenance</b></em>' literal object
	 */
	PLANT_MAINTENANCE(83, "PLANT_MAINTENANCE", "PM"), /**
	 * The '<em><b>Plm</b></em>' literal object
	 */
	PLM(84, "PLM", "PL"), /**
	 * The '<em><b>Point Of Sale</b></em>' literal object
	 */
	POINT_OF_SALE(85, "POINT_OF_SALE", "PO"), /**
	 * The '<em><b>Production Planning And Control</b></em>' literal object
	 */
	PRODUCTION_PLANNING_AND_CONTROL(86, "PRODUCTION_PLANNING_AND_CONTROL", "PP"), /**
	 * The '<em><b>Project System</b></em>' literal object
	 */
	PROJECT_SYSTEM(87, "PROJECT_SYSTEM", "PS"), /**
	 * The '<em><b>Psm</b></em>' literal object
	 */
	PSM(88, "PSM", "PU"), /**
	 * The '<em><b>Public Sector Contract Accounting</b></em>' literal object
	 */
	PUBLIC_SECTOR_CONTRACT_ACCOUNTING(89, "PUBLIC_SECTOR_CONTRACT_ACCOUNTING", "PC"), /**
	 * The '<em><b>Quality Management</b></em>' literal object
	 */
	QUALITY_MANAGEMENT(90, "QUALITY_MANAGEMENT", "QM"), /**
	 * The '<em><b>Real Estate Management</b></em>' literal object
	 */
	REAL_ESTATE_MANAGEMENT(91, "REAL_ESTATE_MANAGEMENT", "IS"), /**
	 * The '<em><b>Recipe Management</b></em>' literal object
	 */
	RECIPE_MANAGEMENT(92, "RECIPE_MANAGEMENT", "RM"), /**
	 * The '<em><b>Sales And Distribution</b></em>' literal object
	 */
	SALES_AND_DISTRIBUTION(93, "SALES_AND_DISTRIBUTION", "SD"), /**
	 * The '<em><b>SAP Business Information Warehouse</b></em>' literal object
	 */
	SAP_BUSINESS_INFORMATION_WAREHOUSE(94, "SAP_BUSINESS_INFORMATION_WAREHOUSE", "BW"), /**
	 * The '<em><b>SAP Learning Solution</b></em>' literal object
	 */
	SAP_LEARNING_SOLUTION(95, "SAP_LEARNING_SOLUTION", "P1"), /**
	 * The '<em><b>SAP Manufacturing Execution</b></em>' literal object
	 */
	SAP_MANUFACTURING_EXECUTION(96, "SAP_MANUFACTURING_EXECUTION", "MV"), /**
	 * The '<em><b>SAP Xapps</b></em>' literal object
	 */
	SAP_XAPPS(97, "SAP_XAPPS", "XA"), /**
	 * The '<em><b>Service</b></em>' literal object
	 */
	SERVICE(98, "SERVICE", "SV"), /**
	 * The '<em><b>Strategic Enterprise Management</b></em>' literal object
	 */
	STRATEGIC_ENTERPRISE_MANAGEMENT(99, "STRATEGIC_ENTERPRISE_MANAGEMENT", "SE"), /**
	 * The '<em><b>Supply Chain Management</b></em>' literal object
	 */
	SUPPLY_CHAIN_MANAGEMENT(100, "SUPPLY_CHAIN_MANAGEMENT", "SZ"), /**
	 * The '<em><b>Time Management</b></em>' literal object
	 */
	TIME_MANAGEMENT(101, "TIME_MANAGEMENT", "PT"), /**
	 * The '<em><b>Training And Event Management</b></em>' literal object
	 */
	TRAINING_AND_EVENT_MANAGEMENT(102, "TRAINING_AND_EVENT_MANAGEMENT", "PE"), /**
	 * The '<em><b>Transportation Management</b></em>' literal object
	 */
	TRANSPORTATION_MANAGEMENT(103, "TRANSPORTATION_MANAGEMENT", "TM"), /**
	 * The '<em><b>Treasury</b></em>' literal object
	 */
	TREASURY(104, "TREASURY", "TR"); //104
	
	/**
	 * The '<em><b>Undefined</b></em>' literal object value
	 */
	public static final int UNDEFINED_VALUE = -1;

	/**
	 * The '<em><b>VARIOUS</b></em>' literal object value
	 */
	public static final int VARIOUS_VALUE = 0;

	/**
	 * The '<em><b>ACCOUNTINGGENERAL</b></em>' literal object value
	 */
	public static final int ACCOUNTING_GENERAL_VALUE = 1;

	/**
	 * The '<em><b>ADL</b></em>' literal object value
	 */
	public static final int ADL_VALUE = 2;

	/**
	 * The '<em><b>ADVANCEDPLANNERANDOPTIMIZERAPO</b></em>' literal object
	 * value
	 */
	public static final int ADVANCED_PLANNER_AND_OPTIMIZER_APO_VALUE = 3;

	/**
	 * The '<em><b>AII</b></em>' literal object value
	 */
	public static final int AII_VALUE = 4;

	/**
	 * The '<em><b>ANALYTICS</b></em>' literal object value
	 */
	public static final int ANALYTICS_VALUE = 5;

	/**
	 * The '<em><b>APPLICATIONPLATFORM</b></em>' literal object value
	 */
	public static final int APPLICATION_PLATFORM_VALUE = 6;

	/**
	 * The '<em><b>BANKCOMPONENTS</b></em>' literal object value
	 */
	public static final int BANK_COMPONENTS_VALUE = 7;

	/**
	 * The '<em><b>BASICFUNCTIONS</b></em>' literal object value
	 */
	public static final int BASIC_FUNCTIONS_VALUE = 8;

	/**
	 * The '<em><b>BASIS</b></em>' literal object value
	 */
	public static final int BASIS_VALUE = 9;

	/**
	 * The '<em><b>Business By Design</b></em>' literal object value
	 */
	public static final int BUSINESS_BY_DESIGN_VALUE = 10;
	/**
	 * The '<em><b>Business By Design Business Configuration</b></em>' literal
	 * object value
	 */
	public static final int BUSINESS_BY_DESIGN_BUSINESS_CONFIGURATION_VALUE = 11;
	/**
	 * The '<em><b>Business By Design Customer Relationship Management</b></em>'
	 * literal object value
	 */
	public static final int BUSINESS_BY_DESIGN_CUSTOMER_RELATIONSHIP_MANAGEMENT_VALUE = 12;
	/**
	 * The '<em><b>Business By Design Financial Accounting</b></em>' literal
	 * object value
	 */
	public static final int BUSINESS_BY_DESIGN_FINANCIAL_ACCOUNTING_VALUE = 13;
	/**
	 * The '<em><b>Business By Design Human Capital Management</b></em>'
	 * literal object value
	 */
	public static final int BUSINESS_BY_DESIGN_HUMAN_CAPITAL_MANAGEMENT_VALUE = 14;
	/**
	 * The '<em><b>Business By Design Master Data</b></em>' literal object value
	 */
	public static final int BUSINESS_BY_DESIGN_MASTER_DATA_VALUE = 15;
	/**
	 * The '<em><b>Business By Design Project Management</b></em>' literal
	 * object value
	 */
	public static final int BUSINESS_BY_DESIGN_PROJECT_MANAGEMENT_VALUE = 16;
	/**
	 * The '<em><b>Business By Design Quality Management</b></em>' literal
	 * object value
	 */
	public static final int BUSINESS_BY_DESIGN_QUALITY_MANAGEMENT_VALUE = 17;
	/**
	 * The '<em><b>Business By Design Reporting And Analysis</b></em>' literal
	 * object value
	 */
	public static final int BUSINESS_BY_DESIGN_REPORTING_AND_ANALYSIS_VALUE = 18;
	/**
	 * The '<em><b>Business By Design Supplier Relationship Management</b></em>'
	 * literal object value
	 */
	public static final int BUSINESS_BY_DESIGN_SUPPLIER_RELATIONSHIP_MANAGEMENT_VALUE = 19;
	/**
	 * The '<em><b>Business By Design Supply Chain Management</b></em>' literal
	 * object value
	 */
	public static final int BUSINESS_BY_DESIGN_SUPPLY_CHAIN_MANAGEMENT_VALUE = 20;

	/**
	 * The '<em><b>Business Consolidation</b></em>' literal object value
	 */
	public static final int BUSINESS_CONSOLIDATION_VALUE = 21;

	/**
	 * The '<em><b>Business One</b></em>' literal object value
	 */
	public static final int BUSINESS_ONE_VALUE = 22;

	/**
	 * The '<em><b>Call Center And Business Communications Management</b></em>'
	 * literal object value
	 */
	public static final int CALL_CENTER_AND_BUSINESS_COMMUNICATIONS_MANAGEMENT_VALUE = 23;

	/**
	 * The '<em><b>Campus Management</b></em>' literal object value
	 */
	public static final int CAMPUS_MANAGEMENT_VALUE = 24;

	/**
	 * The '<em><b>Contract Accounts Receivable</b></em>' literal object value
	 */
	public static final int CONTRACT_ACCOUNTS_RECEIVABLE_VALUE = 25;

	/**
	 * The '<em><b>Controlling</b></em>' literal object value
	 */
	public static final int CONTROLLING_VALUE = 26;

	/**
	 * The '<em><b>Corporate Finance Management</b></em>' literal object value
	 */
	public static final int CORPORATE_FINANCE_MANAGEMENT_VALUE = 27;

	/**
	 * The '<em><b>Corporate Performance Monitor</b></em>' literal object value
	 */
	public static final int CORPORATE_PERFORMANCE_MONITOR_VALUE = 28;

	/**
	 * The '<em><b>CP Industry</b></em>' literal object value
	 */
	public static final int CP_INDUSTRY_VALUE = 29;

	/**
	 * The '<em><b>Cross Application Components</b></em>' literal object value
	 */
	public static final int CROSS_APPLICATION_COMPONENTS_VALUE = 30;

	/**
	 * The '<em><b>Customer Relationship Management</b></em>' literal object
	 * value
	 */
	public static final int CUSTOMER_RELATIONSHIP_MANAGEMENT_VALUE = 31;

	/**
	 * The '<em><b>Customer Service</b></em>' literal object value
	 */
	public static final int CUSTOMER_SERVICE_VALUE = 32;

	/**
	 * The '<em><b>Defense Forces And Public Security</b></em>' literal object
	 * value
	 */
	public static final int DEFENSE_FORCES_AND_PUBLIC_SECURITY_VALUE = 33;

	/**
	 * The '<em><b>Ebusiness Accounting</b></em>' literal object value
	 */
	public static final int EBUSINESS_ACCOUNTING_VALUE = 34;

	/**
	 * The '<em><b>Enterprise Buyer Professional Edition</b></em>' literal
	 * object value
	 */
	public static final int ENTERPRISE_BUYER_PROFESSIONAL_EDITION_VALUE = 35;

	/**
	 * The '<em><b>Enterprise Controlling</b></em>' literal object value
	 */
	public static final int ENTERPRISE_CONTROLLING_VALUE = 36;

	/**
	 * The '<em><b>Enterprise Portal</b></em>' literal object value
	 */
	public static final int ENTERPRISE_PORTAL_VALUE = 37;

	/**
	 * The '<em><b>Environment Health And Safety</b></em>' literal object value
	 */
	public static final int ENVIRONMENT_HEALTH_AND_SAFETY_VALUE = 38;

	/**
	 * The '<em><b>Epm Starter Kits</b></em>' literal object value
	 */
	public static final int EPM_STARTER_KITS_VALUE = 39;

	/**
	 * The '<em><b>Esourcing</b></em>' literal object value
	 */
	public static final int ESOURCING_VALUE = 40;

	/**
	 * The '<em><b>Event Management</b></em>' literal object value
	 */
	public static final int EVENT_MANAGEMENT_VALUE = 41;

	/**
	 * The '<em><b>Excise Duty</b></em>' literal object value
	 */
	public static final int EXCISE_DUTY_VALUE = 42;

	/**
	 * The '<em><b>Financial Accounting</b></em>' literal object value
	 */
	public static final int FINANCIAL_ACCOUNTING_VALUE = 43;

	/**
	 * The '<em><b>Financial Services</b></em>' literal object value
	 */
	public static final int FINANCIAL_SERVICES_VALUE = 44;

	/**
	 * The '<em><b>Financials</b></em>' literal object value
	 */
	public static final int FINANCIALS_VALUE = 45;

	/**
	 * The '<em><b>Financials Basis</b></em>' literal object value
	 */
	public static final int FINANCIALS_BASIS_VALUE = 46;

	/**
	 * The '<em><b>Fspm</b></em>' literal object value
	 */
	public static final int FSPM_VALUE = 47;

	/**
	 * The '<em><b>Fsri</b></em>' literal object value
	 */
	public static final int FSRI_VALUE = 48;

	/**
	 * The '<em><b>German Capital Gains Tax</b></em>' literal object value
	 */
	public static final int GERMAN_CAPITAL_GAINS_TAX_VALUE = 49;

	/**
	 * The '<em><b>Governance Risk And Compliance</b></em>' literal object value
	 */
	public static final int GOVERNANCE_RISK_AND_COMPLIANCE_VALUE = 50;

	/**
	 * The '<em><b>Icm</b></em>' literal object value
	 */
	public static final int ICM_VALUE = 51;

	/**
	 * The '<em><b>Industry Solution For Oil</b></em>' literal object value
	 */
	public static final int INDUSTRY_SOLUTION_FOR_OIL_VALUE = 52;

	/**
	 * The '<em><b>Industry Solution For Telecommunication</b></em>' literal
	 * object value
	 */
	public static final int INDUSTRY_SOLUTION_FOR_TELECOMMUNICATION_VALUE = 53;

	/**
	 * The '<em><b>Industry Solution For Utilities</b></em>' literal object
	 * value
	 */
	public static final int INDUSTRY_SOLUTION_FOR_UTILITIES_VALUE = 54;

	/**
	 * The '<em><b>Industry Specific Component Aerospace And Defense</b></em>'
	 * literal object value
	 */
	public static final int INDUSTRY_SPECIFIC_COMPONENT_AEROSPACE_AND_DEFENSE_VALUE = 55;

	/**
	 * The '<em><b>Industry Specific Component Automotive</b></em>' literal
	 * object value
	 */
	public static final int INDUSTRY_SPECIFIC_COMPONENT_AUTOMOTIVE_VALUE = 56;

	/**
	 * The '<em><b>Industry Specific Component Clothes And Shoes</b></em>'
	 * literal object value
	 */
	public static final int INDUSTRY_SPECIFIC_COMPONENT_CLOTHES_AND_SHOES_VALUE = 57;

	/**
	 * The '<em><b>Industry Specific Component Engineering And Construction</b></em>'
	 * literal object value
	 */
	public static final int INDUSTRY_SPECIFIC_COMPONENT_ENGINEERING_AND_CONSTRUCTION_VALUE = 58;

	/**
	 * The '<em><b>Industry Specific Component High Tech</b></em>' literal
	 * object value
	 */
	public static final int INDUSTRY_SPECIFIC_COMPONENT_HIGH_TECH_VALUE = 59;

	/**
	 * The '<em><b>Industry Specific Component Hospital</b></em>' literal object
	 * value
	 */
	public static final int INDUSTRY_SPECIFIC_COMPONENT_HOSPITAL_VALUE = 60;

	/**
	 * The '<em><b>Industry Specific Component Insurance</b></em>' literal
	 * object value
	 */
	public static final int INDUSTRY_SPECIFIC_COMPONENT_INSURANCE_VALUE = 61;

	/**
	 * The '<em><b>Industry Specific Component Media</b></em>' literal object
	 * value
	 */
	public static final int INDUSTRY_SPECIFIC_COMPONENT_MEDIA_VALUE = 62;

	/**
	 * The '<em><b>Investment Management</b></em>' literal object value
	 */
	public static final int INVESTMENT_MANAGEMENT_VALUE = 63;

	/**
	 * The '<em><b>Isbbca</b></em>' literal object value
	 */
	public static final int ISBBCA_VALUE = 64;

	/**
	 * The '<em><b>Isrea</b></em>' literal object value
	 */
	public static final int ISREA_VALUE = 65;

	/**
	 * The '<em><b>Joint Venture Accounting</b></em>' literal object value
	 */
	public static final int JOINT_VENTURE_ACCOUNTING_VALUE = 66;

	/**
	 * The '<em><b>Knowledge Management</b></em>' literal object value
	 */
	public static final int KNOWLEDGE_MANAGEMENT_VALUE = 67;

	/**
	 * The '<em><b>Legal And Logistics Services</b></em>' literal object value
	 */
	public static final int LEGAL_AND_LOGISTICS_SERVICES_VALUE = 68;

	/**
	 * The '<em><b>Logistics Execution</b></em>' literal object value
	 */
	public static final int LOGISTICS_EXECUTION_VALUE = 69;

	/**
	 * The '<em><b>Logistics General</b></em>' literal object value
	 */
	public static final int LOGISTICS_GENERAL_VALUE = 70;

	/**
	 * The '<em><b>Master Data Governance</b></em>' literal object value
	 */
	public static final int MASTER_DATA_GOVERNANCE_VALUE = 71;

	/**
	 * The '<em><b>Master Data Management</b></em>' literal object value
	 */
	public static final int MASTER_DATA_MANAGEMENT_VALUE = 72;

	/**
	 * The '<em><b>Master Data Management Global Data Synchronization Option</b></em>'
	 * literal object value
	 */
	public static final int MASTER_DATA_MANAGEMENT_GLOBAL_DATA_SYNCHRONIZATION_OPTION_VALUE = 73;

	/**
	 * The '<em><b>Materials Management</b></em>' literal object value
	 */
	public static final int MATERIALS_MANAGEMENT_VALUE = 74;

	/**
	 * The '<em><b>Max</b></em>' literal object value
	 */
	public static final int MAX_VALUE = 75;

	/**
	 * The '<em><b>Media</b></em>' literal object value
	 */
	public static final int MEDIA_VALUE = 76;

	/**
	 * The '<em><b>My SAP All-In-One</b></em>' literal object value
	 */
	public static final int MY_SAP_ALL_IN_ONE_VALUE = 77;

	/**
	 * The '<em><b>MySAP Com Marketplace</b></em>' literal object value
	 */
	public static final int MY_SAP_COM_MARKETPLACE_VALUE = 78;

	/**
	 * The '<em><b>MySAP Com Workplace</b></em>' literal object value
	 */
	public static final int MY_SAP_COM_WORKPLACE_VALUE = 79;

	/**
	 * The '<em><b>Overview</b></em>' literal object value
	 */
	public static final int OVERVIEW_VALUE = 80;

	/**
	 * The '<em><b>Payroll</b></em>' literal object value
	 */
	public static final int PAYROLL_VALUE = 81;

	/**
	 * The '<em><b>Personnel Management</b></em>' literal object value
	 */
	public static final int PERSONNEL_MANAGEMENT_VALUE = 82;

	/**
	 * The '<em><b>Plant Maintenance</b></em>' literal object value
	 */
	public static final int PLANT_MAINTENANCE_VALUE = 83;

	/**
	 * The '<em><b>Plm</b></em>' literal object value
	 */
	public static final int PLM_VALUE = 84;

	/**
	 * The '<em><b>Point Of Sale</b></em>' literal object value
	 */
	public static final int POINT_OF_SALE_VALUE = 85;

	/**
	 * The '<em><b>Production Planning And Control</b></em>' literal object
	 * value
	 */
	public static final int PRODUCTION_PLANNING_AND_CONTROL_VALUE = 86;

	/**
	 * The '<em><b>Project System</b></em>' literal object value
	 */
	public static final int PROJECT_SYSTEM_VALUE = 87;

	/**
	 * The '<em><b>Psm</b></em>' literal object value
	 */
	public static final int PSM_VALUE = 88;

	/**
	 * The '<em><b>Public Sector Contract Accounting</b></em>' literal object
	 * value
	 */
	public static final int PUBLIC_SECTOR_CONTRACT_ACCOUNTING_VALUE = 89;

	/**
	 * The '<em><b>Quality Management</b></em>' literal object value
	 */
	public static final int QUALITY_MANAGEMENT_VALUE = 90;

	/**
	 * The '<em><b>Real Estate Management</b></em>' literal object value
	 */
	public static final int REAL_ESTATE_MANAGEMENT_VALUE = 91;

	/**
	 * The '<em><b>Recipe Management</b></em>' literal object value
	 */
	public static final int RECIPE_MANAGEMENT_VALUE = 92;

	/**
	 * The '<em><b>Sales And Distribution</b></em>' literal object value
	 */
	public static final int SALES_AND_DISTRIBUTION_VALUE = 93;

	/**
	 * The '<em><b>SAP Business Information Warehouse</b></em>' literal object
	 * value
	 */
	public static final int SAP_BUSINESS_INFORMATION_WAREHOUSE_VALUE = 94;

	/**
	 * The '<em><b>SAP Learning Solution</b></em>' literal object value
	 */
	public static final int SAP_LEARNING_SOLUTION_VALUE = 95;

	/**
	 * The '<em><b>SAP Manufacturing Execution</b></em>' literal object value
	 */
	public static final int SAP_MANUFACTURING_EXECUTION_VALUE = 96;

	/**
	 * The '<em><b>SAP Xapps</b></em>' literal object value
	 */
	public static final int SAP_XAPPS_VALUE = 97;

	/**
	 * The '<em><b>Service</b></em>' literal object value
	 */
	public static final int SERVICE_VALUE = 98;

	/**
	 * The '<em><b>Strategic Enterprise Management</b></em>' literal object
	 * value
	 */
	public static final int STRATEGIC_ENTERPRISE_MANAGEMENT_VALUE = 99;

	/**
	 * The '<em><b>Supply Chain Management</b></em>' literal object value
	 */
	public static final int SUPPLY_CHAIN_MANAGEMENT_VALUE = 100;

	/**
	 * The '<em><b>Time Management</b></em>' literal object value
	 */
	public static final int TIME_MANAGEMENT_VALUE = 101;

	/**
	 * The '<em><b>Training And Event Management</b></em>' literal object value
	 */
	public static final int TRAINING_AND_EVENT_MANAGEMENT_VALUE = 102;

	/**
	 * The '<em><b>Transportation Management</b></em>' literal object value
	 */
	public static final int TRANSPORTATION_MANAGEMENT_VALUE = 103;

	/**
	 * The '<em><b>Treasury</b></em>' literal object value
	 */
	public static final int TREASURY_VALUE = 104;

	/**
	 * An array of all the '<em><b>Terminology Domain</b></em>' enumerators
	 * .
	 */
	private static final TerminologyDomainType[] VALUES_ARRAY = new TerminologyDomainType[] { UNDEFINED, VARIOUS,
			ACCOUNTING_GENERAL, ADL, ADVANCED_PLANNER_AND_OPTIMIZER_APO, AII, ANALYTICS, APPLICATION_PLATFORM,
			BANK_COMPONENTS, BASIC_FUNCTIONS, BASIS, BUSINESS_BY_DESIGN, BUSINESS_BY_DESIGN_BUSINESS_CONFIGURATION,
			BUSINESS_BY_DESIGN_CUSTOMER_RELATIONSHIP_MANAGEMENT, BUSINESS_BY_DESIGN_FINANCIAL_ACCOUNTING,
			BUSINESS_BY_DESIGN_HUMAN_CAPITAL_MANAGEMENT, BUSINESS_BY_DESIGN_MASTER_DATA,
			BUSINESS_BY_DESIGN_PROJECT_MANAGEMENT, BUSINESS_BY_DESIGN_QUALITY_MANAGEMENT,
			BUSINESS_BY_DESIGN_REPORTING_AND_ANALYSIS, BUSINESS_BY_DESIGN_SUPPLIER_RELATIONSHIP_MANAGEMENT,
			BUSINESS_BY_DESIGN_SUPPLY_CHAIN_MANAGEMENT,
			BUSINESS_CONSOLIDATION,
			BUSINESS_ONE, CALL_CENTER_AND_BUSINESS_COMMUNICATIONS_MANAGEMENT, CAMPUS_MANAGEMENT,
			CONTRACT_ACCOUNTS_RECEIVABLE, CONTROLLING, CORPORATE_FINANCE_MANAGEMENT, CORPORATE_PERFORMANCE_MONITOR,
			CP_INDUSTRY, CROSS_APPLICATION_COMPONENTS, CUSTOMER_RELATIONSHIP_MANAGEMENT, CUSTOMER_SERVICE,
			DEFENSE_FORCES_AND_PUBLIC_SECURITY, EBUSINESS_ACCOUNTING, ENTERPRISE_BUYER_PROFESSIONAL_EDITION,
			ENTERPRISE_CONTROLLING, ENTERPRISE_PORTAL, ENVIRONMENT_HEALTH_AND_SAFETY, EPM_STARTER_KITS, ESOURCING,
			EVENT_MANAGEMENT, EXCISE_DUTY, FINANCIAL_ACCOUNTING, FINANCIAL_SERVICES, FINANCIALS, FINANCIALS_BASIS,
			FSPM, FSRI, GERMAN_CAPITAL_GAINS_TAX, GOVERNANCE_RISK_AND_COMPLIANCE, ICM, INDUSTRY_SOLUTION_FOR_OIL,
			INDUSTRY_SOLUTION_FOR_TELECOMMUNICATION, INDUSTRY_SOLUTION_FOR_UTILITIES,
			INDUSTRY_SPECIFIC_COMPONENT_AEROSPACE_AND_DEFENSE, INDUSTRY_SPECIFIC_COMPONENT_AUTOMOTIVE,
			INDUSTRY_SPECIFIC_COMPONENT_CLOTHES_AND_SHOES,
			INDUSTRY_SPECIFIC_COMPONENT_ENGINEERING_AND_CONSTRUCTION, INDUSTRY_SPECIFIC_COMPONENT_HIGH_TECH,
			INDUSTRY_SPECIFIC_COMPONENT_HOSPITAL, INDUSTRY_SPECIFIC_COMPONENT_INSURANCE,
			INDUSTRY_SPECIFIC_COMPONENT_MEDIA, INVESTMENT_MANAGEMENT, ISBBCA, ISREA, JOINT_VENTURE_ACCOUNTING,
			KNOWLEDGE_MANAGEMENT, LEGAL_AND_LOGISTICS_SERVICES, LOGISTICS_EXECUTION, LOGISTICS_GENERAL,
			MASTER_DATA_GOVERNANCE, MASTER_DATA_MANAGEMENT,
			MASTER_DATA_MANAGEMENT_GLOBAL_DATA_SYNCHRONIZATION_OPTION,
			MATERIALS_MANAGEMENT, MAX, MEDIA, MY_SAP_ALL_IN_ONE, MY_SAP_COM_MARKETPLACE, MY_SAP_COM_WORKPLACE,
			OVERVIEW, PAYROLL, PERSONNEL_MANAGEMENT, PLANT_MAINTENANCE, PLM, POINT_OF_SALE,
			PRODUCTION_PLANNING_AND_CONTROL, PROJECT_SYSTEM, PSM, PUBLIC_SECTOR_CONTRACT_ACCOUNTING,
			QUALITY_MANAGEMENT, REAL_ESTATE_MANAGEMENT, RECIPE_MANAGEMENT, SALES_AND_DISTRIBUTION,
			SAP_BUSINESS_INFORMATION_WAREHOUSE, SAP_LEARNING_SOLUTION, SAP_MANUFACTURING_EXECUTION, SAP_XAPPS,
			SERVICE, STRATEGIC_ENTERPRISE_MANAGEMENT, SUPPLY_CHAIN_MANAGEMENT, TIME_MANAGEMENT,
			TRAINING_AND_EVENT_MANAGEMENT, TRANSPORTATION_MANAGEMENT, TREASURY, };

	/**
	 * Each field name here must equal an enum constant name for getDisplayName() to find it. The
	 * lookup goes by field name only, so the order of the fields does not matter. UNDEFINED has no
	 * entry, which is why its display name is "". Because the fields are public and not final, any
	 * code can replace a display text at runtime.
	 */
	public static class TerminologyDomainMessages {
		/**
		 * The display text may differ from the constant spelling, e.g. "Various" for VARIOUS.
		 * Callers wanting the code should use getLiteral(), and callers wanting the text should
		 * use getDisplayName().
		 */
		public static String VARIOUS = "Various";

		public static String ACCOUNTING_GENERAL = "Accounting General";

		public static String ADL = "ADL";

		public static String ADVANCED_PLANNER_AND_OPTIMIZER_APO = "Advanced Planner and Optimizer APO";

		public static String AII = "AII";

		public static String ANALYTICS = "Analytics";

		public static String APPLICATION_PLATFORM = "Application Platform";

		public static String BANK_COMPONENTS = "Bank Components";

		public static String BASIC_FUNCTIONS = "Basic Functions";

		public static String BASIS = "Basis";

		public static String BUSINESS_BY_DESIGN = "Business ByDesign";

		public static String BUSINESS_BY_DESIGN_BUSINESS_CONFIGURATION = "Business ByDesign Business Configuration";

		public static String BUSINESS_BY_DESIGN_CUSTOMER_RELATIONSHIP_MANAGEMENT = "Business ByDesign Customer Relationship Management";

		public static String BUSINESS_BY_DESIGN_FINANCIAL_ACCOUNTING = "Business ByDesign Financial Accounting";

		public static String BUSINESS_BY_DESIGN_HUMAN_CAPITAL_MANAGEMENT = "Business ByDesign Human Capital Management";

		public static String BUSINESS_BY_DESIGN_MASTER_DATA = "Business ByDesign Master Data";

		public static String BUSINESS_BY_DESIGN_PROJECT_MANAGEMENT = "Business ByDesign Project Management";

		public static String BUSINESS_BY_DESIGN_QUALITY_MANAGEMENT = "Business ByDesign Quality Management";

		public static String BUSINESS_BY_DESIGN_REPORTING_AND_ANALYSIS = "Business ByDesign Reporting and Analysis";

		public static String BUSINESS_BY_DESIGN_SUPPLIER_RELATIONSHIP_MANAGEMENT = "Business ByDesign Supplier Relationship Management";

		public static String BUSINESS_BY_DESIGN_SUPPLY_CHAIN_MANAGEMENT = "Business ByDesign Supply Chain Management";

		public static String BUSINESS_CONSOLIDATION = "Business Consolidation";

		public static String BUSINESS_ONE = "Business One";

		public static String CALL_CENTER_AND_BUSINESS_COMMUNICATIONS_MANAGEMENT = "Call Center and Business Communications Management";

		public static String CAMPUS_MANAGEMENT = "Campus Management";

		public static String CONTRACT_ACCOUNTS_RECEIVABLE = "Contract Accounts Receivable";

		public static String CONTROLLING = "Controlling";

		public static String CORPORATE_FINANCE_MANAGEMENT = "Corporate Finance Management";

		public static String CORPORATE_PERFORMANCE_MONITOR = "Corporate Performance Monitor";

		public static String CP_INDUSTRY = "CP Industry";

		public static String CROSS_APPLICATION_COMPONENTS = "Cross-Application Components";

		public static String CUSTOMER_RELATIONSHIP_MANAGEMENT = "Customer Relationship Management";

		public static String CUSTOMER_SERVICE = "Customer Service";

		/**
		 * An ampersand appears here where the constant name has AND. The text is returned
		 * unchanged, so any escaping is up to the place that shows it.
		 */
		public static String DEFENSE_FORCES_AND_PUBLIC_SECURITY = "Defense Forces & Public Security";

		public static String EBUSINESS_ACCOUNTING = "E-Business Accounting";

		public static String ENTERPRISE_BUYER_PROFESSIONAL_EDITION = "Enterprise Buyer Professional Edition";

		public static String ENTERPRISE_CONTROLLING = "Enterprise Controlling";

		public static String ENTERPRISE_PORTAL = "Enterprise Portal";

		public static String ENVIRONMENT_HEALTH_AND_SAFETY = "Environment Health and Safety";

		public static String EPM_STARTER_KITS = "EPM Starter Kits";

		public static String ESOURCING = "E-Sourcing";

		public static String EVENT_MANAGEMENT = "Event Management";

		public static String EXCISE_DUTY = "Excise Duty";

		public static String FINANCIAL_ACCOUNTING = "Financial Accounting";

		public static String FINANCIAL_SERVICES = "Financial Services";

		public static String FINANCIALS = "Financials";

		public static String FINANCIALS_BASIS = "Financials Basis";

		/**
		 * Display text can include punctuation the constant name cannot, as "FS-PM" does for FSPM.
		 * getDisplayName() returns this text unchanged.
		 */
		public static String FSPM = "FS-PM";

		public static String FSRI = "FS-RI";

		public static String GERMAN_CAPITAL_GAINS_TAX = "German Capital Gains Tax";

		public static String GOVERNANCE_RISK_AND_COMPLIANCE = "Governance Risk and Compliance";

		public static String ICM = "ICM";

		public static String INDUSTRY_SOLUTION_FOR_OIL = "Industry Solution for Oil";

		public static String INDUSTRY_SOLUTION_FOR_TELECOMMUNICATION = "Industry Solution for Telecommunication";

		public static String INDUSTRY_SOLUTION_FOR_UTILITIES = "Industry Solution for Utilities";

		public static String INDUSTRY_SPECIFIC_COMPONENT_AEROSPACE_AND_DEFENSE = "Industry-Specific Component Aerospace & Defense";

		public static String INDUSTRY_SPECIFIC_COMPONENT_AUTOMOTIVE = "Industry-Specific Component Automotive";

		public static String INDUSTRY_SPECIFIC_COMPONENT_CLOTHES_AND_SHOES = "Industry-Specific Component Clothes & Shoes";

		public static String INDUSTRY_SPECIFIC_COMPONENT_ENGINEERING_AND_CONSTRUCTION = "Industry-Specific Component Engineering & Construction";

		public static String INDUSTRY_SPECIFIC_COMPONENT_HIGH_TECH = "Industry-Specific Component HighTech";

		public static String INDUSTRY_SPECIFIC_COMPONENT_HOSPITAL = "Industry-Specific Component Hospital";

		public static String INDUSTRY_SPECIFIC_COMPONENT_INSURANCE = "Industry-Specific Component Insurance";

		public static String INDUSTRY_SPECIFIC_COMPONENT_MEDIA = "Industry-Specific Component Media";

		public static String INVESTMENT_MANAGEMENT = "Investment Management";

		public static String ISBBCA = "IS-B-BCA";

		public static String ISREA = "IS-REA";

		public static String JOINT_VENTURE_ACCOUNTING = "Joint Venture Accounting";

		public static String KNOWLEDGE_MANAGEMENT = "Knowledge Management";

		public static String LEGAL_AND_LOGISTICS_SERVICES = "Legal and Logistics Services";

		public static String LOGISTICS_EXECUTION = "Logistics Execution";

		public static String LOGISTICS_GENERAL = "Logistics General";

		public static String MASTER_DATA_GOVERNANCE = "Master Data Governance";

		public static String MASTER_DATA_MANAGEMENT = "Master Data Management";

		public static String MASTER_DATA_MANAGEMENT_GLOBAL_DATA_SYNCHRONIZATION_OPTION = "Master Data Management Global Data Synchronization Option";

		public static String MATERIALS_MANAGEMENT = "Materials Management";

		public static String MAX = "MAX";

		public static String MEDIA = "Media";

		public static String MY_SAP_ALL_IN_ONE = "mySAP All-In-One";

		public static String MY_SAP_COM_MARKETPLACE = "MySAP.com Marketplace";

		public static String MY_SAP_COM_WORKPLACE = "mySAP.com Workplace";

		public static String OVERVIEW = "Overview";

		public static String PAYROLL = "Payroll";

		public static String PERSONNEL_MANAGEMENT = "Personnel Management";

		public static String PLANT_MAINTENANCE = "Plant Maintenance";

		public static String PLM = "PLM";

		public static String POINT_OF_SALE = "Point of Sale";

		public static String PRODUCTION_PLANNING_AND_CONTROL = "Production Planning and Control";

		public static String PROJECT_SYSTEM = "Project System";

		public static String PSM = "PSM";

		public static String PUBLIC_SECTOR_CONTRACT_ACCOUNTING = "Public Sector Contract Accounting";

		public static String QUALITY_MANAGEMENT = "Quality Management";

		public static String REAL_ESTATE_MANAGEMENT = "Real Estate Management";

		public static String RECIPE_MANAGEMENT = "Recipe Management";

		public static String SALES_AND_DISTRIBUTION = "Sales and Distribution";

		public static String SAP_BUSINESS_INFORMATION_WAREHOUSE = "SAP Business Information Warehouse";

		public static String SAP_LEARNING_SOLUTION = "SAP Learning Solution";

		public static String SAP_MANUFACTURING_EXECUTION = "SAP Manufacturing Execution";

		public static String SAP_XAPPS = "SAP xApps";

		public static String SERVICE = "Service";

		public static String STRATEGIC_ENTERPRISE_MANAGEMENT = "Strategic Enterprise Management";

		public static String SUPPLY_CHAIN_MANAGEMENT = "Supply Chain Management";

		public static String TIME_MANAGEMENT = "Time Management";

		public static String TRAINING_AND_EVENT_MANAGEMENT = "Training and Event Management";

		public static String TRANSPORTATION_MANAGEMENT = "Transportation Management";

		public static String TREASURY = "Treasury";
	}

	/**
	 * A public read-only list of all the '<em><b>Terminology Domain</b></em>' enumerators
	 * .
	 */
	public static final List<TerminologyDomainType> VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Terminology Domain</b></em>' literal with the
	 * specified literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static TerminologyDomainType get(String literal) {
		// This is a linear scan over all 106 entries, from UNDEFINED to TREASURY. The array lists
		// the constants in the order they are declared, so when two literals are equal, the
		// earlier constant wins.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TerminologyDomainType result = VALUES_ARRAY[i];
			// This matches on toString(), which returns the two-character literal and not the
			// constant's name. get("TREASURY") returns null, while get("TR") returns TREASURY. The
			// comparison is case-sensitive, so get("tr") also returns null. Because the first
			// match wins, a new constant must use a literal not already taken, or it can never be
			// found this way. A null argument matches nothing, since equals(null) is false for
			// every literal, so the method returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// A literal that matches no constant gives null here, not UNDEFINED.
		return null;
	}

	/**
	 * Returns the '<em><b>Terminology Domain</b></em>' literal with the
	 * specified name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static TerminologyDomainType getByName(String name) {
		// This scans in the same declaration order as get(String). Only the first constant with a
		// matching name field is returned.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TerminologyDomainType result = VALUES_ARRAY[i];
			// This compares against the name field passed to the constructor, not Enum.name(). The
			// two agree for every constant except UNDEFINED, whose name field is "undefined". So
			// getByName("undefined") returns UNDEFINED but getByName("UNDEFINED") returns null.
			// Matching is case-sensitive, and a null argument returns null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		// A name that matches no constant's name field gives null here, not UNDEFINED.
		return null;
	}

	/**
	 * Returns the '<em><b>Terminology Domain</b></em>' literal with the
	 * specified integer value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static TerminologyDomainType get(int value) {
		// Case labels must be compile-time constants, which is why this switch uses the *_VALUE
		// fields and not getValue(). Each *_VALUE must hold the same number as the first
		// constructor argument of its constant, or get(x).getValue() will not return x. The
		// compiler rejects two equal case labels, so a duplicated *_VALUE number fails to compile.
		// A constructor argument that differs from its *_VALUE is not caught.
		switch (value) {
		// UNDEFINED is the only constant with a negative value. Its case must stay here even
		// though it is not a real domain, or get(-1) would return null.
		case UNDEFINED_VALUE:
			return UNDEFINED;
		case VARIOUS_VALUE:
			return VARIOUS;
		case ACCOUNTING_GENERAL_VALUE:
			return ACCOUNTING_GENERAL;
		case ADL_VALUE:
			return ADL;
		case ADVANCED_PLANNER_AND_OPTIMIZER_APO_VALUE:
			return ADVANCED_PLANNER_AND_OPTIMIZER_APO;
		case AII_VALUE:
			return AII;
		case ANALYTICS_VALUE:
			return ANALYTICS;
		case APPLICATION_PLATFORM_VALUE:
			return APPLICATION_PLATFORM;
		case BANK_COMPONENTS_VALUE:
			return BANK_COMPONENTS;
		case BASIC_FUNCTIONS_VALUE:
			return BASIC_FUNCTIONS;
		case BASIS_VALUE:
			return BASIS;
		case BUSINESS_BY_DESIGN_VALUE:
			return BUSINESS_BY_DESIGN;
		case BUSINESS_BY_DESIGN_BUSINESS_CONFIGURATION_VALUE:
			return BUSINESS_BY_DESIGN_BUSINESS_CONFIGURATION;
		case BUSINESS_BY_DESIGN_CUSTOMER_RELATIONSHIP_MANAGEMENT_VALUE:
			return BUSINESS_BY_DESIGN_CUSTOMER_RELATIONSHIP_MANAGEMENT;
		case BUSINESS_BY_DESIGN_FINANCIAL_ACCOUNTING_VALUE:
			return BUSINESS_BY_DESIGN_FINANCIAL_ACCOUNTING;
		case BUSINESS_BY_DESIGN_HUMAN_CAPITAL_MANAGEMENT_VALUE:
			return BUSINESS_BY_DESIGN_HUMAN_CAPITAL_MANAGEMENT;
		case BUSINESS_BY_DESIGN_MASTER_DATA_VALUE:
			return BUSINESS_BY_DESIGN_MASTER_DATA;
		case BUSINESS_BY_DESIGN_PROJECT_MANAGEMENT_VALUE:
			return BUSINESS_BY_DESIGN_PROJECT_MANAGEMENT;
		case BUSINESS_BY_DESIGN_QUALITY_MANAGEMENT_VALUE:
			return BUSINESS_BY_DESIGN_QUALITY_MANAGEMENT;
		case BUSINESS_BY_DESIGN_REPORTING_AND_ANALYSIS_VALUE:
			return BUSINESS_BY_DESIGN_REPORTING_AND_ANALYSIS;
		case BUSINESS_BY_DESIGN_SUPPLIER_RELATIONSHIP_MANAGEMENT_VALUE:
			return BUSINESS_BY_DESIGN_SUPPLIER_RELATIONSHIP_MANAGEMENT;
		case BUSINESS_BY_DESIGN_SUPPLY_CHAIN_MANAGEMENT_VALUE:
			return BUSINESS_BY_DESIGN_SUPPLY_CHAIN_MANAGEMENT;
		case BUSINESS_CONSOLIDATION_VALUE:
			return BUSINESS_CONSOLIDATION;
		case BUSINESS_ONE_VALUE:
			return BUSINESS_ONE;
		case CALL_CENTER_AND_BUSINESS_COMMUNICATIONS_MANAGEMENT_VALUE:
			return CALL_CENTER_AND_BUSINESS_COMMUNICATIONS_MANAGEMENT;
		case CAMPUS_MANAGEMENT_VALUE:
			return CAMPUS_MANAGEMENT;
		case CONTRACT_ACCOUNTS_RECEIVABLE_VALUE:
			return CONTRACT_ACCOUNTS_RECEIVABLE;
		case CONTROLLING_VALUE:
			return CONTROLLING;
		case CORPORATE_FINANCE_MANAGEMENT_VALUE:
			return CORPORATE_FINANCE_MANAGEMENT;
		case CORPORATE_PERFORMANCE_MONITOR_VALUE:
			return CORPORATE_PERFORMANCE_MONITOR;
		case CP_INDUSTRY_VALUE:
			return CP_INDUSTRY;
		case CROSS_APPLICATION_COMPONENTS_VALUE:
			return CROSS_APPLICATION_COMPONENTS;
		case CUSTOMER_RELATIONSHIP_MANAGEMENT_VALUE:
			return CUSTOMER_RELATIONSHIP_MANAGEMENT;
		case CUSTOMER_SERVICE_VALUE:
			return CUSTOMER_SERVICE;
		case DEFENSE_FORCES_AND_PUBLIC_SECURITY_VALUE:
			return DEFENSE_FORCES_AND_PUBLIC_SECURITY;
		case EBUSINESS_ACCOUNTING_VALUE:
			return EBUSINESS_ACCOUNTING;
		case ENTERPRISE_BUYER_PROFESSIONAL_EDITION_VALUE:
			return ENTERPRISE_BUYER_PROFESSIONAL_EDITION;
		case ENTERPRISE_CONTROLLING_VALUE:
			return ENTERPRISE_CONTROLLING;
		case ENTERPRISE_PORTAL_VALUE:
			return ENTERPRISE_PORTAL;
		case ENVIRONMENT_HEALTH_AND_SAFETY_VALUE:
			return ENVIRONMENT_HEALTH_AND_SAFETY;
		case EPM_STARTER_KITS_VALUE:
			return EPM_STARTER_KITS;
		case ESOURCING_VALUE:
			return ESOURCING;
		case EVENT_MANAGEMENT_VALUE:
			return EVENT_MANAGEMENT;
		case EXCISE_DUTY_VALUE:
			return EXCISE_DUTY;
		case FINANCIAL_ACCOUNTING_VALUE:
			return FINANCIAL_ACCOUNTING;
		case FINANCIAL_SERVICES_VALUE:
			return FINANCIAL_SERVICES;
		case FINANCIALS_VALUE:
			return FINANCIALS;
		case FINANCIALS_BASIS_VALUE:
			return FINANCIALS_BASIS;
		case FSPM_VALUE:
			return FSPM;
		case FSRI_VALUE:
			return FSRI;
		case GERMAN_CAPITAL_GAINS_TAX_VALUE:
			return GERMAN_CAPITAL_GAINS_TAX;
		case GOVERNANCE_RISK_AND_COMPLIANCE_VALUE:
			return GOVERNANCE_RISK_AND_COMPLIANCE;
		case ICM_VALUE:
			return ICM;
		case INDUSTRY_SOLUTION_FOR_OIL_VALUE:
			return INDUSTRY_SOLUTION_FOR_OIL;
		case INDUSTRY_SOLUTION_FOR_TELECOMMUNICATION_VALUE:
			return INDUSTRY_SOLUTION_FOR_TELECOMMUNICATION;
		case INDUSTRY_SOLUTION_FOR_UTILITIES_VALUE:
			return INDUSTRY_SOLUTION_FOR_UTILITIES;
		case INDUSTRY_SPECIFIC_COMPONENT_AEROSPACE_AND_DEFENSE_VALUE:
			return INDUSTRY_SPECIFIC_COMPONENT_AEROSPACE_AND_DEFENSE;
		case INDUSTRY_SPECIFIC_COMPONENT_AUTOMOTIVE_VALUE:
			return INDUSTRY_SPECIFIC_COMPONENT_AUTOMOTIVE;
		case INDUSTRY_SPECIFIC_COMPONENT_CLOTHES_AND_SHOES_VALUE:
			return INDUSTRY_SPECIFIC_COMPONENT_CLOTHES_AND_SHOES;
		case INDUSTRY_SPECIFIC_COMPONENT_ENGINEERING_AND_CONSTRUCTION_VALUE:
			return INDUSTRY_SPECIFIC_COMPONENT_ENGINEERING_AND_CONSTRUCTION;
		case INDUSTRY_SPECIFIC_COMPONENT_HIGH_TECH_VALUE:
			return INDUSTRY_SPECIFIC_COMPONENT_HIGH_TECH;
		case INDUSTRY_SPECIFIC_COMPONENT_HOSPITAL_VALUE:
			return INDUSTRY_SPECIFIC_COMPONENT_HOSPITAL;
		case INDUSTRY_SPECIFIC_COMPONENT_INSURANCE_VALUE:
			return INDUSTRY_SPECIFIC_COMPONENT_INSURANCE;
		case INDUSTRY_SPECIFIC_COMPONENT_MEDIA_VALUE:
			return INDUSTRY_SPECIFIC_COMPONENT_MEDIA;
		case INVESTMENT_MANAGEMENT_VALUE:
			return INVESTMENT_MANAGEMENT;
		case ISBBCA_VALUE:
			return ISBBCA;
		case ISREA_VALUE:
			return ISREA;
		case JOINT_VENTURE_ACCOUNTING_VALUE:
			return JOINT_VENTURE_ACCOUNTING;
		case KNOWLEDGE_MANAGEMENT_VALUE:
			return KNOWLEDGE_MANAGEMENT;
		case LEGAL_AND_LOGISTICS_SERVICES_VALUE:
			return LEGAL_AND_LOGISTICS_SERVICES;
		case LOGISTICS_EXECUTION_VALUE:
			return LOGISTICS_EXECUTION;
		case LOGISTICS_GENERAL_VALUE:
			return LOGISTICS_GENERAL;
		case MASTER_DATA_GOVERNANCE_VALUE:
			return MASTER_DATA_GOVERNANCE;
		case MASTER_DATA_MANAGEMENT_VALUE:
			return MASTER_DATA_MANAGEMENT;
		case MASTER_DATA_MANAGEMENT_GLOBAL_DATA_SYNCHRONIZATION_OPTION_VALUE:
			return MASTER_DATA_MANAGEMENT_GLOBAL_DATA_SYNCHRONIZATION_OPTION;
		case MATERIALS_MANAGEMENT_VALUE:
			return MATERIALS_MANAGEMENT;
		case MAX_VALUE:
			return MAX;
		case MEDIA_VALUE:
			return MEDIA;
		case MY_SAP_ALL_IN_ONE_VALUE:
			return MY_SAP_ALL_IN_ONE;
		case MY_SAP_COM_MARKETPLACE_VALUE:
			return MY_SAP_COM_MARKETPLACE;
		case MY_SAP_COM_WORKPLACE_VALUE:
			return MY_SAP_COM_WORKPLACE;
		case OVERVIEW_VALUE:
			return OVERVIEW;
		case PAYROLL_VALUE:
			return PAYROLL;
		case PERSONNEL_MANAGEMENT_VALUE:
			return PERSONNEL_MANAGEMENT;
		case PLANT_MAINTENANCE_VALUE:
			return PLANT_MAINTENANCE;
		case PLM_VALUE:
			return PLM;
		case POINT_OF_SALE_VALUE:
			return POINT_OF_SALE;
		case PRODUCTION_PLANNING_AND_CONTROL_VALUE:
			return PRODUCTION_PLANNING_AND_CONTROL;
		case PROJECT_SYSTEM_VALUE:
			return PROJECT_SYSTEM;
		case PSM_VALUE:
			return PSM;
		case PUBLIC_SECTOR_CONTRACT_ACCOUNTING_VALUE:
			return PUBLIC_SECTOR_CONTRACT_ACCOUNTING;
		case QUALITY_MANAGEMENT_VALUE:
			return QUALITY_MANAGEMENT;
		case REAL_ESTATE_MANAGEMENT_VALUE:
			return REAL_ESTATE_MANAGEMENT;
		case RECIPE_MANAGEMENT_VALUE:
			return RECIPE_MANAGEMENT;
		case SALES_AND_DISTRIBUTION_VALUE:
			return SALES_AND_DISTRIBUTION;
		case SAP_BUSINESS_INFORMATION_WAREHOUSE_VALUE:
			return SAP_BUSINESS_INFORMATION_WAREHOUSE;
		case SAP_LEARNING_SOLUTION_VALUE:
			return SAP_LEARNING_SOLUTION;
		case SAP_MANUFACTURING_EXECUTION_VALUE:
			return SAP_MANUFACTURING_EXECUTION;
		case SAP_XAPPS_VALUE:
			return SAP_XAPPS;
		case SERVICE_VALUE:
			return SERVICE;
		case STRATEGIC_ENTERPRISE_MANAGEMENT_VALUE:
			return STRATEGIC_ENTERPRISE_MANAGEMENT;
		case SUPPLY_CHAIN_MANAGEMENT_VALUE:
			return SUPPLY_CHAIN_MANAGEMENT;
		case TIME_MANAGEMENT_VALUE:
			return TIME_MANAGEMENT;
		case TRAINING_AND_EVENT_MANAGEMENT_VALUE:
			return TRAINING_AND_EVENT_MANAGEMENT;
		case TRANSPORTATION_MANAGEMENT_VALUE:
			return TRANSPORTATION_MANAGEMENT;
		case TREASURY_VALUE:
			return TREASURY;
		}
		// Any int outside the range -1 to 104 reaches this point, and so does any value without a
		// case above. Callers get null rather than UNDEFINED, so null and UNDEFINED are distinct
		// results.
		return null;
	}

	/**
	 * Only this class can construct instances. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	private TerminologyDomainType(int value, String name, String literal) {
		// The value, name and literal stored here are what get(int), getByName and get(String)
		// search against. Giving a new constant a value, name or literal that already exists makes
		// one of those lookups return the earlier constant instead.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string
	 * representation. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public String toString() {
		// This returns the literal instead of the constant name, so string concatenation and
		// logging show the two-character code, e.g. "TR" for TREASURY. It also means get(String)
		// can round-trip a value, since get(x.toString()) returns x whenever no earlier constant
		// shares its literal.
		return literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 * 
	 */
	public int getValue() {
		// This is the same number the matching *_VALUE constant holds and get(int) switches on,
		// e.g. 104 for TREASURY.
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * 
	 */
	public String getName() {
		// This returns the stored name field, which differs from Enum.name() only for UNDEFINED
		// ("undefined" versus "UNDEFINED"). getByName depends on this value.
		return name;
	}

	/**
	 * Returns the literal of the enumerator.
	 * 
	 */
	public String getLiteral() {
		// This is the same string as toString(), and it is what get(String) compares against.
		return literal;
	}

	/**
	 * This returns the human-readable text for the constant, taken from TerminologyDomainMessages.
	 * It never returns null unless that field itself has been set to null.
	 */
	public String getDisplayName() {
		try {
			// The display text is found by reflection, using the enum constant's Java name from
			// name(), not the name field. So each constant needs a field with exactly the same
			// spelling in TerminologyDomainMessages. Renaming a constant, or adding one without a
			// matching field, still compiles and silently gives "" here. The field is static, so
			// get(null) reads it without an instance. The value is read on each call, so a later
			// assignment to one of those public, non-final fields shows up here.
			return (String) TerminologyDomainMessages.class.getDeclaredField(
					name()).get(null);
		} catch (NoSuchFieldException e) {
			// ignore
		} catch (IllegalAccessException e) {
			// ignore
		}
		// This is reached when no matching field exists, which is always the case for UNDEFINED
		// because TerminologyDomainMessages declares no field of that name. It is also reached if
		// the field cannot be read. Callers get an empty string rather than null or an exception.
		return "";
	}

	/**
	 * This holds the int code that get(int) maps back to a constant. Across the declared constants
	 * it runs without gaps from -1 to 104. In VALUES the constant with value v therefore sits at
	 * index v + 1, e.g. TREASURY (104) at index 105 of 106.
	 */
	private final int value;

	/**
	 * This field is distinct from Enum.name(). getByName reads this field, while getDisplayName
	 * reads Enum.name().
	 */
	private final String name;

	/**
	 * This holds the two-character code that toString() and getLiteral() return and that
	 * get(String) matches. For UNDEFINED it is the empty literal.
	 */
	private final String literal;
}
