package com.torvevia.bcm;

import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UsageError;
import com.torvevia.bcm.internal.AlgInfo;
import com.torvevia.bcm.internal.BcmRsaLib;
import com.torvevia.bcm.internal.DigesterImpl;
import com.torvevia.bcm.internal.Pkg;

/**
 * Entry point of the BCM crypto layer: random numbers, algorithm sizes, digest contexts, and the
 * package encryption that wraps encrypted data with everything needed to decrypt it again (the
 * algorithms, the IV or PBE salt, and an integrity check) so that only the key has to be kept.
 */
public final class BCM {

	private BCM() {
	}

	/**
	 * size random bytes from the library's shared random number generator.
	 */
	public static byte[] random(int size) throws BCMException {
		if (size < 0) {
			throw new UsageError("Negative number of random bytes requested.", null); //$NON-NLS-1$
		}
		byte[] bytes = new byte[size];
		BcmRsaLib.getPRNG().nextBytes(bytes);
		return bytes;
	}

	/**
	 * A random number from 0 to Integer.MAX_VALUE.
	 */
	public static int random() throws BCMException {
		return BcmRsaLib.getPRNG().nextInt() & Integer.MAX_VALUE;
	}

	/**
	 * A new digest context, ready for update().
	 */
	public static Digester createDigester(DigestAlg alg) throws BCMException {
		return new DigesterImpl(alg);
	}

	/**
	 * The size in bytes of a digest of the algorithm.
	 */
	public static int getDigestSize(DigestAlg alg) throws UsageError {
		return ((Integer) AlgInfo.getDigestAlgorithmInfo(alg, AlgInfo.DigestInfo.SIZE)).intValue();
	}

	/**
	 * The size in bytes of a key for the cipher.
	 */
	public static int getCipherKeySize(CipherAlg alg) throws UsageError {
		return ((Integer) AlgInfo.getCipherAlgorithmInfo(alg, AlgInfo.CipherInfo.MINKEY_SIZE, 0)).intValue();
	}

	/**
	 * The size in bytes of the cipher's IV; 0 for ECB.
	 */
	public static int getCipherIVSize(CipherAlg alg) throws UsageError {
		return ((Integer) AlgInfo.getCipherAlgorithmInfo(alg, AlgInfo.CipherInfo.IV_SIZE, 0)).intValue();
	}

	/**
	 * The cipher's block size in bytes; 1 for the stream modes CFB and OFB.
	 */
	public static int getCipherBlockSize(CipherAlg alg) throws UsageError {
		return ((Integer) AlgInfo.getCipherAlgorithmInfo(alg, AlgInfo.CipherInfo.BLOCK_SIZE, 0)).intValue();
	}

	/**
	 * Whether the cipher pads its input to whole blocks itself.
	 */
	public static boolean isCipherAutoPadded(CipherAlg alg) throws UsageError {
		return ((Boolean) AlgInfo.getCipherAlgorithmInfo(alg, AlgInfo.CipherInfo.IS_AUTO_PADDED, 0)).booleanValue();
	}

	/**
	 * The size in bytes of a salt for the password-based derivation; 0 for PBE_NONE.
	 */
	public static int getPBESaltSize(PBEAlg alg) throws UsageError {
		return ((Integer) AlgInfo.getPBEAlgorithmInfo(alg, AlgInfo.PBEInfo.SALT_SIZE)).intValue();
	}

	/**
	 * The size in bytes of a signature of the algorithm.
	 */
	public static int getSignatureSize(SignatureAlg alg) throws UsageError {
		return ((Integer) AlgInfo.getSigAlgorithmInfo(alg, AlgInfo.SigInfo.SIZE)).intValue();
	}

	/**
	 * The largest output that encrypting inputSize bytes with the options makes.
	 *
	 * @param asPackage true for a whole package made by encryptPkg (version, header, encrypted
	 *            content and footer), false for the cipher's output alone
	 */
	public static int getMaxEncryptedSize(int inputSize, CipherOptions options, boolean asPackage)
			throws BCMException {
		if (options == null) {
			throw new UsageError("No cipher options given.", null); //$NON-NLS-1$
		}
		if (asPackage) {
			return Pkg.getMaxPkgSize(inputSize, options);
		}
		return ((Integer) AlgInfo.getCipherAlgorithmInfo(options.getCipherAlgorithm(),
				AlgInfo.CipherInfo.MAXOUTPUT_ENCRYPT, inputSize)).intValue();
	}

	/**
	 * Encrypts the input into a package that decryptPkg opens with the same key. With a PBE
	 * algorithm in the options the key is a password; otherwise it is the cipher key. A missing IV
	 * or salt is made at random.
	 */
	public static byte[] encryptPkg(byte[] input, byte[] key, CipherOptions options) throws BCMException {
		return Pkg.encrypt(input, 0, (input == null) ? 0 : input.length, key, 0, (key == null) ? 0 : key.length,
				options);
	}

	/**
	 * Decrypts a package made by encryptPkg and checks its integrity.
	 *
	 * @return the content
	 * @throws com.torvevia.bcm.exception.UnexpectedData when the package is damaged or the key is
	 *             wrong
	 */
	public static byte[] decryptPkg(byte[] input, byte[] key) throws BCMException {
		return Pkg.decrypt(input, 0, (input == null) ? 0 : input.length, key, 0, (key == null) ? 0 : key.length);
	}
}
