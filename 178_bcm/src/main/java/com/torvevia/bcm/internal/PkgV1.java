package com.torvevia.bcm.internal;

import com.torvevia.bcm.BCM;
import com.torvevia.bcm.BlockStream;
import com.torvevia.bcm.CipherAlg;
import com.torvevia.bcm.CipherOptions;
import com.torvevia.bcm.DigestAlg;
import com.torvevia.bcm.Digester;
import com.torvevia.bcm.PBEAlg;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UnexpectedData;
import com.torvevia.bcm.exception.UnexpectedError;
import com.torvevia.bcm.exception.UsageError;

/**
 * Implements version 1 of the package data encryption scheme
 */
public class PkgV1 implements Pkg.PkgFactory {

    public abstract static class SimplePkgImpl implements Pkg.PkgImpl {
        /**
         * Gets the version number of the package data encryption scheme
         */
        public static int getVersion() {
            return 1;
        }

        public int getPkgVersion() {
            return getVersion();
        }

        public void initReadState(CipherOptions options, BlockStream cipher) throws BCMException {
            // NOP
        }

        public void initWriteState(CipherOptions options, BlockStream cipher) throws BCMException {
            initReadState(options, cipher);
        }

        /**
         * Gets the package version V1 header's fixed data size
         */
        public int getHeader_FixedDataSize() {
            return 4 + 1 + 1 + 2 + 2;
        }

        /**
         * Processes the package header FixedData stage.
         */
        public boolean processHeader_FixedDataStage(CipherOptions options, byte[] input, int inputOffset, int inputSize) throws BCMException {
            if (inputSize < getHeader_FixedDataSize())
                throw new UnexpectedError("Insufficient input for package process_FixedData", null);

            int inOffset = inputOffset;
            headerLength = ((input[inOffset + 0] & 0xff) << 24) + ((input[inOffset + 1] & 0xff) << 16) +
                             ((input[inOffset + 2] & 0xff) << 8) + (input[inOffset + 3] & 0xff);
            inOffset += 4;

            CipherAlg alg = GetCipherAlgorithm( input[ inOffset ] );
            if ( !((Boolean)AlgInfo.getCipherAlgorithmInfo( alg, AlgInfo.CipherInfo.VALIDITY, 0 )).booleanValue() ) {
                return false;
            }
            inOffset++;

            PBEAlg pbeAlg = GetPBEAlgorithm( input[ inOffset ] );
            if ( !((Boolean)AlgInfo.getPBEAlgorithmInfo( pbeAlg, AlgInfo.PBEInfo.VALIDITY )).booleanValue() ) {
                return false;
            }
            inOffset++;

            ivOrSaltSize = ((input[inOffset + 0] & 0xff) << 8) + (input[inOffset + 1] & 0xff);
            int pbeIterCount = ((input[inOffset + 2] & 0xff) << 8) + (input[inOffset + 3] & 0xff);

            options.setCipherAlgorithm( alg );
            options.setPBEAlgorithm( pbeAlg );
            if ( options.isUsingPBE() ) {
                options.setPBEIterationCount( pbeIterCount );
            }

            if ( headerLength == (getHeader_FixedDataSize() + getHeader_readVarDataSize( options )) ) {
                return true;
            }
            return false;
        }

        /**
         * Gets the IV or PBE salt size
         */
        public int getHeader_readVarDataSize(CipherOptions options) {
            return ivOrSaltSize;
        }

        /**
         * Processes the package header VariableData stage.
         */
        public boolean processHeader_VarDataStage(CipherOptions options, byte[] input, int inputOffset, int inputSize) throws UnexpectedError {
            if (inputSize < getHeader_readVarDataSize(options))
                throw new UnexpectedError("Insufficient input for package process_VarData", null);

            if ( options.isUsingPBE() ) {
                options.setPBESalt( input, inputOffset, ivOrSaltSize );
            } else {
                options.setIV( input, inputOffset, ivOrSaltSize );
            }
            return true;
        }

        /**
         * Determines the size of the variable data part of the package header
         */
        public int getHeader_writeVarDataSize(CipherOptions options) throws UsageError {
            int userDefinedSize = options.isUsingPBE() ? options.getPBESaltSize() : options.getIVSize();
            int requiredSize = options.isUsingPBE() ? BCM.getPBESaltSize( options.getPBEAlgorithm() ) : BCM.getCipherIVSize( options.getCipherAlgorithm() );
            return ( userDefinedSize >= requiredSize ? userDefinedSize : requiredSize );
        }

        /**
         * Writes the package header
         */
        public int writeHeader(byte[] output, int outputOffset, int outputSize, CipherOptions options) throws UsageError {
            int outOffset = outputOffset;

            int headerLength = getHeader_FixedDataSize() + getHeader_writeVarDataSize( options );
            output[outOffset + 0] = (byte) ((headerLength >> 24) & 0xff);
            output[outOffset + 1] = (byte) ((headerLength >> 16) & 0xff);
            output[outOffset + 2] = (byte) ((headerLength >> 8) & 0xff);
            output[outOffset + 3] = (byte) (headerLength & 0xff);
            outOffset += 4;
            
            /*
             * The header format is as follows:
             * +--------------------------------------------+
             * | PkgHeaderLength | CipherAlg |    PBEAlg    |
             * +--------------------------------------------+
             * |         IV/PBE Salt Size   | PBE iteration |
             * |                            |     count     |
             * +--------------------------------------------+
             * |                  IV/Salt Bytes             |
             * +--------------------------------------------+
             */
            output[ outOffset ] = GetCipherAlgorithmID( options.getCipherAlgorithm() );
            outOffset++;

            output[ outOffset ] = GetPBEAlgorithmID( options.getPBEAlgorithm() );
            outOffset++;

            byte[] ivOrSalt;
            int ivOrSaltSize;
            int ivOrSaltOffset;

            if ( options.isUsingPBE() ) {
                ivOrSaltSize = options.getPBESaltSize();
                ivOrSalt = options.getPBESalt();
                ivOrSaltOffset = options.getPBESaltOffset();
            } else {
                ivOrSaltSize = options.getIVSize();
                ivOrSalt = options.getIV();
                ivOrSaltOffset = options.getIVOffset();
            }

            output[ outOffset+0 ] = (byte)((ivOrSaltSize >> 8) & 0xff);
            output[ outOffset+1 ] = (byte)(ivOrSaltSize & 0xff);
            outOffset += 2;

            int iterCount = options.getPBEIterationCount();
            output[ outOffset+0 ] = (byte)((iterCount >> 8) & 0xff);
            output[ outOffset+1 ] = (byte)(iterCount & 0xff);
            outOffset += 2;

            if ( (ivOrSalt != null) && (ivOrSaltSize != 0) ) {
                System.arraycopy( ivOrSalt, ivOrSaltOffset, output, outOffset, ivOrSaltSize );
            }
            outOffset += ivOrSaltSize;

            return (outOffset - outputOffset);
        }

        public int headerLength = 0;
        public int ivOrSaltSize = 0;

        public boolean isValidHeader = false;
    }


    public static class DigesterPkgImpl extends SimplePkgImpl {

        public DigesterPkgImpl() throws BCMException {
            digester = BCM.createDigester( DEFAULT_PKG_DIGEST );
            digester.init();
        }

        /**
         * Gets the maximum number of bytes the integrity check code consumes when
         * encrypted in the package data encryption scheme.
         */
        @Override
        public int get_readFooterSize( CipherOptions options ) throws UsageError {
            return BCM.getDigestSize( DEFAULT_PKG_DIGEST );
        }

        /**
         * Reads the integrity check code from the package data encryption scheme.
         */
        @Override
        public void readFooter( byte[] input, int inputOffset, int inputSize, CipherOptions options ) throws BCMException {
            byte[] digest = new byte [ BCM.getDigestSize( DEFAULT_PKG_DIGEST ) ];
            digester.finish( digest, 0, digest.length );

            for ( int i = 0; i < digest.length; i++ ) {
                if ( input[ inputOffset + i ] != digest[ i ] ) {
                    throw new UnexpectedData( "Invalid message digest for data.", null );
                }
            }
        }

        @Override
        public void processContent( byte[] input, int inputOffset, int inputSize ) throws BCMException {
            digester.update( input, inputOffset, inputSize );
        }

        /**
         * Gets the maximum number of bytes the integrity check code consumes when
         * encrypted in the package data encryption scheme.
         */
        @Override
        public int get_writeFooterSize( CipherOptions options ) throws UsageError {
            return BCM.getDigestSize( DEFAULT_PKG_DIGEST );
        }

        /**
         * Finalizes and writes the integrity check code in the package data encryption scheme.
         */
        @Override
        public int writeFooter( byte[] output, int outputOffset, int outputSize, CipherOptions options ) throws  BCMException {
                return digester.finish( output, outputOffset, outputSize );
        }

        public Digester digester;

        private final static DigestAlg DEFAULT_PKG_DIGEST = DigestAlg.SHA1;

    }

    // PkgFactory's methods   
    /**
     * Gets the version number of the package data encryption scheme
     */
    public int getPkgVersion() {
        return SimplePkgImpl.getVersion();
    }

    /**
     * Returns true if the data encryption parameters are compatible with this version's
     * package data encryption scheme, or false otherwise
     */
    public boolean isCompatible( CipherOptions options ) {
        // Cipher algorithm must be able to be expressed as 1 byte
        if ( options.getCipherAlgorithm().ordinal() > 255 ) {
            return false;
        }
        if ( options.isUsingPBE() ) {
            // PBE algorithm must be able to be expressed as 1 byte
            if ( options.getPBEAlgorithm().ordinal() > 255 ) {
                return false;
            }
            // PBE Iteration count must be able to be expressed as 2 bytes
            if ( options.getPBEIterationCount() > 65535 ) {
                return false;
            }
            // PBE Salt size must be able to be expressed as 2 bytes
            if ( options.getPBESaltSize() > 65535 ) {
                return false;
            }
        } else {
            // IV size must be able to be expressed as 2 bytes
            if ( options.getIVSize() > 65535 ) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates an instance of the data encryption scheme implementation
     * for this package version (i.e. DigesterPkgImpl)
     */
    public Pkg.PkgImpl createPkgHandler() {
        try {
            return new DigesterPkgImpl();
        } catch ( BCMException x ) {
            return null;
        }
    }

    /**
     * Helper method to do the lookup and translation of the Cipher algorithm ID
     * from a byte.
     */
    protected static CipherAlg GetCipherAlgorithm( byte algID ) {
        return CipherAlg.values()[ algID ];
    }

    /**
     * Helper method to do the lookup and translation of the Cipher algorithm ID
     * into a raw byte for serialization.
     */
    protected static byte GetCipherAlgorithmID( CipherAlg alg ) {
        if ( alg == CipherAlg.CIPHER_DEFAULT ) {
            return (byte)AlgInfo.getDefaultCipherAlg().ordinal();
        }
        return (byte)alg.ordinal();
    }

    /**
     * Helper method to do the lookup and translation of the PBE algorithm ID
     * from a byte.
     */
    protected static PBEAlg GetPBEAlgorithm( byte algID ) {
        return PBEAlg.values()[ algID ];
    }

    /**
     * Helper method to do the lookup and translation of the PBE algorithm ID
     * into a raw byte for serialization.
     */
    protected static byte GetPBEAlgorithmID( PBEAlg alg ) {
        if ( alg == PBEAlg.PBE_DEFAULT ) {
            return (byte)AlgInfo.getDefaultPBEAlg().ordinal();
        }
        return (byte)alg.ordinal();
    }
}
