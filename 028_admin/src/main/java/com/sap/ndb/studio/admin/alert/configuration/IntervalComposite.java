/*
 * Shows one group per interval on the alert configuration dialog's Interval tab, lets the user
 * edit each interval's start time, and writes edited times back into the model. updateElements
 * rebuilds all content from the dialog's current checks model, fills m_time with one time widget
 * per shown duration, and lists the checks that use each interval. setValue later reads the widget
 * for an interval's duration from m_time, so it only works after updateElements has run. Start
 * times are shown shifted by the statistics server's local-to-UTC difference, and setValue
 * subtracts that difference again.
 */
package com.sap.ndb.studio.admin.alert.configuration;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.alert.Check;
import com.sap.ndb.studio.admin.model.monitoring.alert.Checks;
import com.sap.ndb.studio.admin.model.monitoring.alert.Interval;
import com.sap.ndb.studio.admin.model.monitoring.alert.Intervals;
import com.sap.ndb.studio.admin.model.services.StatisticServer;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Composite for the Checks tab "Interval" within the Alert configuration dialog.
 */
public class IntervalComposite extends AbstractCheckComposite implements Listener {
	
	/**
	 * Receives every event from handleEvent after validation; may be null, in which case events
	 * are only validated.
	 */
	private Listener client;
	private Intervals intervalContent;
	private Checks checksObject;

	private StatisticServer statisticsServerObject;
	private FormTextExtension checksForThisIntervalContainer;
	/**
	 * Key is the interval duration as a decimal string and the value is that interval's time
	 * widget; rebuilt by each updateElements call and read by setValue.
	 */
	private HashMap<String, DateTime> m_time;
	private Composite m_parent;
	private ChecksConfigurationDialog m_dialog;
	private ScrolledComposite m_mainContainer;

	/**
	 * Class constructor
	 * 
	 * @param parent
	 * @param style
	 * @param client
	 * @param checks
	 * @param dialog
	 */
	public IntervalComposite(Composite parent, int style, Listener client, Checks checks, ChecksConfigurationDialog dialog) {
		super(parent, style);
		this.client = client;
		this.intervalContent = checks.getIntervals();
		this.checksObject = checks;
		this.m_dialog = dialog;
		// Only the empty scrolled container exists after construction; the interval groups appear
		// when updateElements runs.
		this.createContent(this);
	}

	private void createContent(Composite parent) {
		parent.setLayout(new FillLayout());
		m_parent = parent;
		createMainComposite(parent);
	}
	
	/**
	 * NOTE: Always dispose and re-create the content of the Composite to make
	 * sure it does not run out of date.
	 * 
	 * @param parent the SWT Parent composite
	 * @return the created SWT Main Composite child of the <tt>parent</tt>
	 */
	private Composite createMainComposite(Composite parent) {
		// Once the scrolled container is disposed nothing more is built; null tells updateElements
		// to skip the rebuild.
		if (m_mainContainer != null && m_mainContainer.isDisposed()) {
			return null;
		}
		
		// The container is created only on the first call, so the resize listener is attached
		// exactly once across rebuilds.
		if (m_mainContainer == null) {
			m_mainContainer = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
			m_mainContainer.addControlListener(new ControlAdapter() {
				@Override
				public void controlResized(ControlEvent e) {
					// On every resize the minimum size is recomputed from the current content, so
					// scrollbars follow the rebuilt groups instead of the fixed 400x350 set below.
					Control content = m_mainContainer.getContent();
			    	if(content != null && !content.isDisposed()) {
			    		m_mainContainer.setMinSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));
			    	}
				}
			});
		}
		
		Control currentContainerContent = m_mainContainer.getContent();
		// The old content is disposed first so each rebuild replaces the groups rather than adding
		// a second set beside them.
		if(currentContainerContent != null && !currentContainerContent.isDisposed()) {
			currentContainerContent.dispose();
		}
		
		Composite mainComposite = new Composite(m_mainContainer, SWT.NONE);
		mainComposite.setBackground(mainComposite.getParent().getBackground());
		m_mainContainer.setContent(mainComposite);
		m_mainContainer.setExpandHorizontal(true);
		m_mainContainer.setExpandVertical(true);
		m_mainContainer.setMinSize(400, 350);

		GridLayoutFactory.fillDefaults().numColumns(1).margins(7, 7).applyTo(mainComposite);
		
		return mainComposite;
	}
	
	public void handleEvent(Event event) {
		// The returned status is ignored, and the event is passed on to the client whatever it is.
		validate();
		if (client != null) {
			client.handleEvent(event);
		}
	}

	public IStatus validate() {
		// No checks are made here; the result is always OK.
		IStatus status = Status.OK_STATUS;
		return status;
	}

	/**
	 * Precondition: m_time has been filled by updateElements, since the widget for the interval is
	 * looked up by its duration.
	 */
	public void setValue(Interval newInterval) {
		if(newInterval.getOriginalInterval() != null) {
			Timestamp ts = null;
			// Uses the same 20000 lower bound as updateElements, so only durations that got a
			// widget are handled.
			if (newInterval.getDuration() >= 20000) {
				DateTime m_DateTime = m_time.get(Integer.toString(newInterval.getDuration()));
				Calendar c = Calendar.getInstance();

				// If no widget is registered for this duration, c keeps the current date and time.
				if (m_DateTime != null) {
					// Starting from epoch millis zero keeps only the hour, minute and second taken
					// from the widget.
					c.setTimeInMillis(0);
					c.set(Calendar.HOUR_OF_DAY, m_DateTime.getHours());
					c.set(Calendar.MINUTE, m_DateTime.getMinutes());
					c.set(Calendar.SECOND, m_DateTime.getSeconds());
				}
				// Convert the Start Time from local time to UTC
				Calendar cDiffToUTC = Calendar.getInstance();
				cDiffToUTC.setTimeInMillis(getUtcTimeDiff());
				// Reverses the shift applied when the widget was filled: with a difference of two
				// hours, a widget showing 03:00 gives a start time two hours earlier.
				ts = new Timestamp(c.getTimeInMillis() - cDiffToUTC.getTimeInMillis());

				// The start time is only set when it differs from the original interval's value.
				if (!newInterval.getOriginalInterval().getStartTime().equals(ts)) {
					newInterval.setStartTime(ts);
				}

			}
		}
	}

	/**
	 * Re-reads the server model from the dialog on each call; the result is server local time
	 * minus UTC time in milliseconds, positive when local time is ahead.
	 */
	private long getUtcTimeDiff() {
		statisticsServerObject = m_dialog.getStatServerModelObject();
		return statisticsServerObject.getLocalTime().getTime() - statisticsServerObject.getUtcTime().getTime();

	}

	@Override
	protected void updateElements() {
		if (m_parent != null && !m_parent.isDisposed()) {
			Composite m_mainComposite = createMainComposite(m_parent);
			if (m_mainComposite != null && !m_mainComposite.isDisposed()) {
				SortedMap<Integer, Interval> m_intervals = new TreeMap<Integer, Interval>();
				// The checks model is fetched again from the dialog so the rebuilt view reflects
				// its current state, not the one given to the constructor.
				checksObject = m_dialog.getChecksModelObject();
				intervalContent = checksObject.getIntervals();
				
				for (Interval interval : intervalContent.getIntervals()) {
					// Intervals below 20000 or whose name contains "purge" are not shown. The
					// TreeMap orders groups by ascending duration, and when two intervals share a
					// duration the later one replaces the earlier.
					if (interval.getDuration() >= 20000 && !interval.getName().contains("purge")) {
						m_intervals.put(interval.getDuration(), interval);
					}
				}
				
				// A fresh map per rebuild, since the widgets of the previous rebuild were disposed
				// with the old content.
				m_time = new HashMap<String,DateTime>();
				
				for (Interval interval : m_intervals.values()) {
						Group group = new Group(m_mainComposite, SWT.NONE);
						group.setLayout(new GridLayout());
						group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
						// Split duration into hours and minutes
						int hours = interval.getDuration() / 3600;
						int remainder = interval.getDuration() % 3600;
						int minutes = remainder / 60;
						
						if(minutes==0) {
							group.setText(NLS.bind(Messages.AlertIntervalDialog_INTERVAL_ADD_1_XGRP, hours));
						}else {
							group.setText(NLS.bind(Messages.AlertIntervalDialog_INTERVAL_ADD_2_XGRP, hours, minutes));
						}
						
						GridLayoutFactory.swtDefaults().numColumns(2).applyTo(group);
						GridDataFactory.fillDefaults().grab(true, false).applyTo(group);

						Label startTime = new Label(group, SWT.NONE);
																		
						startTime.setText(Messages.AlertIntervalDialog_INTERVAL_START_TIME_XFLD);

						
						Composite innerComp = new Composite(group, SWT.NONE);
						GridLayoutFactory.swtDefaults().numColumns(2).applyTo(innerComp);
						GridDataFactory.fillDefaults().grab(true, false).applyTo(innerComp);

						Calendar cDiffToUTC = Calendar.getInstance();
						cDiffToUTC.setTimeInMillis(getUtcTimeDiff());
						
						DateTime m_dateTime = new DateTime(innerComp, SWT.TIME | SWT.SHORT);
						Calendar c = Calendar.getInstance();
						// The stored start time plus the local-to-UTC difference gives the time of
						// day shown in the widget.
						Timestamp ts = new Timestamp(cDiffToUTC.getTimeInMillis()	+ interval.getStartTime().getTime());
						c.setTime(ts);
						m_dateTime.setTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),	c.get(Calendar.SECOND));
						// Stored under the same duration key that setValue uses to find it.
						m_time.put(Integer.toString(interval.getDuration()), m_dateTime);

						WidgetUtil.setName(m_dateTime, interval.getName());
						Text clarifyingText = new Text(innerComp, SWT.NONE);
						
						clarifyingText.setText(Messages.AlertIntervalDialog_INTERVAL_START_TIME_ADD_XTXT);
						clarifyingText.setBackground(clarifyingText.getParent().getBackground());
						

						Composite composite = new Composite(group, SWT.NONE);
						GridLayoutFactory.swtDefaults().margins(0, 0).applyTo(composite);
						GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(composite);
						checksForThisIntervalContainer = new FormTextExtension(composite, SWT.NONE);
						checksForThisIntervalContainer.setBackground(checksForThisIntervalContainer.getParent().getBackground());
						checksForThisIntervalContainer.beginText();
						checksForThisIntervalContainer.appendHeader(null,
								Messages.AlertIntervalDialog_INTERVAL_RELATED_CHECKS_XTIT, true);
						// Lists each check whose interval name equals this interval's name, as its
						// id followed by its name.
						for (Check check : checksObject.getChecks()) {
							if (check.getInterval().getName().equals(interval.getName())) {
								checksForThisIntervalContainer.appendItem("",
										Messages.AlertSection_ALERT_ID_XCOL + ": " + check.getId() + " - "
												+ check.getName(), 10, 10, true);
							}
						}
						
						checksForThisIntervalContainer.finishText();		
				}
				// Both levels are laid out again because all groups were created after the last
				// layout.
				m_mainComposite.layout();
				m_parent.layout();	
			}
		}
			
	}
}
