/*
 * Gives the SQL adapter its own publisher type without adding any behavior.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.adapters;

import com.sap.ndb.studio.debugger.common.unifieddebugger.notifications.AbstractUnifiedDebuggerPublisher;

public class SQLScriptDbgUnifiedDebuggerPublisher extends AbstractUnifiedDebuggerPublisher {

}
