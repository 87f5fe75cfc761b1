/*
 * Warns about Basic Predicate operators that take a large share of the plan's runtime and whose
 * summary text appears to call an SQL function. The plan's start and end times give the total
 * runtime. The operator's exclusive time must reach both 100 ms and a quarter of that total. The
 * static usesSqlFunction test is shared with the index-usage detector, which uses it to suppress
 * warnings.
 */
package com.sap.ndb.hampton.planviz.analysis;

import com.sap.ndb.hampton.common.time.TUNIT;
import com.sap.ndb.hampton.common.time.Timestamp;
import com.sap.ndb.hampton.planviz.analysis.pattern.PredicateExpensiveSqlFunctionPattern;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PredicateDetector implements IssueDetector {
    
    private static final String BASIC_PREDICATE_POP = "Basic Predicate"; //$NON-NLS-1$
    /**
     * Matches a comparison operator with one space on each side, for example " >= "; without the
     * spaces nothing matches.
     */
    private static final String REGEXP_COMPARISON = " (=|<|>|<=|>=|<>|!=) "; //$NON-NLS-1$
    /**
     * Matches a letter followed by optional spaces and an opening parenthesis, for example "UPPER
     * (" or "f(".
     */
    private static final String REGEXP_SQLFUNCTION = "[A-Za-z] *[(]"; //$NON-NLS-1$
    private static final Pattern regexp_comparison = Pattern.compile(REGEXP_COMPARISON);
    private static final Pattern regexp_sqlfunction = Pattern.compile(REGEXP_SQLFUNCTION);

    /* (non-Javadoc)
     * @see com.sap.ndb.hampton.planviz.analysis.IssueDetector#detect(com.sap.ndb.hampton.planviz.analysis.AnalyserContext, com.sap.ndb.planviz.model.operator.IOperator)
     */
    @Override
    public boolean detect(AnalyserContext context, IOperator op) {
        String name;

        /* nothing to do */
        if (op == null)
            return false;

        name = context.getOperatorInfo().getName(op);
        if (name.equals("UNDEFINED"))
            return false;

        if(!name.equalsIgnoreCase(BASIC_PREDICATE_POP))
            return false;

        if(detectExpensiveSqlFunction(context, op))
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

    protected boolean detectExpensiveSqlFunction(AnalyserContext context, IOperator op) {
        Timestamp plan_start, plan_end;

        plan_start = context.getPlanInfo().getStartTime();
        plan_end = context.getPlanInfo().getEndTime();
        // Compared by identity with the UNDEFINED constant; without both times the runtime share
        // cannot be computed.
        if(plan_start == Timestamp.UNDEFINED || plan_end == Timestamp.UNDEFINED)
            return false;

        // Total plan runtime in milliseconds, used only for the 25 percent share test below.
        double total_time = plan_end.getValueAs(TUNIT.msecs) - plan_start.getValueAs(TUNIT.msecs);

        /* Get node runtime */
        double time = context.getOperatorInfo().getExecutedTime(op).getExclusive().getValueAs(TUNIT.msecs);

        String summary = context.getOperatorInfo().getInfo(op);

        // The summary must be non-null because usesSqlFunction converts it to a char array.
        if(summary == null)
            return false;

        // Example: with a 1000 ms plan, an operator at 300 ms passes (300 >= 100 and 300 >= 250)
        // and its summary is checked, while one at 200 ms fails the share test.
        if((time >= 100.0 && time >= total_time * 0.25) && usesSqlFunction(summary)) {
            com.sap.ndb.hampton.planviz.analysis.pattern.Pattern pattern = new PredicateExpensiveSqlFunctionPattern();
            pattern.setPatternTime(time);
            context.addIssue(IssueType.WARN_EXPENSIVE_SQL_FUNCTION, null, pattern, context.getOperatorInfo().getId(op));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Looks at each comparison in turn. When the parentheses before a comparison balance, the
     * answer is whether there were any. For example, "UPPER(A) = 1" has one pair and returns true,
     * while "A = 1" has none and returns false at once without the fallback. Unbalanced counts, as
     * in "(A = 1)", move on to the next comparison. Only when no comparison balances does the
     * function-call regex decide.
     */
    public static boolean usesSqlFunction(String summary) {
        char[] chars = summary.toCharArray();
        int open = 0, close = 0;

        Matcher match = regexp_comparison.matcher(summary);
        while(match.find()) {
            open = 0;
            close = 0;
            // count parentheses before the comparison operator
            for(int i = 0; i < match.start(); ++i) {
                switch(chars[i]) {
                case '(':
                    open++;
                    break;
                case ')':
                    close++;
                    break;
                default: continue;
                }
            }
            // Returning here skips the regex fallback, even when a function call appears after the
            // comparison.
            if(open == close)
                return open != 0;
        }

        // Reached only when no comparison had balanced parentheses before it, or when there was no
        // comparison at all.
        match = regexp_sqlfunction.matcher(summary);
        if(match.find())
            return true;
        else
            return false;
    }  


}
