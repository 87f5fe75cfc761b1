/*
 * Encrypts SECRET into a package with a random key and IV, each sized by BCM for the chosen
 * algorithm, then checks that decryptPkg returns SECRET with that key and throws a BCMException
 * when given a changed key or a shortened package.
 */
package com.torvevia.bcm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torvevia.bcm.exception.BCMException;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * Credentials are stored as encrypted packages that carry their own cipher options and IV, as
 * the metadata import does it.
 */
class BCMPackageTest {

	private static final byte[] SECRET = "user:secret".getBytes(StandardCharsets.UTF_8);

	@Test
	void packageDecryptsWithItsKeyOnly() throws BCMException {
		CipherAlg alg = CipherAlg.AES_128_CFB128;
		byte[] key = BCM.random(BCM.getCipherKeySize(alg));
		byte[] iv = BCM.random(BCM.getCipherIVSize(alg));

		byte[] pkg = BCM.encryptPkg(SECRET, key, new CipherOptions(alg, iv, 0, iv.length));

		assertArrayEquals(SECRET, BCM.decryptPkg(pkg, key));
		byte[] otherKey = key.clone();
		// XOR with 0xFF flips every bit of the first byte, so otherKey differs from key in exactly
		// one byte.
		otherKey[0] ^= (byte) 0xFF;
		assertThrows(BCMException.class, () -> BCM.decryptPkg(pkg, otherKey));
	}

	@Test
	void damagedPackageIsRejected() throws BCMException {
		CipherAlg alg = CipherAlg.AES_256_CBC;
		byte[] key = BCM.random(BCM.getCipherKeySize(alg));
		byte[] iv = BCM.random(BCM.getCipherIVSize(alg));
		byte[] pkg = BCM.encryptPkg(SECRET, key, new CipherOptions(alg, iv, 0, iv.length));

		// Dropping the last byte of an otherwise valid package must make decryptPkg throw.
		byte[] truncated = java.util.Arrays.copyOf(pkg, pkg.length - 1);
		assertThrows(BCMException.class, () -> BCM.decryptPkg(truncated, key));
	}
}
