/*
 * Parses a JSON compile summary into a tree of key/value nodes and shows it in a two-column tree
 * viewer. The constructor runs processInput before any widget exists, so rootProp is ready by the
 * time createDialogArea hands its children to the viewer as input. A blank or unparsable summary
 * leaves the tree empty. SummaryContentProvider walks SummaryProperties nodes, and
 * SummaryLabelProvider returns the key or value per column. A right-click outside the header
 * offers expand-all and collapse-all, and double-clicking a cell opens a ColumnDetailDialog with
 * that cell's text in a Courier font that this dialog owns and disposes in close().
 */
package com.sap.ndb.planviz.graph.dialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompileSummaryDialog extends Dialog {

	private static final Logger logger = LoggerFactory.getLogger(
			CompileSummaryDialog.class.getName());
	
    /**
     * Created when the dialog object is constructed. It is passed to every detail dialog opened
     * from a double-click and disposed only in close(), so it outlives those child dialogs.
     */
    private Font courierFont = new Font(Display.getDefault(), "Courier New", 10, SWT.NORMAL);
    
    private Menu contextMenu;
	private String summary;
	private TreeViewer sTreeViewer;
	/**
	 * Stays null when the summary is blank or fails to parse. createDialogArea then feeds the
	 * viewer an empty list.
	 */
	private SummaryProperties rootProp = null;

	public CompileSummaryDialog(Shell parentShell, String summary) {
	
		super(parentShell);
		
		this.summary = summary;
		
		processInput();
		
		setShellStyle(SWT.DIALOG_TRIM | SWT.MIN | SWT.MAX | SWT.RESIZE);
	}

	/**
	 * Blank input is skipped without parsing. On a parse error rootProp is reset to null, so a
	 * partly built tree is never shown.
	 */
	private void processInput() {
		if (!StringUtils.isNullOrEmptyAfterTrim(summary)) {
			JsonParser parser = new JsonParser();
	
			try {
				JsonElement el = parser.parse(summary);
				rootProp = new SummaryProperties();
				parseElement(el, rootProp);
				
			} catch (JsonParseException  e) {
				rootProp = null;
				logger.error(e.getMessage(), e);
			}
		}
	}
	
	/**
	 * Each object member becomes a child node, built recursively, except a member named "value",
	 * which sets the parent's own value instead. A primitive sets the parent's value. Arrays and
	 * JSON nulls add nothing. Example: {"a":{"value":"1","b":"2"}} gives node a with value 1 and
	 * one child b with value 2.
	 */
	private void parseElement(JsonElement el, SummaryProperties parent) {
		if (el.isJsonObject()) {
			JsonObject jo = el.getAsJsonObject();
			Set<Map.Entry<String, JsonElement>> entries = jo.entrySet();
			for (Map.Entry<String, JsonElement> e: entries) {
				String key = e.getKey();
				JsonElement value = e.getValue();
				if ("value".equals(key)) {
					parent.setValue(value.getAsString());
					continue;
				}
				SummaryProperties prop = new SummaryProperties();			
				prop.setKey(key);
				parseElement(value, prop);
				parent.addChild(prop);
			}  
		} else if (el.isJsonPrimitive()) {
			String value = el.getAsString();
			parent.setValue(value == null ? "" : value);
		}
	}

	@Override
	protected void configureShell(Shell newShell) {
		// The title is set before the base configuration runs, on the shell passed in.
		newShell.setText(Messages.COMPILATION_SUMMARY_DETAIL_XTIT);
		super.configureShell(newShell);
	}

	protected Point getInitialSize() {
        return new Point(600, 450);
    }

    /**
     * Only one button is created. It carries OK_ID with the Close label, so pressing it ends the
     * dialog through the OK path.
     */
    protected void createButtonsForButtonBar(Composite parent) {
        // true to have the "Close" button be the default one
        createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL,
                true);
    }
    
    @Override
    protected Control createDialogArea(Composite parent) {
    	// The base dialog area already has a GridLayout, which the tree's GridData below relies
    	// on.
    	Composite body = (Composite) super.createDialogArea(parent);
        sTreeViewer = new TreeViewer(body, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION
                | SWT.V_SCROLL | SWT.H_SCROLL);
        sTreeViewer.setContentProvider(new SummaryContentProvider());
        sTreeViewer.setLabelProvider(new SummaryLabelProvider());
        Tree tree = sTreeViewer.getTree();
        tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        tree.setLinesVisible(true);
        tree.setHeaderVisible(true);
        // The menu must exist before the MenuDetect listener runs, because the listener attaches
        // it to the tree.
        createActions();
        sTreeViewer.getTree().addListener(SWT.MenuDetect, new Listener() {
             public void handleEvent(Event event) {
                 Tree tree = sTreeViewer.getTree();
                 
                 // Get the Point in terms of the Tree
                 Point relativePos = tree.toControl(event.x, event.y);
                 
                 /*
                  * a negative relative y means the menu was requested
                  * on the column header, which gets no context menu
                  */
                 if (tree.getHeaderHeight() > (relativePos.y + tree.getHeaderHeight())) {
                     // The check reduces to a negative y relative to the tree. Example: with a
                     // header 20 pixels high and a request at y = -5, 20 > 15 holds and the menu
                     // is removed for this request. A later request below the header puts it back.
                     tree.setMenu(null);
                 } else {
                     tree.setMenu(contextMenu);
                 }
             }
        });
        TreeColumn keyCol = new TreeColumn(tree, SWT.LEFT);
        keyCol.setText(Messages.COMPILATION_SUMMARY_TREE_KEY_XCOL);
        keyCol.setWidth(200);
        TreeColumn valCol = new TreeColumn(tree, SWT.LEFT);
        valCol.setText(Messages.COMPILATION_SUMMARY_TREE_VALUE_XCOL);
        valCol.setWidth(350);
        // The input is the root's children, so the unnamed root node itself never appears as a
        // row.
        sTreeViewer.setInput(rootProp != null ? rootProp.getChildren()
                : new ArrayList<SummaryProperties>());
        sTreeViewer.getTree().addMouseListener(new MouseListener() {				
			@Override
			public void mouseUp(MouseEvent e) {
			}
			
			@Override
			public void mouseDown(MouseEvent e) {
			}
			
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// getCell returns null when the double-click lands outside any cell, for example
				// below the last row.
				ViewerCell cell = sTreeViewer.getCell(new Point(e.x, e.y));
				if (cell != null) {
					String text = cell.getText();
					if (text != null) {
						Shell shell = Display.getCurrent().getActiveShell();
						// Column 0 titles the detail dialog with the key column's name. Any other
						// column uses the value column's name.
						String colName = (cell.getColumnIndex() == 0) ?
								Messages.COMPILATION_SUMMARY_TREE_KEY_XCOL :
									Messages.COMPILATION_SUMMARY_TREE_VALUE_XCOL;
						ColumnDetailDialog dlg = new ColumnDetailDialog(
								shell, colName, text, courierFont);
						dlg.open();
					}
				}
			}
		});
        return body;
	}
    
    private void createActions() {
	    // The menu is parented to the tree's shell but not attached here. The MenuDetect listener
	    // attaches or detaches it on each request.
	    contextMenu = new Menu(sTreeViewer.getTree().getShell(), SWT.POP_UP);
	    // Expand all
	    MenuItem openGraphItem = new MenuItem(contextMenu, SWT.PUSH);
	    openGraphItem.setText(Messages.EXPAND_ALL_ACTION_XMIT);
	    openGraphItem.addSelectionListener(new SelectionAdapter() {
	            public void widgetSelected(SelectionEvent e) {
	            	sTreeViewer.expandAll();
	            }
	    });
	    
	    // Collapse all
	    MenuItem openItem = new MenuItem(contextMenu, SWT.PUSH);
	    openItem.setText(Messages.COLLAPSE_ALL_ACTION_XMIT);
	    openItem.addSelectionListener(new SelectionAdapter() {
	            public void widgetSelected(SelectionEvent e) {
	            	sTreeViewer.collapseAll();
	            }
	    });
    }
    
    /**
     * One node of the parsed summary, holding its key, value, children and a back link to its
     * parent. addChild sets that back link, which the content provider's getParent returns. addAll
     * appends children without setting their parent.
     */
    class SummaryProperties {
    	private SummaryProperties parent;
    	private String key;
    	private String value;
    	private List<SummaryProperties> children = new ArrayList<SummaryProperties>();
    	
    	public SummaryProperties() {
    		super();
    	}
    	
		public SummaryProperties getParent() {
			return parent;
		}

		public void setParent(SummaryProperties parent) {
			this.parent = parent;
		}
		
		public String getKey() {
			return key;
		}
		
		public void setKey(String key) {
			this.key = key;
		}
		
		public String getValue() {
			return value;
		}
		
		public void setValue(String value) {
			this.value = value;
		}
		
		public List<SummaryProperties> getChildren() {
			return children;
		}

		public void addChild(SummaryProperties child) {
			children.add(child);
			child.setParent(this);
		}
		
		public void addAll(List<SummaryProperties>children) {
	        if ((children != null) && (children.size() > 0)) {
	        	this.children.addAll(children);
	        }
		}
    }
    
    class SummaryContentProvider implements ITreeContentProvider {
    	
		@Override
		public void dispose() {
			// no op
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// no op
		}

		@Override
		public Object[] getElements(Object inputElement) {
            // The viewer's input is the root's child list, so a List is turned into the top-level
            // rows. Any other input is treated as a single node whose children are the rows.
            if (inputElement instanceof List) {
                List<?> elementList = (List<?>) inputElement;
                return elementList.toArray(new SummaryProperties[elementList.size()]);
            } else {
                return getChildren(inputElement);
            }
		}
 
		@Override
		public Object[] getChildren(Object parentElement) {
			List<SummaryProperties> children =
					((SummaryProperties) parentElement).getChildren();
            return children.toArray(new SummaryProperties[children.size()]);
		}

		@Override
		public Object getParent(Object element) {
            return ((SummaryProperties) element).getParent();
		}

 		@Override
		public boolean hasChildren(Object element) {
            // A node with no children reports false, so the viewer draws no expand arrow for
            // leaves.
            if (((SummaryProperties) element).getChildren().size() > 0) {
                return true;
            } else {
                return false;
            }
		}
    }
    
    class SummaryLabelProvider extends LabelProvider implements ITableLabelProvider {
    	
		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			SummaryProperties sp = (SummaryProperties) element;
	        // A missing key or value shows as an empty cell. A column index other than 0 or 1
	        // yields null.
	        switch (columnIndex) {
	        case 0:
	        	String key = sp.getKey();
	        	return (key == null) ? "" : key;
	
	        case 1:
	        	String value = sp.getValue();
	        	return (value == null) ? "" : value;
	        }
	        return null;
		}
    }
    
    @Override
    public boolean close() {
    	 // Disposes the font shared with the detail dialogs before the base close, whose result is
    	 // returned unchanged.
    	 if (courierFont != null) {
    		courierFont.dispose();
    	 }
    	return super.close();
    }
}
