/*
 * Provides a searchable picker for database catalog objects such as tables, views, procedures,
 * schemas and synonyms, built on a filtered-items selection composite. Once initialize has stored
 * a connection, each pattern of at least two characters triggers a catalog query capped by a
 * preference-derived limit. The results are sorted by collator on their display string and shown
 * with a type icon, with pattern matches in bold. TableFilter compiles the typed pattern into one
 * regex, which is used both for matching name and schema and for the bold highlighting in the list
 * label provider. Double-click, selection and space-key events are relayed to the client listener
 * given at construction.
 */
package com.sap.ndb.studio.admin.widgets;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.sql.model.tables.impl.TablesFactoryImpl;
import com.sap.ndb.studio.ui.widgets.FilteredItemsSelectionComposite;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.Collator;
import java.util.Comparator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class CatalogObjectFindComposite extends FilteredItemsSelectionComposite implements Listener {
	/**
	 * Uses the collator for the default locale, so TableComparator sorts display strings in a
	 * locale-aware order rather than by raw char codes.
	 */
	private Collator m_collator = Collator.getInstance();
	private Listener client;
	private Connection connection;
	private TabelDetailsLabelProvider tabelDetailsLabelProvider;
	private TabelLabelProvider tableLabelProvider;
	/**
	 * Set to true by fillContentProvider only when the pattern was too short to query;
	 * TableFilter.isSubFilter reads it so the next pattern triggers a fresh query instead of
	 * narrowing the placeholder list.
	 */
	private boolean noItemsFound;
	/**
	 * Holds the filter most recently built by createFilter, so the list label provider highlights
	 * with the regex of the current pattern.
	 */
	private TableFilter tableFilter;
	private boolean includeColumnNames;
	private boolean includeTableComment;

	/**
	 * Constructor.
	 * 
	 * @param parent
	 *            the parent <code>Composite</code> of this
	 *            <code>Composite</code>
	 * @param style
	 *            the SWT style of this <code>Composite</code>
	 * @param client
	 *            the listener that receives the events of this
	 *            <code>Composite</code>
	 */
	public CatalogObjectFindComposite(Composite parent, int style, Listener client) {
		super(parent, style);
		this.client = client;

		// The list and details panes get separate providers; both show the display string and the
		// type icon, but only the list provider adds bold highlighting.
		this.tabelDetailsLabelProvider = new TabelDetailsLabelProvider();
		this.tableLabelProvider = new TabelLabelProvider();
		setListLabelProvider(this.tableLabelProvider);
		setDetailsLabelProvider(this.tabelDetailsLabelProvider);
	}

	/**
	 * The connection is only set here, so this call should come before the first search. The two
	 * flags are exposed through the getters and handed to each TableFilter that createFilter
	 * builds.
	 */
	public void initialize(Connection connection, boolean includeColumnNames, boolean includeTableComment) {
		this.connection = connection;
		this.includeColumnNames = includeColumnNames;
		this.includeTableComment = includeTableComment;
	}

	public boolean isIncludeColumnNames() {
		return includeColumnNames;
	}

	public boolean isIncludeTableComment() {
		return includeTableComment;
	}

	@Override
	protected void createContent(Composite parent) {
		super.createContent(parent, false);

		((Text) (getPatternControl())).setTextLimit(128);
		// A space pressed in the result table is copied into a KeyDown event whose item is this
		// composite and relayed through handleEvent to the client.
		getViewer().getTable().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.character == ' ') {
					Event event = new Event();
					event.type = SWT.KeyDown;
					event.character = e.character;
					event.keyCode = e.keyCode;
					event.item = CatalogObjectFindComposite.this;

					handleEvent(event);
				}
			}
		});
	}

	protected Control createExtendedContentArea(Composite parent) {
		return null;
	}

	/**
	 * A new filter is built for every pattern change, and the field is replaced so highlighting
	 * follows the latest pattern.
	 */
	protected ItemsFilter createFilter() {
		tableFilter = new TableFilter(includeColumnNames, includeTableComment);
		return tableFilter;
	}

	protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter,
			IProgressMonitor progressMonitor) throws CoreException {
		noItemsFound = false;

		// A one-character or empty pattern adds the hint message as a plain String item instead of
		// querying; this is why the comparator and matchItem also handle String items.
		if (itemsFilter.getPattern().length() < 2) {
			contentProvider.add(Messages.TableFind_NEEDS_TWO_CHARACTERS_XTXT, itemsFilter);
			progressMonitor.worked(1);
			noItemsFound = true;
			return;
		}

		// A total of -1 is the monitor's unknown-amount value, because the number of catalog hits
		// is not known in advance.
		progressMonitor.beginTask(Messages.TableFind_DATA_LOADING_XTXT, -1);
		String prefix = itemsFilter.getPattern();

		Vector<FoundCatalogObject> tableNames = new Vector<FoundCatalogObject>();

		int maxNumber = 0;
		// Loading the complete catalog is modelled as a cap of 99999 hits. Otherwise the
		// configured count is used, and a count below 1 makes getCatalogObjects return nothing.
		if (CatalogUIPlugin.getPreferences().getLoadCompleteCatalogObjects())
			maxNumber = 99999;
		else
			maxNumber = CatalogUIPlugin.getPreferences().getLoadNumberCatalogObjects();
		tableNames = getCatalogObjects(prefix, maxNumber, progressMonitor);

		// Each hit is offered together with the active filter, so the content provider can apply
		// matchItem to it.
		for (int i = 0; i < tableNames.size(); i++) {
			contentProvider.add(tableNames.get(i), itemsFilter);
		}

		progressMonitor.worked(1);
	}

	/**
	 * The element name is the same display string that the details pane shows.
	 */
	public String getElementName(Object item) {
		return tabelDetailsLabelProvider.getText(item);
	}

	protected Comparator<Object> getItemsComparator() {
		return new TableComparator();
	}

	/**
	 * No selection is ever rejected; every item reports OK.
	 */
	protected IStatus validateItem(Object item) {
		return Status.OK_STATUS;
	}

	protected String getMessage() {
		return Messages.TableFind_NAME_TO_FIND_TABLE_XMSG;
	}

	/**
	 * Runs after the superclass handling and then sends the client a MouseDoubleClick event whose
	 * widget is this composite.
	 */
	protected void handleDoubleClick() {
		super.handleDoubleClick();

		Event event = new Event();
		event.type = SWT.MouseDoubleClick;
		event.widget = this;

		handleEvent(event);
	}

	/**
	 * Like the double-click handler, this notifies the client with an SWT.Selection event once the
	 * superclass has processed the selection.
	 */
	protected void handleSelected(StructuredSelection selection) {
		super.handleSelected(selection);

		Event event = new Event();
		event.type = SWT.Selection;
		event.widget = this;

		handleEvent(event);
	}

	/**
	 * This single relay point serves both the events this composite builds itself and any events
	 * delivered to it as a Listener; with a null client, events are dropped.
	 */
	public void handleEvent(Event event) {
		if (client != null) {
			client.handleEvent(event);
		}
	}

	/**
	 * Returns an empty Vector for a cap below 1 or a null pattern; otherwise it copies the hits
	 * that the catalog model returns for the connection, pattern and cap into a new Vector.
	 */
	public Vector<FoundCatalogObject> getCatalogObjects(String filterPattern, int maxHitCount,
			IProgressMonitor progressMonitor) {
		try {
			if (maxHitCount < 1) {
				return new Vector<FoundCatalogObject>();
			}
			if (filterPattern == null) {
				return new Vector<FoundCatalogObject>();
			}

			Vector<FoundCatalogObject> tmp = new Vector<FoundCatalogObject>();
			EList<FoundCatalogObject> privilegeNames = TablesFactoryImpl.eINSTANCE.createCatalog()
					.getCatalogObjects(connection, filterPattern, maxHitCount);
			tmp.addAll(privilegeNames);
			return tmp;
		} catch (SQLException e) {
			// A failed query is logged and the monitor is cancelled, and the caller then receives
			// an empty Vector instead of an exception.
			AdminPlugin.getLogger().log(Messages.ERR_READ_CAT_OBJS_YMSG, e);
			progressMonitor.setCanceled(true);
		}

		// return an empty vector
		return new Vector<FoundCatalogObject>();
	}

	/**
	 * Maps an object type to its 16-pixel icon. Related types share one icon; for example, all
	 * five synonym kinds use the synonym image. Types not listed return null, and a null type
	 * throws NullPointerException in the switch.
	 */
	public static Image getCatalogObjectImage(ObjectType objectType) {
		switch (objectType) {
		case TABLE:
		case ACTIVATED_TABLE:
			return Images.IMAGES_OBJ16.TABLE.image();
		case VIEW:
			return Images.IMAGES_OBJ16.VIEW.image();
		case PROCEDURE:
		case FUNCTION:
			return Images.IMAGES_OBJ16.PROCEDURE.image();
		case SCHEMA:
			return Images.IMAGES_OBJ16.SCHEMA.image();
		case SEQUENCE:
			return Images.IMAGES_OBJ16.SEQUENCE.image();
		case TABLE_SYNONYM:
		case VIEW_SYNONYM:
		case SEQUENCE_SYNONYM:
		case PROCEDURE_SYNONYM:
		case SYNONYM:
			return Images.IMAGES_OBJ16.SYNONYM.image();
		case JOIN_VIEW:
			return Images.IMAGES_OBJ16.JOIN_VIEW.image();
		case OLAP_VIEW:
			return Images.IMAGES_OBJ16.OLAP_VIEW.image();
		case HIERARCHY_VIEW:
			return Images.IMAGES_OBJ16.HIERARCHY_VIEW.image();
		case CALCULATED_VIEW:
			return Images.IMAGES_OBJ16.CALCULATED_VIEW.image();
		case TRIGGER:
			return Images.IMAGES_OBJ16.TRIGGER.image();
		case COLUMN_TABLE:
			return Images.IMAGES_OBJ16.COLUMN_TABLE.image();
		case ROW_TABLE:
			return Images.IMAGES_OBJ16.ROW_TABLE.image();
		case VIRTUAL_TABLE:
			return Images.IMAGES_OBJ16.TABLE_VIRTUAL.image();
		case EXTENDED_TABLE:
			return Images.IMAGES_OBJ16.TABLE_EXTENDED.image();
		default:
			return null;
		}
	}

	private static class TabelDetailsLabelProvider extends LabelProvider {
		public TabelDetailsLabelProvider() {
		}

		@Override
		public Image getImage(Object element) {
			if (element instanceof FoundCatalogObject) {
				ObjectType type = ((FoundCatalogObject) element).getType();

				// A generic TABLE is replaced by its subtype, so that column, row, virtual and
				// extended tables get their own icons.
				if (type == ObjectType.TABLE) {
					type = ((FoundCatalogObject) element).getSubType();
				}
				return getCatalogObjectImage(type);
			}
			return super.getImage(element);
		}

		public String getText(Object element) {
			if (element instanceof FoundCatalogObject) {
				FoundCatalogObject item = (FoundCatalogObject) element;

				return item.getDisplayString();
			}
			return super.getText(element);
		}
	}

	private class TabelLabelProvider extends LabelProvider
			implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {
		private Font boldFont;
		/**
		 * The styler is created when the provider is built, but the bold font it applies is
		 * created lazily on the first styled cell.
		 */
		private StyledString.Styler boldStyler = createBoldStyler();

		public TabelLabelProvider() {
		}

		@Override
		public Image getImage(Object element) {
			if (element instanceof FoundCatalogObject) {
				ObjectType type = ((FoundCatalogObject) element).getType();

				if (type == ObjectType.TABLE) {
					type = ((FoundCatalogObject) element).getSubType();
				}
				return getCatalogObjectImage(type);
			}
			return super.getImage(element);
		}

		public String getText(Object element) {
			if (element instanceof FoundCatalogObject) {
				String display = "";

				FoundCatalogObject item = (FoundCatalogObject) element;
				display = item.getDisplayString();

				return display;
			}
			return super.getText(element);
		}

		private StyledString.Styler createBoldStyler() {
			return new StyledString.Styler() {
				public void applyStyles(TextStyle textStyle) {
					textStyle.font = getBoldFont();
				}
			};
		}

		/**
		 * Copies the composite's current font data, sets each entry to bold and caches the
		 * resulting Font, so it is built only once per provider.
		 */
		private Font getBoldFont() {
			if (this.boldFont == null) {
				Font font = CatalogObjectFindComposite.this.getFont();
				FontData[] data = font.getFontData();
				for (int i = 0; i < data.length; i++) {
					data[i].setStyle(SWT.BOLD);
				}
				this.boldFont = new Font(font.getDevice(), data);
			}
			return this.boldFont;
		}

		/**
		 * Bolds every regex match in the display text. For example, with the pattern ord, each
		 * case-insensitive run "ORD" in "ORDERS" is styled. Without a filter or regex, the plain
		 * string is returned.
		 */
		public StyledString getStyledText(Object element) {
			String text = getText(element);
			StyledString string = new StyledString(text);

			if (element instanceof FoundCatalogObject) {
				Pattern regex;
				if (tableFilter != null) {
					regex = tableFilter.getRegex();
				} else {
					regex = null;
				}

				if (regex != null) {
					Matcher m = regex.matcher(text);
					while (m.find()) {
						string.setStyle(m.start(), m.end() - m.start(), this.boldStyler);
					}
					return string;
				}
			}
			return string;
		}
	}

	/**
	 * Class to compare table items.
	 */
	private class TableComparator implements Comparator<Object> {
		/**
		 * Two catalog objects are compared by display string and two Strings by their text; any
		 * mixed pair counts as equal.
		 */
		public int compare(Object o1, Object o2) {
			if (o1 instanceof FoundCatalogObject && o2 instanceof FoundCatalogObject)
				return m_collator.compare(((FoundCatalogObject) o1).getDisplayString(),
						((FoundCatalogObject) o2).getDisplayString());
			else if (o1 instanceof String && o2 instanceof String) {
				return m_collator.compare(o1.toString(), o2.toString());
			}
			return 0;
		}
	}

	protected class TableFilter extends ItemsFilter {
		private final Pattern regex;

		public TableFilter(boolean includeColumnNames, boolean includeTableComments) {
			super();
			// The regex is compiled once from the pattern the superclass holds at construction and
			// stays fixed for the life of this filter.
			String namePattern = this.getPattern();
			if (namePattern != null) {
				regex = compilePattern(namePattern);
			} else {
				regex = null;
			}
		}

		private Pattern compilePattern(String regex) {
			// if regex is of format "schema.object", the object name and the
			// schema name are searched separately as well

			String objectName = regex;

			// Matches "schema.object", where either part may be bare (without dots or quotes) or
			// quoted (without spaces). Groups 2 and 3 hold the bare or quoted schema, and groups 5
			// and 6 the object. For example, SYS."TAB" yields schema SYS from group 2 and object
			// TAB from group 6.
			Pattern objectPatter = Pattern.compile("^(([^.\"]*)|\"([^ ]*)\")\\.(([^\"]*)|\"([^ ]*)\")$",
					Pattern.CASE_INSENSITIVE);
			Matcher match = objectPatter.matcher(objectName);
			if (match.matches()) {
				String schema = (match.group(2) != null) ? match.group(2) : match.group(3);
				String object = (match.group(5) != null) ? match.group(5) : match.group(6);

				// Searches for the object, the whole pattern or the schema; for example, SYS.TAB
				// becomes TAB|SYS\.TAB|SYS. This branch is compiled without the case-insensitive
				// flag.
				String search = escapeRegex(object) + "|" + escapeRegex(regex) + "|" + escapeRegex(schema);
				return Pattern.compile(search);
			} else {
				// Strips at most one leading and one trailing quote, so "ORDERS" is searched as
				// ORDERS, case-insensitively.
				String search = regex.startsWith("\"") ? regex.substring(1) : regex;
				search = search.endsWith("\"") ? search.substring(0, search.length() - 1) : search;
				return Pattern.compile(escapeRegex(search), Pattern.CASE_INSENSITIVE);
			}
		}

		public boolean isConsistentItem(Object item) {
			return true;
		}

		/**
		 * Turns a wildcard pattern into a regex: ? becomes any single character, and * becomes a
		 * lazy run of any characters. Backslashes and dots are escaped before those replacements,
		 * so the dots they insert stay wildcards. For example, A.B* becomes A\.B.*?.
		 */
		protected String escapeRegex(String namePattern) {
			String result = namePattern.replace("\\", "\\\\");
			result = result.replace(".", "\\.");
			result = result.replace("?", ".");
			result = result.replace("*", ".*?");
			result = result.replace("{", "\\{");
			result = result.replace("}", "\\}");
			result = result.replace("(", "\\(");
			result = result.replace(")", "\\)");
			result = result.replace("[", "\\[");
			result = result.replace("$", "\\$");
			result = result.replace("+", "\\+");
			result = result.replace("^", "\\^");
			result = result.replace("|", "\\|");
			return result;
		}

		/**
		 * Searches the regex in the display name, a space and the schema name, so pattern SYS
		 * finds objects in schema SYS even if their names lack it. Items that are not catalog
		 * objects, such as the hint string, always match.
		 */
		public boolean matchItem(Object item) {
			if (item instanceof FoundCatalogObject) {
				FoundCatalogObject obj = (FoundCatalogObject) item;

				// check name and schema
				if (getRegex().matcher(obj.getDisplayName() + " " + obj.getSchemaName()).find()) {
					return true;
				} else {
					return false;
				}
			} else {
				return true;
			}
		}

		/*
		 * Patterns shorter than three characters and searches that found
		 * nothing are never refined as a sub-filter.
		 */
		public boolean isSubFilter(ItemsFilter filter) {

			// a search without results is always repeated
			if (noItemsFound)
				return false;

			// Patterns under three characters always count as new searches, which forces a fresh
			// query instead of filtering the previous result list.
			if (filter.getPattern().length() < 3) {
				return false;
			}
			// For longer patterns, the superclass decides whether the new filter only narrows this
			// one, in which case the existing items can be filtered again without a query.
			return super.isSubFilter(filter);
		}

		public Pattern getRegex() {
			return this.regex;
		}
	}
}
