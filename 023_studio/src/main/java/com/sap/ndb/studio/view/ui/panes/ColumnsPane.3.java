package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.dialogs.AssignConversionFunctionsDialog;
import com.sap.ndb.studio.view.ui.dialogs.SemanticTypeDialog;
import com.sap.ndb.studio.view.ui.dialogs.TextBoxDialogCellEditor;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.nodes.dialogs.BaseMeasureCurrencyDialog;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ndb.studio.view.ui.util.Util;
import org.eclipse.emf.edit.ui.dnd.LocalTransfer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerDropAdapter;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class ColumnsPane extends EclipseTableViewerPane {
    
    private SelectionProviderAdapter selectionProviderAdapter;
    private TableViewer tableViewer;
    private IViewContext context;

    
    public class AssignSemanticsTextBoxCellEditor extends TextBoxDialogCellEditor {

		public AssignSemanticsTextBoxCellEditor(TableViewer tableViewer, ViewNode node, IViewContext context) {
            super(tableViewer, node, context);
        }

        @Override
        protected Object openDialogBox(Control cellEditorWindow) {
            // The pane's own viewer is used, not the one given to the constructor, so the field
            // must be set before a cell is edited.
            return openNewDialogBox(ColumnsPane.this.tableViewer);
            
        }

        private Object openNewDialogBox(TableViewer tableViewer) {
            // One modal dialog opens per selected element, one after another. Attributes get the
            // semantic type dialog, measures the currency dialog, and other rows are skipped.
            TableItem[] elementColumn= tableViewer.getTable().getSelection();
            for (TableItem tableItem : elementColumn) {
                if(tableItem!=null && tableItem.getData() instanceof Element){
                    Element selectedElement = (Element)tableItem.getData();
					if (Util.isAttribute(selectedElement)) {
						// Display.getCurrent() is null off the UI thread.
						SemanticTypeDialog dialog = new SemanticTypeDialog(Display
								.getCurrent().getActiveShell(), selectedElement, ColumnsPane.this.context);
						dialog.create();
						dialog.open();
					} else if (Util.isMeasure(selectedElement)) {
						BaseMeasureCurrencyDialog dialog = new BaseMeasureCurrencyDialog(Display
								.getCurrent().getActiveShell(), selectedElement, ColumnsPane.this.context);
						dialog.create();
						dialog.open();
					}
                } 
            }
            // The dialogs do the edits themselves, so no value is handed back to the editor.
            return null;
        }
        @Override
        public Button getButtonControl() {
            return super.getButtonControl();
        }
    }

    public void setSelectionProviderAdapter(SelectionProviderAdapter selectionProviderAdapter) {
        this.selectionProviderAdapter = selectionProviderAdapter;
    }

    private void addSupportForDragDropRows(){
        Transfer[] types = new Transfer[] { LocalTransfer.getInstance() };

        tableViewer.addDragSupport(DND.DROP_MOVE, types, new DragSourceAdapter() {
    
            @Override
            public void dragSetData(DragSourceEvent event) {
                DragSource ds = (DragSource) event.widget;
                Table table = (Table) ds.getControl();
                TableItem[] selection = table.getSelection();
    
                // The payload is the rows' model objects in table selection order. LocalTransfer
                // carries them only within this process.
                Object[] data = new Object[selection.length];
                for (int i = 0; i < selection.length; i++) {
                    data[i] = selection[i].getData();
                }
    
                event.data = data;
            }
        });
    
        tableViewer.addDropSupport(DND.DROP_MOVE, types, new ViewerDropAdapter(tableViewer) {
    
            @Override
            public boolean validateDrop(Object target, int operation, TransferData transferType) {
                // A drop is refused with no target row, or when the target is the dragged
                // selection itself or one of the dragged rows. A selection that is not an array is
                // accepted for any other target.
                if (target != null && !target.equals(getSelectedObject())) {
                    if (getSelectedObject() instanceof Object[]) {
                        Object[] source = (Object[]) getSelectedObject();
                        for (Object src : source) {
                            if (target.equals(src)) {
                                return false;
                            }
                        }
                        return true;
                    }
                    return true;
                }
                return false;
            }
    
            @Override
            public boolean performDrop(Object data) {
                if (data instanceof Object[]) {
                    Object[] source = (Object[]) data;
                    // Each dragged row is moved onto the current target in selection order. Data
                    // that is not an array moves nothing but still refreshes.
                    for (Object src : source) {
                        ColumnsPane.this.moveObject(src, getCurrentTarget());
                    }
                }
                ColumnsPane.this.tableViewer.refresh();
                // Returning false makes the viewer report DROP_NONE, so the drag source does no
                // removal of its own; the rows are reordered only through moveObject and the
                // refresh.
                return false;
            }
        });
    }

    public class AssignConversionsTextBoxCellEditor extends TextBoxDialogCellEditor {

		public AssignConversionsTextBoxCellEditor(TableViewer tableViewer, ViewNode node, IViewContext context) {
			super(tableViewer, node, context);
		}

		@Override
		protected Object openDialogBox(Control cellEditorWindow) {
			return openNewDialogBox(ColumnsPane.this.tableViewer);

		}

		private Object openNewDialogBox(TableViewer tableViewer) {
			TableItem[] elementColumn = tableViewer.getTable().getSelection();
			for (TableItem tableItem : elementColumn) {
				if (tableItem != null && tableItem.getData() instanceof Element) {
					Element selectedElement = (Element) tableItem.getData();
					// Only attributes get a conversion dialog.
					if (Util.isAttribute(selectedElement)) {
						InternalExternalConversion conversionfunction;
						if (selectedElement.getInternalExternalConversion() != null) {
							conversionfunction = selectedElement.getInternalExternalConversion();
						} else {
							// With no conversion set, a new one from the factory is passed in, and
							// the element itself is not changed here.
							conversionfunction = TypeFactory.eINSTANCE.createInternalExternalConversion();
						}
						AssignConversionFunctionsDialog dialog = new AssignConversionFunctionsDialog(Display
								.getCurrent().getActiveShell(), selectedElement, ColumnsPane.this.context, conversionfunction);
						dialog.create();
						dialog.open();
					}
				}
			}
			return null;
		}

		@Override
		public Button getButtonControl() {
			return super.getButtonControl();
		}

	}

    
}
