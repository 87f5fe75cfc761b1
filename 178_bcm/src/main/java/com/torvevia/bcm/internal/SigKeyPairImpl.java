/*
 * Generates an RSA key pair through the JSAFE library when the object is constructed, then keeps
 * the public and private keys as encoded byte arrays. Callers read the keys either directly as
 * arrays or by copying them into their own buffers, with size queries to allocate those buffers
 * first. clearSensitiveData zeroes both stored keys in place.
 */
package com.torvevia.bcm.internal;

import com.torvevia.bcm.SigKeyPair;
import com.torvevia.bcm.SignatureAlg;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UnexpectedError;
import com.torvevia.bcm.exception.UsageError;
import com.rsa.jsafe.JSAFE_Exception;
import com.rsa.jsafe.JSAFE_KeyPair;
import com.rsa.jsafe.JSAFE_SecureRandom;

import java.security.NoSuchAlgorithmException;

/**
 * Implementation of the SigKeyPair interface
 */
public final class SigKeyPairImpl implements SigKeyPair {
    
    /**
     * All generation happens here: library startup errors are checked first, then the key pair
     * object is created from the algorithm's keypair string.
     */
    public SigKeyPairImpl(SignatureAlg alg) throws BCMException {
        BcmRsaLib.CheckStartupErrors();

        JSAFE_KeyPair keypair;
        try {
            keypair = JSAFE_KeyPair.getInstance((String)AlgInfo.getSigAlgorithmInfo( alg, AlgInfo.SigInfo.KEYPAIR_STRING ), "Java");
        } catch (JSAFE_Exception x) {
            throw new UnexpectedError(x);
        }

        int modulusBits = (Integer)AlgInfo.getSigAlgorithmInfo( alg, AlgInfo.SigInfo.KEYPAIR_SIZE );
        int numPrimes = 2;
        int publicExponent = 65537;    

        //Storage for the key generation params
        int [] genParams = new int[2 + ((numPrimes != 2) ? 1 : 0)];
        // With numPrimes fixed at 2 the array has length 2 and holds {modulusBits, 65537}; the
        // three-slot layout with a prime count is used only for other prime counts.
        genParams[0] = modulusBits;
        if (genParams.length == 3) {
            genParams[1] = numPrimes;
            genParams[2] = publicExponent;
        } else {
            genParams[1] = publicExponent;
        }

        JSAFE_SecureRandom randomSource = null;
        try {
            // Algorithms flagged for X9.31 get a freshly autoseeded X931Random-6 source and strong
            // initialisation; all others use the shared PRNG from BcmRsaLib.
            boolean usesX931 = (Boolean)AlgInfo.getSigAlgorithmInfo( alg, AlgInfo.SigInfo.USES_X931 );
            if (usesX931) {
                randomSource = (JSAFE_SecureRandom) JSAFE_SecureRandom.getInstance("X931Random-6", "Java");
                randomSource.autoseed();
                keypair.generateStrongInit(null, genParams, randomSource );
            } else {
                keypair.generateInit(null, genParams, BcmRsaLib.getPRNG() );
            }
            keypair.generate();
            
            // Only the first element of each key data array is kept: the public key in BER form,
            // the private key in PKCS#1 BER form.
            publicKey_ = keypair.getPublicKey().getKeyData("RSAPublicKeyBER")[0];
            privateKey_ = keypair.getPrivateKey().getKeyData("SSLCPKCS1RSAPrivateKeyBER")[0];
        } catch (JSAFE_Exception x) {
            throw new UnexpectedError(x);
        } catch (NoSuchAlgorithmException x) {
            throw new UnexpectedError(x);
        } finally {
            // Runs whether generation succeeded or threw, wiping the random source (if one was
            // created) and the key pair object.
            if (randomSource != null) {randomSource.clearSensitiveData();}
            keypair.clearSensitiveData();
        }
    }
  
    /**
     * Returns the stored array itself, so any later clearSensitiveData call zeroes what the caller
     * holds.
     */
    public byte[] getPublicKey() {
        return publicKey_;
    }

    public byte[] getPrivateKey() {
        return privateKey_;
    }

    public int getPublicKeyDataSize() {
        if (publicKey_ != null) {
            return publicKey_.length;
        } else {
            return 0;
        }
    }

    public int getPublicKey( byte[] output, int outputOffset, int outputSize ) throws UsageError {
      // Checks the buffer against getPublicKeyDataSize before copying; returns the number of bytes
      // written, or 0 when there is no key.
      Common.validateBufferSize(output, outputOffset, outputSize, getPublicKeyDataSize(), "Public key output");
        if (publicKey_ != null) {
            System.arraycopy(publicKey_, 0, output, outputOffset, publicKey_.length);
            return publicKey_.length;
        } else {
            return 0;
        }
    }
    
    public int getPrivateKey( byte[] output, int outputOffset, int outputSize ) throws UsageError {
      Common.validateBufferSize(output, outputOffset, outputSize, getPrivateKeyDataSize(), "Private key output");
        if (privateKey_ != null) {
            System.arraycopy(privateKey_, 0, output, outputOffset, privateKey_.length);
            return privateKey_.length;
        } else {
            return 0;
        }
    }  

    public int getPrivateKeyDataSize() {
        if (privateKey_ != null) {
            return privateKey_.length;
        } else {
            return 0;
        }
    }

    /**
     * Zeroes each array in place without changing its length, so the size getters still report the
     * old sizes.
     */
    public void clearSensitiveData() {
        if (publicKey_ != null) {
            for (int i = 0; i < publicKey_.length; i++) {publicKey_[i] = 0;}
        }

        if (privateKey_ != null) {
            for (int i = 0; i < privateKey_.length; i++) {privateKey_[i] = 0;}
        }
    }

    private byte[] publicKey_;
    private byte[] privateKey_;

}
