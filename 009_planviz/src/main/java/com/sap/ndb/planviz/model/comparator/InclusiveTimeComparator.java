/*
 * Orders plan children by their operators' inclusive execution time, largest first. Each ChildObj
 * id is looked up in the PlanModel, and the time is read from the operator's OperatorSource.
 * Children whose operator or source is not found compare as equal to any other child.
 */
package com.sap.ndb.planviz.model.comparator;

import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.ChildObj;

import java.util.Comparator;

/**
 * Inclusive time comparator.
 */
public class InclusiveTimeComparator implements Comparator<ChildObj> {

    private final PlanModel model;

    /**
     * Constructor.
     * 
     * @param model
     *            Plan model
     */
    public InclusiveTimeComparator(PlanModel model) {
        this.model = model;
    }

    @Override
    public int compare(ChildObj o1, ChildObj o2) {

        IOperator op1 = model.getOperator(o1.getId());
        IOperator op2 = model.getOperator(o2.getId());

        if (op1 == null || op2 == null) {
            return 0;
        }

        OperatorSource source1 = op1.getOperatorSource();
        OperatorSource source2 = op2.getOperatorSource();

        if (source1 == null || source2 == null) {
            return 0;
        }

        // The comparison is reversed to sort in descending order: times 50 and 20 give -1, so the
        // 50 child comes before the 20 child.
        if (source1.getInclusiveExecutionTime() > source2.getInclusiveExecutionTime()) {
            return -1;
        } else if (source1.getInclusiveExecutionTime() < source2.getInclusiveExecutionTime()) {
            return 1;
        }

        return 0;
    }
}
