package com.sap.ndb.studio.modeler.job.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * The Class JobLogXSLHelper. Contains methods related to job log xsl.
 */
public class JobLogXSLHelper {

    /**
     * The reader program should read the content till the end of input as there is a
     * delimiter defined that signifies the end of input.
     */
    private static final String INPUT_BEGINNING_DELIMITER = "\\A";

    /** The UTF-8 Encoding format constant. */
    private static final String UTF_8 = "UTF-8";

    /** The file extension constant for an XSL file. */
    private static final String XSL = ".xsl";

    /** The constant for the JobLogXSL - version 1.0. */
    public static final String JOB_LOG_XSL_V1_NAME = "JobLog-v1.0.xsl";

    /** The XSL map to hold the current XSLs' name and the corresponding resource locations. */
    private static final Map<String, String> XSL_MAP = new HashMap<String, String>();

    /** The XSL size map to hold the current XSLs' name and the corresponding resource file length. */
    private static final Map<String, Long> XSL_SIZE_MAP = new HashMap<String, Long>();
    static {
        XSL_MAP.put(JOB_LOG_XSL_V1_NAME, "/Resources/JobLog-v1.0.xsl");
    }

    /** The Constant FILE_SEPARATOR. */
    private static final String FILE_SEPARATOR = System.getProperty("file.separator");

    /** The Constant for the Pattern matcher which finds texts within quotes. */
    private static final Pattern QUOTE_CONTENTS_PATTERN = Pattern.compile("\"([^\"]*)\"");

    /**
     * Gets the name of the XSL file from the xsl-stylesheet tag in the XML.
     * @param xmlContent the XML content
     * @return the name of the XSL file
     */
    public static String getXSLNameFromXML(final String xmlContent) {
        // Returns the first double-quoted text anywhere in the content that contains ".xsl". For
        // example, href="JobLog-v1.0.xsl" yields JobLog-v1.0.xsl. Single-quoted values are not
        // matched. Returns null if nothing matches.
        Matcher m = QUOTE_CONTENTS_PATTERN.matcher(xmlContent);

        String text = null;
        while (m.find()) {
            // Read the text between quotes and search for a text that has the .xsl
            // extension
            text = m.group(1);
            if (text.contains(XSL)) {
                return text;
            }
        }
        return null;
    }

    /**
     * Reads the file content. Used to read contents of the XML file.
     * @param file the file
     * @return the file content
     * @throws FileNotFoundException the file not found exception
     */
    public static String readFileContent(final File file) throws FileNotFoundException {
        try (Scanner scanner = new Scanner(file, UTF_8)) {
            // With \A as the delimiter, the whole file is one token. An empty file makes next()
            // throw NoSuchElementException.
            String text = scanner.useDelimiter(INPUT_BEGINNING_DELIMITER).next();
            return text;
        }
    }

    /**
     * Export XSL file from plugin to the specified location.
     * @param xmlLocation the xml location
     * @param xslName the xsl name
     * @throws IOException the IO exception
     */
    public void exportXSL(final String xmlLocation, final String xslName) throws IOException {

        StringBuilder sbr = new StringBuilder();
        try {
            sbr.append(xmlLocation);
            // Remove the file name
            sbr.delete(sbr.lastIndexOf(FILE_SEPARATOR), xmlLocation.length());
            String jobLogXSLName = null;

            // Names not in XSL_MAP are ignored and nothing is copied.
            if (XSL_MAP.containsKey(xslName)) {
                jobLogXSLName = xslName;
                sbr.append(FILE_SEPARATOR).append(jobLogXSLName);
                copyFile(XSL_MAP.get(jobLogXSLName), sbr.toString(), xslName);
            }
        } catch (IOException e) {
            throw e;
        }
    }

    /**
     * Copy file.
     * @param source the source
     * @param destination the destination
     * @param xslName the xsl name
     * @throws IOException Signals that an I/O exception has occurred.
     */
    private void copyFile(final String source, final String destination, final String xslName) throws IOException {
        InputStream inStream = null;
        OutputStream outStream = null;

        try {
            File copy = new File(destination);
            // File already exists
            if (copy.exists()) {
                // Check the file length
                long existingXSLLength = copy.length();
                // An existing copy is kept only when its length equals the bundled resource's
                // length. The content is not compared.
                boolean areFileLengthsSame = false;
                if (XSL_SIZE_MAP.containsKey(xslName)) {
                    long originalXSLLength = XSL_SIZE_MAP.get(xslName);
                    if (originalXSLLength == existingXSLLength) {
                        areFileLengthsSame = true;
                    }
                } else {
                    // First file already existing. try to put the length for later
                    // usage.
                    inStream = getStreamFromFilePath(source);
                    // Set the size
                    if (inStream != null && inStream instanceof FileInputStream) {
                        // The resource length is cached only when the stream is a FileInputStream.
                        // Otherwise nothing is cached and the existing file is rewritten on every
                        // export.
                        FileInputStream fileInputStream = (FileInputStream)inStream;
                        long originalXSLLength = fileInputStream.getChannel().size();
                        XSL_SIZE_MAP.put(xslName, originalXSLLength);
                        if (originalXSLLength == existingXSLLength) {
                            areFileLengthsSame = true;
                        }
                    }
                }
                if (areFileLengthsSame) {
                    return;
                }

            }

            // Open the destination file
            outStream = new FileOutputStream(copy);
            int length;
            byte[] buffer = new byte[1024];

            // Reuses the stream already opened for the size check. If the resource is missing, the
            // destination has already been truncated and stays empty.
            if (inStream == null) {
                inStream = getStreamFromFilePath(source);
            }

            // Streaming the content from the local resource(xsl) folder into the file
            // content
            if (inStream != null) {
                while ((length = inStream.read(buffer)) > 0) {
                    outStream.write(buffer, 0, length);
                }
                inStream.close();
                // Nulled after closing so the finally block does not close it a second time.
                inStream = null;
            }

            outStream.close();
            outStream = null;
        } catch (IOException e) {
            throw e;
        } finally {
            if (inStream != null) {
                inStream.close();
            }

            if (outStream != null) {
                outStream.close();
            }
        }
    }

    /**
     * Gets the stream from file path.
     * @param filePath the file path as local URI
     * @return the stream
     * @throws IOException Signals that an I/O exception has occurred.
     */
    private InputStream getStreamFromFilePath(final String filePath) throws IOException {
        // The path is resolved as an entry of the bundle that loaded this class. A missing entry
        // gives null rather than an exception.
        Bundle bundle = FrameworkUtil.getBundle(this.getClass());
        URL fileResource = bundle.getEntry(filePath);

        if (fileResource != null) {
            return fileResource.openStream();
        } else {
            return null;
        }
    }

}
