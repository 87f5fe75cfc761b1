/*
 * Stand-in for the RSA BSAFE Crypto-J (JSAFE) library: every JSAFE_* class hands its work to the
 * JDK's Java Cryptography Architecture, so what is hashed, signed and agreed is real.
 */
package com.rsa.jsafe;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.RSAKeyGenParameterSpec;

/**
 * Generates an RSA key pair with the JCE's KeyPairGenerator.
 */
public class JSAFE_KeyPair {

	private final KeyPairGenerator generator;

	private boolean initialized;

	private KeyPair keyPair;

	private JSAFE_KeyPair(KeyPairGenerator generator) {
		this.generator = generator;
	}

	/**
	 * @param algorithm "RSA"
	 * @param device the device list; it must name "Java"
	 */
	public static JSAFE_KeyPair getInstance(String algorithm, String device) throws JSAFE_Exception {
		Jce.checkDevice(device);
		if (!"RSA".equalsIgnoreCase(algorithm)) { //$NON-NLS-1$
			throw new JSAFE_Exception("Unknown key pair algorithm " + algorithm); //$NON-NLS-1$
		}
		try {
			return new JSAFE_KeyPair(KeyPairGenerator.getInstance("RSA")); //$NON-NLS-1$
		} catch (GeneralSecurityException e) {
			throw Jce.wrap("Key pair generation is not available", e); //$NON-NLS-1$
		}
	}

	/**
	 * Prepares generation. The generation values are { modulus bits, public exponent } or {
	 * modulus bits, number of primes, public exponent }; only two primes are made. The domain
	 * parameters are not used by RSA and may be null.
	 */
	public void generateInit(JSAFE_Parameters parameters, int[] generationValues, SecureRandom random)
			throws JSAFE_Exception {
		if (generationValues == null || generationValues.length < 2 || generationValues.length > 3) {
			throw new JSAFE_Exception("RSA generation needs the modulus length and the public exponent."); //$NON-NLS-1$
		}
		if (generationValues.length == 3 && generationValues[1] != 2) {
			throw new JSAFE_Exception("Only two-prime RSA keys can be generated."); //$NON-NLS-1$
		}
		int exponent = generationValues[generationValues.length - 1];
		try {
			RSAKeyGenParameterSpec spec = new RSAKeyGenParameterSpec(generationValues[0], BigInteger.valueOf(exponent));
			if (random != null) {
				generator.initialize(spec, random);
			} else {
				generator.initialize(spec);
			}
		} catch (GeneralSecurityException e) {
			throw Jce.wrap("RSA generation values are rejected", e); //$NON-NLS-1$
		}
		keyPair = null;
		initialized = true;
	}

	/**
	 * Prepares generation from a strong random source such as an X9.31 generator. The JCE draws
	 * its primes from that source in the same way as generateInit.
	 */
	public void generateStrongInit(JSAFE_Parameters parameters, int[] generationValues, SecureRandom random)
			throws JSAFE_Exception {
		if (random == null) {
			throw new JSAFE_Exception("Strong key generation needs a random source."); //$NON-NLS-1$
		}
		generateInit(parameters, generationValues, random);
	}

	/** Generates the key pair. */
	public void generate() throws JSAFE_Exception {
		if (!initialized) {
			throw new JSAFE_Exception("generateInit must be called before generate."); //$NON-NLS-1$
		}
		keyPair = generator.generateKeyPair();
	}

	public JSAFE_PublicKey getPublicKey() throws JSAFE_Exception {
		if (keyPair == null) {
			throw new JSAFE_Exception("No key pair has been generated."); //$NON-NLS-1$
		}
		return new JSAFE_PublicKey(keyPair.getPublic());
	}

	public JSAFE_PrivateKey getPrivateKey() throws JSAFE_Exception {
		if (keyPair == null) {
			throw new JSAFE_Exception("No key pair has been generated."); //$NON-NLS-1$
		}
		return new JSAFE_PrivateKey(keyPair.getPrivate());
	}

	/** Forgets the generated key pair. */
	public void clearSensitiveData() {
		keyPair = null;
	}
}
