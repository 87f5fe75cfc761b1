package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.IJobLogStatus;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Table label and color provider for ModelerJob rows. Columns are fixed by index: 0 name, 1
 * system, 2 user, 3 submit time and 4 status. Any other element or column gets an empty string and
 * no image.
 */
public class JobLogLabelProvider implements ITableLabelProvider, IColorProvider {

	/**
	 * add a listener to the label provider
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#addListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	public void addListener(ILabelProviderListener listener) {
	}

	/**
	 * dispose of the label provider
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
	 */
	public void dispose() {
	}

	/**
	 * return if the element property results in a change of text of the label
	 * 
	 * @param element
	 *            the element for which the property should be verified
	 * @param property
	 *            the property for which the label should be verified
	 * @return boolean of true if the property of the element influences the text of label.
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object, java.lang.String)
	 */
	public boolean isLabelProperty(Object element, String property) {
		// Returning false means a property change never triggers a relabel, so the viewer must be
		// refreshed to show new job state.
		return false;
	}

	/**
	 * remove a listener from the label provider
	 * 
	 * @param listener
	 *            the listener to remove
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#removeListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	public void removeListener(ILabelProviderListener listener) {
	}

	/**
	 * return the image of the label provided for column specified 
	 * @param element
	 *            the element to get the image from
	 * @param columnIndex
	 *            the column of the element to get the image for
	 * @return Image the column image of the element
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object, int)
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		if (element instanceof ModelerJob) {
			ModelerJob job = (ModelerJob) element;
			// Only the status column has an icon. States other than 1, 2 and 4 get no image.
			if (columnIndex == 4) {
				int state = job.getState();
				// 2 = waiting, 1 = sleeping, 4 = running
				if (state == 2 || state == 1) {
					return Images.IMAGES_OBJ16.PENDING.image();
				} else if (state == 4) {
					return FrameworkIcons.Jobs.getJobRun(true);
				}
			}
		}
		return null;
	}

	/**
	 * return the text to show in the column 
	 * @param element to get the text from
	 * @param columnIndex to show on UI of the job log viewer UI 
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
	 */
	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof ModelerJob) {
			ModelerJob job = (ModelerJob) element;
			if (columnIndex == 0) {
				return job.getName();
			} else if (columnIndex == 1) {
				// If the system URI is invalid, the error is logged and the cell gets null instead
				// of text.
				String systemNameFromURI = null;
				try {
					systemNameFromURI = URIToolKit.getSystemIdFromURI(job.getSystemURI());
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
				return systemNameFromURI;
			} else if (columnIndex == 2) {
				String user = null;
				try {
					user = URIToolKit.getUserName(job.getSystemURI());
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
				return user;
			} else if (columnIndex == 3) {
				// The English locale keeps day and month names the same whatever the default
				// locale is. A new formatter per call avoids sharing SimpleDateFormat, which is
				// not thread-safe.
				SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
				if (job.getSubmitTime() != null) {
					return sdf.format(job.getSubmitTime());
				}
				 // A job without a submit time shows an empty cell.
				 return "";
			} else if (columnIndex == 4) {
				IStatusMessage jobResult = job.getJobResult();
				String status = "";
				// The cancelled flag is checked first, so it wins over any job result or state.
				if(job.isCancelled()){
					status = IJobLogStatus.CANCELLED;
				}
				else if(jobResult != null){
					if(jobResult.getStatus().equals(IStatusMessage.StatusType.OK)){
						status = IJobLogStatus.COMPLETED_SUCCESSFULLY;
					}else if(jobResult.getStatus().equals(IStatusMessage.StatusType.ERROR)){
						status = IJobLogStatus.COMPLETED_ERRORS;
					}else if(jobResult.getStatus().equals(IStatusMessage.StatusType.WARNING)){
						status = IJobLogStatus.COMPLETED_WARNINGS;
					}else if(jobResult.getStatus().equals(IStatusMessage.StatusType.INFORMATION)){
						status = IJobLogStatus.COMPLETED_SUCCESSFULLY;
					}else if(jobResult.getStatus().equals(IStatusMessage.StatusType.ERROR_IN_IMPACTED)){
						status = IJobLogStatus.COMPLETED_WITH_ERROR_IMPACTED;
					}
				}
				else{
					// With no result yet, the status comes from the job state: 0 is an error, 1 or
					// 2 is waiting and 4 is running. Other states give an empty string.
					int state = job.getState();
					if (state == 0) {
						status = IJobLogStatus.ERROR;
					} else if (state == 2 || state == 1) {
						status = IJobLogStatus.WAITING;
					} else if (state == 4) {
						status = IJobLogStatus.RUNNING;
					}
				}
				return status;
			}
		}
		return "";
	} 


	/**
	 * this method return the Color of the text in column of label provider
	 * @see org.eclipse.jface.viewers.IColorProvider#getForeground(java.lang.Object)
	 * @param element to get the color from
	 * @return foreground color of the column
	 */
	public Color getForeground(Object element) {
		if (element instanceof ModelerJob) {
			ModelerJob job = (ModelerJob) element;
			IStatusMessage jobResult = job.getJobResult();
			
			// Only ERROR (red) and ERROR_IN_IMPACTED (orange) get a color. Null keeps the viewer's
			// default foreground.
			if (jobResult!=null) {
				if(jobResult.getStatus().equals(IStatusMessage.StatusType.ERROR))
				{
					return Display.getDefault().getSystemColor(SWT.COLOR_RED);
				}
				else if(jobResult.getStatus().equals(IStatusMessage.StatusType.ERROR_IN_IMPACTED))
				{
					return toSwtColor(Display.getDefault(), java.awt.Color.orange);
				}
			}
		}
		return null;
	}
	
	/**
	 * Builds an SWT color from the RGB parts of an AWT color on the given device.
	 */
	private Color toSwtColor(Device device, java.awt.Color color){
		return new Color(device, color.getRed(), color.getGreen(), color.getBlue());
	}

	/**
	 * this method return the background color of column
	 * @see org.eclipse.jface.viewers.IColorProvider#getBackground(java.lang.Object)
	 * @param element  get color from  
	 * @return background color of column
	 */
	public Color getBackground(Object element) {
		return null;
	}
}
