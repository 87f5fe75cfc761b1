/*
 * Hosts an SWT Browser in a titleless form section, with an optional address bar, progress bar and
 * status label chosen by the editor configuration. update() loads the input's URL, post data and
 * headers and arms a one-shot open action. When the load completes, the progress listener runs the
 * input's open-script handler and then its open script. Page scripts can call a registered
 * function to run workbench commands. The input's session and authentication handlers are
 * consulted on mouse press, on focus and on authentication requests.
 */
package com.sap.ndb.studio.browser.editors;

import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.AuthenticationEvent;
import org.eclipse.swt.browser.AuthenticationListener;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.BrowserFunction;
import org.eclipse.swt.browser.CloseWindowListener;
import org.eclipse.swt.browser.LocationEvent;
import org.eclipse.swt.browser.LocationListener;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.browser.StatusTextEvent;
import org.eclipse.swt.browser.StatusTextListener;
import org.eclipse.swt.browser.VisibilityWindowListener;
import org.eclipse.swt.browser.WindowEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Basic section to hold a single browser and define actions.
 * 
 */
public class BrowserSection extends BrowserFormSection {

	/**
	 * Name under which CustomFunction is exposed to page scripts, called as
	 * commandutil_execute(commandId, parameterId, parameterValue).
	 */
	private static final String COMMANDUTIL_EXECUTE = "commandutil_execute";
	
	/**
	 * While this is true, refreshState() does nothing; the constructor sets it to true.
	 */
	private boolean firstRefresh;
	
	/** The browser. */
	protected Browser browser;
	/** The progress bar. */
	private ProgressBar progressBar;
	/** The location. */
	private Text location;
	/** The status text. */
	private Label statusText;
	/** The completed action. */
	private COMPLETED_ACTION completedAction;
	/** The input. */
	private BrowserEditorInput input;
	
	/**
	 * Constructor.
	 * @param aPage Page
	 * @param aParent Parent
	 */
	public BrowserSection(BrowserPage aPage, Composite aParent) {
		// NO_TITLE makes the inherited write() skip the section title.
		super(aPage, aParent, Section.NO_TITLE);
			
		editor = aPage.getBrowserEditor();
		input = editor.getBrowserEditorInput();
		status = Status.OK_STATUS;
		firstRefresh = true;
		// No action is pending until update() arms OPEN.
		completedAction = COMPLETED_ACTION.NONE;
	}
	
	public void refreshState() {
		if (!firstRefresh) {
			refresh();
		}
	}
	
	@Override
	protected void createContent(Composite aParent, FormToolkit toolkit) {
		super.createContent(aParent, toolkit);
		GridLayoutFactory.fillDefaults().applyTo(aParent);
		
		// -- Configuration.
		BrowserEditorConfiguration conf = ((BrowserPage)getPage()).getBrowserEditor().getConfiguration();
		
		// Widgets are added to the grid in creation order: optional address bar, the browser
		// taking all spare space, optional progress bar, optional status label.
		if (conf.isAddressBar()) {
			location = new Text(aParent, SWT.BORDER);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(location);
		}
		
		browser = new Browser(aParent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(browser);
		
		// Constructing the function registers it with the browser, so page scripts can call it
		// without the instance being kept.
		new CustomFunction(browser, COMMANDUTIL_EXECUTE);
		
		if (conf.isProgressBar()) {
			progressBar = new ProgressBar(aParent, SWT.NONE);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(progressBar);
		}
		
		if (conf.isStatusBar()) {
			statusText = new Label(aParent, SWT.NONE);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(statusText);
		}
		
		// This listener is added whatever the configuration, because completed also drives
		// handleCompleted; progressBar is null-checked inside.
		browser.addProgressListener(new ProgressListener() {
			public void changed(ProgressEvent event) {
				if (progressBar != null) {
					// A total of 0 would divide by zero, so the update is skipped. Example:
					// current 30 of total 120 gives 3000 / 120 = 25 percent.
					if (event.total == 0) return;
					int ratio = event.current * 100 / event.total;
					progressBar.setSelection(ratio);
				}
			}
			public void completed(ProgressEvent event) {
				if (progressBar != null) {
					progressBar.setSelection(0);
				}
				handleCompleted();
			}
		});
		
		if (statusText != null) {
			browser.addStatusTextListener(new StatusTextListener() {
				@Override
				public void changed(StatusTextEvent event) {
					statusText.setText(event.text);
				}
			});
		}
		
		if (location != null) {
			browser.addLocationListener(new LocationListener() {
				@Override
				public void changed(LocationEvent event) {
					// Only top-level navigations update the address bar, so frame loads do not
					// overwrite it.
					if (event.top) location.setText(event.location);
				}
				@Override
				public void changing(LocationEvent event) {
				}
			});
		}
		
		if (location != null) {
			// DefaultSelection fires when Enter is pressed in the text field, which navigates to
			// the typed address.
			location.addListener(SWT.DefaultSelection, new Listener() {
				@Override
				public void handleEvent(Event e) {
					browser.setUrl(location.getText());
				}
			});
		}
		
		// Shows or hides the shell of the browser that raised the event, applying any requested
		// position and size. computeSize turns the requested content size into the shell's outer
		// size.
		browser.addVisibilityWindowListener(new VisibilityWindowListener() {
			public void hide(WindowEvent event) {
				Browser browser = (Browser)event.widget;
				Shell shell = browser.getShell();
				shell.setVisible(false);
			}
			public void show(WindowEvent event) {
				Browser browser = (Browser)event.widget;
				Shell shell = browser.getShell();
				if (event.location != null) shell.setLocation(event.location);
				if (event.size != null) {
					Point size = event.size;
					shell.setSize(shell.computeSize(size.x, size.y));
				}
				shell.open();				
			}
		});
		
		browser.addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent e) {
			}
			@Override
			public void mouseDown(MouseEvent e) {
				// On each mouse press the input's session handler, if there is one, checks for a
				// session timeout.
				if (input.getSessionHandler() != null) input.getSessionHandler().checkSessionTimeout(browser, input);
			}
			@Override
			public void mouseDoubleClick(MouseEvent e) {
			}
		});
		
		browser.addCloseWindowListener(new CloseWindowListener() {
			public void close(WindowEvent event) {
				Browser browser = (Browser)event.widget;
				Shell shell = browser.getShell();
				shell.close();
			}
		});
		
		// Authentication requests go to the input's handler; with no input or no handler the event
		// is left as it is.
		browser.addAuthenticationListener(new AuthenticationListener() {
			public void authenticate(AuthenticationEvent event) {
				if (input != null) {
					IBrowserEditorAuthenticationHandler handler = input.getAuthenticationHandler();
					if (handler != null) handler.handleEvent(event);
				}
			}
		});
	}
	
	@Override
	public void refresh() {
			// Does nothing once the editor is disposed. Otherwise refreshed() notifies the page
			// before the managed form refresh runs.
			if (editor.isDisposed()) return;
			refreshed();
			super.refresh();
	}
	
	public void update() {
		if (editor.isDisposed()) return;
		// Re-reads the input so a changed input is loaded. OPEN is set before setUrl, so the next
		// completed load runs doOpen.
		input = editor.getBrowserEditorInput();
		completedAction = COMPLETED_ACTION.OPEN;		
		browser.setUrl(input.getUrl().toString(), input.getPostData(), input.getHeaders());
		getManagedForm().refresh();
	}
	
	@Override
	public void setFocus() {
		if (browser != null && !browser.isDisposed()) {
			browser.setFocus();
			// Each time focus is set, the session handler logs out and then logs in again, in that
			// order.
			if (input.getSessionHandler() != null) {
				input.getSessionHandler().logout(browser, input);
				input.getSessionHandler().login(browser, input);
			}
		}
		super.setFocus();
	}
	
	@Override
	public void dispose() {
		// Nulling the field makes setFocus skip the disposed browser.
		if (browser != null) {
			browser.dispose();
			browser = null;
		}
		super.dispose();
	}
	
	@Override
	public void write(PlainTextWriter aWriter) {
		super.write(aWriter);
		aWriter.increaseIndent();
		aWriter.decreaseIndent();
	}
	
	/**
	 * The pending action is copied and cleared before dispatch, so only the first completed load
	 * after update() runs doOpen; later navigations see NONE.
	 */
	private void handleCompleted() {
		browser.forceFocus();
		COMPLETED_ACTION a = completedAction;
		completedAction = COMPLETED_ACTION.NONE;
		switch (a) {
			case OPEN:
				doOpen();
				break;
			default:
				break;
		}
	}
	
	private void doOpen() {
		input = editor.getBrowserEditorInput();		
		
		// The handler runs before the input's open script, and a null or empty script is skipped.
		if (input.getOpenScriptHandler() != null) {
			input.getOpenScriptHandler().execute(browser, input);
		}
		
		String script = input.getOpenScript();
		if (script != null && script.length() > 0) browser.execute(script);
	}
	
	/**
	 * Escapes a text for use inside a double-quoted JavaScript string literal.
	 */
	private static String escapeScriptString(String text) {
		// valueOf turns null into "null". Backslashes are doubled first, so the backslashes added
		// before quotes are not doubled again; for example say "hi" becomes say \"hi\".
		String value = String.valueOf(text);
		return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n");
	}
	
	private enum COMPLETED_ACTION {
		NONE, OPEN
	}
	
	/**
	 * Invoked from page scripts. It runs a workbench command and returns a message string to the
	 * script, or null when the arguments are rejected.
	 */
	private class CustomFunction extends BrowserFunction {
		CustomFunction(Browser browser, String name) {
			super(browser, name);
		}
		@Override
		public Object function(Object[] arguments) {
			// With fewer than three arguments the page shows an alert and the script gets null.
			if (arguments == null || arguments.length < 3) {
				browser.execute("alert(\"Too few arguments for function 'commandutil_execute'\");");
				return null;
			}
			
			Object returnValue = null;
			try {
				// -- Get command id
				String commandId = null;
				if (arguments[0] instanceof String) {
					commandId = (String)arguments[0];
				} else {
					browser.execute("alert(\"First argument must be a String\");");
					return null;
				}
				
				// -- Get parameter id
				String parameterId = null;
				// A parameter id or value that is not a String is passed on as null.
				if (arguments[1] instanceof String) {
					parameterId = (String)arguments[1];
				}
				
				// -- Get parameter value
				String parameterValue = null;
				if (arguments[2] instanceof String) {
					parameterValue = (String)arguments[2];
				}
				
				// -- Execute command
				IStatus status = CommandUtil.execute(getPage().getSite().getWorkbenchWindow(), commandId, parameterId, parameterValue, new StructuredSelection(input.getSAPSystem()));
				returnValue = status.getMessage();
				if (!status.isOK()) {
					browser.execute("alert(\"" + escapeScriptString(status.getMessage()) + "\");");
				}
			} catch (Exception e) {
				// Any exception is shown in an alert and its message is returned to the script.
				browser.execute("alert(\"" + escapeScriptString(e.getMessage()) + "\");");
				returnValue = e.getMessage();
			}
			return returnValue;
		}
	}
}
