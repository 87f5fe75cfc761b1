package com.sap.ndb.studio.dwb.core.datamodel;

/**
 * Two-part name of a catalog object: the qualifier (the schema) and the local name within it. The
 * parts are kept as given; two names are equal when both parts are equal.
 */
public final class QualifiedName
{

	private final String qualifier;

	private final String localName;

	public QualifiedName(String qualifier, String localName)
	{
		this.qualifier = qualifier;
		this.localName = localName;
	}

	/**
	 * @return the qualifier (schema name), as given
	 */
	public String getQualifier()
	{
		return qualifier;
	}

	/**
	 * @return the local name within the qualifier, as given
	 */
	public String getLocalName()
	{
		return localName;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof QualifiedName)) {
			return false;
		}
		QualifiedName other = (QualifiedName) obj;
		return equal(qualifier, other.qualifier) && equal(localName, other.localName);
	}

	@Override
	public int hashCode()
	{
		return 31 * (qualifier == null ? 0 : qualifier.hashCode()) + (localName == null ? 0 : localName.hashCode());
	}

	/**
	 * @return "qualifier.localName"
	 */
	@Override
	public String toString()
	{
		return qualifier + "." + localName; //$NON-NLS-1$
	}

	private static boolean equal(String a, String b)
	{
		return a == null ? b == null : a.equals(b);
	}

}
