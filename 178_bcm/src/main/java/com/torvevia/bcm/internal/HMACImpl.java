/*
 * Computes an HMAC over a chosen digest through JSAFE and keeps the key so init can start a fresh
 * MAC after each finish. Calls run init (the constructor does this), then update any number of
 * times, then finish, which resets to Uninitialized. clearSensitiveData drops the key, after which
 * init throws and the context cannot be reused.
 */
package com.torvevia.bcm.internal;

import com.torvevia.bcm.DigestAlg;
import com.torvevia.bcm.HMAC;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UnexpectedError;
import com.torvevia.bcm.exception.UsageError;
import com.rsa.jsafe.JSAFE_Exception;
import com.rsa.jsafe.JSAFE_MAC;
import com.rsa.jsafe.JSAFE_SecretKey;

public class HMACImpl implements HMAC {

	public HMACImpl(byte[] key, int keyOffset, int keySize, DigestAlg alg) throws BCMException {
		BcmRsaLib.CheckStartupErrors();
		// The expected MAC length equals the digest size; it is checked against both the output
		// buffer and the bytes finish writes.
		digestSize_ = (Integer)AlgInfo.getDigestAlgorithmInfo(alg, AlgInfo.DigestInfo.SIZE);
		try {
			String digestAlgString = (String)AlgInfo.getDigestAlgorithmInfo(alg, AlgInfo.DigestInfo.STRING);
			// The algorithm name is HMAC/ followed by the digest's JSAFE name.
			digester_ = JSAFE_MAC.getInstance("HMAC/" + digestAlgString, "Java");
			key_ = digester_.getBlankKey();
			key_.setSecretKeyData(key, keyOffset, keySize);
		} catch (JSAFE_Exception x) {
			throw new UnexpectedError(x);
		}
		init();
	}
	
	@Override
	public void init() throws BCMException {
		// Set before the key check, so a finalized context stays Uninitialized and update and
		// finish reject it.
		state_ = State.Uninitialized;
		if (key_ == null) {
			throw new UsageError("Trying to reinitialize a finalized context.", null);
		}
		try {
			digester_.macInit(key_, null);
		} catch (JSAFE_Exception x) {
			throw new UnexpectedError(x);
		}
		state_ = State.Initialized;
	}

	@Override
	public void update(byte[] input, int inputOffset, int inputSize) throws BCMException {
		if (state_ == State.Uninitialized) {
			throw new UsageError("Uninitialized HMAC context being updated.", null);
		}
		Common.validateInputBuffer(input, inputOffset, inputSize, "HMAC input");
		// Zero-length input skips the library call but still marks the context Updated.
		if ( inputSize != 0 ) {
			try {
				digester_.macUpdate(input, inputOffset, inputSize);
			} catch (JSAFE_Exception x) {
				throw new UnexpectedError(x);
			}
		}
		state_ = State.Updated;
	}

	@Override
	public int finish(byte[] digestOutput, int digestOutputOffset,
			int digestOutputSize) throws BCMException {
		if (state_== State.Uninitialized) {
			throw new UsageError("HMAC context being finalized while uninitialized.", null);
		}
		
		// Check for buffer overflow
		Common.validateBufferSize(digestOutput, digestOutputOffset, digestOutputSize, digestSize_, "HMAC output");
		
		// Finish the HMAC
		int bytesWritten;
		try {
			bytesWritten = digester_.macFinal(digestOutput, digestOutputOffset);			
		} catch (JSAFE_Exception x) {
			throw new UnexpectedError(x);			
		}
		finally {
			state_ = State.Uninitialized;
			digester_.clearSensitiveData();
		}
		if (bytesWritten != digestSize_) {
			throw new UnexpectedError("Generated HMAC output was not the expected size.", null);
		}
		return bytesWritten;
	}

	@Override
	public void clearSensitiveData() {
		// A null key_ marks the context finalized, so repeated calls do nothing.
		if (key_ != null) {
			digester_.clearSensitiveData();
			key_.clearSensitiveData();
			key_ = null;
		}
	}
	
	private enum State {
		Uninitialized,
		Initialized,
		Updated
	};
	
	private JSAFE_MAC digester_;
	private JSAFE_SecretKey key_;
	private State state_;
	private int digestSize_;
}
