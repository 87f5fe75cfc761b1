/*
 * Strategy-based recovery definition for a target time held three ways (a Date, a TimeZone and a
 * UTC string), each with its own getter and setter.
 */
package com.sap.ndb.studio.admin.model.backup;

import java.util.Date;
import java.util.TimeZone;

public interface PointInTimeRecoveryDefinition extends StrategyRecoveryDefinition
{

   public Date getUntilPointInTime();

   public void setUntilPointInTime(Date value);

   public TimeZone getUntilPointInTimeTimeZone();

   public void setUntilPointInTimeTimeZone(TimeZone value);

   public String getUntilPointInTimeUTC();

   public void setUntilPointInTimeUTC(String value);
}
