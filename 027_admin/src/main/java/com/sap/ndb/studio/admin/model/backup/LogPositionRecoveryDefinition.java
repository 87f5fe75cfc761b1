/*
 * Strategy-based recovery definition adding an until log position and a volume id, both kept as
 * strings.
 */
package com.sap.ndb.studio.admin.model.backup;

public interface LogPositionRecoveryDefinition extends StrategyRecoveryDefinition
{

   public String getUntilLogPosition();
   public void setUntilLogPosition(String value);

   public String getVolumeId();
   public void setVolumeId(String value);

}
