package com.torvevia.bcm;

/**
 * Password-based key derivation algorithms. With PBE_NONE the key is used as it is given; with a
 * PBKDF2 algorithm the key given is a password from which the cipher key and IV are derived with
 * a salt and an iteration count. A package stores the algorithm by its ordinal.
 */
public enum PBEAlg {
	/** The recommended derivation, PBKDF2 with HMAC-SHA-256. */
	PBE_DEFAULT,
	/** No password-based derivation. */
	PBE_NONE,
	/** PKCS #5 v2 PBKDF2 with HMAC-SHA-1. */
	PKCS5_PBKDF2_SHA1,
	/** PKCS #5 v2 PBKDF2 with HMAC-SHA-256. */
	PKCS5_PBKDF2_SHA256
}
