/*
 * Object whose string form is the localized Messages.CONTINUE_XMSG text.
 */
package com.sap.ndb.studio.modeler.base.util;

import com.sap.ndb.studio.modeler.base.i18n.Messages;

public class Continue {
	public String toString() { 
		return Messages.CONTINUE_XMSG; 
	}
}
