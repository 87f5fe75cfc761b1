/*
 * Shows the database overview as a two-column grid of titled sub-sections, one per group of a
 * shared overview content object. update() fetches that content or marks it stale, and refresh()
 * reloads it in a background job. When the job ends, a UI-thread job runs showResult(), which
 * creates any missing sub-sections, sizes their labels and gauges, and fills their rows.
 * createContent() must run first, since it builds the container, the refreshing label and the
 * sub-section map that later steps use. write() prints the same groups as indented plain text.
 */
package com.sap.ndb.studio.admin.overview;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.AdministrationPlainTextWriter;
import com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.GaugeWidgetDataProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.progress.WorkbenchJob;

public class CompleteOverviewSection extends AdministrationFormSection {

	/**
	 * Sub-sections keyed by group name, created lazily by createSubSection so that each group gets
	 * one sub-section, reused on every later refresh.
	 */
	private HashMap<String, OverviewSubSection> ovSections;

	private HANAOverviewContent content;

	/**
	 * Result of the last content update; it starts as CANCEL_STATUS, so it is not OK until a job
	 * has finished.
	 */
	private IStatus status;
	/**
	 * Secondary status taken from the content; showResult shows it only when the update itself
	 * succeeded.
	 */
	private IStatus displayStatus;
	private Composite hanaContainer;
	private Label labelRefreshing;
	private AdministrationEditor editor;
	/**
	 * Stays true until showResult has filled a group; while it is true, refreshState does nothing.
	 */
	private boolean firstRefresh;

	public CompleteOverviewSection(OverviewPage page, Composite parent) {
		super(page, parent, 4096);
		this.editor = page.getAdministrationEditor();
		this.status = Status.CANCEL_STATUS;
		this.firstRefresh = true;

	}

	/**
	 * Re-reads the content state and refreshes only the "General System Information" group
	 * synchronously, with no background job; it is skipped before the first successful fill or
	 * while update has not yet set the content.
	 */
	public void refreshState() {
		if (!firstRefresh && content != null) {
			content.refreshState();
			final OverviewSubSection ovSection = getSubSection("General System Information");
			if (ovSection != null) {
			
				ovSection.refreshOutTable(content.getListOfValues("General System Information"));
			}

		}
	}

	@Override
	protected void createContent(Composite parent, final FormToolkit toolkit) {
		GridLayoutFactory.fillDefaults().applyTo(parent);
		hanaContainer = new Composite(parent, SWT.NONE);
		hanaContainer.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DIALOG_FONT));
		hanaContainer.setBackground(parent.getBackground());
		GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(true).applyTo(hanaContainer);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(hanaContainer);

		// Starts excluded from the layout; refresh shows it while the job runs, and showResult
		// hides it again.
		labelRefreshing = new Label(parent, SWT.NONE);
		labelRefreshing.setText(Messages.REFRESH_OVERVIEW_xmsg);
		labelRefreshing.setBackground(parent.getBackground());
		GridDataFactory.fillDefaults().grab(true, false).applyTo(labelRefreshing);
		WidgetUtil.setExclude(labelRefreshing, true);

		this.ovSections = new HashMap<String, OverviewSubSection>();
	}

	@Override
	public void refresh() {

		Job getContent;
		// update the values
		if (content != null) {

			if (isDirty() || isStale()) {
				clearStatusMessage();
			}

			WidgetUtil.setExclude(labelRefreshing, false);

			reflow();

			// The update runs off the UI thread and stores both statuses in fields; the job always
			// returns OK, so failures reach the user through status in showResult, not through the
			// job result.
			getContent = new Job(Messages.REFRESH_OVERVIEW_xmsg) {

				@Override
				protected IStatus run(IProgressMonitor monitor) {
					status = content.update(monitor, null);
					displayStatus = content.getDisplayStatus();
					return Status.OK_STATUS;
				}

				@Override
				public boolean belongsTo(Object family) {
					return editor.equals(family);
				}

			};

			// done() is called outside the UI thread, so widgets are touched only from a
			// WorkbenchJob, which first checks that the section was not disposed, for example by
			// closing the editor meanwhile.
			getContent.addJobChangeListener(new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {
					WorkbenchJob showResultJob = new WorkbenchJob(event.getJob().getName()) {
						@Override
						public IStatus runInUIThread(IProgressMonitor monitor) {
							if (!getSection().isDisposed()) {
								showResult();
							}
							return Status.OK_STATUS;
						}
					};
					showResultJob.setSystem(true);
					showResultJob.schedule();
				}
			});

			// The content's scheduling rule keeps this job from running alongside other jobs that
			// hold the same rule.
			getContent.setRule(content.getRule());
			getContent.schedule();
		}
		// Runs even with null content, in which case nothing is fetched.
		super.refresh();
	}

	/**
	 * The first call looks up the overview content from the editor input's content manager, and
	 * later calls mark it stale; either way the section is marked stale so the next refresh
	 * reloads, but no refresh is started here.
	 */
	public void update() {
		if (this.getSection().isDisposed()) {
			return;
		}

		if (content == null) {

			final AdministrationEditorInput input = (AdministrationEditorInput) this.getPage().getEditorInput();
			this.content = (HANAOverviewContent) input.getAdminContentManager()
					.getContent(AdminContentManager.ADMIN_CONTENT.HANA_OVERVIEW);

		} else {
			// mark the content as stale
			content.markStale();
		}

		// update the editor part state
		updateState(content.getRule());
		markStale();
	}

	@Override
	public void write(PlainTextWriter writer) {
		// Needs content to be set; each group is written as a title line followed by its rows one
		// indent deeper, and the writer must be an AdministrationPlainTextWriter for the cast
		// below.
		super.write(writer);
		writer.increaseIndent();
		for (String group : content.getListOfGroups()) {
			writer.writeLine(content.getGroupTitle(group));
			writer.increaseIndent();
			((AdministrationPlainTextWriter) writer).writeOverviewRowTable(content.getListOfValues(group));
			writer.decreaseIndent();
		}
		writer.decreaseIndent();
	}
	
	
	private void showResult(){
		OverviewSubSection ovSection;
		// On failure no sub-section is touched; only the error status is shown.
		if (status.isOK()) {
			// calculate sub section label width.
			// to get the same width for all label width of labels in the column
			// for the given groups
			List<String> groupsForLabelwidth = new ArrayList<String>();
			// These four groups share one label width and one gauge width, so their columns line
			// up across sub-sections.
			groupsForLabelwidth.add("Database Memory");
			groupsForLabelwidth.add("Global and Database Data");
			groupsForLabelwidth.add("Resident Memory");
			groupsForLabelwidth.add("Global and Database CPU");
			int labelWidth = calculateLabelWidth(groupsForLabelwidth);
			int gaugeMinmumWidth = calculateMinimumGaugeWidth(groupsForLabelwidth);
			// createSubSections
			for (String group : content.getListOfGroups()) {
				// do the updates
				ovSection = getSubSection(group);
				if (ovSection == null) {
					// createSection
					ovSection = createSubSection(group, editor);
				}
				
				if (groupsForLabelwidth.contains(group)) {
					// set the label width for this group
					ovSection.setLabelWidth(labelWidth);
					ovSection.setGaugeWidth(gaugeMinmumWidth);
				} else {
					// different label width for this group
					List<String> oneGroup = new ArrayList<>();
					oneGroup.add(group);
					ovSection.setLabelWidth(calculateLabelWidth(oneGroup));
				}
				// refresh the Row Values of the group
				ovSection.refreshOutTable(content.getListOfValues(group));
				// Set inside the loop, so it stays true if the content has no groups.
				firstRefresh = false;
			}
			
			if (!displayStatus.isOK()) {
				setStatusMessage(displayStatus);
			} 

		} else {
			setStatusMessage(status);
		}
		WidgetUtil.setExclude(labelRefreshing, true);
		reflow();
		refreshed();
		// Reflows the whole form, since new sub-sections or a hidden label change the page size.
		getManagedForm().reflow(true);
	}

	private OverviewSubSection getSubSection(String group) {
		return ovSections.get(group);
	}


	/**
	 * Returns the largest pixel width of visible row labels with ": " appended, so labels "Used"
	 * and "Allocation Limit" are measured as "Used: " and "Allocation Limit: " and the wider one
	 * wins; a null label counts as empty, groups absent from the content are skipped, and -1 means
	 * no visible row.
	 */
	private int calculateLabelWidth(List<String> groups) {
		int width = -1;
		int maxWidth = -1;
		// calc label width
		GC gc = null;
		try {
			gc = new GC(hanaContainer);

			for (String group : groups) {
				if (Arrays.asList(content.getListOfGroups()).contains(group)) {
					for (OverviewRow row : content.getListOfValues(group)) {
						if (row == null || !row.isVisible()) {
							continue;
						}
						String label = row.getLabel();
						if (label == null) {
							label = "";
						} else {
							label = label + ": ";
						}
						width = gc.stringExtent(label).x;
						if (width > maxWidth) {
							maxWidth = width;
						}
					}
				}
			}
			return maxWidth;
		} finally {
			if (gc != null) {
				// The GC holds a native resource and is released even if measuring throws.
				gc.dispose();
			}
		}
	}

	/**
	 * Measures each visible gauge row's on-gauge text, plus its total value when the peak is
	 * displayed, plus two spaces of padding, in the container's bold font; returns the widest, or
	 * -1 for null or empty groups or when no gauge row has data.
	 */
	private int calculateMinimumGaugeWidth(List<String> groups) {
		int width = -1;
		int maxWidth = -1;
		GaugeWidgetDataProvider gaugeData = null;
		StringBuffer buffer = null;
		// calc gauge width
		GC gc = null;
		if (groups == null || groups.isEmpty()) {
			return -1;
		}
		try {
			gc = new GC(hanaContainer);
			gc.setFont(hanaContainer.getFont());
			for (String group : groups) {
				if (Arrays.asList(content.getListOfGroups()).contains(group)) {
					for (OverviewRow row : content.getListOfValues(group)) {
						if (row == null || !row.isVisible()) {
							continue;
						}
						if (!row.isGauge()) {
							continue;
						}
						gaugeData = row.getGaugeData();
						if (gaugeData != null) {
							buffer = new StringBuffer();
							buffer.append(gaugeData.getTextOnGauge() == null ? "" : gaugeData.getTextOnGauge());
							if (gaugeData.getDisplayPeak()) {
								buffer.append(gaugeData.getTextTotalValue() == null ? "" : gaugeData
										.getTextTotalValue());
							}
							buffer.append("  ");
							width = gc.stringExtent(buffer.toString()).x;

							if (width > maxWidth) {
								maxWidth = width;
							}
						}

					}
				}
			}
			return maxWidth;
		} finally {
			if (gc != null) {
				gc.dispose();
			}
		}

	}

	/**
	 * @param group
	 * @param editor
	 */
	private OverviewSubSection createSubSection(String group, AdministrationEditor editor) {

		// The sub-section is registered in the map before layout, so getSubSection finds it on
		// later refreshes.
		final OverviewSubSection ovSection = new OverviewSubSection(hanaContainer, this.page.getManagedForm()
				.getToolkit(), editor);
		ovSection.setTitle(content.getGroupTitle(group));
		ovSection.setBackground(hanaContainer.getBackground());
		ovSections.put(group, ovSection);
		int hSpan = 1;
		int vSpan = 1;
		// In the two-column grid, this group spans three rows, and every other group takes a
		// single cell.
		if (group.equals("Global and Database Data")) {
			vSpan = 3;
		}
		GridDataFactory.fillDefaults().span(hSpan, vSpan).grab(true, false).applyTo(ovSection.getSection());
		return ovSection;
	}

}
