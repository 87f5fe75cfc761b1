/*
 * Kinds of migration, each declared with a descriptive label; the constructor stores nothing, so
 * toString returns the constant name.
 */
package com.sap.ndb.studio.modeler.editor.job.migration;

public enum MigrationType {
	AV_TO_CV("Analytic View And Attribute View To Calculation View"),
	CLASSICL_AP_TO_SQL_AP("Classical Analytic Privilege To SQL Analytic Privilege"),
	CULUMN_FILT_TO_FILT_EXP("Column Filter To Filter Expression"),
	SCRIPT_CV_TO_GRAPH_CV("Script based Calculation View To Graphical Calculation View");
	
	MigrationType(final String name){
	}
}
