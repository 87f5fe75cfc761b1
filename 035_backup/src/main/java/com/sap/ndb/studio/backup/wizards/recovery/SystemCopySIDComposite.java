/*
 * A two-column SWT composite with a label and a text field for the source system SID, used in a
 * system-copy recovery. The constructor builds the widgets and then binds the field through JFace
 * data binding to a SystemCopyModel. Every modification is checked by the supplied
 * SourceSystemIDValidator, and the result is shown as a control decoration. Callers read and write
 * the SID through getSourceSystem and setSourceSystem, and can check validity with the same
 * validator.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.backup.i18n.Messages;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.beans.PojoProperties;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class SystemCopySIDComposite extends Composite {

    private Label sourceSystemLabel;
    private Text inputSID;
    private SourceSystemIDValidator sourceSystemIDValidator;

    public SystemCopySIDComposite(Composite parent, boolean readOnly, SourceSystemIDValidator sourceSystemIDValidator) {
        super(parent, SWT.NONE);
        // Checked before any widget is built, because both the binding and isValidSID depend on
        // the validator.
        if(sourceSystemIDValidator == null) {
            throw new NullPointerException("sourceSystemIDValidator is null");
        }
        this.sourceSystemIDValidator = sourceSystemIDValidator;
        
        GridLayoutFactory.swtDefaults().numColumns(2).applyTo(this);
        sourceSystemLabel = new Label(this, SWT.NONE);
        sourceSystemLabel.setText(Messages.SystemCopySIDComposite_SOURCE_SYSTEM_SID_XFLD);
        // Read-only fields get no border.
        int style = readOnly ? (SWT.READ_ONLY | SWT.SINGLE) : (SWT.SINGLE | SWT.BORDER);
        inputSID = new Text(this, style);
        // A width hint of 100 with -1 (SWT.DEFAULT) leaves the height to the field's computed
        // size.
        GridDataFactory.fillDefaults().hint(100, -1).applyTo(inputSID);
        bindWidgetToModel();
    }

    private void bindWidgetToModel() {
        IObservableValue modelObservable = PojoProperties.value(SystemCopyModel.class, "text").observe(new SystemCopyModel());
        IObservableValue textObservable = WidgetProperties.text(SWT.Modify).observe(inputSID);
        // Only the target-to-model direction has a strategy; the validator runs before each value
        // is set, and a value that fails is not written to the model.
        UpdateValueStrategy targetToModelStrategy = new UpdateValueStrategy();
        targetToModelStrategy.setBeforeSetValidator(sourceSystemIDValidator);
        Binding binding = new DataBindingContext().bindValue(textObservable, modelObservable, targetToModelStrategy, null);
        // Shows the binding's validation status as a decoration at the field's top left.
        ControlDecorationSupport.create(binding, SWT.TOP | SWT.LEFT);
    }

    public int getFirstColWidth() {
        // Example: a label that prefers a width of 110 pixels gives 100.
        return sourceSystemLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT).x - 10;
    }

    /**
     * Attaches the modify listener to the SID field, so it fires on every edit and on each
     * setSourceSystem call.
     */
    public void addModifyListener(ModifyListener modifyListener, SelectionListener selectionListener) {
        inputSID.addModifyListener(modifyListener);
    }

    public String getSourceSystem() {
        return inputSID.getText();
    }

    public void setSourceSystem(String system) {
        // Calls after the field is disposed are ignored.
        if(inputSID == null || inputSID.isDisposed()) return;

        if(system == null) {
            inputSID.setText("");
        } else {
            // The SID is stored upper-cased; null clears the field.
            inputSID.setText(system.toUpperCase());
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    public boolean isValidSID(String value) {
        return sourceSystemIDValidator.isValid(value);
    }

    public boolean hasValidSID() {
        return isValidSID(getSourceSystem());
    }

}
