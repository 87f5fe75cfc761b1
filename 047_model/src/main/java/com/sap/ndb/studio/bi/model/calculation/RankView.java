package com.sap.ndb.studio.bi.model.calculation;

/**
 * A calculation view that ranks the rows of its input with a window function.
 */
public interface RankView extends CalculationView {

	/**
	 * Returns the value of the '<em><b>Window Function</b></em>' containment reference.
	 */
	WindowFunction getWindowFunction();

	/**
	 * Sets the value of the '{@link #getWindowFunction() <em>Window Function</em>}' containment reference.
	 */
	void setWindowFunction(WindowFunction value);
}
