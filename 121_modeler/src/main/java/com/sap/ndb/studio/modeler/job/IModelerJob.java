/*
 * Declares what a modeler job exposes: its type, id and target system URI, its submit, start and
 * end times, its result message, its job change listener and a text for its current status.
 */
package com.sap.ndb.studio.modeler.job;

import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.net.URI;
import java.util.Date;

import org.eclipse.core.runtime.jobs.IJobChangeListener;

/**
 * Interface for Modeler jobs.
 */
public interface IModelerJob
{
  public JobType getJobType();

  public IStatusMessage getJobResult();

  public String getJobId();

  public URI getSystemURI();

  public Date getStartTime();

  public Date getSubmitTime();

  public Date getEndTime();

  public IJobChangeListener getJobChangeListener();

  public String getCurrentStatusDesc();
}
