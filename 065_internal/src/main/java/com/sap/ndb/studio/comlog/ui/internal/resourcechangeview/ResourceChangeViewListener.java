/*
 * Collects workspace resource change events into an observable list that views bind to, as a
 * single enum instance. Recording starts and stops by registering or removing the instance with
 * the workspace. Each notification is wrapped in a TimeEventTuple with its time, thread, current
 * job, scheduling rule and call stack, then handed to the list's realm. New entries go in at the
 * front, and the list is capped at MAX entries.
 */
package com.sap.ndb.studio.comlog.ui.internal.resourcechangeview;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.SoftReference;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;

/**
 * A listener
 * 
 * Note: This is an enum singleton!
 *  
 */
public enum ResourceChangeViewListener implements IResourceChangeListener {
	INSTANCE;
	
	/**
	 * Upper bound on the number of stored events.
	 */
	protected static final int MAX = 1000;
	
	/**
	 * Bound to the default realm current when the enum is first initialized, and every change
	 * below is routed through that realm.
	 */
	private final WritableList eventList = new WritableList(Realm.getDefault(), new LinkedList<TimeEventTuple>(), TimeEventTuple.class);

	private boolean running;
	
	public WritableList getEventList() {
		return eventList;
	}
	
	public boolean isRunning() {
		return running;
	}
	
	public void startRecording() {
		ResourcesPlugin.getWorkspace().addResourceChangeListener(this);
		running = true;
	}
	
	public void stopRecording() {
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(this);
		running = false;
	}
	
	@Override
	public void resourceChanged(final IResourceChangeEvent event)
	{
		String threadName = Thread.currentThread().getName();
		Job currentJob = Job.getJobManager().currentJob();
		ISchedulingRule currentRule = Job.getJobManager().currentRule();
	    // A new Throwable is created without throwing, only to capture the stack of the notifying
	    // thread.
	    final TimeEventTuple tuple = new TimeEventTuple(event, threadName, currentJob, currentRule, new Throwable());
		// Notifications can come on any thread, so the change runs through the list's realm rather
		// than in place.
		eventList.getRealm().exec(new Runnable() {
			@Override
			public void run() {
				// keep the list below MAX entries, newest first
				for (int i = eventList.size(); i >= MAX; i--) {
					eventList.remove(i - 1);
				}
				eventList.add(0, tuple);
			}	
		});
	}
	
	public void clear() {
		eventList.getRealm().exec(new Runnable() {
			@Override
			public void run() {
				eventList.clear();
			}	
		});
	}

	/* toString() override */
	@Override
	public String toString() {
		return getClass().getName() + " (singleton)"; //$NON-NLS-1$
	}
	
	
	/**
	 *  A recorded resource change event together with its context.
	 * 
	 */
	public static final class TimeEventTuple {
		public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss.SSS"); //$NON-NLS-1$

		public Date time = new Date();
		public SoftReference<IResourceChangeEvent> event;
		public String stackTrace;
		public String threadName;
		public String currentRule;
		public String currentJob;
		
		/* Constructors */
		public TimeEventTuple(final IResourceChangeEvent event,
				final String threadName, final Job currentJob, final ISchedulingRule currentRule, Throwable throwable) {
			// The SoftReference lets the garbage collector reclaim the event under memory
			// pressure, while the strings kept alongside survive.
			this.event = new SoftReference<>(event);
			this.threadName = threadName;
			this.stackTrace = getStackTrace(throwable);
			if (currentJob != null) {
				// Stores the job's text followed by its class's canonical name in parentheses; it
				// stays null when no job is running.
				this.currentJob = MessageFormat.format("{0} ({1})", currentJob, currentJob.getClass().getCanonicalName());  //$NON-NLS-1$
			}
			if (currentRule != null) {
				this.currentRule = currentRule.toString();
			}
		}
		
		/* toString() override */
		@Override
		public String toString() {
			String timeStr = TIME_FORMAT.format(time);
			final StringBuilder sb = new StringBuilder(timeStr);
			sb.append(": ").append(event); //$NON-NLS-1$
			return sb.toString();
		}
		
		// transform throwable stack trace into a string	
		private String getStackTrace(Throwable throwable) {
			StringWriter stringWriter = new StringWriter();
			PrintWriter writer = new PrintWriter(stringWriter);
			throwable.printStackTrace(writer);
			return stringWriter.toString();
		}
		
	}
}
