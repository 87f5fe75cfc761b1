/*
 * Shows the progress of a database recovery from a RunningRecoveryFacade on a
 * RecoveryProgressWidget. The facade must be set with setRunningRecoveryAndCreateControls before
 * update is called, or update throws. Each update wraps its work in beforeUpdate and afterUpdate
 * on the master widget. Inside that it writes a status message, then acts on the recovery state:
 * it refreshes the recover-script presenter and, while the recovery is running or finished, one
 * progress presenter per subtask. Presenters and their widgets are created only when a task is
 * first seen, then cached in lists and found again with isTaskEqual. Every progress presenter
 * shares one ProgressPhaseCollector, which supplies the current phase shown in the title.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.admin.model.system.Instance;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.i18n.Messages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class RecoveryProgressPresenter {
    /**
     * One presenter per distinct subtask seen so far; entries are only ever added, so the size is
     * compared with the volume count in isRecoveryRunningForAllVolumes.
     */
    private List<RecoveryProcessProgressPresenter> processProgressPresenters;
    private List<RecoverScriptStatePresenter> recoverScriptStatePresenters;
    private RecoveryProgressWidget masterWidget;
    private RunningRecoveryFacade runningRecoveryFacade;
    private RecoveryProgressFactory factory;
    /**
     * Passed to every process presenter the factory creates; its minimum phase number is reported
     * as the current phase.
     */
    private ProgressPhaseCollector progressPhaseCollector;
    
    public RecoveryProgressPresenter(RecoveryProgressWidget widget) {
        // Uses the default factory implementation.
        this(widget, new RecoveryProgressFactoryImpl());
    }
    
    public RecoveryProgressPresenter(RecoveryProgressWidget widget, RecoveryProgressFactory factory) {
        // The facade is not a constructor argument; it stays null until
        // setRunningRecoveryAndCreateControls is called.
        if (widget == null || factory == null) {
            throw new IllegalArgumentException();
        }
        this.masterWidget = widget;
        this.processProgressPresenters = new ArrayList<RecoveryProcessProgressPresenter>();
        this.recoverScriptStatePresenters = new ArrayList<RecoverScriptStatePresenter>();
        this.progressPhaseCollector = new ProgressPhaseCollector();
        this.factory = factory;
    }

    /**
     * Linear search; returns null when no presenter matches, and the caller then creates one.
     */
    private RecoverScriptStatePresenter getRecoverScriptPresenterFor(RunningRecoverySubTask recoverScriptTask) {
        for(RecoverScriptStatePresenter p : recoverScriptStatePresenters) {
            if (p.isTaskEqual(recoverScriptTask)) {
                return p;
            }
        }
        return null;
    }
    
    private void hideProcessProgressWidgets() {
        for (RecoveryProcessProgressPresenter presenter : processProgressPresenters) {
            presenter.hideWidget();
        }
    }
    
    // The widgets and presenters are only created when they are needed during
    // the recovery, so on every update all existing presenters are set to the
    // max first column width.
    private int handleFirstColumnWidth() {
        // Example: first column widths 80, 120 and 95 give w = 120, and all three are then set to
        // 120; with no presenters the result is 0.
        int w = 0;
        
        // determine max width
        for (RecoveryProcessProgressPresenter presenter : processProgressPresenters) {
            if (w < presenter.getFirstColumnWidth()) {
                w = presenter.getFirstColumnWidth();
            }
        }
        
        // set every widget to max width
        for (RecoveryProcessProgressPresenter presenter : processProgressPresenters) {
            presenter.setFirstColumnWidth(w);
        }
        
        return w;
    }
    
    /**
     * Called only for the FAILED state, before the state switch.
     */
    private void initialize1stColumnWidth() {
        for (RecoveryProcessProgressPresenter presenter : processProgressPresenters) {
            presenter.initializeFirstColumnWidth();
        }
    }
    
    public final void hideAllItems() {
        masterWidget.hideNoServiceToRecoverWidgets();
        hideProcessProgressWidgets();
    }
    
    private void updateProcessProgressWidget(RunningRecoverySubTask remoteSubTask) {
        
        // The display name joins the service name and port with no separator, so name "svc" and
        // port 30003 give "svc30003".
        RecoveryProcessProgressPresenter p = getProcessProgressPresenterFor(remoteSubTask);
        if (p == null) {
            String serviceName = remoteSubTask.getService().getName() + remoteSubTask.getPort();
            RecoveryProcessProgressWidget widget = createProcessProgressWidget(remoteSubTask.getHostName(), serviceName);
            p = createProcessProgressPresenter(widget);
        }
        // Recomputed after a possible creation so that a new widget is aligned with the existing
        // ones.
        handleFirstColumnWidth();
        // The task is set again on every update, so the presenter reads the latest subtask object
        // before unhiding and updating.
        p.setTask(remoteSubTask, runningRecoveryFacade);
        p.unhideWidget();
        p.update();
    }
    
    RecoveryProcessProgressWidget createProcessProgressWidget(String hostName, String serviceName) {
        return masterWidget.createRecoveryProgressItem(hostName, serviceName);
    }

    private RecoveryProcessProgressPresenter getProcessProgressPresenterFor(RunningSubTask remoteSubTask) {
        for(RecoveryProcessProgressPresenter p : processProgressPresenters) {
            if (p.isTaskEqual(remoteSubTask)) {
                return p;
            }
        }
        return null;
    }
    
    private RecoveryProcessProgressPresenter createProcessProgressPresenter(RecoveryProcessProgressWidget widget) {
        RecoveryProcessProgressPresenter presenter = factory.createProcessProgressPresenter(widget, progressPhaseCollector);
        processProgressPresenters.add(presenter);
        return presenter;
    }
    
    private boolean isRecoveryRunningForAllVolumes() {
        // True only when a presenter exists for every volume and there is at least one volume: 4
        // volumes with 4 presenters is true, 4 with 3 is false, 0 with 0 is false.
        int recoveryVolumeCount = runningRecoveryFacade.getVolumeCount();
        if (recoveryVolumeCount == processProgressPresenters.size() && recoveryVolumeCount != 0) {
            return true;
        }
        return false;
    }
    
    private void setRunningRecoveryStatusMessage() {
        RunningTaskState recoveryState = runningRecoveryFacade.getState();
        int finishedRecoveries = runningRecoveryFacade.getFinishedSubTasks();
        int recoveryVolumeCount = runningRecoveryFacade.getVolumeCount();
        
        // RUNNING and FINISHED show finished and total counts; every other state shows only its
        // literal.
        if(recoveryState == RunningTaskState.FINISHED) {
            masterWidget.setInfoMessage(NLS.bind(Messages.RecoveryProgressComposite_RECOVERY_COMPLETED_AMOUNT_XMSG,
            		finishedRecoveries, recoveryVolumeCount));
        } else if (recoveryState == RunningTaskState.RUNNING) {
            masterWidget.setInfoMessage(NLS.bind(Messages.RecoveryProgressComposite_RECOVERY_RUNNING_SERVICES_AMOUNT_XMSG,
                    finishedRecoveries, recoveryVolumeCount));
        } else {
            masterWidget.setInfoMessage(NLS.bind(Messages.RecoveryProgressComposite_PREPARE_RECOVERY_XMSG,
                    recoveryState.getLiteral()));
        }
    }
    
    /**
     * Updates all controls that display progress information. 
     * @throws IllegalStateException if no running recovery has been set.
     */
    public final void update() {
        
        if (runningRecoveryFacade == null) {
            throw new IllegalStateException();
        }
        
        // The master widget is told before and after all child updates so it can handle the whole
        // refresh as one unit.
        masterWidget.beforeUpdate();
        
        setRunningRecoveryStatusMessage();
        
        handleRecoveryState();
        
        masterWidget.afterUpdate();
    }

    private void handleRecoveryState() {
        RunningTaskState state = runningRecoveryFacade.getState();
        BackupPlugin.debug("handleRecoveryState() state[" + state + "]", //$NON-NLS-1$ //$NON-NLS-2$
        		BackupPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY_WIZARD_PROGRESS_REPORTING);

        // FAILED has no case in the switch, so after this reset it falls through to the default
        // branch.
        if (state == RunningTaskState.FAILED) {
            initialize1stColumnWidth();
        }
        switch (state) {
            // Preparation states show the process state composites; START_MASTER, RUNNING and
            // FINISHED hide them, and all of these refresh the recover-script state first.
            case STOP_SYSTEM:
            case RUN_RECOVER_SCRIPT:
            case WAIT_FOR_SYSTEM_STOP:
            case START_SYSTEM_FOR_RECOVERY:
            case START_DATABASE_FOR_RECOVERY:
                updateRecoverScriptState();
                masterWidget.showProcessStateComposites();
                break;
            case START_MASTER:
                updateRecoverScriptState();
                masterWidget.hideProcessStateComposites();
                break;
            case RUNNING:
            case FINISHED:
                updateRecoverScriptState();
                masterWidget.hideProcessStateComposites();

                // Subtasks are grouped by host; each is cast to RunningRecoverySubTask, so any
                // other subtype would throw ClassCastException.
                Map<String, ArrayList<RunningSubTask>> hosts = runningRecoveryFacade.getSubTasksByHost();
                Set<String> hostnames = hosts.keySet();
                int longestServiceNameLength = 0;
                
                for (String hostName : hostnames) {
                    ArrayList<RunningSubTask> recoveries = hosts.get(hostName);
                    
                    for (RunningSubTask pt : recoveries) {
                        RunningRecoverySubTask recovery = (RunningRecoverySubTask) pt;
                        longestServiceNameLength = (recovery.getService().getName().length() > longestServiceNameLength) ? 
                                recovery.getService().getName().length() : longestServiceNameLength;
                        updateProcessProgressWidget(recovery);
                        // The title is refreshed after each subtask update, so the phase read from
                        // the shared collector includes that presenter's latest data.
                        updateRecoveryPhaseInfo();
                        // Once a host has a subtask, it leaves the no-service list and its pending
                        // placeholder is hidden.
                        masterWidget.removeHostFromNoServiceToRecover(hostName);
                        masterWidget.hidePendingItemFor(hostName);
                    }
                }
                // When every volume has a presenter, the remaining pending placeholders are hidden
                // and the no-service items are shown.
                if (isRecoveryRunningForAllVolumes()) {
                    masterWidget.hidePendingItems();
                    masterWidget.unhideNoServiceToRecoverItems();
                }
                break;
            default:
                // Nothing to do for the other states.
                break;
        }
    }

    private void updateRecoveryPhaseInfo() {
        masterWidget.setTitle(MessageFormat.format(Messages.RecoveryProgressPresenter_PHASE_NO_OF_TOTAL_xmsg,
                getCurrentPhaseLiteral(), getNumberOfCurrentPhase(), getNumberOfTotalPhases()));
    }
    
    private String getCurrentPhaseLiteral() {
        // Totals of 2 map phase 2 to restart and any other phase to data recovery. Totals of 3 map
        // 3 to restart, 2 to log recovery and others to data recovery. Example: total 3 with
        // minimum phase 2 gives log recovery; any other total gives an empty string.
        int totalPhases = getNumberOfTotalPhases();
        if (totalPhases == 2) {
            int currentPhase = getNumberOfCurrentPhase();
            if (currentPhase == 2) {
                return Messages.RecoveryProgressPresenter_RESTART_xmsg;
            } else {
                return Messages.RecoveryProgressPresenter_DATA_RECOVERY_xmsg;
            }
        } else if (totalPhases == 3) {
            int currentPhase = getNumberOfCurrentPhase();
            if (currentPhase == 3) {
                return Messages.RecoveryProgressPresenter_RESTART_xmsg;
            } else if (currentPhase == 2) {
                return Messages.RecoveryProgressPresenter_LOG_RECOVERY_xmsg;
            } else {
                return Messages.RecoveryProgressPresenter_DATA_RECOVERY_xmsg;
            }
        } else {
            return "";
        }
    }

    private int getNumberOfTotalPhases() {
        return runningRecoveryFacade.getNumberOfTotalPhases();
    }

    private int getNumberOfCurrentPhase() {
        // The minimum across all services, so the phase shown is that of the service furthest
        // behind.
        return progressPhaseCollector.getMinPhaseNumber();
    }
    
    private void updateRecoverScriptState() {
        RunningRecoverySubTask recoverScriptTask = runningRecoveryFacade.getRecoverScriptTask();
        // When the facade has no recover-script task, nothing is shown or updated.
        if (recoverScriptTask != null) {
            String remoteHostName = recoverScriptTask.getHostName();
            // The composite is unhidden before the presenter is fetched or created, so a new
            // widget is created inside a visible composite.
            masterWidget.unhideRecoverScriptComposite(remoteHostName);        
            RecoverScriptStatePresenter p = getRecoverScriptPresenterAndCreateWidgetIfNecessary(recoverScriptTask, remoteHostName);
            p.update();
            p.unhideWidget();
        }
    }

    private RecoverScriptStatePresenter getRecoverScriptPresenterAndCreateWidgetIfNecessary(RunningRecoverySubTask recoverScriptTask, String remoteHostName) {
        RecoverScriptStatePresenter p = getRecoverScriptPresenterFor(recoverScriptTask);
        if (p == null) {
            RecoverScriptStateWidget recoverScriptWidget = createRecoverScriptWidget(remoteHostName);
            p = createRecoverScriptStatePresenter(recoverScriptTask, recoverScriptWidget);
        } else {
            // An existing presenter gets the new task object so that its update reads the current
            // state.
            p.setTask(recoverScriptTask);
        }
        return p;
    }

    RecoverScriptStateWidget createRecoverScriptWidget(String remoteHostName) {
        RecoverScriptStateWidget recoverScriptWidget = masterWidget.createRecoverScriptStateWidget(remoteHostName);
        return recoverScriptWidget;
    }

    private RecoverScriptStatePresenter createRecoverScriptStatePresenter(RunningRecoverySubTask recoverScriptTask, RecoverScriptStateWidget widget) {
        RecoverScriptStatePresenter presenter = factory.createRecoverScriptStatePresenter(widget, recoverScriptTask);
        recoverScriptStatePresenters.add(presenter);
        return presenter;
    }
    
    /**
     * Sets the running recovery facade on which this presenter shall operate.
     * @param recovery the running recovery facade.
     */
    public final void setRunningRecoveryAndCreateControls(RunningRecoveryFacade recovery) {
        // Must be called before update; it also builds the per-host controls from the facade's
        // instances.
        this.runningRecoveryFacade = recovery;
        buildPhaseControls();
    }

    private void buildPhaseControls() {
        masterWidget.createControls(getHostNames());
    }

    private List<String> getHostNames() {
        // Returns one short host name per instance, in instance order, with duplicates kept.
        EList<Instance> instances = runningRecoveryFacade.getInstances();
        
        List<String> hostNames = new ArrayList<String>();
        for (Instance instance : instances) {
            String shortHostName = instance.getHost().getShortHostName();
            hostNames.add(shortHostName);
        }
        return hostNames;
    }

    RecoveryProcessStateWidget createProcessStateWidget(String shortHostName) {
        RecoveryProcessStateWidget processStateWidget = masterWidget.createProcessStateWidget(shortHostName);
        return processStateWidget;
    }
}
