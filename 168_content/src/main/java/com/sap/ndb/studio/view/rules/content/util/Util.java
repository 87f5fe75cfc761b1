package com.sap.ndb.studio.view.rules.content.util;

import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;

/**
 * Utility class for Content Rules
 * 
 */

public class Util {

	
	
	/**
	 * Method to identify if an analytic view is an attribute view
	 * 
	 * @param view
	 * @return boolean
	 */
	public static boolean isAttributeView(ColumnView view) {
		
		if(view == null) return false;
		
		// Only the view is null-checked; its execution hints and engine must be present. The
		// engine decides the kind: JOIN attribute view, OLAP analytic view, CALC calculation view,
		// SQL decision table.
		if (view.getExecutionHints().getEngine().equals(ColumnEngine.JOIN))
			return true;
		
		return false;
	}
	
	/**
	 * Method to identify if an view is an analytic View
	 * 
	 * @param view
	 * @return boolean
	 */
	public static boolean isAnalyticView(ColumnView view) {
		if(view == null) return false;
		if (view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP))
			return true;
		return false;
	}
	
	
	/**
	 * Method to identify if an analytic view is a calculation view
	 * 
	 * 
	 * @param calcView
	 * @return boolean
	 */
	public static boolean isCalcView(ColumnView calcView) {
		
		if(calcView == null) return false;
		
		if (calcView.getExecutionHints().getEngine().equals(ColumnEngine.CALC))
			return true;
		
		return false;
	}
	
	/**
	 * Method to identify if an analytic view is a Decision Table
	 * 
	 * 
	 * @param view
	 * @return boolean
	 */
	public static boolean isDecisionTable(ColumnView view) {
		if(view == null) return false;
		if (view.getExecutionHints().getEngine().equals(ColumnEngine.SQL))
			return true;

		return false;
	}
	
	/**
	 * Method to identify if an element is an attribute
	 * 
	 * @param ele
	 * @return boolean
	 */
	public static boolean isAttribute(Element ele) {
		
		if(ele  == null) return false;
		
		// With no aggregation behavior set, both this and isMeasure return false, so an element
		// can be neither. When it is set, exactly one of the two holds.
		if (ele.isSetAggregationBehavior()
				&& ele.getAggregationBehavior().equals(
						AggregationBehavior.NONE)) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * Method to identify if an element is a key attribute
	 * 
	 * @param ele
	 * @return boolean
	 */
	public static boolean isKeyAttribute(Element ele) {
		if(ele  == null) return false;
		// Only the element's direct container counts; an element not owned by a view node is never
		// a key attribute.
		if( ele.eContainer() instanceof ViewNode){
			ViewNode node = (ViewNode)ele.eContainer();
			if(node.getKeyElements().contains(ele))
			return true;
		}
		return false;
	}
	
	/**
	 * Method to identify if an element is an measure
	 * 
	 * @param ele
	 * @return boolean
	 */
	public static boolean isMeasure(Element ele) {

		if(ele  == null) return false;
		if (ele.isSetAggregationBehavior()
				&& !ele.getAggregationBehavior().equals(
						AggregationBehavior.NONE)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Method to identify if an measure is a calculated column
	 * 
	 * @param ele
	 * @return boolean
	 */
	public static boolean isCalculatedColumn(Element ele) {
		
		if(ele  == null) return false;
		
		// A restricted element is not counted as a calculated column even if it has a calculation
		// definition.
		if (ele.getCalculationDefinition() != null && !ele.isRestricted()) 
			return true;
		
		return false;
		
	}
}
