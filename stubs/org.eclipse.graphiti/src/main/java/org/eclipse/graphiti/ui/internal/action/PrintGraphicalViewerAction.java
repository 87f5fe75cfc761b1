/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the print action. */
package org.eclipse.graphiti.ui.internal.action;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.print.PrintGraphicalViewerOperation;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Prints the diagram: asks for a printer and prints the viewer's figures.
 */
public class PrintGraphicalViewerAction extends Action {

	private final DiagramBehavior diagramBehavior;
	private final IConfigurationProvider configurationProvider;

	/**
	 * @param diagramBehavior
	 *            the behavior of the editor
	 * @param configurationProvider
	 *            the configuration provider
	 */
	public PrintGraphicalViewerAction(DiagramBehavior diagramBehavior, IConfigurationProvider configurationProvider) {
		super("&Print..."); //$NON-NLS-1$
		this.diagramBehavior = diagramBehavior;
		this.configurationProvider = configurationProvider;
		setId(ActionFactory.PRINT.getId());
		setActionDefinitionId(ActionFactory.PRINT.getCommandId());
	}

	@Override
	public boolean isEnabled() {
		return configurationProvider.getDiagramTypeProvider() != null
				&& diagramBehavior.getDiagramContainer().getGraphicalViewer() != null;
	}

	@Override
	public void run() {
		GraphicalViewer viewer = diagramBehavior.getDiagramContainer().getGraphicalViewer();
		PrintDialog dialog = new PrintDialog(viewer.getControl().getShell());
		PrinterData data = dialog.open();
		if (data != null) {
			Printer printer = new Printer(data);
			try {
				PrintGraphicalViewerOperation operation = new PrintGraphicalViewerOperation(printer, viewer);
				operation.run(configurationProvider.getDiagram().getName());
			} finally {
				printer.dispose();
			}
		}
	}
}
