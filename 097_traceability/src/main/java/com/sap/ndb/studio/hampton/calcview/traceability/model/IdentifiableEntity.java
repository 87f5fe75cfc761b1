/*
 * Base for named entities identified by a CalcViewUID that is built on first request and then
 * reused; equals and hashCode delegate to that UID, and subclasses supply the parent's UID.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.model;

import com.sap.ndb.studio.hampton.calcview.traceability.CalcViewUID;

public abstract class IdentifiableEntity implements NamedEntity{

	protected String name;
	protected CalcViewUID uid = null;
	
	protected IdentifiableEntity(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public CalcViewUID getUID() {
		if(uid == null)
			uid = new CalcViewUID(this);
		return uid;
	}

	public abstract CalcViewUID getParentUID();

	@Override
	public boolean equals(Object other) {
		return getUID().equals(other);
	}
	
	@Override
	public int hashCode() {
		return getUID().hashCode();
	}
}
