/*
 * Feeds bytes to a Pkg.PkgReader until a package header has been parsed, then hands out the cipher
 * options it holds. update may be called repeatedly, and getCipherOptions throws until
 * isOptionsReady is true.
 */
package com.torvevia.bcm.internal;

import com.torvevia.bcm.CipherOptions;
import com.torvevia.bcm.OptionReader;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UnexpectedError;
import com.torvevia.bcm.exception.UsageError;

/************************************************************************/
/** OptionReaderImpl implements interface OptionReader.
 * It encapsulates package reading logic, using the internal PkgReader
 * class.
 ***********************************************************************/
public final class OptionReaderImpl implements OptionReader {
  	
	public OptionReaderImpl()  {
		reader_ = new Pkg.PkgReader();
		// Runs init at construction, so a new reader can take update at once.
		init();
	}
  	
	@Override
	public void init() {
		reader_.init();
	}

	@Override
	public int update( byte[] input, int inputOffset, int inputSize ) throws BCMException {
		Common.validateInputBuffer(input, inputOffset, inputSize, "Option reader input");
		// Returns the count of bytes the reader took from this input. Taking zero bytes while no
		// header is ready is treated as an internal error.
		int bytesInputted = reader_.updateAndProcessHeader( input, inputOffset, inputSize);
		if ( (bytesInputted == 0 ) && (!reader_.isValidHeaderReady() ) ) {
			throw new UnexpectedError("Internal error encountered processing header", null );
		}
		return bytesInputted;
	}

	@Override
	public boolean isOptionsReady() {
		return reader_.isValidHeaderReady();
	}

	@Override
	public CipherOptions getCipherOptions() throws UsageError {
		// Readiness comes straight from the reader's parsed-header flag.
		if ( !isOptionsReady() ) {
			throw new UsageError( "Attempting to retrieve cipher options from OptionReader before options have been extracted.", null);
		}
		return reader_.getOptions();
	}
	
	private Pkg.PkgReader reader_;
}
