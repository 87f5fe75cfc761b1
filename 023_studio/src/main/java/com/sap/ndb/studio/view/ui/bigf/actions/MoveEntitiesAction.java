/*
 * Moves the figure of each selected Input by a preset delta and records the new position on the
 * Input as shape layout properties. run walks the selection and stores each object with setEntity.
 * When the execution pattern says the input's layout is not saved, run calls runChecked directly
 * with model notifications switched off. Otherwise it goes through the base class's run.
 * setMoveDelta must be called first, because runChecked does nothing while the delta is null.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.CustomTableFigure;
import com.sap.ndb.studio.view.ui.bigf.DetailFigureProvider;

import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/**
 * Moves the selected inputs by the set delta and stores their new layout.
 */
public class MoveEntitiesAction extends AbstractActionDelegate
	{
		private final DetailFigureProvider figureProvider;
		/**
		 * Offset whose width is added to x and whose height is added to y; null until setMoveDelta
		 * is called.
		 */
		private Dimension moveDelta;
		
		/**
		 * Object currently being moved; run sets it for each selected object before runChecked
		 * reads it.
		 */
		private Object selectedObject;
		
		/**
		 * @param domain
		 * @param abstractFigureProvider
		 */
		public MoveEntitiesAction(TransactionalEditingDomain domain, DetailFigureProvider abstractFigureProvider)
			{
				super(domain);
				figureProvider = abstractFigureProvider;
			}
		
		/**
		 * (non-Javadoc)
		 * @see com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate#runChecked()
		 */
		@Override
		protected void runChecked()
			{
				Object entity = getEntity();
				// Selections that are not Inputs, and a missing delta, are ignored.
				if(entity instanceof Input && moveDelta != null)
					{
						Input table = (Input) entity;
						// Looks up the existing figure without creating one, so the input must
						// already be shown in the viewer.
						CustomTableFigure tableFigure = (CustomTableFigure) figureProvider.getFigureNoCreate(table);
						Rectangle oldBounds = tableFigure.getBounds();
						// Only the position changes and width and height are kept; for example,
						// bounds (10, 20, 100, 50) with delta (5, -3) become (15, 17, 100, 50).
						Rectangle newBounds = new Rectangle(oldBounds.x + moveDelta.width, oldBounds.y + moveDelta.height, oldBounds.width, oldBounds.height);
						tableFigure.setBounds(newBounds);
						// A new layout object carrying only the new x and y replaces the Input's
						// previous layout.
						ShapeLayoutProperties layoutProperties = BaseFactory.eINSTANCE.createShapeLayoutProperties();
						layoutProperties.setXCoordinate(newBounds.x);
						layoutProperties.setYCoordinate(newBounds.y);
						
						table.setLayout(layoutProperties);
					}
			}
		
		/**
		 * @param moveDelta
		 */
		public void setMoveDelta(Dimension moveDelta)
			{
				this.moveDelta = moveDelta;
			}
		
		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate#run()
		 */
		@Override
		public void run()
			{
				List<?> objects = getSelection().toList();
				for(Object object : objects)
					{
						setEntity(object);
						if(object instanceof Input)
							{
								// The execution pattern decides, per input, whether its layout is
								// kept.
								boolean saveInputLayout = figureProvider.getViewer().getViewContext().getExecutionPattern().isSaveInputLayout((Input) object);
								if(!saveInputLayout)
									{
										// Move without notifications when the layout is not saved.
										((Input) object).eSetDeliver(false);
										// Called directly rather than through the base class's
										// run, between switching delivery off and back on.
										runChecked();
										((Input) object).eSetDeliver(true);
									}
								else
									{
										super.run();
									}
							}
						else
							{
								super.run();
							}
					}
			}
		
		private Object getEntity()
			{
				return selectedObject;
			}
		
		private void setEntity(Object object)
			{
				selectedObject = object;
			}
	}
