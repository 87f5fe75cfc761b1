package com.sap.ndb.studio.tools.common.query.executer;

/**
 * A factory for creating QueryExecution objects.
 */
public class QueryExecutionFactory {

	private static IQueryExecuter m_instance = null;

	/**
	 * The only purpose of the constructor is to fill the static instance; the factory object
	 * itself is discarded.
	 */
	private QueryExecutionFactory() {
	    m_instance = new QueryExecution();
	}

	/**
	 * Gets the single instance of QueryExecutionFactory.
	 *
	 * @return single instance of QueryExecutionFactory
	 */
	public static IQueryExecuter getInstance() {

        // An instance passed to setInstance is kept. setInstance(null) makes the next call build a
        // new QueryExecution.
        if(m_instance == null) {
        	new QueryExecutionFactory();
        }
        return m_instance;
	}
	
	/**
	 * Sets the single instance of QueryExecutionFactory.
	 *
	 * @param obj the new instance
	 */
	public static void setInstance(IQueryExecuter obj) {
		m_instance = obj;
	}
}
