/*
 * Mutable holder pairing one Rule with UI-side state: whether it is enabled, its execution state,
 * and the executor and progress monitor that exist while it runs, plus its result status and
 * severity. UIRuleController updates these fields from scheduler callbacks, and the composites
 * read them to display and cancel rules.
 */
package com.sap.ndb.studio.bi.integrity.ui;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;

public class UIRule {

    private Rule rule;
    private boolean enabled;

    /**
     * Set by the controller in aboutToRun and reset to null in ruleDone; the cancel button calls
     * cancel on it.
     */
    private IRuleExecutor executor;
    private IStatus status;
    private Severity severity;

    /**
     * Starts INITIAL. The controller sets PENDING when the rule is queued, RUNNING in aboutToRun,
     * COMPLETED in ruleDone, and INITIAL again at the next initialization.
     */
    private ExecutionState executionState = ExecutionState.INITIAL;
    private RuleTaskMonitor ruleProgressMonitor;

    public UIRule(Rule rule) {
        // A null rule is rejected because getCategory and toString delegate to it.
        if (rule == null) {
            throw new IllegalArgumentException();
        }
        this.rule = rule;
    }

    public ExecutionState getExecutionState() {
        return executionState;
    }

    public void setExecutionState(ExecutionState executionState) {
        this.executionState = executionState;
    }

    public Rule getRule() {
        return rule;
    }

    public IRuleExecutor getExecutor() {
        return executor;
    }

    public void setExecutor(IRuleExecutor executor) {
        this.executor = executor;
    }

    /**
     * Null until the rule completes; cleared again at each schedule start and each initialization.
     */
    public IStatus getResults() {
        return status;
    }

    public void setResults(IStatus status) {
        this.status = status;
    }

    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    public String getCategory() {
        return rule.getCategory();
    }

    public RuleTaskMonitor getRuleProgressMonitor() {
        return ruleProgressMonitor;
    }

    public void setRuleProgressMonitor(RuleTaskMonitor ruleProgressMonitor) {
        this.ruleProgressMonitor = ruleProgressMonitor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return rule.toString();
    }
}
