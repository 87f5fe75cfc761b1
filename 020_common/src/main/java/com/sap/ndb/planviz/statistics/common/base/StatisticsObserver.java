/*
 * Forwards a selected GroupPair to every registered java.util.Observer.
 */
package com.sap.ndb.planviz.statistics.common.base;

import com.sap.ndb.planviz.model.chart.IOperatorSelectable;

import java.util.Observable;

public class StatisticsObserver extends Observable
{
    public void select(GroupPair<IOperatorSelectable> groupPair)
    {
        // Without setChanged, Observable.notifyObservers would notify no one.
        setChanged();

        notifyObservers(groupPair);
    }
}
