/*
 * Resource object contract that adds an activation flag, a settable owner, and read-only canonical
 * and display names.
 */
package com.sap.ndb.studio.sql.model.sqlbase;

import com.sap.ndb.studio.repository.model.resource.ResourceObject;

public interface NamedResourceObject extends ResourceObject {

	public boolean isActivated();

	public void setActivated(boolean activated);

	public String getOwner();

	public void setOwner(String owner);

	public String getCanonicalName();

	public String getDisplayName();
}
