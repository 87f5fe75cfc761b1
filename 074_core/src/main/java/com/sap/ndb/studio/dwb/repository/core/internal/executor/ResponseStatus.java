/*
 * Turns a repository error code, cause and argument into an Eclipse status. Code 0 gives OK
 * severity and the platform OK message; any other code gives ERROR severity and a localized
 * message from composeMessage. ResponseStatus is a MultiStatus so that statuses for single error
 * entries can be added to it, and ResponseChildStatus is that single-entry form. Both classes
 * store a null cause or argument as an empty string and append the argument to toString.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.sap.ndb.studio.dwb.repository.core.executor.IResponseStatus;
import com.sap.ndb.studio.dwb.repository.core.internal.i18n.Messages;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * The status of a response.
 * 
 */
public final class ResponseStatus extends MultiStatus implements IResponseStatus {
    
    /**
     * Code 0 with no argument; Response uses this as its status when none is given.
     */
    public static final IResponseStatus OK_STATUS = new ResponseStatus(0, Status.OK_STATUS.getMessage());
    
    private String cause;
    private String argument;
    
    /**
     * Constructor with argument set to null.
     * 
     * @see org.eclipse.core.runtime.MultiStatus
     */
	public ResponseStatus(int code, String cause) {
	    this(code, cause, null);
	}
	
	/**
	 * Constructor with default status object settings.
	 * 
	 * @see org.eclipse.core.runtime.MultiStatus
	 */
	public ResponseStatus(int code, String cause, String argument) {
		
		// With code 0 the cause and argument are left out of the message, so (0, "x", "y") still
		// shows the OK message while getCause returns "x".
		super("com.sap.ndb.studio.dwb.repository.core", 
		        code, 
		        (code == 0) ? Status.OK_STATUS.getMessage() : composeMessage(code, cause, argument), 
		        null);

		// The MultiStatus constructor starts at OK severity, so a non-zero code is raised to ERROR
		// here before any child is added.
		setSeverity((code == 0) ? IStatus.OK : IStatus.ERROR);
		setCause(cause);
		setArgument(argument);
	}

    public String getCause() {
        return cause;
    }

    public String getArgument() {
        return argument;
    }
    
    protected void setCause(String cause) {
        // Null is stored as an empty string, so getCause never returns null; setArgument keeps the
        // same rule.
        if (cause == null) {
            this.cause = "";
        } else {
            this.cause = cause;
        }
    }

    protected void setArgument(String argument) {
        if (argument == null) {
            this.argument = "";
        } else {
            this.argument = argument;
        }
    }

    public String toString() {
        StringBuffer buf = new StringBuffer(super.toString());
        buf.append(" argument= ");
        buf.append(argument);
        return buf.toString();
    }
    
    /**
     * An empty argument counts as absent and picks the shorter message; for example code 5, cause
     * "c", argument "" formats ResponseStatusMessage_xmsg with "c" and 5.
     */
    private static String composeMessage(int code, String cause, String argument) {
        String message = null;
        if (argument != null && argument.length() > 0) {
            message = MessageFormat.format(Messages.ResponseStatusMessageWithArgument_xmsg, cause, code, argument);
        } else {
            message = MessageFormat.format(Messages.ResponseStatusMessage_xmsg, cause, code);
        }
        return message;
    }

    /* ------------------------------------------------------------------------------
     * 
     * Special execution status object class
     * 
     * ------------------------------------------------------------------------------ */
        
    /**
     * A child status is the status of a response details entry.
     */
    static final class ResponseChildStatus extends Status implements IResponseStatus {
        private String cause;
        private String argument;
        
        /**
         * Constructor with default status object settings.
         * 
         * @see org.eclipse.core.runtime.Status
         */
        ResponseChildStatus(int code, String cause, String argument) {
            // This Status constructor takes severity, plugin id and message but no code, so the
            // code is set right after with setCode.
            super((code == 0) ? IStatus.OK : IStatus.ERROR, 
                  "com.sap.ndb.studio.dwb.repository.core", 
                  (code == 0) ? Status.OK_STATUS.getMessage() : composeMessage(code, cause, argument));

            super.setCode(code);
            setCause(cause);
            setArgument(argument);
        }

        public final String getCause() {
            return cause;
        }

        public final String getArgument() {
            return argument;
        }
        
        protected final void setCause(String cause) {
            if (cause == null) {
                this.cause = "";
            } else {
                this.cause = cause;
            }
        }

        protected final void setArgument(String argument) {
            if (argument == null) {
                this.argument = "";
            } else {
                this.argument = argument;
            }
        }

        /**
         * Adds the same argument suffix as the outer class, so parent and child statuses print
         * alike.
         */
        public final String toString() {
            StringBuffer buf = new StringBuffer(super.toString());
            buf.append(" argument= ");
            buf.append(argument);
            return buf.toString();
        }
    }
}
