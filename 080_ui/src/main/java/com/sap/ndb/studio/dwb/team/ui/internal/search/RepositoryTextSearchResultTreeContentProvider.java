/*
 * Feeds a JFace tree viewer with search hits grouped into two levels: package nodes at the root
 * and file nodes beneath them. Each rebuild takes the attached search result's elements, sorts
 * them by package name then file name, cuts them to the page's limit, and files each one under a
 * package node kept in a map keyed by package id. inputChanged, setLimit and update clear and
 * refill that map, while getElements, getChildren and hasChildren only read it.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.search;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * The content provider class is responsible for providing objects to the view. It can wrap
 * existing objects in adapters or simply return objects as-is. These objects may be sensitive to
 * the current input of the view, or ignore it and always show the same content (like Task List,
 * for example).
 */
public class RepositoryTextSearchResultTreeContentProvider implements ITreeContentProvider, IRepositoryTextSearchResultContentProvider {
    private static final Object[] EMPTY = new Object[0];

    private final RepositoryTextSearchResultPage resultPage;
    protected RepositoryTextSearchResult searchResult;
    /**
     * Maps each package id to its node; getElements returns these values as the tree roots, in the
     * HashMap's own order rather than the sorted order.
     */
    private final Map<RepositoryPackageId, RepositorySearchResultPackageNode> map = new HashMap<RepositoryPackageId, RepositorySearchResultPackageNode>();

    /**
     * Maximum number of files shown, seeded from the page at construction; getSortedElements reads
     * zero or a negative value as no cap.
     */
    private int limit;

    public RepositoryTextSearchResultTreeContentProvider(RepositoryTextSearchResultPage page) {
        resultPage = page;
        limit = resultPage.getLimit();
    }

    /**
     * @see com.sap.ndb.studio.dwb.team.ui.internal.search.IRepositoryTextSearchResultContentProvider#update(Object[])
     */
    @Override
    public void update(Object[] objectsUpdated) {
        clear();

        if (searchResult != null) {
            if (map.isEmpty()) {
                // Rebuilds from every element of the result, not just objectsUpdated; each element
                // must be an IRepositoryFile or the cast below throws.
                for (Object element : getSortedElements(searchResult.getElements(), limit)) {
                    IRepositoryFile file = (IRepositoryFile)element;
                    addToMap(file);
                }
            } else {
                for (Object element : objectsUpdated) {
                    int matchCount = searchResult.getMatchCount(element);
                    //if the element now has 0 matches, rebuild the content
                    if (matchCount == 0) {
                        clear();

                        // Just re-run the update with all objects instead
                        update(null);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void setLimit(int limit) {
        this.limit = limit;
        // With no result attached there is nothing to rebuild; the stored limit takes effect on
        // the next inputChanged.
        if (searchResult != null) {
            clear();
            update(null);
        }
    }

    /**
     * Clears the content provider.
     */
    @Override
    public void clear() {
        map.clear();
    }

    // handle changes to the input
    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // Uses an identity comparison; any input that is not a RepositoryTextSearchResult leaves
        // the provider empty with no result.
        if (newInput != searchResult) {
            map.clear();
            searchResult = null;
            if (newInput instanceof RepositoryTextSearchResult) {
                searchResult = (RepositoryTextSearchResult)newInput;
                clear();
                update(null);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.viewers.IContentProvider#dispose()
     */
    @Override
    public void dispose() {
        map.clear();
        searchResult = null;
    }

    @Override
    public Object getParent(Object element) {
        return null;
    }

    @Override
    public Object[] getChildren(Object element) {
        // Only package nodes have children; file nodes and anything else get the shared empty
        // array.
        if (element instanceof RepositorySearchResultPackageNode) {
            return ((RepositorySearchResultPackageNode)element).getFileNodes().toArray();
        }
        return EMPTY;
    }

    @Override
    public Object[] getElements(Object element) {
        Collection<RepositorySearchResultPackageNode> nodes = map.values();
        if (nodes != null) {
            return nodes.toArray();
        }
        return EMPTY;
    }

    @Override
    public boolean hasChildren(Object element) {
        // Reports true for every non-file element, so a package node is offered as expandable even
        // if it holds no files.
        if (element instanceof RepositorySearchResultFileNode) {
            return false;
        }
        return true;
    }

    // add resource to the package node map
    private void addToMap(IRepositoryFile repositoryFile) {
        RepositoryPackageId packageId = repositoryFile.getId().getPackageId();
        RepositorySearchResultPackageNode packageNode = map.get(packageId);
        // The first file seen for a package creates its node; later files of the same package join
        // that node.
        if (packageNode == null) {
            packageNode = new RepositorySearchResultPackageNode(packageId, resultPage);
            map.put(packageId, packageNode);
        }
        RepositorySearchResultFileNode fileNode = new RepositorySearchResultFileNode(repositoryFile, resultPage);
        packageNode.addNode(fileNode);
    }

    protected Object[] getSortedElements(Object[] elements, int limit) {
        Arrays.sort(elements, new SearchResultArrayComparator(true));

        // Example: limit 50 with 120 elements copies the first 50 sorted entries; limit 0, or
        // limit 200 with 120 elements, returns the whole array itself. The sort above reorders the
        // passed array in place.
        limit = limit > 0 ? Math.min(limit, elements.length) : elements.length;
        if (limit < elements.length) {
            Object[] result = new Object[limit];
            System.arraycopy(elements, 0, result, 0, limit);
            return result;
        }
        return elements;
    }
}
