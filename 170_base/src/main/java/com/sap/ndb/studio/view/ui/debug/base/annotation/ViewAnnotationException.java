/*
 * Checked exception carrying either a wrapped cause or a plain message, so model loading failures
 * share one type.
 */
package com.sap.ndb.studio.view.ui.debug.base.annotation;

public class ViewAnnotationException extends Exception {

    private static final long serialVersionUID = 2284246816276447594L;

    public ViewAnnotationException(Throwable ex) {
        super(ex);
    }

    public ViewAnnotationException(String msg) {
        super(msg);
    }

}
