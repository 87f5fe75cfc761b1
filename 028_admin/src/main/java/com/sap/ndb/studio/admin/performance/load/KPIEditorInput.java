package com.sap.ndb.studio.admin.performance.load;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Editor input, includes data necessary for building up graph chart
 */

public class KPIEditorInput implements IEditorInput {
  /**
   * Full trace file path; getName and the tool tip are derived from it.
   */
  private String m_filePath = null; // \\localhost\H01\trace\nameserver_history.trc

  /**
   * Constructor
   *
   * @param filePath file to be parsed
   */
  public KPIEditorInput(final String filePath) {
    m_filePath = filePath;
  }

  /**
   * The input is never reported as existing
   *
   * @return always <code>false</code>
   */
  public boolean exists() {
    // Eclipse does not keep inputs that do not exist in its editor history, so this editor is not
    // offered for reopening.
    return false;
  }

  /**
   * @see org.eclipse.ui.IEditorInput#getImageDescriptor()
   */
  public ImageDescriptor getImageDescriptor() {
    return null;
  }

  /**
   * @see org.eclipse.ui.IEditorInput#getName()
   */
  public String getName() {
    // Only the text after the last '/' is kept, and '\\' is looked at only when there is no '/'.
    // Example: "\\\\localhost\\H01\\trace\\nameserver_history.trc" gives "nameserver_history.trc".
    // A null path throws here.
    String name = m_filePath;
    int index = name.lastIndexOf('/');
    if (index > -1) {
      name = name.substring(index + 1);
    } else {
      index = name.lastIndexOf('\\');
      if (index > -1) {
        name = name.substring(index + 1);
      }
    }
    return name;
  }

  /**
   * Get trace file path
   *
   * @return fulle qualified file name
   */
  public String getFilePath() {
    return m_filePath;
  }

  /**
   * Get persistable element (Not used)
   *
   * @return <code>null</code>
   */
  public IPersistableElement getPersistable() {
    // not used
    return null;
  }

  /**
   * @see org.eclipse.ui.IEditorInput#getToolTipText()
   */
  public String getToolTipText() {
    return getName();
  }

  /**
   * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
   */
  @SuppressWarnings("unchecked")
  public Object getAdapter(final Class adapter) {
    return null;
  }
}
