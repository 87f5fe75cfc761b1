/*
 * Stand-in for the RSA BSAFE Crypto-J (JSAFE) library: every JSAFE_* class hands its work to the
 * JDK's Java Cryptography Architecture, so what is hashed, signed and agreed is real.
 */
package com.rsa.jsafe;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.util.Locale;

/**
 * A random source served by a JCE SecureRandom: the X9.31 and other DRBG names map to the JDK's
 * NIST SP 800-90A "DRBG", "SHA1Random" to "SHA1PRNG".
 */
public class JSAFE_SecureRandom extends SecureRandom {

	private static final long serialVersionUID = 1L;

	private final Source source;

	private JSAFE_SecureRandom(Source source) {
		super(source, source.random.getProvider());
		this.source = source;
	}

	/**
	 * @param algorithm the JSAFE random name, e.g. "X931Random-6"
	 * @param device the device list; it must name "Java"
	 * @return a JSAFE_SecureRandom
	 */
	public static SecureRandom getInstance(String algorithm, String device) throws NoSuchAlgorithmException {
		if (!Jce.isJavaDevice(device)) {
			throw new NoSuchAlgorithmException("Device \"" + device + "\" is not available; only the \"Java\" device is."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return new JSAFE_SecureRandom(new Source(SecureRandom.getInstance(jceName(algorithm))));
	}

	private static String jceName(String algorithm) {
		String name = algorithm.trim().toUpperCase(Locale.ENGLISH);
		if (name.startsWith("X931") || name.contains("DRBG") || name.startsWith("FIPS186")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return "DRBG"; //$NON-NLS-1$
		}
		if (name.startsWith("SHA1RANDOM")) { //$NON-NLS-1$
			return "SHA1PRNG"; //$NON-NLS-1$
		}
		return algorithm.trim();
	}

	/** Reseeds from the platform's entropy source. */
	public void autoseed() {
		try {
			source.random.reseed();
		} catch (UnsupportedOperationException e) {
			source.random.setSeed(source.random.generateSeed(32));
		}
	}

	/** Drops the generator's state by replacing it with a freshly seeded one of the same kind. */
	public void clearSensitiveData() {
		try {
			source.random = SecureRandom.getInstance(source.random.getAlgorithm(), source.random.getProvider());
		} catch (NoSuchAlgorithmException e) {
			// The algorithm came from this provider; the old generator is reseeded instead.
			source.random.setSeed(source.random.generateSeed(32));
		}
	}

	/** Hands every request to the JCE generator, which clearSensitiveData may replace. */
	private static final class Source extends SecureRandomSpi {

		private static final long serialVersionUID = 1L;

		private SecureRandom random;

		Source(SecureRandom random) {
			this.random = random;
		}

		@Override
		protected void engineSetSeed(byte[] seed) {
			random.setSeed(seed);
		}

		@Override
		protected void engineNextBytes(byte[] bytes) {
			random.nextBytes(bytes);
		}

		@Override
		protected byte[] engineGenerateSeed(int numBytes) {
			return random.generateSeed(numBytes);
		}
	}
}
