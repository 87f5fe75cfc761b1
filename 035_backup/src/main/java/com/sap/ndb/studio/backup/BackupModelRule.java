/*
 * Scheduling rule that lets jobs for different systems run in parallel but serializes jobs on the
 * same system: two BackupModelRule instances conflict exactly when their systems are equal, and a
 * rule contains only itself.
 */
package com.sap.ndb.studio.backup;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

public class BackupModelRule implements ISchedulingRule {

	private ISAPSystem system;

	public BackupModelRule(ISAPSystem system) {
		if(system == null) {
			throw new NullPointerException("system is null");
		}
		this.system = system;
	}

	public boolean contains(ISchedulingRule rule) {
		if(this == rule)
			return true;
		return false;
	}

	public boolean isConflicting(ISchedulingRule rule) {
		if(!(rule instanceof BackupModelRule)) {
			return false;
		}
		return ((BackupModelRule)rule).system.equals(system);

	}

}
