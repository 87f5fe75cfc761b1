/*
 * Builds a support archive of the sync databases of every known repository workspace and returns
 * it as a stream. getData writes one temporary zip holding, for each workspace root, a text dump
 * of the sync entries collected from the root package and every file under the root's
 * ._SYS_REGI_settings folder. The zip stream is kept in fields that writeSyncEntries, writeSyncDb
 * and writeToZip write into, so these helpers work only while getData runs, and concurrent calls
 * on one instance would share one stream. A failure on one file or one entry dump is logged and
 * skipped, and the rest of the archive is still written.
 */
package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ide.support.collector.IInformationProvider;
import com.sap.ide.support.collector.InformationProviderException;
import com.sap.ndb.studio.dwb.core.util.StreamUtil;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.syncdb.Collect;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class SyncDbInformationProvider implements IInformationProvider {

	public static final String PROVIDER_ID = "com.sap.ndb.studio.dwb.team.syncDbInformationProvider";
	protected static final String UTF8 = "UTF-8";
	/**
	 * Begins with File.separator, so added to the root folder name it gives e.g.
	 * "ws1/syncDbEntries_main.txt" on Unix-like systems.
	 */
	protected static final String SYNC_DB_INFO_FILE_NAME = File.separator + "syncDbEntries_%s.txt";
	protected static final int BUFFER_SIZE = 1024;

	protected ZipOutputStream zos;
	private FileOutputStream fos;

	/**
	 * dataId is not consulted; with no workspace locations there is nothing to archive and null is
	 * returned.
	 */
	public InputStream getData(String dataId) throws InformationProviderException {
		Set<IRepositoryWorkspaceClientLocation> workspaceLocations = DwbTeamPlugin.getDefault().
				getRepositoryWorkspaceClientLocationManager().getRepositoryWorkspaceClientLocations();
		if (workspaceLocations.isEmpty()) {
			return null;
		}

		try {
			//the temporary zip file is deleted when the returned stream is closed
			final File zipFile = File.createTempFile("syncDb_", ".zip");
			fos = new FileOutputStream(zipFile);
			zos = new ZipOutputStream(fos);
			for (IRepositoryWorkspaceClientLocation workspaceLocation : workspaceLocations) {
				IPath rootPath = workspaceLocation.getRootPath();

				//store the sync entries and all files of the sync db in the zip
				ISyncDb syncDB = SyncDbManager.getSyncDb(workspaceLocation);

				String rootPathName = rootPath.lastSegment();
				writeSyncEntries(rootPathName, syncDB);

				rootPath = rootPath.append("._SYS_REGI_settings");
				writeSyncDb(rootPath);
			}

			FileInputStream fis = new FileInputStream(zipFile) {
				@Override
				public void close() throws IOException {
					super.close();
					zipFile.delete();
					zipFile.deleteOnExit();
				}
			};
			return fis;
		} catch (IOException e) {
			throw new InformationProviderException(PROVIDER_ID, e);
		} finally {
			// Runs after fis is opened but before the caller reads it; closing zos writes the
			// zip's closing records, so the returned stream sees a complete archive.
			StreamUtil.closeQuietly(new Closeable[] {zos, fos});
		}
	}


	/**
	 * Writes each sync entry's toString on its own line into a temporary file, then copies that
	 * file into the zip; an IOException is logged, and the temporary file is removed either way.
	 */
	protected void writeSyncEntries(String rootPathName, ISyncDb syncDB) {
		File tempFile = null;
		BufferedWriter bw = null;
		FileInputStream fis = null;
		try {
			tempFile = File.createTempFile("syncDbEntries_", ".txt");
			bw = new BufferedWriter(new FileWriter(tempFile));
			Collection<ISyncEntry> syncEntries = syncDB.accept(Collections.singleton(RepositoryPackageId.ROOT), new Collect());
			for (ISyncEntry syncEntry : syncEntries) {
				bw.write(syncEntry.toString());
				bw.write("\n");
			}
			bw.flush();
			bw.close();

			String fileName = String.format(SYNC_DB_INFO_FILE_NAME, syncDB.getWorkspaceName());
			String absolutePath = rootPathName + fileName;
			fis = new FileInputStream(tempFile);
			writeToZip(absolutePath, fis);
			fis.close();
		} catch (IOException e) {
			DwbTeamPlugin.getLogger().log(null, e);
		} finally {
			StreamUtil.closeQuietly(new Closeable[] {fis, bw});
			if (tempFile != null) {
				tempFile.delete();
			}
		}
	}

	protected void writeSyncDb(IPath rootPath) {
		Set<File> files = getFiles(rootPath.toFile());
		// E.g. /ws/proj/._SYS_REGI_settings becomes /ws, so /ws/proj/._SYS_REGI_settings/a.json is
		// stored as proj/._SYS_REGI_settings/a.json.
		rootPath = rootPath.removeLastSegments(2);
		for (File file : files) {

			//the zip entry path is relative to the parent of the workspace root
			String absolutePathName = file.getAbsolutePath();
			IPath absolutePath = new Path(absolutePathName);
			absolutePath = absolutePath.makeRelativeTo(rootPath);

			FileInputStream in = null;
			try {
				in = new FileInputStream(file.getAbsoluteFile());
				writeToZip(absolutePath.toOSString(), in);
			} catch (IOException e) {
				DwbTeamPlugin.getLogger().log(null, e);
			} finally {
				StreamUtil.closeQuietly(new Closeable[] {in});
			}
		}
	}

	/**
	 * Collects regular files recursively; a path that is not a directory, including one that does
	 * not exist, is returned as itself, and opening it then fails and is logged in writeSyncDb.
	 */
	protected Set<File> getFiles(File file) {
		Set<File> result = new HashSet<File>();
		if (file.isDirectory()) {
			for (File innerFile : file.listFiles()) {
				Set<File> innerFiles = getFiles(innerFile);
				result.addAll(innerFiles);
			}
		} else {
			result.add(file);
		}
		return result;
	}

	protected void writeToZip(String absolutePath, InputStream contentStream) throws IOException {
		// Content passes through a UTF-8 decode and encode, so bytes that are not valid UTF-8 are
		// replaced rather than copied unchanged.
		Reader reader = new InputStreamReader(contentStream, UTF8);
		ZipEntry ze = new ZipEntry(absolutePath);
		zos.putNextEntry(ze);

		char[] buf = new char[BUFFER_SIZE];
		int numRead = 0;
		while ((numRead = reader.read(buf)) != -1) {
			String contentBuffer = new String(buf, 0, numRead);
			byte[] bytes = contentBuffer.getBytes(UTF8);
			zos.write(bytes);
		}
		// Ends this entry so the next putNextEntry starts a new one; the zip stream itself stays
		// open until getData closes it.
		zos.closeEntry();
		zos.flush();
	}
}
