/*
 * Listens for a job to finish, then runs on the SWT display thread to refresh the section's alert
 * tree and info table and rebuild the text around them. It builds a filter summary from the
 * AlertContentProvider's time, rating and ID choices, and sets a schedule notice when a check
 * reports not OK. It also expands the tree when asked or when only active alerts are shown, and
 * copies the IDs from the info table's provider into the alert provider. Finally it shows or hides
 * the statistics-server label. Once past the disposed check, the finally block releases the
 * section's apply-filter lock even if a step throws.
 */
package com.sap.ndb.studio.admin.alert.ui.util;

import com.sap.ndb.studio.admin.alert.model.AlertCheck;
import com.sap.ndb.studio.admin.alert.model.IAlert;
import com.sap.ndb.studio.admin.alert.provider.AlertContentProvider;
import com.sap.ndb.studio.admin.alert.provider.StatisticInfoContentProvider;
import com.sap.ndb.studio.admin.alert.ui.AlertSection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableItem;

public class AlertUpdateListener extends JobChangeAdapter {
	private AlertSection section;
	private CLabel infoLabel;
	
	public AlertUpdateListener() {
		
	}
	
	public AlertUpdateListener(AlertSection section) {
		this.section = section;
	
	}
	
	/**
	 * One-shot flag: it is set by the caller or by active-only mode, and cleared right after
	 * expandAll.
	 */
	private boolean expand = false;
	public void setExpand(boolean expand) {
		this.expand = expand;
	}
	
	@Override
	public void done(final IJobChangeEvent event) {
		// done() may be called off the UI thread, and SWT widgets may only be touched on the
		// display thread.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// This return happens before the try, so unlockApplyFilter is not reached on this
				// path.
				if (section.getViewer().getControl().isDisposed()) {
					return;
				}
				
				try {
					section.getViewer().refresh();
					section.getInfoViewer().refresh();
					
					infoLabel= section.getFilterInfoComposite();
					String s = "";
					StringBuffer what = new StringBuffer();
					AlertContentProvider cp = (AlertContentProvider)section.getViewer().getContentProvider();
					// The summary is built only for a non-default filter, and the label changes
					// only if some part added text.
					if(!section.isDefaultFilter()) {
						ArrayList<String> list = new ArrayList<String>();
						if(cp.isTimeFrame())  {
							s = NLS.bind(Messages.AlertUpdate_OCCURED_BETWEEN_xfld, DateFormat.getDateTimeInstance().format(cp.getStartTime()), DateFormat.getDateTimeInstance().format(cp.getEndTime()));
							list.add(s);
						}
						if(cp.isTimeStamp()) {
							s  = DateFormat.getDateInstance().format(cp.getTimeStamp());
							list.add(NLS.bind(Messages.AlertUpdate_OCCURED_ON_XFLD, s));
						}
						
						// Time entries are joined by single spaces, with one trailing space before
						// the rating part.
						for(int i = 0; i < list.size(); i++) {
							s = ((i < list.size()) && (i > 0)) ? " ": "";
							 what.append(s + list.get(i));
						}
						if(list.size()>0)  
							what.append(" "); 
					
						if(!cp.defaultRatingsSelected()) {
			 				ArrayList<IAlert.ALERT_RATING> ratings = (new ArrayList<IAlert.ALERT_RATING>(Arrays.asList(cp.getSelectedRatings())));     			
			 				StringBuffer rating = new StringBuffer();
			 				// Ratings are quoted, upper-cased and comma-separated, for example
			 				// "'A', 'B'". More than one rating picks the plural message.
			 				for(int i = 0; i < ratings.size(); i++) 
			 					rating.append((((i < ratings.size()) && (i > 0)) ? ", " : "") + "'" + ratings.get(i).getLabel().toUpperCase() + "'");
			 				
			 				if(ratings.size() > 1)
			 					what.append(NLS.bind(Messages.AlertUpdate_RATINGS_ARE_xfld, rating.toString()));
			 				else
			 					what.append(NLS.bind(Messages.AlertUpdate_RATING_IS_xfld, rating.toString()));	
			 			}
						if(!cp.allIDsSelected()) {
			 				String checkString = "";
							// Only the text before the first colon of each selected entry is kept.
							// For example, "12:x" and "15:y" give "12, 15" once the trailing comma
							// and space are cut.
							for(String alertString : cp.getSelectedIDs()) {
								String[] values = alertString.split(":");
								checkString += (values[0] + ", ");
							}
							if(checkString.length() > 0)
								checkString = checkString.substring(0,checkString.length()-2);
			 			
							what.append(" ");	
							if(cp.getSelectedIDs().size() > 1)
								what.append(NLS.bind(Messages.AlertUpdate_IDS_ARE_YINF, checkString));
			 				else
			 					what.append(NLS.bind(Messages.AlertUpdate_ID_IS_YINF, checkString));
			 			
			 			}
						
						if(what.toString().length() != 0) {
							infoLabel.setImage(Images.IMAGES_OBJ16.INFO.image());
							infoLabel.setText(Messages.AlertUpdate_FILTER_GENERAL_xfld);
							infoLabel.setToolTipText(NLS.bind(Messages.AlertUpdate_FILTER_xfld, what.toString()));
						}
					}
					String onScheduleLabel = "";
					if (section.getInfoViewer() != null) {
						// The first check whose isOK() is FALSE chooses the notice. Which notice
						// depends on whether the tree's first item reads as "no alerts" or
						// "current alerts". A null isOK() or any other first item lets the scan go
						// on.
						for (TableItem item : section.getInfoViewer().getTable().getItems()) {
							AlertCheck alertcheck=(AlertCheck) item.getData();
							if (alertcheck.isOK() != null && alertcheck.isOK() == false
									&& section.getViewer().getTree().getItem(0).getText()
											.startsWith(Messages.AlertRoot_NO_ALERTS_xfld)) {
								onScheduleLabel = Messages.NO_ALERTS_BUT_NOT_ALL_CHECKS_ARE_ON_SCHEDULE_xmsg + " "
										+ Messages.AlertView_NO_ALERTS_BUT_NOT_ALL_CHECKS_ON_SCHEDULE_xmsg;
								break;
							}
							if (alertcheck.isOK() != null && alertcheck.isOK() == false
									&& section.getViewer().getTree().getItem(0).getText()
											.startsWith(Messages.AlertContentProvider_CURRENT_ALERTS_XFLD)) {
								onScheduleLabel = Messages.AlertView_ALERTS_AND_NOT_ALL_CHECKS_ON_SCHEDULE_xmsg;
								break;
							}
						}
						
						if (!onScheduleLabel.isEmpty()) {
							String helpLabel = infoLabel.getText();
							infoLabel.setImage(Images.IMAGES_OBJ16.INFO.image());
							// The notice goes in front of any existing label text with " / ",
							// unless the label already reads exactly the notice.
							if (helpLabel != null && !onScheduleLabel.equals(helpLabel)) {
								infoLabel.setText(onScheduleLabel + " / " + helpLabel);
							} else
								infoLabel.setText(onScheduleLabel);
						}
					}				
		 			// Text and image changes can resize the label, so its parent must lay out
		 			// again.
		 			infoLabel.getParent().layout();
				 		
		 			if(cp.isActiveOnly())
		 				expand = true;
		 			
					if(expand) {
						section.getViewer().expandAll();
						expand = false;
					}
					
					IStatus status = cp.getStatus();
					// Severity values below IStatus.INFO leave only OK, so only an OK status is
					// passed to the section.
					if(status != null && status.getSeverity() < IStatus.INFO) {
						section.setStatusMessage(status);
					}
					
					StatisticInfoContentProvider contentProvider = (StatisticInfoContentProvider)section.getInfoViewer().getContentProvider();
					if (contentProvider != null) {
						// This copies the check IDs held by the statistics info provider into the
						// alert provider.
						cp.setIds(contentProvider.getIDs());
					}
					
					CLabel statisticsServerIsActiveLabel = section.getStatisticsServerIsActiveLabel();
					if (statisticsServerIsActiveLabel != null) {
						boolean showStatisticsServerIsActiveLabel;
						// The label is shown only if the StatisticsInfoContentProvider exists, the statuses are OK
						// and the statistics server is not active.
						if (contentProvider == null) {
							showStatisticsServerIsActiveLabel = false;
						} else {
							showStatisticsServerIsActiveLabel = ((status == null || status.isOK()) && contentProvider.getStatus().isOK() && !contentProvider.isStatisticsSeverActive());
						}
						WidgetUtil.setExclude(statisticsServerIsActiveLabel, !showStatisticsServerIsActiveLabel);
						// since the statisticsServerIsActiveLabel might be hidden/shown we should recalculate the layout 
						section.getSection().layout(true, true);
						section.getManagedForm().reflow(true);
					}
					
				} finally {
					// The lock is released here whether the refresh completes or throws.
					section.unlockApplyFilter();
				}
			}
		});
			
	}
}
