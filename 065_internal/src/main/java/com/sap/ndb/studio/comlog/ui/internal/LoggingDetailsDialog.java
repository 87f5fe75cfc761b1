/*
 * Shows one logged communication entry in a non-modal, resizable dialog, with tabs for the
 * request, the response or communication exception, the call stack and the destination properties,
 * and keeps it in step with a details provider's selection. The constructor takes the provider's
 * first selected entry and registers as its selection listener. createDialogArea builds every
 * control and then calls update, which fills all of them from currentEntry. Selection changes, the
 * previous/next buttons and the display options all re-run update. Message bodies go through
 * updateMessageBodyUI, which swaps a Text and a Browser inside each sash and may write the body to
 * a temp file that close deletes. The last used tab and the browser probe result are static, so
 * they carry over between dialog instances.
 */
package com.sap.ndb.studio.comlog.ui.internal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sap.ndb.studio.comlog.log.ILogEntry;
import com.sap.ndb.studio.comlog.notification.FileUtils;
import com.sap.ndb.studio.comlog.notification.IBody;
import com.sap.ndb.studio.comlog.notification.IMessage;
import com.sap.ndb.studio.comlog.notification.IRequest;
import com.sap.ndb.studio.comlog.notification.IResponse;
import com.sap.ndb.studio.comlog.ui.internal.i18n.Messages;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.bind.DatatypeConverter;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider.IStyledLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.MenuAdapter;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog to show logs.
 *
 */
final class LoggingDetailsDialog extends Dialog implements ISelectionChangedListener {
	
	/**
	 * Feeds a key/value table from a Map input. getElements copies the map into a TreeMap so rows
	 * come out sorted by key: header input {"b":…, "a":…} shows the "a" row first. A null input
	 * gives an empty table.
	 */
	private static final class MapTableContentProvider implements IStructuredContentProvider {
		private Map<String, ?> map;

		public void dispose() {			
		}

		public Object[] getElements(Object inputElement) {
			if (map != null) {
				// The copy sorts by natural String order and leaves the caller's map as it was;
				// each row element is a Map.Entry that the label providers read.
				Map<String,Object> entries = new TreeMap<String,Object>(map);
				Set<Entry<String, Object>> entrySet = entries.entrySet();
				return entrySet.toArray(new Map.Entry[entrySet.size()]);
			}
			return new Object[0];
		}

		@SuppressWarnings("unchecked")
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// Erasure makes this cast check only for Map, so any non-Map input throws
			// ClassCastException here. Passing null, as update does for a failed response, clears
			// the rows.
			map = (Map<String, ?>) newInput;
		}
	}

	/**
	 * Wraps a MapTableStyledLabelProvider so the tooltip lookup can reach it. getToolTipText casts
	 * the wrapped provider to that type, so only that type may be passed in.
	 */
	private static final class MapTableStyledCellLabelProvider extends
			DelegatingStyledCellLabelProvider {
		private MapTableStyledCellLabelProvider(IStyledLabelProvider labelProvider) {
			super(labelProvider);
		}

		@Override
		public String getToolTipText(Object element) {
			return ((MapTableStyledLabelProvider)getStyledStringProvider()).getToolTipText(element);
		}
	}

	/**
	 * Renders one column of a map row. The column index is fixed at construction: 0 is the key and
	 * 1 is the value.
	 */
	private static final class MapTableStyledLabelProvider extends LabelProvider
			implements IStyledLabelProvider {

		private final int columnIndex;

		public MapTableStyledLabelProvider(int columnIndex) {
			this.columnIndex = columnIndex;
		}

		public StyledString getStyledText(Object element) {
			@SuppressWarnings("unchecked")
			Entry<String,?> entry = (Entry<String,?>) element;
			String text = getColumnText(entry, columnIndex);
			// String.valueOf turns a null column text from an unknown index into the literal
			// "null" instead of failing.
			return new StyledString(String.valueOf(text));
		}

		public String getToolTipText(Object element) {
			// Returning null means ColumnViewerToolTipSupport shows no tooltip for any cell.
			return null;
		}

		/**
		 * Shared column mapping. Values go through String.valueOf, so a null value shows as
		 * "null". Indices other than 0 and 1 give null.
		 */
		public static String getColumnText(Entry<String,?> entry, int columnIndex) {
			switch (columnIndex) {
			case 0:
				return entry.getKey();
			case 1:
				return String.valueOf(entry.getValue());
			default:
				return null;
			}
		}
	}
	
	/**
	 * All three patterns are used with matches(), so they must cover the whole string,
	 * case-insensitively. "application/atom+xml; charset=UTF-8" counts as XML, and
	 * "application/json;charset=UTF-8" counts as JSON.
	 */
	private static final Pattern REGEX_XML_CONTENT_TYPE = Pattern.compile("application/.*xml.*",Pattern.CASE_INSENSITIVE); //$NON-NLS-1$
	private static final Pattern REGEX_HTML_CONTENT_TYPE = Pattern.compile("text/html.*",Pattern.CASE_INSENSITIVE); //$NON-NLS-1$
	private static final Pattern REGEX_JSON_CONTENT_TYPE = Pattern.compile("application/json.*",Pattern.CASE_INSENSITIVE); //$NON-NLS-1$
	/**
	 * Cell separators handed to CopyLabelsToClipboardAction: header rows are copied as "key:
	 * value", and property rows as "key=value".
	 */
	private static final String CELL_SEPARATOR_HEADER_TABLE = ": "; //$NON-NLS-1$
	private static final String CELL_SEPARATOR_PROPERTIES_TABLE = "="; //$NON-NLS-1$
	/**
	 * Custom button ids that buttonPressed, createButton and getButton compare against to route
	 * the extra buttons.
	 */
	static final int ID_DUMP_TO_CLIPBOARD = 39;
	static final int ID_DUMP_TO_CONSOLE = 40;
	static final int ID_PIN = 41;
	static final int ID_PREVIOUS = 42;
	static final int ID_NEXT = 43;
	static final String IMAGE_PATH_DUMP_TO_CLIPBOARD = "$nl$/icons/dump_to_clipboard.gif"; //$NON-NLS-1$
	static final String IMAGE_PATH_DUMP_TO_CONSOLE = "$nl$/icons/dump_to_console.gif"; //$NON-NLS-1$
	static final String IMAGE_PATH_NEXT = "$nl$/icons/entry_next.gif"; //$NON-NLS-1$
	static final String IMAGE_PATH_PIN = "$nl$/icons/pin.gif"; //$NON-NLS-1$
	static final String IMAGE_PATH_PREVIOUS = "$nl$/icons/entry_prev.gif"; //$NON-NLS-1$
	/**
	 * Static, so the next dialog opens on the tab the user last picked. -1 means no tab has been
	 * picked yet, and createDialogArea then falls back to index 1, the response tab.
	 */
	private static int LAST_USED_TAB_INDEX = -1;
	/**
	 * Cache for isBrowserAvailable. The checked flag is set after the first probe whether it
	 * worked or not, so the probe runs at most once for the lifetime of the class.
	 */
	private static boolean browserIsAvailable;
	private static boolean browserAvailabilityChecked;
	/**
	 * Weights for each sash's two children, header table first and body control second. The split
	 * is 1:6, so a 700 px sash gives 100 px to the headers and 600 px to the body.
	 */
	private static final int[] SASH_WEIGHTS = new int [] {1,6};
	/**
	 * Entry on display. The constructor, the previous/next buttons and selectionChanged set it,
	 * and update does nothing while it is null.
	 */
	private ILogEntry currentEntry;
	TableViewer destPropsTable;
	private final IDetailsProvider detailsProvider;
	private Button pinButton;
	private SashForm requestContainer;
	TableViewer requestHeaderTable;
	Text requestLineText;
	Button requestShowEscapedTextOption;
	Button requestShowFormattedTextOption;
	Button requestShowRawTextOption;
	Button requestShowStructuredTextOption;
	Button requestWrapTextOption;
	private CTabItem requestTab;
	Text requestText;
	private SashForm responseContainer;	
	TableViewer responseHeaderTable;
	Button responseShowEscapedTextCheckbox;
	Button responseShowFormattedTextCheckbox;
	Button responseShowRawTextCheckbox;
	Button responseShowStructuredTextCheckbox;
	Button responseWrapTextOption;
	private CTabItem responseTab;
	Text responseText;
	Text stackText;
	Text statusLineText;
	Browser responseBrowser;
	Browser requestBrowser;

	/**
	 * One temp file per side, reused by bodyToFile on later updates so each side rewrites the same
	 * file. close deletes both.
	 */
	File requestTmpFile;
	File responseTmpFile;

	/**
	 * Besides the standard edit menu, the context menu gets an item each time it opens if the
	 * caret sits in a base64 run between '>' and the next '<'. That item replaces the run in place
	 * with its UTF-8 decoding.
	 */
	private static void addTextContextMenu(final Text text) {
		SWTUtil.addTextEditMenu(text);
		text.getMenu().addMenuListener(new MenuAdapter() {
			// Results come back through one-element arrays; decodedText[0] stays null when nothing
			// qualifies. For "<a>SGk=</a>" with the caret at 4, the next '<' is at 7, the last '>'
			// before it is at 2, so the span 3..7 is "SGk=".
			private void getBinaryTextSelection(Text text, int[] startOffset, int[] endOffset, String[] decodedText) {
				Point sel = text.getSelection();
				if (sel == null) {
					return;
				}
				String content = text.getText();
				int end = content.indexOf("<", sel.x); //$NON-NLS-1$
				if (end < 0) {
					return;
				}
				content = content.substring(0, end);
				int start = content.lastIndexOf(">");	 //$NON-NLS-1$
				if (start < 0) {
					return;
				}
				start += 1;
				content = content.substring(start);
				// The span is accepted only if re-encoding the decoded bytes gives back exactly
				// the same text, so runs with whitespace or other stray characters inside are
				// rejected.
				byte[] data = DatatypeConverter.parseBase64Binary(content);
				String decoded = new String(data, FileUtils.CHARSET_UTF8);
				String base64enc = DatatypeConverter.printBase64Binary(data);
				if (content != null && content.equals(base64enc)) {
					decodedText[0] = decoded;
					// start and end are offsets into the full text, because content was only cut
					// at end before start was searched for, so they can be used directly for the
					// replacement.
					startOffset[0] = start;
					endOffset[0] = end;
				}
			}

			// The offsets are captured when the menu opens and applied when the item is chosen.
			// The replacement rebuilds the whole current text, so it assumes the text did not
			// change in between.
			public void menuShown(MenuEvent e) {
				Menu menu = (Menu)e.getSource();
				final int[] start = new int[1]; 
				final int[] end = new int[1];
				final String[] decoded = new String[1];
				getBinaryTextSelection(text, start, end, decoded);
				if (decoded[0] != null) {
					MenuItem item = new MenuItem(menu, SWT.NONE);
					item.setText(Messages.LoggingDetailsDialog_ConvertBinayToReadableText);
					item.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							super.widgetSelected(e);
							StringBuffer b = new StringBuffer(text.getText());
							b.replace(start[0], end[0], decoded[0]);
							text.setText(b.toString());
						}
					});
				}
			}
		});
	}

	/**
	 * SWT fixes style bits at creation, so wrapping or horizontal scrolling is chosen here once. A
	 * change of the wrap option needs a new control; see textControlNeedsRecreation.
	 */
	private static Text createText(Composite composite, boolean wrap) {
		int style = SWT.READ_ONLY | SWT.MULTI | SWT.V_SCROLL;
		if (wrap) {
			style |= SWT.WRAP;
		} else {
			style |= SWT.H_SCROLL;
		}
		Text text = new Text(composite, style);
		SWTUtil.addTextEditMenu(text);
		text.setFont(JFaceResources.getTextFont());
		addTextContextMenu(text);
		return text;
	}

	/**
	 * Writes the whole body to the given file, or to a new temp file "MessageBody…" with the given
	 * extension when file is null. Any failure is logged and gives null, which updateMessageBodyUI
	 * treats as nothing to show.
	 */
	public static File bodyToFile(IBody body, File file, String ext) {
		try {
			if (file == null) {
				file = File.createTempFile("MessageBody", ext);
			}
			OutputStream os = new FileOutputStream(file);
			body.writeTo(os);
			os.close();

			return file;
		} catch (Exception e) {
			Activator.getLogger().log(e.getMessage(), e, 4);
			return null;
		}
	}

	/**
	 * Reads the full body content into a String through FileUtils and optionally escapes control
	 * characters. An IOException is logged and gives an empty string.
	 */
	public static String bodyToString(IBody body, boolean showEscapedText) {
		try {
			String string = FileUtils.toString(getBodyAsStream(body));
			if (showEscapedText) {
				string = escapeSpecialChars(string);
			}
			return string;
		} catch (IOException e) {
			Activator.getLogger().log(e.getMessage(), e, 4);
			return ""; //$NON-NLS-1$
		}
	}
	
	private static InputStream getBodyAsStream(IBody body) throws IOException {
		return body.getContent();
	}

	/**
	 * Re-serialises the XML through an identity Transformer with indentation and decodes the
	 * output as UTF-8. Malformed input raises a TransformerException, which is logged and gives
	 * "".
	 */
	private static String prettyPrintXML(InputStream stream) {
		TransformerFactory tfactory = TransformerFactory.newInstance();
		try {
			// do not resolve external DTDs or stylesheets of the logged content
			tfactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, ""); //$NON-NLS-1$
			tfactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, ""); //$NON-NLS-1$
		} catch (IllegalArgumentException e) {
			// attributes not supported by this implementation
		}
		try {
			Transformer serializer = tfactory.newTransformer();
			serializer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
			// OutputKeys.INDENT only turns indentation on; this processor-specific property asks
			// for two spaces per level.
			serializer
					.setOutputProperty(
							"{http://xml.apache.org/xslt}indent-amount", "2"); //$NON-NLS-1$ //$NON-NLS-2$
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			serializer.transform(new StreamSource(stream), new StreamResult(out));
			return new String(out.toByteArray(), FileUtils.CHARSET_UTF8);
		} catch (TransformerException e) {
			Activator.getLogger().log(e.getMessage(), e, 4);
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Pretty prints the given JSON input stream.
	 * @param stream a JSON input stream
	 * @return a pretty printed JSON string
	 * @throws IOException if the input is not a well-formed JSON
	 */
	private static String prettyPrintJson(InputStream stream) throws IOException {
		// The body is always decoded as UTF-8, whatever charset the content type names.
		Reader reader = new InputStreamReader(stream, "UTF-8");
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		try {
			// Parse errors are rethrown as IOException so the caller's IOException handler shows
			// the message in the text area. The finally block closes the reader and, with it, the
			// body stream.
			return gson.toJson(new JsonParser().parse(reader));
		} catch (JsonParseException jpex) {
			throw new IOException(jpex);
		} finally {
			// clean up
			reader.close();
		}
	}

	/**
	 * Renders the full stack trace, causes included, as text for the response area.
	 */
	private static String exceptionToString(Throwable t) {
		StringWriter stringWriter= new StringWriter();
		PrintWriter writer= new PrintWriter(stringWriter);
		t.printStackTrace(writer);
		return stringWriter.toString();
	}

	public static String getRequestLine(IRequest restRequest) {
		return restRequest.getRequestName();
	}

	/**
	 * Strips only one trailing "\r\n": "HTTP/1.1 200 OK\r\n" becomes "HTTP/1.1 200 OK". A lone
	 * "\n", null or strings shorter than 2 come back unchanged.
	 */
	private static String removeTrailingCrLf(String input) {
		if (input == null || input.length() < 2) {
			return input;
		}
		if (input.endsWith("\r\n")) { //$NON-NLS-1$
			return input.substring(0,input.length()-2);
		}
		return input;
	}

	/**
	 * The provider's selection must be an IStructuredSelection of ILogEntry. An empty selection
	 * leaves currentEntry null, and update then shows nothing.
	 */
	public LoggingDetailsDialog(Shell parentShell, IDetailsProvider detailsProvider) {
		super(parentShell);
		this.detailsProvider = detailsProvider;
		currentEntry = (ILogEntry) ((IStructuredSelection)detailsProvider.getSelection()).getFirstElement();
		// Paired with the removal in close. Without it, the dialog would keep receiving events
		// after it is gone.
		this.detailsProvider.addSelectionChangedListener(this);
		// Clearing APPLICATION_MODAL and turning off blocking lets open() return at once, so the
		// log view stays usable while the dialog follows its selection.
		setShellStyle((getShellStyle() | SWT.RESIZE | SWT.MIN | SWT.MAX) & ~SWT.APPLICATION_MODAL);
		setBlockOnOpen(false);
	}

	/**
	 * Previous/next step through the provider's sorted list by index. If currentEntry is not in
	 * the list, indexOf gives -1: previous then checks -2 >= 0 and does nothing, while next moves
	 * to entry 0.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		boolean doUpdate = false;
		List<?> entries = detailsProvider.getSortedEntries();
		if (buttonId == ID_PREVIOUS && entries.indexOf(currentEntry)-1 >= 0) {
			currentEntry = (ILogEntry) entries.get(entries.indexOf(currentEntry)-1);
			doUpdate = true;
		} else if (buttonId == ID_NEXT && entries.indexOf(currentEntry)+1 < entries.size()) {
			currentEntry = (ILogEntry) entries.get(entries.indexOf(currentEntry)+1);
			doUpdate = true;
		} else if (buttonId == ID_DUMP_TO_CONSOLE) {
			dumpToConsole();
		} else if (buttonId == ID_DUMP_TO_CLIPBOARD) {
			dumpToClipboard();
		} else {
			// At either end of the list the press falls through to here; the base class acts only
			// on its own ids such as OK.
			super.buttonPressed(buttonId);
		}
		if (doUpdate) {
			// Selecting the new entry in the provider echoes back into selectionChanged, which
			// returns early because the element equals currentEntry, so update is not run twice.
			update();
			detailsProvider.setSelection(new StructuredSelection(currentEntry));
		}
	}

	/**
	 * The listener is removed before anything else. Each temp file field is cleared only if its
	 * delete succeeded.
	 */
	@Override
	public boolean close() {
		detailsProvider.removeSelectionChangedListener(this);
		
		// cleanup files in the temp dir
		if (requestTmpFile != null && requestTmpFile.exists()) {
			if (requestTmpFile.delete())
				requestTmpFile = null;
		}
		if (responseTmpFile != null && responseTmpFile.exists()) {
			if (responseTmpFile.delete())
				responseTmpFile = null;
		}
		return super.close();
	}

	/**
	 * The pin is built by hand as a SWT.TOGGLE button because the base method makes push buttons.
	 * Because the base method is bypassed, the button-bar grid column it would add has to be added
	 * here.
	 */
	@Override
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {
		// increment the number of columns in the button bar
		if (ID_PIN==id) {
			((GridLayout) parent.getLayout()).numColumns = ((GridLayout) parent.getLayout()).numColumns+1;
			// This button is not registered with the dialog's button map or selection handling, so
			// getButton returns the field, and selectionChanged reads its state directly.
			Button button = new Button(parent, SWT.TOGGLE);
			button.setText(label);
			button.setFont(JFaceResources.getDialogFont());
			button.setData(Integer.valueOf(id));
			setButtonLayoutData(button);
			return button;
		}
		Button button = super.createButton(parent, id, label, defaultButton);
		
		((GridData)button.getLayoutData()).horizontalAlignment = SWT.END;
		return button;
	}

	/**
	 * Right-aligns the bar and drops equal column widths, so the icon-only buttons can stay
	 * narrower than OK.
	 */
	@Override
	protected Control createButtonBar(Composite parent) {
		Composite buttonBar = (Composite) super.createButtonBar(parent);
		// right-align buttons
		((GridData)buttonBar.getLayoutData()).horizontalAlignment = SWT.END;
		((GridLayout)buttonBar.getLayout()).makeColumnsEqualWidth = false;
		return buttonBar;
	}

	/**
	 * Bar order is pin | clipboard, console | previous, next | OK. Each separator takes a grid
	 * column of its own. widthHint -1 replaces the minimum width set by setButtonLayoutData, so
	 * icon buttons size to their image.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		pinButton = createButton(parent, ID_PIN, "", false); //$NON-NLS-1$
		setButtonImage(pinButton, Activator.getCachedImage(IMAGE_PATH_PIN));
		pinButton.setToolTipText(Messages.LoggingDetailsDialog_actionTooltip_pin_xtol);
		((GridData)pinButton .getLayoutData()).widthHint = -1;
		((GridData)pinButton .getLayoutData()).horizontalAlignment = SWT.BEGINNING;
		Button clipboardButton;
		createSeparator(parent, pinButton.getSize().y);
		clipboardButton = createButton(parent, ID_DUMP_TO_CLIPBOARD, "", false); //$NON-NLS-1$
		setButtonImage(clipboardButton, Activator.getCachedImage(IMAGE_PATH_DUMP_TO_CLIPBOARD));
		clipboardButton.setToolTipText(Messages.LoggingDetailsDialog_actionTooltip_dumpToClipboard_xtol);
		((GridData)clipboardButton.getLayoutData()).widthHint = -1;
		((GridData)clipboardButton.getLayoutData()).horizontalAlignment = SWT.BEGINNING;
		Button consoleButton = createButton(parent, ID_DUMP_TO_CONSOLE, "", false); //$NON-NLS-1$
		setButtonImage(consoleButton, Activator.getCachedImage(IMAGE_PATH_DUMP_TO_CONSOLE));
		consoleButton.setToolTipText(Messages.LoggingDetailsDialog_actionTooltip_dumpToConsole_xtol);
		((GridData) consoleButton.getLayoutData()).widthHint = -1;
		((GridData) consoleButton.getLayoutData()).horizontalAlignment = SWT.BEGINNING;
		createSeparator(parent, getButton(ID_DUMP_TO_CLIPBOARD).getSize().y);
		Button previousButton = createButton(parent, ID_PREVIOUS, "", false); //$NON-NLS-1$
		setButtonImage(previousButton, Activator.getCachedImage(IMAGE_PATH_PREVIOUS));
		previousButton.setToolTipText(Messages.LoggingDetailsDialog_actionTooltip_previous_xtol);
		((GridData)previousButton.getLayoutData()).widthHint = -1;
		Button nextButton = createButton(parent, ID_NEXT, "", false); //$NON-NLS-1$
		setButtonImage(nextButton, Activator.getCachedImage(IMAGE_PATH_NEXT));
		nextButton.setToolTipText(Messages.LoggingDetailsDialog_actionTooltip_next_xtol);
		((GridData)nextButton.getLayoutData()).widthHint = -1;
		createSeparator(parent, pinButton.getSize().y);
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
	}
	
	/**
	 * Key/value table for the destination properties; rows are copied as "key=value".
	 */
	private TableViewer createDestinationPropertiesTable(Composite parent) {
		TableViewer viewer = createMapTable(parent,Messages.LoggingDetailsDialog_colHeader_key_xgrp,Messages.LoggingDetailsDialog_colHeader_value_xgrp,CELL_SEPARATOR_PROPERTIES_TABLE);
		return viewer;
	}

	/**
	 * Every control has to exist before update runs, because update writes to all of them. Tab
	 * indices are request 0, response 1, stack 2 and destination properties 3.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		final CTabFolder tabFolder = new CTabFolder(composite, SWT.BORDER);
		tabFolder.setSimple(false);

		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true,
				true).hint(-1, convertVerticalDLUsToPixels(300)).applyTo(
				tabFolder);

		// Records the tab the user picks; the static field outlives this dialog.
		tabFolder.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}

			public void widgetSelected(SelectionEvent e) {
				LAST_USED_TAB_INDEX = tabFolder.indexOf(tabFolder.getSelection());
			}
		});

		requestTab = new CTabItem(tabFolder, SWT.NONE);
		requestTab.setText(Messages.LoggingDetailsDialog_tabText_request_xgrp);

		// Request tab: a request-line row on top, a sash of header table and body below, and the
		// display options at the bottom.
		Composite requestSashContainer = new Composite(tabFolder, SWT.NO_FOCUS);
		GridLayoutFactory.fillDefaults().applyTo(requestSashContainer);

		Composite requestLineContainer = new Composite(requestSashContainer, SWT.NO_FOCUS);
		GridLayoutFactory.fillDefaults().numColumns(2).extendedMargins(5, 5, 7, 2).applyTo(requestLineContainer);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(requestLineContainer);
		Label requestLineLabel = new Label(requestLineContainer, SWT.NONE);
		requestLineLabel.setText(Messages.LoggingDetailsDialog_groupText_requestLine_xgrp);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.BEGINNING).applyTo(requestLineLabel);
		requestLineText = new Text(requestLineContainer, SWT.READ_ONLY | SWT.SINGLE);
		SWTUtil.addTextEditMenu(requestLineText);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(requestLineText);
		requestLineText.setFont(JFaceResources.getTextFont());

		requestContainer = new SashForm(requestSashContainer, SWT.VERTICAL | SWT.SMOOTH);
		requestTab.setControl(requestSashContainer);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(requestContainer);

		requestHeaderTable = createHeaderTable(requestContainer);
		requestText = createText(requestContainer, false);
		
		// The options array order is fixed by createTextDisplayOptions: structured, formatted,
		// raw, escaped, then wrap.
		Button[] requestOptions = createTextDisplayOptions(requestSashContainer);
		requestShowStructuredTextOption = requestOptions[0];
		requestShowFormattedTextOption = requestOptions[1];
		requestShowRawTextOption = requestOptions[2];
		requestShowEscapedTextOption = requestOptions[3];
		requestWrapTextOption = requestOptions[4];

		if (browserCanDisplayXmlStructure()) {
			// "structured" is the default value
			requestShowStructuredTextOption.setSelection(true);
		} else {
			// "formatted" is the default value
			requestShowFormattedTextOption.setSelection(true); 
		}

		// The response tab's text is set in update, because it changes when the entry carries a
		// communication exception.
		responseTab = new CTabItem(tabFolder, SWT.NONE);

		Composite responseSashContainer = new Composite(tabFolder, SWT.NO_FOCUS);
		GridLayoutFactory.fillDefaults().applyTo(responseSashContainer);

		Composite statusLineContainer = new Composite(responseSashContainer, SWT.NO_FOCUS);
		GridLayoutFactory.fillDefaults().numColumns(2).extendedMargins(5, 5, 7, 2).applyTo(statusLineContainer);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(statusLineContainer);
		Label statusLineLabel = new Label(statusLineContainer, SWT.NONE);
		statusLineLabel.setText(Messages.LoggingDetailsDialog_groupText_statusLine_xgrp);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.BEGINNING).applyTo(statusLineLabel);
		statusLineText = new Text(statusLineContainer, SWT.READ_ONLY | SWT.SINGLE);
		SWTUtil.addTextEditMenu(statusLineText);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(statusLineText);
		statusLineText.setFont(JFaceResources.getTextFont());

		responseContainer = new SashForm(responseSashContainer, SWT.VERTICAL | SWT.SMOOTH);
		responseTab .setControl(responseSashContainer);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(responseContainer);

		responseHeaderTable = createHeaderTable(responseContainer);
		responseText = createText(responseContainer, false);

		Button[] responseOptions = createTextDisplayOptions(responseSashContainer);
		responseShowStructuredTextCheckbox = responseOptions[0];
		responseShowFormattedTextCheckbox = responseOptions[1];
		responseShowRawTextCheckbox = responseOptions[2];
		responseShowEscapedTextCheckbox = responseOptions[3];
		responseWrapTextOption = responseOptions[4];

		if (browserCanDisplayXmlStructure()) {
			// "structured" is the default value
			responseShowStructuredTextCheckbox.setSelection(true);
		} else {
			// "formatted" is the default value
			responseShowFormattedTextCheckbox.setSelection(true); 
		}

		CTabItem tabStack = new CTabItem(tabFolder, SWT.NONE);
		tabStack.setText(Messages.LoggingDetailsDialog_tabText_stack_xgrp);
		// The stack tab has no sash; its Text is the tab control itself.
		stackText = createText(tabFolder, false);
		tabStack.setControl(stackText);

		CTabItem tabDestProps = new CTabItem(tabFolder, SWT.NONE);
		tabDestProps.setText(Messages.LoggingDetailsDialog_tabText_destinationProps_xgrp);
		destPropsTable = createDestinationPropertiesTable(tabFolder);
		tabDestProps.setControl(destPropsTable.getControl());
		
		update();

		// Without a remembered choice, the response tab (index 1) opens first.
		int tabIndexToSelect = LAST_USED_TAB_INDEX>-1? LAST_USED_TAB_INDEX : 1;

		tabFolder.setSelection(tabIndexToSelect);
		// Only controls on the selected tab are visible, so focus goes to the first visible body
		// control, checked in tab order.
		if (requestBrowser != null && requestBrowser.isVisible()) {
			requestBrowser.setFocus();
		} else if (requestText != null && requestText.isVisible()) {
			requestText.setFocus();
		} else if (responseBrowser != null && responseBrowser.isVisible()) {
			responseBrowser.setFocus();
		} else if (responseText != null && responseText.isVisible()) {
			responseText.setFocus();
		} else if (stackText!= null && stackText.isVisible()) {
			stackText.setFocus();
		} else if (destPropsTable != null && destPropsTable.getControl().isVisible()) {
			destPropsTable.getControl().setFocus();
		}

		return composite;
	}

	private TableViewer createHeaderTable(Composite parent) {
		TableViewer viewer = createMapTable(parent,Messages.LoggingDetailsDialog_colHeader_headerKey_xgrp,Messages.LoggingDetailsDialog_colHeader_headerValue_xgrp,CELL_SEPARATOR_HEADER_TABLE);
		return viewer;
	}

	/**
	 * Two columns, each with a label provider fixed to its index, plus cell tooltips and a copy
	 * context menu that joins cells with the given separator.
	 */
	private TableViewer createMapTable(Composite parent, String keyColHeader, String valueColHeader, String cellSeparatorForCopy) {
		TableViewer tableViewer= new TableViewer(parent, SWT.MULTI | SWT.FULL_SELECTION);
		Table table = tableViewer.getTable();
		tableViewer.setContentProvider(new MapTableContentProvider());
		TableColumn colKey= new TableColumn(table, SWT.NONE);
		TableViewerColumn column = new TableViewerColumn(tableViewer, colKey);
		colKey.setText(keyColHeader);
		MapTableStyledCellLabelProvider labelProvider = new MapTableStyledCellLabelProvider(new MapTableStyledLabelProvider(0));
		column.setLabelProvider(labelProvider);
		TableColumn colValue= new TableColumn(table, SWT.NONE);
		column = new TableViewerColumn(tableViewer, colValue);
		colValue.setText(valueColHeader);
		labelProvider = new MapTableStyledCellLabelProvider(new MapTableStyledLabelProvider(1));
		column.setLabelProvider(labelProvider);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		ColumnViewerToolTipSupport.enableFor(tableViewer);
		hookContextMenu(tableViewer, cellSeparatorForCopy);
		return tableViewer;
	}

	/**
	 * A vertical label used as a separator. The grid column count is raised so the label takes a
	 * cell of its own instead of wrapping the buttons to a new row.
	 */
	private Label createSeparator(Composite parent, int heightHint) {
		Label sep = new Label(parent, SWT.VERTICAL);
		int indent = convertHorizontalDLUsToPixels(7);
		GridDataFactory.defaultsFor(sep).hint(-1, heightHint).indent(indent, -1).applyTo(sep);
		((GridLayout)parent.getLayout()).numColumns = ((GridLayout)parent.getLayout()).numColumns+1;
		return sep;
	}

	/**
	 * Any option change re-runs the full update. SWT sends selection events to both the radio that
	 * is turned off and the one turned on, so switching radios runs update twice.
	 */
	private Button createTextDisplayOption(Composite parent, String text, int style) {
		Button button = new Button(parent, style);
		GridDataFactory.fillDefaults().applyTo(button);
		button.setText(text);
		button.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}

			public void widgetSelected(SelectionEvent e) {
				update();
			}
		});
		return button;
	}

	/**
	 * Five options in a grid of six columns, the label taking the first. The four radios share
	 * this composite, so SWT keeps them mutually exclusive; the wrap checkbox stays independent.
	 * "Structured" is never read directly: it is in effect when formatted, raw and escaped are all
	 * off.
	 */
	private Button[] createTextDisplayOptions(Composite parent) {
		Button[] options = new Button[5];
		Composite optionsGroup = new Composite(parent, SWT.NO_FOCUS);
		GridLayoutFactory.fillDefaults().numColumns(options.length+1).applyTo(optionsGroup);
		GridDataFactory.fillDefaults().applyTo(optionsGroup);
		Label label = new Label(optionsGroup, SWT.NONE);
		label.setText(Messages.LoggingDetailsDialog_displayText_xfld);
		options[0] = createTextDisplayOption(optionsGroup, Messages.LoggingDetailsDialog_structured_xckl, SWT.RADIO);
		options[1] = createTextDisplayOption(optionsGroup, Messages.LoggingDetailsDialog_formattedText_xckl, SWT.RADIO);
		options[1].setToolTipText(Messages.LoggingDetailsDialog_formattedText_xtol);
		options[2] = createTextDisplayOption(optionsGroup, Messages.LoggingDetailsDialog_rawText_xckl, SWT.RADIO);
		options[3] = createTextDisplayOption(optionsGroup, Messages.LoggingDetailsDialog_escapedText_xckl, SWT.RADIO);
		options[3].setToolTipText(Messages.LoggingDetailsDialog_escapedText_xtol);
		options[4] = createTextDisplayOption(optionsGroup, Messages.LoggingDetailsDialog_wrapText_xckl, SWT.CHECK);
		return options;
	}

	/**
	 * Copies the entry's toString text. The Clipboard holds a native resource, so it is disposed
	 * even if setContents fails.
	 */
	private void dumpToClipboard() {
		Clipboard clipboard = new Clipboard(getShell().getDisplay());
		try {
			String[] contents = new String[]{currentEntry.toString()};
			clipboard.setContents(contents, new Transfer[]{ TextTransfer.getInstance()});
		} finally {
			clipboard.dispose();
		}
	}

	/**
	 * Entries with a communication exception go to standard error, all others to standard output.
	 */
	private void dumpToConsole() {
		if (currentEntry.getCommunicationException() != null) {
			System.err.println(currentEntry);
		}
		else {
			System.out.println(currentEntry);
		}
	}

	/**
	 * The pin button is not in the base class's button map, so it is returned from its own field.
	 */
	@Override
	protected Button getButton(int id) {
		if (ID_PIN==id) {
			return pinButton;
		}
		return super.getButton(id);
	}

	@Override
	protected Control getContents() {
		return super.getContents();
	}
	
	/**
	 * Dialog bounds are kept in the plug-in's dialog settings under "<class name>_dialogBounds",
	 * created on first use. Returning null when the plug-in is not active means no bounds are
	 * stored.
	 */
	protected IDialogSettings getDialogBoundsSettings() {
		String sectionName= this.getClass().getName() + "_dialogBounds"; //$NON-NLS-1$
		Activator activator= Activator.getDefault();
		if (activator != null) {
			IDialogSettings settings= activator.getDialogSettings();
			IDialogSettings section= settings.getSection(sectionName);
			if (section == null) {
				section= settings.addNewSection(sectionName);
			}
			return section;
		}
		return null;
	}

	/**
	 * Builds display values for a header table. Null keys are dropped and null values become "".
	 * Values longer than 256 characters keep their first 256 plus " (...)", so a 300-character
	 * value shows as 262 characters. Newlines become spaces. For duplicate keys the later one
	 * wins.
	 */
	private Map<String,String> getFieldMap(Iterator<Entry<String,String>> iterator) {
		Assert.isNotNull(iterator);
		Map<String,String> map = new HashMap<String,String>();
		while (iterator.hasNext()) {
			Entry<String,String> entry = iterator.next();
			String key = entry.getKey();
			Object value = entry.getValue();
			if (key == null) {
				continue;
			}
			if (value == null) {
				value = ""; //$NON-NLS-1$
			}
			String strVal = String.valueOf(value);
			if (strVal.length()>256) {
				strVal = strVal.substring(0,256)+" (...)"; //$NON-NLS-1$
			}
			strVal = strVal.replace('\n',' ');
			map.put(key,strVal);
		}
		return map;
	}

	/**
	 * The menu id includes the viewer's toString, so each table gets its own id. The copy handler
	 * is activated only when the Eclipse platform is running.
	 */
	private void hookContextMenu(TableViewer tableViewer, String cellSeparatorForCopy) {
		Table table = tableViewer.getTable();
		MenuManager menuManager= new MenuManager("#Popup_" + tableViewer); //$NON-NLS-1$
		IAction copyAction = new CopyLabelsToClipboardAction(tableViewer, cellSeparatorForCopy);
		menuManager.add(copyAction);
		Menu menu = menuManager.createContextMenu(table);
		table.setMenu(menu);
		if (Platform.isRunning()) {
			SWTUtil.activateHandlerForFocusControl(copyAction, table);
		}
	}

	/**
	 * Refits both columns to their content after each input change.
	 */
	private void packColumns(Table table) {
		for (TableColumn col : table.getColumns()) {
			col.pack();
		}
	}

	/**
	 * Follows the provider's selection unless the pin toggle is pressed; pinButton is still null
	 * before the button bar exists. The same-entry check stops the reload that the echo from
	 * buttonPressed would otherwise cause.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		if (pinButton == null || !pinButton.getSelection()) {
			ILogEntry element = (ILogEntry) ((IStructuredSelection)event.getSelection()).getFirstElement();
			if (element != null) {
				if (element == currentEntry) {
					return;
				}
				currentEntry = (ILogEntry) element;
				update();
			}
		}
	}

	void setButtonImage(Button button, Image image) {
		button.setImage(image);
	}

	/**
	 * True when the WRAP bit of the existing control differs from the requested wrap state; the
	 * caller then disposes the control and builds a new one.
	 */
	private boolean textControlNeedsRecreation(Text text, boolean wrappingNeeded) {
		if ((wrappingNeeded && (text.getStyle() & SWT.WRAP)==0) ||
		    (!wrappingNeeded && (text.getStyle() & SWT.WRAP)!=0)) {
			return true;
		}
		return false;
	}

	/**
	 * The title reads "<request name> (<medium time>, <session name>)", for example "GET /x
	 * (10:15:30 AM, S1)". The request is dereferenced without a check, so every entry must have
	 * one.
	 */
	private void update() {
		if (currentEntry == null) {
			return;
		}
		IRequest request = currentEntry.getRequest();
		IResponse response = currentEntry.getResponse();
		Throwable communicationException = currentEntry.getCommunicationException();
		String title = request.getRequestName();
		DateFormat formatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());
		title = title + " (" + formatter.format(currentEntry.getTime()) + ", "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		title = title + currentEntry.getSessionName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		getShell().setText(title);
		String requestLine = ""; //$NON-NLS-1$
		requestLine = removeTrailingCrLf(request.getRequestName());
		requestLineText.setText(requestLine);
		requestLineText.setToolTipText(LoggingViewLabelProvider.getUriTooltip(requestLine));
		requestHeaderTable.setInput(getFieldMap(request.getHeader().iterator()));
		packColumns(requestHeaderTable.getTable());
		// updateMessageBodyUI may dispose and recreate the body controls, so the returned pair
		// must be stored back in the fields.
		Control[] requestControls = updateMessageBodyUI(request,communicationException,requestContainer,requestBrowser,requestText,
				currentEntry.isPendingRequest(),
				false,
				requestShowFormattedTextOption,requestShowRawTextOption,requestShowEscapedTextOption,requestWrapTextOption);
		requestBrowser = (Browser) requestControls[0];
		requestText = (Text) requestControls[1];
		// A missing response shows an empty status line.
		String responseStatus = response == null ? "" : response.getStatusCode(); //$NON-NLS-1$
		if (responseStatus != null) {
			responseStatus = removeTrailingCrLf(responseStatus);
		}
		statusLineText.setText(responseStatus);
		if (response != null) {
			responseHeaderTable.setInput(getFieldMap(response.getHeader().iterator()));
		}
		packColumns(responseHeaderTable.getTable());
		
		// The response header table is hidden when there is an exception. doRelayout is true only
		// when its visibility actually flips, and it forces a sash relayout even if the body
		// controls stay the same.
		boolean headerWasVisible = responseHeaderTable.getControl().isVisible();
		boolean doRelayout = false;
		if (communicationException != null) {
			responseTab.setText(Messages.LoggingDetailsDialog_tabText_commException_xgrp);
			responseHeaderTable.getControl().setVisible(false);
			responseHeaderTable.setInput(null);
			doRelayout = headerWasVisible;
		} else {
			responseTab.setText(Messages.LoggingDetailsDialog_tabText_response_xgrp);
			responseHeaderTable.getControl().setVisible(true);
			doRelayout = !headerWasVisible;
		}
		Control[] responseControls = updateMessageBodyUI(response,
				communicationException,
				responseContainer,
				responseBrowser,
				responseText, false, doRelayout,
				responseShowFormattedTextCheckbox,
				responseShowRawTextCheckbox,
				responseShowEscapedTextCheckbox,
				responseWrapTextOption);
		responseBrowser = (Browser) responseControls[0];
		responseText = (Text) responseControls[1];
		stackText.setText(currentEntry.getStackTrace());
		destPropsTable.setInput(currentEntry.getDestinationProperties());
		packColumns(destPropsTable.getTable());
	}

	/**
	 * Picks and fills the body control and returns {browser, text}, either of which may be null.
	 * With no message, a Text shows the exception. A plain-text mode or a type that is not XML,
	 * HTML or JSON also gives a Text. Otherwise a Browser is used when one can be created, with a
	 * Text as the fallback.
	 */
	private Control[] updateMessageBodyUI(IMessage message, Throwable exception, SashForm parent, Browser browser, Text text,
			boolean isPendingRequest, boolean doChange,
			Button showFormattedTextButton,
			Button showRawTextButton,
			Button showEscapedTextButton,
			Button wrapTextButton) {
		boolean changed = false;
		boolean showFormattedText = showFormattedTextButton.getSelection();
		boolean wrap = wrapTextButton.getSelection();
		boolean showRawText = showRawTextButton.getSelection();
		boolean showEscapedText = showEscapedTextButton.getSelection();

		// A pending request always goes to plain text, whatever option is selected.
		boolean showPlainText = showRawText || showEscapedText || showFormattedText || isPendingRequest;

		if (message == null) {
			if (browser != null) {
				browser.dispose();
				browser = null;
				changed = true;
			}
			if (text == null) {
				text = createText(parent, wrap);
				changed = true;
			}
			if (exception != null) {
				text.setText(exceptionToString(exception));
			}
		} else {
			IBody body = message.getBody();
			String contentType = body == null ? null : body.getContentType();
			// For example, "application/json" with "structured" selected takes the browser branch,
			// while "text/plain" always takes this Text branch.
			if (showPlainText || !isXmlLikeContentType(contentType)) {
				if (browser != null) {
					browser.dispose();
					browser = null;
					changed = true;
				}
				// A Text with the wrong wrap style is dropped here and rebuilt below, ending up as
				// the last child of the sash.
				if (text != null && textControlNeedsRecreation(text, wrap)) {
					text.dispose();
					text = null;
				}
				if (text == null) {
					text = createText(parent, wrap);
					changed = true;
				}
				if (body != null) {
					if (isPendingRequest) {
						text.setText(Messages.LoggingDetailsDialog_pendingRequest_xmsg);
					}
					else if (showFormattedText) {
						// Formatting errors do not leave the area empty: the exception's message
						// is shown in its place.
						if (isXmlContentType(contentType)) {
							try {
								String prettyXML = prettyPrintXML(getBodyAsStream(body));
								text.setText(prettyXML);
							} catch (IOException e) {
								Activator.getLogger().log(e.getMessage(), e, 2);
								text.setText(e.getLocalizedMessage());
							}
						}
						else if (isJsonContentType(contentType)) {
							try {
								String prettyJson = prettyPrintJson(getBodyAsStream(body));
								text.setText(prettyJson);
							} catch (IOException e) {
								Activator.getLogger().log(e.getMessage(), e, 2);
								text.setText(e.getLocalizedMessage());
							}
						}
					} else {
						String string = bodyToString(body, showEscapedText);
						text.setText(string);
					}
				} else {
					text.setText(""); //$NON-NLS-1$
				}
			} else {
				// The probe runs only on the first call; after that the cached result is returned.
				if (isBrowserAvailable(parent)) {
					if (text != null) {
						text.dispose();
						text = null;
						changed = true;
					}
					if (browser == null) {
						browser = new Browser(parent, SWT.NONE);
						changed = true;
					}
				} else {
					if (text == null) {
						text = createText(parent, wrap);
						changed = true;
					}
				}
				if (body != null) {
					if (browser == null) {
						// no browser available, fall back to plain text
						text.setText(bodyToString(body, showEscapedText));
					} else if (isXmlContentType(contentType) || isJsonContentType(contentType)) {
						// The file is reused per side and given a .json or .xml extension that
						// follows the content type. The browser is then pointed at its path with
						// JavaScript turned on.
						File file = bodyToFile(body, message instanceof IRequest ? requestTmpFile : responseTmpFile,
												isJsonContentType(contentType)? ".json" : ".xml");
						if (file != null) {
							if (message instanceof IRequest) 
								requestTmpFile = file;
							else
								responseTmpFile = file;
							browser.setJavascriptEnabled(true);
							browser.setUrl(file.getAbsolutePath());
						}
					} else if (isHtmlContentType(contentType)) {
						String html = bodyToString(body, showEscapedText);
						browser.setJavascriptEnabled(false);
						browser.setText(html, false);
					}
				}
			}
		}
		// Relayout also resets the sash to SASH_WEIGHTS, so any split the user dragged is lost
		// whenever the controls change.
		if (changed || doChange) {
			parent.layout(true);
			parent.setWeights(SASH_WEIGHTS);
		}
		return new Control[]{browser,text};
	}

	/**
	 * Returns false only on macOS while the platform is running; outside a running platform it
	 * returns true.
	 */
	private static boolean browserCanDisplayXmlStructure() {
		if (Platform.isRunning()) {
			if ("macosx".equals(Platform.getOS())) { //$NON-NLS-1$
				return false;
			}
		}
		return true;
	}

	private static String escapeSpecialChars(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder escaped = new StringBuilder();
		for (int i=0; i<s.length();) {
			char c = s.charAt(i);
			switch (c) {
			case '\\':
				escaped.append("\\\\");
				break;
			case '\b':
				escaped.append("\\b");
				break;
			case '\f':
				escaped.append("\\f");
				break;
			case '\n':
				escaped.append("\\n");
				break;
			case '\r':
				escaped.append("\\r");
				break;
			case '\t':
				escaped.append("\\t");
				break;
			case '\ufeff':
				escaped.append("\\uFEFF");
				break;
			default:
				int codePoint = s.codePointAt(i);
				if (FileUtils.isValidXmlCharacter(codePoint)) {
					escaped.append(c);
				} else {
					escaped.append("\\u0x").append(Integer.toHexString(c));
					i+=Character.charCount(codePoint);
					continue;
				}
			}
			i++;
		}
		return escaped.toString();
	}

	/**
	 * These are the types that may go to the browser; every other type always shows as text.
	 */
	private static boolean isXmlLikeContentType(String contentType) {
		if (isXmlContentType(contentType) || isHtmlContentType(contentType)
		 || isJsonContentType(contentType)) {
			return true;
		}
		return false;
	}

	/**
	 * A null content type, as with a missing body, is never XML; the same holds for the HTML and
	 * JSON checks.
	 */
	private static boolean isXmlContentType(String contentType) {
		if (contentType != null) {
			if (REGEX_XML_CONTENT_TYPE.matcher(contentType).matches()) {
				return true;
			}
		}
		return false;
	}

	private static boolean isHtmlContentType(String contentType) {
		if (contentType != null) {
			if (REGEX_HTML_CONTENT_TYPE.matcher(contentType).matches()) {
				return true;
			}
		}
		return false;
	}

	private static boolean isJsonContentType(String contentType) {
		if (contentType != null) {
			if (REGEX_JSON_CONTENT_TYPE.matcher(contentType).matches()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates and disposes a trial Browser; an SWTError means no native browser can be used. The
	 * result, failure included, is cached in static fields, so the probe is not repeated.
	 */
	private static boolean isBrowserAvailable(Composite parent) {
		
		if (!browserAvailabilityChecked) {
			try {
				Browser browser = new Browser(parent, SWT.NONE);
				browser.dispose();
				browserIsAvailable = true;
			} catch (SWTError e) {
				browserIsAvailable = false;
			} finally {
				browserAvailabilityChecked = true;
			}
		}
		
		return browserIsAvailable;
	}
}
