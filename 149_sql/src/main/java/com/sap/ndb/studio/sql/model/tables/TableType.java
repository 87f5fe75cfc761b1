package com.sap.ndb.studio.sql.model.tables;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Enumeration class which contains all the different table types
 */
public enum TableType implements Enumerator
{
  ROWSTORE(0, "rowstore", "rowstore"), //$NON-NLS-1$ //$NON-NLS-2$

    COLUMNSTORE(1, "columnstore", "columnstore"), //$NON-NLS-1$ //$NON-NLS-2$

    USERDEFINED(2, "userdefined", "userdefined"), //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * The literal differs from the name here, so get(String) only matches "globalTemporary" and
     * getByName only matches "globaltemporarycolumn".
     */
    GLOBALTEMPORARYCOLUMN(3, "globaltemporarycolumn", "globalTemporary"), //$NON-NLS-1$ //$NON-NLS-2$

    LOCALTEMPORARYCOLUMN(4, "localtemporarycolumn", "localtemporarycolumn"), //$NON-NLS-1$ //$NON-NLS-2$
    
    VIRTUAL(5, "virtual", "virtual"), //$NON-NLS-1$ //$NON-NLS-2$
    
    EXTENDED(6, "extended", "extended"), //$NON-NLS-1$ //$NON-NLS-2$
    
    DOCSTORE(7, "docstore", "docstore"); //$NON-NLS-1$ //$NON-NLS-2$

  public static final int ROWSTORE_VALUE = 0;

  public static final int COLUMNSTORE_VALUE = 1;

  public static final int USERDEFINED_VALUE = 2;

  public static final int GLOBALTEMPORARYCOLUMN_VALUE = 3;

  public static final int LOCALTEMPORARYCOLUMN_VALUE = 4;
  
  public static final int VIRTUAL_VALUE = 5;
  
  public static final int EXTENDED_VALUE = 6;
  
  public static final int DOCSTORE_VALUE = 7;

  /**
   * Adding a type means adding the constant, its _VALUE int, an entry here and a case in get(int);
   * these lists are not derived from each other.
   */
  private static final TableType[] VALUES_ARRAY = new TableType[]
      {
        ROWSTORE,
        COLUMNSTORE,
        USERDEFINED,
        GLOBALTEMPORARYCOLUMN,
        LOCALTEMPORARYCOLUMN,
        VIRTUAL,
        EXTENDED,
        DOCSTORE,
      };

  /**
   * Read-only view in declaration order, so callers cannot reorder or replace the types.
   */
  public static final List<TableType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Get the table type by literal string
   * 
   * @param literal the literal value
   * @return the table/storage type for the given literal value
   */
  public static TableType get(final String literal)
  {
    TableType result;
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      result = VALUES_ARRAY[i];
      // Matches the literal exactly and case-sensitively; a null or unknown literal falls through
      // to null.
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Get the table type by name
   * @param name the name of the type
   * @return table type if found in the enum, null otherwise
   */
  public static TableType getByName(final String name)
  {
      TableType result;
      for (int i = 0; i < VALUES_ARRAY.length; ++i)
      {
          result = VALUES_ARRAY[i];
          // Matches the name, not the literal, exactly and case-sensitively; a null name gives
          // null.
          if (result.getName().equals(name))
          {
              return result;
          }
      }
      return null;
  }

  /**
   * Get the table type by its actual value
   * 
   * @param value the value
   * @return the table/storage type for the given value, null otherwise
   */
  public static TableType get(final int value)
  {
    switch (value)
    {
      case ROWSTORE_VALUE:
        return ROWSTORE;
      case COLUMNSTORE_VALUE:
        return COLUMNSTORE;
      case USERDEFINED_VALUE:
        return USERDEFINED;
      case GLOBALTEMPORARYCOLUMN_VALUE:
        return GLOBALTEMPORARYCOLUMN;
      case LOCALTEMPORARYCOLUMN_VALUE:
        return LOCALTEMPORARYCOLUMN;
      case VIRTUAL_VALUE:
        return VIRTUAL;
      case EXTENDED_VALUE:
        return EXTENDED;
      case DOCSTORE_VALUE:
        return DOCSTORE;
    }
    // Any value outside 0 to 7 has no type and gives null.
    return null;
  }

  private final int value;
  private final String name;
  private final String literal;

  TableType(final int value, final String name, final String literal)
  {
    this.value = value;
    this.name = name;
    this.literal = literal;
  }

  public int getValue()
  {
    return value;
  }

  public String getName()
  {
    return name;
  }

  @Override
  public String getLiteral()
  {
    return literal;
  }

  /**
   * Returns the literal value of the enumerator, which is its string
   * representation.
   */
  @Override
  public String toString()
  {
    // get(String) relies on this returning the literal.
    return literal;
  }

}
