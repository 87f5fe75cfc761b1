/*
 * Base for this debugger's model elements: each holds the debug target it belongs to, reports a
 * fixed model identifier, and reaches its launch through that target.
 */
package com.sap.ndb.studio.xse.debugger.core.model;

import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IDebugTarget;

public class XSDBGDebugElement extends AbstractDebugElement {
	XSDBGDebugTarget mTarget;
	protected XSDBGDebugElement( XSDBGDebugTarget target){	
		mTarget = target;
	}
	
	@Override
	public IDebugTarget getDebugTarget() {
		return mTarget;
	}

	/**
	 * returns the unique model identifier string for the debugger
	 */
	@Override
	public final String getModelIdentifier() {
		return "com.sap.ndb.studio.xse.debugger.model";
	}

	@Override
	public ILaunch getLaunch() {
      	return getDebugTarget().getLaunch();
	}
	
}
