package com.sap.ndb.studio.rules.editor.dt.ui;

import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.dt.model.ActionColumn;
import com.sap.ndb.studio.rules.editor.dt.model.DataGrid;
import com.sap.ndb.studio.rules.editor.dt.model.DecisionTableGrid;
import com.sap.ndb.studio.rules.editor.dt.model.DecisionTableUIModel;
import com.sap.ndb.studio.rules.editor.dt.model.ITableColumn;
import com.sap.ndb.studio.rules.editor.dt.model.SpanningTableModel;
import com.sap.ndb.studio.rules.utils.DecisionTableConstants;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.rules.utils.RulesUIUtil;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MenuDetectEvent;
import org.eclipse.swt.events.MenuDetectListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * UI class for drawing the data grid 
 */
public class DataGridUI implements PaintListener,
								   KeyListener,
								   TraverseListener,
								   MouseListener,
								   MouseTrackListener,
								   FocusListener,
								   MenuDetectListener {
	/**
	 * the data grid 
	 */
	protected DataGrid grid;
	/**
	 * the foreground color
	 */
	private Color foreGround;
	/**
	 * the background color
	 */
	private Color backGround;
	/**
	 * the selection foreground color
	 */
	private Color selectionForeground;
	/**
	 * the selection background color
	 */
	private Color selectionBackground;
	/**
	 * the grid color
	 */
	private Color gridColor;
	/**
	 * the column background color
	 */
	private Color columnBackground = null;


	/**
	 * Constructor
	 */
	public DataGridUI(){
		super();		
	}


	/**
	 * Install the UI
	 * @param grid the grid to be installed
	 */
	public void installUI(DataGrid grid){
		this.grid = grid;
		// The parent must be a DecisionTableComposite. Painting is always installed, but input
		// listeners are installed only when the view is editable.
		DecisionTableComposite dtComposite = (DecisionTableComposite)grid.getParent();
		grid.addPaintListener(this);
		if(dtComposite.getDtViewContext().isEditable()) {
			grid.addKeyListener(this);
			grid.addTraverseListener(this);
			grid.addMouseListener(this);
			grid.addMouseTrackListener(this);
			grid.addMenuDetectListener(this);
		}
	}



	/**
	 * Uninstall the UI
	 */
	public void uninstallUI(){
		// Listeners that were never added are simply not found, so a read-only grid can be
		// uninstalled the same way.
		grid.removePaintListener(this);
		grid.removeKeyListener(this);
		grid.removeTraverseListener(this);
		grid.removeMouseListener(this);
		grid.removeMouseTrackListener(this);
		grid.removeMenuDetectListener(this);
		grid = null;
	}


	/**
	 * Paint the grid
	 * @param e the paint event
	 */
	public void paintControl(PaintEvent e){
		Display display = grid.getDisplay();

		/* Initialise the foreGround, backGround, selection foreground, selection background and grid colors*/
		foreGround = grid.getForeground();
		backGround = grid.getBackground();
		// These three colours are allocated on every paint and disposed after the cell loop,
		// because drawCell uses them. Foreground and background belong to the widget and are not
		// disposed here.
		selectionForeground = new Color(display, grid.getSelectionForeground());
		selectionBackground = new Color(display, grid.getSelectionBackground());
		gridColor = new Color(display, grid.getGridColor());

		/*Clear cache for decision table models only */
		if(grid.getModel() instanceof DecisionTableUIModel) {
			DecisionTableUIModel dtModel = (DecisionTableUIModel)grid.getModel();
			if(dtModel != null) {
				dtModel.clearCache();
			}
		}

		/* Initialise all the variables used for computing the bound region*/
		Point size = grid.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
		int rowSpan = 0;
		int colSpan = 0;
		int cellWidth = 0;
		int cellHt = 0;
		int xForDataGrid = e.x;
		int yForDataGrid = e.y;
		int widthForDataGrid = e.width;
		int heightForDataGrid = e.height;

		/* Get the column,row index of the bounded cell region*/
		if(e.x + e.width > size.x) {
			// Clips the damaged area to the grid's preferred size so the corner cell lookup stays
			// inside the grid. For example, e.x 100, e.width 500 and size.x 400 give a width of
			// 300.
			widthForDataGrid = size.x - (e.x);
		}
		if(e.y + e.height > size.y) {
			heightForDataGrid = size.y - (e.y);
		}
		Point leftTopCell = grid.getMinimumCellAtPoint(xForDataGrid, yForDataGrid);
		Point rightBottomCell = grid.getMinimumCellAtPoint(xForDataGrid + widthForDataGrid, yForDataGrid + heightForDataGrid);

		/* In some situations e.width and e.height will be 0, so get the bottom cell */
		if(e.width == 0 && e.height == 0) {
			// With a zero-sized event, the bottom-right cell is taken from the grid bounds origin
			// instead.
			rightBottomCell = grid.getMinimumCellAtPoint(grid.getBounds().x, grid.getBounds().y);
		}

		/*Check whether both the cell values are not null*/ 
		if(leftTopCell == null || rightBottomCell == null) {
			return;
		}

		/* Get the pixel information and the position of the top most left cell and bottom most right cell*/
		Rectangle leftTopRect = grid.getCellRectangleAt(xForDataGrid, yForDataGrid);
		Rectangle rightBottomRect = grid.getCellRectangleAt(xForDataGrid + widthForDataGrid, yForDataGrid + heightForDataGrid);
		// The buffer covers whole cells from the left edge of the top-left cell to the right edge
		// of the bottom-right cell, not only the clipped area. For example, leftTopRect.x 80 and a
		// rightBottomRect at x 240 with width 60 give a width of 220.
		int imageWidth = (rightBottomRect.x + rightBottomRect.width) - (leftTopRect.x);
		int imageHeight = (rightBottomRect.y + rightBottomRect.height) - (leftTopRect.y);

		/* Create a buffer image and keep all the drawings in the image. The image is drawn in paint event*/
		Image bufferImage = null;
		try {
			// SWT rejects an image of zero or negative size. The failure is logged and nothing is
			// painted.
			bufferImage = new Image(e.display, imageWidth, imageHeight);
		} catch (Exception e1) {
			RulesActivator.getLogger().log(DataGridUI.class, e1.getLocalizedMessage(), e1);
			return;
		}
		GC gc = new GC(bufferImage);
		/* Initialise the foreGround, backGround colors*/
		gc.setForeground(foreGround);
		gc.setBackground(backGround);

		int rowHt = grid.getRowHeight();

		/* Draw the grid*/
		for (int j = leftTopCell.y, cellX = 0; j <= rightBottomCell.y; j++) {
			int cellY = 0;
			if (grid.getColumn(j).getBackground() != null) {
				// A column background exists only for this column. It is disposed at the end of
				// the column, and drawCell reads the field to colour unselected cells.
				columnBackground = new Color(grid.getDisplay(), grid.getColumn(j).getBackground());
				gc.setBackground(columnBackground);
			}
			for (int i = leftTopCell.x; i <= rightBottomCell.x; i++) {
				// Dimension 0 of getSpan is the row span and 1 the column span. A cell with a span
				// of 0 or less in either is covered by a spanning cell and is not drawn, but cellY
				// still advances below so the rows below stay aligned.
				rowSpan = grid.getModel().getSpan(i, j, 0);
				colSpan = grid.getModel().getSpan(i, j, 1);
				if ( (rowSpan > 0) && (colSpan > 0)) {
					// Sums the widths of columns j to j+colSpan-1 and skips null columns. A
					// colSpan of 2 over widths 50 and 70 gives 120; the height is rowHt times
					// rowSpan, so 20 times 3 gives 60.
					for(; colSpan > 0; colSpan--) {
						ITableColumn tblCol = grid.getColumnModel().getColumn(j + colSpan - 1);
						if (tblCol != null) {
							cellWidth = cellWidth + tblCol.getWidth();
						}
					}
					cellHt = rowHt * rowSpan;
					drawCell(cellX, cellY, cellWidth, cellHt, i, j , gc);
				}
				cellY += rowHt;
				// cellWidth accumulates across the span loop, so it must be reset for every row.
				cellWidth = 0;
			}
			// Advances by this column's own width, not the spanned width, because spanned cells
			// are drawn from their starting column.
			cellX += grid.getColumn(j).getWidth();

			if (columnBackground != null) {
				columnBackground.dispose();
				columnBackground = null;
				gc.setBackground(backGround);
			}
		}    

		/* Set the grid color as foreground and dispose the colors */
		gc.setForeground(gridColor);
		// These must stay after the loop; drawCell uses the selection and grid colours for every
		// cell.
		selectionBackground.dispose();  
		selectionForeground.dispose();  
		gridColor.dispose();

		/* Draw the image in the paint event*/
		e.gc.drawImage(bufferImage, leftTopRect.x, leftTopRect.y);
		/* Dispose the buffered image*/
		bufferImage.dispose();
		gc.dispose();
		/*
		 * In inside the composite while scrolling only the view port is enlarged with respect to 
		 * the entire grid i.e., the gray (or some other color) area might appear apart from the data grid. 
		 * So we need to find the part of the view port which crosses the data grid and fill
		 * it with a solid colour.
		 * */
		if(e.y + e.height > size.y || e.x + e.width > size.x ) {
			if(e.x + e.width > size.x) {
				// Right strip: e.x 0, e.width 600 and size.x 400 give a strip at x 400 that is 200
				// wide.
				int x = size.x,
				y = e.y,
				w = (e.x + e.width) - size.x,
				h = e.height;
				paintEmptyPart(x, y, w, h, e);
			}
			if(e.y + e.height > size.y) {
				int x = e.x,
				y = size.y,
				w = e.width,
				h = (e.y + e.height) - size.y;
				paintEmptyPart(x, y, w, h, e);	
			}
		}			
	}


	/**
	 * Paint the part of the view port which crosses the data grid and fill it with a solid colour
	 * @param xCordinate
	 * @param yCordinate
	 * @param width
	 * @param height
	 * @param e
	 */
	private void paintEmptyPart(int xCordinate, int yCordinate, int width, int height, PaintEvent e) {
		Image intImage = null; 
		try {
			// A failed allocation is logged and the strip is left unpainted.
			intImage = new Image(e.display, width, height);
		} catch (Exception ex) {
			RulesActivator.getLogger().log(DataGridUI.class, ex.getLocalizedMessage(), ex);
			return;
		}
		GC gcInt = new GC(intImage);
		gcInt.setBackground(JFaceColors.getBannerBackground(Display.getDefault()));
		gcInt.fillRectangle(xCordinate, yCordinate, width, height);
		e.gc.drawImage(intImage, xCordinate, yCordinate);
		intImage.dispose();
		gcInt.dispose();
	}



	/**
	 * Draw the cell with the specified parameters
	 * @param cellX the x-coordinate
	 * @param cellY the y-coordinate
	 * @param cellWidth the width
	 * @param cellHt the height
	 * @param row the row
	 * @param column the column
	 * @param gc the GC 
	 */
	protected void drawCell(int cellX, int cellY, int cellWidth, int cellHt, int row, int column, GC gc) {
		if (grid.isCellSelected(row, column)) {
			gc.setBackground(selectionBackground);
			gc.setForeground(selectionForeground);
		} else {
			gc.setForeground(grid.getForeground());
			if (columnBackground == null) {
				gc.setBackground(backGround);
			} else {
				gc.setBackground(columnBackground);
			}
		}

		// The rectangle is drawn in the grid colour; the cell's own foreground is restored before
		// the text is drawn.
		Color curForeGround = gc.getForeground();
		gc.setForeground(gridColor);
		drawCellRectangle(cellX, cellY, cellWidth, cellHt, row, column, gc);
		Object obj = grid.getModel().getValueAt(row, column);
		String text = "";

		// A null or blank value is shown as "-".
		if (obj != null) {
			text = obj.toString().trim();
		}

		if (text == null) {
			text = "-";
		} else if (text.equals("")) {
			text = "-";
		}			
		gc.setForeground(curForeGround);

		drawTextInCell(cellX, cellY, cellWidth, cellHt, text, row, column, gc);			
	}


	/**
	 * Draw the rectangle for the specified cell
	 * @param cellX the x-cordinate of the cell
	 * @param cellY the y-cordinate of the cell
	 * @param cellWidth the width of the cell
	 * @param cellHt the height of the cell
	 * @param row the row of the cell
	 * @param column the column of the cell
	 * @param gc
	 */
	protected void drawCellRectangle(int cellX, int cellY, int cellWidth, int cellHt, int row, int column, GC gc) {
		RulesUIUtil.drawCellRectangle(cellX, cellY, cellWidth, cellHt, gc); 
	}


	/**
	 * Draw the text inside a cell
	 * @param cellX the x-cordinate of the cell
	 * @param cellY the y-cordinate of the cell
	 * @param cellWidth the width of the cell
	 * @param cellHt the height of the cell
	 * @param text the text to display
	 * @param row the row of the cell
	 * @param column the column of the cell
	 * @param gc the GC
	 */
	public void drawTextInCell(int cellX, int cellY, int cellWidth, int cellHt, String text, int row, int column, GC gc) {
		RulesUIUtil.drawTextInCell(cellX, cellY, cellWidth, cellHt, text, gc, 1);
	}


	/**
	 * Handles the key pressed event 
	 * @param te the key event
	 */
	public void keyPressed(final KeyEvent te) {
		/* Run the action inside a recording command when an editing domain is available */

		DecisionTableComposite dtComposite = DecisionTableUtil.getDecisionTableComposite(grid);
		// With an editing domain, the action runs inside a RecordingCommand so model changes
		// happen in a transaction on the command stack. Without one, it runs directly.
		TransactionalEditingDomain editingDomain = dtComposite.editingDomain;
		if(editingDomain == null) {
			performActionOnKeyPressed(te);
		}
		else {
			final KeyEvent e = te;
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

				@Override
				protected void doExecute() {
					performActionOnKeyPressed(e);
				}
			});
		}
	}


	/**
	 * Performs the action on key press
	 * @param te the key event
	 */
	private void performActionOnKeyPressed(KeyEvent te) {
		Point selection = grid.getSelection();
		Point newSelection = null;
		// The state mask must match exactly. Only Ctrl alone and Ctrl+Shift are special; any other
		// combination, Shift+letter included, is handled as a plain key.
		switch (te.stateMask) {
		case SWT.CTRL:
			switch (te.keyCode) {
			case SWT.ARROW_UP:
				moveUp(selection);
				break;
			case SWT.ARROW_DOWN:
				moveDown(selection);
				break;
			case SWT.KEYPAD_ADD:
				// Ctrl and Plus key should be the same.
			case '=':
				try {
					addConditionValue();
				} catch (RuleEditorException e) {
					RulesActivator.getLogger().log(DataGridUI.class, e.getLocalizedMessage(), e);
				}
				return;
			default:
				return;
			}
			break;
		// Ctrl+Shift+'=' adds a condition value like Ctrl+'=', covering the plus key typed with
		// Shift.
		case SWT.CTRL | SWT.SHIFT:
			switch (te.keyCode) {
			case SWT.KEYPAD_ADD:
				// Ctrl, Shift and Plus key should be the same.
			case '=':
				try {
					addConditionValue();
				} catch (RuleEditorException e) {
					RulesActivator.getLogger().log(DataGridUI.class, e.getLocalizedMessage(), e);
				}
				return;
			}
			break;
		default:
			switch (te.keyCode) {
			case SWT.F2:
				try {
					grid.editCell(te, selection.x, selection.y);
				} catch (RuleEditorException e) {
					RulesActivator.getLogger().log(DataGridUI.class, e.getLocalizedMessage(), e);
				}
				break;
			case SWT.ARROW_UP:
				if (selection == null) {
					return;
				}
				newSelection = grid.getVisibleCellAbove(selection.x, selection.y);
				if (newSelection != null) {
					changeSelection(newSelection.x, newSelection.y);
				}
				break;
			case SWT.ARROW_DOWN:
				if (selection == null) {
					return;
				}
				newSelection = grid.getVisibleCellBelow(selection.x, selection.y);
				if (newSelection == null) {
					return;
				}
				changeSelection(newSelection.x, newSelection.y);
				break;	
			case SWT.ARROW_LEFT:
				if (selection == null) {
					return;
				}
				newSelection = grid.getPreviousVisibleCell(selection.x, selection.y);
				if (newSelection == null) {
					return;
				}
				changeSelection(newSelection.x, newSelection.y);
				break;
			case SWT.ARROW_RIGHT:
				if (selection == null) {
					return;
				}
				newSelection = grid.getNextVisibleCell(selection.x, selection.y);
				if (newSelection == null) {
					return;
				}
				changeSelection(newSelection.x, newSelection.y);
				break;
			case SWT.PAGE_UP:
				Composite parent;
				// Walks up to the nearest ScrolledComposite. Without one, Page Up does nothing.
				for (parent = grid.getParent(); parent != null; parent = parent.getParent()) {
					if (parent instanceof ScrolledComposite) {
						break;
					}
				}
				if (parent != null) {
					final int incr = 180;
					ScrolledComposite sc = (ScrolledComposite) parent;
					sc.setOrigin(sc.getOrigin().x, sc.getOrigin().y - incr);
					// Scrolls 180 pixels and moves the selection 10 rows up, clamped at row 0, so
					// row 4 goes to 0.
					int newRowNum = selection.x - 10;
					if(newRowNum <= 0) {
						changeSelection(0, selection.y);
					}
					else {
						changeSelection(newRowNum, selection.y);	
					}				
				}
				break;
			case SWT.PAGE_DOWN:
				for (parent = grid.getParent(); parent != null; parent = parent.getParent()) {
					if (parent instanceof ScrolledComposite) {
						break;
					}
				}
				if (parent != null) {
					final int incr = 180;
					ScrolledComposite sc = (ScrolledComposite) parent;
					sc.setOrigin(sc.getOrigin().x, sc.getOrigin().y + incr);

					// Moves the selection 10 rows down, limited by the model row count.
					int newRowNum = selection.x + 10;
					if(grid.getModel().getRowCount() < (newRowNum)) {
						changeSelection(grid.getModel().getRowCount(), selection.y);
					}
					else {
						changeSelection(newRowNum, selection.y);
					}
				}
				break;
			case SWT.DEL:
				DecisionTableComposite dtComposite = DecisionTableUtil.getDecisionTableComposite(grid);
				if(dtComposite == null) {
					return;
				}
				try {
					DecisionTableUtil.handleDeleteRightClickAction(dtComposite);
					
				} catch (RuleEditorException e) {
					RulesActivator.getLogger().log(DataGridUI.class, e.getLocalizedMessage(), e);			
				}
				break;
			default:
				// A printable character opens the editor with that character as initial text, and
				// only in an editable cell. Other keys are ignored.
				if (grid.getModel().isCellEditable(selection.x, selection.y)) {
					char ch = te.character;
					try {
						if (Character.isLetterOrDigit(ch) || ch == ' ' || ch == '-'|| ch == '/' || ch == '.' || ch == '\"' || ch == ';' || ch == '`' || ch == '[' || ch == ']' || ch == ',' || ch == '.'
							|| ch == '"' || ch == ':' || ch == '!'
								|| ch == '>' || ch == '<' || ch == '{' || ch == '}'
									|| ch == '?' || ch == '+' || ch == '*' || ch == '&' || ch == '@' || ch == '#' || ch == '$' || ch == '%'
										|| ch == '|' || ch == '~' || ch == '^' || ch == '(' || ch == ')' || ch == '_') {
							grid.editCell(selection.x, selection.y, Character.toString(ch));
							grid.redraw();
						} else if (ch == '=') {
							grid.editCell(selection.x, selection.y, Character.toString(ch));
							grid.redraw();
						}
					} catch (RuleEditorException e) {
						RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
					}
				}
				break;
			}
			break;
		}
	}


	/**
	 * Calls the handleAddConditionValue
	 * @throws RuleEditorException
	 */
	private void addConditionValue() throws RuleEditorException {
		Point selection = grid.getSelection();
		ITableColumn column = grid.getColumn(selection.y);
		// Condition values are added only for columns that are not ActionColumns.
		if (column instanceof ActionColumn) {
			return;
		}
		
		DecisionTableComposite dtComposite = DecisionTableUtil.getDecisionTableComposite(grid);
		if(dtComposite == null) {
			return;
		}
		DecisionTableUtil.handleAddConditionValue(dtComposite);		
	}


	/**
	 * Perform move up action when up key is pressed
	 * @param selectedPoint
	 */
	private void moveUp(Point selectedPoint) {
		DecisionTableComposite dtComposite = DecisionTableUtil.getDecisionTableComposite(grid);
		if(dtComposite == null) {
			return;
		}
		SpanningTableModel model = grid.getModel();
		// Selection is in the first row or above, do nothing
		if (selectedPoint.x == 0) {
			return;
		}
		// Selection is in the first column or the previous column has no cell starting in this row, move
		if (selectedPoint.y == 0 || model.getSpan(selectedPoint.x, selectedPoint.y - 1, 0) <= 0) {
			DecisionTableUtil.handleMoveRightOrUpRightClickAction(dtComposite);
		}		
	}


	/**
	 * Perform move down action when down key is pressed
	 * @param selectedPoint
	 */
	private void moveDown(Point selectedPoint) {
		DecisionTableComposite dtComposite = DecisionTableUtil.getDecisionTableComposite(grid);
		if(dtComposite == null) {
			return;
		}
		SpanningTableModel model = grid.getModel();
		// The last row covered by the selection is x + span - 1. A selection at row 3 with span 2
		// covers rows 3 and 4, so with 5 rows it is already at the bottom.
		int spanOfSelection = model.getSpan(selectedPoint.x, selectedPoint.y, 0);
		// Selection is in the last row or below, do nothing
		if (selectedPoint.x + spanOfSelection - 1 == model.getRowCount() - 1) {
			return;
		}
		// Selection is in the first column or the previous column has no cell starting in the next row, move
		if (selectedPoint.y == 0 || (selectedPoint.x != model.getRowCount() - 1 && model.getSpan(selectedPoint.x + 1, selectedPoint.y - 1, 0) <= 0)) {
			DecisionTableUtil.handleMoveLeftOrDownRightClickAction(dtComposite);
		}
	}


	public void keyReleased(KeyEvent e) {
		// does nothing	
	}


	/**
	 * Traverse listener for shift + tab and tab
	 * @param te the event
	 */
	public void keyTraversed(final TraverseEvent te) {
		/* Run the action inside a recording command when an editing domain is available */
		DecisionTableComposite dtComposite = DecisionTableUtil.getDecisionTableComposite(grid);
		// Same transaction handling as keyPressed.
		TransactionalEditingDomain editingDomain = dtComposite.editingDomain;
		if(editingDomain == null) {
			performActionOnKeyTraversed(te);
		}
		else {
			final TraverseEvent e = te;
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
				@Override
				protected void doExecute() {
					performActionOnKeyTraversed(e);					
				}
			});
		}
	}


	/**
	 * Performs the action when traverse key is pressed
	 * @param te
	 */
	private void performActionOnKeyTraversed(TraverseEvent te) {
		Point selection = grid.getSelection();
		Point newSelection = null;
		switch (te.detail) {
		case SWT.TRAVERSE_TAB_NEXT:
			if (selection == null) {
				return;
			}
			newSelection = grid.getNextVisibleCell(selection.x, selection.y);
			if (newSelection == null) {
				return;
			}
			changeSelection(newSelection.x, newSelection.y);
			break;
		case SWT.TRAVERSE_TAB_PREVIOUS:
			if (selection == null) {
				return;
			}
			newSelection = grid.getPreviousVisibleCell(selection.x, selection.y);
			if (newSelection == null) {
				return;
			}
			changeSelection(newSelection.x, newSelection.y);
			break;
		case SWT.TRAVERSE_RETURN:
			// Return opens the editor with the current value as its initial text, then reselects
			// the cell.
			Object obj = grid.getModel().getValueAt(selection.x, selection.y);
			String initialCellEditorValue = obj == null ? "" : obj.toString();
			try {
				grid.editCell(selection.x, selection.y, initialCellEditorValue);
				changeSelection(selection.x, selection.y);
			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log(DataGridUI.class, e.getLocalizedMessage(), e);
			}
			break;
		}

	}


	public void mouseDoubleClick(final MouseEvent e) {
		/* Run the action inside a recording command when an editing domain is available */
		DecisionTableComposite dtComposite = DecisionTableUtil.getDecisionTableComposite(grid);
		// Same transaction handling as keyPressed.
		TransactionalEditingDomain editingDomain = dtComposite.editingDomain;
		if(editingDomain == null) {
			performActionOnMouseDoubleClick(e);
		}
		else {
			final MouseEvent me = e;
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
				@Override
				protected void doExecute() {
					performActionOnMouseDoubleClick(me);
				}
			});
		}

	}


	/**
	 * Performs the action on mouse button double click
	 * @param e
	 */
	private void performActionOnMouseDoubleClick(MouseEvent e) {
		// Only the left button edits.
		if (e.button != 1) {
			return;
		}
		final Point size = grid.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
		// Clicks beyond the grid's preferred size are ignored.
		if (!((e.x > size.x) || (e.y > size.y))) {
			Point cellPosition = grid.getCellAtPoint(e.x, e.y);
			try {
				performCellEditing(cellPosition);
				grid.redraw();
			} catch (RuleEditorException e1) {
				RulesActivator.getLogger().log(DataGridUI.class, e1.getLocalizedMessage(), e1);
			}
		}		
	}



	/**
	 * Performs the cell editing
	 * @param cellPosition the position of the cell
	 * @throws RuleEditorException 
	 */
	private void performCellEditing(Point cellPosition) throws RuleEditorException {
		if (cellPosition == null) {
			return;
		}
		// The clicked cell is selected even when it cannot be edited.
		changeSelection(cellPosition.x, cellPosition.y);
		if (grid.getModel().isCellEditable(cellPosition.x, cellPosition.y)) {
			Object obj = grid.getModel().getValueAt(cellPosition.x, cellPosition.y);
			String initialCellEditorValue = obj == null ? "" : obj.toString();
			grid.editCell(cellPosition.x, cellPosition.y, initialCellEditorValue);
		}
	}


	public void mouseDown(MouseEvent me) {
		Point cellPosition = grid.getCellAtPoint(me.x, me.y);
		if (cellPosition == null) {
			return;
		}
		switch (me.button) {
		// Left and right buttons select the cell under the pointer unless it is already selected,
		// so an existing selection is kept and a context menu acts on the clicked cell.
		case 1:
			if (!grid.isCellSelected(cellPosition.x, cellPosition.y))
				changeSelection(cellPosition.x, cellPosition.y);
			break;
		case 3:
			if (!grid.isCellSelected(cellPosition.x, cellPosition.y))
				changeSelection(cellPosition.x, cellPosition.y);
			break;
		}
	}


	public void mouseUp(MouseEvent me) {
		Point cellPosition = grid.getCellAtPoint(me.x, me.y);
		if (cellPosition == null) {
			return;
		}
		if (!grid.isCellSelected(cellPosition.x, cellPosition.y)) {
			changeSelection(cellPosition.x, cellPosition.y);
		}
	}


	public void focusGained(FocusEvent e) {
		// With nothing selected and at least one row, focus selects the first cell.
		if (grid.selectedItem == null && grid.getModel().getRowCount() > 0) {
			grid.setSelection(0, 0);
		}
	}


	public void focusLost(FocusEvent e) {
		// does nothing	
	}


	/**
	 * Handles the key press and mouse click events
	 * @param row the row to be selected
	 * @param column the column to be selected
	 */
	public void changeSelection(int row, int column) {
		// The selection background is reset before selecting; taking focus makes later key events
		// reach the grid.
		grid.setSelectionBackground(DecisionTableConstants.dataGridSelectionBackground);
		grid.setSelection(row, column);
		grid.setFocus();
	}

	public void mouseEnter(MouseEvent e) {
		//does nothing
	}


	public void mouseExit(MouseEvent e) {
		//does nothing
	}


	public void mouseHover(MouseEvent e) {
		// Points beyond the preferred size have no cell.
		Point size = grid.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
		if (e.x > size.x || e.y > size.y) {
			return;
		}
		// Cleared first so a tooltip from the previous cell does not persist.
		grid.setToolTipText("");

		// The GC measures the text in the widget's font and is disposed on both exits.
		GC gc = new GC(grid);

		Point cell = grid.getCellAtPoint(e.x, e.y);
		Object valueObj = grid.getModel().getValueAt(cell.x, cell.y);
		if (valueObj == null) {
			gc.dispose();
			return;
		}
		Point textExtent = gc.stringExtent(valueObj.toString());
		Rectangle r = grid.getCellRectangle(cell.x, cell.y);
		// The full value appears as a tooltip only when it is wider than its cell.
		if (r.width < textExtent.x) { // Cell is too small
			String reformedText;
			reformedText = valueObj.toString();
			grid.setToolTipText(reformedText);
		}
		gc.dispose();

	}

	/* (non-Javadoc)
	 * Handle the menu detect event.
	 */
	public void menuDetected(MenuDetectEvent e) {
		//keep the selection where it was
		Point p = grid.getSelection();

		// The menu opens for the current selection at the event position, and only on a
		// DecisionTableGrid.
		if(e.widget instanceof DecisionTableGrid) {
			DecisionTableGrid comp = (DecisionTableGrid)e.widget;
			((DecisionTableComposite)comp.getParent()).showMenu(p, e.x, e.y);
		}

	}

}
