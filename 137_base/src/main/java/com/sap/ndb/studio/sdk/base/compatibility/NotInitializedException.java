package com.sap.ndb.studio.sdk.base.compatibility;

/**
 * Indicates that the operation cannot be performed since the service is not initialized
 */
public class NotInitializedException extends Exception {
	/**
	 * FeatureCompatibilityCheckerService catches this and reports the feature as unsupported.
	 */
	public NotInitializedException(Throwable cause) {
		super(cause);
	}

	public NotInitializedException() {
	}
}
