/*
 * Editor that forwards each workbench call to an inner EditorPart, which EditorFactory chooses
 * from the input. init must run first. It stores the site and input, creates the inner editor,
 * passes on the configuration data saved by setInitializationData, initializes the inner editor
 * and relays its property changes, such as the dirty state.
 */
package com.sap.ndb.studio.portal.ui.editors;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

public class EditorDelegator extends EditorPart {
  protected EditorPart editor = null;
  private IConfigurationElement cfig;
  private String propertyName;
  private Object data;

  public void doSave(IProgressMonitor progressMonitor) {
    editor.doSave(progressMonitor);
  }

  public void doSaveAs() {
    editor.doSaveAs();
  }

  public void init(IEditorSite editorSite, IEditorInput editorInput)
      throws PartInitException {
    setSite(editorSite);
    setInput(editorInput);
    setPartName(editorInput.getName());
    editor = createEditor(editorInput);
    // The workbench calls setInitializationData before init, so the stored values are already
    // present here.
    editor.setInitializationData(cfig, propertyName, data);
    editor.init(editorSite, editorInput);    
    // Re-fires the inner editor's property events as this part's own, so the workbench sees the
    // inner editor's dirty changes.
    editor.addPropertyListener(new IPropertyListener() {
		public void propertyChanged(Object source, int propId) {
			firePropertyChange(propId);
		}
	});
  }

  protected EditorPart createEditor(IEditorInput editorInput)
      throws PartInitException {
    try {
      return EditorFactory.createEditorPart(editorInput);
    } catch (Exception e) {
      // Any factory failure is wrapped in a PartInitException that keeps the cause.
      throw new PartInitException("Could not create an editor part", e);
    }
  }

  public boolean isDirty() {
    return editor.isDirty();
  }

  public boolean isSaveAsAllowed() {
    return editor.isSaveAsAllowed();
  }

  public void createPartControl(Composite parent) {
    editor.createPartControl(parent);
  }

  public void setFocus() {
    editor.setFocus();
  }

  public void setInitializationData(IConfigurationElement cfig,
      String propertyName, Object data) {
    this.cfig = cfig;
    this.propertyName = propertyName;
    this.data = data;
  }

  public void dispose() {
    editor.dispose();
  }

  public Object getAdapter(Class adapter) {
    return editor.getAdapter(adapter);
  }
}
