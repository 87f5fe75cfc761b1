package com.sap.ndb.studio.sdk.base;

import com.sap.ndb.studio.sdk.base.i18n.Messages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Business terminology domain.
 * 
 */
public enum TerminologyDomain {

    /**
     * BBD.
     */
    BUSINESS_BY_DESIGN(Messages.BUSINES_BY_DESIGN_YMSG, "1A"), //$NON-NLS-1$
    /**
     * Supplier Relationship Management.
     */
    BUSINESS_BY_DESIGN_SUPPLIER_RELATIONSHIP_MANAGEMENT(Messages.BUSINESS_BY_DESIGN_SUPPLIER_RELA_MANAGE_YMSG, "1B"), //$NON-NLS-1$
    /**
     * Customer Relationship Management.
     */
    BUSINESS_BY_DESIGN_CUSTOMER_RELATIONSHIP_MANAGEMENT(Messages.BUSINESS_BY_DESIGN_CUST_RELA_MANAGE_YMSG, "1C"), //$NON-NLS-1$
    /**
     * Financial Accounting.
     */
    BUSINESS_BY_DESIGN_FINANCIAL_ACCOUNTING(Messages.BUSINESS_BY_DESIGN_FINANCIAL_ACCOUNT_YMSG, "1F"), //$NON-NLS-1$
    /**
     * Human Capital Management.
     */
    BUSINESS_BY_DESIGN_HUMAN_CAPITAL_MANAGEMENT(Messages.BUSINESS_BY_DESIGN_HUMAN_CAPITAL_MANAGE_YMSG, "1H"), //$NON-NLS-1$
    /**
     * Reporting and Analysis.
     */
    BUSINESS_BY_DESIGN_REPORTINGAND_ANALYSIS(Messages.BUSINESS_BY_DESIGN_REPORT_AND_ANALASYS_YMSG, "1I"), //$NON-NLS-1$
    /**
     * Master Data.
     */
    BUSINESS_BY_DESIGN_MASTER_DATA(Messages.BUSINESS_BY_DESIGN_MASTERDATA_YMSG, "1M"), //$NON-NLS-1$
    /**
     * Project Management.
     */
    BUSINESS_BY_DESIGN_PROJECT_MANAGEMENT(Messages.BUSINESS_BY_DESIGN_PROJECT_MANAGEMENT_YMSG, "1P"), //$NON-NLS-1$
    /**
     * QualityManagement.
     */
    BUSINESS_BY_DESIGN_QUALITY_MANAGEMENT(Messages.BUSINESS_BY_DESIGN_QUALITY_MANAGE_YMSG, "1Q"), //$NON-NLS-1$
    /**
     * Supply Chain Management.
     */
    BUSINESS_BY_DESIGN_SUPPLY_CHAIN_MANAGEMENT(Messages.BUSINESS_BY_DESIGN_SUPPLY_CHAIN_MANAGE_YMSG, "1S"), //$NON-NLS-1$
    /**
     * Business Configuration.
     */
    BUSINESS_BY_DESIGN_BUSINESS_CONFIGURATION(Messages.BUSINESS_BY_DESIGN_BUSINESS_CONFIG_YMSG, "1X"), //$NON-NLS-1$
    /**
     * Accounting General.
     */
    ACCOUNTING_GENERAL(Messages.ACCOUNT_GENERAL_YMSG, "AC"), //$NON-NLS-1$
    /**
     * Industry-Specific Component: Aerospaceand Defense.
     */
    INDUSTRY_SPECIFIC_COMPONENT_AEROSPACE_AND_DEFENSE(Messages.INDUSTRY_SPECIFIC_COMPONENT_AEROSPACE_AND_DEFENCE_YMSG, "AD"), //$NON-NLS-1$
    /**
     * Application Platform.
     */
    APPLICATION_PLATFORM(Messages.APPLICATION_PLATFORM_YMSG, "AE"), //$NON-NLS-1$
    /**
     * Industry-Specific Component: Clothes and Shoes.
     */
    INDUSTRY_SPECIFIC_COMPONENT_CLOTHES_AND_SHOES(Messages.INDUSTRY_SPECIFIC_COMPONENT_CLOTHES_AND_SHOES_YMSG, "AF"), //$NON-NLS-1$
    /**
     * AII.
     */
    AII(Messages.AII_YMSG, "AI"), //$NON-NLS-1$
    /**
     * ADL.
     */
    ADL(Messages.ADL_YMSG, "AL"), //$NON-NLS-1$
    /**
     * Analytics.
     */
    ANALYTICS(Messages.ANALYTICS_YMSG, "AN"), //$NON-NLS-1$
    /**
     * Advanced Planner and Optimizer (APO).
     */
    ADVANCED_PLANNERAND_OPTIMIZER_APO(Messages.ADVANCED_PLANNER_AND_OPTIMIZER_APO_YMSG, "AP"), //$NON-NLS-1$
    /**
     * Industry-specific Component: Automotive.
     */
    INDUSTRY_SPECIFIC_COMPONENT_AUTOMOTIVE(Messages.INDUSTRY_SPECIFIC_COMPONENT_AUTOMOTIVE_YMSG, "AU"), //$NON-NLS-1$
    /**
     * Enterprise Buyer Professional Edition.
     */
    ENTERPRISE_BUYER_PROFESSIONAL_EDITION(Messages.ENTERPRISE_BUYER_PROFESSIONAL_EDITION_YMSG, "B1"), //$NON-NLS-1$
    /**
     * Customer Relationship Management.
     */
    CUSTOMER_RELATIONSHIP_MANAGEMENT(Messages.CUSTOMER_RELATIONSHIP_MANAGEMENT_YMSG, "B2"), //$NON-NLS-1$
    /**
     * Media.
     */
    MEDIA(Messages.MEDIA_YMSG, "B3"), //$NON-NLS-1$
    /**
     * Bank Components.
     */
    BANK_COMPONENTS(Messages.BANK_COMPONENTS_YMSG, "BA"), //$NON-NLS-1$
    /**
     * ISBBCA.
     */
    ISBBCA(Messages.ISBBCA_YMSG, "BB"), //$NON-NLS-1$
    /**
     * Basis.
     */
    BASIS(Messages.BASIS_YMSG, "BC"), //$NON-NLS-1$
    /**
     * Business One.
     */
    BUSINESS_ONE(Messages.BUSINESS_ONE_YMSG, "BO"), //$NON-NLS-1$
    /**
     * My SAP All-In-One.
     */
    MY_SAP_ALL_IN_ONE(Messages.MYSAP_AII_INONE_YMSG, "BP"), //$NON-NLS-1$
    /**
     * Excise Duty.
     */
    EXCISE_DUTY(Messages.EXCISE_DUTY_YMSG, "BV"), //$NON-NLS-1$
    /**
     * SAP Business Information Warehouse.
     */
    SAP_BUSINESS_INFORMATION_WAREHOUSE(Messages.SAP_BUSINESS_INFORMATION_WAREHOUSE_YMSG, "BW"), //$NON-NLS-1$
    /**
     * Cross-Application Components.
     */
    CROSS_APPLICATION_COMPONENTS(Messages.CROSS_APPLICATION_COMPONENTS_YMSG, "CA"), //$NON-NLS-1$
    /**
     * Master Data Governance.
     */
    MASTER_DATA_GOVERNANCE(Messages.MASTER_DATA_GOVERNANCE_YMSG, "CA-MDG"), //$NON-NLS-1$
    /**
     * Call Centerand Business Communications Management.
     */
    CALL_CENTERAND_BUSINESS_COMMUNICATIONS_MANAGEMENT(Messages.CALL_CENTER_AND_BUSINESS_COMMUNICATION_MANAGE_YMSG, "CC"), //$NON-NLS-1$
    /**
     * Corporate Finance Management.
     */
    CORPORATE_FINANCE_MANAGEMENT(Messages.CORPORATE_FINANCE_MANAGEMENT_YMSG, "CF"), //$NON-NLS-1$
    /**
     * Campus Management.
     */
    CAMPUS_MANAGEMENT(Messages.CAMPUS_MANAGEMANT_YMSG, "CM"), //$NON-NLS-1$
    /**
     * Controlling.
     */
    CONTROLLING(Messages.CONTROLLING_YMSG, "CO"), //$NON-NLS-1$
    /**
     * CP Industry.
     */
    CP_INDUSTRY(Messages.CP_INDUSTRY_YMSG, "CP"), //$NON-NLS-1$
    /**
     * Basic Functions.
     */
    BASIC_FUNCTIONS(Messages.BASIC_FUNCTIONS_YMSG, "CR"), //$NON-NLS-1$
    /**
     * Customer Service.
     */
    CUSTOMER_SERVICE(Messages.CUSTOMER_SERVICE_YMSG, "CS"), //$NON-NLS-1$
    /**
     * German Capital Gains Tax.
     */
    GERMAN_CAPITAL_GAINS_TAX(Messages.GERMAN_CAPITAL_GAIN_TAX_YMSG, "CY"), //$NON-NLS-1$
    /**
     * Defense Forcesand Public Security.
     */
    DEFENSE_FORCES_AND_PUBLIC_SECURITY(Messages.DEFENCE_FORCES_AND_PUBLIC_SECURITY_YMSG, "DF"), //$NON-NLS-1$
    /**
     * eBusiness-related Accounting.
     */
    EBUSINESS_ACCOUNTING(Messages.EBUSINES_ACCOUNTING_YMSG, "E1"), //$NON-NLS-1$
    /**
     * Enterprise Controlling.
     */
    ENTERPRISE_CONTROLLING(Messages.ENTERPRISE_CONTROLLING_YMSG, "EC"), //$NON-NLS-1$
    /**
     * Environment, Healthand Safety.
     */
    ENVIRONMENT_HEALTHAND_SAFETY(Messages.ENVIRONMENT_HEALTH_AND_SAFETY_YMSG, "EH"), //$NON-NLS-1$
    /**
     * Event Management.
     */
    EVENT_MANAGEMENT(Messages.EVENT_MANAGEMENT_YMSG, "EM"), //$NON-NLS-1$
    /**
     * Industry-Specific Component: Engineering and Construction.
     */
    INDUSTRY_SPECIFIC_COMPONENT_ENGINEERING_AND_CONSTRUCTION(Messages.INDUSTRY_SPECIFIC_COMPONENT_ENGINEER_AND_CONSTRUCTION_YMSG, "EN"), //$NON-NLS-1$
    /**
     * Enterprise Portal.
     */
    ENTERPRISE_PORTAL(Messages.ENTERPRISE_PORTAL_YMSG, "EP"), //$NON-NLS-1$
    /**
     * eSourcing.
     */
    ESOURCING(Messages.ESOURCING_YMSG, "ES"), //$NON-NLS-1$
    /**
     * Financials Basis.
     */
    FINANCIALS_BASIS(Messages.FINANCIALS_BASIS_YMSG, "FB"), //$NON-NLS-1$
    /**
     * Contract Accounts Receivable.
     */
    CONTRACT_ACCOUNTS_RECEIVABLE(Messages.CONTRACT_ACCOUNTS_RECEIVABLE_YMSG, "FC"), //$NON-NLS-1$
    /**
     * Financial Accounting.
     */
    FINANCIAL_ACCOUNTING(Messages.FINANCIAL_ACCOUNTING_YMSG, "FI"), //$NON-NLS-1$
    /**
     * Financials.
     */
    FINANCIALS(Messages.FINANCIALS_YMSG, "FN"), //$NON-NLS-1$
    /**
     * FSPM.
     */
    FSPM(Messages.FSPM_YMSG, "FP"), //$NON-NLS-1$
    /**
     * Financial Services.
     */
    FINANCIAL_SERVICES(Messages.FINANCIAL_SERVICES_YMSG, "FS"), //$NON-NLS-1$
    /**
     * Master Data Management (Global Data Synchronization Option).
     */
    MASTER_DATA_MANAGEMENT_GLOBAL_DATA_SYNCHRONIZATION_OPTION(Messages.MASTERDATA_MANAGEMENT_GLOBAL_DATA_SYNC_OPTION_YMSG, "GD"), //$NON-NLS-1$
    /**
     * Governance, Riskand Compliance.
     */
    GOVERNANCE_RISKAND_COMPLIANCE(Messages.GOVERNANCE_RISKAND_COMPLIANCE_YMSG, "GR"), //$NON-NLS-1$
    /**
     * Industry-Specific Component: Hospital.
     */
    INDUSTRY_SPECIFIC_COMPONENT_HOSPITAL(Messages.INDUSTRY_SPECIFIC_COMPONENT_HOSPITAL_YMSG, "HC"), //$NON-NLS-1$
    /**
     * Industry-Specific Component: High Tech.
     */
    INDUSTRY_SPECIFIC_COMPONENT_HIGH_TECH(Messages.INDUSTRY_SPECIFIC_COMPONENT_HIGH_TECH_YMSG, "HT"), //$NON-NLS-1$
    /**
     * ICM.
     */
    ICM(Messages.ICM_YMSG, "IC"), //$NON-NLS-1$
    /**
     * Investment Management.
     */
    INVESTMENT_MANAGEMENT(Messages.INVESTMENT_MANAGEMENT_YMSG, "IM"), //$NON-NLS-1$
    /**
     * Industry-Specific Component: Insurance.
     */
    INDUSTRY_SPECIFIC_COMPONENT_INSURANCE(Messages.INDUSTRY_SPECIFIC_COMPONENT_INSURANCE_YMSG, "IN"), //$NON-NLS-1$
    /**
     * ISREA.
     */
    ISREA(Messages.ISREA_YMSG, "IR"), //$NON-NLS-1$
    /**
     * Real Estate Management.
     */
    REAL_ESTATE_MANAGEMENT(Messages.REAL_ESTATE_MANAGEMANT_YMSG, "IS"), //$NON-NLS-1$
    /**
     * Joint Venture Accounting.
     */
    JOINT_VENTURE_ACCOUNTING(Messages.JOINT_VENTURE_ACCOUNTING_YMSG, "JV"), //$NON-NLS-1$
    /**
     * Knowledge Management.
     */
    KNOWLEDGE_MANAGEMENT(Messages.KNOWLEDGE_MANAGEMANT_YMSG, "KM"), //$NON-NLS-1$
    /**
     * Logistics Execution.
     */
    LOGISTICS_EXECUTION(Messages.LOGISTICS_EXECUTION_YMSG, "LE"), //$NON-NLS-1$
    /**
     * Legaland Logistics Services.
     */
    LEGALAND_LOGISTICS_SERVICES(Messages.LEGALAND_LOGISTICS_SERVICES_YMSG, "LL"), //$NON-NLS-1$
    /**
     * Logistics General.
     */
    LOGISTICS_GENERAL(Messages.LOGISTICS_GENERAL_YMSG, "LO"), //$NON-NLS-1$
    /**
     * Master Data Management.
     */
    MASTER_DATA_MANAGEMENT(Messages.MASTER_DATA_MANAGEMANT_YMSG, "MD"), //$NON-NLS-1$
    /**
     * Industry-Specific Component: Media.
     */
    INDUSTRY_SPECIFIC_COMPONENT_MEDIA(Messages.INDUSTRY_SPECIFIC_COMPONENT_MEDIA_YMSG, "ME"), //$NON-NLS-1$
    /**
     * Materials Management.
     */
    MATERIALS_MANAGEMENT(Messages.MATERIALS_MANAGEMANT_YMSG, "MM"), //$NON-NLS-1$
    /**
     * My SA Pcom_Marketplace.
     */
    MY_SA_PCOM_MARKETPLACE(Messages.MY_SAP_COM_MARKET_PLACE_YMSG, "MP"), //$NON-NLS-1$
    /**
     * SAP Manufacturing Execution.
     */
    SAP_MANUFACTURING_EXECUTION(Messages.SAP_MANUFACTURING_EXECUTION_YMSG, "MV"), //$NON-NLS-1$
    /**
     * MAX.
     */
    MAX(Messages.MAX_YMSG, "MX"), //$NON-NLS-1$
    /**
     * Industry Solution for Oil.
     */
    INDUSTRY_SOLUTIONFOR_OIL(Messages.INDUSTRY_SOLUTION_FOR_OIL_YMSG, "OI"), //$NON-NLS-1$
    /**
     * Overview.
     */
    OVERVIEW(Messages.OVERVIEW_YMSG, "OV"), //$NON-NLS-1$
    /**
     * SAP Learning Solution.
     */
    SAP_LEARNING_SOLUTION(Messages.SAP_LEARNING_SOLUTION_YMSG, "P1"), //$NON-NLS-1$
    /**
     * Personnel Management.
     */
    PERSONNEL_MANAGEMENT(Messages.PERSONNEL_MANAGEMANT_YMSG, "PA"), //$NON-NLS-1$
    /**
     * Public Sector Contract Accounting.
     */
    PUBLIC_SECTOR_CONTRACT_ACCOUNTING(Messages.PUBLIC_SECTOR_CONTRACT_ACCOUNTING_YMSG, "PC"), //$NON-NLS-1$
    /**
     * Trainingand Event Management.
     */
    TRAININGAND_EVENT_MANAGEMENT(Messages.TRAININGAND_EVENT_MANAGEMANT_YMSG, "PE"), //$NON-NLS-1$
    /**
     * PLM.
     */
    PLM(Messages.PLM_YMSG, "PL"), //$NON-NLS-1$
    /**
     * Plant Maintenance.
     */
    PLANT_MAINTENANCE(Messages.PLANT_MAINTENANCE_YMSG, "PM"), //$NON-NLS-1$
    /**
     * Pointof Sale.
     */
    POINTOF_SALE(Messages.POINT_OF_SALE_YMSG, "PO"), //$NON-NLS-1$
    /**
     * Production Planningand Control.
     */
    PRODUCTION_PLANNINGAND_CONTROL(Messages.PRODUCTION_PLANNING_AND_CONTROL_YMSG, "PP"), //$NON-NLS-1$
    /**
     * Project System.
     */
    PROJECT_SYSTEM(Messages.PROJECT_SYSTEM_YMSG, "PS"), //$NON-NLS-1$
    /**
     * Time Management.
     */
    TIME_MANAGEMENT(Messages.TIME_MANAGEMANT_YMSG, "PT"), //$NON-NLS-1$
    /**
     * PSM.
     */
    PSM(Messages.PSM_YMSG, "PU"), //$NON-NLS-1$
    /**
     * Payroll.
     */
    PAYROLL(Messages.PAYROLL_YMSG, "PY"), //$NON-NLS-1$
    /**
     * Quality Management.
     */
    QUALITY_MANAGEMENT(Messages.QUALITY_MANAGEMENT_YMSG, "QM"), //$NON-NLS-1$
    /**
     * FSRI.
     */
    FSRI(Messages.FSRI_YMSG, "RI"), //$NON-NLS-1$
    /**
     * Recipe Management.
     */
    RECIPE_MANAGEMENT(Messages.RECIPE_MANAGEMENT_YMSG, "RM"), //$NON-NLS-1$
    /**
     * Business Consolidation.
     */
    BUSINESS_CONSOLIDATION(Messages.BUSSINESS_CONSOLIDATION_YMSG, "SC"), //$NON-NLS-1$
    /**
     * Sales and Distribution.
     */
    SALESAND_DISTRIBUTION(Messages.SALES_AND_DISTRIBUTION_YMSG, "SD"), //$NON-NLS-1$
    /**
     * Strategic Enterprise Management.
     */
    STRATEGIC_ENTERPRISE_MANAGEMENT(Messages.STRATEGIC_ENTERPRISE_MANAGEMENT_YMSG, "SE"), //$NON-NLS-1$
    /**
     * EPM Starter Kits.
     */
    EPM_STARTER_KITS(Messages.EPM_STARTER_KITS_YMSG, "SK"), //$NON-NLS-1$
    /**
     * Corporate Performance Monitor.
     */
    CORPORATE_PERFORMANCE_MONITOR(Messages.CORPORATE_PERFORMANCE_MONITOR_YMSG, "SM"), //$NON-NLS-1$
    /**
     * Service.
     */
    SERVICE(Messages.SERVICE_YMSG, "SV"), //$NON-NLS-1$
    /**
     * Supply Chain Management.
     */
    SUPPLY_CHAIN_MANAGEMENT(Messages.SUPPLY_CHAIN_MANAGEMENT_YMSG, "SZ"), //$NON-NLS-1$
    /**
     * Industry Solution Telecommunication.
     */
    INDUSTRY_SOLUTIONFOR_TELECOMMUNICATION(Messages.INDUSTRY_SOLUTION_TELECOMMUNICATION_YMSG, "TE"), //$NON-NLS-1$
    /**
     * Transportation Management.
     */
    TRANSPORTATION_MANAGEMENT(Messages.TRANSPORTATION_MANAGEMENT_YMSG, "TM"), //$NON-NLS-1$
    /**
     * Treasury.
     */
    TREASURY(Messages.TREASRY_YMSG, "TR"), //$NON-NLS-1$
    /**
     * Industry Solution for Utilities.
     */
    INDUSTRY_SOLUTIONFOR_UTILITIES(Messages.INDUSTRY_SOLUTION_FOR_UTILITIES_YMSG, "UT"), //$NON-NLS-1$
    /**
     * My SA Pcom_Workplace.
     */
    MY_SA_PCOM_WORKPLACE(Messages.MY_SAP_COM_WORKPLACE_YMSG, "WP"), //$NON-NLS-1$
    /**
     * SAP xapps.
     */
    SA_PX_APPS(Messages.SAP_XAPPS_YMSG, "XA"), //$NON-NLS-1$
    /**
     * Various.
     */
    VARIOUS(Messages.VARIOUS_YMSG, "XX"); //$NON-NLS-1$

    /**
     * Every lookup scans this array rather than values(), so a new constant must be added here as
     * well as declared above. Otherwise get, getByName and VALUES will never return it. The order
     * matches the declaration order, and because the scans stop at the first match, this order
     * decides which constant wins when two of them compare equal. Static fields of an enum are
     * initialized after all constants exist, so referencing them here is legal.
     */
    private static final TerminologyDomain[] VALUES_ARRAY = new TerminologyDomain[] { BUSINESS_BY_DESIGN,
            BUSINESS_BY_DESIGN_SUPPLIER_RELATIONSHIP_MANAGEMENT, BUSINESS_BY_DESIGN_CUSTOMER_RELATIONSHIP_MANAGEMENT,
            BUSINESS_BY_DESIGN_FINANCIAL_ACCOUNTING, BUSINESS_BY_DESIGN_HUMAN_CAPITAL_MANAGEMENT,
            BUSINESS_BY_DESIGN_REPORTINGAND_ANALYSIS, BUSINESS_BY_DESIGN_MASTER_DATA,
            BUSINESS_BY_DESIGN_PROJECT_MANAGEMENT, BUSINESS_BY_DESIGN_QUALITY_MANAGEMENT,
            BUSINESS_BY_DESIGN_SUPPLY_CHAIN_MANAGEMENT, BUSINESS_BY_DESIGN_BUSINESS_CONFIGURATION, ACCOUNTING_GENERAL,
            INDUSTRY_SPECIFIC_COMPONENT_AEROSPACE_AND_DEFENSE, APPLICATION_PLATFORM,
            INDUSTRY_SPECIFIC_COMPONENT_CLOTHES_AND_SHOES, AII, ADL, ANALYTICS, ADVANCED_PLANNERAND_OPTIMIZER_APO,
            INDUSTRY_SPECIFIC_COMPONENT_AUTOMOTIVE, ENTERPRISE_BUYER_PROFESSIONAL_EDITION,
            CUSTOMER_RELATIONSHIP_MANAGEMENT, MEDIA, BANK_COMPONENTS, ISBBCA, BASIS, BUSINESS_ONE, MY_SAP_ALL_IN_ONE,
            EXCISE_DUTY, SAP_BUSINESS_INFORMATION_WAREHOUSE, CROSS_APPLICATION_COMPONENTS, MASTER_DATA_GOVERNANCE,
            CALL_CENTERAND_BUSINESS_COMMUNICATIONS_MANAGEMENT, CORPORATE_FINANCE_MANAGEMENT, CAMPUS_MANAGEMENT,
            CONTROLLING, CP_INDUSTRY, BASIC_FUNCTIONS, CUSTOMER_SERVICE, GERMAN_CAPITAL_GAINS_TAX,
            DEFENSE_FORCES_AND_PUBLIC_SECURITY, EBUSINESS_ACCOUNTING, ENTERPRISE_CONTROLLING,
            ENVIRONMENT_HEALTHAND_SAFETY, EVENT_MANAGEMENT, INDUSTRY_SPECIFIC_COMPONENT_ENGINEERING_AND_CONSTRUCTION,
            ENTERPRISE_PORTAL, ESOURCING, FINANCIALS_BASIS, CONTRACT_ACCOUNTS_RECEIVABLE, FINANCIAL_ACCOUNTING,
            FINANCIALS, FSPM, FINANCIAL_SERVICES, MASTER_DATA_MANAGEMENT_GLOBAL_DATA_SYNCHRONIZATION_OPTION,
            GOVERNANCE_RISKAND_COMPLIANCE, INDUSTRY_SPECIFIC_COMPONENT_HOSPITAL, INDUSTRY_SPECIFIC_COMPONENT_HIGH_TECH,
            ICM, INVESTMENT_MANAGEMENT, INDUSTRY_SPECIFIC_COMPONENT_INSURANCE, ISREA, REAL_ESTATE_MANAGEMENT,
            JOINT_VENTURE_ACCOUNTING, KNOWLEDGE_MANAGEMENT, LOGISTICS_EXECUTION, LEGALAND_LOGISTICS_SERVICES,
            LOGISTICS_GENERAL, MASTER_DATA_MANAGEMENT, INDUSTRY_SPECIFIC_COMPONENT_MEDIA, MATERIALS_MANAGEMENT,
            MY_SA_PCOM_MARKETPLACE, SAP_MANUFACTURING_EXECUTION, MAX, INDUSTRY_SOLUTIONFOR_OIL, OVERVIEW,
            SAP_LEARNING_SOLUTION, PERSONNEL_MANAGEMENT, PUBLIC_SECTOR_CONTRACT_ACCOUNTING,
            TRAININGAND_EVENT_MANAGEMENT, PLM, PLANT_MAINTENANCE, POINTOF_SALE, PRODUCTION_PLANNINGAND_CONTROL,
            PROJECT_SYSTEM, TIME_MANAGEMENT, PSM, PAYROLL, QUALITY_MANAGEMENT, FSRI, RECIPE_MANAGEMENT,
            BUSINESS_CONSOLIDATION, SALESAND_DISTRIBUTION, STRATEGIC_ENTERPRISE_MANAGEMENT, EPM_STARTER_KITS,
            CORPORATE_PERFORMANCE_MONITOR, SERVICE, SUPPLY_CHAIN_MANAGEMENT, INDUSTRY_SOLUTIONFOR_TELECOMMUNICATION,
            TRANSPORTATION_MANAGEMENT, TREASURY, INDUSTRY_SOLUTIONFOR_UTILITIES, MY_SA_PCOM_WORKPLACE, SA_PX_APPS,
            VARIOUS };

    /**
     * A public read-only list of all these enumerators.
     */
    public static final List<TerminologyDomain> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the Enumerator corresponding to the name, or null if not found.
     * 
     * @param name
     *            the name.
     * @return the Enumerator corresponding to the name.
     */
    public static TerminologyDomain getByName(String name) {
        // This is a linear scan over about a hundred entries, done on every call. Nothing is
        // cached or indexed by name.
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            TerminologyDomain result = VALUES_ARRAY[i];
            // The comparison is exact and case-sensitive against whatever string the Messages
            // field held when the constant was created. A null argument never matches and ends in
            // a null result. Any constant whose name is null would throw a NullPointerException
            // here before later entries are checked.
            if (result.getName().equals(name)) {
                // The first match in array order is returned. If two Messages fields hold equal
                // text, the later constant can never be reached through this method.
                return result;
            }
        }
        // Callers get null rather than an exception for an unknown name, so they must check the
        // result.
        return null;
    }

    /**
     * Returns the Enumerator corresponding to the literal, or null if not found.
     * 
     * @param literal
     *            the literal.
     * @return the Enumerator corresponding to the literal.
     */
    public static TerminologyDomain get(String literal) {
        // This is the same linear scan as getByName, but keyed on the short literal instead of the
        // name.
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            TerminologyDomain result = VALUES_ARRAY[i];
            // This matches through toString, which is overridden to return the literal. Overriding
            // toString differently would silently change what this method accepts. The match is
            // exact. "CA" returns CROSS_APPLICATION_COMPONENTS, while "CA-MDG" is needed for
            // MASTER_DATA_GOVERNANCE, and "ca" or " CA" match nothing. Enum.valueOf is not an
            // alternative, since it expects the constant identifier, such as "CONTROLLING", not
            // "CO".
            if (result.toString().equals(literal)) {
                // The literals declared above are all distinct, so at most one constant can match.
                // A new constant reusing an existing literal would be unreachable through this
                // method.
                return result;
            }
        }
        // Unknown, null or differently-cased literals all yield null, never an exception.
        return null;
    }

    /**
     * This holds the Messages value passed at construction and is unrelated to Enum.name(). For
     * example, CONTROLLING.name() is "CONTROLLING", while CONTROLLING.getName() is whatever
     * Messages.CONTROLLING_YMSG held at class initialization.
     */
    private final String name;
    /**
     * The short code, mostly two characters (for example "FI" or "1A"), though "CA-MDG" is longer.
     * This is the value that toString and get work with.
     */
    private final String literal;

    /**
     * Runs once per constant during class initialization, so the Messages fields are read at that
     * moment. Later changes to them are not seen here.
     */
    private TerminologyDomain(String name, String literal) {
        this.name = name;
        this.literal = literal;
    }

    /**
     * Unlike the default enum behavior, string concatenation, logging and any UI that calls
     * toString show the literal, such as "PP", not the constant identifier. Use name() when the
     * identifier is needed.
     */
    @Override
    public String toString() {
        return literal;
    }

    /**
     * Returns the name of the Enumerator.
     * 
     * @return the name of the Enumerator.
     */
    public String getName() {
        // This is not the same as name(): it returns the Messages-derived text, which is also the
        // key that getByName compares against.
        return name;
    }

    /**
     * Returns the literal of the Enumerator.
     * 
     * @return the literal of the Enumerator.
     */
    public String getLiteral() {
        // Same value as toString, offered for callers that want the literal without relying on the
        // toString override.
        return literal;
    }

}
