/*
 * Warns when an operator's name equals ceDebugPop, ignoring case. Such a match records a
 * calc-engine debug-mode pattern against that operator's id, with no details text. Null operators
 * and operators whose name is the literal UNDEFINED yield no issue, and the finish step records
 * nothing.
 */
package com.sap.ndb.hampton.planviz.analysis;

import com.sap.ndb.hampton.planviz.analysis.pattern.CalcEngineDebugModePattern;
import com.sap.ndb.hampton.planviz.analysis.pattern.Pattern;
import com.sap.ndb.planviz.model.operator.IOperator;

public class OperatorNameDetector implements IssueDetector {
    
    private static final String CE_DEBUG_POP = "ceDebugPop"; //$NON-NLS-1$

    /* (non-Javadoc)
     * @see com.sap.ndb.hampton.planviz.analysis.IssueDetector#detect(com.sap.ndb.hampton.planviz.analysis.AnalyserContext, com.sap.ndb.planviz.model.operator.IOperator)
     */
    @Override
    public boolean detect(AnalyserContext context, IOperator op) {
    	boolean result = false;
    	
    	if(op == null)
    		return result;
    	
        String name = context.getOperatorInfo().getName(op);
        // The UNDEFINED check comes before the name comparison, so such operators are never
        // matched.
        if (name.equals("UNDEFINED"))
            return result;

        if(name.equalsIgnoreCase(CE_DEBUG_POP)) {
        	Pattern pattern = new CalcEngineDebugModePattern();
        	// Null details make the resulting Issue print as an empty string; no time is set on
        	// this pattern.
        	context.addIssue(IssueType.WARN_CALC_ENGINE_DEBUG_MODE, null, pattern, context.getOperatorInfo().getId(op));
        	result = true;
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.hampton.planviz.analysis.IssueDetector#finish(com.sap.ndb.hampton.planviz.analysis.AnalyserContext)
     */
    @Override
    public boolean finish(AnalyserContext context) {
        /* nothing to do */
        return false;
    }

}
