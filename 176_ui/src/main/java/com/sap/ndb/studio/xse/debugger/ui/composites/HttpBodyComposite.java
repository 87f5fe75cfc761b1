/*
 * Provides an editor for an HTTP request body that can hold either raw multi-line text or a table
 * of name/value pairs built into and parsed from URL parameter text. Each input type has a
 * stateless factory that builds that type's panel, puts the panel's widgets into a map stored on
 * the panel through setData, and converts between those widgets and the body string. The panels
 * sit in a StackLayout. When more than one type is relevant, radio buttons choose which panel is
 * on top. Each public accessor follows the same chain: selected type, its panel, the panel's
 * widget map, then the type's factory. Listeners share one notifier that asks them before a type
 * switch, tells them after it, and reports every body edit, and relevantInputTypes must be set
 * before createControl runs from a constructor.
 */
package com.sap.ndb.studio.xse.debugger.ui.composites;

import com.sap.ndb.studio.xse.debugger.ui.Activator;
import com.sap.ndb.studio.xse.debugger.ui.i18n.Messages;
import com.sap.ndb.studio.xse.debugger.ui.providers.IHttpInputTypeProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

@SuppressWarnings("unused")
public class HttpBodyComposite extends Composite {

	/**
	 * Each constant carries its own numeric id, separate from its ordinal. fromID scans the values
	 * for that id, so fromID(1) returns X_WWW_FORM_URLENCODED and any id other than 0 or 1 throws
	 * IllegalArgumentException.
	 */
	public enum InputType {
		RAW_TEXT(0),
		X_WWW_FORM_URLENCODED(1);

		private final int id;

		private InputType(int inputTypeID) {
			this.id = inputTypeID;
		}

		public int getID() {
			return id;
		}

		public static InputType fromID(int inputTypeID) {
			for (InputType inputType : InputType.values()) {
				if (inputType.id == inputTypeID) {
					return inputType;
				}
			}
			throw new IllegalArgumentException("Unexpected input type ID: " + inputTypeID);
		}

	}

	/**
	 * Selected at the end of createControl, reported as the only type when just one type is
	 * relevant, and used as the fallback when setBodyFromString cannot apply a body to the
	 * selected type.
	 */
	public static final InputType DEFAULT_INPUT_TYPE = InputType.RAW_TEXT;

	/**
	 * setData keys: radio buttons and panels carry their InputType under the first key, and each
	 * panel carries its widget map under the second.
	 */
	private static final String DATA_KEY_INPUT_TYPE = "InputType";
	private static final String DATA_KEY_WIDGETS = "Widgets";

	/**
	 * One shared, unmodifiable map for all instances works because the factories keep no
	 * per-composite state; every call receives the widget map of the panel it acts on.
	 */
	private static final Map<InputType, InputTypeControlFactory> inputTypeControlFactories = getInputTypeControlFactoriesMap();
	private Composite pnlStackedInputPanels;
	private StackLayout pnlStackedInputPanelsLayout;
	/**
	 * Filled only when more than one type is relevant; in single-type mode no buttons exist and
	 * this map stays empty.
	 */
	private Map<InputType, Button> radioButtons = new HashMap<InputType, Button>();
	private Map<InputType, Composite> inputPanels = new HashMap<InputType, Composite>();
	private List<BodyModifiedListener> bodyModifiedListeners = new ArrayList<BodyModifiedListener>();
	private BodyModifiedNotifier bodyModifiedNotifier = new BodyModifiedNotifier();
	/**
	 * Decides which panels and radio buttons createControl builds; more than one entry switches on
	 * the radio button row.
	 */
	private List<InputType> relevantInputTypes;
	/**
	 * Remembered so that setEnabled and setEditable can each combine it with the other flag when
	 * enabling the radio buttons.
	 */
	private boolean editable = true;

	private static Map<InputType, InputTypeControlFactory> getInputTypeControlFactoriesMap() {
		Map<InputType, InputTypeControlFactory> map = new HashMap<InputType, InputTypeControlFactory>();
		map.put(InputType.RAW_TEXT, new RawTextControlFactory());
		map.put(InputType.X_WWW_FORM_URLENCODED, new XWwwFormUrlEncodedControlFactory());
		return Collections.unmodifiableMap(map);
	}	// getInputTypeControlFactoriesMap()

	public HttpBodyComposite(Composite parent, int style) {
		super(parent, style);
		// Falls back to every InputType in declaration order, so both panels and the radio button
		// row are built.
		if(relevantInputTypes==null){
			relevantInputTypes = Arrays.asList(InputType.values());
		}
		createControl();
	}

	public HttpBodyComposite(Composite parent, int style, List<InputType> inputTypes) {
		super(parent, style);
		// The caller's list decides which panels exist. It must contain DEFAULT_INPUT_TYPE,
		// because createControl ends by selecting it and getInputPanel throws
		// IllegalArgumentException for a type without a panel. A one-element list builds no radio
		// buttons.
		this.relevantInputTypes = inputTypes;
		createControl();
	}
	public InputType getInputType() {
		return getSelectedInputType();
	}

	/**
	 * Switches type without consulting the listeners; only the radio-button handler asks them
	 * through the notifier.
	 */
	public void setInputType(InputType inputType) {
		if (inputType == null) {
			throw new NullPointerException("inputType cannot be null");
		}
		if (hasMultiInputTypesSupported()) {
			// Deselect all radio buttons first
			for (Button radioButton : radioButtons.values()) {
				radioButton.setSelection(false);
			}
			getRadioButton(inputType).setSelection(true);
		}
		setVisibleInput(inputType);
	}

	/**
	 * Resolves the selected type's panel and widgets and lets that type's factory build the
	 * string. A null result is returned as "" so callers never receive null.
	 */
	public String getBodyAsString() {
		InputType inputType = getSelectedInputType();
		Composite inputPanel = getInputPanel(inputType);
		Map<Integer, Widget> widgets = getAttachedWidgets(inputPanel);

		InputTypeControlFactory factory = getControlFactory(inputType);
		String body = factory.getBodyAsString(widgets);
		body = (body == null) ? "" : body;
		return body;
	}

	/**
	 * Hands the string to the selected type's factory. If that factory throws a RuntimeException
	 * and the selected type is not the default, the failure is logged as a warning, raw text is
	 * selected and the method calls itself once more. The second call runs with the default type,
	 * which rethrows, so the recursion stops there. Example: form type selected and parsing
	 * throws, so the raw-text panel comes to the top holding the unchanged string.
	 */
	public void setBodyFromString(String string) {
		InputType inputType = getSelectedInputType();
		Composite inputPanel = getInputPanel(inputType);
		Map<Integer, Widget> widgets = getAttachedWidgets(inputPanel);

		InputTypeControlFactory factory = getControlFactory(inputType);
		try {
			factory.setBodyFromString(widgets, string);
		} catch (RuntimeException e) {
			if (inputType == DEFAULT_INPUT_TYPE) {
				throw e;
			}

			// The body String does not fit the selected input type, so it is treated as raw text.
			// Log a warning and retry with the default input type.
			String msg = Messages.DEBUG_UI_COMPOSITE_HTTP_BODY_ERR_COULD_NOT_PARSE_BODY_XMSG;
			Activator.getDefault().getLog().log(new Status(IStatus.WARNING, "com.sap.ndb.studio.xse.debugger.ui", msg, e));

			setInputType(DEFAULT_INPUT_TYPE);
			setBodyFromString(string);
		}
	}

	/**
	 * Has no effect in single-type mode; otherwise it throws IllegalArgumentException for a type
	 * that has no button.
	 */
	public void setRadioButtonText(InputType inputType, String string) {
		if (hasMultiInputTypesSupported()) {
			getRadioButton(inputType).setText(string);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		setRadioButtonsEnabled(enabled && editable);

		InputType inputType = getSelectedInputType();
		Composite inputPanel = getInputPanel(inputType);
		Map<Integer, Widget> widgets = getAttachedWidgets(inputPanel);

		InputTypeControlFactory factory = getControlFactory(inputType);
		factory.setEnabled(widgets, enabled);
	}

	private void setRadioButtonsEnabled(boolean enabled) {
		for (Button radioButton : radioButtons.values()) {
			radioButton.setEnabled(enabled);
		}
	}

	/**
	 * Mirrors setEnabled: the radio buttons need both flags, and only the currently selected panel
	 * receives the editable state.
	 */
	public void setEditable(boolean editable) {

		this.editable = editable;
		setRadioButtonsEnabled(editable && isEnabled());

		InputType inputType = getSelectedInputType();
		Composite inputPanel = getInputPanel(inputType);
		Map<Integer, Widget> widgets = getAttachedWidgets(inputPanel);

		InputTypeControlFactory factory = getControlFactory(inputType);
		factory.setEditable(widgets, editable);
	}

	// UI setup
	private void createControl() {
		// Order matters: the radio row is added first so the single-column grid places it above
		// the stack, and setInputType runs last because it needs both the buttons and the panels
		// to exist.
		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 0;
		this.setLayout(layout);

		// Setup content type radio buttons panel, if more than one content type is supported
		if (hasMultiInputTypesSupported()) {
			Composite pnlRadioButtons = new Composite(this, SWT.NONE);
			GridData layoutData = new GridData();
			layoutData.horizontalAlignment = SWT.FILL;
			pnlRadioButtons.setLayoutData(layoutData);
			createRadioButtons(pnlRadioButtons);
		}

		// Setup stacked input panels
		pnlStackedInputPanels = new Composite(this, SWT.NONE);
		GridData layoutData = new GridData();
		layoutData.horizontalAlignment = SWT.FILL;
		layoutData.verticalAlignment = SWT.FILL;
		layoutData.grabExcessHorizontalSpace = true;
		layoutData.grabExcessVerticalSpace = true;
		pnlStackedInputPanels.setLayoutData(layoutData);
		pnlStackedInputPanelsLayout = new StackLayout();
		pnlStackedInputPanels.setLayout(pnlStackedInputPanelsLayout);
		// Each relevant type gets its own parent composite and a fresh widget map. Both the type
		// and the map are attached to that composite, so later calls can find the widgets from the
		// panel alone. Every panel reports its edits through the same bodyModifiedNotifier.
		for (InputType inputType : relevantInputTypes) {
			InputTypeControlFactory factory = getControlFactory(inputType);
			Composite inputPanelParent = new Composite(pnlStackedInputPanels, SWT.NONE);
			Map<Integer, Widget> widgets = new HashMap<Integer, Widget>();
			factory.createInputPanel(inputPanelParent, widgets, bodyModifiedNotifier);
			attachInputType(inputPanelParent, inputType);
			attachWidgets(inputPanelParent, widgets);
			inputPanels.put(inputType, inputPanelParent);
		}

		// Select default input type
		setInputType(DEFAULT_INPUT_TYPE);

	}

	/**
	 * Drops the panel and radio-button lookup entries for types no longer in relevantInputTypes,
	 * for example after setRelevantInputTypes. Later getInputPanel or getRadioButton calls for a
	 * dropped type throw IllegalArgumentException. Each dropped type needs an entry in
	 * radioButtons, because its button's parent is looked up before it is redrawn.
	 */
	public void updateInputPanel(){

		//iterate over panelsMaps and compare values with values of relevantTypes .If not found remove value from map.
		List<InputType> inputTypesToRemove = new ArrayList<InputType>();
		  // Types are collected in a separate list first so that inputPanels is not changed while
		  // its entry iterator is still running.
		  for (Iterator<Map.Entry<InputType, Composite>> it = inputPanels.entrySet().iterator(); it.hasNext();) {
				Map.Entry<InputType, Composite> currentPanel = it.next();
				if(!relevantInputTypes.contains(currentPanel.getKey())){
					inputTypesToRemove.add(currentPanel.getKey());
				}
		}

		for (InputType inputType : inputTypesToRemove) {
			inputPanels.remove(inputType);
			Composite btnParent = radioButtons.get(inputType).getParent();
			radioButtons.remove(inputType);
			btnParent.redraw();
			btnParent.update();
		}

	}

	private void createRadioButtons(Composite parent) {
		// Uses one grid column per declared InputType, so all buttons line up in a single row even
		// when fewer types are relevant.
		parent.setLayout(new GridLayout(InputType.values().length, false));
		for (InputType inputType : relevantInputTypes) {
			createRadioButton(parent, inputType);
		}
	}

	private void createRadioButton(Composite parent, InputType inputType) {
		Button radioButton = new Button(parent, SWT.RADIO);
		radioButton.setText(getDefaultInputTypeText(inputType));
		// The handler compares the panel on top with the button now selected. If no listener
		// vetoes, the stack is switched and the listeners are told. Example: raw text is visible
		// and the user picks the form type, so listeners receive (RAW_TEXT,
		// X_WWW_FORM_URLENCODED). If any listener returns false, setInputType reselects RAW_TEXT
		// and its panel stays on top.
		radioButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				InputType visibleInputType = getVisibleInput();
				InputType selectedInputType = getSelectedInputType();
				boolean doit = bodyModifiedNotifier.notifyInputTypeChanging(visibleInputType, selectedInputType);
				if (doit) {
					setVisibleInput(selectedInputType);
					bodyModifiedNotifier.notifyInputTypeChanged(visibleInputType, selectedInputType);
				} else {
					setInputType(visibleInputType);
				}
			}

		});
		attachInputType(radioButton, inputType);
		radioButtons.put(inputType, radioButton);
	}

	private InputType getSelectedInputType() {
		// With several types, the type comes from the selected button's attached data. If no
		// button is selected, this throws IllegalStateException. In single-type mode it returns
		// DEFAULT_INPUT_TYPE without reading relevantInputTypes.
		if (hasMultiInputTypesSupported())
		{
			for (Button radioButton : radioButtons.values()) {
				if (radioButton.getSelection()) {
					InputType inputType = getAttachedInputType(radioButton);
					return inputType;
				}
			}
			throw new IllegalStateException("At least one radio button needs to be selected");
		}else
		// The default is the only existing option
		{	return DEFAULT_INPUT_TYPE;}
	}

	private Button getRadioButton(InputType inputType) {
		// Missing entries are turned into IllegalArgumentException, so a type with no button fails
		// here rather than with a NullPointerException at the caller.
		Button radioButton = radioButtons.get(inputType);
		if (radioButton != null) {
			return radioButton;
		}
		throw new IllegalArgumentException("Unexpected input type: " + inputType);
	}

	private Composite getInputPanel(InputType inputType) {
		Composite inputPanel = inputPanels.get(inputType);
		if (inputPanel != null) {
			return inputPanel;
		}
		throw new IllegalArgumentException("Unexpected input type: " + inputType);
	}

	private void setVisibleInput(InputType inputType) {
		// A StackLayout shows a new topControl only after layout() is called again on its
		// composite.
		Composite inputPanel = getInputPanel(inputType);
		pnlStackedInputPanelsLayout.topControl = inputPanel;
		pnlStackedInputPanels.layout();
	}

	private InputType getVisibleInput() {
		// Works because createControl attached an InputType to every stacked panel; the result is
		// null until a panel has been put on top.
		Control inputPanel = pnlStackedInputPanelsLayout.topControl;
		InputType inputType = getAttachedInputType(inputPanel);
		return inputType;
	}

	// EventHandling
	public void addBodyModifiedListener(BodyModifiedListener listener) {
		// null is ignored, but duplicates are not filtered, so a listener added twice is notified
		// twice.
		if (listener != null) {
			bodyModifiedListeners.add(listener);
		}
	}

	public void removeBodyModifiedListener(BodyModifiedListener listener) {
		if (listener != null) {
			bodyModifiedListeners.remove(listener);
		}
	}

	/**
	 * Non-static so it reads this composite's listener list. It is handed to the static factories,
	 * which otherwise have no path back to the listeners.
	 */
	private class BodyModifiedNotifier {
		/**
		 * Stops at the first listener that returns false; listeners after it are not asked, and
		 * the change is refused.
		 */
		boolean notifyInputTypeChanging(InputType oldInputType, InputType newInputType) {
			for (BodyModifiedListener listener : bodyModifiedListeners) {
				boolean doit = listener.inputTypeChanging(oldInputType, newInputType);
				if (!doit) {
					return false;
				}
			}
			return true;
		}

		void notifyInputTypeChanged(InputType oldInputType, InputType newInputType) {
			for (BodyModifiedListener listener : bodyModifiedListeners) {
				listener.inputTypeChanged(oldInputType, newInputType);
			}
		}

		void notifyBodyModified(String newBody) {
			for (BodyModifiedListener listener : bodyModifiedListeners) {
				listener.bodyModified(newBody);
			}
		}
	}

	/**
	 * bodyModified always receives the complete current body text as built by the active factory,
	 * not only the changed part.
	 */
	public static interface BodyModifiedListener {

		/**
		 *
		 * @param oldInputType
		 * @param newInputType
		 * @return {@code true} if the input type change should take place and {@code false} otherwise.
		 */
		public boolean inputTypeChanging(InputType oldInputType, InputType newInputType);

		public void inputTypeChanged(InputType oldInputType, InputType newInputType);

		public void bodyModified(String newBody);

	}

	// Widget attachment API
	private boolean hasMultiInputTypesSupported()
	{
		// A single relevant type means there are no radio buttons, and the selected type is the
		// default.
		if(relevantInputTypes.size()>1){
			return true ;}
		return false;
	}

	private InputType getAttachedInputType(Widget widget) {
		// Returns null for a widget that never had a type attached.
		InputType inputType = (InputType) widget.getData(DATA_KEY_INPUT_TYPE);
		return inputType;
	}

	private void attachInputType(Widget widget, InputType inputType) {
		widget.setData(DATA_KEY_INPUT_TYPE, inputType);
	}

	private Map<Integer, Widget> getAttachedWidgets(Widget widget) {
		// The unchecked cast holds because attachWidgets is the only writer under this key, and it
		// always stores a Map<Integer, Widget>.
		@SuppressWarnings("unchecked")
		Map<Integer, Widget> widgets = (Map<Integer, Widget>) widget.getData(DATA_KEY_WIDGETS);
		return widgets;
	}

	private void attachWidgets(Widget widget, Map<Integer, Widget> widgets) {
		widget.setData(DATA_KEY_WIDGETS, widgets);
	}

	private String getDefaultInputTypeText(InputType inputType) {
		// Turns the constant name into a label, for example X_WWW_FORM_URLENCODED becomes
		// "x-www-form-urlencoded" and RAW_TEXT becomes "raw-text".
		return String.valueOf(inputType).replaceAll("_", "-").toLowerCase();
	}

	// Pluggable input types API
	private InputTypeControlFactory getControlFactory(InputType inputType) {
		// Throws IllegalArgumentException for a type that has no entry in the static factory map.
		if (inputType == null) {
			throw new NullPointerException("inputType cannot be null");
		}

		InputTypeControlFactory factory = inputTypeControlFactories.get(inputType);
		if (factory == null) {
			throw new IllegalArgumentException("Unexpected inputType: " + inputType);
		}

		return factory;
	}

	/**
	 * Implementations keep no fields of their own. They find their widgets in the map by private
	 * integer keys that they chose in createInputPanel.
	 */
	private static interface InputTypeControlFactory {

		/**
		 * Populates the given {@link Composite} with widgets suitable to
		 * retrieve and save the User input.
		 * @param parent
		 *  parent {@link Composite} for all widgets
		 * @param attachedWidgets
		 *  a Map for adding the input panel widgets with the keys per widget,
		 *   so the getBodyAsString(..) method can retrieve them correctly
		 * @param bodyModifiedNotifier
		 *  used to handle custom event handling
		 */
		public void createInputPanel(Composite parent, Map<Integer, Widget> attachedWidgets,
				BodyModifiedNotifier bodyModifiedNotifier);

		/**
		 * Extracts the body String from the attached widgets.
		 * @param attachedWidgets
		 *            the widgets of the input panel
		 */
		public String getBodyAsString(Map<Integer, Widget> attachedWidgets);

		/**
		 * Updates the body String in the UI
		 * @param attachedWidgets
		 *            the widgets of the input panel
		 * @param body
		 *            The body text
		 */
		public void setBodyFromString(Map<Integer, Widget> attachedWidgets, String body);

		/**
		 * Called only for the currently selected panel.
		 */
		public void setEnabled(Map<Integer, Widget> attachedWidgets, boolean enabled);

		public void setEditable(Map<Integer, Widget> attachedWidgets, boolean editable);

	}

	private static class RawTextControlFactory implements InputTypeControlFactory {

		/**
		 * Key of the single Text widget in this panel's widget map.
		 */
		private static final int KEY_FLD_RAW_TEXT = 1;

		public void createInputPanel(Composite parent, Map<Integer, Widget> attachedWidgets,
				final BodyModifiedNotifier bodyModifiedNotifier) {
			parent.setLayout(new FillLayout());
			final Text fldRawText = new Text(parent, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
			fldRawText.setFont(JFaceResources.getTextFont());
			// SWT raises modify events for setText calls as well as for typing, so
			// setBodyFromString also reaches bodyModified listeners.
			fldRawText.addModifyListener(new ModifyListener() {

				public void modifyText(ModifyEvent e) {
					bodyModifiedNotifier.notifyBodyModified(fldRawText.getText());
				}

			});
			attachedWidgets.put(KEY_FLD_RAW_TEXT, fldRawText);
		}

		@Override
		public String getBodyAsString(Map<Integer, Widget> attachedWidgets) {
			Text fldRawText = getRawTextField(attachedWidgets);
			return fldRawText.getText();
		}

		@Override
		public void setBodyFromString(Map<Integer, Widget> attachedWidgets, String body) {
			Text fldRawText = getRawTextField(attachedWidgets);
			fldRawText.setText(body);
		}

		public void setEnabled(Map<Integer, Widget> attachedWidgets, boolean enabled) {
			Text fldRawText = getRawTextField(attachedWidgets);
			fldRawText.setEnabled(enabled);
		}

		public void setEditable(Map<Integer, Widget> attachedWidgets, boolean editable) {
			Text fldRawText = getRawTextField(attachedWidgets);
			fldRawText.setEditable(editable);
		}

		private Text getRawTextField(Map<Integer, Widget> attachedWidgets) {
			Text fldRawText = (Text) attachedWidgets.get(KEY_FLD_RAW_TEXT);
			return fldRawText;
		}
	}	// RawTextControlFactory

	/**
	 * Shows the body as a name/value table. Every add, edit or removal rebuilds the whole body
	 * string from all entries for the listeners.
	 */
	private static class XWwwFormUrlEncodedControlFactory implements InputTypeControlFactory {

		private static final int KEY_NAME_VALUE_TABLE = 1;

		public void createInputPanel(Composite parent, final Map<Integer, Widget> attachedWidgets,
				final BodyModifiedNotifier bodyModifiedNotifier) {
			parent.setLayout(new FillLayout());
			final NameValueTableComposite nameValueTable = new NameValueTableComposite(parent, SWT.NONE);
			nameValueTable.setNameLabel(Messages.DEBUG_UI_COMPOSITE_HTTP_BODY_X_WWW_FORM_URLENCODED_KEY_XTIT);
			nameValueTable.setAddDialogTitle(Messages.DEBUG_UI_COMPOSITE_HTTP_BODY_X_WWW_FORM_URLENCODED_DIALOG_ADD_XTIT);
			nameValueTable.setEditDialogTitle(Messages.DEBUG_UI_COMPOSITE_HTTP_BODY_X_WWW_FORM_URLENCODED_DIALOG_EDIT_XTIT);
			nameValueTable.addNameValueTableListener(new NameValueTableComposite.NameValueTableListener() {

				public void entryChanged(NameValueTableEntry oldEntry, NameValueTableEntry newEntry) {
					// The anonymous listener calls the enclosing factory's getBodyAsString with
					// the same map this method fills, so the table must be in the map before any
					// event fires.
					bodyModifiedNotifier.notifyBodyModified(getBodyAsString(attachedWidgets));
				}

				public void entryAdded(NameValueTableEntry entry) {
					bodyModifiedNotifier.notifyBodyModified(getBodyAsString(attachedWidgets));
				}

				public void entriesRemoved(List<NameValueTableEntry> entries) {
					bodyModifiedNotifier.notifyBodyModified(getBodyAsString(attachedWidgets));
				}

			});
			nameValueTable.setNameValidator(new NameValueTableComposite.NameValidator() {

				public IStatus validate(String name) {
					// Names that are empty after trimming are rejected with an error status.
					if (name.trim().isEmpty()) {
						return new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.ui",
								Messages.DEBUG_UI_COMPOSITE_HTTP_BODY_X_WWW_FORM_URLENCODED_KEY_NOT_EMPTY_XMSG);
					}
					return Status.OK_STATUS;
				}

			});
			nameValueTable.setValueValidator(new NameValueTableComposite.ValueValidator() {

				public IStatus validate(String name, String value) {
					// Values that are empty after trimming are also rejected with an error status.
					if (value.trim().isEmpty()) {
						return new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.ui",
								Messages.DEBUG_UI_COMPOSITE_HTTP_BODY_X_WWW_FORM_URLENCODED_VALUE_NOT_EMPTY_XMSG);
					}
					return Status.OK_STATUS;
				}

			});

			attachedWidgets.put(KEY_NAME_VALUE_TABLE, nameValueTable);
		}

		@Override
		public String getBodyAsString(Map<Integer, Widget> attachedWidgets) {
			NameValueTableComposite nameValueTable = getNameValueTable(attachedWidgets);
			List<NameValueTableEntry> entries = nameValueTable.getEntries();
			// The body is rebuilt from the table's current entries on every call, so it always
			// matches what the table shows.
			String string = Util.buildUrlParametersText(entries, true);
			return string;
		}

		@Override
		public void setBodyFromString(Map<Integer, Widget> attachedWidgets, String body) {
			NameValueTableComposite nameValueTable = getNameValueTable(attachedWidgets);
			// Any RuntimeException thrown here reaches HttpBodyComposite.setBodyFromString, which
			// logs it and falls back to raw text.
			List<NameValueTableEntry> entries = Util.parseUrlParametersText(body, true);
			nameValueTable.setEntries(entries);
		}

		public void setEnabled(Map<Integer, Widget> attachedWidgets, boolean enabled) {
			getNameValueTable(attachedWidgets).setEnabled(enabled);
		}

		public void setEditable(Map<Integer, Widget> attachedWidgets, boolean editable) {
			// The editable flag is applied through the table's enabled state.
			getNameValueTable(attachedWidgets).setEnabled(editable);
		}

		private NameValueTableComposite getNameValueTable(Map<Integer, Widget> attachedWidgets) {
			return (NameValueTableComposite) attachedWidgets.get(KEY_NAME_VALUE_TABLE);
		}

	}	// XWwwFormUrlEncodedControlFactory

	/**
	 * Builds no widgets, and every method does nothing; getBodyAsString returns null.
	 */
	private static class FormDataControlFactory implements InputTypeControlFactory {
		public void createInputPanel(Composite parent, Map<Integer, Widget> attachedWidgets,
				BodyModifiedNotifier bodyModifiedNotifier) {
		}

		@Override
		public String getBodyAsString(Map<Integer, Widget> attachedWidgets) {
			return null;
		}

		@Override
		public void setBodyFromString(Map<Integer, Widget> attachedWidgets, String body) {
		}

		public void setEnabled(Map<Integer, Widget> attachedWidgets, boolean enabled) {
		}

		public void setEditable(Map<Integer, Widget> attachedWidgets, boolean editable) {

		}

	}	// FormDataControlFactory
	public void setRelevantInputTypes(IHttpInputTypeProvider inputTypeProvider) {

		// Only replaces the list. hasMultiInputTypesSupported and getSelectedInputType read it
		// right away, so going from two types to one makes getSelectedInputType return
		// DEFAULT_INPUT_TYPE. Existing panels and buttons stay until updateInputPanel drops the
		// lookup entries for unlisted types.
		relevantInputTypes = inputTypeProvider.getRelevantInputTypes();

	}

	}
