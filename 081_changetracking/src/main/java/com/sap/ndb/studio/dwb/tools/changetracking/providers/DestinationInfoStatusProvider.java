/*
 * Tracks the change-tracking status of one destination as a state machine. The outer provider
 * holds the current state object and forwards every interface call to it, and the inner state
 * classes move the machine by handing a replacement to setDestinationInfoStatus. Construction
 * starts in the not-determined state, which at once schedules a background job asking the server
 * for its change-tracking configuration. The first call that needs a real answer blocks on that
 * job and maps the server result to an enabled, disabled, unreachable, unsupported or logged-out
 * state. The logged-out state keeps the state it replaced so that logging on again can restore it
 * without a new server query.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.providers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.changetracking.Activator;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.changetracking.jobs.AbstractRepositoryChangeJob;
import com.sap.ndb.studio.dwb.tools.changetracking.jobs.RepositoryChangeGetConfigJob;
import com.sap.ndb.studio.dwb.tools.changetracking.jobs.RepositoryChangeGetConfigJob.ChangeTrackingServerConfigStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.jobs.RepositoryChangeJobFactory;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;

/**
 * 
 * Class represents one possible states automate from one state to another one
 *
 */
public class DestinationInfoStatusProvider implements DestinationInfoStatus {
	/**
	 * Current state, replaced by the inner classes through setDestinationInfoStatus; every value
	 * written here is a newly built state or a non-null stored one, so it is never null after
	 * construction.
	 */
	private DestinationInfoStatus status;
	/**
	 * Principal names reported by the server, written only when the config job reports CONFIGURED
	 * and left unchanged by every other transition, so it stays null until then and can still hold
	 * a list from an earlier determination.
	 */
	private List<String> users;
	/**
	 * One code per state class, returned by its getChangeTrackingStatusCode: not-determined gives
	 * NOT_DETERMINED, enabled CT_ENABLED, disabled CT_DISABLED, logged-out LOGGED_OUT,
	 * not-supported CT_NOT_SUPPORTED and server-unreachable SERVER_UNREACHABLE.
	 */
	public enum ChangeTrackingConfigurationStatus {NOT_DETERMINED,CT_DISABLED,CT_ENABLED,LOGGED_OUT,CT_NOT_SUPPORTED, SERVER_UNREACHABLE};
	
	/**
	 * Building the provider already schedules the configuration job, so the server query starts
	 * here rather than on first use; displayError is passed on to the job factory.
	 */
	public DestinationInfoStatusProvider(IDestination destination, boolean displayError){
		status = new DestinationInfoStatusNotDetermined(destination, displayError);
	}
	
	/**
	 * Called by the inner state classes to perform a transition; the next forwarded call goes to
	 * newStatus.
	 */
	protected void setDestinationInfoStatus(DestinationInfoStatus newStatus) {
		status = newStatus;
	}
	
	/**
	 * Called only from getDeterminedStatus when the server reports change tracking as configured;
	 * the list reference is stored as given.
	 */
	protected void setPrincipleNames(List<String> users){
		this.users = users;
	}
	
	/**
	 * Returns null until some determination has ended in the enabled state.
	 */
	public List<String> getUsersList(){
		return this.users;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#isChangeTrackingSupported()
	 */
	@Override
	public boolean isChangeTrackingSupported() throws CoreException {
		// In the not-determined state this blocks until the config job finishes and, as a side
		// effect, installs the determined state.
		return status.isChangeTrackingSupported();
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#logOn(com.sap.ndb.studio.dwb.core.destination.IDestination, boolean)
	 */
	@Override
	public void logOn(IDestination destination, boolean displayError) throws CoreException {
		// Whether logOn changes state depends on the current state; in the enabled, disabled and
		// not-supported states it only writes a debug entry.
		status.logOn(destination, displayError);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#logOff()
	 */
	@Override
	public void logOff() throws CoreException {
		// The unreachable and logged-out states ignore logOff; the other states move to
		// logged-out, remembering the state they leave.
		status.logOff();
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#recalculateStatus(com.sap.ndb.studio.dwb.core.destination.IDestination)
	 */
	@Override
	public boolean recalculateStatus(IDestination destination) {
		// Returns true only when the current state started a fresh determination, which the
		// not-determined and server-unreachable states do; the others leave the state unchanged
		// and return false.
		return status.recalculateStatus(destination);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#forceRefresh(com.sap.ndb.studio.dwb.core.destination.IDestination)
	 */
	@Override
	public void forceRefresh(IDestination destination) {
		status.forceRefresh(destination);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#getChangeTrackingStatusCode()
	 */
	@Override
	public ChangeTrackingConfigurationStatus getChangeTrackingStatusCode() {
		// Never blocks: the not-determined state reports NOT_DETERMINED without waiting for the
		// job.
		return status.getChangeTrackingStatusCode();
	}
	
	
	/**
	 * Initial state and the state entered on every forced refresh; it owns the configuration job
	 * and resolves to a concrete state on demand.
	 */
	protected class DestinationInfoStatusNotDetermined implements DestinationInfoStatus{
		/**
		 * Scheduled in the constructor and cast to RepositoryChangeGetConfigJob when read, so the
		 * factory must return that subtype or getDeterminedStatus fails with ClassCastException.
		 */
		AbstractRepositoryChangeJob getConfigJob;
		
		public DestinationInfoStatusNotDetermined(IDestination destination, boolean displayError) {
			checkSystemSupport(destination, displayError);
		}

		protected void checkSystemSupport(IDestination destination, boolean displayError) {
			getConfigJob = RepositoryChangeJobFactory.getInstance().createGetConfigStatusJob(destination, displayError);
			// schedule returns at once; the job runs in the background and its result is read only
			// after the join in getDeterminedStatus.
			getConfigJob.schedule();
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#logOn(com.sap.ndb.studio.dwb.core.destination.IDestination, boolean)
		 */
		@Override
		public void logOn(IDestination destination, boolean displayError) throws CoreException {
			// Blocks on the job; the resolved state receives the logOn but is not installed here,
			// so the current state changes only if that state itself calls
			// setDestinationInfoStatus, as the unreachable and logged-out states do.
			DestinationInfoStatus determinedStatus = getDeterminedStatus();
			determinedStatus.logOn(destination, displayError);
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#logOff()
		 */
		@Override
		public void logOff() throws CoreException {
			// Blocks until the job finishes and can throw CoreException. Example: the server
			// reports CONFIGURED, logOff installs a logged-out state holding the enabled state,
			// and a later logOn reinstates enabled with no new job.
			setDestinationInfoStatus(new DestinationInfoStatusLoggedOut(this.getDeterminedStatus()));
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#isChangeTrackingSupported()
		 */
		@Override
		public boolean isChangeTrackingSupported() throws CoreException {
			DestinationInfoStatus determinedStatus = getDeterminedStatus();
			// Installing the resolved state means later calls answer directly instead of joining
			// the job again.
			setDestinationInfoStatus(determinedStatus);
			return determinedStatus.isChangeTrackingSupported();
		}

		/**
		 * 
		 * Returns determined status of the change tracking status depending on the destination state and job state
		 * 
		 * @return DestinationInfoStatus calculated
		 * @throws CoreException
		 */
		private DestinationInfoStatus getDeterminedStatus() throws CoreException {
			// Job.NONE means the job is neither waiting, sleeping nor running, so it has finished;
			// in every other job state join waits for it to complete.
			if (getConfigJob.getState() != Job.NONE)
				try {
					getConfigJob.join();
				} catch (InterruptedException e) {
					// An interrupted wait is logged and then reported to the caller as a
					// CoreException.
					Activator.getLogger().log(e.getLocalizedMessage(), e ,IStatus.ERROR);
					throw new CoreException(new ChangeTrackingStatus(IStatus.ERROR, Messages.SERVER_CONFIGURATION_MISSED_XMSG));
				}
			// compareTo returning 0 on enum constants holds only for the same constant; a null
			// result would make the first compareTo throw NullPointerException.
			ChangeTrackingServerConfigStatus serverStatus = ((RepositoryChangeGetConfigJob)getConfigJob).getChangeTrackingStatus();
			if(serverStatus.compareTo(ChangeTrackingServerConfigStatus.CONFIGURED) == 0){
				setPrincipleNames(((RepositoryChangeGetConfigJob)getConfigJob).getUsers());
				return new DestinationInfoStatusEnabled();
			}
			if(serverStatus.compareTo(ChangeTrackingServerConfigStatus.NOT_CONFIGURED) == 0)
				return new DestinationInfoStatusDisabled();
			if(serverStatus.compareTo(ChangeTrackingServerConfigStatus.NOT_CONNECTED) == 0)
				return new DestinationInfoStatusServerUnreachable();
			if(serverStatus.compareTo(ChangeTrackingServerConfigStatus.NOT_SUPPORTED) == 0)
				return new DestinationInfoStatusNotSupported();
			// LOGGED_OFF maps to a logged-out state with nothing stored, so a later logOn starts a
			// new determination instead of restoring one.
			if(serverStatus.compareTo(ChangeTrackingServerConfigStatus.LOGGED_OFF) == 0)
				return new DestinationInfoStatusLoggedOut(null);
			// Any server value not matched above ends as a CoreException with the same message as
			// an interrupted wait.
			throw new CoreException(new ChangeTrackingStatus(IStatus.ERROR, Messages.SERVER_CONFIGURATION_MISSED_XMSG));	
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#recalculateStatus(com.sap.ndb.studio.dwb.core.destination.IDestination)
		 */
		@Override
		public boolean recalculateStatus(IDestination destination) {
			// Discards this state and its job and starts a new job with errors hidden; true tells
			// the caller a recalculation was started.
			setDestinationInfoStatus(new DestinationInfoStatusNotDetermined(destination, false));
			return true;
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#forceRefresh(com.sap.ndb.studio.dwb.core.destination.IDestination)
		 */
		@Override
		public void forceRefresh(IDestination destination) {
			// Same as recalculation, but the new job is created with displayError set.
			setDestinationInfoStatus(new DestinationInfoStatusNotDetermined(destination, true));
		}

		/**
		 * Returns the state of the change tracking status depending on the destination, job state
		 * and other accessories
		 * 
		 * @return ChangeTrackingConfigurationStatus describing destination state  
		 */
		@Override
		public ChangeTrackingConfigurationStatus getChangeTrackingStatusCode() {
			
			// Returned without looking at the job, so callers can poll without blocking.
			return ChangeTrackingConfigurationStatus.NOT_DETERMINED;
		}
		
	}
	
	/**
	 * Created only from a CONFIGURED server result, after the users list has been stored.
	 */
	protected class DestinationInfoStatusEnabled implements DestinationInfoStatus {
		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#logOn(com.sap.ndb.studio.dwb.core.destination.IDestination, boolean)
		 */
		@Override
		public void logOn(IDestination destination, boolean displayError) throws CoreException {
			// Does not throw: the CoreException is built only to pass to the debug log, and the
			// state stays enabled.
			Activator.debug(Messages.SERVER_CONFIGURATION_MISSED_XMSG, new CoreException(new ChangeTrackingStatus(IStatus.ERROR, Messages.SERVER_CONFIGURATION_MISSED_XMSG)));
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#isChangeTrackingSupported()
		 */
		@Override
		public boolean isChangeTrackingSupported() {
			return true;
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#logOff()
		 */
		@Override
		public void logOff() {
			// The logged-out state keeps this instance so that logOn returns straight to enabled.
			setDestinationInfoStatus(new DestinationInfoStatusLoggedOut(this));
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#recalculateStatus(com.sap.ndb.studio.dwb.core.destination.IDestination)
		 */
		@Override
		public boolean recalculateStatus(IDestination destination) {
			// Already determined, so recalculation is ignored; only forceRefresh queries the
			// server again.
			return false;
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#forceRefresh(com.sap.ndb.studio.dwb.core.destination.IDestination)
		 */
		@Override
		public void forceRefresh(IDestination destination) {
			setDestinationInfoStatus(new DestinationInfoStatusNotDetermined(destination, true));
		}

		/**
		 * Returns the state of the change tracking status depending on the destination, job state
		 * and other accessories
		 * 
		 * @return ChangeTrackingConfigurationStatus describing destination state  
		 */
		@Override
		public ChangeTrackingConfigurationStatus getChangeTrackingStatusCode() {
			return ChangeTrackingConfigurationStatus.CT_ENABLED;
		}

	}
	
	
	/**
	 * Entered when the server reports NOT_CONFIGURED.
	 */
	protected class DestinationInfoStatusDisabled implements DestinationInfoStatus{

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#logOn(com.sap.ndb.studio.dwb.core.destination.IDestination, boolean)
		 */
		@Override
		public void logOn(IDestination destination, boolean displayError) throws CoreException {
			// As in the enabled state, this only logs and the state stays disabled.
			Activator.debug(Messages.SERVER_CONFIGURATION_MISSED_XMSG, new CoreException(new ChangeTrackingStatus(IStatus.ERROR, Messages.SERVER_CONFIGURATION_MISSED_XMSG)));
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#isChangeTrackingSupported()
		 */
		@Override
		public boolean isChangeTrackingSupported() {
			return false;
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#logOff()
		 */
		@Override
		public void logOff() {
			setDestinationInfoStatus(new DestinationInfoStatusLoggedOut(this));
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#recalculateStatus(com.sap.ndb.studio.dwb.core.destination.IDestination)
		 */
		@Override
		public boolean recalculateStatus(IDestination destination) {
			return false;
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#forceRefresh(com.sap.ndb.studio.dwb.core.destination.IDestination)
		 */
		@Override
		public void forceRefresh(IDestination destination) {
			setDestinationInfoStatus(new DestinationInfoStatusNotDetermined(destination, true));
		}

		/**
		 * Returns the state of the change tracking status depending on the destination, job state
		 * and other accessories
		 * 
		 * @return ChangeTrackingConfigurationStatus describing destination state  
		 */
		@Override
		public ChangeTrackingConfigurationStatus getChangeTrackingStatusCode() {
			return ChangeTrackingConfigurationStatus.CT_DISABLED;
		}
		
	}
	
	/**
	 * Entered on NOT_CONNECTED; unlike the other determined states it starts a new determination
	 * on logOn and on recalculateStatus.
	 */
	protected class DestinationInfoStatusServerUnreachable implements DestinationInfoStatus {

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#logOn(com.sap.ndb.studio.dwb.core.destination.IDestination, boolean)
		 */
		@Override
		public void logOn(IDestination destination, boolean displayError) {
			// Uses the caller's displayError for the new job.
			setDestinationInfoStatus(new DestinationInfoStatusNotDetermined(destination, displayError));
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#isChangeTrackingSupported()
		 */
		@Override
		public boolean isChangeTrackingSupported() {
			return false;
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#logOff()
		 */
		@Override
		public void logOff() {
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#recalculateStatus(com.sap.ndb.studio.dwb.core.destination.IDestination)
		 */
		@Override
		public boolean recalculateStatus(IDestination destination) {
			// Returns true because a new determination, with errors hidden, was started.
			setDestinationInfoStatus(new DestinationInfoStatusNotDetermined(destination, false));
			return true;
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#forceRefresh(com.sap.ndb.studio.dwb.core.destination.IDestination)
		 */
		@Override
		public void forceRefresh(IDestination destination) {
			setDestinationInfoStatus(new DestinationInfoStatusNotDetermined(destination, true));
		}

		/**
		 * Returns the state of the change tracking status depending on the destination, job state
		 * and other accessories
		 * 
		 * @return ChangeTrackingConfigurationStatus describing destination state  
		 */
		@Override
		public ChangeTrackingConfigurationStatus getChangeTrackingStatusCode() {
			return ChangeTrackingConfigurationStatus.SERVER_UNREACHABLE;
		}
	};
	
	/**
	 * Entered when the server reports NOT_SUPPORTED.
	 */
	protected class DestinationInfoStatusNotSupported implements DestinationInfoStatus{

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#logOn(com.sap.ndb.studio.dwb.core.destination.IDestination, boolean)
		 */
		@Override
		public void logOn(IDestination destination, boolean displayError) throws CoreException {
			// Only logs; the state stays not-supported.
			Activator.debug(Messages.SERVER_CONFIGURATION_MISSED_XMSG, new CoreException(new ChangeTrackingStatus(IStatus.ERROR, Messages.SERVER_CONFIGURATION_MISSED_XMSG)));
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#isChangeTrackingSupported()
		 */
		@Override
		public boolean isChangeTrackingSupported() {
			return false;
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#logOff()
		 */
		@Override
		public void logOff() {
			setDestinationInfoStatus(new DestinationInfoStatusLoggedOut(this));
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#recalculateStatus(com.sap.ndb.studio.dwb.core.destination.IDestination)
		 */
		@Override
		public boolean recalculateStatus(IDestination destination) {
			return false;
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#forceRefresh(com.sap.ndb.studio.dwb.core.destination.IDestination)
		 */
		@Override
		public void forceRefresh(IDestination destination) {
			setDestinationInfoStatus(new DestinationInfoStatusNotDetermined(destination, true));
		}

		/**
		 * Returns the state of the change tracking status depending on the destination, job state
		 * and other accessories
		 * 
		 * @return ChangeTrackingConfigurationStatus describing destination state  
		 */
		@Override
		public ChangeTrackingConfigurationStatus getChangeTrackingStatusCode() {
			return ChangeTrackingConfigurationStatus.CT_NOT_SUPPORTED;
		}
	}
	
	/**
	 * Entered by logOff from the not-determined, enabled, disabled or not-supported states, or
	 * directly when the server reports LOGGED_OFF.
	 */
	protected class DestinationInfoStatusLoggedOut implements DestinationInfoStatus{
		/**
		 * The state to restore on logOn; null when the server itself reported LOGGED_OFF.
		 */
		DestinationInfoStatus firstDeterminedStatus;
		
		public DestinationInfoStatusLoggedOut(DestinationInfoStatus firstDeterminedStatus) {
			this.firstDeterminedStatus = firstDeterminedStatus;
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#logOn(com.sap.ndb.studio.dwb.core.destination.IDestination, boolean)
		 */
		@Override
		public void logOn(IDestination destination, boolean displayError) {
			// Example: a logged-out state holding the disabled state reinstates it on logOn
			// without contacting the server, while one holding null schedules a new job with the
			// given displayError.
			if(firstDeterminedStatus != null)
				setDestinationInfoStatus(firstDeterminedStatus);
			else
				setDestinationInfoStatus(new DestinationInfoStatusNotDetermined(destination, displayError));	
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#isChangeTrackingSupported()
		 */
		@Override
		public boolean isChangeTrackingSupported() throws CoreException {
			// Reports false whatever state is stored, until logOn restores it.
			return false;
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#logOff()
		 */
		@Override
		public void logOff() {
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#recalculateStatus(com.sap.ndb.studio.dwb.core.destination.IDestination)
		 */
		@Override
		public boolean recalculateStatus(IDestination destination) {
			// Recalculation does nothing while logged out; only logOn or forceRefresh leave this
			// state.
			return false;
		}

		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoStatus#forceRefresh(com.sap.ndb.studio.dwb.core.destination.IDestination)
		 */
		@Override
		public void forceRefresh(IDestination destination) {
			// Drops the stored state, so a later logOff and logOn cycle restores the new
			// determination rather than the old one.
			setDestinationInfoStatus(new DestinationInfoStatusNotDetermined(destination, true));
		}

		/**
		 * Returns the state of the change tracking status depending on the destination, job state
		 * and other accessories
		 * 
		 * @return ChangeTrackingConfigurationStatus describing destination state  
		 */
		@Override
		public ChangeTrackingConfigurationStatus getChangeTrackingStatusCode() {
			return ChangeTrackingConfigurationStatus.LOGGED_OUT;
		}
		
	}
	
}
