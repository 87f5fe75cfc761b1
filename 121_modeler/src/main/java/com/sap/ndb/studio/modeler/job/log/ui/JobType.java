/*
 * Defines the fixed set of job operation kinds, each constant carrying three strings passed to the
 * private constructor: a name, a short type key and a display name for the user interface. Callers
 * holding a constant read the key or label through the instance getters. Callers holding only a
 * short type key call the static getDisplayName(String), which turns the key back into its label
 * by comparing it with the type of each constant it lists, one after another. The constants hold
 * no mutable state, and the static lookup reads only the constants' fields.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

/**
 * Enumeration for all jobs operations.
 */
	public enum JobType {
		/**
		 * The arguments are, in order, name, short type and display name; for ACTIVATION_TYPE the
		 * type "Activation" is the key that the static lookup matches, and "Activation" is also
		 * returned as the label.
		 */
		ACTIVATION_TYPE("ACTIVATION_TYPE","Activation","Activation"),
		REDEPLOYMENT_TYPE("REDEPLOYMENT_TYPE","Redeployment","Redeployment"),
		REGENERATION_TYPE("REGENERATION_TYPE","Regeneration","Regeneration"),
		CASCADE_ACTIVATION_TYPE("CASCADE_ACTIVATION_TYPE","CascadeActivation","Cascade Activation"),
		DELETION_TYPE("DELETION_TYPE","Deletion","Deletion"),
		IMPORT_LOCAL_TYPE("IMPORT_LOCAL_TYPE","ImportModels","Import - Developer Mode"),
		IMPORT_BW_MODELS_TYPE("IMPORT_BW_MODELS_TYPE", "ImportBWModels", "Import BW Models"),
		EXPORT_LOCAL_TYPE("EXPORT_LOCAL_TYPE","ExportModels","Export - Developer Mode"),
		IMPORT_SERVER_TYPE("IMPORT_SERVER_TYPE","ImportSeverModels","Import Delivery Unit"),
		EXPORT_SERVER_TYPE("EXPORT_SERVER_TYPE","DeliveryUnit","Export Delivery Unit"),
		EXPORT_SAP_SUPPORT_TYPE("EXPORT_SAP_SUPPORT_TYPE","ExportSupportInfo"," Export HANA Object with context for SAP support"),
		VALIDATION_TYPE("VALIDATION_TYPE","ModelValidation","Model Validation"),
		COPY_MODELS_TYPE("COPY_MODELS_TYPE","CopyModels","Copy Model(s)"),
		IMPORT_EXPORT_SERVER_TYPE("IMPORT_EXPORT_SERVER_TYPE","ImportExportServerModels","Import Export Server Model(s)"),
		IMPORT_TABLES_METADATA_TYPE("IMPORT_TABLES_METADATA_TYPE", "ImportTablesMetadata", "Import Tables Metadata"),
        /**
         * MASS_IMPORT_TYPE is not listed in the static lookup, so getDisplayName("MassImport")
         * returns null even though the constant exists.
         */
        MASS_IMPORT_TYPE("MASS_IMPORT_TYPE", "MassImport", "Mass Import"),
		MIGRATION_TYPE("MIGRATION_TYPE","MigrationModels","Migration of Model(s)"),
		REPAIR_TYPE("REPAIR_TYPE","RepairModels","Repair dependencies of Model(s)"),
		GENERIC_TYPE("GENERIC_TYPE","Generic","Generic"),
		AUTO_DOCUMENTATION_CR4E_TYPE("AUTO_DOCUMENTATION_CR4E_TYPE","AutoDocumentation","Auto documentation"),
		SWITCH_OWNERSHIP_TYPE("SWITCH_OWNERSHIP_TYPE","SwitchOwnership","Switch Ownership"),
		GENERATE_TIME_DATA("GENERATE_TIME_DATA","GenerateTimeData","Generate Time Data"),
		ANONYMIZE_MODELS("ANONYMIZE_MODELS","AnonymizeModels","Anonymize Models"),
		/**
		 * The first string here has a space where the constant name has an underscore; the static
		 * lookup compares only the type "RefactorModels", so this string does not affect matching.
		 */
		REFACTOR_MODELS("REFACTOR MODELS","RefactorModels","Refactor Model(s)"),
		/**
		 * This type key contains spaces. The static lookup does not list this constant, so
		 * getDisplayName("Rename Columns With Reference") returns null.
		 */
		RENAME_COLUMNS_WITH_REFERENCE("RENAME COLUMNS WITH REFERENCE","Rename Columns With Reference","Rename Columns With Reference(s)"),
		COPY_PASTE_OBJECT("COPY_PASTE_OBJECT", "CopyPasteObject", "Copying Object"),
		CHANGE_AUTHORING_SCHEMA_TYPE("CHANGE_AUTHORING_SCHEMA_TYPE","ChangeAuthoringSchema","Change Authoring Schema"),
		FILTER_CONVERSION_TYPE("FILTER_CONVERSION_TYPE","FilterConversion","Filter Conversion"),
		ANALYTIC_PRIVILEGE_MIGRATION_TYPE("ANALYTIC_PRIVILEGE_MIGRATION_TYPE","AnalyticPrivilegeMigration","Analytic Privilege Migration"),
		SCRIPT_CALC_VIEW_MIGRATION_TYPE("SCRIPT_CALC_VIEW_MIGRATION_TYPE","ScriptbasedCalculationViewMigration","Script Based Calculation View Migration"),
		REVERT_INACTIVE_WORKSPACE_JOB_TYPE("REVERT_INACTIVE_WORKSPACE_JOB_TYPE","DeleteInactiveObjectsJob","Delete Inactive Objects Job"),
		ATTRIBUTE_VIEW_AND_ANALYTIC_VIEW_MIGRATION_TYPE("ATTRIBUTE_VIEW_AND_ANALYTIC_VIEW_MIGRATION_TYPE","AttributeViewandAnalyticViewMigration","AttributeView and AnalyticView Migration"),
		ATTRIBUTE_VIEW_REPAIR_TYPE("ATTRIBUTE_VIEW_REPAIR_TYPE","AttributeViewRepair","AttributeView Repair"),
		CALCULATION_VIEW_REPAIR_TYPE("CALCULATION_VIEW_REPAIR_TYPE","CalculationViewRepair","CalculationView Repair");
		
		
		/**
		 * Set from the first constructor argument; no getter in this enum returns it.
		 */
		private String name;
		/**
		 * Short key that the static getDisplayName(String) compares against its argument.
		 */
		private String type;
		private String displayName;
		
		/** Get the Short name
		 * @return String type
		 */
		public String getType(){
			// Returns the short key, for example "DeliveryUnit" for EXPORT_SERVER_TYPE, which
			// differs from its display name "Export Delivery Unit".
			return type;
		}
		
		/** Get display name
		 * @return String displayName
		 */
		public String getDisplayName(){
			
			return displayName;
		}
		
		/**
		 * Return display from string type
		 *@param type
		 * @return String displayName of operation type
		 */
		public static String getDisplayName(String type){
			// Tests the argument with case-sensitive equals against each listed constant's type,
			// and the first match returns that constant's display name; a null argument throws
			// NullPointerException on this first call. Keys of constants not listed, such as
			// "Generic", "ImportBWModels", "CopyPasteObject",
			// "ScriptbasedCalculationViewMigration" or "DeleteInactiveObjectsJob", reach the final
			// branch and yield null, so a constant added to the enum is found here only once a
			// branch is added for it.
			if(type.equals(ACTIVATION_TYPE.getType())){
				return ACTIVATION_TYPE.getDisplayName();
			}
			else if(type.equals(CASCADE_ACTIVATION_TYPE.getType())){
				return CASCADE_ACTIVATION_TYPE.getDisplayName();
			}
			else if(type.equals(REDEPLOYMENT_TYPE.getType())){
				return REDEPLOYMENT_TYPE.getDisplayName();
			}
			else if(type.equals(DELETION_TYPE.getType())){
				return DELETION_TYPE.getDisplayName();
			}
			else if(type.equals(IMPORT_LOCAL_TYPE.getType())){
				return IMPORT_LOCAL_TYPE.getDisplayName();
			}
			else if(type.equals(EXPORT_LOCAL_TYPE.getType())){
				return EXPORT_LOCAL_TYPE.getDisplayName();
			}else if(type.equals(IMPORT_SERVER_TYPE.getType())){
				return IMPORT_SERVER_TYPE.getDisplayName();
			}
			else if(type.equals(EXPORT_SERVER_TYPE.getType())){
				return EXPORT_SERVER_TYPE.getDisplayName();
			}
			else if(type.equals(EXPORT_SAP_SUPPORT_TYPE.getType())){
				return EXPORT_SAP_SUPPORT_TYPE.getDisplayName();
			}
			else if(type.equals(VALIDATION_TYPE.getType())){
				return VALIDATION_TYPE.getDisplayName();
			}
			else if(type.equals(COPY_MODELS_TYPE.getType())){
				return COPY_MODELS_TYPE.getDisplayName();
			}
			else if(type.equals(IMPORT_EXPORT_SERVER_TYPE.getType())){
				return IMPORT_EXPORT_SERVER_TYPE.getDisplayName();
			}
			else if(type.equals(IMPORT_TABLES_METADATA_TYPE.getType())){
				return IMPORT_TABLES_METADATA_TYPE.getDisplayName();
			}
			else if(type.equals(MIGRATION_TYPE.getType())){
				return MIGRATION_TYPE.getDisplayName();
			}
			else if(type.equals(REPAIR_TYPE.getType())){
				return REPAIR_TYPE.getDisplayName();
			}
			else if(type.equals(AUTO_DOCUMENTATION_CR4E_TYPE.getType())){
				return AUTO_DOCUMENTATION_CR4E_TYPE.getDisplayName();
			}
			else if(type.equals(SWITCH_OWNERSHIP_TYPE.getType())){
				return SWITCH_OWNERSHIP_TYPE.getDisplayName();
			}
			else if(type.equals(GENERATE_TIME_DATA.getType())){
				return GENERATE_TIME_DATA.getDisplayName();
			}
			else if (type.equals(ANONYMIZE_MODELS.getType())){
				return ANONYMIZE_MODELS.getDisplayName();
			}else if (type.equals(REFACTOR_MODELS.getType())){
				return REFACTOR_MODELS.getDisplayName();
			}
			else if(type.equals(CHANGE_AUTHORING_SCHEMA_TYPE.getType())){
				return CHANGE_AUTHORING_SCHEMA_TYPE.getDisplayName();
			}
			else if (type.equals(REGENERATION_TYPE.getDisplayName())){
				return REGENERATION_TYPE.getDisplayName();
			}
			else if (type.equals(FILTER_CONVERSION_TYPE.getType())){
				return FILTER_CONVERSION_TYPE.getDisplayName();
			}
			else if (type.equals(ANALYTIC_PRIVILEGE_MIGRATION_TYPE.getType())){
				return ANALYTIC_PRIVILEGE_MIGRATION_TYPE.getDisplayName();
			}
			else if (type.equals(ATTRIBUTE_VIEW_AND_ANALYTIC_VIEW_MIGRATION_TYPE.getType())){
				return ATTRIBUTE_VIEW_AND_ANALYTIC_VIEW_MIGRATION_TYPE.getDisplayName();
			}
			else if (type.equals(ATTRIBUTE_VIEW_REPAIR_TYPE.getType())){
				return ATTRIBUTE_VIEW_REPAIR_TYPE.getDisplayName();
			}
			else if (type.equals(CALCULATION_VIEW_REPAIR_TYPE.getType())){
				return CALCULATION_VIEW_REPAIR_TYPE.getDisplayName();
			}
			else 
			return null;
			
		}
		
		
		
		/**
		 * Constructor.
		 * 
		 * @param name
		 *            Operation name
		 * @param type
		 *          Shortname of operation type
		 * @param displayName
		 *           Display name of operation type
		 */
		private JobType(String name, String type, String displayName) {
			// Each constant's three strings are fixed here at class initialisation and never
			// reassigned, because no setters exist.
			this.name = name;
			this.type = type;
			this.displayName = displayName;
		}
	}
