/*
 * Keeps a recovery record of unsaved SQL editors. A one-shot timer, and optionally workbench
 * shutdown, trigger autoSave, which collects the dirty SQLEditorFormEditor parts on the active
 * page and deletes the files of the previously recorded items. It then hands a fresh XML memento
 * to each editor's doAutosave and writes the memento to autosave.xml in the plugin state location.
 * The constructor reads that file back into AutosaveItem records, which callers look up by uri or
 * base. getNextFile picks the next numbered .sql name in the same state directory.
 */
package com.sap.ndb.studio.sql.editor.sqleditor;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.preference.SQLStudioPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchListener;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.XMLMemento;

public class SQLEditorAutosaveHandler {

	/**
	 * Child element type and attribute keys that itemsFromMemento and AutosaveItem read from the
	 * autosave memento.
	 */
	public static final String TYPE_ITEM = "item";
	public static final String KEY_URI = "uri";
	public static final String KEY_BASE = "base";

	private static final String FILE_AUTOSAVE = "autosave.xml";

	/**
	 * Parses the uri and base attributes of one memento child; a missing or empty attribute leaves
	 * the field null. A malformed uri is logged and also skips parsing base, so both stay null.
	 */
	public class AutosaveItem {

		private URI uri;
		private URI base;

		public AutosaveItem(IMemento memento) {
			try {
				String s = memento.getString(KEY_URI);
				if (s != null && s.length() > 0) {
					uri = new URI(s);
				}
				s = memento.getString(KEY_BASE);
				if (s != null && s.length() > 0) {
					base = new URI(s);
				}
			} catch (URISyntaxException e) {
				SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
			}
		}

		public URI getUri() {
			return uri;
		}

		public URI getBase() {
			return base;
		}

	}

	/**
	 * Replaced wholesale by itemsFromMemento after a restore or a successful autosave; getItems
	 * returns a snapshot array of it.
	 */
	private ArrayList<AutosaveItem> listOfAutosaveItems;
	private XMLMemento memento;
	/**
	 * Reset to OK at the start of each autoSave and read after runInUI returns. The runnable sets
	 * it to CANCEL when the monitor is cancelled; the catch blocks set CANCEL on interruption and
	 * ERROR on a failure inside the runnable.
	 */
	private IStatus autoSaveStatus;
	private static final String STATE_FILE_VERSION = "1.0";

	/** Version Key for Autosave Memento */
	private static final String KEY_VERSION = "version";
	/** Type for Autosave Memento */
	private static final String TYPE_AUTOSAVE = "autosave";
	private TimerTask timerTask;
	private Timer timer;

	/**
	 * Items are restored before any listener or timer is set up, so lookups work right after
	 * construction.
	 */
	public SQLEditorAutosaveHandler() {
		restoreMemento();
		SQLStudioUIPlugin.getDefault().getPreferenceStore()
				.addPropertyChangeListener(new IPropertyChangeListener() {

					public void propertyChange(PropertyChangeEvent event) {
						// Only a change to the autosave interval preference reschedules; setTimer
						// rereads it and starts or stops accordingly.
						if (event.getProperty().equals(
								SQLStudioUIPlugin.getPreferences().getNameFor(
										SQLStudioPreferences.TAG_AUTOSAVE_INTERVAL))) {
							setTimer();
						}
					}
				});

		PlatformUI.getWorkbench().addWorkbenchListener(
				new IWorkbenchListener() {
					// Returning false vetoes the shutdown. The timer is stopped first so a
					// scheduled run cannot overlap the exit save. If that save is cancelled,
					// shutdown is refused and the timer restarted when interval autosave is
					// enabled.
					public boolean preShutdown(final IWorkbench workbench,
							boolean forced) {
						stopTimer();
						if (SQLStudioUIPlugin.getPreferences()
								.getAutosaveOnExit()) {
							boolean exit = autoSave(true);
							if (!exit) {
								if (SQLStudioUIPlugin.getPreferences().getAutosaveInterval()) {
									startTimer();
								}
							}
							return exit;
						} else {
							return true;
						}
					}
					public void postShutdown(IWorkbench workbench) {
					}
				});
		setTimer();
	}

	public AutosaveItem[] getItems() {
		return listOfAutosaveItems.toArray(new AutosaveItem[listOfAutosaveItems
				.size()]);
	}

	/**
	 * Linear search returning the first item whose uri equals the argument, or null; the argument
	 * must not be null because equals is called on it.
	 */
	public AutosaveItem getItem(URI uri) {
		for (Iterator iterator = listOfAutosaveItems.iterator(); iterator
				.hasNext();) {
			AutosaveItem item = (AutosaveItem) iterator.next();
			if (uri.equals(item.getUri())) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Same search as getItem, but matched against each item's base URI.
	 */
	public AutosaveItem getBaseItem(URI uri) {
		for (Iterator iterator = listOfAutosaveItems.iterator(); iterator
				.hasNext();) {
			AutosaveItem item = (AutosaveItem) iterator.next();
			if (uri.equals(item.getBase())) {
				return item;
			}
		}
		return null;
	}

	public void dispose() {
		stopTimer();
	}

	/**
	 * Returns false only when the run is cancelled; an ERROR status still saves the memento and
	 * rebuilds the item list. onClose is passed through to each editor's doAutosave.
	 */
	private boolean autoSave(boolean onClose) {
		ArrayList<SQLEditorFormEditor> editorsList = new ArrayList<SQLEditorFormEditor>();
		IWorkbenchWindow win = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		if (win != null && win.getActivePage() != null) {
			IEditorReference[] references = win.getActivePage()
					.getEditorReferences();
			for (IEditorReference reference : references) {
				if (reference.getId().equals(
						"com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor")) {
					// Passing true restores an editor that has not been instantiated yet, so
					// restored but never-opened editors are also checked for unsaved changes.
					IEditorPart part = reference.getEditor(true);
					if (part instanceof SQLEditorFormEditor) {
						if (((SQLEditorFormEditor) part).isDirty()) {
							editorsList.add(((SQLEditorFormEditor) part));
						}
					}
				}
			}
		}
		// Old autosave files are removed before the editors write new ones; items without a uri
		// are skipped.
		for (Iterator iterator = listOfAutosaveItems.iterator(); iterator
				.hasNext();) {
			AutosaveItem autosaveItem = (AutosaveItem) iterator.next();
			if (autosaveItem.getUri() != null) {
				File f = new File(autosaveItem.getUri());
				f.delete();
			}
		}
		final SQLEditorFormEditor[] editors = editorsList
				.toArray(new SQLEditorFormEditor[editorsList.size()]);
		// A new root each run, so entries from the previous run do not carry over.
		memento = createMemento();
		autoSaveStatus = Status.OK_STATUS;
		try {
			PlatformUI.getWorkbench().getProgressService().runInUI(win, new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					for (SQLEditorFormEditor editor : editors) {
						editor.doAutosave(memento, monitor, onClose);
						// Cancellation is checked only after an editor finishes, so the current
						// editor's autosave always completes.
						if (monitor.isCanceled()) {
							// abort after saving current editor
							autoSaveStatus = SQLStudioUIPlugin.getStatusUtil().getStatus(
									IStatus.CANCEL);
							break;
						}
					}
				}
			}, null);
		} catch (InterruptedException e) {
			autoSaveStatus = SQLStudioUIPlugin.getStatusUtil().getStatus(
					IStatus.CANCEL);
		} catch (InvocationTargetException e) {
			autoSaveStatus = SQLStudioUIPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, e.getTargetException().getMessage(),
					e.getTargetException());
		}
		// On cancel, neither autosave.xml nor the in-memory item list is rewritten.
		if (autoSaveStatus.getSeverity() == IStatus.CANCEL) {
			return false;
		}
		saveMemento();
		// Rebuilds the list from the memento just written, so getItems reflects this run and only
		// files that exist on disk.
		itemsFromMemento(memento);
		return true;
	}

	private XMLMemento createMemento() {
		XMLMemento autosaveMemento = XMLMemento.createWriteRoot(TYPE_AUTOSAVE);
		autosaveMemento.putString(KEY_VERSION, STATE_FILE_VERSION);
		return autosaveMemento;
	}

	/**
	 * Serialises the memento to a string first, then writes it as UTF-8 to autosave.xml. I/O
	 * errors are logged, not thrown; the writer is flushed and closed before the underlying
	 * stream.
	 */
	private void saveMemento() {
		// get autosave state file
		IPath path = SQLStudioUIPlugin.getDefault().getStateLocation()
				.append(FILE_AUTOSAVE);

		FileOutputStream fs = null;
		OutputStreamWriter output = null;

		try {
			StringWriter writer = new StringWriter();
			memento.save(writer);
			writer.close();
			fs = new FileOutputStream(path.toFile());
			output = new OutputStreamWriter(fs, "utf-8");
			output.write(writer.toString());
		} catch (IOException e) {
			SQLStudioUIPlugin.getLogger().log(
					NLS.bind(
							Resources.ERR_WRITING_FILE_notr,
							path.toOSString()), e);
 		} finally {
			if (output != null) {
				try {
					output.flush();
				} catch (IOException e) {
					SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
				}
				try {
					output.close();
				} catch (IOException e) {
					SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
				}
			}
			if (fs != null) {
				try {
					fs.flush();
				} catch (IOException e) {
					SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
				}
				try {
					fs.close();
				} catch (IOException e) {
					SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * The list is always reset first, so a missing, unreadable, empty or unparsable file leaves no
	 * items. Lines are concatenated without their line breaks before parsing.
	 */
	private void restoreMemento() {
		listOfAutosaveItems = new ArrayList<SQLEditorAutosaveHandler.AutosaveItem>();
		// get autosave state file
		IPath path = SQLStudioUIPlugin.getDefault().getStateLocation()
				.append(FILE_AUTOSAVE);
		File file = path.toFile();
		String xmlString = null;
		if (file.exists()) {
			FileInputStream fs = null;
			InputStreamReader input = null;
			BufferedReader reader = null;
			try {
				fs = new FileInputStream(file);
				input = new InputStreamReader(fs, "utf-8");
				reader = new BufferedReader(input);
				StringBuffer buffer = new StringBuffer();
				String text = null;
				while ((text = reader.readLine()) != null)
					buffer.append(text);
				xmlString = buffer.toString();
			} catch (FileNotFoundException e) {
				SQLStudioUIPlugin.getLogger().log(
						NLS.bind(
								Resources.ERR_FILE_NOT_FOUND_notr,
								path.toOSString()), e);
			} catch (IOException e) {
				SQLStudioUIPlugin.getLogger().log(
						NLS.bind(
								Resources.ERR_CANNOT_READ_FILE_notr,
								path.toOSString()), e);
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
						SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
					}
				}
				if (input != null) {
					try {
						input.close();
					} catch (IOException e) {
						SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
					}
				}
				if (fs != null) {
					try {
						fs.close();
					} catch (IOException e) {
						SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
					}
				}
			}
		}
		XMLMemento autosaveMemento = null;
		// Only non-empty content is parsed; a parse failure is logged and leaves autosaveMemento
		// null.
		if (xmlString != null && xmlString.length() > 0) {
			StringReader reader = new StringReader(xmlString);

			try {
				autosaveMemento = XMLMemento.createReadRoot(reader);
			} catch (WorkbenchException e) {
				SQLStudioUIPlugin.getLogger().log(Resources.ERR_INTERNAL_notr,
						e);
			}
		}
		if (autosaveMemento != null) {
			itemsFromMemento(autosaveMemento);
		}
	}

	/**
	 * Accepts only names of exactly ten characters ending in .sql (any case) whose first six
	 * characters parse as an int, then returns the next number. For example, 000007.sql and
	 * 000012.sql give 000013.sql, and no matches give 000001.sql. The file is only named, not
	 * created.
	 */
	public static File getNextFile() {
		IPath p = SQLStudioUIPlugin.getDefault().getStateLocation();
		File f = p.toFile();
		File[] numFileList = f.listFiles(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				if (name.length() == 10
						&& name.toLowerCase(Locale.ENGLISH).endsWith(".sql")) {
					String num = name.substring(0, 6);
					try {
						Integer.parseInt(num);
						return true;
					} catch (NumberFormatException e) {
						SQLStudioUIPlugin.getLogger()
								.log(e.getMessage(), e);
					}
				}
				return false;
			}
		});
		int maxNum = 0;
		for (File numFile : numFileList) {
			String num = numFile.getName().substring(0, 6);
			try {
				int n = Integer.parseInt(num);
				if (n > maxNum) {
					maxNum = n;
				}
			} catch (NumberFormatException e) {
				SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
			}
		}
		File tempFile = new File(p.toFile().getAbsolutePath(),
				MessageFormat.format("{0,number,000000}.sql", ++maxNum));
		return tempFile;
	}

	/**
	 * Clears the list, then keeps only children with a parseable uri whose file exists; the kept
	 * item is parsed a second time from the same child.
	 */
	private void itemsFromMemento(final IMemento autosaveMemento) {
		listOfAutosaveItems.clear();
		IMemento[] children = autosaveMemento.getChildren(TYPE_ITEM);
		for (IMemento item : children) {
			AutosaveItem autosaveItem = new AutosaveItem(item);
			if (autosaveItem.getUri() != null) {
				File f = new File(autosaveItem.getUri());
				if (f.exists()) {
					listOfAutosaveItems.add(new AutosaveItem(item));
				}
			}
		}
	}

	/**
	 * The boolean interval preference decides between scheduling a run and cancelling the pending
	 * one.
	 */
	private void setTimer() {
		if (SQLStudioUIPlugin.getPreferences().getAutosaveInterval()) {
			startTimer();
		} else {
			stopTimer();
		}
	}

	/**
	 * Schedules a single run rather than a repeating one. After autoSave finishes on the UI thread
	 * through syncExec, the task calls setTimer, which rereads the preference and schedules the
	 * next run. Any pending task is cancelled first.
	 */
	private void startTimer() {
		stopTimer();
		timer = new Timer();
		timerTask = new TimerTask() {
			public void run() {
				PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
					public void run() {
						autoSave(false);
					}
				});
				setTimer();
			}
		};
		// Minutes to milliseconds: for example, an interval of 5 gives 5 * 60 * 1000 = 300000 ms.
		int delay = SQLStudioUIPlugin.getPreferences()
				.getAutosaveIntervalMinutes()
				* 60
				* 1000; // millisecs
		timer.schedule(timerTask, delay);
	}

	/**
	 * Cancels any pending task and purges it from its timer; both fields are cleared so the next
	 * startTimer creates a new Timer.
	 */
	private void stopTimer() {
		if (timerTask != null) {
			timerTask.cancel();
			timer.purge();
			timerTask = null;
		}
		timer = null;
	}
}
