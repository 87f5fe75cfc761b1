package com.torvevia.bcm.internal;

import com.torvevia.bcm.CipherAlg;
import com.torvevia.bcm.DigestAlg;
import com.torvevia.bcm.PBEAlg;
import com.torvevia.bcm.SignatureAlg;
import com.torvevia.bcm.exception.UsageError;

/**
 * What the library knows about each algorithm: its name for the crypto library and its sizes.
 * Each lookup switches on the case numbers that AlgInfoSwitchMaps assigns to the enum constants;
 * a DEFAULT constant is looked up as the algorithm it stands for, and an algorithm or item without
 * a case number is unknown.
 */
public final class AlgInfo {

	/**
	 * Items known for a cipher.
	 */
	public enum CipherInfo {
		/** (String) the JCE transformation, cipher/mode/padding. */
		STRING,
		/** (Integer) the key size in bytes. */
		MINKEY_SIZE,
		/** (Integer) the IV size in bytes, 0 for ECB. */
		IV_SIZE,
		/** (Integer) the block size in bytes, 1 for the stream modes CFB and OFB. */
		BLOCK_SIZE,
		/** (Integer) the largest output that encrypting the given number of bytes makes. */
		MAXOUTPUT_ENCRYPT,
		/** (Boolean) whether the cipher pads the data itself. */
		IS_AUTO_PADDED,
		/** (Boolean) whether the algorithm is known. */
		VALIDITY
	}

	/**
	 * Items known for a digest.
	 */
	public enum DigestInfo {
		/** (String) the JSAFE digest name. */
		STRING,
		/** (Integer) the digest size in bytes. */
		SIZE,
		/** (Integer) the size in bytes of the blocks the digest works on. */
		BLOCK_SIZE
	}

	/**
	 * Items known for a password-based derivation.
	 */
	public enum PBEInfo {
		/** (Integer) the salt size in bytes, 0 for PBE_NONE. */
		SALT_SIZE,
		/** (DigestAlg) the digest of the HMAC that PBKDF2 uses, null for PBE_NONE. */
		DIGEST,
		/** (String) the name of the derivation. */
		STRING,
		/** (Boolean) whether the algorithm is known. */
		VALIDITY
	}

	/**
	 * Items known for a signature.
	 */
	public enum SigInfo {
		/** (String) the JSAFE signature name, digest/RSA/padding. */
		STRING,
		/** (Integer) the signature size in bytes. */
		SIZE,
		/** (Boolean) whether the key pair is generated with an ANSI X9.31 random source. */
		USES_X931,
		/** (String) the JSAFE key pair algorithm. */
		KEYPAIR_STRING,
		/** (Integer) the modulus size in bits. */
		KEYPAIR_SIZE
	}

	private AlgInfo() {
	}

	/**
	 * The cipher that CIPHER_DEFAULT stands for.
	 */
	public static CipherAlg getDefaultCipherAlg() {
		return CipherAlg.AES_256_CBC;
	}

	/**
	 * The derivation that PBE_DEFAULT stands for.
	 */
	public static PBEAlg getDefaultPBEAlg() {
		return PBEAlg.PKCS5_PBKDF2_SHA256;
	}

	/**
	 * Looks up one item for a cipher.
	 *
	 * @param inputSize the number of bytes to encrypt, used by MAXOUTPUT_ENCRYPT only
	 * @throws UsageError for an unknown cipher or item, or a negative inputSize
	 */
	public static Object getCipherAlgorithmInfo(CipherAlg alg, CipherInfo info, int inputSize) throws UsageError {
		if (info == null) {
			throw new UsageError("No cipher information item given.", null); //$NON-NLS-1$
		}
		if (alg == null) {
			return unknownAlgorithm(info == CipherInfo.VALIDITY, "No cipher algorithm given."); //$NON-NLS-1$
		}
		switch (AlgInfoSwitchMaps.CIPHER_ALG[alg.ordinal()]) {
		case 1:
			return getCipherAlgorithmInfo(getDefaultCipherAlg(), info, inputSize);
		case 2:
			return cipherInfo(info, inputSize, "AES/ECB/PKCS5Padding", 16, 0, 16, true); //$NON-NLS-1$
		case 3:
			return cipherInfo(info, inputSize, "AES/ECB/PKCS5Padding", 24, 0, 16, true); //$NON-NLS-1$
		case 4:
			return cipherInfo(info, inputSize, "AES/ECB/PKCS5Padding", 32, 0, 16, true); //$NON-NLS-1$
		case 5:
			return cipherInfo(info, inputSize, "AES/CBC/PKCS5Padding", 16, 16, 16, true); //$NON-NLS-1$
		case 6:
			return cipherInfo(info, inputSize, "AES/CBC/PKCS5Padding", 24, 16, 16, true); //$NON-NLS-1$
		case 7:
			return cipherInfo(info, inputSize, "AES/CBC/PKCS5Padding", 32, 16, 16, true); //$NON-NLS-1$
		case 8:
			return cipherInfo(info, inputSize, "AES/CFB128/NoPadding", 16, 16, 1, false); //$NON-NLS-1$
		case 9:
			return cipherInfo(info, inputSize, "AES/CFB128/NoPadding", 24, 16, 1, false); //$NON-NLS-1$
		case 10:
			return cipherInfo(info, inputSize, "AES/CFB128/NoPadding", 32, 16, 1, false); //$NON-NLS-1$
		case 11:
			return cipherInfo(info, inputSize, "AES/OFB128/NoPadding", 16, 16, 1, false); //$NON-NLS-1$
		case 12:
			return cipherInfo(info, inputSize, "AES/OFB128/NoPadding", 24, 16, 1, false); //$NON-NLS-1$
		case 13:
			return cipherInfo(info, inputSize, "AES/OFB128/NoPadding", 32, 16, 1, false); //$NON-NLS-1$
		case 14:
			return cipherInfo(info, inputSize, "DESede/ECB/PKCS5Padding", 24, 0, 8, true); //$NON-NLS-1$
		case 15:
			return cipherInfo(info, inputSize, "DESede/CBC/PKCS5Padding", 24, 8, 8, true); //$NON-NLS-1$
		case 16:
			return cipherInfo(info, inputSize, "DESede/CFB64/NoPadding", 24, 8, 1, false); //$NON-NLS-1$
		case 17:
			return cipherInfo(info, inputSize, "DESede/OFB64/NoPadding", 24, 8, 1, false); //$NON-NLS-1$
		case 18:
			return cipherInfo(info, inputSize, "AES/ECB/NoPadding", 16, 0, 16, false); //$NON-NLS-1$
		case 19:
			return cipherInfo(info, inputSize, "AES/CBC/NoPadding", 16, 16, 16, false); //$NON-NLS-1$
		case 20:
			return cipherInfo(info, inputSize, "AES/ECB/NoPadding", 24, 0, 16, false); //$NON-NLS-1$
		case 21:
			return cipherInfo(info, inputSize, "AES/CBC/NoPadding", 24, 16, 16, false); //$NON-NLS-1$
		case 22:
			return cipherInfo(info, inputSize, "AES/ECB/NoPadding", 32, 0, 16, false); //$NON-NLS-1$
		case 23:
			return cipherInfo(info, inputSize, "AES/CBC/NoPadding", 32, 16, 16, false); //$NON-NLS-1$
		case 24:
			return cipherInfo(info, inputSize, "DESede/ECB/NoPadding", 24, 0, 8, false); //$NON-NLS-1$
		case 25:
			return cipherInfo(info, inputSize, "DESede/CBC/NoPadding", 24, 8, 8, false); //$NON-NLS-1$
		default:
			return unknownAlgorithm(info == CipherInfo.VALIDITY, "Unknown cipher algorithm " + alg + "."); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Looks up one item for a digest.
	 *
	 * @throws UsageError for an unknown digest or item
	 */
	public static Object getDigestAlgorithmInfo(DigestAlg alg, DigestInfo info) throws UsageError {
		if ((alg == null) || (info == null)) {
			throw new UsageError("No digest algorithm or information item given.", null); //$NON-NLS-1$
		}
		switch (AlgInfoSwitchMaps.DIGEST_ALG[alg.ordinal()]) {
		case 1:
			return digestInfo(info, "SHA1", 20, 64); //$NON-NLS-1$
		case 2:
			return digestInfo(info, "SHA224", 28, 64); //$NON-NLS-1$
		case 3:
		case 4:
			// DIGEST_DEFAULT is SHA-256.
			return digestInfo(info, "SHA256", 32, 64); //$NON-NLS-1$
		case 5:
			return digestInfo(info, "SHA384", 48, 128); //$NON-NLS-1$
		case 6:
			return digestInfo(info, "SHA512", 64, 128); //$NON-NLS-1$
		default:
			throw new UsageError("Unknown digest algorithm " + alg + ".", null); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Looks up one item for a password-based derivation.
	 *
	 * @throws UsageError for an unknown derivation or item
	 */
	public static Object getPBEAlgorithmInfo(PBEAlg alg, PBEInfo info) throws UsageError {
		if (info == null) {
			throw new UsageError("No PBE information item given.", null); //$NON-NLS-1$
		}
		if (alg == null) {
			return unknownAlgorithm(info == PBEInfo.VALIDITY, "No PBE algorithm given."); //$NON-NLS-1$
		}
		switch (AlgInfoSwitchMaps.PBE_ALG[alg.ordinal()]) {
		case 1:
			return getPBEAlgorithmInfo(getDefaultPBEAlg(), info);
		case 2:
			return pbeInfo(info, "NONE", 0, null); //$NON-NLS-1$
		case 3:
			return pbeInfo(info, "PKCS5V2PBE/HMAC/SHA1", 16, DigestAlg.SHA1); //$NON-NLS-1$
		case 4:
			return pbeInfo(info, "PKCS5V2PBE/HMAC/SHA256", 16, DigestAlg.SHA256); //$NON-NLS-1$
		default:
			return unknownAlgorithm(info == PBEInfo.VALIDITY, "Unknown PBE algorithm " + alg + "."); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Looks up one item for a signature.
	 *
	 * @throws UsageError for an unknown signature or item
	 */
	public static Object getSigAlgorithmInfo(SignatureAlg alg, SigInfo info) throws UsageError {
		if ((alg == null) || (info == null)) {
			throw new UsageError("No signature algorithm or information item given.", null); //$NON-NLS-1$
		}
		switch (AlgInfoSwitchMaps.SIGNATURE_ALG[alg.ordinal()]) {
		case 1:
			return getSigAlgorithmInfo(SignatureAlg.SIG_RSA_2048_SHA256, info);
		case 2:
			return sigInfo(info, "SHA256", 1024); //$NON-NLS-1$
		case 3:
			return sigInfo(info, "SHA512", 1024); //$NON-NLS-1$
		case 4:
			return sigInfo(info, "SHA256", 2048); //$NON-NLS-1$
		case 5:
			return sigInfo(info, "SHA512", 2048); //$NON-NLS-1$
		case 6:
			return sigInfo(info, "SHA256", 4096); //$NON-NLS-1$
		case 7:
			return sigInfo(info, "SHA512", 4096); //$NON-NLS-1$
		default:
			throw new UsageError("Unknown signature algorithm " + alg + ".", null); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static Object cipherInfo(CipherInfo info, int inputSize, String transformation, int keySize, int ivSize,
			int blockSize, boolean autoPadded) throws UsageError {
		switch (AlgInfoSwitchMaps.CIPHER_INFO[info.ordinal()]) {
		case 1:
			return transformation;
		case 2:
			return Integer.valueOf(keySize);
		case 3:
			return Integer.valueOf(ivSize);
		case 4:
			return Integer.valueOf(blockSize);
		case 5:
			if (inputSize < 0) {
				throw new UsageError("Negative input size " + inputSize + " to encrypt.", null); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (autoPadded) {
				// Padding always adds at least one byte, up to a whole block.
				return Integer.valueOf((inputSize / blockSize + 1) * blockSize);
			}
			// A stream mode gives as many bytes as it gets; a block mode without padding is given
			// whole blocks, so the size is rounded up to the next one.
			return Integer.valueOf(((inputSize + blockSize - 1) / blockSize) * blockSize);
		case 6:
			return Boolean.valueOf(autoPadded);
		default:
			// VALIDITY has no case number: an algorithm that got this far is known.
			if (info == CipherInfo.VALIDITY) {
				return Boolean.TRUE;
			}
			throw new UsageError("Unknown cipher information " + info + ".", null); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static Object digestInfo(DigestInfo info, String name, int size, int blockSize) throws UsageError {
		switch (AlgInfoSwitchMaps.DIGEST_INFO[info.ordinal()]) {
		case 1:
			return name;
		case 2:
			return Integer.valueOf(size);
		case 3:
			return Integer.valueOf(blockSize);
		default:
			throw new UsageError("Unknown digest information " + info + ".", null); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static Object pbeInfo(PBEInfo info, String name, int saltSize, DigestAlg digest) throws UsageError {
		switch (AlgInfoSwitchMaps.PBE_INFO[info.ordinal()]) {
		case 1:
			return Integer.valueOf(saltSize);
		case 2:
			return digest;
		case 3:
			return name;
		default:
			// VALIDITY has no case number: an algorithm that got this far is known.
			if (info == PBEInfo.VALIDITY) {
				return Boolean.TRUE;
			}
			throw new UsageError("Unknown PBE information " + info + ".", null); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static Object sigInfo(SigInfo info, String digest, int modulusBits) throws UsageError {
		switch (AlgInfoSwitchMaps.SIG_INFO[info.ordinal()]) {
		case 1:
			return digest + "/RSA/PKCS1Block01Pad"; //$NON-NLS-1$
		case 2:
			return Integer.valueOf(modulusBits / 8);
		case 3:
			// The keys are generated from the shared PRNG; none of these algorithms asks for X9.31
			// key generation.
			return Boolean.FALSE;
		case 4:
			return "RSA"; //$NON-NLS-1$
		case 5:
			return Integer.valueOf(modulusBits);
		default:
			throw new UsageError("Unknown signature information " + info + ".", null); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * An unknown algorithm is answered with false when the question is VALIDITY; any other
	 * question about it is a usage error.
	 */
	private static Object unknownAlgorithm(boolean isValidity, String message) throws UsageError {
		if (isValidity) {
			return Boolean.FALSE;
		}
		throw new UsageError(message, null);
	}
}
