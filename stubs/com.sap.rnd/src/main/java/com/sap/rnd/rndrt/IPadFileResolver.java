/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves. Locates the *.pad byte code of a grammar release.
 */
package com.sap.rnd.rndrt;

import java.io.InputStream;

/**
 * Supplies the byte code (*.pad resource) of one grammar release.
 */
public interface IPadFileResolver {

	/**
	 * @return the release name, which keys cached byte code
	 */
	String getRelease();

	/**
	 * @return a stream on the byte code, or null if there is none; the caller closes it
	 */
	InputStream getPadFileContent();
}
