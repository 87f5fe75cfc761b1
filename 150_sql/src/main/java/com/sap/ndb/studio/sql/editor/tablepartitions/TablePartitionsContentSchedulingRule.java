package com.sap.ndb.studio.sql.editor.tablepartitions;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Two rules conflict, and contain each other, only when they belong to the same content, so fetch
 * jobs of one overview run one at a time.
 */
public class TablePartitionsContentSchedulingRule implements ISchedulingRule {

	private final TablePartitionsOverviewContent content;

	public TablePartitionsContentSchedulingRule(TablePartitionsOverviewContent content) {
		this.content = content;
	}

	public boolean contains(ISchedulingRule rule) {
		return isConflicting(rule);
	}

	public boolean isConflicting(ISchedulingRule rule) {
		return rule instanceof TablePartitionsContentSchedulingRule
				&& content != null && content == ((TablePartitionsContentSchedulingRule) rule).content;
	}
}
