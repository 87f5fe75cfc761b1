package com.sap.ndb.studio.dwb.core.destination;

import org.eclipse.core.runtime.Status;

/**
 * Status type that provides a destination state.
 */
@Deprecated
public class DestinationStatus extends Status
{
    /**
     * The destination state.
     */
    private final DestinationState destinationState;
    
    /**
     * Create {@code DestinationStatus}.
     * 
     * @param severity The severity. One of the following:
     *            <ul>
     *            <li><code>OK</code> - for a status that represents success.</li>
     *            <li><code>ERROR</code> - for a status that represents an error.</li>
     *            </ul>
     * @param pluginId The unique identifier of the relevant plug-in.
     * @param message A human-readable message, localized to the current locale.
     * @param exception A low-level exception, or <code>null</code> if not applicable
     * @param destinationState The destination state.
     */
    public DestinationStatus(final int severity,    final String pluginId, 
                             final String message,  final Throwable exception,
                             final DestinationState destinationState) {
        // Severity and state are stored side by side and not checked against each other, so an OK
        // severity with a non-OK state is accepted.
        super(severity, pluginId, message, exception);
        this.destinationState = destinationState;
    }
    
    /**
     * Create {@code DestinationStatus}.
     * 
     * @param severity The severity. One of the following:
     *            <ul>
     *            <li><code>OK</code> - for a status that represents success.</li>
     *            <li><code>ERROR</code> - for a status that represents an error.</li>
     *            </ul>
     * @param pluginId The unique identifier of the relevant plug-in.
     * @param code Plug-in-specific status code.
     * @param message A human-readable message, localized to the current locale.
     * @param exception A low-level exception, or <code>null</code> if not applicable
     * @param destinationState The destination state.
     */
    public DestinationStatus(final int severity,    final String pluginId, 
                             final int code,        final String message, 
                             final Throwable exception,
                             final DestinationState destinationState) {
        // The only constructor that takes a plug-in-specific code; the others leave the code at
        // the Status default.
        super(severity, pluginId, code, message, exception);
        this.destinationState = destinationState;
    }

    /**
     * Create {@code DestinationStatus}.
     * 
     * @param severity The severity. One of the following:
     *            <ul>
     *            <li><code>OK</code> - for a status that represents success.</li>
     *            <li><code>ERROR</code> - for a status that represents an error.</li>
     *            </ul>
     * @param pluginId The unique identifier of the relevant plug-in.
     * @param message A human-readable message, localized to the current locale.
     * @param destinationState The destination state.
     */
    public DestinationStatus(final int severity,    final String pluginId, 
                             final String message,
                             final DestinationState destinationState) {
        // No exception is attached, so getException returns null.
        super(severity, pluginId, message);
        this.destinationState = destinationState;
    }

    /**
     * Gets the destination state.
     * 
     * @return The destination state.
     */
    public DestinationState getDestinationState() {
        // May be null if a constructor received null; nothing validates it.
        return destinationState;
    }
}
