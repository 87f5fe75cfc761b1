package com.torvevia.bcm;

/**
 * Symmetric cipher algorithms: cipher, key size in bits and mode. ECB and CBC constants pad the
 * data automatically (PKCS #5); the _NoPad constants do not, so their input must fill whole cipher
 * blocks. CFB and OFB constants work as stream ciphers and need no padding.
 * <p>
 * A package stores the cipher by its ordinal and key agreement mixes the ordinal into the derived
 * key, so new constants are only ever added at the end.
 */
public enum CipherAlg {
	/** The recommended cipher, AES-256 in CBC mode. */
	CIPHER_DEFAULT,
	AES_128_ECB,
	AES_192_ECB,
	AES_256_ECB,
	AES_128_CBC,
	AES_192_CBC,
	AES_256_CBC,
	AES_128_CFB128,
	AES_192_CFB128,
	AES_256_CFB128,
	AES_128_OFB128,
	AES_192_OFB128,
	AES_256_OFB128,
	DES_EDE3_ECB,
	DES_EDE3_CBC,
	DES_EDE3_CFB64,
	DES_EDE3_OFB64,
	AES_128_ECB_NoPad,
	AES_128_CBC_NoPad,
	AES_192_ECB_NoPad,
	AES_192_CBC_NoPad,
	AES_256_ECB_NoPad,
	AES_256_CBC_NoPad,
	DES_EDE3_ECB_NoPad,
	DES_EDE3_CBC_NoPad
}
