/*
 * Builds an editor page that shows runtime memory figures for one table as description/value label
 * pairs in titled groups, plus a runtime details folder for column tables. setNDBTable drives each
 * refresh: it stores the table and its memory details, disposes the old labels, rebuilds the
 * groups through createMemoryArea and, for column tables, feeds the folder. createFormContent must
 * run first, because it creates m_generalContentArea and the selection provider that the folder
 * later receives. A context menu action copies the page as plain text by walking the label tree
 * and appending the folder's active viewer.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBMemoryTableDetails;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.RuntimeInfoFolder;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ui.controls.swt.jface.MultiSelectionProvider;

import java.io.StringWriter;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;

public class RuntimeDefFormPage extends TablePartDefFormPage {

	/**
	 * Serves as the text of blank labels that mark empty rows, and as the starting value for text
	 * being assembled.
	 */
	private static final String EMPTY_STRING = ""; //$NON-NLS-1$

	/**
	 * Table type 0 selects the row-table layout; type 1 selects the column-table layout with the
	 * details folder.
	 */
	private NDBTable m_sdbTable;
	/**
	 * Read once per setNDBTable and queried per attribute by getFormattedTabAttribute.
	 */
	private NDBMemoryTableDetails m_memory;
	/**
	 * Its children are disposed and rebuilt on each setNDBTable, and copy walks them to build
	 * clipboard text.
	 */
	private Composite m_generalContentArea;
	/**
	 * Stays null until the first column table is shown; after that it is only hidden or shown
	 * again.
	 */
	private Composite m_columnDetailsArea;

	/**
	 * Rebuilt by createMemoryArea and set to null when the section is cleared.
	 */
	private Map<NDBMemoryTableDetails.NDBMemoryTabAttrDef, Label> m_labelsMap;

	/**
	 * Created together with m_columnDetailsArea, so it is null until a column table has been
	 * shown.
	 */
	private RuntimeInfoFolder runtimeInfoFolder;

	/**
	 * Set as the site selection provider in createFormContent and passed to the runtime folder.
	 */
	private MultiSelectionProvider multiSelectionProvider;

	/** The Constant PAGE_ID. */
	public static final String PAGE_ID = "RuntimeDefFormPage";

	/**
	 * Instantiates a new runtime def form page.
	 */
	public RuntimeDefFormPage() {
		super(PAGE_ID, Resources.RuntimeDefFormPage_Name_XTIT);
	}

	/**
	 * Instantiates a new runtime def form page.
	 * 
	 * @param editor
	 *            the Table Partition Definition editor instance.
	 */
	public RuntimeDefFormPage(FormEditor editor) {
		super(editor, PAGE_ID, Resources.RuntimeDefFormPage_Name_XTIT);
	}

	/**
	 * Disposing each child also disposes its nested groups and labels. The details area is only
	 * hidden, so createDetailsArea can show it again without rebuilding the folder.
	 */
	private void clearMemorySection() {
		for (Control c : m_generalContentArea.getChildren()) {
			c.dispose();
			c = null;
		}

		m_labelsMap = null;

		if (m_columnDetailsArea != null) {
			m_columnDetailsArea.setVisible(false);
		}
	}

	/**
	 * Puts the text of the general area on the clipboard as plain text. When m_columnDetailsArea
	 * exists, the folder's active viewer is appended through write.
	 */
	protected void copy() {
		// prepare text for export
		String clipText = EMPTY_STRING;

		Clipboard clipboard = new Clipboard(null);

		// Prepare clipboard
		clipText = getTextOfChildren(m_generalContentArea);

		if (m_columnDetailsArea != null) {
			StringWriter writer = new StringWriter();
			PlainTextWriter plainTextWriter = new PlainTextWriter(writer);
			write(plainTextWriter);
			clipText += writer.toString();
		}

		clipboard.setContents(new Object[] { clipText },
				new Transfer[] { TextTransfer.getInstance() });
	}

	/**
	 * Writes two blank lines and the details title, then the active viewer one indent level
	 * deeper. The increase and decrease calls stay paired so that later writes keep their indent.
	 * This needs runtimeInfoFolder to be non-null.
	 */
	protected void write(PlainTextWriter plainTextWriter) {
		// First line
		plainTextWriter.writeLine(EMPTY_STRING);

		// Second line
		plainTextWriter.writeLine(EMPTY_STRING);

		// Title
		plainTextWriter.writeLine(Resources.RuntimeInfoFolder_DETAILS_FOR_TABLE_xtit);

		plainTextWriter.increaseIndent();

		// Content
		plainTextWriter.writeStructuredViewer(runtimeInfoFolder.getActiveViewer(), false);

		plainTextWriter.decreaseIndent();
	}

	/**
	 * Recursively flattens labels into text, assuming they arrive as description/value pairs:
	 * odd-numbered labels are descriptions, and even-numbered ones are values followed by a line
	 * break. For example, the labels "Size: ", "12", "" give "Size: 12" plus a line break, then a
	 * bare line break for the empty label. Every composite's text is prefixed with a line break,
	 * and a Group also adds its title as "--- title ---".
	 */
	private String getTextOfChildren(Control control) {
		String content = EMPTY_STRING;
		if (control instanceof Composite) {

			Composite composite = (Composite) control;
			int labelCount = 0;
			for (Control child : composite.getChildren()) {
				if (child instanceof Label) {
					Label l = (Label) child;
					labelCount++;
					// An empty label in description position is a row from createEmptyRow, so the
					// pair counter starts over.
					if (labelCount % 2 != 0 && EMPTY_STRING.equals(l.getText())) {
						// completely empty row: only a line break
						content += SQLStudioUIPlugin.LINE_SEP;
						labelCount = 0;
					} else {

						// add empty row before the partition specification
						if (l.getText().contains(Resources.PartSpec_XFLD)) {
							content += SQLStudioUIPlugin.LINE_SEP;
						}
						content += l.getText();
						if (labelCount % 2 == 0) {
							content += SQLStudioUIPlugin.LINE_SEP;
						}
					}
				} else {
					// A Text widget is not a Composite, so this recursion returns an empty string
					// for it.
					content += getTextOfChildren(child);
				}
			}

			content = SQLStudioUIPlugin.LINE_SEP
					+ (control instanceof Group ? "--- " + ((Group) control).getText() + " ---" + SQLStudioUIPlugin.LINE_SEP : EMPTY_STRING)
					+ content;
		}

		return content;
	}

	protected void copyTableRows() {
	}

	/**
	 * Delegates to the page's copy. The constructor reads the copy icons through the enclosing
	 * page's site, so the action can only be built after the page has a site.
	 */
	protected class CopyRuntimeInfoAction extends Action {
		RuntimeDefFormPage m_page;

		public CopyRuntimeInfoAction(RuntimeDefFormPage page) {
			super();
			m_page = page;
			setText(Resources.CopyRuntimeInfo_XMIT);
			ISharedImages sharedImages = getSite().getWorkbenchWindow().getWorkbench().getSharedImages();
			setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
			setDisabledImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY_DISABLED));

		}

		@Override
		public void run() {
			if (m_page != null) {
				m_page.copy();
			}
		}
	}

	protected class CopyColumnDetailsTableAction extends Action {
		RuntimeDefFormPage m_page;

		public CopyColumnDetailsTableAction(RuntimeDefFormPage page) {
			super();
			m_page = page;
			setText(Resources.Copy_Rows_XMIT);
			ISharedImages sharedImages = getSite().getWorkbenchWindow().getWorkbench().getSharedImages();
			setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
			setDisabledImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY_DISABLED));

		}

		@Override
		public void run() {
			if (m_page != null) {
				m_page.copyTableRows();
			}
		}
	}

	/**
	 * On the first column table, creates the details composite and folder, set to grab the
	 * remaining space below the general area. Later calls only make the composite visible again,
	 * undoing clearMemorySection.
	 */
	private void createDetailsArea(final Composite parent) {

		// only create the details viewer once, in case of column table
		if (m_columnDetailsArea == null) {
			m_columnDetailsArea = m_toolkit.createComposite(parent);
			GridLayoutFactory.fillDefaults().margins(1, 0).applyTo(m_columnDetailsArea);
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).indent(0, 10).applyTo(m_columnDetailsArea);

			runtimeInfoFolder = new RuntimeInfoFolder(m_columnDetailsArea, SWT.NONE, m_toolkit);
			m_toolkit.adapt(runtimeInfoFolder);
			runtimeInfoFolder.setMultiSelectionProvider(multiSelectionProvider);
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).indent(0, 10).applyTo(runtimeInfoFolder);
		} else {
			m_columnDetailsArea.setVisible(true);
		}
	}

	/**
	 * Gives the container a one-column grid, then adds the general area as a two-column
	 * equal-width grid that is stretched horizontally and aligned to the top. The container and
	 * the area share one copy menu.
	 */
	private void createGeneralContentArea() {
		m_toolkit.setBorderStyle(SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		m_container.setLayout(layout);
		m_generalContentArea = m_toolkit.createComposite(m_container);

		layout = new GridLayout(2, true);
		layout.marginWidth = 0;
		m_generalContentArea.setLayout(layout);
		GridData gd = new GridData(SWT.FILL, SWT.TOP, true, false);
		m_generalContentArea.setLayoutData(gd);
		Menu menu = createContextMenu();
		m_container.setMenu(menu);
		m_generalContentArea.setMenu(menu);

	}

	/**
	 * Each call creates a new manager and menu holding the copy action. The manager is registered
	 * with the site under the site id, so workbench menu contributions can be added to it.
	 */
	private Menu createContextMenu() {
		MenuManager menuManager = new MenuManager(getSite().getId(), getSite().getId());

		Action copyRuntimeInfoAction = new CopyRuntimeInfoAction(this);
		menuManager.add(copyRuntimeInfoAction);
		Menu m_menu = menuManager.createContextMenu(m_container);

		getSite().registerContextMenu(menuManager, getSite().getSelectionProvider());

		return m_menu;
	}

	/**
	 * getTextOfChildren reads this blank label as an empty row.
	 */
	private void createEmptyRow(final Composite labelParent, final int span) {
		Label element = m_toolkit.createLabel(labelParent, EMPTY_STRING);
		GridData gridData = new GridData();
		gridData.horizontalSpan = span;
		element.setLayoutData(gridData);
	}

	/**
	 * The selection provider is set on the active part's site before the content area and its
	 * context menu are built.
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);

		multiSelectionProvider = new MultiSelectionProvider();

		IWorkbenchPartSite site = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart().getSite();
		site.setSelectionProvider(multiSelectionProvider);

		createGeneralContentArea();

		managedForm.refresh();
	}

	/**
	 * Each attribute fills one row of a two-column group column: a description label, then a
	 * right-aligned value label, which is recorded in labelMap. Byte-unit values are shown in
	 * kilobytes, so any non-empty value adds the kilobyte suffix, including "-".
	 */
	private void createLabelsForAttribute(final Map<NDBMemoryTableDetails.NDBMemoryTabAttrDef, Label> labelMap, final Composite labelParent,
			final NDBMemoryTableDetails.NDBMemoryTabAttrDef a, final boolean useShortColumnDesc) {
		Label element;
		String labelDescription;
		if (useShortColumnDesc) {
			labelDescription = a.getShortColumnDesc();
		} else {
			labelDescription = a.getColumnDescription();
		}
		String value = getFormattedTabAttribute(a);
		// add the Kilo byte expression
		if (!EMPTY_STRING.equals(value) && "B".equals(a.getUnit())) {
			labelDescription += " (" + Resources.Kilo_Byte_XTXT + ")"; //$NON-NLS-1$
		}

		element = createDescriptionLabel(labelParent, labelDescription + ": ");
		element = createValueLabel(labelParent, value);
		labelMap.put(a, element);

	}

	/**
	 * The group spans colSpan columns of the parent and grabs horizontal space; its own columns
	 * have equal widths.
	 */
	private Group createGroup(Composite parent, String groupName, int numColumns, int colSpan) {
		Group group = new Group(parent, SWT.SHADOW_NONE);
		group.setText(groupName);
		group.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false, colSpan, 1);

		group.setLayoutData(data);

		GridLayout layout = new GridLayout(numColumns, true);
		group.setLayout(layout);
		return group;
	}

	/**
	 * Callers set the menu on the column afterwards.
	 */
	private Composite createGroupColumn(Composite parent) {
		Composite column = m_toolkit.createComposite(parent);
		column.setMenu(null);
		GridLayout gl = new GridLayout(2, false);
		gl.marginWidth = 0;
		column.setLayout(gl);
		GridData gd = new GridData(SWT.FILL, SWT.TOP, true, false);
		column.setLayoutData(gd);
		return column;
	}

	/**
	 * The General group always lists table size, record count and disk size in its left column.
	 * The right column and any extra groups depend on the table type. Every group and column gets
	 * the same context menu, so copy is available anywhere on the page.
	 */
	private void createMemoryArea() {
		m_labelsMap = new HashMap<NDBMemoryTableDetails.NDBMemoryTabAttrDef, Label>();

		Composite parent = m_generalContentArea;

		Menu publicMenu = createContextMenu();

		// General section
		Group group = createGroup(parent, Resources.General_XTIT, 2, 2);
		Composite leftGroupColumn = createGroupColumn(group);
		Composite rightGroupColumn = createGroupColumn(group);
		Composite downGroupColumn = createGroupColumn(group);

		group.setMenu(publicMenu);
		leftGroupColumn.setMenu(publicMenu);
		rightGroupColumn.setMenu(publicMenu);
		downGroupColumn.setMenu(publicMenu);

		createLabelsForAttribute(m_labelsMap, leftGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.TABLE_SIZE, false);
		createLabelsForAttribute(m_labelsMap, leftGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.RECORD_COUNT, false);
		createLabelsForAttribute(m_labelsMap, leftGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.DISK_SIZE, true);

		// Any other type value leaves only the left column filled.
		switch (m_sdbTable.getTableType()) {
		case 0: // row table
			// Total sizes...
			createLabelsForAttribute(m_labelsMap, rightGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.ALLOCATED_TOTAL_SIZE, false);
			createLabelsForAttribute(m_labelsMap, rightGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.USED_TOTAL_SIZE, false);

			createLabelsForAttribute(m_labelsMap, rightGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.ROW_TABLE_LOCATION, true);

			// Fixed part section
			group = createGroup(parent, Resources.FixedPart_XTIT, 1, 2);
			Composite tmpGroupColumn = createGroupColumn(group);
			group.setMenu(publicMenu);
			tmpGroupColumn.setMenu(publicMenu);

			createLabelsForAttribute(m_labelsMap, tmpGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.ALLOCATED_FIXED_PART_SIZE, true);
			createLabelsForAttribute(m_labelsMap, tmpGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.USED_FIXED_PART_SIZE, true);
			createLabelsForAttribute(m_labelsMap, tmpGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.FIXED_PART_FREE_SIZE, true);
			createLabelsForAttribute(m_labelsMap, tmpGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.FIXED_PAGE_HEADER_SIZE, true);

			// Variable part section
			group = createGroup(parent, Resources.VariablePart_XTIT, 1, 2);
			tmpGroupColumn = createGroupColumn(group);
			group.setMenu(publicMenu);
			tmpGroupColumn.setMenu(publicMenu);

			createLabelsForAttribute(m_labelsMap, tmpGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.ALLOCATED_VARIABLE_PART_SIZE, true);
			createLabelsForAttribute(m_labelsMap, tmpGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.USED_VARIABLE_PART_SIZE, true);

			// This empty row separates the row-table groups from what follows.
			createEmptyRow(parent, 3);
			m_generalContentArea.layout();
			break;
		case 1: // column table
			if (m_sdbTable.getPartitionSpec() != null) {
				// The bottom column is widened across both group columns and switched to one
				// column, so the label sits above the wrapped specification text.
				GridData column2Data = (GridData) downGroupColumn.getLayoutData();
				column2Data.horizontalSpan = 2;
				GridLayout column2layout = (GridLayout) downGroupColumn.getLayout();
				column2layout.numColumns = 1;

				m_toolkit.createLabel(downGroupColumn, Resources.PartSpec_XFLD);

				Text text = m_toolkit.createText(downGroupColumn, m_sdbTable.getPartitionSpec(),
						SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.FLAT);
				GridDataFactory.fillDefaults().span(1, 1).grab(true, false).applyTo(text);
			}

			// Column sizes...
			createLabelsForAttribute(m_labelsMap, rightGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.MEMORY_SIZE_IN_MAIN, false);
			createLabelsForAttribute(m_labelsMap, rightGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.MEMORY_SIZE_IN_DELTA, false);
			createLabelsForAttribute(m_labelsMap, rightGroupColumn, NDBMemoryTableDetails.NDBMemoryTabAttrDef.ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL, false);
			// This runs only for column tables, so runtimeInfoFolder exists before setNDBTable
			// sets its input.
			createDetailsArea(m_container);
			m_generalContentArea.layout();
			break;
		default:
			break;
		}
		m_container.layout();

	}

	private Label createDescriptionLabel(Composite parent, String description) {
		Label element;
		element = m_toolkit.createLabel(parent, description);
		GridData gd = new GridData(SWT.BEGINNING, SWT.CENTER, false, false);
		element.setLayoutData(gd);
		return element;
	}

	private Label createValueLabel(Composite parent, String value) {
		Label element;
		element = m_toolkit.createLabel(parent, value);
		GridData gd = new GridData(SWT.END, SWT.CENTER, false, false);
		element.setLayoutData(gd);
		return element;
	}

	/**
	 * Formats a value by its unit code. B is bytes shown in kilobytes, N is a locale number, T is
	 * a date-time, and anything else uses toString. A missing byte or number value gives an empty
	 * string. For a timestamp, DateFormat throws IllegalArgumentException on null or a non-date
	 * value, and that case becomes "-".
	 */
	private String getFormattedTabAttribute(NDBMemoryTableDetails.NDBMemoryTabAttrDef tabAttrDef) {
		Long tmpInt = null;
		String result = EMPTY_STRING;

		if ("B".equals(tabAttrDef.getUnit())) { // bytes
			tmpInt = (Long) m_memory.getAttribute(tabAttrDef);
			if (tmpInt != null) {
				// Integer division, so this is true from 1024 bytes up. For example, 1536 is
				// rounded from 1.5 to 2.
				if ((tmpInt / 1024) >= 1) {
					tmpInt = Math.round(tmpInt * 1d / 1024d);
				} else if (tmpInt > 0) { // value below 1kb but not 0kb !
					// A value from 1 to 1023 bytes shows as 1 rather than 0. Zero or negative
					// values give "-".
					tmpInt = 1l;
				} else {
					return "-";
				}
				// The integer pattern applies locale digit grouping, so 2048000 bytes becomes
				// 2,000 with an English locale.
				result = MessageFormat.format("{0,number,integer}", tmpInt);
			} else {
				result = EMPTY_STRING;
			}
		} else if ("N".equals(tabAttrDef.getUnit())) { // number
			if (m_memory.getAttribute(tabAttrDef) != null) {
				result = NumberFormat.getInstance().format(m_memory.getAttribute(tabAttrDef)).toString();
			}
		} else if ("T".equals(tabAttrDef.getUnit())) { // timestamp
			if (result != null) {
				DateFormat dateFormat = DateFormat.getDateTimeInstance();

				try {
					result = dateFormat.format(m_memory.getAttribute(tabAttrDef));
				} catch (java.lang.IllegalArgumentException iex) {
					result = "-";
				}
			}
		} else { // Free text
			Object obj = m_memory.getAttribute(tabAttrDef);
			if (obj != null) {
				result = obj.toString();
			}
		}

		return result;

	}

	NDBTable getNDBTable() {
		return m_sdbTable;
	}

	@Override
	public void setFocus() {
		super.setFocus();
	}

	@Override
	public void setMenu(Menu menu) {
	}

	private void setMyMenu(Composite composite, Menu menu) {
	}

	/**
	 * A null table fails the instanceof check and returns early. Redraw is suspended while the old
	 * labels are disposed and new ones created, then turned back on after the final layout. This
	 * needs createFormContent to have run first. For column tables, the folder receives the table
	 * along with the parent editor's connection.
	 */
	@Override
	protected void setNDBTable(NDBTable table, boolean readOnly) {
		if (!(table instanceof NDBTable)) {
			return;
		}

		m_sdbTable = table;
		if (m_sdbTable != null) {
			m_memory = m_sdbTable.getMemory();

			m_generalContentArea.setRedraw(false);

			// Free existing labels
			clearMemorySection();
			createMemoryArea();

			// fill the details viewer in case of column table
			if (m_sdbTable.getTableType() == 1) {
				runtimeInfoFolder.setInput(table, getParent().getConnection());
			}

			m_generalContentArea.layout();
			m_generalContentArea.setRedraw(true);
		}
	}

	/**
	 * Always reports the table as valid.
	 */
	@Override
	public boolean validate(SDBTable table) {
		boolean result = true;
		return result;
	}

}
