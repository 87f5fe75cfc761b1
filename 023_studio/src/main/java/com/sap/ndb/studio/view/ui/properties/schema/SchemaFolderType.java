/*
 * Names the four top-level folders of the schema selection tree, each with an int value, a name
 * and the literal that SchemaFolderNode shows as its label. EMPTY stands for choosing no default
 * schema, and the other three take their texts from Messages.
 */
package com.sap.ndb.studio.view.ui.properties.schema;

import com.sap.ndb.studio.view.ui.i18n.Messages;

/**
 * This enum is used to represent different types of folder present in schema tree selection dialog
 * 
 */
public enum SchemaFolderType {

  EMPTY          (0, "", "< None >       "),
  CURRENCY_SCHEMAS(1, Messages.CURRENCY_SCHEMAS_XTXT, Messages.CURRENCY_SCHEMAS_XTXT),
  UNIT_SCHEMAS   (2, Messages.UNIT_SCHEMAS_XTXT, Messages.UNIT_SCHEMAS_XTXT),
  OTHER_SCHEMAS  (3, Messages.OTHER_SCHEMAS_XTXT, Messages.OTHER_SCHEMAS_XTXT);

  private final int    value;
  private final String name;
  private final String literal;

  SchemaFolderType(final int schemaFolderTypeValue, final String schemaFolderTypeName, final String schemaFolderTypeLiteral) {
    value = schemaFolderTypeValue;
    name = schemaFolderTypeName;
    literal = schemaFolderTypeLiteral;
  }

  public int getValue() {
    return value;
  }

  /**
   * Returns the constructor's name argument, not the constant name from Enum.name().
   */
  public String getName() {
    return name;
  }

  public String getLiteral() {
    return literal;
  }

}
