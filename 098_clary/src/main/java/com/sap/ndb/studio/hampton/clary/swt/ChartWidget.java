/*
 * Builds the shared layout of a chart: a bold title row, the model graphic on the left, and a side
 * bar on the right holding the legend and the error tree. The graphic is created reflectively from
 * the given class and bound to the collection, and every model already in that collection is
 * registered with the legend and error widgets. Afterwards, addModel and clearModels keep the
 * collection, the legend buttons and the error tree in step. Subclasses reach the graphic and the
 * side bar through the protected fields to add their own controls.
 */
package com.sap.ndb.studio.hampton.clary.swt;

import com.sap.ndb.studio.hampton.clary.graphics.ModelGraphic;
import com.sap.ndb.studio.hampton.clary.interfaces.ModelCollectionInterface;
import com.sap.ndb.studio.hampton.clary.interfaces.ModelInterface;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("rawtypes")
public abstract class ChartWidget<M extends ModelInterface, COL extends ModelCollectionInterface<M>, MG extends ModelGraphic<?,?,?,COL,?,?>> extends Composite {
	
	private static final Logger logger = LoggerFactory.getLogger(ChartWidget.class.getName());
	
	protected MG modelGraphic;
	protected LegendWidget legendWidget;
	protected ErrorWidget errorWidget;
	protected Label titleLabel;
	protected Composite sideBar;

	public ChartWidget(Composite parent, Class<MG> modelGraphicClass,
			COL collection, int style, String title, String legendTitle, final String errorTitle) {
		super(parent, style);
		
		GridLayout masterLayout = new GridLayout();
		masterLayout.marginTop = 0;
		masterLayout.marginRight = 0;
		masterLayout.marginBottom = 0;
		masterLayout.marginLeft = 0;
		// There are five columns: the title spans all five, the graphic takes four, and the side
		// bar takes the last one.
		masterLayout.numColumns = 5;
		this.setLayout(masterLayout);
		
		titleLabel = new Label(this, SWT.NONE);
		titleLabel.setSize(200, 25);
		titleLabel.setText(title);
		titleLabel.setFont(new Font(null, "Arial", 11, SWT.BOLD));
		GridData titleLabelGridData = new GridData(SWT.LEFT, SWT.CENTER, true, false, 5, 1);
		titleLabel.setLayoutData(titleLabelGridData);
		
		// This must run before the setLayoutData call below, which dereferences modelGraphic. If
		// no constructor matches or creation fails, the field stays null.
		instantiateModelGraphic(this, modelGraphicClass, collection);
		modelGraphic.setLayoutData(getFillGridData(4,4));
		
		sideBar = new Composite(this,SWT.NONE);
		// The side bar shares this same GridLayout instance, so it also has five columns and zero
		// margins, matching the five-column spans given to the legend and the error tree.
		sideBar.setLayout(masterLayout);
		sideBar.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,true));
		
		legendWidget = new LegendWidget(sideBar, SWT.NONE, legendTitle);
		legendWidget.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 5, 1));
		
		errorWidget = new ErrorWidget(sideBar, SWT.NONE, errorTitle);
		errorWidget.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 5, 3));
		
		// These models already sit in the collection the graphic holds, so they are only added to
		// the legend and error widgets here. Each one-argument call redraws the legend and
		// rebuilds the error tree once per model.
		for (ModelInterface model : collection) {
			legendWidget.addItem(model);
			errorWidget.addModel(model);
		}
		
		addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				// Each paint of this widget makes the parent lay out itself and all of its
				// descendants again.
				parent.layout(true, true);
			}
		});
	}
	
	private GridData getFillGridData(int numberOfColumns, int numberOfRows) {
		GridData d = new GridData();
		d.horizontalSpan = numberOfColumns;
		d.verticalSpan = numberOfRows;
		d.verticalAlignment = SWT.FILL;
		d.horizontalAlignment = SWT.FILL;
		d.grabExcessHorizontalSpace = true;
		d.grabExcessVerticalSpace = true;
		return d;
	}
	
	public String getTitle() {
		return titleLabel.getText();
	}
	
	public void setTitle(String title) {
		titleLabel.setText(title);
	}
	
	public MG getChartGraphic() {
		return modelGraphic;
	}
		
	/**
	 * Clears the graphic's collection, the legend buttons and the error models, then repaints only
	 * the graphic.
	 */
	public void clearModels() {
		modelGraphic.getCollection().clear();
		legendWidget.clearItems();
		errorWidget.clearModels();
		modelGraphic.redraw();
	}
		
	public void addModel(M model) {
		addModel(model, true);
	}
	
	/**
	 * The order is legend button, then collection, then error tree. With redraw false, the error
	 * tree is not rebuilt and no repaint is requested until a later call passes true.
	 */
	public void addModel(M model, boolean redraw) {
		legendWidget.addItem(model, redraw);
		modelGraphic.getCollection().add(model);
		errorWidget.addModel(model, redraw);
		if(redraw){
			redraw();
		}
	}
	
	/**
	 * Creates the model graphic through its (parent, style, collection) constructor
	 * whose third parameter accepts the given collection.
	 */
	@SuppressWarnings("unchecked")
	private void instantiateModelGraphic(Composite parent,
			Class<MG> modelGraphicClass, COL collection) {
		// A constructor matches when it has exactly three parameters and its third parameter type
		// accepts the collection's runtime class. If several match, the last one returned by
		// getConstructors wins, and that array has no specified order.
		Constructor<MG> constructor = null;
		for (Constructor<?> con : modelGraphicClass.getConstructors()) {
			if (con.getParameterTypes().length == 3
					&& con.getParameterTypes()[2].isAssignableFrom(collection
							.getClass())) {
				constructor = (Constructor<MG>) con;
			}
		}

		// Each reflective failure is only logged, which leaves modelGraphic null.
		if (constructor != null) {
			try {
				modelGraphic = constructor.newInstance(parent, SWT.NONE, collection);
			} catch (InstantiationException e) {
				logger.error(e.getMessage(), e);
			} catch (IllegalAccessException e) {
				logger.error(e.getMessage(), e);
			} catch (IllegalArgumentException e) {
				logger.error(e.getMessage(), e);
			} catch (InvocationTargetException e) {
				logger.error(e.getMessage(), e);
			}
		}
	}
}
