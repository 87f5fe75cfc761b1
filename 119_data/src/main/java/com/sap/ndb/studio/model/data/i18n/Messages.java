/*
 * Holds user-facing message strings as public static fields that Eclipse NLS fills from a
 * properties bundle when the class loads. The static initializer binds each field to the bundle
 * key with the same name, so callers read the strings directly without any lookup call.
 */
package com.sap.ndb.studio.model.data.i18n;

import org.eclipse.osgi.util.NLS;

@SuppressWarnings("all")
public class Messages extends NLS {
  
  /**
   * Base name of the properties bundle, resolved relative to this package on the classpath; NLS
   * picks locale-specific variants of the same base name.
   */
  private static final String BUNDLE_NAME = "com.sap.ndb.studio.model.data.i18n.messages"; //$NON-NLS-1$
  
  /**
   * These fields must stay public, static and non-final because NLS assigns them by reflection,
   * and each field name must match a key in the bundle; a field with no key gets a missing-message
   * placeholder instead.
   */
  public static String USAGE_EXPRESSION_CALC_COLUMN_YINF;
  public static String USAGE_EXPRESSION_RESTRICTED_COLUMN_NOT_DELETED_YINF;
  public static String USAGE_EXPRESSION_RESTRICTED_COLUMN_YINF;
  public static String USAGE_EXPRESSION_CALC_COLUMN_NOT_DELETED_YINF;
  public static String USAGE_RESTRICTION_RESTRICTED_COLUMN_YINF;
  public static String USAGE_RESTRICTION_RESTRICTED_COLUMN_DELETED_YINF;
  public static String USAGE_RESTRICTION_RESTRICTED_COLUMN_MEASURE_DELETED_YINF;
  public static String USAGE_BASE_RESTRICTED_COLUMN_YINF;
  public static String USAGE_BASE_RESTRICTED_COLUMN_NOT_DELETED_YINF;
  public static String USAGE_LABEL_ELEMENT_COLUMN_YINF;
  public static String USAGE_LABEL_ELEMENT_COLUMN_DELETED_YINF;
  public static String USAGE_RELATIONSHIP_COLUMN_YINF;
  public static String USAGE_RELATIONSHIP_COLUMN_DELETED_YINF;
  public static String USAGE_REFERENCE_COLUMN_YINF;
  
  public static String CC_CLIENT_YINF;
  public static String CC_EXCHANGE_RATE_YINF;
  public static String CC_REFERENCE_DATE_YINF;
  public static String CC_SOURCE_CURRENCY_YINF;
  public static String CC_TARGET_CURRENCY_YINF;
  public static String CC_SOURCE_UNIT_YINF;
  public static String CC_TARGET_UNIT_YINF;

  public static String USAGE_CONVERSION_COLUMN_YINF;
  public static String USAGE_CONVERSION_COLUMN_DELETED_YINF;
  public static String USAGE_CONVERSION_EXCHANGE_RATE_COLUMN_YINF;
  public static String USAGE_CONVERSION_EXCHANGE_RATE_COLUMN_DELETED_YINF;
  public static String USAGE_UNIT_CURRENCY_ELEMENT_COLUMN_YINF;
  public static String USAGE_UNIT_CURRENCY_ELEMENT_COLUMN_DELETED_YINF;
  
  public static String USAGE_ELEMENT_HIER_YINF;
  public static String USAGE_ELEMENT_HIER_DELETED_YINF;
  
  public static String HIER_LEVEL_XTXT;
  public static String HIER_CHILD_XTXT;
  public static String HIER_PARENT_XTXT;

  public static String VALID_FROM_COLUMN_XTXT;
  public static String VALID_TO_COLUMN_XTXT;

  public static String ELEMENT_MUST_NOT_BE_NULL_YINF;
  public static String ELEMENT_NOT_FOUND_YINF;
  public static String ELEMENT_EMPTY_NAME_YINF;
  public static String DELETE_CASCADE_ELEMENT_YINF;

  public static String ELEMENT_ALREADY_THERE_YINF;

  public static String COLUMN_XTXT;
  public static String PARAMETER_XTXT;

  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }
  
  /**
   * Private so that the class is used only through its static fields.
   */
  private Messages() {
  }
}
