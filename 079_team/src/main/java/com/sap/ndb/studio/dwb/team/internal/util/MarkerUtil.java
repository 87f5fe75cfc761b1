/*
 * Creates, deletes and converts Eclipse problem markers for repository check results. The three
 * marker-writing methods each do nothing for empty input, wrap their work in a workspace runnable
 * with a null scheduling rule and flags 0, and touch only accessible resources. Attribute maps
 * pass through checkAttributes, which shortens any value whose UTF-8 form exceeds MAX_MSG_BYTES.
 * getMarkerAttributes builds such a map from an ICheckResult and stores its data record as JSON,
 * and getCheckResult rebuilds a check result from that JSON attribute.
 */
package com.sap.ndb.studio.dwb.team.internal.util;

import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.internal.datamapper.CheckResultDataMapper;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultImpl;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.i18n.Messages;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.osgi.util.NLS;

public class MarkerUtil {

	/**
	 * Byte budget for each attribute value, measured in UTF-8.
	 */
	public static final int MAX_MSG_BYTES = 4096; // in UTF-8
	public static final String HANA_LOCATION = "HANA_LOCATION"; //$NON-NLS-1$
	public static final String JSON = "JSON"; //$NON-NLS-1$
	public static final String ACTIVATION_ID = "ACTIVATION_ID"; //$NON-NLS-1$
	public static final String ACTIVATE_PROBLEM_MARKER_ID = "com.sap.ndb.studio.dwb.team.model.activateproblemmarker"; //$NON-NLS-1$
	public static final String COMMIT_PROBLEM_MARKER_ID = "com.sap.ndb.studio.dwb.tools.core.marker.commit.problemmarker"; //$NON-NLS-1$
	public static final String COMMIT_COMMUNICATION_PROBLEM_MARKER_ID = "com.sap.ndb.studio.dwb.tools.core.marker.commit.communication.problemmarker"; //$NON-NLS-1$
	public static final String COMMIT_REPOSITORY_PROBLEM_MARKER_ID = "com.sap.ndb.studio.dwb.tools.core.marker.commit.repository.problemmarker"; //$NON-NLS-1$
	public static final String COMMIT_INTERNALERROR_PROBLEM_MARKER_ID = "com.sap.ndb.studio.dwb.tools.core.marker.commit.internalerror.problemmarker"; //$NON-NLS-1$
	public static final String COMMIT_ENCODING_PROBLEM_MARKER_ID = "com.sap.ndb.studio.dwb.tools.core.marker.commit.encoding.problemmarker"; //$NON-NLS-1$

	public static final String FILE_ID = "FILE_ID"; //$NON-NLS-1$
	/**
	 * Appended to truncated values; its UTF-8 length is reserved out of MAX_MSG_BYTES.
	 */
	public static final String TOO_LONG_WARNING = "(...) Check result too long!"; // NOT for translation //$NON-NLS-1$

	public static void createMarkers(final List<Pair<IResource, Pair<String, Map<String, Object>>>> resources2MarkerAttributes)
			throws CoreException {
		if (resources2MarkerAttributes.size() == 0) {
			return;
		}
		IWorkspaceRunnable workspaceRunnable = new IWorkspaceRunnable() {

			@Override
			public void run(IProgressMonitor monitor) throws CoreException {
				for (Pair<IResource, Pair<String, Map<String, Object>>> resources2MarkerAttribute : resources2MarkerAttributes) {
					IResource resource = resources2MarkerAttribute.getFirst();
					// Refreshing at depth zero first lets a resource deleted on disk report as
					// inaccessible, so no marker is created on it.
					resource.refreshLocal(IResource.DEPTH_ZERO, null); // for deleted resources
					if (resource.isAccessible()) {
						Pair<String, Map<String, Object>> typeAttributesPair = resources2MarkerAttribute.getSecond();
						resource.createMarker(typeAttributesPair.getFirst()).setAttributes(checkAttributes(typeAttributesPair.getSecond()));
					}
				}
			}
		};
		ISchedulingRule markerRule = null;
		// Running inside one workspace operation batches the marker changes into a single
		// resource-change notification; the null rule means no scheduling rule is acquired.
		ResourcesPlugin.getWorkspace().run(workspaceRunnable, markerRule, 0, new NullProgressMonitor());
	}

	/**
	 * Returns the given map itself when no value is too long; otherwise it returns a copy in which
	 * each oversized value is replaced by a truncated String. Values are measured through
	 * String.valueOf, so non-string values are converted only for the check.
	 */
	protected static Map<String, Object> checkAttributes(Map<String, Object> attrMap) {

		Map<String, Object> outMap = null;
		String strVal;

		for (String key : attrMap.keySet()) {

			// Handle entry
			Object value = attrMap.get(key);
			strVal = String.valueOf(value);

			try {
				// Only perform check if necessary; one char takes at most 3 bytes in UTF-8
				if (strVal.length() > (MAX_MSG_BYTES / 3)) {
					byte[] bytes = strVal.getBytes("UTF-8");//$NON-NLS-1$
					if (bytes.length > MAX_MSG_BYTES) {
						// trim output map
						if (outMap == null) {
							outMap = new HashMap<String, Object>(attrMap);
						}
						// Keep room for the warning
						byte[] msgBytes = TOO_LONG_WARNING.getBytes("UTF-8");//$NON-NLS-1$
						// Example: the warning is 28 ASCII bytes, so a 5000-byte value keeps its
						// first 4068 bytes before the warning is appended.
						String truncStr = new String(bytes, 0, MAX_MSG_BYTES - msgBytes.length, "UTF-8");//$NON-NLS-1$
						outMap.put(key, truncStr + TOO_LONG_WARNING);
						// The full original value goes to the debug trace, so the dropped text can
						// still be read there.
						DwbTeamPlugin.getTracer().trace("/debug", TOO_LONG_WARNING); //$NON-NLS-1$
						DwbTeamPlugin.getTracer().trace("/debug", strVal); //$NON-NLS-1$
					}
				}
			} catch (UnsupportedEncodingException uee) {
				DwbTeamPlugin.getTracer().trace("/debug", uee.getMessage(), uee); //$NON-NLS-1$
			}
		}

		// Input with no oversized value is returned as the same map instance, not as a copy.
		if (outMap == null) {
			outMap = attrMap;
		}

		return outMap;
	}

	/**
	 * Unlike createMarkers, this method does not refresh the resource first, and an empty
	 * attribute map means no marker is created at all.
	 */
	public static void createMarker(final IResource resource, final String type, final Map<String, Object> resources2MarkerAttributes)
			throws CoreException {
		if (resources2MarkerAttributes.size() == 0) {
			return;
		}
		IWorkspaceRunnable workspaceRunnable = new IWorkspaceRunnable() {

			@Override
			public void run(IProgressMonitor monitor) throws CoreException {
				if (resource.isAccessible()) {
					resource.createMarker(type).setAttributes(checkAttributes(resources2MarkerAttributes));
				}
			}
		};
		ISchedulingRule markerRule = null;
		ResourcesPlugin.getWorkspace().run(workspaceRunnable, markerRule, 0, new NullProgressMonitor());
	}

	public static void deleteMarkers(final Set<? extends IResource> resources, final String markerType, final int depth)
			throws CoreException {
		if (resources.size() == 0) {
			return;
		}
		IWorkspaceRunnable workspaceRunnable = new IWorkspaceRunnable() {
			@Override
			public void run(IProgressMonitor monitor) throws CoreException {
				for (IResource resource : resources) {
					if (resource.isAccessible()) {
						// Includes subtypes of markerType and removes to the given depth below
						// each accessible resource.
						resource.deleteMarkers(markerType, true, depth);
					}
				}
			}
		};
		ISchedulingRule markerRule = null;
		ResourcesPlugin.getWorkspace().run(workspaceRunnable, markerRule, 0, new NullProgressMonitor());
	}

	/**
	 * INFO, WARNING and ERROR map to the matching marker severities and CANCEL maps to error; OK
	 * or any other value yields -1, which is not a marker severity.
	 */
	public static int getMarkerSeverity(IStatus status) {
		int markerSeverity = -1;
		switch (status.getSeverity()) {
		case IStatus.INFO: {
			markerSeverity = IMarker.SEVERITY_INFO;
			break;
		}
		case IStatus.WARNING: {
			markerSeverity = IMarker.SEVERITY_WARNING;
			break;
		}
		case IStatus.ERROR: {
			markerSeverity = IMarker.SEVERITY_ERROR;
			break;
		}
		case IStatus.CANCEL: {
			markerSeverity = IMarker.SEVERITY_ERROR;
			break;
		}
		}
		return markerSeverity;
	}

	public static Map<String, Object> getMarkerAttributes(ICheckResult checkResult, String activationId) throws CoreException {
		Map<String, Object> markerAttributes = new HashMap<String, Object>();
		// The cast requires the check result to be a CheckResultImpl; any other implementation
		// throws ClassCastException here.
		IDataRecord dataRecord = ((CheckResultImpl) checkResult).getDataRecord();
		if (dataRecord != null) {
			markerAttributes.put(MarkerUtil.JSON, dataRecord.toJsonString());
		}
		markerAttributes.put(IMarker.SEVERITY, checkResult.getSeverity().toIMarkerSeverity());
		String message = NLS.bind(Messages.RepositoryRunnable_markerMessageFormat_xmsg,
				checkResult.getCode(), checkResult.getMessage());
		markerAttributes.put(IMarker.MESSAGE, message);
		markerAttributes.put(MarkerUtil.ACTIVATION_ID, activationId);
		String location = checkResult.getLocation();
		if (location != null) {
			markerAttributes.put(MarkerUtil.HANA_LOCATION, location);
		} else {
			// A single space is stored when there is no location, so the HANA_LOCATION attribute
			// is always set.
			markerAttributes.put(MarkerUtil.HANA_LOCATION, " "); //$NON-NLS-1$
		}

		int startLine = checkResult.getLineNumber();
		if (startLine != -1) {
			markerAttributes.put(IMarker.LINE_NUMBER, startLine);

			int startColumn = checkResult.getColumnNumber();
			String humanReadableLocation;
			if (startColumn != -1) {
				humanReadableLocation = NLS.bind(Messages.RepositoryActivateRunnable_Position_XMSG, startLine, startColumn);
			} else {
				humanReadableLocation = NLS.bind(Messages.RepositoryActivateRunnable_Line_XMSG, startLine);
			}
			markerAttributes.put(IMarker.LOCATION, humanReadableLocation);
		} else {
			markerAttributes.put(IMarker.LOCATION, " "); //$NON-NLS-1$
		}

		return markerAttributes;
	}

	/**
	 * Returns null for a marker without a JSON attribute, such as one built from a check result
	 * without a data record; otherwise the JSON is turned back into a data record and mapped to a
	 * check result.
	 */
	public static ICheckResult getCheckResult(IMarker marker) {
		ICheckResult checkResult;
		String json = (String) marker.getAttribute(MarkerUtil.JSON, null);
		if (json != null) {
			CheckResultDataMapper dataMapper = new CheckResultDataMapper();
			checkResult = dataMapper
					.getObject(new IDataRecord[] { RepositoryExecutorFactory.getInstance().createDataRecordFromJson(json) });
		} else {
			checkResult = null;
		}
		return checkResult;
	}
}
