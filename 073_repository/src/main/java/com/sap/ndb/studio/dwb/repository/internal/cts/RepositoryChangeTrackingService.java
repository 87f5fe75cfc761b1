/*
 * Turns each change-tracking call into a request on a repository executor, which is built on first
 * use from the stored JDBC connection and repository scope. Every public operation follows one
 * path: create a request from an action and an object name, fill its header, send it through
 * execute, close the response in a finally block, then throw a CoreException for any status other
 * than OK. Results come back as data records in the response header. Private helpers map those
 * records into change, changer and resource id model objects, and map outgoing ids and filters
 * into records. Executor failures caused by SQL errors become error statuses that carry the
 * database message code.
 */
package com.sap.ndb.studio.dwb.repository.internal.cts;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.DataFormatException;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.IRepositoryExecutor;
import com.sap.ndb.studio.dwb.repository.core.executor.IRequest;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponse;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorException;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.cts.IRepositoryChangeTrackingService;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeTrackingModelFactory;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger;
import com.sap.ndb.studio.dwb.repository.cts.model.ReleaseStatus;
import com.sap.ndb.studio.dwb.repository.cts.model.ValidationStatus;
import com.sap.ndb.studio.dwb.repository.internal.Activator;
import com.sap.ndb.studio.jdbc.JDBCExceptionHandler;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;

public class RepositoryChangeTrackingService implements IRepositoryChangeTrackingService {

	/**
	 * Only passed to the executor factory, and only on the first request.
	 */
	private final Connection connection;
	/**
	 * Null until getRepositoryRequestExecutor first runs; after that the same executor serves
	 * every request of this service.
	 */
	private IRepositoryExecutor executor;
	private final RepositoryScope repositoryScope;

	/**
	 * Only stores its arguments; no executor is created and nothing is sent until the first
	 * operation.
	 */
	public RepositoryChangeTrackingService(Connection connection, RepositoryScope repositoryScope) {
		this.connection = connection;
		this.repositoryScope = repositoryScope;
	}

	@Override
	public IRepositoryChange createChange(String description, IProgressMonitor monitor) throws CoreException {

		// The header of the new change is mapped into a model object below, so the change's fields
		// are whatever the server returns, not just the description sent here.
		final IRequest request = this.getRepositoryRequestExecutor().createRequest("create", "change");
		request.getHeader().setData("description", description);
		IResponse response = null;

		// If execute throws, response stays null, so the finally block closes nothing and the
		// CoreException propagates. Otherwise the response is closed before its status and header
		// are read below.
		try {
			response = execute(request, monitor);
		} finally {
			if (response != null) {
				response.close();
			}
		}

		// A null response is treated as Status.CANCEL_STATUS, whose severity is not OK, so it also
		// ends in a CoreException. WARNING and INFO severities count as failures too, not just
		// ERROR.
		final IStatus status = response != null ? response.getStatus() : Status.CANCEL_STATUS;
		if (status.getSeverity() != IStatus.OK) {
			throw new CoreException(status);
		}

		final IDataRecord dataRecord = response.getHeader();
		// Returns null only when the response has no header; a header with unreadable fields still
		// yields a partly filled change.
		IRepositoryChange change = createChangeFromDataRecord(dataRecord);

		return change;
	}

	@Override
	public void deleteChange(String changeId, IProgressMonitor monitor) throws CoreException {

		// Only the change id is sent; the response carries nothing but its status.
		final IRequest request = this.getRepositoryRequestExecutor().createRequest("delete", "change");

		request.getHeader().setData("changeID", changeId);

		IResponse response = null;

		try {
			response = execute(request, monitor);
		} finally {
			if (response != null) {
				response.close();
			}
		}

		final IStatus status = response != null ? response.getStatus() : Status.CANCEL_STATUS;
		if (status.getSeverity() != IStatus.OK) {
			throw new CoreException(status);
		}
	}

	@Override
	public void editChangeDescription(String changeId, String changeDescription, IProgressMonitor monitor)
			throws CoreException {
		// Sends the change id and the new description together as one "edit changeDescription"
		// request.
		final IRequest request = this.getRepositoryRequestExecutor().createRequest("edit", "changeDescription");

		request.getHeader().setData("changeID", changeId);
		request.getHeader().setData("description", changeDescription);
		IResponse response = null;

		try {
			response = execute(request, monitor);
		} finally {
			if (response != null) {
				response.close();
			}		
		}

		final IStatus status = response != null ? response.getStatus() : Status.CANCEL_STATUS;
		if (status.getSeverity() != IStatus.OK) {
			throw new CoreException(status);
		}
	}
	
	@Override
	public List<IRepositoryChange> findChanges(IRepositoryChangeFilter filter, IProgressMonitor monitor)
			throws CoreException {
		final IRequest request = this.getRepositoryRequestExecutor().createRequest("find", "changes");
		// The server time zone is fetched before the filter is converted, and the filter record is
		// created with that zone for its date values.
		TimeZone timeZone = getRepositoryRequestExecutor().getServerTimezone(monitor);
		request.getHeader().setData("filter", createDataRecordFromFilter(filter, timeZone));

		IResponse response = null;
		try {
			response = execute(request, monitor);
		} finally {
			if (response != null) {
				response.close();
			}		
		}

		final IStatus status = response != null ? response.getStatus() : Status.CANCEL_STATUS;
		if (status.getSeverity() != IStatus.OK) {
			throw new CoreException(status);
		}

		// A missing "changes" array gives an empty list, not null. Arrays.asList returns a
		// fixed-size list backed by the array, so callers cannot add to it or remove from it.
		final IDataRecord[] dataRecord = response.getHeader().getDataRecordArray("changes");

		final List<IRepositoryChange> changes = Arrays.asList(createChangesFromDataRecords(dataRecord));

		return changes;
	}

	@Override
	public Map<RepositoryResourceId, IRepositoryChange> getAffectedChanges(final Collection<RepositoryResourceId> resources,
			IProgressMonitor monitor) throws CoreException {

		final IRequest request = this.getRepositoryRequestExecutor().createRequest("get", "affectedChanges");
		// Each resource becomes one record, a file with name, package and suffix or a package with
		// only its name; a null collection sends an empty array.
		request.getHeader().setData("objects", createDataRecordsFromResourceIds(resources));

		IResponse response = null;
		try {
			response = execute(request, monitor);
		} finally {
			if (response != null) {
				response.close();
			}
		}

		final IStatus status = response != null ? response.getStatus() : Status.CANCEL_STATUS;
		if (status.getSeverity() != IStatus.OK) {
			throw new CoreException(status);
		}

		final IDataRecord[] dataRecords = response.getHeader().getDataRecordArray("changes");
		final IRepositoryChange[] changes = createChangesFromDataRecords(dataRecords);
		// The helper never returns null, so in practice only the empty case applies here; it
		// returns an immutable empty map.
		if (changes == null || changes.length == 0) {
			return Collections.emptyMap();
		}

		// Sized by the number of changes, not resources; the map grows as resources are added.
		final Map<RepositoryResourceId, IRepositoryChange> responseMap = new HashMap<RepositoryResourceId, IRepositoryChange>(
				changes.length);
		// Each resource listed in a change maps to that change. If one resource appears in two
		// changes, the later change in the array replaces the earlier entry. Example: change A
		// with resources p/x.view and p, and change B with q, give a map of three entries.
		for (IRepositoryChange change : changes) {
			for (RepositoryResourceId id : change.getResources()) {
				responseMap.put(id, change);
			}
		}

		return responseMap;
	}

	@Override
	public List<IRepositoryChange> readChanges(List<String> changeIds, IProgressMonitor monitor) throws CoreException {
		final IRequest request = this.getRepositoryRequestExecutor().createRequest("read", "changes");
		// Each id is wrapped in its own record under "changeID"; a null list sends an empty array.
		request.getHeader().setData("changeIds", createDataRecordsFromChangeIds(changeIds));

		IResponse response = null;
		try {
			response = execute(request, monitor);
		} finally {
			if (response != null) {
				response.close();
			}		
		}

		final IStatus status = response != null ? response.getStatus() : Status.CANCEL_STATUS;
		if (status.getSeverity() != IStatus.OK) {
			throw new CoreException(status);
		}

		final IDataRecord[] dataRecord = response.getHeader().getDataRecordArray("changes");
		
		final List<IRepositoryChange> changes = Arrays.asList(createChangesFromDataRecords(dataRecord));

		return changes;
	}

	@Override
	public void releaseChange(String changeId, IProgressMonitor monitor) throws CoreException {
		// Sends only the change id; success is signalled solely by an OK status.
		final IRequest request = this.getRepositoryRequestExecutor().createRequest("release", "change");

		request.getHeader().setData("changeID", changeId);
		
		IResponse response = null;
		try {
			response = execute(request, monitor);
		} finally {
			if (response != null) {
				response.close();
			}		
		}

		final IStatus status = response != null ? response.getStatus() : Status.CANCEL_STATUS;
		if (status.getSeverity() != IStatus.OK) {
			throw new CoreException(status);
		}
	}

	@Override
	public void moveObjectsToOtherChange(List<RepositoryResourceId> movedObjects, String sourceChangeId, String targetChangeId, IProgressMonitor monitor) throws CoreException {
		// The source change, target change and the moved resources go in one request, so the move
		// is sent as a single call.
		final IRequest request = this.getRepositoryRequestExecutor().createRequest("move", "changeEntries");
		request.getHeader().setData("sourceChangeID", sourceChangeId);
		request.getHeader().setData("targetChangeID", targetChangeId);
		request.getHeader().setData("objects", createDataRecordsFromResourceIds(movedObjects));

		IResponse response = null;
		try {
			response = execute(request, monitor);
		} finally {
			if (response != null) {
				response.close();
			}		
		}
		final IStatus status = response != null ? response.getStatus() : Status.CANCEL_STATUS;
		if (status.getSeverity() != IStatus.OK) {
			throw new CoreException(status);
		}
	}

	@Override
	public void mergeChanges(String sourceChangeId, String targetChangeId, IProgressMonitor monitor) throws CoreException {
		// Only the two change ids are sent; which change survives is decided by the server's
		// handling of the "merge changes" request.
		final IRequest request = this.getRepositoryRequestExecutor().createRequest("merge", "changes");
		request.getHeader().setData("sourceChangeID", sourceChangeId);
		request.getHeader().setData("targetChangeID", targetChangeId);

		IResponse response = null;
		try {
			response = execute(request, monitor);
		} finally {
			if (response != null) {
				response.close();
			}		
		}
		final IStatus status = response != null ? response.getStatus() : Status.CANCEL_STATUS;
		if (status.getSeverity() != IStatus.OK) {
			throw new CoreException(status);
		}
	}

	@Override
	public void validateChanger(String changeId, String changer, String changerComment, IProgressMonitor monitor)
			throws CoreException {
		// Unlike the other changer calls, the changer is sent under "user" rather than
		// "contributor", and the object name is "contribution".
		final IRequest request = this.getRepositoryRequestExecutor().createRequest("validate", "contribution");
		request.getHeader().setData("changeID", changeId);
		request.getHeader().setData("user", changer);
		request.getHeader().setData("comment", changerComment);

		IResponse response = null;
		try {
			response = execute(request, monitor);
		} finally {
			if (response != null) {
				response.close();
			}		
		}
		final IStatus status = response != null ? response.getStatus() : Status.CANCEL_STATUS;
		if (status.getSeverity() != IStatus.OK) {
			throw new CoreException(status);
		}
	}

	@Override
	public void removeChanger(String changeId, String changer, IProgressMonitor monitor) throws CoreException {
		// The changer goes under "contributor" here, matching addChanger and editChangerComment.
		final IRequest request = this.getRepositoryRequestExecutor().createRequest("remove", "changeContributor");
		request.getHeader().setData("contributor", changer);
		request.getHeader().setData("changeID", changeId);

		IResponse response = null;
		try {
			response = execute(request, monitor);
		} finally {
			if (response != null) {
				response.close();
			}		
		}
		final IStatus status = response != null ? response.getStatus() : Status.CANCEL_STATUS;
		if (status.getSeverity() != IStatus.OK) {
			throw new CoreException(status);
		}
	}

	@Override
	public void editChangerComment(String changeId, String changer, String changerComment, IProgressMonitor monitor) throws CoreException {
		// Carries the change id, the changer and the comment text in one header.
		final IRequest request = this.getRepositoryRequestExecutor().createRequest("edit", "contributorComment");
		request.getHeader().setData("changeID", changeId);
		request.getHeader().setData("contributor", changer);
		request.getHeader().setData("comment", changerComment);

		IResponse response = null;
		try {
			response = execute(request, monitor);
		} finally {
			if (response != null) {
				response.close();
			}		
		}
		final IStatus status = response != null ? response.getStatus() : Status.CANCEL_STATUS;
		if (status.getSeverity() != IStatus.OK) {
			throw new CoreException(status);
		}
		
	}

	@Override
	public void addChanger(String changeId, String changer, IProgressMonitor monitor) throws CoreException {

		// Sends only the change id and the changer; no comment is set here.
		final IRequest request = this.getRepositoryRequestExecutor().createRequest("add", "changeContributor");
		request.getHeader().setData("changeID", changeId);
		request.getHeader().setData("contributor", changer);

		IResponse response = null;
		try {
			response = execute(request, monitor);
		} finally {
			if (response != null) {
				response.close();
			}		
		}
		final IStatus status = response != null ? response.getStatus() : Status.CANCEL_STATUS;
		if (status.getSeverity() != IStatus.OK) {
			throw new CoreException(status);
		}
	}

	@Override
	public ChangeTrackingStatus getConfigStatus(IProgressMonitor monitor) throws CoreException {
		final IRequest request = this.getRepositoryRequestExecutor().createRequest("get", "changeTrackingStatus");

		IResponse response = null;
		try {
			response = execute(request, monitor);
		} finally {
			if (response != null) {
				response.close();
			}
		}

		final IStatus status = response != null ? response.getStatus() : Status.CANCEL_STATUS;
		if (status.getSeverity() != IStatus.OK) {
			throw new CoreException(status);
		}

		final IDataRecord dataRecord = response.getHeader();
		// Enum.valueOf needs the exact constant name: an unknown string throws
		// IllegalArgumentException and a missing one throws NullPointerException, and neither is
		// turned into a CoreException.
		final ChangeTrackingStatus ctsStatus = ChangeTrackingStatus.valueOf(dataRecord.getString("status"));

		return ctsStatus;
	}

	/**
	 * 
	 * @param request
	 *            to be executed
	 * @param monitor
	 *            progress monitor to be used to indicate progress
	 * @return the request response from the execution
	 * @throws CoreException
	 *             if there is an error while processing the request
	 */
	protected IResponse execute(final IRequest request, IProgressMonitor monitor) throws CoreException {
		try {
			// Only RepositoryExecutorException is caught; runtime exceptions from the executor
			// pass through unchanged.
			return getRepositoryRequestExecutor().execute(request, monitor);
		} catch (RepositoryExecutorException e) {
			final Throwable cause = e.getCause();
			// For SQL causes the status code and text come from the JDBC exception handler rather
			// than from the executor exception's own message.
			if (cause instanceof SQLException) {
				SQLException sqlException = ((SQLException) e.getCause());
				JDBCExceptionHandler exHandler = new JDBCExceptionHandler(sqlException);
				int messageCode = exHandler.getMessageCode();
				String message = exHandler.getMessageText();

				// Each run of CR and LF characters becomes one space, so "line one\r\nline two"
				// becomes "line one line two"; a null message is left null.
				if (message != null) {
					// remove new lines
					message = message.replaceAll("[\n\r]+", " ");
				}

				// The SQL exception itself, not the executor exception, is kept as the status
				// cause.
				throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.repository", messageCode, message, sqlException));
			} else {
				// Any other cause is reported with the executor exception's message and the
				// exception itself as cause.
				throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.repository", e.getMessage(), e));
			}
		}
	}

	/**
	 * Returns the {@link IRepositoryExecutor} of this service, created lazily for
	 * its connection and repository scope. This method may be overridden to
	 * provide a custom instance of {@link IRepositoryExecutor}.
	 * 
	 */
	protected IRepositoryExecutor getRepositoryRequestExecutor() {
		// Created once and reused; the time zone lookup in findChanges also goes through this same
		// executor.
		if (this.executor == null) {
			this.executor = RepositoryExecutorFactory.getInstance().createRepositoryExecutor(this.connection,
					this.repositoryScope);
		}
		return this.executor;
	}

	/**
	 * An unreadable field in the outer try stops reading at that point, but the change is still
	 * returned with the fields read before it. Example: if "status" cannot be read, description,
	 * id and creation data are kept, while changers and entries stay empty.
	 */
	private IRepositoryChange createChangeFromDataRecord(IDataRecord dataRecord) {
		if (dataRecord == null) {
			return null;
		}

		final IRepositoryChange change = IRepositoryChangeTrackingModelFactory.eINSTANCE.createRepositoryChange();
		try {
			change.setDescription(dataRecord.getString("description"));
			change.setChangeId(dataRecord.getString("changeID"));
			change.setCreatedAt(dataRecord.getCalendar("createdAt"));
			change.setCreatedBy(dataRecord.getString("createdBy"));
			// This inner catch lets the releasedBy, status, changers and entries fields still be
			// read when only the release date is malformed.
			try {
				// an unreadable release date is logged and the rest of the change is still read
				final Calendar releasedAt = dataRecord.getCalendar("releasedAt");
				change.setReleasedAt(releasedAt);
			}
			catch (DataFormatException dataFormatException)
			{
				Activator.getLogger().log(dataFormatException.getMessage(), dataFormatException);
			}
			change.setReleasedBy(dataRecord.getString("releasedBy"));
			change.setStatus(ReleaseStatus.get(dataRecord.getInt("status")));
			// Changers are appended to the model's own list, so the change ends up owning them in
			// response order.
			final EList<IRepositoryChanger> changers = change.getChangers();
			final IDataRecord[] changersRecords = dataRecord.getDataRecordArray("contributors");
			// A missing "contributors" array just leaves the list empty.
			if (changersRecords != null) {
				for (IDataRecord changer : changersRecords) {
					changers.add(createChangerFromDataRecord(changer, change));
				}
			}

			final EList<RepositoryResourceId> resources = change.getResources();
			// A missing "entries" array leaves the change with no resources; getAffectedChanges
			// then adds nothing for it.
			final IDataRecord[] entryRecords = dataRecord.getDataRecordArray("entries");
			if (entryRecords != null) {
				for (IDataRecord resource : entryRecords) {
					resources.add(createResourceIdFromDataRecord(resource));
				}
			}
		} catch (DataFormatException dataFormatException) {
			Activator.getLogger().log(dataFormatException.getMessage(), dataFormatException);
		}
		return change;
	}

	/**
	 * Same pattern as for changes: a bad validation date is logged and the back reference is still
	 * set, but a failure in description, user or status skips both the date and the back
	 * reference.
	 */
	private IRepositoryChanger createChangerFromDataRecord(IDataRecord changerRecord, IRepositoryChange change) {
		if (changerRecord == null) {
			return null;
		}
		final IRepositoryChanger changer = IRepositoryChangeTrackingModelFactory.eINSTANCE.createRepositoryChanger();

		try {
			changer.setDescription(changerRecord.getString("description"));
			changer.setUserId(changerRecord.getString("user"));
			changer.setStatus(ValidationStatus.get(changerRecord.getInt("status")));
			try {
				changer.setValidatedAt(changerRecord.getCalendar("validatedAt"));
			} catch(DataFormatException dataFormatException) {
				Activator.getLogger().log(dataFormatException.getMessage(), dataFormatException);
			}
			changer.setChange(change);
		} catch (DataFormatException dataFormatException) {
			Activator.getLogger().log(dataFormatException.getMessage(), dataFormatException);
		}
		return changer;
	}

	/**
	 * One change per record in the same order; a null record gives a null entry.
	 */
	private IRepositoryChange[] createChangesFromDataRecords(final IDataRecord[] dataRecords) {
		if (dataRecords == null) {
			return new IRepositoryChange[0];
		}
		final IRepositoryChange change[] = new IRepositoryChange[dataRecords.length];
		for (int i = 0; i < dataRecords.length; i++) {
			change[i] = createChangeFromDataRecord(dataRecords[i]);
		}
		return change;
	}

	/**
	 * Package-private. A null filter returns null and is sent that way. The change id and user id
	 * are left out when empty, and the release and validation statuses are left out when their
	 * ordinal is 0. Dates become Timestamps from the calendar's milliseconds, keeping the instant
	 * but not the calendar's own zone. Release dates are only sent when the release status value
	 * is 2.
	 */
	IDataRecord createDataRecordFromFilter(IRepositoryChangeFilter filter, TimeZone timeZone) {
		if (filter == null) {
			return null;
		}
		final IDataRecord dataRecord = RepositoryExecutorFactory.getInstance().createDataRecord(timeZone);
		if (filter.getChangeId() != null && filter.getChangeId().length() > 0) {
			dataRecord.setData("changeID", filter.getChangeId());
		}
		// Creation dates are always set, as null when the filter has none.
		dataRecord.setData("createdAtFrom",
				filter.getCreatedAtFrom() != null ? new Timestamp(filter.getCreatedAtFrom().getTimeInMillis()) : null);
		dataRecord.setData("createdAtTo",
				filter.getCreatedAtTo() != null ? new Timestamp(filter.getCreatedAtTo().getTimeInMillis()) : null);
		dataRecord.setData("createdBy", filter.getCreatedBy());
		dataRecord.setData("description", filter.getDescription());
		if (filter.getReleaseStatus().getValue() == 2) {
			dataRecord.setData("releasedFrom",
					filter.getReleasedAtFrom() != null ? new Timestamp(filter.getReleasedAtFrom().getTimeInMillis())
							: null);
			dataRecord.setData("releasedTo",
					filter.getReleasedAtTo() != null ? new Timestamp(filter.getReleasedAtTo().getTimeInMillis())
							: null);
		}
		dataRecord.setData("releasedBy", filter.getReleasedBy());
		// The ordinal, not getValue, is sent as "changeStatus"; for example, a status with ordinal
		// 3 is sent as 3.
		if (filter.getReleaseStatus().ordinal() != 0) {
			dataRecord.setData("changeStatus", filter.getReleaseStatus().ordinal());
		}
		// Set even when null, like createdBy, description and releasedBy.
		dataRecord.setData("srcSystem", filter.getSystem());
		
		if (filter.getUserId() != null && filter.getUserId().length() > 0) {
			dataRecord.setData("contributor", filter.getUserId());
		}
		// As with the release status, ordinal 0 means no validation status is sent.
		if (filter.getValidationStatus().ordinal() != 0) {
			dataRecord.setData("contributionStatus", filter.getValidationStatus().ordinal());
		}

		return dataRecord;
	}

	/**
	 * Any id that is not a RepositoryFileId is cast to RepositoryPackageId, so another subtype
	 * would throw ClassCastException.
	 */
	private IDataRecord createDataRecordFromResourceId(RepositoryResourceId resourceId) {
		final IDataRecord dataRecord = RepositoryExecutorFactory.getInstance().createDataRecord();
		if (resourceId instanceof RepositoryFileId) {
			RepositoryFileId fileId = (RepositoryFileId) resourceId;
			dataRecord.setData("name", fileId.getBaseName());
			// A file records its package by name only, the same key used for a package id below.
			dataRecord.setData("package", fileId.getPackageId().getName());
			dataRecord.setData("suffix", fileId.getSuffix());
		} else {
			RepositoryPackageId pkgId = (RepositoryPackageId) resourceId;
			dataRecord.setData("package", pkgId.getName());
		}

		return dataRecord;
	}

	/**
	 * One record per id, in list order.
	 */
	private IDataRecord[] createDataRecordsFromChangeIds(List<String> changeIds) {
		if (changeIds == null) {
			return new IDataRecord[0];
		}

		final IDataRecord[] records = new IDataRecord[changeIds.size()];
		for (int i = 0; i < changeIds.size(); i++) {
			records[i] = RepositoryExecutorFactory.getInstance().createDataRecord();
			records[i].setData("changeID", changeIds.get(i));
		}
		return records;
	}

	/**
	 * Records follow the collection's iteration order.
	 */
	private IDataRecord[] createDataRecordsFromResourceIds(Collection<RepositoryResourceId> resources) {
		if (resources == null) {
			return new IDataRecord[0];
		}

		final Collection<IDataRecord> dataRecords = new ArrayList<IDataRecord>(resources.size());
		for (RepositoryResourceId resource : resources) {
			dataRecords.add(createDataRecordFromResourceId(resource));
		}
		return dataRecords.toArray(new IDataRecord[] {});
	}

	/**
	 * Reverses createDataRecordFromResourceId: a record with neither a name nor a suffix becomes a
	 * package id, and anything else becomes a file id.
	 */
	private RepositoryResourceId createResourceIdFromDataRecord(final IDataRecord resource) {
		if (resource == null) {
			return null;
		}

		final String name = resource.getString("name");
		final String pkg = resource.getString("package");
		final String ext = resource.getString("suffix");
		// Both name and suffix must be null or empty to get a package. Example: name "view",
		// package "a.b", suffix "" gives a file id with an empty suffix.
		if ((name == null || name.isEmpty()) && (ext == null || ext.isEmpty())) {
			return new RepositoryPackageId(pkg);
		} else {
			return new RepositoryFileId(pkg, name, ext);
		}
	}

}
