/*
 * Builds a wizard page where the user enters key/value rows for a section: a first row, more rows
 * added one at a time by the add button, rows pasted from clipboard lines of the form key=value,
 * and, in edit mode, rows for the section's existing pairs. Each row is backed by a KeyValuePair
 * that key and modify listeners fill from its text boxes, and the pairs map gathers those pairs by
 * key. The listeners share the valid flag, and isPageComplete reads it to decide whether to hand
 * pairs.values() to the wizard's section. createControl must run before setVisible, because
 * setVisible focuses keyText.
 */
package com.sap.ndb.studio.admin.configuration.addSection.wizard;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class AddKeyValuePairPage extends WizardPage {
	private Text keyText;
	private Text valueText;
	private Composite composite;
	/**
	 * Pairs gathered from the rows, keyed by their key text; isPageComplete hands its values to
	 * the wizard's section.
	 */
	private HashMap<String, KeyValuePair> pairs = new HashMap<String, KeyValuePair>();
	private Composite group;
	private ScrolledComposite scomp;
	/**
	 * When true, createControl adds a row with a disabled key box for each pair already in the
	 * section.
	 */
	private boolean edit = false;
	private Section section;
	/**
	 * Written by TextChangeListener and the add button, read by isPageComplete; it starts false,
	 * so the page is incomplete until an edit passes the length checks.
	 */
	private boolean valid;
	/**
	 * Key box of the newest row; the add button disables it before opening another row, and the
	 * paste button scrolls to it.
	 */
	private Text lastAddedKeyText = null;

	// to remember the textBoxes that enter the KeyValue pairs
	private ArrayList<Text[]> list = new ArrayList<Text[]>();

	private Button addButton;

	/**
	 * Validates one row's key or value box on each edit: a key needs more than 2 characters and a
	 * value at least 1, so key "ab" fails and "abc" passes. On success it stores the bound pair in
	 * pairs and sets the page-complete state.
	 */
	private class TextChangeListener implements ModifyListener {

		private KeyValuePair pair;
		private String element;

		public TextChangeListener(KeyValuePair pair, String keyOrValue) {
			this.pair = pair;
			this.element = keyOrValue;
		}

		public void modifyText(ModifyEvent e) {
			Text t = (Text) e.getSource();
			if (element.equals("key")) { //$NON-NLS-1$
				setValid(t.getText().length() > 2);
			} else {
				setValid(t.getText().length() > 0);
			}
			if (valid) {
				// replace single quotes with double quotes
				pair.setKey(pair.getKey().replace('\'', '"'));
				pair.setValue(pair.getValue().replace('\'', '"'));
				pairs.put(pair.getKey(), pair);
				if (element.equals("key")) { //$NON-NLS-1$
					// Each key in pairs is compared with the typed text; a match shows the
					// duplicate-key message and clears validity, otherwise completeness follows
					// whether pairs holds an entry under the typed text.
					for (String key : pairs.keySet()) {
						if (t.getText().toString().equals(key)) {
							setErrorMessage(NLS.bind(Messages.AddKeyValuePairPage_error_XMSG, t.getText()));
							setPageComplete(false);
							setValid(false);
						} else {
							setErrorMessage(null);
							if (pairs.get(t.getText()) != null) {
								setPageComplete(true);
							} else {
								setValid(false);
								setPageComplete(false);
							}
						}
					}
				} else {
					// A value edit cannot clear an error left by a key edit, so the page stays
					// incomplete while any error message shows.
					if (getErrorMessage() != null) {
						setPageComplete(false);
					} else {
						setPageComplete(true);
					}
				}
			} else {
				setPageComplete(false);
			}
		}
	}

	protected AddKeyValuePairPage(String pageName, Section section, boolean edit) {
		super(pageName);
		setDescription(Messages.AddKeyValuePairPage_description_XMSG);
		setTitle(Messages.AddKeyValuePairPage_title_XGRP);
		this.edit = edit;
		this.section = section;
	}

	/**
	 * Get the <tt>list</tt> of Text elements, which were added to the
	 * composite(Wizard page) to be entered by the user
	 * 
	 * @return List of Text elements which contain key and value of
	 *         corresponding KeyValuePairs entered by the user
	 */
	public Text[][] getList() {
		return (Text[][]) list.toArray(new Text[2][list.size()]);
	}

	/**
	 * Lays out a two-column composite holding a scrolled area of key/value rows above the add and
	 * paste buttons, then wires the listeners that copy row text into KeyValuePair objects.
	 */
	public void createControl(Composite parent) {
		// Starts from an empty map each time the controls are built.
		pairs.clear();
		// create a composite with standard margins and spacing
		composite = new Composite(parent, SWT.NONE);
		setControl(composite);

		GridLayout grid = new GridLayout();
		grid.numColumns = 2;
		composite.setLayout(grid);

		scomp = new ScrolledComposite(composite, SWT.H_SCROLL | SWT.V_SCROLL);
		GridData gdscroll = new GridData(SWT.FILL, SWT.FILL, true, true);
		gdscroll.horizontalSpan = 2;
		scomp.setLayoutData(gdscroll);

		group = new Composite(scomp, SWT.NONE);
		new Label(group, SWT.NONE).setText(Messages.KEY_XFLD);
		new Label(group, SWT.NONE).setText(Messages.VALUE_XFLD);

		// Shared by the first row's listeners and the paste handler, which reuses it when the
		// first key box is still empty.
		final KeyValuePair pair = new KeyValuePair();
		keyText = new Text(group, SWT.BORDER);
		keyText.setFocus();
		keyText.addModifyListener(new TextChangeListener(pair, "key")); //$NON-NLS-1$
		keyText.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
		valueText = new Text(group, SWT.BORDER);
		list.add(new Text[] { keyText, valueText });// initial List of
		// TextBoxes( a pair)
		// given by user

		valueText.setEnabled(false);
		valueText.addModifyListener(new TextChangeListener(pair, "value")); //$NON-NLS-1$
		valueText.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));

		keyText.addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {
				// The value box opens only once the key has more than 2 characters and no error
				// message shows, while completeness follows the length rule alone.
				if (getErrorMessage() == null && keyText.getText().length() > 2) {
					valueText.setEnabled(true);
				} else {
					valueText.setEnabled(false);
				}
				setPageComplete(keyText.getText().length() > 2);
			}

			public void keyPressed(KeyEvent e) {

			}

		});

		valueText.addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {
				// The first keystroke in the value box, while the key box is still enabled, locks
				// the key: pairs is reset to hold only this pair, the key box is disabled and the
				// add button becomes available. Later keystrokes only copy the value.
				if (keyText.isEnabled()) {
					pairs.clear();
					pair.setKey(keyText.getText());
					keyText.setEnabled(false);
					addButton.setEnabled(true);
					pairs.put(pair.getKey(), pair);
				}
				pair.setValue(valueText.getText());
			}

			public void keyPressed(KeyEvent e) {

			}
		});

		// The last added KeyText
		lastAddedKeyText = keyText;
		// Set names for the widgets
		WidgetUtil.setName(keyText, "KeyText"); //$NON-NLS-1$
		WidgetUtil.setName(valueText, "ValueText"); //$NON-NLS-1$

		scomp.setContent(group);
		// The minimum size is recomputed after every row change so scrollbars appear once the rows
		// outgrow the visible area.
		scomp.setMinSize(group.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		scomp.setExpandHorizontal(true);
		scomp.setExpandVertical(true);

		GridLayout gl = new GridLayout();
		gl.numColumns = 2;

		group.setLayout(gl);

		GridData gd = new GridData();
		gd.horizontalSpan = 2;
		gd.verticalAlignment = SWT.END;
		group.setLayoutData(gd);

		// Created before the paste button and configured further down, so it takes the first grid
		// column.
		addButton = new Button(composite, SWT.PUSH);

		// Button to paste from Clipboard
		Button pasteButton = new Button(composite, SWT.PUSH);
		pasteButton.setText(Messages.AddKeyValuePairPage_PASTE_FROM_CLIPBOARD_xtxt);
		pasteButton.setToolTipText(Messages.AddKeyValuePairPage_CLIPBOARD_SHOULD_HAVE_KEY_xtol);
		pasteButton.addSelectionListener(new SelectionAdapter() {

			// Keeps only lines containing '=' and splits each at its first '=', so "a=b=c" gives
			// key "a" and value "b=c", and "a=" gives an empty value. Lines whose trimmed key is
			// already in pairs are dropped; any trailing carriage return is removed by the trim
			// applied to each key and value later.
			private String[][] parseText(String text) {
				text = text.trim();
				String[] lines = text.split("\n"); //$NON-NLS-1$
				ArrayList<String[]> kvPairs = new ArrayList<String[]>();
				for (String line : lines) {
					if (line.contains("=")) { //$NON-NLS-1$
						// split at the first '=' only, keeping empty values
						String[] kvpair = line.split("=", 2); //$NON-NLS-1$
						if (!pairs.containsKey(kvpair[0].trim())) {
							kvPairs.add(kvpair);
						}
					}
				}
				return kvPairs.toArray(new String[kvPairs.size()][2]);
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The clipboard is disposed at the end of the handler whether or not it held text.
				Clipboard cb = new Clipboard(scomp.getDisplay());

				TextTransfer textTransfer = TextTransfer.getInstance();
				String textData = (String) cb.getContents(textTransfer);
				if (textData != null) {

					String[][] kvs = parseText(textData);
					for (String[] kvPair : kvs) {

						String key = kvPair[0].trim();
						String value = kvPair[1].trim();

						// The first pasted pair fills the first row if its key box is empty and
						// replaces pairs with just that pair; every other pasted pair gets a new
						// row whose key stays editable until the user types in its value.
						if (keyText.getText().length() <= 0) {
							keyText.setText(key);
							keyText.setEnabled(false);
							valueText.setText(value);
							valueText.setEnabled(true);
							pair.setKey(key);
							pair.setValue(value);
							pairs.clear();
							pairs.put(pair.getKey(), pair);
						} else {
							final KeyValuePair emptypair = new KeyValuePair();
							final Text kText = new Text(group, SWT.BORDER);

							kText.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
							kText.setText(key);
							final Text vText = new Text(group, SWT.BORDER);
							vText.setText(value);
							vText.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));

							emptypair.setKey(kText.getText());
							vText.addKeyListener(new KeyListener() {
								public void keyReleased(KeyEvent e) {
									if (kText.isEnabled()) {
										emptypair.setKey(kText.getText());
										kText.setEnabled(false);
										addButton.setEnabled(true);
										lastAddedKeyText = kText;
									}
									emptypair.setValue(vText.getText());
								}

								public void keyPressed(KeyEvent e) {

								}
							});
							list.add(new Text[] { kText, vText });
							lastAddedKeyText = kText;
							emptypair.setValue(vText.getText());
							pairs.put(emptypair.getKey(), emptypair);
							// Modify listeners are attached only after the boxes are filled, so
							// setting the pasted text does not trigger validation.
							kText.addModifyListener(new TextChangeListener(emptypair, "key")); //$NON-NLS-1$
							vText.addModifyListener(new TextChangeListener(emptypair, "value")); //$NON-NLS-1$
						}
					}

					addButton.setEnabled(true);

					group.layout();
					scomp.setMinSize(group.computeSize(SWT.DEFAULT, SWT.DEFAULT));

					scomp.showControl(lastAddedKeyText);

				}
				cb.dispose();
			}
		});
		// //////end of paste from clipboard///////////
		GridData gdButton = new GridData();
		gdButton.horizontalSpan = 1;
		gdButton.verticalAlignment = SWT.END;

		addButton.setText(Messages.AddKeyValuePairPage_XBUT);
		addButton.setEnabled(false);
		addButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The previous row's key box is frozen before a new row opens, so only the newest
				// key can still change.
				if (lastAddedKeyText != null && lastAddedKeyText.isEnabled()) {
					lastAddedKeyText.setEnabled(false);
				}
				final KeyValuePair emptypair = new KeyValuePair();
				final Text kText = new Text(group, SWT.BORDER);
				final Text vText = new Text(group, SWT.BORDER);
				vText.setEnabled(false);
				lastAddedKeyText = kText;
				// The page stays incomplete and the button disabled until the new row's value box
				// gets a keystroke, which re-enables the button.
				setValid(false);
				addButton.setEnabled(false);
				setPageComplete(false);
				kText.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
				kText.addKeyListener(new KeyListener() {
					public void keyReleased(KeyEvent e) {
						if (getErrorMessage() == null && kText.getText().length() > 2) {
							vText.setEnabled(true);
						} else {
							vText.setEnabled(false);
						}
						setPageComplete(kText.getText().length() > 2);
					}

					public void keyPressed(KeyEvent e) {

					}

				});
				list.add(new Text[] { kText, vText });// adds
				// new
				// text
				// elements;
				// not
				// just
				// one
				// pair
				vText.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
				vText.addKeyListener(new KeyListener() {
					public void keyReleased(KeyEvent e) {
						if (kText.isEnabled()) {
							emptypair.setKey(kText.getText());
							kText.setEnabled(false);
							addButton.setEnabled(true);
							pairs.put(emptypair.getKey(), emptypair);
							lastAddedKeyText = kText;
						}
						emptypair.setValue(vText.getText());
					}

					public void keyPressed(KeyEvent e) {

					}
				});

				kText.setFocus();
				group.layout();
				scomp.setMinSize(group.computeSize(SWT.DEFAULT, SWT.DEFAULT));
				kText.addModifyListener(new TextChangeListener(emptypair, "key")); //$NON-NLS-1$
				vText.addModifyListener(new TextChangeListener(emptypair, "value")); //$NON-NLS-1$
				scomp.showControl(kText);
			}
		});

		// In edit mode each existing pair gets a row with a disabled, non-editable key box and an
		// editable value box; a null value is shown as the text "null". Each row's listeners
		// update their own editPair.
		if (edit && section.getKeyValuePairs() != null) {

			Collection<KeyValuePair> keyValuePairs = section.getKeyValuePairs();
			Iterator<KeyValuePair> iterator = keyValuePairs.iterator();

			while (iterator.hasNext()) {

				KeyValuePair keyValuePair = iterator.next();

				final KeyValuePair editPair = new KeyValuePair();
				final Text kText = new Text(group, SWT.BORDER);
				final Text vText = new Text(group, SWT.BORDER);
				kText.setText(keyValuePair.getKey());
				kText.setEditable(false);
				kText.setEnabled(false);

				kText.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
				kText.addKeyListener(new KeyListener() {

					public void keyReleased(KeyEvent e) {
						if (getErrorMessage() == null && kText.getText().length() > 2) {
							vText.setEnabled(true);
						} else {
							vText.setEnabled(false);
						}

						editPair.setKey(kText.getText());
					}

					public void keyPressed(KeyEvent e) {

					}

				});

				list.add(new Text[] { kText, vText });// adds new text
				// elements; not just one
				// pair
				vText.setText(keyValuePair.getValue() == null ? "null" : keyValuePair.getValue()); //$NON-NLS-1$
				vText.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
				vText.addKeyListener(new KeyListener() {

					public void keyReleased(KeyEvent e) {
						editPair.setValue(vText.getText());
					}

					public void keyPressed(KeyEvent e) {

					}

				});

			}

		}
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		// Focuses the first key box each time the page is shown.
		keyText.setFocus();
	}

	@Override
	public boolean isPageComplete() {
		// Each call that finds the page valid also copies pairs.values() into the wizard's
		// section, so the section receives the current pairs whenever the wizard checks
		// completeness.
		if (valid) {
			((AddSectionWizard) getWizard()).getSection().setKeyValuePairs(pairs.values());
		}
		return valid;
	}

	private void setValid(boolean valid) {
		this.valid = valid;
	}

}
