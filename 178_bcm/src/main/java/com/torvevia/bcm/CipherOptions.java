package com.torvevia.bcm;

/**
 * The settings of a package encryption: the cipher, and either the IV to use with a raw key, or
 * the password-based derivation (PBE algorithm, salt and iteration count) that turns the key given
 * into the cipher key and IV. The IV and salt are kept as the caller's array with an offset and a
 * size; they are not copied.
 * <p>
 * Options read back from a package header by an {@link OptionReader} hold what the package was
 * written with.
 */
public class CipherOptions {

	/**
	 * Options for a raw key without an IV: ECB ciphers need none, and for the other modes the
	 * package encrypter makes a random one.
	 */
	public CipherOptions(CipherAlg cipherAlg) {
		cipherAlg_ = cipherAlg;
		pbeAlg_ = PBEAlg.PBE_NONE;
	}

	/**
	 * Options for a raw key and the IV iv[ivOffset, ivOffset + ivSize).
	 */
	public CipherOptions(CipherAlg cipherAlg, byte[] iv, int ivOffset, int ivSize) {
		this(cipherAlg);
		setIV(iv, ivOffset, ivSize);
	}

	/**
	 * Options for a password from which the cipher key and IV are derived with the salt
	 * pbeSalt[saltOffset, saltOffset + saltSize) and the given number of iterations.
	 */
	public CipherOptions(byte[] pbeSalt, int saltOffset, int saltSize, int pbeIterationCount, PBEAlg pbeAlg,
			CipherAlg cipherAlg) {
		this(cipherAlg);
		pbeAlg_ = pbeAlg;
		pbeIterationCount_ = pbeIterationCount;
		setPBESalt(pbeSalt, saltOffset, saltSize);
	}

	public CipherAlg getCipherAlgorithm() {
		return cipherAlg_;
	}

	public void setCipherAlgorithm(CipherAlg cipherAlg) {
		cipherAlg_ = cipherAlg;
	}

	public PBEAlg getPBEAlgorithm() {
		return pbeAlg_;
	}

	public void setPBEAlgorithm(PBEAlg pbeAlg) {
		pbeAlg_ = pbeAlg;
	}

	/**
	 * Whether the key is a password to derive the cipher key and IV from, that is whether a PBE
	 * algorithm other than PBE_NONE is set.
	 */
	public boolean isUsingPBE() {
		return (pbeAlg_ != null) && (pbeAlg_ != PBEAlg.PBE_NONE);
	}

	public int getPBEIterationCount() {
		return pbeIterationCount_;
	}

	public void setPBEIterationCount(int pbeIterationCount) {
		pbeIterationCount_ = pbeIterationCount;
	}

	/**
	 * Sets the IV to iv[ivOffset, ivOffset + ivSize); a null iv clears it.
	 */
	public void setIV(byte[] iv, int ivOffset, int ivSize) {
		iv_ = iv;
		ivOffset_ = (iv == null) ? 0 : ivOffset;
		ivSize_ = (iv == null) ? 0 : ivSize;
	}

	/**
	 * The array holding the IV, or null when none is set.
	 */
	public byte[] getIV() {
		return iv_;
	}

	public int getIVOffset() {
		return ivOffset_;
	}

	public int getIVSize() {
		return ivSize_;
	}

	/**
	 * Sets the salt to salt[saltOffset, saltOffset + saltSize); a null salt clears it.
	 */
	public void setPBESalt(byte[] salt, int saltOffset, int saltSize) {
		salt_ = salt;
		saltOffset_ = (salt == null) ? 0 : saltOffset;
		saltSize_ = (salt == null) ? 0 : saltSize;
	}

	/**
	 * The array holding the salt, or null when none is set.
	 */
	public byte[] getPBESalt() {
		return salt_;
	}

	public int getPBESaltOffset() {
		return saltOffset_;
	}

	public int getPBESaltSize() {
		return saltSize_;
	}

	/**
	 * The number of extra data buffers attached to the options. None of the package versions in
	 * this library (1, 3 and 4) carries extra data buffers and these options have no way to attach
	 * one, so the count is always 0; versions 3 and 4 test it to refuse options that would carry
	 * any.
	 */
	public int getNumExtraDataBuffers() {
		return 0;
	}

	private CipherAlg cipherAlg_;
	private PBEAlg pbeAlg_;
	private int pbeIterationCount_;
	private byte[] iv_;
	private int ivOffset_;
	private int ivSize_;
	private byte[] salt_;
	private int saltOffset_;
	private int saltSize_;
}
