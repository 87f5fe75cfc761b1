/*
 * Runs a start, stop or restart of an SAP system as one monitored job. It launches a per-instance
 * progress job for each child instance, then polls every two seconds until they all finish and the
 * system reaches the state the operation type requires. The system is flagged in progress for the
 * whole run. The flag is cleared, the monitor closed and done() called in the finally block, on
 * cancel too. A single 30-minute budget, measured from when waiting starts, covers both polling
 * phases.
 */
package com.sap.ndb.studio.navigator.operations;

import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelOperationJob;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;

import java.util.Collection;
import java.util.concurrent.CountDownLatch;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * Enclosing job, checking for the result of the StartStop operation on each
 * instance and send recurring update requests to the system until all start jobs
 * are done.
 */
public class ControlSAPSystemProgress extends SAPSystemOperation {

	/*
	 * If the job doesn't finish within this timeout, declare it dead.
	 */
	private static final long SYSTEM_JOB_TIMEOUT_THRESHOLD = 1800000; // 30 minutes
	
	/**
	 * Supplies the operation type that isEndCondition checks, and is handed to each instance job.
	 */
	private ControlSAPSystemOperation operation;
	
	/**
	 * Services color at the start of the run; isEndCondition also updates it during a restart.
	 */
	private STATE_COLOR currentState;

	/**
	 * Constructor.
	 */
	public ControlSAPSystemProgress(ControlSAPSystemOperation operation) {
		super(operation.getElement(), operation.getName());
		this.operation = operation;
	}

	@Override
	public IDataModelOperation.CATEGORY getCategory() {
		return IDataModelOperation.CATEGORY.STATE;
	}

	@Override
	public IStatus execute(IProgressMonitor monitor) {
		
		// Read before any instance job is scheduled, so a restart knows whether the system began
		// green.
		currentState = getSAPSystemObject().getSystemState().getServicesStateColor();

		try {
			setInProgress(true);
			aboutToRun();

			Collection<ISAPInstance> sapInstances = DataModel.getTree().getChildren(getSAPSystem(), ISAPInstance.class);
			
			int partTicks = 10;
			// Ten ticks per instance plus ten for the system update; for example, 3 instances give
			// 30 + 10 = 40 ticks.
			int totalTicks = sapInstances.size() * partTicks;
			
			// Add ticks for system update.
			totalTicks += partTicks;

			monitor.beginTask(null, totalTicks);

			// The latch is shared with every instance job, and its count starts at the number of
			// instances.
			CountDownLatch doneSignal = new CountDownLatch(sapInstances.size());
			for (ISAPInstance sapInstance : sapInstances) {

				// Each instance job drives its own ten-tick slice of the parent monitor.
				SubProgressMonitor subProgressMonitor = new SubProgressMonitor(monitor, partTicks);
				ControlSAPInstanceProgress sapInstanceProgress = new ControlSAPInstanceProgress(sapInstance, operation, subProgressMonitor, doneSignal);
				DataModelOperationJob sapInstanceProgressJob = new DataModelOperationJob(sapInstanceProgress);
				sapInstanceProgressJob.execute(DataModelOperationJob.SCHEDULING_RULE_TYPE.ELEMENT);
			}
			
			// Wait until all instance stop/start jobs have finished.
			boolean timeout = false;
			long startTime = System.currentTimeMillis();
			// Polls the latch count rather than blocking on await, so that cancellation and the
			// timeout are checked every two seconds.
			while (doneSignal.getCount() != 0 && !timeout) {
				
				if (monitor.isCanceled()) {
					// Returning here still runs the finally block, which clears the in-progress
					// flag.
					return Status.CANCEL_STATUS;
				}
				
				// Check for timeout.
				long timeoutTime = System.currentTimeMillis() - startTime;
				if (timeoutTime > SYSTEM_JOB_TIMEOUT_THRESHOLD) {
					timeout = true;
				}
				
				if (!timeout) {
					sleep(2000);
				}
			}

			// Add one more system update after all instance jobs have finished.
			int loopCount = 0;
			if (!timeout) {
				// Refreshes the system state once all instance jobs are done, before the end
				// condition is first tested.
				UpdateSAPSystemOperation updateOperation = new UpdateSAPSystemOperation(getSAPSystem());
				updateOperation.execute();
				
				// Check for timeout.
				long timeoutTime = System.currentTimeMillis() - startTime;
				if (timeoutTime > SYSTEM_JOB_TIMEOUT_THRESHOLD) {
					timeout = true;
				}
				
				// Step monitor.
				if (loopCount > partTicks - 2) {
					monitor.worked(1);
					loopCount++;
				}
			}
		
			// Wait until the end condition for the operation type is reached.
			if (!timeout) {
				// Each pass sleeps, refreshes the system state and tests again, until the end
				// condition holds, the user cancels or the budget runs out.
				while (!isEndCondition() && !timeout) {
					
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					
					// Check for timeout.
					long timeoutTime = System.currentTimeMillis() - startTime;
					if (timeoutTime > SYSTEM_JOB_TIMEOUT_THRESHOLD) {
						timeout = true;
					}
					
					if (!timeout) {
						sleep(2000);
						UpdateSAPSystemOperation updateOperation = new UpdateSAPSystemOperation(getSAPSystem());
						updateOperation.execute();
						
						// Step monitor.
						if (loopCount > partTicks - 2) {
							monitor.worked(1);
							loopCount++;
						}	
					}
				}
			}
			
		} finally {
			monitor.done();
			setInProgress(false);
			done();
		}

		return Status.OK_STATUS;
	}

	/**
	 * START waits for green and STOP ends at once. RESTART waits for green if the run began
	 * non-green. If it began green, it first waits for a non-green color and then for green.
	 */
	private boolean isEndCondition() {

		switch(operation.getOptions().getOperationType()) {
		case START:
			if (getSAPSystemObject().getSystemState().getServicesStateColor() == STATE_COLOR.SAP_CONTROL_GREEN) {
				return true;
			}
			return false;
		case STOP:
			return true;
		case RESTART:
			switch (currentState) {
			case SAP_CONTROL_GRAY:
			case SAP_CONTROL_YELLOW:
			case SAP_CONTROL_RED:
				if (getSAPSystemObject().getSystemState().getServicesStateColor() == STATE_COLOR.SAP_CONTROL_GREEN) {				
					return true;
				}
				return false;
			case SAP_CONTROL_GREEN:
				// Example: green, green, yellow, green. The yellow poll stores yellow here, and
				// the next green poll then ends the wait.
				currentState = getSAPSystemObject().getSystemState().getServicesStateColor();
				return false;
			}
		}
		
		// Reached for other operation types, and for a restart whose stored color is none of the
		// four listed.
		return true;
	}
	
	/**
	 * Sleep.
	 */
	private static void sleep(int sleeptime) {
		try {
			Thread.sleep(sleeptime);
		} catch (InterruptedException e) {
			// The interruption is only logged, so the polling loop goes on.
			NavigatorPlugin.getLogger().log("InterruptedException in sleep method", e);
		}
	}
}
