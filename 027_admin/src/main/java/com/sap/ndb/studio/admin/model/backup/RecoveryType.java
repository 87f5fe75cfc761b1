/*
 * Enumerates the kinds of recovery as an EMF Enumerator, pairing each constant with an int value,
 * its own name and a display literal. Declaration order, ordinal and value agree here, from
 * UNKNOWN at 0 to LEGACY at 7. Three lookups are offered (by literal, by name and by value), and
 * each returns null when nothing matches.
 */
package com.sap.ndb.studio.admin.model.backup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum RecoveryType implements Enumerator
{
    
   UNKNOWN(0, "UNKNOWN", "UNKNOWN"),
   UNTIL_NOW(1, "UNTIL_NOW", "Point-in-Time Recovery (Until Now)"),
   UNTIL_POINT_IN_TIME(2, "UNTIL_POINT_IN_TIME", "Point-in-Time Recovery"),
   UNTIL_LOG_POSITION(3, "UNTIL_LOG_POSITION", "Log Position Recovery"),
   DATA_RECOVERY_ONLY(4, "DATA_RECOVERY_ONLY", "Data Backup Recovery"),
   /**
    * get(String) compares this literal character for character, so a lookup must reproduce the
    * text exactly.
    */
   NO_BACKUP_CATALOG_RECOVERY(5, "NO_BACKUP_CATALOG_RECOVERY", "Recovery witout Backaup Catalog"),
   LEGACY_CLEAR_LOG(6, "LEGACY_CLEAR_LOG", "Legacy Recovery with Clear Log"),
   LEGACY(7, "LEGACY", "Legacy Recovery");
    
   public static final int UNKNOWN_VALUE = 0;
   public static final int UNTIL_NOW_VALUE = 1;
   public static final int UNTIL_POINT_IN_TIME_VALUE = 2;
   public static final int UNTIL_LOG_POSITION_VALUE = 3;
   public static final int DATA_RECOVERY_ONLY_VALUE = 4;
   public static final int NO_BACKUP_CATALOG_RECOVERY_VALUE = 5;
   public static final int LEGACY_CLEAR_LOG_VALUE = 6;
   public static final int LEGACY_VALUE = 7;
    
   /**
    * The order of this array sets the order of VALUES and of both string searches.
    */
   private static final RecoveryType[] VALUES_ARRAY =
      new RecoveryType[]
        {
         UNKNOWN,
         UNTIL_NOW,
         UNTIL_POINT_IN_TIME,
         UNTIL_LOG_POSITION,
         DATA_RECOVERY_ONLY,
         NO_BACKUP_CATALOG_RECOVERY,
         LEGACY_CLEAR_LOG,
         LEGACY,
      };
    
   public static final List<RecoveryType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
   /**
    * Matches the display literal: get("Log Position Recovery") returns UNTIL_LOG_POSITION, while
    * get("UNTIL_LOG_POSITION") returns null. The comparison is case-sensitive, and null returns
    * null.
    */
   public static RecoveryType get(String literal)
   {
      for (int i = 0; i < VALUES_ARRAY.length; ++i)
         {
            RecoveryType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
               {
                  return result;
               }
         }
      return null;
   }
    
   /**
    * Matches constant names, e.g. getByName("LEGACY_CLEAR_LOG") returns LEGACY_CLEAR_LOG, while a
    * literal such as "Legacy Recovery" returns null.
    */
   public static RecoveryType getByName(String name)
   {
      for (int i = 0; i < VALUES_ARRAY.length; ++i)
         {
            RecoveryType result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
               {
                  return result;
               }
         }
      return null;
   }
    
   /**
    * Inverse of getValue(): get(5) yields NO_BACKUP_CATALOG_RECOVERY, and negative values or
    * values above 7 yield null.
    */
   public static RecoveryType get(int value)
   {
      switch (value)
         {
            case UNKNOWN_VALUE:
               return UNKNOWN;
            case UNTIL_NOW_VALUE:
               return UNTIL_NOW;
            case UNTIL_POINT_IN_TIME_VALUE:
               return UNTIL_POINT_IN_TIME;
            case UNTIL_LOG_POSITION_VALUE:
               return UNTIL_LOG_POSITION;
            case DATA_RECOVERY_ONLY_VALUE:
               return DATA_RECOVERY_ONLY;
            case NO_BACKUP_CATALOG_RECOVERY_VALUE:
               return NO_BACKUP_CATALOG_RECOVERY;
            case LEGACY_CLEAR_LOG_VALUE:
               return LEGACY_CLEAR_LOG;
            case LEGACY_VALUE:
               return LEGACY;
         }
      return null;
   }
    
   private final int value;
    
   private final String name;
    
   private final String literal;
    
   private RecoveryType(int value, String name, String literal)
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
    
   /**
    * Returns the literal, so printing a constant shows its display text rather than its name.
    */
   @Override
   public String toString()
   {
      return literal;
   }
}
