/*
 * Keeps the state of a plan shown on a timeline: a root container set from outside, SQL text
 * stored by hash, the timeline start time, the total duration, the last selection, a sort
 * comparator and two flags. The timeline*Changed and requestMoreInfo methods pass each call on to
 * every registered listener. updateOperators resets visibility for the whole graph and then
 * notifies observers. Several base class queries return fixed answers here: the timeline is never
 * skipped, nothing is estimated, visualize-on-demand is off, and both getTotalDuration variants
 * return the stored value.
 */
package com.sap.ndb.planviz.model;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.model.listener.TimelineViewListener;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.sql.Timestamp;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

public class TraceActivePlan extends ActivePlan
{

	/**
	 * Maps a statement hash to its SQL text; a second addSql with the same hash replaces the
	 * earlier text, and getSql returns null for an unknown hash.
	 */
	private final Map<String , String> hash2sqlMap = Maps.newHashMap();
	/**
	 * A hash set, so a listener added twice is notified once, and the order of notification is not
	 * defined.
	 */
	private final Set<TimelineViewListener> timelineViewListeners = Sets.newHashSet();
	private Comparator<IOperator> timelineComparator;
	private ContainerOperator rootContainer;
	private IOperator previousSelection;
	private Timestamp timelineStartTime;
	private long totalDuration;
	private boolean isTimeFilterAllowed;
	private boolean isForceUpdate;

	public TraceActivePlan()
	{
		super(null);
	}

	@Override
	public void updateOperators(Object arg)
	{
		// Visibility is reset for the whole graph and visited flags are cleared before observers
		// are told, so they see the finished state rather than a half-updated one.
		makeAllInvisible();
		makeGraphVisible(true);
		resetVisitedFlags();
		setChanged();
		notifyObservers(arg);
	}

	public void setRootContainer(ContainerOperator container)
	{
		// Until this is called, getRootContainerOperator returns null, because the field has no
		// other assignment.
		this.rootContainer = container;
	}

	@Override
	public ContainerOperator getRootContainerOperator()
	{
		return rootContainer;
	}

	/*
	 * return true if the timeline should be blank - no appropriate data is available
	 */
	@Override
	public boolean isSkipTimeline()
	{
		// Always false, so the timeline is never left blank for this plan.
		return false;
	}

	public void addSql(String hash, String sql)
	{
		this.hash2sqlMap.put(hash, sql);
	}

	public String getSql(String hash)
	{
		return this.hash2sqlMap.get(hash);
	}

	public Set<String> getSqlHashSet()
	{
		// Returns the map's live key view: hashes added later appear in it, and removing a hash
		// from the view also removes its SQL.
		return this.hash2sqlMap.keySet();
	}

	public void requestMoreInfo(IOperator operator)
	{
		// Each registered listener gets the same operator; this class does not check whether any
		// listener handles it.
		for (TimelineViewListener listener : this.timelineViewListeners)
		{
			listener.requestMoreInfo(operator);
		}
	}

	public void addTimelineViewListener(TimelineViewListener interestedListener)
	{
		this.timelineViewListeners.add(interestedListener);
	}

	public void timelineStartTimeChanged(Timestamp startTime)
	{
		for (TimelineViewListener listener : this.timelineViewListeners)
		{
			listener.startTimeChanged(startTime);
		}
	}

	public void timelineEndTimeChanged(Timestamp endTime)
	{
		for (TimelineViewListener listener : this.timelineViewListeners)
		{
			listener.endTimeChanged(endTime);
		}
	}

	public void timelineStartEndTimesChanged(Timestamp start, Timestamp end)
	{
		for (TimelineViewListener listener : this.timelineViewListeners)
		{
			listener.startEndTimesChanged(start, end);
		}
	}

	/**
	 * @return the timelineStartTime
	 */
	public Timestamp getTimelineStartTime()
	{
		return this.timelineStartTime;
	}

	/**
	 * @param timelineStartTime
	 *            the timelineStartTime to set
	 */
	public void setTimelineStartTime(Timestamp timelineStartTime)
	{
		this.timelineStartTime = timelineStartTime;
	}

	@Override
	protected boolean isVisualizeOnDemand()
	{
		return false;
	}

	public IOperator getPreviousSelection()
	{
		return this.previousSelection;
	}

	public void setPreviousSelection(IOperator previousSelection)
	{
		this.previousSelection = previousSelection;
	}

	public void setTotalDuration(long totalDuration)
	{
		this.totalDuration = totalDuration;
	}

	@Override
	public long getTotalDuration()
	{
		return this.totalDuration;
	}

	@Override
	public long getTotalDuration(boolean refresh)
	{
		// The refresh flag has no effect; the value is whatever setTotalDuration stored last, or 0
		// before any call.
		return this.totalDuration;
	}

	@Override
	public boolean isEstimated()
	{
		return false;
	}

	public boolean isTimeFilterAllowed()
	{
		return this.isTimeFilterAllowed;
	}

	public void setTimeFilterAllowed(boolean isTimeFilterAllowed)
	{
		this.isTimeFilterAllowed = isTimeFilterAllowed;

	}

	public boolean isForceUpdate()
	{
		return this.isForceUpdate;
	}

	public void setForceUpdate(boolean isForceUpdate)
	{
		this.isForceUpdate = isForceUpdate;
	}

	public Comparator<IOperator> getTimelineComparator()
	{
		return this.timelineComparator;
	}

	public void setTimelineComparator(Comparator<IOperator> timelineComparator)
	{
		this.timelineComparator = timelineComparator;
	}

}
