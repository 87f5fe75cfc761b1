package com.sap.ndb.studio.common.operation;

/**
 * This singleton class provides the thread group shared by all operation
 * worker threads.
 * 
 */
public class OperationManager {

	private volatile static OperationManager instance = null;

	/**
	 * A single group holds the worker threads of every OperationQueue. It is created on first use.
	 */
	private static volatile ThreadGroup threadGroup = null;

	private OperationManager() {
	}

	/**
	 * Both static methods lock the class, so concurrent first calls create only one object.
	 */
	synchronized public static OperationManager getInstance() {
		if (instance == null) {
			instance = new OperationManager();
		}
		return instance;
	}

	/**
	 * Called by OperationQueue when creating its worker threads.
	 * 
	 * @return a ThreadGroup that contains all worker threads (OperationThreads)
	 */
	synchronized public static ThreadGroup getThreadGroup() {
		if (threadGroup == null) {
			threadGroup = new ThreadGroup("OperationThreadGroup"); //$NON-NLS-1$
		}
		return threadGroup;
	}

}
