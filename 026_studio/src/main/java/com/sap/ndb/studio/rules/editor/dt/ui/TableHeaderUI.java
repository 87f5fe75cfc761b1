/*
 * Paints the column header strip of a decision table and, when the table is editable, lets the
 * user resize columns by dragging their borders and shows alias tooltips on hover. installUI must
 * run first: it stores the header and registers this object as a listener, adding all input
 * listeners only for an editable view. A resize runs as a sequence of events sharing state:
 * mouseMove finds the border under the pointer and records its column, mouseDown starts the drag,
 * and mouseUp computes the new width. mouseUp applies that width through a RecordingCommand on the
 * table's editing domain and then re-lays out and re-scrolls the grid.
 */
package com.sap.ndb.studio.rules.editor.dt.ui;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.dt.model.ActionColumn;
import com.sap.ndb.studio.rules.editor.dt.model.ColumnModel;
import com.sap.ndb.studio.rules.editor.dt.model.ConditionColumn;
import com.sap.ndb.studio.rules.editor.dt.model.DataGrid;
import com.sap.ndb.studio.rules.editor.dt.model.IColumnModel;
import com.sap.ndb.studio.rules.editor.dt.model.ITableColumn;
import com.sap.ndb.studio.rules.editor.dt.model.TableHeader;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.rules.utils.RulesUIUtil;
import com.sap.ndb.studio.view.ui.panes.DTNodeComposite;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MenuDetectEvent;
import org.eclipse.swt.events.MenuDetectListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ScrollBar;

public class TableHeaderUI implements PaintListener, MouseMoveListener,
		MouseListener, MouseTrackListener, DisposeListener, KeyListener,
		TraverseListener, MenuDetectListener {
	/**
	 * Header this delegate paints and listens to; paintControl also reassigns it from the event's
	 * widget.
	 */
	protected TableHeader tableHeader;

	/**
	 * True while the resize cursor is the one set on the header, so the cursor is only changed on
	 * a real switch.
	 */
	private boolean isCursorResize = false ;
	/**
	 * True from a mouseDown over a border until the matching mouseUp or a double click; while set,
	 * setArrowCursor leaves the resize cursor in place.
	 */
	private boolean resizing = false;
	/**
	 * Index of the column whose right border is under the pointer, as last found by mouseMove; -1
	 * until one is found.
	 */
	private int resizingColumn = -1;
	/**
	 * Both cursors are created on the first mouseEnter and disposed in widgetDisposed.
	 */
	private Cursor arrowCursor;
	private Cursor resizeCursor;

	public void mouseExit(MouseEvent me) {
	}

	public void mouseEnter(MouseEvent me) {
		if (arrowCursor == null)
			arrowCursor = new Cursor(tableHeader.getDisplay(), SWT.CURSOR_ARROW);
		if (resizeCursor == null)
			resizeCursor = new Cursor(tableHeader.getDisplay(),
					SWT.CURSOR_SIZEWE);
	}
	/**
	 * Sets the tooltip from the alias of the hovered column's condition or action stub; if the
	 * lookup throws, it is logged and the alias stays null.
	 */
	public void mouseHover(MouseEvent me) {
		IColumnModel colModel = tableHeader.getModel();
		
		int columnIndex = ((ColumnModel) colModel).getColumnFromX(me.x) ;
		// An x past the last column yields an index at or beyond the count, so no tooltip is
		// changed.
		if(columnIndex >= colModel.getColumnCount()) {
			return ;
		}
		
		ITableColumn column = tableHeader.getModel().getColumn(columnIndex) ;
		IAliasHolder aliasHolder = null ;
		if(column instanceof ConditionColumn) {
			ConditionColumn condCol = (ConditionColumn)column ;
			ConditionStubEntry condStubEntry = condCol.getConditionEntry() ; 
			try {
				aliasHolder = condStubEntry.getAliasForConditionStub() ;
			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log(TableHeaderUI.class, e.getLocalizedMessage() ,e);
			}
		}else if(column instanceof ActionColumn) {
			ActionColumn actionCol = (ActionColumn)column ;
			ActionStubEntry actionStubEntry = actionCol.getActionEntry() ;
			try {
				aliasHolder = actionStubEntry.getAliasForActionStub() ;
			} catch (RuleEditorException exp) {
				RulesActivator.getLogger().log(TableHeaderUI.class, exp.getLocalizedMessage(), exp);
			}
		}
		
		String tooltipText = DecisionTableUtil.getDTHeaderTooltipString(aliasHolder) ;
		// A null string leaves whatever tooltip was set before.
		if(tooltipText != null) {
			tableHeader.setToolTipText(tooltipText);
		}
	}

	public void installUI(TableHeader header) {
		this.tableHeader = header;
		tableHeader.addPaintListener(this);
		// Requires the header's parent to be a DecisionTableComposite; a read-only view gets only
		// the paint listener, so it has no tooltips and no resizing.
		DecisionTableComposite dtComposite = (DecisionTableComposite) header.getParent();
		boolean isEditable = dtComposite.getDtViewContext().isEditable();
		if (isEditable) {
			tableHeader.addMouseListener(this);
			tableHeader.addKeyListener(this);
			tableHeader.addTraverseListener(this);
			tableHeader.addMouseMoveListener(this);
			tableHeader.addMouseTrackListener(this);
			tableHeader.addMenuDetectListener(this);
			tableHeader.addDisposeListener(this);
		}

	}

	public void uninstallUI() {
		tableHeader.removePaintListener(this);
		tableHeader.removeMouseListener(this);
		tableHeader.removeKeyListener(this);
		tableHeader.removeTraverseListener(this);
		tableHeader.removeMouseMoveListener(this);
		tableHeader.removeMouseTrackListener(this);
		tableHeader.removeMenuDetectListener(this);
		// After this, tableHeader is null until a paint event or a new installUI sets it again.
		tableHeader = null;
	}

	public void paintControl(PaintEvent pe) {
		tableHeader = (TableHeader) pe.widget;
		Display display = tableHeader.getDisplay();
		Color foreGround = tableHeader.getForeground();
		Color backGround = tableHeader.getBackground();

		Color selectionForeground = new Color(display, tableHeader.getSelectionForeground());

		Color selectionBackground = new Color(display, tableHeader.getSelectionBackground());

		Color gridColor = new Color(display, tableHeader.getGridColor());
		
		Point size = tableHeader.computeSize(0, 0, true);
		
		// When the damaged area reaches past the columns' total width, the whole area is first
		// filled with the banner background; the column cells are then drawn over it.
		if((pe.x + pe.width) > size.x){
			// -- Part of the area to be rendered lies beyond the computed size.
			// -- Draw that empty portion using the default header background.
			
			Image intailImage = null;
			try {				
				intailImage = new Image(pe.display, pe.width, pe.height);
			}catch(Exception ex) {
				RulesActivator.getLogger().log(TableHeaderUI.class, ex.getLocalizedMessage(), ex) ;
				return ;
			}
			GC gcInt = new GC(intailImage);
			gcInt.setBackground(JFaceColors.getBannerBackground(Display.getDefault()));
			gcInt.fillRectangle(pe.x, pe.y, pe.width, pe.height);

			pe.gc.drawImage(intailImage, pe.x, pe.y);
			intailImage.dispose();
			gcInt.dispose();
		}
		
		
		GC gc = pe.gc;

		int horSel = tableHeader.getHorizontalBar().getSelection();
		// Cells are laid out in content coordinates shifted left by the scroll offset, so the
		// first column may start at a negative x.
		int cellX = 0 - horSel;
		int cellY = 0;
		int cellWidth = 0;
		int cellHt = size.y;

		ITableColumn column = null;
		int selection = tableHeader.getModel().getSelection();

		for (int i = 0; i < tableHeader.getModel().getColumnCount(); i++) {
			column = tableHeader.getModel().getColumn(i);
			if (column != null) {
				cellWidth = column.getWidth();

				gc.setForeground(gridColor);
				// Skips columns lying wholly left of the view but still advances cellX. With
				// scroll 100 and a first column 80 wide: -100 + 80 - 1 = -21, so it is skipped and
				// the next column starts at -20.
				if (cellX + cellWidth - 1 > 0) {
					gc.drawLine(cellX, cellY, cellX + cellWidth, cellY);
					gc.drawLine(cellX + cellWidth - 1, cellY, cellX
							+ cellWidth - 1, cellY + cellHt);

					gc.setForeground(foreGround);

					RGB headerBackground = column.getHeaderBackground();

					Color columnHeaderBackground = null;
					
					if (i == selection) {
						gc.setBackground(selectionBackground);
						// The fill starts one pixel down and is one pixel narrower, so it does not
						// cover the top and right grid lines just drawn.
						gc.fillRectangle(cellX, cellY + 1, cellWidth - 1, cellHt);
					} else if (headerBackground != null) {
						columnHeaderBackground = new Color(tableHeader.getDisplay(),headerBackground);
						
						gc.setBackground(columnHeaderBackground);
						gc.fillRectangle(cellX, cellY + 1, cellWidth - 1, cellHt);
					}

					if (i == selection) {
						gc.setForeground(selectionForeground);
					} else {
						RGB fontRGB = column.getFontColor();
						Color fontColor = null;
						if (fontRGB != null) {
							fontColor = new Color(tableHeader.getDisplay(), fontRGB);
							gc.setForeground(fontColor);
						}
					}
					
					drawTextInCell(cellX, cellY, cellWidth, cellHt, column.getName(), gc);
					
					// Restores the default colors so the next column does not inherit this
					// column's font or fill colors.
					gc.setForeground(foreGround);
					gc.setBackground(backGround);
				}// if(cellX + cellWidth - 1 > 0)

				cellX = cellX + cellWidth;
			}
		}//for(int i=0;i<tableHeader.getModel().getColumnCount();i++)

	}

	private void drawTextInCell(int cellX, int cellY, int cellWidth, int cellHt, 
			String cellName, GC gc) {
		// Delegates text layout to the shared helper, passing a fixed 2 as its last argument.
		RulesUIUtil.drawTextInCell(cellX, cellY, cellWidth, cellHt,
				cellName, gc,
				2);

	}
	private void setResizeCursor() {
		if (!isCursorResize) {
			tableHeader.setCursor(resizeCursor);
			isCursorResize = true;
		}
	}
	private void setArrowCursor() {
		// While a drag is in progress the resize cursor stays, even if the pointer leaves the
		// border zone.
		if (isCursorResize && !resizing) {
			tableHeader.setCursor(arrowCursor);
			isCursorResize = false;
		}
	}
	
	public void mouseMove(MouseEvent me) {
		// Width in pixels of the hit zone on each side of a column border.
		final int resizeWidth = 2;
		Point size = tableHeader.computeSize(0, 0, true);
		if (me.y > size.y || me.y < 0) {
			setArrowCursor();
			return;
		}
		int horSel = tableHeader.getHorizontalBar().getSelection();
		// Adds the scroll offset so me.x is in the same content coordinates as the column widths.
		me.x += horSel;
		if (me.x <= 0 || me.x >= size.x) {
			setArrowCursor();
			return;
		}
		int columnX = 0;
		int columnWidth;
		int columnIndex = 0;
		ITableColumn tblCol = tableHeader.getModel().getColumn(columnIndex);
		if (tblCol == null)
			return;
		columnWidth = tblCol.getWidth();
		// Walks to the column containing x. With widths 50 and 60 and x = 108, column 0 ends at 50
		// < 108, so column 1 (50 to 110) is chosen.
		while (columnX + columnWidth < me.x) {
			columnIndex++;
			columnX += columnWidth;
			tblCol = tableHeader.getModel().getColumn(columnIndex);
			columnWidth = tblCol.getWidth();
		}
		// Near the right edge: x = 109 > 110 - 2 marks column 1 for resizing.
		if (me.x > columnX + columnWidth - resizeWidth) {
			resizingColumn = columnIndex;
			setResizeCursor();
			return;
		}
		// Near the left edge the border belongs to the previous column, e.g. x = 51 < 50 + 2
		// selects column 0; the left edge of column 0 has no column to resize.
		if (me.x < columnX + resizeWidth) {
			columnIndex--;
			if (columnIndex < 0) {
				setArrowCursor();
				return;
			}
			resizingColumn = columnIndex;
			setResizeCursor();
			return;
		}
		setArrowCursor();
	}

	/**
	 * When the TableHeader is double clicked,
	 * any pending resize is cancelled.
	 * @param me MouseEvent object
	 */
	public void mouseDoubleClick(MouseEvent me) {
		
		final int horizontalScrollSelection = tableHeader.getHorizontalBar().getSelection();
		me.x += horizontalScrollSelection ;
		// Clearing resizing here makes the following mouseUp return without changing any width.
		if (isCursorResize) {
			resizing = false;
			setArrowCursor();
		}
	}
	
	/**
	 * Sums the widths of all vertical condition stubs; a stub whose lookup throws is logged and
	 * adds nothing, and a table with none gives 0.
	 */
	protected int getVConditionsTotalWidth(final DecisionTableEntry dtEntry) {
		int vcondWidth = 0 ;
		int vconds = dtEntry.getVConditionStubEntriesCount() ; 
		for(int index = 0 ; index < vconds ; index++) {
			try {
				vcondWidth += dtEntry.getVConditionStubEntryAt(index).getWidth() ;
			} catch (RuleEditorException exp) {
				RulesActivator.getLogger().log(TableHeaderUI.class, exp.getLocalizedMessage(), exp);
			}
		}
		dtEntry.hasAdditionalConditionStubEntry();
		
		return vcondWidth ;
	}

	public void mouseDown(MouseEvent me) {
		// A drag only starts when mouseMove has already switched to the resize cursor.
		if (isCursorResize)
			resizing = true;
	}

	public void mouseUp(MouseEvent me) {
		if (!resizing)
			return;
		Composite comp = (Composite) me.widget;
		int horSel = tableHeader.getHorizontalBar().getSelection();
		me.x += horSel;
		int columnX = 0;
		int i = 0;
		ITableColumn tblCol;
		// Adds up the widths of the columns before resizingColumn to find its left edge, stopping
		// early once that sum reaches x.
		while (me.x > columnX && i < resizingColumn) {
			tblCol = tableHeader.getModel().getColumn(i);
			if (tblCol == null)
				return;
			columnX += tblCol.getWidth();
			i++;
		}

		final int oldWidth = tableHeader.getModel().getColumn(resizingColumn).getWidth();
		// Releasing at or left of the column's left edge leaves the width unchanged. With widths
		// 50 and 60, resizing column 1 and releasing at x = 130 gives 130 - 50 = 80.
		if (me.x > columnX) {
			final int newWidth = me.x - columnX;
			
			final DecisionTableComposite dtc = (DecisionTableComposite) comp.getParent();
			TransactionalEditingDomain editingDomain = dtc.editingDomain;
			
			// Runs the change as a RecordingCommand so it goes through the editing domain's
			// command stack.
			editingDomain.getCommandStack().execute(new RecordingCommand( editingDomain ) {
				protected void doExecute() {
					ITableColumn column = tableHeader.getModel().getColumn(resizingColumn);
					column.setWidth(newWidth);
					
					// After a condition column changes, the horizontal condition stub's width is
					// recomputed from the table entry.
					if (column instanceof ConditionColumn) {
						DecisionTableEntry dtEntry = dtc.getDTEntry();
						try {
							ConditionStubEntry hConditionStub = dtEntry.getHConditionStubEntry();
							if (hConditionStub != null) {
								int widthOfHCond = DecisionTableUtil.getHorizontalConditionColumnWidth(dtEntry);
								hConditionStub.setWidth(widthOfHCond);
							}
						} catch (RuleEditorException e) {
							RulesActivator.getLogger().log(DecisionTableUtil.class, e.getLocalizedMessage(), e) ;
						}
					}

					// -- Since we are changing the width of the column, data in decisiontable will 
					// -- also get added or removed accordingly.  That means we need to scroll horizontal
					// -- scroll bar so that items that are beyond partially visible columns, remain 
					// -- visible
					
					DataGrid gridCtrl = dtc.getDatagrid();
					
					int changeInWidth = newWidth - oldWidth;
					
					ScrollBar hBar = gridCtrl.getHorizontalBar();
					int hBarSel = hBar.getSelection();
					// Shifts the grid's scroll position by the width change, e.g. scroll 200,
					// width 60 to 80, target 220.
					int destX = hBarSel + changeInWidth;
					
					((DTNodeComposite)dtc.getParent().getParent()).packAndlayout(true);
					dtc.notifyListeners( 0 );
					DecisionTableUtil.adjustHorizontalScrollBar(dtc, destX);
				}
			});
		}
		resizing = false;
	}

	public void widgetDisposed(DisposeEvent e) {
		// Only this header's own disposal frees the cursors; they are nulled so a later mouseEnter
		// would create new ones.
		if (e.widget == tableHeader) {
			if (resizeCursor != null && !resizeCursor.isDisposed()) {
				resizeCursor.dispose();
				resizeCursor = null;
			}
			if (arrowCursor != null && !arrowCursor.isDisposed()) {
				arrowCursor.dispose();
				arrowCursor = null;
			}
		}
	}
	/**
	 * Key, traverse and menu events are registered in editable mode but are not acted on.
	 */
	public void keyPressed(KeyEvent e) {
	}
	public void keyReleased(KeyEvent e) {
	}
	public void keyTraversed(TraverseEvent e) {
	}
	public void menuDetected(MenuDetectEvent arg0) {
	}
}
