/*
 * Shows the details of the index selected in a table definition editor by stacking alternative
 * panels in one StackLayout and making one visible at a time. showDetails picks a panel from the
 * runtime class of the index: SQL indexes get an IndexContainer, full-text indexes get a
 * FullIndexContainer offered only text-like columns, and a plain MainIndex or null gets an
 * icon-and-message panel. Each show method builds a new composite under bottomComposite and then
 * makes it the top control through switchToTableDisplay. Every widget is created with the parent
 * editor's toolkit, so the constructor fetches it before building any content.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.dbutil.FullTextIndex;
import com.sap.ndb.studio.sql.dbutil.MainIndex;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBCatalogObject;
import com.sap.ndb.studio.sql.dbutil.SDBIndex;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.indexeditor.FullIndexContainer;
import com.sap.ndb.studio.sql.editor.indexeditor.IndexContainer;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ui.controls.swt.common.Fonts;

import java.util.Vector;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class TableIndexDetailsComposite extends Composite {

	private CatalogObjectEditor m_parentEditor;
	private FormToolkit m_toolkit;

	private Composite bottomComposite;
	private Composite m_cmpSqlIndex;
	private Composite m_cmpEmpty;
	private Composite m_cmpFullTextIndex;

	private CLabel infoTextLabel;

	private IndexContainer m_indexContainer;
	private FullIndexContainer m_fullTextIndexContainer;

	/**
	 * Pairs a message with an icon for the message panel: NO_SELECTION and SELECT_TYPE use the
	 * info icon, UNKNOWN_TYPE the error icon.
	 */
	private enum INDEX_DETAIL {

		NO_SELECTION(Resources.TableIndexDetailsComposite_SELECT_INDEX_YTXT,
				Images.IMAGES_OBJ16.INFO_BALL.image()), SELECT_TYPE(
				Resources.TableIndexDetailsComposite_SELECT_TYPE_YTXT,
				Images.IMAGES_OBJ16.INFO_BALL.image()), UNKNOWN_TYPE(
				Resources.TableIndexDetailsComposite_UNKNOWN_TYPE_YTXT,
				Images.IMAGES_OBJ16.ERROR.image());

		private String msg;
		private Image image;

		private INDEX_DETAIL(String msg, Image image) {
			this.msg = msg;
			this.image = image;
		}

		public String getMessage() {
			return this.msg;
		}

		public Image getImage() {
			return this.image;
		}

	}

	public TableIndexDetailsComposite(CatalogObjectEditor parentEditor,
			Composite parent, int style) {
		super(parent, style);
		this.m_parentEditor = parentEditor;
		// The toolkit must be set before createContent, because every child composite and label is
		// created through it.
		this.m_toolkit = parentEditor.getToolkit();
		createContent(this);
		// The background is copied from the grandparent after the content exists, so this
		// composite blends with the surrounding editor form.
		setBackground(getParent().getParent()
				.getBackground());
	}

	protected void createContent(Composite parent) {

		// bottomComposite holds all detail panels; its StackLayout draws only the control set as
		// topControl.
		bottomComposite = m_toolkit.createComposite(parent);
		StackLayout stackLayout = new StackLayout();
		bottomComposite.setLayout(stackLayout);
		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(bottomComposite);

		// Indicate to the user to select an index
		showEmptyContent(INDEX_DETAIL.NO_SELECTION);
		switchToTableDisplay(m_cmpEmpty);
	}

	private void showEmptyContent(INDEX_DETAIL indexDetail) {

		// Each call creates a fresh composite and reassigns m_cmpEmpty and infoTextLabel, so these
		// fields refer to the most recently built message panel.
		m_cmpEmpty = m_toolkit.createComposite(bottomComposite);
		GridLayoutFactory.fillDefaults()
				.applyTo(m_cmpEmpty);

		// Create title bar
		Label headerLabel = m_toolkit.createLabel(m_cmpEmpty,
				Resources.TableIndexDetailsComposite_DETAILS_XTIT, SWT.NONE);
		GridDataFactory.fillDefaults().indent(6, 5).grab(false, false)
				.applyTo(headerLabel);
		headerLabel.setFont(Fonts.getDefaultBoldFont());

		// Display text
		infoTextLabel = new CLabel(m_cmpEmpty, SWT.NONE);
		infoTextLabel.setImage(indexDetail.getImage());
		infoTextLabel.setText(indexDetail.getMessage());
		// The CLabel gets the panel's background so the icon and text sit on the same colour as
		// the header.
		infoTextLabel.setBackground(m_cmpEmpty.getBackground());
		GridDataFactory.fillDefaults().indent(6, 5)
				.grab(true, false)
				.applyTo(infoTextLabel);

		switchToTableDisplay(m_cmpEmpty);
	}

	private void showSqlIndexContent(SDBIndex idx) {

		// The parent editor is cast to TableDefFormEditor; columns are offered only when its
		// catalog object is an NDBTable, otherwise idx keeps whatever possible columns it already
		// had.
		SDBCatalogObject catalogObject = ((TableDefFormEditor) m_parentEditor)
				.getCatalogObject();
		if (catalogObject instanceof NDBTable) {
			idx.setPossibleColumns(((NDBTable) catalogObject).getColumns());
		}

		m_cmpSqlIndex = m_toolkit.createComposite(bottomComposite);
		GridLayoutFactory.fillDefaults()
				.applyTo(m_cmpSqlIndex);
		GridDataFactory.fillDefaults()
				.grab(true, true)
				.align(SWT.FILL, SWT.FILL).applyTo(m_cmpSqlIndex);

		m_indexContainer = new IndexContainer(m_parentEditor, m_cmpSqlIndex,
				m_parentEditor.getIdentifierUpperCase(), idx.getMode(), idx);
		// The container area must be created before showIndex fills it with the index and its
		// candidate columns.
		m_indexContainer.createContainerArea(false);
		GridLayoutFactory.fillDefaults().applyTo(m_indexContainer);
		m_indexContainer.showIndex(idx, idx.getPossibleColumns());

		switchToTableDisplay(m_cmpSqlIndex);
	}

	private void showFullTextIndexContent(FullTextIndex fti) {

		SDBCatalogObject catalogObject = ((TableDefFormEditor) m_parentEditor)
				.getCatalogObject();
		if (catalogObject instanceof NDBTable) {
			NDBTable table = (NDBTable) catalogObject;

			// The type string must match one of the listed names exactly and case-sensitively; for
			// example an NVARCHAR column is kept and an INTEGER column is skipped, and kept
			// columns stay in table order.
			Vector<NDBColumn> columns = new Vector<NDBColumn>();

			// only add character, LOB and text columns
			for (int i = 0; i < table.getColumns().size(); i++) {
				if (table.getColumns().get(i).getType().equals("NVARCHAR") //$NON-NLS-1$
						|| table.getColumns().get(i).getType()
								.equals("VARCHAR")
						|| table.getColumns().get(i).getType().equals("CLOB") //$NON-NLS-1$
						|| table.getColumns().get(i).getType().equals("BLOB") //$NON-NLS-1$
						|| table.getColumns().get(i).getType().equals("NCLOB") //$NON-NLS-1$
						|| table.getColumns().get(i).getType().equals("TEXT") //$NON-NLS-1$
						|| table.getColumns().get(i).getType()
								.equals("BINTEXT")
						|| table.getColumns().get(i).getType()
								.equals("SHORTTEXT")
						|| table.getColumns().get(i).getType()
								.equals("ALPHANUM")
						|| table.getColumns().get(i).getType().equals("NCHAR") //$NON-NLS-1$
				) { //$NON-NLS-1$
					columns.add(table.getColumns().get(i));
				}
			}
			fti.setPossibleColumns(columns);
			// The combo items are derived from the whole table, not from the filtered column list.
			fti.setPossibleComboItems(table);
		}

		m_cmpFullTextIndex = m_toolkit.createComposite(bottomComposite);
		GridLayoutFactory.fillDefaults().applyTo(m_cmpFullTextIndex);
		GridDataFactory.fillDefaults().grab(true, true)
				.align(SWT.FILL, SWT.FILL).applyTo(m_cmpFullTextIndex);

		m_fullTextIndexContainer = new FullIndexContainer(m_parentEditor,
				m_cmpFullTextIndex,
				m_parentEditor.getIdentifierUpperCase(), fti.getMode(), fti,
				((NDBTable) catalogObject).isTokenSeparatorsSupported());
		m_fullTextIndexContainer.createContainerArea(false);
		GridLayoutFactory.fillDefaults().applyTo(m_fullTextIndexContainer);
		// Any exception while filling the full-text container is dropped, so the panel is still
		// switched to below.
		try {
			m_fullTextIndexContainer.showIndex(fti, fti.getPossibleColumns());
		} catch (Exception e) {
			// ignored
		}
		switchToTableDisplay(m_cmpFullTextIndex);
	}

	/**
	 * Setting topControl alone does not redraw; layout() is what makes the stack show the new
	 * panel.
	 */
	private void switchToTableDisplay(Composite activeComposite) {
		((StackLayout) bottomComposite.getLayout()).topControl = activeComposite;
		bottomComposite.layout();
	}

	/**
	 * SDBIndex and FullTextIndex are tested first; the exact-class check lets only a plain
	 * MainIndex, not another subclass, reach the mode test, and anything else, including null,
	 * shows the select-an-index message.
	 */
	public void showDetails(MainIndex obj) {
		if (obj instanceof SDBIndex) {
			showSqlIndexContent((SDBIndex) obj);
		} else if (obj instanceof FullTextIndex) {
			showFullTextIndexContent((FullTextIndex) obj);
		} else if (obj != null && obj.getClass() == MainIndex.class) {
			// unknown type has been selected, but it's not FULLTEXT
			if (obj.getMode() == 0) {
				showEmptyContent(INDEX_DETAIL.SELECT_TYPE);
			} else {
				showEmptyContent(INDEX_DETAIL.UNKNOWN_TYPE);
			}
		} else {
			showEmptyContent(INDEX_DETAIL.NO_SELECTION);
		}
	}

}
