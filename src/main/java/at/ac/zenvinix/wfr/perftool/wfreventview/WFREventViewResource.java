/*
 * Supplies a tree or list viewer with the events of one root object chosen through setRootObject.
 * A workflow yields its status, device and component events, while an activity or an activity
 * instance yields only its status events. getElements and getChildren both return this flat list,
 * and getParent always gives null, so the events appear as a single level under the root.
 */
package at.ac.zenvinix.wfr.perftool.wfreventview;

import at.ac.zenvinix.wfr.perftool.Activity;
import at.ac.zenvinix.wfr.perftool.ActivityInstance;
import at.ac.zenvinix.wfr.perftool.Workflow;

import java.util.Collection;
import java.util.Vector;

import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

public class WFREventViewResource implements ITreeItemContentProvider, IStructuredItemContentProvider {

	
	/**
	 * 0 means no root, so getChildren returns an empty list; 1 is a workflow, 2 an activity and 3
	 * an activity instance.
	 */
	private int rootObjectType = 0;
	private Workflow workflow = null;
	private Activity activity = null;
	private ActivityInstance instance = null;
	
	/**
	 * Only the field that matches the new object's type is overwritten; earlier values stay in the
	 * other fields but are ignored, because rootObjectType picks the case.
	 */
	public void setRootObject(Object rootObject) {
		if (rootObject instanceof Workflow) {
			workflow = (Workflow)rootObject;
			rootObjectType = 1;
		} else if (rootObject instanceof Activity) {
			activity = (Activity)rootObject;
			rootObjectType = 2;			
		} else if (rootObject instanceof ActivityInstance) {
			instance = (ActivityInstance)rootObject;
			rootObjectType = 3;			
		} else {
			rootObjectType = 0;			
		}
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return !getChildren(element).isEmpty();
	}

	@Override
	public Collection<?> getElements(Object parent) {
		return getChildren(parent);
	}

	@Override
	public Collection<?> getChildren(Object parent) {
		Vector<Object> retval = new Vector<Object>();
		
		switch (rootObjectType) {
		case 1: //a workflow
			// Accepts null, the root itself or this provider as input; any other parent, such as
			// an event row, gets an empty list, which ends the tree after one level.
			if ((parent == null) || (parent == workflow) || (parent == this)) {
				retval.addAll(workflow.getStatusEvents());
				retval.addAll(workflow.getDeviceEvents());	
				retval.addAll(workflow.getComponentEvents());
			}
			break;
		case 2: //an activity
			if ((parent == null) || (parent == activity) || (parent == this)) {
				retval.addAll(activity.getStatusEvents());
			}
			break;
		case 3: //an instance
			if ((parent == null) || (parent == instance) || (parent == this)) {
				retval.addAll(instance.getStatusEvents());
			}
			break;
		}
		
		return retval;
	}	
}
