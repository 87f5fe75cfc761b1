/*
 * Declares the metamodel contract for the data-type model. It has fixed int IDs for 20 classes and
 * 3 enums (0 to 22), a table of feature IDs for each class, and abstract accessors that return
 * each class, enum and listed feature as an EMF meta-object. A nested Literals interface caches
 * those meta-objects. Feature IDs are built by arithmetic: each class repeats its parent's IDs for
 * inherited names and numbers its own features from the parent's FEATURE_COUNT upward, so
 * DATA_TYPE's ten features keep IDs 0 to 9 everywhere. The singleton eINSTANCE comes from
 * DatatypesPackageImpl.init() when this interface is first initialized, and Literals reads every
 * meta-object from that instance.
 */
package com.sap.ndb.studio.sql.model.datatypes;

import com.sap.ndb.studio.sql.model.datatypes.impl.DatatypesPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so eINSTANCE can be handed to any EMF code that expects a package. Callers
 * reach the generic package API (name, namespace URI, classifier lookup by name) through it, as
 * well as the typed getters declared below.
 */
public interface DatatypesPackage
  extends EPackage
{
  /**
   * Package name string. It is a compile-time constant, so it is inlined into every class that
   * reads it, and reading it does not initialize this interface or run init().
   */
  public static final String eNAME = "datatypes";

  /**
   * Namespace URI of this package. EMF uses a package's namespace URI as its registry key and
   * writes it into serialized models. Changing this string therefore makes previously saved
   * documents refer to a namespace that no longer matches this package.
   */
  public static final String eNS_URI = "http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore";

  /**
   * Namespace prefix paired with eNS_URI. EMF uses it as the XML prefix when serializing, while
   * packages are matched by the URI, not by this prefix.
   */
  public static final String eNS_PREFIX = "DataTypes";

  /**
   * Assigned once, when the interface is initialized, by calling DatatypesPackageImpl.init(). Java
   * initializes the interface on the first read of this non-constant field or on first use of
   * Literals, not when a caller reads only the inlined int or String constants. If init() throws,
   * that first access fails with ExceptionInInitializerError, and every later access fails with
   * NoClassDefFoundError.
   */
  public static final DatatypesPackage eINSTANCE = DatatypesPackageImpl.init();

  /**
   * Classifier ID of the root data-type class. Classes take IDs 0 to 19 and the enums take 20 to
   * 22, with no gaps. These IDs number classifiers only; feature IDs are a separate numbering
   * inside each class.
   */
  public static final int DATA_TYPE = 0;

  /**
   * IDs 0 to 9 number DATA_TYPE's ten features. Every other class in this interface reuses these
   * values for its copies of the same ten names, so DATA_TYPE__ID (6) and, for example,
   * INTEGER_SQL_DATA_TYPE__ID are the same number.
   */
  public static final int DATA_TYPE__SCHEMA_VERSION = 0;

  public static final int DATA_TYPE__ORIGIN = 1;

  public static final int DATA_TYPE__DESCRIPTIONS = 2;

  public static final int DATA_TYPE__METADATA = 3;

  public static final int DATA_TYPE__REQUIRED_RESOURCES = 4;

  public static final int DATA_TYPE__REQUIRED_SQL_OBJECTS = 5;

  public static final int DATA_TYPE__ID = 6;

  public static final int DATA_TYPE__DEPRECATED = 7;

  public static final int DATA_TYPE__ACTIVATED = 8;

  /**
   * OWNER is the last base slot. Its value 9 is one less than DATA_TYPE_FEATURE_COUNT, from which
   * every added feature ID in the hierarchy is computed.
   */
  public static final int DATA_TYPE__OWNER = 9;

  /**
   * Number of DATA_TYPE features, which is also the next free feature ID. Subclass IDs are written
   * as the parent count plus an offset, so adding a base feature here would shift every derived ID
   * after recompilation. For example, PREDEFINED_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE would move from
   * 10 to 11.
   */
  public static final int DATA_TYPE_FEATURE_COUNT = 10;

  /**
   * Classifier IDs 1 to 3 are the three classes whose feature constants copy DATA_TYPE's directly:
   * SQL_DATA_TYPE, NATIVE_DATA_TYPE and ABAP_DATA_TYPE.
   */
  public static final int SQL_DATA_TYPE = 1;

  public static final int NATIVE_DATA_TYPE = 2;

  public static final int ABAP_DATA_TYPE = 3;

  /**
   * SQL_DATA_TYPE adds no features of its own. Each of its IDs aliases the DATA_TYPE value with
   * the same name, so the SQL classes below derive their numbers through these aliases.
   */
  public static final int SQL_DATA_TYPE__SCHEMA_VERSION = DATA_TYPE__SCHEMA_VERSION;

  public static final int SQL_DATA_TYPE__ORIGIN = DATA_TYPE__ORIGIN;

  public static final int SQL_DATA_TYPE__DESCRIPTIONS = DATA_TYPE__DESCRIPTIONS;

  public static final int SQL_DATA_TYPE__METADATA = DATA_TYPE__METADATA;

  public static final int SQL_DATA_TYPE__REQUIRED_RESOURCES = DATA_TYPE__REQUIRED_RESOURCES;

  public static final int SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS = DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int SQL_DATA_TYPE__ID = DATA_TYPE__ID;

  public static final int SQL_DATA_TYPE__DEPRECATED = DATA_TYPE__DEPRECATED;

  public static final int SQL_DATA_TYPE__ACTIVATED = DATA_TYPE__ACTIVATED;

  public static final int SQL_DATA_TYPE__OWNER = DATA_TYPE__OWNER;

  /**
   * The + 0 keeps the "parent count plus own features" form used throughout. With no own features,
   * the value stays 10, so the first SQL-specific feature gets ID 10.
   */
  public static final int SQL_DATA_TYPE_FEATURE_COUNT = DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * Classifier IDs 4 to 19 continue the sequence. The numbers are positional: inserting a class
   * here would renumber every later class ID and the enum IDs 20 to 22, and code compiled against
   * the old values would keep the stale numbers.
   */
  public static final int PREDEFINED_SQL_DATA_TYPE = 4;

  public static final int USER_DEFINED_SQL_DATA_TYPE = 5;

  public static final int TABLE_DATA_TYPE = 6;

  public static final int PREDEFINED_NATIVE_DATA_TYPE = 7;

  public static final int PREDEFINED_ABAP_DATA_TYPE = 8;

  public static final int NUMERICAL_SQL_DATA_TYPE = 9;

  public static final int FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE = 10;

  public static final int CHARACTER_STRING_SQL_DATA_TYPE = 11;

  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE = 12;

  public static final int FIXED_PRECISION_SQL_DATA_TYPE = 13;

  public static final int INTEGER_SQL_DATA_TYPE = 14;

  public static final int BINARY_STRING_SQL_DATA_TYPE = 15;

  public static final int TIME_DATE_SQL_DATA_TYPE = 16;

  public static final int CLOBSQL_DATA_TYPE = 17;

  public static final int NCLOBSQL_DATA_TYPE = 18;

  public static final int BLOBSQL_DATA_TYPE = 19;

  /**
   * NATIVE_DATA_TYPE, like SQL_DATA_TYPE, aliases DATA_TYPE's ten IDs unchanged.
   */
  public static final int NATIVE_DATA_TYPE__SCHEMA_VERSION = DATA_TYPE__SCHEMA_VERSION;

  public static final int NATIVE_DATA_TYPE__ORIGIN = DATA_TYPE__ORIGIN;

  public static final int NATIVE_DATA_TYPE__DESCRIPTIONS = DATA_TYPE__DESCRIPTIONS;

  public static final int NATIVE_DATA_TYPE__METADATA = DATA_TYPE__METADATA;

  public static final int NATIVE_DATA_TYPE__REQUIRED_RESOURCES = DATA_TYPE__REQUIRED_RESOURCES;

  public static final int NATIVE_DATA_TYPE__REQUIRED_SQL_OBJECTS = DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int NATIVE_DATA_TYPE__ID = DATA_TYPE__ID;

  public static final int NATIVE_DATA_TYPE__DEPRECATED = DATA_TYPE__DEPRECATED;

  public static final int NATIVE_DATA_TYPE__ACTIVATED = DATA_TYPE__ACTIVATED;

  public static final int NATIVE_DATA_TYPE__OWNER = DATA_TYPE__OWNER;

  /**
   * 10 + 0 = 10, so PREDEFINED_NATIVE_DATA_TYPE's own attribute gets ID 10.
   */
  public static final int NATIVE_DATA_TYPE_FEATURE_COUNT = DATA_TYPE_FEATURE_COUNT + 0;

  public static final int ABAP_DATA_TYPE__SCHEMA_VERSION = DATA_TYPE__SCHEMA_VERSION;

  public static final int ABAP_DATA_TYPE__ORIGIN = DATA_TYPE__ORIGIN;

  public static final int ABAP_DATA_TYPE__DESCRIPTIONS = DATA_TYPE__DESCRIPTIONS;

  public static final int ABAP_DATA_TYPE__METADATA = DATA_TYPE__METADATA;

  public static final int ABAP_DATA_TYPE__REQUIRED_RESOURCES = DATA_TYPE__REQUIRED_RESOURCES;

  public static final int ABAP_DATA_TYPE__REQUIRED_SQL_OBJECTS = DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int ABAP_DATA_TYPE__ID = DATA_TYPE__ID;

  public static final int ABAP_DATA_TYPE__DEPRECATED = DATA_TYPE__DEPRECATED;

  public static final int ABAP_DATA_TYPE__ACTIVATED = DATA_TYPE__ACTIVATED;

  public static final int ABAP_DATA_TYPE__OWNER = DATA_TYPE__OWNER;

  /**
   * Also 10 + 0 = 10. The SQL, native and ABAP branches all number their first own feature 10, so
   * a feature ID has meaning only together with the class it came from.
   */
  public static final int ABAP_DATA_TYPE_FEATURE_COUNT = DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * PREDEFINED_SQL_DATA_TYPE copies the base IDs through the SQL_DATA_TYPE aliases rather than
   * from DATA_TYPE directly. A renumbering in SQL_DATA_TYPE would therefore carry through to it
   * and to every class derived from it.
   */
  public static final int PREDEFINED_SQL_DATA_TYPE__SCHEMA_VERSION = SQL_DATA_TYPE__SCHEMA_VERSION;

  public static final int PREDEFINED_SQL_DATA_TYPE__ORIGIN = SQL_DATA_TYPE__ORIGIN;

  public static final int PREDEFINED_SQL_DATA_TYPE__DESCRIPTIONS = SQL_DATA_TYPE__DESCRIPTIONS;

  public static final int PREDEFINED_SQL_DATA_TYPE__METADATA = SQL_DATA_TYPE__METADATA;

  public static final int PREDEFINED_SQL_DATA_TYPE__REQUIRED_RESOURCES = SQL_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int PREDEFINED_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS = SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int PREDEFINED_SQL_DATA_TYPE__ID = SQL_DATA_TYPE__ID;

  public static final int PREDEFINED_SQL_DATA_TYPE__DEPRECATED = SQL_DATA_TYPE__DEPRECATED;

  public static final int PREDEFINED_SQL_DATA_TYPE__ACTIVATED = SQL_DATA_TYPE__ACTIVATED;

  public static final int PREDEFINED_SQL_DATA_TYPE__OWNER = SQL_DATA_TYPE__OWNER;

  /**
   * SQL_DATA_TYPE_FEATURE_COUNT + 0 = 10 + 0 = 10. Every predefined SQL subclass below aliases
   * this ID for its primitive SQL type.
   */
  public static final int PREDEFINED_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE = SQL_DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * 10 + 1 = 11. The numerical, character-string, binary-string, time-date, CLOB, NCLOB and BLOB
   * classes take their IDs from here.
   */
  public static final int PREDEFINED_SQL_DATA_TYPE_FEATURE_COUNT = SQL_DATA_TYPE_FEATURE_COUNT + 1;

  /**
   * USER_DEFINED_SQL_DATA_TYPE only aliases the ten SQL_DATA_TYPE IDs.
   */
  public static final int USER_DEFINED_SQL_DATA_TYPE__SCHEMA_VERSION = SQL_DATA_TYPE__SCHEMA_VERSION;

  public static final int USER_DEFINED_SQL_DATA_TYPE__ORIGIN = SQL_DATA_TYPE__ORIGIN;

  public static final int USER_DEFINED_SQL_DATA_TYPE__DESCRIPTIONS = SQL_DATA_TYPE__DESCRIPTIONS;

  public static final int USER_DEFINED_SQL_DATA_TYPE__METADATA = SQL_DATA_TYPE__METADATA;

  public static final int USER_DEFINED_SQL_DATA_TYPE__REQUIRED_RESOURCES = SQL_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int USER_DEFINED_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS = SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int USER_DEFINED_SQL_DATA_TYPE__ID = SQL_DATA_TYPE__ID;

  public static final int USER_DEFINED_SQL_DATA_TYPE__DEPRECATED = SQL_DATA_TYPE__DEPRECATED;

  public static final int USER_DEFINED_SQL_DATA_TYPE__ACTIVATED = SQL_DATA_TYPE__ACTIVATED;

  public static final int USER_DEFINED_SQL_DATA_TYPE__OWNER = SQL_DATA_TYPE__OWNER;

  /**
   * 10 + 0 = 10 features, the same count as DATA_TYPE.
   */
  public static final int USER_DEFINED_SQL_DATA_TYPE_FEATURE_COUNT = SQL_DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * TABLE_DATA_TYPE aliases the ten SQL_DATA_TYPE IDs and then appends two features of its own.
   */
  public static final int TABLE_DATA_TYPE__SCHEMA_VERSION = SQL_DATA_TYPE__SCHEMA_VERSION;

  public static final int TABLE_DATA_TYPE__ORIGIN = SQL_DATA_TYPE__ORIGIN;

  public static final int TABLE_DATA_TYPE__DESCRIPTIONS = SQL_DATA_TYPE__DESCRIPTIONS;

  public static final int TABLE_DATA_TYPE__METADATA = SQL_DATA_TYPE__METADATA;

  public static final int TABLE_DATA_TYPE__REQUIRED_RESOURCES = SQL_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int TABLE_DATA_TYPE__REQUIRED_SQL_OBJECTS = SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int TABLE_DATA_TYPE__ID = SQL_DATA_TYPE__ID;

  public static final int TABLE_DATA_TYPE__DEPRECATED = SQL_DATA_TYPE__DEPRECATED;

  public static final int TABLE_DATA_TYPE__ACTIVATED = SQL_DATA_TYPE__ACTIVATED;

  public static final int TABLE_DATA_TYPE__OWNER = SQL_DATA_TYPE__OWNER;

  /**
   * COLUMNS is the first appended feature: 10 + 0 = 10.
   */
  public static final int TABLE_DATA_TYPE__COLUMNS = SQL_DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * SCHEMA follows COLUMNS: 10 + 1 = 11. The same feature is exposed as an EReference by
   * getTableDataType_Schema and by Literals.TABLE_DATA_TYPE__SCHEMA.
   */
  public static final int TABLE_DATA_TYPE__SCHEMA = SQL_DATA_TYPE_FEATURE_COUNT + 1;

  /**
   * 10 + 2 = 12 features in total, with COLUMNS and SCHEMA in that order after the inherited ten.
   */
  public static final int TABLE_DATA_TYPE_FEATURE_COUNT = SQL_DATA_TYPE_FEATURE_COUNT + 2;

  public static final int PREDEFINED_NATIVE_DATA_TYPE__SCHEMA_VERSION = NATIVE_DATA_TYPE__SCHEMA_VERSION;

  public static final int PREDEFINED_NATIVE_DATA_TYPE__ORIGIN = NATIVE_DATA_TYPE__ORIGIN;

  public static final int PREDEFINED_NATIVE_DATA_TYPE__DESCRIPTIONS = NATIVE_DATA_TYPE__DESCRIPTIONS;

  public static final int PREDEFINED_NATIVE_DATA_TYPE__METADATA = NATIVE_DATA_TYPE__METADATA;

  public static final int PREDEFINED_NATIVE_DATA_TYPE__REQUIRED_RESOURCES = NATIVE_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int PREDEFINED_NATIVE_DATA_TYPE__REQUIRED_SQL_OBJECTS = NATIVE_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int PREDEFINED_NATIVE_DATA_TYPE__ID = NATIVE_DATA_TYPE__ID;

  public static final int PREDEFINED_NATIVE_DATA_TYPE__DEPRECATED = NATIVE_DATA_TYPE__DEPRECATED;

  public static final int PREDEFINED_NATIVE_DATA_TYPE__ACTIVATED = NATIVE_DATA_TYPE__ACTIVATED;

  public static final int PREDEFINED_NATIVE_DATA_TYPE__OWNER = NATIVE_DATA_TYPE__OWNER;

  /**
   * NATIVE_DATA_TYPE_FEATURE_COUNT + 0 = 10 + 0 = 10, the slot right after the ten base features.
   */
  public static final int PREDEFINED_NATIVE_DATA_TYPE__PRIMITIVE_NATIVE_TYPE = NATIVE_DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * 10 + 1 = 11.
   */
  public static final int PREDEFINED_NATIVE_DATA_TYPE_FEATURE_COUNT = NATIVE_DATA_TYPE_FEATURE_COUNT + 1;

  public static final int PREDEFINED_ABAP_DATA_TYPE__SCHEMA_VERSION = ABAP_DATA_TYPE__SCHEMA_VERSION;

  public static final int PREDEFINED_ABAP_DATA_TYPE__ORIGIN = ABAP_DATA_TYPE__ORIGIN;

  public static final int PREDEFINED_ABAP_DATA_TYPE__DESCRIPTIONS = ABAP_DATA_TYPE__DESCRIPTIONS;

  public static final int PREDEFINED_ABAP_DATA_TYPE__METADATA = ABAP_DATA_TYPE__METADATA;

  public static final int PREDEFINED_ABAP_DATA_TYPE__REQUIRED_RESOURCES = ABAP_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int PREDEFINED_ABAP_DATA_TYPE__REQUIRED_SQL_OBJECTS = ABAP_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int PREDEFINED_ABAP_DATA_TYPE__ID = ABAP_DATA_TYPE__ID;

  public static final int PREDEFINED_ABAP_DATA_TYPE__DEPRECATED = ABAP_DATA_TYPE__DEPRECATED;

  public static final int PREDEFINED_ABAP_DATA_TYPE__ACTIVATED = ABAP_DATA_TYPE__ACTIVATED;

  public static final int PREDEFINED_ABAP_DATA_TYPE__OWNER = ABAP_DATA_TYPE__OWNER;

  /**
   * ABAP_DATA_TYPE_FEATURE_COUNT + 0 = 10 + 0 = 10, the same number as the native and SQL
   * primitive-type attributes in their own classes.
   */
  public static final int PREDEFINED_ABAP_DATA_TYPE__PRIMITIVE_ABAP_TYPE = ABAP_DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * 10 + 1 = 11.
   */
  public static final int PREDEFINED_ABAP_DATA_TYPE_FEATURE_COUNT = ABAP_DATA_TYPE_FEATURE_COUNT + 1;

  /**
   * NUMERICAL_SQL_DATA_TYPE aliases the eleven IDs of PREDEFINED_SQL_DATA_TYPE, including
   * PRIMITIVE_SQL_TYPE at 10, and then adds PRECISION.
   */
  public static final int NUMERICAL_SQL_DATA_TYPE__SCHEMA_VERSION = PREDEFINED_SQL_DATA_TYPE__SCHEMA_VERSION;

  public static final int NUMERICAL_SQL_DATA_TYPE__ORIGIN = PREDEFINED_SQL_DATA_TYPE__ORIGIN;

  public static final int NUMERICAL_SQL_DATA_TYPE__DESCRIPTIONS = PREDEFINED_SQL_DATA_TYPE__DESCRIPTIONS;

  public static final int NUMERICAL_SQL_DATA_TYPE__METADATA = PREDEFINED_SQL_DATA_TYPE__METADATA;

  public static final int NUMERICAL_SQL_DATA_TYPE__REQUIRED_RESOURCES = PREDEFINED_SQL_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int NUMERICAL_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS = PREDEFINED_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int NUMERICAL_SQL_DATA_TYPE__ID = PREDEFINED_SQL_DATA_TYPE__ID;

  public static final int NUMERICAL_SQL_DATA_TYPE__DEPRECATED = PREDEFINED_SQL_DATA_TYPE__DEPRECATED;

  public static final int NUMERICAL_SQL_DATA_TYPE__ACTIVATED = PREDEFINED_SQL_DATA_TYPE__ACTIVATED;

  public static final int NUMERICAL_SQL_DATA_TYPE__OWNER = PREDEFINED_SQL_DATA_TYPE__OWNER;

  public static final int NUMERICAL_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE = PREDEFINED_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE;

  /**
   * PREDEFINED_SQL_DATA_TYPE_FEATURE_COUNT + 0 = 11 + 0 = 11.
   */
  public static final int NUMERICAL_SQL_DATA_TYPE__PRECISION = PREDEFINED_SQL_DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * 11 + 1 = 12. EXACT_NUMERICAL_SQL_DATA_TYPE appends its own feature from this count.
   */
  public static final int NUMERICAL_SQL_DATA_TYPE_FEATURE_COUNT = PREDEFINED_SQL_DATA_TYPE_FEATURE_COUNT + 1;

  /**
   * FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE takes its IDs through the NUMERICAL_SQL_DATA_TYPE
   * aliases, so the ten base IDs and PRIMITIVE_SQL_TYPE at 10 match the numerical class.
   */
  public static final int FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE__SCHEMA_VERSION = NUMERICAL_SQL_DATA_TYPE__SCHEMA_VERSION;

  public static final int FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE__ORIGIN = NUMERICAL_SQL_DATA_TYPE__ORIGIN;

  public static final int FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE__DESCRIPTIONS = NUMERICAL_SQL_DATA_TYPE__DESCRIPTIONS;

  public static final int FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE__METADATA = NUMERICAL_SQL_DATA_TYPE__METADATA;

  public static final int FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE__REQUIRED_RESOURCES = NUMERICAL_SQL_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS = NUMERICAL_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE__ID = NUMERICAL_SQL_DATA_TYPE__ID;

  public static final int FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE__DEPRECATED = NUMERICAL_SQL_DATA_TYPE__DEPRECATED;

  public static final int FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE__ACTIVATED = NUMERICAL_SQL_DATA_TYPE__ACTIVATED;

  public static final int FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE__OWNER = NUMERICAL_SQL_DATA_TYPE__OWNER;

  public static final int FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE = NUMERICAL_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE;

  public static final int FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE_FEATURE_COUNT = PREDEFINED_SQL_DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * CHARACTER_STRING_SQL_DATA_TYPE derives from PREDEFINED_SQL_DATA_TYPE's numbering, not
   * NUMERICAL's. As a result, its own LENGTH takes the same slot number that PRECISION has in the
   * numerical classes.
   */
  public static final int CHARACTER_STRING_SQL_DATA_TYPE__SCHEMA_VERSION = PREDEFINED_SQL_DATA_TYPE__SCHEMA_VERSION;

  public static final int CHARACTER_STRING_SQL_DATA_TYPE__ORIGIN = PREDEFINED_SQL_DATA_TYPE__ORIGIN;

  public static final int CHARACTER_STRING_SQL_DATA_TYPE__DESCRIPTIONS = PREDEFINED_SQL_DATA_TYPE__DESCRIPTIONS;

  public static final int CHARACTER_STRING_SQL_DATA_TYPE__METADATA = PREDEFINED_SQL_DATA_TYPE__METADATA;

  public static final int CHARACTER_STRING_SQL_DATA_TYPE__REQUIRED_RESOURCES = PREDEFINED_SQL_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int CHARACTER_STRING_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS = PREDEFINED_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int CHARACTER_STRING_SQL_DATA_TYPE__ID = PREDEFINED_SQL_DATA_TYPE__ID;

  public static final int CHARACTER_STRING_SQL_DATA_TYPE__DEPRECATED = PREDEFINED_SQL_DATA_TYPE__DEPRECATED;

  public static final int CHARACTER_STRING_SQL_DATA_TYPE__ACTIVATED = PREDEFINED_SQL_DATA_TYPE__ACTIVATED;

  public static final int CHARACTER_STRING_SQL_DATA_TYPE__OWNER = PREDEFINED_SQL_DATA_TYPE__OWNER;

  public static final int CHARACTER_STRING_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE = PREDEFINED_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE;

  /**
   * 11 + 0 = 11. This is the same number as NUMERICAL_SQL_DATA_TYPE__PRECISION and
   * BINARY_STRING_SQL_DATA_TYPE__LENGTH, because IDs are unique only within one class.
   */
  public static final int CHARACTER_STRING_SQL_DATA_TYPE__LENGTH = PREDEFINED_SQL_DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * 11 + 1 = 12.
   */
  public static final int CHARACTER_STRING_SQL_DATA_TYPE_FEATURE_COUNT = PREDEFINED_SQL_DATA_TYPE_FEATURE_COUNT + 1;

  /**
   * EXACT_NUMERICAL_SQL_DATA_TYPE extends the numerical numbering. It keeps PRECISION at 11
   * through the NUMERICAL_SQL_DATA_TYPE aliases and appends SCALE.
   */
  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE__SCHEMA_VERSION = NUMERICAL_SQL_DATA_TYPE__SCHEMA_VERSION;

  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE__ORIGIN = NUMERICAL_SQL_DATA_TYPE__ORIGIN;

  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE__DESCRIPTIONS = NUMERICAL_SQL_DATA_TYPE__DESCRIPTIONS;

  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE__METADATA = NUMERICAL_SQL_DATA_TYPE__METADATA;

  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE__REQUIRED_RESOURCES = NUMERICAL_SQL_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS = NUMERICAL_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE__ID = NUMERICAL_SQL_DATA_TYPE__ID;

  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE__DEPRECATED = NUMERICAL_SQL_DATA_TYPE__DEPRECATED;

  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE__ACTIVATED = NUMERICAL_SQL_DATA_TYPE__ACTIVATED;

  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE__OWNER = NUMERICAL_SQL_DATA_TYPE__OWNER;

  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE = NUMERICAL_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE;

  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE__PRECISION = NUMERICAL_SQL_DATA_TYPE__PRECISION;

  /**
   * NUMERICAL_SQL_DATA_TYPE_FEATURE_COUNT + 0 = 12 + 0 = 12, one past PRECISION. For an exact
   * numeric type, precision and scale are therefore features 11 and 12.
   */
  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE__SCALE = NUMERICAL_SQL_DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * 12 + 1 = 13.
   */
  public static final int EXACT_NUMERICAL_SQL_DATA_TYPE_FEATURE_COUNT = NUMERICAL_SQL_DATA_TYPE_FEATURE_COUNT + 1;

  /**
   * FIXED_PRECISION_SQL_DATA_TYPE aliases all thirteen IDs of EXACT_NUMERICAL_SQL_DATA_TYPE and
   * adds none.
   */
  public static final int FIXED_PRECISION_SQL_DATA_TYPE__SCHEMA_VERSION = EXACT_NUMERICAL_SQL_DATA_TYPE__SCHEMA_VERSION;

  public static final int FIXED_PRECISION_SQL_DATA_TYPE__ORIGIN = EXACT_NUMERICAL_SQL_DATA_TYPE__ORIGIN;

  public static final int FIXED_PRECISION_SQL_DATA_TYPE__DESCRIPTIONS = EXACT_NUMERICAL_SQL_DATA_TYPE__DESCRIPTIONS;

  public static final int FIXED_PRECISION_SQL_DATA_TYPE__METADATA = EXACT_NUMERICAL_SQL_DATA_TYPE__METADATA;

  public static final int FIXED_PRECISION_SQL_DATA_TYPE__REQUIRED_RESOURCES = EXACT_NUMERICAL_SQL_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int FIXED_PRECISION_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS = EXACT_NUMERICAL_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int FIXED_PRECISION_SQL_DATA_TYPE__ID = EXACT_NUMERICAL_SQL_DATA_TYPE__ID;

  public static final int FIXED_PRECISION_SQL_DATA_TYPE__DEPRECATED = EXACT_NUMERICAL_SQL_DATA_TYPE__DEPRECATED;

  public static final int FIXED_PRECISION_SQL_DATA_TYPE__ACTIVATED = EXACT_NUMERICAL_SQL_DATA_TYPE__ACTIVATED;

  public static final int FIXED_PRECISION_SQL_DATA_TYPE__OWNER = EXACT_NUMERICAL_SQL_DATA_TYPE__OWNER;

  public static final int FIXED_PRECISION_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE = EXACT_NUMERICAL_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE;

  public static final int FIXED_PRECISION_SQL_DATA_TYPE__PRECISION = EXACT_NUMERICAL_SQL_DATA_TYPE__PRECISION;

  public static final int FIXED_PRECISION_SQL_DATA_TYPE__SCALE = EXACT_NUMERICAL_SQL_DATA_TYPE__SCALE;

  /**
   * 13 + 0 = 13.
   */
  public static final int FIXED_PRECISION_SQL_DATA_TYPE_FEATURE_COUNT = EXACT_NUMERICAL_SQL_DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * INTEGER_SQL_DATA_TYPE has the same layout as FIXED_PRECISION_SQL_DATA_TYPE: thirteen aliased
   * IDs, with PRECISION at 11 and SCALE at 12, and no own features.
   */
  public static final int INTEGER_SQL_DATA_TYPE__SCHEMA_VERSION = EXACT_NUMERICAL_SQL_DATA_TYPE__SCHEMA_VERSION;

  public static final int INTEGER_SQL_DATA_TYPE__ORIGIN = EXACT_NUMERICAL_SQL_DATA_TYPE__ORIGIN;

  public static final int INTEGER_SQL_DATA_TYPE__DESCRIPTIONS = EXACT_NUMERICAL_SQL_DATA_TYPE__DESCRIPTIONS;

  public static final int INTEGER_SQL_DATA_TYPE__METADATA = EXACT_NUMERICAL_SQL_DATA_TYPE__METADATA;

  public static final int INTEGER_SQL_DATA_TYPE__REQUIRED_RESOURCES = EXACT_NUMERICAL_SQL_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int INTEGER_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS = EXACT_NUMERICAL_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int INTEGER_SQL_DATA_TYPE__ID = EXACT_NUMERICAL_SQL_DATA_TYPE__ID;

  public static final int INTEGER_SQL_DATA_TYPE__DEPRECATED = EXACT_NUMERICAL_SQL_DATA_TYPE__DEPRECATED;

  public static final int INTEGER_SQL_DATA_TYPE__ACTIVATED = EXACT_NUMERICAL_SQL_DATA_TYPE__ACTIVATED;

  public static final int INTEGER_SQL_DATA_TYPE__OWNER = EXACT_NUMERICAL_SQL_DATA_TYPE__OWNER;

  public static final int INTEGER_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE = EXACT_NUMERICAL_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE;

  public static final int INTEGER_SQL_DATA_TYPE__PRECISION = EXACT_NUMERICAL_SQL_DATA_TYPE__PRECISION;

  public static final int INTEGER_SQL_DATA_TYPE__SCALE = EXACT_NUMERICAL_SQL_DATA_TYPE__SCALE;

  /**
   * 13 + 0 = 13.
   */
  public static final int INTEGER_SQL_DATA_TYPE_FEATURE_COUNT = EXACT_NUMERICAL_SQL_DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * BINARY_STRING_SQL_DATA_TYPE follows the character-string layout: eleven IDs from
   * PREDEFINED_SQL_DATA_TYPE plus its own LENGTH.
   */
  public static final int BINARY_STRING_SQL_DATA_TYPE__SCHEMA_VERSION = PREDEFINED_SQL_DATA_TYPE__SCHEMA_VERSION;

  public static final int BINARY_STRING_SQL_DATA_TYPE__ORIGIN = PREDEFINED_SQL_DATA_TYPE__ORIGIN;

  public static final int BINARY_STRING_SQL_DATA_TYPE__DESCRIPTIONS = PREDEFINED_SQL_DATA_TYPE__DESCRIPTIONS;

  public static final int BINARY_STRING_SQL_DATA_TYPE__METADATA = PREDEFINED_SQL_DATA_TYPE__METADATA;

  public static final int BINARY_STRING_SQL_DATA_TYPE__REQUIRED_RESOURCES = PREDEFINED_SQL_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int BINARY_STRING_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS = PREDEFINED_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int BINARY_STRING_SQL_DATA_TYPE__ID = PREDEFINED_SQL_DATA_TYPE__ID;

  public static final int BINARY_STRING_SQL_DATA_TYPE__DEPRECATED = PREDEFINED_SQL_DATA_TYPE__DEPRECATED;

  public static final int BINARY_STRING_SQL_DATA_TYPE__ACTIVATED = PREDEFINED_SQL_DATA_TYPE__ACTIVATED;

  public static final int BINARY_STRING_SQL_DATA_TYPE__OWNER = PREDEFINED_SQL_DATA_TYPE__OWNER;

  public static final int BINARY_STRING_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE = PREDEFINED_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE;

  /**
   * 11 + 0 = 11. Its accessor getBinaryStringSQLDataType_Length is declared separately from
   * getCharacterStringSQLDataType_Length, even though both features have ID 11.
   */
  public static final int BINARY_STRING_SQL_DATA_TYPE__LENGTH = PREDEFINED_SQL_DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * 11 + 1 = 12.
   */
  public static final int BINARY_STRING_SQL_DATA_TYPE_FEATURE_COUNT = PREDEFINED_SQL_DATA_TYPE_FEATURE_COUNT + 1;

  /**
   * TIME_DATE_SQL_DATA_TYPE, like the CLOB, NCLOB and BLOB classes after it, only aliases
   * PREDEFINED_SQL_DATA_TYPE's eleven IDs.
   */
  public static final int TIME_DATE_SQL_DATA_TYPE__SCHEMA_VERSION = PREDEFINED_SQL_DATA_TYPE__SCHEMA_VERSION;

  public static final int TIME_DATE_SQL_DATA_TYPE__ORIGIN = PREDEFINED_SQL_DATA_TYPE__ORIGIN;

  public static final int TIME_DATE_SQL_DATA_TYPE__DESCRIPTIONS = PREDEFINED_SQL_DATA_TYPE__DESCRIPTIONS;

  public static final int TIME_DATE_SQL_DATA_TYPE__METADATA = PREDEFINED_SQL_DATA_TYPE__METADATA;

  public static final int TIME_DATE_SQL_DATA_TYPE__REQUIRED_RESOURCES = PREDEFINED_SQL_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int TIME_DATE_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS = PREDEFINED_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int TIME_DATE_SQL_DATA_TYPE__ID = PREDEFINED_SQL_DATA_TYPE__ID;

  public static final int TIME_DATE_SQL_DATA_TYPE__DEPRECATED = PREDEFINED_SQL_DATA_TYPE__DEPRECATED;

  public static final int TIME_DATE_SQL_DATA_TYPE__ACTIVATED = PREDEFINED_SQL_DATA_TYPE__ACTIVATED;

  public static final int TIME_DATE_SQL_DATA_TYPE__OWNER = PREDEFINED_SQL_DATA_TYPE__OWNER;

  public static final int TIME_DATE_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE = PREDEFINED_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE;

  /**
   * 11 + 0 = 11.
   */
  public static final int TIME_DATE_SQL_DATA_TYPE_FEATURE_COUNT = PREDEFINED_SQL_DATA_TYPE_FEATURE_COUNT + 0;

  public static final int CLOBSQL_DATA_TYPE__SCHEMA_VERSION = PREDEFINED_SQL_DATA_TYPE__SCHEMA_VERSION;

  public static final int CLOBSQL_DATA_TYPE__ORIGIN = PREDEFINED_SQL_DATA_TYPE__ORIGIN;

  public static final int CLOBSQL_DATA_TYPE__DESCRIPTIONS = PREDEFINED_SQL_DATA_TYPE__DESCRIPTIONS;

  public static final int CLOBSQL_DATA_TYPE__METADATA = PREDEFINED_SQL_DATA_TYPE__METADATA;

  public static final int CLOBSQL_DATA_TYPE__REQUIRED_RESOURCES = PREDEFINED_SQL_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int CLOBSQL_DATA_TYPE__REQUIRED_SQL_OBJECTS = PREDEFINED_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int CLOBSQL_DATA_TYPE__ID = PREDEFINED_SQL_DATA_TYPE__ID;

  public static final int CLOBSQL_DATA_TYPE__DEPRECATED = PREDEFINED_SQL_DATA_TYPE__DEPRECATED;

  public static final int CLOBSQL_DATA_TYPE__ACTIVATED = PREDEFINED_SQL_DATA_TYPE__ACTIVATED;

  public static final int CLOBSQL_DATA_TYPE__OWNER = PREDEFINED_SQL_DATA_TYPE__OWNER;

  public static final int CLOBSQL_DATA_TYPE__PRIMITIVE_SQL_TYPE = PREDEFINED_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE;

  /**
   * 11 + 0 = 11. NCLOBSQL_DATA_TYPE and BLOBSQL_DATA_TYPE below repeat this layout and count.
   */
  public static final int CLOBSQL_DATA_TYPE_FEATURE_COUNT = PREDEFINED_SQL_DATA_TYPE_FEATURE_COUNT + 0;

  public static final int NCLOBSQL_DATA_TYPE__SCHEMA_VERSION = PREDEFINED_SQL_DATA_TYPE__SCHEMA_VERSION;

  public static final int NCLOBSQL_DATA_TYPE__ORIGIN = PREDEFINED_SQL_DATA_TYPE__ORIGIN;

  public static final int NCLOBSQL_DATA_TYPE__DESCRIPTIONS = PREDEFINED_SQL_DATA_TYPE__DESCRIPTIONS;

  public static final int NCLOBSQL_DATA_TYPE__METADATA = PREDEFINED_SQL_DATA_TYPE__METADATA;

  public static final int NCLOBSQL_DATA_TYPE__REQUIRED_RESOURCES = PREDEFINED_SQL_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int NCLOBSQL_DATA_TYPE__REQUIRED_SQL_OBJECTS = PREDEFINED_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int NCLOBSQL_DATA_TYPE__ID = PREDEFINED_SQL_DATA_TYPE__ID;

  public static final int NCLOBSQL_DATA_TYPE__DEPRECATED = PREDEFINED_SQL_DATA_TYPE__DEPRECATED;

  public static final int NCLOBSQL_DATA_TYPE__ACTIVATED = PREDEFINED_SQL_DATA_TYPE__ACTIVATED;

  public static final int NCLOBSQL_DATA_TYPE__OWNER = PREDEFINED_SQL_DATA_TYPE__OWNER;

  public static final int NCLOBSQL_DATA_TYPE__PRIMITIVE_SQL_TYPE = PREDEFINED_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE;

  public static final int NCLOBSQL_DATA_TYPE_FEATURE_COUNT = PREDEFINED_SQL_DATA_TYPE_FEATURE_COUNT + 0;

  public static final int BLOBSQL_DATA_TYPE__SCHEMA_VERSION = PREDEFINED_SQL_DATA_TYPE__SCHEMA_VERSION;

  public static final int BLOBSQL_DATA_TYPE__ORIGIN = PREDEFINED_SQL_DATA_TYPE__ORIGIN;

  public static final int BLOBSQL_DATA_TYPE__DESCRIPTIONS = PREDEFINED_SQL_DATA_TYPE__DESCRIPTIONS;

  public static final int BLOBSQL_DATA_TYPE__METADATA = PREDEFINED_SQL_DATA_TYPE__METADATA;

  public static final int BLOBSQL_DATA_TYPE__REQUIRED_RESOURCES = PREDEFINED_SQL_DATA_TYPE__REQUIRED_RESOURCES;

  public static final int BLOBSQL_DATA_TYPE__REQUIRED_SQL_OBJECTS = PREDEFINED_SQL_DATA_TYPE__REQUIRED_SQL_OBJECTS;

  public static final int BLOBSQL_DATA_TYPE__ID = PREDEFINED_SQL_DATA_TYPE__ID;

  public static final int BLOBSQL_DATA_TYPE__DEPRECATED = PREDEFINED_SQL_DATA_TYPE__DEPRECATED;

  public static final int BLOBSQL_DATA_TYPE__ACTIVATED = PREDEFINED_SQL_DATA_TYPE__ACTIVATED;

  public static final int BLOBSQL_DATA_TYPE__OWNER = PREDEFINED_SQL_DATA_TYPE__OWNER;

  public static final int BLOBSQL_DATA_TYPE__PRIMITIVE_SQL_TYPE = PREDEFINED_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE;

  /**
   * 11 + 0 = 11, the last feature count in the table.
   */
  public static final int BLOBSQL_DATA_TYPE_FEATURE_COUNT = PREDEFINED_SQL_DATA_TYPE_FEATURE_COUNT + 0;

  /**
   * Enum classifier IDs follow the last class ID (19), so classes and enums share one sequence
   * from 0 to 22.
   */
  public static final int PRIMITIVE_TYPE_SQL = 20;

  public static final int PRIMITIVE_TYPE_ABAP = 21;

  public static final int PRIMITIVE_TYPE_NATIVE = 22;

  /**
   * Typed accessors for the meta-objects behind the IDs above. Literals calls every one of them
   * except getDatatypesFactory once and keeps the result, so callers can use either the getter or
   * the cached field.
   */
  public abstract EClass getDataType();

  public abstract EClass getSQLDataType();

  public abstract EClass getNativeDataType();

  public abstract EClass getABAPDataType();

  public abstract EClass getPredefinedSQLDataType();

  /**
   * The PRIMITIVE_SQL_TYPE attribute at feature ID 10 of PREDEFINED_SQL_DATA_TYPE. The
   * PRIMITIVE_SQL_TYPE constants of its subclasses all alias this ID.
   */
  public abstract EAttribute getPredefinedSQLDataType_PrimitiveSQLType();

  public abstract EClass getUserDefinedSQLDataType();

  public abstract EClass getTableDataType();

  /**
   * The only EReference accessor here; the others return EClass, EAttribute or EEnum.
   */
  public abstract EReference getTableDataType_Schema();

  public abstract EClass getPredefinedNativeDataType();

  /**
   * The attribute at NATIVE_DATA_TYPE_FEATURE_COUNT + 0 = 10 in PREDEFINED_NATIVE_DATA_TYPE.
   */
  public abstract EAttribute getPredefinedNativeDataType_PrimitiveNativeType();

  public abstract EClass getPredefinedABAPDataType();

  /**
   * The attribute at ABAP_DATA_TYPE_FEATURE_COUNT + 0 = 10 in PREDEFINED_ABAP_DATA_TYPE.
   */
  public abstract EAttribute getPredefinedABAPDataType_PrimitiveABAPType();

  public abstract EClass getNumericalSQLDataType();

  /**
   * PRECISION has ID 11 in NUMERICAL_SQL_DATA_TYPE and, through the aliases, in the
   * exact-numerical, fixed-precision and integer SQL data types.
   */
  public abstract EAttribute getNumericalSQLDataType_Precision();

  public abstract EClass getFloatingPointNumericalSQLDataType();

  public abstract EClass getCharacterStringSQLDataType();

  public abstract EAttribute getCharacterStringSQLDataType_Length();

  public abstract EClass getExactNumericalSQLDataType();

  /**
   * SCALE, ID 12, is numbered on EXACT_NUMERICAL_SQL_DATA_TYPE. Integer and fixed-precision types
   * alias it, but NUMERICAL_SQL_DATA_TYPE itself has no SCALE constant.
   */
  public abstract EAttribute getExactNumericalSQLDataType_Scale();

  public abstract EClass getFixedPrecisionSQLDataType();

  public abstract EClass getIntegerSQLDataType();

  public abstract EClass getBinaryStringSQLDataType();

  public abstract EAttribute getBinaryStringSQLDataType_Length();

  public abstract EClass getTimeDateSQLDataType();

  public abstract EClass getCLOBSQLDataType();

  public abstract EClass getNCLOBSQLDataType();

  public abstract EClass getBLOBSQLDataType();

  /**
   * Enum meta-objects for classifier IDs 20, 21 and 22, in that order across these three getters.
   */
  public abstract EEnum getPrimitiveTypeSQL();

  public abstract EEnum getPrimitiveTypeABAP();

  public abstract EEnum getPrimitiveTypeNative();

  /**
   * Factory belonging to this package. It has no field in Literals, so callers reach it through
   * eINSTANCE.
   */
  public abstract DatatypesFactory getDatatypesFactory();

  /**
   * Unlike the int IDs, these are ordinary static fields rather than compile-time constants. The
   * first access to any of them initializes Literals, which reads eINSTANCE and so forces
   * DatatypesPackage's own initialization and the init() call before any getter runs.
   */
  public static abstract interface Literals
  {
    /**
     * Each field is evaluated once, in declaration order, while Literals initializes. Whatever the
     * getter returns at that moment is kept for the life of the class.
     */
    public static final EClass DATA_TYPE = DatatypesPackage.eINSTANCE.getDataType();

    public static final EClass SQL_DATA_TYPE = DatatypesPackage.eINSTANCE.getSQLDataType();

    public static final EClass NATIVE_DATA_TYPE = DatatypesPackage.eINSTANCE.getNativeDataType();

    public static final EClass ABAP_DATA_TYPE = DatatypesPackage.eINSTANCE.getABAPDataType();

    public static final EClass PREDEFINED_SQL_DATA_TYPE = DatatypesPackage.eINSTANCE.getPredefinedSQLDataType();

    /**
     * Each feature literal is declared right after its owning class literal.
     * PREDEFINED_SQL_DATA_TYPE is therefore fetched before its PRIMITIVE_SQL_TYPE attribute.
     */
    public static final EAttribute PREDEFINED_SQL_DATA_TYPE__PRIMITIVE_SQL_TYPE = DatatypesPackage.eINSTANCE.getPredefinedSQLDataType_PrimitiveSQLType();

    public static final EClass USER_DEFINED_SQL_DATA_TYPE = DatatypesPackage.eINSTANCE.getUserDefinedSQLDataType();

    public static final EClass TABLE_DATA_TYPE = DatatypesPackage.eINSTANCE.getTableDataType();

    /**
     * Names the same feature as TABLE_DATA_TYPE__SCHEMA (ID 11), but as an EReference instead of
     * an int, in the form EObject.eGet and eSet accept.
     */
    public static final EReference TABLE_DATA_TYPE__SCHEMA = DatatypesPackage.eINSTANCE.getTableDataType_Schema();

    public static final EClass PREDEFINED_NATIVE_DATA_TYPE = DatatypesPackage.eINSTANCE.getPredefinedNativeDataType();

    public static final EAttribute PREDEFINED_NATIVE_DATA_TYPE__PRIMITIVE_NATIVE_TYPE = DatatypesPackage.eINSTANCE.getPredefinedNativeDataType_PrimitiveNativeType();

    public static final EClass PREDEFINED_ABAP_DATA_TYPE = DatatypesPackage.eINSTANCE.getPredefinedABAPDataType();

    public static final EAttribute PREDEFINED_ABAP_DATA_TYPE__PRIMITIVE_ABAP_TYPE = DatatypesPackage.eINSTANCE.getPredefinedABAPDataType_PrimitiveABAPType();

    public static final EClass NUMERICAL_SQL_DATA_TYPE = DatatypesPackage.eINSTANCE.getNumericalSQLDataType();

    /**
     * Same feature as NUMERICAL_SQL_DATA_TYPE__PRECISION (ID 11), held as an EAttribute.
     */
    public static final EAttribute NUMERICAL_SQL_DATA_TYPE__PRECISION = DatatypesPackage.eINSTANCE.getNumericalSQLDataType_Precision();

    public static final EClass FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE = DatatypesPackage.eINSTANCE.getFloatingPointNumericalSQLDataType();

    public static final EClass CHARACTER_STRING_SQL_DATA_TYPE = DatatypesPackage.eINSTANCE.getCharacterStringSQLDataType();

    public static final EAttribute CHARACTER_STRING_SQL_DATA_TYPE__LENGTH = DatatypesPackage.eINSTANCE.getCharacterStringSQLDataType_Length();

    public static final EClass EXACT_NUMERICAL_SQL_DATA_TYPE = DatatypesPackage.eINSTANCE.getExactNumericalSQLDataType();

    /**
     * Same feature as EXACT_NUMERICAL_SQL_DATA_TYPE__SCALE (ID 12), held as an EAttribute.
     */
    public static final EAttribute EXACT_NUMERICAL_SQL_DATA_TYPE__SCALE = DatatypesPackage.eINSTANCE.getExactNumericalSQLDataType_Scale();

    public static final EClass FIXED_PRECISION_SQL_DATA_TYPE = DatatypesPackage.eINSTANCE.getFixedPrecisionSQLDataType();

    public static final EClass INTEGER_SQL_DATA_TYPE = DatatypesPackage.eINSTANCE.getIntegerSQLDataType();

    public static final EClass BINARY_STRING_SQL_DATA_TYPE = DatatypesPackage.eINSTANCE.getBinaryStringSQLDataType();

    public static final EAttribute BINARY_STRING_SQL_DATA_TYPE__LENGTH = DatatypesPackage.eINSTANCE.getBinaryStringSQLDataType_Length();

    public static final EClass TIME_DATE_SQL_DATA_TYPE = DatatypesPackage.eINSTANCE.getTimeDateSQLDataType();

    public static final EClass CLOBSQL_DATA_TYPE = DatatypesPackage.eINSTANCE.getCLOBSQLDataType();

    public static final EClass NCLOBSQL_DATA_TYPE = DatatypesPackage.eINSTANCE.getNCLOBSQLDataType();

    public static final EClass BLOBSQL_DATA_TYPE = DatatypesPackage.eINSTANCE.getBLOBSQLDataType();

    /**
     * The enum literals come last, after all class and feature literals, matching classifier IDs
     * 20 to 22.
     */
    public static final EEnum PRIMITIVE_TYPE_SQL = DatatypesPackage.eINSTANCE.getPrimitiveTypeSQL();

    public static final EEnum PRIMITIVE_TYPE_ABAP = DatatypesPackage.eINSTANCE.getPrimitiveTypeABAP();

    /**
     * Last field read from eINSTANCE. It completes the three enum meta-objects for classifier IDs
     * 20 to 22.
     */
    public static final EEnum PRIMITIVE_TYPE_NATIVE = DatatypesPackage.eINSTANCE.getPrimitiveTypeNative();
  }
}
