/*
 * Builds a dialog that lists a job's objects in a summary table inside an expand bar, with the
 * status column drawn as an icon and explained by a tooltip. The dialog registers itself as a
 * change listener on every object of the job, so each object change refreshes the table on the UI
 * thread. On the first such refresh, while the bar still holds two items, it collapses the first
 * item and adds a detailed report item. It then either shares the free height out in a maximized
 * shell or resizes and reopens the dialog. Closing the dialog drops the job's id from a list
 * shared with the caller.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.IJobLogStatus;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData.JobObjectState;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ExpandBar;
import org.eclipse.swt.widgets.ExpandItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class JobDetailsDialog extends AbstractJobDetailsDialog implements ChangeListener {

	private ModelerJob modelerJob;

	// Dialog Object Composite
	private TableViewer dependentObjectsTableViewer;
	
	/**
	 * List shared with the caller through setDialogCount. It may stay null, and close only touches
	 * it when it is non-null and non-empty.
	 */
	private ArrayList<String> mapDialogCount;

	public JobDetailsDialog(Shell shell, ModelerJob modelerJob) {
		super(shell, modelerJob);

		this.modelerJob = modelerJob;
	}

	@Override
	protected void createSummaryReportComposite(ExpandBar expandBar) {

		// create a composite for the expanded items dependants viewer
		final Composite dependantsViewerComposite = new Composite(expandBar, SWT.NULL);

		// Inserted at index 1, so the bar must already hold at least one item, or SWT rejects the
		// index. refreshJobDialog later expects the bar to hold exactly two items before it adds
		// the detailed report.
		final ExpandItem dependentViewerExpandItem = new ExpandItem(expandBar, SWT.NULL, 1);
		dependentViewerExpandItem.setText(Messages.SUMMARY_REPORT_XGRP);

		dependantsViewerComposite.setLayout(new GridLayout());
		GridData gridData3 = new GridData(SWT.FILL, SWT.FILL, true, false);
		dependantsViewerComposite.setLayoutData(gridData3);

		dependentObjectsTableViewer = new TableViewer(dependantsViewerComposite, SWT.H_SCROLL | SWT.BORDER
				| SWT.FULL_SELECTION);

		Table objectsTable = dependentObjectsTableViewer.getTable();

		objectsTable.setLinesVisible(true);
		objectsTable.setHeaderVisible(true);
		objectsTable.setLayoutData(gridData3);

		GridData gridData = new GridData(SWT.FILL, 128, true, false);
		objectsTable.setLayoutData(gridData);

		// Object table columns
		TableViewerColumn columnObjectName = new TableViewerColumn(dependentObjectsTableViewer, SWT.LEFT);
		columnObjectName.getColumn().setText(Messages.NAME_XCOL);
		columnObjectName.getColumn().pack();
		// setWidth runs after pack, so the fixed width replaces the packed width for each column.
		columnObjectName.getColumn().setWidth(90);

		TableViewerColumn objTypeColumn = new TableViewerColumn(dependentObjectsTableViewer, SWT.LEFT);
		objTypeColumn.getColumn().setText(Messages.TYPE_XCOL);
		objTypeColumn.getColumn().pack();
		objTypeColumn.getColumn().setWidth(100);

		TableViewerColumn pkgColumn = new TableViewerColumn(dependentObjectsTableViewer, SWT.LEFT);
		pkgColumn.getColumn().setText(Messages.PACKAGE_XCOL);
		pkgColumn.getColumn().pack();
		pkgColumn.getColumn().setWidth(100);

		TableViewerColumn columnObjectStatus = new TableViewerColumn(dependentObjectsTableViewer, SWT.LEFT);
		columnObjectStatus.getColumn().setText(Messages.STATUS_XCOL);
		columnObjectStatus.getColumn().pack();
		columnObjectStatus.getColumn().setWidth(100);
		
		TableViewerColumn descriptionColumn = new TableViewerColumn(dependentObjectsTableViewer, SWT.LEFT);
		descriptionColumn.getColumn().setText(Messages.DESCRIPTION_XCOL);
		descriptionColumn.getColumn().pack();
		descriptionColumn.getColumn().setWidth(100);


		dependentObjectsTableViewer.setContentProvider(new ShowDependantsContentProvider());

		// This provider serves every column except status, whose label provider is replaced just
		// below by an owner-draw one.
		dependentObjectsTableViewer.setLabelProvider(new ShowDependantsLabelProvider(modelerJob));

		// Tooltip support is what makes the viewer call getToolTipText on the status column. With
		// NO_RECREATE, the tooltip is kept while the pointer stays over the same cell.
		ColumnViewerToolTipSupport.enableFor(dependentObjectsTableViewer, ToolTip.NO_RECREATE);
		// The status cell is drawn as an image only; its meaning as text comes from the tooltip.
		columnObjectStatus.setLabelProvider(new OwnerDrawLabelProvider() {
			
			@Override
			public Image getToolTipImage(Object object) {
				return null;
			}
			
			@Override
			public String getToolTipText(Object element) {
				if (element instanceof JobObjectData) {
					JobObjectData data = (JobObjectData) element;
					// For any job type other than the eight listed, the tooltip depends only on
					// the object's own state. INFORMATION reads as SUCCESS, and a null or unlisted
					// state falls through to the default at the end.
					if (!modelerJob.getJobType().equals(
							JobType.ACTIVATION_TYPE)
							&& !modelerJob.getJobType().equals(
									JobType.REDEPLOYMENT_TYPE)
							&& !modelerJob.getJobType().equals(
									JobType.CASCADE_ACTIVATION_TYPE) 
							&& !modelerJob.getJobType().equals(
										JobType.DELETION_TYPE)
							&& !modelerJob.getJobType().equals(
										JobType.MIGRATION_TYPE)
							&& !modelerJob.getJobType().equals(
										JobType.VALIDATION_TYPE) 
							&& !modelerJob.getJobType().equals(
							JobType.IMPORT_LOCAL_TYPE)
							&& !modelerJob.getJobType().equals(
							JobType.EXPORT_LOCAL_TYPE)) {

						if (data != null && data.getObjectState() != null) {
							if (data.getObjectState().equals(JobObjectState.WAITING)) {
								return IJobLogStatus.WAITING;
							} else if (data.getObjectState().equals(
									JobObjectState.RUNNING)) {
								return IJobLogStatus.RUNNING;
							} else if (data.getObjectState().equals(
									JobObjectState.OK)) {
								return IJobLogStatus.SUCCESS;
							} else if (data.getObjectState().equals(
									JobObjectState.ERROR)) {
								return IJobLogStatus.ERROR;
							} else if (data.getObjectState().equals(
									JobObjectState.COMPLETED)) {
								return IJobLogStatus.COMPLETED;
							} else if (data.getObjectState().equals(
									JobObjectState.INFORMATION)) {
								return IJobLogStatus.SUCCESS;
							} else if (data.getObjectState().equals(
									JobObjectState.WARNING)) {
								return IJobLogStatus.WARNINGS;
							}
						}
					} else {
						// For the eight listed types, the whole job's state comes first: WAITING
						// or SLEEPING shows WAITING and RUNNING shows RUNNING, whatever the object
						// says. Only in any other job state does the object's state decide, and
						// there an unlisted non-null state shows COMPLETED.
						if (modelerJob.getState() == Job.WAITING) {
							return IJobLogStatus.WAITING;
						} else if (modelerJob.getState() == Job.RUNNING) {
							return IJobLogStatus.RUNNING;
						} else if (modelerJob.getState() == Job.SLEEPING) {
							return IJobLogStatus.WAITING;
						} else {
							if (data != null && data.getObjectState() != null) {
								if (data.getObjectState().equals(
										JobObjectState.WAITING)) {
									return IJobLogStatus.WAITING;
								} else if (data.getObjectState().equals(
										JobObjectState.RUNNING)) {
									return IJobLogStatus.RUNNING;
								} else if (data.getObjectState().equals(
										JobObjectState.OK)) {
									return IJobLogStatus.SUCCESS;
								} else if (data.getObjectState().equals(
										JobObjectState.ERROR)) {
									return IJobLogStatus.ERROR;
								} else if (data.getObjectState().equals(
										JobObjectState.COMPLETED)) {
									return IJobLogStatus.COMPLETED;
								} else if (data.getObjectState().equals(
										JobObjectState.INFORMATION)) {
									return IJobLogStatus.SUCCESS;
								} else if (data.getObjectState().equals(
										JobObjectState.WARNING)) {
									return IJobLogStatus.WARNINGS;
								} else {
									return IJobLogStatus.COMPLETED;
								}
							}
						}
					}
				}
				// Reached for elements that are not JobObjectData, and whenever no branch above
				// returned text.
				return super.getToolTipText(element);
			}

			@Override
			protected void paint(Event event, Object element) {
				// Elements with no icon, such as a null state, leave the cell blank.
				Image img = getColumnImage(element);
				if (img != null) {
					Rectangle bounds = ((TableItem) event.item)
							.getBounds(event.index);
					Rectangle imgBounds = img.getBounds();
					// Half the cell minus half the image gives the centring offset. For example, a
					// 100-pixel cell and a 16-pixel icon give 50 - 8 = 42, so x = bounds.x + 42. A
					// 10-pixel cell gives 5 - 8 = -3, so the icon starts at the cell origin.
					bounds.width = bounds.width / 2 - imgBounds.width / 2;
					bounds.height = bounds.height / 2 - imgBounds.height / 2;
					// center the image; fall back to the cell origin when it does not fit
					int x = bounds.width > 0 ? bounds.x + bounds.width : bounds.x;
					int y = bounds.height > 0 ? bounds.y + bounds.height : bounds.y;
					
					event.gc.drawImage(img, x, y);
				}
			}

			// Left empty, so the size the table already measured for the row stays as it is.
			@Override
			protected void measure(Event event, Object element) {
				
			}

			// Follows the same branch order as getToolTipText, so the icon and its tooltip agree.
			// OK and COMPLETED share the check icon, and WAITING and SLEEPING share the pending
			// icon.
			private Image getColumnImage(Object element) {

				if (element instanceof JobObjectData) {
					JobObjectData jobObjectData = (JobObjectData) element;
					if (!modelerJob.getJobType().equals(
							JobType.ACTIVATION_TYPE)
							&& !modelerJob.getJobType().equals(
									JobType.REDEPLOYMENT_TYPE)
							&& !modelerJob.getJobType().equals(
									JobType.CASCADE_ACTIVATION_TYPE)
							&& !modelerJob.getJobType().equals(
											JobType.DELETION_TYPE)
							&& !modelerJob.getJobType().equals(
											JobType.MIGRATION_TYPE) 
							&& !modelerJob.getJobType().equals(
											JobType.VALIDATION_TYPE) 
							&& !modelerJob.getJobType().equals(
							JobType.IMPORT_LOCAL_TYPE)
							&& !modelerJob.getJobType().equals(
							JobType.EXPORT_LOCAL_TYPE)) {
						if (jobObjectData != null && jobObjectData.getObjectState() != null) {
							if (jobObjectData.getObjectState().equals(JobObjectState.WAITING)) {
								return Images.IMAGES_OBJ16.PENDING.image();
							} else if (jobObjectData.getObjectState()
									.equals(JobObjectState.RUNNING)) {
								return FrameworkIcons.Jobs.getJobRun(true);
							} else if (jobObjectData.getObjectState().equals(
									JobObjectState.OK)) {
								return FrameworkIcons.Small.getCheck(true);
							} else if (jobObjectData.getObjectState().equals(
									JobObjectState.COMPLETED)) {
								return FrameworkIcons.Small.getCheck(true);
							} else if (jobObjectData.getObjectState().equals(
									JobObjectState.ERROR)) {
								return FrameworkIcons.Small.getError(true);
							} else if (jobObjectData.getObjectState().equals(
									JobObjectState.INFORMATION)) {
								return FrameworkIcons.Small.getInfo(true);
							} else if (jobObjectData.getObjectState().equals(
									JobObjectState.WARNING)) {
								return FrameworkIcons.Small.getWarning(true);
							}
						}
					} else {
						if (modelerJob.getState() == Job.WAITING) {
							return Images.IMAGES_OBJ16.PENDING.image();
						} else if (modelerJob.getState() == Job.RUNNING) {
							return FrameworkIcons.Jobs.getJobRun(true);
						} else if (modelerJob.getState() == Job.SLEEPING) {
							return Images.IMAGES_OBJ16.PENDING.image();
						} else {
							if (jobObjectData != null && jobObjectData.getObjectState() != null) {
								if (jobObjectData.getObjectState().equals(JobObjectState.WAITING)) {
									return Images.IMAGES_OBJ16.PENDING.image();
								} else if (jobObjectData.getObjectState()
										.equals(JobObjectState.RUNNING)) {
									return FrameworkIcons.Jobs.getJobRun(true);
								} else if (jobObjectData.getObjectState().equals(
										JobObjectState.OK)) {
									return FrameworkIcons.Small.getCheck(true);
								} else if (jobObjectData.getObjectState().equals(
										JobObjectState.COMPLETED)) {
									return FrameworkIcons.Small.getCheck(true);
								} else if (jobObjectData.getObjectState().equals(
										JobObjectState.ERROR)) {
									return FrameworkIcons.Small.getError(true);
								} else if (jobObjectData.getObjectState().equals(
										JobObjectState.INFORMATION)) {
									return FrameworkIcons.Small.getInfo(true);
								} else if (jobObjectData.getObjectState().equals(
										JobObjectState.WARNING)) {
									return FrameworkIcons.Small.getWarning(true);
								} else
									return null;
							}
						}
				}
				}
				return null;
			}
		});

		// Every element must be a JobObjectData, because of the cast below. Listeners are attached
		// before setInput, so changes made after the table is filled still reach stateChanged.
		List<IJobObjectData> objectListWithStatus = modelerJob.getObjectListWithStatus();

		for(IJobObjectData jobData : objectListWithStatus) {
			((JobObjectData)jobData).addChangeListener(this);
		}
		
		dependentViewerExpandItem.setControl(dependantsViewerComposite);
		// The item's height is taken from the composite's preferred size, so the table is not
		// clipped when the item is expanded.
		dependentViewerExpandItem.setHeight(dependantsViewerComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
		dependentViewerExpandItem.setExpanded(true);
		
		// The object list itself is the viewer input, so refresh() re-reads the same list.
		dependentObjectsTableViewer.setInput(objectListWithStatus);
	}

	@Override
	protected int getShellStyle() {
		return SWT.CLOSE | SWT.RESIZE | SWT.MAX;
	}

	@Override
	public void stateChanged(ChangeEvent arg0) {
		// The change can come from any thread, while SWT widgets may be touched only on the
		// display thread. asyncExec queues the refresh there without blocking the caller.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				refreshJobDialog();
			}
		});
	}

	protected void refreshJobDialog() {
		// A queued refresh can run after the dialog has closed, so a disposed table is a signal to
		// stop before any widget is used.
		if(dependentObjectsTableViewer.getControl().isDisposed()){
			return;
		}
		
		dependentObjectsTableViewer.refresh();
		// items[2] is read below, so this branch relies on createDetailedReportComposite adding a
		// third item. With three items the test then fails, so later refreshes only re-read the
		// table.
		if (expandBar.getItemCount() == 2) {
			expandBar.getItem(0).setExpanded(false);

			createDetailedReportComposite(expandBar);
			Shell shell = getShell();
			if (shell.getMaximized()) {
				ExpandItem[] items = expandBar.getItems();
				int spacing = expandBar.getSpacing();
				int headersTotal = items[0].getHeaderHeight() + items[1].getHeaderHeight();
				boolean item0Expanded = items[0].getExpanded();
				boolean item1Expanded = items[1].getExpanded();
				// For example, with spacing 4, three items, headers of 24 each and a 40-pixel
				// button bar, 4*4 + 48 + 24 + 120 = 208 is taken off first. The heights of the
				// items that are expanded are subtracted after that.
				int totalHeight = getShell().getParent().getBounds().height;
				// subtract out the height of all borders, headers, margins
				totalHeight -= (items.length + 1) * spacing + headersTotal + items[2].getHeaderHeight()
						+ getButtonBar().getBounds().height * 3;
				// subtract out the height of expanded items
				totalHeight -= (item0Expanded ? items[0].getHeight() : 0);
				totalHeight -= (item1Expanded ? items[1].getHeight() : 0);
				// give the remaining height to the detailed report item
				items[2].setHeight(totalHeight);
				// Set only on the maximized path; the other path resizes the shell instead.
				isMaximized = true;
				// The end time is filled in only once the job reports one.
				if (modelerJob.getEndTime() != null && labelEndTimeData.getText() != null) {
					labelEndTimeData.setText(modelerJob.getEndTime().toString());
				}

				Float time = null;
				if (modelerJob.getEndTime() != null && labelElapsedTimeData.getText() != null) {
					// The cast binds to diff before the division, so fractions survive. For
					// example, a start at 1000 ms and an end at 3500 ms give 2500 / 1000 = 2.5,
					// shown as "2.5" followed by the seconds suffix.
					Long diff = (modelerJob.getEndTime().getTime()
							- modelerJob.getStartTime().getTime());
					time = (float) diff/1000;
					labelElapsedTimeData.setText(time.toString()+Messages.ELAPSED_SECONDS_XFLD);
					labelElapsedTimeData.getParent().layout(true);
					
				}

				// With a known elapsed time, it is shown in the header of the collapsed item 0.
				// Without one, item 0, collapsed above, is expanded again.
				if (time != null) {
					items[0].setText(Messages.JOB_DETAILS_XTIT + Messages.ELAPSED_TIME_XTXT + time);
				} else {
					items[0].setExpanded(true);
					items[0].setText(Messages.JOB_DETAILS_XTIT);
				}

			} else {
				// A fixed 550x760 size leaves room for the newly added report item before open()
				// is called.
				getShell().setSize(550, 760);
				open();
			}
		}
	}
	
	@Override
	public boolean close() {
		// The null and empty checks mean a dialog that was never given a list closes normally.
		if(mapDialogCount != null && mapDialogCount.size() > 0 ){
			mapDialogCount.remove(modelerJob.getJobId());
		}
		return super.close();
	}

	/**
	 * The list reference is stored as given, so close() changes the caller's own list.
	 */
	public void setDialogCount(ArrayList<String> dialogCount) {
		this.mapDialogCount = dialogCount;
		
	}
}
