package com.sap.ndb.studio.view.model.view.impl.hlp;

import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitor;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Visitor implementation for setting the physical schema names from the schema mapping
 */
public class SetPhysicalSchemaVisitor extends EObjectImpl implements ISchemaVisitor {

	ISchemaMapping schemaMapping;

	/**
	 * Constructor of the visitor
	 * 
	 * @param schemaMapping
	 *            the schema mapping
	 */
	public SetPhysicalSchemaVisitor(ISchemaMapping schemaMapping) {
		super();
		this.schemaMapping = schemaMapping;
	}

	/**
	 * If the physicalSchema property for a table is not set, set to the physical schema name already calculated by the schema mapping
	 * 
	 * @param entity
	 *            entity which is examined
	 */
	@Override
	public void visit(Entity entity) {
		// A physical schema that is already set is kept. Only null values are filled, which is why
		// renaming clears the value first.
		if (entity != null && entity.getPhysicalSchemaName() == null) {
			if (entity.getAuthoringSchemaName() != null) {
				entity.setPhysicalSchemaName(schemaMapping.getPhysicalSchema(entity.getAuthoringSchemaName()));
			}
		}
	}

	@Override
	public void visit(SchemaMappingObjectWrapper schemaMappingObject) {
		SchemaMappingBasedObject object = schemaMappingObject.getSchemaMappingBasedObject();

		if (object != null) {
			if (object.getSchemaName() != null) {
				// Unlike entities, mapping objects always have their physical schema overwritten
				// from the mapping.
				object.setPhysicalSchemaName(schemaMapping.getPhysicalSchema(object.getSchemaName()));
			}
		}
	}

	@Override
	public void endOfVisit() {
		// nothing to do
	}
}
