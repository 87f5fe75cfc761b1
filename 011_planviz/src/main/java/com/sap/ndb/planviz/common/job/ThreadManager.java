/*
 * Holds one ThreadManager, created with the nested enum and reached only through
 * Singleton.INSTANCE.getSingleton().
 */
package com.sap.ndb.planviz.common.job;

/**
 * the thread manager singleton
 */
public class ThreadManager {

	/**
	 * singleton
	 */
	public enum Singleton {

		INSTANCE;

		private final static ThreadManager singleton = new ThreadManager();

		private Singleton() {
		}

		public ThreadManager getSingleton() {
			return singleton;
		}
	};

	private ThreadManager() {

	}
}
