package com.sap.ndb.studio.watt.bridge.ui.editors;

import com.sap.ndb.studio.watt.bridge.ui.Activator;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.BrowserFunction;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Support class to communicate with WATT JavaScript API.
 */
public class WattEditorJavaScriptSupport {

    /**
     * JavaScript to get the version of the WATT editor.
     */
    public static final String JS_GET_VERSION = "return Hanastudio.getVersion();";

    /**
     * Save command for the embedded WATT editor.
     */
    public static final String JS_SAVE_COMMAND = "Hanastudio.editorSave();";

    /**
     * JavaScript if WATT document has been modified.
     */
    public static final String JS_IS_DIRTY = "return Hanastudio.editorIsDirty();";

    /**
     * Name of JavaScript function to retrieve the path of the edited file.
     */
    public static final String CUSTOM_FUNCTION_GET_FILE_PATH = "getFilePath";

    /**
     * Tells the embedded editor to reload its content.
     */
    public static final String JS_EDITOR_REFRESH = "Hanastudio.editorRefresh();";

    /**
     * Tells the embedded editor to perform an undo operation.
     */
    private static final String JS_EDITOR_UNDO = "return Hanastudio.editorUndo();";

    /**
     * Tells the embedded editor to perform a redo operation.
     */
    private static final String JS_EDITOR_REDO = "return Hanastudio.editorRedo();";

    /**
     * Check if embedded editor supports undo/redo operations.
     */
    private static final String JS_SUPPORTS_UNDO_REDO = "return Hanastudio.editorSupportsUndoRedo();";

    /**
     * Name of JavaScript function that will be called if file content needs to be saved.
     */
    public static final String CUSTOM_FUNCTION_SET_CONTENT = "setFileContent";

    /**
     * Name of JavaScript function that will be called if file content needs to be loaded.
     */
    public static final String CUSTOM_FUNCTION_GET_CONTENT = "getFileContent";

    /**
     * Name of JavaScript function that will be called if WATT notifies Eclipse about an event.
     */
    public static final String CUSTOM_FUNCTION_NOTIFY_EVENT = "notifyWattEvent";

    /**
     * Immutable event passed to observers; equality compares the event id and the argument
     * contents, not the array identity.
     */
    static class WattEditorEvent {

        private final EventId eventId;
        private final Object[] arguments;

        public static enum EventId {

            STATE_CHANGED("stateChanged"), LOADED("loaded"), SAVED("saved");

            private final String id;

            private EventId(final String eventString) {
                this.id = eventString;
            };

            @Override
            public String toString() {
                return id;
            }

            /**
             * Matches the id sent by WATT, not the constant name: "stateChanged" gives
             * STATE_CHANGED, while "STATE_CHANGED" or an unknown or null name throws
             * IllegalArgumentException.
             */
            public static EventId fromString(final String eventString) {
                for (EventId eventId : values()) {
                    if (eventId.id.equals(eventString)) {
                        return eventId;
                    }
                }
                throw new IllegalArgumentException(String.format("No enum constant for %s", eventString));
            }
        }

        public WattEditorEvent(EventId eventId, Object[] arguments) {
            this.eventId = eventId;
            this.arguments = arguments;
        }

        public EventId getEventId() {
            return this.eventId;
        }

        public Object[] getArguments() {
            return this.arguments;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Arrays.hashCode works on contents and gives 0 for null, which keeps this consistent
            // with the Arrays.equals check below.
            result = prime * result + Arrays.hashCode(this.arguments);
            result = prime * result + ((this.eventId == null) ? 0 : this.eventId.hashCode());
            return result;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            WattEditorEvent other = (WattEditorEvent) obj;
            if (!Arrays.equals(this.arguments, other.arguments)) {
                return false;
            }
            // Enum constants are singletons, so identity comparison is enough here.
            if (this.eventId != other.eventId) {
                return false;
            }
            return true;
        }

    }

    /**
     * Keyed by the JavaScript function name; emptied again by dropBrowser.
     */
    private final Map<String, BrowserFunction> customFunctions = new HashMap<String, BrowserFunction>();
    private final Observable listenerList = new WattEditorObservable();

    private Browser browser;
    private KeyUtil keyUtil;
    private FileAccess fileAccess;

    private WattEditorJavaScriptSupport() {
        // nothing to do
    }

    /**
     * Constructor to add file access.
     * 
     * @param fileAccess access to the edited file
     */
    public WattEditorJavaScriptSupport(final FileAccess fileAccess) {
        this();
        this.fileAccess = fileAccess;
    }

    /**
     * Initialize.
     * 
     * @param browser browser to use to invoke JS commands
     */
    public void initBrowser(final Browser browser) {
        // The browser is set before the functions are registered, and KeyUtil posts its events
        // against this same widget.
        this.browser = browser;
        this.keyUtil = new KeyUtil(browser);
        registerCustomFunctions(browser);
    }

    /**
     * Drop browser reference.
     */
    public void dropBrowser() {
        // After this, createCustomFunction returns null and evaluateJavascript returns null
        // without running anything.
        customFunctions.clear();
        this.browser = null;
        this.keyUtil = null;
    }

    /**
     * Create the custom functions and register them in a hash map.
     * 
     * @param browser browser to register to
     */
    protected void registerCustomFunctions(final Browser browser) {
        // Each BrowserFunction is installed in the browser under its name when it is constructed,
        // so after this the page can call all four functions.
        registerCustomFunction(CUSTOM_FUNCTION_SET_CONTENT,
                new SetFileContentCustomFunction(browser, CUSTOM_FUNCTION_SET_CONTENT));
        registerCustomFunction(CUSTOM_FUNCTION_GET_CONTENT,
                new GetFileContentCustomFunction(browser, CUSTOM_FUNCTION_GET_CONTENT));
        registerCustomFunction(CUSTOM_FUNCTION_NOTIFY_EVENT,
                new WattEventCustomFunction(browser, CUSTOM_FUNCTION_NOTIFY_EVENT));
        registerCustomFunction(CUSTOM_FUNCTION_GET_FILE_PATH, new GetFilePathCustomFunction(browser,
                CUSTOM_FUNCTION_GET_FILE_PATH));

    }

    private void registerCustomFunction(String customFunctionName, BrowserFunction customFunction) {
        this.customFunctions.put(customFunctionName, customFunction);

    }

    /**
     * Does not create anything; it only looks up a function registered by initBrowser and returns
     * null for an unknown name.
     */
    public BrowserFunction createCustomFunction(final String customFunctionName) {
        return this.customFunctions.get(customFunctionName);
    }

    public void addEventListener(Observer listener) {
        this.listenerList.addObserver(listener);
    }

    public void removeEventListener(Observer listener) {
        this.listenerList.deleteObserver(listener);
    }

    class SetFileContentCustomFunction extends BrowserFunction {

        SetFileContentCustomFunction(final Browser browser, final String name) {
            super(browser, name);
        }

        @Override
        @SuppressWarnings("synthetic-access")
        public Object function(final Object[] arguments) {
            // Expects the new file content as the first argument; any other type fails with
            // ClassCastException.
            String content = (String) arguments[0];
            try {
                Activator.getTracer().trace("/debug",
                        MessageFormat.format("Writing {0}", fileAccess.getFileName()));
                writeContentToFile(content);
            } catch (final UnsupportedEncodingException e) {
                // BrowserFunction.function cannot declare checked exceptions, so failures are
                // rethrown unchecked.
                throw new RuntimeException(e);
            } catch (final CoreException e) {
                throw new RuntimeException(e);
            } catch (final IOException e) {
                throw new RuntimeException(e);
            }
            return null;
        }
    }

    class GetFileContentCustomFunction extends BrowserFunction {

        GetFileContentCustomFunction(final Browser browser, final String name) {
            super(browser, name);
        }

        @Override
        @SuppressWarnings("synthetic-access")
        public Object function(final Object[] arguments) {
            try {
                Activator.getTracer().trace("/debug",
                        MessageFormat.format("Loading {0}", fileAccess.getFileName()));
                return loadContentFromFile();
            } catch (final CoreException e) {
                throw new RuntimeException(e);
            } catch (final IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    class GetFilePathCustomFunction extends BrowserFunction {

        GetFilePathCustomFunction(Browser browser, String name) {
            super(browser, name);

        }

        @Override
        @SuppressWarnings("synthetic-access")
        public Object function(Object[] arguments) {
            IPath repositoryPath = fileAccess.getRepositoryPath();
            return repositoryPath.toString();
        }

    }

    class WattEventCustomFunction extends BrowserFunction {

        WattEventCustomFunction(final Browser browser, final String name) {
            super(browser, name);
        }

        @Override
        @SuppressWarnings("synthetic-access")
        public Object function(final Object[] arguments) {
            // A missing event name is logged and the call still returns normally to JavaScript.
            if (arguments.length == 0 || arguments[0] == null) {
                final Exception e = new IllegalArgumentException("Event name must not be empty");
                StatusManager.getManager().handle(
                        new Status(IStatus.ERROR, "com.sap.ndb.studio.watt.bridge.ui", e.getMessage(), e));
            } else {
                try {
                    WattEditorEvent.EventId eventId = WattEditorEvent.EventId.fromString((String) arguments[0]);
                    Activator.getTracer().trace("/debug",
                            MessageFormat.format("WATT event received: {0}", eventId));
                    // Arguments after the event name become the event arguments: ["saved", "x"]
                    // gives ["x"], and a lone name gives null rather than an empty array.
                    listenerList.notifyObservers(new WattEditorEvent(eventId, arguments.length > 1 ? Arrays
                            .copyOfRange(arguments, 1, arguments.length) : null));
                } catch (final Exception e) {
                    StatusManager.getManager().handle(
                            new Status(IStatus.ERROR, "com.sap.ndb.studio.watt.bridge.ui", e.getMessage(), e));
                }
            }
            return null;
        }
    }

    class WattEditorObservable extends Observable {

        /**
         * Marks the observable as changed before notifying, so every call reaches the observers.
         */
        @Override
        public void notifyObservers(final Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }

    }

    /**
     * Asks the embedded editor whether its content has been modified. This may be overridden by subclasses.
     * 
     * @return true if the contents have been modified and need saving, otherwise false
     */
    public boolean isDirty() {
        // Needs a browser from initBrowser, because a null result cannot be unboxed.
        final Boolean isDirty = (Boolean) evaluateJavascript(JS_IS_DIRTY);
        return isDirty.booleanValue();
    }

    public void setReadOnly(final boolean b) {
        // nothing to do here.
    }

    public int getVersion() {
        final Integer version = (Integer) evaluateJavascript(JS_GET_VERSION);
        return version.intValue();
    }

    /**
     * Returns the script's value only when the command itself uses "return"; the save and refresh
     * commands give no value.
     */
    protected Object evaluateJavascript(final String command) {
        Activator.getTracer().trace("/debug", MessageFormat.format("Run javascript: {0}", command));
        // Once dropBrowser has run, commands are only traced, never executed.
        if (this.browser != null) {
            return this.browser.evaluate(command);
        }
        return null;
    }

    public void runSaveCommand() {
        evaluateJavascript(JS_SAVE_COMMAND);
    }

    public void runUndo() {
        evaluateJavascript(JS_EDITOR_UNDO);

    }

    public void runRedo() {
        evaluateJavascript(JS_EDITOR_REDO);
    }

    public void runRefresh() {
        evaluateJavascript(JS_EDITOR_REFRESH);
    }

    public boolean supportsUndoRedo() {
        try {
            Object result = evaluateJavascript(JS_SUPPORTS_UNDO_REDO);
            // A script failure surfaces as SWTException; it is only logged and is treated as no
            // support.
            return (Boolean) result;
        } catch (SWTException e) {
            StatusManager.getManager().handle(
                    new Status(IStatus.WARNING, "com.sap.ndb.studio.watt.bridge.ui", e.getMessage(), e),
                    StatusManager.LOG);
            return false;
        }

    }

    public void sendKeyEvent(final boolean shift, final boolean ctrl, final boolean alt, final char keyCode) {
        // Valid only between initBrowser and dropBrowser, since keyUtil is null otherwise.
        this.keyUtil.sendKeyEvent(shift, ctrl, alt, keyCode);
    }

    protected String loadContentFromFile() throws IOException, CoreException {
        return this.fileAccess.loadContent();
    }

    protected void writeContentToFile(final String content) throws CoreException, IOException {
        this.fileAccess.writeContent(content);
    }

    protected static class KeyUtil {
        private final Widget widget;

        /**
         * Constructor.
         * 
         * @param widget widget to get display from.
         */
        public KeyUtil(final Widget widget) {
            this.widget = widget;
        }

        /**
         * Send key event to predefined widget.
         * 
         * @param keyCode Key code to send.
         * @param eventType Event type to send.
         */
        public void sendKeyEvent(final int keyCode, final int eventType) {
            final Event event = new Event();
            event.type = eventType;
            event.widget = this.widget;
            event.keyCode = keyCode;
            // For modifier keys this is the SWT constant narrowed to a char; for normal keys it is
            // the typed character itself.
            event.character = (char) keyCode;

            // Display.post queues the event as if it came from the operating system, so it reaches
            // the control that has focus.
            getDisplay().post(event);
        }

        /**
         * @return Get the display to operate on.
         */
        protected Display getDisplay() {
            return this.widget.getDisplay();
        }

        /**
         * Perform the necessary key events.
         * 
         * @param shift Send shift key down and up events.
         * @param ctrl Send ctrl key down and up events.
         * @param alt Send alt key down and up events.
         * @param c Send the given key code with key down and up events.
         */
        public void sendKeyEvent(final boolean shift, final boolean ctrl, final boolean alt, final char c) {
            // Modifiers are pressed first and released last, so the key is down only while they
            // are held. Shift+ctrl+'s' sends SHIFT, CONTROL, 's' down, then 's', SHIFT, CONTROL
            // up.
            int keyEventType;
            keyEventType = SWT.KeyDown;
            if (shift) {
                sendKeyEvent(SWT.SHIFT, keyEventType);
            }
            if (ctrl) {
                sendKeyEvent(SWT.CONTROL, keyEventType);
            }
            if (alt) {
                sendKeyEvent(SWT.ALT, keyEventType);
            }
            sendKeyEvent(c, keyEventType);

            keyEventType = SWT.KeyUp;
            sendKeyEvent(c, keyEventType);
            if (shift) {
                sendKeyEvent(SWT.SHIFT, keyEventType);
            }
            if (ctrl) {
                sendKeyEvent(SWT.CONTROL, keyEventType);
            }
            if (alt) {
                sendKeyEvent(SWT.ALT, keyEventType);
            }
        }
    }
}
