/*
 * Connects the rule scheduler, which calls back from worker threads, to a CheckIntegrityComposite
 * on the UI thread. initializeRules must run first: it resets every rule in the composite,
 * registers the rules chosen for this run in a map keyed by Rule, and returns them for scheduling.
 * Scheduler callbacks then look up each UIRule by its Rule, update its state directly, and forward
 * to the composite through asyncExec, skipping the call if the composite is disposed. getMonitor
 * uses syncExec instead, because it must return the monitor the composite creates.
 */
package com.sap.ndb.studio.bi.integrity.ui;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.util.Adaptable;
import com.torvevia.mds.integrity.IContextProvider;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.IRuleMonitorProvider;
import com.torvevia.mds.integrity.IRuleSchedulerListener;
import com.torvevia.mds.integrity.Rule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Display;

public class UIRuleController implements IRuleSchedulerListener, IContextProvider, IRuleMonitorProvider {

    // -- static class --

    private static class AdapterProvider implements Adaptable {

        /**
         * One value per class; adding again with the same type replaces the earlier value.
         */
        private Map<Class<?>, Object> data = new HashMap<Class<?>, Object>();

        public <T> void addAdapter(Class<T> type, T value) {
            // The cast throws ClassCastException before storing if the value doesn't match the
            // type, which can happen through raw or unchecked calls.
            type.cast(value);
            data.put(type, value);
        }

        public <T> T getAdapter(Class<T> type) {
            return type.cast(data.get(type));
        }
    }

    // -- UIRuleController --

    private List<UIRule> uiRules = Collections.emptyList();
    /**
     * Callbacks rely on every scheduled rule having been registered here by initializeRules,
     * because getUiRule returns null for any other rule.
     */
    private Map<Rule, UIRule> rulesMap = Collections.emptyMap();

    private CheckIntegrityComposite integrityComposite;
    private Display display;
    private Object sessionLock = new Object();

    public UIRuleController(CheckIntegrityComposite integrityComposite) {
        this.integrityComposite = integrityComposite;
        this.display = integrityComposite.getDisplay();
    }

    // -- IRuleSchedulerListener --

    public void scheduleStart() {
        // Results of the previous run are cleared before any rule starts.
        for (UIRule uiRule : uiRules) {
            uiRule.setResults(null);
        }
    }

    /**
     * Called off the UI thread: state and executor are set at once so the cancel button can reach
     * the executor, and the composite is told later on the UI thread.
     */
    public void aboutToRun(Rule rule, IRuleExecutor executor, Object checkedObject) {
        final UIRule uiRule = getUiRule(rule);
        uiRule.setExecutionState(ExecutionState.RUNNING);
        uiRule.setExecutor(executor);
        display.asyncExec(new Runnable() {

            public void run() {
                if (integrityComposite.isDisposed()) {
                    return;
                }
                integrityComposite.aboutToRun(uiRule);
            }
        });
    }

    public void ruleDone(Rule rule, IRuleExecutor executor, Object checkedObject, IStatus status) {
        final UIRule uiRule = getUiRule(rule);
        uiRule.setExecutionState(ExecutionState.COMPLETED);
        // Executor and monitor are dropped once the rule is done, while its results are kept for
        // display.
        uiRule.setExecutor(null);
        uiRule.setRuleProgressMonitor(null);
        uiRule.setResults(status);

        display.asyncExec(new Runnable() {

            public void run() {
                if (integrityComposite.isDisposed()) {
                    return;
                }
                integrityComposite.ruleDone(uiRule);
            }
        });
    }

    public void scheduleDone(final IStatus status) {
        display.asyncExec(new Runnable() {

            public void run() {
                if (integrityComposite.isDisposed()) {
                    return;
                }
                integrityComposite.scheduleDone(status);
            }
        });
    }

    // -- IRuleMonitorProvider --

    public ITaskMonitor getMonitor(IRuleExecutor executor) {
        final UIRule uiRule = getUiRule(executor.getRule());

        // syncExec blocks the scheduler's thread until the UI thread has created the monitor, so
        // it can be returned here. If the composite is disposed, nothing is set, and the rule's
        // current monitor is returned, possibly null.
        display.syncExec(new Runnable() {

            public void run() {
                if (integrityComposite.isDisposed()) {
                    return;
                }
                final RuleTaskMonitor monitor = integrityComposite.getTaskMonitor(uiRule);
                uiRule.setRuleProgressMonitor(monitor);
            }
        });
        return uiRule.getRuleProgressMonitor();
    }

    // -- IContextProvider --

    public Object createContext() {
        // Each context is a new empty AdapterProvider; nothing here adds adapters, so
        // disposeContext has nothing to release.
        AdapterProvider result = new AdapterProvider();
        return result;
    }

    public void disposeContext(Object context) {
        // nothing to do
    }

    public UIRule getUiRule(Rule rule) {
        return rulesMap.get(rule);
    }

    public List<Rule> initializeRules(Collection<UIRule> uiRules) {

        // reset existing rules
        Collection<UIRule> allRules = integrityComposite.getUiRules();
        // Every rule in the composite goes back to INITIAL with no results, not only those about
        // to run, so no results from an earlier run linger.
        for (UIRule uiRule : allRules) {
            uiRule.setExecutionState(ExecutionState.INITIAL);
            uiRule.setResults(null);
        }

        // create the rules for the check
        int nbRules = uiRules.size();
        // New collections are assigned rather than cleared, since the starting values are
        // immutable empty collections.
        this.uiRules = new ArrayList<UIRule>(nbRules);
        this.rulesMap = new HashMap<Rule, UIRule>(nbRules);

        List<Rule> rules = new ArrayList<Rule>(nbRules);

        for (UIRule uiRule : uiRules) {
            uiRule.setExecutionState(ExecutionState.PENDING);
            Rule rule = uiRule.getRule();

            this.uiRules.add(uiRule);
            // If two UIRules share a Rule, the map keeps the last one, while both stay in the
            // list.
            rulesMap.put(rule, uiRule);
            rules.add(rule);
        }

        // The composite refreshes once, on the UI thread, after every state has been set.
        display.asyncExec(new Runnable() {

            public void run() {
                if (integrityComposite.isDisposed()) {
                    return;
                }
                integrityComposite.refreshAll();
            }
        });

        return rules;
    }

}
