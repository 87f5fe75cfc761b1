/*
 * Immutable file-set entry for the server side, holding a schema name, a name and whether it
 * already exists in the database; its label is just its name, and it always reports type TABLE and
 * valid.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.sql.model.tables.ObjectType;

class ServerSideFileSet implements EsriFileSet {

   private final String name;

   /**
    * Only stored and returned; the type and validity checks ignore it.
    */
   private final boolean presentInDb;

   private final String schemaName;

   public ServerSideFileSet(String schemaName, String name, boolean presentInDb) {
      this.schemaName = schemaName;
      this.name = name;
      this.presentInDb = presentInDb;
   }

   public String getName() {
      return name;
   }

   public String getLabel() {
      return getName();
   }

   public ObjectType getType() {
      return ObjectType.TABLE;
   }

   public boolean isValid() {
      return true;
   }

   public String getSchemaName() {
      return schemaName;
   }

   public boolean isPresentInDb() {
      return presentInDb;
   }

}
