/*
 * Loads a plan trace archive and exposes its queries and each query's plan content to an editor.
 * Reading starts from the file constructor or from setTraceFile. A name ending ".plt" is read as a
 * gzip-compressed tar, and its ".plv" entries are copied to temporary files. Any other name is
 * opened as a zip: its ".plv" entries are only indexed, and they are read on demand through a
 * ZipFile that stays open. In both formats ".meta.pb.txt" entries are parsed as text-format
 * sessions, and all their queries are flattened into one array. getPlanXml chooses its source by
 * whether zipFile is set, and closeZipFile and closeConnection release the resources this input
 * holds.
 */
package com.sap.ndb.planviz.plantrace.editor;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.protobuf.TextFormat;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.plantrace.i18n.Messages;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.util.FileUtils;
import com.sap.ndb.planviz.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanTraceEditorInput implements IEditorInput, IConnectionContainable {
	private static final Logger logger = LoggerFactory.getLogger(PlanTraceEditorInput.class.getName());

	private File traceFile;
	private final ConnectionContainer connectionContainer;
	private boolean isStudioMode;

	/**
	 * Maps a query id to its zip entry; it is filled only for zip archives and read through
	 * zipFile in getPlanXml.
	 */
	private final HashMap<String, ZipEntry> plzMap = Maps.newHashMap();
	/**
	 * Maps a query id to its extracted temporary file; it is filled only for ".plt" archives.
	 */
	private final HashMap<String, File> fileMap = Maps.newHashMap();
	/**
	 * Holds every query of every session, in the order the sessions were read; it is null until a
	 * trace file has been read.
	 */
	private PlanTraceMetaProtos.PlanTraceQuery[] planQueryArr;
	/**
	 * Stays open after reading so plan entries can be fetched later; it stays null for ".plt"
	 * archives, and getPlanXml uses that to tell the two formats apart.
	 */
	private ZipFile zipFile;


	/**
	 * Reads the file at once, so an unreadable archive surfaces as a RuntimeException from this
	 * constructor; there is no connection in this mode.
	 */
	public PlanTraceEditorInput(final File plzFile) {
		connectionContainer = null;
		setTraceFile(plzFile);
	}

	/**
	 * No trace file is read here; setTraceFile must be called before queries or plans are
	 * available.
	 */
	public PlanTraceEditorInput(final ConnectionContainer connectionContainer, final boolean isStudioMode) {
		this.connectionContainer = connectionContainer;
		this.isStudioMode = isStudioMode;
	}

	public void setTraceFile(final File traceFile) {
		this.traceFile = traceFile;
		readTraceFile(traceFile);
	}

	private void readTraceFile(final File file) {
		FileInputStream fis = null;
		ZipInputStream zis = null;
		GzipCompressorInputStream gis = null;
		TarArchiveInputStream tis = null;

		try {
			fis = new FileInputStream(file);

			// Drops the previous file's zip entries and queries, so nothing from an earlier read
			// is mixed into this one.
			plzMap.clear();
			planQueryArr = null;

			final PlanTraceMetaProtos.PlanTraceMeta.Builder builder = PlanTraceMetaProtos.PlanTraceMeta.newBuilder();

			if (file.getName().toLowerCase().endsWith(".plt")) {

			    gis = new GzipCompressorInputStream(fis);
			    tis = new TarArchiveInputStream(gis);

			    TarArchiveEntry tarEntry;
			    while ((tarEntry = (TarArchiveEntry) tis.getNextTarEntry()) != null) {
			    	String fileName = tarEntry.getName();
			    	// Keeps only the last path segment, e.g. "a/b/q1.plv" becomes "q1.plv", which
			    	// later becomes the temp file's suffix.
			    	fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
			    	if (tarEntry.getName().endsWith(".meta.pb.txt")) {
			    		final PlanTraceMetaProtos.PlanTraceSession.Builder sessionBuilder = PlanTraceMetaProtos.PlanTraceSession.newBuilder();
						// The tar stream ends at the boundary of the current entry, so the reader
						// parses only this entry's text.
						TextFormat.merge(new InputStreamReader(tis), sessionBuilder);
			    		builder.addSession(sessionBuilder.build());
			    	} else if (tarEntry.getName().endsWith(".plv")) {
			    		final String queryId = extractQueryIdFromPlzFileName(tarEntry.getName());
			    		fileMap.put(queryId, createFile(fileName, tis));
			    	}
			    }
			} else {
				// The archive is opened twice: the ZipInputStream scans entry names in order, and
				// the ZipFile gives random access by name both for the meta pass below and for
				// later getPlanXml calls.
				zipFile = new ZipFile(file);
				zis = new ZipInputStream(fis);
				ZipEntry zipEntry;

				// first read all plz data
				final List<ZipEntry> metaEntryList = Lists.newArrayList();
				while ((zipEntry = zis.getNextEntry()) != null) {
					if (zipEntry.getName().endsWith(".meta.pb.txt")) {
						metaEntryList.add(zipEntry);
					} else if (zipEntry.getName().endsWith(".plv")) {
						final String queryId = extractQueryIdFromPlzFileName(zipEntry.getName());
						plzMap.put(queryId, zipEntry);
					}
					zis.closeEntry();
				}

				// Meta entries are parsed only after the scan, each through zipFile, which looks
				// the entry up by its name.
				for (final ZipEntry metaEntry : metaEntryList) {
					final PlanTraceMetaProtos.PlanTraceSession.Builder sessionBuilder = PlanTraceMetaProtos.PlanTraceSession.newBuilder();
					TextFormat.merge(new InputStreamReader(zipFile.getInputStream(metaEntry)), sessionBuilder);
		    		builder.addSession(sessionBuilder.build());
		    	}
			}

			final PlanTraceMetaProtos.PlanTraceMeta planTraceMeta = builder.build();
			final List<PlanTraceMetaProtos.PlanTraceQuery> queryList = Lists.newArrayList();
			for (final PlanTraceMetaProtos.PlanTraceSession session : planTraceMeta.getSessionList()) {
				queryList.addAll(session.getQueryList());
			}
			// For example, two sessions with 2 and 3 queries give an array of 5, the first
			// session's queries first.
			planQueryArr = queryList.toArray(new PlanTraceMetaProtos.PlanTraceQuery[0]);
		} catch (final IOException e) {
			// An I/O failure is rethrown unchecked, so callers such as the constructor need no
			// throws clause.
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			// Each stream is closed in its own try, so one failing close is logged and does not
			// skip the rest.
			if (fis != null) {
				try {
					fis.close();
				} catch (final IOException e) {
					logger.error(e.getMessage(), e);
				}
			}

			if (zis != null) {
				try {
					zis.close();
				} catch (final IOException e) {
					logger.error(e.getMessage(), e);
				}
			}

			if (gis != null) {
				try {
					gis.close();
				} catch (final IOException e) {
					logger.error(e.getMessage(), e);
				}
			}

			if (tis != null) {
				try {
					tis.close();
				} catch (final IOException e) {
					logger.error(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Copies the rest of the current tar entry into a temp file named with the prefix "temp_" and
	 * the entry name as suffix; the loop ends when read returns -1 at the end of the entry, and
	 * the file is removed when the JVM exits.
	 */
	private File createFile(final String fileName, final TarArchiveInputStream inputStream) throws IOException {
		final File file = File.createTempFile("temp_", fileName);
		file.deleteOnExit();

		final FileOutputStream fos = new FileOutputStream(file);
		int bufSize = 8192;
		byte[] buf = new byte[bufSize];
		int b_read;
		try {
			while ((b_read = inputStream.read(buf, 0, bufSize)) > -1) {
				fos.write(buf, 0, b_read);
			}
			fos.flush();
			return file;
		} finally {
			fos.close();
		}
	}

	/**
	 * Strips the directory and the last extension, e.g. "dir/12345.plv" gives "12345"; callers
	 * pass only names ending in ".plv", so a dot is always present.
	 */
	private String extractQueryIdFromPlzFileName(final String name) {
		return name.substring(name.lastIndexOf('/') + 1, name.lastIndexOf('.'));
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(final Class adapter) {
		return null;
	}

	@Override
	public boolean exists() {
		// Returning false keeps this input out of the workbench's recently used list.
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return ResourceRegistry.getFamImage("time");
	}

	@Override
	public String getName() {
		// The title depends only on whether a connection was given, not on the file.
		return (connectionContainer == null) ? Messages.NO_CONNECTION_XTIT: Messages.PLAN_TRACE_XTIT;
	}

	/**
	 * Gives the connection's text if there is one, else the trace file's absolute path, else ""
	 * when neither is set.
	 */
	public String getMessage() {
		if (connectionContainer == null) {
			if (traceFile == null) {
				return "";
			}
			return traceFile.getAbsolutePath();
		}
		return connectionContainer.toString();
	}

	@Override
	public IPersistableElement getPersistable() {
		// With no persistable element, the workbench cannot restore this editor input across
		// sessions.
		return null;
	}

	@Override
	public String getToolTipText() {
		return Messages.PLAN_TRACE_XTIT;
	}

	public File getFile() {
		return traceFile;
	}

	public PlanTraceMetaProtos.PlanTraceQuery[] getPlanTraceQueryArr() {
		return planQueryArr;
	}

	public void closeZipFile() {
		try {
			if(zipFile != null) {
				zipFile.close();
			}
		} catch(final IOException e) {
			logger.error(e.getMessage(), e);
		}
	}

	public void closeConnection() {
		if(connectionContainer != null) {
			final Connection connection = connectionContainer.getConnection();
			if(connection != null) {
				try {
					connection.close();
				} catch (final SQLException e) {
					logger.error(e.getMessage(), e);
				}
			}
		}		
	}

	/**
	 * For ".plt" archives, this returns null when no extracted file exists for the query id; for
	 * zip archives, the entry is read fresh from the open zipFile on each call.
	 */
	public String getPlanXml(final PlanTraceMetaProtos.PlanTraceQuery meta) throws IOException {
		if(zipFile == null) {
			// non-plz
			final File file = fileMap.get(meta.getQueryId());
			return file == null? null : FileUtils.getFileContent(file);
		}

		// plz
		return StringUtils.getContentsFromInputStream(zipFile.getInputStream(plzMap.get(meta.getQueryId())));
	}

	@Override
	public ConnectionContainer getConnectionContainer() {
		return connectionContainer;
	}

	public boolean isStudioMode() {
		return isStudioMode;
	}
}
