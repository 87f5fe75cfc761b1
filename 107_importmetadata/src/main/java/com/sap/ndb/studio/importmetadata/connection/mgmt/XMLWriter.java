/*
 * A PrintWriter that keeps its own copy of each string passed to write(String), so the text sent
 * to the wrapped stream can also be read back as a String from getStream().
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

public class XMLWriter extends PrintWriter
{

    public XMLWriter()
    {
        this(new ByteArrayOutputStream());
        // Replaces the buffer the delegated constructor already created; both start empty, so
        // nothing is lost.
        stringBuffer = new StringBuffer();
    }

    public XMLWriter(OutputStream out)
    {
        super(out);
    }

    public void printNewLine()
    {
        write("\n");
    }

    @Override
    public void write(String s)
    {
        stringBuffer.append(s);
        super.write(s);
    }

    public String getStream()
    {
        return stringBuffer.toString();
    }

    private StringBuffer stringBuffer = new StringBuffer();    
}
