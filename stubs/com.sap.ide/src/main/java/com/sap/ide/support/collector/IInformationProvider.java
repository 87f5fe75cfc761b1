/*
 * Stand-in for the IDE support information collector: the interface its providers implement
 * and the exception they throw.
 */
package com.sap.ide.support.collector;

import java.io.InputStream;

/**
 * Supplies one kind of support information, such as a log or a manifest, to the collector.
 */
public interface IInformationProvider {

	/**
	 * The data registered under the id, or null when the provider has none; the caller closes the
	 * stream.
	 */
	InputStream getData(String dataId) throws InformationProviderException;
}
