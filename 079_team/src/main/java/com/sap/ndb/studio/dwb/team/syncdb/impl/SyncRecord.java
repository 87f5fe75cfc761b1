/*
 * Holds one sync-database entry for a repository file as an IDataRecord with four string-keyed
 * fields (portable path, size, UTC timestamp and a dotted SHA1 hash) plus a conflict flag. The
 * constructor and non-null setData calls run ensureConsistentDataRecord, which fills missing or
 * unparsable fields with the DIRTY_ markers. Each change or repair also calls markDirty, which
 * reports the fileId to the shared SyncDbStatus. The nested Timestamp and Hash helpers produce the
 * strings stored in the timestamp and hash fields. The getters read those strings back and turn
 * unparsable values into markers instead of throwing.
 */
package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.core.internal.util.ThreadSafeDateFormat;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Path;

public class SyncRecord {
	
	private static final String STATUS_FIELD_FILENAME = "filename";
	
	static final String STATUS_FIELD_FILESIZE = "filesize";
	static final String STATUS_FIELD_TIMESTAMP = "timest";
	static final String STATUS_FIELD_HASH = "sha1value";
	
	/**
	 * The DIRTY_ values mark a field whose real value is unknown; getLocalSyncTime and getFileSize
	 * return them when the stored text cannot be parsed, so callers get a value rather than an
	 * exception.
	 */
	static final int DIRTY_FILESIZE = -1;
	static final long DIRTY_TIMESTAMP = -1;
	static final String DIRTY_HASH = "0.0.0.0.0";
	
	/**
	 * Public and reassignable; setData creates a new record when this is null.
	 */
	public IDataRecord dataRecord;
	public boolean hasConflict;
	final RepositoryFileId fileId;
	
	/**
	 * Strings are written with the render pattern plus a literal " UTC" suffix and read back with
	 * the parse pattern, which is the same pattern followed by a zone field, so a rendered string
	 * can be fed straight back into parse.
	 */
	static class Timestamp {
		
		static final DateFormat TIMEST_FORMAT_PARSE = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss.SS Z");
		static final DateFormat TIMEST_FORMAT_RENDER = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss.SS");
		
		static {
			// Pinning both formats to UTC makes the stored text independent of the JVM's default
			// time zone.
			TIMEST_FORMAT_PARSE.setTimeZone(TimeZone.getTimeZone("UTC"));
			TIMEST_FORMAT_RENDER.setTimeZone(TimeZone.getTimeZone("UTC"));
		}
		
		static Date parse(String regiStatusTimest) throws ParseException {
			return ThreadSafeDateFormat.parse(TIMEST_FORMAT_PARSE, regiStatusTimest);
		}
		
		/**
		 * File.lastModified returns 0 for a missing file, so this renders time 0 rather than
		 * failing.
		 */
		static String renderTimest(File contentFile) {
			return renderTimest(new Date(contentFile.lastModified()));
		}
		
		static String renderTimest(Calendar time) {
			return renderTimest(time.getTime());
		}
		
		static String renderTimest(Date date) {
			return ThreadSafeDateFormat.format(TIMEST_FORMAT_RENDER, date) + " UTC";
		}
		
	}
	
	static class Hash {
		
		/**
		 * Calculates the SHA1 hash of a file and renders it as five dot-separated unsigned 32-bit decimal numbers.
		 * 
		 * @param contentFile
		 *            The file for which the hash is calculated.
		 * @return the hash value as described
		 */
		static String calculateSha1(File contentFile) {
			// A missing file becomes an IllegalStateException here, whereas a read failure inside
			// the stream variant only logs and yields DIRTY_HASH.
			try {
				FileInputStream stream = new FileInputStream(contentFile);
				return calculateSha1(stream, null);
			} catch (FileNotFoundException e) {
				throw new IllegalStateException("Content file does not exist: " + contentFile.getAbsolutePath(), e);
			}
		}
		
		/**
		 * Reads in 4 KB chunks, feeding each chunk to the digest and, when given, copying it to
		 * optionalOutputStream, so a caller can hash and copy in one pass; the nested finally
		 * closes the input first and still attempts to close the output if that fails.
		 */
		static String calculateSha1(InputStream stream, OutputStream optionalOutputStream) {
			try {
				MessageDigest digest = null;
				try {
					digest = MessageDigest.getInstance("SHA1");
					byte[] buffer = new byte[4 * 1024];
					int bytesRead = 0;
					while ((bytesRead = stream.read(buffer)) != -1) {
						digest.update(buffer, 0, bytesRead);
						if (optionalOutputStream != null) {
							optionalOutputStream.write(buffer, 0, bytesRead);
						}
					}
				} finally {
					try {
						stream.close();
					} finally {
						if (optionalOutputStream != null) {
							optionalOutputStream.close();
						}
					}
				}
				StringBuilder builder = new StringBuilder();
				byte[] bytes = digest.digest();
				ByteBuffer buf = ByteBuffer.allocate(20); // allocate 5 * int
				// (4 bytes) = 20 bytes
				buf.order(ByteOrder.BIG_ENDIAN);
				buf.put(bytes);
				// SHA1 yields exactly 20 bytes, which fill the buffer; each big-endian 4-byte
				// slice at offsets 0, 4, 8, 12 and 16 is printed unsigned, e.g. bytes 00 00 01 00
				// give 256 and FF FF FF FF give 4294967295.
				builder.append(unsigned(buf.getInt(0))).append(".");
				builder.append(unsigned(buf.getInt(4))).append(".");
				builder.append(unsigned(buf.getInt(8))).append(".");
				builder.append(unsigned(buf.getInt(12))).append(".");
				builder.append(unsigned(buf.getInt(16)));
				return builder.toString();
			} catch (NoSuchAlgorithmException e) {
				throw new IllegalStateException("SHA1 digest not supported", e);
			} catch (IOException e) {
				DwbTeamPlugin.getLogger().log("Failed to calculate hash", e);
				return DIRTY_HASH;
			}
		}
		
		/**
		 * Masking with 0xffffffffL widens without sign extension, so -1 becomes 4294967295.
		 */
		private static long unsigned(int value) {
			return value & 0xffffffffL;
		}
		
	}
	
	/**
	 * syncDbStatus must be assigned before ensureConsistentDataRecord runs, because each repair
	 * calls markDirty, which reports to it; a passed-in record is repaired in place, while a null
	 * one is replaced by a fresh record that already holds the markers.
	 */
	SyncRecord(RepositoryFileId fileId, SyncDbStatus syncDbStatus, IDataRecord dataRecord, boolean hasConflict) {
		Assert.isNotNull(fileId, "fileId must not be null");
		this.fileId = fileId;
		this.syncDbStatus = syncDbStatus;
		this.dataRecord = (dataRecord != null) ? dataRecord : createConsistentDataRecord(fileId);
		ensureConsistentDataRecord();
		this.hasConflict = hasConflict;
	}
	
	/**
	 * Path of the contentfile for this syncdb record.
	 */
	final String getFilepath() {
		return fileId.toPath().toPortableString();
	}
	
	/**
	 * Reads the raw filename field without the canon trimming that the other getters apply, so it
	 * may return null or untrimmed text.
	 */
	static String getFilepath(IDataRecord dataRecord) {
		String path = dataRecord.getString(STATUS_FIELD_FILENAME);
		return path;
	}
	
	private final SyncDbStatus syncDbStatus;
	
	/**
	 * When contentFile is null or missing, the record keeps the marker values from
	 * createConsistentDataRecord; otherwise it takes the file's hash, size and modification time.
	 */
	static SyncRecord create(RepositoryFileId fileId, SyncDbStatus syncDbStatus, File contentFile, boolean hasConflict) {
		SyncRecord syncRecord = new SyncRecord(fileId, syncDbStatus, null, hasConflict);
		if (contentFile != null && contentFile.exists()) {
			syncRecord.adaptMetaDataChanges(contentFile, null);
		}
		return syncRecord;
	}
	
	/**
	 * @return the time stored in the record's timestamp field, or {@link #DIRTY_TIMESTAMP} if it cannot be parsed.
	 */
	final long getLocalSyncTime() {
		// getLocalSyncTimeInternal throws IllegalArgumentException for a missing or unparsable
		// timestamp; this method traces the problem instead and returns DIRTY_TIMESTAMP.
		try {
			return getLocalSyncTimeInternal();
		} catch (IllegalArgumentException e) {
			traceInconsistency("Inconsistent timest in getter, returning dirty one");
			return DIRTY_TIMESTAMP;
		}
	}
	
	final long getLocalSyncTimeInternal() {
		if (dataRecord != null) {
			// canon turns a blank field into null, which parseRegiTimest then rejects with
			// IllegalArgumentException.
			String timestamp = canon(dataRecord.getString(STATUS_FIELD_TIMESTAMP));
			return parseRegiTimest(timestamp);
		}
		return DIRTY_TIMESTAMP;
	}
	
	/**
	 * Returns the sha1 hash value.
	 * 
	 * @see Hash#calculateSha1(File)
	 * @return the sha1 value
	 */
	final String getHash() {
		// A field holding only blanks comes back as null here, not DIRTY_HASH.
		if (dataRecord != null) {
			String syncedSha1 = canon(dataRecord.getString(SyncRecord.STATUS_FIELD_HASH));
			return syncedSha1;
		}
		return DIRTY_HASH;
	}
	
	final long getFileSize() {
		// Any exception maps to DIRTY_FILESIZE, e.g. a field of "  " becomes null in canon,
		// parseLong(null) throws NumberFormatException, and the result is -1.
		try {
			return getFileSizeInternal();
		} catch (Exception e) {
			return DIRTY_FILESIZE;
		}
	}
	
	final long getFileSizeInternal() {
		// Throws on a null dataRecord or on a missing, blank or non-numeric field;
		// ensureConsistentDataRecord relies on that to detect a bad size.
		String filesize = canon(dataRecord.getString(SyncRecord.STATUS_FIELD_FILESIZE));
		return Long.parseLong(filesize);
	}
	
	final boolean hasConflict() {
		return hasConflict;
	}
	
	/**
	 * @param value
	 *            The string to canonicalize
	 * @return The trimmed string, or null, if the argument was blank.
	 */
	private static String canon(String value) {
		if (value != null) {
			value = value.trim();
			if (value.length() == 0) {
				return null;
			} else {
				return value;
			}
		} else {
			return null;
		}
	}
	
	/**
	 * Parses a regi status time string.
	 * 
	 * @param regiStatusTimest
	 *            Can be a simple timestamp string, or a timestamp string with an appended timezone ( UTC)
	 * @return the time in milliseconds for the timestamp string
	 * @throws IllegalArgumentException
	 *             if the string is null, empty or cannot be parsed
	 */
	final long parseRegiTimest(String regiStatusTimest) throws IllegalArgumentException {
		if (regiStatusTimest == null) {
			throw new IllegalArgumentException("regiStatusTimest is null");
		}
		regiStatusTimest = regiStatusTimest.trim();
		if (regiStatusTimest.length() == 0) {
			throw new IllegalArgumentException("regiStatusTimest is empty string");
		}
		if (!regiStatusTimest.endsWith("UTC")) {
			regiStatusTimest = regiStatusTimest + " UTC"; // without timezone,
			// assume GMT or
			// UTC.
		}
		// Any failure from Timestamp.parse, checked or not, is rethrown as
		// IllegalArgumentException, so getLocalSyncTime and ensureConsistentDataRecord need to
		// catch only that type.
		try {
			return Timestamp.parse(regiStatusTimest).getTime();
		} catch (Exception e) {
			throw new IllegalArgumentException("Failed to parse timestamp: " + regiStatusTimest, e);
		}
	}
	
	/**
	 * Writes DIRTY_HASH straight into dataRecord, bypassing setData, so no consistency pass and no
	 * second markDirty follow the one done above.
	 */
	void setConflict() {
		markDirty();
		this.hasConflict = true;
		this.dataRecord.setData(STATUS_FIELD_HASH, DIRTY_HASH);
	}
	
	private static IDataRecord createConsistentDataRecord(RepositoryFileId fileId) {
		// Seeding every field with its marker means ensureConsistentDataRecord finds nothing to
		// repair for a new record; the timestamp marker is the rendered text of -1 ms, so it
		// parses back to DIRTY_TIMESTAMP.
		IDataRecord dataRecord = RepositoryExecutorFactory.getInstance().createDataRecord();
		dataRecord.setData(STATUS_FIELD_FILENAME, fileId.toPath().toPortableString());
		dataRecord.setData(STATUS_FIELD_FILESIZE, DIRTY_FILESIZE);
		dataRecord.setData(STATUS_FIELD_TIMESTAMP, Timestamp.renderTimest(new Date(DIRTY_TIMESTAMP)));
		dataRecord.setData(STATUS_FIELD_HASH, DIRTY_HASH);
		return dataRecord;
	}
	
	/**
	 * Repairs run in a fixed order (record, filename, size, timestamp, hash), and each repair
	 * traces and calls markDirty, so a record needing several repairs reports its fileId several
	 * times.
	 */
	private final void ensureConsistentDataRecord() {
		if (dataRecord == null) {
			traceInconsistency("no datarecord, creating new one");
			dataRecord = RepositoryExecutorFactory.getInstance().createDataRecord();
			markDirty();
		}
		// A stored filename that maps to a different RepositoryFileId is treated as absent and
		// overwritten, so after this step the path field matches this record's fileId.
		String path = dataRecord.getString(STATUS_FIELD_FILENAME);
		if (path != null) {
			RepositoryFileId fileId = RepositoryFileId.fromPath(Path.fromPortableString(path));
			if (!this.fileId.equals(fileId)) {
				traceInconsistency("fileId mismatch, resetting");
				path = null;
			}
		}
		if (path == null) {
			traceInconsistency("fileId not set, reconstructing");
			dataRecord.setData(STATUS_FIELD_FILENAME, this.fileId.toPath().toPortableString());
			markDirty();
		}
		String filesize = dataRecord.getString(STATUS_FIELD_FILESIZE);
		if (filesize == null) {
			traceInconsistency("no filesize, creating dirty one");
			dataRecord.setData(STATUS_FIELD_FILESIZE, DIRTY_FILESIZE);
			markDirty();
		}
		// A size that is present but unparsable, e.g. "abc", is caught here and replaced with
		// DIRTY_FILESIZE.
		try {
			getFileSizeInternal();
		} catch (Exception e) {
			traceInconsistency(MessageFormat.format("invalid filesize ({0}), creating dirty one", filesize));
			dataRecord.setData(STATUS_FIELD_FILESIZE, DIRTY_FILESIZE);
			markDirty();
		}
		String timest = dataRecord.getString(STATUS_FIELD_TIMESTAMP);
		if (timest == null) {
			traceInconsistency("no timest, creating dirty one");
			dataRecord.setData(STATUS_FIELD_TIMESTAMP, Timestamp.renderTimest(new Date(DIRTY_TIMESTAMP)));
			markDirty();
		}
		// Timestamp text that parseRegiTimest rejects is likewise overwritten with the rendered
		// DIRTY_TIMESTAMP.
		try {
			getLocalSyncTimeInternal();
		} catch (IllegalArgumentException e) {
			traceInconsistency(MessageFormat.format("invalid timest ({0}), creating dirty one", timest));
			dataRecord.setData(STATUS_FIELD_TIMESTAMP, Timestamp.renderTimest(new Date(DIRTY_TIMESTAMP)));
			markDirty();
		}
		// For the hash, only absence is checked; its format is not validated.
		if (dataRecord.getString(STATUS_FIELD_HASH) == null) {
			traceInconsistency("no hash, creating dirty one");
			dataRecord.setData(STATUS_FIELD_HASH, DIRTY_HASH);
			markDirty();
		}
	}
	
	/**
	 * Output goes to the syncdb debug trace only when that option is on; the repairs happen either
	 * way.
	 */
	private void traceInconsistency(String message) {
		if (DwbTeamPlugin.isDebugSyncDb()) {
			DwbTeamPlugin.getTracer().trace("/debug/syncdb",
					MessageFormat.format("Repairing inconsistent SyncRecord({0}): {1}", this.fileId, message));
		}
	}
	
	/**
	 * Marks the record as conflict-free, sets a new base hash and file size, and marks the record as modified.
	 * 
	 * @param contentFile
	 *            the file holding the new modified content.
	 * @param newBaseHash
	 *            the hash of the new base content.
	 */
	void markConflictAsResolved(File contentFile, String newBaseHash) {
		// Calling this without a pending conflict throws IllegalStateException; each setData call
		// below reruns the consistency pass and markDirty.
		if (!hasConflict()) {
			throw new IllegalStateException("No conflict exists, nothing to resolve.");
		}
		this.hasConflict = false;
		this.setData(STATUS_FIELD_HASH, newBaseHash);
		this.setData(STATUS_FIELD_FILESIZE, contentFile.length());
		markAsModified();
	}
	
	/**
	 * Stores time 0, not DIRTY_TIMESTAMP (-1), so getLocalSyncTime afterwards returns 0 and the
	 * field still parses as consistent.
	 */
	void markAsModified() {
		setData(STATUS_FIELD_TIMESTAMP, Timestamp.renderTimest(new Date(0)));
	}
	
	/**
	 * Writes the timestamp first, then the size; each setData call reruns the consistency pass and
	 * markDirty.
	 */
	void setFilesizeAndTime(long filesize, long time) {
		String timest = Timestamp.renderTimest(new Date(time));
		setData(STATUS_FIELD_TIMESTAMP, timest);
		setData(STATUS_FIELD_FILESIZE, filesize);
	}
	
	void setSha1Hash(String sha1Hash) {
		setData(STATUS_FIELD_HASH, sha1Hash);
	}
	
	/**
	 * A supplied hash wins and skips reading the file; for a missing file, File.length and
	 * lastModified return 0, so size and time become 0 while the hash becomes DIRTY_HASH.
	 */
	void adaptMetaDataChanges(File contentFile, String optionalPrecalculatedHash) {
		final String sha1;
		if (optionalPrecalculatedHash != null) {
			sha1 = optionalPrecalculatedHash;
		} else if (contentFile.exists()) {
			sha1 = Hash.calculateSha1(contentFile);
		} else {
			sha1 = DIRTY_HASH;
		}
		setSha1Hash(sha1);
		setFilesizeAndTime(contentFile.length(), contentFile.lastModified());
	}
	
	public final void markDirty() {
		syncDbStatus.markDirty(fileId);
	}
	
	/**
	 * A null value on an existing record removes the field without a consistency pass, so it stays
	 * absent until a later non-null setData repairs it; other values are written and followed by
	 * ensureConsistentDataRecord, and markDirty runs in every case.
	 */
	public void setData(String name, Object value) {
		if (value == null && dataRecord != null) {
			dataRecord.remove(name);
		} else {
			if (dataRecord == null) {
				dataRecord = RepositoryExecutorFactory.getInstance().createDataRecord();
			}
			dataRecord.setData(name, value);
			ensureConsistentDataRecord();
		}
		markDirty();
	}
	
}
