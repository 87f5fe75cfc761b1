/*
 * Argument model object: a VariableElement reference, constant and parameter strings, and
 * BigInteger limit and offset, each read and written through a getter and setter.
 */
package com.sap.ndb.studio.model.data.graph;

import java.math.BigInteger;

import org.eclipse.emf.ecore.EObject;

public interface Argument extends EObject {
    VariableElement getVariableElement();

    void setVariableElement(VariableElement value);

    String getConstant();

    void setConstant(String value);

    String getParameter();

    void setParameter(String value);

    BigInteger getLimit();

    void setLimit(BigInteger value);

    BigInteger getOffset();

    void setOffset(BigInteger value);

}
