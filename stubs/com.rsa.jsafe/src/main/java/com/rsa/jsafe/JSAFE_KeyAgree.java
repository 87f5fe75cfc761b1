/*
 * Stand-in for the RSA BSAFE Crypto-J (JSAFE) library: every JSAFE_* class hands its work to the
 * JDK's Java Cryptography Architecture, so what is hashed, signed and agreed is real.
 */
package com.rsa.jsafe;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.KeyAgreement;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;

/**
 * Diffie-Hellman key agreement by the JCE: phase 1 makes this party's key pair and returns its
 * public value, phase 2 takes the other party's public value and returns the shared secret.
 */
public class JSAFE_KeyAgree {

	private static final String DH = "DH"; //$NON-NLS-1$

	private KeyAgreement agreement;

	private DHParameterSpec parameters;

	private SecureRandom random;

	private KeyPair keyPair;

	private JSAFE_KeyAgree(KeyAgreement agreement) {
		this.agreement = agreement;
	}

	/**
	 * @param algorithm "DH"
	 * @param device the device list; it must name "Java"
	 */
	public static JSAFE_KeyAgree getInstance(String algorithm, String device) throws JSAFE_Exception {
		Jce.checkDevice(device);
		if (!DH.equalsIgnoreCase(algorithm)) {
			throw new JSAFE_Exception("Unknown key agreement algorithm " + algorithm); //$NON-NLS-1$
		}
		try {
			return new JSAFE_KeyAgree(KeyAgreement.getInstance(DH));
		} catch (GeneralSecurityException e) {
			throw Jce.wrap("Key agreement is not available", e); //$NON-NLS-1$
		}
	}

	/** Takes the domain parameters; the random source may be null for the JCE's default. */
	public void keyAgreeInit(JSAFE_Parameters parameters, SecureRandom random) throws JSAFE_Exception {
		if (parameters == null) {
			throw new JSAFE_Exception("No DH parameters given."); //$NON-NLS-1$
		}
		this.parameters = parameters.toSpec();
		this.random = random != null ? random : new SecureRandom();
		this.keyPair = null;
	}

	/**
	 * Generates this party's key pair and returns its public value, padded to the length of the
	 * prime.
	 */
	public byte[] keyAgreePhase1() throws JSAFE_Exception {
		if (parameters == null) {
			throw new JSAFE_Exception("keyAgreeInit must be called before phase 1."); //$NON-NLS-1$
		}
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance(DH);
			generator.initialize(parameters, random);
			keyPair = generator.generateKeyPair();
			agreement.init(keyPair.getPrivate(), random);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw Jce.wrap("DH key pair cannot be generated", e); //$NON-NLS-1$
		}
		BigInteger y = ((DHPublicKey) keyPair.getPublic()).getY();
		return Jce.unsigned(y, (parameters.getP().bitLength() + 7) / 8);
	}

	/** Combines the other party's public value with this party's private value. */
	public byte[] keyAgreePhase2(byte[] otherPublicValue, int offset, int length) throws JSAFE_Exception {
		if (keyPair == null) {
			throw new JSAFE_Exception("Phase 1 must run before phase 2."); //$NON-NLS-1$
		}
		BigInteger y = new BigInteger(1, Jce.slice(otherPublicValue, offset, length));
		try {
			PublicKey other = KeyFactory.getInstance(DH)
					.generatePublic(new DHPublicKeySpec(y, parameters.getP(), parameters.getG()));
			agreement.doPhase(other, true);
			return agreement.generateSecret();
		} catch (GeneralSecurityException | IllegalStateException e) {
			throw Jce.wrap("The other party's public value is rejected", e); //$NON-NLS-1$
		}
	}

	/** Forgets the key pair and parameters and drops the private value the JCE holds. */
	public void clearSensitiveData() {
		keyPair = null;
		parameters = null;
		random = null;
		try {
			agreement = KeyAgreement.getInstance(agreement.getAlgorithm(), agreement.getProvider());
		} catch (GeneralSecurityException e) {
			// The algorithm came from this provider; the old instance is kept but its key pair is
			// gone, so phase 2 refuses to run.
		}
	}
}
