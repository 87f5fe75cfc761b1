/*
 * Stand-in for the IDE support information collector: the interface its providers implement
 * and the exception they throw.
 */
package com.sap.ide.support.collector;

/**
 * Thrown by a provider whose data cannot be produced; names the provider and keeps the cause.
 */
public class InformationProviderException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String providerId;

	public InformationProviderException(String providerId, Throwable cause) {
		super("Information provider " + providerId + " failed: " + (cause != null ? cause.getMessage() : null), cause); //$NON-NLS-1$ //$NON-NLS-2$
		this.providerId = providerId;
	}

	/** The id of the provider that failed. */
	public String getProviderId() {
		return providerId;
	}
}
