/*
 * Supplies the text for a five-column table of the objects in one modeler job: name, type,
 * package, status and message, in column order 0 to 4. Each row element is an IJobObjectData.
 * Name, type and package are read from its URI through URIToolKit or, failing that,
 * DevWorkbenchJobUtil, while objects without a URI use their plain name. The status cell combines
 * the job's cancelled flag, job type and result with the object's own state. No images or colors
 * are supplied, and listeners are not kept.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.IJobLogStatus;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.modeler.job.type.dwb.DevWorkbenchJobUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.util.List;

import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ShowDependantsLabelProvider implements ITableLabelProvider, IColorProvider{

	/**
	 * Job whose object list, cancelled flag, type and result decide the cells; it is set once by
	 * the constructor.
	 */
	private ModelerJob modelerJob;

	public ShowDependantsLabelProvider(ModelerJob modelerJob) {
		this.modelerJob = modelerJob;
	}

	/**
	 * Returning null here and in getBackground leaves every row in the viewer's default colors.
	 */
	@Override
	public Color getForeground(Object element) {
		return null;
	}

	@Override
	public Color getBackground(Object element) {
		return null;
	}

	/**
	 * Listeners are neither stored nor notified, and isLabelProperty returning false means no
	 * property change asks for a label update.
	 */
	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// No image necessary
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Rows only get text while the job reports a non-null object list. Otherwise, and for an
		// element that is not an IJobObjectData or an unknown column, the method falls through to
		// the empty string at the end.
		List<IJobObjectData> jobObjectDataList = modelerJob.getObjectListWithStatus();

		if (jobObjectDataList != null) {

			if (element instanceof IJobObjectData) {

				IJobObjectData objectData = (IJobObjectData) element;
				//Resource Name
				if (columnIndex == 0) {
					if (objectData.isURIBased()) {
						try {
							// A URIToolKit URI shows its object name, or the package name for a
							// package URI, else blank. A dev workbench URI is read by
							// DevWorkbenchJobUtil, and anything else is blank. An
							// InvalidURIException is logged and shown as blank.
							if (URIToolKit.isValid(objectData.getUri())) {
								if (URIToolKit.getObjectNameFromURI(objectData.getUri()) != null) {
									return URIToolKit.getObjectNameFromURI(objectData.getUri());
								}
								else if (URIToolKit.isPackageURI(objectData.getUri())) {
									return URIToolKit.getPackageNameFromURI(objectData.getUri());
								}
								return "";
							}
							else if (DevWorkbenchJobUtil.isValid(objectData.getUri())) {
								return DevWorkbenchJobUtil.getObjectNameFromDevWorkbenchJobURI(objectData.getUri());
							}
							return "";
						}
						catch (InvalidURIException e) {
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
							return "";
						}
					}
					else {
						return objectData.getName();
					}
				}
				//Resource Type
				else if (columnIndex == 1) {
					if (objectData.isURIBased()) {
						try {
							if (URIToolKit.isValid(objectData.getUri())) {
								// The type column mirrors the name column: a package URI, which
								// has no resource type, shows the literal "Package", and objects
								// without a URI have no type.
								if (URIToolKit.getResourceTypeFromURI(objectData.getUri()) != null) {
									return URIToolKit.getResourceTypeFromURI(objectData.getUri()).getDisplayName();
								}
								else if (URIToolKit.isPackageURI(objectData.getUri())) {
									return "Package";
								}
								return "";
							}
							else if (DevWorkbenchJobUtil.isValid(objectData.getUri())) {
								return DevWorkbenchJobUtil.getTypeFromDevWorkbenchJobURI(objectData.getUri());
							}
							return "";
						}
						catch (InvalidURIException e) {
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
							return "";
						}
					}
					else {
						return "";
					}
				}
				// Package
				else if (columnIndex == 2) {
					if (objectData.isURIBased()) {
						try {
							if (URIToolKit.isValid(objectData.getUri())) {
								// A package URI has no object name, so its package already appears
								// in the name column and this cell stays blank.
								if (URIToolKit.getObjectNameFromURI(objectData.getUri()) == null) {
									return "";
								}
								return URIToolKit.getPackageNameFromURI(objectData.getUri());
							}
							else if (DevWorkbenchJobUtil.isValid(objectData.getUri())) {
								return DevWorkbenchJobUtil.getPackageNameFromDevWorkbenchJobURI(objectData.getUri());
							}
							return "";
						}
						catch (InvalidURIException e) {
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
							return "";
						}
					}
					else {
						return "";
					}
				}
				//Status
				else if (columnIndex == 3) {
					// Cancellation wins over every other state, for every job type.
					if (modelerJob.isCancelled()) {
						return IJobLogStatus.CANCELLED;
					}

					// Job types whose objects show a running state until the job has a result
					if (modelerJob.getJobType().equals(JobType.ACTIVATION_TYPE) || modelerJob.getJobType().equals(JobType.REDEPLOYMENT_TYPE)
							|| modelerJob.getJobType().equals(JobType.CASCADE_ACTIVATION_TYPE) || modelerJob.getJobType().equals(JobType.DELETION_TYPE)
							|| modelerJob.getJobType().equals(JobType.MIGRATION_TYPE) || modelerJob.getJobType().equals(JobType.VALIDATION_TYPE)
							|| modelerJob.getJobType().equals(JobType.IMPORT_LOCAL_TYPE) || modelerJob.getJobType().equals(JobType.EXPORT_LOCAL_TYPE)) {
						// While the job has no result yet, every object of these job types reads
						// as running, whatever its own state.
						if (modelerJob.getJobResult() == null) {
							return IJobLogStatus.RUNNING;
						}
						else if (objectData.getObjectState().equals(IJobObjectData.JobObjectState.WAITING)) {
							return IJobLogStatus.WAITING;
						}
						else if (objectData.getObjectState().equals(IJobObjectData.JobObjectState.RUNNING)) {
							return IJobLogStatus.RUNNING;
						}
						else if (objectData.getObjectState().equals(IJobObjectData.JobObjectState.OK)) {
							return IJobLogStatus.SUCCESS;
						}
						else if (objectData.getObjectState().equals(IJobObjectData.JobObjectState.ERROR)) {
							return IJobLogStatus.ERROR;
						}
						else if (objectData.getObjectState().equals(IJobObjectData.JobObjectState.INFORMATION)) {
							// In this branch INFORMATION counts as SUCCESS, and a state not
							// listed, such as NONE, COMPLETED or CANCELLED, reads as COMPLETED.
							return IJobLogStatus.SUCCESS;
						}
						else if (objectData.getObjectState().equals(IJobObjectData.JobObjectState.WARNING)) {
							return IJobLogStatus.WARNINGS;
						}
						return IJobLogStatus.COMPLETED;
					}
					// Show dependencies
					else {
						if (objectData.getObjectState().equals(IJobObjectData.JobObjectState.WAITING)) {
							return IJobLogStatus.WAITING;
						}
						else if (objectData.getObjectState().equals(IJobObjectData.JobObjectState.RUNNING)) {
							return IJobLogStatus.RUNNING;
						}
						else if (objectData.getObjectState().equals(IJobObjectData.JobObjectState.OK)) {
							return IJobLogStatus.SUCCESS;
						}
						else if (objectData.getObjectState().equals(IJobObjectData.JobObjectState.ERROR)) {
							return IJobLogStatus.ERROR;
						}
						else if (objectData.getObjectState().equals(IJobObjectData.JobObjectState.INFORMATION)) {
							// Unlike the branch above, INFORMATION keeps its own label, and NONE,
							// COMPLETED or CANCELLED match nothing and fall through to the empty
							// string.
							return IJobLogStatus.INFORMATION;
						}
						else if (objectData.getObjectState().equals(IJobObjectData.JobObjectState.WARNING)) {
							return IJobLogStatus.WARNINGS;
						}
					}
				}
				//Message
				else if (columnIndex == 4) {
					// For a JobObjectData this is null until the name-and-description constructor
					// or an update supplies text.
					return objectData.getDescription();
				}
			}
		}
		return "";
	}
}
