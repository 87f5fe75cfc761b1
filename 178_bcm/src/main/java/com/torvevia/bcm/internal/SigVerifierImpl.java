/*
 * Checks a signature over streamed data using a JSAFE signature object and a public key built from
 * the caller's binary key bytes. The constructor copies the key into a scratch array, builds the
 * key and signature objects, zeroes the copy, then calls init. After that, callers call update any
 * number of times and then finish once. finish resets the state, so init must be called again
 * before the next message. clearSensitiveData drops the key and signature objects, and any later
 * init throws.
 */
package com.torvevia.bcm.internal;

import com.torvevia.bcm.BCM;
import com.torvevia.bcm.SigVerifier;
import com.torvevia.bcm.SignatureAlg;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UnexpectedError;
import com.torvevia.bcm.exception.UsageError;
import com.rsa.jsafe.JSAFE_Exception;
import com.rsa.jsafe.JSAFE_PublicKey;
import com.rsa.jsafe.JSAFE_Signature;

/**
 * SigVerifier implementation class. 
 * This class encapsulates what specific BCM library is used for signature data 
 * verification. 
 * @see SigVerifier
*/
public final class SigVerifierImpl implements SigVerifier
{
  public SigVerifierImpl(byte[] publicKey, int publicKeyOffset, 
                         int publicKeySize, SignatureAlg alg)
    throws BCMException
  {
    BcmRsaLib.CheckStartupErrors();
    Common.validateInputBuffer(publicKey, publicKeyOffset, publicKeySize, 
                               "Signature verifier public key");
    // This is the expected signature length for the algorithm; finish rejects any signature whose
    // size differs.
    sigSize_ = BCM.getSignatureSize(alg);

    byte[] berKey = new byte[publicKeySize];

    try
    {
      try
      {
        sig_ = JSAFE_Signature.getInstance((String) AlgInfo.getSigAlgorithmInfo(alg, AlgInfo.SigInfo.STRING), "Java");
        // Copy the binary public key to a temporary array that will be
        // cleared up after signature verification context initialization.
        System.arraycopy(publicKey, publicKeyOffset, berKey, 0, publicKeySize);

        publicKey_ = JSAFE_PublicKey.getInstance(berKey, 0, "Java");
      }
      catch (JSAFE_Exception x)
      {
        throw new UnexpectedError(x);
      }
    }
    finally
    {
      // Make sure the binary key is cleared up.
      for (int i = 0; i < berKey.length; i++)
      {
        berKey[i] = 0;
      }
    }

    init();
  }

  public void init() throws BCMException
  {
    // The state is reset first, so if the checks or verifyInit below fail, update and finish still
    // refuse to run.
    state_ = State.Uninitialized;

    // publicKey_ is null only after clearSensitiveData, so the context cannot be revived.
    if (publicKey_ == null)
    {
      throw new UsageError("Trying to reinitialize a finalized context.", null);
    }

    try
    {
      sig_.verifyInit(publicKey_, null);
    }
    catch (JSAFE_Exception x)
    {
      throw new UnexpectedError(x);
    }

    state_ = State.Initialized;
  }

  public void update(byte[] input, int inputOffset, int inputSize) throws BCMException
  {
    // Updates are accepted only after init or an earlier update; after finish the state is
    // Uninitialized.
    if (state_ != State.Initialized && state_ != State.Updated)
    {
      throw new UsageError("Uninitialized signature verifier context being updated.", null);
    }
    Common.validateInputBuffer(input, inputOffset, inputSize, "Signature verifier input");

    try
    {
      sig_.verifyUpdate(input, inputOffset, inputSize);
    }
    catch (JSAFE_Exception x)
    {
      throw new UnexpectedError(x);
    }

    state_ = State.Updated;
  }

  public boolean finish(byte[] sig, int sigOffset, int sigSize) throws BCMException
  {
    // Calling finish straight after init is allowed, which checks a signature over empty data.
    if (state_ == State.Uninitialized)
    {
      throw new UsageError("Signature verifier context being finalized while uninitialized.", null);
    }

    // A null or wrongly sized signature throws without changing the state, so the caller can retry
    // finish.
    if (sig != null && sigSize == sigSize_)
    {
      boolean result = false;

      try
      {
        result = sig_.verifyFinal(sig, sigOffset, sigSize);
      }
      catch (JSAFE_Exception x)
      {
        throw new UnexpectedError(x);
      }
      finally
      {
        // The state is reset even when verifyFinal throws, so init is required before reuse.
        state_ = State.Uninitialized;

        // And clear up the sensitive data held by the signature object.
        sig_.clearSensitiveData();
      }
      return result;
    }
    throw new UsageError("Signature passed to signature verifier has an " + "unexpected size.", null);
  }

  public void clearSensitiveData()
  {
    // This guard makes a second call a no-op.
    if (publicKey_ != null)
    {
      publicKey_.clearSensitiveData();
      sig_.clearSensitiveData();
      publicKey_ = null;
      sig_ = null;
    }
  }

  private enum State
  {
    Uninitialized, Initialized, Updated
  }
  private State state_ = State.Uninitialized;
  private JSAFE_Signature sig_;
  private JSAFE_PublicKey publicKey_;
  private int sigSize_;
}
