package com.sap.ndb.studio.common.operation;

/**
 * An operation publisher which publishes operations to subscribers.
 * 
 */
public interface IOperationPublisher {

	/**
	 * Implemented both by OperationPublisher and by the subscribers it finds as services.
	 */
	void aboutToRun(IOperation operation);

	void done(IOperation operation);

}
