/*
 * Gives property sections helpers to build labelled SWT controls and to tie each one to the
 * flowgraph model through a provider. Each create helper registers its widgets in controls, and
 * most also map the input to its caption in fieldLabels, then set GridData and attach listeners
 * that name a public no-argument method of the subclass. invokeMethodAsCommand finds that method
 * by reflection and wraps the call in a Runnable handed to the provider's commitChangesToModel.
 * refresh shows or hides every registered control according to canHandleModels and calls
 * refreshContent with commitEnabled off, so filling the controls writes nothing back. The hasSame
 * and getDisplayText helpers show either a shared value or a placeholder across a multi-selection.
 */
package com.sap.ndb.studio.flowgraph.ui.properties;

import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.NamedElement;
import com.sap.ndb.studio.flowgraph.ui.FlowgraphUIPlugin;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ui.controls.swt.basic.texts.SelectionText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Abstract super class for property sections. Provides helpers to create common UI controls,
 * to pull the property data from the model and to change the model correspondingly.
 */
public abstract class AbstractSectionContributor {
	
	/**
	 * The helpers add every control they create here, so refresh can show or hide the whole
	 * section at once. Being a set, a label added by both createFieldLabel and a field helper is
	 * kept only once.
	 */
	protected final Set<Control> controls = new HashSet<>();
	protected final IFlowgraphModelProvider flowgraphModelProvider;
	protected final FormToolkit toolkit;

	/**
	 * The text, selection-text, combo, spinner and radio helpers fill fieldLabels, mapping each
	 * input control to its caption label.
	 */
	public AbstractSectionContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		this.flowgraphModelProvider = flowgraphModelProvider;
		this.toolkit = toolkit;
		this.fieldLabels = new HashMap<>();
	}

	public abstract void createControls(Composite parent);

	public abstract void refreshContent();

	public abstract boolean canHandleModel(EObject m);
	
	/**
	 * Subclasses override this to return true to accept several selected elements. With false,
	 * canHandleModels rejects any selection larger than one.
	 */
	protected boolean supportMultiSelection(){
		return false;
	}
	
	/**
	 * True only for a non-empty selection within the single/multi limit whose elements all pass
	 * canHandleModel and belong to a resource. For example, two selected elements with
	 * supportMultiSelection false give false before any element is examined.
	 */
	public boolean canHandleModels() {
		List<EObject> models = getModels();
		if (models.isEmpty())
			return false;
		if (!supportMultiSelection() && models.size() > 1)
			return false;
		for (EObject model : models) {
			if (!canHandleModel(model))
				return false;
			if (model.eResource() == null)
				return false;
		}
		return true;
	}

	/**
	 * While false, invokeMethodAsCommand and runAsCommand return at once. refresh clears it around
	 * refreshContent, so listeners fired while controls are being populated do not commit.
	 */
	protected boolean commitEnabled = true; // used to disable commits when
											// controls are populated
	protected final Map<Control, Label> fieldLabels;

	/**
	 * Both accessors return null when no provider was given.
	 */
	public EObject getModel(){
		if ( flowgraphModelProvider == null )
			return null;
		return flowgraphModelProvider.getModel();
	}
	
	public List<EObject> getModels(){
		if ( flowgraphModelProvider == null )
			return null;
		return flowgraphModelProvider.getModels();
	}
	
	/**
	 * A ModelElement counts as user-defined when FlowgraphConstraintUtil does not mark it
	 * read-only. A read-only one also counts when its resource's parent folder is named
	 * "templates": trimSegments(1) drops the file name, so lastSegment yields the folder. Any
	 * other object is never user-defined.
	 */
	protected boolean isUserDefined(EObject eObject){
		if ( eObject instanceof ModelElement ){
			ModelElement model = (ModelElement) eObject;
			if (!FlowgraphConstraintUtil.isReadOnly(model))
				return true;
			Resource res = model.eResource();
			if (res != null && res.getURI() != null
					&& "templates".equals(res.getURI().trimSegments(1).lastSegment())) 
				return true;
			return false;
		}
		return false;
	}
	
	/**
	 * Requires every selected element to be user-defined; an empty selection yields true.
	 */
	protected boolean areUserDefined(){
		for (EObject m : getModels())
			if ( !isUserDefined(m))
				return false;
		return true;
	}

	/**
	 * Setting GridData.exclude as well as visibility makes a hidden control give up its layout
	 * space instead of leaving a gap. The returned flag tells the caller whether the section
	 * applies to the current selection.
	 */
	public boolean refresh() {
		commitEnabled = false;
		boolean handle = canHandleModels();
		for (Control c : controls) {
			c.setVisible(handle);
			Object ld = c.getLayoutData();
			if (ld instanceof GridData) {
				GridData gdata = (GridData) ld;
				gdata.exclude = !handle;
			}
		}
		if (handle)
			refreshContent();
		commitEnabled = true;
		return handle;

	}

	// ----- Helpers to create controls
	protected Group createGroup(Composite parent, String name, int hspan, int columns, boolean fill) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(name);
		GridData gdata = new GridData(SWT.FILL, SWT.FILL, true, true);
		gdata.horizontalSpan = hspan;
		group.setLayoutData(gdata);
		toolkit.adapt(group);
		group.setBackgroundMode(SWT.INHERIT_FORCE);
		group.setLayout(new GridLayout(columns, fill));
		controls.add(group);
		return group;
	}

	/**
	 * Appends a colon to the caption and places it at the top-left of its cell, pushed down 5
	 * pixels.
	 */
	protected Label createFieldLabel(Composite parent, String name) {
		GridData gdata = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
		gdata.verticalIndent = 5;
		Label label = toolkit.createLabel(parent, name + ":"); //$NON-NLS-1$
		controls.add(label);
		label.setLayoutData(gdata);
		return label;
	}
	
	/**
	 * The label takes one cell and the text spans two, which fills a three-column row like the
	 * span of 3 used for checkboxes and tables. The height hint is three text lines and the width
	 * hint 400 pixels. A commit happens only on focus loss, and only when the text differs from
	 * what it held when focus arrived.
	 */
	protected Text createMultiTextField(Composite parent, String name, String doCommitMethodName, boolean doFullRefresh) {
		Label label = createFieldLabel(parent, name);
		final Text text = toolkit.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL); //$NON-NLS-1$
		controls.add(label);
		controls.add(text);
		fieldLabels.put(text, label);
		GridData gdata = new GridData(GridData.FILL_HORIZONTAL);
		gdata.horizontalSpan = 2;
		gdata.horizontalIndent = 4;
		gdata.heightHint = 3*text.getLineHeight();
		gdata.widthHint = 400;
		text.setLayoutData(gdata);
		if (doCommitMethodName != null) {
			text.addFocusListener(new FocusAdapter() {

				String textBefore = null;
				
				@Override
				public void focusGained(FocusEvent e) {
					// The snapshot taken on focus gain is what focusLost compares against.
					textBefore = text.getText();
				}
				
				@Override
				public void focusLost(FocusEvent e) {
					if (text.getText().equals(textBefore)) return;
					if (text.getText().equals(textBefore)) return;
					invokeMethodAsCommand(doCommitMethodName, doFullRefresh);
				}
			});
		}
		return text;
	}
	
	/**
	 * Single-line variant that commits on focus loss when the text changed, and also each time
	 * Enter is released, whether or not the text changed. The key listener is always attached but
	 * does nothing when no method name is given.
	 */
	protected Text createTextField(Composite parent, String name, String doCommitMethodName, boolean doFullRefresh) {
		Label label = createFieldLabel(parent, name);
		final Text text = toolkit.createText(parent, "", SWT.BORDER ); //$NON-NLS-1$
		controls.add(label);
		controls.add(text);
		fieldLabels.put(text, label);
		GridData gdata = new GridData(GridData.FILL_HORIZONTAL);
		gdata.horizontalSpan = 2;
		gdata.horizontalIndent = 4;
		text.setLayoutData(gdata);
		if (doCommitMethodName != null) {
			text.addFocusListener(new FocusAdapter() {

				String textBefore = null;
				
				@Override
				public void focusGained(FocusEvent e) {
					textBefore = text.getText();
				}
				
				@Override
				public void focusLost(FocusEvent e) {
					if (text.getText().equals(textBefore)) return;
					if (text.getText().equals(textBefore)) return;
					invokeMethodAsCommand(doCommitMethodName, doFullRefresh);
				}
			});
		}
		// Commit the changes on the keystroke "Enter".
			text.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					// Enter/Return
					if (e.character == '\r' && doCommitMethodName != null) {
						invokeMethodAsCommand(doCommitMethodName, doFullRefresh);
					}
				}
			});
		return text;
	}

	/**
	 * Unlike the text fields, this commits on every selection event, with no check that the value
	 * changed.
	 */
	protected SelectionText createSelectionText(Composite parent, String name, String doCommitMethodName, boolean doFullRefresh) {
		Label label = createFieldLabel(parent, name);
		final SelectionText text = new SelectionText(parent, SWT.BORDER, true, false, false);
		controls.add(label);
		controls.add(text);
		fieldLabels.put(text, label);
		GridData gdata = new GridData(GridData.FILL_HORIZONTAL);
		gdata.horizontalSpan = 2;
		gdata.horizontalIndent = 4;
		text.setLayoutData(gdata);

		if (doCommitMethodName != null) {
			text.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					invokeMethodAsCommand(doCommitMethodName, doFullRefresh);
				}
			});
		}
		return text;
	}
	
	/**
	 * READ_ONLY restricts input to the listed values, which are filled without a blank entry. Each
	 * selection commits immediately.
	 */
	protected CCombo createComboField(Composite parent, String name, List<?> values, String doCommitMethodName,
				boolean doFullRefresh) {
		Label label = createFieldLabel(parent, name);
		final CCombo combo = new CCombo(parent, SWT.BORDER | SWT.READ_ONLY);
		toolkit.adapt(combo);
		controls.add(label);
		controls.add(combo);
		fieldLabels.put(combo, label);
		GridData gdata = new GridData(GridData.FILL_HORIZONTAL);
		gdata.horizontalSpan = 2;
		gdata.horizontalIndent = 4;
		combo.setLayoutData(gdata);
		setComboValues(combo, values, false);
		if (doCommitMethodName != null) {
			combo.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					invokeMethodAsCommand(doCommitMethodName, doFullRefresh);
				}
			});
		}
		return combo;
	}
	
	/**
	 * Follows the same commit pattern as createTextField: on focus loss when the selection differs
	 * from its value at focus gain, and on each Enter release.
	 */
	protected Spinner createSpinner(Composite parent, String name , String doCommitMethodName,
			boolean doFullRefresh) {
		Label label = createFieldLabel(parent, name);
		final Spinner spinner = new Spinner(parent, SWT.BORDER);
		toolkit.adapt(spinner);
		controls.add(label);
		controls.add(spinner);
		fieldLabels.put(spinner, label);
		GridData gdata = new GridData(GridData.FILL_HORIZONTAL);
		// label
		gdata.horizontalSpan = 2;
		// indent
		gdata.horizontalIndent = 4;
		spinner.setLayoutData(gdata);
		if (doCommitMethodName != null) {
			spinner.addFocusListener(new FocusAdapter() {
				
				Integer selectionBefore = null;

				@Override
				public void focusGained(FocusEvent e) {
					selectionBefore = spinner.getSelection();
				}

				@Override
				public void focusLost(FocusEvent e) {
					if (spinner.getSelection() == selectionBefore) return;
					if (spinner.getSelection() == selectionBefore) return;
					invokeMethodAsCommand(doCommitMethodName, doFullRefresh);
				}
			});
		}
		// Commit the changes on the keystroke "Enter".
			spinner.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					// Enter/Return
					if (e.character == '\r' && doCommitMethodName != null) {
						invokeMethodAsCommand(doCommitMethodName, doFullRefresh);
					}
				}
			});
		return spinner;		
	}

	

	/**
	 * Clears and refills the combo. With addEmpty, a leading blank entry shifts every item's index
	 * by one; for example, items [A, B] end up at indices 1 and 2. Null items show as blank,
	 * NamedElements show their name, and anything else shows its toString.
	 */
	protected void setComboValues(final CCombo combo, List<?> items, boolean addEmpty) {
		combo.removeAll();
		if (addEmpty)
			combo.add(""); //$NON-NLS-1$
		for (Object item : items) {
			if (item == null) {
				combo.add(""); //$NON-NLS-1$
			} else if (item instanceof NamedElement) {
				combo.add(((NamedElement) item).getName());
			} else
				combo.add(item.toString());
		}
	}
	
	/**
	 * A push button has no caption label and no fieldLabels entry; it fills its single cell
	 * horizontally.
	 */
	protected Button createButtonField(Composite parent, String name,
			String doCommitMethodName, boolean doFullRefresh) {
		final Button button = toolkit.createButton(parent, name, SWT.PUSH);
		controls.add(button);
		GridData gdata = new GridData(GridData.FILL_HORIZONTAL);
		button.setLayoutData(gdata);
		if (doCommitMethodName != null) {
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					invokeMethodAsCommand(doCommitMethodName, doFullRefresh);
				}
			});
		}
		return button;
	}
	
	/**
	 * The radios are stacked in a one-column composite that spans two columns, and all share the
	 * one caption in fieldLabels. SWT sends selection events to both the radio being deselected
	 * and the one being selected, so the getSelection check commits only for the newly selected
	 * one.
	 */
	protected List<Button> createRadioField(Composite parent, String name, List<?> values,
			String doCommitMethodName, boolean doFullRefresh) {
		Label label = createFieldLabel(parent, name);
		label.setData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
		Composite cont = toolkit.createComposite(parent, SWT.NONE);
		controls.add(label);
		controls.add(cont);
		GridData gdata = new GridData(GridData.FILL_HORIZONTAL);
		// label
		gdata.horizontalSpan = 2;
		// indent
		gdata.horizontalIndent = 4;
		cont.setLayoutData(gdata);
		cont.setLayout(new GridLayout(1, false));
		List<Button> radios = new ArrayList<>();
		for (Object value : values) {
			final Button button = toolkit.createButton(cont, value != null ? value.toString() : "", SWT.RADIO); //$NON-NLS-1$
			button.setLayoutData(new GridData());
			controls.add(button);
			fieldLabels.put(button, label);
			if (doCommitMethodName != null) {
				button.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						if (button.getSelection())
							invokeMethodAsCommand(doCommitMethodName, doFullRefresh);
					}
				});
			}
			radios.add(button);
		}
		return radios;
	}
	
	/**
	 * The checkbox carries its own text, so it spans all three columns with no separate label.
	 * Every toggle commits.
	 */
	protected Button createCheckboxField(Composite parent, String name, String doCommitMethodName,
			boolean doFullRefresh) {
		Button button = toolkit.createButton(parent, name, SWT.CHECK);
		controls.add(button);
		GridData gdata = new GridData(GridData.FILL_HORIZONTAL);
		// label
		gdata.horizontalSpan = 3;
		// indent
		gdata.horizontalIndent = 4;
		button.setLayoutData(gdata);
		if (doCommitMethodName != null) {
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					invokeMethodAsCommand(doCommitMethodName, doFullRefresh);
				}
			});
		}
		return button;
	}

	/**
	 * Creates one 120-pixel column per title with a single full-row selection. The table spans
	 * three columns, grabs extra space in both directions, and has a 200 by 150 pixel size hint.
	 * No model listener is attached here.
	 */
	protected Table createTable(Composite parent, String[] titles) {
		Table table = toolkit.createTable(parent, SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		controls.add(table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gdata = new GridData(SWT.FILL, SWT.FILL, true, true);
		gdata.heightHint = 200;
		gdata.widthHint = 150;
		gdata.horizontalSpan = 3;
		table.setLayoutData(gdata);
		TableColumn column = null;
		for (int i = 0; i < titles.length; i++) {
			column = new TableColumn(table, SWT.NONE);
			column.setText(titles[i]);
			column.setWidth(120);
		}
		return table;
	}


	//----- Helpers to change model
	protected void invokeMethodAsCommand(String methodName, boolean doRefresh) {
		if (!commitEnabled)
			return;
		final Method method;
		try {
			method = this.getClass().getMethod(methodName);
		} catch (NoSuchMethodException e1) {
			FlowgraphUIPlugin.getInstance().logError(NLS.bind(Messages.AbstractDetailsEditorPart_ERROR_INVOKING_METHOD_YMSE, methodName));
			return;
		} catch (SecurityException e1) {
			FlowgraphUIPlugin.getInstance().logError(NLS.bind(Messages.AbstractDetailsEditorPart_ERROR_INVOKING_METHOD_YMSE, methodName));
			return;
		}
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					method.invoke(AbstractSectionContributor.this);
				} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
					FlowgraphUIPlugin.getInstance().logError(NLS.bind(Messages.AbstractDetailsEditorPart_ERROR_INVOKING_METHOD_YMSE, methodName));
				}
			}
		};
		runAsCommand(runnable, doRefresh);
	}
	
	/**
	 * Delegates with updateParent set to false.
	 */
	public void runAsCommand(Runnable runnable, boolean doRefresh){
		runAsCommand(runnable, doRefresh, false);
	}
	
	/**
	 * The commitEnabled guard is repeated here so that callers using runAsCommand directly also
	 * skip commits during refresh. The provider decides how the runnable executes and whether to
	 * refresh.
	 */
	public void runAsCommand(Runnable runnable, boolean doRefresh, boolean updateParent) {
		if (!commitEnabled)
			return;
		flowgraphModelProvider.commitChangesToModel(runnable, doRefresh, updateParent);
	}
	
	/**
	 * NOTE: This method will return true if current selection has only one
	 * element
	 */
	protected boolean hasSameSetting(EStructuralFeature feature) {
		List<EObject> list = flowgraphModelProvider.getModels();
		if ( list == null || list.isEmpty() || list.size() == 1){
			return true;
		}else{
			Iterator<EObject> iter = list.iterator();
			EObject elem = iter.next();
			Object value = elem.eGet(feature);
			while (iter.hasNext()) {
				elem = iter.next();
				if (value != null){
					if (!value.equals(elem.eGet(feature)))
						return false;	
				}else{
					//when value equals null
					if (elem.eGet(feature) != null)
						return false;
				}
			}
			return true;
		}

	}
	
	/**
	 * Applies the same comparison to the annotation stored under a single key. Every selected
	 * element is cast to ModelElement.
	 */
	protected boolean hasSameAnnotation(String annotationKey) {
		List<EObject> list = flowgraphModelProvider.getModels();
		if ( list == null || list.isEmpty() || list.size() == 1){
			return true;
		}else{
			Iterator<EObject> iter = list.iterator();
			ModelElement elem = (ModelElement) iter.next();
			String value = FlowgraphAnnotation.getValue(elem, new String[]{annotationKey});
			while (iter.hasNext()) {
				elem = (ModelElement) iter.next();
				if (value != null){
					if (!value.equals(FlowgraphAnnotation.getValue(elem, new String[]{annotationKey})))
						return false;	
				}else{
					//when value equals null
					if (FlowgraphAnnotation.getValue(elem, new String[]{annotationKey}) != null)
						return false;
				}
			}
			return true;
		}

	}
	
	/**
	 * When isSameValue is true, this shows the first element's value, with null shown as an empty
	 * string; otherwise it shows the placeholder. It reads index 0, so it needs a non-empty
	 * selection.
	 */
	protected String getDisplayText(EStructuralFeature feature, boolean isSameValue){
		List<EObject> list = flowgraphModelProvider.getModels();
		EObject elem = list.get(0);
		if (isSameValue) {
			Object o = elem.eGet(feature);
			return o != null ? o.toString() : ""; //$NON-NLS-1$
	    }
		return getDefaultMultiValue();		
	}
	
	/**
	 * Works like the feature variant but reads the annotation value under annotationKey from the
	 * first element, cast to ModelElement.
	 */
	protected String getDisplayText(String annotationKey, boolean isSameValue){
		List<EObject> list = flowgraphModelProvider.getModels();
		ModelElement elem = (ModelElement) list.get(0);
		if (isSameValue) {
			return FlowgraphAnnotation.getValue(elem, new String[]{annotationKey}) != null ? FlowgraphAnnotation.getValue(elem, 
					new String[]{annotationKey}) : ""; //$NON-NLS-1$
	    }
		return getDefaultMultiValue();		
	}
	
	/**
	 * This placeholder appears when the selected elements disagree; subclasses may override it.
	 */
	protected String getDefaultMultiValue(){
		return "(Multi Values)"; //$NON-NLS-1$
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		return false;
	}
	
	public abstract boolean getFillVerticalSpace();
}
