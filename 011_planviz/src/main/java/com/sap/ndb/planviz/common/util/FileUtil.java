/*
 * Provides static helpers for the planviz UI: modal SWT save and open dialogs that return a chosen
 * path or write text to it, zip packing and unpacking of stepwise plan files, plain text reading
 * and writing, and a per-connection output area for exhaustive search results. The exhaustive
 * search helpers share static maps keyed by ConnectionContainer, and every path they build starts
 * from the root set by setDirectoryPath. openExhaustiveSearchFiles registers the two writers and
 * records the connection's hash, the append methods write only while those writers are registered,
 * and closeExhaustiveSearchFiles releases them. removeExhaustiveSearchDirectory deletes connection
 * directories whose hash is not recorded as open.
 */
package com.sap.ndb.planviz.common.util;

import com.google.common.collect.Lists;
import com.google.common.io.Files;
import com.sap.ndb.planviz.common.base.i18n.Messages;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.constant.FileConstants;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.util.FileUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtil {
	/**
	 * Roll-over threshold for plan files per numbered subdirectory: directory 0 takes calls with
	 * count 1 to 999, the 1000th call moves to directory 1 with count reset to 0, so later
	 * directories each take 1000 files.
	 */
	private final static int MAXIMUM_FILE_COUNT = 999;
	private static final ExceptionManager exceptionManager = ExceptionManager.Singleton.INSTANCE.getSingleton();
	/**
	 * The anonymous Object subclass is declared inside FileUtil, so its enclosing class resolves
	 * to FileUtil for the logger.
	 */
	private static Class thisClass = new Object() {
	}.getClass().getEnclosingClass();
	private static final Logger logger = LoggerFactory.getLogger(thisClass);

	private static String directoryPath;
	/**
	 * Writers for result.txt per connection, present only between openExhaustiveSearchFiles and
	 * closeExhaustiveSearchFiles.
	 */
	private static Map<ConnectionContainer, FileWriter> exhaustiveSearchFileWriterMap = new HashMap<>();
	private static Map<ConnectionContainer, FileWriter> exhaustiveSearchPinnedIdWriterMap = new HashMap<>();
	/**
	 * Hash codes of connections whose search files are open; directories with these names survive
	 * removeExhaustiveSearchDirectory.
	 */
	private static Set<Integer> connectionHashSet = new HashSet<>();
	/**
	 * Numbering state per connection, created on its first plan write; closeExhaustiveSearchFiles
	 * leaves it in place.
	 */
	private static Map<ConnectionContainer, FileStatus> fileStatusMap = new HashMap<>();

	/**
	 * directoryName is the numeric subdirectory currently being filled and count the slots used in
	 * it.
	 */
	private static class FileStatus {
		int directoryName;
		int count;

		public FileStatus() {
			this.directoryName = 0;
			this.count = 0;
		}
	}

	/**
	 * Unlike the other save dialogs, a cancelled or empty choice throws INVALID_FILENAME instead
	 * of returning null; otherwise the text overwrites the chosen file.
	 */
	public static File saveSQLFile(String contents) throws IOException, PlanVizException {
		// Display.getCurrent returns null on a thread without a display, so the methods using it
		// must run on the SWT UI thread.
		FileDialog dialog = new FileDialog(Display.getCurrent().getActiveShell(), SWT.SAVE | SWT.APPLICATION_MODAL);
		dialog.setText(Messages.FILE_SAVE_SQL_AS_XTXT);
		dialog.setFilterNames(FileConstants.SQL_FILTER_NAME);
		dialog.setFilterExtensions(FileConstants.SQL_FILTER_EXTS);
		dialog.setOverwrite(true);

		String filepath = dialog.open();

		if (filepath == null || filepath.length() == 0) {
			throw new PlanVizException(PlanVizErrorCode.INVALID_FILENAME);
		}

		return saveFile(filepath, contents);
	}

	/**
	 * Copies an existing file to the chosen path, replacing any file there; returns null when the
	 * dialog is cancelled.
	 */
	public static File saveFile(File file, String dlgText, String[] filterNames, String filterExtensions[])
			throws IOException {
		FileDialog dialog = new FileDialog(Display.getCurrent().getActiveShell(), SWT.SAVE | SWT.APPLICATION_MODAL);
		dialog.setText(dlgText);
		dialog.setFilterNames(filterNames);
		dialog.setFilterExtensions(filterExtensions);
		dialog.setOverwrite(true);

		String filepath = dialog.open();

		if (filepath == null || filepath.length() == 0) {
			return null;
		}

		File ret = new File(filepath);
		Files.copy(file, ret);
		return ret;
	}

	/**
	 * The estimated flag only picks the dialog title; cancel returns null.
	 */
	public static File saveXMLFile(String contents, boolean estimated) throws IOException {
		FileDialog dialog = new FileDialog(Display.getCurrent().getActiveShell(), SWT.SAVE | SWT.APPLICATION_MODAL);
		setTextForPlanXml(dialog, estimated);
		dialog.setFilterNames(FileConstants.XML_FILTER_NAME);
		dialog.setFilterExtensions(FileConstants.XML_FILTER_EXTS);
		dialog.setOverwrite(true);

		String filepath = dialog.open();

		if (filepath == null || filepath.length() == 0) {
			return null;
		}

		return saveFile(filepath, contents);
	}

	/**
	 * Returns an empty string rather than null on cancel, so callers test for "" here and in
	 * getImageFilePath.
	 */
	public static String getSaveAsFilePath() {
		FileDialog dialog = new FileDialog(Display.getCurrent().getActiveShell(), SWT.SAVE | SWT.APPLICATION_MODAL);
		setTextForPlanImage(dialog);

		String[] filterNames = FileConstants.XML_FILTER_NAME;
		dialog.setFilterNames(filterNames);
		dialog.setFilterExtensions(FileConstants.SAVE_AS_FILTER_EXTS);
		dialog.setOverwrite(true);

		String filepath = dialog.open();

		if (filepath == null || filepath.length() == 0) {
			return "";
		}

		return filepath;
	}

	public static String getImageFilePath() throws IOException {
		FileDialog dialog = new FileDialog(Display.getCurrent().getActiveShell(), SWT.SAVE | SWT.APPLICATION_MODAL);
		dialog.setText(Messages.SAVE_AS_XTXT);
		dialog.setFilterNames(FileConstants.IMAGE_FILTER_NAME);
		dialog.setFilterExtensions(FileConstants.IMAGE_FILTER_EXTS);
		dialog.setOverwrite(true);

		String filepath = dialog.open();

		if (filepath == null || filepath.length() == 0) {
			return "";
		}

		return filepath;
	}

	public static String saveExecutionAllLogFile() throws IOException {
		FileDialog dialog = new FileDialog(Display.getDefault().getActiveShell(), SWT.SAVE | SWT.APPLICATION_MODAL);
		dialog.setText(Messages.SAVE_EXEC_LOG_XTXT);
		dialog.setFilterNames(FileConstants.LOG_FILTER_NAME);
		dialog.setFilterExtensions(FileConstants.LOG_FILTER_EXTS);
		dialog.setOverwrite(true);

		String filepath = dialog.open();

		if (filepath == null || filepath.length() == 0) {
			return null;
		}

		return filepath;
	}

	/**
	 * Opens an existing SQL file path; null on cancel.
	 */
	public static String openSQLSetFile() {
		FileDialog dialog = new FileDialog(Display.getDefault().getActiveShell(), SWT.OPEN | SWT.APPLICATION_MODAL);
		dialog.setText(Messages.OPEN_SQL_XTXT);
		dialog.setFilterNames(FileConstants.SQL_FILTER_NAME);
		dialog.setFilterExtensions(FileConstants.SQL_FILTER_EXTS);

		String filepath = dialog.open();

		if (filepath == null || filepath.length() == 0) {
			return null;
		}

		return filepath;
	}

	/**
	 * this method return the single file which is zip file
	 * 
	 * @param stepwisePlans
	 * @param fileExt
	 * @return the zip file, or null if there are no plans
	 * @throws Exception
	 */
	public static File getOptimizerTraceZipFile(List<File> stepwisePlans, String fileExt) throws Exception {
		// create output stream and zip output stream.
		File stepwisePlanZipFile = null;
		// Declared outside the try so the outer finally can close them on every exit path.
		FileOutputStream fos = null;
		ZipOutputStream zos = null;

		try {
			// An empty or null list returns before a temp file is created; the finally then sees
			// both streams as null.
			if (stepwisePlans == null || stepwisePlans.size() <= 0) {
				return null;
			}
			// fileExt becomes the temp file's suffix, and deleteOnExit removes the file when the
			// JVM exits.
			stepwisePlanZipFile = File.createTempFile("temp_", fileExt);
			stepwisePlanZipFile.deleteOnExit();
			fos = new FileOutputStream(stepwisePlanZipFile);
			zos = new ZipOutputStream(fos);

			// Read
			ZipEntry zipEntry = null;
			FileInputStream fis = null;
			byte[] buffer = new byte[1024]; // 1K

			for (File stepwisePlan : stepwisePlans) {
				// Failures are caught per plan and logged, so the archive is still built without
				// that plan's data; a second plan with the same file name makes putNextEntry throw
				// ZipException, which lands here too.
				try {
					zipEntry = new ZipEntry(stepwisePlan.getName());
					zos.putNextEntry(zipEntry);

					fis = new FileInputStream(stepwisePlan);
					int length;
					while ((length = fis.read(buffer)) > 0) {
						zos.write(buffer, 0, length);
					}
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
				} finally {
					// Closing the entry before the next putNextEntry keeps each plan in its own
					// entry.
					try {
						if (fis != null) {
							fis.close();
						}
						if (zos != null) {
							zos.closeEntry();
						}
					} catch (IOException ee) {
						logger.error(ee.getMessage(), ee);
					}
				}
			}
		} catch (Exception e) {
			// Reached for failures outside the per-plan loop, such as creating the temp file; the
			// partial archive is removed and the exception rethrown.
			if (stepwisePlanZipFile != null) {
				stepwisePlanZipFile.delete();
				stepwisePlanZipFile = null;
			}
			
			throw e;
		} finally {
			// Closing the zip stream writes the archive directory and closes fos, so the later
			// fos.close has nothing left to do.
			if (zos != null) {
				zos.close();
			}
			if (fos != null) {
				fos.close();
			}
		}
		return stepwisePlanZipFile;
	}
	
	/**
	 * this method returns the list of stepwiseplan files
	 * from archived file whch contains stepwise plans
	 * 
	 * @param stepwisePlanZipFile
	 * @return
	 */
	public static List<File> getStepwisePlans(File stepwisePlanZipFile){
		// Stays empty when the archive is null or missing, so callers never receive null.
		List<File> stepwisePlans = Lists.newArrayList();
		
		if ((stepwisePlanZipFile != null) && (stepwisePlanZipFile.exists())) {			
			ZipFile zipFile = null;
			ZipInputStream zis = null;
			ZipEntry zipEntry = null;
			InputStream inputStream = null;
			FileInputStream fis = null;
			InputStreamReader reader = null;
			
			try {
				// The archive is opened twice: ZipInputStream walks the entries in stored order
				// while ZipFile supplies a readable stream for each one.
				zipFile = new ZipFile(stepwisePlanZipFile);
				fis = new FileInputStream(stepwisePlanZipFile);
				zis = new ZipInputStream(fis);
				
				while ((zipEntry = zis.getNextEntry()) != null) {
					// Only entries named *.plv are extracted, each read with the platform default
					// charset and written to a new temp file.
					if (zipEntry.getName().endsWith(".plv")) {						
						inputStream = zipFile.getInputStream(zipEntry);
						reader = new InputStreamReader(inputStream);
						stepwisePlans.add(FileUtils.createTempPlvFile(reader));
						reader.close();
					}
					zis.closeEntry();
				}		    	    
			} catch (Exception e) {
				// Temp files extracted before the failure are deleted, but the list returned still
				// holds their File objects.
				logger.error("Error while retrieving stepwise plans from archived file", e);
				for (File stepwisePlan : stepwisePlans) {
					stepwisePlan.delete();
				}
			} finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
						logger.error(e.getMessage(), e);
					}
				}
				if (zis != null) {
					try {
						zis.close();
					} catch (IOException e) {
						logger.error(e.getMessage(), e);
					}
				}
				
				if (zipFile != null) {
					try {
						zipFile.close();
					} catch (IOException e) {
						logger.error(e.getMessage(), e);
					}					
				}
			}
		}
		return stepwisePlans;
	}

	public static void setDirectoryPath(String directoryPath) {
		FileUtil.directoryPath = directoryPath;
	}

	private static void setTextForPlanXml(FileDialog dialog, boolean estimated) {
		if (estimated) {
			dialog.setText(Messages.FILE_SAVE_PLAN_SEARCH_SPACE_AS_XTXT);
		} else {
			dialog.setText(Messages.FILE_SAVE_EXEC_PLAN_AS_XTXT);
		}
	}

	private static void setTextForPlanImage(FileDialog dialog) {
		dialog.setText(Messages.FILE_SAVE_PLAN_IMAGE_AS_XTXT);
	}

	/**
	 * listFiles returns null when the root folder is missing or not a directory, which makes this
	 * a no-op.
	 */
	public static void removeExhaustiveSearchDirectory() {
		File file = new File(directoryPath +
				File.separator +
				"exhaustive_search_result");

		File[] listFiles = file.listFiles();
		if(listFiles == null){
			return;
		}

		for(File dir: listFiles){
			if(dir.isDirectory()){
				// directories are named after the hash code of an open connection
				boolean inUse = false;
				for(Integer hash: connectionHashSet){
					if(String.valueOf(hash).equals(dir.getName())){
						inUse = true;
					}
				}
				if(!inUse){
					deleteDirectory(dir);
				}
			}
		}
	}

	/**
	 * path must be a directory. Children are removed depth first so the final delete sees an empty
	 * folder; the result is false when path is missing or a child could not be removed.
	 */
	public static boolean deleteDirectory(File path) {
		if(path.exists() ) {
			File[] files = path.listFiles();
			for(File file: files) {
				if(file.isDirectory()) {
					deleteDirectory(file);
				} else {
					file.delete();
				}
			}
		}

		return(path.delete());
	}

	/**
	 * Builds <root>/exhaustive_search_result/<container hashCode>, the name matched against
	 * connectionHashSet.
	 */
	private static String getExhaustiveSearchDirectory(ConnectionContainer container){
		return directoryPath +
				File.separator +
				"exhaustive_search_result" +
				File.separator +
				container.hashCode();
	}

	public static String writeExhaustiveSearchPlanFile(
			ConnectionContainer container,
			String fileName,
			File xmlFile) throws IOException {
		// State is created on the first plan for a connection, so its first file goes to
		// subdirectory 0 with count 1.
		FileStatus fileStatus = fileStatusMap.get(container);
		if(fileStatus == null){
			fileStatus = new FileStatus();
			fileStatusMap.put(container, fileStatus);
		}

		// set directory name by FileStatus
		// files are saved up to MAXIMUM_FILE_COUNT
		if(fileStatus.count >= MAXIMUM_FILE_COUNT){
			fileStatus.directoryName ++;
			fileStatus.count = 0;
		}
		else{
			fileStatus.count ++;
		}
		
		// The counter advances before the directory check, so a call that returns null still uses
		// up a slot.
		String dirPath = 
				getExhaustiveSearchDirectory(container) +
				File.separator + 
				fileStatus.directoryName;			
		// Creates missing directories; false only when mkdirs fails, which makes this method
		// return null without copying.
		boolean isExist = checkExists(dirPath);
		if(!isExist){
			return null;
		}

		File file = new File(dirPath +
				File.separator +
				fileName);

		// An existing file with the same name in the subdirectory is replaced.
		Files.copy(xmlFile, file);
		return file.getAbsolutePath();
	}

	/**
	 * If the connection directory cannot be created nothing is registered, and the append methods
	 * then write nothing for this connection.
	 */
	public static void openExhaustiveSearchFiles(ConnectionContainer container) throws IOException{
		String dirPath = getExhaustiveSearchDirectory(container);
		boolean isExist = checkExists(dirPath);
		if(!isExist){
			return;
		}

		File file = new File(dirPath + 
				File.separator + 
				"result.txt");

		checkFile(file);

		// FileWriter without the append flag truncates, so each open starts result.txt and
		// pinnedIds.txt empty.
		FileWriter writer = new FileWriter(file);						
		exhaustiveSearchFileWriterMap.put(container, writer);

		file = new File(dirPath + 
				File.separator + 
				"pinnedIds.txt");

		checkFile(file);

		writer = new FileWriter(file);			
		exhaustiveSearchPinnedIdWriterMap.put(container, writer);

		// Recording the hash protects this connection's directory from
		// removeExhaustiveSearchDirectory.
		connectionHashSet.add(container.hashCode());
	}

	public static void closeExhaustiveSearchFiles(ConnectionContainer container){
		// An IOException from the first close skips the remaining removals and leaves the hash
		// registered.
		try {
			exhaustiveSearchFileWriterMap.get(container).close();
			exhaustiveSearchFileWriterMap.remove(container);

			exhaustiveSearchPinnedIdWriterMap.get(container).close();
			exhaustiveSearchPinnedIdWriterMap.remove(container);

			connectionHashSet.remove(container.hashCode());
		} catch (IOException e) {
			exceptionManager.handleException(e, logger);
		}
	}

	private static void checkFile(File file) throws IOException {
		if(!file.exists()){
			file.createNewFile();
		}
	}

	/**
	 * true when the directory already existed or mkdirs created it with all parents.
	 */
	private static boolean checkExists(String dirPath) {
		boolean isExist = true;
		File dir = new File(dirPath);
		if(!dir.exists()){			
			isExist = dir.mkdirs();
		}
		return isExist;
	}

	/**
	 * Each call adds one newline-terminated line; nothing here flushes, so text reaches disk when
	 * the writer is closed.
	 */
	public static void appendExhaustiveSearchResult(
			ConnectionContainer container, 
			String contents) throws IOException{

		if(exhaustiveSearchFileWriterMap.containsKey(container)){
			exhaustiveSearchFileWriterMap.get(container).write(contents + "\n");
		}
	}

	public static void appendPinnedIds(
			ConnectionContainer container,
			String pinnedIds) throws IOException {
		if(exhaustiveSearchPinnedIdWriterMap.containsKey(container)){
			exhaustiveSearchPinnedIdWriterMap.get(container).write(pinnedIds + "\n");
		}
	}

	/**
	 * Overwrites the target in the platform default charset; a failure while closing is reported
	 * through the exception manager and rethrown as RuntimeException.
	 */
	public static File saveFile(String filepath, String contents) throws IOException {
		FileWriter fw = null;
		BufferedWriter bw = null;

		try {
			fw = new FileWriter(filepath, false);
			bw = new BufferedWriter(fw);
			bw.append(contents);
			bw.flush();
		} catch (IOException e) {
			throw e;
		} finally {
			try {
				if (bw != null) {
					bw.close();
				}
			} catch (Exception e) {
				exceptionManager.handleExceptionSilently(e, logger);
				throw new RuntimeException("Error while saving file", e);
			}
		}

		return new File(filepath);
	}

	public static String readFile(String filepath, boolean removeComments) throws IOException {
		FileReader reader = null;
		BufferedReader bufferedReader = null;

		try {
			reader = new FileReader(filepath);
			bufferedReader = new BufferedReader(reader);

			StringBuilder builder = new StringBuilder();
			String line = null;

			// readLine strips terminators, so the result always uses "\n" and ends with one when
			// any line was kept.
			while ((line = bufferedReader.readLine()) != null) {
				boolean skip = false;
				if (removeComments) {
					// Only lines whose first two characters are "--" are dropped; indented
					// comments and trailing comments are kept.
					skip = line.startsWith("--");
				}

				if (!skip) {
					builder.append(line + "\n");
				}
			}

			return builder.toString();
		} catch (IOException e) {
			throw e;
		} finally {
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}
			} catch (Exception e) {
				logger.error("Error while reading file", e);
				// A return inside finally replaces both the text read and any exception from
				// reading, so a close failure yields null.
				return null;
			}
		}
	}
	
	/**
	 * The result keeps the runtime component type of first; for example ["a","b"] and ["c"] give
	 * ["a","b","c"].
	 */
	public static <T> T[] concat(T[] first, T[] second) {
		T[] result = Arrays.copyOf(first, first.length + second.length);
		System.arraycopy(second, 0, result, first.length, second.length);
		return result;
	}
}
