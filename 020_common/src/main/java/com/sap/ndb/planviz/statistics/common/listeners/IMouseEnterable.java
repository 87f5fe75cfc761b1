/*
 * StatisticsAreaMouseListener calls enter() on any figure implementing this when the mouse moves
 * over it.
 */
package com.sap.ndb.planviz.statistics.common.listeners;

public interface IMouseEnterable {

	public void enter();
}
