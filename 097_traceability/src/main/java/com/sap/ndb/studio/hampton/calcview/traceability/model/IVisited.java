/*
 * Lets model objects hand themselves to an IVisitor through accept.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.model;

public interface IVisited {
	void accept(IVisitor visitor);
}
