/*
 * Broadcasts operator activation changes: setActive logs at debug level, then notifies
 * java.util.Observable observers with an active or inactive state object wrapping the operator.
 * Instances come only from newInstance.
 */
package com.sap.ndb.planviz.model.operator;

import com.sap.ndb.planviz.model.state.ActiveOperatorState;
import com.sap.ndb.planviz.model.state.InactiveOperatorState;

import java.util.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OperatorFacade extends Observable {

	private static final Logger logger = LoggerFactory.getLogger(OperatorFacade.class.getName());
    
    public static OperatorFacade newInstance() {
        return new OperatorFacade();
    }

    private OperatorFacade() {
    }
    
    public void setActive(IOperator operator, boolean active) {
        if (logger.isDebugEnabled()) {
            logger.debug(active + " - " + operator.hashCode() + ":" + operator);
        }
        // Must precede notifyObservers, which otherwise notifies nobody.
        setChanged();
        notifyObservers(active ? new ActiveOperatorState(operator) : new InactiveOperatorState(operator));
    }
}
