/*
 * Hosts the header of an index editor: a three-column form showing the index name, its owning
 * table and its type, bound to a shared MainIndex model. Subclasses implement createContainerArea
 * and the abstract showIndex, and are expected to call createHeaderArea before the protected
 * showIndex, which fills the fields from m_ndbIndex. Typing in the name field writes straight back
 * to the model through a modify listener, which showIndex detaches while it loads values. The
 * table viewer, cursor and column headers are held here for subclasses and outside callers.
 */
package com.sap.ndb.studio.sql.editor.indexeditor;

import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.sql.dbutil.MainIndex;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Index container abstract class.
 * 
 */
public abstract class IndexMainContainer extends Composite {

	/**
	 * Column positions for the index columns table, numbered consecutively from 0 to 16;
	 * renumbering one shifts every position after it.
	 */
	public static final int COL_INDEX = 0;
	public static final int COL_NAME = 1;
	public static final int COL_DATA_TYPE = 2;
	public static final int COL_STORE_DATA_TYPE = 3;
	public static final int COL_SORT = 4;
	public static final int COL_LANGUAGE_COL = 5;
	public static final int COL_LANGUAGE_DETECTION = 6;
	public static final int COL_MIME_TYPE_COLUMN = 7;
	public static final int COL_MIME_TYPE = 8;
	public static final int COL_FUZZY_SEARCH = 9;
	public static final int COL_PHRASE_INDEX = 10;
	public static final int COL_SEARCH_ONLY = 11;
	public static final int COL_FAST_PREPRO = 12;
	public static final int COL_CONFIGURATION = 13;
	public static final int COL_TEXT_MINING = 14;
	public static final int COL_TEXT_ANALYSIS = 15;
	public static final int COL_TOKEN_SEPARATORS = 16;
	private FormToolkit m_toolkit;
	private CatalogObjectEditor m_parentEditor;
	private boolean m_identifierUpperCase;
	private int m_mode;
	private ModifyListener m_indexNameModifyListener;
	private Text m_indexName;
	private Text m_tableName;
	private Text m_indexType;
	public MainIndex m_ndbIndex;
	protected String columnHeader[];
	public TableViewer m_columnsViewer;
	protected TableCursor m_cursor;

	/**
	 * The toolkit is taken from the parent editor only when one is given; with a null editor it
	 * stays null and createHeaderArea builds plain SWT widgets instead.
	 */
	public IndexMainContainer(CatalogObjectEditor i_parentEditor,
			Composite i_parent, boolean i_identifierUpperCase, int i_mode,
			MainIndex i_index) {
		super(i_parent, SWT.NONE);
		if (null != i_parentEditor) {
			this.m_toolkit = i_parentEditor.getToolkit();
		}
		this.m_parentEditor = i_parentEditor;
		this.m_identifierUpperCase = i_identifierUpperCase;
		this.m_mode = i_mode;
		this.m_ndbIndex = i_index;
	}

	public abstract void createContainerArea(boolean enabled);

	protected void createHeaderArea() {
		Label lblIndexName = null;

		// GridLayout fills row by row, so with three equal columns the three labels form the first
		// row and the three text fields the second, each field under its label.
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.makeColumnsEqualWidth = true;
		setLayout(layout);

		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		setLayoutData(layoutData);

		// With a toolkit all three fields are created; without one only the name field exists, so
		// m_tableName and m_indexType stay null and showIndex skips them.
		if (null != getM_toolkit()) {

			lblIndexName = getM_toolkit().createLabel(this,
					Resources.Index_Name_XFLD);
			getM_toolkit().createLabel(this, Resources.Table_Name_XFLD);
			getM_toolkit().createLabel(this, Resources.StoreType_XFLD);

			this.m_indexName = getM_toolkit().createText(this, "");
			this.m_indexName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

			this.m_tableName = getM_toolkit().createText(this, "");
			this.m_tableName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

			this.m_indexType = getM_toolkit().createText(this, "");
			this.m_indexType.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		} else {

			// The text is created before its label here, so in this branch the label follows the
			// field in the grid.
			this.m_indexName = new Text(this, SWT.BORDER);

			lblIndexName = new Label(this, SWT.NONE);
			lblIndexName.setText(Resources.Index_Name_XFLD);
		}

		// The name starts read-only; showIndex decides later whether it may be edited.
		this.m_indexName.setEditable(false);
		final CatalogObjectEditor parentEditor = getM_parentEditor();
		// Every change to the name text is copied into the model at once and the parent editor's
		// action bars are refreshed, so the editor's save and dirty state follow the typing.
		this.m_indexNameModifyListener = new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				m_ndbIndex.setName(m_indexName.getText());
				if (null != parentEditor) {
					parentEditor.updateActionBars();
				}
			}
		};
		this.m_indexName.addModifyListener(m_indexNameModifyListener);

		if (isM_identifierUpperCase()) {
			// Inserted text is replaced by its upper-case form before it reaches the field, so the
			// model only ever receives upper-case names, e.g. typing "idx1" stores "IDX1".
			this.m_indexName.addVerifyListener(new VerifyListener() {

				@Override
				public void verifyText(VerifyEvent e) {
					e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
				}
			});
		}
	}

	protected void showIndex(boolean enabled, boolean enabledAll) {
		if (null != this.m_indexName) {
			// The listener is detached while the model's own name is loaded, otherwise setText
			// would write the same name back and refresh the action bars as if the user had edited
			// it.
			this.m_indexName
					.removeModifyListener(this.m_indexNameModifyListener);
			this.m_indexName.setText(this.m_ndbIndex.getName());
			this.m_indexName.setEditable(enabled || enabledAll);
			this.m_indexName.setEnabled(enabled || enabledAll);
			this.m_indexName.addModifyListener(this.m_indexNameModifyListener);
		}

		if (null != this.m_tableName) {
			// Shown as schema and table joined by a dot, e.g. schema "S1" and table "T1" give
			// "S1.T1".
			m_tableName.setText(m_ndbIndex.getSchema() + "."
					+ m_ndbIndex.getTableName());
			m_tableName.setEnabled(false);
		}

		if (null != this.m_indexType) {
			// The stored type string is resolved to its enum value so the field shows that value's
			// display name.
			MainIndex.INDEX_TYPE type = MainIndex.INDEX_TYPE
					.getTypeByName(m_ndbIndex.getIndexType());
			this.m_indexType.setText(type.getName());
			this.m_indexType.setEnabled(false);
		}
	}

	abstract void showIndex(MainIndex i_index, Vector<NDBColumn> i_columns);

	public FormToolkit getM_toolkit() {
		return m_toolkit;
	}

	public void setM_toolkit(FormToolkit m_toolkit) {
		this.m_toolkit = m_toolkit;
	}

	public CatalogObjectEditor getM_parentEditor() {
		return m_parentEditor;
	}

	public void setM_parentEditor(CatalogObjectEditor m_parentEditor) {
		this.m_parentEditor = m_parentEditor;
	}

	public boolean isM_identifierUpperCase() {
		return m_identifierUpperCase;
	}

	public void setM_identifierUpperCase(boolean m_identifierUpperCase) {
		this.m_identifierUpperCase = m_identifierUpperCase;
	}

	public int getM_mode() {
		return m_mode;
	}

	public void setM_mode(int m_mode) {
		this.m_mode = m_mode;
	}

	public List<String> getColumnNames() {
		// Returns a fixed-size list view over the array passed to setColumnNames, so changes to
		// that array show through.
		return Arrays.asList(columnHeader);
	}

	public void setColumnNames(String[] i_columnHeader) {
		columnHeader = i_columnHeader;
	}

	public TableViewer getTableViewer() {
		return this.m_columnsViewer;
	}

	public void setTableViewer(TableViewer i_tableViewer) {
		m_columnsViewer = i_tableViewer;
	}

	public MainIndex getIndex() {
		return this.m_ndbIndex;
	}

	public void clear() {
		// The modify listener is still attached here, so clearing the text also sets the model's
		// name to the empty string and refreshes the action bars.
		m_ndbIndex.clear();
		m_indexName.setText("");
	}

	public TableCursor getTableCursor() {
		return m_cursor;
	}

}
