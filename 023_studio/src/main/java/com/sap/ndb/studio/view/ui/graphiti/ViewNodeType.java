/*
 * Lists five view-node kinds, each with a numeric value and a localized display text from
 * Messages. Each kind maps to an icon, an icon descriptor and a diagram image id. toString returns
 * the display text, so labels built from the enum show the localized name. The switches cover
 * every constant, and the returns after them only satisfy the compiler, falling back to the join
 * icon or the calculation-scenario image id.
 */
package com.sap.ndb.studio.view.ui.graphiti;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public enum ViewNodeType {
	/**
	 * Join node
	 */
	JOIN(1, Messages.JOIN_XLST), 
	/**
	 * Union node
	 */
	UNION(2, Messages.UNION_XLST), 
	/**
	 * Projection node
	 */
	PROJECTION(3, Messages.PROJECTION_XLST), 
	/**
	 * Aggregation node
	 */
	AGGREGATION(4, Messages.AGGREGATION_XLST), 
	/**
	 * Rank node
	 */
	RANK(5, Messages.RANK_XLST);
	/**
	 * Values run from 1 to 5 in declaration order, apart from ordinal(), which starts at 0.
	 */
	private int value;
	private String literal;
	private ViewNodeType(int value, String literal) {
		this.value = value;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}
	
	public String getLiteral() {
		return literal;
	}
	
	@Override
	public String toString() {
		return literal;
	}
	
	public Image image(){
		switch (this) {
			case JOIN : 
				return FrameworkIcons.Scenario.getJoin(true);
			case UNION : 
				return FrameworkIcons.Scenario.getUnoin(true);
			case PROJECTION : 
				return FrameworkIcons.Scenario.getProjection(true);
			case AGGREGATION : 
				return FrameworkIcons.Scenario.getAggregation(true);
			case RANK : 
				// Rank takes its icon from the Small set, while the other four kinds use the
				// Scenario set.
				return FrameworkIcons.Small.getRank(true);
		}
		return FrameworkIcons.Scenario.getJoin(true);
	}
	
	public ImageDescriptor imageDescriptor(){
		switch (this) {
			case JOIN : 
				return FrameworkIcons.Scenario.JOIN;
			case UNION : 
				return FrameworkIcons.Scenario.UNION;
			case PROJECTION : 
				return FrameworkIcons.Scenario.PROJECTION;
			case AGGREGATION : 
				return FrameworkIcons.Scenario.AGGREGATION;
			case RANK : 
				return FrameworkIcons.Small.RANK;
		}
		return FrameworkIcons.Scenario.JOIN;
	}
	
	/**
	 * Chooses the image id from this constant alone, so it cannot tell a star join from a plain
	 * join.
	 */
	public String getImageId(){
		switch (this) {
			case JOIN : 
				return "com.sap.ndb.studio.oneview.graphiti.joinView";
			case UNION : 
				return "com.sap.ndb.studio.oneview.graphiti.unionView";
			case PROJECTION : 
				return "com.sap.ndb.studio.oneview.graphiti.ProjectionView";
			case AGGREGATION : 
				return "com.sap.ndb.studio.oneview.graphiti.aggregation";
			case RANK : 
				return "com.sap.ndb.studio.oneview.graphiti.Rank";
		}
		return "com.sap.ndb.studio.oneview.graphiti.calculationScenario";
	}
	
	/**
	 * Ignores this constant and decides from the runtime type of viewNode, so any constant gives
	 * the same answer.
	 */
	public String getImageId(ViewNode viewNode){
		if(viewNode instanceof JoinNode){
			// Only a join named exactly "Star Join" (case-sensitive) gets the star-join image; any
			// other join gets the plain join image.
			if ("Star Join".equals(viewNode.getName())) 
				return "com.sap.ndb.studio.oneview.graphiti.StarJoin_view";
			else
				return "com.sap.ndb.studio.oneview.graphiti.joinView";
		}else if(viewNode instanceof Union)
			return "com.sap.ndb.studio.oneview.graphiti.unionView";
		else if(viewNode instanceof Projection)
			return "com.sap.ndb.studio.oneview.graphiti.ProjectionView";
		else if(viewNode instanceof Aggregation)
			return "com.sap.ndb.studio.oneview.graphiti.aggregation";
		else if (viewNode instanceof Rank)
			return "com.sap.ndb.studio.oneview.graphiti.Rank";
		// Reached when viewNode is null or matches none of the five type checks.
		return "com.sap.ndb.studio.oneview.graphiti.calculationScenario";
	}
}
