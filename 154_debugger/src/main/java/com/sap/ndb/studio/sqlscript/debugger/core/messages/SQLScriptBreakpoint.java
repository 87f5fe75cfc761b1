/*
 * Holds one SQLScript breakpoint for the debug server. It is filled either field by field or from
 * an Eclipse breakpoint's marker attributes. The marker-based constructor records the editor line
 * and a line offset. calculateServerLineFromEditorLine uses that offset to turn an editor line
 * into a server line. isValid checks only that an editor line number was found.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import org.eclipse.core.resources.IMarker;
import org.eclipse.debug.core.model.IBreakpoint;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolConstants;

public final class SQLScriptBreakpoint
{
    /**
     * Marks a missing line; it equals the -1 default read from the marker when the line-number
     * attribute is absent.
     */
    public final static int SQLDBG_INVALID_LINE_NUM = -1;
    
    public int handle;
    public int id;
    public String namespace;
    public String name;
    public int version;
    public String language;
    public String type;
    public int serverLineNumber;
    public int editorLineNumber;
    public String condition;
    public int code;
    public String message;
    public String status;
    public String location;
    public String sourceVersion;
    public int deltaLine;
    public String systemHostName;
    public String cause;
    public String set;
    
    public SQLScriptBreakpoint() {}

    public SQLScriptBreakpoint(IBreakpoint sourceBreakpoint) {
		// A null breakpoint leaves every field at its Java default, 0 for numbers and null for
		// strings.
		if (sourceBreakpoint == null) {
			return;
		}
		// Each getAttribute call returns its second argument when the marker lacks that attribute,
		// so every field below gets a defined value.
		this.editorLineNumber = sourceBreakpoint.getMarker().getAttribute(IMarker.LINE_NUMBER, -1);
		this.handle = sourceBreakpoint.getMarker().getAttribute("handle", 0); //$NON-NLS-1$
		// The namespace attribute key is shared with the protocol constants, while the other keys
		// are literals.
		this.namespace = sourceBreakpoint.getMarker().getAttribute(ProtocolConstants.NAMESPACE, "_SYS_BIC");
		this.name = sourceBreakpoint.getMarker().getAttribute("name", ""); //$NON-NLS-1$
		this.language = sourceBreakpoint.getMarker().getAttribute("language", "sql");
		this.type = "line";
		this.condition = null;
		
		// A delta of -1 (no attribute) tells calculateServerLineFromEditorLine to apply no offset.
		this.deltaLine = sourceBreakpoint.getMarker().getAttribute("delta_line", -1);
		this.systemHostName = sourceBreakpoint.getMarker().getAttribute("system_host_name", ""); //$NON-NLS-1$
	}

	public boolean isValid() {
		boolean isValid = false;
		if (this.editorLineNumber != SQLDBG_INVALID_LINE_NUM) {
			isValid = true;
		}
		return isValid;
	}

    /**
     * Convert EDITOR line number (scripts can be adjusted on server side)
     * @param editorLineNumber
     * @return server line number
     */
    public int calculateServerLineFromEditorLine(int editorLineNumber) 
    {
        int serverLineNumber = editorLineNumber;
    	if (this.deltaLine >= 0) {
    	    serverLineNumber = editorLineNumber - this.deltaLine;
    	}
    	if (serverLineNumber <= 0) {
    		serverLineNumber = 1;
    	}
    	
		return serverLineNumber;
	}

}
