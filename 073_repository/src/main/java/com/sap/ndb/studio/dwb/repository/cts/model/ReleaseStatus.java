/*
 * EMF enumerator for a change's release status, with three values that each carry an int value, a
 * name and a literal. Static lookups find a value by literal, by name or by int, and return null
 * when nothing matches.
 */
package com.sap.ndb.studio.dwb.repository.cts.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ReleaseStatus implements Enumerator
{

   UNDEFINED(0, "undefined", "undefined"),

   OPEN(1, "open", "open"),

   RELEASED(2, "released", "released");

   public static final int UNDEFINED_VALUE = 0;

   public static final int OPEN_VALUE = 1;

   public static final int RELEASED_VALUE = 2;

   private static final ReleaseStatus[] VALUES_ARRAY = new ReleaseStatus[]
   {
      UNDEFINED, OPEN, RELEASED,
   };

   public static final List<ReleaseStatus> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

   /**
    * Matches on toString, which returns the literal, so get("open") gives OPEN. A null or unknown
    * literal gives null, because equals(null) is false.
    */
   public static ReleaseStatus get(String literal)
   {
      for (ReleaseStatus result : VALUES_ARRAY)
      {
         if (result.toString().equals(literal))
         {
            return result;
         }
      }
      return null;
   }

   /**
    * Each value here has the same name and literal, so this lookup agrees with get(String). A
    * value with a different name and literal would make the two lookups diverge.
    */
   public static ReleaseStatus getByName(String name)
   {
      for (ReleaseStatus result : VALUES_ARRAY)
      {
         if (result.getName().equals(name))
         {
            return result;
         }
      }
      return null;
   }

   /**
    * For example, get(3) falls through the switch and returns null.
    */
   public static ReleaseStatus get(int value)
   {
      switch (value)
      {
         case UNDEFINED_VALUE :
            return UNDEFINED;
         case OPEN_VALUE :
            return OPEN;
         case RELEASED_VALUE :
            return RELEASED;
      }
      return null;
   }

   private final int value;

   private final String name;

   private final String literal;

   private ReleaseStatus(int value, String name, String literal)
   {
      this.value = value;
      this.name = name;
      this.literal = literal;
   }

   @Override
   public int getValue()
   {
      return value;
   }

   @Override
   public String getName()
   {
      return name;
   }

   @Override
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
