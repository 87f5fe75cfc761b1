/*
 * Represents a function value that is parsed like any other object reference. It is displayed by
 * its source text when the payload carried one, and by the word "function" otherwise.
 */
package com.sap.ndb.studio.debugger.common.crossfire.variables;

import com.sap.ndb.studio.debugger.common.controller.IDbgController;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.IDebugFactory;

import java.util.Map;

public class CFFunctionReference extends CFObjectReference {

    public CFFunctionReference(Map<String, Object> json, IDebugFactory values_Factory_) {
        super( json, values_Factory_ );
    }

    public CFFunctionReference(Map<String, Object> json, IDebugFactory values_Factory_, IDbgController controller) {
        super( json, values_Factory_, controller );
    }

    public static final String FUNCTION = "function";

    /**
     * Example: a payload whose source entry is "function f(){}" displays that text, while one
     * without a source entry displays "function".
     */
    @Override
    public final String getValueString() {
        if ( source() != null ) {
            return source();
        }
        return FUNCTION;
    }

    @Override
    public final String getReferenceTypeName() {
        return FUNCTION;
    }

}
