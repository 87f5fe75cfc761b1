/*
 * A pattern with the calc-engine-debug-mode id and the maximum score of 100.
 */
package com.sap.ndb.hampton.planviz.analysis.pattern;

public class CalcEngineDebugModePattern extends Pattern {

	public CalcEngineDebugModePattern() {
		super(PatternId.CALC_ENGINE_DEBUG_MODE_PATTERN);
		score = 100;
	}
}
