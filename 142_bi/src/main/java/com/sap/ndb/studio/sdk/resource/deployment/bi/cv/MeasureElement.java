/*
 * Turns one base measure into an XML measure element and a line of join view DDL. initialize fills
 * the element attributes from the measure. renderJoinViewDdl writes a viewAttribute entry whose
 * join path comes from the JoinManager, which must be supplied through setJoinManager before
 * rendering.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.ddl.DdlRenderer;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithDescriptionImpl;

import java.util.List;

public class MeasureElement extends ElementWithDescriptionImpl{

	public static final String NAME = "measure";

	public static final String ATR_AGGREGATION_TYPE = "aggregationType";
	public static final String ATR_SCALING_FACTOR = "scalingFactor";
	public static final String ATR_INITIAL_VALUE = "initialValue";

	private BaseMeasure measure;
	
	private JoinManager joinManager = null;
	
	public MeasureElement(BaseMeasure measure, DeploymentContext context){
		super(MeasureElement.NAME, context);
		this.measure = measure;
		this.joinManager = joinManager;
	}
	
	@Override
	public List<Element> getElements() {
		// A measure has no child elements; null is returned instead of an empty list, so callers
		// must check for it.
		return null;
	}
	
	public JoinManager getJoinManager() {
		return joinManager;
	}

	public void setJoinManager(JoinManager joinManager) {
		this.joinManager = joinManager;
	}

	@Override
	public void initialize() {
		// NAME
		attributes.addAttribute(null, "name", null, "String", measure.getName());

		// COLUMN MAPPING
		CubeSchemaRoot.setColumnMappingAttributes(attributes, measure.getMeasureMapping());
		
		// AGGREGATION
		AggregationType aggregationType =
				measure.getAggregationType() == null ?
				AggregationType.SUM :
				measure.getAggregationType();
		// A measure without an aggregation type is written with SUM.
		attributes.addAttribute(null, ATR_AGGREGATION_TYPE, null, "String", aggregationType.getName());
		
		// VISIBILITY
		if(measure.isSetHidden() && measure.isHidden()) {
			attributes.addAttribute(null, "isVisible", null, "Boolean", "false");
		} else {
			attributes.addAttribute(null, "isVisible", null, "Boolean", "true");
		}
		
		// DESCRIPTION
		setDescription(measure.getDescriptions());
	}

	@Override
	public void renderJoinViewDdl(StringBuffer ddlWriter) {
		
			// For a measure named M with fallback path P the output is viewAttribute = ('M',
			// table, column, 'P', 'default', 'attribute'), with table and column formatted by
			// DdlUtil from the measure mapping.
			ddlWriter.append("viewAttribute = ('");
			ddlWriter.append(measure.getName());
			ddlWriter.append("', ");
			ddlWriter.append(DdlRenderer.DdlUtil.getTableName(measure.getMeasureMapping()));
			ddlWriter.append(", ");
			ddlWriter.append(DdlRenderer.DdlUtil.getColumnName(measure.getMeasureMapping().getColumnName()));
			ddlWriter.append(", '");
			
			JoinPath fallbackJoinPath = null;
			
			fallbackJoinPath = joinManager.getFallbackJoinPath(measure.getMeasureMapping());
			
			// With no fallback path the fourth value becomes an empty quoted string.
			if(fallbackJoinPath != null)
				ddlWriter.append(fallbackJoinPath.getName());
			
			ddlWriter.append("', 'default', 'attribute'),\r");
	}
	
}
