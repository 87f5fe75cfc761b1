package com.sap.ndb.studio.view.model.view.impl.hlp;

import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitor;
import com.sap.ndb.studio.view.model.i18n.Messages;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.osgi.util.NLS;

/**
 * Visitor implementation for changing the selected authoring schema in all nodes of Scenario where the old authoring schema name is used.
 */
public class RenameAuthoringSchemaVisitor extends EObjectImpl implements ISchemaVisitor {

	/**
	 * Collects one message per affected entity, plus at most one summary message for all mapping
	 * objects; callers read it through getMessages after the visit.
	 */
	private EList<String> messages;

	private String oldAuthoringDBName;
	private String newAuthoringDBName;

	private String oldAuthoringSchemaName;
	private String newAuthoringSchemaName;

	// flag which indicates if at least one authoring schema has been changed
	private boolean schemaRenamed = false;

	/**
	 * Constructor of the visitor
	 * 
	 * @param oldAuthoringDBName
	 *            the old authoringDbName
	 * @param newAuthoringDBName
	 *            the new authoringDbName
	 * @param oldAuthoringSchemaName
	 *            the old authoringSchemaName
	 * @param newAuthoringSchemaName
	 *            the new authoringSchemaName
	 */
	public RenameAuthoringSchemaVisitor(String oldAuthoringDBName, String newAuthoringDBName, String oldAuthoringSchemaName, String newAuthoringSchemaName) {
		super();
		messages = new BasicEList<String>();

		this.oldAuthoringDBName = oldAuthoringDBName;
		this.newAuthoringDBName = newAuthoringDBName;

		this.oldAuthoringSchemaName = oldAuthoringSchemaName;
		this.newAuthoringSchemaName = newAuthoringSchemaName;
	}

	/**
	 * Return the messages of the visit
	 * 
	 * @return list of messages
	 */
	public EList<String> getMessages() {
		return this.messages;
	}

	/**
	 * change the authoring schema of a catalog entity and reset its physical schema
	 * 
	 * @param entity
	 *            entity which is examined
	 */
	@Override
	public void visit(Entity entity) {
		if (entity != null && entity.isCatalogOnly()) {

			// Both database names null means single database: only the schema name is compared,
			// and the entity's database name is left as it is.
			if (oldAuthoringDBName == null && newAuthoringDBName == null) { // singleDB

				if (oldAuthoringSchemaName.equals(entity.getAuthoringSchemaName())) {
					// schema name has been changed
					entity.setAuthoringSchemaName(newAuthoringSchemaName);
					// Cleared so that a later SetPhysicalSchemaVisitor pass, which only fills null
					// values, derives it again from the new authoring schema.
					entity.setPhysicalSchemaName(null);

					messages.add(NLS.bind(Messages.AUTHORING_SCHEMA_CHANGED_IN_ENTITY_YINF, new String[] { entity.getName(), oldAuthoringSchemaName,
							newAuthoringSchemaName }));

				} else if (newAuthoringSchemaName.equals(entity.getAuthoringSchemaName())) {
					// the entity already has the new authoring schema
					messages.add(NLS.bind(Messages.AUTHORING_SCHEMA_ALREADY_IN_ENTITY_YINF, new String[] { entity.getName(), newAuthoringSchemaName }));
				}
			} else if (oldAuthoringSchemaName != null && oldAuthoringSchemaName.equals(entity.getAuthoringSchemaName())) {
				// old authoring schema is found => change the entity
				if (oldAuthoringDBName == null) {
					// singleDb - check if the authoring database is null
					if (entity.getAuthoringDatabaseName() == null) {

						// Old database null but new one set: only entities without a database are
						// moved into the new database; entities that have one are reported and
						// left unchanged.
						changeEntity(entity);

						messages.add(NLS.bind(Messages.AUTHORING_SCHEMA_MULTIDB_CHANGED_IN_ENTITY_YINF, new String[] { entity.getName(), " ",
								oldAuthoringSchemaName, newAuthoringDBName, newAuthoringSchemaName }));
					} else {
						messages.add(NLS.bind(Messages.AUTHORING_DB_NOT_NULL_YINF, new String[] { entity.getName(), entity.getAuthoringDatabaseName() }));
					}
				} else if (oldAuthoringDBName != null && oldAuthoringDBName.equals(entity.getAuthoringDatabaseName())) {
					// check if the authoring database name is equal to the old one
					changeEntity(entity);

					// A null new database is still written to the entity by changeEntity, and the
					// message then shows a blank for it.
					if (newAuthoringDBName != null) // multi DB
						messages.add(NLS.bind(Messages.AUTHORING_SCHEMA_MULTIDB_CHANGED_IN_ENTITY_YINF, new String[] { entity.getName(),
								oldAuthoringDBName, oldAuthoringSchemaName, newAuthoringDBName, newAuthoringSchemaName }));
					else
						messages.add(NLS.bind(Messages.AUTHORING_SCHEMA_MULTIDB_CHANGED_IN_ENTITY_YINF, new String[] { entity.getName(),
								oldAuthoringDBName, oldAuthoringSchemaName, " ", newAuthoringSchemaName }));
				}
			} else if (newAuthoringSchemaName.equals(entity.getAuthoringSchemaName())) // check if the entity has now the new authoring schema
				messages.add(NLS.bind(Messages.AUTHORING_SCHEMA_ALREADY_IN_ENTITY_YINF, new String[] { entity.getName(), newAuthoringSchemaName }));
		}
	}

	@Override
	public void visit(SchemaMappingObjectWrapper schemaMappingObject) {
		SchemaMappingBasedObject object = schemaMappingObject.getSchemaMappingBasedObject();

		// Unlike visit(Entity), this does not check for catalog-only objects or database names, so
		// every object with the old schema name is renamed.
		if (object != null && oldAuthoringSchemaName.equals(object.getSchemaName())) {
			// schema name has been changed
			object.setSchemaName(newAuthoringSchemaName);
			object.setPhysicalSchemaName(null);

			// Only one summary message, however many mapping objects are renamed.
			if (!schemaRenamed) {
				messages.add(NLS.bind(Messages.AUTHORING_SCHEMA_CHANGED_YINF, new String[] { oldAuthoringSchemaName, newAuthoringSchemaName }));

				schemaRenamed = true;
			}
		}
	}

	@Override
	public void endOfVisit() {
		// nothing to do
	}

	/**
	 * Sets the new authoring schema
	 * 
	 * @param entity
	 *            entity which is to be changed
	 */
	private void changeEntity(Entity entity) {
		// The database name is always overwritten, also with null.
		entity.setAuthoringSchemaName(newAuthoringSchemaName);
		entity.setAuthoringDatabaseName(newAuthoringDBName);
		entity.setPhysicalSchemaName(null);
	}
}
