/*
 * Enumerates four log modes as an EMF Enumerator, each with an int value, a name and a literal
 * that are identical text here. Lookups run over VALUES_ARRAY, so its order fixes the order of
 * VALUES and of the string searches.
 */
package com.sap.ndb.studio.admin.model.backup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum LogMode implements Enumerator
{
    
   UNKNOWN(0, "UNKNOWN", "UNKNOWN"),
   LEGACY(1, "LEGACY", "LEGACY"),
   NORMAL(2, "NORMAL", "NORMAL"),
   OVERWRITE(3, "OVERWRITE", "OVERWRITE");
    
   public static final int UNKNOWN_VALUE = 0;
   public static final int LEGACY_VALUE = 1;
   public static final int NORMAL_VALUE = 2;
   public static final int OVERWRITE_VALUE = 3;
    
   private static final LogMode[] VALUES_ARRAY =
      new LogMode[]
        {
         UNKNOWN,
         LEGACY,
         NORMAL,
         OVERWRITE,
      };
    
   /**
    * Read-only view over VALUES_ARRAY; adding or removing elements throws
    * UnsupportedOperationException.
    */
   public static final List<LogMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
   /**
    * Matches the literal by case-sensitive equals: get("NORMAL") gives NORMAL, while get("normal")
    * or a null argument gives null.
    */
   public static LogMode get(String literal)
   {
      for (int i = 0; i < VALUES_ARRAY.length; ++i)
         {
            LogMode result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
               {
                  return result;
               }
         }
      return null;
   }
    
   /**
    * Every name equals its literal, so this returns the same constants as get(String).
    */
   public static LogMode getByName(String name)
   {
      for (int i = 0; i < VALUES_ARRAY.length; ++i)
         {
            LogMode result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
               {
                  return result;
               }
         }
      return null;
   }
    
   /**
    * Maps the stored int back to its constant, e.g. 3 gives OVERWRITE; any value outside 0 to 3
    * gives null.
    */
   public static LogMode get(int value)
   {
      switch (value)
         {
            case UNKNOWN_VALUE:
               return UNKNOWN;
            case LEGACY_VALUE:
               return LEGACY;
            case NORMAL_VALUE:
               return NORMAL;
            case OVERWRITE_VALUE:
               return OVERWRITE;
         }
      return null;
   }
    
   private final int value;
    
   private final String name;
    
   private final String literal;
    
   private LogMode(int value, String name, String literal)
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
    
   public String getLiteral()
   {
      return literal;
   }
    
   @Override
   public String toString()
   {
      return literal;
   }
}
