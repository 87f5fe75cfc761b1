package com.sap.ndb.studio.sql.model.accesscontrol;

import org.eclipse.emf.common.util.EList;

/**
 * The instances of this interface are used to define the value list definition of a database hierarchy level using
 * an enumeration of values (in contrast to range values).
 */
public interface ListValueFilter extends ValueFilter {

    /**
     * Each operand is one enumerated value rather than a range bound.
     */
    EList<ValueFilterOperand> getOperands();
    
}
