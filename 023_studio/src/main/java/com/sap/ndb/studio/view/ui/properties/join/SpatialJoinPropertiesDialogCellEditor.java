/*
 * Opens a predicate-specific editor for a spatial join when the property cell's button is pressed,
 * and writes the result straight into the model through an undoable command instead of through the
 * cell value. For WITHIN_DISTANCE it edits the distance with a parameter dialog whose fixed value
 * must parse as a double. For RELATE it edits the intersection matrix with a dedicated dialog that
 * works on a copy of the join properties. In both branches the current setting is first loaded
 * into a fresh UDFParameter, and the kind the user picks, fixed or input parameter, decides which
 * of the two fields is kept and which is cleared.
 */
package com.sap.ndb.studio.view.ui.properties.join;

import com.sap.ndb.studio.model.base.SpatialPredicate;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization;
import com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization;
import com.sap.ndb.studio.view.model.view.SpatialJoinProperties;
import com.sap.ndb.studio.view.ui.calculatedcolumn.VariablesTreeContentProvider;
import com.sap.ndb.studio.view.ui.calculatedcolumn.VariablesTreeLabelProvider;
import com.sap.ndb.studio.view.ui.dialogs.BaseParameterDialog;
import com.sap.ndb.studio.view.ui.dialogs.join.SpatialIntersectionMatrixParameterizationDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.UDFParameterType;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class SpatialJoinPropertiesDialogCellEditor extends DialogCellEditor {
	private final SpatialJoinProperties spatialJoinProperties;
	private final IViewContext viewContext;

	public SpatialJoinPropertiesDialogCellEditor(Composite parent, SpatialJoinProperties spatialJoinProperties, IViewContext viewContext) {
		super(parent);
		this.spatialJoinProperties = spatialJoinProperties;
		this.viewContext = viewContext;
	}

	protected Object openDialogBox(Control cellEditorWindow) {
		// Carries the current value into the dialog; when neither a constant nor a parameter is
		// set it stays empty, and for any predicate other than WITHIN_DISTANCE or RELATE no dialog
		// opens at all.
		UDFParameter udfParameter = TypeFactory.eINSTANCE.createUDFParameter();
		if (SpatialPredicate.WITHIN_DISTANCE.equals(spatialJoinProperties.getPredicate())) {
			final SpatialDistanceParameterization distance = spatialJoinProperties.getDistance();
			// The distance constant is an unsettable feature, so its presence is tested with isSet
			// rather than a null check.
			if (distance.isSetConstantDistance()) {
				udfParameter.setConstantValue(distance.getConstantValue());
			} else if (distance.getParameter() != null) {
				udfParameter.setParameter(distance.getParameter());
			}
			final BaseParameterDialog dialog = new BaseParameterDialog(
					cellEditorWindow.getShell(), viewContext, udfParameter ) {
				@Override
				protected boolean validateFixedValue() {
					try {
						// Any text Double.parseDouble accepts passes, e.g. "12.5" or "1e3"; text
						// such as "abc" shows the distance error message and returns false.
						Double.parseDouble(getFixedText());
						return true;
					} catch (NumberFormatException e) {
						final String error = Messages.SPATIAL_DISTANCE_VALIDATE_ERROR_XMSG;
						setErrorMessage(error);
						return false;
					}
				}
			};
			// Window.open builds the shell only if none exists yet, so creating it here lets
			// getShell and the titles, size and providers be set before the dialog is shown.
			dialog.create();
			dialog.setHeaderTitle(Messages.DISTANCE_XTXT);
			dialog.setTitle(Messages.DISTANCE_XTXT);
			dialog.setMessage(Messages.ASSIGN_DISTANCE_XTXT);
			dialog.setFixedValueLabel(Messages.DISTANCE_XTXT + ":");

			dialog.getShell().setSize(400, 400);
			dialog.setContentProvider(new VariablesTreeContentProvider(false));
			dialog.setLabelProvider(new VariablesTreeLabelProvider());
			dialog.setInput(viewContext.getView());
			int open = dialog.open();
			if (open == Window.OK) {
				// RecordingCommand records the changes made in doExecute, so the command stack can
				// undo them as one step labelled with the modify-property text.
				viewContext.getEditingDomain().getCommandStack().execute(
						new RecordingCommand(viewContext.getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {

							@Override
							protected void doExecute() {
								final UDFParameterType rootNodeType = dialog
										.getUDFParameterType();
								if (rootNodeType
										.equals(UDFParameterType.FIXED)) {
									// Clearing the parameter before setting the constant leaves
									// only one source on the distance; a root type other than
									// FIXED or INPUT_PARAMETER leaves it unchanged.
									distance.setParameter(null);
									distance.setConstantDistance(Double.parseDouble(dialog.getFixedText()));
								} else if (rootNodeType
										.equals(UDFParameterType.INPUT_PARAMETER)) {
									distance.unsetConstantDistance();
									distance.setParameter(dialog.getParameter());
								}
							}
						});
			}
		} else if (SpatialPredicate.RELATE.equals(spatialJoinProperties.getPredicate())) {
			final SpatialIntersectionMatrixParameterization intersectionMatrix = spatialJoinProperties.getIntersectionMatrix();
			// Unlike the distance, the intersection matrix treats a null constant as not set.
			if (intersectionMatrix.getConstantIntersectionMatrix() != null) {
				udfParameter.setConstantValue(intersectionMatrix.getConstantIntersectionMatrix());
			} else if (intersectionMatrix.getParameter() != null) {
				udfParameter.setParameter(intersectionMatrix.getParameter());
			}
			// EcoreUtil.copy makes a deep copy, so whatever the dialog changes on it stays off the
			// live model; only the command below writes the chosen values back.
			final SpatialJoinProperties spatialJoinPropertiesCopy = (SpatialJoinProperties) EcoreUtil.copy(spatialJoinProperties);
			final SpatialIntersectionMatrixParameterizationDialog dialog = new SpatialIntersectionMatrixParameterizationDialog(
					cellEditorWindow.getShell(), viewContext, udfParameter, spatialJoinPropertiesCopy);
			int open = dialog.open();
			if (open == Window.OK) {
				viewContext.getEditingDomain().getCommandStack().execute(
						new RecordingCommand(viewContext.getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {

							@Override
							protected void doExecute() {
								final UDFParameterType rootNodeType = dialog.getUDFParameterType();
								if (rootNodeType.equals(UDFParameterType.FIXED)) {
									intersectionMatrix.setParameter(null);
									intersectionMatrix.setConstantIntersectionMatrix(dialog.getFixedText());
								} else if (rootNodeType.equals(UDFParameterType.INPUT_PARAMETER)) {
									intersectionMatrix.setConstantIntersectionMatrix(null);
									intersectionMatrix.setParameter(dialog.getParameter());
								}
							}
						});
			}
		}
		// DialogCellEditor applies a returned value only when it is non-null, so the cell value is
		// left as it is and the model change comes from the command alone.
		return null;
	}
}
