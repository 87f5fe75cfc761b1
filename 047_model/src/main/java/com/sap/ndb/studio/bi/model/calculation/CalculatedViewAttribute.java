/*
 * View attribute computed from a formula, with an optional comment and an expression language that
 * can be left unset.
 */
package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.bi.model.datafoundation.ICalculated;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;

public interface CalculatedViewAttribute extends ViewAttribute, ICalculated {
    @Override
    String getFormula();
    @Override
    void setFormula(String value);

    CommentProperties getComment();
    void setComment(CommentProperties value);
    
    ExpressionLanguage getExpressionLanguage();

    void setExpressionLanguage(ExpressionLanguage value);

    /**
     * unset and isSet let a missing language be told apart from one set explicitly.
     */
    void unsetExpressionLanguage();

    boolean isSetExpressionLanguage();
}
