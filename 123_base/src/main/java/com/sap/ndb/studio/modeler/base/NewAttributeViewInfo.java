/*
 * Collects the choices for creating an attribute view on top of the shared new-view details:
 * dimension type, auto-creation, selected tables, time granularity, calendar type, schema, variant
 * and derivation from a base view. NavigatorBasedResourceAgentHelper reads the table list and
 * expects each entry as SCHEMA.TABLE.
 */
package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.sdk.base.ResourceType;

import java.net.URI;
import java.util.ArrayList;

/**
 * Attribute View Specific
 */
public class NewAttributeViewInfo extends NewViewInfo {

	public static enum CALENDAR_TYPE {
		GREGORIAN, FISCAL
	}

	/**
	 * Constructor
	 */
	public NewAttributeViewInfo() {

	}

	/**
	 * Sets the dimension type to STANDARD, the same as the field's initial value.
	 */
	public NewAttributeViewInfo(ResourceType resourceType) {
		super.setResourceType(resourceType);
		this.setDimensionType(DimensionType.STANDARD);
	}

	private boolean autoCreate = false;
	private DimensionType dimensionType = DimensionType.STANDARD;
	/**
	 * Null until setTables is called; the setter keeps the caller's list itself, so later changes
	 * to that list show here.
	 */
	private ArrayList<String> tables;
	private String timeGranularity;
	private CALENDAR_TYPE calendarType;
	private String variableSchema;
	private String variant;
	private URI baseURI;
	private String baseFullyQualifiedName;

	public boolean isAutoCreate() {
		return this.autoCreate;
	}

	public void setAutoCreate(boolean autoCreate) {
		this.autoCreate = autoCreate;
	}

	public DimensionType getDimensionType() {
		return this.dimensionType;
	}

	public void setDimensionType(DimensionType dimensionType) {
		this.dimensionType = dimensionType;
	}

	public ArrayList<String> getTables() {
		return this.tables;
	}

	public void setTables(ArrayList<String> tables) {
		this.tables = tables;
	}

	public String getTimeGranularity() {
		return this.timeGranularity;
	}

	public void setTimeGranularity(String timeGranularity) {
		this.timeGranularity = timeGranularity;
	}

	public CALENDAR_TYPE getCalendarType() {
		return this.calendarType;
	}

	public void setCalendarType(CALENDAR_TYPE calendarType) {
		this.calendarType = calendarType;
	}

	/**
	 * The schema accessors read and write variableSchema.
	 */
	public String getSchema() {
		return this.variableSchema;
	}

	public void setSchema(String schema) {
		this.variableSchema = schema;
	}

	public String getVariant() {
		return this.variant;
	}

	public void setVariant(String variant) {
		this.variant = variant;
	}

	/**
	 * Kept here together with baseURI and baseFullyQualifiedName, which back the overridden
	 * derivation accessors.
	 */
	private boolean isDerived;

	public void setDerived(boolean isDerived) {
		this.isDerived = isDerived;
	}

	@Override
	public boolean isDerived() {
		return isDerived;
	}

	public void setBaseURI(URI baseURI) {
		this.baseURI = baseURI;
	}

	@Override
	public URI getBaseURI() {
		return baseURI;
	}

	@Override
	public String getBaseFullyQualifiedName() {
		return this.baseFullyQualifiedName;
	}

	public void setBaseFullyQualifiedName(String baseRelativePath) {
		this.baseFullyQualifiedName = baseRelativePath;
	}

	/**
	 * Resets only the dimension type to STANDARD; every other field keeps its value.
	 */
	public void clearType() {
		dimensionType = DimensionType.STANDARD;
	}

}
