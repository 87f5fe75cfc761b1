/*
 * Represents an array value. It reuses the object parsing of CFObjectReference unchanged and only
 * reports a different type name, so elements appear as properties built from the payload's map
 * entries.
 */
package com.sap.ndb.studio.debugger.common.crossfire.variables;

import com.sap.ndb.studio.debugger.common.controller.IDbgController;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.IDebugFactory;

import java.util.Map;

public class CFArrayReference extends CFObjectReference {

	public CFArrayReference(Map<String, Object> json, IDebugFactory values_Factory_) {
		super(json, values_Factory_);
	}

	public CFArrayReference(Map<String, Object> json,
			IDebugFactory root, IDbgController controller) {
		super(json, root, controller);
	}

	public static final String ARRAY = "array";

	@Override
	public final String getReferenceTypeName() {
		return ARRAY;
	}

}
