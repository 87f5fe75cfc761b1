/*
 * Base class whose single method receives each OperationQueueEvent from a queue.
 */
package com.sap.ndb.studio.common.operation;

public abstract class OperationQueueListener {
	abstract public void handleOperationQueueEvent(OperationQueueEvent event);
}
