/*
 * Deletes the navigator elements selected for a command after the user confirms, then selects the
 * parent element and saves the navigator state. execute narrows the selection to its top-level
 * elements and finds the SAP systems among them that no other tree path shares by name. It closes
 * those systems through closeSAPSystems, which fills a map from each open system to its closed
 * replacement, and then deletes each top-level element. deleteElement removes descendants first
 * and notifies DataModelPublisher before and after each removal from the tree. When no open or
 * closed instance of a system's name is left, it also drops that system's SAPSystemObject from
 * SAPSystemManager.
 */
package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.IRoot;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.util.NavigatorUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;

/**
 * Command handler for delete element
 */
public class DeleteElementHandler extends AbstractSAPSystemHandler {

  /**
   * {@inheritDoc}
   */
  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {
    prepare(event);
    Collection<IElement> listElement = getSelected(event, IElement.class);
    // An empty selection gets an explanatory message instead of a confirmation dialog, and nothing
    // is deleted.
    if (listElement.size() == 0) {
      showNoValidInputMessage(Messages.CONFIRM_DEL_xtit);
      return null;
    }
    if (listElement.size() == 1) {
      // A single selection uses the per-type wording with the element's own name, taken from
      // firstElement, while several elements get a count-based message.
      if (!MessageDialog.openConfirm(shell, Messages.CONFIRM_DEL_xtit, getMessage(firstElement))) {
        return null;
      }
    } else {
      if (!MessageDialog.openConfirm(shell, Messages.CONFIRM_DEL_xtit, getMessage(listElement))) {
        return null;
      }
    }

    // close SAP Systems before delete
    Collection<IElement> listTopLevel = getTopLevelElements(listElement);
    Collection<ISAPSystem> listSAPSystemToClose = getSAPSystemsToClose(listTopLevel);
    HashMap<ISAPSystem, ISAPSystemClosed> mapReplaced = new HashMap<ISAPSystem, ISAPSystemClosed>();
    // If closing fails, the handler stops here, before any element has been removed.
    if (!closeSAPSystems(listSAPSystemToClose, mapReplaced)) {
      return null;
    }

    // delete all elements
    for (IElement element : listTopLevel) {
      // A system that was closed has a closed replacement node, so that node is the one deleted,
      // not the open instance.
      IElement elementReplaced = mapReplaced.get(element);
      if (elementReplaced != null) {
        element = elementReplaced;
      }
      deleteElement(element);
    }
    // parentElement and window come from prepare(event), which runs at the start of execute.
    NavigatorUtil.selectAndReveal(new IElement[]{parentElement}, window);
    NavigatorPlugin.saveState();
    return null;
  }

  /**
   * Returns the elements which have no ancestor among the list of elements
   * 
   * @param listElement
   *          list of elements
   * @return Collection<IElement>
   */
  private Collection<IElement> getTopLevelElements(Collection<IElement> listElement) {
    // Deleting a selected folder already removes its descendants, so selected descendants are
    // folded into their selected ancestor to avoid deleting them twice.
    ArrayList<IElement> list = new ArrayList<IElement>();
    for (IElement element : listElement) {
      IElement selected = element;
      IElement parent = DataModel.getTree().getParent(element);
      // The walk goes up to the root, and a selected ancestor found higher up overwrites a lower
      // one. For example, if folder A, its subfolder B and B's child C are all selected, C
      // resolves to A.
      while (!(parent instanceof IRoot) && parent != null) {
        if (listElement.contains(parent)) {
          selected = parent;
        }
        parent = DataModel.getTree().getParent(parent);
      }
      // The loop also ends on a null parent, and an element whose chain ends in null rather than
      // the root is left out.
      if (parent != null) {
        if (!list.contains(selected)) {
          list.add(selected);
        }
      }
    }
    return Collections.unmodifiableList(list);
  }

  /**
   * Return the list of SAPSystems to close returns an empty collection if none.
   * 
   * @param listElement
   * @return Collection<ISAPSystem>
   */
  private Collection<ISAPSystem> getSAPSystemsToClose(Collection<IElement> listElement) {
    HashMap<String, ISAPSystem> mapSelected = new HashMap<String, ISAPSystem>();
    ArrayList<String> listSelectedId = new ArrayList<String>();
    for (IElement element : listElement) {
      if (element instanceof ISAPSystem) {
        ISAPSystem sapSystem = (ISAPSystem) element;
        // Systems are keyed by path because several tree nodes can carry the same system name.
        mapSelected.put(sapSystem.getPath().toString(), sapSystem);
        if (!listSelectedId.contains(sapSystem.getName())) {
          listSelectedId.add(sapSystem.getName());
        }
      } else if (element instanceof IContainer) {
        // A selected container contributes every SAP system found under it.
        Collection<ISAPSystem> listSAPSystem = DataModel.getTree().getElements((IContainer) element, ISAPSystem.class);
        for (ISAPSystem sapSystem : listSAPSystem) {
          mapSelected.put(sapSystem.getPath().toString(), sapSystem);
          if (!listSelectedId.contains(sapSystem.getName())) {
            listSelectedId.add(sapSystem.getName());
          }
        }
      }
    }

    // Now we have all SAPSystems that are inside elements to delete.
    // Some of these SAPSystems may share their name with SAPSystems
    // at other paths that are not selected; those are not closed.
    Collection<ISAPSystem> listAll = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
    ArrayList<String> listUnSelectedId = new ArrayList<String>();
    for (ISAPSystem sapSystem : listAll) {
      // For example, if system X exists at /f1/X and /f2/X and only f1 is selected, then X lands
      // in listUnSelectedId and neither instance is closed.
      if (!mapSelected.containsKey(sapSystem.getPath().toString())) {
        // the SAP System name is inside the list of SAPSystems to delete
        if (listSelectedId.contains(sapSystem.getName())) {
          if (!listUnSelectedId.contains(sapSystem.getName())) {
            listUnSelectedId.add(sapSystem.getName());
          }
        }
      }
    }
    ArrayList<ISAPSystem> listFinal = new ArrayList<ISAPSystem>();
    for (ISAPSystem sapSystem : mapSelected.values()) {
      if (!listUnSelectedId.contains(sapSystem.getName())) {
        listFinal.add(sapSystem);
      }
    }
    return Collections.unmodifiableList(listFinal);
  }

  /**
   * Returns the message to show when the element will be deleted
   * 
   * @param element
   * @return String
   */
  private String getMessage(IElement element) {
    if (element instanceof ISAPSystem) {
      // A single & is doubled so that SWT shows it literally instead of reading it as a mnemonic
      // marker.
      return MessageFormat.format(Messages.DEL_SAP_SYS_ymsg, ((ISAPSystem) element).getLabel().replace("&", "&&"));
    }
    if (element instanceof ISAPSystemClosed) {
      return MessageFormat.format(Messages.DEL_SAP_SYS_ymsg, ((ISAPSystemClosed) element).getLabel()
              .replace("&", "&&"));
    }
    if (element instanceof IFolder) {
      IFolder folder = (IFolder) element;
      // A folder with children gets a three-part message: a warning naming it, a second warning,
      // and the delete question.
      boolean empty = isEmptyFolder(folder);
      if (empty) {
        return MessageFormat.format(Messages.DEL_FOLDER_ymsg, folder.getName().replace("&", "&&"));
      }
      // folder is not empty
      StringBuffer s = new StringBuffer();
      s.append(NLS.bind(Messages.DEL_FOLDER_NOT_EMPTY1_ymsg, folder.getName().replace("&", "&&")));
      s.append("\n\n");
      s.append(Messages.DEL_FOLDER_NOT_EMPTY2_ymsg);
      s.append("\n\n");
      s.append(NLS.bind(Messages.DEL_FOLDER_ymsg, folder.getName().replace("&", "&&")));
      return s.toString();
    }
    if (element instanceof ILink) {
      return MessageFormat.format(Messages.QUESTION_DELETE_LINK_ymsg, element.getName().replace("&", "&&"));
    }

    // Any other element type gets an empty message.
    return "";
  }

  /**
   * Returns the message to show when deleting elements
   * 
   * @param listElement
   * @return String
   */
  private String getMessage(Collection<IElement> listElement) {
    IElement lastElement = null;
    boolean differentTypes = false;
    ArrayList<IElement> listEmptyFolders = new ArrayList<IElement>();
    int count = 0;
    // The loop notes whether the element type changes between entries and collects the folders
    // that have children in listEmptyFolders. Types are compared by enum constant name against the
    // FOLDER constant.
    for (IElement element : listElement) {
      count = count + 1;
      if (lastElement == null) {
        lastElement = element;
        if (element.getType().name().equals(DataModel.ELEMENT_TYPE.FOLDER.name())) {
          if (!isEmptyFolder((IFolder) element)) {
            listEmptyFolders.add(element);
          }
        }
        continue;
      }
      if (lastElement.getType() != element.getType()) {
        differentTypes = true;
        if (element.getType().name().equals(DataModel.ELEMENT_TYPE.FOLDER.name())) {
          if (!isEmptyFolder((IFolder) element)) {
            listEmptyFolders.add(element);
          }
        }
        lastElement = element;
      }
      // This holds for every entry after the first, so each folder from the second entry on is
      // checked for children and becomes lastElement.
      if (count > 1) {
        if (element.getType().name().equals(DataModel.ELEMENT_TYPE.FOLDER.name())) {
          if (!isEmptyFolder((IFolder) element) && !listEmptyFolders.contains(element)) {
            listEmptyFolders.add(element);
          }
          lastElement = element;
        }
      }
    }
    if (differentTypes) {
      // With mixed types, the message depends on how many folders have children. More than one
      // gives a general warning, exactly one names that folder, and none gives only the count.
      if (listEmptyFolders.size() > 1) {
        StringBuffer s = new StringBuffer();
        s.append(Messages.DEL_FOLDERS_NOT_EMPTY3_ymsg);
        s.append("\n\n");
        s.append(Messages.DEL_FOLDERS_NOT_EMPTY4_ymsg);
        s.append("\n\n");
        s.append(NLS.bind(Messages.DEL_TREE_ELEMENTS_ymsg, listElement.size()));
        return MessageFormat.format(s.toString(), listElement.size());
      }
      if (listEmptyFolders.size() == 1) {
        StringBuffer s = new StringBuffer();
        s.append(NLS.bind(Messages.DEL_FOLDER_NOT_EMPTY1_ymsg, listEmptyFolders.get(0).getName().replace("&", "&&")));
        s.append("\n\n");
        s.append(Messages.DEL_FOLDER_NOT_EMPTY2_ymsg);
        s.append("\n\n");
        s.append(NLS.bind(Messages.DEL_TREE_ELEMENTS_ymsg, listElement.size()));
        return MessageFormat.format(s.toString(), listElement.size());
      }
      return MessageFormat.format(Messages.DEL_TREE_ELEMENTS_ymsg, listElement.size());
    }
    // When all entries share one type, the wording follows firstElement's type.
    if (firstElement instanceof ISAPSystem || firstElement instanceof ISAPSystemClosed) {
      return MessageFormat.format(Messages.DEL_SAP_SYSS_ymsg, listElement.size());
    } // for loop. if all folders empty then proceed.
    else if (firstElement instanceof IFolder) {
      boolean empty = true;
      for (IElement element : listElement) {
        // The loop stops at the first folder with children, so empty is true only when every
        // selected folder is childless.
        empty = isEmptyFolder((IFolder) element);
        if (!empty)
          break;
      }
      if (empty) {
        return MessageFormat.format(Messages.DEL_FOLDERS_ymsg, listElement.size());
      }
      // folder is not empty
      StringBuffer s = new StringBuffer();
      s.append(Messages.DEL_FOLDERS_NOT_EMPTY1_ymsg);
      s.append("\n\n");
      s.append(Messages.DEL_FOLDERS_NOT_EMPTY2_ymsg);
      s.append("\n\n");
      s.append(NLS.bind(Messages.DEL_FOLDERS_ymsg, listElement.size()));
      return s.toString();
    } else if (firstElement instanceof ILink) {
      return MessageFormat.format(Messages.QUESTION_DELETE_LINKS_ymsg, listElement.size());
    }

    // Any other type gets an empty message.
    return "";
  }

  /**
   * Returns true if the folder is empty or false otherwise
   * 
   * @param parent
   * @return boolean
   */
  private boolean isEmptyFolder(IFolder parent) {
    Collection<IElement> children = DataModel.getTree().getChildren(parent);
    // Only direct children are checked, so a folder holding only empty subfolders still counts as
    // not empty.
    if (children.isEmpty()) {
      return true;
    }
    return false;
  }

  /**
   * Delete the element and all the descendants elements
   * 
   * @param element
   */
  private void deleteElement(IElement element) {
    // Folders and links are both treated as containers, and their children are deleted depth-first
    // before the node itself.
    if (element instanceof IFolder || element instanceof ILink) {
      Collection<IElement> listChildren = DataModel.getTree().getChildren((IContainer) element);
      // The children are copied into an array first, so the recursive deletes do not iterate over
      // a collection the tree may change.
      IElement[] children = listChildren.toArray(new IElement[listChildren.size()]);
      for (IElement child : children) {
        // delete the descendants first
        deleteElement(child);
      }
    }
    // Listeners hear about the element before it leaves the tree and again after all cleanup,
    // through the call at the end of this method.
    DataModelPublisher.getInstance().beforeDeleteElement(element);
    DataModel.getTree().delete(element);

    // If element is a SAP System instance or closed
    ISAPSystem sapSystem = null;
    if (element instanceof ISAPSystem) {
      sapSystem = (ISAPSystem) element;
    } else if (element instanceof ISAPSystemClosed) {
      sapSystem = ((ISAPSystemClosed) element).getSAPSystem();
    }
    if (sapSystem != null) {
      // Delete associated SAPSystemObject if there are no more instances of
      // the SAP System
      Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class,
              sapSystem.getName());
      if (list.size() == 0) {
        Collection<ISAPSystemClosed> listClosed = DataModel.getTree().getElements(DataModel.getTree().getRoot(),
                ISAPSystemClosed.class, sapSystem.getName());
        if (listClosed.size() == 0) {
          SAPSystemObject sapSystemObject = (SAPSystemObject) sapSystem.getData();
          SAPSystemManager.getInstance().removeSAPSystem(sapSystemObject);
        }
      }
    }
    DataModelPublisher.getInstance().deleteElement(element);
  }

}
