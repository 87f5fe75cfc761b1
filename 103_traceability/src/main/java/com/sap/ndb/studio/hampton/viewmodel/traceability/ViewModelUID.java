/*
 * Hierarchical identifier for view-model objects, built from name parts into a uid string by
 * makeUID. getUID derives the parts from the object: a column view uses its qualifier and name,
 * while inputs and other named objects prefix their container's UID recursively. The entity type
 * comes from the object's class or is given directly, and it is ignored by equals, which compares
 * only the uid string.
 */
package com.sap.ndb.studio.hampton.viewmodel.traceability;

import com.sap.ndb.studio.hampton.traceability.HierarchicalUID;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

public class ViewModelUID extends HierarchicalUID {
	public static final String VIEW_MODEL_DOMAIN = "viewmodel";
	/**
	 * Set by both constructors and not part of equality.
	 */
	private EntityType entityType;

	public enum EntityType
	{
		COLUMN_VIEW, VIEW_NODE, INPUT, PARAMETER, ELEMENT, UNKNOWN
	}

	public ViewModelUID(INamedObject adapted) {
		super(adapted);
		setEntityTypeFrom(adapted);
	}

	public ViewModelUID(EntityType entityType, String... parts) {
		super(parts);
		this.entityType = entityType;
	}

	private void setEntityTypeFrom(INamedObject adapted) {
		// Named objects that match none of the four classes, including elements, stay UNKNOWN; the
		// first matching class wins.
		entityType = EntityType.UNKNOWN; 
		if (adapted instanceof ColumnView)
			entityType = EntityType.COLUMN_VIEW; 
		else if (adapted instanceof ViewNode)
			entityType = EntityType.VIEW_NODE; 
		else if (adapted instanceof Input)
			entityType = EntityType.INPUT;
		else if (adapted instanceof Parameter)
			entityType = EntityType.PARAMETER;
	}

	public EntityType getEntityType() {
		return entityType;
	}
	
	@Override
	public boolean equals(Object other)
	{
		if (!(other instanceof ViewModelUID))
			return false;
		// A node and an input with the same uid string are equal even though their entity types
		// differ.
		return uid.equals(((ViewModelUID)other).uid);
	}

	@Override
	public String getUID(Object adapted) {
		if (adapted instanceof ColumnView)
		{
			ColumnView view = (ColumnView) adapted;
			return makeUID(new String[]{view.getNameQualifier(), view.getName()});
		}
		else if (adapted instanceof Input)
		{
			Input input = (Input) adapted;
			// An input is named by its alias if set, otherwise by its entity's name, and only
			// otherwise by its own name, always below its container's UID.
			if (input.getAlias() != null)
				return makeUID(new String[] {getUID(input.eContainer()), input.getAlias()});
			else {
				Entity entity = input.getEntity();
				if (entity != null)
					return makeUID(new String[] {getUID(input.eContainer()), entity.getName()});
				else
					return makeUID(new String[] {getUID(input.eContainer()), input.getName()});
			}
		}
		else if (adapted instanceof EntityProxy)
		{
			EntityProxy proxy = (EntityProxy)adapted;
			// The authoring database name is added as a leading part only when present.
			if (proxy.getAuthoringDatabaseName() != null)
				return makeUID(new String[] {proxy.getAuthoringDatabaseName(), proxy.getNameQualifier(), proxy.getName()});
			else
				return makeUID(new String[] {proxy.getNameQualifier(), proxy.getName()});
		}
		else if (adapted instanceof INamedObject)
		{
			INamedObject namedObj = (INamedObject) adapted;
			// The container's UID is computed recursively and used as the first part, so the
			// string nests all ancestors.
			return makeUID(new String[] {getUID(namedObj.eContainer()), namedObj.getName()});
		}
		else if (adapted instanceof String[])
		{
			// Lets callers supply raw parts directly.
			return makeUID((String[]) adapted);
		}
		return null;
	}

	/**
	 * @see com.sap.ndb.studio.hampton.traceability.HierarchicalUID#getDomain()
	 */
	@Override
	public String getDomain() {
		return VIEW_MODEL_DOMAIN;
	}
}
