package com.sap.ndb.studio.modeler.job.xml;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

/**
 * The Class JobLogXMLWriter. Writes the content into Print stream.
 */
public class JobLogXMLWriter extends PrintWriter {

    /** The string buffer. */
    private StringBuffer stringBuffer = new StringBuffer();

    /**
     * Instantiates a new job log xML writer.
     */
    public JobLogXMLWriter() {
        this(new ByteArrayOutputStream());
        this.stringBuffer = new StringBuffer();
    }

    /**
     * Instantiates a new job log xML writer.
     * @param out the out
     */
    public JobLogXMLWriter(final OutputStream out) {
        super(out);
    }

    /**
     * Prints the new line.
     */
    public void printNewLine() {
        // Goes through write(String) so the newline also lands in the buffer. PrintWriter.println
        // ends lines without calling write(String).
        write("\n");
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintWriter#write(java.lang.String)
     */
    @Override
    public void write(final String str) {
        // getStream returns only this buffer, so text written through the other write overloads is
        // not included.
        stringBuffer.append(str);
        super.write(str);
    }

    /**
     * Gets the stream.
     * @return the String representation of the XML
     */
    public String getStream() {
        return stringBuffer.toString();
    }
}
