package com.sap.ndb.studio.migration.migrationstep;

/**
 * The migration steps that can be applied to a model. {@link MigrationFactory} makes one
 * {@link IMigrateStep} per entry.
 */
public enum MigrateEnum {

	/** Turns a view into a calculation view. */
	MigrateToCalculationView,

	/** Rewrites data source references into the "package::resource" form. */
	HDIMigration
}
