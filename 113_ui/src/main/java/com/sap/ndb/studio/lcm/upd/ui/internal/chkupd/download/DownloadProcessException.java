package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Encapsulates any exceptions that occurred during a complete download process
 * step.
 * 
 */
public class DownloadProcessException extends DownloadException
{
    /**
     * Fixed so that serialized instances stay compatible. Changing it breaks deserialization of
     * earlier serialized data.
     */
    private static final long serialVersionUID = -6241765595367103807L;

    /**
     * The exceptions that caused the process to fail.
     */
    private List<Exception> causedExceptions;

    /**
     * Constructs a new download process exception
     */
    public DownloadProcessException( String message )
    {
        super( message );
        // Starts empty, so getMessage and toString match the base output until causes are added.
        this.causedExceptions = new ArrayList<Exception>();
    }

    /**
     * Adds a cause to the download process exception.
     * @param cause The cause added. Not <code>null</code>.
     */
    public void addCause(final Exception cause)
    {
        this.causedExceptions.add(cause);
    }

    /**
     * Gets all the exceptions that caused this download process
     * exception.
     * @return The list of exceptions. Not <code>null</code>.
     */
    public List<Exception> getCausedExceptions()
    {
        // Returns the live list, so callers that modify it change this exception's message and
        // stack trace.
        return this.causedExceptions;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        for (Exception e : causedExceptions)
        {
            builder.append(":"); //$NON-NLS-1$
            builder.append(e.toString());
        }
        return builder.toString();
    }

    /* (non-Javadoc)
     * @see java.lang.Throwable#getMessage()
     */
    @Override
    public String getMessage()
    {
        final StringBuilder builder = new StringBuilder();
        // Appends each cause's message after a colon. For example, "Download failed" with causes
        // "a" and "b" gives "Download failed:a:b".
        builder.append(super.getMessage());
        for (Exception e : causedExceptions)
        {
            builder.append(":"); //$NON-NLS-1$
            builder.append(e.getMessage());
        }
        return builder.toString();
    }

    /* (non-Javadoc)
     * @see java.lang.Throwable#getStackTrace()
     */
    @Override
    public StackTraceElement[] getStackTrace()
    {
        final List<StackTraceElement> stackElements = new ArrayList<StackTraceElement>();
        // Returns this exception's own frames first, then each cause's frames in insertion order,
        // all flattened into one array.
        stackElements.addAll(Arrays.asList(super.getStackTrace()));

        for (Exception e : causedExceptions)
        {
            stackElements.addAll(Arrays.asList(e.getStackTrace()));
        }
        return stackElements.toArray(new StackTraceElement[stackElements.size()]);
    }

}
