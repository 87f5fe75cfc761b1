/*
 * A calculation node that reads one or more inputs and may apply a filter expression, with the
 * filter's language kept beside it.
 */
package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.bi.model.datafoundation.IExpressionBased;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;

import org.eclipse.emf.common.util.EList;

public interface CalculationView extends Node, IExpressionBased {
    /**
     * Each Input names the node it reads from together with its attribute mappings.
     */
    EList<Input> getInput();

    String getFilter();

    void setFilter(String value);

    /**
     * defaultView can be left unset, so absent and false can be told apart.
     */
    boolean isDefaultView();

    void setDefaultView(boolean value);

    void unsetDefaultView();

    boolean isSetDefaultView();
    
    ExpressionLanguage getFilterExpressionLanguage();

    void setFilterExpressionLanguage(ExpressionLanguage value);

    void unsetFilterExpressionLanguage();

    boolean isSetFilterExpressionLanguage();
}
