package com.sap.ndb.planviz.model.relationship;

import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;

/**
 * An interface to be implemented by relationships between operators.
 */
public interface IRelationship {

    /**
     * Returns the source operator in the relationship.
     *
     * @return The source operator.
     */
    IOperator getSource();

    /**
     * Returns the destination operator in the relationship.
     *
     * @return The destination operator.
     */
    IOperator getDest();

    /**
     * Returns the source operand of a relationship.
     */
    OperatorSource getSourceOps();

    /**
     * Returns the destination of a relationship.
     */
    OperatorSource getDestOps();

    /**
     * Implementations may ignore setHidden, as AbstractRelationship does, so isHidden then stays
     * false.
     */
    boolean isHidden();

    void setHidden(boolean isHidden);

    /**
     * This is false in AbstractRelationship until setCritical(true) is called.
     */
    boolean isCritical();

    void setCritical(boolean isCritical);
}
