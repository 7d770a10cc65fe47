/*
 * Declares boolean checks for a device instance status event: validate() for the whole object and
 * one method per feature, covering device type and id, status strings, timestamp, implementation
 * id, slot counts, parent workflow and executed instance.
 */
package at.ac.zenvinix.wfr.perftool.validation;

import at.ac.zenvinix.wfr.perftool.ActivityInstance;
import at.ac.zenvinix.wfr.perftool.Workflow;

/**
 * A sample validator interface for {@link at.ac.zenvinix.wfr.perftool.DeviceInstanceStatusEvent}.
 */
public interface DeviceInstanceStatusEventValidator
{
  boolean validate();

  boolean validateOid(int value);
  boolean validateDeviceType(String value);
  boolean validateDeviceID(long value);
  boolean validateDeviceID(int value);
  boolean validateNewStatus(String value);
  boolean validateOldStatus(String value);
  boolean validateTimestamp(long value);
  boolean validateExecutedImplID(long value);
  boolean validateDeviceSlotCount(long value);
  /**
   * These int overloads are chosen for int arguments; long arguments go to the long versions
   * above.
   */
  boolean validateTimestamp(int value);
  boolean validateExecutedImplID(int value);
  boolean validateDeviceSlotCount(int value);
  boolean validateDevicesSlotCount(int value);
  boolean validateParentWorkflow(Workflow value);
  boolean validateExecutedInstance(ActivityInstance value);
}
