package com.torvevia.bcm;

/**
 * RSA signature algorithms: modulus size in bits and digest, with PKCS #1 v1.5 padding.
 */
public enum SignatureAlg {
	/** The recommended signature, RSA 2048 with SHA-256. */
	SIG_DEFAULT,
	SIG_RSA_1024_SHA256,
	SIG_RSA_1024_SHA512,
	SIG_RSA_2048_SHA256,
	SIG_RSA_2048_SHA512,
	SIG_RSA_4096_SHA256,
	SIG_RSA_4096_SHA512
}
