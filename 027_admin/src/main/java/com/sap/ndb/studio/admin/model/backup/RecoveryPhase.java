/*
 * Enumerates the phases a recovery reports, as an EMF Enumerator whose literals are human-readable
 * labels. Declaration order places RECOVER_SCRIPT and START_MASTER (values 6 and 7) right after
 * PREPARE. As a result ordinal(), VALUES order and getValue() disagree: RECOVER_SCRIPT has ordinal
 * 2 but value 6. Code that sorts or stores phases must choose one of these on purpose.
 */
package com.sap.ndb.studio.admin.model.backup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum RecoveryPhase implements Enumerator
{
    
   UNKNOWN(0, "UNKNOWN", "UNKNOWN"),
   PREPARE(1, "PREPARE", "Prepare Recovery"),
   RECOVER_SCRIPT(6, "RECOVER_SCRIPT", "Send Recover Command"),
   START_MASTER(7, "START_MASTER", "Start Master Name Server"),
   DATA_RECOVERY(2, "DATA_RECOVERY", "Data Backup Recovery"),
   LOG_RECOVERY(3, "LOG_RECOVERY", "Log Backup Recovery"),
   LOG_REPLAY(4, "LOG_REPLAY", "Log Replay"),
   RESTART(5, "RESTART", "Restart");
    
   public static final int UNKNOWN_VALUE = 0;
   public static final int PREPARE_VALUE = 1;
   public static final int RECOVER_SCRIPT_VALUE = 6;
   public static final int START_MASTER_VALUE = 7;
   public static final int DATA_RECOVERY_VALUE = 2;
   public static final int LOG_RECOVERY_VALUE = 3;
   public static final int LOG_REPLAY_VALUE = 4;
   public static final int RESTART_VALUE = 5;
    
   /**
    * Same order as the declarations; it drives VALUES and both string lookups.
    */
   private static final RecoveryPhase[] VALUES_ARRAY =
      new RecoveryPhase[]
        {
         UNKNOWN,
         PREPARE,
         RECOVER_SCRIPT,
         START_MASTER,
         DATA_RECOVERY,
         LOG_RECOVERY,
         LOG_REPLAY,
         RESTART,
      };
    
   public static final List<RecoveryPhase> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
   /**
    * Searches labels, not constant names: get("Log Replay") returns LOG_REPLAY, while
    * get("LOG_REPLAY") returns null. The comparison is case-sensitive, and null input returns
    * null.
    */
   public static RecoveryPhase get(String literal)
   {
      for (int i = 0; i < VALUES_ARRAY.length; ++i)
         {
            RecoveryPhase result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
               {
                  return result;
               }
         }
      return null;
   }
    
   /**
    * Matches constant names exactly, so getByName("START_MASTER") gives START_MASTER.
    */
   public static RecoveryPhase getByName(String name)
   {
      for (int i = 0; i < VALUES_ARRAY.length; ++i)
         {
            RecoveryPhase result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
               {
                  return result;
               }
         }
      return null;
   }
    
   /**
    * Switches on stored values, so get(7) gives START_MASTER and get(2) gives DATA_RECOVERY;
    * anything outside 0 to 7 gives null.
    */
   public static RecoveryPhase get(int value)
   {
      switch (value)
         {
            case UNKNOWN_VALUE:
               return UNKNOWN;
            case PREPARE_VALUE:
               return PREPARE;
            case RECOVER_SCRIPT_VALUE:
               return RECOVER_SCRIPT;
            case START_MASTER_VALUE:
               return START_MASTER;
            case DATA_RECOVERY_VALUE:
               return DATA_RECOVERY;
            case LOG_RECOVERY_VALUE:
               return LOG_RECOVERY;
            case LOG_REPLAY_VALUE:
               return LOG_REPLAY;
            case RESTART_VALUE:
               return RESTART;
         }
      return null;
   }
    
   /**
    * Stored number used by get(int); it is 1 for PREPARE and 7 for START_MASTER.
    */
   private final int value;
    
   private final String name;
    
   private final String literal;
    
   private RecoveryPhase(int value, String name, String literal)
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
    * Returns the label, so string concatenation and get(String) both use the label text.
    */
   @Override
   public String toString()
   {
      return literal;
   }
}
