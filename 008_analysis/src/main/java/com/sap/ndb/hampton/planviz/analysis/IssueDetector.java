/*
 * Contract for one analysis rule: detect is called per operator and finish once afterwards, and
 * the implementations here return true when they add an issue.
 */
package com.sap.ndb.hampton.planviz.analysis;

import com.sap.ndb.planviz.model.operator.IOperator;

public interface IssueDetector {
    
    boolean detect(AnalyserContext context, IOperator op);
    
    boolean finish(AnalyserContext context);
    
}
