package com.sap.ndb.studio.sql;

import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;

/**
 * Table viewer without editor activation support.
 * 
 */

public class NoEditingSupportTableViewer extends TableViewer {
	/**
	 * Optional; only the editor-taking constructor sets it, and while it is null the refresh and
	 * update hooks skip the action bar update.
	 */
	private CatalogObjectEditor m_editor = null;

  /**
   * Constructor
   * @param parent
   */
  public NoEditingSupportTableViewer(final Composite parent) {
    super(parent);
  }

  /**
   * Constructor
   * @param parent
   * @param style
   */
  public NoEditingSupportTableViewer(final Composite parent, final int style) {
    super(parent, style);
  }

  /**
   * Constructor
   * @param table
   */
  public NoEditingSupportTableViewer(final Table table) {
    super(table);
  }

  /**
   * Constructor
   * @param editor
   * @param table
   */
  public NoEditingSupportTableViewer(final CatalogObjectEditor editor, final Table table) {
    super(table);
    m_editor = editor;
  }

  
  /* (non-Javadoc)
   * @see org.eclipse.jface.viewers.ColumnViewer#hookEditingSupport(org.eclipse.swt.widgets.Control)
   */
  protected void hookEditingSupport(Control control) {
    // no-op
  }
  
  /* (non-Javadoc)
   * @see org.eclipse.jface.viewers.ColumnViewer#applyEditorValue()
   */
  public void applyEditorValue() {
	  super.applyEditorValue();
  }
  
  /* (non-Javadoc)
   * @see org.eclipse.jface.viewers.StructuredViewer#internalRefresh(java.lang.Object, boolean)
   */
  protected void internalRefresh(Object element, boolean updateLabels) {
	// The viewer is refreshed first, so the action bars are updated against the refreshed
	// contents.
	super.internalRefresh(element, updateLabels);
	if (m_editor != null) {
		m_editor.updateActionBars();
	}
  }
  
  
  
  /* (non-Javadoc)
   * @see org.eclipse.jface.viewers.TableViewer#update(java.lang.Object, java.lang.String[])
   */
  public void update(Object element, String[] properties) {
	// Same order as internalRefresh: labels are updated first, then the editor's action bars, so a
	// changed element is reflected in their state.
	super.update(element, properties);
	// update the action bar
	if (m_editor != null) {
		m_editor.updateActionBars();
	}
  }

}
