package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.ConnectionSettings;

import java.net.URI;
import java.net.URISyntaxException;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The connection settings to the Software Component Version Retriever.
 */
@XmlRootElement
public final class RetrieverConnectionSettings extends ConnectionSettings {

	/** The end point address to the Software Component Version Retriever. */
	private URI endPointAddress;

	/**
	 * Constructor. Creates the retriever connection settings with default
	 * values.
	 */
	public RetrieverConnectionSettings() {
		// Setting the default address here keeps endPointAddress non-null, so getEndPointAddress
		// and getSMPHost do not throw on a fresh instance.
		setReadTimeout(SoftwareComponentVersionRetriever.DEFAULT_TIMEOUT_MILLISECONDS);
		setDefaultEndPointAddress();
	}

	/**
	 * Gets the end point address.
	 * 
	 * @return the end point address.
	 */
	public String getEndPointAddress() {
		return endPointAddress.toString();
	}

	/**
	 * Sets the end point address.
	 * 
	 * @param endPointAddress the end point address.
	 * @throws URISyntaxException in case of malformed endpoint address.
	 */
	public void setEndPointAddress(String endPointAddress)
			throws URISyntaxException {
		// A malformed string throws before the assignment, so the previous address is kept.
		this.endPointAddress = new URI(endPointAddress);
	}

	/**
	 * Sets the default end point address.
	 */
	public void setDefaultEndPointAddress() {
		try {
			setEndPointAddress(SoftwareComponentVersionRetriever.DEFAULT_END_POINT);
		} catch (URISyntaxException e) {
			// Ignore this because default endpoint address is valid.
		}
	}

	/**
	 * Gets the SMP host specified in the end point address.
	 * 
	 * @return the SMP host.
	 */
	public String getSMPHost() {
		// This returns null when the address has no host part, such as a relative URI.
		return endPointAddress.getHost();
	}
}
