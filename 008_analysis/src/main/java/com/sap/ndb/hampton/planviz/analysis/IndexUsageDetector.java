/*
 * Flags operators whose inverted-index detail reads "no index existing" (ignoring case) and whose
 * exclusive execution time is at least 100 ms. For each such operator it records a warning with an
 * inverted-index pattern that carries that time. Basic, BETWEEN, IN and LIKE predicate operators
 * are spared when their summary text calls an SQL function, judged by the same test the predicate
 * detector uses. The finish step records nothing.
 */
package com.sap.ndb.hampton.planviz.analysis;

import com.sap.ndb.hampton.common.time.TUNIT;
import com.sap.ndb.hampton.planviz.DetailsKey;
import com.sap.ndb.hampton.planviz.analysis.pattern.InvertedIndexNotExistingPattern;
import com.sap.ndb.hampton.planviz.analysis.pattern.Pattern;
import com.sap.ndb.planviz.model.operator.IOperator;

public class IndexUsageDetector implements IssueDetector {
	
	private static final String NO_INDEX_EXISTING = "no index existing";
	private static final String NOT_USED = "not used";
	private static final String BASIC_PREDICATE_POP = "Basic Predicate";
	private static final String BETWEEN_PREDICATE_POP = "BETWEEN Predicate";
	private static final String IN_PREDICATE_POP = "IN Predicate";
	private static final String LIKE_PREDICATE_POP = "LIKE Predicate";

    /* (non-Javadoc)
     * @see com.sap.ndb.hampton.planviz.analysis.IssueDetector#detect(com.sap.ndb.hampton.planviz.analysis.AnalyserContext, com.sap.ndb.planviz.model.operator.IOperator)
     */
    @Override
    public boolean detect(AnalyserContext context, IOperator op) {
        IssueType issueType = null;
        String detail, node_name;
        boolean result = false;

        /* nothing to do */
        if (op == null)
            return result;

        /* ### Check Inverted Index usage ### */
        detail = context.getOperatorInfo().getDetail(op, DetailsKey.InvertedIndex.toString());
        // Operators without an inverted-index detail are not examined further.
        if(detail == null)
            return result;

        /* Get node runtime */
        double time = context.getOperatorInfo().getExecutedTime(op).getExclusive().getValueAs(TUNIT.msecs);

        // Hard cutoff on exclusive time in milliseconds: 99.9 returns false, while 100.0 goes on
        // to the detail check.
        if(time < 100.0)
            return result;

        // Only this detail value sets an issue type; any other detail leaves issueType null, so
        // the method returns false.
        if(detail.equalsIgnoreCase(NO_INDEX_EXISTING))
            issueType = IssueType.WARN_NO_INDEX_EXISTING;

        if(issueType != null) {

            /* Filter certain predicates on certain sql functions */
            node_name = context.getOperatorInfo().getName(op);
            // A name equal to the literal UNDEFINED is excluded first; for the four predicate
            // names, a summary accepted by PredicateDetector.usesSqlFunction ends the check with
            // no issue, while a null summary does not suppress it.
            if(!node_name.equals("UNDEFINED") &&
                    (node_name.equalsIgnoreCase(BASIC_PREDICATE_POP) ||
                    	node_name.equalsIgnoreCase(BETWEEN_PREDICATE_POP) ||
                    	node_name.equalsIgnoreCase(IN_PREDICATE_POP) ||
                    	node_name.equalsIgnoreCase(LIKE_PREDICATE_POP))) {

                String summary = context.getOperatorInfo().getInfo(op);
                if(summary != null) {
                    // The summary must be non-null here because usesSqlFunction converts it to a
                    // char array.
                    if(PredicateDetector.usesSqlFunction(summary))
                        return result;
                }
            }

            Pattern pattern = new InvertedIndexNotExistingPattern();
            pattern.setPatternTime(time);
            // The detail text becomes the issue's details, and the operator id is its only
            // affected id.
            context.addIssue(issueType, detail, pattern, context.getOperatorInfo().getId(op));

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
