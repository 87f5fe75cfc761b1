package com.sap.ndb.planviz.common.job;

import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.exception.PlanVizException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Base of a doubly linked chain of job units. Each unit keeps its own completion flag, and later
 * units can inspect it through their previous link.
 */
public abstract class JobUnit extends Job implements IJobUnit {

	protected JobExecutor executor;

	/** next job unit */
	protected JobUnit next;

	/** previous job unit */
	protected JobUnit previous;

	/** only for plan viz job */
	protected boolean display;

	/** if it is true, loop */
	protected boolean loop;

	/** if true, it is completed */
	private boolean complete;

	/** thread which is belonged to */
	protected Thread groupThread;

	/** exception manager */
	protected ExceptionManager exceptionManager = ExceptionManager.Singleton.INSTANCE
			.getSingleton();

	/** internal job unit */
	protected JobUnit internalJobUnit;

	/** progress monitor */
	protected IProgressMonitor monitor;

	/**
	 * Constructor
	 * 
	 * @param name
	 */
	public JobUnit(String name) {
		super(name);
	}

	/**
	 * @return the executor
	 */
	public JobExecutor getExecutor() {
		return this.executor;
	}

	/**
	 * @param executor
	 *            the executor to set
	 */
	@Override
	public void setExecutor(JobExecutor executor) {
		this.executor = executor;
	}

	/**
	 * @return the display
	 */
	public boolean isDisplay() {
		return this.display;
	}

	/**
	 * @param display
	 *            the display to set
	 */
	public void setDisplay(boolean display) {
		this.display = display;
	}

	/**
	 * @see com.sap.ndb.planviz.common.job.IJobUnit#getNext()
	 */
	@Override
	public JobUnit getNext() {
		return this.next;
	}

	/**
	 * Sets a next job unit to this node and update previous job unit of next job unit
	 * 
	 * @param next
	 *            next job unit of this job unit
	 * @return next job unit set as next
	 */
	public JobUnit setNext(JobUnit next) {
		// The argument must not be null because it is dereferenced. The old next unit keeps its
		// previous link.
		this.next = next;
		next.setPrevious(this);
		// Returning the argument lets calls chain, as in a.setNext(b).setNext(c).
		return next;
	}

	/**
	 * @return the previous
	 */
	public JobUnit getPrevious() {
		return this.previous;
	}

	/**
	 * @param previous
	 *            the previous to set
	 */
	public void setPrevious(JobUnit previous) {
		this.previous = previous;
	}

	/**
	 * @return total work
	 */
	@Override
	public int getTotalWork() {
		// Counts this unit and every unit after it, never the earlier ones. Three units with the
		// default count give 1 + 1 + 1 = 3.
		int total = getNumberOfTasks();
		JobUnit node = this.next;
		while (node != null) {
			total = total + node.getNumberOfTasks();
			node = node.getNext();
		}
		return total;
	}

	/**
	 * each JobUnit override this
	 */
	public boolean preprocess() throws PlanVizException {
		return true;
	}

	public abstract void run() throws PlanVizException;

	/**
	 * each JobUnit override this
	 */
	public void postprocess() {
		// do nothing
	}

	/**
	 * close unresolved connection or commit
	 */
	public void cancelJob() throws PlanVizException {
		// do nothing
	}

	public void rollback() {
		// EMPTY
	}

	public Thread getGroupThread() {
		return this.groupThread;
	}

	public void setGroupThread(Thread thread) {
		this.groupThread = thread;
	}

	/**
	 * @return true if loop
	 */
	public boolean isLoop() {
		return this.loop;
	}

	/**
	 * @param loop
	 */
	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	/**
	 * @return true if the job unit has next one
	 */
	public boolean hasNext() {
		if (next != null) {
			return true;
		}
		return false;
	}

	/**
	 * @return internal job unit
	 */
	public JobUnit getInternalJobUnit() {
		return this.internalJobUnit;
	}

	/**
	 * @return the completed or not
	 */
	public boolean isComplete() {
		return this.complete;
	}

	/**
	 * @param complete
	 *            the completed to set
	 */
	protected void setComplete(boolean complete) {
		this.complete = complete;
	}

	/**
	 * Subclasses override this to weight their share of the total in getTotalWork.
	 */
	protected int getNumberOfTasks() {
		return 1;
	}

	/**
	 * Set monitor of job unit
	 * 
	 * @param monitor
	 *            progress monitor
	 */
	public void setMonitor(IProgressMonitor monitor) {
		this.monitor = monitor;
	}

}
