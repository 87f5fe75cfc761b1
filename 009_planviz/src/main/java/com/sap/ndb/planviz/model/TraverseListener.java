/*
 * A Runnable that also takes a number of alternatives through a setter.
 */
package com.sap.ndb.planviz.model;

public interface TraverseListener extends Runnable
{
	public void setNumberOfAlternative(int numberOfAlternative);
}
