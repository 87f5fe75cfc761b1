/*
 * Declares the join data-type compatibility rule with its ID, messages, high cost and Joins
 * category, and creates a JoinDatatypeExecutor to run it.
 */
package com.sap.ndb.studio.bi.integrity.rules.join;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;

/**
 * Rule checking that the data types of joined columns are compatible.
 */
public class JoinDatatypeRule extends Rule {
	
	/**
	 * Built from enum names, giving "ERROR.Joins.001".
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.Joins.name() + "." + "001";
	
	 public JoinDatatypeRule() {
	    	super(
	    			RULE_ID,
	    			Messages.JOIN_DATA_TYPE_COMPATABILITY_XMSG,
	    			Messages.CHECK_FOR_DATATYPE_COMPATABILITY_XMSG,
	    			Cost.HIGH,
	    			RuleCategory.Joins.name());
	    }	 

	 /**
	  * Accepts data foundations, dimensions, cubes, and the attribute-view and analytic-view
	  * resource controllers; the rule skips any other object.
	  */
	 public boolean isFor(Object pCheckedObject) {
	        return ((pCheckedObject instanceof DataFoundation) || 
	        		(pCheckedObject instanceof Dimension) ||
	        		(pCheckedObject instanceof AttributeViewResourceController) ||
	        		(pCheckedObject instanceof Cube) ||
	        		(pCheckedObject  instanceof AnalyticViewResourceController)
			 	);

	 }

	  /**
	   * Returns a new executor on every call, so executor state such as the stored resource is not
	   * shared between runs.
	   */
	  public IRuleExecutor createExecutor() {
	    	return new JoinDatatypeExecutor(this);
	    }
}
