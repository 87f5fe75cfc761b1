/*
 * Registers the large-object data type check with high cost and applies it to any ColumnView.
 * isFor records the object it was asked about, and createExecutor builds its executor from that
 * record, so isFor must be called first for the same object; otherwise createExecutor returns
 * null.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;

public class LargeObjectDataTypeCheckRule extends Rule{
	/**
	 * Evaluates to "ERROR.View_General.001" from the two enum constant names.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." 
			+ RuleCategory.View_General.name() + "." + "001"; 
	
	private Object checkedObject = null;
	
	
	public LargeObjectDataTypeCheckRule() {
		super(RULE_ID, 
				Messages.LARGE_OBJECT_DATA_TYPE_CHECK_XMSG,
				Messages.LARGE_OBJECT_DATA_TYPE_CHECK_DESC_XMSG, 
			    Cost.HIGH, RuleCategory.View_General.name());
	}
	
	@Override
	public boolean isFor(Object checkedObject) {
		this.checkedObject = checkedObject;
		if (checkedObject instanceof ColumnView){
			return true;
		}
		return false;
	}
	
	@Override
	public IRuleExecutor createExecutor() {
		if(checkedObject instanceof ColumnView) {
			return new LargeObjectDataTypeCheckExecutor(this);
	    } 
		return null;
	}


}
