package com.sap.ndb.planviz.calcview.model.state;

import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calculation Operator Facade.
 */
public class CalcOperatorFacade extends Observable {
	/**
	 * logger.
	 */
	private static final Logger logger = LoggerFactory
			.getLogger(CalcOperatorFacade.class.getName());

	/**
	 * get the instance of the facade.
	 * 
	 * @return the instance of the facade.
	 */
	public static CalcOperatorFacade newInstance() {
		return new CalcOperatorFacade();
	}

	/**
	 * Constructor.
	 */
	private CalcOperatorFacade() {
	}

	/**
	 * Set the operator active state. If the operator is set to active, then its
	 * state is set to active state, or else set it to inactive state.
	 * 
	 * @param operator
	 *            operator
	 * @param active
	 *            active
	 */
	public void setActive(IOperator operator, boolean active) {
		// The changed flag must be set before notifying. Observers receive a state object whose
		// run() adds the operator (active) or removes it (inactive).
		this.setChanged();
		if (active) {
			this.notifyObservers(new ActiveCalcOperatorState(operator));
		} else {
			this.notifyObservers(new InactiveCalcOperatorState(operator));
		}
	}

}
