/*
 * Declares the large-object data type rule for cubes, dimensions, and analytic or attribute view
 * resource controllers. isFor records the object it is asked about, and createExecutor repeats the
 * type check on that recorded object. Because of this, isFor must be called before createExecutor.
 * A fresh rule, or one whose last isFor call was given an unsupported object, returns null instead
 * of an executor.
 */
package com.sap.ndb.studio.bi.integrity.rules.datafoundation;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;

public class LargeObjectDataTypeCheckRule extends Rule{

	/**
	 * Formed from the severity name, the category name and a fixed suffix, which gives
	 * "ERROR.Data_Foundation.003".
	 */
	public static final String RULE_ID = Severity.ERROR
			.name()+"."+RuleCategory.Data_Foundation.name()+".003";
	/**
	 * Holds the object from the latest isFor call and is shared with createExecutor. When one rule
	 * instance is asked about several objects, only the most recent one decides the outcome.
	 */
	private Object checkedObject;
	
	public LargeObjectDataTypeCheckRule() {
		super(RULE_ID, 
				Messages.LARGE_OBJECT_DATA_TYPE_CHECK_XMSG, 
				Messages.LARGE_OBJECT_DATA_TYPE_CHECK_DESC_XMSG, 
				Cost.HIGH,
				RuleCategory.Data_Foundation.name());
	}
	
	public boolean isFor(Object checkedObject) {
		// The object is stored even when it is rejected, so a createExecutor call after a
		// rejection returns null.
		this.checkedObject=checkedObject;
		if (!(checkedObject instanceof Cube) && !(checkedObject instanceof AnalyticViewResourceController) && !(checkedObject instanceof Dimension) && !(checkedObject instanceof AttributeViewResourceController))
			return false;
		return true;
	}

	public IRuleExecutor createExecutor() {
		if (!(checkedObject instanceof Cube) && !(checkedObject instanceof AnalyticViewResourceController) && !(checkedObject instanceof Dimension) && !(checkedObject instanceof AttributeViewResourceController))
			return null;
		// A new executor is built for each accepted object.
		return new LargeObjectDataTypeCheckExecutor(this);
	}


}
