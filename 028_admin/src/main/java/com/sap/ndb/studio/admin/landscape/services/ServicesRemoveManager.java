/*
 * Drives removal of one database service through a fixed sequence of backend steps, choosing where
 * to enter that sequence from the current reorganization plan status. removeService reads the
 * status once, asks the interaction object for a decision when an earlier run is pending, started,
 * finished or failed, and then calls the step helpers in order: set remove flag, generate plan,
 * schedule execution, wait, finalize. Each helper makes one executor call and reports one of the
 * five progress units. Backend step exceptions are rewrapped as ServiceRemoveManagerException with
 * host and port in the message.
 */
package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.i18n.Messages;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * The Services Remove Manager class.
 *
 */
public class ServicesRemoveManager {
  /**
   * Five progress units, one per step: set flag, generate plan, schedule, wait, finalize. Re-entry
   * branches pre-report the units already done, e.g. 3 for a plan that has already started.
   */
  private static final int TOTAL_WORK = 5;
  private IServicesRemoveExecutor executor;
  private IServicesRemoveUserInteraction interaction;
  /**
   * Set on each removeService call; when false, the plan generation, scheduling and waiting steps
   * are skipped and only the flag and finalize steps run.
   */
  private boolean needReorg = false;

  /**
   * The ServicesRemoveManager constructor.
   * @param executor the IServicesRemoveExecutor to communicate with the backend
   * @param interaction the IServicesRemoveUserInteraction for user interaction
   */
  public ServicesRemoveManager(IServicesRemoveExecutor executor,
      IServicesRemoveUserInteraction interaction) {
    // Both collaborators are required up front so that the later steps can call them without null
    // checks.
    if (executor == null) {
      throw new IllegalArgumentException();
    }
    this.executor = executor;

    if (interaction == null) {
      throw new IllegalArgumentException();
    }
    this.interaction = interaction;
  }

  /**
   * Removes the service.
   * @param service the service name
   * @param host the service host
   * @param port the service port
   * @param monitor progress monitor for the process
   */
  public void removeService(String service, String host, int port, IProgressMonitor monitor) {
    // Host and port are checked before any backend call; service must also be non-null because
    // equalsIgnoreCase is called on it.
    if ((host == null) || (host.length() == 0)) {
      throw new IllegalArgumentException("Unexpected Host [" + host + "]");
    }
    if (port <= 0) {
      throw new IllegalArgumentException("Unexpected Port [" + port + "]");
    }
    // True only for indexserver or statisticsserver, compared case-insensitively; e.g.
    // "IndexServer" gives true, "xsengine" gives false.
    needReorg = (!service.equalsIgnoreCase("indexserver")
        && !service.equalsIgnoreCase("statisticsserver"))
        ? false : true;
    try {
      // The status is read only once here; each case resumes the step sequence where that state
      // leaves off.
      ExecuteStatus status = getExecutionPlanStatus(host, port);
      switch (status) {
        // Fresh removal: all steps run, but without a reorg only 2 of the 5 units are reported
        // before done().
        case REORG_INITIAL:
          monitor.beginTask(getTaskName(host, port), TOTAL_WORK);
          setRemoveFlag(monitor);
          if (needReorg) {
            generatePlan(monitor);
            schedulePlanExecution(monitor);
            // Wait for reorganization completion.
            waitForPlanExecution(host, port, monitor);
          }
          finalizeRemove(monitor);
          monitor.done();
          return;
        case REORG_PENDING:
          // A CANCEL or any other answer leaves the backend untouched and returns without starting
          // the monitor.
          ServicesRemoveDecision decision = interaction.getPendingDecision();
          if (isContinue(decision)) {
            monitor.beginTask(getTaskName(host, port), TOTAL_WORK);
            // The flag is already set, so its unit is counted without calling the executor again.
            monitor.worked(1);
            if (needReorg) {
              generatePlan(monitor);
              schedulePlanExecution(monitor);
              // Wait for reorganization completion.
              waitForPlanExecution(host, port, monitor);
            }
            finalizeRemove(monitor);
            monitor.done();
            return;
          }
          // Reset only clears the remove flag, which is reported as a one-unit task.
          if (isReset(decision)) {
            monitor.beginTask(getTaskName(host, port), 1);
            unsetRemoveFlag(monitor);
            monitor.done();
            return;
          }
          return;
        case REORG_STARTED:
          // The plan is already running, so continuing skips straight to waiting, with progress
          // starting at 3 of 5.
          decision = interaction.getStartedDecision();
          if (isContinue(decision)) {
            monitor.beginTask(getTaskName(host, port), TOTAL_WORK);
            monitor.worked(3);
            // Wait for reorganization completion.
            waitForPlanExecution(host, port, monitor);
            finalizeRemove(monitor);
            monitor.done();
            return;
          }
          if (isReset(decision)) {
            // A running plan cannot be rolled back here, so reset is refused with an exception
            // rather than ignored.
            throw new ServiceRemoveManagerException(MessageFormat.format(
                "Reset of removal of service ''{0}:{1}'' not allowed", host, String.valueOf(port)));
          }
          return;
        case REORG_FINISHED:
          decision = interaction.getFinishedDecision();
          if (isContinue(decision)) {
            monitor.beginTask(getTaskName(host, port), TOTAL_WORK);
            // Only finalize remains, so 4 of 5 units are pre-reported.
            monitor.worked(4);
            finalizeRemove(monitor);
            monitor.done();
            return;
          }
          if (isReset(decision)) {
            monitor.beginTask(getTaskName(host, port), 1);
            unsetRemoveFlag(monitor);
            monitor.done();
            return;
          }
          return;
        case REORG_FAILED:
          // After a failed plan, both Continue and Reset clear the remove flag; neither finalizes
          // the removal.
          decision = interaction.getFailedDecision();
          if (isContinue(decision)) {
            monitor.beginTask(getTaskName(host, port), 1);
            unsetRemoveFlag(monitor);
            monitor.done();
            return;
          }
          if (isReset(decision)) {
            monitor.beginTask(getTaskName(host, port), 1);
            unsetRemoveFlag(monitor);
            monitor.done();
            return;
          }
          break;
        default:
          // Any status value other than the five handled ones is rejected.
          throw new ServiceRemoveManagerException(MessageFormat.format(
              "Removal of service ''{0}:{1}'' not allowed - unknown state", host,
              String.valueOf(port)));
      }
    } catch (ServiceRemoveExeption e) {
      // Each backend step exception is turned into a ServiceRemoveManagerException whose message
      // names the failing step, host:port and the cause's message; the original exception is not
      // attached.
      throwManagerException("Could not set remove flag for service ''{0}:{1}'': {2}", host, port,
          e.getMessage());
    } catch (ServiceGeneratePlanException e) {
      throwManagerException("Could not generate reorg plan for service ''{0}:{1}'': {2}", host,
          port, e.getMessage());
    } catch (ServiceScheduleExecutePlanException e) {
      throwManagerException("Could not schedule reorg plan execution for service ''{0}:{1}'': {2}",
          host, port, e.getMessage());
    } catch (ServiceFinalizeRemoveException e) {
      throwManagerException("Could not finalize removal of service ''{0}:{1}'': {2}", host, port,
          e.getMessage());
    }
  }

  /**
   * Overload without progress reporting; the NullProgressMonitor is not canceled, so every
   * applicable step runs.
   */
  void removeService(String service, String host, int port) {
    removeService(service, host, port, new NullProgressMonitor());
  }

  private String getTaskName(String host, int port) {
    return MessageFormat.format(Messages.ServiceRemoveHandler_REMOVE_SERVICE_JOB_XTIT, host,
        String.valueOf(port));
  }

  private void setRemoveFlag(IProgressMonitor monitor) {
    // Each step helper is skipped once the monitor is canceled, so cancelling mid-run stops at the
    // current step and all later helpers do nothing.
    if (!monitor.isCanceled()) {
      monitor.subTask(Messages.ServicesRemoveManager_SET_REMOVE_FLAG_STEP_XMSG);
      executor.setRemoveFlag();
      monitor.worked(1);
    }
  }

  private void generatePlan(IProgressMonitor monitor) {
    if (!monitor.isCanceled()) {
      monitor.subTask(Messages.ServicesRemoveManager_GENERATE_PLAN_STEP_XMSG);
      executor.generatePlan();
      monitor.worked(1);
    }
  }

  private void schedulePlanExecution(IProgressMonitor monitor) {
    if (!monitor.isCanceled()) {
      monitor.subTask(Messages.ServicesRemoveManager_SCHEDULE_EXECUTE_PLAN_STEP_XMSG);
      executor.scheduleExecutePlan();
      monitor.worked(1);
    }
  }

  /**
   * Reports its unit even when polling ended through cancellation; the finalize step that follows
   * then sees the cancel and skips.
   */
  private void waitForPlanExecution(String host, int port, IProgressMonitor monitor) {
    if (!monitor.isCanceled()) {
      monitor.subTask(Messages.ServicesRemoveManager_WAIT_FOR_EXECUTE_PLAN_STEP_XMSG);
      performWaitForPlanExecution(host, port, monitor);
      monitor.worked(1);
    }
  }

  private void finalizeRemove(IProgressMonitor monitor) {
    if (!monitor.isCanceled()) {
      monitor.subTask(Messages.ServicesRemoveManager_DELETING_SERVICE_STEP_XMSG);
      executor.finalizeRemove();
      monitor.worked(1);
    }
  }

  private void unsetRemoveFlag(IProgressMonitor monitor) {
    if (!monitor.isCanceled()) {
      monitor.subTask(Messages.ServicesRemoveManager_DELETE_REMOVE_FLAG_STEP_XMSG);
      executor.unsetRemoveFlag();
      monitor.worked(1);
    }
  }

  /**
   * equals is called on the constant, so a null decision simply yields false.
   */
  private boolean isReset(ServicesRemoveDecision decision) {
    return ServicesRemoveDecision.RESET.equals(decision);
  }

  private boolean isContinue(ServicesRemoveDecision decision) {
    return ServicesRemoveDecision.CONTINUE.equals(decision);
  }

  /**
   * Polls every 200 ms until the plan reports REORG_FINISHED or the monitor is canceled;
   * REORG_STARTED keeps polling, while REORG_FAILED or any other state throws. E.g. STARTED,
   * STARTED, FINISHED ends after two sleeps.
   */
  private void performWaitForPlanExecution(String host, int port, IProgressMonitor monitor) {
    ExecuteStatus status = getExecutionPlanStatus(host, port);
    while (!ExecuteStatus.REORG_FINISHED.equals(status) && !monitor.isCanceled()) {
      if (ExecuteStatus.REORG_FAILED.equals(status)) {
        throw new ServiceRemoveManagerException(
            MessageFormat.format("Execution of reorg plan failed for service ''{0}:{1}''", host,
                String.valueOf(port)));
      } else if (!ExecuteStatus.REORG_STARTED.equals(status)) {
        throw new ServiceRemoveManagerException(
            MessageFormat.format(
                "Execution of reorg plan failed for service ''{0}:{1}'': Unexpected state '{2}'",
                host, String.valueOf(port), status.name()));
      }
      status = getExecutionPlanStatus(host, port);
      try {
        // avoid tiny loop which stress CPU
        Thread.sleep(200);
      } catch (InterruptedException e) {
      }
    }
  }

  /**
   * throwManagerException always throws, so the trailing null is never returned.
   */
  private ExecuteStatus getExecutionPlanStatus(String host, int port) {
    try {
      return executor.getExecutePlanStatus();
    } catch (ServiceRetrieveExecutePlanStatusException e) {
      throwManagerException("Could not retrieve execution plan status for service ''{0}:{1}'': {2}",
          host, port, e.getMessage());
    }
    return null;
  }

  /**
   * Placeholders {0}, {1} and {2} receive host, port and detail; port is passed through
   * String.valueOf so MessageFormat does not group its digits, e.g. 30015 stays 30015 rather than
   * 30,015.
   */
  private void throwManagerException(String errorMessage, String host, int port,
      String detailMessage) {
    throw new ServiceRemoveManagerException(MessageFormat.format(errorMessage, host,
        String.valueOf(port), detailMessage));
  }
}
