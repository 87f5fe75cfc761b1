/*
 * Wraps a JSAFE message digest for one algorithm behind an init, update, finish cycle tracked by
 * state_. The constructor initializes it and finish returns it to Uninitialized, so init must run
 * before each further digest.
 */
package com.torvevia.bcm.internal;

import com.torvevia.bcm.BCM;
import com.torvevia.bcm.DigestAlg;
import com.torvevia.bcm.Digester;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UnexpectedError;
import com.torvevia.bcm.exception.UsageError;
import com.rsa.jsafe.JSAFE_Exception;
import com.rsa.jsafe.JSAFE_MessageDigest;

public final class DigesterImpl implements Digester{

	public DigesterImpl(DigestAlg alg) throws BCMException {
		BcmRsaLib.CheckStartupErrors();
		alg_ = alg;
		AlgInfo.getDigestAlgorithmInfo(alg, AlgInfo.DigestInfo.SIZE); //will throw BCMException if unknown enum val passed
		try {
			digester_ = JSAFE_MessageDigest.getInstance( (String)AlgInfo.getDigestAlgorithmInfo(alg, AlgInfo.DigestInfo.STRING) , "Java");
		} catch (JSAFE_Exception x) {
			throw new UnexpectedError(x);
		}
		init();
	}
	
	@Override
	public void init() {
		// Set to Uninitialized first so that a failure in digestInit does not leave an earlier
		// Initialized or Updated state behind.
		state_ = State.Uninitialized;
		digester_.digestInit();
		state_ = State.Initialized;
	}

	@Override
	public void update(byte[] input, int inputOffset, int inputSize) throws BCMException {
		// Input push to digester
		if (state_ == State.Uninitialized) {
			throw new UsageError("Uninitialized digest context being updated.", null);
		}
		Common.validateInputBuffer(input, inputOffset, inputSize, "Digester input");		
		// A null input skips the digest call, yet the state still becomes Updated.
		if ( input != null ) {
			try {
				digester_.digestUpdate(input, inputOffset, inputSize);
			} catch (JSAFE_Exception x) {
				throw new UnexpectedError(x);
			}
		}
		state_ = State.Updated;
	}

	@Override
	public int finish(byte[] output, int outputOffset, int outputSize) throws BCMException {
		if (state_ == State.Uninitialized) {
			throw new UsageError("Uniitialized digest context being finalized.", null);
		}
		
		// Check for buffer overflow
		int digestSize = BCM.getDigestSize(alg_);
		// The output region must have room for the algorithm's full digest size.
		Common.validateBufferSize(output, outputOffset, outputSize, digestSize, "Digester output");
		
		// Finish the digest
		int bytesWritten;
		try {
			bytesWritten = digester_.digestFinal(output, outputOffset);			
		} catch (JSAFE_Exception x) {
			throw new UnexpectedError(x);			
		}
		// State is reset and library data cleared before the size check, so a size mismatch also
		// leaves the context needing init.
		state_ = State.Uninitialized;
		digester_.clearSensitiveData();
		if (bytesWritten != digestSize ) {
			throw new UnexpectedError("Generated digest output was not the expected size.", null);
		}
		return digestSize;
	}

	/**
	 * Update and finish accept both Initialized and Updated and reject only Uninitialized.
	 */
	private enum State { Uninitialized, Initialized, Updated };
	
	private JSAFE_MessageDigest digester_;
	private State state_;
	private DigestAlg alg_;

}
