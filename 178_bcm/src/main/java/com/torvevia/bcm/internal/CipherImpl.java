package com.torvevia.bcm.internal;

import com.torvevia.bcm.BCM;
import com.torvevia.bcm.BlockStream;
import com.torvevia.bcm.CipherAlg;
import com.torvevia.bcm.CipherOptions;
import com.torvevia.bcm.DigestAlg;
import com.torvevia.bcm.HMAC;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.BufferTooSmall;
import com.torvevia.bcm.exception.UnexpectedData;
import com.torvevia.bcm.exception.UnexpectedError;
import com.torvevia.bcm.exception.UsageError;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric cipher context: a BlockStream that encrypts or decrypts with the JCE cipher for a
 * CipherAlg. The JSAFE library offers no symmetric cipher here, so the JDK's does the work. Like the
 * other contexts it is initialized on construction, finish() leaves it to be initialized again, and
 * clearSensitiveData() wipes the key for good.
 */
public final class CipherImpl implements BlockStream {

	/**
	 * @param key the key; its first BCM.getCipherKeySize(alg) bytes are used
	 * @param iv the IV; its first BCM.getCipherIVSize(alg) bytes are used, none for ECB
	 * @param encrypt true to encrypt, false to decrypt
	 */
	public CipherImpl(byte[] key, int keyOffset, int keySize, byte[] iv, int ivOffset, int ivSize, CipherAlg alg,
			boolean encrypt) throws BCMException {
		BcmRsaLib.CheckStartupErrors();
		Common.validateInputBuffer(key, keyOffset, keySize, "Cipher key"); //$NON-NLS-1$
		Common.validateInputBuffer(iv, ivOffset, ivSize, "Cipher IV"); //$NON-NLS-1$
		int keyLength = BCM.getCipherKeySize(alg);
		int ivLength = BCM.getCipherIVSize(alg);
		if (keySize < keyLength) {
			throw new UsageError("Cipher key of " + keySize + " bytes is too short; " + alg + " needs " + keyLength + ".", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					null);
		}
		if (ivSize < ivLength) {
			throw new UsageError("Cipher IV of " + ivSize + " bytes is too short; " + alg + " needs " + ivLength + ".", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					null);
		}
		String transformation = (String) AlgInfo.getCipherAlgorithmInfo(alg, AlgInfo.CipherInfo.STRING, 0);
		keyAlgorithm_ = transformation.substring(0, transformation.indexOf('/'));
		key_ = Arrays.copyOfRange(key, keyOffset, keyOffset + keyLength);
		iv_ = (ivLength == 0) ? null : Arrays.copyOfRange(iv, ivOffset, ivOffset + ivLength);
		encrypt_ = encrypt;
		try {
			cipher_ = Cipher.getInstance(transformation);
		} catch (GeneralSecurityException x) {
			throw new UnexpectedError(x);
		}
		init();
	}

	/**
	 * Makes the cipher for a package: with a PBE algorithm in the options the key is a password,
	 * and the cipher key and IV are derived from it with PBKDF2 over the options' salt and
	 * iteration count; otherwise the key and the options' IV are used as they are.
	 */
	static CipherImpl createPkgCipher(byte[] key, int keyOffset, int keySize, CipherOptions options, boolean encrypt)
			throws BCMException {
		CipherAlg alg = options.getCipherAlgorithm();
		if (!options.isUsingPBE()) {
			return new CipherImpl(key, keyOffset, keySize, options.getIV(), options.getIVOffset(), options.getIVSize(),
					alg, encrypt);
		}
		Common.validateInputBuffer(options.getPBESalt(), options.getPBESaltOffset(), options.getPBESaltSize(),
				"PBE salt"); //$NON-NLS-1$
		if (options.getPBEIterationCount() < 1) {
			throw new UsageError("The PBE iteration count must be at least 1.", null); //$NON-NLS-1$
		}
		int keyLength = BCM.getCipherKeySize(alg);
		int ivLength = BCM.getCipherIVSize(alg);
		DigestAlg prf = (DigestAlg) AlgInfo.getPBEAlgorithmInfo(options.getPBEAlgorithm(), AlgInfo.PBEInfo.DIGEST);
		byte[] derived = pbkdf2(prf, key, keyOffset, keySize, options.getPBESalt(), options.getPBESaltOffset(),
				options.getPBESaltSize(), options.getPBEIterationCount(), keyLength + ivLength);
		try {
			return new CipherImpl(derived, 0, keyLength, derived, keyLength, ivLength, alg, encrypt);
		} finally {
			Arrays.fill(derived, (byte) 0);
		}
	}

	/**
	 * PKCS #5 v2 PBKDF2 (RFC 8018) with HMAC over the given digest: block i of the output is U1 xor
	 * ... xor Uc, where U1 = HMAC(password, salt || i) and Uj = HMAC(password, Uj-1).
	 */
	private static byte[] pbkdf2(DigestAlg prf, byte[] password, int passwordOffset, int passwordSize, byte[] salt,
			int saltOffset, int saltSize, int iterations, int outputSize) throws BCMException {
		if (passwordSize == 0) {
			throw new UsageError("The PBE password is empty.", null); //$NON-NLS-1$
		}
		HMAC hmac = new HMACImpl(password, passwordOffset, passwordSize, prf);
		int digestSize = BCM.getDigestSize(prf);
		byte[] output = new byte[outputSize];
		byte[] u = new byte[digestSize];
		byte[] t = new byte[digestSize];
		byte[] blockIndex = new byte[4];
		try {
			for (int block = 1, written = 0; written < outputSize; block++) {
				blockIndex[0] = (byte) (block >>> 24);
				blockIndex[1] = (byte) (block >>> 16);
				blockIndex[2] = (byte) (block >>> 8);
				blockIndex[3] = (byte) block;
				hmac.init();
				hmac.update(salt, saltOffset, saltSize);
				hmac.update(blockIndex, 0, blockIndex.length);
				hmac.finish(u, 0, u.length);
				System.arraycopy(u, 0, t, 0, digestSize);
				for (int j = 1; j < iterations; j++) {
					hmac.init();
					hmac.update(u, 0, u.length);
					hmac.finish(u, 0, u.length);
					for (int k = 0; k < digestSize; k++) {
						t[k] ^= u[k];
					}
				}
				int n = Math.min(digestSize, outputSize - written);
				System.arraycopy(t, 0, output, written, n);
				written += n;
			}
			return output;
		} finally {
			hmac.clearSensitiveData();
			Arrays.fill(u, (byte) 0);
			Arrays.fill(t, (byte) 0);
		}
	}

	@Override
	public void init() throws BCMException {
		state_ = State.Uninitialized;
		if (key_ == null) {
			throw new UsageError("Trying to reinitialize a finalized cipher context.", null); //$NON-NLS-1$
		}
		try {
			SecretKeySpec key = new SecretKeySpec(key_, keyAlgorithm_);
			int mode = encrypt_ ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
			if (iv_ == null) {
				cipher_.init(mode, key);
			} else {
				cipher_.init(mode, key, new IvParameterSpec(iv_));
			}
		} catch (GeneralSecurityException x) {
			throw new UnexpectedError(x);
		}
		state_ = State.Initialized;
	}

	@Override
	public int update(byte[] output, int outputOffset, int outputSize, byte[] input, int inputOffset, int inputSize)
			throws BCMException {
		Common.validateInputBuffer(input, inputOffset, inputSize, "Cipher input"); //$NON-NLS-1$
		// getNextUpdateOutputSize also rejects a context that is not initialized.
		Common.validateBufferSize(output, outputOffset, outputSize, getNextUpdateOutputSize(inputSize),
				"Cipher output"); //$NON-NLS-1$
		int written = 0;
		if (inputSize > 0) {
			try {
				written = cipher_.update(input, inputOffset, inputSize, output, outputOffset);
			} catch (ShortBufferException x) {
				throw new BufferTooSmall("Cipher output buffer is too small.", x); //$NON-NLS-1$
			}
		}
		state_ = State.Updated;
		return written;
	}

	@Override
	public int finish(byte[] output, int outputOffset, int outputSize) throws BCMException {
		Common.validateBufferSize(output, outputOffset, outputSize, getFinalOutputSize(), "Cipher output"); //$NON-NLS-1$
		try {
			if (output == null) {
				return cipher_.doFinal().length;
			}
			return cipher_.doFinal(output, outputOffset);
		} catch (IllegalBlockSizeException x) {
			if (encrypt_) {
				throw new UsageError("The input of a cipher without padding must fill whole cipher blocks.", x); //$NON-NLS-1$
			}
			throw new UnexpectedData("The encrypted data does not fill whole cipher blocks.", x); //$NON-NLS-1$
		} catch (BadPaddingException x) {
			throw new UnexpectedData("The decrypted data is not padded correctly; the key is wrong or the data damaged.", //$NON-NLS-1$
					x);
		} catch (ShortBufferException x) {
			throw new BufferTooSmall("Cipher output buffer is too small.", x); //$NON-NLS-1$
		} finally {
			state_ = State.Uninitialized;
		}
	}

	/**
	 * The JCE's bound for the output of the input held so far plus inputSize bytes.
	 */
	@Override
	public int getNextUpdateOutputSize(int inputSize) throws BCMException {
		if (state_ == State.Uninitialized) {
			throw new UsageError("Uninitialized cipher context being updated.", null); //$NON-NLS-1$
		}
		if (inputSize < 0) {
			throw new UsageError("Negative cipher input size.", null); //$NON-NLS-1$
		}
		return cipher_.getOutputSize(inputSize);
	}

	/**
	 * The JCE's bound for the output of the input held so far, with padding when encrypting.
	 */
	@Override
	public int getFinalOutputSize() throws BCMException {
		if (state_ == State.Uninitialized) {
			throw new UsageError("Cipher context being finalized while uninitialized.", null); //$NON-NLS-1$
		}
		return cipher_.getOutputSize(0);
	}

	/**
	 * Wipes the key and IV; the context cannot be initialized again.
	 */
	public void clearSensitiveData() {
		if (key_ != null) {
			Arrays.fill(key_, (byte) 0);
			key_ = null;
		}
		if (iv_ != null) {
			Arrays.fill(iv_, (byte) 0);
			iv_ = null;
		}
		state_ = State.Uninitialized;
	}

	private enum State {
		Uninitialized, Initialized, Updated
	}

	private State state_ = State.Uninitialized;
	private final Cipher cipher_;
	private final String keyAlgorithm_;
	private final boolean encrypt_;
	private byte[] key_;
	private byte[] iv_;
}
