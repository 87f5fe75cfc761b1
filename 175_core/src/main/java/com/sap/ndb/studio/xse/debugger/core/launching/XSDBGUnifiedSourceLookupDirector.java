/*
 * Acts as a composite source lookup director: instead of doing lookups itself, it forwards work to
 * the director instances held by XSDBGSourceLookupDirectorManager. Configuration and lifecycle
 * calls (participants, containers, launch events, memento, defaults) go to every managed director
 * in turn. Per-element calls such as resolveSourceElement and findSourceElements go to the single
 * director that getDirectorInstance picks for that element. Query methods either merge the managed
 * directors' answers or take the first one, and the constructor calls the manager's create()
 * before any of this forwarding can run.
 */
package com.sap.ndb.studio.xse.debugger.core.launching;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.sourcelookup.AbstractSourceLookupDirector;
import org.eclipse.debug.core.sourcelookup.ISourceContainer;
import org.eclipse.debug.core.sourcelookup.ISourceContainerType;
import org.eclipse.debug.core.sourcelookup.ISourceLookupParticipant;
import org.eclipse.debug.core.sourcelookup.ISourcePathComputer;

/**
 * XSDBGUnifiedSourceLookupDirector is responsible for holding the source containers
 * which is used by the source lookup participants for resolving
 * stack frames, or editor input to source elements.
 * 
 */
public class XSDBGUnifiedSourceLookupDirector extends AbstractSourceLookupDirector {

	/**
	 * Constructor
	 */
	public XSDBGUnifiedSourceLookupDirector() {
		// Runs before any other method of this instance, so create() has been called by the time
		// the forwarding methods ask the manager for directors.
		XSDBGSourceLookupDirectorManager.create();
	}

	/**
	 * Does not call super, so participant setup happens only in the managed directors, one after
	 * another in the manager's list order.
	 */
	public final void initializeParticipants(){
		
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.initializeParticipants();
		}
	}
		

	/**
	 * Routing is by element, so two different elements may be resolved by different directors; the
	 * sources list is handed through unchanged.
	 */
	public Object resolveSourceElement(Object element, List sources) {

		AbstractSourceLookupDirector director = XSDBGSourceLookupDirectorManager.getDirectorInstance(element);
		return director.resolveSourceElement(element, sources);
	}

	
	/**
	 * Notifies every managed director first and then lets the base class handle this instance;
	 * setId and dispose follow the same order.
	 */
	public void launchConfigurationRemoved(ILaunchConfiguration config) {
		
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.launchConfigurationRemoved(config);
		}
		
		super.launchConfigurationRemoved(config);
	}
	
	
	/**
	 * Reads this instance's own flag from the base class; setFindDuplicates forwards only to the
	 * managed directors and does not set it here, so the two values can differ.
	 */
	public boolean isFindDuplicates() {
		return super.isFindDuplicates();
	}
	

	public void setId(String id) {
			
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.setId(id);
		}
		
		super.setId(id);
	}
	

	public synchronized void dispose() {
			
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.dispose();
		}
		
		super.dispose();
	}
	
	protected void abort(String message, Throwable exception) throws CoreException {
		super.abort(message, exception);
	}

	/**
	 * Concatenates the containers of all managed directors in list order; for example, a director
	 * with two containers followed by one with a single container gives an array of three, with
	 * the first director's pair at the front. With no directors the result is an empty array.
	 */
	public synchronized ISourceContainer[] getSourceContainers() {
		
		
		ArrayList<ISourceContainer> sourceContainers = new ArrayList<ISourceContainer>();

		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			Collections.addAll(sourceContainers, director.getSourceContainers());
		}	
		
		return sourceContainers.toArray(new ISourceContainer[sourceContainers.size()]);
	}
		

	public void setFindDuplicates(boolean duplicates) {
		
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.setFindDuplicates(duplicates);
		}
	}
	

	public void launchConfigurationAdded(ILaunchConfiguration config) {
		
		
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.launchConfigurationAdded(config);
		}	
	}
	

	public void launchConfigurationChanged(ILaunchConfiguration config) {
		
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.launchConfigurationChanged(config);
		}	
	}
	

	
	/**
	 * Serializes this instance's own state through the base class rather than the state of any
	 * managed director.
	 */
	public synchronized String getMemento() throws CoreException {
		
		return super.getMemento();
	}
	

	/**
	 * Each managed director parses the same memento on its own; a CoreException from one ends the
	 * loop, so the directors after it are not initialized.
	 */
	public void initializeFromMemento(String memento) throws CoreException {
		
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.initializeFromMemento(memento);
		}	
	}
	

	protected void doInitializeFromMemento(String memento, boolean dispose) throws CoreException {
		
		super.doInitializeFromMemento(memento,dispose);
	}
	

	public void setSourceContainers(ISourceContainer[] containers) {
		
		
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.setSourceContainers(containers);
		}	
	}
	

	/**
	 * The overload is chosen by the static type of the argument: an IStackFrame comes here and
	 * other objects go to getSourceElement(Object); both delegate to the director chosen for the
	 * argument.
	 */
	public Object getSourceElement(IStackFrame stackFrame) {
		
		AbstractSourceLookupDirector director = XSDBGSourceLookupDirectorManager.getDirectorInstance(stackFrame);
		
		return director.getSourceElement(stackFrame);
	}
	

	protected List doSourceLookup(Object object) {
		
		return super.doSourceLookup(object);
	}
	

	public void initializeFromMemento(String memento, ILaunchConfiguration config) throws CoreException {
		
		
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.initializeFromMemento(memento, config);
		}		
	}
	

	public void initializeDefaults(ILaunchConfiguration config) throws CoreException {
		
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.initializeDefaults(config);
		}
	}
	

	/**
	 * The loop returns on its first pass, so only the first director in the manager's list is
	 * consulted; with no directors, this instance's own configuration from the base class is
	 * returned.
	 */
	public ILaunchConfiguration getLaunchConfiguration() {
		
			
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		// the first director's configuration is used
		for (AbstractSourceLookupDirector director : directorList) {
			return director.getLaunchConfiguration(); 
		}
		
		return super.getLaunchConfiguration();	
	}
	

	protected void setLaunchConfiguration(ILaunchConfiguration config) {
		super.setLaunchConfiguration(config);
	}
	

	public void launchAdded(ILaunch launch) {
		
			
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.launchAdded(launch);
		}	
	}
	

	public void launchChanged(ILaunch launch) {
		
			
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.launchChanged(launch);
		}	
	}
	

	public void launchRemoved(ILaunch launch) {
		
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.launchRemoved(launch);
		}	
	}
	

	/**
	 * Merges the participants of all managed directors in list order, as getSourceContainers does
	 * for containers; a participant registered with two directors appears twice in the result.
	 */
	public synchronized ISourceLookupParticipant[] getParticipants() {

		ArrayList<ISourceLookupParticipant> participants = new ArrayList<ISourceLookupParticipant>();
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			Collections.addAll(participants, director.getParticipants());
		}	
		
		return participants.toArray(new ISourceLookupParticipant[participants.size()]);
	}
	

	public boolean supportsSourceContainerType(ISourceContainerType type) {
		return super.supportsSourceContainerType(type);
	}
	

	protected void cacheResolvedElement(List searchList, Object element) {
		super.cacheResolvedElement(searchList, element);
	}
	

	protected Object getCachedElement(Object object) {
		return super.getCachedElement(object);
	}
	

	protected void clearCachedElement(Object object) {
		super.clearCachedElement(object);
	}

	/**
	 * Only the director selected for this object has its cached elements cleared; the other
	 * directors keep theirs.
	 */
	public void clearSourceElements(Object object) {
		
		AbstractSourceLookupDirector director = XSDBGSourceLookupDirectorManager.getDirectorInstance(object);
		
		director.clearSourceElements(object);
	}
	

	public void addParticipants(ISourceLookupParticipant[] participants) {
		
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.addParticipants(participants);
		}
	}
	

	public void removeParticipants(ISourceLookupParticipant[] participants) {
		
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.removeParticipants(participants);
		}
	}
	

	public String getId() {
		return super.getId();
	}
	

	public ISourcePathComputer getSourcePathComputer() {
		return super.getSourcePathComputer();
	}
	

	/**
	 * Sets the computer only on the managed directors, so getSourcePathComputer, which reads this
	 * instance through the base class, does not see the new value.
	 */
	public void setSourcePathComputer(ISourcePathComputer computer) {
		
		
		ArrayList<AbstractSourceLookupDirector> directorList = XSDBGSourceLookupDirectorManager.getDirectorInstances();
		
		for (AbstractSourceLookupDirector director : directorList) {
			director.setSourcePathComputer(computer);
		}
	}
	

	/**
	 * A CoreException thrown by the chosen director reaches the caller unchanged.
	 */
	public Object[] findSourceElements(Object object) throws CoreException {
		
		AbstractSourceLookupDirector director = XSDBGSourceLookupDirectorManager.getDirectorInstance(object);
		
		return director.findSourceElements(object);
	}
	

	public Object getSourceElement(Object object) {
		AbstractSourceLookupDirector director = XSDBGSourceLookupDirectorManager.getDirectorInstance(object);
		
		return director.getSourceElement(object);
	}
	

	/**
	 * Returns the base class's current participant for this instance, not that of any managed
	 * director.
	 */
	public ISourceLookupParticipant getCurrentParticipant() {
		return super.getCurrentParticipant();
	}
	
	
	
}
