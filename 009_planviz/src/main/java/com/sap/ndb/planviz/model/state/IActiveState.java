/*
 * Marker subtype of IState that adds no methods; each state class here implements it.
 */
package com.sap.ndb.planviz.model.state;

public interface IActiveState extends IState {
}
