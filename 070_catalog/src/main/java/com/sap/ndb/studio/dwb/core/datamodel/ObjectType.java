package com.sap.ndb.studio.dwb.core.datamodel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Kind of a catalog object, named by its type id (for catalog objects the name of the SQL model's
 * object type, e.g. "TABLE", "VIEW", "PROCEDURE"). One instance exists per id.
 */
public final class ObjectType
{

	private static final Map<String, ObjectType> TYPES = new ConcurrentHashMap<String, ObjectType>();

	private final String id;

	private ObjectType(String id)
	{
		this.id = id;
	}

	/**
	 * Returns the object type for the id, creating it at the first request. The id is kept as
	 * given, so callers comparing ids must agree in case and spelling.
	 *
	 * @param id
	 *            the type id, not null
	 * @return the one object type with this id
	 */
	public static ObjectType createFromId(String id)
	{
		if (id == null) {
			throw new IllegalArgumentException("Object type id must not be null"); //$NON-NLS-1$
		}
		return TYPES.computeIfAbsent(id, ObjectType::new);
	}

	/**
	 * @return the type id this type was created from
	 */
	public String getId()
	{
		return id;
	}

	@Override
	public String toString()
	{
		return id;
	}

}
