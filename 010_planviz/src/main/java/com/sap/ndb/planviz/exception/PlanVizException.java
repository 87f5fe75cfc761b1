/*
 * Holds a PlanVizErrorCode plus optional format arguments and cause, and turns them into
 * user-facing text. Every constructor passes through setErrorCode. getFormattedMessage fills the
 * code's message pattern with the arguments. getMessage also prefixes the numeric id and appends
 * the message of the deepest cause, which unwindException finds.
 */
package com.sap.ndb.planviz.exception;

import java.text.MessageFormat;

/**
 * PlanViz thrown when there is a general failure during execution.
 * 
 */
public class PlanVizException extends Exception {

    private static final long serialVersionUID = 7444309262719266462L;

    private PlanVizErrorCode errorCode;
    /**
     * Arguments for the MessageFormat placeholders in the code's message; null when a constructor
     * without arguments was used.
     */
    private Object[] objects;

    public PlanVizException(PlanVizErrorCode planVizErrorCode) {
        setErrorCode(planVizErrorCode, null);
    }

    public PlanVizException(PlanVizErrorCode planVizErrorCode, Throwable cause) {
        super(cause);
        setErrorCode(planVizErrorCode, null);
    }

    /**
     * Wraps the single argument in a one-element array so it fills placeholder {0}, e.g.
     * NULL_ARGUMENT with "plan" gives "plan cannot be null.".
     */
    public PlanVizException(PlanVizErrorCode errorCode, Object object) {
        setErrorCode(errorCode, new Object[] { object });
    }

    public PlanVizException(PlanVizErrorCode errorCode, Object object, Throwable cause) {
        super(cause);
        setErrorCode(errorCode, new Object[] { object });
    }

    public PlanVizException(PlanVizErrorCode errorCode, Object[] objects) {
        setErrorCode(errorCode, objects);
    }

    public PlanVizException(PlanVizErrorCode errorCode, Object[] objects, Throwable cause) {
        super(cause);
        setErrorCode(errorCode, objects);
    }

    private void setErrorCode(PlanVizErrorCode errorCode, Object[] objects) {
        this.errorCode = errorCode;
        this.objects = objects;
    }

    public PlanVizErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * Return message from error code formatted with Objects
     * 
     * @return Formatted string
     */
    public String getFormattedMessage() {
        // A null or empty array returns the pattern unchanged, so placeholders like {0} stay
        // literal.
        if (objects == null || objects.length == 0) {
            return errorCode.getMessage();
        } else {
            return MessageFormat.format(errorCode.getMessage(), objects);
        }
    }

    @Override
    public String getMessage() {
        // Builds a prefix such as "41: " for FAILED_DUPLICATE_OPERATOR_ID.
        String ERROR = MessageFormat.format("{0}: ", errorCode.getId());
        Throwable rootCause = unwindException(this);

        String msg;
        if (objects == null) {
            if (rootCause == null) {
                msg = errorCode.getMessage();
            } else {
                // A cause without a message falls back to toString, which still shows its class
                // name.
                if (rootCause.getMessage() == null) {
                    msg = errorCode.getMessage() + "\n - " + rootCause.toString();
                } else {
                    msg = errorCode.getMessage() + "\n - " + rootCause.getMessage();
                }
            }
        } else {
            if (rootCause == null) {
                // With arguments but no cause, the formatted text is returned directly, without
                // the id prefix.
                return MessageFormat.format(errorCode.getMessage(), objects);
            } else {
                if (rootCause.getMessage() == null) {
                    msg = MessageFormat.format(errorCode.getMessage(), objects) + "\n - " + rootCause.toString();
                } else {
                    msg = MessageFormat.format(errorCode.getMessage(), objects) + "\n - " + rootCause.getMessage();
                }

            }
        }

        return ERROR + msg;
    }

    /**
     * Recursively follows getCause to the innermost throwable, e.g. this -> SQLException ->
     * IOException yields the IOException; returns null when this exception has no cause.
     */
    public Throwable unwindException(Throwable th) {
        if (th.getCause() != null)
            return unwindException(th.getCause());
        return th == this ? null : th;
    }
}
