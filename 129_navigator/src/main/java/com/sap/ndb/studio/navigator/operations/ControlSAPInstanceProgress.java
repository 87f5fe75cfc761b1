/*
 * Polls one SAP instance until its daemon process state color shows that a start, stop or restart
 * of its system has taken effect, and advances two progress monitors along the way. execute
 * refreshes the instance every two seconds with SAPInstanceObjectUpdate and then asks
 * isEndCondition, which compares the current color with the target for the operation type read
 * from the ControlSAPSystemOperation. A CountDownLatch shared with the caller is counted down once
 * when execute ends, whatever the outcome.
 */
package com.sap.ndb.studio.navigator.operations;

import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.controler.DataModelOperation;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.debug.Debug;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;

import java.util.concurrent.CountDownLatch;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.osgi.util.NLS;

/**
 * Job to update the progress for sap instances after starting, stopping or
 * restarting a sap system
 */
public class ControlSAPInstanceProgress extends DataModelOperation {

	/**
	 * Source of the operation type, which picks both the task text and the color that
	 * isEndCondition waits for.
	 */
	private ControlSAPSystemOperation operation;
	private SubProgressMonitor subProgressMonitor;
	/**
	 * Counted down in the finally block of execute; when null, nothing is signalled.
	 */
	private CountDownLatch doneSignal;
	/**
	 * Set after the first poll so that the step of 4 units is added to the monitors only once.
	 */
	private boolean pauseMonitor;
	/**
	 * Color seen before the wait starts; for RESTART it is refreshed while still green, so a later
	 * non-green value records that the stop phase has been seen.
	 */
	private STATE_COLOR currentState;
	
	public ControlSAPInstanceProgress(ISAPInstance sapInstance, ControlSAPSystemOperation operation, SubProgressMonitor subProgressMonitor, CountDownLatch doneSignal) {
		// The task name is built before the fields are set, so the operation type is read straight
		// from the argument.
		super(sapInstance, getTaskText(operation.getOptions().getOperationType(), LabelUtil.getSAPInstanceLabel(sapInstance)));
		
		this.operation = operation;
		this.subProgressMonitor = subProgressMonitor;		
		this.doneSignal = doneSignal;		
	}


	@Override
	public CATEGORY getCategory() {
		return IDataModelOperation.CATEGORY.UPDATE;
	}

	@Override
	public IStatus execute(IProgressMonitor monitor) {

		SAPInstanceObject sapInstanceObject = getSAPIntanceObject();
		// Baseline color for the RESTART case of isEndCondition, captured before any polling.
		currentState = getSAPIntanceObject().getInstanceState().getDaemonProcessStateColor();
		
		try {
	
			// inform that we are about to execute an operation
			aboutToRun();
			
			// Credentials stay null when the system has none.
			SAPControlCredentials credentials = null;
			if (sapInstanceObject.getSAPSystem().getCredentials() != null)
				credentials = new SAPControlCredentials(sapInstanceObject.getSAPSystem().getCredentials().getUsername(), 
						sapInstanceObject.getSAPSystem().getCredentials().getPassword()); 


			// getSAPControl can raise SAPControlException, which is handled by the catch below.
			SAPControl control = SAPControlManager.getInstance().getSAPControl(sapInstanceObject.getPublicHostname(), sapInstanceObject.getInstanceNumber(), sapInstanceObject.isSecure(), credentials);

			if (Debug.DEBUG_OPERATIONS)
				Debug.debug("ControlSAPInstanceProgress: " + control.getURL().toString());

			
			// progress monitor
			pauseMonitor = false;
			// Both monitors get 10 units: 1 now and 4 after the first poll, while done() fills in
			// the remaining 5, so even a fast operation ends with a full bar.
			monitor.beginTask(null, 10);
			subProgressMonitor.beginTask(null, 10);
		
			monitor.worked(1);
			subProgressMonitor.worked(1);
			
			// wait until the operation is complete or the user cancels
			while (!isEndCondition()) {
				
				// check if there has been a cancel
				if (monitor.isCanceled() || subProgressMonitor.isCanceled()) {
					// Returning here still runs the finally block, so on cancel the latch is also
					// counted down and done() is also called.
					return Status.CANCEL_STATUS;
				}
				
				// wait 2 seconds	
				ControlSAPInstanceProgress.sleep((int)2000);

				// refresh the instance state
				SAPInstanceObjectUpdate sapInstanceUpdate = new SAPInstanceObjectUpdate(sapInstanceObject);
				// Refreshes the instance state two seconds after the previous check and before the
				// next end-condition test.
				sapInstanceUpdate.execute(monitor);
				
				// advance the progress once
				if (!pauseMonitor) {
					monitor.worked(4);
					subProgressMonitor.worked(4);
					pauseMonitor = true;
				}
			}
				
			// last wait for update of all views
			ControlSAPInstanceProgress.sleep((int)2000);
			
			// Completes both monitors regardless of how many polls were made.
			monitor.done();
			subProgressMonitor.done();
			
		} 
		catch (SAPControlException e) {
			
			// With isLogErrorsOnly the error is only logged and execute goes on to return
			// OK_STATUS; otherwise the error status is returned.
			status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.ERR_UPD_SAP_INS_JOB_xmsg, LabelUtil.getSAPInstanceLabel(sapInstanceObject, LabelUtil.LABEL_FORMAT.ALL)), e);
			if (isLogErrorsOnly()){
				NavigatorPlugin.getLogger().log(status);
			}
			else {
				return status;
			}
		}
		finally {
			// signal that this instance is done
			if (doneSignal != null)
				doneSignal.countDown();
			// inform that the operation is finished
			done();
		}
		
		return Status.OK_STATUS;
	}
	
	
	private ISAPInstance getSAPInstance() {
		return (ISAPInstance)element;
	}
	
	
	// look up the sap instance object
	private SAPInstanceObject getSAPIntanceObject(){
		// The instance is looked up by name on every call, so each end-condition check reads what
		// the manager currently holds.
		return SAPSystemManager.getInstance().getSAPInstance(getSAPInstance().getName());
	}
	
	
	/**
	 * An interrupt is logged and the sleep ends early; the polling loop in execute then carries
	 * on.
	 */
	private static void sleep(final int sleeptime) {
		try {
			Thread.sleep(sleeptime);
		} 
		catch (InterruptedException e) {
			NavigatorPlugin.getLogger().log("InterruptedException in sleep method", e);
		}
	}
	
	
	/**
	 * Returns true once the daemon color reaches the target: green for START, gray for STOP. For
	 * RESTART the color must first leave green and then return to it. Starting from green, polls
	 * that see green keep currentState green. A poll that sees yellow sets currentState to yellow
	 * and returns false, and the next poll that sees green then returns true. A currentState
	 * outside the four listed colors, or any other operation type, ends the wait at once.
	 */
	private boolean isEndCondition() {
		
		switch (operation.getOptions().getOperationType()) {		
			case START:
				if (getSAPIntanceObject().getInstanceState().getDaemonProcessStateColor() == STATE_COLOR.SAP_CONTROL_GREEN) {
					return true;
				}
				break;
				
			case STOP:
				if (getSAPIntanceObject().getInstanceState().getDaemonProcessStateColor() == STATE_COLOR.SAP_CONTROL_GRAY) {
					return true;
				}
				break;
			
			case RESTART:
				switch (this.currentState) {
					case SAP_CONTROL_GRAY:
					case SAP_CONTROL_YELLOW:
					case SAP_CONTROL_RED:
						// wait for green after not being green 
						if (getSAPIntanceObject().getInstanceState().getDaemonProcessStateColor() == STATE_COLOR.SAP_CONTROL_GREEN) {
							return true;
						}
						break;	
					case SAP_CONTROL_GREEN:
						// update current state while it is still green
						currentState = getSAPIntanceObject().getInstanceState().getDaemonProcessStateColor();
						break;	
					default:
						return true;
				}
				
				break;
				
			default:
				return true;
		}
		
		
		
		return false;
	}
		
		
	/**
	 * Returns an empty string for a type that has no message.
	 */
	private static String getTaskText(ControlSAPSystemOperationOptions.SAP_SYSTEM_OPERATION_TYPE type, String name) {
		
		String result = "";
		
		switch (type) {
			case START:
				result = NLS.bind(Messages.STARTING_INS_xmsg, name);
				break;
				
			case STOP:
				result = NLS.bind(Messages.STOPPING_INS_xmsg, name);
				break;
				
			case RESTART:
				result = NLS.bind(Messages.RESTARTING_INS_xmsg, name);
				break;
				
			default:
				break;
		}
		
		return result;
	}	
}
