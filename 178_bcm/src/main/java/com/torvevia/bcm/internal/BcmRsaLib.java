package com.torvevia.bcm.internal;

import com.rsa.jsafe.JSAFE_SecureRandom;
import com.torvevia.bcm.exception.UnexpectedError;

import java.security.SecureRandom;

/**
 * The link to the RSA JSAFE library. When the class loads it sets up the library's random number
 * generator that every context shares; a failure there is kept, and every context constructor
 * reports it through CheckStartupErrors() instead of working with a broken library.
 */
public final class BcmRsaLib {

	/** JSAFE name of the CTR DRBG (NIST SP 800-90A) random generator. */
	private static final String PRNG_ALGORITHM = "CTRDRBG"; //$NON-NLS-1$

	/** The JSAFE device list: the software implementation. */
	private static final String DEVICE = "Java"; //$NON-NLS-1$

	private static final SecureRandom prng_;

	private static final Throwable startupError_;

	static {
		SecureRandom prng = null;
		Throwable error = null;
		try {
			JSAFE_SecureRandom random = (JSAFE_SecureRandom) JSAFE_SecureRandom.getInstance(PRNG_ALGORITHM, DEVICE);
			random.autoseed();
			prng = random;
		} catch (Exception | LinkageError x) {
			error = x;
		}
		prng_ = prng;
		startupError_ = error;
	}

	private BcmRsaLib() {
	}

	/**
	 * Throws when the library could not be set up when this class loaded.
	 */
	public static void CheckStartupErrors() throws UnexpectedError {
		if (startupError_ != null) {
			throw new UnexpectedError("The RSA crypto library failed to start: " + startupError_.getMessage(), //$NON-NLS-1$
					startupError_);
		}
	}

	/**
	 * The shared, automatically seeded random number generator.
	 */
	public static SecureRandom getPRNG() throws UnexpectedError {
		CheckStartupErrors();
		return prng_;
	}
}
