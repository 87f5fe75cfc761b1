/*
 * Holds the string names that Backup and Recovery wizard pages attach to their widgets, so other
 * code can find a widget by its name. Most names are dotted paths made of the page and then the
 * widget. The four backup definition names are built by appending a suffix to
 * BACKUP_WIZARD_PAGE_DEFINITION, so changing that prefix renames all four. Every field is a static
 * final String set from a constant expression, so the compiler copies the values into any class
 * that uses them, and those classes must be recompiled after a value changes.
 */
package com.sap.ndb.studio.backup.wizards.backup;

/**
 * Use these widget names to programmatically access widgets in
 * Backup & Recovery wizards.
 * 
 * Each widget on the wizard page gets a unique widget name.
 */
@SuppressWarnings("nls")
public final class BnRWidgetNames
{
	// Names of widgets on the backup definition page
	public static final String BACKUP_WIZARD_PAGE_DEFINITION 					= "com.sap.ndb.studio.admin.backup.wizard.page.definition";
	/**
	 * Concatenating two constants gives, for example,
	 * "com.sap.ndb.studio.admin.backup.wizard.page.definition.backupType".
	 */
	public static final String BACKUP_WIZARD_PAGE_DEFINITION_BACKUPTYPE 		= BACKUP_WIZARD_PAGE_DEFINITION + ".backupType";
	public static final String BACKUP_WIZARD_PAGE_DEFINITION_DEVICETYPE 		= BACKUP_WIZARD_PAGE_DEFINITION + ".deviceType";
	/**
	 * Location and prefix are separate text fields on the definition page, and each has its own
	 * suffix so the two names stay distinct.
	 */
	public static final String BACKUP_WIZARD_PAGE_DEFINITION_LOCATIONTEXT 		= BACKUP_WIZARD_PAGE_DEFINITION + ".locationText";
	public static final String BACKUP_WIZARD_PAGE_DEFINITION_PREFIXTEXT 		= BACKUP_WIZARD_PAGE_DEFINITION + ".prefixText";
	
	// Names of widgets on the backup start page
	public static final String BACKUP_WIZARD_PAGE_START_FORMTEXT				= "com.sap.ndb.studio.admin.backup.wizard.page.start.formText"; //$NON-NLS-1$
	/**
	 * The start page names a plain form text and a scrolled form text separately, so each can be
	 * looked up on its own.
	 */
	public static final String BACKUP_WIZARD_PAGE_START_SCROLLED_FORMTEXT		= "com.sap.ndb.studio.admin.backup.wizard.page.start.scrolledFormText";

	// Names of widgets on the backup summary page
	public static final String BACKUP_WIZARD_PAGE_SUMMARY_FORMTEXT 				= "com.sap.ndb.studio.admin.backup.wizard.page.summary.scrolledFormText";
	
	// Names of widgets on RECOVERY WizardPages
	public static final String RECOVERY_WIZARD_PAGE_CONFIRM_CHECKBOX  			= "com.sap.ndb.studio.admin.recovery.wizard.page.confirm.checkbox";
	
	// Names of widgets on the recovery definition page
	public static final String RECOVERY_WIZARD_PAGE_DEFINITION_UNTIL_NOW_BUTTON		= "com.sap.ndb.studio.admin.recovery.wizard.page.definition.until.now.button";
	/**
	 * Until-now, until-time and until-log-position are named as separate buttons, each with its
	 * own suffix under the definition page path.
	 */
	public static final String RECOVERY_WIZARD_PAGE_DEFINITION_UNTIL_TIME_BUTTON	= "com.sap.ndb.studio.admin.recovery.wizard.page.definition.until.time.button";
	/**
	 * Names the date text used for the point in time, next to the until-time button.
	 */
	public static final String RECOVERY_WIZARD_PAGE_DEFINITION_TIMESTAMP_DATETEXT	= "com.sap.ndb.studio.admin.recovery.wizard.page.definition.timestamp.datetext";
	public static final String RECOVERY_WIZARD_PAGE_DEFINITION_UNTIL_LOGPOS_BUTTON	= "com.sap.ndb.studio.admin.recovery.wizard.page.definition.until.logpos.button";
	public static final String RECOVERY_WIZARD_PAGE_DEFINITION_ADVANCED_BUTTON		= "com.sap.ndb.studio.admin.recovery.wizard.page.definition.advanced.button";
	/**
	 * The log position and volume texts get their own names, apart from the until-logpos button.
	 */
	public static final String RECOVERY_WIZARD_PAGE_DEFINITION_LOGPOS_TEXT			= "com.sap.ndb.studio.admin.recovery.wizard.page.definition.logpos.text";
	public static final String RECOVERY_WIZARD_PAGE_DEFINITION_VOLUME_TEXT			= "com.sap.ndb.studio.admin.recovery.wizard.page.definition.volume.text";
	/**
	 * Data recovery and disaster recovery are named as two separate buttons.
	 */
	public static final String RECOVERY_WIZARD_PAGE_DEFINITION_DATA_RECOVERY_BUTTON = "com.sap.ndb.studio.admin.recovery.wizard.page.definition.datarecovery.button";
	public static final String RECOVERY_WIZARD_PAGE_DEFINITION_DISASTER_BUTTON		= "com.sap.ndb.studio.admin.recovery.wizard.page.definition.disaster.button";
	
	// Names of widgets on the recovery files page
	public static final String RECOVERY_WIZARD_PAGE_FILES_LOGLOCATIONTEXT 			= "com.sap.ndb.studio.admin.recovery.wizard.page.files.loglocation.text";
	public static final String RECOVERY_WIZARD_PAGE_FILES_CATALOGLOCATIONTEXT 		= "com.sap.ndb.studio.admin.recovery.wizard.page.files.cataloglocation.text";
	public static final String RECOVERY_WIZARD_PAGE_FILES_DATALOCATIONTEXT 			= "com.sap.ndb.studio.admin.recovery.wizard.page.files.datalocation.text";
	/**
	 * The value ends in ".table" while the constant's name says LIST, so a lookup must use the
	 * value exactly as written.
	 */
	public static final String RECOVERY_WIZARD_PAGE_FILES_LOGLOCATIONS_LIST 		= "com.sap.ndb.studio.admin.recovery.wizard.page.files.loglocations.table";
	public static final String RECOVERY_WIZARD_PAGE_FILES_ADD_BUTTON 				= "com.sap.ndb.studio.admin.recovery.wizard.page.files.add.button";
	/**
	 * Remove-all and remove are separate buttons, with the suffixes "removeall" and "remove".
	 */
	public static final String RECOVERY_WIZARD_PAGE_FILES_REMOVEALL_BUTTON 			= "com.sap.ndb.studio.admin.recovery.wizard.page.files.removeall.button";
	public static final String RECOVERY_WIZARD_PAGE_FILES_REMOVE_BUTTON 			= "com.sap.ndb.studio.admin.recovery.wizard.page.files.remove.button";
	public static final String RECOVERY_WIZARD_PAGE_FILES_CLEAR_LOG_BUTTON			= "com.sap.ndb.studio.admin.recovery.wizard.page.files.clear.log.button";
	
	// Names of widgets on the recovery start page
	public static final String RECOVERY_WIZARD_PAGE_START_FORMTEXT					= "com.sap.ndb.studio.admin.recovery.wizard.page.start.formText"; //$NON-NLS-1$

	// Names of widgets on the recovery summary page
	public static final String RECOVERY_WIZARD_PAGE_SUMMARY_FORMTEXT 				= "com.sap.ndb.studio.admin.recovery.wizard.page.summary.scrolledFormText";

	// Names of widgets on the recovery catalog page
	public static final String RECOVERY_CATALOG_PAGE_CHECKBUTTON 					= "com.sap.ndb.studio.admin.recovery.wizard.page.catalog.checkbutton"; //$NON-NLS-1$
	/**
	 * Catalog page names use the segment "catalog" in place of "files" or "definition".
	 */
	public static final String RECOVERY_CATALOG_PAGE_ALTERNATIVE_LOCATION 			= "com.sap.ndb.studio.admin.recovery.wizard.page.catalog.alternativelocation"; //$NON-NLS-1$
	/**
	 * This value is the constant's own identifier, not a dotted path like the other names.
	 */
	public static final String RECOVERY_WIZARD_PAGE_FILES_DATAPREFIXTEXT 			= "RECOVERY_WIZARD_PAGE_FILES_DATAPREFIXTEXT"; //$NON-NLS-1$
	public static final String RECOVERY_CATALOG_PAGE_BACKUP_NAME_TEXT				= "com.sap.ndb.studio.admin.recovery.wizard.page.catalog.backupNameText"; //$NON-NLS-1$
	/**
	 * The value sits under the files.loglocation path and ends in an upper-case suffix, unlike the
	 * lower-case suffixes around it.
	 */
	public static final String RECOVERY_WIZARD_PAGE_FILES_GENERAL_CATALOG_BUTTON	= "com.sap.ndb.studio.admin.recovery.wizard.page.files.loglocation.GENERAL_CATALOG_BUTTON"; //$NON-NLS-1$
}
