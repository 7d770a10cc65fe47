/*
 * Status change of a device, identified by deviceType and deviceID, with old and new status and a
 * timestamp. It also holds an executed implementation id and a slot count, and links the workflow
 * and the ActivityInstance it executed.
 */
package at.ac.zenvinix.wfr.perftool;

import org.eclipse.emf.ecore.EObject;

public interface DeviceInstanceStatusEvent extends EObject {
	int getOid();
	void setOid(int oid);

	String getDeviceType();
	void setDeviceType(String deviceType);

	long getDeviceID();
	void setDeviceID(long deviceID);

	String getNewStatus();
	void setNewStatus(String newStatus);
	
	String getOldStatus();
	void setOldStatus(String oldStatus);

	long getTimestamp();
	void setTimestamp(long timestamp);
	
	long getExecutedImplID();
	void setExecutedImplID(long executedImplID);
	
	long getDeviceSlotCount();
	void setDeviceSlotCount(long deviceSlotCount);
	
	Workflow getParentWorkflow();
	void setParentWorkflow(Workflow parentWorkflow);
	
	ActivityInstance getExecutedInstance();
	void setExecutedInstance(ActivityInstance executedInstance);
}
