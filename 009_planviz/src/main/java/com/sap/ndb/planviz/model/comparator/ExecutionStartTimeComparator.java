/*
 * Orders plan children by when their operators began executing, earliest first. Each ChildObj id
 * is looked up in the PlanModel to get its operator, then its OperatorSource, and the two start
 * timestamps are compared; a missing link at any step makes the pair compare as equal.
 */
package com.sap.ndb.planviz.model.comparator;

import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.ChildObj;

import java.sql.Timestamp;
import java.util.Comparator;

/**
 * Comparator for sorting operators by their execution start time.
 *
 */
public class ExecutionStartTimeComparator implements Comparator<ChildObj> {

    private final PlanModel model;

    /**
     * Constructor.
     *
     * @param model
     *            Plan model
     */
    public ExecutionStartTimeComparator(PlanModel model) {
        this.model = model;
    }

    @Override
    public int compare(ChildObj o1, ChildObj o2) {
        IOperator op1 = model.getOperator(o1.getId());
        IOperator op2 = model.getOperator(o2.getId());

        // If the operator, source or start time is null on either side, control reaches the final
        // return 0, so such a child compares as equal to every other child.
        if (op1 != null && op2 != null) {
            OperatorSource source1 = op1.getOperatorSource();
            OperatorSource source2 = op2.getOperatorSource();

            if (source1 != null && source2 != null) {
                java.sql.Timestamp startTime1 = source1.getStartExecutionTime();
                java.sql.Timestamp startTime2 = source2.getStartExecutionTime();

                if (startTime1 != null && startTime2 != null) {
                    // For example, starts one second apart give -1, so the earlier operator sorts
                    // first; identical instants fall through to 0.
                    if (startTime1.before(startTime2)) {
                        return -1;
                    }
                    if (startTime1.after(startTime2)) {
                        return 1;
                    }
                }
            }
        }
        return 0;
    }
}
