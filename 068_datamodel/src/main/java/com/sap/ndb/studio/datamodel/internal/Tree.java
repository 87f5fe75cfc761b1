package com.sap.ndb.studio.datamodel.internal;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.IMementoProvider;
import com.sap.ndb.studio.datamodel.IRoot;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.ITree;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * This class represents the tree that is managed by the data model.
 * 
 */
public class Tree implements ITree {

	/**
	 * Shared empty result for every container without a child list; adding to it would make the
	 * element show up under all childless containers.
	 */
	private static final Collection<IElement>	NO_CHILDREN	= new ArrayList<IElement>( 0 );

	private IRoot								root;

	/**
	 * Each key's list holds its children in insertion order. Every element in a list has an entry
	 * in parents pointing back to that key; the root never has a parents entry.
	 */
	private HashMap<IContainer, Collection<IElement>>		map			= new HashMap<IContainer, Collection<IElement>>( );
	private HashMap<IElement, IContainer>						parents		= new HashMap<IElement, IContainer>( );

	private File											file;
	private boolean											isInLink	= false;
	private ILink 											parentLink	= null;

	private long											lastModifiedLink;

	/**
	 * Constructor.
	 */
	public Tree( ) {
		// The root is never passed to addChild, so getParent(root) is null and every upward walk
		// below stops there.
		this.root = new Root( );
	}

	/**
	 * Returns the root-element of the tree.
	 * 
	 * @return Returns the root-element of the tree.
	 */
	public IRoot getRoot( ) {
		return this.root;
	}

	/**
	 * Implements ITree.addChild( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#addChild( IContainer parent, IElement child ).
	 */
	public void addChild( IContainer parent, IElement child ) {
		Assert.isNotNull( parent );
		Assert.isNotNull( child );
		// No duplicate check: adding the same child twice lists it twice, and the later parent
		// wins in parents.
		Collection<IElement> children = map.get( parent );
		if ( children == null ) {
			children = new ArrayList<IElement>( );
			this.map.put( parent, children );
		}
		children.add( child );
		parents.put( child, parent );
	}

	/**
	 * Implements ITree.getChildren( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#getChildren( IContainer parent ).
	 */
	public Collection<IElement> getChildren( IContainer parent ) {
		Collection<IElement> children = this.map.get( parent );
		if ( children != null ) {
			return children;
		}
		return NO_CHILDREN;
	}

	/**
	 * Implements ITree.getChildren( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#getChildren( IContainer parent, Class<T> clazz ).
	 */
	public <T extends IElement> Collection<T> getChildren( IContainer parent, Class<T> clazz ) {
		ArrayList<T> list = new ArrayList<T>( );
		Collection<IElement> children = this.getChildren( parent );
		for ( IElement child : children ) {
			// Matches on the runtime class, so subclasses and implementers are included.
			if ( clazz.isAssignableFrom( child.getClass( ) ) ) {
				list.add( (T) child );
			}
		}
		return list;
	}

	/**
	 * Implements ITree.getChild( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#getChild( IContainer parent, Class<T> clazz ).
	 */
	public <T extends IElement> T getChild( IContainer parent, Class<T> clazz ) {
		Collection<T> children = this.getChildren( parent, clazz );
		if ( children.size( ) > 0 ) {
			return children.iterator( ).next( );
		}
		return null;
	}

	/**
	 * Implements ITree.getChild( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#getChild( IContainer parent, String name ), return the first IElement found.
	 */
	public IElement getChild( IContainer parent, String name ) {
		Collection<IElement> children = this.getChildren( parent );
		for ( IElement child : children ) {
			// Case-insensitive, and the first match in insertion order wins.
			if ( child.getName( ).equalsIgnoreCase( name ) ) {
				return child;
			}
		}
		return null;
	}

	/**
	 * Implements ITree.existsChild( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#existsChild( IContainer parent, String name ). Returns "true" if the IElement with the given
	 *      name exists, otherwise "false" is returnsed. If more than one Elements with the same name were found, "true" is returned.
	 */
	public boolean existsChild( IContainer parent, String name ) {
		if ( null != this.getChild( parent, name ) ) {
			return true;
		}
		return false;
	}

	/**
	 * Implements ITree.getElement( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#getElement( IPath path ).
	 */
	public IElement getElement( IPath path ) {
		if ( path.isRoot( ) ) {
			return this.root;
		}
		IContainer container = this.root;
		IElement element = null;
		int pathLength = path.segmentCount( );
		for ( int i = 0; i < pathLength; i++ ) {
			String name = path.segment( i );
			element = this.getChild( container, name );
			// Every segment, the last included, must name a container, so leaf elements are never
			// returned. For /a/b with b a leaf, the result is null.
			if ( !( element instanceof IContainer ) ) {
				return null;
			}
			container = (IContainer) element;
		}
		return element;
	}

	/**
	 * Implements ITree.getElements( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#getElements( IContainer parent, Class<T> clazz ).
	 */
	public <T extends IElement> Collection<T> getElements( IContainer parent, Class<T> clazz ) {
		return this.getElements( parent, clazz, null );
	}

	/**
	 * Implements ITree.getElements( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#getElements( IContainer parent, Class<T> clazz, String name ).
	 */
	public <T extends IElement> Collection<T> getElements( IContainer parent, Class<T> clazz, String name ) {
		ArrayList<T> list = new ArrayList<T>( );
		this.collectElementsRecursive( parent, clazz, name, list );
		return list;
	}

	/**
	 * Implements ITree.getParent( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#getParent( IElement element ).
	 */
	public IContainer getParent( IElement element ) {
		return this.parents.get( element );
	}

	/**
	 * Implements ITree.getParents( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#getParents( IElement element ).
	 */
	public Collection<IContainer> getParents( IElement element ) {
		ArrayList<IContainer> list = new ArrayList<IContainer>( );
		IContainer parent = null;
		// The result runs from the root down and does not contain the element itself.
		while ( ( parent = this.getParent( element ) ) != null ) {
			list.add( 0, parent );
			element = parent;
		}
		return list;
	}

	/**
	 * Implements ITree.findParent( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#findParent( IElement element, Class<T> clazz ).
	 */
	@SuppressWarnings( "unchecked" )
	public <T extends IContainer> T findParent( IElement element, Class<T> clazz ) {
		IContainer parent = null;
		while ( ( parent = this.getParent( element ) ) != null ) {
			if ( clazz.isAssignableFrom( parent.getClass( ) ) ) {
				return (T) parent;
			}
			element = parent;
		}
		return null;
	}

	/**
	 * Implements ITree.delete( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#delete( IElement element ).
	 */
	public void delete( IElement element ) {
		if ( element instanceof IContainer ) {
			Collection<IElement> list = this.getChildren( (IContainer) element );
			// Snapshot, because each recursive delete removes entries from this list. Children go
			// first, so the whole subtree leaves both maps.
			IElement[] elements = list.toArray( new IElement[list.size( )] );
			for ( IElement child : elements ) {
				delete( child );
			}
		}
		// Precondition: the element has a parent in this tree; the root has none.
		IContainer parent = this.getParent( element );
		this.map.get( parent ).remove( element );
		this.parents.remove( element );
		// An emptied list is dropped, so getChildren falls back to NO_CHILDREN.
		if ( this.map.get( parent ).isEmpty( ) ) {
			this.map.remove( parent );
		}
	}

	/**
	 * Implements ITree.move( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#move( IElement element, IContainer container ).
	 */
	public void move( IElement element, IContainer container ) {
		// Remove IElement from old parent Container list.
		IContainer parent = this.getParent( element );
		// Unlike delete, an emptied list is left in the map; addChild then overwrites the parents
		// entry.
		this.getChildren( parent ).remove( element );
		// Add IElement to new parent.
		this.addChild( container, element );
	}

	/**
	 * @param element
	 *            to be copied.
	 * @param newParenent
	 *            of the element.
	 * @return The new element.
	 */
	@SuppressWarnings( "unchecked" )
	public IElement copy( IElement element, IContainer newParenent ) {
		if ( element instanceof IContainer ) {
			IContainer container = null;
			// create a new folder when a link is to be copied to a folder and becomes a link
			if( ( element instanceof ILink && ( (ILink) element ).getLocation( ) == null && ! ( newParenent instanceof ILink ) ) ) {
				container = new Folder( element.getName( ) );
			} else {
			container = (IContainer) element.clone( );
			}
			// if container and newParenent are links the same link as in tne newParenent is set
			if( ( container instanceof ILink && newParenent instanceof ILink
					&& ( (ILink) container ).getLocation( ) == null ) ) {
				// If the target link was itself read from a file, the copy belongs to that link's
				// owner; otherwise the target is the owner.
				if( ( (ILink) newParenent ).getLocation( ) == null ) {
					( (ILink) container ).setLink( ( (ILink) newParenent ).getLink( ) );
				} else {
					( (ILink) container ).setLink( (ILink) newParenent );
				}
				
			}
			// Added before the children are copied, so their copies find this container as parent.
			this.addChild( newParenent, container );
			Collection<IElement> list = this.getChildren( (IContainer) element );
			// Snapshot, because copying into the element's own subtree would grow the list being
			// walked.
			IElement[] elements = list.toArray( new IElement[list.size( )] );
			for ( IElement child : elements ) {
				this.copy( child, container );
			}
			return container;
		} else {
			IElement object = (IElement) element.clone( );
			this.addChild( newParenent, object );
			return object;
		}
	}

	/**
	 * Implements ITree.rename( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#rename( IElement element, String newName ).
	 */
	public IElement rename( IElement element, String newName ) {
		( (Element) element ).setName( newName );
		// Always returns null. The element must be an Element for the cast to succeed.
		return null;
	}

	/**
	 * Implements ITree.getPath( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#getPath( IElement element ).
	 */
	public IPath getPath( IElement element ) {
		// The walk includes the root, so the path begins with the root's own name. Example: b in
		// folder a at top level gives ROOT, then the root name, then a, then b.
		IPath path = Path.ROOT;
		ArrayList<IElement> list = new ArrayList<IElement>( );
		list.add( element );
		IContainer parent = null;
		while ( ( parent = this.getParent( element ) ) != null ) {
			list.add( 0, parent );
			element = parent;
		}
		for ( IElement current : list ) {
			path = path.append( current.getName( ) );
		}
		return path;
	}

	/**
	 * Implements ITree.getLevel( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#getLevel( IElement element ).
	 */
	public int getLevel( IElement element ) {
		// Root is 0, its direct children 1.
		int level = 0;
		IContainer parent = null;
		while ( ( parent = this.getParent( element ) ) != null ) {
			level++;
			element = parent;
		}
		return level;
	}

	/**
	 * Implements ITree.contains( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#contains( IContainer parent, IElement element ).
	 */
	public boolean contains( IContainer parent, IElement element ) {
		return this.contains( parent, element, false );
	}

	/**
	 * Implements ITree.contains( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#contains( IContainer parent, IElement element, boolean recursive ).
	 */
	public boolean contains( IContainer parent, IElement element, boolean recursive ) {
		boolean result = false;
		Collection<IElement> list = this.map.get( parent );
		if ( list == null ) {
			return false;
		}
		result = list.contains( element );
		if ( recursive && !result ) {
			for ( IElement current : list ) {
				if ( current instanceof IContainer && this.contains( (IContainer) current, element, true ) ) {
					return true;
				}
			}
		}
		return result;
	}

	/**
	 * Implements ITree.getType( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#getType( IElement element ).
	 */
	public DataModel.ELEMENT_TYPE getType( IElement element ) {
		return element.getType( );
	}

	/**
	 * Implements ITree.getAllObjects( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#getAllObjects( ).
	 */
	public Collection<IElement> getAllObjects( ) {
		// Every attached element has a parents entry; one extra slot is reserved for the root.
		Set<IElement> parent = this.parents.keySet( );
		ArrayList<IElement> list = new ArrayList<IElement>( parent.size( ) + 1 );
		list.add( this.root );
		for ( Object object : parent ) {
			list.add( (IElement) object );
		}
		return list;
	}

	/**
	 * Implements ITree.isEmpty( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#isEmpty( ).
	 */
	public boolean isEmpty( ) {
		if ( this.getChildren( this.root ).size( ) == 0 ) {
			return true;
		}
		return false;
	}

	/**
	 * Method is used to persistent the data model tree.
	 */
	public void saveState( IMemento memento ) {
		// The "tree" key must match the one read in restoreState.
		IMemento tree = memento.createChild( "tree" );
		this.saveState( tree, this.getRoot( ) );
	}

	/**
	 * Implements ITree.saveState( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#saveState( IMemento parentMemento, IContainer parent ).
	 */
	public void saveState( IMemento parentMemento, IContainer parent ) {
		// Links write only their own memento, not their children; their content is read again from
		// the link location on restore. Elements of other types are not written.
		Collection<IElement> children = this.getChildren( parent );
		for ( IElement element : children ) {
			if ( element instanceof IFolder ) {
				IMemento memento = ( (IMementoProvider) element ).createMemento( parentMemento );
				this.saveState( memento, (IFolder) element );
			} else if ( element instanceof ISAPSystem ) {
				( (IMementoProvider) element ).createMemento( parentMemento );
			} else if ( element instanceof ISAPSystemClosed ) {
				( (ISAPSystemClosed) element ).getSAPSystem( ).createMemento( parentMemento );
			} else if ( element instanceof ILink ) {
				( (ILink) element ).createMemento( parentMemento );
			}

		}
	}

	/**
	 * Method is used to restore the data model tree.
	 */
	public void restoreState( IMemento memento ) {
		IMemento tree = memento.getChild( "tree" );
		if ( tree != null ) {
			// Resets link-read state from any earlier, interrupted restore.
			this.isInLink = false;
			this.restoreState( tree, this.getRoot( ) );
		}
	}

	/**
	 * Implements ITree.restoreState( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#restoreState( IMemento parentMemento, IContainer parent ).
	 */
	public void restoreState( IMemento parentMemento, IContainer parent ) {
		if ( parentMemento == null ) {
			return;
		}
		IFolder folder = null;
		ILink link = null;
		IElement element = null;
		IMemento[] mementos = parentMemento.getChildren( "folder" );
		for ( IMemento memento : mementos ) {
			String name = memento.getString( "name" );
			/* reuse an existing folder or link of the name */
			folder = null;
			link   = null;
			// An existing folder or link of the same name (case-insensitive) is reused, so
			// restoring twice merges into the tree instead of duplicating.
			element = this.getChild( parent, name );
			if( element instanceof IFolder ) {
				folder = (IFolder) element  ;
			} else if( element instanceof ILink ) {
				link = (ILink) element;
			}
			if ( folder == null && link == null ) {
				// Inside a link read, folders in the file become links with no location owned by
				// parentLink, rather than plain folders.
				if ( this.isInLink == false && this.parentLink == null ) {
					folder = Folder.createFromMemento( memento );
					this.addChild( parent, folder );
				} else {
					link = Link.createFromMemento( memento );
					// link-location == null means, that the link was created when reading a link
					link.setLocation( null );
					// the link belongs to the link that is currently being restored
					link.setLink( this.parentLink );
					this.addChild( parent, link );
				}
			}
			if ( folder != null ) {
				this.restoreState( memento, folder );
			} else {
				this.restoreState( memento, link );
			}
		}
		mementos = parentMemento.getChildren( "link" );
		for ( IMemento memento : mementos ) {
			String name = memento.getString( "name" );
			link = null;
			element = this.getChild( parent, name );
			if( element instanceof ILink ) {
				link   = (ILink) element;
			} 
			if ( link == null ) {
				link = ( Link.createFromMemento( memento ) );
				this.addChild( parent, link );
			}
			// a link must not refer to the same location as one of its parent links
			boolean endlessLoop = false;
			// Without this check, a link whose location equals an ancestor link's location would
			// read its own file again and recurse without end. It is marked broken and pointed at
			// that ancestor instead.
			Collection<IContainer> parentsContainer = DataModel.getTree().getParents( link );
			for ( IContainer container : parentsContainer ) {
				if ( container instanceof ILink && ( (ILink) container ).getLocation( ) != null 
						&& ( (ILink) container ).getLocation().equals( link.getLocation() ) ) {
					link.setLinkIsBroken( true );
					link.setLink( (ILink) container );
					endlessLoop = true;
					break;
				}
			}
			if ( !endlessLoop ) {
				this.restoreLinkState( link );
			}
		}
		mementos = parentMemento.getChildren( "sapsystem" );
		for ( IMemento memento : mementos ) {
			// A system is only added when no system of that name is already present, open or
			// closed, and the manager knows the name; otherwise the entry is dropped.
			ISAPSystem sapSystem = SAPSystem.createFromMemento( memento );
			if ( sapSystem != null ) {
				
				ISAPSystem sapSystemExists = null;
				IElement elementExists = this.getChild( parent, sapSystem.getName( ) );
				if ( elementExists instanceof ISAPSystem ) {
					sapSystemExists = (ISAPSystem)elementExists;
				} else if ( elementExists instanceof ISAPSystemClosed ) {
					Object data = ( (ISAPSystemClosed) elementExists ).getSAPSystem( );
					if ( data instanceof ISAPSystem ) { 
						sapSystemExists = (ISAPSystem)data;
					}
				}

				
				if ( sapSystemExists == null ) {
					SAPSystemObject sapSystemObject = SAPSystemManager.getInstance( )
							.getSAPSystem( sapSystem.getName( ) );
					if ( sapSystemObject != null ) {					
						sapSystemObject.setData( "FIRE_ADD_ELEMENT", new Boolean( true ) );
						sapSystem.setData( sapSystemObject );
						
						// Open systems are added directly; closed ones are wrapped so saveState
						// writes the inner system back out.
						if ( sapSystemObject.isOpen( ) ) {
							this.addChild( parent, sapSystem );
						} else {
							ISAPSystemClosed sapSystemClosed = new SAPSystemClosed( sapSystem );
							this.addChild( parent, sapSystemClosed );
						}
					}
				}
			}
		}
		
		return;
	}

	/*
	 * Restores the content of a link from the file at its location.
	 */
	public void restoreLinkState( ILink link ) {
		// refresh link
		ILink formerLink = this.parentLink;
		// Saved and restored around the read, so links met inside the file attach to this link and
		// the outer owner comes back afterwards. isInLink is reset to false even in nested reads;
		// the test in restoreState also checks parentLink, which stays set.
		this.parentLink = link;
		this.isInLink = true;
		link.setLinkIsBroken( false );
		// The broken flag is cleared first and set again if the file is missing or cannot be read
		// back.
		this.file = new File( link.getLocation( ).toString( ) );
		if ( this.file.exists( ) ) {
			// Only the outermost link's file time is kept; nested link files do not overwrite it.
			if ( formerLink == null || formerLink == this.parentLink ) {
			this.setLastModifiedLink( this.file.lastModified( ) );
			}
			if ( !DataModel.restoreState( this.file, link ).isOK( ) ) {
				link.setLinkIsBroken( true );
			}
		} else {
			link.setLinkIsBroken( true );
		}
		this.isInLink = false;
		this.parentLink = formerLink;
	}

	
	/**
	 * Implements ITree.removeChildren( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#removeChildren( IContainer parent); deletes all children of the parent
	 */
	public void removeChildren( IContainer parent ) {
		// iterate over a copy, delete() modifies the children list
		Collection<IElement> children = new ArrayList<IElement>( this.getChildren( parent ) );
		for ( IElement element : children ) {
			this.delete( element );
		}
	}

	
	/**
	 * Implements ITree.removeElements( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#removeElements( IContainer parent, Class<T> clazz ); deletes all elements of the same
	 *      class
	 */
	public <T extends IElement> void removeElements( IContainer parent, Class<T> clazz ) {
		Collection<T> elements = this.getElements( parent, clazz );
		for ( IElement element : elements ) {
			// skip elements already removed together with a deleted ancestor
			if ( this.getParent( element ) != null ) {
				this.delete( element );
			}
		}
	}

	/**
	 * Implements ITree.removeElements( ).
	 * 
	 * @see com.sap.ndb.studio.datamodel.ITree#removeElements( IContainer parent, Class<T> clazz, String name ); deletes all elements of
	 *      the same class and name
	 */
	public <T extends IElement> void removeElements( IContainer parent, Class<T> clazz, String name ) {
		Collection<T> elements = this.getElements( parent, clazz, name );
		for ( IElement element : elements ) {
			// skip elements already removed together with a deleted ancestor
			if ( this.getParent( element ) != null ) {
				this.delete( element );
			}
		}
	}

	/**
	 * Returns the value of the lastModifiedLink attribute
	 * 
	 * @return the value of the lastModifiedLink attribute
	 */
	public long getLastModifiedLink( ) {
		return this.lastModifiedLink;
	}

	/**
	 * Sets the value of the lastModifiedLink attribute
	 * 
	 * @param pLastModifiedLink
	 *            the new value of the lastModifiedLink attribute
	 */
	public void setLastModifiedLink( long pLastModifiedLink ) {
		this.lastModifiedLink = pLastModifiedLink;
	}


	public void debugDump( PrintStream out ) {
		debugDump(out, root, 0);
	}
	
	/**
	 * Each level is indented by two spaces.
	 */
	private void debugDump( PrintStream out, IContainer parent, int level ) {
		Collection<IElement> children = getChildren( parent );
		for( IElement element : children ) {
			for( int i = 0; i < level; i++ ) {
				out.print( "  " );
			}
			out.println( element.getName( ) );
			if( element instanceof IContainer ) {
				level++;
				debugDump( out, (IContainer)element, level );
				level--;
			}
		}
	}

	/*
	 * Helper method.
	 */
	private <T extends IElement> void collectElementsRecursive( IContainer parent, Class<T> clazz, String name, Collection<T> list ) {
		// Depth-first, with parent itself excluded. The name test here is case-sensitive, unlike
		// getChild, and the walk descends into every container whether or not it matched.
		boolean doAdd = false;
		// Get all children of the parent container
		Collection<IElement> children = this.getChildren( parent );
		for ( IElement child : children ) {
			doAdd = false;
			if ( name != null ) {
				// a name filter is given
				if ( name.equals( child.getName( ) ) ) {
					// object name matches filter name
					doAdd = true;
				}
			} else {
				// no name filter
				doAdd = true;
			}
			if ( doAdd && clazz.isAssignableFrom( child.getClass( ) ) ) {
				// add object when the objects class matches the filter class
				list.add( (T) child );
			}
			// Recursive call for containers
			if ( child instanceof IContainer ) {
				this.collectElementsRecursive( (IContainer) child, clazz, name, list );
			}
		}
	}

}
