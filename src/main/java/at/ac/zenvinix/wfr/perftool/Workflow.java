/*
 * Root model element for one recorded workflow run: its ids, uuid and name, the contained
 * top-level Activity, and the contained lists of workflow, device and component status events.
 */
package at.ac.zenvinix.wfr.perftool;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Workflow extends EObject {
	int getOid();
	void setOid(int oid);
	
	long getWfid();
	void setWfid(long wfid);
	
	String getUuid();
	void setUuid(String uuid);
	
	String getName();
	void setName(String name);
	
	Activity getToplevelActivity();
	void setToplevelActivity(Activity toplevelActivity);
	
	EList<WorkflowStatusEvent> getStatusEvents();
	
	EList<DeviceInstanceStatusEvent> getDeviceEvents();
	
	EList<ComponentStatusEvent> getComponentEvents();
}
