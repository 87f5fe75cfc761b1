package com.torvevia.bcm;

/**
 * Message digest algorithms. DIGEST_DEFAULT stands for the recommended digest (SHA-256).
 */
public enum DigestAlg {
	/** The recommended digest, SHA-256. */
	DIGEST_DEFAULT,
	/** SHA-1, 20 bytes. */
	SHA1,
	/** SHA-224, 28 bytes. */
	SHA224,
	/** SHA-256, 32 bytes. */
	SHA256,
	/** SHA-384, 48 bytes. */
	SHA384,
	/** SHA-512, 64 bytes. */
	SHA512
}
