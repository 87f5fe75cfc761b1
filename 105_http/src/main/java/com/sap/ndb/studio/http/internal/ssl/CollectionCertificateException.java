/*
 * Bundles the failures of several trust checks into one certificate exception. Its message,
 * localized message and stack trace are each built by joining those of the wrapped exceptions in
 * list order.
 */
package com.sap.ndb.studio.http.internal.ssl;

import com.sap.ndb.studio.dwb.core.util.StringUtil;

import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class CollectionCertificateException extends CertificateException {

	private static final long serialVersionUID = 1L;
	
	private final List<Exception> exceptions;

	
	
	/**
	 * Construct an CollectionCertificateException.
	 * 
	 * @param exceptions
	 */
	CollectionCertificateException(List<Exception> exceptions) {
		// A null list becomes an empty list, so the loops below never see null. With no wrapped
		// exceptions, each getter returns an empty string or an empty array.
		this.exceptions = (null != exceptions ? exceptions : Collections.<Exception> emptyList());
	}

	
	/*
	 * @see java.lang.Throwable#getMessage()
	 */
	@Override public String getMessage() {
        StringBuilder builder = new StringBuilder(512);
		// Each wrapped message is followed by a line separator, so causes with messages "a" and
		// "b" give "a", separator, "b", separator. A null message is appended as the text "null".
		for (Exception exception : this.exceptions)
			builder.append(exception.getMessage()).append(StringUtil.NEW_LINE);
		return builder.toString();
	}
	
	/* 
	 * @see java.lang.Throwable#getLocalizedMessage()
	 */
	public String getLocalizedMessage() {
        StringBuilder builder = new StringBuilder(512);
		for (Exception exception : this.exceptions)
			builder.append(exception.getLocalizedMessage()).append(StringUtil.NEW_LINE);
		return builder.toString();
	}
	
    /* 
     * @see java.lang.Throwable#getStackTrace()
     */
    public StackTraceElement[] getStackTrace() {
        List<StackTraceElement> elements = new LinkedList<StackTraceElement>();
        // The stack traces of all wrapped exceptions are joined in list order. The trace captured
        // where this exception was created is not part of the result.
        for (final Exception exception : this.exceptions) {
            final StackTraceElement[] stacks = exception.getStackTrace();
            if (null != stacks)
                for (StackTraceElement element : stacks)
                    elements.add(element);
        }
        return elements.toArray(new StackTraceElement[elements.size()]);
    }
	

}
