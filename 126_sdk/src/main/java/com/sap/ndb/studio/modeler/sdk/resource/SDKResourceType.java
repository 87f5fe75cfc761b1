/*
 * Names the modeler resource kinds and links them to the shared ResourceType registry, which the
 * enum fills itself: when the enum class is first initialized, its static block registers the
 * modeler types under fixed names. getResourceType looks up the registered type for an enum
 * constant, and getModelerResourceType maps a registered type back to a constant. Both directions
 * go through ResourceType.getByName, so they only work once registration has run.
 */
package com.sap.ndb.studio.modeler.sdk.resource;

import com.sap.ndb.studio.modeler.sdk.i18n.Messages;
import com.sap.ndb.studio.sdk.base.ResourceType;

public enum SDKResourceType {
	Package,
	DeliveryUnit,
	AttributeView,
	AnalyticView,
	AnalyticPrivilege,
	CalculationView,
	CalculationViewWeb,
	Procedures;
	
	
    static {registerResourceTypes();}

	/**
	 * Package and DeliveryUnit fall through to null, because no registered name is given for them
	 * here. For example, CalculationViewWeb resolves through the name "CALCULATION_VIEW_WEB".
	 */
	public ResourceType getResourceType() {
		return this == SDKResourceType.AnalyticView ? ResourceType.getByName("ANALYTIC_VIEW") :
			   this == SDKResourceType.AttributeView ? ResourceType.getByName("ATTRIBUTE_VIEW") :
			   this == SDKResourceType.AnalyticPrivilege ? ResourceType.getByName("ANALYTIC_PRIVILEGE") :
			   this == SDKResourceType.CalculationView ? ResourceType.getByName("CALCULATION_VIEW") :
			   this == SDKResourceType.CalculationViewWeb ? ResourceType.getByName("CALCULATION_VIEW_WEB") :
			   this == SDKResourceType.Procedures ? ResourceType.getByName("PROCEDURE") :
			  null;
	}
	
	/**
	 * Matches by reference (==), not equals, against each looked-up type in turn. Types registered
	 * here without a constant (DATA_FOUNDATION, PACKAGE, EXTERNAL_DATABASE_TABLE) give null, as
	 * does any unknown or null input.
	 */
	public static SDKResourceType getModelerResourceType(ResourceType resType) {
		return resType == ResourceType.getByName("ANALYTIC_PRIVILEGE") ? AnalyticPrivilege : 
			   resType == ResourceType.getByName("ATTRIBUTE_VIEW") ? AttributeView :
			   resType == ResourceType.getByName("ANALYTIC_VIEW") ? AnalyticView :
	           resType == ResourceType.getByName("CALCULATION_VIEW") ? CalculationView :
			   resType == ResourceType.getByName("CALCULATION_VIEW_WEB") ? CalculationViewWeb :
			   resType == ResourceType.getByName("PROCEDURE") ? Procedures :
			   null;
	}
	
	
	/**
	 * Empty on purpose: calling any static method forces the enum class to initialize, and that
	 * runs the static block that performs registration.
	 */
	public static void initialize() {
	}
	
	/**
	 * Registers nine named types with the shared registry, more than the enum maps. This runs once
	 * per class loader, from the static initializer.
	 */
	private static void registerResourceTypes() {
		ResourceType.Registry.getInstance().registerResourceType("ATTRIBUTE_VIEW", "attributeviews", "attributeview", Messages.ATTRIBUTE_VIEW_YMSG, Messages.ATTRIBUTE_VIEWS_YMSG, false, 100, "1.2");
		ResourceType.Registry.getInstance().registerResourceType("ANALYTIC_VIEW", "analyticviews", "analyticview", Messages.ANALYTIC_VIEW_YMSG, Messages.ANALYTIC_VIEWS_YMSG, false, 101, "1.5");
		ResourceType.Registry.getInstance().registerResourceType("CALCULATION_VIEW", "calculationviews", "calculationview", Messages.CALCULATION_VIEW_YMSG, Messages.CALCULATION_VIEWS_YMSG, false, 102, "2.2");
		ResourceType.Registry.getInstance().registerResourceType("CALCULATION_VIEW_WEB", "calculationviewsweb", "calculationviewweb", Messages.CALCULATION_VIEW_WEB_YMSG, Messages.CALCULATION_VIEW_WEBS_YMSG, false, 103, "2.2");
		ResourceType.Registry.getInstance().registerResourceType("ANALYTIC_PRIVILEGE", "analyticprivileges", "analyticprivilege", Messages.ANALYTIC_PRIVILEGE_YMSG, Messages.ANALYTIC_PRIVILEGES_YMSG, false, 104, "1.1");
		ResourceType.Registry.getInstance().registerResourceType("PROCEDURE", "procedures", "procedure", Messages.PROCEDURE_YMSG, Messages.PROCEDURES_YMSG, false, 2, "1");
		ResourceType.Registry.getInstance().registerResourceType("DATA_FOUNDATION", "datafoundations", "datafoundation", Messages.DATA_FOUNDATION_YMSG, Messages.DATA_FOUNDATIONS_YMSG, false, 105, "1");
		ResourceType.Registry.getInstance().registerResourceType("PACKAGE", "", "package", Messages.PACKAGE_YMSG, Messages.PACKAGES_YMSG, true, -1, "1");
		ResourceType.Registry.getInstance().registerResourceType("EXTERNAL_DATABASE_TABLE", "extdbtables", "hdbcattab", Messages.EXT_DATABASE_TABLE_YMSG, Messages.EXT_DATABASE_TABLES_YMSG, true, 200, "1");
	}
}
