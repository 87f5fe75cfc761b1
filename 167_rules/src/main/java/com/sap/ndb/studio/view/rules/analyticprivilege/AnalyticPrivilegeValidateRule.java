/*
 * Defines an error-severity rule that applies to analytic privilege objects and builds an executor
 * for them. The rule stores the object last passed to isFor, so createExecutor relies on isFor
 * having been called first with the object under check.
 */
package com.sap.ndb.studio.view.rules.analyticprivilege;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;

public class AnalyticPrivilegeValidateRule extends Rule {

	public static final String RULE_ID = Severity.ERROR.name() + "."
				+ RuleCategory.Analytic_Privilege.name() + ".002";
	
	private Object checkedObject = null;
	
	public AnalyticPrivilegeValidateRule() {
		super(
				RULE_ID,
				Messages.ANALYTIC_PRIVILEGE_VALIDATE_RULE_XMSG,
				Messages.ANALYTIC_PRIVILEGE_VALIDATE_RULE_DESC_XMSG,
				Cost.HIGH,
				RuleCategory.Analytic_Privilege.name()
				);
	}
	
	@Override
	public boolean isFor(Object object) {
		// The object is stored so that createExecutor can decide later; after a non-privilege
		// object, createExecutor returns null.
		this.checkedObject = object;
		
		return (object instanceof AnalyticPrivilege);
	}
	
	@Override
	public IRuleExecutor createExecutor() {

		if(checkedObject instanceof AnalyticPrivilege){
			return new AnalyticPrivilegeValidateExecutor(this);
		}		
		return null;
	}
}
