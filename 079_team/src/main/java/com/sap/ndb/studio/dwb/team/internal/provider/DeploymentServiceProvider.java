/*
 * Turns finished repository jobs into deployment events and routes them to registered listeners.
 * The constructor hooks a listener into JobFactory's default job-change listeners. When a job that
 * is an IDeploymentJob is done, its status is normalized by stripping CheckResultsStatus entries
 * out of the status tree, and the job data is copied into a DeploymentJobChangeEvent. fireEvent
 * then delivers that event to each ListenerEntry whose mask shares a bit with the event type.
 */
package com.sap.ndb.studio.dwb.team.internal.provider;

import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.CheckResultsStatus;
import com.sap.ndb.studio.dwb.tools.core.deployment.IDeploymentJobChangeListener;
import com.sap.ndb.studio.dwb.tools.core.deployment.IDeploymentService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;

public class DeploymentServiceProvider implements IDeploymentService {

    /**
     * Pairs a listener with the bit mask of event types it wants. Equality and hash use the
     * listener alone, so the list holds at most one entry per listener, and a second add with a
     * different mask leaves the first mask in place.
     */
    private static class ListenerEntry {
        private final IDeploymentJobChangeListener listener;
        private final int                          eventMask;

        public ListenerEntry(final IDeploymentJobChangeListener listener, final int eventMask) {
            this.listener = listener;
            this.eventMask = eventMask;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((listener == null) ? 0 : listener.hashCode());
            return result;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final ListenerEntry other = (ListenerEntry) obj;
            if (listener == null) {
                if (other.listener != null) {
                    return false;
                }
            } else if (!listener.equals(other.listener)) {
                return false;
            }
            return true;
        }

    }

    private final ListenerList listeners = new ListenerList();

    public DeploymentServiceProvider() {
        JobFactory.INSTANCE.addDefaultJobChangeListener(new JobChangeAdapter() {
            @Override
            public void done(final IJobChangeEvent jobChangeEvent) {
                if (jobChangeEvent.getJob() instanceof IDeploymentJob) {
                    final IDeploymentJob job = (IDeploymentJob) jobChangeEvent.getJob();

                    // Check results alone do not count as failure: a status that is itself a
                    // CheckResultsStatus becomes OK, and otherwise the remaining incidents decide
                    // the outcome.
                    IStatus status = job.getStatus();
                    if (status != null) {
                        if (status instanceof CheckResultsStatus) {
                            status = Status.OK_STATUS;
                        } else {
                            final List<IStatus> incidents = removeCheckResultsStatus(status);
                            if (incidents.size() == 0) {
                                status = Status.OK_STATUS;
                            } else if (incidents.size() == 1) {
                                if (incidents.get(0).isOK()) {
                                    status = Status.OK_STATUS;
                                } else {
                                    status = incidents.get(0);
                                }
                            } else {
                                // Several incidents are wrapped under the plugin id; MultiStatus
                                // takes the highest child severity, so if all incidents are OK the
                                // result is again replaced by OK_STATUS.
                                status = new MultiStatus("com.sap.ndb.studio.dwb.team", 0, incidents
                                    .toArray(new IStatus[incidents.size()]), Messages.RepositoryJob_OperationFailed_xmsg,
                                    null);
                                if (status.isOK()) {
                                    status = Status.OK_STATUS;
                                }
                            }
                        }
                    } else {
                        // With no job-supplied status, the Eclipse job result is used, and a
                        // missing result is treated as success.
                        final IStatus result = ((Job) job).getResult();
                        if (result != null) {
                            status = result;
                        } else {
                            status = Status.OK_STATUS;
                        }
                    }

                    fireEvent(new DeploymentJobChangeEvent(status, job.getActivationResults(), job.getCheckResults(),
                        new RepositoryResourceSet<>(job.getWorkspaceLocation(), job.getAffectedFiles()),
                        job.getStartTime(),
                        job.getEndTime(),
                        job.getType()));
                }
            }
        });
    }

    private void fireEvent(final DeploymentJobChangeEvent event) {
        if (event != null) {
            for (final Object listener : listeners.getListeners()) {
                final ListenerEntry listenerEntry = (ListenerEntry) listener;
                // A bitwise AND selects listeners: a mask of 0x3 receives events of type 0x1 or
                // 0x2 but not 0x4, and a mask of 0 receives nothing.
                if ((listenerEntry.eventMask & event.getType()) != 0) {
                    listenerEntry.listener.jobFinished(event);
                }
            }
        }

    }

    /**
     * Collects the parts of a status tree that hold no CheckResultsStatus. For a MultiStatus with
     * children [a CheckResultsStatus, error E, warning W], the check status is dropped and E and W
     * are returned; a plain status without children comes back as a one-element list.
     */
    public static List<IStatus> removeCheckResultsStatus(final IStatus status) {
        final List<IStatus> incidents = new ArrayList<IStatus>();
        removeCheckResultsStatus(status, incidents);
        return incidents;
    }

    private static void removeCheckResultsStatus(final IStatus status, final List<IStatus> incidents) {
        // A subtree free of check results is kept whole. A node that contains one somewhere below
        // is itself dropped and only its children are examined, so its own message does not reach
        // the result.
        if (!containsCheckResultsStatus(status)) {
            incidents.add(status);
            return;
        }

        if (status instanceof CheckResultsStatus) {
            return; // this is the status we want to remove
        }

        for (final IStatus childStatus : status.getChildren()) {
            removeCheckResultsStatus(childStatus, incidents);
        }
    }

    private static boolean containsCheckResultsStatus(final IStatus status) {
        if (status instanceof CheckResultsStatus) {
            return true;
        }

        for (final IStatus childStatus : status.getChildren()) {
            if (containsCheckResultsStatus(childStatus)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void addDeploymentJobChangeListener(final IDeploymentJobChangeListener listener, final int eventMask) {
        listeners.add(new ListenerEntry(listener, eventMask));
    }

    @Override
    public void removeDeploymentJobChangeListener(final IDeploymentJobChangeListener listener) {
        // entries are equal by listener only, so the mask does not matter here
        listeners.remove(new ListenerEntry(listener, 0));
    }

}
