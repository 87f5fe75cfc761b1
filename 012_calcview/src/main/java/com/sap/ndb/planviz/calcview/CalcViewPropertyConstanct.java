/*
 * Pairs each property shown in the properties view with a fixed id string and a translated label
 * from Messages. Ids are dotted keys grouped by prefix: attr.prop for attribute properties,
 * attr.prop.datatype for data type details, and node.prop for calculation node and variable node
 * properties.
 */
package com.sap.ndb.planviz.calcview;

import com.sap.ndb.planviz.calcview.i18n.Messages;

public class CalcViewPropertyConstanct 

{

  /**
   * Ids do not change with the locale; only labels are translated. Match properties by id, never
   * by label.
   */
  public static final String PROP_ID_ATTRIBUTE_NAME = "attr.prop.name";

  /**
   * Labels are copied from Messages once, when this class is initialized, and keep that value
   * afterwards.
   */
  public static final String PROP_LABEL_ATTRIBUTE_NAME = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_ATTR_NAME_XFLD;

  public static final String PROP_ID_ATTRIBUTE_ROLE = "attr.prop.role";

  public static final String PROP_LABEL_ATTRIBUTE_ROLE = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_ROLE_XFLD;

  public static final String PROP_ID_ATTRIBUTE_ATTR_TYPE = "attr.prop.attrtype";

  public static final String PROP_LABEL_ATTRIBUTE_ATTR_TYPE = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_ATTR_TYPE_XFLD;

  /**
   * The data type ids nest one level deeper under attr.prop.datatype, separating type, length and
   * scale from the SQL variants below.
   */
  public static final String PROP_ID_ATTRIBUTE_DATATYPE_TYPE = "attr.prop.datatype.type";

  public static final String PROP_LABEL_ATTRIBUTE_DATATYPE_TYPE = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_TYPE_XFLD;

  public static final String PROP_ID_ATTRIBUTE_DATATYPE_LENGTH = "attr.prop.datatype.length";

  public static final String PROP_LABEL_ATTRIBUTE_DATATYPE_LENGTH = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_LENGTH_XFLD;

  public static final String PROP_ID_ATTRIBUTE_DATATYPE_SCALE = "attr.prop.datatype.scale";

  public static final String PROP_LABEL_ATTRIBUTE_DATATYPE_SCALE = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_SCALE_XFLD;

  /**
   * SQL type and SQL length are separate properties from the plain type and length above, each
   * with its own id.
   */
  public static final String PROP_ID_ATTRIBUTE_DATATYPE_SQL_TYPE = "attr.prop.datatype.sqltype";

  public static final String PROP_LABEL_ATTRIBUTE_DATATYPE_SQL_TYPE = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_SQL_TYPE_XFLD;

  public static final String PROP_ID_ATTRIBUTE_DATATYPE_SQL_LENGTH = "attr.prop.datatype.sqllength";

  public static final String PROP_LABEL_ATTRIBUTE_DATATYPE_SQL_LENGTH = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_SQL_LENGATH_XFLD;

  /**
   * Calculation node ids switch to the node.prop prefix.
   */
  public static final String PROP_ID_CALCULATION_NODE_NAME = "node.prop.name";

  public static final String PROP_LABEL_CALCULATION_NODE_NAME = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_NODE_NAME_XFLD;

  public static final String PROP_ID_CALCULATION_NODE_IS_DEFAULT = "node.prop.default";

  public static final String PROP_LABEL_CALCULATION_NODE_IS_DEFAULT = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_IS_DEFAULT_XFLD;

  public static final String PROP_ID_CALCULATION_NODE_USER = "node.prop.user";

  public static final String PROP_LABEL_CALCULATION_NODE_USER = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_USER_XFLD;

  public static final String PROP_ID_CALCULATION_NODE_SCHEMA = "node.prop.schema";

  public static final String PROP_LABEL_CALCULATION_NODE_SCHEMA = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_SCHEMA_XFLD;

  /**
   * Variable node ids share the node.prop prefix with calculation node ids, so every suffix must
   * stay distinct; node.prop.usage and node.prop.user differ only by their last letters.
   */
  public static final String PROP_ID_VARIABLE_NODE_USAGE = "node.prop.usage";

  public static final String PROP_LABEL_VARIABLE_NODE_USAGE = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_USAGE_XFLD;

  public static final String PROP_ID_VARIABLE_NODE_GLOBAL = "node.prop.global";

  public static final String PROP_LABEL_VARIABLE_NODE_GLOBAL = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_IS_GLOBAL_XFLD;

  public static final String PROP_ID_VARIABLE_NODE_TYPEMASK = "node.prop.typemask";

  public static final String PROP_LABEL_VARIABLE_NODE_TYPEMASK = Messages.CalcViewPropertyConstanct_PROPERTY_CONSTANT_TYPE_MASK_XFLD;

}
