package com.torvevia.bcm.internal;

import com.torvevia.bcm.CipherOptions;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UsageError;

/**
 * Implements version 3 of the package data encryption scheme
 */
public class PkgV3 extends PkgV1 {
    
    private static class PkgV3Impl extends SimplePkgImpl {

        /**
         * Gets the version number of the package data encryption scheme
         */
        public static int getVersion() {
            return 3;
        }

        @Override
        public int getPkgVersion() {
            return getVersion();
        }

        /**
         * Gets the number of bytes the V3 integrity check code consumes.
         */
        @Override
        public int get_readFooterSize( CipherOptions options ) throws UsageError {
            return 0;
        }

        /**
         * Reads the integrity check code from the package data encryption scheme.
         */
        @Override
        public void readFooter( byte[] input, int inputOffset, int inputSize, CipherOptions options ) throws BCMException {
        }

        /**
         * Processes the package encrypter's content.
         */
        @Override
        public void processContent( byte[] input, int inputOffset, int inputSize ) throws BCMException {
        }

        /**
         * Gets the maximum number of bytes the integrity check code consumes when
         * encrypted in the package data encryption scheme.
         */
        @Override
        public int get_writeFooterSize( CipherOptions options ) throws UsageError {
            return get_readFooterSize( options );
        }

        /**
         * Finalizes and writes the integrity check code in the package data encryption scheme.
         */
        @Override
        public int writeFooter( byte[] output, int outputOffset, int outputSize, CipherOptions options ) throws  BCMException {
            return 0;
        }        
    }

    @Override
    public int getPkgVersion() {
        return PkgV3Impl.getVersion();
    }
    
    /**
     * Returns true if the data encryption parameters are compatible with this version's
     * package data encryption scheme, or false otherwise
     */
    @Override
    public boolean isCompatible( CipherOptions options ) {
        if ( !super.isCompatible( options ) )
            return false;

        // Number of extra data buffers must be 0
        if ( options.getNumExtraDataBuffers() != 0 )
            return false;

        return true;
    }

    /**
     * Creates an instance of the data encryption scheme implementation
     * for this package version (i.e. PkgV3Impl)
     */
    @Override
    public Pkg.PkgImpl createPkgHandler() {
        return new PkgV3Impl();
    }
}
