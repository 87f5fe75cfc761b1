/*
 * Holds one row of reorganization history, as the history table shows it: id, status, start and
 * end dates, duration, user, algorithm id and parameters, plus the owning content. Every field
 * except the plan is fixed by the constructor. The plan stays null until initPlan loads it over a
 * connection, and getPlan then returns the most recent one. getAdapter lets workbench code get the
 * SAP system from an item through its content.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.sql.Connection;
import java.util.Date;

import org.eclipse.core.runtime.PlatformObject;

public class LandscapeReorgItem extends PlatformObject {
	
	public static final String STATUS_STARTED = "STARTED"; //$NON-NLS-1$
	
	private LandscapeReorgContent content;
	private long reorgId;
	private String status;
	private Date startDate;
	private Date endDate;
	private long duration;
	private String user;
	private long algorithmId;
	private String parameters;
	/**
	 * Set only by initPlan and otherwise null.
	 */
	private LandscapeReorgPlan plan;
	
	public LandscapeReorgItem(LandscapeReorgContent content, long reorgId,
			String status, Date startDate, Date endDate, long duration, String user, long algorithmId,
			String parameters) {
		
		this.content = content;
		this.reorgId = reorgId;
		this.status = status;
		this.startDate = startDate;
		this.endDate = endDate;
		this.duration = duration;
		this.user = user;
		this.algorithmId = algorithmId;
		this.parameters = parameters;
	}
	
	/* Getters for all attributes. */

	public LandscapeReorgContent getContent() {
		return content;
	}
	
	public long getReorgId() {
		return reorgId;
	}
	
	public String getStatus() {
		return status;
	}
	
	public Date getStartDate() {
		return startDate;
	}
	
	public Date getEndDate() {
		return endDate;
	}
	
	public long getDuration() {
		return duration;
	}
	
	public String getUser() {
		return user;
	}
	
	public long getAlgorithmId() {
		return algorithmId;
	}
	
	public String getParameters() {
		return parameters;
	}
	
	/* Create a new plan and initialize it. */
	
	public LandscapeReorgPlan initPlan(Connection connection) {
		// Each call builds a new plan for this item's reorg id from the factory with true as the
		// flag and replaces any earlier plan.
		plan = LandscapeReorgPlanFactory.createLandscapeReorgPlan(this.content, this.reorgId, true, connection);
		return plan;
	}
	
	/* Get the plan that has been initialized already. */
	
	public LandscapeReorgPlan getPlan() {
		return plan;
	}
	
	/* Get the algorithm for this item's algorithm ID. */
	public LandscapeReorgAlgorithm getAlgorithm() {
		// Looks up the algorithm by id in the owning content, so the result depends on which
		// algorithms that content has loaded.
		return getContent().getAlgorithmById(this.algorithmId);
	}
	
	
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter){
		if (ISAPSystem.class.equals(adapter)) {
			return this.content.getSAPSystem();
		}
		return super.getAdapter(adapter);
	}
}
