/*
 * Static predicates that classify a ColumnView. Most of them read the engine from the execution
 * hints (CALC, JOIN or OLAP), and one reads the preferred engine instead.
 * isScriptBasedCalculationView and isStarJoin build on isCalcView, and isStarJoinInAnalyticView
 * builds on isAnalyticView. isNumeric is a separate check on whether a string parses as a double.
 */
package com.sap.ndb.studio.view.rules.util;

import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.i18n.Messages;

public class ViewUtil {
	
	/**
	 * Unlike the other predicates, this reads getPreferredEngine() rather than getEngine().
	 */
	public static boolean isSQLEngineView(ColumnView  columnView) {
		
		if(columnView.getExecutionHints().getPreferredEngine().equals(ColumnEngine.SQL)) {
			
			return true;
		}
		
		return false;
	}
	
	public static boolean isCalcView(ColumnView  columnView) {
		
		// A null view returns false before any dereference, so the predicates built on this one
		// also return false for null.
		if(columnView == null) {
			return false;
		}
		
		if(columnView != null &&  columnView.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns true as soon as one view node is a Script, and only for calc views.
	 */
	public static boolean isScriptBasedCalculationView(ColumnView columnView) {
		
		if(isCalcView(columnView) && columnView != null) {
			
			for(ViewNode viewNode :columnView.getViewNodes()) {
				
				if(viewNode instanceof Script) {
					
					return true;
				}
			}
		}
		
		return false;
	}
	
	public static boolean isAttributeView(ColumnView  columnView) {
		
		if(columnView != null &&  columnView.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
			
			return true;
		}
		
		return false;
	}
	
	public static boolean isAnalyticView(ColumnView  columnView) {
		
		if(columnView != null &&  columnView.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Requires three things: a calc view, a default node that is a JoinNode, and a node name equal
	 * to the localized STAR_JOIN_XTXT text.
	 */
	public static boolean isStarJoin(ColumnView  columnView) {
		
		if(isCalcView(columnView) && columnView.getDefaultNode() instanceof JoinNode) {
			
			JoinNode defaultNode = (JoinNode)columnView.getDefaultNode();
			
			if(defaultNode.getName().equals(Messages.STAR_JOIN_XTXT) ) {
				
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Unlike isStarJoin, this does not check the node name; any JoinNode default node in an
	 * analytic view counts.
	 */
	public static boolean isStarJoinInAnalyticView(ColumnView  columnView) {
		
		if(isAnalyticView(columnView) && columnView.getDefaultNode() instanceof JoinNode) {
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Uses Double.parseDouble, so "1e3", "NaN" and " 12 " all return true, while "12a" returns
	 * false.
	 */
	public static boolean isNumeric(String value) {

		try {
			Double.parseDouble(value);
		} catch (NumberFormatException nfe) {
			return false;
		}
		return true;

	}
}
