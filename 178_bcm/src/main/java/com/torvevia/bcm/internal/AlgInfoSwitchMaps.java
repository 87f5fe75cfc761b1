/*
 * Builds eight lookup tables, each turning the ordinal of an enum constant into a case number that
 * counts up from 1 in the order the constants are listed here. Each table is sized from its enum's
 * values(), so every ordinal indexes in range, and a constant given no number keeps the int
 * default 0, which matches none of the numbers assigned. All tables are filled once, during class
 * initialization, in this order: signature, signature info, PBE, PBE info, digest, digest info,
 * cipher, cipher info.
 */
package com.torvevia.bcm.internal;

import com.torvevia.bcm.CipherAlg;
import com.torvevia.bcm.DigestAlg;
import com.torvevia.bcm.PBEAlg;
import com.torvevia.bcm.SignatureAlg;

// Maps enum ordinals to switch case numbers for the switches in AlgInfo;
// constants missing at run time are skipped.
class AlgInfoSwitchMaps {
	/**
	 * Each table is indexed by the ordinal of the enum its name points to; for example,
	 * CIPHER_INFO takes AlgInfo.CipherInfo ordinals and CIPHER_ALG takes CipherAlg ordinals.
	 */
	static final int[] CIPHER_INFO;
	static final int[] CIPHER_ALG;
	static final int[] DIGEST_INFO;
	static final int[] DIGEST_ALG;
	static final int[] PBE_INFO;
	static final int[] PBE_ALG;
	static final int[] SIG_INFO;
	/**
	 * Created at its declaration, so it exists before the static block stores into it; the other
	 * seven final arrays are each assigned exactly once inside the block, as Java's
	 * definite-assignment rule requires.
	 */
	static final int[] SIGNATURE_ALG = new int[SignatureAlg.values().length];

	static {
		// Each constant is set in its own try, so a NoSuchFieldError for one name leaves only that
		// slot at 0 while later assignments still run; one shared try would stop filling the table
		// at the first missing constant.
		try {
			SIGNATURE_ALG[SignatureAlg.SIG_DEFAULT.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			SIGNATURE_ALG[SignatureAlg.SIG_RSA_1024_SHA256.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			SIGNATURE_ALG[SignatureAlg.SIG_RSA_1024_SHA512.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			SIGNATURE_ALG[SignatureAlg.SIG_RSA_2048_SHA256.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			SIGNATURE_ALG[SignatureAlg.SIG_RSA_2048_SHA512.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			SIGNATURE_ALG[SignatureAlg.SIG_RSA_4096_SHA256.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		try {
			SIGNATURE_ALG[SignatureAlg.SIG_RSA_4096_SHA512.ordinal()] = 7;
		} catch (NoSuchFieldError ex) {}
		// Example: SIG_INFO[AlgInfo.SigInfo.USES_X931.ordinal()] yields 3 whatever ordinal
		// USES_X931 actually has, because the number comes from this listing, not from the enum.
		SIG_INFO = new int[AlgInfo.SigInfo.values().length];
		try {
			SIG_INFO[AlgInfo.SigInfo.STRING.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			SIG_INFO[AlgInfo.SigInfo.SIZE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			SIG_INFO[AlgInfo.SigInfo.USES_X931.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			SIG_INFO[AlgInfo.SigInfo.KEYPAIR_STRING.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			SIG_INFO[AlgInfo.SigInfo.KEYPAIR_SIZE.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		// Four PBE algorithms are numbered 1 to 4; any other PBEAlg constant reads 0.
		PBE_ALG = new int[PBEAlg.values().length];
		try {
			PBE_ALG[PBEAlg.PBE_DEFAULT.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			PBE_ALG[PBEAlg.PBE_NONE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			PBE_ALG[PBEAlg.PKCS5_PBKDF2_SHA1.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			PBE_ALG[PBEAlg.PKCS5_PBKDF2_SHA256.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		// Only three PBE info kinds receive numbers, 1 to 3.
		PBE_INFO = new int[AlgInfo.PBEInfo.values().length];
		try {
			PBE_INFO[AlgInfo.PBEInfo.SALT_SIZE.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			PBE_INFO[AlgInfo.PBEInfo.DIGEST.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			PBE_INFO[AlgInfo.PBEInfo.STRING.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		DIGEST_ALG = new int[DigestAlg.values().length];
		try {
			DIGEST_ALG[DigestAlg.SHA1.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			DIGEST_ALG[DigestAlg.SHA224.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			DIGEST_ALG[DigestAlg.SHA256.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			// Numbers follow this listing, not name order: DIGEST_DEFAULT gets 4, after SHA256's 3
			// and before SHA384's 5, so code switching on these numbers has to use these same
			// assignments.
			DIGEST_ALG[DigestAlg.DIGEST_DEFAULT.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			DIGEST_ALG[DigestAlg.SHA384.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			DIGEST_ALG[DigestAlg.SHA512.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		// Three digest info kinds, numbered 1 to 3.
		DIGEST_INFO = new int[AlgInfo.DigestInfo.values().length];
		try {
			DIGEST_INFO[AlgInfo.DigestInfo.STRING.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			DIGEST_INFO[AlgInfo.DigestInfo.SIZE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			DIGEST_INFO[AlgInfo.DigestInfo.BLOCK_SIZE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		// Largest table, with 25 numbered cipher constants; as in the other tables, a CipherAlg
		// constant with no line here reads 0.
		CIPHER_ALG = new int[CipherAlg.values().length];
		try {
			CIPHER_ALG[CipherAlg.CIPHER_DEFAULT.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_128_ECB.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_192_ECB.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_256_ECB.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_128_CBC.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_192_CBC.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_256_CBC.ordinal()] = 7;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_128_CFB128.ordinal()] = 8;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_192_CFB128.ordinal()] = 9;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_256_CFB128.ordinal()] = 10;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_128_OFB128.ordinal()] = 11;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_192_OFB128.ordinal()] = 12;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_256_OFB128.ordinal()] = 13;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.DES_EDE3_ECB.ordinal()] = 14;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.DES_EDE3_CBC.ordinal()] = 15;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.DES_EDE3_CFB64.ordinal()] = 16;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.DES_EDE3_OFB64.ordinal()] = 17;
		} catch (NoSuchFieldError ex) {}
		// The unpadded variants continue at 18 through 25 in their own order: ECB then CBC for
		// each AES key size, followed by the two DES_EDE3 entries.
		try {
			CIPHER_ALG[CipherAlg.AES_128_ECB_NoPad.ordinal()] = 18;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_128_CBC_NoPad.ordinal()] = 19;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_192_ECB_NoPad.ordinal()] = 20;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_192_CBC_NoPad.ordinal()] = 21;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_256_ECB_NoPad.ordinal()] = 22;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.AES_256_CBC_NoPad.ordinal()] = 23;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.DES_EDE3_ECB_NoPad.ordinal()] = 24;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_ALG[CipherAlg.DES_EDE3_CBC_NoPad.ordinal()] = 25;
		} catch (NoSuchFieldError ex) {}
		// Six cipher info kinds, numbered 1 to 6.
		CIPHER_INFO = new int[AlgInfo.CipherInfo.values().length];
		try {
			CIPHER_INFO[AlgInfo.CipherInfo.STRING.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_INFO[AlgInfo.CipherInfo.MINKEY_SIZE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_INFO[AlgInfo.CipherInfo.IV_SIZE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_INFO[AlgInfo.CipherInfo.BLOCK_SIZE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			CIPHER_INFO[AlgInfo.CipherInfo.MAXOUTPUT_ENCRYPT.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		// Last store of the static block; once it runs, all eight tables are complete.
		try {
			CIPHER_INFO[AlgInfo.CipherInfo.IS_AUTO_PADDED.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
	}
}
