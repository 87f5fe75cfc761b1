package com.sap.ndb.studio.sql.model;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.ExactNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.FloatingPointNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.impl.BLOBSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.BinaryStringSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.CharacterStringSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.FixedPrecisionSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.FloatingPointNumericalSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.IntegerSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.NCLOBSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.datatypes.impl.TimeDateSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.debug.Debug;
import com.sap.ndb.studio.unicode.Utf16Char;
import com.sap.ndb.studio.unicode.Utf16String;

import java.util.Hashtable;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.osgi.framework.BundleContext;

public final class SQLCoreModelPlugin extends EMFPlugin {
  public static final SQLCoreModelPlugin INSTANCE = new SQLCoreModelPlugin();

  private static Implementation plugin;

  private static Logger logger;

  private static StatusUtil statusUtil;

  /**
   * new line separator
   */
  public static final String LINE_SEP = System
      .getProperty("line.separator");

  /**
   * plugin ID
   */
  public static final String PLUGIN_ID = "com.sap.ndb.studio.sqlcoremodel"; //$NON-NLS-1$

  /*
   * The Eclipse plugin implementation serves as the resource locator.
   */
  @Override
  public ResourceLocator getPluginResourceLocator() {
    // Null until Implementation has been constructed.
    return plugin;
  }

  /**
   * Creates the EMF plugin without delegate resource locators.
   */
  public SQLCoreModelPlugin() {
    // No delegate locators, so resources are looked up only through this plugin.
    super(new ResourceLocator[] {
    });
  }

  /**
   * Returns the singleton instance of the Eclipse plugin.
   */
  public static Implementation getPlugin() {
    return plugin;
  }

  public static String escapeIdentifier(String identifier) {

    if (identifier == null) {

      return null;
    }
    // Doubles each double quote for use inside a quoted identifier, e.g. a"b becomes a""b. The
    // replacement has no '$' or '\', so it is taken literally. Null passes through.
    return identifier.replaceAll("\"", "\"\"");
  }

  /**
   * Escapes a qualifier name with single quotes. Example name I'Name is
   * converted to I''Name.
   * 
   * @param qualifier
   *          The qualifer has to be escaped.
   * @return The escaped qualifer.
   */
  public static String escapeQualifier(String qualifier) {

    // Unlike escapeIdentifier, there is no null check, so a null qualifier throws.
    return qualifier.replaceAll("\'", "\'\'");
  }

  /*
   * Helper for JDBC metadata calls: every character that is special in a
   * JDBC search pattern is prefixed with the escape string:
   * underscore (_) -> escape string + _
   * percentage (%) -> escape string + %
   * the first character of the escape string -> escape string + that character
   */

  /**
   * Escapes special characters for the jdbc metadata call
   * 
   * @param escapeString
   *          The escape string
   * @param identifier
   *          The string to handle
   * @return String which is escaped
   */
  public static String escapeMatchCharsForJDBC(String escapeString,
      String identifier) {

    // A null identifier passes through as null.
    if (identifier == null) {
      return null;
    }
    String newidentifier = "";
    int start = 0;

    int regChar = 0;
    // Steps by code point, so a surrogate pair is read as one character and never split. An empty
    // identifier yields "".
    for (int i = 0; i < identifier.length(); i += Utf16Char
        .characterLength(regChar)) {
      regChar = Utf16String.charAt(identifier, i);
      // Only '%', '_' and the first char of escapeString are escaped, all single UTF-16 units, so
      // start = i + 1 skips exactly the escaped char. escapeString must be non-null and non-empty,
      // or charAt(0) throws. Example with escape "\" and identifier "A_B%": the result is
      // "A\_B\%".
      if (regChar == '%' || regChar == '_' || regChar == escapeString.charAt(0)) {
        if (i > 0) {
          newidentifier += identifier.substring(start, i);
        }
        newidentifier += escapeString + new String(Character.toChars(regChar));
        start = i + 1;
      }
    }
    // Appends the unescaped tail after the last special char, or the whole identifier when nothing
    // was escaped.
    if (start < identifier.length()) {
      newidentifier += identifier.substring(start);
    }

    return newidentifier;
  }

  /**
   * Map SQL Type Code to SQLDataType Creates a data type object according to
   * the data typeName of the resultset meta data fields
   * 
   * @param primitiveTypeSQL
   *          the primitive SQL type
   */
  public static SQLDataType createSQLDataType(PrimitiveTypeSQL primitiveTypeSQL,
      int precision, int scale) {

    // A precision or scale of -1 or below means unknown and leaves the attribute unset. Types not
    // listed return null, so callers must handle null.
    switch (primitiveTypeSQL) {

    case CLOB:
    case NCLOB:
    case TEXT:
    case ST_GEOMETRY:
      NCLOBSQLDataTypeImpl nclobSQLDataTypeImpl = new NCLOBSQLDataTypeImpl();
      nclobSQLDataTypeImpl.setPrimitiveSQLType(primitiveTypeSQL);
      nclobSQLDataTypeImpl.setName(primitiveTypeSQL.getName());
      return nclobSQLDataTypeImpl;
    case BLOB:
    case BINTEXT:
      BLOBSQLDataTypeImpl blobSQLDataType = new BLOBSQLDataTypeImpl();
      blobSQLDataType.setPrimitiveSQLType(primitiveTypeSQL);
      blobSQLDataType.setName(primitiveTypeSQL.getName());
      return blobSQLDataType;
    case CHAR:
    case NCHAR:
    case VARCHAR:
    case SHORTTEXT:
    case NVARCHAR:
    case ALPHANUM:
      CharacterStringSQLDataType characterStringSQLDataType = new CharacterStringSQLDataTypeImpl();
      if (precision > -1) {
        characterStringSQLDataType.setLength(precision);
      }

      characterStringSQLDataType.setPrimitiveSQLType(primitiveTypeSQL);
      characterStringSQLDataType.setName(primitiveTypeSQL.getName());
      return characterStringSQLDataType;

    case BOOLEAN:
    case SMALLDECIMAL:
    case NUMERIC:
    case REAL:
    case FLOAT:
    case DOUBLE:
    case ST_POINT:
      ExactNumericalSQLDataType exactNumericalSQLDataType = new FixedPrecisionSQLDataTypeImpl();
      if (precision > -1) {
        exactNumericalSQLDataType.setPrecision(precision);
      }
      // Scale is only applied when precision is also known.
      if ((scale > -1) && (precision > -1)) {
        exactNumericalSQLDataType.setScale(scale);
      }

      exactNumericalSQLDataType.setPrimitiveSQLType(primitiveTypeSQL);
      exactNumericalSQLDataType.setName(primitiveTypeSQL.getName());
      return exactNumericalSQLDataType;
    case TINYINT:
    case SMALLINT:
    case INTEGER:
    case BIGINT:
      IntegerSQLDataTypeImpl integerSQLDataTypeImpl = new IntegerSQLDataTypeImpl();
      // Integer types get precision and scale 0 whatever precision is passed; a negative precision
      // leaves both unset.
      if (precision > -1) {
        integerSQLDataTypeImpl.setPrecision(0);
        integerSQLDataTypeImpl.setScale(0);
      }
      integerSQLDataTypeImpl.setPrimitiveSQLType(primitiveTypeSQL);
      integerSQLDataTypeImpl.setName(primitiveTypeSQL.getName());
      return integerSQLDataTypeImpl;
    case DECIMAL:
      // DECIMAL with a known precision is fixed-point; without one it becomes a floating-point
      // type.
      if (precision > -1) {
        ExactNumericalSQLDataType decimalSQLDataTypeImpl = new FixedPrecisionSQLDataTypeImpl();
        decimalSQLDataTypeImpl.setPrecision(precision);
        if ((scale > -1) && (precision > -1)) {
          decimalSQLDataTypeImpl.setScale(scale);
        }
        decimalSQLDataTypeImpl.setPrimitiveSQLType(primitiveTypeSQL);
        decimalSQLDataTypeImpl.setName(primitiveTypeSQL.getName());
        return decimalSQLDataTypeImpl;
      } else {
        FloatingPointNumericalSQLDataType floatingpointNumericalSQLDataType = new FloatingPointNumericalSQLDataTypeImpl();
        floatingpointNumericalSQLDataType.setPrimitiveSQLType(primitiveTypeSQL);
        floatingpointNumericalSQLDataType.setName(primitiveTypeSQL.getName());
        return floatingpointNumericalSQLDataType;
      }
    case DATE:
    case TIME:
    case TIMESTAMP:
    case SECONDDATE:
      TimeDateSQLDataType timeDateSQLDataType = new TimeDateSQLDataTypeImpl();
      timeDateSQLDataType.setPrimitiveSQLType(primitiveTypeSQL);
      timeDateSQLDataType.setName(primitiveTypeSQL.getName());
      return timeDateSQLDataType;
    case VARBINARY:
    case BINARY:
      BinaryStringSQLDataType binaryStringSQLDataType = new BinaryStringSQLDataTypeImpl();
      if (precision > -1) {
        binaryStringSQLDataType.setLength(precision);
      }
      binaryStringSQLDataType.setPrimitiveSQLType(primitiveTypeSQL);
      binaryStringSQLDataType.setName(primitiveTypeSQL.getName());
      return binaryStringSQLDataType;
    // table or array types build a blob type definition
    case TABLE:
    case ARRAY:
      BLOBSQLDataTypeImpl blobSQLDataTypeImpl = new BLOBSQLDataTypeImpl();
      blobSQLDataTypeImpl.setPrimitiveSQLType(primitiveTypeSQL);
      blobSQLDataTypeImpl.setName(primitiveTypeSQL.getName());
      return blobSQLDataTypeImpl;
    default:
      return null;
    }
  }

  public static String getCMDSeparatorWithNewLine() {
    // Yields separator, ";" and separator, e.g. "\n;\n" where line.separator is "\n".
    String tmp = SQLCoreModelPlugin.LINE_SEP;
    tmp += ";";
    tmp += SQLCoreModelPlugin.LINE_SEP;

    return tmp;
  }
  
  /*
   * Returns the logger of this plugin, creating it together with the status
   * utilities on first use.
   */
  public static Logger getLogger() {
    // Created lazily. If called before Implementation exists, plugin is null at creation. start()
    // replaces any logger made here or set through setLogger.
    if (logger == null) {
      statusUtil = getStatusUtil();
      logger = new Logger(plugin, statusUtil);

    }
    return logger;
  }
  public static void setLogger(Logger log) {
    logger=log;
  }
  public static StatusUtil getStatusUtil() {
    // Lazily created with the current plugin, which is null until Implementation is constructed.
    if (statusUtil == null) {
      statusUtil=new StatusUtil(plugin);
    }
    return statusUtil;
  }

  /**
   * The actual implementation of the Eclipse <b>Plugin</b>.
   */
  public static class Implementation extends EclipsePlugin {
    /**
     * Creates an instance.
     */
    public Implementation() {
      super();

      // Remember the static instance.
      //
      plugin = this;
    }

    /**
     * Starts the plugin, sets up status util and logger and registers the
     * debug options listener.
     */
    @Override
    public void start(BundleContext context) throws Exception {
      super.start(context);
      // Set again here so plugin refers to the started instance even if another instance was
      // constructed in between.
      plugin = this;

      //This is the status util for the plugin
      statusUtil = new StatusUtil(plugin);
      // Replaces any logger and status util created lazily before start, so both are bound to the
      // started plugin.
      logger = new Logger(plugin, statusUtil);
      
      // The debug options listener is registered under "com.sap.ndb.studio.sql.model", not
      // PLUGIN_ID, so debug options are read under that name.
      Hashtable<String, String> properties = new Hashtable<String, String>(4);
      properties.put(org.eclipse.osgi.service.debug.DebugOptions.LISTENER_SYMBOLICNAME, "com.sap.ndb.studio.sql.model"); //$NON-NLS-1$
      //register the Debug in the debug options listener
      context.registerService(org.eclipse.osgi.service.debug.DebugOptionsListener.class.getName(), new Debug(), properties);  
    }

  }

}
