/*
 * Holds the criteria for a repository change search: change ID, change release status,
 * contributor, contributor object validation status and a release date range. getDefaultFilter
 * sets the contributor to the destination's login user and the change status to OPEN. reset clears
 * the text fields to empty, sets both statuses to UNDEFINED and sets the range to today. Every
 * date stored through reset or the release setters is a copy stretched to whole days: from starts
 * at 00:00:00.000 and to ends at 23:59:59.999.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.model;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.cts.model.ReleaseStatus;
import com.sap.ndb.studio.dwb.repository.cts.model.ValidationStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoProvider;

import java.util.Calendar;

/**
 * The filter for searching repository changes. This filter supports only seacrh by specific status for changes and contributors. 
 * Also additional constraints for the period from which, to which a release of Change is created can set. 
 */
public class RepositoryChangeSearchFilter {

	// constants for the filter field names	
	public static final String SYSTEM_ID = Messages.FILTER_SYSYEM_ID_SEARCH_FIELD_XFLD;
	
	/**
	 * Field labels and selectable status texts come from the localized messages; each UNDEFINED
	 * choice is the empty string.
	 */
	public static final String CHANGE_ID = Messages.FILTER_CHANGE_ID_SEARCH_FIELD_XFLD;
	public static final String CHANGE_STATUS = Messages.FILTER_CHANGE_STATUS_SEARCH_FIELD_XFLD;
	public static final String CHANGE_STATUS_OPEN = Messages.FILTER_CHANGE_STATUS_OPEN_XSEL;
	public static final String CHANGE_STATUS_RELEASED = Messages.FILTER_CHANGE_STATUS_RELEASED_XSEL;
	public static final String CHANGE_STATUS_UNDEFINED= "";
	
	public static final String CONTRIBUTOR = Messages.FILTER_USER_SEARCH_FIELD_XFLD;
	public static final String CONTRIBUTOR_STATUS = Messages.FILTER_USER_OBJECTS_STATUS_SEARCH_FIELD_XFLD;
	public static final String CONTRIBUTOR_STATUS_OPEN=Messages.FILTER_USER_OBJECTS_STATUS_OPEN_XSEL;
	public static final String CONTRIBUTOR_STATUS_VALIDATED=Messages.FILTER_USER_OBJECTS_STATUS_VALIDATED_XSEL;
	public static final String CONTRIBUTOR_STATUS_UNDEFINED= "";
	
	public static final String RELEASED_PERIOD = Messages.FILTER_RELEASED_PERIOD_SEARCH_FIELD_XFLD;
	public static final String RELEASED_FROM = Messages.FILTER_RELEASED_FROM_SEARCH_FIELD_XFLD;
	public static final String RELEASED_TO = Messages.FILTER_RELEASED_TO_SEARCH_FIELD_XFLD;

	/**
	 * Stays null while only null destinations have been passed; setDefaultContributor then falls
	 * back to an empty contributor.
	 */
	private IDestination destination;
	
	private String changeID;
	private ReleaseStatus changeStatus;
	private String contributor;
	private ValidationStatus contributorObjectStatus;
	private Calendar releaseFrom;
	private Calendar releaseTo;
	
	public RepositoryChangeSearchFilter(IDestination destination) {
		// A null argument leaves the field null, since nothing else assigns it here.
		if (destination!=null) 
			this.destination=destination;
	}
	
	/**
	 * Return default filter
	 * @param destination Extract with DestinationTrakcer or another way
	 */
	public static RepositoryChangeSearchFilter getDefaultFilter(IDestination destination) {
		// The result still has null change ID, object status and release dates until reset or the
		// matching setters run.
		RepositoryChangeSearchFilter filter=new RepositoryChangeSearchFilter(destination);
		filter.setDefaultContributor();
		filter.setDefaultChangeStatus();
		return filter;
	}
	
	/**
	 * Unlike getDefaultFilter, this sets the contributor to empty instead of the login user and
	 * leaves the destination as it is. Run at any time on a given day, it yields that day from
	 * 00:00:00.000 to 23:59:59.999.
	 */
	public void reset() {
		changeID="";
		changeStatus=ReleaseStatus.UNDEFINED;
		contributor="";
		contributorObjectStatus=ValidationStatus.UNDEFINED;
		releaseFrom=setDefaultReleaseFromTime(Calendar.getInstance());
		releaseTo=setDefaultReleaseToTime(Calendar.getInstance());
	}
	
	public void setDestination(IDestination destination) {
		// A null argument keeps the current destination instead of clearing it.
		if (destination!=null) 
			this.destination=destination;
	}
	
	public ReleaseStatus getChangeStatus() {
		return changeStatus;
	}
	
	public void setChangeStatus(ReleaseStatus changeStatus) {
		this.changeStatus = changeStatus;
	}
	
	public void setDefaultChangeStatus() {
		changeStatus=ReleaseStatus.OPEN;
	}
	
	public String getContributor() {
		return contributor;
	}
	
	public void setContributor(String contributor) {
		this.contributor = contributor;
	}
	
	/**
	 * Set default contributor. Contributor by default is the current login user to System
	 */
	public void setDefaultContributor() {
		if (this.destination!=null) {
			// The login user is looked up through the shared DestinationInfoProvider instance for
			// the stored destination.
			String loginUserId=DestinationInfoProvider.getInstance().getLoginUserId(this.destination);
			this.contributor=loginUserId;
		} else {
			this.contributor = "";
		}
	}
	
	public ValidationStatus getContributorObjectStatus() {
		return contributorObjectStatus;
	}
	
	public void setContributorObjectStatus(ValidationStatus contributorObjectStatus) {
		this.contributorObjectStatus = contributorObjectStatus;
	}
	
	public void setDefaultContributorObjectStatus() {
		contributorObjectStatus=ValidationStatus.UNDEFINED;
	}
	
	public String getChangeID() {
		return changeID;
	}
	
	public void setChangeID(String changeID) {
		this.changeID = changeID;
	}
	
	public void setDefaultChangeID() {
		changeID= "";
	}
	
	public Calendar getReleaseFrom() {
		return releaseFrom;
	}
	
	public void setReleaseFrom(Calendar releaseFrom) {
		// Stores a truncated copy of the argument, so later changes to the caller's Calendar do
		// not reach the filter. For example, 15:42 on some day becomes 00:00:00.000 on that same
		// day.
		this.releaseFrom = setDefaultReleaseFromTime(releaseFrom);
	}
	
	public void setDefaultReleaseFrom() {
		releaseFrom = setDefaultReleaseFromTime(Calendar.getInstance());
	}
	
	public Calendar getReleaseTo() {
		return releaseTo;
	}
	
	public void setReleaseTo(Calendar releaseTo) {
		// Stores a copy moved to the last millisecond of its day, so a from and to on the same
		// date together cover that whole day.
		this.releaseTo = setDefaultReleaseToTime(releaseTo);
	}
	
	public void setDefaultReleaseTo() {
		releaseTo = setDefaultReleaseToTime(Calendar.getInstance());
	}
	
	private Calendar setDefaultReleaseFromTime(Calendar iReleaseFrom) {			
		// Clones the argument first so the caller's Calendar keeps its time. Date and time zone
		// are carried over, and only the time-of-day fields are zeroed.
		Calendar releaseFrom = (Calendar) iReleaseFrom.clone();				
		releaseFrom.set(Calendar.HOUR_OF_DAY, 0);
		releaseFrom.set(Calendar.MINUTE, 0);
		releaseFrom.set(Calendar.SECOND, 0);
		releaseFrom.set(Calendar.MILLISECOND, 0);
		return releaseFrom;
	}
	
	private Calendar setDefaultReleaseToTime(Calendar iReleaseTo) {			
		// Like the from variant, works on a clone, but fills the time fields with their highest
		// values instead of zero.
		Calendar releaseTo = (Calendar) iReleaseTo.clone();		
		releaseTo.set(Calendar.HOUR_OF_DAY, 23);
		releaseTo.set(Calendar.MINUTE, 59);
		releaseTo.set(Calendar.SECOND, 59);
		releaseTo.set(Calendar.MILLISECOND, 999);
		return releaseTo;
	}
}
