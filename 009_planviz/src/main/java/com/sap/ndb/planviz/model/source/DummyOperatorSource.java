/*
 * A placeholder operator of UNKNOWN type with a given id and name. Its executed output cardinality
 * stays -1 until it is set.
 */
package com.sap.ndb.planviz.model.source;

import com.sap.ndb.planviz.model.operator.OperatorType;

public class DummyOperatorSource extends OperatorSource {

    long executedOutputCardinality = -1;

    public DummyOperatorSource(String id, String name) {
        super(id, name, OperatorType.UNKNOWN);
    }

    public void setExecutedOutputCardinality(long value) {
        executedOutputCardinality = value;
    }

    public long getExecutedOutputCardinality() {
        return executedOutputCardinality;
    }
}
