/*
 * Tree folder in the decision table project view whose children are rebuilt from the DTViewContext
 * held as the node's value each time getChildren is called. VOCABULARY yields three subfolders
 * that share the same context. ATTRIBUTES, CALCULATED_ATTRIBUTES, PARAMETERS, CONDITIONS and
 * ACTIONS turn entries read from the vocabulary or decision table into leaf nodes. hasChildren
 * always answers true, so every folder shows an expander even when it has no entries.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.brms.rom.edit.impl.IVocabulary;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.dt.pane.ActionNode;
import com.sap.ndb.studio.rules.editor.dt.pane.ColumnAttributeNode;
import com.sap.ndb.studio.rules.editor.dt.pane.ConditionNode;
import com.sap.ndb.studio.rules.editor.dt.pane.VariableNode;
import com.sap.ndb.studio.view.context.DTViewContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

/**
 * Decision table folder node.
 *
 */
public class DTFolderNode extends TreeNode {
	
	/**
	 * Set once in the constructor; it chooses the getChildren branch and supplies the label.
	 */
	private DTFolderKind folderKind = null;
	
	public DTFolderNode(DTFolderKind folderKind, Object value) {
		super(value);
		this.folderKind = folderKind;
	}

	@Override
	public TreeNode[] getChildren() {
        // The value must be a DTViewContext for every kind, including the default branch, or this
        // cast throws ClassCastException.
        DTViewContext viewContext = (DTViewContext) value;
        DecisionTableEntry dtEntry = viewContext.getDecisionTableEntry();
        
		switch (folderKind) {
		case VOCABULARY:
			// New folder objects are created on every call, and all three share this node's
			// context value.
			return new TreeNode[] { new DTFolderNode(DTFolderKind.ATTRIBUTES, value),
									new DTFolderNode(DTFolderKind.CALCULATED_ATTRIBUTES, value),
									new DTFolderNode(DTFolderKind.PARAMETERS, value) };

		case CALCULATED_ATTRIBUTES:
        	// Only definitions flagged as calculated attributes are listed here; PARAMETERS lists
        	// the rest, so each definition appears in exactly one of the two folders.
        	VocabularyEntry vocEntry = viewContext.getVocabularyEntry();
            DefinitionEntry[] defEntries;
            List<VariableNode> calcAttributesNode = new ArrayList<VariableNode>();
            if (vocEntry != null) {
                try {
                	defEntries = vocEntry.getDefinitions();
                    if (defEntries != null) {
                        for (DefinitionEntry defnEntry : defEntries) {
                        	if (defnEntry.isCalculatedAttribute()) {
                        		calcAttributesNode.add(new VariableNode(defnEntry));
                        	}
                        }
                    }
                } catch (RuleEditorException e) {
                	// If reading the definitions fails, the error is logged and whatever was
                	// collected up to that point is returned.
                	RulesActivator.getLogger().log(DTFolderNode.class, e.getLocalizedMessage(), e);
                }
            }
            return calcAttributesNode.toArray(new VariableNode[0]);
            
		case CONDITIONS:
			List<ConditionNode> conditionNodes = new ArrayList<ConditionNode>();
			if (dtEntry != null) {
				try {
					// The horizontal condition, if present, comes first, followed by the vertical
					// conditions in index order; for example, one horizontal and two vertical
					// conditions where index 1 fails give the horizontal condition and vertical
					// condition 0.
					if (dtEntry.hasHConditionStubEntry()) {
						ConditionStubEntry hCondEntry = dtEntry.getHConditionStubEntry();
						conditionNodes.add(new ConditionNode(hCondEntry));
					}
				} catch (RuleEditorException e) {
					RulesActivator.getLogger().log(DTFolderNode.class, e.getLocalizedMessage(), e);
				}

				int condCount = dtEntry.getVConditionStubEntriesCount();
				for (int i = 0; i < condCount; i++) {
					try {
						ConditionStubEntry cEntry = dtEntry.getVConditionStubEntryAt(i);
						conditionNodes.add(new ConditionNode(cEntry));
					} catch (RuleEditorException e) {
						// A failing index is logged and skipped, and the loop continues with the
						// next index.
						RulesActivator.getLogger().log(DTFolderNode.class, e.getLocalizedMessage(), e);
					}
				}
			}
				
			return conditionNodes.toArray(new ConditionNode[0]);

		case ACTIONS:
			List<ActionNode> actionNodes = new ArrayList<ActionNode>();
			if (dtEntry != null) {
				int actionsCount = dtEntry.getActionStubEntriesCount();
				for (int i = 0; i < actionsCount; i++) {
					try {
						ActionStubEntry asEntry = dtEntry.getActionStubEntryAt(i);
						actionNodes.add(new ActionNode(asEntry));
					} catch (RuleEditorException e) {
						// As with conditions, an action that cannot be read is logged and left
						// out, and the remaining actions are still listed.
						RulesActivator.getLogger().log(DTFolderNode.class, e.getLocalizedMessage(), e);
					}
				}
			}
			
			return actionNodes.toArray(new ActionNode[0]);

		case ATTRIBUTES:
			if (dtEntry != null) {	
				IVocabulary vocabulary = dtEntry.getVocabulary();
				if (vocabulary != null) {
					List<IAliasHolder> aliases = vocabulary.getAliases();
					List<ColumnAttributeNode> columnAttrNodes = new ArrayList<ColumnAttributeNode>();
					try {
							if (aliases != null && dtEntry != null) {
							for (IAliasHolder alHolder : aliases) {
								// Every alias holder is cast to AliasHolder, so any other
								// IAliasHolder implementation throws ClassCastException here.
								AliasHolder alHolder1 = (AliasHolder) alHolder;
								BaseAlias al = alHolder1.getAlias();
								// Only table aliases become column attribute nodes; other alias
								// kinds do not appear in this folder.
								if (al instanceof TableAlias) {
								ColumnAttributeNode colAttrNode = new ColumnAttributeNode(alHolder, dtEntry);
								columnAttrNodes.add(colAttrNode);
								}
							}
						}
					} catch (RuleEditorException e) {
						RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
					}
					return columnAttrNodes.toArray(new ColumnAttributeNode[0]);
				}
			}
			// falls through to the parameters when there is no vocabulary
		case PARAMETERS:
        	// This branch is also reached from ATTRIBUTES when the decision table entry is null,
        	// in which case the attributes folder lists parameters.
        	VocabularyEntry vocabularyEntry = viewContext.getVocabularyEntry();
            DefinitionEntry[] definitionEntries;
            List<VariableNode> variableNodes = new ArrayList<VariableNode>();
            if (vocabularyEntry != null) {
                try {
                    definitionEntries = vocabularyEntry.getDefinitions();
                    if (definitionEntries != null) {
                        for (DefinitionEntry definitionEntry : definitionEntries) {
                        	/* Calculated attributes are represented -
                        	 * under own 'Folder' in vocabulary. */
                        	if (!definitionEntry.isCalculatedAttribute()) {
                        		variableNodes.add(new VariableNode(definitionEntry));
                        	}
                        }
                    }
                } catch (RuleEditorException e) {
                	RulesActivator.getLogger().log(DTFolderNode.class, e.getLocalizedMessage(), e);
                }
            }
            return variableNodes.toArray(new VariableNode[0]);
            
		default:
			break;
		}
		// Kinds not handled above, such as VOCABULARY's parent kinds, fall back to the children
		// kept by TreeNode itself.
		return super.getChildren();
	}

	/**
	 * Returns image which represents the node.
	 *
	 * @return image which represents the node.
	 */
	public Image getImage() {
		return FrameworkIcons.Small.getFolder(true);
	}

	public String getText() {
		return folderKind.getName();
	}

	@Override
	public boolean hasChildren() {
		// Always true, because children are computed on demand and computing them here just to
		// test for emptiness is avoided.
		return true;
	}

	/**
	 * Returns folder kind.
	 *
	 * @return folder kind.
	 */
	public DTFolderKind getFolderKind() {
		return folderKind;
	}

	public boolean hasDecoration() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }
}
