/*
 * Stand-in for the RSA BSAFE Crypto-J (JSAFE) library: every JSAFE_* class hands its work to the
 * JDK's Java Cryptography Architecture, so what is hashed, signed and agreed is real.
 */
package com.rsa.jsafe;

/**
 * Thrown when a JSAFE operation fails: an unknown algorithm, device or key format, bad input, or a
 * failure reported by the JCE, which is then kept as the cause.
 */
public class JSAFE_Exception extends Exception {

	private static final long serialVersionUID = 1L;

	JSAFE_Exception(String message) {
		super(message);
	}

	JSAFE_Exception(String message, Throwable cause) {
		super(message, cause);
	}
}
