/*
 * Wraps a JSAFE Diffie-Hellman key agreement and derives cipher keys from its shared secret.
 * Shared parameters come either from a BER blob parsed by the first constructor or from fresh
 * generation in the second, and getSharedParameters writes the same layout the parser accepts, so
 * one side can generate them and pass them on. Calls run in order: constructor, then init, then
 * exchange of public key and party ID, then getCipherKey or getSharedSecret. clearSensitiveData
 * ends the context by nulling keyAgree_, after which every guarded method throws.
 */
package com.torvevia.bcm.internal;

import com.torvevia.bcm.BCM;
import com.torvevia.bcm.CipherAlg;
import com.torvevia.bcm.DHKeyAgree;
import com.torvevia.bcm.DigestAlg;
import com.torvevia.bcm.Digester;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UnexpectedData;
import com.torvevia.bcm.exception.UnexpectedError;
import com.torvevia.bcm.exception.UsageError;
import com.rsa.jsafe.JSAFE_Exception;
import com.rsa.jsafe.JSAFE_KeyAgree;
import com.rsa.jsafe.JSAFE_Parameters;

import java.util.Arrays;

public final class DHKeyAgreeImpl implements DHKeyAgree {
	
	/**
	 * Accepts only the long form with two-byte lengths: 30 82 LL LL, then 02 82 LL LL and the
	 * prime, then 02 82 LL LL and the generator. Any other encoding, or a zero-length integer,
	 * raises UnexpectedData.
	 */
	public DHKeyAgreeImpl(byte[] sharedParams) throws BCMException {
		BcmRsaLib.CheckStartupErrors();		
		if ((sharedParams == null) || (sharedParams.length == 0)) {
			throw new UsageError("Diffie-Hellman key agreement context must be initialized with valid shared parameters.", null);
		}
		
		// Stays true unless every step of the nested parse succeeds, so one check after the parse
		// covers all the failure branches.
		boolean berParsingError = true;
		byte[] primeBuffer = null;
		byte[] generatorBuffer = null;
				
		//BER-parsing
		if ((sharedParams.length > 4) && 
				(sharedParams[0] == 0x30) && 
				((sharedParams[1] & 0xFF) == 0x82)) {
			// Example: a 256-byte prime and a 1-byte generator arrive as 30 82 01 09, then 02 82
			// 01 00 plus 256 bytes, then 02 82 00 01 plus 1 byte, 269 bytes in all; idx reaches
			// 264 at the generator tag and 268 at its byte.
			int idx = 2;
			int length = ((sharedParams[idx++] & 0xFF) << 8) |
					(sharedParams[idx++] & 0xFF);			
			// The declared sequence length must fit in the array, and the strict > idx + 4 tests
			// below also demand at least one byte after each integer header.
			if (idx + length <= sharedParams.length) {
				if ((sharedParams.length > idx + 4) && 
						(sharedParams[idx++] == 0x02) && 
						((sharedParams[idx++] & 0xFF) == 0x82)) {
					length = ((sharedParams[idx++] & 0xFF) << 8) |
							(sharedParams[idx++] & 0xFF);
					if ((idx + length <= sharedParams.length) && (length > 0)) {
						primeBuffer = new byte[length];
						System.arraycopy(sharedParams, idx, primeBuffer, 0, primeBuffer.length);
						idx += primeBuffer.length;
						
						if ((sharedParams.length > idx + 4)  && 
								(sharedParams[idx++] == 0x02) && 
								((sharedParams[idx++] & 0xFF) == 0x82)) {
							length = ((sharedParams[idx++] & 0xFF) << 8) |
									(sharedParams[idx++] & 0xFF);
							if (idx + length <= sharedParams.length && length > 0) {
								generatorBuffer = new byte[length];
								System.arraycopy(sharedParams, idx, generatorBuffer, 0, generatorBuffer.length);
								berParsingError = false;
							}
						}
					}
				}
			}
		}
		if (berParsingError)
			throw new UnexpectedData("Could not correctly parse the Diffie-Hellman shared parameters during key-pair generation.", null);
		
		byte[] generatorOrderBuf = new byte[2];
		// The prime's byte length is rounded down to a multiple of 8 and turned into bits minus 8.
		// A 256-byte prime gives 8*8*32-8 = 2040, stored big-endian as 07 F8.
		int generatorOrder = 8 * 8 * (primeBuffer.length / 8) - 8;		
		generatorOrderBuf[0] = (byte)(generatorOrder >> 8);
		generatorOrderBuf[1] = (byte)(generatorOrder & 0xFF);
		
		try {
			sharedParams_ = JSAFE_Parameters.getInstance("DH", "Java");
			// JSAFE receives prime, generator and order, in that order, as the DHParameters data.
			sharedParams_.setParameterData("DHParameters", new byte[][] {primeBuffer, generatorBuffer, generatorOrderBuf});
			
			keyAgree_ = JSAFE_KeyAgree.getInstance("DH", "Java");
		} catch (JSAFE_Exception x) {
			throw new UnexpectedError(x);
		}
	}
	
	public DHKeyAgreeImpl(int primeBitLength, int generatorOrder) throws BCMException {
		BcmRsaLib.CheckStartupErrors();
		// The prime must be 256 to 2048 bits, and the generator order between 160 and the prime
		// size minus 8, the same gap the parsing constructor derives.
		if ((primeBitLength < 256) || (primeBitLength > 2048)) {
			throw new UsageError("Invalid prime bit length used for shared Diffie-Hellman parameter generation.", null);
		}
		if ((generatorOrder < 160) || (generatorOrder > (primeBitLength - 8))) {
			throw new UsageError("Invalid generator order used for shared Diffie-Hellman parameter generation.", null);
		}
		try {
			sharedParams_ = JSAFE_Parameters.getInstance("DH", "Java");
			// Generation draws on the PRNG from BcmRsaLib.
			sharedParams_.generateInit(new int[] {primeBitLength, generatorOrder}, BcmRsaLib.getPRNG());
			sharedParams_.generate();
			
			keyAgree_ = JSAFE_KeyAgree.getInstance("DH", "Java");
		} catch (JSAFE_Exception x) {
			throw new UnexpectedError(x);
		}
	}
		
	/* (non-Javadoc)
	 * @see com.torvevia.bcm.DHKeyAgree#getSharedParameters()
	 */
	public byte[] getSharedParameters() throws BCMException {
		BcmRsaLib.CheckStartupErrors();
		if (keyAgree_ == null) {
			throw new UsageError(ERR_CTX_FINALIZED, null);
		}
		
		//encode prime and generator as a BER sequence of two integers
		byte[][] params = sharedParams_.getParameterData();
		// The code treats params[0] as the prime and params[1] as the generator.
		int primeLen = params[0].length;
		int generatorLen = params[1].length;
		int primePaddedLen = (primeLen % 4 == 0) ? primeLen : ((((primeLen + 1) * 4) / 4));
		int genPaddedLen = (generatorLen % 4 == 0) ? generatorLen : ((((generatorLen + 1) * 4) / 4));
		// Eight bytes cover the sequence header plus the prime's integer header, and four more the
		// generator's header.
		int encodedLen = 8 + primePaddedLen +
						   4 + genPaddedLen;
		byte[] output = new byte[encodedLen];
		int outOffset = 0;
		// The sequence length leaves out its own 4-byte header. With a 256-byte prime and a 4-byte
		// generator, neither padded, it is 4+256+4+4 = 268 of the 272 bytes.
		int paramsLen = encodedLen - 4;
		output[outOffset + 0] = (byte)(0x30);
		output[outOffset + 1] = (byte)(0x82);
		output[outOffset + 2] = (byte)(paramsLen >> 8);
		output[outOffset + 3] = (byte)(paramsLen & 0xFF);
		outOffset += 4;
		output[outOffset + 0] = (byte)(0x02);
		output[outOffset + 1] = (byte)(0x82);
		output[outOffset + 2] = (byte)(primePaddedLen >> 8);
		output[outOffset + 3] = (byte)(primePaddedLen & 0xFF);
		outOffset += 4;
		
		// Any gap between padded and raw length is filled with leading zero bytes, which keeps the
		// integer's value while matching the length in its header.
		if (primePaddedLen != primeLen) {
			Arrays.fill(output, outOffset, outOffset + primePaddedLen - primeLen, (byte)(0));
			outOffset += (primePaddedLen - primeLen);
		}
		System.arraycopy(params[0], 0, output, outOffset, primeLen);
		outOffset += primeLen;
		output[outOffset + 0] = (byte)(0x02);
		output[outOffset + 1] = (byte)(0x82);
		output[outOffset + 2] = (byte)(genPaddedLen >> 8);
		output[outOffset + 3] = (byte)(genPaddedLen & 0xFF);
		outOffset += 4;
		
		if (genPaddedLen != generatorLen) {
			Arrays.fill(output, outOffset, outOffset + genPaddedLen - generatorLen, (byte)(0));
			outOffset += (genPaddedLen - generatorLen);
		}
		System.arraycopy(params[1], 0, output, outOffset, generatorLen);
		outOffset += generatorLen;
		
		return output;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.bcm.DHKeyAgree#init(boolean)
	 */
	public void init(boolean initiator) throws BCMException {
		if (keyAgree_ == null) {
			throw new UsageError(ERR_CTX_FINALIZED, null);
		}
		try {
			// Each call runs phase 1 again, replacing the public key, and draws a new party ID.
			keyAgree_.keyAgreeInit(sharedParams_, BcmRsaLib.getPRNG());
			publicKey_ = keyAgree_.keyAgreePhase1();
		} catch (JSAFE_Exception x) {
			throw new UnexpectedError(x);
		}
		
		// The ID is random bytes of the SHA-256 digest size (32). It is set only after phase 1
		// succeeds, so a non-null partyID_ marks a completed init.
		partyID_ = BCM.random(BCM.getDigestSize(DEFAULT_HASH_FUNC)); 
		initiator_ = initiator;
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.bcm.DHKeyAgree#getPartyID()
	 */
	public byte[] getPartyID() throws BCMException {
		if (partyID_ == null) {
			throw new UsageError(ERR_CTX_UNINITIALIZED, null);
		}
		
		return partyID_;
	}
		
	/* (non-Javadoc)
	 * @see com.torvevia.bcm.DHKeyAgree#getPublicKey()
	 */
	public byte[] getPublicKey() throws BCMException {
		if (keyAgree_ == null) {
			throw new UsageError(ERR_CTX_FINALIZED, null);
		}
		else if (partyID_ == null) {
			throw new UsageError(ERR_CTX_UNINITIALIZED, null);
		}
		return publicKey_;
	}
		
	/* (non-Javadoc)
	 * @see com.torvevia.bcm.DHKeyAgree#getCipherKey(com.torvevia.bcm.CipherAlg, byte[], int, int, byte[], int, int)
	 */
	public byte[] getCipherKey(CipherAlg cipherAlg, byte[] otherPublicKey, int pubKeyOffset, int pubKeySize, byte[] otherPartyID, int opOffset, int opSize) throws BCMException {
		// Allocates exactly the cipher's key size and delegates; the check catches a delegate that
		// writes a different count.
		byte[] key = new byte[BCM.getCipherKeySize(cipherAlg)];
		int bytesWritten = getCipherKey(key, 0, key.length, cipherAlg, otherPublicKey, pubKeyOffset, pubKeySize, otherPartyID, opOffset, opSize);
		if (bytesWritten != key.length) {
			throw new UnexpectedError("Unexpected number of key-agreement cipher key bytes written.", null);
		}
		return key;
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.bcm.DHKeyAgree#getCipherKey(byte[], int, int, com.torvevia.bcm.CipherAlg, byte[], int, int, byte[], int, int)
	 */
	public int getCipherKey(byte[] keyOutput, int keyOffset, int keySize, CipherAlg cipherAlg, byte[] otherPublicKey, int pubKeyOffset, int pubKeySize, byte[] otherPartyID, int opOffset, int opSize) throws BCMException {
		//basic checks
		if (keyAgree_ == null) {
			throw new UsageError(ERR_CTX_FINALIZED, null);
		}
		else if (partyID_ == null) {
			throw new UsageError(ERR_CTX_UNINITIALIZED, null);
		}
		int cipherKeySize = BCM.getCipherKeySize(cipherAlg); 
		// The output region and both input regions are validated before any shared secret is
		// computed.
		Common.validateBufferSize(keyOutput, keyOffset, keySize, cipherKeySize, "Diffie-Hellman Cipher Key Output");
		Common.validateInputBuffer(otherPublicKey, pubKeyOffset, pubKeySize, "Diffie-Hellman Public Key Input");
		Common.validateInputBuffer(otherPartyID, opOffset, opSize, "Diffie-Hellman Party ID Input");
		
		//shared secret and algorithm index are prepared
		byte[] sharedSecret = getSharedSecret(otherPublicKey, pubKeyOffset, pubKeySize);
		Digester digester = BCM.createDigester(DEFAULT_HASH_FUNC);
		
		// The enum ordinal binds the key to the chosen cipher, so both parties need the same
		// CipherAlg ordering, and reordering the enum changes every derived key.
		int algEnum = cipherAlg.ordinal();
		byte[] algBuf = new byte[4];
		algBuf[0] = (byte)((algEnum >> 24) & 0xFF);
		algBuf[1] = (byte)((algEnum >> 16) & 0xFF);
		algBuf[2] = (byte)((algEnum >> 8) & 0xFF);
		algBuf[3] = (byte)(algEnum & 0xFF);
		
		//digest is performed
		byte[] digestBuf = new byte[BCM.getDigestSize(DEFAULT_HASH_FUNC)];
		int counter = 1;
		byte[] counterBuf = new byte[4];
		int bytesWritten = 0;
		// Each round hashes counter, secret, algorithm and IDs, with the counter starting at 1.
		// With a 32-byte SHA-256 digest, a 40-byte key takes 32 bytes from round 1 and the last 8
		// from round 2.
		while (bytesWritten < cipherKeySize) {
			//update digester for the digest that generates that output
			counterBuf[0] = (byte)((counter >> 24) & 0xFF);
			counterBuf[1] = (byte)((counter >> 16) & 0xFF);
			counterBuf[2] = (byte)((counter >> 8) & 0xFF);
			counterBuf[3] = (byte)(counter & 0xFF);
			// Needed each round because finish leaves the digester uninitialized.
			digester.init();
			digester.update(counterBuf, 0, counterBuf.length);
			digester.update(sharedSecret, 0, sharedSecret.length);
			digester.update(algBuf, 0, algBuf.length);
			// Both sides hash the initiator's ID first: the initiator feeds its own then the
			// other, the responder the other then its own. When one side was initialized as
			// initiator and the other not, they hash identical bytes and reach the same key.
			if (initiator_) {
				digester.update(partyID_, 0, partyID_.length);
				digester.update(otherPartyID, opOffset, opSize);
			}
			else {
				digester.update(otherPartyID, opOffset, opSize);
				digester.update(partyID_, 0, partyID_.length);
			}
			digester.finish(digestBuf, 0, digestBuf.length);
			
			//copy over the bits that the user wants
			int maxToCopy = (cipherKeySize - bytesWritten > digestBuf.length) ? digestBuf.length : cipherKeySize - bytesWritten;
			System.arraycopy(digestBuf, 0, keyOutput, keyOffset + bytesWritten, maxToCopy);
			bytesWritten += maxToCopy;
			++counter;
		}
		
		// The raw secret is zeroed once the key is derived.
		Arrays.fill(sharedSecret, (byte)0);
		return bytesWritten;
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.bcm.DHKeyAgree#getSharedSecret(byte[], int, int)
	 */
	public byte[] getSharedSecret(byte[] otherPublicKey, int pubKeyOffset, int pubKeySize) throws BCMException {
		if (keyAgree_ == null) {
			throw new UsageError(ERR_CTX_FINALIZED, null);
		}
		else if (partyID_ == null) {
			throw new UsageError(ERR_CTX_UNINITIALIZED, null);
		}
		
		try {
			// Phase 2 combines the peer's public key with the private value from init; the
			// returned secret is left for the caller to clear.
			return keyAgree_.keyAgreePhase2(otherPublicKey, pubKeyOffset, pubKeySize);
		} catch (JSAFE_Exception x) {
			throw new UnexpectedError(x);
		}
	}

	/* (non-Javadoc)
	 * @see com.torvevia.bcm.DHKeyAgree#clearSensitiveData()
	 */
	public void clearSensitiveData() {
		// Guarded by keyAgree_, so a second call does nothing.
		if (keyAgree_ != null) {
			keyAgree_.clearSensitiveData();
			sharedParams_.clearSensitiveData();
			keyAgree_ = null;
			sharedParams_ = null;
		}
	}
	
	private static final DigestAlg DEFAULT_HASH_FUNC = DigestAlg.SHA256;
		
	private static final String ERR_CTX_FINALIZED = "Context has been finalized through clearSensitiveData(). It cannot be reinitialized.";
	private static final String ERR_CTX_UNINITIALIZED = "Context must be initialized.";
	
	/**
	 * Null after clearSensitiveData, which every guarded method reads as finalized.
	 */
	private JSAFE_KeyAgree keyAgree_;
	private JSAFE_Parameters sharedParams_;
	/**
	 * Null until init succeeds; together with initiator_ it sets the ID order in key derivation.
	 */
	private byte[] partyID_;
	private byte[] publicKey_;
	private boolean initiator_;
}
