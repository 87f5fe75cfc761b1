/*
 * Builds an SWT form for the settings of a full-text index and keeps it in step with a
 * FullTextIndex model. createContainerArea must be called first: it creates every control into
 * fields, attaches listeners that write changes into the model, and ends with fillWithData.
 * fillWithData loads either the candidate columns and defaults (mode 0) or the stored settings of
 * an existing index. showIndex later applies an index and its mode and switches controls on or
 * off, while enableSync toggles the flush-interval controls when the synchronous or asynchronous
 * choice changes. Most option listeners write into m_fullTextIndex, which the constructor fixes,
 * but the synch, flush and queue listeners write into the inherited m_ndbIndex, which showIndex
 * replaces.
 */
package com.sap.ndb.studio.sql.editor.indexeditor;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.dbutil.FullTextIndex;
import com.sap.ndb.studio.sql.dbutil.IndexColumn;
import com.sap.ndb.studio.sql.dbutil.MainIndex;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The widgets live in fields because the listeners, fillWithData, showIndex and enableSync all
 * reach across them. All of them are null until createContainerArea runs, and the token separator
 * text and button stay null when the constructor's flag is false.
 */
public class FullIndexContainer extends IndexMainContainer {
	private Button synch = null;
	private Button asynch = null;
	private Button fuzzySearch = null;

	private Button textMining = null;
	private Button textSearchOnly = null;
	private Button textAnalysis = null;
	private Button fastPreprocessor = null;
	private Button tokenSeparatorDefault = null;
	private Label every_min = null;
	private Label after_doc = null;
	private Text minutes = null;
	private Text documents = null;
	private Text sqlDataType = null;
	private Text columnStoreDataType = null;
	private Text languageDetection = null;
	private Text phraseIndexRatio = null;
	private Text configuration = null;
	private Text tokenSeparators = null;
	private Combo columns = null;
	private Combo languageColumn = null;
	private Combo mimeTypeColumn = null;
	private Combo mimeType = null;
	private Button queueStatus = null;
	private Label minutesLabel = null;
	private Label documentsLabel = null;
	
	
	/**
	 * Set once by the constructor; in createContainerArea it decides whether the token separator
	 * label, text and default button are created or a blank label takes their grid cell.
	 */
	private boolean isTokenSeparatorsSupported = false;

	/**
	 * Marks beside the phrase index ratio and configuration fields; the ratio listener swaps its
	 * mark between the information and error icons as input is checked, and both marks are hidden
	 * in mode 2.
	 */
	private ControlDecoration m_PhraseIndexRation = null;
	private ControlDecoration m_Configuration = null;
	/**
	 * The index passed to the constructor, typed as FullTextIndex; the option listeners write into
	 * this object for the lifetime of the container, even after showIndex switches m_ndbIndex to
	 * another index.
	 */
	private FullTextIndex m_fullTextIndex = null;

	/**
	 * Information banner above the form; it starts excluded from the layout and showIndex includes
	 * it only in mode 1.
	 */
	private CLabel m_information = null;

	/**
	 * One listener shared by both radio buttons, so a click on either of them stores the state of
	 * the synch button.
	 */
	private SelectionListener synchAsynch = null;
	/**
	 * Maps each candidate column, keyed by its toString() value, to its SQL type and column-store
	 * type; fillWithData fills it in mode 0 and the column combo's listener reads it when a column
	 * is picked.
	 */
	private Map<String, Paar> containerTypes = new HashMap<String, Paar>();

	/**
	 * Only stores the index and the token separator flag; no widget exists until
	 * createContainerArea is called.
	 */
	public FullIndexContainer(CatalogObjectEditor parentEditor,
			Composite parent, boolean identifierUpperCase, int mode,
			MainIndex index, boolean tokenSeparatorsSupported) {
		super(parentEditor, parent, identifierUpperCase, mode, index);
		// The cast throws ClassCastException for any MainIndex that is not a FullTextIndex, so
		// callers must pass the full-text variant.
		m_fullTextIndex = (FullTextIndex) index;
		// Copies the grandparent composite's background onto this container, so the grandparent
		// must already exist when the constructor runs.
		setBackground(getParent().getParent().getBackground());
		this.isTokenSeparatorsSupported = tokenSeparatorsSupported;
	}

	/**
	 * Builds the form as five groups in one row, followed by the synchronisation area, and wires
	 * each control to the index model. It then disables the flush controls and finally calls
	 * fillWithData. With a toolkit the full form is built; without one only the two radio buttons
	 * are created inside the group.
	 */
	@Override
	public void createContainerArea(boolean showHeader) {
		GridData gridData = null;
		GridLayout layout = null;
		FormToolkit m_toolkit = super.getM_toolkit();
		// The header row comes from the base class and is optional.
		if (showHeader)
			super.createHeaderArea();

		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = 1;

		// The banner is created here but kept out of the layout until showIndex knows the mode.
		Image img = Images.IMAGES_OBJ16.INFO.image();
		m_information = new CLabel(this, SWT.NONE);
		m_information.setBackground(getBackground());
		m_information.setImage(img);
		m_information.setText(Resources.Fulltext_Index_Information_YMSG);
		m_information.setLayoutData(gridData);
		WidgetUtil.setExclude(m_information,true);

		layout = new GridLayout();
		layout.numColumns = 1;

		Group group = new Group(this, SWT.NONE);
		group.setLayout(layout);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = 3;
		group.setLayoutData(gridData);

		if (m_toolkit != null) {
			m_toolkit.adapt(group, false, false);

			Composite compAussen = m_toolkit.createComposite(group);
			layout = new GridLayout();
			layout.numColumns = 1;
			compAussen.setLayout(layout);
			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.horizontalSpan = 5;

			// Mode 0 gets an extra wrapping introduction label above the groups; it uses the
			// GridData with span 5 created just above.
			if (super.getM_mode() == 0) {
				Composite compositeFirst = m_toolkit
						.createComposite(compAussen);
				layout = new GridLayout();
				layout.numColumns = 1;
				compositeFirst.setLayout(layout);

				Label createInfo = m_toolkit.createLabel(compositeFirst,
						Resources.Index_Create_FullText_Index_XTXT,
						SWT.WRAP);
				createInfo.setLayoutData(gridData);
				createInfo.setBackground(getBackground());
				layout = new GridLayout();
				layout.numColumns = 3;
				compositeFirst.setLayout(layout);
			}

			// Holds the five option groups side by side in a five-column grid.
			Composite compositeOutside1 = m_toolkit.createComposite(compAussen);
			layout = new GridLayout();
			layout.numColumns = 5;
			compositeOutside1.setLayout(layout);

			// 1.Gruppe
			Composite compFirst = m_toolkit.createComposite(compositeOutside1);
			layout = new GridLayout();
			layout.numColumns = 2;
			compFirst.setLayout(layout);

			// This single 120 px GridData is set on every label and field of the first group.
			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.widthHint = 120;
			gridData.minimumWidth = 120;
			gridData.horizontalSpan = 1;
			Label columnName = m_toolkit.createLabel(compFirst,
					Resources.Index_Col_3_XCOL, SWT.NONE);
			columnName.setLayoutData(gridData);
			columns = new Combo(compFirst, SWT.FLAT);
			columns.setLayoutData(gridData);

			Label sqlDataTypeLabel = m_toolkit.createLabel(compFirst,
					Resources.Index_Col_4_XCOL, SWT.NONE);
			sqlDataTypeLabel.setLayoutData(gridData);
			sqlDataType = m_toolkit.createText(compFirst, null,
					SWT.FLAT | SWT.BORDER);
			sqlDataType.setLayoutData(gridData);
			// The two data-type fields only display the chosen column's types and start disabled.
			sqlDataType.setEnabled(false);

			Label columnStoreDataTypeLabel = m_toolkit.createLabel(compFirst,
					Resources.Index_Col_5_XCOL, SWT.NONE);
			columnStoreDataTypeLabel.setLayoutData(gridData);
			columnStoreDataType = m_toolkit.createText(compFirst, null,
					SWT.FLAT | SWT.BORDER);
			columnStoreDataType.setLayoutData(gridData);
			columnStoreDataType.setEnabled(false);

			// 2. Gruppe
			Composite compSecond = m_toolkit.createComposite(compositeOutside1);
			layout = new GridLayout();
			layout.numColumns = 2;
			compSecond.setLayout(layout);

			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.widthHint = 100;
			gridData.minimumWidth = 100;
			gridData.horizontalIndent = 4;
			gridData.horizontalSpan = 1;

			Label languageColumLabel = m_toolkit.createLabel(compSecond,
					Resources.Index_Col_6_XCOL, SWT.NONE);
			languageColumLabel.setLayoutData(gridData);

			languageColumn = new Combo(compSecond, SWT.FLAT);
			languageColumn.setLayoutData(gridData);
			// Choosing a language column stores its name in the index at once; the list starts
			// with an empty entry, so choosing it stores an empty name.
			languageColumn.addSelectionListener(new SelectionListener() {

				public void widgetSelected(final SelectionEvent e) {
					m_fullTextIndex.setLanguageColumn(languageColumn.getText());
				}

				public void widgetDefaultSelected(final SelectionEvent e) {
				}
			});

			Label laguageDetectionLabel = m_toolkit.createLabel(compSecond,
					Resources.Index_Col_7_XCOL, SWT.NONE);
			laguageDetectionLabel.setLayoutData(gridData);

			// A null language-detection value shows as empty text.
			languageDetection = m_toolkit.createText(compSecond, null,
					SWT.FLAT | SWT.BORDER);
			languageDetection
					.setText(m_fullTextIndex.getLanguageDetection() != null ? m_fullTextIndex
							.getLanguageDetection() : "");
			languageDetection.setLayoutData(gridData);
			// The field acts like a button. Releasing the mouse on it opens the language detection
			// dialog with the editor's connection, and whatever the dialog returns overwrites both
			// the field and the index value.
			languageDetection.addMouseListener(new MouseListener() {

				@Override
				public void mouseUp(MouseEvent e) {
					String value = new LanguageDitectionDialog(
							languageDetection.getParent(),
							0)
							.openDialogBox(getM_parentEditor().getConnection());
					languageDetection.setText(value);
					m_fullTextIndex.setLanguageDetection(value);
				}

				@Override
				public void mouseDown(MouseEvent e) {
				}

				@Override
				public void mouseDoubleClick(MouseEvent e) {
				}
			});

			Label phraseIndexLabel = m_toolkit.createLabel(compSecond,
					Resources.Index_Col_10_XCOL, SWT.NONE);
			phraseIndexLabel.setLayoutData(gridData);

			phraseIndexRatio = new Text(compSecond, SWT.FLAT | SWT.BORDER);
			phraseIndexRatio.setText(m_fullTextIndex.getPhraseIndexRatio() != null ? m_fullTextIndex
					.getPhraseIndexRatio() : "");
			phraseIndexRatio.setLayoutData(gridData);

			// Information mark at the top-left of the ratio field, carrying the hint text about
			// accepted ratios.
			m_PhraseIndexRation = new ControlDecoration(phraseIndexRatio,
					SWT.LEFT | SWT.TOP);
			m_PhraseIndexRation.setMarginWidth(2);
			m_PhraseIndexRation
					.setDescriptionText(Resources.Index_Phrase_Ratio_XTXT);
			m_PhraseIndexRation.setImage(FieldDecorationRegistry.getDefault()
					.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
					.getImage());

			// Hidden in mode 2 and shown in every other mode.
			if (super.getM_mode() == 2)
				m_PhraseIndexRation.hide();
			else
				m_PhraseIndexRation.show();

			// The field is cleared before its listener is attached, so this call does not reach
			// the model. In modes other than 0, fillWithData later writes the stored ratio, and
			// that write does pass through the listener.
			phraseIndexRatio.setText("");
			// only ratios from 0.0 to 1.0 are accepted while typing
			phraseIndexRatio.addModifyListener(new ModifyListener() {

				// Checks the text after each change and keeps only a valid prefix of 0.x or 1.0; a
				// rejected character is removed and the mark may turn to the error icon. Each
				// setText below fires this listener again, so the shortened text is checked once
				// more before the outer call goes on. Valid values reach the index, and an empty
				// field is stored as 0.0.
				public void modifyText(final ModifyEvent e) {

					// Every check starts from the information icon; only the rejection branches
					// switch to the error icon.
					m_PhraseIndexRation.setImage(FieldDecorationRegistry
							.getDefault()
							.getFieldDecoration(
									FieldDecorationRegistry.DEC_INFORMATION)
							.getImage());

					// A ratio starting with 0 must go on with a decimal point and then digits; "0"
					// alone and "0." stay in the field without being stored.
					if (phraseIndexRatio.getText().length() != 0
							&& phraseIndexRatio.getText().substring(0, 1)
									.equals("0")) {

						// Example: typing "05" fails the point check, the text is cut back to "0",
						// and the error icon is set after that nested call, so it stays visible.
						if (phraseIndexRatio.getText().length() > 1) {
							if (!phraseIndexRatio.getText().substring(1, 2)
									.equals(".")) {
								phraseIndexRatio.setText(phraseIndexRatio
										.getText().substring(0, 1));
								m_PhraseIndexRation
										.setImage(FieldDecorationRegistry
												.getDefault()
												.getFieldDecoration(
														FieldDecorationRegistry.DEC_ERROR)
												.getImage());
							} else {
								// Only the final character is tested against [0-9]; "0.25" is
								// stored as typed, and the number of decimals has no limit.
								if (phraseIndexRatio.getText().length() > 2) {
									if (phraseIndexRatio.getText()
											.substring(
													phraseIndexRatio.getText()
															.length() - 1,
													phraseIndexRatio.getText()
															.length())
											.matches("[0-9]")) {
										m_fullTextIndex
												.setPhraseIndexRatio(phraseIndexRatio
														.getText());
									} else {
										// A non-digit after "0." is dropped, and the nested call
										// then stores the shortened text, so "0.5x" ends as "0.5"
										// in both the field and the index.
										m_PhraseIndexRation
												.setImage(FieldDecorationRegistry
														.getDefault()
														.getFieldDecoration(
																FieldDecorationRegistry.DEC_ERROR)
														.getImage());
										phraseIndexRatio
												.setText(phraseIndexRatio
														.getText()
														.substring(
																0,
																phraseIndexRatio
																		.getText()
																		.length() - 1));
									}
								}
							}
						}
					} else {
						// A ratio starting with 1 may only grow to "1." or "1.0"; both lead to the
						// value 1.0 being stored, and "1" alone is not stored.
						if (phraseIndexRatio.getText().length() != 0
								&& phraseIndexRatio.getText().substring(0, 1)
										.equals("1")) {
							if (phraseIndexRatio.getText().length() == 2) {
								if (!phraseIndexRatio.getText()
										.substring(1, 2).equals(".")) {
									phraseIndexRatio.setText(phraseIndexRatio
											.getText().substring(0, 1));
									m_PhraseIndexRation
											.setImage(FieldDecorationRegistry
													.getDefault()
													.getFieldDecoration(
															FieldDecorationRegistry.DEC_ERROR)
													.getImage());
								} else {
									// text + 0 is string concatenation, so "1." is already stored
									// as "1.0" before the zero is typed.
									m_fullTextIndex
											.setPhraseIndexRatio(phraseIndexRatio
													.getText() + 0);
								}

							} else if (phraseIndexRatio.getText().length() == 3) {
								// Example: "1.5" fails, is cut back to "1." (the nested call
								// stores "1.0"), and then the error icon is set.
								if (!phraseIndexRatio.getText().substring(2, 3)
										.equals("0")) {
									phraseIndexRatio.setText(phraseIndexRatio
											.getText().substring(0, 2));
									m_PhraseIndexRation
											.setImage(FieldDecorationRegistry
													.getDefault()
													.getFieldDecoration(
															FieldDecorationRegistry.DEC_ERROR)
													.getImage());

								} else {
									m_fullTextIndex
											.setPhraseIndexRatio(phraseIndexRatio
													.getText());
								}
							} else if (phraseIndexRatio.getText().length() > 3) {
								// Anything longer than "1.0" is cut to three characters, and the
								// nested call checks the result again.
								phraseIndexRatio.setText(phraseIndexRatio
										.getText().substring(0, 3));
							}

						} else {
							// Any other first character clears the field and shows the error icon;
							// an already empty field only gets the information icon.
							if (phraseIndexRatio.getText().equals("")) {
								m_PhraseIndexRation
										.setImage(FieldDecorationRegistry
												.getDefault()
												.getFieldDecoration(
														FieldDecorationRegistry.DEC_INFORMATION)
												.getImage());
							} else {
								phraseIndexRatio.setText("");
								m_PhraseIndexRation
										.setImage(FieldDecorationRegistry
												.getDefault()
												.getFieldDecoration(
														FieldDecorationRegistry.DEC_ERROR)
												.getImage());
							}
						}
					}
					// In mode 1 every change, accepted or not, marks the index dirty.
					if (getM_mode() == 1)
						m_fullTextIndex.setDirty(true);

					// Clearing the field resets the ratio in the index to "0.0" instead of leaving
					// the last accepted value.
					if (phraseIndexRatio.getText().length() == 0)
						m_fullTextIndex.setPhraseIndexRatio("0.0");

				}
			});

			// 3.Gruppe
			Composite compThird = m_toolkit.createComposite(compositeOutside1);
			layout = new GridLayout();
			layout.numColumns = 2;
			compThird.setLayout(layout);

			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.widthHint = 100;
			gridData.minimumWidth = 100;
			gridData.horizontalIndent = 4;
			gridData.horizontalSpan = 1;

			Label mimeTypeColumLabel = m_toolkit.createLabel(compThird,
					Resources.Index_Col_25_XCOL, SWT.NONE);
			mimeTypeColumLabel.setLayoutData(gridData);

			mimeTypeColumn = new Combo(compThird, SWT.FLAT);
			mimeTypeColumn.setLayoutData(gridData);
			// Picking a MIME type column stores its name at once; the list begins with an empty
			// entry.
			mimeTypeColumn.addSelectionListener(new SelectionListener() {

				public void widgetSelected(final SelectionEvent e) {
					m_fullTextIndex.setMimeTypeColumn(mimeTypeColumn.getText());
				}

				public void widgetDefaultSelected(final SelectionEvent e) {
				}
			});

			Label mimeTypeLabel = m_toolkit.createLabel(compThird,
					Resources.Index_Col_8_XCOL, SWT.NONE);
			mimeTypeLabel.setLayoutData(gridData);

			mimeType = new Combo(compThird, SWT.FLAT);
			mimeType.setLayoutData(gridData);
			// The MIME type list is filled from the index's possible MIME types by fillWithData in
			// mode 0.
			mimeType.addSelectionListener(new SelectionListener() {

				public void widgetSelected(final SelectionEvent e) {
					m_fullTextIndex.setMimeType(mimeType.getText());
				}

				public void widgetDefaultSelected(final SelectionEvent e) {
				}
			});

			Label configurationLabel = m_toolkit.createLabel(compThird,
					Resources.Index_Col_13_XCOL, SWT.NONE);
			configurationLabel.setLayoutData(gridData);

			configuration = m_toolkit.createText(compThird, null, SWT.FLAT
					| SWT.BORDER);
			// A null configuration shows as empty; the tooltip takes the text at this moment.
			configuration
					.setText(m_fullTextIndex.getConfiguration() != null ? m_fullTextIndex
							.getConfiguration() : "");
			configuration.setLayoutData(gridData);
			configuration.setToolTipText(configuration.getText());
			// Every edit is copied to the index, including the setText made later by fillWithData.
			configuration.addModifyListener(new ModifyListener() {

				public void modifyText(final ModifyEvent e) {
					m_fullTextIndex.setConfiguration(configuration.getText());
				}
			});

			// Information mark for the configuration field; showIndex hides it outside mode 0 and,
			// in mode 0, while no column is chosen.
			m_Configuration = new ControlDecoration(configuration, SWT.LEFT
					| SWT.TOP);
			m_Configuration.setMarginWidth(2);
			m_Configuration.setDescriptionText(Resources.Index_Configuration_XTXT);
			m_Configuration.setImage(FieldDecorationRegistry.getDefault()
					.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
					.getImage());
			if (super.getM_mode() == 2)
				m_Configuration.hide();
			else
				m_Configuration.show();

			// 4.Gruppe
			Composite compFourth = m_toolkit.createComposite(compositeOutside1);
			layout = new GridLayout();
			layout.numColumns = 1;
			layout.marginLeft = 30;
			layout.makeColumnsEqualWidth = true;
			// The check boxes sit in one column, indented 30 px from the third group.
			compFourth.setLayout(layout);

			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.horizontalSpan = 1;
			gridData.widthHint = 100;
			gridData.minimumWidth = 100;

			fuzzySearch = m_toolkit.createButton(compFourth,
					Resources.Index_Col_9_XCOL, SWT.CHECK);
			// Each check box starts from the index's current flag and writes its selection back
			// when clicked.
			fuzzySearch.setSelection(m_fullTextIndex.isFuzzySearchIndex());
			fuzzySearch.setLayoutData(gridData);
			fuzzySearch.addSelectionListener(new SelectionListener() {

				// Of the check boxes, only this one marks the index dirty, and only in mode 1.
				public void widgetSelected(final SelectionEvent e) {
					m_fullTextIndex.setFuzzySearchIndex(fuzzySearch
							.getSelection());
					if (!m_fullTextIndex.isDirty()
							&& getM_mode() == 1)
						m_fullTextIndex.setDirty(true);
				}

				public void widgetDefaultSelected(final SelectionEvent e) {
				}
			});

			textSearchOnly = m_toolkit.createButton(compFourth,
					Resources.Index_Col_11_XCOL, SWT.CHECK);
			textSearchOnly.setSelection(m_fullTextIndex.isSearchOnly());
			textSearchOnly.setLayoutData(gridData);
			textSearchOnly.addSelectionListener(new SelectionListener() {

				public void widgetSelected(final SelectionEvent e) {
					m_fullTextIndex.setSearchOnly(textSearchOnly.getSelection());
				}

				public void widgetDefaultSelected(final SelectionEvent e) {
				}
			});

			fastPreprocessor = m_toolkit.createButton(compFourth,
					Resources.Index_Col_12_XCOL, SWT.CHECK);
			fastPreprocessor
					.setSelection(m_fullTextIndex.isFastPreprocess());
			fastPreprocessor.setLayoutData(gridData);
			fastPreprocessor.addSelectionListener(new SelectionListener() {

				public void widgetSelected(final SelectionEvent e) {
					m_fullTextIndex.setFastPreprocess(fastPreprocessor
							.getSelection());
				}

				public void widgetDefaultSelected(final SelectionEvent e) {
				}
			});

			// 5.Gruppe
			Composite compFifth = m_toolkit.createComposite(compositeOutside1);
			layout = new GridLayout();
			layout.numColumns = 3;
			layout.marginLeft = 30;
			compFifth.setLayout(layout);

			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.horizontalSpan = 3;

			textMining = m_toolkit.createButton(compFifth,
					Resources.Index_Col_14_XCOL, SWT.CHECK);
			textMining.setSelection(m_fullTextIndex.isTextMining());
			textMining.setLayoutData(gridData);
			textMining.addSelectionListener(new SelectionListener() {

				public void widgetSelected(final SelectionEvent e) {
					m_fullTextIndex.setTextMining(textMining.getSelection());
				}

				public void widgetDefaultSelected(final SelectionEvent e) {
				}
			});

			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.horizontalSpan = 3;

			textAnalysis = m_toolkit.createButton(compFifth,
					Resources.Index_Col_15_XCOL, SWT.CHECK);

			textAnalysis.setSelection(m_fullTextIndex.isTextAnalysis());
			textAnalysis.setLayoutData(gridData);
			textAnalysis.addSelectionListener(new SelectionListener() {

				public void widgetSelected(final SelectionEvent e) {
					m_fullTextIndex.setTextAnalysis(textAnalysis
							.getSelection());
				}

				public void widgetDefaultSelected(final SelectionEvent e) {
				}
			});

			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.horizontalSpan = 1;

			// With support, a label, the separator text and the default button fill the three
			// columns of the fifth group's last row.
			if (isTokenSeparatorsSupported) { // show Token Separator

				Label tokeSeparaLabel = m_toolkit.createLabel(compFifth,
						Resources.Index_Col_24_XCOL, SWT.NONE);
				tokeSeparaLabel.setLayoutData(gridData);

				gridData = new GridData(GridData.FILL_HORIZONTAL);
				gridData.horizontalSpan = 1;

				tokenSeparators = m_toolkit.createText(compFifth, null,
						SWT.FLAT | SWT.BORDER);
				tokenSeparators
						.setLayoutData(gridData);

				tokenSeparators.setToolTipText(tokenSeparators.getText());
				// Every edit is written to the index; text set by the default button or by
				// fillWithData reaches the index through this same listener.
				tokenSeparators.addModifyListener(new ModifyListener() {

					public void modifyText(final ModifyEvent e) {

						m_fullTextIndex.setTokenSeparators(tokenSeparators
								.getText());

					}
				});

				gridData = new GridData(GridData.FILL_HORIZONTAL);
				gridData.horizontalSpan = 1;

				tokenSeparatorDefault = m_toolkit.createButton(compFifth,
						Resources.Index_Default_XBUT, SWT.PUSH);
				tokenSeparatorDefault.setLayoutData(gridData);
				tokenSeparatorDefault.addSelectionListener(new SelectionListener() {

					// Resets the separators to the built-in default set, and the resulting modify
					// event stores that set in the index.
					public void widgetSelected(final SelectionEvent e) {
						tokenSeparators
								.setText("\\/;,.:-_()[]<>!?*@+{}=\"&#$~|");
					}

					public void widgetDefaultSelected(final SelectionEvent e) {
					}
				});
			} else {

				@SuppressWarnings("unused") // to fill the grid
				Label lab = new Label(compFifth, SWT.NONE);
			}

			Composite compInnenText = m_toolkit.createComposite(compAussen);
			layout = new GridLayout();
			layout.numColumns = 1;
			compInnenText.setLayout(layout);

			gridData = new GridData(SWT.FILL);
			gridData.horizontalSpan = 1;
			// Wrapping explanation above the radio buttons; a resize listener below keeps its
			// width in step with the editor.
			final Label synchInfo = super.getM_toolkit().createLabel(
					compInnenText, Resources.Index_Synch_Asynch_Info_XTXT,
					SWT.WRAP);
			synchInfo.setLayoutData(gridData);
			synchInfo.setBackground(getBackground());

			Composite composite1 = super.getM_toolkit()
					.createComposite(compAussen);
			layout = new GridLayout();
			layout.numColumns = 3;
			composite1.setLayout(layout);
			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.horizontalSpan = 3;

			Composite parent = getParent();
			if (parent != null && parent.getParent() != null) {
				if (parent.getParent() instanceof Composite) {
					final Composite comp = (Composite) parent.getParent();
					gridData.widthHint = comp.getBounds().width - 30; // heruntersetzen
					// On every resize of this container the label's width hint becomes the
					// grandparent's width minus 30 px (770 px for an 800 px grandparent), and the
					// container is laid out again so the text wraps to the space available.
					this.addListener(SWT.Resize, new Listener() {

						public void handleEvent(final Event event) {
							GridData data = (GridData) synchInfo
									.getLayoutData();
							data.widthHint = comp.getBounds().width - 30;

							layout();
						}
					});
				}
			}

			synch = super.getM_toolkit().createButton(composite1,
					Resources.Index_Col_16_XCOL, SWT.RADIO);
			asynch = super.getM_toolkit().createButton(composite1,
					Resources.Index_Col_17_XCOL, SWT.RADIO);
			// Clicking one radio button fires this listener for both the button losing the
			// selection and the one gaining it. Both calls read synch, so the index and the flush
			// controls end in the same state either way.
			synchAsynch = new SelectionListener() {

				public void widgetSelected(final SelectionEvent e) {
					((FullTextIndex) m_ndbIndex).setSynch(synch
							.getSelection());
					enableSync(synch.getSelection());
				}

				public void widgetDefaultSelected(final SelectionEvent e) {
				}
			};

			synch.addSelectionListener(synchAsynch);
			asynch.addSelectionListener(synchAsynch);
			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.horizontalSpan = 1;
			gridData.horizontalIndent = 10;
			asynch.setLayoutData(gridData);

			Composite smallComposite = super.getM_toolkit().createComposite(
					composite1);
			// Four columns per row: a blank spacer, the caption, the number field and the unit
			// label, with one row for minutes and one for documents.
			layout = new GridLayout();
			layout.numColumns = 4;
			smallComposite.setLayout(layout);

			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.horizontalSpan = 2;
			gridData.horizontalIndent = 100;
			smallComposite.setLayoutData(gridData);

			@SuppressWarnings("unused") // to fill the grid
			Label lab = new Label(smallComposite, SWT.NONE);

			every_min = super.getM_toolkit().createLabel(smallComposite,
					Resources.Index_Col_18_XCOL, SWT.NONE);
			minutes = super.getM_toolkit().createText(smallComposite, null,
					SWT.FLAT | SWT.BORDER);
			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.minimumWidth = 70;
			minutes.setLayoutData(gridData);
			minutesLabel = super.getM_toolkit().createLabel(smallComposite,
					Resources.Index_Col_20_XCOL, SWT.NONE);

			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.horizontalSpan = 1;

			@SuppressWarnings("unused") // to fill the grid
			Label lab1 = new Label(smallComposite, SWT.NONE);

			after_doc = super.getM_toolkit().createLabel(smallComposite,
					Resources.Index_Col_19_XCOL, SWT.NONE);
			gridData = new GridData(GridData.FILL_HORIZONTAL);

			after_doc.setLayoutData(gridData);
			documents = super.getM_toolkit().createText(smallComposite, null,
					SWT.FLAT | SWT.BORDER);
			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.minimumWidth = 70;
			documents.setLayoutData(gridData);

			// Flush minutes are stored only while asynchronous mode is selected, and in mode 1 the
			// queue status box is enabled as soon as either flush field has text.
			minutes.addModifyListener(new ModifyListener() {

				public void modifyText(final ModifyEvent e) {
					if (asynch.getSelection()) {
						((FullTextIndex) m_ndbIndex)
								.setFlushEveryMinutes(minutes.getText());
						if (!minutes.getText().equals("")
								|| !documents.getText().equals(""))
							if (((FullTextIndex) m_ndbIndex).getMode() == 1) {
								queueStatus.setEnabled(true);
							}
					}

				}
			});
			// Works like the minutes listener, with the extra condition that the asynch button is
			// enabled before the queue box is turned on.
			documents.addModifyListener(new ModifyListener() {

				public void modifyText(final ModifyEvent e) {
					if (asynch.getSelection()) {
						((FullTextIndex) m_ndbIndex)
								.setFlushAfterDocuments(documents.getText());
						if (asynch.isEnabled()
								&& (!minutes.getText().equals("") || !documents
										.getText().equals("")))
							if (((FullTextIndex) m_ndbIndex).getMode() == 1) {
								queueStatus.setEnabled(true);
							}
					}
				}
			});

			// only digits, backspace, delete and the left/right arrows are accepted
			KeyListener keyListener = new KeyListener() {

				public void keyReleased(final KeyEvent e) {
				}

				// The veto works through doit; text set with setText, such as values loaded by
				// fillWithData or showIndex, bypasses this check because no key event occurs.
				public void keyPressed(final KeyEvent e) {
					if (String.valueOf(e.character).matches("[0-9]")
							|| e.keyCode == 8 /* Backspace */
							|| e.keyCode == SWT.ARROW_LEFT
							|| e.keyCode == SWT.DEL
							|| e.keyCode == SWT.ARROW_RIGHT)
						e.doit = true;
					else
						e.doit = false;
				}
			};
			minutes.addKeyListener(keyListener);
			documents.addKeyListener(keyListener);
			documentsLabel = super.getM_toolkit().createLabel(smallComposite,
					Resources.Index_Col_21_XCOL, SWT.NONE);

			Composite composite2 = super.getM_toolkit().createComposite(
					composite1);
			layout = new GridLayout();
			layout.numColumns = 1;

			composite2.setLayout(layout);
			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.horizontalSpan = 3;
			composite2.setLayoutData(gridData);

			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.horizontalSpan = 1;
			gridData.horizontalIndent = 105;
			queueStatus = super.getM_toolkit().createButton(composite2,
					Resources.Index_Col_22_XCOL, SWT.CHECK);
			queueStatus.setLayoutData(gridData);
			// Starts from the index's queue state but disabled; only the flush listeners or
			// enableSync enable it later, and only in mode 1 with some flush value.
			queueStatus.setSelection(((FullTextIndex) m_ndbIndex)
					.isQueueActive());
			queueStatus.addSelectionListener(new SelectionListener() {

				// Any click, checking or unchecking, stores the state and disables all flush
				// interval controls; enableSync or the column combo's listener turns them back on.
				public void widgetSelected(final SelectionEvent e) {
					((FullTextIndex) m_ndbIndex).setQueueStatus(queueStatus
							.getSelection());
					every_min.setEnabled(false);
					minutes.setEnabled(false);
					after_doc.setEnabled(false);
					documents.setEnabled(false);
					minutesLabel.setEnabled(false);
					documentsLabel.setEnabled(false);
				}

				public void widgetDefaultSelected(final SelectionEvent e) {
					every_min.setEnabled(false);
					minutes.setEnabled(false);
					after_doc.setEnabled(false);
					documents.setEnabled(false);
					minutesLabel.setEnabled(false);
					documentsLabel.setEnabled(false);
				}
			});
			queueStatus.setEnabled(false);
		} else {
			synch = new Button(group, SWT.RADIO);
			synch.setText(Resources.Index_Col_16_XCOL);
			asynch = new Button(group, SWT.RADIO);
			asynch.setText(Resources.Index_Col_16_XCOL);
		}

		// The sync and flush controls start disabled whatever the mode; showIndex, enableSync and
		// the column listener enable them later.
		synch.setEnabled(false);
		asynch.setEnabled(false);
		every_min.setEnabled(false);
		minutes.setEnabled(false);
		after_doc.setEnabled(false);
		documents.setEnabled(false);
		minutesLabel.setEnabled(false);
		documentsLabel.setEnabled(false);

		if (super.getM_toolkit() != null)
			super.getM_toolkit().paintBordersFor(this);

		WidgetUtil.setName(synch, "synch");
		WidgetUtil.setName(asynch, "asynch");
		WidgetUtil.setName(minutes, "minutes");
		WidgetUtil.setName(documents, "documents");
		WidgetUtil.setName(queueStatus, "queueStatus");

		// Must stay last: fillWithData writes into the widgets created above and relies on their
		// listeners already being attached.
		this.fillWithData();

	}

	/**
	 * Loads the widgets from the index. In mode 0 it fills the column, MIME type and language
	 * lists, registers the chosen column as an index column, applies the create defaults and
	 * returns. In other modes it copies the stored settings into the widgets, and each setText
	 * also runs the modify listeners attached in createContainerArea.
	 */
	private void fillWithData() {
		if (super.getM_mode() == 0) {
			// Both arrays are sized from the possible columns, which the iterator then fills in
			// order.
			NDBColumn[] containerColumns = new NDBColumn[super.getIndex()
					.getPossibleColumns().size()];
			List<String> columnLanguages = new ArrayList<String>();
			String[] columnNames = new String[containerColumns.length];
			int i = 0;
			Iterator<?> iterator = super.getIndex().getPossibleColumns()
					.iterator();
			while (iterator.hasNext()) {
				Object obj = iterator.next();
				containerColumns[i] = (NDBColumn) obj;
				// The type pair is keyed by the column's toString() value, and later lookups must
				// use the same key.
				containerTypes.put(obj.toString(), new Paar(
						((NDBColumn) obj).getType(), ((NDBColumn) obj).getTrexType()));
				i++;
				// Only VARCHAR or NVARCHAR columns with a name of at least two characters are
				// offered as language columns; a one-letter NVARCHAR column, for example, is left
				// out.
				if(((NDBColumn) obj).getName().length() >= 2 && (((NDBColumn) obj).getType().equals("NVARCHAR") || ((NDBColumn) obj).getType().equals("VARCHAR")))
					columnLanguages.add(((NDBColumn) obj).getName());
			}

			i = 0;
			for (NDBColumn column : containerColumns) {
				columnNames[i] = column.getName();
				i++;
			}
			columns.setItems(columnNames);

			// An empty stored column name becomes a null key, which finds nothing in the map, so
			// both type fields stay empty.
			Paar paar = containerTypes
					.get(!m_fullTextIndex.getColumnName().equals("") ? m_fullTextIndex
							.getColumnName() : null);
			sqlDataType.setText(paar != null ? paar.getType() : "");
			columnStoreDataType.setText(paar != null ? paar.getTrexType() : "");

			String[] mimeTypes = new String[((FullTextIndex) super.getIndex())
					.getPossibleMimiTypes().size()];
			i = 0;
			iterator = ((FullTextIndex) super.getIndex())
					.getPossibleMimiTypes().iterator();
			while (iterator.hasNext()) {
				String mimeType = (String) iterator.next();
				mimeTypes[i] = mimeType;
				i++;
			}
			// Every column name preceded by an empty entry, so the array is one longer than the
			// column count; e.g. 4 columns give 5 items.
			String[] columnArray = new String[columnNames.length + 1];
			columnArray[0] = "";
			i = 1;
			for (String columnName : columnNames) {
				columnArray[i] = columnName;
				i++;
			}
			mimeType.setItems(mimeTypes);
			mimeTypeColumn.setItems(columnArray);

			// Built the same way from the language candidates, with an empty first entry.
			String[] columnLanguage = new String[columnLanguages.size() + 1];
			i = 1;
			columnLanguage[0] = "";
			for (String columnName : columnLanguages) {
				columnLanguage[i] = columnName;
				i++;
			}
			languageColumn.setItems(columnLanguage);

			// The stored column name, or empty text when there is none, is shown and written back
			// to the index.
			columns.setText(!m_fullTextIndex.getColumnName().equals("") ? m_fullTextIndex
					.getColumnName() : "");
			m_fullTextIndex.setColumnName(columns.getText());
			// Registers the shown column as an index column with the first sort order in
			// IndexColumn.possibleSort and position size+1, so an index with no columns yet gets
			// position 1; an empty name is added too when nothing is chosen.
			m_fullTextIndex.addIndexColumn(new IndexColumn(columns.getText(),
					IndexColumn.possibleSort[0], m_fullTextIndex
							.getIndexColumns().size() + 1));

			// Choosing a non-empty column fills its types from containerTypes through the item at
			// the current selection index, stores the name and enables the rest of the form. The
			// flush fields come on only when asynchronous mode is selected, and clearing the text
			// changes nothing.
			columns.addModifyListener(new ModifyListener() {

				public void modifyText(final ModifyEvent e) {
					if (!columns.getText().equals("")) {
						sqlDataType
								.setText(containerTypes.get(columns.getItem(columns
										.getSelectionIndex())) != null ? containerTypes
										.get(columns.getItem(columns
												.getSelectionIndex())).getType()
										: "");
						columnStoreDataType
								.setText(containerTypes.get(columns.getItem(columns
										.getSelectionIndex())) != null ? containerTypes
										.get(columns.getItem(columns
												.getSelectionIndex())).getTrexType()
										: "");
						m_fullTextIndex.setColumnName(columns.getText());
						textMining.setEnabled(true);
						textSearchOnly.setEnabled(true);
						textAnalysis.setEnabled(true);
						fastPreprocessor.setEnabled(true);
						tokenSeparatorDefault.setEnabled(true);
						sqlDataType.setEnabled(true);
						columnStoreDataType.setEnabled(true);
						languageDetection.setEditable(true);
						languageDetection.setEnabled(true);
						phraseIndexRatio.setEnabled(true);
						configuration.setEnabled(true);
						tokenSeparators.setEnabled(true);
						languageColumn.setEnabled(true);
						mimeTypeColumn.setEnabled(true);
						mimeType.setEnabled(true);
						synch.setEnabled(true);
						asynch.setEnabled(true);
						if (asynch.getSelection()) {
							every_min.setEnabled(true);
							after_doc.setEnabled(true);
							minutes.setEnabled(true);
							documents.setEnabled(true);
							minutesLabel.setEnabled(true);
							documentsLabel.setEnabled(true);
						}
						fuzzySearch.setEnabled(true);

						m_Configuration.show();
						m_PhraseIndexRation.show();
					}

				}

			});

			mimeType
					.setText(m_fullTextIndex.getMimeType() != null ? m_fullTextIndex
							.getMimeType() : "");
			mimeTypeColumn
					.setText(m_fullTextIndex.getMimeTypeColumn() != null ? m_fullTextIndex
							.getMimeTypeColumn() : "");
			languageColumn
					.setText(m_fullTextIndex.getLanguageColumn() != null ? m_fullTextIndex
							.getLanguageColumn() : "");

			// Without stored separators the default set is shown, and its modify listener stores
			// it in the index.
			tokenSeparators
					.setText(m_fullTextIndex.getTokenSeparators() != null ? m_fullTextIndex
							.getTokenSeparators() : "\\/;,.:-_()[]<>!?*@+{}=\"&#$~|");

			 // New indexes default to search-only and fast preprocessing; Button.setSelection
			 // fires no selection event, so the model flags are set as well.
			 this.fastPreprocessor.setSelection(true);
			 this.textSearchOnly.setSelection(true);
			 ((FullTextIndex) super.getIndex()).setSearchOnly(true);
			 ((FullTextIndex) super.getIndex()).setFastPreprocess(true);

			// Both marks are shown in mode 0 even before a column is chosen; showIndex hides them
			// while the column field is empty.
			m_Configuration.show();
			m_PhraseIndexRation.show();

			return;
		}
		// Existing index: the column comes from the stored name, and its types from the first
		// possible column with that name; with no match the type fields keep their previous text.
		columns.setText(((FullTextIndex) super.getIndex()).getColumnName());

		for (NDBColumn column : super.getIndex().getPossibleColumns()) {
			if (column.getName()
					.equals(((FullTextIndex) super.getIndex()).getColumnName())) {
				this.columnStoreDataType.setText(column.getTrexType());
				this.sqlDataType.setText(column.getType());
				break;
			}
		}

		// The check boxes mirror the stored flags, and since setSelection fires no event nothing
		// is written back here.
		this.fuzzySearch
				.setSelection(((FullTextIndex) super.getIndex())
						.isFuzzySearchIndex());
		this.textMining.setSelection(((FullTextIndex) super.getIndex())
				.isTextMining());
		this.textSearchOnly.setSelection(((FullTextIndex) super.getIndex())
				.isSearchOnly());
		this.textAnalysis.setSelection(((FullTextIndex) super.getIndex())
				.isTextAnalysis());
		this.fastPreprocessor.setSelection(((FullTextIndex) super.getIndex())
				.isFastPreprocess());
		this.tokenSeparatorDefault.setSelection(true);

		// The phrase ratio text passes through its checking listener, so a stored value it rejects
		// is trimmed in the field; the configuration and separator texts are copied back to the
		// index by their listeners.
		this.languageDetection
				.setText(((FullTextIndex) super.getIndex())
						.getLanguageDetection());
		this.phraseIndexRatio
				.setText(((FullTextIndex) super.getIndex())
						.getPhraseIndexRatio());
		this.configuration
				.setText(((FullTextIndex) super.getIndex()).getConfiguration() != null ? ((FullTextIndex) super
						.getIndex()).getConfiguration() : "");
		this.tokenSeparators
				.setText(((FullTextIndex) super.getIndex())
						.getTokenSeparators());
		this.languageColumn
		.setText(((FullTextIndex) super.getIndex()).getLanguageColumn() != null ? ((FullTextIndex) super
				.getIndex()).getLanguageColumn() : "");
		this.mimeTypeColumn
				.setText(((FullTextIndex) super.getIndex()).getMimeTypeColumn() != null ? ((FullTextIndex) super
						.getIndex()).getMimeTypeColumn() : "");
		this.mimeType
				.setText(((FullTextIndex) super.getIndex()).getMimeType() != null ? ((FullTextIndex) super
						.getIndex()).getMimeType() : "");

		// Exactly one radio button ends selected. Asynch is set before the flush texts, so the
		// minutes and documents listeners copy those texts back into m_ndbIndex when it is
		// selected.
		this.synch.setSelection(((FullTextIndex) super.getIndex()).isSynch());
		this.asynch
				.setSelection(!((FullTextIndex) super.getIndex()).isSynch());
		this.minutes.setText(((FullTextIndex) super.getIndex())
				.getFlushEveryMinutes());
		this.documents.setText(((FullTextIndex) super.getIndex())
				.getFlushAfterDocuments());

	}

	/**
	 * Applies an index and its mode to the form: stores the mode, refreshes the flush values, the
	 * synch choice and the queue state, then enables or disables the controls. In mode 0 enabling
	 * depends on whether a column is chosen; in other modes the form is read-only except that mode
	 * 1 keeps fuzzy search and the phrase ratio editable.
	 */
	@Override
	public void showIndex(MainIndex indexMain, Vector<NDBColumn> tableColumns) {
		FullTextIndex index = (FullTextIndex) indexMain;
		super.setM_mode(index.getMode());
		// enabled is "not mode 2 and a column chosen"; enabledAll is "mode 0 and a column chosen".
		// In mode 0 the two are equal, so enabled || enabledAll there simply means a column is
		// chosen.
		boolean enabled = false;
		if (index.getMode() != 2
				&& !columns.getText().equals(""))
			enabled = true;

		boolean enabledAll = false;
		if (index.getMode() == 0
				&& !columns.getText().equals(""))
			enabledAll = true;

		// From here on the synch, flush and queue listeners write into this index.
		m_ndbIndex = index;
		// flushEveryMinutes must be an integer string, as Integer.valueOf throws
		// NumberFormatException otherwise. Values of 0 or less show as empty: "-1" gives an empty
		// field and "5" stays "5". If asynch is selected, the modify listener then writes the
		// shown text back into the index.
		this.minutes
				.setText(Integer.valueOf(((FullTextIndex) m_ndbIndex)
						.getFlushEveryMinutes()) > 0 ? ((FullTextIndex) m_ndbIndex)
						.getFlushEveryMinutes() : "");
		// A documents value of "-1" shows as empty; any other string is shown as it is.
		this.documents
				.setText(!((FullTextIndex) m_ndbIndex).getFlushAfterDocuments()
						.equals("-1") ? ((FullTextIndex) m_ndbIndex)
						.getFlushAfterDocuments() : "");

		if (indexMain.getMode() != 0) {
			NDBColumn[] newCols = new NDBColumn[index.getIndexColumns().size()];
			for (int i = 0; i < tableColumns.size(); i++) {
				NDBColumn col = tableColumns.get(i);
				IndexColumn indexCol = index.getIndexColumnByName(col.getName());
				if (indexCol != null) {
					newCols[indexCol.getIndexPos() - 1] = col;
				}
			}
			tableColumns = new Vector<NDBColumn>();
			for (int i = 0; i < newCols.length; i++)
				tableColumns.add(newCols[i]);
		} else {
			tableColumns = new Vector<NDBColumn>();
			NDBColumn col = indexMain.getPossibleColumns().get(0);
			tableColumns.add(col);
		}

		// The banner takes part in the layout only in mode 1.
		if (super.getM_mode() == 1) {
			WidgetUtil.setExclude(m_information, false);
		} else {
			WidgetUtil.setExclude(m_information, true);
		}

		layout();

		super.showIndex(enabled, enabledAll);

		// Restores the sync choice from the index. For asynchronous indexes enableSync(false)
		// turns the flush controls on, and stored values other than "-1" are written into the
		// fields; with asynch now selected, the listeners copy them into the index.
		if (!((FullTextIndex) m_ndbIndex).isSynch()) {
			synch.setSelection(false);
			asynch.setSelection(true);
			this.enableSync(false);

			if (!((FullTextIndex) m_ndbIndex).getFlushEveryMinutes().equals(
					"-1"))
				minutes.setText(((FullTextIndex) m_ndbIndex)
						.getFlushEveryMinutes());
			if (!((FullTextIndex) m_ndbIndex).getFlushAfterDocuments().equals(
					"-1"))
				documents.setText(((FullTextIndex) m_ndbIndex)
						.getFlushAfterDocuments());
		} else {
			synch.setSelection(true);
			asynch.setSelection(false);
			this.enableSync(true);
		}

		queueStatus.setSelection(((FullTextIndex) m_ndbIndex).isQueueActive());

		if (super.getM_mode() == 0) { // create;
			// Create mode keeps the column combo enabled, while every option follows whether a
			// column is chosen.
			columns.setEnabled(true);
			sqlDataType.setEditable(false);
			columnStoreDataType.setEditable(false);

			fuzzySearch.setEnabled(enabled || enabledAll);
			textMining.setEnabled(enabled || enabledAll);
			textSearchOnly.setEnabled(enabled || enabledAll);
			textAnalysis.setEnabled(enabled || enabledAll);
			fastPreprocessor.setEnabled(enabled || enabledAll);
			tokenSeparatorDefault.setEnabled(enabled || enabledAll);
			sqlDataType.setEnabled(enabled || enabledAll);
			columnStoreDataType.setEnabled(enabled || enabledAll);
			languageDetection.setEditable(enabled || enabledAll);
			phraseIndexRatio.setEnabled(enabled || enabledAll);
			configuration.setEnabled(enabled || enabledAll);
			tokenSeparators.setEnabled(enabled || enabledAll);
			languageColumn.setEnabled(enabled || enabledAll);
			languageDetection.setEnabled(enabled || enabledAll);
			mimeTypeColumn.setEnabled(enabled || enabledAll);
			mimeType.setEnabled(enabled || enabledAll);

			synch.setEnabled(enabled || enabledAll);
			asynch.setEnabled(enabled || enabledAll);

			// With synch selected and a column chosen, all flush controls are disabled.
			if (synch.getSelection() && enabled) {
				minutes.setEnabled(!synch.getSelection());
				documents.setEnabled(!synch.getSelection());
				every_min.setEnabled(!synch.getSelection());
				after_doc.setEnabled(!synch.getSelection());
				minutesLabel.setEnabled(!synch.getSelection());
				documentsLabel.setEnabled(!synch.getSelection());

				if (super.getM_mode() != 0
						&& !minutes.getText().equals("")
						&& !documents.getText().equals(""))
					queueStatus.setEnabled(!synch.getSelection());
			} else {
				if (super.getM_mode() != 0
						&& !minutes.getText().equals("")
						&& !documents.getText().equals("")) {
					if (enabled && (minutes.getText() != "" ||
							documents.getText() != ""))
						queueStatus.setEnabled(true);
					else
						queueStatus.setEnabled(enabled || enabledAll);
				}
			}
			// Without a column the hint marks are hidden as well.
			if (columns.getText().equals("")) {
				m_Configuration.hide();
				m_PhraseIndexRation.hide();
			}
		} else { // index editor
			// Modes 1 and 2 disable every control and hide the configuration mark. Mode 1 then
			// re-enables only fuzzy search and the phrase index ratio, whose listeners mark the
			// index dirty.
			columns.setEnabled(false);
			textMining.setEnabled(false);
			textSearchOnly.setEnabled(false);
			textAnalysis.setEnabled(false);
			fastPreprocessor.setEnabled(false);
			tokenSeparatorDefault.setEnabled(false);
			sqlDataType.setEnabled(false);
			columnStoreDataType.setEnabled(false);
			languageDetection.setEditable(false);
			languageDetection.setEnabled(false);
			phraseIndexRatio.setEnabled(true);
			configuration.setEnabled(false);
			tokenSeparators.setEnabled(false);
			languageColumn.setEnabled(false);
			mimeTypeColumn.setEnabled(false);
			mimeType.setEnabled(false);
			synch.setEnabled(false);
			asynch.setEnabled(false);
			minutes.setEnabled(false);
			documents.setEnabled(false);
			every_min.setEnabled(false);
			after_doc.setEnabled(false);
			minutesLabel.setEnabled(false);
			documentsLabel.setEnabled(false);

			fuzzySearch.setEnabled(false);
			phraseIndexRatio.setEnabled(false);

			m_Configuration.hide();

			if (super.getM_mode() == 1) {
				fuzzySearch.setEnabled(true);
				phraseIndexRatio.setEnabled(true);
			}
		}
		// && binds tighter than ||: the box is excluded when both flush fields are empty, or in
		// mode 0 regardless of them; e.g. minutes "10" in mode 1 keeps it in the layout.
		if (minutes.getText().equals("") && documents.getText().equals("")
				|| super.getM_mode() == 0) {
			WidgetUtil.setExclude(queueStatus,true);
		} else {
			WidgetUtil.setExclude(queueStatus,false);
		}
		// A second layout pass applies the exclusion change.
		layout();
	}

	/**
	 * Synchronous disables all flush controls, and the queue box as well outside mode 0.
	 * Asynchronous enables them and enables the queue box only in mode 1 when minutes or documents
	 * already has text; e.g. mode 1 with minutes "10" enables it, while mode 2 never does.
	 */
	private void enableSync(boolean sync) {
		if (sync) {
			every_min.setEnabled(false);
			after_doc.setEnabled(false);
			minutes.setEnabled(false);
			documents.setEnabled(false);
			if (((FullTextIndex) m_ndbIndex).getMode() != 0)
				queueStatus.setEnabled(false);
			minutesLabel.setEnabled(false);
			documentsLabel.setEnabled(false);

		} else {
			every_min.setEnabled(true);
			after_doc.setEnabled(true);
			minutes.setEnabled(true);
			documents.setEnabled(true);
			minutesLabel.setEnabled(true);
			documentsLabel.setEnabled(true);
			if (((FullTextIndex) m_ndbIndex).getMode() == 1
					&& (!minutes.getText().equals("") || !documents.getText().equals("")))
				queueStatus.setEnabled(true);
			else
				queueStatus.setEnabled(false);
		}
	}
	
	/**
	 * Pairs a column's SQL type with its trexType; one pair per column is kept in containerTypes
	 * so the two read-only type fields can be filled when a column is picked.
	 */
	class Paar {
		String type = null;
		String trexType = null;
		
		public Paar(String type, String trexType) {
			this.type = type;
			this.trexType = trexType;
		}
		
		public String getType() {
			return type;
		}
		
		public String getTrexType() {
			return trexType;
		}
		
	}
}
