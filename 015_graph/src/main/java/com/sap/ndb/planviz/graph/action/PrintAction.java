/*
 * Prints the graph of a PVFigureCanvas on a single page of a printer the user picks in the SWT
 * print dialog. The canvas is the one given to the constructor, or, when an IGraphPart was given,
 * that part's current canvas at the moment run is called. The canvas draws itself over the whole
 * page, scaled from screen resolution to printer resolution.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.graph.IGraphPart;
import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class PrintAction extends Action {

    private PVFigureCanvas figureCanvas;
    private IGraphPart part;

    public PrintAction( String title, PVFigureCanvas figureCanvas ) {
        this(title);
        this.figureCanvas = figureCanvas;
    }

    public PrintAction( String title, IGraphPart part ) {
        this(title);
        this.part = part;
    }

    public PrintAction( String title ) {
        super(title);
        setToolTipText(Messages.PRINT_YDES);
        setImageDescriptor(ResourceRegistry.getPrintImageDescriptor());
    }

    @Override
	public void run() {
        // The canvas is fetched again on every run, so the printed graph follows the active tab.
        if( part != null ) {
            figureCanvas = (PVFigureCanvas)part.getCurrentFigureCanvas();
        }
        if( figureCanvas == null ) {
            return;
        }
        Shell shell = Display.getCurrent().getActiveShell();
        PrintDialog printDialog = new PrintDialog(shell, SWT.NONE);
        printDialog.setText(Messages.PRINT_XTXT);
        // Null means the dialog was cancelled, so nothing is printed.
        PrinterData printerData = printDialog.open();
        if( printerData != null ) {
            Printer printer = new Printer(printerData);
            printer.startJob("Plan");
            printer.startPage();

            // The trim of an empty area holds the offsets from the printable area to the paper
            // edge; for example, trim x -50, trim width 100 and client width 5000 give left -50
            // and right 5050.
            Rectangle trim = printer.computeTrim(0, 0, 0, 0);
            Point dpi = printer.getDPI();
            Rectangle clientArea = printer.getClientArea();
            int left = trim.x;
            int right = clientArea.width + trim.x + trim.width;
            int top = trim.y;
            int bottom = clientArea.height + trim.y + trim.height;

            Display display = Display.getCurrent();
            Point ddpi = display.getDPI();

            // A 600 DPI printer and a 96 DPI screen give a factor of 6.25.
            float sxFactor = (float)dpi.x / (float)ddpi.x;
            float syFactor = (float)dpi.y / (float)ddpi.y;

            figureCanvas.draw(new org.eclipse.draw2d.geometry.Rectangle(left, top, right - left, bottom - top),
                printer, sxFactor, syFactor);

            printer.endPage();
            printer.endJob();
            printer.dispose();
        }
    }

}
