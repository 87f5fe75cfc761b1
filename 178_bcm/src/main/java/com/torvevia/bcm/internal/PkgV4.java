package com.torvevia.bcm.internal;

import com.torvevia.bcm.BCM;
import com.torvevia.bcm.BlockStream;
import com.torvevia.bcm.CipherAlg;
import com.torvevia.bcm.CipherOptions;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UnexpectedData;
import com.torvevia.bcm.exception.UsageError;

import java.util.Arrays;

/**
 * Implements version 4 of the package data encryption scheme
 */
public class PkgV4 extends PkgV1 {
    
    private static class PkgV4Impl extends SimplePkgImpl {

        /**
         * Constructor.
         */
        public PkgV4Impl() {
            idTag_ = new byte[4];
            pseudoDigest_ = new byte[ 24 ];

            Arrays.fill( idTag_, (byte)0);
            Arrays.fill( pseudoDigest_, (byte)0);
        }
        
        /**
         * Gets the version number of the package data encryption scheme
         */
        public static int getVersion() {
            return 4;
        }

        @Override
        public int getPkgVersion() {
            return getVersion();
        }

        @Override
        public void initReadState(CipherOptions options, BlockStream cipher) throws BCMException {
            // If cipher is stream mode, we need to make it think that it's block mode. We don't actually 
            // put in a padded buffer... we just read and compare. 
            cipher_ = cipher;
            if ( BCM.getCipherBlockSize( options.getCipherAlgorithm() ) == 1 ) {
                // Size the footer as if a fixed block cipher were used, since the
                // options' own cipher is a stream cipher here.
                CipherAlg pseudoCipher = CipherAlg.AES_128_ECB;
                CipherOptions pseudoOptions = new CipherOptions( pseudoCipher );

                int origFooterSize = pseudoDigest_.length + idTag_.length;
                int newFooterSize = BCM.getMaxEncryptedSize( origFooterSize, pseudoOptions, false );
                pseudoDigest_ = new byte[ newFooterSize - idTag_.length ];

                Arrays.fill( pseudoDigest_, (byte)0);
            }
        }
        
        /**
         * Gets the maximum number of bytes the integrity check code consumes when
         * encrypted in the package data encryption scheme.
         */
        @Override
        public int get_readFooterSize( CipherOptions options ) throws UsageError {
            try {
                return BCM.getMaxEncryptedSize( pseudoDigest_.length + idTag_.length, options, false );
            } catch ( BCMException x ) {
                throw new UsageError( x.getMessage(), x );
            }
        }

        /**
         * Reads the integrity check code from the package data encryption scheme.
         */
        @Override
        public void readFooter( byte[] input, int inputOffset, int inputSize, CipherOptions options ) throws BCMException {
            int curWriteIndex = 0;
            cipher_.init(); 
    
            byte decryptedFooter[] = new byte [ get_readFooterSize( options ) ];
            curWriteIndex = cipher_.update( decryptedFooter, 0, decryptedFooter.length, input, inputOffset, inputSize ); 
            curWriteIndex += cipher_.finish( decryptedFooter, curWriteIndex, decryptedFooter.length - curWriteIndex );

            int decryptedFooterSize = curWriteIndex;
            int expectedFooterSize = (idTag_.length + pseudoDigest_.length);

            boolean badDigest = false;
            if ( decryptedFooterSize < expectedFooterSize ) {
                // Ensure we had enough decrypted data
                badDigest = true;
            } else {
                for( int i = 0; i < idTag_.length; i++ ) {
                    if ( idTag_[ i ] != decryptedFooter[ i ] ) {
                        badDigest = true;
                        break;
                    }
                }
                if ( !badDigest ) {
                    for ( int i = 0; i < pseudoDigest_.length; i++ ) {
                        if ( pseudoDigest_[ i ] != decryptedFooter[ idTag_.length + i ] ) {
                            badDigest = true;
                            break;
                        }
                    }
                }
            }

            if ( badDigest ) {
                throw new UnexpectedData( "Invalid message digest for data.", null );
            }
        }

        /**
         * Processes the package encrypter's content.
         */
        @Override
        public void processContent( byte[] input, int inputOffset, int inputSize ) throws BCMException {
            // copy the first content bytes to pseudoDigest_ until it is full
            if ( numBytesUsed_ < pseudoDigest_.length ) {
                int bytesToCopy = pseudoDigest_.length - numBytesUsed_;
                bytesToCopy = (inputSize < bytesToCopy ? inputSize : bytesToCopy);
                System.arraycopy( input, inputOffset, pseudoDigest_, numBytesUsed_, bytesToCopy );
                numBytesUsed_ += bytesToCopy;
            }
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
            Common.validateBufferSize( output, outputOffset, outputSize, get_writeFooterSize( options ), "Package encrypter" );
    
            int footerSize = idTag_.length + pseudoDigest_.length;
            if ( !(BCM.isCipherAutoPadded( options.getCipherAlgorithm() )) && (BCM.getCipherBlockSize(options.getCipherAlgorithm()) != 1) ) {
                // A block cipher without automatic padding needs the footer filled up to whole cipher blocks
                footerSize = get_writeFooterSize( options );
            }

            byte[] decryptedFooter = new byte[ footerSize ];
            Arrays.fill( decryptedFooter, (byte)0 );
            System.arraycopy( idTag_, 0, decryptedFooter, 0, idTag_.length );
            System.arraycopy( pseudoDigest_, 0, decryptedFooter, idTag_.length, pseudoDigest_.length );

            cipher_.init();
            int bytesWritten = cipher_.update( output, outputOffset, outputSize, decryptedFooter, 0, decryptedFooter.length );
            bytesWritten += cipher_.finish( output, outputOffset + bytesWritten, outputSize - bytesWritten );
            return bytesWritten;
        }

        byte[] pseudoDigest_;
        byte[] idTag_;

        int numBytesUsed_;
        
        BlockStream cipher_;
    }
    
    @Override
    public int getPkgVersion() {
        return PkgV4Impl.getVersion();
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
     * for this package version (i.e. PkgV4Impl)
     */
    @Override
    public Pkg.PkgImpl createPkgHandler() {
        return new PkgV4Impl();
    }
}
