package com.sap.ndb.studio.lcm.upd.util.error;

/**
 * A checked exception tagged with an {@link IErrorKey}, so that callers can tell the kind of
 * failure apart without parsing its message.
 */
public class KeyedException extends Exception {

	private static final long serialVersionUID = -1404361290741582361L;

	private final IErrorKey errorKey;

	/**
	 * @param pErrorKey
	 *            the failure's category
	 * @param pMsg
	 *            the failure's text
	 */
	public KeyedException(final IErrorKey pErrorKey, final String pMsg) {
		super(pMsg);
		this.errorKey = pErrorKey;
	}

	/**
	 * @param pErrorKey
	 *            the failure's category
	 * @param pMsg
	 *            the failure's text
	 * @param pCause
	 *            the underlying failure
	 */
	public KeyedException(final IErrorKey pErrorKey, final String pMsg, final Throwable pCause) {
		super(pMsg, pCause);
		this.errorKey = pErrorKey;
	}

	/**
	 * @return the key given when the exception was built
	 */
	public IErrorKey getErrorKey() {
		return errorKey;
	}
}
