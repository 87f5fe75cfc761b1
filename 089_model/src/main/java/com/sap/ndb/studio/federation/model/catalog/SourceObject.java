/*
 * A catalog node for one remote source that stores its adapter, location, agent, credentials and
 * connection string, and parses the adapter type out of that string. It is built under a sources
 * folder whose resource becomes its parent. Two sources are equal when they share a parent and a
 * source name.
 */
package com.sap.ndb.studio.federation.model.catalog;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.ConnectionResource;
import com.sap.ndb.studio.federation.model.IHasChildren;

import java.util.List;

/**
 * Class SourceObject.
 */
public class SourceObject
	extends ConnectionResource
	implements IFederationCatalogModel, IHasChildren, IRemoteSource {

	private String credentialType;
	private String adapterName;
	private String adapterType;
	private String location;
	private String agentName;
	private String connectionInfo;
	private ISourcesFolder sourcesFolder;

	/**
	 * @param sourcesFolder
	 * @param sourceName
	 */
	public SourceObject(ISourcesFolder sourcesFolder, String sourceName) {
		// sourcesFolder must be non-null, because its connection resource is fetched first and
		// becomes this node's parent.
		super(sourcesFolder.getConnectionResource(), sourceName);
		this.sourcesFolder = sourcesFolder;
	}

	public String getAdapterName() {
		return this.adapterName;
	}

	public String getAdapterType() {
		return this.adapterType;
	}

	public String getConnectionInfo() {
		return this.connectionInfo;
	}

	public void setAdapterName(String adapterName) {
		this.adapterName = adapterName;
	}

	public String getSourceName() {
		return super.getName(); // return super to get the original node name
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// The parent is checked before the name, so sources with the same name under different
		// folders are unequal.
		if (obj instanceof SourceObject) {
			SourceObject other = (SourceObject) obj;
			if (!this.getParent().equals(other.getParent())) {
				return false;
			}
			if (!this.getSourceName().equals(other.getSourceName())) {
				return false;
			}
			return true;
		}

		return super.equals(obj);
	}

	public void setConnectionInfo(String connectionInfo) {
		this.connectionInfo = connectionInfo;

		// The reset means that a null, empty or marker-free string leaves an empty adapter type
		// rather than a stale one.
		adapterType = "";
		if (connectionInfo != null && !connectionInfo.isEmpty()) {
			int index = connectionInfo.indexOf("__adaptertype=");
			// The test is index > 0, so a marker at the very start of the string is ignored and
			// the type stays empty.
			if (index > 0) {
				int lastIndex = connectionInfo.lastIndexOf(';');
				// no ';' after the adapter type: take the rest of the string
				if (lastIndex <= index) {
					lastIndex = connectionInfo.length();
				}

				// The offset 14 is the marker's length. For "host=h;__adaptertype=ODBC;" the index
				// is 7 and the last ';' is at 25, which gives "ODBC".
				adapterType = connectionInfo.substring(index + 14, lastIndex);
			}
		}
	}

	public ISourcesFolder getSourcesFolder() {
		return sourcesFolder;
	}

	public IConnectionResource getConnectionResource() {
		return this;
	}

	public void setChildren(List<?> list) {
		m_children.clear();
		m_children.addAll((List<? extends IConnectionResource>) list);
	}

	/**
	 * @return the credentialType
	 */
	public String getCredentialType() {
		return credentialType;
	}

	/**
	 * @param credentialType the credentialType to set
	 */
	public void setCredentialType(String credentialType) {
		this.credentialType = credentialType;
	}

	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * @return the agentName
	 */
	public String getAgentName() {
		return agentName;
	}

	/**
	 * @param location the location to set
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * @param agentName the agentName to set
	 */
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	@Override
	public boolean isRelational() {
		// The source is relational when the location is null, empty or "indexserver" in any letter
		// case. Any other location is not.
		return this.getLocation() == null || this.getLocation().length() == 0
				|| "indexserver".equalsIgnoreCase(this.getLocation());
	}

}
