/*
 * Builds a string identifier by joining hierarchical parts with "::", either from an entity
 * through the subclass's getUID or from a parent UID plus a child name. Equality of the joined
 * string drives matches, while the hash is cached once at construction.
 */
package com.sap.ndb.studio.hampton.traceability;

import java.util.Arrays;

public abstract class HierarchicalUID implements UID {
	public static final String EMPTY = "";
	public static final String SEPARATOR = "::";

	protected String uid;
	protected String name;
	protected int hashCode;

	protected HierarchicalUID(Object entity) {
		uid = getUID(entity);
		hashCode = uid.hashCode();
	}

	public HierarchicalUID(UID parentUID, String name) {
		if (parentUID instanceof HierarchicalUID) {
			// A hierarchical parent's parts are re-joined and then the name is appended, so parent
			// "a::b" with name "c" gives "a::b::c".
			uid = makeUID(makeUID(((HierarchicalUID) parentUID).getParts()), name);
		} else {
			uid = makeUID(parentUID.toString(), name);
		}
		hashCode = uid.hashCode();
		this.name = name;
	}

	@Override
	public abstract boolean equals(Object o);

	@Override
	public int hashCode() {
		return hashCode;
	}

	@Override
	public String toString() {
		return new StringBuilder().append(getDomain()).append(SEPARATOR).append(uid).toString();
	}

	@Override
	public boolean matches(UID other) {
		if (!(other instanceof HierarchicalUID)) {
			return false;
		}
		return uid.equals(((HierarchicalUID) other).uid);
	}

	@Override
	public String getName() {
		return name;
	}

	public abstract String getUID(Object entity);

	/**
	 * Null parts are skipped but their separators are kept, so {"a", null, "c"} yields "a::::c".
	 * The field name becomes the last part.
	 */
	protected String makeUID(String... parts) {
		StringBuffer sb = new StringBuffer();
		if (parts != null) {
			int i = 0;
			for (; i < (parts.length - 1); i++) {
				if (parts[i] != null)
					sb.append(parts[i]);
				sb.append(SEPARATOR);
			}
			sb.append(parts[i]);
			name = parts[parts.length - 1];
		} else
			name = EMPTY;

		return sb.toString();
	}

	public String[] getParts() {
		return getParts(0);
	}

	/**
	 * Drops the last chop parts, so "a::b::c" with chop 1 gives {"a", "b"}.
	 */
	public String[] getParts(int chop) {
		String[] parts = uid.split(SEPARATOR);

		if (chop >= parts.length) {
			return new String[0];
		} else {
			return Arrays.copyOfRange(parts, 0, parts.length - chop);
		}
	}
}
