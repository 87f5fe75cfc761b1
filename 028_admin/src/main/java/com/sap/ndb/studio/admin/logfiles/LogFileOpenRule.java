/*
 * Scheduling rule for log-file-opening jobs. Two such rules conflict when their systems are equal,
 * so jobs for the same system run one at a time, while jobs for different systems may run
 * together.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * The rules for scheduling jobs for opening SAP trace files.
 * 
 */
public class LogFileOpenRule implements ISchedulingRule {
  private ISAPSystem system;

  public LogFileOpenRule(ISAPSystem system) {
    this.system = system;
  }

  /**
   * Contains every other LogFileOpenRule, whatever its system.
   */
  public boolean contains(ISchedulingRule rule) {
    return rule instanceof LogFileOpenRule;
  }

  public boolean isConflicting(ISchedulingRule rule) {
    if (!(rule instanceof LogFileOpenRule)) {
      return false;
    }
    return ((LogFileOpenRule) rule).getSystem().equals(system);
  }

  public ISAPSystem getSystem() {
    return system;
  }
}
