/* Stand-in for the Torvevia MDS integrity rule framework (com.torvevia.mds.integrity): the rule scheduler. */
package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.monitor.NullTaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The scheduler made by {@link IRuleScheduler.Factory}: runs the rules in the calling thread, or
 * on a pool of worker threads when more than one thread is allowed.
 */
class RuleScheduler implements IRuleScheduler {

	private final List<IRuleSchedulerListener> listeners = new CopyOnWriteArrayList<IRuleSchedulerListener>();
	private final Map<IRuleExecutor, ITaskMonitor> running = new ConcurrentHashMap<IRuleExecutor, ITaskMonitor>();
	private IContextProvider contextProvider;
	private IRuleMonitorProvider monitorProvider;
	private int maxThread = 1;
	private volatile boolean canceled;

	@Override
	public void setContextProvider(IContextProvider contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public void setMonitorProvider(IRuleMonitorProvider monitorProvider) {
		this.monitorProvider = monitorProvider;
	}

	@Override
	public void addListener(IRuleSchedulerListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	@Override
	public void setMaxThread(int maxThread) {
		this.maxThread = Math.max(1, maxThread);
	}

	@Override
	public IStatus execute(Collection<? extends Rule> rules, final Object checkedObject) {
		List<Rule> toRun = new ArrayList<Rule>(rules);
		final Object context = contextProvider != null ? contextProvider.createContext() : null;
		List<IStatus> results = new ArrayList<IStatus>(toRun.size());
		for (IRuleSchedulerListener listener : listeners) {
			listener.scheduleStart();
		}
		try {
			int threads = Math.min(maxThread, toRun.size());
			if (threads <= 1) {
				for (Rule rule : toRun) {
					results.add(runRule(rule, checkedObject, context));
				}
			} else {
				ExecutorService pool = Executors.newFixedThreadPool(threads);
				try {
					// Expensive rules start first so that the cheap ones fill the gaps; the results
					// keep the order of the given rules.
					List<Integer> byCost = new ArrayList<Integer>(toRun.size());
					for (int i = 0; i < toRun.size(); i++) {
						byCost.add(Integer.valueOf(i));
					}
					final List<Rule> ordered = toRun;
					Collections.sort(byCost, new Comparator<Integer>() {
						@Override
						public int compare(Integer i1, Integer i2) {
							return ordered.get(i2.intValue()).getCost().compareTo(ordered.get(i1.intValue()).getCost());
						}
					});
					List<Future<IStatus>> futures = new ArrayList<Future<IStatus>>(Collections.<Future<IStatus>> nCopies(toRun.size(), null));
					for (Integer index : byCost) {
						final Rule rule = toRun.get(index.intValue());
						futures.set(index.intValue(), pool.submit(new Callable<IStatus>() {
							@Override
							public IStatus call() {
								return runRule(rule, checkedObject, context);
							}
						}));
					}
					for (Future<IStatus> future : futures) {
						results.add(waitFor(future));
					}
				} finally {
					pool.shutdown();
				}
			}
		} finally {
			if (contextProvider != null) {
				contextProvider.disposeContext(context);
			}
		}
		Status result = new Status(canceled ? Severity.CANCEL : Severity.OK, null, null,
				"Integrity check of " + checkedObject, checkedObject); //$NON-NLS-1$
		for (IStatus status : results) {
			result.add(status);
		}
		for (IRuleSchedulerListener listener : listeners) {
			listener.scheduleDone(result);
		}
		return result;
	}

	private IStatus waitFor(Future<IStatus> future) {
		try {
			return future.get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			cancel();
			return new Status(Severity.CANCEL, e, "Interrupted"); //$NON-NLS-1$
		} catch (ExecutionException e) {
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			return new Status(Severity.ERROR, cause, String.valueOf(cause.getMessage()));
		}
	}

	/**
	 * Runs one rule. Returns null for a rule skipped because the run was canceled.
	 */
	private IStatus runRule(Rule rule, Object checkedObject, Object context) {
		if (canceled) {
			return null;
		}
		IRuleExecutor executor;
		// isFor and createExecutor share state in the rule, so they run as one step.
		synchronized (rule) {
			executor = rule.isFor(checkedObject) ? rule.createExecutor() : null;
		}
		if (executor == null) {
			return new Status(Severity.INFO, rule.getId(), null, rule.getName() + ": not applicable to " + checkedObject); //$NON-NLS-1$
		}
		executor.setCheckedObject(checkedObject);
		for (IRuleSchedulerListener listener : listeners) {
			listener.aboutToRun(rule, executor, checkedObject);
		}
		ITaskMonitor monitor = monitorProvider != null ? monitorProvider.getMonitor(executor) : null;
		if (monitor == null) {
			monitor = new NullTaskMonitor();
		}
		running.put(executor, monitor);
		IStatus status;
		try {
			if (canceled) {
				monitor.setCanceled(true);
				executor.cancel();
			}
			status = executor.execute(context, monitor);
		} catch (RuntimeException e) {
			status = new Status(Severity.ERROR, e, rule.getName() + ": " + e); //$NON-NLS-1$
		} finally {
			running.remove(executor);
		}
		if (status == null) {
			status = new Status(Severity.OK, rule.getId(), null, rule.getName());
		}
		for (IRuleSchedulerListener listener : listeners) {
			listener.ruleDone(rule, executor, checkedObject, status);
		}
		return status;
	}

	@Override
	public void cancel() {
		canceled = true;
		for (Map.Entry<IRuleExecutor, ITaskMonitor> entry : running.entrySet()) {
			entry.getValue().setCanceled(true);
			entry.getKey().cancel();
		}
	}
}
