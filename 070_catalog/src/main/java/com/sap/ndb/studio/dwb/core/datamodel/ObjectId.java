package com.sap.ndb.studio.dwb.core.datamodel;

/**
 * Identifies a catalog object by its type and its qualified name. Two ids are equal when type and
 * name are equal.
 */
public final class ObjectId
{

	private final ObjectType type;

	private final QualifiedName name;

	public ObjectId(ObjectType type, QualifiedName name)
	{
		this.type = type;
		this.name = name;
	}

	/**
	 * @return the object's type
	 */
	public ObjectType getType()
	{
		return type;
	}

	/**
	 * @return the object's qualified name
	 */
	public QualifiedName getName()
	{
		return name;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ObjectId)) {
			return false;
		}
		ObjectId other = (ObjectId) obj;
		return (type == null ? other.type == null : type.equals(other.type))
				&& (name == null ? other.name == null : name.equals(other.name));
	}

	@Override
	public int hashCode()
	{
		return 31 * (type == null ? 0 : type.hashCode()) + (name == null ? 0 : name.hashCode());
	}

	@Override
	public String toString()
	{
		return type + ":" + name; //$NON-NLS-1$
	}

}
