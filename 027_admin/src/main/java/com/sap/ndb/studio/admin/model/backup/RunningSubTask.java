/*
 * EMF model of one unit of work within a RunningTask, identified by host, port, volume and
 * service, and tracked by state, byte counts, progress and times.
 */
package com.sap.ndb.studio.admin.model.backup;

import com.sap.ndb.studio.admin.model.services.ProcessServiceName;

import org.eclipse.emf.ecore.EObject;

public interface RunningSubTask extends EObject
{

  public RunningTask getRunningTask();

  public void setRunningTask(RunningTask value);

  public String getHostName();

  public void setHostName(String value);

  public String getPort();

  public void setPort(String value);

  public String getVolume();

  public void setVolume(String value);

  public RunningSubTaskState getState();

  public void setState(RunningSubTaskState value);

  /**
   * Byte totals are longs, so sizes beyond the int range are kept.
   */
  public long getMaximumBytes();

  public void setMaximumBytes(long value);

  public long getCurrentBytes();

  public void setCurrentBytes(long value);

  public double getProgress();

  public void setProgress(double value);

  public ProcessServiceName getService();

  public void setService(ProcessServiceName value);

  public long getStartTime();

  public void setStartTime(long value);

  public long getTime();

  public void setTime(long value);

  /**
   * Speed, started and finished are read-only here, with no setters; their values come from the
   * implementing class.
   */
  public double getSpeed();

  public boolean isStarted();

  public boolean isFinished();

}
