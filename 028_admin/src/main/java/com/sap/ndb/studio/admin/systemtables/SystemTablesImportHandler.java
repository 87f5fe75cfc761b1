/*
 * Imports SQL statements from .sql, .txt or .zip files chosen in a multi-select file dialog into a
 * new timestamped folder beneath the current target folder. execute sends each chosen file to
 * importFromFile, or to importFromArchive, and stops at the first error status. importFromArchive
 * creates a scratch folder under the workspace, extracts the archive there through unZip, imports
 * each top-level text file and then deletes the folder. The new folder is attached to the tree and
 * shown only if every file succeeded.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.AdminContentPublisher;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.URIUtil;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;

public class SystemTablesImportHandler extends SystemTablesElementHandler {

    /**
     * Marker that opens a description section inside an SQL file; the description runs from here
     * to the next "[".
     */
    private static final String SEC_DESCRIPTION = "[DESCRIPTION]";

    /**
     * Folder that collects every statement of one execute call; importFromFile creates subfolders
     * below it.
     */
    private SystemTablesFolder destinationFolder;

    private File fileTempFolder;
    /**
     * True only when getTempFolder itself created fileTempFolder, so that a directory that already
     * existed is never removed.
     */
    private boolean deleteTempFolder;

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {
        // Resets the per-run state after prepare, because the handler object is reused for later
        // invocations.
        prepare(event);
        destinationFolder = null;
        fileTempFolder = null;
        deleteTempFolder = false;

        IFileDialog fileDialog = FileDialogFactory.getFileDialog(shell, SWT.OPEN | SWT.MULTI);
        fileDialog.setFilterExtensions(new String[] { "*.zip", "*.sql", "*.txt", "*.*" });
        fileDialog.setText(Messages.SYS_INF_IMP_SQL_xtit);
        // A null result means the dialog was cancelled, so nothing is created.
        String name = fileDialog.open();
        if (name == null) {
            return null;
        }
        File file = new File(name);
        // The dialog returns one full path but only bare names for the other selections, so each
        // name is joined with this parent directory.
        String path = file.getParent();
        String[] fileNames = fileDialog.getFileNames();

        // Named "Import " plus the current local time to the second; it stays detached until all
        // files have been imported.
        destinationFolder =
                new SystemTablesFolder(targetFolder.getContent(),
                        targetFolder,
                        new StringBuilder("Import ").append(
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime())).toString(),
                        "");

        IStatus status = Status.OK_STATUS;
        // Files whose extension is not sql, txt or zip are skipped and leave the status unchanged.
        for (String fileName : fileNames) {
            String extension = getExtension(fileName);
            if (extension.equalsIgnoreCase("sql") || extension.equalsIgnoreCase("txt")) {
                status = importFromFile(new File(path, fileName));
            } else if (extension.equalsIgnoreCase("zip")) {
                status = importFromArchive(new File(path, fileName));
            }
            if (!status.isOK()) {
                break;
            }
        }
        if (status.isOK()) {
            // refresh view and expand new folder
            if (destinationFolder != null) {
                // Attaches the new folder, refreshes the tree, expands and selects it, then marks
                // the editor page dirty.
                targetFolder.addSystemTableFolder(destinationFolder);
                if (targetFolder.isRoot()) {
                    AdminContentPublisher.getInstance().refresh();
                } else {
                    AdminContentPublisher.getInstance().refreshElement(targetFolder);
                }
                AdminContentPublisher.getInstance().expandElement(targetFolder);
                AdminContentPublisher.getInstance().expandElement(destinationFolder);
                AdminContentPublisher.getInstance().selectElement(destinationFolder);
                // Notify UI of content changes.
                page.getManagedForm().dirtyStateChanged();
            }
        } else {
            // On failure the new folder is discarded and the failing status is shown instead.
            ErrorDialog.openError(shell, Messages.SYS_INF_IMP_ERR_xtit, Messages.SYS_INF_IMP_ERR_ytxt, status);
        }
        return null;
    }

    /**
     * Reads the file as UTF-8 and derives the folder path and statement name from the file name.
     * It then checks size limits and adds one statement. A missing or unreadable file leaves sql
     * null, so nothing is added but the status stays OK.
     */
    private IStatus importFromFile(File file) {
        IStatus status = Status.OK_STATUS;

        String sql = null;
        if (file.exists()) {
            FileInputStream fis = null;
            InputStreamReader isr = null;
            BufferedReader reader = null;
            try {
                fis = new FileInputStream(file);
                isr = new InputStreamReader(fis, "utf-8");
                reader = new BufferedReader(isr);
                StringBuffer buffer = new StringBuffer();
                String text = null;
                // readLine strips line endings, so each line gets a '\n' again and mixed CRLF/LF
                // input ends up with LF only.
                while ((text = reader.readLine()) != null) {
                    buffer.append(text);
                    buffer.append('\n');
                }
                sql = buffer.toString();
            } catch (FileNotFoundException e) {
                AdminPlugin.getLogger().log(NLS.bind(Messages.ERR_FILE_NOT_FOUND_notr, file.getAbsoluteFile()), e);
            } catch (IOException e) {
                AdminPlugin.getLogger().log(NLS.bind(Messages.ERR_CANNOT_READ_FILE_notr, file.getAbsoluteFile()), e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        AdminPlugin.getLogger().log(Messages.ERR_INTERNAL_notr, e);
                    }
                }
                if (isr != null) {
                    try {
                        isr.close();
                    } catch (IOException e) {
                        AdminPlugin.getLogger().log(Messages.ERR_INTERNAL_notr, e);
                    }
                }
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        AdminPlugin.getLogger().log(Messages.ERR_INTERNAL_notr, e);
                    }
                }
            }
        }

        String name = file.getName();
        int dotIndex = file.getName().lastIndexOf('.');
        // dotIndex > 0 keeps a leading-dot name such as ".sql" whole instead of making it empty.
        if (dotIndex > 0) {
            name = file.getName().substring(0, dotIndex);
        }
        // The full base name is kept so it can be appended to the description after name has been
        // shortened.
        String orgName = name;

        SystemTablesFolder statementFolder = destinationFolder;
        // check for additional folder information in basic name e.g. INFO_TABLES or INFO_VIEWS or HANA_IO_Volumes
        String[] parts = name.split("_");
        // Every underscore-separated part except the last becomes a nested folder, reused when it
        // already exists; a leading "HANA" part is skipped. Example: "HANA_IO_Volumes" gives parts
        // HANA, IO and Volumes, so the statement "Volumes" goes into subfolder "IO".
        if (parts.length > 1) {
            for (int n = 0; n < parts.length - 1; n++) {
                String part = parts[n];
                if ((n > 0) || (!part.equalsIgnoreCase("HANA"))) {
                    if (!statementFolder.existsSystemTableFolder(part)) {
                        statementFolder = statementFolder.addSystemTableFolder(part, "");
                    } else {
                        statementFolder = statementFolder.getSystemTableFolder(part);
                    }
                }
            }
            name = parts[parts.length - 1];
        }

        // The statement name may have at most 256 characters and the SQL at most 4194304 (4 × 1024
        // × 1024) characters. A later check overwrites the status of an earlier one.
        if (name != null && name.length() > 256) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SYS_INF_MAX_NAM_LEN_notr, 256));
        }
        if (sql != null && sql.length() > 4194304) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SYS_INF_MAX_SQL_LEN_notr, 4194304));
        }

        String description = "";
        if (status.isOK() && sql != null) {
            int p1 = sql.indexOf(SEC_DESCRIPTION);
            if (p1 >= 0) {
                // The description must be closed by a later "["; without one the description stays
                // empty.
                int p2 = sql.indexOf("[", p1 + SEC_DESCRIPTION.length());
                if (p2 >= 0) {
                    description = sql.substring(p1 + SEC_DESCRIPTION.length(), p2);
                    description = description.replace('\n', ' ');
                    description = description.trim();
                }
            }
            // The stored description is "<description> (<base name>)". Without a description
            // section it becomes " (INFO_TABLES)" for file INFO_TABLES.sql, with a leading space.
            statementFolder.addSystemTableStatement(name,
                    new StringBuilder(description).append(" (").append(orgName).append(")").toString(),
                    sql);
        }
        return status;
    }

    /**
     * Requires getTempFolder to succeed before extracting. Only regular files at the top level of
     * the extracted tree are imported, so files inside subfolders of the archive are ignored.
     */
    private IStatus importFromArchive(File fileZIP) {
        IStatus status = Status.OK_STATUS;

        status = getTempFolder();
        if (status.isOK()) {
            status = unZip(fileZIP, fileTempFolder);
        }
        if (status.isOK()) {
            for (File file : fileTempFolder.listFiles()) {
                if (file.isFile()) {
                    String extension = getExtension(file.getName());
                    if (extension.equalsIgnoreCase("sql") || extension.equalsIgnoreCase("txt")) {
                        status = importFromFile(file);
                    }
                }
                if (!status.isOK()) {
                    break;
                }
            }
        }

        // Cleanup runs whether or not extraction or import failed.
        if (deleteTempFolder) {
            removeTempFolder(fileTempFolder);
        }

        return status;
    }

    /**
     * Builds "<workspace>/.temp/<current millis>" so that each archive gets its own scratch
     * directory. Any exception while resolving the location becomes an error status.
     */
    private IStatus getTempFolder() {
        IStatus status = Status.OK_STATUS;
        fileTempFolder = null;

        try {
            Location loc = Platform.getInstanceLocation();
            if (loc != null) {
                File fileLoc = URIUtil.toFile(URIUtil.toURI(loc.getURL()));
                fileTempFolder = new File(fileLoc, new StringBuilder(".temp").append(File.separator).append(Long.toString(System.currentTimeMillis())).toString());
                if (!fileTempFolder.exists()) {
                    fileTempFolder.mkdirs();
                    deleteTempFolder = true;
                }
            }
        } catch (Exception e) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SYS_INF_IMP_ERR_CRT_TMP_FLD_notr, e);
        }

        return status;
    }

    /**
     * Deletes depth first and stops at the first file or subfolder that cannot be deleted,
     * returning false. A folder that is already absent counts as success.
     */
    private boolean removeTempFolder(File folder) {

        if (folder == null) {
            return false;
        }
        if (!folder.exists()) {
            return true;
        }
        if (!folder.isDirectory()) {
            return false;
        }
        String[] list = folder.list();
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                File entry = new File(folder, list[i]);
                if (entry.isDirectory()) {
                    if (!removeTempFolder(entry)) {
                        return false;
                    }
                } else {
                    if (!entry.delete()) {
                        return false;
                    }
                }
            }
        }
        return folder.delete();
    }

    /**
     * NFKC normalisation runs before the pattern check, so compatibility characters are folded
     * into their plain forms and can match. Any match ends the whole extraction with an
     * IOException.
     */
    private String getNormalizedFilename(String fileName) throws IOException {
        String normalizedFileName = Normalizer.normalize(fileName, Normalizer.Form.NFKC);

        // reject path traversal and encoded separators in zip entry names
        Pattern pattern = Pattern.compile("[<>]|\\.\\./|\\.\\.\\\\|%00|%25|%5[cC]|%2[fF]|%3[aA]|%2[eE]%2[eE]");
        Matcher matcher = pattern.matcher(normalizedFileName);
        if (matcher.find()) {
            throw new IOException(Messages.SYS_INF_IMP_ERR_UNZIP_SECURITY_notr);
        }
        return (normalizedFileName);
    }

    private void checkInsideFolder(File newFile, File folder) throws IOException {
        String folderPath = folder.getCanonicalPath();
        // The trailing separator stops a sibling such as "/ws/.temp/12" from being accepted as
        // inside "/ws/.temp/1".
        if (!folderPath.endsWith(File.separator)) {
            folderPath = folderPath + File.separator;
        }
        if (!newFile.getCanonicalPath().startsWith(folderPath)) {
            throw new IOException(Messages.SYS_INF_IMP_ERR_UNZIP_SECURITY_notr);
        }
    }

    /**
     * Writes every entry of the archive under folder, creating parent directories as needed. The
     * name is checked twice before anything is written: once by pattern and once by canonical
     * path. Any IOException stops extraction and becomes an error status, and streams that are
     * still open are closed in finally.
     */
    private IStatus unZip(File file, File folder) {
        IStatus status = Status.OK_STATUS;

        byte[] buffer = new byte[1024];
        ZipInputStream zis = null;
        FileOutputStream fos = null;
        try {

            zis = new ZipInputStream(new FileInputStream(file));
            ZipEntry ze = zis.getNextEntry();
            while (ze != null) {
                String fileName = getNormalizedFilename(ze.getName());
                File newFile = new File(folder + File.separator + fileName);
                checkInsideFolder(newFile, folder);
                new File(newFile.getParent()).mkdirs(); // make sub folder included in zip file
                // Reads in 1024-byte chunks until the current entry is exhausted; the stream then
                // advances to the next entry.
                fos = new FileOutputStream(newFile);
                int len;
                while ((len = zis.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                fos.close();
                // Nulling the stream after closing it keeps the finally block from closing it a
                // second time.
                fos = null;
                ze = zis.getNextEntry();
            }
            zis.closeEntry();
            zis.close();
            zis = null;
        } catch (IOException e) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SYS_INF_IMP_ERR_UNZIP_notr, e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    AdminPlugin.getLogger().log(Messages.ERR_INTERNAL_notr, e);
                }
            }
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                    AdminPlugin.getLogger().log(Messages.ERR_INTERNAL_notr, e);
                }
            }
        }

        return status;
    }

    /**
     * Returns the text after the last dot, or "" when there is no dot or only a leading one. For
     * example, "a.b.SQL" gives "SQL", which callers compare case-insensitively.
     */
    private String getExtension(String fileName) {
        String extension = "";
        int dotIndex = fileName.lastIndexOf('.');
        if (dotIndex > 0) {
            extension = fileName.substring(dotIndex + 1);
        }
        return extension;
    }

}
