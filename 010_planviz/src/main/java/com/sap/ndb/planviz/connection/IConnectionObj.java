/*
 * Serializable object with a get/set link to a parent IConnectionObj.
 */
package com.sap.ndb.planviz.connection;

import java.io.Serializable;

public interface IConnectionObj extends Serializable{

	public IConnectionObj getParent();

	public void setParent(IConnectionObj parent);
}
