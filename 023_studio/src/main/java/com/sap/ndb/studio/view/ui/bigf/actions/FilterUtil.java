/*
 * Builds a double-quoted, dotted table name for the entity that contains a given element, choosing
 * among three name shapes. getQualifiedTableName casts the element's container to Entity, uses
 * isCDSArtifact to pick the repository-style name and isEmpty to decide whether a database prefix
 * is added. It returns an empty string when the container is a ScriptEntity.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.view.ScriptEntity;

/**
 * Utility class for Filter related methods.
 */
final class FilterUtil
	{
		/**
		 * Object type name that marks an entity as a CDS artifact; isCDSArtifact compares it
		 * case-sensitively.
		 */
		static final String CDS_ARTIFACT = "CDS_ARTIFACT";
		
		/**
		 * For a CDS artifact the result is schema plus the repository full qualified name built
		 * from name qualifier and name; otherwise it is database.schema.name when an authoring
		 * database is set, else schema.name. For example, schema S and table T with no database
		 * give "S"."T".
		 */
		static String getQualifiedTableName(Element element) throws InvalidInputException
			{
				// Stays empty when the element belongs to a ScriptEntity, so callers get "" rather
				// than a name.
				String qualifiedTableName = "";
				Entity type = (Entity) element.eContainer();
				if(!(element.eContainer() instanceof ScriptEntity))
					{
						if(isCDSArtifact(type))
							{
								// The CDS check comes first, so a CDS artifact never gets the
								// database prefix, even when it has an authoring database name.
								qualifiedTableName = "\"" + type.getPhysicalSchemaName() + "\".\"" + FullQualifiedName.createForRepositoryObject(type.getNameQualifier(), type.getName(), null).getFullQualifiedName() + "\"";
							}
						else if(!isEmpty(type.getAuthoringDatabaseName()))
							{
								qualifiedTableName = "\"" + type.getAuthoringDatabaseName() + "\".\"" + type.getPhysicalSchemaName() + "\".\"" + type.getName() + "\"";
							}
						else
							{
								qualifiedTableName = "\"" + type.getPhysicalSchemaName() + "\".\"" + type.getName() + "\"";
							}
					}
				return qualifiedTableName;
			}
		
		/**
		 * False when the entity has no object type, or when the type's name is null, empty or
		 * anything other than CDS_ARTIFACT.
		 */
		static boolean isCDSArtifact(Entity type)
			{
				ObjectType ot = type.getObjectType();
				if(ot == null)
					{
						return false;
					}
				String name = ot.getName();
				if(!isEmpty(name) && name.equals(CDS_ARTIFACT))
					{
						return true;
					}
				else
					{
						return false;
					}
			}
		/**
		 * True only for null or the empty string; a string of spaces counts as non-empty.
		 */
		static boolean isEmpty(String aString)
			{
				if(aString == null || aString.equals(""))
					{
						return true;
					}
				else
					{
						return false;
					}
			}
	}
