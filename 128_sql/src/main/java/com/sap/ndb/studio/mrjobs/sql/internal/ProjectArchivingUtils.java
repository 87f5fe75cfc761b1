/*
 * Builds an archive from a Java project. The project's compiled output folder is zipped into a
 * temporary jar. That jar and the project's packaged library jars are then written as a zip stream
 * after a binary header naming the schema and the adapter. createHadoopJobArchive drives the flow
 * through getPackagedMRJobsProject, getProjectDependencies and copyRecursive, while the helpers
 * close streams and delete the temporary jar. Failures are logged, and callers see them only as a
 * null result.
 */
package com.sap.ndb.studio.mrjobs.sql.internal;

import com.sap.ndb.studio.mrjobs.sql.editor.MRJobsSQLEditor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IClasspathAttribute;
import org.eclipse.jdt.core.IClasspathContainer;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

public class ProjectArchivingUtils {

	/**
	 * Appended to the caller's archive name, so wordcount becomes wordcount.hdbmrjobs.
	 */
	public static final String HADOOP_ARCHIVE_SUFFIX = ".hdbmrjobs";
	/**
	 * Written into the header after the schema name; its length, 6, is the second header field.
	 */
	private final static String ADAPTER_NAME = "hadoop";

	/**
	 * Returns the written file, or null when any step throws or the output folder cannot be
	 * packaged. The outer finally deletes the temporary jar on every path after it has been
	 * copied.
	 */
	public static File createHadoopJobArchive(IPath path, String hadoopArchiveName,
			String schemaName, IJavaProject mrJobsProject) {
		List<File> dependencyJars = new ArrayList<File>();
		FileOutputStream initialContentStream = null;
		ZipOutputStream mrJobsArchiveStream = null;
		File packagedProject = null;
		try {
			packagedProject = getPackagedMRJobsProject(mrJobsProject);
			if (packagedProject == null)
				return null;
			// The project's own jar goes first and becomes the first zip entry, followed by
			// library jars in classpath order.
			dependencyJars.add(packagedProject);
			getProjectDependencies(mrJobsProject, dependencyJars);
			String hadoopJobFileName = hadoopArchiveName + HADOOP_ARCHIVE_SUFFIX;
			File hadoopJob = new File(path.toFile(), hadoopJobFileName);
			if (!hadoopJob.exists()) {
				hadoopJob.createNewFile();
			}
			try {
				// Opening with append false truncates an archive left from an earlier run.
				initialContentStream = new FileOutputStream(hadoopJob, false);
				// The header holds two little-endian 4-byte lengths followed by the two UTF-8
				// strings. For schema SALES, the file starts 05 00 00 00, 06 00 00 00, SALES,
				// hadoop, and the zip data follows directly.
				initialContentStream.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(schemaName.length()).array());
				initialContentStream.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(ADAPTER_NAME.length()).array());
				initialContentStream.write(schemaName.getBytes(Charset.forName("UTF-8")));
				initialContentStream.write(ADAPTER_NAME.getBytes(Charset.forName("UTF-8")));
				try {
					mrJobsArchiveStream = new ZipOutputStream(initialContentStream);
					for (File jar : dependencyJars) {
						// Each jar is stored at the zip root under its own file name. Two jars
						// with the same name make the zip throw, and the whole call then returns
						// null.
						copyRecursive(jar, null, mrJobsArchiveStream);
					}
					// The finally blocks run before this value reaches the caller, so the zip is
					// finished and closed first.
					return hadoopJob;
				} catch (IOException zipIOException) {
					throw zipIOException;
				} finally {
					// Closing the zip writes its central directory and also closes the file stream
					// beneath it.
					closeOutputStream(mrJobsArchiveStream);
				}
			} catch (IOException initialContentIOException) {
				throw initialContentIOException;
			} finally {
				closeOutputStream(initialContentStream);
			}
		} catch (Exception e) {
			MRJobsSQLEditor.getLogger().log(e.getMessage(),e);
			return null;
		} finally {
			deleteTempFile(packagedProject);
		}
	}

	private static void closeOutputStream(OutputStream outputStream) {
		if (outputStream != null) {
			try {
				outputStream.close();
			} catch (IOException ex) {
				MRJobsSQLEditor.getLogger().log(ex.getMessage(),ex);
			}
		}
	}

	private static void closeInputStream(InputStream inputStream) {
		if (inputStream != null) {
			try {
				inputStream.close();
			} catch (IOException ioException) {
				MRJobsSQLEditor.getLogger().log(ioException.getMessage(),ioException);
			}
		}
	}

	private static void deleteTempFile(File packagedProject) {
		if (packagedProject != null && packagedProject.exists()) {
			try {
				packagedProject.delete();
			} catch (SecurityException se) {
				MRJobsSQLEditor.getLogger().log(se.getMessage(),se);
			}
		}
	}
	
	/**
	 * Zips the output folder into a new temp jar and returns it, or returns null on any error.
	 * File.createTempFile rejects prefixes shorter than three characters, so a project with a
	 * shorter name yields null.
	 */
	private static File getPackagedMRJobsProject( IJavaProject mrJobsProject) throws JavaModelException {

		FileOutputStream fos = null;
		ZipOutputStream zout = null;
		File packagedProject = null;
		try {
			IPath outputLocationPath = mrJobsProject.getOutputLocation();
			IWorkspaceRoot workspaceRoot = mrJobsProject.getProject().getWorkspace().getRoot();
			// The output location is a workspace path, which is resolved through the workspace
			// root to a directory on disk.
			File outputDir = new File(workspaceRoot.getFile(outputLocationPath).getLocationURI().toURL().getPath());
			packagedProject = File.createTempFile(mrJobsProject.getProject().getName(), String.valueOf(System.currentTimeMillis()) + ".jar");
			packagedProject.createNewFile();
			fos = new FileOutputStream(packagedProject);
			zout = new ZipOutputStream(fos);
			// Top-level entries start with no parent, so zip paths are relative to the output
			// folder. For example, bin/com/x/A.class becomes com/x/A.class.
			for (File entry : outputDir.listFiles()) {
				copyRecursive(entry, null, zout);
			}
			return packagedProject;
		} catch (Exception e) {
			MRJobsSQLEditor.getLogger().log(e.getMessage(),e);
		} finally {
			closeOutputStream(zout);
		}
		return null;
	}

	/**
	 * A file becomes one zip entry named parent/name. A directory extends parent with its own name
	 * and recurses, without getting an entry of its own. Anything else is skipped. Any error is
	 * logged and replaced by a plain IOException.
	 */
	private static void copyRecursive(File projectEntry, String parent, ZipOutputStream zout) throws IOException {
		FileInputStream fis = null;
		try {
			if (projectEntry.isFile() && projectEntry.exists()) {
				zout.putNextEntry((new ZipEntry(parent == null ? projectEntry.getName() : parent + "/" + projectEntry.getName())));
				fis = new FileInputStream(projectEntry);
				// Copies in 4096-byte chunks until read returns -1.
				byte[] content = new byte[4096];
				int read = fis.read(content);
				while (read != -1) {
					zout.write(content, 0, read);
					read = fis.read(content);
				}
				zout.closeEntry();
				return;
			} else if (projectEntry.isDirectory() && projectEntry.exists()) {
				parent = (parent == null ? projectEntry.getName() : parent
						+ "/" + projectEntry.getName());
				for (File child : projectEntry.listFiles()) {
					copyRecursive(child, parent, zout);
				}
				return;
			}
		} catch (Exception e) {
			MRJobsSQLEditor.getLogger().log(e.getMessage(),e);
			throw new IOException();
		} finally {
			closeInputStream(fis);
		}
	}

	private static void getProjectDependencies(IJavaProject proj, List<File> depJars) throws JavaModelException {
		IClasspathEntry[] entries = proj.getRawClasspath();
		collectClassPathEntries(proj, entries,depJars);
    }

	/**
	 * Recurses into application-kind containers and collects library entries. All other entry
	 * kinds and container kinds add nothing.
	 */
	private static void collectClassPathEntries(IJavaProject proj, IClasspathEntry[] entries, List<File> depJars) throws JavaModelException {
		for (IClasspathEntry entry : entries) {
			boolean canBeAdded = true;
			IClasspathAttribute[] attribs = entry.getExtraAttributes();
			if(entry.getEntryKind() == IClasspathEntry.CPE_CONTAINER) {
				IClasspathContainer container = JavaCore.getClasspathContainer(entry.getPath(), proj);
				if (container.getKind() == IClasspathContainer.K_APPLICATION) {
					IClasspathEntry[] libEntries = JavaCore.getClasspathContainer(entry.getPath(), proj).getClasspathEntries();
					collectClassPathEntries(proj, libEntries,depJars);
				}
			} else if(entry.getEntryKind() == IClasspathEntry.CPE_LIBRARY) {
				// libraries in Maven "provided" scope are not packaged
				for(int i = 0 ; i < attribs.length; i++){
					// Both the attribute name and its value are compared ignoring case, so a scope
					// of Provided is excluded too.
					if(attribs[i].getName().equalsIgnoreCase("maven.scope")) {
						if(attribs[i].getValue().equalsIgnoreCase("provided")){
							canBeAdded = false;
						}
					}
				}
				if(canBeAdded) {
					depJars.add(entry.getPath().toFile());
				}
			}
		}
	}
}
