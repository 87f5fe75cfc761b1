/* Stand-in for the Torvevia MDS integrity rule framework (com.torvevia.mds.integrity): the status of one rule execution. */
package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;

/**
 * Status returned by {@link AbstractRuleExecutor#execute(Object, com.torvevia.dsl.commons.monitor.ITaskMonitor)}:
 * the findings are its children.
 */
class RuleStatus extends Status implements IRuleStatus {

	private final Rule rule;
	private final ObjectLocation location;

	RuleStatus(Rule rule, Severity severity, ObjectLocation location, Object checkedObject) {
		super(severity, rule.getId(), null, rule.getName(), checkedObject);
		this.rule = rule;
		this.location = location;
	}

	@Override
	public Rule getRule() {
		return rule;
	}

	@Override
	public ObjectLocation getLocation() {
		return location;
	}
}
