package com.sap.ndb.studio.rndexpressioneditor;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

/**
 * Validator must not allow to continue if it returns null or not IMessage.OK.
 */
public interface IValidator {

    /**
     * 
     * Validation of whole configuration is responsibility of the caller<br/>
     * It is possible to accept warning messages here.
     * 
     * @param config
     * @param expression
     * @return
     */
    public IStatusMessage validate(Object config, String expression);

}
