package com.sap.ndb.studio.xse.debugger.core.launching;

import com.sap.ndb.studio.xse.debugger.core.model.XSDBGStackFrame;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.sourcelookup.AbstractSourceLookupParticipant;

/**
 * The XS JavaScript debugger source look-up participant.
 */
public class XSDBGSourceLookupParticipant extends AbstractSourceLookupParticipant {

	/**
	 * Computes a unique name for source file lookup.
	 */
	public final String getSourceName(Object object) throws CoreException {
		// Use file name to find source
		if (object instanceof XSDBGStackFrame)
			return ((XSDBGStackFrame) object).getSourceName();
		else
			return null;
	}

}
