package com.sap.ndb.studio.view.model.transformation;

/**
 * @brief Exception class for the case when an unsupported transformation type
 *        is requested.
 */
public class UnsupportedTransformationException extends Exception {
	/**
	 * Carries no message or cause; the exception type alone signals the failure.
	 */
	private static final long serialVersionUID = -7263158867875826608L;
}
