package com.sap.ndb.studio.common;

import com.sap.ndb.studio.common.status.StatusUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;

/** 
 * This class provides utility methods for the handling of {@link Callable} and {@link ExecutorService} 
 *  
 */
public class CallableUtil {

	/**
	 * Executes the given {@link Callable} on the given {@link ExecutorService}.
	 * 
	 * @param callable
	 *            the {@link Callable}
	 * @param executor
	 *            the {@link ExecutorService}
	 * @param monitor
	 *            the {@link IProgressMonitor}
	 * @return a {@link Status} instance
	 */
	public static IStatus executeCallable(
			final Callable<IStatus> callable,
			final ExecutorService executor,
			final IProgressMonitor monitor) {
		Assert.isNotNull(callable);

		// A null executor is replaced by a new single-thread executor on every call, so each such
		// call runs on its own worker thread.
		ExecutorService _executor = executor;
		if (_executor == null) {
			_executor = Executors.newSingleThreadExecutor();
		}

		IProgressMonitor _monitor = monitor;
		if (_monitor == null) {
			_monitor = new NullProgressMonitor();
		}

		// The callable starts at once; the loop below only waits for it and never runs it on the
		// calling thread.
		Future<IStatus> f = _executor.submit(callable);

		StatusUtil statusUtil = CommonPlugin.getStatusUtil();
		// Polls every 10 ms rather than blocking on get(), so a cancel on the monitor is noticed
		// while the callable is still running.
		while (!_monitor.isCanceled() && !f.isDone() && !f.isCancelled()) {
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				// An interrupt of the waiting thread ends the wait at once and reports CANCEL
				// without reaching the cancel step below.
				return statusUtil.getStatus(IStatus.CANCEL, e.getMessage(), e);
			}
		}

		// Completion takes priority: a finished result is returned even if the monitor was
		// canceled in the same instant.
		if (f.isDone()) {
			try {
				return f.get();
			} catch (InterruptedException e) {
				return statusUtil.getStatus(IStatus.CANCEL, e.getMessage(), e);
			} catch (ExecutionException e) {
				return statusUtil.getStatus(IStatus.ERROR, e.getMessage(), e);
			}
		} else if (f.isCancelled()) {
			// Copies a cancellation made elsewhere on the future onto the monitor, so the branch
			// below reports CANCEL_STATUS.
			_monitor.setCanceled(true);
		}

		if (_monitor.isCanceled()) {
			// Reached when the monitor was canceled before completion; true interrupts the worker
			// thread.
			f.cancel(true);
			return Status.CANCEL_STATUS;
		}

		return Status.OK_STATUS;
	}

	/**
	 * Executes the given {@link Callable} instances on the given
	 * {@link ExecutorService}.
	 * 
	 * @param callables
	 *            the {@link Callable} instances
	 * @param executor
	 *            the {@link ExecutorService}
	 * @param monitor
	 *            the {@link IProgressMonitor}
	 * @return a {@link IStatus status} array
	 */
	public static IStatus[] executeCallables(
			final List<Callable<IStatus>> callables,
			final ExecutorService executor,
			final IProgressMonitor monitor) {
		Assert.isNotNull(callables);

		ExecutorService _executor = executor;
		if (_executor == null) {
			// A cached pool lets every submitted callable run at the same time instead of one
			// after another.
			_executor = Executors.newCachedThreadPool();
		}

		IProgressMonitor _monitor = monitor;
		if (_monitor == null) {
			_monitor = new NullProgressMonitor();
		}

		// Futures are kept in input order, so status i in the result belongs to callable i.
		List<Future<IStatus>> fList = new ArrayList<Future<IStatus>>();
		// submit the callables
		for (Callable<IStatus> callable : callables) {
			Future<IStatus> future = _executor.submit(callable);
			fList.add(future);
		}

		// Wait until all callables are done
		int doneCount;
		do {
			doneCount = 0;
			for (Future<IStatus> future : fList) {
				// Once the monitor is canceled, every future is cancelled with interrupt in the
				// same pass that counts them.
				if (_monitor.isCanceled()) {
					future.cancel(true);
				}
				if (future.isDone() || future.isCancelled()) {
					doneCount++;
				}
			}
			try {
				// An interrupt during the pause is ignored; the loop ends only when all futures
				// are done or the monitor is canceled.
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				// nothing
			}
			
		} while (doneCount < fList.size() && !_monitor.isCanceled());

		StatusUtil statusUtil = CommonPlugin.getStatusUtil();
		List<IStatus> statusList = new ArrayList<IStatus>();

		// Cancelled futures throw CancellationException from get() and are reported as CANCEL
		// rather than ending the loop.
		for (Future<IStatus> future : fList) {
			try {
				statusList.add(future.get());
			} catch (InterruptedException e) {
				statusList.add(statusUtil.getStatus(IStatus.CANCEL,
						e.getMessage(), e));
			} catch (CancellationException e) {
				statusList.add(statusUtil.getStatus(IStatus.CANCEL,
						e.getMessage(), e));
			} catch (ExecutionException e) {
				statusList.add(statusUtil.getStatus(IStatus.ERROR,
						e.getMessage(), e));
			}
		}

		// One status per callable; an empty list yields an empty array after a single 10 ms pause.
		return statusList.toArray(new IStatus[statusList.size()]);
	}

}
