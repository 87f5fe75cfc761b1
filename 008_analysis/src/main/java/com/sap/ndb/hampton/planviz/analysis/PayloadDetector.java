/*
 * Checks operator output cardinalities for two findings. One is a poor row estimate, reported only
 * at the lowest operator of a chain of poor estimates. The other is a Column Search that receives
 * input rows but outputs none. detect tries the estimate check first and stops at the first
 * finding, so one operator gets at most one issue from this detector. Children come from the plan
 * info, with a Column Search Wrapper child replaced by its own children.
 */
package com.sap.ndb.hampton.planviz.analysis;

import com.sap.ndb.hampton.common.time.TUNIT;
import com.sap.ndb.hampton.planviz.OperatorInfo;
import com.sap.ndb.hampton.planviz.PlanInfo;
import com.sap.ndb.hampton.planviz.analysis.pattern.Pattern;
import com.sap.ndb.hampton.planviz.analysis.pattern.PayloadPoorEstimatePattern;
import com.sap.ndb.hampton.planviz.analysis.pattern.PayloadZeroOutputPattern;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.ArrayList;
import java.util.List;

public class PayloadDetector implements IssueDetector {
    
    private static final String COLUMN_SEARCH = "Column Search"; //$NON-NLS-1$
    private static final String COLUMN_SEARCH_WRAPPER = "Column Search Wrapper"; //$NON-NLS-1$

    /* (non-Javadoc)
     * @see com.sap.ndb.hampton.planviz.analysis.IssueDetector#detect(com.sap.ndb.hampton.planviz.analysis.AnalyserContext, com.sap.ndb.planviz.model.operator.IOperator)
     */
    @Override
    public boolean detect(AnalyserContext context, IOperator op) {
        /* nothing to do */
        if (op == null)
            return false;

        // When a poor estimate is reported, the zero-output check is skipped for this operator.
        if(detectPoorEstimate(context, op))
            return true;

        if(detectZeroOutput(context, op))
            return true;

        return false;
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.hampton.planviz.analysis.IssueDetector#finish(com.sap.ndb.hampton.planviz.analysis.AnalyserContext)
     */
    @Override
    public boolean finish(AnalyserContext context) {
        /* nothing to do */
        return false;
    }

    protected boolean detectPoorEstimate(AnalyserContext context, IOperator op) {
        PlanInfo planInfo = context.getPlanInfo();
        OperatorInfo opInfo = context.getOperatorInfo();
        long est_rows, act_rows;

        if(!isPoorEstimate(context, op))
            return false;

        // only report the lowest operator of a chain of poor estimates
        int matchingChildren = 0;
        // Children behind a Column Search Wrapper are inspected in the wrapper's place.
        List<IOperator> children = getPoorEstimateChildren(context, op);
        for(IOperator child : children) {
        	matchingChildren += isPoorEstimate(context, child) ? 1 : 0;
        }
        // A poorly estimated child means the chain continues below, so the issue is left for that
        // child, which is reported when it is visited itself.
        if(matchingChildren > 0)
            return false;

        est_rows = opInfo.getEstimatedOutputCardinality(op);
        act_rows = opInfo.getMaxOutputRows(op);

        Pattern pattern = new PayloadPoorEstimatePattern();
        // Details read as actual rows, then estimated rows in parentheses, for example "25000
        // (10)"; the text has no MessageFormat placeholders.
        context.addIssue(IssueType.WARN_POOR_ESTIMATE, new StringBuilder(String.valueOf(act_rows)).append(" (").append(est_rows).append(")").toString(), pattern, context.getOperatorInfo().getId(op)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        return true;
    }

    protected boolean detectZeroOutput(AnalyserContext context, IOperator op)
    {
        String op_name = context.getOperatorInfo().getName(op);

        // Only operators named Column Search, ignoring case, qualify.
        if(!op_name.equalsIgnoreCase(COLUMN_SEARCH))
            return false;

        // Rows coming in but none going out, such as 500 in and 0 out, give an info issue whose
        // pattern carries the exclusive time in ms.
        if(context.getOperatorInfo().getMaxOutputRows(op) == 0 &&
                		context.getOperatorInfo().getInputRows(op) > 0) {

            /* Get node runtime */
            double node_time = context.getOperatorInfo().getExecutedTime(op).getExclusive().getValueAs(TUNIT.msecs);

            Pattern pattern = new PayloadZeroOutputPattern();
            pattern.setPatternTime(node_time);
            context.addIssue(IssueType.INFO_ZERO_OUTPUT, null, pattern, context.getOperatorInfo().getId(op));
            return true;
        } else
            return false;
    }
    
    /**
     * Builds a duplicate-free list of direct children, replacing each wrapper child with that
     * wrapper's children; only one level of wrapper is unwrapped.
     */
    private List<IOperator> getPoorEstimateChildren(AnalyserContext context, IOperator op) {
        PlanInfo planInfo = context.getPlanInfo();
        OperatorInfo opInfo = context.getOperatorInfo();
        List<IOperator> result = new ArrayList<IOperator>();
        List<IOperator> children = planInfo.getChildren(op);
        for(IOperator child : children) {
        	String childName = opInfo.getName(child);
            if(childName.equalsIgnoreCase(COLUMN_SEARCH_WRAPPER)) {
                List<IOperator> grandChildren = planInfo.getChildren(child);
                for(IOperator grandChild : grandChildren) {
                    addIfNotExists(result, grandChild);
                }
            }
            else {
                addIfNotExists(result, child);
            }
        }
        return result;
    }
    
    /**
     * Compares the larger and the smaller of the estimated and actual row counts. The estimate is
     * poor when the larger count is at least 10000 and either the smaller is 0 or their integer
     * quotient is at least 1000.
     */
    private boolean isPoorEstimate(AnalyserContext context, IOperator op) {
        long est_rows = context.getOperatorInfo().getEstimatedOutputCardinality(op);
        long act_rows = context.getOperatorInfo().getMaxOutputRows(op);

        // estimation and actual output counts are need to be available
        if (est_rows < 0 || act_rows < 0)
            return false;

        long act_rows_old = act_rows;

        // act_rows becomes the larger, est_rows the smaller of both counts
        if (est_rows > act_rows) {
            act_rows = est_rows;
            est_rows = act_rows_old;
        }
        // Below 10000 rows on the larger side nothing is poor, whatever the ratio.
        if (act_rows >= 10000) {
          if (est_rows > 0) {
              // Example: 10000 against 10 gives 1000, so it is poor; 10000 against 11 gives 909 by
              // integer division, so it is not.
              if (((act_rows / est_rows) >= 1000)) {
                  return true;
              }
          } else  if (est_rows == 0) {
              return true;
          }
        }
        return false;
    }
    
    private void addIfNotExists(List<IOperator> list, IOperator element) {
        try {
            // Duplicates are found with indexOf, that is by equals; a null list or element is
            // ignored, and any exception is swallowed.
            if(list != null && element != null && list.indexOf(element) == -1) {
                list.add(element);
            }
        }
        catch(Exception ex) {
        }
    }    

}
