package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.internal.util.ReducedTree;
import com.sap.ndb.studio.dwb.repository.internal.util.ReducedTreeAdapter;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * File helpers that report every change they make through refreshLocal, so the sync db learns
 * about writes, moves and deletions.
 */
public class FileUtil {
    
    /**
     * Lets ReducedTree work on IPath values. Segments go in, and container paths are rebuilt
     * through RepositoryPackageId.
     */
    static class ResourceAdapter implements ReducedTreeAdapter<IPath, IPath> {
        public String[] getSegments(IPath t) {
            return t.segments();
        }
        public IPath createContainer(String[] segments) {
            return RepositoryPackageId.fromSegments(segments).toPath();
        }
        public IPath convertObject(IPath originalObject) {
            return originalObject;
        }
    }    
    
    public static final Charset CHARSET_UTF8 = Charset.forName("UTF-8");
    
    /**
     * @deprecated Use com.sap.ndb.studio.dwb.team.syncdb.impl.FileUtil#mkdirs(File, boolean)
     */
    @Deprecated
    public static boolean mkdirs(File folder) {
        return mkdirs(folder, true);
    }
    
    /* if refresh is true, the parent of the created folder is refreshed locally */
    public static boolean mkdirs(File folder, boolean refresh) {
        // The parent is refreshed because the new folder appears there. Nothing is refreshed when
        // creation fails or refresh is false.
        boolean success = com.sap.ndb.studio.dwb.core.util.FileUtil.mkdirs(folder);
        if (success && refresh) {
            File parent = folder.getParentFile();
            IProgressMonitor monitor = new NullProgressMonitor();
            refreshLocal(parent, monitor);
        }
        return success;
    }    

    /**
     * @deprecated Use com.sap.ndb.studio.dwb.team.syncdb.impl.FileUtil#writeFile(File, String, boolean)
     */
    @Deprecated
    static void writeFile(File file, String content) throws IOException {
        writeFile(file, content, true);
    }

    public static void writeFile(File file, String content, boolean refresh) throws IOException {

        // A false result from mkdirs aborts the write before the file is opened.
        if (!mkdirs(file.getParentFile(), refresh)) {
            throw new FileNotFoundException("Failed to create folder: " + file.getParentFile());
        }

        // FileWriter encodes with the platform default charset, not with CHARSET_UTF8.
        FileWriter writer = new FileWriter(file);
        try {
            writer.write(content);
        }
        finally {
            writer.close();
        }
    }    

    public static void writeFile(File file, InputStream content) throws IOException {
        // The deprecated overload always refreshes the parent folder.
        if (!mkdirs(file.getParentFile())) {
            throw new FileNotFoundException("Failed to create folder: " + file.getParentFile());
        }
        try {
            final FileOutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buf = new byte[4096];
                int bytesRead;
                // read returns -1 at end of stream, and a blocking stream returns at least one
                // byte otherwise, so the loop copies everything.
                while ((bytesRead = content.read(buf)) > 0) {
                    outputStream.write(buf, 0, bytesRead);
                }
            }
            finally {
                outputStream.close();
            }
        }
        finally {
            // The caller hands over the stream. It is closed and the refresh is sent even when
            // writing failed.
            content.close();
            refreshLocal(file, new NullProgressMonitor());
        }
    }

    /**
     * Reads a file in the default charset
     * 
     * @param file to read in
     * @return file content
     */
    public static String readFileVerbatim(File file) throws IOException {
        StringBuilder builder = new StringBuilder();

        // Uses the default charset and keeps line endings exactly as stored.
        Reader reader = new FileReader(file);
        char[] buffer = new char[4096];
        try {
            int readChars;
            while ((readChars = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, readChars);
            }
        }
        finally {
            reader.close();
        }

        return builder.toString();
    }

    static String NL = System.getProperty("line.separator");

    /**
     * Loads a file in UTF-8 encoding and replaces OS specific line delimiters
     * with this Java JVM's platform specific delimiter.
     * 
     * @param file to load
     * @return the files content
     */
    static String readFileWithLocalLineSeparators(File file) throws IOException {
        // Scanner.nextLine strips "\n", "\r\n" and "\r", and NL is appended after every line.
        // "a\r\nb" becomes "a"+NL+"b"+NL, so a missing trailing newline is added.
        List<String> lines = readFile(file);
        final StringBuilder builder = new StringBuilder();
        for (String line : lines) {
            builder.append(line).append(NL);
        }
        return builder.toString();
    }

    static List<String> readFile(File file) throws IOException {
        final List<String> lines = new ArrayList<String>();
        // Closing the Scanner also closes the FileInputStream it wraps.
        final Scanner scanner = new Scanner(new FileInputStream(file), CHARSET_UTF8.name());
        try {
            while(scanner.hasNextLine()) {
                lines.add(scanner.nextLine());
            }
        } finally {
            scanner.close();
        }
        
        return lines;
    }
    
    /**
     * Read and canonicalize a JSON file.
     * The purpose is to always deliver the text in the same line ending format
     * @param localPath The local file
     * @return The canonicalized file content
     * @throws FileNotFoundException 
     */
    static String readAndCanonicalizeJsonFile(File localPath) throws FileNotFoundException {
        
        // Every line ends in "\n", so the same JSON compares equal whatever its line endings. An
        // empty file gives "", never null.
        final StringBuilder sb = new StringBuilder();
        final Scanner scanner = new Scanner(new FileInputStream(localPath), CHARSET_UTF8.name());
        try {
            while(scanner.hasNextLine()) {
                sb.append(scanner.nextLine()).append("\n");
            }
        } finally {
            scanner.close();
        }
        
        return sb.toString();
    }
    

    public static void copyFiles(File input, File output) throws IOException {

        byte[] buffer = new byte[4096];
        // The input is opened before the target folder is created. The finally block closes it
        // even if mkdirs fails.
        FileInputStream fis = new FileInputStream(input);
        try {
            if (!mkdirs(output.getParentFile())) {
                throw new FileNotFoundException("Failed to create folder: " + output.getParentFile());
            }
            FileOutputStream fos = new FileOutputStream(output);
            try {
                int bytesRead;
                while ((bytesRead = fis.read(buffer)) > 0) {
                    fos.write(buffer, 0, bytesRead);
                }
            }
            finally {
                fos.close();
            }
        }
        finally {
            fis.close();            
            // A null monitor is accepted here because refreshLocal does not use its monitor.
            refreshLocal(output, null);
        }
    }

    public static File writeTempFile(InputStream stream) throws IOException {
        // A null suffix makes createTempFile use ".tmp". writeFile closes the stream and refreshes
        // the new file.
        File tempFile = File.createTempFile("hanatptmp", null);
        FileUtil.writeFile(tempFile, stream);
        return tempFile;
    }
    
    /**
     * This marker text stands for a deleted file. isDeletedDummyFile reads it back with the
     * default charset, and the ASCII text decodes the same way.
     */
    public static File writeDeletedDummyFile() throws IOException {
        // dummy content when file is deleted        
        File file = writeTempFile(new ByteArrayInputStream("__deleted__".getBytes(CHARSET_UTF8)));        
        return file;
    }
    
    public static boolean isDeletedDummyFile(File file) throws IOException {
        String content = readFileVerbatim(file);
        return content.equals("__deleted__");
    }
    
    /**
     * Moves one file to another where the previous content of the target is renamed to the backup name
     * 
     * @param source the file to move into the new position
     * @param target
     * @throws IOException if any error occurs
     */
    public static void moveFile(File source, File target) throws IOException {
        moveFile(source, target, true);
    }
    
    
    /**
     * Moves one file to another where the previous content of the target is renamed to the backup name
     * if createBackup is set
     * 
     * @param source the file to move into the new position
     * @param target
     * @throws IOException if any error occurs
     */
    public static void moveFile(File source, File target, boolean createBackup) throws IOException {
        // An existing target becomes "<target>.bak". That inner move passes false, so backups
        // never chain.
        if(createBackup && target.exists()) {
            File backup = new File(target.getAbsolutePath() + ".bak");
            moveFile(target, backup, false);
        }
                
        // renameTo can fail, for example across file systems. In that case the content is copied
        // and the source deleted.
        boolean renameSuccess = source.renameTo(target);
        if(!renameSuccess) {
            DwbTeamPlugin.getTracer().trace("/debug/performance", "Native move failed, copying and deleting: " + target.getAbsolutePath());
            copyFiles(source, target);
            source.delete();
        }
        
        // refresh both, source and target
        refreshLocal(target.getParentFile(), new NullProgressMonitor());
        refreshLocal(source.getParentFile(), new NullProgressMonitor());
    }

    
    /**
     * Delete all empty folders reachable from it
     * @param folder the folder to start with
     * @return true, if successful 
     */
    public static boolean deleteEmptyFolders(File folder, IProgressMonitor monitor) {
        // A missing folder counts as success, and a plain file counts as failure.
        if(!folder.exists()) {
            return true;
        } else if(folder.isDirectory()) {
            deleteHierarchically(folder, true, monitor);
            return !folder.exists();
        } else {
            return false;
        }
    }

    public static boolean delete(File fileOrFolder, IProgressMonitor monitor) {
        deleteHierarchically(fileOrFolder, false, monitor);
        return !fileOrFolder.exists();
    }

    /**
     * In onlyEmptyFolders mode, files are skipped. File.delete fails on a non-empty directory, so
     * any folder that still holds a file survives.
     */
    private static void deleteHierarchically(File fileOrFolder, boolean onlyEmptyFolders, IProgressMonitor monitor) {
        if(monitor == null) {
            monitor = new NullProgressMonitor();
        }
        if(fileOrFolder.exists()) {
            
            // After cancellation no children are visited, but deleting this entry is still
            // attempted. That only succeeds for files or already empty folders.
            if(fileOrFolder.isDirectory() && !monitor.isCanceled()) {
                for (File child : fileOrFolder.listFiles()) {
                    if(monitor.isCanceled()) {
                        break;
                    }
                    // ignore files in recursion when only deleting empty folders
                    if(!child.isFile() || !onlyEmptyFolders) {
                        if(onlyEmptyFolders) {
                            deleteEmptyFolders(child, monitor);
                        } else {
                            delete(child, monitor);
                        }
                    }
                }
            }
            
            fileOrFolder.delete();
            refreshLocal(fileOrFolder.getParentFile(), monitor);
        }
    }


    /**
     * Mark a file or folder as locally changed
     * 
     * @param file
     * @param monitor
     */
    public static void refreshLocal(File file, IProgressMonitor monitor) {
        // The monitor is not used. The change is only reported to SyncDbNotification.
        SyncDbNotification.refreshLocal(file);     
    }


    /**
     * Both methods build a ReducedTree over the given package paths with the adapter above.
     */
    public static IPath getCommonRoot(Collection<IPath> modifiedPackages) {
        ReducedTree<IPath, IPath> reducedTree = new ReducedTree<IPath, IPath>(modifiedPackages, new ResourceAdapter());
        return reducedTree.getCommonRoot();
   }

    public static Set<IPath> filterRootResources(Collection<IPath> modifiedPackages) {
        ReducedTree<IPath, IPath> reducedTree = new ReducedTree<IPath, IPath>(modifiedPackages, new ResourceAdapter());
        return reducedTree.getRootResources();
   }    
}
